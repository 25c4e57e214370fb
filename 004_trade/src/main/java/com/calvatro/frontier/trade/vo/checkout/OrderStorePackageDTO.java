/*
 * Describes one store's package at checkout: store identity and display text, the products in it,
 * and its counts, weight, price and fee totals, along with the service time window, coupon,
 * invoice and discount figures. It is a serializable bean whose Swagger annotations document each
 * field for the API. It computes nothing, and every value is set by callers through the setters. A
 * fresh instance starts with two empty product lists, uploadPrescription at 0, the two reduction
 * amounts at zero and showServiceDateTime false; every other field is null until set.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Any added,
 * removed or retyped member changes it and makes previously serialized instances fail to
 * deserialize.
 */
@ApiModel("订单对象")
public class OrderStorePackageDTO  implements Serializable {
    @ApiModelProperty("订单id")
    private Long id;
    @ApiModelProperty("店铺id")
    private Long storeId;
    @ApiModelProperty("店铺名称")
    private String storeName;
    @ApiModelProperty("店铺图标")
    private String storeIconUrl;
    @ApiModelProperty("店铺提示语信息")
    private String tips;
    @ApiModelProperty("留言")
    private String leavingMessage;
    /**
     * Both lists start as empty mutable ArrayLists from Guava, so the getters return non-null
     * until a setter passes null. The getters return the live list, so adding to it changes this
     * object.
     */
    @ApiModelProperty("商品列表")
    private List<OrderProductDTO> productList = Lists.newArrayList();
    /**
     * Holds the list that still contains combination products, kept separately from productList;
     * nothing here keeps the two in step.
     */
    @ApiModelProperty("含组合品商品列表")
    private List<OrderProductDTO> originalProductList = Lists.newArrayList();
    /**
     * 是否需要上传处方签信息  1=是；0=否
     */
    @ApiModelProperty("是否需要上传处方签信息  1=是；0=否")
    private Integer uploadPrescription = 0;
    /**
     * An Integer flag whose allowed values are not enforced here; null means it was never set.
     */
    @ApiModelProperty("字段判断是否自提，同时需要新增自提的经纬度字段")
    private Integer isTakeTheir;
    @ApiModelProperty("商品总数")
    private Integer totalNum;
    /**
     * Stored as a Float, so summed weights carry binary floating-point rounding, unlike the
     * BigDecimal money fields.
     */
    @ApiModelProperty("总重量")
    private Float totalWeight;
    @ApiModelProperty("总价")
    private BigDecimal amount;
    @ApiModelProperty("总价")
    private BigDecimal productAmount;
    /**
     * Has no Swagger annotation, so it goes undescribed in the generated API docs, though it is
     * still part of the bean.
     */
    private BigDecimal actualPayAmount;
    /**
     * A whole number of points held as a Long, kept apart from the money amounts.
     */
    @ApiModelProperty("积分商城总兑换积分")
    private Long pointsPrice;
    @ApiModelProperty("税费")
    private BigDecimal tax;
    @ApiModelProperty("运费")
    private BigDecimal deliveryFee;
    @ApiModelProperty("保税仓名称")
    private String overseaModeName;
    @ApiModelProperty("保税仓id")
    private Long overseaModeId;
    @ApiModelProperty("店铺备注")
    private String remark;
    /**
     * Null until set; these amounts are not defaulted to zero here, so sums over them need a null
     * check.
     */
    @ApiModelProperty("使用的伊豆，以后再次重构需要移出")
    private BigDecimal usedYidou;
    @ApiModelProperty("伊豆抵扣金额，以后再次重构需要移出")
    private BigDecimal yidouAccount;

    /**
     * The date and time values are kept as Strings, so their format is whatever the setter
     * receives; nothing here parses them or checks that start comes before end.
     */
    @ApiModelProperty("服务日期")
    private String serviceDate;

    @ApiModelProperty("服务时间起")
    private String serviceTimeStart;

    @ApiModelProperty("服务时间止")
    private String serviceTimeEnd;

    /**
     * A primitive boolean, so it defaults to false, and its getter follows the isX naming that the
     * JavaBeans convention uses for booleans.
     */
    @ApiModelProperty("是否显示服务时间")
    private boolean showServiceDateTime;

