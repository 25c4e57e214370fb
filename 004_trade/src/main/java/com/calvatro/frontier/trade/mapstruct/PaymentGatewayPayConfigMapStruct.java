/*
 * Declares a MapStruct mapper between PaymentGatewayVO and PayConfigPO. The annotation processor
 * matches same-named properties and needs explicit renames for the logo URL and config id. A null
 * source value is skipped, so in-place copies keep the target's existing value.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.PayConfigPO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * description: maps between PaymentGatewayVO and PayConfigPO
 */
@Mapper(uses = {TypeConversionStrategy.class},
		nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
		nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface PaymentGatewayPayConfigMapStruct extends BaseMapStruct<PaymentGatewayVO, PayConfigPO> {

	/**
	 * description: PaymentGatewayVO -> PayConfigPO
	 */
	@Mappings({
			// Mapping annotations cover only the method they annotate, so each of the four methods
			// repeats these renames. Without them, id and payIconUrl would stay unset.
			@Mapping(target = "payIconUrl", source = "paymentLogoUrl"),
			@Mapping(target = "id", source = "paymentConfigId"),
	 })
	@Override
	PayConfigPO map(PaymentGatewayVO paymentGatewayVO);


	/**
	 * description: PayConfigPO -> PaymentGatewayVO
	 */
	@Mappings({
			// These are the same two pairs with source and target swapped, so id returns to
			// paymentConfigId.
			@Mapping(target = "paymentLogoUrl", source = "payIconUrl"),
			@Mapping(target = "paymentConfigId", source = "id"),
	})
	@Override
	PaymentGatewayVO inverseMap(PayConfigPO payConfigPO);

	/**
	 * description: PaymentGatewayVO -> PayConfigPO
	 */
	@Mappings({
			// Writes into an existing PayConfigPO, so payIconUrl keeps its old value when
			// paymentLogoUrl is null.
			@Mapping(target = "payIconUrl", source = "paymentLogoUrl"),
			@Mapping(target = "id", source = "paymentConfigId"),
	})
	@Override
	void copy(PaymentGatewayVO paymentGatewayVO, @MappingTarget PayConfigPO payConfigPO);


	/**
	 * description: PayConfigPO -> PaymentGatewayVO
	 */
	@Mappings({
			@Mapping(target = "paymentLogoUrl", source = "payIconUrl"),
			@Mapping(target = "paymentConfigId", source = "id"),
	})
	@Override
	void inverseCopy(PayConfigPO payConfigPO, @MappingTarget PaymentGatewayVO paymentGatewayVO);

}
