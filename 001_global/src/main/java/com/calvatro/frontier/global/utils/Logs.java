/*
 * Logging helpers for service calls that name the logger after the caller's class, plus a masker
 * for log text. error logs a failed call with its JSON input and throws a business exception
 * unless told to continue. collect checks a service OutputDTO: it throws on a null output or on a
 * code other than "0", and otherwise logs the result. toSafeLogString serializes an object to JSON
 * and masks long tokens that contain digits.
 */
package com.calvatro.frontier.global.utils;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.secure.cover.ShadowUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.text.TextUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Logs {

    /**
     * 处理Exception的情况
     *
     * @param className        调用的类名
     * @param serviceInterface 出错的接口
     * @param input            入参
     * @param errorMessage     错误信息
     * @param e                对应的Exception
     * @param escape           true 表示忽略错误
     */
    public static void error(String className, String serviceInterface, InputDTO<?> input, Exception e, String errorMessage, Boolean escape) {
        Logger logger = LoggerFactory.getLogger(className);

        StringBuilder buffer = new StringBuilder();
        buffer.append(className);
        buffer.append(" ");
        buffer.append(serviceInterface);
        buffer.append(" inputDTO=");
        buffer.append(JSON.toJSONString(input));
        buffer.append(", cause: ");
        buffer.append(errorMessage);
        logger.error(buffer.toString(), e);
        // escape is unboxed here, so it must be non-null. When it is true, the error is only
        // logged.
        if (!escape) {
            throw OdyExceptionFactory.businessException(e, "040040", errorMessage);
        }
    }

    /**
     * 对对应的OutputDTO进行处理
     *
     * @param className
     * @param serviceInterface
     * @param input
     * @param output
     * @param errorMessage
     */
    public static void collect(String className, String serviceInterface, InputDTO<?> input, OutputDTO<?> output, String errorMessage) {
        Logger logger = LoggerFactory.getLogger(className);

        // The buffer starts with the class and interface names. Each branch then appends its own
        // template, whose {} placeholders the logger fills from the arguments.
        StringBuilder buffer = new StringBuilder();
        buffer.append(className);
        buffer.append(" ");
        buffer.append(serviceInterface);
        if (output == null) {
            buffer.append(" inputDTO={}, cause: outputDTO is null!!!");
            logger.error(buffer.toString(), JSON.toJSONString(input));
            throw OdyExceptionFactory.businessException("040040", errorMessage);
        }
        // Only the string "0" counts as success. A non-"0" code throws with the output's own error
        // message rather than the errorMessage argument.
        if (!"0".equals(output.getCode())) {
            buffer.append(" inputDTO={}, outputDTO.getCode()={}, outputDTO.getErrorMessage()={}, cause: outputDTO.getCode() is not equal to 0!!!");
            logger.error(buffer.toString(), JSON.toJSONString(input), output.getCode(), output.getErrorMessage());
            throw OdyExceptionFactory.businessException("040040", output.getErrorMessage());
        }
        // Null data is not an error: it is only logged as a warning, and the method returns
        // normally.
        if (output.getData() == null) {
            if (logger.isWarnEnabled()) {
                buffer.append(" inputDTO={}, outputDTO.getCode()={}, outputDTO.getErrorMessage()={}, cause: outputDTO.getData() is null!!!");
                logger.warn(buffer.toString(), JSON.toJSONString(input), output.getCode(), output.getErrorMessage());
            }
        } else if (logger.isInfoEnabled()) {
            buffer.append(" inputDTO={}, outputDTO={}");
            logger.info(buffer.toString(), JSON.toJSONString(input), JSON.toJSONString(output));
        }
    }

    /**
     * 将对象转换成安全的日志
     *
     * @param obj
     * @return
     */
    public static String toSafeLogString(Object obj) {
        if (obj == null) {
            return "null";
        }
        String output = JSON.toJSONString(obj);
        return toSafeLogString(output);
    }

    /**
     * 将对象转换成安全的日志
     *
     * @param output
     * @return
     */
    public static String toSafeLogString(String output) {
        if (output == null) {
            return "null";
        }

        //脱敏
        if (StringUtils.isNotBlank(output)) {
            // Runs of 8 to 128 letters or digits are collected first, keeping only those that
            // contain a digit and that TextUtils.isMobile does not accept. A run longer than 128
            // characters is matched in pieces of up to 128.
            String regex = "[0-9A-Za-z]{8,128}";
            Pattern p = Pattern.compile(regex);
            Matcher matcher = p.matcher(output);
            List<String> sText = new ArrayList<>();
            while (matcher.find()) {
                String groupText = matcher.group();
                if (groupText.matches(".*[0-9]+.*") && !TextUtils.isMobile(groupText)) {
                    sText.add(groupText);
                }
            }

            if (sText.size() > 0) {
                for (String s : sText) {
                    // Shadow length is (length - 4) / 1.5 rounded, with a minimum of 4. A
                    // 16-character token gives 8; an 8-character token gives 3, which is raised to
                    // 4.
                    int shadowLength = Math.round((s.length() - 4) / 1.5f);
                    if (shadowLength < 4) {
                        shadowLength = 4;
                    }
                    // String.replace swaps every literal occurrence, so a token collected twice is
                    // handled on the first pass and the second pass finds nothing left to change.
                    output = output.replace(s, ShadowUtils.shadowShow(s, 4, shadowLength, "*"));
                }
            }
        }
        return output;
    }
}
