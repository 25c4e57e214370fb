/*
 * Converts receiver address data between AddressDTO and the order-creation CreateSoDTO in both
 * directions, and copies either type onto another instance of the same type. Every path copies a
 * field only when the source value is non-null. The creating methods therefore leave unmatched
 * fields at the new object's defaults, while the copying methods merge into an existing target and
 * never clear anything. map and inverseMap build new objects; copy, inverseCopy, mirrorCopy and
 * inverseMirrorCopy write into a target the caller supplies; mapList and inverseMapList run map or
 * inverseMap over each element of a collection. No state is kept between calls.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.CreateOrderCreateOrderRequest;

/**
 * The class declares no fields. Each method reads only its arguments and writes only the object it
 * returns or the target it is handed, so calls do not affect one another and one instance can
 * serve any number of callers.
 */
public class AddressDTOCreateSoMapStructImpl implements AddressDTOCreateSoMapStruct {

    /**
     * Builds a new CreateSoDTO from the address, carrying over only the receiver fields both types
     * share: coordinates, street code and name, exact and full address, postcode, name, mobile,
     * the country-to-area names and codes, and the identity card number. Order-level fields of the
     * result, such as items, amounts and codes, are never touched here and keep whatever the
     * CreateSoDTO constructor gives them.
     */
    @Override
    public CreateSoDTO map(AddressDTO addressDTO) {
        // A null address yields null rather than an empty order, so callers must check the result
        // before using it. mapList relies on this to put null entries into its output.
        if ( addressDTO == null ) {
            return null;
        }

        // The result starts from the no-argument constructor. Any field skipped below keeps the
        // constructor's default, whether it was skipped because the source value is null or
        // because AddressDTO offers no matching getter.
        CreateSoDTO createSoDTO = new CreateSoDTO();

        // Each guard skips null source values instead of copying them. On a freshly built object
        // this only makes a difference where the constructor sets a non-null default, which a
        // copied null would otherwise overwrite. For example, if getGoodReceiverLat() returns
        // null, setGoodReceiverLat is never called and the result keeps its initial latitude.
        if ( addressDTO.getGoodReceiverLat() != null ) {
            createSoDTO.setGoodReceiverLat( addressDTO.getGoodReceiverLat() );
        }
        if ( addressDTO.getGoodReceiverLng() != null ) {
            createSoDTO.setGoodReceiverLng( addressDTO.getGoodReceiverLng() );
        }
        if ( addressDTO.getGoodReceiverStreetCode() != null ) {
            createSoDTO.setGoodReceiverStreetCode( addressDTO.getGoodReceiverStreetCode() );
        }
        if ( addressDTO.getGoodReceiverStreetName() != null ) {
            createSoDTO.setGoodReceiverStreetName( addressDTO.getGoodReceiverStreetName() );
        }
        // The exact address and the full address are separate fields, each copied from its own
        // getter. Neither falls back to the other, so an address with only one of them set
        // produces an order with only that one set.
        if ( addressDTO.getGoodReceiverExactAddress() != null ) {
            createSoDTO.setGoodReceiverExactAddress( addressDTO.getGoodReceiverExactAddress() );
        }
        if ( addressDTO.getGoodReceiverAddress() != null ) {
            createSoDTO.setGoodReceiverAddress( addressDTO.getGoodReceiverAddress() );
        }
        if ( addressDTO.getGoodReceiverPostcode() != null ) {
            createSoDTO.setGoodReceiverPostcode( addressDTO.getGoodReceiverPostcode() );
        }
        if ( addressDTO.getGoodReceiverName() != null ) {
            createSoDTO.setGoodReceiverName( addressDTO.getGoodReceiverName() );
        }
        if ( addressDTO.getGoodReceiverMobile() != null ) {
            createSoDTO.setGoodReceiverMobile( addressDTO.getGoodReceiverMobile() );
        }
        if ( addressDTO.getGoodReceiverCountry() != null ) {
            createSoDTO.setGoodReceiverCountry( addressDTO.getGoodReceiverCountry() );
        }
        if ( addressDTO.getGoodReceiverProvince() != null ) {
            createSoDTO.setGoodReceiverProvince( addressDTO.getGoodReceiverProvince() );
        }
        if ( addressDTO.getGoodReceiverCity() != null ) {
            createSoDTO.setGoodReceiverCity( addressDTO.getGoodReceiverCity() );
        }
        if ( addressDTO.getGoodReceiverCounty() != null ) {
            createSoDTO.setGoodReceiverCounty( addressDTO.getGoodReceiverCounty() );
        }
        if ( addressDTO.getGoodReceiverArea() != null ) {
            createSoDTO.setGoodReceiverArea( addressDTO.getGoodReceiverArea() );
        }
        if ( addressDTO.getIdentityCardNumber() != null ) {
            createSoDTO.setIdentityCardNumber( addressDTO.getIdentityCardNumber() );
        }
        // The code fields are copied independently of the matching name fields. The result can
        // therefore hold a province name without a province code, or the reverse, when only one of
        // the pair is non-null in the source.
        if ( addressDTO.getGoodReceiverCountryCode() != null ) {
            createSoDTO.setGoodReceiverCountryCode( addressDTO.getGoodReceiverCountryCode() );
        }
        if ( addressDTO.getGoodReceiverProvinceCode() != null ) {
            createSoDTO.setGoodReceiverProvinceCode( addressDTO.getGoodReceiverProvinceCode() );
        }
        if ( addressDTO.getGoodReceiverCityCode() != null ) {
            createSoDTO.setGoodReceiverCityCode( addressDTO.getGoodReceiverCityCode() );
        }
        if ( addressDTO.getGoodReceiverAreaCode() != null ) {
            createSoDTO.setGoodReceiverAreaCode( addressDTO.getGoodReceiverAreaCode() );
        }

        // The returned object is newly created on every call and no reference to it is kept here,
        // so the caller owns it and may change it freely.
        return createSoDTO;
    }

