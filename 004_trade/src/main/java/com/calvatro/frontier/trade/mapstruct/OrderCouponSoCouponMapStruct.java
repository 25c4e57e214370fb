/*
 * Declares a MapStruct mapper from OrderCouponItem to SoCouponItemDTO with no renames, so only
 * same-named properties are paired, under the null-skip and type-conversion settings on the
 * annotation.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS, nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE, uses = TypeConversionStrategy.class)
public interface OrderCouponSoCouponMapStruct extends BaseMapStruct<OrderCouponItem, SoCouponItemDTO> {


}
