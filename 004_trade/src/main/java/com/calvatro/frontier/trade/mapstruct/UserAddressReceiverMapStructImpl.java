/*
 * Converts user address view objects (UserAddressVO) to and from checkout Receiver objects, and
 * overlays one object onto another of the same type. map and inverseMap build new objects, copy
 * and inverseCopy write into an existing target, and mapList and inverseMapList run map or
 * inverseMap over each element. Almost every property write is guarded by a null check, so a null
 * source value never clears a target value. Several properties are renamed on the way: id and
 * receiverId, region and area, userName and name, defaultIs and isDefault. Coordinates switch
 * between BigDecimal on the view object and a double on Receiver.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.Receiver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds no fields, so each call depends only on its arguments and one instance can be reused for
 * any number of calls.
 */
public class UserAddressReceiverMapStructImpl implements UserAddressReceiverMapStruct {

    @Override
    public void mirrorCopy(UserAddressVO source, UserAddressVO target) {
        // Only the source is checked; a null target with a non-null source throws
        // NullPointerException at the first setter below.
        if ( source == null ) {
            return;
        }

        // These two paging values are written without a null check, so they always overwrite the
        // target, unlike every property that follows.
        target.setCurrentPage( source.getCurrentPage() );
        target.setItemsPerPage( source.getItemsPerPage() );
        // The pattern from here on: a null source value is skipped. For example, a source distance
        // of null and a target distance of 5 leaves the target at 5.
        if ( source.getDistance() != null ) {
            target.setDistance( source.getDistance() );
        }
        if ( source.getCountryId() != null ) {
            target.setCountryId( source.getCountryId() );
        }
        if ( source.getCountryCode() != null ) {
            target.setCountryCode( source.getCountryCode() );
        }
        if ( source.getCountryName() != null ) {
            target.setCountryName( source.getCountryName() );
        }
        if ( source.getOtherContact() != null ) {
            target.setOtherContact( source.getOtherContact() );
        }
        if ( source.getUt() != null ) {
            target.setUt( source.getUt() );
        }
        if ( source.getMobile() != null ) {
            target.setMobile( source.getMobile() );
        }
        if ( source.getRealName() != null ) {
            target.setRealName( source.getRealName() );
        }
        if ( source.getProvinceId() != null ) {
            target.setProvinceId( source.getProvinceId() );
        }
        if ( source.getCityId() != null ) {
            target.setCityId( source.getCityId() );
        }
        if ( source.getRegionId() != null ) {
            target.setRegionId( source.getRegionId() );
        }
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        if ( source.getUserName() != null ) {
            target.setUserName( source.getUserName() );
        }
        if ( source.getProvinceName() != null ) {
            target.setProvinceName( source.getProvinceName() );
        }
        if ( source.getCreateTime() != null ) {
            target.setCreateTime( source.getCreateTime() );
        }
        if ( source.getCityName() != null ) {
            target.setCityName( source.getCityName() );
        }
        if ( source.getRegionName() != null ) {
            target.setRegionName( source.getRegionName() );
        }
        if ( source.getDetailAddress() != null ) {
            target.setDetailAddress( source.getDetailAddress() );
        }
        // defaultIs and isDefault are two separate properties on the view object, and both are
        // copied on their own.
        if ( source.getDefaultIs() != null ) {
            target.setDefaultIs( source.getDefaultIs() );
        }
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        // Same-type copy: the BigDecimal reference is assigned as is, with no rounding or
        // conversion.
        if ( source.getLongitude() != null ) {
            target.setLongitude( source.getLongitude() );
        }
        if ( source.getLatitude() != null ) {
            target.setLatitude( source.getLatitude() );
        }
        if ( source.getExactAddress() != null ) {
            target.setExactAddress( source.getExactAddress() );
        }
        if ( source.getSex() != null ) {
            target.setSex( source.getSex() );
        }
        if ( source.getCompanyId() != null ) {
            target.setCompanyId( source.getCompanyId() );
        }
        if ( source.getIdentityCardNumber() != null ) {
            target.setIdentityCardNumber( source.getIdentityCardNumber() );
        }
        if ( source.getCertification() != null ) {
            target.setCertification( source.getCertification() );
        }
        if ( source.getMustPoi() != null ) {
            target.setMustPoi( source.getMustPoi() );
        }
        if ( source.getProvinceCode() != null ) {
            target.setProvinceCode( source.getProvinceCode() );
        }
        if ( source.getCityCode() != null ) {
            target.setCityCode( source.getCityCode() );
        }
        if ( source.getRegionCode() != null ) {
            target.setRegionCode( source.getRegionCode() );
        }
        if ( source.getChannelCode() != null ) {
            target.setChannelCode( source.getChannelCode() );
        }
        if ( source.getIsDefault() != null ) {
            target.setIsDefault( source.getIsDefault() );
        }
        if ( source.getStreetCode() != null ) {
            target.setStreetCode( source.getStreetCode() );
        }
        if ( source.getStreetName() != null ) {
            target.setStreetName( source.getStreetName() );
        }
        if ( source.getStreetId() != null ) {
            target.setStreetId( source.getStreetId() );
        }
    }

