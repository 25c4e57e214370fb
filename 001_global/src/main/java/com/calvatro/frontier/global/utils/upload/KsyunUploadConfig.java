package com.calvatro.frontier.global.utils.upload;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 金山云上传配置
 */
public class KsyunUploadConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private String accessKeyID;

	private String accessKeySecret;

	/**
	 * 服务地址, 如 ks3-cn-beijing.ksyuncs.com
	 */
	private String endpoint;

	private String bucketName;

	/**
	 * 存储目录, 如 img/
	 */
	private String filePath;

	/**
	 * 访问域名, 如 cdn.example
	 */
	private String visitDomain;

	/**
	 * Every field must be filled; filePath may be "" (the bucket's root).
	 */
	public boolean isValid() {
		return StringUtils.isNoneBlank(accessKeyID, accessKeySecret, endpoint, bucketName, visitDomain)
				&& filePath != null;
	}

	public String getAccessKeyID() {
		return accessKeyID;
	}

	public void setAccessKeyID(String accessKeyID) {
		this.accessKeyID = accessKeyID;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getVisitDomain() {
		return visitDomain;
	}

	public void setVisitDomain(String visitDomain) {
		this.visitDomain = visitDomain;
	}

	/**
	 * Configs are equal when they make the same client (key, secret and endpoint), so
	 * KsyunUploadUtils shares one client between them.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof KsyunUploadConfig)) {
			return false;
		}
		KsyunUploadConfig that = (KsyunUploadConfig) o;
		return Objects.equals(accessKeyID, that.accessKeyID) && Objects.equals(accessKeySecret, that.accessKeySecret)
				&& Objects.equals(endpoint, that.endpoint);
	}

	@Override
	public int hashCode() {
		return Objects.hash(accessKeyID, accessKeySecret, endpoint);
	}

	/**
	 * The secret is left out, since configs are logged.
	 */
	@Override
	public String toString() {
		return "KsyunUploadConfig{accessKeyID=" + accessKeyID + ", endpoint=" + endpoint + ", bucketName=" + bucketName
				+ ", filePath=" + filePath + ", visitDomain=" + visitDomain + "}";
	}
}
