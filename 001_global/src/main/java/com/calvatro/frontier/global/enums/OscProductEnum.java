/*
 * Maps product numbers to named constants. from(Integer) returns the matching constant or null. A
 * null argument also gives null, because equals never matches it. from(String...) parses each
 * string and keeps only the numbers that match a constant, in input order.
 */
package com.calvatro.frontier.global.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum OscProductEnum {

    BACK_ORDER(6),
    FRONTIER_GUIDE(8),
    FRONTIER_TRADE(9),
    FRONTIER_GLOBAL(11),
    CMS(13),
    SOCIAL(14);

    private int productId;

    public int getProductId() {
        return productId;
    }

    OscProductEnum(int productId){
        this.productId = productId;
    }

    public static OscProductEnum from(Integer productId){
        for(OscProductEnum v: values()){
            if(Integer.valueOf(v.getProductId()).equals(productId)){
                return v;
            }
        }
        return null;
    }

    public static List<Integer> from(String... productIds){
        List<Integer> ls = Lists.newArrayList();
        if(null != productIds && productIds.length > 0){
            for(String productId: productIds){
                for(OscProductEnum v: values()){
                    // Integer.valueOf throws NumberFormatException on a non-numeric or null
                    // element. Unknown numbers are skipped and duplicates are kept, so
                    // {"9","7","9"} gives [9, 9].
                    if(Integer.valueOf(productId).equals(v.productId)){
                        ls.add(v.productId);
                        break;
                    }
                }
            }
        }
        return ls;
    }
}
