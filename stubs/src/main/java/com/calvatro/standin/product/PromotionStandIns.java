// Stand-in for the promotion server: the data set's promotions (one single-product special price) matched to the requested products.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import ody.soa.SoaSdk;
import ody.soa.promotion.PromotionMainPictureService;
import ody.soa.promotion.PromotionPurchaseService;
import ody.soa.promotion.PromotionSearchPageService;
import ody.soa.promotion.request.ProductPromotionRequest;
import ody.soa.promotion.request.PromotionGiftGetSelectionGiftListRequest;
import ody.soa.promotion.response.PromotionGiftGetSelectionGiftListResponse;
import ody.soa.promotion.request.PromotionMainPictureRequest;
import ody.soa.promotion.request.PromotionPurchaseRequest;
import ody.soa.promotion.request.PromotionSearchBatchGetSingleMPPromotionsRequest;
import ody.soa.promotion.response.ProductPromotionResponse;
import ody.soa.promotion.response.PromotionMainPictureResponse;
import ody.soa.promotion.response.PromotionPurchaseResponse;
import ody.soa.promotion.response.PromotionSearchBatchGetSingleMPPromotionsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A promotion record: promotionId, promotionType (1: single-product), frontPromotionType, contentType, promTitle,
 * iconText, storeIds (empty: every store), startTime, endTime, products [{mpId (store product id), price}].
 */
public class PromotionStandIns implements PromotionSearchPageService, PromotionPurchaseService, PromotionMainPictureService {

    static final int SINGLE_PROMOTION = 1;

    /** Registers the promotion request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(PromotionSearchBatchGetSingleMPPromotionsRequest.class, this::singlePromotions);
        SoaSdk.register(ody.soa.promotion.request.PromotionInfoRequest.class, this::promotionInfo);
        SoaSdk.register(ody.soa.social.request.PriceStockListByInfoRequest.class, this::pricesWithPromotion);
        SoaSdk.register(PromotionGiftGetSelectionGiftListRequest.class, this::seriesGifts);
    }

    /**
     * A gift of a running promotion that is a series parent (gifts [{promotionRuleId, mpId}]): its variants (store products
     * whose parentId is the gift) as the gifts to choose from, with their attributes, and the attribute names with their values.
     */
    PromotionGiftGetSelectionGiftListResponse seriesGifts(PromotionGiftGetSelectionGiftListRequest q) {
        List<JSONObject> gifts = new ArrayList<>();
        Map<Long, JSONObject> attrNames = new LinkedHashMap<>();
        JSONObject promotion = ProductSideData.first(ProductSideData.PROMOTIONS, "promotionId", q.getPromotionId());
        Date now = new Date();
        if (promotion != null && q.getMpId() != null && !now.before(promotion.getDate("startTime")) && !now.after(promotion.getDate("endTime"))) {
            JSONArray rules = promotion.getJSONArray("gifts");
            boolean offered = rules != null && rules.stream().map(r -> (JSONObject) r).anyMatch(r -> q.getMpId().equals(r.getLong("mpId"))
                    && (q.getPromotionRuleId() == null || q.getPromotionRuleId() == 0 || q.getPromotionRuleId().equals(r.getLong("promotionRuleId"))));
            for (JSONObject variant : offered ? ProductSideData.all(ProductSideData.STORE_PRODUCTS) : new ArrayList<JSONObject>()) {
                if (!q.getMpId().equals(variant.getLong("parentId"))) {
                    continue;
                }
                JSONObject priced = ProductSideData.withPrice(variant);
                JSONObject gift = new JSONObject();
                gift.put("promotionId", q.getPromotionId());
                gift.put("mpId", variant.getLong("id"));
                gift.put("merchantId", variant.getLong("merchantId"));
                gift.put("giftName", variant.getString("chineseName"));
                gift.put("picUrl", variant.getString("mainPictureUrl"));
                gift.put("price", priced.getBigDecimal("salePriceWithTax"));
                gift.put("seriesId", q.getMpId());
                JSONArray attrs = variant.getJSONArray("attrs") == null ? new JSONArray() : variant.getJSONArray("attrs");
                gift.put("attrValueList", attrs);
                gifts.add(gift);
                for (int i = 0; i < attrs.size(); i++) {
                    JSONObject a = attrs.getJSONObject(i);
                    JSONObject name = attrNames.computeIfAbsent(a.getLong("attrNameId"), id -> {
                        JSONObject n = new JSONObject();
                        n.put("attrNameId", id);
                        n.put("attrName", a.getString("attrName"));
                        n.put("attrValueList", new JSONArray());
                        return n;
                    });
                    JSONObject value = new JSONObject();
                    value.put("attrValueId", a.getLong("attrValueId"));
                    value.put("attrValue", a.getString("attrValue"));
                    name.getJSONArray("attrValueList").add(value);
                }
            }
        }
        return new PromotionGiftGetSelectionGiftListResponse().setGiftInfoList(gifts).setSeriesAttrList(new ArrayList<>(attrNames.values()));
    }

