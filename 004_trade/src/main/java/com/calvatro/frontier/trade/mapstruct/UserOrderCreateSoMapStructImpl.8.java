package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoPromotionItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converters that map order items, order coupons, coupon items and promotion items,
 * along with their list forms, between the order and DTO types.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    /**
     * A null input returns null, not an empty list, so callers must null-check the result; an
     * empty input gives an empty list. Each element goes through orderItemToCreateSoItemDTO in
     * order, so a list of 3 items yields 3 results at the same positions.
     */
    protected List<CreateSoItemDTO> orderItemListToCreateSoItemDTOList(List<OrderItem> orderItemList) {
        if ( orderItemList == null ) {
            return null;
        }

        // Sized to the input, so adding every element never has to grow the backing array.
        List<CreateSoItemDTO> list = new ArrayList<CreateSoItemDTO>( orderItemList.size() );
        for ( OrderItem orderItem : orderItemList ) {
            list.add( orderItemToCreateSoItemDTO( orderItem ) );
        }

        return list;
    }

    /**
     * Returns null for a null coupon, which is what lets the list converter keep null entries in
     * place.
     */
    protected SoCouponDTO orderCouponToSoCouponDTO(OrderCoupon orderCoupon) {
        if ( orderCoupon == null ) {
            return null;
        }

        SoCouponDTO soCouponDTO = new SoCouponDTO();

        // Each field is copied only when the source value is non-null. A null source field
        // therefore leaves whatever the no-argument SoCouponDTO constructor set, rather than
        // writing null over it.
        if ( orderCoupon.getSellerShareProportion() != null ) {
            soCouponDTO.setSellerShareProportion( orderCoupon.getSellerShareProportion() );
        }
        if ( orderCoupon.getPlatformShareProportion() != null ) {
            soCouponDTO.setPlatformShareProportion( orderCoupon.getPlatformShareProportion() );
        }
        if ( orderCoupon.getOrderCode() != null ) {
            soCouponDTO.setOrderCode( orderCoupon.getOrderCode() );
        }
        if ( orderCoupon.getParentOrderCode() != null ) {
            soCouponDTO.setParentOrderCode( orderCoupon.getParentOrderCode() );
        }
        if ( orderCoupon.getCouponCode() != null ) {
            soCouponDTO.setCouponCode( orderCoupon.getCouponCode() );
        }
        if ( orderCoupon.getCouponShareType() != null ) {
            soCouponDTO.setCouponShareType( orderCoupon.getCouponShareType() );
        }
        if ( orderCoupon.getCouponAmount() != null ) {
            soCouponDTO.setCouponAmount( orderCoupon.getCouponAmount() );
        }
        if ( orderCoupon.getCouponNum() != null ) {
            soCouponDTO.setCouponNum( orderCoupon.getCouponNum() );
        }
        if ( orderCoupon.getCouponId() != null ) {
            soCouponDTO.setCouponId( orderCoupon.getCouponId() );
        }
        if ( orderCoupon.getCouponDiscountType() != null ) {
            soCouponDTO.setCouponDiscountType( orderCoupon.getCouponDiscountType() );
        }
        if ( orderCoupon.getCouponName() != null ) {
            soCouponDTO.setCouponName( orderCoupon.getCouponName() );
        }
        if ( orderCoupon.getMoneyRule() != null ) {
            soCouponDTO.setMoneyRule( orderCoupon.getMoneyRule() );
        }
        // The coupon password is passed through unchanged, and only when it is non-null.
        if ( orderCoupon.getPwd() != null ) {
            soCouponDTO.setPwd( orderCoupon.getPwd() );
        }
        if ( orderCoupon.getThemeType() != null ) {
            soCouponDTO.setThemeType( orderCoupon.getThemeType() );
        }
        if ( orderCoupon.getCouponThemeId() != null ) {
            soCouponDTO.setCouponThemeId( orderCoupon.getCouponThemeId() );
        }

        return soCouponDTO;
    }

    /**
     * A null list gives null. A null element stays as a null entry, because
     * orderCouponToSoCouponDTO returns null for null. The result has the same size and order as
     * the input.
     */
    protected List<SoCouponDTO> orderCouponListToSoCouponDTOList(List<OrderCoupon> orderCouponList) {
        if ( orderCouponList == null ) {
            return null;
        }

        List<SoCouponDTO> list = new ArrayList<SoCouponDTO>( orderCouponList.size() );
        for ( OrderCoupon orderCoupon : orderCouponList ) {
            list.add( orderCouponToSoCouponDTO( orderCoupon ) );
        }

        return list;
    }

    /**
     * Runs in the opposite direction to orderCouponToSoCouponDTO, from the DTO back to the order
     * type. Besides the coupon fields, it also carries the item-level mpId, productItemNum and
     * soItemId.
     */
    protected OrderCouponItem soCouponItemDTOToOrderCouponItem(SoCouponItemDTO soCouponItemDTO) {
        if ( soCouponItemDTO == null ) {
            return null;
        }

        OrderCouponItem orderCouponItem = new OrderCouponItem();

        // A null field on the DTO is skipped, so the new OrderCouponItem keeps its constructor
        // default for that field.
        if ( soCouponItemDTO.getPlatformShareAmount() != null ) {
            orderCouponItem.setPlatformShareAmount( soCouponItemDTO.getPlatformShareAmount() );
        }
        if ( soCouponItemDTO.getPlatformShareProportion() != null ) {
            orderCouponItem.setPlatformShareProportion( soCouponItemDTO.getPlatformShareProportion() );
        }
        if ( soCouponItemDTO.getSellerShareProportion() != null ) {
            orderCouponItem.setSellerShareProportion( soCouponItemDTO.getSellerShareProportion() );
        }
        if ( soCouponItemDTO.getParentOrderCode() != null ) {
            orderCouponItem.setParentOrderCode( soCouponItemDTO.getParentOrderCode() );
        }
        if ( soCouponItemDTO.getOrderCode() != null ) {
            orderCouponItem.setOrderCode( soCouponItemDTO.getOrderCode() );
        }
        if ( soCouponItemDTO.getCouponThemeId() != null ) {
            orderCouponItem.setCouponThemeId( soCouponItemDTO.getCouponThemeId() );
        }
        if ( soCouponItemDTO.getPwd() != null ) {
            orderCouponItem.setPwd( soCouponItemDTO.getPwd() );
        }
        if ( soCouponItemDTO.getCouponId() != null ) {
            orderCouponItem.setCouponId( soCouponItemDTO.getCouponId() );
        }
        if ( soCouponItemDTO.getCouponName() != null ) {
            orderCouponItem.setCouponName( soCouponItemDTO.getCouponName() );
        }
        if ( soCouponItemDTO.getMoneyRule() != null ) {
            orderCouponItem.setMoneyRule( soCouponItemDTO.getMoneyRule() );
        }
        if ( soCouponItemDTO.getCouponDiscountType() != null ) {
            orderCouponItem.setCouponDiscountType( soCouponItemDTO.getCouponDiscountType() );
        }
        if ( soCouponItemDTO.getCouponCode() != null ) {
            orderCouponItem.setCouponCode( soCouponItemDTO.getCouponCode() );
        }
        if ( soCouponItemDTO.getCouponNum() != null ) {
            orderCouponItem.setCouponNum( soCouponItemDTO.getCouponNum() );
        }
        if ( soCouponItemDTO.getCouponAmount() != null ) {
            orderCouponItem.setCouponAmount( soCouponItemDTO.getCouponAmount() );
        }
        if ( soCouponItemDTO.getMpId() != null ) {
            orderCouponItem.setMpId( soCouponItemDTO.getMpId() );
        }
        if ( soCouponItemDTO.getProductItemNum() != null ) {
            orderCouponItem.setProductItemNum( soCouponItemDTO.getProductItemNum() );
        }
        if ( soCouponItemDTO.getSoItemId() != null ) {
            orderCouponItem.setSoItemId( soCouponItemDTO.getSoItemId() );
        }
        if ( soCouponItemDTO.getThemeType() != null ) {
            orderCouponItem.setThemeType( soCouponItemDTO.getThemeType() );
        }

        return orderCouponItem;
    }

    /**
     * A null list gives null, and a null element stays null because
     * soCouponItemDTOToOrderCouponItem returns null for null. Positions match the input, so
     * element 2 of the result comes from element 2 of the source.
     */
    protected List<OrderCouponItem> soCouponItemDTOListToOrderCouponItemList(List<SoCouponItemDTO> soCouponItemDTOList) {
        if ( soCouponItemDTOList == null ) {
            return null;
        }

        List<OrderCouponItem> list = new ArrayList<OrderCouponItem>( soCouponItemDTOList.size() );
        for ( SoCouponItemDTO soCouponItemDTO : soCouponItemDTOList ) {
            list.add( soCouponItemDTOToOrderCouponItem( soCouponItemDTO ) );
        }

        return list;
    }

    /**
     * A null input returns null. The field names correspond one to one between the two promotion
     * types, so a field added to both needs its own null-checked copy here or it is silently
     * dropped.
     */
    protected PromotionInputDTO soPromotionItemDTOToPromotionInputDTO(SoPromotionItemDTO soPromotionItemDTO) {
        if ( soPromotionItemDTO == null ) {
            return null;
        }

        // A fresh target is built on every call, so no state is shared between converted promotion
        // items.
        PromotionInputDTO promotionInputDTO = new PromotionInputDTO();

        if ( soPromotionItemDTO.getPromotionName() != null ) {
            promotionInputDTO.setPromotionName( soPromotionItemDTO.getPromotionName() );
        }
        if ( soPromotionItemDTO.getRelationMpId() != null ) {
            promotionInputDTO.setRelationMpId( soPromotionItemDTO.getRelationMpId() );
        }
        if ( soPromotionItemDTO.getRelationPromotionNum() != null ) {
            promotionInputDTO.setRelationPromotionNum( soPromotionItemDTO.getRelationPromotionNum() );
        }
        if ( soPromotionItemDTO.getAmountSharePromotion() != null ) {
            promotionInputDTO.setAmountSharePromotion( soPromotionItemDTO.getAmountSharePromotion() );
        }
        if ( soPromotionItemDTO.getSoItemId() != null ) {
            promotionInputDTO.setSoItemId( soPromotionItemDTO.getSoItemId() );
        }
        if ( soPromotionItemDTO.getPromotionId() != null ) {
            promotionInputDTO.setPromotionId( soPromotionItemDTO.getPromotionId() );
        }
        if ( soPromotionItemDTO.getType() != null ) {
            promotionInputDTO.setType( soPromotionItemDTO.getType() );
        }
        if ( soPromotionItemDTO.getRuleId() != null ) {
            promotionInputDTO.setRuleId( soPromotionItemDTO.getRuleId() );
        }
        if ( soPromotionItemDTO.getMpId() != null ) {
            promotionInputDTO.setMpId( soPromotionItemDTO.getMpId() );
        }
        if ( soPromotionItemDTO.getProductItemNum() != null ) {
            promotionInputDTO.setProductItemNum( soPromotionItemDTO.getProductItemNum() );
        }
        if ( soPromotionItemDTO.getPromotionTimes() != null ) {
            promotionInputDTO.setPromotionTimes( soPromotionItemDTO.getPromotionTimes() );
        }
        if ( soPromotionItemDTO.getPromotionType() != null ) {
            promotionInputDTO.setPromotionType( soPromotionItemDTO.getPromotionType() );
        }
        if ( soPromotionItemDTO.getPromotionGroup() != null ) {
            promotionInputDTO.setPromotionGroup( soPromotionItemDTO.getPromotionGroup() );
        }

        return promotionInputDTO;
    }

    /**
     * A null list returns null. Element order and count are kept, and a null entry stays null
     * because the element converter returns null for null.
     */
    protected List<PromotionInputDTO> soPromotionItemDTOListToPromotionInputDTOList(List<SoPromotionItemDTO> soPromotionItemDTOList) {
        if ( soPromotionItemDTOList == null ) {
            return null;
        }

        List<PromotionInputDTO> list = new ArrayList<PromotionInputDTO>( soPromotionItemDTOList.size() );
        for ( SoPromotionItemDTO soPromotionItemDTO : soPromotionItemDTOList ) {
            list.add( soPromotionItemDTOToPromotionInputDTO( soPromotionItemDTO ) );
        }

        return list;
    }
}
