// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionConfViewResponse;

public class PromotionConfRequest extends SoaSdkRequest<PromotionConfRequest, PromotionConfViewResponse> {

    private static final long serialVersionUID = 1L;

}
