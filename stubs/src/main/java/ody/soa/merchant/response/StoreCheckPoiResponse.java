// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class StoreCheckPoiResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Boolean inPoi;

    public Boolean getInPoi() {
        return inPoi;
    }

    public StoreCheckPoiResponse setInPoi(Boolean inPoi) {
        this.inPoi = inPoi;
        return this;
    }

}
