/*
 * Result of the pre-check run before payment. checkResult says whether a combined payment is
 * needed, paymentOrderCode is the order number to pay with, and orderList lists the orders
 * involved when payment is combined. The class only holds these values and enforces none of the
 * rules in its annotations.
 */
package com.calvatro.frontier.trade.vo.so;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("发起支付-预检查")
public class CheckPayOutputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so callers must compare it with the text "1" or "2", not with numbers.
     */
    @ApiModelProperty("检查结果 1:需要组合支付 2:不需要组合支付")
    private String checkResult;

    @ApiModelProperty("去支付时使用的订单号")
    private String paymentOrderCode;

    /**
     * Left null unless a setter assigns it, so callers reading a non-combined result must handle a
     * null list.
     */
    @ApiModelProperty("需要组合支付时返回")
    private List<OrderInfoOutputVO> orderList;

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getPaymentOrderCode() {
        return paymentOrderCode;
    }

    public void setPaymentOrderCode(String paymentOrderCode) {
        this.paymentOrderCode = paymentOrderCode;
    }

    public List<OrderInfoOutputVO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfoOutputVO> orderList) {
        this.orderList = orderList;
    }

}
