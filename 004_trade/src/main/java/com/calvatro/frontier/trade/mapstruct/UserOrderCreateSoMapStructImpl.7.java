package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoPromotionItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts order items, promotion inputs and coupon items into the DTOs used to create an order.
 * Every method here returns null for null input, and none of them writes a null field onto the
 * target.
 */
public class UserOrderCreateSoMapStructImpl implements UserOrderCreateSoMapStruct {

	/**
	 * Copies the promotion fields into a new SoPromotionItemDTO. Null input returns null rather
	 * than an empty DTO, so callers that go on to use the result have to check for null.
	 */
	protected SoPromotionItemDTO promotionInputDTOToSoPromotionItemDTO(PromotionInputDTO promotionInputDTO) {
		if ( promotionInputDTO == null ) {
			return null;
		}

		SoPromotionItemDTO soPromotionItemDTO = new SoPromotionItemDTO();

		// A field is set only when the source value is non-null. A null source field leaves
		// whatever the new DTO's constructor put there instead of overwriting it with null. The
		// same rule holds for every field below, and for the other two item conversions.
		if ( promotionInputDTO.getSoItemId() != null ) {
			soPromotionItemDTO.setSoItemId( promotionInputDTO.getSoItemId() );
		}
		if ( promotionInputDTO.getPromotionId() != null ) {
			soPromotionItemDTO.setPromotionId( promotionInputDTO.getPromotionId() );
		}
		if ( promotionInputDTO.getPromotionTimes() != null ) {
			soPromotionItemDTO.setPromotionTimes( promotionInputDTO.getPromotionTimes() );
		}
		if ( promotionInputDTO.getPromotionType() != null ) {
			soPromotionItemDTO.setPromotionType( promotionInputDTO.getPromotionType() );
		}
		if ( promotionInputDTO.getType() != null ) {
			soPromotionItemDTO.setType( promotionInputDTO.getType() );
		}
		if ( promotionInputDTO.getRuleId() != null ) {
			soPromotionItemDTO.setRuleId( promotionInputDTO.getRuleId() );
		}
		if ( promotionInputDTO.getMpId() != null ) {
			soPromotionItemDTO.setMpId( promotionInputDTO.getMpId() );
		}
		if ( promotionInputDTO.getProductItemNum() != null ) {
			soPromotionItemDTO.setProductItemNum( promotionInputDTO.getProductItemNum() );
		}
		if ( promotionInputDTO.getAmountSharePromotion() != null ) {
			soPromotionItemDTO.setAmountSharePromotion( promotionInputDTO.getAmountSharePromotion() );
		}
		if ( promotionInputDTO.getPromotionName() != null ) {
			soPromotionItemDTO.setPromotionName( promotionInputDTO.getPromotionName() );
		}
		if ( promotionInputDTO.getRelationMpId() != null ) {
			soPromotionItemDTO.setRelationMpId( promotionInputDTO.getRelationMpId() );
		}
		if ( promotionInputDTO.getRelationPromotionNum() != null ) {
			soPromotionItemDTO.setRelationPromotionNum( promotionInputDTO.getRelationPromotionNum() );
		}
		if ( promotionInputDTO.getPromotionGroup() != null ) {
			soPromotionItemDTO.setPromotionGroup( promotionInputDTO.getPromotionGroup() );
		}
		return soPromotionItemDTO;
	}

	/**
	 * Converts each entry through promotionInputDTOToSoPromotionItemDTO and keeps both order and
	 * size. A null entry is not skipped; it becomes a null entry. For example, an input of three
	 * with a null in the middle gives three results with a null in the middle. The element method
	 * is protected and called virtually, so a subclass that overrides it changes this list
	 * conversion as well.
	 */
	protected List<SoPromotionItemDTO> promotionInputDTOListToSoPromotionItemDTOList(List<PromotionInputDTO> list) {
		if ( list == null ) {
			return null;
		}

		// The list is sized to the input, so it never has to grow while it is being filled.
		List<SoPromotionItemDTO> list1 = new ArrayList<SoPromotionItemDTO>( list.size() );
		for ( PromotionInputDTO promotionInputDTO : list ) {
			list1.add( promotionInputDTOToSoPromotionItemDTO( promotionInputDTO ) );
		}

		return list1;
	}

