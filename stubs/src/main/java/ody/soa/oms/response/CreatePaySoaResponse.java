// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class CreatePaySoaResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long paymentConfigId;
    private Object paymentMessage;
    private String orderCodeInner;
    private BigDecimal paymentAmount;

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public CreatePaySoaResponse setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
        return this;
    }

    public Object getPaymentMessage() {
        return paymentMessage;
    }

    public CreatePaySoaResponse setPaymentMessage(Object paymentMessage) {
        this.paymentMessage = paymentMessage;
        return this;
    }

    public String getOrderCodeInner() {
        return orderCodeInner;
    }

    public CreatePaySoaResponse setOrderCodeInner(String orderCodeInner) {
        this.orderCodeInner = orderCodeInner;
        return this;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public CreatePaySoaResponse setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

}
