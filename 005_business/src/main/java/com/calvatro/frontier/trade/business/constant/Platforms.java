package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.utils.Comparators;

/**
 * Maps client platform ids to per-platform order channel, promotion channel and pay-source codes.
 * The static helpers resolve an id through of(), which falls back to PC for unmatched ids. As a
 * result, only getPromotionChannel can return null, and it does so only for POS.
 */
public enum Platforms {
    // 0为android端 1为ios端 2为pc端 3 H5 4 微信小程序 6 pos
    ANDROID(0, "android端", 2, 1, 2),
    IOS(1, "ios端", 4, 1, 2),
    PC(2, "pc端", 1, 2, 1),
    H5(3, "H5", 5, 3, 3),
    WECHAT_MINI_PROGRAMS(4, "小程序", 3, 3, 4),
    /**
     * Its id and promotion channel are both 107, not a small number, and it shares order channel 3
     * and pay source 4 with the WeChat entry.
     */
    ALIPAY_MINI_PROGRAMS(107, "支付宝小程序", 3, 107, 4),
    POS(6, "POS", 8, 6, 5);

    Platforms(int id, String name, int orderChannel, int promotionChannel, int paySourcePlatform) {
        this.id = id;
        this.name = name;
        this.orderChannel = orderChannel;
        this.promotionChannel = promotionChannel;
        this.paySourcePlatform = paySourcePlatform;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public int getPromotionChannel() {
        return promotionChannel;
    }

    public int getPaySourcePlatform() {
        return paySourcePlatform;
    }

    /**
     * Unmatched ids fall back to PC; for example, of(5) returns PC because no entry uses 5.
     */
    public static Platforms of(Integer platformId) {
        for (Platforms p : Platforms.values()) {
            if (Comparators.eq(p.getId(), platformId)) {
                return p;
            }
        }
        return PC;
    }

    /**
     * The null check comes before the comparisons, which unbox platformId and would throw on null.
     * H5 (3) counts as an app, while PC, POS and both mini programs do not.
     */
    public static boolean isApp(Integer platformId) {
        return null != platformId && (platformId == ANDROID.getId() || platformId == IOS.getId()
                || platformId == H5.getId());
    }

    public static int getOrderChannel(Integer platformId) {
        return of(platformId).getOrderChannel();
    }

    /**
     * POS yields null, so callers that unbox the result must handle it. An unknown id such as 99
     * yields PC's value, 2.
     */
    public static Integer getPromotionChannel(Integer platformId) {
        Platforms p = of(platformId);
        if (POS.equals(p)) {
            return null;
        } else {
            return p.getPromotionChannel();
        }
    }

    public static int getPaySourcePlatform(Integer platformId) {
        return of(platformId).getPaySourcePlatform();
    }

    private int id;
    private String name;
    private int orderChannel;
    private int promotionChannel;
    private int paySourcePlatform;
}
