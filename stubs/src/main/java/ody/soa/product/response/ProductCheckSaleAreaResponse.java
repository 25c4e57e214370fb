// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class ProductCheckSaleAreaResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long merchantId;
    private Long mpId;
    private Boolean check;

    public Long getMerchantId() {
        return merchantId;
    }

    public ProductCheckSaleAreaResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public ProductCheckSaleAreaResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Boolean getCheck() {
        return check;
    }

    public ProductCheckSaleAreaResponse setCheck(Boolean check) {
        this.check = check;
        return this;
    }

}
