/*
 * Carries the answer of the team disease order check: whether it passed, a status code and a
 * message.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 团队疾病订单同步校验结果（接口已废弃）
 */
public class CheckTeamDiseaseOrderResVO implements Serializable {

    /**
     * A boxed Boolean that may be null; Boolean.TRUE.equals(pass) treats null as not passed
     * without unboxing.
     */
    private Boolean pass;
    private Integer checkStatus;
    private String msg;

    public Boolean getPass() {
        return pass;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
