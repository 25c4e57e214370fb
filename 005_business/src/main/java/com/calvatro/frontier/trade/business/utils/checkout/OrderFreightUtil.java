/*
 * Prepares a freight-query request from an order and later writes the freight results back onto
 * that order. buildFreightInput numbers the main order 0 and its child orders from 1. It then
 * copies the order, its area codes and its priced items into the request, looking each item's
 * product up by id. fillUserOrderByFreight matches each returned result to the main order or a
 * child by those same ids, so buildFreightInput must run first on the same UserOrder. Both methods
 * change the UserOrder passed in: buildFreightInput removes items and children, and
 * fillUserOrderByFreight attaches freight lists.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.facade.oms.output.FreightQueryResultDTO;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.oms.request.FreightFindFreightBySoRequest;

import org.apache.commons.collections.CollectionUtils;

/**
 * 订单运费计算辅助类
 *
 */
public class OrderFreightUtil {


    /**
     * 将运费计算结果填充到主单及子单，缺少的配送方式补默认项
     * @param freightCalcResultList  物流计算结果
     * @param userOrder 订单信息
     */
    public static UserOrder fillUserOrderByFreight(List<FreightQueryResultDTO> freightCalcResultList, UserOrder userOrder) {
        // Each result is matched against the main order id first and, only if that fails, against
        // the child ids. A result whose id is null matches nothing and is ignored.
        for (FreightQueryResultDTO resultDto : freightCalcResultList) {
            if (resultDto.getId() != null && resultDto.getId().equals(userOrder.getId())) {
                List<MerchantProductFreightCalcResultDTO> resultDTO = resultDto.getMerchantProductFreightCalcResultDTO();
                // Indexes the returned delivery options by distribution code so missing codes can
                // be found. If two options share a code, the later one wins in the map, but both
                // stay in the list.
                Map<String, MerchantProductFreightCalcResultDTO> map = resultDTO.stream().collect(Collectors.toMap(MerchantProductFreightCalcResultDTO::getDistributionCode, Function.identity(), (key1, key2) -> key2));
                // The defaults are appended to the result's own list, so the order always ends up
                // with entries for codes "10" and "20". An added entry has only its code and name
                // set.
                if (null == map.get("10")) {
                    MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO = new MerchantProductFreightCalcResultDTO();
                    merchantProductFreightCalcResultDTO.setDistributionCode("10");
                    merchantProductFreightCalcResultDTO.setDistributionName("快递物流");
                    resultDTO.add(merchantProductFreightCalcResultDTO);
                }
                if (null == map.get("20")) {
                    MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO = new MerchantProductFreightCalcResultDTO();
                    merchantProductFreightCalcResultDTO.setDistributionCode("20");
                    merchantProductFreightCalcResultDTO.setDistributionName("现场提货-现提");
                    resultDTO.add(merchantProductFreightCalcResultDTO);
                }
                // The order receives the result's own list object, including the added defaults.
                userOrder.setMerchantProductFreightCalcResultDTO(resultDTO);
                continue;
            }
            //有子订单时按子单id匹配
            if (Collections3.isNotEmpty(userOrder.getChildOrderList())) {
                for (UserOrder childOrder : userOrder.getChildOrderList()) {
                    if (resultDto.getId() != null && resultDto.getId().equals(childOrder.getId())) {
                        List<MerchantProductFreightCalcResultDTO> resultDTO = resultDto.getMerchantProductFreightCalcResultDTO();
                        Map<String, MerchantProductFreightCalcResultDTO> map = resultDTO.stream().collect(Collectors.toMap(MerchantProductFreightCalcResultDTO::getDistributionCode, Function.identity(), (key1, key2) -> key2));
                        if (null == map.get("10")) {
                            MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO = new MerchantProductFreightCalcResultDTO();
                            merchantProductFreightCalcResultDTO.setDistributionCode("10");
                            merchantProductFreightCalcResultDTO.setDistributionName("快递物流");
                            resultDTO.add(merchantProductFreightCalcResultDTO);
                        }
                        if (null == map.get("20")) {
                            MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO = new MerchantProductFreightCalcResultDTO();
                            merchantProductFreightCalcResultDTO.setDistributionCode("20");
                            merchantProductFreightCalcResultDTO.setDistributionName("现场提货-现提");
                            resultDTO.add(merchantProductFreightCalcResultDTO);
                        }
                        childOrder.setMerchantProductFreightCalcResultDTO(resultDTO);
                    }
                }
            }
        }
        // Returns the same instance that was passed in, updated in place.
        return userOrder;
    }

