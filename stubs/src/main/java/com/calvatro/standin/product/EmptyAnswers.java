// Stand-in for the remote services' "nothing found" answer: the empty value of the type a request or service method answers with.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.OutputDTO;
import ody.soa.SoaSdk;
import ody.soa.SoaSdkRequest;
import ody.soa.util.PageResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class EmptyAnswers {

    private EmptyAnswers() {
    }

    /**
     * Registers, for each request class that has no handler, a handler answering the empty value of its response
     * type. Run once every stand-in has registered, so it never replaces one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void registerWhereMissing(List<Class<? extends SoaSdkRequest>> requestTypes) {
        for (Class<? extends SoaSdkRequest> type : requestTypes) {
            Type answer = answerType(type);
            SoaSdk.registerIfAbsent((Class) type, (Function) request -> of(answer));
        }
    }

    /** An implementation of a service interface whose every method answers the empty value of its return type. */
    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> type) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "empty stand-in of " + type.getName();
                }
            }
            return of(method.getGenericReturnType());
        });
    }

    /** An OutputDTO of success carrying the given data. */
    public static <T> OutputDTO<T> output(T data) {
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, data);
    }

    /** The type R of a request class extending SoaSdkRequest&lt;Q, R&gt;. */
    static Type answerType(Class<?> requestType) {
        Type t = requestType.getGenericSuperclass();
        while (t != null) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == SoaSdkRequest.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[1];
            }
            Class<?> raw = raw(t);
            t = raw == null ? null : raw.getGenericSuperclass();
        }
        return Object.class;
    }

    /** Empty list, set or map, a page without rows, an OutputDTO of success with empty data, a bean with no values; null for values. */
    public static Object of(Type type) {
        Class<?> raw = raw(type);
        if (raw == null || raw == Void.class || raw == Object.class || raw == String.class || raw == Boolean.class
                || Number.class.isAssignableFrom(raw) || raw.isPrimitive()
                || raw.isInterface() && !Collection.class.isAssignableFrom(raw) && !Map.class.isAssignableFrom(raw)) {
            return null;
        }
        if (Set.class.isAssignableFrom(raw)) {
            return new HashSet<>();
        }
        if (Collection.class.isAssignableFrom(raw)) {
            return new ArrayList<>();
        }
        if (raw == JSONObject.class) {
            return new JSONObject();
        }
        if (Map.class.isAssignableFrom(raw)) {
            return new HashMap<>();
        }
        if (raw == PageResponse.class) {
            return new PageResponse<>().setList(new ArrayList<>());
        }
        if (raw == OutputDTO.class) {
            Type data = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            return output(of(data));
        }
        try {
            return raw.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return null;
    }
}
