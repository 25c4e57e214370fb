// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import com.alibaba.fastjson.JSONObject;
import ody.soa.SoaSdkData;

public class AlipayHomePageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> coupons;

    public List<JSONObject> getCoupons() {
        return coupons;
    }

    public AlipayHomePageResponse setCoupons(List<JSONObject> coupons) {
        this.coupons = coupons;
        return this;
    }
}
