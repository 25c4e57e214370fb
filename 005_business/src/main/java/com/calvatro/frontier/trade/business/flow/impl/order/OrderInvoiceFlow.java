/*
 * Builds the default invoice section of an order from the product list and the invoice
 * configuration, and stores it on the PerfectOrderContext taken from the flow data. onFlow first
 * checks whether invoices are allowed. It then works out the merchant-level invoice type, which
 * also stamps a per-product type. Only when the context has no OrderInvoice does it assemble one
 * from the configured content codes, the available modes and copies of the products. Content codes
 * come from OscConfigManager under category INVOICE_CONTENT, and any failure there yields an empty
 * content list.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.osc.OscConfigManager;
import com.calvatro.frontier.trade.enums.InvoiceModeEnum;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceContent;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单发票流程节点
 *
 */
@Component
public class OrderInvoiceFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderInvoiceFlow.class);

    @Resource
    private OscConfigManager oscConfigManager;

    @Override
    public void onFlow(FlowContext flowContext, String flowParam) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        GeneralConfig config = context.getConfig();
        // When invoices are disabled, any invoice already on the context is cleared, so later
        // nodes see null rather than stale data.
        if (!config.isAllowUseInvoice()) {
            context.setOrderInvoice(null);
            logger.info("配置不允许使用发票，跳过开票逻辑，流程编码：{}", flowContext.getFlowCode());
            return;
        }
        // This runs before the null check, so each product's supportInvoiceType is refreshed on
        // every pass, even when an invoice already exists.
        int merchantSupportInvoiceType = getMerchantSupportInvoiceType(context.getProducts());

        // An existing OrderInvoice is left as it is, so values already on it survive a re-run of
        // this node.
        if (Objects.isNull(context.getOrderInvoice())) {
            Invoice invoice = new Invoice();
            // Type 0 is set before getInvoiceModes reads it, so on this path the electronic mode
            // is marked available; only type 2 disables it.
            invoice.setInvoiceType(0);

            OrderInvoice orderInvoice = new OrderInvoice();
            orderInvoice.setInvoiceContentList(getInvoiceContents());
            orderInvoice.setMerchantSupportInvoiceType(merchantSupportInvoiceType);
            orderInvoice.setInvoiceModes(getInvoiceModes(config, invoice));
            // 默认发票方式为纸质
            if (null != invoice && CollectionUtils.isNotEmpty(orderInvoice.getInvoiceModes()) && invoice.getInvoiceMode() == null) {
                invoice.setInvoiceMode(InvoiceModeEnum.PAPER_INVOICE.getInvoiceMode());
            }
            orderInvoice.setInvoice(invoice);
            orderInvoice.setInvoiceProducts(getInvoiceProducts(context.getProducts()));
            context.setOrderInvoice(orderInvoice);
        }
    }

    /**
     * Paper mode is always listed and available. Electronic mode is appended only when the config
     * allows it, so the list holds one or two entries, with paper first.
     */
    private List<InvoiceMode> getInvoiceModes(GeneralConfig config, Invoice invoice) {
        List<InvoiceMode> invoiceModes = Lists.newArrayList();
        InvoiceMode invoiceModePaper = new InvoiceMode();
        invoiceModePaper.setInvoiceMode(InvoiceModeEnum.PAPER_INVOICE.getInvoiceMode());
        invoiceModePaper.setInvoiceModeName(InvoiceModeEnum.PAPER_INVOICE.getInvoiceModeName());
        invoiceModePaper.setIsAvailable(1);
        invoiceModes.add(invoiceModePaper);
        if (config.isAllowUseEInvoice()) {
            InvoiceMode electronicModePaper = new InvoiceMode();
            electronicModePaper.setInvoiceMode(InvoiceModeEnum.ELECTRONIC_INVOICE.getInvoiceMode());
            electronicModePaper.setInvoiceModeName(InvoiceModeEnum.ELECTRONIC_INVOICE.getInvoiceModeName());
            // Integer.valueOf(2).equals(...) is null-safe, so a null invoice type leaves
            // electronic mode available.
            if (invoice != null && Integer.valueOf(2).equals(invoice.getInvoiceType())) {
                electronicModePaper.setIsAvailable(0);
            } else {
                electronicModePaper.setIsAvailable(1);
            }

            invoiceModes.add(electronicModePaper);
        }
        return invoiceModes;
    }

    private List<InvoiceProduct> getInvoiceProducts(List<? extends OrderProduct> orderProducts) {
        return BeanUtils.copyList(orderProducts, InvoiceProduct.class);
    }

    /**
     * Maps each code to an InvoiceContent, with the code parsed as the id and the name as the
     * value. Any exception, including a non-numeric code, is logged and leaves the result as the
     * empty list created here.
     */
    public List<InvoiceContent> getInvoiceContents() {
        List<InvoiceContent> invoiceContentList = Lists.newArrayList();
        try {
            List<Code> codeList = oscConfigManager.getCodeByCategory("INVOICE_CONTENT");
            if (CollectionUtils.isNotEmpty(codeList)) {
                invoiceContentList = codeList.stream()
                        .map(item -> {
                            InvoiceContent invoiceContent = new InvoiceContent();
                            invoiceContent.setInvoiceContentId(Integer.valueOf(item.getCode()));
                            invoiceContent.setInvoiceContentValue(item.getName());
                            return invoiceContent;
                        })
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return invoiceContentList;
    }

    /**
     * 获取商家支持的发票类型
     */
    public int getMerchantSupportInvoiceType(List<? extends OrderProduct> orderProducts) {
        // The result is 3 if any invoiceable non-gift product supports VAT invoices, 1 if there
        // are only plain invoiceable ones, and 0 otherwise. For example, flags [plain, VAT, plain]
        // give 1, then 3, then stay 3.
        Integer supportInvoiceType = 0;
        // 商家支持的发票类型
        for (OrderProduct orderProduct : orderProducts) {
            // 赠品 不允许开票
            if (PurchaseTypes.isAward(orderProduct.getPurchaseType())) {
                orderProduct.setSupportInvoiceType(0);
                continue;
            }
            // Products whose isInvoice is not 1 do not count toward the result, and their own
            // supportInvoiceType is left unchanged.
            if (Comparators.eq(orderProduct.getIsInvoice(), 1)) {
                if (Comparators.eq(orderProduct.getIsVatInvoice(), 1)) {
                    // 支持增值税发票
                    supportInvoiceType = 3;
                    orderProduct.setSupportInvoiceType(3);
                    continue;
                }
                // This guard keeps a 3 already found from being lowered to 1 by a later
                // plain-invoice product.
                if (!supportInvoiceType.equals(3)) {
                    supportInvoiceType = 1;
                }

                orderProduct.setSupportInvoiceType(1);
            }
        }
        return supportInvoiceType;
    }

    @Override
    public IFlowNode getNode() {
        // This node key identifies the step to the flow engine.
        return FlowNode.ORDER_INVOICE;
    }
}
