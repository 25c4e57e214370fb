// Stand-in for basics-stock-service: stock per product and warehouse, and virtual stock writes, over the stand-in data set.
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

class StockStandIn {
    static final String STOCK = "com.calvatro.basics.stock.interfaces.read.MerchantProductStockReadService";
    static final String WAREHOUSE_STOCK = "merchantProductWarehouseStockReadService";
    static final String VIRTUAL_STOCK = "merchantProductVirtualStockWriteService";

    private final GlobalProductData data;

    StockStandIn(GlobalProductData data) {
        this.data = data;
    }

    void register(Map<String, SoaServiceHandler> handlers) {
        handlers.put(STOCK + "#getMerchantProductStockByCondition", in -> {
            JSONObject query = (JSONObject) payload(in);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : stock(ids(query.get("mpIds")), ids(query.get("warehouseIdList")))) {
                JSONObject dto = copy(row);
                JSONObject warehouse = data.find("warehouses", "id", row.get("warehouseId"));
                if (warehouse != null && warehouse.getString("cityName") != null) {
                    JSONObject warehouseDTO = new JSONObject();
                    warehouseDTO.put("cityName", warehouse.getString("cityName"));
                    dto.put("warehouseDTO", warehouseDTO);
                }
                list.add(dto);
            }
            return success(list);
        });
        handlers.put(WAREHOUSE_STOCK + "#queryMerchantProductWarehouseStockPageByPramList", in -> {
            JSONObject query = (JSONObject) payload(in);
            List<JSONObject> rows = stock(ids(query.get("merchantProductIdList")), ids(query.get("warehouseIdList")));
            int page = Math.max(1, query.getIntValue("currentPage"));
            int size = query.getIntValue("itemsPerPage") > 0 ? query.getIntValue("itemsPerPage") : 10;
            List<JSONObject> pageRows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JSONObject dto = copy(rows.get(i));
                dto.put("availableStockNum", Math.max(0, dto.getLongValue("realStockNum") - dto.getLongValue("realFrozenStockNum")));
                pageRows.add(dto);
            }
            JSONObject result = new JSONObject();
            result.put("listObj", pageRows);
            result.put("total", rows.size());
            return success(result);
        });
        handlers.put(VIRTUAL_STOCK + "#addOrUpdateMerchantProductVirtualStockBatch", in -> {
            int written = 0;
            for (Object o : (JSONArray) payload(in)) {
                JSONObject dto = (JSONObject) o;
                List<Long> targets = ids(dto.get("childList"));
                if (targets.isEmpty() && dto.getLong("merchantProductId") != null) {
                    targets = java.util.Collections.singletonList(dto.getLong("merchantProductId"));
                }
                for (Long mpId : targets) {
                    JSONObject row = data.find("virtualStock", "merchantProductId", mpId);
                    if (row == null) {
                        row = new JSONObject();
                        row.put("merchantProductId", mpId);
                        data.add("virtualStock", row);
                    }
                    row.put("virtualWarehouseGroupId", dto.get("virtualWarehouseGroupId"));
                    row.put("realStockNum", dto.get("realStockNum"));
                    row.put("realFrozenStockNum", dto.get("realFrozenStockNum"));
                    written++;
                }
            }
            return success(String.valueOf(written));
        });
    }

    /** The stock rows of the products, in the warehouses asked (none asked: all). */
    private List<JSONObject> stock(List<Long> mpIds, List<Long> warehouseIds) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : data.rows("stock")) {
            if (mpIds.contains(row.getLong("merchantProductId"))
                    && (warehouseIds.isEmpty() || warehouseIds.contains(row.getLong("warehouseId")))) {
                list.add(row);
            }
        }
        return list;
    }

    private JSONObject copy(JSONObject row) {
        JSONObject dto = new JSONObject(new java.util.LinkedHashMap<>(row));
        JSONObject product = data.find("products", "id", row.get("merchantProductId"));
        if (product != null) {
            dto.put("merchantId", product.get("merchantId"));
            dto.put("productId", product.get("productId"));
        }
        return dto;
    }
}