    @Override
    public void inverseMirrorCopy(Receiver source, Receiver target) {
        if ( source == null ) {
            return;
        }

        if ( source.getUserName() != null ) {
            target.setUserName( source.getUserName() );
        }
        // Receiver keeps regionName and areaName as separate properties, and name and userName
        // likewise; this copy treats each pair member independently.
        if ( source.getRegionName() != null ) {
            target.setRegionName( source.getRegionName() );
        }
        if ( source.getReceiverId() != null ) {
            target.setReceiverId( source.getReceiverId() );
        }
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
        if ( source.getMobile() != null ) {
            target.setMobile( source.getMobile() );
        }
        if ( source.getProvinceName() != null ) {
            target.setProvinceName( source.getProvinceName() );
        }
        if ( source.getProvinceCode() != null ) {
            target.setProvinceCode( source.getProvinceCode() );
        }
        if ( source.getCityName() != null ) {
            target.setCityName( source.getCityName() );
        }
        if ( source.getCityCode() != null ) {
            target.setCityCode( source.getCityCode() );
        }
        if ( source.getAreaName() != null ) {
            target.setAreaName( source.getAreaName() );
        }
        if ( source.getAreaCode() != null ) {
            target.setAreaCode( source.getAreaCode() );
        }
        if ( source.getDetailAddress() != null ) {
            target.setDetailAddress( source.getDetailAddress() );
        }
        if ( source.getExactAddress() != null ) {
            target.setExactAddress( source.getExactAddress() );
        }
        if ( source.getSex() != null ) {
            target.setSex( source.getSex() );
        }
        if ( source.getLongitude() != null ) {
            target.setLongitude( source.getLongitude() );
        }
        if ( source.getLatitude() != null ) {
            target.setLatitude( source.getLatitude() );
        }
        if ( source.getRealName() != null ) {
            target.setRealName( source.getRealName() );
        }
        if ( source.getIdentityCardNumber() != null ) {
            target.setIdentityCardNumber( source.getIdentityCardNumber() );
        }
        if ( source.getIsDefault() != null ) {
            target.setIsDefault( source.getIsDefault() );
        }
        if ( source.getOtherContact() != null ) {
            target.setOtherContact( source.getOtherContact() );
        }
        if ( source.getProvinceId() != null ) {
            target.setProvinceId( source.getProvinceId() );
        }
        if ( source.getCityId() != null ) {
            target.setCityId( source.getCityId() );
        }
        if ( source.getAreaId() != null ) {
            target.setAreaId( source.getAreaId() );
        }
        if ( source.getStreetId() != null ) {
            target.setStreetId( source.getStreetId() );
        }
        if ( source.getStreetCode() != null ) {
            target.setStreetCode( source.getStreetCode() );
        }
        if ( source.getStreetName() != null ) {
            target.setStreetName( source.getStreetName() );
        }
    }

    /**
     * A null collection gives null, an empty one gives an empty list, and otherwise the result has
     * one entry per element in iteration order; a null element becomes a null entry because map
     * returns null for it.
     */
    public List<Receiver> mapList(Collection<UserAddressVO> userAddressVOs) {
        if ( userAddressVOs == null ) {
            return null;
        }

        // Presized to the input size so that filling the list never grows its backing array.
        List<Receiver> list = new ArrayList<Receiver>( userAddressVOs.size() );
        for ( UserAddressVO userAddressVO : userAddressVOs ) {
            list.add( map( userAddressVO ) );
        }

        return list;
    }

