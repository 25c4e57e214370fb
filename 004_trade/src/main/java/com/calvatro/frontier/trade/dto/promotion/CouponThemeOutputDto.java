/*
 * Holds the full configuration of a coupon theme as it is returned to callers. This covers
 * two-language titles and descriptions and both the active window and the overall validity window.
 * It also covers discount amounts, deduction mode and the per-user, per-day, per-order, share and
 * total limits. Audience, platform, payment and channel restrictions, rule maps keyed by Integer,
 * and share and push texts complete it. Every method only reads or writes a single field. Nothing
 * checks that related fields agree, such as startTime against endTime, or effDays against the
 * validity-window dates.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every instance field except
 * freeShipping therefore starts as null.
 */
public class CouponThemeOutputDto implements Serializable {

    /**
     * Accessor for startTimeConfig, placed above the field declarations. It returns the stored
     * Date object itself, so a caller that changes that Date also changes this DTO.
     */
    public Date getStartTimeConfig() {
        return startTimeConfig;
    }

    /**
     * Keeps the caller's Date reference as given, so later edits the caller makes to that Date
     * show through here.
     */
    public void setStartTimeConfig(Date startTimeConfig) {
        this.startTimeConfig = startTimeConfig;
    }

    /**
     * A fixed serialization id. Keeping it unchanged while adding or removing fields lets older
     * serialized forms still deserialize, with any missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1057202048795481047L;

	/**
	 * 主键
	 */
	private Long id;

	/**
	 * 组别名称
	 */
	private String themeTitle;

	/**
	 * 第二语言-主题名称
	 */
	private String themeTitleLan2;

	/**
	 * 组别描述
	 */
	private String themeDesc;

	/**
	 * 第二语言-组别描述
	 */
	private String themeDescLan2;

	/**
	 * 适用平台
	 */
	private Integer applicablePlatform;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 主题类型
	 */
	private Integer themeType;

	/**
	 * 优惠券类型
	 */
	private Integer couponType;

	/**
	 * 使用人群 1: 新用户 2:老用户
	 */
	private Integer userTypeLimit;

	/**
	 * 会员类型的限制条件
	 */
	private List<String> memberTypes;

	/**
     * 会员等级(线上，线下)的限制条件
     */
    private List<String> memberLevels;

    /**
     * 支付方式的限制条件  0：现金，1：微信，2：支付宝，3：消费卡，4：POS.5：微信公众号,6:银联,7:积分抵扣
     */
    private List<Integer> paymentTypes;

	/**
	 * 使用用户
	 */
	private List<Integer> sourcePages;

	/**
	 * 部门id
	 */
	private Long departmentId;

	/**
	 * 优惠券前缀
	 */
	private String couponPrefix;

	/**
	 * 优惠券LOA
	 */
	private Integer couponLoa;

	/**
	 * 有效期计算方式
	 */
	private Integer effdateCalcMethod;

	/**
	 * 整体有效期开始时间
	 */
	private Date startTimeConfig;

	/**
	 * 整体有效期结束时间
	 */
	private Date endTimeConfig;

	/**
	 * 有效天数
	 */
	private Integer effDays;

	/**
	 * 优惠券图片地址
	 */
	private String couponPicUrl;

	/**
	 * 商家ID
	 */
	private Long companyId;

	/**
	 * 优惠券类型
	 */
	private Integer couponDiscountType;

    /**
     * 抵扣方式 1:魔石抵扣 2:商业会员卡抵扣 3:金额抵扣
     */
    private Integer couponDeductionType;

	/**
	 * 优惠金额 (优惠券面额)
	 */
	private Integer couponDiscount;

	/**
	 * 优惠券金额 (按满减来的)
	 */
	private BigDecimal couponAmount;

	/**
	 * 第二组满减
	 */
	private BigDecimal couponAmountExt;

	/**
	 * 每人限制
	 */
	private Integer individualLimit;

	/**
	 * 领取规则
	 */
	private Integer couponGiveRule;

	/**
	 * 金额区间
	 */
	private BigDecimal soAmountBound;

	/**
	 * 自动发放限制
	 */
	private Integer autoGiveLimit;

	/**
	 * 使用限制
	 */
	private BigDecimal useLimit;

	/**
	 * 订单优惠券个数限制
	 */
	private Integer orderUseLimit;

