/*
 * Looks up string settings in OccConfig-backed files, where a key in CONFIG is first sought in
 * CONFIG_CUSTOM and then in CONFIG itself. Typed readers for arrays, Booleans and Integers build
 * on that lookup and turn blank values into empty arrays or null. A loading cache parses the
 * initial-data JSON file into a flat map keyed group_configKey_productId, which getInitialMap
 * exposes.
 */
package com.calvatro.frontier.global.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheLoader;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.annotation.PerformanceLevelEnum;
import com.calvatro.frontier.global.cache.CacheTimeEnum;
import com.calvatro.frontier.global.cache.LocalLoadingCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 读取config设置，默认读取config_custom配置文件
 *
 */
public class GlobalConfig {
    private static Logger logger = LoggerFactory.getLogger(GlobalConfig.class);

    /**
     *
     *
     * @param configFileEnum 配置文件
     * @param key key
     * @param reload 是否更新配置文件
     * @return java.lang.String
     */
    @SuppressWarnings("unchecked")
    public static String getConfigValue(final ConfigFileEnum configFileEnum, String key, boolean reload) {
        String result = null;
        // Only CONFIG has an override file; for other files the first lookup is skipped.
        if (configFileEnum == ConfigFileEnum.CONFIG) {
            //自定义
            result = OccConfig.getConfigValue(ConfigFileEnum.CONFIG_CUSTOM.getFilePath(), key, reload);
        }
        // A blank override counts as missing, so an empty entry in config_custom cannot hide a
        // value in config.
        if (StringUtils.isBlank(result)) {
            //默认
            result = OccConfig.getConfigValue(configFileEnum.getFilePath(), key, reload);
        }
        return result;

    }

    /**
     * 仅从occ中获取config设置
     *
     *
     */
    public static String getConfigValue(final ConfigFileEnum configFileEnum, String key) {
        return getConfigValue(configFileEnum, key, false);
    }

    public static String[] getArrayConfigValue(final ConfigFileEnum configFileEnum, String key, String splitBy) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // split takes a regular expression, so a separator such as "|" or "." must be escaped.
            return config.split(splitBy);
        } else {
            return new String[]{};
        }
    }


    public static Boolean getBooleanConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // Boolean.valueOf yields true only for "true" in any case; any other text, e.g. "yes",
            // gives false.
            return Boolean.valueOf(config.trim());
        } else {
            return null;
        }
    }

    public static Integer getIntegerConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            try {
                // " 42 " parses to 42; "4.2" fails, is logged and returns null like a missing key.
                return Integer.valueOf(config.trim());
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("error parse config {} to Integer", config.trim(), e);
                return null;
            }
        } else {
            return null;
        }
    }

    public static Integer getPerformanceLevel() {
        Integer level = getIntegerConfigValue(ConfigFileEnum.CONFIG, "performance.level");
        if (level == null) {
            // A missing or unparsable performance.level falls back to PerformanceLevelEnum.OTHER.
            return PerformanceLevelEnum.OTHER.getLevel();
        }
        return level;
    }


    /**
     * Cache keyed by file path whose loader builds the initial-data map; the remaining constructor
     * arguments are LocalLoadingCache settings.
     */
    private static LocalLoadingCache<String, Map<String, String>> configCache = new LocalLoadingCache(new CacheLoader<String, Map<String, String>>() {
        public Map<String, String> load(String path) {
            logger.info("loading properties file {}", path);

            HashMap<String, String> initialMap = new HashMap<String, String>();
            //初始集市的项目为front-init
            String content = OccConfig.getConfigFileContent("frontier-global",path);
            if (StringUtils.isNotBlank(content)) {
                //{"front":[{"channel_id":"","config_key":"ip_resource_anti_leech","config_value":{"ip_resource_anti_leech_key":"true"},"id":"","product_id":""},
                JSONArray configsAll = JSON.parseArray(content);
                if(null != configsAll){
                    for (int i = 0; i < configsAll.size(); i++) {
                        JSONObject configsObject = configsAll.getJSONObject(i);
                        if(null != configsObject){
                            Set<String> configsObjectKey = configsObject.keySet();
                            ArrayList<String> configsObjectKeyList = new ArrayList<>(configsObjectKey);
                            // Only one key per object, the first in keySet order, is read; any
                            // others are ignored.
                            String configsObjectKeyString = configsObjectKeyList.get(0);
                            //{"front":[{"channel_id":"","config_key":"ip_resource_anti_leech","config_value":{"ip_resource_anti_leech_key":"true"},"id":"","product_id":""},
                            JSONArray configs = configsObject.getJSONArray(configsObjectKeyString);
                            for (int j = 0; j < configs.size(); j++) {
                                //{"channel_id":"","config_key":"ip_resource_anti_leech","config_value":{"ip_resource_anti_leech_key":"true"},"id":"","product_id":""},
                                JSONObject config = configs.getJSONObject(j);
                                if(null != config){
                                    //ip_resource_anti_leech
                                    String config_key = config.getString("config_key");
                                    //product_id
                                    String product_id = config.getString("product_id");
                                    //{"ip_resource_anti_leech_key":"true"}
                                    JSONObject config_value = config.getJSONObject("config_value");
                                    // The value comes from config_value.value; a missing
                                    // config_value stores "" and a config_value without a value
                                    // key stores null.
                                    String value = config_value == null ? "" : config_value.getString("value");
                                    //前台的产品代码为front,front_模块名_key_product_id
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


    /**
     * 获取初始化加载的map A_B_C
     *
     * @return
     * @throws ExecutionException
     */
    public static Map<String, String> getInitialMap() throws ExecutionException {
        // Reads the cached map for the default pool's file, .../front-init.json.
        return configCache.getOne(ConfigFiles.getInitialFilePath());
    }


}
