/*
 * Reads a member's points account balance through a per-user loading cache and asks the CRM point
 * rule service what an order earns. queryPointAccountInfo builds a cache field key of account
 * type, sub type, entity type and relation id; on a cache miss the loader copies that key and the
 * user id into a remote account query. getPoints packs the order's user, channel, amount and point
 * total into a JSON param for the rule request.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoInDTO;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoOutDTO;
import com.calvatro.frontier.trade.dto.ouser.center.PointMainOutPutDetailDTO;
import com.calvatro.project.support.generalcache.loadingcache.FieldObject;
import com.calvatro.project.support.generalcache.loadingcache.LoadingUserCache;

import java.math.BigDecimal;

import ody.soa.SoaSdk;
import ody.soa.crm.request.RuleMatchPointRuleRequest;
import ody.soa.crm.response.RuleMatchPointRuleResponse;
import ody.soa.ouser.request.UserAccountQueryUserAccountRequest;
import ody.soa.ouser.response.UserAccountQueryUserAccountResponse;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 我的积分server
 * </pre>
 *
 */
@Service
public class MyPointRemoteService {

    /**
     * Balance and frozen amounts are truncated to int; a missing account or either amount being
     * null yields zero for both.
     */
    public AccountInfoOutDTO queryPointAccountInfo(AccountInfoInDTO accountInfo) {
        // Key values are read back by the loader below: type 1, subType 0, entityType 1 for a
        // member, relId -1 for the default account.
        FieldObject fieldKey = FieldObject.of().add("type", 1).add("subType", 0).add("entityType", 1).add("relId", -1L);// 对应的accountType解析器
        // The loader is invoked by the cache on a miss, with the user id as id and the field key
        // as f, and its SOA response becomes the cached value.
        LoadingUserCache loadingUserCache = LoadingUserCache.newLoadingCache().loadingAccount((id, f) -> {
            UserAccountQueryUserAccountRequest param = new UserAccountQueryUserAccountRequest();
            param.setType(f.getInteger("type"));//账户类型
            param.setSubType(f.getInteger("subType"));//子账户类型
            param.setEntityType(f.getInteger("entityType"));//账户主体类型 0-公司 1-会员
            param.setEntityId((Long) id);//账户主体id 用户id 或者公司id
            param.setRelId(f.getLong("relId"));//关联id 为-1则表示查默认账户，大于0表示查自定义账户
            return SoaSdk.invoke(param);
        });
        UserAccountQueryUserAccountResponse userAccount = (UserAccountQueryUserAccountResponse) loadingUserCache.getAccount().get(accountInfo.getUserId(), fieldKey);
        AccountInfoOutDTO accountInfoOut = new AccountInfoOutDTO();
        if (userAccount == null || userAccount.getBalanceAmount() == null || userAccount.getFreezenAmount() == null) {
            accountInfoOut.setAmountBalance(0);
            accountInfoOut.setAmountFreezed(0);
        } else {
            // intValue drops any fraction, e.g. a balance of 12.9 becomes 12.
            accountInfoOut.setAmountBalance(userAccount.getBalanceAmount().intValue());
            accountInfoOut.setAmountFreezed(userAccount.getFreezenAmount().intValue());
        }
        return accountInfoOut;
    }

    /**
     * A null userId returns null without a remote call; the other arguments are passed through
     * unchecked.
     */
    public RuleMatchPointRuleResponse getPoints(Integer type, Integer subType, BigDecimal orderAmount, Long userId, String channelCode, Integer totalPoint) {
        if (null == userId) {
            return null;
        }
        RuleMatchPointRuleRequest param = new RuleMatchPointRuleRequest();
        param.setType(type);
        param.setSubType(subType);
        param.setEntityType(1);// 用户

        PointMainOutPutDetailDTO detail = new PointMainOutPutDetailDTO();
        detail.setUserId(userId);
        detail.setChannelCode(channelCode);
        detail.setOrderValue(orderAmount);
        detail.setTotalPoint(totalPoint);
        // JSON.toJSON turns the bean into a JSONObject, which the request takes as its rule
        // parameters.
        param.setParam((JSONObject) JSON.toJSON(detail));
        return SoaSdk.invoke(param);
    }
}
