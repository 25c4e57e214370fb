// Stand-in for the promotion server: the data set's promotions (special prices, gifts, packages) matched to the requested products.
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
import ody.soa.promotion.request.PromotionCartGetComboOfferCartPromotionsRequest;
import ody.soa.promotion.request.PromotionGiftGetPromotionGiftInfoRequest;
import ody.soa.promotion.response.PromotionCartGetComboOfferCartPromotionsResponse;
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
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A promotion record: promotionId, promotionType (1: single-product, 4: gift, 1025: package), frontPromotionType, contentType,
 * promTitle, iconText, storeIds (empty: every store), startTime, endTime, products [{mpId (store product id), price}] (the
 * products it covers); a gift promotion adds conditionAmount and gifts [{promotionRuleId, mpId}], a package comboItems
 * [{mpId, price}].
 */
public class PromotionStandIns implements PromotionSearchPageService, PromotionPurchaseService, PromotionMainPictureService {

    static final int SINGLE_PROMOTION = 1;
    static final int GIFT_PROMOTION = 4;
    static final int COMBO_PROMOTION = 1025;

    /** Registers the promotion request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(PromotionSearchBatchGetSingleMPPromotionsRequest.class, this::singlePromotions);
        SoaSdk.register(ody.soa.promotion.request.PromotionInfoRequest.class, this::promotionInfo);
        SoaSdk.register(ody.soa.social.request.PriceStockListByInfoRequest.class, this::pricesWithPromotion);
        SoaSdk.register(PromotionGiftGetSelectionGiftListRequest.class, this::seriesGifts);
        SoaSdk.register(PromotionGiftGetPromotionGiftInfoRequest.class, this::giftPromotions);
        SoaSdk.register(PromotionCartGetComboOfferCartPromotionsRequest.class, this::packages);
    }

    /**
     * Each requested package (a running promotion of promotionType 1025 whose comboItems [{mpId, price}] are its parts):
     * effective when every chosen part is one of its parts, each part at its package price; an unknown package has no rule.
     */
    PromotionCartGetComboOfferCartPromotionsResponse packages(PromotionCartGetComboOfferCartPromotionsRequest q) {
        List<JSONObject> answers = new ArrayList<>();
        Date now = new Date();
        for (JSONObject in : q.getComboOfferInputDTOs() == null ? new ArrayList<JSONObject>() : q.getComboOfferInputDTOs()) {
            JSONObject p = ProductSideData.first(ProductSideData.PROMOTIONS, "promotionId", in.getLong("promotionId"));
            boolean running = p != null && Integer.valueOf(COMBO_PROMOTION).equals(p.getInteger("promotionType"))
                    && !now.before(p.getDate("startTime")) && !now.after(p.getDate("endTime"));
            JSONObject answer = new JSONObject();
            answer.put("itemId", in.getString("itemId"));
            answer.put("promotionId", in.getLong("promotionId"));
            JSONArray items = new JSONArray();
            boolean effective = running;
            JSONArray chosen = in.getJSONArray("promotionCartItemList");
            for (int i = 0; chosen != null && i < chosen.size(); i++) {
                JSONObject item = (JSONObject) chosen.getJSONObject(i).clone();
                JSONObject part = null;
                JSONArray parts = running ? p.getJSONArray("comboItems") : null;
                for (int k = 0; parts != null && k < parts.size(); k++) {
                    if (item.getLong("mpId").equals(parts.getJSONObject(k).getLong("mpId"))) {
                        part = parts.getJSONObject(k);
                    }
                }
                item.put("canEffective", part != null);
                item.put("comboOfferPrice", part == null ? null : part.getBigDecimal("price"));
                if (part == null && running) {
                    item.put("canNotBuyReasons", Collections.singletonList("CHECK_PACKAGE_MP"));
                    effective = false;
                }
                items.add(item);
            }
            answer.put("canEffective", effective);
            if (!running) {
                answer.put("canNotBuyReasons", Collections.singletonList("CHECK_PROMOTION_RULE"));
            } else {
                answer.put("promTitle", p.getString("promTitle"));
                answer.put("promIconText", p.getString("iconText"));
                answer.put("frontPromotionType", p.getInteger("frontPromotionType"));
            }
            answer.put("productItems", items);
            answers.add(answer);
        }
        return new PromotionCartGetComboOfferCartPromotionsResponse().setComboOfferOutputDTOList(answers);
    }

