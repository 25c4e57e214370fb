/*
 * Implements the gift product–gift item converter with explicit property-by-property assignments
 * that follow the interface's settings. Each object-valued property is tested for null before it
 * is assigned. As a result, map and inverseMap leave absent values at the new object's defaults,
 * while copy and inverseCopy keep whatever the destination already holds. Weight changes form on
 * the way: it is a double on GiftProduct and a BigDecimal on GiftItem. The mirror methods copy an
 * object onto another of the same type, and the list methods apply map or inverseMap to each
 * element.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.vo.cart.GiftItem;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GiftProductGiftItemMapStructImpl implements GiftProductGiftItemMapStruct {

    /**
     * Copies one GiftProduct onto another. A null origin does nothing. Dest must be non-null
     * because it is written to unconditionally. Each object-valued property is copied only when it
     * is set on origin; otherwise dest keeps its own value.
     */
    @Override
    public void mirrorCopy(GiftProduct origin, GiftProduct dest) {
        if ( origin == null ) {
            return;
        }

        if ( origin.getGiftStock() != null ) {
            dest.setGiftStock(origin.getGiftStock());
        }
        if ( origin.getPromotionId() != null ) {
            dest.setPromotionId(origin.getPromotionId());
        }
        if ( origin.getMerchantId() != null ) {
            dest.setMerchantId(origin.getMerchantId());
        }
        if ( origin.getMpId() != null ) {
            dest.setMpId(origin.getMpId());
        }
        if ( origin.getGiftName() != null ) {
            dest.setGiftName(origin.getGiftName());
        }
        if ( origin.getPicUrl() != null ) {
            dest.setPicUrl(origin.getPicUrl());
        }
        // weight, checked, canSaleNum and checkNum are assigned without a null test, so they
        // always overwrite dest with origin's value.
        dest.setWeight(origin.getWeight());
        if ( origin.getPrice() != null ) {
            dest.setPrice(origin.getPrice());
        }
        dest.setChecked(origin.getChecked());
        dest.setCanSaleNum(origin.getCanSaleNum());
        dest.setCheckNum(origin.getCheckNum());
        // If dest already has a property tag list, that same list object is cleared and refilled
        // with origin's elements, so anyone holding a reference to dest's list sees the new
        // contents. If dest has no list, a new ArrayList copy is made, so dest never holds
        // origin's list object, though the elements themselves are shared. A null origin list
        // leaves dest untouched in both branches.
        if ( dest.getPropertyTags() != null ) {
            List<PropertyTagsVO> list = origin.getPropertyTags();
            if ( list != null ) {
                dest.getPropertyTags().clear();
                dest.getPropertyTags().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list = origin.getPropertyTags();
            if ( list != null ) {
                dest.setPropertyTags( new ArrayList<PropertyTagsVO>( list ) );
            }
        }
        if ( origin.getCalculationUnit() != null ) {
            dest.setCalculationUnit(origin.getCalculationUnit());
        }
        if ( origin.getType() != null ) {
            dest.setType(origin.getType());
        }
        if ( origin.getTypeOfProduct() != null ) {
            dest.setTypeOfProduct(origin.getTypeOfProduct());
        }
    }

    /**
     * Same-type copy for GiftItem, following the same rules as mirrorCopy. A null origin does
     * nothing, and object properties are copied only when non-null. childItems, ingredients and
     * mainMpIdList are each refilled in place or copied into a new ArrayList, exactly as
     * propertyTags is.
     */
    @Override
    public void inverseMirrorCopy(GiftItem origin, GiftItem dest) {
        if ( origin == null ) {
            return;
        }

        if ( origin.getMedicalProductType() != null ) {
            dest.setMedicalProductType(origin.getMedicalProductType());
        }
        if ( origin.getPatientConsulstationId() != null ) {
            dest.setPatientConsulstationId(origin.getPatientConsulstationId());
        }
        if ( origin.getAddCartTime() != null ) {
            dest.setAddCartTime(origin.getAddCartTime());
        }
        if ( origin.getTraceCodes() != null ) {
            dest.setTraceCodes(origin.getTraceCodes());
        }
        if ( origin.getItemId() != null ) {
            dest.setItemId(origin.getItemId());
        }
        // These assignments have no null test, so merchantId, mpId, num, checked, updateTime and
        // gift always overwrite dest. userSelected, itemType, objectId, serialNumber and
        // currentCommodity further down behave the same way.
        dest.setMerchantId(origin.getMerchantId());
        dest.setMpId(origin.getMpId());
        dest.setNum(origin.getNum());
        dest.setChecked(origin.getChecked());
        dest.setUpdateTime(origin.getUpdateTime());
        dest.setGift(origin.isGift());
        if ( origin.getProductPackageId() != null ) {
            dest.setProductPackageId(origin.getProductPackageId());
        }
        if ( origin.getShareCode() != null ) {
            dest.setShareCode(origin.getShareCode());
        }
        if ( origin.getMembershipPrice() != null ) {
            dest.setMembershipPrice(origin.getMembershipPrice());
        }
        if ( origin.getMembershipPriceTotal() != null ) {
            dest.setMembershipPriceTotal(origin.getMembershipPriceTotal());
        }
        if ( origin.getPrice() != null ) {
            dest.setPrice(origin.getPrice());
        }
        if ( origin.getOriginalPrice() != null ) {
            dest.setOriginalPrice(origin.getOriginalPrice());
        }
        if ( origin.getDiscount() != null ) {
            dest.setDiscount(origin.getDiscount());
        }
        if ( origin.getPromotionId() != null ) {
            dest.setPromotionId(origin.getPromotionId());
        }
        dest.setUserSelected(origin.isUserSelected());
        dest.setItemType(origin.getItemType());
        dest.setObjectId(origin.getObjectId());
        if ( origin.getMainItemId() != null ) {
            dest.setMainItemId(origin.getMainItemId());
        }
        if ( dest.getChildItems() != null ) {
            List<CartItem> list = origin.getChildItems();
            if ( list != null ) {
                dest.getChildItems().clear();
                dest.getChildItems().addAll( list );
            }
        }
        else {
            List<CartItem> list = origin.getChildItems();
            if ( list != null ) {
                dest.setChildItems( new ArrayList<CartItem>( list ) );
            }
        }
        if ( dest.getIngredients() != null ) {
            List<Ingredient> list1 = origin.getIngredients();
            if ( list1 != null ) {
                dest.getIngredients().clear();
                dest.getIngredients().addAll( list1 );
            }
        }
        else {
            List<Ingredient> list1 = origin.getIngredients();
            if ( list1 != null ) {
                dest.setIngredients( new ArrayList<Ingredient>( list1 ) );
            }
        }
        if ( origin.getBatchNo() != null ) {
            dest.setBatchNo(origin.getBatchNo());
        }
        if ( origin.getGroupId() != null ) {
            dest.setGroupId(origin.getGroupId());
        }
        if ( origin.getSingleChildNum() != null ) {
            dest.setSingleChildNum(origin.getSingleChildNum());
        }
        if ( origin.getName() != null ) {
            dest.setName(origin.getName());
        }
        if ( origin.getIngredientAllAmount() != null ) {
            dest.setIngredientAllAmount(origin.getIngredientAllAmount());
        }
        if ( origin.getProductAddPriceAmount() != null ) {
            dest.setProductAddPriceAmount(origin.getProductAddPriceAmount());
        }
        if ( origin.getWeight() != null ) {
            dest.setWeight(origin.getWeight());
        }
        if ( origin.getAmount() != null ) {
            dest.setAmount(origin.getAmount());
        }
        dest.setSerialNumber(origin.getSerialNumber());
        if ( origin.getSalePriceUnitType() != null ) {
            dest.setSalePriceUnitType(origin.getSalePriceUnitType());
        }
        dest.setCurrentCommodity(origin.isCurrentCommodity());
        if ( origin.getSalePriceTax() != null ) {
            dest.setSalePriceTax(origin.getSalePriceTax());
        }
        if ( origin.getLiveId() != null ) {
            dest.setLiveId(origin.getLiveId());
        }
        if ( origin.getServiceShopId() != null ) {
            dest.setServiceShopId(origin.getServiceShopId());
        }
        if ( origin.getStoreId() != null ) {
            dest.setStoreId(origin.getStoreId());
        }
        if ( origin.getPrescriptionInfoVO() != null ) {
            dest.setPrescriptionInfoVO(origin.getPrescriptionInfoVO());
        }
        if ( origin.getMedicalType() != null ) {
            dest.setMedicalType(origin.getMedicalType());
        }
        // combPres is read through isCombPres yet checked against null, so it is an object value,
        // and a null on origin keeps dest's setting.
        if ( origin.isCombPres() != null ) {
            dest.setCombPres(origin.isCombPres());
        }
        if ( dest.getMainMpIdList() != null ) {
            List<Long> list2 = origin.getMainMpIdList();
            if ( list2 != null ) {
                dest.getMainMpIdList().clear();
                dest.getMainMpIdList().addAll( list2 );
            }
        }
        else {
            List<Long> list2 = origin.getMainMpIdList();
            if ( list2 != null ) {
                dest.setMainMpIdList( new ArrayList<Long>( list2 ) );
            }
        }
        if ( origin.getPromotionType() != null ) {
            dest.setPromotionType(origin.getPromotionType());
        }
    }

    /**
     * Converts each GiftProduct with map into a list presized to the input, keeping the
     * collection's iteration order. A null input gives null and an empty collection gives an empty
     * list. A null element produces a null entry, because map returns null for it.
     */
    public List<GiftItem> mapList(Collection<GiftProduct> originList) {
        if ( originList == null ) {
            return null;
        }

        List<GiftItem> list = new ArrayList<GiftItem>( originList.size() );
        for ( GiftProduct giftProduct : originList ) {
            list.add( map( giftProduct ) );
        }

        return list;
    }

    /**
     * Mirror of mapList using inverseMap, with the same handling of null input, empty input and
     * null elements.
     */
    public List<GiftProduct> inverseMapList(Collection<GiftItem> originList) {
        if ( originList == null ) {
            return null;
        }

        List<GiftProduct> list = new ArrayList<GiftProduct>( originList.size() );
        for ( GiftItem giftItem : originList ) {
            list.add( inverseMap( giftItem ) );
        }

        return list;
    }

    /**
     * Creates a new GiftItem carrying checkNum as num plus the shared fields. It sets none of
     * giftName, picUrl, giftStock, canSaleNum, propertyTags or the type fields, so those are lost
     * on conversion.
     */
    @Override
    public GiftItem map(GiftProduct origin) {
        if ( origin == null ) {
            return null;
        }

        GiftItem giftItem = new GiftItem();

        giftItem.setNum( origin.getCheckNum() );
        if ( origin.getMerchantId() != null ) {
            giftItem.setMerchantId(origin.getMerchantId());
        }
        if ( origin.getMpId() != null ) {
            giftItem.setMpId(origin.getMpId());
        }
        giftItem.setChecked(origin.getChecked());
        if ( origin.getPrice() != null ) {
            giftItem.setPrice(origin.getPrice());
        }
        if ( origin.getPromotionId() != null ) {
            giftItem.setPromotionId(origin.getPromotionId());
        }
        // BigDecimal.valueOf goes through the double's shortest decimal string. A weight of 0.1
        // therefore becomes BigDecimal 0.1 rather than the long binary expansion that new
        // BigDecimal(0.1) would give. Weight is set here without any null test.
        giftItem.setWeight( BigDecimal.valueOf(origin.getWeight()) );

        return giftItem;
    }

    /**
     * Builds a GiftProduct from a GiftItem. num becomes checkNum, and merchantId, mpId and checked
     * are copied without null tests. promotionId, price and weight are copied only when present.
     */
    @Override
    public GiftProduct inverseMap(GiftItem origin) {
        if ( origin == null ) {
            return null;
        }

        GiftProduct giftProduct = new GiftProduct();

        giftProduct.setCheckNum( origin.getNum() );
        if ( origin.getPromotionId() != null ) {
            giftProduct.setPromotionId(origin.getPromotionId());
        }
        giftProduct.setMerchantId(origin.getMerchantId());
        giftProduct.setMpId(origin.getMpId());
        // Converting to double rounds to the nearest representable value; for example, a
        // BigDecimal weight of 1.00000000000000000001 comes back as 1.0.
        if ( origin.getWeight() != null ) {
            giftProduct.setWeight(origin.getWeight().doubleValue());
        }
        if ( origin.getPrice() != null ) {
            giftProduct.setPrice(origin.getPrice());
        }
        giftProduct.setChecked(origin.getChecked());

        return giftProduct;
    }

    /**
     * Writes the same fields as map into an existing GiftItem. A null merchantId, mpId, price or
     * promotionId on origin leaves dest's current value, while num, checked and weight are always
     * replaced.
     */
    @Override
    public void copy(GiftProduct origin, GiftItem dest) {
        if ( origin == null ) {
            return;
        }

        dest.setNum( origin.getCheckNum() );
        if ( origin.getMerchantId() != null ) {
            dest.setMerchantId(origin.getMerchantId());
        }
        if ( origin.getMpId() != null ) {
            dest.setMpId(origin.getMpId());
        }
        dest.setChecked(origin.getChecked());
        if ( origin.getPrice() != null ) {
            dest.setPrice(origin.getPrice());
        }
        if ( origin.getPromotionId() != null ) {
            dest.setPromotionId(origin.getPromotionId());
        }
        dest.setWeight( BigDecimal.valueOf(origin.getWeight()) );
    }

    /**
     * Writes the inverseMap fields into an existing GiftProduct. Only promotionId, price and
     * weight are skipped when null on origin; checkNum, merchantId, mpId and checked are always
     * overwritten.
     */
    @Override
    public void inverseCopy(GiftItem origin, GiftProduct dest) {
        if ( origin == null ) {
            return;
        }

        dest.setCheckNum( origin.getNum() );
        if ( origin.getPromotionId() != null ) {
            dest.setPromotionId(origin.getPromotionId());
        }
        dest.setMerchantId(origin.getMerchantId());
        dest.setMpId(origin.getMpId());
        if ( origin.getWeight() != null ) {
            dest.setWeight(origin.getWeight().doubleValue());
        }
        if ( origin.getPrice() != null ) {
            dest.setPrice(origin.getPrice());
        }
        dest.setChecked(origin.getChecked());
    }
}
