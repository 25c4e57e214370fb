/*
 * Converts order data between the full UserOrder model and the narrower OrderSplitVO view, and
 * copies fields between two objects of the same type. map and inverseMap build new objects, copy
 * and inverseCopy write into an existing target, and mirrorCopy and inverseMirrorCopy copy
 * same-type objects. Child orders are handled by recursion: mapList and inverseMapList call back
 * into map and inverseMap for each child, while order items go through the protected item helpers
 * at the bottom. Every field copy is skipped when the source value is null, so a null never erases
 * a value the target already has. When the target already holds a list or map, it is cleared and
 * refilled in place rather than replaced.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderItemSplitVO;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderSplitVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields, so calls on one instance share no state and need no particular order.
 */
public class UserOrderOrderSplitVOMapStructImpl implements UserOrderOrderSplitVOMapStruct {

    /**
     * Builds a new OrderSplitVO carrying only ten UserOrder properties: store, warehouse, freight
     * template, merchant, order type, order source, system source, warehouse type, the item list
     * and the child orders. A null order gives null rather than an empty view, and mapList relies
     * on this to keep null entries in place. Properties missing from the source keep whatever
     * default OrderSplitVO gives them.
     */
    @Override
    public OrderSplitVO map(UserOrder tm) {
        if ( tm == null ) {
            return null;
        }

        OrderSplitVO orderSplitVO = new OrderSplitVO();

        if ( tm.getStoreId() != null ) {
            orderSplitVO.setStoreId( tm.getStoreId() );
        }
        // Each item is reduced to the six fields that orderItemToOrderItemSplitVO keeps. When the
        // source has no item list, the helper returns null and the view's list is left at its
        // default instead of being set to null.
        List<OrderItemSplitVO> list = orderItemListToOrderItemSplitVOList( tm.getOrderItemList() );
        if ( list != null ) {
            orderSplitVO.setOrderItemList( list );
        }
        if ( tm.getWarehouseId() != null ) {
            orderSplitVO.setWarehouseId( tm.getWarehouseId() );
        }
        if ( tm.getFreightTemplateId() != null ) {
            orderSplitVO.setFreightTemplateId( tm.getFreightTemplateId() );
        }
        if ( tm.getMerchantId() != null ) {
            orderSplitVO.setMerchantId( tm.getMerchantId() );
        }
        if ( tm.getOrderType() != null ) {
            orderSplitVO.setOrderType( tm.getOrderType() );
        }
        if ( tm.getOrderSource() != null ) {
            orderSplitVO.setOrderSource( tm.getOrderSource() );
        }
        if ( tm.getSysSource() != null ) {
            orderSplitVO.setSysSource( tm.getSysSource() );
        }
        if ( tm.getWarehouseType() != null ) {
            orderSplitVO.setWarehouseType( tm.getWarehouseType() );
        }
        // Recurses through mapList into map for each child, so an order with two children, each
        // with one grandchild, leads to four further map calls below the root. The child structure
        // must be finite and free of cycles, because there is no depth limit.
        List<OrderSplitVO> list1 = mapList( tm.getChildOrderList() );
        if ( list1 != null ) {
            orderSplitVO.setChildOrderList( list1 );
        }

        return orderSplitVO;
    }

    /**
     * The reverse of map. It fills a fresh UserOrder with the same ten properties, so a round trip
     * through map and inverseMap keeps only those ten and leaves the rest of UserOrder at its
     * defaults.
     */
    @Override
    public UserOrder inverseMap(OrderSplitVO vm) {
        if ( vm == null ) {
            return null;
        }

        UserOrder userOrder = new UserOrder();

        if ( vm.getSysSource() != null ) {
            userOrder.setSysSource( vm.getSysSource() );
        }
        if ( vm.getMerchantId() != null ) {
            userOrder.setMerchantId( vm.getMerchantId() );
        }
        if ( vm.getWarehouseId() != null ) {
            userOrder.setWarehouseId( vm.getWarehouseId() );
        }
        if ( vm.getOrderSource() != null ) {
            userOrder.setOrderSource( vm.getOrderSource() );
        }
        // Items come back as new OrderItem objects with only the six split fields set. Nothing
        // from the UserOrder items that produced the view survives.
        List<OrderItem> list = orderItemSplitVOListToOrderItemList( vm.getOrderItemList() );
        if ( list != null ) {
            userOrder.setOrderItemList( list );
        }
        // Child views are turned back into UserOrders recursively, each one again limited to the
        // ten split properties.
        List<UserOrder> list1 = inverseMapList( vm.getChildOrderList() );
        if ( list1 != null ) {
            userOrder.setChildOrderList( list1 );
        }
        if ( vm.getFreightTemplateId() != null ) {
            userOrder.setFreightTemplateId( vm.getFreightTemplateId() );
        }
        if ( vm.getOrderType() != null ) {
            userOrder.setOrderType( vm.getOrderType() );
        }
        if ( vm.getStoreId() != null ) {
            userOrder.setStoreId( vm.getStoreId() );
        }
        if ( vm.getWarehouseType() != null ) {
            userOrder.setWarehouseType( vm.getWarehouseType() );
        }

        return userOrder;
    }

