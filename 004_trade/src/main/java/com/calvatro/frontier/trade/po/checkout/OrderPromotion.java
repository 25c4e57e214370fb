/*
 * Describes one promotion that applies at checkout. It records the promotion's group and type,
 * whether its condition is met and how much money is still missing, the product ids it covers, its
 * icon and wording, its price and discount effects, purchase-limit counts, and, for gift groups,
 * gift products or gift coupons. It is a serializable bean; the static factory of is its only
 * logic, setting just groupId from a PromotionTypes value. Field initializers give a new instance
 * flag true, needMoney zero, promotionTimes 1, overLimitNum 0, disabled 0, checked 1 and
 * whetherMeetHighestLevel false. All other fields stay null until set.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 可用活动规则model
 */
public class OrderPromotion implements Serializable {

    /**
     * 默认SerialVersionUID
     */
    private static final long serialVersionUID = -4890289438240947911L;

    /**
     * 单品活动
     */
    @Deprecated
    public static final Integer SINGLE = 2;

    /**
     * 促销活动
     */
    @Deprecated
    public static final Integer CART_PROMOTIONS = 3;

    /**
     * 赠品活动
     */
    @Deprecated
    public static final Integer GIFT_PROMOTIONS = 4;

    /**
     * 免邮活动
     */
    @Deprecated
    public static final Integer FREE_SHIPPING = 5;

    /**
     * 组合商品
     */
    @Deprecated
    public static final Integer COMBO_PROMOTIONS = 6;

    /**
     * 活动分组，取值见PromotionTypes
     */
    private Integer groupId;

    /**
     * 商家Id
     */
    private Long merchantId;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 促销活动id
     */
    private Long promotionId;

    /**
     * 促销名称
     */
    private String promotionName;

    /**
     * 促销类型
     */
    private Integer promotionType;

    /**
     * 活动条件是否满足
     */
    private Boolean flag = true;

    /**
     * 差多少钱
     */
    private BigDecimal needMoney = BigDecimal.ZERO;

    /**
     * 商品mp集合
     */
    private List<Long> mpIds;

    /**
     * 活动购买数量
     */
    private Integer num;

    /**
     * 促销图标
     */
    private String iconUrl;

    /**
     * 活动文案
     */
    private String iconText;

    /**
     * 促销规则id
     */
    private Long promotionRuleId;

    /**
     * 促销价格
     */
    private BigDecimal promotionPrice;

    /**
     * 激活的次数
     */
    private Integer promotionTimes = 1;

    /**
     * 是否免邮 0:不免邮 1:免邮
     */
    private Integer freeShipping;

    /**
     * 折扣金额
     */
    private BigDecimal discount;

    /**
     * 促销组id
     */
    private String promotionGroup;

    /**
     * 促销有效期
     */
    private Date endTime;

    /**
     * Is a separate string from promotionDescription below; neither is filled from the other.
     */
    private String description;

    /**
     * 活动描述
     */
    private String promotionDescription;

    /**
     * 促销角标扩展字段
     */
    private String promotionIconTxtExt;

    /**
     * 活动限购类型，0：无，1：领取限购，2：订单限购
     */
    private Integer limitType;

    public String getPromotionIconTxtExt() {
        return promotionIconTxtExt;
    }

    public void setPromotionIconTxtExt(String promotionIconTxtExt) {
        this.promotionIconTxtExt = promotionIconTxtExt;
    }

    /**
     * 超出限购数量
     */
    private Integer overLimitNum = 0;

    /**
     * 超出限购数量提示内容
     */
    private String overLimitPrompt;

    /**
     * 超出限购数量提示：1:toast; 2:对话框
     */
    private Integer overLimitPromptType;

    /**
     * 活动个人限购数量
     */
    private Integer individualLimitNum;

    /**
     * 活动总限购数量
     */
    private Integer totalLimitNum;

    /**
     * 活动内累计购买数量
     */
    private Integer allSaleCount;

    /**
     * Has no comment or default and is independent of individualLimitNum and totalLimitNum;
     * nothing here derives one limit from another.
     */
    private Integer limitNum;

    /**
     * 占库存比例 0-100
     */
    private BigDecimal stockProportion;


    /**
     * Returns null until set, so unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }


    /**
     * 是否已经达到超值赠品的最高等级
     */
    private Boolean whetherMeetHighestLevel = false;

    /**
     * Uses a Boolean wrapper initialised to false, so it is non-null unless
     * setWhetherMeetHighestLevel is given null.
     */
    public Boolean getWhetherMeetHighestLevel() {
        return whetherMeetHighestLevel;
    }

    public void setWhetherMeetHighestLevel(Boolean whetherMeetHighestLevel) {
        this.whetherMeetHighestLevel = whetherMeetHighestLevel;
    }

    /**
     * 内容值
     */
    private BigDecimal contentValue;
    /**
     * 是否能用券, 0:否, 1:是
     */
    private Integer canUseCoupon;

    /**
     * Holds 0 or 1 by convention but starts null. Comparing the result to an int literal with ==
     * unboxes it and throws NullPointerException when unset.
     */
    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public BigDecimal getContentValue() {
        return contentValue;
    }

    public void setContentValue(BigDecimal contentValue) {
        this.contentValue = contentValue;
    }

    /**
     * 超组合购商品购买标记
     */
    private String itemId;

    /**
     * Starts null rather than 0, so an unset promotion differs from one explicitly marked as
     * having no limit.
     */
    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    /**
     * Starts at 0, so a promotion with no over-limit check reads as nothing exceeded instead of
     * null.
     */
    public Integer getOverLimitNum() {
        return overLimitNum;
    }

