package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ServiceGoodsClient;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.dto.PrescriptionInterviewInfoDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryBySkuReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryRespDTO;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutGrouponValidateInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.mq.common.protocol.json.JsonBinder;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.BeanUtils;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.promotion.request.CouponOrderMpInfoRequest;
import ody.soa.promotion.request.PatchGrouponCheckValidateRequest;
import ody.soa.promotion.response.PatchGrouponCheckValidateResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Order write helpers for checkout: prescription countdown, service-goods purchase notices, coupon
 * item lists, purchase limits, combined-product rebuilding and group-buy validation.
 */
@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {
    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    @Value("${prescription.diagnose.domain:https://test2.diagnose.example}")
    private String diagnoseDomain;
    @Resource
    private ConfigController controller;
    @Resource
    private ProductLimitRemoteService productLimitRemoteService;
    @Resource
    private ServiceGoodsClient serviceGoodsClient;
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;

    /**
     * 构建处方倒计时信息
     *
     * @param proPrescriptionInfoVO
     * @param orderDTO
     */
    private void buildPrescriptionCountDownInfo(ProPrescriptionInfoVO proPrescriptionInfoVO, OrderDTO orderDTO) {
        // With no prescription info, orderDTO gets neither a countdown nor an interview URL.
        if (Objects.isNull(proPrescriptionInfoVO)) {
            logger.info("下单完成获取问诊信息为空");
            return;
        }
        //没有问诊信息就去拿
        if (Objects.isNull(proPrescriptionInfoVO.getInterviewInfo())) {
            // Interview info is looked up by claim number, and only the first matching record is
            // used. If nothing matches, the field stays null and the URL step is skipped later.
            PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
            prescriptionInfoPO.setJztClaimNo(proPrescriptionInfoVO.getJztClaimNo());
            List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOList)) {
                PrescriptionInfoPO prescriptionInfo = prescriptionInfoPOList.get(0);
                proPrescriptionInfoVO.setInterviewInfo(prescriptionInfo.getInterviewInfo());
            }
        }
        String prescriptionEffectiveTime = proPrescriptionInfoVO.getPrescriptionEffectiveTime();
        // A blank effective time returns before both the countdown and the URL are set, even when
        // interview info is present.
        if (StringUtils.isBlank(prescriptionEffectiveTime)) {
            logger.info("下单完成获取处方失效时间为空：{}", prescriptionEffectiveTime);
            return;
        }
        //格式转换:yyyy-MM-dd HH:mm:ss
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The text must match the pattern exactly; any other shape makes LocalDateTime.parse throw
        // DateTimeParseException.
        LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
        // The countdown runs from now to the effective time. It is negative once that time has
        // passed. Example: effective 10:30:00, now 10:00:00 gives 1,800,000 ms.
        LocalDateTime dateTime = LocalDateTime.now();
        //计算时间差
        Duration duration = Duration.between(dateTime, effDateTime);
        //毫秒
        orderDTO.setPrescriptionCountDownMis(duration.toMillis());
        //获取问诊信息
        String interviewInfo = proPrescriptionInfoVO.getInterviewInfo();
        // The countdown is already set at this point, so a missing interview only leaves the URL
        // unset.
        if (StringUtils.isBlank(interviewInfo)) {
            return;
        }
        JsonBinder jsonBinder = JsonBinder.getNonEmptyBinder();
        PrescriptionInterviewInfoDTO prescriptionInterviewInfoDTO = jsonBinder.fromJson(interviewInfo, PrescriptionInterviewInfoDTO.class);
        // The interview id is appended without encoding to the configured diagnose domain.
        String url = diagnoseDomain + "/html5/webH5/consultationDetail/index?interviewId=" + prescriptionInterviewInfoDTO.getInterviewId();
        orderDTO.setPrescriptionInterviewUrl(url);
    }

    /**
     * 处理其他配置
     *
     * @param context
     * @param orderDTO
     */
    private void setExtendField(PerfectOrderContext context, OrderDTO orderDTO) {
        // The promo amount is always reset to zero, and the reference amount copies whatever
        // amount the order holds at this moment.
        orderDTO.setAplipayOptimalTotalPromoAmount(new BigDecimal(0));
        orderDTO.setReferenceAmount(orderDTO.getAmount());
    }

    /**
     * 设置ddjk服务商品购买须知
     *
     * @param storeList
     */
    private void processGoodsPic(List<OrderStorePackageDTO> storeList) {
        if (CollectionUtils.isNotEmpty(storeList)) {
            // Each store with products triggers one remote call carrying all of that store's sku
            // ids.
            storeList.forEach(store -> {
                List<OrderProductDTO> productDTOS = store.getProductList();
                if (CollectionUtils.isNotEmpty(productDTOS)) {
                    List<String> skuIds = productDTOS.stream().map(OrderProductDTO::getSkuId).collect(Collectors.toList());
                    // 执行远程调用
                    ServiceGoodsQueryBySkuReqDTO req = new ServiceGoodsQueryBySkuReqDTO();
                    req.setSkuIds(skuIds);
                    logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}", JSON.toJSONString(req));
                    ObjectResult<Map<String, ServiceGoodsQueryRespDTO>> result = serviceGoodsClient.queryServiceGoodsBySkuIds(req);
                    logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}, resp:{}", JSON.toJSONString(req), JSON.toJSONString(result));
                    // Notices are applied only on code "200" with data. Otherwise, and for skus
                    // absent from the map, buyNotice is left as it was.
                    if ("200".equals(result.getCode()) && result.getData() != null) {
                        Map<String, ServiceGoodsQueryRespDTO> mpMap = result.getData();
                        productDTOS.forEach(v -> {
                            ServiceGoodsQueryRespDTO dto = mpMap.get(v.getSkuId());
                            if (dto != null) {
                                v.setBuyNotice(dto.getBuyNotice());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 创建使用优惠券商品列表
     *
     * @param orderDTO
     * @param orderMpList
     */
    private void createAlipayOrderMpList(OrderDTO orderDTO, List<CouponOrderMpInfoRequest> orderMpList) {
        List<OrderProductDTO> allOrderProductDTOList = new ArrayList<>();
        // Flattens every store's products so that quantities merge across stores.
        for (OrderStorePackageDTO orderStorePackageDTO : orderDTO.getStoreList()) {
            allOrderProductDTOList.addAll(orderStorePackageDTO.getProductList());
        }

        Map<String, OrderProductDTO> orderProductDTOMap = new HashMap<>();
        for (OrderProductDTO orderProductDTO : allOrderProductDTOList) {
            // Lines with the same sku are merged into the first product object seen, whose num is
            // increased in place. That object belongs to orderDTO, so it shows the summed num
            // afterwards. Example: sku A with num 2 in one store and 3 in another gives one entry
            // with num 5. Price comes from the first occurrence.
            if (orderProductDTOMap.containsKey(orderProductDTO.getSkuId())) {
                OrderProductDTO orderProductDTOTemp = orderProductDTOMap.get(orderProductDTO.getSkuId());
                orderProductDTOTemp.setNum(orderProductDTOTemp.getNum() + orderProductDTO.getNum());
            } else {
                orderProductDTOMap.put(orderProductDTO.getSkuId(), orderProductDTO);
            }
        }
        for (OrderProductDTO orderProductDTOValue : orderProductDTOMap.values()) {
            CouponOrderMpInfoRequest couponOrderMpInfoRequest = new CouponOrderMpInfoRequest();
            couponOrderMpInfoRequest.setMpId(orderProductDTOValue.getSkuId());
            couponOrderMpInfoRequest.setMpNum(orderProductDTOValue.getNum());
            couponOrderMpInfoRequest.setMpPrice(orderProductDTOValue.getPrice());
            orderMpList.add(couponOrderMpInfoRequest);
        }
    }

    /**
     * Returns true only when channelCodes is non-empty, its string form contains the channel, and
     * switch is the string "1". A missing category or null data throws NullPointerException.
     */
    private Boolean isYiQingOpen(String yiQingChannel){
        Map<String, Object> map = new HashMap<>();
        map.put("categorys", "DISEASE_RECORD_SETTING");
        map.put("pool", "oms");
        ObjectResult<Map<String, Map<String, Object>>> mapObjectResult = controller.listMulti(map);
        Object channelCodes = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("channelCodes");
        Object isOpen = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("switch");
        return !ObjectUtils.isEmpty(channelCodes) && channelCodes.toString()
                .contains(yiQingChannel) && "1".equals(isOpen);
    }

    /**
     * 组装有效限购数据
     *
     * @param userId
     * @param orderStorePackageDTOS
     */
    private void addValidLimitData(Long userId, List<OrderStorePackageDTO> orderStorePackageDTOS) {
        if (CollectionUtils.isEmpty(orderStorePackageDTOS)) {
            return;
        }
        // The request is built from each store's original product list. Combined goods also send
        // their children with the per-combination count and bought count.
        List<OrderUserBuyNumRespDTO> mpidInfoList = new ArrayList<>();
        for (OrderStorePackageDTO store : orderStorePackageDTOS) {
            for (OrderProductDTO product : store.getOriginalProductList()) {
                OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
                dto.setMpid(product.getMpId());
                dto.setBuyNum(product.getNum());
                dto.setItemType(product.getPurchaseType());
                //组合商品
                if (Objects.equals(product.getPurchaseType(), ItemTypeConstant.COMBINE_GOODS)
                        && CollectionUtils.isNotEmpty(product.getChildren())) {
                    List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
                    for (OrderProductDTO childProduct : product.getChildren()) {
                        OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                        itemChild.setMpid(childProduct.getMpId());
                        itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                        itemChild.setBuyNum(childProduct.getNum());
                        childProductList.add(itemChild);
                    }
                    dto.setChildProductList(childProductList);
                }
                mpidInfoList.add(dto);
            }
        }
        // 获取限购信息
        PurchaseCheckVO vo = productLimitRemoteService.validLimit(userId, mpidInfoList, 1);
        if (Objects.nonNull(vo) && CollectionUtils.isNotEmpty(vo.getProductList())) {
            List<PurchaseDetailVO> limitProductList = vo.getProductList();
            // Limit results are keyed by mpId. A duplicate mpId in the response makes toMap throw
            // IllegalStateException.
            Map<Long, PurchaseDetailVO> purchaseDetailMap = limitProductList.stream()
                    .collect(Collectors.toMap(PurchaseDetailVO::getMpId, Function.identity()));
            for (OrderStorePackageDTO store : orderStorePackageDTOS) {
                // Results are written to the current product list, so only products whose mpId
                // came back get limit fields.
                for (OrderProductDTO product : store.getProductList()) {
                    //限购相关逻辑处理 可购买数量
                    PurchaseDetailVO purchaseDetailVO = purchaseDetailMap.get(product.getMpId());
                    if (Objects.isNull(purchaseDetailVO)) {
                        continue;
                    }
                    // The total limit wins over the per-order limit. Example: total limit 5 with 3
                    // already bought gives 2. If 7 were bought, the result is -2, which is clamped
                    // to 0. With neither limit, the -1 default also ends as 0.
                    int canBuyNum = -1;
                    if (Objects.nonNull(purchaseDetailVO.getLimitQuantity())) {
                        //可购买数量 = 限购总量 - 当前已经购买数量
                        product.setLimitQuantity(purchaseDetailVO.getLimitQuantity());
                        canBuyNum = product.getLimitQuantity() - purchaseDetailVO.getBuyNum();
                    } else if (Objects.nonNull(purchaseDetailVO.getLimitOrderQuantity())) {
                        //可购买数量 = 限购多少件
                        product.setLimitQuantity(purchaseDetailVO.getLimitOrderQuantity());
                        canBuyNum = product.getLimitQuantity();
                    }
                    product.setCanBuyNum(Math.max(canBuyNum, 0));
                }
            }
        }
    }

    /**
     * 构造组合商品
     *
     * @param context
     * @param orderDTO
     */
    private void buildCombination(PerfectOrderContext context, OrderDTO orderDTO) {
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        // Combined products are keyed by item id. An empty map returns before any store is
        // touched, and duplicate item ids make toMap throw.
        Map<String, GeneralProduct> productMap = combinedProducts.stream()
                .collect(Collectors.toMap(OrderProduct::getItemId, Function.identity()));
        if (productMap.isEmpty()) {
            return;
        }

        List<OrderStorePackageDTO> storeList = orderDTO.getStoreList();
        for (OrderStorePackageDTO store : storeList) {
            List<OrderProductDTO> targetProducts = new ArrayList<>();
            List<OrderProductDTO> productList = store.getProductList();
            for (OrderProductDTO product : productList) {
                // A child line is folded into its parent. The parent is copied from the combined
                // product the first time it is seen in this store and reused for later children of
                // the same store.
                String parentItemId = product.getParentItemId();
                if (StringUtils.isNotBlank(parentItemId)) {
                    Optional<OrderProductDTO> optionalOrderProductDTO = targetProducts.stream()
                            .filter(orderProductDTO1 -> parentItemId.equals(orderProductDTO1.getItemId())).findFirst();
                    // 组合商品父项不存在, 需要从productMap中去获取
                    boolean isExistFlag = optionalOrderProductDTO.isPresent();
                    if (!isExistFlag) {
                        // A child whose parent is neither built yet nor in the map is left out of
                        // the rebuilt list.
                        if (productMap.containsKey(parentItemId)) {
                            GeneralProduct generalProduct = productMap.get(parentItemId);
                            OrderProductDTO orderProductDTO = BeanUtils.copyProperties(generalProduct, OrderProductDTO.class);
                            replaceChildrenProduct(product, orderProductDTO);
                            targetProducts.add(orderProductDTO);
                        }
                        continue;
                    }
                    OrderProductDTO orderProductDTO = optionalOrderProductDTO.get();
                    replaceChildrenProduct(product, orderProductDTO);

                } else {
                    targetProducts.add(product);
                }
            }
            // 把目标商品回写到 store
            store.setProductList(targetProducts);
        }
    }

    /**
     * @param srcChildProduct 子商品（从普通商品中传入）
     * @param orderProductDTO 组合商品，从组合商品集合中传入
     */
    private void replaceChildrenProduct(OrderProductDTO srcChildProduct, OrderProductDTO orderProductDTO) {
        // 判断当前商品是否存在
        List<OrderProductDTO> children = orderProductDTO.getChildren();
        // 弄一个标记位，循环结束，如果没有match，继续往下走
        int index = -1;
        // Only the first child with the same item id is replaced. When nothing matches, children
        // stay unchanged. The children list must be non-null.
        String itemId = srcChildProduct.getItemId();
        for (int i = 0; i < children.size(); i++) {
            OrderProductDTO child = children.get(i);
            if (itemId.equals(child.getItemId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // 进行替换操作
            children.set(index, srcChildProduct);
        }
    }

    /**
     * 拼团活动校验
     *
     * @param checkGrouponValidateInputVO
     * @return
     */
    @Override
    public PatchGrouponCheckValidateResponse validateGroupon(CheckoutGrouponValidateInputVO checkGrouponValidateInputVO) {
        PatchGrouponCheckValidateRequest validateRequest = new PatchGrouponCheckValidateRequest();
        validateRequest.setBuyNum(checkGrouponValidateInputVO.getBuyNum());
        validateRequest.setGrouponCode(checkGrouponValidateInputVO.getGrouponCode());
        validateRequest.setGrouponId(checkGrouponValidateInputVO.getGrouponId());
        validateRequest.setMpId(checkGrouponValidateInputVO.getMpId());
        validateRequest.setUserid(checkGrouponValidateInputVO.getUserid());
        validateRequest.setPlatformId(checkGrouponValidateInputVO.getPlatformId());
        // The channel comes from the current request domain, not from the input.
        validateRequest.setChannelCode(DomainContainer.getChannelCode());
        validateRequest.setRaiseFromDetailPage(checkGrouponValidateInputVO.isRaiseFromDetailPage());
        // A present jkAppId overrides the platform id set above.
        if (!Objects.isNull(checkGrouponValidateInputVO.getJkAppId())) {
            validateRequest.setPlatformId(Long.valueOf(checkGrouponValidateInputVO.getJkAppId()));
        }
        logger.info("准备请求校验拼团活动有效性的接口：{}", validateRequest);
        PatchGrouponCheckValidateResponse validateResponse = SoaSdk.invoke(validateRequest);
        // The caller receives a copy made with copyTo, not the SDK response object itself.
        PatchGrouponCheckValidateResponse response = validateResponse.copyTo(PatchGrouponCheckValidateResponse.class);
        return response;
    }
}
