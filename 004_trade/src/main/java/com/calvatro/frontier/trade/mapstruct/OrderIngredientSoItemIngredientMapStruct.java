/*
 * Declares a MapStruct mapper between OrderIngredient and SoItemIngredient whose methods come from
 * BaseMapStruct. Its settings null-check every source property before assigning it, leave target
 * properties unchanged when the source value is null, and make TypeConversionStrategy available
 * for conversions.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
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
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface OrderIngredientSoItemIngredientMapStruct extends BaseMapStruct<OrderIngredient, SoItemIngredient> {

}
