/*
 * Holds the settings of one group-buy activity as handed back to callers: its date window, price,
 * platform, group size, per-user launch and join caps, lottery options, review status, products,
 * coupon and shipping rules, tag list and channel codes. Each field is a plain property with a
 * matching getter and setter and no checks, so callers get values exactly as they were set. Many
 * rules come as a 0/1 switch field paired with a count field. The class implements
 * java.io.Serializable so instances can be passed between services.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field changes it for readers of older serialized copies.
 */
public class PatchGrouponThemeOutputDTO implements Serializable {

	@ApiModelProperty(desc="拼团活动ID")
	private Long id;

	@ApiModelProperty(desc="拼团活动名")
	private String activityTitle;

	@ApiModelProperty(desc="活动开始时间")
	private Date effStartDate;

	@ApiModelProperty(desc="活动结束时间")
	private Date effEndDate;

	@ApiModelProperty(desc="0: 全场 1：APP 2: 微信")
	private Integer applicablePlatform;

	@ApiModelProperty(desc="拼团活动价格")
	private BigDecimal activityPrice;

	@ApiModelProperty(desc="活动商品名称")
	private String activitySubTitle;

	@ApiModelProperty(desc="开团后组团时间限制类型 0：不限制；1：限制")
	private Integer togetherTimeType;

	@ApiModelProperty(desc="开团后组团时间限制")
	private Integer togetherTimeLimit;

	@ApiModelProperty(desc="支付方式限制 0：不限制；1：限制")
	private Integer payTypeLimit;

	@ApiModelProperty(desc="成团人数")
	private Integer groupMembers;

	@ApiModelProperty(desc="活动用户限制 0：不限；1：新用户；2：老用")
	private Integer customerLimit;

	@ApiModelProperty(desc="库存类型")
	private Integer stockType;

	@ApiModelProperty(desc="拼团是否抽奖")
	private Integer isLuckyDraw;

	@ApiModelProperty(desc="抽奖中奖数")
	private Integer luckyGroups;

	@ApiModelProperty(desc="个人开团限制类型 0：不限制；1：限制")
	private Integer individualLaunchType;

	@ApiModelProperty(desc="个人开团限制次数")
	private Integer individualLaunchTime;

	@ApiModelProperty(desc="个人参团限制类型 0：不限制；1：限制")
	private Integer individualJoinType;

	@ApiModelProperty(desc="个人参团限制次数")
	private Integer individualJoinTime;

	@ApiModelProperty(desc="团长享受折扣")
	private Integer captainDiscount;

	@ApiModelProperty(desc="0:待提交 1：待审核 2：审核拒绝" +
			" 3：审核通过未生效 4：审核通过已生效 5：已结束")
	private Integer status;

	@ApiModelProperty(desc="活动商品id")
	private Long mpId;

	@ApiModelProperty(desc="活动中多个商品的mpId，目前只支持同系列品中多个商品")
	private List<Long> mpIds;

	@ApiModelProperty(desc="商品数量")
	private Integer num;

	@ApiModelProperty(desc="活动产品code")
	private String productCode;

	@ApiModelProperty(desc="活动产品名称")
	private String productName;

	@ApiModelProperty(desc="活动说明")
	private String description;

	@Deprecated
	@ApiModelProperty(desc="优惠券排斥，已废弃，改用canUseCoupon")
	private Integer couponConflictType;

	@ApiModelProperty(desc="拼团模式")
	private Integer type;

	@ApiModelProperty(desc="创建商家id")
	private Long createMerchantId;

	@ApiModelProperty(desc="创建商家名称")
	private String createMerchantName;

	@ApiModelProperty(desc="参与方式")
	private Integer activityType;

	@ApiModelProperty(desc="选品范围")
	private Integer merchantType;

	@ApiModelProperty(desc="平台")
	private Integer promPlatform;

	@ApiModelProperty(desc="成团件数开关   0：否  1：是")
	private Integer reachNumLimitSwitch;

