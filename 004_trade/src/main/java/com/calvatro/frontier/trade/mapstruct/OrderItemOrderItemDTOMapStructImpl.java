/*
 * Converts order line items between the trade-side OrderItem and the freight request's nested
 * OrderItemDTO, and copies one item's fields onto another of the same type. Only seven fields
 * cross between the two types: gross weight, freight template id, free-shipping flag, item amount,
 * buy type, item count and volume. The count is the only converted value: a BigDecimal on
 * OrderItem and an integer on the DTO. Every method skips null source fields, so the copy methods
 * overwrite a target field only when the source holds a value. The list methods run map or
 * inverseMap once per element.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.OrderItemActivityDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ody.soa.oms.request.FreightFindFreightBySoRequest;

/**
 * Holds no state, so one instance can serve any number of callers at once. The map and copy
 * methods return or fill objects independently of each other. The only links between methods are
 * mapList calling map and inverseMapList calling inverseMap.
 */
public class OrderItemOrderItemDTOMapStructImpl implements OrderItemOrderItemDTOMapStruct {

    /**
     * Builds a new DTO and fills only the seven freight-related fields from the item; every other
     * OrderItem field is dropped. Returns null for a null item rather than throwing, which mapList
     * relies on to keep null entries in place.
     */
    @Override
    public FreightFindFreightBySoRequest.OrderItemDTO map(OrderItem souce) {
        if ( souce == null ) {
            return null;
        }

        // The DTO starts with its own default values, and any source field that is null leaves the
        // matching default in place.
        FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO = new FreightFindFreightBySoRequest.OrderItemDTO();

        // Each guard skips a null value, so a missing weight stays at whatever the new DTO was
        // built with instead of being set explicitly to null.
        if ( souce.getProductGrossWeight() != null ) {
            orderItemDTO.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getFreightTemplateId() != null ) {
            orderItemDTO.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getFreeShipping() != null ) {
            orderItemDTO.setFreeShipping( souce.getFreeShipping() );
        }
        if ( souce.getProductItemAmount() != null ) {
            orderItemDTO.setProductItemAmount( souce.getProductItemAmount() );
        }
        if ( souce.getBuyType() != null ) {
            orderItemDTO.setBuyType( souce.getBuyType() );
        }
        if ( souce.getProductItemNum() != null ) {
            // The item count narrows from BigDecimal to int through intValue, which drops any
            // fraction: 2.7 becomes 2 and 0.5 becomes 0. For values beyond the int range, only the
            // low-order 32 bits are kept, so the result can change sign.
            orderItemDTO.setProductItemNum( souce.getProductItemNum().intValue() );
        }
        if ( souce.getProductVolume() != null ) {
            orderItemDTO.setProductVolume( souce.getProductVolume() );
        }

        // The returned DTO is new and shares no reference with the source except the field values
        // themselves, which are assigned as is.
        return orderItemDTO;
    }

    /**
     * Reverse of map over the same seven fields, producing a fresh OrderItem whose other fields
     * keep their constructor defaults. A null DTO gives null, which inverseMapList passes through
     * as a null entry.
     */
    @Override
    public OrderItem inverseMap(FreightFindFreightBySoRequest.OrderItemDTO souce) {
        if ( souce == null ) {
            return null;
        }

        // Because only seven fields are filled, the result is a partial item. Code that needs ids,
        // prices or names must fill them from elsewhere.
        OrderItem orderItem = new OrderItem();

        if ( souce.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getProductItemAmount() != null ) {
            orderItem.setProductItemAmount( souce.getProductItemAmount() );
        }
        if ( souce.getProductItemNum() != null ) {
            // Widens the integer count back to BigDecimal with scale 0; for example, 3 becomes 3
            // rather than 3.00. A map followed by inverseMap does not restore a fractional count:
            // 2.7 goes out as 2 and returns as 2.
            orderItem.setProductItemNum( BigDecimal.valueOf( souce.getProductItemNum().intValue() ) );
        }
        if ( souce.getBuyType() != null ) {
            orderItem.setBuyType( souce.getBuyType() );
        }
        if ( souce.getProductGrossWeight() != null ) {
            orderItem.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getProductVolume() != null ) {
            orderItem.setProductVolume( souce.getProductVolume() );
        }
        if ( souce.getFreeShipping() != null ) {
            orderItem.setFreeShipping( souce.getFreeShipping() );
        }

        return orderItem;
    }

