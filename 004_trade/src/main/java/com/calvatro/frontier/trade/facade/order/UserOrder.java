/*
 * Holds the full state of one order as a serializable JavaBean: identity and parent/child links,
 * merchant and warehouse, money amounts split by payment source and by who bears each discount,
 * status codes, delivery and address data, invoices, coupons and item lists. Every method is a
 * plain getter or setter that reads or writes one field directly, with no validation, conversion
 * or derived computation. Values that belong together, such as sums, proportions and parent/child
 * links, stay consistent only if callers set them together. Most fields start as null, but
 * actualPayAmount, platformGoodsReducedAmount and thirdFreightReducedAmount start at zero, and the
 * freight result list and serial code map start empty. Collections, Dates and DTOs are stored and
 * returned by reference, so changing an object obtained through a getter changes this order.
 */
package com.calvatro.frontier.trade.facade.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Serializable so whole order trees, including child orders, items, coupons and
 * invoices, can be written with Java serialization. That works only when every object reachable
 * through these fields at runtime is itself serializable; otherwise writing throws
 * NotSerializableException.
 */
public class UserOrder implements Serializable {

    /**
     * Java serialization compares this number with the one recorded in the stream. Changing it
     * makes previously written orders fail to read with InvalidClassException. Adding or removing
     * fields under the same number keeps old streams readable, and fields the stream lacks come
     * back as null.
     */
    private static final long serialVersionUID = -8430279078814640340L;

    /**
     * A Long wrapper, so it can be null, and unboxing a null id into a long throws
     * NullPointerException. It is kept apart from orderCode and outOrderCode, and no setter
     * derives one from another.
     */
    private Long id;

    /**
     * orderCode, parentOrderCode, isLeaf and childOrderList describe a split order tree, but the
     * class keeps no link between them. Setting parentOrderCode adds this order to no parent's
     * childOrderList, and isLeaf is not updated when children are added or removed.
     */
    private String orderCode;

    private String parentOrderCode;

    /**
     * An Integer flag with no range check. Compare it with equals rather than ==, because == on
     * Integer compares references and only values in the small-integer cache (-128 to 127) are
     * reliably shared.
     */
    private Integer isLeaf;

    //订单类型 0=正常单，1=囤货单，2=云仓单
    private Integer orderType;
    
    /**
     * merchantId, merchantName, merchantLevel and the parent merchant fields are independent
     * values. Nothing here checks that a name matches an id, so a copy that sets the id but skips
     * the name leaves the old name in place.
     */
    private Long merchantId;
    
    private String merchantName;

	private Integer merchantLevel;
    
    /**
     * Independent of warehouseType, isSplitByWarehouse and wmsChannel. The class doesn't check
     * that they agree, and changing the warehouse leaves the other three as they were.
     */
    private Long warehouseId;
    
    /**
     * The BigDecimal amounts carry no fixed scale here, so BigDecimal.equals treats 10.0 and 10.00
     * as different. Compare amounts with compareTo, which returns 0 for that pair.
     */
    private BigDecimal orderAmount;
    
    /**
     * Not derived from orderItemList. If items are added or removed, this total stays at the last
     * value set until a caller resets it.
     */
    private BigDecimal productAmount;

    // 订单实际金额, 不包含大件商品金额
    private BigDecimal actualPayAmount = BigDecimal.ZERO;

    /**
     * Separate from the three cross-border amounts exciseTaxAmount, incrementTaxAmount and
     * customsDutiesAmount, which are never summed into it. Setting those to 3, 5 and 2 leaves
     * taxAmount at whatever was last set, not 10.
     */
    private BigDecimal taxAmount;
    
    /**
     * An Integer code with no range check and no transitions enforced, so any value, including
     * null, can be set at any time. Compare it with equals rather than ==.
     */
    private Integer orderStatus;
    
    private Integer orderPaymentType;
    
    private Integer orderPaymentStatus;
    
    /**
     * Stored independently of orderAmount, so a partial confirmation, such as 60 confirmed against
     * an order amount of 100, can be held because nothing compares the two.
     */
    private BigDecimal orderPaymentConfirmAmount;
    
    /**
     * java.util.Date is mutable and the setter keeps the caller's instance. Calling setTime on
     * that Date afterwards also moves this order's confirm date.
     */
    private Date orderPaymentConfirmDate;
    
    private Integer orderPaymentConfirmType;
    
    /**
     * Not tied to orderBeforeDeliveryFee or orderDeliveryFeeAccounting. Each delivery fee value
     * changes only through its own setter, so updating this one leaves the others stale.
     */
    private BigDecimal orderDeliveryFee;
    
    private Integer orderDeliveryFeeInsuranceType;
    
    /**
     * The insurance amount is held apart from orderDeliveryFee and orderAmount. Whether it is
     * counted in either total is decided by whatever code computes them, not here.
     */
    private BigDecimal orderDeliveryFeeInsuranceAmount;
    
    /**
     * One of several paid-by amounts: account, coupon, gift card, card, rebate, offline and Ucard.
     * The class never totals them, so a check such as account 20 + coupon 10 + offline 70 =
     * orderAmount 100 has to be made by the caller.
     */
    private BigDecimal orderPaidByAccount;
    
    /**
     * The coupon amount is also split into sellerAmountShareCoupon and platformAmountShareCoupon.
     * The split is not enforced: 10 here with 6 and 4 in the share fields balances only because a
     * caller set all three that way.
     */
    private BigDecimal orderPaidByCoupon;

    /**
     * 礼品卡支付金额
     */
    private BigDecimal orderPaidByGiftCard;

    /**
     * 储值卡支付金额
     */
    private BigDecimal orderPaidByCard;

    /**
     * 返利金额
     */
    private BigDecimal orderPaidByRebate;

    /**
     * 推荐返利金额
     */
    private BigDecimal orderReferralAmount;

    /**
     * Offline payment is one more independent paid-by amount. It starts null, so summing it with
     * the others needs a null check or a zero fallback.
     */
    private BigDecimal orderPaidByOffline;
    
    /**
     * Points are held as BigDecimal, while the money value of those points sits in pointsUsedMoney
     * and is set separately. The conversion between them never happens in this class.
     */
    private BigDecimal orderUsedPoints;

    /**
     * 订单赠送的积分（将会成为mt_order_rule表中的give_val字段）
     */
    private BigDecimal orderGivePoints;

    /**
     * Set independently of orderUsedPoints. Spending 100 points worth 1.00 needs both setters
     * called, and calling only one leaves the pair mismatched.
     */
    private BigDecimal pointsUsedMoney;
    
