/*
 * Wraps the reply of a SaaS call as a status code, a message and a typed payload, and checks none
 * of them.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

import java.io.Serializable;

/**
 * SaaS接口出参：code取值见SaasOutputCodeEnum，resultData为返回数据
 */
public class SaasOutputDTO<T> implements Serializable {
    private static final long serialVersionUID = -2334658302715263371L;

    private Integer code;

    private String message;

    /**
     * Java serialization of this object succeeds only if resultData is itself serializable, and T
     * is erased at runtime, so a reader must be given the full parameterized type.
     */
    private T resultData;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }
}