    /**
     * Mirror of mapList through inverseMap, with the same null, empty and null-element behaviour.
     */
    public List<UserAddressVO> inverseMapList(Collection<Receiver> receivers) {
        if ( receivers == null ) {
            return null;
        }

        List<UserAddressVO> list = new ArrayList<UserAddressVO>( receivers.size() );
        for ( Receiver receiver : receivers ) {
            list.add( inverseMap( receiver ) );
        }

        return list;
    }

    @Override
    public Receiver map(UserAddressVO userAddressVO) {
        if ( userAddressVO == null ) {
            return null;
        }

        Receiver receiver = new Receiver();

        // The view object's id becomes the receiverId.
        if ( userAddressVO.getId() != null ) {
            receiver.setReceiverId( userAddressVO.getId() );
        }
        // region* on the view object maps to area* on Receiver.
        if ( userAddressVO.getRegionId() != null ) {
            receiver.setAreaId( userAddressVO.getRegionId() );
        }
        if ( userAddressVO.getRegionName() != null ) {
            receiver.setAreaName( userAddressVO.getRegionName() );
        }
        if ( userAddressVO.getRegionCode() != null ) {
            receiver.setAreaCode( userAddressVO.getRegionCode() );
        }
        // userName fills both name and userName on the Receiver; see the second write below.
        if ( userAddressVO.getUserName() != null ) {
            receiver.setName( userAddressVO.getUserName() );
        }
        // Only defaultIs is read here; the view object's own isDefault property never reaches the
        // Receiver through this method.
        if ( userAddressVO.getDefaultIs() != null ) {
            receiver.setIsDefault( userAddressVO.getDefaultIs() );
        }
        if ( userAddressVO.getUserName() != null ) {
            receiver.setUserName( userAddressVO.getUserName() );
        }
        // regionName is written a second time, into Receiver.regionName, so Receiver ends up with
        // the same value in areaName and regionName.
        if ( userAddressVO.getRegionName() != null ) {
            receiver.setRegionName( userAddressVO.getRegionName() );
        }
        if ( userAddressVO.getMobile() != null ) {
            receiver.setMobile( userAddressVO.getMobile() );
        }
        if ( userAddressVO.getProvinceName() != null ) {
            receiver.setProvinceName( userAddressVO.getProvinceName() );
        }
        if ( userAddressVO.getProvinceCode() != null ) {
            receiver.setProvinceCode( userAddressVO.getProvinceCode() );
        }
        if ( userAddressVO.getCityName() != null ) {
            receiver.setCityName( userAddressVO.getCityName() );
        }
        if ( userAddressVO.getCityCode() != null ) {
            receiver.setCityCode( userAddressVO.getCityCode() );
        }
        if ( userAddressVO.getDetailAddress() != null ) {
            receiver.setDetailAddress( userAddressVO.getDetailAddress() );
        }
        if ( userAddressVO.getExactAddress() != null ) {
            receiver.setExactAddress( userAddressVO.getExactAddress() );
        }
        if ( userAddressVO.getSex() != null ) {
            receiver.setSex( userAddressVO.getSex() );
        }
        // BigDecimal is narrowed to the nearest double. A value with more significant digits than
        // a double holds is rounded, and the scale is lost: 116.40 becomes 116.4.
        if ( userAddressVO.getLongitude() != null ) {
            receiver.setLongitude( userAddressVO.getLongitude().doubleValue() );
        }
        if ( userAddressVO.getLatitude() != null ) {
            receiver.setLatitude( userAddressVO.getLatitude().doubleValue() );
        }
        if ( userAddressVO.getRealName() != null ) {
            receiver.setRealName( userAddressVO.getRealName() );
        }
        if ( userAddressVO.getIdentityCardNumber() != null ) {
            receiver.setIdentityCardNumber( userAddressVO.getIdentityCardNumber() );
        }
        if ( userAddressVO.getOtherContact() != null ) {
            receiver.setOtherContact( userAddressVO.getOtherContact() );
        }
        if ( userAddressVO.getProvinceId() != null ) {
            receiver.setProvinceId( userAddressVO.getProvinceId() );
        }
        if ( userAddressVO.getCityId() != null ) {
            receiver.setCityId( userAddressVO.getCityId() );
        }
        if ( userAddressVO.getStreetId() != null ) {
            receiver.setStreetId( userAddressVO.getStreetId() );
        }
        if ( userAddressVO.getStreetCode() != null ) {
            receiver.setStreetCode( userAddressVO.getStreetCode() );
        }
        if ( userAddressVO.getStreetName() != null ) {
            receiver.setStreetName( userAddressVO.getStreetName() );
        }

        // Returned even when every source property was null; in that case the Receiver holds only
        // its own defaults.
        return receiver;
    }

