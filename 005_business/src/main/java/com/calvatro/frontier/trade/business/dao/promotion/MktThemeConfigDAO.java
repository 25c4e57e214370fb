/*
 * MyBatis mapper for MktThemeConfigPO records, offering count, select, insert and update by
 * example object or primary key, plus single and batch selective inserts.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.po.MktThemeConfigPO;
import com.calvatro.frontier.trade.po.MktThemeConfigPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MktThemeConfigDAO {
    long countByExample(MktThemeConfigPOExample example);

    int insert(MktThemeConfigPO record);

    int insertSelective(@Param("record") MktThemeConfigPO record, @Param("selective") MktThemeConfigPO.Column ... selective);

    List<MktThemeConfigPO> selectByExample(MktThemeConfigPOExample example);

    /**
     * A missing id yields null here rather than an exception.
     */
    MktThemeConfigPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") MktThemeConfigPO record, @Param("example") MktThemeConfigPOExample example, @Param("selective") MktThemeConfigPO.Column ... selective);

    int updateByExample(@Param("record") MktThemeConfigPO record, @Param("example") MktThemeConfigPOExample example);

    int updateByPrimaryKeySelective(@Param("record") MktThemeConfigPO record, @Param("selective") MktThemeConfigPO.Column ... selective);

    int updateByPrimaryKey(MktThemeConfigPO record);

    int batchInsert(@Param("list") List<MktThemeConfigPO> list);

    int batchInsertSelective(@Param("list") List<MktThemeConfigPO> list, @Param("selective") MktThemeConfigPO.Column ... selective);
}
