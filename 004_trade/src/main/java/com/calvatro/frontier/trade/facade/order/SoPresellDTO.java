/*
 * Holds one presale order record: presale settings such as prices, start and end times, type,
 * stock and coupon rule, along with order identity, payment state and two status lists. Every
 * field has a plain getter and setter that store and return the value as given, with no
 * validation, defaults or derived values, so any consistency between fields is up to the caller.
 * toString joins all fields into one string. Instances are mutable and unsynchronized, so sharing
 * one across threads needs outside coordination.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so every value stored here must itself be serializable when the object
 * is written. The scalar field types all are, but the runtime types of the two lists are whatever
 * the caller passes in.
 */
public class SoPresellDTO implements Serializable {

	/**
	 * Fixed explicitly so that a serialized form stays readable by this class until this value is
	 * changed, even after the class is recompiled.
	 */
	private static final long serialVersionUID = -4036166991285692238L;

	
	/**
	 * Boxed Long, like the other identifiers, so an unset id reads as null rather than 0.
	 */
	private Long id;
    
    /**
     * 预售id
     */
    private Long presellId;
    
    /**
     * 预售名称
     */
    private String presellName;

	/**
	 * C端订单号
	 */
	private String orderCode;


    /**
     * 父订单号
     */
    private String parentOrderCode;


    /**
     * 会员id
     */
    private Long userId;


    /**
     * 商家id
     */
    private Long merchantId;


    /**
     * 货主id/刊登方
     */
    private Long distributorId;


    /**
     * 总价
     */
    private BigDecimal presellTotalPrice;


    /**
     * 预售定金
     */
    private BigDecimal presellDownPrice;


    /**
     * 预售尾款
     */
    private BigDecimal presellOffsetPrice;


    /**
     * 预售开始时间
     */
    private Date presellStartTime;

    /**
     * 预售开始时间A
     */
    private Date presellStartTimeA;

    /**
     * 预售开始时间B
     */
    private Date presellStartTimeB;

    /**
     * 预售结束时间
     */
    private Date presellEndTime;

    /**
     * 预售结束时间A
     */
    private Date presellEndTimeA;

    /**
     * 预售结束时间B
     */
    private Date presellEndTimeB;


    /**
     * 预售类型 1定金 2订金
     */
    private Integer presellType;


    /**
     * 预售库存
     */
    private Integer presellStock;


    /**
     * 是否允许使用优惠券 0是 1否
     */
    private Integer canUseCoupon;

    /**
     * 预售状态 1下架 2上架
     */
    private Integer presellStatus;

    /**
     * 商品预计发货时间
     */
    private Date diliverTime;


    /**
     * 订单实际支付金额
     */
    private BigDecimal orderPaidByAccount;


	private Long companyId;

    /**
     * 是否帮C端返回了尾款所有优惠券：0未返,1已返
     */
    private Integer returnOffsetFlag;


    /**
     * 预售类型为订金的时候，尾款订单号
     */
    private String presellOrderCode;


    /**
     * 消息处理状态list
     */
    private List messageStatusList;
    
    /**
     * 预售每单限购数量
     */
    private Integer limitCount;

	 /**
     * 支付状态，0:未支付, 10:支付中, 20:已支付, 21:部分支付, 30:待退款, 31:已退款
     */
    private Integer orderPaymentStatus;
    
    /**
     * 订单营销类型
     */
    private Integer orderPromotionType;

	/**
	 * 尾款支付时间
	 */
	private Date offsetPaymentDate;

    /**
     * 订单状态
     */
    private List<Integer> orderStatusList;

	/**
	 * 数据是否交换过
	 */
	private Integer orderDataExchangeFlag;

	/**
	 * Kept as text, while the other status and type codes are Integer, so comparing it needs
	 * String equality, not numeric equality.
	 */
	private String orderPaymentTwoType;

	public String getOrderPaymentTwoType() {
		return orderPaymentTwoType;
	}

	/**
	 * Stores the string as given; null is accepted and printed as 'null' by toString.
	 */
	public void setOrderPaymentTwoType(String orderPaymentTwoType) {
		this.orderPaymentTwoType = orderPaymentTwoType;
	}

	public Integer getOrderDataExchangeFlag() {
		return orderDataExchangeFlag;
	}

