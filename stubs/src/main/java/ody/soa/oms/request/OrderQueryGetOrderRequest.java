// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderQueryGetOrderResponse;

public class OrderQueryGetOrderRequest extends SoaSdkRequest<OrderQueryGetOrderRequest, OrderQueryGetOrderResponse> {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private Long userId;
    private String flag;
    private Integer deleteStatus;
    private String orderFlag;

    public String getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrderRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public OrderQueryGetOrderRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getFlag() {
        return flag;
    }

    public OrderQueryGetOrderRequest setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public OrderQueryGetOrderRequest setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
        return this;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public OrderQueryGetOrderRequest setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
        return this;
    }

}
