/*
 * Converts invoice data between InvoiceResultDTO and InvoiceDTO in both directions, and merges one
 * object into another of the same type. map and inverseMap build fresh objects, copy and
 * inverseCopy write into a target the caller supplies, and mapList and inverseMapList run map or
 * inverseMap over each element of a collection. Every property is guarded by its own null check,
 * so a null source value never clears a value already in the target, and a null source object
 * makes each copy method return without touching the target. The cross-type methods carry only the
 * properties both types share, renaming the address and contact ones on the way. The class has no
 * fields, so no state passes between calls and no call order is required.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.ouser.center.InvoiceResultDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no fields, so every result depends only on the arguments of the call that produced it; each
 * method reads its source through getters and writes the returned reference through the matching
 * setter.
 */
public class InvoiceResultInvoiceDTOMapStructImpl implements InvoiceResultInvoiceDTOMapStruct {
    /**
     * Merges one InvoiceResultDTO into another, property by property, writing only the source
     * values that are not null. For example, if source has unitName "A" and a null bankAccount
     * while target has bankAccount "B", target ends with unitName "A" and bankAccount still "B".
     * Target is never checked for null: a null target fails with NullPointerException at the first
     * non-null source property, but is never touched if every source property is null.
     */
    @Override
    public void mirrorCopy(InvoiceResultDTO source, InvoiceResultDTO target) {
        // A null source means there is nothing to merge, so target keeps every value it had.
        if (source == null) {
            return;
        }

        // Each block reads and writes one property on its own, so the order of the blocks has no
        // effect on the result; a new property is added with one more guarded block of the same
        // shape.
        if (source.getRegisterPhone() != null) {
            target.setRegisterPhone(source.getRegisterPhone());
        }
        if (source.getGoodReceiverMobile() != null) {
            target.setGoodReceiverMobile(source.getGoodReceiverMobile());
        }
        // id and userId are moved only by this method; map, copy, inverseMap and inverseCopy leave
        // them out, so they never cross between the two types.
        if (source.getId() != null) {
            target.setId(source.getId());
        }
        if (source.getUserId() != null) {
            target.setUserId(source.getUserId());
        }
        if (source.getInvoiceType() != null) {
            target.setInvoiceType(source.getInvoiceType());
        }
        if (source.getInvoiceTitleType() != null) {
            target.setInvoiceTitleType(source.getInvoiceTitleType());
        }
        if (source.getInvoiceTitleContent() != null) {
            target.setInvoiceTitleContent(source.getInvoiceTitleContent());
        }
        if (source.getIsNeedDetails() != null) {
            target.setIsNeedDetails(source.getIsNeedDetails());
        }
        if (source.getInvoiceContentId() != null) {
            target.setInvoiceContentId(source.getInvoiceContentId());
        }
        if (source.getInvoiceContent() != null) {
            target.setInvoiceContent(source.getInvoiceContent());
        }
        // isDefauiltInvoiceInformation is another property that only this method carries; the
        // cross-type mappers neither read nor write it.
        if (source.getIsDefauiltInvoiceInformation() != null) {
            target.setIsDefauiltInvoiceInformation(source.getIsDefauiltInvoiceInformation());
        }
        // unitName through bankAccount also exist on InvoiceDTO under the same names, and the
        // cross-type methods carry them unchanged.
        if (source.getUnitName() != null) {
            target.setUnitName(source.getUnitName());
        }
        if (source.getTaxpayerIdentificationCode() != null) {
            target.setTaxpayerIdentificationCode(source.getTaxpayerIdentificationCode());
        }
        if (source.getRegisterAddress() != null) {
            target.setRegisterAddress(source.getRegisterAddress());
        }
        if (source.getBankDeposit() != null) {
            target.setBankDeposit(source.getBankDeposit());
        }
        if (source.getBankAccount() != null) {
            target.setBankAccount(source.getBankAccount());
        }
        // invoiceSort, goodReceiverPostcode and goodReceiverPhone have no counterpart in the
        // cross-type methods, so they survive only a same-type merge.
        if (source.getInvoiceSort() != null) {
            target.setInvoiceSort(source.getInvoiceSort());
        }
        if (source.getGoodReceiverAddress() != null) {
            target.setGoodReceiverAddress(source.getGoodReceiverAddress());
        }
        if (source.getGoodReceiverPostcode() != null) {
            target.setGoodReceiverPostcode(source.getGoodReceiverPostcode());
        }
        if (source.getGoodReceiverName() != null) {
            target.setGoodReceiverName(source.getGoodReceiverName());
        }
        if (source.getGoodReceiverPhone() != null) {
            target.setGoodReceiverPhone(source.getGoodReceiverPhone());
        }
        // The region ids are carried here but not by map or copy, which take only the region
        // names. After map followed by inverseMap, goodReceiverCity comes back while
        // goodReceiverCityId is null.
        if (source.getGoodReceiverCountryId() != null) {
            target.setGoodReceiverCountryId(source.getGoodReceiverCountryId());
        }
        if (source.getGoodReceiverCountry() != null) {
            target.setGoodReceiverCountry(source.getGoodReceiverCountry());
        }
        if (source.getGoodReceiverProvinceId() != null) {
            target.setGoodReceiverProvinceId(source.getGoodReceiverProvinceId());
        }
        if (source.getGoodReceiverProvince() != null) {
            target.setGoodReceiverProvince(source.getGoodReceiverProvince());
        }
        if (source.getGoodReceiverCityId() != null) {
            target.setGoodReceiverCityId(source.getGoodReceiverCityId());
        }
        if (source.getGoodReceiverCity() != null) {
            target.setGoodReceiverCity(source.getGoodReceiverCity());
        }
        if (source.getGoodReceiverAreaId() != null) {
            target.setGoodReceiverAreaId(source.getGoodReceiverAreaId());
        }
        if (source.getGoodReceiverArea() != null) {
            target.setGoodReceiverArea(source.getGoodReceiverArea());
        }
        // auditStatus is the one audit property the cross-type methods also carry; the audit user,
        // failure reason and certificate paths below are moved only here.
        if (source.getAuditStatus() != null) {
            target.setAuditStatus(source.getAuditStatus());
        }
        if (source.getAuditUserid() != null) {
            target.setAuditUserid(source.getAuditUserid());
        }
        if (source.getAuditUsername() != null) {
            target.setAuditUsername(source.getAuditUsername());
        }
        if (source.getRegistrationCertificatePath() != null) {
            target.setRegistrationCertificatePath(source.getRegistrationCertificatePath());
        }
        if (source.getGeneralTaxpayerCertificatePath() != null) {
            target.setGeneralTaxpayerCertificatePath(source.getGeneralTaxpayerCertificatePath());
        }
        if (source.getIncreaseTicketAuthorizePath() != null) {
            target.setIncreaseTicketAuthorizePath(source.getIncreaseTicketAuthorizePath());
        }
        if (source.getAuditFailureReason() != null) {
            target.setAuditFailureReason(source.getAuditFailureReason());
        }
        // These keep their names in a same-type merge; map and copy write them to takerMobile and
        // takerEmail on InvoiceDTO.
        if (source.getInvoiceRecevierMobile() != null) {
            target.setInvoiceRecevierMobile(source.getInvoiceRecevierMobile());
        }
        if (source.getInvoiceRecevierEmail() != null) {
            target.setInvoiceRecevierEmail(source.getInvoiceRecevierEmail());
        }
        // bankQualification is read and written only by this method.
        if (source.getBankQualification() != null) {
            target.setBankQualification(source.getBankQualification());
        }
    }

