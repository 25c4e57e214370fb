// Stand-in for the platform's answer-code list: the codes the web layer puts on error results.
package com.calvatro.project.message;

public enum CodeEnum {

    ERROR("-1"),
    QUERY_PARAMETER_NOT_EMPTY("400"),
    TOKEN_VALIDATE_ERROR("401"),
    SERVICE_ERROR("500");

    private final String code;

    CodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
