// Stand-in for the platform MQ client's JSON binder (Jackson, leaving out empty values).
package com.calvatro.mq.common.protocol.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonBinder {
    private final ObjectMapper mapper;

    private JsonBinder(JsonInclude.Include include) {
        mapper = new ObjectMapper();
        mapper.setSerializationInclusion(include);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static JsonBinder getNonEmptyBinder() {
        return new JsonBinder(JsonInclude.Include.NON_EMPTY);
    }

    public static JsonBinder getAlwaysBinder() {
        return new JsonBinder(JsonInclude.Include.ALWAYS);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return mapper.readValue(json, clazz);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot parse json: " + json, e);
        }
    }

    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot write json", e);
        }
    }
}