    /**
     * Writes the seven freight fields from the item onto an existing DTO instead of creating one.
     * A null item makes this a no-op. The destination must be non-null whenever at least one of
     * those source fields is set, since it is dereferenced only inside the guards.
     */
    @Override
    public void copy(OrderItem souce, FreightFindFreightBySoRequest.OrderItemDTO destination) {
        // Returning early leaves the destination completely untouched, so a caller cannot use a
        // null source to reset it.
        if ( souce == null ) {
            return;
        }

        // Null source fields are skipped rather than copied, so this works as a merge: a
        // destination weight of 5 survives a source whose weight is null. A field cannot be
        // cleared through this method.
        if ( souce.getProductGrossWeight() != null ) {
            destination.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getFreightTemplateId() != null ) {
            destination.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getFreeShipping() != null ) {
            destination.setFreeShipping( souce.getFreeShipping() );
        }
        if ( souce.getProductItemAmount() != null ) {
            destination.setProductItemAmount( souce.getProductItemAmount() );
        }
        if ( souce.getBuyType() != null ) {
            destination.setBuyType( souce.getBuyType() );
        }
        // Applies the same truncating intValue narrowing as map, so a source count of 4.9 writes 4
        // into the destination.
        if ( souce.getProductItemNum() != null ) {
            destination.setProductItemNum( souce.getProductItemNum().intValue() );
        }
        if ( souce.getProductVolume() != null ) {
            destination.setProductVolume( souce.getProductVolume() );
        }
    }

    /**
     * Mirror of copy in the other direction: writes the DTO's seven fields onto an existing
     * OrderItem, skipping nulls so the item's other data and any unset fields stay as they were.
     */
    @Override
    public void inverseCopy(FreightFindFreightBySoRequest.OrderItemDTO souce, OrderItem destination) {
        if ( souce == null ) {
            return;
        }

        if ( souce.getFreightTemplateId() != null ) {
            destination.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getProductItemAmount() != null ) {
            destination.setProductItemAmount( souce.getProductItemAmount() );
        }
        // Each call allocates a new BigDecimal for the count, replacing whatever BigDecimal the
        // destination held instead of mutating it.
        if ( souce.getProductItemNum() != null ) {
            destination.setProductItemNum( BigDecimal.valueOf( souce.getProductItemNum().intValue() ) );
        }
        if ( souce.getBuyType() != null ) {
            destination.setBuyType( souce.getBuyType() );
        }
        if ( souce.getProductGrossWeight() != null ) {
            destination.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getProductVolume() != null ) {
            destination.setProductVolume( souce.getProductVolume() );
        }
        if ( souce.getFreeShipping() != null ) {
            destination.setFreeShipping( souce.getFreeShipping() );
        }
    }

