/*
 * Extends ProductBaseDTO with the quantity and price fields used when a combined product is
 * assembled. It also offers a factory that turns a plain ProductBaseDTO into this subclass by a
 * JSON round trip. The extra fields are null after the copy until callers fill them through the
 * setters.
 */
package com.calvatro.frontier.global.business.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * added：给组合拼接的属性
 */
public class ProductBasePlusDTO extends ProductBaseDTO implements Serializable {


    private static final long serialVersionUID = -7257859403240069194L;

    /**
     * Serializes the input to a JSON string with fastjson and parses that string back as
     * ProductBasePlusDTO. The result is a new object, nested values included, and the input is
     * left untouched. Only properties that fastjson both writes and reads are carried over.
     */
    public static ProductBasePlusDTO getNewProductBaseDTO(ProductBaseDTO productBaseDTO ) {
        ProductBasePlusDTO  productBasePlusDTO = JSON.parseObject(JSON.toJSONString(productBaseDTO), new TypeReference<ProductBasePlusDTO>(){});
        return productBasePlusDTO;
    }

    /* 组合商品拼接属性  begin*/
    /**
     * 数量
     */
    private Integer count;
    /**
     * 商家商品价格
     */
    private BigDecimal merchantProductPrice;
    /**
     * 真实价格
     */
    private BigDecimal realPrice;
    /**
     * 进价
     */
    private BigDecimal purchasingPrice;
    /**
     * 吊牌价(划线价)
     */
    private BigDecimal marketPrice;
    /**
     * 出云价格
     */
    private BigDecimal outPrice;

    /**
     * 结算价
     */
    private BigDecimal settlePrice;

	/**
	 * count is an Integer, so null means unset and is distinct from a quantity of 0.
	 */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public BigDecimal getMerchantProductPrice() {
		return merchantProductPrice;
	}

	public void setMerchantProductPrice(BigDecimal merchantProductPrice) {
		this.merchantProductPrice = merchantProductPrice;
	}

	public BigDecimal getRealPrice() {
        return realPrice;
    }

    public BigDecimal getPurchasingPrice() {
		return purchasingPrice;
	}

	public void setPurchasingPrice(BigDecimal purchasingPrice) {
		this.purchasingPrice = purchasingPrice;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public BigDecimal getOutPrice() {
		return outPrice;
	}

	public void setOutPrice(BigDecimal outPrice) {
		this.outPrice = outPrice;
	}

	public BigDecimal getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(BigDecimal settlePrice) {
		this.settlePrice = settlePrice;
	}

	public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

	/**
     * 组合商品拼接属性  end
     */


    
}
