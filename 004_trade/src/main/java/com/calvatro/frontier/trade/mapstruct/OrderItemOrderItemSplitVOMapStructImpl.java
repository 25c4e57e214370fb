/*
 * Converts between the full order line object OrderItem and the smaller OrderItemSplitVO, which
 * carries six values: warehouse id, merchant id, type, freight template id, warehouse type and id.
 * map and inverseMap build a new target from a source, while copy and inverseCopy write into a
 * target the caller already holds. mirrorCopy and inverseMirrorCopy copy between two objects of
 * the same type, and mapList and inverseMapList apply map or inverseMap to each element of a
 * collection. Every value is guarded by a null check, so a null in the source never overwrites
 * what the target already holds. The class keeps no state, so each call works only on its
 * arguments.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.OrderItemActivityDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderItemSplitVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Declares no fields, so calls never share state through the instance; anything shared between
 * calls comes only from the objects the caller passes in.
 */
public class OrderItemOrderItemSplitVOMapStructImpl implements OrderItemOrderItemSplitVOMapStruct {

    /**
     * Builds a new VO from the item's six shared values. Example: an item with warehouseId 7,
     * merchantId null and id 42 yields a VO with warehouseId 7 and id 42. Its merchantId stays at
     * whatever a freshly constructed OrderItemSplitVO holds, because the null is skipped rather
     * than written.
     */
    @Override
    public OrderItemSplitVO map(OrderItem orderItem) {
        // A null item gives a null result rather than an empty VO, so callers must check the
        // return value. mapList relies on this to put a null entry in place of each null element.
        if ( orderItem == null ) {
            return null;
        }

        // The result is a separate object from the source item, which is only read and never
        // changed by this method.
        OrderItemSplitVO orderItemSplitVO = new OrderItemSplitVO();

        // In a freshly built VO the null guard only decides whether the VO's own default survives.
        // In copy the same guard protects values the target already had.
        if ( orderItem.getWarehouseId() != null ) {
            orderItemSplitVO.setWarehouseId( orderItem.getWarehouseId() );
        }
        if ( orderItem.getMerchantId() != null ) {
            orderItemSplitVO.setMerchantId( orderItem.getMerchantId() );
        }
        if ( orderItem.getType() != null ) {
            orderItemSplitVO.setType( orderItem.getType() );
        }
        if ( orderItem.getFreightTemplateId() != null ) {
            orderItemSplitVO.setFreightTemplateId( orderItem.getFreightTemplateId() );
        }
        if ( orderItem.getWarehouseType() != null ) {
            orderItemSplitVO.setWarehouseType( orderItem.getWarehouseType() );
        }
        if ( orderItem.getId() != null ) {
            orderItemSplitVO.setId( orderItem.getId() );
        }

        // Only the six values checked above are ever set on the result.
        return orderItemSplitVO;
    }

    /**
     * Reverses map by reading the same six values from a VO into a new OrderItem. All other
     * OrderItem fields stay at their constructed defaults, so map followed by inverseMap keeps
     * only these six values of the original item. Example: an item with productId 5 and
     * warehouseId 7 comes back with warehouseId 7 and productId at its default.
     */
    @Override
    public OrderItem inverseMap(OrderItemSplitVO orderItemSplitVO) {
        // Same contract as map: null in, null out. inverseMapList passes such nulls straight into
        // its result list.
        if ( orderItemSplitVO == null ) {
            return null;
        }

        // Every item field not set below keeps whatever value the OrderItem constructor gives it.
        OrderItem orderItem = new OrderItem();

        if ( orderItemSplitVO.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( orderItemSplitVO.getFreightTemplateId() );
        }
        if ( orderItemSplitVO.getId() != null ) {
            orderItem.setId( orderItemSplitVO.getId() );
        }
        if ( orderItemSplitVO.getMerchantId() != null ) {
            orderItem.setMerchantId( orderItemSplitVO.getMerchantId() );
        }
        if ( orderItemSplitVO.getWarehouseId() != null ) {
            orderItem.setWarehouseId( orderItemSplitVO.getWarehouseId() );
        }
        if ( orderItemSplitVO.getType() != null ) {
            orderItem.setType( orderItemSplitVO.getType() );
        }
        if ( orderItemSplitVO.getWarehouseType() != null ) {
            orderItem.setWarehouseType( orderItemSplitVO.getWarehouseType() );
        }

        // The returned item is new on every call, so two calls with the same VO give two distinct
        // items.
        return orderItem;
    }

