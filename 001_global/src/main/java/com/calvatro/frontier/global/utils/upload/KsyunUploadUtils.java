/*
 * Uploads files and streams to KS3 object storage through one shared instance. Each public
 * overload checks the config and input, then hands off to doUploadRequest. That method derives the
 * name, extension and storage path, preprocesses images, refuses to overwrite an existing object
 * when names are not generated, puts the object with public-read access, and builds the access
 * URL. Outcomes are reported through the returned DTO's success flag and errMsg. Only an empty
 * MultipartFile, and a KS3 config found invalid by getUploadClient when it is called directly, end
 * in a thrown exception. KS3 clients are cached statically per config.
 */
package com.calvatro.frontier.global.utils.upload;

import com.ksyun.ks3.dto.CannedAccessControlList;
import com.ksyun.ks3.dto.ObjectMetadata;
import com.ksyun.ks3.exception.serviceside.NotFoundException;
import com.ksyun.ks3.service.Ks3;
import com.ksyun.ks3.service.Ks3Client;
import com.ksyun.ks3.service.request.HeadObjectRequest;
import com.ksyun.ks3.service.request.PutObjectRequest;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.files.FileNameUtils;
import com.calvatro.frontier.global.utils.img.ImageCutFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 金山云文件上传工具类
 * 
 */
public class KsyunUploadUtils implements UploadInterface {

	private static Logger logger = LoggerFactory.getLogger(KsyunUploadUtils.class);

	private KsyunUploadUtils() {}
	/**
	 * Eagerly created singleton. The private constructor makes getIntance the only way in.
	 */
	private static KsyunUploadUtils intance = new KsyunUploadUtils();
	public static KsyunUploadUtils getIntance(){
		return intance;
	}

	/**
	 * Shared stream path for the FileInputStream, ByteArrayInputStream and MultipartFile entry
	 * points. The casts in those overloads are what route them here instead of back into
	 * themselves.
	 */
	private UploadReturnDTO uploadFile(InputStream inputStream,String originalFileName, UploadConfig config) {
		UploadReturnDTO dto=new UploadReturnDTO();
		if(!isValidConfig(config)){
			dto.setErrMsg("上传配置无效");
			return dto;
		}
		if(!UploadFileUtils.isValidStream(inputStream, config.getMaxSizeBites(),dto)){
			return dto;
		}
		doUploadRequest(null, inputStream, originalFileName, config, dto);
		return dto;
	}

	@Override
	public boolean isValidConfig(UploadConfig config) {
		return config != null && config.getKsyunUploadConfig() != null && config.getKsyunUploadConfig().isValid();
	}

	@Override
	public UploadReturnDTO uploadFile(FileInputStream inputStream,String originalFileName, UploadConfig config) {
		return uploadFile((InputStream)inputStream, originalFileName,config);
	}

	@Override
	public UploadReturnDTO uploadFile(ByteArrayInputStream inputStream,String originalFileName, UploadConfig config) {
		return uploadFile((InputStream)inputStream,originalFileName, config);
	}
	@Override
	public UploadReturnDTO uploadFile(File tempFile, String originalFileName, UploadConfig config) {
		UploadReturnDTO dto=new UploadReturnDTO();
		if(!isValidConfig(config)){
			dto.setErrMsg("上传配置无效");
			return dto;
		}
		if(!UploadFileUtils.isValidTempFile(tempFile, config.getMaxSizeBites(), dto)){
			return dto;
		}
		//非临时文件且未指定原文件名时，使用文件本身的名称
		if(!tempFile.getName().endsWith("tmp") && StringUtils.isEmpty(originalFileName)){
			originalFileName=tempFile.getName();
		}
		doUploadRequest(tempFile, null, originalFileName, config, dto);
		return dto;
	}

