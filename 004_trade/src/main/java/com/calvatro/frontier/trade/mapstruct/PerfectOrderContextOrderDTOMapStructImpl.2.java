package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderMerchantPackageDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a PerfectOrderContext to an OrderDTO and copies one OrderDTO onto another. Lists and maps
 * are copied one level deep, so the containers are new but the objects inside are shared.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    @Override
    public void inverseMirrorCopy(OrderDTO source, OrderDTO target) {
        // A null source leaves the target untouched. A non-null target is required: the store-list
        // step always reads from the target, so a null target throws NullPointerException.
        if ( source == null ) {
            return;
        }

        // A null field in the source never overwrites the target, so this method cannot clear a
        // target field back to null. It only fills in or replaces values.
        if ( source.getShowO2O() != null ) {
            target.setShowO2O( source.getShowO2O() );
        }
        if ( source.getReserveName() != null ) {
            target.setReserveName( source.getReserveName() );
        }
        if ( source.getReserveMobile() != null ) {
            target.setReserveMobile( source.getReserveMobile() );
        }
        if ( source.getYiQingOpen() != null ) {
            target.setYiQingOpen( source.getYiQingOpen() );
        }
        if ( source.getYiQingTemplateType() != null ) {
            target.setYiQingTemplateType( source.getYiQingTemplateType() );
        }
        if ( source.getYiqingProvinceCode() != null ) {
            target.setYiqingProvinceCode( source.getYiqingProvinceCode() );
        }
        if ( source.getSysSource() != null ) {
            target.setSysSource( source.getSysSource() );
        }
        if ( source.getEpidemicDrugUseInfo() != null ) {
            target.setEpidemicDrugUseInfo( source.getEpidemicDrugUseInfo() );
        }
        if ( source.getIsContainMedical() != null ) {
            target.setIsContainMedical( source.getIsContainMedical() );
        }
        if ( source.getIsContainService() != null ) {
            target.setIsContainService( source.getIsContainService() );
        }
        if ( source.getUploadPrescription() != null ) {
            target.setUploadPrescription( source.getUploadPrescription() );
        }
        if ( source.getInvoice() != null ) {
            target.setInvoice( source.getInvoice() );
        }
        if ( source.getChannelCodeStr() != null ) {
            target.setChannelCodeStr( source.getChannelCodeStr() );
        }
        // Each list field follows one rule. If the target already holds a list, that same instance
        // is kept and its contents are replaced, so anyone holding a reference to it sees the new
        // elements. For this, the target list must be mutable, or clear() throws
        // UnsupportedOperationException. A null source list leaves the target list as it was,
        // while an empty source list empties it.
        if ( target.getStoreList() != null ) {
            List<OrderStorePackageDTO> list = source.getStoreList();
            if ( list != null ) {
                target.getStoreList().clear();
                target.getStoreList().addAll( list );
            }
        }
        else {
            // With no list on the target, a fresh ArrayList copy is set. Later adds or removes on
            // the source list then do not reach the target. The elements themselves are shared,
            // not copied.
            List<OrderStorePackageDTO> list = source.getStoreList();
            if ( list != null ) {
                target.setStoreList( new ArrayList<OrderStorePackageDTO>( list ) );
            }
        }
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getGrouponId() != null ) {
            target.setGrouponId( source.getGrouponId() );
        }
        if ( source.getGrouponCode() != null ) {
            target.setGrouponCode( source.getGrouponCode() );
        }
        if ( source.getMessage() != null ) {
            target.setMessage( source.getMessage() );
        }
        // Object-valued fields such as receiver, invoice and points are assigned by reference.
        // Afterwards, source and target point to the same nested object.
        if ( source.getReceiver() != null ) {
            target.setReceiver( source.getReceiver() );
        }
        if ( target.getPayments() != null ) {
            List<OrderPaymentDTO> list1 = source.getPayments();
            if ( list1 != null ) {
                target.getPayments().clear();
                target.getPayments().addAll( list1 );
            }
        }
        else {
            List<OrderPaymentDTO> list1 = source.getPayments();
            if ( list1 != null ) {
                target.setPayments( new ArrayList<OrderPaymentDTO>( list1 ) );
            }
        }
        if ( target.getMerchantList() != null ) {
            List<OrderMerchantPackageDTO> list2 = source.getMerchantList();
            if ( list2 != null ) {
                target.getMerchantList().clear();
                target.getMerchantList().addAll( list2 );
            }
        }
        else {
            List<OrderMerchantPackageDTO> list2 = source.getMerchantList();
            if ( list2 != null ) {
                target.setMerchantList( new ArrayList<OrderMerchantPackageDTO>( list2 ) );
            }
        }
        if ( source.getTotalNum() != null ) {
            target.setTotalNum( source.getTotalNum() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        if ( source.getAplipayOptimalTotalPromoAmount() != null ) {
            target.setAplipayOptimalTotalPromoAmount( source.getAplipayOptimalTotalPromoAmount() );
        }
        if ( source.getReferenceAmount() != null ) {
            target.setReferenceAmount( source.getReferenceAmount() );
        }
        if ( source.getTotalWeight() != null ) {
            target.setTotalWeight( source.getTotalWeight() );
        }
        if ( source.getTotalDeliveryFee() != null ) {
            target.setTotalDeliveryFee( source.getTotalDeliveryFee() );
        }
        if ( source.getPromotionSavedAmount() != null ) {
            target.setPromotionSavedAmount( source.getPromotionSavedAmount() );
        }
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getRemark() != null ) {
            target.setRemark( source.getRemark() );
        }
        if ( target.getCoupons() != null ) {
            List<OrderCouponVO> list3 = source.getCoupons();
            if ( list3 != null ) {
                target.getCoupons().clear();
                target.getCoupons().addAll( list3 );
            }
        }
        else {
            List<OrderCouponVO> list3 = source.getCoupons();
            if ( list3 != null ) {
                target.setCoupons( new ArrayList<OrderCouponVO>( list3 ) );
            }
        }
        if ( source.getAllCoupon() != null ) {
            target.setAllCoupon( source.getAllCoupon() );
        }
        if ( source.getBusinessType() != null ) {
            target.setBusinessType( source.getBusinessType() );
        }
        if ( source.getPoints() != null ) {
            target.setPoints( source.getPoints() );
        }
        if ( source.getBrokerage() != null ) {
            target.setBrokerage( source.getBrokerage() );
        }
        if ( source.getPresell() != null ) {
            target.setPresell( source.getPresell() );
        }
        if ( source.getError() != null ) {
            target.setError( source.getError() );
        }
        if ( source.getOrderReferralCode() != null ) {
            target.setOrderReferralCode( source.getOrderReferralCode() );
        }
        if ( source.getReferralCodeAmount() != null ) {
            target.setReferralCodeAmount( source.getReferralCodeAmount() );
        }
        if ( source.getDeliveryTime() != null ) {
            target.setDeliveryTime( source.getDeliveryTime() );
        }
        if ( source.getSeqNo() != null ) {
            target.setSeqNo( source.getSeqNo() );
        }
        if ( source.getTotalSavedAmount() != null ) {
            target.setTotalSavedAmount( source.getTotalSavedAmount() );
        }
        if ( source.getGiftCardAmount() != null ) {
            target.setGiftCardAmount( source.getGiftCardAmount() );
        }
        if ( source.getTotalTax() != null ) {
            target.setTotalTax( source.getTotalTax() );
        }
        // This field is the only one copied without a null check, so the source value always
        // replaces the target's, even when the source has nothing set for it.
        target.setIsIdCardVerifyRequired( source.getIsIdCardVerifyRequired() );
        if ( source.getOrderInvoice() != null ) {
            target.setOrderInvoice( source.getOrderInvoice() );
        }
        if ( target.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list4 = source.getDeliveryTimeList();
            if ( list4 != null ) {
                target.getDeliveryTimeList().clear();
                target.getDeliveryTimeList().addAll( list4 );
            }
        }
        else {
            List<OrderDeliveryTime> list4 = source.getDeliveryTimeList();
            if ( list4 != null ) {
                target.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list4 ) );
            }
        }
        if ( source.getEstimatedTimeOfArrival() != null ) {
            target.setEstimatedTimeOfArrival( source.getEstimatedTimeOfArrival() );
        }
        if ( source.getEstimatedTimeOfArrivalStr() != null ) {
            target.setEstimatedTimeOfArrivalStr( source.getEstimatedTimeOfArrivalStr() );
        }
        if ( source.getGiftCard() != null ) {
            target.setGiftCard( source.getGiftCard() );
        }
        if ( target.getExpenseList() != null ) {
            List<OrderExpenseList> list5 = source.getExpenseList();
            if ( list5 != null ) {
                target.getExpenseList().clear();
                target.getExpenseList().addAll( list5 );
            }
        }
        else {
            List<OrderExpenseList> list5 = source.getExpenseList();
            if ( list5 != null ) {
                target.setExpenseList( new ArrayList<OrderExpenseList>( list5 ) );
            }
        }
        if ( source.getCountdown() != null ) {
            target.setCountdown( source.getCountdown() );
        }
        if ( source.getCountdownTheme() != null ) {
            target.setCountdownTheme( source.getCountdownTheme() );
        }
        if ( source.getReceiverStatus() != null ) {
            target.setReceiverStatus( source.getReceiverStatus() );
        }
        if ( source.getTotalPoints() != null ) {
            target.setTotalPoints( source.getTotalPoints() );
        }
        if ( source.getFreightCouponAmount() != null ) {
            target.setFreightCouponAmount( source.getFreightCouponAmount() );
        }
        if ( source.getIsGroupBuy() != null ) {
            target.setIsGroupBuy( source.getIsGroupBuy() );
        }
        if ( source.getGroupBuyLimitNum() != null ) {
            target.setGroupBuyLimitNum( source.getGroupBuyLimitNum() );
        }
        if ( source.getGroupBuyTitle() != null ) {
            target.setGroupBuyTitle( source.getGroupBuyTitle() );
        }
        if ( source.getUserPriceSavedAmount() != null ) {
            target.setUserPriceSavedAmount( source.getUserPriceSavedAmount() );
        }
        if ( source.getSwitches() != null ) {
            target.setSwitches( source.getSwitches() );
        }
        if ( target.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryModeDTO> list6 = source.getMerchantDeliveryModeList();
            if ( list6 != null ) {
                target.getMerchantDeliveryModeList().clear();
                target.getMerchantDeliveryModeList().addAll( list6 );
            }
        }
        else {
            List<MerchantDeliveryModeDTO> list6 = source.getMerchantDeliveryModeList();
            if ( list6 != null ) {
                target.setMerchantDeliveryModeList( new ArrayList<MerchantDeliveryModeDTO>( list6 ) );
            }
        }
        if ( source.getTotalPointsPrice() != null ) {
            target.setTotalPointsPrice( source.getTotalPointsPrice() );
        }
        // The ext map follows the same rule as the lists. An existing target map is cleared and
        // refilled in place; otherwise a new HashMap copy is set. A null source map keeps the
        // target's map, and the values are shared, not copied.
        if ( target.getExt() != null ) {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.getExt().clear();
                target.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( source.getSalesmanId() != null ) {
            target.setSalesmanId( source.getSalesmanId() );
        }
        if ( source.getSalesmanName() != null ) {
            target.setSalesmanName( source.getSalesmanName() );
        }
        if ( source.getUpdateAmount() != null ) {
            target.setUpdateAmount( source.getUpdateAmount() );
        }
        if ( source.getSelfPickInfo() != null ) {
            target.setSelfPickInfo( source.getSelfPickInfo() );
        }
        if ( source.getPurchaseData() != null ) {
            target.setPurchaseData( source.getPurchaseData() );
        }
        if ( source.getDoctorTeamOrderServiceVO() != null ) {
            target.setDoctorTeamOrderServiceVO( source.getDoctorTeamOrderServiceVO() );
        }
        if ( source.getMedicalInsuranceStatus() != null ) {
            target.setMedicalInsuranceStatus( source.getMedicalInsuranceStatus() );
        }
        if ( source.getPredictPrices() != null ) {
            target.setPredictPrices( source.getPredictPrices() );
        }
        if ( source.getAliPayDiscountAmount() != null ) {
            target.setAliPayDiscountAmount( source.getAliPayDiscountAmount() );
        }
        if ( source.getPrescriptionCountDownMis() != null ) {
            target.setPrescriptionCountDownMis( source.getPrescriptionCountDownMis() );
        }
        if ( source.getPrescriptionInterviewUrl() != null ) {
            target.setPrescriptionInterviewUrl( source.getPrescriptionInterviewUrl() );
        }
        if ( target.getPromotionMainPictureList() != null ) {
            List<PromotionMainPictureVo> list7 = source.getPromotionMainPictureList();
            if ( list7 != null ) {
                target.getPromotionMainPictureList().clear();
                target.getPromotionMainPictureList().addAll( list7 );
            }
        }
        else {
            List<PromotionMainPictureVo> list7 = source.getPromotionMainPictureList();
            if ( list7 != null ) {
                target.setPromotionMainPictureList( new ArrayList<PromotionMainPictureVo>( list7 ) );
            }
        }
    }

    /**
     * Returns null for a null collection and an empty list for an empty one. The result keeps the
     * collection's iteration order and size. A null element maps to a null entry, because map
     * returns null for null.
     */
    public List<OrderDTO> mapList(Collection<PerfectOrderContext> contexts) {
        if ( contexts == null ) {
            return null;
        }

        // Sized to the input so the list does not need to grow while filling.
        List<OrderDTO> list = new ArrayList<OrderDTO>( contexts.size() );
        for ( PerfectOrderContext perfectOrderContext : contexts ) {
            list.add( map( perfectOrderContext ) );
        }

        return list;
    }

    /**
     * Returns null for a null collection. Otherwise it returns a list of the same size and
     * iteration order, with each element passed through inverseMap.
     */
    public List<PerfectOrderContext> inverseMapList(Collection<OrderDTO> orderDTOs) {
        if ( orderDTOs == null ) {
            return null;
        }

        List<PerfectOrderContext> list = new ArrayList<PerfectOrderContext>( orderDTOs.size() );
        for ( OrderDTO orderDTO : orderDTOs ) {
            list.add( inverseMap( orderDTO ) );
        }

        return list;
    }

    /**
     * Builds a new OrderDTO for each call and returns null for a null context. Only the fields
     * below are filled. Others such as reserveMobile, invoice, coupons, isIdCardVerifyRequired,
     * switches and promotionMainPictureList keep whatever a new OrderDTO starts with. A null
     * context field likewise leaves the DTO field at its initial value.
     */
    @Override
    public OrderDTO map(PerfectOrderContext context) {
        if ( context == null ) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        // businessType is taken from the helper rather than a plain getter. It is set only when
        // the helper yields a non-null code.
        Integer businessType = contextBusinessTypeCode( context );
        if ( businessType != null ) {
            orderDTO.setBusinessType( businessType );
        }
        // The names differ between the two types. preSale becomes presell here, and referralCode
        // becomes orderReferralCode below.
        if ( context.getPreSale() != null ) {
            orderDTO.setPresell( orderPresellDTOToOrderPresell( context.getPreSale() ) );
        }
        if ( context.getReferralCode() != null ) {
            orderDTO.setOrderReferralCode( context.getReferralCode() );
        }
        if ( context.getShowO2O() != null ) {
            orderDTO.setShowO2O( context.getShowO2O() );
        }
        if ( context.getReserveName() != null ) {
            orderDTO.setReserveName( context.getReserveName() );
        }
        if ( context.getYiqingProvinceCode() != null ) {
            orderDTO.setYiqingProvinceCode( context.getYiqingProvinceCode() );
        }
        if ( context.getSysSource() != null ) {
            orderDTO.setSysSource( context.getSysSource() );
        }
        if ( context.getIsContainMedical() != null ) {
            orderDTO.setIsContainMedical( context.getIsContainMedical() );
        }
        if ( context.getIsContainService() != null ) {
            orderDTO.setIsContainService( context.getIsContainService() );
        }
        if ( context.getUploadPrescription() != null ) {
            orderDTO.setUploadPrescription( context.getUploadPrescription() );
        }
        // Store packages are converted element type to element type by the helper. The DTO list is
        // set only when the helper returns a non-null list.
        List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( context.getStoreList() );
        if ( list != null ) {
            orderDTO.setStoreList( list );
        }
        if ( context.getUserId() != null ) {
            orderDTO.setUserId( context.getUserId() );
        }
        if ( context.getGrouponId() != null ) {
            orderDTO.setGrouponId( context.getGrouponId() );
        }
        if ( context.getGrouponCode() != null ) {
            orderDTO.setGrouponCode( context.getGrouponCode() );
        }
        if ( context.getMessage() != null ) {
            orderDTO.setMessage( context.getMessage() );
        }
        // receiver, points, orderInvoice and purchaseData go through conversion helpers instead of
        // being assigned directly. That is because the context and the DTO hold different types
        // for them.
        if ( context.getReceiver() != null ) {
            orderDTO.setReceiver( receiverToReceiverDTO( context.getReceiver() ) );
        }
        List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( context.getPayments() );
        if ( list1 != null ) {
            orderDTO.setPayments( list1 );
        }
        List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( context.getMerchantList() );
        if ( list2 != null ) {
            orderDTO.setMerchantList( list2 );
        }
        if ( context.getTotalNum() != null ) {
            orderDTO.setTotalNum( context.getTotalNum() );
        }
        if ( context.getAmount() != null ) {
            orderDTO.setAmount( context.getAmount() );
        }
        if ( context.getTotalWeight() != null ) {
            orderDTO.setTotalWeight( context.getTotalWeight() );
        }
        if ( context.getTotalDeliveryFee() != null ) {
            orderDTO.setTotalDeliveryFee( context.getTotalDeliveryFee() );
        }
        if ( context.getPromotionSavedAmount() != null ) {
            orderDTO.setPromotionSavedAmount( context.getPromotionSavedAmount() );
        }
        if ( context.getProductAmount() != null ) {
            orderDTO.setProductAmount( context.getProductAmount() );
        }
        if ( context.getOrderCode() != null ) {
            orderDTO.setOrderCode( context.getOrderCode() );
        }
        if ( context.getCouponAmount() != null ) {
            orderDTO.setCouponAmount( context.getCouponAmount() );
        }
        if ( context.getRemark() != null ) {
            orderDTO.setRemark( context.getRemark() );
        }
        if ( context.getAllCoupon() != null ) {
            orderDTO.setAllCoupon( context.getAllCoupon() );
        }
        if ( context.getPoints() != null ) {
            orderDTO.setPoints( orderPointsDTOToOrderPoints( context.getPoints() ) );
        }
        if ( context.getBrokerage() != null ) {
            orderDTO.setBrokerage( context.getBrokerage() );
        }
        if ( context.getReferralCodeAmount() != null ) {
            orderDTO.setReferralCodeAmount( context.getReferralCodeAmount() );
        }
        if ( context.getSeqNo() != null ) {
            orderDTO.setSeqNo( context.getSeqNo() );
        }
        if ( context.getTotalTax() != null ) {
            orderDTO.setTotalTax( context.getTotalTax() );
        }
        if ( context.getOrderInvoice() != null ) {
            orderDTO.setOrderInvoice( orderInvoiceToOrderInvoiceDTO( context.getOrderInvoice() ) );
        }
        // The context already holds OrderDeliveryTime elements, so only the list is copied. The
        // DTO gets its own ArrayList, but both lists hold the same element objects.
        List<OrderDeliveryTime> list3 = context.getDeliveryTimeList();
        if ( list3 != null ) {
            orderDTO.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
        }
        if ( context.getEstimatedTimeOfArrival() != null ) {
            orderDTO.setEstimatedTimeOfArrival( context.getEstimatedTimeOfArrival() );
        }
        if ( context.getEstimatedTimeOfArrivalStr() != null ) {
            orderDTO.setEstimatedTimeOfArrivalStr( context.getEstimatedTimeOfArrivalStr() );
        }
        if ( context.getGiftCard() != null ) {
            orderDTO.setGiftCard( context.getGiftCard() );
        }
        // Same as the delivery time list: a new list with shared OrderExpenseList elements.
        List<OrderExpenseList> list4 = context.getExpenseList();
        if ( list4 != null ) {
            orderDTO.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
        }
        if ( context.getCountdown() != null ) {
            orderDTO.setCountdown( context.getCountdown() );
        }
        if ( context.getCountdownTheme() != null ) {
            orderDTO.setCountdownTheme( context.getCountdownTheme() );
        }
        if ( context.getReceiverStatus() != null ) {
            orderDTO.setReceiverStatus( context.getReceiverStatus() );
        }
        if ( context.getFreightCouponAmount() != null ) {
            orderDTO.setFreightCouponAmount( context.getFreightCouponAmount() );
        }
        if ( context.getGroupBuyLimitNum() != null ) {
            // The limit is widened with longValue() for the DTO, for example 5 becomes 5L. No
            // value is lost.
            orderDTO.setGroupBuyLimitNum( context.getGroupBuyLimitNum().longValue() );
        }
        if ( context.getGroupBuyTitle() != null ) {
            orderDTO.setGroupBuyTitle( context.getGroupBuyTitle() );
        }
        // Delivery modes are converted per element by the helper. A null result leaves the DTO
        // field unset.
        List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( context.getMerchantDeliveryModeList() );
        if ( list5 != null ) {
            orderDTO.setMerchantDeliveryModeList( list5 );
        }
        if ( context.getTotalPointsPrice() != null ) {
            orderDTO.setTotalPointsPrice( context.getTotalPointsPrice() );
        }
        // The ext map is copied into a new HashMap. Keys added or removed later on either side do
        // not affect the other, while the values stay shared.
        Map<String, Object> map = context.getExt();
        if ( map != null ) {
            orderDTO.setExt( new HashMap<String, Object>( map ) );
        }
        if ( context.getSalesmanId() != null ) {
            orderDTO.setSalesmanId( context.getSalesmanId() );
        }
        if ( context.getSalesmanName() != null ) {
            orderDTO.setSalesmanName( context.getSalesmanName() );
        }
        if ( context.getUpdateAmount() != null ) {
            orderDTO.setUpdateAmount( context.getUpdateAmount() );
        }
        if ( context.getPurchaseData() != null ) {
            orderDTO.setPurchaseData( purchaseCheckVOToPurchaseLimitVO( context.getPurchaseData() ) );
        }
        if ( context.getDoctorTeamOrderServiceVO() != null ) {
            orderDTO.setDoctorTeamOrderServiceVO( context.getDoctorTeamOrderServiceVO() );
        }
        if ( context.getMedicalInsuranceStatus() != null ) {
            orderDTO.setMedicalInsuranceStatus( context.getMedicalInsuranceStatus() );
        }
        if ( context.getAliPayDiscountAmount() != null ) {
            orderDTO.setAliPayDiscountAmount( context.getAliPayDiscountAmount() );
        }

        return orderDTO;
    }

}