    /**
     * Rebuilds an AddressDTO from a CreateSoDTO using the same set of receiver fields that map
     * writes. Fields only AddressDTO has are not read from the order and stay at the AddressDTO
     * defaults; these include addressId, sex, goodReceiverPhone, the region ids and first and last
     * name. A round trip through map and then inverseMap therefore drops them.
     */
    @Override
    public AddressDTO inverseMap(CreateSoDTO createSoDTO) {
        // A null order yields null, matching map, so inverseMapList passes null elements through
        // as null entries.
        if ( createSoDTO == null ) {
            return null;
        }

        // A new AddressDTO is created on every call. Fields not covered by the guards below keep
        // the values its no-argument constructor sets.
        AddressDTO addressDTO = new AddressDTO();

        if ( createSoDTO.getGoodReceiverLat() != null ) {
            addressDTO.setGoodReceiverLat( createSoDTO.getGoodReceiverLat() );
        }
        if ( createSoDTO.getGoodReceiverLng() != null ) {
            addressDTO.setGoodReceiverLng( createSoDTO.getGoodReceiverLng() );
        }
        if ( createSoDTO.getGoodReceiverStreetCode() != null ) {
            addressDTO.setGoodReceiverStreetCode( createSoDTO.getGoodReceiverStreetCode() );
        }
        if ( createSoDTO.getGoodReceiverStreetName() != null ) {
            addressDTO.setGoodReceiverStreetName( createSoDTO.getGoodReceiverStreetName() );
        }
        if ( createSoDTO.getGoodReceiverExactAddress() != null ) {
            addressDTO.setGoodReceiverExactAddress( createSoDTO.getGoodReceiverExactAddress() );
        }
        // The identity card number is carried back with the address fields. An address rebuilt
        // from an order that holds one will therefore hold it as well.
        if ( createSoDTO.getIdentityCardNumber() != null ) {
            addressDTO.setIdentityCardNumber( createSoDTO.getIdentityCardNumber() );
        }
        if ( createSoDTO.getGoodReceiverAddress() != null ) {
            addressDTO.setGoodReceiverAddress( createSoDTO.getGoodReceiverAddress() );
        }
        if ( createSoDTO.getGoodReceiverPostcode() != null ) {
            addressDTO.setGoodReceiverPostcode( createSoDTO.getGoodReceiverPostcode() );
        }
        if ( createSoDTO.getGoodReceiverName() != null ) {
            addressDTO.setGoodReceiverName( createSoDTO.getGoodReceiverName() );
        }
        if ( createSoDTO.getGoodReceiverMobile() != null ) {
            addressDTO.setGoodReceiverMobile( createSoDTO.getGoodReceiverMobile() );
        }
        if ( createSoDTO.getGoodReceiverCountry() != null ) {
            addressDTO.setGoodReceiverCountry( createSoDTO.getGoodReceiverCountry() );
        }
        if ( createSoDTO.getGoodReceiverProvince() != null ) {
            addressDTO.setGoodReceiverProvince( createSoDTO.getGoodReceiverProvince() );
        }
        if ( createSoDTO.getGoodReceiverCity() != null ) {
            addressDTO.setGoodReceiverCity( createSoDTO.getGoodReceiverCity() );
        }
        if ( createSoDTO.getGoodReceiverCounty() != null ) {
            addressDTO.setGoodReceiverCounty( createSoDTO.getGoodReceiverCounty() );
        }
        if ( createSoDTO.getGoodReceiverArea() != null ) {
            addressDTO.setGoodReceiverArea( createSoDTO.getGoodReceiverArea() );
        }
        if ( createSoDTO.getGoodReceiverCountryCode() != null ) {
            addressDTO.setGoodReceiverCountryCode( createSoDTO.getGoodReceiverCountryCode() );
        }
        if ( createSoDTO.getGoodReceiverProvinceCode() != null ) {
            addressDTO.setGoodReceiverProvinceCode( createSoDTO.getGoodReceiverProvinceCode() );
        }
        if ( createSoDTO.getGoodReceiverCityCode() != null ) {
            addressDTO.setGoodReceiverCityCode( createSoDTO.getGoodReceiverCityCode() );
        }
        if ( createSoDTO.getGoodReceiverAreaCode() != null ) {
            addressDTO.setGoodReceiverAreaCode( createSoDTO.getGoodReceiverAreaCode() );
        }

        // The new address belongs to the caller. Nothing here keeps a reference to it or to the
        // order it came from.
        return addressDTO;
    }

