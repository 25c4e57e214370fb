// Stand-in for the platform's dictionary lookup: names by category and code from osc/dict.json.
package com.calvatro.project.support.cache;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.ConfigData;

public final class DictUtils {
    private DictUtils() {
    }

    /** The name of the code in the category, or null when not configured. */
    public static String getName(String category, String code) {
        JSONObject c = ConfigData.dict().getJSONObject(category);
        return c == null ? null : c.getString(code);
    }
}
