package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper whose copy method copies the non-null fields of a UserOrder onto a CreateSoDTO,
 * including its item, attachment, child-order and coupon lists.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {
    /**
     * Merge-style copy: only non-null source values overwrite the target, so a null in userOrder
     * can never clear a value already set on createSoDTO. createSoDTO must not be null. Once
     * userOrder is non-null, the list handling always calls getters on createSoDTO, so a null
     * target throws NullPointerException even when every source field is null.
     */
    @Override
    public void copy(UserOrder userOrder, CreateSoDTO createSoDTO) {
        // A null source is a no-op: the target is left exactly as it was, including its lists.
        if ( userOrder == null ) {
            return;
        }

        // Each scalar field is guarded the same way. Adding a field here without the null check
        // would let an unset source value erase the target's current value.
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
        // The presell object is assigned by reference rather than converted.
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
        // When the target already holds an item list, that same list instance is refilled in place
        // rather than replaced, so anything else holding a reference to it sees the new contents.
        // It must therefore be mutable, since clear and addAll on an unmodifiable list throw
        // UnsupportedOperationException. The conversion runs before clear, so if it throws, the
        // old items stay. For example, target [a, b] with converted [c] becomes the same list
        // holding [c].
        if ( createSoDTO.getOrderItemList() != null ) {
            List<CreateSoItemDTO> list = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
            // A null conversion result leaves the target's existing items untouched. It does not
            // empty them.
            if ( list != null ) {
                createSoDTO.getOrderItemList().clear();
                createSoDTO.getOrderItemList().addAll( list );
            }
        }
        else {
            List<CreateSoItemDTO> list = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
            if ( list != null ) {
                createSoDTO.setOrderItemList( list );
            }
        }
        // Attachments are not converted. The target ends up holding the same SoAttachmentDTO
        // objects as the source, so changing an element through either order changes both.
        if ( createSoDTO.getSoAttachmentDTOList() != null ) {
            List<SoAttachmentDTO> list1 = userOrder.getSoAttachmentDTOList();
            if ( list1 != null ) {
                createSoDTO.getSoAttachmentDTOList().clear();
                createSoDTO.getSoAttachmentDTOList().addAll( list1 );
            }
        }
        else {
            List<SoAttachmentDTO> list1 = userOrder.getSoAttachmentDTOList();
            if ( list1 != null ) {
                // A new ArrayList is created here, so adding or removing entries on the source
                // list afterwards does not change the target's list. The elements themselves are
                // still shared.
                createSoDTO.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list1 ) );
            }
        }
        // Child orders follow the same rule as items: the existing list is refilled in place, or a
        // new one is set only when the target has none. Each element comes from mapList.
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
        // Coupons use the same rule: the existing target list is refilled in place, and a null
        // conversion result leaves it as it was.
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

}
