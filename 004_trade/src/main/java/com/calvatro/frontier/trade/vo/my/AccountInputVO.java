/*
 * Serializable request bean holding an app id string (jkAppId), a mobile number and a Long user
 * id; each is set on its own with no checks, so any of them may be null.
 */
package com.calvatro.frontier.trade.vo.my;

import java.io.Serializable;

public class AccountInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String jkAppId;
    private String mobile;
    private Long userId;

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