    /**
     * Copies almost every field of one OrderItem onto another, with the same skip-on-null rule, so
     * it overlays the source's set values on the destination. Scalar and object fields are
     * assigned by reference. The eight list fields get special handling: their contents are copied
     * into a list owned by the destination, while the elements themselves stay shared between both
     * items. A null source returns without touching the destination.
     */
    @Override
    public void mirrorCopy(OrderItem souce, OrderItem destination) {
        if ( souce == null ) {
            return;
        }

        // Field order carries no meaning here. Each guarded assignment is independent, so
        // reordering or adding a field affects only that field.
        if ( souce.getMedicalType() != null ) {
            destination.setMedicalType( souce.getMedicalType() );
        }
        if ( souce.getFrontCategoryId() != null ) {
            destination.setFrontCategoryId( souce.getFrontCategoryId() );
        }
        if ( souce.getFrontCategoryName() != null ) {
            destination.setFrontCategoryName( souce.getFrontCategoryName() );
        }
        if ( souce.getOrgId() != null ) {
            destination.setOrgId( souce.getOrgId() );
        }
        if ( souce.getOrgName() != null ) {
            destination.setOrgName( souce.getOrgName() );
        }
        if ( souce.getOrgHeadId() != null ) {
            destination.setOrgHeadId( souce.getOrgHeadId() );
        }
        // Gift coupons are assigned directly instead of going through the list-copy pattern below,
        // so the destination ends up holding the very same object as the source, and changes
        // through either item show up in both.
        if ( souce.getGiftCoupons() != null ) {
            destination.setGiftCoupons( souce.getGiftCoupons() );
        }
        if ( souce.getPurchaseType() != null ) {
            destination.setPurchaseType( souce.getPurchaseType() );
        }
        // List pattern used for all eight list fields. If the destination already has a list, that
        // same instance is cleared and refilled, so anyone holding a reference to it sees the new
        // contents. For example, a destination list [A, B] and a source list [C] leave the
        // destination's original list object holding [C]. A null source list leaves the
        // destination list as it was.
        if ( destination.getSoPromotionDetails() != null ) {
            List<OrderItem.SoPromotionDetail> soPromotionDetails = souce.getSoPromotionDetails();
            if ( soPromotionDetails != null ) {
                destination.getSoPromotionDetails().clear();
                destination.getSoPromotionDetails().addAll( soPromotionDetails );
            }
        }
        else {
            // When the destination has no list yet, it gets a new ArrayList copied from the
            // source. Later adds or removes on either item's list do not affect the other,
            // although the detail objects inside are still shared.
            List<OrderItem.SoPromotionDetail> soPromotionDetails = souce.getSoPromotionDetails();
            if ( soPromotionDetails != null ) {
                destination.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( soPromotionDetails ) );
            }
        }
        if ( souce.getPromotionPrice() != null ) {
            destination.setPromotionPrice( souce.getPromotionPrice() );
        }
        if ( souce.getMktCost() != null ) {
            destination.setMktCost( souce.getMktCost() );
        }
        if ( souce.getMktCostPlatform() != null ) {
            destination.setMktCostPlatform( souce.getMktCostPlatform() );
        }
        if ( souce.getMktCostSeller() != null ) {
            destination.setMktCostSeller( souce.getMktCostSeller() );
        }
        if ( souce.getMedicalGeneralName() != null ) {
            destination.setMedicalGeneralName( souce.getMedicalGeneralName() );
        }
        if ( souce.getMedicalStandard() != null ) {
            destination.setMedicalStandard( souce.getMedicalStandard() );
        }
        if ( souce.getShopExtInfo() != null ) {
            destination.setShopExtInfo( souce.getShopExtInfo() );
        }
        if ( souce.getPushSource() != null ) {
            destination.setPushSource( souce.getPushSource() );
        }
        if ( souce.getStoreChannelCode() != null ) {
            destination.setStoreChannelCode( souce.getStoreChannelCode() );
        }
        if ( souce.getSalePriceUnitType() != null ) {
            destination.setSalePriceUnitType( souce.getSalePriceUnitType() );
        }
        if ( souce.getSetmealSeqNo() != null ) {
            destination.setSetmealSeqNo( souce.getSetmealSeqNo() );
        }
        // Money amounts such as the actual pay amount are assigned by reference. If these are
        // BigDecimal values, that is harmless because BigDecimal cannot be changed after creation.
        if ( souce.getActualPayAmount() != null ) {
            destination.setActualPayAmount( souce.getActualPayAmount() );
        }
        if ( souce.getStoreId() != null ) {
            destination.setStoreId( souce.getStoreId() );
        }
        if ( souce.getVirtalWarehouseId() != null ) {
            destination.setVirtalWarehouseId( souce.getVirtalWarehouseId() );
        }
        if ( souce.getVirtalWarehouseName() != null ) {
            destination.setVirtalWarehouseName( souce.getVirtalWarehouseName() );
        }
        if ( souce.getArtNo() != null ) {
            destination.setArtNo( souce.getArtNo() );
        }
        if ( souce.getProductItemBuyNum() != null ) {
            destination.setProductItemBuyNum( souce.getProductItemBuyNum() );
        }
        if ( souce.getPmUsedYidou() != null ) {
            destination.setPmUsedYidou( souce.getPmUsedYidou() );
        }
        if ( souce.getPmYidouUsedMoney() != null ) {
            destination.setPmYidouUsedMoney( souce.getPmYidouUsedMoney() );
        }
        if ( souce.getGuaranteeDays() != null ) {
            destination.setGuaranteeDays( souce.getGuaranteeDays() );
        }
        if ( souce.getPmPaidByUcard() != null ) {
            destination.setPmPaidByUcard( souce.getPmPaidByUcard() );
        }
        // Coupon items follow the reuse-or-copy list rule, so an empty source list ends with an
        // empty destination list, while a null source list keeps the destination's coupons.
        if ( destination.getOrderCouponItemList() != null ) {
            List<OrderCouponItem> orderCouponItemList = souce.getOrderCouponItemList();
            if ( orderCouponItemList != null ) {
                destination.getOrderCouponItemList().clear();
                destination.getOrderCouponItemList().addAll( orderCouponItemList );
            }
        }
        else {
            List<OrderCouponItem> orderCouponItemList = souce.getOrderCouponItemList();
            if ( orderCouponItemList != null ) {
                destination.setOrderCouponItemList( new ArrayList<OrderCouponItem>( orderCouponItemList ) );
            }
        }
        if ( souce.getRelationThirdProductCode() != null ) {
            destination.setRelationThirdProductCode( souce.getRelationThirdProductCode() );
        }
        if ( souce.getAmountShareVip() != null ) {
            destination.setAmountShareVip( souce.getAmountShareVip() );
        }
        if ( souce.getRelationMpId() != null ) {
            destination.setRelationMpId( souce.getRelationMpId() );
        }
        if ( souce.getSeriesParentId() != null ) {
            destination.setSeriesParentId( souce.getSeriesParentId() );
        }
        if ( souce.getPmPaidByCard() != null ) {
            destination.setPmPaidByCard( souce.getPmPaidByCard() );
        }
        if ( souce.getCategoryId() != null ) {
            destination.setCategoryId( souce.getCategoryId() );
        }
        if ( souce.getCategoryName() != null ) {
            destination.setCategoryName( souce.getCategoryName() );
        }
        if ( souce.getSeriesProductCode() != null ) {
            destination.setSeriesProductCode( souce.getSeriesProductCode() );
        }
        if ( souce.getPmPaidByAccount() != null ) {
            destination.setPmPaidByAccount( souce.getPmPaidByAccount() );
        }
        if ( souce.getPmGiftCardAmount() != null ) {
            destination.setPmGiftCardAmount( souce.getPmGiftCardAmount() );
        }
        if ( souce.getThirdMerchantProductCode() != null ) {
            destination.setThirdMerchantProductCode( souce.getThirdMerchantProductCode() );
        }
        // The promotion inputs use the same list handling. An empty source list clears an existing
        // destination list, which is the only way in this method to empty a list field.
        if ( destination.getPromotionInputDTOList() != null ) {
            List<PromotionInputDTO> promotionInputDTOList = souce.getPromotionInputDTOList();
            if ( promotionInputDTOList != null ) {
                destination.getPromotionInputDTOList().clear();
                destination.getPromotionInputDTOList().addAll( promotionInputDTOList );
            }
        }
        else {
            List<PromotionInputDTO> promotionInputDTOList = souce.getPromotionInputDTOList();
            if ( promotionInputDTOList != null ) {
                destination.setPromotionInputDTOList( new ArrayList<PromotionInputDTO>( promotionInputDTOList ) );
            }
        }
        if ( souce.getPmUsedPoints() != null ) {
            destination.setPmUsedPoints( souce.getPmUsedPoints() );
        }
        if ( souce.getPmUsedMoney() != null ) {
            destination.setPmUsedMoney( souce.getPmUsedMoney() );
        }
        if ( souce.getPmGivePoints() != null ) {
            destination.setPmGivePoints( souce.getPmGivePoints() );
        }
        if ( souce.getCommentStatus() != null ) {
            destination.setCommentStatus( souce.getCommentStatus() );
        }
        if ( souce.getProductPriceBeforeFinal() != null ) {
            destination.setProductPriceBeforeFinal( souce.getProductPriceBeforeFinal() );
        }
        if ( souce.getPlaceOfOrigin() != null ) {
            destination.setPlaceOfOrigin( souce.getPlaceOfOrigin() );
        }
        if ( souce.getUnit() != null ) {
            destination.setUnit( souce.getUnit() );
        }
        if ( souce.getCode() != null ) {
            destination.setCode( souce.getCode() );
        }
        if ( souce.getReferrerUserId() != null ) {
            destination.setReferrerUserId( souce.getReferrerUserId() );
        }
        // The freight template id, along with the other six fields that map shares, is copied here
        // as part of the full set.
        if ( souce.getFreightTemplateId() != null ) {
            destination.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getExtInfo() != null ) {
            destination.setExtInfo( souce.getExtInfo() );
        }
        if ( souce.getIsPayAlone() != null ) {
            destination.setIsPayAlone( souce.getIsPayAlone() );
        }
        if ( souce.getModeId() != null ) {
            destination.setModeId( souce.getModeId() );
        }
        if ( souce.getMerchantCurrency() != null ) {
            destination.setMerchantCurrency( souce.getMerchantCurrency() );
        }
        if ( souce.getBusinessType() != null ) {
            destination.setBusinessType( souce.getBusinessType() );
        }
        if ( souce.getExciseTaxAmount() != null ) {
            destination.setExciseTaxAmount( souce.getExciseTaxAmount() );
        }
        if ( souce.getIncrementTaxAmount() != null ) {
            destination.setIncrementTaxAmount( souce.getIncrementTaxAmount() );
        }
        if ( souce.getCustomsDutiesAmount() != null ) {
            destination.setCustomsDutiesAmount( souce.getCustomsDutiesAmount() );
        }
        if ( souce.getDeliveryFee() != null ) {
            destination.setDeliveryFee( souce.getDeliveryFee() );
        }
        if ( souce.getExciseTax() != null ) {
            destination.setExciseTax( souce.getExciseTax() );
        }
        if ( souce.getIncrementTax() != null ) {
            destination.setIncrementTax( souce.getIncrementTax() );
        }
        if ( souce.getCustomsDuties() != null ) {
            destination.setCustomsDuties( souce.getCustomsDuties() );
        }
        if ( souce.getProductItemBeforeAmount() != null ) {
            destination.setProductItemBeforeAmount( souce.getProductItemBeforeAmount() );
        }
        if ( souce.getVehicleWarranty() != null ) {
            destination.setVehicleWarranty( souce.getVehicleWarranty() );
        }
        if ( souce.getDeliveryTime() != null ) {
            destination.setDeliveryTime( souce.getDeliveryTime() );
        }
        if ( souce.getDeliveryMethod() != null ) {
            destination.setDeliveryMethod( souce.getDeliveryMethod() );
        }
        if ( souce.getViolationResponsibility() != null ) {
            destination.setViolationResponsibility( souce.getViolationResponsibility() );
        }
        if ( souce.getSourceId() != null ) {
            destination.setSourceId( souce.getSourceId() );
        }
        if ( souce.getSpreadType() != null ) {
            destination.setSpreadType( souce.getSpreadType() );
        }
        if ( souce.getOriginalMpId() != null ) {
            destination.setOriginalMpId( souce.getOriginalMpId() );
        }
        // The item id is overwritten as well when the source has one, so copying from a different
        // item gives the destination that item's id, not only its content.
        if ( souce.getId() != null ) {
            destination.setId( souce.getId() );
        }
        if ( souce.getParentSoItemId() != null ) {
            destination.setParentSoItemId( souce.getParentSoItemId() );
        }
        if ( souce.getIsItemLeaf() != null ) {
            destination.setIsItemLeaf( souce.getIsItemLeaf() );
        }
        if ( souce.getOrderCode() != null ) {
            destination.setOrderCode( souce.getOrderCode() );
        }
        if ( souce.getMerchantId() != null ) {
            destination.setMerchantId( souce.getMerchantId() );
        }
        if ( souce.getMerchantAmount() != null ) {
            destination.setMerchantAmount( souce.getMerchantAmount() );
        }
        if ( souce.getMerchantCurrencyRate() != null ) {
            destination.setMerchantCurrencyRate( souce.getMerchantCurrencyRate() );
        }
        if ( souce.getProductId() != null ) {
            destination.setProductId( souce.getProductId() );
        }
        if ( souce.getMpId() != null ) {
            destination.setMpId( souce.getMpId() );
        }
        if ( souce.getMerchantMpId() != null ) {
            destination.setMerchantMpId( souce.getMerchantMpId() );
        }
        if ( souce.getChannelProductId() != null ) {
            destination.setChannelProductId( souce.getChannelProductId() );
        }
        if ( souce.getWarehouseId() != null ) {
            destination.setWarehouseId( souce.getWarehouseId() );
        }
        if ( souce.getProductItemAmount() != null ) {
            destination.setProductItemAmount( souce.getProductItemAmount() );
        }
        if ( souce.getProductPriceFinal() != null ) {
            destination.setProductPriceFinal( souce.getProductPriceFinal() );
        }
        if ( souce.getProductItemCurrencyRate() != null ) {
            destination.setProductItemCurrencyRate( souce.getProductItemCurrencyRate() );
        }
        if ( souce.getProductItemCurrency() != null ) {
            destination.setProductItemCurrency( souce.getProductItemCurrency() );
        }
        // Unlike map, no conversion happens here: the BigDecimal count is shared as is, so a
        // fractional count such as 1.5 survives this copy intact.
        if ( souce.getProductItemNum() != null ) {
            destination.setProductItemNum( souce.getProductItemNum() );
        }
        if ( souce.getProductCname() != null ) {
            destination.setProductCname( souce.getProductCname() );
        }
        if ( souce.getProductEname() != null ) {
            destination.setProductEname( souce.getProductEname() );
        }
        if ( souce.getProductPicPath() != null ) {
            destination.setProductPicPath( souce.getProductPicPath() );
        }
        if ( souce.getProductVersionNo() != null ) {
            destination.setProductVersionNo( souce.getProductVersionNo() );
        }
        if ( souce.getProductSaleType() != null ) {
            destination.setProductSaleType( souce.getProductSaleType() );
        }
        if ( souce.getProductPriceOriginal() != null ) {
            destination.setProductPriceOriginal( souce.getProductPriceOriginal() );
        }
        if ( souce.getProductPriceMarket() != null ) {
            destination.setProductPriceMarket( souce.getProductPriceMarket() );
        }
        if ( souce.getProductPriceSale() != null ) {
            destination.setProductPriceSale( souce.getProductPriceSale() );
        }
        if ( souce.getBuyType() != null ) {
            destination.setBuyType( souce.getBuyType() );
        }
        if ( souce.getProductType() != null ) {
            destination.setProductType( souce.getProductType() );
        }
        if ( souce.getPmNeedPoints() != null ) {
            destination.setPmNeedPoints( souce.getPmNeedPoints() );
        }
        if ( souce.getPmNeedPointsTotal() != null ) {
            destination.setPmNeedPointsTotal( souce.getPmNeedPointsTotal() );
        }
        if ( souce.getFrozenVirtalStockNum() != null ) {
            destination.setFrozenVirtalStockNum( souce.getFrozenVirtalStockNum() );
        }
        if ( souce.getFrozenRealStockNum() != null ) {
            destination.setFrozenRealStockNum( souce.getFrozenRealStockNum() );
        }
        if ( souce.getVirtualStockStatus() != null ) {
            destination.setVirtualStockStatus( souce.getVirtualStockStatus() );
        }
        if ( souce.getAmountShareCoupon() != null ) {
            destination.setAmountShareCoupon( souce.getAmountShareCoupon() );
        }
        if ( souce.getAmountSharePromotion() != null ) {
            destination.setAmountSharePromotion( souce.getAmountSharePromotion() );
        }
        if ( souce.getAmountShareDeliveryFee() != null ) {
            destination.setAmountShareDeliveryFee( souce.getAmountShareDeliveryFee() );
        }
        if ( souce.getAmountShareDeliveryFeeAccounting() != null ) {
            destination.setAmountShareDeliveryFeeAccounting( souce.getAmountShareDeliveryFeeAccounting() );
        }
        if ( souce.getOrderReferralAmount() != null ) {
            destination.setOrderReferralAmount( souce.getOrderReferralAmount() );
        }
        if ( souce.getProductGrossWeight() != null ) {
            destination.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getBindingSoItemId() != null ) {
            destination.setBindingSoItemId( souce.getBindingSoItemId() );
        }
        if ( souce.getPriceRuleId() != null ) {
            destination.setPriceRuleId( souce.getPriceRuleId() );
        }
        if ( souce.getCommentId() != null ) {
            destination.setCommentId( souce.getCommentId() );
        }
        if ( souce.getMainActivityId() != null ) {
            destination.setMainActivityId( souce.getMainActivityId() );
        }
        if ( souce.getIsAvailable() != null ) {
            destination.setIsAvailable( souce.getIsAvailable() );
        }
        if ( souce.getIsDeleted() != null ) {
            destination.setIsDeleted( souce.getIsDeleted() );
        }
        if ( souce.getVersionNo() != null ) {
            destination.setVersionNo( souce.getVersionNo() );
        }
        if ( souce.getParentOrderCode() != null ) {
            destination.setParentOrderCode( souce.getParentOrderCode() );
        }
        if ( souce.getStandard() != null ) {
            destination.setStandard( souce.getStandard() );
        }
        if ( souce.getMaterial() != null ) {
            destination.setMaterial( souce.getMaterial() );
        }
        if ( souce.getChange() != null ) {
            destination.setChange( souce.getChange() );
        }
        if ( souce.getProductVolume() != null ) {
            destination.setProductVolume( souce.getProductVolume() );
        }
        if ( souce.getProductPriceSettle() != null ) {
            destination.setProductPriceSettle( souce.getProductPriceSettle() );
        }
        if ( souce.getProductPriceOut() != null ) {
            destination.setProductPriceOut( souce.getProductPriceOut() );
        }
        if ( souce.getProductPricePurchasing() != null ) {
            destination.setProductPricePurchasing( souce.getProductPricePurchasing() );
        }
        if ( souce.getBrandId() != null ) {
            destination.setBrandId( souce.getBrandId() );
        }
        if ( souce.getBrandName() != null ) {
            destination.setBrandName( souce.getBrandName() );
        }
        if ( souce.getFreeShipping() != null ) {
            destination.setFreeShipping( souce.getFreeShipping() );
        }
        if ( souce.getType() != null ) {
            destination.setType( souce.getType() );
        }
        if ( souce.getWarehouseFreightTemplateId() != null ) {
            destination.setWarehouseFreightTemplateId( souce.getWarehouseFreightTemplateId() );
        }
        if ( souce.getOrderCurrency() != null ) {
            destination.setOrderCurrency( souce.getOrderCurrency() );
        }
        if ( souce.getDeliveryCompanyId() != null ) {
            destination.setDeliveryCompanyId( souce.getDeliveryCompanyId() );
        }
        if ( souce.getOutOrderItemId() != null ) {
            destination.setOutOrderItemId( souce.getOutOrderItemId() );
        }
        // Parent item ids are a list of Long values. Whether the destination list is refilled or
        // newly created, the ids are copied into a list owned by the destination.
        if ( destination.getParentSoItemIdList() != null ) {
            List<Long> parentSoItemIdList = souce.getParentSoItemIdList();
            if ( parentSoItemIdList != null ) {
                destination.getParentSoItemIdList().clear();
                destination.getParentSoItemIdList().addAll( parentSoItemIdList );
            }
        }
        else {
            List<Long> parentSoItemIdList = souce.getParentSoItemIdList();
            if ( parentSoItemIdList != null ) {
                destination.setParentSoItemIdList( new ArrayList<Long>( parentSoItemIdList ) );
            }
        }
        if ( souce.getCartItemId() != null ) {
            destination.setCartItemId( souce.getCartItemId() );
        }
        // The parent cart item field holds a list even though its name is singular, and it follows
        // the same clear-and-refill or new-copy rule.
        if ( destination.getParentCartItemId() != null ) {
            List<Long> parentCartItemId = souce.getParentCartItemId();
            if ( parentCartItemId != null ) {
                destination.getParentCartItemId().clear();
                destination.getParentCartItemId().addAll( parentCartItemId );
            }
        }
        else {
            List<Long> parentCartItemId = souce.getParentCartItemId();
            if ( parentCartItemId != null ) {
                destination.setParentCartItemId( new ArrayList<Long>( parentCartItemId ) );
            }
        }
        if ( souce.getSupplierId() != null ) {
            destination.setSupplierId( souce.getSupplierId() );
        }
        // Activity entries are copied as references into the destination's list, so changing an
        // activity object through one item changes it for both.
        if ( destination.getOrderItemActivityList() != null ) {
            List<OrderItemActivityDTO> orderItemActivityList = souce.getOrderItemActivityList();
            if ( orderItemActivityList != null ) {
                destination.getOrderItemActivityList().clear();
                destination.getOrderItemActivityList().addAll( orderItemActivityList );
            }
        }
        else {
            List<OrderItemActivityDTO> orderItemActivityList = souce.getOrderItemActivityList();
            if ( orderItemActivityList != null ) {
                destination.setOrderItemActivityList( new ArrayList<OrderItemActivityDTO>( orderItemActivityList ) );
            }
        }
        if ( souce.getBarCode() != null ) {
            destination.setBarCode( souce.getBarCode() );
        }
        if ( souce.getSoItemUnique() != null ) {
            destination.setSoItemUnique( souce.getSoItemUnique() );
        }
        // Parent return item ids use the same reuse-or-copy rule. A null source list preserves
        // whatever return links the destination already had.
        if ( destination.getParentReturnItemIdList() != null ) {
            List<Long> parentReturnItemIdList = souce.getParentReturnItemIdList();
            if ( parentReturnItemIdList != null ) {
                destination.getParentReturnItemIdList().clear();
                destination.getParentReturnItemIdList().addAll( parentReturnItemIdList );
            }
        }
        else {
            List<Long> parentReturnItemIdList = souce.getParentReturnItemIdList();
            if ( parentReturnItemIdList != null ) {
                destination.setParentReturnItemIdList( new ArrayList<Long>( parentReturnItemIdList ) );
            }
        }
        if ( souce.getMpModel() != null ) {
            destination.setMpModel( souce.getMpModel() );
        }
        if ( souce.getReturnDays() != null ) {
            destination.setReturnDays( souce.getReturnDays() );
        }
        if ( souce.getReplacementDays() != null ) {
            destination.setReplacementDays( souce.getReplacementDays() );
        }
        if ( souce.getReturnDaysSource() != null ) {
            destination.setReturnDaysSource( souce.getReturnDaysSource() );
        }
        if ( souce.getReplacementDaysSource() != null ) {
            destination.setReplacementDaysSource( souce.getReplacementDaysSource() );
        }
        if ( souce.getWholeCategoryId() != null ) {
            destination.setWholeCategoryId( souce.getWholeCategoryId() );
        }
        if ( souce.getWholeCategoryName() != null ) {
            destination.setWholeCategoryName( souce.getWholeCategoryName() );
        }
        if ( souce.getWarehouseType() != null ) {
            destination.setWarehouseType( souce.getWarehouseType() );
        }
        if ( souce.getShareCode() != null ) {
            destination.setShareCode( souce.getShareCode() );
        }
        if ( souce.getSetmealName() != null ) {
            destination.setSetmealName( souce.getSetmealName() );
        }
        if ( souce.getSetmealCode() != null ) {
            destination.setSetmealCode( souce.getSetmealCode() );
        }
        // Ingredient entries are the last list field. After this block, every list on the
        // destination is either its original instance refilled, a new copy, or left unchanged when
        // the source list was null.
        if ( destination.getSoItemIngredientList() != null ) {
            List<SoItemIngredient> soItemIngredientList = souce.getSoItemIngredientList();
            if ( soItemIngredientList != null ) {
                destination.getSoItemIngredientList().clear();
                destination.getSoItemIngredientList().addAll( soItemIngredientList );
            }
        }
        else {
            List<SoItemIngredient> soItemIngredientList = souce.getSoItemIngredientList();
            if ( soItemIngredientList != null ) {
                destination.setSoItemIngredientList( new ArrayList<SoItemIngredient>( soItemIngredientList ) );
            }
        }
        if ( souce.getSupportInvoice() != null ) {
            destination.setSupportInvoice( souce.getSupportInvoice() );
        }
        if ( souce.getTaxRate() != null ) {
            destination.setTaxRate( souce.getTaxRate() );
        }
        if ( souce.getSetmealNum() != null ) {
            destination.setSetmealNum( souce.getSetmealNum() );
        }
        if ( souce.getOperationAreaCode() != null ) {
            destination.setOperationAreaCode( souce.getOperationAreaCode() );
        }
        if ( souce.getProductAddPrice() != null ) {
            destination.setProductAddPrice( souce.getProductAddPrice() );
        }
        if ( souce.getMerchantProdLength() != null ) {
            destination.setMerchantProdLength( souce.getMerchantProdLength() );
        }
        if ( souce.getMerchantProdWidth() != null ) {
            destination.setMerchantProdWidth( souce.getMerchantProdWidth() );
        }
        if ( souce.getMerchantProdHeight() != null ) {
            destination.setMerchantProdHeight( souce.getMerchantProdHeight() );
        }
        if ( souce.getNetWeight() != null ) {
            destination.setNetWeight( souce.getNetWeight() );
        }
        if ( souce.getGrossWeight() != null ) {
            destination.setGrossWeight( souce.getGrossWeight() );
        }
        if ( souce.getMerchantProdVolume() != null ) {
            destination.setMerchantProdVolume( souce.getMerchantProdVolume() );
        }
        if ( souce.getSaleUnit() != null ) {
            destination.setSaleUnit( souce.getSaleUnit() );
        }
        if ( souce.getProductPricePoint() != null ) {
            destination.setProductPricePoint( souce.getProductPricePoint() );
        }
        if ( souce.getIsInnerSupplier() != null ) {
            destination.setIsInnerSupplier( souce.getIsInnerSupplier() );
        }
        if ( souce.getSupplierName() != null ) {
            destination.setSupplierName( souce.getSupplierName() );
        }
        if ( souce.getLiveId() != null ) {
            destination.setLiveId( souce.getLiveId() );
        }
        if ( souce.getExtField1() != null ) {
            destination.setExtField1( souce.getExtField1() );
        }
        if ( souce.getExtField2() != null ) {
            destination.setExtField2( souce.getExtField2() );
        }
        if ( souce.getExtField3() != null ) {
            destination.setExtField3( souce.getExtField3() );
        }
        if ( souce.getExtField4() != null ) {
            destination.setExtField4( souce.getExtField4() );
        }
        if ( souce.getExtField5() != null ) {
            destination.setExtField5( souce.getExtField5() );
        }
        if ( souce.getTaxGroupCode() != null ) {
            destination.setTaxGroupCode( souce.getTaxGroupCode() );
        }
        // Trace codes are assigned directly, not through the list-copy pattern, so whatever object
        // the source holds is shared with the destination.
        if ( souce.getTraceCodes() != null ) {
            destination.setTraceCodes( souce.getTraceCodes() );
        }
        if ( souce.getStoreName() != null ) {
            destination.setStoreName( souce.getStoreName() );
        }
        if ( souce.getServiceShopId() != null ) {
            destination.setServiceShopId( souce.getServiceShopId() );
        }
        if ( souce.getServiceShopName() != null ) {
            destination.setServiceShopName( souce.getServiceShopName() );
        }
        if ( souce.getSellerAmountShareCoupon() != null ) {
            destination.setSellerAmountShareCoupon( souce.getSellerAmountShareCoupon() );
        }
        if ( souce.getPlatformAmountShareCoupon() != null ) {
            destination.setPlatformAmountShareCoupon( souce.getPlatformAmountShareCoupon() );
        }
        if ( souce.getMedicineType() != null ) {
            destination.setMedicineType( souce.getMedicineType() );
        }
        if ( souce.getMedicalOtcType() != null ) {
            destination.setMedicalOtcType( souce.getMedicalOtcType() );
        }
        if ( souce.getPrivilegeAmount() != null ) {
            destination.setPrivilegeAmount( souce.getPrivilegeAmount() );
        }
        // The claim amount is the last field copied. Any OrderItem field not named in this method
        // keeps the destination's current value.
        if ( souce.getClaimAmount() != null ) {
            destination.setClaimAmount( souce.getClaimAmount() );
        }
    }

    /**
     * Copies the seven shared fields from one DTO onto another DTO with the skip-on-null rule.
     * Both sides use the same integer count type, so the count passes through without the
     * BigDecimal conversion that the other methods apply.
     */
    @Override
    public void inverseMirrorCopy(FreightFindFreightBySoRequest.OrderItemDTO souce, FreightFindFreightBySoRequest.OrderItemDTO destination) {
        if ( souce == null ) {
            return;
        }

        if ( souce.getProductGrossWeight() != null ) {
            destination.setProductGrossWeight( souce.getProductGrossWeight() );
        }
        if ( souce.getFreightTemplateId() != null ) {
            destination.setFreightTemplateId( souce.getFreightTemplateId() );
        }
        if ( souce.getFreeShipping() != null ) {
            destination.setFreeShipping( souce.getFreeShipping() );
        }
        if ( souce.getProductItemAmount() != null ) {
            destination.setProductItemAmount( souce.getProductItemAmount() );
        }
        if ( souce.getBuyType() != null ) {
            destination.setBuyType( souce.getBuyType() );
        }
        // The count is assigned straight from the source DTO, so a source count of 7 lands as 7
        // with no narrowing or widening.
        if ( souce.getProductItemNum() != null ) {
            destination.setProductItemNum( souce.getProductItemNum() );
        }
        if ( souce.getProductVolume() != null ) {
            destination.setProductVolume( souce.getProductVolume() );
        }
    }

    /**
     * Maps each item in iteration order into a list of the same size. A null collection returns
     * null, and an empty collection returns an empty list. Null elements come back as null
     * entries, because map returns null for them.
     */
    public List<FreightFindFreightBySoRequest.OrderItemDTO> mapList(Collection<OrderItem> souceList) {
        if ( souceList == null ) {
            return null;
        }

        // The list is presized to the source's size, since exactly one entry is added per source
        // element.
        List<FreightFindFreightBySoRequest.OrderItemDTO> list = new ArrayList<FreightFindFreightBySoRequest.OrderItemDTO>( souceList.size() );
        // The collection's own iterator sets the order. For a List the positions line up one to
        // one with the input, while for an unordered collection the output order follows that
        // collection's iteration.
        for ( OrderItem orderItem : souceList ) {
            list.add( map( orderItem ) );
        }

        return list;
    }

    /**
     * Reverse of mapList, built on inverseMap: one partial OrderItem per DTO, in iteration order,
     * with null for each null DTO and null for a null collection.
     */
    public List<OrderItem> inverseMapList(Collection<FreightFindFreightBySoRequest.OrderItemDTO> souceList) {
        if ( souceList == null ) {
            return null;
        }

        List<OrderItem> list = new ArrayList<OrderItem>( souceList.size() );
        for ( FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO : souceList ) {
            // Each DTO's integer count becomes a scale-0 BigDecimal on the new item, for example 5
            // becomes 5, and all other OrderItem fields stay at their defaults.
            list.add( inverseMap( orderItemDTO ) );
        }

        return list;
    }
}
