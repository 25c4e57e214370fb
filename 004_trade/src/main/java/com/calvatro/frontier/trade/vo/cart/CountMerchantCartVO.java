package com.calvatro.frontier.trade.vo.cart;

/**
 * Pairs a merchant id with an mpIdNum value; both are boxed, so either reads as null when it was
 * never set.
 */
public class CountMerchantCartVO {
    private Long merchantId;
    private Integer mpIdNum;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getMpIdNum() {
        return mpIdNum;
    }

    public void setMpIdNum(Integer mpIdNum) {
        this.mpIdNum = mpIdNum;
    }

}
