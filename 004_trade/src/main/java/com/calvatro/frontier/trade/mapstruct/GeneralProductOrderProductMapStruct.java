/*
 * Converts between the general product record and the order-product DTO used at checkout. The only
 * declared difference is that the product's children list is called childs on the DTO; every other
 * property is matched by identical name. The type order here puts GeneralProduct first, so map
 * goes from product to DTO, the opposite of the merchant-product mapper.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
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
public interface GeneralProductOrderProductMapStruct extends BaseMapStruct<GeneralProduct, OrderProductDTO> {
    /**
     * The children-to-childs pair is repeated on all four methods because each direction and each
     * copy variant carries its own mapping list.
     */
    @Override
    @Mappings(value = {
            @Mapping(source = "children", target = "childs"),
    })
    OrderProductDTO map(GeneralProduct origin);

    @Override
    @Mappings({
            @Mapping(source = "childs", target = "children"),
    })
    GeneralProduct inverseMap(OrderProductDTO origin);

    @Override
    @Mappings({
            @Mapping(source = "children", target = "childs"),
    })
    void copy(GeneralProduct origin, @MappingTarget OrderProductDTO dest);

    @Override
    @Mappings({
            @Mapping(source = "childs", target = "children"),
    })
    void inverseCopy(OrderProductDTO origin, @MappingTarget GeneralProduct dest);

}
