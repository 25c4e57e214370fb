/*
 * Enriches cart products with merchant details and decides whether the merchants can deliver.
 * Merchant ids from the GeneralContext products drive two remote lookups: a merchant page that
 * sets names and picture URLs on products and their children, and a delivery-rule query. The
 * delivery result can only set the context's merchantDeliverySupport to false, when a merchant
 * lacks both usable delivery and third-party channels, or when the query returns nothing.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.merchant.MerchantService;
import ody.soa.merchant.request.MerchantDeliveryByMerchantIdsRequest;
import ody.soa.merchant.response.MerchantDeliveryRuleResponse;
import ody.soa.merchant.response.MerchantGetMerchantPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralProductMerchantFlow implements IFlowable {

    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Autowired
    private MerchantService merchantService;

    private static final Logger logger = LoggerFactory.getLogger(GeneralProductMerchantFlow.class);

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {

        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
        // Null merchant ids are dropped but duplicates are kept, so the same id can be sent more
        // than once. A cart with no merchant ids skips both remote calls.
        List<Long> merchantIds = context.getProducts().stream().map(OrderProduct::getMerchantId).filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(merchantIds)) {
            return;
        }
        List<MerchantGetMerchantPageResponse> merchantList = merchantRemoteService.getMerchantPage(merchantIds);
        setMerchantProperties(context, merchantList);

        MerchantDeliveryByMerchantIdsRequest merchantDeliveryByMerchantIdsRequest = new MerchantDeliveryByMerchantIdsRequest();
        merchantDeliveryByMerchantIdsRequest.setOrgIds(merchantIds);
        InputDTO<MerchantDeliveryByMerchantIdsRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(merchantDeliveryByMerchantIdsRequest);
        logger.info("查询商家配送方式请求参数：{}", JSONObject.toJSONString(inputDTO));
        OutputDTO<List<MerchantDeliveryRuleResponse>> outputDTO = merchantService.queryMerchantDeliveryByMerchantIds(inputDTO);
        logger.info("查询商家配送方式返回结果：{}", JSONObject.toJSONString(outputDTO));

        if (outputDTO != null && CollectionUtils.isNotEmpty(outputDTO.getData())) {
            List<MerchantDeliveryRuleResponse> list = outputDTO.getData();

            for (MerchantDeliveryRuleResponse merchantDeliveryRuleResponse : list) {
                // The flag means "no usable third-party channel". It is true when the channel list
                // is empty or none of its channels has status 0.
                Boolean flag = false;
                List<MerchantDeliveryRuleResponse.MerchantDeliveryChannelResponse> thirdDeliveryList = merchantDeliveryRuleResponse.getMerchantDeliveryChannelResponses();
                if (CollectionUtils.isNotEmpty(thirdDeliveryList)) {
                    // 如果第三方配送中，有可用的，不拦截
                    long count = thirdDeliveryList.stream().filter(s -> s.getStatus() != null && s.getStatus() == 0).count();
                    if (count == 0) {
                        // 第三方都不可以
                        flag = true;
                    }
                } else {
                    flag = true;
                }

                // A merchant blocks delivery only if it has a non-null store-delivery value of 0
                // and also no usable third-party channel. A null store-delivery value never
                // blocks.
                if (merchantDeliveryRuleResponse.getIsStoreDelivery() != null
                        && merchantDeliveryRuleResponse.getIsStoreDelivery() == 0
                        && flag
                ) {
                    // 商家是否配送以及自提都不可以的
                    context.setMerchantDeliverySupport(false);
                    // One blocking merchant is enough to mark the whole cart unsupported, so the
                    // remaining rules are not checked.
                    break;
                }
            }
        } else {
            // A null output or empty rule list is treated as no delivery support at all.
            context.setMerchantDeliverySupport(false);
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_PRODUCT_MERCHANT;
    }

    private void setMerchantProperties(GeneralContext context, List<MerchantGetMerchantPageResponse> merchants) {

        if (CollectionUtils.isEmpty(merchants)) {
            return;
        }
        String defaultMerchantPicUrl = context.getConfig().getDefaultMerchantPicUrl();
        // The merge function keeps the first response when one merchant id appears twice, which
        // avoids the IllegalStateException toMap would throw.
        Map<Long, MerchantGetMerchantPageResponse> merchantMaps = merchants.stream().collect(Collectors.toMap(MerchantGetMerchantPageResponse::getMerchantId, Function.identity(), (v1, v2) -> v1));
        for (GeneralProduct product : context.getProducts()) {
            MerchantGetMerchantPageResponse merchant = merchantMaps.get(product.getMerchantId());
            if (null != merchant) {
                product.setMerchantName(merchant.getMerchantName());
                // The picture URL always comes from the configured default, not from the merchant
                // response; only the name is taken from the merchant.
                product.setMerchantPicUrl(defaultMerchantPicUrl);
                // Children get the same merchant name and picture as their parent row, whatever
                // merchant id they carry themselves.
                if (CollectionUtils.isNotEmpty(product.getChildren())) {
                    product.getChildren().forEach(child -> {
                        child.setMerchantName(merchant.getMerchantName());
                        child.setMerchantPicUrl(defaultMerchantPicUrl);
                    });
                }
            }
        }
    }
}
