/*
 * Carries one referral code's details to the caller: its campaign and time window, the code and
 * its id, the type, the discount and rebate texts, the usage rules, a status code, sharing flags,
 * channels and the discount type and value. Swagger annotations document most fields for the API
 * model. Most accessors only store and return fields. The start and end time strings are the
 * exception: their getters format the Date fields through formatteDate on every call.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.vo.promotion.ReferralCodeRuleVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@ApiModel
public class ReferralCodeDetailOutputDTO implements Serializable {

    /**
     * hidden = true keeps this serialization constant out of the generated Swagger model.
     */
    @ApiModelProperty(hidden = true)
    private static final long serialVersionUID = 2082791863932541714L;
    @ApiModelProperty(value = "活动Id")
    private Long themeId;
    @ApiModelProperty(value = "活动名称")
    private String themeName;
    @ApiModelProperty(value = "活动开始时间")
    private Date startTime;
    @ApiModelProperty(value = "活动结束时间")
    private Date endTime;
    @ApiModelProperty(value = "活动开始时间")
    private String startTimeStr;
    @ApiModelProperty(value = "活动结束时间")
    private String endTimeStr;

    private Integer isAvailable; //推荐码是否有效

    @ApiModelProperty(value = "推荐码")
    private String referralCode;
    @ApiModelProperty(value = "推荐码Id")
    private Long referralCodeId;

    @ApiModelProperty(value = "1：返利 2：赠送")
    private Integer type;
    @ApiModelProperty(value = "优惠内容")
    private String favourableContent;//优惠内容
    @ApiModelProperty(value = "返利内容")
    private String rebateContent; //返利内容
    /**
     * The structured rule object sits next to the free-text useRuleInfo. It has no
     * ApiModelProperty, so any Swagger model entry for it carries no description.
     */
    private ReferralCodeRuleVO referralCodeRuleVO;
    @ApiModelProperty(value = "使用规则")
    private String useRuleInfo;

    /**
     * The status code is separate from isAvailable; both can be set independently, and this class
     * keeps neither in step with the other.
     */
    @ApiModelProperty(value="推荐码状态1：有效 0：过期 2：关闭 3:作废 4：个人超限 5：全网超限")
    private Integer status;


    private Long rebateUserId;
    
    @ApiModelProperty(value = "是否能使用优惠券0否 1是")
    private Integer shareWithCoupon;
    
    @ApiModelProperty(value = "是否能使用促销0否 1是")
    private Integer shareWithPromotion;
    
    @ApiModelProperty(value = "使用渠道列表")
    private List<String> channelCodes;
    
    @ApiModelProperty(value = "领取人手机号")
    private String cellNo;

    @ApiModelProperty(value = "使用限制")
    private String useRestriction;

    @ApiModelProperty(value = "不可用原因（结算页展示）")
    private String unavailableReason;

    @ApiModelProperty(value = "优惠类型 1 金额 / 2 折扣")
    private Integer preferentialType;

    /**
     * The value is text, not a number, so arithmetic needs parsing first. Its meaning depends on
     * preferentialType: an amount for 1, a discount for 2.
     */
    @ApiModelProperty(value = "优惠值 10元 / 5折")
    private String preferentialValue;
    
    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * The result is computed from startTime on each call instead of being read from startTimeStr,
     * so it follows the latest setStartTime; a null startTime yields an empty string.
     */
    public String getStartTimeStr() {

        return formatteDate(startTime);

    }

    /**
     * Writes startTimeStr, but getStartTimeStr reads startTime, so a value set here does not come
     * back from that getter.
     */
    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    /**
     * Formats endTime the same way as the start time; a null endTime gives an empty string.
     */
    public String getEndTimeStr() {
        return formatteDate(endTime);
    }

    /**
     * Like setStartTimeStr, this writes a field that getEndTimeStr does not read.
     */
    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public Long getReferralCodeId() {
        return referralCodeId;
    }

    public void setReferralCodeId(Long referralCodeId) {
        this.referralCodeId = referralCodeId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFavourableContent() {
        return favourableContent;
    }

    public void setFavourableContent(String favourableContent) {
        this.favourableContent = favourableContent;
    }

    public String getRebateContent() {
        return rebateContent;
    }

    public void setRebateContent(String rebateContent) {
        this.rebateContent = rebateContent;
    }

    public ReferralCodeRuleVO getReferralCodeRuleVO() {
        return referralCodeRuleVO;
    }

    public void setReferralCodeRuleVO(ReferralCodeRuleVO referralCodeRuleVO) {
        this.referralCodeRuleVO = referralCodeRuleVO;
    }

    /**
     * Returns an empty string for null and otherwise renders the time in the JVM's default time
     * zone: a four-digit year, a two-digit month and a two-digit day joined by dots, then a hyphen
     * and the 24-hour time with seconds.
     */
    private String formatteDate(Date time){
        // A new formatter is built on every call. SimpleDateFormat keeps mutable state, so a
        // per-call instance is never shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss");
        // The empty-string default means the API shows "" rather than null when no time is set.
        String timeStr="";
        if(time != null){
            timeStr = formatter.format(time);
        }
        return timeStr;
    }

    public String getUseRuleInfo() {
        return useRuleInfo;
    }

    public void setUseRuleInfo(String useRuleInfo) {
        this.useRuleInfo = useRuleInfo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getRebateUserId() {
        return rebateUserId;
    }

    public void setRebateUserId(Long rebateUserId) {
        this.rebateUserId = rebateUserId;
    }

	public Integer getShareWithCoupon() {
		return shareWithCoupon;
	}

	public void setShareWithCoupon(Integer shareWithCoupon) {
		this.shareWithCoupon = shareWithCoupon;
	}

	public Integer getShareWithPromotion() {
		return shareWithPromotion;
	}

	public void setShareWithPromotion(Integer shareWithPromotion) {
		this.shareWithPromotion = shareWithPromotion;
	}

	public List<String> getChannelCodes() {
		return channelCodes;
	}

	/**
	 * Stores the caller's list reference itself, so if the caller later changes that list, this
	 * DTO sees the change; getChannelCodes likewise hands back that same list.
	 */
	public void setChannelCodes(List<String> channelCodes) {
		this.channelCodes = channelCodes;
	}

	public String getCellNo() {
		return cellNo;
	}

	public void setCellNo(String cellNo) {
		this.cellNo = cellNo;
	}

	public String getUseRestriction() {
		return useRestriction;
	}

	public void setUseRestriction(String useRestriction) {
		this.useRestriction = useRestriction;
	}

	public String getUnavailableReason() {
		return unavailableReason;
	}

	public void setUnavailableReason(String unavailableReason) {
		this.unavailableReason = unavailableReason;
	}

	public Integer getPreferentialType() {
		return preferentialType;
	}

	public void setPreferentialType(Integer preferentialType) {
		this.preferentialType = preferentialType;
	}

	public String getPreferentialValue() {
		return preferentialValue;
	}

	public void setPreferentialValue(String preferentialValue) {
		this.preferentialValue = preferentialValue;
	}
}