    /**
     * Writes the item's six values into an existing VO instead of creating one, so values the VO
     * already holds survive wherever the item's value is null. Example: a VO with merchantId 3 and
     * type 1, copied from an item with merchantId null and type 2, ends with merchantId 3 and type
     * 2.
     */
    @Override
    public void copy(OrderItem orderItem, OrderItemSplitVO orderItemSplitVO) {
        // Only the source is null-checked. A null item returns without touching the VO and gives
        // the caller no sign that nothing was copied. The VO is used as soon as the first non-null
        // value is found, so it must be non-null whenever the item has any of the six values set.
        if ( orderItem == null ) {
            return;
        }

        if ( orderItem.getWarehouseId() != null ) {
            orderItemSplitVO.setWarehouseId( orderItem.getWarehouseId() );
        }
        if ( orderItem.getMerchantId() != null ) {
            orderItemSplitVO.setMerchantId( orderItem.getMerchantId() );
        }
        if ( orderItem.getType() != null ) {
            orderItemSplitVO.setType( orderItem.getType() );
        }
        if ( orderItem.getFreightTemplateId() != null ) {
            orderItemSplitVO.setFreightTemplateId( orderItem.getFreightTemplateId() );
        }
        if ( orderItem.getWarehouseType() != null ) {
            orderItemSplitVO.setWarehouseType( orderItem.getWarehouseType() );
        }
        if ( orderItem.getId() != null ) {
            orderItemSplitVO.setId( orderItem.getId() );
        }
    }

    /**
     * Works like copy in the other direction, writing the VO's six values into an existing
     * OrderItem. Every other field of that item, such as prices, quantities and lists, keeps its
     * current value. This lets a full item take on changed warehouse, merchant or freight values
     * without losing the rest of its data.
     */
    @Override
    public void inverseCopy(OrderItemSplitVO orderItemSplitVO, OrderItem orderItem) {
        // A null VO is a no-op. The item must be non-null whenever the VO has a non-null value to
        // write, because it is used only at that point.
        if ( orderItemSplitVO == null ) {
            return;
        }

        if ( orderItemSplitVO.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( orderItemSplitVO.getFreightTemplateId() );
        }
        if ( orderItemSplitVO.getId() != null ) {
            orderItem.setId( orderItemSplitVO.getId() );
        }
        if ( orderItemSplitVO.getMerchantId() != null ) {
            orderItem.setMerchantId( orderItemSplitVO.getMerchantId() );
        }
        if ( orderItemSplitVO.getWarehouseId() != null ) {
            orderItem.setWarehouseId( orderItemSplitVO.getWarehouseId() );
        }
        if ( orderItemSplitVO.getType() != null ) {
            orderItem.setType( orderItemSplitVO.getType() );
        }
        if ( orderItemSplitVO.getWarehouseType() != null ) {
            orderItem.setWarehouseType( orderItemSplitVO.getWarehouseType() );
        }
    }

