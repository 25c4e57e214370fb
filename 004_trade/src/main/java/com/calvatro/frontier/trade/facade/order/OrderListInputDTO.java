/*
 * Holds the filter criteria for an order-list query: user, status, time ranges, source, type,
 * invoice, keyword and return-rule filters, on top of what it inherits from Pagination. It only
 * carries values. Each field starts null, each setter stores what it is given, and each list
 * getter returns the caller's own list, so later changes to that list show through. Its toString
 * prints this class's fields only, which gives a one-line record of a request's filters.
 */
package com.calvatro.frontier.trade.facade.order;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extends Pagination, so a single object carries the inherited members together with these filter
 * fields.
 */
public class OrderListInputDTO extends Pagination implements Serializable {

	/**
	 * Fixed id for Java serialization; keep it unchanged while the field layout stays compatible,
	 * or previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8508065341781614782L;

	private Long userId;

    /**
     * status是单个状态
     */
    private Integer status;

    private Integer orderDeleteStatus;

    /**
     * 优惠类型
     */
    private Integer orderPromotionType;

    /**
     * 订单来源
     */
    private Integer orderSource;

    private Long distributorId;

    private List<String> orderCodeList;

    private List<Integer> orderPromotionStatus;

    private Integer aftersalesFlag;

    private Integer orderFreeflag;

    private Integer commentWebType;

    /**
     * Many filters are lists of Integer codes. An empty list and null are distinct values here,
     * and this class gives neither one a special meaning.
     */
    private List<Integer> commentStatus;

    /**
     * Stored as given and kept separate from anything inherited from Pagination; no code here
     * fills them from page values or checks that they are non-negative.
     */
    private Integer limitClauseStart;

    private Integer limitClauseCount;

    /**
     * Start and end bounds are independent fields. Neither setter checks that start comes before
     * end, and a null bound is simply stored.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     * 订单支付时间
     */
    private Date orderPaymentConfirmDateStart;
    /**
     * Date is mutable and the setter keeps the caller's instance, so changing that Date afterwards
     * changes this filter too.
     */
    private Date orderPaymentConfirmDateEnd;

    private Integer isParent;

    /**
     * List form of the status filter, kept beside the single status field. The DTO does not
     * reconcile them, so both may be set at once, and the code reading them decides which one
     * applies.
     */
    private List<Integer> orderStatusList;
    //得到的不是同一个组的订单
    private Integer orderPaymentTwoType;
    //订单类型
    private List<Integer> orderType;

    private String sysSource;

    private List<Integer> invoiceTypeList;

    /**
     * Free-text filter, stored exactly as passed, so it may be null, empty or surrounded by
     * spaces.
     */
    private String keyword;

    /**
     * An include list and an exclude list, kept side by side with the single sysSource value;
     * nothing here stops the same source from appearing in both.
     */
    private List<String> sysSourceList;
    
    private List<String> sysSourceNotList;

    /**
     * Holds SoReturnRuleDTO elements, which toString prints through their own toString.
     */
    private List<SoReturnRuleDTO> soReturnRuleList;

	public String getSysSource() {
		return sysSource;
	}

	public void setSysSource(String sysSource) {
		this.sysSource = sysSource;
	}

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public Integer getOrderPaymentTwoType() {
        return orderPaymentTwoType;
    }

    public void setOrderPaymentTwoType(Integer orderPaymentTwoType) {
        this.orderPaymentTwoType = orderPaymentTwoType;
    }

    public List<Integer> getOrderStatusList() {
        return orderStatusList;
    }

