// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import ody.soa.SoaSdkRequest;

public class StoreCheckPoiRequest extends SoaSdkRequest<StoreCheckPoiRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long storeId;
    private Double point;

    public Long getStoreId() {
        return storeId;
    }

    public StoreCheckPoiRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Double getPoint() {
        return point;
    }

    public StoreCheckPoiRequest setPoint(Double point) {
        this.point = point;
        return this;
    }

}
