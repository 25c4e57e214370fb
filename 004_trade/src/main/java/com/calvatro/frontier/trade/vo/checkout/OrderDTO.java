/*
 * Carries the checkout page state to the front end as a plain mutable bean: each private field has
 * a public getter and setter that read or store it directly, with no validation, copying or
 * derived values. Four lists (payments, merchantList, storeList, merchantDeliveryModeList) start
 * as empty Guava ArrayLists, so a new instance returns non-null lists for them. Every other object
 * field starts null, and the primitive isIdCardVerifyRequired starts at 0. The Swagger annotations
 * only describe fields for generated API documentation. Relations noted on fields, such as
 * totalSavedAmount being a sum, are not computed here, so the code that fills the object must set
 * each figure consistently.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.SelfPickInfo;
import com.calvatro.frontier.trade.vo.ErrorResult;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 前端使用的订单对象
 */
@ApiModel("前端使用的订单对象")
public class OrderDTO {


    /**
     * Only meaningful for POS orders, together with salesmanName below. Both stay null unless a
     * caller sets them, so readers must treat null as "no salesman" rather than as an error.
     */
    @ApiModelProperty("销售员id(pos订单)")
    private Long salesmanId;
    /**
     * Display name paired with salesmanId. Nothing ties the two together, so setting one does not
     * update the other.
     */
    @ApiModelProperty("销售员名称(pos订单)")
    private String salesmanName;

    private UpdateOrderAmountInputVO updateAmount;

    /**
     * Epidemic-control detail object, read together with yiQingOpen and the two template fields
     * below. The class never checks that the flag and this object agree.
     */
    @ApiModelProperty("疫情管控")
    private EpidemicDrugUseInfoVo epidemicDrugUseInfo;

    /**
     * A Boolean wrapper, so there are three states: null (never set), false and true. A caller
     * that unboxes it into a boolean without a null check will throw on a fresh instance.
     */
    @ApiModelProperty("疫情开关")
    private Boolean yiQingOpen;

    /**
     * Held as a String even though the codes listed in the label are numeric. Comparisons must
     * therefore use the string forms "0", "11" and "42", not integer equality.
     */
    @ApiModelProperty("疫情登记模版类型:0=通用,11=北京,42=湖北")
    private String yiQingTemplateType;

    /**
     * Province code string that goes with yiQingTemplateType. It is stored as given, with no
     * format check.
     */
    @ApiModelProperty("疫情模板省code")
    private String yiqingProvinceCode;


    /**
     * Order number as a String. userId further down is a separate Long field, and the two are set
     * independently.
     */
    @ApiModelProperty("订单号")
    private String orderCode;

    /**
     * api 返回的用于传给订单提交接口的参数
     */
    @ApiModelProperty("收件人")
    private ReceiverDTO receiver;

    /**
     * 支付方式
     */
    @ApiModelProperty("支付方式")
    private List<OrderPaymentDTO> payments = Lists.newArrayList();

    /**
     * Starts as an empty list so getMerchantList never returns null on a fresh object.
     * setMerchantList can still store null or any list reference, which ends that guarantee.
     */
    @ApiModelProperty("每个子订单信息")
    private List<OrderMerchantPackageDTO> merchantList = Lists.newArrayList();

    /**
     * 门店配送列表
     */
    @ApiModelProperty("店铺每个子订单信息")
    private List<OrderStorePackageDTO> storeList = Lists.newArrayList();

    /**
     * 商家的配送方式
     */
    @ApiModelProperty("商家的配送方式")
    private List<MerchantDeliveryModeDTO> merchantDeliveryModeList = Lists.newArrayList();

    /**
     * 等于购物车里选中的 数量
     */
    @ApiModelProperty("所有商品总数")
    private Integer totalNum;

    /**
     * DTO组装返回时amount = referenceAmount + aplipayOptimalTotalPromoAmount
     */
    @ApiModelProperty("总价（运费+税费+商品费）")
    private BigDecimal amount;

