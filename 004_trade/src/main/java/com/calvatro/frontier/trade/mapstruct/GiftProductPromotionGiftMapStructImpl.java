/*
 * Converts gift entries between the cart's GiftProduct and the promotion's PromotionGift4CartVO.
 * Some methods build a new object (map, inverseMap, mapList, inverseMapList) and others write onto
 * an existing one (copy, inverseCopy, and the same-type mirrorCopy and inverseMirrorCopy). Every
 * method treats reference-typed properties the same way: a null source value is skipped, so a new
 * object keeps its default and an existing target keeps what it had. Weight, checked and
 * canSaleNum, plus checkNum and saleFlag in the mirror copies, are written with no check. Only the
 * nine properties both types share cross between them, and the list methods delegate element by
 * element to map and inverseMap.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.frontier.trade.vo.promotion.SingleProductAttrVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no fields, so one instance can serve every caller and its methods can be called in any
 * order.
 */
public class GiftProductPromotionGiftMapStructImpl implements GiftProductPromotionGiftMapStruct {

    @Override
    public PromotionGift4CartVO map(GiftProduct giftProduct) {
        if ( giftProduct == null ) {
            return null;
        }

        PromotionGift4CartVO promotionGift4CartVO = new PromotionGift4CartVO();

        // A null promotionId is not passed to the setter, so the new object's own initial value
        // survives; the same pattern repeats for each reference-typed property below.
        if ( giftProduct.getPromotionId() != null ) {
            promotionGift4CartVO.setPromotionId( giftProduct.getPromotionId() );
        }
        if ( giftProduct.getMerchantId() != null ) {
            promotionGift4CartVO.setMerchantId( giftProduct.getMerchantId() );
        }
        if ( giftProduct.getMpId() != null ) {
            promotionGift4CartVO.setMpId( giftProduct.getMpId() );
        }
        if ( giftProduct.getGiftName() != null ) {
            promotionGift4CartVO.setGiftName( giftProduct.getGiftName() );
        }
        if ( giftProduct.getPicUrl() != null ) {
            promotionGift4CartVO.setPicUrl( giftProduct.getPicUrl() );
        }
        // Weight has no null check, so the source value always replaces the target's; checked and
        // canSaleNum are handled the same way.
        promotionGift4CartVO.setWeight( giftProduct.getWeight() );
        if ( giftProduct.getPrice() != null ) {
            promotionGift4CartVO.setPrice( giftProduct.getPrice() );
        }
        promotionGift4CartVO.setChecked( giftProduct.getChecked() );
        promotionGift4CartVO.setCanSaleNum( giftProduct.getCanSaleNum() );

        return promotionGift4CartVO;
    }

    @Override
    public GiftProduct inverseMap(PromotionGift4CartVO promotionGift4CartVO) {
        if ( promotionGift4CartVO == null ) {
            return null;
        }

        GiftProduct giftProduct = new GiftProduct();

        if ( promotionGift4CartVO.getPromotionId() != null ) {
            giftProduct.setPromotionId( promotionGift4CartVO.getPromotionId() );
        }
        if ( promotionGift4CartVO.getMerchantId() != null ) {
            giftProduct.setMerchantId( promotionGift4CartVO.getMerchantId() );
        }
        if ( promotionGift4CartVO.getMpId() != null ) {
            giftProduct.setMpId( promotionGift4CartVO.getMpId() );
        }
        if ( promotionGift4CartVO.getGiftName() != null ) {
            giftProduct.setGiftName( promotionGift4CartVO.getGiftName() );
        }
        if ( promotionGift4CartVO.getPicUrl() != null ) {
            giftProduct.setPicUrl( promotionGift4CartVO.getPicUrl() );
        }
        giftProduct.setWeight( promotionGift4CartVO.getWeight() );
        if ( promotionGift4CartVO.getPrice() != null ) {
            giftProduct.setPrice( promotionGift4CartVO.getPrice() );
        }
        giftProduct.setChecked( promotionGift4CartVO.getChecked() );
        giftProduct.setCanSaleNum( promotionGift4CartVO.getCanSaleNum() );

        return giftProduct;
    }

