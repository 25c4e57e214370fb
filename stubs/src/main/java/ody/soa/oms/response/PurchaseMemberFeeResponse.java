// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class PurchaseMemberFeeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal freeShipping;
    private Long purchaseMemberId;

    public BigDecimal getFreeShipping() {
        return freeShipping;
    }

    public PurchaseMemberFeeResponse setFreeShipping(BigDecimal freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public Long getPurchaseMemberId() {
        return purchaseMemberId;
    }

    public PurchaseMemberFeeResponse setPurchaseMemberId(Long purchaseMemberId) {
        this.purchaseMemberId = purchaseMemberId;
        return this;
    }

}
