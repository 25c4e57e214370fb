/*
 * Business exception for prescription errors; a bare message gets the COMMON_EXCEPTION code, while
 * an error-code enum supplies both code and message.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.PrescriptionErrCode;

public class PrescriptionException extends BusinessException {

    public PrescriptionException(String errMsg) {
        super(PrescriptionErrCode.COMMON_EXCEPTION.getCode(), errMsg);

    }

    public  PrescriptionException(PrescriptionErrCode errCode) {
        super(errCode.getCode(), errCode.getMsg());
    }
}
