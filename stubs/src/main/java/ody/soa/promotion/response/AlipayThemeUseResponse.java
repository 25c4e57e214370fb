// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class AlipayThemeUseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object status;
    private Object mpIds;

    public Object getStatus() {
        return status;
    }

    public AlipayThemeUseResponse setStatus(Object status) {
        this.status = status;
        return this;
    }

    public Object getMpIds() {
        return mpIds;
    }

    public AlipayThemeUseResponse setMpIds(Object mpIds) {
        this.mpIds = mpIds;
        return this;
    }

}
