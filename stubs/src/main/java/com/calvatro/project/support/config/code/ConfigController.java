// Stand-in for the platform's code configuration endpoint: several categories of a pool as code-to-name maps.
package com.calvatro.project.support.config.code;

import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.ConfigData;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigController {
    private final ConfigManager configManager;

    public ConfigController(ConfigManager configManager) {
        this.configManager = configManager;
    }

    /**
     * Params: "pool" (default pool when absent) and "categorys" (comma list). The answer maps each
     * configured category to its code-to-name map.
     */
    public ObjectResult<Map<String, Map<String, Object>>> listMulti(Map<String, ?> params) {
        Object pool = params == null ? null : params.get("pool");
        Object categorys = params == null ? null : params.get("categorys");
        String p = pool == null ? ConfigData.DEFAULT_POOL : pool.toString();
        Map<String, Map<String, Object>> data = new LinkedHashMap<>();
        if (categorys != null) {
            for (String category : categorys.toString().split(",")) {
                String c = category.trim();
                Map<String, Object> codes = configManager.select(p, c);
                if (codes != null) {
                    data.put(c, codes);
                }
            }
        }
        return ObjectResult.ok(data);
    }
}
