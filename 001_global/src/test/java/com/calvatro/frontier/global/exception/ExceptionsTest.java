package com.calvatro.frontier.global.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calvatro.frontier.global.constant.FrontModule;
import com.calvatro.frontier.global.exception.errorCode.GlobalArchErrorCode;
import com.calvatro.frontier.global.exception.sub.BaseException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

class ExceptionsTest {

    @Test
    void businessErrorsAreCodedByModule() {
        BusinessException e = new BusinessException(FrontModule.CART, GlobalArchErrorCode.CACHE_ERROR, "x", new String[]{"a", "b"});
        assertEquals("10100004", e.getErrCode());
        assertEquals("cache error [a, b],x", e.getErrMsg());
        assertEquals("cache error", e.getMessage());
        assertEquals(HttpStatus.OK, e.getHttpStatus());
        assertEquals("10000005", new BaseException("005", "m").getErrCode());
        assertEquals("20000001", new RemoteServiceException("001", "m").getErrCode());
    }

    @Test
    void unauthenticatedIsForbidden() {
        UnauthenticatedException e = new UnauthenticatedException("401", "m");
        assertEquals("401", e.getErrCode());
        assertEquals(HttpStatus.FORBIDDEN, e.getHttpStatus());
    }
}