    /**
     * The seller share of the coupon discount. Together with platformAmountShareCoupon it is plain
     * storage, with no check that the two add up to orderPaidByCoupon.
     */
    private BigDecimal sellerAmountShareCoupon;
    
    private BigDecimal platformAmountShareCoupon;

    /**
     * 积分使用多少金额的规则标识 mt_order_rule
     */
    private Long usedRuleId;

    /**
     * 积分赠送规则标识 mt_order_rule
     */
    private Long giveRuleId;


    /**
     * 订单冻结截止时间
     */
    private Date Deadline;

    /**
     * A separate field from the Deadline field declared just above it. Each has its own getter and
     * setter, and setting one leaves the other unchanged.
     */
    private Date freezeDeadline;
    
    
    /**
     * Promotion discount stored as given. It is not derived from orderActivityId,
     * orderPromotionType or the item list.
     */
    private BigDecimal orderPromotionDiscount;
    
    /**
     * An accounting copy of the delivery fee kept next to orderDeliveryFee. The two can differ
     * because they are written through separate setters.
     */
    private BigDecimal orderDeliveryFeeAccounting;
    
    private Integer orderCancelReasonId;
    
    /**
     * Cancellation data is spread over orderCancelReasonId, orderCancelDate, orderCsCancelReason,
     * orderCanceOperateType, orderCanceOperateId and cancelTime. Setting orderStatus fills none of
     * them, and cancelTime is a Long while orderCancelDate is a Date.
     */
    private Date orderCancelDate;
    
    private Integer orderNeedCs;
    
    private String orderCsCancelReason;
	/**
	 * 1前台取消 2后台取消(暂无) 3物流发货前取消
	 */
    private Integer orderCanceOperateType;
    
    /**
     * A String, unlike numeric operator ids elsewhere such as createUserId, so copying between
     * them needs a conversion.
     */
    private String orderCanceOperateId;
    
    private Integer orderDataExchangeFlag;
    
    /**
     * Both the delivery service type and the delivery method id are Strings, so compare codes with
     * equals. == compares references and can fail for equal text.
     */
    private String orderDeliveryServiceType;
    
    private String orderDeliveryMethodId;

    /**
     * 期望的物流到达时间类型：0-正常,1-今日达，2-次日达
     */
    private Integer expectReceiveType;

    /**
     * The expected receive window is split into Date parts and Integer time parts. The class does
     * not check that start is before end or that the time parts fit within a day.
     */
    private Date expectReceiveDateStart;
    
    private Date expectReceiveDateEnd;
    
    private Integer expectReceiveTimeStart;
    
    private Integer expectReceiveTimeEnd;

    /**
     * Free-text remarks from the user, from the merchant to the user, and from the merchant are
     * stored exactly as given, with no trimming, length limit or null handling.
     */
    private String orderRemarkUser;

    private String orderRemarkMerchant2user;
    
    private String orderRemarkMerchant;
    
    private Integer manualType;
    
    /**
     * orderSource is an Integer code, while sourceCode, sysSource and channelCode are Strings. All
     * are set independently, so changing one leaves the others as they were.
     */
    private Integer orderSource;
    
    private Integer orderChannel;
    
    private Integer orderBusinessType;
    
    private Integer orderPromotionType;
    
    private Integer orderSpreadType;
    
    private Date orderLogisticsTime;
    
    /**
     * The receive date is a mutable Date held by reference, like every other Date field in this
     * class.
     */
    private Date orderReceiveDate;

    /**
     * 发票类型 0不开发票1普通发票 2增票 3电子发票
     */
    private Integer orderInvoiceType;
    
    private Integer virtualStockStatus;
    
    /**
     * Total weight stored as given. It is not recomputed from orderItemList when items change.
     */
    private BigDecimal orderWeight;
    
    private Integer isFragileOrLiquid;
    
    private Integer orderDeleteStatus;

    /**
     * An Integer, while the money amounts are BigDecimal. Comparing it with an amount needs a
     * conversion, for example BigDecimal.valueOf on the int value.
     */
    private Integer paidOnlineThreshold;
    
    /**
     * isAvailable, isDeleted and orderDeleteStatus are three separate flags. Setting one leaves
     * the other two as they were.
     */
    private Integer isAvailable;
    
    private Integer isDeleted;
    
    /**
     * A version number carried with the order. The class never increments it, so any bump on
     * update has to happen in the caller.
     */
    private Integer versionNo;
    
    private Integer orderReturnFlag;
    
    /**
     * Change status kept next to orderChangeDate, orderBeforeAmount and orderBeforeDeliveryFee.
     * None of them is updated when another changes.
     */
    private Integer orderChangeStatus;

    /**
     * 物流方配送单号
     */
    private String deliverCode;
    /**
     * 系统来源
     */
    private String sysSource;
    /**
     * 外部订单号
     */
    private String outOrderCode;
    /**
     * 订单审核时间
     */
    private Date orderAuditDate;
    /**
     * 订单变更锁时间
     */
    private Date orderChangeDate;
    /**
     * 订单修改前支付金额
     */
    private BigDecimal orderBeforeAmount;
    /**
     * 订单修改前运费
     */
    private BigDecimal orderBeforeDeliveryFee;

    /**
     * Starts null, unlike merchantProductFreightCalcResultDTO, so callers must check for null
     * before iterating or adding coupons.
     */
    private List<OrderCoupon> orderCouponList;
    /**
     * 是否为两段式订单支付 0：否  1：是
     */
    private Integer orderPaymentFlag;
    /**
     * 两段式支付金额，填两段式支付的第二段支付类型
     */
    private String orderPaymentTwoType;
    /**
     * 商家目录
     */
    private String merchantFullPath;

    // 1:订单在售后平台,退款在frontier实现,翻单后需要新开售后(默认值)。2:订单在售后平台,退款在offline实现。5:订单在odb不能直接翻单
    private Integer flowType;
    /**
     * 跨境:消费税
     */
    private BigDecimal exciseTaxAmount;
    /**
     * 跨境:增值税
     */
    private BigDecimal incrementTaxAmount;
    /**
     * 跨境:关税
     */
    private BigDecimal customsDutiesAmount;
    
    /**
     * Held as a Long with no default. Its getter and setter are split in the method list, with
     * getSourceCode and setSourceCode between them.
     */
    private Long modeId;
    
    private Integer syncFlag;
    
    /**
     * Promotion status is independent of orderPromotionType and orderPromotionDiscount, and none
     * of them is checked against the others.
     */
    private Integer orderPromotionStatus;
    /**
     * 订单来源编号，用于区分客户端（如POS、APP、M站等）
     */
    private String sourceCode;

