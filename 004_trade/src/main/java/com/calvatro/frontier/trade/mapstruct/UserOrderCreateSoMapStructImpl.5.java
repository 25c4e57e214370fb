package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;

public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct{

    // Copies every non-null property of the source order onto the target order. List and map
    // properties replace the contents of the target's existing collections when present.
    @Override
    public void mirrorCopy(UserOrder userOrder, UserOrder soCreateCmd) {
        // A null source leaves the target unchanged. The target itself is never null-checked. With
        // a non-null source it must be non-null, because the serial-code map block below always
        // dereferences it and throws NullPointerException at the latest there.
        if ( userOrder == null ) {
            return;
        }

        // Every scalar and object property below follows one rule: a null in the source is
        // skipped. This method can fill or overwrite a target field but can never reset one to
        // null. Clearing a field takes a direct setter call after mirrorCopy.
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
        // The map follows the rule used for every collection here. A null source map keeps the
        // target's map as it is. A non-null one, even an empty one, replaces the contents. When
        // the target already has a map, that same instance is emptied and refilled, so anyone
        // holding it sees the new entries. Otherwise a new HashMap copy is set, and later puts on
        // the source map do not reach the target.
        if ( soCreateCmd.getSerialCodeMap() != null ) {
            java.util.HashMap<Integer, String> map = userOrder.getSerialCodeMap();
            if ( map != null ) {
                // Clearing first makes this a replacement rather than a merge. A target map {1:a,
                // 2:b} and a source map {2:c} end as {2:c}. Without clear() the result would be
                // {1:a, 2:c}.
                soCreateCmd.getSerialCodeMap().clear();
                soCreateCmd.getSerialCodeMap().putAll( map );
            }
        }
        else {
            java.util.HashMap<Integer, String> map = userOrder.getSerialCodeMap();
            if ( map != null ) {
                soCreateCmd.setSerialCodeMap( new java.util.HashMap<Integer, String>( map ) );
            }
        }
        // Each payment share, such as card, coupon, gift card, rebate, account or offline, is
        // copied on its own. Their sum is not checked against the actual pay amount here.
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
        // The address DTO is passed from getter to setter with no copy made here. Unless the
        // setter copies it, both orders refer to one address object. The same applies to the
        // presell DTO, the invoice DTO and the promotion ids.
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
        // Identity fields such as id, order code and parent order code are overwritten like any
        // other field whenever the source has them. The target then carries the source's identity
        // values, with no check that the two orders match.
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
        // Amount fields are copied one by one with no check that they agree with each other. A
        // source with orderAmount set but productAmount null leaves the target with the source's
        // order amount next to its own earlier product amount.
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
        // The start and end of the expected receive date and time ranges are copied independently.
        // A source carrying only a new end keeps the target's old start, and nothing here checks
        // that start precedes end.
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
        // The version number is copied like any other field when present, so the target takes the
        // source's value even if its own differs.
        if ( userOrder.getVersionNo() != null ) {
            soCreateCmd.setVersionNo( userOrder.getVersionNo() );
        }
        if ( userOrder.getOrderReturnFlag() != null ) {
            soCreateCmd.setOrderReturnFlag( userOrder.getOrderReturnFlag() );
        }


        // A target list that is present is cleared and refilled in place rather than swapped for a
        // new list. It must therefore accept clear() and addAll(). An unmodifiable list throws
        // UnsupportedOperationException here, after all the properties above have already been
        // written to the target.
        if ( soCreateCmd.getOrderItemList() != null ) {
            java.util.List<OrderItem> list = userOrder.getOrderItemList();
            if ( list != null ) {
                // If source and target return the same list instance, clear() empties it before
                // addAll() reads it, so the list ends up empty. For example, two orders sharing
                // one list of 3 items leave 0 items after this step. The same holds for every
                // clear-then-refill block in this method, so the two orders passed in must not
                // share collections.
                soCreateCmd.getOrderItemList().clear();
                soCreateCmd.getOrderItemList().addAll( list );
            }
        }
        else {
            java.util.List<OrderItem> list = userOrder.getOrderItemList();
            if ( list != null ) {
                // The ArrayList copy is shallow. It holds the same OrderItem objects as the source
                // list, so editing an item through either order changes both. Adding or removing
                // items afterwards affects only one list.
                soCreateCmd.setOrderItemList( new java.util.ArrayList<OrderItem>( list ) );
            }
        }
        // The original item list is handled independently of the current item list. Replacing one
        // never touches the other, so the two can come from different orders after the call.
        if ( soCreateCmd.getOriginalOrderItemList() != null ) {
            java.util.List<OrderItem> list1 = userOrder.getOriginalOrderItemList();
            if ( list1 != null ) {
                // Without clear() the source items would be appended to the old ones. A target
                // holding 2 items and a source holding 3 would end with 5 instead of 3.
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
        // Child orders are UserOrder objects too, but mirrorCopy is not applied to them. The
        // target list refers to the very same child instances as the source, so their fields are
        // neither merged nor copied.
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
        // Coupons are copied as references. The target's coupon list is its own list, but each
        // OrderCoupon in it is the same object as in the source.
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
        // This property is a list of freight results, handled like the other lists. It is replaced
        // in place when the target has one and set as a shallow ArrayList copy otherwise. The
        // result objects are shared with the source.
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

        // Item relation entries follow the same list rules. An empty source list clears the
        // target's relations, while a null one keeps them.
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
        // This single invoice DTO and the invoice list further down are separate properties and
        // are not reconciled. A source that carries only one of them leaves the target's other
        // value as it was.
        if ( userOrder.getSoInvoiceInputDTO() != null ) {
            soCreateCmd.setSoInvoiceInputDTO(userOrder.getSoInvoiceInputDTO());
        }
        if ( userOrder.getOrderActivityId() != null ) {
            soCreateCmd.setOrderActivityId( userOrder.getOrderActivityId() );
        }
        if ( userOrder.getOrderActivityType() != null ) {
            soCreateCmd.setOrderActivityType( userOrder.getOrderActivityType() );
        }
        if ( userOrder.getOrderCurrency() != null ) {
            soCreateCmd.setOrderCurrency( userOrder.getOrderCurrency() );
        }
        if ( userOrder.getMerchantCurrency() != null ) {
            soCreateCmd.setMerchantCurrency( userOrder.getMerchantCurrency() );
        }
        // Currency, rate and merchant amount are copied as independent values. Nothing here
        // derives the merchant amount from the rate. A source that sets only the rate keeps the
        // target's previous merchant amount.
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
        if ( userOrder.getRebatePoints() != null ) {
            soCreateCmd.setRebatePoints(userOrder.getRebatePoints());}
        if ( userOrder.getOrderUsedYidou() != null ) {
            soCreateCmd.setOrderUsedYidou(userOrder.getOrderUsedYidou());}
        if ( userOrder.getYidouUsedMoney() != null ) {
            soCreateCmd.setYidouUsedMoney(userOrder.getYidouUsedMoney());
        }


        // The invoice list uses the same list rules. A null source list keeps the target's list,
        // and an empty one clears it, whatever the single invoice DTO holds.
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
        // Longitude and latitude are checked separately. A source with only one of them set leaves
        // the target holding a coordinate pair taken from two orders. The store coordinates above
        // behave the same way.
        if ( userOrder.getLongitude() != null) {
            soCreateCmd.setLongitude( userOrder.getLongitude() );
        }
        if ( userOrder.getLatitude() != null) {
            soCreateCmd.setLatitude( userOrder.getLatitude() );
        }

        // Attachments follow the same list rules, and the SoAttachmentDTO objects stay shared
        // between both orders.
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
        // Both branches read the same source list from getRebateDTOList(); only the local variable
        // names differ. The rules are the same as for the other lists.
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

        // The five extension fields are copied independently. A null in any one of them keeps the
        // target's value for that field only.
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
}
