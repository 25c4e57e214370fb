/*
 * Holds the data of one checkout order in a single mutable object: request values such as the SKU
 * list, receiver, group-buy, price-cut and table data, plus result values such as merchant and
 * store packages, payments, coupons and money totals. Nearly every member is a plain getter and
 * setter over its own field, with no checks and no copying. The one piece of logic is getConfig.
 * It takes the GeneralConfig from GeneralContext and switches off coupon and promotion permissions
 * according to the selected referral code and the group-buy and price-cut coupon flags. Most money
 * totals and several lists start at zero or empty, while the other fields stay null until a setter
 * runs. toString writes out a fixed, hand-kept list of fields, so a new field appears there only
 * if it is added by hand.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.checkout.DoctorTeamOrderServiceVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends GeneralContext, whose configuration getConfig reads and then narrows; the jkAppId and
 * memberId accessors are overridden here and backed by fields declared in this class, so calls on
 * this object read and write those fields.
 */
public class PerfectOrderContext extends GeneralContext {
    //直播ID
    private Long liveId;

    //会话节点CREATE/UPDATE
    private String runningNode;

    //商品相关
    private List<CartOperationVO> skus;

    /**
     * 问诊信息
     */
    private PatientConsultationInfoVO patientConsultationInfo;

    //主播ID
    private Long salesmanId;

    //主播名称
    private String salesmanName;

    /**
     * Null until setUpdateAmount is called; in this class it is read only by its getter and by
     * toString.
     */
    private UpdateOrderAmountInputVO updateAmount;

    //疫情救援码id
    private Long yiQingId;

    //xx渠道
    private String yiQingChannel;

    /**
     * Forms a group with yiQingId and yiQingChannel; none of the three is written by toString, so
     * string output of this object does not show them.
     */
    private EpidemicDrugUseInfoVo epidemicDrugUseInfoVo;

    /**
     * Returns the stored id as given, possibly null, since no default is assigned.
     */
    public Long getYiQingId() {
        return yiQingId;
    }

    /**
     * Stores the value without checks; null is accepted and clears it.
     */
    public void setYiQingId(Long yiQingId) {
        this.yiQingId = yiQingId;
    }

    public EpidemicDrugUseInfoVo getEpidemicDrugUseInfoVo() {
        return epidemicDrugUseInfoVo;
    }

    public void setEpidemicDrugUseInfoVo(EpidemicDrugUseInfoVo epidemicDrugUseInfoVo) {
        this.epidemicDrugUseInfoVo = epidemicDrugUseInfoVo;
    }

    public String getYiQingChannel() {
        return yiQingChannel;
    }

    public void setYiQingChannel(String yiQingChannel) {
        this.yiQingChannel = yiQingChannel;
    }

    /**
     * 第三方补充信息
     */
    private UserOrder userOrder;
    /**
     * 预约下单时间
     */
    private Long settlementTime;
    /**
     * 价格
     */
    private BigDecimal settlementPrice;
    /**
     * 是否比对商品信息，false-比对，true-不比对
     */
    private Boolean ignoreChange;
    /**
     * 不比较库存的商品
     */
    private List<Long> ignoreIdList;
    /**
     * 订单类型 0默认 1病例报告单
     */
    private Integer orderType;

    /**
     * 订单来源，存入so_order.order_source
     */
    private Integer orderSource;

    /**
     * 端来源
     */
    private String sysSource;

    /**
     * 渠道 so_order:order_channel
     */
    private Integer orderChannel;


    /**
     * cpsID
     */
    private String cpsId;

    /**
     * cps
     */
    private String trackerId;

    /**
     * 分享码
     */
    private String shareCode;

    /**
     * 拼团id
     */
    private Long grouponId;
    /**
     * 拼团码
     */
    private String grouponCode;

    /**
     * 拼团商品标题
     */
    private String groupBuyTitle;

    /**
     * 拼团购买上限
     */
    private Integer groupBuyLimitNum;

    /**
     * 拼团活动是否可以使用coupon
     * 0:否， 1：是  不传为默认为是
     */
    private Integer groupBuyCanUseCoupon;

    /**
     * 砍价id
     */
    private Long cutPriceId;

    /**
     * 砍价活动是否可以使用coupon
     * 0:否， 1：是  不传为默认为是
     */
    private Integer cutPriceCanUseCoupon;

    /**
     * 预售活动ID
     */
    private Long orderActivityId;

    /**
     * 预售活动类型
     */
    private Integer orderActivityType;

    /**
     * 收银员
     */
    private String cashier;

    /**
     * 餐桌号是否为必须,取卖场配置，0不需要、1必须
     */
    private Integer isTemporary;

    /**
     * 首次提交暂存单时使用，不必填，传1
     */
    private Integer firstTemporaryOrder;

    /**
     * 餐别 取字典
     */
    private Integer mealType;

    /**
     * 是否虚拟礼品卡
     */
    private Boolean virtualGiftCard;
    /**
     * 礼品卡卡号
     */
    private String giftCardCode;

    /**
     * 设备编号
     */
    private String equipCode;

