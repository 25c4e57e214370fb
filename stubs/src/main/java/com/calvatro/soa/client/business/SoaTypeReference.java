// Stand-in for the platform SOA client's reply-type token: captures the generic type of an anonymous subclass.
package com.calvatro.soa.client.business;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SoaTypeReference<T> {
    private final Type type;

    protected SoaTypeReference() {
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("SoaTypeReference needs a type argument, e.g. new SoaTypeReference<OutputDTO<String>>(){}");
        }
        this.type = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    /** The full reply type, e.g. OutputDTO&lt;List&lt;Long&gt;&gt;. */
    public Type getType() {
        return type;
    }

    /** The reply's class without type arguments, e.g. OutputDTO. */
    public Class<?> getRawType() {
        return rawType(type);
    }

    private static Class<?> rawType(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return rawType(((ParameterizedType) t).getRawType());
        }
        return Object.class;
    }

    @Override
    public String toString() {
        return "SoaTypeReference{" + type.getTypeName() + "}";
    }
}
