// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionPurchaseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> mpPurchasePromotionMapOutput;

    public List<JSONObject> getMpPurchasePromotionMapOutput() {
        return mpPurchasePromotionMapOutput;
    }

    public PromotionPurchaseResponse setMpPurchasePromotionMapOutput(List<JSONObject> mpPurchasePromotionMapOutput) {
        this.mpPurchasePromotionMapOutput = mpPurchasePromotionMapOutput;
        return this;
    }

}
