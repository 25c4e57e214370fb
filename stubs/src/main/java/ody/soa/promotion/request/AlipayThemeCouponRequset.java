// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayThemeCouponResponse;

public class AlipayThemeCouponRequset extends SoaSdkRequest<AlipayThemeCouponRequset, List<AlipayThemeCouponResponse>> {

    private static final long serialVersionUID = 1L;

    private String userId;
    private List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOS;

    public String getUserId() {
        return userId;
    }

    public AlipayThemeCouponRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public List<AlipayThemeSearchRequset.ProductPriceDTO> getProductPriceDTOS() {
        return productPriceDTOS;
    }

    public AlipayThemeCouponRequset setProductPriceDTOS(List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOS) {
        this.productPriceDTOS = productPriceDTOS;
        return this;
    }

}
