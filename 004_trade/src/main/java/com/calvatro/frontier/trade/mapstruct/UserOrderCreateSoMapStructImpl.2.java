package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a create-order DTO back into a UserOrder, field by field, including nested items, coupons,
 * child orders and attachments.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    /**
     * Returns a new UserOrder on every call. The input is only read, never changed. Fields absent
     * from the DTO, or null in it, keep the target's initial values. That way a caller can tell
     * which values the DTO supplied, provided UserOrder starts those fields as null.
     */
    @Override
    public UserOrder inverseMap(CreateSoDTO createSoDTO) {
        // A null DTO gives a null order, not an empty one, so callers must check the result before
        // using it.
        if ( createSoDTO == null ) {
            return null;
        }

        UserOrder userOrder = new UserOrder();

        // Every scalar field follows the same rule: it is copied only when the source value is
        // non-null. A null in the DTO leaves whatever the new UserOrder already holds for that
        // field. It never writes null over it. A new field added to both types needs the same
        // guard to behave the same way.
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
        if ( createSoDTO.getPromotionIds() != null ) {
            userOrder.setPromotionIds( createSoDTO.getPromotionIds() );
        }
        // The presell value is passed through as the same object, not converted, so both the DTO
        // and the order refer to it.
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
        // The id is copied like any other field. When the DTO has none, the order also has none.
        // Nothing here assigns one.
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
        // The item list is converted element by element into OrderItem. A null result leaves the
        // order's item list untouched rather than set to null.
        List<OrderItem> orderItemList = createSoItemDTOListToOrderItemList( createSoDTO.getOrderItemList() );
        if ( orderItemList != null ) {
            userOrder.setOrderItemList( orderItemList );
        }
        // Child orders go through the list-mapping method and come back as UserOrder instances.
        // When it returns null, the child list is not set, so the new order keeps its own initial
        // value for that list.
        List<UserOrder> childOrderList = inverseMapList( createSoDTO.getChildOrderList() );
        if ( childOrderList != null ) {
            userOrder.setChildOrderList( childOrderList );
        }
        // Coupons are converted the same way from the DTO's coupon list. A null result skips the
        // setter.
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
        List<SoAttachmentDTO> soAttachmentDTOList = createSoDTO.getSoAttachmentDTOList();
        if ( soAttachmentDTOList != null ) {
            // The attachment list is copied into a new ArrayList, so adding or removing entries on
            // the source list later does not change this order's list. The attachment objects
            // themselves are the same instances in both lists.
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

        // The returned order is fully populated at this point. No field is set after the child and
        // item lists, so the order of the setters above does not matter as far as this method is
        // concerned.
        return userOrder;
    }
}
