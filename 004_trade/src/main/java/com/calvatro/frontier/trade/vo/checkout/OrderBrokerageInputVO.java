/*
 * Request body for saving the brokerage choice on the checkout page, adding the amount to use, a
 * selected flag and a terminal id to the fields of BaseOrderInputVO.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "结算页保存使用的佣金入参对象")
public class OrderBrokerageInputVO extends BaseOrderInputVO {

    @ApiModelProperty("使用的金额")
    private BigDecimal usageAmount;

    @ApiModelProperty("是否选中")
    private Integer selected;

    @ApiModelProperty("终端")
    private String jkAppId;

    /**
     * Unlike OrderBrokerage.getUsageAmount, this getter returns null as is when no amount was
     * sent.
     */
    public BigDecimal getUsageAmount() {
        return usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
