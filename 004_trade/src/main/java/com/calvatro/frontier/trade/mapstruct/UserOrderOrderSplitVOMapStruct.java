/*
 * MapStruct mapper between UserOrder and OrderSplitVO, with methods inherited from BaseMapStruct.
 * Type conversions are delegated to TypeConversionStrategy, each property is null-checked before
 * assignment, and null source properties never overwrite existing target values.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderSplitVO;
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
public interface UserOrderOrderSplitVOMapStruct extends BaseMapStruct<UserOrder, OrderSplitVO> {
}
