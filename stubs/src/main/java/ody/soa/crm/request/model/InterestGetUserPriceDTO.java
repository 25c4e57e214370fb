// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.request.model;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class InterestGetUserPriceDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String key;
    private BigDecimal price;

    public Long getUserId() {
        return userId;
    }

    public InterestGetUserPriceDTO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getKey() {
        return key;
    }

    public InterestGetUserPriceDTO setKey(String key) {
        this.key = key;
        return this;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public InterestGetUserPriceDTO setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

}
