/*
 * Loads merchant product data for the context's product ids, stores it on the context keyed by
 * product id, and then checks each SKU operation against it. For each operation it works out the
 * original and final quantity from the current cart and the operation type, and copies the medical
 * type. It rejects virtual or type-2 products, products of another merchant, ingredients the
 * product does not offer, and quantities below the start number or off the order multiple.
 * Combination products also have their child items checked and completed with group id, quantity
 * and multiple. The groupCount map carries child counts from one combination operation to the next
 * within a single call. Every failure stops the flow by throwing a business exception.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationType;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCartProductDataCheckFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(CheckCartProductDataCheckFlow.class);

    @Resource
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String flowKey) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        logger.info("CheckCartProductDataCheckFlow:{}", JSON.toJSONString(context));
        Cart cart = context.getCart();
        List<Long> mpIds = context.getMpIds();
        List<MerchantProductDTO> prodBaseList = getProductList(mpIds, context.getStoreId(), true, context);
        // If the service returns the same product id twice, the first entry is kept, so toMap does
        // not throw on the duplicate key.
        Map<Long, MerchantProductDTO> toProductMap = prodBaseList.stream()
            .collect(Collectors.toMap(MerchantProductDTO::getMpId, v -> v, (v1, v2) -> v1));
        context.setProductMap(toProductMap);
        // Maps a combine group id to the child count stored by an earlier combination operation in
        // this call; checkCombine both reads and updates it.
        Map<Long, Integer> groupCount = Maps.newHashMap();

        for (CartOperationVO operation : context.getTheSkus()) {
            logger.info("CheckCartProductDataCheckFlow" + JSONObject.toJSONString(operation));
            CartItem original = cart.getItemByItemId(operation.getItemId());
            // An item not yet in the cart starts from 0, so the sum below is always defined.
            operation.setOriginalNum(null != original ? original.getNum() : 0);
            // For ADD with 3 already in the cart and num 2, finalNum is 5 and originalNum stays 3.
            // Any other operation type treats num as the new absolute quantity and resets
            // originalNum to 0, so num 2 gives finalNum 2 whatever the cart holds.
            if (Comparators.eq(context.getOperationType(), CartOperationType.ADD.getValue())) {
                operation.setFinalNum(Checkouts.of().add(operation.getNum(), operation.getOriginalNum()).get().intValue());
            } else {
                operation.setFinalNum(operation.getNum());
                operation.setOriginalNum(0);
            }
            MerchantProductDTO productBase = toProductMap.get(operation.getMpId());
            if (null != productBase) {
                operation.setMedicalType(productBase.getMedicalType());
                checkProductType(productBase.getType(), productBase.getTypeOfProduct());
                // The merchant check runs only when the context names a merchant; without one,
                // products of any merchant pass.
                if (context.getMerchantId() != null && Comparators.nq(productBase.getMerchantId(), context.getMerchantId())) {
                    throw OdyExceptionFactory.businessException("130012");
                }
                // Ingredients are validated only when the operation sends some; an operation
                // without ingredients skips the check even if the product has them.
                if (Collections3.isNotEmpty(operation.getIngredients())) {
                    checkIngredient(operation.getIngredients(), productBase.getIngredients());
                }
                // Either the operation's item type or the product's own type can mark a
                // combination, so an item sent with a plain type is still checked when the product
                // data says combine.
                if (PurchaseTypes.isCombine(operation.getItemType()) || Objects.equals(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE, productBase.getTypeOfProduct())) {
                    checkCombine(productBase, groupCount, operation);
                }
            } else {
                // A product id missing from the loaded data fails with 130010. The same code is
                // used when the whole load is empty and for virtual products.
                throw OdyExceptionFactory.businessException("130010");
            }
            // Runs after the per-type checks, on the finalNum set above.
            validatePurchaseQuantity(operation, productBase);
        }
    }

    private void validatePurchaseQuantity(CartOperationVO operation, MerchantProductDTO productBase) {
        Integer orderStartNum = productBase.getOrderStartNum();
        Integer finalNum = operation.getFinalNum();
        // For example, a start number of 5 and a finalNum of 3 fails with 130013.
        if (Comparators.lt(finalNum, orderStartNum)) {
            throw OdyExceptionFactory.businessException("130013");
        }
        // A quantity that GeneralParser.isMultipleNum rejects for this start number and order
        // multiple fails with 130014.
        if (!GeneralParser.isMultipleNum(finalNum, orderStartNum, productBase.getOrderMultipleNum())) {
            throw OdyExceptionFactory.businessException("130014");
        }
    }

    private void checkProductType(Integer type, Integer productType) {
        // The virtual-product check comes first, so a virtual product fails with 130010 whatever
        // its type.
        if (MerchantProductConstant.TYPE_OF_PRODUCT_VIRTUAL.equals(productType)) {
            throw OdyExceptionFactory.businessException("130010");
        }
        // A product type of 2 is rejected with 130015.
        if (Comparators.eq(2, type)) {
            throw OdyExceptionFactory.businessException("130015");
        }
        if (Comparators.eq(type, 2)) {
            throw OdyExceptionFactory.businessException("130016");
        }
    }

    private void checkCombine(MerchantProductDTO productBase, Map<Long, Integer> groupCount, CartOperationVO operationVO) {
        List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> groupList = productBase.getMpCombineGroupList();
        //拼装一种商品 但是如果这个组合的选品组不存在那么返回错误
        if (groupList == null) {
            throw OdyExceptionFactory.businessException("130005");
        }
        //判断组合品数量是否不超过选品组
        for (MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO group : groupList) {
            // The count comes from an earlier combination operation in this same call; the first
            // combination operation finds no entry here.
            Integer count = groupCount.get(group.getId());
            if (Comparators.gt(count, group.getSelectNum())) {
                throw OdyExceptionFactory.businessException("130008");
            }
        }
        // 子品ID -> 组合明细
        Map<Long, MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO> combineProductMap = groupList.stream().flatMap(g -> g.getMpCombineList().stream()).collect(Collectors.toMap(MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO::getSubMpId, Function.identity()));
        // "组ID|子品ID" -> 子品数量
        Map<String, Integer> subNumMap = groupList.stream().flatMap(g -> g.getMpCombineList().stream()).collect(Collectors.toMap(c -> c.getCombineGroupId() + "|" + c.getSubMpId(), MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO::getSubNum));
        // When no child items are sent, every sub-product of every group becomes a child built
        // from its sub-product id alone. The loop below then fills in group, quantity and multiple
        // from the combine data.
        if (CollectionUtils.isEmpty(operationVO.getChildItems())) {
            operationVO.setChildItems(groupList.stream().flatMap(g -> g.getMpCombineList().stream()).map(c -> new CartOperationVO(c.getSubMpId(), 0, 0, 0L, null)).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(operationVO.getChildItems())) {
            // Stores the number of children under the operation's own group id, overwriting any
            // earlier value. A later combination operation checks against this value.
            groupCount.put(operationVO.getGroupId(), operationVO.getChildItems().size());
            for (CartOperationVO childSku : operationVO.getChildItems()) {
                // A child sent without a group id gets the group of its sub-product through
                // combineProductMap. A sub-product that belongs to no group fails with 130005.
                if (childSku.getGroupId() == null) {
                    MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO subProduct = combineProductMap.get(childSku.getMpId());
                    if (subProduct == null) {
                        throw OdyExceptionFactory.businessException("130005");
                    }
                    childSku.setGroupId(subProduct.getCombineGroupId());
                }
                // The child quantity scales with the parent's requested num, not finalNum. With
                // parent num 2 and a sub quantity of 3 for that group and sub-product pair, the
                // child num is 6 and multipleNum keeps 3.
                childSku.setNum(operationVO.getNum() * subNumMap.get(childSku.getGroupId() + "|" + childSku.getMpId()));
                //套划算赋值
                childSku.setMultipleNum(subNumMap.get(childSku.getGroupId() + "|" + childSku.getMpId()));
            }
        }

    }

    private void checkIngredient(List<Ingredient> ingredients, List<OrderIngredient> productIngredients) {
        // A product with no configured ingredients rejects any ingredient selection with 130017.
        if (CollectionUtils.isEmpty(productIngredients)) {
            throw OdyExceptionFactory.businessException("130017");
        }
        //配料组分组
        Map<Long, List<OrderIngredient>> ingredientGroupMap = productIngredients.stream().collect(Collectors.groupingBy(Ingredient::getGroupId));
        // Each chosen ingredient's group must exist on the product and its id must be in that
        // group; otherwise it fails with 130018. For example, group 7 offering ids 1 and 2 rejects
        // ingredient 3.
        for (Ingredient ingredient : ingredients) {
            List<OrderIngredient> ingredientList = ingredientGroupMap.get(ingredient.getGroupId());
            if (CollectionUtils.isEmpty(ingredientList)) {
                throw OdyExceptionFactory.businessException("130018");
            }
            List<Long> ingredientIds = ingredientList.stream().map(Ingredient::getIngredientId).collect(Collectors.toList());
            if (!ingredientIds.contains(ingredient.getIngredientId())) {
                throw OdyExceptionFactory.businessException("130018");
            }
        }
    }

    /**
     * Wraps the remote lookup with debug logging. searchForCansal is passed through and the third
     * argument is fixed to true.
     */
    private List<MerchantProductDTO> getProductList(List<Long> mpIds, Long storeId, boolean searchForCansal, GeneralContext context) {
        if (logger.isDebugEnabled()) {
            logger.debug(String.format(" getProductList mpIds : %s storeId : %s searchForCansal : %s ",
                    JsonUtils.objectToJsonString(mpIds), storeId, searchForCansal));
        }
        List<MerchantProductDTO> prodBaseList = productRemoteService.getProductList(mpIds, searchForCansal, true, storeId, context);
        // A null or empty result fails with 130010, so onFlow can stream the list without a null
        // check.
        if (CollectionUtils.isEmpty(prodBaseList)) {
            throw OdyExceptionFactory.businessException("130010");
        }
        if (logger.isDebugEnabled()) {
            logger.debug(" getProductList prodBaseList : {} ", JsonUtils.objectToJsonString(prodBaseList));
        }
        return prodBaseList;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_PRODUCT_DATA;
    }
}
