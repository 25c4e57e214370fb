// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkRequest;

public class PromotionGetPromotionPayTypeListRequest extends SoaSdkRequest<PromotionGetPromotionPayTypeListRequest, Map<Long,List<Integer>>> {

    private static final long serialVersionUID = 1L;

    private List<Long> value;

    public List<Long> getValue() {
        return value;
    }

    public PromotionGetPromotionPayTypeListRequest setValue(List<Long> value) {
        this.value = value;
        return this;
    }

}
