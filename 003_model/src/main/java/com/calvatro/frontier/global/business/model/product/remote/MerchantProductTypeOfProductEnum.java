/*
 * Maps integer product type codes 0 to 4 to names, and offers checks for whether a code is the
 * virtual series type or any series type.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.util.Arrays;

//商品作为虚拟商品来说，始终表现在主商品中:isMpDeletedTag 为true 且 mpType为3
//商品作为主商品来播座，则作为普通商品显示，仅仅是增加了一个对子商品的类别标识
//子商品作为普通商品，则ismpdeletedtag为true 并且 mpType为2
public enum  MerchantProductTypeOfProductEnum {

    NORMAL(0, "普通形式"),
    MAIN_SERIES(1, "系列主品"),
    CHILD_SERIES(2, "系列子品"),
    SERIES(3, "系列虚品"),

    COMBINE(4, "组合商品");

    private Integer type;
    private String name;

    MerchantProductTypeOfProductEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Tests the argument rather than this constant, so any constant can make the call. Only 3
     * returns true, and null returns false.
     */
    public boolean isVirtual(Integer type) {
        return (type != null && type.equals(SERIES.getType()) ? true : false);
    }

    /**
     * Returns true for codes 1, 2 and 3. For example, 2 is in the list, while 0, 4 and null give
     * false.
     */
    public boolean isSeries(Integer type) {
        if (type == null) return false;
        Integer[] t = {MAIN_SERIES.getType(), CHILD_SERIES.getType(), SERIES.getType()};
        return Arrays.asList(t).contains(type);
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
