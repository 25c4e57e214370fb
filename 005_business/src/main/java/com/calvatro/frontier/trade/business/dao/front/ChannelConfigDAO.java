/*
 * MyBatis mapper declaring one query that fetches channel configuration records by channel code.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.ChannelConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The mapped SQL binds the parameter as channelCode; callers get a list and must handle zero or
 * several rows.
 */
public interface ChannelConfigDAO {

    /**
     * 获取渠道配置
     */
    List<ChannelConfigPO> selectByChannelCode(@Param("channelCode") String channelCode);
}
