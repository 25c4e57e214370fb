// Stand-in for the platform's JSON helper.
package com.calvatro.common.utils.object;

import com.alibaba.fastjson.JSON;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static String objectToJsonString(Object o) {
        return JSON.toJSONString(o);
    }
}
