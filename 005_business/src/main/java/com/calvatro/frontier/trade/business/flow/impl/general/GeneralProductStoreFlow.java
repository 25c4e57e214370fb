/*
 * Loads the stores behind a GeneralContext's products, copies store details onto each product and
 * its children, fetches product promotions and, for most business types, builds one delivery mode
 * per store from freight quotes. onFlow sets the order: it gathers distinct store ids, queries
 * stores through a cart-specific or a general merchant call, and rejects non-cart flows when a
 * store has status 0. It then runs setStoreProperties, getPromotionList and the freight step in
 * turn. Results are written into the shared context rather than returned, and setStoreProperties
 * relies on querySystemChannel to turn store channel codes into channel models before it sets the
 * O2O flag.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.osc.OscPageInfoManage;
import com.calvatro.frontier.trade.business.remote.FreightRemoteService;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.promotion.PromotionSearchPageService;
import ody.soa.promotion.request.ProductPromotionRequest;
import ody.soa.promotion.response.ProductPromotionResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralProductStoreFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(GeneralProductStoreFlow.class);

    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Autowired
    private FreightRemoteService freightRemoteService;

    @Resource
    private OscPageInfoManage oscPageInfoManage;
    @Resource
    private PromotionSearchPageService promotionSearchPageService;

    public static Map<String, String> CHANNEL_MAP = new HashMap<>();

    /**
     * Reads the GeneralContext from the flow context and fills it in place. It returns early
     * without touching the context when no product carries a store id, so promotions and delivery
     * modes are skipped in that case too.
     */
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {

        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
        // This empty list is replaced by whichever merchant query runs below.
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeOrgPageByParamsResponses = new ArrayList<>();
        // Delivery modes built below are appended to this list held by the context, so it must
        // already exist, and any entries already in it are kept.
        List<DeliveryModeVO> storeDeliverMode = context.getStoreDeliverMode();
        //1、需要查询当前购物车涉及的所有的门店信息
        List<Long> storeIds = context.getProducts().stream().map(OrderProduct::getStoreId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        logger.info("开始流程节点：{}，店铺去重得到店铺id集合为：{}", "GeneralProductStoreFlow", Objects.isNull(storeIds) ? "空" :JSON.toJSONString(storeIds));

        // Null store ids are dropped and duplicates removed, e.g. products in stores 5, 5, null
        // and 7 give [5, 7]; when nothing remains the node ends here.
        if (CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        //购物车流程与其他流程使用不同的门店查询接口
        if ("CART".equals(ctx.getFlow().name())) {
            // Only the flow named "CART" uses queryStoreOrgPageByParams2; every other flow uses
            // queryStoreOrgPageByParams.
            storeOrgPageByParamsResponses = merchantRemoteService.queryStoreOrgPageByParams2(storeIds);
        }else{
            storeOrgPageByParamsResponses = merchantRemoteService.queryStoreOrgPageByParams(storeIds);

        }
        logger.info("开始流程节点：{}，查询店铺信息接口返回结果为：{}", "GeneralProductStoreFlow", Objects.isNull(storeOrgPageByParamsResponses) ? "空" : JSON.toJSONString(storeOrgPageByParamsResponses));
        //非购物车先校验门店状态
        if (!StringUtils.equals("CART", ctx.getFlow().name())
            && CollectionUtils.isNotEmpty(storeOrgPageByParamsResponses)
            && storeOrgPageByParamsResponses.stream().anyMatch(x -> Long.valueOf(0L).equals(x.getStoreStatus()))) {
            // Outside the cart flow, a single store with status 0L aborts the whole flow with
            // business exception code 130153. The cart flow skips this check, so such stores still
            // load there.
            throw OdyExceptionFactory.businessException("130153");
        }

        // The raw store list is kept on the context alongside the per-product copies that
        // setStoreProperties makes next.
        context.setStoreResponses(storeOrgPageByParamsResponses);
        setStoreProperties(context, storeOrgPageByParamsResponses);

        //设置促销
        this.getPromotionList(context);
        //2、非问诊等特殊链路下，订单需要查询运费
        if (OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE != context.getBusinessType()
                && OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode() != context.getBusinessType().getCode()
                && OrderSourceEnum.DDJK_CY_QUIK_WENZHEN.getCode() != context.getBusinessType().getCode()
                && OrderSourceEnum.DDJK_TDJBZX.getCode() != context.getBusinessType().getCode()
        ) {
            // Freight is fetched only for business types other than quick purchase and the three
            // listed consultation sources. Each returned response must carry a distinct store id,
            // because the toMap below has no merge rule and throws IllegalStateException on a
            // repeat.
            List<FreightFindFreightResponse> freightFindFreightResponses = freightRemoteService.storeFreight(storeIds,context);
            //组装返回值
            Map<Long, FreightFindFreightResponse> freightResponseMap
                    = freightFindFreightResponses.stream().collect(Collectors.toMap(FreightFindFreightResponse::getStoreId, Function.identity()));

            // One delivery mode is built per store response, in response order; null responses are
            // logged and skipped.
            for (StoreQueryStoreOrgPageByParamsCacheResponse paramsResponse : storeOrgPageByParamsResponses) {

                if (null == paramsResponse) {
                    logger.info("null == paramsResponse");
                    continue;
                }

                DeliveryModeVO deliveryModeVO = new DeliveryModeVO();

                // A store without a freight quote still gets a delivery mode, but with no upMoney
                // or fees set.
                if (MapUtils.isNotEmpty(freightResponseMap)) {
                    FreightFindFreightResponse freightFindFreightResponse = freightResponseMap.get(paramsResponse.getStoreId());
                    if (Objects.nonNull(freightFindFreightResponse)) {
                        // When a quote exists, upMoney starts at zero and is overwritten only by a
                        // non-null value, while postage and distribution fees are copied only when
                        // present.
                        BigDecimal bigDecimal = new BigDecimal(0);
                        deliveryModeVO.setUpMoney(bigDecimal);
                        Optional.ofNullable(freightFindFreightResponse.getUpMoney()).ifPresent(v -> deliveryModeVO.setUpMoney(v));
                        Optional.ofNullable(freightFindFreightResponse.getPostageFree()).ifPresent(v -> deliveryModeVO.setUnderUnitCost(v));
                        Optional.ofNullable(freightFindFreightResponse.getDistributionFree()).ifPresent(v -> deliveryModeVO.setTotalDeliveryFee(v));
                    }
                }

                deliveryModeVO.setStoreId(paramsResponse.getStoreId());
                deliveryModeVO.setPickMobile(paramsResponse.getContactsMobile());
                // The pickup address is province, city, region and detail joined when the first
                // three are all non-null, e.g. "P", "C", "R", "D" gives "PCRD". If any of the
                // three is null, only the detail address is used.
                if (paramsResponse.getProvinceName() != null && paramsResponse.getCityName() != null && paramsResponse.getRegionName() != null) {
                    deliveryModeVO.setPickAddress(paramsResponse.getProvinceName() + paramsResponse.getCityName() + paramsResponse.getRegionName() + paramsResponse.getDetailAddress());
                }else{
                    deliveryModeVO.setPickAddress(paramsResponse.getDetailAddress());
                }
                deliveryModeVO.setPickName(paramsResponse.getContactName());

                deliveryModeVO.setStoreLatitude(paramsResponse.getLatitude());
                deliveryModeVO.setStoreLongitude(paramsResponse.getLongitude());

                deliveryModeVO.setDelivery(paramsResponse.getDelivery());
                deliveryModeVO.setPointList(paramsResponse.getPointList());

                storeDeliverMode.add(deliveryModeVO);
            }
        } else {
            // The excluded business types get no delivery modes, so storeDeliverMode keeps only
            // what it already held.
            logger.info("[问诊订单]没有运费信息");
        }
    }

    /**
     * 获得当前流程节点
     *
     * @return
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_PRODUCT_STORE;
    }

    /**
     * 设置店铺LOGO图、店铺名称、经营码、是否O2O单
     *
     * @param context
     * @param stores
     */
    private void setStoreProperties(GeneralContext context, List<StoreQueryStoreOrgPageByParamsCacheResponse> stores) {
        //1、处理数据设置
        if (CollectionUtils.isEmpty(stores)) {
            // With no stores, no product is enriched and the O2O flag is left as it was.
            return;
        }
        //拼装所有购物车对应的channelCodes编码
        List<String> list = stores.stream().map(StoreQueryStoreOrgPageByParamsCacheResponse::getChannelCodesStr).filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
        //批量查询对应系统中的渠道编号对应的渠道码 和 渠道模式
        Map<String, String> CHANNEL_MAP = querySystemChannel(list,context);

        //默认的商户LOGO图
        String DEFAULT_MERCHANT_PIC_URL = context.getConfig().getDefaultMerchantPicUrl();
        //stores：key：店铺id，value：bo对象
        Map<Long, StoreQueryStoreOrgPageByParamsCacheResponse> merchantMaps
                = stores.stream().collect(Collectors.toMap(StoreQueryStoreOrgPageByParamsCacheResponse::getStoreId, Function.identity(),(v1, v2) -> v1));

        // Stores are keyed by id with the first response kept when ids repeat. A product whose
        // store id has no match keeps its fields unchanged. The channel model comes from the map
        // built by querySystemChannel, so it is null when that lookup failed or did not return the
        // code.
        for (GeneralProduct product : context.getProducts()) {
            StoreQueryStoreOrgPageByParamsCacheResponse store = merchantMaps.get(product.getStoreId());
            if (null != store) {
                //设置店铺名称
                product.setStoreName(store.getStoreName());
                //设置店铺类型
                product.setStoreType(store.getStoreType());
                //设置店铺LOGO
                product.setMerchantPicUrl(DEFAULT_MERCHANT_PIC_URL);
                //店铺信息的经营码
                product.setStoreChannelCode(store.getChannelCodesStr());
                //从映射map集合中，获得渠道模式
                product.setStoreChannelModel(CHANNEL_MAP.get(store.getChannelCodesStr()));
                //店铺营业状态
                product.setBusinessState(store.getBusinessState());
                //店铺状态
                product.setStoreStatus(store.getStoreStatus().toString());
                //设置门店经纬度
                product.setLongitude(store.getLongitude());
                product.setLatitude(store.getLatitude());
                //遍历子单
                if (CollectionUtils.isNotEmpty(product.getChildren())) {
                    // Children receive the same store fields as their parent except store status,
                    // which is set on the parent only.
                    product.getChildren().forEach(child -> {
                        child.setStoreName(store.getStoreName());
                        child.setStoreType(store.getStoreType());
                        child.setBusinessState(store.getBusinessState());
                        //店铺信息的经营码
                        child.setStoreChannelCode(store.getChannelCodesStr());
                        child.setMerchantPicUrl(DEFAULT_MERCHANT_PIC_URL);
                        child.setStoreChannelModel(CHANNEL_MAP.get(store.getChannelCodesStr()));
                        //设置门店经纬度
                        child.setLongitude(store.getLongitude());
                        child.setLatitude(store.getLatitude());

                    });
                }
            }
        }
        //2、设置标志位-是否是O2O店鋪
        if (CollectionUtils.isNotEmpty(context.getProducts())) {
            //channelMode渠道
            String channelMode = context.getProducts().get(0).getStoreChannelModel();
            //渠道*: O2O OR O+O
            if ("O2O".equals(channelMode) && !context.getMerchantDeliverySupport()) {
                // Only the first product's channel model is checked: when it is "O2O" and the
                // merchant lacks delivery support, showO2O is forced false, and in every other
                // case the flag keeps its earlier value.
                context.setShowO2O(false);
            }
        }


    }
    /**
     * 批量查询对应系统中的渠道编号对应的渠道码和渠道模式
     */
    private Map<String, String> querySystemChannel(List<String> channelCodes, GeneralContext context) {
        // Returns channel code mapped to a normalised channel model, or an empty map when the
        // response is null, has no channels, or the call throws. Failures are logged and not
        // rethrown, so the caller continues with channel models left null.
        Map<String, String> channelMaps = Maps.newHashMap();

        // 执行soa服务
        ChannelQuerySystemChannelsRequest request = new ChannelQuerySystemChannelsRequest();
        // All distinct non-empty channel codes go into one batched SOA request.
        request.setChannelCodes(channelCodes);
        try {
            ChannelQuerySystemChannelsResponse response = SoaSdk.invoke(request);
            if (response != null && CollectionUtil.isNotEmpty(response.getChannels())) {
                // If two returned channels share a code, the later one wins.
                channelMaps = response.getChannels().stream()
                        .collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, x -> {
                            //如果渠道模式等于O+O，表明取值为O2O，如果渠道模式等于BBC，表明该渠道模式为B2C
                            if ("O+O".equals(x.getChannelMode())) {
                                // "O+O" is normalised to "O2O" and "BBC" to "B2C"; any other mode
                                // passes through unchanged, which lets setStoreProperties compare
                                // against "O2O" alone.
                                return "O2O";
                            } else if ("BBC".equals(x.getChannelMode())) {
                                return "B2C";
                            } else {
                                return x.getChannelMode();
                            }
                         }, (v1, v2) -> v2));
                return channelMaps;
            }
        } catch (Exception ex) {
            logger.error("批量获取渠道模式", ex);
        }
        return new HashMap<>();
    }

    //获取商品的促销信息
    public Map<Long, List<ProductPromotionResponse>> getPromotionList(GeneralContext context) {
        List<GeneralProduct> cartItems = context.getProducts();
        // A null product list returns null without touching the context.
        if (cartItems == null) {
            return null;
        }
        // One request is built per product with its mpId, store id and medical type, and all of
        // them go out in a single service call.
        List<ProductPromotionRequest> promotionRequests = cartItems.stream().map(s -> {
            ProductPromotionRequest promotionRequest = new ProductPromotionRequest();
            promotionRequest.setMpId(s.getMpId());
            promotionRequest.setStoreId(s.getStoreId());
            promotionRequest.setMedicalType(s.getMedicalType());
            return promotionRequest;
        }).collect(Collectors.toList());

        InputDTO<List<ProductPromotionRequest>> input = new InputDTO<>();

        input.setData(promotionRequests);

        OutputDTO<Map<Long, List<ProductPromotionResponse>>> outputDTO = promotionSearchPageService.queryProductAllPromotion(input);

        // On a null output or empty data, the context's promotion fields are left untouched and
        // null is returned.
        if (outputDTO != null && MapUtils.isNotEmpty(outputDTO.getData())) {
            Map<Long, List<ProductPromotionResponse>> map = outputDTO.getData();
            List<ProductPromotionResponse> promotionResponseList = new ArrayList<>();
            List<ProductPromotionResponse> promotionResponseList1 = new ArrayList<>();
            for (Map.Entry<Long, List<ProductPromotionResponse>> entry : map.entrySet()) {
                List<ProductPromotionResponse> list = entry.getValue();
                promotionResponseList.addAll(list);
            }
            // Promotion types are the distinct non-null types across every product's list, e.g.
            // lists [1, 2] and [2, null] give [1, 2].
            List<Integer> promotionTypes = promotionResponseList.stream().filter(s -> s.getPromotionType() != null).map(ProductPromotionResponse::getPromotionType).distinct().collect(Collectors.toList());

            // onFlow relies only on these context fields; the returned map is the same data passed
            // back to direct callers.
            context.setProductPromotionList(outputDTO.getData());
            context.setPromotionType(promotionTypes);
            return outputDTO.getData();
        } else {

            return null;
        }

    }


}
