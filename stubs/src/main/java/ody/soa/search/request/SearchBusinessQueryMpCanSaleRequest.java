// Stand-in for a request to the remote search service: the fields its callers set.
package ody.soa.search.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.search.response.SearchBusinessQueryMpCanSaleResponse;

public class SearchBusinessQueryMpCanSaleRequest extends SoaSdkRequest<SearchBusinessQueryMpCanSaleRequest, SearchBusinessQueryMpCanSaleResponse> {

    private static final long serialVersionUID = 1L;

    private Long companyId;
    private String channelCode;
    private List<Long> mpIds;

    public Long getCompanyId() {
        return companyId;
    }

    public SearchBusinessQueryMpCanSaleRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public SearchBusinessQueryMpCanSaleRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public SearchBusinessQueryMpCanSaleRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

}
