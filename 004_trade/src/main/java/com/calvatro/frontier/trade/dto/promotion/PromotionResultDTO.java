/*
 * Carries one promotion's settings as a serializable value object. It holds identity, time window,
 * scope, gift and coupon rules, presale dates, and member and channel restrictions, plus nested
 * rule, merchant, theme, limit and schedule DTOs. The class has no logic: each field has a plain
 * getter and setter that neither validates, converts nor copies, so whatever a caller sets comes
 * back unchanged and fields can be filled in any order. Only freeShipping starts with a value, 0;
 * every other field is null until set.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so every field type, including the nested DTO classes and what they
 * hold, must itself be serializable. Otherwise writing an instance through Java serialization
 * fails with NotSerializableException.
 */
public class PromotionResultDTO implements Serializable {

    /**
     * Fixed so that adding or removing fields keeps the serialized class identity stable. Changing
     * this number makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3021192194187564386L;

    private Long promotionId;
    private Long themeId;
    /**
     * startTime and endTime are stored as given, and nothing checks that start precedes end or
     * that either is set. The java.util.Date objects are shared with the caller, so mutating one
     * after setting it changes this DTO.
     */
    private Date startTime;
    private Date endTime;
    private String promTitle;
    /**
     * A single platform code, while applicablePlatformList below carries a list of platform codes.
     * Nothing here keeps the two consistent.
     */
    private Integer promPlatform; //平台载体
    private Integer promType;
    /**
     * Flag-like fields such as this one are nullable Integer wrappers, so an unset value is null
     * rather than 0. Unboxing such a value into an int throws NullPointerException.
     */
    private Integer isSeckill;
    /**
     * Single scope value; userScopeList holds a list form, and the two are set independently of
     * each other.
     */
    private Integer userScope;
    private Integer joinType;
    /**
     * No bound is applied, so zero, negative and null values are stored exactly as given.
     */
    private Integer joinTimesLimit;
    private Integer status;
    private Long createUserid;
    private Date createTime;
    private String createUsername;
    private Long companyId;
    /**
     * The list reference is stored and returned as is, so adding to the list obtained from the
     * getter changes this DTO's contents. A null list and an empty list are distinct states.
     */
    private List<PromotionRuleResultDTO> promotionRuleInfoList;
    /**
     * The annotation marks only the field; getThemeInfo and setThemeInfo carry no annotation, so
     * their callers get no deprecation warning.
     */
    @Deprecated
    private ThemeResultDTO themeInfo;
    private List<MerchantResultDTO> merchantList;
    /**
     * Held as a String, unlike the Integer type codes around it, so comparisons must use string
     * values.
     */
    private String payType;
    private Integer limitType;

    private Integer contentType; //1金额2数量'
    private Integer giftRule; //1规则1 2规则2'
    private Integer giftLimit4Multy; //赠品领取限量
    /**
     * Only stored; this class does no ordering by it, and a null priority stays null.
     */
    private Integer priority; //权重
    /**
     * Deprecated like themeInfo, and its accessors are likewise unannotated.
     */
    @Deprecated
    private Date themeEndDate;
    private String description;
    private String remark; //备注
    /**
     * Typed as Integer while the other identifiers here are Long, so assigning a Long id needs an
     * explicit conversion.
     */
    private Integer commissionId;//佣金id
    private List<Integer> userScopeList;
    private List<Integer> applicablePlatformList;
    /**
     * Entries are not range-checked, and duplicates are kept, since the setter stores the list
     * exactly as passed.
     */
    private List<Integer> cycleTimeWeekList;
    private List<Integer> checkoutModeList; // 结算周期(普通：半月结；商城：半月结、月结)
    private Integer commissionSign;//是否计算佣金
    private Integer canUseCoupon; //可否使用代金券
    private Integer isSuperposition; //是否允许双倍叠加
    private Integer giftType;
    private Integer couponSendTiming;//优惠券赠送时机
    private Integer isPublish;//是否订单可见
    /**
     * As with startTime and endTime, the presale balance window is not checked for order, either
     * against itself or against the main activity window.
     */
    private Date presellFinalStartTime;//预售尾款支付开始时间
    private Date presellFinalEndTime;//预售尾款支付结束时间
    private Date deliveryTime;//预计发货时间
    private Integer canReturnPremoney;//预售定金可可否退还
    private Integer scheduleStatus;//活动子状态
    private String promLabel;
    private Long createMerchantId;//创建门店id(app为merchantid)
    private String createMerchantName;//创建门店name(app为merchantname)
    private Integer activityType;//1：单店活动；2：全城活动
    private Integer merchantType;//1：平台方；2：商家
    private PromotionLimitRuleResultDTO promotionLimitRule;
    /**
     * The only field with a default, so a new instance reports 0 here rather than null.
     * setFreeShipping(null) still replaces it with null.
     */
    private Integer freeShipping = 0;
    private List<ActivityScheduleDTO> activityScheduleList;
    //商城返回前台用（1:购买有礼；2:购买送券；3：精彩活动；4：满减/折；'
//    5.团购 。
    private Integer frontPormotionType;
    //规则描述
    private String ruleDesc;
    /**
     * Set independently of ruleDesc; neither is derived from the other or from
     * promotionRuleInfoList.
     */
    private String ruleDescLan2;
    //主题信息
    private List<ThemeResultDTO> themeInfoList;
    //商城-单品商品预售价格模式
    private Integer presellPriceMode;
    /**
     * 限定会员;1:全部会员、2:等级会员
     */
    private List<String> memberTypes;
    /**
     * 等级会员(付费)
     */
    private List<String> memberLevels;
    /**
     * 付费会员主题
     */
    private List<String> memberCardThemeList;
    /**
     * 主页-是否互斥: 0:不互斥  1:互斥
     */
    private Integer isExclusion;
    /**
     * 组合优惠标识: 0:否 1:是
     */
    private Long combinedOffer;

