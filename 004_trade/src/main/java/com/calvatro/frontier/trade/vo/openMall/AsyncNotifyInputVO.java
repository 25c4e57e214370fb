/*
 * Serializable holder for a payment-result callback whose signValue builds the text that is hashed
 * into the sign field. The four data fields feed signValue, and sign itself is left out of it, so
 * the stored sign never becomes part of the string it is checked against.
 */
package com.calvatro.frontier.trade.vo.openMall;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * 开放商城第三方支付结果回调入参
 */
public class AsyncNotifyInputVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 第三方渠道 appId
     */
    private String appId;
    /**
     * 支付结果码
     */
    private String errorCode;
    /**
     * 订单号
     */
    private String orderRefCode;
    /**
     * 支付金额
     */
    private String orderAmt;
    /**
     * 签名: signValue(secret) 的 MD5
     */
    private String sign;

    /**
     * 待签名串: 除 sign 外的非空字段按名称排序, 以 name=value 用 &amp; 连接, 末尾加 &amp;key=secret.
     */
    public String signValue(String secret) {
        // A TreeMap orders keys in natural String order, which gives appId, errorCode, orderAmt,
        // orderRefCode whatever the insertion order; that fixed order keeps the output stable.
        Map<String, String> fields = new TreeMap<>();
        fields.put("appId", appId);
        fields.put("errorCode", errorCode);
        fields.put("orderAmt", orderAmt);
        fields.put("orderRefCode", orderRefCode);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            // Null and empty values are skipped along with their names: with appId=a1, an empty
            // errorCode, orderAmt=10.00, orderRefCode=R1 and secret s, the result is
            // appId=a1&orderAmt=10.00&orderRefCode=R1&key=s.
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // Each kept pair already ends with &, so key=secret is appended directly; when every field
        // is empty the result is only key=secret, and a null secret is appended as the text null.
        return sb.append("key=").append(secret).toString();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getOrderRefCode() {
        return orderRefCode;
    }

    public void setOrderRefCode(String orderRefCode) {
        this.orderRefCode = orderRefCode;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
