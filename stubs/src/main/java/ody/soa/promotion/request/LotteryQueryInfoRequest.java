// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class LotteryQueryInfoRequest extends SoaSdkRequest<LotteryQueryInfoRequest, JSONObject> {

    private static final long serialVersionUID = 1L;

    private Long lotteryActivityId;
    private Long drawRecordId;
    private Integer awardsType;
    private Long awardsId;
    private String awardsName;
    private Integer awardsNum;
    private Long userId;
    private Long themeId;

    public Long getLotteryActivityId() {
        return lotteryActivityId;
    }

    public LotteryQueryInfoRequest setLotteryActivityId(Long lotteryActivityId) {
        this.lotteryActivityId = lotteryActivityId;
        return this;
    }

    public Long getDrawRecordId() {
        return drawRecordId;
    }

    public LotteryQueryInfoRequest setDrawRecordId(Long drawRecordId) {
        this.drawRecordId = drawRecordId;
        return this;
    }

    public Integer getAwardsType() {
        return awardsType;
    }

    public LotteryQueryInfoRequest setAwardsType(Integer awardsType) {
        this.awardsType = awardsType;
        return this;
    }

    public Long getAwardsId() {
        return awardsId;
    }

    public LotteryQueryInfoRequest setAwardsId(Long awardsId) {
        this.awardsId = awardsId;
        return this;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public LotteryQueryInfoRequest setAwardsName(String awardsName) {
        this.awardsName = awardsName;
        return this;
    }

    public Integer getAwardsNum() {
        return awardsNum;
    }

    public LotteryQueryInfoRequest setAwardsNum(Integer awardsNum) {
        this.awardsNum = awardsNum;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public LotteryQueryInfoRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getThemeId() {
        return themeId;
    }

    public LotteryQueryInfoRequest setThemeId(Long themeId) {
        this.themeId = themeId;
        return this;
    }

}
