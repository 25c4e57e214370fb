// Stand-in for the platform's bean copier: same-named properties into an object, a new instance, or a list of new instances.
package com.calvatro.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source != null && target != null) {
            org.springframework.beans.BeanUtils.copyProperties(source, target);
        }
    }

    /** A new instance of the class with the source's properties; null for a null source. */
    public static <T> T copyProperties(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        org.springframework.beans.BeanUtils.copyProperties(source, target);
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
