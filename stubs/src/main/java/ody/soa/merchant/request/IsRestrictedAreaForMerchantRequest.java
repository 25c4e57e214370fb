// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import ody.soa.SoaSdkRequest;

public class IsRestrictedAreaForMerchantRequest extends SoaSdkRequest<IsRestrictedAreaForMerchantRequest, Boolean> {

    private static final long serialVersionUID = 1L;

    private Long merchantId;
    private Integer areaCode;

    public Long getMerchantId() {
        return merchantId;
    }

    public IsRestrictedAreaForMerchantRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public IsRestrictedAreaForMerchantRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

}
