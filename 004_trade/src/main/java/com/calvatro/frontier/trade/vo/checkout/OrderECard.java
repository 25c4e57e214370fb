/*
 * Carries the e-card part of a checkout result as a Serializable Swagger model: an availability
 * flag, a selection flag and three BigDecimal amounts. Each value is read and written through
 * plain getters and setters, and no amount is checked against or derived from another.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class OrderECard implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after recompiles; changing it
     * makes earlier serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7764237979298556338L;

    /**
     * Held as an int flag rather than a boolean, so it is 0 until set.
     */
    @ApiModelProperty("")
    private int isAvailable;
    /**
     * 是否选择使用
     */
    @ApiModelProperty("是否选择使用")
    private int selected;
    /**
     * 剩余金额
     */
    @ApiModelProperty("剩余金额")
    private BigDecimal residualAmount;
    /**
     * 可用金额
     */
    @ApiModelProperty("可用金额")
    private BigDecimal availableAmount;
    /**
     * 使用金额
     */
    @ApiModelProperty("使用金额")
    private BigDecimal usageAmount;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * The three BigDecimal amounts have no initializer and stay null until set, so callers must
     * null-check before doing arithmetic with them.
     */
    public BigDecimal getResidualAmount() {
        return residualAmount;
    }

    public void setResidualAmount(BigDecimal residualAmount) {
        this.residualAmount = residualAmount;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getUsageAmount() {
        return usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }
}
