// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import java.util.Date;
import ody.soa.SoaSdkData;

public class PayOrderQueryPayOrderInfoResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String channelType;
    private Date createTimeStart;
    private String no;
    private String orderCode;
    private Integer paymentGateway;
    private Long userId;

    public String getChannelType() {
        return channelType;
    }

    public PayOrderQueryPayOrderInfoResponse setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public PayOrderQueryPayOrderInfoResponse setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
        return this;
    }

    public String getNo() {
        return no;
    }

    public PayOrderQueryPayOrderInfoResponse setNo(String no) {
        this.no = no;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PayOrderQueryPayOrderInfoResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Integer getPaymentGateway() {
        return paymentGateway;
    }

    public PayOrderQueryPayOrderInfoResponse setPaymentGateway(Integer paymentGateway) {
        this.paymentGateway = paymentGateway;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PayOrderQueryPayOrderInfoResponse setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}
