/*
 * Collects the parameters of a cart lookup: who is asking by user id and/or session id, which
 * store, the business type, paging, a table number and a channel code. It is built through one of
 * several constructors or copied from a BaseCartInput, then read through its getters. The
 * constructors do not normalise their input alike, so the same call data can yield different
 * objects depending on which constructor is used.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import org.apache.commons.lang3.StringUtils;

public class CartQueryInput {
    private Long userId;
    private String sessionId;
    private Long storeId;
    private boolean isOAddO;
    private Integer businessType;
    private int currentPage;
    private int pageSize;
    private String tableNo;
    private String channelCode;

    public CartQueryInput() {
    }

    public CartQueryInput(String sessionId, Long storeId, boolean isOAddO, Integer businessType) {
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.isOAddO = isOAddO;
        this.businessType = businessType;
    }

    public CartQueryInput(Long userId, String sessionId, Long storeId, boolean isOAddO, Integer businessType) {
        this.userId = userId;
        // A blank session id such as "" or "  " is turned into null, so later checks only need to
        // test for null. The two four-argument constructors and the BaseCartInput copy store the
        // value unchanged, so a blank id can still reach this object through them.
        if(StringUtils.isBlank(sessionId)){
        	sessionId = null;
        }
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.isOAddO= isOAddO;
        this.businessType = businessType;
    }

    public CartQueryInput(Long userId, String sessionId, Long storeId, boolean isOAddO, Integer businessType, String tableNo) {
        this.userId = userId;
        if(StringUtils.isBlank(sessionId)){
        	sessionId = null;
        }
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.isOAddO= isOAddO;
        this.businessType = businessType;
        this.tableNo = tableNo;
    }

    public CartQueryInput(Long userId, String sessionId, boolean isOAddO, Integer businessType) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.isOAddO= isOAddO;
        this.businessType = businessType;
    }

    /**
     * Copies every field except currentPage and pageSize, which therefore stay 0 until they are
     * set.
     */
    public CartQueryInput(BaseCartInput baseCartInput) {
        this.userId = baseCartInput.getUserId();
        this.sessionId = baseCartInput.getSessionId();
        this.storeId = baseCartInput.getStoreId();
        this.isOAddO= baseCartInput.isOAddO();
        this.businessType = baseCartInput.getBusinessType();
        this.tableNo = baseCartInput.getTableNo();
        this.channelCode = baseCartInput.getChannelCode();
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isOAddO() {
        return isOAddO;
    }

    public void setOAddO(boolean OAddO) {
        isOAddO = OAddO;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getBusinessType() {
        // Returns the code of the type that OrderBusinessType resolves for the stored value rather
        // than the stored value itself, so what the setter stored and what this getter returns can
        // differ.
        return OrderBusinessType.getBusinessTypeByCode(businessType).getCode();
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
