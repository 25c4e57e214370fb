/*
 * Turns three kinds of exception thrown from controllers into an ObjectResult carrying the error
 * code and message with null data. Each is logged at warn level. Spring routes an exception to the
 * handler whose declared type is its closest ancestor.
 */
package com.calvatro.frontier.trade.web.config;

import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.trade.business.exception.BusinessException;
import com.calvatro.project.model.vo.ObjectResult;
import ody.soa.SoaSdkException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常统一转为接口返回：错误编码与错误消息，HTTP 状态取异常所带的状态。
 */
@RestControllerAdvice
public class TradeExceptionAdvice {

    private static final Logger logger = LoggerFactory.getLogger(TradeExceptionAdvice.class);

    @ExceptionHandler(BusinessException.class)
    public ResponseEntity<ObjectResult<Object>> businessException(BusinessException e) {
        logger.warn("业务异常: {} {}", e.getErrCode(), e.getErrMsg());
        // Only this handler sets the HTTP status, taking it from the exception. The other two
        // return their result with status 200.
        return ResponseEntity.status(e.getHttpStatus()).body(new ObjectResult<>(e.getErrCode(), e.getErrMsg(), null));
    }

    @ExceptionHandler(OdyBusinessException.class)
    public ObjectResult<Object> odyBusinessException(OdyBusinessException e) {
        // This exception type exposes getCode and getMessage, where BusinessException exposes
        // getErrCode and getErrMsg.
        logger.warn("业务异常: {} {}", e.getCode(), e.getMessage());
        return new ObjectResult<>(e.getCode(), e.getMessage(), null);
    }

    /** A remote service's own error answer (a full group, ...) that no caller turned into a business error. */
    @ExceptionHandler(SoaSdkException.SoaSdkResponseException.class)
    public ObjectResult<Object> remoteServiceError(SoaSdkException.SoaSdkResponseException e) {
        // The remote service's code and message go to the client unchanged, with nothing wrapped
        // around them.
        logger.warn("远程服务异常: {} {}", e.getCode(), e.getMessage());
        return new ObjectResult<>(e.getCode(), e.getMessage(), null);
    }
}
