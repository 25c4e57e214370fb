// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.response.ShopQueryShopListResponse;

public class ShopQueryShopListRequest extends SoaSdkRequest<ShopQueryShopListRequest, List<ShopQueryShopListResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;
    private Long companyId;

    public List<Long> getIds() {
        return ids;
    }

    public ShopQueryShopListRequest setIds(List<Long> ids) {
        this.ids = ids;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public ShopQueryShopListRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

}