    /**
     * Merges the address into an existing order instead of creating one. A non-null source value
     * overwrites the target's field, and a null one leaves the target's field as it was. For
     * example, if the target has city Y and province P, and the source has a null city and
     * province Q, the target ends with city Y and province Q. Because nulls are skipped, no field
     * can be cleared through this method.
     */
    @Override
    public void copy(AddressDTO addressDTO, CreateSoDTO createSoDTO) {
        // Only the source is null-checked, and a null source returns at once with the target
        // untouched. The target is first dereferenced at the first non-null source field. A null
        // target with any non-null address field ends in a NullPointerException, while a null
        // target with an all-null address passes without error.
        if ( addressDTO == null ) {
            return;
        }

        // Fields are written one at a time with nothing undone on failure. If a setter throws
        // partway through, the target keeps every field already written before that point.
        if ( addressDTO.getGoodReceiverLat() != null ) {
            createSoDTO.setGoodReceiverLat( addressDTO.getGoodReceiverLat() );
        }
        if ( addressDTO.getGoodReceiverLng() != null ) {
            createSoDTO.setGoodReceiverLng( addressDTO.getGoodReceiverLng() );
        }
        if ( addressDTO.getGoodReceiverStreetCode() != null ) {
            createSoDTO.setGoodReceiverStreetCode( addressDTO.getGoodReceiverStreetCode() );
        }
        if ( addressDTO.getGoodReceiverStreetName() != null ) {
            createSoDTO.setGoodReceiverStreetName( addressDTO.getGoodReceiverStreetName() );
        }
        if ( addressDTO.getGoodReceiverExactAddress() != null ) {
            createSoDTO.setGoodReceiverExactAddress( addressDTO.getGoodReceiverExactAddress() );
        }
        if ( addressDTO.getGoodReceiverAddress() != null ) {
            createSoDTO.setGoodReceiverAddress( addressDTO.getGoodReceiverAddress() );
        }
        if ( addressDTO.getGoodReceiverPostcode() != null ) {
            createSoDTO.setGoodReceiverPostcode( addressDTO.getGoodReceiverPostcode() );
        }
        if ( addressDTO.getGoodReceiverName() != null ) {
            createSoDTO.setGoodReceiverName( addressDTO.getGoodReceiverName() );
        }
        if ( addressDTO.getGoodReceiverMobile() != null ) {
            createSoDTO.setGoodReceiverMobile( addressDTO.getGoodReceiverMobile() );
        }
        if ( addressDTO.getGoodReceiverCountry() != null ) {
            createSoDTO.setGoodReceiverCountry( addressDTO.getGoodReceiverCountry() );
        }
        if ( addressDTO.getGoodReceiverProvince() != null ) {
            createSoDTO.setGoodReceiverProvince( addressDTO.getGoodReceiverProvince() );
        }
        if ( addressDTO.getGoodReceiverCity() != null ) {
            createSoDTO.setGoodReceiverCity( addressDTO.getGoodReceiverCity() );
        }
        if ( addressDTO.getGoodReceiverCounty() != null ) {
            createSoDTO.setGoodReceiverCounty( addressDTO.getGoodReceiverCounty() );
        }
        if ( addressDTO.getGoodReceiverArea() != null ) {
            createSoDTO.setGoodReceiverArea( addressDTO.getGoodReceiverArea() );
        }
        if ( addressDTO.getIdentityCardNumber() != null ) {
            createSoDTO.setIdentityCardNumber( addressDTO.getIdentityCardNumber() );
        }
        if ( addressDTO.getGoodReceiverCountryCode() != null ) {
            createSoDTO.setGoodReceiverCountryCode( addressDTO.getGoodReceiverCountryCode() );
        }
        if ( addressDTO.getGoodReceiverProvinceCode() != null ) {
            createSoDTO.setGoodReceiverProvinceCode( addressDTO.getGoodReceiverProvinceCode() );
        }
        if ( addressDTO.getGoodReceiverCityCode() != null ) {
            createSoDTO.setGoodReceiverCityCode( addressDTO.getGoodReceiverCityCode() );
        }
        if ( addressDTO.getGoodReceiverAreaCode() != null ) {
            createSoDTO.setGoodReceiverAreaCode( addressDTO.getGoodReceiverAreaCode() );
        }
    }

    /**
     * Merges receiver fields from the order into an existing address, overwriting only where the
     * order holds non-null values. Address-only fields are never read or written, so an address
     * that already carries them keeps them after the call. These include addressId, sex, the
     * region ids, goodReceiverPhone and first and last name.
     */
    @Override
    public void inverseCopy(CreateSoDTO createSoDTO, AddressDTO addressDTO) {
        // Same null rule as copy: a null order returns with the address unchanged, and a null
        // address fails with a NullPointerException once a non-null order field is reached.
        if ( createSoDTO == null ) {
            return;
        }

        // map, inverseMap, copy and inverseCopy each spell out their own field list. Adding a
        // receiver field therefore means adding it to all four, or the creating and merging paths
        // will disagree about what travels between the two types.
        if ( createSoDTO.getGoodReceiverLat() != null ) {
            addressDTO.setGoodReceiverLat( createSoDTO.getGoodReceiverLat() );
        }
        if ( createSoDTO.getGoodReceiverLng() != null ) {
            addressDTO.setGoodReceiverLng( createSoDTO.getGoodReceiverLng() );
        }
        if ( createSoDTO.getGoodReceiverStreetCode() != null ) {
            addressDTO.setGoodReceiverStreetCode( createSoDTO.getGoodReceiverStreetCode() );
        }
        if ( createSoDTO.getGoodReceiverStreetName() != null ) {
            addressDTO.setGoodReceiverStreetName( createSoDTO.getGoodReceiverStreetName() );
        }
        if ( createSoDTO.getGoodReceiverExactAddress() != null ) {
            addressDTO.setGoodReceiverExactAddress( createSoDTO.getGoodReceiverExactAddress() );
        }
        if ( createSoDTO.getIdentityCardNumber() != null ) {
            addressDTO.setIdentityCardNumber( createSoDTO.getIdentityCardNumber() );
        }
        if ( createSoDTO.getGoodReceiverAddress() != null ) {
            addressDTO.setGoodReceiverAddress( createSoDTO.getGoodReceiverAddress() );
        }
        if ( createSoDTO.getGoodReceiverPostcode() != null ) {
            addressDTO.setGoodReceiverPostcode( createSoDTO.getGoodReceiverPostcode() );
        }
        if ( createSoDTO.getGoodReceiverName() != null ) {
            addressDTO.setGoodReceiverName( createSoDTO.getGoodReceiverName() );
        }
        if ( createSoDTO.getGoodReceiverMobile() != null ) {
            addressDTO.setGoodReceiverMobile( createSoDTO.getGoodReceiverMobile() );
        }
        if ( createSoDTO.getGoodReceiverCountry() != null ) {
            addressDTO.setGoodReceiverCountry( createSoDTO.getGoodReceiverCountry() );
        }
        if ( createSoDTO.getGoodReceiverProvince() != null ) {
            addressDTO.setGoodReceiverProvince( createSoDTO.getGoodReceiverProvince() );
        }
        if ( createSoDTO.getGoodReceiverCity() != null ) {
            addressDTO.setGoodReceiverCity( createSoDTO.getGoodReceiverCity() );
        }
        if ( createSoDTO.getGoodReceiverCounty() != null ) {
            addressDTO.setGoodReceiverCounty( createSoDTO.getGoodReceiverCounty() );
        }
        if ( createSoDTO.getGoodReceiverArea() != null ) {
            addressDTO.setGoodReceiverArea( createSoDTO.getGoodReceiverArea() );
        }
        if ( createSoDTO.getGoodReceiverCountryCode() != null ) {
            addressDTO.setGoodReceiverCountryCode( createSoDTO.getGoodReceiverCountryCode() );
        }
        if ( createSoDTO.getGoodReceiverProvinceCode() != null ) {
            addressDTO.setGoodReceiverProvinceCode( createSoDTO.getGoodReceiverProvinceCode() );
        }
        if ( createSoDTO.getGoodReceiverCityCode() != null ) {
            addressDTO.setGoodReceiverCityCode( createSoDTO.getGoodReceiverCityCode() );
        }
        if ( createSoDTO.getGoodReceiverAreaCode() != null ) {
            addressDTO.setGoodReceiverAreaCode( createSoDTO.getGoodReceiverAreaCode() );
        }
    }

