/*
 * Serializable holder for five order-input values: a remark, a self-picker name and mobile, a type
 * code and a store id, each with a plain getter and setter.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

public class InitOrderInputExtDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String remark;
    /**
     * Name and mobile are separate Strings with no format check; setting one neither requires nor
     * changes the other.
     */
    private String selfPickerMobile;
    private String selfPickerName;
    /**
     * Integer, so null (unset) stays distinct from 0.
     */
    private Integer type;
    private Long storeId;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelfPickerMobile() {
        return selfPickerMobile;
    }

    public void setSelfPickerMobile(String selfPickerMobile) {
        this.selfPickerMobile = selfPickerMobile;
    }

    public String getSelfPickerName() {
        return selfPickerName;
    }

    public void setSelfPickerName(String selfPickerName) {
        this.selfPickerName = selfPickerName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
