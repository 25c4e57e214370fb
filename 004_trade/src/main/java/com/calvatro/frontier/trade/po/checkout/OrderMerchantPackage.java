/*
 * Holds one merchant's package in a checkout. It carries the merchant's identity, the products,
 * the count and weight, a breakdown of money (product totals, taxes, delivery fees, promotion,
 * coupon and code savings), freight coupons, and an optional service date and time window. It is a
 * serializable bean of plain fields with getters and setters, and nothing is computed here. Totals
 * such as totalNum, totalWeight, productAmount and totalProductAmount match productList only if
 * callers set them to match. Only the tax, delivery fee and promotion-saving getters turn null
 * into zero; the other amount getters return whatever was stored.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.general.GeneralProduct;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商家包裹
 */
public class OrderMerchantPackage implements Serializable {

    /**
     * 商家包裹id
     */
    private Long id;

    /**
     * 商家id
     */
    private Long merchantId;

    /**
     * 商家名称
     */
    private String merchantName;

    /**
     * 商家图标路径
     */
    private String merchantIconUrl;

    /**
     * 商品信息
     */
    private List<GeneralProduct> productList = Lists.newArrayList();

    /**
     * 包裹件数
     */
    private Integer totalNum;

    /**
     * 包裹总重量
     */
    private Float totalWeight;

    /**
     * Has no initializer and no zero default in its getter, so getAmount returns null until a
     * caller sets it.
     */
    private BigDecimal amount;

    /**
     * Like amount, this stays null until set; nothing in this class derives it from the other
     * amounts.
     */
    private BigDecimal actualPayAmount;

    /**
     * 积分
     */
    private Long pointsPrice;

    /**
     * 税费
     */
    private BigDecimal tax;

    /**
     * 运费
     */
    private BigDecimal deliveryFee;

    /**
     * 满减前运费
     */
    private BigDecimal deliveryFeeBefore;

    /**
     * 商品总额(税额 + 商品金额 + 跨境服务费)
     */
    private BigDecimal productAmount;

    /**
     * 商品总额 - 不计算跨境服务费
     */
    private BigDecimal totalProductAmount;

    /**
     * 满减金额
     */
    private BigDecimal promotionSavedAmount;

    /**
     * 优惠券金额
     */
    private BigDecimal couponAmount;

    /**
     * code优惠金额(兑换码)
     */
    private BigDecimal referralCodeAmount;

    /**
     * 海淘模式
     */
    private String overseaModeName;
    /**
     * Is stored independently of overseaModeName above; setting one does not update the other.
     */
    private Long overseaModeId;

    /**
     * 消费税
     */
    private BigDecimal exciseTaxAmount;

    /**
     * 增值税
     */
    private BigDecimal incrementTaxAmount;

    /**
     * 关税
     */
    private BigDecimal customsDutiesAmount;

    /**
     * 包裹备注
     */
    private String remark;

    /**
     * 优惠券优惠运费
     */
    private BigDecimal couponShareDeliveryFee;

    /**
     * 包裹中的运费优惠券
     */
    private List<OrderCoupon> freightCoupons = Lists.newArrayList();


    /**
     * 优惠券分摊运费临时保存（用于正数）
     */
    private BigDecimal tempCouponShareDeliveryFee;

    /**
     * 包裹中的积分运费抵换分摊
     */
    private BigDecimal pointsShareDeliveryFee;



    /**
     * 服务日期
     */
    @ApiModelProperty(value = "服务日期 yyyy-MM-dd")
    private String serviceDate;

    /**
     * 服务时间起
     */
    @ApiModelProperty(value = "服务时间起 HH:mm:ss")
    private String serviceTimeStart;

    /**
     * 服务时间止
     */
    @ApiModelProperty(value = "服务时间止 HH:mm:ss")
    private String serviceTimeEnd;

    /**
     * 值为:true的时候 显示时间组件
     */
    @ApiModelProperty(value = "是否显示服务时间")
    private boolean showServiceDateTime;


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getExciseTaxAmount() {
        return exciseTaxAmount;
    }

    public void setExciseTaxAmount(BigDecimal exciseTaxAmount) {
        this.exciseTaxAmount = exciseTaxAmount;
    }

    public BigDecimal getIncrementTaxAmount() {
        return incrementTaxAmount;
    }

    public void setIncrementTaxAmount(BigDecimal incrementTaxAmount) {
        this.incrementTaxAmount = incrementTaxAmount;
    }

