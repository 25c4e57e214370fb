// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class MyCouponGetCouponInfoListRequest extends SoaSdkRequest<MyCouponGetCouponInfoListRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private List<Long> couponIds;

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public MyCouponGetCouponInfoListRequest setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
        return this;
    }

}
