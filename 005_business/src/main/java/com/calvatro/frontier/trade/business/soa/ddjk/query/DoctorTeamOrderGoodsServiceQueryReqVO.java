/*
 * Carries the user, center team number, store product id and team service id used to query the
 * goods service of a team disease center order.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 团队疾病中心订单商品服务查询参数
 */
public class DoctorTeamOrderGoodsServiceQueryReqVO implements Serializable {

    private Long userId;
    private String centerTeamNo;
    /**
     * Both product and service ids are boxed, so a caller that leaves one unset sends null.
     */
    private Long storeProductId;
    private Long teamServiceId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCenterTeamNo() {
        return centerTeamNo;
    }

    public void setCenterTeamNo(String centerTeamNo) {
        this.centerTeamNo = centerTeamNo;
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
}
