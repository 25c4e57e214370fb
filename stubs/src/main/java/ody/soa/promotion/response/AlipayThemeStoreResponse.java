// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class AlipayThemeStoreResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String mpId;

    public String getMpId() {
        return mpId;
    }

    public AlipayThemeStoreResponse setMpId(String mpId) {
        this.mpId = mpId;
        return this;
    }

}
