/*
 * Converts checkout order state in both directions between the mutable PerfectOrderContext, which
 * is filled in while an order is built, and the OrderDTO returned to callers. It can also copy
 * either type onto another instance of the same type. map and inverseMap build fresh objects.
 * copy, inverseCopy and the two mirror methods write into an existing target and leave a target
 * field alone wherever the source value is null. Nested parts such as store and merchant packages,
 * products, receivers, payments, invoices, points, presale and purchase-limit data go through
 * protected per-type helpers, each with a matching helper for the reverse direction. Helpers whose
 * names end in 1 fill an existing nested object instead of creating a new one.
 */
package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceContent;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceContentDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderMerchantPackageDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseProductVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.response.ProductPromotionResponse;

/**
 * Keeps no fields of its own. Each method reads only its arguments and writes only to the objects
 * it creates or is handed, so a result depends on nothing but the inputs of that call. Collections
 * of plain values are copied shallowly everywhere in this class, so the elements end up shared
 * between source and result unless a helper below converts them one by one.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    // Copies the state of one order context into another, replacing collections by
    // clearing and refilling them and copying object values only when they are non-null.
    @Override
    public void mirrorCopy(PerfectOrderContext perfectOrderContext, PerfectOrderContext perfectOrderContextCopyTarget) {
        // A null source makes the call a no-op. The target is never null-checked. A null target
        // therefore throws NullPointerException no later than the first collection branch below,
        // which reads from the target unconditionally, even when every source value is null.
        if ( perfectOrderContext == null ) {
            return;
        }

        // Every scalar and object field in this method follows one rule: a null in the source
        // leaves the target's current value in place. The method can therefore overwrite or add
        // values but never clear one back to null. When the value is non-null, the source's own
        // reference is passed straight to the target's setter.
        if ( perfectOrderContext.getMerchantDeliverySupport() != null ) {
            perfectOrderContextCopyTarget.setMerchantDeliverySupport( perfectOrderContext.getMerchantDeliverySupport() );
        }
        if ( perfectOrderContext.getShowO2O() != null ) {
            perfectOrderContextCopyTarget.setShowO2O( perfectOrderContext.getShowO2O() );
        }
        // This is the collection pattern used for every list and map in the method. If the target
        // already holds a collection, that collection is cleared and refilled with the source's
        // elements, so the target keeps its own instance and anyone else holding it sees the new
        // contents. If the target holds none, a new copy is set. A null source collection leaves
        // the target untouched in both branches. For example, a target list [A, B] and a source
        // list [C] end as the same target list object holding [C].
        if ( perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses() != null ) {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = perfectOrderContext.getStoreOrgPageByParamsResponses();
            if ( list != null ) {
                perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses().clear();
                perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses().addAll( list );
            }
        }
        else {
            // Wrapping the source in a new ArrayList, instead of handing over the source list
            // itself, stops the two contexts from sharing one list. Later adds or removals on
            // either side then stay on that side, although the elements inside are still the same
            // objects.
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = perfectOrderContext.getStoreOrgPageByParamsResponses();
            if ( list != null ) {
                perfectOrderContextCopyTarget.setStoreOrgPageByParamsResponses( new ArrayList<StoreQueryStoreOrgPageByParamsCacheResponse>( list ) );
            }
        }
        // The freight responses follow the same refill-or-create rule. Only the list is
        // duplicated, so each response object is reachable from both contexts afterwards.
        if ( perfectOrderContextCopyTarget.getFreightFindFreightResponses() != null ) {
            List<FreightFindFreightResponse> list1 = perfectOrderContext.getFreightFindFreightResponses();
            if ( list1 != null ) {
                perfectOrderContextCopyTarget.getFreightFindFreightResponses().clear();
                perfectOrderContextCopyTarget.getFreightFindFreightResponses().addAll( list1 );
            }
        }
        else {
            List<FreightFindFreightResponse> list1 = perfectOrderContext.getFreightFindFreightResponses();
            if ( list1 != null ) {
                perfectOrderContextCopyTarget.setFreightFindFreightResponses( new ArrayList<FreightFindFreightResponse>( list1 ) );
            }
        }
        // The product cache list is copied with the same pattern. A null source list leaves
        // whatever cache the target already had, even if it came from another order.
        if ( perfectOrderContextCopyTarget.getProductCacheList() != null ) {
            List<MerchantProductListStoreMerchantProductWithCacheResponse> list2 = perfectOrderContext.getProductCacheList();
            if ( list2 != null ) {
                perfectOrderContextCopyTarget.getProductCacheList().clear();
                perfectOrderContextCopyTarget.getProductCacheList().addAll( list2 );
            }
        }
        else {
            List<MerchantProductListStoreMerchantProductWithCacheResponse> list2 = perfectOrderContext.getProductCacheList();
            if ( list2 != null ) {
                perfectOrderContextCopyTarget.setProductCacheList( new ArrayList<MerchantProductListStoreMerchantProductWithCacheResponse>( list2 ) );
            }
        }
        // The two single values below are copied only when non-null, like every scalar here. A
        // target that already had values keeps them when the source's are missing.
        if ( perfectOrderContext.getYiqingTemplateType() != null ) {
            perfectOrderContextCopyTarget.setYiqingTemplateType( perfectOrderContext.getYiqingTemplateType() );
        }
        if ( perfectOrderContext.getYiqingProvinceCode() != null ) {
            perfectOrderContextCopyTarget.setYiqingProvinceCode( perfectOrderContext.getYiqingProvinceCode() );
        }
        // Maps use the same pattern with clear and putAll, and a new HashMap copy is made only
        // when the target has no map. Keys present in the old target map but absent from the
        // source disappear because of the clear. For example, target {1: 5.00, 2: 3.00} and source
        // {2: 4.00} end as {2: 4.00}. The amounts themselves are shared references.
        if ( perfectOrderContextCopyTarget.getOrderCouponAmount() != null ) {
            HashMap<Long, BigDecimal> hashMap = perfectOrderContext.getOrderCouponAmount();
            if ( hashMap != null ) {
                perfectOrderContextCopyTarget.getOrderCouponAmount().clear();
                perfectOrderContextCopyTarget.getOrderCouponAmount().putAll( hashMap );
            }
        }
        else {
            HashMap<Long, BigDecimal> hashMap = perfectOrderContext.getOrderCouponAmount();
            if ( hashMap != null ) {
                perfectOrderContextCopyTarget.setOrderCouponAmount( new HashMap<Long, BigDecimal>( hashMap ) );
            }
        }
        // The sellable-product list is refilled in place or copied. The GeneralProduct objects
        // inside are the same instances in both contexts, so changing one product's fields through
        // either context shows in the other.
        if ( perfectOrderContextCopyTarget.getCanSaleProducts() != null ) {
            List<GeneralProduct> list3 = perfectOrderContext.getCanSaleProducts();
            if ( list3 != null ) {
                perfectOrderContextCopyTarget.getCanSaleProducts().clear();
                perfectOrderContextCopyTarget.getCanSaleProducts().addAll( list3 );
            }
        }
        else {
            List<GeneralProduct> list3 = perfectOrderContext.getCanSaleProducts();
            if ( list3 != null ) {
                perfectOrderContextCopyTarget.setCanSaleProducts( new ArrayList<GeneralProduct>( list3 ) );
            }
        }
        // This list of Long ids is copied the same way. Since Long values cannot be changed,
        // sharing the elements here cannot leak later edits from one context to the other.
        if ( perfectOrderContextCopyTarget.getRemInvalidMpIds() != null ) {
            List<Long> list4 = perfectOrderContext.getRemInvalidMpIds();
            if ( list4 != null ) {
                perfectOrderContextCopyTarget.getRemInvalidMpIds().clear();
                perfectOrderContextCopyTarget.getRemInvalidMpIds().addAll( list4 );
            }
        }
        else {
            List<Long> list4 = perfectOrderContext.getRemInvalidMpIds();
            if ( list4 != null ) {
                perfectOrderContextCopyTarget.setRemInvalidMpIds( new ArrayList<Long>( list4 ) );
            }
        }
        // The store id list follows the same refill-or-create rule as the other id lists.
        if ( perfectOrderContextCopyTarget.getStores() != null ) {
            List<Long> list5 = perfectOrderContext.getStores();
            if ( list5 != null ) {
                perfectOrderContextCopyTarget.getStores().clear();
                perfectOrderContextCopyTarget.getStores().addAll( list5 );
            }
        }
        else {
            List<Long> list5 = perfectOrderContext.getStores();
            if ( list5 != null ) {
                perfectOrderContextCopyTarget.setStores( new ArrayList<Long>( list5 ) );
            }
        }
        // The edit flag is read through an is-getter and set with no null check, so the source's
        // flag always replaces the target's. This differs from the wrapped values around it.
        // useStrict and needAutoJoinGroupon further down are treated the same way.
        perfectOrderContextCopyTarget.setEdit( perfectOrderContext.isEdit() );
        // From here to the product lists, each value is copied only when the source holds one.
        // Copying an otherwise empty context therefore leaves these target fields as they were.
        if ( perfectOrderContext.getInterviewId() != null ) {
            perfectOrderContextCopyTarget.setInterviewId( perfectOrderContext.getInterviewId() );
        }
        if ( perfectOrderContext.getConfig() != null ) {
            perfectOrderContextCopyTarget.setConfig( perfectOrderContext.getConfig() );
        }
        if ( perfectOrderContext.getCompanyId() != null ) {
            perfectOrderContextCopyTarget.setCompanyId( perfectOrderContext.getCompanyId() );
        }
        if ( perfectOrderContext.getChannelCode() != null ) {
            perfectOrderContextCopyTarget.setChannelCode( perfectOrderContext.getChannelCode() );
        }
        if ( perfectOrderContext.getBusinessType() != null ) {
            perfectOrderContextCopyTarget.setBusinessType( perfectOrderContext.getBusinessType() );
        }
        if ( perfectOrderContext.getModeType() != null ) {
            perfectOrderContextCopyTarget.setModeType( perfectOrderContext.getModeType() );
        }
        if ( perfectOrderContext.getPlatformId() != null ) {
            perfectOrderContextCopyTarget.setPlatformId( perfectOrderContext.getPlatformId() );
        }
        if ( perfectOrderContext.getMerchantId() != null ) {
            perfectOrderContextCopyTarget.setMerchantId( perfectOrderContext.getMerchantId() );
        }
        if ( perfectOrderContext.getStoreId() != null ) {
            perfectOrderContextCopyTarget.setStoreId( perfectOrderContext.getStoreId() );
        }
        if ( perfectOrderContext.getTableNo() != null ) {
            perfectOrderContextCopyTarget.setTableNo( perfectOrderContext.getTableNo() );
        }
        if ( perfectOrderContext.getAreaCode() != null ) {
            perfectOrderContextCopyTarget.setAreaCode( perfectOrderContext.getAreaCode() );
        }
        if ( perfectOrderContext.getIsO2OStore() != null ) {
            perfectOrderContextCopyTarget.setIsO2OStore( perfectOrderContext.getIsO2OStore() );
        }
        if ( perfectOrderContext.getStoreProvinceCode() != null ) {
            perfectOrderContextCopyTarget.setStoreProvinceCode( perfectOrderContext.getStoreProvinceCode() );
        }
        if ( perfectOrderContext.getReceiverProvinceCode() != null ) {
            perfectOrderContextCopyTarget.setReceiverProvinceCode( perfectOrderContext.getReceiverProvinceCode() );
        }
        if ( perfectOrderContext.getSessionId() != null ) {
            perfectOrderContextCopyTarget.setSessionId( perfectOrderContext.getSessionId() );
        }
        // The user info object is passed by reference. Both contexts then point at the same
        // object, and a change made through one is visible through the other.
        if ( perfectOrderContext.getUserInfo() != null ) {
            perfectOrderContextCopyTarget.setUserInfo( perfectOrderContext.getUserInfo() );
        }
        if ( perfectOrderContext.getReceiverId() != null ) {
            perfectOrderContextCopyTarget.setReceiverId( perfectOrderContext.getReceiverId() );
        }
        // The receiver is passed by reference too, not rebuilt. This differs from map, which
        // converts it into a new ReceiverDTO.
        if ( perfectOrderContext.getReceiver() != null ) {
            perfectOrderContextCopyTarget.setReceiver( perfectOrderContext.getReceiver() );
        }
        if ( perfectOrderContext.getReceiverStatus() != null ) {
            perfectOrderContextCopyTarget.setReceiverStatus( perfectOrderContext.getReceiverStatus() );
        }
        // This is the first of several GeneralProduct lists, alongside
        // removedProductsByStockCheck, combinedProducts and originalProductList. Only the list
        // container is copied, so the product objects are shared and editing a product in one
        // context edits it in the other.
        if ( perfectOrderContextCopyTarget.getProducts() != null ) {
            List<GeneralProduct> list6 = perfectOrderContext.getProducts();
            if ( list6 != null ) {
                perfectOrderContextCopyTarget.getProducts().clear();
                perfectOrderContextCopyTarget.getProducts().addAll( list6 );
            }
        }
        else {
            List<GeneralProduct> list6 = perfectOrderContext.getProducts();
            if ( list6 != null ) {
                perfectOrderContextCopyTarget.setProducts( new ArrayList<GeneralProduct>( list6 ) );
            }
        }
        // The list of products removed by the stock check is carried over with the same
        // refill-or-create rule. A null source list keeps the target's previous removals.
        if ( perfectOrderContextCopyTarget.getRemovedProductsByStockCheck() != null ) {
            List<GeneralProduct> list7 = perfectOrderContext.getRemovedProductsByStockCheck();
            if ( list7 != null ) {
                perfectOrderContextCopyTarget.getRemovedProductsByStockCheck().clear();
                perfectOrderContextCopyTarget.getRemovedProductsByStockCheck().addAll( list7 );
            }
        }
        else {
            List<GeneralProduct> list7 = perfectOrderContext.getRemovedProductsByStockCheck();
            if ( list7 != null ) {
                perfectOrderContextCopyTarget.setRemovedProductsByStockCheck( new ArrayList<GeneralProduct>( list7 ) );
            }
        }
        // Combined products are copied shallowly like the other product lists.
        if ( perfectOrderContextCopyTarget.getCombinedProducts() != null ) {
            List<GeneralProduct> list8 = perfectOrderContext.getCombinedProducts();
            if ( list8 != null ) {
                perfectOrderContextCopyTarget.getCombinedProducts().clear();
                perfectOrderContextCopyTarget.getCombinedProducts().addAll( list8 );
            }
        }
        else {
            List<GeneralProduct> list8 = perfectOrderContext.getCombinedProducts();
            if ( list8 != null ) {
                perfectOrderContextCopyTarget.setCombinedProducts( new ArrayList<GeneralProduct>( list8 ) );
            }
        }
        // useStrict has no null check, so the target always takes the source's value.
        perfectOrderContextCopyTarget.setUseStrict( perfectOrderContext.isUseStrict() );
        // The checkout Error type is written with its package because the simple name Error would
        // resolve to java.lang.Error, which every Java file imports implicitly.
        if ( perfectOrderContextCopyTarget.getErrors() != null ) {
            List<com.calvatro.frontier.trade.vo.checkout.Error> list9 = perfectOrderContext.getErrors();
            if ( list9 != null ) {
                perfectOrderContextCopyTarget.getErrors().clear();
                perfectOrderContextCopyTarget.getErrors().addAll( list9 );
            }
        }
        else {
            List<com.calvatro.frontier.trade.vo.checkout.Error> list9 = perfectOrderContext.getErrors();
            if ( list9 != null ) {
                perfectOrderContextCopyTarget.setErrors( new ArrayList<com.calvatro.frontier.trade.vo.checkout.Error>( list9 ) );
            }
        }
        // The promotions list is refilled or copied. The OrderPromotion objects themselves are
        // shared.
        if ( perfectOrderContextCopyTarget.getPromotions() != null ) {
            List<OrderPromotion> list10 = perfectOrderContext.getPromotions();
            if ( list10 != null ) {
                perfectOrderContextCopyTarget.getPromotions().clear();
                perfectOrderContextCopyTarget.getPromotions().addAll( list10 );
            }
        }
        else {
            List<OrderPromotion> list10 = perfectOrderContext.getPromotions();
            if ( list10 != null ) {
                perfectOrderContextCopyTarget.setPromotions( new ArrayList<OrderPromotion>( list10 ) );
            }
        }
        // The store delivery modes are copied as a list of shared DeliveryModeVO objects.
        if ( perfectOrderContextCopyTarget.getStoreDeliverMode() != null ) {
            List<DeliveryModeVO> list11 = perfectOrderContext.getStoreDeliverMode();
            if ( list11 != null ) {
                perfectOrderContextCopyTarget.getStoreDeliverMode().clear();
                perfectOrderContextCopyTarget.getStoreDeliverMode().addAll( list11 );
            }
        }
        else {
            List<DeliveryModeVO> list11 = perfectOrderContext.getStoreDeliverMode();
            if ( list11 != null ) {
                perfectOrderContextCopyTarget.setStoreDeliverMode( new ArrayList<DeliveryModeVO>( list11 ) );
            }
        }
        if ( perfectOrderContext.getBusinessMode() != null ) {
            perfectOrderContextCopyTarget.setBusinessMode( perfectOrderContext.getBusinessMode() );
        }
        if ( perfectOrderContext.getAlipayUserId() != null ) {
            perfectOrderContextCopyTarget.setAlipayUserId( perfectOrderContext.getAlipayUserId() );
        }
        // ext maps string keys to arbitrary values. The copy goes one level deep, so a nested map
        // or list stored as a value remains the same object in both contexts.
        if ( perfectOrderContextCopyTarget.getExt() != null ) {
            Map<String, Object> map = perfectOrderContext.getExt();
            if ( map != null ) {
                perfectOrderContextCopyTarget.getExt().clear();
                perfectOrderContextCopyTarget.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = perfectOrderContext.getExt();
            if ( map != null ) {
                perfectOrderContextCopyTarget.setExt( new HashMap<String, Object>( map ) );
            }
        }
        // The store responses list uses the same response type as storeOrgPageByParamsResponses
        // above, but it is a separate field and is copied on its own.
        if ( perfectOrderContextCopyTarget.getStoreResponses() != null ) {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list12 = perfectOrderContext.getStoreResponses();
            if ( list12 != null ) {
                perfectOrderContextCopyTarget.getStoreResponses().clear();
                perfectOrderContextCopyTarget.getStoreResponses().addAll( list12 );
            }
        }
        else {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list12 = perfectOrderContext.getStoreResponses();
            if ( list12 != null ) {
                perfectOrderContextCopyTarget.setStoreResponses( new ArrayList<StoreQueryStoreOrgPageByParamsCacheResponse>( list12 ) );
            }
        }
        // The promotion type codes are copied as Integer elements. Duplicates and order are kept
        // exactly as in the source, because addAll and the ArrayList copy preserve both.
        if ( perfectOrderContextCopyTarget.getPromotionType() != null ) {
            List<Integer> list13 = perfectOrderContext.getPromotionType();
            if ( list13 != null ) {
                perfectOrderContextCopyTarget.getPromotionType().clear();
                perfectOrderContextCopyTarget.getPromotionType().addAll( list13 );
            }
        }
        else {
            List<Integer> list13 = perfectOrderContext.getPromotionType();
            if ( list13 != null ) {
                perfectOrderContextCopyTarget.setPromotionType( new ArrayList<Integer>( list13 ) );
            }
        }
        // The values of this map are lists themselves. putAll and the HashMap copy duplicate only
        // the outer map, so each per-key list of promotion responses is the same list object in
        // both contexts. Adding to such a list through one context changes the other.
        if ( perfectOrderContextCopyTarget.getProductPromotionList() != null ) {
            Map<Long, List<ProductPromotionResponse>> map1 = perfectOrderContext.getProductPromotionList();
            if ( map1 != null ) {
                perfectOrderContextCopyTarget.getProductPromotionList().clear();
                perfectOrderContextCopyTarget.getProductPromotionList().putAll( map1 );
            }
        }
        else {
            Map<Long, List<ProductPromotionResponse>> map1 = perfectOrderContext.getProductPromotionList();
            if ( map1 != null ) {
                perfectOrderContextCopyTarget.setProductPromotionList( new HashMap<Long, List<ProductPromotionResponse>>( map1 ) );
            }
        }
        if ( perfectOrderContext.getUserInfoVO() != null ) {
            perfectOrderContextCopyTarget.setUserInfoVO( perfectOrderContext.getUserInfoVO() );
        }
        // The promotion main pictures are refilled or copied shallowly.
        if ( perfectOrderContextCopyTarget.getPromotionMainPictureVoList() != null ) {
            List<PromotionMainPictureVo> list14 = perfectOrderContext.getPromotionMainPictureVoList();
            if ( list14 != null ) {
                perfectOrderContextCopyTarget.getPromotionMainPictureVoList().clear();
                perfectOrderContextCopyTarget.getPromotionMainPictureVoList().addAll( list14 );
            }
        }
        else {
            List<PromotionMainPictureVo> list14 = perfectOrderContext.getPromotionMainPictureVoList();
            if ( list14 != null ) {
                perfectOrderContextCopyTarget.setPromotionMainPictureVoList( new ArrayList<PromotionMainPictureVo>( list14 ) );
            }
        }
        // The single values from here down to the sku list follow the non-null-overwrites rule.
        if ( perfectOrderContext.getInsuranceOrderId() != null ) {
            perfectOrderContextCopyTarget.setInsuranceOrderId( perfectOrderContext.getInsuranceOrderId() );
        }
        if ( perfectOrderContext.getYiQingId() != null ) {
            perfectOrderContextCopyTarget.setYiQingId( perfectOrderContext.getYiQingId() );
        }
        if ( perfectOrderContext.getEpidemicDrugUseInfoVo() != null ) {
            perfectOrderContextCopyTarget.setEpidemicDrugUseInfoVo( perfectOrderContext.getEpidemicDrugUseInfoVo() );
        }
        if ( perfectOrderContext.getYiQingChannel() != null ) {
            perfectOrderContextCopyTarget.setYiQingChannel( perfectOrderContext.getYiQingChannel() );
        }
        if ( perfectOrderContext.getDeliveryModeCode() != null ) {
            perfectOrderContextCopyTarget.setDeliveryModeCode( perfectOrderContext.getDeliveryModeCode() );
        }
        if ( perfectOrderContext.getDemandNo() != null ) {
            perfectOrderContextCopyTarget.setDemandNo( perfectOrderContext.getDemandNo() );
        }
        if ( perfectOrderContext.getChannelId() != null ) {
            perfectOrderContextCopyTarget.setChannelId( perfectOrderContext.getChannelId() );
        }
        if ( perfectOrderContext.getRecommendDoctorId() != null ) {
            perfectOrderContextCopyTarget.setRecommendDoctorId( perfectOrderContext.getRecommendDoctorId() );
        }
        if ( perfectOrderContext.getReserveName() != null ) {
            perfectOrderContextCopyTarget.setReserveName( perfectOrderContext.getReserveName() );
        }
        if ( perfectOrderContext.getJkAppId() != null ) {
            perfectOrderContextCopyTarget.setJkAppId( perfectOrderContext.getJkAppId() );
        }
        if ( perfectOrderContext.getUnpayOrderCode() != null ) {
            perfectOrderContextCopyTarget.setUnpayOrderCode( perfectOrderContext.getUnpayOrderCode() );
        }
        if ( perfectOrderContext.getRunningNode() != null ) {
            perfectOrderContextCopyTarget.setRunningNode( perfectOrderContext.getRunningNode() );
        }
        // The sku operation list is copied with the same pattern. Each CartOperationVO element is
        // shared.
        if ( perfectOrderContextCopyTarget.getSkus() != null ) {
            List<CartOperationVO> list15 = perfectOrderContext.getSkus();
            if ( list15 != null ) {
                perfectOrderContextCopyTarget.getSkus().clear();
                perfectOrderContextCopyTarget.getSkus().addAll( list15 );
            }
        }
        else {
            List<CartOperationVO> list15 = perfectOrderContext.getSkus();
            if ( list15 != null ) {
                perfectOrderContextCopyTarget.setSkus( new ArrayList<CartOperationVO>( list15 ) );
            }
        }
        // The patient consultation info and receiver DTO are handed over by reference, like every
        // other object-valued field in this method.
        if ( perfectOrderContext.getPatientConsultationInfo() != null ) {
            perfectOrderContextCopyTarget.setPatientConsultationInfo( perfectOrderContext.getPatientConsultationInfo() );
        }
        if ( perfectOrderContext.getReceiverDto() != null ) {
            perfectOrderContextCopyTarget.setReceiverDto( perfectOrderContext.getReceiverDto() );
        }
        if ( perfectOrderContext.getSysCode() != null ) {
            perfectOrderContextCopyTarget.setSysCode( perfectOrderContext.getSysCode() );
        }
        if ( perfectOrderContext.getThirdUserId() != null ) {
            perfectOrderContextCopyTarget.setThirdUserId( perfectOrderContext.getThirdUserId() );
        }
        if ( perfectOrderContext.getPlatformBusinessId() != null ) {
            perfectOrderContextCopyTarget.setPlatformBusinessId( perfectOrderContext.getPlatformBusinessId() );
        }
        if ( perfectOrderContext.getThirdOrderCode() != null ) {
            perfectOrderContextCopyTarget.setThirdOrderCode( perfectOrderContext.getThirdOrderCode() );
        }
        if ( perfectOrderContext.getOrderChannel() != null ) {
            perfectOrderContextCopyTarget.setOrderChannel( perfectOrderContext.getOrderChannel() );
        }
        // needAutoJoinGroupon is copied with no null check, so the source's value always wins.
        perfectOrderContextCopyTarget.setNeedAutoJoinGroupon( perfectOrderContext.isNeedAutoJoinGroupon() );
        if ( perfectOrderContext.getUploadPrescription() != null ) {
            perfectOrderContextCopyTarget.setUploadPrescription( perfectOrderContext.getUploadPrescription() );
        }
        if ( perfectOrderContext.getResetCoupon() != null ) {
            perfectOrderContextCopyTarget.setResetCoupon( perfectOrderContext.getResetCoupon() );
        }
        if ( perfectOrderContext.getIsContainService() != null ) {
            perfectOrderContextCopyTarget.setIsContainService( perfectOrderContext.getIsContainService() );
        }
        if ( perfectOrderContext.getIsContainMedical() != null ) {
            perfectOrderContextCopyTarget.setIsContainMedical( perfectOrderContext.getIsContainMedical() );
        }
        // The init-order parameter list is copied shallowly. The InitOrderInputExtDTO elements are
        // shared.
        if ( perfectOrderContextCopyTarget.getParams() != null ) {
            List<InitOrderInputExtDTO> list16 = perfectOrderContext.getParams();
            if ( list16 != null ) {
                perfectOrderContextCopyTarget.getParams().clear();
                perfectOrderContextCopyTarget.getParams().addAll( list16 );
            }
        }
        else {
            List<InitOrderInputExtDTO> list16 = perfectOrderContext.getParams();
            if ( list16 != null ) {
                perfectOrderContextCopyTarget.setParams( new ArrayList<InitOrderInputExtDTO>( list16 ) );
            }
        }
        if ( perfectOrderContext.getUserOrder() != null ) {
            perfectOrderContextCopyTarget.setUserOrder( perfectOrderContext.getUserOrder() );
        }
        if ( perfectOrderContext.getSettlementTime() != null ) {
            perfectOrderContextCopyTarget.setSettlementTime( perfectOrderContext.getSettlementTime() );
        }
        if ( perfectOrderContext.getSettlementPrice() != null ) {
            perfectOrderContextCopyTarget.setSettlementPrice( perfectOrderContext.getSettlementPrice() );
        }
        if ( perfectOrderContext.getIgnoreChange() != null ) {
            perfectOrderContextCopyTarget.setIgnoreChange( perfectOrderContext.getIgnoreChange() );
        }
        // The ignore-id list follows the usual refill-or-create rule. A null source list keeps the
        // target's existing ids.
        if ( perfectOrderContextCopyTarget.getIgnoreIdList() != null ) {
            List<Long> list17 = perfectOrderContext.getIgnoreIdList();
            if ( list17 != null ) {
                perfectOrderContextCopyTarget.getIgnoreIdList().clear();
                perfectOrderContextCopyTarget.getIgnoreIdList().addAll( list17 );
            }
        }
        else {
            List<Long> list17 = perfectOrderContext.getIgnoreIdList();
            if ( list17 != null ) {
                perfectOrderContextCopyTarget.setIgnoreIdList( new ArrayList<Long>( list17 ) );
            }
        }
        // Order type, source and the tracking values below are copied only when present, so a
        // target's earlier values survive a source that lacks them.
        if ( perfectOrderContext.getOrderType() != null ) {
            perfectOrderContextCopyTarget.setOrderType( perfectOrderContext.getOrderType() );
        }
        if ( perfectOrderContext.getOrderSource() != null ) {
            perfectOrderContextCopyTarget.setOrderSource( perfectOrderContext.getOrderSource() );
        }
        if ( perfectOrderContext.getSysSource() != null ) {
            perfectOrderContextCopyTarget.setSysSource( perfectOrderContext.getSysSource() );
        }
        if ( perfectOrderContext.getCpsId() != null ) {
            perfectOrderContextCopyTarget.setCpsId( perfectOrderContext.getCpsId() );
        }
        if ( perfectOrderContext.getTrackerId() != null ) {
            perfectOrderContextCopyTarget.setTrackerId( perfectOrderContext.getTrackerId() );
        }
        if ( perfectOrderContext.getShareCode() != null ) {
            perfectOrderContextCopyTarget.setShareCode( perfectOrderContext.getShareCode() );
        }
        if ( perfectOrderContext.getGrouponId() != null ) {
            perfectOrderContextCopyTarget.setGrouponId( perfectOrderContext.getGrouponId() );
        }
        if ( perfectOrderContext.getGrouponCode() != null ) {
            perfectOrderContextCopyTarget.setGrouponCode( perfectOrderContext.getGrouponCode() );
        }
        if ( perfectOrderContext.getGroupBuyTitle() != null ) {
            perfectOrderContextCopyTarget.setGroupBuyTitle( perfectOrderContext.getGroupBuyTitle() );
        }
        if ( perfectOrderContext.getGroupBuyLimitNum() != null ) {
            perfectOrderContextCopyTarget.setGroupBuyLimitNum( perfectOrderContext.getGroupBuyLimitNum() );
        }
        if ( perfectOrderContext.getGroupBuyCanUseCoupon() != null ) {
            perfectOrderContextCopyTarget.setGroupBuyCanUseCoupon( perfectOrderContext.getGroupBuyCanUseCoupon() );
        }
        if ( perfectOrderContext.getCutPriceId() != null ) {
            perfectOrderContextCopyTarget.setCutPriceId( perfectOrderContext.getCutPriceId() );
        }
        if ( perfectOrderContext.getCutPriceCanUseCoupon() != null ) {
            perfectOrderContextCopyTarget.setCutPriceCanUseCoupon( perfectOrderContext.getCutPriceCanUseCoupon() );
        }
        if ( perfectOrderContext.getOrderActivityId() != null ) {
            perfectOrderContextCopyTarget.setOrderActivityId( perfectOrderContext.getOrderActivityId() );
        }
        if ( perfectOrderContext.getOrderActivityType() != null ) {
            perfectOrderContextCopyTarget.setOrderActivityType( perfectOrderContext.getOrderActivityType() );
        }
        if ( perfectOrderContext.getCashier() != null ) {
            perfectOrderContextCopyTarget.setCashier( perfectOrderContext.getCashier() );
        }
        if ( perfectOrderContext.getIsTemporary() != null ) {
            perfectOrderContextCopyTarget.setIsTemporary( perfectOrderContext.getIsTemporary() );
        }
        if ( perfectOrderContext.getFirstTemporaryOrder() != null ) {
            perfectOrderContextCopyTarget.setFirstTemporaryOrder( perfectOrderContext.getFirstTemporaryOrder() );
        }
        if ( perfectOrderContext.getMealType() != null ) {
            perfectOrderContextCopyTarget.setMealType( perfectOrderContext.getMealType() );
        }
        if ( perfectOrderContext.getVirtualGiftCard() != null ) {
            perfectOrderContextCopyTarget.setVirtualGiftCard( perfectOrderContext.getVirtualGiftCard() );
        }
        if ( perfectOrderContext.getGiftCardCode() != null ) {
            perfectOrderContextCopyTarget.setGiftCardCode( perfectOrderContext.getGiftCardCode() );
        }
        if ( perfectOrderContext.getEquipCode() != null ) {
            perfectOrderContextCopyTarget.setEquipCode( perfectOrderContext.getEquipCode() );
        }
        if ( perfectOrderContext.getIsResetCoupon() != null ) {
            perfectOrderContextCopyTarget.setIsResetCoupon( perfectOrderContext.getIsResetCoupon() );
        }
        if ( perfectOrderContext.getTable() != null ) {
            perfectOrderContextCopyTarget.setTable( perfectOrderContext.getTable() );
        }
        if ( perfectOrderContext.getSeqNo() != null ) {
            perfectOrderContextCopyTarget.setSeqNo( perfectOrderContext.getSeqNo() );
        }
        if ( perfectOrderContext.getEstimatedTimeOfArrivalStr() != null ) {
            perfectOrderContextCopyTarget.setEstimatedTimeOfArrivalStr( perfectOrderContext.getEstimatedTimeOfArrivalStr() );
        }
        if ( perfectOrderContext.getEstimatedTimeOfArrival() != null ) {
            perfectOrderContextCopyTarget.setEstimatedTimeOfArrival( perfectOrderContext.getEstimatedTimeOfArrival() );
        }
        if ( perfectOrderContext.getRemark() != null ) {
            perfectOrderContextCopyTarget.setRemark( perfectOrderContext.getRemark() );
        }
        if ( perfectOrderContext.getDeliverMode() != null ) {
            perfectOrderContextCopyTarget.setDeliverMode( perfectOrderContext.getDeliverMode() );
        }
        // The merchant package list is copied shallowly. This differs from copy and map, which
        // convert each package and its products into new DTO objects.
        if ( perfectOrderContextCopyTarget.getMerchantList() != null ) {
            List<OrderMerchantPackage> list18 = perfectOrderContext.getMerchantList();
            if ( list18 != null ) {
                perfectOrderContextCopyTarget.getMerchantList().clear();
                perfectOrderContextCopyTarget.getMerchantList().addAll( list18 );
            }
        }
        else {
            List<OrderMerchantPackage> list18 = perfectOrderContext.getMerchantList();
            if ( list18 != null ) {
                perfectOrderContextCopyTarget.setMerchantList( new ArrayList<OrderMerchantPackage>( list18 ) );
            }
        }
        // The merchant delivery mode list is copied without conversion, so the target shares each
        // MerchantDeliveryMode with the source.
        if ( perfectOrderContextCopyTarget.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryMode> list19 = perfectOrderContext.getMerchantDeliveryModeList();
            if ( list19 != null ) {
                perfectOrderContextCopyTarget.getMerchantDeliveryModeList().clear();
                perfectOrderContextCopyTarget.getMerchantDeliveryModeList().addAll( list19 );
            }
        }
        else {
            List<MerchantDeliveryMode> list19 = perfectOrderContext.getMerchantDeliveryModeList();
            if ( list19 != null ) {
                perfectOrderContextCopyTarget.setMerchantDeliveryModeList( new ArrayList<MerchantDeliveryMode>( list19 ) );
            }
        }
        // The delivery time list is refilled in place or copied. The OrderDeliveryTime elements
        // are shared.
        if ( perfectOrderContextCopyTarget.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list20 = perfectOrderContext.getDeliveryTimeList();
            if ( list20 != null ) {
                perfectOrderContextCopyTarget.getDeliveryTimeList().clear();
                perfectOrderContextCopyTarget.getDeliveryTimeList().addAll( list20 );
            }
        }
        else {
            List<OrderDeliveryTime> list20 = perfectOrderContext.getDeliveryTimeList();
            if ( list20 != null ) {
                perfectOrderContextCopyTarget.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list20 ) );
            }
        }
        // The presale object is passed by reference. Both contexts then hold the same
        // OrderPresellDTO.
        if ( perfectOrderContext.getPreSale() != null ) {
            perfectOrderContextCopyTarget.setPreSale( perfectOrderContext.getPreSale() );
        }
        // The payment list is refilled or copied. The OrderPayment objects are the same in both
        // contexts.
        if ( perfectOrderContextCopyTarget.getPayments() != null ) {
            List<OrderPayment> list21 = perfectOrderContext.getPayments();
            if ( list21 != null ) {
                perfectOrderContextCopyTarget.getPayments().clear();
                perfectOrderContextCopyTarget.getPayments().addAll( list21 );
            }
        }
        else {
            List<OrderPayment> list21 = perfectOrderContext.getPayments();
            if ( list21 != null ) {
                perfectOrderContextCopyTarget.setPayments( new ArrayList<OrderPayment>( list21 ) );
            }
        }
        // The order invoice is passed by reference, including its nested invoice and content
        // lists.
        if ( perfectOrderContext.getOrderInvoice() != null ) {
            perfectOrderContextCopyTarget.setOrderInvoice( perfectOrderContext.getOrderInvoice() );
        }
        // The expense list is copied shallowly, like the other lists.
        if ( perfectOrderContextCopyTarget.getExpenseList() != null ) {
            List<OrderExpenseList> list22 = perfectOrderContext.getExpenseList();
            if ( list22 != null ) {
                perfectOrderContextCopyTarget.getExpenseList().clear();
                perfectOrderContextCopyTarget.getExpenseList().addAll( list22 );
            }
        }
        else {
            List<OrderExpenseList> list22 = perfectOrderContext.getExpenseList();
            if ( list22 != null ) {
                perfectOrderContextCopyTarget.setExpenseList( new ArrayList<OrderExpenseList>( list22 ) );
            }
        }
        // The amounts and counters from here on are copied only when non-null. A zero in the
        // source is non-null, so it does overwrite the target; only a missing value leaves the
        // target's old total in place.
        if ( perfectOrderContext.getAllCoupon() != null ) {
            perfectOrderContextCopyTarget.setAllCoupon( perfectOrderContext.getAllCoupon() );
        }
        if ( perfectOrderContext.getPoints() != null ) {
            perfectOrderContextCopyTarget.setPoints( perfectOrderContext.getPoints() );
        }
        if ( perfectOrderContext.getBrokerage() != null ) {
            perfectOrderContextCopyTarget.setBrokerage( perfectOrderContext.getBrokerage() );
        }
        if ( perfectOrderContext.getGiftCard() != null ) {
            perfectOrderContextCopyTarget.setGiftCard( perfectOrderContext.getGiftCard() );
        }
        if ( perfectOrderContext.getReferralCode() != null ) {
            perfectOrderContextCopyTarget.setReferralCode( perfectOrderContext.getReferralCode() );
        }
        if ( perfectOrderContext.getKsSysSource() != null ) {
            perfectOrderContextCopyTarget.setKsSysSource( perfectOrderContext.getKsSysSource() );
        }
        if ( perfectOrderContext.getSellerAmountShareCoupon() != null ) {
            perfectOrderContextCopyTarget.setSellerAmountShareCoupon( perfectOrderContext.getSellerAmountShareCoupon() );
        }
        if ( perfectOrderContext.getPlatformAmountShareCoupon() != null ) {
            perfectOrderContextCopyTarget.setPlatformAmountShareCoupon( perfectOrderContext.getPlatformAmountShareCoupon() );
        }
        if ( perfectOrderContext.getMemberId() != null ) {
            perfectOrderContextCopyTarget.setMemberId( perfectOrderContext.getMemberId() );
        }
        if ( perfectOrderContext.getAmount() != null ) {
            perfectOrderContextCopyTarget.setAmount( perfectOrderContext.getAmount() );
        }
        if ( perfectOrderContext.getProductAmount() != null ) {
            perfectOrderContextCopyTarget.setProductAmount( perfectOrderContext.getProductAmount() );
        }
        if ( perfectOrderContext.getPromotionSavedAmount() != null ) {
            perfectOrderContextCopyTarget.setPromotionSavedAmount( perfectOrderContext.getPromotionSavedAmount() );
        }
        if ( perfectOrderContext.getMembershipPriceSavedAmount() != null ) {
            perfectOrderContextCopyTarget.setMembershipPriceSavedAmount( perfectOrderContext.getMembershipPriceSavedAmount() );
        }
        if ( perfectOrderContext.getComboPromotionSavedAmount() != null ) {
            perfectOrderContextCopyTarget.setComboPromotionSavedAmount( perfectOrderContext.getComboPromotionSavedAmount() );
        }
        if ( perfectOrderContext.getCouponAmount() != null ) {
            perfectOrderContextCopyTarget.setCouponAmount( perfectOrderContext.getCouponAmount() );
        }
        if ( perfectOrderContext.getFreightCouponAmount() != null ) {
            perfectOrderContextCopyTarget.setFreightCouponAmount( perfectOrderContext.getFreightCouponAmount() );
        }
        if ( perfectOrderContext.getReferralCodeAmount() != null ) {
            perfectOrderContextCopyTarget.setReferralCodeAmount( perfectOrderContext.getReferralCodeAmount() );
        }
        if ( perfectOrderContext.getTotalDeliveryFee() != null ) {
            perfectOrderContextCopyTarget.setTotalDeliveryFee( perfectOrderContext.getTotalDeliveryFee() );
        }
        if ( perfectOrderContext.getTotalTax() != null ) {
            perfectOrderContextCopyTarget.setTotalTax( perfectOrderContext.getTotalTax() );
        }
        if ( perfectOrderContext.getTotalNum() != null ) {
            perfectOrderContextCopyTarget.setTotalNum( perfectOrderContext.getTotalNum() );
        }
        if ( perfectOrderContext.getTotalWeight() != null ) {
            perfectOrderContextCopyTarget.setTotalWeight( perfectOrderContext.getTotalWeight() );
        }
        if ( perfectOrderContext.getOrderCode() != null ) {
            perfectOrderContextCopyTarget.setOrderCode( perfectOrderContext.getOrderCode() );
        }
        if ( perfectOrderContext.getOrderAmount() != null ) {
            perfectOrderContextCopyTarget.setOrderAmount( perfectOrderContext.getOrderAmount() );
        }
        if ( perfectOrderContext.getOrderWebStatus() != null ) {
            perfectOrderContextCopyTarget.setOrderWebStatus( perfectOrderContext.getOrderWebStatus() );
        }
        if ( perfectOrderContext.getOrderPaymentStatus() != null ) {
            perfectOrderContextCopyTarget.setOrderPaymentStatus( perfectOrderContext.getOrderPaymentStatus() );
        }
        if ( perfectOrderContext.getTotalPointsPrice() != null ) {
            perfectOrderContextCopyTarget.setTotalPointsPrice( perfectOrderContext.getTotalPointsPrice() );
        }
        if ( perfectOrderContext.getExtObject() != null ) {
            perfectOrderContextCopyTarget.setExtObject( perfectOrderContext.getExtObject() );
        }
        if ( perfectOrderContext.getMessage() != null ) {
            perfectOrderContextCopyTarget.setMessage( perfectOrderContext.getMessage() );
        }
        if ( perfectOrderContext.getCountdown() != null ) {
            perfectOrderContextCopyTarget.setCountdown( perfectOrderContext.getCountdown() );
        }
        if ( perfectOrderContext.getCountdownTheme() != null ) {
            perfectOrderContextCopyTarget.setCountdownTheme( perfectOrderContext.getCountdownTheme() );
        }
        if ( perfectOrderContext.getLiveId() != null ) {
            perfectOrderContextCopyTarget.setLiveId( perfectOrderContext.getLiveId() );
        }
        if ( perfectOrderContext.getSalesmanId() != null ) {
            perfectOrderContextCopyTarget.setSalesmanId( perfectOrderContext.getSalesmanId() );
        }
        if ( perfectOrderContext.getSalesmanName() != null ) {
            perfectOrderContextCopyTarget.setSalesmanName( perfectOrderContext.getSalesmanName() );
        }
        if ( perfectOrderContext.getUpdateAmount() != null ) {
            perfectOrderContextCopyTarget.setUpdateAmount( perfectOrderContext.getUpdateAmount() );
        }
        if ( perfectOrderContext.getSoOrderRxVO() != null ) {
            perfectOrderContextCopyTarget.setSoOrderRxVO( perfectOrderContext.getSoOrderRxVO() );
        }
        // The store package list is copied without conversion. Each OrderStorePackage, with its
        // product lists, is shared.
        if ( perfectOrderContextCopyTarget.getStoreList() != null ) {
            List<OrderStorePackage> list23 = perfectOrderContext.getStoreList();
            if ( list23 != null ) {
                perfectOrderContextCopyTarget.getStoreList().clear();
                perfectOrderContextCopyTarget.getStoreList().addAll( list23 );
            }
        }
        else {
            List<OrderStorePackage> list23 = perfectOrderContext.getStoreList();
            if ( list23 != null ) {
                perfectOrderContextCopyTarget.setStoreList( new ArrayList<OrderStorePackage>( list23 ) );
            }
        }
        // The purchase limit and purchase check objects are handed over by reference rather than
        // being rebuilt.
        if ( perfectOrderContext.getPurchaseLimitVO() != null ) {
            perfectOrderContextCopyTarget.setPurchaseLimitVO( perfectOrderContext.getPurchaseLimitVO() );
        }
        if ( perfectOrderContext.getPurchaseData() != null ) {
            perfectOrderContextCopyTarget.setPurchaseData( perfectOrderContext.getPurchaseData() );
        }
        if ( perfectOrderContext.getIsLeaf() != null ) {
            perfectOrderContextCopyTarget.setIsLeaf( perfectOrderContext.getIsLeaf() );
        }
        if ( perfectOrderContext.getIsRx() != null ) {
            perfectOrderContextCopyTarget.setIsRx( perfectOrderContext.getIsRx() );
        }
        // The original product list is copied shallowly like the other GeneralProduct lists.
        if ( perfectOrderContextCopyTarget.getOriginalProductList() != null ) {
            List<GeneralProduct> list24 = perfectOrderContext.getOriginalProductList();
            if ( list24 != null ) {
                perfectOrderContextCopyTarget.getOriginalProductList().clear();
                perfectOrderContextCopyTarget.getOriginalProductList().addAll( list24 );
            }
        }
        else {
            List<GeneralProduct> list24 = perfectOrderContext.getOriginalProductList();
            if ( list24 != null ) {
                perfectOrderContextCopyTarget.setOriginalProductList( new ArrayList<GeneralProduct>( list24 ) );
            }
        }
        if ( perfectOrderContext.getTotalProductAmount() != null ) {
            perfectOrderContextCopyTarget.setTotalProductAmount( perfectOrderContext.getTotalProductAmount() );
        }
        if ( perfectOrderContext.getSoInsuranceVO() != null ) {
            perfectOrderContextCopyTarget.setSoInsuranceVO( perfectOrderContext.getSoInsuranceVO() );
        }
        if ( perfectOrderContext.getSoDistributorVO() != null ) {
            perfectOrderContextCopyTarget.setSoDistributorVO( perfectOrderContext.getSoDistributorVO() );
        }
        if ( perfectOrderContext.getOptType() != null ) {
            perfectOrderContextCopyTarget.setOptType( perfectOrderContext.getOptType() );
        }
        if ( perfectOrderContext.getDoctorTeamOrderServiceVO() != null ) {
            perfectOrderContextCopyTarget.setDoctorTeamOrderServiceVO( perfectOrderContext.getDoctorTeamOrderServiceVO() );
        }
        if ( perfectOrderContext.getMedicalInsuranceStatus() != null ) {
            perfectOrderContextCopyTarget.setMedicalInsuranceStatus( perfectOrderContext.getMedicalInsuranceStatus() );
        }
        if ( perfectOrderContext.getPredictPrice() != null ) {
            perfectOrderContextCopyTarget.setPredictPrice( perfectOrderContext.getPredictPrice() );
        }
        if ( perfectOrderContext.getAliPayDiscountAmount() != null ) {
            perfectOrderContextCopyTarget.setAliPayDiscountAmount( perfectOrderContext.getAliPayDiscountAmount() );
        }
        if ( perfectOrderContext.getPlatformGoodsReducedAmount() != null ) {
            perfectOrderContextCopyTarget.setPlatformGoodsReducedAmount( perfectOrderContext.getPlatformGoodsReducedAmount() );
        }
        if ( perfectOrderContext.getThirdFreightReducedAmount() != null ) {
            perfectOrderContextCopyTarget.setThirdFreightReducedAmount( perfectOrderContext.getThirdFreightReducedAmount() );
        }
        if ( perfectOrderContext.getInsuranceReimbursementDesc() != null ) {
            perfectOrderContextCopyTarget.setInsuranceReimbursementDesc( perfectOrderContext.getInsuranceReimbursementDesc() );
        }
        if ( perfectOrderContext.getPlatformGoodsReducedDesc() != null ) {
            perfectOrderContextCopyTarget.setPlatformGoodsReducedDesc( perfectOrderContext.getPlatformGoodsReducedDesc() );
        }
        if ( perfectOrderContext.getFromSource() != null ) {
            perfectOrderContextCopyTarget.setFromSource( perfectOrderContext.getFromSource() );
        }
        if ( perfectOrderContext.getExtContent() != null ) {
            perfectOrderContextCopyTarget.setExtContent( perfectOrderContext.getExtContent() );
        }
        if ( perfectOrderContext.getPrescriptionCenterNo() != null ) {
            perfectOrderContextCopyTarget.setPrescriptionCenterNo( perfectOrderContext.getPrescriptionCenterNo() );
        }
        // allMpIds is handled differently from every other collection here. It is cleared before
        // the source is read, so a null source list leaves the target list empty rather than
        // unchanged. When the target has no list, none is created, so the source ids are then not
        // copied at all. For example, target [1, 2] with source null ends as [], and target null
        // with source [3] stays null.
        if ( perfectOrderContextCopyTarget.getAllMpIds() != null ) {
            perfectOrderContextCopyTarget.getAllMpIds().clear();
            List<Long> list25 = perfectOrderContext.getAllMpIds();
            if ( list25 != null ) {
                perfectOrderContextCopyTarget.getAllMpIds().addAll( list25 );
            }
        }
    }

    /**
     * Copies one OrderDTO onto another with the same rules as mirrorCopy: non-null scalars
     * overwrite, null ones leave the target as is, and each list or map is either refilled in
     * place or replaced with a new copy. A null source is a no-op, and a null target throws
     * NullPointerException at its first access. Nested objects such as the receiver, invoice,
     * points and presell are passed by reference, so both DTOs end up pointing at the same
     * instance.
     */
    @Override
    public void inverseMirrorCopy(OrderDTO source, OrderDTO target) {
        if ( source == null ) {
            return;
        }

        // The scalar flags and codes below are copied only when the source holds them. The target
        // therefore keeps its values for anything the source leaves null.
        if ( source.getShowO2O() != null ) {
            target.setShowO2O( source.getShowO2O() );
        }
        if ( source.getReserveName() != null ) {
            target.setReserveName( source.getReserveName() );
        }
        if ( source.getReserveMobile() != null ) {
            target.setReserveMobile( source.getReserveMobile() );
        }
        if ( source.getYiQingOpen() != null ) {
            target.setYiQingOpen( source.getYiQingOpen() );
        }
        if ( source.getYiQingTemplateType() != null ) {
            target.setYiQingTemplateType( source.getYiQingTemplateType() );
        }
        if ( source.getYiqingProvinceCode() != null ) {
            target.setYiqingProvinceCode( source.getYiqingProvinceCode() );
        }
        if ( source.getSysSource() != null ) {
            target.setSysSource( source.getSysSource() );
        }
        if ( source.getEpidemicDrugUseInfo() != null ) {
            target.setEpidemicDrugUseInfo( source.getEpidemicDrugUseInfo() );
        }
        if ( source.getIsContainMedical() != null ) {
            target.setIsContainMedical( source.getIsContainMedical() );
        }
        if ( source.getIsContainService() != null ) {
            target.setIsContainService( source.getIsContainService() );
        }
        if ( source.getUploadPrescription() != null ) {
            target.setUploadPrescription( source.getUploadPrescription() );
        }
        // The invoice object is shared by reference, not cloned.
        if ( source.getInvoice() != null ) {
            target.setInvoice( source.getInvoice() );
        }
        if ( source.getChannelCodeStr() != null ) {
            target.setChannelCodeStr( source.getChannelCodeStr() );
        }
        // The store list is refilled or copied. The OrderStorePackageDTO elements, including their
        // product lists, are the same objects in both DTOs.
        if ( target.getStoreList() != null ) {
            List<OrderStorePackageDTO> list = source.getStoreList();
            if ( list != null ) {
                target.getStoreList().clear();
                target.getStoreList().addAll( list );
            }
        }
        else {
            List<OrderStorePackageDTO> list = source.getStoreList();
            if ( list != null ) {
                target.setStoreList( new ArrayList<OrderStorePackageDTO>( list ) );
            }
        }
        if ( source.getUserId() != null ) {
            target.setUserId( source.getUserId() );
        }
        if ( source.getGrouponId() != null ) {
            target.setGrouponId( source.getGrouponId() );
        }
        if ( source.getGrouponCode() != null ) {
            target.setGrouponCode( source.getGrouponCode() );
        }
        if ( source.getMessage() != null ) {
            target.setMessage( source.getMessage() );
        }
        // The receiver DTO is shared by reference between the two DTOs.
        if ( source.getReceiver() != null ) {
            target.setReceiver( source.getReceiver() );
        }
        // The payments list is copied shallowly. The OrderPaymentDTO elements are shared.
        if ( target.getPayments() != null ) {
            List<OrderPaymentDTO> list1 = source.getPayments();
            if ( list1 != null ) {
                target.getPayments().clear();
                target.getPayments().addAll( list1 );
            }
        }
        else {
            List<OrderPaymentDTO> list1 = source.getPayments();
            if ( list1 != null ) {
                target.setPayments( new ArrayList<OrderPaymentDTO>( list1 ) );
            }
        }
        // The merchant list is copied shallowly. The OrderMerchantPackageDTO elements are shared.
        if ( target.getMerchantList() != null ) {
            List<OrderMerchantPackageDTO> list2 = source.getMerchantList();
            if ( list2 != null ) {
                target.getMerchantList().clear();
                target.getMerchantList().addAll( list2 );
            }
        }
        else {
            List<OrderMerchantPackageDTO> list2 = source.getMerchantList();
            if ( list2 != null ) {
                target.setMerchantList( new ArrayList<OrderMerchantPackageDTO>( list2 ) );
            }
        }
        // The amounts and totals below each overwrite the target only when the source has a value.
        if ( source.getTotalNum() != null ) {
            target.setTotalNum( source.getTotalNum() );
        }
        if ( source.getAmount() != null ) {
            target.setAmount( source.getAmount() );
        }
        if ( source.getAplipayOptimalTotalPromoAmount() != null ) {
            target.setAplipayOptimalTotalPromoAmount( source.getAplipayOptimalTotalPromoAmount() );
        }
        if ( source.getReferenceAmount() != null ) {
            target.setReferenceAmount( source.getReferenceAmount() );
        }
        if ( source.getTotalWeight() != null ) {
            target.setTotalWeight( source.getTotalWeight() );
        }
        if ( source.getTotalDeliveryFee() != null ) {
            target.setTotalDeliveryFee( source.getTotalDeliveryFee() );
        }
        if ( source.getPromotionSavedAmount() != null ) {
            target.setPromotionSavedAmount( source.getPromotionSavedAmount() );
        }
        if ( source.getProductAmount() != null ) {
            target.setProductAmount( source.getProductAmount() );
        }
        if ( source.getOrderCode() != null ) {
            target.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponAmount() != null ) {
            target.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getRemark() != null ) {
            target.setRemark( source.getRemark() );
        }
        // The coupon list is refilled in place or copied. The OrderCouponVO elements are shared.
        if ( target.getCoupons() != null ) {
            List<OrderCouponVO> list3 = source.getCoupons();
            if ( list3 != null ) {
                target.getCoupons().clear();
                target.getCoupons().addAll( list3 );
            }
        }
        else {
            List<OrderCouponVO> list3 = source.getCoupons();
            if ( list3 != null ) {
                target.setCoupons( new ArrayList<OrderCouponVO>( list3 ) );
            }
        }
        if ( source.getAllCoupon() != null ) {
            target.setAllCoupon( source.getAllCoupon() );
        }
        if ( source.getBusinessType() != null ) {
            target.setBusinessType( source.getBusinessType() );
        }
        // The points and presell objects are passed by reference, so the two DTOs share them.
        if ( source.getPoints() != null ) {
            target.setPoints( source.getPoints() );
        }
        if ( source.getBrokerage() != null ) {
            target.setBrokerage( source.getBrokerage() );
        }
        if ( source.getPresell() != null ) {
            target.setPresell( source.getPresell() );
        }
        if ( source.getError() != null ) {
            target.setError( source.getError() );
        }
        if ( source.getOrderReferralCode() != null ) {
            target.setOrderReferralCode( source.getOrderReferralCode() );
        }
        if ( source.getReferralCodeAmount() != null ) {
            target.setReferralCodeAmount( source.getReferralCodeAmount() );
        }
        if ( source.getDeliveryTime() != null ) {
            target.setDeliveryTime( source.getDeliveryTime() );
        }
        if ( source.getSeqNo() != null ) {
            target.setSeqNo( source.getSeqNo() );
        }
        if ( source.getTotalSavedAmount() != null ) {
            target.setTotalSavedAmount( source.getTotalSavedAmount() );
        }
        if ( source.getGiftCardAmount() != null ) {
            target.setGiftCardAmount( source.getGiftCardAmount() );
        }
        if ( source.getTotalTax() != null ) {
            target.setTotalTax( source.getTotalTax() );
        }
        // The id-card verification value is copied with no null check. If the source holds null,
        // that null replaces the target's value, unlike the guarded fields around it.
        target.setIsIdCardVerifyRequired( source.getIsIdCardVerifyRequired() );
        if ( source.getOrderInvoice() != null ) {
            target.setOrderInvoice( source.getOrderInvoice() );
        }
        // The delivery time list follows the refill-or-create pattern.
        if ( target.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list4 = source.getDeliveryTimeList();
            if ( list4 != null ) {
                target.getDeliveryTimeList().clear();
                target.getDeliveryTimeList().addAll( list4 );
            }
        }
        else {
            List<OrderDeliveryTime> list4 = source.getDeliveryTimeList();
            if ( list4 != null ) {
                target.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list4 ) );
            }
        }
        if ( source.getEstimatedTimeOfArrival() != null ) {
            target.setEstimatedTimeOfArrival( source.getEstimatedTimeOfArrival() );
        }
        if ( source.getEstimatedTimeOfArrivalStr() != null ) {
            target.setEstimatedTimeOfArrivalStr( source.getEstimatedTimeOfArrivalStr() );
        }
        if ( source.getGiftCard() != null ) {
            target.setGiftCard( source.getGiftCard() );
        }
        // The expense list follows the refill-or-create pattern.
        if ( target.getExpenseList() != null ) {
            List<OrderExpenseList> list5 = source.getExpenseList();
            if ( list5 != null ) {
                target.getExpenseList().clear();
                target.getExpenseList().addAll( list5 );
            }
        }
        else {
            List<OrderExpenseList> list5 = source.getExpenseList();
            if ( list5 != null ) {
                target.setExpenseList( new ArrayList<OrderExpenseList>( list5 ) );
            }
        }
        if ( source.getCountdown() != null ) {
            target.setCountdown( source.getCountdown() );
        }
        if ( source.getCountdownTheme() != null ) {
            target.setCountdownTheme( source.getCountdownTheme() );
        }
        if ( source.getReceiverStatus() != null ) {
            target.setReceiverStatus( source.getReceiverStatus() );
        }
        if ( source.getTotalPoints() != null ) {
            target.setTotalPoints( source.getTotalPoints() );
        }
        if ( source.getFreightCouponAmount() != null ) {
            target.setFreightCouponAmount( source.getFreightCouponAmount() );
        }
        if ( source.getIsGroupBuy() != null ) {
            target.setIsGroupBuy( source.getIsGroupBuy() );
        }
        if ( source.getGroupBuyLimitNum() != null ) {
            target.setGroupBuyLimitNum( source.getGroupBuyLimitNum() );
        }
        if ( source.getGroupBuyTitle() != null ) {
            target.setGroupBuyTitle( source.getGroupBuyTitle() );
        }
        if ( source.getUserPriceSavedAmount() != null ) {
            target.setUserPriceSavedAmount( source.getUserPriceSavedAmount() );
        }
        // The switches value is passed by reference when present.
        if ( source.getSwitches() != null ) {
            target.setSwitches( source.getSwitches() );
        }
        // The merchant delivery mode list is copied shallowly. The MerchantDeliveryModeDTO
        // elements are shared.
        if ( target.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryModeDTO> list6 = source.getMerchantDeliveryModeList();
            if ( list6 != null ) {
                target.getMerchantDeliveryModeList().clear();
                target.getMerchantDeliveryModeList().addAll( list6 );
            }
        }
        else {
            List<MerchantDeliveryModeDTO> list6 = source.getMerchantDeliveryModeList();
            if ( list6 != null ) {
                target.setMerchantDeliveryModeList( new ArrayList<MerchantDeliveryModeDTO>( list6 ) );
            }
        }
        if ( source.getTotalPointsPrice() != null ) {
            target.setTotalPointsPrice( source.getTotalPointsPrice() );
        }
        // ext is copied one level deep. Values that are themselves collections stay shared between
        // the two DTOs.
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
        if ( source.getSalesmanId() != null ) {
            target.setSalesmanId( source.getSalesmanId() );
        }
        if ( source.getSalesmanName() != null ) {
            target.setSalesmanName( source.getSalesmanName() );
        }
        if ( source.getUpdateAmount() != null ) {
            target.setUpdateAmount( source.getUpdateAmount() );
        }
        if ( source.getSelfPickInfo() != null ) {
            target.setSelfPickInfo( source.getSelfPickInfo() );
        }
        if ( source.getPurchaseData() != null ) {
            target.setPurchaseData( source.getPurchaseData() );
        }
        if ( source.getDoctorTeamOrderServiceVO() != null ) {
            target.setDoctorTeamOrderServiceVO( source.getDoctorTeamOrderServiceVO() );
        }
        if ( source.getMedicalInsuranceStatus() != null ) {
            target.setMedicalInsuranceStatus( source.getMedicalInsuranceStatus() );
        }
        if ( source.getPredictPrices() != null ) {
            target.setPredictPrices( source.getPredictPrices() );
        }
        if ( source.getAliPayDiscountAmount() != null ) {
            target.setAliPayDiscountAmount( source.getAliPayDiscountAmount() );
        }
        if ( source.getPrescriptionCountDownMis() != null ) {
            target.setPrescriptionCountDownMis( source.getPrescriptionCountDownMis() );
        }
        if ( source.getPrescriptionInterviewUrl() != null ) {
            target.setPrescriptionInterviewUrl( source.getPrescriptionInterviewUrl() );
        }
        // The promotion main picture list is refilled or copied with shared elements.
        if ( target.getPromotionMainPictureList() != null ) {
            List<PromotionMainPictureVo> list7 = source.getPromotionMainPictureList();
            if ( list7 != null ) {
                target.getPromotionMainPictureList().clear();
                target.getPromotionMainPictureList().addAll( list7 );
            }
        }
        else {
            List<PromotionMainPictureVo> list7 = source.getPromotionMainPictureList();
            if ( list7 != null ) {
                target.setPromotionMainPictureList( new ArrayList<PromotionMainPictureVo>( list7 ) );
            }
        }
    }

    /**
     * Maps each context with map, in the collection's iteration order, into a list pre-sized to
     * the collection's size. A null collection gives null, not an empty list. A null element
     * becomes a null entry because map returns null for it, so [ctxA, null] gives [dtoA, null].
     */
    public List<OrderDTO> mapList(Collection<PerfectOrderContext> contexts) {
        if ( contexts == null ) {
            return null;
        }

        List<OrderDTO> list = new ArrayList<OrderDTO>( contexts.size() );
        for ( PerfectOrderContext perfectOrderContext : contexts ) {
            list.add( map( perfectOrderContext ) );
        }

        return list;
    }

    /**
     * Mirrors mapList in the other direction, using inverseMap. A null collection gives null, a
     * null DTO gives a null entry, and order follows the collection's iteration order.
     */
    public List<PerfectOrderContext> inverseMapList(Collection<OrderDTO> orderDTOs) {
        if ( orderDTOs == null ) {
            return null;
        }

        List<PerfectOrderContext> list = new ArrayList<PerfectOrderContext>( orderDTOs.size() );
        for ( OrderDTO orderDTO : orderDTOs ) {
            list.add( inverseMap( orderDTO ) );
        }

        return list;
    }

    /**
     * Builds a new OrderDTO from the context field by field. A null source value is skipped, so
     * the DTO keeps whatever its constructor set for that field. Nested objects are converted by
     * the helpers below into new objects. Delivery times, expenses and the ext map are copied into
     * new containers whose elements are shared. A null context gives null.
     */
    @Override
    public OrderDTO map(PerfectOrderContext context) {
        if ( context == null ) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        // The business type travels as the enum's integer code. contextBusinessTypeCode returns
        // null when the context has no type, and in that case the DTO's business type is not set
        // at all.
        Integer businessType = contextBusinessTypeCode( context );
        if ( businessType != null ) {
            orderDTO.setBusinessType( businessType );
        }
        if ( context.getPreSale() != null ) {
            // The context keeps presale data as OrderPresellDTO, while the DTO keeps it as
            // OrderPresell, so the class names are the reverse of their owners. This helper builds
            // a fresh OrderPresell from the context's value.
            orderDTO.setPresell( orderPresellDTOToOrderPresell( context.getPreSale() ) );
        }
        // The context's referral code is stored in the DTO's orderReferralCode field. inverseMap
        // reads it back from there.
        if ( context.getReferralCode() != null ) {
            orderDTO.setOrderReferralCode( context.getReferralCode() );
        }
        if ( context.getShowO2O() != null ) {
            orderDTO.setShowO2O( context.getShowO2O() );
        }
        if ( context.getReserveName() != null ) {
            orderDTO.setReserveName( context.getReserveName() );
        }
        if ( context.getYiqingProvinceCode() != null ) {
            orderDTO.setYiqingProvinceCode( context.getYiqingProvinceCode() );
        }
        if ( context.getSysSource() != null ) {
            orderDTO.setSysSource( context.getSysSource() );
        }
        if ( context.getIsContainMedical() != null ) {
            orderDTO.setIsContainMedical( context.getIsContainMedical() );
        }
        if ( context.getIsContainService() != null ) {
            orderDTO.setIsContainService( context.getIsContainService() );
        }
        if ( context.getUploadPrescription() != null ) {
            orderDTO.setUploadPrescription( context.getUploadPrescription() );
        }
        // Each store package is converted into a new OrderStorePackageDTO, including both of its
        // product lists. The converted list is set even when it is empty; only a null source list
        // leaves the DTO field unset.
        List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( context.getStoreList() );
        if ( list != null ) {
            orderDTO.setStoreList( list );
        }
        // userId is written here but never read back by inverseMap. A context rebuilt from this
        // DTO therefore lacks this user id. It is the only field this method writes with no
        // counterpart there.
        if ( context.getUserId() != null ) {
            orderDTO.setUserId( context.getUserId() );
        }
        if ( context.getGrouponId() != null ) {
            orderDTO.setGrouponId( context.getGrouponId() );
        }
        if ( context.getGrouponCode() != null ) {
            orderDTO.setGrouponCode( context.getGrouponCode() );
        }
        if ( context.getMessage() != null ) {
            orderDTO.setMessage( context.getMessage() );
        }
        if ( context.getReceiver() != null ) {
            // The receiver is rebuilt as a new ReceiverDTO. Its latitude and longitude are turned
            // into strings on the way.
            orderDTO.setReceiver( receiverToReceiverDTO( context.getReceiver() ) );
        }
        // Payments are converted one by one into new OrderPaymentDTO objects. A null list leaves
        // the field unset.
        List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( context.getPayments() );
        if ( list1 != null ) {
            orderDTO.setPayments( list1 );
        }
        // Merchant packages are converted into new DTOs, and each package's products are converted
        // recursively into OrderProductDTO objects.
        List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( context.getMerchantList() );
        if ( list2 != null ) {
            orderDTO.setMerchantList( list2 );
        }
        if ( context.getTotalNum() != null ) {
            orderDTO.setTotalNum( context.getTotalNum() );
        }
        if ( context.getAmount() != null ) {
            orderDTO.setAmount( context.getAmount() );
        }
        if ( context.getTotalWeight() != null ) {
            orderDTO.setTotalWeight( context.getTotalWeight() );
        }
        if ( context.getTotalDeliveryFee() != null ) {
            orderDTO.setTotalDeliveryFee( context.getTotalDeliveryFee() );
        }
        if ( context.getPromotionSavedAmount() != null ) {
            orderDTO.setPromotionSavedAmount( context.getPromotionSavedAmount() );
        }
        if ( context.getProductAmount() != null ) {
            orderDTO.setProductAmount( context.getProductAmount() );
        }
        if ( context.getOrderCode() != null ) {
            orderDTO.setOrderCode( context.getOrderCode() );
        }
        if ( context.getCouponAmount() != null ) {
            orderDTO.setCouponAmount( context.getCouponAmount() );
        }
        if ( context.getRemark() != null ) {
            orderDTO.setRemark( context.getRemark() );
        }
        if ( context.getAllCoupon() != null ) {
            orderDTO.setAllCoupon( context.getAllCoupon() );
        }
        if ( context.getPoints() != null ) {
            // The context stores points as OrderPointsDTO and the DTO as OrderPoints. The helper
            // creates the latter.
            orderDTO.setPoints( orderPointsDTOToOrderPoints( context.getPoints() ) );
        }
        if ( context.getBrokerage() != null ) {
            orderDTO.setBrokerage( context.getBrokerage() );
        }
        if ( context.getReferralCodeAmount() != null ) {
            orderDTO.setReferralCodeAmount( context.getReferralCodeAmount() );
        }
        if ( context.getSeqNo() != null ) {
            orderDTO.setSeqNo( context.getSeqNo() );
        }
        if ( context.getTotalTax() != null ) {
            orderDTO.setTotalTax( context.getTotalTax() );
        }
        if ( context.getOrderInvoice() != null ) {
            // The order invoice is converted into a new OrderInvoiceDTO, with a converted invoice
            // and content list but shared mode and product elements.
            orderDTO.setOrderInvoice( orderInvoiceToOrderInvoiceDTO( context.getOrderInvoice() ) );
        }
        // Delivery times need no conversion because both sides use OrderDeliveryTime, so only the
        // list is copied.
        List<OrderDeliveryTime> list3 = context.getDeliveryTimeList();
        if ( list3 != null ) {
            orderDTO.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
        }
        if ( context.getEstimatedTimeOfArrival() != null ) {
            orderDTO.setEstimatedTimeOfArrival( context.getEstimatedTimeOfArrival() );
        }
        if ( context.getEstimatedTimeOfArrivalStr() != null ) {
            orderDTO.setEstimatedTimeOfArrivalStr( context.getEstimatedTimeOfArrivalStr() );
        }
        if ( context.getGiftCard() != null ) {
            orderDTO.setGiftCard( context.getGiftCard() );
        }
        // Expenses are the same type on both sides and are copied as a new list of shared
        // elements.
        List<OrderExpenseList> list4 = context.getExpenseList();
        if ( list4 != null ) {
            orderDTO.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
        }
        if ( context.getCountdown() != null ) {
            orderDTO.setCountdown( context.getCountdown() );
        }
        if ( context.getCountdownTheme() != null ) {
            orderDTO.setCountdownTheme( context.getCountdownTheme() );
        }
        if ( context.getReceiverStatus() != null ) {
            orderDTO.setReceiverStatus( context.getReceiverStatus() );
        }
        if ( context.getFreightCouponAmount() != null ) {
            orderDTO.setFreightCouponAmount( context.getFreightCouponAmount() );
        }
        if ( context.getGroupBuyLimitNum() != null ) {
            // The context's group-buy limit is widened with longValue() because the DTO stores it
            // as a long. Widening loses nothing, unlike the intValue() narrowing used on the way
            // back.
            orderDTO.setGroupBuyLimitNum( context.getGroupBuyLimitNum().longValue() );
        }
        if ( context.getGroupBuyTitle() != null ) {
            orderDTO.setGroupBuyTitle( context.getGroupBuyTitle() );
        }
        // Merchant delivery modes are converted with their numeric ids and store ids turned into
        // strings. For example, 1001 becomes "1001".
        List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( context.getMerchantDeliveryModeList() );
        if ( list5 != null ) {
            orderDTO.setMerchantDeliveryModeList( list5 );
        }
        if ( context.getTotalPointsPrice() != null ) {
            orderDTO.setTotalPointsPrice( context.getTotalPointsPrice() );
        }
        // ext is copied into a new HashMap, so adding keys to the DTO's map does not touch the
        // context's map. The values are still shared.
        Map<String, Object> map = context.getExt();
        if ( map != null ) {
            orderDTO.setExt( new HashMap<String, Object>( map ) );
        }
        if ( context.getSalesmanId() != null ) {
            orderDTO.setSalesmanId( context.getSalesmanId() );
        }
        if ( context.getSalesmanName() != null ) {
            orderDTO.setSalesmanName( context.getSalesmanName() );
        }
        if ( context.getUpdateAmount() != null ) {
            orderDTO.setUpdateAmount( context.getUpdateAmount() );
        }
        if ( context.getPurchaseData() != null ) {
            // The context's PurchaseCheckVO becomes a PurchaseLimitVO. Each product entry keeps
            // only its limit quantity.
            orderDTO.setPurchaseData( purchaseCheckVOToPurchaseLimitVO( context.getPurchaseData() ) );
        }
        if ( context.getDoctorTeamOrderServiceVO() != null ) {
            orderDTO.setDoctorTeamOrderServiceVO( context.getDoctorTeamOrderServiceVO() );
        }
        if ( context.getMedicalInsuranceStatus() != null ) {
            orderDTO.setMedicalInsuranceStatus( context.getMedicalInsuranceStatus() );
        }
        if ( context.getAliPayDiscountAmount() != null ) {
            orderDTO.setAliPayDiscountAmount( context.getAliPayDiscountAmount() );
        }

        return orderDTO;
    }

    /**
     * Builds a new context from an OrderDTO. It reads the same fields that map writes, except
     * userId. List fields are converted into new lists of new entity objects, and a null list in
     * the DTO leaves the context's field as its constructor set it. A null DTO gives null.
     */
    @Override
    public PerfectOrderContext inverseMap(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }

        PerfectOrderContext perfectOrderContext = new PerfectOrderContext();

        if ( orderDTO.getPresell() != null ) {
            // The DTO's OrderPresell is turned into a new OrderPresellDTO for the context, using
            // the reverse of the helper that map uses.
            perfectOrderContext.setPreSale( orderPresellToOrderPresellDTO( orderDTO.getPresell() ) );
        }
        if ( orderDTO.getOrderReferralCode() != null ) {
            perfectOrderContext.setReferralCode( orderDTO.getOrderReferralCode() );
        }
        if ( orderDTO.getShowO2O() != null ) {
            perfectOrderContext.setShowO2O( orderDTO.getShowO2O() );
        }
        if ( orderDTO.getYiqingProvinceCode() != null ) {
            perfectOrderContext.setYiqingProvinceCode( orderDTO.getYiqingProvinceCode() );
        }
        if ( orderDTO.getReceiver() != null ) {
            // The receiver's latitude and longitude strings are parsed with Double.parseDouble. A
            // value such as "31.2" becomes 31.2, while text that is not a number throws
            // NumberFormatException and aborts the whole mapping.
            perfectOrderContext.setReceiver( receiverDTOToReceiver( orderDTO.getReceiver() ) );
        }
        if ( orderDTO.getReceiverStatus() != null ) {
            perfectOrderContext.setReceiverStatus( orderDTO.getReceiverStatus() );
        }
        // ext is copied into a new HashMap whose values are shared with the DTO.
        Map<String, Object> map1 = orderDTO.getExt();
        if ( map1 != null ) {
            perfectOrderContext.setExt( new HashMap<String, Object>( map1 ) );
        }
        if ( orderDTO.getReserveName() != null ) {
            perfectOrderContext.setReserveName( orderDTO.getReserveName() );
        }
        if ( orderDTO.getUploadPrescription() != null ) {
            perfectOrderContext.setUploadPrescription( orderDTO.getUploadPrescription() );
        }
        if ( orderDTO.getIsContainService() != null ) {
            perfectOrderContext.setIsContainService( orderDTO.getIsContainService() );
        }
        if ( orderDTO.getIsContainMedical() != null ) {
            perfectOrderContext.setIsContainMedical( orderDTO.getIsContainMedical() );
        }
        if ( orderDTO.getSysSource() != null ) {
            perfectOrderContext.setSysSource( orderDTO.getSysSource() );
        }
        if ( orderDTO.getGrouponId() != null ) {
            perfectOrderContext.setGrouponId( orderDTO.getGrouponId() );
        }
        if ( orderDTO.getGrouponCode() != null ) {
            perfectOrderContext.setGrouponCode( orderDTO.getGrouponCode() );
        }
        if ( orderDTO.getGroupBuyTitle() != null ) {
            perfectOrderContext.setGroupBuyTitle( orderDTO.getGroupBuyTitle() );
        }
        if ( orderDTO.getGroupBuyLimitNum() != null ) {
            // The DTO's long limit is narrowed with intValue(), which keeps only the low 32 bits.
            // 100 stays 100, but 3000000000 would become -1294967296.
            perfectOrderContext.setGroupBuyLimitNum( orderDTO.getGroupBuyLimitNum().intValue() );
        }
        if ( orderDTO.getSeqNo() != null ) {
            perfectOrderContext.setSeqNo( orderDTO.getSeqNo() );
        }
        if ( orderDTO.getEstimatedTimeOfArrivalStr() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrivalStr( orderDTO.getEstimatedTimeOfArrivalStr() );
        }
        if ( orderDTO.getEstimatedTimeOfArrival() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrival( orderDTO.getEstimatedTimeOfArrival() );
        }
        if ( orderDTO.getRemark() != null ) {
            perfectOrderContext.setRemark( orderDTO.getRemark() );
        }
        // Merchant packages and their product lists are converted back into entity objects. Each
        // product's children are converted recursively.
        List<OrderMerchantPackage> list1 = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
        if ( list1 != null ) {
            perfectOrderContext.setMerchantList( list1 );
        }
        // Merchant delivery mode ids and store ids are parsed back from strings with
        // Long.parseLong. "1001" gives 1001, while an empty or non-numeric string throws
        // NumberFormatException.
        List<MerchantDeliveryMode> list2 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
        if ( list2 != null ) {
            perfectOrderContext.setMerchantDeliveryModeList( list2 );
        }
        List<OrderDeliveryTime> list3 = orderDTO.getDeliveryTimeList();
        if ( list3 != null ) {
            perfectOrderContext.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
        }
        // Payments are converted into new OrderPayment objects. The selected and available flags
        // are copied even when null.
        List<OrderPayment> list4 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
        if ( list4 != null ) {
            perfectOrderContext.setPayments( list4 );
        }
        // The invoice is rebuilt as a new OrderInvoice with converted inner invoice and content
        // list.
        if ( orderDTO.getOrderInvoice() != null ) {
            perfectOrderContext.setOrderInvoice( orderInvoiceDTOToOrderInvoice( orderDTO.getOrderInvoice() ) );
        }
        List<OrderExpenseList> list5 = orderDTO.getExpenseList();
        if ( list5 != null ) {
            perfectOrderContext.setExpenseList( new ArrayList<OrderExpenseList>( list5 ) );
        }
        if ( orderDTO.getAllCoupon() != null ) {
            perfectOrderContext.setAllCoupon( orderDTO.getAllCoupon() );
        }
        if ( orderDTO.getPoints() != null ) {
            // The DTO's OrderPoints becomes a new OrderPointsDTO for the context.
            perfectOrderContext.setPoints( orderPointsToOrderPointsDTO( orderDTO.getPoints() ) );
        }
        if ( orderDTO.getBrokerage() != null ) {
            perfectOrderContext.setBrokerage( orderDTO.getBrokerage() );
        }
        if ( orderDTO.getGiftCard() != null ) {
            perfectOrderContext.setGiftCard( orderDTO.getGiftCard() );
        }
        if ( orderDTO.getAmount() != null ) {
            perfectOrderContext.setAmount( orderDTO.getAmount() );
        }
        if ( orderDTO.getProductAmount() != null ) {
            perfectOrderContext.setProductAmount( orderDTO.getProductAmount() );
        }
        if ( orderDTO.getPromotionSavedAmount() != null ) {
            perfectOrderContext.setPromotionSavedAmount( orderDTO.getPromotionSavedAmount() );
        }
        if ( orderDTO.getCouponAmount() != null ) {
            perfectOrderContext.setCouponAmount( orderDTO.getCouponAmount() );
        }
        if ( orderDTO.getFreightCouponAmount() != null ) {
            perfectOrderContext.setFreightCouponAmount( orderDTO.getFreightCouponAmount() );
        }
        if ( orderDTO.getReferralCodeAmount() != null ) {
            perfectOrderContext.setReferralCodeAmount( orderDTO.getReferralCodeAmount() );
        }
        if ( orderDTO.getTotalDeliveryFee() != null ) {
            perfectOrderContext.setTotalDeliveryFee( orderDTO.getTotalDeliveryFee() );
        }
        if ( orderDTO.getTotalTax() != null ) {
            perfectOrderContext.setTotalTax( orderDTO.getTotalTax() );
        }
        if ( orderDTO.getTotalNum() != null ) {
            perfectOrderContext.setTotalNum( orderDTO.getTotalNum() );
        }
        if ( orderDTO.getTotalWeight() != null ) {
            perfectOrderContext.setTotalWeight( orderDTO.getTotalWeight() );
        }
        if ( orderDTO.getOrderCode() != null ) {
            perfectOrderContext.setOrderCode( orderDTO.getOrderCode() );
        }
        if ( orderDTO.getTotalPointsPrice() != null ) {
            perfectOrderContext.setTotalPointsPrice( orderDTO.getTotalPointsPrice() );
        }
        if ( orderDTO.getMessage() != null ) {
            perfectOrderContext.setMessage( orderDTO.getMessage() );
        }
        if ( orderDTO.getCountdown() != null ) {
            perfectOrderContext.setCountdown( orderDTO.getCountdown() );
        }
        if ( orderDTO.getCountdownTheme() != null ) {
            perfectOrderContext.setCountdownTheme( orderDTO.getCountdownTheme() );
        }
        if ( orderDTO.getSalesmanId() != null ) {
            perfectOrderContext.setSalesmanId( orderDTO.getSalesmanId() );
        }
        if ( orderDTO.getSalesmanName() != null ) {
            perfectOrderContext.setSalesmanName( orderDTO.getSalesmanName() );
        }
        if ( orderDTO.getUpdateAmount() != null ) {
            perfectOrderContext.setUpdateAmount( orderDTO.getUpdateAmount() );
        }
        // Store packages are converted back together with their product and original-product
        // lists.
        List<OrderStorePackage> list6 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
        if ( list6 != null ) {
            perfectOrderContext.setStoreList( list6 );
        }
        if ( orderDTO.getPurchaseData() != null ) {
            // The DTO's PurchaseLimitVO becomes a new PurchaseCheckVO. Only the limit quantity of
            // each product entry is carried over.
            perfectOrderContext.setPurchaseData( purchaseLimitVOToPurchaseCheckVO( orderDTO.getPurchaseData() ) );
        }
        if ( orderDTO.getDoctorTeamOrderServiceVO() != null ) {
            perfectOrderContext.setDoctorTeamOrderServiceVO( orderDTO.getDoctorTeamOrderServiceVO() );
        }
        if ( orderDTO.getMedicalInsuranceStatus() != null ) {
            perfectOrderContext.setMedicalInsuranceStatus( orderDTO.getMedicalInsuranceStatus() );
        }
        if ( orderDTO.getAliPayDiscountAmount() != null ) {
            perfectOrderContext.setAliPayDiscountAmount( orderDTO.getAliPayDiscountAmount() );
        }

        // Unlike every other field here, the business type is set without a null check. The DTO's
        // code, null included, is handed to OrderBusinessType.getBusinessTypeByCode, and whatever
        // that returns becomes the context's type. inverseCopy guards the same call with a null
        // check.
        perfectOrderContext.setBusinessType( OrderBusinessType.getBusinessTypeByCode( orderDTO.getBusinessType() ) );

        return perfectOrderContext;
    }

    /**
     * Writes a context into an existing OrderDTO instead of a new one. Scalars follow the
     * non-null-overwrites rule. For the nested presell, receiver, points, invoice and purchase
     * data, a missing target object is created first and then filled field by field, so target
     * fields that the source leaves null keep their old values. Lists converted from entities
     * replace the target's contents in place when the target already has a list; otherwise the
     * converted list itself is set. A null source is a no-op, and the DTO is not null-checked.
     */
    @Override
    public void copy(PerfectOrderContext source, OrderDTO orderDTO) {
        if ( source == null ) {
            return;
        }

        // As in map, a context without a business type leaves the DTO's current code untouched
        // instead of clearing it.
        Integer businessType = contextBusinessTypeCode( source );
        if ( businessType != null ) {
            orderDTO.setBusinessType( businessType );
        }
        if ( source.getPreSale() != null ) {
            // The DTO's existing OrderPresell is reused rather than replaced. A presell field the
            // context leaves null therefore keeps the value the DTO already had; for example, an
            // existing status stays when the context's status is null.
            if ( orderDTO.getPresell() == null ) {
                orderDTO.setPresell( new OrderPresell() );
            }
            orderPresellDTOToOrderPresell1( source.getPreSale(), orderDTO.getPresell() );
        }
        if ( source.getReferralCode() != null ) {
            orderDTO.setOrderReferralCode( source.getReferralCode() );
        }
        if ( source.getShowO2O() != null ) {
            orderDTO.setShowO2O( source.getShowO2O() );
        }
        if ( source.getReserveName() != null ) {
            orderDTO.setReserveName( source.getReserveName() );
        }
        if ( source.getYiqingProvinceCode() != null ) {
            orderDTO.setYiqingProvinceCode( source.getYiqingProvinceCode() );
        }
        if ( source.getSysSource() != null ) {
            orderDTO.setSysSource( source.getSysSource() );
        }
        if ( source.getIsContainMedical() != null ) {
            orderDTO.setIsContainMedical( source.getIsContainMedical() );
        }
        if ( source.getIsContainService() != null ) {
            orderDTO.setIsContainService( source.getIsContainService() );
        }
        if ( source.getUploadPrescription() != null ) {
            orderDTO.setUploadPrescription( source.getUploadPrescription() );
        }
        // The store packages are converted once in whichever branch runs. When the DTO already has
        // a list, it is cleared and receives the newly converted DTOs, so store packages that the
        // DTO held before are dropped rather than merged.
        if ( orderDTO.getStoreList() != null ) {
            List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( source.getStoreList() );
            if ( list != null ) {
                orderDTO.getStoreList().clear();
                orderDTO.getStoreList().addAll( list );
            }
        }
        else {
            List<OrderStorePackageDTO> list = orderStorePackageListToOrderStorePackageDTOList( source.getStoreList() );
            if ( list != null ) {
                orderDTO.setStoreList( list );
            }
        }
        if ( source.getUserId() != null ) {
            orderDTO.setUserId( source.getUserId() );
        }
        if ( source.getGrouponId() != null ) {
            orderDTO.setGrouponId( source.getGrouponId() );
        }
        if ( source.getGrouponCode() != null ) {
            orderDTO.setGrouponCode( source.getGrouponCode() );
        }
        if ( source.getMessage() != null ) {
            orderDTO.setMessage( source.getMessage() );
        }
        if ( source.getReceiver() != null ) {
            // The receiver is filled in place. An existing ReceiverDTO keeps any field the
            // context's receiver leaves null, such as a street name already present.
            if ( orderDTO.getReceiver() == null ) {
                orderDTO.setReceiver( new ReceiverDTO() );
            }
            receiverToReceiverDTO1( source.getReceiver(), orderDTO.getReceiver() );
        }
        // Payments are converted anew and replace the DTO's payment entries, keeping the DTO's own
        // list instance when it has one.
        if ( orderDTO.getPayments() != null ) {
            List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( source.getPayments() );
            if ( list1 != null ) {
                orderDTO.getPayments().clear();
                orderDTO.getPayments().addAll( list1 );
            }
        }
        else {
            List<OrderPaymentDTO> list1 = orderPaymentListToOrderPaymentDTOList( source.getPayments() );
            if ( list1 != null ) {
                orderDTO.setPayments( list1 );
            }
        }
        // Merchant packages are converted anew and replace the DTO's entries. Product DTOs inside
        // are always new objects.
        if ( orderDTO.getMerchantList() != null ) {
            List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( source.getMerchantList() );
            if ( list2 != null ) {
                orderDTO.getMerchantList().clear();
                orderDTO.getMerchantList().addAll( list2 );
            }
        }
        else {
            List<OrderMerchantPackageDTO> list2 = orderMerchantPackageListToOrderMerchantPackageDTOList( source.getMerchantList() );
            if ( list2 != null ) {
                orderDTO.setMerchantList( list2 );
            }
        }
        if ( source.getTotalNum() != null ) {
            orderDTO.setTotalNum( source.getTotalNum() );
        }
        if ( source.getAmount() != null ) {
            orderDTO.setAmount( source.getAmount() );
        }
        if ( source.getTotalWeight() != null ) {
            orderDTO.setTotalWeight( source.getTotalWeight() );
        }
        if ( source.getTotalDeliveryFee() != null ) {
            orderDTO.setTotalDeliveryFee( source.getTotalDeliveryFee() );
        }
        if ( source.getPromotionSavedAmount() != null ) {
            orderDTO.setPromotionSavedAmount( source.getPromotionSavedAmount() );
        }
        if ( source.getProductAmount() != null ) {
            orderDTO.setProductAmount( source.getProductAmount() );
        }
        if ( source.getOrderCode() != null ) {
            orderDTO.setOrderCode( source.getOrderCode() );
        }
        if ( source.getCouponAmount() != null ) {
            orderDTO.setCouponAmount( source.getCouponAmount() );
        }
        if ( source.getRemark() != null ) {
            orderDTO.setRemark( source.getRemark() );
        }
        if ( source.getAllCoupon() != null ) {
            orderDTO.setAllCoupon( source.getAllCoupon() );
        }
        if ( source.getPoints() != null ) {
            // Points are filled into the DTO's existing object. The helper overwrites
            // availability, rate, counts and minimum unit without null checks, and discount only
            // when it is present.
            if ( orderDTO.getPoints() == null ) {
                orderDTO.setPoints( new OrderPoints() );
            }
            orderPointsDTOToOrderPoints1( source.getPoints(), orderDTO.getPoints() );
        }
        if ( source.getBrokerage() != null ) {
            orderDTO.setBrokerage( source.getBrokerage() );
        }
        if ( source.getReferralCodeAmount() != null ) {
            orderDTO.setReferralCodeAmount( source.getReferralCodeAmount() );
        }
        if ( source.getSeqNo() != null ) {
            orderDTO.setSeqNo( source.getSeqNo() );
        }
        if ( source.getTotalTax() != null ) {
            orderDTO.setTotalTax( source.getTotalTax() );
        }
        if ( source.getOrderInvoice() != null ) {
            // The invoice is filled in place. Its inner invoice is created when missing, and its
            // content, mode and product lists are refilled by the same pattern.
            if ( orderDTO.getOrderInvoice() == null ) {
                orderDTO.setOrderInvoice( new OrderInvoiceDTO() );
            }
            orderInvoiceToOrderInvoiceDTO1( source.getOrderInvoice(), orderDTO.getOrderInvoice() );
        }
        // Delivery times are the same type on both sides. The DTO's list is refilled with the
        // context's elements, or a new copy is set.
        if ( orderDTO.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list3 = source.getDeliveryTimeList();
            if ( list3 != null ) {
                orderDTO.getDeliveryTimeList().clear();
                orderDTO.getDeliveryTimeList().addAll( list3 );
            }
        }
        else {
            List<OrderDeliveryTime> list3 = source.getDeliveryTimeList();
            if ( list3 != null ) {
                orderDTO.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list3 ) );
            }
        }
        if ( source.getEstimatedTimeOfArrival() != null ) {
            orderDTO.setEstimatedTimeOfArrival( source.getEstimatedTimeOfArrival() );
        }
        if ( source.getEstimatedTimeOfArrivalStr() != null ) {
            orderDTO.setEstimatedTimeOfArrivalStr( source.getEstimatedTimeOfArrivalStr() );
        }
        if ( source.getGiftCard() != null ) {
            orderDTO.setGiftCard( source.getGiftCard() );
        }
        // Expenses are refilled or copied shallowly, with shared elements.
        if ( orderDTO.getExpenseList() != null ) {
            List<OrderExpenseList> list4 = source.getExpenseList();
            if ( list4 != null ) {
                orderDTO.getExpenseList().clear();
                orderDTO.getExpenseList().addAll( list4 );
            }
        }
        else {
            List<OrderExpenseList> list4 = source.getExpenseList();
            if ( list4 != null ) {
                orderDTO.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
            }
        }
        if ( source.getCountdown() != null ) {
            orderDTO.setCountdown( source.getCountdown() );
        }
        if ( source.getCountdownTheme() != null ) {
            orderDTO.setCountdownTheme( source.getCountdownTheme() );
        }
        if ( source.getReceiverStatus() != null ) {
            orderDTO.setReceiverStatus( source.getReceiverStatus() );
        }
        if ( source.getFreightCouponAmount() != null ) {
            orderDTO.setFreightCouponAmount( source.getFreightCouponAmount() );
        }
        // The limit is widened to long for the DTO, as in map.
        if ( source.getGroupBuyLimitNum() != null ) {
            orderDTO.setGroupBuyLimitNum( source.getGroupBuyLimitNum().longValue() );
        }
        if ( source.getGroupBuyTitle() != null ) {
            orderDTO.setGroupBuyTitle( source.getGroupBuyTitle() );
        }
        // Delivery modes are converted with ids turned into strings, then either refill the DTO's
        // list or are set as the new list.
        if ( orderDTO.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( source.getMerchantDeliveryModeList() );
            if ( list5 != null ) {
                orderDTO.getMerchantDeliveryModeList().clear();
                orderDTO.getMerchantDeliveryModeList().addAll( list5 );
            }
        }
        else {
            List<MerchantDeliveryModeDTO> list5 = merchantDeliveryModeListToMerchantDeliveryModeDTOList( source.getMerchantDeliveryModeList() );
            if ( list5 != null ) {
                orderDTO.setMerchantDeliveryModeList( list5 );
            }
        }
        if ( source.getTotalPointsPrice() != null ) {
            orderDTO.setTotalPointsPrice( source.getTotalPointsPrice() );
        }
        // ext is refilled in place when the DTO already has a map. Keys the context lacks are
        // removed by the clear.
        if ( orderDTO.getExt() != null ) {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                orderDTO.getExt().clear();
                orderDTO.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = source.getExt();
            if ( map != null ) {
                orderDTO.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( source.getSalesmanId() != null ) {
            orderDTO.setSalesmanId( source.getSalesmanId() );
        }
        if ( source.getSalesmanName() != null ) {
            orderDTO.setSalesmanName( source.getSalesmanName() );
        }
        if ( source.getUpdateAmount() != null ) {
            orderDTO.setUpdateAmount( source.getUpdateAmount() );
        }
        if ( source.getPurchaseData() != null ) {
            // Purchase data is filled into the DTO's existing PurchaseLimitVO, whose product list
            // is refilled with newly converted entries.
            if ( orderDTO.getPurchaseData() == null ) {
                orderDTO.setPurchaseData( new PurchaseLimitVO() );
            }
            purchaseCheckVOToPurchaseLimitVO1( source.getPurchaseData(), orderDTO.getPurchaseData() );
        }
        if ( source.getDoctorTeamOrderServiceVO() != null ) {
            orderDTO.setDoctorTeamOrderServiceVO( source.getDoctorTeamOrderServiceVO() );
        }
        if ( source.getMedicalInsuranceStatus() != null ) {
            orderDTO.setMedicalInsuranceStatus( source.getMedicalInsuranceStatus() );
        }
        if ( source.getAliPayDiscountAmount() != null ) {
            orderDTO.setAliPayDiscountAmount( source.getAliPayDiscountAmount() );
        }
    }

    /**
     * Writes an OrderDTO into an existing context. Nested presell, receiver, invoice, points and
     * purchase data are filled into the context's objects, and each is created only when missing.
     * List fields are converted and then refill the context's lists in place or are set when the
     * context has none. A null DTO is a no-op, and the context is not null-checked.
     */
    @Override
    public void inverseCopy(OrderDTO orderDTO, PerfectOrderContext perfectOrderContext) {
        if ( orderDTO == null ) {
            return;
        }

        if ( orderDTO.getPresell() != null ) {
            // The context holds presale data as OrderPresellDTO. A new one is created only when
            // absent, so presale fields the DTO leaves null keep their current values.
            if ( perfectOrderContext.getPreSale() == null ) {
                perfectOrderContext.setPreSale( new OrderPresellDTO() );
            }
            orderPresellToOrderPresellDTO1( orderDTO.getPresell(), perfectOrderContext.getPreSale() );
        }
        if ( orderDTO.getOrderReferralCode() != null ) {
            perfectOrderContext.setReferralCode( orderDTO.getOrderReferralCode() );
        }
        if ( orderDTO.getShowO2O() != null ) {
            perfectOrderContext.setShowO2O( orderDTO.getShowO2O() );
        }
        if ( orderDTO.getYiqingProvinceCode() != null ) {
            perfectOrderContext.setYiqingProvinceCode( orderDTO.getYiqingProvinceCode() );
        }
        if ( orderDTO.getReceiver() != null ) {
            // The context's receiver is updated in place. Coordinate strings are parsed as doubles
            // and throw NumberFormatException when they are not numbers.
            if ( perfectOrderContext.getReceiver() == null ) {
                perfectOrderContext.setReceiver( new Receiver() );
            }
            receiverDTOToReceiver1( orderDTO.getReceiver(), perfectOrderContext.getReceiver() );
        }
        if ( orderDTO.getReceiverStatus() != null ) {
            perfectOrderContext.setReceiverStatus( orderDTO.getReceiverStatus() );
        }
        // ext is refilled in place when the context has a map, otherwise copied into a new
        // HashMap. A null DTO map leaves the context's map untouched.
        if ( perfectOrderContext.getExt() != null ) {
            Map<String, Object> map = orderDTO.getExt();
            if ( map != null ) {
                perfectOrderContext.getExt().clear();
                perfectOrderContext.getExt().putAll( map );
            }
        }
        else {
            Map<String, Object> map = orderDTO.getExt();
            if ( map != null ) {
                perfectOrderContext.setExt( new HashMap<String, Object>( map ) );
            }
        }
        if ( orderDTO.getReserveName() != null ) {
            perfectOrderContext.setReserveName( orderDTO.getReserveName() );
        }
        if ( orderDTO.getUploadPrescription() != null ) {
            perfectOrderContext.setUploadPrescription( orderDTO.getUploadPrescription() );
        }
        if ( orderDTO.getIsContainService() != null ) {
            perfectOrderContext.setIsContainService( orderDTO.getIsContainService() );
        }
        if ( orderDTO.getIsContainMedical() != null ) {
            perfectOrderContext.setIsContainMedical( orderDTO.getIsContainMedical() );
        }
        if ( orderDTO.getSysSource() != null ) {
            perfectOrderContext.setSysSource( orderDTO.getSysSource() );
        }
        if ( orderDTO.getGrouponId() != null ) {
            perfectOrderContext.setGrouponId( orderDTO.getGrouponId() );
        }
        if ( orderDTO.getGrouponCode() != null ) {
            perfectOrderContext.setGrouponCode( orderDTO.getGrouponCode() );
        }
        if ( orderDTO.getGroupBuyTitle() != null ) {
            perfectOrderContext.setGroupBuyTitle( orderDTO.getGroupBuyTitle() );
        }
        // The long limit is narrowed to int here as well, keeping only the low 32 bits for values
        // beyond the int range.
        if ( orderDTO.getGroupBuyLimitNum() != null ) {
            perfectOrderContext.setGroupBuyLimitNum( orderDTO.getGroupBuyLimitNum().intValue() );
        }
        if ( orderDTO.getSeqNo() != null ) {
            perfectOrderContext.setSeqNo( orderDTO.getSeqNo() );
        }
        if ( orderDTO.getEstimatedTimeOfArrivalStr() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrivalStr( orderDTO.getEstimatedTimeOfArrivalStr() );
        }
        if ( orderDTO.getEstimatedTimeOfArrival() != null ) {
            perfectOrderContext.setEstimatedTimeOfArrival( orderDTO.getEstimatedTimeOfArrival() );
        }
        if ( orderDTO.getRemark() != null ) {
            perfectOrderContext.setRemark( orderDTO.getRemark() );
        }
        // Merchant packages are converted into new entity objects and replace the context's
        // entries. Earlier package objects are not updated; they are dropped from the list.
        if ( perfectOrderContext.getMerchantList() != null ) {
            List<OrderMerchantPackage> list = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
            if ( list != null ) {
                perfectOrderContext.getMerchantList().clear();
                perfectOrderContext.getMerchantList().addAll( list );
            }
        }
        else {
            List<OrderMerchantPackage> list = orderMerchantPackageDTOListToOrderMerchantPackageList( orderDTO.getMerchantList() );
            if ( list != null ) {
                perfectOrderContext.setMerchantList( list );
            }
        }
        // Delivery modes parse string ids with Long.parseLong. A non-numeric id stops the copy
        // partway, with earlier fields already written.
        if ( perfectOrderContext.getMerchantDeliveryModeList() != null ) {
            List<MerchantDeliveryMode> list1 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
            if ( list1 != null ) {
                perfectOrderContext.getMerchantDeliveryModeList().clear();
                perfectOrderContext.getMerchantDeliveryModeList().addAll( list1 );
            }
        }
        else {
            List<MerchantDeliveryMode> list1 = merchantDeliveryModeDTOListToMerchantDeliveryModeList( orderDTO.getMerchantDeliveryModeList() );
            if ( list1 != null ) {
                perfectOrderContext.setMerchantDeliveryModeList( list1 );
            }
        }
        if ( perfectOrderContext.getDeliveryTimeList() != null ) {
            List<OrderDeliveryTime> list2 = orderDTO.getDeliveryTimeList();
            if ( list2 != null ) {
                perfectOrderContext.getDeliveryTimeList().clear();
                perfectOrderContext.getDeliveryTimeList().addAll( list2 );
            }
        }
        else {
            List<OrderDeliveryTime> list2 = orderDTO.getDeliveryTimeList();
            if ( list2 != null ) {
                perfectOrderContext.setDeliveryTimeList( new ArrayList<OrderDeliveryTime>( list2 ) );
            }
        }
        // Payments are converted into new entities and replace the context's payment entries.
        if ( perfectOrderContext.getPayments() != null ) {
            List<OrderPayment> list3 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
            if ( list3 != null ) {
                perfectOrderContext.getPayments().clear();
                perfectOrderContext.getPayments().addAll( list3 );
            }
        }
        else {
            List<OrderPayment> list3 = orderPaymentDTOListToOrderPaymentList( orderDTO.getPayments() );
            if ( list3 != null ) {
                perfectOrderContext.setPayments( list3 );
            }
        }
        // The context's OrderInvoice is created only when missing, then filled from the DTO,
        // including its inner invoice.
        if ( orderDTO.getOrderInvoice() != null ) {
            if ( perfectOrderContext.getOrderInvoice() == null ) {
                perfectOrderContext.setOrderInvoice( new OrderInvoice() );
            }
            orderInvoiceDTOToOrderInvoice1( orderDTO.getOrderInvoice(), perfectOrderContext.getOrderInvoice() );
        }
        if ( perfectOrderContext.getExpenseList() != null ) {
            List<OrderExpenseList> list4 = orderDTO.getExpenseList();
            if ( list4 != null ) {
                perfectOrderContext.getExpenseList().clear();
                perfectOrderContext.getExpenseList().addAll( list4 );
            }
        }
        else {
            List<OrderExpenseList> list4 = orderDTO.getExpenseList();
            if ( list4 != null ) {
                perfectOrderContext.setExpenseList( new ArrayList<OrderExpenseList>( list4 ) );
            }
        }
        if ( orderDTO.getAllCoupon() != null ) {
            perfectOrderContext.setAllCoupon( orderDTO.getAllCoupon() );
        }
        if ( orderDTO.getPoints() != null ) {
            // Points are filled into the context's OrderPointsDTO, which is created when absent.
            // Numeric fields other than discount are overwritten without null checks.
            if ( perfectOrderContext.getPoints() == null ) {
                perfectOrderContext.setPoints( new OrderPointsDTO() );
            }
            orderPointsToOrderPointsDTO1( orderDTO.getPoints(), perfectOrderContext.getPoints() );
        }
        if ( orderDTO.getBrokerage() != null ) {
            perfectOrderContext.setBrokerage( orderDTO.getBrokerage() );
        }
        if ( orderDTO.getGiftCard() != null ) {
            perfectOrderContext.setGiftCard( orderDTO.getGiftCard() );
        }
        if ( orderDTO.getAmount() != null ) {
            perfectOrderContext.setAmount( orderDTO.getAmount() );
        }
        if ( orderDTO.getProductAmount() != null ) {
            perfectOrderContext.setProductAmount( orderDTO.getProductAmount() );
        }
        if ( orderDTO.getPromotionSavedAmount() != null ) {
            perfectOrderContext.setPromotionSavedAmount( orderDTO.getPromotionSavedAmount() );
        }
        if ( orderDTO.getCouponAmount() != null ) {
            perfectOrderContext.setCouponAmount( orderDTO.getCouponAmount() );
        }
        if ( orderDTO.getFreightCouponAmount() != null ) {
            perfectOrderContext.setFreightCouponAmount( orderDTO.getFreightCouponAmount() );
        }
        if ( orderDTO.getReferralCodeAmount() != null ) {
            perfectOrderContext.setReferralCodeAmount( orderDTO.getReferralCodeAmount() );
        }
        if ( orderDTO.getTotalDeliveryFee() != null ) {
            perfectOrderContext.setTotalDeliveryFee( orderDTO.getTotalDeliveryFee() );
        }
        if ( orderDTO.getTotalTax() != null ) {
            perfectOrderContext.setTotalTax( orderDTO.getTotalTax() );
        }
        if ( orderDTO.getTotalNum() != null ) {
            perfectOrderContext.setTotalNum( orderDTO.getTotalNum() );
        }
        if ( orderDTO.getTotalWeight() != null ) {
            perfectOrderContext.setTotalWeight( orderDTO.getTotalWeight() );
        }
        if ( orderDTO.getOrderCode() != null ) {
            perfectOrderContext.setOrderCode( orderDTO.getOrderCode() );
        }
        if ( orderDTO.getTotalPointsPrice() != null ) {
            perfectOrderContext.setTotalPointsPrice( orderDTO.getTotalPointsPrice() );
        }
        if ( orderDTO.getMessage() != null ) {
            perfectOrderContext.setMessage( orderDTO.getMessage() );
        }
        if ( orderDTO.getCountdown() != null ) {
            perfectOrderContext.setCountdown( orderDTO.getCountdown() );
        }
        if ( orderDTO.getCountdownTheme() != null ) {
            perfectOrderContext.setCountdownTheme( orderDTO.getCountdownTheme() );
        }
        if ( orderDTO.getSalesmanId() != null ) {
            perfectOrderContext.setSalesmanId( orderDTO.getSalesmanId() );
        }
        if ( orderDTO.getSalesmanName() != null ) {
            perfectOrderContext.setSalesmanName( orderDTO.getSalesmanName() );
        }
        if ( orderDTO.getUpdateAmount() != null ) {
            perfectOrderContext.setUpdateAmount( orderDTO.getUpdateAmount() );
        }
        // Store packages are converted back with their product lists and replace the context's
        // entries.
        if ( perfectOrderContext.getStoreList() != null ) {
            List<OrderStorePackage> list5 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
            if ( list5 != null ) {
                perfectOrderContext.getStoreList().clear();
                perfectOrderContext.getStoreList().addAll( list5 );
            }
        }
        else {
            List<OrderStorePackage> list5 = orderStorePackageDTOListToOrderStorePackageList( orderDTO.getStoreList() );
            if ( list5 != null ) {
                perfectOrderContext.setStoreList( list5 );
            }
        }
        // The context's purchase check object is reused when present. Its product list is refilled
        // with newly converted detail entries.
        if ( orderDTO.getPurchaseData() != null ) {
            if ( perfectOrderContext.getPurchaseData() == null ) {
                perfectOrderContext.setPurchaseData( new PurchaseCheckVO() );
            }
            purchaseLimitVOToPurchaseCheckVO1( orderDTO.getPurchaseData(), perfectOrderContext.getPurchaseData() );
        }
        if ( orderDTO.getDoctorTeamOrderServiceVO() != null ) {
            perfectOrderContext.setDoctorTeamOrderServiceVO( orderDTO.getDoctorTeamOrderServiceVO() );
        }
        if ( orderDTO.getMedicalInsuranceStatus() != null ) {
            perfectOrderContext.setMedicalInsuranceStatus( orderDTO.getMedicalInsuranceStatus() );
        }
        if ( orderDTO.getAliPayDiscountAmount() != null ) {
            perfectOrderContext.setAliPayDiscountAmount( orderDTO.getAliPayDiscountAmount() );
        }
        // Here, unlike in inverseMap, a null code leaves the context's business type unchanged
        // instead of being passed to the lookup.
        if ( orderDTO.getBusinessType() != null ) {
            perfectOrderContext.setBusinessType( OrderBusinessType.getBusinessTypeByCode( orderDTO.getBusinessType() ) );
        }
    }

    /**
     * Returns the integer code of the context's business-type enum, boxed, or null when the
     * context or its type is null. This lets map and copy skip the DTO field instead of writing a
     * code for a missing type.
     */
    private Integer contextBusinessTypeCode(PerfectOrderContext perfectOrderContext) {
        if ( perfectOrderContext == null ) {
            return null;
        }
        OrderBusinessType businessType = perfectOrderContext.getBusinessType();
        if ( businessType == null ) {
            return null;
        }
        int code = businessType.getCode();
        return code;
    }

    /**
     * Creates a new OrderPresell from the context's presale data by copying its eleven fields.
     * Each field is set only when non-null, so missing values stay as the new object's defaults.
     */
    protected OrderPresell orderPresellDTOToOrderPresell(OrderPresellDTO orderPresellDTO) {
        if ( orderPresellDTO == null ) {
            return null;
        }

        OrderPresell orderPresell = new OrderPresell();

        if ( orderPresellDTO.getStatus() != null ) {
            orderPresell.setStatus( orderPresellDTO.getStatus() );
        }
        if ( orderPresellDTO.getTotalPrice() != null ) {
            orderPresell.setTotalPrice( orderPresellDTO.getTotalPrice() );
        }
        if ( orderPresellDTO.getDownPrice() != null ) {
            orderPresell.setDownPrice( orderPresellDTO.getDownPrice() );
        }
        if ( orderPresellDTO.getOffsetPrice() != null ) {
            orderPresell.setOffsetPrice( orderPresellDTO.getOffsetPrice() );
        }
        if ( orderPresellDTO.getFinalPayment() != null ) {
            orderPresell.setFinalPayment( orderPresellDTO.getFinalPayment() );
        }
        if ( orderPresellDTO.getStartTime() != null ) {
            orderPresell.setStartTime( orderPresellDTO.getStartTime() );
        }
        if ( orderPresellDTO.getEndTime() != null ) {
            orderPresell.setEndTime( orderPresellDTO.getEndTime() );
        }
        if ( orderPresellDTO.getDeliveryTime() != null ) {
            orderPresell.setDeliveryTime( orderPresellDTO.getDeliveryTime() );
        }
        if ( orderPresellDTO.getOrderPaidByAccount() != null ) {
            orderPresell.setOrderPaidByAccount( orderPresellDTO.getOrderPaidByAccount() );
        }
        if ( orderPresellDTO.getCanReturnDownPrice() != null ) {
            orderPresell.setCanReturnDownPrice( orderPresellDTO.getCanReturnDownPrice() );
        }
        if ( orderPresellDTO.getCanUseCoupon() != null ) {
            orderPresell.setCanUseCoupon( orderPresellDTO.getCanUseCoupon() );
        }

        return orderPresell;
    }

    /**
     * Converts a product list element by element. This method is also reached recursively through
     * generalProductToOrderProductDTO for each product's children, so a product tree is converted
     * to its full depth. Null elements become null entries, and a null list gives null.
     */
    protected List<OrderProductDTO> generalProductListToOrderProductDTOList(List<GeneralProduct> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderProductDTO> list1 = new ArrayList<OrderProductDTO>( list.size() );
        for ( GeneralProduct generalProduct : list ) {
            list1.add( generalProductToOrderProductDTO( generalProduct ) );
        }

        return list1;
    }

    /**
     * Converts one product into a new OrderProductDTO. Most fields are copied only when non-null,
     * lists are copied into new ArrayLists, and children are converted recursively into DTOs.
     * Gifts are the exception: the gift list is copied as it is and still holds GeneralProduct
     * objects, not OrderProductDTO.
     */
    protected OrderProductDTO generalProductToOrderProductDTO(GeneralProduct generalProduct) {
        if ( generalProduct == null ) {
            return null;
        }

        OrderProductDTO orderProductDTO = new OrderProductDTO();

        if ( generalProduct.getYiQingFlag() != null ) {
            orderProductDTO.setYiQingFlag( generalProduct.getYiQingFlag() );
        }
        // Promotions are the same type on both sides, so only the list is copied, and the
        // OrderPromotion objects are shared.
        List<OrderPromotion> list = generalProduct.getPromotions();
        if ( list != null ) {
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
        // The spec list is copied into a new list whose SpecVO elements are shared with the
        // product.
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
        // weight is set with no null check. It is also the one field written here that
        // orderProductDTOToGeneralProduct does not read back, so a product converted there and
        // back loses its weight.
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
            // The gross weight is turned into a double for the DTO. The reverse conversion goes
            // through BigDecimal.valueOf, so a value such as 1.10 comes back as 1.1, and digits
            // beyond double precision are lost.
            orderProductDTO.setGrossWeight( generalProduct.getGrossWeight().doubleValue() );
        }
        if ( generalProduct.getNetWeight() != null ) {
            orderProductDTO.setNetWeight( generalProduct.getNetWeight() );
        }
        if ( generalProduct.getFreightAttribute() != null ) {
            orderProductDTO.setFreightAttribute( generalProduct.getFreightAttribute() );
        }
        if ( generalProduct.getMerchantProdVolume() != null ) {
            // The volume takes the same double round trip as the gross weight, with the same loss
            // of scale and precision.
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
            // The points price is narrowed with intValue() for the DTO and widened again with
            // longValue() on the way back. Values outside the int range do not survive the round
            // trip.
            orderProductDTO.setPointsPrice( generalProduct.getPointsPrice().intValue() );
        }
        // Ingredients are copied as a new list of shared OrderIngredient objects.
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
        // The extension fields object is passed by reference, whereas the ext map just below is
        // copied into a new HashMap.
        if ( generalProduct.getProductInfoExtFields() != null ) {
            orderProductDTO.setProductInfoExtFields( generalProduct.getProductInfoExtFields() );
        }
        Map<String, Object> map = generalProduct.getExt();
        if ( map != null ) {
            orderProductDTO.setExt( new HashMap<String, Object>( map ) );
        }
        if ( generalProduct.getParentItemId() != null ) {
            orderProductDTO.setParentItemId( generalProduct.getParentItemId() );
        }
        // Children are converted through the list helper, which calls back into this method. The
        // depth of recursion equals the nesting depth of the product tree.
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
        // The gift list keeps its GeneralProduct elements unconverted, so the DTO holds the same
        // product objects as the source.
        List<GeneralProduct> list5 = generalProduct.getGifts();
        if ( list5 != null ) {
            orderProductDTO.setGifts( new ArrayList<GeneralProduct>( list5 ) );
        }
        // Gift coupons and gift product entries are copied as new lists of shared elements.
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
     * Converts a store package into a new DTO. The product list and the original product list are
     * converted separately, so a product that appears in both lists becomes two distinct DTO
     * objects.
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
        // Each product list is converted through the recursive product helper. A null list leaves
        // the DTO field unset.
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
        // showServiceDateTime is copied with no null check, so it always takes the package's
        // value.
        orderStorePackageDTO.setShowServiceDateTime( orderStorePackage.isShowServiceDateTime() );
        if ( orderStorePackage.getPromotionSavedAmount() != null ) {
            orderStorePackageDTO.setPromotionSavedAmount( orderStorePackage.getPromotionSavedAmount() );
        }

        return orderStorePackageDTO;
    }

    /**
     * Converts store packages one by one into a list pre-sized to the input. A null list gives
     * null, and null elements become null entries.
     */
    protected List<OrderStorePackageDTO> orderStorePackageListToOrderStorePackageDTOList(List<OrderStorePackage> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderStorePackageDTO> list1 = new ArrayList<OrderStorePackageDTO>( list.size() );
        for ( OrderStorePackage orderStorePackage : list ) {
            list1.add( orderStorePackageToOrderStorePackageDTO( orderStorePackage ) );
        }

        return list1;
    }

    /**
     * Builds a new ReceiverDTO with every receiver field copied when non-null. Latitude and
     * longitude become strings through String.valueOf, so 31.2 becomes "31.2".
     * receiverDTOToReceiver parses them back.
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
        // String.valueOf uses the number's own toString, so a very small coordinate such as 0.0001
        // is written in scientific form as "1.0E-4". Double.parseDouble on the way back still
        // reads that form.
        if ( receiver.getLatitude() != null ) {
            receiverDTO.setLatitude( String.valueOf( receiver.getLatitude() ) );
        }
        if ( receiver.getLongitude() != null ) {
            receiverDTO.setLongitude( String.valueOf( receiver.getLongitude() ) );
        }

        return receiverDTO;
    }

    /**
     * Builds a new payment DTO. The name, id, reason, coupon count and icon are copied only when
     * present.
     */
    protected OrderPaymentDTO orderPaymentToOrderPaymentDTO(OrderPayment orderPayment) {
        if ( orderPayment == null ) {
            return null;
        }

        OrderPaymentDTO orderPaymentDTO = new OrderPaymentDTO();

        if ( orderPayment.getPaymentId() != null ) {
            orderPaymentDTO.setPaymentId( orderPayment.getPaymentId() );
        }
        if ( orderPayment.getName() != null ) {
            orderPaymentDTO.setName( orderPayment.getName() );
        }
        // The selected and available values are copied without null checks, so whatever the
        // payment holds, null included, is carried over.
        orderPaymentDTO.setSelected( orderPayment.getSelected() );
        orderPaymentDTO.setIsAvailable( orderPayment.getIsAvailable() );
        if ( orderPayment.getUnavailableReason() != null ) {
            orderPaymentDTO.setUnavailableReason( orderPayment.getUnavailableReason() );
        }
        if ( orderPayment.getAvailableCouponNum() != null ) {
            orderPaymentDTO.setAvailableCouponNum( orderPayment.getAvailableCouponNum() );
        }
        if ( orderPayment.getPayIconUrl() != null ) {
            orderPaymentDTO.setPayIconUrl( orderPayment.getPayIconUrl() );
        }

        return orderPaymentDTO;
    }

    /**
     * Converts payments in order into a list pre-sized to the input. A null list gives null.
     */
    protected List<OrderPaymentDTO> orderPaymentListToOrderPaymentDTOList(List<OrderPayment> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPaymentDTO> list1 = new ArrayList<OrderPaymentDTO>( list.size() );
        for ( OrderPayment orderPayment : list ) {
            list1.add( orderPaymentToOrderPaymentDTO( orderPayment ) );
        }

        return list1;
    }

    /**
     * Builds a new merchant package DTO. Its product list is converted recursively, and the
     * scalars are copied when non-null.
     */
    protected OrderMerchantPackageDTO orderMerchantPackageToOrderMerchantPackageDTO(OrderMerchantPackage orderMerchantPackage) {
        if ( orderMerchantPackage == null ) {
            return null;
        }

        OrderMerchantPackageDTO orderMerchantPackageDTO = new OrderMerchantPackageDTO();

        if ( orderMerchantPackage.getId() != null ) {
            orderMerchantPackageDTO.setId( orderMerchantPackage.getId() );
        }
        if ( orderMerchantPackage.getOverseaModeName() != null ) {
            orderMerchantPackageDTO.setOverseaModeName( orderMerchantPackage.getOverseaModeName() );
        }
        if ( orderMerchantPackage.getOverseaModeId() != null ) {
            orderMerchantPackageDTO.setOverseaModeId( orderMerchantPackage.getOverseaModeId() );
        }
        if ( orderMerchantPackage.getMerchantId() != null ) {
            orderMerchantPackageDTO.setMerchantId( orderMerchantPackage.getMerchantId() );
        }
        if ( orderMerchantPackage.getMerchantName() != null ) {
            orderMerchantPackageDTO.setMerchantName( orderMerchantPackage.getMerchantName() );
        }
        if ( orderMerchantPackage.getMerchantIconUrl() != null ) {
            orderMerchantPackageDTO.setMerchantIconUrl( orderMerchantPackage.getMerchantIconUrl() );
        }
        List<OrderProductDTO> list = generalProductListToOrderProductDTOList( orderMerchantPackage.getProductList() );
        if ( list != null ) {
            orderMerchantPackageDTO.setProductList( list );
        }
        if ( orderMerchantPackage.getTotalNum() != null ) {
            orderMerchantPackageDTO.setTotalNum( orderMerchantPackage.getTotalNum() );
        }
        if ( orderMerchantPackage.getTotalWeight() != null ) {
            orderMerchantPackageDTO.setTotalWeight( orderMerchantPackage.getTotalWeight() );
        }
        if ( orderMerchantPackage.getAmount() != null ) {
            orderMerchantPackageDTO.setAmount( orderMerchantPackage.getAmount() );
        }
        if ( orderMerchantPackage.getTax() != null ) {
            orderMerchantPackageDTO.setTax( orderMerchantPackage.getTax() );
        }
        if ( orderMerchantPackage.getDeliveryFee() != null ) {
            orderMerchantPackageDTO.setDeliveryFee( orderMerchantPackage.getDeliveryFee() );
        }
        if ( orderMerchantPackage.getRemark() != null ) {
            orderMerchantPackageDTO.setRemark( orderMerchantPackage.getRemark() );
        }
        if ( orderMerchantPackage.getPointsPrice() != null ) {
            orderMerchantPackageDTO.setPointsPrice( orderMerchantPackage.getPointsPrice() );
        }
        if ( orderMerchantPackage.getServiceDate() != null ) {
            orderMerchantPackageDTO.setServiceDate( orderMerchantPackage.getServiceDate() );
        }
        if ( orderMerchantPackage.getServiceTimeStart() != null ) {
            orderMerchantPackageDTO.setServiceTimeStart( orderMerchantPackage.getServiceTimeStart() );
        }
        if ( orderMerchantPackage.getServiceTimeEnd() != null ) {
            orderMerchantPackageDTO.setServiceTimeEnd( orderMerchantPackage.getServiceTimeEnd() );
        }
        // The service-time display flag is copied unconditionally.
        orderMerchantPackageDTO.setShowServiceDateTime( orderMerchantPackage.isShowServiceDateTime() );

        return orderMerchantPackageDTO;
    }

    /**
     * Converts merchant packages in order into a list pre-sized to the input. A null list gives
     * null.
     */
    protected List<OrderMerchantPackageDTO> orderMerchantPackageListToOrderMerchantPackageDTOList(List<OrderMerchantPackage> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderMerchantPackageDTO> list1 = new ArrayList<OrderMerchantPackageDTO>( list.size() );
        for ( OrderMerchantPackage orderMerchantPackage : list ) {
            list1.add( orderMerchantPackageToOrderMerchantPackageDTO( orderMerchantPackage ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderPoints. Only the discount is null-checked; availability, rate, total
     * count, usable count and minimum unit are copied as they are.
     */
    protected OrderPoints orderPointsDTOToOrderPoints(OrderPointsDTO orderPointsDTO) {
        if ( orderPointsDTO == null ) {
            return null;
        }

        OrderPoints orderPoints = new OrderPoints();

        orderPoints.setIsAvailable( orderPointsDTO.getIsAvailable() );
        if ( orderPointsDTO.getDiscount() != null ) {
            orderPoints.setDiscount( orderPointsDTO.getDiscount() );
        }
        orderPoints.setRate( orderPointsDTO.getRate() );
        orderPoints.setTotalCount( orderPointsDTO.getTotalCount() );
        orderPoints.setCanUseCount( orderPointsDTO.getCanUseCount() );
        orderPoints.setMinUseUnit( orderPointsDTO.getMinUseUnit() );

        return orderPoints;
    }

    /**
     * Builds a new InvoiceDTO by copying each invoice field that is non-null. Text values are
     * shared references.
     */
    protected InvoiceDTO invoiceToInvoiceDTO(Invoice invoice) {
        if ( invoice == null ) {
            return null;
        }

        InvoiceDTO invoiceDTO = new InvoiceDTO();

        if ( invoice.getPdfUrl() != null ) {
            invoiceDTO.setPdfUrl( invoice.getPdfUrl() );
        }
        if ( invoice.getPdfImgUrl() != null ) {
            invoiceDTO.setPdfImgUrl( invoice.getPdfImgUrl() );
        }
        if ( invoice.getIsInvoice() != null ) {
            invoiceDTO.setIsInvoice( invoice.getIsInvoice() );
        }
        if ( invoice.getExtraCode() != null ) {
            invoiceDTO.setExtraCode( invoice.getExtraCode() );
        }
        if ( invoice.getGoodReceiverMail() != null ) {
            invoiceDTO.setGoodReceiverMail( invoice.getGoodReceiverMail() );
        }
        if ( invoice.getGoodReceiverMobile() != null ) {
            invoiceDTO.setGoodReceiverMobile( invoice.getGoodReceiverMobile() );
        }
        if ( invoice.getInvoiceType() != null ) {
            invoiceDTO.setInvoiceType( invoice.getInvoiceType() );
        }
        if ( invoice.getInvoiceTitleType() != null ) {
            invoiceDTO.setInvoiceTitleType( invoice.getInvoiceTitleType() );
        }
        if ( invoice.getInvoiceTitleContent() != null ) {
            invoiceDTO.setInvoiceTitleContent( invoice.getInvoiceTitleContent() );
        }
        if ( invoice.getIsNeedDetails() != null ) {
            invoiceDTO.setIsNeedDetails( invoice.getIsNeedDetails() );
        }
        if ( invoice.getInvoiceContentId() != null ) {
            invoiceDTO.setInvoiceContentId( invoice.getInvoiceContentId() );
        }
        if ( invoice.getInvoiceContent() != null ) {
            invoiceDTO.setInvoiceContent( invoice.getInvoiceContent() );
        }
        if ( invoice.getUnitName() != null ) {
            invoiceDTO.setUnitName( invoice.getUnitName() );
        }
        if ( invoice.getTaxpayerIdentificationCode() != null ) {
            invoiceDTO.setTaxpayerIdentificationCode( invoice.getTaxpayerIdentificationCode() );
        }
        if ( invoice.getRegisterAddress() != null ) {
            invoiceDTO.setRegisterAddress( invoice.getRegisterAddress() );
        }
        if ( invoice.getRegisterPhone() != null ) {
            invoiceDTO.setRegisterPhone( invoice.getRegisterPhone() );
        }
        if ( invoice.getBankDeposit() != null ) {
            invoiceDTO.setBankDeposit( invoice.getBankDeposit() );
        }
        if ( invoice.getBankAccount() != null ) {
            invoiceDTO.setBankAccount( invoice.getBankAccount() );
        }
        if ( invoice.getReceiverName() != null ) {
            invoiceDTO.setReceiverName( invoice.getReceiverName() );
        }
        if ( invoice.getReceiverMobile() != null ) {
            invoiceDTO.setReceiverMobile( invoice.getReceiverMobile() );
        }
        if ( invoice.getReceiverCountry() != null ) {
            invoiceDTO.setReceiverCountry( invoice.getReceiverCountry() );
        }
        if ( invoice.getReceiverProvince() != null ) {
            invoiceDTO.setReceiverProvince( invoice.getReceiverProvince() );
        }
        if ( invoice.getReceiverCity() != null ) {
            invoiceDTO.setReceiverCity( invoice.getReceiverCity() );
        }
        if ( invoice.getReceiverArea() != null ) {
            invoiceDTO.setReceiverArea( invoice.getReceiverArea() );
        }
        if ( invoice.getReceiverAddress() != null ) {
            invoiceDTO.setReceiverAddress( invoice.getReceiverAddress() );
        }
        if ( invoice.getAuditStatus() != null ) {
            invoiceDTO.setAuditStatus( invoice.getAuditStatus() );
        }
        if ( invoice.getTakerMobile() != null ) {
            invoiceDTO.setTakerMobile( invoice.getTakerMobile() );
        }
        if ( invoice.getTakerEmail() != null ) {
            invoiceDTO.setTakerEmail( invoice.getTakerEmail() );
        }
        if ( invoice.getInvoiceMode() != null ) {
            invoiceDTO.setInvoiceMode( invoice.getInvoiceMode() );
        }
        if ( invoice.getInvoiceTitle() != null ) {
            invoiceDTO.setInvoiceTitle( invoice.getInvoiceTitle() );
        }
        if ( invoice.getPayerRegisterNo() != null ) {
            invoiceDTO.setPayerRegisterNo( invoice.getPayerRegisterNo() );
        }
        if ( invoice.getInvoiceEmail() != null ) {
            invoiceDTO.setInvoiceEmail( invoice.getInvoiceEmail() );
        }

        return invoiceDTO;
    }

    /**
     * Copies an invoice content id and value into a new DTO, skipping nulls.
     */
    protected InvoiceContentDTO invoiceContentToInvoiceContentDTO(InvoiceContent invoiceContent) {
        if ( invoiceContent == null ) {
            return null;
        }

        InvoiceContentDTO invoiceContentDTO = new InvoiceContentDTO();

        if ( invoiceContent.getInvoiceContentId() != null ) {
            invoiceContentDTO.setInvoiceContentId( invoiceContent.getInvoiceContentId() );
        }
        if ( invoiceContent.getInvoiceContentValue() != null ) {
            invoiceContentDTO.setInvoiceContentValue( invoiceContent.getInvoiceContentValue() );
        }

        return invoiceContentDTO;
    }

    /**
     * Converts invoice content entries in order. A null list gives null.
     */
    protected List<InvoiceContentDTO> invoiceContentListToInvoiceContentDTOList(List<InvoiceContent> list) {
        if ( list == null ) {
            return null;
        }

        List<InvoiceContentDTO> list1 = new ArrayList<InvoiceContentDTO>( list.size() );
        for ( InvoiceContent invoiceContent : list ) {
            list1.add( invoiceContentToInvoiceContentDTO( invoiceContent ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderInvoiceDTO. The inner invoice and content list are converted into new
     * objects, while the mode and product lists are copied shallowly.
     */
    protected OrderInvoiceDTO orderInvoiceToOrderInvoiceDTO(OrderInvoice orderInvoice) {
        if ( orderInvoice == null ) {
            return null;
        }

        OrderInvoiceDTO orderInvoiceDTO = new OrderInvoiceDTO();

        // The merchant-supported invoice type is copied without a null check.
        orderInvoiceDTO.setMerchantSupportInvoiceType( orderInvoice.getMerchantSupportInvoiceType() );
        if ( orderInvoice.getInvoice() != null ) {
            orderInvoiceDTO.setInvoice( invoiceToInvoiceDTO( orderInvoice.getInvoice() ) );
        }
        List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
        if ( list != null ) {
            orderInvoiceDTO.setInvoiceContentList( list );
        }
        // Invoice modes and invoice products are the same types on both sides, so their elements
        // are shared with the source.
        List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
        if ( list1 != null ) {
            orderInvoiceDTO.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
        }
        List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
        if ( list2 != null ) {
            orderInvoiceDTO.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
        }

        return orderInvoiceDTO;
    }

    /**
     * Builds a new DeliveryModeDTO from a delivery mode. Store coordinates, pick-up details and
     * the promise date are copied when non-null.
     */
    protected DeliveryModeDTO deliveryModeToDeliveryModeDTO(DeliveryMode deliveryMode) {
        if ( deliveryMode == null ) {
            return null;
        }

        DeliveryModeDTO deliveryModeDTO = new DeliveryModeDTO();

        if ( deliveryMode.getStoreLongitude() != null ) {
            deliveryModeDTO.setStoreLongitude( deliveryMode.getStoreLongitude() );
        }
        if ( deliveryMode.getStoreLatitude() != null ) {
            deliveryModeDTO.setStoreLatitude( deliveryMode.getStoreLatitude() );
        }
        if ( deliveryMode.getIsDefault() != null ) {
            deliveryModeDTO.setIsDefault( deliveryMode.getIsDefault() );
        }
        if ( deliveryMode.getCode() != null ) {
            deliveryModeDTO.setCode( deliveryMode.getCode() );
        }
        if ( deliveryMode.getName() != null ) {
            deliveryModeDTO.setName( deliveryMode.getName() );
        }
        if ( deliveryMode.getFreight() != null ) {
            deliveryModeDTO.setFreight( deliveryMode.getFreight() );
        }
        if ( deliveryMode.getPickSiteId() != null ) {
            deliveryModeDTO.setPickSiteId( deliveryMode.getPickSiteId() );
        }
        if ( deliveryMode.getPickMobile() != null ) {
            deliveryModeDTO.setPickMobile( deliveryMode.getPickMobile() );
        }
        if ( deliveryMode.getPickName() != null ) {
            deliveryModeDTO.setPickName( deliveryMode.getPickName() );
        }
        if ( deliveryMode.getPickAddress() != null ) {
            deliveryModeDTO.setPickAddress( deliveryMode.getPickAddress() );
        }
        if ( deliveryMode.getPromiseDate() != null ) {
            deliveryModeDTO.setPromiseDate( deliveryMode.getPromiseDate() );
        }

        return deliveryModeDTO;
    }

    /**
     * Converts delivery modes in order. A null list gives null, and null elements become null
     * entries.
     */
    protected List<DeliveryModeDTO> deliveryModeListToDeliveryModeDTOList(List<DeliveryMode> list) {
        if ( list == null ) {
            return null;
        }

        List<DeliveryModeDTO> list1 = new ArrayList<DeliveryModeDTO>( list.size() );
        for ( DeliveryMode deliveryMode : list ) {
            list1.add( deliveryModeToDeliveryModeDTO( deliveryMode ) );
        }

        return list1;
    }

    /**
     * Builds a new merchant delivery mode DTO. The store id and id are turned into strings, so
     * 1001 becomes "1001". The reverse helper parses them back with Long.parseLong.
     */
    protected MerchantDeliveryModeDTO merchantDeliveryModeToMerchantDeliveryModeDTO(MerchantDeliveryMode merchantDeliveryMode) {
        if ( merchantDeliveryMode == null ) {
            return null;
        }

        MerchantDeliveryModeDTO merchantDeliveryModeDTO = new MerchantDeliveryModeDTO();

        if ( merchantDeliveryMode.getStoreId() != null ) {
            merchantDeliveryModeDTO.setStoreId( String.valueOf( merchantDeliveryMode.getStoreId() ) );
        }
        if ( merchantDeliveryMode.getStoreName() != null ) {
            merchantDeliveryModeDTO.setStoreName( merchantDeliveryMode.getStoreName() );
        }
        if ( merchantDeliveryMode.getId() != null ) {
            merchantDeliveryModeDTO.setId( String.valueOf( merchantDeliveryMode.getId() ) );
        }
        if ( merchantDeliveryMode.getMerchantId() != null ) {
            merchantDeliveryModeDTO.setMerchantId( merchantDeliveryMode.getMerchantId() );
        }
        if ( merchantDeliveryMode.getMerchantName() != null ) {
            merchantDeliveryModeDTO.setMerchantName( merchantDeliveryMode.getMerchantName() );
        }
        // The nested delivery modes are converted through the list helper above.
        List<DeliveryModeDTO> list = deliveryModeListToDeliveryModeDTOList( merchantDeliveryMode.getDeliveryModeList() );
        if ( list != null ) {
            merchantDeliveryModeDTO.setDeliveryModeList( list );
        }
        if ( merchantDeliveryMode.getDeliveryFee() != null ) {
            merchantDeliveryModeDTO.setDeliveryFee( merchantDeliveryMode.getDeliveryFee() );
        }

        return merchantDeliveryModeDTO;
    }

    /**
     * Converts merchant delivery modes in order. A null list gives null.
     */
    protected List<MerchantDeliveryModeDTO> merchantDeliveryModeListToMerchantDeliveryModeDTOList(List<MerchantDeliveryMode> list) {
        if ( list == null ) {
            return null;
        }

        List<MerchantDeliveryModeDTO> list1 = new ArrayList<MerchantDeliveryModeDTO>( list.size() );
        for ( MerchantDeliveryMode merchantDeliveryMode : list ) {
            list1.add( merchantDeliveryModeToMerchantDeliveryModeDTO( merchantDeliveryMode ) );
        }

        return list1;
    }

    /**
     * Creates a purchase product entry that carries only the limit quantity of the detail entry.
     */
    protected PurchaseProductVO purchaseDetailVOToPurchaseProductVO(PurchaseDetailVO purchaseDetailVO) {
        if ( purchaseDetailVO == null ) {
            return null;
        }

        PurchaseProductVO purchaseProductVO = new PurchaseProductVO();

        if ( purchaseDetailVO.getLimitQuantity() != null ) {
            purchaseProductVO.setLimitQuantity( purchaseDetailVO.getLimitQuantity() );
        }

        return purchaseProductVO;
    }

    /**
     * Converts purchase detail entries in order. A null list gives null.
     */
    protected List<PurchaseProductVO> purchaseDetailVOListToPurchaseProductVOList(List<PurchaseDetailVO> list) {
        if ( list == null ) {
            return null;
        }

        List<PurchaseProductVO> list1 = new ArrayList<PurchaseProductVO>( list.size() );
        for ( PurchaseDetailVO purchaseDetailVO : list ) {
            list1.add( purchaseDetailVOToPurchaseProductVO( purchaseDetailVO ) );
        }

        return list1;
    }

    /**
     * Builds a new PurchaseLimitVO from a purchase check. Its product entries are converted so
     * that each keeps only its limit quantity, and the code and title are copied when present.
     */
    protected PurchaseLimitVO purchaseCheckVOToPurchaseLimitVO(PurchaseCheckVO purchaseCheckVO) {
        if ( purchaseCheckVO == null ) {
            return null;
        }

        PurchaseLimitVO purchaseLimitVO = new PurchaseLimitVO();

        List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
        if ( list != null ) {
            purchaseLimitVO.setProductList( list );
        }
        if ( purchaseCheckVO.getPurchaseCode() != null ) {
            purchaseLimitVO.setPurchaseCode( purchaseCheckVO.getPurchaseCode() );
        }
        if ( purchaseCheckVO.getPurchaseTitle() != null ) {
            purchaseLimitVO.setPurchaseTitle( purchaseCheckVO.getPurchaseTitle() );
        }

        return purchaseLimitVO;
    }

    /**
     * Reverse of orderPresellDTOToOrderPresell. It copies the same eleven presale fields into a
     * new OrderPresellDTO, each only when non-null. The fields are independent, so their order
     * here has no effect.
     */
    protected OrderPresellDTO orderPresellToOrderPresellDTO(OrderPresell orderPresell) {
        if (orderPresell == null) {
            return null;
        } else {
            OrderPresellDTO orderPresellDTO = new OrderPresellDTO();
            if (orderPresell.getStatus() != null) {
                orderPresellDTO.setStatus(orderPresell.getStatus());
            }
            if (orderPresell.getTotalPrice() != null) {
                orderPresellDTO.setTotalPrice(orderPresell.getTotalPrice());
            }
            if (orderPresell.getDownPrice() != null) {
                orderPresellDTO.setDownPrice(orderPresell.getDownPrice());
            }
            if (orderPresell.getOffsetPrice() != null) {
                orderPresellDTO.setOffsetPrice(orderPresell.getOffsetPrice());
            }
            if (orderPresell.getFinalPayment() != null) {
                orderPresellDTO.setFinalPayment(orderPresell.getFinalPayment());
            }
            if (orderPresell.getStartTime() != null) {
                orderPresellDTO.setStartTime(orderPresell.getStartTime());
            }
            if (orderPresell.getEndTime() != null) {
                orderPresellDTO.setEndTime(orderPresell.getEndTime());
            }
            if (orderPresell.getDeliveryTime() != null) {
                orderPresellDTO.setDeliveryTime(orderPresell.getDeliveryTime());
            }
            if (orderPresell.getCanUseCoupon() != null) {
                orderPresellDTO.setCanUseCoupon(orderPresell.getCanUseCoupon());
            }
            if (orderPresell.getCanReturnDownPrice() != null) {
                orderPresellDTO.setCanReturnDownPrice(orderPresell.getCanReturnDownPrice());
            }
            if (orderPresell.getOrderPaidByAccount() != null) {
                orderPresellDTO.setOrderPaidByAccount(orderPresell.getOrderPaidByAccount());
            }
            return orderPresellDTO;
        }
    }

    /**
     * Builds a new Receiver from a ReceiverDTO, copying non-null fields. Coordinates are parsed
     * from strings; Double.parseDouble ignores surrounding whitespace, so " 31.2 " gives 31.2, but
     * an empty string or text throws NumberFormatException.
     */
    protected Receiver receiverDTOToReceiver(ReceiverDTO receiverDTO) {
        if (receiverDTO == null) {
            return null;
        } else {
            Receiver receiver = new Receiver();
            if (receiverDTO.getUserName() != null) {
                receiver.setUserName(receiverDTO.getUserName());
            }
            if (receiverDTO.getRegionName() != null) {
                receiver.setRegionName(receiverDTO.getRegionName());
            }
            if (receiverDTO.getReceiverId() != null) {
                receiver.setReceiverId(receiverDTO.getReceiverId());
            }
            if (receiverDTO.getName() != null) {
                receiver.setName(receiverDTO.getName());
            }
            if (receiverDTO.getMobile() != null) {
                receiver.setMobile(receiverDTO.getMobile());
            }
            if (receiverDTO.getProvinceName() != null) {
                receiver.setProvinceName(receiverDTO.getProvinceName());
            }
            if (receiverDTO.getProvinceCode() != null) {
                receiver.setProvinceCode(receiverDTO.getProvinceCode());
            }
            if (receiverDTO.getCityName() != null) {
                receiver.setCityName(receiverDTO.getCityName());
            }
            if (receiverDTO.getCityCode() != null) {
                receiver.setCityCode(receiverDTO.getCityCode());
            }
            if (receiverDTO.getAreaName() != null) {
                receiver.setAreaName(receiverDTO.getAreaName());
            }
            if (receiverDTO.getAreaCode() != null) {
                receiver.setAreaCode(receiverDTO.getAreaCode());
            }
            if (receiverDTO.getDetailAddress() != null) {
                receiver.setDetailAddress(receiverDTO.getDetailAddress());
            }
            if (receiverDTO.getExactAddress() != null) {
                receiver.setExactAddress(receiverDTO.getExactAddress());
            }
            if (receiverDTO.getSex() != null) {
                receiver.setSex(receiverDTO.getSex());
            }
            // Longitude is parsed before latitude. A bad longitude therefore aborts the mapping
            // before latitude is read.
            if (receiverDTO.getLongitude() != null) {
                receiver.setLongitude(Double.parseDouble(receiverDTO.getLongitude()));
            }
            if (receiverDTO.getLatitude() != null) {
                receiver.setLatitude(Double.parseDouble(receiverDTO.getLatitude()));
            }
            if (receiverDTO.getRealName() != null) {
                receiver.setRealName(receiverDTO.getRealName());
            }
            if (receiverDTO.getIdentityCardNumber() != null) {
                receiver.setIdentityCardNumber(receiverDTO.getIdentityCardNumber());
            }
            if (receiverDTO.getIsDefault() != null) {
                receiver.setIsDefault(receiverDTO.getIsDefault());
            }
            if (receiverDTO.getProvinceId() != null) {
                receiver.setProvinceId(receiverDTO.getProvinceId());
            }
            if (receiverDTO.getCityId() != null) {
                receiver.setCityId(receiverDTO.getCityId());
            }
            if (receiverDTO.getAreaId() != null) {
                receiver.setAreaId(receiverDTO.getAreaId());
            }
            if (receiverDTO.getStreetCode() != null) {
                receiver.setStreetCode(receiverDTO.getStreetCode());
            }
            if (receiverDTO.getStreetName() != null) {
                receiver.setStreetName(receiverDTO.getStreetName());
            }
            return receiver;
        }
    }

    /**
     * Converts product DTOs back into products in order and recurses through each product's
     * children. A null list gives null, and null elements become null entries.
     */
    protected List<GeneralProduct> orderProductDTOListToGeneralProductList(List<OrderProductDTO> list) {
        if (list == null) {
            return null;
        } else {
            List<GeneralProduct> list1 = new ArrayList(list.size());
            for (OrderProductDTO orderProductDTO : list) {
                list1.add(this.orderProductDTOToGeneralProduct(orderProductDTO));
            }
            return list1;
        }
    }

    /**
     * Builds a new GeneralProduct from a product DTO. Fields are mostly copied when non-null, and
     * children are converted recursively. Weight is not read back; gifts stay as the
     * GeneralProduct objects the DTO already holds.
     */
    protected GeneralProduct orderProductDTOToGeneralProduct(OrderProductDTO orderProductDTO) {
        if (orderProductDTO == null) {
            return null;
        } else {
            GeneralProduct generalProduct = new GeneralProduct();
            if (orderProductDTO.getPromotionOverlimitType() != null) {
                generalProduct.setPromotionOverlimitType(orderProductDTO.getPromotionOverlimitType());
            }
            if (orderProductDTO.getTipsMsg() != null) {
                generalProduct.setTipsMsg(orderProductDTO.getTipsMsg());
            }
            if (orderProductDTO.getYiQingFlag() != null) {
                generalProduct.setYiQingFlag(orderProductDTO.getYiQingFlag());
            }
            if (orderProductDTO.getFirstFrontId() != null) {
                generalProduct.setFirstFrontId(orderProductDTO.getFirstFrontId());
            }
            if (orderProductDTO.getFirstFrontName() != null) {
                generalProduct.setFirstFrontName(orderProductDTO.getFirstFrontName());
            }
            if (orderProductDTO.getSecondFrontId() != null) {
                generalProduct.setSecondFrontId(orderProductDTO.getSecondFrontId());
            }
            if (orderProductDTO.getSecondFrontName() != null) {
                generalProduct.setSecondFrontName(orderProductDTO.getSecondFrontName());
            }
            if (orderProductDTO.getThirdFrontId() != null) {
                generalProduct.setThirdFrontId(orderProductDTO.getThirdFrontId());
            }
            if (orderProductDTO.getThirdFrontName() != null) {
                generalProduct.setThirdFrontName(orderProductDTO.getThirdFrontName());
            }
            if (orderProductDTO.getMedicalGeneralName() != null) {
                generalProduct.setMedicalGeneralName(orderProductDTO.getMedicalGeneralName());
            }
            if (orderProductDTO.getMedicalType() != null) {
                generalProduct.setMedicalType(orderProductDTO.getMedicalType());
            }
            if (orderProductDTO.getMedicalManufacturer() != null) {
                generalProduct.setMedicalManufacturer(orderProductDTO.getMedicalManufacturer());
            }
            if (orderProductDTO.getSpec() != null) {
                generalProduct.setSpec(orderProductDTO.getSpec());
            }
            if (orderProductDTO.getWeighing() != null) {
                generalProduct.setWeighing(orderProductDTO.getWeighing());
            }
            if (orderProductDTO.getProductAddPriceAmount() != null) {
                generalProduct.setProductAddPriceAmount(orderProductDTO.getProductAddPriceAmount());
            }
            if (orderProductDTO.getIngredientAllAmount() != null) {
                generalProduct.setIngredientAllAmount(orderProductDTO.getIngredientAllAmount());
            }
            if (orderProductDTO.getGroupDetail() != null) {
                generalProduct.setGroupDetail(orderProductDTO.getGroupDetail());
            }
            if (orderProductDTO.getIngredientDetail() != null) {
                generalProduct.setIngredientDetail(orderProductDTO.getIngredientDetail());
            }
            if (orderProductDTO.getExciseTaxAmount() != null) {
                generalProduct.setExciseTaxAmount(orderProductDTO.getExciseTaxAmount());
            }
            if (orderProductDTO.getIncrementTaxAmount() != null) {
                generalProduct.setIncrementTaxAmount(orderProductDTO.getIncrementTaxAmount());
            }
            if (orderProductDTO.getCustomsDutiesAmount() != null) {
                generalProduct.setCustomsDutiesAmount(orderProductDTO.getCustomsDutiesAmount());
            }
            if (orderProductDTO.getMpId() != null) {
                generalProduct.setMpId(orderProductDTO.getMpId());
            }
            if (orderProductDTO.getName() != null) {
                generalProduct.setName(orderProductDTO.getName());
            }
            if (orderProductDTO.getPicUrl() != null) {
                generalProduct.setPicUrl(orderProductDTO.getPicUrl());
            }
            // num is copied with no null check, so a DTO without a quantity sets the product's
            // quantity to whatever getNum returns, null included.
            generalProduct.setNum(orderProductDTO.getNum());
            if (orderProductDTO.getPrice() != null) {
                generalProduct.setPrice(orderProductDTO.getPrice());
            }
            if (orderProductDTO.getTax() != null) {
                generalProduct.setTax(orderProductDTO.getTax());
            }
            if (orderProductDTO.getProductAmount() != null) {
                generalProduct.setProductAmount(orderProductDTO.getProductAmount());
            }
            if (orderProductDTO.getAmount() != null) {
                generalProduct.setAmount(orderProductDTO.getAmount());
            }
            if (orderProductDTO.getStock() != null) {
                generalProduct.setStock(orderProductDTO.getStock());
            }
            // mpType is likewise copied without a null check.
            generalProduct.setMpType(orderProductDTO.getMpType());
            if (orderProductDTO.getGrossWeight() != null) {
                // BigDecimal.valueOf(double) goes through the double's shortest decimal text, so
                // 0.1 becomes exactly 0.1. new BigDecimal(0.1) would instead give the long binary
                // expansion of that double.
                generalProduct.setGrossWeight(BigDecimal.valueOf(orderProductDTO.getGrossWeight().doubleValue()));
            }
            if (orderProductDTO.getNetWeight() != null) {
                generalProduct.setNetWeight(orderProductDTO.getNetWeight());
            }
            if (orderProductDTO.getFreightAttribute() != null) {
                generalProduct.setFreightAttribute(orderProductDTO.getFreightAttribute());
            }
            if (orderProductDTO.getMerchantProdVolume() != null) {
                // The volume is rebuilt from its double the same way, so its scale follows the
                // double's text form rather than the original value.
                generalProduct.setMerchantProdVolume(BigDecimal.valueOf(orderProductDTO.getMerchantProdVolume().doubleValue()));
            }
            if (orderProductDTO.getStandard() != null) {
                generalProduct.setStandard(orderProductDTO.getStandard());
            }
            List<OrderPromotion> list = orderProductDTO.getPromotions();
            if (list != null) {
                generalProduct.setPromotions(new ArrayList(list));
            }
            List<PropertyTagsVO> list1 = orderProductDTO.getPropertyTags();
            if (list1 != null) {
                generalProduct.setPropertyTags(new ArrayList(list1));
            }
            if (orderProductDTO.getBrandName() != null) {
                generalProduct.setBrandName(orderProductDTO.getBrandName());
            }
            if (orderProductDTO.getUsedPoints() != null) {
                generalProduct.setUsedPoints(orderProductDTO.getUsedPoints());
            }
            if (orderProductDTO.getPromotionType() != null) {
                generalProduct.setPromotionType(orderProductDTO.getPromotionType());
            }
            if (orderProductDTO.getIsVatInvoice() != null) {
                generalProduct.setIsVatInvoice(orderProductDTO.getIsVatInvoice());
            }
            if (orderProductDTO.getPurchaseType() != null) {
                generalProduct.setPurchaseType(orderProductDTO.getPurchaseType());
            }
            if (orderProductDTO.getTypeOfProduct() != null) {
                generalProduct.setTypeOfProduct(orderProductDTO.getTypeOfProduct());
            }
            if (orderProductDTO.getOriginalPrice() != null) {
                generalProduct.setOriginalPrice(orderProductDTO.getOriginalPrice());
            }
            if (orderProductDTO.getItemId() != null) {
                generalProduct.setItemId(orderProductDTO.getItemId());
            }
            if (orderProductDTO.getParentItemId() != null) {
                generalProduct.setParentItemId(orderProductDTO.getParentItemId());
            }
            if (orderProductDTO.getSupportInvoiceType() != null) {
                generalProduct.setSupportInvoiceType(orderProductDTO.getSupportInvoiceType());
            }
            if (orderProductDTO.getPointsPrice() != null) {
                // The int points price is widened to long. Every int value fits, so nothing is
                // lost in this direction.
                generalProduct.setPointsPrice(orderProductDTO.getPointsPrice().longValue());
            }
            List<OrderIngredient> list2 = orderProductDTO.getOrderIngredients();
            if (list2 != null) {
                generalProduct.setOrderIngredients(new ArrayList(list2));
            }
            if (orderProductDTO.getBatchNo() != null) {
                generalProduct.setBatchNo(orderProductDTO.getBatchNo());
            }
            if (orderProductDTO.getGroupId() != null) {
                generalProduct.setGroupId(orderProductDTO.getGroupId());
            }
            if (orderProductDTO.getProductAddPrice() != null) {
                generalProduct.setProductAddPrice(orderProductDTO.getProductAddPrice());
            }
            if (orderProductDTO.getTotalIngredientAmount() != null) {
                generalProduct.setTotalIngredientAmount(orderProductDTO.getTotalIngredientAmount());
            }
            if (orderProductDTO.getTotalIngredientPrice() != null) {
                generalProduct.setTotalIngredientPrice(orderProductDTO.getTotalIngredientPrice());
            }
            if (orderProductDTO.getTotalGroupAmount() != null) {
                generalProduct.setTotalGroupAmount(orderProductDTO.getTotalGroupAmount());
            }
            if (orderProductDTO.getTotalGroupPrice() != null) {
                generalProduct.setTotalGroupPrice(orderProductDTO.getTotalGroupPrice());
            }
            if (orderProductDTO.getSingleChildNum() != null) {
                generalProduct.setSingleChildNum(orderProductDTO.getSingleChildNum());
            }
            if (orderProductDTO.getMembershipPrice() != null) {
                generalProduct.setMembershipPrice(orderProductDTO.getMembershipPrice());
            }
            if (orderProductDTO.getMembershipPriceTotal() != null) {
                generalProduct.setMembershipPriceTotal(orderProductDTO.getMembershipPriceTotal());
            }
            if (orderProductDTO.getProductInfoExtFields() != null) {
                generalProduct.setProductInfoExtFields(orderProductDTO.getProductInfoExtFields());
            }
            if (orderProductDTO.getServiceShopId() != null) {
                generalProduct.setServiceShopId(orderProductDTO.getServiceShopId());
            }
            if (orderProductDTO.getServiceShopName() != null) {
                generalProduct.setServiceShopName(orderProductDTO.getServiceShopName());
            }
            List<SpecVO> list3 = orderProductDTO.getSpecList();
            if (list3 != null) {
                generalProduct.setSpecList(new ArrayList(list3));
            }
            if (orderProductDTO.getFirstCfdaId() != null) {
                generalProduct.setFirstCfdaId(orderProductDTO.getFirstCfdaId());
            }
            if (orderProductDTO.getFirstCfdaName() != null) {
                generalProduct.setFirstCfdaName(orderProductDTO.getFirstCfdaName());
            }
            if (orderProductDTO.getSecondCfdaId() != null) {
                generalProduct.setSecondCfdaId(orderProductDTO.getSecondCfdaId());
            }
            if (orderProductDTO.getSecondCfdaName() != null) {
                generalProduct.setSecondCfdaName(orderProductDTO.getSecondCfdaName());
            }
            if (orderProductDTO.getThirdCfdaId() != null) {
                generalProduct.setThirdCfdaId(orderProductDTO.getThirdCfdaId());
            }
            if (orderProductDTO.getThirdCfdaName() != null) {
                generalProduct.setThirdCfdaName(orderProductDTO.getThirdCfdaName());
            }
            if (orderProductDTO.getPromotionMainPictureVo() != null) {
                generalProduct.setPromotionMainPictureVo(orderProductDTO.getPromotionMainPictureVo());
            }
            if (orderProductDTO.getSpuId() != null) {
                generalProduct.setSpuId(orderProductDTO.getSpuId());
            }
            if (orderProductDTO.getSkuId() != null) {
                generalProduct.setSkuId(orderProductDTO.getSkuId());
            }
            // Children are converted recursively through the list helper, giving new
            // GeneralProduct objects at every level of the tree.
            List<GeneralProduct> list4 = this.orderProductDTOListToGeneralProductList(orderProductDTO.getChildren());
            if (list4 != null) {
                generalProduct.setChildren(list4);
            }
            // Gifts are already GeneralProduct objects in the DTO, so they are copied into a new
            // list without conversion.
            List<GeneralProduct> list5 = orderProductDTO.getGifts();
            if (list5 != null) {
                generalProduct.setGifts(new ArrayList(list5));
            }
            List<CouponThemeOutDTO> list6 = orderProductDTO.getGiftCoupons();
            if (list6 != null) {
                generalProduct.setGiftCoupons(new ArrayList(list6));
            }
            List<CartGiftProduct> list7 = orderProductDTO.getGiftProductList();
            if (list7 != null) {
                generalProduct.setGiftProductList(new ArrayList(list7));
            }
            if (orderProductDTO.getPatientConsulstationId() != null) {
                generalProduct.setPatientConsulstationId(orderProductDTO.getPatientConsulstationId());
            }
            if (orderProductDTO.getPartner() != null) {
                generalProduct.setPartner(orderProductDTO.getPartner());
            }
            if (orderProductDTO.getPatient() != null) {
                generalProduct.setPatient(orderProductDTO.getPatient());
            }
            if (orderProductDTO.getDisease() != null) {
                generalProduct.setDisease(orderProductDTO.getDisease());
            }
            // ext is copied into a new HashMap with shared values.
            Map<String, Object> map = orderProductDTO.getExt();
            if (map != null) {
                generalProduct.setExt(new HashMap(map));
            }
            if (orderProductDTO.getGoodsType() != null) {
                generalProduct.setGoodsType(orderProductDTO.getGoodsType());
            }
            if (orderProductDTO.getGiftType() != null) {
                generalProduct.setGiftType(orderProductDTO.getGiftType());
            }
            return generalProduct;
        }
    }

    /**
     * Mapping helpers that convert order, merchant package, delivery, payment, invoice and
     * points data between their DTO and entity forms.
     */
    protected OrderMerchantPackage orderMerchantPackageDTOToOrderMerchantPackage(OrderMerchantPackageDTO orderMerchantPackageDTO) {
        // A null package DTO gives null, which the list helper stores as a null entry.
        if ( orderMerchantPackageDTO == null ) {
            return null;
        }

        OrderMerchantPackage orderMerchantPackage = new OrderMerchantPackage();

        if ( orderMerchantPackageDTO.getId() != null ) {
            orderMerchantPackage.setId( orderMerchantPackageDTO.getId() );
        }
        if ( orderMerchantPackageDTO.getOverseaModeName() != null ) {
            orderMerchantPackage.setOverseaModeName( orderMerchantPackageDTO.getOverseaModeName() );
        }
        if ( orderMerchantPackageDTO.getOverseaModeId() != null ) {
            orderMerchantPackage.setOverseaModeId( orderMerchantPackageDTO.getOverseaModeId() );
        }
        if ( orderMerchantPackageDTO.getMerchantId() != null ) {
            orderMerchantPackage.setMerchantId( orderMerchantPackageDTO.getMerchantId() );
        }
        if ( orderMerchantPackageDTO.getMerchantName() != null ) {
            orderMerchantPackage.setMerchantName( orderMerchantPackageDTO.getMerchantName() );
        }
        if ( orderMerchantPackageDTO.getMerchantIconUrl() != null ) {
            orderMerchantPackage.setMerchantIconUrl( orderMerchantPackageDTO.getMerchantIconUrl() );
        }
        // Products are converted recursively into new GeneralProduct objects.
        List<GeneralProduct> list = orderProductDTOListToGeneralProductList( orderMerchantPackageDTO.getProductList() );
        if ( list != null ) {
            orderMerchantPackage.setProductList( list );
        }
        if ( orderMerchantPackageDTO.getTotalNum() != null ) {
            orderMerchantPackage.setTotalNum( orderMerchantPackageDTO.getTotalNum() );
        }
        if ( orderMerchantPackageDTO.getTotalWeight() != null ) {
            orderMerchantPackage.setTotalWeight( orderMerchantPackageDTO.getTotalWeight() );
        }
        if ( orderMerchantPackageDTO.getAmount() != null ) {
            orderMerchantPackage.setAmount( orderMerchantPackageDTO.getAmount() );
        }
        if ( orderMerchantPackageDTO.getTax() != null ) {
            orderMerchantPackage.setTax( orderMerchantPackageDTO.getTax() );
        }
        if ( orderMerchantPackageDTO.getDeliveryFee() != null ) {
            orderMerchantPackage.setDeliveryFee( orderMerchantPackageDTO.getDeliveryFee() );
        }
        if ( orderMerchantPackageDTO.getRemark() != null ) {
            orderMerchantPackage.setRemark( orderMerchantPackageDTO.getRemark() );
        }
        if ( orderMerchantPackageDTO.getPointsPrice() != null ) {
            orderMerchantPackage.setPointsPrice( orderMerchantPackageDTO.getPointsPrice() );
        }
        if ( orderMerchantPackageDTO.getServiceDate() != null ) {
            orderMerchantPackage.setServiceDate( orderMerchantPackageDTO.getServiceDate() );
        }
        if ( orderMerchantPackageDTO.getServiceTimeStart() != null ) {
            orderMerchantPackage.setServiceTimeStart( orderMerchantPackageDTO.getServiceTimeStart() );
        }
        if ( orderMerchantPackageDTO.getServiceTimeEnd() != null ) {
            orderMerchantPackage.setServiceTimeEnd( orderMerchantPackageDTO.getServiceTimeEnd() );
        }
        // The service-time display flag is copied unconditionally.
        orderMerchantPackage.setShowServiceDateTime( orderMerchantPackageDTO.isShowServiceDateTime() );

        return orderMerchantPackage;
    }

    /**
     * Converts merchant package DTOs in order into a list pre-sized to the input. A null list
     * gives null.
     */
    protected List<OrderMerchantPackage> orderMerchantPackageDTOListToOrderMerchantPackageList(List<OrderMerchantPackageDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderMerchantPackage> list1 = new ArrayList<OrderMerchantPackage>( list.size() );
        for ( OrderMerchantPackageDTO orderMerchantPackageDTO : list ) {
            list1.add( orderMerchantPackageDTOToOrderMerchantPackage( orderMerchantPackageDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new DeliveryMode from its DTO, copying each non-null field.
     */
    protected DeliveryMode deliveryModeDTOToDeliveryMode(DeliveryModeDTO deliveryModeDTO) {
        if ( deliveryModeDTO == null ) {
            return null;
        }

        DeliveryMode deliveryMode = new DeliveryMode();

        if ( deliveryModeDTO.getStoreLongitude() != null ) {
            deliveryMode.setStoreLongitude( deliveryModeDTO.getStoreLongitude() );
        }
        if ( deliveryModeDTO.getStoreLatitude() != null ) {
            deliveryMode.setStoreLatitude( deliveryModeDTO.getStoreLatitude() );
        }
        if ( deliveryModeDTO.getIsDefault() != null ) {
            deliveryMode.setIsDefault( deliveryModeDTO.getIsDefault() );
        }
        if ( deliveryModeDTO.getCode() != null ) {
            deliveryMode.setCode( deliveryModeDTO.getCode() );
        }
        if ( deliveryModeDTO.getName() != null ) {
            deliveryMode.setName( deliveryModeDTO.getName() );
        }
        if ( deliveryModeDTO.getFreight() != null ) {
            deliveryMode.setFreight( deliveryModeDTO.getFreight() );
        }
        if ( deliveryModeDTO.getPickSiteId() != null ) {
            deliveryMode.setPickSiteId( deliveryModeDTO.getPickSiteId() );
        }
        if ( deliveryModeDTO.getPickMobile() != null ) {
            deliveryMode.setPickMobile( deliveryModeDTO.getPickMobile() );
        }
        if ( deliveryModeDTO.getPickName() != null ) {
            deliveryMode.setPickName( deliveryModeDTO.getPickName() );
        }
        if ( deliveryModeDTO.getPickAddress() != null ) {
            deliveryMode.setPickAddress( deliveryModeDTO.getPickAddress() );
        }
        if ( deliveryModeDTO.getPromiseDate() != null ) {
            deliveryMode.setPromiseDate( deliveryModeDTO.getPromiseDate() );
        }

        return deliveryMode;
    }

    /**
     * Converts delivery mode DTOs in order. A null list gives null.
     */
    protected List<DeliveryMode> deliveryModeDTOListToDeliveryModeList(List<DeliveryModeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<DeliveryMode> list1 = new ArrayList<DeliveryMode>( list.size() );
        for ( DeliveryModeDTO deliveryModeDTO : list ) {
            list1.add( deliveryModeDTOToDeliveryMode( deliveryModeDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new MerchantDeliveryMode. The id and store id strings are parsed as longs, and the
     * nested delivery modes are converted.
     */
    protected MerchantDeliveryMode merchantDeliveryModeDTOToMerchantDeliveryMode(MerchantDeliveryModeDTO merchantDeliveryModeDTO) {
        if ( merchantDeliveryModeDTO == null ) {
            return null;
        }

        MerchantDeliveryMode merchantDeliveryMode = new MerchantDeliveryMode();

        if ( merchantDeliveryModeDTO.getId() != null ) {
            // Long.parseLong turns "1001" into 1001. An empty string, a decimal such as "1.5", or
            // text throws NumberFormatException and aborts the mapping.
            merchantDeliveryMode.setId( Long.parseLong( merchantDeliveryModeDTO.getId() ) );
        }
        if ( merchantDeliveryModeDTO.getMerchantId() != null ) {
            merchantDeliveryMode.setMerchantId( merchantDeliveryModeDTO.getMerchantId() );
        }
        if ( merchantDeliveryModeDTO.getMerchantName() != null ) {
            merchantDeliveryMode.setMerchantName( merchantDeliveryModeDTO.getMerchantName() );
        }
        List<DeliveryMode> list = deliveryModeDTOListToDeliveryModeList( merchantDeliveryModeDTO.getDeliveryModeList() );
        if ( list != null ) {
            merchantDeliveryMode.setDeliveryModeList( list );
        }
        if ( merchantDeliveryModeDTO.getDeliveryFee() != null ) {
            merchantDeliveryMode.setDeliveryFee( merchantDeliveryModeDTO.getDeliveryFee() );
        }
        if ( merchantDeliveryModeDTO.getStoreId() != null ) {
            merchantDeliveryMode.setStoreId( Long.parseLong( merchantDeliveryModeDTO.getStoreId() ) );
        }
        if ( merchantDeliveryModeDTO.getStoreName() != null ) {
            merchantDeliveryMode.setStoreName( merchantDeliveryModeDTO.getStoreName() );
        }

        return merchantDeliveryMode;
    }

    /**
     * Converts merchant delivery mode DTOs in order. A null list gives null.
     */
    protected List<MerchantDeliveryMode> merchantDeliveryModeDTOListToMerchantDeliveryModeList(List<MerchantDeliveryModeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<MerchantDeliveryMode> list1 = new ArrayList<MerchantDeliveryMode>( list.size() );
        for ( MerchantDeliveryModeDTO merchantDeliveryModeDTO : list ) {
            list1.add( merchantDeliveryModeDTOToMerchantDeliveryMode( merchantDeliveryModeDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderPayment from its DTO, mirroring orderPaymentToOrderPaymentDTO.
     */
    protected OrderPayment orderPaymentDTOToOrderPayment(OrderPaymentDTO orderPaymentDTO) {
        if ( orderPaymentDTO == null ) {
            return null;
        }

        OrderPayment orderPayment = new OrderPayment();

        if ( orderPaymentDTO.getPaymentId() != null ) {
            orderPayment.setPaymentId( orderPaymentDTO.getPaymentId() );
        }
        if ( orderPaymentDTO.getName() != null ) {
            orderPayment.setName( orderPaymentDTO.getName() );
        }
        // selected and isAvailable are copied without null checks.
        orderPayment.setSelected( orderPaymentDTO.getSelected() );
        orderPayment.setIsAvailable( orderPaymentDTO.getIsAvailable() );
        if ( orderPaymentDTO.getUnavailableReason() != null ) {
            orderPayment.setUnavailableReason( orderPaymentDTO.getUnavailableReason() );
        }
        if ( orderPaymentDTO.getAvailableCouponNum() != null ) {
            orderPayment.setAvailableCouponNum( orderPaymentDTO.getAvailableCouponNum() );
        }
        if ( orderPaymentDTO.getPayIconUrl() != null ) {
            orderPayment.setPayIconUrl( orderPaymentDTO.getPayIconUrl() );
        }

        return orderPayment;
    }

    /**
     * Converts payment DTOs in order into a list pre-sized to the input. A null list gives null.
     */
    protected List<OrderPayment> orderPaymentDTOListToOrderPaymentList(List<OrderPaymentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPayment> list1 = new ArrayList<OrderPayment>( list.size() );
        for ( OrderPaymentDTO orderPaymentDTO : list ) {
            list1.add( orderPaymentDTOToOrderPayment( orderPaymentDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new Invoice from its DTO, copying each non-null field as a shared reference.
     */
    protected Invoice invoiceDTOToInvoice(InvoiceDTO invoiceDTO) {
        if ( invoiceDTO == null ) {
            return null;
        }

        Invoice invoice = new Invoice();

        if ( invoiceDTO.getInvoiceTitle() != null ) {
            invoice.setInvoiceTitle( invoiceDTO.getInvoiceTitle() );
        }
        if ( invoiceDTO.getPayerRegisterNo() != null ) {
            invoice.setPayerRegisterNo( invoiceDTO.getPayerRegisterNo() );
        }
        if ( invoiceDTO.getInvoiceEmail() != null ) {
            invoice.setInvoiceEmail( invoiceDTO.getInvoiceEmail() );
        }
        if ( invoiceDTO.getIsInvoice() != null ) {
            invoice.setIsInvoice( invoiceDTO.getIsInvoice() );
        }
        if ( invoiceDTO.getPdfUrl() != null ) {
            invoice.setPdfUrl( invoiceDTO.getPdfUrl() );
        }
        if ( invoiceDTO.getInvoiceType() != null ) {
            invoice.setInvoiceType( invoiceDTO.getInvoiceType() );
        }
        if ( invoiceDTO.getInvoiceTitleType() != null ) {
            invoice.setInvoiceTitleType( invoiceDTO.getInvoiceTitleType() );
        }
        if ( invoiceDTO.getInvoiceTitleContent() != null ) {
            invoice.setInvoiceTitleContent( invoiceDTO.getInvoiceTitleContent() );
        }
        if ( invoiceDTO.getIsNeedDetails() != null ) {
            invoice.setIsNeedDetails( invoiceDTO.getIsNeedDetails() );
        }
        if ( invoiceDTO.getInvoiceContentId() != null ) {
            invoice.setInvoiceContentId( invoiceDTO.getInvoiceContentId() );
        }
        if ( invoiceDTO.getInvoiceContent() != null ) {
            invoice.setInvoiceContent( invoiceDTO.getInvoiceContent() );
        }
        if ( invoiceDTO.getUnitName() != null ) {
            invoice.setUnitName( invoiceDTO.getUnitName() );
        }
        if ( invoiceDTO.getTaxpayerIdentificationCode() != null ) {
            invoice.setTaxpayerIdentificationCode( invoiceDTO.getTaxpayerIdentificationCode() );
        }
        if ( invoiceDTO.getRegisterAddress() != null ) {
            invoice.setRegisterAddress( invoiceDTO.getRegisterAddress() );
        }
        if ( invoiceDTO.getRegisterPhone() != null ) {
            invoice.setRegisterPhone( invoiceDTO.getRegisterPhone() );
        }
        if ( invoiceDTO.getBankDeposit() != null ) {
            invoice.setBankDeposit( invoiceDTO.getBankDeposit() );
        }
        if ( invoiceDTO.getBankAccount() != null ) {
            invoice.setBankAccount( invoiceDTO.getBankAccount() );
        }
        if ( invoiceDTO.getReceiverName() != null ) {
            invoice.setReceiverName( invoiceDTO.getReceiverName() );
        }
        if ( invoiceDTO.getReceiverMobile() != null ) {
            invoice.setReceiverMobile( invoiceDTO.getReceiverMobile() );
        }
        if ( invoiceDTO.getReceiverCountry() != null ) {
            invoice.setReceiverCountry( invoiceDTO.getReceiverCountry() );
        }
        if ( invoiceDTO.getReceiverProvince() != null ) {
            invoice.setReceiverProvince( invoiceDTO.getReceiverProvince() );
        }
        if ( invoiceDTO.getReceiverCity() != null ) {
            invoice.setReceiverCity( invoiceDTO.getReceiverCity() );
        }
        if ( invoiceDTO.getReceiverArea() != null ) {
            invoice.setReceiverArea( invoiceDTO.getReceiverArea() );
        }
        if ( invoiceDTO.getReceiverAddress() != null ) {
            invoice.setReceiverAddress( invoiceDTO.getReceiverAddress() );
        }
        if ( invoiceDTO.getAuditStatus() != null ) {
            invoice.setAuditStatus( invoiceDTO.getAuditStatus() );
        }
        if ( invoiceDTO.getTakerMobile() != null ) {
            invoice.setTakerMobile( invoiceDTO.getTakerMobile() );
        }
        if ( invoiceDTO.getTakerEmail() != null ) {
            invoice.setTakerEmail( invoiceDTO.getTakerEmail() );
        }
        if ( invoiceDTO.getInvoiceMode() != null ) {
            invoice.setInvoiceMode( invoiceDTO.getInvoiceMode() );
        }
        if ( invoiceDTO.getPdfImgUrl() != null ) {
            invoice.setPdfImgUrl( invoiceDTO.getPdfImgUrl() );
        }
        if ( invoiceDTO.getExtraCode() != null ) {
            invoice.setExtraCode( invoiceDTO.getExtraCode() );
        }
        if ( invoiceDTO.getGoodReceiverMail() != null ) {
            invoice.setGoodReceiverMail( invoiceDTO.getGoodReceiverMail() );
        }
        if ( invoiceDTO.getGoodReceiverMobile() != null ) {
            invoice.setGoodReceiverMobile( invoiceDTO.getGoodReceiverMobile() );
        }

        return invoice;
    }

    /**
     * Copies an invoice content id and value into a new entity, skipping nulls.
     */
    protected InvoiceContent invoiceContentDTOToInvoiceContent(InvoiceContentDTO invoiceContentDTO) {
        if ( invoiceContentDTO == null ) {
            return null;
        }

        InvoiceContent invoiceContent = new InvoiceContent();

        if ( invoiceContentDTO.getInvoiceContentId() != null ) {
            invoiceContent.setInvoiceContentId( invoiceContentDTO.getInvoiceContentId() );
        }
        if ( invoiceContentDTO.getInvoiceContentValue() != null ) {
            invoiceContent.setInvoiceContentValue( invoiceContentDTO.getInvoiceContentValue() );
        }

        return invoiceContent;
    }

    /**
     * Converts invoice content DTOs in order. A null list gives null.
     */
    protected List<InvoiceContent> invoiceContentDTOListToInvoiceContentList(List<InvoiceContentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<InvoiceContent> list1 = new ArrayList<InvoiceContent>( list.size() );
        for ( InvoiceContentDTO invoiceContentDTO : list ) {
            list1.add( invoiceContentDTOToInvoiceContent( invoiceContentDTO ) );
        }

        return list1;
    }

    /**
     * Builds a new OrderInvoice. The inner invoice and content list are converted, while modes and
     * products are copied shallowly.
     */
    protected OrderInvoice orderInvoiceDTOToOrderInvoice(OrderInvoiceDTO orderInvoiceDTO) {
        if ( orderInvoiceDTO == null ) {
            return null;
        }

        OrderInvoice orderInvoice = new OrderInvoice();

        // The merchant-supported invoice type is copied without a null check.
        orderInvoice.setMerchantSupportInvoiceType( orderInvoiceDTO.getMerchantSupportInvoiceType() );
        if ( orderInvoiceDTO.getInvoice() != null ) {
            orderInvoice.setInvoice( invoiceDTOToInvoice( orderInvoiceDTO.getInvoice() ) );
        }
        List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
        if ( list != null ) {
            orderInvoice.setInvoiceContentList( list );
        }
        List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
        if ( list1 != null ) {
            orderInvoice.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
        }
        List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
        if ( list2 != null ) {
            orderInvoice.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
        }

        return orderInvoice;
    }

    /**
     * Builds a new OrderPointsDTO. Only the discount is null-checked; the other five values are
     * copied as they are.
     */
    protected OrderPointsDTO orderPointsToOrderPointsDTO(OrderPoints orderPoints) {
        if ( orderPoints == null ) {
            return null;
        }

        OrderPointsDTO orderPointsDTO = new OrderPointsDTO();

        orderPointsDTO.setIsAvailable( orderPoints.getIsAvailable() );
        if ( orderPoints.getDiscount() != null ) {
            orderPointsDTO.setDiscount( orderPoints.getDiscount() );
        }
        orderPointsDTO.setRate( orderPoints.getRate() );
        orderPointsDTO.setTotalCount( orderPoints.getTotalCount() );
        orderPointsDTO.setCanUseCount( orderPoints.getCanUseCount() );
        orderPointsDTO.setMinUseUnit( orderPoints.getMinUseUnit() );

        return orderPointsDTO;
    }

	/**
	 * Builds a new OrderStorePackage from its DTO. Both product lists are converted separately
	 * into new GeneralProduct objects.
	 */
	protected OrderStorePackage orderStorePackageDTOToOrderStorePackage(OrderStorePackageDTO orderStorePackageDTO) {
		if ( orderStorePackageDTO == null ) {
			return null;
		}

		OrderStorePackage orderStorePackage = new OrderStorePackage();

		if ( orderStorePackageDTO.getInvoice() != null ) {
			orderStorePackage.setInvoice( orderStorePackageDTO.getInvoice() );
		}
		if ( orderStorePackageDTO.getAllCoupon() != null ) {
			orderStorePackage.setAllCoupon( orderStorePackageDTO.getAllCoupon() );
		}
		if ( orderStorePackageDTO.getId() != null ) {
			orderStorePackage.setId( orderStorePackageDTO.getId() );
		}
		if ( orderStorePackageDTO.getOverseaModeName() != null ) {
			orderStorePackage.setOverseaModeName( orderStorePackageDTO.getOverseaModeName() );
		}
		if ( orderStorePackageDTO.getOverseaModeId() != null ) {
			orderStorePackage.setOverseaModeId( orderStorePackageDTO.getOverseaModeId() );
		}
		// The product list and original product list are converted on their own, so they never
		// share product objects afterwards.
		List<GeneralProduct> list = orderProductDTOListToGeneralProductList( orderStorePackageDTO.getProductList() );
		if ( list != null ) {
			orderStorePackage.setProductList( list );
		}
		List<GeneralProduct> list1 = orderProductDTOListToGeneralProductList( orderStorePackageDTO.getOriginalProductList() );
		if ( list1 != null ) {
			orderStorePackage.setOriginalProductList( list1 );
		}
		if ( orderStorePackageDTO.getTotalNum() != null ) {
			orderStorePackage.setTotalNum( orderStorePackageDTO.getTotalNum() );
		}
		if ( orderStorePackageDTO.getTotalWeight() != null ) {
			orderStorePackage.setTotalWeight( orderStorePackageDTO.getTotalWeight() );
		}
		if ( orderStorePackageDTO.getAmount() != null ) {
			orderStorePackage.setAmount( orderStorePackageDTO.getAmount() );
		}
		if ( orderStorePackageDTO.getActualPayAmount() != null ) {
			orderStorePackage.setActualPayAmount( orderStorePackageDTO.getActualPayAmount() );
		}
		if ( orderStorePackageDTO.getTax() != null ) {
			orderStorePackage.setTax( orderStorePackageDTO.getTax() );
		}
		if ( orderStorePackageDTO.getDeliveryFee() != null ) {
			orderStorePackage.setDeliveryFee( orderStorePackageDTO.getDeliveryFee() );
		}
		if ( orderStorePackageDTO.getProductAmount() != null ) {
			orderStorePackage.setProductAmount( orderStorePackageDTO.getProductAmount() );
		}
		if ( orderStorePackageDTO.getPromotionSavedAmount() != null ) {
			orderStorePackage.setPromotionSavedAmount( orderStorePackageDTO.getPromotionSavedAmount() );
		}
		if ( orderStorePackageDTO.getRemark() != null ) {
			orderStorePackage.setRemark( orderStorePackageDTO.getRemark() );
		}
		if ( orderStorePackageDTO.getPointsPrice() != null ) {
			orderStorePackage.setPointsPrice( orderStorePackageDTO.getPointsPrice() );
		}
		if ( orderStorePackageDTO.getServiceDate() != null ) {
			orderStorePackage.setServiceDate( orderStorePackageDTO.getServiceDate() );
		}
		if ( orderStorePackageDTO.getServiceTimeStart() != null ) {
			orderStorePackage.setServiceTimeStart( orderStorePackageDTO.getServiceTimeStart() );
		}
		if ( orderStorePackageDTO.getServiceTimeEnd() != null ) {
			orderStorePackage.setServiceTimeEnd( orderStorePackageDTO.getServiceTimeEnd() );
		}
		// The service-time display flag is copied unconditionally.
		orderStorePackage.setShowServiceDateTime( orderStorePackageDTO.isShowServiceDateTime() );
		if ( orderStorePackageDTO.getStoreId() != null ) {
			orderStorePackage.setStoreId( orderStorePackageDTO.getStoreId() );
		}
		if ( orderStorePackageDTO.getStoreName() != null ) {
			orderStorePackage.setStoreName( orderStorePackageDTO.getStoreName() );
		}
		if ( orderStorePackageDTO.getStoreIconUrl() != null ) {
			orderStorePackage.setStoreIconUrl( orderStorePackageDTO.getStoreIconUrl() );
		}
		if ( orderStorePackageDTO.getSupportInvoiceType() != null ) {
			orderStorePackage.setSupportInvoiceType( orderStorePackageDTO.getSupportInvoiceType() );
		}
		if ( orderStorePackageDTO.getThirdFreightReducedAmount() != null ) {
			orderStorePackage.setThirdFreightReducedAmount( orderStorePackageDTO.getThirdFreightReducedAmount() );
		}
		if ( orderStorePackageDTO.getPlatformGoodsReducedAmount() != null ) {
			orderStorePackage.setPlatformGoodsReducedAmount( orderStorePackageDTO.getPlatformGoodsReducedAmount() );
		}
		if ( orderStorePackageDTO.getInsuranceReimbursementDesc() != null ) {
			orderStorePackage.setInsuranceReimbursementDesc( orderStorePackageDTO.getInsuranceReimbursementDesc() );
		}
		if ( orderStorePackageDTO.getPlatformGoodsReducedDesc() != null ) {
			orderStorePackage.setPlatformGoodsReducedDesc( orderStorePackageDTO.getPlatformGoodsReducedDesc() );
		}

		return orderStorePackage;
	}

	/**
	 * Converts store package DTOs in order into a list pre-sized to the input. A null list gives
	 * null.
	 */
	protected List<OrderStorePackage> orderStorePackageDTOListToOrderStorePackageList(List<OrderStorePackageDTO> orderStorePackageDTOList) {
		if ( orderStorePackageDTOList == null ) {
			return null;
		}

		List<OrderStorePackage> list = new ArrayList<OrderStorePackage>( orderStorePackageDTOList.size() );
		for ( OrderStorePackageDTO orderStorePackageDTO : orderStorePackageDTOList ) {
			list.add( orderStorePackageDTOToOrderStorePackage( orderStorePackageDTO ) );
		}

		return list;
	}

	/**
	 * Creates a purchase detail entry that carries only the limit quantity.
	 */
	protected PurchaseDetailVO purchaseProductVOToPurchaseDetailVO(PurchaseProductVO purchaseProductVO) {
		if ( purchaseProductVO == null ) {
			return null;
		}

		PurchaseDetailVO purchaseDetailVO = new PurchaseDetailVO();

		if ( purchaseProductVO.getLimitQuantity() != null ) {
			purchaseDetailVO.setLimitQuantity( purchaseProductVO.getLimitQuantity() );
		}

		return purchaseDetailVO;
	}

	/**
	 * Converts purchase product entries in order. A null list gives null.
	 */
	protected List<PurchaseDetailVO> purchaseProductVOListToPurchaseDetailVOList(List<PurchaseProductVO> purchaseProductVOS) {
		if ( purchaseProductVOS == null ) {
			return null;
		}

		List<PurchaseDetailVO> list = new ArrayList<PurchaseDetailVO>( purchaseProductVOS.size() );
		for ( PurchaseProductVO purchaseProductVO : purchaseProductVOS ) {
			list.add( purchaseProductVOToPurchaseDetailVO( purchaseProductVO ) );
		}

		return list;
	}

	/**
	 * Builds a new PurchaseCheckVO. The code and title are copied when present, and the product
	 * entries are converted to keep only their limit quantities.
	 */
	protected PurchaseCheckVO purchaseLimitVOToPurchaseCheckVO(PurchaseLimitVO purchaseLimitVO) {
		if ( purchaseLimitVO == null ) {
			return null;
		}

		PurchaseCheckVO purchaseCheckVO = new PurchaseCheckVO();

		if ( purchaseLimitVO.getPurchaseCode() != null ) {
			purchaseCheckVO.setPurchaseCode( purchaseLimitVO.getPurchaseCode() );
		}
		List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
		if ( list != null ) {
			purchaseCheckVO.setProductList( list );
		}
		if ( purchaseLimitVO.getPurchaseTitle() != null ) {
			purchaseCheckVO.setPurchaseTitle( purchaseLimitVO.getPurchaseTitle() );
		}

		return purchaseCheckVO;
	}

	/**
	 * Fills an existing OrderPresell from the context's presale data. Fields the source leaves
	 * null keep the target's values. The target is not null-checked; copy creates it before
	 * calling.
	 */
	protected void orderPresellDTOToOrderPresell1(OrderPresellDTO dto, OrderPresell orderPresell) {
		if ( dto == null ) {
			return;
		}

		if ( dto.getStatus() != null ) {
			orderPresell.setStatus( dto.getStatus() );
		}
		if ( dto.getTotalPrice() != null ) {
			orderPresell.setTotalPrice( dto.getTotalPrice() );
		}
		if ( dto.getDownPrice() != null ) {
			orderPresell.setDownPrice( dto.getDownPrice() );
		}
		if ( dto.getOffsetPrice() != null ) {
			orderPresell.setOffsetPrice( dto.getOffsetPrice() );
		}
		if ( dto.getFinalPayment() != null ) {
			orderPresell.setFinalPayment( dto.getFinalPayment() );
		}
		if ( dto.getStartTime() != null ) {
			orderPresell.setStartTime( dto.getStartTime() );
		}
		if ( dto.getEndTime() != null ) {
			orderPresell.setEndTime( dto.getEndTime() );
		}
		if ( dto.getDeliveryTime() != null ) {
			orderPresell.setDeliveryTime( dto.getDeliveryTime() );
		}
		if ( dto.getOrderPaidByAccount() != null ) {
			orderPresell.setOrderPaidByAccount( dto.getOrderPaidByAccount() );
		}
		if ( dto.getCanReturnDownPrice() != null ) {
			orderPresell.setCanReturnDownPrice( dto.getCanReturnDownPrice() );
		}
		if ( dto.getCanUseCoupon() != null ) {
			orderPresell.setCanUseCoupon( dto.getCanUseCoupon() );
		}
	}

	/**
	 * Fills an existing ReceiverDTO field by field, skipping nulls, and writes the coordinates as
	 * strings. Callers create the target first when it is missing.
	 */
	protected void receiverToReceiverDTO1(Receiver receiver, ReceiverDTO receiverDTO) {
		if ( receiver == null ) {
			return;
		}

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
		// As in the creating helper, coordinates are written through String.valueOf, so 31.2
		// becomes "31.2".
		if ( receiver.getLatitude() != null ) {
			receiverDTO.setLatitude( String.valueOf( receiver.getLatitude() ) );
		}
		if ( receiver.getLongitude() != null ) {
			receiverDTO.setLongitude( String.valueOf( receiver.getLongitude() ) );
		}
	}

	/**
	 * Fills existing points. Only the discount keeps the target's value when the source has none;
	 * the other values are always overwritten.
	 */
	protected void orderPointsDTOToOrderPoints1(OrderPointsDTO op, OrderPoints target) {
		if ( op == null ) {
			return;
		}

		target.setIsAvailable( op.getIsAvailable() );
		if ( op.getDiscount() != null ) {
			target.setDiscount( op.getDiscount() );
		}
		target.setRate( op.getRate() );
		target.setTotalCount( op.getTotalCount() );
		target.setCanUseCount( op.getCanUseCount() );
		target.setMinUseUnit( op.getMinUseUnit() );
	}

	/**
	 * Fills an existing InvoiceDTO, keeping target values wherever the source field is null.
	 * orderInvoiceToOrderInvoiceDTO1 creates the target when missing.
	 */
	protected void invoiceToInvoiceDTO1(Invoice invoice, InvoiceDTO dto) {
		if ( invoice == null ) {
			return;
		}

		if ( invoice.getPdfUrl() != null ) {
			dto.setPdfUrl( invoice.getPdfUrl() );
		}
		if ( invoice.getPdfImgUrl() != null ) {
			dto.setPdfImgUrl( invoice.getPdfImgUrl() );
		}
		if ( invoice.getIsInvoice() != null ) {
			dto.setIsInvoice( invoice.getIsInvoice() );
		}
		if ( invoice.getExtraCode() != null ) {
			dto.setExtraCode( invoice.getExtraCode() );
		}
		if ( invoice.getGoodReceiverMail() != null ) {
			dto.setGoodReceiverMail( invoice.getGoodReceiverMail() );
		}
		if ( invoice.getGoodReceiverMobile() != null ) {
			dto.setGoodReceiverMobile( invoice.getGoodReceiverMobile() );
		}
		if ( invoice.getInvoiceType() != null ) {
			dto.setInvoiceType( invoice.getInvoiceType() );
		}
		if ( invoice.getInvoiceTitleType() != null ) {
			dto.setInvoiceTitleType( invoice.getInvoiceTitleType() );
		}
		if ( invoice.getInvoiceTitleContent() != null ) {
			dto.setInvoiceTitleContent( invoice.getInvoiceTitleContent() );
		}
		if ( invoice.getIsNeedDetails() != null ) {
			dto.setIsNeedDetails( invoice.getIsNeedDetails() );
		}
		if ( invoice.getInvoiceContentId() != null ) {
			dto.setInvoiceContentId( invoice.getInvoiceContentId() );
		}
		if ( invoice.getInvoiceContent() != null ) {
			dto.setInvoiceContent( invoice.getInvoiceContent() );
		}
		if ( invoice.getUnitName() != null ) {
			dto.setUnitName( invoice.getUnitName() );
		}
		if ( invoice.getTaxpayerIdentificationCode() != null ) {
			dto.setTaxpayerIdentificationCode( invoice.getTaxpayerIdentificationCode() );
		}
		if ( invoice.getRegisterAddress() != null ) {
			dto.setRegisterAddress( invoice.getRegisterAddress() );
		}
		if ( invoice.getRegisterPhone() != null ) {
			dto.setRegisterPhone( invoice.getRegisterPhone() );
		}
		if ( invoice.getBankDeposit() != null ) {
			dto.setBankDeposit( invoice.getBankDeposit() );
		}
		if ( invoice.getBankAccount() != null ) {
			dto.setBankAccount( invoice.getBankAccount() );
		}
		if ( invoice.getReceiverName() != null ) {
			dto.setReceiverName( invoice.getReceiverName() );
		}
		if ( invoice.getReceiverMobile() != null ) {
			dto.setReceiverMobile( invoice.getReceiverMobile() );
		}
		if ( invoice.getReceiverCountry() != null ) {
			dto.setReceiverCountry( invoice.getReceiverCountry() );
		}
		if ( invoice.getReceiverProvince() != null ) {
			dto.setReceiverProvince( invoice.getReceiverProvince() );
		}
		if ( invoice.getReceiverCity() != null ) {
			dto.setReceiverCity( invoice.getReceiverCity() );
		}
		if ( invoice.getReceiverArea() != null ) {
			dto.setReceiverArea( invoice.getReceiverArea() );
		}
		if ( invoice.getReceiverAddress() != null ) {
			dto.setReceiverAddress( invoice.getReceiverAddress() );
		}
		if ( invoice.getAuditStatus() != null ) {
			dto.setAuditStatus( invoice.getAuditStatus() );
		}
		if ( invoice.getTakerMobile() != null ) {
			dto.setTakerMobile( invoice.getTakerMobile() );
		}
		if ( invoice.getTakerEmail() != null ) {
			dto.setTakerEmail( invoice.getTakerEmail() );
		}
		if ( invoice.getInvoiceMode() != null ) {
			dto.setInvoiceMode( invoice.getInvoiceMode() );
		}
		if ( invoice.getInvoiceTitle() != null ) {
			dto.setInvoiceTitle( invoice.getInvoiceTitle() );
		}
		if ( invoice.getPayerRegisterNo() != null ) {
			dto.setPayerRegisterNo( invoice.getPayerRegisterNo() );
		}
		if ( invoice.getInvoiceEmail() != null ) {
			dto.setInvoiceEmail( invoice.getInvoiceEmail() );
		}
	}

	/**
	 * Fills an existing OrderInvoiceDTO. The inner invoice is created when missing and then filled
	 * in place. The content, mode and product lists are refilled in place or set when the target
	 * has none.
	 */
	protected void orderInvoiceToOrderInvoiceDTO1(OrderInvoice orderInvoice, OrderInvoiceDTO orderInvoiceDTO) {
		if ( orderInvoice == null ) {
			return;
		}

		// The merchant-supported invoice type is overwritten without a null check, unlike the
		// other values here.
		orderInvoiceDTO.setMerchantSupportInvoiceType( orderInvoice.getMerchantSupportInvoiceType() );
		if ( orderInvoice.getInvoice() != null ) {
			if ( orderInvoiceDTO.getInvoice() == null ) {
				orderInvoiceDTO.setInvoice( new InvoiceDTO() );
			}
			invoiceToInvoiceDTO1( orderInvoice.getInvoice(), orderInvoiceDTO.getInvoice() );
		}
		// Content entries are converted into new DTOs. When the target has a list, it is cleared
		// and receives them, dropping its previous entries.
		if ( orderInvoiceDTO.getInvoiceContentList() != null ) {
			List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
			if ( list != null ) {
				orderInvoiceDTO.getInvoiceContentList().clear();
				orderInvoiceDTO.getInvoiceContentList().addAll( list );
			}
		}
		else {
			List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
			if ( list != null ) {
				orderInvoiceDTO.setInvoiceContentList( list );
			}
		}
		// Invoice modes are refilled with the source's own elements, so these are shared.
		if ( orderInvoiceDTO.getInvoiceModes() != null ) {
			List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
			if ( list1 != null ) {
				orderInvoiceDTO.getInvoiceModes().clear();
				orderInvoiceDTO.getInvoiceModes().addAll( list1 );
			}
		}
		else {
			List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
			if ( list1 != null ) {
				orderInvoiceDTO.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
			}
		}
		if ( orderInvoiceDTO.getInvoiceProducts() != null ) {
			List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
			if ( list2 != null ) {
				orderInvoiceDTO.getInvoiceProducts().clear();
				orderInvoiceDTO.getInvoiceProducts().addAll( list2 );
			}
		}
		else {
			List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
			if ( list2 != null ) {
				orderInvoiceDTO.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
			}
		}
	}

    /**
     * Fills an existing PurchaseLimitVO. Its product list is refilled in place with newly
     * converted entries, or set when absent. The code and title overwrite only when present.
     */
    protected void purchaseCheckVOToPurchaseLimitVO1(PurchaseCheckVO purchaseCheckVO, PurchaseLimitVO mappingTarget) {
        if ( purchaseCheckVO == null ) {
            return;
        }

        if ( mappingTarget.getProductList() != null ) {
            List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
            if ( list != null ) {
                mappingTarget.getProductList().clear();
                mappingTarget.getProductList().addAll( list );
            }
        }
        else {
            List<PurchaseProductVO> list = purchaseDetailVOListToPurchaseProductVOList( purchaseCheckVO.getProductList() );
            if ( list != null ) {
                mappingTarget.setProductList( list );
            }
        }
        if ( purchaseCheckVO.getPurchaseCode() != null ) {
            mappingTarget.setPurchaseCode( purchaseCheckVO.getPurchaseCode() );
        }
        if ( purchaseCheckVO.getPurchaseTitle() != null ) {
            mappingTarget.setPurchaseTitle( purchaseCheckVO.getPurchaseTitle() );
        }
    }

    /**
     * Fills an existing OrderPresellDTO from the DTO's presale data, keeping target values for
     * null source fields. inverseCopy creates the target when missing.
     */
    protected void orderPresellToOrderPresellDTO1(OrderPresell orderPresell, OrderPresellDTO mappingTarget) {
        if ( orderPresell == null ) {
            return;
        }

        if ( orderPresell.getStatus() != null ) {
            mappingTarget.setStatus( orderPresell.getStatus() );
        }
        if ( orderPresell.getTotalPrice() != null ) {
            mappingTarget.setTotalPrice( orderPresell.getTotalPrice() );
        }
        if ( orderPresell.getDownPrice() != null ) {
            mappingTarget.setDownPrice( orderPresell.getDownPrice() );
        }
        if ( orderPresell.getOffsetPrice() != null ) {
            mappingTarget.setOffsetPrice( orderPresell.getOffsetPrice() );
        }
        if ( orderPresell.getFinalPayment() != null ) {
            mappingTarget.setFinalPayment( orderPresell.getFinalPayment() );
        }
        if ( orderPresell.getStartTime() != null ) {
            mappingTarget.setStartTime( orderPresell.getStartTime() );
        }
        if ( orderPresell.getEndTime() != null ) {
            mappingTarget.setEndTime( orderPresell.getEndTime() );
        }
        if ( orderPresell.getDeliveryTime() != null ) {
            mappingTarget.setDeliveryTime( orderPresell.getDeliveryTime() );
        }
        if ( orderPresell.getCanUseCoupon() != null ) {
            mappingTarget.setCanUseCoupon( orderPresell.getCanUseCoupon() );
        }
        if ( orderPresell.getCanReturnDownPrice() != null ) {
            mappingTarget.setCanReturnDownPrice( orderPresell.getCanReturnDownPrice() );
        }
        if ( orderPresell.getOrderPaidByAccount() != null ) {
            mappingTarget.setOrderPaidByAccount( orderPresell.getOrderPaidByAccount() );
        }
    }

    /**
     * Fills an existing Receiver from a ReceiverDTO, skipping null fields. Coordinate strings are
     * parsed with Double.parseDouble, which throws on text that is not a number.
     */
    protected void receiverDTOToReceiver1(ReceiverDTO receiverDTO, Receiver mappingTarget) {
        if ( receiverDTO == null ) {
            return;
        }

        if ( receiverDTO.getUserName() != null ) {
            mappingTarget.setUserName( receiverDTO.getUserName() );
        }
        if ( receiverDTO.getRegionName() != null ) {
            mappingTarget.setRegionName( receiverDTO.getRegionName() );
        }
        if ( receiverDTO.getReceiverId() != null ) {
            mappingTarget.setReceiverId( receiverDTO.getReceiverId() );
        }
        if ( receiverDTO.getName() != null ) {
            mappingTarget.setName( receiverDTO.getName() );
        }
        if ( receiverDTO.getMobile() != null ) {
            mappingTarget.setMobile( receiverDTO.getMobile() );
        }
        if ( receiverDTO.getProvinceName() != null ) {
            mappingTarget.setProvinceName( receiverDTO.getProvinceName() );
        }
        if ( receiverDTO.getProvinceCode() != null ) {
            mappingTarget.setProvinceCode( receiverDTO.getProvinceCode() );
        }
        if ( receiverDTO.getCityName() != null ) {
            mappingTarget.setCityName( receiverDTO.getCityName() );
        }
        if ( receiverDTO.getCityCode() != null ) {
            mappingTarget.setCityCode( receiverDTO.getCityCode() );
        }
        if ( receiverDTO.getAreaName() != null ) {
            mappingTarget.setAreaName( receiverDTO.getAreaName() );
        }
        if ( receiverDTO.getAreaCode() != null ) {
            mappingTarget.setAreaCode( receiverDTO.getAreaCode() );
        }
        if ( receiverDTO.getDetailAddress() != null ) {
            mappingTarget.setDetailAddress( receiverDTO.getDetailAddress() );
        }
        if ( receiverDTO.getExactAddress() != null ) {
            mappingTarget.setExactAddress( receiverDTO.getExactAddress() );
        }
        if ( receiverDTO.getSex() != null ) {
            mappingTarget.setSex( receiverDTO.getSex() );
        }
        // A failed parse here leaves the fields above it already written, so the receiver can end
        // up partly updated.
        if ( receiverDTO.getLongitude() != null ) {
            mappingTarget.setLongitude( Double.parseDouble( receiverDTO.getLongitude() ) );
        }
        if ( receiverDTO.getLatitude() != null ) {
            mappingTarget.setLatitude( Double.parseDouble( receiverDTO.getLatitude() ) );
        }
        if ( receiverDTO.getRealName() != null ) {
            mappingTarget.setRealName( receiverDTO.getRealName() );
        }
        if ( receiverDTO.getIdentityCardNumber() != null ) {
            mappingTarget.setIdentityCardNumber( receiverDTO.getIdentityCardNumber() );
        }
        if ( receiverDTO.getIsDefault() != null ) {
            mappingTarget.setIsDefault( receiverDTO.getIsDefault() );
        }
        if ( receiverDTO.getProvinceId() != null ) {
            mappingTarget.setProvinceId( receiverDTO.getProvinceId() );
        }
        if ( receiverDTO.getCityId() != null ) {
            mappingTarget.setCityId( receiverDTO.getCityId() );
        }
        if ( receiverDTO.getAreaId() != null ) {
            mappingTarget.setAreaId( receiverDTO.getAreaId() );
        }
        if ( receiverDTO.getStreetCode() != null ) {
            mappingTarget.setStreetCode( receiverDTO.getStreetCode() );
        }
        if ( receiverDTO.getStreetName() != null ) {
            mappingTarget.setStreetName( receiverDTO.getStreetName() );
        }
    }

    /**
     * Fills an existing Invoice from its DTO, overwriting only where the DTO holds a value.
     */
    protected void invoiceDTOToInvoice1(InvoiceDTO invoiceDTO, Invoice mappingTarget) {
        if ( invoiceDTO == null ) {
            return;
        }

        if ( invoiceDTO.getInvoiceTitle() != null ) {
            mappingTarget.setInvoiceTitle( invoiceDTO.getInvoiceTitle() );
        }
        if ( invoiceDTO.getPayerRegisterNo() != null ) {
            mappingTarget.setPayerRegisterNo( invoiceDTO.getPayerRegisterNo() );
        }
        if ( invoiceDTO.getInvoiceEmail() != null ) {
            mappingTarget.setInvoiceEmail( invoiceDTO.getInvoiceEmail() );
        }
        if ( invoiceDTO.getIsInvoice() != null ) {
            mappingTarget.setIsInvoice( invoiceDTO.getIsInvoice() );
        }
        if ( invoiceDTO.getPdfUrl() != null ) {
            mappingTarget.setPdfUrl( invoiceDTO.getPdfUrl() );
        }
        if ( invoiceDTO.getInvoiceType() != null ) {
            mappingTarget.setInvoiceType( invoiceDTO.getInvoiceType() );
        }
        if ( invoiceDTO.getInvoiceTitleType() != null ) {
            mappingTarget.setInvoiceTitleType( invoiceDTO.getInvoiceTitleType() );
        }
        if ( invoiceDTO.getInvoiceTitleContent() != null ) {
            mappingTarget.setInvoiceTitleContent( invoiceDTO.getInvoiceTitleContent() );
        }
        if ( invoiceDTO.getIsNeedDetails() != null ) {
            mappingTarget.setIsNeedDetails( invoiceDTO.getIsNeedDetails() );
        }
        if ( invoiceDTO.getInvoiceContentId() != null ) {
            mappingTarget.setInvoiceContentId( invoiceDTO.getInvoiceContentId() );
        }
        if ( invoiceDTO.getInvoiceContent() != null ) {
            mappingTarget.setInvoiceContent( invoiceDTO.getInvoiceContent() );
        }
        if ( invoiceDTO.getUnitName() != null ) {
            mappingTarget.setUnitName( invoiceDTO.getUnitName() );
        }
        if ( invoiceDTO.getTaxpayerIdentificationCode() != null ) {
            mappingTarget.setTaxpayerIdentificationCode( invoiceDTO.getTaxpayerIdentificationCode() );
        }
        if ( invoiceDTO.getRegisterAddress() != null ) {
            mappingTarget.setRegisterAddress( invoiceDTO.getRegisterAddress() );
        }
        if ( invoiceDTO.getRegisterPhone() != null ) {
            mappingTarget.setRegisterPhone( invoiceDTO.getRegisterPhone() );
        }
        if ( invoiceDTO.getBankDeposit() != null ) {
            mappingTarget.setBankDeposit( invoiceDTO.getBankDeposit() );
        }
        if ( invoiceDTO.getBankAccount() != null ) {
            mappingTarget.setBankAccount( invoiceDTO.getBankAccount() );
        }
        if ( invoiceDTO.getReceiverName() != null ) {
            mappingTarget.setReceiverName( invoiceDTO.getReceiverName() );
        }
        if ( invoiceDTO.getReceiverMobile() != null ) {
            mappingTarget.setReceiverMobile( invoiceDTO.getReceiverMobile() );
        }
        if ( invoiceDTO.getReceiverCountry() != null ) {
            mappingTarget.setReceiverCountry( invoiceDTO.getReceiverCountry() );
        }
        if ( invoiceDTO.getReceiverProvince() != null ) {
            mappingTarget.setReceiverProvince( invoiceDTO.getReceiverProvince() );
        }
        if ( invoiceDTO.getReceiverCity() != null ) {
            mappingTarget.setReceiverCity( invoiceDTO.getReceiverCity() );
        }
        if ( invoiceDTO.getReceiverArea() != null ) {
            mappingTarget.setReceiverArea( invoiceDTO.getReceiverArea() );
        }
        if ( invoiceDTO.getReceiverAddress() != null ) {
            mappingTarget.setReceiverAddress( invoiceDTO.getReceiverAddress() );
        }
        if ( invoiceDTO.getAuditStatus() != null ) {
            mappingTarget.setAuditStatus( invoiceDTO.getAuditStatus() );
        }
        if ( invoiceDTO.getTakerMobile() != null ) {
            mappingTarget.setTakerMobile( invoiceDTO.getTakerMobile() );
        }
        if ( invoiceDTO.getTakerEmail() != null ) {
            mappingTarget.setTakerEmail( invoiceDTO.getTakerEmail() );
        }
        if ( invoiceDTO.getInvoiceMode() != null ) {
            mappingTarget.setInvoiceMode( invoiceDTO.getInvoiceMode() );
        }
        if ( invoiceDTO.getPdfImgUrl() != null ) {
            mappingTarget.setPdfImgUrl( invoiceDTO.getPdfImgUrl() );
        }
        if ( invoiceDTO.getExtraCode() != null ) {
            mappingTarget.setExtraCode( invoiceDTO.getExtraCode() );
        }
        if ( invoiceDTO.getGoodReceiverMail() != null ) {
            mappingTarget.setGoodReceiverMail( invoiceDTO.getGoodReceiverMail() );
        }
        if ( invoiceDTO.getGoodReceiverMobile() != null ) {
            mappingTarget.setGoodReceiverMobile( invoiceDTO.getGoodReceiverMobile() );
        }
    }

    /**
     * Fills an existing OrderInvoice. Its inner invoice is created when missing, and its content,
     * mode and product lists are refilled or set following the usual pattern.
     */
    protected void orderInvoiceDTOToOrderInvoice1(OrderInvoiceDTO orderInvoiceDTO, OrderInvoice mappingTarget) {
        if ( orderInvoiceDTO == null ) {
            return;
        }

        // The merchant-supported invoice type is overwritten unconditionally.
        mappingTarget.setMerchantSupportInvoiceType( orderInvoiceDTO.getMerchantSupportInvoiceType() );
        if ( orderInvoiceDTO.getInvoice() != null ) {
            if ( mappingTarget.getInvoice() == null ) {
                mappingTarget.setInvoice( new Invoice() );
            }
            invoiceDTOToInvoice1( orderInvoiceDTO.getInvoice(), mappingTarget.getInvoice() );
        }
        // Content entries are converted into new entities and replace the target's earlier
        // entries.
        if ( mappingTarget.getInvoiceContentList() != null ) {
            List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
            if ( list != null ) {
                mappingTarget.getInvoiceContentList().clear();
                mappingTarget.getInvoiceContentList().addAll( list );
            }
        }
        else {
            List<InvoiceContent> list = invoiceContentDTOListToInvoiceContentList( orderInvoiceDTO.getInvoiceContentList() );
            if ( list != null ) {
                mappingTarget.setInvoiceContentList( list );
            }
        }
        if ( mappingTarget.getInvoiceModes() != null ) {
            List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
            if ( list1 != null ) {
                mappingTarget.getInvoiceModes().clear();
                mappingTarget.getInvoiceModes().addAll( list1 );
            }
        }
        else {
            List<InvoiceMode> list1 = orderInvoiceDTO.getInvoiceModes();
            if ( list1 != null ) {
                mappingTarget.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
            }
        }
        if ( mappingTarget.getInvoiceProducts() != null ) {
            List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
            if ( list2 != null ) {
                mappingTarget.getInvoiceProducts().clear();
                mappingTarget.getInvoiceProducts().addAll( list2 );
            }
        }
        else {
            List<InvoiceProduct> list2 = orderInvoiceDTO.getInvoiceProducts();
            if ( list2 != null ) {
                mappingTarget.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
            }
        }
    }

    /**
     * Fills an existing OrderPointsDTO. Only the discount is null-checked; the rest is always
     * overwritten.
     */
    protected void orderPointsToOrderPointsDTO1(OrderPoints orderPoints, OrderPointsDTO mappingTarget) {
        if ( orderPoints == null ) {
            return;
        }

        mappingTarget.setIsAvailable( orderPoints.getIsAvailable() );
        if ( orderPoints.getDiscount() != null ) {
            mappingTarget.setDiscount( orderPoints.getDiscount() );
        }
        mappingTarget.setRate( orderPoints.getRate() );
        mappingTarget.setTotalCount( orderPoints.getTotalCount() );
        mappingTarget.setCanUseCount( orderPoints.getCanUseCount() );
        mappingTarget.setMinUseUnit( orderPoints.getMinUseUnit() );
    }

    /**
     * Fills an existing PurchaseCheckVO. The code and title overwrite only when present, and the
     * product list is refilled with newly converted detail entries or set when absent.
     */
    protected void purchaseLimitVOToPurchaseCheckVO1(PurchaseLimitVO purchaseLimitVO, PurchaseCheckVO mappingTarget) {
        if ( purchaseLimitVO == null ) {
            return;
        }

        if ( purchaseLimitVO.getPurchaseCode() != null ) {
            mappingTarget.setPurchaseCode( purchaseLimitVO.getPurchaseCode() );
        }
        if ( mappingTarget.getProductList() != null ) {
            List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
            if ( list != null ) {
                mappingTarget.getProductList().clear();
                mappingTarget.getProductList().addAll( list );
            }
        }
        else {
            List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
            if ( list != null ) {
                mappingTarget.setProductList( list );
            }
        }
        if ( purchaseLimitVO.getPurchaseTitle() != null ) {
            mappingTarget.setPurchaseTitle( purchaseLimitVO.getPurchaseTitle() );
        }
    }

}
