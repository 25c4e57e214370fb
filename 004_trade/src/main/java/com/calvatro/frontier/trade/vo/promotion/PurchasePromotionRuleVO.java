/*
 * Holds one promotion rule and its priced result for one purchased item, as a serializable bean
 * whose getters and setters only read and assign fields. Callers fill it field by field. Three
 * fields get defaults when an instance is made: isCheckStock 1, freeShipping 0 and overLimitType
 * 1. Every other field starts as null, so readers must handle null for any value that was never
 * set. Setters keep the reference they are given, so the list, set, dates and DTOs are shared with
 * whoever passed them in. Rule settings, per-item pricing, presale terms and display data all sit
 * in this one object.
 */
package com.calvatro.frontier.trade.vo.promotion;

import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionRuleDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Java serialization of an instance needs the runtime type of every non-null field, including the
 * DTO fields, to be serializable; otherwise writing fails with NotSerializableException.
 */
public class PurchasePromotionRuleVO implements Serializable{

    /**
     * Must stay fixed: reading a stream written under a different value fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2323694845726420459L;

    @ApiModelProperty(desc = "促销ID")
    private Long promotionId;

    @ApiModelProperty(desc = "促销活动名称")
    private String promTitle;

    /**
     * Null when unset. Comparing two priorities with == compares Integer references, so 128 == 128
     * can be false outside the cached range -128 to 127; use equals or compareTo.
     */
    @ApiModelProperty(desc = "促销优先级")
    private Integer priority;

    @ApiModelProperty(desc = "促销条件类型")
    private Integer conditionType;

    /**
     * Holds whole numbers only, so a threshold such as 99.5 cannot be stored here, unlike the
     * BigDecimal conditionValue of ReferralCodeRuleVO.
     */
    @ApiModelProperty(desc = "促销条件限制")
    private Integer conditionValue;

    @ApiModelProperty(desc = "促销类型")
    private Integer contentType;

    @ApiModelProperty(desc = "商品ID")
    private Long mpId;

    @ApiModelProperty(desc = "orderProduct的Id")
    private Long id;

    @ApiModelProperty(desc = "系列虚码id")
    private Long seriesParentId;

    @ApiModelProperty(desc = "促销幅度")
    private Integer contentValue;

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal while compareTo returns
     * 0; pick compareTo when matching prices.
     */
    @ApiModelProperty(desc = "促销价格")
    private BigDecimal price;

    @ApiModelProperty(desc = "商品最高价",required = false)
    private BigDecimal highestPrice;

    /**
     * Unboxing a null buyNum throws NullPointerException, for example in
     * BigDecimal.valueOf(buyNum) while computing a line total.
     */
    @ApiModelProperty(desc = "该商品购买数量")
    private Integer buyNum;

    @ApiModelProperty(desc = "促销后总价")
    private BigDecimal amount;

    @ApiModelProperty(desc = "是否是倍量 ")
    private Integer isSuperposition;

    @ApiModelProperty(desc = "规则Id")
    private Long ruleId;

    /**
     * Date is mutable and the getter returns the stored instance, so calling setTime on the result
     * moves this promotion's validity window too; the same holds for every Date field below.
     */
    @ApiModelProperty(desc = "有效期 开始时间 ")
    private Date startTime;

    @ApiModelProperty(desc = "有效期 结束时间")
    private Date endTime;

    @ApiModelProperty(desc = "返回标签文字")
    private String iconText;

    @ApiModelProperty(desc = "返回标签图片")
    private String iconUrl;

    /**
     * Kept as text, so sorting by it as strings puts "10" before "9"; numeric ordering needs
     * parsing first.
     */
    @ApiModelProperty(desc = "促销图标权重，用来在展示的时候排序")
    private String iconWeight;

    @ApiModelProperty(desc = "尾款开始时间")
    private Date presellFinalStartTime;

    @ApiModelProperty(desc = "尾款结束时间")
    private Date presellFinalEndTime;

    @ApiModelProperty(desc = "预计发货时间")
    private Date deliveryTime;

    @ApiModelProperty(desc = "定金金额")
    private BigDecimal presellDownPrice;

    @ApiModelProperty(desc = "定金抵扣金额")
    private BigDecimal presellOffsetPrice;

    @ApiModelProperty(desc = "总金额")
    private BigDecimal presellTotalPrice;

    @ApiModelProperty(desc = "统一促销前台type")
    private Integer frontPromotionType;

    @ApiModelProperty(desc = "是否可使用优惠券")
    private Integer canUseCoupon;

    @ApiModelProperty(desc = "是否退定金 1：是  0：否")
    private Integer canReturnPremoney;

    @ApiModelProperty(desc = "已预订数量")
    private Long bookNum;

    /**
     * Each new instance gets its own Integer object holding 1, so a reference check such as ==
     * Integer.valueOf(1) can be false even though the value is 1; compare with equals.
     */
    @ApiModelProperty(desc = "是否校验库存")
    private Integer isCheckStock = new Integer(1);

    @ApiModelProperty(desc = "促销标签背景颜色")
    private String bgColor;

    @ApiModelProperty(desc = "促销标签字体颜色")
    private String fontColor;

    /**
     * The setter keeps the caller's object, so later changes to it show through here.
     */
    @ApiModelProperty(desc = "促销限制信息")
    private PromotionLimitDTO limitInfo;

