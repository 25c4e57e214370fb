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
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceContentDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderMerchantPackageDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapping helpers that convert order, merchant package, delivery, payment, invoice and
 * points data between their DTO and entity forms.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Builds a merchant package from its DTO and returns null for a null DTO. A field is set only
     * when the DTO value is non-null, so an absent value leaves whatever the new entity starts
     * with rather than overwriting it with null.
     */
    protected OrderMerchantPackage orderMerchantPackageDTOToOrderMerchantPackage(OrderMerchantPackageDTO orderMerchantPackageDTO) {
        if ( orderMerchantPackageDTO == null ) {
            return null;
        }

        OrderMerchantPackage orderMerchantPackage = new OrderMerchantPackage();

        if ( orderMerchantPackageDTO.getId() != null ) {
            orderMerchantPackage.setId( orderMerchantPackageDTO.getId() );
        }
        if ( orderMerchantPackageDTO.getOverseaModeName() != null ) {
            orderMerchantPackage.setOverseaModeName( orderMerchantPackageDTO.getOverseaModeName() );
        }
        if ( orderMerchantPackageDTO.getOverseaModeId() != null ) {
            orderMerchantPackage.setOverseaModeId( orderMerchantPackageDTO.getOverseaModeId() );
        }
        if ( orderMerchantPackageDTO.getMerchantId() != null ) {
            orderMerchantPackage.setMerchantId( orderMerchantPackageDTO.getMerchantId() );
        }
        if ( orderMerchantPackageDTO.getMerchantName() != null ) {
            orderMerchantPackage.setMerchantName( orderMerchantPackageDTO.getMerchantName() );
        }
        if ( orderMerchantPackageDTO.getMerchantIconUrl() != null ) {
            orderMerchantPackage.setMerchantIconUrl( orderMerchantPackageDTO.getMerchantIconUrl() );
        }
        // The product list goes through its own list conversion. The result is set only when that
        // conversion returns a non-null list.
        List<GeneralProduct> list = orderProductDTOListToGeneralProductList( orderMerchantPackageDTO.getProductList() );
        if ( list != null ) {
            orderMerchantPackage.setProductList( list );
        }
        if ( orderMerchantPackageDTO.getTotalNum() != null ) {
            orderMerchantPackage.setTotalNum( orderMerchantPackageDTO.getTotalNum() );
        }
        if ( orderMerchantPackageDTO.getTotalWeight() != null ) {
            orderMerchantPackage.setTotalWeight( orderMerchantPackageDTO.getTotalWeight() );
        }
        if ( orderMerchantPackageDTO.getAmount() != null ) {
            orderMerchantPackage.setAmount( orderMerchantPackageDTO.getAmount() );
        }
        if ( orderMerchantPackageDTO.getTax() != null ) {
            orderMerchantPackage.setTax( orderMerchantPackageDTO.getTax() );
        }
        if ( orderMerchantPackageDTO.getDeliveryFee() != null ) {
            orderMerchantPackage.setDeliveryFee( orderMerchantPackageDTO.getDeliveryFee() );
        }
        if ( orderMerchantPackageDTO.getRemark() != null ) {
            orderMerchantPackage.setRemark( orderMerchantPackageDTO.getRemark() );
        }
        if ( orderMerchantPackageDTO.getPointsPrice() != null ) {
            orderMerchantPackage.setPointsPrice( orderMerchantPackageDTO.getPointsPrice() );
        }
        if ( orderMerchantPackageDTO.getServiceDate() != null ) {
            orderMerchantPackage.setServiceDate( orderMerchantPackageDTO.getServiceDate() );
        }
        if ( orderMerchantPackageDTO.getServiceTimeStart() != null ) {
            orderMerchantPackage.setServiceTimeStart( orderMerchantPackageDTO.getServiceTimeStart() );
        }
        if ( orderMerchantPackageDTO.getServiceTimeEnd() != null ) {
            orderMerchantPackage.setServiceTimeEnd( orderMerchantPackageDTO.getServiceTimeEnd() );
        }
        // This flag is copied with no null guard, unlike every other field in this method, so it
        // is always written to the target.
        orderMerchantPackage.setShowServiceDateTime( orderMerchantPackageDTO.isShowServiceDateTime() );

        return orderMerchantPackage;
    }

    /**
     * Converts each DTO in order and keeps the same size. A null list gives null, not an empty
     * list. A null element maps to a null entry, because the element mapper returns null for null.
     */
    protected List<OrderMerchantPackage> orderMerchantPackageDTOListToOrderMerchantPackageList(List<OrderMerchantPackageDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The list is presized to the source size, since exactly one entry is added per source
        // element.
        List<OrderMerchantPackage> list1 = new ArrayList<OrderMerchantPackage>( list.size() );
        for ( OrderMerchantPackageDTO orderMerchantPackageDTO : list ) {
            list1.add( orderMerchantPackageDTOToOrderMerchantPackage( orderMerchantPackageDTO ) );
        }

        return list1;
    }

    /**
     * Builds a delivery mode from its DTO. Only non-null DTO values are copied; a null DTO gives
     * null.
     */
    protected DeliveryMode deliveryModeDTOToDeliveryMode(DeliveryModeDTO deliveryModeDTO) {
        if ( deliveryModeDTO == null ) {
            return null;
        }

        DeliveryMode deliveryMode = new DeliveryMode();

        if ( deliveryModeDTO.getStoreLongitude() != null ) {
            deliveryMode.setStoreLongitude( deliveryModeDTO.getStoreLongitude() );
        }
        if ( deliveryModeDTO.getStoreLatitude() != null ) {
            deliveryMode.setStoreLatitude( deliveryModeDTO.getStoreLatitude() );
        }
        if ( deliveryModeDTO.getIsDefault() != null ) {
            deliveryMode.setIsDefault( deliveryModeDTO.getIsDefault() );
        }
        if ( deliveryModeDTO.getCode() != null ) {
            deliveryMode.setCode( deliveryModeDTO.getCode() );
        }
        if ( deliveryModeDTO.getName() != null ) {
            deliveryMode.setName( deliveryModeDTO.getName() );
        }
        if ( deliveryModeDTO.getFreight() != null ) {
            deliveryMode.setFreight( deliveryModeDTO.getFreight() );
        }
        if ( deliveryModeDTO.getPickSiteId() != null ) {
            deliveryMode.setPickSiteId( deliveryModeDTO.getPickSiteId() );
        }
        if ( deliveryModeDTO.getPickMobile() != null ) {
            deliveryMode.setPickMobile( deliveryModeDTO.getPickMobile() );
        }
        if ( deliveryModeDTO.getPickName() != null ) {
            deliveryMode.setPickName( deliveryModeDTO.getPickName() );
        }
        if ( deliveryModeDTO.getPickAddress() != null ) {
            deliveryMode.setPickAddress( deliveryModeDTO.getPickAddress() );
        }
        if ( deliveryModeDTO.getPromiseDate() != null ) {
            deliveryMode.setPromiseDate( deliveryModeDTO.getPromiseDate() );
        }

        return deliveryMode;
    }

    /**
     * Converts each delivery-mode DTO in order. A null list gives null and null elements stay
     * null, so the output size matches the input.
     */
    protected List<DeliveryMode> deliveryModeDTOListToDeliveryModeList(List<DeliveryModeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<DeliveryMode> list1 = new ArrayList<DeliveryMode>( list.size() );
        for ( DeliveryModeDTO deliveryModeDTO : list ) {
            list1.add( deliveryModeDTOToDeliveryMode( deliveryModeDTO ) );
        }

        return list1;
    }

    /**
     * Builds a merchant delivery mode from its DTO. The id and store id are parsed from strings,
     * and every field is copied only when the DTO value is non-null.
     */
    protected MerchantDeliveryMode merchantDeliveryModeDTOToMerchantDeliveryMode(MerchantDeliveryModeDTO merchantDeliveryModeDTO) {
        if ( merchantDeliveryModeDTO == null ) {
            return null;
        }

        MerchantDeliveryMode merchantDeliveryMode = new MerchantDeliveryMode();

        if ( merchantDeliveryModeDTO.getId() != null ) {
            // The DTO carries the id as a String, so it is parsed to a long here. "1024" becomes
            // 1024L, but an empty, blank or non-numeric string such as "abc" throws
            // NumberFormatException and aborts the whole mapping. A value past the long range
            // fails the same way. Only null is skipped.
            merchantDeliveryMode.setId( Long.parseLong( merchantDeliveryModeDTO.getId() ) );
        }
        if ( merchantDeliveryModeDTO.getMerchantId() != null ) {
            merchantDeliveryMode.setMerchantId( merchantDeliveryModeDTO.getMerchantId() );
        }
        if ( merchantDeliveryModeDTO.getMerchantName() != null ) {
            merchantDeliveryMode.setMerchantName( merchantDeliveryModeDTO.getMerchantName() );
        }
        // The nested delivery modes are converted one by one. The list is set only when the DTO
        // has one, so a missing list leaves the entity's own default in place.
        List<DeliveryMode> list = deliveryModeDTOListToDeliveryModeList( merchantDeliveryModeDTO.getDeliveryModeList() );
        if ( list != null ) {
            merchantDeliveryMode.setDeliveryModeList( list );
        }
        if ( merchantDeliveryModeDTO.getDeliveryFee() != null ) {
            merchantDeliveryMode.setDeliveryFee( merchantDeliveryModeDTO.getDeliveryFee() );
        }
        if ( merchantDeliveryModeDTO.getStoreId() != null ) {
            // The store id gets the same String-to-long parse as the id above. "77" becomes 77L,
            // while anything not a plain decimal long throws NumberFormatException instead of
            // being left unset.
            merchantDeliveryMode.setStoreId( Long.parseLong( merchantDeliveryModeDTO.getStoreId() ) );
        }
        if ( merchantDeliveryModeDTO.getStoreName() != null ) {
            merchantDeliveryMode.setStoreName( merchantDeliveryModeDTO.getStoreName() );
        }

        return merchantDeliveryMode;
    }

    /**
     * Converts each merchant delivery mode in order. A null list gives null and a null element
     * gives a null entry.
     */
    protected List<MerchantDeliveryMode> merchantDeliveryModeDTOListToMerchantDeliveryModeList(List<MerchantDeliveryModeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<MerchantDeliveryMode> list1 = new ArrayList<MerchantDeliveryMode>( list.size() );
        for ( MerchantDeliveryModeDTO merchantDeliveryModeDTO : list ) {
            list1.add( merchantDeliveryModeDTOToMerchantDeliveryMode( merchantDeliveryModeDTO ) );
        }

        return list1;
    }

    /**
     * Builds a payment option from its DTO. Most fields are copied only when non-null; selected
     * and available are the exceptions.
     */
    protected OrderPayment orderPaymentDTOToOrderPayment(OrderPaymentDTO orderPaymentDTO) {
        if ( orderPaymentDTO == null ) {
            return null;
        }

        OrderPayment orderPayment = new OrderPayment();

        if ( orderPaymentDTO.getPaymentId() != null ) {
            orderPayment.setPaymentId( orderPaymentDTO.getPaymentId() );
        }
        if ( orderPaymentDTO.getName() != null ) {
            orderPayment.setName( orderPaymentDTO.getName() );
        }
        // Selected and available are copied without a null guard, unlike the surrounding fields,
        // so whatever the DTO returns is always written.
        orderPayment.setSelected( orderPaymentDTO.getSelected() );
        orderPayment.setIsAvailable( orderPaymentDTO.getIsAvailable() );
        if ( orderPaymentDTO.getUnavailableReason() != null ) {
            orderPayment.setUnavailableReason( orderPaymentDTO.getUnavailableReason() );
        }
        if ( orderPaymentDTO.getAvailableCouponNum() != null ) {
            orderPayment.setAvailableCouponNum( orderPaymentDTO.getAvailableCouponNum() );
        }
        if ( orderPaymentDTO.getPayIconUrl() != null ) {
            orderPayment.setPayIconUrl( orderPaymentDTO.getPayIconUrl() );
        }

        return orderPayment;
    }

    /**
     * Converts each payment DTO in order. A null list gives null and a null element gives a null
     * entry.
     */
    protected List<OrderPayment> orderPaymentDTOListToOrderPaymentList(List<OrderPaymentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPayment> list1 = new ArrayList<OrderPayment>( list.size() );
        for ( OrderPaymentDTO orderPaymentDTO : list ) {
            list1.add( orderPaymentDTOToOrderPayment( orderPaymentDTO ) );
        }

        return list1;
    }

    /**
     * Copies the invoice header, tax, bank, receiver and taker fields one to one. A field is set
     * only when its DTO value is non-null, and a null DTO gives null.
     */
    protected Invoice invoiceDTOToInvoice(InvoiceDTO invoiceDTO) {
        if ( invoiceDTO == null ) {
            return null;
        }

        Invoice invoice = new Invoice();

        if ( invoiceDTO.getInvoiceTitle() != null ) {
            invoice.setInvoiceTitle( invoiceDTO.getInvoiceTitle() );
        }
        if ( invoiceDTO.getPayerRegisterNo() != null ) {
            invoice.setPayerRegisterNo( invoiceDTO.getPayerRegisterNo() );
        }
        if ( invoiceDTO.getInvoiceEmail() != null ) {
            invoice.setInvoiceEmail( invoiceDTO.getInvoiceEmail() );
        }
        if ( invoiceDTO.getIsInvoice() != null ) {
            invoice.setIsInvoice( invoiceDTO.getIsInvoice() );
        }
        if ( invoiceDTO.getPdfUrl() != null ) {
            invoice.setPdfUrl( invoiceDTO.getPdfUrl() );
        }
        if ( invoiceDTO.getInvoiceType() != null ) {
            invoice.setInvoiceType( invoiceDTO.getInvoiceType() );
        }
        if ( invoiceDTO.getInvoiceTitleType() != null ) {
            invoice.setInvoiceTitleType( invoiceDTO.getInvoiceTitleType() );
        }
        if ( invoiceDTO.getInvoiceTitleContent() != null ) {
            invoice.setInvoiceTitleContent( invoiceDTO.getInvoiceTitleContent() );
        }
        if ( invoiceDTO.getIsNeedDetails() != null ) {
            invoice.setIsNeedDetails( invoiceDTO.getIsNeedDetails() );
        }
        if ( invoiceDTO.getInvoiceContentId() != null ) {
            invoice.setInvoiceContentId( invoiceDTO.getInvoiceContentId() );
        }
        if ( invoiceDTO.getInvoiceContent() != null ) {
            invoice.setInvoiceContent( invoiceDTO.getInvoiceContent() );
        }
        if ( invoiceDTO.getUnitName() != null ) {
            invoice.setUnitName( invoiceDTO.getUnitName() );
        }
        if ( invoiceDTO.getTaxpayerIdentificationCode() != null ) {
            invoice.setTaxpayerIdentificationCode( invoiceDTO.getTaxpayerIdentificationCode() );
        }
        if ( invoiceDTO.getRegisterAddress() != null ) {
            invoice.setRegisterAddress( invoiceDTO.getRegisterAddress() );
        }
        if ( invoiceDTO.getRegisterPhone() != null ) {
            invoice.setRegisterPhone( invoiceDTO.getRegisterPhone() );
        }
        if ( invoiceDTO.getBankDeposit() != null ) {
            invoice.setBankDeposit( invoiceDTO.getBankDeposit() );
        }
        if ( invoiceDTO.getBankAccount() != null ) {
            invoice.setBankAccount( invoiceDTO.getBankAccount() );
        }
        if ( invoiceDTO.getReceiverName() != null ) {
            invoice.setReceiverName( invoiceDTO.getReceiverName() );
        }
        if ( invoiceDTO.getReceiverMobile() != null ) {
            invoice.setReceiverMobile( invoiceDTO.getReceiverMobile() );
        }
        if ( invoiceDTO.getReceiverCountry() != null ) {
            invoice.setReceiverCountry( invoiceDTO.getReceiverCountry() );
        }
        if ( invoiceDTO.getReceiverProvince() != null ) {
            invoice.setReceiverProvince( invoiceDTO.getReceiverProvince() );
        }
        if ( invoiceDTO.getReceiverCity() != null ) {
            invoice.setReceiverCity( invoiceDTO.getReceiverCity() );
        }
        if ( invoiceDTO.getReceiverArea() != null ) {
            invoice.setReceiverArea( invoiceDTO.getReceiverArea() );
        }
        if ( invoiceDTO.getReceiverAddress() != null ) {
            invoice.setReceiverAddress( invoiceDTO.getReceiverAddress() );
        }
        if ( invoiceDTO.getAuditStatus() != null ) {
            invoice.setAuditStatus( invoiceDTO.getAuditStatus() );
        }
        if ( invoiceDTO.getTakerMobile() != null ) {
            invoice.setTakerMobile( invoiceDTO.getTakerMobile() );
        }
        if ( invoiceDTO.getTakerEmail() != null ) {
            invoice.setTakerEmail( invoiceDTO.getTakerEmail() );
        }
        if ( invoiceDTO.getInvoiceMode() != null ) {
            invoice.setInvoiceMode( invoiceDTO.getInvoiceMode() );
        }
        if ( invoiceDTO.getPdfImgUrl() != null ) {
            invoice.setPdfImgUrl( invoiceDTO.getPdfImgUrl() );
        }
        if ( invoiceDTO.getExtraCode() != null ) {
            invoice.setExtraCode( invoiceDTO.getExtraCode() );
        }
        if ( invoiceDTO.getGoodReceiverMail() != null ) {
            invoice.setGoodReceiverMail( invoiceDTO.getGoodReceiverMail() );
        }
        if ( invoiceDTO.getGoodReceiverMobile() != null ) {
            invoice.setGoodReceiverMobile( invoiceDTO.getGoodReceiverMobile() );
        }

        return invoice;
    }

    /**
     * Copies the content id and value when present; a null DTO gives null.
     */
    protected InvoiceContent invoiceContentDTOToInvoiceContent(InvoiceContentDTO invoiceContentDTO) {
        if ( invoiceContentDTO == null ) {
            return null;
        }

        InvoiceContent invoiceContent = new InvoiceContent();

        if ( invoiceContentDTO.getInvoiceContentId() != null ) {
            invoiceContent.setInvoiceContentId( invoiceContentDTO.getInvoiceContentId() );
        }
        if ( invoiceContentDTO.getInvoiceContentValue() != null ) {
            invoiceContent.setInvoiceContentValue( invoiceContentDTO.getInvoiceContentValue() );
        }

        return invoiceContent;
    }

    /**
     * Converts each invoice content DTO in order. A null list gives null and a null element gives
     * a null entry.
     */
    protected List<InvoiceContent> invoiceContentDTOListToInvoiceContentList(List<InvoiceContentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<InvoiceContent> list1 = new ArrayList<InvoiceContent>( list.size() );
        for ( InvoiceContentDTO invoiceContentDTO : list ) {
            list1.add( invoiceContentDTOToInvoiceContent( invoiceContentDTO ) );
        }

        return list1;
    }

    /**
     * Builds the order invoice from its DTO. The nested invoice and content list are converted,
     * while the mode and product lists are copied as new lists of the same element type.
     */
    protected OrderInvoice orderInvoiceDTOToOrderInvoice(OrderInvoiceDTO orderInvoiceDTO) {
        if ( orderInvoiceDTO == null ) {
            return null;
        }

        OrderInvoice orderInvoice = new OrderInvoice();

        // The supported invoice type is always written, even when the DTO holds no value for it,
        // while every other field here is guarded.
        orderInvoice.setMerchantSupportInvoiceType( orderInvoiceDTO.getMerchantSupportInvoiceType() );
        // The nested invoice is converted only when present, so a missing invoice leaves the
        // entity's own value untouched.
        if ( orderInvoiceDTO.getInvoice() != null ) {
            orderInvoice.setInvoice( invoiceDTOToInvoice( orderInvoiceDTO.getInvoice() ) );
        }
        // A null content list yields null here, and then the setter is skipped.
        List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
        if ( list != null ) {
            orderInvoice.setInvoiceContentList( list );
        }
        List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
        if ( list1 != null ) {
            // The invoice modes are copied into a new list, so adding to or removing from either
            // list later does not affect the other. The InvoiceMode elements themselves are
            // shared, not copied.
            orderInvoice.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
        }
        List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
        if ( list2 != null ) {
            // The invoice products get the same shallow copy: a separate list holding the same
            // InvoiceProduct elements.
            orderInvoice.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
        }

        return orderInvoice;
    }

    /**
     * This helper maps the other way, from the points entity to its DTO. Only the discount is
     * null-guarded; availability, rate, total count, usable count and minimum use unit are always
     * written.
     */
    protected OrderPointsDTO orderPointsToOrderPointsDTO(OrderPoints orderPoints) {
        if ( orderPoints == null ) {
            return null;
        }

        OrderPointsDTO orderPointsDTO = new OrderPointsDTO();

        orderPointsDTO.setIsAvailable( orderPoints.getIsAvailable() );
        if ( orderPoints.getDiscount() != null ) {
            orderPointsDTO.setDiscount( orderPoints.getDiscount() );
        }
        orderPointsDTO.setRate( orderPoints.getRate() );
        orderPointsDTO.setTotalCount( orderPoints.getTotalCount() );
        orderPointsDTO.setCanUseCount( orderPoints.getCanUseCount() );
        orderPointsDTO.setMinUseUnit( orderPoints.getMinUseUnit() );

        return orderPointsDTO;
    }
}