    /**
     * 支付宝 最优券总优惠
     */
    @ApiModelProperty("支付宝最优券叠加总优惠金额")
    private BigDecimal aplipayOptimalTotalPromoAmount;

    /**
     * 实付金额（总价-支付宝最优券叠加总优惠金额
     */
    @ApiModelProperty("参考价（总价-支付宝最优券叠加总优惠金额）")
    private BigDecimal referenceAmount;

    /**
     * 购物车里选中商品总共兑换的积分
     */
    @ApiModelProperty("积分商城总兑换积分")
    private Long totalPointsPrice;

    /**
     * BigDecimal with no scale or unit enforced here. Whatever precision the filler passes in is
     * returned unchanged.
     */
    @ApiModelProperty("总重")
    private BigDecimal totalWeight;

    /**
     * Stored apart from freightCouponAmount. This class does not subtract the freight coupon from
     * it, so any net delivery figure must be worked out by the code that sets these values.
     */
    @ApiModelProperty("总运费")
    private BigDecimal totalDeliveryFee;

    /**
     * One of the terms that the totalSavedAmount comment lists. Changing this value does not
     * update totalSavedAmount.
     */
    @ApiModelProperty("促销优惠的金额")
    private BigDecimal promotionSavedAmount;

    /**
     * 商品总的金额 非积分商品 = item金额 + 服务金额 + 套餐金额
     */
    @ApiModelProperty("商品总的金额")
    private BigDecimal productAmount;

    /**
     * Monetary amount taken by gift cards. The card object itself is held separately in giftCard,
     * and the two are not kept in step.
     */
    @ApiModelProperty("使用礼金卡的金额")
    private BigDecimal giftCardAmount;

    /**
     * 包括服务的优惠卷
     */
    @ApiModelProperty("优惠券优惠的金额")
    private BigDecimal couponAmount;

    /**
     * 当不含有非进口药品时候，需要以0显示
     */
    @ApiModelProperty("税费")
    private BigDecimal totalTax;

    /**
     * 是否填写过需要填写身份证
     *  recipientInfo.hasIdCardInfo &&  recipientInfo.needIdCardImg && recipientInfo.idCardRequired
     */
    @ApiModelProperty("是否填写身份证")
    private int isIdCardVerifyRequired;

    /**
     * One of two invoice fields. This one is an OrderInvoiceDTO; invoice further down is the
     * Invoice persistence type. Each is set and read on its own.
     */
    @ApiModelProperty("订单发票信息")
    private OrderInvoiceDTO orderInvoice;

    /**
     * Free-text order note, stored as given with no length or content check.
     */
    @ApiModelProperty("订单备注")
    private String remark;

    /**
     * 普通配送日期和时间段
     */
    @ApiModelProperty("配送时间")
    private OrderDeliveryTime deliveryTime;

    /**
     * Unlike the four pre-filled lists, this starts null. Readers must null-check it before
     * iterating, while deliveryTime holds a single entry of the same type.
     */
    @ApiModelProperty("配送时间列表")
    private List<OrderDeliveryTime> deliveryTimeList;

    /**
     * 预计送达时间根据匹配门店获取
     */
    @ApiModelProperty("预计送达时间")
    private Date estimatedTimeOfArrival;

    /**
     * 预计送达时间字符串
     */
    @ApiModelProperty("预计送达时间字符串")
    private String estimatedTimeOfArrivalStr;

    /**
     * Gift-card object. The amount it contributes is held separately in giftCardAmount.
     */
    @ApiModelProperty("礼品卡")
    private OrderGiftCard giftCard;

    /**
     * 全部商品优惠券
     */
    @ApiModelProperty("优惠券")
    private List<OrderCouponVO> coupons;

    /**
     * 优惠券合并
     */
    @ApiModelProperty("优惠券")
    private OrderAllCoupon allCoupon;

    /**
     * 与OrderMainDTO是一样的字段
     */
    @ApiModelProperty("订单业务类型：1-询价订单 4 砍价订单")
    private Integer businessType;

