/*
 * Groups product type codes 33 to 37 and card statuses 1 and 2 as implicitly static final
 * interface fields; three immutable sets classify a type code as any card, a virtual card or a
 * pick-up card.
 */
package com.calvatro.frontier.trade.business.constant;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public interface ProductConstant {

    /**
     * 礼金卡使用提示
     */
    String GIFT_CARD_USE_ERROR = "5845";

    /**
     * 礼金卡（虚拟、实体）
     */
    Integer TYPE_V_GIFT_CARD = 33;
    Integer TYPE_R_GIFT_CARD = 34;
    /**
     * 提货卡（虚拟、实体）
     */
    Integer TYPE_V_PICK_UP_CARD = 35;
    Integer TYPE_R_PICEK_UP_CARD = 36;

    Integer TYPE_SERVICE = 37;

    /**
     * Excludes TYPE_SERVICE, so contains(37) is false.
     */
    Set<Integer> TYPE_CARDS = ImmutableSet.of(TYPE_V_GIFT_CARD,TYPE_R_GIFT_CARD,TYPE_V_PICK_UP_CARD,TYPE_R_PICEK_UP_CARD);

    Set<Integer> VIRUTAL_CARDS = ImmutableSet.of(TYPE_V_GIFT_CARD,TYPE_V_PICK_UP_CARD);
    Set<Integer> PICK_UP_CARDS = ImmutableSet.of(TYPE_V_PICK_UP_CARD,TYPE_R_PICEK_UP_CARD);
    /**
     * 已绑定
     */
    Integer STATUS_BIND = 1;
    /**
     * 已使用
     */
    Integer STATUS_USED = 2;

}