	/**
	 * Builds a new SoCouponItemDTO from a coupon item with the same null rules as the promotion
	 * conversion: null input gives null output, and null fields are never written.
	 */
	protected SoCouponItemDTO orderCouponItemToSoCouponItemDTO(OrderCouponItem orderCouponItem) {
		if ( orderCouponItem == null ) {
			return null;
		}

		SoCouponItemDTO soCouponItemDTO = new SoCouponItemDTO();

		if ( orderCouponItem.getPlatformShareAmount() != null ) {
			soCouponItemDTO.setPlatformShareAmount( orderCouponItem.getPlatformShareAmount() );
		}
		if ( orderCouponItem.getPlatformShareProportion() != null ) {
			soCouponItemDTO.setPlatformShareProportion( orderCouponItem.getPlatformShareProportion() );
		}
		if ( orderCouponItem.getSellerShareProportion() != null ) {
			soCouponItemDTO.setSellerShareProportion( orderCouponItem.getSellerShareProportion() );
		}
		if ( orderCouponItem.getOrderCode() != null ) {
			soCouponItemDTO.setOrderCode( orderCouponItem.getOrderCode() );
		}
		if ( orderCouponItem.getParentOrderCode() != null ) {
			soCouponItemDTO.setParentOrderCode( orderCouponItem.getParentOrderCode() );
		}
		if ( orderCouponItem.getCouponCode() != null ) {
			soCouponItemDTO.setCouponCode( orderCouponItem.getCouponCode() );
		}
		if ( orderCouponItem.getMpId() != null ) {
			soCouponItemDTO.setMpId( orderCouponItem.getMpId() );
		}
		if ( orderCouponItem.getProductItemNum() != null ) {
			soCouponItemDTO.setProductItemNum( orderCouponItem.getProductItemNum() );
		}
		if ( orderCouponItem.getCouponAmount() != null ) {
			soCouponItemDTO.setCouponAmount( orderCouponItem.getCouponAmount() );
		}
		if ( orderCouponItem.getCouponId() != null ) {
			soCouponItemDTO.setCouponId( orderCouponItem.getCouponId() );
		}
		if ( orderCouponItem.getCouponDiscountType() != null ) {
			soCouponItemDTO.setCouponDiscountType( orderCouponItem.getCouponDiscountType() );
		}
		if ( orderCouponItem.getCouponName() != null ) {
			soCouponItemDTO.setCouponName( orderCouponItem.getCouponName() );
		}
		if ( orderCouponItem.getMoneyRule() != null ) {
			soCouponItemDTO.setMoneyRule( orderCouponItem.getMoneyRule() );
		}
		if ( orderCouponItem.getPwd() != null ) {
			soCouponItemDTO.setPwd( orderCouponItem.getPwd() );
		}
		if ( orderCouponItem.getSoItemId() != null ) {
			soCouponItemDTO.setSoItemId( orderCouponItem.getSoItemId() );
		}
		if ( orderCouponItem.getThemeType() != null ) {
			soCouponItemDTO.setThemeType( orderCouponItem.getThemeType() );
		}
		if ( orderCouponItem.getCouponThemeId() != null ) {
			soCouponItemDTO.setCouponThemeId( orderCouponItem.getCouponThemeId() );
		}
		if ( orderCouponItem.getCouponNum() != null ) {
			soCouponItemDTO.setCouponNum( orderCouponItem.getCouponNum() );
		}
		return soCouponItemDTO;
	}

	/**
	 * The rules match the promotion list conversion. A null list gives null, null entries stay
	 * null entries, and order and count are kept. An override of orderCouponItemToSoCouponItemDTO
	 * applies here too.
	 */
	protected List<SoCouponItemDTO> orderCouponItemListToSoCouponItemDTOList(List<OrderCouponItem> list) {
		if ( list == null ) {
			return null;
		}

		List<SoCouponItemDTO> list1 = new ArrayList<SoCouponItemDTO>( list.size() );
		for ( OrderCouponItem orderCouponItem : list ) {
			list1.add( orderCouponItemToSoCouponItemDTO( orderCouponItem ) );
		}

		return list1;
	}

