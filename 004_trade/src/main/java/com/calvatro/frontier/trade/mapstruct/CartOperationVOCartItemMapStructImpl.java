/*
 * Converts shopping-cart entries between the request-side CartOperationVO and the CartItem model,
 * in both directions, and also copies each type onto another instance of the same type. The map
 * methods build a new object, while the copy methods write into a target the caller supplies.
 * Nearly every field is written only when the source value is non-null, so a copy lays the source
 * over the target rather than replacing it. Child items are converted recursively: mapList and
 * inverseMapList call back into map and inverseMap for each element. Ingredient lists and other
 * nested objects are carried over as shared references, and the class keeps no fields, so its
 * methods can be called in any order.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every method returns early on a null source, so a null input gives a null result or leaves the
 * target untouched. Only fields present on both types cross between them, so VO-only values such
 * as multipleNum or tableNo are lost when a CartOperationVO is turned into a CartItem and back
 * again.
 */
public class CartOperationVOCartItemMapStructImpl implements CartOperationVOCartItemMapStruct {

    @Override
    public CartItem map(CartOperationVO cartItemVO) {
        // A null VO gives null rather than an empty CartItem, and this is what lets mapList pass
        // null entries straight through.
        if ( cartItemVO == null ) {
            return null;
        }

        CartItem cartItem = new CartItem();

        if ( cartItemVO.getPatientConsulstationId() != null ) {
            cartItem.setPatientConsulstationId( cartItemVO.getPatientConsulstationId() );
        }
        if ( cartItemVO.getItemId() != null ) {
            cartItem.setItemId( cartItemVO.getItemId() );
        }
        if ( cartItemVO.getMpId() != null ) {
            cartItem.setMpId( cartItemVO.getMpId() );
        }
        if ( cartItemVO.getNum() != null ) {
            cartItem.setNum( cartItemVO.getNum() );
        }
        if ( cartItemVO.getChecked() != null ) {
            cartItem.setChecked( cartItemVO.getChecked() );
        }
        if ( cartItemVO.getProductPackageId() != null ) {
            cartItem.setProductPackageId( cartItemVO.getProductPackageId() );
        }
        if ( cartItemVO.getShareCode() != null ) {
            cartItem.setShareCode( cartItemVO.getShareCode() );
        }
        if ( cartItemVO.getPrice() != null ) {
            cartItem.setPrice( cartItemVO.getPrice() );
        }
        if ( cartItemVO.getPromotionId() != null ) {
            cartItem.setPromotionId( cartItemVO.getPromotionId() );
        }
        if ( cartItemVO.getItemType() != null ) {
            cartItem.setItemType( cartItemVO.getItemType() );
        }
        if ( cartItemVO.getObjectId() != null ) {
            cartItem.setObjectId( cartItemVO.getObjectId() );
        }
        if ( cartItemVO.getMainItemId() != null ) {
            cartItem.setMainItemId( cartItemVO.getMainItemId() );
        }
        // Children are converted one by one through mapList, which calls this method again, so a
        // nested tree is copied to any depth; a child that leads back to an ancestor would recurse
        // without end. A null child list leaves childItems unset, while an empty one sets an empty
        // list.
        List<CartItem> list = mapList( cartItemVO.getChildItems() );
        if ( list != null ) {
            cartItem.setChildItems( list );
        }
        List<Ingredient> list1 = cartItemVO.getIngredients();
        if ( list1 != null ) {
            // A new list is made so that later adds or removes on either side do not reach the
            // other, but the Ingredient objects inside are the same instances on both.
            cartItem.setIngredients( new ArrayList<Ingredient>( list1 ) );
        }
        if ( cartItemVO.getBatchNo() != null ) {
            cartItem.setBatchNo( cartItemVO.getBatchNo() );
        }
        if ( cartItemVO.getGroupId() != null ) {
            cartItem.setGroupId( cartItemVO.getGroupId() );
        }
        if ( cartItemVO.getSingleChildNum() != null ) {
            cartItem.setSingleChildNum( cartItemVO.getSingleChildNum() );
        }
        if ( cartItemVO.getWeight() != null ) {
            cartItem.setWeight( cartItemVO.getWeight() );
        }
        if ( cartItemVO.getAmount() != null ) {
            cartItem.setAmount( cartItemVO.getAmount() );
        }
        // serialNumber is the one field here written with no null check, so the VO's value is
        // taken exactly as it is.
        cartItem.setSerialNumber( cartItemVO.getSerialNumber() );
        if ( cartItemVO.getSalePriceUnitType() != null ) {
            cartItem.setSalePriceUnitType( cartItemVO.getSalePriceUnitType() );
        }
        if ( cartItemVO.getLiveId() != null ) {
            cartItem.setLiveId( cartItemVO.getLiveId() );
        }
        if ( cartItemVO.getServiceShopId() != null ) {
            cartItem.setServiceShopId( cartItemVO.getServiceShopId() );
        }
        if ( cartItemVO.getStoreId() != null ) {
            cartItem.setStoreId( cartItemVO.getStoreId() );
        }
        if ( cartItemVO.getPrescriptionInfoVO() != null ) {
            // The prescription object is assigned by reference, so changes made through either
            // side show up on the other.
            cartItem.setPrescriptionInfoVO( cartItemVO.getPrescriptionInfoVO() );
        }
        if ( cartItemVO.getMedicalType() != null ) {
            cartItem.setMedicalType( cartItemVO.getMedicalType() );
        }
        if ( cartItemVO.getCombPres() != null ) {
            cartItem.setCombPres( cartItemVO.getCombPres() );
        }

        return cartItem;
    }

