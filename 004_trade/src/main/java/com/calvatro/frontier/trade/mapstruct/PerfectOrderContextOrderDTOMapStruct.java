/*
 * Declares a MapStruct mapper between the checkout's PerfectOrderContext and OrderDTO, with the
 * implementation built from these annotations. Three pairs are spelled out: business type,
 * preSale↔presell and referralCode↔orderReferralCode. Other properties are matched by name. With
 * ALWAYS and IGNORE, null source properties are skipped, so copy and inverseCopy keep existing
 * target values.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * The imports entry lets the expression strings below use OrderBusinessType by its simple name.
 */
@Mapper(
		imports = OrderBusinessType.class,
		uses = TypeConversionStrategy.class,
		nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
		nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface PerfectOrderContextOrderDTOMapStruct extends BaseMapStruct<PerfectOrderContext, OrderDTO> {

	@Mappings({
			@Mapping(source = "businessType.code", target = "businessType"),
			@Mapping(source = "preSale", target = "presell"),
			@Mapping(source = "referralCode", target = "orderReferralCode")
	})
	OrderDTO map(PerfectOrderContext perfectOrderContext);

	@Mappings({
			// The DTO holds only a code, so every inverse mapping resolves it back through
			// OrderBusinessType.getBusinessTypeByCode.
			@Mapping(target = "businessType", expression ="java(OrderBusinessType.getBusinessTypeByCode(orderDTO.getBusinessType()))"),
			@Mapping(source = "presell", target = "preSale"),
			@Mapping(source = "orderReferralCode", target = "referralCode")
	})
	PerfectOrderContext inverseMap(OrderDTO orderDTO);

	@Mappings({
			@Mapping(source = "businessType.code", target = "businessType"),
			@Mapping(source = "preSale", target = "presell"),
			@Mapping(source = "referralCode", target = "orderReferralCode")
	})
	void copy(PerfectOrderContext perfectOrderContext, @MappingTarget OrderDTO orderDTO);

	@Mappings({
			// When the DTO carries no code, the ternary returns the context's current business
			// type, so it stays as it was. Otherwise the code is resolved.
			@Mapping(target = "businessType", expression ="java(orderDTO.getBusinessType() == null ? perfectOrderContext.getBusinessType() : OrderBusinessType.getBusinessTypeByCode(orderDTO.getBusinessType()))"),
			@Mapping(source = "presell", target = "preSale"),
			@Mapping(source = "orderReferralCode", target = "referralCode")
	})
	void inverseCopy(OrderDTO orderDTO, @MappingTarget PerfectOrderContext perfectOrderContext);
}
