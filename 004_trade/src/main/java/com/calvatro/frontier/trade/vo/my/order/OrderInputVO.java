/*
 * Carries the filters and paging for an order query: status, user and login token, order codes,
 * company, group-buy and share codes, scene, delete and after-sales flags, order type and source,
 * invoice types, keyword and system sources. It only stores values, so unset Integer and List
 * filters read back as null. The two int paging fields always hold a number and default to page 1
 * with 5 rows.
 */
package com.calvatro.frontier.trade.vo.my.order;

import java.io.Serializable;
import java.util.List;

public class OrderInputVO implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields keeps the same serialization id instead of one
     * derived from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 订单状态
     */
    private Integer orderStatus;

    /**
     * 登录凭证
     */
    private String ut;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 订单号
     */
    private String orderCode;

    /**
     * 页面数据条数
     */
    private int pageSize = 5;

    /**
     * 页码
     */
    private int pageNo = 1;

    /**
     * 企业id
     */
    private Long companyId;

    /**
     * 预售 拼团
     */
    private String packageCode;

    /**
     * 拼团码
     */
    private String groupBuyCode;
    /**
     * 版本号
     */
    private String v;

    /**
     * 根据订单号列表查询订单
     */
    private List<String> orderCodeList;

    /* 场景类型 */
    private Integer sceneType;

    /* 删除标识 */
    private Integer orderDeleteStatus;

    /* 平台ID */
    private Integer platformId;



    /**
     * 售后状态
     */
    private Integer aftersalesFlag;

    /**
     * 拼团分享
     */
    private String shareCode;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 订单来源
     */
    private Integer orderSource;

    /**
     * 发票类型
     */
    private List<Integer> invoiceTypeList;
    /**
     * 关键字搜索
     */
    private String keyword;
    /**
     * 订单系统来源
     */
    private String sysSource;

    /**
     * 多租户共用及其订单筛选
     */
    private List<String> sysSourceList;

    /**
     * Has no Javadoc. It is a separate list from sysSourceList and sysSource, and nothing in this
     * class ties the three together.
     */
    private List<String> sysSourceNotList;

    /**
     * 多租户查询订单类型
     */
    private String sysSourceType;

    public String getSysSourceType() {
        return sysSourceType;
    }

    public void setSysSourceType(String sysSourceType) {
        this.sysSourceType = sysSourceType;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<String> getSysSourceList() {
        return sysSourceList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits by the caller change this filter
     * too.
     */
    public void setSysSourceList(List<String> sysSourceList) {
        this.sysSourceList = sysSourceList;
    }

    public List<String> getSysSourceNotList() {
        return sysSourceNotList;
    }

    public void setSysSourceNotList(List<String> sysSourceNotList) {
        this.sysSourceNotList = sysSourceNotList;
    }

    /**
     * Returns the invoice type list as stored, or null when it was never set.
     */
    public List<Integer> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public void setInvoiceTypeList(List<Integer> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Gives 5 when the setter was never called.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Takes any int, including 0 or negatives, with no check.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Gives 1 when the setter was never called.
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * Unchecked like setPageSize; nothing here bounds the page number.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getGroupBuyCode() {
        return groupBuyCode;
    }

    public void setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Held alongside the single orderCode, and the class sets neither from the other.
     */
    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    public Integer getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public void setOrderDeleteStatus(Integer orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public Integer getAftersalesFlag() {
        return aftersalesFlag;
    }

    public void setAftersalesFlag(Integer aftersalesFlag) {
        this.aftersalesFlag = aftersalesFlag;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * Boxed Integer, so it reads back null when never set, and values are not checked against any
     * list.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Same nullable handling as orderType: left unset, it returns null.
     */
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

    /**
     * Stored as given, with no trimming or length check.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
