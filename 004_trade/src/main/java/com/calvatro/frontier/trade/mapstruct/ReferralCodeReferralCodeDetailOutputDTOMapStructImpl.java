/*
 * Converts referral-code data between the ReferralCode entity and ReferralCodeDetailOutputDTO in
 * both directions. It can build a new object (map, inverseMap), fill an existing one (copy,
 * inverseCopy), or copy between two objects of the same type (mirrorCopy, inverseMirrorCopy), and
 * the two list methods apply map or inverseMap to each element. Every method returns null, or does
 * nothing, when its source is null. A property is skipped when its source value is null, except
 * for a few written unconditionally, so the in-place methods merge into the target rather than
 * overwrite it. The cross-type conversions move thirteen shared properties, and the same-type
 * copies move more.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements ReferralCodeReferralCodeDetailOutputDTOMapStruct with plain getter and setter calls;
 * it holds no fields, so an instance carries nothing from one call to the next.
 */
public class ReferralCodeReferralCodeDetailOutputDTOMapStructImpl implements ReferralCodeReferralCodeDetailOutputDTOMapStruct {

    /**
     * Builds a new DTO from an entity. Entity-only properties such as contentValue, ruleId,
     * rebatePoints or discountLimit are not carried over, so a later inverseMap cannot bring them
     * back, and DTO-only properties keep the DTO's defaults.
     */
    @Override
    public ReferralCodeDetailOutputDTO map(ReferralCode referralCode) {
        // A null entity yields null rather than an empty DTO, so callers must check the result.
        if ( referralCode == null ) {
            return null;
        }

        ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO = new ReferralCodeDetailOutputDTO();

        // Because the DTO is new, a skipped null leaves that property at whatever the DTO's
        // constructor sets.
        if ( referralCode.getThemeId() != null ) {
            referralCodeDetailOutputDTO.setThemeId( referralCode.getThemeId() );
        }
        if ( referralCode.getThemeName() != null ) {
            referralCodeDetailOutputDTO.setThemeName( referralCode.getThemeName() );
        }
        if ( referralCode.getStartTimeStr() != null ) {
            referralCodeDetailOutputDTO.setStartTimeStr( referralCode.getStartTimeStr() );
        }
        if ( referralCode.getEndTimeStr() != null ) {
            referralCodeDetailOutputDTO.setEndTimeStr( referralCode.getEndTimeStr() );
        }
        // isAvailable is the one property set without a null check; here that changes nothing
        // because the target is new, but in copy it matters.
        referralCodeDetailOutputDTO.setIsAvailable( referralCode.getIsAvailable() );
        if ( referralCode.getReferralCode() != null ) {
            referralCodeDetailOutputDTO.setReferralCode( referralCode.getReferralCode() );
        }
        if ( referralCode.getReferralCodeId() != null ) {
            referralCodeDetailOutputDTO.setReferralCodeId( referralCode.getReferralCodeId() );
        }
        if ( referralCode.getFavourableContent() != null ) {
            referralCodeDetailOutputDTO.setFavourableContent( referralCode.getFavourableContent() );
        }
        if ( referralCode.getUseRuleInfo() != null ) {
            referralCodeDetailOutputDTO.setUseRuleInfo( referralCode.getUseRuleInfo() );
        }
        if ( referralCode.getRebateUserId() != null ) {
            referralCodeDetailOutputDTO.setRebateUserId( referralCode.getRebateUserId() );
        }
        if ( referralCode.getShareWithCoupon() != null ) {
            referralCodeDetailOutputDTO.setShareWithCoupon( referralCode.getShareWithCoupon() );
        }
        if ( referralCode.getShareWithPromotion() != null ) {
            referralCodeDetailOutputDTO.setShareWithPromotion( referralCode.getShareWithPromotion() );
        }
        if ( referralCode.getUnavailableReason() != null ) {
            referralCodeDetailOutputDTO.setUnavailableReason( referralCode.getUnavailableReason() );
        }

        return referralCodeDetailOutputDTO;
    }

