package com.calvatro.frontier.global.utils.upload;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上传文件的校验与预处理, 校验失败时把原因写入UploadReturnDTO
 */
public class UploadFileUtils {

	private static Logger logger = LoggerFactory.getLogger(UploadFileUtils.class);

	/**
	 * 不允许上传的可执行/脚本文件扩展名
	 */
	private static final Set<String> ILLEGAL_EXTS = new HashSet<>(Arrays.asList(
			"jsp", "jspx", "php", "asp", "aspx", "exe", "sh", "bat", "cmd"));

	/**
	 * The stream must hold between 1 and maxSizeBites bytes (a null limit means no limit). Its
	 * size, as available() reports it, goes into dto.bytes.
	 */
	public static boolean isValidStream(InputStream inputStream, Long maxSizeBites, UploadReturnDTO dto) {
		if (inputStream == null) {
			dto.setErrMsg("上传文件为空");
			return false;
		}
		long size;
		try {
			size = inputStream.available();
		} catch (IOException e) {
			logger.error("error read upload stream", e);
			dto.setErrMsg("读取上传文件失败");
			return false;
		}
		return isValidSize(size, maxSizeBites, dto);
	}

	/**
	 * The file must exist and hold between 1 and maxSizeBites bytes. Its size goes into dto.bytes.
	 */
	public static boolean isValidTempFile(File tempFile, Long maxSizeBites, UploadReturnDTO dto) {
		if (tempFile == null || !tempFile.isFile()) {
			dto.setErrMsg("上传文件不存在");
			return false;
		}
		return isValidSize(tempFile.length(), maxSizeBites, dto);
	}

	private static boolean isValidSize(long size, Long maxSizeBites, UploadReturnDTO dto) {
		dto.setBytes(size);
		if (size <= 0) {
			dto.setErrMsg("上传文件为空");
			return false;
		}
		if (maxSizeBites != null && size > maxSizeBites) {
			dto.setErrMsg("上传文件超过大小限制:" + maxSizeBites);
			return false;
		}
		return true;
	}

	/**
	 * False for names that leave the target folder ("..", "/", "\") or carry an executable or
	 * script extension. A blank name passes here; callers reject it themselves.
	 */
	public static boolean isLegalUploadFile(String originalFileName) {
		if (StringUtils.isBlank(originalFileName)) {
			return true;
		}
		if (originalFileName.contains("..") || originalFileName.contains("/") || originalFileName.contains("\\")) {
			return false;
		}
		String ext = originalFileName.substring(originalFileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
		return !ILLEGAL_EXTS.contains(ext);
	}

	/**
	 * Reads the image (from tempFile when given, else from inputStream, which is closed) into
	 * memory and returns it as a new stream whose length goes into dto.bytes, so it can be sent
	 * with a known content length. Null when nothing can be read.
	 */
	public static InputStream preProcessUploadImage(File tempFile, InputStream inputStream, UploadReturnDTO dto) {
		byte[] bytes;
		try {
			if (tempFile != null) {
				try (InputStream in = new FileInputStream(tempFile)) {
					bytes = IOUtils.toByteArray(in);
				}
			} else if (inputStream != null) {
				try {
					bytes = IOUtils.toByteArray(inputStream);
				} finally {
					IOUtils.closeQuietly(inputStream);
				}
			} else {
				return null;
			}
		} catch (IOException e) {
			logger.error("error read upload image {}", dto.getOriginName(), e);
			return null;
		}
		dto.setBytes(bytes.length);
		return new ByteArrayInputStream(bytes);
	}
}
