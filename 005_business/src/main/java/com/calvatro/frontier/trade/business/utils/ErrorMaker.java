/*
 * Builds checkout Error objects from message enum constants, collects them into a list without
 * repeating positive ids, and turns such a list into the ObjectResult sent back to the caller.
 * parseError is the core of the conversion: it keeps only the errors tied for the highest weight
 * and wraps them in an ErrorResult stored under the key "error". The parseResult and
 * parseSaveReceiverResult variants call it first and treat a null map as "no errors", in which
 * case they fall back to a success result or a generic failure result. putErrorIfAbsent behaves
 * like putStockErrorIfAbsent except that a HIGH-level error throws instead of being added.
 */
package com.calvatro.frontier.trade.business.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.TradeErrorCode;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.ErrorResult;
import com.calvatro.frontier.trade.vo.checkout.ErrorItemVO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;

public class ErrorMaker {

    public static com.calvatro.frontier.trade.vo.checkout.Error get(ErrorConstant.CheckoutErrMsgEnum checkoutErrMsgEnum) {
        return com.calvatro.frontier.trade.vo.checkout.Error.build(
                checkoutErrMsgEnum.getMessage(),
                checkoutErrMsgEnum.getType(),
                checkoutErrMsgEnum.getLevel(),
                checkoutErrMsgEnum.getWeight()
        );
    }

    public static com.calvatro.frontier.trade.vo.checkout.Error get(GeneralProduct generalProduct, ErrorConstant.CheckoutErrMsgEnum checkoutErrMsgEnum) {
        return com.calvatro.frontier.trade.vo.checkout.Error.build(
                generalProduct,
                checkoutErrMsgEnum.getMessage(),
                checkoutErrMsgEnum.getType(),
                checkoutErrMsgEnum.getLevel(),
                checkoutErrMsgEnum.getWeight()
        );
    }

    /**
     * Returns false when the list or the error is null, or when the error has a positive id that
     * some listed error already has (compared with Comparators.eq). Errors with an id of zero or
     * below skip the check and are appended every time, so several of them can sit in the list
     * together.
     */
    public static boolean putStockErrorIfAbsent(List<com.calvatro.frontier.trade.vo.checkout.Error> errors, com.calvatro.frontier.trade.vo.checkout.Error error) {

        if (null == errors || null == error) {
            return false;
        }
        if (error.getId() > 0) {
            for (com.calvatro.frontier.trade.vo.checkout.Error e : errors) {
                if (Comparators.eq(e.getId(), error.getId())) {
                    return false;
                }
            }
        }
        return errors.add(error);
    }

    public static boolean putErrorIfAbsent(List<com.calvatro.frontier.trade.vo.checkout.Error> errors, com.calvatro.frontier.trade.vo.checkout.Error error) {

        if (null == errors || null == error) {
            return false;
        }
        // A HIGH-level error aborts the whole flow with a BLOCKING_FLOW CheckoutException, so it
        // is never added to the list.
        if (Comparators.eq(error.getLevel(), ErrorConstant.HIGH)) {
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        }
        if (error.getId() > 0) {
            for (com.calvatro.frontier.trade.vo.checkout.Error e : errors) {
                if (Comparators.eq(e.getId(), error.getId())) {
                    return false;
                }
            }
        }
        return errors.add(error);
    }



    /**
     * A null or empty list gives null, which every caller here reads as "no errors". Example:
     * weights [5, 3, 5] sort to [5, 5, 3]; the first error fixes the type, the message and the
     * kept weight 5, both weight-5 errors may add items, and the loop breaks at 3. Items are added
     * only when id, name and image URL are all set, so the reported type and message can come from
     * an error that adds no item.
     */
    public static Map<String, ErrorResult<ErrorItemVO>> parseError(List<com.calvatro.frontier.trade.vo.checkout.Error> errors) {
        if (CollectionUtils.isEmpty(errors)) {
            return null;
        }
        Map<String, ErrorResult<ErrorItemVO>> toMap = Maps.newHashMap();
        ErrorResult<ErrorItemVO> error = null;
        // The sorted copy is assigned to the local variable, so the caller's list keeps its order.
        // The stream sort is stable, so errors of equal weight keep their input order.
        errors = errors.stream().sorted(Comparator.comparing(com.calvatro.frontier.trade.vo.checkout.Error::getWeight).reversed()).collect(Collectors.toList());
        Integer weight = null;
        for (com.calvatro.frontier.trade.vo.checkout.Error e : errors) {
            if (null == error) {
                error = new ErrorResult<>();
                error.setType(e.getType());
                error.setMessage(e.getError());
                error.setData(Lists.newArrayList());
                weight = e.getWeight();
            }
            if (Comparators.eq(weight, e.getWeight())) {
                // 脏数据不返回
                if (Comparators.isNotNull(e.getId(), e.getName(), e.getImgUrl())) {
                    ErrorItemVO item = new ErrorItemVO();
                    item.setId(e.getId());
                    item.setName(e.getName());
                    item.setImgUrl(e.getImgUrl());
                    error.getData().add(item);
                }
            } else {
                break;
            }
        }
        toMap.put("error", error);
        return toMap;
    }

