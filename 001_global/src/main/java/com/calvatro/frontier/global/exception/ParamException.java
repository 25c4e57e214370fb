/*
 * Parameter error under the BASE module, so its codes start with "10000". Items and extra text are
 * appended to the message as in BusinessException.
 */
package com.calvatro.frontier.global.exception;

import com.calvatro.frontier.global.constant.FrontModule;
import com.calvatro.frontier.global.exception.errorCode.ParamErrorCode;

public class ParamException extends BusinessException {

    private static final long serialVersionUID = -6485586666794526859L;

    public ParamException(ParamErrorCode error, String extMsg, String[] items) {
        super(FrontModule.BASE, error, extMsg, items);
    }
}
