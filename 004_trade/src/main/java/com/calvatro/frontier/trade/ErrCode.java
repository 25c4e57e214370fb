/*
 * Contract for error values that expose a code string and a message string.
 */
package com.calvatro.frontier.trade;

public interface ErrCode {
    String getCode();

    String getMsg() ;
}
