/*
 * Converts objects from one bean type to another. It first asks a MapStruct registry for a mapper
 * for the source/destination pair and falls back to Dozer reflection mapping when that returns
 * null. The static block fills the registry once, at class load, so every later map, mapList or
 * copy call shares it. copy is the only path that writes into an existing object and it uses its
 * own Dozer instance that skips null source values, so values already in the destination survive.
 */
package com.calvatro.frontier.trade.business.utils;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.dto.ouser.center.InvoiceResultDTO;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemSplitDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderItemSplitVO;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderSplitVO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductOutDTO;
import com.calvatro.frontier.trade.mapstruct.AddressDTOCreateSoMapStruct;
import com.calvatro.frontier.trade.mapstruct.AddressDTOUpdateOrderRequestMapStruct;
import com.calvatro.frontier.trade.mapstruct.CouponBaseMyCouponOutputMapStruct;
import com.calvatro.frontier.trade.mapstruct.GeneralProductMerchantProductMapStruct;
import com.calvatro.frontier.trade.mapstruct.GeneralProductOrderProductMapStruct;
import com.calvatro.frontier.trade.mapstruct.GiftProductGiftItemMapStruct;
import com.calvatro.frontier.trade.mapstruct.GiftProductPromotionGiftMapStruct;
import com.calvatro.frontier.trade.mapstruct.InvoiceResultInvoiceDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.InvoiceResultInvoicePOMapStruct;
import com.calvatro.frontier.trade.mapstruct.MerchantProductDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.OrderCouponSoCouponMapStruct;
import com.calvatro.frontier.trade.mapstruct.OrderIngredientSoItemIngredientMapStruct;
import com.calvatro.frontier.trade.mapstruct.OrderItemOrderItemDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.OrderItemOrderItemSplitDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.OrderItemOrderItemSplitVOMapStruct;
import com.calvatro.frontier.trade.mapstruct.PaymentGatewayPayConfigMapStruct;
import com.calvatro.frontier.trade.mapstruct.PerfectOrderContextOrderDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.ReceiverAddressDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.ReferralCodeReferralCodeDetailOutputDTOMapStruct;
import com.calvatro.frontier.trade.mapstruct.UserAddressReceiverMapStruct;
import com.calvatro.frontier.trade.mapstruct.UserOrderCreateSoMapStruct;
import com.calvatro.frontier.trade.mapstruct.UserOrderFreightRequestMapStruct;
import com.calvatro.frontier.trade.mapstruct.UserOrderOrderSplitVOMapStruct;
import com.calvatro.frontier.trade.mapstruct.UserOrderUpdateOrderRequestMapStruct;
import com.calvatro.frontier.trade.po.PayConfigPO;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.GiftItem;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.MapStructGenerator;

import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.FreightFindFreightBySoRequest;
import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;

import org.apache.commons.lang3.StringUtils;
import org.dozer.DozerBeanMapper;
import org.dozer.loader.api.BeanMappingBuilder;
import org.dozer.loader.api.TypeMappingOptions;
import org.mapstruct.factory.Mappers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 简单封装Dozer, 实现深度转换Bean<->Bean的Mapper.实现:
 * 1. 持有Mapper的单例.
 * 2. 返回值类型转换.
 * 3. 批量转换Collection中的所有对象.
 * 4. 区分创建新的B对象与将对象A值复制到已存在的B对象两种函数.
 */
public class BeanMapper {

    private static Logger log = LoggerFactory.getLogger(BeanMapper.class);

    /**
     * Shared by map and mapList; copy builds its own instance instead, so the per-call mapping it
     * adds never reaches this one.
     */
    private static DozerBeanMapper dozerMapper = new DozerBeanMapper();

    /**
     * Registry of generated MapStruct mappers, filled only in the static block below and read by
     * all three public methods.
     */
    private static MapStructGenerator mapStructGenerator = new MapStructGenerator();

