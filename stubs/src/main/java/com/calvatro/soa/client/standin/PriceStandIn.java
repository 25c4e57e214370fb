// Stand-in for basics-price-service: the sub-product prices of combined products over the stand-in data set.
package com.calvatro.soa.client.standin;

import static com.calvatro.soa.client.standin.GlobalProductData.ids;
import static com.calvatro.soa.client.standin.GlobalProductData.payload;
import static com.calvatro.soa.client.standin.GlobalProductData.success;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.client.SoaServiceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PriceStandIn {
    static final String PRICE = "com.calvatro.basics.price.interfaces.read.MerchantProductPriceReadService";

    private final GlobalProductData data;

    PriceStandIn(GlobalProductData data) {
        this.data = data;
    }

    void register(Map<String, SoaServiceHandler> handlers) {
        handlers.put(PRICE + "#getCombineMpSubPriceByMpids", in -> {
            List<JSONObject> list = new ArrayList<>();
            for (Long mpId : ids(payload(in))) {
                JSONObject combine = data.find("combines", "mpId", mpId);
                if (combine == null) {
                    continue;
                }
                JSONArray subPrices = new JSONArray();
                for (Object o : combine.getJSONArray("items")) {
                    JSONObject item = (JSONObject) o;
                    if (item.getJSONObject("price") != null) {
                        JSONObject price = new JSONObject(new java.util.LinkedHashMap<>(item.getJSONObject("price")));
                        price.put("mpId", item.get("mpId"));
                        subPrices.add(price);
                    }
                }
                JSONObject combinePrice = new JSONObject();
                combinePrice.put("mpId", mpId);
                combinePrice.put("subMPPrice", subPrices);
                list.add(combinePrice);
            }
            return success(list);
        });
    }
}
