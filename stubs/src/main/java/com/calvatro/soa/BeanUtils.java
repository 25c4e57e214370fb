// Stand-in for the platform's SOA bean copier: copies same-named readable/writable properties.
package com.calvatro.soa;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source != null && target != null) {
            org.springframework.beans.BeanUtils.copyProperties(source, target);
        }
    }
}
