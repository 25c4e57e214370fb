/*
 * MapStruct mapper between UserOrder and CreateSoDTO, with methods inherited from BaseMapStruct.
 * Type conversions go through TypeConversionStrategy, each property is null-checked before
 * assignment, and null source properties leave existing target values unchanged.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(
    uses = {
            TypeConversionStrategy.class
    },
    nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
    nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface UserOrderCreateSoMapStruct extends BaseMapStruct<UserOrder, CreateSoDTO> {
}
