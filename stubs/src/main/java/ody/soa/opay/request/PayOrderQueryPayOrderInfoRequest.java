// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.opay.response.PayOrderQueryPayOrderInfoResponse;

public class PayOrderQueryPayOrderInfoRequest extends SoaSdkRequest<PayOrderQueryPayOrderInfoRequest, List<PayOrderQueryPayOrderInfoResponse>> {

    private static final long serialVersionUID = 1L;

    private Integer payStatus;
    private String no;
    private String orderCode;

    public Integer getPayStatus() {
        return payStatus;
    }

    public PayOrderQueryPayOrderInfoRequest setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public String getNo() {
        return no;
    }

    public PayOrderQueryPayOrderInfoRequest setNo(String no) {
        this.no = no;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PayOrderQueryPayOrderInfoRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

}