    /**
     * Applies the same null-skipping merge to two InvoiceDTO objects; despite its name it never
     * touches InvoiceResultDTO. A null target fails at the first non-null source property, as in
     * mirrorCopy.
     */
    @Override
    public void inverseMirrorCopy(InvoiceDTO source, InvoiceDTO target) {
        if (source == null) {
            return;
        }

        // pdfUrl, pdfImgUrl, isInvoice, extraCode and goodReceiverMail are never filled by map or
        // copy, so this merge is the only path in this class that moves them.
        if (source.getPdfUrl() != null) {
            target.setPdfUrl(source.getPdfUrl());
        }
        if (source.getPdfImgUrl() != null) {
            target.setPdfImgUrl(source.getPdfImgUrl());
        }
        if (source.getIsInvoice() != null) {
            target.setIsInvoice(source.getIsInvoice());
        }
        if (source.getExtraCode() != null) {
            target.setExtraCode(source.getExtraCode());
        }
        if (source.getGoodReceiverMail() != null) {
            target.setGoodReceiverMail(source.getGoodReceiverMail());
        }
        // On InvoiceDTO, goodReceiverMobile and receiverMobile are two separate properties, and
        // each is merged on its own here.
        if (source.getGoodReceiverMobile() != null) {
            target.setGoodReceiverMobile(source.getGoodReceiverMobile());
        }
        if (source.getInvoiceType() != null) {
            target.setInvoiceType(source.getInvoiceType());
        }
        if (source.getInvoiceTitleType() != null) {
            target.setInvoiceTitleType(source.getInvoiceTitleType());
        }
        if (source.getInvoiceTitleContent() != null) {
            target.setInvoiceTitleContent(source.getInvoiceTitleContent());
        }
        if (source.getIsNeedDetails() != null) {
            target.setIsNeedDetails(source.getIsNeedDetails());
        }
        if (source.getInvoiceContentId() != null) {
            target.setInvoiceContentId(source.getInvoiceContentId());
        }
        if (source.getInvoiceContent() != null) {
            target.setInvoiceContent(source.getInvoiceContent());
        }
        if (source.getUnitName() != null) {
            target.setUnitName(source.getUnitName());
        }
        if (source.getTaxpayerIdentificationCode() != null) {
            target.setTaxpayerIdentificationCode(source.getTaxpayerIdentificationCode());
        }
        if (source.getRegisterAddress() != null) {
            target.setRegisterAddress(source.getRegisterAddress());
        }
        if (source.getRegisterPhone() != null) {
            target.setRegisterPhone(source.getRegisterPhone());
        }
        if (source.getBankDeposit() != null) {
            target.setBankDeposit(source.getBankDeposit());
        }
        if (source.getBankAccount() != null) {
            target.setBankAccount(source.getBankAccount());
        }
        // The receiver properties are the ones map and copy fill from the goodReceiver properties
        // of InvoiceResultDTO.
        if (source.getReceiverName() != null) {
            target.setReceiverName(source.getReceiverName());
        }
        if (source.getReceiverMobile() != null) {
            target.setReceiverMobile(source.getReceiverMobile());
        }
        if (source.getReceiverCountry() != null) {
            target.setReceiverCountry(source.getReceiverCountry());
        }
        if (source.getReceiverProvince() != null) {
            target.setReceiverProvince(source.getReceiverProvince());
        }
        if (source.getReceiverCity() != null) {
            target.setReceiverCity(source.getReceiverCity());
        }
        if (source.getReceiverArea() != null) {
            target.setReceiverArea(source.getReceiverArea());
        }
        if (source.getReceiverAddress() != null) {
            target.setReceiverAddress(source.getReceiverAddress());
        }
        if (source.getAuditStatus() != null) {
            target.setAuditStatus(source.getAuditStatus());
        }
        // takerMobile and takerEmail pair with invoiceRecevierMobile and invoiceRecevierEmail on
        // InvoiceResultDTO in the cross-type methods.
        if (source.getTakerMobile() != null) {
            target.setTakerMobile(source.getTakerMobile());
        }
        if (source.getTakerEmail() != null) {
            target.setTakerEmail(source.getTakerEmail());
        }
        // invoiceMode, invoiceTitle, payerRegisterNo and invoiceEmail exist only on this side and
        // are merged only here.
        if (source.getInvoiceMode() != null) {
            target.setInvoiceMode(source.getInvoiceMode());
        }
        if (source.getInvoiceTitle() != null) {
            target.setInvoiceTitle(source.getInvoiceTitle());
        }
        if (source.getPayerRegisterNo() != null) {
            target.setPayerRegisterNo(source.getPayerRegisterNo());
        }
        if (source.getInvoiceEmail() != null) {
            target.setInvoiceEmail(source.getInvoiceEmail());
        }
    }

