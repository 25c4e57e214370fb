/*
 * Converts order data between the trade-side UserOrder and the FreightFindFreightBySoRequest used
 * for a freight lookup, in both directions, and copies either type onto another object of the same
 * type. The map pair builds fresh objects and walks the order tree. map turns each item through
 * orderItemToOrderItemDTO and each child order through mapList, which calls map again, so a nested
 * order becomes a nested request of the same shape; inverseMap and inverseMapList follow that path
 * back. The copy variants write into an existing target instead. Every method treats absent data
 * the same way: a null source object makes it return null or do nothing, and a null source field
 * leaves the target's value as it was. Only nine fields cross between the two types, while
 * mirrorCopy covers a far wider set of UserOrder fields but shares nested objects and list
 * elements by reference.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ody.soa.oms.request.FreightFindFreightBySoRequest;

/**
 * Keeps no fields, so every result depends only on the arguments. The only objects changed are the
 * new results that are returned and the target passed to a copy method.
 */
public class UserOrderFreightRequestMapStructImpl implements UserOrderFreightRequestMapStruct {

    /**
     * Builds a new request from the order's region, city and province codes, distance, merchant,
     * store, id, items and child orders, converting the whole child tree recursively. Any other
     * UserOrder field is left out, so the request carries only what the freight lookup reads. Each
     * call returns new request and item objects, so changing the result never touches the order.
     */
    @Override
    public FreightFindFreightBySoRequest map(UserOrder userOrder) {
        // Returning null rather than an empty request matters to mapList: a null child order
        // becomes a null entry in the child list instead of a request with no fields set.
        if ( userOrder == null ) {
            return null;
        }

        FreightFindFreightBySoRequest freightFindFreightBySoRequest = new FreightFindFreightBySoRequest();

        // Every field is guarded so that a missing value leaves whatever default the new request
        // starts with, rather than overwriting it with null.
        if ( userOrder.getRegionCode() != null ) {
            freightFindFreightBySoRequest.setRegionCode( userOrder.getRegionCode() );
        }
        if ( userOrder.getDistance() != null ) {
            freightFindFreightBySoRequest.setDistance( userOrder.getDistance() );
        }
        if ( userOrder.getMerchantId() != null ) {
            freightFindFreightBySoRequest.setMerchantId( userOrder.getMerchantId() );
        }
        // Each OrderItem is rebuilt as a new OrderItemDTO, and list order and size are kept. A
        // null item list comes back as null, so the setter is skipped and the request keeps its
        // own initial list.
        List<FreightFindFreightBySoRequest.OrderItemDTO> list = orderItemListToOrderItemDTOList( userOrder.getOrderItemList() );
        if ( list != null ) {
            freightFindFreightBySoRequest.setOrderItemList( list );
        }
        if ( userOrder.getCityCode() != null ) {
            freightFindFreightBySoRequest.setCityCode( userOrder.getCityCode() );
        }
        if ( userOrder.getProvinceCode() != null ) {
            freightFindFreightBySoRequest.setProvinceCode( userOrder.getProvinceCode() );
        }
        if ( userOrder.getId() != null ) {
            freightFindFreightBySoRequest.setId( userOrder.getId() );
        }
        if ( userOrder.getStoreId() != null ) {
            freightFindFreightBySoRequest.setStoreId( userOrder.getStoreId() );
        }
        // Recurses through mapList into map for every child. An order with two children that each
        // have three children yields a request tree of the same shape, one level of calls per
        // level of nesting.
        List<FreightFindFreightBySoRequest> list1 = mapList( userOrder.getChildOrderList() );
        if ( list1 != null ) {
            freightFindFreightBySoRequest.setChildOrderList( list1 );
        }

        return freightFindFreightBySoRequest;
    }

