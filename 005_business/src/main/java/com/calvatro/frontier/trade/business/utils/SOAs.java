/*
 * Static helpers that build OutputDTO results: success with code "0", failure with code "1" or a
 * caller-given code. `of` checks the input, copies its company id into the session, and runs a
 * SoaFunction whose return value is wrapped as a success.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public class SOAs {

    private SOAs() {
    }

    /**
     * Result with Object for Success Call
     *
     * @param data
     * @return Result
     */
    public static <T> OutputDTO<T> sucess(T data) {
        OutputDTO<T> outputDTO = new OutputDTO();
        outputDTO.setFlag(true);
        outputDTO.setData(data);
        outputDTO.setCode("0");
        outputDTO.setSuccessMsg("处理成功!");
        return outputDTO;
    }

    /**
     * Result with no Object for Failed Call
     *
     * @return Result
     */
    public static <T> OutputDTO<T> error(String errorMessage) {
        OutputDTO<T> outputDTO = new OutputDTO();
        outputDTO.setFlag(false);
        outputDTO.setCode("1");
        outputDTO.setErrorMessage(errorMessage);
        return outputDTO;
    }

    public static <T> OutputDTO<T> resultError(String errorMessage, String code) {
        OutputDTO<T> outputDTO = new OutputDTO();
        outputDTO.setFlag(false);
        outputDTO.setErrorMessage(errorMessage);
        outputDTO.setCode(code);
        return outputDTO;
    }

    /**
     * The null checks come before any session change. The company id is passed to SessionHelper
     * only when present, so this call makes no session change otherwise.
     */
    public static <T, R> OutputDTO<R> of(InputDTO<T> inputDTO, SoaFunction<T, R> function) {
        if (inputDTO == null || inputDTO.getData() == null) {
            return resultError("参数不能为空", "ORN-1000-00-000");
        }
        if (function == null) {
            return resultError("系统错误，请联系订单线", "1");
        }
        if (inputDTO.getCompanyId() != null) {
            SessionHelper.setCompanyId(inputDTO.getCompanyId());
        }
        return function.invoke(inputDTO.getData());
    }

    /**
     * 通过lambda封装异常调用
     *
     * @param <T>
     */
    @FunctionalInterface
    public interface SoaFunction<T, R> {
        R apply(T t) throws Exception;

        /**
         * Any exception from apply, checked or unchecked, is rethrown as business exception 080026
         * with the cause attached. `of` returns failure DTOs only from its own input checks, never
         * for a failing function.
         */
        default OutputDTO<R> invoke(T t) {
            try {
                return SOAs.sucess(apply(t));
            } catch (Exception e) {
                throw OdyExceptionFactory.businessException(e, "080026");
            }
        }
    }
}
