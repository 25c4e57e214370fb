/*
 * Holds the data for one product line of an order being created, on top of what SoItemDTO
 * supplies: points, card payment, delivery and shared amounts, promotion and coupon lists,
 * combination (setmeal) details, tax, size and weight, front category, org data and medicine
 * flags. It is a plain mutable holder with no validation and no derived values. Each field has a
 * getter that returns the stored value and a setter that replaces it. Only productAddPrice is
 * public, and only freeShipping starts with a value. Lists and nested objects are stored and
 * handed back by reference, so a caller that changes a returned list changes this item too.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import com.calvatro.frontier.trade.facade.order.OrderItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单选购商品项（创建订单数据结构）
 */
public class CreateSoItemDTO extends SoItemDTO {
    //下单用户此类商品已用积分数
    private BigDecimal pmNeedPoints;

    //下单用户此类商品可用积分数
    private BigDecimal pmNeedPointsTotal;


    //付款卡支付，订单选购商品项表中此项内容只记录门店的支付项

    private BigDecimal pmPaidByCard;

    //可公摊金额
    private BigDecimal amountShareDeliveryFeeAccounting;

    //商品体积
    private BigDecimal productVolume;

    //主活动ID
    private Long mainActivityId;

    //是否删除 0否,1是
    private Integer isDeleted;

    //乐观锁
    private Integer versionNo;

    /**
     * This class keeps no link between deliveryFee, amountShareDeliveryFeeAccounting and
     * freeShipping. Each is set on its own, so whatever fills this object must keep them
     * consistent.
     */
    private BigDecimal deliveryFee;

    // 应收金额（拼团场景dto传入金额）
    private BigDecimal amountShareVip;

    /**
     * This list is separate from soPromotionDetails, which holds OrderItem.SoPromotionDetail
     * values. The two are set independently and nothing here keeps them in step.
     */
    private List<SoPromotionItemDTO> promotionInputDTOList;

    /**
     * It has no initializer, so it is null rather than empty until setOrderCouponItemList is
     * called. Code that iterates it must allow for null.
     */
    private List<SoCouponItemDTO> orderCouponItemList;

    //最终分摊金额
    private SoShareAmountDTO soShareAmountDTO;

    /**
     * This is a boxed Integer with no default. Unboxing it, for example in a comparison with an
     * int, throws NullPointerException until a value is set.
     */
    private Integer warehouseType; //库存选择方式

    /**
     * This is a Long that stays null unless setCartItemId is called.
     */
    private Long cartItemId; //购物车选购商品项ID

    /**
     * setmealName, setmealCode, setmealNum, setmealSeqNo and soItemIngredientList describe one
     * combination together. Each is set separately, and nothing here checks that they agree or are
     * all present.
     */
    private String setmealName;    //组合名称

    /**
     * The code is stored as given. It is not checked against setmealName or the ingredient list.
     */
    private String setmealCode;    //组合编码

    //组合明细
    private List<SoItemIngredient> soItemIngredientList;

    //是否支持开票  1：支持，0：不支持, 2.协同特批
    private Integer supportInvoice;

    //税率
    private BigDecimal taxRate;

    //组合商品数量
    private Integer setmealNum;

    // 商品经营类型代码
    private String operationAreaCode;

    //商品金额（加价后）
    public BigDecimal productAddPrice;

    /** 商品长 */
    private BigDecimal merchantProdLength;

    /** 商品宽 */
    private BigDecimal merchantProdWidth;

    /** 商品高 */
    private BigDecimal merchantProdHeight;

    /** 商品净重 */
    private Double netWeight;

    /** 商品毛重 */
    private BigDecimal grossWeight;

    /** 商品体积 */
    private BigDecimal merchantProdVolume;

    /** 传了组合id时，组合中商品所在明细位置序号 */
    private Integer setmealSeqNo;

    /** 售价显示方式（0：普通商品1：按单价下单商品2：一口价商品3：按比例下单商品） */
    private Integer salePriceUnitType;

    /**
     * 重量（kg）
     */
    private BigDecimal weight;

    /**
     * 商品销售单位
     */
    private String saleUnit;

    /**
     * 税码
     */
    private String taxGroupCode;

