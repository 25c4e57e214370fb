/*
 * Fills in service-shop details for checkout products. onFlow gathers the non-null serviceShopId
 * of each top-level product, returns early if there are none, and fetches those shops from the
 * merchant service. shopQueryShopListResponses then indexes the results by id and copies the shop
 * name and the whole response, as JSON, onto each matching product and its direct children.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.product.response.ShopQueryShopListResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 商品服务门店
 */
@Component
public class GeneralProductShopInfoFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(GeneralProductShopInfoFlow.class);

    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);

        // 收集服务门店ID
        List<Long> serviceShopids = context.getProducts().stream().map(OrderProduct::getServiceShopId).filter(Objects::nonNull).collect(Collectors.toList());
        // Duplicate ids are kept in the list and sent to the merchant service as they are.
        logger.info("开始流程节点：{}，过滤服务门店ID结果：{}", "GeneralProductShopInfoFlow", Objects.isNull(serviceShopids)?"空":JSON.toJSONString(serviceShopids));
        // Only top-level products are scanned, so a child's own serviceShopId never triggers a
        // lookup; with no ids the remote call is skipped.
        if (CollectionUtils.isEmpty(serviceShopids)) {
            return;
        }
        List<ShopQueryShopListResponse> shopQueryShopListResponses = merchantRemoteService.queryShopList(serviceShopids);
        // Products whose shop is absent from the response keep their existing name and extension
        // info.
        shopQueryShopListResponses(context, shopQueryShopListResponses);
    }

    private void shopQueryShopListResponses(GeneralContext context, List<ShopQueryShopListResponse> serviceShopList) {
        if(CollectionUtils.isEmpty(serviceShopList)) {
            return;
        }

        // Keyed by shop id; if the service returns the same id twice, the first entry wins, so
        // [{id:5,A},{id:5,B}] maps 5 to A.
        Map<Long, ShopQueryShopListResponse> serviceMaps = serviceShopList.stream().collect(Collectors.toMap(ShopQueryShopListResponse::getId, Function.identity(), (v1, v2) -> v1));
        for(GeneralProduct product : context.getProducts()) {
            ShopQueryShopListResponse shopListResponse = serviceMaps.get(product.getServiceShopId());
            if(null != shopListResponse) {
                product.setServiceShopName(shopListResponse.getShopName());
                // The full response is stored as a JSON string, so every field the service returns
                // travels with the product.
                product.setShopExtInfo(JSONObject.toJSONString(shopListResponse));
                if (CollectionUtils.isNotEmpty(product.getChildren())) {
                    // Direct children take the parent's shop whatever their own serviceShopId is;
                    // grandchildren are not filled.
                    product.getChildren().forEach(child -> {
                        // 支持子商品服务门店
                        child.setServiceShopName(shopListResponse.getShopName());
                        child.setShopExtInfo(JSONObject.toJSONString(shopListResponse));
                    });
                }
            }

        }
    }

    @Override
    public IFlowNode getNode() {
        // Registers this node under GENRAL_PRODUCT_SHOP_INFO so the flow engine can run it in
        // sequence.
        return FlowNode.GENRAL_PRODUCT_SHOP_INFO;
    }
}
