// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PatchGrouponGetPatchGrouponInfoByIdResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String activityTitle;
    private Date effStartDate;
    private Date effEndDate;
    private Integer applicablePlatform;
    private BigDecimal activityPrice;
    private String activitySubTitle;
    private Integer togetherTimeType;
    private Integer togetherTimeLimit;
    private Integer payTypeLimit;
    private Integer groupMembers;
    private Integer customerLimit;
    private Integer stockType;
    private Integer isLuckyDraw;
    private Integer luckyGroups;
    private Integer individualLaunchType;
    private Integer individualLaunchTime;
    private Integer individualJoinType;
    private Integer individualJoinTime;
    private Integer captainDiscount;
    private Integer status;
    private Long mpId;
    private List<Long> mpIds;
    private Integer num;
    private String productCode;
    private String productName;
    private String description;
    private Integer couponConflictType;
    private Integer type;
    private Long createMerchantId;
    private String createMerchantName;
    private Integer activityType;
    private Integer merchantType;
    private Integer promPlatform;
    private Integer reachNumLimitSwitch;
    private Integer reachNumLimitVlue;
    private Integer freeShipping;
    private Integer canUseCoupon;
    private List<JSONObject> themeInfoList;
    private Integer autoCompleteTime;
    private Long parentGroupId;
    private Integer frontPromotionType;
    private List<String> channelCodes;

    public Long getId() {
        return id;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        return this;
    }

    public Date getEffStartDate() {
        return effStartDate;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setEffStartDate(Date effStartDate) {
        this.effStartDate = effStartDate;
        return this;
    }

    public Date getEffEndDate() {
        return effEndDate;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setEffEndDate(Date effEndDate) {
        this.effEndDate = effEndDate;
        return this;
    }

    public Integer getApplicablePlatform() {
        return applicablePlatform;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setApplicablePlatform(Integer applicablePlatform) {
        this.applicablePlatform = applicablePlatform;
        return this;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
        return this;
    }

    public String getActivitySubTitle() {
        return activitySubTitle;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setActivitySubTitle(String activitySubTitle) {
        this.activitySubTitle = activitySubTitle;
        return this;
    }

    public Integer getTogetherTimeType() {
        return togetherTimeType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setTogetherTimeType(Integer togetherTimeType) {
        this.togetherTimeType = togetherTimeType;
        return this;
    }

    public Integer getTogetherTimeLimit() {
        return togetherTimeLimit;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setTogetherTimeLimit(Integer togetherTimeLimit) {
        this.togetherTimeLimit = togetherTimeLimit;
        return this;
    }

    public Integer getPayTypeLimit() {
        return payTypeLimit;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setPayTypeLimit(Integer payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
        return this;
    }

    public Integer getGroupMembers() {
        return groupMembers;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setGroupMembers(Integer groupMembers) {
        this.groupMembers = groupMembers;
        return this;
    }

    public Integer getCustomerLimit() {
        return customerLimit;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCustomerLimit(Integer customerLimit) {
        this.customerLimit = customerLimit;
        return this;
    }

    public Integer getStockType() {
        return stockType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setStockType(Integer stockType) {
        this.stockType = stockType;
        return this;
    }

    public Integer getIsLuckyDraw() {
        return isLuckyDraw;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setIsLuckyDraw(Integer isLuckyDraw) {
        this.isLuckyDraw = isLuckyDraw;
        return this;
    }

    public Integer getLuckyGroups() {
        return luckyGroups;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setLuckyGroups(Integer luckyGroups) {
        this.luckyGroups = luckyGroups;
        return this;
    }

    public Integer getIndividualLaunchType() {
        return individualLaunchType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setIndividualLaunchType(Integer individualLaunchType) {
        this.individualLaunchType = individualLaunchType;
        return this;
    }

    public Integer getIndividualLaunchTime() {
        return individualLaunchTime;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setIndividualLaunchTime(Integer individualLaunchTime) {
        this.individualLaunchTime = individualLaunchTime;
        return this;
    }

    public Integer getIndividualJoinType() {
        return individualJoinType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setIndividualJoinType(Integer individualJoinType) {
        this.individualJoinType = individualJoinType;
        return this;
    }

    public Integer getIndividualJoinTime() {
        return individualJoinTime;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setIndividualJoinTime(Integer individualJoinTime) {
        this.individualJoinTime = individualJoinTime;
        return this;
    }

    public Integer getCaptainDiscount() {
        return captainDiscount;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCaptainDiscount(Integer captainDiscount) {
        this.captainDiscount = captainDiscount;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Integer getNum() {
        return num;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setNum(Integer num) {
        this.num = num;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getCouponConflictType() {
        return couponConflictType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCouponConflictType(Integer couponConflictType) {
        this.couponConflictType = couponConflictType;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setType(Integer type) {
        this.type = type;
        return this;
    }

    public Long getCreateMerchantId() {
        return createMerchantId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCreateMerchantId(Long createMerchantId) {
        this.createMerchantId = createMerchantId;
        return this;
    }

    public String getCreateMerchantName() {
        return createMerchantName;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCreateMerchantName(String createMerchantName) {
        this.createMerchantName = createMerchantName;
        return this;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setActivityType(Integer activityType) {
        this.activityType = activityType;
        return this;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
        return this;
    }

    public Integer getPromPlatform() {
        return promPlatform;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setPromPlatform(Integer promPlatform) {
        this.promPlatform = promPlatform;
        return this;
    }

    public Integer getReachNumLimitSwitch() {
        return reachNumLimitSwitch;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setReachNumLimitSwitch(Integer reachNumLimitSwitch) {
        this.reachNumLimitSwitch = reachNumLimitSwitch;
        return this;
    }

    public Integer getReachNumLimitVlue() {
        return reachNumLimitVlue;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setReachNumLimitVlue(Integer reachNumLimitVlue) {
        this.reachNumLimitVlue = reachNumLimitVlue;
        return this;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
        return this;
    }

    public List<JSONObject> getThemeInfoList() {
        return themeInfoList;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setThemeInfoList(List<JSONObject> themeInfoList) {
        this.themeInfoList = themeInfoList;
        return this;
    }

    public Integer getAutoCompleteTime() {
        return autoCompleteTime;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setAutoCompleteTime(Integer autoCompleteTime) {
        this.autoCompleteTime = autoCompleteTime;
        return this;
    }

    public Long getParentGroupId() {
        return parentGroupId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
        return this;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
        return this;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public PatchGrouponGetPatchGrouponInfoByIdResponse setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

}
