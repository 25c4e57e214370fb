/*
 * Describes the points option offered at checkout: an availability flag, the money discount, a
 * rate, total and usable counts and a minimum unit. All of these are plain fields with
 * pass-through accessors.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class OrderPoints {

    /**
     * An int flag that reads 0 until set.
     */
    private int isAvailable;
	
	/**
	 * 抵扣金额
	 */
	@ApiModelProperty("抵扣金额")
	private BigDecimal discount = BigDecimal.ZERO;
	
	/**
	 * 比率
	 */
	@ApiModelProperty("比率")
	private int rate;
	
	/**
	 * 总积分
	 */
	@ApiModelProperty("总积分")
	private int totalCount;
	
	/**
	 * 可用积分
	 */
	@ApiModelProperty("可用积分")
	private int canUseCount;
	
	/**
	 * 最小使用单位
	 */
	@ApiModelProperty("最小使用单位")
	private int minUseUnit;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * discount starts as BigDecimal.ZERO, so it is non-null by default. After setDiscount(null),
     * however, this getter returns null, because unlike OrderPointsDTO it has no fallback.
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * rate, canUseCount and minUseUnit are not used to derive discount in this class; any
     * conversion between points and money is done by the caller.
     */
    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCanUseCount() {
        return canUseCount;
    }

    public void setCanUseCount(int canUseCount) {
        this.canUseCount = canUseCount;
    }

    public int getMinUseUnit() {
        return minUseUnit;
    }

    public void setMinUseUnit(int minUseUnit) {
        this.minUseUnit = minUseUnit;
    }
}
