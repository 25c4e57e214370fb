/*
 * Converts product data between MerchantProductDTO and GeneralProduct in both directions, and
 * patches one bean from another bean of the same type. map and inverseMap build a fresh target,
 * copy and inverseCopy write into a target the caller supplies, mirrorCopy and inverseMirrorCopy
 * merge two beans of one type, and mapList and inverseMapList run map or inverseMap over each
 * element of a collection. Scalar properties are written only when the source value is non-null,
 * with mirrorCopy's unitType as the exception, so the copy-style methods keep the target's
 * existing values wherever the source has nulls. List and map properties are copied shallowly,
 * either into a new ArrayList or HashMap or, when the target already holds one, by clearing it and
 * adding the source's elements. A null source makes each method return null or do nothing, while
 * the copy-style methods need a non-null target.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.product.MerchantProductAttrDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.VirtualPay;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;

/**
 * com.calvatro.frontier.trade.po.general.GeneralProduct
 * com.calvatro.frontier.trade.facade.product.MerchantProductDTO
 * mapStruct转换类
 */
public class GeneralProductMerchantProductMapStructImpl implements GeneralProductMerchantProductMapStruct {

    /**
     * Patches one MerchantProductDTO from another. Each property that is non-null on
     * merchantProductDTO is written to multioutputBean, and each null one leaves the target's
     * current value alone. For example, a source with skuId 7 and a null chineseName changes the
     * target's skuId to 7 and keeps its old chineseName. No property is renamed, since both sides
     * are the same type. It also covers many DTO properties that map and inverseMap never touch,
     * so when two DTOs are merged these survive only through this method.
     */
    @Override
    public void mirrorCopy(MerchantProductDTO merchantProductDTO, MerchantProductDTO multioutputBean) {
        // A null source returns before the target is touched, so a null target is accepted in that
        // case. With a non-null source the target is dereferenced unconditionally further down, at
        // the specList and unitType steps, so a null target then throws NullPointerException.
        if (merchantProductDTO == null) {
            return;
        }

        // Every guarded block follows one rule: the getter is called on the source, and the
        // target's setter runs only for a non-null result. A patch through these blocks can
        // therefore add or change a value but never clear one; resetting a target property to null
        // has to be done with its setter directly.
        if (merchantProductDTO.getYiQingFlag() != null) {
            multioutputBean.setYiQingFlag(merchantProductDTO.getYiQingFlag() );
        }
        // skuId here and spuId below keep their names. map also carries both to GeneralProduct and
        // inverseMap reads them back, so they survive a DTO to GeneralProduct to DTO round trip as
        // well as this DTO to DTO patch.
        if (merchantProductDTO.getSkuId() != null) {
            multioutputBean.setSkuId(merchantProductDTO.getSkuId() );
        }
        // The front id and name of each level are checked separately. A source holding
        // secondFrontId 12 and a null secondFrontName leaves the target with id 12 next to
        // whatever name it already had, so a caller that needs each id and name to match must
        // supply both.
        if (merchantProductDTO.getFirstFrontId() != null) {
            multioutputBean.setFirstFrontId(merchantProductDTO.getFirstFrontId() );
        }
        if (merchantProductDTO.getFirstFrontName() != null) {
            multioutputBean.setFirstFrontName(merchantProductDTO.getFirstFrontName() );
        }
        if (merchantProductDTO.getSecondFrontId() != null) {
            multioutputBean.setSecondFrontId(merchantProductDTO.getSecondFrontId() );
        }
        if (merchantProductDTO.getSecondFrontName() != null) {
            multioutputBean.setSecondFrontName(merchantProductDTO.getSecondFrontName() );
        }
        if (merchantProductDTO.getThirdFrontId() != null) {
            multioutputBean.setThirdFrontId(merchantProductDTO.getThirdFrontId() );
        }
        if (merchantProductDTO.getThirdFrontName() != null) {
            multioutputBean.setThirdFrontName(merchantProductDTO.getThirdFrontName() );
        }
        // sourceChannel, spuId and the drug and customer codes that follow are plain reference
        // copies. Of these, map reads only sourceChannel and spuId; drugStandardCode, custCode,
        // drugStoreId, custDrugCode and accessCode have no GeneralProduct counterpart in this
        // class, so this method is the only one here that moves them.
        if (merchantProductDTO.getSourceChannel() != null) {
            multioutputBean.setSourceChannel(merchantProductDTO.getSourceChannel() );
        }
        if (merchantProductDTO.getSpuId() != null) {
            multioutputBean.setSpuId(merchantProductDTO.getSpuId() );
        }
        if (merchantProductDTO.getDrugStandardCode() != null) {
            multioutputBean.setDrugStandardCode(merchantProductDTO.getDrugStandardCode() );
        }
        if (merchantProductDTO.getCustCode() != null) {
            multioutputBean.setCustCode(merchantProductDTO.getCustCode() );
        }
        if (merchantProductDTO.getDrugStoreId() != null) {
            multioutputBean.setDrugStoreId(merchantProductDTO.getDrugStoreId() );
        }
        if (merchantProductDTO.getCustDrugCode() != null) {
            multioutputBean.setCustDrugCode(merchantProductDTO.getCustDrugCode() );
        }
        if (merchantProductDTO.getAccessCode() != null) {
            multioutputBean.setAccessCode(merchantProductDTO.getAccessCode() );
        }
        // When the target already holds a specList, the list its getter returns is cleared and
        // refilled with the source's elements, so anything else holding that list sees the new
        // contents. Example: target [a, b] and source [c] give target [c]. A null source list
        // skips the block and leaves [a, b]; an empty source list empties it. If both beans return
        // the very same list, as with mirrorCopy(x, x) when the getter hands out its stored list,
        // clear() empties it before addAll reads it and the list ends up empty.
        if ( multioutputBean.getSpecList() != null ) {
            List<SpecVO> list = merchantProductDTO.getSpecList();
            if ( list != null ) {
                multioutputBean.getSpecList().clear();
                multioutputBean.getSpecList().addAll( list );
            }
        }
        else {
            // With no target list, a new ArrayList is built from the source list. The two beans
            // then own separate lists, so adding to or removing from one does not change the
            // other, though the SpecVO elements themselves are shared, not cloned.
            List<SpecVO> list = merchantProductDTO.getSpecList();
            if ( list != null ) {
                multioutputBean.setSpecList( new ArrayList<SpecVO>( list ) );
            }
        }
        // canTrace is one of the flags map also carries to GeneralProduct under the same name, and
        // inverseMap and inverseCopy read it back into a DTO.
        if (merchantProductDTO.getCanTrace() != null) {
            multioutputBean.setCanTrace(merchantProductDTO.getCanTrace() );
        }
        // Unlike every neighbouring property, unitType is assigned with no null check. Whatever
        // the source holds replaces the target's value, so if the property is a reference type a
        // null unitType on the source erases the target's unitType, even though other null
        // properties are skipped.
        multioutputBean.setUnitType(merchantProductDTO.getUnitType() );
        // productId and merchantId keep their names in every mapping in this class; map, copy,
        // inverseMap and inverseCopy all transfer them one to one, so they carry across unchanged
        // in both directions.
        if (merchantProductDTO.getProductId() != null) {
            multioutputBean.setProductId(merchantProductDTO.getProductId() );
        }
        if (merchantProductDTO.getMerchantId() != null) {
            multioutputBean.setMerchantId(merchantProductDTO.getMerchantId() );
        }
        // chineseName has no property of the same name on GeneralProduct; map and copy write it to
        // name, and inverseMap and inverseCopy read name back into chineseName.
        if (merchantProductDTO.getChineseName() != null) {
            multioutputBean.setChineseName(merchantProductDTO.getChineseName() );
        }
        // parentId pairs with seriesParentId on GeneralProduct in map, copy and their inverses;
        // here it is simply patched under its own name.
        if (merchantProductDTO.getParentId() != null) {
            multioutputBean.setParentId(merchantProductDTO.getParentId() );
        }
        // thirdMerchantProductCode is transferred by map and inverseMap under the same name, so a
        // value patched in here reaches a GeneralProduct built afterwards from this DTO.
        if (merchantProductDTO.getThirdMerchantProductCode() != null) {
            multioutputBean.setThirdMerchantProductCode(merchantProductDTO.getThirdMerchantProductCode() );
        }
        // type feeds two GeneralProduct properties in map and copy: mpType receives the value as
        // is, and the text property type receives String.valueOf of it. inverseMap reads only
        // mpType back into this type.
        if (merchantProductDTO.getType() != null) {
            multioutputBean.setType(merchantProductDTO.getType() );
        }
        // englishName, subtitle and artNo sit together here, but only artNo is read by map;
        // englishName and subtitle have no GeneralProduct counterpart in this class and move only
        // between DTOs.
        if (merchantProductDTO.getEnglishName() != null) {
            multioutputBean.setEnglishName(merchantProductDTO.getEnglishName() );
        }
        if (merchantProductDTO.getSubtitle() != null) {
            multioutputBean.setSubtitle(merchantProductDTO.getSubtitle() );
        }
        if (merchantProductDTO.getArtNo() != null) {
            multioutputBean.setArtNo(merchantProductDTO.getArtNo() );
        }
        // The three dimensions, the two weights and the volume are checked one by one, so a source
        // carrying only merchantProdLength changes the length and leaves the target's width,
        // height, weights and volume as they were. map copies all six to GeneralProduct under
        // identical names.
        if (merchantProductDTO.getMerchantProdLength() != null) {
            multioutputBean.setMerchantProdLength(merchantProductDTO.getMerchantProdLength() );
        }
        if (merchantProductDTO.getMerchantProdWidth() != null) {
            multioutputBean.setMerchantProdWidth(merchantProductDTO.getMerchantProdWidth() );
        }
        if (merchantProductDTO.getMerchantProdHeight() != null) {
            multioutputBean.setMerchantProdHeight(merchantProductDTO.getMerchantProdHeight() );
        }
        if (merchantProductDTO.getNetWeight() != null) {
            multioutputBean.setNetWeight(merchantProductDTO.getNetWeight() );
        }
        if (merchantProductDTO.getGrossWeight() != null) {
            multioutputBean.setGrossWeight(merchantProductDTO.getGrossWeight() );
        }
        if (merchantProductDTO.getMerchantProdVolume() != null) {
            multioutputBean.setMerchantProdVolume(merchantProductDTO.getMerchantProdVolume() );
        }
        // None of the GeneralProduct mappings in this class read shelflifeDays or isWeighted; they
        // move only between DTOs, through this method.
        if (merchantProductDTO.getShelflifeDays() != null) {
            multioutputBean.setShelflifeDays(merchantProductDTO.getShelflifeDays() );
        }
        if (merchantProductDTO.getIsWeighted() != null) {
            multioutputBean.setIsWeighted(merchantProductDTO.getIsWeighted() );
        }
        // measureType pairs with freightAttribute on GeneralProduct in map and copy, and the
        // inverse mappings read freightAttribute back into measureType.
        if (merchantProductDTO.getMeasureType() != null) {
            multioutputBean.setMeasureType(merchantProductDTO.getMeasureType() );
        }
        // replacementDays is also carried in both directions by map and inverseMap; here it is
        // patched only when the source has a value.
        if (merchantProductDTO.getReplacementDays() != null) {
            multioutputBean.setReplacementDays(merchantProductDTO.getReplacementDays() );
        }
        // status has no GeneralProduct counterpart in this class, so a status set on a DTO is lost
        // once the product goes through map and comes back through inverseMap.
        if (merchantProductDTO.getStatus() != null) {
            multioutputBean.setStatus(merchantProductDTO.getStatus() );
        }
        // Of the four invoice flags, isVoice, isInvoice and isVatInvoice are also transferred by
        // map and inverseMap; isForceInvoice is handled only between DTOs here.
        if (merchantProductDTO.getIsVoice() != null) {
            multioutputBean.setIsVoice(merchantProductDTO.getIsVoice() );
        }
        if (merchantProductDTO.getIsInvoice() != null) {
            multioutputBean.setIsInvoice(merchantProductDTO.getIsInvoice() );
        }
        if (merchantProductDTO.getIsVatInvoice() != null) {
            multioutputBean.setIsVatInvoice(merchantProductDTO.getIsVatInvoice() );
        }
        if (merchantProductDTO.getIsForceInvoice() != null) {
            multioutputBean.setIsForceInvoice(merchantProductDTO.getIsForceInvoice() );
        }
        // channelCode is copied only between DTOs; map does not read it.
        if (merchantProductDTO.getChannelCode() != null) {
            multioutputBean.setChannelCode(merchantProductDTO.getChannelCode() );
        }
        // The origin properties come as code and name pairs for country, province, city and
        // region, each copied independently. Only countryOfOriginName reaches GeneralProduct,
        // where map stores it as placeOfOrigin; the codes and the other names have no
        // GeneralProduct counterpart.
        if (merchantProductDTO.getCountryOfOriginCode() != null) {
            multioutputBean.setCountryOfOriginCode(merchantProductDTO.getCountryOfOriginCode() );
        }
        if (merchantProductDTO.getCountryOfOriginName() != null) {
            multioutputBean.setCountryOfOriginName(merchantProductDTO.getCountryOfOriginName() );
        }
        if (merchantProductDTO.getProvinceOfOriginCode() != null) {
            multioutputBean.setProvinceOfOriginCode(merchantProductDTO.getProvinceOfOriginCode() );
        }
        if (merchantProductDTO.getProvinceOfOriginName() != null) {
            multioutputBean.setProvinceOfOriginName(merchantProductDTO.getProvinceOfOriginName() );
        }
        if (merchantProductDTO.getCityOfOriginCode() != null) {
            multioutputBean.setCityOfOriginCode(merchantProductDTO.getCityOfOriginCode() );
        }
        if (merchantProductDTO.getCityOfOriginName() != null) {
            multioutputBean.setCityOfOriginName(merchantProductDTO.getCityOfOriginName() );
        }
        if (merchantProductDTO.getRegionOfOriginCode() != null) {
            multioutputBean.setRegionOfOriginCode(merchantProductDTO.getRegionOfOriginCode() );
        }
        if (merchantProductDTO.getRegionOfOriginName() != null) {
            multioutputBean.setRegionOfOriginName(merchantProductDTO.getRegionOfOriginName() );
        }
        // brandId and categoryId travel to GeneralProduct under the same names in map, as do
        // brandName and categoryName further down.
        if (merchantProductDTO.getBrandId() != null) {
            multioutputBean.setBrandId(merchantProductDTO.getBrandId() );
        }
        if (merchantProductDTO.getCategoryId() != null) {
            multioutputBean.setCategoryId(merchantProductDTO.getCategoryId() );
        }
        // categoryCode is not read by map, unlike categoryId and categoryName, so it does not
        // survive a round trip through GeneralProduct.
        if (merchantProductDTO.getCategoryCode() != null) {
            multioutputBean.setCategoryCode(merchantProductDTO.getCategoryCode() );
        }
        // typeOfProduct, freightTemplateId and versionNo are all transferred by map and inverseMap
        // with unchanged names.
        if (merchantProductDTO.getTypeOfProduct() != null) {
            multioutputBean.setTypeOfProduct(merchantProductDTO.getTypeOfProduct() );
        }
        if (merchantProductDTO.getFreightTemplateId() != null) {
            multioutputBean.setFreightTemplateId(merchantProductDTO.getFreightTemplateId() );
        }
        if (merchantProductDTO.getVersionNo() != null) {
            multioutputBean.setVersionNo(merchantProductDTO.getVersionNo() );
        }
        // guaranteeDays and returnDays, like replacementDays above, are carried in both directions
        // by map and inverseMap.
        if (merchantProductDTO.getGuaranteeDays() != null) {
            multioutputBean.setGuaranteeDays(merchantProductDTO.getGuaranteeDays() );
        }
        if (merchantProductDTO.getReturnDays() != null) {
            multioutputBean.setReturnDays(merchantProductDTO.getReturnDays() );
        }
        // canSale is patched here and also passes through map; frontCanSale further down is a
        // separate property that map does not read.
        if (merchantProductDTO.getCanSale() != null) {
            multioutputBean.setCanSale(merchantProductDTO.getCanSale() );
        }
        // barcode maps by name; mainUnitName becomes calculationUnit on GeneralProduct in map and
        // copy.
        if (merchantProductDTO.getBarcode() != null) {
            multioutputBean.setBarcode(merchantProductDTO.getBarcode() );
        }
        if (merchantProductDTO.getMainUnitName() != null) {
            multioutputBean.setMainUnitName(merchantProductDTO.getMainUnitName() );
        }
        if (merchantProductDTO.getCategoryName() != null) {
            multioutputBean.setCategoryName(merchantProductDTO.getCategoryName() );
        }
        // fullIdPath, fullNamePath and mainPictureUrl are copied only between DTOs; map does not
        // fill GeneralProduct's picUrl from mainPictureUrl.
        if (merchantProductDTO.getFullIdPath() != null) {
            multioutputBean.setFullIdPath(merchantProductDTO.getFullIdPath() );
        }
        if (merchantProductDTO.getFullNamePath() != null) {
            multioutputBean.setFullNamePath(merchantProductDTO.getFullNamePath() );
        }
        if (merchantProductDTO.getBrandName() != null) {
            multioutputBean.setBrandName(merchantProductDTO.getBrandName() );
        }
        if (merchantProductDTO.getMainPictureUrl() != null) {
            multioutputBean.setMainPictureUrl(merchantProductDTO.getMainPictureUrl() );
        }
        // code, mpId and id are transferred under their own names by every mapping in this class,
        // in both directions.
        if (merchantProductDTO.getCode() != null) {
            multioutputBean.setCode(merchantProductDTO.getCode() );
        }
        if (merchantProductDTO.getMpId() != null) {
            multioutputBean.setMpId(merchantProductDTO.getMpId() );
        }
        if (merchantProductDTO.getId() != null) {
            multioutputBean.setId(merchantProductDTO.getId() );
        }
        // saleType, orderStartNum and orderMultipleNum also pass through map and inverseMap
        // unchanged.
        if (merchantProductDTO.getSaleType() != null) {
            multioutputBean.setSaleType(merchantProductDTO.getSaleType() );
        }
        if (merchantProductDTO.getOrderStartNum() != null) {
            multioutputBean.setOrderStartNum(merchantProductDTO.getOrderStartNum() );
        }
        if (merchantProductDTO.getOrderMultipleNum() != null) {
            multioutputBean.setOrderMultipleNum(merchantProductDTO.getOrderMultipleNum() );
        }
        // attributeVOList follows the same clear-and-refill or copy-into-new-list rule as
        // specList. In map and copy this list becomes propertyTags on GeneralProduct, and the
        // inverse mappings read propertyTags back into attributeVOList.
        if ( multioutputBean.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list1 = merchantProductDTO.getAttributeVOList();
            if ( list1 != null ) {
                multioutputBean.getAttributeVOList().clear();
                multioutputBean.getAttributeVOList().addAll( list1 );
            }
        }
        else {
            List<PropertyTagsVO> list1 = merchantProductDTO.getAttributeVOList();
            if ( list1 != null ) {
                multioutputBean.setAttributeVOList( new ArrayList<PropertyTagsVO>( list1 ) );
            }
        }
        // attributeList holds MerchantProductAttrDTO elements and is a separate property from
        // attributeVOList; no GeneralProduct mapping reads it, so it is kept only through DTO to
        // DTO patches like this one.
        if ( multioutputBean.getAttributeList() != null ) {
            List<MerchantProductAttrDTO> list2 = merchantProductDTO.getAttributeList();
            if ( list2 != null ) {
                multioutputBean.getAttributeList().clear();
                multioutputBean.getAttributeList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductAttrDTO> list2 = merchantProductDTO.getAttributeList();
            if ( list2 != null ) {
                multioutputBean.setAttributeList( new ArrayList<MerchantProductAttrDTO>( list2 ) );
            }
        }
        // storeId, merchantMpId and warehouseType are transferred by map and inverseMap under the
        // same names.
        if (merchantProductDTO.getStoreId() != null) {
            multioutputBean.setStoreId(merchantProductDTO.getStoreId() );
        }
        if (merchantProductDTO.getMerchantMpId() != null) {
            multioutputBean.setMerchantMpId(merchantProductDTO.getMerchantMpId() );
        }
        if (merchantProductDTO.getWarehouseType() != null) {
            multioutputBean.setWarehouseType(merchantProductDTO.getWarehouseType() );
        }
        // childProducts holds further MerchantProductDTO objects, but they are not patched
        // recursively: the target's list ends up referring to the same child objects as the
        // source's, so changing a child through one bean changes it for the other. map does not
        // read childProducts.
        if ( multioutputBean.getChildProducts() != null ) {
            List<MerchantProductDTO> list3 = merchantProductDTO.getChildProducts();
            if ( list3 != null ) {
                multioutputBean.getChildProducts().clear();
                multioutputBean.getChildProducts().addAll( list3 );
            }
        }
        else {
            List<MerchantProductDTO> list3 = merchantProductDTO.getChildProducts();
            if ( list3 != null ) {
                multioutputBean.setChildProducts( new ArrayList<MerchantProductDTO>( list3 ) );
            }
        }
        // ingredients is copied as a list of shared OrderIngredient objects; map does not turn it
        // into GeneralProduct's orderIngredients.
        if ( multioutputBean.getIngredients() != null ) {
            List<OrderIngredient> list4 = merchantProductDTO.getIngredients();
            if ( list4 != null ) {
                multioutputBean.getIngredients().clear();
                multioutputBean.getIngredients().addAll( list4 );
            }
        }
        else {
            List<OrderIngredient> list4 = merchantProductDTO.getIngredients();
            if ( list4 != null ) {
                multioutputBean.setIngredients( new ArrayList<OrderIngredient>( list4 ) );
            }
        }
        // mpChargingGroupList, whose elements are nested in
        // MerchantProductListMerchantProductByPageResponse, is copied shallowly like the other
        // lists; map does not read it.
        if ( multioutputBean.getMpChargingGroupList() != null ) {
            List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> list5 = merchantProductDTO.getMpChargingGroupList();
            if ( list5 != null ) {
                multioutputBean.getMpChargingGroupList().clear();
                multioutputBean.getMpChargingGroupList().addAll( list5 );
            }
        }
        else {
            List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> list5 = merchantProductDTO.getMpChargingGroupList();
            if ( list5 != null ) {
                multioutputBean.setMpChargingGroupList( new ArrayList<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO>( list5 ) );
            }
        }
        // operationAreaCode is also transferred by map; machiningType and orderNum are not.
        if (merchantProductDTO.getOperationAreaCode() != null) {
            multioutputBean.setOperationAreaCode(merchantProductDTO.getOperationAreaCode() );
        }
        if (merchantProductDTO.getMachiningType() != null) {
            multioutputBean.setMachiningType(merchantProductDTO.getMachiningType() );
        }
        if (merchantProductDTO.getOrderNum() != null) {
            multioutputBean.setOrderNum(merchantProductDTO.getOrderNum() );
        }
        // productNum, productAddPrice and groupId are carried by map and inverseMap; groupName is
        // not read by map.
        if (merchantProductDTO.getProductNum() != null) {
            multioutputBean.setProductNum(merchantProductDTO.getProductNum() );
        }
        if (merchantProductDTO.getProductAddPrice() != null) {
            multioutputBean.setProductAddPrice(merchantProductDTO.getProductAddPrice() );
        }
        if (merchantProductDTO.getGroupId() != null) {
            multioutputBean.setGroupId(merchantProductDTO.getGroupId() );
        }
        if (merchantProductDTO.getGroupName() != null) {
            multioutputBean.setGroupName(merchantProductDTO.getGroupName() );
        }
        // mpCombineGroupList is one of the three lists map carries to GeneralProduct, together
        // with specList and attributeVOList; its elements are shared between the beans, not
        // copied.
        if ( multioutputBean.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list6 = merchantProductDTO.getMpCombineGroupList();
            if ( list6 != null ) {
                multioutputBean.getMpCombineGroupList().clear();
                multioutputBean.getMpCombineGroupList().addAll( list6 );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list6 = merchantProductDTO.getMpCombineGroupList();
            if ( list6 != null ) {
                multioutputBean.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list6 ) );
            }
        }
        // combineType passes through map under its own name; frontCanSale does not.
        if (merchantProductDTO.getCombineType() != null) {
            multioutputBean.setCombineType(merchantProductDTO.getCombineType() );
        }
        if (merchantProductDTO.getFrontCanSale() != null) {
            multioutputBean.setFrontCanSale(merchantProductDTO.getFrontCanSale() );
        }
        // isInnerSupplier, supplierName and supplierId are checked separately, so a source naming
        // a supplier without an id leaves the target's old supplierId beside the new name. All
        // three pass through map and inverseMap.
        if (merchantProductDTO.getIsInnerSupplier() != null) {
            multioutputBean.setIsInnerSupplier(merchantProductDTO.getIsInnerSupplier() );
        }
        if (merchantProductDTO.getSupplierName() != null) {
            multioutputBean.setSupplierName(merchantProductDTO.getSupplierName() );
        }
        if (merchantProductDTO.getSupplierId() != null) {
            multioutputBean.setSupplierId(merchantProductDTO.getSupplierId() );
        }
        // taxCode is stored as taxGroupCode on GeneralProduct by map and copy.
        if (merchantProductDTO.getTaxCode() != null) {
            multioutputBean.setTaxCode(merchantProductDTO.getTaxCode() );
        }
        // extField1 to extField5 are copied only between DTOs; no GeneralProduct mapping in this
        // class reads them.
        if (merchantProductDTO.getExtField1() != null) {
            multioutputBean.setExtField1(merchantProductDTO.getExtField1() );
        }
        if (merchantProductDTO.getExtField2() != null) {
            multioutputBean.setExtField2(merchantProductDTO.getExtField2() );
        }
        if (merchantProductDTO.getExtField3() != null) {
            multioutputBean.setExtField3(merchantProductDTO.getExtField3() );
        }
        if (merchantProductDTO.getExtField4() != null) {
            multioutputBean.setExtField4(merchantProductDTO.getExtField4() );
        }
        if (merchantProductDTO.getExtField5() != null) {
            multioutputBean.setExtField5(merchantProductDTO.getExtField5() );
        }
        // The medical properties from here on keep their names in every mapping in this class, so
        // a value patched into a DTO here reaches a GeneralProduct through map or copy unchanged.
        if (merchantProductDTO.getMedicalGeneralName() != null) {
            multioutputBean.setMedicalGeneralName(merchantProductDTO.getMedicalGeneralName() );
        }
        if (merchantProductDTO.getMedicalPotionType() != null) {
            multioutputBean.setMedicalPotionType(merchantProductDTO.getMedicalPotionType() );
        }
        if (merchantProductDTO.getMedicalCenteredCode() != null) {
            multioutputBean.setMedicalCenteredCode(merchantProductDTO.getMedicalCenteredCode() );
        }
        if (merchantProductDTO.getMedicalType() != null) {
            multioutputBean.setMedicalType(merchantProductDTO.getMedicalType() );
        }
        if (merchantProductDTO.getMedicalOtcType() != null) {
            multioutputBean.setMedicalOtcType(merchantProductDTO.getMedicalOtcType() );
        }
        if (merchantProductDTO.getMedicalManufacturer() != null) {
            multioutputBean.setMedicalManufacturer(merchantProductDTO.getMedicalManufacturer() );
        }
        if (merchantProductDTO.getMedicalManufacturerAbbv() != null) {
            multioutputBean.setMedicalManufacturerAbbv(merchantProductDTO.getMedicalManufacturerAbbv() );
        }
        if (merchantProductDTO.getMedicalPackageBarcode() != null) {
            multioutputBean.setMedicalPackageBarcode(merchantProductDTO.getMedicalPackageBarcode() );
        }
        if (merchantProductDTO.getMedicalCartonBarcode() != null) {
            multioutputBean.setMedicalCartonBarcode(merchantProductDTO.getMedicalCartonBarcode() );
        }
        if (merchantProductDTO.getMedicalApprovalNumber() != null) {
            multioutputBean.setMedicalApprovalNumber(merchantProductDTO.getMedicalApprovalNumber() );
        }
        // medicalApprovalExpiration, medicalExpiration and the other medical values are copied as
        // references: whatever object the source holds is shared with the target, not duplicated.
        if (merchantProductDTO.getMedicalApprovalExpiration() != null) {
            multioutputBean.setMedicalApprovalExpiration(merchantProductDTO.getMedicalApprovalExpiration() );
        }
        if (merchantProductDTO.getMedicalExpiration() != null) {
            multioutputBean.setMedicalExpiration(merchantProductDTO.getMedicalExpiration() );
        }
        if (merchantProductDTO.getMedicalTargetDisease() != null) {
            multioutputBean.setMedicalTargetDisease(merchantProductDTO.getMedicalTargetDisease() );
        }
        if (merchantProductDTO.getMedicalComponents() != null) {
            multioutputBean.setMedicalComponents(merchantProductDTO.getMedicalComponents() );
        }
        if (merchantProductDTO.getMedicalStorage() != null) {
            multioutputBean.setMedicalStorage(merchantProductDTO.getMedicalStorage() );
        }
        if (merchantProductDTO.getMedicalTraits() != null) {
            multioutputBean.setMedicalTraits(merchantProductDTO.getMedicalTraits() );
        }
        if (merchantProductDTO.getMedicalPackage() != null) {
            multioutputBean.setMedicalPackage(merchantProductDTO.getMedicalPackage() );
        }
        if (merchantProductDTO.getMedicalStandard() != null) {
            multioutputBean.setMedicalStandard(merchantProductDTO.getMedicalStandard() );
        }
        // Each medical property is guarded on its own, so patching from a source that fills only,
        // for example, medicalPregnant and medicalChild leaves the rest of the target's medical
        // values as they were.
        if (merchantProductDTO.getMedicalPregnant() != null) {
            multioutputBean.setMedicalPregnant(merchantProductDTO.getMedicalPregnant() );
        }
        if (merchantProductDTO.getMedicalChild() != null) {
            multioutputBean.setMedicalChild(merchantProductDTO.getMedicalChild() );
        }
        if (merchantProductDTO.getMedicalUsageNote() != null) {
            multioutputBean.setMedicalUsageNote(merchantProductDTO.getMedicalUsageNote() );
        }
        if (merchantProductDTO.getMedicalOldAge() != null) {
            multioutputBean.setMedicalOldAge(merchantProductDTO.getMedicalOldAge() );
        }
        if (merchantProductDTO.getMedicalSideEffects() != null) {
            multioutputBean.setMedicalSideEffects(merchantProductDTO.getMedicalSideEffects() );
        }
        if (merchantProductDTO.getMedicalClinicalTrials() != null) {
            multioutputBean.setMedicalClinicalTrials(merchantProductDTO.getMedicalClinicalTrials() );
        }
        if (merchantProductDTO.getMedicalTaboos() != null) {
            multioutputBean.setMedicalTaboos(merchantProductDTO.getMedicalTaboos() );
        }
        if (merchantProductDTO.getMedicalExcessiveAmount() != null) {
            multioutputBean.setMedicalExcessiveAmount(merchantProductDTO.getMedicalExcessiveAmount() );
        }
        if (merchantProductDTO.getMedicalNotes() != null) {
            multioutputBean.setMedicalNotes(merchantProductDTO.getMedicalNotes() );
        }
        if (merchantProductDTO.getMedicalToxicology() != null) {
            multioutputBean.setMedicalToxicology(merchantProductDTO.getMedicalToxicology() );
        }
        if (merchantProductDTO.getMedicalSuitPopulation() != null) {
            multioutputBean.setMedicalSuitPopulation(merchantProductDTO.getMedicalSuitPopulation() );
        }
        if (merchantProductDTO.getMedicalDynamics() != null) {
            multioutputBean.setMedicalDynamics(merchantProductDTO.getMedicalDynamics() );
        }
        if (merchantProductDTO.getMedicalUnsuitPopulation() != null) {
            multioutputBean.setMedicalUnsuitPopulation(merchantProductDTO.getMedicalUnsuitPopulation() );
        }
        if (merchantProductDTO.getMedicalExceptionalPopulation() != null) {
            multioutputBean.setMedicalExceptionalPopulation(merchantProductDTO.getMedicalExceptionalPopulation() );
        }
        if (merchantProductDTO.getMedicalExecutionStandard() != null) {
            multioutputBean.setMedicalExecutionStandard(merchantProductDTO.getMedicalExecutionStandard() );
        }
        if (merchantProductDTO.getMedicalMutualEffects() != null) {
            multioutputBean.setMedicalMutualEffects(merchantProductDTO.getMedicalMutualEffects() );
        }
        // medicalApproveDate and medicalUpdateDate are copied like any other guarded property; no
        // comparison decides which bean's value is newer, and a non-null source value always wins.
        if (merchantProductDTO.getMedicalApproveDate() != null) {
            multioutputBean.setMedicalApproveDate(merchantProductDTO.getMedicalApproveDate() );
        }
        if (merchantProductDTO.getMedicalEffects() != null) {
            multioutputBean.setMedicalEffects(merchantProductDTO.getMedicalEffects() );
        }
        if (merchantProductDTO.getMedicalUpdateDate() != null) {
            multioutputBean.setMedicalUpdateDate(merchantProductDTO.getMedicalUpdateDate() );
        }
        if (merchantProductDTO.getMedicalEphedrine() != null) {
            multioutputBean.setMedicalEphedrine(merchantProductDTO.getMedicalEphedrine() );
        }
        if (merchantProductDTO.getMedicalAntibiotics() != null) {
            multioutputBean.setMedicalAntibiotics(merchantProductDTO.getMedicalAntibiotics() );
        }
        if (merchantProductDTO.getMedicalAbortion() != null) {
            multioutputBean.setMedicalAbortion(merchantProductDTO.getMedicalAbortion() );
        }
        if (merchantProductDTO.getMedicalMedicare() != null) {
            multioutputBean.setMedicalMedicare(merchantProductDTO.getMedicalMedicare() );
        }
        // medicalProductType comes after the other medical properties here, while map handles it
        // near the top; the position makes no difference because each assignment is independent.
        if (merchantProductDTO.getMedicalProductType() != null) {
            multioutputBean.setMedicalProductType(merchantProductDTO.getMedicalProductType() );
        }
        // The three Cfda levels come as id and name pairs, each guarded separately like the front
        // levels above; map and inverseMap carry all six by name.
        if (merchantProductDTO.getFirstCfdaId() != null) {
            multioutputBean.setFirstCfdaId(merchantProductDTO.getFirstCfdaId() );
        }
        if (merchantProductDTO.getFirstCfdaName() != null) {
            multioutputBean.setFirstCfdaName(merchantProductDTO.getFirstCfdaName() );
        }
        if (merchantProductDTO.getSecondCfdaId() != null) {
            multioutputBean.setSecondCfdaId(merchantProductDTO.getSecondCfdaId() );
        }
        if (merchantProductDTO.getSecondCfdaName() != null) {
            multioutputBean.setSecondCfdaName(merchantProductDTO.getSecondCfdaName() );
        }
        if (merchantProductDTO.getThirdCfdaId() != null) {
            multioutputBean.setThirdCfdaId(merchantProductDTO.getThirdCfdaId() );
        }
        if (merchantProductDTO.getThirdCfdaName() != null) {
            multioutputBean.setThirdCfdaName(merchantProductDTO.getThirdCfdaName() );
        }
        // moduleType is copied only between DTOs; no GeneralProduct mapping reads it.
        if (merchantProductDTO.getModuleType() != null) {
            multioutputBean.setModuleType(merchantProductDTO.getModuleType() );
        }
        // goodsType and isShow are the last properties patched, and both pass through map and
        // inverseMap by name.
        if (merchantProductDTO.getGoodsType() != null) {
            multioutputBean.setGoodsType(merchantProductDTO.getGoodsType() );
        }
        if (merchantProductDTO.getIsShow() != null) {
            multioutputBean.setIsShow(merchantProductDTO.getIsShow() );
        }
    }

