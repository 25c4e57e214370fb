/*
 * Unchecked base exception that pairs a string error code with a message and an HTTP status, so
 * handlers can read all three the same way for every subclass. Subclasses either pass a ready
 * code, or the public constructors build it by joining a module code with an error code.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * 业务异常基类
 * 可统一处理异常的ErrorCode
 * 
 **/
public class BusinessException extends RuntimeException {
	
	private static final long serialVersionUID = -6485586666794526859L;
	
	/**
	 * 错误编码
	 */
	protected String errCode;
	
	/**
	 * 错误消息
	 */
	protected String errMsg;
	
	protected BusinessException() {
		super();
	}
	
	/**
	 * Defaults to OK; a caller that wants another status must set it after construction.
	 */
	protected HttpStatus httpStatus = HttpStatus.OK;
	public String getErrCode() {
		return errCode;
	}
	
	public String getErrMsg() {
		return errMsg;
	}
	
	public HttpStatus getHttpStatus() {
		return httpStatus;
	}
	
	public void setHttpStatus(HttpStatus httpStatus) {
		this.httpStatus = httpStatus;
	}
	
	protected BusinessException(String code, String msg) {
		super(msg);
		this.errCode = code;
		this.errMsg = msg;
	}
	
	protected BusinessException(String code, String msg, Throwable cause) {
		super(msg, cause);
		this.errCode = code;
		this.errMsg = msg;
	}
	
	public BusinessException(FrontModule module, ErrCode error, Throwable cause) {
		// The module code comes first, so module "10" and error "02" give "1002".
		this(module.getCode().concat(error.getCode()), error.getMsg(), cause);
	}
	
	public BusinessException(FrontModule module, ErrCode error) {
		this(module.getCode().concat(error.getCode()), error.getMsg());
	}
	
	/**
	 * Only errMsg grows here, not getMessage(): items [A, B] and extMsg "x" turn "Out of stock"
	 * into "Out of stock [A, B],x".
	 */
	public BusinessException(FrontModule module, ErrCode code, String extMsg, String[] items) {
		this(module, code);
		if (items != null && items.length> 0) {
			errMsg = errMsg.concat(" " + Arrays.toString(items));
		}
		if (StringUtils.isNotEmpty(extMsg)) {
			errMsg = errMsg.concat(",").concat(extMsg);
		}
	}
}
