/*
 * Returns the base channel code straight from DomainContainer, adding no state, caching or checks.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.user.client.api.DomainContainer;

/**
 * 主要用于返回渠道编码
 */
@Deprecated
public class ChannelUtils {

    /**
     * 返回基础渠道码
     *
     * @return
     */
    public static String getChannelCode() {
        return DomainContainer.getChannelCode();
    }


}
