/*
 * Carries order-creation data as a tree: each node holds five free-form string fields, a list of
 * CreateSoItemExtDTO item entries, and a list of child nodes of this same type, so nesting can go
 * to any depth. Every member is a plain getter or setter, with no checks, so any field may be
 * null.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import com.calvatro.frontier.trade.facade.common.CommonDTO;

import java.util.List;

public class CreateSoExtDTO extends CommonDTO {
    private static final long serialVersionUID = 1L;

    /**
     * A recursive walk over this tree stops only where a node's child list is null or empty.
     */
    private List<CreateSoExtDTO> childOrderList;
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    private List<CreateSoItemExtDTO> orderItemList;

    public List<CreateSoExtDTO> getChildOrderList() {
        return childOrderList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getChildOrderList and the reverse.
     */
    public void setChildOrderList(List<CreateSoExtDTO> childOrderList) {
        this.childOrderList = childOrderList;
    }

    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public List<CreateSoItemExtDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<CreateSoItemExtDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