    /**
     * Points detail object for the order. It starts null when no caller sets it.
     */
    @ApiModelProperty("积分")
    private OrderPoints points;

    /**
     * Commission detail object. It starts null when no caller sets it.
     */
    @ApiModelProperty("佣金")
    private OrderBrokerage brokerage;

    /**
     * Starts null, not empty, so iteration needs a null check. Each element is an OrderExpenseList
     * entry.
     */
    @ApiModelProperty("费用清单")
    private List<OrderExpenseList> expenseList;

    /**
     * Presale detail object. It is null on orders where no caller sets it.
     */
    @ApiModelProperty("预售")
    private OrderPresell presell;

    /**
     * Countdown value as a Long, with no unit fixed here. Compare prescriptionCountDownMis, whose
     * label states milliseconds.
     */
    @ApiModelProperty("倒计时")
    private Long countdown;

    /**
     * Heading text shown with countdown. It is set independently of the countdown value.
     */
    @ApiModelProperty("倒计时主题")
    private String countdownTheme;

    /**
     * Error payload typed to ErrorItemVO items. A single instance can carry both order data and
     * this error, so callers decide which to use.
     */
    @ApiModelProperty("错误信息")
    private ErrorResult<ErrorItemVO> error;

    /**
     * A nullable Integer. Besides the 0/1/2 codes in the label, null is possible when no caller
     * set it, and each of those states needs its own handling.
     */
    @ApiModelProperty("收货地址状态。0表示有可用收货地址，1是表示没有收货地址,2表示当前位置没有收货地址")
    private Integer receiverStatus;

    /**
     * Referral-code object. The discount it yields is held separately in referralCodeAmount.
     */
    @ApiModelProperty("优惠码对象")
    private OrderReferralCode orderReferralCode;

    /**
     * One of the terms listed for totalSavedAmount. It is not recalculated from orderReferralCode.
     */
    @ApiModelProperty("优惠码优惠的金额")
    private BigDecimal referralCodeAmount;

    /**
     * An Integer, while totalPointsPrice is a Long. The two are separate points figures that
     * nothing here keeps equal, and they differ in range.
     */
    @ApiModelProperty("积分商城 - 总积分数量")
    private Integer totalPoints;

    /**
     * 运费券抵扣金额
     */
    @ApiModelProperty("运费券抵扣金额")
    private BigDecimal freightCouponAmount;

    /**
     * Held as a Long, separate from the String orderCode.
     */
    @ApiModelProperty("订单号")
    private Long userId;

    /**
     * 是否为拼团订单 0否 1是
     */
    @ApiModelProperty("是否为拼团订单 0否 1是")
    private Integer isGroupBuy;

    /**
     * 拼团Id
     */
    @ApiModelProperty("拼团Id")
    private Long grouponId;

    /**
     * 团单号
     */
    @ApiModelProperty("团单号")
    private String grouponCode;

    /**
     * 拼团人数
     */
    @ApiModelProperty("拼团人数")
    private Long groupBuyLimitNum;

    /**
     * 拼团名称
     */
    @ApiModelProperty("拼团名称")
    private String groupBuyTitle;

    /**
     * 团单使用信息
     */
    @ApiModelProperty("团单使用信息")
    private String message;

    /**
     * 临时订单序列号
     */
    @ApiModelProperty("临时订单序列号")
    private String seqNo;

    /**
     * 权益优惠金额
     */
    @ApiModelProperty("权益优惠金额")
    private BigDecimal userPriceSavedAmount;

    /**
     * 总优惠金额=couponAmount+referralCodeAmount+promotionSavedAmount+vipSavedAmount
     */
    @ApiModelProperty("总优惠金额=couponAmount+referralCodeAmount+promotionSavedAmount+vipSavedAmount")
    private BigDecimal totalSavedAmount;

    /**
     * 确认订单页各模块显示开关
     */
    @ApiModelProperty("确认订单页各模块显示开关")
    private CheckoutSwitchDTO switches;

