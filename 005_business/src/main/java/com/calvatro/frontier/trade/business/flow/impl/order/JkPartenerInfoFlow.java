/*
 * Copies the partner from the patient consultation info onto the first product in the checkout
 * context. Empty products or missing consultation info record the all-products-invalid error, and
 * the node returns without changes.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class JkPartenerInfoFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(JkPartenerInfoFlow.class);

    /**
     * 将问诊信息中的合作方信息设置到首个商品上
     */
    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        logger.info("JkPartenerInfoFlow start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        //无商品或缺少问诊信息时记录错误
        if(CollectionUtils.isEmpty(context.getProducts()) || Objects.isNull(context.getPatientConsultationInfo())){
            // The error is added only if absent, and the flow is not stopped here; later nodes
            // still run.
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }
        List<GeneralProduct> products = context.getProducts();
        // Only the first product gets the partner; the others stay as they were.
        GeneralProduct product = products.get(0);
        PatientConsultationInfoVO patientConsultationInfo = context.getPatientConsultationInfo();
        PartnerVO partnerVO = patientConsultationInfo.getPartner();
        // The partner is set even when it is null, which clears any earlier value.
        product.setPartner(partnerVO);
        logger.info("JkPartenerInfoFlow end...");

    }

    @Override
    public IFlowNode getNode() {
        // Identifies this node to the flow engine.
        return FlowNode.JK_PARTNER_INFO;
    }
}
