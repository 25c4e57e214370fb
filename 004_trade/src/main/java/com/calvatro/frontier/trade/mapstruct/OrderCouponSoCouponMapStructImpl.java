/*
 * Converts coupon line data between the order-side OrderCouponItem and the SoCouponItemDTO input
 * type in both directions. It can build a fresh object, update an existing target in place, or
 * copy between two objects of the same type. Every property goes straight from getter to setter
 * with no conversion, and each assignment is skipped when the source value is null. That makes the
 * in-place methods a merge: non-null source values overwrite the target, and null ones leave it as
 * it was. The list methods call the single-object mappers once per element, and a null source
 * yields null from the building methods and no change from the updating ones.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The class has no fields, so an instance carries no state between calls and every result depends
 * only on the arguments passed in.
 */
public class OrderCouponSoCouponMapStructImpl implements OrderCouponSoCouponMapStruct {

    /**
     * Builds a new DTO from eighteen properties of the order item: the three share values, order
     * and parent order codes, the coupon identifiers, name, amount, count and rule, pwd, mpId,
     * productItemNum, soItemId and themeType.
     */
    @Override
    public SoCouponItemDTO map(OrderCouponItem source) {
        // A null item gives null rather than an empty DTO, and mapList relies on this to put a
        // null entry in its list for a null element.
        if ( source == null ) {
            return null;
        }

        // The DTO starts from whatever its no-argument constructor sets, and properties that are
        // null on the source are never assigned, so they keep those starting values.
        SoCouponItemDTO soCouponItemDTO = new SoCouponItemDTO();

        // For example, a source with platformShareAmount set and pwd null yields a DTO carrying
        // that amount, with pwd left at the DTO's initial value rather than explicitly written as
        // null.
        if ( source.getPlatformShareAmount() != null ) {
            soCouponItemDTO.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            soCouponItemDTO.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            soCouponItemDTO.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getOrderCode() != null ) {
            soCouponItemDTO.setOrderCode( source.getOrderCode() );
        }
        if ( source.getParentOrderCode() != null ) {
            soCouponItemDTO.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getCouponCode() != null ) {
            soCouponItemDTO.setCouponCode( source.getCouponCode() );
        }
        if ( source.getMpId() != null ) {
            soCouponItemDTO.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            soCouponItemDTO.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getCouponAmount() != null ) {
            soCouponItemDTO.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getCouponId() != null ) {
            soCouponItemDTO.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponDiscountType() != null ) {
            soCouponItemDTO.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponName() != null ) {
            soCouponItemDTO.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            soCouponItemDTO.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getPwd() != null ) {
            soCouponItemDTO.setPwd( source.getPwd() );
        }
        if ( source.getSoItemId() != null ) {
            soCouponItemDTO.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            soCouponItemDTO.setThemeType( source.getThemeType() );
        }
        if ( source.getCouponThemeId() != null ) {
            soCouponItemDTO.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getCouponNum() != null ) {
            soCouponItemDTO.setCouponNum( source.getCouponNum() );
        }

        // The returned DTO is always a new object, never the source itself.
        return soCouponItemDTO;
    }

    /**
     * Reverse of map: builds a new OrderCouponItem from the same eighteen properties, visited in a
     * different order than map uses, with the same null-in, null-out rule.
     */
    @Override
    public OrderCouponItem inverseMap(SoCouponItemDTO source) {
        if ( source == null ) {
            return null;
        }

        // The order item starts from its own constructor defaults, and only non-null DTO
        // properties replace them.
        OrderCouponItem orderCouponItem = new OrderCouponItem();

        if ( source.getPlatformShareAmount() != null ) {
            orderCouponItem.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            orderCouponItem.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            orderCouponItem.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getParentOrderCode() != null ) {
            orderCouponItem.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getOrderCode() != null ) {
            orderCouponItem.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponThemeId() != null ) {
            orderCouponItem.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getPwd() != null ) {
            orderCouponItem.setPwd( source.getPwd() );
        }
        if ( source.getCouponId() != null ) {
            orderCouponItem.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponName() != null ) {
            orderCouponItem.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            orderCouponItem.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getCouponDiscountType() != null ) {
            orderCouponItem.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponCode() != null ) {
            orderCouponItem.setCouponCode( source.getCouponCode() );
        }
        if ( source.getCouponNum() != null ) {
            orderCouponItem.setCouponNum( source.getCouponNum() );
        }
        if ( source.getCouponAmount() != null ) {
            orderCouponItem.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getMpId() != null ) {
            orderCouponItem.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            orderCouponItem.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getSoItemId() != null ) {
            orderCouponItem.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            orderCouponItem.setThemeType( source.getThemeType() );
        }

        return orderCouponItem;
    }

