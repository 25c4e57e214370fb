/*
 * Fetches team-service details from the consultation service and rewrites the first product of the
 * checkout context to match. onFlow builds a request from the user id and the context's
 * team-service VO, calls the client, and checks the result code. It then merges the response into
 * that VO and lets setProductProperties reset the product's ids, name, prices, amounts, merchant
 * and store. A call that throws or returns a code other than "0" or "200" records an error and
 * throws CheckoutException with BLOCKING_FLOW to stop the flow.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ConsultationClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DoctorTeamOrderGoodsServiceQueryReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DoctorTeamOrderGoodsServiceResVO;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.DoctorTeamOrderServiceVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JkOrderTeamFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(JkOrderTeamFlow.class);

    /**
     * Remote client for the consultation service, injected by Spring.
     */
    @Autowired
    private ConsultationClient consultationClient;

    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        logger.info("JkOrderTeamFlow1 start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        if (CollectionUtils.isEmpty(context.getProducts())) {
            // With no products, the error is recorded and the node returns without calling the
            // service.
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }
        List<GeneralProduct> products = context.getProducts();
        GeneralProduct product = products.get(0);
        DoctorTeamOrderServiceVO doctorTeamOrderServiceParam = context.getDoctorTeamOrderServiceVO();
        ObjectResult<DoctorTeamOrderGoodsServiceResVO> result = null;
        try {
            //组装参数
            DoctorTeamOrderGoodsServiceQueryReqVO reqVO = new DoctorTeamOrderGoodsServiceQueryReqVO();
            // All three query keys come from the team-service VO already in the context, so that
            // VO must be there before this node runs.
            reqVO.setUserId(context.getUserId());
            reqVO.setCenterTeamNo(doctorTeamOrderServiceParam.getCenterTeamNo());
            reqVO.setStoreProductId(doctorTeamOrderServiceParam.getStoreProductId());
            reqVO.setTeamServiceId(doctorTeamOrderServiceParam.getTeamServiceId());

            //调用多点
            logger.info("用户:" + context.getUserId() + "【获取团队服务信息】参数: " + JSON.toJSONString(reqVO));
            result = consultationClient.queryDoctorTeamOrderGoodsService(reqVO);
            logger.info("用户:" + context.getUserId() + "【获取团队服务信息】返回值: " + JSON.toJSONString(result));
        } catch (Exception e) {
            // The exception is logged and recorded as a checkout error, then BLOCKING_FLOW is
            // thrown, so no later node sees a half-updated product.
            logger.error("[团队疾病订单]调用多点健康获取团队服务信息异常", e);
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    com.calvatro.frontier.trade.vo.checkout.Error.build("[团队疾病订单]调用多点健康获取团队服务信息异常", 1, ErrorConstant.MEDIUM.intValue(), 800));
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        }
        // Only the codes "0" and "200" count as success. Any other code records the service's
        // message, for example "获取团队服务信息失败:" plus the message, and blocks the flow.
        if (!result.getCode().equals("0") && !result.getCode().equals("200")) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    com.calvatro.frontier.trade.vo.checkout.Error.build("获取团队服务信息失败:" + result.getMessage(), 1, ErrorConstant.MEDIUM.intValue(), 800));
            throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
        }
        DoctorTeamOrderGoodsServiceResVO doctorTeamOrderGoodsServiceResVO = result.getData();
        //填充购物车参数
        BeanUtils.copyProperties(doctorTeamOrderGoodsServiceResVO, doctorTeamOrderServiceParam);
        //修改商品信息
        setProductProperties(product, doctorTeamOrderServiceParam);
        // The same VO, now holding the response data, stays in the context for later nodes.
        context.setDoctorTeamOrderServiceVO(doctorTeamOrderServiceParam);
        logger.info("JkProductPriceStockFlow end...");

    }

    /**
     * 修改商品信息
     *
     * @param product
     * @param doctorTeamOrderServiceParam
     */
    private void setProductProperties(GeneralProduct product, DoctorTeamOrderServiceVO doctorTeamOrderServiceParam) {
        // Product id, mp id and merchant mp id are all set to the store product id, so later
        // lookups by any of them find the same product.
        product.setId(doctorTeamOrderServiceParam.getStoreProductId());
        product.setMpId(doctorTeamOrderServiceParam.getStoreProductId());
        product.setMerchantMpId(doctorTeamOrderServiceParam.getStoreProductId());
        product.setName(doctorTeamOrderServiceParam.getStoreProductName());
        product.setOriginalPrice(doctorTeamOrderServiceParam.getStoreProductPrice());
        product.setPrice(doctorTeamOrderServiceParam.getStoreProductPrice());
        // The amount is the original price times the existing quantity: price 30.00 with num 2
        // gives 60.00. The amount and the actual pay amount are set equal to it, so nothing is
        // discounted at this step.
        product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
        product.setAmount(product.getProductAmount());
        product.setActualPayAmount(product.getAmount());
        product.setMerchantId(doctorTeamOrderServiceParam.getMerchantId());
        product.setStoreId(doctorTeamOrderServiceParam.getStoreId());
        // Every product this node rewrites gets the fixed type 902.
        product.setMpType(902);
        logger.info("product:{}", product);
    }

    @Override
    public IFlowNode getNode() {
        // Identifies this node to the flow engine.
        return FlowNode.JK_ORDER_TEAM;
    }
}
