/*
 * Validates a points-mall exchange before the order is placed, and only when both the global
 * config and the order context enable the points mall. If the context has a store, that store's
 * pricing mode must be non-zero. Each product's activity window is then checked while the points
 * price is summed over all products. Finally the total-limit, per-user-limit and available-points
 * checks run in that order. The two limit checks receive the id, quantity and limits left in the
 * loop variables after the last product iterated. Each failing check throws a business exception
 * with its own code.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.AccountTypeEnum;
import com.calvatro.frontier.trade.facade.product.MerchantProductPricePointExchangeVO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.date.DateUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.response.SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderPointMallFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(OrderPointMallFlow.class);

    @Resource
    private UserRemoteService userRemoteService;

    @Resource
    private OrderRemoteService orderRemoteService;

    @Resource
    private MerchantRemoteService merchantRemoteService;

    @Resource
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String data) throws Exception {

        PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);

        Long userId = context.getUserId();

        // 校验功能开关
        GeneralConfig config = context.getConfig();
        // Both switches must be on; if either is off the node returns at once and none of the
        // checks below run.
        if(!config.isAllowPointMall() || !context.isPointMall()){
            return;
        }

        // 只有该门店是百分比定价时，才能使用积分
        List<GeneralProduct> products = context.getProducts();
        // A null store id skips the pricing-mode check entirely.
        if(context.getStoreId() != null){
            StoreQueryStoreOrgPageByParamsCacheResponse storeDetail = merchantRemoteService.queryStoreOrgById(context);
            // A missing store record is rejected the same way as pricing mode 0.
            if (storeDetail == null || Objects.equals(0, storeDetail.getPricingMode())) {
                throw OdyExceptionFactory.businessException("130023");
            }
        }

        // 校验活动开始时间/结束时间
        Date now = new Date();
        // These hold the values of whichever product the loop visits last; only pointsPrice
        // accumulates across products.
        Long mpId = null;
        Integer productNum = 0;
        Long totalLimitNum = 0L;
        Long userLimitNum = 0L;
        Long pointsPrice = 0L;
        for(GeneralProduct product : products) {
            // The start date is compared to the exact current instant, while the end date is
            // widened to the end of its day by DateUtils.getDayEnd, so the last day stays valid. A
            // null bound leaves that side open.
            if ((product.getStartDate() != null && now.before(product.getStartDate())) || (product.getEndDate() != null) && (now.after(DateUtils.getDayEnd(product.getEndDate())))){
                throw OdyExceptionFactory.businessException("130024");
            }
            mpId =product.getMpId();
            productNum = product.getNum();
            totalLimitNum = product.getTotalNum();
            userLimitNum = product.getExchangeNum();
            // Adds points price times quantity to the running total and truncates to long, e.g.
            // 150 points × 2 added to 0 gives 300.
            pointsPrice = Checkouts.of().multiply(product.getPointsPrice(), productNum).add(pointsPrice).get().longValue();
        }

        // An empty product list also lands here, because the total stays 0; this is rejected
        // before any remote limit lookup.
        if(pointsPrice == 0){
            throw OdyExceptionFactory.businessException("130025");
        }

        // 总限量校验
        totalLimitCheck(Lists.newArrayList(mpId),productNum,totalLimitNum);

        // 用户限量校验
        userLimitCheck(mpId,productNum,userLimitNum,userId);

        // 可用积分是否能够满足本次兑换所需积分
        userAmountCheck(pointsPrice,userId);
    }

    /**
     * Compares the required points with the user's POINT account balance; equality passes, e.g.
     * 300 needed vs 300 available is fine, 301 throws 130026.
     */
    private void userAmountCheck(long pointsPrice, Long userId) throws Exception {
        // 可用积分检测
        BigDecimal availableAmount = userRemoteService.getUserAmountByTypeEnum(userId, AccountTypeEnum.POINT);
        if(BigDecimal.valueOf(pointsPrice).compareTo(availableAmount) > 0){
            throw OdyExceptionFactory.businessException("130026");
        }
    }

    /**
     * A null user limit means unlimited. Otherwise previously exchanged plus requested must not
     * exceed it, e.g. 3 exchanged + 2 requested = 5 > limit 4 throws 130027, while limit 5 passes.
     */
    private void userLimitCheck(Long mpId, Integer productNum, Long userLimitNum, Long userId) throws Exception {

        if (null == userLimitNum) {
            return;
        }
        Integer existExchangeCount = 0;
        // 用户已兑换数量
        SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse soaResponse = orderRemoteService.soItemPointExchangeSoaService(userId, mpId);
        // A null response counts as zero prior exchanges.
        if (soaResponse != null) {
            existExchangeCount = soaResponse.getToatlExchangedNum();
        }
        if(Comparators.gt(Checkouts.of().add(existExchangeCount, productNum).get().longValue(),userLimitNum)){
            throw OdyExceptionFactory.businessException("130027");
        }
    }

    /**
     * The id is wrapped in a list because the product service takes a list. Only the first
     * returned entry's exchanged count is used, and an empty result counts as 0. A null total
     * limit skips the check, and a sum greater than the limit throws 130028.
     */
    private void totalLimitCheck(List<Long> mpId, Integer productNum, Long totalLimitNum) {

        if (null == totalLimitNum) {
            return;
        }
        Long existTotalCount = 0L;
        List<MerchantProductPricePointExchangeVO> priceList = productRemoteService.listPointExchange(mpId);
        if (CollectionUtils.isNotEmpty(priceList)) {
            MerchantProductPricePointExchangeVO price = priceList.get(0);
            existTotalCount = price.getTotalExchangedNum();
        }
        if(Comparators.gt(Checkouts.of().add(existTotalCount, productNum).get().longValue(),totalLimitNum)){
            throw OdyExceptionFactory.businessException("130028");
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_POINT_MALL;
    }
}
