/*
 * Carries the referral codes offered at checkout, with Integer selected and availability flags
 * that apply to the group as a whole.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderReferralCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer selected;
    private Integer isAvailable;
    /**
     * Begins empty rather than null, so a new object can be read or added to at once. The getter
     * returns this same list, not a copy.
     */
    private List<ReferralCode> referralCodes = new ArrayList<>();

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public List<ReferralCode> getReferralCodes() {
        return referralCodes;
    }

    public void setReferralCodes(List<ReferralCode> referralCodes) {
        this.referralCodes = referralCodes;
    }
}
