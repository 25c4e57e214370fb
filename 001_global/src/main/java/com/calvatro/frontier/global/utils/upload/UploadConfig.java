/*
 * Holds the settings of one upload call for the storage backends: a byte limit that defaults to 10
 * MiB (10 × 1024 × 1024 = 10485760 bytes), whether names are generated, and the Ksyun settings.
 */
package com.calvatro.frontier.global.utils.upload;

import java.io.Serializable;

/**
 * 上传配置
 */
public class UploadConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 默认最大上传10M
	 */
	public static final long DEFAULT_MAX_SIZE_BITES = 10L * 1024 * 1024;

	/**
	 * 最大文件大小(字节)
	 */
	private Long maxSizeBites = DEFAULT_MAX_SIZE_BITES;

	/**
	 * 是否自动生成文件名; false时保留原文件名, 同名文件不允许重复上传
	 */
	private Boolean useAutoName = true;

	/**
	 * 金山云配置
	 */
	private KsyunUploadConfig ksyunUploadConfig;

	public Long getMaxSizeBites() {
		return maxSizeBites;
	}

	/**
	 * Null removes the limit, because isValidSize only compares the size when the limit is
	 * non-null.
	 */
	public void setMaxSizeBites(Long maxSizeBites) {
		this.maxSizeBites = maxSizeBites;
	}

	public Boolean getUseAutoName() {
		return useAutoName;
	}

	public void setUseAutoName(Boolean useAutoName) {
		this.useAutoName = useAutoName;
	}

	public KsyunUploadConfig getKsyunUploadConfig() {
		return ksyunUploadConfig;
	}

	public void setKsyunUploadConfig(KsyunUploadConfig ksyunUploadConfig) {
		this.ksyunUploadConfig = ksyunUploadConfig;
	}
}
