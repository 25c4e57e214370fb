/*
 * Looks up channel services in the channel centre through CenterChannelInfoClient and answers two
 * questions: whether a channel service code is an enabled service of type POWER_HOSPITAL, and
 * which channel services share the channel of a given code. Both public methods build a
 * ChannelServiceQueryDto and go through the private query method, which fixes page 1 and a page
 * size of 1000. It turns any client exception, null response or empty list into an empty list.
 * Callers therefore never see a client exception, and a failed call looks the same as an unknown
 * code.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.service;

import com.calvatro.frontier.trade.business.soa.ddjk.client.CenterChannelInfoClient;
import com.calvatro.frontier.trade.dto.ChannelServiceQueryDto;
import com.calvatro.frontier.trade.dto.ChannelServiceRespDto;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中台渠道信息服务。The trade's channel code is a channel service code of the channel centre.
 */
@Service
public class CenterChannelInfoService {

    private static final Logger logger = LoggerFactory.getLogger(CenterChannelInfoService.class);

    /**
     * 服务中心服务类型：互联网医院（服务商品订单走 ddjk-trade）
     */
    public static final String SERVICE_TYPE_POWER_HOSPITAL = "POWER_HOSPITAL";

    /**
     * 渠道服务状态：启用
     */
    private static final Integer CHANNEL_SERVICE_STATE_ENABLED = 1;

    /**
     * Only page 1 is requested, so services beyond the first 1000 of a query are not fetched.
     */
    private static final int PAGE_SIZE = 1000;

    @Autowired
    private CenterChannelInfoClient centerChannelInfoClient;

    /**
     * Whether the channel service is an enabled service of the internet-hospital type.
     */
    public boolean serviceGoodsServiceWithPowerHospital(String channelCode) {
        // A null, empty or whitespace-only code returns false without a remote call.
        if (StringUtils.isBlank(channelCode)) {
            return false;
        }
        ChannelServiceQueryDto query = new ChannelServiceQueryDto();
        query.setChannelServiceCodes(Collections.singletonList(channelCode));
        for (ChannelServiceRespDto.ChannelServiceDto dto : query(query)) {
            // Constant-first equals keeps a null state or type from throwing; the loop returns on
            // the first match, so a single enabled POWER_HOSPITAL entry is enough.
            if (CHANNEL_SERVICE_STATE_ENABLED.equals(dto.getChannelServiceState())
                    && SERVICE_TYPE_POWER_HOSPITAL.equals(dto.getServiceTypeCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every channel service of the channel that the given channel service code belongs to (itself
     * included); empty when the code is unknown.
     */
    public List<ChannelServiceRespDto.ChannelServiceDto> getAllChannelCodesByAnyChannelCode(String channelCode) {
        if (StringUtils.isBlank(channelCode)) {
            return Collections.emptyList();
        }
        ChannelServiceQueryDto query = new ChannelServiceQueryDto();
        query.setChannelServiceCodes(Collections.singletonList(channelCode));
        List<ChannelServiceRespDto.ChannelServiceDto> own = query(query);
        // Takes the first non-null channel code among the returned services as the channel to
        // expand.
        String outerChannelCode = own.stream().map(ChannelServiceRespDto.ChannelServiceDto::getChannelCode)
                .filter(Objects::nonNull).findFirst().orElse(null);
        // With no channel code found, for example after an unknown code or a failed call, the
        // first lookup's list is returned as it is.
        if (outerChannelCode == null) {
            return own;
        }
        ChannelServiceQueryDto all = new ChannelServiceQueryDto();
        all.setChannelCodes(Collections.singletonList(outerChannelCode));
        // The second call queries by channel code instead of service code; if it fails, the result
        // is empty even though the first lookup succeeded.
        return query(all);
    }

    private List<ChannelServiceRespDto.ChannelServiceDto> query(ChannelServiceQueryDto query) {
        // These two lines overwrite any paging the caller set on the query object.
        query.setPage(1);
        query.setPageSize(PAGE_SIZE);
        ChannelServiceRespDto resp;
        try {
            resp = centerChannelInfoClient.queryChannelServiceInfo(query);
        } catch (Exception e) {
            // A logged failure yields an empty list, the same result as a code with no services.
            logger.error("调用center-channel获取渠道服务信息异常", e);
            return Collections.emptyList();
        }
        if (resp == null || CollectionUtils.isEmpty(resp.getList())) {
            return Collections.emptyList();
        }
        return resp.getList();
    }
}