    /**
     * Returns null rather than an empty list for a null collection, and an empty list for an empty
     * one. Every element goes through map, so a null element becomes a null entry instead of being
     * skipped: [a, null, b] gives [map(a), null, map(b)]. The result always has as many entries as
     * the collection, in its iteration order.
     */
    public List<InvoiceDTO> mapList(Collection<InvoiceResultDTO> invoiceResultDTOs) {
        if (invoiceResultDTOs == null) {
            return null;
        }

        // The capacity is preset from size(), read once before iterating, so the list does not
        // grow while it is filled.
        List<InvoiceDTO> list = new ArrayList<InvoiceDTO>(invoiceResultDTOs.size());
        for (InvoiceResultDTO invoiceResultDTO : invoiceResultDTOs) {
            list.add(map(invoiceResultDTO));
        }

        return list;
    }

    /**
     * Mirrors mapList through inverseMap, keeping the same null, empty and null-element behaviour
     * and the same order.
     */
    public List<InvoiceResultDTO> inverseMapList(Collection<InvoiceDTO> invoiceDTOs) {
        if (invoiceDTOs == null) {
            return null;
        }

        List<InvoiceResultDTO> list = new ArrayList<InvoiceResultDTO>(invoiceDTOs.size());
        // Because inverseMap reads receiverMobile, the goodReceiverMobile of each InvoiceDTO
        // element is not carried into the result.
        for (InvoiceDTO invoiceDTO : invoiceDTOs) {
            list.add(inverseMap(invoiceDTO));
        }

        return list;
    }

