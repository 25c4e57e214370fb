// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

public class MerchantProductListStoreMerchantProductWithCacheRequest extends SoaSdkRequest<MerchantProductListStoreMerchantProductWithCacheRequest, List<MerchantProductListStoreMerchantProductWithCacheResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> itemIds;
    private Integer dataType;
    private List<Long> storeIds;

    public List<Long> getItemIds() {
        return itemIds;
    }

    public MerchantProductListStoreMerchantProductWithCacheRequest setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
        return this;
    }

    public Integer getDataType() {
        return dataType;
    }

    public MerchantProductListStoreMerchantProductWithCacheRequest setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public MerchantProductListStoreMerchantProductWithCacheRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

}
