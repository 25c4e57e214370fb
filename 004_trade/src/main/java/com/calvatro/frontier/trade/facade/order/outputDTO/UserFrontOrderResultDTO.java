/*
 * Carries one order's data for a front-facing caller as a serializable bean whose fields are read
 * and written through plain getters and setters. Child orders of the same type sit in
 * userFrontOrderResultDTOList, next to lists of line items, package results and invoice results
 * and a single presell result, so one instance can describe a parent order together with its
 * children. The only logic is in getOrderType, which reports type 4 instead of the stored order
 * type whenever orderBusinessType is 2. Its result therefore depends on two setters but not on the
 * order they are called in. toString renders the stored fields, nested objects included, into one
 * string.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import com.calvatro.frontier.trade.facade.order.FrontOrderItemDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Every field starts as null and stays null until its setter runs; numeric and flag fields are
 * boxed wrappers, so callers must check for null before unboxing them or comparing them
 * arithmetically.
 */
public class UserFrontOrderResultDTO implements Serializable {

	/**
	 * Fixed serial version for Java serialization; changing it makes bytes written with the old
	 * value fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 3252598570500255235L;
	private String orderCode;//订单号
    private Integer orderStatus;//订单状态
    private String	parentOrderCode;//父订单（主单）号 String
    /**
     * Stored exactly as given by setOrderType, but getOrderType can report 4 instead, based on
     * orderBusinessType, while toString prints this raw value.
     */
    private Integer	orderType; //订单类型
    private Long merchantId; //商户id   Long
    private String merchantName; //商户名称
    /**
     * No scale or rounding is applied to any BigDecimal here; values keep whatever scale the
     * caller set, and toString prints them through BigDecimal.toString.
     */
    private BigDecimal orderAmount;//订单金额
    private BigDecimal productAmount;//商品金额
	/**
	 * Holds instances of this same class, so a tree of orders travels as one object graph;
	 * serialization and toString both descend into every child in turn.
	 */
	private List<UserFrontOrderResultDTO> userFrontOrderResultDTOList;//主订单（副单）集合
    private List<FrontOrderItemDTO> frontOrderItemDTOList;//商品集合
    /**
     * Kept apart from orderStatus; no code in this class derives one from the other, so each must
     * be set on its own.
     */
    private Integer orderWebStatus;//订单状态
    
    /**
     * The Date fields are mutable objects stored and returned by reference, so changing a Date
     * after passing it to a setter, or after getting it back, changes what this object holds.
     */
    private Date createTime;//下单时间
    private Date orderPaymentConfirmDate;//支付确认时间
    private BigDecimal orderDeliveryFee;//配送费
    private BigDecimal taxAmount;//税额
    private Integer orderPaymentType;//支付类型
    private Integer orderPaymentStatus;//支付状态
    private String deliverCode;//配送CID
    private Long deliverId;//配送ID
    
    private Integer orderNeedCs;//是否需要客服审核
    private Integer orderAuditOperateType;//订单审核人转菜字段
    private Integer orderCanceOperateType;//订单撤销类型
    private Integer orderCancelReasonId;//订单撤销原因Id
    private String orderCsCancelReason;//客服撤销原因
    private Integer refundStatus;//退款状态
    private Integer orderPaymentFlag;//是否需要支付标识
    private Long distributorId;//取货点ID
    private BigDecimal exciseTaxAmount;//消费税
    private BigDecimal incrementTaxAmount;//增值税
    private BigDecimal customsDutiesAmount;//关税
    private BigDecimal orderPaidByCard;//购物卡支付
    private Integer bankTransfer;//银企直联
    private Integer orderPromotionType;//促销活动类型
    private Integer orderPromotionStatus;//订单促销状态 （0：无促销即正常单，1：处于促销期订单，2：促销之后订单） 给前台使用
    /**
     * Read by getOrderType, where the value 2 overrides the order type that getter returns.
     */
    private Integer orderBusinessType;//业务类型
    private Integer orderPromotionWebStatus;//前台订单促销状态
    private String sourceCode;//订单来源
    private Integer orderDataExchangeFlag;//订单数据交换标识
	/**
	 * Null unless set; when present, each element's own toString is embedded in this object's
	 * toString.
	 */
	private List<SoPackageResultDTO> packageResultDTOs;//套装商品集合
    private Integer canSalesService;//是否可申请售后服务
    private Integer canCancelOrder;//是否可以取消订单
    private String storeName;//库存名称
    private Integer canRefund;//是否可以申请退款
    private String outOrderCode;//外部订单编号
    private Date orderCancelDate;//订单取消时间
    private Integer orderSource;//订单来源
    private Long goodReceiverId;//收货详情ID
    