    /**
     * Builds a new InvoiceDTO and sets only the properties whose source value is not null; the
     * rest keep whatever the InvoiceDTO constructor gives them. A null argument gives null.
     */
    @Override
    public InvoiceDTO map(InvoiceResultDTO invoiceResultDTO) {
        if (invoiceResultDTO == null) {
            return null;
        }

        // Each call returns a distinct object, so changing the result never affects other results.
        InvoiceDTO invoiceDTO = new InvoiceDTO();

        // These blocks rename the address and contact properties: goodReceiverName through
        // goodReceiverAddress go to the matching receiver properties, and invoiceRecevierMobile
        // and invoiceRecevierEmail go to takerMobile and takerEmail. Region names are carried, but
        // region ids are not.
        if (invoiceResultDTO.getGoodReceiverName() != null) {
            invoiceDTO.setReceiverName(invoiceResultDTO.getGoodReceiverName());
        }
        if (invoiceResultDTO.getGoodReceiverMobile() != null) {
            invoiceDTO.setReceiverMobile(invoiceResultDTO.getGoodReceiverMobile());
        }
        if (invoiceResultDTO.getGoodReceiverCountry() != null) {
            invoiceDTO.setReceiverCountry(invoiceResultDTO.getGoodReceiverCountry());
        }
        if (invoiceResultDTO.getGoodReceiverProvince() != null) {
            invoiceDTO.setReceiverProvince(invoiceResultDTO.getGoodReceiverProvince());
        }
        if (invoiceResultDTO.getGoodReceiverCity() != null) {
            invoiceDTO.setReceiverCity(invoiceResultDTO.getGoodReceiverCity());
        }
        if (invoiceResultDTO.getGoodReceiverArea() != null) {
            invoiceDTO.setReceiverArea(invoiceResultDTO.getGoodReceiverArea());
        }
        if (invoiceResultDTO.getGoodReceiverAddress() != null) {
            invoiceDTO.setReceiverAddress(invoiceResultDTO.getGoodReceiverAddress());
        }
        if (invoiceResultDTO.getInvoiceRecevierMobile() != null) {
            invoiceDTO.setTakerMobile(invoiceResultDTO.getInvoiceRecevierMobile());
        }
        if (invoiceResultDTO.getInvoiceRecevierEmail() != null) {
            invoiceDTO.setTakerEmail(invoiceResultDTO.getInvoiceRecevierEmail());
        }
        // goodReceiverMobile is read a second time, so one source value m lands in both
        // receiverMobile and goodReceiverMobile, and both properties are equal after map.
        if (invoiceResultDTO.getGoodReceiverMobile() != null) {
            invoiceDTO.setGoodReceiverMobile(invoiceResultDTO.getGoodReceiverMobile());
        }
        // From here on both types use the same property names, so values pass across unchanged.
        if (invoiceResultDTO.getInvoiceType() != null) {
            invoiceDTO.setInvoiceType(invoiceResultDTO.getInvoiceType());
        }
        if (invoiceResultDTO.getInvoiceTitleType() != null) {
            invoiceDTO.setInvoiceTitleType(invoiceResultDTO.getInvoiceTitleType());
        }
        if (invoiceResultDTO.getInvoiceTitleContent() != null) {
            invoiceDTO.setInvoiceTitleContent(invoiceResultDTO.getInvoiceTitleContent());
        }
        if (invoiceResultDTO.getIsNeedDetails() != null) {
            invoiceDTO.setIsNeedDetails(invoiceResultDTO.getIsNeedDetails());
        }
        if (invoiceResultDTO.getInvoiceContentId() != null) {
            invoiceDTO.setInvoiceContentId(invoiceResultDTO.getInvoiceContentId());
        }
        if (invoiceResultDTO.getInvoiceContent() != null) {
            invoiceDTO.setInvoiceContent(invoiceResultDTO.getInvoiceContent());
        }
        if (invoiceResultDTO.getUnitName() != null) {
            invoiceDTO.setUnitName(invoiceResultDTO.getUnitName());
        }
        if (invoiceResultDTO.getTaxpayerIdentificationCode() != null) {
            invoiceDTO.setTaxpayerIdentificationCode(invoiceResultDTO.getTaxpayerIdentificationCode());
        }
        if (invoiceResultDTO.getRegisterAddress() != null) {
            invoiceDTO.setRegisterAddress(invoiceResultDTO.getRegisterAddress());
        }
        if (invoiceResultDTO.getRegisterPhone() != null) {
            invoiceDTO.setRegisterPhone(invoiceResultDTO.getRegisterPhone());
        }
        if (invoiceResultDTO.getBankDeposit() != null) {
            invoiceDTO.setBankDeposit(invoiceResultDTO.getBankDeposit());
        }
        if (invoiceResultDTO.getBankAccount() != null) {
            invoiceDTO.setBankAccount(invoiceResultDTO.getBankAccount());
        }
        // This is the only audit property carried; audit user, failure reason and certificate
        // paths stay behind.
        if (invoiceResultDTO.getAuditStatus() != null) {
            invoiceDTO.setAuditStatus(invoiceResultDTO.getAuditStatus());
        }

        return invoiceDTO;
    }

