// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionPaymentGetPromotionPaymentListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> promotionPaymentList;

    public List<JSONObject> getPromotionPaymentList() {
        return promotionPaymentList;
    }

    public PromotionPaymentGetPromotionPaymentListResponse setPromotionPaymentList(List<JSONObject> promotionPaymentList) {
        this.promotionPaymentList = promotionPaymentList;
        return this;
    }

}
