package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceContent;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseProductVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * Update-style mappers: each method writes into an existing target instead of building a new one.
 * A null source makes the method return with the target untouched. The target must be non-null
 * whenever the source is non-null, since it is dereferenced without a check.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Null scalar fields in the source are skipped, so they keep whatever the target already held.
     * The mapping merges into the target rather than overwriting it.
     */
    protected void purchaseCheckVOToPurchaseLimitVO1(PurchaseCheckVO purchaseCheckVO, PurchaseLimitVO mappingTarget) {
        if ( purchaseCheckVO == null ) {
            return;
        }

        // When the target already has a list, that same list object is refilled in place, so
        // anyone holding a reference to it sees the new items. It must be mutable, or clear()
        // throws UnsupportedOperationException.
        if ( mappingTarget.getProductList() != null ) {
            List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
            if ( list != null ) {
                // Nothing is cleared when the converter returns null, so the old items stay on the
                // target.
                mappingTarget.getProductList().clear();
                mappingTarget.getProductList().addAll( list );
            }
        }
        else {
            // With no list on the target, the converted list is attached as is.
            List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
            if ( list != null ) {
                mappingTarget.setProductList( list );
            }
        }
        if ( purchaseCheckVO.getPurchaseCode() != null ) {
            mappingTarget.setPurchaseCode( purchaseCheckVO.getPurchaseCode() );
        }
        if ( purchaseCheckVO.getPurchaseTitle() != null ) {
            mappingTarget.setPurchaseTitle( purchaseCheckVO.getPurchaseTitle() );
        }
    }

    /**
     * Copies only non-null presale fields, so a partially filled source leaves the target's other
     * prices and times as they were.
     */
    protected void orderPresellToOrderPresellDTO1(OrderPresell orderPresell, OrderPresellDTO mappingTarget) {
        if ( orderPresell == null ) {
            return;
        }

        if ( orderPresell.getStatus() != null ) {
            mappingTarget.setStatus( orderPresell.getStatus() );
        }
        if ( orderPresell.getTotalPrice() != null ) {
            mappingTarget.setTotalPrice( orderPresell.getTotalPrice() );
        }
        if ( orderPresell.getDownPrice() != null ) {
            mappingTarget.setDownPrice( orderPresell.getDownPrice() );
        }
        if ( orderPresell.getOffsetPrice() != null ) {
            mappingTarget.setOffsetPrice( orderPresell.getOffsetPrice() );
        }
        if ( orderPresell.getFinalPayment() != null ) {
            mappingTarget.setFinalPayment( orderPresell.getFinalPayment() );
        }
        if ( orderPresell.getStartTime() != null ) {
            mappingTarget.setStartTime( orderPresell.getStartTime() );
        }
        if ( orderPresell.getEndTime() != null ) {
            mappingTarget.setEndTime( orderPresell.getEndTime() );
        }
        if ( orderPresell.getDeliveryTime() != null ) {
            mappingTarget.setDeliveryTime( orderPresell.getDeliveryTime() );
        }
        if ( orderPresell.getCanUseCoupon() != null ) {
            mappingTarget.setCanUseCoupon( orderPresell.getCanUseCoupon() );
        }
        if ( orderPresell.getCanReturnDownPrice() != null ) {
            mappingTarget.setCanReturnDownPrice( orderPresell.getCanReturnDownPrice() );
        }
        if ( orderPresell.getOrderPaidByAccount() != null ) {
            mappingTarget.setOrderPaidByAccount( orderPresell.getOrderPaidByAccount() );
        }
    }

    /**
     * Longitude and latitude arrive as text and are parsed to double. All other fields are copied
     * as is when non-null.
     */
    protected void receiverDTOToReceiver1(ReceiverDTO receiverDTO, Receiver mappingTarget) {
        if ( receiverDTO == null ) {
            return;
        }

        if ( receiverDTO.getUserName() != null ) {
            mappingTarget.setUserName( receiverDTO.getUserName() );
        }
        if ( receiverDTO.getRegionName() != null ) {
            mappingTarget.setRegionName( receiverDTO.getRegionName() );
        }
        if ( receiverDTO.getReceiverId() != null ) {
            mappingTarget.setReceiverId( receiverDTO.getReceiverId() );
        }
        if ( receiverDTO.getName() != null ) {
            mappingTarget.setName( receiverDTO.getName() );
        }
        if ( receiverDTO.getMobile() != null ) {
            mappingTarget.setMobile( receiverDTO.getMobile() );
        }
        if ( receiverDTO.getProvinceName() != null ) {
            mappingTarget.setProvinceName( receiverDTO.getProvinceName() );
        }
        if ( receiverDTO.getProvinceCode() != null ) {
            mappingTarget.setProvinceCode( receiverDTO.getProvinceCode() );
        }
        if ( receiverDTO.getCityName() != null ) {
            mappingTarget.setCityName( receiverDTO.getCityName() );
        }
        if ( receiverDTO.getCityCode() != null ) {
            mappingTarget.setCityCode( receiverDTO.getCityCode() );
        }
        if ( receiverDTO.getAreaName() != null ) {
            mappingTarget.setAreaName( receiverDTO.getAreaName() );
        }
        if ( receiverDTO.getAreaCode() != null ) {
            mappingTarget.setAreaCode( receiverDTO.getAreaCode() );
        }
        if ( receiverDTO.getDetailAddress() != null ) {
            mappingTarget.setDetailAddress( receiverDTO.getDetailAddress() );
        }
        if ( receiverDTO.getExactAddress() != null ) {
            mappingTarget.setExactAddress( receiverDTO.getExactAddress() );
        }
        if ( receiverDTO.getSex() != null ) {
            mappingTarget.setSex( receiverDTO.getSex() );
        }
        if ( receiverDTO.getLongitude() != null ) {
            // For example, "121.47" becomes 121.47. Non-numeric text throws NumberFormatException
            // here. The fields set above stay written and those below stay unset, leaving the
            // target partly updated.
            mappingTarget.setLongitude( Double.parseDouble( receiverDTO.getLongitude() ) );
        }
        if ( receiverDTO.getLatitude() != null ) {
            mappingTarget.setLatitude( Double.parseDouble( receiverDTO.getLatitude() ) );
        }
        if ( receiverDTO.getRealName() != null ) {
            mappingTarget.setRealName( receiverDTO.getRealName() );
        }
        if ( receiverDTO.getIdentityCardNumber() != null ) {
            mappingTarget.setIdentityCardNumber( receiverDTO.getIdentityCardNumber() );
        }
        if ( receiverDTO.getIsDefault() != null ) {
            mappingTarget.setIsDefault( receiverDTO.getIsDefault() );
        }
        if ( receiverDTO.getProvinceId() != null ) {
            mappingTarget.setProvinceId( receiverDTO.getProvinceId() );
        }
        if ( receiverDTO.getCityId() != null ) {
            mappingTarget.setCityId( receiverDTO.getCityId() );
        }
        if ( receiverDTO.getAreaId() != null ) {
            mappingTarget.setAreaId( receiverDTO.getAreaId() );
        }
        if ( receiverDTO.getStreetCode() != null ) {
            mappingTarget.setStreetCode( receiverDTO.getStreetCode() );
        }
        if ( receiverDTO.getStreetName() != null ) {
            mappingTarget.setStreetName( receiverDTO.getStreetName() );
        }
    }

    /**
     * Copies every non-null invoice field onto the target. Null fields leave the target's existing
     * values in place.
     */
    protected void invoiceDTOToInvoice1(InvoiceDTO invoiceDTO, Invoice mappingTarget) {
        if ( invoiceDTO == null ) {
            return;
        }

        if ( invoiceDTO.getInvoiceTitle() != null ) {
            mappingTarget.setInvoiceTitle( invoiceDTO.getInvoiceTitle() );
        }
        if ( invoiceDTO.getPayerRegisterNo() != null ) {
            mappingTarget.setPayerRegisterNo( invoiceDTO.getPayerRegisterNo() );
        }
        if ( invoiceDTO.getInvoiceEmail() != null ) {
            mappingTarget.setInvoiceEmail( invoiceDTO.getInvoiceEmail() );
        }
        if ( invoiceDTO.getIsInvoice() != null ) {
            mappingTarget.setIsInvoice( invoiceDTO.getIsInvoice() );
        }
        if ( invoiceDTO.getPdfUrl() != null ) {
            mappingTarget.setPdfUrl( invoiceDTO.getPdfUrl() );
        }
        if ( invoiceDTO.getInvoiceType() != null ) {
            mappingTarget.setInvoiceType( invoiceDTO.getInvoiceType() );
        }
        if ( invoiceDTO.getInvoiceTitleType() != null ) {
            mappingTarget.setInvoiceTitleType( invoiceDTO.getInvoiceTitleType() );
        }
        if ( invoiceDTO.getInvoiceTitleContent() != null ) {
            mappingTarget.setInvoiceTitleContent( invoiceDTO.getInvoiceTitleContent() );
        }
        if ( invoiceDTO.getIsNeedDetails() != null ) {
            mappingTarget.setIsNeedDetails( invoiceDTO.getIsNeedDetails() );
        }
        if ( invoiceDTO.getInvoiceContentId() != null ) {
            mappingTarget.setInvoiceContentId( invoiceDTO.getInvoiceContentId() );
        }
        if ( invoiceDTO.getInvoiceContent() != null ) {
            mappingTarget.setInvoiceContent( invoiceDTO.getInvoiceContent() );
        }
        if ( invoiceDTO.getUnitName() != null ) {
            mappingTarget.setUnitName( invoiceDTO.getUnitName() );
        }
        if ( invoiceDTO.getTaxpayerIdentificationCode() != null ) {
            mappingTarget.setTaxpayerIdentificationCode( invoiceDTO.getTaxpayerIdentificationCode() );
        }
        if ( invoiceDTO.getRegisterAddress() != null ) {
            mappingTarget.setRegisterAddress( invoiceDTO.getRegisterAddress() );
        }
        if ( invoiceDTO.getRegisterPhone() != null ) {
            mappingTarget.setRegisterPhone( invoiceDTO.getRegisterPhone() );
        }
        if ( invoiceDTO.getBankDeposit() != null ) {
            mappingTarget.setBankDeposit( invoiceDTO.getBankDeposit() );
        }
        if ( invoiceDTO.getBankAccount() != null ) {
            mappingTarget.setBankAccount( invoiceDTO.getBankAccount() );
        }
        if ( invoiceDTO.getReceiverName() != null ) {
            mappingTarget.setReceiverName( invoiceDTO.getReceiverName() );
        }
        if ( invoiceDTO.getReceiverMobile() != null ) {
            mappingTarget.setReceiverMobile( invoiceDTO.getReceiverMobile() );
        }
        if ( invoiceDTO.getReceiverCountry() != null ) {
            mappingTarget.setReceiverCountry( invoiceDTO.getReceiverCountry() );
        }
        if ( invoiceDTO.getReceiverProvince() != null ) {
            mappingTarget.setReceiverProvince( invoiceDTO.getReceiverProvince() );
        }
        if ( invoiceDTO.getReceiverCity() != null ) {
            mappingTarget.setReceiverCity( invoiceDTO.getReceiverCity() );
        }
        if ( invoiceDTO.getReceiverArea() != null ) {
            mappingTarget.setReceiverArea( invoiceDTO.getReceiverArea() );
        }
        if ( invoiceDTO.getReceiverAddress() != null ) {
            mappingTarget.setReceiverAddress( invoiceDTO.getReceiverAddress() );
        }
        if ( invoiceDTO.getAuditStatus() != null ) {
            mappingTarget.setAuditStatus( invoiceDTO.getAuditStatus() );
        }
        if ( invoiceDTO.getTakerMobile() != null ) {
            mappingTarget.setTakerMobile( invoiceDTO.getTakerMobile() );
        }
        if ( invoiceDTO.getTakerEmail() != null ) {
            mappingTarget.setTakerEmail( invoiceDTO.getTakerEmail() );
        }
        if ( invoiceDTO.getInvoiceMode() != null ) {
            mappingTarget.setInvoiceMode( invoiceDTO.getInvoiceMode() );
        }
        if ( invoiceDTO.getPdfImgUrl() != null ) {
            mappingTarget.setPdfImgUrl( invoiceDTO.getPdfImgUrl() );
        }
        if ( invoiceDTO.getExtraCode() != null ) {
            mappingTarget.setExtraCode( invoiceDTO.getExtraCode() );
        }
        if ( invoiceDTO.getGoodReceiverMail() != null ) {
            mappingTarget.setGoodReceiverMail( invoiceDTO.getGoodReceiverMail() );
        }
        if ( invoiceDTO.getGoodReceiverMobile() != null ) {
            mappingTarget.setGoodReceiverMobile( invoiceDTO.getGoodReceiverMobile() );
        }
    }

    /**
     * Merges an order invoice into the target. The nested invoice is updated in place and the
     * three lists follow the keep-or-attach rule below.
     */
    protected void orderInvoiceDTOToOrderInvoice1(OrderInvoiceDTO orderInvoiceDTO, OrderInvoice mappingTarget) {
        if ( orderInvoiceDTO == null ) {
            return;
        }

        // Unlike the other fields, this one is written without a null check, so the target's value
        // is always replaced.
        mappingTarget.setMerchantSupportInvoiceType( orderInvoiceDTO.getMerchantSupportInvoiceType() );
        if ( orderInvoiceDTO.getInvoice() != null ) {
            // An existing nested invoice is reused, so its fields that are null in the source
            // survive. A fresh one is created only when the target has none.
            if ( mappingTarget.getInvoice() == null ) {
                mappingTarget.setInvoice( new Invoice() );
            }
            invoiceDTOToInvoice1( orderInvoiceDTO.getInvoice(), mappingTarget.getInvoice() );
        }
        // Refills the target's own list in place when present, otherwise attaches the converted
        // list. A null result from the converter leaves the target unchanged.
        if ( mappingTarget.getInvoiceContentList() != null ) {
            List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
            if ( list != null ) {
                mappingTarget.getInvoiceContentList().clear();
                mappingTarget.getInvoiceContentList().addAll( list );
            }
        }
        else {
            List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
            if ( list != null ) {
                mappingTarget.setInvoiceContentList( list );
            }
        }
        // The existing target list receives the source's element objects directly, so both lists
        // share the same InvoiceMode instances.
        if ( mappingTarget.getInvoiceModes() != null ) {
            List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
            if ( list1 != null ) {
                mappingTarget.getInvoiceModes().clear();
                mappingTarget.getInvoiceModes().addAll( list1 );
            }
        }
        else {
            List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
            if ( list1 != null ) {
                // The list is copied so the target never holds the source's list object itself.
                // The elements are still shared.
                mappingTarget.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
            }
        }
        // Same rule as the invoice modes: refill in place when present, otherwise attach a copy.
        // The InvoiceProduct elements are shared in both cases.
        if ( mappingTarget.getInvoiceProducts() != null ) {
            List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
            if ( list2 != null ) {
                mappingTarget.getInvoiceProducts().clear();
                mappingTarget.getInvoiceProducts().addAll( list2 );
            }
        }
        else {
            List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
            if ( list2 != null ) {
                mappingTarget.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
            }
        }
    }

    /**
     * Only discount is null-checked. The other point fields are always written, so the target's
     * values are replaced whatever the source holds.
     */
    protected void orderPointsToOrderPointsDTO1(OrderPoints orderPoints, OrderPointsDTO mappingTarget) {
        if ( orderPoints == null ) {
            return;
        }

        mappingTarget.setIsAvailable( orderPoints.getIsAvailable() );
        if ( orderPoints.getDiscount() != null ) {
            mappingTarget.setDiscount( orderPoints.getDiscount() );
        }
        mappingTarget.setRate( orderPoints.getRate() );
        mappingTarget.setTotalCount( orderPoints.getTotalCount() );
        mappingTarget.setCanUseCount( orderPoints.getCanUseCount() );
        mappingTarget.setMinUseUnit( orderPoints.getMinUseUnit() );
    }

    /**
     * Reverse of the purchase-limit mapping: converts product items back to detail items with the
     * same null-skip and keep-or-attach list rules. The purchase code is written before the list.
     * If the list conversion fails, the code is already updated.
     */
    protected void purchaseLimitVOToPurchaseCheckVO1(PurchaseLimitVO purchaseLimitVO, PurchaseCheckVO mappingTarget) {
        if ( purchaseLimitVO == null ) {
            return;
        }

        if ( purchaseLimitVO.getPurchaseCode() != null ) {
            mappingTarget.setPurchaseCode( purchaseLimitVO.getPurchaseCode() );
        }
        // Refilling keeps the target's list identity. The list must be mutable for clear() and
        // addAll() to succeed.
        if ( mappingTarget.getProductList() != null ) {
            List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
            if ( list != null ) {
                mappingTarget.getProductList().clear();
                mappingTarget.getProductList().addAll( list );
            }
        }
        else {
            List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
            if ( list != null ) {
                mappingTarget.setProductList( list );
            }
        }
        if ( purchaseLimitVO.getPurchaseTitle() != null ) {
            mappingTarget.setPurchaseTitle( purchaseLimitVO.getPurchaseTitle() );
        }
    }

}