    /**
     * When result has a writable "error" property, the ErrorResult is written into it. Dialog
     * types 13 and 14 then return result with no error code, and other types return the type as
     * the code with result as the data. A failure while setting the property is only logged. When
     * result is null or has no such property, type 230201 still returns result as the data, and
     * every other type returns the whole error map as the data.
     */
    public static ObjectResult parseResult(Object result, List<com.calvatro.frontier.trade.vo.checkout.Error> errors) {
        Map<String, ErrorResult<ErrorItemVO>> toErrorMap = parseError(errors);
        if (null != toErrorMap) {
            ErrorResult<ErrorItemVO> error = toErrorMap.get("error");
            if (null != result && PropertyUtils.isWriteable(result, "error")) {
                try {
                    PropertyUtils.setProperty(result, "error", toErrorMap.get("error"));
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                }
                if (ErrorConstant.DIALOG_TYPE_13.equals(error.getType()) || ErrorConstant.DIALOG_TYPE_14.equals(error.getType())) {
                    return new ObjectResult(result);
                } else {
                    return new ObjectResult(String.valueOf(error.getType()), error.getMessage(), result);
                }
            } else {
                if (ErrorConstant.DIALOG_TYPE_230201.equals(error.getType())) {
                    // 直接返回
                    return new ObjectResult(String.valueOf(error.getType()), error.getMessage(), result);
                }
                return new ObjectResult(String.valueOf(error.getType()), error.getMessage(), toErrorMap);
            }
        } else {
            return ObjectResult.ok(result);
        }
    }

    /**
     * Errors take precedence over isSuccessful. Type 14 is overwritten with 0 in the shared
     * ErrorResult before conversion, so the code string becomes "0" while the error map is still
     * the data.
     */
    public static ObjectResult parseResult(boolean isSuccessful, List<com.calvatro.frontier.trade.vo.checkout.Error> errors) {
        Map<String, ErrorResult<ErrorItemVO>> toErrorMap = parseError(errors);
        if (null != toErrorMap) {
            ErrorResult<ErrorItemVO> error = toErrorMap.get("error");

            if (ErrorConstant.DIALOG_TYPE_14.equals(error.getType())) {
                error.setType(0);
            }

            return new ObjectResult(String.valueOf(error.getType()), error.getMessage(), toErrorMap);
        }
        if (isSuccessful) {
            return ObjectResult.ok(null);
        } else {
            return new ObjectResult(TradeErrorCode.UNKNOWN_ERROR.getCode(), "请求失败", null);
        }
    }

    /**
     * Same error handling as the boolean variant. saveReceiverDTO is dereferenced only when there
     * are no errors, and its success flag then chooses between returning the DTO and the generic
     * failure.
     */
    public static ObjectResult parseSaveReceiverResult(SaveReceiverDTO saveReceiverDTO, List<com.calvatro.frontier.trade.vo.checkout.Error> errors) {
        Map<String, ErrorResult<ErrorItemVO>> toErrorMap = parseError(errors);
        if (null != toErrorMap) {
            ErrorResult<ErrorItemVO> error = toErrorMap.get("error");
            if (ErrorConstant.DIALOG_TYPE_14.equals(error.getType())) {
                error.setType(0);
            }
            return new ObjectResult(String.valueOf(error.getType()), error.getMessage(), toErrorMap);
        }


        if (saveReceiverDTO.getIsSuccess()) {
            return ObjectResult.ok(saveReceiverDTO);
        } else {
            return new ObjectResult(TradeErrorCode.UNKNOWN_ERROR.getCode(), "请求失败", null);
        }
    }

}
