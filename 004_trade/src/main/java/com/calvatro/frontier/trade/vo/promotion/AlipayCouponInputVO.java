/*
 * Input bean for an Alipay coupon call; it adds an Alipay user id to the parameters inherited from
 * BaseParameter.
 */
package com.calvatro.frontier.trade.vo.promotion;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;

@ApiModel("支付宝优惠券接口入参对象")
public class AlipayCouponInputVO extends BaseParameter {
    private static final long serialVersionUID = 1L;

    private String alipayUserId;

    /**
     * This explicit no-arg constructor lets reflection-based binders create the object before
     * calling setters.
     */
    public AlipayCouponInputVO() {}

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }
}
