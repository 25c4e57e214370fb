// Stand-in for the promotion server's group-buy (groupon) calls: the themes of collection groupons, the groups opened kept in groupon-instances.
package com.calvatro.standin.coupon;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import ody.soa.SoaSdk;
import ody.soa.promotion.request.PatchGrouponCheckGrouponAttendRequest;
import ody.soa.promotion.request.PatchGrouponCheckGrouponConditionRequest;
import ody.soa.promotion.request.PatchGrouponCheckGrouponCreationRequest;
import ody.soa.promotion.request.PatchGrouponCheckValidateRequest;
import ody.soa.promotion.request.PatchGrouponGetPatchGrouponInfoByIdRequest;
import ody.soa.promotion.request.PatchGrouponIssueGrouponInstanceRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponAttendResponse;
import ody.soa.promotion.response.PatchGrouponCheckGrouponConditionResponse;
import ody.soa.promotion.response.PatchGrouponCheckGrouponCreationResponse;
import ody.soa.promotion.response.PatchGrouponCheckValidateResponse;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponInfoByIdResponse;
import ody.soa.promotion.response.PatchGrouponIssueGrouponInstanceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A groupon theme: id, activityTitle, mpId, num (items per group share), activityPrice (of num items), groupMembers,
 * customerLimit (items one user may buy), canUseCoupon, freeShipping, frontPromotionType, effStartDate, effEndDate,
 * status (1 running). A group: patchGrouponInstID, patchGrouponThemeID, userId (the leader), storeId, userIds (its
 * members, the leader first), members (their number).
 */
public class GrouponStandIns {

    static final String THEMES = "groupons";
    static final String INSTANCES = "groupon-instances";

    private final AtomicLong instanceIds = new AtomicLong(97000);

    public void register() {
        SoaSdk.register(PatchGrouponGetPatchGrouponInfoByIdRequest.class, this::theme);
        SoaSdk.register(PatchGrouponCheckGrouponConditionRequest.class,
                q -> check(q.getPatchGrouponID(), q.getMpId(), q.getBuyNum(), new PatchGrouponCheckGrouponConditionResponse().setReturnResult(true)));
        SoaSdk.register(PatchGrouponCheckGrouponCreationRequest.class,
                q -> check(q.getPatchGrouponID(), q.getMpId(), q.getBuyNum(), new PatchGrouponCheckGrouponCreationResponse().setReturnResult(true)));
        SoaSdk.register(PatchGrouponCheckGrouponAttendRequest.class, this::attend);
        SoaSdk.register(PatchGrouponCheckValidateRequest.class, q -> {
            check(q.getGrouponId(), q.getMpId(), q.getBuyNum(), null);
            return new PatchGrouponCheckValidateResponse();
        });
        SoaSdk.register(PatchGrouponIssueGrouponInstanceRequest.class, this::issue);
    }

    /** The theme of that id; none: an empty answer. */
    PatchGrouponGetPatchGrouponInfoByIdResponse theme(PatchGrouponGetPatchGrouponInfoByIdRequest q) {
        JSONObject t = CouponData.first(THEMES, "id", q.getId());
        return t == null ? new PatchGrouponGetPatchGrouponInfoByIdResponse() : t.toJavaObject(PatchGrouponGetPatchGrouponInfoByIdResponse.class);
    }

    /** A running theme of that product, bought within the user's limit; otherwise the service's error. */
    private static <T> T check(Long themeId, Long mpId, Integer buyNum, T answer) {
        JSONObject t = themeId == null ? null : CouponData.first(THEMES, "id", themeId);
        Date now = new Date();
        if (t == null || !Objects.equals(t.getInteger("status"), 1)
                || t.getDate("effStartDate") != null && now.before(t.getDate("effStartDate"))
                || t.getDate("effEndDate") != null && now.after(t.getDate("effEndDate"))) {
            throw CouponData.fail("050201", "拼团活动不存在或已结束");
        }
        if (mpId != null && !Objects.equals(mpId, t.getLong("mpId"))) {
            throw CouponData.fail("050202", "商品不参与该拼团活动");
        }
        if (buyNum != null && t.getInteger("customerLimit") != null && buyNum > t.getIntValue("customerLimit")) {
            throw CouponData.fail("050203", "超过拼团限购数量");
        }
        return answer;
    }

    /** Joining a group: the group must be open (fewer members than the theme asks). */
    PatchGrouponCheckGrouponAttendResponse attend(PatchGrouponCheckGrouponAttendRequest q) {
        check(q.getPatchGrouponID(), null, null, null);
        JSONObject group = q.getInstanceID() == null ? null : CouponData.first(INSTANCES, "patchGrouponInstID", q.getInstanceID());
        JSONObject t = CouponData.first(THEMES, "id", q.getPatchGrouponID());
        if (group == null || group.getIntValue("members") >= t.getIntValue("groupMembers")) {
            throw CouponData.fail("050211", "该团不存在或已满");
        }
        return new PatchGrouponCheckGrouponAttendResponse().setReturnResult(true);
    }

    /** Why a buyer cannot join the group: it is full; null when he can, is in it already, or it is no group. */
    public static synchronized String refusal(Long instanceId, Long userId) {
        JSONObject group = CouponData.first(INSTANCES, "patchGrouponInstID", instanceId);
        JSONObject t = group == null ? null : CouponData.first(THEMES, "id", group.getLong("patchGrouponThemeID"));
        return t == null || member(group, userId) || group.getIntValue("members") < t.getIntValue("groupMembers") ? null : "该团不存在或已满";
    }

    /** A buyer's order in the group: the buyer is a member of it (once). */
    public static synchronized void join(Long instanceId, Long userId) {
        JSONObject group = CouponData.first(INSTANCES, "patchGrouponInstID", instanceId);
        if (group != null && !member(group, userId)) {
            group.getJSONArray("userIds").add(userId);
            group.put("members", group.getJSONArray("userIds").size());
        }
    }

    private static boolean member(JSONObject group, Long userId) {
        return group.getJSONArray("userIds").stream().anyMatch(u -> Objects.equals(String.valueOf(u), String.valueOf(userId)));
    }

    /** Opens a group of the theme for the user (the leader) and answers its id. */
    PatchGrouponIssueGrouponInstanceResponse issue(PatchGrouponIssueGrouponInstanceRequest q) {
        check(q.getPatchGrouponThemeID(), null, null, null);
        JSONObject group = new JSONObject();
        group.put("patchGrouponInstID", instanceIds.incrementAndGet());
        group.put("patchGrouponThemeID", q.getPatchGrouponThemeID());
        group.put("userId", q.getUserId());
        group.put("storeId", q.getStoreId());
        group.put("userIds", new JSONArray(new ArrayList<>(Collections.singletonList(q.getUserId()))));
        group.put("members", 1);
        CouponData.all(INSTANCES).add(group);
        PatchGrouponIssueGrouponInstanceResponse r = new PatchGrouponIssueGrouponInstanceResponse();
        r.setPatchGrouponInstID(group.getLong("patchGrouponInstID"));
        r.setPatchGrouponCreationStatus(1);
        return r;
    }
}
