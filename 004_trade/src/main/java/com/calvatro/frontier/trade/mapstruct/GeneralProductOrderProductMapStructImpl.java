/*
 * Converts product line data between the cart-side GeneralProduct and the checkout-side
 * OrderProductDTO, and merges one object of either type into another of the same type. The two
 * creating methods, map and inverseMap, build a new object and fill it from the fields the two
 * types share. The copy and mirror methods instead write into a target the caller already owns,
 * overwriting a field only when the source value is non-null. Child products are converted
 * recursively through the two list helpers, while the other lists and the ext map are copied
 * shallowly, so their element objects stay shared. The class holds no state, so its methods can be
 * called in any order.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.po.VirtualPay;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.product.SpecVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;

/**
 * Holds no fields, so the result of each call depends only on its arguments and one instance can
 * serve any number of callers. What callers do end up sharing are element objects: the list and
 * map copies below pass elements by reference instead of duplicating them, and scalar values are
 * assigned as the same objects.
 */
public class GeneralProductOrderProductMapStructImpl implements GeneralProductOrderProductMapStruct {

    /**
     * Merges one GeneralProduct into another in place. Each scalar field whose source value is
     * non-null replaces the target's, and a null source value leaves the target's value as it was,
     * so this method cannot clear a field. For example, a source with name null and price 12.50
     * applied to a target with name "Tea" and price 10.00 leaves name "Tea" and price 12.50.
     * Source and target must be different objects: each list block clears the target's list before
     * adding the source's elements, so a list held by both would end up empty.
     */
    @Override
    public void mirrorCopy(GeneralProduct source, GeneralProduct target) {
        // A null source makes the call a no-op and leaves the target untouched. A null target is
        // not checked. With a non-null source, the first non-null assignment throws
        // NullPointerException, or, if every scalar before it is null, the coupons check further
        // down throws it.
        if ( source == null ) {
            return;
        }

        // Every scalar assignment in this method uses the same guard: call the source getter, and
        // only if it returns non-null pass that same object to the target setter. Nothing is
        // converted or cloned on the way, so a mutable value object ends up referenced by both
        // products.
        if ( source.getPromotionOverlimitType() != null ) {
            target.setPromotionOverlimitType( source.getPromotionOverlimitType() );
        }
        if ( source.getTipsMsg() != null ) {
            target.setTipsMsg( source.getTipsMsg() );
        }
        if ( source.getYiQingFlag() != null ) {
            target.setYiQingFlag( source.getYiQingFlag() );
        }
        // Of the medical fields from here down to medicalMedicare, only medicalType,
        // medicalGeneralName and medicalManufacturer also pass through map and copy into an
        // OrderProductDTO. The rest are read and written by no other method in this class, so this
        // merge is the only path here that carries them.
        if ( source.getMedicalProductType() != null ) {
            target.setMedicalProductType( source.getMedicalProductType() );
        }
        // None of the DTO conversions in this class reads or writes sharePrice or the seller and
        // platform coupon share amounts. These values therefore survive only when one
        // GeneralProduct is merged into another through this method; a product rebuilt by
        // inverseMap gets none of them from its source.
        if ( source.getSharePrice() != null ) {
            target.setSharePrice( source.getSharePrice() );
        }
        if ( source.getSellerAmountShareCoupon() != null ) {
            target.setSellerAmountShareCoupon( source.getSellerAmountShareCoupon() );
        }
        if ( source.getPlatformAmountShareCoupon() != null ) {
            target.setPlatformAmountShareCoupon( source.getPlatformAmountShareCoupon() );
        }
        // The three front category id and name pairs are carried by every converting and merging
        // method in this class. A value set here therefore reaches an OrderProductDTO through map
        // or copy and comes back through inverseMap or inverseCopy. Because each id and name is
        // guarded separately, a source that has only the first level set updates that level and
        // keeps the target's second and third levels.
        if ( source.getFirstFrontId() != null ) {
            target.setFirstFrontId( source.getFirstFrontId() );
        }
        if ( source.getFirstFrontName() != null ) {
            target.setFirstFrontName( source.getFirstFrontName() );
        }
        if ( source.getSecondFrontId() != null ) {
            target.setSecondFrontId( source.getSecondFrontId() );
        }
        if ( source.getSecondFrontName() != null ) {
            target.setSecondFrontName( source.getSecondFrontName() );
        }
        if ( source.getThirdFrontId() != null ) {
            target.setThirdFrontId( source.getThirdFrontId() );
        }
        if ( source.getThirdFrontName() != null ) {
            target.setThirdFrontName( source.getThirdFrontName() );
        }
        // shopExtInfo is assigned as the same object rather than copied field by field. If its
        // type is mutable, a later change made through either product is visible through the
        // other.
        if ( source.getShopExtInfo() != null ) {
            target.setShopExtInfo( source.getShopExtInfo() );
        }
        if ( source.getSourceChannel() != null ) {
            target.setSourceChannel( source.getSourceChannel() );
        }
        // Longitude and latitude are guarded one by one. A source that has only one coordinate set
        // updates that one and keeps the target's other coordinate, so after the merge the pair
        // can come from two different sources.
        if ( source.getLongitude() != null ) {
            target.setLongitude( source.getLongitude() );
        }
        if ( source.getLatitude() != null ) {
            target.setLatitude( source.getLatitude() );
        }
        if ( source.getStoreChannelModel() != null ) {
            target.setStoreChannelModel( source.getStoreChannelModel() );
        }
        if ( source.getMedicalGeneralName() != null ) {
            target.setMedicalGeneralName( source.getMedicalGeneralName() );
        }
        if ( source.getMedicalPotionType() != null ) {
            target.setMedicalPotionType( source.getMedicalPotionType() );
        }
        if ( source.getMedicalCenteredCode() != null ) {
            target.setMedicalCenteredCode( source.getMedicalCenteredCode() );
        }
        if ( source.getMedicalType() != null ) {
            target.setMedicalType( source.getMedicalType() );
        }
        if ( source.getMedicalOtcType() != null ) {
            target.setMedicalOtcType( source.getMedicalOtcType() );
        }
        if ( source.getMedicalManufacturer() != null ) {
            target.setMedicalManufacturer( source.getMedicalManufacturer() );
        }
        if ( source.getMedicalManufacturerAbbv() != null ) {
            target.setMedicalManufacturerAbbv( source.getMedicalManufacturerAbbv() );
        }
        if ( source.getMedicalPackageBarcode() != null ) {
            target.setMedicalPackageBarcode( source.getMedicalPackageBarcode() );
        }
        if ( source.getMedicalCartonBarcode() != null ) {
            target.setMedicalCartonBarcode( source.getMedicalCartonBarcode() );
        }
        if ( source.getMedicalApprovalNumber() != null ) {
            target.setMedicalApprovalNumber( source.getMedicalApprovalNumber() );
        }
        if ( source.getMedicalApprovalExpiration() != null ) {
            target.setMedicalApprovalExpiration( source.getMedicalApprovalExpiration() );
        }
        if ( source.getMedicalExpiration() != null ) {
            target.setMedicalExpiration( source.getMedicalExpiration() );
        }
        if ( source.getMedicalTargetDisease() != null ) {
            target.setMedicalTargetDisease( source.getMedicalTargetDisease() );
        }
        if ( source.getMedicalComponents() != null ) {
            target.setMedicalComponents( source.getMedicalComponents() );
        }
        if ( source.getMedicalStorage() != null ) {
            target.setMedicalStorage( source.getMedicalStorage() );
        }
        if ( source.getMedicalTraits() != null ) {
            target.setMedicalTraits( source.getMedicalTraits() );
        }
        if ( source.getMedicalPackage() != null ) {
            target.setMedicalPackage( source.getMedicalPackage() );
        }
        if ( source.getMedicalStandard() != null ) {
            target.setMedicalStandard( source.getMedicalStandard() );
        }
        if ( source.getMedicalPregnant() != null ) {
            target.setMedicalPregnant( source.getMedicalPregnant() );
        }
        if ( source.getMedicalChild() != null ) {
            target.setMedicalChild( source.getMedicalChild() );
        }
        if ( source.getMedicalUsageNote() != null ) {
            target.setMedicalUsageNote( source.getMedicalUsageNote() );
        }
        if ( source.getMedicalOldAge() != null ) {
            target.setMedicalOldAge( source.getMedicalOldAge() );
        }
        if ( source.getMedicalSideEffects() != null ) {
            target.setMedicalSideEffects( source.getMedicalSideEffects() );
        }
        if ( source.getMedicalClinicalTrials() != null ) {
            target.setMedicalClinicalTrials( source.getMedicalClinicalTrials() );
        }
        if ( source.getMedicalTaboos() != null ) {
            target.setMedicalTaboos( source.getMedicalTaboos() );
        }
        if ( source.getMedicalExcessiveAmount() != null ) {
            target.setMedicalExcessiveAmount( source.getMedicalExcessiveAmount() );
        }
        if ( source.getMedicalNotes() != null ) {
            target.setMedicalNotes( source.getMedicalNotes() );
        }
        if ( source.getMedicalToxicology() != null ) {
            target.setMedicalToxicology( source.getMedicalToxicology() );
        }
        if ( source.getMedicalSuitPopulation() != null ) {
            target.setMedicalSuitPopulation( source.getMedicalSuitPopulation() );
        }
        if ( source.getMedicalDynamics() != null ) {
            target.setMedicalDynamics( source.getMedicalDynamics() );
        }
        if ( source.getMedicalUnsuitPopulation() != null ) {
            target.setMedicalUnsuitPopulation( source.getMedicalUnsuitPopulation() );
        }
        if ( source.getMedicalExceptionalPopulation() != null ) {
            target.setMedicalExceptionalPopulation( source.getMedicalExceptionalPopulation() );
        }
        if ( source.getMedicalExecutionStandard() != null ) {
            target.setMedicalExecutionStandard( source.getMedicalExecutionStandard() );
        }
        if ( source.getMedicalMutualEffects() != null ) {
            target.setMedicalMutualEffects( source.getMedicalMutualEffects() );
        }
        if ( source.getMedicalApproveDate() != null ) {
            target.setMedicalApproveDate( source.getMedicalApproveDate() );
        }
        if ( source.getMedicalEffects() != null ) {
            target.setMedicalEffects( source.getMedicalEffects() );
        }
        if ( source.getMedicalUpdateDate() != null ) {
            target.setMedicalUpdateDate( source.getMedicalUpdateDate() );
        }
        if ( source.getMedicalEphedrine() != null ) {
            target.setMedicalEphedrine( source.getMedicalEphedrine() );
        }
        if ( source.getMedicalAntibiotics() != null ) {
            target.setMedicalAntibiotics( source.getMedicalAntibiotics() );
        }
        if ( source.getMedicalAbortion() != null ) {
            target.setMedicalAbortion( source.getMedicalAbortion() );
        }
        if ( source.getMedicalMedicare() != null ) {
            target.setMedicalMedicare( source.getMedicalMedicare() );
        }
        // spec and specList are handled independently: spec is assigned directly here, and
        // specList goes through the list rule further down. A source that carries only one of them
        // updates just that one.
        if ( source.getSpec() != null ) {
            target.setSpec( source.getSpec() );
        }
        if ( source.getStoreType() != null ) {
            target.setStoreType( source.getStoreType() );
        }
        if ( source.getStoreChannelCode() != null ) {
            target.setStoreChannelCode( source.getStoreChannelCode() );
        }
        // traceCodes is assigned directly rather than through the clear-and-add handling used
        // below for coupons and promotions. Whatever object it holds therefore becomes shared by
        // both products, and later changes to that object are seen by each.
        if ( source.getTraceCodes() != null ) {
            target.setTraceCodes( source.getTraceCodes() );
        }
        if ( source.getChangePriceSavedAmount() != null ) {
            target.setChangePriceSavedAmount( source.getChangePriceSavedAmount() );
        }
        if ( source.getWeighing() != null ) {
            target.setWeighing( source.getWeighing() );
        }
        if ( source.getSalePriceUnitType() != null ) {
            target.setSalePriceUnitType( source.getSalePriceUnitType() );
        }
        if ( source.getProductAddPriceAmount() != null ) {
            target.setProductAddPriceAmount( source.getProductAddPriceAmount() );
        }
        if ( source.getIngredientAllAmount() != null ) {
            target.setIngredientAllAmount( source.getIngredientAllAmount() );
        }
        // groupDetail and ingredientDetail, together with the ingredient and group totals further
        // down, are also carried by map, copy, inverseMap and inverseCopy. They are copied as
        // stored, and nothing here recomputes a total from the detail values.
        if ( source.getGroupDetail() != null ) {
            target.setGroupDetail( source.getGroupDetail() );
        }
        if ( source.getIngredientDetail() != null ) {
            target.setIngredientDetail( source.getIngredientDetail() );
        }
        if ( source.getSetmealSeqNo() != null ) {
            target.setSetmealSeqNo( source.getSetmealSeqNo() );
        }
        // Copying id gives the target the source's identity whenever the source has one. A source
        // with a null id keeps the target's own id, so merging a not-yet-saved product into a
        // saved one does not clear the saved id.
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }
        // The excise, increment and customs tax amounts are copied as they are. This method does
        // no arithmetic on them, so they are not recalculated against num or price.
        if ( source.getExciseTaxAmount() != null ) {
            target.setExciseTaxAmount( source.getExciseTaxAmount() );
        }
        if ( source.getIncrementTaxAmount() != null ) {
            target.setIncrementTaxAmount( source.getIncrementTaxAmount() );
        }
        if ( source.getCustomsDutiesAmount() != null ) {
            target.setCustomsDutiesAmount( source.getCustomsDutiesAmount() );
        }
        // mpId, merchantId and productId are guarded independently. A source that lacks some of
        // them can leave the target holding the source's mpId beside its own earlier productId,
        // because nothing here checks that the identifiers belong together.
        if ( source.getMpId() != null ) {
            target.setMpId( source.getMpId() );
        }
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
        if ( source.getPicUrl() != null ) {
            target.setPicUrl( source.getPicUrl() );
        }
        // num is guarded here, but the DTO-source methods inverseMirrorCopy, inverseMap and
        // inverseCopy write num without a null check. A quantity arriving through those paths
        // therefore replaces the old one even where neighbouring fields would be kept.
        if ( source.getNum() != null ) {
            target.setNum( source.getNum() );
        }
        if ( source.getIsExceedStockNum() != null ) {
            target.setIsExceedStockNum( source.getIsExceedStockNum() );
        }
        if ( source.getMerchantId() != null ) {
            target.setMerchantId( source.getMerchantId() );
        }
        if ( source.getMerchantName() != null ) {
            target.setMerchantName( source.getMerchantName() );
        }
        if ( source.getMerchantPicUrl() != null ) {
            target.setMerchantPicUrl( source.getMerchantPicUrl() );
        }
        if ( source.getProductId() != null ) {
            target.setProductId( source.getProductId() );
        }
        // price, tax, productAmount, amount and the saved amounts that follow are each guarded on
        // their own. A source with a new price but null amount fields leaves the target's old
        // amounts next to the new price, because this method derives no value from another.
        if ( source.getPrice() != null ) {
            target.setPrice( source.getPrice() );
        }
        if ( source.getTax() != null ) {
            target.setTax( source.getTax() );
        }
        if ( source.getTaxRale() != null ) {
            target.setTaxRale( source.getTaxRale() );
        }
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        if ( source.getPromotionSavedAmount() != null ) {
            target.setPromotionSavedAmount( source.getPromotionSavedAmount() );
        }
        if ( source.getVipSavedAmount() != null ) {
            target.setVipSavedAmount( source.getVipSavedAmount() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        // List fields follow a different rule from scalars. If the target already has a list, that
        // list instance is kept, cleared and refilled with the source's elements; if the target
        // has none, it gets a new ArrayList copy. For example, target coupons [a, b] and source
        // [c] leave the target's same list holding [c]. A null source list leaves the target's
        // list untouched, but an empty one empties it. Elements are shared rather than copied, and
        // an existing target list must support clear and addAll, or the call throws.
        if ( target.getCoupons() != null ) {
            List<OrderCouponItem> coupons = source.getCoupons();
            if ( coupons != null ) {
                target.getCoupons().clear();
                target.getCoupons().addAll( coupons );
            }
        }
        else {
            // Copying into a new ArrayList, rather than assigning the source's list, means that
            // later adding or removing coupons on one product does not affect the other. The
            // OrderCouponItem objects inside the two lists are still the same objects.
            List<OrderCouponItem> coupons = source.getCoupons();
            if ( coupons != null ) {
                target.setCoupons( new ArrayList<OrderCouponItem>( coupons ) );
            }
        }
        // stock and the weight, freight and volume fields after it are copied as plain stored
        // values. This method compares none of them with num, so after the merge the target can
        // hold a stock that is lower than its quantity.
        if ( source.getStock() != null ) {
            target.setStock( source.getStock() );
        }
        if ( source.getMpType() != null ) {
            target.setMpType( source.getMpType() );
        }
        if ( source.getSaleType() != null ) {
            target.setSaleType( source.getSaleType() );
        }
        // Here grossWeight and merchantProdVolume are passed through unchanged. map and copy turn
        // them into doubles, and inverseMap and inverseCopy rebuild them with BigDecimal.valueOf,
        // so this merge is the one path here that keeps the values exactly as stored.
        if ( source.getGrossWeight() != null ) {
            target.setGrossWeight( source.getGrossWeight() );
        }
        if ( source.getNetWeight() != null ) {
            target.setNetWeight( source.getNetWeight() );
        }
        if ( source.getFreightAttribute() != null ) {
            target.setFreightAttribute( source.getFreightAttribute() );
        }
        if ( source.getMerchantProdVolume() != null ) {
            target.setMerchantProdVolume( source.getMerchantProdVolume() );
        }
        if ( source.getFreightTemplateId() != null ) {
            target.setFreightTemplateId( source.getFreightTemplateId() );
        }
        // warehouseId and warehouseNo here, and the virtalWarehouse and warehouseType fields
        // further down, are not touched by map or copy. Warehouse placement therefore does not
        // travel into an OrderProductDTO through this class.
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseNo() != null ) {
            target.setWarehouseNo( source.getWarehouseNo() );
        }
        if ( source.getBusinessType() != null ) {
            target.setBusinessType( source.getBusinessType() );
        }
        if ( source.getSourceId() != null ) {
            target.setSourceId( source.getSourceId() );
        }
        if ( source.getStandard() != null ) {
            target.setStandard( source.getStandard() );
        }
        if ( source.getCode() != null ) {
            target.setCode( source.getCode() );
        }
        if ( source.getVersionNo() != null ) {
            target.setVersionNo( source.getVersionNo() );
        }
        // The market, settle, out and purchasing prices are carried only by this method. map and
        // copy pass originalPrice, price and membershipPrice to the DTO, but none of these four
        // prices.
        if ( source.getMarketPrice() != null ) {
            target.setMarketPrice( source.getMarketPrice() );
        }
        if ( source.getPriceSettle() != null ) {
            target.setPriceSettle( source.getPriceSettle() );
        }
        if ( source.getPriceOut() != null ) {
            target.setPriceOut( source.getPriceOut() );
        }
        if ( source.getPricePurchasing() != null ) {
            target.setPricePurchasing( source.getPricePurchasing() );
        }
        // promotions uses the list rule above. It is also one of the lists that map and copy carry
        // into an OrderProductDTO: map always builds a new list for it, while copy reuses the
        // DTO's existing list when there is one.
        if ( target.getPromotions() != null ) {
            List<OrderPromotion> promotions = source.getPromotions();
            if ( promotions != null ) {
                target.getPromotions().clear();
                target.getPromotions().addAll( promotions );
            }
        }
        else {
            List<OrderPromotion> promotions = source.getPromotions();
            if ( promotions != null ) {
                target.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
            }
        }
        // propertyTags follows the same keep-the-instance-and-refill rule. Because the target's
        // own list object survives, any other code holding a reference to the target's tag list
        // sees the new contents as well.
        if ( target.getPropertyTags() != null ) {
            List<PropertyTagsVO> propertyTags = source.getPropertyTags();
            if ( propertyTags != null ) {
                target.getPropertyTags().clear();
                target.getPropertyTags().addAll( propertyTags );
            }
        }
        else {
            List<PropertyTagsVO> propertyTags = source.getPropertyTags();
            if ( propertyTags != null ) {
                target.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
            }
        }
        // Of the brand and category fields, only brandName also passes to OrderProductDTO.
        // brandId, categoryId and categoryName stay on GeneralProduct and are merged only here.
        if ( source.getBrandId() != null ) {
            target.setBrandId( source.getBrandId() );
        }
        if ( source.getBrandName() != null ) {
            target.setBrandName( source.getBrandName() );
        }
        if ( source.getCategoryId() != null ) {
            target.setCategoryId( source.getCategoryId() );
        }
        if ( source.getCategoryName() != null ) {
            target.setCategoryName( source.getCategoryName() );
        }
        if ( source.getThirdMerchantProductCode() != null ) {
            target.setThirdMerchantProductCode( source.getThirdMerchantProductCode() );
        }
        // ext1 is a single value assigned directly. Its handling has nothing in common with the
        // ext map further down, which is cleared and refilled as a whole.
        if ( source.getExt1() != null ) {
            target.setExt1( source.getExt1() );
        }
        if ( source.getCalculationUnit() != null ) {
            target.setCalculationUnit( source.getCalculationUnit() );
        }
        if ( source.getPlaceOfOrigin() != null ) {
            target.setPlaceOfOrigin( source.getPlaceOfOrigin() );
        }
        if ( source.getSeriesParentId() != null ) {
            target.setSeriesParentId( source.getSeriesParentId() );
        }
        if ( source.getAddCartTime() != null ) {
            target.setAddCartTime( source.getAddCartTime() );
        }
        // usedPoints also passes through map, copy, inverseMap and inverseCopy. pointUsedMoney,
        // pointsShareDeliveryFee and givePoints do not, so a product rebuilt from a DTO has the
        // points count but none of these three values from its source.
        if ( source.getUsedPoints() != null ) {
            target.setUsedPoints( source.getUsedPoints() );
        }
        if ( source.getPointUsedMoney() != null ) {
            target.setPointUsedMoney( source.getPointUsedMoney() );
        }
        if ( source.getPointsShareDeliveryFee() != null ) {
            target.setPointsShareDeliveryFee( source.getPointsShareDeliveryFee() );
        }
        if ( source.getGivePoints() != null ) {
            target.setGivePoints( source.getGivePoints() );
        }
        if ( source.getFreeShipping() != null ) {
            target.setFreeShipping( source.getFreeShipping() );
        }
        if ( source.getUsedByAccount() != null ) {
            target.setUsedByAccount( source.getUsedByAccount() );
        }
        if ( source.getUsedGiftCardAccount() != null ) {
            target.setUsedGiftCardAccount( source.getUsedGiftCardAccount() );
        }
        if ( source.getPromotionType() != null ) {
            target.setPromotionType( source.getPromotionType() );
        }
        if ( source.getIsVatInvoice() != null ) {
            target.setIsVatInvoice( source.getIsVatInvoice() );
        }
        // actualPayAmount is taken as stored. It is not derived from amount minus the saved
        // amounts, because this method performs no arithmetic.
        if ( source.getActualPayAmount() != null ) {
            target.setActualPayAmount( source.getActualPayAmount() );
        }
        if ( source.getPurchaseType() != null ) {
            target.setPurchaseType( source.getPurchaseType() );
        }
        if ( source.getPromotionId() != null ) {
            target.setPromotionId( source.getPromotionId() );
        }
        // For lists of Long such as mainMpIds, the copy is fully independent. Long values are
        // immutable, so changing an id in one product's list means replacing the element, which
        // leaves the other list as it was.
        if ( target.getMainMpIds() != null ) {
            List<Long> mainMpIds = source.getMainMpIds();
            if ( mainMpIds != null ) {
                target.getMainMpIds().clear();
                target.getMainMpIds().addAll( mainMpIds );
            }
        }
        else {
            List<Long> mainMpIds = source.getMainMpIds();
            if ( mainMpIds != null ) {
                target.setMainMpIds( new ArrayList<Long>( mainMpIds ) );
            }
        }
        // payTypeList is handled the same way. An empty source list is not treated like null:
        // merging a product whose payTypeList is empty removes every pay type from the target,
        // while a null list leaves them all.
        if ( target.getPayTypeList() != null ) {
            List<Long> payTypeList = source.getPayTypeList();
            if ( payTypeList != null ) {
                target.getPayTypeList().clear();
                target.getPayTypeList().addAll( payTypeList );
            }
        }
        else {
            List<Long> payTypeList = source.getPayTypeList();
            if ( payTypeList != null ) {
                target.setPayTypeList( new ArrayList<Long>( payTypeList ) );
            }
        }
        if ( source.getObjectId() != null ) {
            target.setObjectId( source.getObjectId() );
        }
        if ( source.getTypeOfProduct() != null ) {
            target.setTypeOfProduct( source.getTypeOfProduct() );
        }
        // parentCombinedId, parentCombinedMpId and parentCombinedNum further down are copied as
        // separate scalars. They are not checked against the children list, so the merge keeps
        // whatever parent references the source carries, even if they no longer match the target's
        // position in a product tree.
        if ( source.getParentCombinedId() != null ) {
            target.setParentCombinedId( source.getParentCombinedId() );
        }
        if ( source.getParentCombinedMpId() != null ) {
            target.setParentCombinedMpId( source.getParentCombinedMpId() );
        }
        if ( source.getOriginalPrice() != null ) {
            target.setOriginalPrice( source.getOriginalPrice() );
        }
        if ( source.getReferralCodeAmount() != null ) {
            target.setReferralCodeAmount( source.getReferralCodeAmount() );
        }
        if ( source.getReferralCode() != null ) {
            target.setReferralCode( source.getReferralCode() );
        }
        // itemId and parentItemId are also carried by every DTO conversion here. mainItemId and
        // soParentItemIdList below stay on GeneralProduct, so a product rebuilt by inverseMap gets
        // no mainItemId from its source.
        if ( source.getItemId() != null ) {
            target.setItemId( source.getItemId() );
        }
        if ( source.getParentItemId() != null ) {
            target.setParentItemId( source.getParentItemId() );
        }
        if ( source.getMainItemId() != null ) {
            target.setMainItemId( source.getMainItemId() );
        }
        if ( source.getComboPromotionSavedAmount() != null ) {
            target.setComboPromotionSavedAmount( source.getComboPromotionSavedAmount() );
        }
        // The four rebate fields are merged only here. No method in this class passes them to or
        // reads them from an OrderProductDTO.
        if ( source.getRebateAmount() != null ) {
            target.setRebateAmount( source.getRebateAmount() );
        }
        if ( source.getRebatePoints() != null ) {
            target.setRebatePoints( source.getRebatePoints() );
        }
        if ( source.getRebateUserId() != null ) {
            target.setRebateUserId( source.getRebateUserId() );
        }
        if ( source.getRebateType() != null ) {
            target.setRebateType( source.getRebateType() );
        }
        // soParentItemIdList holds Long ids, so, as with mainMpIds, the new list or the refilled
        // target list is fully independent of the source's list after the merge.
        if ( target.getSoParentItemIdList() != null ) {
            List<Long> soParentItemIdList = source.getSoParentItemIdList();
            if ( soParentItemIdList != null ) {
                target.getSoParentItemIdList().clear();
                target.getSoParentItemIdList().addAll( soParentItemIdList );
            }
        }
        else {
            List<Long> soParentItemIdList = source.getSoParentItemIdList();
            if ( soParentItemIdList != null ) {
                target.setSoParentItemIdList( new ArrayList<Long>( soParentItemIdList ) );
            }
        }
        if ( source.getSupportInvoiceType() != null ) {
            target.setSupportInvoiceType( source.getSupportInvoiceType() );
        }
        if ( source.getIsVoice() != null ) {
            target.setIsVoice( source.getIsVoice() );
        }
        // purchaseType, set above, flows through map and inverseMap; originalPurchaseType does
        // not. This merge is therefore the only path here that keeps both values side by side.
        if ( source.getOriginalPurchaseType() != null ) {
            target.setOriginalPurchaseType( source.getOriginalPurchaseType() );
        }
        if ( source.getGuaranteeDays() != null ) {
            target.setGuaranteeDays( source.getGuaranteeDays() );
        }
        if ( source.getPointsProductRuleId() != null ) {
            target.setPointsProductRuleId( source.getPointsProductRuleId() );
        }
        // pointsPrice is copied here with its own type intact. map and copy narrow it with
        // intValue, and inverseMap and inverseCopy widen it back with longValue.
        if ( source.getPointsPrice() != null ) {
            target.setPointsPrice( source.getPointsPrice() );
        }
        if ( source.getReturnDays() != null ) {
            target.setReturnDays( source.getReturnDays() );
        }
        if ( source.getReplacementDays() != null ) {
            target.setReplacementDays( source.getReplacementDays() );
        }
        if ( source.getMpModel() != null ) {
            target.setMpModel( source.getMpModel() );
        }
        if ( source.getIsCheckStock() != null ) {
            target.setIsCheckStock( source.getIsCheckStock() );
        }
        // The single, cart and gift promotion saved amounts are separate stored figures. This
        // method does not keep them in step with promotionSavedAmount above; each one is
        // overwritten only by its own non-null source value.
        if ( source.getSinglePromotionSavedAmount() != null ) {
            target.setSinglePromotionSavedAmount( source.getSinglePromotionSavedAmount() );
        }
        if ( source.getCartPromotionSavedAmount() != null ) {
            target.setCartPromotionSavedAmount( source.getCartPromotionSavedAmount() );
        }
        if ( source.getGiftPromotionSavedAmount() != null ) {
            target.setGiftPromotionSavedAmount( source.getGiftPromotionSavedAmount() );
        }
        // merchantMpId and storeId sit beside mpId and merchantId, which are set earlier, but none
        // of these is derived from another. A source that carries mpId but no merchantMpId leaves
        // the target's previous merchantMpId in place.
        if ( source.getMerchantMpId() != null ) {
            target.setMerchantMpId( source.getMerchantMpId() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getVirtalWarehouseId() != null ) {
            target.setVirtalWarehouseId( source.getVirtalWarehouseId() );
        }
        if ( source.getVirtalWarehouseName() != null ) {
            target.setVirtalWarehouseName( source.getVirtalWarehouseName() );
        }
        if ( source.getIsInvoice() != null ) {
            target.setIsInvoice( source.getIsInvoice() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getShareCode() != null ) {
            target.setShareCode( source.getShareCode() );
        }
        // orderIngredients follows the list rule. The OrderIngredient objects are shared between
        // source and target, so editing an ingredient's fields through one product changes it for
        // the other, even though the two lists are different objects.
        if ( target.getOrderIngredients() != null ) {
            List<OrderIngredient> orderIngredients = source.getOrderIngredients();
            if ( orderIngredients != null ) {
                target.getOrderIngredients().clear();
                target.getOrderIngredients().addAll( orderIngredients );
            }
        }
        else {
            List<OrderIngredient> orderIngredients = source.getOrderIngredients();
            if ( orderIngredients != null ) {
                target.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
            }
        }
        // batchNo also passes to the DTO. The setmeal name, code and number, like setmealSeqNo
        // earlier, stay on GeneralProduct and are carried only by this merge.
        if ( source.getBatchNo() != null ) {
            target.setBatchNo( source.getBatchNo() );
        }
        if ( source.getSetmealName() != null ) {
            target.setSetmealName( source.getSetmealName() );
        }
        if ( source.getSetmealCode() != null ) {
            target.setSetmealCode( source.getSetmealCode() );
        }
        if ( source.getSetmealNum() != null ) {
            target.setSetmealNum( source.getSetmealNum() );
        }
        if ( source.getOperationAreaCode() != null ) {
            target.setOperationAreaCode( source.getOperationAreaCode() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getSalePriceTax() != null ) {
            target.setSalePriceTax( source.getSalePriceTax() );
        }
        // productNum is a separate field from num. This method copies both as they are and does
        // not reconcile one with the other.
        if ( source.getProductNum() != null ) {
            target.setProductNum( source.getProductNum() );
        }
        if ( source.getProductAddPrice() != null ) {
            target.setProductAddPrice( source.getProductAddPrice() );
        }
        if ( source.getTotalIngredientAmount() != null ) {
            target.setTotalIngredientAmount( source.getTotalIngredientAmount() );
        }
        if ( source.getTotalIngredientPrice() != null ) {
            target.setTotalIngredientPrice( source.getTotalIngredientPrice() );
        }
        if ( source.getTotalGroupAmount() != null ) {
            target.setTotalGroupAmount( source.getTotalGroupAmount() );
        }
        if ( source.getTotalGroupPrice() != null ) {
            target.setTotalGroupPrice( source.getTotalGroupPrice() );
        }
        if ( source.getSingleChildNum() != null ) {
            target.setSingleChildNum( source.getSingleChildNum() );
        }
        if ( source.getBarcode() != null ) {
            target.setBarcode( source.getBarcode() );
        }
        if ( source.getArtNo() != null ) {
            target.setArtNo( source.getArtNo() );
        }
        // The length, width and height are copied one by one, and merchantProdVolume, set earlier,
        // is not recomputed from them. A source with new dimensions but no volume therefore leaves
        // the target's old volume in place.
        if ( source.getMerchantProdLength() != null ) {
            target.setMerchantProdLength( source.getMerchantProdLength() );
        }
        if ( source.getMerchantProdWidth() != null ) {
            target.setMerchantProdWidth( source.getMerchantProdWidth() );
        }
        if ( source.getMerchantProdHeight() != null ) {
            target.setMerchantProdHeight( source.getMerchantProdHeight() );
        }
        if ( source.getMeasurementUnit() != null ) {
            target.setMeasurementUnit( source.getMeasurementUnit() );
        }
        if ( source.getConversionRate() != null ) {
            target.setConversionRate( source.getConversionRate() );
        }
        // membershipPrice and membershipPriceTotal are also carried by every DTO conversion in
        // this class. In each of those methods the total is copied as stored and is not computed
        // from the price and num.
        if ( source.getMembershipPrice() != null ) {
            target.setMembershipPrice( source.getMembershipPrice() );
        }
        if ( source.getMembershipPriceTotal() != null ) {
            target.setMembershipPriceTotal( source.getMembershipPriceTotal() );
        }
        if ( source.getParentCombinedNum() != null ) {
            target.setParentCombinedNum( source.getParentCombinedNum() );
        }
        if ( source.getIsInnerSupplier() != null ) {
            target.setIsInnerSupplier( source.getIsInnerSupplier() );
        }
        if ( source.getSupplierName() != null ) {
            target.setSupplierName( source.getSupplierName() );
        }
        if ( source.getSupplierId() != null ) {
            target.setSupplierId( source.getSupplierId() );
        }
        if ( source.getTaxGroupCode() != null ) {
            target.setTaxGroupCode( source.getTaxGroupCode() );
        }
        // productInfoExtFields is assigned as the same object, both here and in every DTO
        // conversion in this class. The ext map, by contrast, is copied into a new HashMap or
        // refilled in place.
        if ( source.getProductInfoExtFields() != null ) {
            target.setProductInfoExtFields( source.getProductInfoExtFields() );
        }
        if ( source.getStoreName() != null ) {
            target.setStoreName( source.getStoreName() );
        }
        if ( source.getServiceShopId() != null ) {
            target.setServiceShopId( source.getServiceShopId() );
        }
        if ( source.getServiceShopName() != null ) {
            target.setServiceShopName( source.getServiceShopName() );
        }
        // specList follows the list rule, so an existing target spec list keeps its identity and
        // the SpecVO elements end up shared between both products.
        if ( target.getSpecList() != null ) {
            List<SpecVO> specList = source.getSpecList();
            if ( specList != null ) {
                target.getSpecList().clear();
                target.getSpecList().addAll( specList );
            }
        }
        else {
            List<SpecVO> specList = source.getSpecList();
            if ( specList != null ) {
                target.setSpecList( new ArrayList<SpecVO>( specList ) );
            }
        }
        // Like the front pairs earlier, the three cfda id and name pairs pass through all the
        // converting and merging methods in this class. They are guarded field by field, so a
        // source with only a first-level id updates that id and keeps the target's lower levels.
        if ( source.getFirstCfdaId() != null ) {
            target.setFirstCfdaId( source.getFirstCfdaId() );
        }
        if ( source.getFirstCfdaName() != null ) {
            target.setFirstCfdaName( source.getFirstCfdaName() );
        }
        if ( source.getSecondCfdaId() != null ) {
            target.setSecondCfdaId( source.getSecondCfdaId() );
        }
        if ( source.getSecondCfdaName() != null ) {
            target.setSecondCfdaName( source.getSecondCfdaName() );
        }
        if ( source.getThirdCfdaId() != null ) {
            target.setThirdCfdaId( source.getThirdCfdaId() );
        }
        if ( source.getThirdCfdaName() != null ) {
            target.setThirdCfdaName( source.getThirdCfdaName() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getProductPriceOriginal() != null ) {
            target.setProductPriceOriginal( source.getProductPriceOriginal() );
        }
        if ( source.getLineNum() != null ) {
            target.setLineNum( source.getLineNum() );
        }
        if ( source.getPurchasePromotionSavedAmount() != null ) {
            target.setPurchasePromotionSavedAmount( source.getPurchasePromotionSavedAmount() );
        }
        if ( source.getPriceScale() != null ) {
            target.setPriceScale( source.getPriceScale() );
        }
        if ( source.getPrivilegeAmount() != null ) {
            target.setPrivilegeAmount( source.getPrivilegeAmount() );
        }
        if ( source.getClaimAmount() != null ) {
            target.setClaimAmount( source.getClaimAmount() );
        }
        if ( source.getSalePriceWithTax() != null ) {
            target.setSalePriceWithTax( source.getSalePriceWithTax() );
        }
        // promotionMainPictureVo is assigned by reference, both here and in every DTO conversion
        // in this class. A product and any DTO made from it therefore point at the same picture
        // object.
        if ( source.getPromotionMainPictureVo() != null ) {
            target.setPromotionMainPictureVo( source.getPromotionMainPictureVo() );
        }
        if ( source.getCanSale() != null ) {
            target.setCanSale( source.getCanSale() );
        }
        // orderStartNum and orderMultipleNum are stored as given. Nothing here checks that num
        // meets the start amount or is a multiple of it.
        if ( source.getOrderStartNum() != null ) {
            target.setOrderStartNum( source.getOrderStartNum() );
        }
        if ( source.getOrderMultipleNum() != null ) {
            target.setOrderMultipleNum( source.getOrderMultipleNum() );
        }
        // virtualPays follows the list rule. Its VirtualPay elements are shared, and no method in
        // this class passes them to an OrderProductDTO.
        if ( target.getVirtualPays() != null ) {
            List<VirtualPay> virtualPays = source.getVirtualPays();
            if ( virtualPays != null ) {
                target.getVirtualPays().clear();
                target.getVirtualPays().addAll( virtualPays );
            }
        }
        else {
            List<VirtualPay> virtualPays = source.getVirtualPays();
            if ( virtualPays != null ) {
                target.setVirtualPays( new ArrayList<VirtualPay>( virtualPays ) );
            }
        }
        if ( source.getSpuId() != null ) {
            target.setSpuId( source.getSpuId() );
        }
        if ( source.getSkuId() != null ) {
            target.setSkuId( source.getSkuId() );
        }
        // children is copied shallowly here: the target's list ends up holding the very same child
        // GeneralProduct objects as the source. map, by contrast, converts each child into a new
        // OrderProductDTO. Nothing in this method descends into the child objects, so even a child
        // list that refers back to its parent causes no recursion here.
        if ( target.getChildren() != null ) {
            List<GeneralProduct> children = source.getChildren();
            if ( children != null ) {
                target.getChildren().clear();
                target.getChildren().addAll( children );
            }
        }
        else {
            List<GeneralProduct> children = source.getChildren();
            if ( children != null ) {
                target.setChildren( new ArrayList<GeneralProduct>( children ) );
            }
        }
        // mpCombineGroupList holds elements of a type nested in
        // MerchantProductListCombineMerchantProductByPageResponse. They are shared between both
        // products and never reach OrderProductDTO through this class.
        if ( target.getMpCombineGroupList() != null ) {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> mpCombineGroupList = source.getMpCombineGroupList();
            if ( mpCombineGroupList != null ) {
                target.getMpCombineGroupList().clear();
                target.getMpCombineGroupList().addAll( mpCombineGroupList );
            }
        }
        else {
            List<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO> mpCombineGroupList = source.getMpCombineGroupList();
            if ( mpCombineGroupList != null ) {
                target.setMpCombineGroupList( new ArrayList<MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO>( mpCombineGroupList ) );
            }
        }
        if ( source.getPromotionPrice() != null ) {
            target.setPromotionPrice( source.getPromotionPrice() );
        }
        // soPromotionDetails holds OrderItem.SoPromotionDetail elements and, like coupons, is
        // merged only by this method.
        if ( target.getSoPromotionDetails() != null ) {
            List<OrderItem.SoPromotionDetail> soPromotionDetails = source.getSoPromotionDetails();
            if ( soPromotionDetails != null ) {
                target.getSoPromotionDetails().clear();
                target.getSoPromotionDetails().addAll( soPromotionDetails );
            }
        }
        else {
            List<OrderItem.SoPromotionDetail> soPromotionDetails = source.getSoPromotionDetails();
            if ( soPromotionDetails != null ) {
                target.setSoPromotionDetails( new ArrayList<OrderItem.SoPromotionDetail>( soPromotionDetails ) );
            }
        }
        if ( source.getStoreStatus() != null ) {
            target.setStoreStatus( source.getStoreStatus() );
        }
        // checked, disabled and disabledReason are guarded one by one. A source with disabled set
        // to false and disabledReason null leaves the target's earlier disabledReason in place
        // beside the new flag.
        if ( source.getBusinessState() != null ) {
            target.setBusinessState( source.getBusinessState() );
        }
        if ( source.getFailureProductType() != null ) {
            target.setFailureProductType( source.getFailureProductType() );
        }
        if ( source.getCanTrace() != null ) {
            target.setCanTrace( source.getCanTrace() );
        }
        if ( source.getChecked() != null ) {
            target.setChecked( source.getChecked() );
        }
        if ( source.getDisabled() != null ) {
            target.setDisabled( source.getDisabled() );
        }
        if ( source.getDisabledReason() != null ) {
            target.setDisabledReason( source.getDisabledReason() );
        }
        // gifts, others and children are all lists of GeneralProduct. Here they are copied without
        // descending into the elements, so the gift products stay shared between both objects.
        if ( target.getGifts() != null ) {
            List<GeneralProduct> gifts = source.getGifts();
            if ( gifts != null ) {
                target.getGifts().clear();
                target.getGifts().addAll( gifts );
            }
        }
        else {
            List<GeneralProduct> gifts = source.getGifts();
            if ( gifts != null ) {
                target.setGifts( new ArrayList<GeneralProduct>( gifts ) );
            }
        }
        // giftCoupons and giftProductList, together with gifts above, are the three gift lists
        // that map and copy also carry. On that path the GeneralProduct gift objects are placed
        // into the DTO without being converted.
        if ( target.getGiftCoupons() != null ) {
            List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
            if ( giftCoupons != null ) {
                target.getGiftCoupons().clear();
                target.getGiftCoupons().addAll( giftCoupons );
            }
        }
        else {
            List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
            if ( giftCoupons != null ) {
                target.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
            }
        }
        if ( target.getGiftProductList() != null ) {
            List<CartGiftProduct> giftProductList = source.getGiftProductList();
            if ( giftProductList != null ) {
                target.getGiftProductList().clear();
                target.getGiftProductList().addAll( giftProductList );
            }
        }
        else {
            List<CartGiftProduct> giftProductList = source.getGiftProductList();
            if ( giftProductList != null ) {
                target.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
            }
        }
        // others is merged only by this method; no DTO conversion in this class reads or writes
        // it.
        if ( target.getOthers() != null ) {
            List<GeneralProduct> others = source.getOthers();
            if ( others != null ) {
                target.getOthers().clear();
                target.getOthers().addAll( others );
            }
        }
        else {
            List<GeneralProduct> others = source.getOthers();
            if ( others != null ) {
                target.setOthers( new ArrayList<GeneralProduct>( others ) );
            }
        }
        if ( source.getState() != null ) {
            target.setState( source.getState() );
        }
        if ( source.getUnitPrice() != null ) {
            target.setUnitPrice( source.getUnitPrice() );
        }
        if ( source.getCombineType() != null ) {
            target.setCombineType( source.getCombineType() );
        }
        // startDate and endDate are assigned by reference. If their type is a mutable date class,
        // both products share one instance of it.
        if ( source.getStartDate() != null ) {
            target.setStartDate( source.getStartDate() );
        }
        if ( source.getEndDate() != null ) {
            target.setEndDate( source.getEndDate() );
        }
        if ( source.getTotalNum() != null ) {
            target.setTotalNum( source.getTotalNum() );
        }
        if ( source.getExchangeNum() != null ) {
            target.setExchangeNum( source.getExchangeNum() );
        }
        if ( source.getLiveId() != null ) {
            target.setLiveId( source.getLiveId() );
        }
        // patientConsulstationId, partner, patient and disease are carried by every converting and
        // merging method in this class. In each of them the values are assigned by reference when
        // non-null.
        if ( source.getPatientConsulstationId() != null ) {
            target.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getPartner() != null ) {
            target.setPartner( source.getPartner() );
        }
        if ( source.getPatient() != null ) {
            target.setPatient( source.getPatient() );
        }
        if ( source.getDisease() != null ) {
            target.setDisease( source.getDisease() );
        }
        // The ext map follows the list rule using Map operations: an existing target map is
        // cleared and refilled with putAll, otherwise the target receives a new HashMap copy. For
        // example, source {a=1} applied to target {b=2} leaves the target with {a=1}, not a union
        // of both maps. Keys and values are shared, and a map created here iterates in HashMap
        // order rather than the source map's order.
        if ( target.getExt() != null ) {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.getExt().clear();
                target.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.setExt( new HashMap<String, Object>( map ) );
            }
        }
        // goodsType and giftType also pass to and from OrderProductDTO. giftMsg,
        // promotionIconTxtExt and isShow stay on GeneralProduct.
        if ( source.getGoodsType() != null ) {
            target.setGoodsType( source.getGoodsType() );
        }
        if ( source.getGiftType() != null ) {
            target.setGiftType( source.getGiftType() );
        }
        if ( source.getGiftMsg() != null ) {
            target.setGiftMsg( source.getGiftMsg() );
        }
        if ( source.getPromotionIconTxtExt() != null ) {
            target.setPromotionIconTxtExt( source.getPromotionIconTxtExt() );
        }
        if ( source.getIsShow() != null ) {
            target.setIsShow( source.getIsShow() );
        }
        // proPrescriptionInfoList and demandPrescriptionInfoList have the same element type but
        // are separate lists, each merged under its own null checks. Neither list reaches
        // OrderProductDTO through this class.
        if ( target.getProPrescriptionInfoList() != null ) {
            List<ProPrescriptionInfoVO> list = source.getProPrescriptionInfoList();
            if ( list != null ) {
                target.getProPrescriptionInfoList().clear();
                target.getProPrescriptionInfoList().addAll( list );
            }
        }
        else {
            List<ProPrescriptionInfoVO> list = source.getProPrescriptionInfoList();
            if ( list != null ) {
                target.setProPrescriptionInfoList( new ArrayList<ProPrescriptionInfoVO>( list ) );
            }
        }
        if ( target.getDemandPrescriptionInfoList() != null ) {
            List<ProPrescriptionInfoVO> list = source.getDemandPrescriptionInfoList();
            if ( list != null ) {
                target.getDemandPrescriptionInfoList().clear();
                target.getDemandPrescriptionInfoList().addAll( list );
            }
        }
        else {
            List<ProPrescriptionInfoVO> list = source.getDemandPrescriptionInfoList();
            if ( list != null ) {
                target.setDemandPrescriptionInfoList( new ArrayList<ProPrescriptionInfoVO>( list ) );
            }
        }
        // proPrescriptionInfoVO and demandProPrescriptionInfoVO are single objects assigned by
        // reference. They are handled apart from the two prescription lists above, so a source can
        // update one of them without touching the other.
        if ( source.getProPrescriptionInfoVO() != null ) {
            target.setProPrescriptionInfoVO( source.getProPrescriptionInfoVO() );
        }
        if ( source.getDemandProPrescriptionInfoVO() != null ) {
            target.setDemandProPrescriptionInfoVO( source.getDemandProPrescriptionInfoVO() );
        }
        // isCombPres is read through an is-prefixed getter but compared with null, so it returns a
        // boxed value. A null source value keeps the target's flag, as with every other scalar in
        // this method.
        if ( source.isCombPres() != null ) {
            target.setCombPres( source.isCombPres() );
        }
    }

    /**
     * Merges one OrderProductDTO into another with the same rules as mirrorCopy: non-null scalars
     * overwrite, null ones keep the target's value, and lists and ext are either refilled in place
     * or copied into new collections. Four fields break the rule: num, weight, mpType and isGift
     * are written without a null check. The target must be non-null. Passing the same object as
     * source and target empties every non-null list and the ext map, because each one is cleared
     * before the source's now-empty contents are added.
     */
    @Override
    public void inverseMirrorCopy(OrderProductDTO source, OrderProductDTO target) {
        // A null source leaves the target untouched; a null target is not checked and fails on its
        // first use.
        if ( source == null ) {
            return;
        }

        // buyNotice and prescriptionType, along with limitQuantity, canBuyNum, markingPrice,
        // isGift, usedYidou, yidouAccount and the two singleProm fields further down, are DTO
        // fields that no other method in this class reads or writes. Merging two DTOs is the only
        // path here that carries them.
        if ( source.getBuyNotice() != null ) {
            target.setBuyNotice( source.getBuyNotice() );
        }
        if ( source.getPrescriptionType() != null ) {
            target.setPrescriptionType( source.getPrescriptionType() );
        }
        if ( source.getYiQingFlag() != null ) {
            target.setYiQingFlag( source.getYiQingFlag() );
        }
        // Unlike map, which always gives a new DTO a new promotions list, this keeps the target's
        // list object when it has one. A caller that already holds that list sees the refilled
        // contents.
        if ( target.getPromotions() != null ) {
            List<OrderPromotion> promotions = source.getPromotions();
            if ( promotions != null ) {
                target.getPromotions().clear();
                target.getPromotions().addAll( promotions );
            }
        }
        else {
            List<OrderPromotion> promotions = source.getPromotions();
            if ( promotions != null ) {
                target.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
            }
        }
        if ( source.getSpuId() != null ) {
            target.setSpuId( source.getSpuId() );
        }
        if ( source.getSkuId() != null ) {
            target.setSkuId( source.getSkuId() );
        }
        if ( source.getMedicalType() != null ) {
            target.setMedicalType( source.getMedicalType() );
        }
        if ( target.getSpecList() != null ) {
            List<SpecVO> specList = source.getSpecList();
            if ( specList != null ) {
                target.getSpecList().clear();
                target.getSpecList().addAll( specList );
            }
        }
        else {
            List<SpecVO> specList = source.getSpecList();
            if ( specList != null ) {
                target.setSpecList( new ArrayList<SpecVO>( specList ) );
            }
        }
        // limitQuantity and canBuyNum are copied as stored. num, which is assigned further down
        // without a guard, is not checked against either of them.
        if ( source.getLimitQuantity() != null ) {
            target.setLimitQuantity( source.getLimitQuantity() );
        }
        if ( source.getCanBuyNum() != null ) {
            target.setCanBuyNum( source.getCanBuyNum() );
        }
        if ( source.getPatientConsulstationId() != null ) {
            target.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getPartner() != null ) {
            target.setPartner( source.getPartner() );
        }
        if ( source.getPatient() != null ) {
            target.setPatient( source.getPatient() );
        }
        if ( source.getDisease() != null ) {
            target.setDisease( source.getDisease() );
        }
        if ( source.getBrandName() != null ) {
            target.setBrandName( source.getBrandName() );
        }
        if ( source.getFirstFrontId() != null ) {
            target.setFirstFrontId( source.getFirstFrontId() );
        }
        if ( source.getFirstFrontName() != null ) {
            target.setFirstFrontName( source.getFirstFrontName() );
        }
        if ( source.getSecondFrontId() != null ) {
            target.setSecondFrontId( source.getSecondFrontId() );
        }
        if ( source.getSecondFrontName() != null ) {
            target.setSecondFrontName( source.getSecondFrontName() );
        }
        if ( source.getThirdFrontId() != null ) {
            target.setThirdFrontId( source.getThirdFrontId() );
        }
        if ( source.getThirdFrontName() != null ) {
            target.setThirdFrontName( source.getThirdFrontName() );
        }
        if ( source.getSpec() != null ) {
            target.setSpec( source.getSpec() );
        }
        if ( source.getServiceShopId() != null ) {
            target.setServiceShopId( source.getServiceShopId() );
        }
        if ( source.getServiceShopName() != null ) {
            target.setServiceShopName( source.getServiceShopName() );
        }
        if ( source.getMembershipPrice() != null ) {
            target.setMembershipPrice( source.getMembershipPrice() );
        }
        if ( source.getMembershipPriceTotal() != null ) {
            target.setMembershipPriceTotal( source.getMembershipPriceTotal() );
        }
        if ( source.getWeighing() != null ) {
            target.setWeighing( source.getWeighing() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        if ( source.getProductAddPriceAmount() != null ) {
            target.setProductAddPriceAmount( source.getProductAddPriceAmount() );
        }
        if ( source.getIngredientAllAmount() != null ) {
            target.setIngredientAllAmount( source.getIngredientAllAmount() );
        }
        if ( source.getGroupDetail() != null ) {
            target.setGroupDetail( source.getGroupDetail() );
        }
        if ( source.getIngredientDetail() != null ) {
            target.setIngredientDetail( source.getIngredientDetail() );
        }
        if ( source.getOriginalPrice() != null ) {
            target.setOriginalPrice( source.getOriginalPrice() );
        }
        if ( source.getMarkingPrice() != null ) {
            target.setMarkingPrice( source.getMarkingPrice() );
        }
        if ( source.getExciseTaxAmount() != null ) {
            target.setExciseTaxAmount( source.getExciseTaxAmount() );
        }
        if ( source.getIncrementTaxAmount() != null ) {
            target.setIncrementTaxAmount( source.getIncrementTaxAmount() );
        }
        if ( source.getCustomsDutiesAmount() != null ) {
            target.setCustomsDutiesAmount( source.getCustomsDutiesAmount() );
        }
        if ( source.getMpId() != null ) {
            target.setMpId( source.getMpId() );
        }
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
        if ( source.getPicUrl() != null ) {
            target.setPicUrl( source.getPicUrl() );
        }
        // num and weight are assigned without a null check. Unlike the fields around them, the
        // target never keeps its own num or weight once a source is given.
        target.setNum( source.getNum() );
        target.setWeight( source.getWeight() );
        if ( source.getPrice() != null ) {
            target.setPrice( source.getPrice() );
        }
        if ( source.getTax() != null ) {
            target.setTax( source.getTax() );
        }
        if ( source.getStock() != null ) {
            target.setStock( source.getStock() );
        }
        // mpType is also written without a guard, so the target's mpType is replaced even where a
        // neighbouring null field would keep the target's value.
        target.setMpType( source.getMpType() );
        if ( source.getGrossWeight() != null ) {
            target.setGrossWeight( source.getGrossWeight() );
        }
        if ( source.getNetWeight() != null ) {
            target.setNetWeight( source.getNetWeight() );
        }
        if ( source.getFreightAttribute() != null ) {
            target.setFreightAttribute( source.getFreightAttribute() );
        }
        if ( source.getMerchantProdVolume() != null ) {
            target.setMerchantProdVolume( source.getMerchantProdVolume() );
        }
        // isGift is written without a guard as well. Among the methods in this class it is set
        // only by this merge; map leaves a new DTO's isGift as the constructor sets it.
        target.setIsGift( source.getIsGift() );
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getStandard() != null ) {
            target.setStandard( source.getStandard() );
        }
        if ( target.getPropertyTags() != null ) {
            List<PropertyTagsVO> propertyTags = source.getPropertyTags();
            if ( propertyTags != null ) {
                target.getPropertyTags().clear();
                target.getPropertyTags().addAll( propertyTags );
            }
        }
        else {
            List<PropertyTagsVO> propertyTags = source.getPropertyTags();
            if ( propertyTags != null ) {
                target.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
            }
        }
        if ( source.getPromotionType() != null ) {
            target.setPromotionType( source.getPromotionType() );
        }
        if ( source.getIsVatInvoice() != null ) {
            target.setIsVatInvoice( source.getIsVatInvoice() );
        }
        if ( source.getPurchaseType() != null ) {
            target.setPurchaseType( source.getPurchaseType() );
        }
        if ( source.getTypeOfProduct() != null ) {
            target.setTypeOfProduct( source.getTypeOfProduct() );
        }
        if ( source.getSupportInvoiceType() != null ) {
            target.setSupportInvoiceType( source.getSupportInvoiceType() );
        }
        if ( source.getUsedYidou() != null ) {
            target.setUsedYidou( source.getUsedYidou() );
        }
        if ( source.getYidouAccount() != null ) {
            target.setYidouAccount( source.getYidouAccount() );
        }
        // pointsPrice is copied between DTOs in its own type with no narrowing. map, by contrast,
        // applies an intValue conversion when the value comes from a GeneralProduct.
        if ( source.getUsedPoints() != null ) {
            target.setUsedPoints( source.getUsedPoints() );
        }
        if ( source.getPointsPrice() != null ) {
            target.setPointsPrice( source.getPointsPrice() );
        }
        // childs and children are two separate lists of OrderProductDTO, merged independently. The
        // child DTO objects are shared with the source rather than copied, and nothing here
        // descends into them.
        if ( target.getChilds() != null ) {
            List<OrderProductDTO> childs = source.getChilds();
            if ( childs != null ) {
                target.getChilds().clear();
                target.getChilds().addAll( childs );
            }
        }
        else {
            List<OrderProductDTO> childs = source.getChilds();
            if ( childs != null ) {
                target.setChilds( new ArrayList<OrderProductDTO>( childs ) );
            }
        }
        if ( target.getOrderIngredients() != null ) {
            List<OrderIngredient> orderIngredients = source.getOrderIngredients();
            if ( orderIngredients != null ) {
                target.getOrderIngredients().clear();
                target.getOrderIngredients().addAll( orderIngredients );
            }
        }
        else {
            List<OrderIngredient> orderIngredients = source.getOrderIngredients();
            if ( orderIngredients != null ) {
                target.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
            }
        }
        if ( source.getBatchNo() != null ) {
            target.setBatchNo( source.getBatchNo() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getItemId() != null ) {
            target.setItemId( source.getItemId() );
        }
        if ( source.getTotalIngredientAmount() != null ) {
            target.setTotalIngredientAmount( source.getTotalIngredientAmount() );
        }
        if ( source.getTotalIngredientPrice() != null ) {
            target.setTotalIngredientPrice( source.getTotalIngredientPrice() );
        }
        if ( source.getTotalGroupAmount() != null ) {
            target.setTotalGroupAmount( source.getTotalGroupAmount() );
        }
        if ( source.getTotalGroupPrice() != null ) {
            target.setTotalGroupPrice( source.getTotalGroupPrice() );
        }
        if ( source.getSingleChildNum() != null ) {
            target.setSingleChildNum( source.getSingleChildNum() );
        }
        if ( source.getProductAddPrice() != null ) {
            target.setProductAddPrice( source.getProductAddPrice() );
        }
        if ( source.getSinglePromProdAmount() != null ) {
            target.setSinglePromProdAmount( source.getSinglePromProdAmount() );
        }
        if ( source.getSinglePromFlag() != null ) {
            target.setSinglePromFlag( source.getSinglePromFlag() );
        }
        if ( source.getProductInfoExtFields() != null ) {
            target.setProductInfoExtFields( source.getProductInfoExtFields() );
        }
        // As in mirrorCopy, an existing target ext map is emptied before the source's entries are
        // added. Keys that only the target had are lost whenever the source's ext is non-null.
        if ( target.getExt() != null ) {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.getExt().clear();
                target.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                target.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( source.getParentItemId() != null ) {
            target.setParentItemId( source.getParentItemId() );
        }
        // children is the second child list. map fills both childs and children from the same
        // GeneralProduct children, but this merge treats them as unrelated lists, so after a merge
        // they can hold different objects.
        if ( target.getChildren() != null ) {
            List<OrderProductDTO> children = source.getChildren();
            if ( children != null ) {
                target.getChildren().clear();
                target.getChildren().addAll( children );
            }
        }
        else {
            List<OrderProductDTO> children = source.getChildren();
            if ( children != null ) {
                target.setChildren( new ArrayList<OrderProductDTO>( children ) );
            }
        }
        if ( source.getFirstCfdaId() != null ) {
            target.setFirstCfdaId( source.getFirstCfdaId() );
        }
        if ( source.getFirstCfdaName() != null ) {
            target.setFirstCfdaName( source.getFirstCfdaName() );
        }
        if ( source.getSecondCfdaId() != null ) {
            target.setSecondCfdaId( source.getSecondCfdaId() );
        }
        if ( source.getSecondCfdaName() != null ) {
            target.setSecondCfdaName( source.getSecondCfdaName() );
        }
        if ( source.getThirdCfdaId() != null ) {
            target.setThirdCfdaId( source.getThirdCfdaId() );
        }
        if ( source.getThirdCfdaName() != null ) {
            target.setThirdCfdaName( source.getThirdCfdaName() );
        }
        if ( source.getMedicalGeneralName() != null ) {
            target.setMedicalGeneralName( source.getMedicalGeneralName() );
        }
        if ( source.getGoodsType() != null ) {
            target.setGoodsType( source.getGoodsType() );
        }
        if ( source.getPromotionOverlimitType() != null ) {
            target.setPromotionOverlimitType( source.getPromotionOverlimitType() );
        }
        if ( source.getTipsMsg() != null ) {
            target.setTipsMsg( source.getTipsMsg() );
        }
        // A DTO's gifts list holds GeneralProduct objects, the same element type used on
        // GeneralProduct. The gift products are therefore shared by both DTOs after this merge.
        if ( target.getGifts() != null ) {
            List<GeneralProduct> gifts = source.getGifts();
            if ( gifts != null ) {
                target.getGifts().clear();
                target.getGifts().addAll( gifts );
            }
        }
        else {
            List<GeneralProduct> gifts = source.getGifts();
            if ( gifts != null ) {
                target.setGifts( new ArrayList<GeneralProduct>( gifts ) );
            }
        }
        if ( target.getGiftCoupons() != null ) {
            List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
            if ( giftCoupons != null ) {
                target.getGiftCoupons().clear();
                target.getGiftCoupons().addAll( giftCoupons );
            }
        }
        else {
            List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
            if ( giftCoupons != null ) {
                target.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
            }
        }
        if ( target.getGiftProductList() != null ) {
            List<CartGiftProduct> giftProductList = source.getGiftProductList();
            if ( giftProductList != null ) {
                target.getGiftProductList().clear();
                target.getGiftProductList().addAll( giftProductList );
            }
        }
        else {
            List<CartGiftProduct> giftProductList = source.getGiftProductList();
            if ( giftProductList != null ) {
                target.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
            }
        }
        if ( source.getGiftType() != null ) {
            target.setGiftType( source.getGiftType() );
        }
        if ( source.getMedicalManufacturer() != null ) {
            target.setMedicalManufacturer( source.getMedicalManufacturer() );
        }
        if ( source.getPromotionMainPictureVo() != null ) {
            target.setPromotionMainPictureVo( source.getPromotionMainPictureVo() );
        }
    }

    /**
     * Converts each GeneralProduct with map, keeping the collection's iteration order. A null
     * collection yields null, which map and copy use to leave the DTO's child list unset; an empty
     * collection yields a new empty list. A null element maps to null, so [p1, null, p2] becomes
     * [d1, null, d2]. Together with map, this method is the path by which a whole child tree is
     * converted.
     */
    public List<OrderProductDTO> mapList(Collection<GeneralProduct> sources) {
        if ( sources == null ) {
            return null;
        }

        // Sizing the list to sources.size() up front avoids regrowing it while adding. The list is
        // a new ArrayList owned by the caller, so map and copy can hand it to the DTO without
        // copying it again.
        List<OrderProductDTO> list = new ArrayList<OrderProductDTO>( sources.size() );
        for ( GeneralProduct generalProduct : sources ) {
            list.add( map( generalProduct ) );
        }

        return list;
    }

    /**
     * Converts in the other direction, the same way as mapList: each OrderProductDTO goes through
     * inverseMap in iteration order, and null elements stay null. A null collection returns null
     * rather than an empty list, so inverseMap and inverseCopy can tell an absent childs list from
     * an empty one.
     */
    public List<GeneralProduct> inverseMapList(Collection<OrderProductDTO> sources) {
        if ( sources == null ) {
            return null;
        }

        List<GeneralProduct> list = new ArrayList<GeneralProduct>( sources.size() );
        for ( OrderProductDTO orderProductDTO : sources ) {
            list.add( inverseMap( orderProductDTO ) );
        }

        return list;    }

    /**
     * Builds a new OrderProductDTO from a GeneralProduct; a null product gives null. Because the
     * target is new, list fields get new ArrayList copies and ext gets a new HashMap, with no
     * clear-and-refill step. Children are converted recursively twice, once for childs and once
     * for children, so a product k levels below the root is mapped 2^k times; at depth 2, a
     * grandchild is mapped 4 times. The children must form a tree: a product reachable from itself
     * recurses until StackOverflowError.
     */
    @Override
    public OrderProductDTO map(GeneralProduct source) {
        // A null product maps to null, and mapList puts that null straight into its result list,
        // so element positions stay aligned with the source collection.
        if ( source == null ) {
            return null;
        }

        // The DTO starts from its no-argument constructor, so every field this method does not
        // set, such as isGift or buyNotice, keeps the constructor's value.
        OrderProductDTO orderProductDTO = new OrderProductDTO();

        // childs is filled first, from the same source children that feed children further down.
        // mapList returns null for a null source list, and in that case childs is left as the
        // constructor set it.
        List<OrderProductDTO> childs = mapList( source.getChildren() );
        if ( childs != null ) {
            orderProductDTO.setChilds( childs );
        }
        if ( source.getYiQingFlag() != null ) {
            orderProductDTO.setYiQingFlag( source.getYiQingFlag() );
        }
        // promotions is copied into a new ArrayList, so adding or removing promotions on the DTO
        // does not change the product's list. The OrderPromotion objects themselves are shared.
        List<OrderPromotion> promotions = source.getPromotions();
        if ( promotions != null ) {
            orderProductDTO.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
        }
        if ( source.getSpuId() != null ) {
            orderProductDTO.setSpuId( source.getSpuId() );
        }
        if ( source.getSkuId() != null ) {
            orderProductDTO.setSkuId( source.getSkuId() );
        }
        if ( source.getMedicalType() != null ) {
            orderProductDTO.setMedicalType( source.getMedicalType() );
        }
        List<SpecVO> specList = source.getSpecList();
        if ( specList != null ) {
            orderProductDTO.setSpecList( new ArrayList<SpecVO>( specList ) );
        }
        if ( source.getPatientConsulstationId() != null ) {
            orderProductDTO.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getPartner() != null ) {
            orderProductDTO.setPartner( source.getPartner() );
        }
        if ( source.getPatient() != null ) {
            orderProductDTO.setPatient( source.getPatient() );
        }
        if ( source.getDisease() != null ) {
            orderProductDTO.setDisease( source.getDisease() );
        }
        if ( source.getBrandName() != null ) {
            orderProductDTO.setBrandName( source.getBrandName() );
        }
        if ( source.getFirstFrontId() != null ) {
            orderProductDTO.setFirstFrontId( source.getFirstFrontId() );
        }
        if ( source.getFirstFrontName() != null ) {
            orderProductDTO.setFirstFrontName( source.getFirstFrontName() );
        }
        if ( source.getSecondFrontId() != null ) {
            orderProductDTO.setSecondFrontId( source.getSecondFrontId() );
        }
        if ( source.getSecondFrontName() != null ) {
            orderProductDTO.setSecondFrontName( source.getSecondFrontName() );
        }
        if ( source.getThirdFrontId() != null ) {
            orderProductDTO.setThirdFrontId( source.getThirdFrontId() );
        }
        if ( source.getThirdFrontName() != null ) {
            orderProductDTO.setThirdFrontName( source.getThirdFrontName() );
        }
        if ( source.getSpec() != null ) {
            orderProductDTO.setSpec( source.getSpec() );
        }
        if ( source.getServiceShopId() != null ) {
            orderProductDTO.setServiceShopId( source.getServiceShopId() );
        }
        if ( source.getServiceShopName() != null ) {
            orderProductDTO.setServiceShopName( source.getServiceShopName() );
        }
        if ( source.getMembershipPrice() != null ) {
            orderProductDTO.setMembershipPrice( source.getMembershipPrice() );
        }
        if ( source.getMembershipPriceTotal() != null ) {
            orderProductDTO.setMembershipPriceTotal( source.getMembershipPriceTotal() );
        }
        if ( source.getWeighing() != null ) {
            orderProductDTO.setWeighing( source.getWeighing() );
        }
        if ( source.getAmount() != null ) {
            orderProductDTO.setAmount( source.getAmount() );
        }
        if ( source.getProductAddPriceAmount() != null ) {
            orderProductDTO.setProductAddPriceAmount( source.getProductAddPriceAmount() );
        }
        if ( source.getIngredientAllAmount() != null ) {
            orderProductDTO.setIngredientAllAmount( source.getIngredientAllAmount() );
        }
        if ( source.getGroupDetail() != null ) {
            orderProductDTO.setGroupDetail( source.getGroupDetail() );
        }
        if ( source.getIngredientDetail() != null ) {
            orderProductDTO.setIngredientDetail( source.getIngredientDetail() );
        }
        if ( source.getOriginalPrice() != null ) {
            orderProductDTO.setOriginalPrice( source.getOriginalPrice() );
        }
        if ( source.getExciseTaxAmount() != null ) {
            orderProductDTO.setExciseTaxAmount( source.getExciseTaxAmount() );
        }
        if ( source.getIncrementTaxAmount() != null ) {
            orderProductDTO.setIncrementTaxAmount( source.getIncrementTaxAmount() );
        }
        if ( source.getCustomsDutiesAmount() != null ) {
            orderProductDTO.setCustomsDutiesAmount( source.getCustomsDutiesAmount() );
        }
        if ( source.getMpId() != null ) {
            orderProductDTO.setMpId( source.getMpId() );
        }
        if ( source.getName() != null ) {
            orderProductDTO.setName( source.getName() );
        }
        if ( source.getPicUrl() != null ) {
            orderProductDTO.setPicUrl( source.getPicUrl() );
        }
        // num is guarded in this direction, so a null quantity on the product leaves the new DTO
        // with its default. inverseMap, going the other way, assigns num without a check.
        if ( source.getNum() != null ) {
            orderProductDTO.setNum( source.getNum() );
        }
        // weight is written without a guard, so the DTO receives whatever the product holds.
        // inverseMap does not set weight, so the value does not come back on a round trip.
        orderProductDTO.setWeight( source.getWeight() );
        if ( source.getPrice() != null ) {
            orderProductDTO.setPrice( source.getPrice() );
        }
        if ( source.getTax() != null ) {
            orderProductDTO.setTax( source.getTax() );
        }
        if ( source.getStock() != null ) {
            orderProductDTO.setStock( source.getStock() );
        }
        if ( source.getMpType() != null ) {
            orderProductDTO.setMpType( source.getMpType() );
        }
        // grossWeight is turned into a double through doubleValue, which rounds to the nearest
        // double. A value with more significant digits than a double holds, such as
        // 1.23456789012345678, becomes 1.2345678901234568.
        if ( source.getGrossWeight() != null ) {
            orderProductDTO.setGrossWeight( source.getGrossWeight().doubleValue() );
        }
        if ( source.getNetWeight() != null ) {
            orderProductDTO.setNetWeight( source.getNetWeight() );
        }
        if ( source.getFreightAttribute() != null ) {
            orderProductDTO.setFreightAttribute( source.getFreightAttribute() );
        }
        // merchantProdVolume is converted to a double in the same way. inverseMap rebuilds both it
        // and grossWeight with BigDecimal.valueOf, so a round trip keeps the double's value but
        // not the original scale.
        if ( source.getMerchantProdVolume() != null ) {
            orderProductDTO.setMerchantProdVolume( source.getMerchantProdVolume().doubleValue() );
        }
        if ( source.getProductAmount() != null ) {
            orderProductDTO.setProductAmount( source.getProductAmount() );
        }
        if ( source.getStandard() != null ) {
            orderProductDTO.setStandard( source.getStandard() );
        }
        List<PropertyTagsVO> propertyTags = source.getPropertyTags();
        if ( propertyTags != null ) {
            orderProductDTO.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
        }
        if ( source.getPromotionType() != null ) {
            orderProductDTO.setPromotionType( source.getPromotionType() );
        }
        if ( source.getIsVatInvoice() != null ) {
            orderProductDTO.setIsVatInvoice( source.getIsVatInvoice() );
        }
        if ( source.getPurchaseType() != null ) {
            orderProductDTO.setPurchaseType( source.getPurchaseType() );
        }
        if ( source.getTypeOfProduct() != null ) {
            orderProductDTO.setTypeOfProduct( source.getTypeOfProduct() );
        }
        if ( source.getSupportInvoiceType() != null ) {
            orderProductDTO.setSupportInvoiceType( source.getSupportInvoiceType() );
        }
        if ( source.getUsedPoints() != null ) {
            orderProductDTO.setUsedPoints( source.getUsedPoints() );
        }
        // intValue keeps only the low 32 bits of the integer part, so a pointsPrice beyond the int
        // range wraps: 3000000000 becomes -1294967296. Values between -2147483648 and 2147483647
        // pass through unchanged.
        if ( source.getPointsPrice() != null ) {
            orderProductDTO.setPointsPrice( source.getPointsPrice().intValue() );
        }
        List<OrderIngredient> orderIngredients = source.getOrderIngredients();
        if ( orderIngredients != null ) {
            orderProductDTO.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
        }
        if ( source.getBatchNo() != null ) {
            orderProductDTO.setBatchNo( source.getBatchNo() );
        }
        if ( source.getGroupId() != null ) {
            orderProductDTO.setGroupId( source.getGroupId() );
        }
        if ( source.getItemId() != null ) {
            orderProductDTO.setItemId( source.getItemId() );
        }
        if ( source.getTotalIngredientAmount() != null ) {
            orderProductDTO.setTotalIngredientAmount( source.getTotalIngredientAmount() );
        }
        if ( source.getTotalIngredientPrice() != null ) {
            orderProductDTO.setTotalIngredientPrice( source.getTotalIngredientPrice() );
        }
        if ( source.getTotalGroupAmount() != null ) {
            orderProductDTO.setTotalGroupAmount( source.getTotalGroupAmount() );
        }
        if ( source.getTotalGroupPrice() != null ) {
            orderProductDTO.setTotalGroupPrice( source.getTotalGroupPrice() );
        }
        if ( source.getSingleChildNum() != null ) {
            orderProductDTO.setSingleChildNum( source.getSingleChildNum() );
        }
        if ( source.getProductAddPrice() != null ) {
            orderProductDTO.setProductAddPrice( source.getProductAddPrice() );
        }
        if ( source.getProductInfoExtFields() != null ) {
            orderProductDTO.setProductInfoExtFields( source.getProductInfoExtFields() );
        }
        // ext is copied into a new HashMap, so keys added to the DTO's map later do not appear on
        // the product. The values themselves are shared objects.
        Map<String, Object> map = source.getExt();
        if ( map != null ) {
            orderProductDTO.setExt( new HashMap<String, Object>( map ) );
        }
        if ( source.getParentItemId() != null ) {
            orderProductDTO.setParentItemId( source.getParentItemId() );
        }
        // A second, separate mapList call converts the same source children again. children and
        // childs therefore hold distinct DTO objects with equal content, and changing one list's
        // elements does not change the other's.
        List<OrderProductDTO> children = mapList( source.getChildren() );
        if ( children != null ) {
            orderProductDTO.setChildren( children );
        }
        if ( source.getFirstCfdaId() != null ) {
            orderProductDTO.setFirstCfdaId( source.getFirstCfdaId() );
        }
        if ( source.getFirstCfdaName() != null ) {
            orderProductDTO.setFirstCfdaName( source.getFirstCfdaName() );
        }
        if ( source.getSecondCfdaId() != null ) {
            orderProductDTO.setSecondCfdaId( source.getSecondCfdaId() );
        }
        if ( source.getSecondCfdaName() != null ) {
            orderProductDTO.setSecondCfdaName( source.getSecondCfdaName() );
        }
        if ( source.getThirdCfdaId() != null ) {
            orderProductDTO.setThirdCfdaId( source.getThirdCfdaId() );
        }
        if ( source.getThirdCfdaName() != null ) {
            orderProductDTO.setThirdCfdaName( source.getThirdCfdaName() );
        }
        if ( source.getMedicalGeneralName() != null ) {
            orderProductDTO.setMedicalGeneralName( source.getMedicalGeneralName() );
        }
        if ( source.getGoodsType() != null ) {
            orderProductDTO.setGoodsType( source.getGoodsType() );
        }
        if ( source.getPromotionOverlimitType() != null ) {
            orderProductDTO.setPromotionOverlimitType( source.getPromotionOverlimitType() );
        }
        if ( source.getTipsMsg() != null ) {
            orderProductDTO.setTipsMsg( source.getTipsMsg() );
        }
        // gifts are copied as GeneralProduct objects and are not converted through map. A gift's
        // own children and prices are not turned into DTO form, and the DTO shares the very gift
        // objects of the source product.
        List<GeneralProduct> gifts = source.getGifts();
        if ( gifts != null ) {
            orderProductDTO.setGifts( new ArrayList<GeneralProduct>( gifts ) );
        }
        List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
        if ( giftCoupons != null ) {
            orderProductDTO.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
        }
        List<CartGiftProduct> giftProductList = source.getGiftProductList();
        if ( giftProductList != null ) {
            orderProductDTO.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
        }
        if ( source.getGiftType() != null ) {
            orderProductDTO.setGiftType( source.getGiftType() );
        }
        if ( source.getMedicalManufacturer() != null ) {
            orderProductDTO.setMedicalManufacturer( source.getMedicalManufacturer() );
        }
        if ( source.getPromotionMainPictureVo() != null ) {
            orderProductDTO.setPromotionMainPictureVo( source.getPromotionMainPictureVo() );
        }

        return orderProductDTO;
    }

    /**
     * Builds a new GeneralProduct from an OrderProductDTO; a null DTO gives null. Children are
     * rebuilt recursively from childs only, and the DTO's children list is not read, so a DTO made
     * by map gives back each child once, not twice. weight and DTO-only fields such as buyNotice
     * are not set, while num and mpType are assigned without a null check. Lists and ext become
     * new collections whose elements are shared.
     */
    @Override
    public GeneralProduct inverseMap(OrderProductDTO source) {
        if ( source == null ) {
            return null;
        }

        // Fields not set below, such as weight and the GeneralProduct-only medical and rebate
        // fields, keep whatever the no-argument constructor gives them.
        GeneralProduct generalProduct = new GeneralProduct();

        // Because childs is read rather than children, a DTO whose child items sit only in its
        // children list comes back with no children here.
        List<GeneralProduct> children = inverseMapList( source.getChilds() );
        if ( children != null ) {
            generalProduct.setChildren( children );
        }
        if ( source.getPromotionOverlimitType() != null ) {
            generalProduct.setPromotionOverlimitType( source.getPromotionOverlimitType() );
        }
        if ( source.getTipsMsg() != null ) {
            generalProduct.setTipsMsg( source.getTipsMsg() );
        }
        if ( source.getYiQingFlag() != null ) {
            generalProduct.setYiQingFlag( source.getYiQingFlag() );
        }
        if ( source.getFirstFrontId() != null ) {
            generalProduct.setFirstFrontId( source.getFirstFrontId() );
        }
        if ( source.getFirstFrontName() != null ) {
            generalProduct.setFirstFrontName( source.getFirstFrontName() );
        }
        if ( source.getSecondFrontId() != null ) {
            generalProduct.setSecondFrontId( source.getSecondFrontId() );
        }
        if ( source.getSecondFrontName() != null ) {
            generalProduct.setSecondFrontName( source.getSecondFrontName() );
        }
        if ( source.getThirdFrontId() != null ) {
            generalProduct.setThirdFrontId( source.getThirdFrontId() );
        }
        if ( source.getThirdFrontName() != null ) {
            generalProduct.setThirdFrontName( source.getThirdFrontName() );
        }
        if ( source.getMedicalGeneralName() != null ) {
            generalProduct.setMedicalGeneralName( source.getMedicalGeneralName() );
        }
        if ( source.getMedicalType() != null ) {
            generalProduct.setMedicalType( source.getMedicalType() );
        }
        if ( source.getMedicalManufacturer() != null ) {
            generalProduct.setMedicalManufacturer( source.getMedicalManufacturer() );
        }
        if ( source.getSpec() != null ) {
            generalProduct.setSpec( source.getSpec() );
        }
        if ( source.getWeighing() != null ) {
            generalProduct.setWeighing( source.getWeighing() );
        }
        if ( source.getProductAddPriceAmount() != null ) {
            generalProduct.setProductAddPriceAmount( source.getProductAddPriceAmount() );
        }
        if ( source.getIngredientAllAmount() != null ) {
            generalProduct.setIngredientAllAmount( source.getIngredientAllAmount() );
        }
        if ( source.getGroupDetail() != null ) {
            generalProduct.setGroupDetail( source.getGroupDetail() );
        }
        if ( source.getIngredientDetail() != null ) {
            generalProduct.setIngredientDetail( source.getIngredientDetail() );
        }
        if ( source.getExciseTaxAmount() != null ) {
            generalProduct.setExciseTaxAmount( source.getExciseTaxAmount() );
        }
        if ( source.getIncrementTaxAmount() != null ) {
            generalProduct.setIncrementTaxAmount( source.getIncrementTaxAmount() );
        }
        if ( source.getCustomsDutiesAmount() != null ) {
            generalProduct.setCustomsDutiesAmount( source.getCustomsDutiesAmount() );
        }
        if ( source.getMpId() != null ) {
            generalProduct.setMpId( source.getMpId() );
        }
        if ( source.getName() != null ) {
            generalProduct.setName( source.getName() );
        }
        if ( source.getPicUrl() != null ) {
            generalProduct.setPicUrl( source.getPicUrl() );
        }
        // num is written without a guard. Among the two creating methods, inverseMap is the one
        // that copies the quantity unconditionally.
        generalProduct.setNum( source.getNum() );
        if ( source.getPrice() != null ) {
            generalProduct.setPrice( source.getPrice() );
        }
        if ( source.getTax() != null ) {
            generalProduct.setTax( source.getTax() );
        }
        if ( source.getProductAmount() != null ) {
            generalProduct.setProductAmount( source.getProductAmount() );
        }
        if ( source.getAmount() != null ) {
            generalProduct.setAmount( source.getAmount() );
        }
        if ( source.getStock() != null ) {
            generalProduct.setStock( source.getStock() );
        }
        // mpType is also assigned without a check, matching inverseMirrorCopy and inverseCopy,
        // which write it unconditionally as well.
        generalProduct.setMpType( source.getMpType() );
        // BigDecimal.valueOf uses the double's canonical decimal form, so a double 0.1 becomes
        // exactly 0.1 instead of the long binary expansion that new BigDecimal(0.1) would give. A
        // product that started with 1.250 comes back from a map and inverseMap round trip as 1.25.
        if ( source.getGrossWeight() != null ) {
            generalProduct.setGrossWeight( BigDecimal.valueOf( source.getGrossWeight().doubleValue() ) );
        }
        if ( source.getNetWeight() != null ) {
            generalProduct.setNetWeight( source.getNetWeight() );
        }
        if ( source.getFreightAttribute() != null ) {
            generalProduct.setFreightAttribute( source.getFreightAttribute() );
        }
        if ( source.getMerchantProdVolume() != null ) {
            generalProduct.setMerchantProdVolume( BigDecimal.valueOf( source.getMerchantProdVolume().doubleValue() ) );
        }
        if ( source.getStandard() != null ) {
            generalProduct.setStandard( source.getStandard() );
        }
        // promotions and propertyTags become new lists here, so later edits to the rebuilt
        // product's lists leave the DTO's lists as they were.
        List<OrderPromotion> promotions = source.getPromotions();
        if ( promotions != null ) {
            generalProduct.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
        }
        List<PropertyTagsVO> propertyTags = source.getPropertyTags();
        if ( propertyTags != null ) {
            generalProduct.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
        }
        if ( source.getBrandName() != null ) {
            generalProduct.setBrandName( source.getBrandName() );
        }
        if ( source.getUsedPoints() != null ) {
            generalProduct.setUsedPoints( source.getUsedPoints() );
        }
        if ( source.getPromotionType() != null ) {
            generalProduct.setPromotionType( source.getPromotionType() );
        }
        if ( source.getIsVatInvoice() != null ) {
            generalProduct.setIsVatInvoice( source.getIsVatInvoice() );
        }
        if ( source.getPurchaseType() != null ) {
            generalProduct.setPurchaseType( source.getPurchaseType() );
        }
        if ( source.getTypeOfProduct() != null ) {
            generalProduct.setTypeOfProduct( source.getTypeOfProduct() );
        }
        if ( source.getOriginalPrice() != null ) {
            generalProduct.setOriginalPrice( source.getOriginalPrice() );
        }
        if ( source.getItemId() != null ) {
            generalProduct.setItemId( source.getItemId() );
        }
        if ( source.getParentItemId() != null ) {
            generalProduct.setParentItemId( source.getParentItemId() );
        }
        if ( source.getSupportInvoiceType() != null ) {
            generalProduct.setSupportInvoiceType( source.getSupportInvoiceType() );
        }
        // longValue widens the DTO's pointsPrice back without any loss. A value that already
        // wrapped in map keeps its wrapped value, so 3000000000 comes back as -1294967296.
        if ( source.getPointsPrice() != null ) {
            generalProduct.setPointsPrice( source.getPointsPrice().longValue() );
        }
        List<OrderIngredient> orderIngredients = source.getOrderIngredients();
        if ( orderIngredients != null ) {
            generalProduct.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
        }
        if ( source.getBatchNo() != null ) {
            generalProduct.setBatchNo( source.getBatchNo() );
        }
        if ( source.getGroupId() != null ) {
            generalProduct.setGroupId( source.getGroupId() );
        }
        if ( source.getProductAddPrice() != null ) {
            generalProduct.setProductAddPrice( source.getProductAddPrice() );
        }
        if ( source.getTotalIngredientAmount() != null ) {
            generalProduct.setTotalIngredientAmount( source.getTotalIngredientAmount() );
        }
        if ( source.getTotalIngredientPrice() != null ) {
            generalProduct.setTotalIngredientPrice( source.getTotalIngredientPrice() );
        }
        if ( source.getTotalGroupAmount() != null ) {
            generalProduct.setTotalGroupAmount( source.getTotalGroupAmount() );
        }
        if ( source.getTotalGroupPrice() != null ) {
            generalProduct.setTotalGroupPrice( source.getTotalGroupPrice() );
        }
        if ( source.getSingleChildNum() != null ) {
            generalProduct.setSingleChildNum( source.getSingleChildNum() );
        }
        if ( source.getMembershipPrice() != null ) {
            generalProduct.setMembershipPrice( source.getMembershipPrice() );
        }
        if ( source.getMembershipPriceTotal() != null ) {
            generalProduct.setMembershipPriceTotal( source.getMembershipPriceTotal() );
        }
        if ( source.getProductInfoExtFields() != null ) {
            generalProduct.setProductInfoExtFields( source.getProductInfoExtFields() );
        }
        if ( source.getServiceShopId() != null ) {
            generalProduct.setServiceShopId( source.getServiceShopId() );
        }
        if ( source.getServiceShopName() != null ) {
            generalProduct.setServiceShopName( source.getServiceShopName() );
        }
        List<SpecVO> specList = source.getSpecList();
        if ( specList != null ) {
            generalProduct.setSpecList( new ArrayList<SpecVO>( specList ) );
        }
        if ( source.getFirstCfdaId() != null ) {
            generalProduct.setFirstCfdaId( source.getFirstCfdaId() );
        }
        if ( source.getFirstCfdaName() != null ) {
            generalProduct.setFirstCfdaName( source.getFirstCfdaName() );
        }
        if ( source.getSecondCfdaId() != null ) {
            generalProduct.setSecondCfdaId( source.getSecondCfdaId() );
        }
        if ( source.getSecondCfdaName() != null ) {
            generalProduct.setSecondCfdaName( source.getSecondCfdaName() );
        }
        if ( source.getThirdCfdaId() != null ) {
            generalProduct.setThirdCfdaId( source.getThirdCfdaId() );
        }
        if ( source.getThirdCfdaName() != null ) {
            generalProduct.setThirdCfdaName( source.getThirdCfdaName() );
        }
        if ( source.getPromotionMainPictureVo() != null ) {
            generalProduct.setPromotionMainPictureVo( source.getPromotionMainPictureVo() );
        }
        if ( source.getSpuId() != null ) {
            generalProduct.setSpuId( source.getSpuId() );
        }
        if ( source.getSkuId() != null ) {
            generalProduct.setSkuId( source.getSkuId() );
        }
        List<GeneralProduct> gifts = source.getGifts();
        if ( gifts != null ) {
            generalProduct.setGifts( new ArrayList<GeneralProduct>( gifts ) );
        }
        List<CouponThemeOutDTO> giftCoupons = source.getGiftCoupons();
        if ( giftCoupons != null ) {
            generalProduct.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
        }
        List<CartGiftProduct> giftProductList = source.getGiftProductList();
        if ( giftProductList != null ) {
            generalProduct.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
        }
        if ( source.getPatientConsulstationId() != null ) {
            generalProduct.setPatientConsulstationId( source.getPatientConsulstationId() );
        }
        if ( source.getPartner() != null ) {
            generalProduct.setPartner( source.getPartner() );
        }
        if ( source.getPatient() != null ) {
            generalProduct.setPatient( source.getPatient() );
        }
        if ( source.getDisease() != null ) {
            generalProduct.setDisease( source.getDisease() );
        }
        Map<String, Object> map = source.getExt();
        if ( map != null ) {
            generalProduct.setExt( new HashMap<String, Object>( map ) );
        }
        if ( source.getGoodsType() != null ) {
            generalProduct.setGoodsType( source.getGoodsType() );
        }
        if ( source.getGiftType() != null ) {
            generalProduct.setGiftType( source.getGiftType() );
        }

        return generalProduct;
    }

    /**
     * Writes the fields that map would produce onto an existing OrderProductDTO instead of a new
     * one, following the merge rules of mirrorCopy: non-null values overwrite, null values keep
     * the DTO's own, and lists already on the DTO are cleared and refilled in place. Both childs
     * and children are rebuilt from the product's children through mapList, so the child DTOs are
     * always new objects even when the DTO's list instance is kept. The DTO must be non-null.
     */
    @Override
    public void copy(GeneralProduct generalProduct, OrderProductDTO orderProductDTO) {
        if ( generalProduct == null ) {
            return;
        }

        // When the DTO already has a childs list, the newly mapped list from mapList serves only
        // as the source for addAll and is then dropped. Otherwise it is assigned directly, since
        // it is already a new list that nothing else holds.
        if ( orderProductDTO.getChilds() != null ) {
            List<OrderProductDTO> childs = mapList( generalProduct.getChildren() );
            if ( childs != null ) {
                orderProductDTO.getChilds().clear();
                orderProductDTO.getChilds().addAll( childs );
            }
        }
        else {
            List<OrderProductDTO> childs = mapList( generalProduct.getChildren() );
            if ( childs != null ) {
                orderProductDTO.setChilds( childs );
            }
        }
        if ( generalProduct.getYiQingFlag() != null ) {
            orderProductDTO.setYiQingFlag( generalProduct.getYiQingFlag() );
        }
        if ( orderProductDTO.getPromotions() != null ) {
            List<OrderPromotion> promotions = generalProduct.getPromotions();
            if ( promotions != null ) {
                orderProductDTO.getPromotions().clear();
                orderProductDTO.getPromotions().addAll( promotions );
            }
        }
        else {
            List<OrderPromotion> promotions = generalProduct.getPromotions();
            if ( promotions != null ) {
                orderProductDTO.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
            }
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
        if ( orderProductDTO.getSpecList() != null ) {
            List<SpecVO> specList = generalProduct.getSpecList();
            if ( specList != null ) {
                orderProductDTO.getSpecList().clear();
                orderProductDTO.getSpecList().addAll( specList );
            }
        }
        else {
            List<SpecVO> specList = generalProduct.getSpecList();
            if ( specList != null ) {
                orderProductDTO.setSpecList( new ArrayList<SpecVO>( specList ) );
            }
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
        // weight is written without a guard, as in map, so the DTO's earlier weight is replaced by
        // the product's.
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
        // As in map, grossWeight and merchantProdVolume below are converted to double, so values
        // beyond double precision are rounded.
        if ( generalProduct.getGrossWeight() != null ) {
            orderProductDTO.setGrossWeight( generalProduct.getGrossWeight().doubleValue() );
        }
        if ( generalProduct.getNetWeight() != null ) {
            orderProductDTO.setNetWeight( generalProduct.getNetWeight() );
        }
        if ( generalProduct.getFreightAttribute() != null ) {
            orderProductDTO.setFreightAttribute( generalProduct.getFreightAttribute() );
        }
        if ( generalProduct.getMerchantProdVolume() != null ) {
            orderProductDTO.setMerchantProdVolume( generalProduct.getMerchantProdVolume().doubleValue() );
        }
        if ( generalProduct.getProductAmount() != null ) {
            orderProductDTO.setProductAmount( generalProduct.getProductAmount() );
        }
        if ( generalProduct.getStandard() != null ) {
            orderProductDTO.setStandard( generalProduct.getStandard() );
        }
        if ( orderProductDTO.getPropertyTags() != null ) {
            List<PropertyTagsVO> propertyTags = generalProduct.getPropertyTags();
            if ( propertyTags != null ) {
                orderProductDTO.getPropertyTags().clear();
                orderProductDTO.getPropertyTags().addAll( propertyTags );
            }
        }
        else {
            List<PropertyTagsVO> propertyTags = generalProduct.getPropertyTags();
            if ( propertyTags != null ) {
                orderProductDTO.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
            }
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
        // pointsPrice is narrowed with intValue, as in map, so a value outside the int range wraps
        // rather than failing.
        if ( generalProduct.getPointsPrice() != null ) {
            orderProductDTO.setPointsPrice( generalProduct.getPointsPrice().intValue() );
        }
        if ( orderProductDTO.getOrderIngredients() != null ) {
            List<OrderIngredient> orderIngredients = generalProduct.getOrderIngredients();
            if ( orderIngredients != null ) {
                orderProductDTO.getOrderIngredients().clear();
                orderProductDTO.getOrderIngredients().addAll( orderIngredients );
            }
        }
        else {
            List<OrderIngredient> orderIngredients = generalProduct.getOrderIngredients();
            if ( orderIngredients != null ) {
                orderProductDTO.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
            }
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
        // The ext map is replaced rather than merged: an existing DTO map is cleared before the
        // product's entries are added. For example, a DTO ext of {x=1} and a product ext of {y=2}
        // leave the DTO with {y=2}.
        if ( orderProductDTO.getExt() != null ) {
            Map<String, Object> map = generalProduct.getExt();
            if ( map != null ) {
                orderProductDTO.getExt().clear();
                orderProductDTO.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = generalProduct.getExt();
            if ( map != null ) {
                orderProductDTO.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( generalProduct.getParentItemId() != null ) {
            orderProductDTO.setParentItemId( generalProduct.getParentItemId() );
        }
        // children is rebuilt by a second, separate mapList call, so the DTO's childs and children
        // end up holding distinct DTO objects built from the same product children.
        if ( orderProductDTO.getChildren() != null ) {
            List<OrderProductDTO> children = mapList( generalProduct.getChildren() );
            if ( children != null ) {
                orderProductDTO.getChildren().clear();
                orderProductDTO.getChildren().addAll( children );
            }
        }
        else {
            List<OrderProductDTO> children = mapList( generalProduct.getChildren() );
            if ( children != null ) {
                orderProductDTO.setChildren( children );
            }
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
        if ( orderProductDTO.getGifts() != null ) {
            List<GeneralProduct> gifts = generalProduct.getGifts();
            if ( gifts != null ) {
                orderProductDTO.getGifts().clear();
                orderProductDTO.getGifts().addAll( gifts );
            }
        }
        else {
            List<GeneralProduct> gifts = generalProduct.getGifts();
            if ( gifts != null ) {
                orderProductDTO.setGifts( new ArrayList<GeneralProduct>( gifts ) );
            }
        }
        if ( orderProductDTO.getGiftCoupons() != null ) {
            List<CouponThemeOutDTO> giftCoupons = generalProduct.getGiftCoupons();
            if ( giftCoupons != null ) {
                orderProductDTO.getGiftCoupons().clear();
                orderProductDTO.getGiftCoupons().addAll( giftCoupons );
            }
        }
        else {
            List<CouponThemeOutDTO> giftCoupons = generalProduct.getGiftCoupons();
            if ( giftCoupons != null ) {
                orderProductDTO.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
            }
        }
        if ( orderProductDTO.getGiftProductList() != null ) {
            List<CartGiftProduct> giftProductList = generalProduct.getGiftProductList();
            if ( giftProductList != null ) {
                orderProductDTO.getGiftProductList().clear();
                orderProductDTO.getGiftProductList().addAll( giftProductList );
            }
        }
        else {
            List<CartGiftProduct> giftProductList = generalProduct.getGiftProductList();
            if ( giftProductList != null ) {
                orderProductDTO.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
            }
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
    }

    /**
     * Writes the fields that inverseMap would produce onto an existing GeneralProduct: non-null
     * DTO values overwrite, and null ones keep the product's own. Children come from the DTO's
     * childs list through inverseMapList, so each child GeneralProduct is a new object, while
     * gifts and the other lists are copied shallowly. num and mpType are written without a guard.
     * The product must be non-null.
     */
    @Override
    public void inverseCopy(OrderProductDTO orderProductDTO, GeneralProduct generalProduct) {
        if ( orderProductDTO == null ) {
            return;
        }

        // If the product already has a children list, that instance is kept and its old child
        // objects are replaced by the newly built ones. A null childs list on the DTO leaves the
        // product's children as they were.
        if ( generalProduct.getChildren() != null ) {
            List<GeneralProduct> children = inverseMapList( orderProductDTO.getChilds() );
            if ( children != null ) {
                generalProduct.getChildren().clear();
                generalProduct.getChildren().addAll( children );
            }
        }
        else {
            List<GeneralProduct> children = inverseMapList( orderProductDTO.getChilds() );
            if ( children != null ) {
                generalProduct.setChildren( children );
            }
        }
        if ( orderProductDTO.getPromotionOverlimitType() != null ) {
            generalProduct.setPromotionOverlimitType( orderProductDTO.getPromotionOverlimitType() );
        }
        if ( orderProductDTO.getTipsMsg() != null ) {
            generalProduct.setTipsMsg( orderProductDTO.getTipsMsg() );
        }
        if ( orderProductDTO.getYiQingFlag() != null ) {
            generalProduct.setYiQingFlag( orderProductDTO.getYiQingFlag() );
        }
        if ( orderProductDTO.getFirstFrontId() != null ) {
            generalProduct.setFirstFrontId( orderProductDTO.getFirstFrontId() );
        }
        if ( orderProductDTO.getFirstFrontName() != null ) {
            generalProduct.setFirstFrontName( orderProductDTO.getFirstFrontName() );
        }
        if ( orderProductDTO.getSecondFrontId() != null ) {
            generalProduct.setSecondFrontId( orderProductDTO.getSecondFrontId() );
        }
        if ( orderProductDTO.getSecondFrontName() != null ) {
            generalProduct.setSecondFrontName( orderProductDTO.getSecondFrontName() );
        }
        if ( orderProductDTO.getThirdFrontId() != null ) {
            generalProduct.setThirdFrontId( orderProductDTO.getThirdFrontId() );
        }
        if ( orderProductDTO.getThirdFrontName() != null ) {
            generalProduct.setThirdFrontName( orderProductDTO.getThirdFrontName() );
        }
        if ( orderProductDTO.getMedicalGeneralName() != null ) {
            generalProduct.setMedicalGeneralName( orderProductDTO.getMedicalGeneralName() );
        }
        if ( orderProductDTO.getMedicalType() != null ) {
            generalProduct.setMedicalType( orderProductDTO.getMedicalType() );
        }
        if ( orderProductDTO.getMedicalManufacturer() != null ) {
            generalProduct.setMedicalManufacturer( orderProductDTO.getMedicalManufacturer() );
        }
        if ( orderProductDTO.getSpec() != null ) {
            generalProduct.setSpec( orderProductDTO.getSpec() );
        }
        if ( orderProductDTO.getWeighing() != null ) {
            generalProduct.setWeighing( orderProductDTO.getWeighing() );
        }
        if ( orderProductDTO.getProductAddPriceAmount() != null ) {
            generalProduct.setProductAddPriceAmount( orderProductDTO.getProductAddPriceAmount() );
        }
        if ( orderProductDTO.getIngredientAllAmount() != null ) {
            generalProduct.setIngredientAllAmount( orderProductDTO.getIngredientAllAmount() );
        }
        if ( orderProductDTO.getGroupDetail() != null ) {
            generalProduct.setGroupDetail( orderProductDTO.getGroupDetail() );
        }
        if ( orderProductDTO.getIngredientDetail() != null ) {
            generalProduct.setIngredientDetail( orderProductDTO.getIngredientDetail() );
        }
        if ( orderProductDTO.getExciseTaxAmount() != null ) {
            generalProduct.setExciseTaxAmount( orderProductDTO.getExciseTaxAmount() );
        }
        if ( orderProductDTO.getIncrementTaxAmount() != null ) {
            generalProduct.setIncrementTaxAmount( orderProductDTO.getIncrementTaxAmount() );
        }
        if ( orderProductDTO.getCustomsDutiesAmount() != null ) {
            generalProduct.setCustomsDutiesAmount( orderProductDTO.getCustomsDutiesAmount() );
        }
        if ( orderProductDTO.getMpId() != null ) {
            generalProduct.setMpId( orderProductDTO.getMpId() );
        }
        if ( orderProductDTO.getName() != null ) {
            generalProduct.setName( orderProductDTO.getName() );
        }
        if ( orderProductDTO.getPicUrl() != null ) {
            generalProduct.setPicUrl( orderProductDTO.getPicUrl() );
        }
        // num is assigned without a guard, so a product with num 3 merged from a DTO with num 5
        // ends with 5, and no earlier quantity survives.
        generalProduct.setNum( orderProductDTO.getNum() );
        if ( orderProductDTO.getPrice() != null ) {
            generalProduct.setPrice( orderProductDTO.getPrice() );
        }
        if ( orderProductDTO.getTax() != null ) {
            generalProduct.setTax( orderProductDTO.getTax() );
        }
        if ( orderProductDTO.getProductAmount() != null ) {
            generalProduct.setProductAmount( orderProductDTO.getProductAmount() );
        }
        if ( orderProductDTO.getAmount() != null ) {
            generalProduct.setAmount( orderProductDTO.getAmount() );
        }
        if ( orderProductDTO.getStock() != null ) {
            generalProduct.setStock( orderProductDTO.getStock() );
        }
        generalProduct.setMpType( orderProductDTO.getMpType() );
        // grossWeight and merchantProdVolume are rebuilt with BigDecimal.valueOf, as in
        // inverseMap, so the product's stored scale gives way to the double's shortest decimal
        // form.
        if ( orderProductDTO.getGrossWeight() != null ) {
            generalProduct.setGrossWeight( BigDecimal.valueOf( orderProductDTO.getGrossWeight().doubleValue() ) );
        }
        if ( orderProductDTO.getNetWeight() != null ) {
            generalProduct.setNetWeight( orderProductDTO.getNetWeight() );
        }
        if ( orderProductDTO.getFreightAttribute() != null ) {
            generalProduct.setFreightAttribute( orderProductDTO.getFreightAttribute() );
        }
        if ( orderProductDTO.getMerchantProdVolume() != null ) {
            generalProduct.setMerchantProdVolume( BigDecimal.valueOf( orderProductDTO.getMerchantProdVolume().doubleValue() ) );
        }
        if ( orderProductDTO.getStandard() != null ) {
            generalProduct.setStandard( orderProductDTO.getStandard() );
        }
        if ( generalProduct.getPromotions() != null ) {
            List<OrderPromotion> promotions = orderProductDTO.getPromotions();
            if ( promotions != null ) {
                generalProduct.getPromotions().clear();
                generalProduct.getPromotions().addAll( promotions );
            }
        }
        else {
            List<OrderPromotion> promotions = orderProductDTO.getPromotions();
            if ( promotions != null ) {
                generalProduct.setPromotions( new ArrayList<OrderPromotion>( promotions ) );
            }
        }
        if ( generalProduct.getPropertyTags() != null ) {
            List<PropertyTagsVO> propertyTags = orderProductDTO.getPropertyTags();
            if ( propertyTags != null ) {
                generalProduct.getPropertyTags().clear();
                generalProduct.getPropertyTags().addAll( propertyTags );
            }
        }
        else {
            List<PropertyTagsVO> propertyTags = orderProductDTO.getPropertyTags();
            if ( propertyTags != null ) {
                generalProduct.setPropertyTags( new ArrayList<PropertyTagsVO>( propertyTags ) );
            }
        }
        if ( orderProductDTO.getBrandName() != null ) {
            generalProduct.setBrandName( orderProductDTO.getBrandName() );
        }
        if ( orderProductDTO.getUsedPoints() != null ) {
            generalProduct.setUsedPoints( orderProductDTO.getUsedPoints() );
        }
        if ( orderProductDTO.getPromotionType() != null ) {
            generalProduct.setPromotionType( orderProductDTO.getPromotionType() );
        }
        if ( orderProductDTO.getIsVatInvoice() != null ) {
            generalProduct.setIsVatInvoice( orderProductDTO.getIsVatInvoice() );
        }
        if ( orderProductDTO.getPurchaseType() != null ) {
            generalProduct.setPurchaseType( orderProductDTO.getPurchaseType() );
        }
        if ( orderProductDTO.getTypeOfProduct() != null ) {
            generalProduct.setTypeOfProduct( orderProductDTO.getTypeOfProduct() );
        }
        if ( orderProductDTO.getOriginalPrice() != null ) {
            generalProduct.setOriginalPrice( orderProductDTO.getOriginalPrice() );
        }
        if ( orderProductDTO.getItemId() != null ) {
            generalProduct.setItemId( orderProductDTO.getItemId() );
        }
        if ( orderProductDTO.getParentItemId() != null ) {
            generalProduct.setParentItemId( orderProductDTO.getParentItemId() );
        }
        if ( orderProductDTO.getSupportInvoiceType() != null ) {
            generalProduct.setSupportInvoiceType( orderProductDTO.getSupportInvoiceType() );
        }
        // longValue widens the DTO's pointsPrice without loss; a value that wrapped on an earlier
        // intValue narrowing keeps its wrapped value.
        if ( orderProductDTO.getPointsPrice() != null ) {
            generalProduct.setPointsPrice( orderProductDTO.getPointsPrice().longValue() );
        }
        if ( generalProduct.getOrderIngredients() != null ) {
            List<OrderIngredient> orderIngredients = orderProductDTO.getOrderIngredients();
            if ( orderIngredients != null ) {
                generalProduct.getOrderIngredients().clear();
                generalProduct.getOrderIngredients().addAll( orderIngredients );
            }
        }
        else {
            List<OrderIngredient> orderIngredients = orderProductDTO.getOrderIngredients();
            if ( orderIngredients != null ) {
                generalProduct.setOrderIngredients( new ArrayList<OrderIngredient>( orderIngredients ) );
            }
        }
        if ( orderProductDTO.getBatchNo() != null ) {
            generalProduct.setBatchNo( orderProductDTO.getBatchNo() );
        }
        if ( orderProductDTO.getGroupId() != null ) {
            generalProduct.setGroupId( orderProductDTO.getGroupId() );
        }
        if ( orderProductDTO.getProductAddPrice() != null ) {
            generalProduct.setProductAddPrice( orderProductDTO.getProductAddPrice() );
        }
        if ( orderProductDTO.getTotalIngredientAmount() != null ) {
            generalProduct.setTotalIngredientAmount( orderProductDTO.getTotalIngredientAmount() );
        }
        if ( orderProductDTO.getTotalIngredientPrice() != null ) {
            generalProduct.setTotalIngredientPrice( orderProductDTO.getTotalIngredientPrice() );
        }
        if ( orderProductDTO.getTotalGroupAmount() != null ) {
            generalProduct.setTotalGroupAmount( orderProductDTO.getTotalGroupAmount() );
        }
        if ( orderProductDTO.getTotalGroupPrice() != null ) {
            generalProduct.setTotalGroupPrice( orderProductDTO.getTotalGroupPrice() );
        }
        if ( orderProductDTO.getSingleChildNum() != null ) {
            generalProduct.setSingleChildNum( orderProductDTO.getSingleChildNum() );
        }
        if ( orderProductDTO.getMembershipPrice() != null ) {
            generalProduct.setMembershipPrice( orderProductDTO.getMembershipPrice() );
        }
        if ( orderProductDTO.getMembershipPriceTotal() != null ) {
            generalProduct.setMembershipPriceTotal( orderProductDTO.getMembershipPriceTotal() );
        }
        if ( orderProductDTO.getProductInfoExtFields() != null ) {
            generalProduct.setProductInfoExtFields( orderProductDTO.getProductInfoExtFields() );
        }
        if ( orderProductDTO.getServiceShopId() != null ) {
            generalProduct.setServiceShopId( orderProductDTO.getServiceShopId() );
        }
        if ( orderProductDTO.getServiceShopName() != null ) {
            generalProduct.setServiceShopName( orderProductDTO.getServiceShopName() );
        }
        if ( generalProduct.getSpecList() != null ) {
            List<SpecVO> specList = orderProductDTO.getSpecList();
            if ( specList != null ) {
                generalProduct.getSpecList().clear();
                generalProduct.getSpecList().addAll( specList );
            }
        }
        else {
            List<SpecVO> specList = orderProductDTO.getSpecList();
            if ( specList != null ) {
                generalProduct.setSpecList( new ArrayList<SpecVO>( specList ) );
            }
        }
        if ( orderProductDTO.getFirstCfdaId() != null ) {
            generalProduct.setFirstCfdaId( orderProductDTO.getFirstCfdaId() );
        }
        if ( orderProductDTO.getFirstCfdaName() != null ) {
            generalProduct.setFirstCfdaName( orderProductDTO.getFirstCfdaName() );
        }
        if ( orderProductDTO.getSecondCfdaId() != null ) {
            generalProduct.setSecondCfdaId( orderProductDTO.getSecondCfdaId() );
        }
        if ( orderProductDTO.getSecondCfdaName() != null ) {
            generalProduct.setSecondCfdaName( orderProductDTO.getSecondCfdaName() );
        }
        if ( orderProductDTO.getThirdCfdaId() != null ) {
            generalProduct.setThirdCfdaId( orderProductDTO.getThirdCfdaId() );
        }
        if ( orderProductDTO.getThirdCfdaName() != null ) {
            generalProduct.setThirdCfdaName( orderProductDTO.getThirdCfdaName() );
        }
        if ( orderProductDTO.getPromotionMainPictureVo() != null ) {
            generalProduct.setPromotionMainPictureVo( orderProductDTO.getPromotionMainPictureVo() );
        }
        if ( orderProductDTO.getSpuId() != null ) {
            generalProduct.setSpuId( orderProductDTO.getSpuId() );
        }
        if ( orderProductDTO.getSkuId() != null ) {
            generalProduct.setSkuId( orderProductDTO.getSkuId() );
        }
        if ( generalProduct.getGifts() != null ) {
            List<GeneralProduct> gifts = orderProductDTO.getGifts();
            if ( gifts != null ) {
                generalProduct.getGifts().clear();
                generalProduct.getGifts().addAll( gifts );
            }
        }
        else {
            List<GeneralProduct> gifts = orderProductDTO.getGifts();
            if ( gifts != null ) {
                generalProduct.setGifts( new ArrayList<GeneralProduct>( gifts ) );
            }
        }
        if ( generalProduct.getGiftCoupons() != null ) {
            List<CouponThemeOutDTO> giftCoupons = orderProductDTO.getGiftCoupons();
            if ( giftCoupons != null ) {
                generalProduct.getGiftCoupons().clear();
                generalProduct.getGiftCoupons().addAll( giftCoupons );
            }
        }
        else {
            List<CouponThemeOutDTO> giftCoupons = orderProductDTO.getGiftCoupons();
            if ( giftCoupons != null ) {
                generalProduct.setGiftCoupons( new ArrayList<CouponThemeOutDTO>( giftCoupons ) );
            }
        }
        if ( generalProduct.getGiftProductList() != null ) {
            List<CartGiftProduct> giftProductList = orderProductDTO.getGiftProductList();
            if ( giftProductList != null ) {
                generalProduct.getGiftProductList().clear();
                generalProduct.getGiftProductList().addAll( giftProductList );
            }
        }
        else {
            List<CartGiftProduct> giftProductList = orderProductDTO.getGiftProductList();
            if ( giftProductList != null ) {
                generalProduct.setGiftProductList( new ArrayList<CartGiftProduct>( giftProductList ) );
            }
        }
        if ( orderProductDTO.getPatientConsulstationId() != null ) {
            generalProduct.setPatientConsulstationId( orderProductDTO.getPatientConsulstationId() );
        }
        if ( orderProductDTO.getPartner() != null ) {
            generalProduct.setPartner( orderProductDTO.getPartner() );
        }
        if ( orderProductDTO.getPatient() != null ) {
            generalProduct.setPatient( orderProductDTO.getPatient() );
        }
        if ( orderProductDTO.getDisease() != null ) {
            generalProduct.setDisease( orderProductDTO.getDisease() );
        }
        // As in copy, the product's existing ext map is emptied before the DTO's entries go in.
        // Keys held only by the product do not survive a merge from a DTO with a non-null ext,
        // while a null DTO ext keeps them all.
        if ( generalProduct.getExt() != null ) {
            Map<String, Object> map = orderProductDTO.getExt();
            if ( map != null ) {
                generalProduct.getExt().clear();
                generalProduct.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = orderProductDTO.getExt();
            if ( map != null ) {
                generalProduct.setExt( new HashMap<String, Object>( map ) );
            }
        }
        // goodsType and giftType are the last fields merged. The method returns nothing, and its
        // result is the product modified in place.
        if ( orderProductDTO.getGoodsType() != null ) {
            generalProduct.setGoodsType( orderProductDTO.getGoodsType() );
        }
        if ( orderProductDTO.getGiftType() != null ) {
            generalProduct.setGiftType( orderProductDTO.getGiftType() );
        }
    }
}
