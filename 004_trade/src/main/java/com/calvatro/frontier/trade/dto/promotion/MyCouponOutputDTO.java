/*
 * Holds one coupon record: identity and theme fields, amounts and proportions as BigDecimal,
 * validity as Date values next to ready-made String forms, type codes and flags as Integer, and
 * lists of channels, merchants, service types and pay limits. It only stores values, and no field
 * is derived from another, so keeping pairs such as startTime and startTimeStr consistent is up to
 * whoever fills the object. Every field except canShare starts null.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class MyCouponOutputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The only primitive field, so it starts false and cannot be null. Its getter is isCanShare,
     * giving the bean property canShare, while the Integer flags use get-prefixed getters.
     */
    private boolean canShare;
    private String productRange;
    private String refDescription;
    private String useRange;
    private String bindTel;
    /**
     * Date is mutable and the setter keeps the caller's object, so changing that Date afterwards
     * also changes this coupon; the same holds for every Date field here.
     */
    private Date bindTime;
    /**
     * Kept by reference like every list field in this class; the getter returns the stored list
     * itself, or null if it was never set.
     */
    private List<String> channelCodes;
    /**
     * Independent of couponValue, since neither setter reads the other. BigDecimal equals also
     * compares scale, so 5 and 5.00 are unequal under equals, though compareTo returns 0.
     */
    private BigDecimal couponAmount;
    private String couponCode;
    /**
     * An Integer code that is null until set. Compare codes with equals rather than ==, because
     * Integer objects outside the cached range of -128 to 127 need not be the same instance even
     * when their values match; this holds for every Integer field here.
     */
    private Integer couponDeductionType;
    private Integer couponDiscountType;
    /**
     * A Long id that is null until set; themeId is a separate Long, and nothing here ties a coupon
     * id to its theme id.
     */
    private Long couponId;
    private Integer couponLimitType;
    /**
     * A list of Integer codes, unlike the single Integer couponUseType; it may be null or empty.
     */
    private List<Integer> couponServiceType;
    private String couponSign;
    private Integer couponUseType;
    private BigDecimal couponValue;
    /**
     * endTime and endTimeStr are set separately: the String is not formatted from the Date, so
     * setting one leaves the other unchanged.
     */
    private Date endTime;
    private String endTimeStr;
    private Integer individualLimit;
    /**
     * An Integer rather than a boolean, so it holds null as well as any int value. The getter is
     * getIsAvailable, not isAvailable, so bean tools such as Jackson name the property
     * isAvailable.
     */
    private Integer isAvailable;
    private Integer isStarted;
    /**
     * A single merchant id and name sit next to merchantList, and the class does not keep them in
     * step, so the list may name merchants other than this id.
     */
    private Long merchantId;
    private List<MerchantOutput> merchantList;
    private String merchantName;
    /**
     * merchantShareProportion, platformShareAmount and platformShareProportion are stored as
     * given; no check links the two proportions to each other or the amount to couponValue.
     */
    private BigDecimal merchantShareProportion;
    private String merchantStoreNameStr;
    private String moneyRule;
    /**
     * A third Date next to startTime and endTime; it is set only through setOverDate and never
     * compared with them here.
     */
    private Date overDate;
    private Integer pageType;
    private String pageUrl;
    /**
     * A String kept next to the List<Integer> userPayLimit; neither is built from the other.
     */
    private String payLimitStr;
    private BigDecimal platformShareAmount;
    private BigDecimal platformShareProportion;
    private String pwd;
    private Integer shareType;
    private Date startTime;
    private String startTimeStr;
    private Integer status;
    /**
     * An Integer code that is null until set, like the other type fields.
     */
    private Integer superpositionUseMark;
    private String themeDesc;
    private Long themeId;
    private String themeTitle;
    private Integer themeType;
    private Integer type;
    /**
     * useLimit and useUpLimit are each stored as given, and the setters do not compare them, so an
     * object whose useLimit is greater than its useUpLimit can exist.
     */
    private BigDecimal useLimit;
    private BigDecimal useUpLimit;
    private Long userId;
    private List<Integer> userPayLimit;

    /**
     * Returns false when setCanShare was never called, because the field is a primitive.
     */
    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public String getProductRange() {
        return productRange;
    }

    public void setProductRange(String productRange) {
        this.productRange = productRange;
    }

    public String getRefDescription() {
        return refDescription;
    }

    public void setRefDescription(String refDescription) {
        this.refDescription = refDescription;
    }

    public String getUseRange() {
        return useRange;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public String getBindTel() {
        return bindTel;
    }

    public void setBindTel(String bindTel) {
        this.bindTel = bindTel;
    }

    public Date getBindTime() {
        return bindTime;
    }

    public void setBindTime(Date bindTime) {
        this.bindTime = bindTime;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Integer getCouponLimitType() {
        return couponLimitType;
    }

    public void setCouponLimitType(Integer couponLimitType) {
        this.couponLimitType = couponLimitType;
    }

    public List<Integer> getCouponServiceType() {
        return couponServiceType;
    }

    public void setCouponServiceType(List<Integer> couponServiceType) {
        this.couponServiceType = couponServiceType;
    }

    public String getCouponSign() {
        return couponSign;
    }

    public void setCouponSign(String couponSign) {
        this.couponSign = couponSign;
    }

    public Integer getCouponUseType() {
        return couponUseType;
    }

    public void setCouponUseType(Integer couponUseType) {
        this.couponUseType = couponUseType;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public Integer getIndividualLimit() {
        return individualLimit;
    }

    public void setIndividualLimit(Integer individualLimit) {
        this.individualLimit = individualLimit;
    }

    public Integer getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(Integer isStarted) {
        this.isStarted = isStarted;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public List<MerchantOutput> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantOutput> merchantList) {
        this.merchantList = merchantList;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public BigDecimal getMerchantShareProportion() {
        return merchantShareProportion;
    }

    public void setMerchantShareProportion(BigDecimal merchantShareProportion) {
        this.merchantShareProportion = merchantShareProportion;
    }

    public String getMerchantStoreNameStr() {
        return merchantStoreNameStr;
    }

    public void setMerchantStoreNameStr(String merchantStoreNameStr) {
        this.merchantStoreNameStr = merchantStoreNameStr;
    }

    public String getMoneyRule() {
        return moneyRule;
    }

    public void setMoneyRule(String moneyRule) {
        this.moneyRule = moneyRule;
    }

    public Date getOverDate() {
        return overDate;
    }

    public void setOverDate(Date overDate) {
        this.overDate = overDate;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPayLimitStr() {
        return payLimitStr;
    }

    public void setPayLimitStr(String payLimitStr) {
        this.payLimitStr = payLimitStr;
    }

    public BigDecimal getPlatformShareAmount() {
        return platformShareAmount;
    }

    public void setPlatformShareAmount(BigDecimal platformShareAmount) {
        this.platformShareAmount = platformShareAmount;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSuperpositionUseMark() {
        return superpositionUseMark;
    }

    public void setSuperpositionUseMark(Integer superpositionUseMark) {
        this.superpositionUseMark = superpositionUseMark;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public BigDecimal getUseUpLimit() {
        return useUpLimit;
    }

    public void setUseUpLimit(BigDecimal useUpLimit) {
        this.useUpLimit = useUpLimit;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Integer> getUserPayLimit() {
        return userPayLimit;
    }

    public void setUserPayLimit(List<Integer> userPayLimit) {
        this.userPayLimit = userPayLimit;
    }
}
