/*
 * Converts order data between the trade-side UserOrder and the outgoing
 * UpdateOrderUpdateOrderRequest by copying fields one at a time, with a null check in front of
 * each copy so that a missing source value leaves the destination as it was. map and copy carry
 * seven order fields into a request, and inverseMap and inverseCopy carry the same seven back.
 * mirrorCopy merges one UserOrder into another across a far wider field set, and inverseMirrorCopy
 * does the same between two requests. In both mirror methods, list and map fields are copied
 * shallowly: the target's existing container is cleared and refilled, or a new container is built
 * from the source's when the target has none. mapList and inverseMapList run map and inverseMap
 * over each element of a collection, and the class keeps no fields, so calls don't depend on each
 * other's order.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;

/**
 * Each method returns early or returns null when its source argument is null, and no method checks
 * its target argument. In the copy methods, a null target fails at the first setter that runs. In
 * mirrorCopy it fails at the serial code map step even when every scalar field is null, because
 * that step reads the target before checking anything.
 */
public class UserOrderUpdateOrderRequestMapStructImpl implements UserOrderUpdateOrderRequestMapStruct {

    /**
     * Builds a new request from an order and returns null for a null order. Only delivery method
     * id, source, user remark, give points, delivery fee, order code and id cross over. The
     * request's receiver fields, userId and item update list are left at whatever the request's
     * constructor gives them. For example, an order with id 5 and a null orderCode produces a
     * request whose id is 5 and whose orderCode was never set by this method.
     */
    @Override
    public UpdateOrderUpdateOrderRequest map(UserOrder order) {
        // A null order yields null rather than an empty request, so callers of map and mapList
        // must handle a null result.
        if ( order == null ) {
            return null;
        }

        // The request is created before any field is checked, so an order whose seven fields are
        // all null still produces a non-null, otherwise untouched request.
        UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest = new UpdateOrderUpdateOrderRequest();

        // The guard skips the setter when the order has no value, which keeps any default the new
        // request was built with instead of writing null over it.
        if ( order.getOrderDeliveryMethodId() != null ) {
            updateOrderUpdateOrderRequest.setOrderDeliveryMethodId( order.getOrderDeliveryMethodId() );
        }
        if ( order.getOrderSource() != null ) {
            updateOrderUpdateOrderRequest.setOrderSource( order.getOrderSource() );
        }
        if ( order.getOrderRemarkUser() != null ) {
            updateOrderUpdateOrderRequest.setOrderRemarkUser( order.getOrderRemarkUser() );
        }
        if ( order.getOrderGivePoints() != null ) {
            updateOrderUpdateOrderRequest.setOrderGivePoints( order.getOrderGivePoints() );
        }
        if ( order.getOrderDeliveryFee() != null ) {
            updateOrderUpdateOrderRequest.setOrderDeliveryFee( order.getOrderDeliveryFee() );
        }
        // Order code and id are copied like the other fields. A caller relying on them to identify
        // the order to update gets nothing set when they are null, and no error is raised here.
        if ( order.getOrderCode() != null ) {
            updateOrderUpdateOrderRequest.setOrderCode( order.getOrderCode() );
        }
        // The setters touch independent fields, so the order of these steps does not affect the
        // result.
        if ( order.getId() != null ) {
            updateOrderUpdateOrderRequest.setId( order.getId() );
        }

        return updateOrderUpdateOrderRequest;
    }