    /**
     * Reverses map over the same thirteen properties. Entity-only properties such as contentType,
     * rebateModel and selected keep a new entity's defaults, and DTO-only ones such as
     * channelCodes, status or preferentialValue are dropped.
     */
    @Override
    public ReferralCode inverseMap(ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO) {
        // A null DTO gives null, matching map's handling of a null entity.
        if ( referralCodeDetailOutputDTO == null ) {
            return null;
        }

        ReferralCode referralCode = new ReferralCode();

        if ( referralCodeDetailOutputDTO.getThemeId() != null ) {
            referralCode.setThemeId( referralCodeDetailOutputDTO.getThemeId() );
        }
        // Unlike in map and copy, isAvailable is null-checked in this direction.
        if ( referralCodeDetailOutputDTO.getIsAvailable() != null ) {
            referralCode.setIsAvailable( referralCodeDetailOutputDTO.getIsAvailable() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCodeId() != null ) {
            referralCode.setReferralCodeId( referralCodeDetailOutputDTO.getReferralCodeId() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCode() != null ) {
            referralCode.setReferralCode( referralCodeDetailOutputDTO.getReferralCode() );
        }
        if ( referralCodeDetailOutputDTO.getThemeName() != null ) {
            referralCode.setThemeName( referralCodeDetailOutputDTO.getThemeName() );
        }
        if ( referralCodeDetailOutputDTO.getStartTimeStr() != null ) {
            referralCode.setStartTimeStr( referralCodeDetailOutputDTO.getStartTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getEndTimeStr() != null ) {
            referralCode.setEndTimeStr( referralCodeDetailOutputDTO.getEndTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getFavourableContent() != null ) {
            referralCode.setFavourableContent( referralCodeDetailOutputDTO.getFavourableContent() );
        }
        if ( referralCodeDetailOutputDTO.getUseRuleInfo() != null ) {
            referralCode.setUseRuleInfo( referralCodeDetailOutputDTO.getUseRuleInfo() );
        }
        if ( referralCodeDetailOutputDTO.getRebateUserId() != null ) {
            referralCode.setRebateUserId( referralCodeDetailOutputDTO.getRebateUserId() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithCoupon() != null ) {
            referralCode.setShareWithCoupon( referralCodeDetailOutputDTO.getShareWithCoupon() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithPromotion() != null ) {
            referralCode.setShareWithPromotion( referralCodeDetailOutputDTO.getShareWithPromotion() );
        }
        if ( referralCodeDetailOutputDTO.getUnavailableReason() != null ) {
            referralCode.setUnavailableReason( referralCodeDetailOutputDTO.getUnavailableReason() );
        }

        return referralCode;
    }

    /**
     * Updates an existing DTO in place, writing a property only when the entity's value is
     * non-null. For example, an entity with themeId 7 and themeName null sets the DTO's themeId to
     * 7 and keeps its old themeName. The target must be non-null whenever the source is, since it
     * is dereferenced without a check.
     */
    @Override
    public void copy(ReferralCode referralCode, ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO) {
        // With a null source, the target is left untouched, not cleared.
        if ( referralCode == null ) {
            return;
        }

        if ( referralCode.getThemeId() != null ) {
            referralCodeDetailOutputDTO.setThemeId( referralCode.getThemeId() );
        }
        if ( referralCode.getThemeName() != null ) {
            referralCodeDetailOutputDTO.setThemeName( referralCode.getThemeName() );
        }
        if ( referralCode.getStartTimeStr() != null ) {
            referralCodeDetailOutputDTO.setStartTimeStr( referralCode.getStartTimeStr() );
        }
        if ( referralCode.getEndTimeStr() != null ) {
            referralCodeDetailOutputDTO.setEndTimeStr( referralCode.getEndTimeStr() );
        }
        // Written unconditionally, so the DTO's isAvailable is always replaced by the entity's,
        // while the other properties keep the DTO's value when the entity's is null.
        referralCodeDetailOutputDTO.setIsAvailable( referralCode.getIsAvailable() );
        if ( referralCode.getReferralCode() != null ) {
            referralCodeDetailOutputDTO.setReferralCode( referralCode.getReferralCode() );
        }
        if ( referralCode.getReferralCodeId() != null ) {
            referralCodeDetailOutputDTO.setReferralCodeId( referralCode.getReferralCodeId() );
        }
        if ( referralCode.getFavourableContent() != null ) {
            referralCodeDetailOutputDTO.setFavourableContent( referralCode.getFavourableContent() );
        }
        if ( referralCode.getUseRuleInfo() != null ) {
            referralCodeDetailOutputDTO.setUseRuleInfo( referralCode.getUseRuleInfo() );
        }
        if ( referralCode.getRebateUserId() != null ) {
            referralCodeDetailOutputDTO.setRebateUserId( referralCode.getRebateUserId() );
        }
        if ( referralCode.getShareWithCoupon() != null ) {
            referralCodeDetailOutputDTO.setShareWithCoupon( referralCode.getShareWithCoupon() );
        }
        if ( referralCode.getShareWithPromotion() != null ) {
            referralCodeDetailOutputDTO.setShareWithPromotion( referralCode.getShareWithPromotion() );
        }
        if ( referralCode.getUnavailableReason() != null ) {
            referralCodeDetailOutputDTO.setUnavailableReason( referralCode.getUnavailableReason() );
        }
    }

    /**
     * Fills an existing entity from a DTO under the same merge rule: a null DTO value leaves the
     * entity's current value, and the target must be non-null whenever the source is. Entity-only
     * properties such as ruleId or rebateValue are never touched, so they survive an update from
     * the DTO.
     */
    @Override
    public void inverseCopy(ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO, ReferralCode referralCode) {
        // A null DTO leaves the entity exactly as it was.
        if ( referralCodeDetailOutputDTO == null ) {
            return;
        }

        if ( referralCodeDetailOutputDTO.getThemeId() != null ) {
            referralCode.setThemeId( referralCodeDetailOutputDTO.getThemeId() );
        }
        // Here isAvailable follows the null-skip rule, so a DTO without it keeps the entity's
        // existing availability.
        if ( referralCodeDetailOutputDTO.getIsAvailable() != null ) {
            referralCode.setIsAvailable( referralCodeDetailOutputDTO.getIsAvailable() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCodeId() != null ) {
            referralCode.setReferralCodeId( referralCodeDetailOutputDTO.getReferralCodeId() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCode() != null ) {
            referralCode.setReferralCode( referralCodeDetailOutputDTO.getReferralCode() );
        }
        if ( referralCodeDetailOutputDTO.getThemeName() != null ) {
            referralCode.setThemeName( referralCodeDetailOutputDTO.getThemeName() );
        }
        if ( referralCodeDetailOutputDTO.getStartTimeStr() != null ) {
            referralCode.setStartTimeStr( referralCodeDetailOutputDTO.getStartTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getEndTimeStr() != null ) {
            referralCode.setEndTimeStr( referralCodeDetailOutputDTO.getEndTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getFavourableContent() != null ) {
            referralCode.setFavourableContent( referralCodeDetailOutputDTO.getFavourableContent() );
        }
        if ( referralCodeDetailOutputDTO.getUseRuleInfo() != null ) {
            referralCode.setUseRuleInfo( referralCodeDetailOutputDTO.getUseRuleInfo() );
        }
        if ( referralCodeDetailOutputDTO.getRebateUserId() != null ) {
            referralCode.setRebateUserId( referralCodeDetailOutputDTO.getRebateUserId() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithCoupon() != null ) {
            referralCode.setShareWithCoupon( referralCodeDetailOutputDTO.getShareWithCoupon() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithPromotion() != null ) {
            referralCode.setShareWithPromotion( referralCodeDetailOutputDTO.getShareWithPromotion() );
        }
        if ( referralCodeDetailOutputDTO.getUnavailableReason() != null ) {
            referralCode.setUnavailableReason( referralCodeDetailOutputDTO.getUnavailableReason() );
        }
    }

    /**
     * Copies one entity onto another, including the entity-only properties that the DTO
     * conversions leave out. A full duplicate of an entity must therefore go through this method
     * rather than through a DTO.
     */
    @Override
    public void mirrorCopy(ReferralCode referralCode, ReferralCode targetReferralCode) {
        // A null source leaves the target unchanged; otherwise the target must be non-null,
        // because selected is written to it below without any check.
        if ( referralCode == null ) {
            return;
        }

        if ( referralCode.getThemeId() != null ) {
            targetReferralCode.setThemeId( referralCode.getThemeId() );
        }
        // selected and isAvailable are the two properties written without a null check, so the
        // target always takes the source's values for them, while every other property is merged.
        targetReferralCode.setSelected( referralCode.getSelected() );
        targetReferralCode.setIsAvailable( referralCode.getIsAvailable() );
        if ( referralCode.getReferralCodeId() != null ) {
            targetReferralCode.setReferralCodeId( referralCode.getReferralCodeId() );
        }
        if ( referralCode.getReferralCode() != null ) {
            targetReferralCode.setReferralCode( referralCode.getReferralCode() );
        }
        if ( referralCode.getThemeName() != null ) {
            targetReferralCode.setThemeName( referralCode.getThemeName() );
        }
        if ( referralCode.getStartTimeStr() != null ) {
            targetReferralCode.setStartTimeStr( referralCode.getStartTimeStr() );
        }
        if ( referralCode.getEndTimeStr() != null ) {
            targetReferralCode.setEndTimeStr( referralCode.getEndTimeStr() );
        }
        if ( referralCode.getFavourableContent() != null ) {
            targetReferralCode.setFavourableContent( referralCode.getFavourableContent() );
        }
        // contentValue and contentType, like rebateType, rebateValue, ruleId, rebatePoints,
        // rebateModel and discountLimit below, exist only on the entity, and of the conversions
        // shown, only this method keeps them.
        if ( referralCode.getContentValue() != null ) {
            targetReferralCode.setContentValue( referralCode.getContentValue() );
        }
        if ( referralCode.getContentType() != null ) {
            targetReferralCode.setContentType( referralCode.getContentType() );
        }
        if ( referralCode.getUseRuleInfo() != null ) {
            targetReferralCode.setUseRuleInfo( referralCode.getUseRuleInfo() );
        }
        if ( referralCode.getRebateUserId() != null ) {
            targetReferralCode.setRebateUserId( referralCode.getRebateUserId() );
        }
        if ( referralCode.getRebateType() != null ) {
            targetReferralCode.setRebateType( referralCode.getRebateType() );
        }
        if ( referralCode.getRebateValue() != null ) {
            targetReferralCode.setRebateValue( referralCode.getRebateValue() );
        }
        if ( referralCode.getRuleId() != null ) {
            targetReferralCode.setRuleId( referralCode.getRuleId() );
        }
        if ( referralCode.getRebatePoints() != null ) {
            targetReferralCode.setRebatePoints( referralCode.getRebatePoints() );
        }
        if ( referralCode.getRebateModel() != null ) {
            targetReferralCode.setRebateModel( referralCode.getRebateModel() );
        }
        if ( referralCode.getShareWithCoupon() != null ) {
            targetReferralCode.setShareWithCoupon( referralCode.getShareWithCoupon() );
        }
        if ( referralCode.getShareWithPromotion() != null ) {
            targetReferralCode.setShareWithPromotion( referralCode.getShareWithPromotion() );
        }
        if ( referralCode.getDiscountLimit() != null ) {
            targetReferralCode.setDiscountLimit( referralCode.getDiscountLimit() );
        }
        if ( referralCode.getUnavailableReason() != null ) {
            targetReferralCode.setUnavailableReason( referralCode.getUnavailableReason() );
        }
    }

    /**
     * Copies one DTO onto another with every property null-checked. This includes DTO-only
     * properties such as startTime, endTime, type, rebateContent, referralCodeRuleVO, status,
     * cellNo, useRestriction and the two preferential fields. Object-valued properties other than
     * channelCodes are handed to the target's setter as the same reference.
     */
    @Override
    public void inverseMirrorCopy(ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO, ReferralCodeDetailOutputDTO targetReferralCodeDetailOutputDTO) {
        // A null source DTO leaves the target unchanged.
        if ( referralCodeDetailOutputDTO == null ) {
            return;
        }

        if ( referralCodeDetailOutputDTO.getThemeId() != null ) {
            targetReferralCodeDetailOutputDTO.setThemeId( referralCodeDetailOutputDTO.getThemeId() );
        }
        if ( referralCodeDetailOutputDTO.getThemeName() != null ) {
            targetReferralCodeDetailOutputDTO.setThemeName( referralCodeDetailOutputDTO.getThemeName() );
        }
        if ( referralCodeDetailOutputDTO.getStartTime() != null ) {
            targetReferralCodeDetailOutputDTO.setStartTime( referralCodeDetailOutputDTO.getStartTime() );
        }
        if ( referralCodeDetailOutputDTO.getEndTime() != null ) {
            targetReferralCodeDetailOutputDTO.setEndTime( referralCodeDetailOutputDTO.getEndTime() );
        }
        if ( referralCodeDetailOutputDTO.getStartTimeStr() != null ) {
            targetReferralCodeDetailOutputDTO.setStartTimeStr( referralCodeDetailOutputDTO.getStartTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getEndTimeStr() != null ) {
            targetReferralCodeDetailOutputDTO.setEndTimeStr( referralCodeDetailOutputDTO.getEndTimeStr() );
        }
        if ( referralCodeDetailOutputDTO.getIsAvailable() != null ) {
            targetReferralCodeDetailOutputDTO.setIsAvailable( referralCodeDetailOutputDTO.getIsAvailable() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCode() != null ) {
            targetReferralCodeDetailOutputDTO.setReferralCode( referralCodeDetailOutputDTO.getReferralCode() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCodeId() != null ) {
            targetReferralCodeDetailOutputDTO.setReferralCodeId( referralCodeDetailOutputDTO.getReferralCodeId() );
        }
        if ( referralCodeDetailOutputDTO.getType() != null ) {
            targetReferralCodeDetailOutputDTO.setType( referralCodeDetailOutputDTO.getType() );
        }
        if ( referralCodeDetailOutputDTO.getFavourableContent() != null ) {
            targetReferralCodeDetailOutputDTO.setFavourableContent( referralCodeDetailOutputDTO.getFavourableContent() );
        }
        if ( referralCodeDetailOutputDTO.getRebateContent() != null ) {
            targetReferralCodeDetailOutputDTO.setRebateContent( referralCodeDetailOutputDTO.getRebateContent() );
        }
        if ( referralCodeDetailOutputDTO.getReferralCodeRuleVO() != null ) {
            targetReferralCodeDetailOutputDTO.setReferralCodeRuleVO( referralCodeDetailOutputDTO.getReferralCodeRuleVO() );
        }
        if ( referralCodeDetailOutputDTO.getUseRuleInfo() != null ) {
            targetReferralCodeDetailOutputDTO.setUseRuleInfo( referralCodeDetailOutputDTO.getUseRuleInfo() );
        }
        if ( referralCodeDetailOutputDTO.getStatus() != null ) {
            targetReferralCodeDetailOutputDTO.setStatus( referralCodeDetailOutputDTO.getStatus() );
        }
        if ( referralCodeDetailOutputDTO.getRebateUserId() != null ) {
            targetReferralCodeDetailOutputDTO.setRebateUserId( referralCodeDetailOutputDTO.getRebateUserId() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithCoupon() != null ) {
            targetReferralCodeDetailOutputDTO.setShareWithCoupon( referralCodeDetailOutputDTO.getShareWithCoupon() );
        }
        if ( referralCodeDetailOutputDTO.getShareWithPromotion() != null ) {
            targetReferralCodeDetailOutputDTO.setShareWithPromotion( referralCodeDetailOutputDTO.getShareWithPromotion() );
        }
        // channelCodes is copied by content rather than by reference. If the target already has a
        // list, that list is cleared and refilled through the getter with the source's entries
        // instead of being replaced. If the target has none, it is given a new ArrayList built
        // from the source. A null source list leaves the target's list as it was, so a target
        // holding [a] keeps [a], while a source of [b, c] turns it into [b, c].
        if ( targetReferralCodeDetailOutputDTO.getChannelCodes() != null ) {
            List<String> list = referralCodeDetailOutputDTO.getChannelCodes();
            if ( list != null ) {
                targetReferralCodeDetailOutputDTO.getChannelCodes().clear();
                targetReferralCodeDetailOutputDTO.getChannelCodes().addAll( list );
            }
        }
        else {
            List<String> list = referralCodeDetailOutputDTO.getChannelCodes();
            if ( list != null ) {
                targetReferralCodeDetailOutputDTO.setChannelCodes( new ArrayList<String>( list ) );
            }
        }
        if ( referralCodeDetailOutputDTO.getCellNo() != null ) {
            targetReferralCodeDetailOutputDTO.setCellNo( referralCodeDetailOutputDTO.getCellNo() );
        }
        if ( referralCodeDetailOutputDTO.getUseRestriction() != null ) {
            targetReferralCodeDetailOutputDTO.setUseRestriction( referralCodeDetailOutputDTO.getUseRestriction() );
        }
        if ( referralCodeDetailOutputDTO.getUnavailableReason() != null ) {
            targetReferralCodeDetailOutputDTO.setUnavailableReason( referralCodeDetailOutputDTO.getUnavailableReason() );
        }
        if ( referralCodeDetailOutputDTO.getPreferentialType() != null ) {
            targetReferralCodeDetailOutputDTO.setPreferentialType( referralCodeDetailOutputDTO.getPreferentialType() );
        }
        if ( referralCodeDetailOutputDTO.getPreferentialValue() != null ) {
            targetReferralCodeDetailOutputDTO.setPreferentialValue( referralCodeDetailOutputDTO.getPreferentialValue() );
        }
    }

    /**
     * Maps each element in the collection's iteration order into a list presized to the
     * collection's size. A null element becomes a null entry, because map returns null for it, so
     * the result has exactly as many entries as the input. A null collection gives null, and an
     * empty one gives an empty list.
     */
    public List<ReferralCodeDetailOutputDTO> mapList(Collection<ReferralCode> referralCodes) {
        if ( referralCodes == null ) {
            return null;
        }

        List<ReferralCodeDetailOutputDTO> list = new ArrayList<ReferralCodeDetailOutputDTO>( referralCodes.size() );
        for ( ReferralCode referralCode : referralCodes ) {
            // Delegating to map keeps the per-element rules identical to a single conversion.
            list.add( map( referralCode ) );
        }

        return list;
    }

    /**
     * Works like mapList in the other direction, through inverseMap: three DTOs, one of them null,
     * give three entities with a null in the same position.
     */
    public List<ReferralCode> inverseMapList(Collection<ReferralCodeDetailOutputDTO> referralCodeDetailOutputDTOs) {
        if ( referralCodeDetailOutputDTOs == null ) {
            return null;
        }

        List<ReferralCode> list = new ArrayList<ReferralCode>( referralCodeDetailOutputDTOs.size() );
        for ( ReferralCodeDetailOutputDTO referralCodeDetailOutputDTO : referralCodeDetailOutputDTOs ) {
            list.add( inverseMap( referralCodeDetailOutputDTO ) );
        }

        return list;
    }
}
