/*
 * Implements the channel client locally; its single method logs the incoming request as JSON and
 * returns null instead of a response object.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.soa.ddjk.client.CenterChannelInfoClient;
import com.calvatro.frontier.trade.dto.ChannelServiceQueryDto;
import com.calvatro.frontier.trade.dto.ChannelServiceRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 渠道服务降级处理类
 */
@Component
public class CenterChannelInfoFallback implements CenterChannelInfoClient {

    private static final Logger logger = LoggerFactory.getLogger(CenterChannelInfoFallback.class);

    @Override
    public ChannelServiceRespDto queryChannelServiceInfo(ChannelServiceQueryDto req) {
        logger.info("调用center-channel获取渠道服务信息异常,request={}", JSON.toJSONString(req));
        // Callers get null here, not an error result, so they must null-check before reading any
        // field.
        return null;
    }
}