    /**
     * 扩展字段
     */
    @ApiModelProperty("扩展字段")
    private Map<String, Object> ext;
    /**
     *  自提人信息
     */
    @ApiModelProperty("自提人信息")
    private SelfPickInfo selfPickInfo;

    /**
     *  是否包含服务商品
     */
    @ApiModelProperty("是否包含服务商品")
    private Integer isContainService;
    
    /**
     * 是否包含药品
     */
    @ApiModelProperty("是否包含药品")
    private Integer isContainMedical;

    /**
     * 质管限购
     */
    @ApiModelProperty("质管限购")
    private PurchaseLimitVO purchaseData;


    /**
     * Invoice persistence object. It is independent of orderInvoice, so setting one leaves the
     * other untouched.
     */
    @ApiModelProperty("发票")
    private Invoice invoice;

    /**
     * 渠道code
     */
    @ApiModelProperty("渠道code")
    private String sysSource;

    /**
     * Has no Swagger description. Its accessors below keep the full field name, VO suffix
     * included.
     */
    private DoctorTeamOrderServiceVO doctorTeamOrderServiceVO;

    /**
     * 药店是否支持医保 1 支持 0不支持
     */
    @ApiModelProperty("药店是否支持医保")
    private Integer medicalInsuranceStatus;

    /**
     * 囤货价
     */
    private BigDecimal predictPrices;

    /**
     * 支付宝折扣金额
     */
    private BigDecimal aliPayDiscountAmount;

    /**
     * 预约人
     */
    @ApiModelProperty("预约人")
    private String reserveName;

    /**
     * 预约手机号
     */
   	@ApiModelProperty("预约手机号")
    private String reserveMobile;

    /**
     * 是否支持送药到家
     */
    @ApiModelProperty("是否支持送药到家")
    private Boolean showO2O;

    /**
     *处方倒计时毫秒
     */
    @ApiModelProperty("处方倒计时毫秒")
    private Long prescriptionCountDownMis;

    /**
     *处方问诊小程序链接
     */
    @ApiModelProperty("处方倒计时毫秒")
    private String prescriptionInterviewUrl;
    
    /**
     * The field name ends in VoList, but its accessors are getPromotionMainPictureList and
     * setPromotionMainPictureList. Under JavaBeans naming, the property they expose is therefore
     * promotionMainPictureList.
     */
    @ApiModelProperty("营销主图信息")
    private List<PromotionMainPictureVo> promotionMainPictureVoList;

    /*是否需要拍照上传处方 null或者0不需要上传 1表示需要上传 */
   private Integer uploadPrescription;

   /**
    * Unannotated channel string, separate from sysSource. Both are stored as given.
    */
   private String channelCodeStr;

    /**
     * A get-prefixed accessor for a Boolean wrapper. It can return null, so callers must
     * null-check before unboxing.
     */
    public Boolean getShowO2O() {
        return showO2O;
    }