    public BigDecimal getCustomsDutiesAmount() {
        return customsDutiesAmount;
    }

    public void setCustomsDutiesAmount(BigDecimal customsDutiesAmount) {
        this.customsDutiesAmount = customsDutiesAmount;
    }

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
     * Returns the live list, not a copy, so adding to the result changes this package. It starts
     * as an empty ArrayList, so it is non-null unless setProductList was given null.
     */
    public List<GeneralProduct> getProductList() {
        return productList;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here, and passing null
     * makes getProductList return null.
     */
    public void setProductList(List<GeneralProduct> productList) {
        this.productList = productList;
    }

    /**
     * Is only set, never counted from productList. A package with three products keeps a totalNum
     * of null until a caller sets it.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Float totalWeight) {
        this.totalWeight = totalWeight;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    /**
     * Turns an unset tax into BigDecimal.ZERO. For example, with tax unset and deliveryFee 10,
     * getTax().add(getDeliveryFee()) gives 10 instead of throwing NullPointerException. The field
     * itself stays null.
     */
    public BigDecimal getTax() {
        return null == tax ? BigDecimal.ZERO : tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    /**
     * Returns zero when unset, like getTax. getDeliveryFeeBefore has no such default, so comparing
     * the fee before and after the full-reduction discount still needs a null check on that side.
     */
    public BigDecimal getDeliveryFee() {
        return null == deliveryFee ? BigDecimal.ZERO : deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public BigDecimal getDeliveryFeeBefore() {
        return deliveryFeeBefore;
    }

    public void setDeliveryFeeBefore(BigDecimal deliveryFeeBefore) {
        this.deliveryFeeBefore = deliveryFeeBefore;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * Returns zero when no promotion saving was recorded, so callers can subtract it from a total
     * directly.
     */
    public BigDecimal getPromotionSavedAmount() {
        return null == promotionSavedAmount ? BigDecimal.ZERO : promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null when unset. The field is separate from tempCouponShareDeliveryFee, and no
     * method here copies one into the other.
     */
    public BigDecimal getCouponShareDeliveryFee() {
        return couponShareDeliveryFee;
    }

    public void setCouponShareDeliveryFee(BigDecimal couponShareDeliveryFee) {
        this.couponShareDeliveryFee = couponShareDeliveryFee;
    }

    /**
     * Like the product list, this starts empty and is returned by reference, so callers that add
     * coupons change this package's list.
     */
    public List<OrderCoupon> getFreightCoupons() {
        return freightCoupons;
    }

    /**
     * Stores the given reference as is; null here makes getFreightCoupons return null.
     */
    public void setFreightCoupons(List<OrderCoupon> freightCoupons) {
        this.freightCoupons = freightCoupons;
    }

    public BigDecimal getTempCouponShareDeliveryFee() {
        return tempCouponShareDeliveryFee;
    }

    public void setTempCouponShareDeliveryFee(BigDecimal tempCouponShareDeliveryFee) {
        this.tempCouponShareDeliveryFee = tempCouponShareDeliveryFee;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public BigDecimal getReferralCodeAmount() {
        return referralCodeAmount;
    }

    public void setReferralCodeAmount(BigDecimal referralCodeAmount) {
        this.referralCodeAmount = referralCodeAmount;
    }

    public Long getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(Long pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    /**
     * Has no zero default, unlike getDeliveryFee, so callers adding it to the fee must handle
     * null.
     */
    public BigDecimal getPointsShareDeliveryFee() {
        return pointsShareDeliveryFee;
    }

    public void setPointsShareDeliveryFee(BigDecimal pointsShareDeliveryFee) {
        this.pointsShareDeliveryFee = pointsShareDeliveryFee;
    }

    /**
     * Returns the string exactly as set. The yyyy-MM-dd format in the annotation is not parsed or
     * checked here, and the same holds for the two time fields.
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
     * The field is a primitive boolean, so it is false on a new package and the time widget stays
     * hidden unless a caller sets it to true.
     */
    public boolean isShowServiceDateTime() {
        return showServiceDateTime;
    }

    public void setShowServiceDateTime(boolean showServiceDateTime) {
        this.showServiceDateTime = showServiceDateTime;
    }

    /**
     * Is stored apart from productAmount. The two differ only by what callers put in them, since
     * neither is computed from the products.
     */
    public BigDecimal getTotalProductAmount() {
        return this.totalProductAmount;
    }

    public void setTotalProductAmount(BigDecimal totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }


}
