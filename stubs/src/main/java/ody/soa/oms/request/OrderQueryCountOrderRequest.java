// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderQueryCountOrderResponse;

public class OrderQueryCountOrderRequest extends SoaSdkRequest<OrderQueryCountOrderRequest, OrderQueryCountOrderResponse> {

    private static final long serialVersionUID = 1L;

    private Integer aggregation;
    private List<Long> userIds;
    private List<Integer> excludeOrderStatus;
    private Date createTimeFrom;
    private Date createTimeTo;
    private List<Long> mpIds;
    private String sysSource;

    public Integer getAggregation() {
        return aggregation;
    }

    public OrderQueryCountOrderRequest setAggregation(Integer aggregation) {
        this.aggregation = aggregation;
        return this;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public OrderQueryCountOrderRequest setUserIds(List<Long> userIds) {
        this.userIds = userIds;
        return this;
    }

    public List<Integer> getExcludeOrderStatus() {
        return excludeOrderStatus;
    }

    public OrderQueryCountOrderRequest setExcludeOrderStatus(List<Integer> excludeOrderStatus) {
        this.excludeOrderStatus = excludeOrderStatus;
        return this;
    }

    public Date getCreateTimeFrom() {
        return createTimeFrom;
    }

    public OrderQueryCountOrderRequest setCreateTimeFrom(Date createTimeFrom) {
        this.createTimeFrom = createTimeFrom;
        return this;
    }

    public Date getCreateTimeTo() {
        return createTimeTo;
    }

    public OrderQueryCountOrderRequest setCreateTimeTo(Date createTimeTo) {
        this.createTimeTo = createTimeTo;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public OrderQueryCountOrderRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public OrderQueryCountOrderRequest setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

}
