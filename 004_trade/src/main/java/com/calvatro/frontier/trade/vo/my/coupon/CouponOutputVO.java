/*
 * Serializable response that groups a user's coupons into five lists by state: usable, inactive,
 * expired, used and given away. Each list is paired with an int count, and the response also holds
 * an overall count and a status code. Lists start empty and counts start at zero, so an unfilled
 * response serializes as empty lists and zeros. The counts are separate fields that nothing here
 * derives from list sizes, so whoever fills a list must also set its count.
 */
package com.calvatro.frontier.trade.vo.my.coupon;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CouponOutputVO implements Serializable {

    /**
     * If the fields change in an incompatible way while this value stays the same, older
     * serialized copies fail or misread on deserialization.
     */
    private static final long serialVersionUID = -5827461088477266979L;

    @ApiModelProperty(value = "可用优惠券列表")
    private List<CouponBaseVO> canUseCouponList = new ArrayList<CouponBaseVO>(); // 可使用的优惠券列表
    @ApiModelProperty(value = "可使用优惠券个数")
    private int canUserCount = 0; // 可使用的优惠券个数

    @ApiModelProperty(value = "未激活优惠券列表")
    private List<CouponBaseVO> inactiveCouponList = new ArrayList<CouponBaseVO>(); // 未激活优惠券列表
    @ApiModelProperty(value = "未激活优惠券个数")
    private int inactiveCount = 0; // 未激活优惠券个数

    @ApiModelProperty(value = "已过期优惠券列表")
    private List<CouponBaseVO> expiredCouponList = new ArrayList<CouponBaseVO>(); // 已过期优惠券列表
    @ApiModelProperty(value = "已过期优惠券个数")
    private int expiredCount = 0; // 已过期优惠券个数

    @ApiModelProperty(value = "已使用优惠券列表")
    private List<CouponBaseVO> usedCouponList = new ArrayList<CouponBaseVO>(); // 已使用优惠券列表
    @ApiModelProperty(value = "已使用优惠券个数")
    private int usedCount = 0; // 已使用优惠券个数

    /**
     * This list is built with the Guava helper instead of a constructor, but it starts just as
     * empty and mutable as the other lists.
     */
    @ApiModelProperty(value = "已赠送的优惠券列表")
    private List<CouponBaseVO> shareCouponList = Lists.newArrayList();
    @ApiModelProperty(value = "已赠送的优惠券个数")
    private int sharedCount = 0;

    /**
     * The total is independent of the lists and the other counts, so three usable and two used
     * coupons give 5 only if the filler sets it that way.
     */
    @ApiModelProperty(value = "所有优惠券个数")
    private int count = 0; // 所有优惠券个数

    /**
     * Status is the only boxed field without a default, so it stays null until set, and its
     * description lists codes 0 to 4.
     */
    @ApiModelProperty(value = "0:已发行 1.可使用  2已使用 3已作废 4已失效")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The getter returns the live list, not a copy, so adding to the returned list changes this
     * object without updating its count.
     */
    public List<CouponBaseVO> getCanUseCouponList() {
        return canUseCouponList;
    }

    /**
     * The setter replaces the list outright, and passing null leaves the field null, so later
     * getters return null instead of an empty list.
     */
    public void setCanUseCouponList(List<CouponBaseVO> canUseCouponList) {
        this.canUseCouponList = canUseCouponList;
    }

    public int getCanUserCount() {
        return canUserCount;
    }

    public void setCanUserCount(int canUserCount) {
        this.canUserCount = canUserCount;
    }

    public List<CouponBaseVO> getInactiveCouponList() {
        return inactiveCouponList;
    }

    public void setInactiveCouponList(List<CouponBaseVO> inactiveCouponList) {
        this.inactiveCouponList = inactiveCouponList;
    }

    public int getInactiveCount() {
        return inactiveCount;
    }

    public void setInactiveCount(int inactiveCount) {
        this.inactiveCount = inactiveCount;
    }

    public List<CouponBaseVO> getExpiredCouponList() {
        return expiredCouponList;
    }

    public void setExpiredCouponList(List<CouponBaseVO> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }

    public List<CouponBaseVO> getUsedCouponList() {
        return usedCouponList;
    }

    public void setUsedCouponList(List<CouponBaseVO> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CouponBaseVO> getShareCouponList() {
        return shareCouponList;
    }

    public void setShareCouponList(List<CouponBaseVO> shareCouponList) {
        this.shareCouponList = shareCouponList;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }

}
