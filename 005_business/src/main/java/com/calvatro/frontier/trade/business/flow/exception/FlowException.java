/*
 * Service exception for flow failures that requires an error category and copies that category's
 * numeric code into its own field, so handlers can read both.
 */
package com.calvatro.frontier.trade.business.flow.exception;

import com.calvatro.frontier.trade.business.flow.common.enums.ErrorTypeEnum;
import com.calvatro.project.exception.ServiceException;

import org.springframework.util.Assert;

public class FlowException extends ServiceException {
	

	private static final long serialVersionUID = 1L;
	private ErrorTypeEnum errorType;
	private Integer errorCode;

	public FlowException(ErrorTypeEnum errorType, String message) {
        super(message);
        // Spring's Assert throws IllegalArgumentException on null, which stops the getCode call
        // below from dereferencing null.
        Assert.notNull(errorType, "Parameter errorType is required");
        this.errorType = errorType;
		// The code is captured once here, so later reads return this snapshot.
		this.errorCode = errorType.getCode();
    }

    public ErrorTypeEnum getErrorType() {
        return errorType;
    }

	public Integer getErrorCode() {
		return errorCode;
	}
}
