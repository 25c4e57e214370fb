// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionSearchBatchGetSingleMPPromotionsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> mpSinglePromotionMapOutput;

    public List<JSONObject> getMpSinglePromotionMapOutput() {
        return mpSinglePromotionMapOutput;
    }

    public PromotionSearchBatchGetSingleMPPromotionsResponse setMpSinglePromotionMapOutput(List<JSONObject> mpSinglePromotionMapOutput) {
        this.mpSinglePromotionMapOutput = mpSinglePromotionMapOutput;
        return this;
    }

}
