// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class OrderRxQueryRequest extends SoaSdkRequest<OrderRxQueryRequest, Object> {

    private static final long serialVersionUID = 1L;

}
