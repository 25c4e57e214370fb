/*
 * Declares a MapStruct mapper between the checkout Receiver and the order facade's AddressDTO,
 * whose fields carry a goodReceiver prefix. All four methods list the same 16 pairs, reversed for
 * the inverse methods, and unlisted properties are matched by name. Because null source properties
 * are skipped, copy and inverseCopy patch an existing object rather than overwrite it.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.po.checkout.Receiver;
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
public interface ReceiverAddressDTOMapStruct extends BaseMapStruct<Receiver, AddressDTO> {

	/**
	 * The names do not follow one rule. provinceName, cityName and areaName drop "Name"
	 * (goodReceiverProvince, goodReceiverCity, goodReceiverArea), and detailAddress becomes
	 * goodReceiverAddress, while exactAddress and streetName keep their suffixes. Any new pair
	 * must be added to all four lists, or one direction silently loses the field.
	 */
	@Mappings({
			@Mapping(source = "receiverId", target = "goodReceiverId"),
			@Mapping(source = "name", target = "goodReceiverName"),
			@Mapping(source = "mobile", target = "goodReceiverMobile"),
			@Mapping(source = "provinceId", target = "goodReceiverProvinceId"),
			@Mapping(source = "provinceName", target = "goodReceiverProvince"),
			@Mapping(source = "cityId", target = "goodReceiverCityId"),
			@Mapping(source = "cityName", target = "goodReceiverCity"),
			@Mapping(source = "areaId", target = "goodReceiverAreaId"),
			@Mapping(source = "areaName", target = "goodReceiverArea"),
			@Mapping(source = "detailAddress", target = "goodReceiverAddress"),
			@Mapping(source = "provinceCode", target = "goodReceiverProvinceCode"),
			@Mapping(source = "cityCode", target = "goodReceiverCityCode"),
			@Mapping(source = "areaCode", target = "goodReceiverAreaCode"),
			@Mapping(source = "exactAddress", target = "goodReceiverExactAddress"),
			@Mapping(source = "streetCode", target = "goodReceiverStreetCode"),
			@Mapping(source = "streetName", target = "goodReceiverStreetName")
	})
	AddressDTO map(Receiver receiver);

	/**
	 * Mirrors map's pairs exactly, so a Receiver→AddressDTO→Receiver round trip returns the same
	 * 16 values.
	 */
	@Mappings({
			@Mapping(source = "goodReceiverId", target = "receiverId"),
			@Mapping(source = "goodReceiverName", target = "name"),
			@Mapping(source = "goodReceiverMobile", target = "mobile"),
			@Mapping(source = "goodReceiverProvinceId", target = "provinceId"),
			@Mapping(source = "goodReceiverProvince", target = "provinceName"),
			@Mapping(source = "goodReceiverCityId", target = "cityId"),
			@Mapping(source = "goodReceiverCity", target = "cityName"),
			@Mapping(source = "goodReceiverAreaId", target = "areaId"),
			@Mapping(source = "goodReceiverArea", target = "areaName"),
			@Mapping(source = "goodReceiverAddress", target = "detailAddress"),
			@Mapping(source = "goodReceiverProvinceCode", target = "provinceCode"),
			@Mapping(source = "goodReceiverCityCode", target = "cityCode"),
			@Mapping(source = "goodReceiverAreaCode", target = "areaCode"),
			@Mapping(source = "goodReceiverExactAddress", target = "exactAddress"),
			@Mapping(source = "goodReceiverStreetCode", target = "streetCode"),
			@Mapping(source = "goodReceiverStreetName", target = "streetName")
	})
	Receiver inverseMap(AddressDTO addressDTO);

	/**
	 * Writes onto an existing DTO. For example, a Receiver whose mobile is null leaves the DTO's
	 * goodReceiverMobile unchanged.
	 */
	@Mappings({
			@Mapping(source = "receiverId", target = "goodReceiverId"),
			@Mapping(source = "name", target = "goodReceiverName"),
			@Mapping(source = "mobile", target = "goodReceiverMobile"),
			@Mapping(source = "provinceId", target = "goodReceiverProvinceId"),
			@Mapping(source = "provinceName", target = "goodReceiverProvince"),
			@Mapping(source = "cityId", target = "goodReceiverCityId"),
			@Mapping(source = "cityName", target = "goodReceiverCity"),
			@Mapping(source = "areaId", target = "goodReceiverAreaId"),
			@Mapping(source = "areaName", target = "goodReceiverArea"),
			@Mapping(source = "detailAddress", target = "goodReceiverAddress"),
			@Mapping(source = "provinceCode", target = "goodReceiverProvinceCode"),
			@Mapping(source = "cityCode", target = "goodReceiverCityCode"),
			@Mapping(source = "areaCode", target = "goodReceiverAreaCode"),
			@Mapping(source = "exactAddress", target = "goodReceiverExactAddress"),
			@Mapping(source = "streetCode", target = "goodReceiverStreetCode"),
			@Mapping(source = "streetName", target = "goodReceiverStreetName")
	})
	void copy(Receiver receiver, @MappingTarget AddressDTO addressDTO);

	/**
	 * Writes onto an existing Receiver with the reversed pairs. A DTO carrying only
	 * goodReceiverCity changes only the receiver's cityName and leaves the other fields untouched.
	 */
	@Mappings({
			@Mapping(source = "goodReceiverId", target = "receiverId"),
			@Mapping(source = "goodReceiverName", target = "name"),
			@Mapping(source = "goodReceiverMobile", target = "mobile"),
			@Mapping(source = "goodReceiverProvinceId", target = "provinceId"),
			@Mapping(source = "goodReceiverProvince", target = "provinceName"),
			@Mapping(source = "goodReceiverCityId", target = "cityId"),
			@Mapping(source = "goodReceiverCity", target = "cityName"),
			@Mapping(source = "goodReceiverAreaId", target = "areaId"),
			@Mapping(source = "goodReceiverArea", target = "areaName"),
			@Mapping(source = "goodReceiverAddress", target = "detailAddress"),
			@Mapping(source = "goodReceiverProvinceCode", target = "provinceCode"),
			@Mapping(source = "goodReceiverCityCode", target = "cityCode"),
			@Mapping(source = "goodReceiverAreaCode", target = "areaCode"),
			@Mapping(source = "goodReceiverExactAddress", target = "exactAddress"),
			@Mapping(source = "goodReceiverStreetCode", target = "streetCode"),
			@Mapping(source = "goodReceiverStreetName", target = "streetName")
	})
	void inverseCopy(AddressDTO addressDTO, @MappingTarget Receiver receiver);

}
