/*
 * Five timeout presets whose values are read from config keys timeout.min through timeout.max,
 * falling back to 250, 500, 1000, 2000 and 4000 when a key is missing, blank or not an integer.
 */
package com.calvatro.frontier.global.remote;

import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

/**
 * @Description 读写超时时间
 *
 */
public enum TimeoutEnum {

    /**
     * Each constant queries the config twice, once for the null check and once for the value; both
     * happen once at enum initialization, so later config changes are not seen.
     */
    MIN(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.min") == null ? 250L : GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.min").longValue()),
    SHORT(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.short") == null ? 500L : GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.short").longValue()),
    NORMAL(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.normal") == null ? 1000L : GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.normal").longValue()),
    LONG(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.long") == null ? 2000L : GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.long").longValue()),
    MAX(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.max") == null ? 4000L : GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "timeout.max").longValue());

    private long time;

    private TimeoutEnum(Long time) {
        this.time = time;

    }

    public long getTime() {
        return time;
    }

}
