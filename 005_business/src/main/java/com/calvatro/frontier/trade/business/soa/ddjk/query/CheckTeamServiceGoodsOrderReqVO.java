/*
 * Bundles the user, product, team-service and serving-team identifiers with the product's sale
 * price into one request for checking a team-service goods order. Fields are set one by one
 * through setters and nothing is validated here, so any of them may be null.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.math.BigDecimal;

public class CheckTeamServiceGoodsOrderReqVO implements Serializable {

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 商品id
     */
    private Long storeProductId;

    /**
     * 团队服务id
     */
    private Long teamServiceId;

    /**
     * 正在服务中的团队ID
     */
    private String centerTeamNo;

    /**
     * 商品售价
     */
    private BigDecimal storeProductPrice;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(Long storeProductId) {
        this.storeProductId = storeProductId;
    }

    public Long getTeamServiceId() {
        return teamServiceId;
    }

    public void setTeamServiceId(Long teamServiceId) {
        this.teamServiceId = teamServiceId;
    }

    public String getCenterTeamNo() {
        return centerTeamNo;
    }

    public void setCenterTeamNo(String centerTeamNo) {
        this.centerTeamNo = centerTeamNo;
    }

    public BigDecimal getStoreProductPrice() {
        return storeProductPrice;
    }

    public void setStoreProductPrice(BigDecimal storeProductPrice) {
        this.storeProductPrice = storeProductPrice;
    }

    /**
     * Renders the object as JSON through fastjson, which reads the getters; by default fastjson
     * leaves out null fields, so unset values disappear from log output instead of showing as
     * null.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
