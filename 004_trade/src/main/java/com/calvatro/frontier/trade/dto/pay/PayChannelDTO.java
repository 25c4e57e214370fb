/*
 * Pairs a Long id with a String channel code in a serializable holder; both start null and are set
 * independently.
 */
package com.calvatro.frontier.trade.dto.pay;

import java.io.Serializable;

public class PayChannelDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Long id;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
