// Stand-in for the product-side servers' wiring: the product, store/merchant/channel, promotion and check stand-ins as the service beans and SoaSdk handlers.
package com.calvatro.standin.product;

import ody.soa.SoaSdkRequest;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.Arrays;
import java.util.List;

@Configuration(proxyBeanMethods = false)
public class ProductSideStandInAutoConfiguration {

    /** Requests the cart sends that the data set does not cover, answered empty unless another stand-in answers them. */
    @SuppressWarnings("rawtypes")
    static final List<Class<? extends SoaSdkRequest>> CART_REQUESTS_ANSWERED_EMPTY = Arrays.asList(
            ody.soa.promotion.request.AlipayThemeCartRequset.class,
            ody.soa.promotion.request.AlipayThemeStoreRequset.class,
            ody.soa.odts.request.BenSiEquityGetRequest.class,
            ody.soa.product.request.CaculationUnitListMpCaculationUnitByParamRequest.class,
            ody.soa.promotion.request.LotteryQueryInfoRequest.class,
            ody.soa.promotion.request.MyCouponGetUserAvailableCouponInfoByMpIdsRequest.class,
            ody.soa.promotion.request.PromotionCartGetCartPromotionsRequest.class,
            ody.soa.promotion.request.PromotionGiftCheckAndGetGiftInfoByMpIdsRequest.class,
            ody.soa.ouser.request.ShippingAddressGetAddressByUserIdAreaIdBatchRequest.class,
            ody.soa.product.request.ShopQueryShopListRequest.class,
            ody.soa.crm.request.StoreInternalPurchaseRequest.class,
            ody.soa.oms.request.ThirdChannelConfigQueryRequest.class,
            ody.soa.crm.request.UserGetDetailRequest.class,
            ody.soa.ouser.request.UserGetUserInfoDetailRequest.class);

    @Bean
    public ProductStandIns productStandIns() {
        ProductStandIns standIns = new ProductStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public MerchantStandIns merchantStandIns() {
        MerchantStandIns standIns = new MerchantStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public PromotionStandIns promotionStandIns() {
        PromotionStandIns standIns = new PromotionStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public ValidationStandIns validationStandIns() {
        ValidationStandIns standIns = new ValidationStandIns();
        standIns.register();
        return standIns;
    }

    /** Once every bean (and so every stand-in) is set up, the cart's uncovered requests get their empty answers. */
    @Bean
    public SmartInitializingSingleton cartEmptyAnswers() {
        return () -> EmptyAnswers.registerWhereMissing(CART_REQUESTS_ANSWERED_EMPTY);
    }
}