    @Override
    public UserAddressVO inverseMap(Receiver receiver) {
        if ( receiver == null ) {
            return null;
        }

        UserAddressVO userAddressVO = new UserAddressVO();

        if ( receiver.getReceiverId() != null ) {
            userAddressVO.setId( receiver.getReceiverId() );
        }
        // Area fields feed region* on the view object. Receiver.regionName is never read here, so
        // the view object's regionName comes only from areaName.
        if ( receiver.getAreaId() != null ) {
            userAddressVO.setRegionId( receiver.getAreaId() );
        }
        if ( receiver.getAreaName() != null ) {
            userAddressVO.setRegionName( receiver.getAreaName() );
        }
        if ( receiver.getAreaCode() != null ) {
            userAddressVO.setRegionCode( receiver.getAreaCode() );
        }
        // Only Receiver.name feeds userName; Receiver.userName is ignored by this direction.
        if ( receiver.getName() != null ) {
            userAddressVO.setUserName( receiver.getName() );
        }
        // isDefault feeds defaultIs here and isDefault again further down, so both view object
        // flags carry the same value.
        if ( receiver.getIsDefault() != null ) {
            userAddressVO.setDefaultIs( receiver.getIsDefault() );
        }
        if ( receiver.getOtherContact() != null ) {
            userAddressVO.setOtherContact( receiver.getOtherContact() );
        }
        if ( receiver.getMobile() != null ) {
            userAddressVO.setMobile( receiver.getMobile() );
        }
        if ( receiver.getRealName() != null ) {
            userAddressVO.setRealName( receiver.getRealName() );
        }
        if ( receiver.getProvinceId() != null ) {
            userAddressVO.setProvinceId( receiver.getProvinceId() );
        }
        if ( receiver.getCityId() != null ) {
            userAddressVO.setCityId( receiver.getCityId() );
        }
        if ( receiver.getProvinceName() != null ) {
            userAddressVO.setProvinceName( receiver.getProvinceName() );
        }
        if ( receiver.getCityName() != null ) {
            userAddressVO.setCityName( receiver.getCityName() );
        }
        if ( receiver.getDetailAddress() != null ) {
            userAddressVO.setDetailAddress( receiver.getDetailAddress() );
        }
        if ( receiver.getLongitude() != null ) {
            // BigDecimal.valueOf uses the double's shortest decimal string, so 116.4 gives 116.4,
            // not the long binary expansion. A round trip through map does not keep the scale: a
            // view longitude of 116.40 comes back as 116.4.
            userAddressVO.setLongitude( BigDecimal.valueOf( receiver.getLongitude().doubleValue() ) );
        }
        if ( receiver.getLatitude() != null ) {
            userAddressVO.setLatitude( BigDecimal.valueOf( receiver.getLatitude().doubleValue() ) );
        }
        if ( receiver.getExactAddress() != null ) {
            userAddressVO.setExactAddress( receiver.getExactAddress() );
        }
        if ( receiver.getSex() != null ) {
            userAddressVO.setSex( receiver.getSex() );
        }
        if ( receiver.getIdentityCardNumber() != null ) {
            userAddressVO.setIdentityCardNumber( receiver.getIdentityCardNumber() );
        }
        if ( receiver.getProvinceCode() != null ) {
            userAddressVO.setProvinceCode( receiver.getProvinceCode() );
        }
        if ( receiver.getCityCode() != null ) {
            userAddressVO.setCityCode( receiver.getCityCode() );
        }
        if ( receiver.getIsDefault() != null ) {
            userAddressVO.setIsDefault( receiver.getIsDefault() );
        }
        if ( receiver.getStreetCode() != null ) {
            userAddressVO.setStreetCode( receiver.getStreetCode() );
        }
        if ( receiver.getStreetName() != null ) {
            userAddressVO.setStreetName( receiver.getStreetName() );
        }
        if ( receiver.getStreetId() != null ) {
            userAddressVO.setStreetId( receiver.getStreetId() );
        }

        // Paging values, distance and the other view-only properties are left at whatever a new
        // UserAddressVO starts with.
        return userAddressVO;
    }

