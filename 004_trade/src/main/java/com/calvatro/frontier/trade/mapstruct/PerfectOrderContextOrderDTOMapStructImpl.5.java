package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts checkout objects into the order DTOs sent onward. Every conversion returns null for a
 * null source. Scalar fields are copied only when the source value is non-null, so a null never
 * overwrites a default the DTO constructor may set. Lists and maps are copied into new containers,
 * but the elements inside are the same objects.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Builds one order product line, including its nested children. Gifts, gift coupons and gift
     * products are copied as the same objects, not converted.
     */
    protected OrderProductDTO generalProductToOrderProductDTO(GeneralProduct generalProduct) {
        if ( generalProduct == null ) {
            return null;
        }

        OrderProductDTO orderProductDTO = new OrderProductDTO();

        if ( generalProduct.getYiQingFlag() != null ) {
            orderProductDTO.setYiQingFlag( generalProduct.getYiQingFlag() );
        }
        List<OrderPromotion> list = generalProduct.getPromotions();
        if ( list != null ) {
            // A new list, so adding or removing promotions on the DTO leaves the source product's
            // list unchanged. The promotion objects themselves are still shared.
            orderProductDTO.setPromotions( new ArrayList<OrderPromotion>( list ) );
        }
        if ( generalProduct.getSpuId() != null ) {
            orderProductDTO.setSpuId( generalProduct.getSpuId() );
        }
        if ( generalProduct.getSkuId() != null ) {
            orderProductDTO.setSkuId( generalProduct.getSkuId() );
        }
        if ( generalProduct.getMedicalType() != null ) {
            orderProductDTO.setMedicalType( generalProduct.getMedicalType() );
        }
        List<SpecVO> list1 = generalProduct.getSpecList();
        if ( list1 != null ) {
            orderProductDTO.setSpecList( new ArrayList<SpecVO>( list1 ) );
        }
        if ( generalProduct.getPatientConsulstationId() != null ) {
            orderProductDTO.setPatientConsulstationId( generalProduct.getPatientConsulstationId() );
        }
        if ( generalProduct.getPartner() != null ) {
            orderProductDTO.setPartner( generalProduct.getPartner() );
        }
        if ( generalProduct.getPatient() != null ) {
            orderProductDTO.setPatient( generalProduct.getPatient() );
        }
        if ( generalProduct.getDisease() != null ) {
            orderProductDTO.setDisease( generalProduct.getDisease() );
        }
        if ( generalProduct.getBrandName() != null ) {
            orderProductDTO.setBrandName( generalProduct.getBrandName() );
        }
        if ( generalProduct.getFirstFrontId() != null ) {
            orderProductDTO.setFirstFrontId( generalProduct.getFirstFrontId() );
        }
        if ( generalProduct.getFirstFrontName() != null ) {
            orderProductDTO.setFirstFrontName( generalProduct.getFirstFrontName() );
        }
        if ( generalProduct.getSecondFrontId() != null ) {
            orderProductDTO.setSecondFrontId( generalProduct.getSecondFrontId() );
        }
        if ( generalProduct.getSecondFrontName() != null ) {
            orderProductDTO.setSecondFrontName( generalProduct.getSecondFrontName() );
        }
        if ( generalProduct.getThirdFrontId() != null ) {
            orderProductDTO.setThirdFrontId( generalProduct.getThirdFrontId() );
        }
        if ( generalProduct.getThirdFrontName() != null ) {
            orderProductDTO.setThirdFrontName( generalProduct.getThirdFrontName() );
        }
        if ( generalProduct.getSpec() != null ) {
            orderProductDTO.setSpec( generalProduct.getSpec() );
        }
        if ( generalProduct.getServiceShopId() != null ) {
            orderProductDTO.setServiceShopId( generalProduct.getServiceShopId() );
        }
        if ( generalProduct.getServiceShopName() != null ) {
            orderProductDTO.setServiceShopName( generalProduct.getServiceShopName() );
        }
        if ( generalProduct.getMembershipPrice() != null ) {
            orderProductDTO.setMembershipPrice( generalProduct.getMembershipPrice() );
        }
        if ( generalProduct.getMembershipPriceTotal() != null ) {
            orderProductDTO.setMembershipPriceTotal( generalProduct.getMembershipPriceTotal() );
        }
        if ( generalProduct.getWeighing() != null ) {
            orderProductDTO.setWeighing( generalProduct.getWeighing() );
        }
        if ( generalProduct.getAmount() != null ) {
            orderProductDTO.setAmount( generalProduct.getAmount() );
        }
        if ( generalProduct.getProductAddPriceAmount() != null ) {
            orderProductDTO.setProductAddPriceAmount( generalProduct.getProductAddPriceAmount() );
        }
        if ( generalProduct.getIngredientAllAmount() != null ) {
            orderProductDTO.setIngredientAllAmount( generalProduct.getIngredientAllAmount() );
        }
        if ( generalProduct.getGroupDetail() != null ) {
            orderProductDTO.setGroupDetail( generalProduct.getGroupDetail() );
        }
        if ( generalProduct.getIngredientDetail() != null ) {
            orderProductDTO.setIngredientDetail( generalProduct.getIngredientDetail() );
        }
        if ( generalProduct.getOriginalPrice() != null ) {
            orderProductDTO.setOriginalPrice( generalProduct.getOriginalPrice() );
        }
        if ( generalProduct.getExciseTaxAmount() != null ) {
            orderProductDTO.setExciseTaxAmount( generalProduct.getExciseTaxAmount() );
        }
        if ( generalProduct.getIncrementTaxAmount() != null ) {
            orderProductDTO.setIncrementTaxAmount( generalProduct.getIncrementTaxAmount() );
        }
        if ( generalProduct.getCustomsDutiesAmount() != null ) {
            orderProductDTO.setCustomsDutiesAmount( generalProduct.getCustomsDutiesAmount() );
        }
        if ( generalProduct.getMpId() != null ) {
            orderProductDTO.setMpId( generalProduct.getMpId() );
        }
        if ( generalProduct.getName() != null ) {
            orderProductDTO.setName( generalProduct.getName() );
        }
        if ( generalProduct.getPicUrl() != null ) {
            orderProductDTO.setPicUrl( generalProduct.getPicUrl() );
        }
        if ( generalProduct.getNum() != null ) {
            orderProductDTO.setNum( generalProduct.getNum() );
        }
        // Copied without a null check, unlike its neighbours. Whatever the source holds replaces
        // the DTO value, including null if the type allows it.
        orderProductDTO.setWeight( generalProduct.getWeight() );
        if ( generalProduct.getPrice() != null ) {
            orderProductDTO.setPrice( generalProduct.getPrice() );
        }
        if ( generalProduct.getTax() != null ) {
            orderProductDTO.setTax( generalProduct.getTax() );
        }
        if ( generalProduct.getStock() != null ) {
            orderProductDTO.setStock( generalProduct.getStock() );
        }
        if ( generalProduct.getMpType() != null ) {
            orderProductDTO.setMpType( generalProduct.getMpType() );
        }
        if ( generalProduct.getGrossWeight() != null ) {
            // Narrowed with doubleValue(), so the DTO holds a double approximation of the source
            // number rather than the original instance.
            orderProductDTO.setGrossWeight( generalProduct.getGrossWeight().doubleValue() );
        }
        if ( generalProduct.getNetWeight() != null ) {
            orderProductDTO.setNetWeight( generalProduct.getNetWeight() );
        }
        if ( generalProduct.getFreightAttribute() != null ) {
            orderProductDTO.setFreightAttribute( generalProduct.getFreightAttribute() );
        }
        if ( generalProduct.getMerchantProdVolume() != null ) {
            // Same double conversion as gross weight. Volumes that need more precision than a
            // double lose the extra digits here.
            orderProductDTO.setMerchantProdVolume( generalProduct.getMerchantProdVolume().doubleValue() );
        }
        if ( generalProduct.getProductAmount() != null ) {
            orderProductDTO.setProductAmount( generalProduct.getProductAmount() );
        }
        if ( generalProduct.getStandard() != null ) {
            orderProductDTO.setStandard( generalProduct.getStandard() );
        }
        List<PropertyTagsVO> list2 = generalProduct.getPropertyTags();
        if ( list2 != null ) {
            orderProductDTO.setPropertyTags( new ArrayList<PropertyTagsVO>( list2 ) );
        }
        if ( generalProduct.getPromotionType() != null ) {
            orderProductDTO.setPromotionType( generalProduct.getPromotionType() );
        }
        if ( generalProduct.getIsVatInvoice() != null ) {
            orderProductDTO.setIsVatInvoice( generalProduct.getIsVatInvoice() );
        }
        if ( generalProduct.getPurchaseType() != null ) {
            orderProductDTO.setPurchaseType( generalProduct.getPurchaseType() );
        }
        if ( generalProduct.getTypeOfProduct() != null ) {
            orderProductDTO.setTypeOfProduct( generalProduct.getTypeOfProduct() );
        }
        if ( generalProduct.getSupportInvoiceType() != null ) {
            orderProductDTO.setSupportInvoiceType( generalProduct.getSupportInvoiceType() );
        }
        if ( generalProduct.getUsedPoints() != null ) {
            orderProductDTO.setUsedPoints( generalProduct.getUsedPoints() );
        }
        if ( generalProduct.getPointsPrice() != null ) {
            // intValue() discards any fractional part, so 12.9 becomes 12. Values outside the int
            // range do not survive the conversion either.
            orderProductDTO.setPointsPrice( generalProduct.getPointsPrice().intValue() );
        }
        List<OrderIngredient> list3 = generalProduct.getOrderIngredients();
        if ( list3 != null ) {
            orderProductDTO.setOrderIngredients( new ArrayList<OrderIngredient>( list3 ) );
        }
        if ( generalProduct.getBatchNo() != null ) {
            orderProductDTO.setBatchNo( generalProduct.getBatchNo() );
        }
        if ( generalProduct.getGroupId() != null ) {
            orderProductDTO.setGroupId( generalProduct.getGroupId() );
        }
        if ( generalProduct.getItemId() != null ) {
            orderProductDTO.setItemId( generalProduct.getItemId() );
        }
        if ( generalProduct.getTotalIngredientAmount() != null ) {
            orderProductDTO.setTotalIngredientAmount( generalProduct.getTotalIngredientAmount() );
        }
        if ( generalProduct.getTotalIngredientPrice() != null ) {
            orderProductDTO.setTotalIngredientPrice( generalProduct.getTotalIngredientPrice() );
        }
        if ( generalProduct.getTotalGroupAmount() != null ) {
            orderProductDTO.setTotalGroupAmount( generalProduct.getTotalGroupAmount() );
        }
        if ( generalProduct.getTotalGroupPrice() != null ) {
            orderProductDTO.setTotalGroupPrice( generalProduct.getTotalGroupPrice() );
        }
        if ( generalProduct.getSingleChildNum() != null ) {
            orderProductDTO.setSingleChildNum( generalProduct.getSingleChildNum() );
        }
        if ( generalProduct.getProductAddPrice() != null ) {
            orderProductDTO.setProductAddPrice( generalProduct.getProductAddPrice() );
        }
        if ( generalProduct.getProductInfoExtFields() != null ) {
            orderProductDTO.setProductInfoExtFields( generalProduct.getProductInfoExtFields() );
        }
        Map<String, Object> map = generalProduct.getExt();
        if ( map != null ) {
            // A shallow copy of the extension map. Keys added later to either map are not seen by
            // the other, but mutable values stay shared.
            orderProductDTO.setExt( new HashMap<String, Object>( map ) );
        }
        if ( generalProduct.getParentItemId() != null ) {
            orderProductDTO.setParentItemId( generalProduct.getParentItemId() );
        }
        // Children go through the same product conversion, one level at a time, so a nested tree
        // comes out as a tree of DTOs. The child structure must not point back to an ancestor, or
        // the conversion never ends. A null children list leaves the DTO's children untouched.
        List<OrderProductDTO> list4 = generalProductListToOrderProductDTOList( generalProduct.getChildren() );
        if ( list4 != null ) {
            orderProductDTO.setChildren( list4 );
        }
        if ( generalProduct.getFirstCfdaId() != null ) {
            orderProductDTO.setFirstCfdaId( generalProduct.getFirstCfdaId() );
        }
        if ( generalProduct.getFirstCfdaName() != null ) {
            orderProductDTO.setFirstCfdaName( generalProduct.getFirstCfdaName() );
        }
        if ( generalProduct.getSecondCfdaId() != null ) {
            orderProductDTO.setSecondCfdaId( generalProduct.getSecondCfdaId() );
        }
        if ( generalProduct.getSecondCfdaName() != null ) {
            orderProductDTO.setSecondCfdaName( generalProduct.getSecondCfdaName() );
        }
        if ( generalProduct.getThirdCfdaId() != null ) {
            orderProductDTO.setThirdCfdaId( generalProduct.getThirdCfdaId() );
        }
        if ( generalProduct.getThirdCfdaName() != null ) {
            orderProductDTO.setThirdCfdaName( generalProduct.getThirdCfdaName() );
        }
        if ( generalProduct.getMedicalGeneralName() != null ) {
            orderProductDTO.setMedicalGeneralName( generalProduct.getMedicalGeneralName() );
        }
        if ( generalProduct.getGoodsType() != null ) {
            orderProductDTO.setGoodsType( generalProduct.getGoodsType() );
        }
        if ( generalProduct.getPromotionOverlimitType() != null ) {
            orderProductDTO.setPromotionOverlimitType( generalProduct.getPromotionOverlimitType() );
        }
        if ( generalProduct.getTipsMsg() != null ) {
            orderProductDTO.setTipsMsg( generalProduct.getTipsMsg() );
        }
        List<GeneralProduct> list5 = generalProduct.getGifts();
        if ( list5 != null ) {
            // Gifts stay GeneralProduct instances here, unlike children. The DTO list holds the
            // very same gift objects as the source.
            orderProductDTO.setGifts( new ArrayList<GeneralProduct>( list5 ) );
        }
        List<CouponThemeOutDTO> list6 = generalProduct.getGiftCoupons();
        if ( list6 != null ) {
            orderProductDTO.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( list6 ) );
        }
        List<CartGiftProduct> list7 = generalProduct.getGiftProductList();
        if ( list7 != null ) {
            orderProductDTO.setGiftProductList( new ArrayList<CartGiftProduct>( list7 ) );
        }
        if ( generalProduct.getGiftType() != null ) {
            orderProductDTO.setGiftType( generalProduct.getGiftType() );
        }
        if ( generalProduct.getMedicalManufacturer() != null ) {
            orderProductDTO.setMedicalManufacturer( generalProduct.getMedicalManufacturer() );
        }
        if ( generalProduct.getPromotionMainPictureVo() != null ) {
            orderProductDTO.setPromotionMainPictureVo( generalProduct.getPromotionMainPictureVo() );
        }

        return orderProductDTO;
    }

    /**
     * Builds the per-store package DTO. It carries two separately converted product lists.
     */
    protected OrderStorePackageDTO orderStorePackageToOrderStorePackageDTO(OrderStorePackage orderStorePackage) {
        if ( orderStorePackage == null ) {
            return null;
        }

        OrderStorePackageDTO orderStorePackageDTO = new OrderStorePackageDTO();

        if ( orderStorePackage.getThirdFreightReducedAmount() != null ) {
            orderStorePackageDTO.setThirdFreightReducedAmount( orderStorePackage.getThirdFreightReducedAmount() );
        }
        if ( orderStorePackage.getPlatformGoodsReducedAmount() != null ) {
            orderStorePackageDTO.setPlatformGoodsReducedAmount( orderStorePackage.getPlatformGoodsReducedAmount() );
        }
        if ( orderStorePackage.getInsuranceReimbursementDesc() != null ) {
            orderStorePackageDTO.setInsuranceReimbursementDesc( orderStorePackage.getInsuranceReimbursementDesc() );
        }
        if ( orderStorePackage.getPlatformGoodsReducedDesc() != null ) {
            orderStorePackageDTO.setPlatformGoodsReducedDesc( orderStorePackage.getPlatformGoodsReducedDesc() );
        }
        if ( orderStorePackage.getInvoice() != null ) {
            orderStorePackageDTO.setInvoice( orderStorePackage.getInvoice() );
        }
        if ( orderStorePackage.getSupportInvoiceType() != null ) {
            orderStorePackageDTO.setSupportInvoiceType( orderStorePackage.getSupportInvoiceType() );
        }
        if ( orderStorePackage.getActualPayAmount() != null ) {
            orderStorePackageDTO.setActualPayAmount( orderStorePackage.getActualPayAmount() );
        }
        if ( orderStorePackage.getAllCoupon() != null ) {
            orderStorePackageDTO.setAllCoupon( orderStorePackage.getAllCoupon() );
        }
        if ( orderStorePackage.getProductAmount() != null ) {
            orderStorePackageDTO.setProductAmount( orderStorePackage.getProductAmount() );
        }
        if ( orderStorePackage.getId() != null ) {
            orderStorePackageDTO.setId( orderStorePackage.getId() );
        }
        if ( orderStorePackage.getOverseaModeName() != null ) {
            orderStorePackageDTO.setOverseaModeName( orderStorePackage.getOverseaModeName() );
        }
        if ( orderStorePackage.getOverseaModeId() != null ) {
            orderStorePackageDTO.setOverseaModeId( orderStorePackage.getOverseaModeId() );
        }
        if ( orderStorePackage.getStoreId() != null ) {
            orderStorePackageDTO.setStoreId( orderStorePackage.getStoreId() );
        }
        if ( orderStorePackage.getStoreName() != null ) {
            orderStorePackageDTO.setStoreName( orderStorePackage.getStoreName() );
        }
        if ( orderStorePackage.getStoreIconUrl() != null ) {
            orderStorePackageDTO.setStoreIconUrl( orderStorePackage.getStoreIconUrl() );
        }
        // The current product list and the original product list are converted independently. A
        // product present in both yields two distinct DTO objects, so changes to one do not show
        // in the other.
        List<OrderProductDTO> list = generalProductListToOrderProductDTOList( orderStorePackage.getProductList() );
        if ( list != null ) {
            orderStorePackageDTO.setProductList( list );
        }
        List<OrderProductDTO> list1 = generalProductListToOrderProductDTOList( orderStorePackage.getOriginalProductList() );
        if ( list1 != null ) {
            orderStorePackageDTO.setOriginalProductList( list1 );
        }
        if ( orderStorePackage.getTotalNum() != null ) {
            orderStorePackageDTO.setTotalNum( orderStorePackage.getTotalNum() );
        }
        if ( orderStorePackage.getTotalWeight() != null ) {
            orderStorePackageDTO.setTotalWeight( orderStorePackage.getTotalWeight() );
        }
        if ( orderStorePackage.getAmount() != null ) {
            orderStorePackageDTO.setAmount( orderStorePackage.getAmount() );
        }
        if ( orderStorePackage.getTax() != null ) {
            orderStorePackageDTO.setTax( orderStorePackage.getTax() );
        }
        if ( orderStorePackage.getDeliveryFee() != null ) {
            orderStorePackageDTO.setDeliveryFee( orderStorePackage.getDeliveryFee() );
        }
        if ( orderStorePackage.getRemark() != null ) {
            orderStorePackageDTO.setRemark( orderStorePackage.getRemark() );
        }
        if ( orderStorePackage.getPointsPrice() != null ) {
            orderStorePackageDTO.setPointsPrice( orderStorePackage.getPointsPrice() );
        }
        if ( orderStorePackage.getServiceDate() != null ) {
            orderStorePackageDTO.setServiceDate( orderStorePackage.getServiceDate() );
        }
        if ( orderStorePackage.getServiceTimeStart() != null ) {
            orderStorePackageDTO.setServiceTimeStart( orderStorePackage.getServiceTimeStart() );
        }
        if ( orderStorePackage.getServiceTimeEnd() != null ) {
            orderStorePackageDTO.setServiceTimeEnd( orderStorePackage.getServiceTimeEnd() );
        }
        // A primitive boolean read through isShowServiceDateTime(), so it is always copied, with
        // no null check. A package that never set it maps to false.
        orderStorePackageDTO.setShowServiceDateTime( orderStorePackage.isShowServiceDateTime() );
        if ( orderStorePackage.getPromotionSavedAmount() != null ) {
            orderStorePackageDTO.setPromotionSavedAmount( orderStorePackage.getPromotionSavedAmount() );
        }

        return orderStorePackageDTO;
    }

    /**
     * Keeps size and order. A null package inside the list maps to a null entry, not a skipped
     * one. For example, [a, null, b] becomes [A, null, B].
     */
    protected List<OrderStorePackageDTO> orderStorePackageListToOrderStorePackageDTOList(List<OrderStorePackage> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source size, since exactly one entry is added per source element.
        List<OrderStorePackageDTO> list1 = new ArrayList<OrderStorePackageDTO>( list.size() );
        for ( OrderStorePackage orderStorePackage : list ) {
            list1.add( orderStorePackageToOrderStorePackageDTO( orderStorePackage ) );
        }

        return list1;
    }

    /**
     * Copies the delivery receiver. Coordinates are the only fields whose type changes.
     */
    protected ReceiverDTO receiverToReceiverDTO(Receiver receiver) {
        if ( receiver == null ) {
            return null;
        }

        ReceiverDTO receiverDTO = new ReceiverDTO();

        if ( receiver.getReceiverId() != null ) {
            receiverDTO.setReceiverId( receiver.getReceiverId() );
        }
        if ( receiver.getName() != null ) {
            receiverDTO.setName( receiver.getName() );
        }
        if ( receiver.getMobile() != null ) {
            receiverDTO.setMobile( receiver.getMobile() );
        }
        if ( receiver.getProvinceId() != null ) {
            receiverDTO.setProvinceId( receiver.getProvinceId() );
        }
        if ( receiver.getProvinceName() != null ) {
            receiverDTO.setProvinceName( receiver.getProvinceName() );
        }
        if ( receiver.getProvinceCode() != null ) {
            receiverDTO.setProvinceCode( receiver.getProvinceCode() );
        }
        if ( receiver.getCityId() != null ) {
            receiverDTO.setCityId( receiver.getCityId() );
        }
        if ( receiver.getCityName() != null ) {
            receiverDTO.setCityName( receiver.getCityName() );
        }
        if ( receiver.getCityCode() != null ) {
            receiverDTO.setCityCode( receiver.getCityCode() );
        }
        if ( receiver.getAreaId() != null ) {
            receiverDTO.setAreaId( receiver.getAreaId() );
        }
        if ( receiver.getAreaName() != null ) {
            receiverDTO.setAreaName( receiver.getAreaName() );
        }
        if ( receiver.getAreaCode() != null ) {
            receiverDTO.setAreaCode( receiver.getAreaCode() );
        }
        if ( receiver.getDetailAddress() != null ) {
            receiverDTO.setDetailAddress( receiver.getDetailAddress() );
        }
        if ( receiver.getExactAddress() != null ) {
            receiverDTO.setExactAddress( receiver.getExactAddress() );
        }
        if ( receiver.getSex() != null ) {
            receiverDTO.setSex( receiver.getSex() );
        }
        if ( receiver.getRealName() != null ) {
            receiverDTO.setRealName( receiver.getRealName() );
        }
        if ( receiver.getIdentityCardNumber() != null ) {
            receiverDTO.setIdentityCardNumber( receiver.getIdentityCardNumber() );
        }
        if ( receiver.getIsDefault() != null ) {
            receiverDTO.setIsDefault( receiver.getIsDefault() );
        }
        if ( receiver.getRegionName() != null ) {
            receiverDTO.setRegionName( receiver.getRegionName() );
        }
        if ( receiver.getUserName() != null ) {
            receiverDTO.setUserName( receiver.getUserName() );
        }
        if ( receiver.getStreetCode() != null ) {
            receiverDTO.setStreetCode( receiver.getStreetCode() );
        }
        if ( receiver.getStreetName() != null ) {
            receiverDTO.setStreetName( receiver.getStreetName() );
        }
        if ( receiver.getLatitude() != null ) {
            // The null check matters here. Without it, String.valueOf would turn a null latitude
            // into the text "null" rather than leaving the field unset. A non-null value keeps its
            // normal string form, so 31.2 becomes "31.2".
            receiverDTO.setLatitude( String.valueOf( receiver.getLatitude() ) );
        }
        if ( receiver.getLongitude() != null ) {
            // Same rule as latitude: unset when null, otherwise its string form.
            receiverDTO.setLongitude( String.valueOf( receiver.getLongitude() ) );
        }

        return receiverDTO;
    }
}
