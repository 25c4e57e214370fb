// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderQueryListProductBoughtResponse;

public class OrderQueryListProductBoughtRequest extends SoaSdkRequest<OrderQueryListProductBoughtRequest, List<OrderQueryListProductBoughtResponse>> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private List<ProductInfo> productInfoList;

    public Long getUserId() {
        return userId;
    }

    public OrderQueryListProductBoughtRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    public OrderQueryListProductBoughtRequest setProductInfoList(List<ProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
        return this;
    }

    public static class ProductInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Date endTime;
        private Date startTime;
        private Long mpid;

        public Date getEndTime() {
            return endTime;
        }

        public ProductInfo setEndTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }

        public Date getStartTime() {
            return startTime;
        }

        public ProductInfo setStartTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        public Long getMpid() {
            return mpid;
        }

        public ProductInfo setMpid(Long mpid) {
            this.mpid = mpid;
            return this;
        }

    }

}
