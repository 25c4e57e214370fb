/*
 * Converts order line items between the OrderItem model and the narrower OrderItemSplitDTO, and
 * copies one object's fields onto another object of the same or the paired type. Every method
 * works field by field through getters and setters and skips any source value that is null, so a
 * null never overwrites a value the target already holds. A null source object yields null from
 * the map methods and leaves the target untouched in the copy methods. map and inverseMap build
 * new objects, copy and inverseCopy overlay an existing target, and mapList and inverseMapList run
 * map and inverseMap over a collection. mirrorCopy is the only method that handles list-valued
 * fields; it fills a fresh or reused ArrayList while leaving the elements shared.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.OrderItemActivityDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemSplitDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds no fields, so calls on one instance never affect each other through the mapper. The
 * DTO-facing methods cover the same fifteen fields: storeId, warehouseId, merchantId, type,
 * freightTemplateId, warehouseType, id, isInnerSupplier, supplierName, supplierId, and extField1
 * to extField5.
 */
public class OrderItemOrderItemSplitDTOMapStructImpl implements OrderItemOrderItemSplitDTOMapStruct {

    /**
     * Builds a new OrderItemSplitDTO from an item's fifteen shared fields. Everything else on the
     * OrderItem, such as prices, amounts and lists, is not carried over, and the DTO's
     * purchasePrice is never set here. Example: an item with storeId 7 and supplierName null gives
     * a DTO with storeId 7, while supplierName stays at whatever the DTO's no-arg constructor left
     * it.
     */
    @Override
    public OrderItemSplitDTO map(OrderItem in) {
        // A null item maps to null rather than to an empty DTO, so callers, and mapList for each
        // element, must expect null results.
        if ( in == null ) {
            return null;
        }

        // A new DTO is created on every call, so the result shares no object identity with the
        // input. Each value is handed to its setter exactly as the getter returned it, and no
        // conversion happens in this method.
        OrderItemSplitDTO orderItemSplitDTO = new OrderItemSplitDTO();

        // Each field has its own null check, so fields are independent: a null value skips only
        // that one setter and leaves the DTO field at its default.
        if ( in.getStoreId() != null ) {
            orderItemSplitDTO.setStoreId( in.getStoreId() );
        }
        if ( in.getWarehouseId() != null ) {
            orderItemSplitDTO.setWarehouseId( in.getWarehouseId() );
        }
        if ( in.getMerchantId() != null ) {
            orderItemSplitDTO.setMerchantId( in.getMerchantId() );
        }
        if ( in.getType() != null ) {
            orderItemSplitDTO.setType( in.getType() );
        }
        if ( in.getFreightTemplateId() != null ) {
            orderItemSplitDTO.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getWarehouseType() != null ) {
            orderItemSplitDTO.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getId() != null ) {
            orderItemSplitDTO.setId( in.getId() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            orderItemSplitDTO.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            orderItemSplitDTO.setSupplierName( in.getSupplierName() );
        }
        if ( in.getSupplierId() != null ) {
            orderItemSplitDTO.setSupplierId( in.getSupplierId() );
        }
        // The five extension fields move one to one (extField1 to extField1, and so on up to
        // extField5) with no renaming or merging.
        if ( in.getExtField1() != null ) {
            orderItemSplitDTO.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            orderItemSplitDTO.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            orderItemSplitDTO.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            orderItemSplitDTO.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            orderItemSplitDTO.setExtField5( in.getExtField5() );
        }

        // purchasePrice is not set on this DTO. In this class, only inverseMirrorCopy writes that
        // field.
        return orderItemSplitDTO;
    }

    /**
     * Reverse of map: builds a new OrderItem from the fifteen DTO fields, setting them in a
     * different order than map does. A round trip through map and then inverseMap keeps only these
     * fifteen values. For example, an item with mpId and productItemNum set comes back with those
     * two fields at their constructor defaults. The DTO's purchasePrice is not read.
     */
    @Override
    public OrderItem inverseMap(OrderItemSplitDTO in) {
        // Null in gives null out, matching map, so inverseMapList can carry null elements through
        // in their original positions.
        if ( in == null ) {
            return null;
        }

        // Every OrderItem field outside the fifteen written below keeps the value its no-arg
        // constructor gives it.
        OrderItem orderItem = new OrderItem();

        if ( in.getStoreId() != null ) {
            orderItem.setStoreId( in.getStoreId() );
        }
        if ( in.getFreightTemplateId() != null ) {
            orderItem.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getId() != null ) {
            orderItem.setId( in.getId() );
        }
        if ( in.getMerchantId() != null ) {
            orderItem.setMerchantId( in.getMerchantId() );
        }
        if ( in.getWarehouseId() != null ) {
            orderItem.setWarehouseId( in.getWarehouseId() );
        }
        if ( in.getType() != null ) {
            orderItem.setType( in.getType() );
        }
        if ( in.getSupplierId() != null ) {
            orderItem.setSupplierId( in.getSupplierId() );
        }
        if ( in.getWarehouseType() != null ) {
            orderItem.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            orderItem.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            orderItem.setSupplierName( in.getSupplierName() );
        }
        if ( in.getExtField1() != null ) {
            orderItem.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            orderItem.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            orderItem.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            orderItem.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            orderItem.setExtField5( in.getExtField5() );
        }

        return orderItem;
    }

    /**
     * Overlays the fifteen shared fields of an existing item onto an existing DTO instead of
     * allocating a new one. Because null source values are skipped, this acts as a merge. Example:
     * if out.supplierName is "A" and in.supplierName is null, out keeps "A"; if in.supplierName is
     * "B", out becomes "B". A DTO field can never be cleared to null this way. Fields outside the
     * fifteen, such as purchasePrice, keep their current value.
     */
    @Override
    public void copy(OrderItem in, OrderItemSplitDTO out) {
        // Returning early leaves out exactly as it was. out itself is never checked, so it must be
        // non-null whenever in is: the first non-null source value calls a setter on it directly.
        if ( in == null ) {
            return;
        }

        if ( in.getStoreId() != null ) {
            out.setStoreId( in.getStoreId() );
        }
        if ( in.getWarehouseId() != null ) {
            out.setWarehouseId( in.getWarehouseId() );
        }
        if ( in.getMerchantId() != null ) {
            out.setMerchantId( in.getMerchantId() );
        }
        if ( in.getType() != null ) {
            out.setType( in.getType() );
        }
        if ( in.getFreightTemplateId() != null ) {
            out.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getWarehouseType() != null ) {
            out.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getId() != null ) {
            out.setId( in.getId() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            out.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            out.setSupplierName( in.getSupplierName() );
        }
        if ( in.getSupplierId() != null ) {
            out.setSupplierId( in.getSupplierId() );
        }
        if ( in.getExtField1() != null ) {
            out.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            out.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            out.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            out.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            out.setExtField5( in.getExtField5() );
        }
    }

    /**
     * Same overlay as copy, in the other direction: writes the fifteen DTO fields onto an existing
     * OrderItem. Every other item field, and any field whose DTO value is null, keeps its current
     * value. So a DTO given, say, a new warehouseId can be written back onto its item without
     * touching the item's prices, amounts or lists.
     */
    @Override
    public void inverseCopy(OrderItemSplitDTO in, OrderItem out) {
        // Same early exit as copy, and the same requirement that out be non-null whenever in is
        // non-null.
        if ( in == null ) {
            return;
        }

        if ( in.getStoreId() != null ) {
            out.setStoreId( in.getStoreId() );
        }
        if ( in.getFreightTemplateId() != null ) {
            out.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getId() != null ) {
            out.setId( in.getId() );
        }
        if ( in.getMerchantId() != null ) {
            out.setMerchantId( in.getMerchantId() );
        }
        if ( in.getWarehouseId() != null ) {
            out.setWarehouseId( in.getWarehouseId() );
        }
        if ( in.getType() != null ) {
            out.setType( in.getType() );
        }
        if ( in.getSupplierId() != null ) {
            out.setSupplierId( in.getSupplierId() );
        }
        if ( in.getWarehouseType() != null ) {
            out.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            out.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            out.setSupplierName( in.getSupplierName() );
        }
        if ( in.getExtField1() != null ) {
            out.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            out.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            out.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            out.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            out.setExtField5( in.getExtField5() );
        }
    }

    /**
     * Copies one OrderItem onto another across the long run of fields below, which covers prices,
     * amounts, tax, category, store, supplier and stock fields plus eight list-valued fields.
     * Scalar and object fields follow the class-wide rule: a non-null source value replaces the
     * target's, and a null one leaves it alone. No value is recomputed from another. Each target
     * field takes the source's value directly, so for example productItemAmount is not derived
     * from productPriceFinal and productItemNum here.
     */
    @Override
    public void mirrorCopy(OrderItem in, OrderItem out) {
        // A null source leaves out untouched. out is not checked, so it must be non-null whenever
        // in is.
        if ( in == null ) {
            return;
        }

        if ( in.getMedicalType() != null ) {
            out.setMedicalType( in.getMedicalType() );
        }
        if ( in.getFrontCategoryId() != null ) {
            out.setFrontCategoryId( in.getFrontCategoryId() );
        }
        if ( in.getFrontCategoryName() != null ) {
            out.setFrontCategoryName( in.getFrontCategoryName() );
        }
        if ( in.getOrgId() != null ) {
            out.setOrgId( in.getOrgId() );
        }
        if ( in.getOrgName() != null ) {
            out.setOrgName( in.getOrgName() );
        }
        if ( in.getOrgHeadId() != null ) {
            out.setOrgHeadId( in.getOrgHeadId() );
        }
        // giftCoupons, like shopExtInfo, extInfo and traceCodes further down, is passed to the
        // setter as a single value, not through the list rule used for soPromotionDetails.
        // Whatever object the source getter returns is what the target receives, and nothing is
        // duplicated in this method.
        if ( in.getGiftCoupons() != null ) {
            out.setGiftCoupons( in.getGiftCoupons() );
        }
        if ( in.getPurchaseType() != null ) {
            out.setPurchaseType( in.getPurchaseType() );
        }
        // List fields use a two-way rule. If the target already has a list, that same list
        // instance is cleared and refilled, so anyone holding a reference to it sees the new
        // contents. If the target has no list, a new ArrayList built from the source is set
        // instead. Either way the elements themselves are shared, not cloned. Example: if out
        // holds [d1, d2] and in holds [d3], out's original list object now holds [d3].
        if ( out.getSoPromotionDetails() != null ) {
            List<OrderItem.SoPromotionDetail> list = in.getSoPromotionDetails();
            // A null source list leaves the target's list and its current elements as they were.
            // An empty source list, by contrast, clears it.
            if ( list != null ) {
                out.getSoPromotionDetails().clear();
                out.getSoPromotionDetails().addAll( list );
            }
        }
        else {
            // This branch runs when the target has no list yet. If the source list is null as
            // well, the target's list stays null.
            List<OrderItem.SoPromotionDetail> list = in.getSoPromotionDetails();
            if ( list != null ) {
                // The ArrayList constructor copies the element references in the source's
                // iteration order. The target gets its own list, so later adds or removes on the
                // source list do not show up in it.
                out.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( list ) );
            }
        }
        if ( in.getPromotionPrice() != null ) {
            out.setPromotionPrice( in.getPromotionPrice() );
        }
        if ( in.getMktCost() != null ) {
            out.setMktCost( in.getMktCost() );
        }
        if ( in.getMktCostPlatform() != null ) {
            out.setMktCostPlatform( in.getMktCostPlatform() );
        }
        if ( in.getMktCostSeller() != null ) {
            out.setMktCostSeller( in.getMktCostSeller() );
        }
        if ( in.getMedicalGeneralName() != null ) {
            out.setMedicalGeneralName( in.getMedicalGeneralName() );
        }
        if ( in.getMedicalStandard() != null ) {
            out.setMedicalStandard( in.getMedicalStandard() );
        }
        if ( in.getShopExtInfo() != null ) {
            out.setShopExtInfo( in.getShopExtInfo() );
        }
        if ( in.getPushSource() != null ) {
            out.setPushSource( in.getPushSource() );
        }
        if ( in.getStoreChannelCode() != null ) {
            out.setStoreChannelCode( in.getStoreChannelCode() );
        }
        if ( in.getSalePriceUnitType() != null ) {
            out.setSalePriceUnitType( in.getSalePriceUnitType() );
        }
        if ( in.getSetmealSeqNo() != null ) {
            out.setSetmealSeqNo( in.getSetmealSeqNo() );
        }
        if ( in.getActualPayAmount() != null ) {
            out.setActualPayAmount( in.getActualPayAmount() );
        }
        // mirrorCopy also writes the fields the DTO methods cover, such as storeId here, and later
        // freightTemplateId, id, merchantId, warehouseId, type, supplierId, warehouseType,
        // isInnerSupplier, supplierName and the extension fields. This one call therefore moves
        // them between two items on its own.
        if ( in.getStoreId() != null ) {
            out.setStoreId( in.getStoreId() );
        }
        if ( in.getVirtalWarehouseId() != null ) {
            out.setVirtalWarehouseId( in.getVirtalWarehouseId() );
        }
        if ( in.getVirtalWarehouseName() != null ) {
            out.setVirtalWarehouseName( in.getVirtalWarehouseName() );
        }
        if ( in.getArtNo() != null ) {
            out.setArtNo( in.getArtNo() );
        }
        if ( in.getProductItemBuyNum() != null ) {
            out.setProductItemBuyNum( in.getProductItemBuyNum() );
        }
        if ( in.getPmUsedYidou() != null ) {
            out.setPmUsedYidou( in.getPmUsedYidou() );
        }
        if ( in.getPmYidouUsedMoney() != null ) {
            out.setPmYidouUsedMoney( in.getPmYidouUsedMoney() );
        }
        if ( in.getGuaranteeDays() != null ) {
            out.setGuaranteeDays( in.getGuaranteeDays() );
        }
        if ( in.getPmPaidByUcard() != null ) {
            out.setPmPaidByUcard( in.getPmPaidByUcard() );
        }
        // Same reuse-or-copy rule as soPromotionDetails. Afterwards both items refer to the same
        // OrderCouponItem objects, so changing a coupon entry through one item is visible through
        // the other.
        if ( out.getOrderCouponItemList() != null ) {
            List<OrderCouponItem> list = in.getOrderCouponItemList();
            if ( list != null ) {
                out.getOrderCouponItemList().clear();
                out.getOrderCouponItemList().addAll( list );
            }
        }
        else {
            List<OrderCouponItem> list = in.getOrderCouponItemList();
            if ( list != null ) {
                out.setOrderCouponItemList( new ArrayList<OrderCouponItem>( list ) );
            }
        }
        if ( in.getRelationThirdProductCode() != null ) {
            out.setRelationThirdProductCode( in.getRelationThirdProductCode() );
        }
        if ( in.getAmountShareVip() != null ) {
            out.setAmountShareVip( in.getAmountShareVip() );
        }
        if ( in.getRelationMpId() != null ) {
            out.setRelationMpId( in.getRelationMpId() );
        }
        if ( in.getSeriesParentId() != null ) {
            out.setSeriesParentId( in.getSeriesParentId() );
        }
        if ( in.getPmPaidByCard() != null ) {
            out.setPmPaidByCard( in.getPmPaidByCard() );
        }
        if ( in.getCategoryId() != null ) {
            out.setCategoryId( in.getCategoryId() );
        }
        if ( in.getCategoryName() != null ) {
            out.setCategoryName( in.getCategoryName() );
        }
        if ( in.getSeriesProductCode() != null ) {
            out.setSeriesProductCode( in.getSeriesProductCode() );
        }
        if ( in.getPmPaidByAccount() != null ) {
            out.setPmPaidByAccount( in.getPmPaidByAccount() );
        }
        if ( in.getPmGiftCardAmount() != null ) {
            out.setPmGiftCardAmount( in.getPmGiftCardAmount() );
        }
        if ( in.getThirdMerchantProductCode() != null ) {
            out.setThirdMerchantProductCode( in.getThirdMerchantProductCode() );
        }
        // Same list rule again, for the PromotionInputDTO entries. A null source list keeps the
        // target's promotions unchanged instead of emptying them.
        if ( out.getPromotionInputDTOList() != null ) {
            List<PromotionInputDTO> list = in.getPromotionInputDTOList();
            if ( list != null ) {
                out.getPromotionInputDTOList().clear();
                out.getPromotionInputDTOList().addAll( list );
            }
        }
        else {
            List<PromotionInputDTO> list = in.getPromotionInputDTOList();
            if ( list != null ) {
                out.setPromotionInputDTOList( new ArrayList<PromotionInputDTO>( list ) );
            }
        }
        if ( in.getPmUsedPoints() != null ) {
            out.setPmUsedPoints( in.getPmUsedPoints() );
        }
        if ( in.getPmUsedMoney() != null ) {
            out.setPmUsedMoney( in.getPmUsedMoney() );
        }
        if ( in.getPmGivePoints() != null ) {
            out.setPmGivePoints( in.getPmGivePoints() );
        }
        if ( in.getCommentStatus() != null ) {
            out.setCommentStatus( in.getCommentStatus() );
        }
        if ( in.getProductPriceBeforeFinal() != null ) {
            out.setProductPriceBeforeFinal( in.getProductPriceBeforeFinal() );
        }
        if ( in.getPlaceOfOrigin() != null ) {
            out.setPlaceOfOrigin( in.getPlaceOfOrigin() );
        }
        if ( in.getUnit() != null ) {
            out.setUnit( in.getUnit() );
        }
        if ( in.getCode() != null ) {
            out.setCode( in.getCode() );
        }
        if ( in.getReferrerUserId() != null ) {
            out.setReferrerUserId( in.getReferrerUserId() );
        }
        if ( in.getFreightTemplateId() != null ) {
            out.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getExtInfo() != null ) {
            out.setExtInfo( in.getExtInfo() );
        }
        if ( in.getIsPayAlone() != null ) {
            out.setIsPayAlone( in.getIsPayAlone() );
        }
        if ( in.getModeId() != null ) {
            out.setModeId( in.getModeId() );
        }
        if ( in.getMerchantCurrency() != null ) {
            out.setMerchantCurrency( in.getMerchantCurrency() );
        }
        if ( in.getBusinessType() != null ) {
            out.setBusinessType( in.getBusinessType() );
        }
        if ( in.getExciseTaxAmount() != null ) {
            out.setExciseTaxAmount( in.getExciseTaxAmount() );
        }
        if ( in.getIncrementTaxAmount() != null ) {
            out.setIncrementTaxAmount( in.getIncrementTaxAmount() );
        }
        if ( in.getCustomsDutiesAmount() != null ) {
            out.setCustomsDutiesAmount( in.getCustomsDutiesAmount() );
        }
        if ( in.getDeliveryFee() != null ) {
            out.setDeliveryFee( in.getDeliveryFee() );
        }
        if ( in.getExciseTax() != null ) {
            out.setExciseTax( in.getExciseTax() );
        }
        if ( in.getIncrementTax() != null ) {
            out.setIncrementTax( in.getIncrementTax() );
        }
        if ( in.getCustomsDuties() != null ) {
            out.setCustomsDuties( in.getCustomsDuties() );
        }
        if ( in.getProductItemBeforeAmount() != null ) {
            out.setProductItemBeforeAmount( in.getProductItemBeforeAmount() );
        }
        if ( in.getVehicleWarranty() != null ) {
            out.setVehicleWarranty( in.getVehicleWarranty() );
        }
        if ( in.getDeliveryTime() != null ) {
            out.setDeliveryTime( in.getDeliveryTime() );
        }
        if ( in.getDeliveryMethod() != null ) {
            out.setDeliveryMethod( in.getDeliveryMethod() );
        }
        if ( in.getViolationResponsibility() != null ) {
            out.setViolationResponsibility( in.getViolationResponsibility() );
        }
        if ( in.getSourceId() != null ) {
            out.setSourceId( in.getSourceId() );
        }
        if ( in.getSpreadType() != null ) {
            out.setSpreadType( in.getSpreadType() );
        }
        if ( in.getOriginalMpId() != null ) {
            out.setOriginalMpId( in.getOriginalMpId() );
        }
        // id is copied as well, so after the call the target carries the source's id whenever the
        // source has one. A source with a null id leaves the target's own id in place.
        if ( in.getId() != null ) {
            out.setId( in.getId() );
        }
        if ( in.getParentSoItemId() != null ) {
            out.setParentSoItemId( in.getParentSoItemId() );
        }
        if ( in.getIsItemLeaf() != null ) {
            out.setIsItemLeaf( in.getIsItemLeaf() );
        }
        if ( in.getOrderCode() != null ) {
            out.setOrderCode( in.getOrderCode() );
        }
        if ( in.getMerchantId() != null ) {
            out.setMerchantId( in.getMerchantId() );
        }
        if ( in.getMerchantAmount() != null ) {
            out.setMerchantAmount( in.getMerchantAmount() );
        }
        if ( in.getMerchantCurrencyRate() != null ) {
            out.setMerchantCurrencyRate( in.getMerchantCurrencyRate() );
        }
        if ( in.getProductId() != null ) {
            out.setProductId( in.getProductId() );
        }
        if ( in.getMpId() != null ) {
            out.setMpId( in.getMpId() );
        }
        if ( in.getMerchantMpId() != null ) {
            out.setMerchantMpId( in.getMerchantMpId() );
        }
        if ( in.getChannelProductId() != null ) {
            out.setChannelProductId( in.getChannelProductId() );
        }
        if ( in.getWarehouseId() != null ) {
            out.setWarehouseId( in.getWarehouseId() );
        }
        // Amount and price fields are copied value by value, independently. If the source has
        // productItemAmount set but productPriceFinal null, the target gets the new amount next to
        // its old final price.
        if ( in.getProductItemAmount() != null ) {
            out.setProductItemAmount( in.getProductItemAmount() );
        }
        if ( in.getProductPriceFinal() != null ) {
            out.setProductPriceFinal( in.getProductPriceFinal() );
        }
        if ( in.getProductItemCurrencyRate() != null ) {
            out.setProductItemCurrencyRate( in.getProductItemCurrencyRate() );
        }
        if ( in.getProductItemCurrency() != null ) {
            out.setProductItemCurrency( in.getProductItemCurrency() );
        }
        if ( in.getProductItemNum() != null ) {
            out.setProductItemNum( in.getProductItemNum() );
        }
        if ( in.getProductCname() != null ) {
            out.setProductCname( in.getProductCname() );
        }
        if ( in.getProductEname() != null ) {
            out.setProductEname( in.getProductEname() );
        }
        if ( in.getProductPicPath() != null ) {
            out.setProductPicPath( in.getProductPicPath() );
        }
        if ( in.getProductVersionNo() != null ) {
            out.setProductVersionNo( in.getProductVersionNo() );
        }
        if ( in.getProductSaleType() != null ) {
            out.setProductSaleType( in.getProductSaleType() );
        }
        if ( in.getProductPriceOriginal() != null ) {
            out.setProductPriceOriginal( in.getProductPriceOriginal() );
        }
        if ( in.getProductPriceMarket() != null ) {
            out.setProductPriceMarket( in.getProductPriceMarket() );
        }
        if ( in.getProductPriceSale() != null ) {
            out.setProductPriceSale( in.getProductPriceSale() );
        }
        if ( in.getBuyType() != null ) {
            out.setBuyType( in.getBuyType() );
        }
        if ( in.getProductType() != null ) {
            out.setProductType( in.getProductType() );
        }
        if ( in.getPmNeedPoints() != null ) {
            out.setPmNeedPoints( in.getPmNeedPoints() );
        }
        if ( in.getPmNeedPointsTotal() != null ) {
            out.setPmNeedPointsTotal( in.getPmNeedPointsTotal() );
        }
        if ( in.getFrozenVirtalStockNum() != null ) {
            out.setFrozenVirtalStockNum( in.getFrozenVirtalStockNum() );
        }
        if ( in.getFrozenRealStockNum() != null ) {
            out.setFrozenRealStockNum( in.getFrozenRealStockNum() );
        }
        if ( in.getVirtualStockStatus() != null ) {
            out.setVirtualStockStatus( in.getVirtualStockStatus() );
        }
        if ( in.getAmountShareCoupon() != null ) {
            out.setAmountShareCoupon( in.getAmountShareCoupon() );
        }
        if ( in.getAmountSharePromotion() != null ) {
            out.setAmountSharePromotion( in.getAmountSharePromotion() );
        }
        if ( in.getAmountShareDeliveryFee() != null ) {
            out.setAmountShareDeliveryFee( in.getAmountShareDeliveryFee() );
        }
        if ( in.getAmountShareDeliveryFeeAccounting() != null ) {
            out.setAmountShareDeliveryFeeAccounting( in.getAmountShareDeliveryFeeAccounting() );
        }
        if ( in.getOrderReferralAmount() != null ) {
            out.setOrderReferralAmount( in.getOrderReferralAmount() );
        }
        if ( in.getProductGrossWeight() != null ) {
            out.setProductGrossWeight( in.getProductGrossWeight() );
        }
        if ( in.getBindingSoItemId() != null ) {
            out.setBindingSoItemId( in.getBindingSoItemId() );
        }
        if ( in.getPriceRuleId() != null ) {
            out.setPriceRuleId( in.getPriceRuleId() );
        }
        if ( in.getCommentId() != null ) {
            out.setCommentId( in.getCommentId() );
        }
        if ( in.getMainActivityId() != null ) {
            out.setMainActivityId( in.getMainActivityId() );
        }
        if ( in.getIsAvailable() != null ) {
            out.setIsAvailable( in.getIsAvailable() );
        }
        if ( in.getIsDeleted() != null ) {
            out.setIsDeleted( in.getIsDeleted() );
        }
        // versionNo is overwritten from the source when present, so the target takes the source's
        // version instead of keeping its own.
        if ( in.getVersionNo() != null ) {
            out.setVersionNo( in.getVersionNo() );
        }
        if ( in.getParentOrderCode() != null ) {
            out.setParentOrderCode( in.getParentOrderCode() );
        }
        if ( in.getStandard() != null ) {
            out.setStandard( in.getStandard() );
        }
        if ( in.getMaterial() != null ) {
            out.setMaterial( in.getMaterial() );
        }
        if ( in.getChange() != null ) {
            out.setChange( in.getChange() );
        }
        if ( in.getProductVolume() != null ) {
            out.setProductVolume( in.getProductVolume() );
        }
        if ( in.getProductPriceSettle() != null ) {
            out.setProductPriceSettle( in.getProductPriceSettle() );
        }
        if ( in.getProductPriceOut() != null ) {
            out.setProductPriceOut( in.getProductPriceOut() );
        }
        if ( in.getProductPricePurchasing() != null ) {
            out.setProductPricePurchasing( in.getProductPricePurchasing() );
        }
        if ( in.getBrandId() != null ) {
            out.setBrandId( in.getBrandId() );
        }
        if ( in.getBrandName() != null ) {
            out.setBrandName( in.getBrandName() );
        }
        if ( in.getFreeShipping() != null ) {
            out.setFreeShipping( in.getFreeShipping() );
        }
        if ( in.getType() != null ) {
            out.setType( in.getType() );
        }
        if ( in.getWarehouseFreightTemplateId() != null ) {
            out.setWarehouseFreightTemplateId( in.getWarehouseFreightTemplateId() );
        }
        if ( in.getOrderCurrency() != null ) {
            out.setOrderCurrency( in.getOrderCurrency() );
        }
        if ( in.getDeliveryCompanyId() != null ) {
            out.setDeliveryCompanyId( in.getDeliveryCompanyId() );
        }
        if ( in.getOutOrderItemId() != null ) {
            out.setOutOrderItemId( in.getOutOrderItemId() );
        }
        // parentSoItemIdList follows the same list rule. Long values are immutable, so sharing the
        // elements has no effect beyond the list structure itself.
        if ( out.getParentSoItemIdList() != null ) {
            List<Long> list = in.getParentSoItemIdList();
            if ( list != null ) {
                out.getParentSoItemIdList().clear();
                out.getParentSoItemIdList().addAll( list );
            }
        }
        else {
            List<Long> list = in.getParentSoItemIdList();
            if ( list != null ) {
                out.setParentSoItemIdList( new ArrayList<Long>( list ) );
            }
        }
        if ( in.getCartItemId() != null ) {
            out.setCartItemId( in.getCartItemId() );
        }
        // parentCartItemId is a List of Long and is handled exactly like parentSoItemIdList,
        // including reuse of the target's existing list instance.
        if ( out.getParentCartItemId() != null ) {
            List<Long> list = in.getParentCartItemId();
            if ( list != null ) {
                out.getParentCartItemId().clear();
                out.getParentCartItemId().addAll( list );
            }
        }
        else {
            List<Long> list = in.getParentCartItemId();
            if ( list != null ) {
                out.setParentCartItemId( new ArrayList<Long>( list ) );
            }
        }
        if ( in.getSupplierId() != null ) {
            out.setSupplierId( in.getSupplierId() );
        }
        // Same reuse-or-copy rule for the activity entries. The OrderItemActivityDTO objects end
        // up shared by both items.
        if ( out.getOrderItemActivityList() != null ) {
            List<OrderItemActivityDTO> list = in.getOrderItemActivityList();
            if ( list != null ) {
                out.getOrderItemActivityList().clear();
                out.getOrderItemActivityList().addAll( list );
            }
        }
        else {
            List<OrderItemActivityDTO> list = in.getOrderItemActivityList();
            if ( list != null ) {
                out.setOrderItemActivityList( new ArrayList<OrderItemActivityDTO>( list ) );
            }
        }
        if ( in.getBarCode() != null ) {
            out.setBarCode( in.getBarCode() );
        }
        if ( in.getSoItemUnique() != null ) {
            out.setSoItemUnique( in.getSoItemUnique() );
        }
        // Same list rule for parentReturnItemIdList. A null source list leaves any ids already on
        // the target in place.
        if ( out.getParentReturnItemIdList() != null ) {
            List<Long> list = in.getParentReturnItemIdList();
            if ( list != null ) {
                out.getParentReturnItemIdList().clear();
                out.getParentReturnItemIdList().addAll( list );
            }
        }
        else {
            List<Long> list = in.getParentReturnItemIdList();
            if ( list != null ) {
                out.setParentReturnItemIdList( new ArrayList<Long>( list ) );
            }
        }
        if ( in.getMpModel() != null ) {
            out.setMpModel( in.getMpModel() );
        }
        if ( in.getReturnDays() != null ) {
            out.setReturnDays( in.getReturnDays() );
        }
        if ( in.getReplacementDays() != null ) {
            out.setReplacementDays( in.getReplacementDays() );
        }
        if ( in.getReturnDaysSource() != null ) {
            out.setReturnDaysSource( in.getReturnDaysSource() );
        }
        if ( in.getReplacementDaysSource() != null ) {
            out.setReplacementDaysSource( in.getReplacementDaysSource() );
        }
        if ( in.getWholeCategoryId() != null ) {
            out.setWholeCategoryId( in.getWholeCategoryId() );
        }
        if ( in.getWholeCategoryName() != null ) {
            out.setWholeCategoryName( in.getWholeCategoryName() );
        }
        if ( in.getWarehouseType() != null ) {
            out.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getShareCode() != null ) {
            out.setShareCode( in.getShareCode() );
        }
        if ( in.getSetmealName() != null ) {
            out.setSetmealName( in.getSetmealName() );
        }
        if ( in.getSetmealCode() != null ) {
            out.setSetmealCode( in.getSetmealCode() );
        }
        // This is the last of the eight list fields, and it follows the same rule.
        // SoItemIngredient elements end up referenced by both items.
        if ( out.getSoItemIngredientList() != null ) {
            List<SoItemIngredient> list = in.getSoItemIngredientList();
            if ( list != null ) {
                out.getSoItemIngredientList().clear();
                out.getSoItemIngredientList().addAll( list );
            }
        }
        else {
            List<SoItemIngredient> list = in.getSoItemIngredientList();
            if ( list != null ) {
                out.setSoItemIngredientList( new ArrayList<SoItemIngredient>( list ) );
            }
        }
        if ( in.getSupportInvoice() != null ) {
            out.setSupportInvoice( in.getSupportInvoice() );
        }
        if ( in.getTaxRate() != null ) {
            out.setTaxRate( in.getTaxRate() );
        }
        if ( in.getSetmealNum() != null ) {
            out.setSetmealNum( in.getSetmealNum() );
        }
        if ( in.getOperationAreaCode() != null ) {
            out.setOperationAreaCode( in.getOperationAreaCode() );
        }
        if ( in.getProductAddPrice() != null ) {
            out.setProductAddPrice( in.getProductAddPrice() );
        }
        if ( in.getMerchantProdLength() != null ) {
            out.setMerchantProdLength( in.getMerchantProdLength() );
        }
        if ( in.getMerchantProdWidth() != null ) {
            out.setMerchantProdWidth( in.getMerchantProdWidth() );
        }
        if ( in.getMerchantProdHeight() != null ) {
            out.setMerchantProdHeight( in.getMerchantProdHeight() );
        }
        if ( in.getNetWeight() != null ) {
            out.setNetWeight( in.getNetWeight() );
        }
        if ( in.getGrossWeight() != null ) {
            out.setGrossWeight( in.getGrossWeight() );
        }
        if ( in.getMerchantProdVolume() != null ) {
            out.setMerchantProdVolume( in.getMerchantProdVolume() );
        }
        if ( in.getSaleUnit() != null ) {
            out.setSaleUnit( in.getSaleUnit() );
        }
        if ( in.getProductPricePoint() != null ) {
            out.setProductPricePoint( in.getProductPricePoint() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            out.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            out.setSupplierName( in.getSupplierName() );
        }
        if ( in.getLiveId() != null ) {
            out.setLiveId( in.getLiveId() );
        }
        // The extension fields are copied here too, with the same null-skipping rule used for them
        // in copy and inverseCopy.
        if ( in.getExtField1() != null ) {
            out.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            out.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            out.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            out.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            out.setExtField5( in.getExtField5() );
        }
        if ( in.getTaxGroupCode() != null ) {
            out.setTaxGroupCode( in.getTaxGroupCode() );
        }
        if ( in.getTraceCodes() != null ) {
            out.setTraceCodes( in.getTraceCodes() );
        }
        if ( in.getStoreName() != null ) {
            out.setStoreName( in.getStoreName() );
        }
        if ( in.getServiceShopId() != null ) {
            out.setServiceShopId( in.getServiceShopId() );
        }
        if ( in.getServiceShopName() != null ) {
            out.setServiceShopName( in.getServiceShopName() );
        }
        if ( in.getSellerAmountShareCoupon() != null ) {
            out.setSellerAmountShareCoupon( in.getSellerAmountShareCoupon() );
        }
        if ( in.getPlatformAmountShareCoupon() != null ) {
            out.setPlatformAmountShareCoupon( in.getPlatformAmountShareCoupon() );
        }
        if ( in.getMedicineType() != null ) {
            out.setMedicineType( in.getMedicineType() );
        }
        if ( in.getMedicalOtcType() != null ) {
            out.setMedicalOtcType( in.getMedicalOtcType() );
        }
        if ( in.getPrivilegeAmount() != null ) {
            out.setPrivilegeAmount( in.getPrivilegeAmount() );
        }
        // This is the final field in the run. Because nothing is cleared beforehand, every field
        // this method does not name keeps the target's earlier value.
        if ( in.getClaimAmount() != null ) {
            out.setClaimAmount( in.getClaimAmount() );
        }
    }

    /**
     * Copies one OrderItemSplitDTO onto another: the fifteen shared fields plus purchasePrice. Of
     * the methods in this class, only this one moves purchasePrice. Non-null values replace the
     * target's and null ones are skipped, so copying from a DTO whose purchasePrice is null keeps
     * the target's purchasePrice. Both arguments are DTOs; no OrderItem is involved.
     */
    @Override
    public void inverseMirrorCopy(OrderItemSplitDTO in, OrderItemSplitDTO out) {
        // A null source leaves out unchanged, and out must be non-null whenever in is.
        if ( in == null ) {
            return;
        }

        if ( in.getStoreId() != null ) {
            out.setStoreId( in.getStoreId() );
        }
        if ( in.getWarehouseId() != null ) {
            out.setWarehouseId( in.getWarehouseId() );
        }
        if ( in.getMerchantId() != null ) {
            out.setMerchantId( in.getMerchantId() );
        }
        if ( in.getType() != null ) {
            out.setType( in.getType() );
        }
        if ( in.getFreightTemplateId() != null ) {
            out.setFreightTemplateId( in.getFreightTemplateId() );
        }
        if ( in.getWarehouseType() != null ) {
            out.setWarehouseType( in.getWarehouseType() );
        }
        if ( in.getId() != null ) {
            out.setId( in.getId() );
        }
        // purchasePrice appears only in this method, so DTOs built by map or copy carry it only if
        // it is set on them some other way.
        if ( in.getPurchasePrice() != null ) {
            out.setPurchasePrice( in.getPurchasePrice() );
        }
        if ( in.getIsInnerSupplier() != null ) {
            out.setIsInnerSupplier( in.getIsInnerSupplier() );
        }
        if ( in.getSupplierName() != null ) {
            out.setSupplierName( in.getSupplierName() );
        }
        if ( in.getSupplierId() != null ) {
            out.setSupplierId( in.getSupplierId() );
        }
        if ( in.getExtField1() != null ) {
            out.setExtField1( in.getExtField1() );
        }
        if ( in.getExtField2() != null ) {
            out.setExtField2( in.getExtField2() );
        }
        if ( in.getExtField3() != null ) {
            out.setExtField3( in.getExtField3() );
        }
        if ( in.getExtField4() != null ) {
            out.setExtField4( in.getExtField4() );
        }
        if ( in.getExtField5() != null ) {
            out.setExtField5( in.getExtField5() );
        }
    }

    /**
     * Applies map to each element in the collection's iteration order, so the result has the same
     * size and order. A null element becomes a null entry, because map returns null for it.
     * Example: [a, null, b] gives [map(a), null, map(b)]. An empty collection gives a new empty
     * list, and a null collection gives null rather than an empty list.
     */
    public List<OrderItemSplitDTO> mapList(Collection<OrderItem> orderItemCollection) {
        if ( orderItemCollection == null ) {
            return null;
        }

        // The list is presized to the collection's size, which is the exact number of adds the
        // loop below performs.
        List<OrderItemSplitDTO> list = new ArrayList<OrderItemSplitDTO>( orderItemCollection.size() );
        for ( OrderItem orderItem : orderItemCollection ) {
            list.add( map( orderItem ) );
        }

        return list;
    }

    /**
     * Applies inverseMap to each DTO in iteration order, keeping size and positions. A null entry
     * stays null, an empty collection gives an empty list, and a null collection gives null. Each
     * resulting OrderItem carries only the fifteen shared fields.
     */
    public List<OrderItem> inverseMapList(Collection<OrderItemSplitDTO> collection) {
        if ( collection == null ) {
            return null;
        }

        List<OrderItem> list = new ArrayList<OrderItem>( collection.size() );
        for ( OrderItemSplitDTO orderItemSplitDTO : collection ) {
            list.add( inverseMap( orderItemSplitDTO ) );
        }

        return list;
    }
}
