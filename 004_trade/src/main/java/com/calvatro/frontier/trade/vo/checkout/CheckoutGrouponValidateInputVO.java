/*
 * Input for validating a group-buy purchase at checkout: activity id, product id, quantity, group
 * order code, channel, platform, user, jkAppId and whether the request started on the detail page.
 * It is a plain Serializable holder. toString prints only the first six of these, so userid,
 * jkAppId and the detail-page flag never appear in its output.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

public class CheckoutGrouponValidateInputVO implements Serializable {
    @ApiModelProperty(desc = "拼团活动id")
    private Long grouponId;
    @ApiModelProperty(desc = "店铺商品id")
    private Long mpId;
    /**
     * A boxed Integer, so it is null when the quantity is omitted, and unboxing it in arithmetic
     * would then throw NullPointerException.
     */
    @ApiModelProperty(desc = "购买数量")
    private Integer buyNum;
    @ApiModelProperty(desc = "拼团活动团单编码")
    private Long grouponCode;
    @ApiModelProperty(desc="渠道编码")
    private String channelCode;
    @ApiModelProperty(desc="平台id")
    private Long platformId;
    /**
     * A primitive, so it defaults to false when never set. Because the accessors are
     * isRaiseFromDetailPage and setRaiseFromDetailPage, JavaBeans-based binders see the property
     * as raiseFromDetailPage.
     */
    @ApiModelProperty(desc="是否详情页发起")
    private boolean isRaiseFromDetailPage;
    @ApiModelProperty(desc="用户id")
    private Long userid;

    private String jkAppId;

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public boolean isRaiseFromDetailPage() {
        return isRaiseFromDetailPage;
    }

    public void setRaiseFromDetailPage(boolean raiseFromDetailPage) {
        isRaiseFromDetailPage = raiseFromDetailPage;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Long getGrouponCode() {
        return grouponCode;
    }

    public void setGrouponCode(Long grouponCode) {
        this.grouponCode = grouponCode;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    @Override
    public String toString() {
        return "CheckoutGrouponValidateInputVO{" +
                "grouponId=" + grouponId +
                ", mpId=" + mpId +
                ", buyNum=" + buyNum +
                ", grouponCode=" + grouponCode +
                ", channelCode='" + channelCode + '\'' +
                ", platformId=" + platformId +
                '}';
    }
}