    @Override
    public void copy(GiftProduct from, PromotionGift4CartVO to) {
        if ( from == null ) {
            return;
        }

        if ( from.getPromotionId() != null ) {
            to.setPromotionId( from.getPromotionId() );
        }
        if ( from.getMerchantId() != null ) {
            to.setMerchantId( from.getMerchantId() );
        }
        if ( from.getMpId() != null ) {
            to.setMpId( from.getMpId() );
        }
        if ( from.getGiftName() != null ) {
            to.setGiftName( from.getGiftName() );
        }
        if ( from.getPicUrl() != null ) {
            to.setPicUrl( from.getPicUrl() );
        }
        to.setWeight( from.getWeight() );
        if ( from.getPrice() != null ) {
            to.setPrice( from.getPrice() );
        }
        to.setChecked( from.getChecked() );
        to.setCanSaleNum( from.getCanSaleNum() );
    }

    @Override
    public void inverseCopy(PromotionGift4CartVO from, GiftProduct to) {
        if ( from == null ) {
            return;
        }

        if ( from.getPromotionId() != null ) {
            to.setPromotionId( from.getPromotionId() );
        }
        if ( from.getMerchantId() != null ) {
            to.setMerchantId( from.getMerchantId() );
        }
        if ( from.getMpId() != null ) {
            to.setMpId( from.getMpId() );
        }
        if ( from.getGiftName() != null ) {
            to.setGiftName( from.getGiftName() );
        }
        if ( from.getPicUrl() != null ) {
            to.setPicUrl( from.getPicUrl() );
        }
        to.setWeight( from.getWeight() );
        if ( from.getPrice() != null ) {
            to.setPrice( from.getPrice() );
        }
        to.setChecked( from.getChecked() );
        to.setCanSaleNum( from.getCanSaleNum() );
    }

