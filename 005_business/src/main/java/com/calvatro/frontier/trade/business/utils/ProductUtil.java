/*
 * Resolves the id to use for a product: a series sub-item maps to its series parent id, and every
 * other type, including a null type, keeps its own mpId.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;

public class ProductUtil {
    // 只区分套组大货或普通货
    public static Long getIdOrSeriesParentId(Integer typeOfProduct, Long seriesParentId, Long mpId){
        if(typeOfProduct == null){
            return mpId;
        }
        return typeOfProduct.intValue() == MerchantProductConstant.TYPE_OF_PRODUCT_SUB.intValue() ? seriesParentId : mpId;
    }
}
