/*
 * Holds one promotion record tied to an order line: the order and line it belongs to, the
 * promotion and rule applied, how many times and for how many units, the promotion amount shared
 * onto the line and its settlement price, and user, shipping and related-product details. It has
 * only getters and setters with no logic or checks. Unlike SoItemIngredient, SoRebateDTO and
 * SoShareAmountDTO, it does not implement Serializable.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.math.BigDecimal;

public class SoPromotionItemDTO {

    /**
     * This is the record's own id, separate from soItemId, which points at the order line.
     */
    private Long id;

    private Long soItemId;//订单明细id

    private String orderCode;//订单号

    /**
     * This is filled independently of orderCode, and nothing here checks that the two belong
     * together.
     */
    private String parentOrderCode;//父订单号

    private Long promotionId;//促销活动id

    /**
     * This is an Integer count, and it is null rather than zero when never set.
     */
    private Integer promotionTimes;//参与次数

    private Integer promotionType;//促销核心类型

    private Integer type;//分享人ID，用户类型，1代表分佣商,2代表分享人,3代表被分享人,4代表好友裂变分享人

    /**
     * The rule id and promotionId are set separately and are not cross-checked.
     */
    private Long ruleId;

    //促销RULE参加活动mpID
    private Long mpId;

    /**
     * This unit count is an Integer, the same type as productItemNum in SoItemIngredient.
     */
    private Integer productItemNum;

    /**
     * This is an Integer flag rather than a boolean, so null is a third possible value.
     */
    private Integer isAvailable;

    /**
     * This is a plain value, and no method here increments or compares it.
     */
    private Integer versionNo;

    private String createUsermac;

    private String updateUsermac;

    private String clientVersionno;

    /**
     * This starts null, unlike the same-named field in SoShareAmountDTO, which is initialised to
     * BigDecimal.ZERO, so calling add on it while unset throws NullPointerException.
     */
    private BigDecimal amountSharePromotion;//--公摊促销金额

    /**
     * This also starts null, and it is stored apart from amountSharePromotion rather than derived
     * from it.
     */
    private BigDecimal productPriceSettle;//促销结算价

    private String promotionName;

    /**
     * The user id is stored as given and is not checked against type.
     */
    private Long userId;

    // 0 免邮 1非免邮
    private Integer freeShipping;

    /**
     * relationMpId and relationPromotionNum are a product and a count separate from mpId and
     * productItemNum, and nothing here links them.
     */
    private Long relationMpId;

    private Integer relationPromotionNum;

    /**
     * This is a free-form String whose format is not checked.
     */
    private String promotionGroup;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    public void setAmountSharePromotion(BigDecimal amountSharePromotion) {
        this.amountSharePromotion = amountSharePromotion;
    }

    public BigDecimal getAmountSharePromotion() {
        return amountSharePromotion;
    }

    public void setProductPriceSettle(BigDecimal productPriceSettle) {
        this.productPriceSettle = productPriceSettle;
    }

    public BigDecimal getProductPriceSettle() {
        return productPriceSettle;
    }


    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationPromotionNum(Integer relationPromotionNum) {
        this.relationPromotionNum = relationPromotionNum;
    }

    public Integer getRelationPromotionNum() {
        return relationPromotionNum;
    }

    public void setPromotionGroup(String promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    public String getPromotionGroup() {
        return promotionGroup;
    }
}
