/*
 * Converts coupon data between CouponBaseVO and MyCouponOutputDTO, in both directions, either by
 * building a new object (map, inverseMap) or by writing into an existing one (copy, inverseCopy).
 * It can also copy one VO into another VO, or one DTO into another DTO (mirrorCopy,
 * inverseMirrorCopy). Most properties are copied by plain assignment and skipped when the source
 * value is null. List properties are copied element by element rather than shared. The one type
 * change is canShare, an Integer on the VO side and a boolean-style value on the DTO side, which
 * goes through the single TypeConversionStrategy instance held by the mapper. mapList and
 * inverseMapList apply map and inverseMap to each element of a collection.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.promotion.MerchantOutput;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The methods keep no state between calls apart from the conversion helper, so each call depends
 * only on its arguments. The property sets differ by method: mirrorCopy reads
 * sellerShareProportion, canUseCounpon, limitExplain and couponActuallyShareAmount, and
 * inverseMirrorCopy reads merchantShareProportion, userId, bindTime, merchantList and bindTel, but
 * none of those nine is touched by map, inverseMap, copy or inverseCopy. A field added to either
 * class is therefore carried by none of these methods until each one that should carry it is given
 * a matching block.
 */
public class CouponBaseMyCouponOutputMapStructImpl implements CouponBaseMyCouponOutputMapStruct {

    /**
     * Created once with the mapper and shared by map, inverseMap, copy and inverseCopy. Its only
     * use here is converting canShare: integerToBoolean in the VO-to-DTO direction and
     * booleanToInteger in the DTO-to-VO direction. The mirror copies never call it, because their
     * source and target have the same type.
     */
    private final TypeConversionStrategy typeConversionStrategy = new TypeConversionStrategy();

