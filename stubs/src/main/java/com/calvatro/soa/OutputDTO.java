// Stand-in for the platform's SOA call result: success flag, code, messages and the payload.
package com.calvatro.soa;

import java.io.Serializable;

public class OutputDTO<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String SUCCESS_CODE = "0";
    private boolean flag;
    private String code;
    private T data;
    private String successMsg;
    private String errorMessage;

    public OutputDTO() {
    }

    public OutputDTO(boolean flag, String code, T data) {
        this.flag = flag;
        this.code = code;
        this.data = data;
    }

    public boolean getFlag() { return flag; }
    public void setFlag(boolean flag) { this.flag = flag; }

    /** True when the call succeeded: the flag is set or the code is the success code. */
    public boolean isServiceSucceed() {
        return flag || SUCCESS_CODE.equals(code);
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getSuccessMsg() { return successMsg; }
    public void setSuccessMsg(String successMsg) { this.successMsg = successMsg; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
