// Stand-in for the remote services' data: the one small data set of the stand-ins, read from classpath stubs-data/<collection>.json.
package com.calvatro.stubs.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Each file stubs-data/NAME.json holds a JSON array: the records of collection NAME (users, later products,
 * stores, ...). The records are kept in memory; writes of the stand-ins add to them, so later reads see them.
 * A collection no file holds is empty. A file holding a JSON object instead of an array is not a collection here
 * (its own reader reads it).
 */
public final class StubDataSet {
    private static final Map<String, List<JSONObject>> COLLECTIONS = new ConcurrentHashMap<>();
    private static volatile boolean loaded;

    private StubDataSet() {
    }

    /** The live records of a collection (empty when the data set has none). */
    public static List<JSONObject> list(String collection) {
        load();
        return COLLECTIONS.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    /** The records of a collection as beans of the given type. */
    public static <T> List<T> list(String collection, Class<T> type) {
        return list(collection).stream().map(o -> o.toJavaObject(type)).collect(Collectors.toList());
    }

    /** The records whose field equals the value (compared as text). */
    public static List<JSONObject> find(String collection, String field, Object value) {
        String v = value == null ? null : String.valueOf(value);
        return list(collection).stream().filter(o -> Objects.equals(o.getString(field), v)).collect(Collectors.toList());
    }

    /** The first record whose field equals the value, or null. */
    public static JSONObject first(String collection, String field, Object value) {
        List<JSONObject> found = find(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record (any bean or map) to a collection; returns it as stored. */
    public static JSONObject add(String collection, Object record) {
        JSONObject o = record instanceof JSONObject ? (JSONObject) record : (JSONObject) JSON.toJSON(record);
        list(collection).add(o);
        return o;
    }

    private static synchronized void load() {
        if (loaded) {
            return;
        }
        try {
            for (Resource r : new PathMatchingResourcePatternResolver().getResources("classpath*:stubs-data/*.json")) {
                String name = r.getFilename();
                if (name == null) {
                    continue;
                }
                String collection = name.substring(0, name.length() - ".json".length());
                try (InputStream in = r.getInputStream()) {
                    Object parsed = JSON.parse(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
                    if (!(parsed instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray records = (JSONArray) parsed;
                    List<JSONObject> list = COLLECTIONS.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
                    List<JSONObject> add = new ArrayList<>();
                    for (int i = 0; i < records.size(); i++) {
                        add.add(records.getJSONObject(i));
                    }
                    list.addAll(add);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubs-data cannot be read", e);
        }
        loaded = true;
    }
}
