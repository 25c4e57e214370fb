// Stand-in for the product, merchant, promotion and order servers' checks at cart and checkout: sale areas, merchants' restricted areas, combination rules, lottery awards, internal-purchase members.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.merchant.request.IsRestrictedAreaForMerchantRequest;
import ody.soa.oms.request.PurchaseMemberFeeRequest;
import ody.soa.oms.response.PurchaseMemberFeeResponse;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpChargingGroupValidateInVO;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpCombineGroupValidateInVO;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpCombineValidateInVO;
import ody.soa.product.request.ProductCheckSaleAreaRequest;
import ody.soa.product.response.ProductCheckSaleAreaResponse;
import ody.soa.promotion.request.LotteryValidateLotteryAwardsRequest;
import ody.soa.promotion.response.LotteryValidateLotteryAwardsResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import static com.calvatro.standin.product.ProductSideData.MERCHANTS;
import static com.calvatro.standin.product.ProductSideData.STORE_PRODUCTS;
import static com.calvatro.standin.product.ProductSideData.first;
import static com.calvatro.standin.product.ProductSideData.in;

/**
 * Data: store-products saleAreaCodes (area codes the product sells in; none: everywhere), mpCombineGroupList (id,
 * selectNum, mpCombineList of subMpId and subNum) and mpChargingGroupList (id, mpChargingIds); merchants
 * restrictedAreaCodes (areas the merchant may not sell in); lottery-draws (drawRecordId, userId, awardsId, awardsNum,
 * status 1 unused, expireDate); purchase-members (userId, purchaseMemberId, freeShipping). An area code is
 * province, city or region (310000, 310100, 310104) and covers every longer code that starts with it less its
 * trailing zeros (310104000 lies in 310000).
 */
public class ValidationStandIns {

    public void register() {
        SoaSdk.register(ProductCheckSaleAreaRequest.class, this::saleArea);
        SoaSdk.register(IsRestrictedAreaForMerchantRequest.class, this::restrictedArea);
        SoaSdk.register(MerchantProductValidateMpChargingAndCombineRuleRequest.class, this::combineRule);
        SoaSdk.register(LotteryValidateLotteryAwardsRequest.class, this::awards);
        SoaSdk.register(PurchaseMemberFeeRequest.class, this::purchaseMember);
    }

    /** For each store product asked: whether it sells in the area. */
    List<ProductCheckSaleAreaResponse> saleArea(ProductCheckSaleAreaRequest q) {
        List<ProductCheckSaleAreaResponse> answer = new ArrayList<>();
        for (JSONObject p : in(STORE_PRODUCTS, "id", q.getMpIds())) {
            JSONArray areas = p.getJSONArray("saleAreaCodes");
            answer.add(new ProductCheckSaleAreaResponse().setMpId(p.getLong("id")).setMerchantId(p.getLong("merchantId"))
                    .setCheck(areas == null || areas.isEmpty() || covers(areas, q.getAreaCode())));
        }
        return answer;
    }

    /** Whether the merchant may not sell in the area. */
    Boolean restrictedArea(IsRestrictedAreaForMerchantRequest q) {
        JSONObject m = first(MERCHANTS, "merchantId", q.getMerchantId());
        return m != null && q.getAreaCode() != null && covers(m.getJSONArray("restrictedAreaCodes"), String.valueOf(q.getAreaCode()));
    }

