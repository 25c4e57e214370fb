package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderMerchantPackageDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps an order between the checkout context and the order DTO in both directions. In both
 * directions a null source field is skipped, so the target keeps whatever value it already had or
 * was constructed with.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Builds a new context from the DTO. A null DTO gives null rather than an empty context. The
     * DTO's userId is never read here, so a context built this way has no user id from the DTO.
     */
    @Override
    public PerfectOrderContext inverseMap(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }

        PerfectOrderContext perfectOrderContext = new PerfectOrderContext();

        if ( orderDTO.getPresell() != null ) {
            perfectOrderContext.setPreSale( orderPresellToOrderPresellDTO( orderDTO.getPresell() ) );
        }
        if ( orderDTO.getOrderReferralCode() != null ) {
            perfectOrderContext.setReferralCode( orderDTO.getOrderReferralCode() );
        }
        if ( orderDTO.getShowO2O() != null ) {
            perfectOrderContext.setShowO2O( orderDTO.getShowO2O() );
        }
        if ( orderDTO.getYiqingProvinceCode() != null ) {
            perfectOrderContext.setYiqingProvinceCode( orderDTO.getYiqingProvinceCode() );
        }
        if ( orderDTO.getReceiver() != null ) {
            perfectOrderContext.setReceiver( receiverDTOToReceiver( orderDTO.getReceiver() ) );
        }
        if ( orderDTO.getReceiverStatus() != null ) {
            perfectOrderContext.setReceiverStatus( orderDTO.getReceiverStatus() );
        }
        // The new map holds the same key and value objects as the DTO's map. Later puts or removes
        // on either map do not affect the other, but changes to a shared value object show through
        // both.
        Map<String, Object> map1 = orderDTO.getExt();
        if ( map1 != null ) {
            perfectOrderContext.setExt( new HashMap<String, Object>( map1 ) );
        }
        if ( orderDTO.getReserveName() != null ) {
            perfectOrderContext.setReserveName( orderDTO.getReserveName() );
        }
        if ( orderDTO.getUploadPrescription() != null ) {
            perfectOrderContext.setUploadPrescription( orderDTO.getUploadPrescription() );
        }
        if ( orderDTO.getIsContainService() != null ) {
            perfectOrderContext.setIsContainService( orderDTO.getIsContainService() );
        }
        if ( orderDTO.getIsContainMedical() != null ) {
            perfectOrderContext.setIsContainMedical( orderDTO.getIsContainMedical() );
        }
        if ( orderDTO.getSysSource() != null ) {
            perfectOrderContext.setSysSource( orderDTO.getSysSource() );
        }
        if ( orderDTO.getGrouponId() != null ) {
            perfectOrderContext.setGrouponId( orderDTO.getGrouponId() );
        }
        if ( orderDTO.getGrouponCode() != null ) {
            perfectOrderContext.setGrouponCode( orderDTO.getGrouponCode() );
        }
        if ( orderDTO.getGroupBuyTitle() != null ) {
            perfectOrderContext.setGroupBuyTitle( orderDTO.getGroupBuyTitle() );
        }
        // Narrowing from long to int keeps only the low 32 bits. For example, 3000000000 becomes
        // -1294967296, so limits above Integer.MAX_VALUE do not survive this direction.
        if ( orderDTO.getGroupBuyLimitNum() != null ) {
            perfectOrderContext.setGroupBuyLimitNum( orderDTO.getGroupBuyLimitNum().intValue() );
        }
        if ( orderDTO.getSeqNo() != null ) {
            perfectOrderContext.setSeqNo( orderDTO.getSeqNo() );
        }
        if ( orderDTO.getEstimatedTimeOfArrivalStr() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrivalStr( orderDTO.getEstimatedTimeOfArrivalStr() );
        }
        if ( orderDTO.getEstimatedTimeOfArrival() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrival( orderDTO.getEstimatedTimeOfArrival() );
        }
        if ( orderDTO.getRemark() != null ) {
            perfectOrderContext.setRemark( orderDTO.getRemark() );
        }
        // Element lists are converted through the helper methods. The context only receives a list
        // when the helper returns one, so a null result leaves the context's own default in place.
        List<OrderMerchantPackage> list1 = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
        if ( list1 != null ) {
            perfectOrderContext.setMerchantList( list1 );
        }
        List<MerchantDeliveryMode> list2 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
        if ( list2 != null ) {
            perfectOrderContext.setMerchantDeliveryModeList( list2 );
        }
        // Delivery times and expenses are the same element type on both sides. They get a new list
        // holding the same element objects, not element copies.
        List<OrderDeliveryTime> list3 = orderDTO.getDeliveryTimeList();
        if ( list3 != null ) {
            perfectOrderContext.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
        }
        List<OrderPayment> list4 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
        if ( list4 != null ) {
            perfectOrderContext.setPayments( list4 );
        }
        if ( orderDTO.getOrderInvoice() != null ) {
            perfectOrderContext.setOrderInvoice( orderInvoiceDTOToOrderInvoice( orderDTO.getOrderInvoice() ) );
        }
        List<OrderExpenseList> list5 = orderDTO.getExpenseList();
        if ( list5 != null ) {
            perfectOrderContext.setExpenseList( new ArrayList<OrderExpenseList>( list5 ) );
        }
        if ( orderDTO.getAllCoupon() != null ) {
            perfectOrderContext.setAllCoupon( orderDTO.getAllCoupon() );
        }
        if ( orderDTO.getPoints() != null ) {
            perfectOrderContext.setPoints( orderPointsToOrderPointsDTO( orderDTO.getPoints() ) );
        }
        if ( orderDTO.getBrokerage() != null ) {
            perfectOrderContext.setBrokerage( orderDTO.getBrokerage() );
        }
        if ( orderDTO.getGiftCard() != null ) {
            perfectOrderContext.setGiftCard( orderDTO.getGiftCard() );
        }
        if ( orderDTO.getAmount() != null ) {
            perfectOrderContext.setAmount( orderDTO.getAmount() );
        }
        if ( orderDTO.getProductAmount() != null ) {
            perfectOrderContext.setProductAmount( orderDTO.getProductAmount() );
        }
        if ( orderDTO.getPromotionSavedAmount() != null ) {
            perfectOrderContext.setPromotionSavedAmount( orderDTO.getPromotionSavedAmount() );
        }
        if ( orderDTO.getCouponAmount() != null ) {
            perfectOrderContext.setCouponAmount( orderDTO.getCouponAmount() );
        }
        if ( orderDTO.getFreightCouponAmount() != null ) {
            perfectOrderContext.setFreightCouponAmount( orderDTO.getFreightCouponAmount() );
        }
        if ( orderDTO.getReferralCodeAmount() != null ) {
            perfectOrderContext.setReferralCodeAmount( orderDTO.getReferralCodeAmount() );
        }
        if ( orderDTO.getTotalDeliveryFee() != null ) {
            perfectOrderContext.setTotalDeliveryFee( orderDTO.getTotalDeliveryFee() );
        }
        if ( orderDTO.getTotalTax() != null ) {
            perfectOrderContext.setTotalTax( orderDTO.getTotalTax() );
        }
        if ( orderDTO.getTotalNum() != null ) {
            perfectOrderContext.setTotalNum( orderDTO.getTotalNum() );
        }
        if ( orderDTO.getTotalWeight() != null ) {
            perfectOrderContext.setTotalWeight( orderDTO.getTotalWeight() );
        }
        if ( orderDTO.getOrderCode() != null ) {
            perfectOrderContext.setOrderCode( orderDTO.getOrderCode() );
        }
        if ( orderDTO.getTotalPointsPrice() != null ) {
            perfectOrderContext.setTotalPointsPrice( orderDTO.getTotalPointsPrice() );
        }
        if ( orderDTO.getMessage() != null ) {
            perfectOrderContext.setMessage( orderDTO.getMessage() );
        }
        if ( orderDTO.getCountdown() != null ) {
            perfectOrderContext.setCountdown( orderDTO.getCountdown() );
        }
        if ( orderDTO.getCountdownTheme() != null ) {
            perfectOrderContext.setCountdownTheme( orderDTO.getCountdownTheme() );
        }
        if ( orderDTO.getSalesmanId() != null ) {
            perfectOrderContext.setSalesmanId( orderDTO.getSalesmanId() );
        }
        if ( orderDTO.getSalesmanName() != null ) {
            perfectOrderContext.setSalesmanName( orderDTO.getSalesmanName() );
        }
        if ( orderDTO.getUpdateAmount() != null ) {
            perfectOrderContext.setUpdateAmount( orderDTO.getUpdateAmount() );
        }
        List<OrderStorePackage> list6 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
        if ( list6 != null ) {
            perfectOrderContext.setStoreList( list6 );
        }
        if ( orderDTO.getPurchaseData() != null ) {
            perfectOrderContext.setPurchaseData( purchaseLimitVOToPurchaseCheckVO( orderDTO.getPurchaseData() ) );
        }
        if ( orderDTO.getDoctorTeamOrderServiceVO() != null ) {
            perfectOrderContext.setDoctorTeamOrderServiceVO( orderDTO.getDoctorTeamOrderServiceVO() );
        }
        if ( orderDTO.getMedicalInsuranceStatus() != null ) {
            perfectOrderContext.setMedicalInsuranceStatus( orderDTO.getMedicalInsuranceStatus() );
        }
        if ( orderDTO.getAliPayDiscountAmount() != null ) {
            perfectOrderContext.setAliPayDiscountAmount( orderDTO.getAliPayDiscountAmount() );
        }

        // Unlike every other field, this is set without a null check. The context always gets
        // whatever getBusinessTypeByCode returns for the DTO's code, including when that code is
        // null.
        perfectOrderContext.setBusinessType( OrderBusinessType.getBusinessTypeByCode( orderDTO.getBusinessType() ) );

        return perfectOrderContext;
    }

    /**
     * Merges the context into an existing DTO in place. It acts as an update rather than a
     * replacement: a null field in the source never clears the matching DTO field. orderDTO must
     * be non-null whenever source is non-null, because the store list is read from it
     * unconditionally.
     */
    @Override
    public void copy(PerfectOrderContext source, OrderDTO orderDTO) {
        // With no source the DTO is returned to the caller untouched.
        if ( source == null ) {
            return;
        }

        // The code comes from the context through contextBusinessTypeCode. When that yields null,
        // the DTO keeps its previous business type. This differs from inverseMap, which always
        // overwrites.
        Integer businessType = contextBusinessTypeCode( source );
        if ( businessType != null ) {
            orderDTO.setBusinessType( businessType );
        }
        // Nested objects are updated inside the DTO's existing instance when there is one. A new
        // instance is created only when the DTO field is null, so other holders of the existing
        // instance see the new values.
        if ( source.getPreSale() != null ) {
            if ( orderDTO.getPresell() == null ) {
                orderDTO.setPresell( new OrderPresell() );
            }
            orderPresellDTOToOrderPresell1( source.getPreSale(), orderDTO.getPresell() );
        }
        if ( source.getReferralCode() != null ) {
            orderDTO.setOrderReferralCode( source.getReferralCode() );
        }
        if ( source.getShowO2O() != null ) {
            orderDTO.setShowO2O( source.getShowO2O() );
        }
        if ( source.getReserveName() != null ) {
            orderDTO.setReserveName( source.getReserveName() );
        }
        if ( source.getYiqingProvinceCode() != null ) {
            orderDTO.setYiqingProvinceCode( source.getYiqingProvinceCode() );
        }
        if ( source.getSysSource() != null ) {
            orderDTO.setSysSource( source.getSysSource() );
        }
        if ( source.getIsContainMedical() != null ) {
            orderDTO.setIsContainMedical( source.getIsContainMedical() );
        }
        if ( source.getIsContainService() != null ) {
            orderDTO.setIsContainService( source.getIsContainService() );
        }
        if ( source.getUploadPrescription() != null ) {
            orderDTO.setUploadPrescription( source.getUploadPrescription() );
        }
        // An existing DTO list is cleared and refilled rather than replaced, so the same list
        // object stays in the DTO. That list must therefore support clear and addAll; an
        // unmodifiable list throws UnsupportedOperationException here. When the source yields no
        // list, the existing DTO list is left as it was, not emptied.
        if ( orderDTO.getStoreList() != null ) {
            List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( source.getStoreList() );
            if ( list != null ) {
                orderDTO.getStoreList().clear();
                orderDTO.getStoreList().addAll( list );
            }
        }
        else {
            // With no list on the DTO yet, the converted list is set directly.
            List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( source.getStoreList() );
            if ( list != null ) {
                orderDTO.setStoreList( list );
            }
        }
        // userId only flows from context to DTO. The reverse mapping does not carry it back.
        if ( source.getUserId() != null ) {
            orderDTO.setUserId( source.getUserId() );
        }
        if ( source.getGrouponId() != null ) {
            orderDTO.setGrouponId( source.getGrouponId() );
        }
        if ( source.getGrouponCode() != null ) {
            orderDTO.setGrouponCode( source.getGrouponCode() );
        }
        if ( source.getMessage() != null ) {
            orderDTO.setMessage( source.getMessage() );
        }
        if ( source.getReceiver() != null ) {
            if ( orderDTO.getReceiver() == null ) {
                orderDTO.setReceiver( new ReceiverDTO() );
            }
            receiverToReceiverDTO1( source.getReceiver(), orderDTO.getReceiver() );
        }
        if ( orderDTO.getPayments() != null ) {
            List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( source.getPayments() );
            if ( list1 != null ) {
                orderDTO.getPayments().clear();
                orderDTO.getPayments().addAll( list1 );
            }
        }
        else {
            List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( source.getPayments() );
            if ( list1 != null ) {
                orderDTO.setPayments( list1 );
            }
        }
        if ( orderDTO.getMerchantList() != null ) {
            List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( source.getMerchantList() );
            if ( list2 != null ) {
                orderDTO.getMerchantList().clear();
                orderDTO.getMerchantList().addAll( list2 );
            }
        }
        else {
            List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( source.getMerchantList() );
            if ( list2 != null ) {
                orderDTO.setMerchantList( list2 );
            }
        }
        if ( source.getTotalNum() != null ) {
            orderDTO.setTotalNum( source.getTotalNum() );
        }
        if ( source.getAmount() != null ) {
            orderDTO.setAmount( source.getAmount() );
        }
        if ( source.getTotalWeight() != null ) {
            orderDTO.setTotalWeight( source.getTotalWeight() );
        }
        if ( source.getTotalDeliveryFee() != null ) {
            orderDTO.setTotalDeliveryFee( source.getTotalDeliveryFee() );
        }
        if ( source.getPromotionSavedAmount() != null ) {
            orderDTO.setPromotionSavedAmount( source.getPromotionSavedAmount() );
        }
        if ( source.getProductAmount() != null ) {
            orderDTO.setProductAmount( source.getProductAmount() );
        }
        if ( source.getOrderCode() != null ) {
            orderDTO.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponAmount() != null ) {
            orderDTO.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getRemark() != null ) {
            orderDTO.setRemark( source.getRemark() );
        }
        if ( source.getAllCoupon() != null ) {
            orderDTO.setAllCoupon( source.getAllCoupon() );
        }
        if ( source.getPoints() != null ) {
            if ( orderDTO.getPoints() == null ) {
                orderDTO.setPoints( new OrderPoints() );
            }
            orderPointsDTOToOrderPoints1( source.getPoints(), orderDTO.getPoints() );
        }
        if ( source.getBrokerage() != null ) {
            orderDTO.setBrokerage( source.getBrokerage() );
        }
        if ( source.getReferralCodeAmount() != null ) {
            orderDTO.setReferralCodeAmount( source.getReferralCodeAmount() );
        }
        if ( source.getSeqNo() != null ) {
            orderDTO.setSeqNo( source.getSeqNo() );
        }
        if ( source.getTotalTax() != null ) {
            orderDTO.setTotalTax( source.getTotalTax() );
        }
        if ( source.getOrderInvoice() != null ) {
            if ( orderDTO.getOrderInvoice() == null ) {
                orderDTO.setOrderInvoice( new OrderInvoiceDTO() );
            }
            orderInvoiceToOrderInvoiceDTO1( source.getOrderInvoice(), orderDTO.getOrderInvoice() );
        }
        // When the DTO already holds a delivery time list, it is refilled with the context's own
        // element objects. Afterwards both sides share the same OrderDeliveryTime instances, and
        // the same holds for the expense list below.
        if ( orderDTO.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list3 = source.getDeliveryTimeList();
            if ( list3 != null ) {
                orderDTO.getDeliveryTimeList().clear();
                orderDTO.getDeliveryTimeList().addAll( list3 );
            }
        }
        else {
            List<OrderDeliveryTime> list3 = source.getDeliveryTimeList();
            if ( list3 != null ) {
                orderDTO.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
            }
        }
        if ( source.getEstimatedTimeOfArrival() != null ) {
            orderDTO.setEstimatedTimeOfArrival( source.getEstimatedTimeOfArrival() );
        }
        if ( source.getEstimatedTimeOfArrivalStr() != null ) {
            orderDTO.setEstimatedTimeOfArrivalStr( source.getEstimatedTimeOfArrivalStr() );
        }
        if ( source.getGiftCard() != null ) {
            orderDTO.setGiftCard( source.getGiftCard() );
        }
        if ( orderDTO.getExpenseList() != null ) {
            List<OrderExpenseList> list4 = source.getExpenseList();
            if ( list4 != null ) {
                orderDTO.getExpenseList().clear();
                orderDTO.getExpenseList().addAll( list4 );
            }
        }
        else {
            List<OrderExpenseList> list4 = source.getExpenseList();
            if ( list4 != null ) {
                orderDTO.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
            }
        }
        if ( source.getCountdown() != null ) {
            orderDTO.setCountdown( source.getCountdown() );
        }
        if ( source.getCountdownTheme() != null ) {
            orderDTO.setCountdownTheme( source.getCountdownTheme() );
        }
        if ( source.getReceiverStatus() != null ) {
            orderDTO.setReceiverStatus( source.getReceiverStatus() );
        }
        if ( source.getFreightCouponAmount() != null ) {
            orderDTO.setFreightCouponAmount( source.getFreightCouponAmount() );
        }
        // Widening from int to long is exact, so any value from the context survives. Only the
        // reverse direction can lose range.
        if ( source.getGroupBuyLimitNum() != null ) {
            orderDTO.setGroupBuyLimitNum( source.getGroupBuyLimitNum().longValue() );
        }
        if ( source.getGroupBuyTitle() != null ) {
            orderDTO.setGroupBuyTitle( source.getGroupBuyTitle() );
        }
        if ( orderDTO.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( source.getMerchantDeliveryModeList() );
            if ( list5 != null ) {
                orderDTO.getMerchantDeliveryModeList().clear();
                orderDTO.getMerchantDeliveryModeList().addAll( list5 );
            }
        }
        else {
            List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( source.getMerchantDeliveryModeList() );
            if ( list5 != null ) {
                orderDTO.setMerchantDeliveryModeList( list5 );
            }
        }
        if ( source.getTotalPointsPrice() != null ) {
            orderDTO.setTotalPointsPrice( source.getTotalPointsPrice() );
        }
        // The existing ext map is emptied and refilled, so keys present only in the DTO's map are
        // dropped. This happens only when the context has a map; a null context map leaves all DTO
        // keys in place.
        if ( orderDTO.getExt() != null ) {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                orderDTO.getExt().clear();
                orderDTO.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                orderDTO.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( source.getSalesmanId() != null ) {
            orderDTO.setSalesmanId( source.getSalesmanId() );
        }
        if ( source.getSalesmanName() != null ) {
            orderDTO.setSalesmanName( source.getSalesmanName() );
        }
        if ( source.getUpdateAmount() != null ) {
            orderDTO.setUpdateAmount( source.getUpdateAmount() );
        }
        if ( source.getPurchaseData() != null ) {
            if ( orderDTO.getPurchaseData() == null ) {
                orderDTO.setPurchaseData( new PurchaseLimitVO() );
            }
            purchaseCheckVOToPurchaseLimitVO1( source.getPurchaseData(), orderDTO.getPurchaseData() );
        }
        if ( source.getDoctorTeamOrderServiceVO() != null ) {
            orderDTO.setDoctorTeamOrderServiceVO( source.getDoctorTeamOrderServiceVO() );
        }
        if ( source.getMedicalInsuranceStatus() != null ) {
            orderDTO.setMedicalInsuranceStatus( source.getMedicalInsuranceStatus() );
        }
        if ( source.getAliPayDiscountAmount() != null ) {
            orderDTO.setAliPayDiscountAmount( source.getAliPayDiscountAmount() );
        }
    }

}
