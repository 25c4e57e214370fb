/*
 * Request body for creating a payment, built on a shared base parameter object. It carries the
 * gateway config id and the order code or share code that identifies what is being paid. It also
 * carries optional client details (openid, return page, user agent) and a group of point-of-sale
 * fields: store, device, operator, barcode, amount, cash tendered and change. The public constants
 * name the accepted values for payType, payOrderType and needOrder. The class only stores values
 * and checks none of them.
 */
package com.calvatro.frontier.trade.vo.cashier;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class CreatePaymentInputVO extends BaseParameter {
    /**
     * 支付类型 1:代付
     */
    public static final Integer PAY_TYPE_PAY_BY_OTHER = 1;
    public static final String THIRD_CONFIG = "THIRD_CONFIG";
    public static final String NOSHOW_BUT_STOREID = "NOSHOW_BUT_STOREID";
    /**
     * 支付单类型 默认
     */
    public static final Integer PAY_ORDER_TYPE_DEFAULT = 0;
    /**
     * 支付单类型 扫码支付
     */
    public static final Integer PAY_ORDER_TYPE_QR_CODE = 2;

    /**
     * Values for needOrder. The field is a boxed Integer that may be null, so test it with
     * Objects.equals(PAY_NEED_ORDER_YES, needOrder) rather than unboxing it.
     */
    public static final Integer PAY_NEED_ORDER_NO = 0;
    public static final Integer PAY_NEED_ORDER_YES = 1;



    private static final long serialVersionUID = -6463447557356550871L;

    @ApiModelProperty(value = "支付网关id", required = true)
    private Long paymentConfigId;

    /**
     * orderCode and shareCode are alternatives chosen by payType. A normal payment (payType 0 or
     * null) names the order by orderCode. PAY_TYPE_PAY_BY_OTHER (1) names it by shareCode instead.
     * Nothing in this class enforces that pairing.
     */
    @ApiModelProperty("订单code(payType不为1时必传)")
    private String orderCode;

    @ApiModelProperty("支付优惠促销id")
    private Long promotionId;

    @ApiModelProperty("微信用户标识，微信支付时需要")
    private String openid;

    @ApiModelProperty(value = "支付成功跳转页面", required = true)
    private String returnUrl;
    
    @ApiModelProperty("分享码(payType为1时必传)")
    private String shareCode;

    /**
     * Null is meant to behave like 0. Test for the pay-by-other case with
     * PAY_TYPE_PAY_BY_OTHER.equals(payType): unboxing payType directly throws NullPointerException
     * when the client omits it.
     */
    @ApiModelProperty("支付类型，为0或null时表示正常支付，为1表示他人代付")
    private Integer payType;

    /**
     * Expected values are PAY_ORDER_TYPE_DEFAULT (0) and PAY_ORDER_TYPE_QR_CODE (2). Being boxed,
     * the field is null when the client leaves it out.
     */
    @ApiModelProperty("支付接口的入参。默认是0，扫描支付时传2")
    private Integer payOrderType;

    @ApiModelProperty("海淘B2B用于区分多商家支付，使用不同的支付码")
    private String wxCode;

    /**
     * Together with authCode, storeId, storeName and deviceNo, this forms the point-of-sale group.
     * None of these fields is checked for presence in this class, whatever the API description
     * says.
     */
    @ApiModelProperty("支持按输入金额进行支付(POS必传)")
    private BigDecimal payAmount;

    @ApiModelProperty("扫码支付的条形码(POS必传)")
    private String authCode;

    @ApiModelProperty("门店ID(POS必传)")
    private Long storeId;

    @ApiModelProperty("门店名称(POS必传)")
    private String storeName;

    @ApiModelProperty("操作员Id(POS)")
    private Long operatorId;

    @ApiModelProperty("设备号(POS必传)")
    private String deviceNo;

    /**
     * paidAmt and changeAmt are Strings, unlike payAmount, so they must be parsed, for example
     * with new BigDecimal, before any arithmetic. A blank or malformed value throws
     * NumberFormatException at that point. Example: paidAmt "100" against a 92.50 charge pairs
     * with changeAmt "7.50".
     */
    @ApiModelProperty("现金支付，实付金额")
    private String paidAmt;

    @ApiModelProperty("找零金额")
    private String changeAmt;

    private String userAgent;

    private Integer needOrder;
    private String alipayUserId;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public void setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Integer getNeedOrder() {
        return needOrder;
    }

    public void setNeedOrder(Integer needOrder) {
        this.needOrder = needOrder;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }
}
