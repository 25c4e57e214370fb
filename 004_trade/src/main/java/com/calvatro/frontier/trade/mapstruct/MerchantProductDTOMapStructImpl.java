/*
 * Converts merchant product data between MerchantProductOutDTO and MerchantProductDTO, either into
 * a fresh object (map, inverseMap and their list forms) or onto an existing target (copy,
 * inverseCopy and the two same-type mirror copies). Apart from unitType in inverseMirrorCopy, each
 * scalar value is written only when the source returns non-null, so a null source value never
 * clears what the target already holds. A null source object makes the creating methods return
 * null and the in-place methods return with nothing changed. Lists are copied shallowly: an
 * existing target list is cleared and refilled, a missing one is replaced by a new ArrayList, and
 * a null source list leaves the target's list alone. Between the two types the out side's itemId
 * feeds the product DTO's mpId, and going back that mpId fills both itemId and mpId.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.product.MerchantProductAttrDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;

/**
 * The class holds no fields, so calls on one instance do not affect each other through it. Every
 * field is assigned by an explicit line, so a field added to either type is not carried by any
 * method here until an assignment for it is written into each method that should move it.
 */
public class MerchantProductDTOMapStructImpl implements MerchantProductDTOMapStruct {

    /**
     * Copies one MerchantProductOutDTO onto another of the same type under the same names, so
     * itemId goes to itemId and mpId to mpId with no renaming. Example: a source with productId 42
     * and a null chineseName, copied onto a target holding productId 7 and chineseName "A", leaves
     * the target with productId 42 and chineseName "A".
     */
    @Override
    public void mirrorCopy(MerchantProductOutDTO dto, MerchantProductOutDTO outDTO) {
        // A null source ends the call before outDTO is touched, so outDTO may itself be null in
        // that case; with a non-null source, outDTO is dereferenced at the latest when its
        // attribute lists are checked and must not be null.
        if ( dto == null ) {
            return;
        }

        // This guard repeats for each scalar field below: the setter is called only for a non-null
        // source value, so copying a partly filled object acts as a patch rather than a full
        // overwrite.
        if ( dto.getProductId() != null ) {
            outDTO.setProductId( dto.getProductId() );
        }
        if ( dto.getMerchantId() != null ) {
            outDTO.setMerchantId( dto.getMerchantId() );
        }
        // The Chinese name, English name and subtitle are guarded one by one, so a source carrying
        // only a new subtitle changes the subtitle and keeps both of the target's names.
        if ( dto.getChineseName() != null ) {
            outDTO.setChineseName( dto.getChineseName() );
        }
        if ( dto.getParentId() != null ) {
            outDTO.setParentId( dto.getParentId() );
        }
        if ( dto.getThirdMerchantProductCode() != null ) {
            outDTO.setThirdMerchantProductCode( dto.getThirdMerchantProductCode() );
        }
        if ( dto.getType() != null ) {
            outDTO.setType( dto.getType() );
        }
        if ( dto.getEnglishName() != null ) {
            outDTO.setEnglishName( dto.getEnglishName() );
        }
        if ( dto.getSubtitle() != null ) {
            outDTO.setSubtitle( dto.getSubtitle() );
        }
        if ( dto.getArtNo() != null ) {
            outDTO.setArtNo( dto.getArtNo() );
        }
        // The three dimensions, the two weights and the volume are guarded separately; a source
        // with only width set, say 30, changes the target's width to 30 and leaves its length,
        // height, weights and volume as they were.
        if ( dto.getMerchantProdLength() != null ) {
            outDTO.setMerchantProdLength( dto.getMerchantProdLength() );
        }
        if ( dto.getMerchantProdWidth() != null ) {
            outDTO.setMerchantProdWidth( dto.getMerchantProdWidth() );
        }
        if ( dto.getMerchantProdHeight() != null ) {
            outDTO.setMerchantProdHeight( dto.getMerchantProdHeight() );
        }
        if ( dto.getNetWeight() != null ) {
            outDTO.setNetWeight( dto.getNetWeight() );
        }
        if ( dto.getGrossWeight() != null ) {
            outDTO.setGrossWeight( dto.getGrossWeight() );
        }
        if ( dto.getMerchantProdVolume() != null ) {
            outDTO.setMerchantProdVolume( dto.getMerchantProdVolume() );
        }
        if ( dto.getShelflifeDays() != null ) {
            outDTO.setShelflifeDays( dto.getShelflifeDays() );
        }
        // These flag-like values are compared with null, so they are reference types and null
        // means unset; any non-null value, including a false or zero one, still overwrites the
        // target because only null is skipped.
        if ( dto.getIsWeighted() != null ) {
            outDTO.setIsWeighted( dto.getIsWeighted() );
        }
        if ( dto.getMeasureType() != null ) {
            outDTO.setMeasureType( dto.getMeasureType() );
        }
        if ( dto.getReplacementDays() != null ) {
            outDTO.setReplacementDays( dto.getReplacementDays() );
        }
        // status is copied here and canSale much further down under the same rule; nothing in this
        // method keeps the two consistent with each other.
        if ( dto.getStatus() != null ) {
            outDTO.setStatus( dto.getStatus() );
        }
        if ( dto.getIsVoice() != null ) {
            outDTO.setIsVoice( dto.getIsVoice() );
        }
        if ( dto.getIsInvoice() != null ) {
            outDTO.setIsInvoice( dto.getIsInvoice() );
        }
        if ( dto.getIsVatInvoice() != null ) {
            outDTO.setIsVatInvoice( dto.getIsVatInvoice() );
        }
        if ( dto.getIsForceInvoice() != null ) {
            outDTO.setIsForceInvoice( dto.getIsForceInvoice() );
        }
        if ( dto.getChannelCode() != null ) {
            outDTO.setChannelCode( dto.getChannelCode() );
        }
        // Each origin code is copied independently of its name, so a source carrying only
        // countryOfOriginCode updates the code while the target keeps its old countryOfOriginName;
        // the same holds for the province, city and region pairs below.
        if ( dto.getCountryOfOriginCode() != null ) {
            outDTO.setCountryOfOriginCode( dto.getCountryOfOriginCode() );
        }
        if ( dto.getCountryOfOriginName() != null ) {
            outDTO.setCountryOfOriginName( dto.getCountryOfOriginName() );
        }
        if ( dto.getProvinceOfOriginCode() != null ) {
            outDTO.setProvinceOfOriginCode( dto.getProvinceOfOriginCode() );
        }
        if ( dto.getProvinceOfOriginName() != null ) {
            outDTO.setProvinceOfOriginName( dto.getProvinceOfOriginName() );
        }
        if ( dto.getCityOfOriginCode() != null ) {
            outDTO.setCityOfOriginCode( dto.getCityOfOriginCode() );
        }
        if ( dto.getCityOfOriginName() != null ) {
            outDTO.setCityOfOriginName( dto.getCityOfOriginName() );
        }
        if ( dto.getRegionOfOriginCode() != null ) {
            outDTO.setRegionOfOriginCode( dto.getRegionOfOriginCode() );
        }
        if ( dto.getRegionOfOriginName() != null ) {
            outDTO.setRegionOfOriginName( dto.getRegionOfOriginName() );
        }
        // brandId and categoryId are copied here, while brandName and categoryName come later
        // under their own guards, so after a partial copy an id and its name can belong to
        // different records.
        if ( dto.getBrandId() != null ) {
            outDTO.setBrandId( dto.getBrandId() );
        }
        if ( dto.getCategoryId() != null ) {
            outDTO.setCategoryId( dto.getCategoryId() );
        }
        if ( dto.getTypeOfProduct() != null ) {
            outDTO.setTypeOfProduct( dto.getTypeOfProduct() );
        }
        if ( dto.getFreightTemplateId() != null ) {
            outDTO.setFreightTemplateId( dto.getFreightTemplateId() );
        }
        // versionNo is copied like any other value; this method neither compares nor increments
        // it, so the target simply takes the source's number when one is present.
        if ( dto.getVersionNo() != null ) {
            outDTO.setVersionNo( dto.getVersionNo() );
        }
        if ( dto.getGuaranteeDays() != null ) {
            outDTO.setGuaranteeDays( dto.getGuaranteeDays() );
        }
        if ( dto.getReturnDays() != null ) {
            outDTO.setReturnDays( dto.getReturnDays() );
        }
        if ( dto.getCanSale() != null ) {
            outDTO.setCanSale( dto.getCanSale() );
        }
        if ( dto.getBarcode() != null ) {
            outDTO.setBarcode( dto.getBarcode() );
        }
        if ( dto.getMainUnitName() != null ) {
            outDTO.setMainUnitName( dto.getMainUnitName() );
        }
        // categoryName, fullIdPath and fullNamePath are separate values; nothing here derives a
        // path from the category id or checks that the three agree.
        if ( dto.getCategoryName() != null ) {
            outDTO.setCategoryName( dto.getCategoryName() );
        }
        if ( dto.getFullIdPath() != null ) {
            outDTO.setFullIdPath( dto.getFullIdPath() );
        }
        if ( dto.getFullNamePath() != null ) {
            outDTO.setFullNamePath( dto.getFullNamePath() );
        }
        if ( dto.getBrandName() != null ) {
            outDTO.setBrandName( dto.getBrandName() );
        }
        // mainPictureUrl is passed on as the getter returns it, with no check of its form.
        if ( dto.getMainPictureUrl() != null ) {
            outDTO.setMainPictureUrl( dto.getMainPictureUrl() );
        }
        if ( dto.getCode() != null ) {
            outDTO.setCode( dto.getCode() );
        }
        // In this same-type copy mpId and itemId travel separately, mpId here and itemId at the
        // end, unlike map and copy, which fill the product DTO's mpId from itemId.
        if ( dto.getMpId() != null ) {
            outDTO.setMpId( dto.getMpId() );
        }
        if ( dto.getId() != null ) {
            outDTO.setId( dto.getId() );
        }
        if ( dto.getSaleType() != null ) {
            outDTO.setSaleType( dto.getSaleType() );
        }
        // orderStartNum and orderMultipleNum are copied as they stand; no check is made here that
        // the start quantity fits the multiple.
        if ( dto.getOrderStartNum() != null ) {
            outDTO.setOrderStartNum( dto.getOrderStartNum() );
        }
        if ( dto.getOrderMultipleNum() != null ) {
            outDTO.setOrderMultipleNum( dto.getOrderMultipleNum() );
        }
        // Lists follow three cases: a non-null target list with a non-null source list is cleared
        // and refilled, a null target list gets a new ArrayList built from the source, and a null
        // source list leaves the target untouched. Example: target [a, b, c] with source [x]
        // becomes [x]; target [a, b, c] with source null stays [a, b, c].
        if ( outDTO.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list = dto.getAttributeVOList();
            if ( list != null ) {
                // Clearing and refilling keeps the list object the target's getter returned, so
                // anything holding that list sees the new contents; the list must support clear
                // and addAll, which an unmodifiable list rejects with
                // UnsupportedOperationException.
                outDTO.getAttributeVOList().clear();
                outDTO.getAttributeVOList().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list1 = dto.getAttributeVOList();
            if ( list1 != null ) {
                // The new ArrayList holds the same PropertyTagsVO objects as the source list, so
                // adding or removing entries in the source list later does not change the target's
                // list, but changing a shared element shows through both.
                outDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list1 ) );
            }
        }
        // attributeList uses the same three cases as attributeVOList above; its
        // MerchantProductAttrDTO elements are shared between source and target, not cloned.
        if ( outDTO.getAttributeList() != null ) {
            List<MerchantProductAttrDTO> list2 = dto.getAttributeList();
            if ( list2 != null ) {
                outDTO.getAttributeList().clear();
                outDTO.getAttributeList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductAttrDTO> list3 = dto.getAttributeList();
            if ( list3 != null ) {
                outDTO.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list3 ) );
            }
        }
        // itemId is copied last, after the lists; the order does not matter because no assignment
        // depends on the result of another.
        if ( dto.getItemId() != null ) {
            outDTO.setItemId( dto.getItemId() );
        }
    }

    /**
     * Copies one MerchantProductDTO onto another of the same type, carrying the fields shared with
     * MerchantProductOutDTO plus values such as skuId, specList, storeId, childProducts and the
     * medical data, which no other method here moves from one object to another.
     */
    @Override
    public void inverseMirrorCopy(MerchantProductDTO dto, MerchantProductDTO outDTO) {
        // Same early exit as mirrorCopy: a null source changes nothing, while a non-null source
        // requires a non-null outDTO.
        if ( dto == null ) {
            return;
        }

        // The values this type alone carries come first and the shared ones follow from productId;
        // the order has no effect since no assignment depends on another.
        if ( dto.getYiQingFlag() != null ) {
            outDTO.setYiQingFlag( dto.getYiQingFlag() );
        }
        if ( dto.getSkuId() != null ) {
            outDTO.setSkuId( dto.getSkuId() );
        }
        // The first, second and third front levels each carry an id and a name under separate
        // guards, so a source with only secondFrontId set changes that id and nothing else in the
        // hierarchy.
        if ( dto.getFirstFrontId() != null ) {
            outDTO.setFirstFrontId( dto.getFirstFrontId() );
        }
        if ( dto.getFirstFrontName() != null ) {
            outDTO.setFirstFrontName( dto.getFirstFrontName() );
        }
        if ( dto.getSecondFrontId() != null ) {
            outDTO.setSecondFrontId( dto.getSecondFrontId() );
        }
        if ( dto.getSecondFrontName() != null ) {
            outDTO.setSecondFrontName( dto.getSecondFrontName() );
        }
        if ( dto.getThirdFrontId() != null ) {
            outDTO.setThirdFrontId( dto.getThirdFrontId() );
        }
        if ( dto.getThirdFrontName() != null ) {
            outDTO.setThirdFrontName( dto.getThirdFrontName() );
        }
        // sourceChannel and spuId, like skuId above, are not read by inverseMap nor set by map, so
        // a trip through inverseMap and then map drops them.
        if ( dto.getSourceChannel() != null ) {
            outDTO.setSourceChannel( dto.getSourceChannel() );
        }
        if ( dto.getSpuId() != null ) {
            outDTO.setSpuId( dto.getSpuId() );
        }
        // drugStandardCode, custCode, drugStoreId, custDrugCode and accessCode are independent
        // guarded values; none is validated or combined with another here.
        if ( dto.getDrugStandardCode() != null ) {
            outDTO.setDrugStandardCode( dto.getDrugStandardCode() );
        }
        if ( dto.getCustCode() != null ) {
            outDTO.setCustCode( dto.getCustCode() );
        }
        if ( dto.getDrugStoreId() != null ) {
            outDTO.setDrugStoreId( dto.getDrugStoreId() );
        }
        if ( dto.getCustDrugCode() != null ) {
            outDTO.setCustDrugCode( dto.getCustDrugCode() );
        }
        if ( dto.getAccessCode() != null ) {
            outDTO.setAccessCode( dto.getAccessCode() );
        }
        // specList uses the same three list cases as the attribute lists: refill an existing
        // target list, create a new ArrayList when the target has none, leave it alone when the
        // source has none.
        if ( outDTO.getSpecList() != null ) {
            List<SpecVO> list = dto.getSpecList();
            if ( list != null ) {
                outDTO.getSpecList().clear();
                outDTO.getSpecList().addAll( list );
            }
        }
        else {
            List<SpecVO> list1 = dto.getSpecList();
            if ( list1 != null ) {
                outDTO.setSpecList( new ArrayList<SpecVO>( list1 ) );
            }
        }
        if ( dto.getCanTrace() != null ) {
            outDTO.setCanTrace( dto.getCanTrace() );
        }
        // unitType is the one value in this method set without a null check, so the target always
        // takes the source's unitType, null included if the type allows it; every other field
        // keeps the target's value when the source's is null.
        outDTO.setUnitType( dto.getUnitType() );
        // From productId through orderMultipleNum the shared fields follow the same order and
        // guards as in mirrorCopy, with categoryCode added after categoryId.
        if ( dto.getProductId() != null ) {
            outDTO.setProductId( dto.getProductId() );
        }
        if ( dto.getMerchantId() != null ) {
            outDTO.setMerchantId( dto.getMerchantId() );
        }
        if ( dto.getChineseName() != null ) {
            outDTO.setChineseName( dto.getChineseName() );
        }
        if ( dto.getParentId() != null ) {
            outDTO.setParentId( dto.getParentId() );
        }
        if ( dto.getThirdMerchantProductCode() != null ) {
            outDTO.setThirdMerchantProductCode( dto.getThirdMerchantProductCode() );
        }
        if ( dto.getType() != null ) {
            outDTO.setType( dto.getType() );
        }
        if ( dto.getEnglishName() != null ) {
            outDTO.setEnglishName( dto.getEnglishName() );
        }
        if ( dto.getSubtitle() != null ) {
            outDTO.setSubtitle( dto.getSubtitle() );
        }
        if ( dto.getArtNo() != null ) {
            outDTO.setArtNo( dto.getArtNo() );
        }
        if ( dto.getMerchantProdLength() != null ) {
            outDTO.setMerchantProdLength( dto.getMerchantProdLength() );
        }
        if ( dto.getMerchantProdWidth() != null ) {
            outDTO.setMerchantProdWidth( dto.getMerchantProdWidth() );
        }
        if ( dto.getMerchantProdHeight() != null ) {
            outDTO.setMerchantProdHeight( dto.getMerchantProdHeight() );
        }
        if ( dto.getNetWeight() != null ) {
            outDTO.setNetWeight( dto.getNetWeight() );
        }
        if ( dto.getGrossWeight() != null ) {
            outDTO.setGrossWeight( dto.getGrossWeight() );
        }
        if ( dto.getMerchantProdVolume() != null ) {
            outDTO.setMerchantProdVolume( dto.getMerchantProdVolume() );
        }
        if ( dto.getShelflifeDays() != null ) {
            outDTO.setShelflifeDays( dto.getShelflifeDays() );
        }
        if ( dto.getIsWeighted() != null ) {
            outDTO.setIsWeighted( dto.getIsWeighted() );
        }
        if ( dto.getMeasureType() != null ) {
            outDTO.setMeasureType( dto.getMeasureType() );
        }
        if ( dto.getReplacementDays() != null ) {
            outDTO.setReplacementDays( dto.getReplacementDays() );
        }
        if ( dto.getStatus() != null ) {
            outDTO.setStatus( dto.getStatus() );
        }
        if ( dto.getIsVoice() != null ) {
            outDTO.setIsVoice( dto.getIsVoice() );
        }
        if ( dto.getIsInvoice() != null ) {
            outDTO.setIsInvoice( dto.getIsInvoice() );
        }
        if ( dto.getIsVatInvoice() != null ) {
            outDTO.setIsVatInvoice( dto.getIsVatInvoice() );
        }
        if ( dto.getIsForceInvoice() != null ) {
            outDTO.setIsForceInvoice( dto.getIsForceInvoice() );
        }
        if ( dto.getChannelCode() != null ) {
            outDTO.setChannelCode( dto.getChannelCode() );
        }
        if ( dto.getCountryOfOriginCode() != null ) {
            outDTO.setCountryOfOriginCode( dto.getCountryOfOriginCode() );
        }
        if ( dto.getCountryOfOriginName() != null ) {
            outDTO.setCountryOfOriginName( dto.getCountryOfOriginName() );
        }
        if ( dto.getProvinceOfOriginCode() != null ) {
            outDTO.setProvinceOfOriginCode( dto.getProvinceOfOriginCode() );
        }
        if ( dto.getProvinceOfOriginName() != null ) {
            outDTO.setProvinceOfOriginName( dto.getProvinceOfOriginName() );
        }
        if ( dto.getCityOfOriginCode() != null ) {
            outDTO.setCityOfOriginCode( dto.getCityOfOriginCode() );
        }
        if ( dto.getCityOfOriginName() != null ) {
            outDTO.setCityOfOriginName( dto.getCityOfOriginName() );
        }
        if ( dto.getRegionOfOriginCode() != null ) {
            outDTO.setRegionOfOriginCode( dto.getRegionOfOriginCode() );
        }
        if ( dto.getRegionOfOriginName() != null ) {
            outDTO.setRegionOfOriginName( dto.getRegionOfOriginName() );
        }
        if ( dto.getBrandId() != null ) {
            outDTO.setBrandId( dto.getBrandId() );
        }
        if ( dto.getCategoryId() != null ) {
            outDTO.setCategoryId( dto.getCategoryId() );
        }
        // categoryCode is read and written only by this method; none of the conversions to or from
        // MerchantProductOutDTO touch it, so it is lost on a trip through inverseMap and map.
        if ( dto.getCategoryCode() != null ) {
            outDTO.setCategoryCode( dto.getCategoryCode() );
        }
        if ( dto.getTypeOfProduct() != null ) {
            outDTO.setTypeOfProduct( dto.getTypeOfProduct() );
        }
        if ( dto.getFreightTemplateId() != null ) {
            outDTO.setFreightTemplateId( dto.getFreightTemplateId() );
        }
        if ( dto.getVersionNo() != null ) {
            outDTO.setVersionNo( dto.getVersionNo() );
        }
        if ( dto.getGuaranteeDays() != null ) {
            outDTO.setGuaranteeDays( dto.getGuaranteeDays() );
        }
        if ( dto.getReturnDays() != null ) {
            outDTO.setReturnDays( dto.getReturnDays() );
        }
        if ( dto.getCanSale() != null ) {
            outDTO.setCanSale( dto.getCanSale() );
        }
        if ( dto.getBarcode() != null ) {
            outDTO.setBarcode( dto.getBarcode() );
        }
        if ( dto.getMainUnitName() != null ) {
            outDTO.setMainUnitName( dto.getMainUnitName() );
        }
        if ( dto.getCategoryName() != null ) {
            outDTO.setCategoryName( dto.getCategoryName() );
        }
        if ( dto.getFullIdPath() != null ) {
            outDTO.setFullIdPath( dto.getFullIdPath() );
        }
        if ( dto.getFullNamePath() != null ) {
            outDTO.setFullNamePath( dto.getFullNamePath() );
        }
        if ( dto.getBrandName() != null ) {
            outDTO.setBrandName( dto.getBrandName() );
        }
        if ( dto.getMainPictureUrl() != null ) {
            outDTO.setMainPictureUrl( dto.getMainPictureUrl() );
        }
        if ( dto.getCode() != null ) {
            outDTO.setCode( dto.getCode() );
        }
        // mpId is copied as mpId; the itemId to mpId mapping belongs only to the conversions
        // between the two types, not to this same-type copy.
        if ( dto.getMpId() != null ) {
            outDTO.setMpId( dto.getMpId() );
        }
        if ( dto.getId() != null ) {
            outDTO.setId( dto.getId() );
        }
        if ( dto.getSaleType() != null ) {
            outDTO.setSaleType( dto.getSaleType() );
        }
        if ( dto.getOrderStartNum() != null ) {
            outDTO.setOrderStartNum( dto.getOrderStartNum() );
        }
        if ( dto.getOrderMultipleNum() != null ) {
            outDTO.setOrderMultipleNum( dto.getOrderMultipleNum() );
        }
        // attributeVOList and attributeList reuse the three-case list handling described in
        // mirrorCopy.
        if ( outDTO.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list = dto.getAttributeVOList();
            if ( list != null ) {
                outDTO.getAttributeVOList().clear();
                outDTO.getAttributeVOList().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list1 = dto.getAttributeVOList();
            if ( list1 != null ) {
                outDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list1 ) );
            }
        }
        if ( outDTO.getAttributeList() != null ) {
            List<MerchantProductAttrDTO> list2 = dto.getAttributeList();
            if ( list2 != null ) {
                outDTO.getAttributeList().clear();
                outDTO.getAttributeList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductAttrDTO> list3 = dto.getAttributeList();
            if ( list3 != null ) {
                outDTO.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list3 ) );
            }
        }
        // storeId, merchantMpId and warehouseType are plain guarded values that the conversions to
        // MerchantProductOutDTO do not carry.
        if ( dto.getStoreId() != null ) {
            outDTO.setStoreId( dto.getStoreId() );
        }
        if ( dto.getMerchantMpId() != null ) {
            outDTO.setMerchantMpId( dto.getMerchantMpId() );
        }
        if ( dto.getWarehouseType() != null ) {
            outDTO.setWarehouseType( dto.getWarehouseType() );
        }
        // childProducts holds MerchantProductDTO objects, yet they are not passed through this
        // method recursively: the target's list receives the very same child objects, so editing a
        // child through the target also changes it as seen from the source.
        if ( outDTO.getChildProducts() != null ) {
            List<MerchantProductDTO> list4 = dto.getChildProducts();
            if ( list4 != null ) {
                outDTO.getChildProducts().clear();
                outDTO.getChildProducts().addAll( list4 );
            }
        }
        else {
            List<MerchantProductDTO> list5 = dto.getChildProducts();
            if ( list5 != null ) {
                outDTO.setChildProducts( new ArrayList<MerchantProductDTO>( list5 ) );
            }
        }
        // ingredients are OrderIngredient objects shared between source and target after the copy.
        // A null source list leaves the target's ingredients unchanged, while an empty non-null
        // source list empties an existing target list, so empty and null mean different things
        // here.
        if ( outDTO.getIngredients() != null ) {
            List<OrderIngredient> list6 = dto.getIngredients();
            if ( list6 != null ) {
                outDTO.getIngredients().clear();
                outDTO.getIngredients().addAll( list6 );
            }
        }
        else {
            List<OrderIngredient> list7 = dto.getIngredients();
            if ( list7 != null ) {
                outDTO.setIngredients( new ArrayList<OrderIngredient>( list7 ) );
            }
        }
        // The charging group entries are the nested MpChargingGroupOutVO type of the paged
        // merchant product response and, like the other list elements, are shared rather than
        // cloned.
        if ( outDTO.getMpChargingGroupList() != null ) {
            List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> list8 = dto.getMpChargingGroupList();
            if ( list8 != null ) {
                outDTO.getMpChargingGroupList().clear();
                outDTO.getMpChargingGroupList().addAll( list8 );
            }
        }
        else {
            List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> list9 = dto.getMpChargingGroupList();
            if ( list9 != null ) {
                outDTO.setMpChargingGroupList( new ArrayList<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO>( list9 ) );
            }
        }
        if ( dto.getOperationAreaCode() != null ) {
            outDTO.setOperationAreaCode( dto.getOperationAreaCode() );
        }
        if ( dto.getMachiningType() != null ) {
            outDTO.setMachiningType( dto.getMachiningType() );
        }
        // orderNum, productNum and productAddPrice are copied as given; no arithmetic such as
        // multiplying a price by a count is done here, so any total has to be worked out by the
        // caller.
        if ( dto.getOrderNum() != null ) {
            outDTO.setOrderNum( dto.getOrderNum() );
        }
        if ( dto.getProductNum() != null ) {
            outDTO.setProductNum( dto.getProductNum() );
        }
        if ( dto.getProductAddPrice() != null ) {
            outDTO.setProductAddPrice( dto.getProductAddPrice() );
        }
        // groupId and groupName are guarded separately, so a group id can change while the old
        // group name stays on the target.
        if ( dto.getGroupId() != null ) {
            outDTO.setGroupId( dto.getGroupId() );
        }
        if ( dto.getGroupName() != null ) {
            outDTO.setGroupName( dto.getGroupName() );
        }
        // mpCombineGroupList follows the same list cases; its MpCombineGroupOutVO entries come
        // from the combined-product page response type and are shared, not cloned.
        if ( outDTO.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list10 = dto.getMpCombineGroupList();
            if ( list10 != null ) {
                outDTO.getMpCombineGroupList().clear();
                outDTO.getMpCombineGroupList().addAll( list10 );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list11 = dto.getMpCombineGroupList();
            if ( list11 != null ) {
                outDTO.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list11 ) );
            }
        }
        // combineType, frontCanSale and the supplier values are plain guarded copies; frontCanSale
        // is a value of its own and is not derived from canSale, which was copied earlier.
        if ( dto.getCombineType() != null ) {
            outDTO.setCombineType( dto.getCombineType() );
        }
        if ( dto.getFrontCanSale() != null ) {
            outDTO.setFrontCanSale( dto.getFrontCanSale() );
        }
        if ( dto.getIsInnerSupplier() != null ) {
            outDTO.setIsInnerSupplier( dto.getIsInnerSupplier() );
        }
        if ( dto.getSupplierName() != null ) {
            outDTO.setSupplierName( dto.getSupplierName() );
        }
        if ( dto.getSupplierId() != null ) {
            outDTO.setSupplierId( dto.getSupplierId() );
        }
        if ( dto.getTaxCode() != null ) {
            outDTO.setTaxCode( dto.getTaxCode() );
        }
        // The five extension fields are copied one by one under their own guards, so a source with
        // only extField3 set changes only extField3 on the target.
        if ( dto.getExtField1() != null ) {
            outDTO.setExtField1( dto.getExtField1() );
        }
        if ( dto.getExtField2() != null ) {
            outDTO.setExtField2( dto.getExtField2() );
        }
        if ( dto.getExtField3() != null ) {
            outDTO.setExtField3( dto.getExtField3() );
        }
        if ( dto.getExtField4() != null ) {
            outDTO.setExtField4( dto.getExtField4() );
        }
        if ( dto.getExtField5() != null ) {
            outDTO.setExtField5( dto.getExtField5() );
        }
        // The medical values from here to medicalProductType form a long run of independent
        // guards; a source carrying only some of them leaves the rest of the target's medical data
        // intact.
        if ( dto.getMedicalGeneralName() != null ) {
            outDTO.setMedicalGeneralName( dto.getMedicalGeneralName() );
        }
        if ( dto.getMedicalPotionType() != null ) {
            outDTO.setMedicalPotionType( dto.getMedicalPotionType() );
        }
        if ( dto.getMedicalCenteredCode() != null ) {
            outDTO.setMedicalCenteredCode( dto.getMedicalCenteredCode() );
        }
        if ( dto.getMedicalType() != null ) {
            outDTO.setMedicalType( dto.getMedicalType() );
        }
        if ( dto.getMedicalOtcType() != null ) {
            outDTO.setMedicalOtcType( dto.getMedicalOtcType() );
        }
        if ( dto.getMedicalManufacturer() != null ) {
            outDTO.setMedicalManufacturer( dto.getMedicalManufacturer() );
        }
        if ( dto.getMedicalManufacturerAbbv() != null ) {
            outDTO.setMedicalManufacturerAbbv( dto.getMedicalManufacturerAbbv() );
        }
        if ( dto.getMedicalPackageBarcode() != null ) {
            outDTO.setMedicalPackageBarcode( dto.getMedicalPackageBarcode() );
        }
        if ( dto.getMedicalCartonBarcode() != null ) {
            outDTO.setMedicalCartonBarcode( dto.getMedicalCartonBarcode() );
        }
        if ( dto.getMedicalApprovalNumber() != null ) {
            outDTO.setMedicalApprovalNumber( dto.getMedicalApprovalNumber() );
        }
        // medicalApprovalExpiration and medicalExpiration are assigned as the getters return them;
        // no parsing, comparison or expiry check happens in this method.
        if ( dto.getMedicalApprovalExpiration() != null ) {
            outDTO.setMedicalApprovalExpiration( dto.getMedicalApprovalExpiration() );
        }
        if ( dto.getMedicalExpiration() != null ) {
            outDTO.setMedicalExpiration( dto.getMedicalExpiration() );
        }
        if ( dto.getMedicalTargetDisease() != null ) {
            outDTO.setMedicalTargetDisease( dto.getMedicalTargetDisease() );
        }
        if ( dto.getMedicalComponents() != null ) {
            outDTO.setMedicalComponents( dto.getMedicalComponents() );
        }
        if ( dto.getMedicalStorage() != null ) {
            outDTO.setMedicalStorage( dto.getMedicalStorage() );
        }
        if ( dto.getMedicalTraits() != null ) {
            outDTO.setMedicalTraits( dto.getMedicalTraits() );
        }
        if ( dto.getMedicalPackage() != null ) {
            outDTO.setMedicalPackage( dto.getMedicalPackage() );
        }
        if ( dto.getMedicalStandard() != null ) {
            outDTO.setMedicalStandard( dto.getMedicalStandard() );
        }
        if ( dto.getMedicalPregnant() != null ) {
            outDTO.setMedicalPregnant( dto.getMedicalPregnant() );
        }
        if ( dto.getMedicalChild() != null ) {
            outDTO.setMedicalChild( dto.getMedicalChild() );
        }
        if ( dto.getMedicalUsageNote() != null ) {
            outDTO.setMedicalUsageNote( dto.getMedicalUsageNote() );
        }
        if ( dto.getMedicalOldAge() != null ) {
            outDTO.setMedicalOldAge( dto.getMedicalOldAge() );
        }
        if ( dto.getMedicalSideEffects() != null ) {
            outDTO.setMedicalSideEffects( dto.getMedicalSideEffects() );
        }
        if ( dto.getMedicalClinicalTrials() != null ) {
            outDTO.setMedicalClinicalTrials( dto.getMedicalClinicalTrials() );
        }
        if ( dto.getMedicalTaboos() != null ) {
            outDTO.setMedicalTaboos( dto.getMedicalTaboos() );
        }
        if ( dto.getMedicalExcessiveAmount() != null ) {
            outDTO.setMedicalExcessiveAmount( dto.getMedicalExcessiveAmount() );
        }
        if ( dto.getMedicalNotes() != null ) {
            outDTO.setMedicalNotes( dto.getMedicalNotes() );
        }
        if ( dto.getMedicalToxicology() != null ) {
            outDTO.setMedicalToxicology( dto.getMedicalToxicology() );
        }
        if ( dto.getMedicalSuitPopulation() != null ) {
            outDTO.setMedicalSuitPopulation( dto.getMedicalSuitPopulation() );
        }
        if ( dto.getMedicalDynamics() != null ) {
            outDTO.setMedicalDynamics( dto.getMedicalDynamics() );
        }
        if ( dto.getMedicalUnsuitPopulation() != null ) {
            outDTO.setMedicalUnsuitPopulation( dto.getMedicalUnsuitPopulation() );
        }
        if ( dto.getMedicalExceptionalPopulation() != null ) {
            outDTO.setMedicalExceptionalPopulation( dto.getMedicalExceptionalPopulation() );
        }
        if ( dto.getMedicalExecutionStandard() != null ) {
            outDTO.setMedicalExecutionStandard( dto.getMedicalExecutionStandard() );
        }
        if ( dto.getMedicalMutualEffects() != null ) {
            outDTO.setMedicalMutualEffects( dto.getMedicalMutualEffects() );
        }
        // medicalApproveDate and medicalUpdateDate are moved without checking their order, so an
        // update date earlier than the approval date passes through as it is.
        if ( dto.getMedicalApproveDate() != null ) {
            outDTO.setMedicalApproveDate( dto.getMedicalApproveDate() );
        }
        if ( dto.getMedicalEffects() != null ) {
            outDTO.setMedicalEffects( dto.getMedicalEffects() );
        }
        if ( dto.getMedicalUpdateDate() != null ) {
            outDTO.setMedicalUpdateDate( dto.getMedicalUpdateDate() );
        }
        // medicalEphedrine, medicalAntibiotics, medicalAbortion and medicalMedicare are only
        // tested for null here and then copied; nothing in this method acts on their values.
        if ( dto.getMedicalEphedrine() != null ) {
            outDTO.setMedicalEphedrine( dto.getMedicalEphedrine() );
        }
        if ( dto.getMedicalAntibiotics() != null ) {
            outDTO.setMedicalAntibiotics( dto.getMedicalAntibiotics() );
        }
        if ( dto.getMedicalAbortion() != null ) {
            outDTO.setMedicalAbortion( dto.getMedicalAbortion() );
        }
        if ( dto.getMedicalMedicare() != null ) {
            outDTO.setMedicalMedicare( dto.getMedicalMedicare() );
        }
        if ( dto.getMedicalProductType() != null ) {
            outDTO.setMedicalProductType( dto.getMedicalProductType() );
        }
        // The first, second and third Cfda levels mirror the front levels above: an id and a name
        // per level, each under its own guard.
        if ( dto.getFirstCfdaId() != null ) {
            outDTO.setFirstCfdaId( dto.getFirstCfdaId() );
        }
        if ( dto.getFirstCfdaName() != null ) {
            outDTO.setFirstCfdaName( dto.getFirstCfdaName() );
        }
        if ( dto.getSecondCfdaId() != null ) {
            outDTO.setSecondCfdaId( dto.getSecondCfdaId() );
        }
        if ( dto.getSecondCfdaName() != null ) {
            outDTO.setSecondCfdaName( dto.getSecondCfdaName() );
        }
        if ( dto.getThirdCfdaId() != null ) {
            outDTO.setThirdCfdaId( dto.getThirdCfdaId() );
        }
        if ( dto.getThirdCfdaName() != null ) {
            outDTO.setThirdCfdaName( dto.getThirdCfdaName() );
        }
        // moduleType, goodsType and isShow close the method; as with every guarded value, a null
        // source value leaves the target's setting unchanged.
        if ( dto.getModuleType() != null ) {
            outDTO.setModuleType( dto.getModuleType() );
        }
        if ( dto.getGoodsType() != null ) {
            outDTO.setGoodsType( dto.getGoodsType() );
        }
        if ( dto.getIsShow() != null ) {
            outDTO.setIsShow( dto.getIsShow() );
        }
    }

    /**
     * Converts a collection of MerchantProductOutDTO into a new list of MerchantProductDTO by
     * calling map on each element in the collection's iteration order.
     */
    public List<MerchantProductDTO> mapList(Collection<MerchantProductOutDTO> outList) {
        // A null collection yields null rather than an empty list, so callers must check before
        // iterating; an empty collection yields an empty ArrayList.
        if ( outList == null ) {
            return null;
        }

        // The list is sized from outList.size() up front so adding the mapped elements does not
        // have to grow it.
        List<MerchantProductDTO> list = new ArrayList<MerchantProductDTO>( outList.size() );
        for ( MerchantProductOutDTO merchantProductOutDTO : outList ) {
            // map returns null for a null element, so a collection [o1, null, o3] becomes a list
            // of three entries [d1, null, d3], keeping positions aligned with the input.
            list.add( map( merchantProductOutDTO ) );
        }

        return list;
    }

    /**
     * Mirrors mapList in the other direction: null in gives null out, and each element passes
     * through inverseMap, so each non-null mpId becomes both itemId and mpId in the result.
     */
    public List<MerchantProductOutDTO> inverseMapList(Collection<MerchantProductDTO> inList) {
        if ( inList == null ) {
            return null;
        }

        List<MerchantProductOutDTO> list = new ArrayList<MerchantProductOutDTO>( inList.size() );
        for ( MerchantProductDTO merchantProductDTO : inList ) {
            // A null element produces a null entry in the same position, since inverseMap returns
            // null for it; one entry is added per element iterated.
            list.add( inverseMap( merchantProductDTO ) );
        }

        return list;
    }

    /**
     * Builds a new MerchantProductDTO from a MerchantProductOutDTO, filling only the fields both
     * types share; values such as skuId or specList keep whatever a freshly constructed
     * MerchantProductDTO holds.
     */
    @Override
    public MerchantProductDTO map(MerchantProductOutDTO dto) {
        // A null input gives null, which is how mapList turns null elements into null entries.
        if ( dto == null ) {
            return null;
        }

        MerchantProductDTO merchantProductDTO = new MerchantProductDTO();

        // The target's mpId comes from the source's itemId; the source's own mpId is not read in
        // this method. Example: an out DTO with itemId 5 and mpId 7 yields a product DTO with mpId
        // 5, and the 7 is dropped.
        if ( dto.getItemId() != null ) {
            merchantProductDTO.setMpId( dto.getItemId() );
        }
        // The remaining shared fields keep their names and null guards; on a new object a skipped
        // guard simply leaves the field at its initial value.
        if ( dto.getProductId() != null ) {
            merchantProductDTO.setProductId( dto.getProductId() );
        }
        if ( dto.getMerchantId() != null ) {
            merchantProductDTO.setMerchantId( dto.getMerchantId() );
        }
        if ( dto.getChineseName() != null ) {
            merchantProductDTO.setChineseName( dto.getChineseName() );
        }
        if ( dto.getParentId() != null ) {
            merchantProductDTO.setParentId( dto.getParentId() );
        }
        if ( dto.getThirdMerchantProductCode() != null ) {
            merchantProductDTO.setThirdMerchantProductCode( dto.getThirdMerchantProductCode() );
        }
        if ( dto.getType() != null ) {
            merchantProductDTO.setType( dto.getType() );
        }
        if ( dto.getEnglishName() != null ) {
            merchantProductDTO.setEnglishName( dto.getEnglishName() );
        }
        if ( dto.getSubtitle() != null ) {
            merchantProductDTO.setSubtitle( dto.getSubtitle() );
        }
        if ( dto.getArtNo() != null ) {
            merchantProductDTO.setArtNo( dto.getArtNo() );
        }
        if ( dto.getMerchantProdLength() != null ) {
            merchantProductDTO.setMerchantProdLength( dto.getMerchantProdLength() );
        }
        if ( dto.getMerchantProdWidth() != null ) {
            merchantProductDTO.setMerchantProdWidth( dto.getMerchantProdWidth() );
        }
        if ( dto.getMerchantProdHeight() != null ) {
            merchantProductDTO.setMerchantProdHeight( dto.getMerchantProdHeight() );
        }
        if ( dto.getNetWeight() != null ) {
            merchantProductDTO.setNetWeight( dto.getNetWeight() );
        }
        if ( dto.getGrossWeight() != null ) {
            merchantProductDTO.setGrossWeight( dto.getGrossWeight() );
        }
        if ( dto.getMerchantProdVolume() != null ) {
            merchantProductDTO.setMerchantProdVolume( dto.getMerchantProdVolume() );
        }
        if ( dto.getShelflifeDays() != null ) {
            merchantProductDTO.setShelflifeDays( dto.getShelflifeDays() );
        }
        if ( dto.getIsWeighted() != null ) {
            merchantProductDTO.setIsWeighted( dto.getIsWeighted() );
        }
        if ( dto.getMeasureType() != null ) {
            merchantProductDTO.setMeasureType( dto.getMeasureType() );
        }
        if ( dto.getReplacementDays() != null ) {
            merchantProductDTO.setReplacementDays( dto.getReplacementDays() );
        }
        if ( dto.getStatus() != null ) {
            merchantProductDTO.setStatus( dto.getStatus() );
        }
        if ( dto.getIsVoice() != null ) {
            merchantProductDTO.setIsVoice( dto.getIsVoice() );
        }
        if ( dto.getIsInvoice() != null ) {
            merchantProductDTO.setIsInvoice( dto.getIsInvoice() );
        }
        if ( dto.getIsVatInvoice() != null ) {
            merchantProductDTO.setIsVatInvoice( dto.getIsVatInvoice() );
        }
        if ( dto.getIsForceInvoice() != null ) {
            merchantProductDTO.setIsForceInvoice( dto.getIsForceInvoice() );
        }
        if ( dto.getChannelCode() != null ) {
            merchantProductDTO.setChannelCode( dto.getChannelCode() );
        }
        if ( dto.getCountryOfOriginCode() != null ) {
            merchantProductDTO.setCountryOfOriginCode( dto.getCountryOfOriginCode() );
        }
        if ( dto.getCountryOfOriginName() != null ) {
            merchantProductDTO.setCountryOfOriginName( dto.getCountryOfOriginName() );
        }
        if ( dto.getProvinceOfOriginCode() != null ) {
            merchantProductDTO.setProvinceOfOriginCode( dto.getProvinceOfOriginCode() );
        }
        if ( dto.getProvinceOfOriginName() != null ) {
            merchantProductDTO.setProvinceOfOriginName( dto.getProvinceOfOriginName() );
        }
        if ( dto.getCityOfOriginCode() != null ) {
            merchantProductDTO.setCityOfOriginCode( dto.getCityOfOriginCode() );
        }
        if ( dto.getCityOfOriginName() != null ) {
            merchantProductDTO.setCityOfOriginName( dto.getCityOfOriginName() );
        }
        if ( dto.getRegionOfOriginCode() != null ) {
            merchantProductDTO.setRegionOfOriginCode( dto.getRegionOfOriginCode() );
        }
        if ( dto.getRegionOfOriginName() != null ) {
            merchantProductDTO.setRegionOfOriginName( dto.getRegionOfOriginName() );
        }
        if ( dto.getBrandId() != null ) {
            merchantProductDTO.setBrandId( dto.getBrandId() );
        }
        if ( dto.getCategoryId() != null ) {
            merchantProductDTO.setCategoryId( dto.getCategoryId() );
        }
        if ( dto.getTypeOfProduct() != null ) {
            merchantProductDTO.setTypeOfProduct( dto.getTypeOfProduct() );
        }
        if ( dto.getFreightTemplateId() != null ) {
            merchantProductDTO.setFreightTemplateId( dto.getFreightTemplateId() );
        }
        if ( dto.getVersionNo() != null ) {
            merchantProductDTO.setVersionNo( dto.getVersionNo() );
        }
        if ( dto.getGuaranteeDays() != null ) {
            merchantProductDTO.setGuaranteeDays( dto.getGuaranteeDays() );
        }
        if ( dto.getReturnDays() != null ) {
            merchantProductDTO.setReturnDays( dto.getReturnDays() );
        }
        if ( dto.getCanSale() != null ) {
            merchantProductDTO.setCanSale( dto.getCanSale() );
        }
        if ( dto.getBarcode() != null ) {
            merchantProductDTO.setBarcode( dto.getBarcode() );
        }
        if ( dto.getMainUnitName() != null ) {
            merchantProductDTO.setMainUnitName( dto.getMainUnitName() );
        }
        if ( dto.getCategoryName() != null ) {
            merchantProductDTO.setCategoryName( dto.getCategoryName() );
        }
        if ( dto.getFullIdPath() != null ) {
            merchantProductDTO.setFullIdPath( dto.getFullIdPath() );
        }
        if ( dto.getFullNamePath() != null ) {
            merchantProductDTO.setFullNamePath( dto.getFullNamePath() );
        }
        if ( dto.getBrandName() != null ) {
            merchantProductDTO.setBrandName( dto.getBrandName() );
        }
        if ( dto.getMainPictureUrl() != null ) {
            merchantProductDTO.setMainPictureUrl( dto.getMainPictureUrl() );
        }
        if ( dto.getCode() != null ) {
            merchantProductDTO.setCode( dto.getCode() );
        }
        // id is copied under its own name, separately from mpId, so the product DTO ends up with
        // the source's id and the source's itemId as its two identifiers.
        if ( dto.getId() != null ) {
            merchantProductDTO.setId( dto.getId() );
        }
        if ( dto.getSaleType() != null ) {
            merchantProductDTO.setSaleType( dto.getSaleType() );
        }
        if ( dto.getOrderStartNum() != null ) {
            merchantProductDTO.setOrderStartNum( dto.getOrderStartNum() );
        }
        if ( dto.getOrderMultipleNum() != null ) {
            merchantProductDTO.setOrderMultipleNum( dto.getOrderMultipleNum() );
        }
        // Both lists go into new ArrayLists because the target is new and has no lists to refill;
        // the element objects are shared with the source.
        List<PropertyTagsVO> list = dto.getAttributeVOList();
        if ( list != null ) {
            merchantProductDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list ) );
        }
        List<MerchantProductAttrDTO> list1 = dto.getAttributeList();
        if ( list1 != null ) {
            merchantProductDTO.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list1 ) );
        }

        return merchantProductDTO;
    }

    /**
     * Builds a new MerchantProductOutDTO from a MerchantProductDTO, the reverse of map; values
     * only the product DTO carries here, such as categoryCode, skuId or childProducts, are not
     * carried over.
     */
    @Override
    public MerchantProductOutDTO inverseMap(MerchantProductDTO dto) {
        if ( dto == null ) {
            return null;
        }

        MerchantProductOutDTO merchantProductOutDTO = new MerchantProductOutDTO();

        // The source's mpId fills itemId here and mpId further down, so both identifiers come out
        // equal. Example: mpId 5 gives itemId 5 and mpId 5.
        if ( dto.getMpId() != null ) {
            merchantProductOutDTO.setItemId( dto.getMpId() );
        }
        if ( dto.getProductId() != null ) {
            merchantProductOutDTO.setProductId( dto.getProductId() );
        }
        if ( dto.getMerchantId() != null ) {
            merchantProductOutDTO.setMerchantId( dto.getMerchantId() );
        }
        if ( dto.getChineseName() != null ) {
            merchantProductOutDTO.setChineseName( dto.getChineseName() );
        }
        if ( dto.getParentId() != null ) {
            merchantProductOutDTO.setParentId( dto.getParentId() );
        }
        if ( dto.getThirdMerchantProductCode() != null ) {
            merchantProductOutDTO.setThirdMerchantProductCode( dto.getThirdMerchantProductCode() );
        }
        if ( dto.getType() != null ) {
            merchantProductOutDTO.setType( dto.getType() );
        }
        if ( dto.getEnglishName() != null ) {
            merchantProductOutDTO.setEnglishName( dto.getEnglishName() );
        }
        if ( dto.getSubtitle() != null ) {
            merchantProductOutDTO.setSubtitle( dto.getSubtitle() );
        }
        if ( dto.getArtNo() != null ) {
            merchantProductOutDTO.setArtNo( dto.getArtNo() );
        }
        if ( dto.getMerchantProdLength() != null ) {
            merchantProductOutDTO.setMerchantProdLength( dto.getMerchantProdLength() );
        }
        if ( dto.getMerchantProdWidth() != null ) {
            merchantProductOutDTO.setMerchantProdWidth( dto.getMerchantProdWidth() );
        }
        if ( dto.getMerchantProdHeight() != null ) {
            merchantProductOutDTO.setMerchantProdHeight( dto.getMerchantProdHeight() );
        }
        if ( dto.getNetWeight() != null ) {
            merchantProductOutDTO.setNetWeight( dto.getNetWeight() );
        }
        if ( dto.getGrossWeight() != null ) {
            merchantProductOutDTO.setGrossWeight( dto.getGrossWeight() );
        }
        if ( dto.getMerchantProdVolume() != null ) {
            merchantProductOutDTO.setMerchantProdVolume( dto.getMerchantProdVolume() );
        }
        if ( dto.getShelflifeDays() != null ) {
            merchantProductOutDTO.setShelflifeDays( dto.getShelflifeDays() );
        }
        if ( dto.getIsWeighted() != null ) {
            merchantProductOutDTO.setIsWeighted( dto.getIsWeighted() );
        }
        if ( dto.getMeasureType() != null ) {
            merchantProductOutDTO.setMeasureType( dto.getMeasureType() );
        }
        if ( dto.getReplacementDays() != null ) {
            merchantProductOutDTO.setReplacementDays( dto.getReplacementDays() );
        }
        if ( dto.getStatus() != null ) {
            merchantProductOutDTO.setStatus( dto.getStatus() );
        }
        if ( dto.getIsVoice() != null ) {
            merchantProductOutDTO.setIsVoice( dto.getIsVoice() );
        }
        if ( dto.getIsInvoice() != null ) {
            merchantProductOutDTO.setIsInvoice( dto.getIsInvoice() );
        }
        if ( dto.getIsVatInvoice() != null ) {
            merchantProductOutDTO.setIsVatInvoice( dto.getIsVatInvoice() );
        }
        if ( dto.getIsForceInvoice() != null ) {
            merchantProductOutDTO.setIsForceInvoice( dto.getIsForceInvoice() );
        }
        if ( dto.getChannelCode() != null ) {
            merchantProductOutDTO.setChannelCode( dto.getChannelCode() );
        }
        if ( dto.getCountryOfOriginCode() != null ) {
            merchantProductOutDTO.setCountryOfOriginCode( dto.getCountryOfOriginCode() );
        }
        if ( dto.getCountryOfOriginName() != null ) {
            merchantProductOutDTO.setCountryOfOriginName( dto.getCountryOfOriginName() );
        }
        if ( dto.getProvinceOfOriginCode() != null ) {
            merchantProductOutDTO.setProvinceOfOriginCode( dto.getProvinceOfOriginCode() );
        }
        if ( dto.getProvinceOfOriginName() != null ) {
            merchantProductOutDTO.setProvinceOfOriginName( dto.getProvinceOfOriginName() );
        }
        if ( dto.getCityOfOriginCode() != null ) {
            merchantProductOutDTO.setCityOfOriginCode( dto.getCityOfOriginCode() );
        }
        if ( dto.getCityOfOriginName() != null ) {
            merchantProductOutDTO.setCityOfOriginName( dto.getCityOfOriginName() );
        }
        if ( dto.getRegionOfOriginCode() != null ) {
            merchantProductOutDTO.setRegionOfOriginCode( dto.getRegionOfOriginCode() );
        }
        if ( dto.getRegionOfOriginName() != null ) {
            merchantProductOutDTO.setRegionOfOriginName( dto.getRegionOfOriginName() );
        }
        if ( dto.getBrandId() != null ) {
            merchantProductOutDTO.setBrandId( dto.getBrandId() );
        }
        if ( dto.getCategoryId() != null ) {
            merchantProductOutDTO.setCategoryId( dto.getCategoryId() );
        }
        if ( dto.getTypeOfProduct() != null ) {
            merchantProductOutDTO.setTypeOfProduct( dto.getTypeOfProduct() );
        }
        if ( dto.getFreightTemplateId() != null ) {
            merchantProductOutDTO.setFreightTemplateId( dto.getFreightTemplateId() );
        }
        if ( dto.getVersionNo() != null ) {
            merchantProductOutDTO.setVersionNo( dto.getVersionNo() );
        }
        if ( dto.getGuaranteeDays() != null ) {
            merchantProductOutDTO.setGuaranteeDays( dto.getGuaranteeDays() );
        }
        if ( dto.getReturnDays() != null ) {
            merchantProductOutDTO.setReturnDays( dto.getReturnDays() );
        }
        if ( dto.getCanSale() != null ) {
            merchantProductOutDTO.setCanSale( dto.getCanSale() );
        }
        if ( dto.getBarcode() != null ) {
            merchantProductOutDTO.setBarcode( dto.getBarcode() );
        }
        if ( dto.getMainUnitName() != null ) {
            merchantProductOutDTO.setMainUnitName( dto.getMainUnitName() );
        }
        if ( dto.getCategoryName() != null ) {
            merchantProductOutDTO.setCategoryName( dto.getCategoryName() );
        }
        if ( dto.getFullIdPath() != null ) {
            merchantProductOutDTO.setFullIdPath( dto.getFullIdPath() );
        }
        if ( dto.getFullNamePath() != null ) {
            merchantProductOutDTO.setFullNamePath( dto.getFullNamePath() );
        }
        if ( dto.getBrandName() != null ) {
            merchantProductOutDTO.setBrandName( dto.getBrandName() );
        }
        if ( dto.getMainPictureUrl() != null ) {
            merchantProductOutDTO.setMainPictureUrl( dto.getMainPictureUrl() );
        }
        if ( dto.getCode() != null ) {
            merchantProductOutDTO.setCode( dto.getCode() );
        }
        // Writing mpId as well as itemId means map followed by inverseMap does not restore an out
        // DTO whose two ids differed: itemId 5 with mpId 7 comes back as itemId 5 with mpId 5.
        if ( dto.getMpId() != null ) {
            merchantProductOutDTO.setMpId( dto.getMpId() );
        }
        if ( dto.getId() != null ) {
            merchantProductOutDTO.setId( dto.getId() );
        }
        if ( dto.getSaleType() != null ) {
            merchantProductOutDTO.setSaleType( dto.getSaleType() );
        }
        if ( dto.getOrderStartNum() != null ) {
            merchantProductOutDTO.setOrderStartNum( dto.getOrderStartNum() );
        }
        if ( dto.getOrderMultipleNum() != null ) {
            merchantProductOutDTO.setOrderMultipleNum( dto.getOrderMultipleNum() );
        }
        // As in map, the new object's lists are fresh ArrayLists holding the source's elements.
        List<PropertyTagsVO> list = dto.getAttributeVOList();
        if ( list != null ) {
            merchantProductOutDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list ) );
        }
        List<MerchantProductAttrDTO> list1 = dto.getAttributeList();
        if ( list1 != null ) {
            merchantProductOutDTO.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list1 ) );
        }

        return merchantProductOutDTO;
    }

    /**
     * Applies a MerchantProductOutDTO onto an existing MerchantProductDTO with the same field
     * choices as map, but writing into the given object, so fields the out DTO lacks, and fields
     * it leaves null, keep the target's values.
     */
    @Override
    public void copy(MerchantProductOutDTO dto, MerchantProductDTO merchantProductDTO) {
        // A null source returns with the target untouched; a non-null source requires a non-null
        // merchantProductDTO.
        if ( dto == null ) {
            return;
        }

        // itemId becomes the target's mpId as in map; when itemId is null the target keeps its
        // mpId, even if the source's own mpId is set, because that value is not read.
        if ( dto.getItemId() != null ) {
            merchantProductDTO.setMpId( dto.getItemId() );
        }
        // The shared scalar fields follow with the same guards as in map; for example a target
        // with productId 9 and a source with a null productId keeps 9.
        if ( dto.getProductId() != null ) {
            merchantProductDTO.setProductId( dto.getProductId() );
        }
        if ( dto.getMerchantId() != null ) {
            merchantProductDTO.setMerchantId( dto.getMerchantId() );
        }
        if ( dto.getChineseName() != null ) {
            merchantProductDTO.setChineseName( dto.getChineseName() );
        }
        if ( dto.getParentId() != null ) {
            merchantProductDTO.setParentId( dto.getParentId() );
        }
        if ( dto.getThirdMerchantProductCode() != null ) {
            merchantProductDTO.setThirdMerchantProductCode( dto.getThirdMerchantProductCode() );
        }
        if ( dto.getType() != null ) {
            merchantProductDTO.setType( dto.getType() );
        }
        if ( dto.getEnglishName() != null ) {
            merchantProductDTO.setEnglishName( dto.getEnglishName() );
        }
        if ( dto.getSubtitle() != null ) {
            merchantProductDTO.setSubtitle( dto.getSubtitle() );
        }
        if ( dto.getArtNo() != null ) {
            merchantProductDTO.setArtNo( dto.getArtNo() );
        }
        if ( dto.getMerchantProdLength() != null ) {
            merchantProductDTO.setMerchantProdLength( dto.getMerchantProdLength() );
        }
        if ( dto.getMerchantProdWidth() != null ) {
            merchantProductDTO.setMerchantProdWidth( dto.getMerchantProdWidth() );
        }
        if ( dto.getMerchantProdHeight() != null ) {
            merchantProductDTO.setMerchantProdHeight( dto.getMerchantProdHeight() );
        }
        if ( dto.getNetWeight() != null ) {
            merchantProductDTO.setNetWeight( dto.getNetWeight() );
        }
        if ( dto.getGrossWeight() != null ) {
            merchantProductDTO.setGrossWeight( dto.getGrossWeight() );
        }
        if ( dto.getMerchantProdVolume() != null ) {
            merchantProductDTO.setMerchantProdVolume( dto.getMerchantProdVolume() );
        }
        if ( dto.getShelflifeDays() != null ) {
            merchantProductDTO.setShelflifeDays( dto.getShelflifeDays() );
        }
        if ( dto.getIsWeighted() != null ) {
            merchantProductDTO.setIsWeighted( dto.getIsWeighted() );
        }
        if ( dto.getMeasureType() != null ) {
            merchantProductDTO.setMeasureType( dto.getMeasureType() );
        }
        if ( dto.getReplacementDays() != null ) {
            merchantProductDTO.setReplacementDays( dto.getReplacementDays() );
        }
        if ( dto.getStatus() != null ) {
            merchantProductDTO.setStatus( dto.getStatus() );
        }
        if ( dto.getIsVoice() != null ) {
            merchantProductDTO.setIsVoice( dto.getIsVoice() );
        }
        if ( dto.getIsInvoice() != null ) {
            merchantProductDTO.setIsInvoice( dto.getIsInvoice() );
        }
        if ( dto.getIsVatInvoice() != null ) {
            merchantProductDTO.setIsVatInvoice( dto.getIsVatInvoice() );
        }
        if ( dto.getIsForceInvoice() != null ) {
            merchantProductDTO.setIsForceInvoice( dto.getIsForceInvoice() );
        }
        if ( dto.getChannelCode() != null ) {
            merchantProductDTO.setChannelCode( dto.getChannelCode() );
        }
        if ( dto.getCountryOfOriginCode() != null ) {
            merchantProductDTO.setCountryOfOriginCode( dto.getCountryOfOriginCode() );
        }
        if ( dto.getCountryOfOriginName() != null ) {
            merchantProductDTO.setCountryOfOriginName( dto.getCountryOfOriginName() );
        }
        if ( dto.getProvinceOfOriginCode() != null ) {
            merchantProductDTO.setProvinceOfOriginCode( dto.getProvinceOfOriginCode() );
        }
        if ( dto.getProvinceOfOriginName() != null ) {
            merchantProductDTO.setProvinceOfOriginName( dto.getProvinceOfOriginName() );
        }
        if ( dto.getCityOfOriginCode() != null ) {
            merchantProductDTO.setCityOfOriginCode( dto.getCityOfOriginCode() );
        }
        if ( dto.getCityOfOriginName() != null ) {
            merchantProductDTO.setCityOfOriginName( dto.getCityOfOriginName() );
        }
        if ( dto.getRegionOfOriginCode() != null ) {
            merchantProductDTO.setRegionOfOriginCode( dto.getRegionOfOriginCode() );
        }
        if ( dto.getRegionOfOriginName() != null ) {
            merchantProductDTO.setRegionOfOriginName( dto.getRegionOfOriginName() );
        }
        if ( dto.getBrandId() != null ) {
            merchantProductDTO.setBrandId( dto.getBrandId() );
        }
        if ( dto.getCategoryId() != null ) {
            merchantProductDTO.setCategoryId( dto.getCategoryId() );
        }
        if ( dto.getTypeOfProduct() != null ) {
            merchantProductDTO.setTypeOfProduct( dto.getTypeOfProduct() );
        }
        if ( dto.getFreightTemplateId() != null ) {
            merchantProductDTO.setFreightTemplateId( dto.getFreightTemplateId() );
        }
        if ( dto.getVersionNo() != null ) {
            merchantProductDTO.setVersionNo( dto.getVersionNo() );
        }
        if ( dto.getGuaranteeDays() != null ) {
            merchantProductDTO.setGuaranteeDays( dto.getGuaranteeDays() );
        }
        if ( dto.getReturnDays() != null ) {
            merchantProductDTO.setReturnDays( dto.getReturnDays() );
        }
        if ( dto.getCanSale() != null ) {
            merchantProductDTO.setCanSale( dto.getCanSale() );
        }
        if ( dto.getBarcode() != null ) {
            merchantProductDTO.setBarcode( dto.getBarcode() );
        }
        if ( dto.getMainUnitName() != null ) {
            merchantProductDTO.setMainUnitName( dto.getMainUnitName() );
        }
        if ( dto.getCategoryName() != null ) {
            merchantProductDTO.setCategoryName( dto.getCategoryName() );
        }
        if ( dto.getFullIdPath() != null ) {
            merchantProductDTO.setFullIdPath( dto.getFullIdPath() );
        }
        if ( dto.getFullNamePath() != null ) {
            merchantProductDTO.setFullNamePath( dto.getFullNamePath() );
        }
        if ( dto.getBrandName() != null ) {
            merchantProductDTO.setBrandName( dto.getBrandName() );
        }
        if ( dto.getMainPictureUrl() != null ) {
            merchantProductDTO.setMainPictureUrl( dto.getMainPictureUrl() );
        }
        if ( dto.getCode() != null ) {
            merchantProductDTO.setCode( dto.getCode() );
        }
        // id is copied under its own guard, apart from the itemId to mpId mapping above.
        if ( dto.getId() != null ) {
            merchantProductDTO.setId( dto.getId() );
        }
        if ( dto.getSaleType() != null ) {
            merchantProductDTO.setSaleType( dto.getSaleType() );
        }
        if ( dto.getOrderStartNum() != null ) {
            merchantProductDTO.setOrderStartNum( dto.getOrderStartNum() );
        }
        if ( dto.getOrderMultipleNum() != null ) {
            merchantProductDTO.setOrderMultipleNum( dto.getOrderMultipleNum() );
        }
        // Unlike map, the attribute lists use the refill-or-create handling, since the target may
        // already own lists; a list the target holds is emptied and refilled only when the source
        // has one.
        if ( merchantProductDTO.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list = dto.getAttributeVOList();
            if ( list != null ) {
                merchantProductDTO.getAttributeVOList().clear();
                merchantProductDTO.getAttributeVOList().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list1 = dto.getAttributeVOList();
            if ( list1 != null ) {
                merchantProductDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list1 ) );
            }
        }
        // attributeList follows the same rule: a non-null empty source list empties the target's
        // attributeList, while a null one keeps it as it was.
        if ( merchantProductDTO.getAttributeList() != null ) {
            List<MerchantProductAttrDTO> list2 = dto.getAttributeList();
            if ( list2 != null ) {
                merchantProductDTO.getAttributeList().clear();
                merchantProductDTO.getAttributeList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductAttrDTO> list3 = dto.getAttributeList();
            if ( list3 != null ) {
                merchantProductDTO.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list3 ) );
            }
        }
    }

    /**
     * Applies a MerchantProductDTO onto an existing MerchantProductOutDTO, the in-place
     * counterpart of inverseMap; here the first parameter is the source and dto is the target.
     */
    @Override
    public void inverseCopy(MerchantProductDTO merchantProductDTO, MerchantProductOutDTO dto) {
        // A null source leaves dto as it is; otherwise dto must be non-null.
        if ( merchantProductDTO == null ) {
            return;
        }

        // mpId is written to itemId here and to mpId below, so after a non-null mpId the target's
        // two identifiers agree; with a null mpId both of the target's values are kept.
        if ( merchantProductDTO.getMpId() != null ) {
            dto.setItemId( merchantProductDTO.getMpId() );
        }
        if ( merchantProductDTO.getProductId() != null ) {
            dto.setProductId( merchantProductDTO.getProductId() );
        }
        if ( merchantProductDTO.getMerchantId() != null ) {
            dto.setMerchantId( merchantProductDTO.getMerchantId() );
        }
        if ( merchantProductDTO.getChineseName() != null ) {
            dto.setChineseName( merchantProductDTO.getChineseName() );
        }
        if ( merchantProductDTO.getParentId() != null ) {
            dto.setParentId( merchantProductDTO.getParentId() );
        }
        if ( merchantProductDTO.getThirdMerchantProductCode() != null ) {
            dto.setThirdMerchantProductCode( merchantProductDTO.getThirdMerchantProductCode() );
        }
        if ( merchantProductDTO.getType() != null ) {
            dto.setType( merchantProductDTO.getType() );
        }
        if ( merchantProductDTO.getEnglishName() != null ) {
            dto.setEnglishName( merchantProductDTO.getEnglishName() );
        }
        if ( merchantProductDTO.getSubtitle() != null ) {
            dto.setSubtitle( merchantProductDTO.getSubtitle() );
        }
        if ( merchantProductDTO.getArtNo() != null ) {
            dto.setArtNo( merchantProductDTO.getArtNo() );
        }
        if ( merchantProductDTO.getMerchantProdLength() != null ) {
            dto.setMerchantProdLength( merchantProductDTO.getMerchantProdLength() );
        }
        if ( merchantProductDTO.getMerchantProdWidth() != null ) {
            dto.setMerchantProdWidth( merchantProductDTO.getMerchantProdWidth() );
        }
        if ( merchantProductDTO.getMerchantProdHeight() != null ) {
            dto.setMerchantProdHeight( merchantProductDTO.getMerchantProdHeight() );
        }
        if ( merchantProductDTO.getNetWeight() != null ) {
            dto.setNetWeight( merchantProductDTO.getNetWeight() );
        }
        if ( merchantProductDTO.getGrossWeight() != null ) {
            dto.setGrossWeight( merchantProductDTO.getGrossWeight() );
        }
        if ( merchantProductDTO.getMerchantProdVolume() != null ) {
            dto.setMerchantProdVolume( merchantProductDTO.getMerchantProdVolume() );
        }
        if ( merchantProductDTO.getShelflifeDays() != null ) {
            dto.setShelflifeDays( merchantProductDTO.getShelflifeDays() );
        }
        if ( merchantProductDTO.getIsWeighted() != null ) {
            dto.setIsWeighted( merchantProductDTO.getIsWeighted() );
        }
        if ( merchantProductDTO.getMeasureType() != null ) {
            dto.setMeasureType( merchantProductDTO.getMeasureType() );
        }
        if ( merchantProductDTO.getReplacementDays() != null ) {
            dto.setReplacementDays( merchantProductDTO.getReplacementDays() );
        }
        if ( merchantProductDTO.getStatus() != null ) {
            dto.setStatus( merchantProductDTO.getStatus() );
        }
        if ( merchantProductDTO.getIsVoice() != null ) {
            dto.setIsVoice( merchantProductDTO.getIsVoice() );
        }
        if ( merchantProductDTO.getIsInvoice() != null ) {
            dto.setIsInvoice( merchantProductDTO.getIsInvoice() );
        }
        if ( merchantProductDTO.getIsVatInvoice() != null ) {
            dto.setIsVatInvoice( merchantProductDTO.getIsVatInvoice() );
        }
        if ( merchantProductDTO.getIsForceInvoice() != null ) {
            dto.setIsForceInvoice( merchantProductDTO.getIsForceInvoice() );
        }
        if ( merchantProductDTO.getChannelCode() != null ) {
            dto.setChannelCode( merchantProductDTO.getChannelCode() );
        }
        if ( merchantProductDTO.getCountryOfOriginCode() != null ) {
            dto.setCountryOfOriginCode( merchantProductDTO.getCountryOfOriginCode() );
        }
        if ( merchantProductDTO.getCountryOfOriginName() != null ) {
            dto.setCountryOfOriginName( merchantProductDTO.getCountryOfOriginName() );
        }
        if ( merchantProductDTO.getProvinceOfOriginCode() != null ) {
            dto.setProvinceOfOriginCode( merchantProductDTO.getProvinceOfOriginCode() );
        }
        if ( merchantProductDTO.getProvinceOfOriginName() != null ) {
            dto.setProvinceOfOriginName( merchantProductDTO.getProvinceOfOriginName() );
        }
        if ( merchantProductDTO.getCityOfOriginCode() != null ) {
            dto.setCityOfOriginCode( merchantProductDTO.getCityOfOriginCode() );
        }
        if ( merchantProductDTO.getCityOfOriginName() != null ) {
            dto.setCityOfOriginName( merchantProductDTO.getCityOfOriginName() );
        }
        if ( merchantProductDTO.getRegionOfOriginCode() != null ) {
            dto.setRegionOfOriginCode( merchantProductDTO.getRegionOfOriginCode() );
        }
        if ( merchantProductDTO.getRegionOfOriginName() != null ) {
            dto.setRegionOfOriginName( merchantProductDTO.getRegionOfOriginName() );
        }
        if ( merchantProductDTO.getBrandId() != null ) {
            dto.setBrandId( merchantProductDTO.getBrandId() );
        }
        if ( merchantProductDTO.getCategoryId() != null ) {
            dto.setCategoryId( merchantProductDTO.getCategoryId() );
        }
        if ( merchantProductDTO.getTypeOfProduct() != null ) {
            dto.setTypeOfProduct( merchantProductDTO.getTypeOfProduct() );
        }
        if ( merchantProductDTO.getFreightTemplateId() != null ) {
            dto.setFreightTemplateId( merchantProductDTO.getFreightTemplateId() );
        }
        if ( merchantProductDTO.getVersionNo() != null ) {
            dto.setVersionNo( merchantProductDTO.getVersionNo() );
        }
        if ( merchantProductDTO.getGuaranteeDays() != null ) {
            dto.setGuaranteeDays( merchantProductDTO.getGuaranteeDays() );
        }
        if ( merchantProductDTO.getReturnDays() != null ) {
            dto.setReturnDays( merchantProductDTO.getReturnDays() );
        }
        if ( merchantProductDTO.getCanSale() != null ) {
            dto.setCanSale( merchantProductDTO.getCanSale() );
        }
        if ( merchantProductDTO.getBarcode() != null ) {
            dto.setBarcode( merchantProductDTO.getBarcode() );
        }
        if ( merchantProductDTO.getMainUnitName() != null ) {
            dto.setMainUnitName( merchantProductDTO.getMainUnitName() );
        }
        if ( merchantProductDTO.getCategoryName() != null ) {
            dto.setCategoryName( merchantProductDTO.getCategoryName() );
        }
        if ( merchantProductDTO.getFullIdPath() != null ) {
            dto.setFullIdPath( merchantProductDTO.getFullIdPath() );
        }
        if ( merchantProductDTO.getFullNamePath() != null ) {
            dto.setFullNamePath( merchantProductDTO.getFullNamePath() );
        }
        if ( merchantProductDTO.getBrandName() != null ) {
            dto.setBrandName( merchantProductDTO.getBrandName() );
        }
        if ( merchantProductDTO.getMainPictureUrl() != null ) {
            dto.setMainPictureUrl( merchantProductDTO.getMainPictureUrl() );
        }
        if ( merchantProductDTO.getCode() != null ) {
            dto.setCode( merchantProductDTO.getCode() );
        }
        // This second write makes the target's mpId follow the source's mpId as well. Example: a
        // target with itemId 3 and mpId 4, given a source mpId of 8, ends with itemId 8 and mpId
        // 8.
        if ( merchantProductDTO.getMpId() != null ) {
            dto.setMpId( merchantProductDTO.getMpId() );
        }
        if ( merchantProductDTO.getId() != null ) {
            dto.setId( merchantProductDTO.getId() );
        }
        if ( merchantProductDTO.getSaleType() != null ) {
            dto.setSaleType( merchantProductDTO.getSaleType() );
        }
        if ( merchantProductDTO.getOrderStartNum() != null ) {
            dto.setOrderStartNum( merchantProductDTO.getOrderStartNum() );
        }
        if ( merchantProductDTO.getOrderMultipleNum() != null ) {
            dto.setOrderMultipleNum( merchantProductDTO.getOrderMultipleNum() );
        }
        // The attribute lists use the same refill-or-create handling as in copy, reading from
        // merchantProductDTO and writing into dto.
        if ( dto.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list = merchantProductDTO.getAttributeVOList();
            if ( list != null ) {
                dto.getAttributeVOList().clear();
                dto.getAttributeVOList().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list1 = merchantProductDTO.getAttributeVOList();
            if ( list1 != null ) {
                dto.setAttributeVOList( new ArrayList<PropertyTagsVO>( list1 ) );
            }
        }
        // A null source attributeList leaves dto's list as it was; a non-null one replaces its
        // contents, with the elements then shared between the two objects.
        if ( dto.getAttributeList() != null ) {
            List<MerchantProductAttrDTO> list2 = merchantProductDTO.getAttributeList();
            if ( list2 != null ) {
                dto.getAttributeList().clear();
                dto.getAttributeList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductAttrDTO> list3 = merchantProductDTO.getAttributeList();
            if ( list3 != null ) {
                dto.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list3 ) );
            }
        }
    }
}