    //收货信息
    private String goodReceiverProvince;//省
    private String goodReceiverCity;//市
    private String goodReceiverArea;//区
    private String goodReceiverAddress;//详细信息
    private String goodReceiverMobile;//电话
    private String goodReceiverName;//姓名
    
    
    
    //当前订单是否已经评论过 1：已评论，2：未评论
    private Integer commentStatus;
    /**
     * These payment-split amounts, like paymentAmount, orderAmount, productAmount and totalAmount,
     * are independent fields; nothing in this class checks that they add up or are non-negative.
     */
    private BigDecimal orderPaidByAccount;
    private BigDecimal orderPaidByCoupon;
    private BigDecimal orderPaidByRebate;
    private BigDecimal orderUsedPoints;
    private BigDecimal orderPromotionDiscount;
    //订单获取的积分数
    private BigDecimal orderGivePoints;
    private BigDecimal pointsUsedMoney;
    /**
     * Single nested presell result, null unless set, and printed by toString through its own
     * toString.
     */
    private SoPresellResultDTO soPresellResultDTO;
    private Integer orderFreeFlag;//是否0元购
    private BigDecimal paymentAmount;//实际支付金额
    private String sysSource;//请求来源,PC，APP...
    private Integer orderInvoiceType;//发票类型
    //订单质保类型
    private Integer canAfterSale;
    private Integer isInvoice;//待申请
    private Integer isInvoiceFalg;//能否申请发票标记
    /**
     * Boolean wrapper whose getter and setter drop the "is" prefix, so bean tools see a property
     * named invoiceAvailableBuKai rather than the field name; the next field follows the same
     * pattern with invoiceAvailableChongKai.
     */
    private Boolean isInvoiceAvailableBuKai;//补开能否申请标记
    private Boolean isInvoiceAvailableChongKai;//重开能否申请标记
    private Integer isPay;//是否应该去支付(0应该，1已支付，3已取消)
    //发票及发票物流信息
    private List<SoInvoiceResultDTO> soInvoiceResultDTOList;
    private String sysSourceName;//请求来源(PC,M_APP_ANDRIOD...)
    private Integer isBuyAgain;//是否支持再次购买(0否,1是)
    private Integer canBuyComponent;//是否可继续购买配件(0否,1是)
    private Integer isGuarantee;//是否担保
    private BigDecimal totalAmount;//订单总金额(不包含折扣、运费、税...)
    
