// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class LotteryValidateLotteryAwardsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> validateResults;

    public List<JSONObject> getValidateResults() {
        return validateResults;
    }

    public LotteryValidateLotteryAwardsResponse setValidateResults(List<JSONObject> validateResults) {
        this.validateResults = validateResults;
        return this;
    }

}
