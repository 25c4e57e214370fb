/*
 * Converts checkout receiver records (Receiver) to and from order address DTOs (AddressDTO), and
 * merges one instance of either type into another of the same type. Each property copy sits behind
 * its own non-null check. So map and inverseMap leave absent properties at the new object's
 * defaults, and mirrorCopy, inverseMirrorCopy, copy and inverseCopy never let a null source value
 * overwrite a value already on the target. Receiver's plain property names pair with AddressDTO's
 * goodReceiver-prefixed names, and mapList and inverseMapList run map and inverseMap over each
 * element. A null source makes the single-object methods return null or do nothing, and a null
 * collection yields null rather than an empty list.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.po.checkout.Receiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps no fields, so calls share no state and one instance can be reused. Every method reads its
 * first argument and writes either a new object or its second argument.
 */
public class ReceiverAddressDTOMapStructImpl implements ReceiverAddressDTOMapStruct {

    /**
     * Merges one Receiver into another: the first argument is the source and the second is the
     * target. A property is overwritten only when the source holds a non-null value. For source
     * {mobile "M", name null} and target {name "N"}, the target ends with mobile "M" and still has
     * name "N". A null target throws NullPointerException as soon as the source has any non-null
     * property.
     */
    @Override
    public void mirrorCopy(Receiver receiverAddress, Receiver receiver) {
        // A null source returns before the target is touched, so a null target goes unnoticed in
        // that case.
        if ( receiverAddress == null ) {
            return;
        }

        // userName and regionName travel only between Receivers; map and copy do not carry them
        // into an AddressDTO.
        if ( receiverAddress.getUserName() != null ) {
            receiver.setUserName( receiverAddress.getUserName() );
        }
        if ( receiverAddress.getRegionName() != null ) {
            receiver.setRegionName( receiverAddress.getRegionName() );
        }
        if ( receiverAddress.getReceiverId() != null ) {
            receiver.setReceiverId( receiverAddress.getReceiverId() );
        }
        if ( receiverAddress.getName() != null ) {
            receiver.setName( receiverAddress.getName() );
        }
        if ( receiverAddress.getMobile() != null ) {
            receiver.setMobile( receiverAddress.getMobile() );
        }
        if ( receiverAddress.getProvinceName() != null ) {
            receiver.setProvinceName( receiverAddress.getProvinceName() );
        }
        if ( receiverAddress.getProvinceCode() != null ) {
            receiver.setProvinceCode( receiverAddress.getProvinceCode() );
        }
        if ( receiverAddress.getCityName() != null ) {
            receiver.setCityName( receiverAddress.getCityName() );
        }
        if ( receiverAddress.getCityCode() != null ) {
            receiver.setCityCode( receiverAddress.getCityCode() );
        }
        if ( receiverAddress.getAreaName() != null ) {
            receiver.setAreaName( receiverAddress.getAreaName() );
        }
        if ( receiverAddress.getAreaCode() != null ) {
            receiver.setAreaCode( receiverAddress.getAreaCode() );
        }
        if ( receiverAddress.getDetailAddress() != null ) {
            receiver.setDetailAddress( receiverAddress.getDetailAddress() );
        }
        if ( receiverAddress.getExactAddress() != null ) {
            receiver.setExactAddress( receiverAddress.getExactAddress() );
        }
        if ( receiverAddress.getSex() != null ) {
            receiver.setSex( receiverAddress.getSex() );
        }
        // Coordinates are merged here, but map and copy do not transfer longitude and latitude
        // into the DTO's goodReceiverLat and goodReceiverLng, so they survive only
        // Receiver-to-Receiver copies.
        if ( receiverAddress.getLongitude() != null ) {
            receiver.setLongitude( receiverAddress.getLongitude() );
        }
        if ( receiverAddress.getLatitude() != null ) {
            receiver.setLatitude( receiverAddress.getLatitude() );
        }
        // realName, isDefault, otherContact and, further down, streetId are likewise absent from
        // the Receiver-to-DTO conversions in map and copy.
        if ( receiverAddress.getRealName() != null ) {
            receiver.setRealName( receiverAddress.getRealName() );
        }
        if ( receiverAddress.getIdentityCardNumber() != null ) {
            receiver.setIdentityCardNumber( receiverAddress.getIdentityCardNumber() );
        }
        if ( receiverAddress.getIsDefault() != null ) {
            receiver.setIsDefault( receiverAddress.getIsDefault() );
        }
        if ( receiverAddress.getOtherContact() != null ) {
            receiver.setOtherContact( receiverAddress.getOtherContact() );
        }
        if ( receiverAddress.getProvinceId() != null ) {
            receiver.setProvinceId( receiverAddress.getProvinceId() );
        }
        if ( receiverAddress.getCityId() != null ) {
            receiver.setCityId( receiverAddress.getCityId() );
        }
        if ( receiverAddress.getAreaId() != null ) {
            receiver.setAreaId( receiverAddress.getAreaId() );
        }
        if ( receiverAddress.getStreetId() != null ) {
            receiver.setStreetId( receiverAddress.getStreetId() );
        }
        if ( receiverAddress.getStreetCode() != null ) {
            receiver.setStreetCode( receiverAddress.getStreetCode() );
        }
        if ( receiverAddress.getStreetName() != null ) {
            receiver.setStreetName( receiverAddress.getStreetName() );
        }
    }

