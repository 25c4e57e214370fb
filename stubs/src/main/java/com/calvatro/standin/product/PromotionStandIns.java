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
