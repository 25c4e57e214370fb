// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class MerchantGetMerchantPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object merchantName;

    public Object getMerchantName() {
        return merchantName;
    }

    public MerchantGetMerchantPageResponse setMerchantName(Object merchantName) {
        this.merchantName = merchantName;
        return this;
    }

}