    /**
     * The product detail's promotions: per requested product (mpIds "1,2" or productDTOS with their stores), the running
     * promotions covering it {mpId, promotions [{promotionId, promotionType, promTitle, iconText, price, startTime, endTime}]}.
     */
    JSONObject promotionInfo(ody.soa.promotion.request.PromotionInfoRequest q) {
        Map<Long, Long> products = new LinkedHashMap<>();
        if (q.getProductDTOS() != null) {
            q.getProductDTOS().stream().filter(p -> p.getMpId() != null).forEach(p -> products.put(p.getMpId(), p.getStoreId()));
        }
        if (q.getMpIds() != null) {
            for (String id : q.getMpIds().split(",")) {
                if (!id.trim().isEmpty()) {
                    products.putIfAbsent(Long.valueOf(id.trim()), null);
                }
            }
        }
        JSONArray list = new JSONArray();
        products.forEach((mpId, storeId) -> {
            JSONArray promotions = new JSONArray();
            for (JSONObject p : running(mpId, storeId)) {
                JSONObject rule = new JSONObject();
                rule.put("promotionId", p.getLong("promotionId"));
                rule.put("promotionType", p.getInteger("promotionType"));
                rule.put("frontPromotionType", p.getInteger("frontPromotionType"));
                rule.put("promTitle", p.getString("promTitle"));
                rule.put("iconText", p.getString("iconText"));
                rule.put("price", price(p, mpId));
                rule.put("startTime", p.getDate("startTime").getTime());
                rule.put("endTime", p.getDate("endTime").getTime());
                promotions.add(rule);
            }
            JSONObject item = new JSONObject();
            item.put("mpId", mpId);
            item.put("promotions", promotions);
            list.add(item);
        });
        JSONObject answer = new JSONObject();
        answer.put("mpPromotions", list);
        return answer;
    }

    /** Per requested store product: its price (prices.json) and the special price of a running single-product promotion, if any. */
    List<ody.soa.social.request.model.ProductPriceStockVO> pricesWithPromotion(ody.soa.social.request.PriceStockListByInfoRequest q) {
        List<ody.soa.social.request.model.ProductPriceStockVO> answer = new ArrayList<>();
        for (JSONObject product : ProductSideData.in(ProductSideData.STORE_PRODUCTS, "id", q.getMpIds())) {
            Long mpId = product.getLong("id");
            BigDecimal special = running(mpId, product.getLong("storeId")).stream()
                    .filter(p -> Integer.valueOf(SINGLE_PROMOTION).equals(p.getInteger("promotionType")))
                    .map(p -> price(p, mpId)).findFirst().orElse(null);
            answer.add(new ody.soa.social.request.model.ProductPriceStockVO()
                    .setPrice(ProductSideData.withPrice(product).getBigDecimal("salePriceWithTax")).setPromotionPrice(special));
        }
        return answer;
    }

