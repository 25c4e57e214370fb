/*
 * Downloads one URL over HTTP GET into a local folder and returns the saved File, or null on
 * failure. downloadFile first makes sure the folder exists. It then sends the request with one
 * timeout used for connecting, waiting for a pooled connection and reading. It builds the target
 * path from the folder plus either the given name or a generated one, and streams the response
 * body to disk. getExtFromHttpEntity supplies an extension from the Content-Type when a name is
 * generated or lacks a dot, and the finally block closes the stream, response and client, logging
 * each close failure.
 */
package com.calvatro.frontier.global.utils.download;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.files.FileNameUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadUtils{
	
	private static Logger logger = LoggerFactory.getLogger(DownloadUtils.class);
	
	/**
	 * 下载文件
	 * 
	 * @param url
	 * 		可用的url地址
	 * @param timeoutMillSeconds
	 * 		下载超时时间
	 * @param downloadFolder
	 * 		本地保存目录，本地目录不存在会自动创建
	 * @param downloadFileName
	 * 		指定保存本地文件的名称
	 * @return
	 * 		下载后的本地文件，失败返回null
	 */
	public static File downloadFile(String url,int timeoutMillSeconds,String downloadFolder,String downloadFileName){
		File retFile = null;
		FileOutputStream outputStream = null;
		CloseableHttpClient httpclient = null;
		CloseableHttpResponse response = null;
		try{
			if(StringUtils.isNotEmpty(downloadFolder)){
				File f = new File(downloadFolder);
				if(!f.exists()){
					// Double-checked creation under the class lock keeps concurrent downloads into
					// the same new folder from racing on mkdirs; a failed mkdirs throws, and the
					// outer catch turns that into a null return.
					synchronized (DownloadUtils.class) {
						if(!f.exists()){
							logger.info("create download folder {}", f.getAbsolutePath());
							if(!f.mkdirs()){
								throw OdyExceptionFactory.businessException("040022",downloadFolder);
							}
							logger.info("create download folder {} complete", f.getAbsolutePath());
						}
					}
				}
			}else{
				logger.error("download folder is not defined, skip download");
				return null;
			}
			long start = System.currentTimeMillis();
			httpclient = HttpClients.createDefault();
			HttpGet httpGet = new HttpGet(url);
			RequestConfig requestConfig = RequestConfig.custom()
					.setConnectTimeout(timeoutMillSeconds).setConnectionRequestTimeout(timeoutMillSeconds)
					.setSocketTimeout(timeoutMillSeconds).build();
			httpGet.setConfig(requestConfig);  
			response = httpclient.execute(httpGet);
			// A missing status line or any code other than 200 aborts the request and leaves
			// retFile null, so the method ends by returning null.
			if(response.getStatusLine()==null || response.getStatusLine().getStatusCode()!=HttpStatus.SC_OK) {
				int status = response.getStatusLine()==null ? -1 : response.getStatusLine().getStatusCode();
				logger.error("download url {} error, status {}, abort",url, status);
				httpGet.abort();
			}else {
				HttpEntity entity = response.getEntity();
				if(entity==null) {
					return null;
				}else {
					logger.info("download file {} response OK", url);
				}
				StringBuilder fileName = new StringBuilder();
				// Adds a separator so folder and name join correctly, e.g. "/tmp/dl" plus "a.pdf"
				// gives "/tmp/dl/a.pdf".
				if (!(downloadFolder.endsWith("/") || downloadFolder.endsWith("\\"))) {
					downloadFolder += "/";
				}
				if(StringUtils.isEmpty(downloadFileName)){
					fileName.append(FileNameUtils.buildFileName(downloadFolder, getExtFromHttpEntity(entity)));
				}else{
					fileName.append(downloadFolder);
					if(downloadFileName.startsWith("/") || downloadFileName.startsWith("\\")){
						downloadFileName = downloadFileName.substring(1);
					}
					fileName.append(downloadFileName);
					// A name without a dot takes its extension from Content-Type, e.g. "report"
					// with image/png becomes "report.png".
					if(!downloadFileName.contains(".")){
						fileName.append(".").append(getExtFromHttpEntity(entity));
					}
				}
				retFile = new File(fileName.toString());
				// An existing local file is never overwritten; the download is dropped and null
				// returned.
				if(retFile.exists()) {
					logger.error("download file {} already exists in local {}",url, retFile.getAbsolutePath());
					return null;
				}
				retFile.getParentFile().mkdirs();
				outputStream = new FileOutputStream(retFile);
				entity.writeTo(outputStream);
				long end = System.currentTimeMillis();
				try {
					// Speed in KB/s is the bytes written over the time elapsed since before the
					// client was created; e.g. 2048 KB in 1 s is 2048 KB/s, which the branch below
					// shows as 2.0 MB/s.
					double speed = outputStream.getChannel().size() / 1024.0 / ((end-start)/1000.0);
					String unit = "KB/s";
					if(speed >= 1024) {
						speed = speed/1024;
						unit = "MB/s";
					}
					// Truncates to two decimals rather than rounding, e.g. 1.2389 becomes 1.23.
					speed = (((long)(speed*100))/100.0);
					logger.info("download url {} to file {} complete, speed {}", url, fileName, speed + unit);
				}catch(Exception e) {
					OdyExceptionFactory.log(e);
					logger.error("download url {} to file {} complete, calculate speed error", url, fileName);
				}
			}
		}catch(Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("download file {} error", url, e);
			return null;
		}finally {
			if(outputStream!=null) {
				try {
					outputStream.close();
				}catch(Exception e1) {
					OdyExceptionFactory.log(e1);
					logger.error("close output stream error when load file {}", url, e1);
				}
			}
			if(response!=null) {
				try {
					response.close();
				}catch(Exception e1) {
					OdyExceptionFactory.log(e1);
					logger.error("close response error when load file {}", url, e1);
				}
			}
			if(httpclient!=null) {
				try {
					httpclient.close();
				}catch(Exception e1) {
					OdyExceptionFactory.log(e1);
					logger.error("close http client error when load file {}", url, e1);
				}
			}
		}
		return retFile;
	}
	
	/**
	 * Takes the part after the last slash of the Content-Type value, e.g. application/pdf gives
	 * pdf; with no Content-Type it returns an empty string.
	 */
	private static String getExtFromHttpEntity(HttpEntity entity) {
		String ext = "";
		if(entity.getContentType()!=null && entity.getContentType().getValue()!=null) {
			String[] type = entity.getContentType().getValue().split("/");
			if(type.length>0) {
				ext = type[type.length-1];
			}
		}
		return ext;
	}
	
}