    // 是否重设优惠券，卖场点菜传入true
    private Boolean isResetCoupon;

    /**
     * Null until setReceiverDto runs; the getter hands back the same reference, so changes a
     * caller makes to the returned ReceiverDTO are visible through this context.
     */
    private ReceiverDTO receiverDto;

    /**
     * Kept as a String, as are thirdUserId and sysCode below; all three are stored without any
     * format check.
     */
    private String platformBusinessId;
    //第三方用户标识
    private String thirdUserId;
    //系统编码
    private String sysCode;
    //餐桌信息
    private Table table;

    /**
     * 预约订单序列号
     */
    private String seqNo;

    /**
     * 预计到达时间字符串(yyyy-MM-dd HH:mm:ss)
     */
    private String estimatedTimeOfArrivalStr;
    /**
     * 预计到达时间
     */
    private Date estimatedTimeOfArrival;

    /**
     * 订单备注
     */
    private String remark;
    /**
     * 是否有健康卡服务
     */
    private Integer isContainService;

    /**
     * 是否有问诊服务
     */
    private Integer isContainMedical;

    /**
     * 上传处方
     * 0-无需上传处方, 1-需要上传处方, 2-已上传处方
     */
    private Integer uploadPrescription = 0;

    /**
     * Primitive boolean, so unlike most flags in this class it can never be null and starts false;
     * isNeedAutoJoinGroupon therefore needs no null check.
     */
    private boolean needAutoJoinGroupon = false;

    /**
     * Null until set; purchaseData below holds a separate PurchaseCheckVO, and this class does not
     * keep the two in step.
     */
    private PurchaseLimitVO purchaseLimitVO;
    /**
     * 购买超限判断结果数据
     */
    private PurchaseCheckVO purchaseData;

    /**
     * isLeaf and isRx are Integer objects with no default, so callers comparing them against a
     * number must handle null first.
     */
    private Integer isLeaf;

    /**
     * Null unless setIsRx is called; uploadPrescription is a separate field and is not derived
     * from this one.
     */
    private Integer isRx;

    /**
     * 第三方订单编码
     */
    private String thirdOrderCode;

    /*
    操作类型，1-直接购买,not cart,2-预订单商品
    */
    private Integer optType;

    /**
     * 原商品列表
     * 回传给core用
     */
    private List<GeneralProduct> originalProductList;

    /**
     * Starts as an empty list so callers can add to it without a null check; setParams can still
     * replace it with another list or with null.
     */
    private List<InitOrderInputExtDTO> params = Lists.newArrayList();

    // 以下是完整下单输出参数
    private List<OrderMerchantPackage> merchantList = Lists.newArrayList();

    /**
     * 门店列表
     */
    private List<OrderStorePackage> storeList = Lists.newArrayList();

    /**
     * Like merchantList and storeList, it starts as an empty list rather than null.
     */
    private List<MerchantDeliveryMode> merchantDeliveryModeList = Lists.newArrayList();

    /**
     * Starts empty; it is replaced only when a caller passes a new list to setDeliveryTimeList.
     */
    private List<OrderDeliveryTime> deliveryTimeList = Lists.newArrayList();

    /**
     * Null until set, unlike the list fields just above it that start empty.
     */
    private OrderPresellDTO preSale;

    /**
     * Has no initializer, so payments stays null until setPayments runs, whereas merchantList and
     * storeList start empty; check for null before iterating.
     */
    private List<OrderPayment> payments;

    /**
     * Null until setOrderInvoice is called.
     */
    private OrderInvoice orderInvoice;

    /**
     * Holds one DeliveryMode; merchantDeliveryModeList above is a separate list, and setting one
     * does not touch the other.
     */
    private DeliveryMode deliverMode;

    /**
     * Like payments, this list starts null rather than empty.
     */
    private List<OrderExpenseList> expenseList;

    /**
     * Null until set; getConfig does not look at it and reads only referralCode.
     */
    private OrderAllCoupon allCoupon;

    //平台+商家积分
    private OrderPointsDTO points;

    //推客佣金
    private OrderBrokerage brokerage;

    //礼品卡
    private OrderGiftCard giftCard;

    //推介码
    private OrderReferralCode referralCode;

    //订单总支付费用
    private BigDecimal amount = BigDecimal.ZERO;

    //总积分支付费用
    private Long totalPointsPrice = 0L;

    //商品总价格 (商品原价 * 数量)
    private BigDecimal productAmount = BigDecimal.ZERO;

    //最终商品总价格 (优惠券+满减+现金折扣之后)
    private BigDecimal totalProductAmount = BigDecimal.ZERO;

    //总优惠金额(只包括满减和优惠券)
    private BigDecimal promotionSavedAmount = BigDecimal.ZERO;

    // 会员折扣金额
    private BigDecimal membershipPriceSavedAmount = BigDecimal.ZERO;

    // 套餐节省金额，用于订单页面展示
    private BigDecimal comboPromotionSavedAmount = BigDecimal.ZERO;

    //优惠券抵扣金额
    private BigDecimal couponAmount = BigDecimal.ZERO;

    //卖家红包抵扣金额
    private BigDecimal sellerAmountShareCoupon;

