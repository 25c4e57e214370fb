/*
 * Stores uploaded files on the local file system under a root folder and builds a URL for each.
 * Every upload entry point comes down to one InputStream that store() copies to a generated or
 * original name beneath getRoot(). Validation failures and errors are reported in the returned
 * UploadReturnDTO's errMsg instead of being thrown; the exception is an empty MultipartFile, which
 * raises business code 040030. The single instance holds no state, and the root and domain are
 * looked up from configuration on each store.
 */
package com.calvatro.frontier.global.utils.upload;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;
import com.calvatro.frontier.global.utils.files.FileNameUtils;
import com.calvatro.frontier.global.utils.img.ImageCutFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件服务器(ODFS)上传工具类: files are stored below the folder of setting "odfs.upload.root"
 * (default: the temp folder's "odfs") and served from setting "odfs.visit.domain"; without a
 * domain the url is the stored file's file: URI.
 */
public class OdfsUploadUtils implements UploadInterface {

	private static Logger logger = LoggerFactory.getLogger(OdfsUploadUtils.class);

	public static final String ROOT_KEY = "odfs.upload.root";
	public static final String DOMAIN_KEY = "odfs.visit.domain";

	private OdfsUploadUtils() {}

	/**
	 * Eagerly created singleton reached through getIntance; the private constructor keeps it the
	 * only instance.
	 */
	private static OdfsUploadUtils intance = new OdfsUploadUtils();

	public static OdfsUploadUtils getIntance() {
		return intance;
	}

	@Override
	public boolean isValidConfig(UploadConfig config) {
		// Only a null config is rejected; the size limit and naming rule are then read from the
		// config's own fields.
		return config != null;
	}

	@Override
	public UploadReturnDTO uploadFile(MultipartFile file, UploadConfig config) {
		if (file != null && !file.isEmpty()) {
			try {
				// uploadStream closes the stream in its finally block and catches its own errors,
				// so this catch covers failures before the hand-over, such as getInputStream
				// throwing.
				return uploadStream(file.getInputStream(), file.getOriginalFilename(), config);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("upload to odfs failed", e);
				UploadReturnDTO dto = new UploadReturnDTO();
				dto.setOriginName(file.getOriginalFilename());
				dto.setErrMsg("上传失败");
				return dto;
			}
		} else {
			throw OdyExceptionFactory.businessException("040030");
		}
	}

	@Override
	public UploadReturnDTO uploadFile(File tempFile, String originalFileName, UploadConfig config) {
		UploadReturnDTO dto = new UploadReturnDTO();
		if (!isValidConfig(config)) {
			dto.setErrMsg("上传配置无效");
			return dto;
		}
		if (!UploadFileUtils.isValidTempFile(tempFile, config.getMaxSizeBites(), dto)) {
			return dto;
		}
		// A temp file's own name stands in for a missing original name unless it ends with "tmp":
		// "report.pdf" is used, but "upload_123.tmp" leaves the name empty and store then rejects
		// it.
		if (!tempFile.getName().endsWith("tmp") && StringUtils.isEmpty(originalFileName)) {
			originalFileName = tempFile.getName();
		}
		// try-with-resources closes the file stream; the temp file itself stays where it is.
		try (InputStream in = new FileInputStream(tempFile)) {
			store(in, originalFileName, config, dto);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("upload file {} to odfs failed", tempFile.getAbsolutePath(), e);
			dto.setErrMsg("上传出错");
		}
		return dto;
	}

	@Override
	public UploadReturnDTO uploadFile(FileInputStream inputStream, String originalFileName, UploadConfig config) {
		return uploadStream(inputStream, originalFileName, config);
	}

	@Override
	public UploadReturnDTO uploadFile(ByteArrayInputStream inputStream, String originalFileName, UploadConfig config) {
		return uploadStream(inputStream, originalFileName, config);
	}

	private UploadReturnDTO uploadStream(InputStream inputStream, String originalFileName, UploadConfig config) {
		UploadReturnDTO dto = new UploadReturnDTO();
		try {
			if (!isValidConfig(config)) {
				dto.setErrMsg("上传配置无效");
				return dto;
			}
			// isValidStream sizes the stream with available(), so a stream that reports 0 before
			// it is read is rejected as empty.
			if (!UploadFileUtils.isValidStream(inputStream, config.getMaxSizeBites(), dto)) {
				return dto;
			}
			store(inputStream, originalFileName, config, dto);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("upload stream {} to odfs failed", originalFileName, e);
			dto.setErrMsg("上传出错");
		} finally {
			// The stream is closed on every path, early returns included, so a caller cannot reuse
			// it after the call.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
				}
			}
		}
		return dto;
	}

	/**
	 * Same naming as the Ksyun upload: an auto name (yyyyMM/dd/XX/YY/millis_NNNN_tid.ext), or the
	 * original name, which may not exist yet.
	 */
	private void store(InputStream in, String originalFileName, UploadConfig config, UploadReturnDTO dto) throws Exception {
		// isLegalUploadFile lets blank names pass, so the emptiness check after it is what rejects
		// them; both must run before the name is used.
		if (!UploadFileUtils.isLegalUploadFile(originalFileName)) {
			dto.setErrMsg("非法文件名:" + originalFileName);
			return;
		}
		if (StringUtils.isEmpty(originalFileName)) {
			dto.setErrMsg("原文件名为空");
			return;
		}
		dto.setOriginName(originalFileName);
		// The extension is the text after the last dot: "a.b.png" gives "png", and a name without
		// any dot gives the whole name, because lastIndexOf returns -1.
		dto.setExt(originalFileName.substring(originalFileName.lastIndexOf(".") + 1));
		dto.setImage(ImageCutFactory.isImage(originalFileName));
		// Only an explicit Boolean.FALSE keeps the original name; a null useAutoName goes to the
		// auto-named branch, which passes just the extension.
		String uploadName = Boolean.FALSE.equals(config.getUseAutoName())
				? FileNameUtils.buildFileName(originalFileName, false)
				: FileNameUtils.buildFileName("", dto.getExt());
		dto.setUploadPath(uploadName);
		// uploadName can hold sub-folders, so the target may lie several levels below the root.
		File target = new File(getRoot(), uploadName);
		// An existing target fails the upload instead of being replaced, so with original names a
		// name can be stored only once.
		if (target.exists()) {
			dto.setErrMsg("上传图片已经存在，请修改文件名重试");
			return;
		}
		// The result of mkdirs is not checked; if the folders cannot be made, Files.copy throws
		// and the caller's catch turns that into an errMsg.
		target.getParentFile().mkdirs();
		Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		String domain = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, DOMAIN_KEY);
		String url;
		if (StringUtils.isBlank(domain)) {
			url = target.toURI().toString();
		} else {
			url = (domain.startsWith("http") ? "" : "http://") + StringUtils.removeEnd(domain, "/") + "/" + uploadName;
		}
		// Only domain URLs take the request's scheme; a file: URI is stored as built.
		dto.setUrl(url, supportMultiScheme() && StringUtils.isNotBlank(domain));
		dto.setSuccess(true);
		logger.info("##### 上传文件到ODFS, 上传路径:{} 成功! #####", target.getAbsolutePath());
	}

	private File getRoot() {
		String root = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, ROOT_KEY);
		// Without a configured root, files go to an "odfs" sub-folder of the JVM temp folder, for
		// example /tmp/odfs on many Linux systems.
		return StringUtils.isBlank(root) ? new File(System.getProperty("java.io.tmpdir"), "odfs") : new File(root);
	}

	@Override
	public boolean supportMultiScheme() {
		// This always returns true, yet store still passes false to setUrl when no domain is
		// configured.
		return true;
	}
}
