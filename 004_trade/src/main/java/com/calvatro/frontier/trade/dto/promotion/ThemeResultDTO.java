/*
 * Holds one promotion theme as returned to a caller: its id, name, initiator, start and end times,
 * description, attachment name and address, two status fields, creator and creation time. It also
 * carries a nested promotion record, a merchant list and a single merchant id. Every accessor
 * simply stores or returns the field, so nested objects, lists and dates are shared with whoever
 * set them rather than copied. Nothing here checks that the end time follows the start time, or
 * that the merchant id appears in the merchant list.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ThemeResultDTO implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible edits; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1722710627285836738L;

    @ApiModelProperty(desc = "唯一主键")
    private Long id;
    @ApiModelProperty(desc = "主题名称")
    private String themeName;
    @ApiModelProperty(desc = "活动发起人")
    private Long themeInitiator;
    @ApiModelProperty(desc = "主题开始时间")
    private Date startTime;
    @ApiModelProperty(desc = "主题结束时间")
    private Date endTime;
    @ApiModelProperty(desc = "主题描述")
    private String themeDesc;
    @ApiModelProperty(desc = "附件名称")
    private String attachName;
    @ApiModelProperty(desc = "附件地址")
    private String attachment;
    /**
     * A text status kept apart from the integer review status below; the two are set independently
     * and nothing ties one to the other.
     */
    @ApiModelProperty(desc = "主题状态")
    private String themeStatus;
    @ApiModelProperty(desc = "主题审核状态")
    private Integer status;
    @ApiModelProperty(desc = "创建人ID")
    private Long createUserid;
    @ApiModelProperty(desc = "主题结束时间")
    private Date createTime;
    @ApiModelProperty(desc = "促销信息")
    private PromotionResultDTO promotionInfo;
    @ApiModelProperty(desc = "商家列表")
    private List<MerchantResultDTO> merchantList;
    @ApiModelProperty(desc = "商家id")
    private Long merchantId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public Long getThemeInitiator() {
        return themeInitiator;
    }

    public void setThemeInitiator(Long themeInitiator) {
        this.themeInitiator = themeInitiator;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so a caller that changes it changes
     * this theme's start time too.
     */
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

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getThemeStatus() {
        return themeStatus;
    }

    public void setThemeStatus(String themeStatus) {
        this.themeStatus = themeStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Null unless a promotion record was set.
     */
    public PromotionResultDTO getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionResultDTO promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    /**
     * Hands back the stored list itself, so adding to or removing from it alters this object's
     * merchant list.
     */
    public List<MerchantResultDTO> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantResultDTO> merchantList) {
        this.merchantList = merchantList;
    }
}