    private static boolean covers(JSONArray areas, String areaCode) {
        for (int i = 0; areas != null && areaCode != null && i < areas.size(); i++) {
            String prefix = areas.getString(i).replaceAll("0+$", "");
            if (!prefix.isEmpty() && areaCode.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A combination as the buyer put it together: each group one of the product's, as many of its sub-products as the
     * group asks (selectNum), each (where a number is given) in its own number; each charging group one of the product's (or the sub-product's),
     * with charging products of that group. Otherwise the service's error, whose message the caller shows.
     */
    Void combineRule(MerchantProductValidateMpChargingAndCombineRuleRequest q) {
        JSONObject product = first(STORE_PRODUCTS, "id", q.getStoreMpId());
        if (product == null) {
            throw fail("商品不存在");
        }
        for (MpCombineGroupValidateInVO group : nonNull(q.getMpCombineGroups())) {
            JSONObject known = byId(product.getJSONArray("mpCombineGroupList"), group.getId());
            if (known == null) {
                throw fail("组合分组不存在");
            }
            List<MpCombineValidateInVO> chosen = nonNull(group.getMpCombines());
            if (known.getInteger("selectNum") != null && chosen.size() != known.getIntValue("selectNum")) {
                throw fail(known.getString("groupName") + "需选择" + known.getIntValue("selectNum") + "种商品");
            }
            for (MpCombineValidateInVO sub : chosen) {
                JSONObject line = byField(known.getJSONArray("mpCombineList"), "subMpId", sub.getSubMpId());
                if (line == null || sub.getSubNum() != null && !Objects.equals(line.getInteger("subNum"), sub.getSubNum())) {
                    throw fail("组合子商品或数量不符");
                }
                checkCharging(first(STORE_PRODUCTS, "id", sub.getSubMpId()), sub.getMpChargingGroups());
            }
        }
        checkCharging(product, q.getMpChargingGroups());
        return null;
    }

    private static void checkCharging(JSONObject product, List<MpChargingGroupValidateInVO> groups) {
        for (MpChargingGroupValidateInVO group : nonNull(groups)) {
            JSONObject known = product == null ? null : byId(product.getJSONArray("mpChargingGroupList"), group.getId());
            JSONArray ids = known == null ? null : known.getJSONArray("mpChargingIds");
            if (ids == null || nonNull(group.getMpChargingIds()).stream().anyMatch(id -> !ids.contains(id) && !ids.contains(id.intValue()))) {
                throw fail("加工品不符");
            }
        }
    }

    /**
     * The awards of known draw records (others the server does not answer): valid when the record is the user's, unused,
     * not expired, of that award and at most its number.
     */
    LotteryValidateLotteryAwardsResponse awards(LotteryValidateLotteryAwardsRequest q) {
        List<JSONObject> results = new ArrayList<>();
        for (JSONObject award : nonNull(q.getLotteryAwardsList())) {
            JSONObject draw = StubDataSet.first("lottery-draws", "drawRecordId", award.get("drawRecordId"));
            if (draw == null) {
                continue;
            }
            String reason = null;
            if (!Objects.equals(draw.getLong("userId"), q.getUserId())) {
                reason = "中奖记录不存在";
            } else if (draw.getIntValue("status") != 1 || draw.getDate("expireDate") != null && new Date().after(draw.getDate("expireDate"))) {
                reason = "奖品已使用或已过期";
            } else if (!Objects.equals(draw.getLong("awardsId"), award.getLong("awardsId"))
                    || award.getIntValue("awardsNum") > draw.getIntValue("awardsNum")) {
                reason = "奖品或数量不符";
            }
            JSONObject r = new JSONObject();
            r.putAll(award);
            r.put("lotteryActivityId", draw.get("lotteryActivityId"));
            r.put("awardsName", draw.get("awardsName"));
            r.put("awardsType", draw.get("awardsType"));
            r.put("expireDate", draw.getDate("expireDate"));
            r.put("valid", reason == null);
            r.put("validNum", reason == null ? award.getIntValue("awardsNum") : 0);
            r.put("validateResultCode", reason == null ? "0" : "1");
            r.put("validateResultDesc", reason);
            results.add(r);
        }
        return new LotteryValidateLotteryAwardsResponse().setValidateResults(results);
    }

    /** The user's internal-purchase membership and its free-shipping threshold; none: no answer. */
    PurchaseMemberFeeResponse purchaseMember(PurchaseMemberFeeRequest q) {
        JSONObject m = StubDataSet.first("purchase-members", "userId", q.getUserId());
        return m == null ? null : new PurchaseMemberFeeResponse().setPurchaseMemberId(m.getLong("purchaseMemberId"))
                .setFreeShipping(m.getBigDecimal("freeShipping"));
    }

    private static JSONObject byId(JSONArray records, Long id) {
        return byField(records, "id", id);
    }

    private static JSONObject byField(JSONArray records, String field, Object value) {
        for (int i = 0; records != null && value != null && i < records.size(); i++) {
            if (String.valueOf(value).equals(records.getJSONObject(i).getString(field))) {
                return records.getJSONObject(i);
            }
        }
        return null;
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private static SoaSdkException fail(String message) {
        return new SoaSdkException.SoaSdkResponseException("1", message);
    }
}