    /**
     * Merges one AddressDTO into another. Despite the parameter names, the first argument
     * (receiver) is the source and the second (receiverAddress) is the target. It covers DTO
     * properties that no Receiver conversion here fills, such as lat, lng, postcode, phone,
     * country, county, first and last name, addressId, addressName and orderMessagePhone, so this
     * merge carries them from one DTO to another. Null source values leave the target's values in
     * place.
     */
    @Override
    public void inverseMirrorCopy(AddressDTO receiver, AddressDTO receiverAddress) {
        // As in mirrorCopy, a null source is a no-op. A null target throws NullPointerException
        // once any source property is non-null.
        if ( receiver == null ) {
            return;
        }

        if ( receiver.getGoodReceiverLat() != null ) {
            receiverAddress.setGoodReceiverLat( receiver.getGoodReceiverLat() );
        }
        if ( receiver.getGoodReceiverLng() != null ) {
            receiverAddress.setGoodReceiverLng( receiver.getGoodReceiverLng() );
        }
        if ( receiver.getGoodReceiverStreetCode() != null ) {
            receiverAddress.setGoodReceiverStreetCode( receiver.getGoodReceiverStreetCode() );
        }
        if ( receiver.getGoodReceiverStreetName() != null ) {
            receiverAddress.setGoodReceiverStreetName( receiver.getGoodReceiverStreetName() );
        }
        // goodReceiverExactAddress here and plain exactAddress below are copied independently, so
        // a DTO holding different values in each passes that difference on to the target.
        if ( receiver.getGoodReceiverExactAddress() != null ) {
            receiverAddress.setGoodReceiverExactAddress( receiver.getGoodReceiverExactAddress() );
        }
        if ( receiver.getAddressId() != null ) {
            receiverAddress.setAddressId( receiver.getAddressId() );
        }
        if ( receiver.getAddressName() != null ) {
            receiverAddress.setAddressName( receiver.getAddressName() );
        }
        if ( receiver.getSex() != null ) {
            receiverAddress.setSex( receiver.getSex() );
        }
        if ( receiver.getExactAddress() != null ) {
            receiverAddress.setExactAddress( receiver.getExactAddress() );
        }
        if ( receiver.getIdentityCardNumber() != null ) {
            receiverAddress.setIdentityCardNumber( receiver.getIdentityCardNumber() );
        }
        if ( receiver.getOrderMessagePhone() != null ) {
            receiverAddress.setOrderMessagePhone( receiver.getOrderMessagePhone() );
        }
        if ( receiver.getGoodReceiverId() != null ) {
            receiverAddress.setGoodReceiverId( receiver.getGoodReceiverId() );
        }
        if ( receiver.getGoodReceiverAddress() != null ) {
            receiverAddress.setGoodReceiverAddress( receiver.getGoodReceiverAddress() );
        }
        if ( receiver.getGoodReceiverPostcode() != null ) {
            receiverAddress.setGoodReceiverPostcode( receiver.getGoodReceiverPostcode() );
        }
        if ( receiver.getGoodReceiverName() != null ) {
            receiverAddress.setGoodReceiverName( receiver.getGoodReceiverName() );
        }
        if ( receiver.getGoodReceiverMobile() != null ) {
            receiverAddress.setGoodReceiverMobile( receiver.getGoodReceiverMobile() );
        }
        if ( receiver.getGoodReceiverPhone() != null ) {
            receiverAddress.setGoodReceiverPhone( receiver.getGoodReceiverPhone() );
        }
        if ( receiver.getGoodReceiverCountryId() != null ) {
            receiverAddress.setGoodReceiverCountryId( receiver.getGoodReceiverCountryId() );
        }
        if ( receiver.getGoodReceiverCountry() != null ) {
            receiverAddress.setGoodReceiverCountry( receiver.getGoodReceiverCountry() );
        }
        if ( receiver.getGoodReceiverProvinceId() != null ) {
            receiverAddress.setGoodReceiverProvinceId( receiver.getGoodReceiverProvinceId() );
        }
        if ( receiver.getGoodReceiverProvince() != null ) {
            receiverAddress.setGoodReceiverProvince( receiver.getGoodReceiverProvince() );
        }
        if ( receiver.getGoodReceiverCityId() != null ) {
            receiverAddress.setGoodReceiverCityId( receiver.getGoodReceiverCityId() );
        }
        if ( receiver.getGoodReceiverCity() != null ) {
            receiverAddress.setGoodReceiverCity( receiver.getGoodReceiverCity() );
        }
        if ( receiver.getGoodReceiverCountyId() != null ) {
            receiverAddress.setGoodReceiverCountyId( receiver.getGoodReceiverCountyId() );
        }
        if ( receiver.getGoodReceiverCounty() != null ) {
            receiverAddress.setGoodReceiverCounty( receiver.getGoodReceiverCounty() );
        }
        if ( receiver.getGoodReceiverAreaId() != null ) {
            receiverAddress.setGoodReceiverAreaId( receiver.getGoodReceiverAreaId() );
        }
        if ( receiver.getGoodReceiverArea() != null ) {
            receiverAddress.setGoodReceiverArea( receiver.getGoodReceiverArea() );
        }
        if ( receiver.getGoodReceiverLastName() != null ) {
            receiverAddress.setGoodReceiverLastName( receiver.getGoodReceiverLastName() );
        }
        if ( receiver.getGoodReceiverFirstName() != null ) {
            receiverAddress.setGoodReceiverFirstName( receiver.getGoodReceiverFirstName() );
        }
        if ( receiver.getGoodReceiverCountryCode() != null ) {
            receiverAddress.setGoodReceiverCountryCode( receiver.getGoodReceiverCountryCode() );
        }
        if ( receiver.getGoodReceiverProvinceCode() != null ) {
            receiverAddress.setGoodReceiverProvinceCode( receiver.getGoodReceiverProvinceCode() );
        }
        if ( receiver.getGoodReceiverCityCode() != null ) {
            receiverAddress.setGoodReceiverCityCode( receiver.getGoodReceiverCityCode() );
        }
        if ( receiver.getGoodReceiverAreaCode() != null ) {
            receiverAddress.setGoodReceiverAreaCode( receiver.getGoodReceiverAreaCode() );
        }
        // goodOtherContactPhone has no counterpart in inverseMap or inverseCopy, and Receiver's
        // otherContact is never written into it.
        if ( receiver.getGoodOtherContactPhone() != null ) {
            receiverAddress.setGoodOtherContactPhone( receiver.getGoodOtherContactPhone() );
        }
    }