    /**
     * Rebuilds a new UserOrder from the same nine fields that map writes. Every other field of the
     * order keeps the value a freshly constructed UserOrder has, so map followed by inverseMap
     * does not restore an order in full.
     */
    @Override
    public UserOrder inverseMap(FreightFindFreightBySoRequest freightFindFreightBySoRequest) {
        if ( freightFindFreightBySoRequest == null ) {
            return null;
        }

        UserOrder userOrder = new UserOrder();

        if ( freightFindFreightBySoRequest.getId() != null ) {
            userOrder.setId( freightFindFreightBySoRequest.getId() );
        }
        if ( freightFindFreightBySoRequest.getMerchantId() != null ) {
            userOrder.setMerchantId( freightFindFreightBySoRequest.getMerchantId() );
        }
        // Quantities pass back through orderItemDTOToOrderItem as whole numbers, so after map and
        // inverseMap an item quantity of 2.7 returns as 2.
        List<OrderItem> list = orderItemDTOListToOrderItemList( freightFindFreightBySoRequest.getOrderItemList() );
        if ( list != null ) {
            userOrder.setOrderItemList( list );
        }
        // Recurses through inverseMapList into inverseMap, so the whole child tree of requests
        // becomes new UserOrder objects of the same shape.
        List<UserOrder> list1 = inverseMapList( freightFindFreightBySoRequest.getChildOrderList() );
        if ( list1 != null ) {
            userOrder.setChildOrderList( list1 );
        }
        if ( freightFindFreightBySoRequest.getProvinceCode() != null ) {
            userOrder.setProvinceCode( freightFindFreightBySoRequest.getProvinceCode() );
        }
        if ( freightFindFreightBySoRequest.getCityCode() != null ) {
            userOrder.setCityCode( freightFindFreightBySoRequest.getCityCode() );
        }
        if ( freightFindFreightBySoRequest.getRegionCode() != null ) {
            userOrder.setRegionCode( freightFindFreightBySoRequest.getRegionCode() );
        }
        if ( freightFindFreightBySoRequest.getDistance() != null ) {
            userOrder.setDistance( freightFindFreightBySoRequest.getDistance() );
        }
        if ( freightFindFreightBySoRequest.getStoreId() != null ) {
            userOrder.setStoreId( freightFindFreightBySoRequest.getStoreId() );
        }

        return userOrder;
    }

    /**
     * Writes the same nine fields that map sets, but into an existing request. Only the order is
     * checked for null: the request must be non-null, or the first setter fails with a
     * NullPointerException. Scalar fields that are null in the order leave the request's current
     * values in place.
     */
    @Override
    public void copy(UserOrder userOrder, FreightFindFreightBySoRequest freightFindFreightBySoRequest) {
        if ( userOrder == null ) {
            return;
        }

        if ( userOrder.getRegionCode() != null ) {
            freightFindFreightBySoRequest.setRegionCode( userOrder.getRegionCode() );
        }
        if ( userOrder.getDistance() != null ) {
            freightFindFreightBySoRequest.setDistance( userOrder.getDistance() );
        }
        if ( userOrder.getMerchantId() != null ) {
            freightFindFreightBySoRequest.setMerchantId( userOrder.getMerchantId() );
        }
        // When the request already has an item list, that same list instance is cleared and
        // refilled, so anyone holding a reference to it sees the new items. Example: a request
        // with items [a, b] and an order with one item c ends with the same list holding one new
        // DTO built from c. If the order's list is null, the request keeps [a, b]; if it is empty,
        // the request's list is emptied. The request's list must be mutable for clear and addAll
        // to work.
        if ( freightFindFreightBySoRequest.getOrderItemList() != null ) {
            List<FreightFindFreightBySoRequest.OrderItemDTO> list = orderItemListToOrderItemDTOList( userOrder.getOrderItemList() );
            if ( list != null ) {
                freightFindFreightBySoRequest.getOrderItemList().clear();
                freightFindFreightBySoRequest.getOrderItemList().addAll( list );
            }
        }
        else {
            // Without a list on the request, the converted list is installed as is. A null order
            // list then leaves the request's list null.
            List<FreightFindFreightBySoRequest.OrderItemDTO> list = orderItemListToOrderItemDTOList( userOrder.getOrderItemList() );
            if ( list != null ) {
                freightFindFreightBySoRequest.setOrderItemList( list );
            }
        }
        if ( userOrder.getCityCode() != null ) {
            freightFindFreightBySoRequest.setCityCode( userOrder.getCityCode() );
        }
        if ( userOrder.getProvinceCode() != null ) {
            freightFindFreightBySoRequest.setProvinceCode( userOrder.getProvinceCode() );
        }
        if ( userOrder.getId() != null ) {
            freightFindFreightBySoRequest.setId( userOrder.getId() );
        }
        if ( userOrder.getStoreId() != null ) {
            freightFindFreightBySoRequest.setStoreId( userOrder.getStoreId() );
        }
        // Child orders follow the same rule as items: the request's existing child list is kept
        // and refilled with new requests built by map. The child requests that list held before
        // are dropped, not updated in place.
        if ( freightFindFreightBySoRequest.getChildOrderList() != null ) {
            List<FreightFindFreightBySoRequest> list1 = mapList( userOrder.getChildOrderList() );
            if ( list1 != null ) {
                freightFindFreightBySoRequest.getChildOrderList().clear();
                freightFindFreightBySoRequest.getChildOrderList().addAll( list1 );
            }
        }
        else {
            List<FreightFindFreightBySoRequest> list1 = mapList( userOrder.getChildOrderList() );
            if ( list1 != null ) {
                freightFindFreightBySoRequest.setChildOrderList( list1 );
            }
        }
    }

