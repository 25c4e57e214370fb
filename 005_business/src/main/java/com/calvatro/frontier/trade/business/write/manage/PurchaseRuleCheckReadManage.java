/*
 * Declares checks on a RuleCheckContext that each return an ErrCode: a count check, an amount
 * check, and a general check chosen by a RuleCheckType.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckContext;
import com.calvatro.frontier.trade.enums.RuleCheckType;

public interface PurchaseRuleCheckReadManage {
    ErrCode checkMpCount(RuleCheckContext ruleCheckContext);

    ErrCode checkMpAmount(RuleCheckContext ruleCheckContext);

    ErrCode checkRules(RuleCheckContext ruleCheckContext, RuleCheckType ruleCheckType);
}
