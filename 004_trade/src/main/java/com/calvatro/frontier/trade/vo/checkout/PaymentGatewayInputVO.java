/*
 * Holds the request parameters for a payment-gateway step of checkout. These are the order code,
 * channel and business type, the chosen gateway configuration id, pay type, and merchant, store
 * and app identifiers, plus a nested OpenMallPaymentGatewayInput. It adds these fields to whatever
 * BaseParameter carries and has only plain getters and setters. It therefore checks nothing, and
 * any field may arrive null. Callers fill it through the setters or a binding framework and read
 * it back through the getters, and no call order is required.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PaymentGatewayInputVO extends BaseParameter {

    /**
     * Fixed stream identifier for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize, while compatible changes such as added fields keep
     * working under the same value.
     */
    private static final long serialVersionUID = -4840816100718244170L;

    @ApiModelProperty(value = "是否是海购")
    private Integer isOverseas;

    @ApiModelProperty(value = "订单号")
    private String orderCode;

    @ApiModelProperty(value = "渠道类型")
    private String channelType;

    @ApiModelProperty(value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(value = "网关Id")
    private Long paymentConfigId;

    @ApiModelProperty(value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(value = "支付方式类型")
    private Integer payType;

    @ApiModelProperty(value = "商家ID")
    private Long merchantId;

    @ApiModelProperty(value = "店铺ID")
    private Long storeId;

    @ApiModelProperty(value = "应用ID")
    private String appId;

    @ApiModelProperty(value = "开放商城第三方支付网关输入对象")
    private OpenMallPaymentGatewayInput openMallInput;

    @ApiModelProperty(value = "终端信息")
    private String jkAppId;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public void setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
    }

    public Integer getIsOverseas() {
        return isOverseas;
    }

    public void setIsOverseas(Integer isOverseas) {
        this.isOverseas = isOverseas;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public OpenMallPaymentGatewayInput getOpenMallInput() {
        return openMallInput;
    }

    public void setOpenMallInput(OpenMallPaymentGatewayInput openMallInput) {
        this.openMallInput = openMallInput;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