    /**
     * Each running gift promotion (promotionType 4, conditionAmount: the checked main products' amount that earns the gift)
     * that covers a requested main product: the main products, whether the condition is met, what is missing, and its
     * gifts (a series parent as its variants) with the ones the cart holds checked.
     */
    List<JSONObject> giftPromotions(PromotionGiftGetPromotionGiftInfoRequest q) {
        List<JSONObject> answers = new ArrayList<>();
        List<JSONObject> items = q.getProductItemList() == null ? new ArrayList<>() : q.getProductItemList();
        Map<Long, JSONObject> promotions = new LinkedHashMap<>();
        for (JSONObject item : items) {
            if (!item.getBooleanValue("gift")) {
                for (JSONObject p : running(item.getLong("mpId"), item.getLong("storeId") != null ? item.getLong("storeId") : q.getStoreId())) {
                    if (Integer.valueOf(GIFT_PROMOTION).equals(p.getInteger("promotionType"))) {
                        promotions.put(p.getLong("promotionId"), p);
                    }
                }
            }
        }
        for (JSONObject p : promotions.values()) {
            List<Long> mainMpIds = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            for (JSONObject item : items) {
                if (!item.getBooleanValue("gift") && covers(p, item.getLong("mpId"))) {
                    mainMpIds.add(item.getLong("mpId"));
                    if (item.getBooleanValue("checked") && item.getBigDecimal("amount") != null) {
                        amount = amount.add(item.getBigDecimal("amount"));
                    }
                }
            }
            BigDecimal condition = p.getBigDecimal("conditionAmount");
            boolean met = amount.compareTo(condition) >= 0;
            JSONObject gifts = new JSONObject();
            JSONArray rules = p.getJSONArray("gifts");
            for (int r = 0; rules != null && r < rules.size(); r++) {
                Long giftId = rules.getJSONObject(r).getLong("mpId");
                List<JSONObject> choices = ProductSideData.all(ProductSideData.STORE_PRODUCTS).stream()
                        .filter(v -> giftId.equals(v.getLong("parentId"))).collect(Collectors.toList());
                if (choices.isEmpty()) {
                    choices.add(ProductSideData.first(ProductSideData.STORE_PRODUCTS, "id", giftId));
                }
                for (JSONObject choice : choices) {
                    if (choice == null) {
                        continue;
                    }
                    Long mpId = choice.getLong("id");
                    boolean held = items.stream().anyMatch(i -> i.getBooleanValue("gift") && mpId.equals(i.getLong("mpId"))
                            && p.getLong("promotionId").equals(i.getLong("promotionId")) && i.getBooleanValue("checked"));
                    JSONObject gift = new JSONObject();
                    gift.put("promotionId", p.getLong("promotionId"));
                    gift.put("mpId", mpId);
                    gift.put("merchantId", choice.getLong("merchantId"));
                    gift.put("giftName", choice.getString("chineseName"));
                    gift.put("picUrl", choice.getString("mainPictureUrl"));
                    gift.put("price", BigDecimal.ZERO);
                    gift.put("salePriceWithTax", ProductSideData.withPrice(choice).getBigDecimal("salePriceWithTax"));
                    gift.put("singleGiftNum", 1);
                    gift.put("canSaleNum", 1);
                    gift.put("checked", held ? 1 : 0);
                    gift.put("seriesId", giftId);
                    gift.put("attrValueList", choice.getJSONArray("attrs") == null ? new JSONArray() : choice.getJSONArray("attrs"));
                    gifts.put(String.valueOf(mpId), gift);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("promotionId", p.getLong("promotionId"));
            answer.put("promotionRuleId", rules == null || rules.isEmpty() ? null : rules.getJSONObject(0).getLong("promotionRuleId"));
            answer.put("promTitle", p.getString("promTitle"));
            answer.put("iconText", p.getString("iconText"));
            answer.put("promotionType", p.getInteger("promotionType"));
            answer.put("frontPromotionType", p.getInteger("frontPromotionType"));
            answer.put("conditionType", 1);
            answer.put("giftType", 1);
            answer.put("giftShowType", 1);
            answer.put("giftSelectionNum", 1);
            answer.put("merchantId", p.getLong("merchantId"));
            answer.put("storeId", q.getStoreId());
            answer.put("flag", met);
            answer.put("proAmount", condition);
            answer.put("hasAmount", amount);
            answer.put("needAmount", met ? BigDecimal.ZERO : condition.subtract(amount));
            answer.put("description", (met ? "已满" : "满") + condition.stripTrailingZeros().toPlainString() + "元可领赠品");
            answer.put("mainMpId", mainMpIds);
            answer.put("mpIdAndGiftInfoMap", gifts);
            answers.add(answer);
        }
        return answers;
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
            if (inStore && inTime && covers(p, mpId)) {
                found.add(p);
            }
        }
        return found;
    }

    /** Whether the promotion's products (its main products) hold the store product. */
    static boolean covers(JSONObject promotion, Long mpId) {
        JSONArray products = promotion.getJSONArray("products");
        return products != null && products.stream().anyMatch(p -> mpId.equals(((JSONObject) p).getLong("mpId")));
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
