/*
 * Carries only a nullable Long user id in a serializable wrapper; it holds no other data.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import java.io.Serializable;

public class AccountInfoInDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
