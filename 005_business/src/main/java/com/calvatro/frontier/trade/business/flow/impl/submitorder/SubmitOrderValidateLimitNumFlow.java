/*
 * Enforces purchase limits when an order is submitted, as one step of the flow. It first asks
 * SessionOrderValidator to check the whole session order. A non-null answer aborts with LIMIT_NUM.
 * Otherwise it fetches single-product promotion rules from the promotion service, keyed by product
 * id, and checks each eligible product against its rule. An expired rule, a mismatched over-limit
 * count or an exceeded limit throws a business exception. Before the first two of these, startFlow
 * reruns the ORDER flow and stores the context.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.promotion.request.UserInfoDTO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean run as a flow step; getNode binds it to the limit-number node.
 */
@Component
public class SubmitOrderValidateLimitNumFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateLimitNumFlow.class);
    @Autowired
    private SessionOrderValidator sessionOrderValidator;
    @Autowired
    private PromotionRemoteService promotionRemoteService;
    @Resource
    private GeneralFlowManager generalFlowManager;
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Resource
    private UserReadManage userReadManage;

    /**
     * The session-level check runs first; only if it passes are the per-product promotion limits
     * checked, and the first failure stops the step.
     */
    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 会话订单校验限购
        PurchaseCheckVO purchaseCheckVO = sessionOrderValidator.validateLimitNum(context);
        // A non-null result means a limit was broken; the result is kept on the context before
        // throwing so it travels with the context.
        if (Objects.nonNull(purchaseCheckVO)) {
            context.setPurchaseData(purchaseCheckVO);
            throw new CheckoutException(CheckoutErrCode.LIMIT_NUM);
        }
        // 单品活动校验限购
        validatePromotionLimitNum(context);
    }


    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_lIMIT_NUM;
    }
    /**
     * 单品限购校验
     *
     * @param context 结算上下文
     */
    public void validatePromotionLimitNum(PerfectOrderContext context) {
        //限购信息
        Map<Long, SinglePromotionRuleVO> singlePromotionMap = this.getSinglePromotions(context);
        // getSinglePromotions returns null when the service has no rules, so both null and empty
        // mean nothing to check.
        if (MapUtils.isEmpty(singlePromotionMap)) {
            return;
        }
        // Walks the context's own product lines rather than the merged request items, so two lines
        // with the same mpId are each checked against the same rule.
        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();

        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            // Products whose purchase type does not allow single promotions are skipped here, as
            // they were when the request was built.
            if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }
            SinglePromotionRuleVO single = singlePromotionMap.get(product.getMpId());
            // Products with no rule, or whose rule's front type contains PRESALES, are not
            // limit-checked here.
            if ((null == single)
                    || Comparators.contains(single.getFrontPromotionType(), PromotionTypes.PRESALES)) {
                continue;
            }
            // A rule whose end time has already passed reruns the ORDER flow and stores the
            // context before aborting.
            if (single.getEndTime().before(new Date())) {
                this.startFlow(context, Flow.ORDER, null);
                throw OdyExceptionFactory.businessException("130011", new Object[]{"活动已失效，请重新提交结算"});
            }
            // Only the PROMOTION_SECOND_SKILL front type sets this flag, and it only chooses which
            // error code is thrown below.
            Boolean skill = false;
            if (PromotionTypes.PROMOTION_SECOND_SKILL.equals(single.getFrontPromotionType())) {
                skill = true;
            }
            PromotionLimitDTO limit = single.getLimitInfo();
            if (null == limit) {
                continue;
            }
            // 参加活动的购买数量与结算上下文中的数不一致
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_1.equals(limit.getOverLimitType()) && CollectionUtils.isNotEmpty(product.getPromotions())) {
                for (OrderPromotion orderPromotion : product.getPromotions()) {
                    if (orderPromotion.getPromotionId().equals(limit.getPromotionId()) && orderPromotion.getOverLimitNum().intValue() != limit.getOverLimitNum()) {
                        this.startFlow(context, Flow.ORDER, null);
                        if (skill) {
                            throw OdyExceptionFactory.businessException("001301");
                        } else {
                            throw OdyExceptionFactory.businessException("001303");
                        }
                    }
                }
            }
            // Over-limit type 2 with the limit already exceeded is rejected straight away, without
            // rerunning the flow.
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType()) && limit.isOver()) {
                if (skill) {
                    throw OdyExceptionFactory.businessException("001302");
                } else {
                    throw OdyExceptionFactory.businessException("001304");
                }
            }
        }
    }

    /**
     * Every call in this class passes a null runningNode, so the running node is left unchanged.
     * Exceptions from the rerun are printed and not rethrown, and the context is stored either
     * way.
     */
    private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode) {
        //被中断的节点，需要先设置执行节点
        if (runningNode != null) {
            context.setRunningNode(runningNode.name());
        }
        try {
            generalFlowManager.start(context, flow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //保存结算上下文
        sessionOrderAdapter.storage(context);
    }


    /**
     * 获取单品促销
     */
    @SuppressWarnings("Duplicates")
    public Map<Long, SinglePromotionRuleVO> getSinglePromotions(GeneralContext context) {
        // items keeps request order, while itemCachedMap merges lines by promotion mpId. For
        // example, two lines of mpId 10 with quantities 1 and 2 become one item with num 3.
        List<MPPromotionInputDTO> items = Lists.newArrayList();
        Map<Long, MPPromotionInputDTO> itemCachedMap = Maps.newHashMap();
        for (GeneralProduct product : context.getProducts()) {
            // Invalid products and products whose purchase type forbids single promotions are left
            // out of the request.
            if (GeneralProductStates.isInvalid(product) || PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }
            // The mpId and other fields sent come from the product returned by
            // transferPromotionProduct, not from the raw line.
            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);
            MPPromotionInputDTO item = itemCachedMap.get(promotionProduct.getMpId());
            if (null != item) {
                // The quantities are summed through Checkouts and turned back into an int.
                item.setNum(Checkouts.of().add(item.getNum(), promotionProduct.getNum()).get().intValue());
                continue;
            }
            item = new MPPromotionInputDTO();
            item.setMpId(promotionProduct.getMpId());
            item.setMerchantId(promotionProduct.getMerchantId());
            item.setPrice(promotionProduct.getPrice());
            item.setNum(promotionProduct.getNum());
            item.setSeriesParentId(promotionProduct.getSeriesParentId());
            item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
            item.setMedicalType(promotionProduct.getMedicalType());
            item.setStoreId(promotionProduct.getStoreId());
            item.setChannelCode(promotionProduct.getStoreChannelCode());
            itemCachedMap.put(promotionProduct.getMpId(), item);
            items.add(item);
        }
        // generalUser loads member info into the context. If it fails, userInfoVO stays unset and
        // an empty UserInfoDTO is sent.
        this.generalUser(context);
        UserInfoVO userInfoVO = context.getUserInfoVO();
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        if (userInfoVO != null) {
            BeanUtils.copyProperties(userInfoVO, userInfoDTO);
        }
        MPPromotionListInputDTO input = new MPPromotionListInputDTO();
        // A blank jkAppId sends a null platform. A set value must be numeric, otherwise
        // Integer.parseInt throws NumberFormatException.
        Integer platform = StringUtils.isBlank(context.getJkAppId()) ? null : Integer.parseInt(context.getJkAppId());
        input.setPlatform(platform);
        input.setChannelCode(context.getChannelCode());
        input.setStoreId(context.getStoreId());
        input.setMpPromotionListInput(items);
        input.setUserInfo(userInfoDTO);
        List<SinglePromotionRuleVO> singlePromotions = promotionRemoteService.getSinglePromotions(input, context.getUserId());
        // Returns null rather than an empty map when the service gives no rules.
        if (CollectionUtils.isEmpty(singlePromotions)) {
            return null;
        }
        // If the service returns the same mpId more than once, the first rule is kept.
        return singlePromotions.stream().collect(Collectors.toMap(SinglePromotionRuleVO::getMpId, Function.identity(), (v1, v2) -> v1));
    }

    /**
     * Errors while loading user info are logged and not rethrown, so checkout goes on without
     * member info.
     */
    public void generalUser(GeneralContext context) {
        try {
            UserInfoVO userInfoVO = userReadManage.getUserInfo(context.getUserId(), context.getChannelCode());
            context.setUserInfoVO(userInfoVO);
        } catch (Exception e) {
            logger.error("设置用户会员身份信息异常e{}", e.getMessage());
        }
    }
}