    /**
     * Builds a new InvoiceResultDTO by reversing the renames of map. It reads receiverMobile but
     * never InvoiceDTO.goodReceiverMobile, so an input with goodReceiverMobile m and a null
     * receiverMobile yields a null goodReceiverMobile. id, userId, region ids and the other
     * source-only properties stay unset on the result.
     */
    @Override
    public InvoiceResultDTO inverseMap(InvoiceDTO invoice) {
        if (invoice == null) {
            return null;
        }

        // A fresh object for every non-null input; nothing outside this call holds a reference to
        // it.
        InvoiceResultDTO invoiceResultDTO = new InvoiceResultDTO();

        if (invoice.getReceiverName() != null) {
            invoiceResultDTO.setGoodReceiverName(invoice.getReceiverName());
        }
        if (invoice.getReceiverMobile() != null) {
            invoiceResultDTO.setGoodReceiverMobile(invoice.getReceiverMobile());
        }
        if (invoice.getReceiverCountry() != null) {
            invoiceResultDTO.setGoodReceiverCountry(invoice.getReceiverCountry());
        }
        if (invoice.getReceiverProvince() != null) {
            invoiceResultDTO.setGoodReceiverProvince(invoice.getReceiverProvince());
        }
        if (invoice.getReceiverCity() != null) {
            invoiceResultDTO.setGoodReceiverCity(invoice.getReceiverCity());
        }
        if (invoice.getReceiverArea() != null) {
            invoiceResultDTO.setGoodReceiverArea(invoice.getReceiverArea());
        }
        if (invoice.getReceiverAddress() != null) {
            invoiceResultDTO.setGoodReceiverAddress(invoice.getReceiverAddress());
        }
        // The taker properties go back to the invoiceRecevier properties, the reverse of the
        // rename in map.
        if (invoice.getTakerMobile() != null) {
            invoiceResultDTO.setInvoiceRecevierMobile(invoice.getTakerMobile());
        }
        if (invoice.getTakerEmail() != null) {
            invoiceResultDTO.setInvoiceRecevierEmail(invoice.getTakerEmail());
        }
        // registerPhone sits here instead of beside registerAddress, which changes nothing because
        // each block works on its own.
        if (invoice.getRegisterPhone() != null) {
            invoiceResultDTO.setRegisterPhone(invoice.getRegisterPhone());
        }
        if (invoice.getInvoiceType() != null) {
            invoiceResultDTO.setInvoiceType(invoice.getInvoiceType());
        }
        if (invoice.getInvoiceTitleType() != null) {
            invoiceResultDTO.setInvoiceTitleType(invoice.getInvoiceTitleType());
        }
        if (invoice.getInvoiceTitleContent() != null) {
            invoiceResultDTO.setInvoiceTitleContent(invoice.getInvoiceTitleContent());
        }
        if (invoice.getIsNeedDetails() != null) {
            invoiceResultDTO.setIsNeedDetails(invoice.getIsNeedDetails());
        }
        if (invoice.getInvoiceContentId() != null) {
            invoiceResultDTO.setInvoiceContentId(invoice.getInvoiceContentId());
        }
        if (invoice.getInvoiceContent() != null) {
            invoiceResultDTO.setInvoiceContent(invoice.getInvoiceContent());
        }
        if (invoice.getUnitName() != null) {
            invoiceResultDTO.setUnitName(invoice.getUnitName());
        }
        if (invoice.getTaxpayerIdentificationCode() != null) {
            invoiceResultDTO.setTaxpayerIdentificationCode(invoice.getTaxpayerIdentificationCode());
        }
        if (invoice.getRegisterAddress() != null) {
            invoiceResultDTO.setRegisterAddress(invoice.getRegisterAddress());
        }
        if (invoice.getBankDeposit() != null) {
            invoiceResultDTO.setBankDeposit(invoice.getBankDeposit());
        }
        if (invoice.getBankAccount() != null) {
            invoiceResultDTO.setBankAccount(invoice.getBankAccount());
        }
        // As in map, auditStatus is the only audit property carried across.
        if (invoice.getAuditStatus() != null) {
            invoiceResultDTO.setAuditStatus(invoice.getAuditStatus());
        }

        return invoiceResultDTO;
    }

