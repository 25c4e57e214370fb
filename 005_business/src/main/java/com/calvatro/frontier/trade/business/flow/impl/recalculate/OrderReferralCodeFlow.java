/*
 * Recomputes the referral-code discount for an order during checkout recalculation. onFlow asks
 * the promotion service which codes the user can apply to the eligible products and replaces the
 * context's code list with that fresh list. It keeps the previous selection only if a code with
 * the same id is still available in the new list, and otherwise throws business error 130052. The
 * chosen code's discount is worked out from the eligible products' total and then split across
 * those products, lowering each product's actual pay amount. Product referral amounts are reset
 * through the VirtualPayManager first and handed back to it with refresh afterwards.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.MyReferralCodeInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.promotion.ReferralCodeRuleVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderReferralCodeFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderReferralCodeFlow.class);

    /**
     * Supplies the codes the user can apply, given the order amount, channel and platform.
     */
    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
        if (virtualPayManager.isInterrupted()) {
            return;
        }
        // The callback zeroes a product's referral amount, so an amount from an earlier pass does
        // not stay on a product when no code ends up applied.
        virtualPayManager.reset((product) -> product.setReferralCodeAmount(BigDecimal.ZERO));
        if (context.getConfig().isAllowUseReferralCode()) {
            // Only the products that GeneralParser.filter keeps for the REFERRAL_CODE promotion
            // type count toward the amount sent to the service and toward the split.
            List<GeneralProduct> orderComboProducts = GeneralParser.filter(context.getProducts(), PromotionTypes.REFERRAL_CODE);
            // The previous list must be read before setReferralCode replaces it, because the
            // user's selection exists only in that list.
            OrderReferralCode oldOrderReferralCode = context.getReferralCode();
            OrderReferralCode orderReferralCode = getOrderReferralCode(context, orderComboProducts);
            context.setReferralCode(orderReferralCode);
            // A selection is carried over only when the old list was marked selected; otherwise
            // the new list stays unselected and the order's referral amount is zero.
            if (!unSelected(oldOrderReferralCode)) {
                ReferralCode realReferralCode = getRealReferralCode(oldOrderReferralCode, orderReferralCode);
                doSelect(orderReferralCode, realReferralCode);
                calculateAndShareReferralCodeAmount(orderComboProducts, realReferralCode, context);
            } else {
                context.setReferralCodeAmount(BigDecimal.ZERO);
            }
        } else {
            logger.info("配置不使用推荐码，跳过使用推荐码逻辑，流程编码： {}",flowContext.getFlowCode());
        }
        // Runs even when the config forbids codes, and then reports the amounts as they stand
        // after the reset above.
        virtualPayManager.refresh(OrderProduct::getReferralCodeAmount);
    }

    /**
     * The context receives the sum that was actually shared out, which can be lower than the
     * computed discount when product pay amounts cap the shares.
     */
    private void calculateAndShareReferralCodeAmount(List<GeneralProduct> orderProducts, ReferralCode realReferralCode, PerfectOrderContext context) {
        BigDecimal referralCodeAmount = calculateReferralCodeAmount(orderProducts, realReferralCode);
        BigDecimal referralCodeAmountTotal = shareReferralCodeAmount(orderProducts, referralCodeAmount, realReferralCode);
        context.setReferralCodeAmount(referralCodeAmountTotal);
    }

    /**
     * A null list and selected == 0 both count as no selection.
     */
    private boolean unSelected(OrderReferralCode oldOrderReferralCode) {
        if (oldOrderReferralCode == null || oldOrderReferralCode.getSelected() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Finds the code marked selected and available in the old list, then the available code with
     * the same id in the fresh list; if either is missing, the selection can't be honoured and
     * business exception 130052 is thrown.
     */
    private ReferralCode getRealReferralCode(OrderReferralCode oldOrderReferralCode, OrderReferralCode orderReferralCode) {
        ReferralCode selectedReferralCode = getSelectedReferralCode(oldOrderReferralCode);
        if (null == selectedReferralCode) {
            logger.error("数据异常，没有选中的优惠码，数据为：{}",JSONObject.toJSONString(oldOrderReferralCode));
            throw OdyExceptionFactory.businessException("130052");
        }
        ReferralCode realReferralCode = getRealReferralCode(orderReferralCode, selectedReferralCode.getReferralCodeId());
        // 选中的优惠码现在已无效，抛异常
        if (null == realReferralCode) {
            throw OdyExceptionFactory.businessException("130052");
        }
        return realReferralCode;
    }

    /**
     * Marks the wrapper available as well, since the chosen code has already passed the
     * availability check.
     */
    private void doSelect(OrderReferralCode orderReferralCode, ReferralCode referralCode) {
        referralCode.setSelected(1);
        orderReferralCode.setSelected(1);
        orderReferralCode.setIsAvailable(1);
    }

    /**
     * Returns the first code that is both selected and available; a code that is selected but
     * unavailable is ignored.
     */
    private ReferralCode getSelectedReferralCode(OrderReferralCode originalReferralCode) {
        for (ReferralCode referralCode : originalReferralCode.getReferralCodes()) {
            if (referralCode.getSelected() == 1 && referralCode.getIsAvailable() == 1) {
                return referralCode;
            }
        }
        return null;
    }

    /**
     * Unavailable codes are skipped before the ids are compared, so a code that is no longer
     * available yields null even when its id matches.
     */
    private ReferralCode getRealReferralCode(OrderReferralCode orderReferralCode, Long referralCodeId) {
        for (ReferralCode referralCode : orderReferralCode.getReferralCodes()) {
            if (referralCode.getIsAvailable() != 1){
                continue;
            }
            if (referralCode.getReferralCodeId().equals(referralCodeId)) {
                return referralCode;
            }
        }
        return null;
    }

    private OrderReferralCode getOrderReferralCode(PerfectOrderContext context, List<GeneralProduct> orderProducts) {
        List<ReferralCodeDetailOutputDTO> referralCodeDetails = getReferralCodeDetails(context, orderProducts);
        OrderReferralCode orderReferralCode = buildOrderReferralCode(referralCodeDetails);
        return orderReferralCode;
    }

    private List<ReferralCodeDetailOutputDTO> getReferralCodeDetails(PerfectOrderContext context, List<GeneralProduct> orderProducts) {
        BigDecimal ordinaryProductAmounts = GeneralParser.calculateTotalAmount(orderProducts);
        MyReferralCodeInputDTO input = new MyReferralCodeInputDTO();
        input.setUserId(context.getUserId());
        // Only the total of the eligible products is sent as the order amount.
        input.setOrderAmount(ordinaryProductAmounts);
        input.setChannelCode(context.getChannelCode());
        // A non-blank jkAppId is used as the platform id and must parse as an int, or
        // Integer.parseInt throws NumberFormatException; when it is blank, the context's platform
        // id is used.
        Integer platform = StringUtils.isBlank(context.getJkAppId()) ? context.getPlatformId().intValue() : Integer.parseInt(context.getJkAppId());
        input.setPlatformId(platform);
        List<ReferralCodeDetailOutputDTO> referralCodeDetails = promotionRemoteService.getOrderReferralCode(input);
        return referralCodeDetails;
    }

    /**
     * Builds an unselected wrapper that is flagged available as soon as one converted code is
     * available; a null or empty response yields a wrapper with no codes added.
     */
    private OrderReferralCode buildOrderReferralCode(List<ReferralCodeDetailOutputDTO> referralCodeDetails) {
        OrderReferralCode orderReferralCode = new OrderReferralCode();
        orderReferralCode.setSelected(0);
        if (CollectionUtils.isEmpty(referralCodeDetails)) {
            return orderReferralCode;
        }
        for (ReferralCodeDetailOutputDTO referralCodeDetail : referralCodeDetails) {
            ReferralCode referralCode = convertReferralCodeDetail2ReferralCode(referralCodeDetail);
            if (1 == referralCode.getIsAvailable()) {
                orderReferralCode.setIsAvailable(1);
            }
            orderReferralCode.getReferralCodes().add(referralCode);
        }
        return orderReferralCode;
    }

    /**
     * Copies the matching fields from the DTO, sets the two sharing flags to 0 when they are
     * absent, and lays the rule's content, rebate and limit fields over the copy when a rule is
     * present.
     */
    private ReferralCode convertReferralCodeDetail2ReferralCode(ReferralCodeDetailOutputDTO referralCodeDetail) {
        ReferralCode referralCode = new ReferralCode();
        BeanMapper.copy(referralCodeDetail, referralCode);


        if (referralCode.getShareWithCoupon() == null) {
            referralCode.setShareWithCoupon(0);
        }
        if (referralCode.getShareWithPromotion() == null) {
            referralCode.setShareWithPromotion(0);
        }
        ReferralCodeRuleVO referralCodeRule = referralCodeDetail.getReferralCodeRuleVO();
        if (referralCodeRule == null) {
            return referralCode;
        }
        referralCode.setContentType(referralCodeRule.getContentType());
        referralCode.setContentValue(referralCodeRule.getContentValue());
        referralCode.setRebateType(referralCodeRule.getRebateType());
        referralCode.setRebateModel(referralCodeRule.getRebateModel());
        referralCode.setRebateValue(referralCodeRule.getRebateValue());
        referralCode.setDiscountLimit(referralCodeRule.getDiscountLimit());
        return referralCode;
    }

    private BigDecimal calculateReferralCodeAmount(List<GeneralProduct> orderProducts, ReferralCode realReferralCode) {
        BigDecimal ordinaryProductAmounts = GeneralParser.calculateTotalAmount(orderProducts);
        BigDecimal referralCodeAmount;
        // For the CART_PROMOTION content type, the content value is read as a rate in tenths: a
        // total of 200 with value 8 gives 200 - 200*8/10 = 40, which drops to the discount limit
        // when one is set and is smaller, such as 30.
        if (Comparators.eq(PromotionTypes.CART_PROMOTION.getValue(), realReferralCode.getContentType())) {
            referralCodeAmount = Checkouts.of(ordinaryProductAmounts).subtract(Checkouts.of(ordinaryProductAmounts).multiply(realReferralCode.getContentValue()).divide(10).get()).get();
            if (realReferralCode.getDiscountLimit() != null && referralCodeAmount.compareTo(realReferralCode.getDiscountLimit()) > 0) {
                referralCodeAmount = realReferralCode.getDiscountLimit();
            }
        } else {
            // Any other type is a fixed amount capped at the total: a value of 80 on a total of 50
            // gives 50.
            referralCodeAmount = Comparators.lt(ordinaryProductAmounts, realReferralCode.getContentValue()) ? ordinaryProductAmounts : realReferralCode.getContentValue();
        }
        return referralCodeAmount;
    }

    private BigDecimal shareReferralCodeAmount(List<GeneralProduct> orderProducts, BigDecimal referralCodeAmount, ReferralCode realReferralCode) {
        String referralCode = realReferralCode.getReferralCode();
        // A discount or eligible total of zero or less returns zero and leaves the products
        // untouched.
        if (Comparators.le(referralCodeAmount, BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalAmount = GeneralParser.calculateTotalAmount(orderProducts);
        if (Comparators.le(totalAmount, BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        BigDecimal residualReferralAmount = referralCodeAmount;
        BigDecimal total = BigDecimal.ZERO;
        // Each product except the last gets a share in proportion to its product amount, and the
        // last takes what remains, so rounding leftovers land on it. With 30 to share over product
        // amounts 100 and 200 and a total of 300, the first gets 100*30/300 = 10 and the last the
        // remaining 20.
        for (int index = 0; index < orderProducts.size(); index++) {
            OrderProduct orderProduct = orderProducts.get(index);
            BigDecimal sharePrice = BigDecimal.ZERO;
            if (index == orderProducts.size() - 1) {
                sharePrice = Comparators.gt(orderProduct.getActualPayAmount(), residualReferralAmount) ? residualReferralAmount : orderProduct.getActualPayAmount();
            } else {
                sharePrice = Checkouts.of(orderProduct.getProductAmount()).multiply(referralCodeAmount).divide(totalAmount).get();
            }
            // Negative shares are skipped. Otherwise a share is capped by the product's actual pay
            // amount and by the discount still left, so no product takes more than it pays and the
            // shares add up to no more than the discount.
            if (Comparators.ge(sharePrice, BigDecimal.ZERO)) {
                if (orderProduct.getActualPayAmount().compareTo(sharePrice) < 0) {
                    sharePrice = orderProduct.getActualPayAmount();
                }
                if (residualReferralAmount.compareTo(sharePrice) < 0) {
                    sharePrice = residualReferralAmount;
                    residualReferralAmount = BigDecimal.ZERO;
                } else {
                    residualReferralAmount = Checkouts.of().subtract(residualReferralAmount, sharePrice).get();
                }
                orderProduct.setReferralCodeAmount(sharePrice);
                // Every product that receives a share, even a share of zero, is tagged with the
                // code string.
                orderProduct.setReferralCode(referralCode);
                orderProduct.setActualPayAmount(Checkouts.of().subtract(orderProduct.getActualPayAmount(), sharePrice).get());
                total = total.add(sharePrice);
            }
        }
        return total;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_REFERRAL_CODE;
    }
}