    @Override
    public CartOperationVO inverseMap(CartItem cartItem) {
        // A null CartItem gives null, which inverseMapList relies on to keep null entries in
        // position.
        if ( cartItem == null ) {
            return null;
        }

        CartOperationVO cartOperationVO = new CartOperationVO();

        if ( cartItem.getPatientConsulstationId() != null ) {
            cartOperationVO.setPatientConsulstationId( cartItem.getPatientConsulstationId() );
        }
        if ( cartItem.getPrice() != null ) {
            cartOperationVO.setPrice( cartItem.getPrice() );
        }
        if ( cartItem.getStoreId() != null ) {
            cartOperationVO.setStoreId( cartItem.getStoreId() );
        }
        if ( cartItem.getServiceShopId() != null ) {
            cartOperationVO.setServiceShopId( cartItem.getServiceShopId() );
        }
        cartOperationVO.setSerialNumber( cartItem.getSerialNumber() );
        if ( cartItem.getWeight() != null ) {
            cartOperationVO.setWeight( cartItem.getWeight() );
        }
        if ( cartItem.getAmount() != null ) {
            cartOperationVO.setAmount( cartItem.getAmount() );
        }
        // These five fields are set with no null check, so the result carries the CartItem's
        // values for them exactly, including null wherever the field type allows it.
        cartOperationVO.setMpId( cartItem.getMpId() );
        cartOperationVO.setNum( cartItem.getNum() );
        cartOperationVO.setItemType( cartItem.getItemType() );
        cartOperationVO.setObjectId( cartItem.getObjectId() );
        cartOperationVO.setChecked( cartItem.getChecked() );
        if ( cartItem.getProductPackageId() != null ) {
            cartOperationVO.setProductPackageId( cartItem.getProductPackageId() );
        }
        if ( cartItem.getPromotionId() != null ) {
            cartOperationVO.setPromotionId( cartItem.getPromotionId() );
        }
        List<Ingredient> list = cartItem.getIngredients();
        if ( list != null ) {
            cartOperationVO.setIngredients( new ArrayList<Ingredient>( list ) );
        }
        if ( cartItem.getGroupId() != null ) {
            cartOperationVO.setGroupId( cartItem.getGroupId() );
        }
        if ( cartItem.getItemId() != null ) {
            cartOperationVO.setItemId( cartItem.getItemId() );
        }
        if ( cartItem.getSingleChildNum() != null ) {
            cartOperationVO.setSingleChildNum( cartItem.getSingleChildNum() );
        }
        if ( cartItem.getSalePriceUnitType() != null ) {
            cartOperationVO.setSalePriceUnitType( cartItem.getSalePriceUnitType() );
        }
        // Children go through inverseMapList and back into this method, giving a deep conversion
        // of the whole tree; a null list stays unset on the result rather than becoming empty.
        List<CartOperationVO> list1 = inverseMapList( cartItem.getChildItems() );
        if ( list1 != null ) {
            cartOperationVO.setChildItems( list1 );
        }
        if ( cartItem.getMainItemId() != null ) {
            cartOperationVO.setMainItemId( cartItem.getMainItemId() );
        }
        if ( cartItem.getBatchNo() != null ) {
            cartOperationVO.setBatchNo( cartItem.getBatchNo() );
        }
        if ( cartItem.getShareCode() != null ) {
            cartOperationVO.setShareCode( cartItem.getShareCode() );
        }
        if ( cartItem.getLiveId() != null ) {
            cartOperationVO.setLiveId( cartItem.getLiveId() );
        }
        if ( cartItem.getMedicalType() != null ) {
            cartOperationVO.setMedicalType( cartItem.getMedicalType() );
        }
        if ( cartItem.getPrescriptionInfoVO() != null ) {
            cartOperationVO.setPrescriptionInfoVO( cartItem.getPrescriptionInfoVO() );
        }
        // CartItem exposes this flag through isCombPres while the VO uses getCombPres; the null
        // check shows that it is an object value on the CartItem side.
        if ( cartItem.isCombPres() != null ) {
            cartOperationVO.setCombPres( cartItem.isCombPres() );
        }

        return cartOperationVO;
    }

