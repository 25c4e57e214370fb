// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;

public class GetOrderDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private BigDecimal userPayAmount;
    private Date paymentTime;
    private List<OrderItemDTO> orderItemList;

    public Long getUserId() {
        return userId;
    }

    public GetOrderDetailResponse setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public BigDecimal getUserPayAmount() {
        return userPayAmount;
    }

    public GetOrderDetailResponse setUserPayAmount(BigDecimal userPayAmount) {
        this.userPayAmount = userPayAmount;
        return this;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public GetOrderDetailResponse setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
        return this;
    }

    public List<OrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public GetOrderDetailResponse setOrderItemList(List<OrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

}
