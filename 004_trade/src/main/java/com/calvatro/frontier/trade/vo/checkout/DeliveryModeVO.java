/*
 * Holds one store's delivery data for checkout as a serializable bean: pickup-site fields, store
 * coordinates, nested point lists, a freight threshold, a delivery fee and two unannotated values,
 * delivery and upMoney. Every accessor only reads or writes its field, and nothing is computed or
 * checked here. Unlike DeliveryModeDTO, the class has no @ApiModel, only descriptions on single
 * fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModelProperty;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DeliveryModeVO implements Serializable {
    /**
     * 店铺id
     */
    @ApiModelProperty("店铺id")
    private Long storeId;
    /**
     * 自提点ID
     */
    @ApiModelProperty("自提点ID")
    private Long pickSiteId;
    /**
     * 提货手机号码
     */
    @ApiModelProperty("提货手机号码")
    private String pickMobile;
    /**
     * 自提点名称
     */
    @ApiModelProperty("自提点名称")
    private String pickName;
    /**
     * 自提点地址
     */
    @ApiModelProperty("自提点地址")
    private String pickAddress;
    private String delivery;
    @ApiModelProperty("店铺经度")
    private String storeLongitude;
    @ApiModelProperty("店铺维度")
    private String storeLatitude;
    /**
     * Each inner list is a sequence of java.awt.geom Point2D.Double values, each holding a double
     * x and y. The outer list allows several such sequences for one store. Point2D.Double is
     * Serializable, so the whole object stays serializable.
     */
    @ApiModelProperty("店铺配送返回集合")
    private List<List<Point2D.Double>> pointList;
    /**
     * underUnitCost and totalDeliveryFee are BigDecimal and start null. The class does not relate
     * them, so any check of an order total against the threshold happens in the caller.
     */
    @ApiModelProperty("店铺运费门槛")
    private BigDecimal underUnitCost;
    @ApiModelProperty("店铺运费")
    private BigDecimal totalDeliveryFee;

    /**
     * Like delivery, upMoney has no API description and no default; it stays null until setUpMoney
     * is called.
     */
    private BigDecimal upMoney;


    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<List<Point2D.Double>> getPointList() {
        return pointList;
    }

    public void setPointList(List<List<Point2D.Double>> pointList) {
        this.pointList = pointList;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public BigDecimal getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public BigDecimal getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(BigDecimal upMoney) {
        this.upMoney = upMoney;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getPickSiteId() {
        return pickSiteId;
    }

    public void setPickSiteId(Long pickSiteId) {
        this.pickSiteId = pickSiteId;
    }

    public String getPickMobile() {
        return pickMobile;
    }

    public void setPickMobile(String pickMobile) {
        this.pickMobile = pickMobile;
    }

    public String getPickName() {
        return pickName;
    }

    public void setPickName(String pickName) {
        this.pickName = pickName;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
    }

    public BigDecimal getUnderUnitCost() {
        return underUnitCost;
    }

    public void setUnderUnitCost(BigDecimal underUnitCost) {
        this.underUnitCost = underUnitCost;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }
}