    /**
     * Defaults to 0 for each new instance, but the setter accepts any Integer, so
     * setFreeShipping(null) leaves it null.
     */
    @ApiModelProperty(desc = "免邮费类型,默认不免邮, 0: 不免邮，1：单品免邮，2：整单免邮")
    private Integer freeShipping = 0;

    @ApiModelProperty(desc = "预售价模式，1是一口价，2是阶梯价")
    private Integer presellPriceMode;

    /**
     * Null until set. The setter stores the list as given, so elements the caller adds or removes
     * afterwards appear here too.
     */
    @ApiModelProperty(desc = "促销规则，用来返回阶梯规则")
    private List<PromotionRuleDTO> ruleList;

    @ApiModelProperty(desc = "尾款金额")
    private BigDecimal finalPaymentAmount;

    /**
     * A null set (never assigned) and an empty set are distinct states that readers must tell
     * apart.
     */
    @ApiModelProperty(desc = "结算方式，如果有值是0，代表所有都支持")
    private Set<Integer> checkoutTypes;

    @ApiModelProperty(desc = "促销描述")
    private String ruleDesc;

    /**
     * Defaults to 1 for each new instance; like the other defaults it can be overwritten with
     * null.
     */
    @ApiModelProperty(desc = "超限规则 默认值为1 原价购买")
    private Integer overLimitType = 1;

    private BigDecimal promotionSavedAmount;//满减 满折促销  省了多少钱

    private Integer promotionTimes;//商品参与促销 的次数

    @ApiModelProperty(desc = "promotionRule表id,众筹会返回")
    private Long promotionRuleId;

    private Long storeId;

    private Long mmpId;

    @ApiModelProperty(desc = "商品类型")
    private Integer typeOfProduct;

    /**
     * No import is declared for this type, so it is resolved from this class's own package.
     */
    @ApiModelProperty(desc = "规则信息")
    private MktThemeConfigPlainDto mktThemeConfigPlainDto;

    /**
     * Like every accessor in this class, this returns or assigns the field directly, with no
     * copying, validation or null check.
     */
    public MktThemeConfigPlainDto getMktThemeConfigPlainDto() {
        return mktThemeConfigPlainDto;
    }

    public void setMktThemeConfigPlainDto(MktThemeConfigPlainDto mktThemeConfigPlainDto) {
        this.mktThemeConfigPlainDto = mktThemeConfigPlainDto;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Integer getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getIsSuperposition() {
        return isSuperposition;
    }

    public void setIsSuperposition(Integer isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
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

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconWeight() {
        return iconWeight;
    }

    public void setIconWeight(String iconWeight) {
        this.iconWeight = iconWeight;
    }

    public PromotionLimitDTO getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(PromotionLimitDTO limitInfo) {
        this.limitInfo = limitInfo;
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

    public BigDecimal getPresellDownPrice() {
        return presellDownPrice;
    }

    public void setPresellDownPrice(BigDecimal presellDownPrice) {
        this.presellDownPrice = presellDownPrice;
    }

    public BigDecimal getPresellOffsetPrice() {
        return presellOffsetPrice;
    }

    public void setPresellOffsetPrice(BigDecimal presellOffsetPrice) {
        this.presellOffsetPrice = presellOffsetPrice;
    }

    public BigDecimal getPresellTotalPrice() {
        return presellTotalPrice;
    }

    public void setPresellTotalPrice(BigDecimal presellTotalPrice) {
        this.presellTotalPrice = presellTotalPrice;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Integer getCanReturnPremoney() {
        return canReturnPremoney;
    }

    public void setCanReturnPremoney(Integer canReturnPremoney) {
        this.canReturnPremoney = canReturnPremoney;
    }

    public Long getBookNum() {
        return bookNum;
    }

    public void setBookNum(Long bookNum) {
        this.bookNum = bookNum;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getPresellPriceMode() {
        return presellPriceMode;
    }

    public void setPresellPriceMode(Integer presellPriceMode) {
        this.presellPriceMode = presellPriceMode;
    }

    /**
     * Returns the stored list itself, so editing the result changes this object's rules.
     */
    public List<PromotionRuleDTO> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<PromotionRuleDTO> ruleList) {
        this.ruleList = ruleList;
    }

    public BigDecimal getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public void setFinalPaymentAmount(BigDecimal finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public Set<Integer> getCheckoutTypes() {
        return checkoutTypes;
    }

    public void setCheckoutTypes(Set<Integer> checkoutTypes) {
        this.checkoutTypes = checkoutTypes;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    /**
     * Returns the default 1 unless a setter replaced it.
     */
    public Integer getIsCheckStock() {
        return isCheckStock;
    }

    public void setIsCheckStock(Integer isCheckStock) {
        this.isCheckStock = isCheckStock;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public Integer getOverLimitType() {
        return overLimitType;
    }

    public void setOverLimitType(Integer overLimitType) {
        this.overLimitType = overLimitType;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public BigDecimal getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(BigDecimal highestPrice) {
        this.highestPrice = highestPrice;
    }

    /**
     * Returns null unless a caller stored a value; the bean never derives savings from price,
     * buyNum or amount.
     */
    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    /**
     * Returns null unless set; nothing here counts promotion applications.
     */
    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMmpId() {
        return mmpId;
    }

    public void setMmpId(Long mmpId) {
        this.mmpId = mmpId;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    /**
     * Returns the orderProduct row id, which has no tie in this class to mpId.
     */
    public Long getId() {
        return id;
    }

    /**
     * Assigns the id without checking it against mpId or any other field.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
