/*
 * Carries one order line for the front end: product ids and names, quantity, amounts before and
 * after adjustment, final price, three tax amounts, weight, codes, the owning order code and
 * receive time. It also holds links to related products, sale type, guarantee days, and the points
 * and yidou used. It is a Serializable holder whose setters store values unchecked, so any field
 * may be null and the producer must keep amounts consistent with the quantity. toString prints
 * every field for logging.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FrontOrderItemDTO implements Serializable {
    /**
     * Fixed version id so serialized items stay readable across builds; changing it breaks
     * deserialization of forms written under the old value.
     */
    private static final long serialVersionUID = 7383220509283293020L;
    private Long id;
    /**
     * mpId is this line's product; relationMpId and seriesParentId point at other products. All
     * three are independent Longs and none is checked against the others.
     */
    private Long mpId;
    /**
     * Nullable quantity with no lower bound, so zero or negative counts pass through unchanged.
     */
    private Integer productItemNum;
    private String productCname;
    private String productEname;
    /**
     * Money and weight are BigDecimal, so compare them with compareTo: under equals 2.0 and 2.00
     * differ because their scales differ, while compareTo returns 0. Null means not supplied, not
     * zero.
     */
    private BigDecimal productItemAmount;
    /**
     * Nothing here derives this from productItemAmount, or a total from productPriceFinal times
     * productItemNum, so the producer must set all of them together.
     */
    private BigDecimal productItemBeforeAmount;
    //商品主图URL
    private String productPicPath;
    /**
     * Final price stored as given, with no link to the line amounts.
     */
    private BigDecimal productPriceFinal;
    //消费税
    private BigDecimal exciseTaxAmount;
    // 应征增值税
    private BigDecimal incrementTaxAmount;
    //应征关税
    private BigDecimal customsDutiesAmount;
    /**
     * Free-form extra data in a plain string; this class does not parse its format.
     */
    private String extInfo;
    //商品毛重
    private BigDecimal productGrossWeight;
    //商品评论状态
    private Integer commentStatus;
    //商家商品编码
    private String code;
    //第三方商家商品编码
    private String thirdMerchantProductCode;
    //商品原始接收到订单的时间
    private Date orderReceiveDate;
    //商品所属订单编码
    private String orderCode;
    //关联多品ID
    private Long relationMpId;
    //关联母子品SKU ID,关联赠送品A时等同于A的SKU ID
    private Long seriesParentId;
    /*
     * 商品售卖类型
     */
    private Integer productSaleType;
    //商品参与的易豆活动使用或返还的易豆
    private BigDecimal pmUsedYidou;
    //商品参与的易豆活动使用易豆抵扣的金额
    private BigDecimal pmYidouUsedMoney;
    /**
     * 质保期
     */
    private Integer guaranteeDays;
    /**
     * 当前商品使用的积分数
     */
    private BigDecimal pmUsedPoints;

    /**
     * Nullable day count; this class gives zero and null no special meaning.
     */
    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date itself, and setOrderReceiveDate keeps the caller's instance, so
     * changing that Date later through either reference changes this item too.
     */
    public Date getOrderReceiveDate() {
        return orderReceiveDate;
    }

    public void setOrderReceiveDate(Date orderReceiveDate) {
        this.orderReceiveDate = orderReceiveDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public BigDecimal getProductGrossWeight() {
        return productGrossWeight;
    }

    public void setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
    }

    public BigDecimal getExciseTaxAmount() {
        return exciseTaxAmount;
    }

    public void setExciseTaxAmount(BigDecimal exciseTaxAmount) {
        this.exciseTaxAmount = exciseTaxAmount;
    }

    public BigDecimal getIncrementTaxAmount() {
        return incrementTaxAmount;
    }

    public void setIncrementTaxAmount(BigDecimal incrementTaxAmount) {
        this.incrementTaxAmount = incrementTaxAmount;
    }

    public BigDecimal getCustomsDutiesAmount() {
        return customsDutiesAmount;
    }

    public void setCustomsDutiesAmount(BigDecimal customsDutiesAmount) {
        this.customsDutiesAmount = customsDutiesAmount;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public BigDecimal getProductItemBeforeAmount() {
        return productItemBeforeAmount;
    }

    public void setProductItemBeforeAmount(BigDecimal productItemBeforeAmount) {
        this.productItemBeforeAmount = productItemBeforeAmount;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public BigDecimal getProductPriceFinal() {
        return productPriceFinal;
    }

    public void setProductPriceFinal(BigDecimal productPriceFinal) {
        this.productPriceFinal = productPriceFinal;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public String getProductEname() {
        return productEname;
    }

    public void setProductEname(String productEname) {
        this.productEname = productEname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    /**
     * Bare Integer code with no mapping in this class; any value is stored as given.
     */
    public Integer getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    /**
     * The yidou count and the money it offsets are separate fields that are never converted into
     * each other, so both must be set together.
     */
    public BigDecimal getPmUsedYidou() {
        return pmUsedYidou;
    }

    public void setPmUsedYidou(BigDecimal pmUsedYidou) {
        this.pmUsedYidou = pmUsedYidou;
    }

    public BigDecimal getPmYidouUsedMoney() {
        return pmYidouUsedMoney;
    }

    public void setPmYidouUsedMoney(BigDecimal pmYidouUsedMoney) {
        this.pmYidouUsedMoney = pmYidouUsedMoney;
    }

    /**
     * Points are BigDecimal like the money fields, so fractional counts can be stored.
     */
    public BigDecimal getPmUsedPoints() {
        return pmUsedPoints;
    }

    public void setPmUsedPoints(BigDecimal pmUsedPoints) {
        this.pmUsedPoints = pmUsedPoints;
    }

    /**
     * Concatenates all twenty-six fields. BigDecimal prints with its scale, so 2.00 shows as 2.00,
     * null prints as null, and the Date prints in the JVM default time zone.
     */
    @Override
    public String toString() {
        return "FrontOrderItemDTO{" +
                "id=" + id +
                ", mpId=" + mpId +
                ", productItemNum=" + productItemNum +
                ", productCname='" + productCname + '\'' +
                ", productEname='" + productEname + '\'' +
                ", productItemAmount=" + productItemAmount +
                ", productItemBeforeAmount=" + productItemBeforeAmount +
                ", productPicPath='" + productPicPath + '\'' +
                ", productPriceFinal=" + productPriceFinal +
                ", exciseTaxAmount=" + exciseTaxAmount +
                ", incrementTaxAmount=" + incrementTaxAmount +
                ", customsDutiesAmount=" + customsDutiesAmount +
                ", extInfo='" + extInfo + '\'' +
                ", productGrossWeight=" + productGrossWeight +
                ", commentStatus=" + commentStatus +
                ", code='" + code + '\'' +
                ", thirdMerchantProductCode='" + thirdMerchantProductCode + '\'' +
                ", orderReceiveDate=" + orderReceiveDate +
                ", orderCode='" + orderCode + '\'' +
                ", relationMpId=" + relationMpId +
                ", seriesParentId=" + seriesParentId +
                ", productSaleType=" + productSaleType +
                ", pmUsedYidou=" + pmUsedYidou +
                ", pmYidouUsedMoney=" + pmYidouUsedMoney +
                ", guaranteeDays=" + guaranteeDays +
                ", pmUsedPoints=" + pmUsedPoints +
                '}';
    }
}
