/*
 * Holds the prices of one sub-product inside a combined product: its id and six BigDecimal prices,
 * each null until set and never checked against the others. toString lists every field for
 * logging.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 组合商品中一个子商品的价格
 */
public class SubMPPriceDTO implements Serializable {
    private static final long serialVersionUID = -6182935512867003541L;

    /**
     * 子商品id
     */
    private Long mpId;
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
     * This mpId is the sub-product's own id, not the id of the combined product that contains it.
     */
    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getMerchantProductPrice() {
        return merchantProductPrice;
    }

    public void setMerchantProductPrice(BigDecimal merchantProductPrice) {
        this.merchantProductPrice = merchantProductPrice;
    }

    /**
     * Compare these prices with compareTo rather than equals, since BigDecimal.equals also
     * compares scale and treats 10.0 and 10.00 as different.
     */
    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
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

    @Override
    public String toString() {
        // Concatenation prints a null price as null and each BigDecimal through its toString, so a
        // value of scale 2 shows as 10.00 and one with negative scale may show in exponent form
        // such as 1E+3.
        return "SubMPPriceDTO{" +
                "mpId=" + mpId +
                ", merchantProductPrice=" + merchantProductPrice +
                ", realPrice=" + realPrice +
                ", purchasingPrice=" + purchasingPrice +
                ", marketPrice=" + marketPrice +
                ", outPrice=" + outPrice +
                ", settlePrice=" + settlePrice +
                '}';
    }
}
