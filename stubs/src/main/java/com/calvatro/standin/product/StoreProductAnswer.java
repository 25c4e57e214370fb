// Stand-in for the product server's store-product answer: the cached store product with the sale rules, prices and invoice flag the cart reads from it (copied on by like-named properties).
package com.calvatro.standin.product;

import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import java.math.BigDecimal;

public class StoreProductAnswer extends MerchantProductListStoreMerchantProductWithCacheResponse {

    private static final long serialVersionUID = 1L;

    private Integer frontCanSale;
    private Integer isShow;
    private Integer orderStartNum;
    private Integer orderMultipleNum;
    private Integer type;
    private Integer saleType;
    private String channelCode;
    private Long productId;
    private BigDecimal marketPrice;
    private BigDecimal originalPrice;
    private Long parentId;
    private Integer combineType;
    private Integer isInvoice;

    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
        return this;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setIsShow(Integer isShow) {
        this.isShow = isShow;
        return this;
    }

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
        return this;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSaleType(Integer saleType) {
        this.saleType = saleType;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getProductId() {
        return productId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setProductId(Long productId) {
        this.productId = productId;
        return this;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
        return this;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public Long getParentId() {
        return parentId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public Integer getCombineType() {
        return combineType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCombineType(Integer combineType) {
        this.combineType = combineType;
        return this;
    }

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
        return this;
    }
}
