/*
 * Declares a lookup of trade rules by freight rule ids, optionally including detail data.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.po.TradeRulePO;

import java.util.List;

public interface TradeRuleReadManage {
    List<TradeRulePO> queryTradeRulePoList(List<Long> freightRuleIds, boolean withDetailDataFlag);
}
