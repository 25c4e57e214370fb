/*
 * Holds whether the buyer is a VIP and the discount that applies, as a serializable bean.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderVIP implements Serializable {

    private static final long serialVersionUID = -7551323068043499802L;
    private boolean isVIP;
    private BigDecimal discount;

    /**
     * JavaBeans introspection names this property VIP, from isVIP and setVIP.
     */
    public boolean isVIP() {
        return isVIP;
    }
    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }
}
