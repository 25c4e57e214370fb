// Stand-in for a request to the remote social service: the fields its callers set.
package ody.soa.social.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.social.request.model.ProductPriceStockVO;

public class PriceStockListByInfoRequest extends SoaSdkRequest<PriceStockListByInfoRequest, List<ProductPriceStockVO>> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private Integer platformId;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public PriceStockListByInfoRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public PriceStockListByInfoRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

}
