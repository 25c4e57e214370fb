/*
 * Plain holder for the Pkb channel's settings: a base URL, secuCode, order merchant code, payment
 * callback URL and a secret. It has no annotations and no defaults, so each field stays null until
 * a setter or a binding framework fills it. Nothing here checks that the URLs are well formed or
 * that any value is non-empty.
 */
package com.calvatro.frontier.trade.vo.openMall;

public class OpenMallPkbConfig {

    private String baseUrl;

    private String secuCode;

    private String orderMerchantCode;

    private String paymentCallbackUrl;

    private String secret;


    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getSecuCode() {
        return secuCode;
    }

    public void setSecuCode(String secuCode) {
        this.secuCode = secuCode;
    }

    public String getOrderMerchantCode() {
        return orderMerchantCode;
    }

    public void setOrderMerchantCode(String orderMerchantCode) {
        this.orderMerchantCode = orderMerchantCode;
    }

    public String getPaymentCallbackUrl() {
        return paymentCallbackUrl;
    }

    public void setPaymentCallbackUrl(String paymentCallbackUrl) {
        this.paymentCallbackUrl = paymentCallbackUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
