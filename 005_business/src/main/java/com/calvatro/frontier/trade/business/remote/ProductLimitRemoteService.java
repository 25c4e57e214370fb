/*
 * Checks the quantities a user wants to buy against purchase limits from the product service and
 * against past purchases from the order service. Each public check collects the product ids
 * involved, including the children of combined goods, and sums the requested quantity per id. It
 * then fetches limit data and queries past purchases for the limited products and their related
 * products. Finally it walks the requested items and keeps those that break a limit. A combined
 * item is judged through its children, each child limit converted into whole bundles with the
 * smallest kept. validLimit and validPresLimit return null when nothing is flagged, and validCart
 * returns the first flagged detail of validLimit.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumReqDTO;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.product.ProductLimitInfoRespDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseProductVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.oms.request.OrderQueryListProductBoughtRequest;
import ody.soa.oms.response.OrderQueryListProductBoughtResponse;
import ody.soa.product.request.MerchantProductListProductLimitRequest;
import ody.soa.product.response.MerchantProductListProductLimitResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Keeps no per-call data in fields; every check builds its own lists and maps from its arguments.
 */
@Service
public class ProductLimitRemoteService {

    private static final Logger logger = LoggerFactory.getLogger(ProductLimitRemoteService.class);

    /**
     * 查询商品维度限购数量
     *
     * @param type
     * @param mpidList
     * @return
     */
    private List<ProductLimitInfoRespDTO> getProductInfoLimit(Integer type, List<Long> mpidList) {
        // Null or empty input gives null rather than an empty list; callers test the result with
        // CollectionUtils.isEmpty, which treats both the same way.
        if(CollectionUtils.isEmpty(mpidList)){
            return null;
        }
        //查询限购信息
        MerchantProductListProductLimitRequest request = new MerchantProductListProductLimitRequest();
        // The type is passed through unchanged; validPresLimit asks with 0 and validLimit with 1.
        request.setType(type);
        request.setMpidList(mpidList);
        logger.info("查询商品限购数据,入参：{}", JSON.toJSONString(request));
        List<MerchantProductListProductLimitResponse> responseList = SoaSdk.invoke(request);

        logger.info("查询商品限购数据,入参：{}，出参:{}", JSON.toJSONString(request), CollectionUtils.isNotEmpty(responseList) ? JSON.toJSONString(responseList) : "无返回");
        List<ProductLimitInfoRespDTO> respList = new LinkedList<>();
        for (MerchantProductListProductLimitResponse resp : responseList) {
            ProductLimitInfoRespDTO dto = new ProductLimitInfoRespDTO();
            BeanUtils.copyProperties(resp, dto);
            // The prescription type is derived from the medical type: 1 gives 1, and any other
            // non-null value, e.g. 2, gives 0. A null medical type leaves whatever the bean copy
            // set.
            if (dto.getMedicalType() != null) {
                dto.setPrescriptionType(dto.getMedicalType() == 1 ? 1 : 0);
            }
            if (CollectionUtils.isNotEmpty(resp.getRelationMpidList())) {
                List<ProductLimitInfoRespDTO.RelationProduct> relationProductList = new LinkedList<>();
                for (MerchantProductListProductLimitResponse.ProductInfo item : resp.getRelationMpidList()) {
                    ProductLimitInfoRespDTO.RelationProduct relationProduct = new ProductLimitInfoRespDTO.RelationProduct();
                    BeanUtils.copyProperties(item, relationProduct);
                    // Related products start at 0, so they carry a prescription type even when
                    // their medical type is null.
                    relationProduct.setPrescriptionType(0);
                    if (relationProduct.getMedicalType() != null) {
                        relationProduct.setPrescriptionType(relationProduct.getMedicalType() == 1 ? 1 : 0);
                    }
                    relationProductList.add(relationProduct);
                }
                dto.setRelationMpidList(relationProductList);
            }
            respList.add(dto);
        }

        // A second lookup by the returned ids refreshes the main entries: a non-null medical type
        // from GeneralParser overwrites both the medical type and the derived prescription type.
        // Related products are not touched by this pass.
        List<Long> itemIdList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(respList)){
            itemIdList = respList.stream().map(ProductLimitInfoRespDTO::getMpid).collect(Collectors.toList());
        }
        if (!CollectionUtils.isEmpty(itemIdList)) {
            List<MerchantProductListStoreMerchantProductWithCacheResponse> resultList = GeneralParser.handlePrescriptionTypeList(itemIdList,null);
            if (!CollectionUtils.isEmpty(resultList)) {
                resultList.forEach(result -> {
                    // Every parser result is compared against every entry, so an id appearing in
                    // several entries updates all of them.
                    respList.forEach((detail) -> {
                        if (Objects.equals(result.getId(), detail.getMpid()) && result.getMedicalType() != null) {
                            detail.setPrescriptionType(result.getMedicalType() == 1 ? 1 : 0);
                            detail.setMedicalType(result.getMedicalType());
                        }
                    });
                });
            }
        }
        return respList;
    }

    /**
     * 根据会员id获取限购商品用户已购买数量
     *
     * @param userId
     * @param productInfoList
     * @return
     */
    private List<OrderUserBuyNumRespDTO> getOrderInfoLimit(Long userId, List<OrderUserBuyNumReqDTO> productInfoList) {
        //查询用户已购买的数据
        OrderQueryListProductBoughtRequest request = new OrderQueryListProductBoughtRequest();
        request.setUserId(userId);
        // The request items are copied by property name into the order service's own ProductInfo
        // type.
        request.setProductInfoList(transferList(productInfoList, OrderQueryListProductBoughtRequest.ProductInfo.class));
        List<OrderQueryListProductBoughtResponse> responseList = SoaSdk.invoke(request);
        logger.info("查询商品限购已购买数据,入参：{},出参：{}", JSON.toJSONString(request),  CollectionUtils.isNotEmpty(responseList) ? JSON.toJSONString(responseList) : "无返回");
        // The result is empty when the order service returns nothing.
        List<OrderUserBuyNumRespDTO> result = transferList(responseList, OrderUserBuyNumRespDTO.class);
        return result == null ? new ArrayList<>() : result;

    }

    /**
     * 校验处方限购
     *
     * @return
     */
    public PurchaseLimitVO validPresLimit(Long userId, List<OrderUserBuyNumRespDTO> mpidInfoList){
        // 获取商品处方类型，展示处方弹窗
        //处方商品限购
        logger.info("质管限购商品列表：{}", JSON.toJSONString(mpidInfoList));
        //获取mdpid集合，用于查询限购信息
        List<Long> mpidList = getMipdList(mpidInfoList);
        //组装商品ID对应购买数量map，用于其它商品和本商品限购冲突判断/组合商品其它商品和本商品限购冲突判断
        Map<Long, Integer> buyNumMap = getBuyNumMap(mpidInfoList);
        //根据商品ID列表查询商品的限购信息
        //查询商品限购，如果限购数据为空
        List<ProductLimitInfoRespDTO> productResp = getProductInfoLimit(0, mpidList);
        if (CollectionUtils.isEmpty(productResp)) {
            return null;
        }
        // The order query covers the limited products and their related products, so purchase
        // counts for related ids are also present in orderBuyResp.
        List<OrderUserBuyNumReqDTO> productInfoList = getOrderReq(productResp);
        //根据会商id和限购商品ID列表查询消费者购买数量
        List<OrderUserBuyNumRespDTO> orderBuyResp = getOrderInfoLimit(userId, productInfoList);

        PurchaseLimitVO presLimitVO = new PurchaseLimitVO();
        presLimitVO.setPurchaseCode(1);
        presLimitVO.setPurchaseTitle(SubmitOrderVerificationEnum.getVerificatStr(6));
        // Holds one group per flagged request item; a group is the item plus any related products
        // that share its limit.
        List<PurchaseProductVO> productList = new ArrayList<>();

        //记录单品限购查询时关联商品
        List<Long> mpidFlag = new LinkedList<>();
        // mpidFlag is shared across iterations, so a product already placed in an earlier item's
        // group is not checked again for a later item.
        for (OrderUserBuyNumRespDTO mpidInfo : mpidInfoList) {
            if (Objects.equals(mpidInfo.getItemType(), ItemTypeConstant.COMBINE_GOODS)) {
                //组合商品限购判断
                PurchaseProductVO combineVo = getCombineGoodsPresLimitNum(productResp, orderBuyResp, mpidInfo, buyNumMap);
                if (Objects.nonNull(combineVo)) {
                    productList.add(combineVo);
                }
            } else {
                //普通商品限购判断
                PurchaseProductVO combineVo = getSingleGoodsPresLimitNum(productResp, orderBuyResp, mpidInfo, mpidFlag, buyNumMap);
                if (Objects.nonNull(combineVo)) {
                    productList.add(combineVo);
                }
            }
        }
        // The result is null when nothing is over a limit. Otherwise the groups are sorted by size
        // so one-detail groups come first; List.sort is stable, so groups of equal size keep
        // request order.
        if (CollectionUtils.isEmpty(productList)) {
            return null;
        }
        //对商品列表排序：单品进行靠前展示
        productList.sort(Comparator.comparingInt(item -> item.getStoreProductList().size()));

        presLimitVO.setProductList(productList);
        return presLimitVO;
    }

    /**
     * 校验限购
     *
     * @return
     */
    public PurchaseCheckVO validLimit(Long userId, List<OrderUserBuyNumRespDTO> mpidInfoList){
        // Uses type 0, which reports only items actually over their limit; type 1 reports every
        // item that has any limit.
        return validLimit(userId,mpidInfoList,0);
    }

    /**
     * 校验限购
     *
     * @return
     */
    public PurchaseCheckVO validLimit(Long userId, List<OrderUserBuyNumRespDTO> mpidInfoList, Integer type){
        //获取mdpid集合，用于查询限购信息
        List<Long> mpidList = getMipdList(mpidInfoList);
        //组装商品ID对应购买数量map，用于判断是否超购
        Map<Long, Integer> buyNumMap = getBuyNumMap(mpidInfoList);
        //根据商品ID列表查询商品的限购信息
        List<ProductLimitInfoRespDTO> productResp = getProductInfoLimit(1, mpidList);
        //没有限购信息直接返回
        if (CollectionUtils.isEmpty(productResp)) {
            return null;
        }
        List<OrderUserBuyNumReqDTO> productInfoList = getOrderReq(productResp);
        //根据会商id和限购商品ID列表查询消费者购买数量
        List<OrderUserBuyNumRespDTO> orderBuyResp = getOrderInfoLimit(userId, productInfoList);

        PurchaseCheckVO vo = new PurchaseCheckVO();
        vo.setPurchaseCode(SubmitOrderVerificationEnum.ORDER_AMOUNT_SUMMARY.getCode());
        vo.setPurchaseTitle(SubmitOrderVerificationEnum.ORDER_AMOUNT_SUMMARY.getTitle());

        List<PurchaseDetailVO> detailList = new ArrayList<>();

        // Each request item is checked on its own; combined items go through their children, and
        // other items are matched to their limit entry by id.
        for (OrderUserBuyNumRespDTO mpidInfo : mpidInfoList) {
            if (Objects.equals(mpidInfo.getItemType(), ItemTypeConstant.COMBINE_GOODS)) {
                //组合商品限购判断
                PurchaseDetailVO combineVo = getCombineGoodsLimitNum(productResp, orderBuyResp, type, mpidInfo);
                if (Objects.nonNull(combineVo)) {
                    detailList.add(combineVo);
                }
            } else {
                //普通商品限购判断
                for (ProductLimitInfoRespDTO product : productResp) {
                    // Only the first limit entry with the item's id is used; the break after the
                    // inner loop ends the search even when no purchase record matched.
                    if (Objects.equals(mpidInfo.getMpid(), product.getMpid())) {
                        //商品限购数量
                        Integer limitQuantity = product.getLimitQuantity();

                        // A per-order limit takes precedence over a total limit when both are set.
                        int limitType = 0;
                        if (Objects.nonNull(product.getLimitOrderQuantity())) {
                            limitType = 1;
                            limitQuantity = product.getLimitOrderQuantity();
                        }

                        // The item is checked only when the order service returned an entry for
                        // its id.
                        for (OrderUserBuyNumRespDTO order : orderBuyResp) {
                            if (Objects.equals(product.getMpid(), order.getMpid())) {
                                Integer buyNumTotal = order.getBuyNum();
                                // Under a per-order limit past purchases are ignored. Example:
                                // order limit 3, 10 bought before, 2 requested gives a total of 2,
                                // not over. Under a total limit of 5 with 4 bought and 2
                                // requested, the total is 6 and the item is flagged.
                                if (limitType == 1) {
                                    buyNumTotal = 0;
                                }
                                //累加传过来的购买数量
                                buyNumTotal += buyNumMap.getOrDefault(order.getMpid(), 0);

                                // The requested count comes from buyNumMap, which also includes
                                // this id's quantity inside any combined item in the same request.
                                boolean flag;
                                if (type == 1) {
                                    flag = Objects.nonNull(limitQuantity);
                                } else {
                                    flag = Objects.nonNull(limitQuantity) && buyNumTotal > limitQuantity;
                                }
                                //如果超出限购，组装信息并存入容器中
                                if (flag) {
                                    PurchaseDetailVO detailVO = new PurchaseDetailVO();
                                    BeanUtils.copyProperties(product, detailVO);
                                    // The shown quantity is the past purchase count only, without
                                    // the requested amount.
                                    detailVO.setBuyNum(order.getBuyNum());
                                    detailVO.setMpId(product.getMpid());
                                    // The shown limit prefers the total limit, so when both limits
                                    // exist it can differ from the per-order limit that was
                                    // checked.
                                    detailVO.setLimitQuantity(product.getLimitQuantity() == null ? product.getLimitOrderQuantity() : product.getLimitQuantity());
                                    detailList.add(detailVO);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        vo.setProductList(detailList);
        // 如果购物车中 有个商品超过限购数量，那么需要显示限购弹窗 PurchaseCode
        vo.setPurchaseTitle(SubmitOrderVerificationEnum.ORDER_AMOUNT_SUMMARY.getTitle());
        return CollectionUtils.isNotEmpty(detailList) ? vo : null;
    }

    /**
     * 校验购物车数据
     *
     * @param userId
     * @param mpidInfoList
     * @return
     */
    public PurchaseDetailVO validCart(Long userId, List<OrderUserBuyNumRespDTO> mpidInfoList) {
        PurchaseCheckVO vo = validLimit(userId, mpidInfoList);
        if (Objects.nonNull(vo)) {
            // Only the first flagged detail is returned; the list holds PurchaseDetailVO entries
            // built by validLimit, hence the cast.
            return (PurchaseDetailVO) vo.getProductList().get(0);
        } else {
            return null;
        }
    }

    /**
     * 组装订单req
     *
     * @param productList
     * @return
     */
    private List<OrderUserBuyNumReqDTO> getOrderReq(List<ProductLimitInfoRespDTO> productList) {
        List<OrderUserBuyNumReqDTO> productInfoList = new ArrayList<>();
        for (ProductLimitInfoRespDTO productItem : productList) {
            OrderUserBuyNumReqDTO reqDTO = new OrderUserBuyNumReqDTO();
            // Duplicate detection relies on OrderUserBuyNumReqDTO.equals, so what counts as a
            // duplicate depends on that class.
            BeanUtils.copyProperties(productItem, reqDTO);
            //商品信息去重
            if (productInfoList.contains(reqDTO)) {
                continue;
            }
            productInfoList.add(reqDTO);
            //如果该商品涉及其它限购，则组装关联商品信息
            if (CollectionUtils.isNotEmpty(productItem.getRelationMpidList())) {
                for (ProductLimitInfoRespDTO.RelationProduct relationItem : productItem.getRelationMpidList()) {
                    OrderUserBuyNumReqDTO reqForDTO = new OrderUserBuyNumReqDTO();
                    // A related product has no time window of its own here and takes the main
                    // product's start and end time.
                    reqForDTO.setMpid(relationItem.getMpid());
                    reqForDTO.setStartTime(productItem.getStartTime());
                    reqForDTO.setEndTime(productItem.getEndTime());
                    //商品信息去重
                    if (productInfoList.contains(reqForDTO)) {
                        continue;
                    }
                    productInfoList.add(reqForDTO);
                }
            }
        }
        return productInfoList;
    }


    /**
     * 组合商品限购数量获取
     *
     * @param productResp  商品限购信息
     * @param orderBuyResp 商品用户已购买数量
     * @param type         0加车校验，1结算
     * @param mpidInfo     商品信息
     * @return
     */
    private PurchaseDetailVO getCombineGoodsLimitNum(List<ProductLimitInfoRespDTO> productResp, List<OrderUserBuyNumRespDTO> orderBuyResp, Integer type, OrderUserBuyNumRespDTO mpidInfo) {
        PurchaseDetailVO vo = null;
        //组合商品最小限购
        int combineGoodsLimitQuantity = -1;
        //组合商品已购买数量
        int combineGoodsBuyNum = 0;

        // A combined item without a child list yields no result.
        if (Objects.isNull(mpidInfo.getChildProductList())) {
            return vo;
        }
        // For each child only the first limit entry with its id is used, and every path through
        // the inner loop breaks after that match.
        for (OrderUserBuyNumRespDTO.ChildProduct childProduct : mpidInfo.getChildProductList()) {
            for (ProductLimitInfoRespDTO product : productResp) {
                if (Objects.equals(childProduct.getMpid(), product.getMpid())) {
                    //组合商品子商品单品份数
                    int singleChildNum = Objects.nonNull(childProduct.getSingleChildNum()) && childProduct.getSingleChildNum() > 0 ? childProduct.getSingleChildNum() : 1;

                    // The child limit is later turned into whole bundles by unsigned division,
                    // which for non-negative values truncates like ordinary division; e.g. a limit
                    // of 10 with 3 units per bundle allows 3 bundles.
                    Integer limitQuantity = product.getLimitQuantity();
                    int limitType = 0;
                    //处理商品限购
                    if (Objects.nonNull(product.getLimitOrderQuantity())) {
                        limitType = 1;
                        limitQuantity = product.getLimitOrderQuantity();
                    }

                    //无限购，不处理
                    if (Objects.isNull(limitQuantity)) {
                        // A child without any limit does not affect the bundle limit and moves on
                        // to the next child.
                        break;
                    }

                    //组合商品对应商品最大购买份数
                    limitQuantity = Integer.divideUnsigned(limitQuantity, singleChildNum);

                    //没有其它商品和该商品限购冲突
                    if (limitType == 0) {
                        //组合商品对应商品购买份数
                        int buyNumTotal = 0;
                        // Past purchases count only under a total limit and are rounded up to
                        // whole bundles, e.g. 7 units bought at 3 per bundle counts as 3 bundles.
                        for (OrderUserBuyNumRespDTO order : orderBuyResp) {
                            if (Objects.equals(product.getMpid(), order.getMpid())) {
                                buyNumTotal += order.getBuyNum();
                                break;
                            }
                        }
                        //换算成组合商品购买份数
                        buyNumTotal = (int) Math.ceil(buyNumTotal / (singleChildNum * 1.0));
                        //最大购买份数减去已购买份数得到剩余可购买份数
                        int canBuyNum = limitQuantity - buyNumTotal;
                        //存储最小可购买份数
                        if ((combineGoodsBuyNum <= buyNumTotal && canBuyNum < combineGoodsLimitQuantity) || combineGoodsLimitQuantity == -1) {
                            // The first child with a limit always records its bought bundles. A
                            // later child replaces them when it has at least as many bought and
                            // less room left than the current minimum. Example: child A limit 6
                            // bundles with 2 bought records 2. Child B limit 4 with 3 bought has 1
                            // left, below 6, so it records 3.
                            combineGoodsBuyNum = buyNumTotal;
                        } else if (combineGoodsLimitQuantity - combineGoodsBuyNum > limitQuantity) {
                            // Otherwise the recorded bought count is reset to 0 when the current
                            // minimum minus that count is larger than this child's bundle limit.
                            combineGoodsBuyNum = 0;
                        }
                    }
                    //制定最小限购份数
                    if (combineGoodsLimitQuantity != -1 && combineGoodsLimitQuantity <= limitQuantity) {
                        break;
                    }

                    combineGoodsLimitQuantity = limitQuantity;
                    break;
                }
            }
        }

        //限购数量无变化，不处理
        if (combineGoodsLimitQuantity == -1) {
            return vo;
        }

        //如果初始购买份数+本次购买份数>限购份数，组装信息
        if (type == 1 || (combineGoodsBuyNum + mpidInfo.getBuyNum()) > combineGoodsLimitQuantity) {
            vo = new PurchaseDetailVO();
            // The bundle's own limit entry is copied when the product service returned one for the
            // bundle id, which getMipdList includes in the query.
            for (ProductLimitInfoRespDTO product : productResp) {
                if (Objects.equals(mpidInfo.getMpid(), product.getMpid())) {
                    BeanUtils.copyProperties(product, vo);
                    break;
                }
            }
            // The result carries the recorded bought bundles and the smallest bundle limit, not a
            // single child's own limit.
            vo.setBuyNum(combineGoodsBuyNum);
            vo.setLimitQuantity(combineGoodsLimitQuantity);
            vo.setMpId(mpidInfo.getMpid());
            //组合弹窗购买数量不展示，由前端统一冠压
            vo.setShowBuyNum(0);
            return vo;
        }
        return vo;
    }

    /**
     * 组合商品处方限购结果获取
     *
     * @param productResp  商品限购信息
     * @param orderBuyResp 商品用户已购买数量
     * @param mpidInfo     商品信息
     * @param buyNumMap    商品ID对应购买数量
     * @return
     */
    private PurchaseProductVO getCombineGoodsPresLimitNum(List<ProductLimitInfoRespDTO> productResp, List<OrderUserBuyNumRespDTO> orderBuyResp, OrderUserBuyNumRespDTO mpidInfo, Map<Long, Integer> buyNumMap) {
        PurchaseProductVO vo = null;
        //组合商品最小限购
        int combineGoodsLimitQuantity = -1;
        //判断其它商品超购标识
        boolean flag = Boolean.FALSE;
        // A combined item without a child list yields no result.
        if (Objects.isNull(mpidInfo.getChildProductList())) {
            return vo;
        }
        // Each child is tested in units against its own unit limit before that limit is converted
        // into bundles.
        for (OrderUserBuyNumRespDTO.ChildProduct childProduct : mpidInfo.getChildProductList()) {
            for (ProductLimitInfoRespDTO product : productResp) {
                if (Objects.equals(childProduct.getMpid(), product.getMpid())) {
                    //组合商品子商品单品份数
                    int singleChildNum = Objects.nonNull(childProduct.getSingleChildNum()) && childProduct.getSingleChildNum() > 0 ? childProduct.getSingleChildNum() : 1;

                    Integer limitQuantity = product.getLimitQuantity();
                    int limitType = 0;
                    //处理商品下单限购
                    if (Objects.nonNull(product.getLimitOrderQuantity())) {
                        limitType = 1;
                        limitQuantity = product.getLimitOrderQuantity();
                    }

                    //无限购，不处理
                    if (Objects.isNull(limitQuantity)) {
                        break;
                    }

                    //初始化结算传过来的本商品购买份数
                    int buyNumTotal = buyNumMap.getOrDefault(product.getMpid(), 0);

                    //没有其它商品和该商品限购冲突
                    if (limitType == 0) {
                        //获取商品ID对应购买份数
                        for (OrderUserBuyNumRespDTO order : orderBuyResp) {
                            // Under a total limit the child's past purchases and the past and
                            // requested quantities of its related products add to its requested
                            // units. Under a per-order limit only the requested quantity counts;
                            // e.g. an order limit of 5 with 6 requested is over.
                            if (Objects.equals(product.getMpid(), order.getMpid())) {
                                buyNumTotal += order.getBuyNum();
                                break;
                            }
                        }
                        //处理其它商品和该商品限购冲突
                        if (CollectionUtils.isNotEmpty(product.getRelationMpidList())) {
                            //获取其它商品和该商品限购冲突商品信息
                            for (ProductLimitInfoRespDTO.RelationProduct relation : product.getRelationMpidList()) {
                                for (OrderUserBuyNumRespDTO order : orderBuyResp) {
                                    if (Objects.equals(relation.getMpid(), order.getMpid())) {
                                        buyNumTotal += order.getBuyNum();
                                        break;
                                    }
                                }
                                //结算传过来的购买份数累加
                                buyNumTotal += buyNumMap.getOrDefault(relation.getMpid(), 0);
                            }
                        }
                    }

                    //如果超出限购数量，记录标识
                    if (buyNumTotal > limitQuantity) {
                        // One child over its limit flags the whole combined item; the flag is
                        // never cleared by later children.
                        flag = Boolean.TRUE;
                    }

                    //组合商品对应商品购买份数
                    limitQuantity = Integer.divideUnsigned(limitQuantity, singleChildNum);

                    //制定最小限购份数
                    if (combineGoodsLimitQuantity != -1 && combineGoodsLimitQuantity <= limitQuantity) {
                        // Only the smallest bundle limit over all limited children is kept, the
                        // same way as in the non-prescription check.
                        break;
                    }
                    //多个组合商品，限购份数取最小限购
                    combineGoodsLimitQuantity = limitQuantity;
                    break;
                }
            }
        }

        //限购数量无变化，不处理
        if (combineGoodsLimitQuantity == -1) {
            // Still -1 means none of the children had any limit.
            return vo;
        }

        //其它商品超购，封装数据
        if (flag) {
            vo = new PurchaseProductVO();
            PurchaseDetailVO detailVO = new PurchaseDetailVO();
            for (ProductLimitInfoRespDTO product : productResp) {
                if (Objects.equals(mpidInfo.getMpid(), product.getMpid())) {
                    BeanUtils.copyProperties(product, detailVO);
                    break;
                }
            }
            detailVO.setMpId(mpidInfo.getMpid());
            //组合弹窗购买数量不展示，由前端统一冠压
            detailVO.setShowBuyNum(0);
            detailVO.setLimitQuantity(combineGoodsLimitQuantity);
            vo.setLimitQuantity(combineGoodsLimitQuantity);
            vo.setStoreProductList(Collections.singletonList(detailVO));
            return vo;
        }
        return vo;
    }

    /**
     * 普通商品处方限购结果获取
     *
     * @param productResp  商品限购信息
     * @param orderBuyResp 商品用户已购买数量
     * @param mpidInfo     商品信息
     * @return
     */
    private PurchaseProductVO getSingleGoodsPresLimitNum(List<ProductLimitInfoRespDTO> productResp, List<OrderUserBuyNumRespDTO> orderBuyResp, OrderUserBuyNumRespDTO mpidInfo, List<Long> mpidFlag, Map<Long, Integer> buyNumMap) {
        PurchaseProductVO vo = null;
        for (ProductLimitInfoRespDTO product : productResp) {
            //如果多个加车商品存在同一限购商品，只处理一次
            if (CollectionUtils.isNotEmpty(mpidFlag) && mpidFlag.contains(product.getMpid())) {
                continue;
            }
            //没有商品ID匹配情况，不处理
            if (!Objects.equals(mpidInfo.getMpid(), product.getMpid())) {
                continue;
            }
            //订单中商品ID不存在，不处理
            OrderUserBuyNumRespDTO order = null;
            // A product without a purchase record ends the check for this item with no result,
            // rather than moving to another entry.
            for (OrderUserBuyNumRespDTO boughtOrder : orderBuyResp) {
                if (Objects.equals(product.getMpid(), boughtOrder.getMpid())) {
                    order = boughtOrder;
                    break;
                }
            }
            if (order == null) {
                return vo;
            }
            //没有限购信息不处理
            if (Objects.isNull(product.getLimitQuantity()) && Objects.isNull(product.getLimitOrderQuantity())) {
                return vo;
            }
            // A per-order limit takes precedence over a total limit when both are set.
            Integer limitQuantity = product.getLimitQuantity();
            int limitType = 0;
            if (Objects.nonNull(product.getLimitOrderQuantity())) {
                limitType = 1;
                limitQuantity = product.getLimitOrderQuantity();
            }

            int buyNumTotal = 0;
            //组装商品信息
            PurchaseProductVO productVO = new PurchaseProductVO();
            // The group limit is the total limit only, so it is null when just a per-order limit
            // exists, while the detail carries the effective limit.
            productVO.setLimitQuantity(product.getLimitQuantity());
            List<PurchaseDetailVO> detailVOList = new ArrayList<>();
            PurchaseDetailVO detail = new PurchaseDetailVO();
            detail.setLimitQuantity(limitQuantity);
            detail.setBuyNum(order.getBuyNum());
            detail.setMpId(product.getMpid());

            // This runs after the setters above, so any product property with the same name and
            // type replaces the value those setters gave. Without a total limit the detail keeps
            // the effective one.
            BeanUtils.copyProperties(product, detail);
            if (detail.getLimitQuantity() == null) {
                detail.setLimitQuantity(limitQuantity);
            }
            // The detail's quantity becomes past purchases plus the requested amount, while the
            // running total adds the requested amount first.
            Integer buyNum = buyNumMap.getOrDefault(product.getMpid(), 0);
            buyNumTotal += buyNum;
            detail.setBuyNum(detail.getBuyNum() + buyNum);
            detailVOList.add(detail);
            // The id is marked even when the group is not returned, so a later request item with
            // the same id is skipped.
            mpidFlag.add(product.getMpid());
            //商品单独计算下单数量
            if (limitType == 0) {
                buyNumTotal += order.getBuyNum();
            }
            //处理其它冲突限购商品
            List<ProductLimitInfoRespDTO.RelationProduct> relationList = product.getRelationMpidList();
            if (CollectionUtils.isNotEmpty(product.getRelationMpidList())) {
                for (ProductLimitInfoRespDTO.RelationProduct item : relationList) {
                    PurchaseDetailVO entity = new PurchaseDetailVO();
                    BeanUtils.copyProperties(item, entity);
                    // A related product's requested quantity counts even when the order service
                    // returned no entry for it.
                    int buyNum2 = buyNumMap.getOrDefault(item.getMpid(), 0);
                    buyNumTotal += buyNum2;
                    for (OrderUserBuyNumRespDTO orderItem : orderBuyResp) {
                        if (!Objects.equals(item.getMpid(), orderItem.getMpid())) {
                            continue;
                        }
                        entity.setBuyNum(orderItem.getBuyNum() + buyNum2);
                        // Related details carry the main product's effective limit because they
                        // share it.
                        entity.setLimitQuantity(limitQuantity);
                        entity.setMpId(item.getMpid());
                        if (limitType == 0) {
                            buyNumTotal += orderItem.getBuyNum();
                        }
                        break;
                    }
                    // A related product joins the group, and is marked as handled, only when its
                    // combined count is positive.
                    if (entity.getBuyNum() > 0) {
                        detailVOList.add(entity);
                        mpidFlag.add(item.getMpid());
                    }
                }
            }

            productVO.setStoreProductList(detailVOList);

            // The group is returned only when the summed total exceeds the effective limit.
            if (buyNumTotal > limitQuantity) {
                vo = productVO;
            }
            break;
        }
        return vo;
    }

    /**
     * 获取totalMpid集合
     *
     * @param mpidInfoList
     * @return
     */
    private List<Long> getMipdList(List<OrderUserBuyNumRespDTO> mpidInfoList) {
        // The set removes duplicate ids, so the returned list has no particular order.
        Set<Long> mpidList = new HashSet<>();
        for (OrderUserBuyNumRespDTO item : mpidInfoList) {
            if (Objects.equals(item.getItemType(), ItemTypeConstant.COMBINE_GOODS)) {
                // A combined item without a child list is skipped entirely, including its own id.
                if (Objects.isNull(item.getChildProductList())) {
                    continue;
                }
                for (OrderUserBuyNumRespDTO.ChildProduct child : item.getChildProductList()) {
                    mpidList.add(child.getMpid());
                }
            }
            // Every item adds its own id, so combined items are queried both as bundles and
            // through their children.
            mpidList.add(item.getMpid());
        }
        return new ArrayList<>(mpidList);
    }

    /**
     * 获取商品ID对应购买数量
     *
     * @param mpidInfoList
     * @return
     */
    private Map<Long, Integer> getBuyNumMap(List<OrderUserBuyNumRespDTO> mpidInfoList) {
        Map<Long, Integer> buyNumMap = new HashMap<>(16);

        for (OrderUserBuyNumRespDTO mpidInfo : mpidInfoList) {
            // Quantities for the same id are summed across request items. Example: item X with
            // quantity 2 plus a combined item listing child X with quantity 3 gives X = 5.
            buyNumMap.put(mpidInfo.getMpid(), buyNumMap.getOrDefault(mpidInfo.getMpid(), 0) + mpidInfo.getBuyNum());

            if (Objects.equals(mpidInfo.getItemType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(mpidInfo.getChildProductList())) {
                for (OrderUserBuyNumRespDTO.ChildProduct item : mpidInfo.getChildProductList()) {
                    buyNumMap.put(item.getMpid(), buyNumMap.getOrDefault(item.getMpid(), 0) + item.getBuyNum());
                }
            }
        }
        return buyNumMap;
    }

    /**
     * 从已有对象来转换
     *
     * @param source
     * @param targetClass
     * @param <T>
     * @return
     */
    public static <T> T transfer(Object source, Class<T> targetClass) {
        // A null source gives null.
        if (source == null) {
            return null;
        }
        try {
            // The target class needs an accessible no-argument constructor; if creating it fails,
            // the stack trace is printed and null is returned.
            T t = targetClass.newInstance();
            // Only properties whose names match and whose types are assignable are copied; others
            // keep their default values.
            BeanUtils.copyProperties(source, t);
            return t;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从已有对象来列表转换
     *
     * @param sourceList
     * @param targetClass
     * @param <T>
     * @return
     */
    public static <T> List<T> transferList(List<?> sourceList, Class<T> targetClass) {
        // A null or empty source list gives null rather than an empty list, and an element whose
        // copy failed appears as null.
        List<T> result = null;
        if (!CollectionUtils.isEmpty(sourceList)) {
            result = sourceList.stream().map(source -> ProductLimitRemoteService.transfer(source, targetClass)).collect(Collectors.toList());
        }
        return result;
    }
}
