// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;

public class OmsOrderPayFinishRequest extends SoaSdkRequest<OmsOrderPayFinishRequest, Boolean> {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private BigDecimal payAmount;

    public String getOrderCode() {
        return orderCode;
    }

    public OmsOrderPayFinishRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public OmsOrderPayFinishRequest setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
        return this;
    }

}
