/*
 * Converts cart gift products to gift cart items and back. The gift product's checkNum becomes the
 * item's num, and any other property moves only when both classes share its name. The
 * implementation below shows which properties that covers: merchantId, mpId, checked, price,
 * promotionId and weight.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.vo.cart.GiftItem;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(
        uses = TypeConversionStrategy.class,
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface GiftProductGiftItemMapStruct extends BaseMapStruct<GiftProduct, GiftItem> {
    /**
     * Each of the four methods repeats the checkNum–num pair, reversed on the inverse ones.
     */
    @Override
    @Mappings(value = {
            @Mapping(source = "checkNum", target = "num"),
    })
    GiftItem map(GiftProduct origin);

    @Override
    @Mappings({
            @Mapping(source = "num", target = "checkNum"),
    })
    GiftProduct inverseMap(GiftItem origin);

    @Override
    @Mappings({
            @Mapping(source = "checkNum", target = "num"),
    })
    void copy(GiftProduct origin, @MappingTarget GiftItem dest);

    @Override
    @Mappings({
            @Mapping(source = "num", target = "checkNum"),
    })
    void inverseCopy(GiftItem origin, @MappingTarget GiftProduct dest);

}