    /**
     * 是否可以部分发货,1是0否
     */
    private Integer deliveryStatus;
    
    /**
     * 收货国家编号
     */
    private Integer countryCode;
    
    /**
     * 收货区省编号
     */
    private Integer provinceCode;
    
    /**
     * 配送区市编号
     */
    private Integer cityCode;
    
    /**
     * 收获区域编号
     */
    private Integer regionCode;

    /**
     * A template type code kept apart from freightTemplateId and warehouseFreightTemplateId.
     * Nothing here checks that the type matches the template that was chosen.
     */
    private Integer templateType;

    /**
     * A BigDecimal distance whose unit is not fixed by this class. It is not computed from
     * longitude and latitude, or from the store coordinates.
     */
    private BigDecimal distance;

    /**
     * 订单运费计算结果
     */
    private List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTO = Lists.newArrayList();
    
    /**
     * 运费模板id
     */
    private Long freightTemplateId;

    // 仓配运费的计算靠这个字段
    /**
     * 仓配运费模板id
     */
    private Long warehouseFreightTemplateId;
    /**
     * 评论状态 0未评论 1二次评论  2再次评论
     */
    private Integer commentStatus;
    
    /**
     * 分销商ID
     */
    private Long distributorId;

    /**
     *  分销商名字
     */
    private String distributorName;

    /**
     * 申请售后状态  0未申请(暂无)  1部分申请 2全部申请
     */
    private Integer aftersalesFlag;
    
    /**
     * 订单厂商备注
     */
    private String orderRemarkCompany;
    
    /**
     * 订单免单标志
     */
    private Integer orderFreeFlag;
    
    /**
     * 商品定金预售信息
     */
    private SoPresellDTO soPresellDTO;
    
    /**
     * 用户收货地址
     */
    private AddressDTO addressDTO;

    // 提交订单的参数
    private String promotionIds;
    
    /**
     * 预计送货时间
     */
    private String estimatedTimeOfArrival;
    
    /**
     * 仓储处理通道
     */
    private String wmsChannel;

    /**
     * 是否在售单中拆单
     */
    private Integer isSplitByWarehouse;

    /**
     * 订单商品关联表
     */
    private List<OrderItemRelationInputDTO> orderItemRelationInputDTOList;
    /**
     * A String identifier separate from id and orderCode, stored as given.
     */
    private String guid;

    /**
     * 会员折扣.
     */
    private BigDecimal orderVipDiscount;

    /**
     * 会员折扣比例.
     */
    private BigDecimal orderVipDiscountRate;

    /**
     * 订单参加的促销活动ID.
     */
    private  Long orderActivityId;

    /**
     * 订单参加的促销规则类型 1:团购 2：积分兑换商品 3:拼团 4：砍价 5：组合商品 6：j加价购 7:满赠商品 8：c次卡 9：预售.
     */
    private Integer orderActivityType;


    /**
     * 历史数据标识  1历史数据 0非历史数据
     */
    private Integer historyFlag;

    /**
     * 神策设备ID
     */
    private String cpsUid;
    
    /**
     * 发票信息
     */
    private SoInvoiceDTO soInvoiceInputDTO;
    
    /**
     * 多发票信息
     */
    private List<SoInvoiceDTO> soInvoiceInputDTOList;

    /**
     *  订单使用优币支付
     */
    private BigDecimal orderPaidByUcard;

    /**
     * Declared as HashMap rather than Map, so the setter accepts only HashMap instances. It starts
     * empty, and getSerialCodeMap returns this same map, so a put through the getter changes the
     * order directly.
     */
    private HashMap<Integer, String> serialCodeMap = new HashMap<Integer, String>();
    
    /** 订单币种 */
	private String orderCurrency;
	
	/** 商家币种 */
	private String merchantCurrency;
	
	/** 商家外汇比列 */
	private BigDecimal merchantCurrencyRate;
	
	/** 商家应收金额 */
	private BigDecimal merchantAmount;
	
	/** 发货国家与收货国家相同,即国内订单 */
	private Boolean deliveryAndReceiveCountryIsChina;

	/**
	 * 分销人店铺id
	 */
    private String distributorShopId;

    /**
     * distributorShopId and distributorShopName are Strings, while distributorId is a Long. A shop
     * id therefore cannot be copied into distributorId without parsing.
     */
    private String distributorShopName;

    /**
     * A String id, unlike the Long ids used for merchant, warehouse and supplier.
     */
    private String deliveryCompanyId;

	/**
	 * 创单人id
	 */
    private Long createUserId;

	/**
	 * Creator name kept next to createUserId and createOrderPhone. None is filled from the others.
	 */
	private String createUserName;

    /**
     *  订单使用优币数
     */
    private BigDecimal orderUsedYidou;

    /**
     *  优币使用的钱
     */
    private BigDecimal yidouUsedMoney;

    /**
     * Supplier id is held apart from merchantId and parentMerchantId, and the class doesn't relate
     * them.
     */
    private Long supplierId;

    /**
     *  返利余额使用的获得的积分
     */
    private Integer rebatePoints;

    /**
     *  总佣金
     */
    private BigDecimal rebateBrokerageAmount;

    /**
     * 返利活动发起券的用户id
     */
    private Long rebateUserId;

    /**
     * 规则ID
     */
    private Long ruleId;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名名称
     */
    private String storeName;

    /**
     * 门店收银创单的手机号
     */

    private String createOrderPhone;

    /**
     * 创单时间
     **/
    private Date createTime;

    /**
     * 渠道编码
     **/
    private String channelCode;

    /**
     * 接单时间
     */
    private Long acceptTime;

    /**
     * 拣货时间
     */
    private Long pickingTime;

    /**
     * 配送时间
     */
    private Long distributionTime;

    /**
     * 取消时间
     */
    private Long cancelTime;


    /**
     * 父商家的id
     */
    private Long parentMerchantId;

    /**
     * 父商家名称
     */
    private String parentMerchantName;

    /**
     * 经度
     */
    private BigDecimal longitude;

    /**
     * 纬度
     */
    private BigDecimal latitude;

    /**
     *订单类型的编码
     */
    private String orderTypeProcessCode;

    /**
     * 附件信息
     */
    private List<SoAttachmentDTO> soAttachmentDTOList;

    /**
     * 预计送达时间
     */
    private Date expectDeliverDate;

    /**
     * 订单商品
     */
    private List<OrderItem> orderItemList;

    /**
     * 原始订单商品 目前主要给线下使用
     */
    private List<OrderItem> originalOrderItemList;

    /**
     * Each child is itself a UserOrder with its own childOrderList, so the structure can nest to
     * any depth. A recursive walk over it would loop forever if an order appeared among its own
     * descendants.
     */
    private List<UserOrder> childOrderList;


