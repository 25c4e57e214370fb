/*
 * Declares a GiftProduct to PromotionGift4CartVO converter with no renames. Its map and copy
 * methods move only the properties the two classes name identically, using the same null-check and
 * TypeConversionStrategy settings as the other mappers here.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(
        uses = TypeConversionStrategy.class,
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface GiftProductPromotionGiftMapStruct extends BaseMapStruct<GiftProduct, PromotionGift4CartVO> {

}
