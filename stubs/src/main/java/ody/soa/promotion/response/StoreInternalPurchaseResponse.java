// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class StoreInternalPurchaseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object apply;

    public Object getApply() {
        return apply;
    }

    public StoreInternalPurchaseResponse setApply(Object apply) {
        this.apply = apply;
        return this;
    }

}
