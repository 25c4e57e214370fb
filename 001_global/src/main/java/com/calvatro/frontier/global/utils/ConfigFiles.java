/*
 * Builds the path of an initial-data JSON file from a pool name; GlobalConfig.getInitialMap loads
 * the default one.
 */
package com.calvatro.frontier.global.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * 配置文件
 *
 */
public class ConfigFiles {

	public static String getInitialFilePath() {
		return getInitialFilePath(null);
	}

	/**
	 *
	 * 初始数据文件命名规则
	 * 	<p/>默认文件名：front-init.json
	 * 	<p/>自定义：[pool]-init.json
	 *
	 * @param pool
	 * @return java.lang.String
	 */
	public static String getInitialFilePath(String pool) {
		// A null or blank pool becomes "front"; pool "shop" gives .../shop-init.json.
		pool = StringUtils.isBlank(pool) ? "front" : pool;
		return String.format("frontier-global/frontier-global-business/%s-init.json", pool);
	}
}
