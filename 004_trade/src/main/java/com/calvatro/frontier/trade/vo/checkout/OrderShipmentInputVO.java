/*
 * Carries the delivery choice submitted when the checkout page is saved, keyed by the sub-order
 * id, with an optional pickup store, pickup phone number, area code and remark. It adds these
 * fields to those inherited from BaseOrderInputVO and has no logic beyond plain getters and
 * setters.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("结算页保存使用的配送方式入参对象")
public class OrderShipmentInputVO extends BaseOrderInputVO {

    /**
     * Marked deprecated, yet still bound and returned through the plain getter and setter below.
     */
    @Deprecated
    private String deliveryModeCodeChecked;

    /**
     * The required flag only appears in the generated Swagger docs; nothing in this class rejects
     * a null id or deliveryModeCode.
     */
    @ApiModelProperty(value = "订单标识，子单的id", required = true)
    private Long id;

    @ApiModelProperty(value = "配送方式CODE，必填项", required = true)
    private String deliveryModeCode;

    /**
     * Left null when no pickup store is chosen; nothing here ties it to the delivery mode.
     */
    @ApiModelProperty(value = "门店ID")
    private Long pickSiteId;

    @ApiModelProperty(value = "收取提货码的手机号码")
    private String pickMobile;

    @ApiModelProperty(value = "区域CODE")
    private Integer areaCode;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty("备注")
    private String jkAppId;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeliveryModeCodeChecked() {
        return deliveryModeCodeChecked;
    }

    public void setDeliveryModeCodeChecked(String deliveryModeCodeChecked) {
        this.deliveryModeCodeChecked = deliveryModeCodeChecked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeliveryModeCode() {
        return deliveryModeCode;
    }

    public void setDeliveryModeCode(String deliveryModeCode) {
        this.deliveryModeCode = deliveryModeCode;
    }

    public Long getPickSiteId() {
        return pickSiteId;
    }

    public void setPickSiteId(Long pickSiteId) {
        this.pickSiteId = pickSiteId;
    }

    public String getPickMobile() {
        return pickMobile;
    }

    public void setPickMobile(String pickMobile) {
        this.pickMobile = pickMobile;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
