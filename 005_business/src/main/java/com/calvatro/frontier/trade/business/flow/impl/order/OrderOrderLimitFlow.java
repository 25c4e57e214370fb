/*
 * Declares the order purchase-limit flow node. onFlow reads the PerfectOrderContext and writes a
 * skip log entry. checkPurchaseRule builds a RuleCheckContext with the user, the order amount, an
 * order count of 1 and per-product quantities merged by mpId. It sends that to
 * PurchaseRuleCheckReadManage with RuleCheckType.ONLY_NUM and turns any non-success code into a
 * business exception.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleConstant;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleErrCode;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.PurchaseRuleCheckReadManage;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckContext;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckProductDTO;
import com.calvatro.frontier.trade.enums.RuleCheckType;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单限购流程节点
 *
 */
@Component
public class OrderOrderLimitFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderOrderLimitFlow.class);

    @Resource
    private PurchaseRuleCheckReadManage purchaseRuleCheckReadManage;

    @Override
    public void onFlow(FlowContext flowContext, String flowParam) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // The log is written on every call, and the context read above is not used further here.
        logger.info("配置不限购，跳过检验限购逻辑，流程编码：{}", flowContext.getFlowCode());
    }

    /**
     * Products whose purchase type is outside the trade-limit set are ignored. When none remain,
     * the method returns without a remote check.
     */
    private void checkPurchaseRule(PerfectOrderContext context) {
        List<GeneralProduct> orderProductList = context.getProducts();
        RuleCheckContext ruleCheckContext = new RuleCheckContext();

        ruleCheckContext.setUserId(context.getUserId());

        BigDecimal totalOrderAmount;
        if (OrderBusinessType.PRE_SELL_FIRST_ORDER.equals(context.getBusinessType())) {
            // For a presale first order, only the down payment counts, or zero when no presale
            // data is present.
            totalOrderAmount = context.getPreSale() == null ? BigDecimal.ZERO : context.getPreSale().getDownPrice();
        } else {
            // For other orders the amount is products minus promotion, coupon and referral
            // savings, plus delivery. For example, 100 - 10 - 5 - 0 + 8 = 93.
            totalOrderAmount = Checkouts.of(context.getProductAmount())
                    .subtract(context.getPromotionSavedAmount(), context.getCouponAmount(), context.getReferralCodeAmount())
                    .add(context.getTotalDeliveryFee())
                    .get();
        }
        ruleCheckContext.setTotalOrderAmount(totalOrderAmount);
        ruleCheckContext.setTotalOrderCount(1);

        Map<Long, RuleCheckProductDTO> ruleCheckProductMap = Maps.newHashMap();
        // Group orders check only the first product, which requires a non-empty product list.
        if (OrderBusinessType.GROUP_ORDER.equals(context.getBusinessType())) {
            // 拼团
            buildRuleCheckMap(ruleCheckProductMap, orderProductList.iterator().next());
        } else {
            for (GeneralProduct orderProduct : orderProductList) {
                if (PurchaseRuleConstant.CHECK_CONDITION4_TRADE_LIMIT.contains(orderProduct.getPurchaseType())) {
                    // Lines that share an mpId are merged. Nums of 2 and 3 for the same mpId give
                    // a count of 5.
                    RuleCheckProductDTO ruleCheckProduct = ruleCheckProductMap.get(orderProduct.getMpId());
                    if (ruleCheckProduct == null) {
                        buildRuleCheckMap(ruleCheckProductMap, orderProduct);
                    } else {
                        ruleCheckProduct.setCount(ruleCheckProduct.getCount() + orderProduct.getNum());
                    }
                }
            }
        }

        if (Collections3.isEmpty(ruleCheckProductMap)) {
            logger.info("购买商品不在限购范围之内");
            return;
        }
        ruleCheckContext.setProductList(Lists.newArrayList(ruleCheckProductMap.values()));
        // Only quantity rules are checked. Any code other than SUCCESS aborts with error 130011
        // and the rule's message.
        ErrCode errCode = purchaseRuleCheckReadManage.checkRules(ruleCheckContext, RuleCheckType.ONLY_NUM);
        if (!PurchaseRuleErrCode.SUCCESS.equals(errCode)) {
            throw OdyExceptionFactory.businessException("130011", errCode.getMsg());
        }
    }

    /**
     * The entry is put under the product's mpId, replacing any previous entry. Callers only invoke
     * it when no entry exists yet.
     */
    private void buildRuleCheckMap(Map<Long, RuleCheckProductDTO> ruleCheckProductMap, GeneralProduct product) {
        RuleCheckProductDTO ruleCheckProduct = new RuleCheckProductDTO();
        ruleCheckProduct.setMpId(product.getMpId());
        ruleCheckProduct.setCount(product.getNum());
        ruleCheckProduct.setName(product.getName());
        ruleCheckProductMap.put(product.getMpId(), ruleCheckProduct);
    }

    @Override
    public IFlowNode getNode() {
        // This node key identifies the step to the flow engine.
        return FlowNode.ORDER_ORDER_LIMIT;
    }
}