    /**
     * Writes tm's split properties into an existing view. A null tm makes this a no-op, even when
     * vm is null. A non-null tm with a null vm fails on the first setter or getter call on vm.
     * Values that are null in tm leave vm's current values as they are.
     */
    @Override
    public void copy(UserOrder tm, OrderSplitVO vm) {
        if ( tm == null ) {
            return;
        }

        if ( tm.getStoreId() != null ) {
            vm.setStoreId( tm.getStoreId() );
        }
        // When vm already has an item list, its contents are replaced inside that same list
        // instance, so any other holder of that list sees the new items. The list must therefore
        // accept clear and addAll. If tm has no item list, vm's existing list is left untouched
        // rather than emptied. For example, with vm holding [a, b], a null tm list keeps [a, b],
        // while a tm list of one item leaves vm's list object holding just that one converted
        // item.
        if ( vm.getOrderItemList() != null ) {
            List<OrderItemSplitVO> list = orderItemListToOrderItemSplitVOList( tm.getOrderItemList() );
            if ( list != null ) {
                vm.getOrderItemList().clear();
                vm.getOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItemSplitVO> list = orderItemListToOrderItemSplitVOList( tm.getOrderItemList() );
            if ( list != null ) {
                vm.setOrderItemList( list );
            }
        }
        if ( tm.getWarehouseId() != null ) {
            vm.setWarehouseId( tm.getWarehouseId() );
        }
        if ( tm.getFreightTemplateId() != null ) {
            vm.setFreightTemplateId( tm.getFreightTemplateId() );
        }
        if ( tm.getMerchantId() != null ) {
            vm.setMerchantId( tm.getMerchantId() );
        }
        if ( tm.getOrderType() != null ) {
            vm.setOrderType( tm.getOrderType() );
        }
        if ( tm.getOrderSource() != null ) {
            vm.setOrderSource( tm.getOrderSource() );
        }
        if ( tm.getSysSource() != null ) {
            vm.setSysSource( tm.getSysSource() );
        }
        if ( tm.getWarehouseType() != null ) {
            vm.setWarehouseType( tm.getWarehouseType() );
        }
        // The children placed in vm are new view objects built by mapList, not vm's previous child
        // views updated in place. Any extra state held on those old children is therefore dropped
        // from vm's list.
        if ( vm.getChildOrderList() != null ) {
            List<OrderSplitVO> list1 = mapList( tm.getChildOrderList() );
            if ( list1 != null ) {
                vm.getChildOrderList().clear();
                vm.getChildOrderList().addAll( list1 );
            }
        }
        else {
            List<OrderSplitVO> list1 = mapList( tm.getChildOrderList() );
            if ( list1 != null ) {
                vm.setChildOrderList( list1 );
            }
        }
    }

    /**
     * Writes a view's split properties back into an existing UserOrder. A null vm is a no-op. A
     * non-null vm needs a non-null tm, because setters and getters are called on it without a
     * check.
     */
    @Override
    public void inverseCopy(OrderSplitVO vm, UserOrder tm) {
        if ( vm == null ) {
            return;
        }

        if ( vm.getSysSource() != null ) {
            tm.setSysSource( vm.getSysSource() );
        }
        if ( vm.getMerchantId() != null ) {
            tm.setMerchantId( vm.getMerchantId() );
        }
        if ( vm.getWarehouseId() != null ) {
            tm.setWarehouseId( vm.getWarehouseId() );
        }
        if ( vm.getOrderSource() != null ) {
            tm.setOrderSource( vm.getOrderSource() );
        }
        // This checks the target tm's list, not vm's list. Replacing the contents swaps tm's items
        // for newly built OrderItems that hold only the six split fields. If tm's items earlier
        // carried other data, such as amounts, that data is gone after this step, because the old
        // item objects are no longer in the list.
        if ( tm.getOrderItemList() != null ) {
            List<OrderItem> list = orderItemSplitVOListToOrderItemList( vm.getOrderItemList() );
            if ( list != null ) {
                tm.getOrderItemList().clear();
                tm.getOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItem> list = orderItemSplitVOListToOrderItemList( vm.getOrderItemList() );
            if ( list != null ) {
                tm.setOrderItemList( list );
            }
        }
        // Each child is rebuilt by inverseMap, so tm's child list ends up holding new UserOrders
        // limited to the ten split properties. This happens whenever vm has a child list, even an
        // empty one, which empties tm's list.
        if ( tm.getChildOrderList() != null ) {
            List<UserOrder> list1 = inverseMapList( vm.getChildOrderList() );
            if ( list1 != null ) {
                tm.getChildOrderList().clear();
                tm.getChildOrderList().addAll( list1 );
            }
        }
        else {
            List<UserOrder> list1 = inverseMapList( vm.getChildOrderList() );
            if ( list1 != null ) {
                tm.setChildOrderList( list1 );
            }
        }
        if ( vm.getFreightTemplateId() != null ) {
            tm.setFreightTemplateId( vm.getFreightTemplateId() );
        }
        if ( vm.getOrderType() != null ) {
            tm.setOrderType( vm.getOrderType() );
        }
        if ( vm.getStoreId() != null ) {
            tm.setStoreId( vm.getStoreId() );
        }
        if ( vm.getWarehouseType() != null ) {
            tm.setWarehouseType( vm.getWarehouseType() );
        }
    }

    /**
     * Copies a long list of UserOrder properties from source to target, each only when it is
     * non-null in source. Object-valued properties are passed to the target's setter just as
     * source's getter returns them; no copy is made here. Collections are shallow: the target gets
     * its own list or map holding the elements source returned. Unlike copy, child orders and
     * items are not converted or recursed into. A null source is a no-op, while a null target with
     * a non-null source fails on the first call.
     */
    @Override
    public void mirrorCopy(UserOrder source, UserOrder target) {
        if ( source == null ) {
            return;
        }

        if ( source.getSellerFreightReducedAmount() != null ) {
            target.setSellerFreightReducedAmount( source.getSellerFreightReducedAmount() );
        }
        if ( source.getPlatformFreightReducedAmount() != null ) {
            target.setPlatformFreightReducedAmount( source.getPlatformFreightReducedAmount() );
        }
        if ( source.getMktCost() != null ) {
            target.setMktCost( source.getMktCost() );
        }
        if ( source.getMktCostPlatform() != null ) {
            target.setMktCostPlatform( source.getMktCostPlatform() );
        }
        if ( source.getMktCostSeller() != null ) {
            target.setMktCostSeller( source.getMktCostSeller() );
        }
        if ( source.getPlatformShareAmount() != null ) {
            target.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getSellerAmountShareCoupon() != null ) {
            target.setSellerAmountShareCoupon( source.getSellerAmountShareCoupon() );
        }
        if ( source.getPlatformAmountShareCoupon() != null ) {
            target.setPlatformAmountShareCoupon( source.getPlatformAmountShareCoupon() );
        }
        if ( source.getSellerShareProportion() != null ) {
            target.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSelfPickerName() != null ) {
            target.setSelfPickerName( source.getSelfPickerName() );
        }
        if ( source.getSelfPickerMobile() != null ) {
            target.setSelfPickerMobile( source.getSelfPickerMobile() );
        }
        if ( source.getPickAddress() != null ) {
            target.setPickAddress( source.getPickAddress() );
        }
        if ( source.getPickMobile() != null ) {
            target.setPickMobile( source.getPickMobile() );
        }
        if ( source.getPickName() != null ) {
            target.setPickName( source.getPickName() );
        }
        if ( source.getStoreLongitude() != null ) {
            target.setStoreLongitude( source.getStoreLongitude() );
        }
        if ( source.getStoreLatitude() != null ) {
            target.setStoreLatitude( source.getStoreLatitude() );
        }
        if ( source.getPushSource() != null ) {
            target.setPushSource( source.getPushSource() );
        }
        if ( source.getExpectDeliverDate() != null ) {
            target.setExpectDeliverDate( source.getExpectDeliverDate() );
        }
        if ( source.getOrderTypeProcessCode() != null ) {
            target.setOrderTypeProcessCode( source.getOrderTypeProcessCode() );
        }
        // If target already has a serial code map, its entries are replaced in place with putAll.
        // A null source map leaves the target's map as it was, not emptied. For example, target
        // {1=x} with source {2=y} ends as {2=y}, while target {1=x} with a null source map stays
        // {1=x}.
        if ( target.getSerialCodeMap() != null ) {
            HashMap<Integer, String> map = source.getSerialCodeMap();
            if ( map != null ) {
                target.getSerialCodeMap().clear();
                target.getSerialCodeMap().putAll( map );
            }
        }
        else {
            HashMap<Integer, String> map = source.getSerialCodeMap();
            if ( map != null ) {
                // Wraps the source map in a new HashMap so that later puts into target's map do
                // not reach the map object source returned.
                target.setSerialCodeMap( new HashMap<Integer, String>( map ) );
            }
        }
        if ( source.getOrderPaidByUcard() != null ) {
            target.setOrderPaidByUcard( source.getOrderPaidByUcard() );
        }
        if ( source.getCpsUid() != null ) {
            target.setCpsUid( source.getCpsUid() );
        }
        if ( source.getHistoryFlag() != null ) {
            target.setHistoryFlag( source.getHistoryFlag() );
        }
        if ( source.getOrderVipDiscount() != null ) {
            target.setOrderVipDiscount( source.getOrderVipDiscount() );
        }
        if ( source.getOrderVipDiscountRate() != null ) {
            target.setOrderVipDiscountRate( source.getOrderVipDiscountRate() );
        }
        // Identifying values such as guid, id, orderCode and parentOrderCode are copied like any
        // other field. A mirrored target therefore carries the same identifiers as source whenever
        // source has them set.
        if ( source.getGuid() != null ) {
            target.setGuid( source.getGuid() );
        }
        if ( source.getIsSplitByWarehouse() != null ) {
            target.setIsSplitByWarehouse( source.getIsSplitByWarehouse() );
        }
        if ( source.getWmsChannel() != null ) {
            target.setWmsChannel( source.getWmsChannel() );
        }
        if ( source.getEstimatedTimeOfArrival() != null ) {
            target.setEstimatedTimeOfArrival( source.getEstimatedTimeOfArrival() );
        }
        if ( source.getPromotionIds() != null ) {
            target.setPromotionIds( source.getPromotionIds() );
        }
        if ( source.getAddressDTO() != null ) {
            target.setAddressDTO( source.getAddressDTO() );
        }
        if ( source.getSoPresellDTO() != null ) {
            target.setSoPresellDTO( source.getSoPresellDTO() );
        }
        if ( source.getAftersalesFlag() != null ) {
            target.setAftersalesFlag( source.getAftersalesFlag() );
        }
        if ( source.getUsedRuleId() != null ) {
            target.setUsedRuleId( source.getUsedRuleId() );
        }
        if ( source.getGiveRuleId() != null ) {
            target.setGiveRuleId( source.getGiveRuleId() );
        }
        if ( source.getDistributorId() != null ) {
            target.setDistributorId( source.getDistributorId() );
        }
        if ( source.getDistributorName() != null ) {
            target.setDistributorName( source.getDistributorName() );
        }
        if ( source.getPointsUsedMoney() != null ) {
            target.setPointsUsedMoney( source.getPointsUsedMoney() );
        }
        if ( source.getDeadline() != null ) {
            target.setDeadline( source.getDeadline() );
        }
        if ( source.getFreezeDeadline() != null ) {
            target.setFreezeDeadline( source.getFreezeDeadline() );
        }
        if ( source.getCommentStatus() != null ) {
            target.setCommentStatus( source.getCommentStatus() );
        }
        if ( source.getSourceCode() != null ) {
            target.setSourceCode( source.getSourceCode() );
        }
        if ( source.getModeId() != null ) {
            target.setModeId( source.getModeId() );
        }
        if ( source.getSyncFlag() != null ) {
            target.setSyncFlag( source.getSyncFlag() );
        }
        if ( source.getExciseTaxAmount() != null ) {
            target.setExciseTaxAmount( source.getExciseTaxAmount() );
        }
        if ( source.getIncrementTaxAmount() != null ) {
            target.setIncrementTaxAmount( source.getIncrementTaxAmount() );
        }
        if ( source.getCustomsDutiesAmount() != null ) {
            target.setCustomsDutiesAmount( source.getCustomsDutiesAmount() );
        }
        if ( source.getFlowType() != null ) {
            target.setFlowType( source.getFlowType() );
        }
        if ( source.getOrderPaymentFlag() != null ) {
            target.setOrderPaymentFlag( source.getOrderPaymentFlag() );
        }
        if ( source.getOrderPaymentTwoType() != null ) {
            target.setOrderPaymentTwoType( source.getOrderPaymentTwoType() );
        }
        if ( source.getOrderBeforeAmount() != null ) {
            target.setOrderBeforeAmount( source.getOrderBeforeAmount() );
        }
        if ( source.getOrderBeforeDeliveryFee() != null ) {
            target.setOrderBeforeDeliveryFee( source.getOrderBeforeDeliveryFee() );
        }
        if ( source.getOrderChangeDate() != null ) {
            target.setOrderChangeDate( source.getOrderChangeDate() );
        }
        // sysSource, like the other split properties, is copied as a plain value here, with none
        // of the item or child conversion that map performs.
        if ( source.getSysSource() != null ) {
            target.setSysSource( source.getSysSource() );
        }
        if ( source.getOutOrderCode() != null ) {
            target.setOutOrderCode( source.getOutOrderCode() );
        }
        if ( source.getOrderAuditDate() != null ) {
            target.setOrderAuditDate( source.getOrderAuditDate() );
        }
        if ( source.getExpectReceiveType() != null ) {
            target.setExpectReceiveType( source.getExpectReceiveType() );
        }
        if ( source.getDeliverCode() != null ) {
            target.setDeliverCode( source.getDeliverCode() );
        }
        if ( source.getOrderChangeStatus() != null ) {
            target.setOrderChangeStatus( source.getOrderChangeStatus() );
        }
        // After this, target reports the source's id. Callers that need target to stay a distinct
        // record must reset the id themselves.
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getParentOrderCode() != null ) {
            target.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getIsLeaf() != null ) {
            target.setIsLeaf( source.getIsLeaf() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getOrderAmount() != null ) {
            target.setOrderAmount( source.getOrderAmount() );
        }
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getActualPayAmount() != null ) {
            target.setActualPayAmount( source.getActualPayAmount() );
        }
        if ( source.getTaxAmount() != null ) {
            target.setTaxAmount( source.getTaxAmount() );
        }
        if ( source.getOrderStatus() != null ) {
            target.setOrderStatus( source.getOrderStatus() );
        }
        if ( source.getOrderPaymentType() != null ) {
            target.setOrderPaymentType( source.getOrderPaymentType() );
        }
        if ( source.getOrderPaymentStatus() != null ) {
            target.setOrderPaymentStatus( source.getOrderPaymentStatus() );
        }
        if ( source.getOrderPaymentConfirmAmount() != null ) {
            target.setOrderPaymentConfirmAmount( source.getOrderPaymentConfirmAmount() );
        }
        if ( source.getOrderPaymentConfirmDate() != null ) {
            target.setOrderPaymentConfirmDate( source.getOrderPaymentConfirmDate() );
        }
        if ( source.getOrderPaymentConfirmType() != null ) {
            target.setOrderPaymentConfirmType( source.getOrderPaymentConfirmType() );
        }
        if ( source.getManualType() != null ) {
            target.setManualType( source.getManualType() );
        }
        if ( source.getOrderDeliveryFee() != null ) {
            target.setOrderDeliveryFee( source.getOrderDeliveryFee() );
        }
        if ( source.getOrderDeliveryFeeInsuranceType() != null ) {
            target.setOrderDeliveryFeeInsuranceType( source.getOrderDeliveryFeeInsuranceType() );
        }
        if ( source.getOrderDeliveryFeeInsuranceAmount() != null ) {
            target.setOrderDeliveryFeeInsuranceAmount( source.getOrderDeliveryFeeInsuranceAmount() );
        }
        if ( source.getOrderPaidByAccount() != null ) {
            target.setOrderPaidByAccount( source.getOrderPaidByAccount() );
        }
        if ( source.getOrderPaidByCoupon() != null ) {
            target.setOrderPaidByCoupon( source.getOrderPaidByCoupon() );
        }
        if ( source.getOrderPaidByGiftCard() != null ) {
            target.setOrderPaidByGiftCard( source.getOrderPaidByGiftCard() );
        }
        if ( source.getOrderPaidByCard() != null ) {
            target.setOrderPaidByCard( source.getOrderPaidByCard() );
        }
        if ( source.getOrderPaidByRebate() != null ) {
            target.setOrderPaidByRebate( source.getOrderPaidByRebate() );
        }
        if ( source.getOrderUsedPoints() != null ) {
            target.setOrderUsedPoints( source.getOrderUsedPoints() );
        }
        if ( source.getOrderPromotionDiscount() != null ) {
            target.setOrderPromotionDiscount( source.getOrderPromotionDiscount() );
        }
        if ( source.getOrderGivePoints() != null ) {
            target.setOrderGivePoints( source.getOrderGivePoints() );
        }
        if ( source.getOrderDeliveryFeeAccounting() != null ) {
            target.setOrderDeliveryFeeAccounting( source.getOrderDeliveryFeeAccounting() );
        }
        if ( source.getOrderCancelReasonId() != null ) {
            target.setOrderCancelReasonId( source.getOrderCancelReasonId() );
        }
        if ( source.getOrderCancelDate() != null ) {
            target.setOrderCancelDate( source.getOrderCancelDate() );
        }
        if ( source.getOrderNeedCs() != null ) {
            target.setOrderNeedCs( source.getOrderNeedCs() );
        }
        if ( source.getOrderCsCancelReason() != null ) {
            target.setOrderCsCancelReason( source.getOrderCsCancelReason() );
        }
        if ( source.getOrderCanceOperateType() != null ) {
            target.setOrderCanceOperateType( source.getOrderCanceOperateType() );
        }
        if ( source.getOrderCanceOperateId() != null ) {
            target.setOrderCanceOperateId( source.getOrderCanceOperateId() );
        }
        if ( source.getOrderDataExchangeFlag() != null ) {
            target.setOrderDataExchangeFlag( source.getOrderDataExchangeFlag() );
        }
        if ( source.getOrderDeliveryServiceType() != null ) {
            target.setOrderDeliveryServiceType( source.getOrderDeliveryServiceType() );
        }
        if ( source.getOrderDeliveryMethodId() != null ) {
            target.setOrderDeliveryMethodId( source.getOrderDeliveryMethodId() );
        }
        if ( source.getExpectReceiveDateStart() != null ) {
            target.setExpectReceiveDateStart( source.getExpectReceiveDateStart() );
        }
        if ( source.getExpectReceiveDateEnd() != null ) {
            target.setExpectReceiveDateEnd( source.getExpectReceiveDateEnd() );
        }
        if ( source.getExpectReceiveTimeStart() != null ) {
            target.setExpectReceiveTimeStart( source.getExpectReceiveTimeStart() );
        }
        if ( source.getExpectReceiveTimeEnd() != null ) {
            target.setExpectReceiveTimeEnd( source.getExpectReceiveTimeEnd() );
        }
        if ( source.getOrderRemarkUser() != null ) {
            target.setOrderRemarkUser( source.getOrderRemarkUser() );
        }
        if ( source.getOrderRemarkMerchant2user() != null ) {
            target.setOrderRemarkMerchant2user( source.getOrderRemarkMerchant2user() );
        }
        if ( source.getOrderRemarkMerchant() != null ) {
            target.setOrderRemarkMerchant( source.getOrderRemarkMerchant() );
        }
        if ( source.getOrderSource() != null ) {
            target.setOrderSource( source.getOrderSource() );
        }
        if ( source.getOrderChannel() != null ) {
            target.setOrderChannel( source.getOrderChannel() );
        }
        if ( source.getOrderBusinessType() != null ) {
            target.setOrderBusinessType( source.getOrderBusinessType() );
        }
        if ( source.getOrderPromotionType() != null ) {
            target.setOrderPromotionType( source.getOrderPromotionType() );
        }
        if ( source.getOrderSpreadType() != null ) {
            target.setOrderSpreadType( source.getOrderSpreadType() );
        }
        if ( source.getOrderLogisticsTime() != null ) {
            target.setOrderLogisticsTime( source.getOrderLogisticsTime() );
        }
        if ( source.getOrderReceiveDate() != null ) {
            target.setOrderReceiveDate( source.getOrderReceiveDate() );
        }
        if ( source.getOrderInvoiceType() != null ) {
            target.setOrderInvoiceType( source.getOrderInvoiceType() );
        }
        if ( source.getVirtualStockStatus() != null ) {
            target.setVirtualStockStatus( source.getVirtualStockStatus() );
        }
        if ( source.getOrderWeight() != null ) {
            target.setOrderWeight( source.getOrderWeight() );
        }
        if ( source.getIsFragileOrLiquid() != null ) {
            target.setIsFragileOrLiquid( source.getIsFragileOrLiquid() );
        }
        if ( source.getOrderDeleteStatus() != null ) {
            target.setOrderDeleteStatus( source.getOrderDeleteStatus() );
        }
        if ( source.getPaidOnlineThreshold() != null ) {
            target.setPaidOnlineThreshold( source.getPaidOnlineThreshold() );
        }
        if ( source.getIsAvailable() != null ) {
            target.setIsAvailable( source.getIsAvailable() );
        }
        if ( source.getIsDeleted() != null ) {
            target.setIsDeleted( source.getIsDeleted() );
        }
        // versionNo is copied along with the data, so target takes source's version value whenever
        // source has one.
        if ( source.getVersionNo() != null ) {
            target.setVersionNo( source.getVersionNo() );
        }
        if ( source.getOrderReturnFlag() != null ) {
            target.setOrderReturnFlag( source.getOrderReturnFlag() );
        }
        // Items are copied as the same OrderItem objects that source's list holds, not as
        // converted copies. A change made to an item through target is visible through source.
        // With source [i1, i2] and target [i0], target's list instance ends up holding [i1, i2].
        if ( target.getOrderItemList() != null ) {
            List<OrderItem> list = source.getOrderItemList();
            if ( list != null ) {
                target.getOrderItemList().clear();
                target.getOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItem> list = source.getOrderItemList();
            if ( list != null ) {
                // A new ArrayList keeps later adds or removals on target's list from affecting
                // source's list. The elements themselves are still shared.
                target.setOrderItemList( new ArrayList<OrderItem>( list ) );
            }
        }
        // The original item list follows the same rules as the current item list: it is refilled
        // in place, or copied into a new list, and left alone when source has none.
        if ( target.getOriginalOrderItemList() != null ) {
            List<OrderItem> list = source.getOriginalOrderItemList();
            if ( list != null ) {
                target.getOriginalOrderItemList().clear();
                target.getOriginalOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItem> list = source.getOriginalOrderItemList();
            if ( list != null ) {
                target.setOriginalOrderItemList( new ArrayList<OrderItem>( list ) );
            }
        }
        // Child orders are copied as the same UserOrder objects, and mirrorCopy is not applied to
        // them. Target and source end up pointing at the same child instances.
        if ( target.getChildOrderList() != null ) {
            List<UserOrder> list = source.getChildOrderList();
            if ( list != null ) {
                target.getChildOrderList().clear();
                target.getChildOrderList().addAll( list );
            }
        }
        else {
            List<UserOrder> list = source.getChildOrderList();
            if ( list != null ) {
                target.setChildOrderList( new ArrayList<UserOrder>( list ) );
            }
        }
        // Coupons follow the same shallow list rule. A null coupon list in source keeps target's
        // coupons rather than clearing them.
        if ( target.getOrderCouponList() != null ) {
            List<OrderCoupon> list = source.getOrderCouponList();
            if ( list != null ) {
                target.getOrderCouponList().clear();
                target.getOrderCouponList().addAll( list );
            }
        }
        else {
            List<OrderCoupon> list = source.getOrderCouponList();
            if ( list != null ) {
                target.setOrderCouponList( new ArrayList<OrderCoupon>( list ) );
            }
        }
        if ( source.getMerchantFullPath() != null ) {
            target.setMerchantFullPath( source.getMerchantFullPath() );
        }
        if ( source.getOrderPromotionStatus() != null ) {
            target.setOrderPromotionStatus( source.getOrderPromotionStatus() );
        }
        if ( source.getDeliveryStatus() != null ) {
            target.setDeliveryStatus( source.getDeliveryStatus() );
        }
        if ( source.getCountryCode() != null ) {
            target.setCountryCode( source.getCountryCode() );
        }
        if ( source.getProvinceCode() != null ) {
            target.setProvinceCode( source.getProvinceCode() );
        }
        if ( source.getCityCode() != null ) {
            target.setCityCode( source.getCityCode() );
        }
        if ( source.getRegionCode() != null ) {
            target.setRegionCode( source.getRegionCode() );
        }
        // The freight calculation results are a list despite the singular getter name, and they
        // are copied shallowly like the other lists.
        if ( target.getMerchantProductFreightCalcResultDTO() != null ) {
            List<MerchantProductFreightCalcResultDTO> list = source.getMerchantProductFreightCalcResultDTO();
            if ( list != null ) {
                target.getMerchantProductFreightCalcResultDTO().clear();
                target.getMerchantProductFreightCalcResultDTO().addAll( list );
            }
        }
        else {
            List<MerchantProductFreightCalcResultDTO> list = source.getMerchantProductFreightCalcResultDTO();
            if ( list != null ) {
                target.setMerchantProductFreightCalcResultDTO( new ArrayList<MerchantProductFreightCalcResultDTO>( list ) );
            }
        }
        if ( source.getFreightTemplateId() != null ) {
            target.setFreightTemplateId( source.getFreightTemplateId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        if ( source.getMerchantLevel() != null ) {
            target.setMerchantLevel( source.getMerchantLevel() );
        }
        if ( source.getOrderRemarkCompany() != null ) {
            target.setOrderRemarkCompany( source.getOrderRemarkCompany() );
        }
        if ( source.getOrderFreeFlag() != null ) {
            target.setOrderFreeFlag( source.getOrderFreeFlag() );
        }
        if ( source.getTemplateType() != null ) {
            target.setTemplateType( source.getTemplateType() );
        }
        if ( source.getDistance() != null ) {
            target.setDistance( source.getDistance() );
        }
        // The target's relation list must be mutable when present, because clear and addAll are
        // called on it directly.
        if ( target.getOrderItemRelationInputDTOList() != null ) {
            List<OrderItemRelationInputDTO> list = source.getOrderItemRelationInputDTOList();
            if ( list != null ) {
                target.getOrderItemRelationInputDTOList().clear();
                target.getOrderItemRelationInputDTOList().addAll( list );
            }
        }
        else {
            List<OrderItemRelationInputDTO> list = source.getOrderItemRelationInputDTOList();
            if ( list != null ) {
                target.setOrderItemRelationInputDTOList( new ArrayList<OrderItemRelationInputDTO>( list ) );
            }
        }
        if ( source.getOrderType() != null ) {
            target.setOrderType( source.getOrderType() );
        }
        if ( source.getWarehouseFreightTemplateId() != null ) {
            target.setWarehouseFreightTemplateId( source.getWarehouseFreightTemplateId() );
        }
        // The invoice input object is passed to target as returned, while the list of invoices is
        // handled separately further down with the usual list rule.
        if ( source.getSoInvoiceInputDTO() != null ) {
            target.setSoInvoiceInputDTO( source.getSoInvoiceInputDTO() );
        }
        if ( source.getOrderActivityId() != null ) {
            target.setOrderActivityId( source.getOrderActivityId() );
        }
        if ( source.getOrderActivityType() != null ) {
            target.setOrderActivityType( source.getOrderActivityType() );
        }
        if ( source.getOrderCurrency() != null ) {
            target.setOrderCurrency( source.getOrderCurrency() );
        }
        if ( source.getMerchantCurrency() != null ) {
            target.setMerchantCurrency( source.getMerchantCurrency() );
        }
        if ( source.getMerchantCurrencyRate() != null ) {
            target.setMerchantCurrencyRate( source.getMerchantCurrencyRate() );
        }
        if ( source.getMerchantAmount() != null ) {
            target.setMerchantAmount( source.getMerchantAmount() );
        }
        if ( source.getDeliveryAndReceiveCountryIsChina() != null ) {
            target.setDeliveryAndReceiveCountryIsChina( source.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( source.getDistributorShopId() != null ) {
            target.setDistributorShopId( source.getDistributorShopId() );
        }
        if ( source.getDistributorShopName() != null ) {
            target.setDistributorShopName( source.getDistributorShopName() );
        }
        if ( source.getCreateUserId() != null ) {
            target.setCreateUserId( source.getCreateUserId() );
        }
        if ( source.getCreateUserName() != null ) {
            target.setCreateUserName( source.getCreateUserName() );
        }
        if ( source.getDeliveryCompanyId() != null ) {
            target.setDeliveryCompanyId( source.getDeliveryCompanyId() );
        }
        if ( source.getOrderReferralAmount() != null ) {
            target.setOrderReferralAmount( source.getOrderReferralAmount() );
        }
        if ( source.getSupplierId() != null ) {
            target.setSupplierId( source.getSupplierId() );
        }
        if ( source.getRebateBrokerageAmount() != null ) {
            target.setRebateBrokerageAmount( source.getRebateBrokerageAmount() );
        }
        if ( source.getRebateUserId() != null ) {
            target.setRebateUserId( source.getRebateUserId() );
        }
        if ( source.getRuleId() != null ) {
            target.setRuleId( source.getRuleId() );
        }
        if ( source.getRebatePoints() != null ) {
            target.setRebatePoints( source.getRebatePoints() );
        }
        if ( source.getOrderUsedYidou() != null ) {
            target.setOrderUsedYidou( source.getOrderUsedYidou() );
        }
        if ( source.getYidouUsedMoney() != null ) {
            target.setYidouUsedMoney( source.getYidouUsedMoney() );
        }
        // Copied the same shallow way as the other lists. An empty source list does clear target's
        // invoices, but a null one does not.
        if ( target.getSoInvoiceInputDTOList() != null ) {
            List<SoInvoiceDTO> list = source.getSoInvoiceInputDTOList();
            if ( list != null ) {
                target.getSoInvoiceInputDTOList().clear();
                target.getSoInvoiceInputDTOList().addAll( list );
            }
        }
        else {
            List<SoInvoiceDTO> list = source.getSoInvoiceInputDTOList();
            if ( list != null ) {
                target.setSoInvoiceInputDTOList( new ArrayList<SoInvoiceDTO>( list ) );
            }
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getStoreName() != null ) {
            target.setStoreName( source.getStoreName() );
        }
        if ( source.getOrderPaidByOffline() != null ) {
            target.setOrderPaidByOffline( source.getOrderPaidByOffline() );
        }
        if ( source.getCreateOrderPhone() != null ) {
            target.setCreateOrderPhone( source.getCreateOrderPhone() );
        }
        if ( source.getCreateTime() != null ) {
            target.setCreateTime( source.getCreateTime() );
        }
        if ( source.getChannelCode() != null ) {
            target.setChannelCode( source.getChannelCode() );
        }
        if ( source.getAcceptTime() != null ) {
            target.setAcceptTime( source.getAcceptTime() );
        }
        if ( source.getPickingTime() != null ) {
            target.setPickingTime( source.getPickingTime() );
        }
        if ( source.getDistributionTime() != null ) {
            target.setDistributionTime( source.getDistributionTime() );
        }
        if ( source.getCancelTime() != null ) {
            target.setCancelTime( source.getCancelTime() );
        }
        if ( source.getParentMerchantId() != null ) {
            target.setParentMerchantId( source.getParentMerchantId() );
        }
        if ( source.getParentMerchantName() != null ) {
            target.setParentMerchantName( source.getParentMerchantName() );
        }
        if ( source.getLongitude() != null ) {
            target.setLongitude( source.getLongitude() );
        }
        if ( source.getLatitude() != null ) {
            target.setLatitude( source.getLatitude() );
        }
        // Attachments are shared element by element between source and target after this step.
        if ( target.getSoAttachmentDTOList() != null ) {
            List<SoAttachmentDTO> list = source.getSoAttachmentDTOList();
            if ( list != null ) {
                target.getSoAttachmentDTOList().clear();
                target.getSoAttachmentDTOList().addAll( list );
            }
        }
        else {
            List<SoAttachmentDTO> list = source.getSoAttachmentDTOList();
            if ( list != null ) {
                target.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list ) );
            }
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        // The rebate list is the last collection handled. After it come only plain scalar fields
        // through to the end of the method.
        if ( target.getRebateDTOList() != null ) {
            List<SoRebateDTO> list = source.getRebateDTOList();
            if ( list != null ) {
                target.getRebateDTOList().clear();
                target.getRebateDTOList().addAll( list );
            }
        }
        else {
            List<SoRebateDTO> list = source.getRebateDTOList();
            if ( list != null ) {
                target.setRebateDTOList( new ArrayList<SoRebateDTO>( list ) );
            }
        }
        if ( source.getReferralCode() != null ) {
            target.setReferralCode( source.getReferralCode() );
        }
        if ( source.getCashier() != null ) {
            target.setCashier( source.getCashier() );
        }
        if ( source.getGiftCardCode() != null ) {
            target.setGiftCardCode( source.getGiftCardCode() );
        }
        if ( source.getSalesmanId() != null ) {
            target.setSalesmanId( source.getSalesmanId() );
        }
        if ( source.getSalesmanName() != null ) {
            target.setSalesmanName( source.getSalesmanName() );
        }
        // The five extension fields are copied individually under the same non-null rule, so any
        // one of them can stay at target's earlier value.
        if ( source.getExtField1() != null ) {
            target.setExtField1( source.getExtField1() );
        }
        if ( source.getExtField2() != null ) {
            target.setExtField2( source.getExtField2() );
        }
        if ( source.getExtField3() != null ) {
            target.setExtField3( source.getExtField3() );
        }
        if ( source.getExtField4() != null ) {
            target.setExtField4( source.getExtField4() );
        }
        if ( source.getExtField5() != null ) {
            target.setExtField5( source.getExtField5() );
        }
        if ( source.getServiceDateTime() != null ) {
            target.setServiceDateTime( source.getServiceDateTime() );
        }
        if ( source.getPlatformGoodsReducedAmount() != null ) {
            target.setPlatformGoodsReducedAmount( source.getPlatformGoodsReducedAmount() );
        }
        if ( source.getThirdFreightReducedAmount() != null ) {
            target.setThirdFreightReducedAmount( source.getThirdFreightReducedAmount() );
        }
        if ( source.getInsuranceReimbursementDesc() != null ) {
            target.setInsuranceReimbursementDesc( source.getInsuranceReimbursementDesc() );
        }
        if ( source.getPlatformGoodsReducedDesc() != null ) {
            target.setPlatformGoodsReducedDesc( source.getPlatformGoodsReducedDesc() );
        }
    }

    /**
     * Copies the ten split properties from one view into another. The item and child lists are
     * copied shallowly, so target's lists hold the same OrderItemSplitVO and child OrderSplitVO
     * objects as source's, with no recursion. A null source is a no-op, and a null target with a
     * non-null source fails.
     */
    @Override
    public void inverseMirrorCopy(OrderSplitVO source, OrderSplitVO target) {
        if ( source == null ) {
            return;
        }

        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        // Existing target lists are refilled in place. A null source list leaves target's list
        // untouched.
        if ( target.getOrderItemList() != null ) {
            List<OrderItemSplitVO> list = source.getOrderItemList();
            if ( list != null ) {
                target.getOrderItemList().clear();
                target.getOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItemSplitVO> list = source.getOrderItemList();
            if ( list != null ) {
                target.setOrderItemList( new ArrayList<OrderItemSplitVO>( list ) );
            }
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getFreightTemplateId() != null ) {
            target.setFreightTemplateId( source.getFreightTemplateId() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getOrderType() != null ) {
            target.setOrderType( source.getOrderType() );
        }
        if ( source.getOrderSource() != null ) {
            target.setOrderSource( source.getOrderSource() );
        }
        if ( source.getSysSource() != null ) {
            target.setSysSource( source.getSysSource() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        // Child views are not copied deeply. Editing a child through target also changes the child
        // seen through source.
        if ( target.getChildOrderList() != null ) {
            List<OrderSplitVO> list = source.getChildOrderList();
            if ( list != null ) {
                target.getChildOrderList().clear();
                target.getChildOrderList().addAll( list );
            }
        }
        else {
            List<OrderSplitVO> list = source.getChildOrderList();
            if ( list != null ) {
                target.setChildOrderList( new ArrayList<OrderSplitVO>( list ) );
            }
        }
    }

    /**
     * Converts each UserOrder with map, keeping the collection's iteration order and size. A null
     * collection returns null, which callers use to skip setting the list. An empty collection
     * gives an empty list, and a null element gives a null entry at the same position. The list is
     * presized to the collection size, so three orders produce a three-entry list without
     * regrowth.
     */
    public List<OrderSplitVO> mapList(Collection<UserOrder> tms) {
        if ( tms == null ) {
            return null;
        }

        List<OrderSplitVO> list = new ArrayList<OrderSplitVO>( tms.size() );
        for ( UserOrder userOrder : tms ) {
            list.add( map( userOrder ) );
        }

        return list;
    }

    /**
     * The reverse of mapList. Each view goes through inverseMap with the same null, empty and
     * order rules, so two views, one of them null, give a two-entry list whose null entry sits in
     * the same position.
     */
    public List<UserOrder> inverseMapList(Collection<OrderSplitVO> vms) {
        if ( vms == null ) {
            return null;
        }

        List<UserOrder> list = new ArrayList<UserOrder>( vms.size() );
        for ( OrderSplitVO orderSplitVO : vms ) {
            list.add( inverseMap( orderSplitVO ) );
        }

        return list;
    }

    /**
     * Keeps six item fields: warehouse, merchant, type, freight template, warehouse type and id.
     * Each is copied only when non-null. A null item gives a null view, so lists keep their
     * positions.
     */
    protected OrderItemSplitVO orderItemToOrderItemSplitVO(OrderItem orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        OrderItemSplitVO orderItemSplitVO = new OrderItemSplitVO();

        if ( orderItem.getWarehouseId() != null ) {
            orderItemSplitVO.setWarehouseId( orderItem.getWarehouseId() );
        }
        if ( orderItem.getMerchantId() != null ) {
            orderItemSplitVO.setMerchantId( orderItem.getMerchantId() );
        }
        if ( orderItem.getType() != null ) {
            orderItemSplitVO.setType( orderItem.getType() );
        }
        if ( orderItem.getFreightTemplateId() != null ) {
            orderItemSplitVO.setFreightTemplateId( orderItem.getFreightTemplateId() );
        }
        if ( orderItem.getWarehouseType() != null ) {
            orderItemSplitVO.setWarehouseType( orderItem.getWarehouseType() );
        }
        if ( orderItem.getId() != null ) {
            orderItemSplitVO.setId( orderItem.getId() );
        }

        return orderItemSplitVO;
    }

    /**
     * Maps items one by one in list order. A null list returns null, so the callers leave the
     * target's list unset. Null items stay as null entries.
     */
    protected List<OrderItemSplitVO> orderItemListToOrderItemSplitVOList(List<OrderItem> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItemSplitVO> list1 = new ArrayList<OrderItemSplitVO>( list.size() );
        for ( OrderItem orderItem : list ) {
            list1.add( orderItemToOrderItemSplitVO( orderItem ) );
        }

        return list1;
    }

    /**
     * Rebuilds an OrderItem from the six split fields only. Every other OrderItem property stays
     * at its default on the new object.
     */
    protected OrderItem orderItemSplitVOToOrderItem(OrderItemSplitVO orderItemSplitVO) {
        if ( orderItemSplitVO == null ) {
            return null;
        }

        OrderItem orderItem = new OrderItem();

        if ( orderItemSplitVO.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( orderItemSplitVO.getFreightTemplateId() );
        }
        if ( orderItemSplitVO.getId() != null ) {
            orderItem.setId( orderItemSplitVO.getId() );
        }
        if ( orderItemSplitVO.getMerchantId() != null ) {
            orderItem.setMerchantId( orderItemSplitVO.getMerchantId() );
        }
        if ( orderItemSplitVO.getWarehouseId() != null ) {
            orderItem.setWarehouseId( orderItemSplitVO.getWarehouseId() );
        }
        if ( orderItemSplitVO.getType() != null ) {
            orderItem.setType( orderItemSplitVO.getType() );
        }
        if ( orderItemSplitVO.getWarehouseType() != null ) {
            orderItem.setWarehouseType( orderItemSplitVO.getWarehouseType() );
        }

        return orderItem;
    }

    /**
     * The reverse of orderItemListToOrderItemSplitVOList, with the same null and order handling.
     * Its result is always a new list that the caller is free to install or merge.
     */
    protected List<OrderItem> orderItemSplitVOListToOrderItemList(List<OrderItemSplitVO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItem> list1 = new ArrayList<OrderItem>( list.size() );
        for ( OrderItemSplitVO orderItemSplitVO : list ) {
            list1.add( orderItemSplitVOToOrderItem( orderItemSplitVO ) );
        }

        return list1;
    }
}