	/**
	 * 规则id 和具体释义 （min:20 excl:68182,68199）
	 */
	private HashMap<Integer, Integer> ruleLimitMap;

	/**
	 * Maps an Integer rule key to a list of Long ids. Because the field is declared as HashMap
	 * rather than Map, the setter accepts only HashMap instances, and any other Map must first be
	 * copied into one.
	 */
	private HashMap<Integer, List<Long>> ruleTypeMap;

	/**
	 * Has the same shape as ruleTypeMap but is a separate map that is set and read on its own.
	 * Nothing here stops the two maps from sharing keys or ids.
	 */
	private HashMap<Integer, List<Long>> ruleTypeMapExclude;

	/**
	 * 支付渠道
	 */
	private Integer payTypeLimit;

	/**
	 * 支付平台
	 */
	private String payPlatform;

	/**
	 * 支付配置
	 */
	private String payConfig;

	/**
	 * 总共发券数
	 */
	private Integer totalLimit;

	/**
	 * 用户范围
	 */
	private List<Integer> userScopeList;

	/**
	 * 适用平台
	 */
	private List<Integer> applicablePlatformList;


	/**
	 * 是否包邮
	 */
	private Integer freeShipping = 0;

	/**
	 * 定向创建来源id
	 */
	private Long createMerchantId;

	/**
	 * 定向创建来源名称
	 */
	private String createMerchantName;

	/**
	 * 每天限制数量
	 */
	private Integer everyDayLimit;

	/**
	 * 口令
	 */
	private String command;

	/**
	 * 分享总领数量
	 */
	private Integer shareNumLimit;

    /**
     * 领取渠道,可以有多个领取渠道
     */
	private List<String> receiveChannelCodes;

	/**
	 * 主动推送平台
	 */
	private List<Integer> pushPlatforms;

	/**
	 * 派券方式
	 */
	private String dispatchChannel;

	/**
	 * 分享标题
	 */
	private String shareTitle;

	/**
	 * 分享描述
	 */
	private String shareDesc;

	/**
	 * 分享图片地址
	 */
	private String shareImgUrl;

    /**
     * 优惠卷面值类型 1-固定面值 2-可变面值
     */
    private Integer couponFaceValueType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getThemeTitle() {
		return themeTitle;
	}

	public void setThemeTitle(String themeTitle) {
		this.themeTitle = themeTitle;
	}

	public String getThemeDesc() {
		return themeDesc;
	}

	public void setThemeDesc(String themeDesc) {
		this.themeDesc = themeDesc;
	}

	/**
	 * A single-value platform field. applicablePlatformList holds a list of platforms alongside
	 * it, set through its own setter, and the two are never synchronised. A reader has to know
	 * which of the two the producer filled.
	 */
	public Integer getApplicablePlatform() {
		return applicablePlatform;
	}

