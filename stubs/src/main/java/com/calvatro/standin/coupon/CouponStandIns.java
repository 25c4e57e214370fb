// Stand-in for the coupon server: users' coupons (list, detail, bind by code, draw of a theme, new-customer coupons), the coupons an order can use, coupon checks and use, over the data set's coupon data.
package com.calvatro.standin.coupon;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import ody.soa.SoaSdk;
import ody.soa.promotion.CouponBackRead;
import ody.soa.promotion.request.CouponSendCouponToAUserRequest;
import ody.soa.promotion.request.CouponUsedCouponRequest;
import ody.soa.promotion.request.MyCouponBindReceivedCouponForNewCustomerRequest;
import ody.soa.promotion.request.MyCouponCheckCouponValidRequest;
import ody.soa.promotion.request.MyCouponCheckIfNeedBindUserCouponRequest;
import ody.soa.promotion.request.MyCouponGetCouponInfoListRequest;
import ody.soa.promotion.request.MyCouponGetMyCouponListRequest;
import ody.soa.promotion.request.MyCouponGetUserAvailableCouponInfoByMpIdsRequest;
import ody.soa.promotion.request.MyCouponUserBindCouponRequest;
import ody.soa.promotion.request.ReferralCodeGetMyUsableReferralCodeListRequest;
import ody.soa.promotion.request.StoreCouponsReceiveRequest;
import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;
import ody.soa.promotion.response.MyCouponGetMyCouponListResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CouponStandIns implements CouponBackRead {

    /** Registers the coupon request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(MyCouponGetMyCouponListRequest.class, this::myCoupons);
        SoaSdk.register(MyCouponGetCouponInfoListRequest.class, this::couponInfos);
        SoaSdk.register(MyCouponUserBindCouponRequest.class, this::bind);
        SoaSdk.register(CouponSendCouponToAUserRequest.class, this::draw);
        SoaSdk.register(MyCouponCheckIfNeedBindUserCouponRequest.class, q -> null);
        SoaSdk.register(MyCouponBindReceivedCouponForNewCustomerRequest.class, this::bindNewCustomer);
        SoaSdk.register(MyCouponGetUserAvailableCouponInfoByMpIdsRequest.class, this::orderCoupons);
        SoaSdk.register(MyCouponCheckCouponValidRequest.class, this::check);
        SoaSdk.register(CouponUsedCouponRequest.class, this::use);
        SoaSdk.register(ReferralCodeGetMyUsableReferralCodeListRequest.class, this::referralCodes);
        SoaSdk.register(ody.soa.ouser.request.UserStatusIsNewOrOldRequest.class, q -> new ody.soa.ouser.response.UserStatusIsNewOrOldResponse()
                .setIsNewStatus(q.getUserId() != null && CouponData.find(CouponData.ORDERS, "userId", q.getUserId()).isEmpty()));
    }

    /** The user's coupons by state: 0 (or none) all, 1 usable, 2 used, 3 expired, 4 given away; optionally only the given coupon ids. */
    MyCouponGetMyCouponListResponse myCoupons(MyCouponGetMyCouponListRequest q) {
        Map<Integer, List<JSONObject>> byState = new HashMap<>();
        for (JSONObject c : CouponData.couponsOf(q.getUserId())) {
            if (q.getCouponIds() != null && !q.getCouponIds().contains(c.getLong("couponId"))) {
                continue;
            }
            JSONObject v = CouponData.view(c);
            if (q.getCouponDeductionType() != null && !Objects.equals(q.getCouponDeductionType(), v.getInteger("couponDeductionType"))) {
                continue;
            }
            byState.computeIfAbsent(CouponData.state(c), k -> new ArrayList<>()).add(v);
        }
        Integer wanted = q.getCouponStatus() == null ? Integer.valueOf(0) : q.getCouponStatus();
        MyCouponGetMyCouponListResponse r = new MyCouponGetMyCouponListResponse();
        r.setCanUseCouponList(state(byState, wanted, CouponData.USABLE));
        r.setUsedCouponList(state(byState, wanted, CouponData.USED));
        r.setExpiredCouponList(state(byState, wanted, CouponData.EXPIRED));
        r.setSharedCouponList(state(byState, wanted, CouponData.GIVEN));
        r.setInactiveCouponList(new ArrayList<>());
        r.setCanUseNum(r.getCanUseCouponList().size());
        r.setUsedNum(r.getUsedCouponList().size());
        r.setExpiredNum(r.getExpiredCouponList().size());
        r.setSharedNum(r.getSharedCouponList().size());
        return r;
    }

    private static List<JSONObject> state(Map<Integer, List<JSONObject>> byState, int wanted, int state) {
        return wanted == 0 || wanted == state ? byState.getOrDefault(state, new ArrayList<>()) : new ArrayList<>();
    }

    /** The requested coupons' details. */
    List<JSONObject> couponInfos(MyCouponGetCouponInfoListRequest q) {
        List<JSONObject> found = new ArrayList<>();
        if (q.getCouponIds() != null) {
            for (Long id : q.getCouponIds()) {
                JSONObject c = CouponData.first(CouponData.COUPONS, "couponId", id);
                if (c != null) {
                    found.add(CouponData.view(c));
                }
            }
        }
        return found;
    }

    /** Binds the coupon of a code (and its password, where it has one) to the user; a code is bound once. */
    synchronized Void bind(MyCouponUserBindCouponRequest q) {
        if (q.getUserId() == null) {
            throw CouponData.fail("001", "用户未登录");
        }
        JSONObject code = q.getCouponCode() == null || q.getCouponCode().trim().isEmpty() ? null
                : CouponData.first(CouponData.CODES, "couponCode", q.getCouponCode().trim());
        if (code == null) {
            throw CouponData.fail("001", "券码不存在");
        }
        String pwd = code.getString("pwd");
        if (pwd != null && !pwd.isEmpty() && !pwd.equals(q.getPwd())) {
            throw CouponData.fail("001", "券码密码错误");
        }
        if (code.get("couponId") != null) {
            throw CouponData.fail("001", "券码已被绑定");
        }
        JSONObject coupon = newCoupon(code.getLong("themeId"), q.getUserId(), code.getString("couponCode"), 15);
        code.put("couponId", coupon.getLong("couponId"));
        return null;
    }

    /** Sends one coupon of a drawable running theme to the user, within the theme's per-user and total limits; answers the new coupon's id. */
    synchronized Long draw(CouponSendCouponToAUserRequest q) {
        JSONObject theme = CouponData.first(CouponData.THEMES, "themeId", q.getCouponThemeId());
        if (theme == null || !theme.getBooleanValue("drawable") || !CouponData.running(theme)) {
            throw CouponData.fail("130063", "优惠券不可领取");
        }
        if (q.getUserId() == null || q.getUserId() == 0L) {
            throw CouponData.fail("130063", "请先登录");
        }
        long mine = CouponData.couponsOf(q.getUserId()).stream().filter(c -> Objects.equals(c.getLong("themeId"), theme.getLong("themeId"))).count();
        Integer individual = theme.getInteger("individualLimit");
        if (individual != null && mine >= individual) {
            throw CouponData.fail("130063", "已达领取上限");
        }
        Integer total = theme.getInteger("totalLimit");
        if (total != null && theme.getIntValue("sentNum") >= total) {
            throw CouponData.fail("001", "优惠券已领完");
        }
        JSONObject coupon = newCoupon(theme.getLong("themeId"), q.getUserId(), null, q.getSource() == null ? 4 : q.getSource());
        theme.put("sentNum", theme.getIntValue("sentNum") + 1);
        return coupon.getLong("couponId");
    }

    /** A user without orders and without them yet gets one coupon of each running new-customer theme. */
    synchronized Void bindNewCustomer(MyCouponBindReceivedCouponForNewCustomerRequest q) {
        if (q.getUserId() == null || !CouponData.find(CouponData.ORDERS, "userId", q.getUserId()).isEmpty()) {
            return null;
        }
        List<JSONObject> mine = CouponData.couponsOf(q.getUserId());
        for (JSONObject theme : CouponData.all(CouponData.THEMES)) {
            if (theme.getBooleanValue("newCustomer") && CouponData.running(theme)
                    && mine.stream().noneMatch(c -> Objects.equals(c.getLong("themeId"), theme.getLong("themeId")))) {
                newCoupon(theme.getLong("themeId"), q.getUserId(), null, 2);
            }
        }
        return null;
    }

    private static JSONObject newCoupon(Long themeId, Long userId, String code, int source) {
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        long id = CouponData.nextId(CouponData.COUPONS, "couponId", 80000);
        c.put("couponId", id);
        c.put("themeId", themeId);
        c.put("userId", userId);
        c.put("couponCode", code == null ? "C" + themeId + "-" + id : code);
        c.put("status", CouponData.USABLE);
        c.put("bindTime", new Date());
        c.put("source", source);
        CouponData.all(CouponData.COUPONS).add(c);
        return c;
    }

    /**
     * The user's usable coupons for an order's products: a coupon applies to the products its theme allows (store,
     * product, channel); it is available when their amount reaches the theme's threshold. mpIdList / orderProductIds
     * name the products it applies to, discountAmount what it takes off.
     */
    List<JSONObject> orderCoupons(MyCouponGetUserAvailableCouponInfoByMpIdsRequest q) {
        List<JSONObject> answer = new ArrayList<>();
        List<JSONObject> products = q.getMerchantProductList() == null ? new ArrayList<>() : q.getMerchantProductList();
        for (JSONObject c : CouponData.couponsOf(q.getUserId())) {
            if (CouponData.state(c) != CouponData.USABLE) {
                continue;
            }
            JSONObject v = CouponData.view(c);
            if (!CouponData.running(v)) {
                continue;
            }
            List<Long> mpIds = new ArrayList<>();
            List<Long> orderProductIds = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            boolean channelOk = CouponData.allows(v, "channelCodes", q.getChannelCode());
            boolean matched = false;
            for (JSONObject p : products) {
                Long mpId = p.getLong("mpId");
                Long storeId = mpId == null ? q.getStoreId() : CouponData.storeOf(mpId);
                // a consultation line names its doctor instead of a product: coupons for any product take it
                boolean consultation = mpId == null && p.getLong("doctorId") != null && (v.getJSONArray("mpIds") == null || v.getJSONArray("mpIds").isEmpty());
                if (!consultation && (mpId == null || !CouponData.allows(v, "mpIds", mpId) || !CouponData.allows(v, "storeIds", storeId))) {
                    continue;
                }
                matched = true;
                if (mpId != null) {
                    mpIds.add(mpId);
                }
                if (p.getLong("orderProductId") != null) {
                    orderProductIds.add(p.getLong("orderProductId"));
                }
                BigDecimal line = p.getBigDecimal("calAmount") != null ? p.getBigDecimal("calAmount")
                        : CouponData.money(p, "price").multiply(BigDecimal.valueOf(p.getInteger("num") == null ? 1 : p.getIntValue("num")));
                amount = amount.add(line);
            }
            BigDecimal threshold = CouponData.money(v, "useLimit");
            Map<String, String> reasons = new LinkedHashMap<>();
            if (!channelOk) {
                reasons.put("1", "当前渠道不可用");
            }
            if (!matched) {
                reasons.put("2", "订单中没有可用此券的商品");
            } else if (amount.compareTo(threshold) < 0) {
                reasons.put("3", "未满" + threshold.stripTrailingZeros().toPlainString() + "元");
            }
            v.put("mpIdList", mpIds);
            v.put("orderProductIds", orderProductIds);
            v.put("available", reasons.isEmpty());
            v.put("isAvailable", reasons.isEmpty() ? 1 : 0);
            v.put("notAvailableReason", reasons);
            v.put("availableMpAmount", amount);
            v.put("lackingValue", amount.compareTo(threshold) < 0 ? threshold.subtract(amount) : BigDecimal.ZERO);
            v.put("discountAmount", reasons.isEmpty() ? discount(v, amount) : BigDecimal.ZERO);
            v.put("isGroupMultiSelect", 0);
            answer.add(v);
        }
        return answer;
    }

    /** Cash coupons take off their value (at most the amount); discount coupons (couponDiscountType 1) the rest of the rate, up to useUpLimit. */
    static BigDecimal discount(JSONObject theme, BigDecimal amount) {
        BigDecimal value = CouponData.money(theme, "couponValue");
        BigDecimal off;
        if (Integer.valueOf(1).equals(theme.getInteger("couponDiscountType"))) {
            off = amount.subtract(amount.multiply(value)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal upLimit = theme.getBigDecimal("useUpLimit");
            if (upLimit != null && off.compareTo(upLimit) > 0) {
                off = upLimit;
            }
        } else {
            off = value.min(amount);
        }
        return off;
    }

    /** The requested coupons that cannot be used: unknown, not usable now, another user's, or for none of the products. */
    MyCouponCheckCouponValidResponse check(MyCouponCheckCouponValidRequest q) {
        List<MyCouponCheckCouponValidResponse.ValidateCouponDTO> invalid = new ArrayList<>();
        if (q.getCouponIds() != null) {
            for (Long id : q.getCouponIds()) {
                JSONObject c = CouponData.first(CouponData.COUPONS, "couponId", id);
                boolean ok = c != null && CouponData.state(c) == CouponData.USABLE
                        && (q.getUserId() == null || Objects.equals(q.getUserId(), c.getLong("userId")));
                if (ok && q.getMpIds() != null && !q.getMpIds().isEmpty()) {
                    JSONObject v = CouponData.view(c);
                    ok = q.getMpIds().stream().anyMatch(mp -> CouponData.allows(v, "mpIds", mp));
                }
                if (!ok) {
                    invalid.add(new MyCouponCheckCouponValidResponse.ValidateCouponDTO().setCouponId(id));
                }
            }
        }
        return new MyCouponCheckCouponValidResponse().setInvalidateCoupons(invalid);
    }

    /** Marks the user's usable coupon used by the order; a coupon is used once. */
    synchronized Void use(CouponUsedCouponRequest q) {
        useCoupon(q.getCouponId(), q.getUserId(), q.getOrderCode());
        return null;
    }

    /** Marks the user's usable coupons used by an order, all or none (the order server on create); fails when one is not usable. */
    public static synchronized void useCoupons(java.util.Collection<Long> couponIds, Long userId, String orderCode) {
        couponIds.forEach(id -> usable(id, userId));
        couponIds.forEach(id -> useCoupon(id, userId, orderCode));
    }

    /** Marks a user's usable coupon used by an order; fails when it is not usable. */
    static synchronized void useCoupon(Long couponId, Long userId, String orderCode) {
        JSONObject c = usable(couponId, userId);
        c.put("status", CouponData.USED);
        c.put("usedOrderCode", orderCode);
        c.put("usedTime", new Date());
    }

    private static JSONObject usable(Long couponId, Long userId) {
        JSONObject c = CouponData.first(CouponData.COUPONS, "couponId", couponId);
        if (c == null || (userId != null && !Objects.equals(userId, c.getLong("userId")))) {
            throw CouponData.fail("130085", "优惠券不存在");
        }
        if (CouponData.state(c) != CouponData.USABLE) {
            throw CouponData.fail("130085", "优惠券不可用");
        }
        return c;
    }

    /** The data set holds no referral codes: the user's usable ones are those of collection referral-codes. */
    List<JSONObject> referralCodes(ReferralCodeGetMyUsableReferralCodeListRequest q) {
        return CouponData.find("referral-codes", "userId", q.getUserId());
    }

    /** For each requested store: whether a drawable running theme of that store is left for the user. */
    @Override
    public OutputDTO<Map<Long, Boolean>> storeCouponsReceive(InputDTO<StoreCouponsReceiveRequest> input) {
        Map<Long, Boolean> answer = new LinkedHashMap<>();
        StoreCouponsReceiveRequest q = input == null ? null : input.getData();
        if (q != null && q.getStoreIdList() != null) {
            for (Long storeId : q.getStoreIdList()) {
                answer.put(storeId, CouponData.all(CouponData.THEMES).stream().anyMatch(t -> t.getBooleanValue("drawable")
                        && CouponData.running(t) && CouponData.allows(t, "storeIds", storeId) && drawsLeft(t, q.getUserId())));
            }
        }
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, answer);
    }

    private static boolean drawsLeft(JSONObject theme, Long userId) {
        Integer individual = theme.getInteger("individualLimit");
        long mine = CouponData.couponsOf(userId).stream().filter(c -> Objects.equals(c.getLong("themeId"), theme.getLong("themeId"))).count();
        return individual == null || mine < individual;
    }
}
