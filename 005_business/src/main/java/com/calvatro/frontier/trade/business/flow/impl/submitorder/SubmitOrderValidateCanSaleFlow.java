/*
 * Rejects order submission when a looked-up product is not marked sellable, unless the order is a
 * scan-to-order one. onFlow reads the PerfectOrderContext, builds the ids to query, fetches the
 * store's merchant products through ProductRemoteService and indexes them by mpId to check each
 * order line. An empty product list or an empty lookup result fails with the same 230000 business
 * exception. Only lines whose id appears in the lookup are checked, so a line with no matching
 * product passes.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 下单-可售校验
 */
@Component
public class SubmitOrderValidateCanSaleFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateCanSaleFlow.class);
    @Resource
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        if (CollectionUtils.isNotEmpty(context.getProducts())) {
            // A combined item is queried by its parent combined id and any other item by its own
            // mpId.
            List<Long> mpIds = Collections3.extractToList(context.getProducts(), "mpId");
            //如果是组合商品，组合商品自己也需要校验，此时的订单数据类型是GeneralProduct，添加调用组合商品校验
            List<Long> groupMpIds = context.getProducts().stream().map(OrderProduct::getParentCombinedMpId).filter(i -> i != null).collect(Collectors.toList());
            //查询商品信息
            List<Long> queryMpIds = CollectionUtils.isNotEmpty(groupMpIds) ? context.getProducts().stream().map(p -> p.getParentCombinedMpId() != null ? p.getParentCombinedMpId() : p.getMpId()).distinct().collect(Collectors.toList()) : mpIds;
            // The plain mpIds list is queried only when no line has a parent combined id.
            // Otherwise ids are de-duplicated, so parts 11 and 12 under combination 10 plus a
            // plain item 20 give the query ids [10, 20].
            List<MerchantProductDTO> productBaseInfos = productRemoteService.getProductList(queryMpIds, true, false, context.getStoreId(),context);
            if (CollectionUtils.isNotEmpty(productBaseInfos)) {
                // The DTOs are keyed by mpId, which is the same key each line picks below: its
                // parent combined id when present, else its own mpId.
                Map<Long, MerchantProductDTO> orderProductMap = Collections3.extractToMap(productBaseInfos, "mpId");
                for (GeneralProduct orderProduct : context.getProducts()) {
                    Long groupMpId = orderProduct.getParentCombinedMpId();
                    // A part of a combination is judged by the sale state of the combined product,
                    // not by its own state.
                    MerchantProductDTO productBaseDTO = orderProductMap.get(groupMpId != null ? groupMpId : orderProduct.getMpId());
                    //当商品不可售时，不允许下定和下单，但扫码点餐除外。（点餐时失效商品也要能和原单商品一起下单）
                    if (productBaseDTO != null && Comparators.nq(MerchantProductConstant.CANSALE_YES, productBaseDTO.getCanSale())
                            &&!OrderBusinessType.SCANNING_CODE_ORDER.equals(context.getBusinessType())) {
                        // The loop stops at the first unsellable line, so later lines are not
                        // checked.
                        throw OdyExceptionFactory.businessException("230000");
                    }
                }
            } else {
                // An empty lookup counts as unsellable rather than being skipped.
                throw OdyExceptionFactory.businessException("230000");
            }
        } else {
            throw OdyExceptionFactory.businessException("230000");
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_CAN_SALE;
    }
}
