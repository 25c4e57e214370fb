/*
 * Runs the prescription purchase-limit check for the checkout, then decides for each store package
 * which invoice type it may offer and attaches the shopper's chosen invoice. The limit result is
 * stored on the context before anything else, so it is set even when there are no stores. For each
 * store, the type starts at 0 and is taken from its products. The channel-code and store-source
 * checks can then force it back to 0 before it is written to the store. getOrderInvoice() must be
 * non-null, and the channel code must be set for any store that has products.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.constant.StoreFlagEnums;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.merchant.response.QueryStoreSysSourceListResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 校验质管限购
 */
@Component
public class OrderPresValidLimitFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderPresValidLimitFlow.class);

    @Resource
    private SessionOrderValidator sessionOrderValidator;
    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String o) throws Exception {
        logger.info("进入OrderPresValidLimitFlow,start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        logger.info("进入OrderPresValidLimitFlow,上下文内容为：{}", JSON.toJSONString(context));
        // The result may be null; it is then logged as an empty string and still set on the
        // context.
        PurchaseLimitVO purchaseLimitVO = sessionOrderValidator.validatePresLimitNum(context);
        logger.info("进入OrderPresValidLimitFlow,校验质管限购返回结果为：{}", Objects.isNull(purchaseLimitVO) ? "" : JSON.toJSONString(purchaseLimitVO));
        context.setPurchaseLimitVO(purchaseLimitVO);

        List<Invoice> invoices = context.getOrderInvoice().getInvoices();
        BigDecimal orderAmount = context.getOrderAmount();
        BigDecimal amount = context.getAmount();
        List<OrderStorePackage> storeList = context.getStoreList();
        // Without stores there is nothing to mark, and the limit result set above stays on the
        // context.
        if (CollectionUtils.isEmpty(storeList)) {
            return;
        }

        Map<Long, Invoice> invoiceMap;
        if (CollectionUtils.isEmpty(invoices)) {
            invoiceMap = Maps.newHashMap();
        }else {
            // Collectors.toMap throws IllegalStateException if two invoices share a store id, so
            // each store may carry at most one invoice.
            invoiceMap = invoices.stream().collect(Collectors.toMap(Invoice::getStoreId, Function.identity()));
        }

        for (OrderStorePackage store : storeList) {
            // Reset for each store, so one store's type never carries into the next.
            int supportInvoiceType = 0;
            List<GeneralProduct> productList = store.getProductList();
            if (CollectionUtils.isEmpty(productList)) {
                continue;
            }

            for (GeneralProduct product : productList) {
                // 跳过赠品
                if (PurchaseTypes.isGift(product.getPurchaseType())) {
                    continue;
                }

                // 实付金额为零的订单不支持开票
                if (store.getActualOrderPayAmount().compareTo(BigDecimal.ZERO) == 0) {
                    supportInvoiceType = 0;
                    store.setZeroOrderFlag(true);
                    break;
                }
                // The first non-gift product with isInvoice 0 is switched to 1, sets the store's
                // type to 1 and stops the scan, so later products are ignored.
                if (product.getIsInvoice() == 0){
                    product.setIsInvoice(1);
                    supportInvoiceType = 1;
                    break;
                }
                // 排除快速购药、定向问诊订单以及 mpType 为 37 的商品
                if (product.getSupportInvoiceType() != 0 && !context.getBusinessTypeValue().equals(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode())
                && !context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode())
                && product.getMpType() != 37) {
                    // Each qualifying product overwrites the type, so the last one wins. For
                    // example, products with types 2 then 3 give 3, while type 2 followed by a
                    // product with isInvoice 0 gives 1.
                    supportInvoiceType = product.getSupportInvoiceType();
                }
            }
            // Channel codes with this prefix get type 0, whatever the products allowed.
            if (context.getChannelCode().startsWith("000101")) {
                supportInvoiceType = 0;
            }
            logger.info("进入OrderPresValidLimitFlow,获取支持的发票类型为：{}，上下文内容为：{}", supportInvoiceType, JSON.toJSONString(context));

            QueryStoreSysSourceListResponse response = merchantRemoteService.queryStoreSysSource(store.getStoreId());
            logger.info("查询商家中心-店铺标识信息：" + JSON.toJSONString(response));
            // A null response keeps the type computed so far; a store whose source is anything
            // other than CKERP gets 0.
            if (response != null) {
                if (!StoreFlagEnums.CKERP.getCode().equals(response.getSysSource())) {
                    supportInvoiceType = 0;
                }
            }
            store.setSupportInvoiceType(supportInvoiceType);

            // Invoices are attached only when the shopper sent some; a store with no matching
            // invoice keeps its current invoice field.
            if (!CollectionUtils.isEmpty(invoices)) {
                Invoice invoice = invoiceMap.get(store.getStoreId());
                if (invoice == null) {
                    continue;
                }
                store.setInvoice(invoice);
            }
        }
        // Writes the list whose store entries were changed above back onto the context.
        context.setStoreList(storeList);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PRES_LIMIT;
    }
}
