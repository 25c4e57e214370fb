package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.CreateOrderCreateOrderRequest;

/**
 * Maps between UserOrder and CreateSoDTO in both directions and merges one CreateSoDTO into
 * another. The list methods hand each element to map or inverseMap.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    @Override
    public void inverseMirrorCopy(CreateSoDTO createSoDTO, CreateSoDTO userOrder) {
        // A null source does nothing: the target is left untouched and no exception is thrown,
        // even when userOrder is also null.
        if ( createSoDTO == null ) {
            return;
        }

        // Each scalar field is checked on its own, so a partial source produces a mix. For
        // example, a source with only OrderAmount set changes the amount but keeps the target's
        // ProductAmount, TaxAmount and OrderDeliveryFee.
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
        if ( createSoDTO.getThirdUserId() != null ) {
            userOrder.setThirdUserId( createSoDTO.getThirdUserId() );
        }
        // Latitude and longitude are merged separately. A source that carries only one of them
        // leaves the target with a coordinate pair taken from two different sources.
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
        // The amount fields are not checked against each other here. After a partial merge,
        // OrderAmount may no longer agree with ProductAmount plus fees.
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
        if ( createSoDTO.getUserId() != null ) {
            userOrder.setUserId( createSoDTO.getUserId() );
        }
        if ( createSoDTO.getUserName() != null ) {
            userOrder.setUserName( createSoDTO.getUserName() );
        }
        if ( createSoDTO.getMerchantId() != null ) {
            userOrder.setMerchantId( createSoDTO.getMerchantId() );
        }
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
        // Nested objects such as SoOrderRxDTO and SoShareAmountDTO are set as the same reference,
        // not copied. Later edits made through either order show up in both.
        if ( createSoDTO.getSoOrderRxDTO() != null ) {
            userOrder.setSoOrderRxDTO( createSoDTO.getSoOrderRxDTO() );
        }
        if ( createSoDTO.getSoShareAmountDTO() != null ) {
            userOrder.setSoShareAmountDTO( createSoDTO.getSoShareAmountDTO() );
        }
        // A null VersionNo in the source keeps the target's version, so a caller cannot reset it
        // through this method.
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
        // SoPresellDTO is shared by reference, like the other nested DTOs.
        if ( createSoDTO.getSoPresellDTO() != null ) {
            userOrder.setSoPresellDTO( createSoDTO.getSoPresellDTO() );
        }
        // The promotion ids value is set as the same reference, unlike the lists below, which are
        // copied or refilled.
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
        // If the target already holds a list, that list is cleared and refilled in place, so any
        // other holder of the same list instance sees the new items. A null source list keeps the
        // target's items, while an empty source list empties them.
        if ( userOrder.getOrderItemList() != null ) {
            List<CreateSoItemDTO> list1 = createSoDTO.getOrderItemList();
            if ( list1 != null ) {
                userOrder.getOrderItemList().clear();
                userOrder.getOrderItemList().addAll( list1 );
            }
        }
        else {
            // If the target has no list yet, it gets a new ArrayList copied from the source.
            // Adding to or removing from the source list afterwards does not change the target's
            // list. The elements themselves are shared, not copied.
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
        // Child orders are not merged field by field. Each child CreateSoDTO in the target becomes
        // the same object as the one in the source list, and any earlier children in the target
        // are dropped.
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
        // Coupons follow the same rule: a non-null source list replaces the whole coupon set, and
        // it never adds to the coupons already there.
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
        // OrderCreateTime uses the same null rule as the other scalar fields. Its position between
        // the list fields does not matter, because no step here reads a value that another step
        // writes.
        if ( createSoDTO.getOrderCreateTime() != null ) {
            userOrder.setOrderCreateTime( createSoDTO.getOrderCreateTime() );
        }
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
        // SoOrderTeamDTO is shared by reference, so changes to the team data after the merge
        // affect both orders.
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
        // Item snapshots follow the same clear-and-refill or copy rule as the other lists.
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
        if ( createSoDTO.getInsuranceOrderId() != null ) {
            userOrder.setInsuranceOrderId( createSoDTO.getInsuranceOrderId() );
        }
    }

    /**
     * Returns null for a null collection and an empty list for an empty one. The result has
     * exactly one entry per input element, in the collection's iteration order.
     */
    public List<CreateSoDTO> mapList(Collection<UserOrder> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input so the list does not have to grow while it is filled.
        List<CreateSoDTO> list1 = new ArrayList<CreateSoDTO>( list.size() );
        for ( UserOrder userOrder : list ) {
            list1.add( map( userOrder ) );
        }

        return list1;
    }

    /**
     * Mirror of mapList that uses inverseMap, with the same rules for null, empty input and
     * ordering.
     */
    public List<UserOrder> inverseMapList(Collection<CreateSoDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input, as in mapList.
        List<UserOrder> list1 = new ArrayList<UserOrder>( list.size() );
        for ( CreateSoDTO createSoDTO : list ) {
            list1.add( inverseMap( createSoDTO ) );
        }

        return list1;
    }
}
