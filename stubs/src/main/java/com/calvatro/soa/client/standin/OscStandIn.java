// Stand-in for osc-web: page config values and the PC/APP settings of a company over the stand-in data set.
package com.calvatro.soa.client.standin;

import static com.calvatro.soa.client.standin.GlobalProductData.payload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.client.SoaServiceHandler;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

class OscStandIn {
    static final String PAGE_CONFIG = "com.calvatro.opp.page.config.interfaces.read.PageConfigRead";
    static final String OTHER_SETTING = "com.calvatro.opp.page.config.interfaces.saas.OtherSettingService";

    private final GlobalProductData data;

    OscStandIn(GlobalProductData data) {
        this.data = data;
    }

    void register(Map<String, SoaServiceHandler> handlers) {
        handlers.put(PAGE_CONFIG + "#getConfigValue", in -> {
            JSONObject config = config((JSONObject) payload(in));
            if (config == null) {
                return reply(1, null);
            }
            Object value = config.get("value");
            return reply(0, value instanceof String ? value : JSON.toJSONString(value));
        });
        handlers.put(PAGE_CONFIG + "#getConfigDetail", in -> {
            JSONObject config = config((JSONObject) payload(in));
            return config == null ? reply("1", null) : reply("0", config);
        });
        handlers.put(PAGE_CONFIG + "#getConfigValueArray", in -> {
            JSONObject config = config((JSONObject) payload(in));
            if (config == null) {
                return reply("1", null);
            }
            Object value = config.get("value");
            return reply("0", value instanceof JSONArray ? value : Arrays.asList(String.valueOf(value).split(",")));
        });
        handlers.put(PAGE_CONFIG + "#saveConfigWithTx", in -> {
            JSONObject dto = (JSONObject) payload(in);
            if (dto == null || dto.getString("configKey") == null || dto.get("productId") == null || dto.get("companyId") == null) {
                return reply("2", "configKey, productId and companyId are required");
            }
            if (config(dto) == null) {
                JSONObject row = new JSONObject();
                row.put("companyId", dto.get("companyId"));
                row.put("productId", dto.get("productId"));
                row.put("configKey", dto.getString("configKey"));
                row.put("value", dto.containsKey("value") ? dto.get("value") : "");
                data.add("oscConfigs", row);
            } else if (dto.containsKey("value")) {
                config(dto).put("value", dto.get("value"));
            }
            return reply("0", dto.getString("configKey"));
        });
        handlers.put(OTHER_SETTING + "#getOtherPcSetting", in -> setting(payload(in)));
        handlers.put(OTHER_SETTING + "#getOtherAppSetting", in -> setting(payload(in)));
    }

    /** The config row of the request's company, product and key, or null. */
    private JSONObject config(JSONObject dto) {
        if (dto == null) {
            return null;
        }
        for (JSONObject row : data.rows("oscConfigs")) {
            if (Objects.equals(row.getString("configKey"), dto.getString("configKey"))
                    && Objects.equals(row.getString("productId"), dto.getString("productId"))
                    && Objects.equals(row.getString("companyId"), dto.getString("companyId"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject reply(Object code, Object result) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        if (result != null) {
            out.put("result", result);
        }
        return out;
    }

    /** A SaasOutputDTO: code 0 with the company's settings, or 1 (not found) without data. */
    private JSONObject setting(Object companyId) {
        JSONObject setting = data.find("otherSettings", "companyId", companyId);
        JSONObject out = new JSONObject();
        out.put("code", setting == null ? 1 : 0);
        out.put("message", setting == null ? "not found" : "success");
        out.put("resultData", setting);
        return out;
    }
}
