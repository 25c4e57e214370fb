/*
 * Serializable counterpart of the checkout points data that adds a rule id and freeze and validity
 * settings with their dates. Accessors pass values straight through, except getDiscount, which
 * reports a missing discount as zero.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel
public class OrderPointsDTO implements Serializable {

    /**
     * 是否可用
     */
    @ApiModelProperty(value = "是否可用")
    private int isAvailable;

    /**
     * 抵扣金额
     */
    @ApiModelProperty(value = "抵扣金额")
    private BigDecimal discount;

    /**
     * 比率
     */
    @ApiModelProperty(value = "比率")
    private int rate;

    /**
     * 总积分
     */
    @ApiModelProperty(value = "总积分")
    private int totalCount;

    /**
     * 可用积分
     */
    @ApiModelProperty(value = "可用积分")
    private int canUseCount;

    /**
     * 最小使用单位
     */
    @ApiModelProperty(value = "最小使用单位")
    private int minUseUnit;

    /**
     * 积分规则id
     */
    @ApiModelProperty(value = "积分规则id")
    private Long ruleId;

    /**
     * 是否设置冻结
     */
    @ApiModelProperty(value = "是否设置冻结")
    private boolean isFreeze;

    /**
     * 冻结时间
     */
    @ApiModelProperty(value = "冻结时间")
    private Date freezingTime;

    /**
     * 是否设置有效期
     */
    @ApiModelProperty(value = "是否设置有效期")
    private boolean isValid;

    /**
     * 有效时间
     */
    @ApiModelProperty(value = "有效时间")
    private Date validTime;

    /**
     * An int flag that reads 0 until set.
     */
    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Maps a null discount to BigDecimal.ZERO on read, so callers can add the result without a
     * null check while the field itself stays null. For example, if the discount was never set the
     * result is 0, and if it was set to 1.50 the result is 1.50.
     */
    public BigDecimal getDiscount() {
        return null == discount ? BigDecimal.ZERO : discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCanUseCount() {
        return canUseCount;
    }

    public void setCanUseCount(int canUseCount) {
        this.canUseCount = canUseCount;
    }

    public int getMinUseUnit() {
        return minUseUnit;
    }

    public void setMinUseUnit(int minUseUnit) {
        this.minUseUnit = minUseUnit;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * Under JavaBeans naming, isFreeze() and setFreeze() define a property called freeze, not
     * isFreeze, so bean-based mappers use that name.
     */
    public boolean isFreeze() {
        return isFreeze;
    }

    public void setFreeze(boolean freeze) {
        isFreeze = freeze;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this DTO.
     * freezingTime is kept even when isFreeze is false.
     */
    public Date getFreezingTime() {
        return freezingTime;
    }

    public void setFreezingTime(Date freezingTime) {
        this.freezingTime = freezingTime;
    }

    /**
     * As with freeze, isValid() and setValid() define a bean property called valid.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * validTime is independent of isValid, and nothing here keeps the two consistent.
     */
    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }
}
