/*
 * Carries one merchant product's price set as a serializable bean: several named BigDecimal
 * prices, a tax rate, separate mobile, PC and Weixin prices, and the owning merchant and company
 * ids. Because it extends CacheStack, each instance also carries a cache name and an object
 * payload. Two boolean flags travel with the prices. This class only stores and returns those
 * flags and never acts on them.
 */
package com.calvatro.frontier.global.business.model.price.remote;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantProductPriceDTO extends CacheStack implements Serializable {
    /**
     * A fixed version id keeps serialized instances compatible across builds while the field
     * layout stays compatible. Changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4512123457574123456L;

    /**
     * Every id and price uses a wrapper or BigDecimal type, so any of them is null until it is
     * set.
     */
    private Long merchantProductId;

    private String merchantProductName;

    private String merchantProductCode;

    private Long productId;

    private BigDecimal merchantProductPrice;

    private BigDecimal recommendRetailPrice;

    private BigDecimal marketPrice;

    private BigDecimal settlePrice;

    private BigDecimal outPrice;

    private BigDecimal purchasingPrice;

    /**
     * 增值税计算商品销售价格
     */
    private java.math.BigDecimal postTaxRate;

    /**
     * A nullable Integer code; no allowed values are defined or checked in this class.
     */
    private Integer updateModal;

    private Long merchantId;

    private Long companyId;

    private BigDecimal mobilePrice;

    private BigDecimal pcPrice;

    private BigDecimal weixinPrice;

    /**
     * Starts as true for instances built with new. As a primitive boolean it can never be null,
     * unlike the price fields.
     */
    private boolean excludeZeroPrice = true; //默认过滤写入缓存和不过滤判断

    /**
     * Starts as false, so a caller must set it explicitly to opt in. As a primitive it has no
     * unset state apart from false.
     */
    private boolean nullChange = false; //商品他自己选择是否是否更新缓存核心数据，默认不更新

    public String getMerchantProductName() {
        return merchantProductName;
    }

    public void setMerchantProductName(String merchantProductName) {
        this.merchantProductName = merchantProductName;
    }

    public String getMerchantProductCode() {
        return merchantProductCode;
    }

    public void setMerchantProductCode(String merchantProductCode) {
        this.merchantProductCode = merchantProductCode;
    }

    public Integer getUpdateModal() {
        return updateModal;
    }

    public void setUpdateModal(Integer updateModal) {
        this.updateModal = updateModal;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public BigDecimal getMerchantProductPrice() {
        return merchantProductPrice;
    }

    /**
     * Stores the reference as given. No scale, sign or null check is applied to this or any other
     * price here.
     */
    public void setMerchantProductPrice(BigDecimal merchantProductPrice) {
        this.merchantProductPrice = merchantProductPrice;
    }

    public BigDecimal getRecommendRetailPrice() {
        return recommendRetailPrice;
    }

    public void setRecommendRetailPrice(BigDecimal recommendRetailPrice) {
        this.recommendRetailPrice = recommendRetailPrice;
    }

    public BigDecimal getPostTaxRate() {
        return postTaxRate;
    }

    public void setPostTaxRate(BigDecimal postTaxRate) {
        this.postTaxRate = postTaxRate;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(BigDecimal settlePrice) {
        this.settlePrice = settlePrice;
    }

    public BigDecimal getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(BigDecimal outPrice) {
        this.outPrice = outPrice;
    }

    public BigDecimal getPurchasingPrice() {
        return purchasingPrice;
    }

    public void setPurchasingPrice(BigDecimal purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    /**
     * Uses the is- prefix, so JavaBeans-style tools see the property name as excludeZeroPrice.
     */
    public boolean isExcludeZeroPrice() {
        return excludeZeroPrice;
    }

    public void setExcludeZeroPrice(boolean excludeZeroPrice) {
        this.excludeZeroPrice = excludeZeroPrice;
    }

    public BigDecimal getMobilePrice() {
        return mobilePrice;
    }

    public void setMobilePrice(BigDecimal mobilePrice) {
        this.mobilePrice = mobilePrice;
    }

    public BigDecimal getPcPrice() {
        return pcPrice;
    }

    public void setPcPrice(BigDecimal pcPrice) {
        this.pcPrice = pcPrice;
    }

    public BigDecimal getWeixinPrice() {
        return weixinPrice;
    }

    public void setWeixinPrice(BigDecimal weixinPrice) {
        this.weixinPrice = weixinPrice;
    }

    /**
     * Follows the same is- naming as isExcludeZeroPrice, exposing the property as nullChange.
     */
    public boolean isNullChange() {
        return nullChange;
    }

    public void setNullChange(boolean nullChange) {
        this.nullChange = nullChange;
    }

}
