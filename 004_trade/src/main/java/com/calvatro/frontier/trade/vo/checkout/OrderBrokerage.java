/*
 * Holds the brokerage balance shown at checkout: whether it can be used, how much remains and how
 * much is applied. The two amount getters return zero in place of null, while resetAvailable
 * derives the availability flag from the remaining amount.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.utils.Comparators;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class OrderBrokerage implements Serializable {

    @ApiModelProperty("是否可用")
    private int isAvailable;

    @ApiModelProperty("剩余金额")
    private BigDecimal residualAmount;

    @ApiModelProperty("使用金额")
    private BigDecimal usageAmount;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Sets the flag to 1 when Comparators.gt(residualAmount, BigDecimal.ZERO) holds and to 0
     * otherwise; it reads the raw field, not the zero-defaulting getter, so a null amount reaches
     * Comparators.gt as null.
     */
    public void resetAvailable() {
        this.isAvailable = Comparators.gt(residualAmount, BigDecimal.ZERO) ? 1 : 0;
    }

    public boolean getAvailable() {
        return Comparators.isTrue(isAvailable);
    }

    public BigDecimal getResidualAmount() {
        return null == residualAmount ? BigDecimal.ZERO : residualAmount;
    }

    public void setResidualAmount(BigDecimal residualAmount) {
        this.residualAmount = residualAmount;
    }

    public BigDecimal getUsageAmount() {
        return null == usageAmount ? BigDecimal.ZERO : usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }
}
