// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import ody.soa.SoaSdkRequest;

public class PayConfigGetPayConfigRequest extends SoaSdkRequest<PayConfigGetPayConfigRequest, Object> {

    private static final long serialVersionUID = 1L;

}
