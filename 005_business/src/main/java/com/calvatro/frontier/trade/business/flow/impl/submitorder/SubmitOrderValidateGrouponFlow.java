/*
 * For group-buy orders, validates the purchase, blocks users flagged by the marketing blacklist,
 * then makes sure the context carries a group-buy code. onFlow calls validateGroupBuy, then the
 * blacklist check, then createGroupBuyCode, so a code is requested only after both checks pass.
 * createGroupBuyCode builds one item per order line, adds the groupon id, store, channel and app
 * id, and asks PromotionRemoteService for an instance. It then writes that instance's id back into
 * the context as the code. Other business types pass without any call.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponMpInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponSoInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponSoOutputDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import ody.soa.ouser.response.UUserBlackServiceResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 【其他宿主校验：拼团校验】
 */
@Component
public class SubmitOrderValidateGrouponFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateGrouponFlow.class);

    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Autowired
    private SessionOrderValidator sessionOrderValidator;

    /**
     * 校验拼团商品，验证当前商品数量是否允许加入活动等
     *
     * @param flowContext the flow context
     * @param s           the string param
     * @throws Exception the exception
     */
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        if (Comparators.eq(OrderBusinessType.GROUP_ORDER, context.getBusinessType())) {
            // 校验拼团商品,获取商品参与的拼团活动
            sessionOrderValidator.validateGroupBuy(context);
            //拼团创建阶段关于【营销黑名单单子风控规则】
            UUserBlackServiceResponse uUserBlackServiceResponse = sessionOrderValidator.validateUserBlack(context);
            // Only a limitActivity of exactly 1 blocks the order. A null response, a null flag or
            // any other value lets it continue to code generation.
            if (uUserBlackServiceResponse != null && uUserBlackServiceResponse.getLimitActivity() != null && uUserBlackServiceResponse.getLimitActivity() == 1) {
                logger.info("存在营销黑名单用户拼团,context={}", context.toString());
                //规则：“拼团创建阶段”，创建拼团主订单时，需要校验如果存在拼团营销黑名单用户，则直接拦截报错
                throw OdyExceptionFactory.businessException("770013");
            }
            createGroupBuyCode(context);
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_GROUPON;
    }

    /**
     * 生成拼团编号
     *
     * @param context
     */
    private void createGroupBuyCode(PerfectOrderContext context) {
        // A non-blank code already in the context is kept and no remote call is made, so repeated
        // runs on one context request a code at most once.
        if (StringUtils.isNotBlank(context.getGrouponCode())) {
            // 已有拼团编号，不需要生成
            return;
        }
        //请求拼团活动实例ID
        PatchGrouponSoInputDTO input = new PatchGrouponSoInputDTO();
        //拼团ID
        input.setPatchGrouponThemeID(context.getGrouponId());
        //店铺ID
        input.setStoreId(context.getStoreId());
        //参数中的商品
        List<GeneralProduct> generalProductList = context.getProducts();
        if (CollectionUtils.isEmpty(generalProductList)) {
            // An order with no lines is rejected before any remote call is built or sent.
            throw OdyExceptionFactory.businessException("050216");
        }
        //拼团商品信息
        List<PatchGrouponMpInputDTO> inputMpIds = new ArrayList<>();
        for (GeneralProduct product : generalProductList) {
            PatchGrouponMpInputDTO inputDTO = new PatchGrouponMpInputDTO();
            inputDTO.setMerchantId(product.getMerchantId());
            // A combined purchase reports its parent combined id. If that id is null, or the line
            // is not a combined purchase, the line's own mpId is used by the check below.
            if (PurchaseTypes.COMBINE.getValue().equals(product.getPurchaseType())){
                inputDTO.setMpId(product.getParentCombinedMpId());
            }
            if (null == inputDTO.getMpId()){
                inputDTO.setMpId(product.getMpId());
            }
            //商品数量，为空时默认1
            inputDTO.setSoldNum(product.getNum() != null ? BigDecimal.valueOf(product.getNum()) : BigDecimal.ONE);
            //MP的ID，设置成SPUID
            inputDTO.setProductId(product.getId());
            inputMpIds.add(inputDTO);
        }
        input.setPatchGrouponMpInputDTOList(inputMpIds);
        //渠道代码
        input.setChannelCode(context.getChannelCode());
        //来源应用信息ID
        input.setJkAppId(context.getJkAppId());
        //查询拼团活动实例ID
        PatchGrouponSoOutputDTO groupBuy = promotionRemoteService.queryGrouponCode(input, context.getCompanyId(), context.getUserId());
        // A null result leaves grouponCode unset without error. Otherwise the instance id is
        // stored as text, so 5012 becomes "5012".
        if (null != groupBuy) {
            context.setGrouponCode(String.valueOf(groupBuy.getPatchGrouponInstID()));
        }

    }

}
