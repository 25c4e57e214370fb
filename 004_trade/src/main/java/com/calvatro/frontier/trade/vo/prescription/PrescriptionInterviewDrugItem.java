/*
 * Serializable reference to a drug by mpId and code, with a quantity num, carrying a subset of the
 * fields PrescriptionDrugItemVO holds.
 */
package com.calvatro.frontier.trade.vo.prescription;

import java.io.Serializable;

public class PrescriptionInterviewDrugItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private Long mpId;
    /**
     * Boxed quantity: null when unset, and unboxing null throws.
     */
    private Integer num;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
