/*
 * Holds the checkout figures for one store's share of an order. These cover merchant and store
 * identity, the products being bought, amounts before and after discounts, tax and cross-border
 * duties, and freight with the coupons or points applied against it, plus an optional service date
 * and time window. It is a plain mutable bean with no computation of its own: whatever assembles
 * the checkout fills its fields through the setters, and later readers take them back through the
 * getters. The getters for tax, delivery fee and promotion saved amount turn an unset value into
 * zero. Most other money fields start as null and their getters return them unchanged, so totals
 * built from them need a null check before adding.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.general.GeneralProduct;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, so every field type it holds, including the product and coupon lists,
 * must also be serializable for an instance to be written out.
 */
public class OrderStorePackage implements Serializable {

    private Long id;

    private Long merchantId;

    private String merchantName;

    private Long storeId;

    private String storeName;

    private String storeIconUrl;


    /**
     * Starts as an empty mutable list so callers can add products without a null check, but
     * setProductList can replace it with null, after which that no longer holds.
     */
    private List<GeneralProduct> productList = Lists.newArrayList();

    /**
     * Kept beside productList as a separate list; both start empty and neither setter copies its
     * argument, so the two stay independent only if callers pass different list objects.
     */
    private List<GeneralProduct> originalProductList = Lists.newArrayList();

    private Integer supportInvoiceType;

    /**
     * Boxed Boolean defaulting to false; setZeroOrderFlag accepts null, so unboxing the getter's
     * result in a condition can throw NullPointerException.
     */
    private Boolean zeroOrderFlag = false;


