/*
 * Enumerates drug categories, each with a numeric code, a display label and a flag; the static
 * lookup answers whether a numeric code belongs to a category whose flag is set, which of the
 * declared constants only codes 1 and 2 do.
 */
package com.calvatro.frontier.trade.business.flow.common.enums;

import java.util.EnumSet;

public enum MedicalTypeEnum {

    MEDICAL_TYPE_1(1, "处方药",true),
    MEDICAL_TYPE_2(2, "OTC甲类",true),
    MEDICAL_TYPE_3(3, "OTC乙类",false),
    MEDICAL_TYPE_4(4, "其他",false),
    MEDICAL_TYPE_5(5, "OTC甲类双跨",false),
    MEDICAL_TYPE_6(6, "OTC乙类双跨",false),
    MEDICAL_TYPE_7(7, "中药饮片",false),
    MEDICAL_TYPE_8(8, "Y院内制剂",false)
    ;

    private Integer type;
    private String name;
    private boolean isShowTips;

    public Integer getType() {
        return type;
    }

    /**
     * These setters change the shared enum constant itself, so any change is seen by every later
     * isShowTips lookup in the process.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }

    MedicalTypeEnum(Integer type, String name, boolean isShowTips) {
        this.type = type;
        this.name = name;
        this.isShowTips = isShowTips;
    }

    //通过药品类型判断是否展示提示
    public static boolean isShowTips(Integer type){
        // Compares with equals on the boxed Integer, so a null argument matches nothing and yields
        // false; code 3 exists but has the flag off, so it also yields false.
        return EnumSet.allOf(MedicalTypeEnum.class).stream().filter(t->t.getType().equals(type)&& t.isShowTips).findFirst().isPresent();
    }
}
