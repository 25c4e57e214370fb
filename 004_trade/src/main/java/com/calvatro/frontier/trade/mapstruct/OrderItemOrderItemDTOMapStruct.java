/*
 * Declares a MapStruct mapper between the facade OrderItem and the freight request's OrderItemDTO.
 * The annotation processor generates the code, checks every source property for null and leaves
 * target properties unchanged on null in update methods.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import ody.soa.oms.request.FreightFindFreightBySoRequest;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(uses = {TypeConversionStrategy.class},
	nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
	nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface OrderItemOrderItemDTOMapStruct extends BaseMapStruct<OrderItem, FreightFindFreightBySoRequest.OrderItemDTO> {
}
