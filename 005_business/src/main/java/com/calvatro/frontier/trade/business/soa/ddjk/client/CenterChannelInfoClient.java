package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.CenterChannelInfoFallback;
import com.calvatro.frontier.trade.dto.ChannelServiceQueryDto;
import com.calvatro.frontier.trade.dto.ChannelServiceRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * @description : 中台渠道信息接口
 */
@FeignClient(value = "center-channel", contextId = "channelInfoClient", fallback = CenterChannelInfoFallback.class)
public interface CenterChannelInfoClient {

    /**
     * 查询渠道服务信息
     *
     * @param channelServiceQueryDto
     * @return
     */
    @GetMapping("/cloud/channel/service/query")
    ChannelServiceRespDto queryChannelServiceInfo(@SpringQueryMap ChannelServiceQueryDto channelServiceQueryDto);

}
