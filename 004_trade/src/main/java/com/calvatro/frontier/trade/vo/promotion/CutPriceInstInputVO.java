package com.calvatro.frontier.trade.vo.promotion;

import com.calvatro.frontier.trade.vo.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Input for one operation on a single cut-price instance. Each field carries two annotations, the
 * soa one with desc and the Swagger one with value, so any change to a description or the required
 * flag must be made in both. Only id and orderCode are marked required. All fields use wrapper
 * types, so an unset field reads as null and unboxing it throws NullPointerException.
 */
@ApiModel
public class CutPriceInstInputVO extends BaseVO implements java.io.Serializable{

	/**
	 * Hidden from the Swagger model because it is not a request field. Changing this value makes
	 * data serialized under the old value fail to deserialize.
	 */
	@ApiModelProperty(hidden = true)
	private static final long serialVersionUID = 1L;
	/**
     * 砍价单ID
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价单Id", required = true)
    @ApiModelProperty(required = true, value = "砍价单Id")
    private Long id;
    
    /**
     * 商品ID
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "商品ID", required = false)
    @ApiModelProperty(value="商品ID")
    private Long mpId;

	/**
	 * 虚品ID，如果是普通商品,就保存mp_id,用来统计购买数量
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "虚品ID，如果是普通商品,就保存mp_id,用来统计购买数量", required = false)
	@ApiModelProperty(value = "虚品ID，如果是普通商品,就保存mp_id,用来统计购买数量")
	private Long mpParentId;

    /**
     * 砍价活动开始时间
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价活动开始时间", required = false)
    @ApiModelProperty(value="砍价活动开始时间")
    private Date startTime;
    
    /**
     * 砍价活动结束时间
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价活动结束时间", required = false)
    @ApiModelProperty(value = "砍价活动结束时间")
    private Date endTime;

    /**
     * 关联活动主题(规则)ID
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "关联活动主题(规则)ID", required = false)
    @ApiModelProperty(value = "关联活动主题(规则)ID")
    private Long refThemeId;

    /**
     * 砍价商品ID
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价商品ID", required = false)
    @ApiModelProperty(value = "砍价商品ID")
    private Long refMpId;

    /**
     * 状态：0：已创建 1：已提交订单 2：已支付 3： 已取消订单
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "状态：0：已创建 1：已提交订单 2：已支付 3： 已取消订单", required = false)
    @ApiModelProperty(value = "状态：0：已创建 1：已提交订单 2：已支付 3： 已取消订单")
    private Integer status;
	

    /**
     * 订单号
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "订单号", required = true)
    @ApiModelProperty(required = true, value = "订单号")
    private String orderCode;

    /**
     * 砍价单UserId
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价单UserId", required = false)
    @ApiModelProperty(value = "砍价单UserId")
    private Long userId;
    
    /**
     * 砍价单Username
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价单Username", required = false)
    @ApiModelProperty(value = "砍价单Username")
    private String username;

    /**
     * 砍价当前价格
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价当前价格", required = false)
    @ApiModelProperty(value = "砍价当前价格")
    private BigDecimal currentPrice;

    /**
     * 砍价起始价格
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价活砍价起始价格动Id", required = false)
    @ApiModelProperty(value = "砍价起始价格")
    private BigDecimal startPrice;

    /**
     * 砍价低价
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "砍价低价", required = false)
    @ApiModelProperty(value = "砍价低价")
    private BigDecimal endPrice;


    /**
     * 已经砍价次数
     */
    @com.calvatro.soa.annotation.ApiModelProperty(desc = "已经砍价次数", required = false)
    @ApiModelProperty(value = "已经砍价次数")
    private Integer haveCutTimes;

