/*
 * Wraps a single price: the one-argument constructor sets it directly, and the no-argument one
 * leaves it null for a later setDiscountPrice call.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 服务商品优惠后的价格
 */
public class DiscountPriceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal discountPrice;

    public DiscountPriceDTO() {
    }

    public DiscountPriceDTO(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }
}
