/*
 * Loads OCC properties files and raw config files through OccPropertiesLoaderUtils and keeps both
 * in local loading caches keyed by path. getConfigValue resolves a key against the cached
 * properties, preferring a variant suffixed with the current company id, and returns "" when the
 * file cannot be read; the typed getters build on it. getConfigFileContent reads whole files,
 * either through the cache or straight from OCC.
 */
package com.calvatro.frontier.trade.utils;

import com.google.common.cache.CacheLoader;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.utils.cache.CacheTimeEnum;
import com.calvatro.frontier.trade.utils.cache.LocalLoadingCache;
import com.calvatro.swift.occ.client.spring.OccPropertiesLoaderUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OCC配置管理工具类
 */
public class OccConfig {
    private static Logger logger = LoggerFactory.getLogger(OccConfig.class);

    private static LocalLoadingCache<String, Properties> configCache = new LocalLoadingCache<>(new CacheLoader<String, Properties>() {
        @Override
        public Properties load(String s) {
            logger.info("loading properties file {}", s);
            // The pool is the part of the path before the first "/", e.g. "trade" for
            // "trade/config.properties"; a null result is cached as empty Properties.
            Properties p = OccPropertiesLoaderUtils.getProperties(s.split("/")[0], s);
            if (p == null) {
                logger.warn("return empty properties for {}", s);
                return new Properties();
            }
            return p;
        }
    }, 500, CacheTimeEnum.NORMAL, CacheTimeEnum.SHORT);

    private static LocalLoadingCache<String, String> fileCache = new LocalLoadingCache<>(new CacheLoader<String, String>() {
		@Override
		public String load(String key) throws Exception {
			// The key is pool + "." + path split at the first dot, so the pool itself cannot
			// contain a dot while the path may: "trade.a/b.json" gives pool "trade" and path
			// "a/b.json". Blank content is stored as "".
			String pool = key.substring(0, key.indexOf("."));
			String path = key.substring(pool.length() + 1);
			File file = OccPropertiesLoaderUtils.getFile(pool, path);
			String content = FileUtils.readFileToString(file, Charset.forName("UTF-8"));
			return StringUtils.isNotBlank(content) ? content : "";
		}
    }, 500, CacheTimeEnum.NORMAL, CacheTimeEnum.SHORT);

    /**
     *  获取配置值(优先取带公司ID后缀的配置)
     * @param configPath 配置文件
     * @param key 配置key
     * @param reload 是否重新加载
     * @return
     */
    public static String getConfigValue(String configPath, String key, boolean reload) {

        // A path needs at least two "/"-separated parts, since the first names the pool; otherwise
        // a business exception is thrown instead of returning "".
        if (StringUtils.isBlank(configPath) || configPath.split("/").length < 2) {
            logger.error("invalid config path {}", configPath);
            throw OdyExceptionFactory.businessException("040028");
        }
        try {
            // reload drops only an already cached entry, so the getOne below fetches the file
            // again.
            if (reload && configCache.exists(configPath)) {
                logger.warn("reloading config cache for {}", configPath);
                configCache.deleteOne(configPath);
            }
            Properties properties = configCache.getOne(configPath);
            if (properties != null) {
                // With company id 7, key "order.limit" is first looked up as "order.limit.7" and
                // only then as "order.limit"; without a company id only the plain key is read.
                String companyIdStr = SystemContext.getCompanyId() == null ? "" : ("." + SystemContext.getCompanyId().toString());
                String configValue = properties.getProperty(key + companyIdStr);
                if (configValue != null) {
                    logger.debug("config for company [{}{}] has value", key, companyIdStr);
                    return configValue;
                } else {
                    logger.debug("reading normal config [{}]", key);
                    return properties.getProperty(key);
                }
            } else {
                logger.warn("properties file {} not found", configPath);
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("error load config from cache {}", configPath, e);
        }
        // Reached when loading throws or the cache yields null, so callers see "" rather than an
        // exception.
        return "";
    }

    public static String getConfigValue(String configPath, String key) {
        return getConfigValue(configPath, key, false);
    }

    public static String[] getArrayConfigValue(String configPath, String key, String splitBy) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            return config.split(splitBy);
        }
        return new String[0];
    }

    public static Boolean getBooleanConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            return Boolean.valueOf(config.trim());
        }
        return null;
    }

    public static Integer getIntegerConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            try {
                return Integer.valueOf(config.trim());
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("error parse config {} to Integer", config.trim(), e);
            }
        }
        return null;
    }

    public static String getConfigFileContent(String pool, String path, Boolean fromCache) {
        String key = new StringBuilder(pool).append(".").append(path).toString();
        try {
			// Only the cached path turns blank content into ""; the direct read returns the text
			// as read, and any failure returns null.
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
        return null;
    }
    
    public static String getConfigFileContent(String pool, String path) {
        return getConfigFileContent(pool, path, false);
    }
}
