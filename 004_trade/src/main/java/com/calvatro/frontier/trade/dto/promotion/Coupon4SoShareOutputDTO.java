/*
 * Serializable result that maps each order code to a Boolean; per its annotation, the Boolean says
 * whether that order can be shared. The getter and setter pass the map reference through
 * unchanged.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

public class Coupon4SoShareOutputDTO implements Serializable {
    private static final long serialVersionUID = -1056531067124222879L;

    /**
     * Key : orderCode
     */
    @ApiModelProperty(desc = " Key : orderCode Value : 是否可下单分享")
    private Map<String,Boolean> toMap;


    public Map<String, Boolean> getToMap() {
        return toMap;
    }

    public void setToMap(Map<String, Boolean> toMap) {
        this.toMap = toMap;
    }
}