    public Integer getOrderPromotionType() {
		return orderPromotionType;
	}
	public void setOrderPromotionType(Integer orderPromotionType) {
		this.orderPromotionType = orderPromotionType;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public Integer getIsGuarantee() {
		return isGuarantee;
	}
	public void setIsGuarantee(Integer isGuarantee) {
		this.isGuarantee = isGuarantee;
	}
	public Integer getCanAfterSale() {
		return canAfterSale;
	}
	public void setCanAfterSale(Integer canAfterSale) {
		this.canAfterSale = canAfterSale;
	}
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public Integer getOrderBusinessType() {
		return orderBusinessType;
	}
	public void setOrderBusinessType(Integer orderBusinessType) {
		this.orderBusinessType = orderBusinessType;
	}
	public Integer getOrderPromotionWebStatus() {
		return orderPromotionWebStatus;
	}
	public void setOrderPromotionWebStatus(Integer orderPromotionWebStatus) {
		this.orderPromotionWebStatus = orderPromotionWebStatus;
	}
	public SoPresellResultDTO getSoPresellResultDTO() {
		return soPresellResultDTO;
	}
	public void setSoPresellResultDTO(SoPresellResultDTO soPresellResultDTO) {
		this.soPresellResultDTO = soPresellResultDTO;
	}
	public Integer getOrderFreeFlag() {
		return orderFreeFlag;
	}
	public void setOrderFreeFlag(Integer orderFreeFlag) {
		this.orderFreeFlag = orderFreeFlag;
	}
	public Long getGoodReceiverId() {
		return goodReceiverId;
	}
	public void setGoodReceiverId(Long goodReceiverId) {
		this.goodReceiverId = goodReceiverId;
	}
	public String getGoodReceiverAddress() {
		return goodReceiverAddress;
	}
	public void setGoodReceiverAddress(String goodReceiverAddress) {
		this.goodReceiverAddress = goodReceiverAddress;
	}
	public String getGoodReceiverName() {
		return goodReceiverName;
	}
	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}
	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}
	public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
		this.orderPaidByCard = orderPaidByCard;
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
	public Integer getOrderPaymentFlag() {
		return orderPaymentFlag;
	}
	public void setOrderPaymentFlag(Integer orderPaymentFlag) {
		this.orderPaymentFlag = orderPaymentFlag;
	}
	public Integer getRefundStatus() {
		return refundStatus;
	}
	public void setRefundStatus(Integer refundStatus) {
		this.refundStatus = refundStatus;
	}
	public Integer getOrderCanceOperateType() {
		return orderCanceOperateType;
	}
	public void setOrderCanceOperateType(Integer orderCanceOperateType) {
		this.orderCanceOperateType = orderCanceOperateType;
	}
	public Integer getOrderCancelReasonId() {
		return orderCancelReasonId;
	}
	public void setOrderCancelReasonId(Integer orderCancelReasonId) {
		this.orderCancelReasonId = orderCancelReasonId;
	}
	public String getOrderCsCancelReason() {
		return orderCsCancelReason;
	}
	public void setOrderCsCancelReason(String orderCsCancelReason) {
		this.orderCsCancelReason = orderCsCancelReason;
	}
	public Integer getOrderNeedCs() {
		return orderNeedCs;
	}
	public void setOrderNeedCs(Integer orderNeedCs) {
		this.orderNeedCs = orderNeedCs;
	}
	public Integer getOrderAuditOperateType() {
		return orderAuditOperateType;
	}
	public void setOrderAuditOperateType(Integer orderAuditOperateType) {
		this.orderAuditOperateType = orderAuditOperateType;
	}
	public String getDeliverCode() {
		return deliverCode;
	}
	public void setDeliverCode(String deliverCode) {
		this.deliverCode = deliverCode;
	}
	public Long getDeliverId() {
		return deliverId;
	}
	public void setDeliverId(Long deliverId) {
		this.deliverId = deliverId;
	}
	public Integer getOrderPaymentStatus() {
		return orderPaymentStatus;
	}
	public void setOrderPaymentStatus(Integer orderPaymentStatus) {
		this.orderPaymentStatus = orderPaymentStatus;
	}
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}
	public BigDecimal getOrderDeliveryFee() {
		return orderDeliveryFee;
	}
	public void setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
		this.orderDeliveryFee = orderDeliveryFee;
	}
	public Integer getOrderPaymentType() {
		return orderPaymentType;
	}
	public void setOrderPaymentType(Integer orderPaymentType) {
		this.orderPaymentType = orderPaymentType;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Integer getOrderWebStatus() {
		return orderWebStatus;
	}
	public void setOrderWebStatus(Integer orderWebStatus) {
		this.orderWebStatus = orderWebStatus;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public BigDecimal getOrderAmount() {
		return orderAmount;
	}
	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}
	public BigDecimal getProductAmount() {
		return productAmount;
	}
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}
	public List<UserFrontOrderResultDTO> getUserFrontOrderResultDTOList() {
		return userFrontOrderResultDTOList;
	}
	/**
	 * Stores the caller's list reference itself, so later additions or removals on that list show
	 * up through the getter and in toString.
	 */
	public void setUserFrontOrderResultDTOList(
			List<UserFrontOrderResultDTO> userFrontOrderResultDTOList) {
		this.userFrontOrderResultDTOList = userFrontOrderResultDTOList;
	}
	public Integer getBankTransfer() {
		return bankTransfer;
	}
	public void setBankTransfer(Integer bankTransfer) {
		this.bankTransfer = bankTransfer;
	}
	/**
	 * Returns the stored list as is, null if never set; adding to the returned list changes this
	 * object's contents.
	 */
	public List<SoPackageResultDTO> getPackageResultDTOs() {
		return packageResultDTOs;
	}
	public void setPackageResultDTOs(List<SoPackageResultDTO> packageResultDTOs) {
		this.packageResultDTOs = packageResultDTOs;
	}
	public Integer getOrderPromotionStatus() {
		return orderPromotionStatus;
	}
	public void setOrderPromotionStatus(Integer orderPromotionStatus) {
		this.orderPromotionStatus = orderPromotionStatus;
	}
	public Long getDistributorId() {
		return distributorId;
	}
	public void setDistributorId(Long distributorId) {
		this.distributorId = distributorId;
	}
	public Integer getCommentStatus() {
		return commentStatus;
	}
	public void setCommentStatus(Integer commentStatus) {
		this.commentStatus = commentStatus;
	}
	/**
	 * @return the frontOrderItemDTOList
	 */
	public List<FrontOrderItemDTO> getFrontOrderItemDTOList() {
		return frontOrderItemDTOList;
	}
	/**
	 * @param frontOderItemDTOList the frontOrderItemDTOList to set
	 */
	public void setFrontOrderItemDTOList(
			List<FrontOrderItemDTO> frontOderItemDTOList) {
		// The parameter spelled frontOderItemDTOList is assigned to the frontOrderItemDTOList
		// field that the getter above returns.
		this.frontOrderItemDTOList = frontOderItemDTOList;
	}
	public Integer getOrderDataExchangeFlag() {
		return orderDataExchangeFlag;
	}
	public void setOrderDataExchangeFlag(Integer orderDataExchangeFlag) {
		this.orderDataExchangeFlag = orderDataExchangeFlag;
	}
	public BigDecimal getOrderPaidByAccount() {
		return orderPaidByAccount;
	}
	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
		this.orderPaidByAccount = orderPaidByAccount;
	}
	public BigDecimal getOrderPaidByCoupon() {
		return orderPaidByCoupon;
	}
	public void setOrderPaidByCoupon(BigDecimal orderPaidByCoupon) {
		this.orderPaidByCoupon = orderPaidByCoupon;
	}
	public BigDecimal getOrderPaidByRebate() {
		return orderPaidByRebate;
	}
	public void setOrderPaidByRebate(BigDecimal orderPaidByRebate) {
		this.orderPaidByRebate = orderPaidByRebate;
	}
	public BigDecimal getOrderUsedPoints() {
		return orderUsedPoints;
	}
	public void setOrderUsedPoints(BigDecimal orderUsedPoints) {
		this.orderUsedPoints = orderUsedPoints;
	}
	public BigDecimal getOrderPromotionDiscount() {
		return orderPromotionDiscount;
	}
	public void setOrderPromotionDiscount(BigDecimal orderPromotionDiscount) {
		this.orderPromotionDiscount = orderPromotionDiscount;
	}
	public BigDecimal getPointsUsedMoney() {
		return pointsUsedMoney;
	}
	public void setPointsUsedMoney(BigDecimal pointsUsedMoney) {
		this.pointsUsedMoney = pointsUsedMoney;
	}
	public BigDecimal getOrderGivePoints() {
		return orderGivePoints;
	}
	public void setOrderGivePoints(BigDecimal orderGivePoints) {
		this.orderGivePoints = orderGivePoints;
	}
	public String getGoodReceiverProvince() {
		return goodReceiverProvince;
	}
	public void setGoodReceiverProvince(String goodReceiverProvince) {
		this.goodReceiverProvince = goodReceiverProvince;
	}
	public String getGoodReceiverCity() {
		return goodReceiverCity;
	}
	public void setGoodReceiverCity(String goodReceiverCity) {
		this.goodReceiverCity = goodReceiverCity;
	}
	public String getGoodReceiverArea() {
		return goodReceiverArea;
	}
	public void setGoodReceiverArea(String goodReceiverArea) {
		this.goodReceiverArea = goodReceiverArea;
	}
	public String getParentOrderCode() {
		return parentOrderCode;
	}
	public void setParentOrderCode(String parentOrderCode) {
		this.parentOrderCode = parentOrderCode;
	}
	/**
	 * Returns the stored status unchanged, unlike getOrderType, which can substitute a value.
	 */
	public Integer getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
	public Integer getOrderType() {
		// The null check must come first, because calling intValue on a null orderBusinessType
		// would throw a NullPointerException.
		if(orderBusinessType != null){
			// Compares the unboxed int rather than Integer references, so any boxed 2 matches. For
			// example, orderBusinessType 2 with orderType 1 returns 4, while orderBusinessType 3
			// with orderType 1 returns 1.
			return orderBusinessType.intValue()==2 ? Integer.valueOf(4) : orderType;
		} else {
			// With no business type set, the stored orderType comes back unchanged, including when
			// it is null.
			return orderType;
		}
	}
	/**
	 * Stores the raw value, so reading it back through getOrderType gives the same value only when
	 * orderBusinessType is not 2; copying by get-then-set turns the stored type into 4 for
	 * business type 2.
	 */
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public Date getOrderPaymentConfirmDate() {
		return orderPaymentConfirmDate;
	}
	public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
		this.orderPaymentConfirmDate = orderPaymentConfirmDate;
	}
	public Integer getCanSalesService() {
		return canSalesService;
	}
	public void setCanSalesService(Integer canSalesService) {
		this.canSalesService = canSalesService;
	}
	public String getGoodReceiverMobile() {
		return goodReceiverMobile;
	}
	public void setGoodReceiverMobile(String goodReceiverMobile) {
		this.goodReceiverMobile = goodReceiverMobile;
	}
	public Integer getCanCancelOrder() {
		return canCancelOrder;
	}
	public void setCanCancelOrder(Integer canCancelOrder) {
		this.canCancelOrder = canCancelOrder;
	}
	public String getSysSource() {
		return sysSource;
	}
	public void setSysSource(String sysSource) {
		this.sysSource = sysSource;
	}
	public Integer getOrderInvoiceType() {
		return orderInvoiceType;
	}
	public void setOrderInvoiceType(Integer orderInvoiceType) {
		this.orderInvoiceType = orderInvoiceType;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public Integer getCanRefund() {
		return canRefund;
	}
	public void setCanRefund(Integer canRefund) {
		this.canRefund = canRefund;
	}
	public String getOutOrderCode() {
		return outOrderCode;
	}
	public void setOutOrderCode(String outOrderCode) {
		this.outOrderCode = outOrderCode;
	}
	public Date getOrderCancelDate() {
		return orderCancelDate;
	}
	public void setOrderCancelDate(Date orderCancelDate) {
		this.orderCancelDate = orderCancelDate;
	}
	
	/**
	 * The getter name keeps the field's spelling, so bean tools expose this property as
	 * isInvoiceFalg.
	 */
	public Integer getIsInvoiceFalg() {
		return isInvoiceFalg;
	}
	public void setIsInvoiceFalg(Integer isInvoiceFalg) {
		this.isInvoiceFalg = isInvoiceFalg;
	}
	
	public Integer getIsPay() {
		return isPay;
	}
	public void setIsPay(Integer isPay) {
		this.isPay = isPay;
	}
	
	public Boolean getInvoiceAvailableBuKai() {
		return isInvoiceAvailableBuKai;
	}
	/**
	 * Assigns without "this." because the parameter name differs from the field name, so there is
	 * no shadowing.
	 */
	public void setInvoiceAvailableBuKai(Boolean invoiceAvailableBuKai) {
		isInvoiceAvailableBuKai = invoiceAvailableBuKai;
	}
	
	public Boolean getInvoiceAvailableChongKai() {
		return isInvoiceAvailableChongKai;
	}
	/**
	 * Same shape as the setter above: the parameter lacks the "is" prefix, so the bare field name
	 * still refers to the field.
	 */
	public void setInvoiceAvailableChongKai(Boolean invoiceAvailableChongKai) {
		isInvoiceAvailableChongKai = invoiceAvailableChongKai;
	}
	
	public Integer getIsInvoice() {
		return isInvoice;
	}
	public void setIsInvoice(Integer isInvoice) {
		this.isInvoice = isInvoice;
	}
	public List<SoInvoiceResultDTO> getSoInvoiceResultDTOList() {
		return soInvoiceResultDTOList;
	}
	/**
	 * Stores the given invoice list by reference; a null argument clears it, and toString then
	 * prints null for it.
	 */
	public void setSoInvoiceResultDTOList(List<SoInvoiceResultDTO> soInvoiceResultDTOList) {
		this.soInvoiceResultDTOList = soInvoiceResultDTOList;
	}
	
	public String getSysSourceName() {
		return sysSourceName;
	}
	public void setSysSourceName(String sysSourceName) {
		this.sysSourceName = sysSourceName;
	}
	
	public Integer getIsBuyAgain() {
		return isBuyAgain;
	}
	public void setIsBuyAgain(Integer isBuyAgain) {
		this.isBuyAgain = isBuyAgain;
	}
	
	public Integer getCanBuyComponent() {
		return canBuyComponent;
	}
	public void setCanBuyComponent(Integer canBuyComponent) {
		this.canBuyComponent = canBuyComponent;
	}
	public Integer getOrderSource() {
		return orderSource;
	}
	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}
	@Override
	public String toString() {
		// Builds the text by concatenation, with string fields wrapped in single quotes, nulls
		// printed as "null" and lists printed element by element, so nested orders expand in full.
		// It prints the raw orderType rather than the value getOrderType returns, so for business
		// type 2 the two can differ, and orderSource is not among the printed fields. Receiver
		// name, mobile and address appear in the output, so any log line containing this string
		// also contains those values.
		return "UserFrontOrderResultDTO{" +
				"orderCode='" + orderCode + '\'' +
				", orderStatus=" + orderStatus +
				", parentOrderCode='" + parentOrderCode + '\'' +
				", orderType=" + orderType +
				", merchantId=" + merchantId +
				", merchantName='" + merchantName + '\'' +
				", orderAmount=" + orderAmount +
				", productAmount=" + productAmount +
				", userFrontOrderResultDTOList=" + userFrontOrderResultDTOList +
				", frontOrderItemDTOList=" + frontOrderItemDTOList +
				", orderWebStatus=" + orderWebStatus +
				", createTime=" + createTime +
				", orderPaymentConfirmDate=" + orderPaymentConfirmDate +
				", orderDeliveryFee=" + orderDeliveryFee +
				", taxAmount=" + taxAmount +
				", orderPaymentType=" + orderPaymentType +
				", orderPaymentStatus=" + orderPaymentStatus +
				", deliverCode='" + deliverCode + '\'' +
				", deliverId=" + deliverId +
				", orderNeedCs=" + orderNeedCs +
				", orderAuditOperateType=" + orderAuditOperateType +
				", orderCanceOperateType=" + orderCanceOperateType +
				", orderCancelReasonId=" + orderCancelReasonId +
				", orderCsCancelReason='" + orderCsCancelReason + '\'' +
				", refundStatus=" + refundStatus +
				", orderPaymentFlag=" + orderPaymentFlag +
				", distributorId=" + distributorId +
				", exciseTaxAmount=" + exciseTaxAmount +
				", incrementTaxAmount=" + incrementTaxAmount +
				", customsDutiesAmount=" + customsDutiesAmount +
				", orderPaidByCard=" + orderPaidByCard +
				", bankTransfer=" + bankTransfer +
				", orderPromotionType=" + orderPromotionType +
				", orderPromotionStatus=" + orderPromotionStatus +
				", orderBusinessType=" + orderBusinessType +
				", orderPromotionWebStatus=" + orderPromotionWebStatus +
				", sourceCode='" + sourceCode + '\'' +
				", orderDataExchangeFlag=" + orderDataExchangeFlag +
				", packageResultDTOs=" + packageResultDTOs +
				", canSalesService=" + canSalesService +
				", canCancelOrder=" + canCancelOrder +
				", storeName='" + storeName + '\'' +
				", canRefund=" + canRefund +
				", outOrderCode='" + outOrderCode + '\'' +
				", orderCancelDate=" + orderCancelDate +
				", goodReceiverId=" + goodReceiverId +
				", goodReceiverProvince='" + goodReceiverProvince + '\'' +
				", goodReceiverCity='" + goodReceiverCity + '\'' +
				", goodReceiverArea='" + goodReceiverArea + '\'' +
				", goodReceiverAddress='" + goodReceiverAddress + '\'' +
				", goodReceiverMobile='" + goodReceiverMobile + '\'' +
				", goodReceiverName='" + goodReceiverName + '\'' +
				", commentStatus=" + commentStatus +
				", orderPaidByAccount=" + orderPaidByAccount +
				", orderPaidByCoupon=" + orderPaidByCoupon +
				", orderPaidByRebate=" + orderPaidByRebate +
				", orderUsedPoints=" + orderUsedPoints +
				", orderPromotionDiscount=" + orderPromotionDiscount +
				", orderGivePoints=" + orderGivePoints +
				", pointsUsedMoney=" + pointsUsedMoney +
				", soPresellResultDTO=" + soPresellResultDTO +
				", orderFreeFlag=" + orderFreeFlag +
				", paymentAmount=" + paymentAmount +
				", sysSource='" + sysSource + '\'' +
				", orderInvoiceType=" + orderInvoiceType +
				", canAfterSale=" + canAfterSale +
				", isInvoice=" + isInvoice +
				", isInvoiceFalg=" + isInvoiceFalg +
				", isInvoiceAvailableBuKai=" + isInvoiceAvailableBuKai +
				", isInvoiceAvailableChongKai=" + isInvoiceAvailableChongKai +
				", isPay=" + isPay +
				", soInvoiceResultDTOList=" + soInvoiceResultDTOList +
				", sysSourceName='" + sysSourceName + '\'' +
				", isBuyAgain=" + isBuyAgain +
				", canBuyComponent=" + canBuyComponent +
				", isGuarantee=" + isGuarantee +
				", totalAmount=" + totalAmount +
				'}';
	}
}