    /**
     * Builds a new UserOrder from a request and returns null for a null request. It reads the same
     * seven fields that map writes. The receiver name, address, region codes, userId and item
     * update list on the request have no counterpart here and are dropped, so inverseMap followed
     * by map returns a request without them. A request with id 9 and delivery fee 12 becomes an
     * order with id 9 and delivery fee 12, with every other order field at its UserOrder default.
     */
    @Override
    public UserOrder inverseMap(UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest) {
        // Checked first so that a null request produces null, matching the behaviour of map.
        if ( updateOrderUpdateOrderRequest == null ) {
            return null;
        }

        // A fresh order is populated, so amounts, status, item lists and everything else outside
        // the seven fields keep whatever UserOrder's constructor sets.
        UserOrder userOrder = new UserOrder();

        // Fields are visited in a different order from map, but each setter writes one field, so
        // the result is the same either way.
        if ( updateOrderUpdateOrderRequest.getId() != null ) {
            userOrder.setId( updateOrderUpdateOrderRequest.getId() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderCode() != null ) {
            userOrder.setOrderCode( updateOrderUpdateOrderRequest.getOrderCode() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderDeliveryFee() != null ) {
            userOrder.setOrderDeliveryFee( updateOrderUpdateOrderRequest.getOrderDeliveryFee() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderGivePoints() != null ) {
            userOrder.setOrderGivePoints( updateOrderUpdateOrderRequest.getOrderGivePoints() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderDeliveryMethodId() != null ) {
            userOrder.setOrderDeliveryMethodId( updateOrderUpdateOrderRequest.getOrderDeliveryMethodId() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderRemarkUser() != null ) {
            userOrder.setOrderRemarkUser( updateOrderUpdateOrderRequest.getOrderRemarkUser() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderSource() != null ) {
            userOrder.setOrderSource( updateOrderUpdateOrderRequest.getOrderSource() );
        }

        return userOrder;
    }

    /**
     * Merges an order into an existing request in place. A non-null order value overwrites the
     * request's value, and a null value leaves the request's current value alone, so this acts as
     * a partial update rather than a replacement. For example, a request holding orderCode "A" and
     * an order with a null orderCode and id 7 ends with orderCode "A" and id 7. The method cannot
     * clear a request field to null; that must be done on the request directly.
     */
    @Override
    public void copy(UserOrder order, UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest) {
        // A null order returns without touching the request. The request itself is not checked and
        // must be non-null whenever any of the seven order fields has a value.
        if ( order == null ) {
            return;
        }

        // Same seven fields and null rules as map, written into the caller's request instead of a
        // new one, so anything else the request already held survives the call.
        if ( order.getOrderDeliveryMethodId() != null ) {
            updateOrderUpdateOrderRequest.setOrderDeliveryMethodId( order.getOrderDeliveryMethodId() );
        }
        if ( order.getOrderSource() != null ) {
            updateOrderUpdateOrderRequest.setOrderSource( order.getOrderSource() );
        }
        if ( order.getOrderRemarkUser() != null ) {
            updateOrderUpdateOrderRequest.setOrderRemarkUser( order.getOrderRemarkUser() );
        }
        if ( order.getOrderGivePoints() != null ) {
            updateOrderUpdateOrderRequest.setOrderGivePoints( order.getOrderGivePoints() );
        }
        if ( order.getOrderDeliveryFee() != null ) {
            updateOrderUpdateOrderRequest.setOrderDeliveryFee( order.getOrderDeliveryFee() );
        }
        if ( order.getOrderCode() != null ) {
            updateOrderUpdateOrderRequest.setOrderCode( order.getOrderCode() );
        }
        if ( order.getId() != null ) {
            updateOrderUpdateOrderRequest.setId( order.getId() );
        }
    }

    /**
     * Merges a request into an existing order in place, the reverse of copy. Non-null request
     * values overwrite the order's, and null ones keep the order's current value, so fields
     * outside the seven, such as amounts and item lists, are never touched. A null request is a
     * no-op. A null order fails at the first setter reached.
     */
    @Override
    public void inverseCopy(UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest, UserOrder order) {
        if ( updateOrderUpdateOrderRequest == null ) {
            return;
        }

        // Id and order code arrive first. Nothing here checks that they match the order's existing
        // values, so a request carrying another order's id rewrites this order's id.
        if ( updateOrderUpdateOrderRequest.getId() != null ) {
            order.setId( updateOrderUpdateOrderRequest.getId() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderCode() != null ) {
            order.setOrderCode( updateOrderUpdateOrderRequest.getOrderCode() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderDeliveryFee() != null ) {
            order.setOrderDeliveryFee( updateOrderUpdateOrderRequest.getOrderDeliveryFee() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderGivePoints() != null ) {
            order.setOrderGivePoints( updateOrderUpdateOrderRequest.getOrderGivePoints() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderDeliveryMethodId() != null ) {
            order.setOrderDeliveryMethodId( updateOrderUpdateOrderRequest.getOrderDeliveryMethodId() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderRemarkUser() != null ) {
            order.setOrderRemarkUser( updateOrderUpdateOrderRequest.getOrderRemarkUser() );
        }
        if ( updateOrderUpdateOrderRequest.getOrderSource() != null ) {
            order.setOrderSource( updateOrderUpdateOrderRequest.getOrderSource() );
        }
    }

    /**
     * Merges one UserOrder into another field by field. Each scalar or object field is assigned
     * only when the source value is non-null, so the target keeps its own value wherever the
     * source is empty. Object-valued fields such as the address DTO, presell DTO, invoice DTO and
     * promotion ids are assigned by reference, so after the call both orders share those objects.
     * List fields and the serial code map are copied shallowly: new containers, or the target's
     * existing ones refilled, holding the same elements as the source's.
     */
    @Override
    public void mirrorCopy(UserOrder source, UserOrder target) {
        // A null source leaves the target unchanged. The target is not checked, and it must be
        // non-null for any non-null source because the serial code map step reads it
        // unconditionally.
        if ( source == null ) {
            return;
        }

        // From here on, null in the source means keep the target's value. As a result, mirrorCopy
        // can add or change values in the target but cannot reset one to null.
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
            // Store coordinates and the pick-up contact fields are copied independently. A source
            // with a longitude but no latitude gives the target the source's longitude paired with
            // whatever latitude it already had.
            target.setStoreLongitude( source.getStoreLongitude() );
        }
        if ( source.getStoreLatitude() != null ) {
            target.setStoreLatitude( source.getStoreLatitude() );
        }
        // Push source, expected delivery date and process code follow the same guard. This method
        // does not check that values are consistent with each other.
        if ( source.getPushSource() != null ) {
            target.setPushSource( source.getPushSource() );
        }
        if ( source.getExpectDeliverDate() != null ) {
            target.setExpectDeliverDate( source.getExpectDeliverDate() );
        }
        if ( source.getOrderTypeProcessCode() != null ) {
            target.setOrderTypeProcessCode( source.getOrderTypeProcessCode() );
        }
        // If the target already owns a map, that same instance is emptied and refilled, so any
        // other code holding a reference to it sees the new entries. If the source map is null,
        // the target's map is left untouched rather than cleared. For example, target {1:"x"} and
        // source {2:"y"} leave the target with {2:"y"}, while a source holding an empty map
        // empties the target's.
        if (target.getSerialCodeMap() != null) {
            HashMap<Integer, String> serialCodeMap = source.getSerialCodeMap();
            if ( serialCodeMap != null ) {
                target.getSerialCodeMap().clear();
                target.getSerialCodeMap().putAll( serialCodeMap );
            }
        }
        else {
            // With no map on the target, a new HashMap is built from the source's entries, so
            // later puts on either order's map do not show up in the other. The String values
            // themselves are shared.
            HashMap<Integer, String> serialCodeMap = source.getSerialCodeMap();
            if ( serialCodeMap != null ) {
                target.setSerialCodeMap( new HashMap<Integer, String>( serialCodeMap ) );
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
        // The guid is copied like the other scalars, so after a merge both orders can carry the
        // same guid.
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
        // Promotion ids are assigned directly rather than rebuilt like the list fields below, so
        // the target holds the very object the source has.
        if ( source.getPromotionIds() != null ) {
            target.setPromotionIds( source.getPromotionIds() );
        }
        // Address and presell DTOs are shared by reference. Changing a nested value through the
        // target afterwards also changes it for the source.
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
        // Points money, deadlines and comment status are copied only when set. A source order
        // whose deadline has not been computed leaves the target's deadline in place.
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
        // The three tax amounts are copied separately. Any sum the target held, such as its tax
        // amount, is only replaced if the source also carries one.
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
        // The before-change amount and delivery fee travel with the change date and status, each
        // under its own null check, so a partly filled source can leave the target holding a mix
        // of old and new values.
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
        // Id, order code and parent order code are copied like any other field, so when the source
        // has them the target takes on the source's identity and position in the order tree.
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
        // The amount fields are copied independently and nothing here recomputes them. If the
        // source has an order amount but no product amount, the target can end up with totals that
        // no longer add up from its own parts.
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
        // The paid-by fields for account, coupon, gift card, card and rebate each follow the same
        // keep-if-null rule.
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
        // The cancellation fields, including reason, date and operator, are copied only when
        // present, so merging a live order into a cancelled one does not clear the cancel data.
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
        // The expected receive window is four separate fields. A source with only a start date
        // updates only the start and keeps the target's end.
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
        // Weight and the fragile or liquid flag are copied as the source holds them, with no
        // conversion.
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
        // Delete flags and version number come across too. A target merged from an older source
        // takes on that source's version number when it is set.
        if ( source.getIsDeleted() != null ) {
            target.setIsDeleted( source.getIsDeleted() );
        }
        if ( source.getVersionNo() != null ) {
            target.setVersionNo( source.getVersionNo() );
        }
        if ( source.getOrderReturnFlag() != null ) {
            target.setOrderReturnFlag( source.getOrderReturnFlag() );
        }
        // The item list follows the same shallow pattern as the serial code map. An existing
        // target list is cleared and refilled in place, and a missing one is replaced by a new
        // ArrayList. The OrderItem objects themselves are shared, so editing an item through the
        // target edits it for the source. An empty source list empties the target's, and a null
        // source list leaves it alone.
        if (target.getOrderItemList() != null) {
            List<OrderItem> orderItemList = source.getOrderItemList();
            if ( orderItemList != null ) {
                target.getOrderItemList().clear();
                target.getOrderItemList().addAll( orderItemList );
            }
        }
        else {
            List<OrderItem> orderItemList = source.getOrderItemList();
            if ( orderItemList != null ) {
                target.setOrderItemList( new ArrayList<OrderItem>( orderItemList ) );
            }
        }
        // The original item list is handled on its own, so after the call the target's current and
        // original item lists can come from different states if the source only had one of them.
        if (target.getOriginalOrderItemList() != null) {
            List<OrderItem> originalOrderItemList = source.getOriginalOrderItemList();
            if ( originalOrderItemList != null ) {
                target.getOriginalOrderItemList().clear();
                target.getOriginalOrderItemList().addAll( originalOrderItemList );
            }
        }
        else {
            List<OrderItem> originalOrderItemList = source.getOriginalOrderItemList();
            if ( originalOrderItemList != null ) {
                target.setOriginalOrderItemList( new ArrayList<OrderItem>( originalOrderItemList ) );
            }
        }
        // Child orders are copied as references, not merged through mirrorCopy. The target's
        // children become the same UserOrder objects as the source's, and nested fields are not
        // merged one by one.
        if (target.getChildOrderList() != null) {
            List<UserOrder> childOrderList = source.getChildOrderList();
            if ( childOrderList != null ) {
                target.getChildOrderList().clear();
                target.getChildOrderList().addAll( childOrderList );
            }
        }
        else {
            List<UserOrder> childOrderList = source.getChildOrderList();
            if ( childOrderList != null ) {
                target.setChildOrderList( new ArrayList<UserOrder>( childOrderList ) );
            }
        }
        // Coupon list uses the same clear-and-refill or new-list rule, with OrderCoupon elements
        // shared between both orders.
        if (target.getOrderCouponList() != null) {
            List<OrderCoupon> orderCouponList = source.getOrderCouponList();
            if ( orderCouponList != null ) {
                target.getOrderCouponList().clear();
                target.getOrderCouponList().addAll( orderCouponList );
            }
        }
        else {
            List<OrderCoupon> orderCouponList = source.getOrderCouponList();
            if ( orderCouponList != null ) {
                target.setOrderCouponList( new ArrayList<OrderCoupon>( orderCouponList ) );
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
        // Country, province, city and region codes are copied independently and are not checked
        // against one another.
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
        // This getter returns a list despite its singular name, and it follows the same list rule
        // as the item list. The freight result DTOs are shared, not copied.
        if (target.getMerchantProductFreightCalcResultDTO() != null) {
            List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTOList = source.getMerchantProductFreightCalcResultDTO();
            if ( merchantProductFreightCalcResultDTOList != null ) {
                target.getMerchantProductFreightCalcResultDTO().clear();
                target.getMerchantProductFreightCalcResultDTO().addAll( merchantProductFreightCalcResultDTOList );
            }
        }
        else {
            List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTOList = source.getMerchantProductFreightCalcResultDTO();
            if ( merchantProductFreightCalcResultDTOList != null ) {
                target.setMerchantProductFreightCalcResultDTO( new ArrayList<MerchantProductFreightCalcResultDTO>( merchantProductFreightCalcResultDTOList ) );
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
        // Item relation inputs follow the same shallow list rule, so relations on the target after
        // the call point at the same DTO objects as the source's.
        if (target.getOrderItemRelationInputDTOList() != null) {
            List<OrderItemRelationInputDTO> orderItemRelationInputDTOList = source.getOrderItemRelationInputDTOList();
            if ( orderItemRelationInputDTOList != null ) {
                target.getOrderItemRelationInputDTOList().clear();
                target.getOrderItemRelationInputDTOList().addAll( orderItemRelationInputDTOList );
            }
        }
        else {
            List<OrderItemRelationInputDTO> orderItemRelationInputDTOList = source.getOrderItemRelationInputDTOList();
            if ( orderItemRelationInputDTOList != null ) {
                target.setOrderItemRelationInputDTOList( new ArrayList<OrderItemRelationInputDTO>( orderItemRelationInputDTOList ) );
            }
        }
        if ( source.getOrderType() != null ) {
            target.setOrderType( source.getOrderType() );
        }
        if ( source.getWarehouseFreightTemplateId() != null ) {
            target.setWarehouseFreightTemplateId( source.getWarehouseFreightTemplateId() );
        }
        // The single invoice DTO is assigned by reference here. The invoice list further down is
        // handled separately and can hold different content.
        if ( source.getSoInvoiceInputDTO() != null ) {
            target.setSoInvoiceInputDTO( source.getSoInvoiceInputDTO() );
        }
        if ( source.getOrderActivityId() != null ) {
            target.setOrderActivityId( source.getOrderActivityId() );
        }
        if ( source.getOrderActivityType() != null ) {
            target.setOrderActivityType( source.getOrderActivityType() );
        }
        // Order currency, merchant currency, rate and merchant amount are copied as given and no
        // conversion is applied, so a target that already had a merchant amount keeps it if the
        // source lacks one, even when the rate changes.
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
        // The rebate scalars are copied here, and the rebate DTO list later uses the list rule, so
        // the two can differ when only one is set in the source.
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
        // Invoice DTO list, shallow-copied with the same clear-and-refill or new-list rule as the
        // other lists.
        if (target.getSoInvoiceInputDTOList() != null) {
            List<SoInvoiceDTO> soInvoiceInputDTOList = source.getSoInvoiceInputDTOList();
            if ( soInvoiceInputDTOList != null ) {
                target.getSoInvoiceInputDTOList().clear();
                target.getSoInvoiceInputDTOList().addAll( soInvoiceInputDTOList );
            }
        }
        else {
            List<SoInvoiceDTO> soInvoiceInputDTOList = source.getSoInvoiceInputDTOList();
            if ( soInvoiceInputDTOList != null ) {
                target.setSoInvoiceInputDTOList( new ArrayList<SoInvoiceDTO>( soInvoiceInputDTOList ) );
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
        // Timestamps for creation, acceptance, picking, distribution and cancellation each need a
        // non-null source value to replace the target's.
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
        // Longitude and latitude are copied separately from the store coordinates above and are
        // not kept paired.
        if ( source.getLongitude() != null ) {
            target.setLongitude( source.getLongitude() );
        }
        if ( source.getLatitude() != null ) {
            target.setLatitude( source.getLatitude() );
        }
        // Attachment list follows the shared-element list rule, so attachment DTOs are the same
        // objects in both orders afterwards.
        if (target.getSoAttachmentDTOList() != null) {
            List<SoAttachmentDTO> soAttachmentDTOList = source.getSoAttachmentDTOList();
            if ( soAttachmentDTOList != null ) {
                target.getSoAttachmentDTOList().clear();
                target.getSoAttachmentDTOList().addAll( soAttachmentDTOList );
            }
        }
        else {
            List<SoAttachmentDTO> soAttachmentDTOList = source.getSoAttachmentDTOList();
            if ( soAttachmentDTOList != null ) {
                target.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( soAttachmentDTOList ) );
            }
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        // Rebate DTO list uses the same clear-and-refill or new-list logic, so an empty but
        // non-null source list removes every rebate entry from the target.
        if (target.getRebateDTOList() != null) {
            List<SoRebateDTO> rebateDTOList = source.getRebateDTOList();
            if ( rebateDTOList != null ) {
                target.getRebateDTOList().clear();
                target.getRebateDTOList().addAll( rebateDTOList );
            }
        }
        else {
            List<SoRebateDTO> rebateDTOList = source.getRebateDTOList();
            if ( rebateDTOList != null ) {
                target.setRebateDTOList( new ArrayList<SoRebateDTO>( rebateDTOList ) );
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
        // The five extension fields are copied under the same null guard as the named fields and
        // carry no extra handling.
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
        // The final reduced-amount and description fields end the merge. Nothing after them runs,
        // so no totals are recalculated on the target.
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
     * Merges one request into another in place. Unlike copy, it also covers the receiver name,
     * phone, address, region names and codes, the userId and the item update list, so it is the
     * method to use when a whole request must be carried over. Every scalar is assigned only when
     * the source's value is non-null, and a null source leaves the target unchanged. The target is
     * not checked and must be non-null whenever the source is non-null, because the item list step
     * reads it unconditionally.
     */
    @Override
    public void inverseMirrorCopy(UpdateOrderUpdateOrderRequest source, UpdateOrderUpdateOrderRequest target) {
        // Returns before any access to the target, so a null source with a null target passes
        // without error.
        if ( source == null ) {
            return;
        }

        // The receiver fields are copied one by one, so a source holding only a new mobile number
        // changes just the target's mobile number.
        if ( source.getGoodReceiverMobile() != null ) {
            target.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getOrderDeliveryMethodId() != null ) {
            target.setOrderDeliveryMethodId( source.getOrderDeliveryMethodId() );
        }
        if ( source.getOrderSource() != null ) {
            target.setOrderSource( source.getOrderSource() );
        }
        if ( source.getOrderRemarkUser() != null ) {
            target.setOrderRemarkUser( source.getOrderRemarkUser() );
        }
        if ( source.getGoodReceiverName() != null ) {
            target.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getOrderGivePoints() != null ) {
            target.setOrderGivePoints( source.getOrderGivePoints() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            target.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            target.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getOrderDeliveryFee() != null ) {
            target.setOrderDeliveryFee( source.getOrderDeliveryFee() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            target.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        // userId follows the same null rule. A source without a userId keeps the target's user.
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            target.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            target.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            target.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            target.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            target.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        // Id is copied as well, so after the call the target addresses the same order as the
        // source whenever the source had an id.
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            target.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
        // The item update list uses the same shallow rule as the lists in mirrorCopy. An existing
        // target list is cleared and refilled, a missing one is replaced by a new ArrayList, and a
        // null source list leaves the target's list alone. The nested SoItemUpdateDTO objects are
        // shared between both requests.
        if (target.getSoItemUpdateList() != null) {
            List<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO> soItemUpdateList = source.getSoItemUpdateList();
            if ( soItemUpdateList != null ) {
                target.getSoItemUpdateList().clear();
                target.getSoItemUpdateList().addAll( soItemUpdateList );
            }
        }
        else {
            List<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO> soItemUpdateList = source.getSoItemUpdateList();
            if ( soItemUpdateList != null ) {
                target.setSoItemUpdateList( new ArrayList<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO>( soItemUpdateList ) );
            }
        }
    }

    /**
     * Runs map on each order and returns the results in the collection's iteration order. A null
     * collection gives null, and an empty one gives an empty list. A null element maps to a null
     * entry, so the output size matches the input: [o1, null] becomes [r1, null].
     */
    public List<UpdateOrderUpdateOrderRequest> mapList(Collection<UserOrder> collection) {
        if ( collection == null ) {
            return null;
        }

        // The list is sized to the collection up front, so adding one result per element does not
        // trigger any regrowth.
        List<UpdateOrderUpdateOrderRequest> list = new ArrayList<UpdateOrderUpdateOrderRequest>( collection.size() );
        for ( UserOrder userOrder : collection ) {
            list.add( map( userOrder ) );
        }

        return list;
    }

    /**
     * Runs inverseMap on each request, in iteration order. A null collection returns null, an
     * empty one returns an empty list, and null elements become null entries. Because inverseMap
     * drops receiver and item fields, inverseMapList followed by mapList does not reproduce the
     * original requests.
     */
    public List<UserOrder> inverseMapList(Collection<UpdateOrderUpdateOrderRequest> collection) {
        if ( collection == null ) {
            return null;
        }

        // Sized to the input so the loop's one add per element fits without resizing.
        List<UserOrder> list = new ArrayList<UserOrder>( collection.size() );
        for ( UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest : collection ) {
            list.add( inverseMap( updateOrderUpdateOrderRequest ) );
        }

        return list;
    }
}
