package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceContent;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceContentDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderMerchantPackageDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseProductVO;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies checkout objects into their DTO and VO forms one field at a time. Most setters are called
 * only when the source value is non-null, so a missing source value leaves the target's default in
 * place rather than writing null. Every mapper returns null for a null input.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Copies payment fields into a new OrderPaymentDTO. Fields that are null on the source are
     * skipped, apart from selected and isAvailable.
     */
    protected OrderPaymentDTO orderPaymentToOrderPaymentDTO(OrderPayment orderPayment) {
        if ( orderPayment == null ) {
            return null;
        }

        OrderPaymentDTO orderPaymentDTO = new OrderPaymentDTO();

        if ( orderPayment.getPaymentId() != null ) {
            orderPaymentDTO.setPaymentId( orderPayment.getPaymentId() );
        }
        if ( orderPayment.getName() != null ) {
            orderPaymentDTO.setName( orderPayment.getName() );
        }
        // selected and isAvailable are copied without a null check. Whatever the source holds,
        // null included if the getter returns an object, replaces the target's value.
        orderPaymentDTO.setSelected( orderPayment.getSelected() );
        orderPaymentDTO.setIsAvailable( orderPayment.getIsAvailable() );
        if ( orderPayment.getUnavailableReason() != null ) {
            orderPaymentDTO.setUnavailableReason( orderPayment.getUnavailableReason() );
        }
        if ( orderPayment.getAvailableCouponNum() != null ) {
            orderPaymentDTO.setAvailableCouponNum( orderPayment.getAvailableCouponNum() );
        }
        if ( orderPayment.getPayIconUrl() != null ) {
            orderPaymentDTO.setPayIconUrl( orderPayment.getPayIconUrl() );
        }

        return orderPaymentDTO;
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Order is kept, and a null
     * element becomes a null entry instead of being skipped.
     */
    protected List<OrderPaymentDTO> orderPaymentListToOrderPaymentDTOList(List<OrderPayment> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPaymentDTO> list1 = new ArrayList<OrderPaymentDTO>( list.size() );
        for ( OrderPayment orderPayment : list ) {
            list1.add( orderPaymentToOrderPaymentDTO( orderPayment ) );
        }

        return list1;
    }

    /**
     * Copies a merchant package, including its product list and service date and time window, into
     * a new DTO. Null source fields are skipped so the DTO defaults remain.
     */
    protected OrderMerchantPackageDTO orderMerchantPackageToOrderMerchantPackageDTO(OrderMerchantPackage orderMerchantPackage) {
        if ( orderMerchantPackage == null ) {
            return null;
        }

        OrderMerchantPackageDTO orderMerchantPackageDTO = new OrderMerchantPackageDTO();

        if ( orderMerchantPackage.getId() != null ) {
            orderMerchantPackageDTO.setId( orderMerchantPackage.getId() );
        }
        if ( orderMerchantPackage.getOverseaModeName() != null ) {
            orderMerchantPackageDTO.setOverseaModeName( orderMerchantPackage.getOverseaModeName() );
        }
        if ( orderMerchantPackage.getOverseaModeId() != null ) {
            orderMerchantPackageDTO.setOverseaModeId( orderMerchantPackage.getOverseaModeId() );
        }
        if ( orderMerchantPackage.getMerchantId() != null ) {
            orderMerchantPackageDTO.setMerchantId( orderMerchantPackage.getMerchantId() );
        }
        if ( orderMerchantPackage.getMerchantName() != null ) {
            orderMerchantPackageDTO.setMerchantName( orderMerchantPackage.getMerchantName() );
        }
        if ( orderMerchantPackage.getMerchantIconUrl() != null ) {
            orderMerchantPackageDTO.setMerchantIconUrl( orderMerchantPackage.getMerchantIconUrl() );
        }
        // The product list goes through generalProductListToOrderProductDTOList. When that yields
        // null, the target keeps whatever productList it was built with.
        List<OrderProductDTO> list = generalProductListToOrderProductDTOList( orderMerchantPackage.getProductList() );
        if ( list != null ) {
            orderMerchantPackageDTO.setProductList( list );
        }
        if ( orderMerchantPackage.getTotalNum() != null ) {
            orderMerchantPackageDTO.setTotalNum( orderMerchantPackage.getTotalNum() );
        }
        if ( orderMerchantPackage.getTotalWeight() != null ) {
            orderMerchantPackageDTO.setTotalWeight( orderMerchantPackage.getTotalWeight() );
        }
        if ( orderMerchantPackage.getAmount() != null ) {
            orderMerchantPackageDTO.setAmount( orderMerchantPackage.getAmount() );
        }
        if ( orderMerchantPackage.getTax() != null ) {
            orderMerchantPackageDTO.setTax( orderMerchantPackage.getTax() );
        }
        if ( orderMerchantPackage.getDeliveryFee() != null ) {
            orderMerchantPackageDTO.setDeliveryFee( orderMerchantPackage.getDeliveryFee() );
        }
        if ( orderMerchantPackage.getRemark() != null ) {
            orderMerchantPackageDTO.setRemark( orderMerchantPackage.getRemark() );
        }
        if ( orderMerchantPackage.getPointsPrice() != null ) {
            orderMerchantPackageDTO.setPointsPrice( orderMerchantPackage.getPointsPrice() );
        }
        if ( orderMerchantPackage.getServiceDate() != null ) {
            orderMerchantPackageDTO.setServiceDate( orderMerchantPackage.getServiceDate() );
        }
        if ( orderMerchantPackage.getServiceTimeStart() != null ) {
            orderMerchantPackageDTO.setServiceTimeStart( orderMerchantPackage.getServiceTimeStart() );
        }
        if ( orderMerchantPackage.getServiceTimeEnd() != null ) {
            orderMerchantPackageDTO.setServiceTimeEnd( orderMerchantPackage.getServiceTimeEnd() );
        }
        // Copied unconditionally, so the flag is always set from the source.
        orderMerchantPackageDTO.setShowServiceDateTime( orderMerchantPackage.isShowServiceDateTime() );

        return orderMerchantPackageDTO;
    }

    /**
     * Returns null for a null list and keeps element order. A null package in the list yields a
     * null entry.
     */
    protected List<OrderMerchantPackageDTO> orderMerchantPackageListToOrderMerchantPackageDTOList(List<OrderMerchantPackage> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderMerchantPackageDTO> list1 = new ArrayList<OrderMerchantPackageDTO>( list.size() );
        for ( OrderMerchantPackage orderMerchantPackage : list ) {
            list1.add( orderMerchantPackageToOrderMerchantPackageDTO( orderMerchantPackage ) );
        }

        return list1;
    }

    /**
     * This mapping runs the other way from the rest of the class, from a DTO back to OrderPoints.
     * Only discount is null-guarded; the other fields overwrite the target even when the source
     * holds null.
     */
    protected OrderPoints orderPointsDTOToOrderPoints(OrderPointsDTO orderPointsDTO) {
        if ( orderPointsDTO == null ) {
            return null;
        }

        OrderPoints orderPoints = new OrderPoints();

        orderPoints.setIsAvailable( orderPointsDTO.getIsAvailable() );
        if ( orderPointsDTO.getDiscount() != null ) {
            orderPoints.setDiscount( orderPointsDTO.getDiscount() );
        }
        orderPoints.setRate( orderPointsDTO.getRate() );
        orderPoints.setTotalCount( orderPointsDTO.getTotalCount() );
        orderPoints.setCanUseCount( orderPointsDTO.getCanUseCount() );
        orderPoints.setMinUseUnit( orderPointsDTO.getMinUseUnit() );

        return orderPoints;
    }

    /**
     * Every invoice field is copied only when non-null, so an invoice with no fields set yields a
     * DTO holding only its defaults.
     */
    protected InvoiceDTO invoiceToInvoiceDTO(Invoice invoice) {
        if ( invoice == null ) {
            return null;
        }

        InvoiceDTO invoiceDTO = new InvoiceDTO();

        if ( invoice.getPdfUrl() != null ) {
            invoiceDTO.setPdfUrl( invoice.getPdfUrl() );
        }
        if ( invoice.getPdfImgUrl() != null ) {
            invoiceDTO.setPdfImgUrl( invoice.getPdfImgUrl() );
        }
        if ( invoice.getIsInvoice() != null ) {
            invoiceDTO.setIsInvoice( invoice.getIsInvoice() );
        }
        if ( invoice.getExtraCode() != null ) {
            invoiceDTO.setExtraCode( invoice.getExtraCode() );
        }
        if ( invoice.getGoodReceiverMail() != null ) {
            invoiceDTO.setGoodReceiverMail( invoice.getGoodReceiverMail() );
        }
        if ( invoice.getGoodReceiverMobile() != null ) {
            invoiceDTO.setGoodReceiverMobile( invoice.getGoodReceiverMobile() );
        }
        if ( invoice.getInvoiceType() != null ) {
            invoiceDTO.setInvoiceType( invoice.getInvoiceType() );
        }
        if ( invoice.getInvoiceTitleType() != null ) {
            invoiceDTO.setInvoiceTitleType( invoice.getInvoiceTitleType() );
        }
        if ( invoice.getInvoiceTitleContent() != null ) {
            invoiceDTO.setInvoiceTitleContent( invoice.getInvoiceTitleContent() );
        }
        if ( invoice.getIsNeedDetails() != null ) {
            invoiceDTO.setIsNeedDetails( invoice.getIsNeedDetails() );
        }
        if ( invoice.getInvoiceContentId() != null ) {
            invoiceDTO.setInvoiceContentId( invoice.getInvoiceContentId() );
        }
        if ( invoice.getInvoiceContent() != null ) {
            invoiceDTO.setInvoiceContent( invoice.getInvoiceContent() );
        }
        if ( invoice.getUnitName() != null ) {
            invoiceDTO.setUnitName( invoice.getUnitName() );
        }
        if ( invoice.getTaxpayerIdentificationCode() != null ) {
            invoiceDTO.setTaxpayerIdentificationCode( invoice.getTaxpayerIdentificationCode() );
        }
        if ( invoice.getRegisterAddress() != null ) {
            invoiceDTO.setRegisterAddress( invoice.getRegisterAddress() );
        }
        if ( invoice.getRegisterPhone() != null ) {
            invoiceDTO.setRegisterPhone( invoice.getRegisterPhone() );
        }
        if ( invoice.getBankDeposit() != null ) {
            invoiceDTO.setBankDeposit( invoice.getBankDeposit() );
        }
        if ( invoice.getBankAccount() != null ) {
            invoiceDTO.setBankAccount( invoice.getBankAccount() );
        }
        if ( invoice.getReceiverName() != null ) {
            invoiceDTO.setReceiverName( invoice.getReceiverName() );
        }
        if ( invoice.getReceiverMobile() != null ) {
            invoiceDTO.setReceiverMobile( invoice.getReceiverMobile() );
        }
        if ( invoice.getReceiverCountry() != null ) {
            invoiceDTO.setReceiverCountry( invoice.getReceiverCountry() );
        }
        if ( invoice.getReceiverProvince() != null ) {
            invoiceDTO.setReceiverProvince( invoice.getReceiverProvince() );
        }
        if ( invoice.getReceiverCity() != null ) {
            invoiceDTO.setReceiverCity( invoice.getReceiverCity() );
        }
        if ( invoice.getReceiverArea() != null ) {
            invoiceDTO.setReceiverArea( invoice.getReceiverArea() );
        }
        if ( invoice.getReceiverAddress() != null ) {
            invoiceDTO.setReceiverAddress( invoice.getReceiverAddress() );
        }
        if ( invoice.getAuditStatus() != null ) {
            invoiceDTO.setAuditStatus( invoice.getAuditStatus() );
        }
        if ( invoice.getTakerMobile() != null ) {
            invoiceDTO.setTakerMobile( invoice.getTakerMobile() );
        }
        if ( invoice.getTakerEmail() != null ) {
            invoiceDTO.setTakerEmail( invoice.getTakerEmail() );
        }
        if ( invoice.getInvoiceMode() != null ) {
            invoiceDTO.setInvoiceMode( invoice.getInvoiceMode() );
        }
        if ( invoice.getInvoiceTitle() != null ) {
            invoiceDTO.setInvoiceTitle( invoice.getInvoiceTitle() );
        }
        if ( invoice.getPayerRegisterNo() != null ) {
            invoiceDTO.setPayerRegisterNo( invoice.getPayerRegisterNo() );
        }
        if ( invoice.getInvoiceEmail() != null ) {
            invoiceDTO.setInvoiceEmail( invoice.getInvoiceEmail() );
        }

        return invoiceDTO;
    }

    protected InvoiceContentDTO invoiceContentToInvoiceContentDTO(InvoiceContent invoiceContent) {
        if ( invoiceContent == null ) {
            return null;
        }

        InvoiceContentDTO invoiceContentDTO = new InvoiceContentDTO();

        if ( invoiceContent.getInvoiceContentId() != null ) {
            invoiceContentDTO.setInvoiceContentId( invoiceContent.getInvoiceContentId() );
        }
        if ( invoiceContent.getInvoiceContentValue() != null ) {
            invoiceContentDTO.setInvoiceContentValue( invoiceContent.getInvoiceContentValue() );
        }

        return invoiceContentDTO;
    }

    /**
     * Null list in, null out. Each element is converted in order, and null elements stay null.
     */
    protected List<InvoiceContentDTO> invoiceContentListToInvoiceContentDTOList(List<InvoiceContent> list) {
        if ( list == null ) {
            return null;
        }

        List<InvoiceContentDTO> list1 = new ArrayList<InvoiceContentDTO>( list.size() );
        for ( InvoiceContent invoiceContent : list ) {
            list1.add( invoiceContentToInvoiceContentDTO( invoiceContent ) );
        }

        return list1;
    }

    /**
     * Builds the invoice DTO from the nested invoice, the content list, and copies of the mode and
     * product lists.
     */
    protected OrderInvoiceDTO orderInvoiceToOrderInvoiceDTO(OrderInvoice orderInvoice) {
        if ( orderInvoice == null ) {
            return null;
        }

        OrderInvoiceDTO orderInvoiceDTO = new OrderInvoiceDTO();

        // Copied without a null check, so a null here is passed on as null.
        orderInvoiceDTO.setMerchantSupportInvoiceType( orderInvoice.getMerchantSupportInvoiceType() );
        // A missing nested invoice leaves the target's invoice unset rather than setting it to
        // null.
        if ( orderInvoice.getInvoice() != null ) {
            orderInvoiceDTO.setInvoice( invoiceToInvoiceDTO( orderInvoice.getInvoice() ) );
        }
        List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
        if ( list != null ) {
            orderInvoiceDTO.setInvoiceContentList( list );
        }
        List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
        if ( list1 != null ) {
            // The modes are copied into a new ArrayList, so later adds or removes on either list
            // do not affect the other. The InvoiceMode elements themselves are shared, not copied.
            orderInvoiceDTO.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
        }
        List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
        if ( list2 != null ) {
            // Same shallow copy as invoiceModes: the list is new, but each InvoiceProduct is the
            // same instance the source holds.
            orderInvoiceDTO.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
        }

        return orderInvoiceDTO;
    }

    protected DeliveryModeDTO deliveryModeToDeliveryModeDTO(DeliveryMode deliveryMode) {
        if ( deliveryMode == null ) {
            return null;
        }

        DeliveryModeDTO deliveryModeDTO = new DeliveryModeDTO();

        if ( deliveryMode.getStoreLongitude() != null ) {
            deliveryModeDTO.setStoreLongitude( deliveryMode.getStoreLongitude() );
        }
        if ( deliveryMode.getStoreLatitude() != null ) {
            deliveryModeDTO.setStoreLatitude( deliveryMode.getStoreLatitude() );
        }
        if ( deliveryMode.getIsDefault() != null ) {
            deliveryModeDTO.setIsDefault( deliveryMode.getIsDefault() );
        }
        if ( deliveryMode.getCode() != null ) {
            deliveryModeDTO.setCode( deliveryMode.getCode() );
        }
        if ( deliveryMode.getName() != null ) {
            deliveryModeDTO.setName( deliveryMode.getName() );
        }
        if ( deliveryMode.getFreight() != null ) {
            deliveryModeDTO.setFreight( deliveryMode.getFreight() );
        }
        if ( deliveryMode.getPickSiteId() != null ) {
            deliveryModeDTO.setPickSiteId( deliveryMode.getPickSiteId() );
        }
        if ( deliveryMode.getPickMobile() != null ) {
            deliveryModeDTO.setPickMobile( deliveryMode.getPickMobile() );
        }
        if ( deliveryMode.getPickName() != null ) {
            deliveryModeDTO.setPickName( deliveryMode.getPickName() );
        }
        if ( deliveryMode.getPickAddress() != null ) {
            deliveryModeDTO.setPickAddress( deliveryMode.getPickAddress() );
        }
        if ( deliveryMode.getPromiseDate() != null ) {
            deliveryModeDTO.setPromiseDate( deliveryMode.getPromiseDate() );
        }

        return deliveryModeDTO;
    }

    /**
     * Null list in, null out. Order is kept and null elements stay null.
     */
    protected List<DeliveryModeDTO> deliveryModeListToDeliveryModeDTOList(List<DeliveryMode> list) {
        if ( list == null ) {
            return null;
        }

        List<DeliveryModeDTO> list1 = new ArrayList<DeliveryModeDTO>( list.size() );
        for ( DeliveryMode deliveryMode : list ) {
            list1.add( deliveryModeToDeliveryModeDTO( deliveryMode ) );
        }

        return list1;
    }

    /**
     * storeId and id change type here, becoming strings, while merchantId is passed through as is.
     */
    protected MerchantDeliveryModeDTO merchantDeliveryModeToMerchantDeliveryModeDTO(MerchantDeliveryMode merchantDeliveryMode) {
        if ( merchantDeliveryMode == null ) {
            return null;
        }

        MerchantDeliveryModeDTO merchantDeliveryModeDTO = new MerchantDeliveryModeDTO();

        if ( merchantDeliveryMode.getStoreId() != null ) {
            // The null check keeps String.valueOf from ever running on a null, which would store
            // the four-character text "null" as the store id. A non-null value becomes its decimal
            // text, e.g. 1024 becomes "1024".
            merchantDeliveryModeDTO.setStoreId( String.valueOf( merchantDeliveryMode.getStoreId() ) );
        }
        if ( merchantDeliveryMode.getStoreName() != null ) {
            merchantDeliveryModeDTO.setStoreName( merchantDeliveryMode.getStoreName() );
        }
        if ( merchantDeliveryMode.getId() != null ) {
            // Same conversion as storeId: a present id becomes its string form, and an absent one
            // leaves the target id untouched instead of becoming "null".
            merchantDeliveryModeDTO.setId( String.valueOf( merchantDeliveryMode.getId() ) );
        }
        if ( merchantDeliveryMode.getMerchantId() != null ) {
            merchantDeliveryModeDTO.setMerchantId( merchantDeliveryMode.getMerchantId() );
        }
        if ( merchantDeliveryMode.getMerchantName() != null ) {
            merchantDeliveryModeDTO.setMerchantName( merchantDeliveryMode.getMerchantName() );
        }
        // Each delivery mode is converted one by one. A null source list leaves deliveryModeList
        // unset on the target.
        List<DeliveryModeDTO> list = deliveryModeListToDeliveryModeDTOList( merchantDeliveryMode.getDeliveryModeList() );
        if ( list != null ) {
            merchantDeliveryModeDTO.setDeliveryModeList( list );
        }
        if ( merchantDeliveryMode.getDeliveryFee() != null ) {
            merchantDeliveryModeDTO.setDeliveryFee( merchantDeliveryMode.getDeliveryFee() );
        }

        return merchantDeliveryModeDTO;
    }

    /**
     * Null list in, null out. Each merchant's delivery modes are converted along with it.
     */
    protected List<MerchantDeliveryModeDTO> merchantDeliveryModeListToMerchantDeliveryModeDTOList(List<MerchantDeliveryMode> list) {
        if ( list == null ) {
            return null;
        }

        List<MerchantDeliveryModeDTO> list1 = new ArrayList<MerchantDeliveryModeDTO>( list.size() );
        for ( MerchantDeliveryMode merchantDeliveryMode : list ) {
            list1.add( merchantDeliveryModeToMerchantDeliveryModeDTO( merchantDeliveryMode ) );
        }

        return list1;
    }

    /**
     * Only limitQuantity is carried over; every other field of the detail is dropped, so a new
     * field needs a new line here.
     */
    protected PurchaseProductVO purchaseDetailVOToPurchaseProductVO(PurchaseDetailVO purchaseDetailVO) {
        if ( purchaseDetailVO == null ) {
            return null;
        }

        PurchaseProductVO purchaseProductVO = new PurchaseProductVO();

        if ( purchaseDetailVO.getLimitQuantity() != null ) {
            purchaseProductVO.setLimitQuantity( purchaseDetailVO.getLimitQuantity() );
        }

        return purchaseProductVO;
    }

    /**
     * Null list in, null out. Order is kept and null elements stay null.
     */
    protected List<PurchaseProductVO> purchaseDetailVOListToPurchaseProductVOList(List<PurchaseDetailVO> list) {
        if ( list == null ) {
            return null;
        }

        List<PurchaseProductVO> list1 = new ArrayList<PurchaseProductVO>( list.size() );
        for ( PurchaseDetailVO purchaseDetailVO : list ) {
            list1.add( purchaseDetailVOToPurchaseProductVO( purchaseDetailVO ) );
        }

        return list1;
    }

    /**
     * Carries the product limits, purchaseCode and purchaseTitle into a new PurchaseLimitVO,
     * skipping null fields.
     */
    protected PurchaseLimitVO purchaseCheckVOToPurchaseLimitVO(PurchaseCheckVO purchaseCheckVO) {
        if ( purchaseCheckVO == null ) {
            return null;
        }

        PurchaseLimitVO purchaseLimitVO = new PurchaseLimitVO();

        // Each PurchaseDetailVO becomes a PurchaseProductVO carrying only its limitQuantity. A
        // null product list leaves the target's list unset.
        List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
        if ( list != null ) {
            purchaseLimitVO.setProductList( list );
        }
        if ( purchaseCheckVO.getPurchaseCode() != null ) {
            purchaseLimitVO.setPurchaseCode( purchaseCheckVO.getPurchaseCode() );
        }
        if ( purchaseCheckVO.getPurchaseTitle() != null ) {
            purchaseLimitVO.setPurchaseTitle( purchaseCheckVO.getPurchaseTitle() );
        }

        return purchaseLimitVO;
    }
}
