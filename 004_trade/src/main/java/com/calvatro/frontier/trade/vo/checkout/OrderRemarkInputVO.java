/*
 * Adds an id and a remark to the fields inherited from BaseOrderInputVO, which sits in this
 * package; the accessors store and return values unchanged.
 */
package com.calvatro.frontier.trade.vo.checkout;

public class OrderRemarkInputVO extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
