/*
 * Extends MyCouponOutputDTO with how one coupon fares against a given order. It records whether
 * the coupon is usable, which products and order products it covers, why it is not usable, how
 * much more is needed, the amount of eligible products, the discount it yields and user info. A
 * coupon counts as usable unless someone sets available to false. The reason map starts empty, so
 * both values are defined before any setter runs.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.promotion.request.UserInfoDTO;

public class UseCouponOutputDTO extends MyCouponOutputDTO implements Serializable {

    private static final long serialVersionUID = 8586772308173110457L;

    /**
     * Defaults to true, so a result built without any check reads as usable.
     */
    @ApiModelProperty(desc = "是否有效")
    private boolean available = true;

    /**
     * 券关联的商品ID列表
     */
    @ApiModelProperty(desc = "券关联的商品id列表")
    private List<Long> mpIdList;
    @ApiModelProperty(desc = "券可用的orderProducts")
    private List<Long> orderProductIds;
    @ApiModelProperty(desc = "是否每一组支持多选")
    private Integer isGroupMultiSelect;

    /**
     * 不满足使用的原因
     */
    private Map<String,String> notAvailableReason = new HashMap<>();

    /**
     * 使用说明
     */
    @ApiModelProperty(desc = "使用说明")
    private String descriptionForUse;

    /**
     * 满足使用条件缺少的值
     */
    @ApiModelProperty(desc = "满足使用条件缺少的值")
    private BigDecimal lackingValue;


    @ApiModelProperty(desc = "可用该券的商品的金额")
    private BigDecimal availableMpAmount;

    /**
     * 该优惠券优惠的金额
     */
    @ApiModelProperty(desc = "该优惠券优惠的金额")
    private BigDecimal discountAmount;
    
    private UserInfoDTO userInfoDTO;
    /**
     * Only available and the reason map get values here; the lists, amounts and user info start
     * null.
     */
    public UseCouponOutputDTO() {
    }

    public Integer getIsGroupMultiSelect() {
		return isGroupMultiSelect;
	}

	public void setIsGroupMultiSelect(Integer isGroupMultiSelect) {
		this.isGroupMultiSelect = isGroupMultiSelect;
	}
	
	public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }

    public List<Long> getOrderProductIds() {
        return orderProductIds;
    }

    public void setOrderProductIds(List<Long> orderProductIds) {
        this.orderProductIds = orderProductIds;
    }

    public String getDescriptionForUse() {
        return descriptionForUse;
    }

    public void setDescriptionForUse(String descriptionForUse) {
        this.descriptionForUse = descriptionForUse;
    }

    /**
     * Null until set; nothing here enforces any relation between this amount and the discount or
     * eligible amount.
     */
    public BigDecimal getLackingValue() {
        return lackingValue;
    }

    public void setLackingValue(BigDecimal lackingValue) {
        this.lackingValue = lackingValue;
    }

    public BigDecimal getAvailableMpAmount() {
        return availableMpAmount;
    }

    public void setAvailableMpAmount(BigDecimal availableMpAmount) {
        this.availableMpAmount = availableMpAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns the live map, so reasons can be added straight into it without calling the setter.
     */
    public Map<String, String> getNotAvailableReason() {
        return notAvailableReason;
    }

    /**
     * Replaces the map wholesale; passing null makes later reads return null instead of an empty
     * map.
     */
    public void setNotAvailableReason(Map<String, String> notAvailableReason) {
        this.notAvailableReason = notAvailableReason;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public void setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
    }
}