    /**
     * Patches one GeneralProduct from another under the same non-null-only rule as mirrorCopy,
     * covering the pricing, promotion, gift and prescription properties as well as those shared
     * with the DTO. Most of these have no DTO counterpart, so when two GeneralProduct objects are
     * merged this method, not inverseMap, is what keeps them. Example: a source with num 3 and a
     * null price changes the target's num to 3 and leaves its price.
     */
    @Override
    public void inverseMirrorCopy(GeneralProduct generalProduct, GeneralProduct multioutputBean) {
        // As in mirrorCopy, a null source returns at once; a non-null source with a null target
        // throws NullPointerException, because the target's coupons list is read unconditionally.
        if (generalProduct == null) {
            return;
        }

        // promotionOverlimitType and tipsMsg open a long run of GeneralProduct-only properties;
        // inverseMap and inverseCopy never read them, so they cannot reach a DTO.
        if (generalProduct.getPromotionOverlimitType() != null) {
            multioutputBean.setPromotionOverlimitType(generalProduct.getPromotionOverlimitType() );
        }
        if (generalProduct.getTipsMsg() != null) {
            multioutputBean.setTipsMsg(generalProduct.getTipsMsg() );
        }
        // yiQingFlag and medicalProductType break that run: both also pass to the DTO through
        // inverseMap.
        if (generalProduct.getYiQingFlag() != null) {
            multioutputBean.setYiQingFlag(generalProduct.getYiQingFlag() );
        }
        if (generalProduct.getMedicalProductType() != null) {
            multioutputBean.setMedicalProductType(generalProduct.getMedicalProductType() );
        }
        // sharePrice and the seller and platform coupon share amounts are guarded one by one, so a
        // source holding only sellerAmountShareCoupon updates that amount while the target keeps
        // its earlier platform amount and share price.
        if (generalProduct.getSharePrice() != null) {
            multioutputBean.setSharePrice(generalProduct.getSharePrice() );
        }
        if (generalProduct.getSellerAmountShareCoupon() != null) {
            multioutputBean.setSellerAmountShareCoupon(generalProduct.getSellerAmountShareCoupon() );
        }
        if (generalProduct.getPlatformAmountShareCoupon() != null) {
            multioutputBean.setPlatformAmountShareCoupon(generalProduct.getPlatformAmountShareCoupon() );
        }
        // The front level ids and names follow the same per-property rule as in mirrorCopy and are
        // also carried to the DTO by inverseMap.
        if (generalProduct.getFirstFrontId() != null) {
            multioutputBean.setFirstFrontId(generalProduct.getFirstFrontId() );
        }
        if (generalProduct.getFirstFrontName() != null) {
            multioutputBean.setFirstFrontName(generalProduct.getFirstFrontName() );
        }
        if (generalProduct.getSecondFrontId() != null) {
            multioutputBean.setSecondFrontId(generalProduct.getSecondFrontId() );
        }
        if (generalProduct.getSecondFrontName() != null) {
            multioutputBean.setSecondFrontName(generalProduct.getSecondFrontName() );
        }
        if (generalProduct.getThirdFrontId() != null) {
            multioutputBean.setThirdFrontId(generalProduct.getThirdFrontId() );
        }
        if (generalProduct.getThirdFrontName() != null) {
            multioutputBean.setThirdFrontName(generalProduct.getThirdFrontName() );
        }
        // shopExtInfo is set by reference: the target receives the source's object itself, so if
        // that object is mutable, later changes made through either bean show through both.
        if (generalProduct.getShopExtInfo() != null) {
            multioutputBean.setShopExtInfo(generalProduct.getShopExtInfo() );
        }
        // sourceChannel is one of the properties inverseMap also carries, by name.
        if (generalProduct.getSourceChannel() != null) {
            multioutputBean.setSourceChannel(generalProduct.getSourceChannel() );
        }
        // longitude and latitude are guarded separately; a source with a longitude but a null
        // latitude gives a target whose coordinates come from two different beans.
        if (generalProduct.getLongitude() != null) {
            multioutputBean.setLongitude(generalProduct.getLongitude() );
        }
        if (generalProduct.getLatitude() != null) {
            multioutputBean.setLatitude(generalProduct.getLatitude() );
        }
        // storeChannelModel has no DTO counterpart in this class.
        if (generalProduct.getStoreChannelModel() != null) {
            multioutputBean.setStoreChannelModel(generalProduct.getStoreChannelModel() );
        }
        // The same medical properties as in mirrorCopy follow, with medicalProductType handled
        // near the top instead of at the end; inverseMap reads all of them back into a DTO.
        if (generalProduct.getMedicalGeneralName() != null) {
            multioutputBean.setMedicalGeneralName(generalProduct.getMedicalGeneralName() );
        }
        if (generalProduct.getMedicalPotionType() != null) {
            multioutputBean.setMedicalPotionType(generalProduct.getMedicalPotionType() );
        }
        if (generalProduct.getMedicalCenteredCode() != null) {
            multioutputBean.setMedicalCenteredCode(generalProduct.getMedicalCenteredCode() );
        }
        if (generalProduct.getMedicalType() != null) {
            multioutputBean.setMedicalType(generalProduct.getMedicalType() );
        }
        if (generalProduct.getMedicalOtcType() != null) {
            multioutputBean.setMedicalOtcType(generalProduct.getMedicalOtcType() );
        }
        if (generalProduct.getMedicalManufacturer() != null) {
            multioutputBean.setMedicalManufacturer(generalProduct.getMedicalManufacturer() );
        }
        if (generalProduct.getMedicalManufacturerAbbv() != null) {
            multioutputBean.setMedicalManufacturerAbbv(generalProduct.getMedicalManufacturerAbbv() );
        }
        if (generalProduct.getMedicalPackageBarcode() != null) {
            multioutputBean.setMedicalPackageBarcode(generalProduct.getMedicalPackageBarcode() );
        }
        if (generalProduct.getMedicalCartonBarcode() != null) {
            multioutputBean.setMedicalCartonBarcode(generalProduct.getMedicalCartonBarcode() );
        }
        if (generalProduct.getMedicalApprovalNumber() != null) {
            multioutputBean.setMedicalApprovalNumber(generalProduct.getMedicalApprovalNumber() );
        }
        if (generalProduct.getMedicalApprovalExpiration() != null) {
            multioutputBean.setMedicalApprovalExpiration(generalProduct.getMedicalApprovalExpiration() );
        }
        if (generalProduct.getMedicalExpiration() != null) {
            multioutputBean.setMedicalExpiration(generalProduct.getMedicalExpiration() );
        }
        // Each medical value is independent: a source that fills only medicalTargetDisease updates
        // that one and leaves, for example, the target's medicalComponents untouched.
        if (generalProduct.getMedicalTargetDisease() != null) {
            multioutputBean.setMedicalTargetDisease(generalProduct.getMedicalTargetDisease() );
        }
        if (generalProduct.getMedicalComponents() != null) {
            multioutputBean.setMedicalComponents(generalProduct.getMedicalComponents() );
        }
        if (generalProduct.getMedicalStorage() != null) {
            multioutputBean.setMedicalStorage(generalProduct.getMedicalStorage() );
        }
        if (generalProduct.getMedicalTraits() != null) {
            multioutputBean.setMedicalTraits(generalProduct.getMedicalTraits() );
        }
        if (generalProduct.getMedicalPackage() != null) {
            multioutputBean.setMedicalPackage(generalProduct.getMedicalPackage() );
        }
        if (generalProduct.getMedicalStandard() != null) {
            multioutputBean.setMedicalStandard(generalProduct.getMedicalStandard() );
        }
        if (generalProduct.getMedicalPregnant() != null) {
            multioutputBean.setMedicalPregnant(generalProduct.getMedicalPregnant() );
        }
        if (generalProduct.getMedicalChild() != null) {
            multioutputBean.setMedicalChild(generalProduct.getMedicalChild() );
        }
        if (generalProduct.getMedicalUsageNote() != null) {
            multioutputBean.setMedicalUsageNote(generalProduct.getMedicalUsageNote() );
        }
        if (generalProduct.getMedicalOldAge() != null) {
            multioutputBean.setMedicalOldAge(generalProduct.getMedicalOldAge() );
        }
        if (generalProduct.getMedicalSideEffects() != null) {
            multioutputBean.setMedicalSideEffects(generalProduct.getMedicalSideEffects() );
        }
        if (generalProduct.getMedicalClinicalTrials() != null) {
            multioutputBean.setMedicalClinicalTrials(generalProduct.getMedicalClinicalTrials() );
        }
        if (generalProduct.getMedicalTaboos() != null) {
            multioutputBean.setMedicalTaboos(generalProduct.getMedicalTaboos() );
        }
        if (generalProduct.getMedicalExcessiveAmount() != null) {
            multioutputBean.setMedicalExcessiveAmount(generalProduct.getMedicalExcessiveAmount() );
        }
        if (generalProduct.getMedicalNotes() != null) {
            multioutputBean.setMedicalNotes(generalProduct.getMedicalNotes() );
        }
        if (generalProduct.getMedicalToxicology() != null) {
            multioutputBean.setMedicalToxicology(generalProduct.getMedicalToxicology() );
        }
        if (generalProduct.getMedicalSuitPopulation() != null) {
            multioutputBean.setMedicalSuitPopulation(generalProduct.getMedicalSuitPopulation() );
        }
        if (generalProduct.getMedicalDynamics() != null) {
            multioutputBean.setMedicalDynamics(generalProduct.getMedicalDynamics() );
        }
        if (generalProduct.getMedicalUnsuitPopulation() != null) {
            multioutputBean.setMedicalUnsuitPopulation(generalProduct.getMedicalUnsuitPopulation() );
        }
        if (generalProduct.getMedicalExceptionalPopulation() != null) {
            multioutputBean.setMedicalExceptionalPopulation(generalProduct.getMedicalExceptionalPopulation() );
        }
        if (generalProduct.getMedicalExecutionStandard() != null) {
            multioutputBean.setMedicalExecutionStandard(generalProduct.getMedicalExecutionStandard() );
        }
        if (generalProduct.getMedicalMutualEffects() != null) {
            multioutputBean.setMedicalMutualEffects(generalProduct.getMedicalMutualEffects() );
        }
        if (generalProduct.getMedicalApproveDate() != null) {
            multioutputBean.setMedicalApproveDate(generalProduct.getMedicalApproveDate() );
        }
        if (generalProduct.getMedicalEffects() != null) {
            multioutputBean.setMedicalEffects(generalProduct.getMedicalEffects() );
        }
        if (generalProduct.getMedicalUpdateDate() != null) {
            multioutputBean.setMedicalUpdateDate(generalProduct.getMedicalUpdateDate() );
        }
        if (generalProduct.getMedicalEphedrine() != null) {
            multioutputBean.setMedicalEphedrine(generalProduct.getMedicalEphedrine() );
        }
        if (generalProduct.getMedicalAntibiotics() != null) {
            multioutputBean.setMedicalAntibiotics(generalProduct.getMedicalAntibiotics() );
        }
        if (generalProduct.getMedicalAbortion() != null) {
            multioutputBean.setMedicalAbortion(generalProduct.getMedicalAbortion() );
        }
        if (generalProduct.getMedicalMedicare() != null) {
            multioutputBean.setMedicalMedicare(generalProduct.getMedicalMedicare() );
        }
        // spec is a single property distinct from the specList list handled much further down; it
        // is set by reference and inverseMap does not read it.
        if (generalProduct.getSpec() != null) {
            multioutputBean.setSpec(generalProduct.getSpec() );
        }
        // storeType and storeChannelCode are GeneralProduct-only.
        if (generalProduct.getStoreType() != null) {
            multioutputBean.setStoreType(generalProduct.getStoreType() );
        }
        if (generalProduct.getStoreChannelCode() != null) {
            multioutputBean.setStoreChannelCode(generalProduct.getStoreChannelCode() );
        }
        // traceCodes is assigned by reference, so the object it holds is then shared by both
        // beans.
        if (generalProduct.getTraceCodes() != null) {
            multioutputBean.setTraceCodes(generalProduct.getTraceCodes() );
        }
        // changePriceSavedAmount and the other money amounts take the source's values; nothing is
        // added to the target's existing amount, so a patch replaces totals instead of
        // accumulating them. Example: target 5 and source 2 give 2, not 7.
        if (generalProduct.getChangePriceSavedAmount() != null) {
            multioutputBean.setChangePriceSavedAmount(generalProduct.getChangePriceSavedAmount() );
        }
        // weighing and salePriceUnitType are guarded individually and have no DTO counterpart.
        if (generalProduct.getWeighing() != null) {
            multioutputBean.setWeighing(generalProduct.getWeighing() );
        }
        if (generalProduct.getSalePriceUnitType() != null) {
            multioutputBean.setSalePriceUnitType(generalProduct.getSalePriceUnitType() );
        }
        // productAddPriceAmount and ingredientAllAmount are distinct from productAddPrice and
        // totalIngredientAmount set later; each name is copied only onto itself.
        if (generalProduct.getProductAddPriceAmount() != null) {
            multioutputBean.setProductAddPriceAmount(generalProduct.getProductAddPriceAmount() );
        }
        if (generalProduct.getIngredientAllAmount() != null) {
            multioutputBean.setIngredientAllAmount(generalProduct.getIngredientAllAmount() );
        }
        // groupDetail, ingredientDetail and setmealSeqNo are set by reference and are not read by
        // inverseMap.
        if (generalProduct.getGroupDetail() != null) {
            multioutputBean.setGroupDetail(generalProduct.getGroupDetail() );
        }
        if (generalProduct.getIngredientDetail() != null) {
            multioutputBean.setIngredientDetail(generalProduct.getIngredientDetail() );
        }
        if (generalProduct.getSetmealSeqNo() != null) {
            multioutputBean.setSetmealSeqNo(generalProduct.getSetmealSeqNo() );
        }
        // id is one of the properties inverseMap carries to the DTO by name.
        if (generalProduct.getId() != null) {
            multioutputBean.setId(generalProduct.getId() );
        }
        // The three tax amounts are independent guarded copies; none is derived here from price or
        // tax rate.
        if (generalProduct.getExciseTaxAmount() != null) {
            multioutputBean.setExciseTaxAmount(generalProduct.getExciseTaxAmount() );
        }
        if (generalProduct.getIncrementTaxAmount() != null) {
            multioutputBean.setIncrementTaxAmount(generalProduct.getIncrementTaxAmount() );
        }
        if (generalProduct.getCustomsDutiesAmount() != null) {
            multioutputBean.setCustomsDutiesAmount(generalProduct.getCustomsDutiesAmount() );
        }
        // mpId reaches the DTO by name, and name is what inverseMap turns into chineseName; picUrl
        // and num stay on the GeneralProduct side.
        if (generalProduct.getMpId() != null) {
            multioutputBean.setMpId(generalProduct.getMpId() );
        }
        if (generalProduct.getName() != null) {
            multioutputBean.setName(generalProduct.getName() );
        }
        if (generalProduct.getPicUrl() != null) {
            multioutputBean.setPicUrl(generalProduct.getPicUrl() );
        }
        if (generalProduct.getNum() != null) {
            multioutputBean.setNum(generalProduct.getNum() );
        }
        // isExceedStockNum is GeneralProduct-only.
        if (generalProduct.getIsExceedStockNum() != null) {
            multioutputBean.setIsExceedStockNum(generalProduct.getIsExceedStockNum() );
        }
        // merchantId passes to the DTO; merchantName and merchantPicUrl do not.
        if (generalProduct.getMerchantId() != null) {
            multioutputBean.setMerchantId(generalProduct.getMerchantId() );
        }
        if (generalProduct.getMerchantName() != null) {
            multioutputBean.setMerchantName(generalProduct.getMerchantName() );
        }
        if (generalProduct.getMerchantPicUrl() != null) {
            multioutputBean.setMerchantPicUrl(generalProduct.getMerchantPicUrl() );
        }
        // productId is also transferred to the DTO by inverseMap.
        if (generalProduct.getProductId() != null) {
            multioutputBean.setProductId(generalProduct.getProductId() );
        }
        // price, tax, taxRale, productAmount and amount are each copied as is; no value is
        // recomputed from the others, so after a partial patch they can disagree. Example: source
        // price 10 with a null amount sets price to 10 and leaves the target's earlier amount in
        // place.
        if (generalProduct.getPrice() != null) {
            multioutputBean.setPrice(generalProduct.getPrice() );
        }
        if (generalProduct.getTax() != null) {
            multioutputBean.setTax(generalProduct.getTax() );
        }
        if (generalProduct.getTaxRale() != null) {
            multioutputBean.setTaxRale(generalProduct.getTaxRale() );
        }
        if (generalProduct.getProductAmount() != null) {
            multioutputBean.setProductAmount(generalProduct.getProductAmount() );
        }
        if (generalProduct.getAmount() != null) {
            multioutputBean.setAmount(generalProduct.getAmount() );
        }
        // The promotion, vip and coupon saved amounts and couponAmount are independent guarded
        // copies.
        if (generalProduct.getPromotionSavedAmount() != null) {
            multioutputBean.setPromotionSavedAmount(generalProduct.getPromotionSavedAmount() );
        }
        if (generalProduct.getVipSavedAmount() != null) {
            multioutputBean.setVipSavedAmount(generalProduct.getVipSavedAmount() );
        }
        if (generalProduct.getCouponAmount() != null) {
            multioutputBean.setCouponAmount(generalProduct.getCouponAmount() );
        }
        // coupons uses the list rule: an existing target list is cleared and refilled with the
        // source's OrderCouponItem objects, otherwise a new ArrayList is made from them. A null
        // source list keeps the target's coupons, so a patch cannot remove the list; an empty
        // source list does empty it.
        if ( multioutputBean.getCoupons() != null ) {
            List<OrderCouponItem> list = generalProduct.getCoupons();
            if ( list != null ) {
                multioutputBean.getCoupons().clear();
                multioutputBean.getCoupons().addAll( list );
            }
        }
        else {
            // The new ArrayList gets the source's elements, not copies of them, so editing a
            // coupon through either bean edits the one object both lists refer to.
            List<OrderCouponItem> list = generalProduct.getCoupons();
            if ( list != null ) {
                multioutputBean.setCoupons( new ArrayList<OrderCouponItem>( list ) );
            }
        }
        // stock is GeneralProduct-only; mpType is what inverseMap writes into the DTO's type.
        if (generalProduct.getStock() != null) {
            multioutputBean.setStock(generalProduct.getStock() );
        }
        if (generalProduct.getMpType() != null) {
            multioutputBean.setMpType(generalProduct.getMpType() );
        }
        if (generalProduct.getSaleType() != null) {
            multioutputBean.setSaleType(generalProduct.getSaleType() );
        }
        // grossWeight and netWeight are carried to the DTO by inverseMap, as are
        // merchantProdVolume and freightTemplateId below.
        if (generalProduct.getGrossWeight() != null) {
            multioutputBean.setGrossWeight(generalProduct.getGrossWeight() );
        }
        if (generalProduct.getNetWeight() != null) {
            multioutputBean.setNetWeight(generalProduct.getNetWeight() );
        }
        // freightAttribute pairs with the DTO's measureType in the mappings between the two types.
        if (generalProduct.getFreightAttribute() != null) {
            multioutputBean.setFreightAttribute(generalProduct.getFreightAttribute() );
        }
        if (generalProduct.getMerchantProdVolume() != null) {
            multioutputBean.setMerchantProdVolume(generalProduct.getMerchantProdVolume() );
        }
        if (generalProduct.getFreightTemplateId() != null) {
            multioutputBean.setFreightTemplateId(generalProduct.getFreightTemplateId() );
        }
        // warehouseId and warehouseNo have no DTO counterpart; only warehouseType, handled later,
        // does.
        if (generalProduct.getWarehouseId() != null) {
            multioutputBean.setWarehouseId(generalProduct.getWarehouseId() );
        }
        if (generalProduct.getWarehouseNo() != null) {
            multioutputBean.setWarehouseNo(generalProduct.getWarehouseNo() );
        }
        // businessType and sourceId are GeneralProduct-only.
        if (generalProduct.getBusinessType() != null) {
            multioutputBean.setBusinessType(generalProduct.getBusinessType() );
        }
        if (generalProduct.getSourceId() != null) {
            multioutputBean.setSourceId(generalProduct.getSourceId() );
        }
        // standard is a separate property from medicalStandard and is not read by inverseMap; code
        // and versionNo are carried by name.
        if (generalProduct.getStandard() != null) {
            multioutputBean.setStandard(generalProduct.getStandard() );
        }
        if (generalProduct.getCode() != null) {
            multioutputBean.setCode(generalProduct.getCode() );
        }
        if (generalProduct.getVersionNo() != null) {
            multioutputBean.setVersionNo(generalProduct.getVersionNo() );
        }
        // marketPrice and the settle, out and purchasing prices are copied independently, and none
        // reaches the DTO.
        if (generalProduct.getMarketPrice() != null) {
            multioutputBean.setMarketPrice(generalProduct.getMarketPrice() );
        }
        if (generalProduct.getPriceSettle() != null) {
            multioutputBean.setPriceSettle(generalProduct.getPriceSettle() );
        }
        if (generalProduct.getPriceOut() != null) {
            multioutputBean.setPriceOut(generalProduct.getPriceOut() );
        }
        if (generalProduct.getPricePurchasing() != null) {
            multioutputBean.setPricePurchasing(generalProduct.getPricePurchasing() );
        }
        // promotions follows the list rule: clear and refill an existing list or copy into a new
        // ArrayList, skipping a null source list.
        if ( multioutputBean.getPromotions() != null ) {
            List<OrderPromotion> list1 = generalProduct.getPromotions();
            if ( list1 != null ) {
                multioutputBean.getPromotions().clear();
                multioutputBean.getPromotions().addAll( list1 );
            }
        }
        else {
            List<OrderPromotion> list1 = generalProduct.getPromotions();
            if ( list1 != null ) {
                multioutputBean.setPromotions( new ArrayList<OrderPromotion>( list1 ) );
            }
        }
        // propertyTags is the list that inverseMap turns into the DTO's attributeVOList.
        if ( multioutputBean.getPropertyTags() != null ) {
            List<PropertyTagsVO> list2 = generalProduct.getPropertyTags();
            if ( list2 != null ) {
                multioutputBean.getPropertyTags().clear();
                multioutputBean.getPropertyTags().addAll( list2 );
            }
        }
        else {
            List<PropertyTagsVO> list2 = generalProduct.getPropertyTags();
            if ( list2 != null ) {
                multioutputBean.setPropertyTags( new ArrayList<PropertyTagsVO>( list2 ) );
            }
        }
        // brandId, brandName, categoryId, categoryName and thirdMerchantProductCode all reach the
        // DTO by name through inverseMap.
        if (generalProduct.getBrandId() != null) {
            multioutputBean.setBrandId(generalProduct.getBrandId() );
        }
        if (generalProduct.getBrandName() != null) {
            multioutputBean.setBrandName(generalProduct.getBrandName() );
        }
        if (generalProduct.getCategoryId() != null) {
            multioutputBean.setCategoryId(generalProduct.getCategoryId() );
        }
        if (generalProduct.getCategoryName() != null) {
            multioutputBean.setCategoryName(generalProduct.getCategoryName() );
        }
        if (generalProduct.getThirdMerchantProductCode() != null) {
            multioutputBean.setThirdMerchantProductCode(generalProduct.getThirdMerchantProductCode() );
        }
        // ext1 is a single property, separate from the ext map handled near the end.
        if (generalProduct.getExt1() != null) {
            multioutputBean.setExt1(generalProduct.getExt1() );
        }
        // calculationUnit, placeOfOrigin and seriesParentId are the GeneralProduct names for the
        // DTO's mainUnitName, countryOfOriginName and parentId.
        if (generalProduct.getCalculationUnit() != null) {
            multioutputBean.setCalculationUnit(generalProduct.getCalculationUnit() );
        }
        if (generalProduct.getPlaceOfOrigin() != null) {
            multioutputBean.setPlaceOfOrigin(generalProduct.getPlaceOfOrigin() );
        }
        if (generalProduct.getSeriesParentId() != null) {
            multioutputBean.setSeriesParentId(generalProduct.getSeriesParentId() );
        }
        // addCartTime is set by reference and is GeneralProduct-only.
        if (generalProduct.getAddCartTime() != null) {
            multioutputBean.setAddCartTime(generalProduct.getAddCartTime() );
        }
        // The points properties are copied independently: usedPoints and pointUsedMoney are not
        // derived from each other, so a source with usedPoints 100 and a null pointUsedMoney
        // leaves the target's earlier money value next to the new points.
        if (generalProduct.getUsedPoints() != null) {
            multioutputBean.setUsedPoints(generalProduct.getUsedPoints() );
        }
        if (generalProduct.getPointUsedMoney() != null) {
            multioutputBean.setPointUsedMoney(generalProduct.getPointUsedMoney() );
        }
        if (generalProduct.getPointsShareDeliveryFee() != null) {
            multioutputBean.setPointsShareDeliveryFee(generalProduct.getPointsShareDeliveryFee() );
        }
        if (generalProduct.getGivePoints() != null) {
            multioutputBean.setGivePoints(generalProduct.getGivePoints() );
        }
        // freeShipping and the account and gift-card usage properties are GeneralProduct-only
        // guarded copies.
        if (generalProduct.getFreeShipping() != null) {
            multioutputBean.setFreeShipping(generalProduct.getFreeShipping() );
        }
        if (generalProduct.getUsedByAccount() != null) {
            multioutputBean.setUsedByAccount(generalProduct.getUsedByAccount() );
        }
        if (generalProduct.getUsedGiftCardAccount() != null) {
            multioutputBean.setUsedGiftCardAccount(generalProduct.getUsedGiftCardAccount() );
        }
        // promotionType and purchaseType are copied as is; isVatInvoice between them is the one
        // property in this stretch that inverseMap also carries.
        if (generalProduct.getPromotionType() != null) {
            multioutputBean.setPromotionType(generalProduct.getPromotionType() );
        }
        if (generalProduct.getIsVatInvoice() != null) {
            multioutputBean.setIsVatInvoice(generalProduct.getIsVatInvoice() );
        }
        // actualPayAmount is copied, not recalculated from price and discounts.
        if (generalProduct.getActualPayAmount() != null) {
            multioutputBean.setActualPayAmount(generalProduct.getActualPayAmount() );
        }
        if (generalProduct.getPurchaseType() != null) {
            multioutputBean.setPurchaseType(generalProduct.getPurchaseType() );
        }
        if (generalProduct.getPromotionId() != null) {
            multioutputBean.setPromotionId(generalProduct.getPromotionId() );
        }
        // mainMpIds holds Long values; since Long objects cannot be changed, the shallow list copy
        // here behaves like a full copy of the ids.
        if ( multioutputBean.getMainMpIds() != null ) {
            List<Long> list3 = generalProduct.getMainMpIds();
            if ( list3 != null ) {
                multioutputBean.getMainMpIds().clear();
                multioutputBean.getMainMpIds().addAll( list3 );
            }
        }
        else {
            List<Long> list3 = generalProduct.getMainMpIds();
            if ( list3 != null ) {
                multioutputBean.setMainMpIds( new ArrayList<Long>( list3 ) );
            }
        }
        // payTypeList is handled by the same rule: a source list [1, 2] replaces a target list [3]
        // with [1, 2], while a null source list leaves [3].
        if ( multioutputBean.getPayTypeList() != null ) {
            List<Long> list4 = generalProduct.getPayTypeList();
            if ( list4 != null ) {
                multioutputBean.getPayTypeList().clear();
                multioutputBean.getPayTypeList().addAll( list4 );
            }
        }
        else {
            List<Long> list4 = generalProduct.getPayTypeList();
            if ( list4 != null ) {
                multioutputBean.setPayTypeList( new ArrayList<Long>( list4 ) );
            }
        }
        // objectId is GeneralProduct-only; typeOfProduct also passes to the DTO.
        if (generalProduct.getObjectId() != null) {
            multioutputBean.setObjectId(generalProduct.getObjectId() );
        }
        if (generalProduct.getTypeOfProduct() != null) {
            multioutputBean.setTypeOfProduct(generalProduct.getTypeOfProduct() );
        }
        // parentCombinedId and parentCombinedMpId are copied separately, so a source that has only
        // one of them leaves the other as the target had it.
        if (generalProduct.getParentCombinedId() != null) {
            multioutputBean.setParentCombinedId(generalProduct.getParentCombinedId() );
        }
        if (generalProduct.getParentCombinedMpId() != null) {
            multioutputBean.setParentCombinedMpId(generalProduct.getParentCombinedMpId() );
        }
        // originalPrice and the referral code and its amount are GeneralProduct-only.
        if (generalProduct.getOriginalPrice() != null) {
            multioutputBean.setOriginalPrice(generalProduct.getOriginalPrice() );
        }
        if (generalProduct.getReferralCodeAmount() != null) {
            multioutputBean.setReferralCodeAmount(generalProduct.getReferralCodeAmount() );
        }
        if (generalProduct.getReferralCode() != null) {
            multioutputBean.setReferralCode(generalProduct.getReferralCode() );
        }
        // itemId, parentItemId and mainItemId are each guarded; none is derived from another here.
        if (generalProduct.getItemId() != null) {
            multioutputBean.setItemId(generalProduct.getItemId() );
        }
        if (generalProduct.getParentItemId() != null) {
            multioutputBean.setParentItemId(generalProduct.getParentItemId() );
        }
        if (generalProduct.getMainItemId() != null) {
            multioutputBean.setMainItemId(generalProduct.getMainItemId() );
        }
        // comboPromotionSavedAmount and the rebate properties are independent guarded copies with
        // no DTO counterpart.
        if (generalProduct.getComboPromotionSavedAmount() != null) {
            multioutputBean.setComboPromotionSavedAmount(generalProduct.getComboPromotionSavedAmount() );
        }
        if (generalProduct.getRebateAmount() != null) {
            multioutputBean.setRebateAmount(generalProduct.getRebateAmount() );
        }
        if (generalProduct.getRebatePoints() != null) {
            multioutputBean.setRebatePoints(generalProduct.getRebatePoints() );
        }
        if (generalProduct.getRebateUserId() != null) {
            multioutputBean.setRebateUserId(generalProduct.getRebateUserId() );
        }
        if (generalProduct.getRebateType() != null) {
            multioutputBean.setRebateType(generalProduct.getRebateType() );
        }
        // soParentItemIdList is a list of Long handled by the list rule.
        if ( multioutputBean.getSoParentItemIdList() != null ) {
            List<Long> list5 = generalProduct.getSoParentItemIdList();
            if ( list5 != null ) {
                multioutputBean.getSoParentItemIdList().clear();
                multioutputBean.getSoParentItemIdList().addAll( list5 );
            }
        }
        else {
            List<Long> list5 = generalProduct.getSoParentItemIdList();
            if ( list5 != null ) {
                multioutputBean.setSoParentItemIdList( new ArrayList<Long>( list5 ) );
            }
        }
        // supportInvoiceType is GeneralProduct-only; isVoice passes to the DTO.
        if (generalProduct.getSupportInvoiceType() != null) {
            multioutputBean.setSupportInvoiceType(generalProduct.getSupportInvoiceType() );
        }
        if (generalProduct.getIsVoice() != null) {
            multioutputBean.setIsVoice(generalProduct.getIsVoice() );
        }
        // originalPurchaseType is copied independently of purchaseType above; neither overwrites
        // the other.
        if (generalProduct.getOriginalPurchaseType() != null) {
            multioutputBean.setOriginalPurchaseType(generalProduct.getOriginalPurchaseType() );
        }
        // guaranteeDays, returnDays and replacementDays reach the DTO by name; pointsProductRuleId
        // and pointsPrice between them do not.
        if (generalProduct.getGuaranteeDays() != null) {
            multioutputBean.setGuaranteeDays(generalProduct.getGuaranteeDays() );
        }
        if (generalProduct.getPointsProductRuleId() != null) {
            multioutputBean.setPointsProductRuleId(generalProduct.getPointsProductRuleId() );
        }
        if (generalProduct.getPointsPrice() != null) {
            multioutputBean.setPointsPrice(generalProduct.getPointsPrice() );
        }
        if (generalProduct.getReturnDays() != null) {
            multioutputBean.setReturnDays(generalProduct.getReturnDays() );
        }
        if (generalProduct.getReplacementDays() != null) {
            multioutputBean.setReplacementDays(generalProduct.getReplacementDays() );
        }
        // mpModel and isCheckStock are GeneralProduct-only.
        if (generalProduct.getMpModel() != null) {
            multioutputBean.setMpModel(generalProduct.getMpModel() );
        }
        if (generalProduct.getIsCheckStock() != null) {
            multioutputBean.setIsCheckStock(generalProduct.getIsCheckStock() );
        }
        // The single, cart and gift promotion saved amounts are copied one by one and are not
        // summed into promotionSavedAmount.
        if (generalProduct.getSinglePromotionSavedAmount() != null) {
            multioutputBean.setSinglePromotionSavedAmount(generalProduct.getSinglePromotionSavedAmount() );
        }
        if (generalProduct.getCartPromotionSavedAmount() != null) {
            multioutputBean.setCartPromotionSavedAmount(generalProduct.getCartPromotionSavedAmount() );
        }
        if (generalProduct.getGiftPromotionSavedAmount() != null) {
            multioutputBean.setGiftPromotionSavedAmount(generalProduct.getGiftPromotionSavedAmount() );
        }
        // merchantMpId and storeId pass to the DTO; virtalWarehouseId and virtalWarehouseName are
        // GeneralProduct-only.
        if (generalProduct.getMerchantMpId() != null) {
            multioutputBean.setMerchantMpId(generalProduct.getMerchantMpId() );
        }
        if (generalProduct.getStoreId() != null) {
            multioutputBean.setStoreId(generalProduct.getStoreId() );
        }
        if (generalProduct.getVirtalWarehouseId() != null) {
            multioutputBean.setVirtalWarehouseId(generalProduct.getVirtalWarehouseId() );
        }
        if (generalProduct.getVirtalWarehouseName() != null) {
            multioutputBean.setVirtalWarehouseName(generalProduct.getVirtalWarehouseName() );
        }
        // isInvoice and warehouseType pass to the DTO by name; shareCode does not.
        if (generalProduct.getIsInvoice() != null) {
            multioutputBean.setIsInvoice(generalProduct.getIsInvoice() );
        }
        if (generalProduct.getWarehouseType() != null) {
            multioutputBean.setWarehouseType(generalProduct.getWarehouseType() );
        }
        if (generalProduct.getShareCode() != null) {
            multioutputBean.setShareCode(generalProduct.getShareCode() );
        }
        // orderIngredients holds OrderIngredient elements, the same element type as the DTO's
        // ingredients list, but no mapping in this class connects the two.
        if ( multioutputBean.getOrderIngredients() != null ) {
            List<OrderIngredient> list6 = generalProduct.getOrderIngredients();
            if ( list6 != null ) {
                multioutputBean.getOrderIngredients().clear();
                multioutputBean.getOrderIngredients().addAll( list6 );
            }
        }
        else {
            List<OrderIngredient> list6 = generalProduct.getOrderIngredients();
            if ( list6 != null ) {
                multioutputBean.setOrderIngredients( new ArrayList<OrderIngredient>( list6 ) );
            }
        }
        // batchNo and the setmeal name, code and number are GeneralProduct-only.
        if (generalProduct.getBatchNo() != null) {
            multioutputBean.setBatchNo(generalProduct.getBatchNo() );
        }
        if (generalProduct.getSetmealName() != null) {
            multioutputBean.setSetmealName(generalProduct.getSetmealName() );
        }
        if (generalProduct.getSetmealCode() != null) {
            multioutputBean.setSetmealCode(generalProduct.getSetmealCode() );
        }
        if (generalProduct.getSetmealNum() != null) {
            multioutputBean.setSetmealNum(generalProduct.getSetmealNum() );
        }
        // operationAreaCode, groupId, productNum and productAddPrice pass to the DTO; salePriceTax
        // among them does not.
        if (generalProduct.getOperationAreaCode() != null) {
            multioutputBean.setOperationAreaCode(generalProduct.getOperationAreaCode() );
        }
        if (generalProduct.getGroupId() != null) {
            multioutputBean.setGroupId(generalProduct.getGroupId() );
        }
        if (generalProduct.getSalePriceTax() != null) {
            multioutputBean.setSalePriceTax(generalProduct.getSalePriceTax() );
        }
        if (generalProduct.getProductNum() != null) {
            multioutputBean.setProductNum(generalProduct.getProductNum() );
        }
        if (generalProduct.getProductAddPrice() != null) {
            multioutputBean.setProductAddPrice(generalProduct.getProductAddPrice() );
        }
        // The ingredient and group totals are copied as stored values; nothing here sums them from
        // the ingredient or group lists.
        if (generalProduct.getTotalIngredientAmount() != null) {
            multioutputBean.setTotalIngredientAmount(generalProduct.getTotalIngredientAmount() );
        }
        if (generalProduct.getTotalIngredientPrice() != null) {
            multioutputBean.setTotalIngredientPrice(generalProduct.getTotalIngredientPrice() );
        }
        if (generalProduct.getTotalGroupAmount() != null) {
            multioutputBean.setTotalGroupAmount(generalProduct.getTotalGroupAmount() );
        }
        if (generalProduct.getTotalGroupPrice() != null) {
            multioutputBean.setTotalGroupPrice(generalProduct.getTotalGroupPrice() );
        }
        // singleChildNum is GeneralProduct-only; barcode and artNo pass to the DTO by name.
        if (generalProduct.getSingleChildNum() != null) {
            multioutputBean.setSingleChildNum(generalProduct.getSingleChildNum() );
        }
        if (generalProduct.getBarcode() != null) {
            multioutputBean.setBarcode(generalProduct.getBarcode() );
        }
        if (generalProduct.getArtNo() != null) {
            multioutputBean.setArtNo(generalProduct.getArtNo() );
        }
        // The three dimensions pass to the DTO by name in inverseMap.
        if (generalProduct.getMerchantProdLength() != null) {
            multioutputBean.setMerchantProdLength(generalProduct.getMerchantProdLength() );
        }
        if (generalProduct.getMerchantProdWidth() != null) {
            multioutputBean.setMerchantProdWidth(generalProduct.getMerchantProdWidth() );
        }
        if (generalProduct.getMerchantProdHeight() != null) {
            multioutputBean.setMerchantProdHeight(generalProduct.getMerchantProdHeight() );
        }
        // measurementUnit and conversionRate are copied independently; no value is converted with
        // the rate here.
        if (generalProduct.getMeasurementUnit() != null) {
            multioutputBean.setMeasurementUnit(generalProduct.getMeasurementUnit() );
        }
        if (generalProduct.getConversionRate() != null) {
            multioutputBean.setConversionRate(generalProduct.getConversionRate() );
        }
        // membershipPrice and membershipPriceTotal are not derived from each other or from num.
        if (generalProduct.getMembershipPrice() != null) {
            multioutputBean.setMembershipPrice(generalProduct.getMembershipPrice() );
        }
        if (generalProduct.getMembershipPriceTotal() != null) {
            multioutputBean.setMembershipPriceTotal(generalProduct.getMembershipPriceTotal() );
        }
        // parentCombinedNum is GeneralProduct-only; the supplier properties pass to the DTO.
        if (generalProduct.getParentCombinedNum() != null) {
            multioutputBean.setParentCombinedNum(generalProduct.getParentCombinedNum() );
        }
        if (generalProduct.getIsInnerSupplier() != null) {
            multioutputBean.setIsInnerSupplier(generalProduct.getIsInnerSupplier() );
        }
        if (generalProduct.getSupplierName() != null) {
            multioutputBean.setSupplierName(generalProduct.getSupplierName() );
        }
        if (generalProduct.getSupplierId() != null) {
            multioutputBean.setSupplierId(generalProduct.getSupplierId() );
        }
        // taxGroupCode is what inverseMap writes into the DTO's taxCode.
        if (generalProduct.getTaxGroupCode() != null) {
            multioutputBean.setTaxGroupCode(generalProduct.getTaxGroupCode() );
        }
        // productInfoExtFields is set by reference and is not read by inverseMap.
        if (generalProduct.getProductInfoExtFields() != null) {
            multioutputBean.setProductInfoExtFields(generalProduct.getProductInfoExtFields() );
        }
        // storeName and the service shop id and name are GeneralProduct-only.
        if (generalProduct.getStoreName() != null) {
            multioutputBean.setStoreName(generalProduct.getStoreName() );
        }
        if (generalProduct.getServiceShopId() != null) {
            multioutputBean.setServiceShopId(generalProduct.getServiceShopId() );
        }
        if (generalProduct.getServiceShopName() != null) {
            multioutputBean.setServiceShopName(generalProduct.getServiceShopName() );
        }
        // specList is the list inverseMap copies to the DTO's specList; here it follows the
        // clear-and-refill rule.
        if ( multioutputBean.getSpecList() != null ) {
            List<SpecVO> list7 = generalProduct.getSpecList();
            if ( list7 != null ) {
                multioutputBean.getSpecList().clear();
                multioutputBean.getSpecList().addAll( list7 );
            }
        }
        else {
            List<SpecVO> list7 = generalProduct.getSpecList();
            if ( list7 != null ) {
                multioutputBean.setSpecList( new ArrayList<SpecVO>( list7 ) );
            }
        }
        // The Cfda ids and names pass to the DTO by name.
        if (generalProduct.getFirstCfdaId() != null) {
            multioutputBean.setFirstCfdaId(generalProduct.getFirstCfdaId() );
        }
        if (generalProduct.getFirstCfdaName() != null) {
            multioutputBean.setFirstCfdaName(generalProduct.getFirstCfdaName() );
        }
        if (generalProduct.getSecondCfdaId() != null) {
            multioutputBean.setSecondCfdaId(generalProduct.getSecondCfdaId() );
        }
        if (generalProduct.getSecondCfdaName() != null) {
            multioutputBean.setSecondCfdaName(generalProduct.getSecondCfdaName() );
        }
        if (generalProduct.getThirdCfdaId() != null) {
            multioutputBean.setThirdCfdaId(generalProduct.getThirdCfdaId() );
        }
        if (generalProduct.getThirdCfdaName() != null) {
            multioutputBean.setThirdCfdaName(generalProduct.getThirdCfdaName() );
        }
        // type here is GeneralProduct's text property, which map fills with String.valueOf of the
        // DTO's type; inverseMap reads mpType instead, so this value does not travel back to a
        // DTO.
        if (generalProduct.getType() != null) {
            multioutputBean.setType(generalProduct.getType() );
        }
        // productPriceOriginal and lineNum are GeneralProduct-only.
        if (generalProduct.getProductPriceOriginal() != null) {
            multioutputBean.setProductPriceOriginal(generalProduct.getProductPriceOriginal() );
        }
        if (generalProduct.getLineNum() != null) {
            multioutputBean.setLineNum(generalProduct.getLineNum() );
        }
        // priceScale and the purchase promotion, privilege and claim amounts are copied as is,
        // with nothing recalculated from the scale.
        if (generalProduct.getPurchasePromotionSavedAmount() != null) {
            multioutputBean.setPurchasePromotionSavedAmount(generalProduct.getPurchasePromotionSavedAmount() );
        }
        if (generalProduct.getPriceScale() != null) {
            multioutputBean.setPriceScale(generalProduct.getPriceScale() );
        }
        if (generalProduct.getPrivilegeAmount() != null) {
            multioutputBean.setPrivilegeAmount(generalProduct.getPrivilegeAmount() );
        }
        if (generalProduct.getClaimAmount() != null) {
            multioutputBean.setClaimAmount(generalProduct.getClaimAmount() );
        }
        // salePriceWithTax and promotionMainPictureVo are set by reference.
        if (generalProduct.getSalePriceWithTax() != null) {
            multioutputBean.setSalePriceWithTax(generalProduct.getSalePriceWithTax() );
        }
        if (generalProduct.getPromotionMainPictureVo() != null) {
            multioutputBean.setPromotionMainPictureVo(generalProduct.getPromotionMainPictureVo() );
        }
        // canSale, orderStartNum and orderMultipleNum pass to the DTO by name.
        if (generalProduct.getCanSale() != null) {
            multioutputBean.setCanSale(generalProduct.getCanSale() );
        }
        if (generalProduct.getOrderStartNum() != null) {
            multioutputBean.setOrderStartNum(generalProduct.getOrderStartNum() );
        }
        if (generalProduct.getOrderMultipleNum() != null) {
            multioutputBean.setOrderMultipleNum(generalProduct.getOrderMultipleNum() );
        }
        // virtualPays is a list of VirtualPay handled by the list rule.
        if ( multioutputBean.getVirtualPays() != null ) {
            List<VirtualPay> list8 = generalProduct.getVirtualPays();
            if ( list8 != null ) {
                multioutputBean.getVirtualPays().clear();
                multioutputBean.getVirtualPays().addAll( list8 );
            }
        }
        else {
            List<VirtualPay> list8 = generalProduct.getVirtualPays();
            if ( list8 != null ) {
                multioutputBean.setVirtualPays( new ArrayList<VirtualPay>( list8 ) );
            }
        }
        // spuId and skuId pass to the DTO by name.
        if (generalProduct.getSpuId() != null) {
            multioutputBean.setSpuId(generalProduct.getSpuId() );
        }
        if (generalProduct.getSkuId() != null) {
            multioutputBean.setSkuId(generalProduct.getSkuId() );
        }
        // children holds GeneralProduct objects that are not patched recursively; the target's
        // list ends up pointing at the source's child objects, so a later change to a child is
        // seen through both parents.
        if ( multioutputBean.getChildren() != null ) {
            List<GeneralProduct> list9 = generalProduct.getChildren();
            if ( list9 != null ) {
                multioutputBean.getChildren().clear();
                multioutputBean.getChildren().addAll( list9 );
            }
        }
        else {
            List<GeneralProduct> list9 = generalProduct.getChildren();
            if ( list9 != null ) {
                multioutputBean.setChildren( new ArrayList<GeneralProduct>( list9 ) );
            }
        }
        // mpCombineGroupList is the one list, besides specList and propertyTags, that inverseMap
        // carries to the DTO.
        if ( multioutputBean.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list10 = generalProduct.getMpCombineGroupList();
            if ( list10 != null ) {
                multioutputBean.getMpCombineGroupList().clear();
                multioutputBean.getMpCombineGroupList().addAll( list10 );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list10 = generalProduct.getMpCombineGroupList();
            if ( list10 != null ) {
                multioutputBean.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list10 ) );
            }
        }
        // promotionPrice is GeneralProduct-only.
        if (generalProduct.getPromotionPrice() != null) {
            multioutputBean.setPromotionPrice(generalProduct.getPromotionPrice() );
        }
        // soPromotionDetails holds OrderItem.SoPromotionDetail elements and follows the list rule.
        if ( multioutputBean.getSoPromotionDetails() != null ) {
            List<OrderItem.SoPromotionDetail> list11 = generalProduct.getSoPromotionDetails();
            if ( list11 != null ) {
                multioutputBean.getSoPromotionDetails().clear();
                multioutputBean.getSoPromotionDetails().addAll( list11 );
            }
        }
        else {
            List<OrderItem.SoPromotionDetail> list11 = generalProduct.getSoPromotionDetails();
            if ( list11 != null ) {
                multioutputBean.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list11 ) );
            }
        }
        // storeStatus, businessState and failureProductType are GeneralProduct-only.
        if (generalProduct.getStoreStatus() != null) {
            multioutputBean.setStoreStatus(generalProduct.getStoreStatus() );
        }
        if (generalProduct.getBusinessState() != null) {
            multioutputBean.setBusinessState(generalProduct.getBusinessState() );
        }
        if (generalProduct.getFailureProductType() != null) {
            multioutputBean.setFailureProductType(generalProduct.getFailureProductType() );
        }
        // canTrace passes to the DTO; checked, disabled and disabledReason are set independently,
        // so a source with disabled set and a null disabledReason keeps the target's previous
        // reason.
        if (generalProduct.getCanTrace() != null) {
            multioutputBean.setCanTrace(generalProduct.getCanTrace() );
        }
        if (generalProduct.getChecked() != null) {
            multioutputBean.setChecked(generalProduct.getChecked() );
        }
        if (generalProduct.getDisabled() != null) {
            multioutputBean.setDisabled(generalProduct.getDisabled() );
        }
        if (generalProduct.getDisabledReason() != null) {
            multioutputBean.setDisabledReason(generalProduct.getDisabledReason() );
        }
        // gifts, like children above and others below, is a list of GeneralProduct objects shared
        // element by element, not deep-copied.
        if ( multioutputBean.getGifts() != null ) {
            List<GeneralProduct> list12 = generalProduct.getGifts();
            if ( list12 != null ) {
                multioutputBean.getGifts().clear();
                multioutputBean.getGifts().addAll( list12 );
            }
        }
        else {
            List<GeneralProduct> list12 = generalProduct.getGifts();
            if ( list12 != null ) {
                multioutputBean.setGifts( new ArrayList<GeneralProduct>( list12 ) );
            }
        }
        // giftCoupons follows the list rule with CouponThemeOutDTO elements.
        if ( multioutputBean.getGiftCoupons() != null ) {
            List<CouponThemeOutDTO> list13 = generalProduct.getGiftCoupons();
            if ( list13 != null ) {
                multioutputBean.getGiftCoupons().clear();
                multioutputBean.getGiftCoupons().addAll( list13 );
            }
        }
        else {
            List<CouponThemeOutDTO> list13 = generalProduct.getGiftCoupons();
            if ( list13 != null ) {
                multioutputBean.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( list13 ) );
            }
        }
        // giftProductList holds CartGiftProduct elements, a different type from the gifts list
        // above; the two are copied independently.
        if ( multioutputBean.getGiftProductList() != null ) {
            List<CartGiftProduct> list14 = generalProduct.getGiftProductList();
            if ( list14 != null ) {
                multioutputBean.getGiftProductList().clear();
                multioutputBean.getGiftProductList().addAll( list14 );
            }
        }
        else {
            List<CartGiftProduct> list14 = generalProduct.getGiftProductList();
            if ( list14 != null ) {
                multioutputBean.setGiftProductList( new ArrayList<CartGiftProduct>( list14 ) );
            }
        }
        // others is another GeneralProduct list under the same rule.
        if ( multioutputBean.getOthers() != null ) {
            List<GeneralProduct> list15 = generalProduct.getOthers();
            if ( list15 != null ) {
                multioutputBean.getOthers().clear();
                multioutputBean.getOthers().addAll( list15 );
            }
        }
        else {
            List<GeneralProduct> list15 = generalProduct.getOthers();
            if ( list15 != null ) {
                multioutputBean.setOthers( new ArrayList<GeneralProduct>( list15 ) );
            }
        }
        // state, unitPrice and combineType are copied independently; only combineType reaches the
        // DTO.
        if (generalProduct.getState() != null) {
            multioutputBean.setState(generalProduct.getState() );
        }
        if (generalProduct.getUnitPrice() != null) {
            multioutputBean.setUnitPrice(generalProduct.getUnitPrice() );
        }
        if (generalProduct.getCombineType() != null) {
            multioutputBean.setCombineType(generalProduct.getCombineType() );
        }
        // startDate and endDate are each guarded, so a source with only an endDate leaves the
        // target's startDate; no ordering between the two is checked here.
        if (generalProduct.getStartDate() != null) {
            multioutputBean.setStartDate(generalProduct.getStartDate() );
        }
        if (generalProduct.getEndDate() != null) {
            multioutputBean.setEndDate(generalProduct.getEndDate() );
        }
        // totalNum and exchangeNum are not checked against each other.
        if (generalProduct.getTotalNum() != null) {
            multioutputBean.setTotalNum(generalProduct.getTotalNum() );
        }
        if (generalProduct.getExchangeNum() != null) {
            multioutputBean.setExchangeNum(generalProduct.getExchangeNum() );
        }
        // liveId, patientConsulstationId, partner, patient and disease are GeneralProduct-only and
        // set by reference.
        if (generalProduct.getLiveId() != null) {
            multioutputBean.setLiveId(generalProduct.getLiveId() );
        }
        if (generalProduct.getPatientConsulstationId() != null) {
            multioutputBean.setPatientConsulstationId(generalProduct.getPatientConsulstationId() );
        }
        if (generalProduct.getPartner() != null) {
            multioutputBean.setPartner(generalProduct.getPartner() );
        }
        if (generalProduct.getPatient() != null) {
            multioutputBean.setPatient(generalProduct.getPatient() );
        }
        if (generalProduct.getDisease() != null) {
            multioutputBean.setDisease(generalProduct.getDisease() );
        }
        // ext is a Map<String, Object>: an existing target map is cleared and refilled with
        // putAll, so keys the source lacks disappear from it. Example: target {a=1, b=2} and
        // source {a=3} give {a=3}. A null source map leaves the target map as it was.
        if ( multioutputBean.getExt() != null ) {
            Map<String,Object> map = generalProduct.getExt();
            if ( map != null ) {
                multioutputBean.getExt().clear();
                multioutputBean.getExt().putAll( map );
            }
        }
        else {
            // Without a target map, a new HashMap is built from the source's entries; the values
            // are shared objects, and the iteration order of the new map may differ from the
            // source map's.
            Map<String,Object> map = generalProduct.getExt();
            if ( map != null ) {
                multioutputBean.setExt( new HashMap<String,Object>( map ) );
            }
        }
        // goodsType passes to the DTO; giftType and giftMsg do not.
        if (generalProduct.getGoodsType() != null) {
            multioutputBean.setGoodsType(generalProduct.getGoodsType() );
        }
        if (generalProduct.getGiftType() != null) {
            multioutputBean.setGiftType(generalProduct.getGiftType() );
        }
        if (generalProduct.getGiftMsg() != null) {
            multioutputBean.setGiftMsg(generalProduct.getGiftMsg() );
        }
        // promotionIconTxtExt is GeneralProduct-only; isShow passes to the DTO.
        if (generalProduct.getPromotionIconTxtExt() != null) {
            multioutputBean.setPromotionIconTxtExt(generalProduct.getPromotionIconTxtExt() );
        }
        if (generalProduct.getIsShow() != null) {
            multioutputBean.setIsShow(generalProduct.getIsShow() );
        }
        // proPrescriptionInfoList and demandPrescriptionInfoList share the ProPrescriptionInfoVO
        // element type but are copied separately, each under the list rule.
        if ( multioutputBean.getProPrescriptionInfoList() != null ) {
            List<ProPrescriptionInfoVO> list16 = generalProduct.getProPrescriptionInfoList();
            if ( list16 != null ) {
                multioutputBean.getProPrescriptionInfoList().clear();
                multioutputBean.getProPrescriptionInfoList().addAll( list16 );
            }
        }
        else {
            List<ProPrescriptionInfoVO> list16 = generalProduct.getProPrescriptionInfoList();
            if ( list16 != null ) {
                multioutputBean.setProPrescriptionInfoList( new ArrayList<ProPrescriptionInfoVO>( list16 ) );
            }
        }
        // A null demandPrescriptionInfoList on the source leaves the target's list even when
        // proPrescriptionInfoList above was replaced.
        if ( multioutputBean.getDemandPrescriptionInfoList() != null ) {
            List<ProPrescriptionInfoVO> list17 = generalProduct.getDemandPrescriptionInfoList();
            if ( list17 != null ) {
                multioutputBean.getDemandPrescriptionInfoList().clear();
                multioutputBean.getDemandPrescriptionInfoList().addAll( list17 );
            }
        }
        else {
            List<ProPrescriptionInfoVO> list17 = generalProduct.getDemandPrescriptionInfoList();
            if ( list17 != null ) {
                multioutputBean.setDemandPrescriptionInfoList( new ArrayList<ProPrescriptionInfoVO>( list17 ) );
            }
        }
        // proPrescriptionInfoVO and demandProPrescriptionInfoVO are single objects set by
        // reference, separate from the two lists above.
        if (generalProduct.getProPrescriptionInfoVO() != null) {
            multioutputBean.setProPrescriptionInfoVO(generalProduct.getProPrescriptionInfoVO() );
        }
        if (generalProduct.getDemandProPrescriptionInfoVO() != null) {
            multioutputBean.setDemandProPrescriptionInfoVO(generalProduct.getDemandProPrescriptionInfoVO() );
        }
        // The combPres getter is named isCombPres but returns a reference type, since it is
        // compared with null; a null value is skipped like any other.
        if (generalProduct.isCombPres() != null) {
            multioutputBean.setCombPres(generalProduct.isCombPres() );
        }
    }

    /**
     * Maps each DTO with map, keeping the collection's iteration order. A null collection returns
     * null rather than an empty list, and a null element yields a null entry because map returns
     * null for it. Example: [dtoA, null, dtoB] gives [gpA, null, gpB].
     */
    public List<GeneralProduct> mapList(Collection<MerchantProductDTO> list) {
        if ( list == null ) {
            return null;
        }
        // The result list is sized to the input up front, and one entry is added per element, so
        // its length equals the input's size.
        List<GeneralProduct> list1 = new ArrayList<GeneralProduct>( list.size() );
        for ( MerchantProductDTO merchantProductDTO : list ) {
            list1.add( map( merchantProductDTO ) );
        }
        return list1;
    }

    /**
     * Counterpart of mapList for the other direction: each GeneralProduct goes through inverseMap,
     * a null collection gives null, and null elements stay null in place.
     */
    public List<MerchantProductDTO> inverseMapList(Collection<GeneralProduct> list) {
        if ( list == null ) {
            return null;
        }
        // The elements are fresh MerchantProductDTO objects, so editing them does not change the
        // GeneralProduct inputs, except through list properties whose elements are shared.
        List<MerchantProductDTO> list1 = new ArrayList<MerchantProductDTO>( list.size() );
        for ( GeneralProduct generalProduct : list ) {
            list1.add( inverseMap( generalProduct ) );
        }
        return list1;
    }

    /**
     * Builds a new GeneralProduct from a DTO. Most properties keep their names; the renamed ones
     * are chineseName to name, type to mpType, measureType to freightAttribute, mainUnitName to
     * calculationUnit, countryOfOriginName to placeOfOrigin, parentId to seriesParentId,
     * attributeVOList to propertyTags and taxCode to taxGroupCode. DTO properties with no line
     * here, such as status or extField1, are dropped, and GeneralProduct properties no DTO value
     * feeds, such as price or num, keep what the GeneralProduct constructor gives them.
     */
    @Override
    public GeneralProduct map(MerchantProductDTO merchantProduct) {
        // A null DTO yields null, not an empty GeneralProduct, so callers of map and mapList must
        // handle null.
        if ( merchantProduct == null ) {
            return null;
        }

        // A new object is built on each call, so nothing carries over from earlier conversions.
        GeneralProduct generalProduct = new GeneralProduct();

        // Unlike copy, a null getter result here simply leaves the new object's initial value;
        // there is no earlier value to keep.
        if ( merchantProduct.getChineseName() != null ) {
            generalProduct.setName( merchantProduct.getChineseName() );
        }
        // type is read twice: here into mpType unchanged, and further down into the text property
        // type via String.valueOf.
        if ( merchantProduct.getType() != null ) {
            generalProduct.setMpType( merchantProduct.getType() );
        }
        // measureType becomes freightAttribute, and inverseMap reverses this pairing.
        if ( merchantProduct.getMeasureType() != null ) {
            generalProduct.setFreightAttribute( merchantProduct.getMeasureType() );
        }
        if ( merchantProduct.getMainUnitName() != null ) {
            generalProduct.setCalculationUnit( merchantProduct.getMainUnitName() );
        }
        // Only the country name of origin is kept; the DTO's origin codes and the province, city
        // and region names are not mapped.
        if ( merchantProduct.getCountryOfOriginName() != null ) {
            generalProduct.setPlaceOfOrigin( merchantProduct.getCountryOfOriginName() );
        }
        if ( merchantProduct.getParentId() != null ) {
            generalProduct.setSeriesParentId( merchantProduct.getParentId() );
        }
        // attributeVOList is copied into a new ArrayList stored as propertyTags; the list objects
        // are separate but the PropertyTagsVO elements are shared. A null source list leaves
        // propertyTags as the constructor set it.
        List<PropertyTagsVO> list = merchantProduct.getAttributeVOList();
        if ( list != null ) {
            generalProduct.setPropertyTags( new ArrayList<PropertyTagsVO>( list ) );
        }
        // taxCode becomes taxGroupCode.
        if ( merchantProduct.getTaxCode() != null ) {
            generalProduct.setTaxGroupCode( merchantProduct.getTaxCode() );
        }
        if ( merchantProduct.getMedicalStandard() != null ) {
            generalProduct.setMedicalStandard( merchantProduct.getMedicalStandard() );
        }
        // yiQingFlag and medicalProductType are read early here, before the front levels; the
        // order of these independent assignments does not matter.
        if ( merchantProduct.getYiQingFlag() != null ) {
            generalProduct.setYiQingFlag( merchantProduct.getYiQingFlag() );
        }
        if ( merchantProduct.getMedicalProductType() != null ) {
            generalProduct.setMedicalProductType( merchantProduct.getMedicalProductType() );
        }
        // The front level ids and names pass under their own names, each guarded on its own.
        if ( merchantProduct.getFirstFrontId() != null ) {
            generalProduct.setFirstFrontId( merchantProduct.getFirstFrontId() );
        }
        if ( merchantProduct.getFirstFrontName() != null ) {
            generalProduct.setFirstFrontName( merchantProduct.getFirstFrontName() );
        }
        if ( merchantProduct.getSecondFrontId() != null ) {
            generalProduct.setSecondFrontId( merchantProduct.getSecondFrontId() );
        }
        if ( merchantProduct.getSecondFrontName() != null ) {
            generalProduct.setSecondFrontName( merchantProduct.getSecondFrontName() );
        }
        if ( merchantProduct.getThirdFrontId() != null ) {
            generalProduct.setThirdFrontId( merchantProduct.getThirdFrontId() );
        }
        if ( merchantProduct.getThirdFrontName() != null ) {
            generalProduct.setThirdFrontName( merchantProduct.getThirdFrontName() );
        }
        if ( merchantProduct.getSourceChannel() != null ) {
            generalProduct.setSourceChannel( merchantProduct.getSourceChannel() );
        }
        // The medical properties pass under their own names; each is guarded, so a DTO with only
        // some medical values produces a GeneralProduct with only those set.
        if ( merchantProduct.getMedicalGeneralName() != null ) {
            generalProduct.setMedicalGeneralName( merchantProduct.getMedicalGeneralName() );
        }
        if ( merchantProduct.getMedicalPotionType() != null ) {
            generalProduct.setMedicalPotionType( merchantProduct.getMedicalPotionType() );
        }
        if ( merchantProduct.getMedicalCenteredCode() != null ) {
            generalProduct.setMedicalCenteredCode( merchantProduct.getMedicalCenteredCode() );
        }
        if ( merchantProduct.getMedicalType() != null ) {
            generalProduct.setMedicalType( merchantProduct.getMedicalType() );
        }
        if ( merchantProduct.getMedicalOtcType() != null ) {
            generalProduct.setMedicalOtcType( merchantProduct.getMedicalOtcType() );
        }
        if ( merchantProduct.getMedicalManufacturer() != null ) {
            generalProduct.setMedicalManufacturer( merchantProduct.getMedicalManufacturer() );
        }
        if ( merchantProduct.getMedicalManufacturerAbbv() != null ) {
            generalProduct.setMedicalManufacturerAbbv( merchantProduct.getMedicalManufacturerAbbv() );
        }
        if ( merchantProduct.getMedicalPackageBarcode() != null ) {
            generalProduct.setMedicalPackageBarcode( merchantProduct.getMedicalPackageBarcode() );
        }
        if ( merchantProduct.getMedicalCartonBarcode() != null ) {
            generalProduct.setMedicalCartonBarcode( merchantProduct.getMedicalCartonBarcode() );
        }
        if ( merchantProduct.getMedicalApprovalNumber() != null ) {
            generalProduct.setMedicalApprovalNumber( merchantProduct.getMedicalApprovalNumber() );
        }
        if ( merchantProduct.getMedicalApprovalExpiration() != null ) {
            generalProduct.setMedicalApprovalExpiration( merchantProduct.getMedicalApprovalExpiration() );
        }
        if ( merchantProduct.getMedicalExpiration() != null ) {
            generalProduct.setMedicalExpiration( merchantProduct.getMedicalExpiration() );
        }
        if ( merchantProduct.getMedicalTargetDisease() != null ) {
            generalProduct.setMedicalTargetDisease( merchantProduct.getMedicalTargetDisease() );
        }
        if ( merchantProduct.getMedicalComponents() != null ) {
            generalProduct.setMedicalComponents( merchantProduct.getMedicalComponents() );
        }
        if ( merchantProduct.getMedicalStorage() != null ) {
            generalProduct.setMedicalStorage( merchantProduct.getMedicalStorage() );
        }
        if ( merchantProduct.getMedicalTraits() != null ) {
            generalProduct.setMedicalTraits( merchantProduct.getMedicalTraits() );
        }
        if ( merchantProduct.getMedicalPackage() != null ) {
            generalProduct.setMedicalPackage( merchantProduct.getMedicalPackage() );
        }
        if ( merchantProduct.getMedicalPregnant() != null ) {
            generalProduct.setMedicalPregnant( merchantProduct.getMedicalPregnant() );
        }
        if ( merchantProduct.getMedicalChild() != null ) {
            generalProduct.setMedicalChild( merchantProduct.getMedicalChild() );
        }
        if ( merchantProduct.getMedicalUsageNote() != null ) {
            generalProduct.setMedicalUsageNote( merchantProduct.getMedicalUsageNote() );
        }
        if ( merchantProduct.getMedicalOldAge() != null ) {
            generalProduct.setMedicalOldAge( merchantProduct.getMedicalOldAge() );
        }
        if ( merchantProduct.getMedicalSideEffects() != null ) {
            generalProduct.setMedicalSideEffects( merchantProduct.getMedicalSideEffects() );
        }
        if ( merchantProduct.getMedicalClinicalTrials() != null ) {
            generalProduct.setMedicalClinicalTrials( merchantProduct.getMedicalClinicalTrials() );
        }
        if ( merchantProduct.getMedicalTaboos() != null ) {
            generalProduct.setMedicalTaboos( merchantProduct.getMedicalTaboos() );
        }
        if ( merchantProduct.getMedicalExcessiveAmount() != null ) {
            generalProduct.setMedicalExcessiveAmount( merchantProduct.getMedicalExcessiveAmount() );
        }
        if ( merchantProduct.getMedicalNotes() != null ) {
            generalProduct.setMedicalNotes( merchantProduct.getMedicalNotes() );
        }
        if ( merchantProduct.getMedicalToxicology() != null ) {
            generalProduct.setMedicalToxicology( merchantProduct.getMedicalToxicology() );
        }
        if ( merchantProduct.getMedicalSuitPopulation() != null ) {
            generalProduct.setMedicalSuitPopulation( merchantProduct.getMedicalSuitPopulation() );
        }
        if ( merchantProduct.getMedicalDynamics() != null ) {
            generalProduct.setMedicalDynamics( merchantProduct.getMedicalDynamics() );
        }
        if ( merchantProduct.getMedicalUnsuitPopulation() != null ) {
            generalProduct.setMedicalUnsuitPopulation( merchantProduct.getMedicalUnsuitPopulation() );
        }
        if ( merchantProduct.getMedicalExceptionalPopulation() != null ) {
            generalProduct.setMedicalExceptionalPopulation( merchantProduct.getMedicalExceptionalPopulation() );
        }
        if ( merchantProduct.getMedicalExecutionStandard() != null ) {
            generalProduct.setMedicalExecutionStandard( merchantProduct.getMedicalExecutionStandard() );
        }
        if ( merchantProduct.getMedicalMutualEffects() != null ) {
            generalProduct.setMedicalMutualEffects( merchantProduct.getMedicalMutualEffects() );
        }
        if ( merchantProduct.getMedicalApproveDate() != null ) {
            generalProduct.setMedicalApproveDate( merchantProduct.getMedicalApproveDate() );
        }
        if ( merchantProduct.getMedicalEffects() != null ) {
            generalProduct.setMedicalEffects( merchantProduct.getMedicalEffects() );
        }
        if ( merchantProduct.getMedicalUpdateDate() != null ) {
            generalProduct.setMedicalUpdateDate( merchantProduct.getMedicalUpdateDate() );
        }
        if ( merchantProduct.getMedicalEphedrine() != null ) {
            generalProduct.setMedicalEphedrine( merchantProduct.getMedicalEphedrine() );
        }
        if ( merchantProduct.getMedicalAntibiotics() != null ) {
            generalProduct.setMedicalAntibiotics( merchantProduct.getMedicalAntibiotics() );
        }
        if ( merchantProduct.getMedicalAbortion() != null ) {
            generalProduct.setMedicalAbortion( merchantProduct.getMedicalAbortion() );
        }
        if ( merchantProduct.getMedicalMedicare() != null ) {
            generalProduct.setMedicalMedicare( merchantProduct.getMedicalMedicare() );
        }
        // id, mpId, merchantId and productId pass under their names, so the GeneralProduct keeps
        // the DTO's identifiers.
        if ( merchantProduct.getId() != null ) {
            generalProduct.setId( merchantProduct.getId() );
        }
        if ( merchantProduct.getMpId() != null ) {
            generalProduct.setMpId( merchantProduct.getMpId() );
        }
        if ( merchantProduct.getMerchantId() != null ) {
            generalProduct.setMerchantId( merchantProduct.getMerchantId() );
        }
        if ( merchantProduct.getProductId() != null ) {
            generalProduct.setProductId( merchantProduct.getProductId() );
        }
        if ( merchantProduct.getSaleType() != null ) {
            generalProduct.setSaleType( merchantProduct.getSaleType() );
        }
        // The weights, volume and freightTemplateId pass by name.
        if ( merchantProduct.getGrossWeight() != null ) {
            generalProduct.setGrossWeight( merchantProduct.getGrossWeight() );
        }
        if ( merchantProduct.getNetWeight() != null ) {
            generalProduct.setNetWeight( merchantProduct.getNetWeight() );
        }
        if ( merchantProduct.getMerchantProdVolume() != null ) {
            generalProduct.setMerchantProdVolume( merchantProduct.getMerchantProdVolume() );
        }
        if ( merchantProduct.getFreightTemplateId() != null ) {
            generalProduct.setFreightTemplateId( merchantProduct.getFreightTemplateId() );
        }
        // code and versionNo pass by name.
        if ( merchantProduct.getCode() != null ) {
            generalProduct.setCode( merchantProduct.getCode() );
        }
        if ( merchantProduct.getVersionNo() != null ) {
            generalProduct.setVersionNo( merchantProduct.getVersionNo() );
        }
        // Brand and category ids and names pass by name; the DTO's categoryCode and path
        // properties are not read.
        if ( merchantProduct.getBrandId() != null ) {
            generalProduct.setBrandId( merchantProduct.getBrandId() );
        }
        if ( merchantProduct.getBrandName() != null ) {
            generalProduct.setBrandName( merchantProduct.getBrandName() );
        }
        if ( merchantProduct.getCategoryId() != null ) {
            generalProduct.setCategoryId( merchantProduct.getCategoryId() );
        }
        if ( merchantProduct.getCategoryName() != null ) {
            generalProduct.setCategoryName( merchantProduct.getCategoryName() );
        }
        if ( merchantProduct.getThirdMerchantProductCode() != null ) {
            generalProduct.setThirdMerchantProductCode( merchantProduct.getThirdMerchantProductCode() );
        }
        // The invoice flags isVatInvoice, isVoice and isInvoice pass by name; isForceInvoice is
        // not read.
        if ( merchantProduct.getIsVatInvoice() != null ) {
            generalProduct.setIsVatInvoice( merchantProduct.getIsVatInvoice() );
        }
        if ( merchantProduct.getTypeOfProduct() != null ) {
            generalProduct.setTypeOfProduct( merchantProduct.getTypeOfProduct() );
        }
        if ( merchantProduct.getIsVoice() != null ) {
            generalProduct.setIsVoice( merchantProduct.getIsVoice() );
        }
        // The guarantee, return and replacement day counts pass by name.
        if ( merchantProduct.getGuaranteeDays() != null ) {
            generalProduct.setGuaranteeDays( merchantProduct.getGuaranteeDays() );
        }
        if ( merchantProduct.getReturnDays() != null ) {
            generalProduct.setReturnDays( merchantProduct.getReturnDays() );
        }
        if ( merchantProduct.getReplacementDays() != null ) {
            generalProduct.setReplacementDays( merchantProduct.getReplacementDays() );
        }
        // merchantMpId, storeId, isInvoice and warehouseType pass by name.
        if ( merchantProduct.getMerchantMpId() != null ) {
            generalProduct.setMerchantMpId( merchantProduct.getMerchantMpId() );
        }
        if ( merchantProduct.getStoreId() != null ) {
            generalProduct.setStoreId( merchantProduct.getStoreId() );
        }
        if ( merchantProduct.getIsInvoice() != null ) {
            generalProduct.setIsInvoice( merchantProduct.getIsInvoice() );
        }
        if ( merchantProduct.getWarehouseType() != null ) {
            generalProduct.setWarehouseType( merchantProduct.getWarehouseType() );
        }
        // operationAreaCode, groupId, productNum and productAddPrice pass by name; groupName is
        // not read.
        if ( merchantProduct.getOperationAreaCode() != null ) {
            generalProduct.setOperationAreaCode( merchantProduct.getOperationAreaCode() );
        }
        if ( merchantProduct.getGroupId() != null ) {
            generalProduct.setGroupId( merchantProduct.getGroupId() );
        }
        if ( merchantProduct.getProductNum() != null ) {
            generalProduct.setProductNum( merchantProduct.getProductNum() );
        }
        if ( merchantProduct.getProductAddPrice() != null ) {
            generalProduct.setProductAddPrice( merchantProduct.getProductAddPrice() );
        }
        // barcode, artNo and the three dimensions pass by name.
        if ( merchantProduct.getBarcode() != null ) {
            generalProduct.setBarcode( merchantProduct.getBarcode() );
        }
        if ( merchantProduct.getArtNo() != null ) {
            generalProduct.setArtNo( merchantProduct.getArtNo() );
        }
        if ( merchantProduct.getMerchantProdLength() != null ) {
            generalProduct.setMerchantProdLength( merchantProduct.getMerchantProdLength() );
        }
        if ( merchantProduct.getMerchantProdWidth() != null ) {
            generalProduct.setMerchantProdWidth( merchantProduct.getMerchantProdWidth() );
        }
        if ( merchantProduct.getMerchantProdHeight() != null ) {
            generalProduct.setMerchantProdHeight( merchantProduct.getMerchantProdHeight() );
        }
        // The supplier properties pass by name.
        if ( merchantProduct.getIsInnerSupplier() != null ) {
            generalProduct.setIsInnerSupplier( merchantProduct.getIsInnerSupplier() );
        }
        if ( merchantProduct.getSupplierName() != null ) {
            generalProduct.setSupplierName( merchantProduct.getSupplierName() );
        }
        if ( merchantProduct.getSupplierId() != null ) {
            generalProduct.setSupplierId( merchantProduct.getSupplierId() );
        }
        // specList is copied into a new ArrayList, so the GeneralProduct can add or remove specs
        // without changing the DTO's list.
        List<SpecVO> list1 = merchantProduct.getSpecList();
        if ( list1 != null ) {
            generalProduct.setSpecList( new ArrayList<SpecVO>( list1 ) );
        }
        // The Cfda levels pass by name.
        if ( merchantProduct.getFirstCfdaId() != null ) {
            generalProduct.setFirstCfdaId( merchantProduct.getFirstCfdaId() );
        }
        if ( merchantProduct.getFirstCfdaName() != null ) {
            generalProduct.setFirstCfdaName( merchantProduct.getFirstCfdaName() );
        }
        if ( merchantProduct.getSecondCfdaId() != null ) {
            generalProduct.setSecondCfdaId( merchantProduct.getSecondCfdaId() );
        }
        if ( merchantProduct.getSecondCfdaName() != null ) {
            generalProduct.setSecondCfdaName( merchantProduct.getSecondCfdaName() );
        }
        if ( merchantProduct.getThirdCfdaId() != null ) {
            generalProduct.setThirdCfdaId( merchantProduct.getThirdCfdaId() );
        }
        if ( merchantProduct.getThirdCfdaName() != null ) {
            generalProduct.setThirdCfdaName( merchantProduct.getThirdCfdaName() );
        }
        // type is written a second time, as text. Example: a type of 1 gives mpType 1 and type
        // "1". Only mpType is read back by inverseMap.
        if ( merchantProduct.getType() != null ) {
            generalProduct.setType( String.valueOf( merchantProduct.getType() ) );
        }
        // canSale and the order start and multiple numbers pass by name.
        if ( merchantProduct.getCanSale() != null ) {
            generalProduct.setCanSale( merchantProduct.getCanSale() );
        }
        if ( merchantProduct.getOrderStartNum() != null ) {
            generalProduct.setOrderStartNum( merchantProduct.getOrderStartNum() );
        }
        if ( merchantProduct.getOrderMultipleNum() != null ) {
            generalProduct.setOrderMultipleNum( merchantProduct.getOrderMultipleNum() );
        }
        // spuId and skuId pass by name.
        if ( merchantProduct.getSpuId() != null ) {
            generalProduct.setSpuId( merchantProduct.getSpuId() );
        }
        if ( merchantProduct.getSkuId() != null ) {
            generalProduct.setSkuId( merchantProduct.getSkuId() );
        }
        // mpCombineGroupList is copied into a new ArrayList with shared elements; the DTO's
        // mpChargingGroupList is not read.
        List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = merchantProduct.getMpCombineGroupList();
        if ( list2 != null ) {
            generalProduct.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list2 ) );
        }
        // canTrace, combineType, goodsType and isShow close the mapping, all by name.
        if ( merchantProduct.getCanTrace() != null ) {
            generalProduct.setCanTrace( merchantProduct.getCanTrace() );
        }
        if ( merchantProduct.getCombineType() != null ) {
            generalProduct.setCombineType( merchantProduct.getCombineType() );
        }
        if ( merchantProduct.getGoodsType() != null ) {
            generalProduct.setGoodsType( merchantProduct.getGoodsType() );
        }
        if ( merchantProduct.getIsShow() != null ) {
            generalProduct.setIsShow( merchantProduct.getIsShow() );
        }

        // The returned object is new and referenced nowhere else, though it shares the property
        // values and list elements it was given.
        return generalProduct;
    }

    /**
     * Builds a new MerchantProductDTO from a GeneralProduct, reversing map's renames: name to
     * chineseName, mpType to type, freightAttribute to measureType, calculationUnit to
     * mainUnitName, placeOfOrigin to countryOfOriginName, seriesParentId to parentId, propertyTags
     * to attributeVOList and taxGroupCode to taxCode. A DTO passed through map and then inverseMap
     * gets back each property map transfers; properties map drops, such as status, do not come
     * back.
     */
    @Override
    public MerchantProductDTO inverseMap(GeneralProduct generalProduct) {
        // A null GeneralProduct yields null.
        if ( generalProduct == null ) {
            return null;
        }

        MerchantProductDTO merchantProductDTO = new MerchantProductDTO();

        // name becomes chineseName; a null name leaves chineseName at the DTO constructor's value.
        if ( generalProduct.getName() != null ) {
            merchantProductDTO.setChineseName( generalProduct.getName() );
        }
        // Only mpType feeds the DTO's type; GeneralProduct's text type is not read, so changing
        // that string on the GeneralProduct has no effect on the DTO.
        if ( generalProduct.getMpType() != null ) {
            merchantProductDTO.setType( generalProduct.getMpType() );
        }
        if ( generalProduct.getFreightAttribute() != null ) {
            merchantProductDTO.setMeasureType( generalProduct.getFreightAttribute() );
        }
        if ( generalProduct.getCalculationUnit() != null ) {
            merchantProductDTO.setMainUnitName( generalProduct.getCalculationUnit() );
        }
        if ( generalProduct.getPlaceOfOrigin() != null ) {
            merchantProductDTO.setCountryOfOriginName( generalProduct.getPlaceOfOrigin() );
        }
        if ( generalProduct.getSeriesParentId() != null ) {
            merchantProductDTO.setParentId( generalProduct.getSeriesParentId() );
        }
        // propertyTags is copied into a new ArrayList stored as attributeVOList; the DTO's
        // separate attributeList is not filled.
        List<PropertyTagsVO> list = generalProduct.getPropertyTags();
        if ( list != null ) {
            merchantProductDTO.setAttributeVOList( new ArrayList<PropertyTagsVO>( list ) );
        }
        // taxGroupCode becomes taxCode.
        if ( generalProduct.getTaxGroupCode() != null ) {
            merchantProductDTO.setTaxCode( generalProduct.getTaxGroupCode() );
        }
        if ( generalProduct.getMedicalStandard() != null ) {
            merchantProductDTO.setMedicalStandard( generalProduct.getMedicalStandard() );
        }
        if ( generalProduct.getYiQingFlag() != null ) {
            merchantProductDTO.setYiQingFlag( generalProduct.getYiQingFlag() );
        }
        // skuId is read before the front levels and spuId after them; the order of these
        // independent assignments has no effect.
        if ( generalProduct.getSkuId() != null ) {
            merchantProductDTO.setSkuId( generalProduct.getSkuId() );
        }
        if ( generalProduct.getFirstFrontId() != null ) {
            merchantProductDTO.setFirstFrontId( generalProduct.getFirstFrontId() );
        }
        if ( generalProduct.getFirstFrontName() != null ) {
            merchantProductDTO.setFirstFrontName( generalProduct.getFirstFrontName() );
        }
        if ( generalProduct.getSecondFrontId() != null ) {
            merchantProductDTO.setSecondFrontId( generalProduct.getSecondFrontId() );
        }
        if ( generalProduct.getSecondFrontName() != null ) {
            merchantProductDTO.setSecondFrontName( generalProduct.getSecondFrontName() );
        }
        if ( generalProduct.getThirdFrontId() != null ) {
            merchantProductDTO.setThirdFrontId( generalProduct.getThirdFrontId() );
        }
        if ( generalProduct.getThirdFrontName() != null ) {
            merchantProductDTO.setThirdFrontName( generalProduct.getThirdFrontName() );
        }
        if ( generalProduct.getSourceChannel() != null ) {
            merchantProductDTO.setSourceChannel( generalProduct.getSourceChannel() );
        }
        if ( generalProduct.getSpuId() != null ) {
            merchantProductDTO.setSpuId( generalProduct.getSpuId() );
        }
        // specList goes into a new ArrayList with shared SpecVO elements.
        List<SpecVO> list1 = generalProduct.getSpecList();
        if ( list1 != null ) {
            merchantProductDTO.setSpecList( new ArrayList<SpecVO>( list1 ) );
        }
        if ( generalProduct.getCanTrace() != null ) {
            merchantProductDTO.setCanTrace( generalProduct.getCanTrace() );
        }
        // productId, merchantId and thirdMerchantProductCode pass by name.
        if ( generalProduct.getProductId() != null ) {
            merchantProductDTO.setProductId( generalProduct.getProductId() );
        }
        if ( generalProduct.getMerchantId() != null ) {
            merchantProductDTO.setMerchantId( generalProduct.getMerchantId() );
        }
        if ( generalProduct.getThirdMerchantProductCode() != null ) {
            merchantProductDTO.setThirdMerchantProductCode( generalProduct.getThirdMerchantProductCode() );
        }
        // artNo, the dimensions, the weights and the volume pass by name.
        if ( generalProduct.getArtNo() != null ) {
            merchantProductDTO.setArtNo( generalProduct.getArtNo() );
        }
        if ( generalProduct.getMerchantProdLength() != null ) {
            merchantProductDTO.setMerchantProdLength( generalProduct.getMerchantProdLength() );
        }
        if ( generalProduct.getMerchantProdWidth() != null ) {
            merchantProductDTO.setMerchantProdWidth( generalProduct.getMerchantProdWidth() );
        }
        if ( generalProduct.getMerchantProdHeight() != null ) {
            merchantProductDTO.setMerchantProdHeight( generalProduct.getMerchantProdHeight() );
        }
        if ( generalProduct.getNetWeight() != null ) {
            merchantProductDTO.setNetWeight( generalProduct.getNetWeight() );
        }
        if ( generalProduct.getGrossWeight() != null ) {
            merchantProductDTO.setGrossWeight( generalProduct.getGrossWeight() );
        }
        if ( generalProduct.getMerchantProdVolume() != null ) {
            merchantProductDTO.setMerchantProdVolume( generalProduct.getMerchantProdVolume() );
        }
        // replacementDays and the invoice flags pass by name; GeneralProduct's supportInvoiceType
        // is not read.
        if ( generalProduct.getReplacementDays() != null ) {
            merchantProductDTO.setReplacementDays( generalProduct.getReplacementDays() );
        }
        if ( generalProduct.getIsVoice() != null ) {
            merchantProductDTO.setIsVoice( generalProduct.getIsVoice() );
        }
        if ( generalProduct.getIsInvoice() != null ) {
            merchantProductDTO.setIsInvoice( generalProduct.getIsInvoice() );
        }
        if ( generalProduct.getIsVatInvoice() != null ) {
            merchantProductDTO.setIsVatInvoice( generalProduct.getIsVatInvoice() );
        }
        // brandId, categoryId, typeOfProduct, freightTemplateId and versionNo pass by name.
        if ( generalProduct.getBrandId() != null ) {
            merchantProductDTO.setBrandId( generalProduct.getBrandId() );
        }
        if ( generalProduct.getCategoryId() != null ) {
            merchantProductDTO.setCategoryId( generalProduct.getCategoryId() );
        }
        if ( generalProduct.getTypeOfProduct() != null ) {
            merchantProductDTO.setTypeOfProduct( generalProduct.getTypeOfProduct() );
        }
        if ( generalProduct.getFreightTemplateId() != null ) {
            merchantProductDTO.setFreightTemplateId( generalProduct.getFreightTemplateId() );
        }
        if ( generalProduct.getVersionNo() != null ) {
            merchantProductDTO.setVersionNo( generalProduct.getVersionNo() );
        }
        // The day counts, canSale, barcode and the brand and category names pass by name.
        if ( generalProduct.getGuaranteeDays() != null ) {
            merchantProductDTO.setGuaranteeDays( generalProduct.getGuaranteeDays() );
        }
        if ( generalProduct.getReturnDays() != null ) {
            merchantProductDTO.setReturnDays( generalProduct.getReturnDays() );
        }
        if ( generalProduct.getCanSale() != null ) {
            merchantProductDTO.setCanSale( generalProduct.getCanSale() );
        }
        if ( generalProduct.getBarcode() != null ) {
            merchantProductDTO.setBarcode( generalProduct.getBarcode() );
        }
        if ( generalProduct.getCategoryName() != null ) {
            merchantProductDTO.setCategoryName( generalProduct.getCategoryName() );
        }
        if ( generalProduct.getBrandName() != null ) {
            merchantProductDTO.setBrandName( generalProduct.getBrandName() );
        }
        // code, mpId, id and saleType pass by name; GeneralProduct's price and amount properties
        // have no DTO counterpart and are not read.
        if ( generalProduct.getCode() != null ) {
            merchantProductDTO.setCode( generalProduct.getCode() );
        }
        if ( generalProduct.getMpId() != null ) {
            merchantProductDTO.setMpId( generalProduct.getMpId() );
        }
        if ( generalProduct.getId() != null ) {
            merchantProductDTO.setId( generalProduct.getId() );
        }
        if ( generalProduct.getSaleType() != null ) {
            merchantProductDTO.setSaleType( generalProduct.getSaleType() );
        }
        // The order start and multiple numbers, storeId, merchantMpId and warehouseType pass by
        // name.
        if ( generalProduct.getOrderStartNum() != null ) {
            merchantProductDTO.setOrderStartNum( generalProduct.getOrderStartNum() );
        }
        if ( generalProduct.getOrderMultipleNum() != null ) {
            merchantProductDTO.setOrderMultipleNum( generalProduct.getOrderMultipleNum() );
        }
        if ( generalProduct.getStoreId() != null ) {
            merchantProductDTO.setStoreId( generalProduct.getStoreId() );
        }
        if ( generalProduct.getMerchantMpId() != null ) {
            merchantProductDTO.setMerchantMpId( generalProduct.getMerchantMpId() );
        }
        if ( generalProduct.getWarehouseType() != null ) {
            merchantProductDTO.setWarehouseType( generalProduct.getWarehouseType() );
        }
        // operationAreaCode, productNum, productAddPrice and groupId pass by name.
        if ( generalProduct.getOperationAreaCode() != null ) {
            merchantProductDTO.setOperationAreaCode( generalProduct.getOperationAreaCode() );
        }
        if ( generalProduct.getProductNum() != null ) {
            merchantProductDTO.setProductNum( generalProduct.getProductNum() );
        }
        if ( generalProduct.getProductAddPrice() != null ) {
            merchantProductDTO.setProductAddPrice( generalProduct.getProductAddPrice() );
        }
        if ( generalProduct.getGroupId() != null ) {
            merchantProductDTO.setGroupId( generalProduct.getGroupId() );
        }
        // mpCombineGroupList is copied into a new ArrayList; no GeneralProduct list other than
        // this one, specList and propertyTags reaches the DTO.
        List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = generalProduct.getMpCombineGroupList();
        if ( list2 != null ) {
            merchantProductDTO.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list2 ) );
        }
        // combineType and the supplier properties pass by name.
        if ( generalProduct.getCombineType() != null ) {
            merchantProductDTO.setCombineType( generalProduct.getCombineType() );
        }
        if ( generalProduct.getIsInnerSupplier() != null ) {
            merchantProductDTO.setIsInnerSupplier( generalProduct.getIsInnerSupplier() );
        }
        if ( generalProduct.getSupplierName() != null ) {
            merchantProductDTO.setSupplierName( generalProduct.getSupplierName() );
        }
        if ( generalProduct.getSupplierId() != null ) {
            merchantProductDTO.setSupplierId( generalProduct.getSupplierId() );
        }
        // The medical properties pass by name, each guarded on its own.
        if ( generalProduct.getMedicalGeneralName() != null ) {
            merchantProductDTO.setMedicalGeneralName( generalProduct.getMedicalGeneralName() );
        }
        if ( generalProduct.getMedicalPotionType() != null ) {
            merchantProductDTO.setMedicalPotionType( generalProduct.getMedicalPotionType() );
        }
        if ( generalProduct.getMedicalCenteredCode() != null ) {
            merchantProductDTO.setMedicalCenteredCode( generalProduct.getMedicalCenteredCode() );
        }
        if ( generalProduct.getMedicalType() != null ) {
            merchantProductDTO.setMedicalType( generalProduct.getMedicalType() );
        }
        if ( generalProduct.getMedicalOtcType() != null ) {
            merchantProductDTO.setMedicalOtcType( generalProduct.getMedicalOtcType() );
        }
        if ( generalProduct.getMedicalManufacturer() != null ) {
            merchantProductDTO.setMedicalManufacturer( generalProduct.getMedicalManufacturer() );
        }
        if ( generalProduct.getMedicalManufacturerAbbv() != null ) {
            merchantProductDTO.setMedicalManufacturerAbbv( generalProduct.getMedicalManufacturerAbbv() );
        }
        if ( generalProduct.getMedicalPackageBarcode() != null ) {
            merchantProductDTO.setMedicalPackageBarcode( generalProduct.getMedicalPackageBarcode() );
        }
        if ( generalProduct.getMedicalCartonBarcode() != null ) {
            merchantProductDTO.setMedicalCartonBarcode( generalProduct.getMedicalCartonBarcode() );
        }
        if ( generalProduct.getMedicalApprovalNumber() != null ) {
            merchantProductDTO.setMedicalApprovalNumber( generalProduct.getMedicalApprovalNumber() );
        }
        if ( generalProduct.getMedicalApprovalExpiration() != null ) {
            merchantProductDTO.setMedicalApprovalExpiration( generalProduct.getMedicalApprovalExpiration() );
        }
        if ( generalProduct.getMedicalExpiration() != null ) {
            merchantProductDTO.setMedicalExpiration( generalProduct.getMedicalExpiration() );
        }
        if ( generalProduct.getMedicalTargetDisease() != null ) {
            merchantProductDTO.setMedicalTargetDisease( generalProduct.getMedicalTargetDisease() );
        }
        if ( generalProduct.getMedicalComponents() != null ) {
            merchantProductDTO.setMedicalComponents( generalProduct.getMedicalComponents() );
        }
        if ( generalProduct.getMedicalStorage() != null ) {
            merchantProductDTO.setMedicalStorage( generalProduct.getMedicalStorage() );
        }
        if ( generalProduct.getMedicalTraits() != null ) {
            merchantProductDTO.setMedicalTraits( generalProduct.getMedicalTraits() );
        }
        if ( generalProduct.getMedicalPackage() != null ) {
            merchantProductDTO.setMedicalPackage( generalProduct.getMedicalPackage() );
        }
        if ( generalProduct.getMedicalPregnant() != null ) {
            merchantProductDTO.setMedicalPregnant( generalProduct.getMedicalPregnant() );
        }
        if ( generalProduct.getMedicalChild() != null ) {
            merchantProductDTO.setMedicalChild( generalProduct.getMedicalChild() );
        }
        if ( generalProduct.getMedicalUsageNote() != null ) {
            merchantProductDTO.setMedicalUsageNote( generalProduct.getMedicalUsageNote() );
        }
        if ( generalProduct.getMedicalOldAge() != null ) {
            merchantProductDTO.setMedicalOldAge( generalProduct.getMedicalOldAge() );
        }
        if ( generalProduct.getMedicalSideEffects() != null ) {
            merchantProductDTO.setMedicalSideEffects( generalProduct.getMedicalSideEffects() );
        }
        if ( generalProduct.getMedicalClinicalTrials() != null ) {
            merchantProductDTO.setMedicalClinicalTrials( generalProduct.getMedicalClinicalTrials() );
        }
        if ( generalProduct.getMedicalTaboos() != null ) {
            merchantProductDTO.setMedicalTaboos( generalProduct.getMedicalTaboos() );
        }
        if ( generalProduct.getMedicalExcessiveAmount() != null ) {
            merchantProductDTO.setMedicalExcessiveAmount( generalProduct.getMedicalExcessiveAmount() );
        }
        if ( generalProduct.getMedicalNotes() != null ) {
            merchantProductDTO.setMedicalNotes( generalProduct.getMedicalNotes() );
        }
        if ( generalProduct.getMedicalToxicology() != null ) {
            merchantProductDTO.setMedicalToxicology( generalProduct.getMedicalToxicology() );
        }
        if ( generalProduct.getMedicalSuitPopulation() != null ) {
            merchantProductDTO.setMedicalSuitPopulation( generalProduct.getMedicalSuitPopulation() );
        }
        if ( generalProduct.getMedicalDynamics() != null ) {
            merchantProductDTO.setMedicalDynamics( generalProduct.getMedicalDynamics() );
        }
        if ( generalProduct.getMedicalUnsuitPopulation() != null ) {
            merchantProductDTO.setMedicalUnsuitPopulation( generalProduct.getMedicalUnsuitPopulation() );
        }
        if ( generalProduct.getMedicalExceptionalPopulation() != null ) {
            merchantProductDTO.setMedicalExceptionalPopulation( generalProduct.getMedicalExceptionalPopulation() );
        }
        if ( generalProduct.getMedicalExecutionStandard() != null ) {
            merchantProductDTO.setMedicalExecutionStandard( generalProduct.getMedicalExecutionStandard() );
        }
        if ( generalProduct.getMedicalMutualEffects() != null ) {
            merchantProductDTO.setMedicalMutualEffects( generalProduct.getMedicalMutualEffects() );
        }
        if ( generalProduct.getMedicalApproveDate() != null ) {
            merchantProductDTO.setMedicalApproveDate( generalProduct.getMedicalApproveDate() );
        }
        if ( generalProduct.getMedicalEffects() != null ) {
            merchantProductDTO.setMedicalEffects( generalProduct.getMedicalEffects() );
        }
        if ( generalProduct.getMedicalUpdateDate() != null ) {
            merchantProductDTO.setMedicalUpdateDate( generalProduct.getMedicalUpdateDate() );
        }
        if ( generalProduct.getMedicalEphedrine() != null ) {
            merchantProductDTO.setMedicalEphedrine( generalProduct.getMedicalEphedrine() );
        }
        if ( generalProduct.getMedicalAntibiotics() != null ) {
            merchantProductDTO.setMedicalAntibiotics( generalProduct.getMedicalAntibiotics() );
        }
        if ( generalProduct.getMedicalAbortion() != null ) {
            merchantProductDTO.setMedicalAbortion( generalProduct.getMedicalAbortion() );
        }
        if ( generalProduct.getMedicalMedicare() != null ) {
            merchantProductDTO.setMedicalMedicare( generalProduct.getMedicalMedicare() );
        }
        // medicalProductType, read near the top in map, is set after the other medical properties
        // here.
        if ( generalProduct.getMedicalProductType() != null ) {
            merchantProductDTO.setMedicalProductType( generalProduct.getMedicalProductType() );
        }
        // The Cfda ids and names pass by name.
        if ( generalProduct.getFirstCfdaId() != null ) {
            merchantProductDTO.setFirstCfdaId( generalProduct.getFirstCfdaId() );
        }
        if ( generalProduct.getFirstCfdaName() != null ) {
            merchantProductDTO.setFirstCfdaName( generalProduct.getFirstCfdaName() );
        }
        if ( generalProduct.getSecondCfdaId() != null ) {
            merchantProductDTO.setSecondCfdaId( generalProduct.getSecondCfdaId() );
        }
        if ( generalProduct.getSecondCfdaName() != null ) {
            merchantProductDTO.setSecondCfdaName( generalProduct.getSecondCfdaName() );
        }
        if ( generalProduct.getThirdCfdaId() != null ) {
            merchantProductDTO.setThirdCfdaId( generalProduct.getThirdCfdaId() );
        }
        if ( generalProduct.getThirdCfdaName() != null ) {
            merchantProductDTO.setThirdCfdaName( generalProduct.getThirdCfdaName() );
        }
        // goodsType and isShow pass by name and end the mapping.
        if ( generalProduct.getGoodsType() != null ) {
            merchantProductDTO.setGoodsType( generalProduct.getGoodsType() );
        }
        if ( generalProduct.getIsShow() != null ) {
            merchantProductDTO.setIsShow( generalProduct.getIsShow() );
        }

        // The result holds no reference to the GeneralProduct itself, only to the property values
        // and list elements it shares with it.
        return merchantProductDTO;
    }

    /**
     * Writes a DTO into an existing GeneralProduct using map's property set and renames, but as a
     * patch: null DTO values leave the target's properties alone, and GeneralProduct-only
     * properties such as price, num or promotions are never touched. Product data can thus be
     * refreshed on a GeneralProduct that already carries such values without losing them.
     */
    @Override
    public void copy(MerchantProductDTO merchantProduct, GeneralProduct multioutputBean) {
        // A null DTO returns without touching the target; with a non-null DTO the target is
        // dereferenced unconditionally at the propertyTags step, so it must not be null.
        if ( merchantProduct == null ) {
            return;
        }

        // The renames match map: chineseName into name, type into mpType, measureType into
        // freightAttribute, mainUnitName into calculationUnit, countryOfOriginName into
        // placeOfOrigin and parentId into seriesParentId.
        if ( merchantProduct.getChineseName() != null ) {
            multioutputBean.setName( merchantProduct.getChineseName() );
        }
        if ( merchantProduct.getType() != null ) {
            multioutputBean.setMpType( merchantProduct.getType() );
        }
        if ( merchantProduct.getMeasureType() != null ) {
            multioutputBean.setFreightAttribute( merchantProduct.getMeasureType() );
        }
        if ( merchantProduct.getMainUnitName() != null ) {
            multioutputBean.setCalculationUnit( merchantProduct.getMainUnitName() );
        }
        if ( merchantProduct.getCountryOfOriginName() != null ) {
            multioutputBean.setPlaceOfOrigin( merchantProduct.getCountryOfOriginName() );
        }
        if ( merchantProduct.getParentId() != null ) {
            multioutputBean.setSeriesParentId( merchantProduct.getParentId() );
        }
        // The DTO's attributeVOList replaces the contents of an existing propertyTags list in
        // place, or becomes a new ArrayList when the target has none. Example: target tags [t1]
        // and DTO list [t2, t3] give [t2, t3] in the same list object; a null DTO list keeps [t1].
        if ( multioutputBean.getPropertyTags() != null ) {
            List<PropertyTagsVO> list = merchantProduct.getAttributeVOList();
            if ( list != null ) {
                multioutputBean.getPropertyTags().clear();
                multioutputBean.getPropertyTags().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list = merchantProduct.getAttributeVOList();
            if ( list != null ) {
                multioutputBean.setPropertyTags( new ArrayList<PropertyTagsVO>( list ) );
            }
        }
        // taxCode is written to taxGroupCode, as in map.
        if ( merchantProduct.getTaxCode() != null ) {
            multioutputBean.setTaxGroupCode( merchantProduct.getTaxCode() );
        }
        if ( merchantProduct.getMedicalStandard() != null ) {
            multioutputBean.setMedicalStandard( merchantProduct.getMedicalStandard() );
        }
        // yiQingFlag, medicalProductType and the front levels follow, each written only when
        // non-null.
        if ( merchantProduct.getYiQingFlag() != null ) {
            multioutputBean.setYiQingFlag( merchantProduct.getYiQingFlag() );
        }
        if ( merchantProduct.getMedicalProductType() != null ) {
            multioutputBean.setMedicalProductType( merchantProduct.getMedicalProductType() );
        }
        if ( merchantProduct.getFirstFrontId() != null ) {
            multioutputBean.setFirstFrontId( merchantProduct.getFirstFrontId() );
        }
        if ( merchantProduct.getFirstFrontName() != null ) {
            multioutputBean.setFirstFrontName( merchantProduct.getFirstFrontName() );
        }
        if ( merchantProduct.getSecondFrontId() != null ) {
            multioutputBean.setSecondFrontId( merchantProduct.getSecondFrontId() );
        }
        if ( merchantProduct.getSecondFrontName() != null ) {
            multioutputBean.setSecondFrontName( merchantProduct.getSecondFrontName() );
        }
        if ( merchantProduct.getThirdFrontId() != null ) {
            multioutputBean.setThirdFrontId( merchantProduct.getThirdFrontId() );
        }
        if ( merchantProduct.getThirdFrontName() != null ) {
            multioutputBean.setThirdFrontName( merchantProduct.getThirdFrontName() );
        }
        if ( merchantProduct.getSourceChannel() != null ) {
            multioutputBean.setSourceChannel( merchantProduct.getSourceChannel() );
        }
        // The medical properties overwrite the target's only where the DTO has a value; the rest
        // of the target's medical data remains.
        if ( merchantProduct.getMedicalGeneralName() != null ) {
            multioutputBean.setMedicalGeneralName( merchantProduct.getMedicalGeneralName() );
        }
        if ( merchantProduct.getMedicalPotionType() != null ) {
            multioutputBean.setMedicalPotionType( merchantProduct.getMedicalPotionType() );
        }
        if ( merchantProduct.getMedicalCenteredCode() != null ) {
            multioutputBean.setMedicalCenteredCode( merchantProduct.getMedicalCenteredCode() );
        }
        if ( merchantProduct.getMedicalType() != null ) {
            multioutputBean.setMedicalType( merchantProduct.getMedicalType() );
        }
        if ( merchantProduct.getMedicalOtcType() != null ) {
            multioutputBean.setMedicalOtcType( merchantProduct.getMedicalOtcType() );
        }
        if ( merchantProduct.getMedicalManufacturer() != null ) {
            multioutputBean.setMedicalManufacturer( merchantProduct.getMedicalManufacturer() );
        }
        if ( merchantProduct.getMedicalManufacturerAbbv() != null ) {
            multioutputBean.setMedicalManufacturerAbbv( merchantProduct.getMedicalManufacturerAbbv() );
        }
        if ( merchantProduct.getMedicalPackageBarcode() != null ) {
            multioutputBean.setMedicalPackageBarcode( merchantProduct.getMedicalPackageBarcode() );
        }
        if ( merchantProduct.getMedicalCartonBarcode() != null ) {
            multioutputBean.setMedicalCartonBarcode( merchantProduct.getMedicalCartonBarcode() );
        }
        if ( merchantProduct.getMedicalApprovalNumber() != null ) {
            multioutputBean.setMedicalApprovalNumber( merchantProduct.getMedicalApprovalNumber() );
        }
        if ( merchantProduct.getMedicalApprovalExpiration() != null ) {
            multioutputBean.setMedicalApprovalExpiration( merchantProduct.getMedicalApprovalExpiration() );
        }
        if ( merchantProduct.getMedicalExpiration() != null ) {
            multioutputBean.setMedicalExpiration( merchantProduct.getMedicalExpiration() );
        }
        if ( merchantProduct.getMedicalTargetDisease() != null ) {
            multioutputBean.setMedicalTargetDisease( merchantProduct.getMedicalTargetDisease() );
        }
        if ( merchantProduct.getMedicalComponents() != null ) {
            multioutputBean.setMedicalComponents( merchantProduct.getMedicalComponents() );
        }
        if ( merchantProduct.getMedicalStorage() != null ) {
            multioutputBean.setMedicalStorage( merchantProduct.getMedicalStorage() );
        }
        if ( merchantProduct.getMedicalTraits() != null ) {
            multioutputBean.setMedicalTraits( merchantProduct.getMedicalTraits() );
        }
        if ( merchantProduct.getMedicalPackage() != null ) {
            multioutputBean.setMedicalPackage( merchantProduct.getMedicalPackage() );
        }
        if ( merchantProduct.getMedicalPregnant() != null ) {
            multioutputBean.setMedicalPregnant( merchantProduct.getMedicalPregnant() );
        }
        if ( merchantProduct.getMedicalChild() != null ) {
            multioutputBean.setMedicalChild( merchantProduct.getMedicalChild() );
        }
        if ( merchantProduct.getMedicalUsageNote() != null ) {
            multioutputBean.setMedicalUsageNote( merchantProduct.getMedicalUsageNote() );
        }
        if ( merchantProduct.getMedicalOldAge() != null ) {
            multioutputBean.setMedicalOldAge( merchantProduct.getMedicalOldAge() );
        }
        if ( merchantProduct.getMedicalSideEffects() != null ) {
            multioutputBean.setMedicalSideEffects( merchantProduct.getMedicalSideEffects() );
        }
        if ( merchantProduct.getMedicalClinicalTrials() != null ) {
            multioutputBean.setMedicalClinicalTrials( merchantProduct.getMedicalClinicalTrials() );
        }
        if ( merchantProduct.getMedicalTaboos() != null ) {
            multioutputBean.setMedicalTaboos( merchantProduct.getMedicalTaboos() );
        }
        if ( merchantProduct.getMedicalExcessiveAmount() != null ) {
            multioutputBean.setMedicalExcessiveAmount( merchantProduct.getMedicalExcessiveAmount() );
        }
        if ( merchantProduct.getMedicalNotes() != null ) {
            multioutputBean.setMedicalNotes( merchantProduct.getMedicalNotes() );
        }
        if ( merchantProduct.getMedicalToxicology() != null ) {
            multioutputBean.setMedicalToxicology( merchantProduct.getMedicalToxicology() );
        }
        if ( merchantProduct.getMedicalSuitPopulation() != null ) {
            multioutputBean.setMedicalSuitPopulation( merchantProduct.getMedicalSuitPopulation() );
        }
        if ( merchantProduct.getMedicalDynamics() != null ) {
            multioutputBean.setMedicalDynamics( merchantProduct.getMedicalDynamics() );
        }
        if ( merchantProduct.getMedicalUnsuitPopulation() != null ) {
            multioutputBean.setMedicalUnsuitPopulation( merchantProduct.getMedicalUnsuitPopulation() );
        }
        if ( merchantProduct.getMedicalExceptionalPopulation() != null ) {
            multioutputBean.setMedicalExceptionalPopulation( merchantProduct.getMedicalExceptionalPopulation() );
        }
        if ( merchantProduct.getMedicalExecutionStandard() != null ) {
            multioutputBean.setMedicalExecutionStandard( merchantProduct.getMedicalExecutionStandard() );
        }
        if ( merchantProduct.getMedicalMutualEffects() != null ) {
            multioutputBean.setMedicalMutualEffects( merchantProduct.getMedicalMutualEffects() );
        }
        if ( merchantProduct.getMedicalApproveDate() != null ) {
            multioutputBean.setMedicalApproveDate( merchantProduct.getMedicalApproveDate() );
        }
        if ( merchantProduct.getMedicalEffects() != null ) {
            multioutputBean.setMedicalEffects( merchantProduct.getMedicalEffects() );
        }
        if ( merchantProduct.getMedicalUpdateDate() != null ) {
            multioutputBean.setMedicalUpdateDate( merchantProduct.getMedicalUpdateDate() );
        }
        if ( merchantProduct.getMedicalEphedrine() != null ) {
            multioutputBean.setMedicalEphedrine( merchantProduct.getMedicalEphedrine() );
        }
        if ( merchantProduct.getMedicalAntibiotics() != null ) {
            multioutputBean.setMedicalAntibiotics( merchantProduct.getMedicalAntibiotics() );
        }
        if ( merchantProduct.getMedicalAbortion() != null ) {
            multioutputBean.setMedicalAbortion( merchantProduct.getMedicalAbortion() );
        }
        if ( merchantProduct.getMedicalMedicare() != null ) {
            multioutputBean.setMedicalMedicare( merchantProduct.getMedicalMedicare() );
        }
        // id, mpId, merchantId and productId are written from the DTO when present, so copying a
        // DTO of another product changes these ids while the target's GeneralProduct-only values
        // stay as they were.
        if ( merchantProduct.getId() != null ) {
            multioutputBean.setId( merchantProduct.getId() );
        }
        if ( merchantProduct.getMpId() != null ) {
            multioutputBean.setMpId( merchantProduct.getMpId() );
        }
        if ( merchantProduct.getMerchantId() != null ) {
            multioutputBean.setMerchantId( merchantProduct.getMerchantId() );
        }
        if ( merchantProduct.getProductId() != null ) {
            multioutputBean.setProductId( merchantProduct.getProductId() );
        }
        if ( merchantProduct.getSaleType() != null ) {
            multioutputBean.setSaleType( merchantProduct.getSaleType() );
        }
        // The weights, volume, freightTemplateId, code, versionNo and the brand and category
        // values are overwritten only where the DTO has them.
        if ( merchantProduct.getGrossWeight() != null ) {
            multioutputBean.setGrossWeight( merchantProduct.getGrossWeight() );
        }
        if ( merchantProduct.getNetWeight() != null ) {
            multioutputBean.setNetWeight( merchantProduct.getNetWeight() );
        }
        if ( merchantProduct.getMerchantProdVolume() != null ) {
            multioutputBean.setMerchantProdVolume( merchantProduct.getMerchantProdVolume() );
        }
        if ( merchantProduct.getFreightTemplateId() != null ) {
            multioutputBean.setFreightTemplateId( merchantProduct.getFreightTemplateId() );
        }
        if ( merchantProduct.getCode() != null ) {
            multioutputBean.setCode( merchantProduct.getCode() );
        }
        if ( merchantProduct.getVersionNo() != null ) {
            multioutputBean.setVersionNo( merchantProduct.getVersionNo() );
        }
        if ( merchantProduct.getBrandId() != null ) {
            multioutputBean.setBrandId( merchantProduct.getBrandId() );
        }
        if ( merchantProduct.getBrandName() != null ) {
            multioutputBean.setBrandName( merchantProduct.getBrandName() );
        }
        if ( merchantProduct.getCategoryId() != null ) {
            multioutputBean.setCategoryId( merchantProduct.getCategoryId() );
        }
        if ( merchantProduct.getCategoryName() != null ) {
            multioutputBean.setCategoryName( merchantProduct.getCategoryName() );
        }
        if ( merchantProduct.getThirdMerchantProductCode() != null ) {
            multioutputBean.setThirdMerchantProductCode( merchantProduct.getThirdMerchantProductCode() );
        }
        // The invoice flags, typeOfProduct, the day counts, merchantMpId, storeId and
        // warehouseType follow the same guarded pattern.
        if ( merchantProduct.getIsVatInvoice() != null ) {
            multioutputBean.setIsVatInvoice( merchantProduct.getIsVatInvoice() );
        }
        if ( merchantProduct.getTypeOfProduct() != null ) {
            multioutputBean.setTypeOfProduct( merchantProduct.getTypeOfProduct() );
        }
        if ( merchantProduct.getIsVoice() != null ) {
            multioutputBean.setIsVoice( merchantProduct.getIsVoice() );
        }
        if ( merchantProduct.getGuaranteeDays() != null ) {
            multioutputBean.setGuaranteeDays( merchantProduct.getGuaranteeDays() );
        }
        if ( merchantProduct.getReturnDays() != null ) {
            multioutputBean.setReturnDays( merchantProduct.getReturnDays() );
        }
        if ( merchantProduct.getReplacementDays() != null ) {
            multioutputBean.setReplacementDays( merchantProduct.getReplacementDays() );
        }
        if ( merchantProduct.getMerchantMpId() != null ) {
            multioutputBean.setMerchantMpId( merchantProduct.getMerchantMpId() );
        }
        if ( merchantProduct.getStoreId() != null ) {
            multioutputBean.setStoreId( merchantProduct.getStoreId() );
        }
        if ( merchantProduct.getIsInvoice() != null ) {
            multioutputBean.setIsInvoice( merchantProduct.getIsInvoice() );
        }
        if ( merchantProduct.getWarehouseType() != null ) {
            multioutputBean.setWarehouseType( merchantProduct.getWarehouseType() );
        }
        // operationAreaCode, groupId, productNum and productAddPrice overwrite the target's values
        // when present; GeneralProduct totals such as totalGroupAmount are not recalculated from
        // them.
        if ( merchantProduct.getOperationAreaCode() != null ) {
            multioutputBean.setOperationAreaCode( merchantProduct.getOperationAreaCode() );
        }
        if ( merchantProduct.getGroupId() != null ) {
            multioutputBean.setGroupId( merchantProduct.getGroupId() );
        }
        if ( merchantProduct.getProductNum() != null ) {
            multioutputBean.setProductNum( merchantProduct.getProductNum() );
        }
        if ( merchantProduct.getProductAddPrice() != null ) {
            multioutputBean.setProductAddPrice( merchantProduct.getProductAddPrice() );
        }
        // barcode, artNo, the dimensions and the supplier properties follow by name.
        if ( merchantProduct.getBarcode() != null ) {
            multioutputBean.setBarcode( merchantProduct.getBarcode() );
        }
        if ( merchantProduct.getArtNo() != null ) {
            multioutputBean.setArtNo( merchantProduct.getArtNo() );
        }
        if ( merchantProduct.getMerchantProdLength() != null ) {
            multioutputBean.setMerchantProdLength( merchantProduct.getMerchantProdLength() );
        }
        if ( merchantProduct.getMerchantProdWidth() != null ) {
            multioutputBean.setMerchantProdWidth( merchantProduct.getMerchantProdWidth() );
        }
        if ( merchantProduct.getMerchantProdHeight() != null ) {
            multioutputBean.setMerchantProdHeight( merchantProduct.getMerchantProdHeight() );
        }
        if ( merchantProduct.getIsInnerSupplier() != null ) {
            multioutputBean.setIsInnerSupplier( merchantProduct.getIsInnerSupplier() );
        }
        if ( merchantProduct.getSupplierName() != null ) {
            multioutputBean.setSupplierName( merchantProduct.getSupplierName() );
        }
        if ( merchantProduct.getSupplierId() != null ) {
            multioutputBean.setSupplierId( merchantProduct.getSupplierId() );
        }
        // specList uses the in-place refill when the target has a list. Example: target specs [s1,
        // s2] and DTO specs [] give an empty list, while a null DTO list keeps [s1, s2].
        if ( multioutputBean.getSpecList() != null ) {
            List<SpecVO> list1 = merchantProduct.getSpecList();
            if ( list1 != null ) {
                multioutputBean.getSpecList().clear();
                multioutputBean.getSpecList().addAll( list1 );
            }
        }
        else {
            List<SpecVO> list1 = merchantProduct.getSpecList();
            if ( list1 != null ) {
                multioutputBean.setSpecList( new ArrayList<SpecVO>( list1 ) );
            }
        }
        // The Cfda levels are written by name.
        if ( merchantProduct.getFirstCfdaId() != null ) {
            multioutputBean.setFirstCfdaId( merchantProduct.getFirstCfdaId() );
        }
        if ( merchantProduct.getFirstCfdaName() != null ) {
            multioutputBean.setFirstCfdaName( merchantProduct.getFirstCfdaName() );
        }
        if ( merchantProduct.getSecondCfdaId() != null ) {
            multioutputBean.setSecondCfdaId( merchantProduct.getSecondCfdaId() );
        }
        if ( merchantProduct.getSecondCfdaName() != null ) {
            multioutputBean.setSecondCfdaName( merchantProduct.getSecondCfdaName() );
        }
        if ( merchantProduct.getThirdCfdaId() != null ) {
            multioutputBean.setThirdCfdaId( merchantProduct.getThirdCfdaId() );
        }
        if ( merchantProduct.getThirdCfdaName() != null ) {
            multioutputBean.setThirdCfdaName( merchantProduct.getThirdCfdaName() );
        }
        // type is again written as text, so mpType and type change together whenever the DTO
        // carries a type.
        if ( merchantProduct.getType() != null ) {
            multioutputBean.setType( String.valueOf( merchantProduct.getType() ) );
        }
        // canSale, the order numbers, spuId and skuId are written by name.
        if ( merchantProduct.getCanSale() != null ) {
            multioutputBean.setCanSale( merchantProduct.getCanSale() );
        }
        if ( merchantProduct.getOrderStartNum() != null ) {
            multioutputBean.setOrderStartNum( merchantProduct.getOrderStartNum() );
        }
        if ( merchantProduct.getOrderMultipleNum() != null ) {
            multioutputBean.setOrderMultipleNum( merchantProduct.getOrderMultipleNum() );
        }
        if ( merchantProduct.getSpuId() != null ) {
            multioutputBean.setSpuId( merchantProduct.getSpuId() );
        }
        if ( merchantProduct.getSkuId() != null ) {
            multioutputBean.setSkuId( merchantProduct.getSkuId() );
        }
        // mpCombineGroupList follows the in-place refill rule like specList.
        if ( multioutputBean.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = merchantProduct.getMpCombineGroupList();
            if ( list2 != null ) {
                multioutputBean.getMpCombineGroupList().clear();
                multioutputBean.getMpCombineGroupList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = merchantProduct.getMpCombineGroupList();
            if ( list2 != null ) {
                multioutputBean.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list2 ) );
            }
        }
        // canTrace, combineType, goodsType and isShow finish the patch.
        if ( merchantProduct.getCanTrace() != null ) {
            multioutputBean.setCanTrace( merchantProduct.getCanTrace() );
        }
        if ( merchantProduct.getCombineType() != null ) {
            multioutputBean.setCombineType( merchantProduct.getCombineType() );
        }
        if ( merchantProduct.getGoodsType() != null ) {
            multioutputBean.setGoodsType( merchantProduct.getGoodsType() );
        }
        if ( merchantProduct.getIsShow() != null ) {
            multioutputBean.setIsShow( merchantProduct.getIsShow() );
        }
    }

    /**
     * Writes a GeneralProduct into an existing DTO with inverseMap's property set and renames,
     * keeping the DTO's value wherever the GeneralProduct property is null. DTO-only properties
     * such as status, extField1 to extField5 or childProducts are never touched, so a DTO can take
     * back values from a GeneralProduct without losing them.
     */
    @Override
    public void inverseCopy(GeneralProduct generalProduct, MerchantProductDTO multioutputBean) {
        // A null GeneralProduct returns at once; otherwise the target must be non-null, since its
        // attributeVOList is read unconditionally.
        if ( generalProduct == null ) {
            return;
        }

        // The renames match inverseMap: name into chineseName, mpType into type, freightAttribute
        // into measureType, calculationUnit into mainUnitName, placeOfOrigin into
        // countryOfOriginName and seriesParentId into parentId.
        if ( generalProduct.getName() != null ) {
            multioutputBean.setChineseName( generalProduct.getName() );
        }
        if ( generalProduct.getMpType() != null ) {
            multioutputBean.setType( generalProduct.getMpType() );
        }
        if ( generalProduct.getFreightAttribute() != null ) {
            multioutputBean.setMeasureType( generalProduct.getFreightAttribute() );
        }
        if ( generalProduct.getCalculationUnit() != null ) {
            multioutputBean.setMainUnitName( generalProduct.getCalculationUnit() );
        }
        if ( generalProduct.getPlaceOfOrigin() != null ) {
            multioutputBean.setCountryOfOriginName( generalProduct.getPlaceOfOrigin() );
        }
        if ( generalProduct.getSeriesParentId() != null ) {
            multioutputBean.setParentId( generalProduct.getSeriesParentId() );
        }
        // propertyTags refills an existing attributeVOList in place, or becomes a new ArrayList
        // when the DTO has none; the DTO's attributeList is left alone.
        if ( multioutputBean.getAttributeVOList() != null ) {
            List<PropertyTagsVO> list = generalProduct.getPropertyTags();
            if ( list != null ) {
                multioutputBean.getAttributeVOList().clear();
                multioutputBean.getAttributeVOList().addAll( list );
            }
        }
        else {
            List<PropertyTagsVO> list = generalProduct.getPropertyTags();
            if ( list != null ) {
                multioutputBean.setAttributeVOList( new ArrayList<PropertyTagsVO>( list ) );
            }
        }
        // taxGroupCode is written to taxCode.
        if ( generalProduct.getTaxGroupCode() != null ) {
            multioutputBean.setTaxCode( generalProduct.getTaxGroupCode() );
        }
        if ( generalProduct.getMedicalStandard() != null ) {
            multioutputBean.setMedicalStandard( generalProduct.getMedicalStandard() );
        }
        // yiQingFlag, skuId, the front levels, sourceChannel and spuId are written by name when
        // present.
        if ( generalProduct.getYiQingFlag() != null ) {
            multioutputBean.setYiQingFlag( generalProduct.getYiQingFlag() );
        }
        if ( generalProduct.getSkuId() != null ) {
            multioutputBean.setSkuId( generalProduct.getSkuId() );
        }
        if ( generalProduct.getFirstFrontId() != null ) {
            multioutputBean.setFirstFrontId( generalProduct.getFirstFrontId() );
        }
        if ( generalProduct.getFirstFrontName() != null ) {
            multioutputBean.setFirstFrontName( generalProduct.getFirstFrontName() );
        }
        if ( generalProduct.getSecondFrontId() != null ) {
            multioutputBean.setSecondFrontId( generalProduct.getSecondFrontId() );
        }
        if ( generalProduct.getSecondFrontName() != null ) {
            multioutputBean.setSecondFrontName( generalProduct.getSecondFrontName() );
        }
        if ( generalProduct.getThirdFrontId() != null ) {
            multioutputBean.setThirdFrontId( generalProduct.getThirdFrontId() );
        }
        if ( generalProduct.getThirdFrontName() != null ) {
            multioutputBean.setThirdFrontName( generalProduct.getThirdFrontName() );
        }
        if ( generalProduct.getSourceChannel() != null ) {
            multioutputBean.setSourceChannel( generalProduct.getSourceChannel() );
        }
        if ( generalProduct.getSpuId() != null ) {
            multioutputBean.setSpuId( generalProduct.getSpuId() );
        }
        // specList follows the in-place refill rule; a null GeneralProduct specList keeps the
        // DTO's list as it was.
        if ( multioutputBean.getSpecList() != null ) {
            List<SpecVO> list1 = generalProduct.getSpecList();
            if ( list1 != null ) {
                multioutputBean.getSpecList().clear();
                multioutputBean.getSpecList().addAll( list1 );
            }
        }
        else {
            List<SpecVO> list1 = generalProduct.getSpecList();
            if ( list1 != null ) {
                multioutputBean.setSpecList( new ArrayList<SpecVO>( list1 ) );
            }
        }
        // canTrace, productId, merchantId, thirdMerchantProductCode, artNo and the dimensions
        // follow by name.
        if ( generalProduct.getCanTrace() != null ) {
            multioutputBean.setCanTrace( generalProduct.getCanTrace() );
        }
        if ( generalProduct.getProductId() != null ) {
            multioutputBean.setProductId( generalProduct.getProductId() );
        }
        if ( generalProduct.getMerchantId() != null ) {
            multioutputBean.setMerchantId( generalProduct.getMerchantId() );
        }
        if ( generalProduct.getThirdMerchantProductCode() != null ) {
            multioutputBean.setThirdMerchantProductCode( generalProduct.getThirdMerchantProductCode() );
        }
        if ( generalProduct.getArtNo() != null ) {
            multioutputBean.setArtNo( generalProduct.getArtNo() );
        }
        if ( generalProduct.getMerchantProdLength() != null ) {
            multioutputBean.setMerchantProdLength( generalProduct.getMerchantProdLength() );
        }
        if ( generalProduct.getMerchantProdWidth() != null ) {
            multioutputBean.setMerchantProdWidth( generalProduct.getMerchantProdWidth() );
        }
        if ( generalProduct.getMerchantProdHeight() != null ) {
            multioutputBean.setMerchantProdHeight( generalProduct.getMerchantProdHeight() );
        }
        // The weights, volume, replacementDays and the invoice flags are written by name;
        // isForceInvoice on the DTO is untouched.
        if ( generalProduct.getNetWeight() != null ) {
            multioutputBean.setNetWeight( generalProduct.getNetWeight() );
        }
        if ( generalProduct.getGrossWeight() != null ) {
            multioutputBean.setGrossWeight( generalProduct.getGrossWeight() );
        }
        if ( generalProduct.getMerchantProdVolume() != null ) {
            multioutputBean.setMerchantProdVolume( generalProduct.getMerchantProdVolume() );
        }
        if ( generalProduct.getReplacementDays() != null ) {
            multioutputBean.setReplacementDays( generalProduct.getReplacementDays() );
        }
        if ( generalProduct.getIsVoice() != null ) {
            multioutputBean.setIsVoice( generalProduct.getIsVoice() );
        }
        if ( generalProduct.getIsInvoice() != null ) {
            multioutputBean.setIsInvoice( generalProduct.getIsInvoice() );
        }
        if ( generalProduct.getIsVatInvoice() != null ) {
            multioutputBean.setIsVatInvoice( generalProduct.getIsVatInvoice() );
        }
        // The brand and category ids, typeOfProduct, freightTemplateId, versionNo and the day
        // counts follow.
        if ( generalProduct.getBrandId() != null ) {
            multioutputBean.setBrandId( generalProduct.getBrandId() );
        }
        if ( generalProduct.getCategoryId() != null ) {
            multioutputBean.setCategoryId( generalProduct.getCategoryId() );
        }
        if ( generalProduct.getTypeOfProduct() != null ) {
            multioutputBean.setTypeOfProduct( generalProduct.getTypeOfProduct() );
        }
        if ( generalProduct.getFreightTemplateId() != null ) {
            multioutputBean.setFreightTemplateId( generalProduct.getFreightTemplateId() );
        }
        if ( generalProduct.getVersionNo() != null ) {
            multioutputBean.setVersionNo( generalProduct.getVersionNo() );
        }
        if ( generalProduct.getGuaranteeDays() != null ) {
            multioutputBean.setGuaranteeDays( generalProduct.getGuaranteeDays() );
        }
        if ( generalProduct.getReturnDays() != null ) {
            multioutputBean.setReturnDays( generalProduct.getReturnDays() );
        }
        // canSale, barcode, the category and brand names, code, mpId and id are written by name.
        if ( generalProduct.getCanSale() != null ) {
            multioutputBean.setCanSale( generalProduct.getCanSale() );
        }
        if ( generalProduct.getBarcode() != null ) {
            multioutputBean.setBarcode( generalProduct.getBarcode() );
        }
        if ( generalProduct.getCategoryName() != null ) {
            multioutputBean.setCategoryName( generalProduct.getCategoryName() );
        }
        if ( generalProduct.getBrandName() != null ) {
            multioutputBean.setBrandName( generalProduct.getBrandName() );
        }
        if ( generalProduct.getCode() != null ) {
            multioutputBean.setCode( generalProduct.getCode() );
        }
        if ( generalProduct.getMpId() != null ) {
            multioutputBean.setMpId( generalProduct.getMpId() );
        }
        if ( generalProduct.getId() != null ) {
            multioutputBean.setId( generalProduct.getId() );
        }
        // saleType, the order numbers, storeId, merchantMpId, warehouseType, operationAreaCode,
        // productNum, productAddPrice and groupId follow by name.
        if ( generalProduct.getSaleType() != null ) {
            multioutputBean.setSaleType( generalProduct.getSaleType() );
        }
        if ( generalProduct.getOrderStartNum() != null ) {
            multioutputBean.setOrderStartNum( generalProduct.getOrderStartNum() );
        }
        if ( generalProduct.getOrderMultipleNum() != null ) {
            multioutputBean.setOrderMultipleNum( generalProduct.getOrderMultipleNum() );
        }
        if ( generalProduct.getStoreId() != null ) {
            multioutputBean.setStoreId( generalProduct.getStoreId() );
        }
        if ( generalProduct.getMerchantMpId() != null ) {
            multioutputBean.setMerchantMpId( generalProduct.getMerchantMpId() );
        }
        if ( generalProduct.getWarehouseType() != null ) {
            multioutputBean.setWarehouseType( generalProduct.getWarehouseType() );
        }
        if ( generalProduct.getOperationAreaCode() != null ) {
            multioutputBean.setOperationAreaCode( generalProduct.getOperationAreaCode() );
        }
        if ( generalProduct.getProductNum() != null ) {
            multioutputBean.setProductNum( generalProduct.getProductNum() );
        }
        if ( generalProduct.getProductAddPrice() != null ) {
            multioutputBean.setProductAddPrice( generalProduct.getProductAddPrice() );
        }
        if ( generalProduct.getGroupId() != null ) {
            multioutputBean.setGroupId( generalProduct.getGroupId() );
        }
        // mpCombineGroupList refills the DTO's list in place; mpChargingGroupList on the DTO is
        // not touched.
        if ( multioutputBean.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = generalProduct.getMpCombineGroupList();
            if ( list2 != null ) {
                multioutputBean.getMpCombineGroupList().clear();
                multioutputBean.getMpCombineGroupList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> list2 = generalProduct.getMpCombineGroupList();
            if ( list2 != null ) {
                multioutputBean.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( list2 ) );
            }
        }
        // combineType and the supplier properties follow.
        if ( generalProduct.getCombineType() != null ) {
            multioutputBean.setCombineType( generalProduct.getCombineType() );
        }
        if ( generalProduct.getIsInnerSupplier() != null ) {
            multioutputBean.setIsInnerSupplier( generalProduct.getIsInnerSupplier() );
        }
        if ( generalProduct.getSupplierName() != null ) {
            multioutputBean.setSupplierName( generalProduct.getSupplierName() );
        }
        if ( generalProduct.getSupplierId() != null ) {
            multioutputBean.setSupplierId( generalProduct.getSupplierId() );
        }
        // The medical properties are written by name where present, leaving the DTO's other
        // medical values.
        if ( generalProduct.getMedicalGeneralName() != null ) {
            multioutputBean.setMedicalGeneralName( generalProduct.getMedicalGeneralName() );
        }
        if ( generalProduct.getMedicalPotionType() != null ) {
            multioutputBean.setMedicalPotionType( generalProduct.getMedicalPotionType() );
        }
        if ( generalProduct.getMedicalCenteredCode() != null ) {
            multioutputBean.setMedicalCenteredCode( generalProduct.getMedicalCenteredCode() );
        }
        if ( generalProduct.getMedicalType() != null ) {
            multioutputBean.setMedicalType( generalProduct.getMedicalType() );
        }
        if ( generalProduct.getMedicalOtcType() != null ) {
            multioutputBean.setMedicalOtcType( generalProduct.getMedicalOtcType() );
        }
        if ( generalProduct.getMedicalManufacturer() != null ) {
            multioutputBean.setMedicalManufacturer( generalProduct.getMedicalManufacturer() );
        }
        if ( generalProduct.getMedicalManufacturerAbbv() != null ) {
            multioutputBean.setMedicalManufacturerAbbv( generalProduct.getMedicalManufacturerAbbv() );
        }
        if ( generalProduct.getMedicalPackageBarcode() != null ) {
            multioutputBean.setMedicalPackageBarcode( generalProduct.getMedicalPackageBarcode() );
        }
        if ( generalProduct.getMedicalCartonBarcode() != null ) {
            multioutputBean.setMedicalCartonBarcode( generalProduct.getMedicalCartonBarcode() );
        }
        if ( generalProduct.getMedicalApprovalNumber() != null ) {
            multioutputBean.setMedicalApprovalNumber( generalProduct.getMedicalApprovalNumber() );
        }
        if ( generalProduct.getMedicalApprovalExpiration() != null ) {
            multioutputBean.setMedicalApprovalExpiration( generalProduct.getMedicalApprovalExpiration() );
        }
        if ( generalProduct.getMedicalExpiration() != null ) {
            multioutputBean.setMedicalExpiration( generalProduct.getMedicalExpiration() );
        }
        if ( generalProduct.getMedicalTargetDisease() != null ) {
            multioutputBean.setMedicalTargetDisease( generalProduct.getMedicalTargetDisease() );
        }
        if ( generalProduct.getMedicalComponents() != null ) {
            multioutputBean.setMedicalComponents( generalProduct.getMedicalComponents() );
        }
        if ( generalProduct.getMedicalStorage() != null ) {
            multioutputBean.setMedicalStorage( generalProduct.getMedicalStorage() );
        }
        if ( generalProduct.getMedicalTraits() != null ) {
            multioutputBean.setMedicalTraits( generalProduct.getMedicalTraits() );
        }
        if ( generalProduct.getMedicalPackage() != null ) {
            multioutputBean.setMedicalPackage( generalProduct.getMedicalPackage() );
        }
        if ( generalProduct.getMedicalPregnant() != null ) {
            multioutputBean.setMedicalPregnant( generalProduct.getMedicalPregnant() );
        }
        if ( generalProduct.getMedicalChild() != null ) {
            multioutputBean.setMedicalChild( generalProduct.getMedicalChild() );
        }
        if ( generalProduct.getMedicalUsageNote() != null ) {
            multioutputBean.setMedicalUsageNote( generalProduct.getMedicalUsageNote() );
        }
        if ( generalProduct.getMedicalOldAge() != null ) {
            multioutputBean.setMedicalOldAge( generalProduct.getMedicalOldAge() );
        }
        if ( generalProduct.getMedicalSideEffects() != null ) {
            multioutputBean.setMedicalSideEffects( generalProduct.getMedicalSideEffects() );
        }
        if ( generalProduct.getMedicalClinicalTrials() != null ) {
            multioutputBean.setMedicalClinicalTrials( generalProduct.getMedicalClinicalTrials() );
        }
        if ( generalProduct.getMedicalTaboos() != null ) {
            multioutputBean.setMedicalTaboos( generalProduct.getMedicalTaboos() );
        }
        if ( generalProduct.getMedicalExcessiveAmount() != null ) {
            multioutputBean.setMedicalExcessiveAmount( generalProduct.getMedicalExcessiveAmount() );
        }
        if ( generalProduct.getMedicalNotes() != null ) {
            multioutputBean.setMedicalNotes( generalProduct.getMedicalNotes() );
        }
        if ( generalProduct.getMedicalToxicology() != null ) {
            multioutputBean.setMedicalToxicology( generalProduct.getMedicalToxicology() );
        }
        if ( generalProduct.getMedicalSuitPopulation() != null ) {
            multioutputBean.setMedicalSuitPopulation( generalProduct.getMedicalSuitPopulation() );
        }
        if ( generalProduct.getMedicalDynamics() != null ) {
            multioutputBean.setMedicalDynamics( generalProduct.getMedicalDynamics() );
        }
        if ( generalProduct.getMedicalUnsuitPopulation() != null ) {
            multioutputBean.setMedicalUnsuitPopulation( generalProduct.getMedicalUnsuitPopulation() );
        }
        if ( generalProduct.getMedicalExceptionalPopulation() != null ) {
            multioutputBean.setMedicalExceptionalPopulation( generalProduct.getMedicalExceptionalPopulation() );
        }
        if ( generalProduct.getMedicalExecutionStandard() != null ) {
            multioutputBean.setMedicalExecutionStandard( generalProduct.getMedicalExecutionStandard() );
        }
        if ( generalProduct.getMedicalMutualEffects() != null ) {
            multioutputBean.setMedicalMutualEffects( generalProduct.getMedicalMutualEffects() );
        }
        if ( generalProduct.getMedicalApproveDate() != null ) {
            multioutputBean.setMedicalApproveDate( generalProduct.getMedicalApproveDate() );
        }
        if ( generalProduct.getMedicalEffects() != null ) {
            multioutputBean.setMedicalEffects( generalProduct.getMedicalEffects() );
        }
        if ( generalProduct.getMedicalUpdateDate() != null ) {
            multioutputBean.setMedicalUpdateDate( generalProduct.getMedicalUpdateDate() );
        }
        if ( generalProduct.getMedicalEphedrine() != null ) {
            multioutputBean.setMedicalEphedrine( generalProduct.getMedicalEphedrine() );
        }
        if ( generalProduct.getMedicalAntibiotics() != null ) {
            multioutputBean.setMedicalAntibiotics( generalProduct.getMedicalAntibiotics() );
        }
        if ( generalProduct.getMedicalAbortion() != null ) {
            multioutputBean.setMedicalAbortion( generalProduct.getMedicalAbortion() );
        }
        if ( generalProduct.getMedicalMedicare() != null ) {
            multioutputBean.setMedicalMedicare( generalProduct.getMedicalMedicare() );
        }
        // medicalProductType comes after the other medical properties, as in inverseMap.
        if ( generalProduct.getMedicalProductType() != null ) {
            multioutputBean.setMedicalProductType( generalProduct.getMedicalProductType() );
        }
        // The Cfda levels are written by name.
        if ( generalProduct.getFirstCfdaId() != null ) {
            multioutputBean.setFirstCfdaId( generalProduct.getFirstCfdaId() );
        }
        if ( generalProduct.getFirstCfdaName() != null ) {
            multioutputBean.setFirstCfdaName( generalProduct.getFirstCfdaName() );
        }
        if ( generalProduct.getSecondCfdaId() != null ) {
            multioutputBean.setSecondCfdaId( generalProduct.getSecondCfdaId() );
        }
        if ( generalProduct.getSecondCfdaName() != null ) {
            multioutputBean.setSecondCfdaName( generalProduct.getSecondCfdaName() );
        }
        if ( generalProduct.getThirdCfdaId() != null ) {
            multioutputBean.setThirdCfdaId( generalProduct.getThirdCfdaId() );
        }
        if ( generalProduct.getThirdCfdaName() != null ) {
            multioutputBean.setThirdCfdaName( generalProduct.getThirdCfdaName() );
        }
        // goodsType and isShow end the patch; the DTO's moduleType and extField values stay as
        // they were.
        if ( generalProduct.getGoodsType() != null ) {
            multioutputBean.setGoodsType( generalProduct.getGoodsType() );
        }
        if ( generalProduct.getIsShow() != null ) {
            multioutputBean.setIsShow( generalProduct.getIsShow() );
        }
    }
}