    /**
     * Invoice details for the package; there is no default, so getInvoice returns null until one
     * is set.
     */
    private Invoice invoice;
    public Invoice getInvoice() {
        return invoice;
    }
    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }
    /**
     * Coupon information attached to the whole package; like the invoice it starts null.
     */
    private OrderAllCoupon allCoupon;

    public OrderAllCoupon getAllCoupon() {
        return allCoupon;
    }

    public void setAllCoupon(OrderAllCoupon allCoupon) {
        this.allCoupon = allCoupon;
    }

    private String storeChannelModel;

    private Integer totalNum;

    //商品总重量
    private Float totalWeight;

    //订单金额，未加运费，还未去掉优惠
    private BigDecimal amount;
    /**
     * Held separately from actualPayAmount, and nothing here keeps the two in step, so each must
     * be set by whoever computes it.
     */
    private BigDecimal actualOrderPayAmount;//算完最终所有优惠后的支付金额
    //订单实际支付=订单金额-优惠
    private BigDecimal actualPayAmount;

    /**
     * Points price as a whole-number Long, unlike the BigDecimal money fields, so it cannot carry
     * fractional amounts.
     */
    private Long pointsPrice;

    //订单总税金
    private BigDecimal tax;

    //总运费
    private BigDecimal deliveryFee;
    /**
     * 实际运费
     */
    private BigDecimal deliveryFeeBefore;

    //商品总额
    private BigDecimal productAmount;
    /**
     * 商品总额（应付额）
     */
    private BigDecimal totalProductAmount;

    //减掉的折扣+优惠券金额
    private BigDecimal promotionSavedAmount;

    //优惠券减掉的商品金额
    private BigDecimal couponAmount;
    /**
     * The seller's and the platform's portions of the coupon saving sit in two fields that are not
     * derived from couponAmount here, so any check that they add up is left to the code that sets
     * them.
     */
    private BigDecimal sellerAmountShareCoupon;
    private BigDecimal platformAmountShareCoupon;

    //跨境相关
    private String overseaModeName;
    private Long overseaModeId;
    //消费税
    private BigDecimal exciseTaxAmount;
    //跨境电商综合税
    private BigDecimal incrementTaxAmount;

    //关税
    private BigDecimal customsDutiesAmount;
    //买家留言
    private String remark;

    /**
     * Coupon discount on freight, stored apart from the temporary value below so the intermediate
     * figure can change without touching this one.
     */
    private BigDecimal couponShareDeliveryFee;

    //补助计算过程使用的临时运费折扣
    private BigDecimal tempCouponShareDeliveryFee;

    //运费使用的平台优惠券信息
    private List<OrderCoupon> freightCoupons = Lists.newArrayList();
    //推荐码、分销返利金额
    private BigDecimal referralCodeAmount;
    
    
    
    
    /**
     * Freight amount covered by points, kept apart from the coupon share above; both start null.
     */
    private BigDecimal pointsShareDeliveryFee;
    
    /**
     * Kept as a plain string in the described pattern; nothing in this class parses or checks the
     * format, so a malformed value passes through unchanged.
     */
    @ApiModelProperty(value = "服务日期 yyyy-MM-dd")
    private String serviceDate;

    @ApiModelProperty(value = "服务时间起 HH:mm:ss")
    private String serviceTimeStart;

    @ApiModelProperty(value = "服务时间止 HH:mm:ss")
    private String serviceTimeEnd;

    /**
     * Primitive boolean, so it reads false when never set, unlike the boxed flags elsewhere in the
     * class.
     */
    @ApiModelProperty(value = "是否显示服务时间")
    private boolean showServiceDateTime;
    
    //第三方承运费减免组件金额
    private BigDecimal thirdFreightReducedAmount = BigDecimal.ZERO;
    //平台商品减免组件金额
    private BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;
    
    //保险赔付描述
    private String insuranceReimbursementDesc;
    //平台商品减免描述
    private String platformGoodsReducedDesc;
    
    /**
     * These two reduction amounts start at zero rather than null, so adding them needs no null
     * check before any component sets them, though a setter can still store null.
     */
    public BigDecimal getThirdFreightReducedAmount() {
		return thirdFreightReducedAmount;
	}
	public void setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
		this.thirdFreightReducedAmount = thirdFreightReducedAmount;
	}
	public BigDecimal getPlatformGoodsReducedAmount() {
		return platformGoodsReducedAmount;
	}
	public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
		this.platformGoodsReducedAmount = platformGoodsReducedAmount;
	}
	public String getInsuranceReimbursementDesc() {
		return insuranceReimbursementDesc;
	}
	public void setInsuranceReimbursementDesc(String insuranceReimbursementDesc) {
		this.insuranceReimbursementDesc = insuranceReimbursementDesc;
	}
	public String getPlatformGoodsReducedDesc() {
		return platformGoodsReducedDesc;
	}
	public void setPlatformGoodsReducedDesc(String platformGoodsReducedDesc) {
		this.platformGoodsReducedDesc = platformGoodsReducedDesc;
	}
	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getStoreChannelModel() {
        return storeChannelModel;
    }

    public void setStoreChannelModel(String storeChannelModel) {
        this.storeChannelModel = storeChannelModel;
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

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this package's products.
     */
    public List<GeneralProduct> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list as is; later changes the caller makes to that list show up here
     * too.
     */
    public void setProductList(List<GeneralProduct> productList) {
        this.productList = productList;
    }

    public List<GeneralProduct> getOriginalProductList() {
        return originalProductList;
    }

    public void setOriginalProductList(List<GeneralProduct> originalProductList) {
        this.originalProductList = originalProductList;
    }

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
     * Unset tax reads as zero: with tax null and a delivery fee of 8.00,
     * getTax().add(getDeliveryFee()) gives 8.00, whereas the same sum with getAmount() in place of
     * getTax() throws while amount is null.
     */
    public BigDecimal getTax() {
    	return null == tax ? BigDecimal.ZERO : tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    /**
     * Like getTax, a missing delivery fee comes back as BigDecimal.ZERO; getDeliveryFeeBefore has
     * no such fallback.
     */
    public BigDecimal getDeliveryFee() {
    	return null == deliveryFee ? BigDecimal.ZERO : deliveryFee;
    }

    /**
     * Storing null is allowed and the getter still reports zero, so a caller cannot tell an unset
     * fee from a zero one.
     */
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
     * Returns zero when no saving has been recorded, so the value can be subtracted from an order
     * total without a null check.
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

    public BigDecimal getCouponShareDeliveryFee() {
        return couponShareDeliveryFee;
    }

    public void setCouponShareDeliveryFee(BigDecimal couponShareDeliveryFee) {
        this.couponShareDeliveryFee = couponShareDeliveryFee;
    }

    /**
     * Returns the live freight coupon list; it starts empty, but setFreightCoupons may have
     * replaced it with null.
     */
    public List<OrderCoupon> getFreightCoupons() {
        return freightCoupons;
    }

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

    public BigDecimal getPointsShareDeliveryFee() {
		return pointsShareDeliveryFee;
	}
	public void setPointsShareDeliveryFee(BigDecimal pointsShareDeliveryFee) {
		this.pointsShareDeliveryFee = pointsShareDeliveryFee;
	}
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

    public boolean isShowServiceDateTime() {
        return showServiceDateTime;
    }

    public void setShowServiceDateTime(boolean showServiceDateTime) {
        this.showServiceDateTime = showServiceDateTime;
    }

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreIconUrl() {
		return storeIconUrl;
	}

	public void setStoreIconUrl(String storeIconUrl) {
		this.storeIconUrl = storeIconUrl;
	}

	public BigDecimal getSellerAmountShareCoupon() {
		return sellerAmountShareCoupon;
	}

	public void setSellerAmountShareCoupon(BigDecimal sellerAmountShareCoupon) {
		this.sellerAmountShareCoupon = sellerAmountShareCoupon;
	}

	public BigDecimal getPlatformAmountShareCoupon() {
		return platformAmountShareCoupon;
	}

	public void setPlatformAmountShareCoupon(BigDecimal platformAmountShareCoupon) {
		this.platformAmountShareCoupon = platformAmountShareCoupon;
	}

	public Integer getSupportInvoiceType() {
		return supportInvoiceType;
	}

	public void setSupportInvoiceType(Integer supportInvoiceType) {
		this.supportInvoiceType = supportInvoiceType;
	}

	/**
	 * Returned unchanged; it is a separate value from productAmount and is not computed from the
	 * product list here.
	 */
	public BigDecimal getTotalProductAmount() {
		return totalProductAmount;
	}

	public void setTotalProductAmount(BigDecimal totalProductAmount) {
		this.totalProductAmount = totalProductAmount;
	}
	/**
	 * Can return null if setZeroOrderFlag(null) was called, despite the false default.
	 */
	public Boolean getZeroOrderFlag() {
		return zeroOrderFlag;
	}
	public void setZeroOrderFlag(Boolean zeroOrderFlag) {
		this.zeroOrderFlag = zeroOrderFlag;
	}

	/**
	 * Returned as stored with no zero fallback, unlike getTax or getDeliveryFee.
	 */
	public BigDecimal getActualOrderPayAmount() {
		return actualOrderPayAmount;
	}
	public void setActualOrderPayAmount(BigDecimal actualOrderPayAmount) {
		this.actualOrderPayAmount = actualOrderPayAmount;
	}
}
