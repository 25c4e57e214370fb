/*
 * Holds one promotion rule as a serializable bean: a condition (type code plus value), a content
 * (type code plus value), money amounts, display text, owning ids and several flags. Each field is
 * private, with a getter that returns the stored reference and a setter that replaces it, and
 * there is no validation and no derived value. Every field except superposition is a boxed or
 * reference type and starts null, so readers must handle null before unboxing or doing arithmetic.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PromotionRuleDTO implements Serializable {
    /**
     * Pinned at 1L so Java serialization uses this value instead of one computed from the class
     * shape; a field added later then reads back as its default from streams that lack it.
     */
    private static final long serialVersionUID = 1L;

    private Integer conditionType;
    /**
     * The condition value is a Long while contentValue is an Integer, so moving a value from one
     * to the other needs an explicit conversion, and intValue() silently truncates anything above
     * Integer.MAX_VALUE.
     */
    private Long conditionValue;
    private Integer contentType;
    private Integer contentValue;
    private String description;
    /**
     * Amounts are BigDecimal; compare them with compareTo, because equals also compares scale and
     * treats 5.0 and 5.00 as different.
     */
    private BigDecimal discountAmount;
    /**
     * Boxed Boolean with three states; unboxing a null here, as in if (rule.getFlag()), throws
     * NullPointerException.
     */
    private Boolean flag;
    private Integer freeShipping;
    private Integer frontPromotionType;
    private Long id;
    private BigDecimal lackingValue;
    private Long merchantId;
    private MktThemeConfigPlainDto mktThemeConfigPlainDto;
    /**
     * getMpIds returns this list itself and setMpIds keeps the caller's list, so a change made
     * through either reference is seen by both sides.
     */
    private List<Long> mpIds;
    private Integer multiLimit;
    private String promTitle;
    private String promotionIconTxtExt;
    private Long promotionId;
    private Integer promotionTimes;
    /**
     * Can also be null, like flag; Boolean.TRUE.equals(value) reads null as false without
     * throwing.
     */
    private Boolean whetherMeetHighestLevel;
    /**
     * Primitive, so it defaults to false and can never be null; its getter is named
     * isSuperposition, which bean introspection still maps to a property called superposition.
     */
    private boolean superposition;

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Long getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Long conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getLackingValue() {
        return lackingValue;
    }

    public void setLackingValue(BigDecimal lackingValue) {
        this.lackingValue = lackingValue;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public MktThemeConfigPlainDto getMktThemeConfigPlainDto() {
        return mktThemeConfigPlainDto;
    }

    public void setMktThemeConfigPlainDto(MktThemeConfigPlainDto mktThemeConfigPlainDto) {
        this.mktThemeConfigPlainDto = mktThemeConfigPlainDto;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Integer getMultiLimit() {
        return multiLimit;
    }

    public void setMultiLimit(Integer multiLimit) {
        this.multiLimit = multiLimit;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public String getPromotionIconTxtExt() {
        return promotionIconTxtExt;
    }

    public void setPromotionIconTxtExt(String promotionIconTxtExt) {
        this.promotionIconTxtExt = promotionIconTxtExt;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public Boolean getWhetherMeetHighestLevel() {
        return whetherMeetHighestLevel;
    }

    public void setWhetherMeetHighestLevel(Boolean whetherMeetHighestLevel) {
        this.whetherMeetHighestLevel = whetherMeetHighestLevel;
    }

    public boolean isSuperposition() {
        return superposition;
    }

    public void setSuperposition(boolean superposition) {
        this.superposition = superposition;
    }
}
