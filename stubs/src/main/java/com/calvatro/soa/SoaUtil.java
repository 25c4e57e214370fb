// Stand-in for the platform's SOA result helpers.
package com.calvatro.soa;

public final class SoaUtil {
    private SoaUtil() {
    }

    public static <T> OutputDTO<T> resultSucess(T data) {
        OutputDTO<T> out = new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, data);
        out.setSuccessMsg("success");
        return out;
    }

    public static <T> OutputDTO<T> resultError(String errorMessage) {
        OutputDTO<T> out = new OutputDTO<>(false, "1", null);
        out.setErrorMessage(errorMessage);
        return out;
    }
}
