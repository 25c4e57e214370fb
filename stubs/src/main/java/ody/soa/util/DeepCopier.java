// Stand-in for the SOA client's bean copier: a real deep copy through JSON (Jackson), like-named properties only.
package ody.soa.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.CollectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DeepCopier {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    private DeepCopier() {
    }

    /** A new object of type target holding a deep copy of source's like-named properties; null stays null. */
    public static <T> T copy(Object source, Class<T> target) {
        if (source == null) {
            return null;
        }
        try {
            return MAPPER.readValue(MAPPER.writeValueAsBytes(source), target);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("cannot copy " + source.getClass().getName() + " to " + target.getName(), e);
        }
    }

    /** Each element copied to type target; null stays null. */
    public static <T> List<T> copy(Collection<?> source, Class<T> target) {
        if (source == null) {
            return null;
        }
        CollectionType type = MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, target);
        try {
            return MAPPER.readValue(MAPPER.writeValueAsBytes(source), type);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("cannot copy a collection to " + target.getName(), e);
        }
    }

    /** Overwrites target's properties with deep copies of source's like-named ones. */
    public static <T> T copyInto(Object source, T target) {
        if (source == null) {
            return target;
        }
        try {
            return MAPPER.readerForUpdating(target).readValue(MAPPER.writeValueAsBytes(source));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("cannot copy " + source.getClass().getName() + " into " + target.getClass().getName(), e);
        }
    }
}