    /** For each requested product that a running promotion of its store covers: that promotion's type. */
    @Override
    public OutputDTO<Map<Long, List<ProductPromotionResponse>>> queryProductAllPromotion(InputDTO<List<ProductPromotionRequest>> input) {
        Map<Long, List<ProductPromotionResponse>> found = new LinkedHashMap<>();
        if (input != null && input.getData() != null) {
            for (ProductPromotionRequest r : input.getData()) {
                List<ProductPromotionResponse> list = running(r.getMpId(), r.getStoreId()).stream()
                        .map(p -> new ProductPromotionResponse().setPromotionType(p.getInteger("promotionType")))
                        .collect(Collectors.toList());
                if (!list.isEmpty()) {
                    found.put(r.getMpId(), list);
                }
            }
        }
        return EmptyAnswers.output(found);
    }

    /** The single-product promotion rule of each requested product that a running single-product promotion covers. */
    PromotionSearchBatchGetSingleMPPromotionsResponse singlePromotions(PromotionSearchBatchGetSingleMPPromotionsRequest q) {
        List<JSONObject> rules = new ArrayList<>();
        if (q.getMpPromotionListInput() != null) {
            for (JSONObject item : q.getMpPromotionListInput()) {
                Long mpId = item.getLong("mpId");
                Long storeId = item.getLong("storeId") != null ? item.getLong("storeId") : q.getStoreId();
                for (JSONObject p : running(mpId, storeId)) {
                    if (!Integer.valueOf(SINGLE_PROMOTION).equals(p.getInteger("promotionType"))) {
                        continue;
                    }
                    JSONObject rule = new JSONObject();
                    rule.put("promotionId", p.getLong("promotionId"));
                    rule.put("promotionRuleId", p.getLong("promotionId"));
                    rule.put("ruleId", p.getLong("promotionId"));
                    rule.put("promTitle", p.getString("promTitle"));
                    rule.put("iconText", p.getString("iconText"));
                    rule.put("frontPromotionType", p.getInteger("frontPromotionType"));
                    rule.put("contentType", p.getInteger("contentType"));
                    rule.put("canUseCoupon", p.getInteger("canUseCoupon"));
                    rule.put("isSuperposition", p.getInteger("isSuperposition"));
                    rule.put("startTime", p.getDate("startTime").getTime());
                    rule.put("endTime", p.getDate("endTime").getTime());
                    rule.put("mpId", mpId);
                    rule.put("storeId", storeId);
                    rule.put("price", price(p, mpId));
                    rules.add(rule);
                    break;
                }
            }
        }
        return new PromotionSearchBatchGetSingleMPPromotionsResponse().setMpSinglePromotionMapOutput(rules);
    }

    /** The data set holds no purchase (in-store buying) promotions. */
    @Override
    public OutputDTO<PromotionPurchaseResponse> batchGetPurchasePromotions(InputDTO<PromotionPurchaseRequest> input) {
        return EmptyAnswers.output(new PromotionPurchaseResponse().setMpPurchasePromotionMapOutput(new ArrayList<>()));
    }

    /** The data set's promotions have no main pictures. */
    @Override
    public OutputDTO<List<PromotionMainPictureResponse>> getPromotionMainPicture(InputDTO<PromotionMainPictureRequest> input) {
        return EmptyAnswers.output(new ArrayList<>());
    }

    /** The promotions running now that cover the store product in its store. */
    static List<JSONObject> running(Long mpId, Long storeId) {
        Date now = new Date();
        List<JSONObject> found = new ArrayList<>();
        if (mpId == null) {
            return found;
        }
        for (JSONObject p : ProductSideData.all(ProductSideData.PROMOTIONS)) {
            JSONArray stores = p.getJSONArray("storeIds");
            boolean inStore = stores == null || stores.isEmpty() || storeId == null
                    || stores.stream().anyMatch(s -> String.valueOf(s).equals(String.valueOf(storeId)));
            boolean inTime = !now.before(p.getDate("startTime")) && !now.after(p.getDate("endTime"));
            if (inStore && inTime && price(p, mpId) != null) {
                found.add(p);
            }
        }
        return found;
    }

    static BigDecimal price(JSONObject promotion, Long mpId) {
        JSONArray products = promotion.getJSONArray("products");
        for (int i = 0; products != null && i < products.size(); i++) {
            JSONObject p = products.getJSONObject(i);
            if (mpId.equals(p.getLong("mpId"))) {
                return p.getBigDecimal("price");
            }
        }
        return null;
    }
}
