/*
 * Summary counts for an account view: point balance, usable coupon count and gift card count.
 */
package com.calvatro.frontier.trade.vo.my;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Each count starts at 0 rather than null, so a summary returned before it is filled still reports
 * zeros, though a setter can still store null.
 */
@ApiModel

public class AccountSummaryVO {
    /**
     * 积分
     */
    @ApiModelProperty(value = "积分")
    private Integer pointBalance = 0;

    /**
     * 可用优惠券数量
     */
    @ApiModelProperty(value = "可用优惠券数量")
    private Integer usableCouponNum = 0;

    /**
     * 我的礼金卡数量
     */
    @ApiModelProperty(value = "我的礼金卡数量")
    private Integer myGiftcardNum = 0;

    public Integer getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(Integer pointBalance) {
        this.pointBalance = pointBalance;
    }

    public Integer getUsableCouponNum() {
        return usableCouponNum;
    }

    public void setUsableCouponNum(Integer usableCouponNum) {
        this.usableCouponNum = usableCouponNum;
    }

    public Integer getMyGiftcardNum() {
        return myGiftcardNum;
    }

    public void setMyGiftcardNum(Integer myGiftcardNum) {
        this.myGiftcardNum = myGiftcardNum;
    }
}
