/*
 * Describes one referral code offered at checkout as a Swagger-documented, serializable bean. It
 * records which campaign the code belongs to, whether the buyer selected it and whether it can be
 * used, the discount it grants and the rebate it pays to the referrer. It holds values only;
 * eligibility, discount and rebate calculations happen in the code that reads these fields.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class ReferralCode implements Serializable {
	/**
	 * A fixed serial version lets a serialized instance read back after compatible field changes,
	 * instead of failing on a recomputed identifier.
	 */
	private static final long serialVersionUID = 2926180064521379427L;
	
	@ApiModelProperty(value = "推荐码活动id")
	private Long themeId;
	/**
	 * Primitive int flag, so it reads 0 when never set; the Integer fields below read null
	 * instead.
	 */
	@ApiModelProperty(value = "是否选择使用")
	private int selected;
	/**
	 * Paired with unavailableReason, which carries the text for a code that cannot be used.
	 */
	@ApiModelProperty(value = "是否可用")
	private int isAvailable;
	@ApiModelProperty(value = "推荐码ID")
	private Long referralCodeId;//推荐码ID
	@ApiModelProperty(value = "推荐码")
	private String referralCode;//推荐码
	@ApiModelProperty(value = "推荐码活动名称")
	private String themeName;//推荐码活动名称
	@ApiModelProperty(value = "推荐码开始时间")
	private String startTimeStr;//推荐码开始时间
	@ApiModelProperty(value = "推荐码结束时间")
	private String endTimeStr;//推荐码结束时间
	@ApiModelProperty(value = "优惠内容")
	private String favourableContent;//优惠内容
	/**
	 * Read together with contentType: the same number is an amount taken off under type 1 and a
	 * discount under type 2, so it must not be applied without checking the type.
	 */
	@ApiModelProperty(value = "优惠具体的value，依赖contentType")
	private BigDecimal contentValue;//优惠具体的value，依赖contentType
	@ApiModelProperty(value = "优惠类型  1：减   2：折")
	private Integer contentType;//优惠类型 
	@ApiModelProperty(value = "使用规则")
	private String useRuleInfo;//使用规则
	@ApiModelProperty(value = "返利人Id")
	private Long rebateUserId;//返利人Id
	/**
	 * rebateType chooses between commission and points; rebateValue and rebatePoints hold the
	 * matching payout, and ruleId names the points rule.
	 */
	@ApiModelProperty(value = "返利类型  1：佣金  2：积分")
	private Integer rebateType;//返利类型
	/**
	 * Per its description, 1 means rebateValue is a percentage and 2 means it is a fixed value.
	 */
	@ApiModelProperty(value = "返利类型  1：百分比  2：固定值")
	private Integer rebateModel;//返利模式
	@ApiModelProperty(value = "返利金额")
	private BigDecimal rebateValue;//返利金额
	@ApiModelProperty(value = "返利积分")
	private Integer rebatePoints;//返利积分
	@ApiModelProperty(value = "返利积分规则id")
	private Long ruleId;//返利积分规则id
	/**
	 * Integer flags for whether the code combines with coupons and with promotions; being boxed,
	 * they are null until set.
	 */
	@ApiModelProperty(value= "是否与券共享")
	private Integer shareWithCoupon;
	@ApiModelProperty(value= "是否与促销共享")
	private Integer shareWithPromotion;
	/**
	 * Only stored here; any capping of the discount at this limit is done by the code that reads
	 * it.
	 */
	@ApiModelProperty(value = "折扣上限")
	private BigDecimal discountLimit;//折扣上限
	@ApiModelProperty(value = "不可用原因")
	private String unavailableReason;//不可用原因
	
	
	public Long getThemeId() {
		return themeId;
	}
	public void setThemeId(Long themeId) {
		this.themeId = themeId;
	}
	/**
	 * Returns 0 for an instance whose selection was never set.
	 */
	public int getSelected() {
		return selected;
	}
	public void setSelected(int selected) {
		this.selected = selected;
	}
	public int getIsAvailable() {
		return isAvailable;
	}
	public void setIsAvailable(int isAvailable) {
		this.isAvailable = isAvailable;
	}
	public Long getReferralCodeId() {
		return referralCodeId;
	}
	public void setReferralCodeId(Long referralCodeId) {
		this.referralCodeId = referralCodeId;
	}
	public String getReferralCode() {
		return referralCode;
	}
	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}
	public String getThemeName() {
		return themeName;
	}
	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}
	public String getStartTimeStr() {
		return startTimeStr;
	}
	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}
	public String getEndTimeStr() {
		return endTimeStr;
	}
	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}
	public String getFavourableContent() {
		return favourableContent;
	}
	public void setFavourableContent(String favourableContent) {
		this.favourableContent = favourableContent;
	}
	public BigDecimal getContentValue() {
		return contentValue;
	}
	public void setContentValue(BigDecimal contentValue) {
		this.contentValue = contentValue;
	}
	public Integer getContentType() {
		return contentType;
	}
	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}
	public String getUseRuleInfo() {
		return useRuleInfo;
	}
	public void setUseRuleInfo(String useRuleInfo) {
		this.useRuleInfo = useRuleInfo;
	}
	public Long getRebateUserId() {
		return rebateUserId;
	}
	public void setRebateUserId(Long rebateUserId) {
		this.rebateUserId = rebateUserId;
	}
	public Integer getRebateType() {
		return rebateType;
	}
	public void setRebateType(Integer rebateType) {
		this.rebateType = rebateType;
	}
	public BigDecimal getRebateValue() {
		return rebateValue;
	}
	public void setRebateValue(BigDecimal rebateValue) {
		this.rebateValue = rebateValue;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	public Integer getRebatePoints() {
		return rebatePoints;
	}
	public void setRebatePoints(Integer rebatePoints) {
		this.rebatePoints = rebatePoints;
	}
	public Integer getRebateModel() {
		return rebateModel;
	}
	public void setRebateModel(Integer rebateModel) {
		this.rebateModel = rebateModel;
	}
	public Integer getShareWithCoupon() {
		return shareWithCoupon;
	}
	public void setShareWithCoupon(Integer shareWithCoupon) {
		this.shareWithCoupon = shareWithCoupon;
	}
	public Integer getShareWithPromotion() {
		return shareWithPromotion;
	}
	public void setShareWithPromotion(Integer shareWithPromotion) {
		this.shareWithPromotion = shareWithPromotion;
	}
	public BigDecimal getDiscountLimit() {
		return discountLimit;
	}
	public void setDiscountLimit(BigDecimal discountLimit) {
		this.discountLimit = discountLimit;
	}
	/**
	 * Returns null until a reason has been set.
	 */
	public String getUnavailableReason() {
		return unavailableReason;
	}
	public void setUnavailableReason(String unavailableReason) {
		this.unavailableReason = unavailableReason;
	}
}
