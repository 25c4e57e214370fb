// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.response.ProductCheckSaleAreaResponse;

public class ProductCheckSaleAreaRequest extends SoaSdkRequest<ProductCheckSaleAreaRequest, List<ProductCheckSaleAreaResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private String areaCode;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public ProductCheckSaleAreaRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public ProductCheckSaleAreaRequest setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

}
