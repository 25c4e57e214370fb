/*
 * Declares MapStruct conversions between UserAddressVO and Receiver in both directions, either
 * into a new object or onto an existing one, and MapStruct builds the implementation from these
 * annotations.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * TypeConversionStrategy supplies methods MapStruct can call to convert between property types.
 * ALWAYS puts a null check before each property assignment, and IGNORE makes copy and inverseCopy
 * leave a target property unchanged when its source value is null.
 */
@Mapper(
        uses = TypeConversionStrategy.class,
        nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public interface UserAddressReceiverMapStruct extends BaseMapStruct<UserAddressVO, Receiver> {
    /**
     * Six properties are renamed, such as the VO's id becoming receiverId and defaultIs becoming
     * isDefault; properties with the same name on both sides are mapped without being listed.
     */
    @Override
    @Mappings({
            @Mapping(source = "id", target = "receiverId"),
            @Mapping(source = "regionId", target = "areaId"),
            @Mapping(source = "regionName", target = "areaName"),
            @Mapping(source = "regionCode", target = "areaCode"),
            @Mapping(source = "userName", target = "name"),
            @Mapping(source = "defaultIs", target = "isDefault"),
    })
    Receiver map(UserAddressVO userAddress);

    /**
     * Lists the exact reverse of map's renames. A rename added to one of these four lists needs
     * its counterpart in the other three, or that property is left unset in that direction.
     */
    @Override
    @Mappings({
            @Mapping(source = "receiverId", target = "id"),
            @Mapping(source = "areaId", target = "regionId"),
            @Mapping(source = "areaName", target = "regionName"),
            @Mapping(source = "areaCode", target = "regionCode"),
            @Mapping(source = "name", target = "userName"),
            @Mapping(source = "isDefault", target = "defaultIs"),
    })
    UserAddressVO inverseMap(Receiver receiver);

    /**
     * Uses the same renames as map but writes onto the given Receiver instead of creating one.
     */
    @Override
    @Mappings({
            @Mapping(source = "id", target = "receiverId"),
            @Mapping(source = "regionId", target = "areaId"),
            @Mapping(source = "regionName", target = "areaName"),
            @Mapping(source = "regionCode", target = "areaCode"),
            @Mapping(source = "userName", target = "name"),
            @Mapping(source = "defaultIs", target = "isDefault"),
    })
    void copy(UserAddressVO userAddress, @MappingTarget Receiver receiver);

    @Override
    @Mappings({
            @Mapping(source = "receiverId", target = "id"),
            @Mapping(source = "areaId", target = "regionId"),
            @Mapping(source = "areaName", target = "regionName"),
            @Mapping(source = "areaCode", target = "regionCode"),
            @Mapping(source = "name", target = "userName"),
            @Mapping(source = "isDefault", target = "defaultIs"),
    })
    void inverseCopy(Receiver receiver, @MappingTarget UserAddressVO userAddress);
}
