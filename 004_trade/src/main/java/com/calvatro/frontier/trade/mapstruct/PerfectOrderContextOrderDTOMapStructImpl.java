package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.response.ProductPromotionResponse;

/**
 * Field-by-field copier between two PerfectOrderContext instances. Values and elements are copied
 * by reference, so after a copy both contexts point to the same nested objects. Only collection
 * containers are ever newly built or refilled; the elements inside them are never cloned.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    // Copies the state of one order context into another, replacing collections by
    // clearing and refilling them and copying object values only when they are non-null.
    @Override
    public void mirrorCopy(PerfectOrderContext perfectOrderContext, PerfectOrderContext perfectOrderContextCopyTarget) {
        // A null source is a no-op and leaves the target untouched. The target itself is not
        // checked. With a non-null source it must be non-null, because the first collection block
        // reads the target's getter unconditionally and would throw NullPointerException.
        if ( perfectOrderContext == null ) {
            return;
        }

        // Rule for every nullable non-collection property below: a null in the source never
        // overwrites the target. This method therefore cannot reset a target value to null; it
        // only fills in or replaces values.
        if ( perfectOrderContext.getMerchantDeliverySupport() != null ) {
            perfectOrderContextCopyTarget.setMerchantDeliverySupport( perfectOrderContext.getMerchantDeliverySupport() );
        }
        if ( perfectOrderContext.getShowO2O() != null ) {
            perfectOrderContextCopyTarget.setShowO2O( perfectOrderContext.getShowO2O() );
        }
        // Rule for every list and map block below. If the target already holds a collection, that
        // collection is emptied and refilled in place. The target keeps the same container
        // instance, so anyone holding a reference to it sees the new contents. That container must
        // be mutable, or clear() throws UnsupportedOperationException. A null source collection
        // leaves the target's collection as it was, not emptied.
        if ( perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses() != null ) {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = perfectOrderContext.getStoreOrgPageByParamsResponses();
            if ( list != null ) {
                // clear() must come before addAll() so the target's contents are replaced rather
                // than appended to. For example, target [a, b] with source [c] ends as [c], not
                // [a, b, c]. Passing the same context as both arguments empties every existing
                // collection, since addAll() then reads the list that was just cleared.
                perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses().clear();
                // Elements are shared: both contexts' lists now hold the same response objects.
                perfectOrderContextCopyTarget.getStoreOrgPageByParamsResponses().addAll( list );
            }
        }
        else {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = perfectOrderContext.getStoreOrgPageByParamsResponses();
            // An empty source list still counts as present. A target with no list gets an empty
            // list here, and a target with a list is emptied in the branch above.
            if ( list != null ) {
                // When the target has no list yet, it gets a fresh ArrayList built from the
                // source. Later adds or removes on either context's list do not show up in the
                // other, although the elements themselves are shared.
                perfectOrderContextCopyTarget.setStoreOrgPageByParamsResponses( new ArrayList<StoreQueryStoreOrgPageByParamsCacheResponse>( list ) );
            }
        }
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
        if ( perfectOrderContext.getYiqingTemplateType() != null ) {
            perfectOrderContextCopyTarget.setYiqingTemplateType( perfectOrderContext.getYiqingTemplateType() );
        }
        if ( perfectOrderContext.getYiqingProvinceCode() != null ) {
            perfectOrderContextCopyTarget.setYiqingProvinceCode( perfectOrderContext.getYiqingProvinceCode() );
        }
        // The coupon amount map is a HashMap in both getter and setter, so the new container built
        // here is a HashMap too.
        if ( perfectOrderContextCopyTarget.getOrderCouponAmount() != null ) {
            HashMap<Long, BigDecimal> hashMap = perfectOrderContext.getOrderCouponAmount();
            if ( hashMap != null ) {
                perfectOrderContextCopyTarget.getOrderCouponAmount().clear();
                // Because putAll follows clear, the result holds exactly the source's keys. For
                // example, target {1=5.00, 2=3.00} with source {2=4.00} ends as {2=4.00}. Long
                // keys and BigDecimal values are immutable, so no entry value can be altered in
                // place through the other context.
                perfectOrderContextCopyTarget.getOrderCouponAmount().putAll( hashMap );
            }
        }
        else {
            HashMap<Long, BigDecimal> hashMap = perfectOrderContext.getOrderCouponAmount();
            if ( hashMap != null ) {
                perfectOrderContextCopyTarget.setOrderCouponAmount( new HashMap<Long, BigDecimal>( hashMap ) );
            }
        }
        // GeneralProduct elements are the same objects in both contexts. A product changed through
        // one context is changed in the other. This also holds for products,
        // removedProductsByStockCheck, combinedProducts and originalProductList.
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
        // Long elements are immutable. Once the target has its own list, the two id lists are
        // fully independent of each other.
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
        // This value is copied without a null check, so the source always overwrites the target's
        // value, unlike the nullable fields around it.
        perfectOrderContextCopyTarget.setEdit( perfectOrderContext.isEdit() );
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
        if ( perfectOrderContext.getUserInfo() != null ) {
            perfectOrderContextCopyTarget.setUserInfo( perfectOrderContext.getUserInfo() );
        }
        if ( perfectOrderContext.getReceiverId() != null ) {
            perfectOrderContextCopyTarget.setReceiverId( perfectOrderContext.getReceiverId() );
        }
        if ( perfectOrderContext.getReceiver() != null ) {
            perfectOrderContextCopyTarget.setReceiver( perfectOrderContext.getReceiver() );
        }
        if ( perfectOrderContext.getReceiverStatus() != null ) {
            perfectOrderContextCopyTarget.setReceiverStatus( perfectOrderContext.getReceiverStatus() );
        }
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
        // Copied unconditionally, like edit above: the target's previous value is always replaced.
        perfectOrderContextCopyTarget.setUseStrict( perfectOrderContext.isUseStrict() );
        // The element type is written with its package so that the name Error in this file is not
        // read as java.lang.Error, which is in scope by default.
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
        // The ext map holds Object values that are shared by reference. A mutable value stored
        // under a key is the same object in both contexts after the copy.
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
                // The new container is always a HashMap, whatever map type the source uses. Any
                // ordering kept by the source's map is not carried over in this branch. The
                // in-place branch above keeps the target's own map type.
                perfectOrderContextCopyTarget.setExt( new HashMap<String, Object>( map ) );
            }
        }
        // This list has the same element type as storeOrgPageByParamsResponses but is a separate
        // property. Each is filled only from its own source property.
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
        // Only the outer map is copied. Each List value is the same list object in both contexts,
        // so adding a promotion to one product's list through either context changes it in both.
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
                // Same shape as the in-place branch: a new outer HashMap whose values are still
                // the source's inner lists.
                perfectOrderContextCopyTarget.setProductPromotionList( new HashMap<Long, List<ProductPromotionResponse>>( map1 ) );
            }
        }
        if ( perfectOrderContext.getUserInfoVO() != null ) {
            perfectOrderContextCopyTarget.setUserInfoVO( perfectOrderContext.getUserInfoVO() );
        }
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
        // Copied unconditionally: a source value always replaces the target's, as with edit and
        // useStrict.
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
        if ( perfectOrderContext.getPreSale() != null ) {
            perfectOrderContextCopyTarget.setPreSale( perfectOrderContext.getPreSale() );
        }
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
        if ( perfectOrderContext.getOrderInvoice() != null ) {
            perfectOrderContextCopyTarget.setOrderInvoice( perfectOrderContext.getOrderInvoice() );
        }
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
        // This property follows a different rule from every other collection here. When the target
        // has a list, it is cleared before the source is looked at, so a null source empties it
        // instead of leaving it unchanged. When the target's list is null, no list is created and
        // the source ids are not copied. Examples: target [1, 2] with source null ends as [];
        // target null with source [3] stays null.
        if ( perfectOrderContextCopyTarget.getAllMpIds() != null ) {
            // Clearing sits outside the source null check. Moving it inside would turn a null
            // source into "leave unchanged", as in the blocks above.
            perfectOrderContextCopyTarget.getAllMpIds().clear();
            List<Long> list25 = perfectOrderContext.getAllMpIds();
            if ( list25 != null ) {
                perfectOrderContextCopyTarget.getAllMpIds().addAll( list25 );
            }
        }
    }

}