    static {
        // Each key is two fully qualified class names joined with no separator, e.g.
        // CouponBaseVO's name directly followed by MyCouponOutputDTO's name. The key needs both
        // names because one source type can have several targets: UserOrder has four entries and
        // OrderItem three. Any pair without an entry falls through to Dozer.
        mapStructGenerator.registration(StringUtils.join(CouponBaseVO.class.getName(), MyCouponOutputDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(CouponBaseMyCouponOutputMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(MerchantProductDTO.class.getName(), GeneralProduct.class.getName()), (BaseMapStruct) Mappers.getMapper(GeneralProductMerchantProductMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(GeneralProduct.class.getName(), OrderProductDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(GeneralProductOrderProductMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(GiftProduct.class.getName(), GiftItem.class.getName()), (BaseMapStruct) Mappers.getMapper(GiftProductGiftItemMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(GiftProduct.class.getName(), PromotionGift4CartVO.class.getName()), (BaseMapStruct) Mappers.getMapper(GiftProductPromotionGiftMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(InvoiceResultDTO.class.getName(), InvoiceDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(InvoiceResultInvoiceDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(InvoiceResultDTO.class.getName(), Invoice.class.getName()), (BaseMapStruct) Mappers.getMapper(InvoiceResultInvoicePOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(MerchantProductOutDTO.class.getName(), MerchantProductDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(MerchantProductDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(PaymentGatewayVO.class.getName(), PayConfigPO.class.getName()), (BaseMapStruct) Mappers.getMapper(PaymentGatewayPayConfigMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(PerfectOrderContext.class.getName(), OrderDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(PerfectOrderContextOrderDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(Receiver.class.getName(), AddressDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(ReceiverAddressDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(UserAddressVO.class.getName(), Receiver.class.getName()), (BaseMapStruct) Mappers.getMapper(UserAddressReceiverMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(UserOrder.class.getName(), FreightFindFreightBySoRequest.class.getName()), (BaseMapStruct) Mappers.getMapper(UserOrderFreightRequestMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(UserOrder.class.getName(), OrderSplitVO.class.getName()), (BaseMapStruct) Mappers.getMapper(UserOrderOrderSplitVOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(UserOrder.class.getName(), UpdateOrderUpdateOrderRequest.class.getName()), (BaseMapStruct) Mappers.getMapper(UserOrderUpdateOrderRequestMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(UserOrder.class.getName(), CreateSoDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(UserOrderCreateSoMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(OrderItem.class.getName(), FreightFindFreightBySoRequest.OrderItemDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(OrderItemOrderItemDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(OrderItem.class.getName(), OrderItemSplitVO.class.getName()), (BaseMapStruct) Mappers.getMapper(OrderItemOrderItemSplitVOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(OrderItem.class.getName(), OrderItemSplitDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(OrderItemOrderItemSplitDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(OrderIngredient.class.getName(), SoItemIngredient.class.getName()), (BaseMapStruct) Mappers.getMapper(OrderIngredientSoItemIngredientMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(ReferralCode.class.getName(), ReferralCodeDetailOutputDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(ReferralCodeReferralCodeDetailOutputDTOMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(OrderCouponItem.class.getName(), SoCouponItemDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(OrderCouponSoCouponMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(AddressDTO.class.getName(), UpdateOrderUpdateOrderRequest.class.getName()), (BaseMapStruct) Mappers.getMapper(AddressDTOUpdateOrderRequestMapStruct.class));
        mapStructGenerator.registration(StringUtils.join(AddressDTO.class.getName(), CreateSoDTO.class.getName()), (BaseMapStruct) Mappers.getMapper(AddressDTOCreateSoMapStruct.class));
    }

    /**
     * 简单封装Dozer, 实现深度转换Bean<->Bean的Mapper.实现:
     * 1. 持有Mapper的单例.
     * 2. 返回值类型转换.
     *
     * @param source           Object
     * @param destinationClass targetClass
     * @param <T>
     * @return T
     */
    public static <T> T map(Object source, Class<T> destinationClass) {
        // A null result is treated as "no MapStruct mapper for this pair", which sends the call to
        // Dozer.
        T target = mapStructGenerator.map(source, destinationClass);
        if (null != target) {
            return target;
        }
        // Dozer creates a new destinationClass instance and fills it by matching property names,
        // descending into nested objects.
        return dozerMapper.map(source, destinationClass);
    }

    /**
     * 简单封装Dozer, 实现深度转换Bean<->Bean的Mapper.实现:
     * 批量转换Collection中的所有对象.
     *
     * @param <T>
     * @param sourceList
     * @param destinationClass
     * @return
     */
    public static <T> List<T> mapList(Collection sourceList, Class<T> destinationClass) {
        // Non-null means MapStruct converted the whole collection; otherwise every element goes
        // through Dozer one at a time below, which needs sourceList to be non-null.
        List<T> targets = mapStructGenerator.mapList(sourceList, destinationClass);
        if (null != targets) {
            return targets;
        }
        // A new mutable list filled in the collection's iteration order, one destination object
        // per source element.
        List<T> destinationList = Lists.newArrayList();
        for (Object sourceObject : sourceList) {
            T destinationObject = dozerMapper.map(sourceObject, destinationClass);
            destinationList.add(destinationObject);
        }
        return destinationList;
    }

    /**
     * 简单封装Dozer, 实现深度转换Bean<->Bean的Mapper.实现:
     * 区分创建新的B对象与将对象A值复制到已存在的B对象两种函数.
     *
     * @param source
     * @param destinationObject
     */
    public static void copy(Object source, Object destinationObject) {
        // A non-null return means MapStruct already wrote into destinationObject, so Dozer must
        // not run on top of it.
        Object target = mapStructGenerator.copy(source, destinationObject);
        if (null != target) {
            return;
        }
        // A fresh Dozer per call is used because the mapping below is registered for these two
        // objects' runtime classes with special null handling; adding it to the shared dozerMapper
        // would change what later map and mapList calls do.
        DozerBeanMapper dozer = new DozerBeanMapper();
        dozer.addMapping(new BeanMappingBuilder() {
            @Override
            protected void configure() {
                // mapNull(false) means a null source property is not written: if the source name
                // is null and the destination name is "a", the destination keeps "a". getClass()
                // requires both arguments to be non-null.
                mapping(source.getClass(), destinationObject.getClass(), TypeMappingOptions.mapNull(false));
            }
        });
        dozer.map(source, destinationObject);
    }

}
