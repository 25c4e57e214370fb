/*
 * Checks that a business exception joins its module and error code into one code string and builds
 * its message from the error text, the arguments and the extra detail.
 */
package com.calvatro.frontier.global.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calvatro.frontier.global.constant.FrontModule;
import com.calvatro.frontier.global.exception.errorCode.GlobalArchErrorCode;

import org.junit.jupiter.api.Test;

class ExceptionsTest {

    @Test
    void businessErrorsAreCodedByModule() {
        BusinessException e = new BusinessException(FrontModule.CART, GlobalArchErrorCode.CACHE_ERROR, "x", new String[]{"a", "b"});
        assertEquals("10100004", e.getErrCode());
        // The argument array is shown in brackets, followed by a comma and the detail "x".
        assertEquals("cache error [a, b],x", e.getErrMsg());
    }
}