    /**
     * Copies one AddressDTO onto another and covers the wider AddressDTO field set. Besides the
     * receiver fields shared with CreateSoDTO, it carries addressId, addressName, sex,
     * exactAddress, orderMessagePhone, goodReceiverId, goodReceiverPhone, the country-to-area ids,
     * first and last name and goodOtherContactPhone. Non-null values overwrite the target, null
     * values leave the target alone, and a null source returns without touching the target.
     */
    @Override
    public void mirrorCopy(AddressDTO source, AddressDTO target) {
        // The target is not null-checked. It must be non-null whenever the source has any non-null
        // field, or the first setter call throws a NullPointerException.
        if ( source == null ) {
            return;
        }

        // Nothing here clones values. Each setter receives the very object the getter returned, so
        // any mutable value ends up reachable from both addresses.
        if ( source.getGoodReceiverLat() != null ) {
            target.setGoodReceiverLat( source.getGoodReceiverLat() );
        }
        if ( source.getGoodReceiverLng() != null ) {
            target.setGoodReceiverLng( source.getGoodReceiverLng() );
        }
        if ( source.getGoodReceiverStreetCode() != null ) {
            target.setGoodReceiverStreetCode( source.getGoodReceiverStreetCode() );
        }
        if ( source.getGoodReceiverStreetName() != null ) {
            target.setGoodReceiverStreetName( source.getGoodReceiverStreetName() );
        }
        if ( source.getGoodReceiverExactAddress() != null ) {
            target.setGoodReceiverExactAddress( source.getGoodReceiverExactAddress() );
        }
        // Identifiers are copied like content. After the call the target carries the source's
        // addressId and goodReceiverId whenever those are non-null, and keeps its own only where
        // the source's are null.
        if ( source.getAddressId() != null ) {
            target.setAddressId( source.getAddressId() );
        }
        if ( source.getAddressName() != null ) {
            target.setAddressName( source.getAddressName() );
        }
        if ( source.getSex() != null ) {
            target.setSex( source.getSex() );
        }
        // exactAddress and goodReceiverExactAddress are distinct fields, and each is copied only
        // from its own getter. A source that sets just one of them leaves the target's other one
        // unchanged.
        if ( source.getExactAddress() != null ) {
            target.setExactAddress( source.getExactAddress() );
        }
        if ( source.getIdentityCardNumber() != null ) {
            target.setIdentityCardNumber( source.getIdentityCardNumber() );
        }
        if ( source.getOrderMessagePhone() != null ) {
            target.setOrderMessagePhone( source.getOrderMessagePhone() );
        }
        if ( source.getGoodReceiverId() != null ) {
            target.setGoodReceiverId( source.getGoodReceiverId() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            target.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            target.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getGoodReceiverName() != null ) {
            target.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getGoodReceiverMobile() != null ) {
            target.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getGoodReceiverPhone() != null ) {
            target.setGoodReceiverPhone( source.getGoodReceiverPhone() );
        }
        // Each region id is copied separately from its name and code. A source with a city id but
        // a null city name gives the target the new id alongside its old name.
        if ( source.getGoodReceiverCountryId() != null ) {
            target.setGoodReceiverCountryId( source.getGoodReceiverCountryId() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            target.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
        if ( source.getGoodReceiverProvinceId() != null ) {
            target.setGoodReceiverProvinceId( source.getGoodReceiverProvinceId() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            target.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverCityId() != null ) {
            target.setGoodReceiverCityId( source.getGoodReceiverCityId() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            target.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getGoodReceiverCountyId() != null ) {
            target.setGoodReceiverCountyId( source.getGoodReceiverCountyId() );
        }
        if ( source.getGoodReceiverCounty() != null ) {
            target.setGoodReceiverCounty( source.getGoodReceiverCounty() );
        }
        if ( source.getGoodReceiverAreaId() != null ) {
            target.setGoodReceiverAreaId( source.getGoodReceiverAreaId() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        // Last and first name are copied independently of goodReceiverName. A source that sets
        // only the full name leaves the target's split names as they were, and the reverse.
        if ( source.getGoodReceiverLastName() != null ) {
            target.setGoodReceiverLastName( source.getGoodReceiverLastName() );
        }
        if ( source.getGoodReceiverFirstName() != null ) {
            target.setGoodReceiverFirstName( source.getGoodReceiverFirstName() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            target.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            target.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            target.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            target.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        // goodOtherContactPhone, like goodReceiverPhone and orderMessagePhone, is handled only in
        // this method; map, inverseMap, copy and inverseCopy never read it.
        if ( source.getGoodOtherContactPhone() != null ) {
            target.setGoodOtherContactPhone( source.getGoodOtherContactPhone() );
        }
    }

    /**
     * Copies one CreateSoDTO onto another and covers the whole order: ids and codes, amounts,
     * status and payment fields, remarks, receiver address, store and pick-up data, nested DTOs,
     * several lists, and the table, meal, gift card and insurance fields. Scalar and nested values
     * follow the rule that non-null values overwrite. Lists follow the three-case rule described
     * at the first list block. A null source returns at once and leaves the target unchanged; a
     * null target fails at the first non-null value.
     */
    @Override
    public void inverseMirrorCopy(CreateSoDTO source, CreateSoDTO target) {
        if ( source == null ) {
            return;
        }

        // The id and the order codes are copied like any other field. Whenever those are non-null
        // in the source, the target takes on the source's identity, and callers who need the
        // target's own id must restore it afterwards.
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getExtField1() != null ) {
            target.setExtField1( source.getExtField1() );
        }
        if ( source.getExtField2() != null ) {
            target.setExtField2( source.getExtField2() );
        }
        if ( source.getExtField3() != null ) {
            target.setExtField3( source.getExtField3() );
        }
        if ( source.getExtField4() != null ) {
            target.setExtField4( source.getExtField4() );
        }
        if ( source.getExtField5() != null ) {
            target.setExtField5( source.getExtField5() );
        }
        if ( source.getThirdUserId() != null ) {
            target.setThirdUserId( source.getThirdUserId() );
        }
        if ( source.getGoodReceiverLat() != null ) {
            target.setGoodReceiverLat( source.getGoodReceiverLat() );
        }
        if ( source.getGoodReceiverLng() != null ) {
            target.setGoodReceiverLng( source.getGoodReceiverLng() );
        }
        if ( source.getGoodReceiverStreetCode() != null ) {
            target.setGoodReceiverStreetCode( source.getGoodReceiverStreetCode() );
        }
        if ( source.getGoodReceiverStreetName() != null ) {
            target.setGoodReceiverStreetName( source.getGoodReceiverStreetName() );
        }
        if ( source.getGoodReceiverExactAddress() != null ) {
            target.setGoodReceiverExactAddress( source.getGoodReceiverExactAddress() );
        }
        if ( source.getSourceCode() != null ) {
            target.setSourceCode( source.getSourceCode() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getParentOrderCode() != null ) {
            target.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getIsLeaf() != null ) {
            target.setIsLeaf( source.getIsLeaf() );
        }
        // Amounts are assigned as they stand, with no recalculation. orderAmount, productAmount,
        // taxAmount and the fees are not checked against each other or against the items. A target
        // that takes the source's amounts but keeps its old item list, because the source list was
        // null, can end up holding totals that do not match its items.
        if ( source.getOrderAmount() != null ) {
            target.setOrderAmount( source.getOrderAmount() );
        }
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getTaxAmount() != null ) {
            target.setTaxAmount( source.getTaxAmount() );
        }
        // Status, payment status and the cancel fields are overwritten directly, with no check
        // that the new value is a valid step from the target's current one.
        if ( source.getOrderStatus() != null ) {
            target.setOrderStatus( source.getOrderStatus() );
        }
        if ( source.getOrderPaymentType() != null ) {
            target.setOrderPaymentType( source.getOrderPaymentType() );
        }
        if ( source.getOrderPaymentStatus() != null ) {
            target.setOrderPaymentStatus( source.getOrderPaymentStatus() );
        }
        if ( source.getOrderPaymentConfirmAmount() != null ) {
            target.setOrderPaymentConfirmAmount( source.getOrderPaymentConfirmAmount() );
        }
        if ( source.getOrderPaymentConfirmDate() != null ) {
            target.setOrderPaymentConfirmDate( source.getOrderPaymentConfirmDate() );
        }
        if ( source.getOrderDeliveryFee() != null ) {
            target.setOrderDeliveryFee( source.getOrderDeliveryFee() );
        }
        if ( source.getOrderGivePoints() != null ) {
            target.setOrderGivePoints( source.getOrderGivePoints() );
        }
        if ( source.getOrderCancelReasonId() != null ) {
            target.setOrderCancelReasonId( source.getOrderCancelReasonId() );
        }
        if ( source.getOrderCancelDate() != null ) {
            target.setOrderCancelDate( source.getOrderCancelDate() );
        }
        if ( source.getOrderNeedCs() != null ) {
            target.setOrderNeedCs( source.getOrderNeedCs() );
        }
        if ( source.getOrderCsCancelReason() != null ) {
            target.setOrderCsCancelReason( source.getOrderCsCancelReason() );
        }
        if ( source.getOrderCanceOperateType() != null ) {
            target.setOrderCanceOperateType( source.getOrderCanceOperateType() );
        }
        if ( source.getOrderCanceOperateId() != null ) {
            target.setOrderCanceOperateId( source.getOrderCanceOperateId() );
        }
        if ( source.getOrderDataExchangeFlag() != null ) {
            target.setOrderDataExchangeFlag( source.getOrderDataExchangeFlag() );
        }
        if ( source.getOrderDeliveryMethodId() != null ) {
            target.setOrderDeliveryMethodId( source.getOrderDeliveryMethodId() );
        }
        if ( source.getOrderRemarkUser() != null ) {
            target.setOrderRemarkUser( source.getOrderRemarkUser() );
        }
        if ( source.getOrderRemarkMerchant2user() != null ) {
            target.setOrderRemarkMerchant2user( source.getOrderRemarkMerchant2user() );
        }
        if ( source.getOrderRemarkMerchant() != null ) {
            target.setOrderRemarkMerchant( source.getOrderRemarkMerchant() );
        }
        if ( source.getOrderSource() != null ) {
            target.setOrderSource( source.getOrderSource() );
        }
        if ( source.getBusinessMode() != null ) {
            target.setBusinessMode( source.getBusinessMode() );
        }
        if ( source.getOrderChannel() != null ) {
            target.setOrderChannel( source.getOrderChannel() );
        }
        if ( source.getOrderPromotionStatus() != null ) {
            target.setOrderPromotionStatus( source.getOrderPromotionStatus() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            target.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            target.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getGoodReceiverName() != null ) {
            target.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getGoodReceiverMobile() != null ) {
            target.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            target.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            target.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            target.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getGoodReceiverCounty() != null ) {
            target.setGoodReceiverCounty( source.getGoodReceiverCounty() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getIdentityCardNumber() != null ) {
            target.setIdentityCardNumber( source.getIdentityCardNumber() );
        }
        if ( source.getOrderLogisticsTime() != null ) {
            target.setOrderLogisticsTime( source.getOrderLogisticsTime() );
        }
        if ( source.getOrderReceiveDate() != null ) {
            target.setOrderReceiveDate( source.getOrderReceiveDate() );
        }
        if ( source.getOrderDeleteStatus() != null ) {
            target.setOrderDeleteStatus( source.getOrderDeleteStatus() );
        }
        if ( source.getIsAvailable() != null ) {
            target.setIsAvailable( source.getIsAvailable() );
        }
        // The before-amount and before-delivery-fee fields are copied independently of orderAmount
        // and orderDeliveryFee. The target can therefore pair a new amount with its old
        // before-amount if the source leaves the latter null.
        if ( source.getOrderBeforeAmount() != null ) {
            target.setOrderBeforeAmount( source.getOrderBeforeAmount() );
        }
        if ( source.getOrderBeforeDeliveryFee() != null ) {
            target.setOrderBeforeDeliveryFee( source.getOrderBeforeDeliveryFee() );
        }
        if ( source.getSysSource() != null ) {
            target.setSysSource( source.getSysSource() );
        }
        if ( source.getOutOrderCode() != null ) {
            target.setOutOrderCode( source.getOutOrderCode() );
        }
        if ( source.getOrderPaymentTwoType() != null ) {
            target.setOrderPaymentTwoType( source.getOrderPaymentTwoType() );
        }
        if ( source.getCommentStatus() != null ) {
            target.setCommentStatus( source.getCommentStatus() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        if ( source.getOrderRemarkCompany() != null ) {
            target.setOrderRemarkCompany( source.getOrderRemarkCompany() );
        }
        if ( source.getOrderCompleteDate() != null ) {
            target.setOrderCompleteDate( source.getOrderCompleteDate() );
        }
        if ( source.getOrderFreeFlag() != null ) {
            target.setOrderFreeFlag( source.getOrderFreeFlag() );
        }
        if ( source.getOrderType() != null ) {
            target.setOrderType( source.getOrderType() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            target.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            target.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            target.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            target.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getStoreName() != null ) {
            target.setStoreName( source.getStoreName() );
        }
        if ( source.getOrderTypeProcessCode() != null ) {
            target.setOrderTypeProcessCode( source.getOrderTypeProcessCode() );
        }
        if ( source.getOrderLabel() != null ) {
            target.setOrderLabel( source.getOrderLabel() );
        }
        if ( source.getExpectDeliverDate() != null ) {
            target.setExpectDeliverDate( source.getExpectDeliverDate() );
        }
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getUserName() != null ) {
            target.setUserName( source.getUserName() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getPatientConsultationInfo() != null ) {
            target.setPatientConsultationInfo( source.getPatientConsultationInfo() );
        }
        if ( source.getSellerShareProportion() != null ) {
            target.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        // Self-pick-up and store fields are each copied on their own. A source with a store id but
        // a null store name leaves the target with the new id and its previous name.
        if ( source.getSelfPickerName() != null ) {
            target.setSelfPickerName( source.getSelfPickerName() );
        }
        if ( source.getSelfPickerMobile() != null ) {
            target.setSelfPickerMobile( source.getSelfPickerMobile() );
        }
        if ( source.getPickAddress() != null ) {
            target.setPickAddress( source.getPickAddress() );
        }
        if ( source.getPickMobile() != null ) {
            target.setPickMobile( source.getPickMobile() );
        }
        if ( source.getPickName() != null ) {
            target.setPickName( source.getPickName() );
        }
        if ( source.getStoreLongitude() != null ) {
            target.setStoreLongitude( source.getStoreLongitude() );
        }
        if ( source.getStoreLatitude() != null ) {
            target.setStoreLatitude( source.getStoreLatitude() );
        }
        if ( source.getPushSource() != null ) {
            target.setPushSource( source.getPushSource() );
        }
        // The nested objects returned by getSoOrderRxDTO and getSoShareAmountDTO are passed to the
        // target's setters as the same instances, not copies. If the setters keep them, source and
        // target share them, and an edit made through one order shows in the other.
        if ( source.getSoOrderRxDTO() != null ) {
            target.setSoOrderRxDTO( source.getSoOrderRxDTO() );
        }
        if ( source.getSoShareAmountDTO() != null ) {
            target.setSoShareAmountDTO( source.getSoShareAmountDTO() );
        }
        if ( source.getVersionNo() != null ) {
            target.setVersionNo( source.getVersionNo() );
        }
        if ( source.getIsDeleted() != null ) {
            target.setIsDeleted( source.getIsDeleted() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getCompanyId() != null ) {
            target.setCompanyId( source.getCompanyId() );
        }
        if ( source.getOrderPaidByOffline() != null ) {
            target.setOrderPaidByOffline( source.getOrderPaidByOffline() );
        }
        if ( source.getUsedRuleId() != null ) {
            target.setUsedRuleId( source.getUsedRuleId() );
        }
        if ( source.getGiveRuleId() != null ) {
            target.setGiveRuleId( source.getGiveRuleId() );
        }
        if ( source.getDeadline() != null ) {
            target.setDeadline( source.getDeadline() );
        }
        if ( source.getFreezeDeadline() != null ) {
            target.setFreezeDeadline( source.getFreezeDeadline() );
        }
        if ( source.getOrderDeliveryFeeAccounting() != null ) {
            target.setOrderDeliveryFeeAccounting( source.getOrderDeliveryFeeAccounting() );
        }
        if ( source.getOrderDeliveryServiceType() != null ) {
            target.setOrderDeliveryServiceType( source.getOrderDeliveryServiceType() );
        }
        if ( source.getManualType() != null ) {
            target.setManualType( source.getManualType() );
        }
        if ( source.getFreightTemplateId() != null ) {
            target.setFreightTemplateId( source.getFreightTemplateId() );
        }
        // getSoPresellDTO follows the same rule: the nested object is handed over as is, and a
        // null value leaves the target's existing one in place.
        if ( source.getSoPresellDTO() != null ) {
            target.setSoPresellDTO( source.getSoPresellDTO() );
        }
        // Unlike the list fields further down, promotionIds goes straight through its setter. The
        // target gets the source's own object rather than a refilled container of its own.
        if ( source.getPromotionIds() != null ) {
            target.setPromotionIds( source.getPromotionIds() );
        }
        if ( source.getOrderInvoiceType() != null ) {
            target.setOrderInvoiceType( source.getOrderInvoiceType() );
        }
        if ( source.getDeliveryAndReceiveCountryIsChina() != null ) {
            target.setDeliveryAndReceiveCountryIsChina( source.getDeliveryAndReceiveCountryIsChina() );
        }
        if ( source.getDeliveryCompanyId() != null ) {
            target.setDeliveryCompanyId( source.getDeliveryCompanyId() );
        }
        // Each list field follows three cases. If both lists are present, the target's existing
        // list object is emptied and refilled with the source's elements, keeping the instance
        // anyone else may hold. If the target list is null, it gets a new ArrayList copied from
        // the source. If the source list is null, the target list is left alone. For example,
        // target [a, b] with source [c] becomes [c]; source [] empties it; source null keeps [a,
        // b].
        if ( target.getOrderItemList() != null ) {
            List<CreateSoItemDTO> list = source.getOrderItemList();
            if ( list != null ) {
                // Clearing before addAll makes this a replace rather than an append; without the
                // clear, the example above would end as [a, b, c]. The target's list must support
                // clear and addAll, otherwise the list throws UnsupportedOperationException.
                target.getOrderItemList().clear();
                target.getOrderItemList().addAll( list );
            }
        }
        else {
            List<CreateSoItemDTO> list = source.getOrderItemList();
            if ( list != null ) {
                // The ArrayList copy constructor builds a separate list of the same element
                // references. Later adds or removals on the source list do not reach the target,
                // but the CreateSoItemDTO objects themselves are shared.
                target.setOrderItemList( new ArrayList<CreateSoItemDTO>( list ) );
            }
        }
        // Attachments use the same three cases. An empty source list wipes the target's
        // attachments, and a null one keeps them.
        if ( target.getSoAttachmentDTOList() != null ) {
            List<SoAttachmentDTO> list1 = source.getSoAttachmentDTOList();
            if ( list1 != null ) {
                target.getSoAttachmentDTOList().clear();
                target.getSoAttachmentDTOList().addAll( list1 );
            }
        }
        else {
            List<SoAttachmentDTO> list1 = source.getSoAttachmentDTOList();
            if ( list1 != null ) {
                target.setSoAttachmentDTOList( new ArrayList<SoAttachmentDTO>( list1 ) );
            }
        }
        // Child orders are shared, not deep-copied, and this method is not applied recursively to
        // them. A child reached through the target is the same object as in the source, and
        // editing it affects both orders.
        if ( target.getChildOrderList() != null ) {
            List<CreateSoDTO> list2 = source.getChildOrderList();
            if ( list2 != null ) {
                target.getChildOrderList().clear();
                target.getChildOrderList().addAll( list2 );
            }
        }
        else {
            List<CreateSoDTO> list2 = source.getChildOrderList();
            if ( list2 != null ) {
                target.setChildOrderList( new ArrayList<CreateSoDTO>( list2 ) );
            }
        }
        // Coupons use the same three cases. Passing an empty coupon list is the only way to clear
        // the target's coupons through this method.
        if ( target.getOrderCouponList() != null ) {
            List<SoCouponDTO> list3 = source.getOrderCouponList();
            if ( list3 != null ) {
                target.getOrderCouponList().clear();
                target.getOrderCouponList().addAll( list3 );
            }
        }
        else {
            List<SoCouponDTO> list3 = source.getOrderCouponList();
            if ( list3 != null ) {
                target.setOrderCouponList( new ArrayList<SoCouponDTO>( list3 ) );
            }
        }
        // orderCreateTime sits between the list blocks but follows the plain scalar rule, so a
        // null creation time in the source keeps the target's.
        if ( source.getOrderCreateTime() != null ) {
            target.setOrderCreateTime( source.getOrderCreateTime() );
        }
        // Item relations, and the invoice and rebate lists after them, use the same three cases.
        // Each list is decided on its own, so one source list can be null while another replaces
        // its target counterpart.
        if ( target.getSoItemRelationList() != null ) {
            List<OrderItemRelationInputDTO> list4 = source.getSoItemRelationList();
            if ( list4 != null ) {
                target.getSoItemRelationList().clear();
                target.getSoItemRelationList().addAll( list4 );
            }
        }
        else {
            List<OrderItemRelationInputDTO> list4 = source.getSoItemRelationList();
            if ( list4 != null ) {
                target.setSoItemRelationList( new ArrayList<OrderItemRelationInputDTO>( list4 ) );
            }
        }
        if ( target.getSoInvoiceDTOList() != null ) {
            List<SoInvoiceDTO> list5 = source.getSoInvoiceDTOList();
            if ( list5 != null ) {
                target.getSoInvoiceDTOList().clear();
                target.getSoInvoiceDTOList().addAll( list5 );
            }
        }
        else {
            List<SoInvoiceDTO> list5 = source.getSoInvoiceDTOList();
            if ( list5 != null ) {
                target.setSoInvoiceDTOList( new ArrayList<SoInvoiceDTO>( list5 ) );
            }
        }
        if ( target.getSoRebateDTOList() != null ) {
            List<SoRebateDTO> list6 = source.getSoRebateDTOList();
            if ( list6 != null ) {
                target.getSoRebateDTOList().clear();
                target.getSoRebateDTOList().addAll( list6 );
            }
        }
        else {
            List<SoRebateDTO> list6 = source.getSoRebateDTOList();
            if ( list6 != null ) {
                target.setSoRebateDTOList( new ArrayList<SoRebateDTO>( list6 ) );
            }
        }
        if ( source.getReferralCode() != null ) {
            target.setReferralCode( source.getReferralCode() );
        }
        if ( source.getCashier() != null ) {
            target.setCashier( source.getCashier() );
        }
        if ( source.getMealType() != null ) {
            target.setMealType( source.getMealType() );
        }
        if ( source.getEquipCode() != null ) {
            target.setEquipCode( source.getEquipCode() );
        }
        // The table fields are copied independently. A source with a table number but a null table
        // name leaves the target with the new number and its old name.
        if ( source.getTableNo() != null ) {
            target.setTableNo( source.getTableNo() );
        }
        if ( source.getMealsNum() != null ) {
            target.setMealsNum( source.getMealsNum() );
        }
        if ( source.getIsTemporary() != null ) {
            target.setIsTemporary( source.getIsTemporary() );
        }
        if ( source.getSeqNo() != null ) {
            target.setSeqNo( source.getSeqNo() );
        }
        if ( source.getTableName() != null ) {
            target.setTableName( source.getTableName() );
        }
        if ( source.getGiftCardCode() != null ) {
            target.setGiftCardCode( source.getGiftCardCode() );
        }
        if ( source.getServiceDateTime() != null ) {
            target.setServiceDateTime( source.getServiceDateTime() );
        }
        if ( source.getSoOrderTeamDTO() != null ) {
            target.setSoOrderTeamDTO( source.getSoOrderTeamDTO() );
        }
        // The reduced-amount fields and their descriptions are set separately. A non-null amount
        // with a null description gives the target the new amount beside its previous description.
        if ( source.getPlatformGoodsReducedAmount() != null ) {
            target.setPlatformGoodsReducedAmount( source.getPlatformGoodsReducedAmount() );
        }
        if ( source.getThirdFreightReducedAmount() != null ) {
            target.setThirdFreightReducedAmount( source.getThirdFreightReducedAmount() );
        }
        if ( source.getInsuranceReimbursementDesc() != null ) {
            target.setInsuranceReimbursementDesc( source.getInsuranceReimbursementDesc() );
        }
        if ( source.getPlatformGoodsReducedDesc() != null ) {
            target.setPlatformGoodsReducedDesc( source.getPlatformGoodsReducedDesc() );
        }
        // The snapshot list holds elements of a type nested in the imported order request class.
        // It follows the same three cases, and its elements are shared with the source, not
        // copied.
        if ( target.getSoItemSnapshotDTOList() != null ) {
            List<CreateOrderCreateOrderRequest.SoItemSnapshotDTO> list7 = source.getSoItemSnapshotDTOList();
            if ( list7 != null ) {
                target.getSoItemSnapshotDTOList().clear();
                target.getSoItemSnapshotDTOList().addAll( list7 );
            }
        }
        else {
            List<CreateOrderCreateOrderRequest.SoItemSnapshotDTO> list7 = source.getSoItemSnapshotDTOList();
            if ( list7 != null ) {
                target.setSoItemSnapshotDTOList( new ArrayList<CreateOrderCreateOrderRequest.SoItemSnapshotDTO>( list7 ) );
            }
        }
        // insuranceOrderId is the last field handled. Any field of CreateSoDTO not named in this
        // method is never copied between the two orders.
        if ( source.getInsuranceOrderId() != null ) {
            target.setInsuranceOrderId( source.getInsuranceOrderId() );
        }
    }

    /**
     * Maps each address in the collection's iteration order. A null collection gives null, not an
     * empty list. Because map returns null for a null element, the output always has the same size
     * as the input; for example, [a, null, b] becomes [map(a), null, map(b)].
     */
    public List<CreateSoDTO> mapList(Collection<AddressDTO> addressDTOs) {
        if ( addressDTOs == null ) {
            return null;
        }

        // The initial capacity is taken from size() so the list does not regrow while it is
        // filled. It is only a starting capacity and does not cap how many elements are added.
        List<CreateSoDTO> list = new ArrayList<CreateSoDTO>( addressDTOs.size() );
        for ( AddressDTO addressDTO : addressDTOs ) {
            list.add( map( addressDTO ) );
        }

        return list;
    }

    /**
     * Reverse of mapList using inverseMap, with the same null-collection and null-element
     * behaviour. The same CreateSoDTO appearing twice gives two separate AddressDTO objects, since
     * each inverseMap call creates a new one.
     */
    public List<AddressDTO> inverseMapList(Collection<CreateSoDTO> createSoDTOs) {
        if ( createSoDTOs == null ) {
            return null;
        }

        List<AddressDTO> list = new ArrayList<AddressDTO>( createSoDTOs.size() );
        for ( CreateSoDTO createSoDTO : createSoDTOs ) {
            list.add( inverseMap( createSoDTO ) );
        }

        return list;
    }
}
