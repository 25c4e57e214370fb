/*
 * Describes a partner with a numeric partnerCode, a separate partnerId and a fullName. The code
 * and the id are distinct Long fields, and either may be null until it is set.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;

public class PartnerVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long partnerCode;
    private String fullName;
    private Long partnerId;

    public Long getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(Long partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }
}
