// Stand-in for the platform's bean copier: same-named properties into an object, a new instance, or a list of new instances.
package com.calvatro.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.core.ResolvableType;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source != null && target != null) {
            org.springframework.beans.BeanUtils.copyProperties(source, target);
            copyLists(source, target);
        }
    }

    /**
     * Same-named lists whose element types differ (Spring's copy leaves them out): each element copied into a new
     * instance of the target list's element type.
     */
    private static void copyLists(Object source, Object target) {
        for (PropertyDescriptor tp : org.springframework.beans.BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method write = tp.getWriteMethod();
            if (write == null || !List.class.isAssignableFrom(tp.getPropertyType())) {
                continue;
            }
            PropertyDescriptor sp = org.springframework.beans.BeanUtils.getPropertyDescriptor(source.getClass(), tp.getName());
            Method read = sp == null ? null : sp.getReadMethod();
            if (read == null || !Collection.class.isAssignableFrom(sp.getPropertyType())) {
                continue;
            }
            ResolvableType targetType = ResolvableType.forMethodParameter(write, 0);
            if (targetType.isAssignableFrom(ResolvableType.forMethodReturnType(read))) {
                continue;
            }
            Class<?> element = targetType.asCollection().resolveGeneric(0);
            if (element == null || element.isInterface() || org.springframework.beans.BeanUtils.isSimpleValueType(element)) {
                continue;
            }
            try {
                Collection<?> values = (Collection<?>) read.invoke(source);
                write.invoke(target, values == null ? null : copyList(values, element));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // left as Spring's copy left it
            }
        }
    }

    /** A new instance of the class with the source's properties; null for a null source. */
    public static <T> T copyProperties(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        copyProperties(source, target);
        return target;
    }

    public static <T> List<T> copyList(Collection<?> sources, Class<T> targetClass) {
        List<T> result = new ArrayList<>();
        if (sources != null) {
            for (Object s : sources) {
                result.add(copyProperties(s, targetClass));
            }
        }
        return result;
    }
}
