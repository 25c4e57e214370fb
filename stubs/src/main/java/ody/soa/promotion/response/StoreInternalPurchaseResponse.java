// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class StoreInternalPurchaseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private boolean apply;

    public boolean isApply() {
        return apply;
    }

    public StoreInternalPurchaseResponse setApply(boolean apply) {
        this.apply = apply;
        return this;
    }

}
