/*
 * Blocks carts that mix a drug with more than five distinct SPUs, but only for the two
 * general-order business types and only when the channel code does not start with "000101". onFlow
 * reads the shared context under FlowDataEnum.CONTEXT. It walks each product, or that product's
 * children when it has any, collecting SPU ids and counting drug lines. The response depends on
 * the running flow: order submission throws a CheckoutException, while any other flow records a
 * COUNT_CHANGE error on the context and continues.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 普通订单药品类目校验
 */
@Component
public class CheckDrugTypeFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(CheckDrugTypeFlow.class);

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        GeneralContext context = ctx.getData(FlowDataEnum.CONTEXT);
        PerfectOrderContext userOrder = ctx.getData(FlowDataEnum.CONTEXT);
        logger.info("CheckDrugTypeFlow start：{}", JSONObject.toJSONString(context));
        userOrder.getChannelCode();
        //订单spu数量
        HashSet<Long> spuNum = new HashSet<>();
        //药品数量
        Integer medicalNum = 0;
        // The channel code must be non-null here, since startsWith is called on it directly; a
        // matching prefix skips the whole check.
        Boolean flag = context.getChannelCode().startsWith("000101");
        if ((Comparators.eq(OrderBusinessType.GENERAL_ORDER,context.getBusinessType())||
                Comparators.eq(OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION,context.getBusinessType())) && !flag) {
            List<GeneralProduct> products = context.getProducts();
            if (products != null && products.size() > 0) {
                // A product with children is judged only through its children, so the parent's own
                // SPU and drug type are not counted in that case.
                for (GeneralProduct product : products) {
                    //子商品
                    List<GeneralProduct> children = product.getChildren();
                    if (children != null && children.size() > 0) {
                        //存在子商品取子商品
                        for (GeneralProduct child : children) {
                            // An item qualifies only when its medical product type is present and
                            // equals 0, and its SPU id and medical type are both present; a
                            // medical type of 1 marks it as a drug.
                            if (!ObjectUtil.isBlank(child.getMedicalProductType()) && child.getMedicalProductType() == 0 && !ObjectUtil.isBlank(child.getSpuId()) && !ObjectUtil.isBlank(child.getMedicalType())) {
                                //判断是否为药品
                                if (child.getMedicalType() == 1) {
                                    medicalNum++;
                                }
                                // The set drops duplicate SPUs, but medicalNum counts every
                                // qualifying drug line: two drug children sharing one SPU add 2 to
                                // medicalNum and 1 to the set.
                                spuNum.add(child.getSpuId());
                            }
                        }
                    } else {
                        //无子商品取主商品
                        if (!ObjectUtil.isBlank(product.getMedicalProductType()) && product.getMedicalProductType() == 0 && !ObjectUtil.isBlank(product.getSpuId()) && !ObjectUtil.isBlank(product.getMedicalType())) {
                            //判断是否为药品
                            if (product.getMedicalType() == 1) {
                                medicalNum++;
                            }
                            spuNum.add(product.getSpuId());
                        }
                    }
                }
            }
            // Six distinct SPUs with at least one drug trigger the rule; five SPUs, or any number
            // of SPUs with no drug, pass.
            if (spuNum != null && spuNum.size() > 5 && medicalNum > 0) {
                    String flow =ctx.getFlow().name();
                    // Flows are compared by enum name; only S_ORDER rejects outright, and other
                    // flows add the error only if it is absent, so repeated runs leave one entry.
                    if(flow.equals(Flow.S_ORDER.name())){
                        throw new CheckoutException(CheckoutErrCode.SPU_NUM);
                    }else{
                        //试算
                        ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.COUNT_CHANGE));
                    }
            }
        }
    }

    /**
     * Binds this handler to the CHECK_DRUG_TYPE node so the flow engine can place it in a chain.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_DRUG_TYPE;
    }
}