    public void setOverLimitNum(Integer overLimitNum) {
        this.overLimitNum = overLimitNum;
    }

    public String getOverLimitPrompt() {
        return overLimitPrompt;
    }

    public void setOverLimitPrompt(String overLimitPrompt) {
        this.overLimitPrompt = overLimitPrompt;
    }

    /**
     * Holds 1 for toast or 2 for dialog by its field comment, but is null until set, and no value
     * is checked.
     */
    public Integer getOverLimitPromptType() {
        return overLimitPromptType;
    }

    public void setOverLimitPromptType(Integer overLimitPromptType) {
        this.overLimitPromptType = overLimitPromptType;
    }

    /*
     * 限购活动相关数据  开始
     * */

    public Integer getIndividualLimitNum() {
        // The individual limit, total limit and allSaleCount are stored separately. With a total
        // of 100 and 95 already sold, any remaining 5 must be worked out by the caller, because no
        // method here subtracts them.
        return individualLimitNum;
    }

    public void setIndividualLimitNum(Integer individualLimitNum) {
        this.individualLimitNum = individualLimitNum;
    }

    public Integer getTotalLimitNum() {
        return totalLimitNum;
    }

    public void setTotalLimitNum(Integer totalLimitNum) {
        this.totalLimitNum = totalLimitNum;
    }

    public Integer getAllSaleCount() {
        return allSaleCount;
    }

    public void setAllSaleCount(Integer allSaleCount) {
        this.allSaleCount = allSaleCount;
    }

    /*
     * 限购活动相关数据  结束
     * */


    public BigDecimal getStockProportion() {
        // The 0 to 100 range in the field comment is not enforced; the setter stores any value,
        // including negatives or values over 100.
        return stockProportion;
    }

    public void setStockProportion(BigDecimal stockProportion) {
        this.stockProportion = stockProportion;
    }

    /**
     * 是否被禁用
     */
    private Integer disabled = 0;

    /**
     * 是否给予校验
     */
    private Integer checked = 1;

    /**
     * 活动组中的赠品类型
     */
    private Integer giftType;

    /**
     * 1 无货暂时不展示  只展示有货的
     * 2 全展示
     */
    private Integer giftShowType;

    /**
     * 活动组中的赠品可以选择的数目
     */
    private Integer giftSelectedNum;

    /**
     * 活动组中的赠品
     */
    private List<GeneralProduct> gifts;

    /**
     * Has no initializer, unlike the lists in OrderMerchantPackage, so it and gifts are null until
     * set and callers must check before iterating.
     */
    private List<CouponThemeOutDTO> giftCoupons;

    /**
     * 条件类型：0：无条件 1：阶梯条件 2：多级条件
     */
    private Integer conditionType;

    /**
     * Is stored by reference; no method in this class reads it.
     */
    private MktThemeConfigPlainDto mktThemeConfigPlainDto;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Starts at 0, so a new promotion counts as not disabled.
     */
    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    /**
     * Starts at 1, so a new promotion is checked unless a caller sets it otherwise.
     */
    public Integer getChecked() {
        return checked;
    }

    public void setChecked(Integer checked) {
        this.checked = checked;
    }

    public List<CouponThemeOutDTO> getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(List<CouponThemeOutDTO> giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getGiftShowType() {
        return giftShowType;
    }

    public void setGiftShowType(Integer giftShowType) {
        this.giftShowType = giftShowType;
    }

    public Integer getGiftSelectedNum() {
        return giftSelectedNum;
    }

    public void setGiftSelectedNum(Integer giftSelectedNum) {
        this.giftSelectedNum = giftSelectedNum;
    }

    /**
     * Returns the stored list itself, or null if setGifts was never called.
     */
    public List<GeneralProduct> getGifts() {
        return gifts;
    }

    public void setGifts(List<GeneralProduct> gifts) {
        this.gifts = gifts;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    /**
     * Creates a promotion with only groupId set. For example, of(X) builds a new instance, copies
     * X.getValue() into groupId, and leaves the other fields at their initial values. Passing null
     * throws NullPointerException at getValue.
     */
    public static OrderPromotion of(PromotionTypes promotionType) {
        OrderPromotion promotion = new OrderPromotion();
        promotion.setGroupId(promotionType.getValue());
        return promotion;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Starts true, per its comment meaning the condition is met. setFlag(null) leaves a null that
     * Boolean unboxing cannot handle.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Starts as BigDecimal.ZERO, so arithmetic on a new promotion works without a null check.
     */
    public BigDecimal getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(BigDecimal needMoney) {
        this.needMoney = needMoney;
    }

    /**
     * Has no initializer and returns null until setMpIds is called.
     */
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * Starts at 1, so a promotion counts as applied once unless a caller sets a different count.
     */
    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    /**
     * Holds 0 or 1 per its comment but starts null, so an unset value matches neither.
     */
    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getPromotionGroup() {
        return promotionGroup;
    }

    public void setPromotionGroup(String promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so changing the returned object changes
     * this promotion's end time.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MktThemeConfigPlainDto getMktThemeConfigPlainDto() {
        return mktThemeConfigPlainDto;
    }

    public void setMktThemeConfigPlainDto(MktThemeConfigPlainDto mktThemeConfigPlainDto) {
        this.mktThemeConfigPlainDto = mktThemeConfigPlainDto;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
    }
}
