/*
 * Holds one nullable Long id, the only value this input carries.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

public class CouponThemeQueryInputDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
