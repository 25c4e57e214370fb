// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class UpdateOrderReceiverRequest extends SoaSdkRequest<UpdateOrderReceiverRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public UpdateOrderReceiverRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

}
