/*
 * Serializable result bean describing one group-buy instance: its id, status, member count, theme,
 * launch, completion and expiry times, price, picture and channel. It holds no logic. Each
 * instance field is read and written only through a plain getter and setter pair that neither
 * validates nor defaults, so any field stays null until a caller sets it. The wrapper types let
 * callers tell an unset value from zero.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PatchGrouponInstResultDTO implements Serializable {

    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7671003425737710924L;

    @ApiModelProperty(desc = "拼团单号")
    private Long grouponInstId;

    /**
     * Annotated codes are 0 valid, 1 all claimed, 2 expired and 3 invalid; the setter accepts any
     * Integer, so range checks belong to callers.
     */
    @ApiModelProperty(desc = "成团状态  0：有效 1：领完 2： 过期 3：失效")
    private Integer grouponStatus;

    @ApiModelProperty(desc = "成团人数")
    private Integer totalMembers;

    @ApiModelProperty(desc = "拼团活动Id")
    private Long grouponThemeId;

    @ApiModelProperty(desc = "拼团活动名称")
    private String activityTitle;

    @ApiModelProperty(desc = "团长id")
    private Long catptainId;

    @ApiModelProperty(desc = "拼团发起时间")
    private Date launchTime;

    @ApiModelProperty(desc = "成团时间")
    private Date completedTime;

    /**
     * BigDecimal keeps the price exact, so compare prices with compareTo rather than equals,
     * because 9.9 and 9.90 are unequal under equals.
     */
    @ApiModelProperty(desc = "拼团活动价格")
    private BigDecimal grouponPrice;

    @ApiModelProperty(desc = "活动图片")
    private String grouponOrderThemePicUrl;

    @ApiModelProperty(desc = "活动图片名称")
    private String grouponOrderThemePicTitle;

    /**
     * Like launchTime and completedTime this is a mutable java.util.Date, and the getter hands
     * back the stored object itself.
     */
    @ApiModelProperty(desc = "拼团过期时间")
    private Date expireTime;

    /**
     * Declared public, so code can read or write it directly as well as through getChannelCode and
     * setChannelCode.
     */
    @ApiModelProperty(desc = "渠道信息")
    public String channelCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getGrouponInstId() {
        return grouponInstId;
    }

    public void setGrouponInstId(Long grouponInstId) {
        this.grouponInstId = grouponInstId;
    }

    public Integer getGrouponStatus() {
        return grouponStatus;
    }

    public void setGrouponStatus(Integer grouponStatus) {
        this.grouponStatus = grouponStatus;
    }

    public Integer getTotalMembers() {
        return totalMembers;
    }

    public void setTotalMembers(Integer totalMembers) {
        this.totalMembers = totalMembers;
    }

    public Long getGrouponThemeId() {
        return grouponThemeId;
    }

    public void setGrouponThemeId(Long grouponThemeId) {
        this.grouponThemeId = grouponThemeId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public Long getCatptainId() {
        return catptainId;
    }

    public void setCatptainId(Long catptainId) {
        this.catptainId = catptainId;
    }

    public Date getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(Date launchTime) {
        this.launchTime = launchTime;
    }

    public Date getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(Date completedTime) {
        this.completedTime = completedTime;
    }

    public BigDecimal getGrouponPrice() {
        return grouponPrice;
    }

    public void setGrouponPrice(BigDecimal grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    public String getGrouponOrderThemePicUrl() {
        return grouponOrderThemePicUrl;
    }

    public void setGrouponOrderThemePicUrl(String grouponOrderThemePicUrl) {
        this.grouponOrderThemePicUrl = grouponOrderThemePicUrl;
    }

    public String getGrouponOrderThemePicTitle() {
        return grouponOrderThemePicTitle;
    }

    public void setGrouponOrderThemePicTitle(String grouponOrderThemePicTitle) {
        this.grouponOrderThemePicTitle = grouponOrderThemePicTitle;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
}