    @Override
    public void copy(UserAddressVO userAddressVO, Receiver receiver) {
        // A null view object leaves the receiver untouched; a null receiver with a non-null view
        // object throws NullPointerException at the first setter.
        if ( userAddressVO == null ) {
            return;
        }

        if ( userAddressVO.getId() != null ) {
            receiver.setReceiverId( userAddressVO.getId() );
        }
        if ( userAddressVO.getRegionId() != null ) {
            receiver.setAreaId( userAddressVO.getRegionId() );
        }
        if ( userAddressVO.getRegionName() != null ) {
            receiver.setAreaName( userAddressVO.getRegionName() );
        }
        if ( userAddressVO.getRegionCode() != null ) {
            receiver.setAreaCode( userAddressVO.getRegionCode() );
        }
        // As in map, userName is written to both name and userName, and regionName to both
        // areaName and regionName.
        if ( userAddressVO.getUserName() != null ) {
            receiver.setName( userAddressVO.getUserName() );
        }
        if ( userAddressVO.getDefaultIs() != null ) {
            receiver.setIsDefault( userAddressVO.getDefaultIs() );
        }
        if ( userAddressVO.getUserName() != null ) {
            receiver.setUserName( userAddressVO.getUserName() );
        }
        if ( userAddressVO.getRegionName() != null ) {
            receiver.setRegionName( userAddressVO.getRegionName() );
        }
        if ( userAddressVO.getMobile() != null ) {
            receiver.setMobile( userAddressVO.getMobile() );
        }
        if ( userAddressVO.getProvinceName() != null ) {
            receiver.setProvinceName( userAddressVO.getProvinceName() );
        }
        if ( userAddressVO.getProvinceCode() != null ) {
            receiver.setProvinceCode( userAddressVO.getProvinceCode() );
        }
        if ( userAddressVO.getCityName() != null ) {
            receiver.setCityName( userAddressVO.getCityName() );
        }
        if ( userAddressVO.getCityCode() != null ) {
            receiver.setCityCode( userAddressVO.getCityCode() );
        }
        if ( userAddressVO.getDetailAddress() != null ) {
            receiver.setDetailAddress( userAddressVO.getDetailAddress() );
        }
        if ( userAddressVO.getExactAddress() != null ) {
            receiver.setExactAddress( userAddressVO.getExactAddress() );
        }
        if ( userAddressVO.getSex() != null ) {
            receiver.setSex( userAddressVO.getSex() );
        }
        // Same BigDecimal-to-double narrowing as in map, with the same rounding and loss of scale.
        if ( userAddressVO.getLongitude() != null ) {
            receiver.setLongitude( userAddressVO.getLongitude().doubleValue() );
        }
        if ( userAddressVO.getLatitude() != null ) {
            receiver.setLatitude( userAddressVO.getLatitude().doubleValue() );
        }
        if ( userAddressVO.getRealName() != null ) {
            receiver.setRealName( userAddressVO.getRealName() );
        }
        if ( userAddressVO.getIdentityCardNumber() != null ) {
            receiver.setIdentityCardNumber( userAddressVO.getIdentityCardNumber() );
        }
        if ( userAddressVO.getOtherContact() != null ) {
            receiver.setOtherContact( userAddressVO.getOtherContact() );
        }
        if ( userAddressVO.getProvinceId() != null ) {
            receiver.setProvinceId( userAddressVO.getProvinceId() );
        }
        if ( userAddressVO.getCityId() != null ) {
            receiver.setCityId( userAddressVO.getCityId() );
        }
        if ( userAddressVO.getStreetId() != null ) {
            receiver.setStreetId( userAddressVO.getStreetId() );
        }
        if ( userAddressVO.getStreetCode() != null ) {
            receiver.setStreetCode( userAddressVO.getStreetCode() );
        }
        if ( userAddressVO.getStreetName() != null ) {
            receiver.setStreetName( userAddressVO.getStreetName() );
        }
    }

