package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a CreateSoDTO back onto an existing UserOrder, updating that order in place rather than
 * building a new one.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

  /**
   * Only non-null source values are written, so a null in the DTO means "keep what the order
   * already has", and this method can never clear a field to null. The target must be non-null
   * whenever dto is non-null, because its list getters are read unconditionally further down.
   */
  @Override
  public void inverseCopy(CreateSoDTO dto, UserOrder userOrder) {
    // A null DTO leaves the order completely unchanged, including its lists.
    if ( dto == null ) {
      return;
    }

    // Each scalar follows the same pattern: skip on null, otherwise overwrite. A field added to
    // both classes needs another guarded pair here, or it silently stays unchanged on the order.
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
    // Lists are handled differently from scalars. An existing target list is reused and refilled,
    // so any other code holding a reference to it sees the new contents. That list must therefore
    // be mutable, or clear throws UnsupportedOperationException.
    if ( userOrder.getOrderItemList() != null ) {
      List<OrderItem> list = createSoItemDTOListToOrderItemList( dto.getOrderItemList() );
      // When the converted list is null, the existing items stay as they were; only a non-null
      // result replaces them.
      if ( list != null ) {
        // Clearing first makes this a replacement, not a merge. Without it the converted items
        // would be appended after the old ones.
        userOrder.getOrderItemList().clear();
        userOrder.getOrderItemList().addAll( list );
      }
    } else {
      // With no target list yet, the converted list itself becomes the order's list.
      List<OrderItem> list = createSoItemDTOListToOrderItemList( dto.getOrderItemList() );
      if ( list != null ) {
        userOrder.setOrderItemList( list );
      }
    }
    // Child orders follow the same reuse-and-refill rule as items, converted through
    // inverseMapList.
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
    // Coupons follow the same reuse-and-refill rule.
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
    // Attachments need no conversion, so the order ends up holding the same attachment objects as
    // the DTO. An attachment changed later through the DTO is changed on the order too. An empty
    // DTO list empties the order's list.
    if ( userOrder.getSoAttachmentDTOList() != null ) {
      List<SoAttachmentDTO> list3 = dto.getSoAttachmentDTOList();
      if ( list3 != null ) {
        userOrder.getSoAttachmentDTOList().clear();
        userOrder.getSoAttachmentDTOList().addAll( list3 );
      }
    } else {
      List<SoAttachmentDTO> list3 = dto.getSoAttachmentDTOList();
      if ( list3 != null ) {
        // The DTO list is copied into a new ArrayList, so adding or removing entries on the DTO
        // afterwards does not change the order's list.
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

}