	public void setApplicablePlatform(Integer applicablePlatform) {
		this.applicablePlatform = applicablePlatform;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * No ordering against startTime is enforced, so an endTime that is earlier than startTime, or
	 * null, is stored as given.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getThemeType() {
		return themeType;
	}

	public void setThemeType(Integer themeType) {
		this.themeType = themeType;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public Integer getUserTypeLimit() {
		return userTypeLimit;
	}

	public void setUserTypeLimit(Integer userTypeLimit) {
		this.userTypeLimit = userTypeLimit;
	}

	
	public Long getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
	}

	public String getCouponPrefix() {
		return couponPrefix;
	}

	public void setCouponPrefix(String couponPrefix) {
		this.couponPrefix = couponPrefix;
	}

	public Integer getCouponLoa() {
		return couponLoa;
	}

	public void setCouponLoa(Integer couponLoa) {
		this.couponLoa = couponLoa;
	}

	/**
	 * Read together with startTimeConfig, endTimeConfig and effDays to describe validity. This
	 * class stores all four independently and does not choose between them based on this value.
	 */
	public Integer getEffdateCalcMethod() {
		return effdateCalcMethod;
	}

	public void setEffdateCalcMethod(Integer effdateCalcMethod) {
		this.effdateCalcMethod = effdateCalcMethod;
	}

	

	public Date getEndTimeConfig() {
		return endTimeConfig;
	}

	public void setEndTimeConfig(Date endTimeConfig) {
		this.endTimeConfig = endTimeConfig;
	}

	public Integer getEffDays() {
		return effDays;
	}

	public void setEffDays(Integer effDays) {
		this.effDays = effDays;
	}

	public String getCouponPicUrl() {
		return couponPicUrl;
	}

	public void setCouponPicUrl(String couponPicUrl) {
		this.couponPicUrl = couponPicUrl;
	}

	public Integer getIndividualLimit() {
		return individualLimit;
	}

	public void setIndividualLimit(Integer individualLimit) {
		this.individualLimit = individualLimit;
	}

	public Integer getCouponGiveRule() {
		return couponGiveRule;
	}

	public void setCouponGiveRule(Integer couponGiveRule) {
		this.couponGiveRule = couponGiveRule;
	}

	public BigDecimal getSoAmountBound() {
		return soAmountBound;
	}

	public void setSoAmountBound(BigDecimal soAmountBound) {
		this.soAmountBound = soAmountBound;
	}

	public Integer getAutoGiveLimit() {
		return autoGiveLimit;
	}

	public void setAutoGiveLimit(Integer autoGiveLimit) {
		this.autoGiveLimit = autoGiveLimit;
	}

	/**
	 * couponAmount and couponAmountExt are BigDecimal, while couponDiscount is an Integer. Copying
	 * a value such as 9.50 into couponDiscount therefore needs an explicit conversion, and the
	 * fractional part cannot be held there.
	 */
	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public BigDecimal getCouponAmountExt() {
		return couponAmountExt;
	}

	public void setCouponAmountExt(BigDecimal couponAmountExt) {
		this.couponAmountExt = couponAmountExt;
	}

	public BigDecimal getUseLimit() {
		return useLimit;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	/**
	 * Setter for useLimit, placed after the companyId accessors. It writes the same field that
	 * getUseLimit above reads.
	 */
	public void setUseLimit(BigDecimal useLimit) {
		this.useLimit = useLimit;
	}

	/**
	 * Returns the stored map itself rather than a copy. Callers that add entries or change the id
	 * lists are modifying this DTO's state.
	 */
	public HashMap<Integer, List<Long>> getRuleTypeMap() {
		return ruleTypeMap;
	}

	public void setRuleTypeMap(HashMap<Integer, List<Long>> ruleTypeMap) {
		this.ruleTypeMap = ruleTypeMap;
	}

	public HashMap<Integer, List<Long>> getRuleTypeMapExclude() {
		return ruleTypeMapExclude;
	}

	public void setRuleTypeMapExclude(HashMap<Integer, List<Long>> ruleTypeMapExclude) {
		this.ruleTypeMapExclude = ruleTypeMapExclude;
	}

	/**
	 * totalLimit sits alongside individualLimit, everyDayLimit, shareNumLimit and orderUseLimit.
	 * These are kept as separate Integers, and this class never relates them; for example, a total
	 * below the per-user limit is accepted.
	 */
	public Integer getTotalLimit() {
		return totalLimit;
	}

	public void setTotalLimit(Integer totalLimit) {
		this.totalLimit = totalLimit;
	}

	public Integer getCouponDiscountType() {
		return couponDiscountType;
	}

	public void setCouponDiscountType(Integer couponDiscountType) {
		this.couponDiscountType = couponDiscountType;
	}

	public Integer getCouponDiscount() {
		return couponDiscount;
	}

	public void setCouponDiscount(Integer couponDiscount) {
		this.couponDiscount = couponDiscount;
	}

	/**
	 * Returns the same Integer-to-Integer map that setRuleLimitMap stored, not a copy. It is null
	 * unless that setter has been called.
	 */
	public HashMap<Integer, Integer> getRuleLimitMap() {
		return ruleLimitMap;
	}

	public void setRuleLimitMap(HashMap<Integer, Integer> ruleLimitMap) {
		this.ruleLimitMap = ruleLimitMap;
	}

	public Integer getOrderUseLimit() {
		return orderUseLimit;
	}

	public void setOrderUseLimit(Integer orderUseLimit) {
		this.orderUseLimit = orderUseLimit;
	}

	public Integer getPayTypeLimit() {
		return payTypeLimit;
	}

	public void setPayTypeLimit(Integer payTypeLimit) {
		this.payTypeLimit = payTypeLimit;
	}

	public String getPayPlatform() {
		return payPlatform;
	}

	public void setPayPlatform(String payPlatform) {
		this.payPlatform = payPlatform;
	}

	public String getPayConfig() {
		return payConfig;
	}

	public void setPayConfig(String payConfig) {
		this.payConfig = payConfig;
	}

	public List<Integer> getUserScopeList() {
		return userScopeList;
	}

	public void setUserScopeList(List<Integer> userScopeList) {
		this.userScopeList = userScopeList;
	}

	public List<Integer> getApplicablePlatformList() {
		return applicablePlatformList;
	}

	public void setApplicablePlatformList(List<Integer> applicablePlatformList) {
		this.applicablePlatformList = applicablePlatformList;
	}

	/**
	 * freeShipping starts at 0 from its field initializer, but setFreeShipping also accepts null.
	 * Code that compares the result with an int must guard against unboxing a null.
	 */
	public Integer getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(Integer freeShipping) {
		this.freeShipping = freeShipping;
	}

	public Long getCreateMerchantId() {
		return createMerchantId;
	}

	public void setCreateMerchantId(Long createMerchantId) {
		this.createMerchantId = createMerchantId;
	}

	public String getCreateMerchantName() {
		return createMerchantName;
	}

	public void setCreateMerchantName(String createMerchantName) {
		this.createMerchantName = createMerchantName;
	}

    public Integer getEveryDayLimit() {
        return everyDayLimit;
    }

    public void setEveryDayLimit(Integer everyDayLimit) {
        this.everyDayLimit = everyDayLimit;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

	public Integer getShareNumLimit() {
		return shareNumLimit;
	}

	public void setShareNumLimit(Integer shareNumLimit) {
		this.shareNumLimit = shareNumLimit;
	}

	/**
	 * The restriction lists are stored and returned by reference. Both a null list and an empty
	 * list are possible, and this class does not tell them apart.
	 */
	public List<String> getMemberTypes() {
		return memberTypes;
	}

	public void setMemberTypes(List<String> memberTypes) {
		this.memberTypes = memberTypes;
	}

    public List<String> getMemberLevels() {
        return memberLevels;
    }

    public void setMemberLevels(List<String> memberLevels) {
        this.memberLevels = memberLevels;
    }

    public List<Integer> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<Integer> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * The deduction type is an Integer here, whereas CouponMerchantProductDTO carries
     * deductionType as a String. Moving the value between the two classes needs a conversion, for
     * example from 3 to "3".
     */
    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    public List<Integer> getSourcePages() {
        return sourcePages;
    }

    public void setSourcePages(List<Integer> sourcePages) {
        this.sourcePages = sourcePages;
    }

    /**
     * Receive channels are String codes, while pushPlatforms and sourcePages use Integer codes, so
     * the two kinds of list cannot be compared directly.
     */
    public List<String> getReceiveChannelCodes() {
        return receiveChannelCodes;
    }

    public void setReceiveChannelCodes(List<String> receiveChannelCodes) {
        this.receiveChannelCodes = receiveChannelCodes;
    }

	public List<Integer> getPushPlatforms() {
		return pushPlatforms;
	}

	public void setPushPlatforms(List<Integer> pushPlatforms) {
		this.pushPlatforms = pushPlatforms;
	}

    public String getDispatchChannel() {
        return dispatchChannel;
    }

    public void setDispatchChannel(String dispatchChannel) {
        this.dispatchChannel = dispatchChannel;
    }

	/**
	 * The second-language title is kept separately from themeTitle. Nothing here falls back to
	 * themeTitle when this value is null.
	 */
	public String getThemeTitleLan2() {
		return themeTitleLan2;
	}

	public void setThemeTitleLan2(String themeTitleLan2) {
		this.themeTitleLan2 = themeTitleLan2;
	}

	public String getThemeDescLan2() {
		return themeDescLan2;
	}

	public void setThemeDescLan2(String themeDescLan2) {
		this.themeDescLan2 = themeDescLan2;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public void setShareDesc(String shareDesc) {
		this.shareDesc = shareDesc;
	}

	public String getShareImgUrl() {
		return shareImgUrl;
	}

	public void setShareImgUrl(String shareImgUrl) {
		this.shareImgUrl = shareImgUrl;
	}

    /**
     * Values other than the documented 1 and 2, and null, are stored without any check.
     */
    public Integer getCouponFaceValueType() {
        return couponFaceValueType;
    }

    public void setCouponFaceValueType(Integer couponFaceValueType) {
        this.couponFaceValueType = couponFaceValueType;
    }
}
