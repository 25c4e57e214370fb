/*
 * Groups a user's coupons into five lists by state: usable, inactive, expired, used and given
 * away. It also carries four counts for display. The lists begin as empty ArrayLists, so their
 * getters return non-null until a setter passes null. The counts are separate Integers that start
 * null and are never derived from the list sizes.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCouponListOutputDTO implements Serializable {
    private static final long serialVersionUID = -1840128115130807734L;

    /**
     * Each list is filled on its own; the class does not stop the same coupon from appearing in
     * more than one list.
     */
    @ApiModelProperty(desc = "可使用的优惠券")
    private List<MyCouponOutputDTO> canUseCouponList = new ArrayList<MyCouponOutputDTO>();

    @ApiModelProperty(desc = "未激活的优惠券")
    private List<MyCouponOutputDTO> inactiveCouponList = new ArrayList<MyCouponOutputDTO>();

    @ApiModelProperty(desc = "已过期的优惠券")
    private List<MyCouponOutputDTO> expiredCouponList = new ArrayList<MyCouponOutputDTO>();

    @ApiModelProperty(desc = "已使用的优惠券")
    private List<MyCouponOutputDTO> usedCouponList = new ArrayList<MyCouponOutputDTO>();

    @ApiModelProperty(desc = "已赠送的券")
    private List<MyCouponOutputDTO> sharedCouponList = new ArrayList<MyCouponOutputDTO>();

    /**
     * Its description says it includes inactive coupons, so a caller following it would set 5 for
     * 3 usable and 2 inactive coupons; nothing here computes or checks that sum.
     */
    @ApiModelProperty(desc = "可使用的优惠券数量包含未激活")
    private Integer canUseNum;

    /**
     * Like the other counts, this stays null rather than zero when unset, so readers must handle
     * null.
     */
    @ApiModelProperty(desc = "已过期优惠券数量")
    private Integer expiredNum;

    @ApiModelProperty(desc = "已使用优惠券数量")
    private Integer usedNum;

    /**
     * There is no matching count for the inactive list; inactive coupons are counted only through
     * canUseNum.
     */
    @ApiModelProperty(desc = "已分享优惠券数量")
    private Integer sharedNum;

    public List<MyCouponOutputDTO> getCanUseCouponList() {
        return canUseCouponList;
    }

    /**
     * Replacing a list swaps the reference and leaves the count fields unchanged, so callers must
     * update canUseNum and the others themselves.
     */
    public void setCanUseCouponList(List<MyCouponOutputDTO> canUseCouponList) {
        this.canUseCouponList = canUseCouponList;
    }

    public List<MyCouponOutputDTO> getInactiveCouponList() {
        return inactiveCouponList;
    }

    public void setInactiveCouponList(List<MyCouponOutputDTO> inactiveCouponList) {
        this.inactiveCouponList = inactiveCouponList;
    }

    public List<MyCouponOutputDTO> getExpiredCouponList() {
        return expiredCouponList;
    }

    public void setExpiredCouponList(List<MyCouponOutputDTO> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
    }

    public List<MyCouponOutputDTO> getUsedCouponList() {
        return usedCouponList;
    }

    public void setUsedCouponList(List<MyCouponOutputDTO> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }

    public List<MyCouponOutputDTO> getSharedCouponList() {
        return sharedCouponList;
    }

    public void setSharedCouponList(List<MyCouponOutputDTO> sharedCouponList) {
        this.sharedCouponList = sharedCouponList;
    }

    public Integer getCanUseNum() {
        return canUseNum;
    }

    public void setCanUseNum(Integer canUseNum) {
        this.canUseNum = canUseNum;
    }

    public Integer getExpiredNum() {
        return expiredNum;
    }

    public void setExpiredNum(Integer expiredNum) {
        this.expiredNum = expiredNum;
    }

    public Integer getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(Integer usedNum) {
        this.usedNum = usedNum;
    }

    public Integer getSharedNum() {
        return sharedNum;
    }

    public void setSharedNum(Integer sharedNum) {
        this.sharedNum = sharedNum;
    }
}
