/*
 * Lists the open-mall channels, each with an app id, a channel code, a display name, a mark and a
 * default flag, and offers static lookups over them. All four entries share app id "29" and differ
 * in code and mark, and only the first is flagged as the default. Every lookup scans values() in
 * declaration order and returns null or false when nothing matches. Because equals is called on
 * the stored field, a null argument simply fails to match.
 */
package com.calvatro.frontier.trade.business.constant;

public enum OpenMallChannelEnum {


    PUKANGBAO_B2C_CHANNEL("29", "0000810003", "普康宝B2C", "0", true),

    PUKANGBAO_1B2C_CHANNEL("29", "0000820003", "普康宝1B2C", "3", false),

    PUKANGBAO_2B2C_CHANNEL("29", "0000830003", "普康宝2B2C", "1", false),

    PUKANGBAO_3B2C_CHANNEL("29", "0000840003", "普康宝3B2C", "2", false);

    private String appId;
    private String channelCode;
    private String channelName;
    private String mark;
    private boolean isDefault;

    OpenMallChannelEnum(String appId, String channelCode, String channelName, String mark, boolean isDefault) {
        this.appId = appId;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.mark = mark;
        this.isDefault = isDefault;
    }

    /**
     * 当appid下没有匹配的就返回默认的
     *
     * @param appId
     * @param mark
     * @return
     */
    public static OpenMallChannelEnum getByAppIdAndMark(String appId, String mark) {
        OpenMallChannelEnum[] enums = OpenMallChannelEnum.values();
        OpenMallChannelEnum defaultChannelEnum = null;
        // For example, ("29","3") returns PUKANGBAO_1B2C_CHANNEL at once, ("29","9") falls back to
        // the default PUKANGBAO_B2C_CHANNEL, and an unknown app id returns null. A mark match
        // returns even after a default has been noted.
        for (OpenMallChannelEnum channelEnum : enums) {
            if (channelEnum.getAppId().equals(appId)) {
                if (channelEnum.getMark().equals(mark)) {
                    return channelEnum;
                } else if (channelEnum.isDefault()) {
                    defaultChannelEnum = channelEnum;
                }
            }
        }
        return defaultChannelEnum;
    }

    public static OpenMallChannelEnum getByChannelCode(String channelCode) {
        OpenMallChannelEnum[] enums = OpenMallChannelEnum.values();
        for (OpenMallChannelEnum anEnum : enums) {
            if (anEnum.getChannelCode().equals(channelCode)) {
                return anEnum;
            }
        }
        return null;
    }

    /**
     * Returns the first declared entry with that app id; with the current data, "29" always yields
     * PUKANGBAO_B2C_CHANNEL.
     */
    public static OpenMallChannelEnum getByAppId(String appId) {
        OpenMallChannelEnum[] enums = OpenMallChannelEnum.values();
        for (OpenMallChannelEnum channelEnum : enums) {
            if (channelEnum.getAppId().equals(appId)) {
                return channelEnum;
            }
        }
        return null;
    }


    /**
     * 渠道编码存在且其appId与默认渠道的appId相同时返回true
     */
    public static boolean verifySalesArea(String channelCode) {
        // Because all entries currently share the default's app id, this is true for any of the
        // four channel codes and false for any other code.
        OpenMallChannelEnum[] enums = OpenMallChannelEnum.values();
        for (OpenMallChannelEnum channelEnum : enums) {
            if (channelEnum.getChannelCode().equals(channelCode) && channelEnum.getAppId().equals(PUKANGBAO_B2C_CHANNEL.getAppId())) {
                return true;
            }
        }
        return false;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Enum constants are JVM-wide singletons, so this and the other setters change the value that
     * every caller sees, including the lookups above.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