	/**
	 * 限制砍价次数， 0 不限
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "限制砍价次数， 0 不限", required = false)
	@ApiModelProperty(value = "限制砍价次数， 0 不限")
	private Integer limitCutTimes;

	/**
	 * 是否砍价结束：0未结束 1已结束(砍价到最低价或砍价总次数达到限制)
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "是否砍价结束：0未结束 1已结束(砍价到最低价或砍价总次数达到限制)", required = false)
	@ApiModelProperty(value = "是否砍价结束：0未结束 1已结束(砍价到最低价或砍价总次数达到限制)")
	private Integer cutOver;


	/**
	 * 免邮费类型,默认不免邮, 0: 不免邮，1:单品免邮， 2：整单免邮
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "免邮费类型,默认不免邮, 0: 不免邮，1:单品免邮， 2：整单免邮", required = false)
	@ApiModelProperty(value = "免邮费类型,默认不免邮, 0: 不免邮，1:单品免邮， 2：整单免邮")
	private Integer freeShipping = 0;

	/**
	 * 活动是否可以使用优惠券, 0: 不可用，1:可用
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "活动是否可以使用优惠券, 0: 不可用，1:可用", required = false)
	@ApiModelProperty(value = "活动是否可以使用优惠券, 0: 不可用，1:可用")
	private Integer canUseCoupon = 0;

	/**
	 * 前台活动类型
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "前台活动类型", required = false)
	@ApiModelProperty(value = "前台活动类型")
	private Integer frontPromotionType;

	/**
	 * 0：砍价单取消 1：砍价单回滚
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "0：砍价单取消 1：砍价单回滚", required = false)
	@ApiModelProperty(value = "0：砍价单取消 1：砍价单回滚")
	private Integer operationType;
	/**
	 * 发起砍价单的来源渠道
	 */
	@com.calvatro.soa.annotation.ApiModelProperty(desc = "发起砍价单的来源渠道")
	@ApiModelProperty(value = "发起砍价单的来源渠道")
	private String channelCode;
	/**
	 * This field has only the Swagger annotation, so unlike the other fields it has no desc in the
	 * soa description.
	 */
	@ApiModelProperty(value = "区域code")
	private Long areaCode;

	/**
     * Getter for property 'id'.
     *
     * @return Value for property 'id'.
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter for property 'id'.
     *
     * @param id Value to set for property 'id'.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter for property 'mpId'.
     *
     * @return Value for property 'mpId'.
     */
    public Long getMpId() {
        return mpId;
    }

    /**
     * Setter for property 'mpId'.
     *
     * @param mpId Value to set for property 'mpId'.
     */
    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

	/**
	 * For an ordinary product this is expected to hold the same value as mpId, so purchase counts
	 * can be grouped by this id alone.
	 */
	public Long getMpParentId() {
		return mpParentId;
	}

	public void setMpParentId(Long mpParentId) {
		this.mpParentId = mpParentId;
	}

	/**
     * Getter for property 'refThemeId'.
     *
     * @return Value for property 'refThemeId'.
     */
    public Long getRefThemeId() {
        return refThemeId;
    }

    /**
     * Setter for property 'refThemeId'.
     *
     * @param refThemeId Value to set for property 'refThemeId'.
     */
    public void setRefThemeId(Long refThemeId) {
        this.refThemeId = refThemeId;
    }

    /**
     * Getter for property 'refMpId'.
     *
     * @return Value for property 'refMpId'.
     */
    public Long getRefMpId() {
        return refMpId;
    }

    /**
     * Setter for property 'refMpId'.
     *
     * @param refMpId Value to set for property 'refMpId'.
     */
    public void setRefMpId(Long refMpId) {
        this.refMpId = refMpId;
    }

    /**
     * Getter for property 'status'.
     *
     * @return Value for property 'status'.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Setter for property 'status'.
     *
     * @param status Value to set for property 'status'.
     */
    public void setStatus(Integer status) {
        // Stored as given. Nothing here checks that the value is one of the codes 0 to 3.
        this.status = status;
    }


    /**
     * Getter for property 'orderCode'.
     *
     * @return Value for property 'orderCode'.
     */
    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Setter for property 'orderCode'.
     *
     * @param orderCode Value to set for property 'orderCode'.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Getter for property 'userId'.
     *
     * @return Value for property 'userId'.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter for property 'userId'.
     *
     * @param userId Value to set for property 'userId'.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Getter for property 'username'.
     *
     * @return Value for property 'username'.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Setter for property 'username'.
     *
     * @param username Value to set for property 'username'.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Getter for property 'currentPrice'.
     *
     * @return Value for property 'currentPrice'.
     */
    public BigDecimal getCurrentPrice() {
        // BigDecimal keeps the scale it was given, so compare prices with compareTo, not equals:
        // 9.9 and 9.90 compare as equal but are not equal under equals.
        return currentPrice;
    }

