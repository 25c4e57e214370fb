package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.ouser.center.InvoiceResultDTO;
import com.calvatro.frontier.trade.po.checkout.Invoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts between the checkout Invoice and the user-center InvoiceResultDTO, and copies each type
 * onto another instance of itself. Every copy here skips null source values, so a null never
 * clears a value already on the target. The two types name some fields differently: goodReceiverX
 * maps to receiverX, and invoiceRecevierMobile/Email maps to takerMobile/Email.
 */
public class InvoiceResultInvoicePOMapStructImpl implements InvoiceResultInvoicePOMapStruct {

    /**
     * Copies one InvoiceResultDTO onto another, field by field, as a merge: non-null source values
     * overwrite and null ones leave the target as it was. This is the only method here that
     * carries the DTO-only fields (userId, postcode, region ids, audit user, certificate paths,
     * bankQualification and so on). If the source is not null but the target is, a
     * NullPointerException is thrown at the first non-null field. If every field is null, nothing
     * happens and no exception is thrown.
     */
    @Override
    public void mirrorCopy(InvoiceResultDTO oInvoiceResultDTO, InvoiceResultDTO invoiceResultDTO) {
        // A null source is a no-op rather than an error, and the target is left untouched.
        if ( oInvoiceResultDTO == null ) {
            return;
        }

        // Each field follows the same rule: it is written only when the source value is non-null,
        // so an empty DTO copied over a filled one changes nothing.
        if ( oInvoiceResultDTO.getRegisterPhone() != null ) {
            invoiceResultDTO.setRegisterPhone( oInvoiceResultDTO.getRegisterPhone() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverMobile() != null ) {
            invoiceResultDTO.setGoodReceiverMobile( oInvoiceResultDTO.getGoodReceiverMobile() );
        }
        if ( oInvoiceResultDTO.getId() != null ) {
            invoiceResultDTO.setId( oInvoiceResultDTO.getId() );
        }
        if ( oInvoiceResultDTO.getUserId() != null ) {
            invoiceResultDTO.setUserId( oInvoiceResultDTO.getUserId() );
        }
        if ( oInvoiceResultDTO.getInvoiceType() != null ) {
            invoiceResultDTO.setInvoiceType( oInvoiceResultDTO.getInvoiceType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleType() != null ) {
            invoiceResultDTO.setInvoiceTitleType( oInvoiceResultDTO.getInvoiceTitleType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleContent() != null ) {
            invoiceResultDTO.setInvoiceTitleContent( oInvoiceResultDTO.getInvoiceTitleContent() );
        }
        if ( oInvoiceResultDTO.getIsNeedDetails() != null ) {
            invoiceResultDTO.setIsNeedDetails( oInvoiceResultDTO.getIsNeedDetails() );
        }
        if ( oInvoiceResultDTO.getInvoiceContentId() != null ) {
            invoiceResultDTO.setInvoiceContentId( oInvoiceResultDTO.getInvoiceContentId() );
        }
        if ( oInvoiceResultDTO.getInvoiceContent() != null ) {
            invoiceResultDTO.setInvoiceContent( oInvoiceResultDTO.getInvoiceContent() );
        }
        if ( oInvoiceResultDTO.getIsDefauiltInvoiceInformation() != null ) {
            invoiceResultDTO.setIsDefauiltInvoiceInformation( oInvoiceResultDTO.getIsDefauiltInvoiceInformation() );
        }
        if ( oInvoiceResultDTO.getUnitName() != null ) {
            invoiceResultDTO.setUnitName( oInvoiceResultDTO.getUnitName() );
        }
        if ( oInvoiceResultDTO.getTaxpayerIdentificationCode() != null ) {
            invoiceResultDTO.setTaxpayerIdentificationCode( oInvoiceResultDTO.getTaxpayerIdentificationCode() );
        }
        if ( oInvoiceResultDTO.getRegisterAddress() != null ) {
            invoiceResultDTO.setRegisterAddress( oInvoiceResultDTO.getRegisterAddress() );
        }
        if ( oInvoiceResultDTO.getBankDeposit() != null ) {
            invoiceResultDTO.setBankDeposit( oInvoiceResultDTO.getBankDeposit() );
        }
        if ( oInvoiceResultDTO.getBankAccount() != null ) {
            invoiceResultDTO.setBankAccount( oInvoiceResultDTO.getBankAccount() );
        }
        if ( oInvoiceResultDTO.getInvoiceSort() != null ) {
            invoiceResultDTO.setInvoiceSort( oInvoiceResultDTO.getInvoiceSort() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverAddress() != null ) {
            invoiceResultDTO.setGoodReceiverAddress( oInvoiceResultDTO.getGoodReceiverAddress() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverPostcode() != null ) {
            invoiceResultDTO.setGoodReceiverPostcode( oInvoiceResultDTO.getGoodReceiverPostcode() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverName() != null ) {
            invoiceResultDTO.setGoodReceiverName( oInvoiceResultDTO.getGoodReceiverName() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverPhone() != null ) {
            invoiceResultDTO.setGoodReceiverPhone( oInvoiceResultDTO.getGoodReceiverPhone() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCountryId() != null ) {
            invoiceResultDTO.setGoodReceiverCountryId( oInvoiceResultDTO.getGoodReceiverCountryId() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCountry() != null ) {
            invoiceResultDTO.setGoodReceiverCountry( oInvoiceResultDTO.getGoodReceiverCountry() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverProvinceId() != null ) {
            invoiceResultDTO.setGoodReceiverProvinceId( oInvoiceResultDTO.getGoodReceiverProvinceId() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverProvince() != null ) {
            invoiceResultDTO.setGoodReceiverProvince( oInvoiceResultDTO.getGoodReceiverProvince() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCityId() != null ) {
            invoiceResultDTO.setGoodReceiverCityId( oInvoiceResultDTO.getGoodReceiverCityId() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCity() != null ) {
            invoiceResultDTO.setGoodReceiverCity( oInvoiceResultDTO.getGoodReceiverCity() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverAreaId() != null ) {
            invoiceResultDTO.setGoodReceiverAreaId( oInvoiceResultDTO.getGoodReceiverAreaId() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverArea() != null ) {
            invoiceResultDTO.setGoodReceiverArea( oInvoiceResultDTO.getGoodReceiverArea() );
        }
        if ( oInvoiceResultDTO.getAuditStatus() != null ) {
            invoiceResultDTO.setAuditStatus( oInvoiceResultDTO.getAuditStatus() );
        }
        if ( oInvoiceResultDTO.getAuditUserid() != null ) {
            invoiceResultDTO.setAuditUserid( oInvoiceResultDTO.getAuditUserid() );
        }
        if ( oInvoiceResultDTO.getAuditUsername() != null ) {
            invoiceResultDTO.setAuditUsername( oInvoiceResultDTO.getAuditUsername() );
        }
        if ( oInvoiceResultDTO.getRegistrationCertificatePath() != null ) {
            invoiceResultDTO.setRegistrationCertificatePath( oInvoiceResultDTO.getRegistrationCertificatePath() );
        }
        if ( oInvoiceResultDTO.getGeneralTaxpayerCertificatePath() != null ) {
            invoiceResultDTO.setGeneralTaxpayerCertificatePath( oInvoiceResultDTO.getGeneralTaxpayerCertificatePath() );
        }
        if ( oInvoiceResultDTO.getIncreaseTicketAuthorizePath() != null ) {
            invoiceResultDTO.setIncreaseTicketAuthorizePath( oInvoiceResultDTO.getIncreaseTicketAuthorizePath() );
        }
        if ( oInvoiceResultDTO.getAuditFailureReason() != null ) {
            invoiceResultDTO.setAuditFailureReason( oInvoiceResultDTO.getAuditFailureReason() );
        }
        if ( oInvoiceResultDTO.getInvoiceRecevierMobile() != null ) {
            invoiceResultDTO.setInvoiceRecevierMobile( oInvoiceResultDTO.getInvoiceRecevierMobile() );
        }
        if ( oInvoiceResultDTO.getInvoiceRecevierEmail() != null ) {
            invoiceResultDTO.setInvoiceRecevierEmail( oInvoiceResultDTO.getInvoiceRecevierEmail() );
        }
        if ( oInvoiceResultDTO.getBankQualification() != null ) {
            invoiceResultDTO.setBankQualification( oInvoiceResultDTO.getBankQualification() );
        }
    }

    /**
     * Merges one Invoice onto another with the same null-skipping rule as mirrorCopy. It covers
     * Invoice-only fields such as invoiceTitle, payerRegisterNo, storeId, pdfUrl, invoiceMode and
     * extraCode, which the cross-type methods never touch. A null target fails only when some
     * source field is non-null.
     */
    @Override
    public void inverseMirrorCopy(Invoice OInvoice, Invoice invoice) {
        // A null source leaves the target unchanged.
        if ( OInvoice == null ) {
            return;
        }

        if ( OInvoice.getInvoiceTitle() != null ) {
            invoice.setInvoiceTitle( OInvoice.getInvoiceTitle() );
        }
        if ( OInvoice.getPayerRegisterNo() != null ) {
            invoice.setPayerRegisterNo( OInvoice.getPayerRegisterNo() );
        }
        if ( OInvoice.getInvoiceEmail() != null ) {
            invoice.setInvoiceEmail( OInvoice.getInvoiceEmail() );
        }
        if ( OInvoice.getStoreId() != null ) {
            invoice.setStoreId( OInvoice.getStoreId() );
        }
        if ( OInvoice.getIsInvoice() != null ) {
            invoice.setIsInvoice( OInvoice.getIsInvoice() );
        }
        if ( OInvoice.getPdfUrl() != null ) {
            invoice.setPdfUrl( OInvoice.getPdfUrl() );
        }
        if ( OInvoice.getId() != null ) {
            invoice.setId( OInvoice.getId() );
        }
        if ( OInvoice.getInvoiceType() != null ) {
            invoice.setInvoiceType( OInvoice.getInvoiceType() );
        }
        if ( OInvoice.getInvoiceTitleType() != null ) {
            invoice.setInvoiceTitleType( OInvoice.getInvoiceTitleType() );
        }
        if ( OInvoice.getInvoiceTitleContent() != null ) {
            invoice.setInvoiceTitleContent( OInvoice.getInvoiceTitleContent() );
        }
        if ( OInvoice.getIsNeedDetails() != null ) {
            invoice.setIsNeedDetails( OInvoice.getIsNeedDetails() );
        }
        if ( OInvoice.getInvoiceContentId() != null ) {
            invoice.setInvoiceContentId( OInvoice.getInvoiceContentId() );
        }
        if ( OInvoice.getInvoiceContent() != null ) {
            invoice.setInvoiceContent( OInvoice.getInvoiceContent() );
        }
        if ( OInvoice.getUnitName() != null ) {
            invoice.setUnitName( OInvoice.getUnitName() );
        }
        if ( OInvoice.getTaxpayerIdentificationCode() != null ) {
            invoice.setTaxpayerIdentificationCode( OInvoice.getTaxpayerIdentificationCode() );
        }
        if ( OInvoice.getRegisterAddress() != null ) {
            invoice.setRegisterAddress( OInvoice.getRegisterAddress() );
        }
        if ( OInvoice.getRegisterPhone() != null ) {
            invoice.setRegisterPhone( OInvoice.getRegisterPhone() );
        }
        if ( OInvoice.getBankDeposit() != null ) {
            invoice.setBankDeposit( OInvoice.getBankDeposit() );
        }
        if ( OInvoice.getBankAccount() != null ) {
            invoice.setBankAccount( OInvoice.getBankAccount() );
        }
        if ( OInvoice.getReceiverName() != null ) {
            invoice.setReceiverName( OInvoice.getReceiverName() );
        }
        if ( OInvoice.getReceiverMobile() != null ) {
            invoice.setReceiverMobile( OInvoice.getReceiverMobile() );
        }
        if ( OInvoice.getReceiverCountry() != null ) {
            invoice.setReceiverCountry( OInvoice.getReceiverCountry() );
        }
        if ( OInvoice.getReceiverProvince() != null ) {
            invoice.setReceiverProvince( OInvoice.getReceiverProvince() );
        }
        if ( OInvoice.getReceiverCity() != null ) {
            invoice.setReceiverCity( OInvoice.getReceiverCity() );
        }
        if ( OInvoice.getReceiverArea() != null ) {
            invoice.setReceiverArea( OInvoice.getReceiverArea() );
        }
        if ( OInvoice.getReceiverAddress() != null ) {
            invoice.setReceiverAddress( OInvoice.getReceiverAddress() );
        }
        if ( OInvoice.getAuditStatus() != null ) {
            invoice.setAuditStatus( OInvoice.getAuditStatus() );
        }
        if ( OInvoice.getTakerMobile() != null ) {
            invoice.setTakerMobile( OInvoice.getTakerMobile() );
        }
        if ( OInvoice.getTakerEmail() != null ) {
            invoice.setTakerEmail( OInvoice.getTakerEmail() );
        }
        if ( OInvoice.getInvoiceMode() != null ) {
            invoice.setInvoiceMode( OInvoice.getInvoiceMode() );
        }
        if ( OInvoice.getPdfImgUrl() != null ) {
            invoice.setPdfImgUrl( OInvoice.getPdfImgUrl() );
        }
        if ( OInvoice.getExtraCode() != null ) {
            invoice.setExtraCode( OInvoice.getExtraCode() );
        }
        if ( OInvoice.getGoodReceiverMail() != null ) {
            invoice.setGoodReceiverMail( OInvoice.getGoodReceiverMail() );
        }
        if ( OInvoice.getGoodReceiverMobile() != null ) {
            invoice.setGoodReceiverMobile( OInvoice.getGoodReceiverMobile() );
        }
    }

    /**
     * Maps each element with map. A null collection returns null, not an empty list. An empty
     * collection returns a new empty list. Result order follows the collection's iteration order,
     * and the size always equals the input size.
     */
    public List<Invoice> mapList(Collection<InvoiceResultDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The list is pre-sized to the input size, since exactly one entry is added per element.
        List<Invoice> list1 = new ArrayList<Invoice>( list.size() );
        for ( InvoiceResultDTO invoiceResultDTO : list ) {
            // A null element becomes a null entry, because map returns null for null, so callers
            // must allow null items in the result.
            list1.add( map( invoiceResultDTO ) );
        }

        return list1;
    }

    /**
     * This is the reverse of mapList, with the same rules. A null collection gives null, an empty
     * one gives an empty list, and null elements stay as null entries in the same positions.
     */
    public List<InvoiceResultDTO> inverseMapList(Collection<Invoice> list) {
        if ( list == null ) {
            return null;
        }

        List<InvoiceResultDTO> list1 = new ArrayList<InvoiceResultDTO>( list.size() );
        for ( Invoice invoice : list ) {
            list1.add( inverseMap( invoice ) );
        }

        return list1;
    }

    /**
     * Builds a new Invoice from the DTO. Only the fields set below are carried. userId,
     * isDefauiltInvoiceInformation, invoiceSort, goodReceiverPostcode, goodReceiverPhone, the
     * country/province/city/area ids, audit user fields, certificate paths, auditFailureReason and
     * bankQualification are dropped. For example, a DTO with userId 7 passed through map and then
     * inverseMap comes back with userId null.
     */
    @Override
    public Invoice map(InvoiceResultDTO oInvoiceResultDTO) {
        // Null input gives null output, never an empty Invoice.
        if ( oInvoiceResultDTO == null ) {
            return null;
        }

        Invoice invoice = new Invoice();

        // The DTO's goodReceiver* delivery fields go to the Invoice's receiver* fields. The names
        // differ, so renaming either side breaks this pairing.
        if ( oInvoiceResultDTO.getGoodReceiverName() != null ) {
            invoice.setReceiverName( oInvoiceResultDTO.getGoodReceiverName() );
        }
        // goodReceiverMobile is written twice, here into receiverMobile and again below into
        // goodReceiverMobile. Both Invoice fields end up holding the same value.
        if ( oInvoiceResultDTO.getGoodReceiverMobile() != null ) {
            invoice.setReceiverMobile( oInvoiceResultDTO.getGoodReceiverMobile() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCountry() != null ) {
            invoice.setReceiverCountry( oInvoiceResultDTO.getGoodReceiverCountry() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverProvince() != null ) {
            invoice.setReceiverProvince( oInvoiceResultDTO.getGoodReceiverProvince() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCity() != null ) {
            invoice.setReceiverCity( oInvoiceResultDTO.getGoodReceiverCity() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverArea() != null ) {
            invoice.setReceiverArea( oInvoiceResultDTO.getGoodReceiverArea() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverAddress() != null ) {
            invoice.setReceiverAddress( oInvoiceResultDTO.getGoodReceiverAddress() );
        }
        // The DTO spells it "Recevier". On the Invoice side, this invoice-recipient contact lands
        // in takerMobile/takerEmail, not in receiverMobile.
        if ( oInvoiceResultDTO.getInvoiceRecevierMobile() != null ) {
            invoice.setTakerMobile( oInvoiceResultDTO.getInvoiceRecevierMobile() );
        }
        if ( oInvoiceResultDTO.getInvoiceRecevierEmail() != null ) {
            invoice.setTakerEmail( oInvoiceResultDTO.getInvoiceRecevierEmail() );
        }
        if ( oInvoiceResultDTO.getId() != null ) {
            invoice.setId( oInvoiceResultDTO.getId() );
        }
        if ( oInvoiceResultDTO.getInvoiceType() != null ) {
            invoice.setInvoiceType( oInvoiceResultDTO.getInvoiceType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleType() != null ) {
            invoice.setInvoiceTitleType( oInvoiceResultDTO.getInvoiceTitleType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleContent() != null ) {
            invoice.setInvoiceTitleContent( oInvoiceResultDTO.getInvoiceTitleContent() );
        }
        if ( oInvoiceResultDTO.getIsNeedDetails() != null ) {
            invoice.setIsNeedDetails( oInvoiceResultDTO.getIsNeedDetails() );
        }
        if ( oInvoiceResultDTO.getInvoiceContentId() != null ) {
            invoice.setInvoiceContentId( oInvoiceResultDTO.getInvoiceContentId() );
        }
        if ( oInvoiceResultDTO.getInvoiceContent() != null ) {
            invoice.setInvoiceContent( oInvoiceResultDTO.getInvoiceContent() );
        }
        if ( oInvoiceResultDTO.getUnitName() != null ) {
            invoice.setUnitName( oInvoiceResultDTO.getUnitName() );
        }
        if ( oInvoiceResultDTO.getTaxpayerIdentificationCode() != null ) {
            invoice.setTaxpayerIdentificationCode( oInvoiceResultDTO.getTaxpayerIdentificationCode() );
        }
        if ( oInvoiceResultDTO.getRegisterAddress() != null ) {
            invoice.setRegisterAddress( oInvoiceResultDTO.getRegisterAddress() );
        }
        if ( oInvoiceResultDTO.getRegisterPhone() != null ) {
            invoice.setRegisterPhone( oInvoiceResultDTO.getRegisterPhone() );
        }
        if ( oInvoiceResultDTO.getBankDeposit() != null ) {
            invoice.setBankDeposit( oInvoiceResultDTO.getBankDeposit() );
        }
        if ( oInvoiceResultDTO.getBankAccount() != null ) {
            invoice.setBankAccount( oInvoiceResultDTO.getBankAccount() );
        }
        if ( oInvoiceResultDTO.getAuditStatus() != null ) {
            invoice.setAuditStatus( oInvoiceResultDTO.getAuditStatus() );
        }
        // This second write keeps Invoice.goodReceiverMobile equal to receiverMobile. inverseMap
        // does not read this field back.
        if ( oInvoiceResultDTO.getGoodReceiverMobile() != null ) {
            invoice.setGoodReceiverMobile( oInvoiceResultDTO.getGoodReceiverMobile() );
        }

        return invoice;
    }

    /**
     * Builds a new InvoiceResultDTO from an Invoice. Null input gives null. Invoice-only fields
     * are not carried: invoiceTitle, payerRegisterNo, invoiceEmail, storeId, isInvoice, pdfUrl,
     * invoiceMode, pdfImgUrl, extraCode, goodReceiverMail and goodReceiverMobile. In the result,
     * goodReceiverMobile comes only from receiverMobile.
     */
    @Override
    public InvoiceResultDTO inverseMap(Invoice OInvoice) {
        if ( OInvoice == null ) {
            return null;
        }

        InvoiceResultDTO invoiceResultDTO = new InvoiceResultDTO();

        // receiver* goes back to goodReceiver*. This mirrors map, so a DTO passed through map and
        // then inverseMap keeps its delivery name, mobile and address text.
        if ( OInvoice.getReceiverName() != null ) {
            invoiceResultDTO.setGoodReceiverName( OInvoice.getReceiverName() );
        }
        if ( OInvoice.getReceiverMobile() != null ) {
            invoiceResultDTO.setGoodReceiverMobile( OInvoice.getReceiverMobile() );
        }
        if ( OInvoice.getReceiverCountry() != null ) {
            invoiceResultDTO.setGoodReceiverCountry( OInvoice.getReceiverCountry() );
        }
        if ( OInvoice.getReceiverProvince() != null ) {
            invoiceResultDTO.setGoodReceiverProvince( OInvoice.getReceiverProvince() );
        }
        if ( OInvoice.getReceiverCity() != null ) {
            invoiceResultDTO.setGoodReceiverCity( OInvoice.getReceiverCity() );
        }
        if ( OInvoice.getReceiverArea() != null ) {
            invoiceResultDTO.setGoodReceiverArea( OInvoice.getReceiverArea() );
        }
        if ( OInvoice.getReceiverAddress() != null ) {
            invoiceResultDTO.setGoodReceiverAddress( OInvoice.getReceiverAddress() );
        }
        // takerMobile/takerEmail go back to the DTO's invoiceRecevierMobile/Email, completing the
        // pairing used in map.
        if ( OInvoice.getTakerMobile() != null ) {
            invoiceResultDTO.setInvoiceRecevierMobile( OInvoice.getTakerMobile() );
        }
        if ( OInvoice.getTakerEmail() != null ) {
            invoiceResultDTO.setInvoiceRecevierEmail( OInvoice.getTakerEmail() );
        }
        if ( OInvoice.getRegisterPhone() != null ) {
            invoiceResultDTO.setRegisterPhone( OInvoice.getRegisterPhone() );
        }
        if ( OInvoice.getId() != null ) {
            invoiceResultDTO.setId( OInvoice.getId() );
        }
        if ( OInvoice.getInvoiceType() != null ) {
            invoiceResultDTO.setInvoiceType( OInvoice.getInvoiceType() );
        }
        if ( OInvoice.getInvoiceTitleType() != null ) {
            invoiceResultDTO.setInvoiceTitleType( OInvoice.getInvoiceTitleType() );
        }
        if ( OInvoice.getInvoiceTitleContent() != null ) {
            invoiceResultDTO.setInvoiceTitleContent( OInvoice.getInvoiceTitleContent() );
        }
        if ( OInvoice.getIsNeedDetails() != null ) {
            invoiceResultDTO.setIsNeedDetails( OInvoice.getIsNeedDetails() );
        }
        if ( OInvoice.getInvoiceContentId() != null ) {
            invoiceResultDTO.setInvoiceContentId( OInvoice.getInvoiceContentId() );
        }
        if ( OInvoice.getInvoiceContent() != null ) {
            invoiceResultDTO.setInvoiceContent( OInvoice.getInvoiceContent() );
        }
        if ( OInvoice.getUnitName() != null ) {
            invoiceResultDTO.setUnitName( OInvoice.getUnitName() );
        }
        if ( OInvoice.getTaxpayerIdentificationCode() != null ) {
            invoiceResultDTO.setTaxpayerIdentificationCode( OInvoice.getTaxpayerIdentificationCode() );
        }
        if ( OInvoice.getRegisterAddress() != null ) {
            invoiceResultDTO.setRegisterAddress( OInvoice.getRegisterAddress() );
        }
        if ( OInvoice.getBankDeposit() != null ) {
            invoiceResultDTO.setBankDeposit( OInvoice.getBankDeposit() );
        }
        if ( OInvoice.getBankAccount() != null ) {
            invoiceResultDTO.setBankAccount( OInvoice.getBankAccount() );
        }
        if ( OInvoice.getAuditStatus() != null ) {
            invoiceResultDTO.setAuditStatus( OInvoice.getAuditStatus() );
        }

        return invoiceResultDTO;
    }

    /**
     * Same field pairing as map, but it merges into an existing Invoice instead of creating one.
     * Null source values never overwrite, so fields that map drops keep whatever the target
     * already held. A null source is a no-op. A null target throws on the first non-null field.
     */
    @Override
    public void copy(InvoiceResultDTO oInvoiceResultDTO, Invoice invoice) {
        if ( oInvoiceResultDTO == null ) {
            return;
        }

        // As in map, goodReceiverMobile feeds both receiverMobile here and goodReceiverMobile at
        // the end.
        if ( oInvoiceResultDTO.getGoodReceiverName() != null ) {
            invoice.setReceiverName( oInvoiceResultDTO.getGoodReceiverName() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverMobile() != null ) {
            invoice.setReceiverMobile( oInvoiceResultDTO.getGoodReceiverMobile() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCountry() != null ) {
            invoice.setReceiverCountry( oInvoiceResultDTO.getGoodReceiverCountry() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverProvince() != null ) {
            invoice.setReceiverProvince( oInvoiceResultDTO.getGoodReceiverProvince() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverCity() != null ) {
            invoice.setReceiverCity( oInvoiceResultDTO.getGoodReceiverCity() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverArea() != null ) {
            invoice.setReceiverArea( oInvoiceResultDTO.getGoodReceiverArea() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverAddress() != null ) {
            invoice.setReceiverAddress( oInvoiceResultDTO.getGoodReceiverAddress() );
        }
        if ( oInvoiceResultDTO.getInvoiceRecevierMobile() != null ) {
            invoice.setTakerMobile( oInvoiceResultDTO.getInvoiceRecevierMobile() );
        }
        if ( oInvoiceResultDTO.getInvoiceRecevierEmail() != null ) {
            invoice.setTakerEmail( oInvoiceResultDTO.getInvoiceRecevierEmail() );
        }
        if ( oInvoiceResultDTO.getId() != null ) {
            invoice.setId( oInvoiceResultDTO.getId() );
        }
        if ( oInvoiceResultDTO.getInvoiceType() != null ) {
            invoice.setInvoiceType( oInvoiceResultDTO.getInvoiceType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleType() != null ) {
            invoice.setInvoiceTitleType( oInvoiceResultDTO.getInvoiceTitleType() );
        }
        if ( oInvoiceResultDTO.getInvoiceTitleContent() != null ) {
            invoice.setInvoiceTitleContent( oInvoiceResultDTO.getInvoiceTitleContent() );
        }
        if ( oInvoiceResultDTO.getIsNeedDetails() != null ) {
            invoice.setIsNeedDetails( oInvoiceResultDTO.getIsNeedDetails() );
        }
        if ( oInvoiceResultDTO.getInvoiceContentId() != null ) {
            invoice.setInvoiceContentId( oInvoiceResultDTO.getInvoiceContentId() );
        }
        if ( oInvoiceResultDTO.getInvoiceContent() != null ) {
            invoice.setInvoiceContent( oInvoiceResultDTO.getInvoiceContent() );
        }
        if ( oInvoiceResultDTO.getUnitName() != null ) {
            invoice.setUnitName( oInvoiceResultDTO.getUnitName() );
        }
        if ( oInvoiceResultDTO.getTaxpayerIdentificationCode() != null ) {
            invoice.setTaxpayerIdentificationCode( oInvoiceResultDTO.getTaxpayerIdentificationCode() );
        }
        if ( oInvoiceResultDTO.getRegisterAddress() != null ) {
            invoice.setRegisterAddress( oInvoiceResultDTO.getRegisterAddress() );
        }
        if ( oInvoiceResultDTO.getRegisterPhone() != null ) {
            invoice.setRegisterPhone( oInvoiceResultDTO.getRegisterPhone() );
        }
        if ( oInvoiceResultDTO.getBankDeposit() != null ) {
            invoice.setBankDeposit( oInvoiceResultDTO.getBankDeposit() );
        }
        if ( oInvoiceResultDTO.getBankAccount() != null ) {
            invoice.setBankAccount( oInvoiceResultDTO.getBankAccount() );
        }
        if ( oInvoiceResultDTO.getAuditStatus() != null ) {
            invoice.setAuditStatus( oInvoiceResultDTO.getAuditStatus() );
        }
        if ( oInvoiceResultDTO.getGoodReceiverMobile() != null ) {
            invoice.setGoodReceiverMobile( oInvoiceResultDTO.getGoodReceiverMobile() );
        }
    }

    /**
     * Same field pairing as inverseMap, merged into an existing DTO. Null source values are
     * skipped, and DTO-only fields such as userId and the audit paths are never touched, so the
     * target keeps them. A null source is a no-op.
     */
    @Override
    public void inverseCopy(Invoice OInvoice, InvoiceResultDTO invoiceResultDTO) {
        // A null source returns at once, so the target is not modified.
        if ( OInvoice == null ) {
            return;
        }

        if ( OInvoice.getReceiverName() != null ) {
            invoiceResultDTO.setGoodReceiverName( OInvoice.getReceiverName() );
        }
        if ( OInvoice.getReceiverMobile() != null ) {
            invoiceResultDTO.setGoodReceiverMobile( OInvoice.getReceiverMobile() );
        }
        if ( OInvoice.getReceiverCountry() != null ) {
            invoiceResultDTO.setGoodReceiverCountry( OInvoice.getReceiverCountry() );
        }
        if ( OInvoice.getReceiverProvince() != null ) {
            invoiceResultDTO.setGoodReceiverProvince( OInvoice.getReceiverProvince() );
        }
        if ( OInvoice.getReceiverCity() != null ) {
            invoiceResultDTO.setGoodReceiverCity( OInvoice.getReceiverCity() );
        }
        if ( OInvoice.getReceiverArea() != null ) {
            invoiceResultDTO.setGoodReceiverArea( OInvoice.getReceiverArea() );
        }
        if ( OInvoice.getReceiverAddress() != null ) {
            invoiceResultDTO.setGoodReceiverAddress( OInvoice.getReceiverAddress() );
        }
        if ( OInvoice.getTakerMobile() != null ) {
            invoiceResultDTO.setInvoiceRecevierMobile( OInvoice.getTakerMobile() );
        }
        if ( OInvoice.getTakerEmail() != null ) {
            invoiceResultDTO.setInvoiceRecevierEmail( OInvoice.getTakerEmail() );
        }
        if ( OInvoice.getRegisterPhone() != null ) {
            invoiceResultDTO.setRegisterPhone( OInvoice.getRegisterPhone() );
        }
        if ( OInvoice.getId() != null ) {
            invoiceResultDTO.setId( OInvoice.getId() );
        }
        if ( OInvoice.getInvoiceType() != null ) {
            invoiceResultDTO.setInvoiceType( OInvoice.getInvoiceType() );
        }
        if ( OInvoice.getInvoiceTitleType() != null ) {
            invoiceResultDTO.setInvoiceTitleType( OInvoice.getInvoiceTitleType() );
        }
        if ( OInvoice.getInvoiceTitleContent() != null ) {
            invoiceResultDTO.setInvoiceTitleContent( OInvoice.getInvoiceTitleContent() );
        }
        if ( OInvoice.getIsNeedDetails() != null ) {
            invoiceResultDTO.setIsNeedDetails( OInvoice.getIsNeedDetails() );
        }
        if ( OInvoice.getInvoiceContentId() != null ) {
            invoiceResultDTO.setInvoiceContentId( OInvoice.getInvoiceContentId() );
        }
        if ( OInvoice.getInvoiceContent() != null ) {
            invoiceResultDTO.setInvoiceContent( OInvoice.getInvoiceContent() );
        }
        if ( OInvoice.getUnitName() != null ) {
            invoiceResultDTO.setUnitName( OInvoice.getUnitName() );
        }
        if ( OInvoice.getTaxpayerIdentificationCode() != null ) {
            invoiceResultDTO.setTaxpayerIdentificationCode( OInvoice.getTaxpayerIdentificationCode() );
        }
        if ( OInvoice.getRegisterAddress() != null ) {
            invoiceResultDTO.setRegisterAddress( OInvoice.getRegisterAddress() );
        }
        if ( OInvoice.getBankDeposit() != null ) {
            invoiceResultDTO.setBankDeposit( OInvoice.getBankDeposit() );
        }
        if ( OInvoice.getBankAccount() != null ) {
            invoiceResultDTO.setBankAccount( OInvoice.getBankAccount() );
        }
        if ( OInvoice.getAuditStatus() != null ) {
            invoiceResultDTO.setAuditStatus( OInvoice.getAuditStatus() );
        }
    }
}