    /**
     * Copies a wide set of values from one OrderItem, ts, onto another, td, skipping nulls so td
     * keeps its own value wherever ts has none. Scalar values go straight through the setters. The
     * eight list fields get their own handling below, so td is never handed the list object that
     * ts's getter returns. Example: td with storeId 9 and productId 4, copied from ts with storeId
     * null and productId 6, ends with storeId 9 and productId 6.
     */
    @Override
    public void mirrorCopy(OrderItem ts, OrderItem td) {
        // Only ts is null-checked. td's promotion list is read unconditionally further down, so td
        // must not be null whenever ts is not null, even if every scalar value on ts is null.
        if ( ts == null ) {
            return;
        }

        if ( ts.getMedicalType() != null ) {
            td.setMedicalType( ts.getMedicalType() );
        }
        if ( ts.getFrontCategoryId() != null ) {
            td.setFrontCategoryId( ts.getFrontCategoryId() );
        }
        if ( ts.getFrontCategoryName() != null ) {
            td.setFrontCategoryName( ts.getFrontCategoryName() );
        }
        if ( ts.getOrgId() != null ) {
            td.setOrgId( ts.getOrgId() );
        }
        if ( ts.getOrgName() != null ) {
            td.setOrgName( ts.getOrgName() );
        }
        if ( ts.getOrgHeadId() != null ) {
            td.setOrgHeadId( ts.getOrgHeadId() );
        }
        // Passed from the source getter to td's setter unchanged, unlike the list fields below.
        // Whatever object the getter returns is what td receives.
        if ( ts.getGiftCoupons() != null ) {
            td.setGiftCoupons( ts.getGiftCoupons() );
        }
        if ( ts.getPurchaseType() != null ) {
            td.setPurchaseType( ts.getPurchaseType() );
        }
        // When td already has a list, it is refilled in place: the list is cleared, then ts's
        // elements are added. Example: td holding [a, b] and ts holding [c] leaves td with the
        // same list object, now holding [c], and anything else referring to that list sees [c]
        // too. A null ts list leaves td's list as it was, even if it still holds [a, b]. An empty
        // ts list empties td's list. td's list must support clear and addAll, or this throws.
        if ( td.getSoPromotionDetails() != null ) {
            List<OrderItem.SoPromotionDetail> list = ts.getSoPromotionDetails();
            if ( list != null ) {
                td.getSoPromotionDetails().clear();
                td.getSoPromotionDetails().addAll( list );
            }
        }
        else {
            // With no list on td, a new ArrayList is built from ts's elements. Adding to or
            // removing from either list afterwards does not change the other, but both lists still
            // hold the same element objects.
            List<OrderItem.SoPromotionDetail> list = ts.getSoPromotionDetails();
            if ( list != null ) {
                td.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
            }
        }
        // A zero amount is a non-null value and is copied. Only a missing value leaves td's amount
        // in place, so a zero and a null in ts lead to different results on td.
        if ( ts.getPromotionPrice() != null ) {
            td.setPromotionPrice( ts.getPromotionPrice() );
        }
        if ( ts.getMktCost() != null ) {
            td.setMktCost( ts.getMktCost() );
        }
        if ( ts.getMktCostPlatform() != null ) {
            td.setMktCostPlatform( ts.getMktCostPlatform() );
        }
        if ( ts.getMktCostSeller() != null ) {
            td.setMktCostSeller( ts.getMktCostSeller() );
        }
        if ( ts.getMedicalGeneralName() != null ) {
            td.setMedicalGeneralName( ts.getMedicalGeneralName() );
        }
        if ( ts.getMedicalStandard() != null ) {
            td.setMedicalStandard( ts.getMedicalStandard() );
        }
        if ( ts.getShopExtInfo() != null ) {
            td.setShopExtInfo( ts.getShopExtInfo() );
        }
        if ( ts.getPushSource() != null ) {
            td.setPushSource( ts.getPushSource() );
        }
        if ( ts.getStoreChannelCode() != null ) {
            td.setStoreChannelCode( ts.getStoreChannelCode() );
        }
        if ( ts.getSalePriceUnitType() != null ) {
            td.setSalePriceUnitType( ts.getSalePriceUnitType() );
        }
        if ( ts.getSetmealSeqNo() != null ) {
            td.setSetmealSeqNo( ts.getSetmealSeqNo() );
        }
        if ( ts.getActualPayAmount() != null ) {
            td.setActualPayAmount( ts.getActualPayAmount() );
        }
        if ( ts.getStoreId() != null ) {
            td.setStoreId( ts.getStoreId() );
        }
        if ( ts.getVirtalWarehouseId() != null ) {
            td.setVirtalWarehouseId( ts.getVirtalWarehouseId() );
        }
        if ( ts.getVirtalWarehouseName() != null ) {
            td.setVirtalWarehouseName( ts.getVirtalWarehouseName() );
        }
        if ( ts.getArtNo() != null ) {
            td.setArtNo( ts.getArtNo() );
        }
        if ( ts.getProductItemBuyNum() != null ) {
            td.setProductItemBuyNum( ts.getProductItemBuyNum() );
        }
        if ( ts.getPmUsedYidou() != null ) {
            td.setPmUsedYidou( ts.getPmUsedYidou() );
        }
        if ( ts.getPmYidouUsedMoney() != null ) {
            td.setPmYidouUsedMoney( ts.getPmYidouUsedMoney() );
        }
        if ( ts.getGuaranteeDays() != null ) {
            td.setGuaranteeDays( ts.getGuaranteeDays() );
        }
        if ( ts.getPmPaidByUcard() != null ) {
            td.setPmPaidByUcard( ts.getPmPaidByUcard() );
        }
        // Coupon lines follow the same rule as the promotion details. td's list is refilled if
        // present, or replaced by a new ArrayList if absent. A null on ts leaves td unchanged.
        if ( td.getOrderCouponItemList() != null ) {
            List<OrderCouponItem> list1 = ts.getOrderCouponItemList();
            if ( list1 != null ) {
                td.getOrderCouponItemList().clear();
                td.getOrderCouponItemList().addAll( list1 );
            }
        }
        else {
            List<OrderCouponItem> list1 = ts.getOrderCouponItemList();
            if ( list1 != null ) {
                td.setOrderCouponItemList( new ArrayList<OrderCouponItem>( list1 ) );
            }
        }
        if ( ts.getRelationThirdProductCode() != null ) {
            td.setRelationThirdProductCode( ts.getRelationThirdProductCode() );
        }
        if ( ts.getAmountShareVip() != null ) {
            td.setAmountShareVip( ts.getAmountShareVip() );
        }
        if ( ts.getRelationMpId() != null ) {
            td.setRelationMpId( ts.getRelationMpId() );
        }
        if ( ts.getSeriesParentId() != null ) {
            td.setSeriesParentId( ts.getSeriesParentId() );
        }
        if ( ts.getPmPaidByCard() != null ) {
            td.setPmPaidByCard( ts.getPmPaidByCard() );
        }
        if ( ts.getCategoryId() != null ) {
            td.setCategoryId( ts.getCategoryId() );
        }
        if ( ts.getCategoryName() != null ) {
            td.setCategoryName( ts.getCategoryName() );
        }
        if ( ts.getSeriesProductCode() != null ) {
            td.setSeriesProductCode( ts.getSeriesProductCode() );
        }
        if ( ts.getPmPaidByAccount() != null ) {
            td.setPmPaidByAccount( ts.getPmPaidByAccount() );
        }
        if ( ts.getPmGiftCardAmount() != null ) {
            td.setPmGiftCardAmount( ts.getPmGiftCardAmount() );
        }
        if ( ts.getThirdMerchantProductCode() != null ) {
            td.setThirdMerchantProductCode( ts.getThirdMerchantProductCode() );
        }
        // Promotion inputs use the same three cases: refill td's list, give td a new list, or
        // leave td alone when ts has none.
        if ( td.getPromotionInputDTOList() != null ) {
            List<PromotionInputDTO> list2 = ts.getPromotionInputDTOList();
            if ( list2 != null ) {
                td.getPromotionInputDTOList().clear();
                td.getPromotionInputDTOList().addAll( list2 );
            }
        }
        else {
            List<PromotionInputDTO> list2 = ts.getPromotionInputDTOList();
            if ( list2 != null ) {
                td.setPromotionInputDTOList( new ArrayList<PromotionInputDTO>( list2 ) );
            }
        }
        if ( ts.getPmUsedPoints() != null ) {
            td.setPmUsedPoints( ts.getPmUsedPoints() );
        }
        if ( ts.getPmUsedMoney() != null ) {
            td.setPmUsedMoney( ts.getPmUsedMoney() );
        }
        if ( ts.getPmGivePoints() != null ) {
            td.setPmGivePoints( ts.getPmGivePoints() );
        }
        if ( ts.getCommentStatus() != null ) {
            td.setCommentStatus( ts.getCommentStatus() );
        }
        if ( ts.getProductPriceBeforeFinal() != null ) {
            td.setProductPriceBeforeFinal( ts.getProductPriceBeforeFinal() );
        }
        if ( ts.getPlaceOfOrigin() != null ) {
            td.setPlaceOfOrigin( ts.getPlaceOfOrigin() );
        }
        if ( ts.getUnit() != null ) {
            td.setUnit( ts.getUnit() );
        }
        if ( ts.getCode() != null ) {
            td.setCode( ts.getCode() );
        }
        if ( ts.getReferrerUserId() != null ) {
            td.setReferrerUserId( ts.getReferrerUserId() );
        }
        // freightTemplateId is one of the six values the VO also carries. Here it is copied like
        // any other field, so mirrorCopy and copy agree on it when both run.
        if ( ts.getFreightTemplateId() != null ) {
            td.setFreightTemplateId( ts.getFreightTemplateId() );
        }
        if ( ts.getExtInfo() != null ) {
            td.setExtInfo( ts.getExtInfo() );
        }
        if ( ts.getIsPayAlone() != null ) {
            td.setIsPayAlone( ts.getIsPayAlone() );
        }
        if ( ts.getModeId() != null ) {
            td.setModeId( ts.getModeId() );
        }
        if ( ts.getMerchantCurrency() != null ) {
            td.setMerchantCurrency( ts.getMerchantCurrency() );
        }
        if ( ts.getBusinessType() != null ) {
            td.setBusinessType( ts.getBusinessType() );
        }
        if ( ts.getExciseTaxAmount() != null ) {
            td.setExciseTaxAmount( ts.getExciseTaxAmount() );
        }
        if ( ts.getIncrementTaxAmount() != null ) {
            td.setIncrementTaxAmount( ts.getIncrementTaxAmount() );
        }
        if ( ts.getCustomsDutiesAmount() != null ) {
            td.setCustomsDutiesAmount( ts.getCustomsDutiesAmount() );
        }
        if ( ts.getDeliveryFee() != null ) {
            td.setDeliveryFee( ts.getDeliveryFee() );
        }
        if ( ts.getExciseTax() != null ) {
            td.setExciseTax( ts.getExciseTax() );
        }
        if ( ts.getIncrementTax() != null ) {
            td.setIncrementTax( ts.getIncrementTax() );
        }
        if ( ts.getCustomsDuties() != null ) {
            td.setCustomsDuties( ts.getCustomsDuties() );
        }
        if ( ts.getProductItemBeforeAmount() != null ) {
            td.setProductItemBeforeAmount( ts.getProductItemBeforeAmount() );
        }
        if ( ts.getVehicleWarranty() != null ) {
            td.setVehicleWarranty( ts.getVehicleWarranty() );
        }
        if ( ts.getDeliveryTime() != null ) {
            td.setDeliveryTime( ts.getDeliveryTime() );
        }
        if ( ts.getDeliveryMethod() != null ) {
            td.setDeliveryMethod( ts.getDeliveryMethod() );
        }
        if ( ts.getViolationResponsibility() != null ) {
            td.setViolationResponsibility( ts.getViolationResponsibility() );
        }
        if ( ts.getSourceId() != null ) {
            td.setSourceId( ts.getSourceId() );
        }
        if ( ts.getSpreadType() != null ) {
            td.setSpreadType( ts.getSpreadType() );
        }
        if ( ts.getOriginalMpId() != null ) {
            td.setOriginalMpId( ts.getOriginalMpId() );
        }
        // The id is copied too, so after the call td carries ts's id whenever ts has one. A caller
        // that needs td to keep its own id must save it before the call and put it back
        // afterwards.
        if ( ts.getId() != null ) {
            td.setId( ts.getId() );
        }
        if ( ts.getParentSoItemId() != null ) {
            td.setParentSoItemId( ts.getParentSoItemId() );
        }
        if ( ts.getIsItemLeaf() != null ) {
            td.setIsItemLeaf( ts.getIsItemLeaf() );
        }
        // Order code and parent order code are plain values, copied separately; a null in one does
        // not stop the other from being copied.
        if ( ts.getOrderCode() != null ) {
            td.setOrderCode( ts.getOrderCode() );
        }
        if ( ts.getMerchantId() != null ) {
            td.setMerchantId( ts.getMerchantId() );
        }
        if ( ts.getMerchantAmount() != null ) {
            td.setMerchantAmount( ts.getMerchantAmount() );
        }
        if ( ts.getMerchantCurrencyRate() != null ) {
            td.setMerchantCurrencyRate( ts.getMerchantCurrencyRate() );
        }
        if ( ts.getProductId() != null ) {
            td.setProductId( ts.getProductId() );
        }
        if ( ts.getMpId() != null ) {
            td.setMpId( ts.getMpId() );
        }
        if ( ts.getMerchantMpId() != null ) {
            td.setMerchantMpId( ts.getMerchantMpId() );
        }
        if ( ts.getChannelProductId() != null ) {
            td.setChannelProductId( ts.getChannelProductId() );
        }
        if ( ts.getWarehouseId() != null ) {
            td.setWarehouseId( ts.getWarehouseId() );
        }
        if ( ts.getProductItemAmount() != null ) {
            td.setProductItemAmount( ts.getProductItemAmount() );
        }
        if ( ts.getProductPriceFinal() != null ) {
            td.setProductPriceFinal( ts.getProductPriceFinal() );
        }
        if ( ts.getProductItemCurrencyRate() != null ) {
            td.setProductItemCurrencyRate( ts.getProductItemCurrencyRate() );
        }
        if ( ts.getProductItemCurrency() != null ) {
            td.setProductItemCurrency( ts.getProductItemCurrency() );
        }
        if ( ts.getProductItemNum() != null ) {
            td.setProductItemNum( ts.getProductItemNum() );
        }
        if ( ts.getProductCname() != null ) {
            td.setProductCname( ts.getProductCname() );
        }
        if ( ts.getProductEname() != null ) {
            td.setProductEname( ts.getProductEname() );
        }
        if ( ts.getProductPicPath() != null ) {
            td.setProductPicPath( ts.getProductPicPath() );
        }
        if ( ts.getProductVersionNo() != null ) {
            td.setProductVersionNo( ts.getProductVersionNo() );
        }
        if ( ts.getProductSaleType() != null ) {
            td.setProductSaleType( ts.getProductSaleType() );
        }
        if ( ts.getProductPriceOriginal() != null ) {
            td.setProductPriceOriginal( ts.getProductPriceOriginal() );
        }
        if ( ts.getProductPriceMarket() != null ) {
            td.setProductPriceMarket( ts.getProductPriceMarket() );
        }
        if ( ts.getProductPriceSale() != null ) {
            td.setProductPriceSale( ts.getProductPriceSale() );
        }
        if ( ts.getBuyType() != null ) {
            td.setBuyType( ts.getBuyType() );
        }
        if ( ts.getProductType() != null ) {
            td.setProductType( ts.getProductType() );
        }
        if ( ts.getPmNeedPoints() != null ) {
            td.setPmNeedPoints( ts.getPmNeedPoints() );
        }
        if ( ts.getPmNeedPointsTotal() != null ) {
            td.setPmNeedPointsTotal( ts.getPmNeedPointsTotal() );
        }
        if ( ts.getFrozenVirtalStockNum() != null ) {
            td.setFrozenVirtalStockNum( ts.getFrozenVirtalStockNum() );
        }
        if ( ts.getFrozenRealStockNum() != null ) {
            td.setFrozenRealStockNum( ts.getFrozenRealStockNum() );
        }
        if ( ts.getVirtualStockStatus() != null ) {
            td.setVirtualStockStatus( ts.getVirtualStockStatus() );
        }
        if ( ts.getAmountShareCoupon() != null ) {
            td.setAmountShareCoupon( ts.getAmountShareCoupon() );
        }
        if ( ts.getAmountSharePromotion() != null ) {
            td.setAmountSharePromotion( ts.getAmountSharePromotion() );
        }
        if ( ts.getAmountShareDeliveryFee() != null ) {
            td.setAmountShareDeliveryFee( ts.getAmountShareDeliveryFee() );
        }
        if ( ts.getAmountShareDeliveryFeeAccounting() != null ) {
            td.setAmountShareDeliveryFeeAccounting( ts.getAmountShareDeliveryFeeAccounting() );
        }
        if ( ts.getOrderReferralAmount() != null ) {
            td.setOrderReferralAmount( ts.getOrderReferralAmount() );
        }
        if ( ts.getProductGrossWeight() != null ) {
            td.setProductGrossWeight( ts.getProductGrossWeight() );
        }
        if ( ts.getBindingSoItemId() != null ) {
            td.setBindingSoItemId( ts.getBindingSoItemId() );
        }
        if ( ts.getPriceRuleId() != null ) {
            td.setPriceRuleId( ts.getPriceRuleId() );
        }
        if ( ts.getCommentId() != null ) {
            td.setCommentId( ts.getCommentId() );
        }
        if ( ts.getMainActivityId() != null ) {
            td.setMainActivityId( ts.getMainActivityId() );
        }
        if ( ts.getIsAvailable() != null ) {
            td.setIsAvailable( ts.getIsAvailable() );
        }
        if ( ts.getIsDeleted() != null ) {
            td.setIsDeleted( ts.getIsDeleted() );
        }
        if ( ts.getVersionNo() != null ) {
            td.setVersionNo( ts.getVersionNo() );
        }
        if ( ts.getParentOrderCode() != null ) {
            td.setParentOrderCode( ts.getParentOrderCode() );
        }
        if ( ts.getStandard() != null ) {
            td.setStandard( ts.getStandard() );
        }
        if ( ts.getMaterial() != null ) {
            td.setMaterial( ts.getMaterial() );
        }
        if ( ts.getChange() != null ) {
            td.setChange( ts.getChange() );
        }
        if ( ts.getProductVolume() != null ) {
            td.setProductVolume( ts.getProductVolume() );
        }
        if ( ts.getProductPriceSettle() != null ) {
            td.setProductPriceSettle( ts.getProductPriceSettle() );
        }
        if ( ts.getProductPriceOut() != null ) {
            td.setProductPriceOut( ts.getProductPriceOut() );
        }
        if ( ts.getProductPricePurchasing() != null ) {
            td.setProductPricePurchasing( ts.getProductPricePurchasing() );
        }
        if ( ts.getBrandId() != null ) {
            td.setBrandId( ts.getBrandId() );
        }
        if ( ts.getBrandName() != null ) {
            td.setBrandName( ts.getBrandName() );
        }
        if ( ts.getFreeShipping() != null ) {
            td.setFreeShipping( ts.getFreeShipping() );
        }
        if ( ts.getType() != null ) {
            td.setType( ts.getType() );
        }
        if ( ts.getWarehouseFreightTemplateId() != null ) {
            td.setWarehouseFreightTemplateId( ts.getWarehouseFreightTemplateId() );
        }
        if ( ts.getOrderCurrency() != null ) {
            td.setOrderCurrency( ts.getOrderCurrency() );
        }
        if ( ts.getDeliveryCompanyId() != null ) {
            td.setDeliveryCompanyId( ts.getDeliveryCompanyId() );
        }
        if ( ts.getOutOrderItemId() != null ) {
            td.setOutOrderItemId( ts.getOutOrderItemId() );
        }
        // Parent item ids are a List<Long>. They follow the list rule, so td receives ts's ids
        // without sharing ts's list object.
        if ( td.getParentSoItemIdList() != null ) {
            List<Long> list3 = ts.getParentSoItemIdList();
            if ( list3 != null ) {
                td.getParentSoItemIdList().clear();
                td.getParentSoItemIdList().addAll( list3 );
            }
        }
        else {
            List<Long> list3 = ts.getParentSoItemIdList();
            if ( list3 != null ) {
                td.setParentSoItemIdList( new ArrayList<Long>( list3 ) );
            }
        }
        if ( ts.getCartItemId() != null ) {
            td.setCartItemId( ts.getCartItemId() );
        }
        // parentCartItemId holds a List<Long>, so it follows the list rule rather than a direct
        // set. A null on ts keeps td's current ids.
        if ( td.getParentCartItemId() != null ) {
            List<Long> list4 = ts.getParentCartItemId();
            if ( list4 != null ) {
                td.getParentCartItemId().clear();
                td.getParentCartItemId().addAll( list4 );
            }
        }
        else {
            List<Long> list4 = ts.getParentCartItemId();
            if ( list4 != null ) {
                td.setParentCartItemId( new ArrayList<Long>( list4 ) );
            }
        }
        if ( ts.getSupplierId() != null ) {
            td.setSupplierId( ts.getSupplierId() );
        }
        // Activity entries follow the same rule. After the call, ts and td refer to the same
        // OrderItemActivityDTO objects, so changing an activity through one item is visible
        // through the other.
        if ( td.getOrderItemActivityList() != null ) {
            List<OrderItemActivityDTO> list5 = ts.getOrderItemActivityList();
            if ( list5 != null ) {
                td.getOrderItemActivityList().clear();
                td.getOrderItemActivityList().addAll( list5 );
            }
        }
        else {
            List<OrderItemActivityDTO> list5 = ts.getOrderItemActivityList();
            if ( list5 != null ) {
                td.setOrderItemActivityList( new ArrayList<OrderItemActivityDTO>( list5 ) );
            }
        }
        if ( ts.getBarCode() != null ) {
            td.setBarCode( ts.getBarCode() );
        }
        if ( ts.getSoItemUnique() != null ) {
            td.setSoItemUnique( ts.getSoItemUnique() );
        }
        // Return item ids use the same refill-or-new-list handling as the other id lists above.
        if ( td.getParentReturnItemIdList() != null ) {
            List<Long> list6 = ts.getParentReturnItemIdList();
            if ( list6 != null ) {
                td.getParentReturnItemIdList().clear();
                td.getParentReturnItemIdList().addAll( list6 );
            }
        }
        else {
            List<Long> list6 = ts.getParentReturnItemIdList();
            if ( list6 != null ) {
                td.setParentReturnItemIdList( new ArrayList<Long>( list6 ) );
            }
        }
        if ( ts.getMpModel() != null ) {
            td.setMpModel( ts.getMpModel() );
        }
        if ( ts.getReturnDays() != null ) {
            td.setReturnDays( ts.getReturnDays() );
        }
        if ( ts.getReplacementDays() != null ) {
            td.setReplacementDays( ts.getReplacementDays() );
        }
        if ( ts.getReturnDaysSource() != null ) {
            td.setReturnDaysSource( ts.getReturnDaysSource() );
        }
        if ( ts.getReplacementDaysSource() != null ) {
            td.setReplacementDaysSource( ts.getReplacementDaysSource() );
        }
        if ( ts.getWholeCategoryId() != null ) {
            td.setWholeCategoryId( ts.getWholeCategoryId() );
        }
        if ( ts.getWholeCategoryName() != null ) {
            td.setWholeCategoryName( ts.getWholeCategoryName() );
        }
        if ( ts.getWarehouseType() != null ) {
            td.setWarehouseType( ts.getWarehouseType() );
        }
        if ( ts.getShareCode() != null ) {
            td.setShareCode( ts.getShareCode() );
        }
        if ( ts.getSetmealName() != null ) {
            td.setSetmealName( ts.getSetmealName() );
        }
        if ( ts.getSetmealCode() != null ) {
            td.setSetmealCode( ts.getSetmealCode() );
        }
        // Ingredient entries are the last list field. From here to the end of the method only
        // direct, null-guarded assignments remain.
        if ( td.getSoItemIngredientList() != null ) {
            List<SoItemIngredient> list7 = ts.getSoItemIngredientList();
            if ( list7 != null ) {
                td.getSoItemIngredientList().clear();
                td.getSoItemIngredientList().addAll( list7 );
            }
        }
        else {
            List<SoItemIngredient> list7 = ts.getSoItemIngredientList();
            if ( list7 != null ) {
                td.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list7 ) );
            }
        }
        if ( ts.getSupportInvoice() != null ) {
            td.setSupportInvoice( ts.getSupportInvoice() );
        }
        // The tax rate is copied as is; no value on td is recomputed from it or from any other
        // copied amount.
        if ( ts.getTaxRate() != null ) {
            td.setTaxRate( ts.getTaxRate() );
        }
        if ( ts.getSetmealNum() != null ) {
            td.setSetmealNum( ts.getSetmealNum() );
        }
        if ( ts.getOperationAreaCode() != null ) {
            td.setOperationAreaCode( ts.getOperationAreaCode() );
        }
        if ( ts.getProductAddPrice() != null ) {
            td.setProductAddPrice( ts.getProductAddPrice() );
        }
        if ( ts.getMerchantProdLength() != null ) {
            td.setMerchantProdLength( ts.getMerchantProdLength() );
        }
        if ( ts.getMerchantProdWidth() != null ) {
            td.setMerchantProdWidth( ts.getMerchantProdWidth() );
        }
        if ( ts.getMerchantProdHeight() != null ) {
            td.setMerchantProdHeight( ts.getMerchantProdHeight() );
        }
        if ( ts.getNetWeight() != null ) {
            td.setNetWeight( ts.getNetWeight() );
        }
        if ( ts.getGrossWeight() != null ) {
            td.setGrossWeight( ts.getGrossWeight() );
        }
        if ( ts.getMerchantProdVolume() != null ) {
            td.setMerchantProdVolume( ts.getMerchantProdVolume() );
        }
        if ( ts.getSaleUnit() != null ) {
            td.setSaleUnit( ts.getSaleUnit() );
        }
        if ( ts.getProductPricePoint() != null ) {
            td.setProductPricePoint( ts.getProductPricePoint() );
        }
        if ( ts.getIsInnerSupplier() != null ) {
            td.setIsInnerSupplier( ts.getIsInnerSupplier() );
        }
        if ( ts.getSupplierName() != null ) {
            td.setSupplierName( ts.getSupplierName() );
        }
        if ( ts.getLiveId() != null ) {
            td.setLiveId( ts.getLiveId() );
        }
        // Each of the five extension slots is checked on its own. A null in one slot leaves that
        // slot on td unchanged while the others are still overwritten.
        if ( ts.getExtField1() != null ) {
            td.setExtField1( ts.getExtField1() );
        }
        if ( ts.getExtField2() != null ) {
            td.setExtField2( ts.getExtField2() );
        }
        if ( ts.getExtField3() != null ) {
            td.setExtField3( ts.getExtField3() );
        }
        if ( ts.getExtField4() != null ) {
            td.setExtField4( ts.getExtField4() );
        }
        if ( ts.getExtField5() != null ) {
            td.setExtField5( ts.getExtField5() );
        }
        if ( ts.getTaxGroupCode() != null ) {
            td.setTaxGroupCode( ts.getTaxGroupCode() );
        }
        if ( ts.getTraceCodes() != null ) {
            td.setTraceCodes( ts.getTraceCodes() );
        }
        if ( ts.getStoreName() != null ) {
            td.setStoreName( ts.getStoreName() );
        }
        if ( ts.getServiceShopId() != null ) {
            td.setServiceShopId( ts.getServiceShopId() );
        }
        if ( ts.getServiceShopName() != null ) {
            td.setServiceShopName( ts.getServiceShopName() );
        }
        if ( ts.getSellerAmountShareCoupon() != null ) {
            td.setSellerAmountShareCoupon( ts.getSellerAmountShareCoupon() );
        }
        if ( ts.getPlatformAmountShareCoupon() != null ) {
            td.setPlatformAmountShareCoupon( ts.getPlatformAmountShareCoupon() );
        }
        if ( ts.getMedicineType() != null ) {
            td.setMedicineType( ts.getMedicineType() );
        }
        if ( ts.getMedicalOtcType() != null ) {
            td.setMedicalOtcType( ts.getMedicalOtcType() );
        }
        if ( ts.getPrivilegeAmount() != null ) {
            td.setPrivilegeAmount( ts.getPrivilegeAmount() );
        }
        // td is the only output of this method. Nothing is returned, and ts is only read.
        if ( ts.getClaimAmount() != null ) {
            td.setClaimAmount( ts.getClaimAmount() );
        }
    }

    /**
     * Copies the six values from one VO, tt, onto another, td, with the same null-skip rule as
     * copy. Example: td with warehouseId 2 and id 8, copied from tt with warehouseId null and id
     * 10, ends with warehouseId 2 and id 10.
     */
    @Override
    public void inverseMirrorCopy(OrderItemSplitVO tt, OrderItemSplitVO td) {
        // A null tt is a no-op. td must be non-null whenever tt has any value to write.
        if ( tt == null ) {
            return;
        }

        if ( tt.getWarehouseId() != null ) {
            td.setWarehouseId( tt.getWarehouseId() );
        }
        if ( tt.getMerchantId() != null ) {
            td.setMerchantId( tt.getMerchantId() );
        }
        if ( tt.getType() != null ) {
            td.setType( tt.getType() );
        }
        if ( tt.getFreightTemplateId() != null ) {
            td.setFreightTemplateId( tt.getFreightTemplateId() );
        }
        if ( tt.getWarehouseType() != null ) {
            td.setWarehouseType( tt.getWarehouseType() );
        }
        if ( tt.getId() != null ) {
            td.setId( tt.getId() );
        }
    }

    /**
     * Maps each element with map and keeps the collection's iteration order. A null collection
     * gives null, and an empty one gives an empty list. A null element gives a null entry, because
     * map returns null for it. Example: [itemA, null, itemB] becomes [voA, null, voB], still three
     * entries long.
     */
    public List<OrderItemSplitVO> mapList(Collection<OrderItem> orderItemCollection) {
        if ( orderItemCollection == null ) {
            return null;
        }

        // Sizing the list from size() means it does not need to grow while being filled. The
        // result always has exactly one entry per element.
        List<OrderItemSplitVO> list = new ArrayList<OrderItemSplitVO>( orderItemCollection.size() );
        for ( OrderItem orderItem : orderItemCollection ) {
            list.add( map( orderItem ) );
        }

        return list;
    }

    /**
     * Works like mapList in the other direction, calling inverseMap on each VO. Each resulting
     * OrderItem holds only the six shared values, and null VOs become null entries.
     */
    public List<OrderItem> inverseMapList(Collection<OrderItemSplitVO> orderItemSplitVOCollection) {
        if ( orderItemSplitVOCollection == null ) {
            return null;
        }

        // One new OrderItem is added per element, in iteration order, so the result has the same
        // size as the input collection.
        List<OrderItem> list = new ArrayList<OrderItem>( orderItemSplitVOCollection.size() );
        for ( OrderItemSplitVO orderItemSplitVO : orderItemSplitVOCollection ) {
            list.add( inverseMap( orderItemSplitVO ) );
        }

        return list;
    }
}
