// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import ody.soa.SoaSdkRequest;

public class PayOrderQueryPayOrderInfoRequest extends SoaSdkRequest<PayOrderQueryPayOrderInfoRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object payStatus;
    private Object no;

    public Object getPayStatus() {
        return payStatus;
    }

    public PayOrderQueryPayOrderInfoRequest setPayStatus(Object payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public Object getNo() {
        return no;
    }

    public PayOrderQueryPayOrderInfoRequest setNo(Object no) {
        this.no = no;
        return this;
    }

}
