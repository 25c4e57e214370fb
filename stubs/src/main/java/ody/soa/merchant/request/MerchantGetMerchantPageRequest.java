// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.merchant.response.MerchantGetMerchantPageResponse;
import ody.soa.util.PageResponse;

public class MerchantGetMerchantPageRequest extends SoaSdkRequest<MerchantGetMerchantPageRequest, PageResponse<MerchantGetMerchantPageResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> merchantIds;
    private Integer itemsPerPage;

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public MerchantGetMerchantPageRequest setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
        return this;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public MerchantGetMerchantPageRequest setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
        return this;
    }

}
