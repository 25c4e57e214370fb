// Stand-in for a request to the remote search service: the fields its callers set.
package ody.soa.search.request;

import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkRequest;

public class SearchBusinessCheckMerchantProductSaleAreaRequest extends SoaSdkRequest<SearchBusinessCheckMerchantProductSaleAreaRequest, Map<Long,Boolean>> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private String channelCode;
    private Long areaCode;
    private Long companyId;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public SearchBusinessCheckMerchantProductSaleAreaRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public SearchBusinessCheckMerchantProductSaleAreaRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getAreaCode() {
        return areaCode;
    }

    public SearchBusinessCheckMerchantProductSaleAreaRequest setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public SearchBusinessCheckMerchantProductSaleAreaRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

}
