package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps order-creation input objects to order model objects.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

    /**
     * Converts a coupon list element by element. A null list returns null rather than an empty
     * list, so callers must tell "absent" apart from "empty". An empty list returns a new empty
     * list.
     */
    protected List<OrderCoupon> soCouponDTOListToOrderCouponList(List<SoCouponDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one entry is added per input
        // element, so it never has to grow.
        List<OrderCoupon> list1 = new ArrayList<OrderCoupon>( list.size() );
        for ( SoCouponDTO soCouponDTO : list ) {
            // A null element is passed through as a null entry, because the element converter
            // returns null for null. The output keeps the input's size and order, so index i in
            // the result always matches index i in the input.
            list1.add( soCouponDTOToOrderCoupon( soCouponDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderCoupon from the input. Returns null for null input. Each field is copied
     * only when the source value is non-null. A null source field therefore leaves whatever the
     * OrderCoupon constructor set, instead of writing null over it. Fields are copied
     * independently. Nothing here checks that the seller and platform share proportions agree with
     * each other or with the coupon amount.
     */
    protected OrderCoupon soCouponDTOToOrderCoupon(SoCouponDTO soCouponDTO) {
        if ( soCouponDTO == null ) {
            return null;
        }

        OrderCoupon orderCoupon = new OrderCoupon();

        if ( soCouponDTO.getSellerShareProportion() != null ) {
            orderCoupon.setSellerShareProportion( soCouponDTO.getSellerShareProportion() );
        }
        if ( soCouponDTO.getPlatformShareProportion() != null ) {
            orderCoupon.setPlatformShareProportion( soCouponDTO.getPlatformShareProportion() );
        }
        if ( soCouponDTO.getOrderCode() != null ) {
            orderCoupon.setOrderCode( soCouponDTO.getOrderCode() );
        }
        if ( soCouponDTO.getParentOrderCode() != null ) {
            orderCoupon.setParentOrderCode( soCouponDTO.getParentOrderCode() );
        }
        if ( soCouponDTO.getCouponThemeId() != null ) {
            orderCoupon.setCouponThemeId( soCouponDTO.getCouponThemeId() );
        }
        if ( soCouponDTO.getCouponDiscountType() != null ) {
            orderCoupon.setCouponDiscountType( soCouponDTO.getCouponDiscountType() );
        }
        if ( soCouponDTO.getCouponShareType() != null ) {
            orderCoupon.setCouponShareType( soCouponDTO.getCouponShareType() );
        }
        if ( soCouponDTO.getCouponAmount() != null ) {
            orderCoupon.setCouponAmount( soCouponDTO.getCouponAmount() );
        }
        if ( soCouponDTO.getCouponNum() != null ) {
            orderCoupon.setCouponNum( soCouponDTO.getCouponNum() );
        }
        if ( soCouponDTO.getCouponCode() != null ) {
            orderCoupon.setCouponCode( soCouponDTO.getCouponCode() );
        }
        if ( soCouponDTO.getCouponId() != null ) {
            orderCoupon.setCouponId( soCouponDTO.getCouponId() );
        }
        if ( soCouponDTO.getCouponName() != null ) {
            orderCoupon.setCouponName( soCouponDTO.getCouponName() );
        }
        if ( soCouponDTO.getMoneyRule() != null ) {
            orderCoupon.setMoneyRule( soCouponDTO.getMoneyRule() );
        }
        if ( soCouponDTO.getPwd() != null ) {
            orderCoupon.setPwd( soCouponDTO.getPwd() );
        }
        if ( soCouponDTO.getThemeType() != null ) {
            orderCoupon.setThemeType( soCouponDTO.getThemeType() );
        }

        return orderCoupon;
    }

    /**
     * Converts order item inputs element by element with the same null rules as the coupon list. A
     * null list gives null, and an empty list gives a new empty list. A null element gives a null
     * entry at the same position. The output list is presized because it receives exactly one
     * entry per input element.
     */
    protected List<OrderItem> createSoItemDTOListToOrderItemList(List<CreateSoItemDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItem> list1 = new ArrayList<OrderItem>( list.size() );
        for ( CreateSoItemDTO createSoItemDTO : list ) {
            list1.add( createSoItemDTOToOrderItem( createSoItemDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderItem from the input and returns null for null input. Every scalar field
     * follows one rule: it is set only when the source value is non-null, so a null keeps the
     * OrderItem constructor's value. Fields are copied independently, with no cross-field checks.
     * For example, a currency rate can be set while the currency stays unset, and product amounts
     * are not recomputed from price and quantity. The setter order carries no meaning, because no
     * setter here reads a value set earlier.
     */
    protected OrderItem createSoItemDTOToOrderItem(CreateSoItemDTO createSoItemDTO) {
        if ( createSoItemDTO == null ) {
            return null;
        }

        OrderItem orderItem = new OrderItem();

        if ( createSoItemDTO.getFrontCategoryId() != null ) {
            orderItem.setFrontCategoryId( createSoItemDTO.getFrontCategoryId() );
        }
        if ( createSoItemDTO.getFrontCategoryName() != null ) {
            orderItem.setFrontCategoryName( createSoItemDTO.getFrontCategoryName() );
        }
        if ( createSoItemDTO.getOrgId() != null ) {
            orderItem.setOrgId( createSoItemDTO.getOrgId() );
        }
        if ( createSoItemDTO.getOrgName() != null ) {
            orderItem.setOrgName( createSoItemDTO.getOrgName() );
        }
        if ( createSoItemDTO.getOrgHeadId() != null ) {
            orderItem.setOrgHeadId( createSoItemDTO.getOrgHeadId() );
        }
        // Gift coupons are handed to the setter as the getter returns them. This method makes no
        // new collection for them, unlike the promotion details and ingredients below.
        if ( createSoItemDTO.getGiftCoupons() != null ) {
            orderItem.setGiftCoupons( createSoItemDTO.getGiftCoupons() );
        }
        // The promotion details go into a new ArrayList. Later adds or removes on the input's list
        // do not change the item's list. The detail objects themselves are still the same
        // instances in both lists.
        List<OrderItem.SoPromotionDetail> list = createSoItemDTO.getSoPromotionDetails();
        if ( list != null ) {
            // An empty source list still produces an empty list here. Only a null source list
            // skips the setter.
            orderItem.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
        }
        if ( createSoItemDTO.getPromotionPrice() != null ) {
            orderItem.setPromotionPrice( createSoItemDTO.getPromotionPrice() );
        }
        if ( createSoItemDTO.getMedicalGeneralName() != null ) {
            orderItem.setMedicalGeneralName( createSoItemDTO.getMedicalGeneralName() );
        }
        if ( createSoItemDTO.getMedicalStandard() != null ) {
            orderItem.setMedicalStandard( createSoItemDTO.getMedicalStandard() );
        }
        if ( createSoItemDTO.getShopExtInfo() != null ) {
            orderItem.setShopExtInfo( createSoItemDTO.getShopExtInfo() );
        }
        if ( createSoItemDTO.getSalePriceUnitType() != null ) {
            orderItem.setSalePriceUnitType( createSoItemDTO.getSalePriceUnitType() );
        }
        if ( createSoItemDTO.getSetmealSeqNo() != null ) {
            orderItem.setSetmealSeqNo( createSoItemDTO.getSetmealSeqNo() );
        }
        if ( createSoItemDTO.getStoreId() != null ) {
            orderItem.setStoreId( createSoItemDTO.getStoreId() );
        }
        if ( createSoItemDTO.getVirtalWarehouseId() != null ) {
            orderItem.setVirtalWarehouseId( createSoItemDTO.getVirtalWarehouseId() );
        }
        if ( createSoItemDTO.getArtNo() != null ) {
            orderItem.setArtNo( createSoItemDTO.getArtNo() );
        }
        // Coupon item inputs go through a list converter into OrderCouponItem objects instead of
        // being copied as a list. The setter runs only when the converter returns a non-null list.
        // A null result leaves the item's own value untouched.
        List<OrderCouponItem> list1 = soCouponItemDTOListToOrderCouponItemList( createSoItemDTO.getOrderCouponItemList() );
        if ( list1 != null ) {
            orderItem.setOrderCouponItemList( list1 );
        }
        if ( createSoItemDTO.getAmountShareVip() != null ) {
            orderItem.setAmountShareVip( createSoItemDTO.getAmountShareVip() );
        }
        if ( createSoItemDTO.getRelationMpId() != null ) {
            orderItem.setRelationMpId( createSoItemDTO.getRelationMpId() );
        }
        if ( createSoItemDTO.getSeriesParentId() != null ) {
            orderItem.setSeriesParentId( createSoItemDTO.getSeriesParentId() );
        }
        if ( createSoItemDTO.getPmPaidByCard() != null ) {
            orderItem.setPmPaidByCard( createSoItemDTO.getPmPaidByCard() );
        }
        if ( createSoItemDTO.getCategoryId() != null ) {
            orderItem.setCategoryId( createSoItemDTO.getCategoryId() );
        }
        if ( createSoItemDTO.getCategoryName() != null ) {
            orderItem.setCategoryName( createSoItemDTO.getCategoryName() );
        }
        if ( createSoItemDTO.getSeriesProductCode() != null ) {
            orderItem.setSeriesProductCode( createSoItemDTO.getSeriesProductCode() );
        }
        if ( createSoItemDTO.getThirdMerchantProductCode() != null ) {
            orderItem.setThirdMerchantProductCode( createSoItemDTO.getThirdMerchantProductCode() );
        }
        // Promotion inputs are converted into PromotionInputDTO objects before being set on the
        // item. As with coupon items, the setter runs only for a non-null converted list.
        List<PromotionInputDTO> list2 = soPromotionItemDTOListToPromotionInputDTOList( createSoItemDTO.getPromotionInputDTOList() );
        if ( list2 != null ) {
            orderItem.setPromotionInputDTOList( list2 );
        }
        if ( createSoItemDTO.getPmGivePoints() != null ) {
            orderItem.setPmGivePoints( createSoItemDTO.getPmGivePoints() );
        }
        if ( createSoItemDTO.getCommentStatus() != null ) {
            orderItem.setCommentStatus( createSoItemDTO.getCommentStatus() );
        }
        if ( createSoItemDTO.getProductPriceBeforeFinal() != null ) {
            orderItem.setProductPriceBeforeFinal( createSoItemDTO.getProductPriceBeforeFinal() );
        }
        if ( createSoItemDTO.getPlaceOfOrigin() != null ) {
            orderItem.setPlaceOfOrigin( createSoItemDTO.getPlaceOfOrigin() );
        }
        if ( createSoItemDTO.getUnit() != null ) {
            orderItem.setUnit( createSoItemDTO.getUnit() );
        }
        if ( createSoItemDTO.getCode() != null ) {
            orderItem.setCode( createSoItemDTO.getCode() );
        }
        if ( createSoItemDTO.getExtInfo() != null ) {
            orderItem.setExtInfo( createSoItemDTO.getExtInfo() );
        }
        if ( createSoItemDTO.getDeliveryFee() != null ) {
            orderItem.setDeliveryFee( createSoItemDTO.getDeliveryFee() );
        }
        if ( createSoItemDTO.getProductItemBeforeAmount() != null ) {
            orderItem.setProductItemBeforeAmount( createSoItemDTO.getProductItemBeforeAmount() );
        }
        if ( createSoItemDTO.getId() != null ) {
            orderItem.setId( createSoItemDTO.getId() );
        }
        if ( createSoItemDTO.getOrderCode() != null ) {
            orderItem.setOrderCode( createSoItemDTO.getOrderCode() );
        }
        if ( createSoItemDTO.getMerchantId() != null ) {
            orderItem.setMerchantId( createSoItemDTO.getMerchantId() );
        }
        if ( createSoItemDTO.getProductId() != null ) {
            orderItem.setProductId( createSoItemDTO.getProductId() );
        }
        if ( createSoItemDTO.getMpId() != null ) {
            orderItem.setMpId( createSoItemDTO.getMpId() );
        }
        if ( createSoItemDTO.getWarehouseId() != null ) {
            orderItem.setWarehouseId( createSoItemDTO.getWarehouseId() );
        }
        if ( createSoItemDTO.getProductItemAmount() != null ) {
            orderItem.setProductItemAmount( createSoItemDTO.getProductItemAmount() );
        }
        if ( createSoItemDTO.getProductPriceFinal() != null ) {
            orderItem.setProductPriceFinal( createSoItemDTO.getProductPriceFinal() );
        }
        if ( createSoItemDTO.getProductItemCurrencyRate() != null ) {
            orderItem.setProductItemCurrencyRate( createSoItemDTO.getProductItemCurrencyRate() );
        }
        if ( createSoItemDTO.getProductItemCurrency() != null ) {
            orderItem.setProductItemCurrency( createSoItemDTO.getProductItemCurrency() );
        }
        if ( createSoItemDTO.getProductItemNum() != null ) {
            orderItem.setProductItemNum( createSoItemDTO.getProductItemNum() );
        }
        if ( createSoItemDTO.getProductCname() != null ) {
            orderItem.setProductCname( createSoItemDTO.getProductCname() );
        }
        if ( createSoItemDTO.getProductPicPath() != null ) {
            orderItem.setProductPicPath( createSoItemDTO.getProductPicPath() );
        }
        if ( createSoItemDTO.getProductSaleType() != null ) {
            orderItem.setProductSaleType( createSoItemDTO.getProductSaleType() );
        }
        if ( createSoItemDTO.getProductPriceOriginal() != null ) {
            orderItem.setProductPriceOriginal( createSoItemDTO.getProductPriceOriginal() );
        }
        if ( createSoItemDTO.getProductPriceMarket() != null ) {
            orderItem.setProductPriceMarket( createSoItemDTO.getProductPriceMarket() );
        }
        if ( createSoItemDTO.getProductPriceSale() != null ) {
            orderItem.setProductPriceSale( createSoItemDTO.getProductPriceSale() );
        }
        if ( createSoItemDTO.getBuyType() != null ) {
            orderItem.setBuyType( createSoItemDTO.getBuyType() );
        }
        if ( createSoItemDTO.getProductType() != null ) {
            orderItem.setProductType( createSoItemDTO.getProductType() );
        }
        if ( createSoItemDTO.getPmNeedPoints() != null ) {
            orderItem.setPmNeedPoints( createSoItemDTO.getPmNeedPoints() );
        }
        if ( createSoItemDTO.getPmNeedPointsTotal() != null ) {
            orderItem.setPmNeedPointsTotal( createSoItemDTO.getPmNeedPointsTotal() );
        }
        if ( createSoItemDTO.getFrozenVirtalStockNum() != null ) {
            orderItem.setFrozenVirtalStockNum( createSoItemDTO.getFrozenVirtalStockNum() );
        }
        if ( createSoItemDTO.getFrozenRealStockNum() != null ) {
            orderItem.setFrozenRealStockNum( createSoItemDTO.getFrozenRealStockNum() );
        }
        if ( createSoItemDTO.getAmountShareDeliveryFeeAccounting() != null ) {
            orderItem.setAmountShareDeliveryFeeAccounting( createSoItemDTO.getAmountShareDeliveryFeeAccounting() );
        }
        if ( createSoItemDTO.getProductGrossWeight() != null ) {
            orderItem.setProductGrossWeight( createSoItemDTO.getProductGrossWeight() );
        }
        if ( createSoItemDTO.getMainActivityId() != null ) {
            orderItem.setMainActivityId( createSoItemDTO.getMainActivityId() );
        }
        if ( createSoItemDTO.getIsAvailable() != null ) {
            orderItem.setIsAvailable( createSoItemDTO.getIsAvailable() );
        }
        if ( createSoItemDTO.getIsDeleted() != null ) {
            orderItem.setIsDeleted( createSoItemDTO.getIsDeleted() );
        }
        if ( createSoItemDTO.getVersionNo() != null ) {
            orderItem.setVersionNo( createSoItemDTO.getVersionNo() );
        }
        if ( createSoItemDTO.getParentOrderCode() != null ) {
            orderItem.setParentOrderCode( createSoItemDTO.getParentOrderCode() );
        }
        if ( createSoItemDTO.getStandard() != null ) {
            orderItem.setStandard( createSoItemDTO.getStandard() );
        }
        if ( createSoItemDTO.getMaterial() != null ) {
            orderItem.setMaterial( createSoItemDTO.getMaterial() );
        }
        if ( createSoItemDTO.getProductVolume() != null ) {
            orderItem.setProductVolume( createSoItemDTO.getProductVolume() );
        }
        if ( createSoItemDTO.getBrandId() != null ) {
            orderItem.setBrandId( createSoItemDTO.getBrandId() );
        }
        if ( createSoItemDTO.getBrandName() != null ) {
            orderItem.setBrandName( createSoItemDTO.getBrandName() );
        }
        if ( createSoItemDTO.getFreeShipping() != null ) {
            orderItem.setFreeShipping( createSoItemDTO.getFreeShipping() );
        }
        if ( createSoItemDTO.getType() != null ) {
            orderItem.setType( createSoItemDTO.getType() );
        }
        if ( createSoItemDTO.getCartItemId() != null ) {
            orderItem.setCartItemId( createSoItemDTO.getCartItemId() );
        }
        if ( createSoItemDTO.getSupplierId() != null ) {
            orderItem.setSupplierId( createSoItemDTO.getSupplierId() );
        }
        if ( createSoItemDTO.getBarCode() != null ) {
            orderItem.setBarCode( createSoItemDTO.getBarCode() );
        }
        if ( createSoItemDTO.getWholeCategoryId() != null ) {
            orderItem.setWholeCategoryId( createSoItemDTO.getWholeCategoryId() );
        }
        if ( createSoItemDTO.getWholeCategoryName() != null ) {
            orderItem.setWholeCategoryName( createSoItemDTO.getWholeCategoryName() );
        }
        if ( createSoItemDTO.getWarehouseType() != null ) {
            orderItem.setWarehouseType( createSoItemDTO.getWarehouseType() );
        }
        if ( createSoItemDTO.getSetmealName() != null ) {
            orderItem.setSetmealName( createSoItemDTO.getSetmealName() );
        }
        if ( createSoItemDTO.getSetmealCode() != null ) {
            orderItem.setSetmealCode( createSoItemDTO.getSetmealCode() );
        }
        // Ingredients follow the same rule as promotion details: they go into a fresh ArrayList
        // that holds the same element instances. This keeps the item's list separate from later
        // changes to the input's list.
        List<SoItemIngredient> list3 = createSoItemDTO.getSoItemIngredientList();
        if ( list3 != null ) {
            orderItem.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list3 ) );
        }
        if ( createSoItemDTO.getSupportInvoice() != null ) {
            orderItem.setSupportInvoice( createSoItemDTO.getSupportInvoice() );
        }
        if ( createSoItemDTO.getTaxRate() != null ) {
            orderItem.setTaxRate( createSoItemDTO.getTaxRate() );
        }
        if ( createSoItemDTO.getSetmealNum() != null ) {
            orderItem.setSetmealNum( createSoItemDTO.getSetmealNum() );
        }
        if ( createSoItemDTO.getOperationAreaCode() != null ) {
            orderItem.setOperationAreaCode( createSoItemDTO.getOperationAreaCode() );
        }
        if ( createSoItemDTO.getProductAddPrice() != null ) {
            orderItem.setProductAddPrice( createSoItemDTO.getProductAddPrice() );
        }
        if ( createSoItemDTO.getMerchantProdLength() != null ) {
            orderItem.setMerchantProdLength( createSoItemDTO.getMerchantProdLength() );
        }
        if ( createSoItemDTO.getMerchantProdWidth() != null ) {
            orderItem.setMerchantProdWidth( createSoItemDTO.getMerchantProdWidth() );
        }
        if ( createSoItemDTO.getMerchantProdHeight() != null ) {
            orderItem.setMerchantProdHeight( createSoItemDTO.getMerchantProdHeight() );
        }
        if ( createSoItemDTO.getNetWeight() != null ) {
            orderItem.setNetWeight( createSoItemDTO.getNetWeight() );
        }
        if ( createSoItemDTO.getGrossWeight() != null ) {
            orderItem.setGrossWeight( createSoItemDTO.getGrossWeight() );
        }
        if ( createSoItemDTO.getMerchantProdVolume() != null ) {
            orderItem.setMerchantProdVolume( createSoItemDTO.getMerchantProdVolume() );
        }
        if ( createSoItemDTO.getSaleUnit() != null ) {
            orderItem.setSaleUnit( createSoItemDTO.getSaleUnit() );
        }
        if ( createSoItemDTO.getProductPricePoint() != null ) {
            orderItem.setProductPricePoint( createSoItemDTO.getProductPricePoint() );
        }
        if ( createSoItemDTO.getIsInnerSupplier() != null ) {
            orderItem.setIsInnerSupplier( createSoItemDTO.getIsInnerSupplier() );
        }
        if ( createSoItemDTO.getSupplierName() != null ) {
            orderItem.setSupplierName( createSoItemDTO.getSupplierName() );
        }
        if ( createSoItemDTO.getLiveId() != null ) {
            orderItem.setLiveId( createSoItemDTO.getLiveId() );
        }
        if ( createSoItemDTO.getExtField1() != null ) {
            orderItem.setExtField1( createSoItemDTO.getExtField1() );
        }
        if ( createSoItemDTO.getExtField2() != null ) {
            orderItem.setExtField2( createSoItemDTO.getExtField2() );
        }
        if ( createSoItemDTO.getExtField3() != null ) {
            orderItem.setExtField3( createSoItemDTO.getExtField3() );
        }
        if ( createSoItemDTO.getExtField4() != null ) {
            orderItem.setExtField4( createSoItemDTO.getExtField4() );
        }
        if ( createSoItemDTO.getExtField5() != null ) {
            orderItem.setExtField5( createSoItemDTO.getExtField5() );
        }
        if ( createSoItemDTO.getTaxGroupCode() != null ) {
            orderItem.setTaxGroupCode( createSoItemDTO.getTaxGroupCode() );
        }
        // Trace codes are handed over as the getter returns them. This method makes no new
        // collection of its own for them.
        if ( createSoItemDTO.getTraceCodes() != null ) {
            orderItem.setTraceCodes( createSoItemDTO.getTraceCodes() );
        }
        if ( createSoItemDTO.getServiceShopId() != null ) {
            orderItem.setServiceShopId( createSoItemDTO.getServiceShopId() );
        }
        if ( createSoItemDTO.getServiceShopName() != null ) {
            orderItem.setServiceShopName( createSoItemDTO.getServiceShopName() );
        }
        if ( createSoItemDTO.getMedicineType() != null ) {
            orderItem.setMedicineType( createSoItemDTO.getMedicineType() );
        }
        if ( createSoItemDTO.getMedicalOtcType() != null ) {
            orderItem.setMedicalOtcType( createSoItemDTO.getMedicalOtcType() );
        }

        // The returned item is always a new instance, even when every source field is null. In
        // that case it carries only the constructor's values.
        return orderItem;
    }
}
