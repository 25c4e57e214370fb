/*
 * Rejects a cart change when a single-product promotion reports that the requested quantity
 * exceeds its purchase limit. onFlow merges product-type lines that keep or grow their quantity
 * into one entry per merchant-product id. It builds a promotion request from the cart's price and
 * product maps and loads the user's info into the context through generalUser before querying the
 * promotion service. Each returned rule with limit info goes to checkPromotionOverLimitMsg, which
 * throws business error 130011 with a message built from the promotion and limit type. Nothing is
 * checked when no line qualifies or the price map is empty.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.FootPromotionTypeStrCode;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.promotion.request.UserInfoDTO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * 促销限购校验
 *
 */
@Component
public class CheckCartPromotionLimitFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(CheckCartPromotionLimitFlow.class);

    @Resource
    private PromotionRemoteService promotionRemoteService;
    @Resource
    private UserReadManage userReadManage;

    @Override
    public void onFlow(FlowContext flowContext, String flowCode) throws Exception {
        CheckCartContext context = ((CheckCartContext) flowContext.getData(FlowDataEnum.CONTEXT));
        // One entry per merchant-product id, so the limit is checked against the summed quantity
        // of duplicate lines.
        Map<Long, CartOperationVO> theSkusNeedCheckMap = new HashMap<>();
        for (CartOperationVO theSku : context.getTheSkus()) {
            // Only product-type lines count, and, unlike the stock check, lines whose quantity is
            // unchanged are included as well.
            if (PurchaseTypes.isProduct(theSku.getItemType()) && theSku.getFinalNum() >= theSku.getOriginalNum()) {
                CartOperationVO repeatTheSku = theSkusNeedCheckMap.get(theSku.getMpId());
                if (repeatTheSku == null) {
                    theSkusNeedCheckMap.put(theSku.getMpId(), theSku);
                } else {
                    // Merges by writing the sum into the first line's finalNum, so that
                    // CartOperationVO in the context changes too; for example, lines of 2 and 3
                    // leave the first line at 5.
                    repeatTheSku.setFinalNum(Checkouts.of().add(theSku.getFinalNum(), repeatTheSku.getFinalNum()).get().intValue());
                    theSkusNeedCheckMap.put(theSku.getMpId(), repeatTheSku);
                }
            }
        }
        // No qualifying line means no remote call is made.
        if (MapUtils.isEmpty(theSkusNeedCheckMap)) {
            return;
        }
        Map<Long, MerchantProductPriceChannelVO> priceMap = context.getPriceMap();
        // Without prices no request item can be built, so the step ends without checking.
        if (priceMap == null || priceMap.isEmpty()) {
            return;
        }

        MPPromotionListInputDTO singlePromotionInput = new MPPromotionListInputDTO();
        // A blank app id leaves the platform unset; a non-numeric one makes parseInt throw
        // NumberFormatException.
        Integer platform = StringUtils.isBlank(context.getJkAppId()) ? null : Integer.parseInt(context.getJkAppId());
        singlePromotionInput.setPlatform(platform);
        singlePromotionInput.setChannelCode(context.getChannelCode());
        singlePromotionInput.setStoreId(context.getStoreId());
        singlePromotionInput.setMpPromotionListInput(Lists.newArrayList());
        // The system code is set only when a user cookie is present.
        if (Objects.nonNull(MemberContainer.getUserCookie())) {
            singlePromotionInput.setSysCode(MemberContainer.getUserCookie().getSysCode());
        }
        Map<Long, MerchantProductDTO> productBaseMap = context.getProductMap();
        for (Map.Entry<Long, CartOperationVO> entry : theSkusNeedCheckMap.entrySet()) {
            CartOperationVO theSku = entry.getValue();
            // Lines without a price entry, or whose priced id has no product entry, are left out
            // of the request and so skip the limit check.
            MerchantProductPriceChannelVO mpPrice = priceMap.get(theSku.getMpId());
            if (mpPrice == null) {
                continue;
            }
            MerchantProductDTO product = productBaseMap.get(mpPrice.getId());
            if (product == null) {
                continue;
            }

            MPPromotionInputDTO singlePromotionItem = new MPPromotionInputDTO();
            singlePromotionItem.setMpId(mpPrice.getId());
            singlePromotionItem.setMerchantId(product.getMerchantId());
            singlePromotionItem.setPrice(mpPrice.getSalePriceWithTax());
            // The merged quantity, so duplicate lines count together against the limit.
            singlePromotionItem.setNum(theSku.getFinalNum());
            singlePromotionItem.setSeriesParentId(product.getParentId());
            singlePromotionItem.setTypeOfProduct(product.getTypeOfProduct());
            singlePromotionItem.setMedicalType(product.getMedicalType());
            singlePromotionItem.setStoreId(product.getStoreId());
            singlePromotionItem.setChannelCode(String.valueOf(product.getChannelCode()));
            singlePromotionInput.getMpPromotionListInput().add(singlePromotionItem);
        }

        // Refreshes the user info on the shared context before it is read below.
        this.generalUser(context);
        UserInfoVO userInfoVO = context.getUserInfoVO();
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        // If no user info is on the context, an empty DTO is sent.
        if (userInfoVO != null)
            BeanUtils.copyProperties(userInfoVO, userInfoDTO);

        singlePromotionInput.setUserInfo(userInfoDTO);
        List<SinglePromotionRuleVO> singlePromotionList = promotionRemoteService.getSinglePromotions(singlePromotionInput, context.getUserId());
        // The first rule that is over its limit throws, so later rules are not examined.
        if (CollectionUtils.isNotEmpty(singlePromotionList)) {
            for (SinglePromotionRuleVO singlePromotionRuleVO : singlePromotionList) {
                PromotionLimitDTO promotionLimitDTO = singlePromotionRuleVO.getLimitInfo();
                if (promotionLimitDTO != null) {
                    this.checkPromotionOverLimitMsg(singlePromotionRuleVO);
                }
            }
        }
    }

    /**
     * Loads user info for the context's user and channel; any exception is logged and swallowed,
     * leaving the context's earlier user info in place, so a failed lookup never stops the flow.
     */
    public void generalUser(GeneralContext context) {
        try {
            UserInfoVO userInfoVO = userReadManage.getUserInfo(context.getUserId(), context.getChannelCode());
            context.setUserInfoVO(userInfoVO);
        } catch (Exception e) {
            logger.error("设置用户会员身份信息异常e{}", e.getMessage());
        }
    }

    /**
     * Throws only when overLimitNum is above zero and overLimitType equals
     * PROMOTION_OVER_LIMIT_TYPE_2; otherwise it returns null, and onFlow ignores the return value.
     */
    private CartReturnCode checkPromotionOverLimitMsg(SinglePromotionRuleVO singlePromotionRuleVO) {
        PromotionLimitDTO limitDTO = singlePromotionRuleVO.getLimitInfo();
        if (Comparators.gt(limitDTO.getOverLimitNum(), 0) && PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limitDTO.getOverLimitType())) {
            // The default message from the return code, kept when the limit type is not 1, 2 or 3.
            CartReturnCode cartReturnCode = CartReturnCode.ADDCART_ITEM_PROMOTION_OVER_LIMIT;
            String msg = cartReturnCode.getMsg();
            // Seckill promotions get their own wording: type 1 reports the remaining portions,
            // types 2 and 3 a purchase cap, both using limitNum.
            if (PromotionTypes.PROMOTION_SECOND_SKILL.equals(singlePromotionRuleVO.getFrontPromotionType())) {
                switch (limitDTO.getType()) {
                    case 1:
                        msg = "秒杀剩余" + limitDTO.getLimitNum() + "份，超出不可购买";
                        break;
                    case 2:
                    case 3:
                        msg = "秒杀限购" + limitDTO.getLimitNum() + "份，超出不可购买";
                        break;
                }
            } else {
                // Other promotions prefix the message with the type label from
                // FootPromotionTypeStrCode.
                String of = FootPromotionTypeStrCode.of(singlePromotionRuleVO.getFrontPromotionType());
                switch (limitDTO.getType()) {
                    case 1:
                        msg = of + "促销剩余" + limitDTO.getLimitNum() + "份，超出不可购买";
                        break;
                    case 2:
                    case 3:
                        msg = of + "促销限购" + limitDTO.getLimitNum() + "份，超出不可购买";
                        break;
                }
            }
            // Error code 130011 carries the built message instead of the return code's own.
            throw OdyExceptionFactory.businessException("130011", msg);
        }
        return null;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_PROMOTION_LIMIT;
    }

}
