// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.CouponCanUseAmountResponse;

public class CouponWriteOffRequest extends SoaSdkRequest<CouponWriteOffRequest, CouponCanUseAmountResponse> {

    private static final long serialVersionUID = 1L;

}
