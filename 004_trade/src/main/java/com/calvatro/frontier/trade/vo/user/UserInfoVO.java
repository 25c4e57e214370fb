/*
 * Describes a user for trade decisions: the user id, a purchase identity, a scope code, two flags
 * that restrict marketing activities and coupon claims, and the member type and level. Each field
 * is set through its setter, and the class applies no defaults or checks.
 */
package com.calvatro.frontier.trade.vo.user;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the class
 * structure and any field change alters it.
 */
public class UserInfoVO implements Serializable
{
    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("内购身份ID")
    private Long purchaseId;

    @ApiModelProperty("1：新用户，2：老用户，3：代理商")
    private Integer userScope;

    /**
     * Both restriction flags use 0 and 1. An unset field is null and matches neither value, so
     * each caller must decide how to treat null.
     */
    @ApiModelProperty("限制营销活动:0-不限制，1-限制")
    private Integer limitActivity;

    @ApiModelProperty("限制领券:0-不限制，1-限制")
    private Integer limitCoupon;

    @ApiModelProperty("会员类型")
    private Integer memberType;

    /**
     * The member type is an Integer, but both the type id and the level id are Strings, so they
     * should not be parsed as numbers without a check.
     */
    @ApiModelProperty("会员类型ID")
    private String memberTypeId;

    @ApiModelProperty("会员等级ID")
    private String memberLevelId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Integer getUserScope() {
        return userScope;
    }

    public void setUserScope(Integer userScope) {
        this.userScope = userScope;
    }

    public Integer getLimitActivity() {
        return limitActivity;
    }

    public void setLimitActivity(Integer limitActivity) {
        this.limitActivity = limitActivity;
    }

    public Integer getLimitCoupon() {
        return limitCoupon;
    }

    public void setLimitCoupon(Integer limitCoupon) {
        this.limitCoupon = limitCoupon;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getMemberTypeId() {
        return memberTypeId;
    }

    public void setMemberTypeId(String memberTypeId) {
        this.memberTypeId = memberTypeId;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
    }
}
