/*
 * Request body for saving the gift card choice on the checkout page, adding a selected flag, a
 * usage amount and a jkAppId to the fields of BaseOrderInputVO.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "结算页保存使用的礼品卡入参对象")
public class OrderGiftCardInputVO extends BaseOrderInputVO {

    /**
     * Boxed Integer, so an omitted value stays null rather than 0, and readers must handle null
     * before unboxing.
     */
    @ApiModelProperty(value = "是否使用")
    private Integer selected;

    @ApiModelProperty(value = "使用的金额")
    private BigDecimal usageAmount;

    @ApiModelProperty(value = "终端")
    private String jkAppId;

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public BigDecimal getUsageAmount() {
        return usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
