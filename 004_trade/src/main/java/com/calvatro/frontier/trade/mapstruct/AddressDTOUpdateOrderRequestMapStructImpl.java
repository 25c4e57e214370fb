/*
 * Converts receiver address data between the trade front end's AddressDTO and the order service's
 * UpdateOrderUpdateOrderRequest. The create-style map methods and the merge-style copy methods
 * between the two types move the same twelve receiver fields: name, mobile, address, postcode, and
 * the country, province, city and area names and codes. The mirror copies go between two objects
 * of one type and cover a wider set of properties. Each property is set only when its source value
 * is non-null, so a null never overwrites target data, and a null source yields null or leaves the
 * target alone.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.AddressDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;

/**
 * Has no fields, so one instance can serve concurrent callers as long as they do not share target
 * objects.
 */
public class AddressDTOUpdateOrderRequestMapStructImpl implements AddressDTOUpdateOrderRequestMapStruct {

    /**
     * Builds a fresh request holding only the receiver fields, leaving every other request
     * property (order code, user id, fees, item list and so on) as the request's constructor set
     * it. For example, a DTO with name "A" and a null mobile yields a request whose name is "A"
     * and whose mobile was never assigned.
     */
    @Override
    public UpdateOrderUpdateOrderRequest map(AddressDTO source) {
        // A null DTO maps to null rather than to an empty request, so callers must check the
        // result before use.
        if ( source == null ) {
            return null;
        }

        // The request is created before any field is read, so a DTO whose fields are all null
        // still produces an empty request, not null.
        UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest = new UpdateOrderUpdateOrderRequest();

        // Each guard skips null values so the request keeps its default instead of receiving an
        // explicit null. The order of the assignments does not matter because each one touches a
        // distinct property.
        if ( source.getGoodReceiverMobile() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getGoodReceiverName() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            updateOrderUpdateOrderRequest.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }

        return updateOrderUpdateOrderRequest;
    }

    /**
     * Reverses map, but only the same twelve receiver fields come back. DTO-only data such as
     * coordinates, street, ids or identity card number is never filled in, so a map followed by
     * inverseMap loses it.
     */
    @Override
    public AddressDTO inverseMap(UpdateOrderUpdateOrderRequest source) {
        // A null request maps to null, matching map.
        if ( source == null ) {
            return null;
        }

        AddressDTO addressDTO = new AddressDTO();

        if ( source.getGoodReceiverAddress() != null ) {
            addressDTO.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            addressDTO.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getGoodReceiverName() != null ) {
            addressDTO.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getGoodReceiverMobile() != null ) {
            addressDTO.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            addressDTO.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            addressDTO.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            addressDTO.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            addressDTO.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            addressDTO.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            addressDTO.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            addressDTO.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            addressDTO.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }

        return addressDTO;
    }