    @Override
    public void copy(CartOperationVO cartItemVO, CartItem cartItem) {
        // Returning before touching the target means a null source leaves the CartItem exactly as
        // it was.
        if ( cartItemVO == null ) {
            return;
        }

        if ( cartItemVO.getPatientConsulstationId() != null ) {
            cartItem.setPatientConsulstationId( cartItemVO.getPatientConsulstationId() );
        }
        if ( cartItemVO.getItemId() != null ) {
            cartItem.setItemId( cartItemVO.getItemId() );
        }
        if ( cartItemVO.getMpId() != null ) {
            cartItem.setMpId( cartItemVO.getMpId() );
        }
        if ( cartItemVO.getNum() != null ) {
            cartItem.setNum( cartItemVO.getNum() );
        }
        if ( cartItemVO.getChecked() != null ) {
            cartItem.setChecked( cartItemVO.getChecked() );
        }
        if ( cartItemVO.getProductPackageId() != null ) {
            cartItem.setProductPackageId( cartItemVO.getProductPackageId() );
        }
        if ( cartItemVO.getShareCode() != null ) {
            cartItem.setShareCode( cartItemVO.getShareCode() );
        }
        if ( cartItemVO.getPrice() != null ) {
            cartItem.setPrice( cartItemVO.getPrice() );
        }
        if ( cartItemVO.getPromotionId() != null ) {
            cartItem.setPromotionId( cartItemVO.getPromotionId() );
        }
        if ( cartItemVO.getItemType() != null ) {
            cartItem.setItemType( cartItemVO.getItemType() );
        }
        if ( cartItemVO.getObjectId() != null ) {
            cartItem.setObjectId( cartItemVO.getObjectId() );
        }
        if ( cartItemVO.getMainItemId() != null ) {
            cartItem.setMainItemId( cartItemVO.getMainItemId() );
        }
        // When the target already holds a child list, that same list instance is cleared and
        // refilled with freshly mapped children, so anything else holding the list sees the new
        // contents. Example: a target with 2 children and a source with an empty list ends with 0
        // children, while a null source list leaves the 2 in place.
        if ( cartItem.getChildItems() != null ) {
            List<CartItem> list = mapList( cartItemVO.getChildItems() );
            if ( list != null ) {
                cartItem.getChildItems().clear();
                cartItem.getChildItems().addAll( list );
            }
        }
        else {
            List<CartItem> list = mapList( cartItemVO.getChildItems() );
            if ( list != null ) {
                cartItem.setChildItems( list );
            }
        }
        // Ingredients follow the same rule, but the source elements are added directly, so both
        // objects end up holding the same Ingredient instances in separate lists.
        if ( cartItem.getIngredients() != null ) {
            List<Ingredient> list1 = cartItemVO.getIngredients();
            if ( list1 != null ) {
                cartItem.getIngredients().clear();
                cartItem.getIngredients().addAll( list1 );
            }
        }
        else {
            // With no list on the target, a copy of the source list is stored rather than the
            // source list itself.
            List<Ingredient> list1 = cartItemVO.getIngredients();
            if ( list1 != null ) {
                cartItem.setIngredients( new ArrayList<Ingredient>( list1 ) );
            }
        }
        if ( cartItemVO.getBatchNo() != null ) {
            cartItem.setBatchNo( cartItemVO.getBatchNo() );
        }
        if ( cartItemVO.getGroupId() != null ) {
            cartItem.setGroupId( cartItemVO.getGroupId() );
        }
        if ( cartItemVO.getSingleChildNum() != null ) {
            cartItem.setSingleChildNum( cartItemVO.getSingleChildNum() );
        }
        if ( cartItemVO.getWeight() != null ) {
            cartItem.setWeight( cartItemVO.getWeight() );
        }
        if ( cartItemVO.getAmount() != null ) {
            cartItem.setAmount( cartItemVO.getAmount() );
        }
        // serialNumber has no null check, so the target's old value never survives this copy.
        cartItem.setSerialNumber( cartItemVO.getSerialNumber() );
        if ( cartItemVO.getSalePriceUnitType() != null ) {
            cartItem.setSalePriceUnitType( cartItemVO.getSalePriceUnitType() );
        }
        if ( cartItemVO.getLiveId() != null ) {
            cartItem.setLiveId( cartItemVO.getLiveId() );
        }
        if ( cartItemVO.getServiceShopId() != null ) {
            cartItem.setServiceShopId( cartItemVO.getServiceShopId() );
        }
        if ( cartItemVO.getStoreId() != null ) {
            cartItem.setStoreId( cartItemVO.getStoreId() );
        }
        if ( cartItemVO.getPrescriptionInfoVO() != null ) {
            cartItem.setPrescriptionInfoVO( cartItemVO.getPrescriptionInfoVO() );
        }
        if ( cartItemVO.getMedicalType() != null ) {
            cartItem.setMedicalType( cartItemVO.getMedicalType() );
        }
        if ( cartItemVO.getCombPres() != null ) {
            cartItem.setCombPres( cartItemVO.getCombPres() );
        }
    }

