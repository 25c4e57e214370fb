/*
 * Static facade that forwards every uploadFile overload to the storage implementation picked by
 * getUploadInstance. The overloads differ only in the input form: a MultipartFile, a temp file or
 * a stream, each with an UploadConfig. The backend is resolved on each call, not cached.
 */
package com.calvatro.frontier.global.utils.upload;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * 全局文件上传
 *
 */
public class GlobalUploadUtils {
	
	/**
	 * 
	 * 文件上传
	 * @param file
	 * @return
	 */
	public static UploadReturnDTO uploadFile(MultipartFile file, UploadConfig config){
		return getUploadInstance().uploadFile(file, config);
	}
	/**
	 * 临时文件上传
	 * @param tempFile
	 * @return
	 */
	public static UploadReturnDTO uploadFile(File tempFile, String originalFileName, UploadConfig config){
		return getUploadInstance().uploadFile(tempFile,originalFileName, config);
	}
	
	/**
	 * 文件流上传
	 * @param inputStream
	 * @return
	 */
	public static UploadReturnDTO uploadFile(FileInputStream inputStream,String originalFileName, UploadConfig config){
		return getUploadInstance().uploadFile(inputStream, originalFileName,config);
	}
	public static UploadReturnDTO uploadFile(ByteArrayInputStream inputStream,String originalFileName, UploadConfig config){
		return getUploadInstance().uploadFile(inputStream, originalFileName, config);
	}
	/**
	 * Compares the configured target name case-insensitively with ODFS. Any other value selects
	 * the KS3 implementation.
	 */
	public static UploadInterface getUploadInstance() {
	    if(UploadTargetEnum.ODFS.name().equalsIgnoreCase(getUploadTarget())){
	        return OdfsUploadUtils.getIntance();
        }else{
            return KsyunUploadUtils.getIntance();
        }
    }
    /**
     * 上传的地方
     * @return
     */
    private static String getUploadTarget() {
        // Hard-wired to ODFS, so getUploadInstance currently returns OdfsUploadUtils.
        return UploadTargetEnum.ODFS.name();
    }

    /**
     * 获取上传配置
     * @param ksyunUploadConfig
     * @return
     */
    private static UploadConfig getUploadConfig(KsyunUploadConfig ksyunUploadConfig) {
        // Wraps a KS3-specific config in a new UploadConfig with only that part set.
        UploadConfig uploadConfig = new UploadConfig();
        uploadConfig.setKsyunUploadConfig(ksyunUploadConfig);
        return uploadConfig;
    }


}
