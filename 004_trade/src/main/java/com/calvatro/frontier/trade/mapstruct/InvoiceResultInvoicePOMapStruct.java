/*
 * Declares the MapStruct mapper between InvoiceResultDTO and the checkout Invoice type. The
 * mapping lists match the InvoiceDTO mapper exactly: goodReceiver properties pair with receiver
 * ones, and invoiceRecevierMobile and invoiceRecevierEmail pair with takerMobile and takerEmail.
 * Everything else is matched by name, so a rename on either side must be repeated in all four
 * method lists here.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.ouser.center.InvoiceResultDTO;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * Source properties are null-checked before being set. In copy and inverseCopy, a null source
 * value leaves the existing Invoice or DTO field as it was. TypeConversionStrategy is available
 * for properties whose types differ.
 */
@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS, nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE, uses = TypeConversionStrategy.class)
public interface InvoiceResultInvoicePOMapStruct extends BaseMapStruct<InvoiceResultDTO, Invoice> {


    /**
     * Produces a new Invoice from the result DTO, moving the goodReceiver and invoiceRecevier
     * fields into their receiver and taker counterparts.
     */
    @Override
    @Mappings({
        @Mapping(source = "goodReceiverName", target = "receiverName"),
        @Mapping(source = "goodReceiverMobile", target = "receiverMobile"),
        @Mapping(source = "goodReceiverCountry", target = "receiverCountry"),
        @Mapping(source = "goodReceiverProvince", target = "receiverProvince"),
        @Mapping(source = "goodReceiverCity", target = "receiverCity"),
        @Mapping(source = "goodReceiverArea", target = "receiverArea"),
        @Mapping(source = "goodReceiverAddress", target = "receiverAddress"),
        @Mapping(source = "invoiceRecevierMobile", target = "takerMobile"),
        @Mapping(source = "invoiceRecevierEmail", target = "takerEmail"),
        })
    Invoice map(InvoiceResultDTO src);


    /**
     * Turns an Invoice back into a result DTO, with each forward pair reversed.
     */
    @Override
    @Mappings({
        @Mapping(source = "receiverName", target = "goodReceiverName"),
        @Mapping(source = "receiverMobile", target = "goodReceiverMobile"),
        @Mapping(source = "receiverCountry", target = "goodReceiverCountry"),
        @Mapping(source = "receiverProvince", target = "goodReceiverProvince"),
        @Mapping(source = "receiverCity", target = "goodReceiverCity"),
        @Mapping(source = "receiverArea", target = "goodReceiverArea"),
        @Mapping(source = "receiverAddress", target = "goodReceiverAddress"),
        @Mapping(source = "takerMobile", target = "invoiceRecevierMobile"),
        @Mapping(source = "takerEmail", target = "invoiceRecevierEmail"),
        })
    InvoiceResultDTO inverseMap(Invoice dst);


    /**
     * Updates an existing Invoice in place with the forward renames; source nulls do not overwrite
     * stored values.
     */
    @Override
    @Mappings({
        @Mapping(source = "goodReceiverName", target = "receiverName"),
        @Mapping(source = "goodReceiverMobile", target = "receiverMobile"),
        @Mapping(source = "goodReceiverCountry", target = "receiverCountry"),
        @Mapping(source = "goodReceiverProvince", target = "receiverProvince"),
        @Mapping(source = "goodReceiverCity", target = "receiverCity"),
        @Mapping(source = "goodReceiverArea", target = "receiverArea"),
        @Mapping(source = "goodReceiverAddress", target = "receiverAddress"),
        @Mapping(source = "invoiceRecevierMobile", target = "takerMobile"),
        @Mapping(source = "invoiceRecevierEmail", target = "takerEmail"),
        })
    void copy(InvoiceResultDTO src,@MappingTarget Invoice dst);


    /**
     * Updates an existing result DTO from an Invoice with the reverse renames, under the same rule
     * that nulls are ignored.
     */
    @Override
    @Mappings({
        @Mapping(source = "receiverName", target = "goodReceiverName"),
        @Mapping(source = "receiverMobile", target = "goodReceiverMobile"),
        @Mapping(source = "receiverCountry", target = "goodReceiverCountry"),
        @Mapping(source = "receiverProvince", target = "goodReceiverProvince"),
        @Mapping(source = "receiverCity", target = "goodReceiverCity"),
        @Mapping(source = "receiverArea", target = "goodReceiverArea"),
        @Mapping(source = "receiverAddress", target = "goodReceiverAddress"),
        @Mapping(source = "takerMobile", target = "invoiceRecevierMobile"),
        @Mapping(source = "takerEmail", target = "invoiceRecevierEmail"),
        })
    void inverseCopy(Invoice src,@MappingTarget InvoiceResultDTO dst);


}
