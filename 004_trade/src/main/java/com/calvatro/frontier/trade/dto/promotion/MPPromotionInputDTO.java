/*
 * Describes one product submitted for promotion evaluation: its ids, prices, quantity, promotion,
 * store and channel. It is a plain serializable bean with getters and setters and no logic. Only
 * storeMerchantId has a non-null default.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class MPPromotionInputDTO implements Serializable {
    /**
     * With a fixed value of 1L, compatibility of serialized forms depends on keeping the field
     * layout compatible.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(desc = "商品id", required = true)
    private Long mpId;
    @ApiModelProperty(desc = "orderProduct的id", required = false)
    private Long id;
    @ApiModelProperty(desc = "虚品id",required = false)
    private Long seriesParentId;
    @ApiModelProperty(desc = "商家id",required = false)
    private Long merchantId;
    /**
     * Declared as a single String, despite the description; it is the only field here marked
     * ignoreDoc = true.
     */
    @ApiModelProperty(ignoreDoc = true,desc = "商品信息列表", required = true)
    private String productCode;
    /**
     * Prices are BigDecimal, so comparisons should use compareTo: equals also compares scale,
     * which makes 1.0 and 1.00 unequal.
     */
    @ApiModelProperty(desc = "商品价格", required = true)
    private BigDecimal price;
    @ApiModelProperty(desc = "商品成本价格", required = true)
    private BigDecimal costPrice;
    /**
     * Kept as a raw String with no annotation; nothing here fixes or checks its format.
     */
    private String lastUpdateTime;
    @ApiModelProperty(desc = "商品最高价",required = false)
    private BigDecimal highestPrice;
    /**
     * A boxed Integer that may be null; code that multiplies price by num must check it first.
     */
    @ApiModelProperty(desc = "商品数量",required = false)
    private Integer num;
    @ApiModelProperty(desc = "商品类型",required = false)
    private Integer typeOfProduct;
    @ApiModelProperty(desc = "促销Id",required = false)
    private Long promotionId;
    /**
     * Starts as -1 rather than null, so a new instance reports -1 until a setter replaces it; a
     * check for "no store merchant" must compare with -1, and setStoreMerchantId(null) can still
     * bring null back.
     */
    @ApiModelProperty(desc = "门店Id",required = false)
    private Long storeMerchantId = -1L;
    @ApiModelProperty(desc = "渠道编码",required = false)
    private String channelCode;
    @ApiModelProperty(desc = "渠道模式",required = false)
    private String channelMode;
    @ApiModelProperty(desc = "店铺ID",required = false)
    private Long storeId;
    @ApiModelProperty(desc = "药品类型",required = false)
    private Integer medicalType;

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public Long getMpId() {
        return mpId;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public BigDecimal getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(BigDecimal highestPrice) {
        this.highestPrice = highestPrice;
    }

    public Long getStoreMerchantId() {
        return storeMerchantId;
    }

    /**
     * Overwrites the -1 default without checking, so null is accepted.
     */
    public void setStoreMerchantId(Long storeMerchantId) {
        this.storeMerchantId = storeMerchantId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
