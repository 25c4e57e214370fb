/*
 * Carries one lottery award record as input: the activity, the draw record, and the award's type,
 * id, name and count, plus the user and theme it concerns. In the annotations only themeId is
 * marked as required; the other fields are marked optional or have no required flag. Apart from
 * the accessors, the class defines only a hand-written toString.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

public class LotteryAwardsInputDTO implements Serializable {
    private static final long serialVersionUID = -2715079655767789895L;

    /**
     * 抽奖活动id
     */
    @ApiModelProperty(desc = "抽奖活动id", required = false)
    private Long lotteryActivityId;

    /**
     * 抽奖记录id
     */
    @ApiModelProperty(desc = "抽奖记录id", required = false)
    private Long drawRecordId;

    /**
     * 奖品类型
     */
    @ApiModelProperty(desc = "奖品类型", required = false)
    private Integer awardsType;

    /**
     * 奖品id
     */
    @ApiModelProperty(desc = "奖品id", required = false)
    private Long awardsId;

    /**
     * 奖品名称
     */
    @ApiModelProperty(desc = "奖品名称", required = false)
    private String awardsName;

    /**
     * 奖品数量
     */
    @ApiModelProperty(desc = "奖品数量", required = false)
    private Integer awardsNum;

    /**
     * This annotation sets only a description and has no required flag, unlike the one on themeId
     * below.
     */
    @ApiModelProperty(desc = "用户Id")
    private Long userId;

    /**
     * This is the only field the annotations mark as required. The class itself never checks it,
     * so an unset themeId simply stays null.
     */
    @ApiModelProperty(required = true, desc = "主题Id")
    private Long themeId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public Long getLotteryActivityId() {
        return lotteryActivityId;
    }

    public void setLotteryActivityId(Long lotteryActivityId) {
        this.lotteryActivityId = lotteryActivityId;
    }

    public Long getDrawRecordId() {
        return drawRecordId;
    }

    public void setDrawRecordId(Long drawRecordId) {
        this.drawRecordId = drawRecordId;
    }

    public Integer getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(Integer awardsType) {
        this.awardsType = awardsType;
    }

    public Long getAwardsId() {
        return awardsId;
    }

    public void setAwardsId(Long awardsId) {
        this.awardsId = awardsId;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public void setAwardsName(String awardsName) {
        this.awardsName = awardsName;
    }

    public Integer getAwardsNum() {
        return awardsNum;
    }

    public void setAwardsNum(Integer awardsNum) {
        this.awardsNum = awardsNum;
    }

    /**
     * Lists the six award fields by hand and leaves out userId and themeId. Its output therefore
     * does not show which user or theme a record belongs to, and any new field has to be added
     * here to appear.
     */
    @Override
    public String toString() {
        // String concatenation turns a null awardsName into the text null inside the quotes,
        // giving awardsName='null'. Null numeric fields print as, for example, awardsNum=null.
        return "LotteryAwardsInputDTO{" +
                "lotteryActivityId=" + lotteryActivityId +
                ", drawRecordId=" + drawRecordId +
                ", awardsType=" + awardsType +
                ", awardsId=" + awardsId +
                ", awardsName='" + awardsName + '\'' +
                ", awardsNum=" + awardsNum +
                '}';
    }
}
