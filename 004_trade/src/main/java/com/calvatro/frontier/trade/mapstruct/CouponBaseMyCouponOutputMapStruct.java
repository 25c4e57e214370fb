/*
 * Declares the MapStruct mapper between coupon view objects and the promotion output DTO. All of
 * its operations are inherited from BaseMapStruct.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * Uses the same conversion and null rules as the cart mapper. No static instance is declared here,
 * so callers must obtain an implementation themselves.
 */
@Mapper(uses = { TypeConversionStrategy.class },
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface CouponBaseMyCouponOutputMapStruct extends BaseMapStruct<CouponBaseVO, MyCouponOutputDTO>{
}