    @ApiModelProperty(value = "是否包含服务商品")
    private Integer isContainService;

    @ApiModelProperty(value = "是否包含药品")
    private Integer isContainMedical;

    /**
     * Both tips are plain display text; this class does no arithmetic on them.
     */
    @ApiModelProperty(value="包邮费用")
    private String freefreightTips;

    @ApiModelProperty(value = "包邮门槛")
    private String underUnitCost;

    /**
     * Held by reference, because the setter assigns the given object without copying it, so later
     * changes to that object show through here.
     */
    @ApiModelProperty("优惠券")
    private OrderAllCoupon allCoupon;

    /**
     * The documented values are 0, 1 and 3; the setter accepts any Integer, including null.
     */
    @ApiModelProperty("支持开发票类型  0：不支持  1:普票   3：支持增票")
    private Integer supportInvoiceType;

    @ApiModelProperty("发票信息")
    private Invoice invoice;

    /**
     * Starts null, unlike thirdFreightReducedAmount and platformGoodsReducedAmount, which start at
     * zero.
     */
    @ApiModelProperty("促销优惠金额")
    private BigDecimal promotionSavedAmount;

    /**
     * 第三方运费优惠金额
     */
    private BigDecimal thirdFreightReducedAmount = BigDecimal.ZERO;

    /**
     * 平台商品优惠金额
     */
    private BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;

    /**
     * 保险理赔描述
     */
    private String insuranceReimbursementDesc;

    /**
     * 平台商品减少描述
     */
    private String platformGoodsReducedDesc;

    /**
     * Returns zero rather than null on a fresh instance because the field is initialized to
     * BigDecimal.ZERO; a setter call with null can still make it null.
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

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public Integer getSupportInvoiceType() {
        return supportInvoiceType;
    }

    public void setSupportInvoiceType(Integer supportInvoiceType) {
        this.supportInvoiceType = supportInvoiceType;
    }

    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public OrderAllCoupon getAllCoupon() {
        return allCoupon;
    }

    public void setAllCoupon(OrderAllCoupon allCoupon) {
        this.allCoupon = allCoupon;
    }

    public String getFreefreightTips() {
        return freefreightTips;
    }

    public void setFreefreightTips(String freefreightTips) {
        this.freefreightTips = freefreightTips;
    }

    public String getUnderUnitCost() {
        return underUnitCost;
    }

    public void setUnderUnitCost(String underUnitCost) {
        this.underUnitCost = underUnitCost;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public Integer getIsContainService() {
        return isContainService;
    }

    public void setIsContainService(Integer isContainService) {
        this.isContainService = isContainService;
    }

    public Integer getIsTakeTheir() {
        return isTakeTheir;
    }

    public void setIsTakeTheir(Integer isTakeTheir) {
        this.isTakeTheir = isTakeTheir;
    }

    public Integer getIsContainMedical() {
        return isContainMedical;
    }

    public void setIsContainMedical(Integer isContainMedical) {
        this.isContainMedical = isContainMedical;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public List<OrderProductDTO> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference outright; passing null drops the empty default, and
     * getProductList then returns null.
     */
    public void setProductList(List<OrderProductDTO> productList) {
        this.productList = productList;
    }

    public List<OrderProductDTO> getOriginalProductList() {
        return originalProductList;
    }

    public void setOriginalProductList(List<OrderProductDTO> originalProductList) {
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

    /**
     * amount and productAmount are separate fields with the same Swagger label; nothing here
     * derives one from the other.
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

    /**
     * Null until set, like tax; this class does not fold the fees into amount.
     */
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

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

    public Long getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(Long pointsPrice) {
        this.pointsPrice = pointsPrice;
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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getLeavingMessage() {
        return leavingMessage;
    }

    public void setLeavingMessage(String leavingMessage) {
        this.leavingMessage = leavingMessage;
    }

    /**
     * Returns 0 on a fresh instance because of the field initializer. Per the field comment, 1
     * means a prescription must be uploaded, and the setter does not restrict other values.
     */
    public Integer getUploadPrescription() {
        return uploadPrescription;
    }

    public void setUploadPrescription(Integer uploadPrescription) {
        this.uploadPrescription = uploadPrescription;
    }

    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }
}
