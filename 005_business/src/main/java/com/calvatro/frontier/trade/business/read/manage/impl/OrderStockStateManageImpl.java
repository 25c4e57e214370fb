/*
 * Works out which products of an existing order can be bought again now, and splits them into an
 * available list and an unavailable list. It loads the order detail and merges the item lines of
 * every sub-order. It sums the quantities of common-buy-type lines per storeMpId, or only for the
 * requested mpId. Product base data is then fetched for those ids, and stock, promotion price and
 * a default picture are fetched for the sellable ones. Each id lands in one of the two output
 * lists by checking presence and free stock against the summed quantity.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.read.manage.OrderReadManage;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.utils.checkout.FormatFactory;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderDetailSoItemDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderProductVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateOutputVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单商品库存查询接口
 */
@Service("orderReadManage")
public class OrderStockStateManageImpl implements OrderReadManage {

    private static final Logger logger = LoggerFactory.getLogger(OrderStockStateManageImpl.class);

    @Resource
    private ProductRemoteService productRemoteService;

    @Autowired
    private OrderRemoteService orderRemoteService;

    @Resource
    private OscManage oscManage;

    /**
     * 订单商品库存查询接口
     * @param orderStockStateInputVO
     * @return
     */
    @Override
    public OrderStockStateOutputVO getOrderStockState(OrderStockStateInputVO orderStockStateInputVO) {
        // The order code is checked before anything else because it keys the remote order lookup
        // that every later step depends on.
        Validation.notNull(orderStockStateInputVO.getOrderCode(), "orderCode");

        OrderStockStateOutputVO orderStockStateOutputVO = new OrderStockStateOutputVO();

        OrderQueryGetOrderResponse orderDetailResult = orderRemoteService.queryOrderDetailed(orderStockStateInputVO.getOrderCode(),orderStockStateInputVO.getUserId(),"p");

        // A null order response ends the call with business exception 130059; no partial result is
        // built.
        if (null == orderDetailResult) {
            throw OdyExceptionFactory.businessException("130059", new Object[0]);
        }

        List<OrderQueryGetOrderResponse.OrderDetailSoDTO> orderSoList = orderDetailResult.getOrders();
        // The order-level store id is passed to the product and stock lookups and is the fallback
        // store for product lines that carry none.
        Long storeId = orderDetailResult.getStoreId();
        //订单行信息
        List<OrderDetailSoItemDTO> itemList =  new  ArrayList<OrderDetailSoItemDTO>();
        if (CollectionUtils.isNotEmpty(orderSoList)) {
            for (OrderQueryGetOrderResponse.OrderDetailSoDTO orderDetailedResultDTO : orderSoList) {
                if (CollectionUtils.isNotEmpty(orderDetailedResultDTO.getItems())) {
                	// Items from all sub-orders are copied into one flat list, so the same
                	// storeMpId can appear on several lines.
                	itemList.addAll(DeepCopier.copy(orderDetailedResultDTO.getItems(), OrderDetailSoItemDTO.class));
                }
            }
        }

        // With no item lines at all, the empty output object is returned by the final return.
        if (CollectionUtils.isNotEmpty(itemList)) {
            Map<Long, Integer> orderItemMap = Maps.newHashMap();
            // With an mpId in the request, only lines for that storeMpId are counted; otherwise
            // every common line is counted. Quantities for the same storeMpId add up, e.g. lines
            // of 2 and 3 give a map entry of 5.
            if (null != orderStockStateInputVO.getMpId()) {
                for (OrderDetailSoItemDTO orderItemDTO:itemList) {
                    if (Comparators.eq(orderItemDTO.getBuyType(),OrderDict.ORDER_ITEM_BUY_TYPE_COMMON))  {
                        if ((Comparators.eq(orderItemDTO.getStoreMpId(),orderStockStateInputVO.getMpId()))) {
                            Integer orderItemNum = orderItemDTO.getProductItemNum();
                            if (orderItemMap.containsKey(orderItemDTO.getStoreMpId())) {
                                orderItemNum += orderItemMap.get(orderItemDTO.getStoreMpId());
                            }
                            orderItemMap.put(orderItemDTO.getStoreMpId(), orderItemNum);
                        }
                    }
                }

            } else {
                // Lines whose buy type is not the common one are never counted, so they never
                // reach the output lists.
                for (OrderDetailSoItemDTO orderItemDTO : itemList) {
                    if (Comparators.eq( orderItemDTO.getBuyType(),OrderDict.ORDER_ITEM_BUY_TYPE_COMMON)) {
                        Integer orderItemNum = orderItemDTO.getProductItemNum();
                        if (orderItemMap.containsKey(orderItemDTO.getStoreMpId())) {
                            orderItemNum += orderItemMap.get(orderItemDTO.getStoreMpId());
                        }
                        orderItemMap.put(orderItemDTO.getStoreMpId(), orderItemNum);
                    }
                }
            }


            // No matching common line means the output is returned with both lists empty and
            // hasInvalidProducts left unset.
            if (MapUtils.isEmpty(orderItemMap)) {
                return orderStockStateOutputVO;
            }

            //订单商品行商品
            List<Long> mpIdList = Lists.newArrayList(orderItemMap.keySet());
            // The map's key set fixes the ids to report on; the loop below walks this same list,
            // so output order follows the hash map's key order.
            List<MerchantProductDTO> productBaseList = productRemoteService.getProductList(mpIdList, true, false, storeId);

            // If the product lookup returns nothing, the method falls through to return the output
            // with both lists empty and the flag unset.
            if (CollectionUtils.isNotEmpty(productBaseList)) {
                List<Long> availMpIdList = Lists.newArrayList();
                for (MerchantProductDTO merchantProductDTO :productBaseList) {
                    // Only products flagged as front-end sellable go on to the stock and price
                    // lookups. Others get no stock or price entry and so end in the unavailable
                    // list.
                    if (Comparators.eq(merchantProductDTO.getFrontCanSale(), MerchantProductConstant.CANSALE_YES)) {
                        availMpIdList.add(merchantProductDTO.getId());
                    }
                }

                //获取库存
                List<MerchantProductStockDTO> productStockList = Lists.newArrayList();
                //获取有效价格
                List<MerchantProductPriceChannelVO> productPriceList = Lists.newArrayList();
                String productPicUrl = null;

                // When no product is sellable, the stock and price lists stay empty, and every id
                // is then reported as unavailable.
                if (CollectionUtils.isNotEmpty(availMpIdList)) {
                    // Stock is scoped by the order's store, the request's area code and the
                    // current channel code.
                    BaseInput baseInput = BaseInput.of(storeId, orderStockStateInputVO.getAreaCode(), DomainContainer.getChannelCode());
                    productStockList= productRemoteService.getStockByMpIds(availMpIdList,baseInput);

                    //获取有效价格
                    productPriceList = productRemoteService.getMemberProductPromotionPricesBatch(availMpIdList, null,false);
                    //默认商品图片
                    productPicUrl = oscManage.getDefaultProductPicUrl(orderStockStateInputVO.getCompanyId(), null);
                }

                // Each lookup list is indexed by the named property so that each id can be matched
                // across the four sources.
                Map<Long,OrderDetailSoItemDTO> orderItemBaseMap = Collections3.extractToMap(itemList,"storeMpId");
                Map<Long,MerchantProductDTO> productBaseMap = Collections3.extractToMap(productBaseList,"mpId");
                Map<Long,MerchantProductStockDTO> stockMap = Collections3.extractToMap(productStockList,"merchantProductId");
                Map<Long,MerchantProductPriceChannelVO> priceMap = Collections3.extractToMap(productPriceList,"id");

                for (Long mpId : mpIdList) {
                    Integer orderNum = orderItemMap.get(mpId);
                    MerchantProductDTO product = productBaseMap.get(mpId);
                    MerchantProductStockDTO stock = stockMap.get(mpId);
                    MerchantProductPriceChannelVO price = priceMap.get(mpId);

                    // A product missing its base data, stock or price is reported as unavailable,
                    // built from its order line.
                    if (null == product || null == stock || null == price) {
                        orderStockStateOutputVO.getNoAvailableProductList().add(FormatFactory.buildOrderProduct(orderItemBaseMap.get(mpId)));
                        continue;
                    }
                    // Null stock figures count as zero. Free stock is real minus frozen: 10 real
                    // and 3 frozen leave 7, so a summed quantity of 5 is available while 8 is not.
                    Long realStockNum    = Optional.fromNullable(stock.getRealStockNum()).or(0L);
                    Long realFrozenStockNum    = Optional.fromNullable(stock.getRealFrozenStockNum()).or(0L);

                    //验证库存
                    if (realStockNum - realFrozenStockNum >= (long)orderNum) {
                        OrderProductVO orderProductVO = new OrderProductVO();
                        //商品规格属性
                        OrderDetailSoItemDTO orderItemBase = orderItemBaseMap.get(mpId);
                        // Property tags are copied from the order line, so the reorder keeps the
                        // originally chosen specification.
                        if (null != orderItemBase) {
                            orderProductVO.setPropertyTags(orderItemBase.getAttributes());
                        }
                        orderProductVO.setProductId(product.getProductId());
                        orderProductVO.setMerchantId(product.getMerchantId());
                        orderProductVO.setMpId(product.getId());
                        orderProductVO.setName(product.getChineseName());
                        orderProductVO.setServiceShopId(orderItemBase.getServiceShopId());
                        // The line's own store id wins; the order-level store id fills in when the
                        // line has none.
                        orderProductVO.setStoreId((orderItemBase.getStoreId() == null ? storeId : orderItemBase.getStoreId()));
                        // An empty main picture falls back to the company default picture fetched
                        // earlier, which may itself be null.
                        if (StringUtils.isNotEmpty(product.getMainPictureUrl())) {
                            orderProductVO.setPicUrl(product.getMainPictureUrl());
                        } else {
                            orderProductVO.setPicUrl(productPicUrl);
                        }
                        // The price is the current promotion sale price with tax, not the price
                        // paid on the order. The quantity is the summed order quantity.
                        orderProductVO.setPrice(price.getSalePriceWithTax());
                        orderProductVO.setNum(orderNum);
                        orderProductVO.setManagementState(product.getFrontCanSale());
                        orderStockStateOutputVO.getAvailableProductList().add(orderProductVO);
                    } else {

                        // Products whose free stock is below the summed quantity go to the
                        // unavailable list.
                        orderStockStateOutputVO.getNoAvailableProductList().add(FormatFactory.buildOrderProduct(orderItemBaseMap.get(mpId)));
                    }

                }

                // The flag is 0 only when every counted id ended up available; e.g. 3 counted ids
                // with 2 available gives 1.
                orderStockStateOutputVO.setHasInvalidProducts(orderItemMap.size() == orderStockStateOutputVO.getAvailableProductList().size() ? 0 : 1);

            }


        }



        return orderStockStateOutputVO;
    }


}
