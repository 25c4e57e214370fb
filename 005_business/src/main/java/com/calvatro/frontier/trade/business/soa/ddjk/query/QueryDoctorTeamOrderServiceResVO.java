/*
 * The answer to the team order service lookup: the same centerTeamNo and storeProductId fields as
 * the query, plus the store product's price.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 团队疾病中心订单服务（接口已废弃）
 */
public class QueryDoctorTeamOrderServiceResVO implements Serializable {

    private String centerTeamNo;
    private Long storeProductId;
    /**
     * A BigDecimal with no scale set here; CommonUtil.formatAmount rounds such a value half up to
     * two decimals, so 19.995 becomes 20.00.
     */
    private BigDecimal storeProductPrice;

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

    public BigDecimal getStoreProductPrice() {
        return storeProductPrice;
    }

    public void setStoreProductPrice(BigDecimal storeProductPrice) {
        this.storeProductPrice = storeProductPrice;
    }
}
