/*
 * Declares one query that builds an AccountSummaryVO of combined account attributes from an
 * AccountInputVO.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.vo.my.AccountInputVO;
import com.calvatro.frontier.trade.vo.my.AccountSummaryVO;

/**
 * 获取账户相关属性总和
 */
public interface AccountReadManage {

    /**
     * Callers pass all lookup input through inputVO.
     */
    AccountSummaryVO getAccountSummary(AccountInputVO inputVO);
}
