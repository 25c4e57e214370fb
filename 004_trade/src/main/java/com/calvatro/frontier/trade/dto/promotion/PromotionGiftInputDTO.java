/*
 * Request object for working out promotion gifts from a cart: it carries the user, the cart items,
 * the platform, an optional payment type, optional user attributes and a flag for splitting
 * front-end gifts by merchant. It keeps its own platform field, which replaces the accessors
 * inherited from BaseInputDTO.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ody.soa.promotion.request.UserInfoDTO;

public class PromotionGiftInputDTO extends BaseInputDTO implements Serializable {
    private static final long serialVersionUID = -4645396660134248090L;
    /**
     * 支付方式
     */
    @ApiModelProperty(desc = "支付方式", required = false)
    private Integer payType;

    /**
     * 用户id
     */
    @ApiModelProperty(desc = "用户Id", required = true)
    private Long userId;
    /**
     * 商品列表
     */
    @ApiModelProperty(desc = "购物车商品列表", required = true)
    private List<PromotionCartItem> productItemList = new ArrayList<>();
    /**
     * 平台
     */
    @ApiModelProperty(desc = "平台", required = true)
    private Integer platform;
    /**
     * 前台赠品是否按商家拆分
     */
    @ApiModelProperty(desc = "前台赠品是否按商家拆分", required = false)
    private boolean merchantConfig = Boolean.TRUE;
    /**
     * 用户属性
     */
    @ApiModelProperty(desc = "用户属性", required = false)
    private UserInfoDTO userInfo;

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The field starts as an empty ArrayList, so this returns a non-null list unless
     * setProductItemList was given null.
     */
    public List<PromotionCartItem> getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(List<PromotionCartItem> productItemList) {
        this.productItemList = productItemList;
    }

    /**
     * Overrides the inherited accessor to read this class's own platform field, so calls made
     * through a BaseInputDTO reference also return the value set here.
     */
    @Override
    public Integer getPlatform() {
        return platform;
    }

    @Override
    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    /**
     * The field defaults to true, unboxed from Boolean.TRUE, and as a primitive it can never be
     * null, so a request that never sets it counts as splitting front-end gifts by merchant.
     */
    public boolean getMerchantConfig() {
        return merchantConfig;
    }

    public void setMerchantConfig(boolean merchantConfig) {
        this.merchantConfig = merchantConfig;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }
}
