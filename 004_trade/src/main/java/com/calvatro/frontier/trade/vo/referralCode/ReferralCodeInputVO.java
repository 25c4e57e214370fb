/*
 * Carries a referral-code choice on top of the order input fields inherited from BaseOrderInputVO.
 * It says which code is meant, whether it is chosen and for which client. The class only holds
 * these values and checks none of them.
 */
package com.calvatro.frontier.trade.vo.referralCode;

import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;

import io.swagger.annotations.ApiModelProperty;

public class ReferralCodeInputVO extends BaseOrderInputVO {

    private static final long serialVersionUID = -4103784389301222090L;
    /**
     * Integer rather than boolean, so an unset value stays null and can be told apart from any
     * explicit value; nothing here maps numbers to meanings.
     */
    @ApiModelProperty("是否选中")
    private Integer selected;

    @ApiModelProperty("优惠码ID")
    private Long referralCodeId;

    @ApiModelProperty("终端")
    private String jkAppId;

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Long getReferralCodeId() {
        return referralCodeId;
    }

    public void setReferralCodeId(Long referralCodeId) {
        this.referralCodeId = referralCodeId;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
