// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class OrderQueryListProductBoughtRequest extends SoaSdkRequest<OrderQueryListProductBoughtRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public OrderQueryListProductBoughtRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public static class ProductInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