    /**
     * Mirrors copy in the other direction: the request's nine freight fields are written into an
     * existing order, and the order must be non-null. Fields that are null in the request, and
     * every order field outside those nine, keep their current values.
     */
    @Override
    public void inverseCopy(FreightFindFreightBySoRequest freightFindFreightBySoRequest, UserOrder userOrder) {
        if ( freightFindFreightBySoRequest == null ) {
            return;
        }

        if ( freightFindFreightBySoRequest.getId() != null ) {
            userOrder.setId( freightFindFreightBySoRequest.getId() );
        }
        if ( freightFindFreightBySoRequest.getMerchantId() != null ) {
            userOrder.setMerchantId( freightFindFreightBySoRequest.getMerchantId() );
        }
        // An existing item list on the order is cleared and refilled in place with new OrderItem
        // objects, which drops every field of the old items that the DTO does not carry. A null
        // item list in the request leaves the order's items untouched.
        if ( userOrder.getOrderItemList() != null ) {
            List<OrderItem> list = orderItemDTOListToOrderItemList( freightFindFreightBySoRequest.getOrderItemList() );
            if ( list != null ) {
                userOrder.getOrderItemList().clear();
                userOrder.getOrderItemList().addAll( list );
            }
        }
        else {
            List<OrderItem> list = orderItemDTOListToOrderItemList( freightFindFreightBySoRequest.getOrderItemList() );
            if ( list != null ) {
                userOrder.setOrderItemList( list );
            }
        }
        // Child orders are rebuilt recursively by inverseMapList and replace the old children in
        // the same list instance. An empty child list in the request empties the order's list,
        // while a null one leaves it alone.
        if ( userOrder.getChildOrderList() != null ) {
            List<UserOrder> list1 = inverseMapList( freightFindFreightBySoRequest.getChildOrderList() );
            if ( list1 != null ) {
                userOrder.getChildOrderList().clear();
                userOrder.getChildOrderList().addAll( list1 );
            }
        }
        else {
            List<UserOrder> list1 = inverseMapList( freightFindFreightBySoRequest.getChildOrderList() );
            if ( list1 != null ) {
                userOrder.setChildOrderList( list1 );
            }
        }
        if ( freightFindFreightBySoRequest.getProvinceCode() != null ) {
            userOrder.setProvinceCode( freightFindFreightBySoRequest.getProvinceCode() );
        }
        if ( freightFindFreightBySoRequest.getCityCode() != null ) {
            userOrder.setCityCode( freightFindFreightBySoRequest.getCityCode() );
        }
        if ( freightFindFreightBySoRequest.getRegionCode() != null ) {
            userOrder.setRegionCode( freightFindFreightBySoRequest.getRegionCode() );
        }
        if ( freightFindFreightBySoRequest.getDistance() != null ) {
            userOrder.setDistance( freightFindFreightBySoRequest.getDistance() );
        }
        if ( freightFindFreightBySoRequest.getStoreId() != null ) {
            userOrder.setStoreId( freightFindFreightBySoRequest.getStoreId() );
        }
    }

