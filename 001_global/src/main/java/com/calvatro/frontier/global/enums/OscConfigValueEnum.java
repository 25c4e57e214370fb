/*
 * Holds one placeholder value, "- -", which stands for a configuration item whose value could not
 * be found.
 */
package com.calvatro.frontier.global.enums;

public enum  OscConfigValueEnum {

    /**
     * 获取不到该配置项的配置
     */
    NOT_FIND_CONFIG_VALUE("- -");


    /**
     * 配置的值
     */
    private String configValue;

    OscConfigValueEnum(String configValue){
        this.configValue=configValue;
    }

    public String getConfigValue() {
        return configValue;
    }
}
