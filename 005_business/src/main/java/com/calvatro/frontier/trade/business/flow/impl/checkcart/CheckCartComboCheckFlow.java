/*
 * Validates combination-purchase items in an add-to-cart request against the promotion service.
 * Skus whose itemType PurchaseTypes.isCombo accepts are grouped by objectId. setComboParam turns
 * each group into one ComboOfferInputDTO with the objectId as promotionId, and
 * getCartComboPromotions sends the batch. A null response, any offer with canEffective false, or
 * any product item carrying can-not-buy reasons raises business error 130007. Requests without
 * combo skus skip the call entirely.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCartComboCheckFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(CheckCartComboCheckFlow.class);
    @Resource
    private PromotionRemoteService promotionRemoteService;
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        // 获取加车中的组合商品
        Map<Long, List<CartOperationVO>> objectIdToCombinedItemsMap = context.getTheSkus().stream()
                .filter(item -> PurchaseTypes.isCombo(item.getItemType()))
                .collect(Collectors.groupingBy(CartOperationVO::getObjectId));
        // Example: combo skus with objectIds 7, 7 and 9 give two groups, so the request carries
        // two offers, one with two items and one with one.
        if(MapUtils.isNotEmpty(objectIdToCombinedItemsMap)) {
            List<ComboOfferOutputDTO> comboOfferOutputDTOList = getCartComboPromotions(setComboParam(context.getUserId(), context.getStoreId(), objectIdToCombinedItemsMap, context)).getComboOfferOutputDTOList();
            if(org.apache.commons.collections.CollectionUtils.isNotEmpty(comboOfferOutputDTOList)) {
                for (ComboOfferOutputDTO comboOfferOutputDTO : comboOfferOutputDTOList) {
                    // Offers are checked in response order and the first failing one stops the
                    // flow; an empty offer list passes.
                    if (!comboOfferOutputDTO.getCanEffective()) {
                        throw OdyExceptionFactory.businessException("130007");
                    }
                    checkComboItems(comboOfferOutputDTO);
                }
            }
        }
    }
    /**
     * A single product item with a non-empty canNotBuyReasons list fails the whole offer, using
     * the same 130007 code as an ineffective offer.
     */
    private void checkComboItems(ComboOfferOutputDTO comboOfferOutputDTO) {
        for (PromotionCartItem promotionCartItem : comboOfferOutputDTO.getProductItems()) {
            if(org.apache.commons.collections.CollectionUtils.isNotEmpty(promotionCartItem.getCanNotBuyReasons())) {
                throw OdyExceptionFactory.businessException("130007");
            }
        }
    }

    /***
     * @description 调用活动组合商品接口，查询有效营销活动并返回。
     */
    private ComboOfferListOutputDTO getCartComboPromotions(ComboOfferListInputDTO comboOfferListInputDTO) {
        // Serialization for the debug log runs only when debug is enabled.
        if (logger.isDebugEnabled()) {
            logger.debug(String.format(" getCartComboPromotions input : %s ",
                    JsonUtils.objectToJsonString(comboOfferListInputDTO)));
        }
        // A null response counts as failure, unlike an empty offer list, which passes.
        ComboOfferListOutputDTO comboOfferListOutputDTO = promotionRemoteService.getCartComboPromotions(comboOfferListInputDTO);
        if(comboOfferListOutputDTO == null) {
            throw OdyExceptionFactory.businessException("130007");
        }
        if (logger.isDebugEnabled()) {
            logger.debug(" getCartComboPromotions comboOfferListOutputDTO : {} ", JsonUtils.objectToJsonString(comboOfferListOutputDTO));
        }
        return comboOfferListOutputDTO;
    }

    /**
     * userId and storeId come from the CheckCartContext, while the channel code is read from
     * DomainContainer.
     */
    private ComboOfferListInputDTO setComboParam(Long userId, Long storeId, Map<Long, List<CartOperationVO>> objectIdToCombinedItemsMap, GeneralContext context) {
        ComboOfferListInputDTO comboOfferListInputDTO = new ComboOfferListInputDTO();
        comboOfferListInputDTO.setUserId(userId);
        comboOfferListInputDTO.setChannelCode(DomainContainer.getChannelCode());
        comboOfferListInputDTO.setStoreId(storeId);
        // jkAppId is parsed as the platform number; blank gives null, and a non-numeric value
        // makes Integer.parseInt throw NumberFormatException out of the flow.
        Integer platform = StringUtils.isBlank(context.getJkAppId()) ? null : Integer.parseInt(context.getJkAppId());
        comboOfferListInputDTO.setPlatform(platform);
        List<ComboOfferInputDTO> comboOfferInputDTOList = new ArrayList<>();
        for (Map.Entry<Long, List<CartOperationVO>> entry : objectIdToCombinedItemsMap.entrySet()) {
            Long objectId = entry.getKey();
            List<CartOperationVO> cartOperationVos = entry.getValue();
            ComboOfferInputDTO comboOfferInputDTO = new ComboOfferInputDTO();
            // The group key, the skus' shared objectId, is sent as the promotion id; each sku
            // keeps its own mpId and num.
            comboOfferInputDTO.setPromotionId(objectId);
            List<PromotionCartItem> promotionCartItems = new ArrayList<>();
            for (CartOperationVO cartOperationVO : cartOperationVos) {
                PromotionCartItem promotionCartItem = new PromotionCartItem();
                promotionCartItem.setMpId(cartOperationVO.getMpId());
                promotionCartItem.setNum(cartOperationVO.getNum());
                // isMain is true only when getIsMain() equals 1; every other value counts as a
                // non-main item.
                promotionCartItem.setIsMain(cartOperationVO.getIsMain() == 1 ? true : false);
                promotionCartItems.add(promotionCartItem);
            }
            comboOfferInputDTO.setPromotionCartItemList(promotionCartItems);
            comboOfferInputDTOList.add(comboOfferInputDTO);
        }
        comboOfferListInputDTO.setComboOfferInputDTOs(comboOfferInputDTOList);
        return comboOfferListInputDTO;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_COMBO_CHECK;
    }
}
