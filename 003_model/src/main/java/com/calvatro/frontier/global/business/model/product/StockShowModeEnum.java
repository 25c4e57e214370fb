package com.calvatro.frontier.global.business.model.product;

/**
 * Stock display modes. Reordering the constants changes ordinal(), so keep this order wherever
 * ordinals are persisted.
 */
public enum StockShowModeEnum {

    NOTSHOW, // 不显示
    NUMSHOW, //显示数量
    BLURSHOW; // 显示模糊

}
