/*
 * Carries one gift line of a cart promotion as a plain serializable bean. It combines the gift's
 * product data (id, name, picture, weight, price, selection and stock state) with coupon-theme
 * fields such as theme id, type, rule and usage limit. It has no logic of its own: every method is
 * a getter or setter for one field, so callers fill it in any order and nothing is validated or
 * derived. Fields start as null, except the primitives, which start at 0 or false, and sendGift,
 * which starts as Boolean.FALSE.
 */
package com.calvatro.frontier.trade.vo.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 购物车赠品
 */
public class PromotionGift4CartVO implements Serializable {

    /**
     * Fixed serial version: changing it makes instances serialized under the old value fail to
     * deserialize, while adding new fields with it unchanged stays compatible.
     */
    private static final long serialVersionUID = 5688083535953023160L;

    @ApiModelProperty(desc = "促销Id")
    private Long promotionId;
    @ApiModelProperty(desc = "商家id")
    private Long merchantId;
    @ApiModelProperty(desc = "赠品id")
    private Long mpId;
    @ApiModelProperty(desc = "赠品名称")
    private String giftName;
    @ApiModelProperty(desc = "赠品图片")
    private String picUrl;
    @ApiModelProperty(desc = "赠品重量")
    private double weight;
    @ApiModelProperty(desc = "赠品价格")
    private BigDecimal price;
    /**
     * Selection state is a primitive int starting at 0, so a gift that was never set reads as
     * unchecked rather than null; the class gives no meaning to any other value.
     */
    @ApiModelProperty(desc = "赠品选中状态")
    private int checked = 0;
    /**
     * Starts false, so a gift counts as not sold out until a caller sets it.
     */
    @ApiModelProperty(desc = "赠品是否已经送完")
    private boolean saleFlag = false;
    @ApiModelProperty(desc = "解释说明")
    private String explain;
    /**
     * Primitive, so a gift whose quantity was never set reads as 0 available, which cannot be told
     * apart from a real zero.
     */
    @ApiModelProperty(desc = "可赠送数量")
    private int canSaleNum;
    /**
     * giftType and seriesId are independent fields; nothing here ties a seriesId to giftType 2, so
     * callers must keep the two consistent.
     */
    @ApiModelProperty(desc = "赠品类型1：普通商品，2：系列品")
    private Integer giftType;
    @ApiModelProperty(desc = "系列品id")
    private Long seriesId;

    /**
     * The setter keeps the caller's list reference and the getter hands that same list back, so
     * changes made through either side are seen by the other.
     */
    @ApiModelProperty(desc = "商品属性集合")
    private List<SingleProductAttrVO> attrValueList;

    @ApiModelProperty(desc = "单个赠品赠送数量")
    private Integer singleGiftNum;
    /**
     * Has no API description; it starts as Boolean.FALSE, but setSendGift(null) replaces it with
     * null, and unboxing that result would throw NullPointerException.
     */
    private Boolean sendGift = Boolean.FALSE;

    @ApiModelProperty(desc = "含税销售价")
    private BigDecimal salePriceWithTax;

    @ApiModelProperty(desc = "券活动ID")
    private Long themeId;
    @ApiModelProperty(desc = "券名称")
    private String themeTitle;
    @ApiModelProperty(desc = "0: 平台券; 1: 平台自营券; 11: 商家券")
    private Integer themeType;
    /**
     * Start and end times are held as plain strings with no parsing or ordering check, unlike the
     * Date fields of the main-picture bean.
     */
    private String startTime;
    private String endTime;
    @ApiModelProperty(desc = "券描述")
    private String themeDesc;
    /**
     * By its description, the rule field that applies depends on ruleType: 4 uses ruleVal as a
     * discount value and 5 uses ruleAmount as a money amount. Both can hold values at once, since
     * nothing here clears the other.
     */
    @ApiModelProperty(desc = "折扣类型--4: 券折扣 5：券金额")
    private Integer ruleType;

    @ApiModelProperty(desc = "5：券金额--折扣金额")
    private BigDecimal ruleAmount;
    @ApiModelProperty(desc = "4: 券折扣--折扣值")
    private Integer ruleVal;
    /**
     * useLimit, storeId and isInvoice carry no API description and are stored exactly as given.
     */
    private BigDecimal useLimit;

    private Long storeId;
    private Integer isInvoice;

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }


    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public BigDecimal getRuleAmount() {
        return ruleAmount;
    }

    public void setRuleAmount(BigDecimal ruleAmount) {
        this.ruleAmount = ruleAmount;
    }

    public Integer getRuleVal() {
        return ruleVal;
    }

    public void setRuleVal(Integer ruleVal) {
        this.ruleVal = ruleVal;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public boolean isSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(boolean saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getCanSaleNum() {
        return canSaleNum;
    }

    public void setCanSaleNum(int canSaleNum) {
        this.canSaleNum = canSaleNum;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public List<SingleProductAttrVO> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<SingleProductAttrVO> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public Integer getSingleGiftNum() {
        return singleGiftNum;
    }

    public void setSingleGiftNum(Integer singleGiftNum) {
        this.singleGiftNum = singleGiftNum;
    }

    public Boolean getSendGift() {
        return sendGift;
    }

    public void setSendGift(Boolean sendGift) {
        this.sendGift = sendGift;
    }
}