    /**
     * 串码
     */
    private String traceCodes;

    // 单价
    private BigDecimal promotionPrice;

    /**
     * 是否配送商品：是配送商品则不计算配送
     */
    private Integer isDistributed;

    /**
     * 是否运费商品：是则不受满减
     */
    private Integer freeShipping = 0;

    /**
     * The category id and name are a pair, but separate setters fill them. Setting one does not
     * update the other.
     */
    private Long frontCategoryId;
    private String frontCategoryName;

    /**
     * 专业型商家标记
     */
    private String orgId;
    /**
     * orgName and orgHeadId go with orgId and are assigned independently of it.
     */
    private String orgName;
    private String orgHeadId;

    /**
     * 特药标
     */
    private Integer medicineType;

    /**
     * Unlike medicineType, this flag's accessors override nothing, so it exists only on this
     * class.
     */
    private Integer medicalOtcType;

    /**
     * 促销明细
     */
    private List<OrderItem.SoPromotionDetail> soPromotionDetails;


    public Long getFrontCategoryId() {
        return frontCategoryId;
    }

    public void setFrontCategoryId(Long frontCategoryId) {
        this.frontCategoryId = frontCategoryId;
    }

    public String getFrontCategoryName() {
        return frontCategoryName;
    }

    public void setFrontCategoryName(String frontCategoryName) {
        this.frontCategoryName = frontCategoryName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgHeadId() {
        return orgHeadId;
    }

    public void setOrgHeadId(String orgHeadId) {
        this.orgHeadId = orgHeadId;
    }

    /**
     * This returns 0 unless setFreeShipping has been called. After a null is passed in, it returns
     * null.
     */
    public Integer getFreeShipping() {
        return freeShipping;
    }

    /**
     * A null is stored as it is, which replaces the 0 default and makes later unboxing throw.
     */
    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    /**
     * This returns null until it is set, because isDistributed has no initializer, unlike
     * freeShipping.
     */
    public Integer getIsDistributed() {
        return isDistributed;
    }

    public void setIsDistributed(Integer isDistributed) {
        this.isDistributed = isDistributed;
    }

    /**
     * 优惠券赠品
     */
    private String giftCoupons;

    /**
     * The coupon gifts are held as one String, not a list. This class does not split or parse it.
     */
    public String getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(String giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    /**
     * This returns the stored list itself, so adding to or removing from the result changes this
     * item.
     */
    public List<OrderItem.SoPromotionDetail> getSoPromotionDetails() {
        return soPromotionDetails;
    }

    public void setSoPromotionDetails(List<OrderItem.SoPromotionDetail> soPromotionDetails) {
        this.soPromotionDetails = soPromotionDetails;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public Integer getSalePriceUnitType() {
        return salePriceUnitType;
    }

    public void setSalePriceUnitType(Integer salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    public Integer getSetmealSeqNo() {
        return setmealSeqNo;
    }

    public void setSetmealSeqNo(Integer setmealSeqNo) {
        this.setmealSeqNo = setmealSeqNo;
    }

    /**
     * This returns the same SoShareAmountDTO instance that was set, not a copy.
     */
    public SoShareAmountDTO getSoShareAmountDTO() {
        return soShareAmountDTO;
    }

    public void setSoShareAmountDTO(SoShareAmountDTO soShareAmountDTO) {
        this.soShareAmountDTO = soShareAmountDTO;
    }

    public BigDecimal getPmNeedPoints() {
        return pmNeedPoints;
    }

    /**
     * The value is stored without rounding or a scale change. BigDecimal.equals treats 1.0 and
     * 1.00 as different, so compare points with compareTo.
     */
    public void setPmNeedPoints(BigDecimal pmNeedPoints) {
        this.pmNeedPoints = pmNeedPoints;
    }

    public BigDecimal getPmNeedPointsTotal() {
        return pmNeedPointsTotal;
    }

    public void setPmNeedPointsTotal(BigDecimal pmNeedPointsTotal) {
        this.pmNeedPointsTotal = pmNeedPointsTotal;
    }

    public BigDecimal getPmPaidByCard() {
        return pmPaidByCard;
    }

    public void setPmPaidByCard(BigDecimal pmPaidByCard) {
        this.pmPaidByCard = pmPaidByCard;
    }

    /**
     * This is returned as stored. No sharing of the delivery fee is worked out here.
     */
    public BigDecimal getAmountShareDeliveryFeeAccounting() {
        return amountShareDeliveryFeeAccounting;
    }

    public void setAmountShareDeliveryFeeAccounting(BigDecimal amountShareDeliveryFeeAccounting) {
        this.amountShareDeliveryFeeAccounting = amountShareDeliveryFeeAccounting;
    }

    public BigDecimal getProductVolume() {
        return productVolume;
    }

    public void setProductVolume(BigDecimal productVolume) {
        this.productVolume = productVolume;
    }

    public Long getMainActivityId() {
        return mainActivityId;
    }

    public void setMainActivityId(Long mainActivityId) {
        this.mainActivityId = mainActivityId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * This hands back whatever version was set. Nothing in this class increments or checks it.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public BigDecimal getAmountShareVip() {
        return amountShareVip;
    }

    public void setAmountShareVip(BigDecimal amountShareVip) {
        this.amountShareVip = amountShareVip;
    }

    public List<SoPromotionItemDTO> getPromotionInputDTOList() {
        return promotionInputDTOList;
    }

    /**
     * The caller's list reference is kept, so later changes the caller makes to that list show up
     * here.
     */
    public void setPromotionInputDTOList(List<SoPromotionItemDTO> promotionInputDTOList) {
        this.promotionInputDTOList = promotionInputDTOList;
    }

    public List<SoCouponItemDTO> getOrderCouponItemList() {
        return orderCouponItemList;
    }

    public void setOrderCouponItemList(List<SoCouponItemDTO> orderCouponItemList) {
        this.orderCouponItemList = orderCouponItemList;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(Long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public String getSetmealCode() {
        return setmealCode;
    }

    public void setSetmealCode(String setmealCode) {
        this.setmealCode = setmealCode;
    }

    public List<SoItemIngredient> getSoItemIngredientList() {
        return soItemIngredientList;
    }

    /**
     * The ingredient list is kept by reference, like the other list setters.
     */
    public void setSoItemIngredientList(List<SoItemIngredient> soItemIngredientList) {
        this.soItemIngredientList = soItemIngredientList;
    }

    public Integer getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(Integer supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * The rate is kept as given, with no range or scale check. A rate of 0.13 and one of 13 would
     * both be accepted unchanged.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public Integer getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(Integer setmealNum) {
        this.setmealNum = setmealNum;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    /**
     * Because productAddPrice is public, code can also assign it directly. This getter returns
     * whichever value was written last, whether through the setter or the field.
     */
    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    public BigDecimal getMerchantProdLength() {
        return merchantProdLength;
    }

    public void setMerchantProdLength(BigDecimal merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
    }

    public BigDecimal getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public void setMerchantProdWidth(BigDecimal merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
    }

    public BigDecimal getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public void setMerchantProdHeight(BigDecimal merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
    }

    /**
     * netWeight is a Double while grossWeight and weight are BigDecimal. Combining or comparing
     * them needs a conversion, and Double can carry binary rounding error.
     */
    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setTaxGroupCode(String taxGroupCode) {
        this.taxGroupCode = taxGroupCode;
    }

    public String getTraceCodes() {
        return traceCodes;
    }

    public void setTraceCodes(String traceCodes) {
        this.traceCodes = traceCodes;
    }

    /**
     * This override returns this class's own medicineType field. Code that holds the object as a
     * SoItemDTO therefore reads this field through the call.
     */
    @Override
    public Integer getMedicineType() {
        return medicineType;
    }

    /**
     * Because the method is overridden, writes made through a SoItemDTO reference land in this
     * class's medicineType field.
     */
    @Override
    public void setMedicineType(Integer medicineType) {
        this.medicineType = medicineType;
    }

    public Integer getMedicalOtcType() {
        return medicalOtcType;
    }

    /**
     * This stores the flag as it is, including null. No check ties it to medicineType.
     */
    public void setMedicalOtcType(Integer medicalOtcType) {
        this.medicalOtcType = medicalOtcType;
    }
}