    /**
     * Copies one UserOrder onto another field by field as a shallow copy. Values and nested
     * objects are assigned by reference, and lists and the serial-code map get new containers
     * holding the same elements. The target must be non-null, and a null source field never clears
     * the target's value. So this method can overlay a partial order onto a full one, but cannot
     * reset a field to null.
     */
    @Override
    public void mirrorCopy(UserOrder source, UserOrder target) {
        if ( source == null ) {
            return;
        }

        // The amount, share and proportion fields move as the same objects, with no rounding or
        // recalculation. Any sums the target held that were derived from them are not recomputed
        // here.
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
        // The serial-code map follows the list rule. An existing target map is cleared and
        // refilled with the source's entries, while a missing one is replaced by a new HashMap
        // copy, so later puts on either order's map do not affect the other. A null source map
        // leaves the target's map as it was.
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
        // The address and presale objects are shared, not copied: after this call both orders
        // point to the same instances, so changing a field on one is seen through the other.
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
        // The id and the order codes are copied too, so the target takes on the source's identity
        // whenever those values are set. A caller that wants to keep the target's own id must
        // restore it afterwards.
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
        if ( source.getVersionNo() != null ) {
            target.setVersionNo( source.getVersionNo() );
        }
        if ( source.getOrderReturnFlag() != null ) {
            target.setOrderReturnFlag( source.getOrderReturnFlag() );
        }
        // The items themselves are shared; only the list holding them is new or refilled. The
        // source and target must not hold the same list instance: clear would run first and empty
        // the list being copied from, leaving both orders with no items.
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
                target.setOrderItemList( new ArrayList<OrderItem>( list ) );
            }
        }
        // The original item list is handled the same way as the current one. Keeping the two as
        // separate lists preserves the difference between them in the target.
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
        // Unlike map, child orders are not copied recursively. The target's list ends up holding
        // the source's own child objects, so a later change to a child is seen through both
        // parents.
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
        // Coupons are copied by the list rule, and the same OrderCoupon objects are shared by both
        // orders.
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
        // The per-product freight results the source holds replace the target's only when the
        // source list is non-null. A target that already has results keeps them if the source has
        // none.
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
        // Item relation records are shared by reference in the list; an empty source list empties
        // the target's existing list.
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
        // The single invoice object is shared by reference, while the invoice list further down
        // gets its own container.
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
        // Invoice entries follow the list rule: the target's existing list is cleared and
        // refilled, or a new ArrayList is created when the target has none.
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
        // Attachment records are shared between the two orders; only the containing list is
        // separate.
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
        // Rebate records follow the list rule as well. A null source list keeps the target's
        // rebates, which matters when the source comes from a source that never fills them.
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
        // The five extension fields are copied one by one like the others, so each can be overlaid
        // separately when the rest are null.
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
        // The last group of fields, like the scalars above, is copied only when non-null, so a
        // target that already has these amounts or descriptions keeps them when the source has
        // none.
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
     * Shallow-copies one request onto another, including store ids, user id and detailed address,
     * which map never sets. The target must be non-null. Null source fields leave the target
     * unchanged, and lists are refilled in place or replaced by a new ArrayList.
     */
    @Override
    public void inverseMirrorCopy(FreightFindFreightBySoRequest source, FreightFindFreightBySoRequest target) {
        if ( source == null ) {
            return;
        }

        // An existing store-id list on the target is reused, so holders of that list see the
        // source's ids. Example: target [1, 2] and source [3] leave the same list holding [3].
        if ( target.getStoreIds() != null ) {
            List<Long> list = source.getStoreIds();
            if ( list != null ) {
                target.getStoreIds().clear();
                target.getStoreIds().addAll( list );
            }
        }
        else {
            List<Long> list = source.getStoreIds();
            if ( list != null ) {
                target.setStoreIds( new ArrayList<Long>( list ) );
            }
        }
        if ( source.getRegionCode() != null ) {
            target.setRegionCode( source.getRegionCode() );
        }
        if ( source.getDistance() != null ) {
            target.setDistance( source.getDistance() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        // Item DTOs are shared, not rebuilt, so both requests refer to the same item objects after
        // the call.
        if ( target.getOrderItemList() != null ) {
            List<FreightFindFreightBySoRequest.OrderItemDTO> list = source.getOrderItemList();
            if ( list != null ) {
                target.getOrderItemList().clear();
                target.getOrderItemList().addAll( list );
            }
        }
        else {
            List<FreightFindFreightBySoRequest.OrderItemDTO> list = source.getOrderItemList();
            if ( list != null ) {
                target.setOrderItemList( new ArrayList<FreightFindFreightBySoRequest.OrderItemDTO>( list ) );
            }
        }
        if ( source.getCityCode() != null ) {
            target.setCityCode( source.getCityCode() );
        }
        if ( source.getProvinceCode() != null ) {
            target.setProvinceCode( source.getProvinceCode() );
        }
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        // User id and detailed address are copied only here. A request built by map and then
        // overlaid by this method gains them from the source.
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getDetailAdr() != null ) {
            target.setDetailAdr( source.getDetailAdr() );
        }
        // Child requests are shared by reference, unlike map, which builds new ones. Changing a
        // child through one parent changes it for the other.
        if ( target.getChildOrderList() != null ) {
            List<FreightFindFreightBySoRequest> list = source.getChildOrderList();
            if ( list != null ) {
                target.getChildOrderList().clear();
                target.getChildOrderList().addAll( list );
            }
        }
        else {
            List<FreightFindFreightBySoRequest> list = source.getChildOrderList();
            if ( list != null ) {
                target.setChildOrderList( new ArrayList<FreightFindFreightBySoRequest>( list ) );
            }
        }
    }

    /**
     * Converts a collection of orders into a list of requests in iteration order, calling map for
     * each. A null collection gives null, not an empty list, and callers rely on that null to skip
     * their setters.
     */
    public List<FreightFindFreightBySoRequest> mapList(Collection<UserOrder> userOrder) {
        if ( userOrder == null ) {
            return null;
        }

        // Sizing the list from the collection avoids growing it during the loop. An empty
        // collection yields an empty, non-null list, which in copy clears the target's child list.
        List<FreightFindFreightBySoRequest> list = new ArrayList<FreightFindFreightBySoRequest>( userOrder.size() );
        for ( UserOrder userOrder1 : userOrder ) {
            // A null element is passed to map and comes back as null, so the result keeps one
            // entry per input: [o1, null] maps to [r1, null].
            list.add( map( userOrder1 ) );
        }

        return list;
    }

    /**
     * Converts requests back into orders in iteration order through inverseMap. It returns null
     * for a null collection and keeps null elements as null entries.
     */
    public List<UserOrder> inverseMapList(Collection<FreightFindFreightBySoRequest> freightFindFreightBySoRequest) {
        if ( freightFindFreightBySoRequest == null ) {
            return null;
        }

        List<UserOrder> list = new ArrayList<UserOrder>( freightFindFreightBySoRequest.size() );
        for ( FreightFindFreightBySoRequest freightFindFreightBySoRequest1 : freightFindFreightBySoRequest ) {
            list.add( inverseMap( freightFindFreightBySoRequest1 ) );
        }

        return list;
    }

    /**
     * Carries the seven freight-relevant item fields into a new DTO: weight, volume, template id,
     * free-shipping flag, amount, buy type and quantity. A null item gives null, which its list
     * method keeps as a null entry.
     */
    protected FreightFindFreightBySoRequest.OrderItemDTO orderItemToOrderItemDTO(OrderItem orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO = new FreightFindFreightBySoRequest.OrderItemDTO();

        if ( orderItem.getProductGrossWeight() != null ) {
            orderItemDTO.setProductGrossWeight( orderItem.getProductGrossWeight() );
        }
        if ( orderItem.getFreightTemplateId() != null ) {
            orderItemDTO.setFreightTemplateId( orderItem.getFreightTemplateId() );
        }
        if ( orderItem.getFreeShipping() != null ) {
            orderItemDTO.setFreeShipping( orderItem.getFreeShipping() );
        }
        if ( orderItem.getProductItemAmount() != null ) {
            orderItemDTO.setProductItemAmount( orderItem.getProductItemAmount() );
        }
        if ( orderItem.getBuyType() != null ) {
            orderItemDTO.setBuyType( orderItem.getBuyType() );
        }
        // The order item holds its quantity as a BigDecimal (the reverse path builds one with
        // BigDecimal.valueOf), and intValue drops any fractional part, so 2.7 becomes 2. A value
        // outside the int range keeps only its low-order 32 bits.
        if ( orderItem.getProductItemNum() != null ) {
            orderItemDTO.setProductItemNum( orderItem.getProductItemNum().intValue() );
        }
        if ( orderItem.getProductVolume() != null ) {
            orderItemDTO.setProductVolume( orderItem.getProductVolume() );
        }

        return orderItemDTO;
    }

    /**
     * Rebuilds each item into a DTO, keeping order and size. A null list returns null so the
     * callers can tell missing from empty.
     */
    protected List<FreightFindFreightBySoRequest.OrderItemDTO> orderItemListToOrderItemDTOList(List<OrderItem> list) {
        if ( list == null ) {
            return null;
        }

        List<FreightFindFreightBySoRequest.OrderItemDTO> list1 = new ArrayList<FreightFindFreightBySoRequest.OrderItemDTO>( list.size() );
        for ( OrderItem orderItem : list ) {
            list1.add( orderItemToOrderItemDTO( orderItem ) );
        }

        return list1;
    }

    /**
     * Reverse of orderItemToOrderItemDTO, for the same seven fields. Every other OrderItem field
     * keeps its default, so an item from this method holds only what the freight request carried.
     */
    protected OrderItem orderItemDTOToOrderItem(FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO) {
        if ( orderItemDTO == null ) {
            return null;
        }

        OrderItem orderItem = new OrderItem();

        if ( orderItemDTO.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( orderItemDTO.getFreightTemplateId() );
        }
        if ( orderItemDTO.getProductItemAmount() != null ) {
            orderItem.setProductItemAmount( orderItemDTO.getProductItemAmount() );
        }
        // The DTO quantity is read as an int and wrapped with BigDecimal.valueOf, giving scale 0:
        // a DTO quantity of 3 becomes BigDecimal 3, not 3.00.
        if ( orderItemDTO.getProductItemNum() != null ) {
            orderItem.setProductItemNum( BigDecimal.valueOf( orderItemDTO.getProductItemNum().intValue() ) );
        }
        if ( orderItemDTO.getBuyType() != null ) {
            orderItem.setBuyType( orderItemDTO.getBuyType() );
        }
        if ( orderItemDTO.getProductGrossWeight() != null ) {
            orderItem.setProductGrossWeight( orderItemDTO.getProductGrossWeight() );
        }
        if ( orderItemDTO.getProductVolume() != null ) {
            orderItem.setProductVolume( orderItemDTO.getProductVolume() );
        }
        if ( orderItemDTO.getFreeShipping() != null ) {
            orderItem.setFreeShipping( orderItemDTO.getFreeShipping() );
        }

        return orderItem;
    }

    /**
     * Rebuilds each DTO into a new OrderItem, keeping order, size and null entries, and returns
     * null for a null list. inverseMap and inverseCopy rely on that null to keep the order's
     * current item list.
     */
    protected List<OrderItem> orderItemDTOListToOrderItemList(List<FreightFindFreightBySoRequest.OrderItemDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItem> list1 = new ArrayList<OrderItem>( list.size() );
        for ( FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO : list ) {
            list1.add( orderItemDTOToOrderItem( orderItemDTO ) );
        }

        return list1;
    }
}
