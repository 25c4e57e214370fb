// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class MerchantProductListStoreMerchantProductSimpleWithCacheRequest extends SoaSdkRequest<MerchantProductListStoreMerchantProductSimpleWithCacheRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private List<Long> storeIds;
    private String channelCode;
    private Integer frontCanSale;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public MerchantProductListStoreMerchantProductSimpleWithCacheRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public MerchantProductListStoreMerchantProductSimpleWithCacheRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public MerchantProductListStoreMerchantProductSimpleWithCacheRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public MerchantProductListStoreMerchantProductSimpleWithCacheRequest setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
        return this;
    }

}
