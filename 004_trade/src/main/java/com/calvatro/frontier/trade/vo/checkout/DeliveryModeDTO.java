/*
 * Carries one delivery option shown at checkout as a serializable bean: a code and name, a freight
 * amount, pickup-site details, a promise text, a deliverable flag with its reason, a free-freight
 * hint and store coordinates. Swagger annotations describe each field for the API docs. The class
 * does no calculation: every accessor reads or writes its field directly, except getIsDefault,
 * which maps an unset value to 0.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class DeliveryModeDTO implements Serializable {


    /**
     * Kept as a nullable Integer that stays null until set; readers should go through
     * getIsDefault, which turns that null into 0.
     */
    @ApiModelProperty("是否默认(0:商家默认 1:商家新增)")
    private Integer isDefault;

    @ApiModelProperty("配送方式编码")
    private String code;

    @ApiModelProperty("配送方式名称")
    private String name;

    /**
     * BigDecimal keeps the freight exact. No default is given, so null means no freight was set,
     * not a freight of zero.
     */
    @ApiModelProperty("运费")
    private BigDecimal freight;

    @ApiModelProperty("是否是自提")
    private Integer isTakeTheir;

    @ApiModelProperty("自提点ID")
    private Long pickSiteId;

    @ApiModelProperty("提货手机号码")
    private String pickMobile;

    @ApiModelProperty("自提点名称")
    private String pickName;

    @ApiModelProperty("自提点地址")
    private String pickAddress;

    @ApiModelProperty("承若时间 预计明日可送达")
    private String promiseDate;

    /**
     * Starts at 1, so a mode counts as meeting the delivery condition unless a caller sets another
     * value; orderDeliveryMsg stays null unless it is set alongside.
     */
    @ApiModelProperty("是否满足配送条件")
    private Integer orderDeliveryFlag = 1;

    @ApiModelProperty("不满足配送条件原因")
    private String orderDeliveryMsg;

    @ApiModelProperty("提示语：满**包邮\t")
    private String freefreightTips;

    /**
     * Coordinates are stored as strings, so parsing and range checks fall to whoever reads them.
     */
    @ApiModelProperty("店铺经度")
    private String storeLongitude;

    @ApiModelProperty("店铺维度")
    private String storeLatitude;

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

    public String getFreefreightTips() {
        return freefreightTips;
    }

    public void setFreefreightTips(String freefreightTips) {
        this.freefreightTips = freefreightTips;
    }

    public Integer getOrderDeliveryFlag() {
        return orderDeliveryFlag;
    }

    /**
     * Passing null replaces the default of 1, after which getOrderDeliveryFlag returns null.
     */
    public void setOrderDeliveryFlag(Integer orderDeliveryFlag) {
        this.orderDeliveryFlag = orderDeliveryFlag;
    }

    public String getOrderDeliveryMsg() {
        return orderDeliveryMsg;
    }

    public void setOrderDeliveryMsg(String orderDeliveryMsg) {
        this.orderDeliveryMsg = orderDeliveryMsg;
    }


    /**
     * Example: with no set call, or after setIsDefault(null), this returns 0; after
     * setIsDefault(1) it returns 1. The field still holds null, so Java serialization of the
     * object keeps the raw null, unlike this getter.
     */
    public Integer getIsDefault() {
        return null == isDefault ? 0 : isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsTakeTheir() {
        return isTakeTheir;
    }

    public void setIsTakeTheir(Integer isTakeTheir) {
        this.isTakeTheir = isTakeTheir;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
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

    public String getPromiseDate() {
        return promiseDate;
    }

    public void setPromiseDate(String promiseDate) {
        this.promiseDate = promiseDate;
    }

}