    /**
     * 0:APP_PC活动 1:商家活动
     */
    private Integer scopeType;

    /**
     * 渠道编码 scopeType=1 时有值
     */
    private List<String> channelCodes;

    /**
     * 0表示固定商品
     */
    private Integer selectionRange;

    /**
     * 0:不限制 1:超过限制加入购物车 2:超过限制不允许加入购物车 主要用于商品限购
     */
    private Integer overlimitType;

    /**
     * 三方预热时间
     */
    private String schPreheatingTime;

    public String getRuleDescLan2() {
        return ruleDescLan2;
    }

    public void setRuleDescLan2(String ruleDescLan2) {
        this.ruleDescLan2 = ruleDescLan2;
    }

    /**
     * Returned as the raw String it was set with. Unlike the Date fields, no format is imposed, so
     * producers and readers must agree on one.
     */
    public String getSchPreheatingTime() {
        return schPreheatingTime;
    }

    public void setSchPreheatingTime(String schPreheatingTime) {
        this.schPreheatingTime = schPreheatingTime;
    }

    /**
     * Only 0 has a documented meaning on the field; any other value passes through unchanged.
     */
    public Integer getSelectionRange() {
        return selectionRange;
    }

    public void setSelectionRange(Integer selectionRange) {
        this.selectionRange = selectionRange;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    /**
     * Accepted whatever scopeType holds. The field note that codes exist only when scopeType is 1
     * is not enforced here, so callers must set the two consistently.
     */
    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public Integer getScopeType() {
        return scopeType;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    /**
     * Returns a Long although the field documents a 0/1 flag. For a set flag,
     * Long.valueOf(1).equals(getCombinedOffer()) is true, while
     * Integer.valueOf(1).equals(getCombinedOffer()) is false.
     */
    public Long getCombinedOffer() {
        return combinedOffer;
    }

    public void setCombinedOffer(Long combinedOffer) {
        this.combinedOffer = combinedOffer;
    }

    public Integer getIsExclusion() {
        return isExclusion;
    }

    public void setIsExclusion(Integer isExclusion) {
        this.isExclusion = isExclusion;
    }

    public List<String> getMemberCardThemeList() {
        return memberCardThemeList;
    }

    public void setMemberCardThemeList(List<String> memberCardThemeList) {
        this.memberCardThemeList = memberCardThemeList;
    }

    /**
     * The documented codes 1 and 2 are held as Strings, so a check must compare with "2" and not
     * the Integer 2. For example, contains(2) on this list returns false even when "2" is present.
     */
    public List<String> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(List<String> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public List<String> getMemberLevels() {
        return memberLevels;
    }

    public void setMemberLevels(List<String> memberLevels) {
        this.memberLevels = memberLevels;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Integer getPromPlatform() {
        return promPlatform;
    }

    public void setPromPlatform(Integer promPlatform) {
        this.promPlatform = promPlatform;
    }

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public Integer getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(Integer isSeckill) {
        this.isSeckill = isSeckill;
    }

    public Integer getUserScope() {
        return userScope;
    }

    public void setUserScope(Integer userScope) {
        this.userScope = userScope;
    }

    public Integer getJoinType() {
        return joinType;
    }

    public void setJoinType(Integer joinType) {
        this.joinType = joinType;
    }

    public Integer getJoinTimesLimit() {
        return joinTimesLimit;
    }

    public void setJoinTimesLimit(Integer joinTimesLimit) {
        this.joinTimesLimit = joinTimesLimit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<PromotionRuleResultDTO> getPromotionRuleInfoList() {
        return promotionRuleInfoList;
    }

    public void setPromotionRuleInfoList(List<PromotionRuleResultDTO> promotionRuleInfoList) {
        this.promotionRuleInfoList = promotionRuleInfoList;
    }

    public ThemeResultDTO getThemeInfo() {
        return themeInfo;
    }

    public void setThemeInfo(ThemeResultDTO themeInfo) {
        this.themeInfo = themeInfo;
    }

    public List<MerchantResultDTO> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantResultDTO> merchantList) {
        this.merchantList = merchantList;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getGiftRule() {
        return giftRule;
    }

    public void setGiftRule(Integer giftRule) {
        this.giftRule = giftRule;
    }

    public Integer getGiftLimit4Multy() {
        return giftLimit4Multy;
    }

    public void setGiftLimit4Multy(Integer giftLimit4Multy) {
        this.giftLimit4Multy = giftLimit4Multy;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Date getThemeEndDate() {
        return themeEndDate;
    }

    public void setThemeEndDate(Date themeEndDate) {
        this.themeEndDate = themeEndDate;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(Integer commissionId) {
        this.commissionId = commissionId;
    }

    public List<Integer> getUserScopeList() {
        return userScopeList;
    }

    public void setUserScopeList(List<Integer> userScopeList) {
        this.userScopeList = userScopeList;
    }

    public List<Integer> getApplicablePlatformList() {
        return applicablePlatformList;
    }

    public void setApplicablePlatformList(List<Integer> applicablePlatformList) {
        this.applicablePlatformList = applicablePlatformList;
    }

    public List<Integer> getCycleTimeWeekList() {
        return cycleTimeWeekList;
    }

    public void setCycleTimeWeekList(List<Integer> cycleTimeWeekList) {
        this.cycleTimeWeekList = cycleTimeWeekList;
    }

    public Integer getCommissionSign() {
        return commissionSign;
    }

    public void setCommissionSign(Integer commissionSign) {
        this.commissionSign = commissionSign;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Integer getIsSuperposition() {
        return isSuperposition;
    }

    public void setIsSuperposition(Integer isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }


    public Integer getCouponSendTiming() {
        return couponSendTiming;
    }

    public void setCouponSendTiming(Integer couponSendTiming) {
        this.couponSendTiming = couponSendTiming;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public Date getPresellFinalStartTime() {
        return presellFinalStartTime;
    }

    public void setPresellFinalStartTime(Date presellFinalStartTime) {
        this.presellFinalStartTime = presellFinalStartTime;
    }

    public Date getPresellFinalEndTime() {
        return presellFinalEndTime;
    }

    public void setPresellFinalEndTime(Date presellFinalEndTime) {
        this.presellFinalEndTime = presellFinalEndTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Integer getCanReturnPremoney() {
        return canReturnPremoney;
    }

    public void setCanReturnPremoney(Integer canReturnPremoney) {
        this.canReturnPremoney = canReturnPremoney;
    }

    public Integer getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public String getPromLabel() {
        return promLabel;
    }

    public void setPromLabel(String promLabel) {
        this.promLabel = promLabel;
    }

    public PromotionLimitRuleResultDTO getPromotionLimitRule() {
        return promotionLimitRule;
    }

    public void setPromotionLimitRule(PromotionLimitRuleResultDTO promotionLimitRule) {
        this.promotionLimitRule = promotionLimitRule;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public List<ActivityScheduleDTO> getActivityScheduleList() {
        return activityScheduleList;
    }

    /**
     * A null argument clears the schedule list. Later changes to the passed list show through this
     * DTO because no copy is made.
     */
    public void setActivityScheduleList(List<ActivityScheduleDTO> activityScheduleList) {
        this.activityScheduleList = activityScheduleList;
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

    /**
     * The codes 1 to 5 are described only on the field. This getter returns whatever was set,
     * including codes outside that range or null.
     */
    public Integer getFrontPormotionType() {
        return frontPormotionType;
    }

    public void setFrontPormotionType(Integer frontPormotionType) {
        this.frontPormotionType = frontPormotionType;
    }

    /**
     * Holds the theme list alongside the deprecated single themeInfo. Setting one does not fill
     * the other, so readers of themeInfo see null unless it is set separately.
     */
    public List<ThemeResultDTO> getThemeInfoList() {
        return themeInfoList;
    }

    public void setThemeInfoList(List<ThemeResultDTO> themeInfoList) {
        this.themeInfoList = themeInfoList;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public List<Integer> getCheckoutModeList() {
        return checkoutModeList;
    }

    /**
     * Stored as passed, with no check of which settlement cycles are allowed for a given merchant
     * kind.
     */
    public void setCheckoutModeList(List<Integer> checkoutModeList) {
        this.checkoutModeList = checkoutModeList;
    }

    public Integer getPresellPriceMode() {
        return presellPriceMode;
    }

    public void setPresellPriceMode(Integer presellPriceMode) {
        this.presellPriceMode = presellPriceMode;
    }

    /**
     * Returns the stored code without checking that it lies in 0 to 2. A null means unset, which
     * is distinct from the documented 0.
     */
    public Integer getOverlimitType() {
        return overlimitType;
    }

    public void setOverlimitType(Integer overlimitType) {
        this.overlimitType = overlimitType;
    }
}