    public void setOrderStatusList(List<Integer> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public Integer getLimitClauseStart() {
        return limitClauseStart;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getOrderPaymentConfirmDateStart() {
        return orderPaymentConfirmDateStart;
    }

    public void setOrderPaymentConfirmDateStart(Date orderPaymentConfirmDateStart) {
        this.orderPaymentConfirmDateStart = orderPaymentConfirmDateStart;
    }

    public Date getOrderPaymentConfirmDateEnd() {
        return orderPaymentConfirmDateEnd;
    }

    public void setOrderPaymentConfirmDateEnd(Date orderPaymentConfirmDateEnd) {
        this.orderPaymentConfirmDateEnd = orderPaymentConfirmDateEnd;
    }

    public Integer getIsParent() {
        return isParent;
    }

    public void setIsParent(Integer isParent) {
        this.isParent = isParent;
    }

    public void setLimitClauseStart(Integer limitClauseStart) {
        this.limitClauseStart = limitClauseStart;
    }

    public Integer getLimitClauseCount() {
        return limitClauseCount;
    }

    public void setLimitClauseCount(Integer limitClauseCount) {
        this.limitClauseCount = limitClauseCount;
    }

    public List<Integer> getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(List<Integer> commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Integer getCommentWebType() {
        return commentWebType;
    }

    public void setCommentWebType(Integer commentWebType) {
        this.commentWebType = commentWebType;
    }

    public Integer getOrderFreeflag() {
        return orderFreeflag;
    }

    public void setOrderFreeflag(Integer orderFreeflag) {
        this.orderFreeflag = orderFreeflag;
    }

    public Integer getAftersalesFlag() {
        return aftersalesFlag;
    }

    public void setAftersalesFlag(Integer aftersalesFlag) {
        this.aftersalesFlag = aftersalesFlag;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public Integer getOrderPromotionType() {
        return orderPromotionType;
    }

    public void setOrderPromotionType(Integer orderPromotionType) {
        this.orderPromotionType = orderPromotionType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * userId is a boxed Long, so leaving it unset yields null rather than 0.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy; adding codes to the returned list widens this
     * filter in place.
     */
    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    public Integer getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public void setOrderDeleteStatus(Integer orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
    }

    public List<Integer> getOrderPromotionStatus() {
        return orderPromotionStatus;
    }

    public void setOrderPromotionStatus(List<Integer> orderPromotionStatus) {
        this.orderPromotionStatus = orderPromotionStatus;
    }

    public List<Integer> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public void setInvoiceTypeList(List<Integer> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<String> getSysSourceList() {
        return sysSourceList;
    }

    public void setSysSourceList(List<String> sysSourceList) {
        this.sysSourceList = sysSourceList;
    }

    public List<String> getSysSourceNotList() {
        return sysSourceNotList;
    }

    public void setSysSourceNotList(List<String> sysSourceNotList) {
        this.sysSourceNotList = sysSourceNotList;
    }

    public List<SoReturnRuleDTO> getSoReturnRuleList() {
        return soReturnRuleList;
    }

    public void setSoReturnRuleList(List<SoReturnRuleDTO> soReturnRuleList) {
        this.soReturnRuleList = soReturnRuleList;
    }

    /**
     * Builds one string by concatenation in declaration order. Fields inherited from Pagination
     * are left out because super.toString() is not called. Null fields print as null, the two
     * String fields are wrapped in single quotes, and lists use their own toString.
     */
    @Override
    public String toString() {
        // For userId 7 and keyword abc, the output begins OrderListInputDTO{userId=7, status=null
        // and contains keyword='abc'. A null keyword prints as keyword='null', which reads the
        // same as the literal text null.
        return "OrderListInputDTO{" +
                "userId=" + userId +
                ", status=" + status +
                ", orderDeleteStatus=" + orderDeleteStatus +
                ", orderPromotionType=" + orderPromotionType +
                ", orderSource=" + orderSource +
                ", distributorId=" + distributorId +
                ", orderCodeList=" + orderCodeList +
                ", orderPromotionStatus=" + orderPromotionStatus +
                ", aftersalesFlag=" + aftersalesFlag +
                ", orderFreeflag=" + orderFreeflag +
                ", commentWebType=" + commentWebType +
                ", commentStatus=" + commentStatus +
                ", limitClauseStart=" + limitClauseStart +
                ", limitClauseCount=" + limitClauseCount +
                ", createTimeStart=" + createTimeStart +
                ", createTimeEnd=" + createTimeEnd +
                ", orderPaymentConfirmDateStart=" + orderPaymentConfirmDateStart +
                ", orderPaymentConfirmDateEnd=" + orderPaymentConfirmDateEnd +
                ", isParent=" + isParent +
                ", orderStatusList=" + orderStatusList +
                ", orderPaymentTwoType=" + orderPaymentTwoType +
                ", orderType=" + orderType +
                ", sysSource='" + sysSource + '\'' +
                ", invoiceTypeList=" + invoiceTypeList +
                ", keyword='" + keyword + '\'' +
                ", sysSourceList=" + sysSourceList +
                ", sysSourceNotList=" + sysSourceNotList +
                ", soReturnRuleList=" + soReturnRuleList +
                '}';
    }
}
