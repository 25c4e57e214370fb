/*
 * MyBatis mapper for open-mall config rows: lists entries by category and channel code, and
 * updates records by the entity's condition.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.OpenMallConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OpenMallConfigDAO {

    List<OpenMallConfigPO> selectByCondition(@Param("category") String category, @Param("channelCode") String channelCode);

    /**
     * 根据条件更新记录
     */
    int updateByCondition(OpenMallConfigPO entity);
}
