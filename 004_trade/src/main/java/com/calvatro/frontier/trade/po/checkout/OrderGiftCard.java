/*
 * Holds gift card state for one checkout: whether the card may be used, how much this order allows
 * and how much is applied. Both amount getters return zero in place of null.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.utils.Comparators;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("结算使用的礼品卡对象")
public class OrderGiftCard implements Serializable {
    @ApiModelProperty("是否可用")
    private int isAvailable;
    @ApiModelProperty("本单可用金额")
    private BigDecimal availableAmount;
    @ApiModelProperty("使用金额")
    private BigDecimal usageAmount;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Recomputes the flag from the raw availableAmount: 1 when it exceeds zero, otherwise 0. Call
     * it after setAvailableAmount so that the flag reflects the new amount.
     */
    public void resetAvailable(){
        this.isAvailable = Comparators.gt(this.availableAmount, BigDecimal.ZERO)?1:0;
    }

    /**
     * Gives a boolean view of the int flag by delegating to Comparators.isTrue.
     */
    public boolean getAvailable(){
        return Comparators.isTrue(this.isAvailable);
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount==null? BigDecimal.ZERO:availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getUsageAmount() {
        return usageAmount==null? BigDecimal.ZERO:usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }
}