	/**
	 * 参数校验后上传到金山云,结果写入dto
	 * @param tempFile
	 * @param inputStream
	 * @param originalFileName
	 * @param config
	 * @param dto
	 */
	private void doUploadRequest(File tempFile, InputStream inputStream, String originalFileName, UploadConfig config, UploadReturnDTO dto) {
		if(!isValidConfig(config)){
			dto.setErrMsg("上传配置无效");
			return;
		}
		// The name is checked before anything is derived from it: extension, image flag and
		// storage path.
		if(!UploadFileUtils.isLegalUploadFile(originalFileName)) {
			dto.setErrMsg("非法文件名:"+  originalFileName);
			return;
		}
		KsyunUploadConfig ksYunConfig=config.getKsyunUploadConfig();
		if(ksYunConfig == null || !ksYunConfig.isValid()){
			logger.error("invalid config for doUploadRequest {}",ksYunConfig);
			dto.setErrMsg("上传配置无效");
			return;
		}
		//stream storage
		if (StringUtils.isEmpty(originalFileName)) {
			logger.warn("originalFileName is required for doUploadRequest stream");
			dto.setErrMsg("原文件名为空");
			return;
		}
		dto.setOriginName(originalFileName);
		// Takes the text after the last dot: "a.tar.gz" gives "gz". With no dot, lastIndexOf
		// returns -1, so "report" becomes its own extension.
		dto.setExt(originalFileName.substring(originalFileName.lastIndexOf(".")+1));
		dto.setImage(ImageCutFactory.isImage(originalFileName));
		// Appends the slash on the config object itself, so "images" becomes "images/" for this
		// call and for any later call using the same config.
		if(!ksYunConfig.getFilePath().endsWith("/")){
			ksYunConfig.setFilePath(ksYunConfig.getFilePath()+"/");
		}
		String uploadName=null;
		// Auto naming builds a fresh name under filePath from the extension. Otherwise the path is
		// filePath plus the original file name.
		if(config.getUseAutoName()){
			uploadName=FileNameUtils.buildFileName(ksYunConfig.getFilePath(), dto.getExt());
		}else{
			uploadName=FileNameUtils.buildFileName(ksYunConfig.getFilePath()+originalFileName,false);
		}
		if(StringUtils.isEmpty(uploadName)){
			dto.setErrMsg("生成上传路径失败");
			return;
		}
		dto.setUploadPath(uploadName);
		//image cut
		if (dto.isImage()) {
			// Preprocessing returns the stream to upload and tempFile is cleared. Images therefore
			// always take the stream branch below, even when they came from a file.
			inputStream=UploadFileUtils.preProcessUploadImage(tempFile, inputStream, dto);
			tempFile=null;//循环利用tempFile标识上传位置
		}
		try {
			Ks3 client=getUploadClient(ksYunConfig);
			//重复文件检测
			if(!config.getUseAutoName() && objectExists(ksYunConfig,dto.getUploadPath(),client)){
				logger.error("###上传图片已经存在:{}##", dto.getUploadPath());
				dto.setErrMsg("上传图片已经存在，请修改文件名重试");
				return ;
			}
			PutObjectRequest putObjectRequest=null;
			if (tempFile != null) {
				logger.info("##### 临时文件上传到金山云,上传路径:{}, bucketName:{} #####",dto.getUploadPath(),ksYunConfig.getBucketName());
				//文件上传
				putObjectRequest = new PutObjectRequest(ksYunConfig.getBucketName(),dto.getUploadPath(), tempFile);
			} else if(inputStream != null){
				logger.info("##### 流上传到到金山云,上传路径:{}, bucketName:{} #####",dto.getUploadPath(),ksYunConfig.getBucketName());
				// inputSteam 要设置content-length
						ObjectMetadata meta=new ObjectMetadata();
						// A stream's length is unknown to the client, so the content length is
						// taken from dto.getBytes() rather than measured here.
						meta.setContentLength(dto.getBytes());
						putObjectRequest=new PutObjectRequest(ksYunConfig.getBucketName(), dto.getUploadPath(), inputStream, meta);
			}else{
				dto.setErrMsg("上传对象为空");
				return;
			}
			//公共读
			putObjectRequest.setCannedAcl(CannedAccessControlList.PublicRead);
			client.putObject(putObjectRequest);
			StringBuilder fileUrlsb=new StringBuilder();
			if(!ksYunConfig.getVisitDomain().startsWith("http")){
				fileUrlsb.append("http://");
			}
			fileUrlsb.append(ksYunConfig.getVisitDomain());
			//处理一哈/的情况
			if(!ksYunConfig.getVisitDomain().endsWith("/")&& !dto.getUploadPath().startsWith("/")){
				fileUrlsb.append("/");
			}
			fileUrlsb.append(dto.getUploadPath());
			dto.setUrl(fileUrlsb.toString(),supportMultiScheme());
			dto.setSuccess(true);
			logger.info("##### 上传文件到金山云,上传路径:{}, bucketName:{} 成功! #####",dto.getUploadPath(),ksYunConfig.getBucketName());
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			if (tempFile != null) {
				logger.error("!!!!! 上传文件失败 tempFile:{}, uploadPath:{}, config:{} ", new Object[]{tempFile.getAbsolutePath(),dto.getUploadPath(),ksYunConfig,e});
			} else if (inputStream != null) {
				logger.error("!!!!! 上传流文件失败 uploadPath:{}, config:{} ", new Object[]{dto.getUploadPath(), ksYunConfig,e});
			}else{
				logger.error("!!!!! 上传失败没有上传文件类型, config:{} ",ksYunConfig,e);
			}
			dto.setErrMsg("上传出错");
		} finally {
			// Runs on every exit from the try, including the early duplicate return, so the stream
			// in use is always closed. A failed close is only logged.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
					logger.error("关闭流失败",e);
				}
			}
		}
	}
	
	private boolean objectExists(KsyunUploadConfig ksYunConfig, String uploadPath, Ks3 client) {
		try {
			HeadObjectRequest request=new HeadObjectRequest(ksYunConfig.getBucketName(), uploadPath);
			// The HEAD request either succeeds, which means the object exists, or throws. Only
			// NotFoundException is turned into false.
			client.headObject(request);
			return true;
		} catch (NotFoundException e) {
			OdyExceptionFactory.log(e);
			return false;
		}
	}
	/**
	 * MultipartFile文件上传
	 */
	@Override
	public UploadReturnDTO uploadFile(MultipartFile file, UploadConfig config) {
		// A null or empty file is thrown as business error 040030 instead of being returned as a
		// DTO. Failures while opening the stream or uploading become a failed DTO.
		if (file!=null && !file.isEmpty()) {
			try {
				try (InputStream in = file.getInputStream()) {
					return uploadFile(in,file.getOriginalFilename(), config);
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("upload to ksyun failed caused by {}", e);
				UploadReturnDTO dto = new UploadReturnDTO();
				dto.setSuccess(false);
				dto.setOriginName(file.getOriginalFilename());
				dto.setErrMsg("上传失败");
				return dto;
			}			
		} else {
			throw OdyExceptionFactory.businessException("040030");
		} 
	}


	/**
	 * 文件上传客户端缓存map,按配置区分获取
	 */
	private static Map<KsyunUploadConfig, Ks3> clientMap=new ConcurrentHashMap<KsyunUploadConfig, Ks3>(10);

	/**
	 * 根据配置,获取上传客户端
	 * @param config
	 * @return
	 */
	public Ks3 getUploadClient(KsyunUploadConfig config) {
		if(config == null || !config.isValid()){
			logger.error("invalid doUploadRequest config: {}",config);
			throw  OdyExceptionFactory.businessException("040031");
		}
		// The unlocked read is a fast path. The second check inside the lock stops two threads
		// from both creating a client for the same config.
		if( clientMap.get(config)== null){
			synchronized (clientMap) {
				if (clientMap.get(config) == null) {
					Ks3 client = new Ks3Client(config.getAccessKeyID(), config.getAccessKeySecret());
					client.setEndpoint(config.getEndpoint());
					clientMap.put(config, client);
				}
			}
		}
		return clientMap.get(config);
	}

	@Override
	public boolean supportMultiScheme() {
		return true;
	}
}
