package com.calvatro.frontier.global.utils.upload;

/**
 * 文件上传的目标存储
 */
public enum UploadTargetEnum {
	/** 文件服务器 */
	ODFS,
	/** 金山云 */
	KSYUN
}
