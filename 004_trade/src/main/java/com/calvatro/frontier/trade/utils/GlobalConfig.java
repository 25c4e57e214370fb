/*
 * Reads settings through OccConfig, giving the main CONFIG file a layered lookup: a non-blank
 * value in CONFIG_CUSTOM wins, otherwise the file itself is read. Typed getters turn the text into
 * arrays, booleans or integers and give an empty array or null when the setting is blank. A
 * separate cache parses the front-end initial JSON file into one flat map keyed by group, config
 * key and product id.
 */
package com.calvatro.frontier.trade.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheLoader;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.enums.PerformanceLevelEnum;
import com.calvatro.frontier.trade.utils.cache.CacheTimeEnum;
import com.calvatro.frontier.trade.utils.cache.LocalLoadingCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统全局配置，ConfigFileEnum.CONFIG 的配置项优先从 ConfigFileEnum.CONFIG_CUSTOM 获取
 *
 * @see ConfigFileEnum#CONFIG
 */
public class GlobalConfig {
    private static Logger logger = LoggerFactory.getLogger(GlobalConfig.class);

    /**
     * 获取配置文件配置项，CONFIG先从CONFIG_CUSTOM获取，取不到再从配置文件本身获取
     * @param configFileEnum
     * @param key
     * @return
     */
    public static String getConfigValue(final ConfigFileEnum configFileEnum, String key, boolean reload) {
        String result = null;
        // Only CONFIG gets the custom layer; the reload flag goes to both lookups, so a reload
        // refreshes the custom file and, on fallback, the main one.
        if (configFileEnum == ConfigFileEnum.CONFIG) {
            //如果是CONFIG，追加配置
            result = OccConfig.getConfigValue(ConfigFileEnum.CONFIG_CUSTOM.getFilePath(), key, reload);
        }
        // OccConfig gives "" on failure, so a load error in the custom file also falls back.
        if (StringUtils.isBlank(result))
            result = OccConfig.getConfigValue(configFileEnum.getFilePath(), key, reload);
        return result;
    }

    /**
     * 获取配置文件配置项，CONFIG先从CONFIG_CUSTOM获取，取不到再从配置文件本身获取
     * @param configFileEnum
     * @param key
     * @return
     */
    public static  String getConfigValue(final ConfigFileEnum configFileEnum, String key) {
        return getConfigValue(configFileEnum, key, false);
    }

    public static String[] getArrayConfigValue(final ConfigFileEnum configFileEnum, String key, String splitBy) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // String.split takes splitBy as a regular expression, so a separator such as "|" or
            // "." has to be escaped.
            return config.split(splitBy);
        }
        return new String[0];
    }

    public static Boolean getBooleanConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // Boolean.valueOf is true only for "true" in any case; any other non-blank text gives
            // false, while a blank setting gives null.
            return Boolean.valueOf(config.trim());
        }
        return null;
    }

    public static Integer getIntegerConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            try {
                // A value that does not parse is logged and turned into null rather than thrown.
                return Integer.valueOf(config.trim());
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("error parse config {} to Integer", config.trim(), e);
            }
        }
        return null;
    }

    /**
     * 获取配置的性能等级，如果获取不到，则返回PerformanceLevelEnum.OTHER的等级
     * @return
     */
    public static Integer getPerformanceLevel(){
        Integer level = getIntegerConfigValue(ConfigFileEnum.CONFIG, "performance.level");
        // Absent, blank or unparsable settings all fall back to the OTHER level.
        if(level == null){
            return PerformanceLevelEnum.OTHER.getLevel();
        }
        return level;
    }

    private static LocalLoadingCache<String, Map<String, String>> configCache = new LocalLoadingCache<>(new CacheLoader<String, Map<String, String>>() {
        @Override
        public Map<String, String> load(String path) {
            logger.info("loading properties file {}", path);
            Map<String, String> initialMap = new HashMap<>(); //初始化map
            // Reads the file from the ROOT pool with fromCache false, so each cache load goes to
            // OccConfig afresh.
            String content = OccConfig.getConfigFileContent(ConfigFileEnum.ROOT.getFilePath(), path);
            if (StringUtils.isNotBlank(content)) {
                JSONArray configsAll = JSON.parseArray(content);
                if (null != configsAll) {
                    for (int i = 0; i < configsAll.size(); i++) {
                        JSONObject configsObject = configsAll.getJSONObject(i);
                        if (null != configsObject) {
                            Set<String> configsObjectKey = configsObject.keySet();
                            ArrayList<String> configsObjectKeyList = new ArrayList<>(configsObjectKey);
                            // Only the first key of each object is used, as the group name, and
                            // its value is read as the array of entries.
                            String configsObjectKeyString = configsObjectKeyList.get(0); //取第一个键名
                            JSONArray configs = configsObject.getJSONArray(configsObjectKeyString);
                            for (int j = 0; j < configs.size(); j++) {
                                JSONObject config = configs.getJSONObject(j);
                                if (null != config) {
                                    String config_key = config.getString("config_key");
                                    String product_id = config.getString("product_id");
                                    JSONObject config_value = config.getJSONObject("config_value");
                                    String value = config_value == null? "" : config_value.getString("value"); //配置值
                                    // For group "pay", config_key "limit" and product_id "1" the
                                    // key is "pay_limit_1"; a missing product_id becomes "null",
                                    // and a missing config_value stores "" as the value.
                                    initialMap.put(configsObjectKeyString + "_" + config_key + "_" + product_id, value);
                                }
                            }
                        }
                    }
                }
            }
            return initialMap;
        }
    }, 500, CacheTimeEnum.NORMAL, CacheTimeEnum.SHORT);

    public static Map<String, String> getInitialMap() throws ExecutionException {
        // The CONFIG_INIT path is used as a format template filled with "front", and the resulting
        // path is the cache key.
        return configCache.getOne(String.format(ConfigFileEnum.CONFIG_INIT.getFilePath(), "front"));
    }
}