    //平台红包抵扣金额
    private BigDecimal platformAmountShareCoupon;

    //运费券抵扣金额
    private BigDecimal freightCouponAmount = BigDecimal.ZERO;

    // 推介码抵扣金额
    private BigDecimal referralCodeAmount = BigDecimal.ZERO;

    // 运输费用
    private BigDecimal totalDeliveryFee = BigDecimal.ZERO;

    // 税费
    private BigDecimal totalTax = BigDecimal.ZERO;

    // 货品总数
    private Integer totalNum = 0;

    // 货品总重量
    private BigDecimal totalWeight = BigDecimal.ZERO;

    /**
     * Stored apart from sysSource; this class never copies one into the other.
     */
    private String ksSysSource;
    /**
     * Backing field for the overridden getMemberId and setMemberId.
     */
    private Long memberId;

    /**
     * orderCode and orderAmount both start null; orderAmount is a separate field from amount,
     * which starts at zero.
     */
    private String orderCode;

    /**
     * Null by default, so unlike amount it needs a null check before arithmetic.
     */
    private BigDecimal orderAmount;

    /**
     * Integer status with no default value.
     */
    private Integer orderWebStatus;

    /**
     * 支付状态CORE:{10INIT:初始化,20PART_PAID:部分支付,30ALL_PAID:全部付款,40PART_REFUND:部分退款,50ALL_REFUND:全部退款}
     */
    private Integer orderPaymentStatus;

    /**
     * 医保
     */
    private SoInsuranceVO soInsuranceVO;

    /**
     * 配送商
     */
    private SoDistributorVO soDistributorVO;

    /**
     * Still readable and writable through getExtObject and setExtObject, and toString writes it
     * out; the Deprecated annotation marks it as discouraged without changing how it behaves.
     */
    @Deprecated
    private Object extObject;

    /**
     * 网关错误信息
     */
    private String message;

    /**
     * 倒计时
     * unit:MILLISECONDS
     */
    private Long countdown;

    /**
     * 小程序端倒计时样式 [SUPPORT_SAME_CITY_AFTER_FREIGHT, DEMOTE_INSURANCE]
     */
    private String countdownTheme;

    /**
     * so_order_rx
     */
    private SoOrderRxVO soOrderRxVO;
    //处方中心返回处方编号
    private  String prescriptionCenterNo;

    /**
     * 医生团队信息
     */
    private DoctorTeamOrderServiceVO doctorTeamOrderServiceVO;

    /**
     * 用户未支付订单CODE
     */
    private String unpayOrderCode;

    /**
     * 第三方运费补贴
     */
    private BigDecimal thirdFreightReducedAmount = BigDecimal.ZERO;

    /**
     * 平台商品待遇
     */
    private BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;

    /**
     * 保险赔付说明
     */
    private String insuranceReimbursementDesc;

    /**
     * 平台商品待遇说明
     */
    private String platformGoodsReducedDesc;

    /**
     * 健康APPID
     */
    private String jkAppId;

    /**
     * The Swagger ApiModelProperty text only labels the field in generated API documentation;
     * nothing here checks that deliveryModeCode holds one of the listed codes.
     */
    @ApiModelProperty(value = "配送方式CODE，10_0送药到家 20_0到店自取")
    private String deliveryModeCode;

    @ApiModelProperty(value = "预约人")
    private String reserveName;

    @ApiModelProperty(value = "渠道标识")
    private Long channelId;

    @ApiModelProperty(value = "推荐医生id")
    private Long recommendDoctorId;

    @ApiModelProperty(value = "需要单号")
    private String demandNo;

    /**
     * The annotation lists values for fromSource, but the setter accepts any Integer, including
     * null.
     */
    @ApiModelProperty(value = "来源1-幂方；2-商城")
    private Integer fromSource;

    @ApiModelProperty(value = "扩展内容")
    private String extContent;

    /**
     * 医保个账
     */
    private Integer medicalInsuranceStatus;

    /**
     * 预估价格
     */
    private BigDecimal predictPrice;


    /**
     * Null by default, unlike couponAmount, freightCouponAmount and the other discount totals that
     * start at zero, so callers summing it need a null check.
     */
    private BigDecimal aliPayDiscountAmount;

    /**
     * Not written by toString, like every field declared from unpayOrderCode onward.
     */
    public String getDeliveryModeCode() {
        return deliveryModeCode;
    }

    public void setDeliveryModeCode(String deliveryModeCode) {
        this.deliveryModeCode = deliveryModeCode;
    }

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getRecommendDoctorId() {
        return recommendDoctorId;
    }