    /**
     * 仓库类型（0自营，1物理）
     */
    private Integer warehouseType;

    /**
     * 返利余额使用的历史数据
     */
    private List<SoRebateDTO> rebateDTOList;

    /**
     * 下单推荐码
     */
    private String referralCode;

    /**
     * 收银员ID
     */
    private String cashier;

    /**
     * 礼品卡编码
     */

    private String giftCardCode;

    /**
     * 推广员信息（uic推广大使）
     */
    private Long salesmanId;
    /**
     * The salesman name is kept next to salesmanId. Neither is looked up from the other.
     */
    private String salesmanName;

    /**
     *门店扩展字段（自定义扩展字段 拓展）
     */
    private String extField1;

    /**
     * extField1 to extField5 are five free String slots with no fixed meaning in this class. Any
     * two callers must agree on which slot holds what.
     */
    private String extField2;

    private String extField3;

    private String extField4;

    private String extField5;

    /**
     * 预约送达时间,oms用
     */
    private String serviceDateTime;
    /**
     * 订单推送取单渠道,oms用
     */
    private String pushSource;
    /**
     * 自提地址,oms用
     */
    private String pickAddress;
    /**
     * 自提人号码,oms用
     */
    private String pickMobile;
    /**
     * 自提人名称,oms用
     */
    private String pickName;
    /**
     * 收货人经度,oms用
     */
    private String storeLongitude;
    /**
     * 收货人纬度,oms用
     */
    private String storeLatitude;
    /**
     * 自提人名称,android自提柜系统用
     */
    private String selfPickerName;
    /**
     * 自提人手机号码,android自提柜系统用
     */
    private String selfPickerMobile;

    /**
     * 商家分摊比例
     */
    private BigDecimal sellerShareProportion;

    /**
     * 平台分摊比例
     */
    private BigDecimal platformShareProportion;

    /**
     * 平台承担金额
     */
    private BigDecimal platformShareAmount;

    /**
     * 订单营销手续费 = 平台营销成本 + 商家营销成本
     */
    private BigDecimal mktCost;

    /**
     * 订单营销手续费平台营销成本
     */
    private BigDecimal mktCostPlatform;

    /**
     * 订单营销手续费商家营销成本
     */
    private BigDecimal mktCostSeller;

    /**
     * 商家优惠运费金额
     */
    private BigDecimal sellerFreightReducedAmount;

    /**
     * 平台优惠运费金额
     */
    private BigDecimal platformFreightReducedAmount;

    /**
     * 平台优惠商品金额
     */
    private BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;

    /**
     * 第三方平台优惠运费
     */
    private BigDecimal thirdFreightReducedAmount = BigDecimal.ZERO;

    /**
     * 保险理赔金额说明
     */
    private String insuranceReimbursementDesc;

    /**
     * 平台优惠商品说明
     */
    private String platformGoodsReducedDesc;


    /**
     * Seller and platform freight reductions are kept apart from thirdFreightReducedAmount. No
     * total freight reduction is computed here, so a caller needing one sums all three and must
     * guard against nulls in the first two.
     */
    public BigDecimal getSellerFreightReducedAmount() {
        return sellerFreightReducedAmount;
    }

    public void setSellerFreightReducedAmount(BigDecimal sellerFreightReducedAmount) {
        this.sellerFreightReducedAmount = sellerFreightReducedAmount;
    }

    public BigDecimal getPlatformFreightReducedAmount() {
        return platformFreightReducedAmount;
    }

    public void setPlatformFreightReducedAmount(BigDecimal platformFreightReducedAmount) {
        this.platformFreightReducedAmount = platformFreightReducedAmount;
    }

    /**
     * mktCost is not computed from mktCostPlatform and mktCostSeller. Setting platform 3.00 and
     * seller 2.00 leaves mktCost unchanged until a caller sets it to 5.00.
     */
    public BigDecimal getMktCost() {
        return mktCost;
    }

    public void setMktCost(BigDecimal mktCost) {
        this.mktCost = mktCost;
    }

    /**
     * The platform part of the marketing cost. Writing it does not update mktCost.
     */
    public BigDecimal getMktCostPlatform() {
        return mktCostPlatform;
    }

    public void setMktCostPlatform(BigDecimal mktCostPlatform) {
        this.mktCostPlatform = mktCostPlatform;
    }

    /**
     * The seller part of the marketing cost. Writing it does not update mktCost either.
     */
    public BigDecimal getMktCostSeller() {
        return mktCostSeller;
    }

    public void setMktCostSeller(BigDecimal mktCostSeller) {
        this.mktCostSeller = mktCostSeller;
    }

    /**
     * The platform-borne amount is stored as given. It is not derived from platformShareProportion
     * or any order amount.
     */
    public BigDecimal getPlatformShareAmount() {
        return platformShareAmount;
    }