	/**
	 * Builds the item DTO for order creation from an OrderItem. Most values go straight from
	 * getter to setter. New list objects are made only for soPromotionDetails,
	 * soItemIngredientList and the two converted lists further down.
	 */
	protected CreateSoItemDTO orderItemToCreateSoItemDTO(OrderItem orderItem) {
		if ( orderItem == null ) {
			return null;
		}

		CreateSoItemDTO createSoItemDTO = new CreateSoItemDTO();

		if ( orderItem.getId() != null ) {
			createSoItemDTO.setId( orderItem.getId() );
		}
		if ( orderItem.getExtField1() != null ) {
			createSoItemDTO.setExtField1( orderItem.getExtField1() );
		}
		if ( orderItem.getExtField2() != null ) {
			createSoItemDTO.setExtField2( orderItem.getExtField2() );
		}
		if ( orderItem.getExtField3() != null ) {
			createSoItemDTO.setExtField3( orderItem.getExtField3() );
		}
		if ( orderItem.getExtField4() != null ) {
			createSoItemDTO.setExtField4( orderItem.getExtField4() );
		}
		if ( orderItem.getExtField5() != null ) {
			createSoItemDTO.setExtField5( orderItem.getExtField5() );
		}
		if ( orderItem.getShopExtInfo() != null ) {
			createSoItemDTO.setShopExtInfo( orderItem.getShopExtInfo() );
		}
		if ( orderItem.getMedicalGeneralName() != null ) {
			createSoItemDTO.setMedicalGeneralName( orderItem.getMedicalGeneralName() );
		}
		if ( orderItem.getMedicalStandard() != null ) {
			createSoItemDTO.setMedicalStandard( orderItem.getMedicalStandard() );
		}
		if ( orderItem.getServiceShopId() != null ) {
			createSoItemDTO.setServiceShopId( orderItem.getServiceShopId() );
		}
		if ( orderItem.getServiceShopName() != null ) {
			createSoItemDTO.setServiceShopName( orderItem.getServiceShopName() );
		}
		if ( orderItem.getOrderCode() != null ) {
			createSoItemDTO.setOrderCode( orderItem.getOrderCode() );
		}
		if ( orderItem.getMerchantId() != null ) {
			createSoItemDTO.setMerchantId( orderItem.getMerchantId() );
		}
		if ( orderItem.getProductId() != null ) {
			createSoItemDTO.setProductId( orderItem.getProductId() );
		}
		if ( orderItem.getMpId() != null ) {
			createSoItemDTO.setMpId( orderItem.getMpId() );
		}
		if ( orderItem.getWarehouseId() != null ) {
			createSoItemDTO.setWarehouseId( orderItem.getWarehouseId() );
		}
		if ( orderItem.getStoreId() != null ) {
			createSoItemDTO.setStoreId( orderItem.getStoreId() );
		}
		if ( orderItem.getProductItemAmount() != null ) {
			createSoItemDTO.setProductItemAmount( orderItem.getProductItemAmount() );
		}
		if ( orderItem.getProductItemCurrency() != null ) {
			createSoItemDTO.setProductItemCurrency( orderItem.getProductItemCurrency() );
		}
		if ( orderItem.getProductItemCurrencyRate() != null ) {
			createSoItemDTO.setProductItemCurrencyRate( orderItem.getProductItemCurrencyRate() );
		}
		if ( orderItem.getProductPriceFinal() != null ) {
			createSoItemDTO.setProductPriceFinal( orderItem.getProductPriceFinal() );
		}
		if ( orderItem.getProductItemNum() != null ) {
			createSoItemDTO.setProductItemNum( orderItem.getProductItemNum() );
		}
		if ( orderItem.getProductCname() != null ) {
			createSoItemDTO.setProductCname( orderItem.getProductCname() );
		}
		if ( orderItem.getProductPicPath() != null ) {
			createSoItemDTO.setProductPicPath( orderItem.getProductPicPath() );
		}
		if ( orderItem.getProductSaleType() != null ) {
			createSoItemDTO.setProductSaleType( orderItem.getProductSaleType() );
		}
		if ( orderItem.getProductPriceOriginal() != null ) {
			createSoItemDTO.setProductPriceOriginal( orderItem.getProductPriceOriginal() );
		}
		if ( orderItem.getProductPriceMarket() != null ) {
			createSoItemDTO.setProductPriceMarket( orderItem.getProductPriceMarket() );
		}
		if ( orderItem.getProductPriceSale() != null ) {
			createSoItemDTO.setProductPriceSale( orderItem.getProductPriceSale() );
		}
		if ( orderItem.getBuyType() != null ) {
			createSoItemDTO.setBuyType( orderItem.getBuyType() );
		}
		if ( orderItem.getProductType() != null ) {
			createSoItemDTO.setProductType( orderItem.getProductType() );
		}
		if ( orderItem.getPmGivePoints() != null ) {
			createSoItemDTO.setPmGivePoints( orderItem.getPmGivePoints() );
		}
		if ( orderItem.getFrozenVirtalStockNum() != null ) {
			createSoItemDTO.setFrozenVirtalStockNum( orderItem.getFrozenVirtalStockNum() );
		}
		if ( orderItem.getFrozenRealStockNum() != null ) {
			createSoItemDTO.setFrozenRealStockNum( orderItem.getFrozenRealStockNum() );
		}
		if ( orderItem.getProductGrossWeight() != null ) {
			createSoItemDTO.setProductGrossWeight( orderItem.getProductGrossWeight() );
		}
		if ( orderItem.getIsAvailable() != null ) {
			createSoItemDTO.setIsAvailable( orderItem.getIsAvailable() );
		}
		if ( orderItem.getParentOrderCode() != null ) {
			createSoItemDTO.setParentOrderCode( orderItem.getParentOrderCode() );
		}
		if ( orderItem.getProductItemBeforeAmount() != null ) {
			createSoItemDTO.setProductItemBeforeAmount( orderItem.getProductItemBeforeAmount() );
		}
		if ( orderItem.getCode() != null ) {
			createSoItemDTO.setCode( orderItem.getCode() );
		}
		if ( orderItem.getThirdMerchantProductCode() != null ) {
			createSoItemDTO.setThirdMerchantProductCode( orderItem.getThirdMerchantProductCode() );
		}
		if ( orderItem.getUnit() != null ) {
			createSoItemDTO.setUnit( orderItem.getUnit() );
		}
		if ( orderItem.getPlaceOfOrigin() != null ) {
			createSoItemDTO.setPlaceOfOrigin( orderItem.getPlaceOfOrigin() );
		}
		if ( orderItem.getExtInfo() != null ) {
			createSoItemDTO.setExtInfo( orderItem.getExtInfo() );
		}
		if ( orderItem.getStandard() != null ) {
			createSoItemDTO.setStandard( orderItem.getStandard() );
		}
		if ( orderItem.getMaterial() != null ) {
			createSoItemDTO.setMaterial( orderItem.getMaterial() );
		}
		if ( orderItem.getProductPriceBeforeFinal() != null ) {
			createSoItemDTO.setProductPriceBeforeFinal( orderItem.getProductPriceBeforeFinal() );
		}
		if ( orderItem.getCommentStatus() != null ) {
			createSoItemDTO.setCommentStatus( orderItem.getCommentStatus() );
		}
		if ( orderItem.getSeriesProductCode() != null ) {
			createSoItemDTO.setSeriesProductCode( orderItem.getSeriesProductCode() );
		}
		if ( orderItem.getSeriesParentId() != null ) {
			createSoItemDTO.setSeriesParentId( orderItem.getSeriesParentId() );
		}
		if ( orderItem.getBrandId() != null ) {
			createSoItemDTO.setBrandId( orderItem.getBrandId() );
		}
		if ( orderItem.getBrandName() != null ) {
			createSoItemDTO.setBrandName( orderItem.getBrandName() );
		}
		if ( orderItem.getCategoryId() != null ) {
			createSoItemDTO.setCategoryId( orderItem.getCategoryId() );
		}
		if ( orderItem.getCategoryName() != null ) {
			createSoItemDTO.setCategoryName( orderItem.getCategoryName() );
		}
		if ( orderItem.getWholeCategoryId() != null ) {
			createSoItemDTO.setWholeCategoryId( orderItem.getWholeCategoryId() );
		}
		if ( orderItem.getWholeCategoryName() != null ) {
			createSoItemDTO.setWholeCategoryName( orderItem.getWholeCategoryName() );
		}
		if ( orderItem.getRelationMpId() != null ) {
			createSoItemDTO.setRelationMpId( orderItem.getRelationMpId() );
		}
		if ( orderItem.getType() != null ) {
			createSoItemDTO.setType( orderItem.getType() );
		}
		if ( orderItem.getBarCode() != null ) {
			createSoItemDTO.setBarCode( orderItem.getBarCode() );
		}
		if ( orderItem.getArtNo() != null ) {
			createSoItemDTO.setArtNo( orderItem.getArtNo() );
		}
		if ( orderItem.getVirtalWarehouseId() != null ) {
			createSoItemDTO.setVirtalWarehouseId( orderItem.getVirtalWarehouseId() );
		}
		if ( orderItem.getProductPricePoint() != null ) {
			createSoItemDTO.setProductPricePoint( orderItem.getProductPricePoint() );
		}
		if ( orderItem.getIsInnerSupplier() != null ) {
			createSoItemDTO.setIsInnerSupplier( orderItem.getIsInnerSupplier() );
		}
		if ( orderItem.getSupplierName() != null ) {
			createSoItemDTO.setSupplierName( orderItem.getSupplierName() );
		}
		if ( orderItem.getSupplierId() != null ) {
			createSoItemDTO.setSupplierId( orderItem.getSupplierId() );
		}
		if ( orderItem.getLiveId() != null ) {
			createSoItemDTO.setLiveId( orderItem.getLiveId() );
		}
		if ( orderItem.getFrontCategoryId() != null ) {
			createSoItemDTO.setFrontCategoryId( orderItem.getFrontCategoryId() );
		}
		if ( orderItem.getFrontCategoryName() != null ) {
			createSoItemDTO.setFrontCategoryName( orderItem.getFrontCategoryName() );
		}
		if ( orderItem.getOrgId() != null ) {
			createSoItemDTO.setOrgId( orderItem.getOrgId() );
		}
		if ( orderItem.getOrgName() != null ) {
			createSoItemDTO.setOrgName( orderItem.getOrgName() );
		}
		if ( orderItem.getOrgHeadId() != null ) {
			createSoItemDTO.setOrgHeadId( orderItem.getOrgHeadId() );
		}
		if ( orderItem.getFreeShipping() != null ) {
			createSoItemDTO.setFreeShipping( orderItem.getFreeShipping() );
		}
		if ( orderItem.getGiftCoupons() != null ) {
			createSoItemDTO.setGiftCoupons( orderItem.getGiftCoupons() );
		}
		// soPromotionDetails goes into a new ArrayList, so adding or removing entries on one
		// item's list does not change the other's. Both lists still hold the same detail objects,
		// so a change made to one detail shows through both.
		List<OrderItem.SoPromotionDetail> list = orderItem.getSoPromotionDetails();
		if ( list != null ) {
			createSoItemDTO.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
		}
		if ( orderItem.getPromotionPrice() != null ) {
			createSoItemDTO.setPromotionPrice( orderItem.getPromotionPrice() );
		}
		if ( orderItem.getSalePriceUnitType() != null ) {
			createSoItemDTO.setSalePriceUnitType( orderItem.getSalePriceUnitType() );
		}
		if ( orderItem.getSetmealSeqNo() != null ) {
			createSoItemDTO.setSetmealSeqNo( orderItem.getSetmealSeqNo() );
		}
		if ( orderItem.getPmNeedPoints() != null ) {
			createSoItemDTO.setPmNeedPoints( orderItem.getPmNeedPoints() );
		}
		if ( orderItem.getPmNeedPointsTotal() != null ) {
			createSoItemDTO.setPmNeedPointsTotal( orderItem.getPmNeedPointsTotal() );
		}
		if ( orderItem.getPmPaidByCard() != null ) {
			createSoItemDTO.setPmPaidByCard( orderItem.getPmPaidByCard() );
		}
		if ( orderItem.getAmountShareDeliveryFeeAccounting() != null ) {
			createSoItemDTO.setAmountShareDeliveryFeeAccounting( orderItem.getAmountShareDeliveryFeeAccounting() );
		}
		if ( orderItem.getProductVolume() != null ) {
			createSoItemDTO.setProductVolume( orderItem.getProductVolume() );
		}
		if ( orderItem.getMainActivityId() != null ) {
			createSoItemDTO.setMainActivityId( orderItem.getMainActivityId() );
		}
		if ( orderItem.getIsDeleted() != null ) {
			createSoItemDTO.setIsDeleted( orderItem.getIsDeleted() );
		}
		if ( orderItem.getVersionNo() != null ) {
			createSoItemDTO.setVersionNo( orderItem.getVersionNo() );
		}
		if ( orderItem.getDeliveryFee() != null ) {
			createSoItemDTO.setDeliveryFee( orderItem.getDeliveryFee() );
		}
		if ( orderItem.getAmountShareVip() != null ) {
			createSoItemDTO.setAmountShareVip( orderItem.getAmountShareVip() );
		}
		// Promotion inputs are not passed along as the same list. Each element is converted into a
		// new SoPromotionItemDTO. An empty source list still produces an empty list that gets set,
		// so the target can tell "none given" (empty) apart from "not given" (left untouched).
		List<SoPromotionItemDTO> list1 = promotionInputDTOListToSoPromotionItemDTOList( orderItem.getPromotionInputDTOList() );
		if ( list1 != null ) {
			createSoItemDTO.setPromotionInputDTOList( list1 );
		}
		// Coupon items are converted the same way as promotion inputs. A null source keeps the
		// target's own value, and an empty source sets an empty list.
		List<SoCouponItemDTO> list2 = orderCouponItemListToSoCouponItemDTOList( orderItem.getOrderCouponItemList() );
		if ( list2 != null ) {
			createSoItemDTO.setOrderCouponItemList( list2 );
		}
		if ( orderItem.getWarehouseType() != null ) {
			createSoItemDTO.setWarehouseType( orderItem.getWarehouseType() );
		}
		if ( orderItem.getCartItemId() != null ) {
			createSoItemDTO.setCartItemId( orderItem.getCartItemId() );
		}
		if ( orderItem.getSetmealName() != null ) {
			createSoItemDTO.setSetmealName( orderItem.getSetmealName() );
		}
		if ( orderItem.getSetmealCode() != null ) {
			createSoItemDTO.setSetmealCode( orderItem.getSetmealCode() );
		}
		// This is the same shallow copy as soPromotionDetails: a new list that holds the same
		// SoItemIngredient objects. When the source list is null, the target's list stays as its
		// constructor left it.
		List<SoItemIngredient> list3 = orderItem.getSoItemIngredientList();
		if ( list3 != null ) {
			createSoItemDTO.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list3 ) );
		}
		if ( orderItem.getSupportInvoice() != null ) {
			createSoItemDTO.setSupportInvoice( orderItem.getSupportInvoice() );
		}
		if ( orderItem.getTaxRate() != null ) {
			createSoItemDTO.setTaxRate( orderItem.getTaxRate() );
		}
		if ( orderItem.getSetmealNum() != null ) {
			createSoItemDTO.setSetmealNum( orderItem.getSetmealNum() );
		}
		if ( orderItem.getOperationAreaCode() != null ) {
			createSoItemDTO.setOperationAreaCode( orderItem.getOperationAreaCode() );
		}
		if ( orderItem.getProductAddPrice() != null ) {
			createSoItemDTO.setProductAddPrice( orderItem.getProductAddPrice() );
		}
		if ( orderItem.getMerchantProdLength() != null ) {
			createSoItemDTO.setMerchantProdLength( orderItem.getMerchantProdLength() );
		}
		if ( orderItem.getMerchantProdWidth() != null ) {
			createSoItemDTO.setMerchantProdWidth( orderItem.getMerchantProdWidth() );
		}
		if ( orderItem.getMerchantProdHeight() != null ) {
			createSoItemDTO.setMerchantProdHeight( orderItem.getMerchantProdHeight() );
		}
		if ( orderItem.getNetWeight() != null ) {
			createSoItemDTO.setNetWeight( orderItem.getNetWeight() );
		}
		if ( orderItem.getGrossWeight() != null ) {
			createSoItemDTO.setGrossWeight( orderItem.getGrossWeight() );
		}
		if ( orderItem.getMerchantProdVolume() != null ) {
			createSoItemDTO.setMerchantProdVolume( orderItem.getMerchantProdVolume() );
		}
		if ( orderItem.getSaleUnit() != null ) {
			createSoItemDTO.setSaleUnit( orderItem.getSaleUnit() );
		}
		if ( orderItem.getTaxGroupCode() != null ) {
			createSoItemDTO.setTaxGroupCode( orderItem.getTaxGroupCode() );
		}
		if ( orderItem.getTraceCodes() != null ) {
			createSoItemDTO.setTraceCodes( orderItem.getTraceCodes() );
		}
		if ( orderItem.getMedicineType() != null ) {
			createSoItemDTO.setMedicineType( orderItem.getMedicineType() );
		}
		if ( orderItem.getMedicalOtcType() != null ) {
			createSoItemDTO.setMedicalOtcType( orderItem.getMedicalOtcType() );
		}

		return createSoItemDTO;
	}

}
