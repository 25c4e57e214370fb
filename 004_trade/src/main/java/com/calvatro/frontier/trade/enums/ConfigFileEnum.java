/*
 * Names configuration locations: ROOT holds a key and the other constants hold paths under
 * frontier-global, all read through getFilePath. The CONFIG_INIT path contains a %s placeholder,
 * so it must be formatted before use, for example with String.format(path, "trade"). The other
 * paths are used as given.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 相关配置文件地址
 */
public enum ConfigFileEnum {
    /**
     * 项目根目录，该值为全局变量配置文件的key
     */
    ROOT("frontier-global"),

    /**
     * 常规配置文件,包含现在绝大多数配置，包括系统配置，cms配置，HA配置等
     */
    CONFIG("frontier-global/frontier-global-core/config.properties"),

    /**
     * 独立部署的单体配置文件
     */
    CONFIG_CUSTOM("frontier-global/frontier-global-core/config_custom.properties"),

    /**
     * 各独立项目的初始化配置文件
     */
    CONFIG_INIT("frontier-global/frontier-global-business/%s-init.json"),

    /**
     * 所有前端网站的初始配置文件
     * @deprecated 如无特殊需求，新项目请用%s(%s为项目模块名) init.json
     */
    @Deprecated
    FRONT_INIT("frontier-global/frontier-global-business/front-init.json");
    private String filePath;

    ConfigFileEnum(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return this.filePath;
    }
}
