/*
 * Serializable tally of a user's coupons by state: usable, inactive, expired and used, plus a
 * total.
 */
package com.calvatro.frontier.trade.vo.my.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class CouponCountVO implements Serializable {

    /**
     * The fixed version id of 1 lets older serialized copies deserialize as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every count starts at 0, not null, so an unfilled tally reads as all zeros, although a
     * setter can still store null.
     */
    @ApiModelProperty(value = "可使用的优惠券个数")
    private Integer canUserCount = 0; // 可使用的优惠券个数

    @ApiModelProperty(value = "未激活优惠券个数")
    private Integer inactiveCount = 0; // 未激活优惠券个数

    @ApiModelProperty(value = "已过期优惠券个数")
    private Integer expiredCount = 0; // 已过期优惠券个数

    @ApiModelProperty(value = "已使用优惠券个数")
    private Integer usedCount = 0; // 已使用优惠券个数

    /**
     * The total is set on its own, and nothing here keeps it equal to the sum of the four
     * per-state counts, so a caller must set it to match them.
     */
    @ApiModelProperty(value = "所有优惠券个数")
    private Integer count = 0; // 所有优惠券个数

    public Integer getCanUserCount() {
        return canUserCount;
    }

    public void setCanUserCount(Integer canUserCount) {
        this.canUserCount = canUserCount;
    }

    public Integer getInactiveCount() {
        return inactiveCount;
    }

    public void setInactiveCount(Integer inactiveCount) {
        this.inactiveCount = inactiveCount;
    }

    public Integer getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(Integer expiredCount) {
        this.expiredCount = expiredCount;
    }

    public Integer getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(Integer usedCount) {
        this.usedCount = usedCount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
