// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class ProductInfoDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long mpId;
    private Integer num;
    private Long merchantId;
    private BigDecimal price;
    private Long storeId;

    public Long getMpId() {
        return mpId;
    }

    public ProductInfoDTO setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Integer getNum() {
        return num;
    }

    public ProductInfoDTO setNum(Integer num) {
        this.num = num;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public ProductInfoDTO setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public ProductInfoDTO setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public ProductInfoDTO setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}
