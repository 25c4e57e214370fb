/*
 * Derives an identifier for a cart item by joining its identifying values with "-" and hashing the
 * text with MD5Support.MD5, so two items with equal values get the same id. Child items and
 * ingredients are flattened into one extra string by the two private helpers before joining.
 */
package com.calvatro.frontier.trade.utils;

import com.google.common.collect.Lists;
import com.calvatro.common.MD5Support;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;

import java.util.List;
import java.util.StringJoiner;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

public class CartItemIdentifier {

    /**
     * Appends each child's mpId, groupId and ingredient ids with no separator between them, then
     * the item's own ingredients; children of children are not visited.
     */
    private static String toAdditionalString(List<CartItem> childItems, List<Ingredient> ingredients) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(childItems)) {
            for (CartItem child : childItems) {
                sb.append(child.getMpId());
                sb.append(child.getGroupId());
                sb.append(toAdditionalString(child.getIngredients()));
            }
        }
        sb.append(toAdditionalString(ingredients));
        return sb.toString();
    }

    private static String toAdditionalString(List<Ingredient> ingredients) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(ingredients)) {
            for (Ingredient ingredient : ingredients) {
                sb.append(ingredient.getIngredientId());
                sb.append(ingredient.getGroupId());
            }
        }
        return sb.toString();
    }

    /**
     * 标识符：以"-"连接商品各标识字段中的非空值后取MD5
     *
     * @param item 购物车商品
     * @return 标识符，item为null时返回null
     */
    public static String toIdString(CartItem item) {
        if (null == item) {
            return null;
        }
        List<Object> idList = Lists.newArrayList();
        idList.add(item.getBatchNo());
        idList.add(item.getMpId());
        idList.add(item.getItemType());
        idList.add(item.getObjectId());
        idList.add(item.getMainItemId());
        idList.add(toAdditionalString(item.getChildItems(), item.getIngredients()));
        idList.add(item.getGroupId());
        // Weighed items add weight, amount and serial number, so the same product at different
        // weights gets different ids.
        if (PurchaseTypes.isWeight(item.getItemType())) {
            idList.add(item.getWeight());
            idList.add(item.getAmount());
            idList.add(item.getSerialNumber());
        }
        if (item.getPrescriptionInfoVO() != null &&
                !StringUtils.isEmpty(item.getPrescriptionInfoVO().getJztClaimNo())) {
            idList.add(item.getPrescriptionInfoVO().getJztClaimNo());
        }
        StringJoiner sj = new StringJoiner("-");
        // Spring's ObjectUtils.isEmpty drops nulls and empty strings, so absent parts leave no
        // gap: mpId 101, itemType 1 and all else null or empty joins to "101-1".
        idList.stream().filter(o -> !ObjectUtils.isEmpty(o)).forEach(o -> sj.add(String.valueOf(o)));
        String ids = sj.toString();

        String itemId = MD5Support.MD5(ids);
        return itemId;
    }

}
