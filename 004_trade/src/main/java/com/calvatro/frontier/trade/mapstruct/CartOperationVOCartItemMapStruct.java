/*
 * Declares the MapStruct mapper between cart operation view objects and cart items. All of its
 * operations are inherited from BaseMapStruct.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * Mismatched property types are converted through TypeConversionStrategy. Every source property is
 * null-checked before use, and in update methods a null value leaves the target's property
 * unchanged.
 */
@Mapper(uses = {TypeConversionStrategy.class},
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface CartOperationVOCartItemMapStruct  extends BaseMapStruct<CartOperationVO, CartItem> {

    // A shared instance from Mappers.getMapper, which locates the implementation class
    // reflectively by name.
    CartOperationVOCartItemMapStruct INSTANCE = Mappers.getMapper(CartOperationVOCartItemMapStruct.class);
}
