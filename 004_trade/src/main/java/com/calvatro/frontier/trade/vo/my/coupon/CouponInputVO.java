/*
 * Coupon request input that extends the shared order input base and adds a coupon code, a
 * password, a theme id, a phone number and a device indicator. All added fields are plain strings
 * with no validation or defaults, so any of them may be null.
 */
package com.calvatro.frontier.trade.vo.my.coupon;

import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 优惠券详情接口
 */
@ApiModel(value = "优惠券VO")
public class CouponInputVO extends BaseOrderInputVO {
    private String couponCode;
    private String pwd;
    private String couponThemeId;

    /**
     * Only the phone number carries an API description, so the other added fields show up in
     * generated docs without one.
     */
    @ApiModelProperty("电话")
    private String cellNo;

    private String deviceInd;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCouponThemeId() {
        return couponThemeId;
    }

    public void setCouponThemeId(String couponThemeId) {
        this.couponThemeId = couponThemeId;
    }

    public String getCellNo() {
        return cellNo;
    }

    public void setCellNo(String cellNo) {
        this.cellNo = cellNo;
    }

    public String getDeviceInd() {
        return deviceInd;
    }

    public void setDeviceInd(String deviceInd) {
        this.deviceInd = deviceInd;
    }
}