    /**
     * 构造物流请求实体，如果没有分开的话，直接从自己这一个收集订单项，如果分开了，从子订单收集订单项
     * @param userOrder 用户请求的报文信息
     * @param orderProducts 从缓存中获取的报文信息
     * @return
     */
    public static FreightFindFreightBySoRequest buildFreightInput(UserOrder userOrder, List<? extends OrderProduct> orderProducts) {
        FreightFindFreightBySoRequest input = new FreightFindFreightBySoRequest();
        // Order items find their product through this map, using the item's own id as the key.
        Map<Long, ? extends OrderProduct> toOrderProductMap = toOrderProductMap(orderProducts);

        // fillUserOrderByFreight later matches results against these ids: main order 0, then
        // children 1, 2, 3 in list order. A child dropped below still uses up its number. With
        // three children where the second has no items, the child ids sent are 1 and 3.
        Long id = 0l;
        userOrder.setId(id);//将父单的订单id设置为0，作为规则计算的标识
        BeanMapper.copy(userOrder, input);
        // Area codes are set after the bean copy, so the scaled values replace whatever the copy
        // wrote.
        input.setProvinceCode(suppleAreaCode(userOrder.getProvinceCode()));
        input.setCityCode(suppleAreaCode(userOrder.getCityCode()));
        input.setRegionCode(suppleAreaCode(userOrder.getRegionCode()));
        List<FreightFindFreightBySoRequest> childList = new ArrayList<>();
        // With children, items are gathered per child into child requests and no item list is set
        // on the top-level request here. Without children, the main order's own items are attached
        // to the top-level request.
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            Iterator<UserOrder> childOrderItr = userOrder.getChildOrderList().iterator();
            while (childOrderItr.hasNext()) {
                UserOrder childOrder = childOrderItr.next();
                childOrder.setId(++id); //从1开始
                FreightFindFreightBySoRequest childFreight = new FreightFindFreightBySoRequest();
                BeanMapper.copy(childOrder, childFreight);
                // buildFreight runs before the emptiness check because it removes items that have
                // no matching product. A child whose items were all unmatched is emptied by that
                // call and then dropped.
                buildFreight(childOrder, toOrderProductMap, childFreight);
                //如果订单项为空，则子订单为空，没办法计算，必须要有下单信息
                if (CollectionUtils.isEmpty(childOrder.getOrderItemList())) {
                    // Removing through the iterator deletes the child from userOrder itself, so
                    // fillUserOrderByFreight will not see it later.
                    childOrderItr.remove();
                    continue;
                }
                childList.add(childFreight);
            }
        }else{
            buildFreight(userOrder, toOrderProductMap, input);
        }
        // The child list is set only when at least one child survived; otherwise this method
        // leaves the request's child list untouched.
        if (Collections3.isNotEmpty(childList)) {
            input.setChildOrderList(childList);
        }
        return input;
    }

    /**
     * A later product with the same id overwrites an earlier one, so only the last of any
     * duplicates is used.
     */
    private static Map<Long, OrderProduct> toOrderProductMap(List<? extends OrderProduct> orderProducts) {
        Map<Long, OrderProduct> toMap = Maps.newHashMap();

        for (OrderProduct orderProduct : orderProducts) {
            toMap.put(orderProduct.getId(), orderProduct);
        }
        return toMap;
    }


    /**
     * 用品项构造一个算运费的请求信息
     * 组装给新算法的请求数据
     * @param userOrder 主单
     * @param toOrderProductMap 订单信息
     * @return
     */
    private static FreightFindFreightBySoRequest buildFreight(UserOrder userOrder,
                                                       Map<Long, ? extends OrderProduct> toOrderProductMap, FreightFindFreightBySoRequest input) {
        // Builds one freight item for each non-gift item that has a product. Gifts are skipped but
        // stay in the order. Items without a product are removed from the order's own list. The
        // request's item list is then replaced with the result.
        Iterator<OrderItem> orderItemItr = userOrder.getOrderItemList().iterator();
        List<FreightFindFreightBySoRequest.OrderItemDTO> freightItemList = new ArrayList<>();
        while (orderItemItr.hasNext()) {
            OrderItem item = orderItemItr.next();
            //如果订单项是赠品，直接不管，因为不需要计算运费
            if (Objects.equals(item.getBuyType() + "",String.valueOf(OrderDict.ORDER_ITEM_BUY_TYPE_GIFT))) {
                continue;
            }
            OrderProduct orderProduct = toOrderProductMap.get(item.getId());
            if (null != orderProduct) {
                //生效运费模板：商品是否包邮
                item.setFreeShipping(orderProduct.getFreeShipping());
                item.setProductItemNum(new BigDecimal(orderProduct.getNum()));
                item.setProductPriceFinal(orderProduct.getPrice());
                item.setProductItemAmount(orderProduct.getActualPayAmount());
                // The gross weight set next falls back to the net weight and then to zero. For
                // example, a product with no gross weight and a net weight of 1.5 is sent with
                // 1.5.
                item.setProductVolume(orderProduct.getMerchantProdVolume());
                //毛重的计算
                item.setProductGrossWeight(orderProduct.getGrossWeight() == null ? (orderProduct.getNetWeight() != null ?
                        BigDecimal.valueOf(orderProduct.getNetWeight()) : BigDecimal.ZERO) : orderProduct.getGrossWeight());
                item.setFreightTemplateId(orderProduct.getFreightTemplateId());
                FreightFindFreightBySoRequest.OrderItemDTO freightItem = new FreightFindFreightBySoRequest.OrderItemDTO();
                // The copy is taken before the amount is adjusted, so the claim and privilege
                // amounts are applied through Checkouts only on the request item. The order item
                // keeps its actual pay amount.
                BeanMapper.copy(item, freightItem);
                //因为有礼金或者促销优惠，所以需要减掉减掉价格
                freightItem.setProductItemAmount(Checkouts.of().subtract(freightItem.getProductItemAmount(),
                        orderProduct.getClaimAmount(), orderProduct.getPrivilegeAmount()).get());
                freightItemList.add(freightItem);
                continue;
            }
            // Removing the unmatched item here is what lets buildFreightInput find and drop a
            // child that has no items left.
            orderItemItr.remove();
        }
        input.setOrderItemList(freightItemList);
        return input;
    }

    private static Integer suppleAreaCode(Integer areaCode) {
        // A value whose decimal text has six characters is scaled by 1000; for example, 310000
        // becomes 310000000. Null and codes of any other length pass through unchanged. The
        // largest six-digit value times 1000 still fits in an int.
        if(Objects.nonNull(areaCode) && String.valueOf(areaCode).length() == 6){
            areaCode = Math.multiplyExact(areaCode, 1000);
        }
        return areaCode;
    }

}
