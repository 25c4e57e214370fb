// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class ReferralCodeGetMyUsableReferralCodeListRequest extends SoaSdkRequest<ReferralCodeGetMyUsableReferralCodeListRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private BigDecimal orderAmount;
    private Integer platformId;
    private Long userId;

    public String getChannelCode() {
        return channelCode;
    }

    public ReferralCodeGetMyUsableReferralCodeListRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public ReferralCodeGetMyUsableReferralCodeListRequest setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public ReferralCodeGetMyUsableReferralCodeListRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public ReferralCodeGetMyUsableReferralCodeListRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}
