// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class MyCouponGetMyCouponListRequest extends SoaSdkRequest<MyCouponGetMyCouponListRequest, Object> {

    private static final long serialVersionUID = 1L;

}