    /**
     * Builds a new DTO from a VO. Each property is written only when the source value is non-null,
     * so a null source property leaves the new DTO with whatever value a fresh MyCouponOutputDTO
     * starts with. DTO properties that have no block here, such as userId, bindTime, bindTel,
     * merchantList and merchantShareProportion, are never set by this method.
     */
    @Override
    public MyCouponOutputDTO map(CouponBaseVO source) {
        // A null VO gives a null DTO rather than an empty one. Callers that chain further setters
        // on the result must check for null first.
        if ( source == null ) {
            return null;
        }

        MyCouponOutputDTO myCouponOutputDTO = new MyCouponOutputDTO();

        // Every scalar property uses this pattern: read, test for null, then assign the same
        // reference. Objects held in these fields are not cloned, so a mutable value object ends
        // up shared by the VO and the DTO.
        if ( source.getPlatformShareAmount() != null ) {
            myCouponOutputDTO.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            myCouponOutputDTO.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            myCouponOutputDTO.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            myCouponOutputDTO.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            myCouponOutputDTO.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            myCouponOutputDTO.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getCouponSign() != null ) {
            myCouponOutputDTO.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            myCouponOutputDTO.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            myCouponOutputDTO.setIsStarted( source.getIsStarted() );
        }
        // The list is copied into a new ArrayList, so adding to or removing from the DTO's list
        // later does not change the VO's list. The elements themselves are shared. A null source
        // list leaves the DTO's list unset. An empty source list gives a new empty list.
        List<String> channelCodes = source.getChannelCodes();
        if ( channelCodes != null ) {
            myCouponOutputDTO.setChannelCodes( new ArrayList<String>( channelCodes ) );
        }
        if ( source.getCouponId() != null ) {
            myCouponOutputDTO.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            myCouponOutputDTO.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            myCouponOutputDTO.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            myCouponOutputDTO.setStartTime( source.getStartTime() );
        }
        if ( source.getEndTime() != null ) {
            myCouponOutputDTO.setEndTime( source.getEndTime() );
        }
        if ( source.getStatus() != null ) {
            myCouponOutputDTO.setStatus( source.getStatus() );
        }
        if ( source.getCouponDiscountType() != null ) {
            myCouponOutputDTO.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponValue() != null ) {
            myCouponOutputDTO.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            myCouponOutputDTO.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            myCouponOutputDTO.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getIndividualLimit() != null ) {
            myCouponOutputDTO.setIndividualLimit( source.getIndividualLimit() );
        }
        if ( source.getThemeId() != null ) {
            myCouponOutputDTO.setThemeId( source.getThemeId() );
        }
        // Handled like channelCodes. The DTO receives its own ArrayList holding the same Integer
        // elements, so the two objects can later change their lists independently.
        List<Integer> userPayLimit = source.getUserPayLimit();
        if ( userPayLimit != null ) {
            myCouponOutputDTO.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
        }
        if ( source.getRefDescription() != null ) {
            myCouponOutputDTO.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            myCouponOutputDTO.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getStartTimeStr() != null ) {
            myCouponOutputDTO.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTimeStr() != null ) {
            myCouponOutputDTO.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getThemeType() != null ) {
            myCouponOutputDTO.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            myCouponOutputDTO.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            myCouponOutputDTO.setMerchantName( source.getMerchantName() );
        }
        // canShare is the only property whose type changes in this direction. The Integer is
        // converted by the shared strategy, and only when it is non-null. A null canShare on the
        // VO therefore leaves the DTO's canShare at its initial value instead of passing a
        // converted null.
        if ( source.getCanShare() != null ) {
            myCouponOutputDTO.setCanShare( typeConversionStrategy.integerToBoolean( source.getCanShare() ) );
        }
        if ( source.getPwd() != null ) {
            myCouponOutputDTO.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            myCouponOutputDTO.setType( source.getType() );
        }
        if ( source.getCouponUseType() != null ) {
            myCouponOutputDTO.setCouponUseType( source.getCouponUseType() );
        }
        if ( source.getThemeDesc() != null ) {
            myCouponOutputDTO.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            myCouponOutputDTO.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            myCouponOutputDTO.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            myCouponOutputDTO.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getOverDate() != null ) {
            myCouponOutputDTO.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            myCouponOutputDTO.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // This is the third and last list property handled in map. It gets the same defensive copy
        // as channelCodes and userPayLimit.
        List<Integer> couponServiceType = source.getCouponServiceType();
        if ( couponServiceType != null ) {
            myCouponOutputDTO.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
        }
        if ( source.getProductRange() != null ) {
            myCouponOutputDTO.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            myCouponOutputDTO.setPageType( source.getPageType() );
        }

        // The returned DTO is always a new instance, distinct from any DTO the caller already
        // holds. To update an existing DTO in place, use copy, which also reuses the DTO's
        // existing list objects.
        return myCouponOutputDTO;
    }

    /**
     * Builds a new VO from a DTO, the reverse of map. The properties are the same ones map
     * handles, in a different order, and order does not matter because no property depends on
     * another. DTO-only data such as userId, bindTime, bindTel and merchantList is dropped here,
     * so inverseMap(map(vo)) cannot restore fields that map never wrote.
     */
    @Override
    public CouponBaseVO inverseMap(MyCouponOutputDTO source) {
        // Returns null for null input, matching map, so inverseMapList produces a null entry for
        // each null element.
        if ( source == null ) {
            return null;
        }

        CouponBaseVO couponBaseVO = new CouponBaseVO();

        if ( source.getPlatformShareAmount() != null ) {
            couponBaseVO.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            couponBaseVO.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            couponBaseVO.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            couponBaseVO.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            couponBaseVO.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            couponBaseVO.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getStatus() != null ) {
            couponBaseVO.setStatus( source.getStatus() );
        }
        if ( source.getCouponSign() != null ) {
            couponBaseVO.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            couponBaseVO.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            couponBaseVO.setIsStarted( source.getIsStarted() );
        }
        // The VO gets a fresh ArrayList copy of the DTO's channel codes, so the two objects never
        // share the list object itself.
        List<String> channelCodes = source.getChannelCodes();
        if ( channelCodes != null ) {
            couponBaseVO.setChannelCodes( new ArrayList<String>( channelCodes ) );
        }
        if ( source.getCouponId() != null ) {
            couponBaseVO.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            couponBaseVO.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            couponBaseVO.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            couponBaseVO.setStartTime( source.getStartTime() );
        }
        if ( source.getStartTimeStr() != null ) {
            couponBaseVO.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTime() != null ) {
            couponBaseVO.setEndTime( source.getEndTime() );
        }
        if ( source.getEndTimeStr() != null ) {
            couponBaseVO.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getCouponValue() != null ) {
            couponBaseVO.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            couponBaseVO.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            couponBaseVO.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getCouponDiscountType() != null ) {
            couponBaseVO.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getIndividualLimit() != null ) {
            couponBaseVO.setIndividualLimit( source.getIndividualLimit() );
        }
        // userPayLimit gets the same copy-into-new-list treatment in both directions.
        List<Integer> userPayLimit = source.getUserPayLimit();
        if ( userPayLimit != null ) {
            couponBaseVO.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
        }
        if ( source.getRefDescription() != null ) {
            couponBaseVO.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            couponBaseVO.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getThemeType() != null ) {
            couponBaseVO.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            couponBaseVO.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            couponBaseVO.setMerchantName( source.getMerchantName() );
        }
        if ( source.getPwd() != null ) {
            couponBaseVO.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            couponBaseVO.setType( source.getType() );
        }
        // Unlike every other property in this method, canShare is written without a null check. It
        // is read with isCanShare, converted with booleanToInteger, and always stored. A DTO that
        // never had canShare set still writes a converted value into the VO, so the VO's canShare
        // is never left unset by this method.
        couponBaseVO.setCanShare( typeConversionStrategy.booleanToInteger( source.isCanShare() ) );
        if ( source.getCouponUseType() != null ) {
            couponBaseVO.setCouponUseType( source.getCouponUseType() );
        }
        if ( source.getThemeDesc() != null ) {
            couponBaseVO.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            couponBaseVO.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            couponBaseVO.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            couponBaseVO.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getThemeId() != null ) {
            couponBaseVO.setThemeId( source.getThemeId() );
        }
        if ( source.getOverDate() != null ) {
            couponBaseVO.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            couponBaseVO.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // The service-type list is copied like the other two lists. After this block all three VO
        // lists are either null or newly created ArrayLists.
        List<Integer> couponServiceType = source.getCouponServiceType();
        if ( couponServiceType != null ) {
            couponBaseVO.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
        }
        if ( source.getProductRange() != null ) {
            couponBaseVO.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            couponBaseVO.setPageType( source.getPageType() );
        }

        // A new VO is returned. Apart from canShare, every property absent from the DTO stays at
        // the VO's initial value.
        return couponBaseVO;
    }

    /**
     * Writes VO properties into an existing DTO and works as a patch: a null source property
     * leaves the matching target property unchanged. For example, if the target has couponCode "A"
     * and the source couponCode is null, the target keeps "A". The target must be non-null
     * whenever the source is non-null, because setters and list getters are called on it directly.
     */
    @Override
    public void copy(CouponBaseVO source, MyCouponOutputDTO target) {
        // With a null source the method returns at once, leaving the target exactly as it was, and
        // the target is never dereferenced. So a null target only causes a failure when the source
        // is non-null.
        if ( source == null ) {
            return;
        }

        // The property order here follows map, and the same null-skip rule applies. There is no
        // way to clear a target property to null through this method.
        if ( source.getPlatformShareAmount() != null ) {
            target.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            target.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            target.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            target.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getCouponSign() != null ) {
            target.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            target.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            target.setIsStarted( source.getIsStarted() );
        }
        // If the target already has a list, that same list object is cleared and refilled, so any
        // other holder of that list sees the new contents. For example, a target list [a, b] with
        // source [c] becomes [c] and stays the same instance. When the target list is null, a new
        // ArrayList copy is set instead. A null source list leaves the target list untouched. An
        // empty source list empties it. This in-place path needs the target's list to support
        // clear and addAll.
        if ( target.getChannelCodes() != null ) {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.getChannelCodes().clear();
                target.getChannelCodes().addAll( channelCodes );
            }
        }
        else {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.setChannelCodes( new ArrayList<String>( channelCodes ) );
            }
        }
        if ( source.getCouponId() != null ) {
            target.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            target.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            target.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            target.setStartTime( source.getStartTime() );
        }
        if ( source.getEndTime() != null ) {
            target.setEndTime( source.getEndTime() );
        }
        if ( source.getStatus() != null ) {
            target.setStatus( source.getStatus() );
        }
        if ( source.getCouponDiscountType() != null ) {
            target.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponValue() != null ) {
            target.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            target.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            target.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getIndividualLimit() != null ) {
            target.setIndividualLimit( source.getIndividualLimit() );
        }
        if ( source.getThemeId() != null ) {
            target.setThemeId( source.getThemeId() );
        }
        // Same in-place rule as channelCodes. A target userPayLimit of [1, 2, 3] with source [5]
        // ends as [5] in the same list object. A null source list keeps [1, 2, 3].
        if ( target.getUserPayLimit() != null ) {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.getUserPayLimit().clear();
                target.getUserPayLimit().addAll( userPayLimit );
            }
        }
        else {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
            }
        }
        if ( source.getRefDescription() != null ) {
            target.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            target.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getStartTimeStr() != null ) {
            target.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTimeStr() != null ) {
            target.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getThemeType() != null ) {
            target.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        // Here canShare is converted only when the VO value is non-null, so a null Integer leaves
        // the DTO's existing canShare in place. In the other direction, inverseCopy overwrites
        // canShare every time.
        if ( source.getCanShare() != null ) {
            target.setCanShare( typeConversionStrategy.integerToBoolean( source.getCanShare() ) );
        }
        if ( source.getPwd() != null ) {
            target.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getCouponUseType() != null ) {
            target.setCouponUseType( source.getCouponUseType() );
        }
        if ( source.getThemeDesc() != null ) {
            target.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            target.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            target.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            target.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getOverDate() != null ) {
            target.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            target.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // This is the last list handled in copy. Either the target's own list is reused or a new
        // one is created, chosen by whether the target list is null, following the same rule as
        // the other two lists.
        if ( target.getCouponServiceType() != null ) {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.getCouponServiceType().clear();
                target.getCouponServiceType().addAll( couponServiceType );
            }
        }
        else {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
            }
        }
        if ( source.getProductRange() != null ) {
            target.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            target.setPageType( source.getPageType() );
        }
    }

    /**
     * Writes DTO properties into an existing VO, the patch-style reverse of copy. Null source
     * properties are skipped, and list properties reuse the VO's lists when present. The exception
     * is canShare, which is always written. The target must be non-null whenever the source is
     * non-null.
     */
    @Override
    public void inverseCopy(MyCouponOutputDTO source, CouponBaseVO target) {
        // A null source returns before anything touches the target, so the call does nothing in
        // that case.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            target.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            target.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            target.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            target.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getStatus() != null ) {
            target.setStatus( source.getStatus() );
        }
        if ( source.getCouponSign() != null ) {
            target.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            target.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            target.setIsStarted( source.getIsStarted() );
        }
        // The VO's existing channelCodes list, if any, is reused. It is cleared and then filled
        // from the DTO's list. A null DTO list leaves it as it was.
        if ( target.getChannelCodes() != null ) {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.getChannelCodes().clear();
                target.getChannelCodes().addAll( channelCodes );
            }
        }
        else {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.setChannelCodes( new ArrayList<String>( channelCodes ) );
            }
        }
        if ( source.getCouponId() != null ) {
            target.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            target.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            target.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            target.setStartTime( source.getStartTime() );
        }
        if ( source.getStartTimeStr() != null ) {
            target.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTime() != null ) {
            target.setEndTime( source.getEndTime() );
        }
        if ( source.getEndTimeStr() != null ) {
            target.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getCouponValue() != null ) {
            target.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            target.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            target.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getCouponDiscountType() != null ) {
            target.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getIndividualLimit() != null ) {
            target.setIndividualLimit( source.getIndividualLimit() );
        }
        // Same rule for userPayLimit: the list is reused when the target already has one, and
        // created otherwise.
        if ( target.getUserPayLimit() != null ) {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.getUserPayLimit().clear();
                target.getUserPayLimit().addAll( userPayLimit );
            }
        }
        else {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
            }
        }
        if ( source.getRefDescription() != null ) {
            target.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            target.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getThemeType() != null ) {
            target.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        if ( source.getPwd() != null ) {
            target.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        // canShare is always overwritten here, with no null check. For example, if a VO already
        // holds a canShare value and is patched from a DTO whose only non-null property is
        // couponCode, it still receives booleanToInteger of that DTO's isCanShare. So inverseCopy
        // cannot leave canShare unchanged, unlike every other property in this method.
        target.setCanShare( typeConversionStrategy.booleanToInteger( source.isCanShare() ) );
        if ( source.getCouponUseType() != null ) {
            target.setCouponUseType( source.getCouponUseType() );
        }
        if ( source.getThemeDesc() != null ) {
            target.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            target.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            target.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            target.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getThemeId() != null ) {
            target.setThemeId( source.getThemeId() );
        }
        if ( source.getOverDate() != null ) {
            target.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            target.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // This is the last list in inverseCopy, handled with the same reuse-or-create rule.
        if ( target.getCouponServiceType() != null ) {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.getCouponServiceType().clear();
                target.getCouponServiceType().addAll( couponServiceType );
            }
        }
        else {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
            }
        }
        if ( source.getProductRange() != null ) {
            target.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            target.setPageType( source.getPageType() );
        }
    }

    /**
     * Copies one VO into another VO with the same patch rule: null source properties are skipped,
     * and target lists are reused when present. Because both sides have the same type, canShare is
     * copied as is without conversion. This method also carries VO properties that the cross-type
     * methods leave out. The target must be non-null whenever the source is non-null.
     */
    @Override
    public void mirrorCopy(CouponBaseVO source, CouponBaseVO target) {
        // A null source leaves the target untouched, as in the other copy methods.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            target.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            target.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            target.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            target.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        // sellerShareProportion is copied only by this method. map and copy do not read it, so it
        // survives VO-to-VO copies but not conversion to a DTO.
        if ( source.getSellerShareProportion() != null ) {
            target.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getStatus() != null ) {
            target.setStatus( source.getStatus() );
        }
        if ( source.getCouponSign() != null ) {
            target.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            target.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            target.setIsStarted( source.getIsStarted() );
        }
        // canUseCounpon appears only here. The two cross-type directions do not read or write it.
        if ( source.getCanUseCounpon() != null ) {
            target.setCanUseCounpon( source.getCanUseCounpon() );
        }
        // The target's existing channelCodes list is cleared and refilled when present. Otherwise
        // a new ArrayList copy is set. A null source list changes nothing.
        if ( target.getChannelCodes() != null ) {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.getChannelCodes().clear();
                target.getChannelCodes().addAll( channelCodes );
            }
        }
        else {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.setChannelCodes( new ArrayList<String>( channelCodes ) );
            }
        }
        if ( source.getCouponId() != null ) {
            target.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            target.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            target.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            target.setStartTime( source.getStartTime() );
        }
        if ( source.getStartTimeStr() != null ) {
            target.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTime() != null ) {
            target.setEndTime( source.getEndTime() );
        }
        if ( source.getEndTimeStr() != null ) {
            target.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getCouponValue() != null ) {
            target.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            target.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            target.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getCouponDiscountType() != null ) {
            target.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getIndividualLimit() != null ) {
            target.setIndividualLimit( source.getIndividualLimit() );
        }
        if ( target.getUserPayLimit() != null ) {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.getUserPayLimit().clear();
                target.getUserPayLimit().addAll( userPayLimit );
            }
        }
        else {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
            }
        }
        // limitExplain is another property carried only between two VOs.
        if ( source.getLimitExplain() != null ) {
            target.setLimitExplain( source.getLimitExplain() );
        }
        if ( source.getRefDescription() != null ) {
            target.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            target.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getThemeType() != null ) {
            target.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        if ( source.getPwd() != null ) {
            target.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        // canShare is copied as the same Integer, and only when it is non-null. So unlike
        // inverseCopy, this method can leave the target's canShare unchanged.
        if ( source.getCanShare() != null ) {
            target.setCanShare( source.getCanShare() );
        }
        if ( source.getCouponUseType() != null ) {
            target.setCouponUseType( source.getCouponUseType() );
        }
        if ( source.getThemeDesc() != null ) {
            target.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            target.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            target.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            target.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getThemeId() != null ) {
            target.setThemeId( source.getThemeId() );
        }
        if ( source.getOverDate() != null ) {
            target.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            target.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // couponActuallyShareAmount is copied only in this VO-to-VO method.
        if ( source.getCouponActuallyShareAmount() != null ) {
            target.setCouponActuallyShareAmount( source.getCouponActuallyShareAmount() );
        }
        // This is the final list property in mirrorCopy. It follows the reuse-or-create rule used
        // for channelCodes and userPayLimit.
        if ( target.getCouponServiceType() != null ) {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.getCouponServiceType().clear();
                target.getCouponServiceType().addAll( couponServiceType );
            }
        }
        else {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
            }
        }
        if ( source.getProductRange() != null ) {
            target.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            target.setPageType( source.getPageType() );
        }
    }

    /**
     * Copies one DTO into another DTO, with patch behaviour on scalars and in-place refill on
     * lists. It covers DTO-only data such as userId, bindTime, bindTel, merchantShareProportion
     * and merchantList, which map and copy never set. canShare is copied directly and always
     * overwritten. The target must be non-null whenever the source is non-null.
     */
    @Override
    public void inverseMirrorCopy(MyCouponOutputDTO source, MyCouponOutputDTO target) {
        // A null source returns before any target access, so the target keeps all its values.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            target.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getShareType() != null ) {
            target.setShareType( source.getShareType() );
        }
        if ( source.getPageUrl() != null ) {
            target.setPageUrl( source.getPageUrl() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getSuperpositionUseMark() != null ) {
            target.setSuperpositionUseMark( source.getSuperpositionUseMark() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            target.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        // merchantShareProportion is carried only by this DTO-to-DTO method.
        if ( source.getMerchantShareProportion() != null ) {
            target.setMerchantShareProportion( source.getMerchantShareProportion() );
        }
        if ( source.getCouponSign() != null ) {
            target.setCouponSign( source.getCouponSign() );
        }
        if ( source.getMerchantStoreNameStr() != null ) {
            target.setMerchantStoreNameStr( source.getMerchantStoreNameStr() );
        }
        if ( source.getIsStarted() != null ) {
            target.setIsStarted( source.getIsStarted() );
        }
        // Same list rule as the other copies: the target's existing list is cleared and refilled,
        // or a new ArrayList is set when the target has none. A null source list leaves the target
        // list as it was.
        if ( target.getChannelCodes() != null ) {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.getChannelCodes().clear();
                target.getChannelCodes().addAll( channelCodes );
            }
        }
        else {
            List<String> channelCodes = source.getChannelCodes();
            if ( channelCodes != null ) {
                target.setChannelCodes( new ArrayList<String>( channelCodes ) );
            }
        }
        // userId is copied only when non-null. No other method here reads or writes it.
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getCouponId() != null ) {
            target.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponCode() != null ) {
            target.setCouponCode( source.getCouponCode() );
        }
        if ( source.getThemeTitle() != null ) {
            target.setThemeTitle( source.getThemeTitle() );
        }
        if ( source.getStartTime() != null ) {
            target.setStartTime( source.getStartTime() );
        }
        if ( source.getEndTime() != null ) {
            target.setEndTime( source.getEndTime() );
        }
        if ( source.getStatus() != null ) {
            target.setStatus( source.getStatus() );
        }
        if ( source.getCouponDiscountType() != null ) {
            target.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponValue() != null ) {
            target.setCouponValue( source.getCouponValue() );
        }
        if ( source.getUseLimit() != null ) {
            target.setUseLimit( source.getUseLimit() );
        }
        if ( source.getUseUpLimit() != null ) {
            target.setUseUpLimit( source.getUseUpLimit() );
        }
        if ( source.getIndividualLimit() != null ) {
            target.setIndividualLimit( source.getIndividualLimit() );
        }
        if ( source.getThemeId() != null ) {
            target.setThemeId( source.getThemeId() );
        }
        // userPayLimit is reused in place when the target already holds a list. An empty source
        // list clears it, while a null source list does not.
        if ( target.getUserPayLimit() != null ) {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.getUserPayLimit().clear();
                target.getUserPayLimit().addAll( userPayLimit );
            }
        }
        else {
            List<Integer> userPayLimit = source.getUserPayLimit();
            if ( userPayLimit != null ) {
                target.setUserPayLimit( new ArrayList<Integer>( userPayLimit ) );
            }
        }
        // bindTime, like bindTel further down, exists only in this DTO-to-DTO path.
        if ( source.getBindTime() != null ) {
            target.setBindTime( source.getBindTime() );
        }
        if ( source.getRefDescription() != null ) {
            target.setRefDescription( source.getRefDescription() );
        }
        if ( source.getMoneyRule() != null ) {
            target.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getStartTimeStr() != null ) {
            target.setStartTimeStr( source.getStartTimeStr() );
        }
        if ( source.getEndTimeStr() != null ) {
            target.setEndTimeStr( source.getEndTimeStr() );
        }
        if ( source.getThemeType() != null ) {
            target.setThemeType( source.getThemeType() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        // canShare is assigned straight from isCanShare with no null check and no conversion.
        // Every call therefore overwrites the target's value, even when the caller only meant to
        // patch other fields.
        target.setCanShare( source.isCanShare() );
        if ( source.getPwd() != null ) {
            target.setPwd( source.getPwd() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getCouponUseType() != null ) {
            target.setCouponUseType( source.getCouponUseType() );
        }
        // merchantList follows the list rule, but its elements are MerchantOutput objects that are
        // shared, not copied. After the call, both DTOs refer to the same MerchantOutput
        // instances, so changing one merchant through either DTO affects both.
        if ( target.getMerchantList() != null ) {
            List<MerchantOutput> merchantList = source.getMerchantList();
            if ( merchantList != null ) {
                target.getMerchantList().clear();
                target.getMerchantList().addAll( merchantList );
            }
        }
        else {
            List<MerchantOutput> merchantList = source.getMerchantList();
            if ( merchantList != null ) {
                target.setMerchantList( new ArrayList<MerchantOutput>( merchantList ) );
            }
        }
        if ( source.getThemeDesc() != null ) {
            target.setThemeDesc( source.getThemeDesc() );
        }
        if ( source.getUseRange() != null ) {
            target.setUseRange( source.getUseRange() );
        }
        if ( source.getCouponLimitType() != null ) {
            target.setCouponLimitType( source.getCouponLimitType() );
        }
        if ( source.getPayLimitStr() != null ) {
            target.setPayLimitStr( source.getPayLimitStr() );
        }
        if ( source.getOverDate() != null ) {
            target.setOverDate( source.getOverDate() );
        }
        if ( source.getCouponDeductionType() != null ) {
            target.setCouponDeductionType( source.getCouponDeductionType() );
        }
        // bindTel is copied only in this method, and only when non-null.
        if ( source.getBindTel() != null ) {
            target.setBindTel( source.getBindTel() );
        }
        // This is the last list in inverseMirrorCopy. A null target list gets a new ArrayList, and
        // an existing one is cleared and refilled.
        if ( target.getCouponServiceType() != null ) {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.getCouponServiceType().clear();
                target.getCouponServiceType().addAll( couponServiceType );
            }
        }
        else {
            List<Integer> couponServiceType = source.getCouponServiceType();
            if ( couponServiceType != null ) {
                target.setCouponServiceType( new ArrayList<Integer>( couponServiceType ) );
            }
        }
        if ( source.getProductRange() != null ) {
            target.setProductRange( source.getProductRange() );
        }
        if ( source.getPageType() != null ) {
            target.setPageType( source.getPageType() );
        }
    }

    /**
     * Converts each VO with map and keeps the collection's iteration order. A null collection
     * gives null, and an empty collection gives an empty list. For example, [vo1, null, vo2] gives
     * [dto1, null, dto2], with size 3, because map turns a null element into a null entry instead
     * of dropping it.
     */
    public List<MyCouponOutputDTO> mapList(Collection<CouponBaseVO> source) {
        if ( source == null ) {
            return null;
        }

        // The result is created with the source size as its initial capacity, so adding exactly
        // that many elements does not grow the backing array. The returned list is a new ArrayList
        // that the caller may change.
        List<MyCouponOutputDTO> result = new ArrayList<MyCouponOutputDTO>( source.size() );
        for ( CouponBaseVO couponBaseVO : source ) {
            // Each element goes through map, so the result has the same null-skip property rules
            // and list copies as a single conversion.
            result.add( map( couponBaseVO ) );
        }

        return result;
    }

    /**
     * Converts each DTO with inverseMap in iteration order. A null input gives null, and a null
     * element gives a null entry. Every non-null result has canShare set, because inverseMap
     * always writes it.
     */
    public List<CouponBaseVO> inverseMapList(Collection<MyCouponOutputDTO> source) {
        if ( source == null ) {
            return null;
        }

        List<CouponBaseVO> result = new ArrayList<CouponBaseVO>( source.size() );
        for ( MyCouponOutputDTO myCouponOutputDTO : source ) {
            // One VO is added per DTO, so the result's size always equals the source collection's
            // size.
            result.add( inverseMap( myCouponOutputDTO ) );
        }

        return result;
    }
}
