// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class PurchaseMemberFeeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object freeShipping;
    private Object purchaseMemberId;

    public Object getFreeShipping() {
        return freeShipping;
    }

    public PurchaseMemberFeeResponse setFreeShipping(Object freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public Object getPurchaseMemberId() {
        return purchaseMemberId;
    }

    public PurchaseMemberFeeResponse setPurchaseMemberId(Object purchaseMemberId) {
        this.purchaseMemberId = purchaseMemberId;
        return this;
    }

}
