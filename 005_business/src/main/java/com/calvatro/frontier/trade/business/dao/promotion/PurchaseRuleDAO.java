/*
 * MyBatis mapper for purchase-limit rules: besides the example and primary-key reads and writes it
 * changes a rule's status from a PurchaseRulePO and, for client-side limit checks, returns the ids
 * of rules to check from a Map of search values. Those two methods declare
 * PurchaseRuleManageException, so callers must catch or propagate it.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePOExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PurchaseRuleDAO {
    long countByExample(PurchaseRulePOExample example);

    int insert(PurchaseRulePO record);

    int insertSelective(@Param("record") PurchaseRulePO record, @Param("selective") PurchaseRulePO.Column ... selective);

    List<PurchaseRulePO> selectByExample(PurchaseRulePOExample example);

    PurchaseRulePO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") PurchaseRulePO record, @Param("example") PurchaseRulePOExample example, @Param("selective") PurchaseRulePO.Column ... selective);

    int updateByExample(@Param("record") PurchaseRulePO record, @Param("example") PurchaseRulePOExample example);

    int updateByPrimaryKeySelective(@Param("record") PurchaseRulePO record, @Param("selective") PurchaseRulePO.Column ... selective);

    /**
     * With a single unannotated parameter, the mapped statement reads the record's properties
     * directly by name.
     */
    int updateByPrimaryKey(PurchaseRulePO record);

    /**
     * Returns the affected row count; the list is exposed to the statement as list.
     */
    int batchInsert(@Param("list") List<PurchaseRulePO> list);

    int batchInsertSelective(@Param("list") List<PurchaseRulePO> list, @Param("selective") PurchaseRulePO.Column ... selective);
    /**
     * 更改限购规则状态
     */
    int updateStatus4PurchaseRule(PurchaseRulePO vo)throws PurchaseRuleManageException;

    /**
     * C端限购-查询 需要校验限购的ruleId
     */
    List<Long> selectPurchaseLimitRuleIdList(Map searchDTO)throws PurchaseRuleManageException;
}
