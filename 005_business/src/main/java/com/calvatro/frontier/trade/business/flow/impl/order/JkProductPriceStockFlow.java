/*
 * Prices a consultation-service checkout by turning the first product in the order context into
 * the service that a remote consultation query returns. onFlow reads the PerfectOrderContext,
 * queries consultation details by patient consultation id and channel, and checks the reply in
 * order: call failure, result code, service id, then review status. A failed check adds an error
 * to the context and throws a blocking CheckoutException. On success it stores the consultation
 * info on the context, and setProductProperties copies the service's id, name and price onto the
 * product and resolves its merchant and store ids by org code.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.TradeConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ConsultationClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PatientInfoQueryVO;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CheckStatusVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.cart.ServiceVO;
import com.calvatro.frontier.trade.vo.checkout.Error;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.merchant.MerchantService;
import ody.soa.merchant.request.MerchantGetOrgInfoByCodeRequest;
import ody.soa.merchant.response.MerchantGetOrgInfoByCodeResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean run by the flow engine through onFlow; getNode ties it to its node in the checkout
 * flow.
 */
@Component
public class JkProductPriceStockFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(JkProductPriceStockFlow.class);

    @Autowired
    private ConsultationClient consultationClient;

    @Autowired
    private MerchantService merchantService;

    @Override
    public void onFlow(FlowContext flowContext, String flowName) throws Exception {
        logger.info("JkProductPriceStockFlow start...");

        // Assumes the CONTEXT entry is a PerfectOrderContext; any other type fails the cast.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // A null or empty product list only records the invalid-all-products error and returns
        // without throwing, so later nodes still run with the error on the context.
        if (CollectionUtils.isEmpty(context.getProducts())){
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }
        List<GeneralProduct> products = context.getProducts();
        // Only the first product is read and rewritten; the consultation id that drives the whole
        // query comes from it.
        GeneralProduct product = products.get(0);
        Long patientConsultationId = product.getPatientConsulstationId();
        //调用多点查询病情信息
        PatientInfoQueryVO patientInfoQueryVO = new PatientInfoQueryVO();
        patientInfoQueryVO.setPatientConsultationId(patientConsultationId);
        patientInfoQueryVO.setChannelCode(context.getChannelCode());
        ObjectResult<PatientConsultationInfoVO> result;
        // Any exception in this block, including one raised while reading the partner from the
        // reply, is logged and turned into a blocking error.
        try {
            logger.info("[问诊订单]调用多点健康查询病情信息，入参：" + JSON.toJSONString(patientInfoQueryVO));
            result = consultationClient.selectPatientInfo(patientInfoQueryVO);
            logger.info("[问诊订单]调用多点健康查询病情信息，出参：" + JSON.toJSONString(result));
            // Copies the partner code into the partner id field, so readers of the id see the
            // code.
            if (Objects.nonNull(result.getData().getPartner())) {
                result.getData().getPartner().setPartnerId(result.getData().getPartner().getPartnerCode());
            }
        }catch (Exception e){
            logger.error("[问诊订单]调用多点健康查询病情信息异常" ,e);
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    Error.build("[问诊订单]调用多点健康查询病情信息异常", 1, ErrorConstant.MEDIUM, 800));
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        }

        // Only "0" and "200" count as success; otherwise the upstream message becomes the error
        // text. Every error here goes through putErrorIfAbsent, so an error already on the context
        // is kept.
        if (!result.getCode().equals("0") && !result.getCode().equals("200")){
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    Error.build(result.getMessage(), 1, ErrorConstant.MEDIUM, 800));
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        }
        PatientConsultationInfoVO patientConsultationInfo = result.getData();
        // A reply without data, service or service id cannot be priced, so checkout is blocked.
        if (Objects.isNull(patientConsultationInfo) || Objects.isNull(patientConsultationInfo.getService()) || Objects.isNull(patientConsultationInfo.getService().getId())){
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    Error.build("[问诊订单]未查询到服务ID", 1, ErrorConstant.MEDIUM, 800));
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        } else {
            CheckStatusVO checkStatus = patientConsultationInfo.getCheckStatus();
            // A missing review status blocks with a fixed message; a status equal to
            // CHECK_STATUS_2 blocks with the reason the reply supplies.
            if (Objects.isNull(checkStatus) || Objects.equals(TradeConstant.CHECK_STATUS_2, checkStatus.getStatus())){
                String reason = Objects.isNull(checkStatus) ? "[问诊订单]未查询到审核状态" : checkStatus.getReason();
                logger.info("reason:{}", reason);
                ErrorMaker.putErrorIfAbsent(context.getErrors(),
                        Error.build(reason, 1, ErrorConstant.MEDIUM, 800));
                throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
            }
            // Writes the requested id onto the returned info before it is stored, so later nodes
            // see the id the order was placed with.
            patientConsultationInfo.setPatientConsultationId(patientConsultationId);
            context.setPatientConsultationInfo(patientConsultationInfo);
            ServiceVO consultationService = patientConsultationInfo.getService();
            // 设置productItem商品属性
            setProductProperties(product, consultationService);
        }
        logger.info("JkProductPriceStockFlow end...");
    }

    /**
     * The service id fills id, mpId and merchantMpId alike, and the service price fills both
     * original and current price.
     */
    private void setProductProperties(GeneralProduct product, ServiceVO consultationService){
        product.setId(consultationService.getId());
        product.setMpId(consultationService.getId());
        product.setMerchantMpId(consultationService.getId());
        // One fixed service name is shown under a different fixed display name; every other name
        // is copied as is.
        if ("快速问诊".equals(consultationService.getServiceName())){
            product.setName("图文问诊");
        }else{
            product.setName(consultationService.getServiceName());
        }
        product.setOriginalPrice(consultationService.getServicePrice());
        product.setPrice(consultationService.getServicePrice());
        // Amounts come from the original price times the quantity; for example, price 30 and num 2
        // give productAmount 60, and amount and actualPayAmount are both set to 60 with no
        // reduction at this step.
        product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
        product.setAmount(product.getProductAmount());
        product.setActualPayAmount(product.getAmount());
        //按编码查询商家和店铺id
        InputDTO<MerchantGetOrgInfoByCodeRequest> inputDTO = new InputDTO<>();
        MerchantGetOrgInfoByCodeRequest getMerchantInfoByCodeRequest = new MerchantGetOrgInfoByCodeRequest();
        List<String> merchantCodes=new ArrayList<>();
        merchantCodes.add("DDJKSJ");//多点健康商家code
        merchantCodes.add("DDJKDP");//多点健康店铺code
        getMerchantInfoByCodeRequest.setOrgCodes(merchantCodes);
        inputDTO.setData(getMerchantInfoByCodeRequest);
        // This remote call is not inside a try block, so an exception from it leaves onFlow
        // uncaught.
        OutputDTO<List<MerchantGetOrgInfoByCodeResponse>> responseList = merchantService.getOrgInfoByCode(inputDTO);
        //默认商家和店铺id
        long merchantId = 2105190000013941L;
        long storeId = 2105190000018853L;
        if(null!=responseList){
            logger.info("null != responseList");
            List<MerchantGetOrgInfoByCodeResponse> orgs = responseList.getData();
            if(null!=orgs){
                logger.info("null != orgs");
                // Maps org code to id; if a code appears twice, the later entry wins.
                Map<String, Long> org = orgs.stream().collect(Collectors.toMap(MerchantGetOrgInfoByCodeResponse::getOrgCode, MerchantGetOrgInfoByCodeResponse::getId, (oldValue, newValue) -> newValue));
                if(null!=org){
                    logger.info("null != org");
                    // Each id is replaced on its own; if only the store code is found, the store
                    // id changes and the merchant id keeps its default.
                    Long orgMerchantId = org.get("DDJKSJ");
                    if(null!=orgMerchantId){
                        merchantId=orgMerchantId;
                    }
                    Long orgStoreId = org.get("DDJKDP");
                    if(null!=orgStoreId){
                        storeId=orgStoreId;
                    }
                }
            }
        }
        logger.info("merchantId:{},storeId:{}",merchantId,storeId);
        product.setMerchantId(merchantId);
        product.setStoreId(storeId);
        // Every product rewritten here gets the same fixed mpType value.
        product.setMpType(902);
    }

    @Override
    public IFlowNode getNode() {
        // Identifies this flow as the JK_PRODUCT_PRICE_STOCK node.
        return FlowNode.JK_PRODUCT_PRICE_STOCK;
    }
}
