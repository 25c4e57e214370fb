/*
 * Lists merchant product types, each pairing a numeric code with a text name, and offers static
 * lookups over values(). The lookups return the name for a code, every code, or every code except
 * the value-added service one. Each lookup scans the constants in declaration order, and each list
 * it returns follows that order.
 */
package com.calvatro.frontier.trade.facade.constant;

import java.util.ArrayList;
import java.util.List;

public enum MerchantProductTypeEnum {

    NORMAL(1, "normal")
    , GIFT(2, "gift")
    , OVERSEAS(3, "overseas")
    , GIVEAWAY(4, "giveaway")
    , FRESHPRODUCTS(5, "freshProducts")
    , valueAddedServices(6, "value-addedServices")
    , OTHER(7, "other")
    , SOLID_CARD(10, "solid-card")// 实体卡
    , VIRTUAL_CARD(11, "virtual-card")// 虚拟卡
    , TICKET(20, "ticket"); //优惠券

    /**
     * Code compared by getNameByType; every shown constant passes a non-null literal.
     */
    private Integer type;

    private String name;

    MerchantProductTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan using equals on the constant's code, so a null argument matches nothing. An
     * unknown or null code returns an empty string instead of null: 6 gives "value-addedServices",
     * while 8 falls through to the empty string.
     */
    public static String getNameByType(Integer type){
        MerchantProductTypeEnum[] enums = values();
        for (MerchantProductTypeEnum e : enums){
            if(e.getType().equals(type)){
                return e.getName();
            }
        }
        return "";
    }

    /**
     * Builds a new mutable list on each call: 1, 2, 3, 4, 5, 6, 7, 10, 11, 20. The null check
     * drops any constant without a code.
     */
    public static List<Integer> getTypeList(){
        MerchantProductTypeEnum[] enums = values();
        List<Integer> typeList = new ArrayList<>();
        for (MerchantProductTypeEnum e : enums){
            if (e.getType() != null)
                typeList.add(e.getType());
        }
        return typeList;
    }

    /**
     * Same scan as getTypeList, but it skips valueAddedServices by identity, giving 1, 2, 3, 4, 5,
     * 7, 10, 11, 20. A new service-like constant is not excluded unless it is also tested here.
     */
    public static List<Integer> getNotServiceTypeList(){
        MerchantProductTypeEnum[] enums = values();
        List<Integer> typeList = new ArrayList<>();
        for (MerchantProductTypeEnum e : enums){
            if (valueAddedServices.equals(e))continue;
            if (e.getType() != null)
                typeList.add(e.getType());
        }
        return typeList;
    }
}
