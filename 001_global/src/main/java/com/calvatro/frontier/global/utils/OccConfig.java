/*
 * Reads configuration from the OCC client through two local loading caches: one holds Properties
 * per config path, the other holds raw file text per pool-and-path key. getConfigValue looks a key
 * up in the cached Properties, preferring a company-specific variant built from the SystemContext
 * company id. The array, boolean and integer readers all parse its string result. File content can
 * be read either straight from the client or through the file cache. Read failures other than an
 * invalid path are logged and returned as an empty string or null.
 */
package com.calvatro.frontier.global.utils;

import com.google.common.cache.CacheLoader;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.cache.CacheTimeEnum;
import com.calvatro.frontier.global.cache.LocalLoadingCache;
import com.calvatro.swift.occ.client.spring.OccPropertiesLoaderUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OccConfig {

    private static Logger logger = LoggerFactory.getLogger(OccConfig.class);

    private static LocalLoadingCache<String, Properties> configCache = new LocalLoadingCache<String, Properties>(new CacheLoader<String, Properties>() {
        @Override
        public Properties load(String s) {
            logger.info("loading properties file {}", s);
            // The pool is the path segment before the first "/", and the full path is passed as
            // the file name, so "pool/app.properties" loads from pool "pool". A null result is
            // cached as an empty Properties.
            Properties p = OccPropertiesLoaderUtils.getProperties(s.split("/")[0], s);
            if (p == null) {
                logger.warn("return empty properties for {}", s);
                return new Properties();
            }
            return p;
        }
    }, 500, CacheTimeEnum.NORMAL, CacheTimeEnum.SHORT);

    private static LocalLoadingCache<String, String> fileCache = new LocalLoadingCache<String, String>(new CacheLoader<String, String>() {

        @Override
        public String load(String key) throws Exception {
            // The key is pool + "." + path, split at the first dot. A pool name therefore must not
            // contain a dot, while the path may: "p.conf/a.json" gives pool "p" and path
            // "conf/a.json".
            String pool = key.substring(0, key.indexOf("."));
            String path = key.substring(pool.length() + 1);
            File file = OccPropertiesLoaderUtils.getFile(pool, path);
            String content = FileUtils.readFileToString(file, Charset.forName("UTF-8"));
            // Blank file text is cached as "". The uncached read in getConfigFileContent instead
            // returns the text exactly as read.
            return StringUtils.isNotBlank(content) ? content : "";
        }
    }, 500, CacheTimeEnum.NORMAL, CacheTimeEnum.SHORT);

    /**
     * 读取配置项的值
     *
     * @param configPath
     * @param key
     * @param reload     是否重新加载
     * @return
     */
    public static String getConfigValue(String configPath, String key, boolean reload) {
        // A path needs a "/" followed by a segment; anything else throws business exception
        // "040028" before the cache is touched.
        if (StringUtils.isBlank(configPath) || configPath.split("/").length < 2) {
            logger.error("invalid config path {}", configPath);
            throw OdyExceptionFactory.businessException("040028");
        }
        try {
            // Removing the entry makes the following getOne load the file from OCC again.
            if (reload && configCache.exists(configPath)) {
                logger.warn("reloading config cache for {}", configPath);
                configCache.deleteOne(configPath);
            }
            Properties p = configCache.getOne(configPath);

            if (p != null) {
                // 先找各个公司的,公司的优先级高
                String companyIdStr = SystemContext.getCompanyId() == null ? "" : ("." + SystemContext.getCompanyId().toString());
                String configValue = p.getProperty(key + companyIdStr);

                if (configValue == null) {
                    logger.debug("reading normal config [{}]", key);
                    // Returns null, not "", when neither variant is set.
                    return p.getProperty(key);
                } else {
                    logger.debug("config for company [{}{}] has value", key, companyIdStr);
                    return configValue;
                }
            } else {
                logger.warn("properties file {} not found", configPath);
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("error load config from cache {}", configPath, e);
        }

        // Reached after a missing Properties object or a caught exception.
        return "";
    }

    /**
     * 读取配置项的值
     *
     * @param configPath
     * @param key
     * @return
     */
    public static String getConfigValue(String configPath, String key) {
        return getConfigValue(configPath, key, false);
    }

    /**
     * 获取数组类型配置项
     *
     * @param configPath
     * @param key
     * @param splitBy    分隔符
     */
    public static String[] getArrayConfigValue(String configPath, String key, String splitBy) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            // String.split treats splitBy as a regular expression, so characters such as "|" or
            // "." must be escaped.
            return config.split(splitBy);
        } else {
            return new String[0];
        }
    }

    /**
     * 获取布尔值配置
     *
     * @param configPath
     * @param key
     * @return
     */
    public static Boolean getBooleanConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            // Boolean.valueOf gives true only for "true" in any letter case; every other nonblank
            // text gives false.
            return Boolean.valueOf(config.trim());
        } else {
            return null;
        }
    }

    /**
     * 获取整型配置
     *
     * @param configPath
     * @param key
     * @return
     */
    public static Integer getIntegerConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            try {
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

    /**
     * 读取配置文件内容(默认不从缓存加载数据)
     *
     * @param pool
     * @param path
     * @return
     */
    public static String getConfigFileContent(String pool, String path) {
        return getConfigFileContent(pool, path, false);
    }

    /**
     * 读取配置文件内容
     *
     * @param pool
     * @param path
     * @param fromCache 是否从缓存读取
     * @return
     */
    public static String getConfigFileContent(String pool, String path, Boolean fromCache) {
        String key = new StringBuilder(pool).append(".").append(path).toString();
        try {
            // fromCache is unboxed, so it must be non-null.
            if (fromCache) {
                return fileCache.getOne(key);
            } else {
                File file = OccPropertiesLoaderUtils.getFile(pool, path);
                return FileUtils.readFileToString(file, Charset.forName("UTF-8"));
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("读取配置文件内容异常" + key, e);
        }

        // null here means the read failed and the failure was logged.
        return null;
    }


}