    @Override
    public void inverseCopy(CartItem cartItem, CartOperationVO cartItemVO) {
        if ( cartItem == null ) {
            return;
        }

        if ( cartItem.getPatientConsulstationId() != null ) {
            cartItemVO.setPatientConsulstationId( cartItem.getPatientConsulstationId() );
        }
        if ( cartItem.getPrice() != null ) {
            cartItemVO.setPrice( cartItem.getPrice() );
        }
        if ( cartItem.getStoreId() != null ) {
            cartItemVO.setStoreId( cartItem.getStoreId() );
        }
        if ( cartItem.getServiceShopId() != null ) {
            cartItemVO.setServiceShopId( cartItem.getServiceShopId() );
        }
        cartItemVO.setSerialNumber( cartItem.getSerialNumber() );
        if ( cartItem.getWeight() != null ) {
            cartItemVO.setWeight( cartItem.getWeight() );
        }
        if ( cartItem.getAmount() != null ) {
            cartItemVO.setAmount( cartItem.getAmount() );
        }
        // These five fields are written without a check, so unlike the rest they can wipe a target
        // value. Example: a VO with num 3 and a CartItem whose num is null ends with num null, if
        // the CartItem field can hold null.
        cartItemVO.setMpId( cartItem.getMpId() );
        cartItemVO.setNum( cartItem.getNum() );
        cartItemVO.setItemType( cartItem.getItemType() );
        cartItemVO.setObjectId( cartItem.getObjectId() );
        cartItemVO.setChecked( cartItem.getChecked() );
        if ( cartItem.getProductPackageId() != null ) {
            cartItemVO.setProductPackageId( cartItem.getProductPackageId() );
        }
        if ( cartItem.getPromotionId() != null ) {
            cartItemVO.setPromotionId( cartItem.getPromotionId() );
        }
        // Reuses the VO's existing ingredient list when there is one, clearing it and adding the
        // CartItem's elements, so the list object the VO holds stays the same.
        if ( cartItemVO.getIngredients() != null ) {
            List<Ingredient> list = cartItem.getIngredients();
            if ( list != null ) {
                cartItemVO.getIngredients().clear();
                cartItemVO.getIngredients().addAll( list );
            }
        }
        else {
            List<Ingredient> list = cartItem.getIngredients();
            if ( list != null ) {
                cartItemVO.setIngredients( new ArrayList<Ingredient>( list ) );
            }
        }
        if ( cartItem.getGroupId() != null ) {
            cartItemVO.setGroupId( cartItem.getGroupId() );
        }
        if ( cartItem.getItemId() != null ) {
            cartItemVO.setItemId( cartItem.getItemId() );
        }
        if ( cartItem.getSingleChildNum() != null ) {
            cartItemVO.setSingleChildNum( cartItem.getSingleChildNum() );
        }
        if ( cartItem.getSalePriceUnitType() != null ) {
            cartItemVO.setSalePriceUnitType( cartItem.getSalePriceUnitType() );
        }
        // Children are rebuilt through inverseMapList before the target is changed, so a null
        // source list leaves the VO's children untouched, while an empty one clears them.
        if ( cartItemVO.getChildItems() != null ) {
            List<CartOperationVO> list1 = inverseMapList( cartItem.getChildItems() );
            if ( list1 != null ) {
                cartItemVO.getChildItems().clear();
                cartItemVO.getChildItems().addAll( list1 );
            }
        }
        else {
            List<CartOperationVO> list1 = inverseMapList( cartItem.getChildItems() );
            if ( list1 != null ) {
                cartItemVO.setChildItems( list1 );
            }
        }
        if ( cartItem.getMainItemId() != null ) {
            cartItemVO.setMainItemId( cartItem.getMainItemId() );
        }
        if ( cartItem.getBatchNo() != null ) {
            cartItemVO.setBatchNo( cartItem.getBatchNo() );
        }
        if ( cartItem.getShareCode() != null ) {
            cartItemVO.setShareCode( cartItem.getShareCode() );
        }
        if ( cartItem.getLiveId() != null ) {
            cartItemVO.setLiveId( cartItem.getLiveId() );
        }
        if ( cartItem.getMedicalType() != null ) {
            cartItemVO.setMedicalType( cartItem.getMedicalType() );
        }
        if ( cartItem.getPrescriptionInfoVO() != null ) {
            cartItemVO.setPrescriptionInfoVO( cartItem.getPrescriptionInfoVO() );
        }
        if ( cartItem.isCombPres() != null ) {
            cartItemVO.setCombPres( cartItem.isCombPres() );
        }
    }

