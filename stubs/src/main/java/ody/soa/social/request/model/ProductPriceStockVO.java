// Stand-in for data of the remote social service: the fields its callers set and read.
package ody.soa.social.request.model;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class ProductPriceStockVO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal promotionPrice;
    private BigDecimal price;

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public ProductPriceStockVO setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
        return this;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public ProductPriceStockVO setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

}
