// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.request;

import ody.soa.SoaSdkData;

public class StoreCheckPoiRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long storeId;
    private java.awt.geom.Point2D.Double point;

    public Long getStoreId() {
        return storeId;
    }

    public StoreCheckPoiRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public java.awt.geom.Point2D.Double getPoint() {
        return point;
    }

    public StoreCheckPoiRequest setPoint(java.awt.geom.Point2D.Double point) {
        this.point = point;
        return this;
    }

}