    /**
     * Merges a DTO into an existing request as a partial update. A non-null source field
     * overwrites the target's value, a null one keeps the target's current value, and all other
     * target properties are untouched. With target city "X" and source city null, the target keeps
     * "X".
     */
    @Override
    public void copy(AddressDTO source, UpdateOrderUpdateOrderRequest target) {
        // A null source is a no-op. The target is never null-checked, so it must be non-null
        // whenever the source has at least one non-null field, or the first setter call throws
        // NullPointerException.
        if ( source == null ) {
            return;
        }

        if ( source.getGoodReceiverMobile() != null ) {
            target.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        if ( source.getGoodReceiverName() != null ) {
            target.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            target.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            target.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            target.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            target.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            target.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            target.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            target.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            target.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            target.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
    }

    /**
     * Runs the same partial-update merge in the other direction. It writes the twelve receiver
     * fields from a request into an existing DTO and leaves every other DTO property as it was.
     */
    @Override
    public void inverseCopy(UpdateOrderUpdateOrderRequest source, AddressDTO target) {
        if ( source == null ) {
            return;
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
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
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
    }

    /**
     * Merges one DTO into another across the full DTO property set, not just the twelve shared
     * fields. This set includes coordinates, street data, ids, first and last names, sex, identity
     * card number and extra phones. Null source fields leave the target's values in place, so this
     * merges rather than replaces.
     */
    @Override
    public void mirrorCopy(AddressDTO source, AddressDTO target) {
        // A null source leaves the target unchanged and is not an error.
        if ( source == null ) {
            return;
        }

        // Coordinates and street data exist only on the DTO side, and this is the only method here
        // that reads them.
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
        if ( source.getAddressId() != null ) {
            target.setAddressId( source.getAddressId() );
        }
        if ( source.getAddressName() != null ) {
            target.setAddressName( source.getAddressName() );
        }
        if ( source.getSex() != null ) {
            target.setSex( source.getSex() );
        }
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
        if ( source.getGoodOtherContactPhone() != null ) {
            target.setGoodOtherContactPhone( source.getGoodOtherContactPhone() );
        }
    }

    /**
     * Merges one update request into another, covering the receiver fields, the order-level
     * properties and the item list. As elsewhere, null scalar fields in the source keep the
     * target's existing values.
     */
    @Override
    public void inverseMirrorCopy(UpdateOrderUpdateOrderRequest source, UpdateOrderUpdateOrderRequest target) {
        if ( source == null ) {
            return;
        }

        if ( source.getGoodReceiverMobile() != null ) {
            target.setGoodReceiverMobile( source.getGoodReceiverMobile() );
        }
        // Delivery method, order source, user remark, given points, delivery fee, user id, order
        // code and id have no counterpart in AddressDTO, so only this request-to-request copy
        // carries them.
        if ( source.getOrderDeliveryMethodId() != null ) {
            target.setOrderDeliveryMethodId( source.getOrderDeliveryMethodId() );
        }
        if ( source.getOrderSource() != null ) {
            target.setOrderSource( source.getOrderSource() );
        }
        if ( source.getOrderRemarkUser() != null ) {
            target.setOrderRemarkUser( source.getOrderRemarkUser() );
        }
        if ( source.getGoodReceiverName() != null ) {
            target.setGoodReceiverName( source.getGoodReceiverName() );
        }
        if ( source.getOrderGivePoints() != null ) {
            target.setOrderGivePoints( source.getOrderGivePoints() );
        }
        if ( source.getGoodReceiverCityCode() != null ) {
            target.setGoodReceiverCityCode( source.getGoodReceiverCityCode() );
        }
        if ( source.getGoodReceiverCountryCode() != null ) {
            target.setGoodReceiverCountryCode( source.getGoodReceiverCountryCode() );
        }
        if ( source.getOrderDeliveryFee() != null ) {
            target.setOrderDeliveryFee( source.getOrderDeliveryFee() );
        }
        if ( source.getGoodReceiverPostcode() != null ) {
            target.setGoodReceiverPostcode( source.getGoodReceiverPostcode() );
        }
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getGoodReceiverProvince() != null ) {
            target.setGoodReceiverProvince( source.getGoodReceiverProvince() );
        }
        if ( source.getGoodReceiverAddress() != null ) {
            target.setGoodReceiverAddress( source.getGoodReceiverAddress() );
        }
        if ( source.getGoodReceiverAreaCode() != null ) {
            target.setGoodReceiverAreaCode( source.getGoodReceiverAreaCode() );
        }
        if ( source.getGoodReceiverArea() != null ) {
            target.setGoodReceiverArea( source.getGoodReceiverArea() );
        }
        if ( source.getGoodReceiverCity() != null ) {
            target.setGoodReceiverCity( source.getGoodReceiverCity() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getGoodReceiverProvinceCode() != null ) {
            target.setGoodReceiverProvinceCode( source.getGoodReceiverProvinceCode() );
        }
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getGoodReceiverCountry() != null ) {
            target.setGoodReceiverCountry( source.getGoodReceiverCountry() );
        }
        // When the target already has an item list, that same list object is kept, and a non-null
        // source list replaces its contents through clear and addAll. This requires the target
        // list to be mutable. For example, target [a, b] and source [c] end as the same target
        // list holding [c]. The item objects themselves end up referenced by both requests.
        if ( target.getSoItemUpdateList() != null ) {
            List<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO> list = source.getSoItemUpdateList();
            if ( list != null ) {
                target.getSoItemUpdateList().clear();
                target.getSoItemUpdateList().addAll( list );
            }
        }
        else {
            // With no target list, a new ArrayList built from the source list is set, so later
            // adds or removes on either request's list do not affect the other. A null source list
            // leaves the target's list null.
            List<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO> list = source.getSoItemUpdateList();
            if ( list != null ) {
                target.setSoItemUpdateList( new ArrayList<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO>( list ) );
            }
        }
    }

    /**
     * Applies map to each DTO in the collection's iteration order. The result has the input's
     * size, and a null element becomes a null entry rather than being dropped. A null collection
     * gives null; an empty one gives an empty list.
     */
    public List<UpdateOrderUpdateOrderRequest> mapList(Collection<AddressDTO> sources) {
        if ( sources == null ) {
            return null;
        }

        // The capacity is preset to the input size, so adding the mapped elements never has to
        // grow the backing array.
        List<UpdateOrderUpdateOrderRequest> list = new ArrayList<UpdateOrderUpdateOrderRequest>( sources.size() );
        for ( AddressDTO addressDTO : sources ) {
            list.add( map( addressDTO ) );
        }

        return list;
    }

    /**
     * Mirrors mapList using inverseMap, with the same rules for null input, empty input, null
     * elements and ordering.
     */
    public List<AddressDTO> inverseMapList(Collection<UpdateOrderUpdateOrderRequest> sources) {
        if ( sources == null ) {
            return null;
        }

        List<AddressDTO> list = new ArrayList<AddressDTO>( sources.size() );
        for ( UpdateOrderUpdateOrderRequest updateOrderUpdateOrderRequest : sources ) {
            list.add( inverseMap( updateOrderUpdateOrderRequest ) );
        }

        return list;
    }
}
