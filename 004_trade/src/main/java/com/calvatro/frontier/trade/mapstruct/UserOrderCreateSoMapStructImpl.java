package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a UserOrder into the CreateSoDTO used to create a sales order, copying each property to
 * the target property with the same name.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    /**
     * Builds a new CreateSoDTO and never writes null into it. A null source value is skipped
     * rather than copied, so that target field keeps whatever value a fresh CreateSoDTO starts
     * with.
     */
    @Override
    public CreateSoDTO map(UserOrder userOrder) {
        // A null order gives a null result rather than an empty DTO, so callers must check before
        // use.
        if ( userOrder == null ) {
            return null;
        }

        // This must stay a fresh instance, because the null guards below rely on untouched fields
        // still holding their initial values. Writing into a reused DTO would carry values from an
        // earlier order into every field the current order leaves null.
        CreateSoDTO createSoDTO = new CreateSoDTO();

        // Example: if getId() is null and CreateSoDTO starts id at some default, that default
        // survives. An unconditional copy would overwrite it with null. New fields need the same
        // guard to keep this behaviour.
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
        if ( userOrder.getSoPresellDTO() != null ) {
            createSoDTO.setSoPresellDTO( userOrder.getSoPresellDTO() );
        }
        // Promotion ids go to the setter as the same list reference, unlike attachments below,
        // which are wrapped in a new list.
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
        // Items go through a separate conversion to CreateSoItemDTO. The list is set only when
        // that conversion returns non-null, so a null result leaves the DTO's initial item list in
        // place.
        List<CreateSoItemDTO> orderItemDTOs = orderItemListToCreateSoItemDTOList( userOrder.getOrderItemList() );
        if ( orderItemDTOs != null ) {
            createSoDTO.setOrderItemList( orderItemDTOs );
        }
        // Attachments need no element conversion, because both sides use SoAttachmentDTO.
        List<SoAttachmentDTO> soAttachmentDTOList = userOrder.getSoAttachmentDTOList();
        if ( soAttachmentDTOList != null ) {
            // Copying into a new ArrayList means adding or removing entries on either list later
            // does not change the other. The attachment objects themselves are shared between both
            // lists.
            createSoDTO.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( soAttachmentDTOList ) );
        }
        // Child orders become CreateSoDTO values, the same type this method returns, through
        // mapList. A null result leaves the child list at its initial value.
        List<CreateSoDTO> childOrderDTOs = mapList( userOrder.getChildOrderList() );
        if ( childOrderDTOs != null ) {
            createSoDTO.setChildOrderList( childOrderDTOs );
        }
        // Coupons are converted to SoCouponDTO and follow the same rule: a null result is not
        // written.
        List<SoCouponDTO> orderCouponDTOs = orderCouponListToSoCouponDTOList( userOrder.getOrderCouponList() );
        if ( orderCouponDTOs != null ) {
            createSoDTO.setOrderCouponList( orderCouponDTOs );
        }
        // The fields after the lists keep the skip-on-null rule, so an order without a referral
        // code, cashier or gift card code leaves those target fields at their initial values.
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

        // Never null at this point. Null is returned only for a null userOrder.
        return createSoDTO;
    }

}
