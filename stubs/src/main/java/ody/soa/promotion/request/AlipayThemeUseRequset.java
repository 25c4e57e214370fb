// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class AlipayThemeUseRequset extends SoaSdkRequest<AlipayThemeUseRequset, Object> {

    private static final long serialVersionUID = 1L;

    private Object storeId;

    public Object getStoreId() {
        return storeId;
    }

    public AlipayThemeUseRequset setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

}
