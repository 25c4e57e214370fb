/*
 * Declares the MapStruct mapper between InvoiceResultDTO and the checkout InvoiceDTO, whose
 * receiver and invoice-taker properties are named differently on each side. MapStruct provides the
 * implementation and matches same-named properties on its own, so only the nine renamed pairs are
 * listed. The forward methods (map, copy) and the reverse ones (inverseMap, inverseCopy) carry
 * mirror-image lists, so adding or renaming a property means editing all four.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.ouser.center.InvoiceResultDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * NullValueCheckStrategy.ALWAYS null-checks every source property before its setter is called.
 * With IGNORE, the update methods leave a target value unchanged when the source value is null,
 * instead of clearing it. TypeConversionStrategy is registered so that its methods can be used
 * where property types differ.
 */
@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS, nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE, uses = TypeConversionStrategy.class)
public interface InvoiceResultInvoiceDTOMapStruct extends BaseMapStruct<InvoiceResultDTO, InvoiceDTO> {


    /**
     * Builds a new InvoiceDTO. The goodReceiver properties land in the receiver ones, and
     * invoiceRecevierMobile and invoiceRecevierEmail land in takerMobile and takerEmail.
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
    InvoiceDTO map(InvoiceResultDTO src);


    /**
     * Reverse of map: each pair is the forward pair with source and target swapped.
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
    InvoiceResultDTO inverseMap(InvoiceDTO dst);


    /**
     * Writes onto an existing InvoiceDTO with the same renames as map. A null receiver or taker
     * value in the source keeps the target's current value.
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
    void copy(InvoiceResultDTO src,@MappingTarget InvoiceDTO dst);


    /**
     * Writes onto an existing InvoiceResultDTO with the renames of inverseMap, under the same
     * null-ignore rule as copy.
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
    void inverseCopy(InvoiceDTO src,@MappingTarget InvoiceResultDTO dst);


}