    @Override
    public void mirrorCopy(GiftProduct from, GiftProduct to) {
        if ( from == null ) {
            return;
        }

        if ( from.getGiftStock() != null ) {
            to.setGiftStock( from.getGiftStock() );
        }
        if ( from.getPromotionId() != null ) {
            to.setPromotionId( from.getPromotionId() );
        }
        if ( from.getMerchantId() != null ) {
            to.setMerchantId( from.getMerchantId() );
        }
        if ( from.getMpId() != null ) {
            to.setMpId( from.getMpId() );
        }
        if ( from.getGiftName() != null ) {
            to.setGiftName( from.getGiftName() );
        }
        if ( from.getPicUrl() != null ) {
            to.setPicUrl( from.getPicUrl() );
        }
        to.setWeight( from.getWeight() );
        if ( from.getPrice() != null ) {
            to.setPrice( from.getPrice() );
        }
        to.setChecked( from.getChecked() );
        to.setCanSaleNum( from.getCanSaleNum() );
        to.setCheckNum( from.getCheckNum() );
        // When the target already has a propertyTags list, that list is cleared and refilled in
        // place, so any other holder of the same list instance sees the new contents. With a
        // source list [a, b] and a target list [c], the target list becomes [a, b]. A null source
        // list leaves the target list as it was rather than emptying it.
        if ( to.getPropertyTags() != null ) {
            List<PropertyTagsVO> list = from.getPropertyTags();
            if ( list != null ) {
                to.getPropertyTags().clear();
                to.getPropertyTags().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list = from.getPropertyTags();
            if ( list != null ) {
                // When the target has no list, a new ArrayList is made so that source and target
                // do not share one list object; the tag elements themselves are shared, not
                // duplicated.
                to.setPropertyTags( new ArrayList<PropertyTagsVO>( list ) );
            }
        }
        if ( from.getCalculationUnit() != null ) {
            to.setCalculationUnit( from.getCalculationUnit() );
        }
        if ( from.getType() != null ) {
            to.setType( from.getType() );
        }
        if ( from.getTypeOfProduct() != null ) {
            to.setTypeOfProduct( from.getTypeOfProduct() );
        }
    }

    @Override
    public void inverseMirrorCopy(PromotionGift4CartVO from, PromotionGift4CartVO to) {
        if ( from == null ) {
            return;
        }

        if ( from.getIsInvoice() != null ) {
            to.setIsInvoice( from.getIsInvoice() );
        }
        if ( from.getStoreId() != null ) {
            to.setStoreId( from.getStoreId() );
        }
        if ( from.getUseLimit() != null ) {
            to.setUseLimit( from.getUseLimit() );
        }
        if ( from.getThemeId() != null ) {
            to.setThemeId( from.getThemeId() );
        }
        if ( from.getThemeTitle() != null ) {
            to.setThemeTitle( from.getThemeTitle() );
        }
        if ( from.getThemeType() != null ) {
            to.setThemeType( from.getThemeType() );
        }
        if ( from.getStartTime() != null ) {
            to.setStartTime( from.getStartTime() );
        }
        if ( from.getEndTime() != null ) {
            to.setEndTime( from.getEndTime() );
        }
        if ( from.getThemeDesc() != null ) {
            to.setThemeDesc( from.getThemeDesc() );
        }
        if ( from.getRuleType() != null ) {
            to.setRuleType( from.getRuleType() );
        }
        if ( from.getRuleAmount() != null ) {
            to.setRuleAmount( from.getRuleAmount() );
        }
        if ( from.getRuleVal() != null ) {
            to.setRuleVal( from.getRuleVal() );
        }
        if ( from.getSalePriceWithTax() != null ) {
            to.setSalePriceWithTax( from.getSalePriceWithTax() );
        }
        if ( from.getPromotionId() != null ) {
            to.setPromotionId( from.getPromotionId() );
        }
        if ( from.getMerchantId() != null ) {
            to.setMerchantId( from.getMerchantId() );
        }
        if ( from.getMpId() != null ) {
            to.setMpId( from.getMpId() );
        }
        if ( from.getGiftName() != null ) {
            to.setGiftName( from.getGiftName() );
        }
        if ( from.getPicUrl() != null ) {
            to.setPicUrl( from.getPicUrl() );
        }
        to.setWeight( from.getWeight() );
        if ( from.getPrice() != null ) {
            to.setPrice( from.getPrice() );
        }
        to.setChecked( from.getChecked() );
        // saleFlag is read through isSaleFlag and, like weight, checked and canSaleNum, is always
        // written.
        to.setSaleFlag( from.isSaleFlag() );
        if ( from.getExplain() != null ) {
            to.setExplain( from.getExplain() );
        }
        to.setCanSaleNum( from.getCanSaleNum() );
        if ( from.getGiftType() != null ) {
            to.setGiftType( from.getGiftType() );
        }
        if ( from.getSeriesId() != null ) {
            to.setSeriesId( from.getSeriesId() );
        }
        // attrValueList follows the same rule as propertyTags in mirrorCopy. If the target has a
        // list, it is refilled in place; otherwise the target gets a new list copied from the
        // source. The target's list is kept as it is when the source list is null.
        if ( to.getAttrValueList() != null ) {
            List<SingleProductAttrVO> list = from.getAttrValueList();
            if ( list != null ) {
                to.getAttrValueList().clear();
                to.getAttrValueList().addAll( list );
            }
        }
        else {
            List<SingleProductAttrVO> list = from.getAttrValueList();
            if ( list != null ) {
                to.setAttrValueList( new ArrayList<SingleProductAttrVO>( list ) );
            }
        }
        if ( from.getSingleGiftNum() != null ) {
            to.setSingleGiftNum( from.getSingleGiftNum() );
        }
        if ( from.getSendGift() != null ) {
            to.setSendGift( from.getSendGift() );
        }
    }

    /**
     * Returns null for a null collection, otherwise a list of the same size in the collection's
     * iteration order. Because map returns null for a null element, three gifts with one null
     * yield a three-entry list holding one null.
     */
    public List<PromotionGift4CartVO> mapList(Collection<GiftProduct> giftProducts) {
        if ( giftProducts == null ) {
            return null;
        }

        List<PromotionGift4CartVO> list = new ArrayList<PromotionGift4CartVO>( giftProducts.size() );
        for ( GiftProduct giftProduct : giftProducts ) {
            list.add( map( giftProduct ) );
        }

        return list;
    }

    /**
     * Counterpart of mapList that uses inverseMap, with the same null, order and null-element
     * behaviour.
     */
    public List<GiftProduct> inverseMapList(Collection<PromotionGift4CartVO> promotionGift4CartVOs) {
        if ( promotionGift4CartVOs == null ) {
            return null;
        }

        List<GiftProduct> list = new ArrayList<GiftProduct>( promotionGift4CartVOs.size() );
        for ( PromotionGift4CartVO promotionGift4CartVO : promotionGift4CartVOs ) {
            list.add( inverseMap( promotionGift4CartVO ) );
        }

        return list;
    }
}
