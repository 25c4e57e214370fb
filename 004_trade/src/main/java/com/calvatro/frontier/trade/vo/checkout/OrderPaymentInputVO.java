/*
 * Request body for saving the chosen payment method at checkout, adding a paymentId and a jkAppId
 * to the fields of BaseOrderInputVO.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "结算页保存使用的支付方式入参对象")
public class OrderPaymentInputVO extends BaseOrderInputVO {

    /**
     * required = true only marks the Swagger documentation; nothing in this class rejects a null
     * paymentId or jkAppId.
     */
    @ApiModelProperty(value = "支付方式id", required = true)
    private Integer paymentId;

    @ApiModelProperty(value = "终端", required = true)
    private String jkAppId;

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
