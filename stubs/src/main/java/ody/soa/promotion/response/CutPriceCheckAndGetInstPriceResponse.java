// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import java.util.Date;
import ody.soa.SoaSdkData;

public class CutPriceCheckAndGetInstPriceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long mpId;
    private Long mpParentId;
    private Date startTime;
    private Date endTime;
    private Long refThemeId;
    private Long refMpId;
    private Integer status;
    private String orderCode;
    private Long userId;
    private String username;
    private BigDecimal currentPrice;
    private BigDecimal startPrice;
    private BigDecimal endPrice;
    private Integer haveCutTimes;
    private Integer limitCutTimes;
    private Integer cutOver;
    private Integer freeShipping;
    private Integer canUseCoupon;
    private Integer frontPromotionType;
    private Integer operationType;
    private String channelCode;
    private Long areaCode;

    public Long getId() {
        return id;
    }

    public CutPriceCheckAndGetInstPriceResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public CutPriceCheckAndGetInstPriceResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getMpParentId() {
        return mpParentId;
    }

    public CutPriceCheckAndGetInstPriceResponse setMpParentId(Long mpParentId) {
        this.mpParentId = mpParentId;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public CutPriceCheckAndGetInstPriceResponse setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public CutPriceCheckAndGetInstPriceResponse setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Long getRefThemeId() {
        return refThemeId;
    }

    public CutPriceCheckAndGetInstPriceResponse setRefThemeId(Long refThemeId) {
        this.refThemeId = refThemeId;
        return this;
    }

    public Long getRefMpId() {
        return refMpId;
    }

    public CutPriceCheckAndGetInstPriceResponse setRefMpId(Long refMpId) {
        this.refMpId = refMpId;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public CutPriceCheckAndGetInstPriceResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public CutPriceCheckAndGetInstPriceResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public CutPriceCheckAndGetInstPriceResponse setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public CutPriceCheckAndGetInstPriceResponse setUsername(String username) {
        this.username = username;
        return this;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public CutPriceCheckAndGetInstPriceResponse setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
        return this;
    }

    public BigDecimal getStartPrice() {
        return startPrice;
    }

    public CutPriceCheckAndGetInstPriceResponse setStartPrice(BigDecimal startPrice) {
        this.startPrice = startPrice;
        return this;
    }

    public BigDecimal getEndPrice() {
        return endPrice;
    }

    public CutPriceCheckAndGetInstPriceResponse setEndPrice(BigDecimal endPrice) {
        this.endPrice = endPrice;
        return this;
    }

    public Integer getHaveCutTimes() {
        return haveCutTimes;
    }

    public CutPriceCheckAndGetInstPriceResponse setHaveCutTimes(Integer haveCutTimes) {
        this.haveCutTimes = haveCutTimes;
        return this;
    }

    public Integer getLimitCutTimes() {
        return limitCutTimes;
    }

    public CutPriceCheckAndGetInstPriceResponse setLimitCutTimes(Integer limitCutTimes) {
        this.limitCutTimes = limitCutTimes;
        return this;
    }

    public Integer getCutOver() {
        return cutOver;
    }

    public CutPriceCheckAndGetInstPriceResponse setCutOver(Integer cutOver) {
        this.cutOver = cutOver;
        return this;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public CutPriceCheckAndGetInstPriceResponse setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public CutPriceCheckAndGetInstPriceResponse setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
        return this;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public CutPriceCheckAndGetInstPriceResponse setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
        return this;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public CutPriceCheckAndGetInstPriceResponse setOperationType(Integer operationType) {
        this.operationType = operationType;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public CutPriceCheckAndGetInstPriceResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getAreaCode() {
        return areaCode;
    }

    public CutPriceCheckAndGetInstPriceResponse setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
        return this;
    }

}
