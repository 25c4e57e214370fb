/*
 * Holds the mobile number and name of the person who collects an order in person, as two plain
 * strings that the setters store without validation or formatting.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 自提信息
 */
public class SelfPickInfo implements Serializable {

    @ApiModelProperty(value = "自提人手机好")
    private String selfPickMobile;

    @ApiModelProperty(value = "自提人信息")
    private String selfPickName;

    public String getSelfPickMobile() {
        return selfPickMobile;
    }

    public void setSelfPickMobile(String selfPickMobile) {
        this.selfPickMobile = selfPickMobile;
    }

    public String getSelfPickName() {
        return selfPickName;
    }

    public void setSelfPickName(String selfPickName) {
        this.selfPickName = selfPickName;
    }
}
