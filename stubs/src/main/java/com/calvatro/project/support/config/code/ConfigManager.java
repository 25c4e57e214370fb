// Stand-in for the platform's code configuration service: code lists per pool and category from osc/codes.json.
package com.calvatro.project.support.config.code;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.ConfigData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {

    /** The codes of a category in the default pool, flat. */
    public List<Code> list(String category) {
        return list(ConfigData.DEFAULT_POOL, category);
    }

    /** The codes of a category, flat (children follow their parent); empty when not configured. */
    public List<Code> list(String pool, String category) {
        List<Code> flat = new ArrayList<>();
        for (Code c : listTree(pool, category)) {
            flatten(c, flat);
        }
        return flat;
    }

    /** The top-level codes of a category, each with its children. */
    public List<Code> listTree(String pool, String category) {
        List<Code> result = new ArrayList<>();
        JSONObject p = ConfigData.codes().getJSONObject(pool);
        JSONArray arr = p == null ? null : p.getJSONArray(category);
        if (arr != null) {
            for (int i = 0; i < arr.size(); i++) {
                result.add(toCode(pool, category, null, arr.getJSONObject(i)));
            }
        }
        return result;
    }

    /** The codes of a category as code to name, in order; null when not configured. */
    public Map<String, Object> select(String pool, String category) {
        List<Code> codes = list(pool, category);
        if (codes.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Code c : codes) {
            map.put(c.getCode(), c.getName() == null ? "" : c.getName());
        }
        return map;
    }

    private static void flatten(Code c, List<Code> out) {
        out.add(c);
        for (Code child : c.getChildren()) {
            flatten(child, out);
        }
    }

    private static Code toCode(String pool, String category, String parent, JSONObject o) {
        Code c = new Code();
        c.setPool(pool);
        c.setCategory(category);
        c.setCode(o.getString("code"));
        c.setName(o.getString("name"));
        c.setParentCode(parent);
        JSONArray children = o.getJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                c.getChildren().add(toCode(pool, category, c.getCode(), children.getJSONObject(i)));
            }
        }
        return c;
    }
}
