// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class InterestGetUserPriceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object key;
    private Object discountPrice;
    private Object price;

    public Object getKey() {
        return key;
    }

    public InterestGetUserPriceResponse setKey(Object key) {
        this.key = key;
        return this;
    }

    public Object getDiscountPrice() {
        return discountPrice;
    }

    public InterestGetUserPriceResponse setDiscountPrice(Object discountPrice) {
        this.discountPrice = discountPrice;
        return this;
    }

    public Object getPrice() {
        return price;
    }

    public InterestGetUserPriceResponse setPrice(Object price) {
        this.price = price;
        return this;
    }

}
