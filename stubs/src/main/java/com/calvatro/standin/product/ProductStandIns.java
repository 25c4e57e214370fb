// Stand-in for the product, stock and product-limit servers and the order server's bought counts: answers computed from the data set.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import ody.soa.SoaSdk;
import ody.soa.oms.request.OrderQueryListProductBoughtRequest;
import ody.soa.oms.response.OrderQueryListProductBoughtResponse;
import ody.soa.ouser.request.UFavoriteAddUFavoriteRequest;
import ody.soa.SoaSdkException;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.product.MerchantProductReadWithCacheService;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductListProductLimitRequest;
import ody.soa.product.request.PriceListMpCombinePriceRequest;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.request.StockListMulStoreAvailableStockNumByParamRequest;
import ody.soa.product.request.model.StockListMulStoreAvailableStockNumByParamDTO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListProductLimitResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.product.response.StockListMulStoreAvailableStockNumByParamResponse;
import ody.soa.util.PageResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.calvatro.standin.product.ProductSideData.FAVORITES;
import static com.calvatro.standin.product.ProductSideData.STOCK;
import static com.calvatro.standin.product.ProductSideData.STORE_PRODUCTS;
import static com.calvatro.standin.product.ProductSideData.as;
import static com.calvatro.standin.product.ProductSideData.in;

public class ProductStandIns implements MerchantProductReadWithCacheService {

    /** Registers the product-side request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(MerchantProductListStoreMerchantProductWithCacheRequest.class, this::storeProducts);
        SoaSdk.register(StockListMulStoreAvailableStockNumByParamRequest.class, this::stock);
        SoaSdk.register(MerchantProductListProductLimitRequest.class, this::limits);
        SoaSdk.register(MerchantProductListMerchantProductByPageRequest.class, this::productsByCode);
        SoaSdk.register(OrderQueryListProductBoughtRequest.class, this::bought);
        SoaSdk.register(UFavoriteAddUFavoriteRequest.class, this::addFavorite);
        SoaSdk.register(PriceListMpCombinePriceRequest.class, this::combinePrices);
        // the product detail: the store product with its price, none for an unknown id
        SoaSdk.register(ody.soa.product.request.MerchantProductRequest.class, q -> {
            JSONObject product = ProductSideData.first(STORE_PRODUCTS, "id", q.getMpId());
            return product == null ? null : ProductSideData.withPrice(product);
        });
    }

    /** For each requested combination (store product with mpCombineGroupList): its price and each part's price by group. */
    List<JSONObject> combinePrices(PriceListMpCombinePriceRequest q) {
        List<JSONObject> rows = new ArrayList<>();
        List<Object> ids = q.getMerchantProductCombineInVOList() == null ? new ArrayList<>()
                : q.getMerchantProductCombineInVOList().stream().map(c -> c.get("merchantProductId")).collect(Collectors.toList());
        for (JSONObject combination : in(STORE_PRODUCTS, "id", ids)) {
            JSONArray groups = combination.getJSONArray("mpCombineGroupList");
            if (groups == null) {
                continue;
            }
            JSONObject priced = ProductSideData.withPrice(combination);
            JSONObject row = new JSONObject();
            row.put("id", combination.getLong("id"));
            row.put("marketPrice", priced.getBigDecimal("marketPrice"));
            row.put("salePriceWithTax", priced.getBigDecimal("salePriceWithTax"));
            JSONArray groupPrices = new JSONArray();
            for (int g = 0; g < groups.size(); g++) {
                JSONObject group = groups.getJSONObject(g);
                JSONArray parts = new JSONArray();
                JSONArray combineList = group.getJSONArray("mpCombineList");
                for (int i = 0; combineList != null && i < combineList.size(); i++) {
                    JSONObject part = combineList.getJSONObject(i);
                    JSONObject partPrice = ProductSideData.first(ProductSideData.PRICES, "itemId", part.getLong("subMpId"));
                    JSONObject p = new JSONObject();
                    p.put("subMpId", part.getLong("subMpId"));
                    p.put("subNum", part.getInteger("subNum"));
                    p.put("chineseName", part.getString("chineseName"));
                    p.put("subAddPrice", part.getBigDecimal("subAddPrice"));
                    p.put("marketPrice", partPrice == null ? null : partPrice.getBigDecimal("marketPrice"));
                    p.put("salePriceWithTax", partPrice == null ? null : partPrice.getBigDecimal("salePriceWithTax"));
                    parts.add(p);
                }
                JSONObject groupPrice = new JSONObject();
                groupPrice.put("id", group.getLong("id"));
                groupPrice.put("merchantProductId", combination.getLong("id"));
                groupPrice.put("priceMpCombineOutVOList", parts);
                groupPrices.add(groupPrice);
            }
            row.put("priceMpCombineGroupOutVOList", groupPrices);
            rows.add(row);
        }
        return rows;
    }

    @Override
    public OutputDTO<List<MerchantProductListStoreMerchantProductWithCacheResponse>> listStoreMerchantProductWithCache(
            InputDTO<MerchantProductListStoreMerchantProductWithCacheRequest> input) {
        return EmptyAnswers.output(storeProducts(input == null || input.getData() == null
                ? new MerchantProductListStoreMerchantProductWithCacheRequest() : input.getData()));
    }