    /**
     * Applies the mapping of map to an InvoiceDTO the caller already holds instead of a new one.
     * Properties that map never writes, and those whose source value is null, keep their existing
     * values in the target. A null target is not checked and fails at the first non-null source
     * property.
     */
    @Override
    public void copy(InvoiceResultDTO invoiceResultDTO, InvoiceDTO invoiceDTO) {
        if (invoiceResultDTO == null) {
            return;
        }

        // Same renames as in map: goodReceiver properties go to receiver properties, and
        // invoiceRecevier properties go to taker properties.
        if (invoiceResultDTO.getGoodReceiverName() != null) {
            invoiceDTO.setReceiverName(invoiceResultDTO.getGoodReceiverName());
        }
        if (invoiceResultDTO.getGoodReceiverMobile() != null) {
            invoiceDTO.setReceiverMobile(invoiceResultDTO.getGoodReceiverMobile());
        }
        if (invoiceResultDTO.getGoodReceiverCountry() != null) {
            invoiceDTO.setReceiverCountry(invoiceResultDTO.getGoodReceiverCountry());
        }
        if (invoiceResultDTO.getGoodReceiverProvince() != null) {
            invoiceDTO.setReceiverProvince(invoiceResultDTO.getGoodReceiverProvince());
        }
        if (invoiceResultDTO.getGoodReceiverCity() != null) {
            invoiceDTO.setReceiverCity(invoiceResultDTO.getGoodReceiverCity());
        }
        if (invoiceResultDTO.getGoodReceiverArea() != null) {
            invoiceDTO.setReceiverArea(invoiceResultDTO.getGoodReceiverArea());
        }
        if (invoiceResultDTO.getGoodReceiverAddress() != null) {
            invoiceDTO.setReceiverAddress(invoiceResultDTO.getGoodReceiverAddress());
        }
        if (invoiceResultDTO.getInvoiceRecevierMobile() != null) {
            invoiceDTO.setTakerMobile(invoiceResultDTO.getInvoiceRecevierMobile());
        }
        if (invoiceResultDTO.getInvoiceRecevierEmail() != null) {
            invoiceDTO.setTakerEmail(invoiceResultDTO.getInvoiceRecevierEmail());
        }
        // As in map, the one goodReceiverMobile value is written to both receiverMobile and
        // goodReceiverMobile.
        if (invoiceResultDTO.getGoodReceiverMobile() != null) {
            invoiceDTO.setGoodReceiverMobile(invoiceResultDTO.getGoodReceiverMobile());
        }
        if (invoiceResultDTO.getInvoiceType() != null) {
            invoiceDTO.setInvoiceType(invoiceResultDTO.getInvoiceType());
        }
        if (invoiceResultDTO.getInvoiceTitleType() != null) {
            invoiceDTO.setInvoiceTitleType(invoiceResultDTO.getInvoiceTitleType());
        }
        if (invoiceResultDTO.getInvoiceTitleContent() != null) {
            invoiceDTO.setInvoiceTitleContent(invoiceResultDTO.getInvoiceTitleContent());
        }
        if (invoiceResultDTO.getIsNeedDetails() != null) {
            invoiceDTO.setIsNeedDetails(invoiceResultDTO.getIsNeedDetails());
        }
        if (invoiceResultDTO.getInvoiceContentId() != null) {
            invoiceDTO.setInvoiceContentId(invoiceResultDTO.getInvoiceContentId());
        }
        if (invoiceResultDTO.getInvoiceContent() != null) {
            invoiceDTO.setInvoiceContent(invoiceResultDTO.getInvoiceContent());
        }
        if (invoiceResultDTO.getUnitName() != null) {
            invoiceDTO.setUnitName(invoiceResultDTO.getUnitName());
        }
        if (invoiceResultDTO.getTaxpayerIdentificationCode() != null) {
            invoiceDTO.setTaxpayerIdentificationCode(invoiceResultDTO.getTaxpayerIdentificationCode());
        }
        if (invoiceResultDTO.getRegisterAddress() != null) {
            invoiceDTO.setRegisterAddress(invoiceResultDTO.getRegisterAddress());
        }
        if (invoiceResultDTO.getRegisterPhone() != null) {
            invoiceDTO.setRegisterPhone(invoiceResultDTO.getRegisterPhone());
        }
        if (invoiceResultDTO.getBankDeposit() != null) {
            invoiceDTO.setBankDeposit(invoiceResultDTO.getBankDeposit());
        }
        if (invoiceResultDTO.getBankAccount() != null) {
            invoiceDTO.setBankAccount(invoiceResultDTO.getBankAccount());
        }
        // pdfUrl, invoiceMode and the other properties found only on InvoiceDTO are left as the
        // target had them.
        if (invoiceResultDTO.getAuditStatus() != null) {
            invoiceDTO.setAuditStatus(invoiceResultDTO.getAuditStatus());
        }
    }

