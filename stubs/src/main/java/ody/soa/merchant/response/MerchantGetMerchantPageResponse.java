// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class MerchantGetMerchantPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String merchantName;
    private Long merchantId;

    public String getMerchantName() {
        return merchantName;
    }

    public MerchantGetMerchantPageResponse setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public MerchantGetMerchantPageResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

}
