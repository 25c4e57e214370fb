// Stand-in for the platform's bean mapper: copies same-named properties into an object, a new instance, or a list.
package com.calvatro.util;

import java.util.Collection;
import java.util.List;

public class BeanMapper {
    private static final BeanMapper INSTANCE = new BeanMapper();

    public static BeanMapper create() {
        return INSTANCE;
    }

    public <T> T copy(Object source, Class<T> targetClass) {
        return BeanUtils.copyProperties(source, targetClass);
    }

    /** Copies the source's properties into the target; returns the target. */
    public <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public <T> List<T> copyList(Collection<?> sources, Class<T> targetClass) {
        return sources == null ? null : BeanUtils.copyList(sources, targetClass);
    }
}
