/*
 * Bundles one order's service-team data: order code, seller, discount amount, team and
 * disease-centre ids and names, service expiry, status and period, plus an availability flag.
 * String lengths are bounded by Bean Validation annotations, which only take effect when a
 * validator runs on the object. The expiry date is formatted for Jackson output. toString renders
 * the object as JSON through fastjson.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.Size;

public class SoOrderTeamDTO {
    @Size(min=0,max=20,message="订单号输入不正确")
    @ApiModelProperty(value = "订单号",notes = "最大长度：20")
    private String orderCode;

    /**
     * The length note on this Long and the other Long fields is only API documentation, and
     * nothing enforces it.
     */
    @ApiModelProperty(value = "服务提供者id",notes = "最大长度：20")
    private Long sellerId;

    @ApiModelProperty(value = "优惠金额")
    private BigDecimal preferentialAmount;


    @ApiModelProperty(value = "团队id",notes = "最大长度：20")
    private Long teamId;


    @Size(min=0,max=255,message="团队名称 输入不正确")
    @ApiModelProperty(value = "团队名称",notes = "最大长度：255")
    private String teamName;

    @ApiModelProperty(value = "团队疾病中心id",notes = "最大长度：255")
    private Long teamDiseaseCenterId;

    @ApiModelProperty(value = "服务过期时间",notes = "最大长度：19")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date serviceExpirationTime;

    @ApiModelProperty(value = "服务状态",notes = "最大长度：20")
    private Integer serviceStatus;

    @Size(min=0,max=255,message="服务周期 输入不正确")
    @ApiModelProperty(value = "服务周期",notes = "最大长度：255")
    private String servicePeriod;

    @Size(min=0,max=255,message="疾病中心名称 输入不正确")
    @ApiModelProperty(value = "疾病中心名称",notes = "最大长度：255")
    private String teamDiseaseCenterName;

    @ApiModelProperty(value = "疾病中心id",notes = "最大长度：20")
    private Long diseaseCenterId;

    /**
     * Every new instance starts at 1, and the setter can replace it with any value, including
     * null.
     */
    private Integer isAvailable = 1;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public BigDecimal getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(BigDecimal preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Long getTeamDiseaseCenterId() {
        return teamDiseaseCenterId;
    }

    public void setTeamDiseaseCenterId(Long teamDiseaseCenterId) {
        this.teamDiseaseCenterId = teamDiseaseCenterId;
    }

    public Date getServiceExpirationTime() {
        return serviceExpirationTime;
    }

    public void setServiceExpirationTime(Date serviceExpirationTime) {
        this.serviceExpirationTime = serviceExpirationTime;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public String getTeamDiseaseCenterName() {
        return teamDiseaseCenterName;
    }

    public void setTeamDiseaseCenterName(String teamDiseaseCenterName) {
        this.teamDiseaseCenterName = teamDiseaseCenterName;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Long getDiseaseCenterId() {
        return diseaseCenterId;
    }

    public void setDiseaseCenterId(Long diseaseCenterId) {
        this.diseaseCenterId = diseaseCenterId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
