/*
 * Request for cart counts that accepts merchant and store ids as comma-separated strings and turns
 * each into a list of longs. Both list getters parse on every call, drop tokens that are not long
 * values, and keep at most the first MAX_MERCHANT_LIST_SIZE ids in their original order.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class CartCountInputVO extends BaseCartInput {
    // 分隔符
    private static String SPLIT = ",";
    private String merchantIds;
    private String storeIds;
    // 商家数量最大值
    private static final Integer MAX_MERCHANT_LIST_SIZE = 10;


    /**
       *  @Description: 提取merchantIds里的merchantId，拼装成List
       */
    public List<Long> getMerchantIdList() {
        if(merchantIds == null) {
            // Returns the shared immutable empty list, so callers must not add to it.
            return Collections.emptyList();
        }
        List<Long> merchantIdList = new ArrayList<Long>();
        // Tokens that fail NumberUtils.isCreatable or do not parse as a long are skipped, so "1,a,2" gives [1, 2]. An empty
        // string gives an empty list.
        String[] arr = merchantIds.split(SPLIT);
        for(String merchantIdStr : arr) {
            if(NumberUtils.isCreatable(merchantIdStr)) {
                try {
                    // A token such as 1.5 or 0x10 passes isCreatable yet makes Long.valueOf throw,
                    // and the catch swallows that.
                    Long merchantId = Long.valueOf(merchantIdStr);
                    merchantIdList.add(merchantId);
                } catch (NumberFormatException e) {
                    // not a long value, skip it
                }
            }
        }
        //只取前10个
        if(merchantIdList.size() > MAX_MERCHANT_LIST_SIZE){
            // subList returns a view backed by the parsed list; with 12 valid ids, the 11th and
            // 12th are dropped.
            merchantIdList = merchantIdList.subList(0, MAX_MERCHANT_LIST_SIZE);
        }

        return merchantIdList;
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    /**
     * Follows getMerchantIdList step for step and shares its limit of 10. For example, "5,,6,"
     * yields [5, 6]: split drops the trailing empty token, and the middle empty one fails
     * isCreatable.
     */
    public List<Long> getStoreIdList() {
        if(storeIds == null) {
            return Collections.emptyList();
        }
        List<Long> storeIdList = new ArrayList<Long>();
        String[] arr = storeIds.split(SPLIT);
        for(String merchantIdStr : arr) {
            if(NumberUtils.isCreatable(merchantIdStr)) {
                try {
                    Long merchantId = Long.valueOf(merchantIdStr);
                    storeIdList.add(merchantId);
                } catch (NumberFormatException e) {
                    // not a long value, skip it
                }
            }
        }
        //只取前10个
        if(storeIdList.size() > MAX_MERCHANT_LIST_SIZE){
            storeIdList = storeIdList.subList(0, MAX_MERCHANT_LIST_SIZE);
        }

        return storeIdList;
    }
}
