/*
 * Declares the read queries for purchase-limit rules: a paged rule list filtered by the input
 * wrapped in a PagerRequestVO, one rule's detail looked up by its id, and the limit details that
 * apply to a member. The list and detail queries declare the broad Exception, while the member
 * query declares only PurchaseRuleManageException.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.vo.PagerRequestVO;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.tradelimit.FrontierTradeLimitDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListInputVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListOutputVO;

import java.util.List;

/**
 * @Description 限购管理-读接口
 */
public interface PurchaseLimitRuleReadManage {
    /**
     * @Description 查询限购规则列表
     * @param purchaseLimitRuleInputVO
     * @return
     */
    PaginationResultVO<PurchaseLimitRuleListOutputVO> getRuleList(PagerRequestVO<PurchaseLimitRuleListInputVO> purchaseLimitRuleInputVO) throws Exception;

    /**
     * @Description 查询限购规则详情
     * @param ruleId
     * @return
     */
    PurchaseLimitRuleDetailVO getRuleDetail(Long ruleId) throws Exception;

    /**
     * Unlike getRuleList, this looks up by user id rather than rule id and returns an unpaged
     * list.
     */
    List<FrontierTradeLimitDetailVO> getMemberLimitDetails(Long userId) throws PurchaseRuleManageException;
}
