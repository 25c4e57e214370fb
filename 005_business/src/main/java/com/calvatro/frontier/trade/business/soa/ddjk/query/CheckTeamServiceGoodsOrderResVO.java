/*
 * Carries the answer of the team service goods order check: a pass flag, the status reason and a
 * message.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 团队商品服务订单校验结果：pass 为 false 时 checkStatus 给出原因（1 已订阅，2 团队已下架，3 价格已更新，4 服务已下架）
 */
public class CheckTeamServiceGoodsOrderResVO implements Serializable {

    /**
     * May be null when absent from the answer; test it with Boolean.TRUE.equals to avoid unboxing
     * a null.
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