    /**
     * Setter for property 'currentPrice'.
     *
     * @param currentPrice Value to set for property 'currentPrice'.
     */
    public void setCurrentPrice(java.math.BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Getter for property 'startPrice'.
     *
     * @return Value for property 'startPrice'.
     */
    public BigDecimal getStartPrice() {
        return startPrice;
    }

    /**
     * Setter for property 'startPrice'.
     *
     * @param startPrice Value to set for property 'startPrice'.
     */
    public void setStartPrice(java.math.BigDecimal startPrice) {
        this.startPrice = startPrice;
    }

    /**
     * Getter for property 'endPrice'.
     *
     * @return Value for property 'endPrice'.
     */
    public BigDecimal getEndPrice() {
        return endPrice;
    }

    /**
     * Setter for property 'endPrice'.
     *
     * @param endPrice Value to set for property 'endPrice'.
     */
    public void setEndPrice(java.math.BigDecimal endPrice) {
        this.endPrice = endPrice;
    }


    /**
     * Getter for property 'haveCutTimes'.
     *
     * @return Value for property 'haveCutTimes'.
     */
    public Integer getHaveCutTimes() {
        return haveCutTimes;
    }

    /**
     * Setter for property 'haveCutTimes'.
     *
     * @param haveCutTimes Value to set for property 'haveCutTimes'.
     */
    public void setHaveCutTimes(Integer haveCutTimes) {
        this.haveCutTimes = haveCutTimes;
    }

	/**
	 * A value of 0 means no limit, so a check such as haveCutTimes >= limitCutTimes must handle 0
	 * separately. Otherwise a fresh unlimited instance counts as exhausted at once, because 0 >= 0
	 * is true.
	 */
	public Integer getLimitCutTimes() {
		return limitCutTimes;
	}

	public void setLimitCutTimes(Integer limitCutTimes) {
		this.limitCutTimes = limitCutTimes;
	}

	/**
	 * Expected to be 1 once the price reaches endPrice or the cut count reaches a non-zero
	 * limitCutTimes. Nothing in this class keeps this flag in step with those fields.
	 */
	public Integer getCutOver() {
		return cutOver;
	}

	public void setCutOver(Integer cutOver) {
		this.cutOver = cutOver;
	}

	/**
     * Getter for property 'startTime'.
     *
     * @return Value for property 'startTime'.
     */
    public Date getStartTime() {
        // Returns the stored Date reference, not a copy, so changing the returned object changes
        // this instance. The same holds for endTime.
        return startTime;
    }

    /**
     * Setter for property 'startTime'.
     *
     * @param startTime Value to set for property 'startTime'.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Getter for property 'endTime'.
     *
     * @return Value for property 'endTime'.
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Setter for property 'endTime'.
     *
     * @param endTime Value to set for property 'endTime'.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

	/**
	 * The field starts at 0, meaning no free shipping, so this returns null only after
	 * setFreeShipping(null) has been called.
	 */
	public Integer getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(Integer freeShipping) {
		this.freeShipping = freeShipping;
	}

	/**
	 * The field starts at 0, meaning coupons may not be used, so this returns null only after an
	 * explicit null has been set.
	 */
	public Integer getCanUseCoupon() {
		return canUseCoupon;
	}

	public void setCanUseCoupon(Integer canUseCoupon) {
		this.canUseCoupon = canUseCoupon;
	}


	public Integer getFrontPromotionType() {
		return frontPromotionType;
	}

	public void setFrontPromotionType(Integer frontPromotionType) {
		this.frontPromotionType = frontPromotionType;
	}


	public Integer getOperationType() {
		return operationType;
	}

	/**
	 * 0 cancels the instance and 1 rolls it back. Any other value is stored without a check.
	 */
	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public Long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Long areaCode) {
		this.areaCode = areaCode;
	}

}