    public void setShowO2O(Boolean showO2O) {
        this.showO2O = showO2O;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public Boolean getYiQingOpen() {
        return yiQingOpen;
    }

    public void setYiQingOpen(Boolean yiQingOpen) {
        this.yiQingOpen = yiQingOpen;
    }

    public String getYiQingTemplateType() {
        return yiQingTemplateType;
    }

    public void setYiQingTemplateType(String yiQingTemplateType) {
        this.yiQingTemplateType = yiQingTemplateType;
    }

    public String getYiqingProvinceCode() {
        return yiqingProvinceCode;
    }

    public void setYiqingProvinceCode(String yiqingProvinceCode) {
        this.yiqingProvinceCode = yiqingProvinceCode;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public EpidemicDrugUseInfoVo getEpidemicDrugUseInfo() {
        return epidemicDrugUseInfo;
    }

    public void setEpidemicDrugUseInfo(EpidemicDrugUseInfoVo epidemicDrugUseInfo) {
        this.epidemicDrugUseInfo = epidemicDrugUseInfo;
    }

    public Integer getIsContainMedical() {
        return isContainMedical;
    }

    public void setIsContainMedical(Integer isContainMedical) {
        this.isContainMedical = isContainMedical;
    }

    public Integer getIsContainService() {
        return isContainService;
    }

    public void setIsContainService(Integer isContainService) {
        this.isContainService = isContainService;
    }

    public Integer getUploadPrescription() {
        return uploadPrescription;
    }

    public void setUploadPrescription(Integer uploadPrescription) {
        this.uploadPrescription = uploadPrescription;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public String getChannelCodeStr() { return channelCodeStr; }

    public void setChannelCodeStr(String channelCodeStr) { this.channelCodeStr = channelCodeStr; }

    /**
     * Returns the internal list itself, so a caller that adds to it changes this DTO's store list
     * directly.
     */
    public List<OrderStorePackageDTO> getStoreList() {
        return storeList;
    }

    /**
     * Stores the caller's reference without copying. Later changes to that list, or passing null,
     * show up through getStoreList.
     */
    public void setStoreList(List<OrderStorePackageDTO> storeList) {
        this.storeList = storeList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getGrouponId() { return grouponId; }

    public void setGrouponId(Long grouponId) { this.grouponId = grouponId; }

    public String getGrouponCode() { return grouponCode; }

    public void setGrouponCode(String grouponCode) { this.grouponCode = grouponCode; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public ReceiverDTO getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverDTO receiver) {
        this.receiver = receiver;
    }

    /**
     * Returns the live list. On a fresh instance it is empty rather than null, because the field
     * is initialised with Lists.newArrayList().
     */
    public List<OrderPaymentDTO> getPayments() {
        return payments;
    }

    /**
     * Replaces the pre-filled empty list with the given reference. Passing null makes getPayments
     * return null afterwards.
     */
    public void setPayments(List<OrderPaymentDTO> payments) {
        this.payments = payments;
    }

    public List<OrderMerchantPackageDTO> getMerchantList() {
        return merchantList;
    }

    /**
     * Replaces the default empty list with the caller's reference. No copy is taken, and null is
     * accepted.
     */
    public void setMerchantList(List<OrderMerchantPackageDTO> merchantList) {
        this.merchantList = merchantList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stores only the total. referenceAmount and aplipayOptimalTotalPromoAmount are not adjusted.
     * For example, to keep amount 100 equal to referenceAmount 90 plus promo 10, all three setters
     * must be called.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAplipayOptimalTotalPromoAmount() {
        return aplipayOptimalTotalPromoAmount;
    }

    public void setAplipayOptimalTotalPromoAmount(BigDecimal aplipayOptimalTotalPromoAmount) {
        this.aplipayOptimalTotalPromoAmount = aplipayOptimalTotalPromoAmount;
    }

    public BigDecimal getReferenceAmount() {
        return referenceAmount;
    }

    /**
     * Stores the reference price as given. It does not derive it as amount minus
     * aplipayOptimalTotalPromoAmount.
     */
    public void setReferenceAmount(BigDecimal referenceAmount) {
        this.referenceAmount = referenceAmount;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public BigDecimal getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Can return null, because coupons has no initial value. allCoupon is a separate merged view
     * that is not built from this list.
     */
    public List<OrderCouponVO> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderCouponVO> coupons) {
        this.coupons = coupons;
    }

    public OrderAllCoupon getAllCoupon() {
        return allCoupon;
    }

    public void setAllCoupon(OrderAllCoupon allCoupon) {
        this.allCoupon = allCoupon;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public OrderPoints getPoints() {
        return points;
    }

    public void setPoints(OrderPoints points) {
        this.points = points;
    }

    public OrderBrokerage getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(OrderBrokerage brokerage) {
        this.brokerage = brokerage;
    }

    public OrderPresell getPresell() {
        return presell;
    }

    public void setPresell(OrderPresell presell) {
        this.presell = presell;
    }

    public ErrorResult<ErrorItemVO> getError() {
        return error;
    }

    public void setError(ErrorResult<ErrorItemVO> error) {
        this.error = error;
    }

    public OrderReferralCode getOrderReferralCode() {
        return orderReferralCode;
    }

    public void setOrderReferralCode(OrderReferralCode orderReferralCode) {
        this.orderReferralCode = orderReferralCode;
    }

    public BigDecimal getReferralCodeAmount() {
        return referralCodeAmount;
    }

    public void setReferralCodeAmount(BigDecimal referralCodeAmount) {
        this.referralCodeAmount = referralCodeAmount;
    }

    public OrderDeliveryTime getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(OrderDeliveryTime deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getSeqNo() { return seqNo; }

    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }

    public BigDecimal getTotalSavedAmount() {
        return totalSavedAmount;
    }

    /**
     * No check against couponAmount, referralCodeAmount or promotionSavedAmount. If those are 5, 3
     * and 2, the caller must itself pass 10 (plus any further term) for the documented sum to
     * hold.
     */
    public void setTotalSavedAmount(BigDecimal totalSavedAmount) {
        this.totalSavedAmount = totalSavedAmount;
    }

    public BigDecimal getGiftCardAmount() {
        return giftCardAmount;
    }

    public void setGiftCardAmount(BigDecimal giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(BigDecimal totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * Returns a primitive int, so it is never null and defaults to 0 until set. This differs from
     * the Integer flags elsewhere in this class.
     */
    public int getIsIdCardVerifyRequired() {
        return isIdCardVerifyRequired;
    }

    public void setIsIdCardVerifyRequired(int isIdCardVerifyRequired) {
        this.isIdCardVerifyRequired = isIdCardVerifyRequired;
    }

    public OrderInvoiceDTO getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(OrderInvoiceDTO orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public List<OrderDeliveryTime> getDeliveryTimeList() {
        return deliveryTimeList;
    }

    public void setDeliveryTimeList(List<OrderDeliveryTime> deliveryTimeList) {
        this.deliveryTimeList = deliveryTimeList;
    }

    public Date getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(Date estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public String getEstimatedTimeOfArrivalStr() {
        return estimatedTimeOfArrivalStr;
    }

    public void setEstimatedTimeOfArrivalStr(String estimatedTimeOfArrivalStr) {
        this.estimatedTimeOfArrivalStr = estimatedTimeOfArrivalStr;
    }

    public OrderGiftCard getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(OrderGiftCard giftCard) {
        this.giftCard = giftCard;
    }

    public List<OrderExpenseList> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(List<OrderExpenseList> expenseList) {
        this.expenseList = expenseList;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public String getCountdownTheme() {
        return countdownTheme;
    }

    public void setCountdownTheme(String countdownTheme) {
        this.countdownTheme = countdownTheme;
    }

    public Integer getReceiverStatus() {
        return receiverStatus;
    }

    public void setReceiverStatus(Integer receiverStatus) {
        this.receiverStatus = receiverStatus;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public BigDecimal getFreightCouponAmount() {
        return freightCouponAmount;
    }

    public void setFreightCouponAmount(BigDecimal freightCouponAmount) {
        this.freightCouponAmount = freightCouponAmount;
    }

    public Integer getIsGroupBuy() {
        return isGroupBuy;
    }

    public void setIsGroupBuy(Integer isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    public Long getGroupBuyLimitNum() {
        return groupBuyLimitNum;
    }

    public void setGroupBuyLimitNum(Long groupBuyLimitNum) {
        this.groupBuyLimitNum = groupBuyLimitNum;
    }

    public String getGroupBuyTitle() {
        return groupBuyTitle;
    }

    public void setGroupBuyTitle(String groupBuyTitle) {
        this.groupBuyTitle = groupBuyTitle;
    }

    public BigDecimal getUserPriceSavedAmount() {
        return userPriceSavedAmount;
    }

    public void setUserPriceSavedAmount(BigDecimal userPriceSavedAmount) {
        this.userPriceSavedAmount = userPriceSavedAmount;
    }

    /**
     * Front-end display switches object. It is null until set, so callers must not assume every
     * module switch exists.
     */
    public CheckoutSwitchDTO getSwitches() {
        return switches;
    }

    public void setSwitches(CheckoutSwitchDTO switches) {
        this.switches = switches;
    }

    public List<MerchantDeliveryModeDTO> getMerchantDeliveryModeList() {
        return merchantDeliveryModeList;
    }

    /**
     * Replaces the default empty list with the caller's reference, null included. No copy is made.
     */
    public void setMerchantDeliveryModeList(List<MerchantDeliveryModeDTO> merchantDeliveryModeList) {
        this.merchantDeliveryModeList = merchantDeliveryModeList;
    }

    public Long getTotalPointsPrice() {
        return totalPointsPrice;
    }

    public void setTotalPointsPrice(Long totalPointsPrice) {
        this.totalPointsPrice = totalPointsPrice;
    }

    /**
     * Returns the live map, which is null until setExt is called. Entries put through the returned
     * map change this DTO.
     */
    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public UpdateOrderAmountInputVO getUpdateAmount() {
        return updateAmount;
    }

    public void setUpdateAmount(UpdateOrderAmountInputVO updateAmount) {
        this.updateAmount = updateAmount;
    }

    public SelfPickInfo getSelfPickInfo() {
        return selfPickInfo;
    }

    public void setSelfPickInfo(SelfPickInfo selfPickInfo) {
        this.selfPickInfo = selfPickInfo;
    }

    public PurchaseLimitVO getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(PurchaseLimitVO purchaseData) {
        this.purchaseData = purchaseData;
    }

    public DoctorTeamOrderServiceVO getDoctorTeamOrderServiceVO() {
        return doctorTeamOrderServiceVO;
    }

    public void setDoctorTeamOrderServiceVO(DoctorTeamOrderServiceVO doctorTeamOrderServiceVO) {
        this.doctorTeamOrderServiceVO = doctorTeamOrderServiceVO;
    }

    public Integer getMedicalInsuranceStatus() {
        return medicalInsuranceStatus;
    }

    public void setMedicalInsuranceStatus(Integer medicalInsuranceStatus) {
        this.medicalInsuranceStatus = medicalInsuranceStatus;
    }

    /**
     * Reads a field that has no Swagger annotation. The value is returned as stored.
     */
    public BigDecimal getPredictPrices() {
        return predictPrices;
    }

    public void setPredictPrices(BigDecimal predictPrices) {
        this.predictPrices = predictPrices;
    }

    /**
     * Reads another field without a Swagger annotation. It is kept apart from
     * aplipayOptimalTotalPromoAmount, and the two are not linked here.
     */
    public BigDecimal getAliPayDiscountAmount() {
        return aliPayDiscountAmount;
    }

    public void setAliPayDiscountAmount(BigDecimal aliPayDiscountAmount) {
        this.aliPayDiscountAmount = aliPayDiscountAmount;
    }

    /**
     * The label gives milliseconds for this value, so a consumer converting it to seconds divides
     * by 1000.
     */
    public Long getPrescriptionCountDownMis() {
        return prescriptionCountDownMis;
    }

    public void setPrescriptionCountDownMis(Long prescriptionCountDownMis) {
        this.prescriptionCountDownMis = prescriptionCountDownMis;
    }

    public String getPrescriptionInterviewUrl() {
        return prescriptionInterviewUrl;
    }

    public void setPrescriptionInterviewUrl(String prescriptionInterviewUrl) {
        this.prescriptionInterviewUrl = prescriptionInterviewUrl;
    }

    /**
     * The property name comes from this accessor, not from the field promotionMainPictureVoList.
     * The returned list is the internal one, or null if it was never set.
     */
    public List<PromotionMainPictureVo> getPromotionMainPictureList() {
        return promotionMainPictureVoList;
    }

    /**
     * Stores the given reference into promotionMainPictureVoList without copying it.
     */
    public void setPromotionMainPictureList(List<PromotionMainPictureVo> promotionMainPictureList) {
        this.promotionMainPictureVoList = promotionMainPictureList;
    }
}
