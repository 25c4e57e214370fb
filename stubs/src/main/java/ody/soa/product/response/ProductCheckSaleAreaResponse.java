// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class ProductCheckSaleAreaResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object merchantId;
    private Object mpId;
    private Object check;

    public Object getMerchantId() {
        return merchantId;
    }

    public ProductCheckSaleAreaResponse setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Object getMpId() {
        return mpId;
    }

    public ProductCheckSaleAreaResponse setMpId(Object mpId) {
        this.mpId = mpId;
        return this;
    }

    public Object getCheck() {
        return check;
    }

    public ProductCheckSaleAreaResponse setCheck(Object check) {
        this.check = check;
        return this;
    }

}
