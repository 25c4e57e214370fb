/*
 * Carries one lottery activity's state to a caller: its timing, status, draw allowances and point
 * cost, the prizes on offer, and the outcome of a single draw with its validation code and
 * message. There is no logic here. Every getter hands back the stored reference, so the Date
 * objects and the award list are shared with whoever set them. Each prize is a nested AwardsVO
 * entry. Start and end times, and each prize's validity dates, are each kept twice, as a Date and
 * as a preformatted String, and nothing here keeps the two forms in step.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class LotteryAwardsOutputDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable as long as the field layout stays
     * compatible; changing the value makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2715079655767789895L;

    @ApiModelProperty(desc = "活动id")
    private Long themeRefId;
    /**
     * Only the codes listed in the description are meant; nothing here rejects other values or
     * null.
     */
    @ApiModelProperty(desc = "活动状态 1未开始 2已经开始 3已结束")
    private Integer status;
    @ApiModelProperty(desc = "可以抽奖次数")
    private Integer usableNum;
    /**
     * Held as a Long while the other code fields are Integer, so comparisons must use Long values
     * such as Long.valueOf(1); an Integer 1 is never equals() to it.
     */
    @ApiModelProperty(desc = "抽奖模板 1：大转盘，2:九宫格，3:刮刮乐")
    private Long type;
    @ApiModelProperty(desc = "活动主题类型 如引流型 1 订单型 2")
    private Integer themeType;
    /**
     * The point balance is a Long but the cost per draw is an Integer, so arithmetic between them
     * widens to long, and a null in either one throws on unboxing.
     */
    @ApiModelProperty(desc = "积分总数")
    private Long pointAmount;
    @ApiModelProperty(desc = "积分消耗数量")
    private Integer consumeNum;
    /**
     * The String and Date forms of the start time are set separately; filling one does not fill
     * the other.
     */
    @ApiModelProperty(desc = "活动开始时间")
    private String startTimeStr;
    @ApiModelProperty(desc = "活动开始时间")
    private Date startTime;
    @ApiModelProperty(desc = "活动结束时间")
    private String endTimeStr;
    @ApiModelProperty(desc = "活动结束时间")
    private Date endTime;
    /**
     * The draw counts below are boxed Integers, so each may be null when not set, and callers must
     * check before unboxing.
     */
    @ApiModelProperty(desc = "最多可用次数")
    private Integer amountNum;
    /**
     * The list is stored and returned as the same reference, so changes a caller makes after
     * setAwardsList show up in this object.
     */
    @ApiModelProperty(desc = "奖品对象")
    private List<AwardsVO> awardsList;
    @ApiModelProperty(desc = "免积分抽奖次数")
    private Integer freeDrawNum;
    @ApiModelProperty(desc = "有效订单剩余可抽奖数量")
    private Integer effectiveOrderDrawNum;
    @ApiModelProperty(desc = "如果是订单抽奖，抽奖节点标识 1:创建订单 2:支付完成 ")
    private Integer orderDrawModel;

    @ApiModelProperty(desc = "每个订单抽奖次数")
    private Integer drawTimesPerOrder;

    /**
     * Unlike their neighbours, these two order-draw fields have no ApiModelProperty description.
     */
    private Integer orderDrawType;
    private BigDecimal orderDrawAmount;
    @ApiModelProperty(desc = "抽奖活动id")
    private Long lotteryActivityId;

    /**
     * From here on, the fields describe the outcome of one draw rather than the activity as a
     * whole.
     */
    @ApiModelProperty(desc = "抽奖记录id")
    private Long drawRecordId;
    @ApiModelProperty(desc = "奖品类型")
    private Integer awardsType;
    @ApiModelProperty(desc = "奖品id")
    private Long awardsId;
    @ApiModelProperty(desc = "奖品名称")
    private String awardsName;
    @ApiModelProperty(desc = "奖品数量")
    private Integer awardsNum;
    @ApiModelProperty(desc = "领取时效")
    private Date expireDate;
    /**
     * A primitive that defaults to false, so a new instance reports invalid until setValid(true)
     * is called, while the Integer fields default to null.
     */
    @ApiModelProperty(desc = "是否有效标记")
    private boolean valid;
    @ApiModelProperty(desc = "有效奖品数量")
    private Integer validNum;
    @ApiModelProperty(desc = "校验结果code")
    private String validateResultCode;
    @ApiModelProperty(desc = "校验结果描述")
    private String validateResultDesc;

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

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Uses the "is" prefix of the JavaBeans convention for a primitive boolean, so bean tools
     * expose the property as "valid".
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public Integer getValidNum() {
        return validNum;
    }

    public void setValidNum(Integer validNum) {
        this.validNum = validNum;
    }

    public String getValidateResultCode() {
        return validateResultCode;
    }

    public void setValidateResultCode(String validateResultCode) {
        this.validateResultCode = validateResultCode;
    }

    public String getValidateResultDesc() {
        return validateResultDesc;
    }

    public void setValidateResultDesc(String validateResultDesc) {
        this.validateResultDesc = validateResultDesc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUsableNum() {
        return usableNum;
    }

    public void setUsableNum(Integer usableNum) {
        this.usableNum = usableNum;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Long getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(Long pointAmount) {
        this.pointAmount = pointAmount;
    }

    public Integer getConsumeNum() {
        return consumeNum;
    }

    public void setConsumeNum(Integer consumeNum) {
        this.consumeNum = consumeNum;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getAmountNum() {
        return amountNum;
    }

    public void setAmountNum(Integer amountNum) {
        this.amountNum = amountNum;
    }

    /**
     * Returns the live list, which may be null if it was never set.
     */
    public List<AwardsVO> getAwardsList() {
        return awardsList;
    }

    public void setAwardsList(List<AwardsVO> awardsList) {
        this.awardsList = awardsList;
    }

    public Integer getFreeDrawNum() {
        return freeDrawNum;
    }

    public void setFreeDrawNum(Integer freeDrawNum) {
        this.freeDrawNum = freeDrawNum;
    }

    public Integer getEffectiveOrderDrawNum() {
        return effectiveOrderDrawNum;
    }

    public void setEffectiveOrderDrawNum(Integer effectiveOrderDrawNum) {
        this.effectiveOrderDrawNum = effectiveOrderDrawNum;
    }

    public Integer getOrderDrawModel() {
        return orderDrawModel;
    }

    public void setOrderDrawModel(Integer orderDrawModel) {
        this.orderDrawModel = orderDrawModel;
    }

    public Integer getDrawTimesPerOrder() {
        return drawTimesPerOrder;
    }

    public void setDrawTimesPerOrder(Integer drawTimesPerOrder) {
        this.drawTimesPerOrder = drawTimesPerOrder;
    }

    public Integer getOrderDrawType() {
        return orderDrawType;
    }

    public void setOrderDrawType(Integer orderDrawType) {
        this.orderDrawType = orderDrawType;
    }

    public BigDecimal getOrderDrawAmount() {
        return orderDrawAmount;
    }

    public void setOrderDrawAmount(BigDecimal orderDrawAmount) {
        this.orderDrawAmount = orderDrawAmount;
    }

    public Long getThemeRefId() {
        return themeRefId;
    }

    public void setThemeRefId(Long themeRefId) {
        this.themeRefId = themeRefId;
    }

    /**
     * One prize entry in the activity's award list, serialized together with its parent. It
     * declares no serialVersionUID, so the JVM derives one from the class structure, and adding or
     * removing a field changes that value.
     */
    public static class AwardsVO implements Serializable {

        @ApiModelProperty(desc = "奖项id")
        private Long id;
        @ApiModelProperty(desc = "奖品Id")
        private Long awardsId;
        @ApiModelProperty(desc = "奖品名称")
        private String awardsName;
        /**
         * Code 0 stands for a "no prize" outcome, so an entry in the list is not always something
         * the user receives.
         */
        @ApiModelProperty(desc = "奖品类型 0谢谢参与， 1 商品， 2 积分，3 优惠券， 4 线下奖品")
        private Integer awardsType;
        @ApiModelProperty(desc = "奖品数量")
        private Integer awardsNum;
        @ApiModelProperty(desc = "奖品等级")
        private Integer level;
        @ApiModelProperty(desc = "奖品图片地址")
        private String picUrl;
        /**
         * Like the activity times, each validity date has a Date form and a String form that must
         * be filled separately.
         */
        @ApiModelProperty(desc = "有效期开始时间（Date类型）")
        private Date validityDateFrom;
        @ApiModelProperty(desc = "有效期开始时间（格式化后的字符串）")
        private String validityDateFromStr;
        @ApiModelProperty(desc = "有效期结束时间（Date类型）")
        private Date validityDateTo;
        @ApiModelProperty(desc = "有效期结束时间（格式化之后的字符串）")
        private String validityDateToStr;



        /**
         * Carries no ApiModelProperty description, unlike the fields around it.
         */
        private Integer receiveType;
        /**
         * Here 0 means an address is required and 1 means it is not, the reverse of reading 0/1 as
         * false/true.
         */
        @ApiModelProperty(desc = "是否需要填写收货地址：0-需要，1-不需要")
        private Integer needAddress;
        @ApiModelProperty(desc = "是否包邮")
        private Integer isMail;
        @ApiModelProperty(desc = "分摊类型")
        private Integer shareType ;
        /**
         * The amount is a BigDecimal, while both proportions are Integers; nothing here checks
         * that the two proportions add up to any total.
         */
        @ApiModelProperty(desc = "平台分摊金额")
        private BigDecimal platformShareAmount;
        @ApiModelProperty(desc = "平台分摊比例")
        private Integer platformShareProportion;
        @ApiModelProperty(desc = "商家分摊比例")
        private Integer merchantShareProportion;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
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

        public Integer getAwardsType() {
            return awardsType;
        }

        public void setAwardsType(Integer awardsType) {
            this.awardsType = awardsType;
        }

        public Integer getAwardsNum() {
            return awardsNum;
        }

        public void setAwardsNum(Integer awardsNum) {
            this.awardsNum = awardsNum;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public Date getValidityDateFrom() {
            return validityDateFrom;
        }

        public void setValidityDateFrom(Date validityDateFrom) {
            this.validityDateFrom = validityDateFrom;
        }

        public String getValidityDateFromStr() {
            return validityDateFromStr;
        }

        public void setValidityDateFromStr(String validityDateFromStr) {
            this.validityDateFromStr = validityDateFromStr;
        }

        public Date getValidityDateTo() {
            return validityDateTo;
        }

        public void setValidityDateTo(Date validityDateTo) {
            this.validityDateTo = validityDateTo;
        }

        public String getValidityDateToStr() {
            return validityDateToStr;
        }

        public void setValidityDateToStr(String validityDateToStr) {
            this.validityDateToStr = validityDateToStr;
        }

        public Integer getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(Integer receiveType) {
            this.receiveType = receiveType;
        }

        public Integer getNeedAddress() {
            return needAddress;
        }

        public void setNeedAddress(Integer needAddress) {
            this.needAddress = needAddress;
        }

        public Integer getIsMail() {
            return isMail;
        }

        public void setIsMail(Integer isMail) {
            this.isMail = isMail;
        }

        public Integer getShareType() {
            return shareType;
        }

        public void setShareType(Integer shareType) {
            this.shareType = shareType;
        }

        public BigDecimal getPlatformShareAmount() {
            return platformShareAmount;
        }

        public void setPlatformShareAmount(BigDecimal platformShareAmount) {
            this.platformShareAmount = platformShareAmount;
        }

        public Integer getPlatformShareProportion() {
            return platformShareProportion;
        }

        public void setPlatformShareProportion(Integer platformShareProportion) {
            this.platformShareProportion = platformShareProportion;
        }

        public Integer getMerchantShareProportion() {
            return merchantShareProportion;
        }

        public void setMerchantShareProportion(Integer merchantShareProportion) {
            this.merchantShareProportion = merchantShareProportion;
        }
    }
}
