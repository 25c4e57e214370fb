// Stand-in for the platform's config centre store: reads the project's config data files (osc/*.json) from the class path.
package com.calvatro.project.support.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Files (each optional; several jars may hold the same file, their entries are merged):
 * osc/codes.json {pool: {category: [{code, name, children: [...]}]}},
 * osc/page-info.json {pool: {key: value}}, osc/dict.json {category: {code: name}},
 * osc/areas.json [{code, name, parentCode, level}].
 */
public final class ConfigData {
    public static final String CODES = "osc/codes.json";
    public static final String PAGE_INFO = "osc/page-info.json";
    public static final String DICT = "osc/dict.json";
    public static final String AREAS = "osc/areas.json";
    /** Pool used when a caller names none. */
    public static final String DEFAULT_POOL = "frontier-trade";

    private static volatile JSONObject codes;
    private static volatile JSONObject pageInfo;
    private static volatile JSONObject dict;
    private static volatile JSONArray areas;

    private ConfigData() {
    }

    public static JSONObject codes() {
        if (codes == null) {
            codes = readObject(CODES);
        }
        return codes;
    }

    public static JSONObject pageInfo() {
        if (pageInfo == null) {
            pageInfo = readObject(PAGE_INFO);
        }
        return pageInfo;
    }

    public static JSONObject dict() {
        if (dict == null) {
            dict = readObject(DICT);
        }
        return dict;
    }

    public static JSONArray areas() {
        if (areas == null) {
            JSONArray all = new JSONArray();
            for (String text : read(AREAS)) {
                all.addAll(JSON.parseArray(text));
            }
            areas = all;
        }
        return areas;
    }

    /** Forgets what was read, so the next access reads the files again. */
    public static void reload() {
        codes = null;
        pageInfo = null;
        dict = null;
        areas = null;
    }

    private static JSONObject readObject(String name) {
        JSONObject merged = new JSONObject(true);
        for (String text : read(name)) {
            JSONObject o = JSON.parseObject(text);
            for (String k : o.keySet()) {
                Object v = o.get(k);
                Object old = merged.get(k);
                if (old instanceof JSONObject && v instanceof JSONObject) {
                    ((JSONObject) old).putAll((JSONObject) v);
                } else {
                    merged.put(k, v);
                }
            }
        }
        return merged;
    }

    private static java.util.List<String> read(String name) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Enumeration<URL> urls = (cl != null ? cl : ConfigData.class.getClassLoader()).getResources(name);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    texts.add(new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return texts;
    }
}
