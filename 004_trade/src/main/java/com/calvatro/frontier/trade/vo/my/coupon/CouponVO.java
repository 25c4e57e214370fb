/*
 * Serializable coupon query input that names a user by id and cell number, carries an app id, adds
 * optional coupon filters and holds paging values.
 */
package com.calvatro.frontier.trade.vo.my.coupon;

import java.io.Serializable;

public class CouponVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cellNo;
    private Integer couponDeductionType;
    private Long couponId;
    /**
     * couponStatus is an Integer code with no allowed values defined here; null means the filter
     * was not set.
     */
    private Integer couponStatus;
    private String jkAppId;
    /**
     * pageNo and pageSize are boxed and unchecked: null, zero or negative values pass through
     * unchanged, so any paging arithmetic must guard against them.
     */
    private Integer pageNo;
    private Integer pageSize;
    private Long userId;

    public String getCellNo() {
        return cellNo;
    }

    public void setCellNo(String cellNo) {
        this.cellNo = cellNo;
    }

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
