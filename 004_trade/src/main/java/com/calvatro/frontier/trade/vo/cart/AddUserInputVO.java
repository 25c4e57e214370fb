/*
 * Cart input that adds a memberId to the inherited BaseCartInput fields; the memberId is null
 * until it is set.
 */
package com.calvatro.frontier.trade.vo.cart;

public class AddUserInputVO extends BaseCartInput {
    private static final long serialVersionUID = 1L;

    private Long memberId;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
