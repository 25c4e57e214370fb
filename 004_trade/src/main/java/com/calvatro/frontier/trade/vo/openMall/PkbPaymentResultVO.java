/*
 * Carries the fields of a Pkb payment result: merchant and order codes, amount and date, merchant
 * URLs, memo, goods info, an MD5 signature, a bound-card mobile, pukangId, terminal, error code
 * and message, and the payment transaction code. Every field is a String with no validation, so
 * amounts and dates are neither parsed nor range-checked here. Error fields and order fields are
 * set independently, so a single instance can hold both. toString renders all fifteen fields in
 * declaration order.
 */
package com.calvatro.frontier.trade.vo.openMall;

/**
 * 支付结果
 */
public class PkbPaymentResultVO {
    /**
     * 商户号
     */
    private String orderMerchantcode;
    /**
     * 订单编号
     */
    private String orderRefcode;
    /**
     * 订单金额
     */
    private String orderAmt;
    /**
     * 订单日期
     */
    private String orderDate;
    /**
     * 商户地址
     */
    private String orderMerchanturl;
    /**
     * 订单返回地址
     */
    private String orderMerchantbackurl;
    /**
     * 订单说明
     */
    private String orderMemo;
    /**
     * 商品信息
     */
    private String orderTranscontent;
    /**
     * MD5签名
     */
    private String signMD5;
    /**
     * 预留银行卡手机号
     */
    private String orderCardbindmobile;
    /**
     * 普康ID
     */
    private String pukangId;
    /**
     * 渠道类型
     */
    private String terminal;
    /**
     * 错误码
     */
    private String errorCode;
    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 支付订单号
     */
    private String orderTranscode;

    /**
     * Each value is wrapped in single quotes except orderAmt, which is written bare, and a null
     * field prints as the text null. For example, with orderRefcode "A1" and orderAmt "10.00", the
     * output begins PkbPaymentResultVO{orderMerchantcode='null', orderRefcode='A1',
     * orderAmt=10.00.
     */
    @Override
    public String toString() {
        return "PkbPaymentResultVO{" +
                "orderMerchantcode='" + orderMerchantcode + '\'' +
                ", orderRefcode='" + orderRefcode + '\'' +
                ", orderAmt=" + orderAmt +
                ", orderDate='" + orderDate + '\'' +
                ", orderMerchanturl='" + orderMerchanturl + '\'' +
                ", orderMerchantbackurl='" + orderMerchantbackurl + '\'' +
                ", orderMemo='" + orderMemo + '\'' +
                ", orderTranscontent='" + orderTranscontent + '\'' +
                ", signMD5='" + signMD5 + '\'' +
                ", orderCardbindmobile='" + orderCardbindmobile + '\'' +
                ", pukangId='" + pukangId + '\'' +
                ", terminal='" + terminal + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", orderTranscode='" + orderTranscode + '\'' +
                '}';
    }

    public String getOrderMerchantcode() {
        return orderMerchantcode;
    }

    public void setOrderMerchantcode(String orderMerchantcode) {
        this.orderMerchantcode = orderMerchantcode;
    }

    public String getOrderRefcode() {
        return orderRefcode;
    }

    public void setOrderRefcode(String orderRefcode) {
        this.orderRefcode = orderRefcode;
    }

    /**
     * Returns the raw text it was set with. A caller that converts it to a number must handle null
     * and malformed values such as "" or "1,00".
     */
    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    /**
     * Stays as text in whatever format was set; no date parsing or time zone is applied here.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderMerchanturl() {
        return orderMerchanturl;
    }

    public void setOrderMerchanturl(String orderMerchanturl) {
        this.orderMerchanturl = orderMerchanturl;
    }

    public String getOrderMerchantbackurl() {
        return orderMerchantbackurl;
    }

    public void setOrderMerchantbackurl(String orderMerchantbackurl) {
        this.orderMerchantbackurl = orderMerchantbackurl;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public String getOrderTranscontent() {
        return orderTranscontent;
    }

    public void setOrderTranscontent(String orderTranscontent) {
        this.orderTranscontent = orderTranscontent;
    }

    /**
     * Stored exactly as given; nothing in this class computes or verifies the signature against
     * the other fields.
     */
    public String getSignMD5() {
        return signMD5;
    }

    public void setSignMD5(String signMD5) {
        this.signMD5 = signMD5;
    }

    public String getOrderCardbindmobile() {
        return orderCardbindmobile;
    }

    public void setOrderCardbindmobile(String orderCardbindmobile) {
        this.orderCardbindmobile = orderCardbindmobile;
    }

    public String getPukangId() {
        return pukangId;
    }

    public void setPukangId(String pukangId) {
        this.pukangId = pukangId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Independent of the order fields, so a result can carry both order data and an error code;
     * callers decide which one counts.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * orderTranscode is kept apart from orderRefcode, so the payment transaction code and the
     * order number can differ.
     */
    public String getOrderTranscode() {
        return orderTranscode;
    }

    public void setOrderTranscode(String orderTranscode) {
        this.orderTranscode = orderTranscode;
    }
}
