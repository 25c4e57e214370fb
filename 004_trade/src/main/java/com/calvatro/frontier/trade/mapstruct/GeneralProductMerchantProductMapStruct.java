/*
 * Converts merchant product DTOs to and from the general product record by declaring field renames
 * on top of MapStruct's default matching of identically named properties. All four operations
 * inherited from BaseMapStruct carry the same nine source–target pairs, with the direction flipped
 * on the inverse ones. A rename added to one method has to be repeated in the other three, or
 * conversions in one direction will not match the other.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * A null check runs before every property assignment. On the copy methods, a null source property
 * leaves the existing target value in place instead of clearing it. Methods of
 * TypeConversionStrategy are available for properties whose types differ between the two classes.
 */
@Mapper(
        uses = TypeConversionStrategy.class,
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface GeneralProductMerchantProductMapStruct extends BaseMapStruct<MerchantProductDTO, GeneralProduct> {
    /**
     * Builds a new GeneralProduct from a MerchantProductDTO. For example, the DTO's chineseName
     * becomes the product's name and its type becomes mpType. Properties not listed are matched by
     * identical name, so the medicalStandard pair only restates that default match.
     */
    @Override
    @Mappings(value = {
            @Mapping(source = "chineseName", target = "name"),
            @Mapping(source = "type", target = "mpType"),
            @Mapping(source = "measureType", target = "freightAttribute"),
            @Mapping(source = "mainUnitName", target = "calculationUnit"),
            @Mapping(source = "countryOfOriginName", target = "placeOfOrigin"),
            @Mapping(source = "parentId", target = "seriesParentId"),
            @Mapping(source = "attributeVOList", target = "propertyTags"),
            @Mapping(source = "taxCode", target = "taxGroupCode"),
            @Mapping(source = "medicalStandard", target = "medicalStandard")
    })
    GeneralProduct map(MerchantProductDTO origin);

    /**
     * Reverse of map, producing a new MerchantProductDTO. Each pair here is the map pair with
     * source and target swapped; for example, name goes back to chineseName and mpType back to
     * type.
     */
    @Override
    @Mappings({
            @Mapping(source = "name", target = "chineseName"),
            @Mapping(source = "mpType", target = "type"),
            @Mapping(source = "freightAttribute", target = "measureType"),
            @Mapping(source = "calculationUnit", target = "mainUnitName"),
            @Mapping(source = "placeOfOrigin", target = "countryOfOriginName"),
            @Mapping(source = "seriesParentId", target = "parentId"),
            @Mapping(source = "propertyTags", target = "attributeVOList"),
            @Mapping(source = "taxGroupCode", target = "taxCode"),
            @Mapping(source = "medicalStandard", target = "medicalStandard")
    })
    MerchantProductDTO inverseMap(GeneralProduct origin);

    /**
     * Uses the same renames as map but writes into an existing GeneralProduct. Properties whose
     * source value is null are skipped, so fields already set on dest keep their values.
     */
    @Override
    @Mappings({
            @Mapping(source = "chineseName", target = "name"),
            @Mapping(source = "type", target = "mpType"),
            @Mapping(source = "measureType", target = "freightAttribute"),
            @Mapping(source = "mainUnitName", target = "calculationUnit"),
            @Mapping(source = "countryOfOriginName", target = "placeOfOrigin"),
            @Mapping(source = "parentId", target = "seriesParentId"),
            @Mapping(source = "attributeVOList", target = "propertyTags"),
            @Mapping(source = "taxCode", target = "taxGroupCode"),
            @Mapping(source = "medicalStandard", target = "medicalStandard")
    })
    void copy(MerchantProductDTO origin, @MappingTarget GeneralProduct dest);

    /**
     * Inverse of copy, writing into an existing MerchantProductDTO with the renames reversed and
     * the same rule of skipping null source values.
     */
    @Override
    @Mappings({
            @Mapping(source = "name", target = "chineseName"),
            @Mapping(source = "mpType", target = "type"),
            @Mapping(source = "freightAttribute", target = "measureType"),
            @Mapping(source = "calculationUnit", target = "mainUnitName"),
            @Mapping(source = "placeOfOrigin", target = "countryOfOriginName"),
            @Mapping(source = "seriesParentId", target = "parentId"),
            @Mapping(source = "propertyTags", target = "attributeVOList"),
            @Mapping(source = "taxGroupCode", target = "taxCode"),
            @Mapping(source = "medicalStandard", target = "medicalStandard")
    })
    void inverseCopy(GeneralProduct origin, @MappingTarget MerchantProductDTO dest);

}