    @Override
    public void inverseCopy(Receiver receiver, UserAddressVO userAddressVO) {
        // A null receiver is a no-op; a null target with a non-null receiver throws
        // NullPointerException.
        if ( receiver == null ) {
            return;
        }

        if ( receiver.getReceiverId() != null ) {
            userAddressVO.setId( receiver.getReceiverId() );
        }
        if ( receiver.getAreaId() != null ) {
            userAddressVO.setRegionId( receiver.getAreaId() );
        }
        if ( receiver.getAreaName() != null ) {
            userAddressVO.setRegionName( receiver.getAreaName() );
        }
        if ( receiver.getAreaCode() != null ) {
            userAddressVO.setRegionCode( receiver.getAreaCode() );
        }
        if ( receiver.getName() != null ) {
            userAddressVO.setUserName( receiver.getName() );
        }
        // As in inverseMap, isDefault feeds both defaultIs here and isDefault below.
        if ( receiver.getIsDefault() != null ) {
            userAddressVO.setDefaultIs( receiver.getIsDefault() );
        }
        if ( receiver.getOtherContact() != null ) {
            userAddressVO.setOtherContact( receiver.getOtherContact() );
        }
        if ( receiver.getMobile() != null ) {
            userAddressVO.setMobile( receiver.getMobile() );
        }
        if ( receiver.getRealName() != null ) {
            userAddressVO.setRealName( receiver.getRealName() );
        }
        if ( receiver.getProvinceId() != null ) {
            userAddressVO.setProvinceId( receiver.getProvinceId() );
        }
        if ( receiver.getCityId() != null ) {
            userAddressVO.setCityId( receiver.getCityId() );
        }
        if ( receiver.getProvinceName() != null ) {
            userAddressVO.setProvinceName( receiver.getProvinceName() );
        }
        if ( receiver.getCityName() != null ) {
            userAddressVO.setCityName( receiver.getCityName() );
        }
        if ( receiver.getDetailAddress() != null ) {
            userAddressVO.setDetailAddress( receiver.getDetailAddress() );
        }
        // Each double is rebuilt through BigDecimal.valueOf, replacing any BigDecimal the target
        // held with one whose scale follows the double's shortest decimal form.
        if ( receiver.getLongitude() != null ) {
            userAddressVO.setLongitude( BigDecimal.valueOf( receiver.getLongitude().doubleValue() ) );
        }
        if ( receiver.getLatitude() != null ) {
            userAddressVO.setLatitude( BigDecimal.valueOf( receiver.getLatitude().doubleValue() ) );
        }
        if ( receiver.getExactAddress() != null ) {
            userAddressVO.setExactAddress( receiver.getExactAddress() );
        }
        if ( receiver.getSex() != null ) {
            userAddressVO.setSex( receiver.getSex() );
        }
        if ( receiver.getIdentityCardNumber() != null ) {
            userAddressVO.setIdentityCardNumber( receiver.getIdentityCardNumber() );
        }
        if ( receiver.getProvinceCode() != null ) {
            userAddressVO.setProvinceCode( receiver.getProvinceCode() );
        }
        if ( receiver.getCityCode() != null ) {
            userAddressVO.setCityCode( receiver.getCityCode() );
        }
        if ( receiver.getIsDefault() != null ) {
            userAddressVO.setIsDefault( receiver.getIsDefault() );
        }
        if ( receiver.getStreetCode() != null ) {
            userAddressVO.setStreetCode( receiver.getStreetCode() );
        }
        if ( receiver.getStreetName() != null ) {
            userAddressVO.setStreetName( receiver.getStreetName() );
        }
        if ( receiver.getStreetId() != null ) {
            userAddressVO.setStreetId( receiver.getStreetId() );
        }
    }
}
