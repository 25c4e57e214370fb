/*
 * Describes how one store product can be exchanged for points. type picks pure points (1) or
 * points plus money (2). dateType picks no time limit (1) or a window bounded by startDate and
 * endDate (2). point and amount give the cost, and totalNum and exchangeNum cap exchanges overall
 * and per person. Besides plain accessors, getStartDateTime and getEndDateTime expose the dates as
 * epoch milliseconds.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel("商品积分VO")
public class MerchantProductPricePointVO implements Serializable {
    @ApiModelProperty("店铺商品id")
    private Long                       merchantProductId;
    @ApiModelProperty("积分兑换方式:1:纯积分，2:积分+金额")
    private Integer                    type;
    @ApiModelProperty("积分兑换时间类型:1:不限制，2:限制时间")
    private Integer                    dateType;
    @ApiModelProperty("积分兑换开始日期")
    private Date                       startDate;
    @ApiModelProperty("积分兑换截止日期")
    private Date                       endDate;
    @ApiModelProperty("兑换积分")
    private Long                       point;
    /**
     * The money part of the cost, used alongside point in the points-plus-money mode (type 2).
     */
    @ApiModelProperty("兑换金额")
    private BigDecimal                 amount;
    @ApiModelProperty("兑换总数量")
    private Long                       totalNum;
    /**
     * The per-person cap, kept apart from the overall totalNum; the two are not cross-checked
     * here.
     */
    @ApiModelProperty("个人兑换数量")
    private Long                       exchangeNum;
    @ApiModelProperty("市场价格")
    private BigDecimal                 marketPrice;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public Long getPoint() {
        return point;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setExchangeNum(Long exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public Long getExchangeNum() {
        return exchangeNum;
    }

    // dates are absent when the exchange time is not limited
    public Long getStartDateTime(){
        // Converts through Date.getTime, so a Date one second after the epoch gives 1000L. A
        // missing date yields null instead of throwing a NullPointerException.
        return startDate == null ? null : startDate.getTime();
    }

    /**
     * Same null-guarded conversion for endDate, so both bounds come back null when no time window
     * is set.
     */
    public Long getEndDateTime(){
        return endDate == null ? null : endDate.getTime();
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }
}