    @Override
    public void mirrorCopy(CartOperationVO source, CartOperationVO target) {
        if ( source == null ) {
            return;
        }

        if ( source.getPatientConsulstationId() != null ) {
            target.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getPrice() != null ) {
            target.setPrice( source.getPrice() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getServiceShopId() != null ) {
            target.setServiceShopId( source.getServiceShopId() );
        }
        target.setSerialNumber( source.getSerialNumber() );
        if ( source.getWeight() != null ) {
            target.setWeight( source.getWeight() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        if ( source.getMpId() != null ) {
            target.setMpId( source.getMpId() );
        }
        // From here on, this method also reaches fields that exist only on CartOperationVO, such
        // as multipleNum, type, finalNum, originalNum, isMain, orderMultiply and
        // medicalInsuranceStatus, which the cross-type methods never touch.
        if ( source.getMultipleNum() != null ) {
            target.setMultipleNum( source.getMultipleNum() );
        }
        if ( source.getNum() != null ) {
            target.setNum( source.getNum() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getItemType() != null ) {
            target.setItemType( source.getItemType() );
        }
        if ( source.getObjectId() != null ) {
            target.setObjectId( source.getObjectId() );
        }
        if ( source.getChecked() != null ) {
            target.setChecked( source.getChecked() );
        }
        if ( source.getFinalNum() != null ) {
            target.setFinalNum( source.getFinalNum() );
        }
        if ( source.getOriginalNum() != null ) {
            target.setOriginalNum( source.getOriginalNum() );
        }
        if ( source.getIsMain() != null ) {
            target.setIsMain( source.getIsMain() );
        }
        // The list of parent item ids is refilled in place when the target already has one, and
        // copied into a new list when it does not.
        if ( target.getSoParentItemIdList() != null ) {
            List<Long> list = source.getSoParentItemIdList();
            if ( list != null ) {
                target.getSoParentItemIdList().clear();
                target.getSoParentItemIdList().addAll( list );
            }
        }
        else {
            List<Long> list = source.getSoParentItemIdList();
            if ( list != null ) {
                target.setSoParentItemIdList( new ArrayList<Long>( list ) );
            }
        }
        // existInCart is read through isExistInCart and copied with no null check, so the target
        // always takes the source's flag.
        target.setExistInCart( source.isExistInCart() );
        if ( source.getProductPackageId() != null ) {
            target.setProductPackageId( source.getProductPackageId() );
        }
        if ( source.getOrderMultiply() != null ) {
            target.setOrderMultiply( source.getOrderMultiply() );
        }
        if ( source.getPromotionId() != null ) {
            target.setPromotionId( source.getPromotionId() );
        }
        if ( target.getIngredients() != null ) {
            List<Ingredient> list1 = source.getIngredients();
            if ( list1 != null ) {
                target.getIngredients().clear();
                target.getIngredients().addAll( list1 );
            }
        }
        else {
            List<Ingredient> list1 = source.getIngredients();
            if ( list1 != null ) {
                target.setIngredients( new ArrayList<Ingredient>( list1 ) );
            }
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getItemId() != null ) {
            target.setItemId( source.getItemId() );
        }
        if ( source.getSingleChildNum() != null ) {
            target.setSingleChildNum( source.getSingleChildNum() );
        }
        if ( source.getSalePriceUnitType() != null ) {
            target.setSalePriceUnitType( source.getSalePriceUnitType() );
        }
        // Unlike copy, child VOs are neither converted nor duplicated here. The target's list ends
        // up holding the very same CartOperationVO objects as the source's, so editing a child
        // through one parent changes it for the other.
        if ( target.getChildItems() != null ) {
            List<CartOperationVO> list2 = source.getChildItems();
            if ( list2 != null ) {
                target.getChildItems().clear();
                target.getChildItems().addAll( list2 );
            }
        }
        else {
            List<CartOperationVO> list2 = source.getChildItems();
            if ( list2 != null ) {
                target.setChildItems( new ArrayList<CartOperationVO>( list2 ) );
            }
        }
        if ( source.getMainItemId() != null ) {
            target.setMainItemId( source.getMainItemId() );
        }
        if ( source.getBatchNo() != null ) {
            target.setBatchNo( source.getBatchNo() );
        }
        if ( source.getTableNo() != null ) {
            target.setTableNo( source.getTableNo() );
        }
        if ( source.getShareCode() != null ) {
            target.setShareCode( source.getShareCode() );
        }
        if ( source.getLiveId() != null ) {
            target.setLiveId( source.getLiveId() );
        }
        if ( source.getMedicalInsuranceStatus() != null ) {
            target.setMedicalInsuranceStatus( source.getMedicalInsuranceStatus() );
        }
        if ( source.getMedicalType() != null ) {
            target.setMedicalType( source.getMedicalType() );
        }
        if ( source.getPrescriptionInfoVO() != null ) {
            target.setPrescriptionInfoVO( source.getPrescriptionInfoVO() );
        }
        if ( source.getCombPres() != null ) {
            target.setCombPres( source.getCombPres() );
        }
    }

    @Override
    public void inverseMirrorCopy(CartItem source, CartItem target) {
        if ( source == null ) {
            return;
        }

        // medicalProductType, addCartTime and traceCodes have no counterpart in the VO, so only
        // this same-type copy keeps them in step.
        if ( source.getMedicalProductType() != null ) {
            target.setMedicalProductType( source.getMedicalProductType() );
        }
        if ( source.getPatientConsulstationId() != null ) {
            target.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getAddCartTime() != null ) {
            target.setAddCartTime( source.getAddCartTime() );
        }
        // traceCodes is assigned directly, so the target refers to the same value as the source
        // rather than a copy of it.
        if ( source.getTraceCodes() != null ) {
            target.setTraceCodes( source.getTraceCodes() );
        }
        if ( source.getItemId() != null ) {
            target.setItemId( source.getItemId() );
        }
        // merchantId through gift are written without null checks, so these always take the
        // source's values, even where that overwrites something already on the target.
        target.setMerchantId( source.getMerchantId() );
        target.setMpId( source.getMpId() );
        target.setNum( source.getNum() );
        target.setChecked( source.getChecked() );
        target.setUpdateTime( source.getUpdateTime() );
        target.setGift( source.isGift() );
        if ( source.getProductPackageId() != null ) {
            target.setProductPackageId( source.getProductPackageId() );
        }
        if ( source.getShareCode() != null ) {
            target.setShareCode( source.getShareCode() );
        }
        if ( source.getMembershipPrice() != null ) {
            target.setMembershipPrice( source.getMembershipPrice() );
        }
        if ( source.getMembershipPriceTotal() != null ) {
            target.setMembershipPriceTotal( source.getMembershipPriceTotal() );
        }
        if ( source.getPrice() != null ) {
            target.setPrice( source.getPrice() );
        }
        if ( source.getOriginalPrice() != null ) {
            target.setOriginalPrice( source.getOriginalPrice() );
        }
        if ( source.getDiscount() != null ) {
            target.setDiscount( source.getDiscount() );
        }
        if ( source.getPromotionId() != null ) {
            target.setPromotionId( source.getPromotionId() );
        }
        // userSelected, itemType and objectId are likewise copied unconditionally.
        target.setUserSelected( source.isUserSelected() );
        target.setItemType( source.getItemType() );
        target.setObjectId( source.getObjectId() );
        if ( source.getMainItemId() != null ) {
            target.setMainItemId( source.getMainItemId() );
        }
        // Child CartItems are shared between source and target rather than mapped, the same
        // shallow rule that mirrorCopy uses for child VOs.
        if ( target.getChildItems() != null ) {
            List<CartItem> list = source.getChildItems();
            if ( list != null ) {
                target.getChildItems().clear();
                target.getChildItems().addAll( list );
            }
        }
        else {
            List<CartItem> list = source.getChildItems();
            if ( list != null ) {
                target.setChildItems( new ArrayList<CartItem>( list ) );
            }
        }
        if ( target.getIngredients() != null ) {
            List<Ingredient> list1 = source.getIngredients();
            if ( list1 != null ) {
                target.getIngredients().clear();
                target.getIngredients().addAll( list1 );
            }
        }
        else {
            List<Ingredient> list1 = source.getIngredients();
            if ( list1 != null ) {
                target.setIngredients( new ArrayList<Ingredient>( list1 ) );
            }
        }
        if ( source.getBatchNo() != null ) {
            target.setBatchNo( source.getBatchNo() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getSingleChildNum() != null ) {
            target.setSingleChildNum( source.getSingleChildNum() );
        }
        // name, the ingredient and add-price amounts and, further down, salePriceTax are
        // CartItem-only values that no other method here carries.
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
        if ( source.getIngredientAllAmount() != null ) {
            target.setIngredientAllAmount( source.getIngredientAllAmount() );
        }
        if ( source.getProductAddPriceAmount() != null ) {
            target.setProductAddPriceAmount( source.getProductAddPriceAmount() );
        }
        if ( source.getWeight() != null ) {
            target.setWeight( source.getWeight() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        target.setSerialNumber( source.getSerialNumber() );
        if ( source.getSalePriceUnitType() != null ) {
            target.setSalePriceUnitType( source.getSalePriceUnitType() );
        }
        // currentCommodity is read through isCurrentCommodity and always copied, with no null
        // check.
        target.setCurrentCommodity( source.isCurrentCommodity() );
        if ( source.getSalePriceTax() != null ) {
            target.setSalePriceTax( source.getSalePriceTax() );
        }
        if ( source.getLiveId() != null ) {
            target.setLiveId( source.getLiveId() );
        }
        if ( source.getServiceShopId() != null ) {
            target.setServiceShopId( source.getServiceShopId() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getPrescriptionInfoVO() != null ) {
            target.setPrescriptionInfoVO( source.getPrescriptionInfoVO() );
        }
        if ( source.getMedicalType() != null ) {
            target.setMedicalType( source.getMedicalType() );
        }
        if ( source.isCombPres() != null ) {
            target.setCombPres( source.isCombPres() );
        }
    }

    /**
     * Converts each element with map, keeping order and length. A null input gives null, and an
     * empty collection gives a new empty list. A null element becomes a null entry, because map
     * returns null for it.
     */
    public List<CartItem> mapList(Collection<CartOperationVO> list) {
        if ( list == null ) {
            return null;
        }

        // The result is sized up front from list.size(), so adding one entry per source element
        // does not force the list to regrow.
        List<CartItem> list1 = new ArrayList<CartItem>( list.size() );
        for ( CartOperationVO cartOperationVO : list ) {
            list1.add( map( cartOperationVO ) );
        }

        return list1;
    }

    /**
     * Reverse of mapList, following the same rules: null stays null, order and length are kept,
     * and each element goes through inverseMap, which recurses into that element's own children.
     */
    public List<CartOperationVO> inverseMapList(Collection<CartItem> list) {
        if ( list == null ) {
            return null;
        }

        List<CartOperationVO> list1 = new ArrayList<CartOperationVO>( list.size() );
        for ( CartItem cartItem : list ) {
            list1.add( inverseMap( cartItem ) );
        }

        return list1;
    }
}
