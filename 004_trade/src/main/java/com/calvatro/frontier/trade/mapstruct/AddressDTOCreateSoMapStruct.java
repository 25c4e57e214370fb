/*
 * MapStruct mapper from AddressDTO to CreateSoDTO; its methods come from BaseMapStruct and are
 * implemented by generated code.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * Generated code null-checks each source property before copying it, and in update mappings a null
 * value leaves the target unchanged.
 */
@Mapper(uses = {TypeConversionStrategy.class}, nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS, nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface AddressDTOCreateSoMapStruct extends BaseMapStruct<AddressDTO, CreateSoDTO> {
}
