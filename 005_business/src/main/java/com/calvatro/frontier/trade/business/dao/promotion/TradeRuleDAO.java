/*
 * MyBatis mapper for TradeRulePO records: the example and primary-key reads and writes plus a
 * lookup of trade rules for several merchants at once, which takes a raw Map whose keys the mapped
 * statement defines and declares SQLException.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.po.TradeRulePO;
import com.calvatro.frontier.trade.po.TradeRulePOExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TradeRuleDAO {
    long countByExample(TradeRulePOExample example);

    int insert(TradeRulePO record);

    int insertSelective(@Param("record") TradeRulePO record, @Param("selective") TradeRulePO.Column ... selective);

    List<TradeRulePO> selectByExample(TradeRulePOExample example);

    /**
     * As with other single-row selects, no match gives null, so callers must check before use.
     */
    TradeRulePO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") TradeRulePO record, @Param("example") TradeRulePOExample example, @Param("selective") TradeRulePO.Column ... selective);

    int updateByExample(@Param("record") TradeRulePO record, @Param("example") TradeRulePOExample example);

    int updateByPrimaryKeySelective(@Param("record") TradeRulePO record, @Param("selective") TradeRulePO.Column ... selective);

    int updateByPrimaryKey(TradeRulePO record);

    /**
     * The list is visible to the mapped statement as list, matching the other batch methods.
     */
    int batchInsert(@Param("list") List<TradeRulePO> list);

    int batchInsertSelective(@Param("list") List<TradeRulePO> list, @Param("selective") TradeRulePO.Column ... selective);

    /**
     * 根据商家id列表查询商家交易规则
     */
    List<TradeRulePO> selectByMerchantIds(Map params) throws SQLException;
}
