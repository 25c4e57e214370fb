/*
 * Converts order data between the UserOrder model and the CreateSoDTO order-creation input in both
 * directions, and also copies each type onto another instance of the same type. The map and
 * inverseMap methods build new objects, while copy, inverseCopy, mirrorCopy and inverseMirrorCopy
 * write into a target the caller already holds. Child orders pass through mapList and
 * inverseMapList, which call map or inverseMap again for every child, so a whole order tree
 * converts in one call. Items, coupons, coupon items and promotions go through the protected
 * per-element and per-list converters further down. Every property is guarded by a null test, so a
 * null source value never overwrites anything, and the class declares no fields, so calls share no
 * state.
 */
package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoPromotionItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.CreateOrderCreateOrderRequest;

/**
 * Implements UserOrderCreateSoMapStruct with explicit getter-to-setter steps and no reflection.
 * The class declares no fields, so as far as this class is concerned one instance can serve
 * repeated calls. Any sharing between source and target comes only from what each method passes
 * across by reference.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    /**
     * Builds a new CreateSoDTO from an order. Scalars and nested objects are handed across as they
     * are. The item, coupon and child-order lists are rebuilt element by element through the
     * converters below, and the attachment list is renewed but keeps its elements. For a parent
     * with two children, map calls mapList on the children, and mapList calls map twice more. Each
     * of those children's own children is handled the same way, so the returned DTO has the same
     * tree shape as the order.
     */
    @Override
    public CreateSoDTO map(UserOrder userOrder) {
        // A null order gives a null DTO, not an empty one. mapList relies on this, so a null child
        // in a child-order list stays a null entry at the same position in the result.
        if ( userOrder == null ) {
            return null;
        }

        // Fields this method never writes keep whatever CreateSoDTO's constructor leaves in them.
        // Nothing on the new DTO is cleared or reset before copying starts.
        CreateSoDTO createSoDTO = new CreateSoDTO();

        // Every property follows the same guard: a null on the order skips the setter. On this
        // fresh DTO that only matters if the DTO's constructor gave the field a non-null starting
        // value, which is then kept instead of being replaced by null.
        if ( userOrder.getId() != null ) {
            createSoDTO.setId( userOrder.getId() );
        }
        // The five extension fields are passed through without any interpretation. A null in one
        // of them leaves the DTO's value as constructed.
        if ( userOrder.getExtField1() != null ) {
            createSoDTO.setExtField1( userOrder.getExtField1() );
        }
        if ( userOrder.getExtField2() != null ) {
            createSoDTO.setExtField2( userOrder.getExtField2() );
        }
        if ( userOrder.getExtField3() != null ) {
            createSoDTO.setExtField3( userOrder.getExtField3() );
        }
        if ( userOrder.getExtField4() != null ) {
            createSoDTO.setExtField4( userOrder.getExtField4() );
        }
        if ( userOrder.getExtField5() != null ) {
            createSoDTO.setExtField5( userOrder.getExtField5() );
        }
        if ( userOrder.getSourceCode() != null ) {
            createSoDTO.setSourceCode( userOrder.getSourceCode() );
        }
        if ( userOrder.getOrderCode() != null ) {
            createSoDTO.setOrderCode( userOrder.getOrderCode() );
        }
        if ( userOrder.getParentOrderCode() != null ) {
            createSoDTO.setParentOrderCode( userOrder.getParentOrderCode() );
        }
        if ( userOrder.getIsLeaf() != null ) {
            createSoDTO.setIsLeaf( userOrder.getIsLeaf() );
        }
        // Money amounts are copied value for value. No sum, rounding or consistency check between
        // order, product and tax amounts is made here, so any rule tying them together must
        // already hold before the call.
        if ( userOrder.getOrderAmount() != null ) {
            createSoDTO.setOrderAmount( userOrder.getOrderAmount() );
        }
        if ( userOrder.getProductAmount() != null ) {
            createSoDTO.setProductAmount( userOrder.getProductAmount() );
        }
        if ( userOrder.getTaxAmount() != null ) {
            createSoDTO.setTaxAmount( userOrder.getTaxAmount() );
        }
        if ( userOrder.getOrderStatus() != null ) {
            createSoDTO.setOrderStatus( userOrder.getOrderStatus() );
        }
        if ( userOrder.getOrderPaymentType() != null ) {
            createSoDTO.setOrderPaymentType( userOrder.getOrderPaymentType() );
        }
        if ( userOrder.getOrderPaymentStatus() != null ) {
            createSoDTO.setOrderPaymentStatus( userOrder.getOrderPaymentStatus() );
        }
        // The payment confirm amount and date travel as two independent properties. A source with
        // a date but no amount sets only the date.
        if ( userOrder.getOrderPaymentConfirmAmount() != null ) {
            createSoDTO.setOrderPaymentConfirmAmount( userOrder.getOrderPaymentConfirmAmount() );
        }
        if ( userOrder.getOrderPaymentConfirmDate() != null ) {
            createSoDTO.setOrderPaymentConfirmDate( userOrder.getOrderPaymentConfirmDate() );
        }
        if ( userOrder.getOrderDeliveryFee() != null ) {
            createSoDTO.setOrderDeliveryFee( userOrder.getOrderDeliveryFee() );
        }
        if ( userOrder.getOrderGivePoints() != null ) {
            createSoDTO.setOrderGivePoints( userOrder.getOrderGivePoints() );
        }
        if ( userOrder.getOrderCancelReasonId() != null ) {
            createSoDTO.setOrderCancelReasonId( userOrder.getOrderCancelReasonId() );
        }
        if ( userOrder.getOrderCancelDate() != null ) {
            createSoDTO.setOrderCancelDate( userOrder.getOrderCancelDate() );
        }
        if ( userOrder.getOrderNeedCs() != null ) {
            createSoDTO.setOrderNeedCs( userOrder.getOrderNeedCs() );
        }
        if ( userOrder.getOrderCsCancelReason() != null ) {
            createSoDTO.setOrderCsCancelReason( userOrder.getOrderCsCancelReason() );
        }
        if ( userOrder.getOrderCanceOperateType() != null ) {
            createSoDTO.setOrderCanceOperateType( userOrder.getOrderCanceOperateType() );
        }
        if ( userOrder.getOrderCanceOperateId() != null ) {
            createSoDTO.setOrderCanceOperateId( userOrder.getOrderCanceOperateId() );
        }
        if ( userOrder.getOrderDataExchangeFlag() != null ) {
            createSoDTO.setOrderDataExchangeFlag( userOrder.getOrderDataExchangeFlag() );
        }
        if ( userOrder.getOrderDeliveryMethodId() != null ) {
            createSoDTO.setOrderDeliveryMethodId( userOrder.getOrderDeliveryMethodId() );
        }
        if ( userOrder.getOrderRemarkUser() != null ) {
            createSoDTO.setOrderRemarkUser( userOrder.getOrderRemarkUser() );
        }
        if ( userOrder.getOrderRemarkMerchant2user() != null ) {
            createSoDTO.setOrderRemarkMerchant2user( userOrder.getOrderRemarkMerchant2user() );
        }
        if ( userOrder.getOrderRemarkMerchant() != null ) {
            createSoDTO.setOrderRemarkMerchant( userOrder.getOrderRemarkMerchant() );
        }
        if ( userOrder.getOrderSource() != null ) {
            createSoDTO.setOrderSource( userOrder.getOrderSource() );
        }
        if ( userOrder.getOrderChannel() != null ) {
            createSoDTO.setOrderChannel( userOrder.getOrderChannel() );
        }
        if ( userOrder.getOrderPromotionStatus() != null ) {
            createSoDTO.setOrderPromotionStatus( userOrder.getOrderPromotionStatus() );
        }
        if ( userOrder.getOrderLogisticsTime() != null ) {
            createSoDTO.setOrderLogisticsTime( userOrder.getOrderLogisticsTime() );
        }
        if ( userOrder.getOrderReceiveDate() != null ) {
            createSoDTO.setOrderReceiveDate( userOrder.getOrderReceiveDate() );
        }
        if ( userOrder.getOrderDeleteStatus() != null ) {
            createSoDTO.setOrderDeleteStatus( userOrder.getOrderDeleteStatus() );
        }
        if ( userOrder.getIsAvailable() != null ) {
            createSoDTO.setIsAvailable( userOrder.getIsAvailable() );
        }
        // The before-amount and before-delivery-fee values are separate properties copied beside
        // the current amount and delivery fee. This method never derives one from the other.
        if ( userOrder.getOrderBeforeAmount() != null ) {
            createSoDTO.setOrderBeforeAmount( userOrder.getOrderBeforeAmount() );
        }
        if ( userOrder.getOrderBeforeDeliveryFee() != null ) {
            createSoDTO.setOrderBeforeDeliveryFee( userOrder.getOrderBeforeDeliveryFee() );
        }
        if ( userOrder.getSysSource() != null ) {
            createSoDTO.setSysSource( userOrder.getSysSource() );
        }
        if ( userOrder.getOutOrderCode() != null ) {
            createSoDTO.setOutOrderCode( userOrder.getOutOrderCode() );
        }
        if ( userOrder.getOrderPaymentTwoType() != null ) {
            createSoDTO.setOrderPaymentTwoType( userOrder.getOrderPaymentTwoType() );
        }
        if ( userOrder.getCommentStatus() != null ) {
            createSoDTO.setCommentStatus( userOrder.getCommentStatus() );
        }
        if ( userOrder.getMerchantName() != null ) {
            createSoDTO.setMerchantName( userOrder.getMerchantName() );
        }
        if ( userOrder.getOrderRemarkCompany() != null ) {
            createSoDTO.setOrderRemarkCompany( userOrder.getOrderRemarkCompany() );
        }
        if ( userOrder.getOrderFreeFlag() != null ) {
            createSoDTO.setOrderFreeFlag( userOrder.getOrderFreeFlag() );
        }
        if ( userOrder.getOrderType() != null ) {
            createSoDTO.setOrderType( userOrder.getOrderType() );
        }
        if ( userOrder.getStoreId() != null ) {
            createSoDTO.setStoreId( userOrder.getStoreId() );
        }
        if ( userOrder.getStoreName() != null ) {
            createSoDTO.setStoreName( userOrder.getStoreName() );
        }
        if ( userOrder.getOrderTypeProcessCode() != null ) {
            createSoDTO.setOrderTypeProcessCode( userOrder.getOrderTypeProcessCode() );
        }
        if ( userOrder.getExpectDeliverDate() != null ) {
            createSoDTO.setExpectDeliverDate( userOrder.getExpectDeliverDate() );
        }
        if ( userOrder.getMerchantId() != null ) {
            createSoDTO.setMerchantId( userOrder.getMerchantId() );
        }
        if ( userOrder.getSellerShareProportion() != null ) {
            // Seller and platform share proportions are copied independently. Nothing here checks
            // them against each other or against any range.
            createSoDTO.setSellerShareProportion( userOrder.getSellerShareProportion() );
        }
        if ( userOrder.getPlatformShareProportion() != null ) {
            createSoDTO.setPlatformShareProportion( userOrder.getPlatformShareProportion() );
        }
        if ( userOrder.getSelfPickerName() != null ) {
            createSoDTO.setSelfPickerName( userOrder.getSelfPickerName() );
        }
        if ( userOrder.getSelfPickerMobile() != null ) {
            createSoDTO.setSelfPickerMobile( userOrder.getSelfPickerMobile() );
        }
        if ( userOrder.getPickAddress() != null ) {
            createSoDTO.setPickAddress( userOrder.getPickAddress() );
        }
        if ( userOrder.getPickMobile() != null ) {
            createSoDTO.setPickMobile( userOrder.getPickMobile() );
        }
        if ( userOrder.getPickName() != null ) {
            createSoDTO.setPickName( userOrder.getPickName() );
        }
        // Store longitude and latitude are guarded one by one, so an order carrying only one of
        // them yields a DTO with only that coordinate set.
        if ( userOrder.getStoreLongitude() != null ) {
            createSoDTO.setStoreLongitude( userOrder.getStoreLongitude() );
        }
        if ( userOrder.getStoreLatitude() != null ) {
            createSoDTO.setStoreLatitude( userOrder.getStoreLatitude() );
        }
        if ( userOrder.getPushSource() != null ) {
            createSoDTO.setPushSource( userOrder.getPushSource() );
        }
        if ( userOrder.getVersionNo() != null ) {
            createSoDTO.setVersionNo( userOrder.getVersionNo() );
        }
        if ( userOrder.getIsDeleted() != null ) {
            createSoDTO.setIsDeleted( userOrder.getIsDeleted() );
        }
        if ( userOrder.getWarehouseType() != null ) {
            createSoDTO.setWarehouseType( userOrder.getWarehouseType() );
        }
        if ( userOrder.getOrderPaidByOffline() != null ) {
            createSoDTO.setOrderPaidByOffline( userOrder.getOrderPaidByOffline() );
        }
        if ( userOrder.getUsedRuleId() != null ) {
            createSoDTO.setUsedRuleId( userOrder.getUsedRuleId() );
        }
        if ( userOrder.getGiveRuleId() != null ) {
            createSoDTO.setGiveRuleId( userOrder.getGiveRuleId() );
        }
        if ( userOrder.getDeadline() != null ) {
            createSoDTO.setDeadline( userOrder.getDeadline() );
        }
        if ( userOrder.getFreezeDeadline() != null ) {
            createSoDTO.setFreezeDeadline( userOrder.getFreezeDeadline() );
        }
        if ( userOrder.getOrderDeliveryFeeAccounting() != null ) {
            createSoDTO.setOrderDeliveryFeeAccounting( userOrder.getOrderDeliveryFeeAccounting() );
        }
        if ( userOrder.getOrderDeliveryServiceType() != null ) {
            createSoDTO.setOrderDeliveryServiceType( userOrder.getOrderDeliveryServiceType() );
        }
        if ( userOrder.getManualType() != null ) {
            createSoDTO.setManualType( userOrder.getManualType() );
        }
        if ( userOrder.getFreightTemplateId() != null ) {
            createSoDTO.setFreightTemplateId( userOrder.getFreightTemplateId() );
        }
        if ( userOrder.getSoPresellDTO() != null ) {
            // The presell object goes from getter to setter without this method making a copy of
            // it. That differs from the attachment list further on, which is placed in a new
            // ArrayList.
            createSoDTO.setSoPresellDTO( userOrder.getSoPresellDTO() );
        }
        if ( userOrder.getPromotionIds() != null ) {
            // The promotion id collection is passed on the same way, without being wrapped in a
            // new collection here. The DTO may therefore end up holding the very collection the
            // order returns.
            createSoDTO.setPromotionIds( userOrder.getPromotionIds() );
        }
        if ( userOrder.getOrderInvoiceType() != null ) {
            createSoDTO.setOrderInvoiceType( userOrder.getOrderInvoiceType() );
        }
        if ( userOrder.getDeliveryAndReceiveCountryIsChina() != null ) {
            createSoDTO.setDeliveryAndReceiveCountryIsChina( userOrder.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( userOrder.getDeliveryCompanyId() != null ) {
            createSoDTO.setDeliveryCompanyId( userOrder.getDeliveryCompanyId() );
        }
        // Item conversion goes through orderItemListToCreateSoItemDTOList, which returns null for
        // a null list. The guard then leaves the DTO's item list unset instead of storing null. An
        // empty order list gives a new empty DTO list.
        List<CreateSoItemDTO> orderItemDTOs = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
        if ( orderItemDTOs != null ) {
            createSoDTO.setOrderItemList( orderItemDTOs );
        }
        // Attachments are the same type on both sides, so the list is not converted, only copied
        // into a new ArrayList. Adding or removing entries on the DTO's list leaves the order's
        // list as it was, but each attachment object is shared by both.
        List<SoAttachmentDTO> soAttachmentDTOList = userOrder.getSoAttachmentDTOList();
        if ( soAttachmentDTOList != null ) {
            createSoDTO.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( soAttachmentDTOList ) );
        }
        // Child orders recurse through mapList, which calls map for each child, and map reaches
        // this step again for that child's own children. For an order with children [c1, c2] where
        // c1 has child g1, the calls run map(order), map(c1), map(g1), map(c2), in that order.
        List<CreateSoDTO> childOrderDTOs = mapList( userOrder.getChildOrderList() );
        if ( childOrderDTOs != null ) {
            createSoDTO.setChildOrderList( childOrderDTOs );
        }
        // Coupons are converted one by one through orderCouponToSoCouponDTO. A null coupon list
        // leaves the DTO's coupon list unset, and a null entry inside the list stays null in the
        // result.
        List<SoCouponDTO> orderCouponDTOs = orderCouponListToSoCouponDTOList( userOrder.getOrderCouponList() );
        if ( orderCouponDTOs != null ) {
            createSoDTO.setOrderCouponList( orderCouponDTOs );
        }
        if ( userOrder.getReferralCode() != null ) {
            createSoDTO.setReferralCode( userOrder.getReferralCode() );
        }
        if ( userOrder.getCashier() != null ) {
            createSoDTO.setCashier( userOrder.getCashier() );
        }
        if ( userOrder.getGiftCardCode() != null ) {
            createSoDTO.setGiftCardCode( userOrder.getGiftCardCode() );
        }
        if ( userOrder.getServiceDateTime() != null ) {
            createSoDTO.setServiceDateTime( userOrder.getServiceDateTime() );
        }
        // The expected receive window start and end are written by map and copy. inverseMap and
        // inverseCopy do not read them, so these two values cross only from order to DTO.
        if ( userOrder.getExpectReceiveDateStart() != null ) {
            createSoDTO.setExpectReceiveDateStart( userOrder.getExpectReceiveDateStart() );
        }
        if ( userOrder.getExpectReceiveDateEnd() != null ) {
            createSoDTO.setExpectReceiveDateEnd( userOrder.getExpectReceiveDateEnd() );
        }
        // The reduced amounts and their descriptions are copied as plain values, each under its
        // own guard. An amount without a description, or the reverse, is carried over exactly as
        // found.
        if ( userOrder.getPlatformGoodsReducedAmount() != null ) {
            createSoDTO.setPlatformGoodsReducedAmount( userOrder.getPlatformGoodsReducedAmount() );
        }
        if ( userOrder.getThirdFreightReducedAmount() != null ) {
            createSoDTO.setThirdFreightReducedAmount( userOrder.getThirdFreightReducedAmount() );
        }
        if ( userOrder.getInsuranceReimbursementDesc() != null ) {
            createSoDTO.setInsuranceReimbursementDesc( userOrder.getInsuranceReimbursementDesc() );
        }
        if ( userOrder.getPlatformGoodsReducedDesc() != null ) {
            createSoDTO.setPlatformGoodsReducedDesc( userOrder.getPlatformGoodsReducedDesc() );
        }

        // The result is always a newly created DTO. The source order is only read through getters
        // and is left unmodified by this method.
        return createSoDTO;
    }

    /**
     * Builds a new UserOrder from a creation DTO, the reverse of map. Items, child orders and
     * coupons are rebuilt through createSoItemDTOListToOrderItemList, inverseMapList and
     * soCouponDTOListToOrderCouponList, and attachments are renewed into a new list with the same
     * elements. It reads its own property list, narrower than what the DTO offers. For example,
     * the receiver address, user and meal properties that inverseMirrorCopy handles are not read
     * here.
     */
    @Override
    public UserOrder inverseMap(CreateSoDTO createSoDTO) {
        // Null in gives null out, matching map, so inverseMapList turns a null child DTO into a
        // null child order at the same position.
        if ( createSoDTO == null ) {
            return null;
        }

        UserOrder userOrder = new UserOrder();

        // Each step reads from the DTO and writes only to the new order. No step depends on a
        // value an earlier step wrote, so the order of the steps carries no meaning.
        if ( createSoDTO.getSellerShareProportion() != null ) {
            userOrder.setSellerShareProportion( createSoDTO.getSellerShareProportion() );
        }
        if ( createSoDTO.getPlatformShareProportion() != null ) {
            userOrder.setPlatformShareProportion( createSoDTO.getPlatformShareProportion() );
        }
        if ( createSoDTO.getSelfPickerName() != null ) {
            userOrder.setSelfPickerName( createSoDTO.getSelfPickerName() );
        }
        if ( createSoDTO.getSelfPickerMobile() != null ) {
            userOrder.setSelfPickerMobile( createSoDTO.getSelfPickerMobile() );
        }
        if ( createSoDTO.getPickAddress() != null ) {
            userOrder.setPickAddress( createSoDTO.getPickAddress() );
        }
        if ( createSoDTO.getPickMobile() != null ) {
            userOrder.setPickMobile( createSoDTO.getPickMobile() );
        }
        if ( createSoDTO.getPickName() != null ) {
            userOrder.setPickName( createSoDTO.getPickName() );
        }
        if ( createSoDTO.getStoreLongitude() != null ) {
            userOrder.setStoreLongitude( createSoDTO.getStoreLongitude() );
        }
        if ( createSoDTO.getStoreLatitude() != null ) {
            userOrder.setStoreLatitude( createSoDTO.getStoreLatitude() );
        }
        if ( createSoDTO.getPushSource() != null ) {
            userOrder.setPushSource( createSoDTO.getPushSource() );
        }
        if ( createSoDTO.getExpectDeliverDate() != null ) {
            userOrder.setExpectDeliverDate( createSoDTO.getExpectDeliverDate() );
        }
        if ( createSoDTO.getOrderTypeProcessCode() != null ) {
            userOrder.setOrderTypeProcessCode( createSoDTO.getOrderTypeProcessCode() );
        }
        // Promotion ids and the presell object are set on the order without a copy being made
        // here, so the order may share them with the DTO.
        if ( createSoDTO.getPromotionIds() != null ) {
            userOrder.setPromotionIds( createSoDTO.getPromotionIds() );
        }
        if ( createSoDTO.getSoPresellDTO() != null ) {
            userOrder.setSoPresellDTO( createSoDTO.getSoPresellDTO() );
        }
        if ( createSoDTO.getUsedRuleId() != null ) {
            userOrder.setUsedRuleId( createSoDTO.getUsedRuleId() );
        }
        if ( createSoDTO.getGiveRuleId() != null ) {
            userOrder.setGiveRuleId( createSoDTO.getGiveRuleId() );
        }
        if ( createSoDTO.getDeadline() != null ) {
            userOrder.setDeadline( createSoDTO.getDeadline() );
        }
        if ( createSoDTO.getFreezeDeadline() != null ) {
            userOrder.setFreezeDeadline( createSoDTO.getFreezeDeadline() );
        }
        if ( createSoDTO.getCommentStatus() != null ) {
            userOrder.setCommentStatus( createSoDTO.getCommentStatus() );
        }
        if ( createSoDTO.getSourceCode() != null ) {
            userOrder.setSourceCode( createSoDTO.getSourceCode() );
        }
        if ( createSoDTO.getOrderPaymentTwoType() != null ) {
            userOrder.setOrderPaymentTwoType( createSoDTO.getOrderPaymentTwoType() );
        }
        if ( createSoDTO.getOrderBeforeAmount() != null ) {
            userOrder.setOrderBeforeAmount( createSoDTO.getOrderBeforeAmount() );
        }
        if ( createSoDTO.getOrderBeforeDeliveryFee() != null ) {
            userOrder.setOrderBeforeDeliveryFee( createSoDTO.getOrderBeforeDeliveryFee() );
        }
        if ( createSoDTO.getSysSource() != null ) {
            userOrder.setSysSource( createSoDTO.getSysSource() );
        }
        if ( createSoDTO.getOutOrderCode() != null ) {
            userOrder.setOutOrderCode( createSoDTO.getOutOrderCode() );
        }
        // The id is copied when present, so a DTO carrying an existing id yields an order with the
        // same id. No lookup or check of that id is made.
        if ( createSoDTO.getId() != null ) {
            userOrder.setId( createSoDTO.getId() );
        }
        if ( createSoDTO.getOrderCode() != null ) {
            userOrder.setOrderCode( createSoDTO.getOrderCode() );
        }
        if ( createSoDTO.getParentOrderCode() != null ) {
            userOrder.setParentOrderCode( createSoDTO.getParentOrderCode() );
        }
        if ( createSoDTO.getIsLeaf() != null ) {
            userOrder.setIsLeaf( createSoDTO.getIsLeaf() );
        }
        if ( createSoDTO.getMerchantId() != null ) {
            userOrder.setMerchantId( createSoDTO.getMerchantId() );
        }
        // Amounts arrive on the order exactly as the DTO held them. Nothing is recomputed from the
        // items converted further down.
        if ( createSoDTO.getOrderAmount() != null ) {
            userOrder.setOrderAmount( createSoDTO.getOrderAmount() );
        }
        if ( createSoDTO.getProductAmount() != null ) {
            userOrder.setProductAmount( createSoDTO.getProductAmount() );
        }
        if ( createSoDTO.getTaxAmount() != null ) {
            userOrder.setTaxAmount( createSoDTO.getTaxAmount() );
        }
        if ( createSoDTO.getOrderStatus() != null ) {
            userOrder.setOrderStatus( createSoDTO.getOrderStatus() );
        }
        if ( createSoDTO.getOrderPaymentType() != null ) {
            userOrder.setOrderPaymentType( createSoDTO.getOrderPaymentType() );
        }
        if ( createSoDTO.getOrderPaymentStatus() != null ) {
            userOrder.setOrderPaymentStatus( createSoDTO.getOrderPaymentStatus() );
        }
        if ( createSoDTO.getOrderPaymentConfirmAmount() != null ) {
            userOrder.setOrderPaymentConfirmAmount( createSoDTO.getOrderPaymentConfirmAmount() );
        }
        if ( createSoDTO.getOrderPaymentConfirmDate() != null ) {
            userOrder.setOrderPaymentConfirmDate( createSoDTO.getOrderPaymentConfirmDate() );
        }
        if ( createSoDTO.getManualType() != null ) {
            userOrder.setManualType( createSoDTO.getManualType() );
        }
        if ( createSoDTO.getOrderDeliveryFee() != null ) {
            userOrder.setOrderDeliveryFee( createSoDTO.getOrderDeliveryFee() );
        }
        if ( createSoDTO.getOrderGivePoints() != null ) {
            userOrder.setOrderGivePoints( createSoDTO.getOrderGivePoints() );
        }
        if ( createSoDTO.getOrderDeliveryFeeAccounting() != null ) {
            userOrder.setOrderDeliveryFeeAccounting( createSoDTO.getOrderDeliveryFeeAccounting() );
        }
        if ( createSoDTO.getOrderCancelReasonId() != null ) {
            userOrder.setOrderCancelReasonId( createSoDTO.getOrderCancelReasonId() );
        }
        if ( createSoDTO.getOrderCancelDate() != null ) {
            userOrder.setOrderCancelDate( createSoDTO.getOrderCancelDate() );
        }
        if ( createSoDTO.getOrderNeedCs() != null ) {
            userOrder.setOrderNeedCs( createSoDTO.getOrderNeedCs() );
        }
        if ( createSoDTO.getOrderCsCancelReason() != null ) {
            userOrder.setOrderCsCancelReason( createSoDTO.getOrderCsCancelReason() );
        }
        if ( createSoDTO.getOrderCanceOperateType() != null ) {
            userOrder.setOrderCanceOperateType( createSoDTO.getOrderCanceOperateType() );
        }
        if ( createSoDTO.getOrderCanceOperateId() != null ) {
            userOrder.setOrderCanceOperateId( createSoDTO.getOrderCanceOperateId() );
        }
        if ( createSoDTO.getOrderDataExchangeFlag() != null ) {
            userOrder.setOrderDataExchangeFlag( createSoDTO.getOrderDataExchangeFlag() );
        }
        if ( createSoDTO.getOrderDeliveryServiceType() != null ) {
            userOrder.setOrderDeliveryServiceType( createSoDTO.getOrderDeliveryServiceType() );
        }
        if ( createSoDTO.getOrderDeliveryMethodId() != null ) {
            userOrder.setOrderDeliveryMethodId( createSoDTO.getOrderDeliveryMethodId() );
        }
        if ( createSoDTO.getOrderRemarkUser() != null ) {
            userOrder.setOrderRemarkUser( createSoDTO.getOrderRemarkUser() );
        }
        if ( createSoDTO.getOrderRemarkMerchant2user() != null ) {
            userOrder.setOrderRemarkMerchant2user( createSoDTO.getOrderRemarkMerchant2user() );
        }
        if ( createSoDTO.getOrderRemarkMerchant() != null ) {
            userOrder.setOrderRemarkMerchant( createSoDTO.getOrderRemarkMerchant() );
        }
        if ( createSoDTO.getOrderSource() != null ) {
            userOrder.setOrderSource( createSoDTO.getOrderSource() );
        }
        if ( createSoDTO.getOrderChannel() != null ) {
            userOrder.setOrderChannel( createSoDTO.getOrderChannel() );
        }
        if ( createSoDTO.getOrderLogisticsTime() != null ) {
            userOrder.setOrderLogisticsTime( createSoDTO.getOrderLogisticsTime() );
        }
        if ( createSoDTO.getOrderReceiveDate() != null ) {
            userOrder.setOrderReceiveDate( createSoDTO.getOrderReceiveDate() );
        }
        if ( createSoDTO.getOrderInvoiceType() != null ) {
            userOrder.setOrderInvoiceType( createSoDTO.getOrderInvoiceType() );
        }
        if ( createSoDTO.getOrderDeleteStatus() != null ) {
            userOrder.setOrderDeleteStatus( createSoDTO.getOrderDeleteStatus() );
        }
        if ( createSoDTO.getIsAvailable() != null ) {
            userOrder.setIsAvailable( createSoDTO.getIsAvailable() );
        }
        if ( createSoDTO.getIsDeleted() != null ) {
            userOrder.setIsDeleted( createSoDTO.getIsDeleted() );
        }
        if ( createSoDTO.getVersionNo() != null ) {
            userOrder.setVersionNo( createSoDTO.getVersionNo() );
        }
        // Each DTO item becomes a new OrderItem through createSoItemDTOToOrderItem. That converter
        // also rebuilds the item's coupon-item and promotion lists, so the whole item subtree is
        // made of new objects.
        List<OrderItem> orderItemList = createSoItemDTOListToOrderItemList( createSoDTO.getOrderItemList() );
        if ( orderItemList != null ) {
            userOrder.setOrderItemList( orderItemList );
        }
        // Child DTOs recurse through inverseMapList into inverseMap. A DTO tree two levels deep
        // produces two nested levels of new UserOrder objects, and none of those order objects is
        // shared with the DTO tree.
        List<UserOrder> childOrderList = inverseMapList( createSoDTO.getChildOrderList() );
        if ( childOrderList != null ) {
            userOrder.setChildOrderList( childOrderList );
        }
        // Coupons become new OrderCoupon objects, one per DTO entry and in the same order. A null
        // DTO list leaves the order's coupon list unset.
        List<OrderCoupon> orderCouponList = soCouponDTOListToOrderCouponList( createSoDTO.getOrderCouponList() );
        if ( orderCouponList != null ) {
            userOrder.setOrderCouponList( orderCouponList );
        }
        if ( createSoDTO.getOrderPromotionStatus() != null ) {
            userOrder.setOrderPromotionStatus( createSoDTO.getOrderPromotionStatus() );
        }
        if ( createSoDTO.getFreightTemplateId() != null ) {
            userOrder.setFreightTemplateId( createSoDTO.getFreightTemplateId() );
        }
        if ( createSoDTO.getMerchantName() != null ) {
            userOrder.setMerchantName( createSoDTO.getMerchantName() );
        }
        if ( createSoDTO.getOrderRemarkCompany() != null ) {
            userOrder.setOrderRemarkCompany( createSoDTO.getOrderRemarkCompany() );
        }
        if ( createSoDTO.getOrderFreeFlag() != null ) {
            userOrder.setOrderFreeFlag( createSoDTO.getOrderFreeFlag() );
        }
        if ( createSoDTO.getOrderType() != null ) {
            userOrder.setOrderType( createSoDTO.getOrderType() );
        }
        if ( createSoDTO.getDeliveryAndReceiveCountryIsChina() != null ) {
            userOrder.setDeliveryAndReceiveCountryIsChina( createSoDTO.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( createSoDTO.getDeliveryCompanyId() != null ) {
            userOrder.setDeliveryCompanyId( createSoDTO.getDeliveryCompanyId() );
        }
        if ( createSoDTO.getStoreId() != null ) {
            userOrder.setStoreId( createSoDTO.getStoreId() );
        }
        if ( createSoDTO.getStoreName() != null ) {
            userOrder.setStoreName( createSoDTO.getStoreName() );
        }
        if ( createSoDTO.getOrderPaidByOffline() != null ) {
            userOrder.setOrderPaidByOffline( createSoDTO.getOrderPaidByOffline() );
        }
        // As in map, attachments keep their element objects but get a new list. Structural changes
        // to one side's list do not reach the other.
        List<SoAttachmentDTO> soAttachmentDTOList = createSoDTO.getSoAttachmentDTOList();
        if ( soAttachmentDTOList != null ) {
            userOrder.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( soAttachmentDTOList ) );
        }
        if ( createSoDTO.getWarehouseType() != null ) {
            userOrder.setWarehouseType( createSoDTO.getWarehouseType() );
        }
        if ( createSoDTO.getReferralCode() != null ) {
            userOrder.setReferralCode( createSoDTO.getReferralCode() );
        }
        if ( createSoDTO.getCashier() != null ) {
            userOrder.setCashier( createSoDTO.getCashier() );
        }
        if ( createSoDTO.getGiftCardCode() != null ) {
            userOrder.setGiftCardCode( createSoDTO.getGiftCardCode() );
        }
        if ( createSoDTO.getExtField1() != null ) {
            userOrder.setExtField1( createSoDTO.getExtField1() );
        }
        if ( createSoDTO.getExtField2() != null ) {
            userOrder.setExtField2( createSoDTO.getExtField2() );
        }
        if ( createSoDTO.getExtField3() != null ) {
            userOrder.setExtField3( createSoDTO.getExtField3() );
        }
        if ( createSoDTO.getExtField4() != null ) {
            userOrder.setExtField4( createSoDTO.getExtField4() );
        }
        if ( createSoDTO.getExtField5() != null ) {
            userOrder.setExtField5( createSoDTO.getExtField5() );
        }
        if ( createSoDTO.getServiceDateTime() != null ) {
            userOrder.setServiceDateTime( createSoDTO.getServiceDateTime() );
        }
        if ( createSoDTO.getPlatformGoodsReducedAmount() != null ) {
            userOrder.setPlatformGoodsReducedAmount( createSoDTO.getPlatformGoodsReducedAmount() );
        }
        if ( createSoDTO.getThirdFreightReducedAmount() != null ) {
            userOrder.setThirdFreightReducedAmount( createSoDTO.getThirdFreightReducedAmount() );
        }
        if ( createSoDTO.getInsuranceReimbursementDesc() != null ) {
            userOrder.setInsuranceReimbursementDesc( createSoDTO.getInsuranceReimbursementDesc() );
        }
        if ( createSoDTO.getPlatformGoodsReducedDesc() != null ) {
            userOrder.setPlatformGoodsReducedDesc( createSoDTO.getPlatformGoodsReducedDesc() );
        }

        // Only the new order is written. The DTO is read and left as it was.
        return userOrder;
    }

    /**
     * Mapper whose copy method copies the non-null fields of a UserOrder onto a CreateSoDTO,
     * including its item, attachment, child-order and coupon lists.
     */
    @Override
    public void copy(UserOrder userOrder, CreateSoDTO createSoDTO) {
        // Only the source is checked for null, and a null source returns with the target
        // untouched. With a non-null source, a null target throws a NullPointerException at the
        // first setter call. Even when every source property is null, it throws at the latest when
        // the item list is read from the target.
        if ( userOrder == null ) {
            return;
        }

        // The guards make this a patch rather than a replacement. With a target orderAmount of 100
        // and a null source orderAmount, the target keeps 100; with a source value of 80, it
        // becomes 80. No target property is ever set to null here.
        if ( userOrder.getId() != null ) {
            createSoDTO.setId( userOrder.getId() );
        }
        if ( userOrder.getExtField1() != null ) {
            createSoDTO.setExtField1( userOrder.getExtField1() );
        }
        if ( userOrder.getExtField2() != null ) {
            createSoDTO.setExtField2( userOrder.getExtField2() );
        }
        if ( userOrder.getExtField3() != null ) {
            createSoDTO.setExtField3( userOrder.getExtField3() );
        }
        if ( userOrder.getExtField4() != null ) {
            createSoDTO.setExtField4( userOrder.getExtField4() );
        }
        if ( userOrder.getExtField5() != null ) {
            createSoDTO.setExtField5( userOrder.getExtField5() );
        }
        if ( userOrder.getSourceCode() != null ) {
            createSoDTO.setSourceCode( userOrder.getSourceCode() );
        }
        if ( userOrder.getOrderCode() != null ) {
            createSoDTO.setOrderCode( userOrder.getOrderCode() );
        }
        if ( userOrder.getParentOrderCode() != null ) {
            createSoDTO.setParentOrderCode( userOrder.getParentOrderCode() );
        }
        if ( userOrder.getIsLeaf() != null ) {
            createSoDTO.setIsLeaf( userOrder.getIsLeaf() );
        }
        if ( userOrder.getOrderAmount() != null ) {
            createSoDTO.setOrderAmount( userOrder.getOrderAmount() );
        }
        if ( userOrder.getProductAmount() != null ) {
            createSoDTO.setProductAmount( userOrder.getProductAmount() );
        }
        if ( userOrder.getTaxAmount() != null ) {
            createSoDTO.setTaxAmount( userOrder.getTaxAmount() );
        }
        if ( userOrder.getOrderStatus() != null ) {
            createSoDTO.setOrderStatus( userOrder.getOrderStatus() );
        }
        if ( userOrder.getOrderPaymentType() != null ) {
            createSoDTO.setOrderPaymentType( userOrder.getOrderPaymentType() );
        }
        if ( userOrder.getOrderPaymentStatus() != null ) {
            createSoDTO.setOrderPaymentStatus( userOrder.getOrderPaymentStatus() );
        }
        if ( userOrder.getOrderPaymentConfirmAmount() != null ) {
            createSoDTO.setOrderPaymentConfirmAmount( userOrder.getOrderPaymentConfirmAmount() );
        }
        if ( userOrder.getOrderPaymentConfirmDate() != null ) {
            createSoDTO.setOrderPaymentConfirmDate( userOrder.getOrderPaymentConfirmDate() );
        }
        if ( userOrder.getOrderDeliveryFee() != null ) {
            createSoDTO.setOrderDeliveryFee( userOrder.getOrderDeliveryFee() );
        }
        if ( userOrder.getOrderGivePoints() != null ) {
            createSoDTO.setOrderGivePoints( userOrder.getOrderGivePoints() );
        }
        if ( userOrder.getOrderCancelReasonId() != null ) {
            createSoDTO.setOrderCancelReasonId( userOrder.getOrderCancelReasonId() );
        }
        if ( userOrder.getOrderCancelDate() != null ) {
            createSoDTO.setOrderCancelDate( userOrder.getOrderCancelDate() );
        }
        if ( userOrder.getOrderNeedCs() != null ) {
            createSoDTO.setOrderNeedCs( userOrder.getOrderNeedCs() );
        }
        if ( userOrder.getOrderCsCancelReason() != null ) {
            createSoDTO.setOrderCsCancelReason( userOrder.getOrderCsCancelReason() );
        }
        if ( userOrder.getOrderCanceOperateType() != null ) {
            createSoDTO.setOrderCanceOperateType( userOrder.getOrderCanceOperateType() );
        }
        if ( userOrder.getOrderCanceOperateId() != null ) {
            createSoDTO.setOrderCanceOperateId( userOrder.getOrderCanceOperateId() );
        }
        if ( userOrder.getOrderDataExchangeFlag() != null ) {
            createSoDTO.setOrderDataExchangeFlag( userOrder.getOrderDataExchangeFlag() );
        }
        if ( userOrder.getOrderDeliveryMethodId() != null ) {
            createSoDTO.setOrderDeliveryMethodId( userOrder.getOrderDeliveryMethodId() );
        }
        if ( userOrder.getOrderRemarkUser() != null ) {
            createSoDTO.setOrderRemarkUser( userOrder.getOrderRemarkUser() );
        }
        if ( userOrder.getOrderRemarkMerchant2user() != null ) {
            createSoDTO.setOrderRemarkMerchant2user( userOrder.getOrderRemarkMerchant2user() );
        }
        if ( userOrder.getOrderRemarkMerchant() != null ) {
            createSoDTO.setOrderRemarkMerchant( userOrder.getOrderRemarkMerchant() );
        }
        if ( userOrder.getOrderSource() != null ) {
            createSoDTO.setOrderSource( userOrder.getOrderSource() );
        }
        if ( userOrder.getOrderChannel() != null ) {
            createSoDTO.setOrderChannel( userOrder.getOrderChannel() );
        }
        // Promotion status, logistics time and receive date follow the same patch rule. A source
        // that has been only partly filled updates only those fields.
        if ( userOrder.getOrderPromotionStatus() != null ) {
            createSoDTO.setOrderPromotionStatus( userOrder.getOrderPromotionStatus() );
        }
        if ( userOrder.getOrderLogisticsTime() != null ) {
            createSoDTO.setOrderLogisticsTime( userOrder.getOrderLogisticsTime() );
        }
        if ( userOrder.getOrderReceiveDate() != null ) {
            createSoDTO.setOrderReceiveDate( userOrder.getOrderReceiveDate() );
        }
        if ( userOrder.getOrderDeleteStatus() != null ) {
            createSoDTO.setOrderDeleteStatus( userOrder.getOrderDeleteStatus() );
        }
        if ( userOrder.getIsAvailable() != null ) {
            createSoDTO.setIsAvailable( userOrder.getIsAvailable() );
        }
        if ( userOrder.getOrderBeforeAmount() != null ) {
            createSoDTO.setOrderBeforeAmount( userOrder.getOrderBeforeAmount() );
        }
        if ( userOrder.getOrderBeforeDeliveryFee() != null ) {
            createSoDTO.setOrderBeforeDeliveryFee( userOrder.getOrderBeforeDeliveryFee() );
        }
        if ( userOrder.getSysSource() != null ) {
            createSoDTO.setSysSource( userOrder.getSysSource() );
        }
        if ( userOrder.getOutOrderCode() != null ) {
            createSoDTO.setOutOrderCode( userOrder.getOutOrderCode() );
        }
        if ( userOrder.getOrderPaymentTwoType() != null ) {
            createSoDTO.setOrderPaymentTwoType( userOrder.getOrderPaymentTwoType() );
        }
        if ( userOrder.getCommentStatus() != null ) {
            createSoDTO.setCommentStatus( userOrder.getCommentStatus() );
        }
        if ( userOrder.getMerchantName() != null ) {
            createSoDTO.setMerchantName( userOrder.getMerchantName() );
        }
        if ( userOrder.getOrderRemarkCompany() != null ) {
            createSoDTO.setOrderRemarkCompany( userOrder.getOrderRemarkCompany() );
        }
        if ( userOrder.getOrderFreeFlag() != null ) {
            createSoDTO.setOrderFreeFlag( userOrder.getOrderFreeFlag() );
        }
        if ( userOrder.getOrderType() != null ) {
            createSoDTO.setOrderType( userOrder.getOrderType() );
        }
        if ( userOrder.getStoreId() != null ) {
            createSoDTO.setStoreId( userOrder.getStoreId() );
        }
        if ( userOrder.getStoreName() != null ) {
            createSoDTO.setStoreName( userOrder.getStoreName() );
        }
        if ( userOrder.getOrderTypeProcessCode() != null ) {
            createSoDTO.setOrderTypeProcessCode( userOrder.getOrderTypeProcessCode() );
        }
        if ( userOrder.getExpectDeliverDate() != null ) {
            createSoDTO.setExpectDeliverDate( userOrder.getExpectDeliverDate() );
        }
        if ( userOrder.getMerchantId() != null ) {
            createSoDTO.setMerchantId( userOrder.getMerchantId() );
        }
        if ( userOrder.getSellerShareProportion() != null ) {
            createSoDTO.setSellerShareProportion( userOrder.getSellerShareProportion() );
        }
        if ( userOrder.getPlatformShareProportion() != null ) {
            createSoDTO.setPlatformShareProportion( userOrder.getPlatformShareProportion() );
        }
        if ( userOrder.getSelfPickerName() != null ) {
            createSoDTO.setSelfPickerName( userOrder.getSelfPickerName() );
        }
        if ( userOrder.getSelfPickerMobile() != null ) {
            createSoDTO.setSelfPickerMobile( userOrder.getSelfPickerMobile() );
        }
        if ( userOrder.getPickAddress() != null ) {
            createSoDTO.setPickAddress( userOrder.getPickAddress() );
        }
        if ( userOrder.getPickMobile() != null ) {
            createSoDTO.setPickMobile( userOrder.getPickMobile() );
        }
        if ( userOrder.getPickName() != null ) {
            createSoDTO.setPickName( userOrder.getPickName() );
        }
        if ( userOrder.getStoreLongitude() != null ) {
            createSoDTO.setStoreLongitude( userOrder.getStoreLongitude() );
        }
        if ( userOrder.getStoreLatitude() != null ) {
            createSoDTO.setStoreLatitude( userOrder.getStoreLatitude() );
        }
        if ( userOrder.getPushSource() != null ) {
            createSoDTO.setPushSource( userOrder.getPushSource() );
        }
        if ( userOrder.getVersionNo() != null ) {
            createSoDTO.setVersionNo( userOrder.getVersionNo() );
        }
        if ( userOrder.getIsDeleted() != null ) {
            createSoDTO.setIsDeleted( userOrder.getIsDeleted() );
        }
        if ( userOrder.getWarehouseType() != null ) {
            createSoDTO.setWarehouseType( userOrder.getWarehouseType() );
        }
        if ( userOrder.getOrderPaidByOffline() != null ) {
            createSoDTO.setOrderPaidByOffline( userOrder.getOrderPaidByOffline() );
        }
        if ( userOrder.getUsedRuleId() != null ) {
            createSoDTO.setUsedRuleId( userOrder.getUsedRuleId() );
        }
        if ( userOrder.getGiveRuleId() != null ) {
            createSoDTO.setGiveRuleId( userOrder.getGiveRuleId() );
        }
        if ( userOrder.getDeadline() != null ) {
            createSoDTO.setDeadline( userOrder.getDeadline() );
        }
        if ( userOrder.getFreezeDeadline() != null ) {
            createSoDTO.setFreezeDeadline( userOrder.getFreezeDeadline() );
        }
        if ( userOrder.getOrderDeliveryFeeAccounting() != null ) {
            createSoDTO.setOrderDeliveryFeeAccounting( userOrder.getOrderDeliveryFeeAccounting() );
        }
        if ( userOrder.getOrderDeliveryServiceType() != null ) {
            createSoDTO.setOrderDeliveryServiceType( userOrder.getOrderDeliveryServiceType() );
        }
        if ( userOrder.getManualType() != null ) {
            createSoDTO.setManualType( userOrder.getManualType() );
        }
        if ( userOrder.getFreightTemplateId() != null ) {
            createSoDTO.setFreightTemplateId( userOrder.getFreightTemplateId() );
        }
        // Object-valued properties such as the presell object and promotion ids replace the
        // target's reference whole. They are not merged field by field into whatever the target
        // held before.
        if ( userOrder.getSoPresellDTO() != null ) {
            createSoDTO.setSoPresellDTO( userOrder.getSoPresellDTO() );
        }
        if ( userOrder.getPromotionIds() != null ) {
            createSoDTO.setPromotionIds( userOrder.getPromotionIds() );
        }
        if ( userOrder.getOrderInvoiceType() != null ) {
            createSoDTO.setOrderInvoiceType( userOrder.getOrderInvoiceType() );
        }
        if ( userOrder.getDeliveryAndReceiveCountryIsChina() != null ) {
            createSoDTO.setDeliveryAndReceiveCountryIsChina( userOrder.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( userOrder.getDeliveryCompanyId() != null ) {
            createSoDTO.setDeliveryCompanyId( userOrder.getDeliveryCompanyId() );
        }
        // When the target already has an item list, that same list object is kept and its contents
        // replaced, so code holding a reference to it sees the new items. The list must accept
        // clear and addAll. Example: target items [a, b] and source items [x] leave the same
        // target list holding only the converted x.
        if ( createSoDTO.getOrderItemList() != null ) {
            List<CreateSoItemDTO> list = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
            // The list is cleared only after the converter has returned a list. A null source item
            // list therefore leaves the target's [a, b] in place instead of emptying it.
            if ( list != null ) {
                createSoDTO.getOrderItemList().clear();
                createSoDTO.getOrderItemList().addAll( list );
            }
        }
        else {
            // Without an existing target list, the converted list is set directly. It is a fresh
            // ArrayList built by the converter, so the target does not share it with the source.
            List<CreateSoItemDTO> list = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
            if ( list != null ) {
                createSoDTO.setOrderItemList( list );
            }
        }
        // Attachments are appended by reference into the target's existing list. After the call
        // both objects list the same attachment instances while keeping separate list containers.
        if ( createSoDTO.getSoAttachmentDTOList() != null ) {
            List<SoAttachmentDTO> list1 = userOrder.getSoAttachmentDTOList();
            if ( list1 != null ) {
                createSoDTO.getSoAttachmentDTOList().clear();
                createSoDTO.getSoAttachmentDTOList().addAll( list1 );
            }
        }
        else {
            // With no target list, a new ArrayList is made from the source list. This keeps the
            // target from holding the order's own list object.
            List<SoAttachmentDTO> list1 = userOrder.getSoAttachmentDTOList();
            if ( list1 != null ) {
                createSoDTO.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list1 ) );
            }
        }
        // Child orders are not patched one by one. mapList builds a fresh DTO for every source
        // child, and these replace the target's children wholesale. For target children [d1, d2]
        // and source children [c1], the target list ends as [map(c1)], and values held only by d1
        // or d2 are gone.
        if ( createSoDTO.getChildOrderList() != null ) {
            List<CreateSoDTO> list2 = mapList( userOrder.getChildOrderList() );
            if ( list2 != null ) {
                createSoDTO.getChildOrderList().clear();
                createSoDTO.getChildOrderList().addAll( list2 );
            }
        }
        else {
            List<CreateSoDTO> list2 = mapList( userOrder.getChildOrderList() );
            if ( list2 != null ) {
                createSoDTO.setChildOrderList( list2 );
            }
        }
        // Coupons follow the same replace rule: the target's existing SoCouponDTO objects are
        // dropped in favour of newly converted ones. Values on the old coupon DTOs are not merged
        // into the new ones.
        if ( createSoDTO.getOrderCouponList() != null ) {
            List<SoCouponDTO> list3 = orderCouponListToSoCouponDTOList( userOrder.getOrderCouponList() );
            if ( list3 != null ) {
                createSoDTO.getOrderCouponList().clear();
                createSoDTO.getOrderCouponList().addAll( list3 );
            }
        }
        else {
            List<SoCouponDTO> list3 = orderCouponListToSoCouponDTOList( userOrder.getOrderCouponList() );
            if ( list3 != null ) {
                createSoDTO.setOrderCouponList( list3 );
            }
        }
        if ( userOrder.getReferralCode() != null ) {
            createSoDTO.setReferralCode( userOrder.getReferralCode() );
        }
        if ( userOrder.getCashier() != null ) {
            createSoDTO.setCashier( userOrder.getCashier() );
        }
        if ( userOrder.getGiftCardCode() != null ) {
            createSoDTO.setGiftCardCode( userOrder.getGiftCardCode() );
        }
        if ( userOrder.getServiceDateTime() != null ) {
            createSoDTO.setServiceDateTime( userOrder.getServiceDateTime() );
        }
        // The expected receive window is patched here just as in map. Because inverseCopy never
        // reads it, a later copy back to an order will not carry it.
        if ( userOrder.getExpectReceiveDateStart() != null ) {
            createSoDTO.setExpectReceiveDateStart( userOrder.getExpectReceiveDateStart() );
        }
        if ( userOrder.getExpectReceiveDateEnd() != null ) {
            createSoDTO.setExpectReceiveDateEnd( userOrder.getExpectReceiveDateEnd() );
        }
        if ( userOrder.getPlatformGoodsReducedAmount() != null ) {
            createSoDTO.setPlatformGoodsReducedAmount( userOrder.getPlatformGoodsReducedAmount() );
        }
        if ( userOrder.getThirdFreightReducedAmount() != null ) {
            createSoDTO.setThirdFreightReducedAmount( userOrder.getThirdFreightReducedAmount() );
        }
        if ( userOrder.getInsuranceReimbursementDesc() != null ) {
            createSoDTO.setInsuranceReimbursementDesc( userOrder.getInsuranceReimbursementDesc() );
        }
        if ( userOrder.getPlatformGoodsReducedDesc() != null ) {
            createSoDTO.setPlatformGoodsReducedDesc( userOrder.getPlatformGoodsReducedDesc() );
        }
    }

  /**
   * Patches an existing order from a DTO, the reverse of copy. Non-null DTO values overwrite and
   * null ones leave the order's value. Lists are converted, then either poured into the order's
   * existing list or set as new. Items, children and coupons arrive as new objects, while
   * attachments keep their element objects.
   */
  @Override
  public void inverseCopy(CreateSoDTO dto, UserOrder userOrder) {
    // Only the DTO is null-checked, so the order must be non-null. Even a DTO with every property
    // null reaches userOrder.getOrderItemList() unconditionally and would fail there on a null
    // order.
    if ( dto == null ) {
      return;
    }

    // Example of the patch rule: an order with a pickName and a DTO whose pickName is null keeps
    // its pickName, while a non-null DTO pickName replaces it.
    if ( dto.getSellerShareProportion() != null ) {
      userOrder.setSellerShareProportion( dto.getSellerShareProportion() );
    }
    if ( dto.getPlatformShareProportion() != null ) {
      userOrder.setPlatformShareProportion( dto.getPlatformShareProportion() );
    }
    if ( dto.getSelfPickerName() != null ) {
      userOrder.setSelfPickerName( dto.getSelfPickerName() );
    }
    if ( dto.getSelfPickerMobile() != null ) {
      userOrder.setSelfPickerMobile( dto.getSelfPickerMobile() );
    }
    if ( dto.getPickAddress() != null ) {
      userOrder.setPickAddress( dto.getPickAddress() );
    }
    if ( dto.getPickMobile() != null ) {
      userOrder.setPickMobile( dto.getPickMobile() );
    }
    if ( dto.getPickName() != null ) {
      userOrder.setPickName( dto.getPickName() );
    }
    if ( dto.getStoreLongitude() != null ) {
      userOrder.setStoreLongitude( dto.getStoreLongitude() );
    }
    if ( dto.getStoreLatitude() != null ) {
      userOrder.setStoreLatitude( dto.getStoreLatitude() );
    }
    if ( dto.getPushSource() != null ) {
      userOrder.setPushSource( dto.getPushSource() );
    }
    if ( dto.getExpectDeliverDate() != null ) {
      userOrder.setExpectDeliverDate( dto.getExpectDeliverDate() );
    }
    if ( dto.getOrderTypeProcessCode() != null ) {
      userOrder.setOrderTypeProcessCode( dto.getOrderTypeProcessCode() );
    }
    if ( dto.getPromotionIds() != null ) {
      userOrder.setPromotionIds( dto.getPromotionIds() );
    }
    if ( dto.getSoPresellDTO() != null ) {
      userOrder.setSoPresellDTO( dto.getSoPresellDTO() );
    }
    if ( dto.getUsedRuleId() != null ) {
      userOrder.setUsedRuleId( dto.getUsedRuleId() );
    }
    if ( dto.getGiveRuleId() != null ) {
      userOrder.setGiveRuleId( dto.getGiveRuleId() );
    }
    if ( dto.getDeadline() != null ) {
      userOrder.setDeadline( dto.getDeadline() );
    }
    if ( dto.getFreezeDeadline() != null ) {
      userOrder.setFreezeDeadline( dto.getFreezeDeadline() );
    }
    if ( dto.getCommentStatus() != null ) {
      userOrder.setCommentStatus( dto.getCommentStatus() );
    }
    if ( dto.getSourceCode() != null ) {
      userOrder.setSourceCode( dto.getSourceCode() );
    }
    if ( dto.getOrderPaymentTwoType() != null ) {
      userOrder.setOrderPaymentTwoType( dto.getOrderPaymentTwoType() );
    }
    if ( dto.getOrderBeforeAmount() != null ) {
      userOrder.setOrderBeforeAmount( dto.getOrderBeforeAmount() );
    }
    if ( dto.getOrderBeforeDeliveryFee() != null ) {
      userOrder.setOrderBeforeDeliveryFee( dto.getOrderBeforeDeliveryFee() );
    }
    if ( dto.getSysSource() != null ) {
      userOrder.setSysSource( dto.getSysSource() );
    }
    if ( dto.getOutOrderCode() != null ) {
      userOrder.setOutOrderCode( dto.getOutOrderCode() );
    }
    // A DTO id overwrites the order's id when present. Patching an order with a DTO that carries
    // another order's id therefore changes the target's identity.
    if ( dto.getId() != null ) {
      userOrder.setId( dto.getId() );
    }
    if ( dto.getOrderCode() != null ) {
      userOrder.setOrderCode( dto.getOrderCode() );
    }
    if ( dto.getParentOrderCode() != null ) {
      userOrder.setParentOrderCode( dto.getParentOrderCode() );
    }
    if ( dto.getIsLeaf() != null ) {
      userOrder.setIsLeaf( dto.getIsLeaf() );
    }
    if ( dto.getMerchantId() != null ) {
      userOrder.setMerchantId( dto.getMerchantId() );
    }
    if ( dto.getOrderAmount() != null ) {
      userOrder.setOrderAmount( dto.getOrderAmount() );
    }
    if ( dto.getProductAmount() != null ) {
      userOrder.setProductAmount( dto.getProductAmount() );
    }
    if ( dto.getTaxAmount() != null ) {
      userOrder.setTaxAmount( dto.getTaxAmount() );
    }
    if ( dto.getOrderStatus() != null ) {
      userOrder.setOrderStatus( dto.getOrderStatus() );
    }
    if ( dto.getOrderPaymentType() != null ) {
      userOrder.setOrderPaymentType( dto.getOrderPaymentType() );
    }
    if ( dto.getOrderPaymentStatus() != null ) {
      userOrder.setOrderPaymentStatus( dto.getOrderPaymentStatus() );
    }
    if ( dto.getOrderPaymentConfirmAmount() != null ) {
      userOrder.setOrderPaymentConfirmAmount( dto.getOrderPaymentConfirmAmount() );
    }
    if ( dto.getOrderPaymentConfirmDate() != null ) {
      userOrder.setOrderPaymentConfirmDate( dto.getOrderPaymentConfirmDate() );
    }
    if ( dto.getManualType() != null ) {
      userOrder.setManualType( dto.getManualType() );
    }
    if ( dto.getOrderDeliveryFee() != null ) {
      userOrder.setOrderDeliveryFee( dto.getOrderDeliveryFee() );
    }
    if ( dto.getOrderGivePoints() != null ) {
      userOrder.setOrderGivePoints( dto.getOrderGivePoints() );
    }
    if ( dto.getOrderDeliveryFeeAccounting() != null ) {
      userOrder.setOrderDeliveryFeeAccounting( dto.getOrderDeliveryFeeAccounting() );
    }
    if ( dto.getOrderCancelReasonId() != null ) {
      userOrder.setOrderCancelReasonId( dto.getOrderCancelReasonId() );
    }
    if ( dto.getOrderCancelDate() != null ) {
      userOrder.setOrderCancelDate( dto.getOrderCancelDate() );
    }
    if ( dto.getOrderNeedCs() != null ) {
      userOrder.setOrderNeedCs( dto.getOrderNeedCs() );
    }
    if ( dto.getOrderCsCancelReason() != null ) {
      userOrder.setOrderCsCancelReason( dto.getOrderCsCancelReason() );
    }
    if ( dto.getOrderCanceOperateType() != null ) {
      userOrder.setOrderCanceOperateType( dto.getOrderCanceOperateType() );
    }
    if ( dto.getOrderCanceOperateId() != null ) {
      userOrder.setOrderCanceOperateId( dto.getOrderCanceOperateId() );
    }
    if ( dto.getOrderDataExchangeFlag() != null ) {
      userOrder.setOrderDataExchangeFlag( dto.getOrderDataExchangeFlag() );
    }
    if ( dto.getOrderDeliveryServiceType() != null ) {
      userOrder.setOrderDeliveryServiceType( dto.getOrderDeliveryServiceType() );
    }
    if ( dto.getOrderDeliveryMethodId() != null ) {
      userOrder.setOrderDeliveryMethodId( dto.getOrderDeliveryMethodId() );
    }
    if ( dto.getOrderRemarkUser() != null ) {
      userOrder.setOrderRemarkUser( dto.getOrderRemarkUser() );
    }
    if ( dto.getOrderRemarkMerchant2user() != null ) {
      userOrder.setOrderRemarkMerchant2user( dto.getOrderRemarkMerchant2user() );
    }
    if ( dto.getOrderRemarkMerchant() != null ) {
      userOrder.setOrderRemarkMerchant( dto.getOrderRemarkMerchant() );
    }
    if ( dto.getOrderSource() != null ) {
      userOrder.setOrderSource( dto.getOrderSource() );
    }
    if ( dto.getOrderChannel() != null ) {
      userOrder.setOrderChannel( dto.getOrderChannel() );
    }
    if ( dto.getOrderLogisticsTime() != null ) {
      userOrder.setOrderLogisticsTime( dto.getOrderLogisticsTime() );
    }
    if ( dto.getOrderReceiveDate() != null ) {
      userOrder.setOrderReceiveDate( dto.getOrderReceiveDate() );
    }
    if ( dto.getOrderInvoiceType() != null ) {
      userOrder.setOrderInvoiceType( dto.getOrderInvoiceType() );
    }
    if ( dto.getOrderDeleteStatus() != null ) {
      userOrder.setOrderDeleteStatus( dto.getOrderDeleteStatus() );
    }
    if ( dto.getIsAvailable() != null ) {
      userOrder.setIsAvailable( dto.getIsAvailable() );
    }
    if ( dto.getIsDeleted() != null ) {
      userOrder.setIsDeleted( dto.getIsDeleted() );
    }
    if ( dto.getVersionNo() != null ) {
      userOrder.setVersionNo( dto.getVersionNo() );
    }
    // Existing OrderItem objects are discarded, not updated. The order's list is emptied and
    // refilled with new items from createSoItemDTOToOrderItem. Any item property that converter
    // does not set, and any state held only on the old item objects, is lost for items that were
    // present before.
    if ( userOrder.getOrderItemList() != null ) {
      List<OrderItem> list = createSoItemDTOListToOrderItemList( dto.getOrderItemList() );
      if ( list != null ) {
        userOrder.getOrderItemList().clear();
        userOrder.getOrderItemList().addAll( list );
      }
    } else {
      List<OrderItem> list = createSoItemDTOListToOrderItemList( dto.getOrderItemList() );
      if ( list != null ) {
        userOrder.setOrderItemList( list );
      }
    }
    // Child orders likewise become new UserOrder objects from inverseMapList. An order whose
    // children were [o1, o2], patched from a DTO with children [d1], ends with the single child
    // inverseMap(d1) in the same list object.
    if ( userOrder.getChildOrderList() != null ) {
      List<UserOrder> list1 = inverseMapList( dto.getChildOrderList() );
      if ( list1 != null ) {
        userOrder.getChildOrderList().clear();
        userOrder.getChildOrderList().addAll( list1 );
      }
    } else {
      List<UserOrder> list1 = inverseMapList( dto.getChildOrderList() );
      if ( list1 != null ) {
        userOrder.setChildOrderList( list1 );
      }
    }
    // Coupons are replaced with newly converted OrderCoupon objects under the same keep-or-create
    // list rule. A null DTO coupon list keeps the order's current coupons.
    if ( userOrder.getOrderCouponList() != null ) {
      List<OrderCoupon> list2 = soCouponDTOListToOrderCouponList( dto.getOrderCouponList() );
      if ( list2 != null ) {
        userOrder.getOrderCouponList().clear();
        userOrder.getOrderCouponList().addAll( list2 );
      }
    } else {
      List<OrderCoupon> list2 = soCouponDTOListToOrderCouponList( dto.getOrderCouponList() );
      if ( list2 != null ) {
        userOrder.setOrderCouponList( list2 );
      }
    }
    if ( dto.getOrderPromotionStatus() != null ) {
      userOrder.setOrderPromotionStatus( dto.getOrderPromotionStatus() );
    }
    if ( dto.getFreightTemplateId() != null ) {
      userOrder.setFreightTemplateId( dto.getFreightTemplateId() );
    }
    if ( dto.getMerchantName() != null ) {
      userOrder.setMerchantName( dto.getMerchantName() );
    }
    if ( dto.getOrderRemarkCompany() != null ) {
      userOrder.setOrderRemarkCompany( dto.getOrderRemarkCompany() );
    }
    if ( dto.getOrderFreeFlag() != null ) {
      userOrder.setOrderFreeFlag( dto.getOrderFreeFlag() );
    }
    if ( dto.getOrderType() != null ) {
      userOrder.setOrderType( dto.getOrderType() );
    }
    if ( dto.getDeliveryAndReceiveCountryIsChina() != null ) {
      userOrder.setDeliveryAndReceiveCountryIsChina( dto.getDeliveryAndReceiveCountryIsChina() );
    }
    if ( dto.getDeliveryCompanyId() != null ) {
      userOrder.setDeliveryCompanyId( dto.getDeliveryCompanyId() );
    }
    if ( dto.getStoreId() != null ) {
      userOrder.setStoreId( dto.getStoreId() );
    }
    if ( dto.getStoreName() != null ) {
      userOrder.setStoreName( dto.getStoreName() );
    }
    if ( dto.getOrderPaidByOffline() != null ) {
      userOrder.setOrderPaidByOffline( dto.getOrderPaidByOffline() );
    }
    // Attachments are handled after the store and payment fields. Since each step touches a
    // different property, their position in the method has no effect on the result.
    if ( userOrder.getSoAttachmentDTOList() != null ) {
      List<SoAttachmentDTO> list3 = dto.getSoAttachmentDTOList();
      if ( list3 != null ) {
        userOrder.getSoAttachmentDTOList().clear();
        userOrder.getSoAttachmentDTOList().addAll( list3 );
      }
    } else {
      List<SoAttachmentDTO> list3 = dto.getSoAttachmentDTOList();
      if ( list3 != null ) {
        userOrder.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list3 ) );
      }
    }
    if ( dto.getWarehouseType() != null ) {
      userOrder.setWarehouseType( dto.getWarehouseType() );
    }
    if ( dto.getReferralCode() != null ) {
      userOrder.setReferralCode( dto.getReferralCode() );
    }
    if ( dto.getCashier() != null ) {
      userOrder.setCashier( dto.getCashier() );
    }
    if ( dto.getGiftCardCode() != null ) {
      userOrder.setGiftCardCode( dto.getGiftCardCode() );
    }
    // The extension fields come back under the same guard. A DTO whose extension fields are all
    // null leaves all five on the order as they were.
    if ( dto.getExtField1() != null ) {
      userOrder.setExtField1( dto.getExtField1() );
    }
    if ( dto.getExtField2() != null ) {
      userOrder.setExtField2( dto.getExtField2() );
    }
    if ( dto.getExtField3() != null ) {
      userOrder.setExtField3( dto.getExtField3() );
    }
    if ( dto.getExtField4() != null ) {
      userOrder.setExtField4( dto.getExtField4() );
    }
    if ( dto.getExtField5() != null ) {
      userOrder.setExtField5( dto.getExtField5() );
    }
    if ( dto.getServiceDateTime() != null ) {
      userOrder.setServiceDateTime( dto.getServiceDateTime() );
    }
    if ( dto.getPlatformGoodsReducedAmount() != null ) {
      userOrder.setPlatformGoodsReducedAmount( dto.getPlatformGoodsReducedAmount() );
    }
    if ( dto.getThirdFreightReducedAmount() != null ) {
      userOrder.setThirdFreightReducedAmount( dto.getThirdFreightReducedAmount() );
    }
    if ( dto.getInsuranceReimbursementDesc() != null ) {
      userOrder.setInsuranceReimbursementDesc( dto.getInsuranceReimbursementDesc() );
    }
    if ( dto.getPlatformGoodsReducedDesc() != null ) {
      userOrder.setPlatformGoodsReducedDesc( dto.getPlatformGoodsReducedDesc() );
    }
  }

    // Copies every non-null property of the source order onto the target order. List and map
    // properties replace the contents of the target's existing collections when present.
    @Override
    public void mirrorCopy(UserOrder userOrder, UserOrder soCreateCmd) {
        // A null source returns early and leaves the target as it was. The target itself is not
        // null-checked and must be supplied, because the serial code map step reads from it
        // unconditionally.
        if ( userOrder == null ) {
            return;
        }

        // This method touches properties that copy and map never read, such as the freight
        // reductions, marketing costs and coupon share amounts below. Each is copied as a plain
        // value with no conversion, since source and target are the same type.
        if ( userOrder.getSellerFreightReducedAmount() != null ) {
            soCreateCmd.setSellerFreightReducedAmount( userOrder.getSellerFreightReducedAmount() );
        }
        if ( userOrder.getPlatformFreightReducedAmount() != null ) {
            soCreateCmd.setPlatformFreightReducedAmount( userOrder.getPlatformFreightReducedAmount() );
        }
        if ( userOrder.getMktCost() != null ) {
            soCreateCmd.setMktCost( userOrder.getMktCost() );
        }
        if ( userOrder.getMktCostPlatform() != null ) {
            soCreateCmd.setMktCostPlatform( userOrder.getMktCostPlatform() );
        }
        if ( userOrder.getMktCostSeller() != null ) {
            soCreateCmd.setMktCostSeller( userOrder.getMktCostSeller() );
        }
        if ( userOrder.getPlatformShareAmount() != null ) {
            soCreateCmd.setPlatformShareAmount( userOrder.getPlatformShareAmount() );
        }
        if ( userOrder.getSellerAmountShareCoupon() != null ) {
            soCreateCmd.setSellerAmountShareCoupon( userOrder.getSellerAmountShareCoupon() );
        }
        if ( userOrder.getPlatformAmountShareCoupon() != null ) {
            soCreateCmd.setPlatformAmountShareCoupon( userOrder.getPlatformAmountShareCoupon() );
        }
        if ( userOrder.getSellerShareProportion() != null ) {
            soCreateCmd.setSellerShareProportion( userOrder.getSellerShareProportion() );
        }
        if ( userOrder.getPlatformShareProportion() != null ) {
            soCreateCmd.setPlatformShareProportion( userOrder.getPlatformShareProportion() );
        }
        if ( userOrder.getSelfPickerName() != null ) {
            soCreateCmd.setSelfPickerName( userOrder.getSelfPickerName() );
        }
        if ( userOrder.getSelfPickerMobile() != null ) {
            soCreateCmd.setSelfPickerMobile( userOrder.getSelfPickerMobile() );
        }
        if ( userOrder.getPickAddress() != null ) {
            soCreateCmd.setPickAddress( userOrder.getPickAddress() );
        }
        if ( userOrder.getPickMobile() != null ) {
            soCreateCmd.setPickMobile( userOrder.getPickMobile() );
        }
        if ( userOrder.getPickName() != null ) {
            soCreateCmd.setPickName( userOrder.getPickName() );
        }
        if ( userOrder.getStoreLongitude() != null ) {
            soCreateCmd.setStoreLongitude( userOrder.getStoreLongitude() );
        }
        if ( userOrder.getStoreLatitude() != null ) {
            soCreateCmd.setStoreLatitude( userOrder.getStoreLatitude() );
        }
        if ( userOrder.getPushSource() != null ) {
            soCreateCmd.setPushSource( userOrder.getPushSource() );
        }
        if ( userOrder.getExpectDeliverDate() != null ) {
            soCreateCmd.setExpectDeliverDate( userOrder.getExpectDeliverDate() );
        }
        if ( userOrder.getOrderTypeProcessCode() != null ) {
            soCreateCmd.setOrderTypeProcessCode( userOrder.getOrderTypeProcessCode() );
        }
        // The serial code map keeps the target's own map object when it has one. For target {1: A,
        // 2: B} and source {3: C}, the target map becomes {3: C}. A null source map leaves the
        // target map untouched, and the target's map must accept clear and putAll.
        if ( soCreateCmd.getSerialCodeMap() != null ) {
            java.util.HashMap<Integer, String> map = userOrder.getSerialCodeMap();
            if ( map != null ) {
                soCreateCmd.getSerialCodeMap().clear();
                soCreateCmd.getSerialCodeMap().putAll( map );
            }
        }
        else {
            // With no target map, a new HashMap is built from the source entries. Later puts on
            // one order's map then do not show in the other's, although the String values are the
            // same objects.
            java.util.HashMap<Integer, String> map = userOrder.getSerialCodeMap();
            if ( map != null ) {
                soCreateCmd.setSerialCodeMap( new java.util.HashMap<Integer, String>( map ) );
            }
        }
        if ( userOrder.getOrderPaidByUcard() != null ) {
            soCreateCmd.setOrderPaidByUcard( userOrder.getOrderPaidByUcard() );
        }
        if ( userOrder.getCpsUid() != null ) {
            soCreateCmd.setCpsUid( userOrder.getCpsUid() );
        }
        if ( userOrder.getHistoryFlag() != null ) {
            soCreateCmd.setHistoryFlag( userOrder.getHistoryFlag() );
        }
        if ( userOrder.getOrderVipDiscount() != null ) {
            soCreateCmd.setOrderVipDiscount( userOrder.getOrderVipDiscount() );
        }
        if ( userOrder.getOrderVipDiscountRate() != null ) {
            soCreateCmd.setOrderVipDiscountRate( userOrder.getOrderVipDiscountRate() );
        }
        if ( userOrder.getGuid() != null ) {
            soCreateCmd.setGuid( userOrder.getGuid() );
        }
        if ( userOrder.getIsSplitByWarehouse() != null ) {
            soCreateCmd.setIsSplitByWarehouse( userOrder.getIsSplitByWarehouse() );
        }
        if ( userOrder.getWmsChannel() != null ) {
            soCreateCmd.setWmsChannel( userOrder.getWmsChannel() );
        }
        if ( userOrder.getEstimatedTimeOfArrival() != null ) {
            soCreateCmd.setEstimatedTimeOfArrival( userOrder.getEstimatedTimeOfArrival() );
        }

        if ( userOrder.getPromotionIds() != null ) {
            soCreateCmd.setPromotionIds( userOrder.getPromotionIds() );
        }
        // Address, presell and other object-valued properties are passed without a copy being made
        // here. After the call, both orders may refer to the same nested objects.
        if ( userOrder.getAddressDTO() != null ) {
            soCreateCmd.setAddressDTO( userOrder.getAddressDTO() );
        }
        if ( userOrder.getSoPresellDTO() != null ) {
            soCreateCmd.setSoPresellDTO( userOrder.getSoPresellDTO() );
        }
        if ( userOrder.getAftersalesFlag() != null ) {
            soCreateCmd.setAftersalesFlag( userOrder.getAftersalesFlag() );
        }
        if ( userOrder.getUsedRuleId() != null ) {
            soCreateCmd.setUsedRuleId( userOrder.getUsedRuleId() );
        }
        if ( userOrder.getGiveRuleId() != null ) {
            soCreateCmd.setGiveRuleId( userOrder.getGiveRuleId() );
        }
        if ( userOrder.getDistributorId() != null ) {
            soCreateCmd.setDistributorId( userOrder.getDistributorId() );
        }
        if ( userOrder.getDistributorName() != null ) {
            soCreateCmd.setDistributorName( userOrder.getDistributorName() );
        }
        if ( userOrder.getPointsUsedMoney() != null ) {
            soCreateCmd.setPointsUsedMoney( userOrder.getPointsUsedMoney() );
        }
        if ( userOrder.getDeadline() != null ) {
            soCreateCmd.setDeadline( userOrder.getDeadline() );
        }
        if ( userOrder.getFreezeDeadline() != null ) {
            soCreateCmd.setFreezeDeadline( userOrder.getFreezeDeadline() );
        }
        if ( userOrder.getCommentStatus() != null ) {
            soCreateCmd.setCommentStatus( userOrder.getCommentStatus() );
        }
        if ( userOrder.getSourceCode() != null ) {
            soCreateCmd.setSourceCode( userOrder.getSourceCode() );
        }
        if ( userOrder.getModeId() != null ) {
            soCreateCmd.setModeId( userOrder.getModeId() );
        }
        if ( userOrder.getSyncFlag() != null ) {
            soCreateCmd.setSyncFlag( userOrder.getSyncFlag() );
        }
        // Excise, increment and customs tax amounts are mirrored separately from the tax amount
        // further on. None of them is summed or checked against the others.
        if ( userOrder.getExciseTaxAmount() != null ) {
            soCreateCmd.setExciseTaxAmount( userOrder.getExciseTaxAmount() );
        }
        if ( userOrder.getIncrementTaxAmount() != null ) {
            soCreateCmd.setIncrementTaxAmount( userOrder.getIncrementTaxAmount() );
        }
        if ( userOrder.getCustomsDutiesAmount() != null ) {
            soCreateCmd.setCustomsDutiesAmount( userOrder.getCustomsDutiesAmount() );
        }
        if ( userOrder.getFlowType() != null ) {
            soCreateCmd.setFlowType( userOrder.getFlowType() );
        }
        if ( userOrder.getOrderPaymentFlag() != null ) {
            soCreateCmd.setOrderPaymentFlag( userOrder.getOrderPaymentFlag() );
        }
        if ( userOrder.getOrderPaymentTwoType() != null ) {
            soCreateCmd.setOrderPaymentTwoType( userOrder.getOrderPaymentTwoType() );
        }
        if ( userOrder.getOrderBeforeAmount() != null ) {
            soCreateCmd.setOrderBeforeAmount( userOrder.getOrderBeforeAmount() );
        }
        if ( userOrder.getOrderBeforeDeliveryFee() != null ) {
            soCreateCmd.setOrderBeforeDeliveryFee( userOrder.getOrderBeforeDeliveryFee() );
        }
        if ( userOrder.getOrderChangeDate() != null ) {
            soCreateCmd.setOrderChangeDate( userOrder.getOrderChangeDate() );
        }
        if ( userOrder.getSysSource() != null ) {
            soCreateCmd.setSysSource( userOrder.getSysSource() );
        }
        if ( userOrder.getOutOrderCode() != null ) {
            soCreateCmd.setOutOrderCode( userOrder.getOutOrderCode() );
        }
        if ( userOrder.getOrderAuditDate() != null ) {
            soCreateCmd.setOrderAuditDate( userOrder.getOrderAuditDate() );
        }
        if ( userOrder.getExpectReceiveType() != null ) {
            soCreateCmd.setExpectReceiveType( userOrder.getExpectReceiveType() );
        }
        if ( userOrder.getDeliverCode() != null ) {
            soCreateCmd.setDeliverCode( userOrder.getDeliverCode() );
        }
        if ( userOrder.getOrderChangeStatus() != null ) {
            soCreateCmd.setOrderChangeStatus( userOrder.getOrderChangeStatus() );
        }
        // The id and order code are copied like any other property. Mirroring one order onto
        // another gives the target the source's identity whenever the source has one.
        if ( userOrder.getId() != null ) {
            soCreateCmd.setId( userOrder.getId() );
        }
        if ( userOrder.getOrderCode() != null ) {
            soCreateCmd.setOrderCode( userOrder.getOrderCode() );
        }
        if ( userOrder.getParentOrderCode() != null ) {
            soCreateCmd.setParentOrderCode( userOrder.getParentOrderCode() );
        }
        if ( userOrder.getIsLeaf() != null ) {
            soCreateCmd.setIsLeaf( userOrder.getIsLeaf() );
        }
        if ( userOrder.getMerchantId() != null ) {
            soCreateCmd.setMerchantId( userOrder.getMerchantId() );
        }
        if ( userOrder.getWarehouseId() != null ) {
            soCreateCmd.setWarehouseId( userOrder.getWarehouseId() );
        }
        if ( userOrder.getOrderAmount() != null ) {
            soCreateCmd.setOrderAmount( userOrder.getOrderAmount() );
        }
        if ( userOrder.getProductAmount() != null ) {
            soCreateCmd.setProductAmount( userOrder.getProductAmount() );
        }
        if ( userOrder.getActualPayAmount() != null ) {
            soCreateCmd.setActualPayAmount( userOrder.getActualPayAmount() );
        }
        if ( userOrder.getTaxAmount() != null ) {
            soCreateCmd.setTaxAmount( userOrder.getTaxAmount() );
        }
        if ( userOrder.getOrderStatus() != null ) {
            soCreateCmd.setOrderStatus( userOrder.getOrderStatus() );
        }
        if ( userOrder.getOrderPaymentType() != null ) {
            soCreateCmd.setOrderPaymentType( userOrder.getOrderPaymentType() );
        }
        if ( userOrder.getOrderPaymentStatus() != null ) {
            soCreateCmd.setOrderPaymentStatus( userOrder.getOrderPaymentStatus() );
        }
        if ( userOrder.getOrderPaymentConfirmAmount() != null ) {
            soCreateCmd.setOrderPaymentConfirmAmount( userOrder.getOrderPaymentConfirmAmount() );
        }
        if ( userOrder.getOrderPaymentConfirmDate() != null ) {
            soCreateCmd.setOrderPaymentConfirmDate( userOrder.getOrderPaymentConfirmDate() );
        }
        if ( userOrder.getOrderPaymentConfirmType() != null ) {
            soCreateCmd.setOrderPaymentConfirmType( userOrder.getOrderPaymentConfirmType() );
        }
        if ( userOrder.getManualType() != null ) {
            soCreateCmd.setManualType( userOrder.getManualType() );
        }
        if ( userOrder.getOrderDeliveryFee() != null ) {
            soCreateCmd.setOrderDeliveryFee( userOrder.getOrderDeliveryFee() );
        }
        if ( userOrder.getOrderDeliveryFeeInsuranceType() != null ) {
            soCreateCmd.setOrderDeliveryFeeInsuranceType( userOrder.getOrderDeliveryFeeInsuranceType() );
        }
        if ( userOrder.getOrderDeliveryFeeInsuranceAmount() != null ) {
            soCreateCmd.setOrderDeliveryFeeInsuranceAmount( userOrder.getOrderDeliveryFeeInsuranceAmount() );
        }
        // The amounts paid by account, coupon, gift card, card and rebate are copied one by one.
        // Their total is not compared with the order amount or the actual pay amount.
        if ( userOrder.getOrderPaidByAccount() != null ) {
            soCreateCmd.setOrderPaidByAccount( userOrder.getOrderPaidByAccount() );
        }
        if ( userOrder.getOrderPaidByCoupon() != null ) {
            soCreateCmd.setOrderPaidByCoupon( userOrder.getOrderPaidByCoupon() );
        }
        if ( userOrder.getOrderPaidByGiftCard() != null ) {
            soCreateCmd.setOrderPaidByGiftCard( userOrder.getOrderPaidByGiftCard() );
        }
        if ( userOrder.getOrderPaidByCard() != null ) {
            soCreateCmd.setOrderPaidByCard( userOrder.getOrderPaidByCard() );
        }
        if ( userOrder.getOrderPaidByRebate() != null ) {
            soCreateCmd.setOrderPaidByRebate( userOrder.getOrderPaidByRebate() );
        }
        if ( userOrder.getOrderUsedPoints() != null ) {
            soCreateCmd.setOrderUsedPoints( userOrder.getOrderUsedPoints() );
        }
        if ( userOrder.getOrderPromotionDiscount() != null ) {
            soCreateCmd.setOrderPromotionDiscount( userOrder.getOrderPromotionDiscount() );
        }
        if ( userOrder.getOrderGivePoints() != null ) {
            soCreateCmd.setOrderGivePoints( userOrder.getOrderGivePoints() );
        }
        if ( userOrder.getOrderDeliveryFeeAccounting() != null ) {
            soCreateCmd.setOrderDeliveryFeeAccounting( userOrder.getOrderDeliveryFeeAccounting() );
        }
        if ( userOrder.getOrderCancelReasonId() != null ) {
            soCreateCmd.setOrderCancelReasonId( userOrder.getOrderCancelReasonId() );
        }
        if ( userOrder.getOrderCancelDate() != null ) {
            soCreateCmd.setOrderCancelDate( userOrder.getOrderCancelDate() );
        }
        if ( userOrder.getOrderNeedCs() != null ) {
            soCreateCmd.setOrderNeedCs( userOrder.getOrderNeedCs() );
        }
        if ( userOrder.getOrderCsCancelReason() != null ) {
            soCreateCmd.setOrderCsCancelReason( userOrder.getOrderCsCancelReason() );
        }
        if ( userOrder.getOrderCanceOperateType() != null ) {
            soCreateCmd.setOrderCanceOperateType( userOrder.getOrderCanceOperateType() );
        }
        if ( userOrder.getOrderCanceOperateId() != null ) {
            soCreateCmd.setOrderCanceOperateId( userOrder.getOrderCanceOperateId() );
        }
        if ( userOrder.getOrderDataExchangeFlag() != null ) {
            soCreateCmd.setOrderDataExchangeFlag( userOrder.getOrderDataExchangeFlag() );
        }
        if ( userOrder.getOrderDeliveryServiceType() != null ) {
            soCreateCmd.setOrderDeliveryServiceType( userOrder.getOrderDeliveryServiceType() );
        }
        if ( userOrder.getOrderDeliveryMethodId() != null ) {
            soCreateCmd.setOrderDeliveryMethodId( userOrder.getOrderDeliveryMethodId() );
        }
        if ( userOrder.getExpectReceiveDateStart() != null ) {
            soCreateCmd.setExpectReceiveDateStart( userOrder.getExpectReceiveDateStart() );
        }
        if ( userOrder.getExpectReceiveDateEnd() != null ) {
            soCreateCmd.setExpectReceiveDateEnd( userOrder.getExpectReceiveDateEnd() );
        }
        if ( userOrder.getExpectReceiveTimeStart() != null ) {
            soCreateCmd.setExpectReceiveTimeStart( userOrder.getExpectReceiveTimeStart() );
        }
        if ( userOrder.getExpectReceiveTimeEnd() != null ) {
            soCreateCmd.setExpectReceiveTimeEnd( userOrder.getExpectReceiveTimeEnd() );
        }
        if ( userOrder.getOrderRemarkUser() != null ) {
            soCreateCmd.setOrderRemarkUser( userOrder.getOrderRemarkUser() );
        }
        if ( userOrder.getOrderRemarkMerchant2user() != null ) {
            soCreateCmd.setOrderRemarkMerchant2user( userOrder.getOrderRemarkMerchant2user() );
        }
        if ( userOrder.getOrderRemarkMerchant() != null ) {
            soCreateCmd.setOrderRemarkMerchant( userOrder.getOrderRemarkMerchant() );
        }
        if ( userOrder.getOrderSource() != null ) {
            soCreateCmd.setOrderSource( userOrder.getOrderSource() );
        }
        if ( userOrder.getOrderChannel() != null ) {
            soCreateCmd.setOrderChannel( userOrder.getOrderChannel() );
        }
        if ( userOrder.getOrderBusinessType() != null ) {
            soCreateCmd.setOrderBusinessType( userOrder.getOrderBusinessType() );
        }
        if ( userOrder.getOrderPromotionType() != null ) {
            soCreateCmd.setOrderPromotionType( userOrder.getOrderPromotionType() );
        }
        if ( userOrder.getOrderSpreadType() != null ) {
            soCreateCmd.setOrderSpreadType( userOrder.getOrderSpreadType() );
        }
        if ( userOrder.getOrderLogisticsTime() != null ) {
            soCreateCmd.setOrderLogisticsTime( userOrder.getOrderLogisticsTime() );
        }
        if ( userOrder.getOrderReceiveDate() != null ) {
            soCreateCmd.setOrderReceiveDate( userOrder.getOrderReceiveDate() );
        }
        if ( userOrder.getOrderInvoiceType() != null ) {
            soCreateCmd.setOrderInvoiceType( userOrder.getOrderInvoiceType() );
        }
        if ( userOrder.getVirtualStockStatus() != null ) {
            soCreateCmd.setVirtualStockStatus( userOrder.getVirtualStockStatus() );
        }
        if ( userOrder.getOrderWeight() != null ) {
            soCreateCmd.setOrderWeight( userOrder.getOrderWeight() );
        }
        if ( userOrder.getIsFragileOrLiquid() != null ) {
            soCreateCmd.setIsFragileOrLiquid( userOrder.getIsFragileOrLiquid() );
        }
        if ( userOrder.getOrderDeleteStatus() != null ) {
            soCreateCmd.setOrderDeleteStatus( userOrder.getOrderDeleteStatus() );
        }
        if ( userOrder.getPaidOnlineThreshold() != null ) {
            soCreateCmd.setPaidOnlineThreshold( userOrder.getPaidOnlineThreshold() );
        }
        if ( userOrder.getIsAvailable() != null ) {
            soCreateCmd.setIsAvailable( userOrder.getIsAvailable() );
        }
        if ( userOrder.getIsDeleted() != null ) {
            soCreateCmd.setIsDeleted( userOrder.getIsDeleted() );
        }
        if ( userOrder.getVersionNo() != null ) {
            soCreateCmd.setVersionNo( userOrder.getVersionNo() );
        }
        if ( userOrder.getOrderReturnFlag() != null ) {
            soCreateCmd.setOrderReturnFlag( userOrder.getOrderReturnFlag() );
        }


        // Order items are not converted here: the target list receives the very OrderItem objects
        // of the source. An item changed through either order changes for both, while the two
        // lists stay separate containers.
        if ( soCreateCmd.getOrderItemList() != null ) {
            java.util.List<OrderItem> list = userOrder.getOrderItemList();
            if ( list != null ) {
                soCreateCmd.getOrderItemList().clear();
                soCreateCmd.getOrderItemList().addAll( list );
            }
        }
        else {
            java.util.List<OrderItem> list = userOrder.getOrderItemList();
            if ( list != null ) {
                soCreateCmd.setOrderItemList( new java.util.ArrayList<OrderItem>( list ) );
            }
        }
        // The original item list is handled apart from the current item list, and neither is
        // derived from the other. Each is mirrored only from its own source list.
        if ( soCreateCmd.getOriginalOrderItemList() != null ) {
            java.util.List<OrderItem> list1 = userOrder.getOriginalOrderItemList();
            if ( list1 != null ) {
                soCreateCmd.getOriginalOrderItemList().clear();
                soCreateCmd.getOriginalOrderItemList().addAll( list1 );
            }
        }
        else {
            java.util.List<OrderItem> list1 = userOrder.getOriginalOrderItemList();
            if ( list1 != null ) {
                soCreateCmd.setOriginalOrderItemList( new java.util.ArrayList<OrderItem>( list1 ) );
            }
        }
        // Children are shared, not recursed into. The target's child list ends up holding the
        // source's own child UserOrder objects, unlike copy, which builds new child DTOs through
        // mapList.
        if ( soCreateCmd.getChildOrderList() != null ) {
            java.util.List<UserOrder> list2 = userOrder.getChildOrderList();
            if ( list2 != null ) {
                soCreateCmd.getChildOrderList().clear();
                soCreateCmd.getChildOrderList().addAll( list2 );
            }
        }
        else {
            java.util.List<UserOrder> list2 = userOrder.getChildOrderList();
            if ( list2 != null ) {
                soCreateCmd.setChildOrderList( new java.util.ArrayList<UserOrder>( list2 ) );
            }
        }
        // Coupons are shared in the same way, element by element. A null source list leaves the
        // target's coupons in place.
        if ( soCreateCmd.getOrderCouponList() != null ) {
            java.util.List<OrderCoupon> list3 = userOrder.getOrderCouponList();
            if ( list3 != null ) {
                soCreateCmd.getOrderCouponList().clear();
                soCreateCmd.getOrderCouponList().addAll( list3 );
            }
        }
        else {
            java.util.List<OrderCoupon> list3 = userOrder.getOrderCouponList();
            if ( list3 != null ) {
                soCreateCmd.setOrderCouponList( new java.util.ArrayList<OrderCoupon>( list3 ) );
            }
        }
        if ( userOrder.getMerchantFullPath() != null ) {
            soCreateCmd.setMerchantFullPath( userOrder.getMerchantFullPath() );
        }
        if ( userOrder.getOrderPromotionStatus() != null ) {
            soCreateCmd.setOrderPromotionStatus( userOrder.getOrderPromotionStatus() );
        }
        if ( userOrder.getDeliveryStatus() != null ) {
            soCreateCmd.setDeliveryStatus( userOrder.getDeliveryStatus() );
        }
        // Country, province, city and region codes are guarded one by one, so a partial source
        // updates only the codes it holds.
        if ( userOrder.getCountryCode() != null ) {
            soCreateCmd.setCountryCode( userOrder.getCountryCode() );
        }
        if ( userOrder.getProvinceCode() != null ) {
            soCreateCmd.setProvinceCode( userOrder.getProvinceCode() );
        }
        if ( userOrder.getCityCode() != null ) {
            soCreateCmd.setCityCode( userOrder.getCityCode() );
        }
        if ( userOrder.getRegionCode() != null ) {
            soCreateCmd.setRegionCode( userOrder.getRegionCode() );
        }
        // The freight calculation results follow the keep-or-create list rule. An empty source
        // list empties an existing target list, whereas a null source list leaves it untouched.
        if ( soCreateCmd.getMerchantProductFreightCalcResultDTO() != null ) {
            java.util.List<MerchantProductFreightCalcResultDTO> list4 = userOrder.getMerchantProductFreightCalcResultDTO();
            if ( list4 != null ) {
                soCreateCmd.getMerchantProductFreightCalcResultDTO().clear();
                soCreateCmd.getMerchantProductFreightCalcResultDTO().addAll( list4 );
            }
        }
        else {
            java.util.List<MerchantProductFreightCalcResultDTO> list4 = userOrder.getMerchantProductFreightCalcResultDTO();
            if ( list4 != null ) {
                soCreateCmd.setMerchantProductFreightCalcResultDTO( new java.util.ArrayList<MerchantProductFreightCalcResultDTO>( list4 ) );
            }
        }
        if ( userOrder.getFreightTemplateId() != null ) {
            soCreateCmd.setFreightTemplateId( userOrder.getFreightTemplateId() );
        }
        if ( userOrder.getMerchantName() != null ) {
            soCreateCmd.setMerchantName( userOrder.getMerchantName() );
        }
        if ( userOrder.getMerchantLevel() != null ) {
            soCreateCmd.setMerchantLevel( userOrder.getMerchantLevel() );
        }
        if ( userOrder.getOrderRemarkCompany() != null ) {
            soCreateCmd.setOrderRemarkCompany( userOrder.getOrderRemarkCompany() );
        }
        if ( userOrder.getOrderFreeFlag() != null ) {
            soCreateCmd.setOrderFreeFlag( userOrder.getOrderFreeFlag() );
        }
        if ( userOrder.getTemplateType() != null ) {
            soCreateCmd.setTemplateType( userOrder.getTemplateType() );
        }
        if ( userOrder.getDistance() != null ) {
            soCreateCmd.setDistance( userOrder.getDistance() );
        }

        // The item relation list is mirrored as shared elements under the same rule. An empty list
        // clears the target's relations, and a null one keeps them.
        if ( soCreateCmd.getOrderItemRelationInputDTOList() != null ) {
            java.util.List<OrderItemRelationInputDTO> list5 = userOrder.getOrderItemRelationInputDTOList();
            if ( list5 != null ) {
                soCreateCmd.getOrderItemRelationInputDTOList().clear();
                soCreateCmd.getOrderItemRelationInputDTOList().addAll( list5 );
            }
        }
        else {
            java.util.List<OrderItemRelationInputDTO> list5 = userOrder.getOrderItemRelationInputDTOList();
            if ( list5 != null ) {
                soCreateCmd.setOrderItemRelationInputDTOList( new java.util.ArrayList<OrderItemRelationInputDTO>( list5 ) );
            }
        }
        if ( userOrder.getOrderType() != null ) {
            soCreateCmd.setOrderType(userOrder.getOrderType());
        }
        if ( userOrder.getWarehouseFreightTemplateId() != null ) {
            soCreateCmd.setWarehouseFreightTemplateId( userOrder.getWarehouseFreightTemplateId() );
        }
        // The single invoice input object and the invoice input list further down are separate
        // properties. Each is mirrored on its own, and neither is built from the other.
        if ( userOrder.getSoInvoiceInputDTO() != null ) {
            soCreateCmd.setSoInvoiceInputDTO(userOrder.getSoInvoiceInputDTO());
        }
        if ( userOrder.getOrderActivityId() != null ) {
            soCreateCmd.setOrderActivityId( userOrder.getOrderActivityId() );
        }
        if ( userOrder.getOrderActivityType() != null ) {
            soCreateCmd.setOrderActivityType( userOrder.getOrderActivityType() );
        }
        // Order currency, merchant currency, rate and merchant amount are copied as given. No
        // conversion between the order amount and the merchant amount is made with the rate.
        if ( userOrder.getOrderCurrency() != null ) {
            soCreateCmd.setOrderCurrency( userOrder.getOrderCurrency() );
        }
        if ( userOrder.getMerchantCurrency() != null ) {
            soCreateCmd.setMerchantCurrency( userOrder.getMerchantCurrency() );
        }
        if ( userOrder.getMerchantCurrencyRate() != null ) {
            soCreateCmd.setMerchantCurrencyRate( userOrder.getMerchantCurrencyRate() );
        }
        if ( userOrder.getMerchantAmount() != null ) {
            soCreateCmd.setMerchantAmount( userOrder.getMerchantAmount() );
        }
        if ( userOrder.getDeliveryAndReceiveCountryIsChina() != null ) {
            soCreateCmd.setDeliveryAndReceiveCountryIsChina( userOrder.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( userOrder.getDistributorShopId() != null ) {
            soCreateCmd.setDistributorShopId( userOrder.getDistributorShopId() );
        }
        if ( userOrder.getDistributorShopName() != null ) {
            soCreateCmd.setDistributorShopName( userOrder.getDistributorShopName() );
        }
        if ( userOrder.getCreateUserId() != null) {
            soCreateCmd.setCreateUserId( userOrder.getCreateUserId() );
        }
        if ( userOrder.getCreateUserName() != null ) {
            soCreateCmd.setCreateUserName( userOrder.getCreateUserName());
        }

        if ( userOrder.getDeliveryCompanyId() != null) {
            soCreateCmd.setDeliveryCompanyId( userOrder.getDeliveryCompanyId() );
        }
        if ( userOrder.getOrderReferralAmount() != null) {
            soCreateCmd.setOrderReferralAmount( userOrder.getOrderReferralAmount() );
        }

        if ( userOrder.getSupplierId() != null) {
            soCreateCmd.setSupplierId( userOrder.getSupplierId() );
        }
        if ( userOrder.getRebateBrokerageAmount() != null ) {
            soCreateCmd.setRebateBrokerageAmount(userOrder.getRebateBrokerageAmount());
        }
        if ( userOrder.getRebateUserId() != null ) {
            soCreateCmd.setRebateUserId(userOrder.getRebateUserId());
        }
        if ( userOrder.getRuleId() != null ) {
            soCreateCmd.setRuleId(userOrder.getRuleId());
        }
        // The rebate points and Yidou steps place their closing braces on the setter line, but
        // each if still guards only its own setter. Any one of the three can be copied while the
        // others are skipped.
        if ( userOrder.getRebatePoints() != null ) {
            soCreateCmd.setRebatePoints(userOrder.getRebatePoints());}
        if ( userOrder.getOrderUsedYidou() != null ) {
            soCreateCmd.setOrderUsedYidou(userOrder.getOrderUsedYidou());}
        if ( userOrder.getYidouUsedMoney() != null ) {
            soCreateCmd.setYidouUsedMoney(userOrder.getYidouUsedMoney());
        }


        // Invoice DTOs are shared into the target list, or into a new ArrayList when the target
        // has none. A null source list leaves the target's invoices as they were.
        if ( soCreateCmd.getSoInvoiceInputDTOList() != null) {
            java.util.List<SoInvoiceDTO> list = userOrder.getSoInvoiceInputDTOList();
            if ( list != null ) {
                soCreateCmd.getSoInvoiceInputDTOList().clear();
                soCreateCmd.getSoInvoiceInputDTOList().addAll( list );
            }
        }
        else {
            java.util.List<SoInvoiceDTO> list = userOrder.getSoInvoiceInputDTOList();
            if ( list != null ) {
                soCreateCmd.setSoInvoiceInputDTOList( new java.util.ArrayList<SoInvoiceDTO>( list ) );
            }
        }
        if ( userOrder.getStoreId() != null) {
            soCreateCmd.setStoreId( userOrder.getStoreId() );
        }
        if ( userOrder.getStoreName() != null) {
            soCreateCmd.setStoreName( userOrder.getStoreName() );
        }

        if ( userOrder.getOrderPaidByOffline() != null) {
            soCreateCmd.setOrderPaidByOffline( userOrder.getOrderPaidByOffline() );
        }
        if ( userOrder.getCreateOrderPhone() != null) {
            soCreateCmd.setCreateOrderPhone( userOrder.getCreateOrderPhone() );
        }

        if ( userOrder.getCreateTime() != null) {
            soCreateCmd.setCreateTime( userOrder.getCreateTime() );
        }
        if ( userOrder.getChannelCode() != null) {
            soCreateCmd.setChannelCode( userOrder.getChannelCode() );
        }

        // The accept, picking, distribution and cancel times are mirrored independently. Nothing
        // here checks their order in time.
        if ( userOrder.getAcceptTime() != null) {
            soCreateCmd.setAcceptTime( userOrder.getAcceptTime() );
        }
        if ( userOrder.getPickingTime() != null) {
            soCreateCmd.setPickingTime( userOrder.getPickingTime() );
        }
        if ( userOrder.getDistributionTime() != null) {
            soCreateCmd.setDistributionTime( userOrder.getDistributionTime() );
        }
        if ( userOrder.getCancelTime() != null) {
            soCreateCmd.setCancelTime( userOrder.getCancelTime() );
        }
        if ( userOrder.getParentMerchantId() != null) {
            soCreateCmd.setParentMerchantId( userOrder.getParentMerchantId() );
        }
        if ( userOrder.getParentMerchantName() != null) {
            soCreateCmd.setParentMerchantName( userOrder.getParentMerchantName() );
        }
        if ( userOrder.getLongitude() != null) {
            soCreateCmd.setLongitude( userOrder.getLongitude() );
        }
        if ( userOrder.getLatitude() != null) {
            soCreateCmd.setLatitude( userOrder.getLatitude() );
        }

        // Attachments use the keep-or-create rule, sharing attachment objects between the two
        // orders while the list containers stay distinct.
        if ( soCreateCmd.getSoAttachmentDTOList() != null) {
            java.util.List<SoAttachmentDTO> list = userOrder.getSoAttachmentDTOList();
            if ( list != null) {
                soCreateCmd.getSoAttachmentDTOList().clear();
                soCreateCmd.getSoAttachmentDTOList().addAll( list );
            }
        }
        else {
            java.util.List<SoAttachmentDTO> list = userOrder.getSoAttachmentDTOList();
            if ( list != null ) {
                soCreateCmd.setSoAttachmentDTOList( new java.util.ArrayList<SoAttachmentDTO>( list ) );
            }
        }
        if ( userOrder.getWarehouseType() != null ) {
            soCreateCmd.setWarehouseType( userOrder.getWarehouseType() );
        }
        // The two branches use differently named variables, yet both read getRebateDTOList from
        // the source. The names make no difference to behavior.
        if ( soCreateCmd.getRebateDTOList() != null) {
            java.util.List<SoRebateDTO> paymentList = userOrder.getRebateDTOList();
            if ( paymentList != null ) {
                soCreateCmd.getRebateDTOList().clear();
                soCreateCmd.getRebateDTOList().addAll( paymentList );
            }
        }
        else {
            java.util.List<SoRebateDTO> reductionList = userOrder.getRebateDTOList();
            if ( reductionList != null ) {
                soCreateCmd.setRebateDTOList( new java.util.ArrayList<SoRebateDTO>( reductionList ) );
            }
        }
        if ( userOrder.getReferralCode() != null) {
            soCreateCmd.setReferralCode( userOrder.getReferralCode() );
        }

        if ( userOrder.getCashier() != null) {
            soCreateCmd.setCashier( userOrder.getCashier() );
        }
        if ( userOrder.getGiftCardCode() != null) {
            soCreateCmd.setGiftCardCode( userOrder.getGiftCardCode() );
        }

        if ( userOrder.getSalesmanId() != null) {
            soCreateCmd.setSalesmanId( userOrder.getSalesmanId() );
        }

        if ( userOrder.getSalesmanName() != null) {
            soCreateCmd.setSalesmanName( userOrder.getSalesmanName() );
        }

        // The five extension fields are copied one by one, with no meaning attached by this class.
        // A null in any of them leaves the target's value.
        if (userOrder.getExtField1() != null){
            soCreateCmd.setExtField1(userOrder.getExtField1());
        }

        if (userOrder.getExtField2() != null){
            soCreateCmd.setExtField2(userOrder.getExtField2());
        }

        if (userOrder.getExtField3() != null){
            soCreateCmd.setExtField3(userOrder.getExtField3());
        }

        if (userOrder.getExtField4() != null){
            soCreateCmd.setExtField4(userOrder.getExtField4());
        }

        if (userOrder.getExtField5() != null){
            soCreateCmd.setExtField5(userOrder.getExtField5());
        }

        if ( userOrder.getServiceDateTime() != null) {
            soCreateCmd.setServiceDateTime( userOrder.getServiceDateTime() );
        }

        if ( userOrder.getPlatformGoodsReducedAmount() != null) {
            soCreateCmd.setPlatformGoodsReducedAmount( userOrder.getPlatformGoodsReducedAmount() );
        }

        if ( userOrder.getThirdFreightReducedAmount() != null) {
            soCreateCmd.setThirdFreightReducedAmount( userOrder.getThirdFreightReducedAmount() );
        }

        if ( userOrder.getInsuranceReimbursementDesc() != null) {
            soCreateCmd.setInsuranceReimbursementDesc( userOrder.getInsuranceReimbursementDesc() );
        }
        if ( userOrder.getPlatformGoodsReducedDesc() != null) {
            soCreateCmd.setPlatformGoodsReducedDesc( userOrder.getPlatformGoodsReducedDesc() );
        }

    }

    /**
     * Copies one CreateSoDTO onto another; the target parameter is named userOrder although it is
     * a CreateSoDTO. It covers DTO properties that no other method here touches, such as receiver
     * address, user, SoOrderRx, share amount, team and meal fields. List elements are shared with
     * the source instead of converted.
     */
    @Override
    public void inverseMirrorCopy(CreateSoDTO createSoDTO, CreateSoDTO userOrder) {
        // A null source returns with the target untouched. The target must be non-null, since the
        // item list step reads from it even when the source has no non-null properties.
        if ( createSoDTO == null ) {
            return;
        }

        if ( createSoDTO.getId() != null ) {
            userOrder.setId( createSoDTO.getId() );
        }
        if ( createSoDTO.getExtField1() != null ) {
            userOrder.setExtField1( createSoDTO.getExtField1() );
        }
        if ( createSoDTO.getExtField2() != null ) {
            userOrder.setExtField2( createSoDTO.getExtField2() );
        }
        if ( createSoDTO.getExtField3() != null ) {
            userOrder.setExtField3( createSoDTO.getExtField3() );
        }
        if ( createSoDTO.getExtField4() != null ) {
            userOrder.setExtField4( createSoDTO.getExtField4() );
        }
        if ( createSoDTO.getExtField5() != null ) {
            userOrder.setExtField5( createSoDTO.getExtField5() );
        }
        // Receiver coordinates and street details are copied as separate values. Nothing checks
        // that latitude and longitude arrive together, so a source with only one of them sets only
        // that one on the target.
        if ( createSoDTO.getThirdUserId() != null ) {
            userOrder.setThirdUserId( createSoDTO.getThirdUserId() );
        }
        if ( createSoDTO.getGoodReceiverLat() != null ) {
            userOrder.setGoodReceiverLat( createSoDTO.getGoodReceiverLat() );
        }
        if ( createSoDTO.getGoodReceiverLng() != null ) {
            userOrder.setGoodReceiverLng( createSoDTO.getGoodReceiverLng() );
        }
        if ( createSoDTO.getGoodReceiverStreetCode() != null ) {
            userOrder.setGoodReceiverStreetCode( createSoDTO.getGoodReceiverStreetCode() );
        }
        if ( createSoDTO.getGoodReceiverStreetName() != null ) {
            userOrder.setGoodReceiverStreetName( createSoDTO.getGoodReceiverStreetName() );
        }
        if ( createSoDTO.getGoodReceiverExactAddress() != null ) {
            userOrder.setGoodReceiverExactAddress( createSoDTO.getGoodReceiverExactAddress() );
        }
        if ( createSoDTO.getSourceCode() != null ) {
            userOrder.setSourceCode( createSoDTO.getSourceCode() );
        }
        if ( createSoDTO.getOrderCode() != null ) {
            userOrder.setOrderCode( createSoDTO.getOrderCode() );
        }
        if ( createSoDTO.getParentOrderCode() != null ) {
            userOrder.setParentOrderCode( createSoDTO.getParentOrderCode() );
        }
        if ( createSoDTO.getIsLeaf() != null ) {
            userOrder.setIsLeaf( createSoDTO.getIsLeaf() );
        }
        if ( createSoDTO.getOrderAmount() != null ) {
            userOrder.setOrderAmount( createSoDTO.getOrderAmount() );
        }
        if ( createSoDTO.getProductAmount() != null ) {
            userOrder.setProductAmount( createSoDTO.getProductAmount() );
        }
        if ( createSoDTO.getTaxAmount() != null ) {
            userOrder.setTaxAmount( createSoDTO.getTaxAmount() );
        }
        if ( createSoDTO.getOrderStatus() != null ) {
            userOrder.setOrderStatus( createSoDTO.getOrderStatus() );
        }
        if ( createSoDTO.getOrderPaymentType() != null ) {
            userOrder.setOrderPaymentType( createSoDTO.getOrderPaymentType() );
        }
        if ( createSoDTO.getOrderPaymentStatus() != null ) {
            userOrder.setOrderPaymentStatus( createSoDTO.getOrderPaymentStatus() );
        }
        if ( createSoDTO.getOrderPaymentConfirmAmount() != null ) {
            userOrder.setOrderPaymentConfirmAmount( createSoDTO.getOrderPaymentConfirmAmount() );
        }
        if ( createSoDTO.getOrderPaymentConfirmDate() != null ) {
            userOrder.setOrderPaymentConfirmDate( createSoDTO.getOrderPaymentConfirmDate() );
        }
        if ( createSoDTO.getOrderDeliveryFee() != null ) {
            userOrder.setOrderDeliveryFee( createSoDTO.getOrderDeliveryFee() );
        }
        if ( createSoDTO.getOrderGivePoints() != null ) {
            userOrder.setOrderGivePoints( createSoDTO.getOrderGivePoints() );
        }
        if ( createSoDTO.getOrderCancelReasonId() != null ) {
            userOrder.setOrderCancelReasonId( createSoDTO.getOrderCancelReasonId() );
        }
        if ( createSoDTO.getOrderCancelDate() != null ) {
            userOrder.setOrderCancelDate( createSoDTO.getOrderCancelDate() );
        }
        if ( createSoDTO.getOrderNeedCs() != null ) {
            userOrder.setOrderNeedCs( createSoDTO.getOrderNeedCs() );
        }
        if ( createSoDTO.getOrderCsCancelReason() != null ) {
            userOrder.setOrderCsCancelReason( createSoDTO.getOrderCsCancelReason() );
        }
        if ( createSoDTO.getOrderCanceOperateType() != null ) {
            userOrder.setOrderCanceOperateType( createSoDTO.getOrderCanceOperateType() );
        }
        if ( createSoDTO.getOrderCanceOperateId() != null ) {
            userOrder.setOrderCanceOperateId( createSoDTO.getOrderCanceOperateId() );
        }
        if ( createSoDTO.getOrderDataExchangeFlag() != null ) {
            userOrder.setOrderDataExchangeFlag( createSoDTO.getOrderDataExchangeFlag() );
        }
        if ( createSoDTO.getOrderDeliveryMethodId() != null ) {
            userOrder.setOrderDeliveryMethodId( createSoDTO.getOrderDeliveryMethodId() );
        }
        if ( createSoDTO.getOrderRemarkUser() != null ) {
            userOrder.setOrderRemarkUser( createSoDTO.getOrderRemarkUser() );
        }
        if ( createSoDTO.getOrderRemarkMerchant2user() != null ) {
            userOrder.setOrderRemarkMerchant2user( createSoDTO.getOrderRemarkMerchant2user() );
        }
        if ( createSoDTO.getOrderRemarkMerchant() != null ) {
            userOrder.setOrderRemarkMerchant( createSoDTO.getOrderRemarkMerchant() );
        }
        if ( createSoDTO.getOrderSource() != null ) {
            userOrder.setOrderSource( createSoDTO.getOrderSource() );
        }
        if ( createSoDTO.getBusinessMode() != null ) {
            userOrder.setBusinessMode( createSoDTO.getBusinessMode() );
        }
        if ( createSoDTO.getOrderChannel() != null ) {
            userOrder.setOrderChannel( createSoDTO.getOrderChannel() );
        }
        if ( createSoDTO.getOrderPromotionStatus() != null ) {
            userOrder.setOrderPromotionStatus( createSoDTO.getOrderPromotionStatus() );
        }
        // The receiver name, address and region properties are each guarded on their own. A source
        // carrying only a new mobile number updates the mobile and keeps the rest of the target's
        // receiver address.
        if ( createSoDTO.getGoodReceiverAddress() != null ) {
            userOrder.setGoodReceiverAddress( createSoDTO.getGoodReceiverAddress() );
        }
        if ( createSoDTO.getGoodReceiverPostcode() != null ) {
            userOrder.setGoodReceiverPostcode( createSoDTO.getGoodReceiverPostcode() );
        }
        if ( createSoDTO.getGoodReceiverName() != null ) {
            userOrder.setGoodReceiverName( createSoDTO.getGoodReceiverName() );
        }
        if ( createSoDTO.getGoodReceiverMobile() != null ) {
            userOrder.setGoodReceiverMobile( createSoDTO.getGoodReceiverMobile() );
        }
        if ( createSoDTO.getGoodReceiverCountry() != null ) {
            userOrder.setGoodReceiverCountry( createSoDTO.getGoodReceiverCountry() );
        }
        if ( createSoDTO.getGoodReceiverProvince() != null ) {
            userOrder.setGoodReceiverProvince( createSoDTO.getGoodReceiverProvince() );
        }
        if ( createSoDTO.getGoodReceiverCity() != null ) {
            userOrder.setGoodReceiverCity( createSoDTO.getGoodReceiverCity() );
        }
        if ( createSoDTO.getGoodReceiverCounty() != null ) {
            userOrder.setGoodReceiverCounty( createSoDTO.getGoodReceiverCounty() );
        }
        if ( createSoDTO.getGoodReceiverArea() != null ) {
            userOrder.setGoodReceiverArea( createSoDTO.getGoodReceiverArea() );
        }
        // The identity card number is copied as-is under the same guard. It is neither checked nor
        // masked here.
        if ( createSoDTO.getIdentityCardNumber() != null ) {
            userOrder.setIdentityCardNumber( createSoDTO.getIdentityCardNumber() );
        }
        if ( createSoDTO.getOrderLogisticsTime() != null ) {
            userOrder.setOrderLogisticsTime( createSoDTO.getOrderLogisticsTime() );
        }
        if ( createSoDTO.getOrderReceiveDate() != null ) {
            userOrder.setOrderReceiveDate( createSoDTO.getOrderReceiveDate() );
        }
        if ( createSoDTO.getOrderDeleteStatus() != null ) {
            userOrder.setOrderDeleteStatus( createSoDTO.getOrderDeleteStatus() );
        }
        if ( createSoDTO.getIsAvailable() != null ) {
            userOrder.setIsAvailable( createSoDTO.getIsAvailable() );
        }
        if ( createSoDTO.getOrderBeforeAmount() != null ) {
            userOrder.setOrderBeforeAmount( createSoDTO.getOrderBeforeAmount() );
        }
        if ( createSoDTO.getOrderBeforeDeliveryFee() != null ) {
            userOrder.setOrderBeforeDeliveryFee( createSoDTO.getOrderBeforeDeliveryFee() );
        }
        if ( createSoDTO.getSysSource() != null ) {
            userOrder.setSysSource( createSoDTO.getSysSource() );
        }
        if ( createSoDTO.getOutOrderCode() != null ) {
            userOrder.setOutOrderCode( createSoDTO.getOutOrderCode() );
        }
        if ( createSoDTO.getOrderPaymentTwoType() != null ) {
            userOrder.setOrderPaymentTwoType( createSoDTO.getOrderPaymentTwoType() );
        }
        if ( createSoDTO.getCommentStatus() != null ) {
            userOrder.setCommentStatus( createSoDTO.getCommentStatus() );
        }
        if ( createSoDTO.getMerchantName() != null ) {
            userOrder.setMerchantName( createSoDTO.getMerchantName() );
        }
        if ( createSoDTO.getOrderRemarkCompany() != null ) {
            userOrder.setOrderRemarkCompany( createSoDTO.getOrderRemarkCompany() );
        }
        if ( createSoDTO.getOrderCompleteDate() != null ) {
            userOrder.setOrderCompleteDate( createSoDTO.getOrderCompleteDate() );
        }
        if ( createSoDTO.getOrderFreeFlag() != null ) {
            userOrder.setOrderFreeFlag( createSoDTO.getOrderFreeFlag() );
        }
        if ( createSoDTO.getOrderType() != null ) {
            userOrder.setOrderType( createSoDTO.getOrderType() );
        }
        // Region codes are copied apart from the region names above. A source can update codes
        // while the names stay as they were, and nothing here keeps the two in step.
        if ( createSoDTO.getGoodReceiverCountryCode() != null ) {
            userOrder.setGoodReceiverCountryCode( createSoDTO.getGoodReceiverCountryCode() );
        }
        if ( createSoDTO.getGoodReceiverProvinceCode() != null ) {
            userOrder.setGoodReceiverProvinceCode( createSoDTO.getGoodReceiverProvinceCode() );
        }
        if ( createSoDTO.getGoodReceiverCityCode() != null ) {
            userOrder.setGoodReceiverCityCode( createSoDTO.getGoodReceiverCityCode() );
        }
        if ( createSoDTO.getGoodReceiverAreaCode() != null ) {
            userOrder.setGoodReceiverAreaCode( createSoDTO.getGoodReceiverAreaCode() );
        }
        if ( createSoDTO.getStoreId() != null ) {
            userOrder.setStoreId( createSoDTO.getStoreId() );
        }
        if ( createSoDTO.getStoreName() != null ) {
            userOrder.setStoreName( createSoDTO.getStoreName() );
        }
        if ( createSoDTO.getOrderTypeProcessCode() != null ) {
            userOrder.setOrderTypeProcessCode( createSoDTO.getOrderTypeProcessCode() );
        }
        if ( createSoDTO.getOrderLabel() != null ) {
            userOrder.setOrderLabel( createSoDTO.getOrderLabel() );
        }
        if ( createSoDTO.getExpectDeliverDate() != null ) {
            userOrder.setExpectDeliverDate( createSoDTO.getExpectDeliverDate() );
        }
        // User id and user name are mirrored independently. A source with only a user id changes
        // the id and keeps the target's old user name.
        if ( createSoDTO.getUserId() != null ) {
            userOrder.setUserId( createSoDTO.getUserId() );
        }
        if ( createSoDTO.getUserName() != null ) {
            userOrder.setUserName( createSoDTO.getUserName() );
        }
        if ( createSoDTO.getMerchantId() != null ) {
            userOrder.setMerchantId( createSoDTO.getMerchantId() );
        }
        // Patient consultation info, the SoOrderRx object and the share amount object further on
        // are set without any copy being made here, so both DTOs may refer to the same nested
        // objects.
        if ( createSoDTO.getPatientConsultationInfo() != null ) {
            userOrder.setPatientConsultationInfo( createSoDTO.getPatientConsultationInfo() );
        }
        if ( createSoDTO.getSellerShareProportion() != null ) {
            userOrder.setSellerShareProportion( createSoDTO.getSellerShareProportion() );
        }
        if ( createSoDTO.getPlatformShareProportion() != null ) {
            userOrder.setPlatformShareProportion( createSoDTO.getPlatformShareProportion() );
        }
        if ( createSoDTO.getSelfPickerName() != null ) {
            userOrder.setSelfPickerName( createSoDTO.getSelfPickerName() );
        }
        if ( createSoDTO.getSelfPickerMobile() != null ) {
            userOrder.setSelfPickerMobile( createSoDTO.getSelfPickerMobile() );
        }
        if ( createSoDTO.getPickAddress() != null ) {
            userOrder.setPickAddress( createSoDTO.getPickAddress() );
        }
        if ( createSoDTO.getPickMobile() != null ) {
            userOrder.setPickMobile( createSoDTO.getPickMobile() );
        }
        if ( createSoDTO.getPickName() != null ) {
            userOrder.setPickName( createSoDTO.getPickName() );
        }
        if ( createSoDTO.getStoreLongitude() != null ) {
            userOrder.setStoreLongitude( createSoDTO.getStoreLongitude() );
        }
        if ( createSoDTO.getStoreLatitude() != null ) {
            userOrder.setStoreLatitude( createSoDTO.getStoreLatitude() );
        }
        if ( createSoDTO.getPushSource() != null ) {
            userOrder.setPushSource( createSoDTO.getPushSource() );
        }
        if ( createSoDTO.getSoOrderRxDTO() != null ) {
            userOrder.setSoOrderRxDTO( createSoDTO.getSoOrderRxDTO() );
        }
        if ( createSoDTO.getSoShareAmountDTO() != null ) {
            userOrder.setSoShareAmountDTO( createSoDTO.getSoShareAmountDTO() );
        }
        if ( createSoDTO.getVersionNo() != null ) {
            userOrder.setVersionNo( createSoDTO.getVersionNo() );
        }
        if ( createSoDTO.getIsDeleted() != null ) {
            userOrder.setIsDeleted( createSoDTO.getIsDeleted() );
        }
        if ( createSoDTO.getWarehouseType() != null ) {
            userOrder.setWarehouseType( createSoDTO.getWarehouseType() );
        }
        if ( createSoDTO.getCompanyId() != null ) {
            userOrder.setCompanyId( createSoDTO.getCompanyId() );
        }
        if ( createSoDTO.getOrderPaidByOffline() != null ) {
            userOrder.setOrderPaidByOffline( createSoDTO.getOrderPaidByOffline() );
        }
        if ( createSoDTO.getUsedRuleId() != null ) {
            userOrder.setUsedRuleId( createSoDTO.getUsedRuleId() );
        }
        if ( createSoDTO.getGiveRuleId() != null ) {
            userOrder.setGiveRuleId( createSoDTO.getGiveRuleId() );
        }
        if ( createSoDTO.getDeadline() != null ) {
            userOrder.setDeadline( createSoDTO.getDeadline() );
        }
        if ( createSoDTO.getFreezeDeadline() != null ) {
            userOrder.setFreezeDeadline( createSoDTO.getFreezeDeadline() );
        }
        if ( createSoDTO.getOrderDeliveryFeeAccounting() != null ) {
            userOrder.setOrderDeliveryFeeAccounting( createSoDTO.getOrderDeliveryFeeAccounting() );
        }
        if ( createSoDTO.getOrderDeliveryServiceType() != null ) {
            userOrder.setOrderDeliveryServiceType( createSoDTO.getOrderDeliveryServiceType() );
        }
        if ( createSoDTO.getManualType() != null ) {
            userOrder.setManualType( createSoDTO.getManualType() );
        }
        if ( createSoDTO.getFreightTemplateId() != null ) {
            userOrder.setFreightTemplateId( createSoDTO.getFreightTemplateId() );
        }
        if ( createSoDTO.getSoPresellDTO() != null ) {
            userOrder.setSoPresellDTO( createSoDTO.getSoPresellDTO() );
        }
        if ( createSoDTO.getPromotionIds() != null ) {
            userOrder.setPromotionIds( createSoDTO.getPromotionIds() );
        }
        if ( createSoDTO.getOrderInvoiceType() != null ) {
            userOrder.setOrderInvoiceType( createSoDTO.getOrderInvoiceType() );
        }
        if ( createSoDTO.getDeliveryAndReceiveCountryIsChina() != null ) {
            userOrder.setDeliveryAndReceiveCountryIsChina( createSoDTO.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( createSoDTO.getDeliveryCompanyId() != null ) {
            userOrder.setDeliveryCompanyId( createSoDTO.getDeliveryCompanyId() );
        }
        // Items stay CreateSoItemDTO on both sides, so the target list receives the source's item
        // objects as they are. Editing an item through the target edits the source's item too.
        if ( userOrder.getOrderItemList() != null ) {
            List<CreateSoItemDTO> list1 = createSoDTO.getOrderItemList();
            if ( list1 != null ) {
                userOrder.getOrderItemList().clear();
                userOrder.getOrderItemList().addAll( list1 );
            }
        }
        else {
            List<CreateSoItemDTO> list1 = createSoDTO.getOrderItemList();
            if ( list1 != null ) {
                userOrder.setOrderItemList( new ArrayList<CreateSoItemDTO>( list1 ) );
            }
        }
        if ( userOrder.getSoAttachmentDTOList() != null ) {
            List<SoAttachmentDTO> list2 = createSoDTO.getSoAttachmentDTOList();
            if ( list2 != null ) {
                userOrder.getSoAttachmentDTOList().clear();
                userOrder.getSoAttachmentDTOList().addAll( list2 );
            }
        }
        else {
            List<SoAttachmentDTO> list2 = createSoDTO.getSoAttachmentDTOList();
            if ( list2 != null ) {
                userOrder.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list2 ) );
            }
        }
        // Child DTOs are shared rather than recursed. The target's child list holds the source's
        // child CreateSoDTO objects, and their own children are not visited.
        if ( userOrder.getChildOrderList() != null ) {
            List<CreateSoDTO> list3 = createSoDTO.getChildOrderList();
            if ( list3 != null ) {
                userOrder.getChildOrderList().clear();
                userOrder.getChildOrderList().addAll( list3 );
            }
        }
        else {
            List<CreateSoDTO> list3 = createSoDTO.getChildOrderList();
            if ( list3 != null ) {
                userOrder.setChildOrderList( new ArrayList<CreateSoDTO>( list3 ) );
            }
        }
        if ( userOrder.getOrderCouponList() != null ) {
            List<SoCouponDTO> list4 = createSoDTO.getOrderCouponList();
            if ( list4 != null ) {
                userOrder.getOrderCouponList().clear();
                userOrder.getOrderCouponList().addAll( list4 );
            }
        }
        else {
            List<SoCouponDTO> list4 = createSoDTO.getOrderCouponList();
            if ( list4 != null ) {
                userOrder.setOrderCouponList( new ArrayList<SoCouponDTO>( list4 ) );
            }
        }
        // The order create time is set by this method and not by map or copy, so a DTO built by
        // map gets it only through a call like this one.
        if ( createSoDTO.getOrderCreateTime() != null ) {
            userOrder.setOrderCreateTime( createSoDTO.getOrderCreateTime() );
        }
        // The relation list here uses the DTO's getSoItemRelationList, not the order-side relation
        // list that mirrorCopy handles. The two are never linked by this class.
        if ( userOrder.getSoItemRelationList() != null ) {
            List<OrderItemRelationInputDTO> list5 = createSoDTO.getSoItemRelationList();
            if ( list5 != null ) {
                userOrder.getSoItemRelationList().clear();
                userOrder.getSoItemRelationList().addAll( list5 );
            }
        }
        else {
            List<OrderItemRelationInputDTO> list5 = createSoDTO.getSoItemRelationList();
            if ( list5 != null ) {
                userOrder.setSoItemRelationList( new ArrayList<OrderItemRelationInputDTO>( list5 ) );
            }
        }
        // Invoice DTOs follow the same keep-or-create rule: an existing target list is refilled,
        // and a missing one is created from the source's elements.
        if ( userOrder.getSoInvoiceDTOList() != null ) {
            List<SoInvoiceDTO> list6 = createSoDTO.getSoInvoiceDTOList();
            if ( list6 != null ) {
                userOrder.getSoInvoiceDTOList().clear();
                userOrder.getSoInvoiceDTOList().addAll( list6 );
            }
        }
        else {
            List<SoInvoiceDTO> list6 = createSoDTO.getSoInvoiceDTOList();
            if ( list6 != null ) {
                userOrder.setSoInvoiceDTOList( new ArrayList<SoInvoiceDTO>( list6 ) );
            }
        }
        // Rebate DTOs are shared between the two DTOs. An empty source list empties the target's
        // rebates, and a null one keeps them.
        if ( userOrder.getSoRebateDTOList() != null ) {
            List<SoRebateDTO> list7 = createSoDTO.getSoRebateDTOList();
            if ( list7 != null ) {
                userOrder.getSoRebateDTOList().clear();
                userOrder.getSoRebateDTOList().addAll( list7 );
            }
        }
        else {
            List<SoRebateDTO> list7 = createSoDTO.getSoRebateDTOList();
            if ( list7 != null ) {
                userOrder.setSoRebateDTOList( new ArrayList<SoRebateDTO>( list7 ) );
            }
        }
        if ( createSoDTO.getReferralCode() != null ) {
            userOrder.setReferralCode( createSoDTO.getReferralCode() );
        }
        if ( createSoDTO.getCashier() != null ) {
            userOrder.setCashier( createSoDTO.getCashier() );
        }
        // The meal, equip code, table and sequence fields are copied as independent values. A
        // source with only a table number updates that number and leaves the table name as it was.
        if ( createSoDTO.getMealType() != null ) {
            userOrder.setMealType( createSoDTO.getMealType() );
        }
        if ( createSoDTO.getEquipCode() != null ) {
            userOrder.setEquipCode( createSoDTO.getEquipCode() );
        }
        if ( createSoDTO.getTableNo() != null ) {
            userOrder.setTableNo( createSoDTO.getTableNo() );
        }
        if ( createSoDTO.getMealsNum() != null ) {
            userOrder.setMealsNum( createSoDTO.getMealsNum() );
        }
        if ( createSoDTO.getIsTemporary() != null ) {
            userOrder.setIsTemporary( createSoDTO.getIsTemporary() );
        }
        if ( createSoDTO.getSeqNo() != null ) {
            userOrder.setSeqNo( createSoDTO.getSeqNo() );
        }
        if ( createSoDTO.getTableName() != null ) {
            userOrder.setTableName( createSoDTO.getTableName() );
        }
        if ( createSoDTO.getGiftCardCode() != null ) {
            userOrder.setGiftCardCode( createSoDTO.getGiftCardCode() );
        }
        if ( createSoDTO.getServiceDateTime() != null ) {
            userOrder.setServiceDateTime( createSoDTO.getServiceDateTime() );
        }
        if ( createSoDTO.getSoOrderTeamDTO() != null ) {
            userOrder.setSoOrderTeamDTO( createSoDTO.getSoOrderTeamDTO() );
        }
        if ( createSoDTO.getPlatformGoodsReducedAmount() != null ) {
            userOrder.setPlatformGoodsReducedAmount( createSoDTO.getPlatformGoodsReducedAmount() );
        }
        if ( createSoDTO.getThirdFreightReducedAmount() != null ) {
            userOrder.setThirdFreightReducedAmount( createSoDTO.getThirdFreightReducedAmount() );
        }
        if ( createSoDTO.getInsuranceReimbursementDesc() != null ) {
            userOrder.setInsuranceReimbursementDesc( createSoDTO.getInsuranceReimbursementDesc() );
        }
        if ( createSoDTO.getPlatformGoodsReducedDesc() != null ) {
            userOrder.setPlatformGoodsReducedDesc( createSoDTO.getPlatformGoodsReducedDesc() );
        }
        // The snapshot list's element type is the nested SoItemSnapshotDTO of
        // CreateOrderCreateOrderRequest. The elements are shared into the target as they are, not
        // converted.
        if ( userOrder.getSoItemSnapshotDTOList() != null ) {
            List<CreateOrderCreateOrderRequest.SoItemSnapshotDTO> list8 = createSoDTO.getSoItemSnapshotDTOList();
            if ( list8 != null ) {
                userOrder.getSoItemSnapshotDTOList().clear();
                userOrder.getSoItemSnapshotDTOList().addAll( list8 );
            }
        }
        else {
            List<CreateOrderCreateOrderRequest.SoItemSnapshotDTO> list8 = createSoDTO.getSoItemSnapshotDTOList();
            if ( list8 != null ) {
                userOrder.setSoItemSnapshotDTOList( new ArrayList<CreateOrderCreateOrderRequest.SoItemSnapshotDTO>( list8 ) );
            }
        }
        // The insurance order id is the last property and is copied only when the source has one.
        if ( createSoDTO.getInsuranceOrderId() != null ) {
            userOrder.setInsuranceOrderId( createSoDTO.getInsuranceOrderId() );
        }
    }

    /**
     * Maps a collection of orders to a list of DTOs, keeping iteration order and size: [o1, null,
     * o2] becomes [map(o1), null, map(o2)]. A null collection returns null and an empty one
     * returns a new empty list, so callers can tell absence from emptiness.
     */
    public List<CreateSoDTO> mapList(Collection<UserOrder> list) {
        if ( list == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one entry is added per element,
        // null ones included.
        List<CreateSoDTO> list1 = new ArrayList<CreateSoDTO>( list.size() );
        for ( UserOrder userOrder : list ) {
            list1.add( map( userOrder ) );
        }

        return list1;
    }

    /**
     * The reverse of mapList: each DTO goes through inverseMap, and a nested child list recurses
     * back into this method. Null input gives null, empty input gives a new empty list, and null
     * entries stay in place.
     */
    public List<UserOrder> inverseMapList(Collection<CreateSoDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<UserOrder> list1 = new ArrayList<UserOrder>( list.size() );
        for ( CreateSoDTO createSoDTO : list ) {
            list1.add( inverseMap( createSoDTO ) );
        }

        return list1;
    }

	/**
	 * Converts one promotion entry of an order item into its DTO form, copying its thirteen
	 * properties under the non-null guard. soPromotionItemDTOToPromotionInputDTO reads back the
	 * same thirteen, so these properties survive map followed by inverseMap.
	 */
	protected SoPromotionItemDTO promotionInputDTOToSoPromotionItemDTO(PromotionInputDTO promotionInputDTO) {
		if ( promotionInputDTO == null ) {
			return null;
		}

		SoPromotionItemDTO soPromotionItemDTO = new SoPromotionItemDTO();

		if ( promotionInputDTO.getSoItemId() != null ) {
			soPromotionItemDTO.setSoItemId( promotionInputDTO.getSoItemId() );
		}
		if ( promotionInputDTO.getPromotionId() != null ) {
			soPromotionItemDTO.setPromotionId( promotionInputDTO.getPromotionId() );
		}
		if ( promotionInputDTO.getPromotionTimes() != null ) {
			soPromotionItemDTO.setPromotionTimes( promotionInputDTO.getPromotionTimes() );
		}
		if ( promotionInputDTO.getPromotionType() != null ) {
			soPromotionItemDTO.setPromotionType( promotionInputDTO.getPromotionType() );
		}
		if ( promotionInputDTO.getType() != null ) {
			soPromotionItemDTO.setType( promotionInputDTO.getType() );
		}
		if ( promotionInputDTO.getRuleId() != null ) {
			soPromotionItemDTO.setRuleId( promotionInputDTO.getRuleId() );
		}
		if ( promotionInputDTO.getMpId() != null ) {
			soPromotionItemDTO.setMpId( promotionInputDTO.getMpId() );
		}
		if ( promotionInputDTO.getProductItemNum() != null ) {
			soPromotionItemDTO.setProductItemNum( promotionInputDTO.getProductItemNum() );
		}
		if ( promotionInputDTO.getAmountSharePromotion() != null ) {
			soPromotionItemDTO.setAmountSharePromotion( promotionInputDTO.getAmountSharePromotion() );
		}
		if ( promotionInputDTO.getPromotionName() != null ) {
			soPromotionItemDTO.setPromotionName( promotionInputDTO.getPromotionName() );
		}
		if ( promotionInputDTO.getRelationMpId() != null ) {
			soPromotionItemDTO.setRelationMpId( promotionInputDTO.getRelationMpId() );
		}
		if ( promotionInputDTO.getRelationPromotionNum() != null ) {
			soPromotionItemDTO.setRelationPromotionNum( promotionInputDTO.getRelationPromotionNum() );
		}
		if ( promotionInputDTO.getPromotionGroup() != null ) {
			soPromotionItemDTO.setPromotionGroup( promotionInputDTO.getPromotionGroup() );
		}
		return soPromotionItemDTO;
	}

	/**
	 * Converts a promotion list element by element, keeping order and size. A null list returns
	 * null, which leaves the item's promotion list unset.
	 */
	protected List<SoPromotionItemDTO> promotionInputDTOListToSoPromotionItemDTOList(List<PromotionInputDTO> list) {
		if ( list == null ) {
			return null;
		}

		List<SoPromotionItemDTO> list1 = new ArrayList<SoPromotionItemDTO>( list.size() );
		for ( PromotionInputDTO promotionInputDTO : list ) {
			list1.add( promotionInputDTOToSoPromotionItemDTO( promotionInputDTO ) );
		}

		return list1;
	}

	/**
	 * Converts one coupon allocation on an order item into its DTO form.
	 * soCouponItemDTOToOrderCouponItem reads back the same eighteen properties, including the
	 * share amount and proportions, so a round trip keeps all of them.
	 */
	protected SoCouponItemDTO orderCouponItemToSoCouponItemDTO(OrderCouponItem orderCouponItem) {
		if ( orderCouponItem == null ) {
			return null;
		}

		SoCouponItemDTO soCouponItemDTO = new SoCouponItemDTO();

		if ( orderCouponItem.getPlatformShareAmount() != null ) {
			soCouponItemDTO.setPlatformShareAmount( orderCouponItem.getPlatformShareAmount() );
		}
		if ( orderCouponItem.getPlatformShareProportion() != null ) {
			soCouponItemDTO.setPlatformShareProportion( orderCouponItem.getPlatformShareProportion() );
		}
		if ( orderCouponItem.getSellerShareProportion() != null ) {
			soCouponItemDTO.setSellerShareProportion( orderCouponItem.getSellerShareProportion() );
		}
		if ( orderCouponItem.getOrderCode() != null ) {
			soCouponItemDTO.setOrderCode( orderCouponItem.getOrderCode() );
		}
		if ( orderCouponItem.getParentOrderCode() != null ) {
			soCouponItemDTO.setParentOrderCode( orderCouponItem.getParentOrderCode() );
		}
		if ( orderCouponItem.getCouponCode() != null ) {
			soCouponItemDTO.setCouponCode( orderCouponItem.getCouponCode() );
		}
		if ( orderCouponItem.getMpId() != null ) {
			soCouponItemDTO.setMpId( orderCouponItem.getMpId() );
		}
		if ( orderCouponItem.getProductItemNum() != null ) {
			soCouponItemDTO.setProductItemNum( orderCouponItem.getProductItemNum() );
		}
		if ( orderCouponItem.getCouponAmount() != null ) {
			soCouponItemDTO.setCouponAmount( orderCouponItem.getCouponAmount() );
		}
		if ( orderCouponItem.getCouponId() != null ) {
			soCouponItemDTO.setCouponId( orderCouponItem.getCouponId() );
		}
		if ( orderCouponItem.getCouponDiscountType() != null ) {
			soCouponItemDTO.setCouponDiscountType( orderCouponItem.getCouponDiscountType() );
		}
		if ( orderCouponItem.getCouponName() != null ) {
			soCouponItemDTO.setCouponName( orderCouponItem.getCouponName() );
		}
		if ( orderCouponItem.getMoneyRule() != null ) {
			soCouponItemDTO.setMoneyRule( orderCouponItem.getMoneyRule() );
		}
		if ( orderCouponItem.getPwd() != null ) {
			soCouponItemDTO.setPwd( orderCouponItem.getPwd() );
		}
		if ( orderCouponItem.getSoItemId() != null ) {
			soCouponItemDTO.setSoItemId( orderCouponItem.getSoItemId() );
		}
		if ( orderCouponItem.getThemeType() != null ) {
			soCouponItemDTO.setThemeType( orderCouponItem.getThemeType() );
		}
		if ( orderCouponItem.getCouponThemeId() != null ) {
			soCouponItemDTO.setCouponThemeId( orderCouponItem.getCouponThemeId() );
		}
		if ( orderCouponItem.getCouponNum() != null ) {
			soCouponItemDTO.setCouponNum( orderCouponItem.getCouponNum() );
		}
		return soCouponItemDTO;
	}

	/**
	 * Same list pattern as the other converters: null stays null, and an empty list becomes a new
	 * empty list. A list of two coupon items, one of them null, yields a DTO list of two with the
	 * null in its original slot.
	 */
	protected List<SoCouponItemDTO> orderCouponItemListToSoCouponItemDTOList(List<OrderCouponItem> list) {
		if ( list == null ) {
			return null;
		}

		List<SoCouponItemDTO> list1 = new ArrayList<SoCouponItemDTO>( list.size() );
		for ( OrderCouponItem orderCouponItem : list ) {
			list1.add( orderCouponItemToSoCouponItemDTO( orderCouponItem ) );
		}

		return list1;
	}

	/**
	 * Converts one order item to a creation item. Besides the scalars, it rebuilds the promotion
	 * and coupon-item lists through their converters. It renews the promotion-detail and
	 * ingredient lists, whose element types are the same on both sides. It is called only from
	 * orderItemListToCreateSoItemDTOList, so a null item in an order's list becomes a null entry
	 * in the DTO's list.
	 */
	protected CreateSoItemDTO orderItemToCreateSoItemDTO(OrderItem orderItem) {
		if ( orderItem == null ) {
			return null;
		}

		CreateSoItemDTO createSoItemDTO = new CreateSoItemDTO();

		if ( orderItem.getId() != null ) {
			createSoItemDTO.setId( orderItem.getId() );
		}
		if ( orderItem.getExtField1() != null ) {
			createSoItemDTO.setExtField1( orderItem.getExtField1() );
		}
		if ( orderItem.getExtField2() != null ) {
			createSoItemDTO.setExtField2( orderItem.getExtField2() );
		}
		if ( orderItem.getExtField3() != null ) {
			createSoItemDTO.setExtField3( orderItem.getExtField3() );
		}
		if ( orderItem.getExtField4() != null ) {
			createSoItemDTO.setExtField4( orderItem.getExtField4() );
		}
		if ( orderItem.getExtField5() != null ) {
			createSoItemDTO.setExtField5( orderItem.getExtField5() );
		}
		if ( orderItem.getShopExtInfo() != null ) {
			createSoItemDTO.setShopExtInfo( orderItem.getShopExtInfo() );
		}
		if ( orderItem.getMedicalGeneralName() != null ) {
			createSoItemDTO.setMedicalGeneralName( orderItem.getMedicalGeneralName() );
		}
		if ( orderItem.getMedicalStandard() != null ) {
			createSoItemDTO.setMedicalStandard( orderItem.getMedicalStandard() );
		}
		if ( orderItem.getServiceShopId() != null ) {
			createSoItemDTO.setServiceShopId( orderItem.getServiceShopId() );
		}
		if ( orderItem.getServiceShopName() != null ) {
			createSoItemDTO.setServiceShopName( orderItem.getServiceShopName() );
		}
		if ( orderItem.getOrderCode() != null ) {
			createSoItemDTO.setOrderCode( orderItem.getOrderCode() );
		}
		if ( orderItem.getMerchantId() != null ) {
			createSoItemDTO.setMerchantId( orderItem.getMerchantId() );
		}
		if ( orderItem.getProductId() != null ) {
			createSoItemDTO.setProductId( orderItem.getProductId() );
		}
		if ( orderItem.getMpId() != null ) {
			createSoItemDTO.setMpId( orderItem.getMpId() );
		}
		if ( orderItem.getWarehouseId() != null ) {
			createSoItemDTO.setWarehouseId( orderItem.getWarehouseId() );
		}
		if ( orderItem.getStoreId() != null ) {
			createSoItemDTO.setStoreId( orderItem.getStoreId() );
		}
		// Item amount, currency, rate and the several price properties are copied independently,
		// and no price is recomputed from quantity or rate. A quantity of 3 with a final price of
		// 10 arrives as 3 and 10, with the item amount taken as given.
		if ( orderItem.getProductItemAmount() != null ) {
			createSoItemDTO.setProductItemAmount( orderItem.getProductItemAmount() );
		}
		if ( orderItem.getProductItemCurrency() != null ) {
			createSoItemDTO.setProductItemCurrency( orderItem.getProductItemCurrency() );
		}
		if ( orderItem.getProductItemCurrencyRate() != null ) {
			createSoItemDTO.setProductItemCurrencyRate( orderItem.getProductItemCurrencyRate() );
		}
		if ( orderItem.getProductPriceFinal() != null ) {
			createSoItemDTO.setProductPriceFinal( orderItem.getProductPriceFinal() );
		}
		if ( orderItem.getProductItemNum() != null ) {
			createSoItemDTO.setProductItemNum( orderItem.getProductItemNum() );
		}
		if ( orderItem.getProductCname() != null ) {
			createSoItemDTO.setProductCname( orderItem.getProductCname() );
		}
		if ( orderItem.getProductPicPath() != null ) {
			createSoItemDTO.setProductPicPath( orderItem.getProductPicPath() );
		}
		if ( orderItem.getProductSaleType() != null ) {
			createSoItemDTO.setProductSaleType( orderItem.getProductSaleType() );
		}
		if ( orderItem.getProductPriceOriginal() != null ) {
			createSoItemDTO.setProductPriceOriginal( orderItem.getProductPriceOriginal() );
		}
		if ( orderItem.getProductPriceMarket() != null ) {
			createSoItemDTO.setProductPriceMarket( orderItem.getProductPriceMarket() );
		}
		if ( orderItem.getProductPriceSale() != null ) {
			createSoItemDTO.setProductPriceSale( orderItem.getProductPriceSale() );
		}
		if ( orderItem.getBuyType() != null ) {
			createSoItemDTO.setBuyType( orderItem.getBuyType() );
		}
		if ( orderItem.getProductType() != null ) {
			createSoItemDTO.setProductType( orderItem.getProductType() );
		}
		if ( orderItem.getPmGivePoints() != null ) {
			createSoItemDTO.setPmGivePoints( orderItem.getPmGivePoints() );
		}
		// Frozen virtual and real stock numbers are carried as plain values. No stock is frozen or
		// released by this conversion.
		if ( orderItem.getFrozenVirtalStockNum() != null ) {
			createSoItemDTO.setFrozenVirtalStockNum( orderItem.getFrozenVirtalStockNum() );
		}
		if ( orderItem.getFrozenRealStockNum() != null ) {
			createSoItemDTO.setFrozenRealStockNum( orderItem.getFrozenRealStockNum() );
		}
		if ( orderItem.getProductGrossWeight() != null ) {
			createSoItemDTO.setProductGrossWeight( orderItem.getProductGrossWeight() );
		}
		if ( orderItem.getIsAvailable() != null ) {
			createSoItemDTO.setIsAvailable( orderItem.getIsAvailable() );
		}
		if ( orderItem.getParentOrderCode() != null ) {
			createSoItemDTO.setParentOrderCode( orderItem.getParentOrderCode() );
		}
		if ( orderItem.getProductItemBeforeAmount() != null ) {
			createSoItemDTO.setProductItemBeforeAmount( orderItem.getProductItemBeforeAmount() );
		}
		if ( orderItem.getCode() != null ) {
			createSoItemDTO.setCode( orderItem.getCode() );
		}
		if ( orderItem.getThirdMerchantProductCode() != null ) {
			createSoItemDTO.setThirdMerchantProductCode( orderItem.getThirdMerchantProductCode() );
		}
		if ( orderItem.getUnit() != null ) {
			createSoItemDTO.setUnit( orderItem.getUnit() );
		}
		if ( orderItem.getPlaceOfOrigin() != null ) {
			createSoItemDTO.setPlaceOfOrigin( orderItem.getPlaceOfOrigin() );
		}
		if ( orderItem.getExtInfo() != null ) {
			createSoItemDTO.setExtInfo( orderItem.getExtInfo() );
		}
		if ( orderItem.getStandard() != null ) {
			createSoItemDTO.setStandard( orderItem.getStandard() );
		}
		if ( orderItem.getMaterial() != null ) {
			createSoItemDTO.setMaterial( orderItem.getMaterial() );
		}
		if ( orderItem.getProductPriceBeforeFinal() != null ) {
			createSoItemDTO.setProductPriceBeforeFinal( orderItem.getProductPriceBeforeFinal() );
		}
		if ( orderItem.getCommentStatus() != null ) {
			createSoItemDTO.setCommentStatus( orderItem.getCommentStatus() );
		}
		if ( orderItem.getSeriesProductCode() != null ) {
			createSoItemDTO.setSeriesProductCode( orderItem.getSeriesProductCode() );
		}
		if ( orderItem.getSeriesParentId() != null ) {
			createSoItemDTO.setSeriesParentId( orderItem.getSeriesParentId() );
		}
		if ( orderItem.getBrandId() != null ) {
			createSoItemDTO.setBrandId( orderItem.getBrandId() );
		}
		if ( orderItem.getBrandName() != null ) {
			createSoItemDTO.setBrandName( orderItem.getBrandName() );
		}
		if ( orderItem.getCategoryId() != null ) {
			createSoItemDTO.setCategoryId( orderItem.getCategoryId() );
		}
		if ( orderItem.getCategoryName() != null ) {
			createSoItemDTO.setCategoryName( orderItem.getCategoryName() );
		}
		if ( orderItem.getWholeCategoryId() != null ) {
			createSoItemDTO.setWholeCategoryId( orderItem.getWholeCategoryId() );
		}
		if ( orderItem.getWholeCategoryName() != null ) {
			createSoItemDTO.setWholeCategoryName( orderItem.getWholeCategoryName() );
		}
		if ( orderItem.getRelationMpId() != null ) {
			createSoItemDTO.setRelationMpId( orderItem.getRelationMpId() );
		}
		if ( orderItem.getType() != null ) {
			createSoItemDTO.setType( orderItem.getType() );
		}
		if ( orderItem.getBarCode() != null ) {
			createSoItemDTO.setBarCode( orderItem.getBarCode() );
		}
		if ( orderItem.getArtNo() != null ) {
			createSoItemDTO.setArtNo( orderItem.getArtNo() );
		}
		if ( orderItem.getVirtalWarehouseId() != null ) {
			createSoItemDTO.setVirtalWarehouseId( orderItem.getVirtalWarehouseId() );
		}
		if ( orderItem.getProductPricePoint() != null ) {
			createSoItemDTO.setProductPricePoint( orderItem.getProductPricePoint() );
		}
		if ( orderItem.getIsInnerSupplier() != null ) {
			createSoItemDTO.setIsInnerSupplier( orderItem.getIsInnerSupplier() );
		}
		if ( orderItem.getSupplierName() != null ) {
			createSoItemDTO.setSupplierName( orderItem.getSupplierName() );
		}
		if ( orderItem.getSupplierId() != null ) {
			createSoItemDTO.setSupplierId( orderItem.getSupplierId() );
		}
		if ( orderItem.getLiveId() != null ) {
			createSoItemDTO.setLiveId( orderItem.getLiveId() );
		}
		if ( orderItem.getFrontCategoryId() != null ) {
			createSoItemDTO.setFrontCategoryId( orderItem.getFrontCategoryId() );
		}
		if ( orderItem.getFrontCategoryName() != null ) {
			createSoItemDTO.setFrontCategoryName( orderItem.getFrontCategoryName() );
		}
		if ( orderItem.getOrgId() != null ) {
			createSoItemDTO.setOrgId( orderItem.getOrgId() );
		}
		if ( orderItem.getOrgName() != null ) {
			createSoItemDTO.setOrgName( orderItem.getOrgName() );
		}
		if ( orderItem.getOrgHeadId() != null ) {
			createSoItemDTO.setOrgHeadId( orderItem.getOrgHeadId() );
		}
		if ( orderItem.getFreeShipping() != null ) {
			createSoItemDTO.setFreeShipping( orderItem.getFreeShipping() );
		}
		if ( orderItem.getGiftCoupons() != null ) {
			createSoItemDTO.setGiftCoupons( orderItem.getGiftCoupons() );
		}
		// Promotion details are a nested type of OrderItem used on both sides, so the list is only
		// renewed. The new list holds the same detail objects as the order item's list.
		List<OrderItem.SoPromotionDetail> list = orderItem.getSoPromotionDetails();
		if ( list != null ) {
			createSoItemDTO.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
		}
		if ( orderItem.getPromotionPrice() != null ) {
			createSoItemDTO.setPromotionPrice( orderItem.getPromotionPrice() );
		}
		if ( orderItem.getSalePriceUnitType() != null ) {
			createSoItemDTO.setSalePriceUnitType( orderItem.getSalePriceUnitType() );
		}
		if ( orderItem.getSetmealSeqNo() != null ) {
			createSoItemDTO.setSetmealSeqNo( orderItem.getSetmealSeqNo() );
		}
		if ( orderItem.getPmNeedPoints() != null ) {
			createSoItemDTO.setPmNeedPoints( orderItem.getPmNeedPoints() );
		}
		if ( orderItem.getPmNeedPointsTotal() != null ) {
			createSoItemDTO.setPmNeedPointsTotal( orderItem.getPmNeedPointsTotal() );
		}
		if ( orderItem.getPmPaidByCard() != null ) {
			createSoItemDTO.setPmPaidByCard( orderItem.getPmPaidByCard() );
		}
		if ( orderItem.getAmountShareDeliveryFeeAccounting() != null ) {
			createSoItemDTO.setAmountShareDeliveryFeeAccounting( orderItem.getAmountShareDeliveryFeeAccounting() );
		}
		if ( orderItem.getProductVolume() != null ) {
			createSoItemDTO.setProductVolume( orderItem.getProductVolume() );
		}
		if ( orderItem.getMainActivityId() != null ) {
			createSoItemDTO.setMainActivityId( orderItem.getMainActivityId() );
		}
		if ( orderItem.getIsDeleted() != null ) {
			createSoItemDTO.setIsDeleted( orderItem.getIsDeleted() );
		}
		if ( orderItem.getVersionNo() != null ) {
			createSoItemDTO.setVersionNo( orderItem.getVersionNo() );
		}
		if ( orderItem.getDeliveryFee() != null ) {
			createSoItemDTO.setDeliveryFee( orderItem.getDeliveryFee() );
		}
		if ( orderItem.getAmountShareVip() != null ) {
			createSoItemDTO.setAmountShareVip( orderItem.getAmountShareVip() );
		}
		// Promotions are converted into new SoPromotionItemDTO objects. An item with two
		// promotions gets a new list of two converted entries, and a null promotion list leaves
		// the DTO's list unset.
		List<SoPromotionItemDTO> list1 = promotionInputDTOListToSoPromotionItemDTOList( orderItem.getPromotionInputDTOList() );
		if ( list1 != null ) {
			createSoItemDTO.setPromotionInputDTOList( list1 );
		}
		// Coupon items are converted the same way, so each DTO item carries its own new
		// coupon-item objects rather than the order item's.
		List<SoCouponItemDTO> list2 = orderCouponItemListToSoCouponItemDTOList( orderItem.getOrderCouponItemList() );
		if ( list2 != null ) {
			createSoItemDTO.setOrderCouponItemList( list2 );
		}
		if ( orderItem.getWarehouseType() != null ) {
			createSoItemDTO.setWarehouseType( orderItem.getWarehouseType() );
		}
		if ( orderItem.getCartItemId() != null ) {
			createSoItemDTO.setCartItemId( orderItem.getCartItemId() );
		}
		if ( orderItem.getSetmealName() != null ) {
			createSoItemDTO.setSetmealName( orderItem.getSetmealName() );
		}
		if ( orderItem.getSetmealCode() != null ) {
			createSoItemDTO.setSetmealCode( orderItem.getSetmealCode() );
		}
		// Ingredients keep their element objects in a new list, so reordering or adding on the DTO
		// side leaves the order item's list as it was.
		List<SoItemIngredient> list3 = orderItem.getSoItemIngredientList();
		if ( list3 != null ) {
			createSoItemDTO.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list3 ) );
		}
		if ( orderItem.getSupportInvoice() != null ) {
			createSoItemDTO.setSupportInvoice( orderItem.getSupportInvoice() );
		}
		if ( orderItem.getTaxRate() != null ) {
			createSoItemDTO.setTaxRate( orderItem.getTaxRate() );
		}
		if ( orderItem.getSetmealNum() != null ) {
			createSoItemDTO.setSetmealNum( orderItem.getSetmealNum() );
		}
		if ( orderItem.getOperationAreaCode() != null ) {
			createSoItemDTO.setOperationAreaCode( orderItem.getOperationAreaCode() );
		}
		if ( orderItem.getProductAddPrice() != null ) {
			createSoItemDTO.setProductAddPrice( orderItem.getProductAddPrice() );
		}
		if ( orderItem.getMerchantProdLength() != null ) {
			createSoItemDTO.setMerchantProdLength( orderItem.getMerchantProdLength() );
		}
		if ( orderItem.getMerchantProdWidth() != null ) {
			createSoItemDTO.setMerchantProdWidth( orderItem.getMerchantProdWidth() );
		}
		if ( orderItem.getMerchantProdHeight() != null ) {
			createSoItemDTO.setMerchantProdHeight( orderItem.getMerchantProdHeight() );
		}
		if ( orderItem.getNetWeight() != null ) {
			createSoItemDTO.setNetWeight( orderItem.getNetWeight() );
		}
		if ( orderItem.getGrossWeight() != null ) {
			createSoItemDTO.setGrossWeight( orderItem.getGrossWeight() );
		}
		if ( orderItem.getMerchantProdVolume() != null ) {
			createSoItemDTO.setMerchantProdVolume( orderItem.getMerchantProdVolume() );
		}
		if ( orderItem.getSaleUnit() != null ) {
			createSoItemDTO.setSaleUnit( orderItem.getSaleUnit() );
		}
		if ( orderItem.getTaxGroupCode() != null ) {
			createSoItemDTO.setTaxGroupCode( orderItem.getTaxGroupCode() );
		}
		if ( orderItem.getTraceCodes() != null ) {
			createSoItemDTO.setTraceCodes( orderItem.getTraceCodes() );
		}
		if ( orderItem.getMedicineType() != null ) {
			createSoItemDTO.setMedicineType( orderItem.getMedicineType() );
		}
		if ( orderItem.getMedicalOtcType() != null ) {
			createSoItemDTO.setMedicalOtcType( orderItem.getMedicalOtcType() );
		}

		// The source item is only read. The returned creation item and its converted nested lists
		// are all new objects.
		return createSoItemDTO;
	}

    /**
     * Converters that map order items, order coupons, coupon items and promotion items,
     * along with their list forms, between the order and DTO types.
     */
    protected List<CreateSoItemDTO> orderItemListToCreateSoItemDTOList(List<OrderItem> orderItemList) {
        // A null item list returns null, so map and copy can leave the DTO's existing item list
        // alone in that case.
        if ( orderItemList == null ) {
            return null;
        }

        // Presized to the source size, since each source item, null or not, adds exactly one entry
        // in the same position.
        List<CreateSoItemDTO> list = new ArrayList<CreateSoItemDTO>( orderItemList.size() );
        for ( OrderItem orderItem : orderItemList ) {
            list.add( orderItemToCreateSoItemDTO( orderItem ) );
        }

        return list;
    }

    /**
     * Converts one order-level coupon into its DTO form with fifteen guarded properties.
     * soCouponDTOToOrderCoupon reads back the same fifteen, so these survive a round trip through
     * the DTO.
     */
    protected SoCouponDTO orderCouponToSoCouponDTO(OrderCoupon orderCoupon) {
        if ( orderCoupon == null ) {
            return null;
        }

        SoCouponDTO soCouponDTO = new SoCouponDTO();

        if ( orderCoupon.getSellerShareProportion() != null ) {
            soCouponDTO.setSellerShareProportion( orderCoupon.getSellerShareProportion() );
        }
        if ( orderCoupon.getPlatformShareProportion() != null ) {
            soCouponDTO.setPlatformShareProportion( orderCoupon.getPlatformShareProportion() );
        }
        if ( orderCoupon.getOrderCode() != null ) {
            soCouponDTO.setOrderCode( orderCoupon.getOrderCode() );
        }
        if ( orderCoupon.getParentOrderCode() != null ) {
            soCouponDTO.setParentOrderCode( orderCoupon.getParentOrderCode() );
        }
        if ( orderCoupon.getCouponCode() != null ) {
            soCouponDTO.setCouponCode( orderCoupon.getCouponCode() );
        }
        if ( orderCoupon.getCouponShareType() != null ) {
            soCouponDTO.setCouponShareType( orderCoupon.getCouponShareType() );
        }
        if ( orderCoupon.getCouponAmount() != null ) {
            soCouponDTO.setCouponAmount( orderCoupon.getCouponAmount() );
        }
        if ( orderCoupon.getCouponNum() != null ) {
            soCouponDTO.setCouponNum( orderCoupon.getCouponNum() );
        }
        if ( orderCoupon.getCouponId() != null ) {
            soCouponDTO.setCouponId( orderCoupon.getCouponId() );
        }
        if ( orderCoupon.getCouponDiscountType() != null ) {
            soCouponDTO.setCouponDiscountType( orderCoupon.getCouponDiscountType() );
        }
        if ( orderCoupon.getCouponName() != null ) {
            soCouponDTO.setCouponName( orderCoupon.getCouponName() );
        }
        if ( orderCoupon.getMoneyRule() != null ) {
            soCouponDTO.setMoneyRule( orderCoupon.getMoneyRule() );
        }
        if ( orderCoupon.getPwd() != null ) {
            soCouponDTO.setPwd( orderCoupon.getPwd() );
        }
        if ( orderCoupon.getThemeType() != null ) {
            soCouponDTO.setThemeType( orderCoupon.getThemeType() );
        }
        if ( orderCoupon.getCouponThemeId() != null ) {
            soCouponDTO.setCouponThemeId( orderCoupon.getCouponThemeId() );
        }

        return soCouponDTO;
    }

    /**
     * Used by map and copy for the order's coupon list. A null source list yields null, and each
     * non-null coupon becomes a new SoCouponDTO in the same order.
     */
    protected List<SoCouponDTO> orderCouponListToSoCouponDTOList(List<OrderCoupon> orderCouponList) {
        if ( orderCouponList == null ) {
            return null;
        }

        List<SoCouponDTO> list = new ArrayList<SoCouponDTO>( orderCouponList.size() );
        for ( OrderCoupon orderCoupon : orderCouponList ) {
            list.add( orderCouponToSoCouponDTO( orderCoupon ) );
        }

        return list;
    }

    /**
     * Reverse of orderCouponItemToSoCouponItemDTO. Its steps run in a different order, which has
     * no effect because each reads the DTO and writes only the new coupon item.
     */
    protected OrderCouponItem soCouponItemDTOToOrderCouponItem(SoCouponItemDTO soCouponItemDTO) {
        if ( soCouponItemDTO == null ) {
            return null;
        }

        OrderCouponItem orderCouponItem = new OrderCouponItem();

        if ( soCouponItemDTO.getPlatformShareAmount() != null ) {
            orderCouponItem.setPlatformShareAmount( soCouponItemDTO.getPlatformShareAmount() );
        }
        if ( soCouponItemDTO.getPlatformShareProportion() != null ) {
            orderCouponItem.setPlatformShareProportion( soCouponItemDTO.getPlatformShareProportion() );
        }
        if ( soCouponItemDTO.getSellerShareProportion() != null ) {
            orderCouponItem.setSellerShareProportion( soCouponItemDTO.getSellerShareProportion() );
        }
        if ( soCouponItemDTO.getParentOrderCode() != null ) {
            orderCouponItem.setParentOrderCode( soCouponItemDTO.getParentOrderCode() );
        }
        if ( soCouponItemDTO.getOrderCode() != null ) {
            orderCouponItem.setOrderCode( soCouponItemDTO.getOrderCode() );
        }
        if ( soCouponItemDTO.getCouponThemeId() != null ) {
            orderCouponItem.setCouponThemeId( soCouponItemDTO.getCouponThemeId() );
        }
        if ( soCouponItemDTO.getPwd() != null ) {
            orderCouponItem.setPwd( soCouponItemDTO.getPwd() );
        }
        if ( soCouponItemDTO.getCouponId() != null ) {
            orderCouponItem.setCouponId( soCouponItemDTO.getCouponId() );
        }
        if ( soCouponItemDTO.getCouponName() != null ) {
            orderCouponItem.setCouponName( soCouponItemDTO.getCouponName() );
        }
        if ( soCouponItemDTO.getMoneyRule() != null ) {
            orderCouponItem.setMoneyRule( soCouponItemDTO.getMoneyRule() );
        }
        if ( soCouponItemDTO.getCouponDiscountType() != null ) {
            orderCouponItem.setCouponDiscountType( soCouponItemDTO.getCouponDiscountType() );
        }
        if ( soCouponItemDTO.getCouponCode() != null ) {
            orderCouponItem.setCouponCode( soCouponItemDTO.getCouponCode() );
        }
        if ( soCouponItemDTO.getCouponNum() != null ) {
            orderCouponItem.setCouponNum( soCouponItemDTO.getCouponNum() );
        }
        if ( soCouponItemDTO.getCouponAmount() != null ) {
            orderCouponItem.setCouponAmount( soCouponItemDTO.getCouponAmount() );
        }
        if ( soCouponItemDTO.getMpId() != null ) {
            orderCouponItem.setMpId( soCouponItemDTO.getMpId() );
        }
        if ( soCouponItemDTO.getProductItemNum() != null ) {
            orderCouponItem.setProductItemNum( soCouponItemDTO.getProductItemNum() );
        }
        if ( soCouponItemDTO.getSoItemId() != null ) {
            orderCouponItem.setSoItemId( soCouponItemDTO.getSoItemId() );
        }
        if ( soCouponItemDTO.getThemeType() != null ) {
            orderCouponItem.setThemeType( soCouponItemDTO.getThemeType() );
        }

        return orderCouponItem;
    }

    /**
     * Turns a DTO item's coupon-item list back into order coupon items, keeping order, size and
     * null entries. A null list returns null so the order item's list stays unset.
     */
    protected List<OrderCouponItem> soCouponItemDTOListToOrderCouponItemList(List<SoCouponItemDTO> soCouponItemDTOList) {
        if ( soCouponItemDTOList == null ) {
            return null;
        }

        List<OrderCouponItem> list = new ArrayList<OrderCouponItem>( soCouponItemDTOList.size() );
        for ( SoCouponItemDTO soCouponItemDTO : soCouponItemDTOList ) {
            list.add( soCouponItemDTOToOrderCouponItem( soCouponItemDTO ) );
        }

        return list;
    }

    /**
     * Reverse of promotionInputDTOToSoPromotionItemDTO, writing the same thirteen properties into
     * a new PromotionInputDTO. A null DTO gives null, which lands as a null entry in the converted
     * list.
     */
    protected PromotionInputDTO soPromotionItemDTOToPromotionInputDTO(SoPromotionItemDTO soPromotionItemDTO) {
        if ( soPromotionItemDTO == null ) {
            return null;
        }

        PromotionInputDTO promotionInputDTO = new PromotionInputDTO();

        if ( soPromotionItemDTO.getPromotionName() != null ) {
            promotionInputDTO.setPromotionName( soPromotionItemDTO.getPromotionName() );
        }
        if ( soPromotionItemDTO.getRelationMpId() != null ) {
            promotionInputDTO.setRelationMpId( soPromotionItemDTO.getRelationMpId() );
        }
        if ( soPromotionItemDTO.getRelationPromotionNum() != null ) {
            promotionInputDTO.setRelationPromotionNum( soPromotionItemDTO.getRelationPromotionNum() );
        }
        if ( soPromotionItemDTO.getAmountSharePromotion() != null ) {
            promotionInputDTO.setAmountSharePromotion( soPromotionItemDTO.getAmountSharePromotion() );
        }
        if ( soPromotionItemDTO.getSoItemId() != null ) {
            promotionInputDTO.setSoItemId( soPromotionItemDTO.getSoItemId() );
        }
        if ( soPromotionItemDTO.getPromotionId() != null ) {
            promotionInputDTO.setPromotionId( soPromotionItemDTO.getPromotionId() );
        }
        if ( soPromotionItemDTO.getType() != null ) {
            promotionInputDTO.setType( soPromotionItemDTO.getType() );
        }
        if ( soPromotionItemDTO.getRuleId() != null ) {
            promotionInputDTO.setRuleId( soPromotionItemDTO.getRuleId() );
        }
        if ( soPromotionItemDTO.getMpId() != null ) {
            promotionInputDTO.setMpId( soPromotionItemDTO.getMpId() );
        }
        if ( soPromotionItemDTO.getProductItemNum() != null ) {
            promotionInputDTO.setProductItemNum( soPromotionItemDTO.getProductItemNum() );
        }
        if ( soPromotionItemDTO.getPromotionTimes() != null ) {
            promotionInputDTO.setPromotionTimes( soPromotionItemDTO.getPromotionTimes() );
        }
        if ( soPromotionItemDTO.getPromotionType() != null ) {
            promotionInputDTO.setPromotionType( soPromotionItemDTO.getPromotionType() );
        }
        if ( soPromotionItemDTO.getPromotionGroup() != null ) {
            promotionInputDTO.setPromotionGroup( soPromotionItemDTO.getPromotionGroup() );
        }

        return promotionInputDTO;
    }

    /**
     * Converts a DTO item's promotion list, keeping order and size. An empty list gives a new
     * empty list rather than null.
     */
    protected List<PromotionInputDTO> soPromotionItemDTOListToPromotionInputDTOList(List<SoPromotionItemDTO> soPromotionItemDTOList) {
        if ( soPromotionItemDTOList == null ) {
            return null;
        }

        List<PromotionInputDTO> list = new ArrayList<PromotionInputDTO>( soPromotionItemDTOList.size() );
        for ( SoPromotionItemDTO soPromotionItemDTO : soPromotionItemDTOList ) {
            list.add( soPromotionItemDTOToPromotionInputDTO( soPromotionItemDTO ) );
        }

        return list;
    }

    /**
     * Maps order-creation input objects to order model objects.
     */
    protected List<OrderCoupon> soCouponDTOListToOrderCouponList(List<SoCouponDTO> list) {
        // Used by inverseMap and inverseCopy for the order's coupons. A null list returns null, so
        // inverseCopy keeps the order's existing coupons in that case.
        if ( list == null ) {
            return null;
        }

        List<OrderCoupon> list1 = new ArrayList<OrderCoupon>( list.size() );
        for ( SoCouponDTO soCouponDTO : list ) {
            list1.add( soCouponDTOToOrderCoupon( soCouponDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderCoupon from a coupon DTO, with each property guarded so a null in the DTO
     * leaves the new coupon's constructed value in place.
     */
    protected OrderCoupon soCouponDTOToOrderCoupon(SoCouponDTO soCouponDTO) {
        if ( soCouponDTO == null ) {
            return null;
        }

        OrderCoupon orderCoupon = new OrderCoupon();

        if ( soCouponDTO.getSellerShareProportion() != null ) {
            orderCoupon.setSellerShareProportion( soCouponDTO.getSellerShareProportion() );
        }
        if ( soCouponDTO.getPlatformShareProportion() != null ) {
            orderCoupon.setPlatformShareProportion( soCouponDTO.getPlatformShareProportion() );
        }
        if ( soCouponDTO.getOrderCode() != null ) {
            orderCoupon.setOrderCode( soCouponDTO.getOrderCode() );
        }
        if ( soCouponDTO.getParentOrderCode() != null ) {
            orderCoupon.setParentOrderCode( soCouponDTO.getParentOrderCode() );
        }
        if ( soCouponDTO.getCouponThemeId() != null ) {
            orderCoupon.setCouponThemeId( soCouponDTO.getCouponThemeId() );
        }
        if ( soCouponDTO.getCouponDiscountType() != null ) {
            orderCoupon.setCouponDiscountType( soCouponDTO.getCouponDiscountType() );
        }
        if ( soCouponDTO.getCouponShareType() != null ) {
            orderCoupon.setCouponShareType( soCouponDTO.getCouponShareType() );
        }
        if ( soCouponDTO.getCouponAmount() != null ) {
            orderCoupon.setCouponAmount( soCouponDTO.getCouponAmount() );
        }
        if ( soCouponDTO.getCouponNum() != null ) {
            orderCoupon.setCouponNum( soCouponDTO.getCouponNum() );
        }
        if ( soCouponDTO.getCouponCode() != null ) {
            orderCoupon.setCouponCode( soCouponDTO.getCouponCode() );
        }
        if ( soCouponDTO.getCouponId() != null ) {
            orderCoupon.setCouponId( soCouponDTO.getCouponId() );
        }
        if ( soCouponDTO.getCouponName() != null ) {
            orderCoupon.setCouponName( soCouponDTO.getCouponName() );
        }
        if ( soCouponDTO.getMoneyRule() != null ) {
            orderCoupon.setMoneyRule( soCouponDTO.getMoneyRule() );
        }
        if ( soCouponDTO.getPwd() != null ) {
            orderCoupon.setPwd( soCouponDTO.getPwd() );
        }
        if ( soCouponDTO.getThemeType() != null ) {
            orderCoupon.setThemeType( soCouponDTO.getThemeType() );
        }

        return orderCoupon;
    }

    /**
     * Used by inverseMap and inverseCopy for items. It returns a list of new OrderItem objects,
     * one per DTO entry, or null when the DTO has no item list at all.
     */
    protected List<OrderItem> createSoItemDTOListToOrderItemList(List<CreateSoItemDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItem> list1 = new ArrayList<OrderItem>( list.size() );
        for ( CreateSoItemDTO createSoItemDTO : list ) {
            list1.add( createSoItemDTOToOrderItem( createSoItemDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderItem from a creation item, the reverse of orderItemToCreateSoItemDTO. Its
     * steps run in a different order, which has no effect because each reads the DTO and writes
     * only the new item. Nested coupon items and promotions become new objects, while promotion
     * details and ingredients keep their elements in new lists.
     */
    protected OrderItem createSoItemDTOToOrderItem(CreateSoItemDTO createSoItemDTO) {
        if ( createSoItemDTO == null ) {
            return null;
        }

        OrderItem orderItem = new OrderItem();

        if ( createSoItemDTO.getFrontCategoryId() != null ) {
            orderItem.setFrontCategoryId( createSoItemDTO.getFrontCategoryId() );
        }
        if ( createSoItemDTO.getFrontCategoryName() != null ) {
            orderItem.setFrontCategoryName( createSoItemDTO.getFrontCategoryName() );
        }
        if ( createSoItemDTO.getOrgId() != null ) {
            orderItem.setOrgId( createSoItemDTO.getOrgId() );
        }
        if ( createSoItemDTO.getOrgName() != null ) {
            orderItem.setOrgName( createSoItemDTO.getOrgName() );
        }
        if ( createSoItemDTO.getOrgHeadId() != null ) {
            orderItem.setOrgHeadId( createSoItemDTO.getOrgHeadId() );
        }
        if ( createSoItemDTO.getGiftCoupons() != null ) {
            orderItem.setGiftCoupons( createSoItemDTO.getGiftCoupons() );
        }
        // Promotion details come back in a new ArrayList with the same detail objects, so the DTO
        // item and the new order item share those details.
        List<OrderItem.SoPromotionDetail> list = createSoItemDTO.getSoPromotionDetails();
        if ( list != null ) {
            orderItem.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
        }
        if ( createSoItemDTO.getPromotionPrice() != null ) {
            orderItem.setPromotionPrice( createSoItemDTO.getPromotionPrice() );
        }
        if ( createSoItemDTO.getMedicalGeneralName() != null ) {
            orderItem.setMedicalGeneralName( createSoItemDTO.getMedicalGeneralName() );
        }
        if ( createSoItemDTO.getMedicalStandard() != null ) {
            orderItem.setMedicalStandard( createSoItemDTO.getMedicalStandard() );
        }
        if ( createSoItemDTO.getShopExtInfo() != null ) {
            orderItem.setShopExtInfo( createSoItemDTO.getShopExtInfo() );
        }
        if ( createSoItemDTO.getSalePriceUnitType() != null ) {
            orderItem.setSalePriceUnitType( createSoItemDTO.getSalePriceUnitType() );
        }
        if ( createSoItemDTO.getSetmealSeqNo() != null ) {
            orderItem.setSetmealSeqNo( createSoItemDTO.getSetmealSeqNo() );
        }
        if ( createSoItemDTO.getStoreId() != null ) {
            orderItem.setStoreId( createSoItemDTO.getStoreId() );
        }
        if ( createSoItemDTO.getVirtalWarehouseId() != null ) {
            orderItem.setVirtalWarehouseId( createSoItemDTO.getVirtalWarehouseId() );
        }
        if ( createSoItemDTO.getArtNo() != null ) {
            orderItem.setArtNo( createSoItemDTO.getArtNo() );
        }
        // Coupon items are rebuilt through soCouponItemDTOListToOrderCouponItemList. A DTO item
        // with no coupon-item list leaves the new order item's list unset.
        List<OrderCouponItem> list1 = soCouponItemDTOListToOrderCouponItemList( createSoItemDTO.getOrderCouponItemList() );
        if ( list1 != null ) {
            orderItem.setOrderCouponItemList( list1 );
        }
        if ( createSoItemDTO.getAmountShareVip() != null ) {
            orderItem.setAmountShareVip( createSoItemDTO.getAmountShareVip() );
        }
        if ( createSoItemDTO.getRelationMpId() != null ) {
            orderItem.setRelationMpId( createSoItemDTO.getRelationMpId() );
        }
        if ( createSoItemDTO.getSeriesParentId() != null ) {
            orderItem.setSeriesParentId( createSoItemDTO.getSeriesParentId() );
        }
        if ( createSoItemDTO.getPmPaidByCard() != null ) {
            orderItem.setPmPaidByCard( createSoItemDTO.getPmPaidByCard() );
        }
        if ( createSoItemDTO.getCategoryId() != null ) {
            orderItem.setCategoryId( createSoItemDTO.getCategoryId() );
        }
        if ( createSoItemDTO.getCategoryName() != null ) {
            orderItem.setCategoryName( createSoItemDTO.getCategoryName() );
        }
        if ( createSoItemDTO.getSeriesProductCode() != null ) {
            orderItem.setSeriesProductCode( createSoItemDTO.getSeriesProductCode() );
        }
        if ( createSoItemDTO.getThirdMerchantProductCode() != null ) {
            orderItem.setThirdMerchantProductCode( createSoItemDTO.getThirdMerchantProductCode() );
        }
        // Promotions are rebuilt through soPromotionItemDTOListToPromotionInputDTOList into new
        // PromotionInputDTO objects, one per entry.
        List<PromotionInputDTO> list2 = soPromotionItemDTOListToPromotionInputDTOList( createSoItemDTO.getPromotionInputDTOList() );
        if ( list2 != null ) {
            orderItem.setPromotionInputDTOList( list2 );
        }
        if ( createSoItemDTO.getPmGivePoints() != null ) {
            orderItem.setPmGivePoints( createSoItemDTO.getPmGivePoints() );
        }
        if ( createSoItemDTO.getCommentStatus() != null ) {
            orderItem.setCommentStatus( createSoItemDTO.getCommentStatus() );
        }
        if ( createSoItemDTO.getProductPriceBeforeFinal() != null ) {
            orderItem.setProductPriceBeforeFinal( createSoItemDTO.getProductPriceBeforeFinal() );
        }
        if ( createSoItemDTO.getPlaceOfOrigin() != null ) {
            orderItem.setPlaceOfOrigin( createSoItemDTO.getPlaceOfOrigin() );
        }
        if ( createSoItemDTO.getUnit() != null ) {
            orderItem.setUnit( createSoItemDTO.getUnit() );
        }
        if ( createSoItemDTO.getCode() != null ) {
            orderItem.setCode( createSoItemDTO.getCode() );
        }
        if ( createSoItemDTO.getExtInfo() != null ) {
            orderItem.setExtInfo( createSoItemDTO.getExtInfo() );
        }
        if ( createSoItemDTO.getDeliveryFee() != null ) {
            orderItem.setDeliveryFee( createSoItemDTO.getDeliveryFee() );
        }
        if ( createSoItemDTO.getProductItemBeforeAmount() != null ) {
            orderItem.setProductItemBeforeAmount( createSoItemDTO.getProductItemBeforeAmount() );
        }
        if ( createSoItemDTO.getId() != null ) {
            orderItem.setId( createSoItemDTO.getId() );
        }
        if ( createSoItemDTO.getOrderCode() != null ) {
            orderItem.setOrderCode( createSoItemDTO.getOrderCode() );
        }
        if ( createSoItemDTO.getMerchantId() != null ) {
            orderItem.setMerchantId( createSoItemDTO.getMerchantId() );
        }
        if ( createSoItemDTO.getProductId() != null ) {
            orderItem.setProductId( createSoItemDTO.getProductId() );
        }
        if ( createSoItemDTO.getMpId() != null ) {
            orderItem.setMpId( createSoItemDTO.getMpId() );
        }
        if ( createSoItemDTO.getWarehouseId() != null ) {
            orderItem.setWarehouseId( createSoItemDTO.getWarehouseId() );
        }
        // Amount, final price, currency rate and currency are copied as given. The item amount is
        // not recalculated from the quantity and price that follow.
        if ( createSoItemDTO.getProductItemAmount() != null ) {
            orderItem.setProductItemAmount( createSoItemDTO.getProductItemAmount() );
        }
        if ( createSoItemDTO.getProductPriceFinal() != null ) {
            orderItem.setProductPriceFinal( createSoItemDTO.getProductPriceFinal() );
        }
        if ( createSoItemDTO.getProductItemCurrencyRate() != null ) {
            orderItem.setProductItemCurrencyRate( createSoItemDTO.getProductItemCurrencyRate() );
        }
        if ( createSoItemDTO.getProductItemCurrency() != null ) {
            orderItem.setProductItemCurrency( createSoItemDTO.getProductItemCurrency() );
        }
        if ( createSoItemDTO.getProductItemNum() != null ) {
            orderItem.setProductItemNum( createSoItemDTO.getProductItemNum() );
        }
        if ( createSoItemDTO.getProductCname() != null ) {
            orderItem.setProductCname( createSoItemDTO.getProductCname() );
        }
        if ( createSoItemDTO.getProductPicPath() != null ) {
            orderItem.setProductPicPath( createSoItemDTO.getProductPicPath() );
        }
        if ( createSoItemDTO.getProductSaleType() != null ) {
            orderItem.setProductSaleType( createSoItemDTO.getProductSaleType() );
        }
        if ( createSoItemDTO.getProductPriceOriginal() != null ) {
            orderItem.setProductPriceOriginal( createSoItemDTO.getProductPriceOriginal() );
        }
        if ( createSoItemDTO.getProductPriceMarket() != null ) {
            orderItem.setProductPriceMarket( createSoItemDTO.getProductPriceMarket() );
        }
        if ( createSoItemDTO.getProductPriceSale() != null ) {
            orderItem.setProductPriceSale( createSoItemDTO.getProductPriceSale() );
        }
        if ( createSoItemDTO.getBuyType() != null ) {
            orderItem.setBuyType( createSoItemDTO.getBuyType() );
        }
        if ( createSoItemDTO.getProductType() != null ) {
            orderItem.setProductType( createSoItemDTO.getProductType() );
        }
        if ( createSoItemDTO.getPmNeedPoints() != null ) {
            orderItem.setPmNeedPoints( createSoItemDTO.getPmNeedPoints() );
        }
        if ( createSoItemDTO.getPmNeedPointsTotal() != null ) {
            orderItem.setPmNeedPointsTotal( createSoItemDTO.getPmNeedPointsTotal() );
        }
        if ( createSoItemDTO.getFrozenVirtalStockNum() != null ) {
            orderItem.setFrozenVirtalStockNum( createSoItemDTO.getFrozenVirtalStockNum() );
        }
        if ( createSoItemDTO.getFrozenRealStockNum() != null ) {
            orderItem.setFrozenRealStockNum( createSoItemDTO.getFrozenRealStockNum() );
        }
        if ( createSoItemDTO.getAmountShareDeliveryFeeAccounting() != null ) {
            orderItem.setAmountShareDeliveryFeeAccounting( createSoItemDTO.getAmountShareDeliveryFeeAccounting() );
        }
        if ( createSoItemDTO.getProductGrossWeight() != null ) {
            orderItem.setProductGrossWeight( createSoItemDTO.getProductGrossWeight() );
        }
        if ( createSoItemDTO.getMainActivityId() != null ) {
            orderItem.setMainActivityId( createSoItemDTO.getMainActivityId() );
        }
        if ( createSoItemDTO.getIsAvailable() != null ) {
            orderItem.setIsAvailable( createSoItemDTO.getIsAvailable() );
        }
        if ( createSoItemDTO.getIsDeleted() != null ) {
            orderItem.setIsDeleted( createSoItemDTO.getIsDeleted() );
        }
        if ( createSoItemDTO.getVersionNo() != null ) {
            orderItem.setVersionNo( createSoItemDTO.getVersionNo() );
        }
        if ( createSoItemDTO.getParentOrderCode() != null ) {
            orderItem.setParentOrderCode( createSoItemDTO.getParentOrderCode() );
        }
        if ( createSoItemDTO.getStandard() != null ) {
            orderItem.setStandard( createSoItemDTO.getStandard() );
        }
        if ( createSoItemDTO.getMaterial() != null ) {
            orderItem.setMaterial( createSoItemDTO.getMaterial() );
        }
        if ( createSoItemDTO.getProductVolume() != null ) {
            orderItem.setProductVolume( createSoItemDTO.getProductVolume() );
        }
        if ( createSoItemDTO.getBrandId() != null ) {
            orderItem.setBrandId( createSoItemDTO.getBrandId() );
        }
        if ( createSoItemDTO.getBrandName() != null ) {
            orderItem.setBrandName( createSoItemDTO.getBrandName() );
        }
        if ( createSoItemDTO.getFreeShipping() != null ) {
            orderItem.setFreeShipping( createSoItemDTO.getFreeShipping() );
        }
        if ( createSoItemDTO.getType() != null ) {
            orderItem.setType( createSoItemDTO.getType() );
        }
        if ( createSoItemDTO.getCartItemId() != null ) {
            orderItem.setCartItemId( createSoItemDTO.getCartItemId() );
        }
        if ( createSoItemDTO.getSupplierId() != null ) {
            orderItem.setSupplierId( createSoItemDTO.getSupplierId() );
        }
        if ( createSoItemDTO.getBarCode() != null ) {
            orderItem.setBarCode( createSoItemDTO.getBarCode() );
        }
        if ( createSoItemDTO.getWholeCategoryId() != null ) {
            orderItem.setWholeCategoryId( createSoItemDTO.getWholeCategoryId() );
        }
        if ( createSoItemDTO.getWholeCategoryName() != null ) {
            orderItem.setWholeCategoryName( createSoItemDTO.getWholeCategoryName() );
        }
        if ( createSoItemDTO.getWarehouseType() != null ) {
            orderItem.setWarehouseType( createSoItemDTO.getWarehouseType() );
        }
        if ( createSoItemDTO.getSetmealName() != null ) {
            orderItem.setSetmealName( createSoItemDTO.getSetmealName() );
        }
        if ( createSoItemDTO.getSetmealCode() != null ) {
            orderItem.setSetmealCode( createSoItemDTO.getSetmealCode() );
        }
        // Ingredients are renewed into a new list with the same ingredient objects, matching the
        // forward conversion.
        List<SoItemIngredient> list3 = createSoItemDTO.getSoItemIngredientList();
        if ( list3 != null ) {
            orderItem.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list3 ) );
        }
        if ( createSoItemDTO.getSupportInvoice() != null ) {
            orderItem.setSupportInvoice( createSoItemDTO.getSupportInvoice() );
        }
        if ( createSoItemDTO.getTaxRate() != null ) {
            orderItem.setTaxRate( createSoItemDTO.getTaxRate() );
        }
        if ( createSoItemDTO.getSetmealNum() != null ) {
            orderItem.setSetmealNum( createSoItemDTO.getSetmealNum() );
        }
        if ( createSoItemDTO.getOperationAreaCode() != null ) {
            orderItem.setOperationAreaCode( createSoItemDTO.getOperationAreaCode() );
        }
        if ( createSoItemDTO.getProductAddPrice() != null ) {
            orderItem.setProductAddPrice( createSoItemDTO.getProductAddPrice() );
        }
        if ( createSoItemDTO.getMerchantProdLength() != null ) {
            orderItem.setMerchantProdLength( createSoItemDTO.getMerchantProdLength() );
        }
        if ( createSoItemDTO.getMerchantProdWidth() != null ) {
            orderItem.setMerchantProdWidth( createSoItemDTO.getMerchantProdWidth() );
        }
        if ( createSoItemDTO.getMerchantProdHeight() != null ) {
            orderItem.setMerchantProdHeight( createSoItemDTO.getMerchantProdHeight() );
        }
        if ( createSoItemDTO.getNetWeight() != null ) {
            orderItem.setNetWeight( createSoItemDTO.getNetWeight() );
        }
        if ( createSoItemDTO.getGrossWeight() != null ) {
            orderItem.setGrossWeight( createSoItemDTO.getGrossWeight() );
        }
        if ( createSoItemDTO.getMerchantProdVolume() != null ) {
            orderItem.setMerchantProdVolume( createSoItemDTO.getMerchantProdVolume() );
        }
        if ( createSoItemDTO.getSaleUnit() != null ) {
            orderItem.setSaleUnit( createSoItemDTO.getSaleUnit() );
        }
        if ( createSoItemDTO.getProductPricePoint() != null ) {
            orderItem.setProductPricePoint( createSoItemDTO.getProductPricePoint() );
        }
        if ( createSoItemDTO.getIsInnerSupplier() != null ) {
            orderItem.setIsInnerSupplier( createSoItemDTO.getIsInnerSupplier() );
        }
        if ( createSoItemDTO.getSupplierName() != null ) {
            orderItem.setSupplierName( createSoItemDTO.getSupplierName() );
        }
        if ( createSoItemDTO.getLiveId() != null ) {
            orderItem.setLiveId( createSoItemDTO.getLiveId() );
        }
        if ( createSoItemDTO.getExtField1() != null ) {
            orderItem.setExtField1( createSoItemDTO.getExtField1() );
        }
        if ( createSoItemDTO.getExtField2() != null ) {
            orderItem.setExtField2( createSoItemDTO.getExtField2() );
        }
        if ( createSoItemDTO.getExtField3() != null ) {
            orderItem.setExtField3( createSoItemDTO.getExtField3() );
        }
        if ( createSoItemDTO.getExtField4() != null ) {
            orderItem.setExtField4( createSoItemDTO.getExtField4() );
        }
        if ( createSoItemDTO.getExtField5() != null ) {
            orderItem.setExtField5( createSoItemDTO.getExtField5() );
        }
        if ( createSoItemDTO.getTaxGroupCode() != null ) {
            orderItem.setTaxGroupCode( createSoItemDTO.getTaxGroupCode() );
        }
        if ( createSoItemDTO.getTraceCodes() != null ) {
            orderItem.setTraceCodes( createSoItemDTO.getTraceCodes() );
        }
        if ( createSoItemDTO.getServiceShopId() != null ) {
            orderItem.setServiceShopId( createSoItemDTO.getServiceShopId() );
        }
        if ( createSoItemDTO.getServiceShopName() != null ) {
            orderItem.setServiceShopName( createSoItemDTO.getServiceShopName() );
        }
        if ( createSoItemDTO.getMedicineType() != null ) {
            orderItem.setMedicineType( createSoItemDTO.getMedicineType() );
        }
        if ( createSoItemDTO.getMedicalOtcType() != null ) {
            orderItem.setMedicalOtcType( createSoItemDTO.getMedicalOtcType() );
        }

        // Returns the new order item. The creation item it came from is left unmodified.
        return orderItem;
    }

}
