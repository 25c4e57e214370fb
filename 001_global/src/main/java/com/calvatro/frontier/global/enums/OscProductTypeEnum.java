/*
 * Business types with a numeric code. convertFromString matches the constant name, ignoring case,
 * and not the number. So "o2o" gives O2O, but "1" gives null, and so does a blank or unknown
 * string.
 */
package com.calvatro.frontier.global.enums;

import org.apache.commons.lang3.StringUtils;

public enum OscProductTypeEnum {
    /**
     * 商城业务
     */
    MALL(0),


    /**
     * O2O业务
     */
    O2O(1),

    /**
     * B2B业务
     */
    B2B(2);

    private Integer productType;

    OscProductTypeEnum(Integer productType) {
        this.productType = productType;
    }

    public Integer getProductType() {
        return productType;
    }

    /**
     * 根据字符串获取枚举值
     *
     * @param type
     * @return
     */
    public static OscProductTypeEnum convertFromString(String type) {
        if (StringUtils.isBlank(type)) {
            return null;
        }

        OscProductTypeEnum[] types = OscProductTypeEnum.values();
        for (OscProductTypeEnum e : types) {
            if (e.name().equalsIgnoreCase(type)) {
                return e;
            }
        }
        return null;
    }
}
