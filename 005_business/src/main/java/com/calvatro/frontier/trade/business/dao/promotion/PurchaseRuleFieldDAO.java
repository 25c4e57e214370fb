/*
 * MyBatis mapper for PurchaseRuleFieldPO records with count, select, insert and update by example
 * or primary key, and single and batch inserts.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PurchaseRuleFieldDAO {
    long countByExample(PurchaseRuleFieldPOExample example);

    int insert(PurchaseRuleFieldPO record);

    int insertSelective(@Param("record") PurchaseRuleFieldPO record, @Param("selective") PurchaseRuleFieldPO.Column ... selective);

    List<PurchaseRuleFieldPO> selectByExample(PurchaseRuleFieldPOExample example);

    PurchaseRuleFieldPO selectByPrimaryKey(Long id);

    /**
     * record supplies the new values and example picks the rows; the selective columns, possibly
     * none, are passed as an array named selective.
     */
    int updateByExampleSelective(@Param("record") PurchaseRuleFieldPO record, @Param("example") PurchaseRuleFieldPOExample example, @Param("selective") PurchaseRuleFieldPO.Column ... selective);

    int updateByExample(@Param("record") PurchaseRuleFieldPO record, @Param("example") PurchaseRuleFieldPOExample example);

    int updateByPrimaryKeySelective(@Param("record") PurchaseRuleFieldPO record, @Param("selective") PurchaseRuleFieldPO.Column ... selective);

    int updateByPrimaryKey(PurchaseRuleFieldPO record);

    /**
     * Method names must stay unique here, because MyBatis resolves each to a statement id by name
     * and does not support overloads.
     */
    int batchInsert(@Param("list") List<PurchaseRuleFieldPO> list);

    int batchInsertSelective(@Param("list") List<PurchaseRuleFieldPO> list, @Param("selective") PurchaseRuleFieldPO.Column ... selective);
}
