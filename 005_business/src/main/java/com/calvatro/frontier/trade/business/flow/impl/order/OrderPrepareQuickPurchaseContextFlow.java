/*
 * Turns the SKUs of a quick-purchase checkout into the product list of the order context. onFlow
 * first rejects an empty SKU list. When the context carries a prescription-center number, it then
 * looks up one prescription and hands it to every cart item that lacks its own. Gifts and exchange
 * items are passed over, items that fail the prescription check are dropped, and the rest become
 * GeneralProduct entries. If none survive, the same business exception as for empty input is
 * thrown.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderPrepareQuickPurchaseContextFlow extends OrderPrepareContextFlow {
    public static final Logger logger = LoggerFactory.getLogger(OrderPrepareQuickPurchaseContextFlow.class);
    @Resource
    private PrescriptionClient prescriptionClient;
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;


    @Override
    public void onFlow(FlowContext flowContext, String code) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // With no SKUs there is nothing to settle, so the flow stops here with the same error code
        // used below when every SKU is filtered out.
        if(CollectionUtils.isEmpty(context.getSkus())){
            throw OdyExceptionFactory.businessException("130029", new Object[0]);
        }
        // 1. 根据前端传递过来的sku参数构建商品信息
        List<GeneralProduct> products = Lists.newArrayList();

        // 第三方购药 处方处理
        ProPrescriptionInfoVO prescriptionInfoVO = getPrescriptionProperties(context);
        // The prescription lookup has already run once before this loop, so every item sees the
        // same remote result.
        for (CartOperationVO sku : context.getSkus()) {
            // Items typed AWARD or INCREASE are skipped before conversion, so they never reach the
            // product list or the prescription check.
            if (Comparators.contains(sku.getItemType(), new Serializable[]{PurchaseTypes.AWARD, PurchaseTypes.INCREASE})) {
                // 赠品，换购商品， 不用处理
                continue;
            }
            CartItem item = sku.transferCartItem();
            // 处方 用药人的必须包含处方信息
            if(item.getPrescriptionInfoVO() == null) {
                // The one looked-up object is set on every item that has none, so these items
                // share the same instance. It is null when no center number was given or the
                // lookup did not succeed.
                item.setPrescriptionInfoVO(prescriptionInfoVO);
            }
            // A true result means the item is left out of settlement, so one unsettleable item
            // does not fail the whole order.
            if (CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                // 校验处方是否为空，非处方购买处方药使用，不结算
                continue;
            }

            GeneralProduct product = GeneralParser.buildProduct(item);
            products.add(product);
        }
        // Example: three SKUs, one gift and two items rejected by the prescription check, leave
        // this list empty and end in this exception.
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("130029", new Object[0]);
        }
        context.setProducts(products);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PREPARE_QUICK_PURCHASE_CONTEXT;
    }

    /**
     * Returns the prescription-center record as a ProPrescriptionInfoVO, or null when the context
     * has no center number, when the response code is not the text 200, or when the response has
     * no data.
     */
    private  ProPrescriptionInfoVO getPrescriptionProperties(PerfectOrderContext context){
        if(StringUtils.isNotEmpty(context.getPrescriptionCenterNo())){
            GetPrescriptionInfoRequest getPrescriptionInfoRequest =new GetPrescriptionInfoRequest();
            getPrescriptionInfoRequest.setJztClaimNo(context.getPrescriptionCenterNo());
            getPrescriptionInfoRequest.setBussinessChannelId("YW06");
            getPrescriptionInfoRequest.setBussinessChannel("开放商城");
            logger.info("开放商城获取处方中心处方详情,入参:{}", JSONObject.toJSON(getPrescriptionInfoRequest));
            ObjectResult<GetPrescriptionInfoResponse> response =prescriptionClient.getOnePrescriptionInfo(getPrescriptionInfoRequest);
            logger.info("开放商城获取处方中心处方详情,返回:{}",JSONObject.toJSON(response));
            if(String.valueOf(200).equals(response.getCode()) && !Objects.isNull(response.getData())){
                GetPrescriptionInfoResponse prescriptionResponse =response.getData();
                // The response data is turned into the cart-side VO type so it can be set on
                // CartItem directly.
                return DeepCopier.copy(prescriptionResponse,ProPrescriptionInfoVO.class);
            }
        }
        return null;
    }

    /**
     * Reads the stored prescription rows whose claim number matches the context's center number,
     * using a PO with only that field filled as the query condition.
     */
    private List<PrescriptionInfoPO> getPrescriptionInfoPOs(PerfectOrderContext context){
        PrescriptionInfoPO prescriptionInfoPO =new PrescriptionInfoPO();
        prescriptionInfoPO.setJztClaimNo(context.getPrescriptionCenterNo());
        List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
        return prescriptionInfoPOList;
    }
}