	@ApiModelProperty(desc="成团件数")
	private Integer reachNumLimitVlue;

	@ApiModelProperty(desc = "免邮费类型,默认不免邮, 0: 不免邮，1:单品免邮， 2：整单免邮")
	private Integer freeShipping = 0;

	@ApiModelProperty(desc = "活动是否可以使用优惠券, 0: 不可用，1:可用")
	private Integer canUseCoupon = 0;

	@ApiModelProperty(desc = "标签信息")
	private List<ThemeResultDTO> themeInfoList;

	@ApiModelProperty(desc = "自动成团设置")
	private Integer autoCompleteTime;

	@ApiModelProperty(desc = "父拼团id，针对单拼和品牌团，多拼是本身，传递给trade，传到订单，为了查询分佣")
	private Long parentGroupId;

	@ApiModelProperty(desc = "前台活动类型")
	private Integer frontPromotionType;

	@ApiModelProperty(desc = "拼团渠道信息")
	private List<String> channelCodes;

	public List<String> getChannelCodes() {
		return channelCodes;
	}

	public void setChannelCodes(List<String> channelCodes) {
		this.channelCodes = channelCodes;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getActivityTitle() {
		return activityTitle;
	}
	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}
	public Date getEffStartDate() {
		return effStartDate;
	}
	public void setEffStartDate(Date effStartDate) {
		this.effStartDate = effStartDate;
	}
	public Date getEffEndDate() {
		return effEndDate;
	}
	public void setEffEndDate(Date effEndDate) {
		this.effEndDate = effEndDate;
	}
	public Integer getApplicablePlatform() {
		return applicablePlatform;
	}
	public void setApplicablePlatform(Integer applicablePlatform) {
		this.applicablePlatform = applicablePlatform;
	}
	public BigDecimal getActivityPrice() {
		return activityPrice;
	}
	public void setActivityPrice(BigDecimal activityPrice) {
		this.activityPrice = activityPrice;
	}
	public String getActivitySubTitle() {
		return activitySubTitle;
	}
	public void setActivitySubTitle(String activitySubTitle) {
		this.activitySubTitle = activitySubTitle;
	}
	public Integer getTogetherTimeType() {
		return togetherTimeType;
	}
	public void setTogetherTimeType(Integer togetherTimeType) {
		this.togetherTimeType = togetherTimeType;
	}
	public Integer getTogetherTimeLimit() {
		return togetherTimeLimit;
	}
	public void setTogetherTimeLimit(Integer togetherTimeLimit) {
		this.togetherTimeLimit = togetherTimeLimit;
	}
	public Integer getPayTypeLimit() {
		return payTypeLimit;
	}
	public void setPayTypeLimit(Integer payTypeLimit) {
		this.payTypeLimit = payTypeLimit;
	}
	public Integer getGroupMembers() {
		return groupMembers;
	}
	public void setGroupMembers(Integer groupMembers) {
		this.groupMembers = groupMembers;
	}
	public Integer getCustomerLimit() {
		return customerLimit;
	}
	public void setCustomerLimit(Integer customerLimit) {
		this.customerLimit = customerLimit;
	}
	public Integer getStockType() {
		return stockType;
	}
	public void setStockType(Integer stockType) {
		this.stockType = stockType;
	}
	public Integer getIsLuckyDraw() {
		return isLuckyDraw;
	}
	public void setIsLuckyDraw(Integer isLuckyDraw) {
		this.isLuckyDraw = isLuckyDraw;
	}
	public Integer getLuckyGroups() {
		return luckyGroups;
	}
	public void setLuckyGroups(Integer luckyGroups) {
		this.luckyGroups = luckyGroups;
	}
	public Integer getIndividualLaunchType() {
		return individualLaunchType;
	}
	public void setIndividualLaunchType(Integer individualLaunchType) {
		this.individualLaunchType = individualLaunchType;
	}
	public Integer getIndividualLaunchTime() {
		return individualLaunchTime;
	}
	public void setIndividualLaunchTime(Integer individualLaunchTime) {
		this.individualLaunchTime = individualLaunchTime;
	}
	public Integer getIndividualJoinType() {
		return individualJoinType;
	}
	public void setIndividualJoinType(Integer individualJoinType) {
		this.individualJoinType = individualJoinType;
	}
	public Integer getIndividualJoinTime() {
		return individualJoinTime;
	}
	public void setIndividualJoinTime(Integer individualJoinTime) {
		this.individualJoinTime = individualJoinTime;
	}
	public Integer getCaptainDiscount() {
		return captainDiscount;
	}
	public void setCaptainDiscount(Integer captainDiscount) {
		this.captainDiscount = captainDiscount;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Long getMpId() {
		return mpId;
	}
	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}
	public List<Long> getMpIds() {
		return mpIds;
	}
	public void setMpIds(List<Long> mpIds) {
		this.mpIds = mpIds;
	}
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getCouponConflictType() {
		return couponConflictType;
	}
	public void setCouponConflictType(Integer couponConflictType) {
		this.couponConflictType = couponConflictType;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Long getCreateMerchantId() {
		return createMerchantId;
	}
	public void setCreateMerchantId(Long createMerchantId) {
		this.createMerchantId = createMerchantId;
	}
	public String getCreateMerchantName() {
		return createMerchantName;
	}
	public void setCreateMerchantName(String createMerchantName) {
		this.createMerchantName = createMerchantName;
	}
	public Integer getActivityType() {
		return activityType;
	}
	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}
	public Integer getMerchantType() {
		return merchantType;
	}
	public void setMerchantType(Integer merchantType) {
		this.merchantType = merchantType;
	}
	public Integer getPromPlatform() {
		return promPlatform;
	}
	public void setPromPlatform(Integer promPlatform) {
		this.promPlatform = promPlatform;
	}
	public Integer getReachNumLimitSwitch() {
		return reachNumLimitSwitch;
	}
	public void setReachNumLimitSwitch(Integer reachNumLimitSwitch) {
		this.reachNumLimitSwitch = reachNumLimitSwitch;
	}
	public Integer getReachNumLimitVlue() {
		// Accessor names match the field name exactly, and renaming either one changes the bean
		// property name that mappers read.
		return reachNumLimitVlue;
	}
	public void setReachNumLimitVlue(Integer reachNumLimitVlue) {
		this.reachNumLimitVlue = reachNumLimitVlue;
	}

