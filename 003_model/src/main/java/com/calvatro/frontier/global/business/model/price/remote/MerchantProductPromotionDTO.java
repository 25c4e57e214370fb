package com.calvatro.frontier.global.business.model.price.remote;

import java.io.Serializable;

/**
 * 商家商品当前促销价格（价格中心返回）。Only named as the reply type of
 * RemoteServiceEnum.PRICE_PROMOTION_BATCH, which no code reads, so it carries no fields.
 */
public class MerchantProductPromotionDTO implements Serializable {
    private static final long serialVersionUID = -4716452871003358114L;
}
