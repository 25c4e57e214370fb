// Stand-in for the user server's accounts (points, gift card, brokerage balances; collection user-accounts) and the CRM's point rules (collection point-rules).
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.crm.request.RuleMatchPointRuleRequest;
import ody.soa.crm.response.RuleMatchPointRuleResponse;
import ody.soa.ouser.request.UserAccountQueryUserAccountRequest;
import ody.soa.ouser.response.UserAccountQueryUserAccountResponse;

import java.util.Objects;

/**
 * An account: entityId (the user), type, subType, balanceAmount, freezenAmount, status. A point rule: type, subType,
 * point, param (a deduction rule with a rate instead answers point and orderMoney from the order value and points held). No account: an empty one; no rule: none (null).
 */
public class AccountStandIns {

    public void register() {
        SoaSdk.register(UserAccountQueryUserAccountRequest.class, this::account);
        SoaSdk.register(RuleMatchPointRuleRequest.class, this::pointRule);
        SoaSdk.register(ody.soa.agent.request.RuleCalcComDiscountAmountRequest.class, this::commissionDeductible);
    }

    UserAccountQueryUserAccountResponse account(UserAccountQueryUserAccountRequest q) {
        return StubDataSet.list("user-accounts").stream()
                .filter(a -> Objects.equals(q.getEntityId(), a.getLong("entityId")) && Objects.equals(q.getType(), a.getInteger("type"))
                        && (q.getSubType() == null || Objects.equals(q.getSubType(), a.getInteger("subType"))))
                .findFirst().map(a -> a.toJavaObject(UserAccountQueryUserAccountResponse.class))
                .orElseGet(UserAccountQueryUserAccountResponse::new);
    }

    /** The commission an order amount may be paid with: the amount times the ratio of collection commission-rules (the whole amount without a rule). */
    java.math.BigDecimal commissionDeductible(ody.soa.agent.request.RuleCalcComDiscountAmountRequest q) {
        java.math.BigDecimal amount = q.getValue() == null ? java.math.BigDecimal.ZERO : q.getValue();
        JSONObject rule = StubDataSet.list("commission-rules").stream().findFirst().orElse(null);
        return rule == null || rule.getBigDecimal("ratio") == null ? amount
                : amount.multiply(rule.getBigDecimal("ratio")).setScale(2, java.math.RoundingMode.DOWN);
    }

    RuleMatchPointRuleResponse pointRule(RuleMatchPointRuleRequest q) {
        JSONObject rule = StubDataSet.list("point-rules").stream()
                .filter(r -> Objects.equals(q.getType(), r.getInteger("type")) && (q.getSubType() == null || Objects.equals(q.getSubType(), r.getInteger("subType"))))
                .findFirst().orElse(null);
        if (rule != null && rule.containsKey("rate") && q.getParam() != null) {
            // a deduction rule: at most rate points per yuan of the order, at most the points the user holds
            java.math.BigDecimal rate = rule.getBigDecimal("rate");
            java.math.BigDecimal orderValue = q.getParam().getBigDecimal("orderValue") == null ? java.math.BigDecimal.ZERO : q.getParam().getBigDecimal("orderValue");
            java.math.BigDecimal held = new java.math.BigDecimal(q.getParam().getIntValue("totalPoint"));
            java.math.BigDecimal point = orderValue.multiply(rate).setScale(0, java.math.RoundingMode.DOWN).min(held);
            JSONObject param = new JSONObject();
            param.put("rate", rate);
            param.put("point", point);
            param.put("orderMoney", point.divide(rate, 2, java.math.RoundingMode.DOWN));
            return new RuleMatchPointRuleResponse().setPoint(point).setParam(param);
        }
        return rule == null ? null : rule.toJavaObject(RuleMatchPointRuleResponse.class);
    }
}