	/**
	 * Can return null if a caller has passed null to setFreeShipping, even though the field starts
	 * at 0.
	 */
	public Integer getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(Integer freeShipping) {
		this.freeShipping = freeShipping;
	}

	public Integer getCanUseCoupon() {
		return canUseCoupon;
	}

	public void setCanUseCoupon(Integer canUseCoupon) {
		this.canUseCoupon = canUseCoupon;
	}

	public List<ThemeResultDTO> getThemeInfoList() {
		return themeInfoList;
	}

	/**
	 * Stores the reference without copying, as with every list setter in this class.
	 */
	public void setThemeInfoList(List<ThemeResultDTO> themeInfoList) {
		this.themeInfoList = themeInfoList;
	}

	public Integer getAutoCompleteTime() {
		return autoCompleteTime;
	}

	public void setAutoCompleteTime(Integer autoCompleteTime) {
		this.autoCompleteTime = autoCompleteTime;
	}

	public Long getParentGroupId() {
		return parentGroupId;
	}

	public void setParentGroupId(Long parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	public Integer getFrontPromotionType() {
		return frontPromotionType;
	}

	/**
	 * Last accessor pair and plain pass-through, like the rest.
	 */
	public void setFrontPromotionType(Integer frontPromotionType) {
		this.frontPromotionType = frontPromotionType;
	}

}
