package com.calvatro.frontier.global.business.model.promotion;

import java.io.Serializable;

/**
 * 商品列表上的促销信息。Only held in ProductSimpleVO's list; no code reads its fields, so it
 * carries none.
 */
public class PromotionInfoVO implements Serializable {
    private static final long serialVersionUID = -5240981693617780826L;
}