    /**
     * Applies the mapping of inverseMap to an existing InvoiceResultDTO. Because it writes only
     * the shared properties, the target's id, userId, region ids and audit details survive the
     * call unchanged. InvoiceDTO.goodReceiverMobile is ignored, and a null target fails at the
     * first non-null source property.
     */
    @Override
    public void inverseCopy(InvoiceDTO invoiceDTO, InvoiceResultDTO invoiceResultDTO) {
        if (invoiceDTO == null) {
            return;
        }

        // The receiver properties go back to the goodReceiver properties, the reverse of copy.
        if (invoiceDTO.getReceiverName() != null) {
            invoiceResultDTO.setGoodReceiverName(invoiceDTO.getReceiverName());
        }
        if (invoiceDTO.getReceiverMobile() != null) {
            invoiceResultDTO.setGoodReceiverMobile(invoiceDTO.getReceiverMobile());
        }
        if (invoiceDTO.getReceiverCountry() != null) {
            invoiceResultDTO.setGoodReceiverCountry(invoiceDTO.getReceiverCountry());
        }
        if (invoiceDTO.getReceiverProvince() != null) {
            invoiceResultDTO.setGoodReceiverProvince(invoiceDTO.getReceiverProvince());
        }
        if (invoiceDTO.getReceiverCity() != null) {
            invoiceResultDTO.setGoodReceiverCity(invoiceDTO.getReceiverCity());
        }
        if (invoiceDTO.getReceiverArea() != null) {
            invoiceResultDTO.setGoodReceiverArea(invoiceDTO.getReceiverArea());
        }
        if (invoiceDTO.getReceiverAddress() != null) {
            invoiceResultDTO.setGoodReceiverAddress(invoiceDTO.getReceiverAddress());
        }
        // takerMobile and takerEmail return to invoiceRecevierMobile and invoiceRecevierEmail.
        if (invoiceDTO.getTakerMobile() != null) {
            invoiceResultDTO.setInvoiceRecevierMobile(invoiceDTO.getTakerMobile());
        }
        if (invoiceDTO.getTakerEmail() != null) {
            invoiceResultDTO.setInvoiceRecevierEmail(invoiceDTO.getTakerEmail());
        }
        if (invoiceDTO.getRegisterPhone() != null) {
            invoiceResultDTO.setRegisterPhone(invoiceDTO.getRegisterPhone());
        }
        if (invoiceDTO.getInvoiceType() != null) {
            invoiceResultDTO.setInvoiceType(invoiceDTO.getInvoiceType());
        }
        if (invoiceDTO.getInvoiceTitleType() != null) {
            invoiceResultDTO.setInvoiceTitleType(invoiceDTO.getInvoiceTitleType());
        }
        if (invoiceDTO.getInvoiceTitleContent() != null) {
            invoiceResultDTO.setInvoiceTitleContent(invoiceDTO.getInvoiceTitleContent());
        }
        if (invoiceDTO.getIsNeedDetails() != null) {
            invoiceResultDTO.setIsNeedDetails(invoiceDTO.getIsNeedDetails());
        }
        if (invoiceDTO.getInvoiceContentId() != null) {
            invoiceResultDTO.setInvoiceContentId(invoiceDTO.getInvoiceContentId());
        }
        if (invoiceDTO.getInvoiceContent() != null) {
            invoiceResultDTO.setInvoiceContent(invoiceDTO.getInvoiceContent());
        }
        if (invoiceDTO.getUnitName() != null) {
            invoiceResultDTO.setUnitName(invoiceDTO.getUnitName());
        }
        if (invoiceDTO.getTaxpayerIdentificationCode() != null) {
            invoiceResultDTO.setTaxpayerIdentificationCode(invoiceDTO.getTaxpayerIdentificationCode());
        }
        if (invoiceDTO.getRegisterAddress() != null) {
            invoiceResultDTO.setRegisterAddress(invoiceDTO.getRegisterAddress());
        }
        if (invoiceDTO.getBankDeposit() != null) {
            invoiceResultDTO.setBankDeposit(invoiceDTO.getBankDeposit());
        }
        if (invoiceDTO.getBankAccount() != null) {
            invoiceResultDTO.setBankAccount(invoiceDTO.getBankAccount());
        }
        // A null auditStatus leaves the target's status as it was, so this call cannot reset it to
        // null.
        if (invoiceDTO.getAuditStatus() != null) {
            invoiceResultDTO.setAuditStatus(invoiceDTO.getAuditStatus());
        }
    }
}
