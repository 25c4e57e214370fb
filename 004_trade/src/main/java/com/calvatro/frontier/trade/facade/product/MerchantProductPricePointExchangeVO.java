/*
 * Reports, for one merchant product, the total quantity offered for exchange and the quantity
 * already exchanged, as two Long counts with plain accessors.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;

/**
 * No remaining amount is stored or computed; a caller derives it, so totalNum 100 and
 * totalExchangedNum 30 leave 70, after checking both for null.
 */
public class MerchantProductPricePointExchangeVO implements Serializable {

    /**
     *
     * 商品id
     */
    private Long merchantProductId;
    /**
     *
     * 兑换总量
     */
    private Long totalNum;
    /**
     *
     * 已兑换总量
     */
    private Long totalExchangedNum;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Long getTotalExchangedNum() {
        return totalExchangedNum;
    }

    public void setTotalExchangedNum(Long totalExchangedNum) {
        this.totalExchangedNum = totalExchangedNum;
    }
}
