// Stand-in for the platform's page configuration service: key/value settings per pool from osc/page-info.json.
package com.calvatro.project.support.config.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.ConfigData;

public class PageInfoManager {

    /** The entry of the key in the pool, or null when not configured. JSON values come back as JSON text. */
    public PageInfo getByKey(String pool, String key) {
        JSONObject p = ConfigData.pageInfo().getJSONObject(pool);
        if (p == null || !p.containsKey(key)) {
            return null;
        }
        Object v = p.get(key);
        PageInfo info = new PageInfo();
        info.setPool(pool);
        info.setKey(key);
        info.setValue(v == null ? null : v instanceof String ? (String) v : JSON.toJSONString(v));
        return info;
    }

    /** The value of the key in the default pool, or null. */
    public String getStringByKey(String key) {
        PageInfo info = getByKey(ConfigData.DEFAULT_POOL, key);
        return info == null ? null : info.getValue();
    }
}
