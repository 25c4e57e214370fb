// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class InterestGetUserPriceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String key;
    private BigDecimal discountPrice;
    private BigDecimal price;

    public String getKey() {
        return key;
    }

    public InterestGetUserPriceResponse setKey(String key) {
        this.key = key;
        return this;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public InterestGetUserPriceResponse setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
        return this;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public InterestGetUserPriceResponse setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

}