	public void setOrderDataExchangeFlag(Integer orderDataExchangeFlag) {
		this.orderDataExchangeFlag = orderDataExchangeFlag;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it also change this DTO.
	 */
	public List<Integer> getOrderStatusList() {
		return orderStatusList;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list show up here and in toString.
	 */
	public void setOrderStatusList(List<Integer> orderStatusList) {
		this.orderStatusList = orderStatusList;
	}

	/**
	 * java.util.Date is mutable and is stored by reference, so changing the passed Date afterwards
	 * changes this field too.
	 */
	public Date getOffsetPaymentDate() {
		return offsetPaymentDate;
	}

	public void setOffsetPaymentDate(Date offsetPaymentDate) {
		this.offsetPaymentDate = offsetPaymentDate;
	}

	/**
	 * presellStartTime, presellStartTimeA and presellStartTimeB are three separate fields; no
	 * setter here copies or checks one against another.
	 */
	public Date getPresellStartTime() {
		return presellStartTime;
	}

	public void setPresellStartTime(Date presellStartTime) {
		this.presellStartTime = presellStartTime;
	}

	/**
	 * Like the start times, the end time and its A and B variants are set independently, and
	 * nothing here enforces that an end comes after its start.
	 */
	public Date getPresellEndTime() {
		return presellEndTime;
	}

	public void setPresellEndTime(Date presellEndTime) {
		this.presellEndTime = presellEndTime;
	}

	public Integer getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(Integer limitCount) {
		this.limitCount = limitCount;
	}

	public Date getPresellStartTimeA() {
        return presellStartTimeA;
    }

    public void setPresellStartTimeA(Date presellStartTimeA) {
        this.presellStartTimeA = presellStartTimeA;
    }

    public Date getPresellStartTimeB() {
        return presellStartTimeB;
    }

    public void setPresellStartTimeB(Date presellStartTimeB) {
        this.presellStartTimeB = presellStartTimeB;
    }

    public Date getPresellEndTimeA() {
        return presellEndTimeA;
    }

    public void setPresellEndTimeA(Date presellEndTimeA) {
        this.presellEndTimeA = presellEndTimeA;
    }

    public Date getPresellEndTimeB() {
        return presellEndTimeB;
    }

    public void setPresellEndTimeB(Date presellEndTimeB) {
        this.presellEndTimeB = presellEndTimeB;
    }

    public Integer getOrderPromotionType() {
		return orderPromotionType;
	}

	public void setOrderPromotionType(Integer orderPromotionType) {
		this.orderPromotionType = orderPromotionType;
	}

	public Integer getOrderPaymentStatus() {
		return orderPaymentStatus;
	}

	public void setOrderPaymentStatus(Integer orderPaymentStatus) {
		this.orderPaymentStatus = orderPaymentStatus;
	}

	/**
	 * This is a raw List, so element types are not checked: readers must cast each element, and
	 * anything non-serializable inside it breaks serialization of the DTO.
	 */
	public List getMessageStatusList() {
		return messageStatusList;
	}

	public void setMessageStatusList(List messageStatusList) {
		this.messageStatusList = messageStatusList;
	}

	/**
	 * Per the field note, 0 means the coupons were not returned and 1 means they were; the setter
	 * accepts any other Integer unchanged.
	 */
	public Integer getReturnOffsetFlag() {
        return returnOffsetFlag;
    }

    public void setReturnOffsetFlag(Integer returnOffsetFlag) {
        this.returnOffsetFlag = returnOffsetFlag;
    }

    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPresellId() {
		return presellId;
	}

	public void setPresellId(Long presellId) {
		this.presellId = presellId;
	}

	public String getPresellName() {
		return presellName;
	}

	public void setPresellName(String presellName) {
		this.presellName = presellName;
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

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getDistributorId() {
		return distributorId;
	}

	public void setDistributorId(Long distributorId) {
		this.distributorId = distributorId;
	}

	/**
	 * The total, deposit and balance amounts are stored separately; nothing here makes total equal
	 * deposit plus balance.
	 */
	public BigDecimal getPresellTotalPrice() {
		return presellTotalPrice;
	}

	public void setPresellTotalPrice(BigDecimal presellTotalPrice) {
		this.presellTotalPrice = presellTotalPrice;
	}

	/**
	 * BigDecimal keeps the caller's scale, so an amount set as 10 and one set as 10.00 differ
	 * under equals but are equal under compareTo.
	 */
	public BigDecimal getPresellDownPrice() {
		return presellDownPrice;
	}

	public void setPresellDownPrice(BigDecimal presellDownPrice) {
		this.presellDownPrice = presellDownPrice;
	}

	public BigDecimal getPresellOffsetPrice() {
		return presellOffsetPrice;
	}

	public void setPresellOffsetPrice(BigDecimal presellOffsetPrice) {
		this.presellOffsetPrice = presellOffsetPrice;
	}


	/**
	 * Per the field note, 1 and 2 are the two presale kinds; presellOrderCode only carries a value
	 * in the type 2 case.
	 */
	public Integer getPresellType() {
		return presellType;
	}

	public void setPresellType(Integer presellType) {
		this.presellType = presellType;
	}

	public Integer getPresellStock() {
		return presellStock;
	}

	public void setPresellStock(Integer presellStock) {
		this.presellStock = presellStock;
	}

	/**
	 * The meaning is reversed from a usual boolean flag: 0 allows coupons and 1 forbids them, so
	 * reading 1 as "yes" gets it backwards.
	 */
	public Integer getCanUseCoupon() {
		return canUseCoupon;
	}

	public void setCanUseCoupon(Integer canUseCoupon) {
		this.canUseCoupon = canUseCoupon;
	}

	/**
	 * Per the field note, 1 is off-shelf and 2 is on-shelf; a null value is neither.
	 */
	public Integer getPresellStatus() {
		return presellStatus;
	}

	public void setPresellStatus(Integer presellStatus) {
		this.presellStatus = presellStatus;
	}

	public Date getDiliverTime() {
		return diliverTime;
	}

	public void setDiliverTime(Date diliverTime) {
		this.diliverTime = diliverTime;
	}

	public BigDecimal getOrderPaidByAccount() {
		return orderPaidByAccount;
	}

	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
		this.orderPaidByAccount = orderPaidByAccount;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	/**
	 * Per its field note, filled only when presellType is 2, where it names the separate
	 * balance-payment order.
	 */
	public String getPresellOrderCode() {
        return presellOrderCode;
    }

    public void setPresellOrderCode(String presellOrderCode) {
        this.presellOrderCode = presellOrderCode;
    }

    /**
     * Includes every field. String fields are wrapped in single quotes, nulls print as null, Dates
     * use Date.toString in the JVM default time zone, and lists use their own toString. For
     * example, presellName "A" prints as presellName='A'.
     */
    @Override
	public String toString() {
		return "SoPresellDTO{" +
				"id=" + id +
				", presellId=" + presellId +
				", presellName='" + presellName + '\'' +
				", orderCode='" + orderCode + '\'' +
				", parentOrderCode='" + parentOrderCode + '\'' +
				", userId=" + userId +
				", merchantId=" + merchantId +
				", distributorId=" + distributorId +
				", presellTotalPrice=" + presellTotalPrice +
				", presellDownPrice=" + presellDownPrice +
				", presellOffsetPrice=" + presellOffsetPrice +
				", presellStartTime=" + presellStartTime +
                ", presellStartTimeA=" + presellStartTimeA +
                ", presellStartTimeB=" + presellStartTimeB +
                ", presellEndTime=" + presellEndTime +
                ", presellEndTimeA=" + presellEndTimeA +
                ", presellEndTimeB=" + presellEndTimeB +
                ", presellType=" + presellType +
                ", presellStock=" + presellStock +
                ", canUseCoupon=" + canUseCoupon +
				", presellStatus=" + presellStatus +
				", diliverTime=" + diliverTime +
				", orderPaidByAccount=" + orderPaidByAccount +
				", companyId=" + companyId +
				", returnOffsetFlag=" + returnOffsetFlag +
				", presellOrderCode='" + presellOrderCode + '\'' +
				", messageStatusList=" + messageStatusList +
				", limitCount=" + limitCount +
				", orderPaymentStatus=" + orderPaymentStatus +
				", orderPromotionType=" + orderPromotionType +
				", offsetPaymentDate=" + offsetPaymentDate +
				", orderStatusList=" + orderStatusList +
				", orderDataExchangeFlag=" + orderDataExchangeFlag +
				", orderPaymentTwoType='" + orderPaymentTwoType + '\'' +
				'}';
	}
}
