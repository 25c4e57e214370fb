/*
 * MyBatis mapper for PurchaseRuleParamPO records, covering count, select, insert and update by
 * example or primary key, one at a time or as a list.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PurchaseRuleParamDAO {
    long countByExample(PurchaseRuleParamPOExample example);

    int insert(PurchaseRuleParamPO record);

    int insertSelective(@Param("record") PurchaseRuleParamPO record, @Param("selective") PurchaseRuleParamPO.Column ... selective);

    /**
     * Returns an empty list, not null, when nothing matches.
     */
    List<PurchaseRuleParamPO> selectByExample(PurchaseRuleParamPOExample example);

    PurchaseRuleParamPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") PurchaseRuleParamPO record, @Param("example") PurchaseRuleParamPOExample example, @Param("selective") PurchaseRuleParamPO.Column ... selective);

    int updateByExample(@Param("record") PurchaseRuleParamPO record, @Param("example") PurchaseRuleParamPOExample example);

    /**
     * The int result is the affected row count, so zero means no row was updated.
     */
    int updateByPrimaryKeySelective(@Param("record") PurchaseRuleParamPO record, @Param("selective") PurchaseRuleParamPO.Column ... selective);

    int updateByPrimaryKey(PurchaseRuleParamPO record);

    /**
     * The list is bound as list for the batch statement; its int result is the affected row count.
     */
    int batchInsert(@Param("list") List<PurchaseRuleParamPO> list);

    int batchInsertSelective(@Param("list") List<PurchaseRuleParamPO> list, @Param("selective") PurchaseRuleParamPO.Column ... selective);
}
