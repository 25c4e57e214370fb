// Stand-in for the platform's SOA client: dispatches a call to the in-process handler registered for its service + method.
package com.calvatro.soa.client;

import com.alibaba.fastjson.JSON;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;
import com.calvatro.soa.client.business.SoaMethodLocatorMetadata;
import com.calvatro.soa.client.business.SoaTypeReference;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SoaClient {
    private static final Logger logger = LoggerFactory.getLogger(SoaClient.class);

    private SoaClient() {
    }

    /**
     * Calls the handler of locator's service + method with input and returns its answer as the
     * locator's reply type. With no handler registered the answer is empty (see emptyAnswer).
     */
    @SuppressWarnings("unchecked")
    public static <T> T invoke(SoaMethodLocatorMetadata locator, Object input) {
        SoaTypeReference<?> returnType = locator.getReturnType();
        SoaServiceHandler handler = SoaServiceRegistry.find(locator.getServiceName(), locator.getMethodName());
        if (handler == null) {
            logger.warn("no SOA provider for {}.{}, empty answer", locator.getServiceName(), locator.getMethodName());
            return (T) emptyAnswer(locator, returnType);
        }
        Object answer = handler.handle(input);
        return (T) convert(answer, returnType);
    }

    /**
     * The answer to a call no service takes: a failed OutputDTO without data when the reply type
     * is an OutputDTO, else null.
     */
    static Object emptyAnswer(SoaMethodLocatorMetadata locator, SoaTypeReference<?> returnType) {
        if (returnType != null && OutputDTO.class.isAssignableFrom(returnType.getRawType())) {
            return SoaUtil.resultError("no provider for " + locator.getServiceName() + "." + locator.getMethodName());
        }
        return null;
    }

    /**
     * Hands the answer over as is when it already has the reply type; otherwise reads it (a JSON
     * text, a map or another bean) as the reply type, as a transport that ships JSON would.
     */
    static Object convert(Object answer, SoaTypeReference<?> returnType) {
        if (answer == null || returnType == null) {
            return answer;
        }
        Type type = returnType.getType();
        Class<?> raw = returnType.getRawType();
        if (raw.isInstance(answer)) {
            return answer;
        }
        String json = answer instanceof String ? (String) answer : JSON.toJSONString(answer);
        if (raw == net.sf.json.JSONObject.class) {
            return net.sf.json.JSONObject.fromObject(json);
        }
        return JSON.parseObject(json, type);
    }
}
