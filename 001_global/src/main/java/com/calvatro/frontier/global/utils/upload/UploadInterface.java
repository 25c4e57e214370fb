/*
 * Contract for one storage backend: each uploadFile overload takes a different kind of source and
 * returns an UploadReturnDTO whose success flag and errMsg report the outcome, while isValidConfig
 * decides whether a config fits this backend.
 */
package com.calvatro.frontier.global.utils.upload;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传, 每种存储一个实现
 */
public interface UploadInterface {

	boolean isValidConfig(UploadConfig config);

	UploadReturnDTO uploadFile(MultipartFile file, UploadConfig config);

	UploadReturnDTO uploadFile(File tempFile, String originalFileName, UploadConfig config);

	UploadReturnDTO uploadFile(FileInputStream inputStream, String originalFileName, UploadConfig config);

	UploadReturnDTO uploadFile(ByteArrayInputStream inputStream, String originalFileName, UploadConfig config);

	/**
	 * True when the returned url gets the current request's scheme (see UploadReturnDTO#setUrl).
	 */
	boolean supportMultiScheme();
}
