package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps between OrderDTO and PerfectOrderContext. inverseCopy writes DTO values onto an existing
 * context instead of building a new one.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * This is a partial update. A null field in the DTO never clears the matching context field,
     * so a value can be overwritten but not removed. perfectOrderContext must be non-null whenever
     * orderDTO is non-null, because getExt() is called on it unconditionally.
     */
    @Override
    public void inverseCopy(OrderDTO orderDTO, PerfectOrderContext perfectOrderContext) {
        // A null DTO leaves the context untouched, including its business type.
        if ( orderDTO == null ) {
            return;
        }

        // Nested objects are merged in place: an existing PreSale instance is updated, and a new
        // one is created only when the context has none. Receiver, invoice, points and purchase
        // data below follow the same rule, so fields the source leaves null keep their old values.
        if ( orderDTO.getPresell() != null ) {
            if ( perfectOrderContext.getPreSale() == null ) {
                perfectOrderContext.setPreSale( new OrderPresellDTO() );
            }
            orderPresellToOrderPresellDTO1( orderDTO.getPresell(), perfectOrderContext.getPreSale() );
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
            if ( perfectOrderContext.getReceiver() == null ) {
                perfectOrderContext.setReceiver( new Receiver() );
            }
            receiverDTOToReceiver1( orderDTO.getReceiver(), perfectOrderContext.getReceiver() );
        }
        if ( orderDTO.getReceiverStatus() != null ) {
            perfectOrderContext.setReceiverStatus( orderDTO.getReceiverStatus() );
        }
        // When the context already holds an ext map, that same map instance is cleared and
        // refilled, so any holder of the reference sees the new entries. A null source map leaves
        // the old entries in place. Otherwise a fresh HashMap copy is stored, so later changes to
        // the DTO's map do not reach the context.
        if ( perfectOrderContext.getExt() != null ) {
            Map<String, Object> map = orderDTO.getExt();
            if ( map != null ) {
                perfectOrderContext.getExt().clear();
                perfectOrderContext.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = orderDTO.getExt();
            if ( map != null ) {
                perfectOrderContext.setExt( new HashMap<String, Object>( map ) );
            }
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
        // The null check also guards the intValue() call, which would throw NullPointerException
        // on a null wrapper.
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
        // An existing target list is emptied and refilled rather than replaced, so the list
        // instance stays the same. It must therefore be mutable, or clear() throws
        // UnsupportedOperationException. If the converted list is null, the old contents survive.
        // Delivery modes, payments and stores below follow the same rule.
        if ( perfectOrderContext.getMerchantList() != null ) {
            List<OrderMerchantPackage> list = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
            if ( list != null ) {
                perfectOrderContext.getMerchantList().clear();
                perfectOrderContext.getMerchantList().addAll( list );
            }
        }
        else {
            List<OrderMerchantPackage> list = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
            if ( list != null ) {
                perfectOrderContext.setMerchantList( list );
            }
        }
        if ( perfectOrderContext.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryMode> list1 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
            if ( list1 != null ) {
                perfectOrderContext.getMerchantDeliveryModeList().clear();
                perfectOrderContext.getMerchantDeliveryModeList().addAll( list1 );
            }
        }
        else {
            List<MerchantDeliveryMode> list1 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
            if ( list1 != null ) {
                perfectOrderContext.setMerchantDeliveryModeList( list1 );
            }
        }
        // Delivery times are not converted: the same element objects are shared between DTO and
        // context. Only the list itself is copied (else branch) or refilled.
        if ( perfectOrderContext.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list2 = orderDTO.getDeliveryTimeList();
            if ( list2 != null ) {
                perfectOrderContext.getDeliveryTimeList().clear();
                perfectOrderContext.getDeliveryTimeList().addAll( list2 );
            }
        }
        else {
            List<OrderDeliveryTime> list2 = orderDTO.getDeliveryTimeList();
            if ( list2 != null ) {
                perfectOrderContext.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list2 ) );
            }
        }
        if ( perfectOrderContext.getPayments() != null ) {
            List<OrderPayment> list3 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
            if ( list3 != null ) {
                perfectOrderContext.getPayments().clear();
                perfectOrderContext.getPayments().addAll( list3 );
            }
        }
        else {
            List<OrderPayment> list3 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
            if ( list3 != null ) {
                perfectOrderContext.setPayments( list3 );
            }
        }
        if ( orderDTO.getOrderInvoice() != null ) {
            if ( perfectOrderContext.getOrderInvoice() == null ) {
                perfectOrderContext.setOrderInvoice( new OrderInvoice() );
            }
            orderInvoiceDTOToOrderInvoice1( orderDTO.getOrderInvoice(), perfectOrderContext.getOrderInvoice() );
        }
        // As with delivery times, expense entries are shared by reference rather than copied.
        if ( perfectOrderContext.getExpenseList() != null ) {
            List<OrderExpenseList> list4 = orderDTO.getExpenseList();
            if ( list4 != null ) {
                perfectOrderContext.getExpenseList().clear();
                perfectOrderContext.getExpenseList().addAll( list4 );
            }
        }
        else {
            List<OrderExpenseList> list4 = orderDTO.getExpenseList();
            if ( list4 != null ) {
                perfectOrderContext.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
            }
        }
        if ( orderDTO.getAllCoupon() != null ) {
            perfectOrderContext.setAllCoupon( orderDTO.getAllCoupon() );
        }
        if ( orderDTO.getPoints() != null ) {
            if ( perfectOrderContext.getPoints() == null ) {
                perfectOrderContext.setPoints( new OrderPointsDTO() );
            }
            orderPointsToOrderPointsDTO1( orderDTO.getPoints(), perfectOrderContext.getPoints() );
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
        if ( perfectOrderContext.getStoreList() != null ) {
            List<OrderStorePackage> list5 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
            if ( list5 != null ) {
                perfectOrderContext.getStoreList().clear();
                perfectOrderContext.getStoreList().addAll( list5 );
            }
        }
        else {
            List<OrderStorePackage> list5 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
            if ( list5 != null ) {
                perfectOrderContext.setStoreList( list5 );
            }
        }
        if ( orderDTO.getPurchaseData() != null ) {
            if ( perfectOrderContext.getPurchaseData() == null ) {
                perfectOrderContext.setPurchaseData( new PurchaseCheckVO() );
            }
            purchaseLimitVOToPurchaseCheckVO1( orderDTO.getPurchaseData(), perfectOrderContext.getPurchaseData() );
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
        // Unlike every other field, the business type has no null guard. Each call replaces the
        // context's value with whatever the lookup returns for the DTO's code, including when that
        // code is null.
        perfectOrderContext.setBusinessType( OrderBusinessType.getBusinessTypeByCode( orderDTO.getBusinessType() ) );
    }

    /**
     * Returns null for a null context or a context without a business type. Otherwise it returns
     * the enum's int code boxed to Integer.
     */
    private Integer contextBusinessTypeCode(PerfectOrderContext perfectOrderContext) {
        if ( perfectOrderContext == null ) {
            return null;
        }
        OrderBusinessType businessType = perfectOrderContext.getBusinessType();
        if ( businessType == null ) {
            return null;
        }
        int code = businessType.getCode();
        return code;
    }

    /**
     * Builds a new OrderPresell from the DTO; null in, null out. Fields that are null in the DTO
     * are skipped and keep whatever the OrderPresell constructor assigns.
     */
    protected OrderPresell orderPresellDTOToOrderPresell(OrderPresellDTO orderPresellDTO) {
        if ( orderPresellDTO == null ) {
            return null;
        }

        OrderPresell orderPresell = new OrderPresell();

        if ( orderPresellDTO.getStatus() != null ) {
            orderPresell.setStatus( orderPresellDTO.getStatus() );
        }
        if ( orderPresellDTO.getTotalPrice() != null ) {
            orderPresell.setTotalPrice( orderPresellDTO.getTotalPrice() );
        }
        if ( orderPresellDTO.getDownPrice() != null ) {
            orderPresell.setDownPrice( orderPresellDTO.getDownPrice() );
        }
        if ( orderPresellDTO.getOffsetPrice() != null ) {
            orderPresell.setOffsetPrice( orderPresellDTO.getOffsetPrice() );
        }
        if ( orderPresellDTO.getFinalPayment() != null ) {
            orderPresell.setFinalPayment( orderPresellDTO.getFinalPayment() );
        }
        if ( orderPresellDTO.getStartTime() != null ) {
            orderPresell.setStartTime( orderPresellDTO.getStartTime() );
        }
        if ( orderPresellDTO.getEndTime() != null ) {
            orderPresell.setEndTime( orderPresellDTO.getEndTime() );
        }
        if ( orderPresellDTO.getDeliveryTime() != null ) {
            orderPresell.setDeliveryTime( orderPresellDTO.getDeliveryTime() );
        }
        if ( orderPresellDTO.getOrderPaidByAccount() != null ) {
            orderPresell.setOrderPaidByAccount( orderPresellDTO.getOrderPaidByAccount() );
        }
        if ( orderPresellDTO.getCanReturnDownPrice() != null ) {
            orderPresell.setCanReturnDownPrice( orderPresellDTO.getCanReturnDownPrice() );
        }
        if ( orderPresellDTO.getCanUseCoupon() != null ) {
            orderPresell.setCanUseCoupon( orderPresellDTO.getCanUseCoupon() );
        }

        return orderPresell;
    }

    /**
     * Null in, null out, and an empty list gives an empty list. Order and size are kept, and null
     * elements are passed to the element mapper unchanged.
     */
    protected List<OrderProductDTO> generalProductListToOrderProductDTOList(List<GeneralProduct> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the source length, since exactly one entry is added per element.
        List<OrderProductDTO> list1 = new ArrayList<OrderProductDTO>( list.size() );
        for ( GeneralProduct generalProduct : list ) {
            list1.add( generalProductToOrderProductDTO( generalProduct ) );
        }

        return list1;
    }
}
