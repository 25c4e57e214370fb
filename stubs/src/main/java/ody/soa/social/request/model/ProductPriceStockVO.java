// Stand-in for data of the remote social service: the fields its callers set and read.
package ody.soa.social.request.model;

import ody.soa.SoaSdkData;

public class ProductPriceStockVO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object promotionPrice;
    private Object price;

    public Object getPromotionPrice() {
        return promotionPrice;
    }

    public ProductPriceStockVO setPromotionPrice(Object promotionPrice) {
        this.promotionPrice = promotionPrice;
        return this;
    }

    public Object getPrice() {
        return price;
    }

    public ProductPriceStockVO setPrice(Object price) {
        this.price = price;
        return this;
    }

}
