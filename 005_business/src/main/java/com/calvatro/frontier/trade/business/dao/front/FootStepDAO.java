/*
 * MyBatis mapper for FootStepPO rows: each method is bound by name to a mapped statement, and
 * @Param names become the keys those statements read. Beside the example-based reads and writes it
 * offers batch deletion, clearing and browsing-time updates, the first two taking a raw Map and
 * declaring SQLException.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.FootStepPO;
import com.calvatro.frontier.trade.po.FootStepPOExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface FootStepDAO {
    long countByExample(FootStepPOExample example);

    int insert(FootStepPO record);

    /**
     * The record is read as record and the column varargs as selective; calling with no columns
     * passes an empty array, not null.
     */
    int insertSelective(@Param("record") FootStepPO record, @Param("selective") FootStepPO.Column ... selective);

    List<FootStepPO> selectByExample(FootStepPOExample example);

    FootStepPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") FootStepPO record, @Param("example") FootStepPOExample example, @Param("selective") FootStepPO.Column ... selective);

    int updateByExample(@Param("record") FootStepPO record, @Param("example") FootStepPOExample example);

    int updateByPrimaryKeySelective(@Param("record") FootStepPO record, @Param("selective") FootStepPO.Column ... selective);

    int updateByPrimaryKey(FootStepPO record);

    int batchInsert(@Param("list") List<FootStepPO> list);

    int batchInsertSelective(@Param("list") List<FootStepPO> list, @Param("selective") FootStepPO.Column ... selective);

    /**
     * 批量删除浏览足迹
     */
    int batchDeleteFootStep(Map param) throws SQLException;

    /**
     * 清空浏览足迹
     */
    int clearFootStep(Map param) throws SQLException;

    /**
     * 批量修改游览时间
     */
    void updateBrowsingTimeFootStep(List<FootStepPO> list);
}
