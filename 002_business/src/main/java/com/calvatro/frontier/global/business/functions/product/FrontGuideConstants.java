/*
 * Flag values that mark whether a product sits in a configured series list, with 1 for yes and 0
 * for no.
 */
package com.calvatro.frontier.global.business.functions.product;

public class FrontGuideConstants {
    /**
     * 包含在配购清单里面
     */
    public final static int CONFIG_SERIES_YES = 1;

    /**
     * 不包含在配购清单里面
     */
    public final static int CONFIG_SERIES_NO = 0;
}
