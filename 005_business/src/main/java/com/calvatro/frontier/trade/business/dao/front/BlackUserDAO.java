/*
 * MyBatis mapper for black-user records: looks one up by mobile and channel code, and updates
 * records by condition.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.BlackUserPO;

import org.apache.ibatis.annotations.Param;

public interface BlackUserDAO {

	BlackUserPO selectByCondition(@Param("mobile")String mobile, @Param("channelCode")String channelCode);

    /**
     * 根据条件更新记录
     */
    int updateByCondition(BlackUserPO entity);
}
