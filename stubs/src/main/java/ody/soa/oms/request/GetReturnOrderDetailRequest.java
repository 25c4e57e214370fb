// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.GetReturnOrderDetailResponse;

public class GetReturnOrderDetailRequest extends SoaSdkRequest<GetReturnOrderDetailRequest, GetReturnOrderDetailResponse> {

    private static final long serialVersionUID = 1L;

    private String returnCode;
    private String refundmentCode;

    public String getReturnCode() {
        return returnCode;
    }

    public GetReturnOrderDetailRequest setReturnCode(String returnCode) {
        this.returnCode = returnCode;
        return this;
    }

    public String getRefundmentCode() {
        return refundmentCode;
    }

    public GetReturnOrderDetailRequest setRefundmentCode(String refundmentCode) {
        this.refundmentCode = refundmentCode;
        return this;
    }

}
