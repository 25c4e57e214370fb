/*
 * Declares the MapStruct mapper between MerchantProductOutDTO and MerchantProductDTO. The only
 * renamed property is the product id: itemId on the out side and mpId on the other. All other
 * properties are paired by matching name, in both directions and for both new-object and in-place
 * methods.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductOutDTO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * Null source properties are skipped, so copy and inverseCopy keep the target's existing value in
 * that case.
 */
@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS, nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE, uses = TypeConversionStrategy.class)
public interface MerchantProductDTOMapStruct extends BaseMapStruct<MerchantProductOutDTO, MerchantProductDTO> {


    @Override
    @Mappings({
        @Mapping(source = "itemId", target = "mpId"),
        })
    MerchantProductDTO map(MerchantProductOutDTO src);


    /**
     * The reverse direction writes mpId back into itemId.
     */
    @Override
    @Mappings({
        @Mapping(source = "mpId", target = "itemId"),
        })
    MerchantProductOutDTO inverseMap(MerchantProductDTO dst);


    @Override
    @Mappings({
        @Mapping(source = "itemId", target = "mpId"),
        })
    void copy(MerchantProductOutDTO src,@MappingTarget MerchantProductDTO dst);


    @Override
    @Mappings({
        @Mapping(source = "mpId", target = "itemId"),
        })
    void inverseCopy(MerchantProductDTO src,@MappingTarget MerchantProductOutDTO dst);


}
