/*
 * Declares the mapper between ReferralCode and ReferralCodeDetailOutputDTO; its methods come from
 * BaseMapStruct.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * ALWAYS null-checks each source property, IGNORE leaves a target property unchanged when the
 * source value is null, and TypeConversionStrategy supplies type conversions.
 */
@Mapper(uses = TypeConversionStrategy.class,nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface ReferralCodeReferralCodeDetailOutputDTOMapStruct extends BaseMapStruct<ReferralCode, ReferralCodeDetailOutputDTO> {
}
