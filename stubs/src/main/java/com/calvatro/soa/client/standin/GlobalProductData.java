// Stand-in for the product, stock, price and OSC servers' data: stubs-data/global-products.json, held in memory.
package com.calvatro.soa.client.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.IOUtils;

public final class GlobalProductData {
    public static final String RESOURCE = "stubs-data/global-products.json";
    private static volatile GlobalProductData instance;

    private final JSONObject root;

    private GlobalProductData(JSONObject root) {
        this.root = root;
    }

    public static GlobalProductData get() {
        if (instance == null) {
            synchronized (GlobalProductData.class) {
                if (instance == null) {
                    instance = new GlobalProductData(load());
                }
            }
        }
        return instance;
    }

    private static JSONObject load() {
        try (InputStream in = GlobalProductData.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            return in == null ? new JSONObject() : JSON.parseObject(IOUtils.toString(in, "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    /** The rows of a section of the data set (a copy of the list; the rows themselves are live). */
    public synchronized List<JSONObject> rows(String section) {
        JSONArray array = root.getJSONArray(section);
        List<JSONObject> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    public synchronized void add(String section, JSONObject row) {
        JSONArray array = root.getJSONArray(section);
        if (array == null) {
            array = new JSONArray();
            root.put(section, array);
        }
        array.add(row);
    }

    /** The first row of the section whose field equals value, or null. */
    public JSONObject find(String section, String field, Object value) {
        for (JSONObject row : rows(section)) {
            if (value != null && Objects.equals(String.valueOf(value), row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** The payload of a call: an InputDTO's data, else the argument, as JSON (object, array or value). */
    public static Object payload(Object input) {
        Object data = input instanceof InputDTO ? ((InputDTO<?>) input).getData() : input;
        return JSON.toJSON(data);
    }

    /** The ids of a JSON array (null or absent: none). */
    public static List<Long> ids(Object array) {
        if (!(array instanceof Collection)) {
            return Collections.emptyList();
        }
        List<Long> ids = new ArrayList<>();
        for (Object o : (Collection<?>) array) {
            if (o != null) {
                ids.add(Long.valueOf(o.toString()));
            }
        }
        return ids;
    }

    /** An OutputDTO as JSON, read by the caller as its reply type. */
    public static JSONObject success(Object data) {
        JSONObject out = new JSONObject();
        out.put("flag", true);
        out.put("code", "0");
        out.put("data", data);
        return out;
    }
}
