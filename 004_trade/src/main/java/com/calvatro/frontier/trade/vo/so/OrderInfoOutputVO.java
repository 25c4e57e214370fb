/*
 * One entry of the order list returned for a combined payment: the store, how many items were
 * bought, what that store's part costs and its order code.
 */
package com.calvatro.frontier.trade.vo.so;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No explicit serialVersionUID is declared, so the runtime derives one from the class structure
 * and any change to the fields alters it.
 */
@ApiModel("组合支付时返回订单集合")
public class OrderInfoOutputVO implements Serializable {
    
    
    @ApiModelProperty("店铺名称")
    private String storeName;  //店铺名称
    
    /**
     * The item count is a BigDecimal rather than an integer type, so callers read and compare it
     * with BigDecimal methods.
     */
    @ApiModelProperty("购买商品数量")
    private BigDecimal productItemNum;  //购买商品数量
    
    /**
     * Money is held as BigDecimal so that summing store amounts stays exact, with no
     * floating-point rounding.
     */
    @ApiModelProperty("店铺实付金额")
    private BigDecimal paymentAmount;  //店铺实付金额
    
    @ApiModelProperty("订单号")
    private String orderCode;  //订单code

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BigDecimal getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(BigDecimal productItemNum) {
        this.productItemNum = productItemNum;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
