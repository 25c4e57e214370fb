// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.LotteryValidateLotteryAwardsResponse;
import com.alibaba.fastjson.JSONObject;

public class LotteryValidateLotteryAwardsRequest extends SoaSdkRequest<LotteryValidateLotteryAwardsRequest, LotteryValidateLotteryAwardsResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private List<JSONObject> lotteryAwardsList;

    public Long getUserId() {
        return userId;
    }

    public LotteryValidateLotteryAwardsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<JSONObject> getLotteryAwardsList() {
        return lotteryAwardsList;
    }

    public LotteryValidateLotteryAwardsRequest setLotteryAwardsList(List<JSONObject> lotteryAwardsList) {
        this.lotteryAwardsList = lotteryAwardsList;
        return this;
    }

}
