// Stand-in for the product, stock, price, store/merchant/channel and promotion servers' data: the data set's records of stubs-data.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.util.DeepCopier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Collections (stubs-data/NAME.json): channels, merchants, stores, store-products (a product as one store sells it; its
 * id is the store product id the cart uses, mpId the merchant's product), prices and stock (by store product id),
 * product-limits, promotions, favorites (written by the favourite request), and orders (read for the bought counts: userId, createTime, items[].mpId, items[].num).
 */
final class ProductSideData {

    static final String CHANNELS = "channels";
    static final String MERCHANTS = "merchants";
    static final String STORES = "stores";
    static final String STORE_PRODUCTS = "store-products";
    static final String PRICES = "prices";
    static final String STOCK = "stock";
    static final String PRODUCT_LIMITS = "product-limits";
    static final String PROMOTIONS = "promotions";
    static final String ORDERS = "orders";
    static final String FAVORITES = "favorites";

    private ProductSideData() {
    }

    static List<JSONObject> all(String collection) {
        return StubDataSet.list(collection);
    }

    /** The records whose field's value is one of the given values (compared as text); none for no values. */
    static List<JSONObject> in(String collection, String field, Collection<?> values) {
        if (values == null || values.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> wanted = values.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList());
        return all(collection).stream().filter(o -> wanted.contains(o.getString(field))).collect(Collectors.toList());
    }

    static JSONObject first(String collection, String field, Object value) {
        return value == null ? null : StubDataSet.first(collection, field, value);
    }

    /** A store product with its price (prices.json) merged in. */
    static JSONObject withPrice(JSONObject product) {
        JSONObject p = new JSONObject(new LinkedHashMap<>(product));
        JSONObject price = first(PRICES, "itemId", product.get("id"));
        if (price != null) {
            BigDecimal sale = price.getBigDecimal("salePriceWithTax");
            p.put("salePriceWithTax", sale);
            p.put("marketPrice", price.getBigDecimal("marketPrice"));
            p.put("originalPrice", sale);
        }
        return p;
    }

    static <T> T as(Object record, Class<T> type) {
        return DeepCopier.copy(record, type);
    }

    static <T> List<T> as(Collection<?> records, Class<T> type) {
        return DeepCopier.copy(records, type);
    }
}
