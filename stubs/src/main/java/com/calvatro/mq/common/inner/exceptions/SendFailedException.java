// Stand-in for the platform MQ client's send failure.
package com.calvatro.mq.common.inner.exceptions;

public class SendFailedException extends Exception {
    public SendFailedException(String message) {
        super(message);
    }

    public SendFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