    public void setRecommendDoctorId(Long recommendDoctorId) {
        this.recommendDoctorId = recommendDoctorId;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    /**
     * Overrides the GeneralContext accessor; calls on this object read the jkAppId field declared
     * in this class.
     */
    @Override
    public String getJkAppId() {
        return jkAppId;
    }

    /**
     * Writes only this class's jkAppId field.
     */
    @Override
    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    public String getUnpayOrderCode() {
        return unpayOrderCode;
    }

    public void setUnpayOrderCode(String unpayOrderCode) {
        this.unpayOrderCode = unpayOrderCode;
    }

    /**
     * Returns the parent's GeneralConfig after narrowing its permission flags; it never turns a
     * permission on. It changes the object that super.getConfig returns and returns that same
     * object, so the narrowing is re-applied on each call. Worked case: if the selected referral
     * code has shareWithCoupon false, allowUseCoupon becomes false, and the later group-buy and
     * price-cut steps keep it false, because each one computes the current value AND its own flag.
     */
    @Override
    public GeneralConfig getConfig() {
        // A null config skips every narrowing step and is returned as null.
        GeneralConfig config = super.getConfig();

        if (null != config) {
            // Runs only when an OrderReferralCode is attached and its own selected flag passes
            // Comparators.isTrue; otherwise the referral code has no effect on the config.
            if (null != this.getReferralCode() && Comparators.isTrue(this.getReferralCode().getSelected())) {
                // Picks the first entry whose selected flag passes isTrue; if no entry is selected
                // the result is null and both checks below are skipped.
                ReferralCode referralCode = this.getReferralCode().getReferralCodes().stream().filter(i -> Comparators.isTrue(i.getSelected())).findFirst().orElse(null);
                // Only an explicit false disables coupons; a null shareWithCoupon leaves
                // allowUseCoupon as the parent set it.
                if (referralCode != null && null != referralCode.getShareWithCoupon() && Comparators.isFalse(referralCode.getShareWithCoupon())) {
                    config.setAllowUseCoupon(false);
                }

                // An explicit false for shareWithPromotion switches off six permissions together
                // (promotions, special, single, gift, free shipping and combo promotion) but
                // leaves coupon permission to the check above.
                if (referralCode != null && null != referralCode.getShareWithPromotion() && Comparators.isFalse(referralCode.getShareWithPromotion())) {
                    config.setAllowUsePromotions(false);
                    config.setAllowUseSpecial(false);
                    config.setAllowUseSingle(false);
                    config.setAllowUseGift(false);
                    config.setAllowUseFreeShipping(false);
                    config.setAllowUseComboPromotion(false);
                }
            }

            // A null group-buy flag leaves coupon permission untouched; a set flag is ANDed with
            // the current value, so it can only remove permission. Example: a true base with a
            // flag that passes isTrue stays true, while a base already set to false by the
            // referral step stays false whatever the flag holds.
            if (null != this.getGroupBuyCanUseCoupon()) {
                config.setAllowUseCoupon(config.isAllowUseCoupon() && Comparators.isTrue(this.getGroupBuyCanUseCoupon()));
            }

            // Applies the same AND rule for the price-cut flag after the group-buy one; with both
            // flags set, coupons stay allowed only if the parent, the referral code and both flags
            // all allow them.
            if (null != this.getCutPriceCanUseCoupon()) {
                config.setAllowUseCoupon(config.isAllowUseCoupon() && Comparators.isTrue(this.getCutPriceCanUseCoupon()));
            }
        }

        return config;
    }

    /**
     * Returns the raw node string; no check limits it to particular values.
     */
    public String getRunningNode() {
        return runningNode;
    }

    public void setRunningNode(String runningNode) {
        this.runningNode = runningNode;
    }

    /**
     * Returns the stored list reference, or null if none was set; nothing copies it.
     */
    public List<CartOperationVO> getSkus() {
        return skus;
    }

    public void setSkus(List<CartOperationVO> skus) {
        this.skus = skus;
    }

    /**
     * Null until setPatientConsultationInfo is called.
     */
    public PatientConsultationInfoVO getPatientConsultationInfo() {
        return patientConsultationInfo;
    }

    public void setPatientConsultationInfo(PatientConsultationInfoVO patientConsultationInfo) {
        this.patientConsultationInfo = patientConsultationInfo;
    }

    public ReceiverDTO getReceiverDto() {
        return receiverDto;
    }

    public void setReceiverDto(ReceiverDTO receiverDto) {
        this.receiverDto = receiverDto;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getPlatformBusinessId() {
        return platformBusinessId;
    }

    public void setPlatformBusinessId(String platformBusinessId) {
        this.platformBusinessId = platformBusinessId;
    }

    public String getThirdOrderCode() {
        return thirdOrderCode;
    }

    public void setThirdOrderCode(String thirdOrderCode) {
        this.thirdOrderCode = thirdOrderCode;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Returns false unless setNeedAutoJoinGroupon(true) was called.
     */
    public boolean isNeedAutoJoinGroupon() {
        return needAutoJoinGroupon;
    }

    public void setNeedAutoJoinGroupon(boolean needAutoJoinGroupon) {
        this.needAutoJoinGroupon = needAutoJoinGroupon;
    }

    /**
     * Starts at 0 from the field initializer; the setter accepts null, after which this returns
     * null.
     */
    public Integer getUploadPrescription() {
        return uploadPrescription;
    }

    public void setUploadPrescription(Integer uploadPrescription) {
        this.uploadPrescription = uploadPrescription;
    }

    /**
     * getResetCoupon/setResetCoupon and getIsResetCoupon/setIsResetCoupon read and write the same
     * isResetCoupon field, so each pair sees the other's writes.
     */
    public Boolean getResetCoupon() {
        return isResetCoupon;
    }

    public void setResetCoupon(Boolean resetCoupon) {
        isResetCoupon = resetCoupon;
    }

    public Integer getIsContainService() {
        return isContainService;
    }

    public void setIsContainService(Integer isContainService) {
        this.isContainService = isContainService;
    }

    public Integer getIsContainMedical() {
        return isContainMedical;
    }

    public void setIsContainMedical(Integer isContainMedical) {
        this.isContainMedical = isContainMedical;
    }

    /**
     * Returns the initially empty list unless setParams replaced it.
     */
    public List<InitOrderInputExtDTO> getParams() {
        return params;
    }

    public void setParams(List<InitOrderInputExtDTO> params) {
        this.params = params;
    }

    public UserOrder getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(UserOrder userOrder) {
        this.userOrder = userOrder;
    }

    /**
     * A Long with no default; the class does not convert it to a Date or check its range.
     */
    public Long getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(Long settlementTime) {
        this.settlementTime = settlementTime;
    }

    public BigDecimal getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(BigDecimal settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    /**
     * Boolean object that may be null, which is a third state next to true and false that callers
     * must decide how to treat.
     */
    public Boolean getIgnoreChange() {
        return ignoreChange;
    }

    public void setIgnoreChange(Boolean ignoreChange) {
        this.ignoreChange = ignoreChange;
    }

    /**
     * Null until set, so a membership test needs a null check first.
     */
    public List<Long> getIgnoreIdList() {
        return ignoreIdList;
    }

    public void setIgnoreIdList(List<Long> ignoreIdList) {
        this.ignoreIdList = ignoreIdList;
    }

    /**
     * Integer with no default; a missing value reads as null, not 0.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getCpsId() {
        return cpsId;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(String trackerId) {
        this.trackerId = trackerId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public String getGrouponCode() {
        return grouponCode;
    }

    public void setGrouponCode(String grouponCode) {
        this.grouponCode = grouponCode;
    }

    public String getGroupBuyTitle() {
        return groupBuyTitle;
    }

    public void setGroupBuyTitle(String groupBuyTitle) {
        this.groupBuyTitle = groupBuyTitle;
    }

    public Integer getGroupBuyLimitNum() {
        return groupBuyLimitNum;
    }

    public void setGroupBuyLimitNum(Integer groupBuyLimitNum) {
        this.groupBuyLimitNum = groupBuyLimitNum;
    }

    /**
     * Read by getConfig; a null value means this flag leaves coupon permission unchanged.
     */
    public Integer getGroupBuyCanUseCoupon() {
        return groupBuyCanUseCoupon;
    }

    public void setGroupBuyCanUseCoupon(Integer groupBuyCanUseCoupon) {
        this.groupBuyCanUseCoupon = groupBuyCanUseCoupon;
    }

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public void setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
    }

    /**
     * Read by getConfig after the group-buy flag; null leaves coupon permission unchanged.
     */
    public Integer getCutPriceCanUseCoupon() {
        return cutPriceCanUseCoupon;
    }

    public void setCutPriceCanUseCoupon(Integer cutPriceCanUseCoupon) {
        this.cutPriceCanUseCoupon = cutPriceCanUseCoupon;
    }

    public Long getOrderActivityId() {
        return orderActivityId;
    }

    public void setOrderActivityId(Long orderActivityId) {
        this.orderActivityId = orderActivityId;
    }

    public Integer getOrderActivityType() {
        return orderActivityType;
    }

    public void setOrderActivityType(Integer orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    /**
     * Integer with no default value, so callers must handle null.
     */
    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public Integer getFirstTemporaryOrder() {
        return firstTemporaryOrder;
    }

    public void setFirstTemporaryOrder(Integer firstTemporaryOrder) {
        this.firstTemporaryOrder = firstTemporaryOrder;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public Boolean getVirtualGiftCard() {
        return virtualGiftCard;
    }

    public void setVirtualGiftCard(Boolean virtualGiftCard) {
        this.virtualGiftCard = virtualGiftCard;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    /**
     * Second accessor pair over isResetCoupon; see getResetCoupon.
     */
    public Boolean getIsResetCoupon() {
        return isResetCoupon;
    }

    public void setIsResetCoupon(Boolean isResetCoupon) {
        this.isResetCoupon = isResetCoupon;
    }

    /**
     * Null until setTable is called.
     */
    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * The string form and the Date below are separate fields; setting one does not update or parse
     * into the other.
     */
    public String getEstimatedTimeOfArrivalStr() {
        return estimatedTimeOfArrivalStr;
    }

    public void setEstimatedTimeOfArrivalStr(String estimatedTimeOfArrivalStr) {
        this.estimatedTimeOfArrivalStr = estimatedTimeOfArrivalStr;
    }

    public Date getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(Date estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public DeliveryMode getDeliverMode() {
        return deliverMode;
    }

    public void setDeliverMode(DeliveryMode deliverMode) {
        this.deliverMode = deliverMode;
    }

    /**
     * Starts as an empty list; the getter returns that same list, so callers can fill it in place.
     */
    public List<OrderMerchantPackage> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<OrderMerchantPackage> merchantList) {
        this.merchantList = merchantList;
    }

    public List<MerchantDeliveryMode> getMerchantDeliveryModeList() {
        return merchantDeliveryModeList;
    }

    public void setMerchantDeliveryModeList(List<MerchantDeliveryMode> merchantDeliveryModeList) {
        this.merchantDeliveryModeList = merchantDeliveryModeList;
    }

    public List<OrderDeliveryTime> getDeliveryTimeList() {
        return deliveryTimeList;
    }

    public void setDeliveryTimeList(List<OrderDeliveryTime> deliveryTimeList) {
        this.deliveryTimeList = deliveryTimeList;
    }

    public OrderPresellDTO getPreSale() {
        return preSale;
    }

    public void setPreSale(OrderPresellDTO preSale) {
        this.preSale = preSale;
    }

    /**
     * May return null, because payments has no initializer.
     */
    public List<OrderPayment> getPayments() {
        return payments;
    }

    public void setPayments(List<OrderPayment> payments) {
        this.payments = payments;
    }

    public OrderInvoice getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    /**
     * May return null, because expenseList has no initializer.
     */
    public List<OrderExpenseList> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(List<OrderExpenseList> expenseList) {
        this.expenseList = expenseList;
    }

    public OrderAllCoupon getAllCoupon() {
        return allCoupon;
    }

    public void setAllCoupon(OrderAllCoupon allCoupon) {
        this.allCoupon = allCoupon;
    }

    public OrderPointsDTO getPoints() {
        return points;
    }

    public void setPoints(OrderPointsDTO points) {
        this.points = points;
    }

    public OrderBrokerage getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(OrderBrokerage brokerage) {
        this.brokerage = brokerage;
    }

    public OrderGiftCard getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(OrderGiftCard giftCard) {
        this.giftCard = giftCard;
    }

    /**
     * getConfig reads this through the getter; its selected flag and the selected entry in
     * getReferralCodes drive the coupon and promotion narrowing.
     */
    public OrderReferralCode getReferralCode() {
        return referralCode;
    }

    /**
     * Setting or clearing this affects later getConfig calls, since each call re-checks the
     * referral code.
     */
    public void setReferralCode(OrderReferralCode referralCode) {
        this.referralCode = referralCode;
    }

    public String getKsSysSource() {
        return ksSysSource;
    }

    public void setKsSysSource(String ksSysSource) {
        this.ksSysSource = ksSysSource;
    }

    /**
     * Null by default, unlike couponAmount and freightCouponAmount, which start at zero.
     */
    public BigDecimal getSellerAmountShareCoupon() {
        return sellerAmountShareCoupon;
    }

    public void setSellerAmountShareCoupon(BigDecimal sellerAmountShareCoupon) {
        this.sellerAmountShareCoupon = sellerAmountShareCoupon;
    }

    /**
     * Null by default, like sellerAmountShareCoupon.
     */
    public BigDecimal getPlatformAmountShareCoupon() {
        return platformAmountShareCoupon;
    }

    public void setPlatformAmountShareCoupon(BigDecimal platformAmountShareCoupon) {
        this.platformAmountShareCoupon = platformAmountShareCoupon;
    }

    /**
     * Overrides the GeneralContext accessor and is backed by this class's own memberId field.
     */
    @Override
    public Long getMemberId() {
        return memberId;
    }

    @Override
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Starts at BigDecimal.ZERO, so callers can add to it without a null check unless setAmount
     * stored null.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Starts at zero; totalProductAmount is a separate field and is not computed from this one
     * here.
     */
    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * Starts at zero; no method in this class adds coupon or promotion amounts into it.
     */
    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    public BigDecimal getMembershipPriceSavedAmount() {
        return membershipPriceSavedAmount;
    }

    public void setMembershipPriceSavedAmount(BigDecimal membershipPriceSavedAmount) {
        this.membershipPriceSavedAmount = membershipPriceSavedAmount;
    }

    public BigDecimal getComboPromotionSavedAmount() {
        return comboPromotionSavedAmount;
    }

    public void setComboPromotionSavedAmount(BigDecimal comboPromotionSavedAmount) {
        this.comboPromotionSavedAmount = comboPromotionSavedAmount;
    }

    /**
     * Starts at zero; it is kept apart from freightCouponAmount and referralCodeAmount, and this
     * class never sums them.
     */
    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public BigDecimal getFreightCouponAmount() {
        return freightCouponAmount;
    }

    public void setFreightCouponAmount(BigDecimal freightCouponAmount) {
        this.freightCouponAmount = freightCouponAmount;
    }

    public BigDecimal getReferralCodeAmount() {
        return referralCodeAmount;
    }

    public void setReferralCodeAmount(BigDecimal referralCodeAmount) {
        this.referralCodeAmount = referralCodeAmount;
    }

    /**
     * Starts at zero and is changed only through setTotalDeliveryFee.
     */
    public BigDecimal getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(BigDecimal totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * Starts at 0; as an Integer it can still be set to null.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public void setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    /**
     * Long total that starts at 0L rather than null.
     */
    public Long getTotalPointsPrice() {
        return totalPointsPrice;
    }

    public void setTotalPointsPrice(Long totalPointsPrice) {
        this.totalPointsPrice = totalPointsPrice;
    }

    /**
     * Returns whatever object was last stored, with no type check.
     */
    public Object getExtObject() {
        return extObject;
    }

    public void setExtObject(Object extObject) {
        this.extObject = extObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null until set; there is no default countdown.
     */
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

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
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

    public SoOrderRxVO getSoOrderRxVO() {
        return soOrderRxVO;
    }

    public void setSoOrderRxVO(SoOrderRxVO soOrderRxVO) {
        this.soOrderRxVO = soOrderRxVO;
    }

    public List<OrderStorePackage> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<OrderStorePackage> storeList) {
        this.storeList = storeList;
    }

    public PurchaseLimitVO getPurchaseLimitVO() {
        return purchaseLimitVO;
    }

    public void setPurchaseLimitVO(PurchaseLimitVO purchaseLimitVO) {
        this.purchaseLimitVO = purchaseLimitVO;
    }

    public PurchaseCheckVO getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(PurchaseCheckVO purchaseData) {
        this.purchaseData = purchaseData;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Integer getIsRx() {
        return isRx;
    }

    public void setIsRx(Integer isRx) {
        this.isRx = isRx;
    }

    /**
     * Null until set; unlike the output lists it has no empty-list default.
     */
    public List<GeneralProduct> getOriginalProductList() {
        return originalProductList;
    }

    public void setOriginalProductList(List<GeneralProduct> originalProductList) {
        this.originalProductList = originalProductList;
    }

    /**
     * Starts at zero and is stored only through setTotalProductAmount.
     */
    public BigDecimal getTotalProductAmount() {
        return totalProductAmount;
    }

    public void setTotalProductAmount(BigDecimal totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }

    public SoInsuranceVO getSoInsuranceVO() {
        return soInsuranceVO;
    }

    public void setSoInsuranceVO(SoInsuranceVO soInsuranceVO) {
        this.soInsuranceVO = soInsuranceVO;
    }

    public SoDistributorVO getSoDistributorVO() {
        return soDistributorVO;
    }

    public void setSoDistributorVO(SoDistributorVO soDistributorVO) {
        this.soDistributorVO = soDistributorVO;
    }

    public Integer getOptType() {
        return optType;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    public DoctorTeamOrderServiceVO getDoctorTeamOrderServiceVO() {
        return doctorTeamOrderServiceVO;
    }

    public void setDoctorTeamOrderServiceVO(DoctorTeamOrderServiceVO doctorTeamOrderServiceVO) {
        this.doctorTeamOrderServiceVO = doctorTeamOrderServiceVO;
    }

    /**
     * Builds one string by joining fields in a fixed order, using each value's own toString, so
     * nested lists and VOs print through their own implementations and null fields print as null;
     * String fields are wrapped in single quotes. yiQingId, yiQingChannel, epidemicDrugUseInfoVo,
     * prescriptionCenterNo and every field declared from unpayOrderCode onward are not written.
     */
    @Override
    public String toString() {
        return "PerfectOrderContext{" +
                "liveId=" + liveId +
                ", runningNode='" + runningNode + '\'' +
                ", skus=" + skus +
                ", patientConsultationInfo=" + patientConsultationInfo +
                ", salesmanId=" + salesmanId +
                ", salesmanName='" + salesmanName + '\'' +
                ", updateAmount=" + updateAmount +
                ", userOrder=" + userOrder +
                ", settlementTime=" + settlementTime +
                ", settlementPrice=" + settlementPrice +
                ", ignoreChange=" + ignoreChange +
                ", ignoreIdList=" + ignoreIdList +
                ", orderType=" + orderType +
                ", orderSource=" + orderSource +
                ", sysSource='" + sysSource + '\'' +
                ", orderChannel=" + orderChannel +
                ", cpsId='" + cpsId + '\'' +
                ", trackerId='" + trackerId + '\'' +
                ", shareCode='" + shareCode + '\'' +
                ", grouponId=" + grouponId +
                ", grouponCode='" + grouponCode + '\'' +
                ", groupBuyTitle='" + groupBuyTitle + '\'' +
                ", groupBuyLimitNum=" + groupBuyLimitNum +
                ", groupBuyCanUseCoupon=" + groupBuyCanUseCoupon +
                ", cutPriceId=" + cutPriceId +
                ", cutPriceCanUseCoupon=" + cutPriceCanUseCoupon +
                ", orderActivityId=" + orderActivityId +
                ", orderActivityType=" + orderActivityType +
                ", cashier='" + cashier + '\'' +
                ", isTemporary=" + isTemporary +
                ", firstTemporaryOrder=" + firstTemporaryOrder +
                ", mealType=" + mealType +
                ", virtualGiftCard=" + virtualGiftCard +
                ", giftCardCode='" + giftCardCode + '\'' +
                ", equipCode='" + equipCode + '\'' +
                ", isResetCoupon=" + isResetCoupon +
                ", receiverDto=" + receiverDto +
                ", platformBusinessId='" + platformBusinessId + '\'' +
                ", thirdUserId='" + thirdUserId + '\'' +
                ", sysCode='" + sysCode + '\'' +
                ", table=" + table +
                ", seqNo='" + seqNo + '\'' +
                ", estimatedTimeOfArrivalStr='" + estimatedTimeOfArrivalStr + '\'' +
                ", estimatedTimeOfArrival=" + estimatedTimeOfArrival +
                ", remark='" + remark + '\'' +
                ", isContainService=" + isContainService +
                ", isContainMedical=" + isContainMedical +
                ", uploadPrescription=" + uploadPrescription +
                ", needAutoJoinGroupon=" + needAutoJoinGroupon +
                ", purchaseLimitVO=" + purchaseLimitVO +
                ", purchaseData=" + purchaseData +
                ", isLeaf=" + isLeaf +
                ", isRx=" + isRx +
                ", thirdOrderCode='" + thirdOrderCode + '\'' +
                ", optType=" + optType +
                ", originalProductList=" + originalProductList +
                ", params=" + params +
                ", merchantList=" + merchantList +
                ", storeList=" + storeList +
                ", merchantDeliveryModeList=" + merchantDeliveryModeList +
                ", deliveryTimeList=" + deliveryTimeList +
                ", preSale=" + preSale +
                ", payments=" + payments +
                ", orderInvoice=" + orderInvoice +
                ", deliverMode=" + deliverMode +
                ", expenseList=" + expenseList +
                ", allCoupon=" + allCoupon +
                ", points=" + points +
                ", brokerage=" + brokerage +
                ", giftCard=" + giftCard +
                ", referralCode=" + referralCode +
                ", amount=" + amount +
                ", totalPointsPrice=" + totalPointsPrice +
                ", productAmount=" + productAmount +
                ", totalProductAmount=" + totalProductAmount +
                ", promotionSavedAmount=" + promotionSavedAmount +
                ", membershipPriceSavedAmount=" + membershipPriceSavedAmount +
                ", comboPromotionSavedAmount=" + comboPromotionSavedAmount +
                ", couponAmount=" + couponAmount +
                ", sellerAmountShareCoupon=" + sellerAmountShareCoupon +
                ", platformAmountShareCoupon=" + platformAmountShareCoupon +
                ", freightCouponAmount=" + freightCouponAmount +
                ", referralCodeAmount=" + referralCodeAmount +
                ", totalDeliveryFee=" + totalDeliveryFee +
                ", totalTax=" + totalTax +
                ", totalNum=" + totalNum +
                ", totalWeight=" + totalWeight +
                ", ksSysSource='" + ksSysSource + '\'' +
                ", memberId=" + memberId +
                ", orderCode='" + orderCode + '\'' +
                ", orderAmount=" + orderAmount +
                ", orderWebStatus=" + orderWebStatus +
                ", orderPaymentStatus=" + orderPaymentStatus +
                ", soInsuranceVO=" + soInsuranceVO +
                ", soDistributorVO=" + soDistributorVO +
                ", extObject=" + extObject +
                ", message='" + message + '\'' +
                ", countdown=" + countdown +
                ", countdownTheme='" + countdownTheme + '\'' +
                ", soOrderRxVO=" + soOrderRxVO +
                ", doctorTeamOrderServiceVO=" + doctorTeamOrderServiceVO +
                '}';
    }

    /**
     * Integer with no default and not written by toString.
     */
    public Integer getMedicalInsuranceStatus() {
        return medicalInsuranceStatus;
    }

    public void setMedicalInsuranceStatus(Integer medicalInsuranceStatus) {
        this.medicalInsuranceStatus = medicalInsuranceStatus;
    }

    /**
     * Null by default; no other amount in this class is derived from it.
     */
    public BigDecimal getPredictPrice() {
        return predictPrice;
    }

    public void setPredictPrice(BigDecimal predictPrice) {
        this.predictPrice = predictPrice;
    }

    /**
     * Returns null unless a discount was set.
     */
    public BigDecimal getAliPayDiscountAmount() {
        return aliPayDiscountAmount;
    }

    public void setAliPayDiscountAmount(BigDecimal aliPayDiscountAmount) {
        this.aliPayDiscountAmount = aliPayDiscountAmount;
    }

    /**
     * Starts at zero; the setter can still store null.
     */
    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
    }

    /**
     * Starts at zero, like platformGoodsReducedAmount.
     */
    public BigDecimal getThirdFreightReducedAmount() {
        return thirdFreightReducedAmount;
    }

    public void setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
        this.thirdFreightReducedAmount = thirdFreightReducedAmount;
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

    public Integer getFromSource() {
        return fromSource;
    }

    public void setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public String getPrescriptionCenterNo() {
        return prescriptionCenterNo;
    }

    /**
     * Stored as given and not written by toString.
     */
    public void setPrescriptionCenterNo(String prescriptionCenterNo) {
        this.prescriptionCenterNo = prescriptionCenterNo;
    }
}