    /**
     * Converts each Receiver through map, keeping the collection's iteration order. A null
     * collection returns null, not an empty list. A null element becomes a null entry because map
     * returns null for it, so [r1, null] yields [dto1, null].
     */
    public List<AddressDTO> mapList(Collection<Receiver> list) {
        if ( list == null ) {
            return null;
        }

        // Sizing the list to the input avoids regrowth; an empty collection gives an empty list.
        List<AddressDTO> list1 = new ArrayList<AddressDTO>( list.size() );
        for ( Receiver receiver : list ) {
            list1.add( map( receiver ) );
        }

        return list1;
    }

    /**
     * Works like mapList but calls inverseMap: a null collection gives null, null elements stay
     * null, and order follows the collection's iterator.
     */
    public List<Receiver> inverseMapList(Collection<AddressDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<Receiver> list1 = new ArrayList<Receiver>( list.size() );
        for ( AddressDTO addressDTO : list ) {
            list1.add( inverseMap( addressDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new AddressDTO from a Receiver by renaming properties, e.g. receiverId to
     * goodReceiverId, provinceName to goodReceiverProvince and detailAddress to
     * goodReceiverAddress. sex and identityCardNumber keep their names. Receiver's exactAddress is
     * written twice, to goodReceiverExactAddress and to exactAddress, so a Receiver with
     * exactAddress "X" yields a DTO holding "X" in both.
     */
    @Override
    public AddressDTO map(Receiver receiverAddress) {
        if ( receiverAddress == null ) {
            return null;
        }

        // Properties skipped by the null checks keep whatever value AddressDTO's constructor gives
        // them.
        AddressDTO addressDTO = new AddressDTO();

        if ( receiverAddress.getReceiverId() != null ) {
            addressDTO.setGoodReceiverId( receiverAddress.getReceiverId() );
        }
        if ( receiverAddress.getName() != null ) {
            addressDTO.setGoodReceiverName( receiverAddress.getName() );
        }
        if ( receiverAddress.getMobile() != null ) {
            addressDTO.setGoodReceiverMobile( receiverAddress.getMobile() );
        }
        if ( receiverAddress.getProvinceId() != null ) {
            addressDTO.setGoodReceiverProvinceId( receiverAddress.getProvinceId() );
        }
        if ( receiverAddress.getProvinceName() != null ) {
            addressDTO.setGoodReceiverProvince( receiverAddress.getProvinceName() );
        }
        if ( receiverAddress.getCityId() != null ) {
            addressDTO.setGoodReceiverCityId( receiverAddress.getCityId() );
        }
        if ( receiverAddress.getCityName() != null ) {
            addressDTO.setGoodReceiverCity( receiverAddress.getCityName() );
        }
        if ( receiverAddress.getAreaId() != null ) {
            addressDTO.setGoodReceiverAreaId( receiverAddress.getAreaId() );
        }
        if ( receiverAddress.getAreaName() != null ) {
            addressDTO.setGoodReceiverArea( receiverAddress.getAreaName() );
        }
        if ( receiverAddress.getDetailAddress() != null ) {
            addressDTO.setGoodReceiverAddress( receiverAddress.getDetailAddress() );
        }
        if ( receiverAddress.getProvinceCode() != null ) {
            addressDTO.setGoodReceiverProvinceCode( receiverAddress.getProvinceCode() );
        }
        if ( receiverAddress.getCityCode() != null ) {
            addressDTO.setGoodReceiverCityCode( receiverAddress.getCityCode() );
        }
        if ( receiverAddress.getAreaCode() != null ) {
            addressDTO.setGoodReceiverAreaCode( receiverAddress.getAreaCode() );
        }
        if ( receiverAddress.getExactAddress() != null ) {
            addressDTO.setGoodReceiverExactAddress( receiverAddress.getExactAddress() );
        }
        // streetCode and streetName are carried over, but streetId is not.
        if ( receiverAddress.getStreetCode() != null ) {
            addressDTO.setGoodReceiverStreetCode( receiverAddress.getStreetCode() );
        }
        if ( receiverAddress.getStreetName() != null ) {
            addressDTO.setGoodReceiverStreetName( receiverAddress.getStreetName() );
        }
        if ( receiverAddress.getSex() != null ) {
            addressDTO.setSex( receiverAddress.getSex() );
        }
        // This is the second write of exactAddress. inverseMap reads back only
        // goodReceiverExactAddress, so this copy plays no part when converting back.
        if ( receiverAddress.getExactAddress() != null ) {
            addressDTO.setExactAddress( receiverAddress.getExactAddress() );
        }
        if ( receiverAddress.getIdentityCardNumber() != null ) {
            addressDTO.setIdentityCardNumber( receiverAddress.getIdentityCardNumber() );
        }

        return addressDTO;
    }

    /**
     * Builds a new Receiver from an AddressDTO by reversing the renames in map. It reads
     * goodReceiverExactAddress and never the DTO's plain exactAddress. So a DTO with exactAddress
     * "A" and goodReceiverExactAddress null produces a Receiver whose exactAddress stays unset. A
     * round trip through map and then inverseMap restores the properties map carries and loses the
     * rest, such as userName or longitude.
     */
    @Override
    public Receiver inverseMap(AddressDTO addressDTO) {
        if ( addressDTO == null ) {
            return null;
        }

        // This is a fresh Receiver, so properties the DTO lacks keep the Receiver constructor's
        // defaults.
        Receiver receiver = new Receiver();

        if ( addressDTO.getGoodReceiverId() != null ) {
            receiver.setReceiverId( addressDTO.getGoodReceiverId() );
        }
        if ( addressDTO.getGoodReceiverName() != null ) {
            receiver.setName( addressDTO.getGoodReceiverName() );
        }
        if ( addressDTO.getGoodReceiverMobile() != null ) {
            receiver.setMobile( addressDTO.getGoodReceiverMobile() );
        }
        if ( addressDTO.getGoodReceiverProvinceId() != null ) {
            receiver.setProvinceId( addressDTO.getGoodReceiverProvinceId() );
        }
        if ( addressDTO.getGoodReceiverProvince() != null ) {
            receiver.setProvinceName( addressDTO.getGoodReceiverProvince() );
        }
        if ( addressDTO.getGoodReceiverCityId() != null ) {
            receiver.setCityId( addressDTO.getGoodReceiverCityId() );
        }
        if ( addressDTO.getGoodReceiverCity() != null ) {
            receiver.setCityName( addressDTO.getGoodReceiverCity() );
        }
        if ( addressDTO.getGoodReceiverAreaId() != null ) {
            receiver.setAreaId( addressDTO.getGoodReceiverAreaId() );
        }
        if ( addressDTO.getGoodReceiverArea() != null ) {
            receiver.setAreaName( addressDTO.getGoodReceiverArea() );
        }
        if ( addressDTO.getGoodReceiverAddress() != null ) {
            receiver.setDetailAddress( addressDTO.getGoodReceiverAddress() );
        }
        if ( addressDTO.getGoodReceiverProvinceCode() != null ) {
            receiver.setProvinceCode( addressDTO.getGoodReceiverProvinceCode() );
        }
        if ( addressDTO.getGoodReceiverCityCode() != null ) {
            receiver.setCityCode( addressDTO.getGoodReceiverCityCode() );
        }
        if ( addressDTO.getGoodReceiverAreaCode() != null ) {
            receiver.setAreaCode( addressDTO.getGoodReceiverAreaCode() );
        }
        // The Receiver's exactAddress comes from goodReceiverExactAddress only.
        if ( addressDTO.getGoodReceiverExactAddress() != null ) {
            receiver.setExactAddress( addressDTO.getGoodReceiverExactAddress() );
        }
        if ( addressDTO.getGoodReceiverStreetCode() != null ) {
            receiver.setStreetCode( addressDTO.getGoodReceiverStreetCode() );
        }
        if ( addressDTO.getGoodReceiverStreetName() != null ) {
            receiver.setStreetName( addressDTO.getGoodReceiverStreetName() );
        }
        if ( addressDTO.getSex() != null ) {
            receiver.setSex( addressDTO.getSex() );
        }
        if ( addressDTO.getIdentityCardNumber() != null ) {
            receiver.setIdentityCardNumber( addressDTO.getIdentityCardNumber() );
        }

        return receiver;
    }

    /**
     * Writes the same properties as map, but into an existing AddressDTO instead of a new one. A
     * target property stays untouched when the Receiver's value is null, and DTO-only properties
     * such as postcode or country are never touched. A null source returns at once; a null target
     * throws NullPointerException once any copied property is non-null.
     */
    @Override
    public void copy(Receiver receiverAddress, AddressDTO addressDTO) {
        if ( receiverAddress == null ) {
            return;
        }

        if ( receiverAddress.getReceiverId() != null ) {
            addressDTO.setGoodReceiverId( receiverAddress.getReceiverId() );
        }
        if ( receiverAddress.getName() != null ) {
            addressDTO.setGoodReceiverName( receiverAddress.getName() );
        }
        if ( receiverAddress.getMobile() != null ) {
            addressDTO.setGoodReceiverMobile( receiverAddress.getMobile() );
        }
        if ( receiverAddress.getProvinceId() != null ) {
            addressDTO.setGoodReceiverProvinceId( receiverAddress.getProvinceId() );
        }
        if ( receiverAddress.getProvinceName() != null ) {
            addressDTO.setGoodReceiverProvince( receiverAddress.getProvinceName() );
        }
        if ( receiverAddress.getCityId() != null ) {
            addressDTO.setGoodReceiverCityId( receiverAddress.getCityId() );
        }
        if ( receiverAddress.getCityName() != null ) {
            addressDTO.setGoodReceiverCity( receiverAddress.getCityName() );
        }
        if ( receiverAddress.getAreaId() != null ) {
            addressDTO.setGoodReceiverAreaId( receiverAddress.getAreaId() );
        }
        if ( receiverAddress.getAreaName() != null ) {
            addressDTO.setGoodReceiverArea( receiverAddress.getAreaName() );
        }
        if ( receiverAddress.getDetailAddress() != null ) {
            addressDTO.setGoodReceiverAddress( receiverAddress.getDetailAddress() );
        }
        if ( receiverAddress.getProvinceCode() != null ) {
            addressDTO.setGoodReceiverProvinceCode( receiverAddress.getProvinceCode() );
        }
        if ( receiverAddress.getCityCode() != null ) {
            addressDTO.setGoodReceiverCityCode( receiverAddress.getCityCode() );
        }
        if ( receiverAddress.getAreaCode() != null ) {
            addressDTO.setGoodReceiverAreaCode( receiverAddress.getAreaCode() );
        }
        if ( receiverAddress.getExactAddress() != null ) {
            addressDTO.setGoodReceiverExactAddress( receiverAddress.getExactAddress() );
        }
        if ( receiverAddress.getStreetCode() != null ) {
            addressDTO.setGoodReceiverStreetCode( receiverAddress.getStreetCode() );
        }
        if ( receiverAddress.getStreetName() != null ) {
            addressDTO.setGoodReceiverStreetName( receiverAddress.getStreetName() );
        }
        if ( receiverAddress.getSex() != null ) {
            addressDTO.setSex( receiverAddress.getSex() );
        }
        // exactAddress again fills both DTO address fields, matching map.
        if ( receiverAddress.getExactAddress() != null ) {
            addressDTO.setExactAddress( receiverAddress.getExactAddress() );
        }
        if ( receiverAddress.getIdentityCardNumber() != null ) {
            addressDTO.setIdentityCardNumber( receiverAddress.getIdentityCardNumber() );
        }
    }

    /**
     * Writes the same properties as inverseMap, but into an existing Receiver. Receiver-only
     * properties such as userName, isDefault and the coordinates keep their current values, and
     * null DTO values clear nothing.
     */
    @Override
    public void inverseCopy(AddressDTO addressDTO, Receiver receiverAddress) {
        // A null DTO leaves the Receiver unchanged; a null Receiver throws NullPointerException
        // when any mapped DTO property is non-null.
        if ( addressDTO == null ) {
            return;
        }

        if ( addressDTO.getGoodReceiverId() != null ) {
            receiverAddress.setReceiverId( addressDTO.getGoodReceiverId() );
        }
        if ( addressDTO.getGoodReceiverName() != null ) {
            receiverAddress.setName( addressDTO.getGoodReceiverName() );
        }
        if ( addressDTO.getGoodReceiverMobile() != null ) {
            receiverAddress.setMobile( addressDTO.getGoodReceiverMobile() );
        }
        if ( addressDTO.getGoodReceiverProvinceId() != null ) {
            receiverAddress.setProvinceId( addressDTO.getGoodReceiverProvinceId() );
        }
        if ( addressDTO.getGoodReceiverProvince() != null ) {
            receiverAddress.setProvinceName( addressDTO.getGoodReceiverProvince() );
        }
        if ( addressDTO.getGoodReceiverCityId() != null ) {
            receiverAddress.setCityId( addressDTO.getGoodReceiverCityId() );
        }
        if ( addressDTO.getGoodReceiverCity() != null ) {
            receiverAddress.setCityName( addressDTO.getGoodReceiverCity() );
        }
        if ( addressDTO.getGoodReceiverAreaId() != null ) {
            receiverAddress.setAreaId( addressDTO.getGoodReceiverAreaId() );
        }
        if ( addressDTO.getGoodReceiverArea() != null ) {
            receiverAddress.setAreaName( addressDTO.getGoodReceiverArea() );
        }
        if ( addressDTO.getGoodReceiverAddress() != null ) {
            receiverAddress.setDetailAddress( addressDTO.getGoodReceiverAddress() );
        }
        if ( addressDTO.getGoodReceiverProvinceCode() != null ) {
            receiverAddress.setProvinceCode( addressDTO.getGoodReceiverProvinceCode() );
        }
        if ( addressDTO.getGoodReceiverCityCode() != null ) {
            receiverAddress.setCityCode( addressDTO.getGoodReceiverCityCode() );
        }
        if ( addressDTO.getGoodReceiverAreaCode() != null ) {
            receiverAddress.setAreaCode( addressDTO.getGoodReceiverAreaCode() );
        }
        // As in inverseMap, the Receiver's exactAddress comes from goodReceiverExactAddress, not
        // from the DTO's plain exactAddress.
        if ( addressDTO.getGoodReceiverExactAddress() != null ) {
            receiverAddress.setExactAddress( addressDTO.getGoodReceiverExactAddress() );
        }
        if ( addressDTO.getGoodReceiverStreetCode() != null ) {
            receiverAddress.setStreetCode( addressDTO.getGoodReceiverStreetCode() );
        }
        if ( addressDTO.getGoodReceiverStreetName() != null ) {
            receiverAddress.setStreetName( addressDTO.getGoodReceiverStreetName() );
        }
        if ( addressDTO.getSex() != null ) {
            receiverAddress.setSex( addressDTO.getSex() );
        }
        if ( addressDTO.getIdentityCardNumber() != null ) {
            receiverAddress.setIdentityCardNumber( addressDTO.getIdentityCardNumber() );
        }
    }
}
