/*
 * Declares a MapStruct mapper between OrderItem and OrderItemSplitVO, relying on same-named
 * properties and on TypeConversionStrategy for type conversions. A null source property is
 * skipped, so an update leaves that target property as it was.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderItemSplitVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(uses = {TypeConversionStrategy.class},
	nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
	nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface OrderItemOrderItemSplitVOMapStruct extends BaseMapStruct<OrderItem, OrderItemSplitVO> {
}
