// Stand-in for back-product-service: product base data, series and combined products over the stand-in data set.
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

class ProductStandIn {
    static final String BASE = "com.calvatro.basics.product.interfaces.read.ProductBaseReadService";
    static final String MP = "com.calvatro.product.api.service.mp.MerchantProductReadService";
    static final String SERIES = "merchantSeriesReadService";

    private final GlobalProductData data;

    ProductStandIn(GlobalProductData data) {
        this.data = data;
    }

    void register(Map<String, SoaServiceHandler> handlers) {
        handlers.put(BASE + "#getProductBase", in -> success(products(ids(payload(in)))));
        handlers.put(MP + "#getMerchantCombineProductDetailBatch", in -> success(combineDetails(ids(payload(in)))));
        handlers.put(MP + "#getMerchantProdSeriesParentIdByVirProductId", in -> success(seriesParents(ids(payload(in)), true)));
        handlers.put(MP + "#getMerchantProdSeriesParentIdByVirProductIdWithoutStatus", in -> success(seriesParents(ids(payload(in)), false)));
        handlers.put(MP + "#getMerchantProdSeriesParentIdByVirProductIdNew", in -> {
            JSONObject vo = (JSONObject) payload(in);
            // status 2: off-shelf children count too
            boolean onShelfOnly = !Integer.valueOf(2).equals(vo.getInteger("status"));
            return success(seriesParents(ids(vo.get("mpIds")), onShelfOnly));
        });
        handlers.put(SERIES + "#getMerchantSeriesByMpIds", in -> seriesByMember(ids(payload(in))));
    }

    /** The products of the ids, in the order asked; unknown ids are left out. */
    private List<JSONObject> products(List<Long> mpIds) {
        List<JSONObject> list = new ArrayList<>();
        for (Long mpId : mpIds) {
            JSONObject product = data.find("products", "id", mpId);
            if (product != null) {
                list.add(product);
            }
        }
        return list;
    }

    private List<JSONObject> combineDetails(List<Long> mpIds) {
        List<JSONObject> list = new ArrayList<>();
        for (Long mpId : mpIds) {
            JSONObject combine = data.find("combines", "mpId", mpId);
            if (combine == null) {
                continue;
            }
            JSONArray subs = new JSONArray();
            for (Object o : combine.getJSONArray("items")) {
                JSONObject item = (JSONObject) o;
                JSONObject product = data.find("products", "id", item.get("mpId"));
                JSONObject sub = new JSONObject();
                sub.put("mpId", item.get("mpId"));
                sub.put("parentMpId", mpId);
                sub.put("count", item.get("count"));
                sub.put("chineseName", product == null ? null : product.get("chineseName"));
                sub.put("typeOfProduct", product == null ? null : product.get("typeOfProduct"));
                subs.add(sub);
            }
            JSONObject detail = new JSONObject();
            detail.put("mpId", mpId);
            detail.put("subProducts", subs);
            list.add(detail);
        }
        return list;
    }

    /** For each asked id that is a series' virtual parent: its real products (only those on shelf if asked). */
    private List<JSONObject> seriesParents(List<Long> mpIds, boolean onShelfOnly) {
        List<JSONObject> list = new ArrayList<>();
        for (Long mpId : mpIds) {
            JSONObject series = data.find("series", "parentMpId", mpId);
            if (series == null) {
                continue;
            }
            List<Long> realMps = new ArrayList<>();
            for (Long child : ids(series.get("mpIds"))) {
                JSONObject product = data.find("products", "id", child);
                if (!onShelfOnly || (product != null && Integer.valueOf(1).equals(product.getInteger("managementState")))) {
                    realMps.add(child);
                }
            }
            JSONObject parent = new JSONObject();
            parent.put("mpId", mpId);
            parent.put("realMps", realMps);
            list.add(parent);
        }
        return list;
    }

    /** A bare map: each asked id that is in a series (as parent or member) to the series' products. */
    private JSONObject seriesByMember(List<Long> mpIds) {
        JSONObject map = new JSONObject();
        for (Long mpId : mpIds) {
            for (JSONObject series : data.rows("series")) {
                List<Long> members = ids(series.get("mpIds"));
                if (members.contains(mpId) || mpId.equals(series.getLong("parentMpId"))) {
                    JSONObject dto = new JSONObject();
                    dto.put("merchantProductIds", members);
                    map.put(String.valueOf(mpId), dto);
                }
            }
        }
        return map;
    }
}
