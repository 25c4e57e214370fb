/*
 * Wraps a single nullable Long customer id as a serializable query input, with a plain getter and
 * setter and no validation.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

public class UserFilterQueryInputDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
