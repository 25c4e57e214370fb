/*
 * Sets the patient on the first product of the checkout context. For team orders (business type
 * DDJK_TDJBZX), the patient is built from the prescription in the context; for other orders, it is
 * taken from the consultation info. The input check matches the one in the store-order node: team
 * orders need a team-service VO, other orders need consultation info.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.cart.PatientVO;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class JkPatientInfoFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(JkPatientInfoFlow.class);

    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        logger.info("JkPatientInfoFlow start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        //无商品或缺少问诊/团队服务信息时记录错误
        if(CollectionUtils.isEmpty(context.getProducts()) || !(context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode()) || !Objects.isNull(context.getPatientConsultationInfo())) || !(!context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode()) || !Objects.isNull(context.getDoctorTeamOrderServiceVO()))){
            // Same rule as the build-store-order node: empty products, a non-team order without
            // consultation info, or a team order without a service VO records the error and
            // returns.
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }

        List<GeneralProduct> products = context.getProducts();
        GeneralProduct product = products.get(0);
        PatientVO patient = null;
        // Team orders read the patient from the prescription, not from the consultation info,
        // which may be absent for them.
        if(context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode())){
            //处方单，取处方单信息
            SoOrderRxVO rxVO = context.getSoOrderRxVO();
            // With no prescription, the patient stays null, and the product's patient is set to
            // null below.
            if(null!=rxVO){
                PatientVO patientVO = new PatientVO();
                patientVO.setId(rxVO.getPatientId());
                patientVO.setName(rxVO.getPatientName());
                patientVO.setGender(rxVO.getPatientSex());
                patientVO.setAgeYear(rxVO.getPatientAge());
                patientVO.setPhone(rxVO.getPatientMobile());
                if(null!=rxVO.getBirthday()){
                    patientVO.setBirthday(rxVO.getBirthday().getTime());
                }
                try {
                    // Only digit-only strings are parsed: "2" gives 2, while "-1" and "" are
                    // skipped. A digit string too long for an int passes isNumeric, but parseInt
                    // throws. The catch below handles that, and the patient is kept without a
                    // relationship.
                    if(null!=rxVO.getRelationship() && StringUtils.isNumeric(rxVO.getRelationship())) {
                        patientVO.setRelationship(Integer.parseInt(rxVO.getRelationship()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                patient = patientVO;
            }
        } else {
            PatientConsultationInfoVO patientConsultationInfo = context.getPatientConsultationInfo();
            // The consultation info was checked as non-null for non-team orders, so this read has
            // a value to use.
            patient = patientConsultationInfo.getPatient();
        }
        product.setPatient(patient);
        logger.info("JkPatientInfoFlow end...");

    }

    @Override
    public IFlowNode getNode() {
        // Identifies this node to the flow engine.
        return FlowNode.JK_PATIENT_INFO;
    }
}
