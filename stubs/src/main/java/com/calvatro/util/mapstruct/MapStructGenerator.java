// Stand-in for the platform's registry of MapStruct mappers keyed by source and target class names.
package com.calvatro.util.mapstruct;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MapStructGenerator {
    private final Map<String, BaseMapStruct> mappers = new ConcurrentHashMap<>();

    /** Registers a mapper under the key source class name + target class name (no separator). */
    public void registration(String key, BaseMapStruct mapper) {
        mappers.put(key, mapper);
    }

    /** A new destination object made by the registered mapper (or its inverse), or null when none fits. */
    public <T> T map(Object source, Class<T> destinationClass) {
        if (source == null || destinationClass == null) {
            return null;
        }
        BaseMapStruct forward = mappers.get(source.getClass().getName() + destinationClass.getName());
        if (forward != null) {
            return (T) forward.map(source);
        }
        BaseMapStruct inverse = mappers.get(destinationClass.getName() + source.getClass().getName());
        if (inverse != null) {
            return (T) inverse.inverseMap(source);
        }
        return null;
    }

    /** The mapped list, or null when the collection is empty or no mapper fits its first element. */
    public <T> List<T> mapList(Collection sourceList, Class<T> destinationClass) {
        if (sourceList == null || sourceList.isEmpty() || destinationClass == null) {
            return null;
        }
        Object first = sourceList.iterator().next();
        if (first == null) {
            return null;
        }
        BaseMapStruct forward = mappers.get(first.getClass().getName() + destinationClass.getName());
        if (forward != null) {
            return forward.mapList(sourceList);
        }
        BaseMapStruct inverse = mappers.get(destinationClass.getName() + first.getClass().getName());
        if (inverse != null) {
            return inverse.inverseMapList(sourceList);
        }
        return null;
    }

    /** Copies into the destination with the registered mapper; returns the destination, or null when none fits. */
    public Object copy(Object source, Object destination) {
        if (source == null || destination == null) {
            return null;
        }
        String s = source.getClass().getName();
        String d = destination.getClass().getName();
        BaseMapStruct forward = mappers.get(s + d);
        if (forward != null) {
            forward.copy(source, destination);
            return destination;
        }
        BaseMapStruct inverse = mappers.get(d + s);
        if (inverse != null) {
            inverse.inverseCopy(source, destination);
            return destination;
        }
        return null;
    }
}
