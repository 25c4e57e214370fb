// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayThemeSearchResponse;

public class AlipayThemeSearchRequset extends SoaSdkRequest<AlipayThemeSearchRequset, List<AlipayThemeSearchResponse>> {

    private static final long serialVersionUID = 1L;

    private String userId;
    private Integer type;
    private List<ProductPriceDTO> productPriceDTOS;

    public String getUserId() {
        return userId;
    }

    public AlipayThemeSearchRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public AlipayThemeSearchRequset setType(Integer type) {
        this.type = type;
        return this;
    }

    public List<ProductPriceDTO> getProductPriceDTOS() {
        return productPriceDTOS;
    }

    public AlipayThemeSearchRequset setProductPriceDTOS(List<ProductPriceDTO> productPriceDTOS) {
        this.productPriceDTOS = productPriceDTOS;
        return this;
    }

    public static class ProductPriceDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String mpId;
        private String storeId;
        private Integer count;
        private BigDecimal price;

        public String getMpId() {
            return mpId;
        }

        public ProductPriceDTO setMpId(String mpId) {
            this.mpId = mpId;
            return this;
        }

        public String getStoreId() {
            return storeId;
        }

        public ProductPriceDTO setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public Integer getCount() {
            return count;
        }

        public ProductPriceDTO setCount(Integer count) {
            this.count = count;
            return this;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public ProductPriceDTO setPrice(BigDecimal price) {
            this.price = price;
            return this;
        }

    }

}
