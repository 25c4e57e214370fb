/*
 * Works out how many loyalty points the user can spend on the order, turns them into a money
 * discount and spreads that discount over products and, optionally, delivery fees. onFlow skips
 * point-mall orders and runs only when VirtualPayManager allows. It clears the point fields on
 * each product, reads the balance with getTotalPoints and asks getConsumePoints what discount the
 * order value allows. The discount applies only when the rule result is usable and the user has
 * already opted in. sharingConsumePoints then distributes it and draws point counts from a running
 * balance, and updatingPackageFright totals the freight part for each merchant package. Registered
 * extension points replace both remote lookups.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.MyPointRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoInDTO;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoOutDTO;
import com.calvatro.frontier.trade.dto.ouser.center.PointMainOutPutDetailDTO;
import com.calvatro.frontier.trade.extension.ExtensionLoader;
import com.calvatro.frontier.trade.extension.support.GetConsumePointsExtensionPoint;
import com.calvatro.frontier.trade.extension.support.GetTotalPointsExtensionPoint;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Optional;

import ody.soa.crm.response.RuleMatchPointRuleResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderPointsFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(OrderPointsFlow.class);
    @Autowired
    private MyPointRemoteService myPointRemoteService;
    @Autowired
    private ExtensionLoader extensionLoader;

    public void onFlow(FlowContext flowContext, String param) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext)flowContext.getData(FlowDataEnum.CONTEXT);
        GeneralConfig config = context.getConfig();

        // 虚拟CRM积分商城不需要计算积分
        if (context.isPointMall()) {
            return;
        }
        VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
        if (virtualPayManager.isInterrupted()) {
            return;
        }
        // Clears point fields from an earlier pass. sharingConsumePoints sets the freight part and
        // adds the product part on top, so skipping this would double-count.
        virtualPayManager.reset(p -> {
            p.setPointUsedMoney(BigDecimal.ZERO);
            p.setUsedPoints(0);
            p.setPointsShareDeliveryFee(BigDecimal.ZERO);
        });

        if (context.getConfig().isAllowUsePoints()) {
            OrderPointsDTO consumePoints = new OrderPointsDTO();
            consumePoints.setTotalCount(getTotalPoints(context.getUserId()));
            BigDecimal totalAmount = GeneralParser.calculateTotalAmount(context.getProducts());
            // When points may also pay freight, the amount offered to the points rule includes the
            // total delivery fee. For example, products of 100 plus freight of 20 give 120.
            if (config.isAllowUsePointsDeductFreight()) {
                totalAmount = Checkouts.of().add(totalAmount, context.getTotalDeliveryFee()).get();
            }

            PointMainOutPutDetailDTO output = getConsumePoints(consumePoints.getTotalCount(), totalAmount,
                    context.getUserId(), context.getChannelCode());
            if (null != output) {
                BigDecimal discount = output.getOrderMoney();
                // 可用于抵扣的积分金额不能高于订单可抵扣金额
                if (Comparators.lt(totalAmount, discount)) {
                    throw OdyExceptionFactory.businessException("130051");
                }
                // 积分抵现比例
                consumePoints.setRate(Optional.ofNullable(output.getRate()).orElse(BigDecimal.ZERO).intValue());
                // 预期可用积分数量
                Integer canUseCount = Optional.ofNullable(output.getPoint()).orElse(BigDecimal.ZERO).intValue();
                // An offer of 500 points against a balance of 300 is unavailable, so discount and
                // canUseCount both stay zero.
                boolean isAvailable = canUseCount > 0 && consumePoints.getTotalCount() >= canUseCount && consumePoints.getRate() != 0;
                consumePoints.setIsAvailable(isAvailable ? Integer.valueOf(1) : Integer.valueOf(0));

                // 默认为不可用
                consumePoints.setDiscount(BigDecimal.ZERO);
                consumePoints.setCanUseCount(0);
                if (isAvailable) {
                    consumePoints.setCanUseCount(canUseCount);
                    // 用户同意使用积分抵现后，才将discount信息赋值
                    if (GeneralParser.alreadyUsedPoints(context.getPoints())) {
                        consumePoints.setDiscount(discount);
                    }
                }

                // Runs even when no discount was set. In that case sharingConsumePoints returns at
                // once and the products keep the zeros from the reset.
                sharingConsumePoints(context, consumePoints);
                // updating the delivery fee for each package
                updatingPackageFright(context);
            }
            // When the rule returned null, the stored DTO carries only the point balance.
            context.setPoints(consumePoints);
        } else {
            logger.info("配置不使用积分支付，跳过使用积分逻辑，流程编码： {}", flowContext.getFlowCode());
        }

        // refresh gets only the product part of each product's point money, because the freight
        // share is subtracted. For example, 12 of point money with 2 for freight gives 10.
        virtualPayManager.refresh(p -> Checkouts.of().subtract(p.getPointUsedMoney(),
                p.getPointsShareDeliveryFee()).get());
    }

    /**
     * 从会员服务获取用户可用积分
     */
    public Integer getTotalPoints(Long userId) {
        Integer points = 0;
        try {
            // A registered "getTotalPoints" extension takes precedence. Otherwise the remote
            // balance minus frozen points is truncated to an int.
            GetTotalPointsExtensionPoint extension = extensionLoader.getExtensionLoader(GetTotalPointsExtensionPoint.class).get("getTotalPoints");
            if (null != extension) {
                points = extension.get(userId);
            }else {
                AccountInfoInDTO info = new AccountInfoInDTO();
                info.setUserId(userId);
                AccountInfoOutDTO userPoints = myPointRemoteService.queryPointAccountInfo(info);
                if (null != userPoints) {
                    points = Checkouts.of().add(userPoints.getAmountBalance()).subtract(userPoints.getAmountFreezed())
                            .get().intValue();
                }

            }
        } catch (Exception e) {
            // Any exception is only logged, and points is still 0 at this point, so the user is
            // treated as having no points.
            OdyExceptionFactory.log(e);
            logger.error("获取用户可用积分异常", e);
        }
        return points;

    }

    /**
     * 根据总花费计算积分抵扣总金额
     */
	public PointMainOutPutDetailDTO getConsumePoints(Integer totalPoint, BigDecimal totalAmount, Long userId, String channelCode) {
        // Unlike getTotalPoints, this method catches nothing, so a failed lookup propagates out of
        // onFlow.
        GetConsumePointsExtensionPoint extension = extensionLoader.getExtensionLoader(GetConsumePointsExtensionPoint.class).get("getConsumePoints");
        if (null != extension) {
            PointMainOutPutDetailDTO input = new PointMainOutPutDetailDTO();
            input.setUserId(userId);
            input.setOrderValue(totalAmount);
            input.setChannelCode(channelCode);
            return extension.get(input);
        }

        // The rule response carries its detail in getParam, which fastjson converts into the
        // output DTO. A null response returns null, and onFlow then skips the discount.
        RuleMatchPointRuleResponse output = myPointRemoteService.getPoints(2, 1, totalAmount, userId, channelCode,totalPoint);
        return null == output ? null : new JSONObject(output.getParam()).toJavaObject(PointMainOutPutDetailDTO.class);
    }


    public void sharingConsumePoints(PerfectOrderContext context, OrderPointsDTO consumePoints) {
        // The discount is also zero when the rule result was unavailable or the user has not opted
        // in.
        if (Comparators.le(consumePoints.getDiscount(), BigDecimal.ZERO)) {
            return;
        }
        // global holds state shared by every calculatingPoints call during this sharing: the
        // discount still to place, the points not yet assigned and the rate.
        JSONObject global = new JSONObject();
        global.put("discount", consumePoints.getDiscount());
        global.put("residualPoints", consumePoints.getCanUseCount());
        global.put("rate",consumePoints.getRate());

        if (context.getConfig().isAllowUsePointsDeductFreight()) {
            BigDecimal totalAmount = GeneralParser.calculateTotalAmount(context.getProducts());
            // Only the part of the discount above the products' total goes to freight. For
            // example, a discount of 120 on products of 100 leaves 20 for delivery fees.
            BigDecimal totalDeductDeliveryFee = Checkouts.of().subtract(global.getBigDecimal("discount"), totalAmount).get();
            if (Comparators.gt(totalDeductDeliveryFee, BigDecimal.ZERO)) {
                // The freight part is split over merchant packages, with each package's delivery
                // fee as the weight. Each package's share is then split over its products by
                // product amount. A product's point money starts as exactly its freight share, and
                // its actual pay amount is not reduced for it.
                GeneralParser.sharingAmount(context.getMerchantList(), totalDeductDeliveryFee, OrderMerchantPackage::getDeliveryFee, (m, sharingDeliveryFee) -> {
                    GeneralParser.sharingAmount(m.getProductList(), sharingDeliveryFee, OrderProduct::getProductAmount, (p, sharingAmount) -> {
                        p.setPointsShareDeliveryFee(sharingAmount);
                        p.setPointUsedMoney(sharingAmount);
                        p.setUsedPoints(calculatingPoints(global, sharingAmount));
                    }, true);
                }, false);

                // Removing the freight part leaves exactly the products' total, 100 in the
                // example, to share over the products below.
                global.put("discount", Checkouts.of().subtract(global.getBigDecimal("discount"), totalDeductDeliveryFee).get());
            }
        }

        // Adds to any freight share already set, so one product can hold both parts. Only this
        // product part lowers actual pay amount.
        GeneralParser.sharingAmount(context.getProducts(), global.getBigDecimal("discount"), (p, sharingAmount) -> {
            p.setPointUsedMoney(Checkouts.of().add(p.getPointUsedMoney(), sharingAmount).get());
            p.setUsedPoints(Checkouts.of().add(p.getUsedPoints(), calculatingPoints(global, sharingAmount)).get().intValue());
            p.setActualPayAmount(Checkouts.of().subtract(p.getActualPayAmount(), sharingAmount).get());
        });
    }

    /**
     * Converts an amount to points at the rate, caps the result by the points still unassigned and
     * stores the lower balance. For example, with rate 100 and 150 points left, 1.00 gives 100 and
     * leaves 50, and the next 1.00 gives only 50 and leaves 0. Because shares are converted one by
     * one, the total never exceeds canUseCount.
     */
    private Integer calculatingPoints(JSONObject global, BigDecimal amount) {
        Integer residualPoints = global.getInteger("residualPoints");
        Integer sharingPoints = Checkouts.of(0, 0).multiply(amount, global.getInteger("rate")).get().intValue();
        if (Comparators.le(sharingPoints, residualPoints)) {
            residualPoints = residualPoints - sharingPoints;
        }else {
            sharingPoints = residualPoints;
            residualPoints = 0;
        }
        global.put("residualPoints", residualPoints);
        return sharingPoints;
    }

    private void updatingPackageFright(PerfectOrderContext context) {
        if (CollectionUtils.isEmpty(context.getMerchantList())) {
            return;
        }
        // Each package's freight share is the sum of the shares set on its products in
        // sharingConsumePoints, so this must run after it.
        for (OrderMerchantPackage orderMerchantPackage : context.getMerchantList()) {
            BigDecimal totalPointsShareDeliveryFee = BigDecimal.ZERO;
            for (GeneralProduct product : orderMerchantPackage.getProductList()) {
                totalPointsShareDeliveryFee = Checkouts.of().add(totalPointsShareDeliveryFee, product.getPointsShareDeliveryFee()).get();
            }
            orderMerchantPackage.setPointsShareDeliveryFee(totalPointsShareDeliveryFee);
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_POINTS;
    }
}
