/*
 * Result of one upload, which the upload code fills step by step: the size during validation, then
 * name, extension, image flag and path, and success last. It starts as a failure with no message,
 * so callers should check isSuccess before they read url or uploadPath.
 */
package com.calvatro.frontier.global.utils.upload;

import com.calvatro.frontier.global.utils.img.ImageUtils;

import java.io.Serializable;

/**
 * 上传结果
 */
public class UploadReturnDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts false, so any early return in the upload code reads as a failure.
	 */
	private boolean success = false;

	private String errMsg;

	/**
	 * 原文件名
	 */
	private String originName;

	/**
	 * 扩展名, 不含点
	 */
	private String ext;

	private boolean image;

	/**
	 * 存储路径
	 */
	private String uploadPath;

	/**
	 * 访问地址
	 */
	private String url;

	/**
	 * 文件大小(字节)
	 */
	private long bytes;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getOriginName() {
		return originName;
	}

	public void setOriginName(String originName) {
		this.originName = originName;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public boolean isImage() {
		return image;
	}

	public void setImage(boolean image) {
		this.image = image;
	}

	public String getUploadPath() {
		return uploadPath;
	}

	public void setUploadPath(String uploadPath) {
		this.uploadPath = uploadPath;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * With multiScheme the url gets the current request's scheme (ImageUtils.updateProtocol).
	 */
	public void setUrl(String url, boolean multiScheme) {
		// Passing false keeps the URL exactly as built, for example a file: URI.
		this.url = multiScheme ? ImageUtils.updateProtocol(url) : url;
	}

	public long getBytes() {
		return bytes;
	}

	/**
	 * Set by the size check even when that check then fails, so a rejected oversize file still
	 * reports its size.
	 */
	public void setBytes(long bytes) {
		this.bytes = bytes;
	}
}
