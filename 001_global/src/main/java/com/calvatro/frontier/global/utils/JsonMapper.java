/*
 * Wraps one Jackson ObjectMapper, configured once in the constructor, to turn objects into JSON
 * text; nonEmptyMapper is the preset that leaves out null and empty properties.
 */
package com.calvatro.frontier.global.utils;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jackson 的 json 序列化封装
 */
public class JsonMapper {
    private static Logger logger = LoggerFactory.getLogger(JsonMapper.class);

    private ObjectMapper mapper;

    public JsonMapper(Include include) {
        mapper = new ObjectMapper();
        // The include rule decides which properties get written; with NON_EMPTY, empty strings and
        // empty collections are skipped as well as nulls.
        mapper.setSerializationInclusion(include);
        // Unknown properties are ignored when reading, so input with extra fields still
        // deserializes instead of failing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * 只输出非Null且非Empty(如List.isEmpty)的属性
     */
    public static JsonMapper nonEmptyMapper() {
        return new JsonMapper(Include.NON_EMPTY);
    }

    /**
     * Null objects give "null"; a serialisation failure is logged and gives null.
     */
    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (Exception e) {
            logger.warn("write to json string error:" + object, e);
            return null;
        }
    }
}
