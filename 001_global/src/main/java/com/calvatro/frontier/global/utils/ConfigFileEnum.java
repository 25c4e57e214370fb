/*
 * Resource paths handed to OccConfig; GlobalConfig looks up a CONFIG key in CONFIG_CUSTOM first.
 * FRONT_INIT equals ConfigFiles.getInitialFilePath() with no pool.
 */
package com.calvatro.frontier.global.utils;

/**
 * 配置文件
 *
 */
public enum ConfigFileEnum {
	CONFIG("frontier-global/frontier-global-core/config.properties"),
	CONFIG_CUSTOM("frontier-global/frontier-global-core/config_custom.properties"),
	@Deprecated
	FRONT_INIT("frontier-global/frontier-global-business/front-init.json");

	private String filePath;
	
	private ConfigFileEnum(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}
}
