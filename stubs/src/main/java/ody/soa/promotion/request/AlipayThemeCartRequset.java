// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayThemeCartResponse;

public class AlipayThemeCartRequset extends SoaSdkRequest<AlipayThemeCartRequset, AlipayThemeCartResponse> {

    private static final long serialVersionUID = 1L;

    private BigDecimal freightPrice;
    private String userId;
    private BigDecimal settlementAmount;
    private List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOS;

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public AlipayThemeCartRequset setFreightPrice(BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AlipayThemeCartRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public AlipayThemeCartRequset setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
        return this;
    }

    public List<AlipayThemeSearchRequset.ProductPriceDTO> getProductPriceDTOS() {
        return productPriceDTOS;
    }

    public AlipayThemeCartRequset setProductPriceDTOS(List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOS) {
        this.productPriceDTOS = productPriceDTOS;
        return this;
    }

}