    /**
     * Updates a caller-supplied DTO in place with the eighteen shared properties; nothing is
     * returned, so the caller sees the change only through its own reference to result.
     */
    @Override
    public void copy(OrderCouponItem source, SoCouponItemDTO result) {
        // A null source leaves the target untouched. Result is not checked, so it must be non-null
        // whenever the source has any non-null property, or the first such setter call throws
        // NullPointerException.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            result.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            result.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            result.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getOrderCode() != null ) {
            result.setOrderCode( source.getOrderCode() );
        }
        if ( source.getParentOrderCode() != null ) {
            result.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getCouponCode() != null ) {
            result.setCouponCode( source.getCouponCode() );
        }
        if ( source.getMpId() != null ) {
            result.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            result.setProductItemNum( source.getProductItemNum() );
        }
        // Merge example: if result.couponAmount is 10 and source.couponAmount is null while
        // source.couponName is "A", the call leaves couponAmount at 10 and sets couponName to "A".
        if ( source.getCouponAmount() != null ) {
            result.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getCouponId() != null ) {
            result.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponDiscountType() != null ) {
            result.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponName() != null ) {
            result.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            result.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getPwd() != null ) {
            result.setPwd( source.getPwd() );
        }
        if ( source.getSoItemId() != null ) {
            result.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            result.setThemeType( source.getThemeType() );
        }
        if ( source.getCouponThemeId() != null ) {
            result.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getCouponNum() != null ) {
            result.setCouponNum( source.getCouponNum() );
        }
    }

    /**
     * Applies the same merge in the other direction, from a DTO onto an existing OrderCouponItem,
     * over the same eighteen properties.
     */
    @Override
    public void inverseCopy(SoCouponItemDTO source, OrderCouponItem result) {
        // Same preconditions as copy: a null source is a no-op, and a null result fails once any
        // source property is non-null.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            result.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            result.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            result.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getParentOrderCode() != null ) {
            result.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getOrderCode() != null ) {
            result.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponThemeId() != null ) {
            result.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getPwd() != null ) {
            result.setPwd( source.getPwd() );
        }
        if ( source.getCouponId() != null ) {
            result.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponName() != null ) {
            result.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            result.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getCouponDiscountType() != null ) {
            result.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponCode() != null ) {
            result.setCouponCode( source.getCouponCode() );
        }
        if ( source.getCouponNum() != null ) {
            result.setCouponNum( source.getCouponNum() );
        }
        if ( source.getCouponAmount() != null ) {
            result.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getMpId() != null ) {
            result.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            result.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getSoItemId() != null ) {
            result.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            result.setThemeType( source.getThemeType() );
        }
    }

    /**
     * Copies the eighteen coupon properties from one OrderCouponItem onto another of the same type
     * with the same null-skipping merge, and calls no other setters on result.
     */
    @Override
    public void mirrorCopy(OrderCouponItem source, OrderCouponItem result) {
        // If source and result are the same object, each non-null value is simply written back
        // onto itself.
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            result.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            result.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            result.setSellerShareProportion( source.getSellerShareProportion() );
        }
        if ( source.getParentOrderCode() != null ) {
            result.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getOrderCode() != null ) {
            result.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponThemeId() != null ) {
            result.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getPwd() != null ) {
            result.setPwd( source.getPwd() );
        }
        if ( source.getCouponId() != null ) {
            result.setCouponId( source.getCouponId() );
        }
        if ( source.getCouponName() != null ) {
            result.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            result.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getCouponDiscountType() != null ) {
            result.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponCode() != null ) {
            result.setCouponCode( source.getCouponCode() );
        }
        if ( source.getCouponNum() != null ) {
            result.setCouponNum( source.getCouponNum() );
        }
        if ( source.getCouponAmount() != null ) {
            result.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getMpId() != null ) {
            result.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            result.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getSoItemId() != null ) {
            result.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            result.setThemeType( source.getThemeType() );
        }
    }

    /**
     * Same-type merge for DTOs, covering twenty-seven properties. Besides the eighteen the
     * cross-type methods use, it also writes id, soCouponId, status, isAvailable, versionNo,
     * createUsermac, updateUsermac, clientVersionno and userId, which no other method here reads
     * or sets.
     */
    @Override
    public void inverseMirrorCopy(SoCouponItemDTO source, SoCouponItemDTO result) {
        if ( source == null ) {
            return;
        }

        if ( source.getPlatformShareAmount() != null ) {
            result.setPlatformShareAmount( source.getPlatformShareAmount() );
        }
        if ( source.getPlatformShareProportion() != null ) {
            result.setPlatformShareProportion( source.getPlatformShareProportion() );
        }
        if ( source.getSellerShareProportion() != null ) {
            result.setSellerShareProportion( source.getSellerShareProportion() );
        }
        // Id and soCouponId are carried only from DTO to DTO. Map and inverseMap never set them,
        // so a DTO built by map has them at their defaults.
        if ( source.getId() != null ) {
            result.setId( source.getId() );
        }
        if ( source.getSoCouponId() != null ) {
            result.setSoCouponId( source.getSoCouponId() );
        }
        if ( source.getOrderCode() != null ) {
            result.setOrderCode( source.getOrderCode() );
        }
        if ( source.getParentOrderCode() != null ) {
            result.setParentOrderCode( source.getParentOrderCode() );
        }
        if ( source.getCouponCode() != null ) {
            result.setCouponCode( source.getCouponCode() );
        }
        if ( source.getMpId() != null ) {
            result.setMpId( source.getMpId() );
        }
        if ( source.getProductItemNum() != null ) {
            result.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getCouponAmount() != null ) {
            result.setCouponAmount( source.getCouponAmount() );
        }
        // A null source value keeps the target's current value here too, so this method can set
        // status, isAvailable or versionNo but never clear them to null.
        if ( source.getStatus() != null ) {
            result.setStatus( source.getStatus() );
        }
        if ( source.getIsAvailable() != null ) {
            result.setIsAvailable( source.getIsAvailable() );
        }
        if ( source.getVersionNo() != null ) {
            result.setVersionNo( source.getVersionNo() );
        }
        if ( source.getCreateUsermac() != null ) {
            result.setCreateUsermac( source.getCreateUsermac() );
        }
        if ( source.getUpdateUsermac() != null ) {
            result.setUpdateUsermac( source.getUpdateUsermac() );
        }
        if ( source.getClientVersionno() != null ) {
            result.setClientVersionno( source.getClientVersionno() );
        }
        if ( source.getCouponId() != null ) {
            result.setCouponId( source.getCouponId() );
        }
        if ( source.getUserId() != null ) {
            result.setUserId( source.getUserId() );
        }
        if ( source.getCouponDiscountType() != null ) {
            result.setCouponDiscountType( source.getCouponDiscountType() );
        }
        if ( source.getCouponName() != null ) {
            result.setCouponName( source.getCouponName() );
        }
        if ( source.getMoneyRule() != null ) {
            result.setMoneyRule( source.getMoneyRule() );
        }
        if ( source.getPwd() != null ) {
            result.setPwd( source.getPwd() );
        }
        if ( source.getSoItemId() != null ) {
            result.setSoItemId( source.getSoItemId() );
        }
        if ( source.getThemeType() != null ) {
            result.setThemeType( source.getThemeType() );
        }
        if ( source.getCouponThemeId() != null ) {
            result.setCouponThemeId( source.getCouponThemeId() );
        }
        if ( source.getCouponNum() != null ) {
            result.setCouponNum( source.getCouponNum() );
        }
    }

    /**
     * Converts each element with map, keeping the collection's iteration order. A null collection
     * returns null, and an empty one returns an empty list.
     */
    public List<SoCouponItemDTO> mapList(Collection<OrderCouponItem> source) {
        if ( source == null ) {
            return null;
        }

        // The list is pre-sized to source.size() so adding every element needs no resizing; three
        // items give an initial capacity of three.
        List<SoCouponItemDTO> list = new ArrayList<SoCouponItemDTO>( source.size() );
        for ( OrderCouponItem orderCouponItem : source ) {
            // Null elements are kept as null entries instead of being dropped, so the list has one
            // entry per source element in the same positions.
            list.add( map( orderCouponItem ) );
        }

        return list;
    }

    /**
     * Mirror of mapList built on inverseMap, with the same null-collection, empty-collection and
     * ordering behaviour.
     */
    public List<OrderCouponItem> inverseMapList(Collection<SoCouponItemDTO> source) {
        if ( source == null ) {
            return null;
        }

        List<OrderCouponItem> list = new ArrayList<OrderCouponItem>( source.size() );
        for ( SoCouponItemDTO soCouponItemDTO : source ) {
            // A null DTO element likewise becomes a null entry, because inverseMap returns null
            // for it.
            list.add( inverseMap( soCouponItemDTO ) );
        }

        return list;
    }
}