    public void setPlatformShareAmount(BigDecimal platformShareAmount) {
        this.platformShareAmount = platformShareAmount;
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

    /**
     * The seller and platform proportions are not checked to sum to one. Values such as 0.6 and
     * 0.5 are both accepted, and either can be null.
     */
    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public void setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    /**
     * The self-picker name and mobile are separate from pickName and pickMobile. Filling one pair
     * leaves the other null.
     */
    public String getSelfPickerName() {
        return selfPickerName;
    }

    public void setSelfPickerName(String selfPickerName) {
        this.selfPickerName = selfPickerName;
    }

    public String getSelfPickerMobile() {
        return selfPickerMobile;
    }

    public void setSelfPickerMobile(String selfPickerMobile) {
        this.selfPickerMobile = selfPickerMobile;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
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

    /**
     * The store coordinates are Strings, while longitude and latitude are BigDecimal. Copying
     * between them needs parsing, and a malformed String makes the BigDecimal constructor throw
     * NumberFormatException.
     */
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

    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public Date getExpectDeliverDate() {
        return expectDeliverDate;
    }

    public void setExpectDeliverDate(Date expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
    }

    public String getOrderTypeProcessCode() {
        return orderTypeProcessCode;
    }

    public void setOrderTypeProcessCode(String orderTypeProcessCode) {
        this.orderTypeProcessCode = orderTypeProcessCode;
    }

    /**
     * Returns the live map, not a copy. A new order gets the empty HashMap created at
     * construction, so a put works without a null check unless a caller has replaced the map.
     */
    public HashMap<Integer, String> getSerialCodeMap() {
        return serialCodeMap;
    }

    /**
     * Replaces the map reference. Passing null discards the empty default, and getSerialCodeMap
     * then returns null.
     */
    public void setSerialCodeMap(HashMap<Integer, String> serialCodeMap) {
        this.serialCodeMap = serialCodeMap;
    }

    public BigDecimal getOrderPaidByUcard() {
        return orderPaidByUcard;
    }

    public void setOrderPaidByUcard(BigDecimal orderPaidByUcard) {
        this.orderPaidByUcard = orderPaidByUcard;
    }

    public String getCpsUid() {
        return cpsUid;
    }

    public void setCpsUid(String cpsUid) {
        this.cpsUid = cpsUid;
    }

    public Integer getHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(Integer historyFlag) {
        this.historyFlag = historyFlag;
    }

    public BigDecimal getOrderVipDiscount() {
        return orderVipDiscount;
    }

    public void setOrderVipDiscount(BigDecimal orderVipDiscount) {
        this.orderVipDiscount = orderVipDiscount;
    }

    public BigDecimal getOrderVipDiscountRate() {
        return orderVipDiscountRate;
    }

    public void setOrderVipDiscountRate(BigDecimal orderVipDiscountRate) {
        this.orderVipDiscountRate = orderVipDiscountRate;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getIsSplitByWarehouse() {
        return isSplitByWarehouse;
    }

    public void setIsSplitByWarehouse(Integer isSplitByWarehouse) {
        this.isSplitByWarehouse = isSplitByWarehouse;
    }

    public String getWmsChannel() {
        return wmsChannel;
    }

    public void setWmsChannel(String wmsChannel) {
        this.wmsChannel = wmsChannel;
    }

    public String getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(String estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public String getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
    }

    public AddressDTO getAddressDTO() {
        return addressDTO;
    }

    public void setAddressDTO(AddressDTO addressDTO) {
        this.addressDTO = addressDTO;
    }

    public SoPresellDTO getSoPresellDTO() {
        return soPresellDTO;
    }

    public void setSoPresellDTO(SoPresellDTO soPresellDTO) {
        this.soPresellDTO = soPresellDTO;
    }

    public Integer getAftersalesFlag() {
        return aftersalesFlag;
    }

    public void setAftersalesFlag(Integer aftersalesFlag) {
        this.aftersalesFlag = aftersalesFlag;
    }

    public Long getUsedRuleId() {
        return usedRuleId;
    }

    public void setUsedRuleId(Long usedRuleId) {
        this.usedRuleId = usedRuleId;
    }

    public Long getGiveRuleId() {
        return giveRuleId;
    }

    public void setGiveRuleId(Long giveRuleId) {
        this.giveRuleId = giveRuleId;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public BigDecimal getPointsUsedMoney() {
        return pointsUsedMoney;
    }

    public void setPointsUsedMoney(BigDecimal pointsUsedMoney) {
        this.pointsUsedMoney = pointsUsedMoney;
    }

    /**
     * Reads the capitalised Deadline field, not freezeDeadline.
     */
    public Date getDeadline() {
        return Deadline;

    }

    /**
     * The field is named Deadline with a capital D, so the lowercase parameter does not shadow it
     * and the assignment needs no this prefix. freezeDeadline is left unchanged.
     */
    public void setDeadline(Date deadline) {
        Deadline = deadline;
    }

    public Date getFreezeDeadline() {
        return freezeDeadline;
    }

    public void setFreezeDeadline(Date freezeDeadline) {
        this.freezeDeadline = freezeDeadline;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * @return the modeId
     */
    public Long getModeId() {
        return modeId;
    }
    
    /**
     * Source code is a String kept apart from orderSource and sysSource.
     */
    public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	/**
     * @param modeId the modeId to set
     */
    public void setModeId(Long modeId) {
        this.modeId = modeId;
    }
    
    public Integer getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    /**
     * One of three cross-border tax amounts, each read and written alone. None of them flows into
     * taxAmount.
     */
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

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public Integer getOrderPaymentFlag() {
        return orderPaymentFlag;
    }

    public void setOrderPaymentFlag(Integer orderPaymentFlag) {
        this.orderPaymentFlag = orderPaymentFlag;
    }

    public String getOrderPaymentTwoType() {
        return orderPaymentTwoType;
    }

    public void setOrderPaymentTwoType(String orderPaymentTwoType) {
        this.orderPaymentTwoType = orderPaymentTwoType;
    }

    /**
     * A snapshot set by callers before a change. setOrderAmount copies nothing here, so changing
     * the amount from 100 to 80 leaves this value at whatever was set before.
     */
    public BigDecimal getOrderBeforeAmount() {
        return orderBeforeAmount;
    }

    public void setOrderBeforeAmount(BigDecimal orderBeforeAmount) {
        this.orderBeforeAmount = orderBeforeAmount;
    }

    /**
     * The same snapshot rule applies to the fee. Changing orderDeliveryFee does not record the old
     * fee here.
     */
    public BigDecimal getOrderBeforeDeliveryFee() {
        return orderBeforeDeliveryFee;
    }

    public void setOrderBeforeDeliveryFee(BigDecimal orderBeforeDeliveryFee) {
        this.orderBeforeDeliveryFee = orderBeforeDeliveryFee;
    }

    /**
     * The change lock time is a mutable Date held by reference, and nothing clears it when
     * orderChangeStatus changes.
     */
    public Date getOrderChangeDate() {
        return orderChangeDate;
    }

    public void setOrderChangeDate(Date orderChangeDate) {
        this.orderChangeDate = orderChangeDate;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
    }

    public Date getOrderAuditDate() {
        return orderAuditDate;
    }

    public void setOrderAuditDate(Date orderAuditDate) {
        this.orderAuditDate = orderAuditDate;
    }

    public Integer getExpectReceiveType() {
        return expectReceiveType;
    }

    public void setExpectReceiveType(Integer expectReceiveType) {
        this.expectReceiveType = expectReceiveType;
    }

    public String getDeliverCode() {
        return deliverCode;
    }

    public void setDeliverCode(String deliverCode) {
        this.deliverCode = deliverCode;
    }

    public Integer getOrderChangeStatus() {
        return orderChangeStatus;
    }

    public void setOrderChangeStatus(Integer orderChangeStatus) {
        this.orderChangeStatus = orderChangeStatus;
    }

    /**
     * Returns the wrapper, which may be null. Assigning it to a long unboxes it and throws
     * NullPointerException when it is null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Returns the stored total, which may be null for an order that has not been priced yet.
     */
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

    /**
     * Returns BigDecimal.ZERO for an order built with new until it is set. After
     * setActualPayAmount(null) it returns null, so callers adding to it must handle both cases.
     */
    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    /**
     * When an order is read back through Java serialization, field initializers don't run. The
     * zero default therefore holds only for objects built with new, and a stream that lacks this
     * field yields null.
     */
    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Any Integer is accepted, so a status set here is not checked against payment or delivery
     * state.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public BigDecimal getOrderPaymentConfirmAmount() {
        return orderPaymentConfirmAmount;
    }

    public void setOrderPaymentConfirmAmount(BigDecimal orderPaymentConfirmAmount) {
        this.orderPaymentConfirmAmount = orderPaymentConfirmAmount;
    }

    public Date getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
        this.orderPaymentConfirmDate = orderPaymentConfirmDate;
    }

    public Integer getOrderPaymentConfirmType() {
        return orderPaymentConfirmType;
    }

    public void setOrderPaymentConfirmType(Integer orderPaymentConfirmType) {
        this.orderPaymentConfirmType = orderPaymentConfirmType;
    }

    public Integer getManualType() {
		return manualType;
	}

	public void setManualType(Integer manualType) {
		this.manualType = manualType;
	}

	public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public void setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
    }

    public Integer getOrderDeliveryFeeInsuranceType() {
        return orderDeliveryFeeInsuranceType;
    }

    public void setOrderDeliveryFeeInsuranceType(Integer orderDeliveryFeeInsuranceType) {
        this.orderDeliveryFeeInsuranceType = orderDeliveryFeeInsuranceType;
    }

    public BigDecimal getOrderDeliveryFeeInsuranceAmount() {
        return orderDeliveryFeeInsuranceAmount;
    }

    public void setOrderDeliveryFeeInsuranceAmount(BigDecimal orderDeliveryFeeInsuranceAmount) {
        this.orderDeliveryFeeInsuranceAmount = orderDeliveryFeeInsuranceAmount;
    }

    /**
     * A plain read of the account-paid amount, which may be null.
     */
    public BigDecimal getOrderPaidByAccount() {
        return orderPaidByAccount;
    }

    public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
        this.orderPaidByAccount = orderPaidByAccount;
    }

    /**
     * A plain read of the coupon-paid amount. It is not recomputed from orderCouponList.
     */
    public BigDecimal getOrderPaidByCoupon() {
        return orderPaidByCoupon;
    }

    public void setOrderPaidByCoupon(BigDecimal orderPaidByCoupon) {
        this.orderPaidByCoupon = orderPaidByCoupon;
    }

    public BigDecimal getOrderPaidByGiftCard() {
        return orderPaidByGiftCard;
    }

    public void setOrderPaidByGiftCard(BigDecimal orderPaidByGiftCard) {
        this.orderPaidByGiftCard = orderPaidByGiftCard;
    }

    public BigDecimal getOrderPaidByCard() {
        return orderPaidByCard;
    }

    public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
        this.orderPaidByCard = orderPaidByCard;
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

    public BigDecimal getOrderGivePoints() {
        return orderGivePoints;
    }

    public void setOrderGivePoints(BigDecimal orderGivePoints) {
        this.orderGivePoints = orderGivePoints;
    }

    public BigDecimal getOrderDeliveryFeeAccounting() {
        return orderDeliveryFeeAccounting;
    }

    public void setOrderDeliveryFeeAccounting(BigDecimal orderDeliveryFeeAccounting) {
        this.orderDeliveryFeeAccounting = orderDeliveryFeeAccounting;
    }

    public Integer getOrderCancelReasonId() {
        return orderCancelReasonId;
    }

    public void setOrderCancelReasonId(Integer orderCancelReasonId) {
        this.orderCancelReasonId = orderCancelReasonId;
    }

    public Date getOrderCancelDate() {
        return orderCancelDate;
    }

    public void setOrderCancelDate(Date orderCancelDate) {
        this.orderCancelDate = orderCancelDate;
    }

    public Integer getOrderNeedCs() {
        return orderNeedCs;
    }

    public void setOrderNeedCs(Integer orderNeedCs) {
        this.orderNeedCs = orderNeedCs;
    }

    public String getOrderCsCancelReason() {
        return orderCsCancelReason;
    }

    public void setOrderCsCancelReason(String orderCsCancelReason) {
        this.orderCsCancelReason = orderCsCancelReason;
    }

    public Integer getOrderCanceOperateType() {
        return orderCanceOperateType;
    }

    public void setOrderCanceOperateType(Integer orderCanceOperateType) {
        this.orderCanceOperateType = orderCanceOperateType;
    }

    public String getOrderCanceOperateId() {
        return orderCanceOperateId;
    }

    public void setOrderCanceOperateId(String orderCanceOperateId) {
        this.orderCanceOperateId = orderCanceOperateId;
    }

    public Integer getOrderDataExchangeFlag() {
        return orderDataExchangeFlag;
    }

    public void setOrderDataExchangeFlag(Integer orderDataExchangeFlag) {
        this.orderDataExchangeFlag = orderDataExchangeFlag;
    }

    public String getOrderDeliveryServiceType() {
        return orderDeliveryServiceType;
    }

    public void setOrderDeliveryServiceType(String orderDeliveryServiceType) {
        this.orderDeliveryServiceType = orderDeliveryServiceType;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public void setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public Date getExpectReceiveDateStart() {
        return expectReceiveDateStart;
    }

    public void setExpectReceiveDateStart(Date expectReceiveDateStart) {
        this.expectReceiveDateStart = expectReceiveDateStart;
    }

    public Date getExpectReceiveDateEnd() {
        return expectReceiveDateEnd;
    }

    public void setExpectReceiveDateEnd(Date expectReceiveDateEnd) {
        this.expectReceiveDateEnd = expectReceiveDateEnd;
    }

    public Integer getExpectReceiveTimeStart() {
        return expectReceiveTimeStart;
    }

    public void setExpectReceiveTimeStart(Integer expectReceiveTimeStart) {
        this.expectReceiveTimeStart = expectReceiveTimeStart;
    }

    public Integer getExpectReceiveTimeEnd() {
        return expectReceiveTimeEnd;
    }

    public void setExpectReceiveTimeEnd(Integer expectReceiveTimeEnd) {
        this.expectReceiveTimeEnd = expectReceiveTimeEnd;
    }

    public String getOrderRemarkUser() {
        return orderRemarkUser;
    }

    public void setOrderRemarkUser(String orderRemarkUser) {
        this.orderRemarkUser = orderRemarkUser;
    }

    public String getOrderRemarkMerchant2user() {
        return orderRemarkMerchant2user;
    }

    public void setOrderRemarkMerchant2user(String orderRemarkMerchant2user) {
        this.orderRemarkMerchant2user = orderRemarkMerchant2user;
    }

    public String getOrderRemarkMerchant() {
        return orderRemarkMerchant;
    }

    public void setOrderRemarkMerchant(String orderRemarkMerchant) {
        this.orderRemarkMerchant = orderRemarkMerchant;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public Integer getOrderBusinessType() {
        return orderBusinessType;
    }

    public void setOrderBusinessType(Integer orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public Integer getOrderPromotionType() {
        return orderPromotionType;
    }

    public void setOrderPromotionType(Integer orderPromotionType) {
        this.orderPromotionType = orderPromotionType;
    }

    public Integer getOrderSpreadType() {
        return orderSpreadType;
    }

    public void setOrderSpreadType(Integer orderSpreadType) {
        this.orderSpreadType = orderSpreadType;
    }

    public Date getOrderLogisticsTime() {
        return orderLogisticsTime;
    }

    public void setOrderLogisticsTime(Date orderLogisticsTime) {
        this.orderLogisticsTime = orderLogisticsTime;
    }

    public Date getOrderReceiveDate() {
        return orderReceiveDate;
    }

    public void setOrderReceiveDate(Date orderReceiveDate) {
        this.orderReceiveDate = orderReceiveDate;
    }

    public Integer getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setOrderInvoiceType(Integer orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    public Integer getVirtualStockStatus() {
        return virtualStockStatus;
    }

    public void setVirtualStockStatus(Integer virtualStockStatus) {
        this.virtualStockStatus = virtualStockStatus;
    }

    public BigDecimal getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(BigDecimal orderWeight) {
        this.orderWeight = orderWeight;
    }

    public Integer getIsFragileOrLiquid() {
        return isFragileOrLiquid;
    }

    public void setIsFragileOrLiquid(Integer isFragileOrLiquid) {
        this.isFragileOrLiquid = isFragileOrLiquid;
    }

    public Integer getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public void setOrderDeleteStatus(Integer orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
    }

    public Integer getPaidOnlineThreshold() {
        return paidOnlineThreshold;
    }

    public void setPaidOnlineThreshold(Integer paidOnlineThreshold) {
        this.paidOnlineThreshold = paidOnlineThreshold;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getOrderReturnFlag() {
        return orderReturnFlag;
    }

    public void setOrderReturnFlag(Integer orderReturnFlag) {
        this.orderReturnFlag = orderReturnFlag;
    }

    /**
     * Returns the live list or null. Adding items through it changes this order but does not
     * update productAmount or orderWeight.
     */
    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * Kept separate from orderItemList. Setting one does not copy into the other, so both can
     * point to the same list if a caller passes the same reference.
     */
    public List<OrderItem> getOriginalOrderItemList() {
        return originalOrderItemList;
    }

    public void setOriginalOrderItemList(List<OrderItem> originalOrderItemList) {
        this.originalOrderItemList = originalOrderItemList;
    }

    /**
     * Returns the live child list, which is null until set.
     */
    public List<UserOrder> getChildOrderList() {
        return childOrderList;
    }

    /**
     * Stores the list as given. The children's parentOrderCode is not filled from this order's
     * orderCode, and isLeaf is not updated.
     */
    public void setChildOrderList(List<UserOrder> childOrderList) {
        this.childOrderList = childOrderList;
    }

    public List<OrderCoupon> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<OrderCoupon> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    public String getMerchantFullPath() {
        return merchantFullPath;
    }

    public void setMerchantFullPath(String merchantFullPath) {
        this.merchantFullPath = merchantFullPath;
    }

    public Integer getOrderPromotionStatus() {
		return orderPromotionStatus;
	}

	public void setOrderPromotionStatus(Integer orderPromotionStatus) {
		this.orderPromotionStatus = orderPromotionStatus;
	}

	public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * The property name is singular but it holds a list. It starts as an empty ArrayList from
     * Guava's Lists.newArrayList, so callers can add results without a null check.
     */
    public List<MerchantProductFreightCalcResultDTO> getMerchantProductFreightCalcResultDTO() {
        return merchantProductFreightCalcResultDTO;
    }

    /**
     * Replaces the list reference. Passing null drops the empty default, and the getter then
     * returns null.
     */
    public void setMerchantProductFreightCalcResultDTO(List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTO) {
        this.merchantProductFreightCalcResultDTO = merchantProductFreightCalcResultDTO;
    }

    /**
     * The merchant freight template id is held apart from warehouseFreightTemplateId. Setting one
     * leaves the other as it was.
     */
    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getMerchantLevel() {
        return merchantLevel;
    }

    public void setMerchantLevel(Integer merchantLevel) {
        this.merchantLevel = merchantLevel;
    }

    public String getOrderRemarkCompany() {
        return orderRemarkCompany;
    }

    public void setOrderRemarkCompany(String orderRemarkCompany) {
        this.orderRemarkCompany = orderRemarkCompany;
    }

    public Integer getOrderFreeFlag() {
        return orderFreeFlag;
    }

    public void setOrderFreeFlag(Integer orderFreeFlag) {
        this.orderFreeFlag = orderFreeFlag;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public List<OrderItemRelationInputDTO> getOrderItemRelationInputDTOList() {
        return orderItemRelationInputDTOList;
    }

    public void setOrderItemRelationInputDTOList(List<OrderItemRelationInputDTO> orderItemRelationInputDTOList) {
        this.orderItemRelationInputDTOList = orderItemRelationInputDTOList;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * The warehouse freight template id is set independently of warehouseId.
     */
    public Long getWarehouseFreightTemplateId() {
        return warehouseFreightTemplateId;
    }

    public void setWarehouseFreightTemplateId(Long warehouseFreightTemplateId) {
        this.warehouseFreightTemplateId = warehouseFreightTemplateId;
    }

	/**
	 * The single invoice and soInvoiceInputDTOList are independent. Setting the list does not set
	 * this field, and setting this field does not touch the list.
	 */
	public SoInvoiceDTO getSoInvoiceInputDTO() {
		return soInvoiceInputDTO;
	}

	public void setSoInvoiceInputDTO(SoInvoiceDTO soInvoiceInputDTO) {
		this.soInvoiceInputDTO = soInvoiceInputDTO;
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
	
	public String getOrderCurrency() {
		return orderCurrency;
	}
	public void setOrderCurrency(String orderCurrency) {
		this.orderCurrency = orderCurrency;
	}
	public String getMerchantCurrency() {
		return merchantCurrency;
	}
	public void setMerchantCurrency(String merchantCurrency) {
		this.merchantCurrency = merchantCurrency;
	}
	/**
	 * The rate is stored but never applied here. merchantAmount is not derived from it.
	 */
	public BigDecimal getMerchantCurrencyRate() {
		return merchantCurrencyRate;
	}
	public void setMerchantCurrencyRate(BigDecimal merchantCurrencyRate) {
		this.merchantCurrencyRate = merchantCurrencyRate;
	}
	/**
	 * Not computed from orderAmount and merchantCurrencyRate. With amount 100 and rate 7,
	 * merchantAmount stays as set rather than becoming 700.
	 */
	public BigDecimal getMerchantAmount() {
		return merchantAmount;
	}
	public void setMerchantAmount(BigDecimal merchantAmount) {
		this.merchantAmount = merchantAmount;
	}

	/**
	 * Returns a Boolean wrapper with three states. Using it directly in an if unboxes it and
	 * throws NullPointerException when it was never set.
	 */
	public Boolean getDeliveryAndReceiveCountryIsChina() {
		return deliveryAndReceiveCountryIsChina;
	}

	public void setDeliveryAndReceiveCountryIsChina(Boolean deliveryAndReceiveCountryIsChina) {
		this.deliveryAndReceiveCountryIsChina = deliveryAndReceiveCountryIsChina;
	}

	public String getDistributorShopId() {
		return distributorShopId;
	}

	public void setDistributorShopId(String distributorShopId) {
		this.distributorShopId = distributorShopId;
	}

	public String getDistributorShopName() {
		return distributorShopName;
	}

	public void setDistributorShopName(String distributorShopName) {
		this.distributorShopName = distributorShopName;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getDeliveryCompanyId() {
		return deliveryCompanyId;
	}

	public void setDeliveryCompanyId(String deliveryCompanyId) {
		this.deliveryCompanyId = deliveryCompanyId;
	}

	public BigDecimal getOrderReferralAmount() {
		return orderReferralAmount;
	}

	public void setOrderReferralAmount(BigDecimal orderReferralAmount) {
		this.orderReferralAmount = orderReferralAmount;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public BigDecimal getRebateBrokerageAmount() {
		return rebateBrokerageAmount;
	}

	public void setRebateBrokerageAmount(BigDecimal rebateBrokerageAmount) {
		this.rebateBrokerageAmount = rebateBrokerageAmount;
	}

	public Long getRebateUserId() {
		return rebateUserId;
	}

	public void setRebateUserId(Long rebateUserId) {
		this.rebateUserId = rebateUserId;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * Rebate points are an Integer, while orderGivePoints and orderUsedPoints are BigDecimal.
	 */
	public Integer getRebatePoints() {
		return rebatePoints;
	}

	public void setRebatePoints(Integer rebatePoints) {
		this.rebatePoints = rebatePoints;
	}

	/**
	 * The amount of Yidou used is held apart from yidouUsedMoney. Both must be set for the pair to
	 * match, as with points and pointsUsedMoney.
	 */
	public BigDecimal getOrderUsedYidou() {
		return orderUsedYidou;
	}

	public void setOrderUsedYidou(BigDecimal orderUsedYidou) {
		this.orderUsedYidou = orderUsedYidou;
	}

	public BigDecimal getYidouUsedMoney() {
		return yidouUsedMoney;
	}

	public void setYidouUsedMoney(BigDecimal yidouUsedMoney) {
		this.yidouUsedMoney = yidouUsedMoney;
	}

	/**
	 * Returns the live invoice list or null. It is independent of soInvoiceInputDTO.
	 */
	public List<SoInvoiceDTO> getSoInvoiceInputDTOList() {
		return soInvoiceInputDTOList;
	}

	public void setSoInvoiceInputDTOList(List<SoInvoiceDTO> soInvoiceInputDTOList) {
		this.soInvoiceInputDTOList = soInvoiceInputDTOList;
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

    public BigDecimal getOrderPaidByOffline() {
        return orderPaidByOffline;
    }

    public void setOrderPaidByOffline(BigDecimal orderPaidByOffline) {
        this.orderPaidByOffline = orderPaidByOffline;
    }

    public String getCreateOrderPhone() {
        return createOrderPhone;
    }

    public void setCreateOrderPhone(String createOrderPhone) {
        this.createOrderPhone = createOrderPhone;
    }


    /**
     * createTime is a Date, while acceptTime, pickingTime, distributionTime and cancelTime are
     * Long values. Comparing them needs a conversion such as getTime, and the meaning of the Long
     * values is set by the callers.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * A Long wrapper that may be null. Subtracting two of these timestamps unboxes both and throws
     * NullPointerException if either is unset.
     */
    public Long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Long getPickingTime() {
        return pickingTime;

    }

    public void setPickingTime(Long pickingTime) {
        this.pickingTime = pickingTime;
    }

    public Long getDistributionTime() {
        return distributionTime;
    }

    public void setDistributionTime(Long distributionTime) {
        this.distributionTime = distributionTime;
    }

    public Long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Long getParentMerchantId() {
        return parentMerchantId;
    }

    public void setParentMerchantId(Long parentMerchantId) {
        this.parentMerchantId = parentMerchantId;
    }

    public String getParentMerchantName() {
        return parentMerchantName;
    }

    public void setParentMerchantName(String parentMerchantName) {
        this.parentMerchantName = parentMerchantName;
    }

    /**
     * BigDecimal coordinates kept apart from the String storeLongitude and storeLatitude. They are
     * not used to compute distance here.
     */
    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public List<SoAttachmentDTO> getSoAttachmentDTOList() {
        return soAttachmentDTOList;
    }

    public void setSoAttachmentDTOList(List<SoAttachmentDTO> soAttachmentDTOList) {
        this.soAttachmentDTOList = soAttachmentDTOList;
    }


    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Returns the live rebate history list or null. It is not tied to orderPaidByRebate.
     */
    public List<SoRebateDTO> getRebateDTOList() {
        return rebateDTOList;
    }

    public void setRebateDTOList(List<SoRebateDTO> rebateDTOList) {
        this.rebateDTOList = rebateDTOList;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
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

    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    /**
     * Returns BigDecimal.ZERO on a new order, so it can be added to without a null check until a
     * caller sets null.
     */
    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
    }

    /**
     * Also starts at BigDecimal.ZERO. Together with the seller and platform freight reductions it
     * is never summed here.
     */
    public BigDecimal getThirdFreightReducedAmount() {
        return thirdFreightReducedAmount;
    }

    /**
     * Passing null replaces the zero default, after which the getter returns null.
     */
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

    /**
     * The description is stored apart from platformGoodsReducedAmount, so changing the amount
     * leaves the text as it was.
     */
    public void setPlatformGoodsReducedDesc(String platformGoodsReducedDesc) {
        this.platformGoodsReducedDesc = platformGoodsReducedDesc;
    }
}
