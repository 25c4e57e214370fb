/*
 * Holds one merchant's share of a checkout order: the merchant's identity and display data, its
 * product list, totals for count, weight, price, tax and delivery, a remark, points and Yidou
 * fields, overseaModeId/overseaModeName, and an optional service date and time window. It is
 * Serializable and described for Swagger. Every accessor only reads or writes a field, so no total
 * is computed here and nothing checks that totals match productList.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "订单对象")
public class OrderMerchantPackageDTO implements Serializable {

    /**
     * 订单id
     */
    @ApiModelProperty(value = "订单id")
    private Long id;

    /**
     * 商家id
     */
    @ApiModelProperty(value = "商家id")
    private Long merchantId;

    /**
     * 商家名称
     */
    @ApiModelProperty(value = "商家名称")
    private String merchantName;

    /**
     * 商家图标
     */
    @ApiModelProperty(value = "商家图标")
    private String merchantIconUrl;


    /**
     * 商品列表
     */
    @ApiModelProperty(value = "商品列表")
    private List<OrderProductDTO> productList = Lists.newArrayList();

    /**
     * 商品总数
     */
    @ApiModelProperty(value = "商品总数")
    private Integer totalNum;

    /**
     * 总重量
     */
    @ApiModelProperty(value = "总重量")
    private Float totalWeight;

    /**
     * 总价
     */
    @ApiModelProperty(value = "总价")
    private BigDecimal amount;

    /**
     * 积分商城总兑换积分
     */
    @ApiModelProperty(value = "积分商城总兑换积分")
    private Long pointsPrice;

    /**
     * 税费
     */
    @ApiModelProperty(value = "税费")
    private BigDecimal tax;


    /**
     * 运费
     */
    @ApiModelProperty(value = "运费")
    private BigDecimal deliveryFee;


    /**
     * 保税仓名称
     */
    @ApiModelProperty(value = "保税仓名称")
    private String overseaModeName;

    /**
     * 保税仓id
     */
    @ApiModelProperty(value = "保税仓id")
    private Long overseaModeId;

    /**
     * 商家备注
     */
    @ApiModelProperty(value = "商家备注")
    private String remark;

    /**
     * 使用的伊豆，以后再次重构需要移出
     */
    @ApiModelProperty(value = "使用的伊豆，以后再次重构需要移出")
    private BigDecimal usedYidou;

    /**
     * 伊豆抵扣金额，以后再次重构需要移出
     */
    @ApiModelProperty(value = "伊豆抵扣金额，以后再次重构需要移出")
    private BigDecimal yidouAccount;

    /**
     * 服务日期
     */
    @ApiModelProperty(value = "服务日期")
    private String serviceDate;

    /**
     * 服务时间起
     */
    @ApiModelProperty(value = "服务时间起")
    private String serviceTimeStart;

    /**
     * 服务时间止
     */
    @ApiModelProperty(value = "服务时间止")
    private String serviceTimeEnd;

    /**
     * 是否显示服务时间
     */
    @ApiModelProperty(value = "是否显示服务时间")
    private boolean showServiceDateTime;

    /**
     * Boxed Long that is null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * overseaModeName and overseaModeId are set separately, and nothing keeps them referring to
     * the same mode.
     */
    public String getOverseaModeName() {
        return overseaModeName;
    }

    public void setOverseaModeName(String overseaModeName) {
        this.overseaModeName = overseaModeName;
    }

    public Long getOverseaModeId() {
        return overseaModeId;
    }

    public void setOverseaModeId(Long overseaModeId) {
        this.overseaModeId = overseaModeId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantIconUrl() {
        return merchantIconUrl;
    }

    public void setMerchantIconUrl(String merchantIconUrl) {
        this.merchantIconUrl = merchantIconUrl;
    }

    /**
     * Returns the live list, not a copy. It starts as an empty Guava ArrayList, so it is non-null
     * unless setProductList(null) was called.
     */
    public List<OrderProductDTO> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference outright, sharing the list with the caller so later changes on
     * either side show on both. totalNum, totalWeight and amount are not recomputed.
     */
    public void setProductList(List<OrderProductDTO> productList) {
        this.productList = productList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * A Float rather than a BigDecimal, so weights carry binary rounding; null until set.
     */
    public Float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Float totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Unlike productList, the BigDecimal fields start null, so any sum over packages must treat a
     * null amount, tax or deliveryFee as missing rather than zero.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }


    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * Free text stored as given, with no length or content check here.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * usedYidou and yidouAccount are independent fields, and setting one does not adjust the other
     * or amount.
     */
    public BigDecimal getUsedYidou() {
        return usedYidou;
    }

    public void setUsedYidou(BigDecimal usedYidou) {
        this.usedYidou = usedYidou;
    }

    public BigDecimal getYidouAccount() {
        return yidouAccount;
    }

    public void setYidouAccount(BigDecimal yidouAccount) {
        this.yidouAccount = yidouAccount;
    }

    /**
     * A Long points total kept apart from the BigDecimal amount; no conversion between them
     * happens here.
     */
    public Long getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(Long pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    /**
     * The service date and both times are plain strings with no enforced format or order, so
     * whatever the caller sets is passed through unchanged.
     */
    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTimeStart() {
        return serviceTimeStart;
    }

    public void setServiceTimeStart(String serviceTimeStart) {
        this.serviceTimeStart = serviceTimeStart;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public void setServiceTimeEnd(String serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    /**
     * A primitive boolean that is false by default and not tied to whether serviceDate or the
     * times are set, so a caller has to set the flag and the values together.
     */
    public boolean isShowServiceDateTime() {
        return showServiceDateTime;
    }

    public void setShowServiceDateTime(boolean showServiceDateTime) {
        this.showServiceDateTime = showServiceDateTime;
    }
}
