/*
 * Declares write operations for purchase limit rules: create and update take a
 * PurchaseRuleLimitInputVO, with create returning a Long, and enable takes an id; all three can
 * throw PurchaseRuleManageException.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseRuleLimitInputVO;

public interface PurchaseLimitWriteManage {

    Long createPurchaseLimitWithProTx(PurchaseRuleLimitInputVO purchaseRuleLimitInputVO) throws PurchaseRuleManageException;

    void updatePurchaseLimitWithProTx(PurchaseRuleLimitInputVO purchaseRuleLimitInputVO) throws PurchaseRuleManageException;

    void enablePurchaseLimitWithProTx(Long id) throws PurchaseRuleManageException;
}