    /** Store products of the requested ids, in the requested stores when stores are given, with their prices. */
    List<MerchantProductListStoreMerchantProductWithCacheResponse> storeProducts(MerchantProductListStoreMerchantProductWithCacheRequest q) {
        List<String> stores = q.getStoreIds() == null ? new ArrayList<>()
                : q.getStoreIds().stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList());
        List<JSONObject> found = in(STORE_PRODUCTS, "id", q.getItemIds()).stream()
                .filter(p -> stores.isEmpty() || stores.contains(p.getString("storeId")))
                .map(ProductSideData::withPrice)
                .collect(Collectors.toList());
        return new ArrayList<>(as(found, StoreProductAnswer.class));
    }

    /** One row per stock row of each requested store product. */
    List<StockListMulStoreAvailableStockNumByParamResponse> stock(StockListMulStoreAvailableStockNumByParamRequest q) {
        List<StockListMulStoreAvailableStockNumByParamResponse> rows = new ArrayList<>();
        if (q.getValue() == null) {
            return rows;
        }
        List<Long> ids = q.getValue().stream().map(StockListMulStoreAvailableStockNumByParamDTO::getItemId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        for (JSONObject s : in(STOCK, "itemId", ids)) {
            rows.add(new StockListMulStoreAvailableStockNumByParamResponse()
                    .setItemId(s.getLong("itemId"))
                    .setMerchantId(s.getLong("merchantId"))
                    .setVirtualAvailableStockNum(s.getInteger("availableStockNum"))
                    .setWarehouseId(s.getLong("warehouseId"))
                    .setWarehouseName(s.getString("warehouseName")));
        }
        return rows;
    }

    /** The purchase limits of the requested products (of the requested limit type when one is given). */
    List<MerchantProductListProductLimitResponse> limits(MerchantProductListProductLimitRequest q) {
        List<JSONObject> found = in(ProductSideData.PRODUCT_LIMITS, "mpid", q.getMpidList()).stream()
                .filter(l -> q.getType() == null || l.get("type") == null || q.getType().equals(l.getInteger("type")))
                .map(l -> {
                    // the data set's times as dates, which the copy reads
                    JSONObject c = new JSONObject(new java.util.LinkedHashMap<>(l));
                    c.put("startTime", l.getDate("startTime"));
                    c.put("endTime", l.getDate("endTime"));
                    return c;
                })
                .collect(Collectors.toList());
        return new ArrayList<>(as(found, ProductLimitAnswer.class));
    }

    /** The merchant's products with the given codes (in the channel, when one is given). */
    PageResponse<MerchantProductListMerchantProductByPageResponse> productsByCode(MerchantProductListMerchantProductByPageRequest q) {
        List<JSONObject> found = in(STORE_PRODUCTS, "code", q.getCodes()).stream()
                .filter(p -> q.getMerchantId() == null || q.getMerchantId().equals(p.getLong("merchantId")))
                .filter(p -> q.getChannelCode() == null || q.getChannelCode().equals(p.getString("channelCode")))
                .map(ProductSideData::withPrice)
                .collect(Collectors.toList());
        List<MerchantProductListMerchantProductByPageResponse> rows = as(found, MerchantProductListMerchantProductByPageResponse.class);
        return new PageResponse<MerchantProductListMerchantProductByPageResponse>().setList(rows).setTotal(rows.size());
    }

    /** For each requested product, how many the user bought in the data set's orders (within the period, when given). */
    List<OrderQueryListProductBoughtResponse> bought(OrderQueryListProductBoughtRequest q) {
        List<OrderQueryListProductBoughtResponse> rows = new ArrayList<>();
        if (q.getProductInfoList() == null) {
            return rows;
        }
        List<JSONObject> orders = q.getUserId() == null ? new ArrayList<>()
                : ProductSideData.all(ProductSideData.ORDERS).stream()
                .filter(o -> q.getUserId().equals(o.getLong("userId"))).collect(Collectors.toList());
        for (OrderQueryListProductBoughtRequest.ProductInfo info : q.getProductInfoList()) {
            int num = 0;
            for (JSONObject order : orders) {
                Date at = order.getDate("createTime");
                if (at != null && (info.getStartTime() != null && at.before(info.getStartTime())
                        || info.getEndTime() != null && at.after(info.getEndTime()))) {
                    continue;
                }
                JSONArray items = order.getJSONArray("items");
                for (int i = 0; items != null && i < items.size(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (Objects.equals(info.getMpid(), item.getLong("mpId"))) {
                        num += item.getIntValue("num");
                    }
                }
            }
            rows.add(new OrderQueryListProductBoughtResponse().setMpid(info.getMpid()).setBuyNum(num));
        }
        return rows;
    }

    /** Saves the user's favourite (collection favorites) and answers its id; one already saved is the service's repeat error. */
    synchronized Long addFavorite(UFavoriteAddUFavoriteRequest q) {
        for (JSONObject f : ProductSideData.all(FAVORITES)) {
            if (Objects.equals(q.getUserId(), f.getLong("userId")) && Objects.equals(q.getType(), f.getInteger("type"))
                    && Objects.equals(q.getEntityId(), f.getLong("entityId"))) {
                throw new SoaSdkException.SoaSdkResponseException("favorite-error-99", "already a favourite");
            }
        }
        JSONObject f = new JSONObject();
        long id = ProductSideData.all(FAVORITES).size() + 1L;
        f.put("id", id);
        f.put("userId", q.getUserId());
        f.put("type", q.getType());
        f.put("entityId", q.getEntityId());
        f.put("companyId", q.getCompanyId());
        f.put("channelCode", q.getChannelCode());
        f.put("createTime", new Date());
        StubDataSet.add(FAVORITES, f);
        return id;
    }
}
