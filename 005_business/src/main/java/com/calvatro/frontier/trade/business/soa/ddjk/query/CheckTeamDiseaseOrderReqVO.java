/*
 * Carries the user, center team number and disease id for a synchronous check of a team disease
 * order.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 团队疾病订单同步校验参数（接口已废弃）
 */
public class CheckTeamDiseaseOrderReqVO implements Serializable {

    /**
     * Ids are boxed, so a field left unset stays null rather than 0.
     */
    private Long userId;
    private String centerTeamNo;
    private Long diseaseId;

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

    public Long getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(Long diseaseId) {
        this.diseaseId = diseaseId;
    }
}
