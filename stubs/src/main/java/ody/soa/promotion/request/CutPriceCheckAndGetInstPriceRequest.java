// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.CutPriceCheckAndGetInstPriceResponse;

public class CutPriceCheckAndGetInstPriceRequest extends SoaSdkRequest<CutPriceCheckAndGetInstPriceRequest, CutPriceCheckAndGetInstPriceResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long id;

    public Long getUserId() {
        return userId;
    }

    public CutPriceCheckAndGetInstPriceRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getId() {
        return id;
    }

    public CutPriceCheckAndGetInstPriceRequest setId(Long id) {
        this.id = id;
        return this;
    }

}
