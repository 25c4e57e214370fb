/*
 * Stops submission when the order is flagged as needing a prescription upload but carries no
 * prescription record. In that case it collects the products whose medical type equals
 * MEDICAL_TYPE_1 into a purchase-check view. It then overwrites each entry's prescription type
 * from a product lookup, stores the view on the context and aborts the flow with
 * ORDER_PRODUCT_REQUIRE_RX. Otherwise it does nothing.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import org.springframework.stereotype.Component;

/**
 * @Description 下单校验需要处方的商品
 */
@Component
public class SubmitOrderPrescriptionProductFlow implements IFlowable {

    @Override
    public IFlowNode getNode() {
        // Identifies this step as the prescription-product node of the submit-order flow.
        return FlowNode.SUBMIT_ORDER_PRESCRIPTION_PRODUCT;
    }

    @Override
    public void onFlow(FlowContext ctx, String parameter) throws Exception {
        // The CONTEXT entry must hold a PerfectOrderContext for the checks below.
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);

        //查询是否还有必须用处方的商品
        if (context.getUploadPrescription().equals(1) && Objects.isNull(context.getSoOrderRxVO())) {
            // Products with a null medical type are skipped, as is any type other than
            // MEDICAL_TYPE_1.
            List<GeneralProduct> orderProductList = context.getProducts().stream().filter(p -> null != p.getMedicalType() && p.getMedicalType().equals(MedicalTypeEnum.MEDICAL_TYPE_1.getType())).collect(Collectors.toList());
            PurchaseCheckVO purchaseData = new PurchaseCheckVO();
            List<PurchaseDetailVO> productList = new ArrayList<>();
            for (GeneralProduct generalProduct : orderProductList) {
                PurchaseDetailVO vo = new PurchaseDetailVO();
                vo.setMpId(generalProduct.getMpId());
                vo.setProductName(generalProduct.getName());
                vo.setPictureUrl(generalProduct.getPicUrl());
                vo.setSpec(generalProduct.getSpec());
                vo.setStoreId(generalProduct.getStoreId());
                // Starts at 0 and stays 0 for any product the lookup below does not return.
                vo.setPrescriptionType(0);
                productList.add(vo);
            }
            List<Long> mpIdList = productList.stream().map(PurchaseDetailVO::getMpId).collect(Collectors.toList());
            // Looks up prescription types for the collected mpIds through GeneralParser, using the
            // order context.
            List<MerchantProductListStoreMerchantProductWithCacheResponse> responses = GeneralParser.handlePrescriptionTypeList(mpIdList, context);
            // A null lookup result leaves every entry at the default type 0.
            if (responses != null) {
                responses.forEach(o -> {
                    // Every entry with a matching mpId is updated, so duplicates in the list all
                    // get the looked-up type.
                    productList.forEach(b -> {
                        if (b.getMpId().equals(o.getId())) {
                            b.setPrescriptionType(o.getMedicalType());
                        }
                    });
                });
            }
            purchaseData.setProductList(productList);
            purchaseData.setPurchaseCode(SubmitOrderVerificationEnum.SUBMIT_ORDER_PRESCRIPTION_PRODUCT.getCode());
            purchaseData.setPurchaseTitle(SubmitOrderVerificationEnum.SUBMIT_ORDER_PRESCRIPTION_PRODUCT.getTitle());
            // The view is stored before the throw so it stays on the context after the node
            // aborts.
            context.setPurchaseData(purchaseData);
            // Thrown even when no product matched, in which case the view carries an empty product
            // list.
            throw new CheckoutException(CheckoutErrCode.ORDER_PRODUCT_REQUIRE_RX);
        }
    }

}
