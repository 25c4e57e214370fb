// Stand-in for the pay server's wiring: the pay stand-in's SoaSdk handlers.
package com.calvatro.standin.pay;

import com.calvatro.standin.product.EmptyAnswers;
import ody.soa.SoaSdkRequest;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.Arrays;
import java.util.List;

@Configuration(proxyBeanMethods = false)
public class PayStandInAutoConfiguration {

    /** Pay requests of the cashier the data set does not cover (it holds no payment promotions), answered empty unless another stand-in answers them. */
    @SuppressWarnings("rawtypes")
    static final List<Class<? extends SoaSdkRequest>> PAY_REQUESTS_ANSWERED_EMPTY = Arrays.asList(
            ody.soa.promotion.request.PromotionPaymentGetPromotionPaymentListRequest.class,
            ody.soa.promotion.request.PromotionPaymentCalculatePaymentPromotionAmountRequest.class);

    @Bean
    public PayStandIns payStandIns() {
        PayStandIns standIns = new PayStandIns();
        standIns.register();
        return standIns;
    }

    /** Once every stand-in is set up, the pay requests nobody answers get their empty answers. */
    @Bean
    public SmartInitializingSingleton payEmptyAnswers() {
        return () -> EmptyAnswers.registerWhereMissing(PAY_REQUESTS_ANSWERED_EMPTY);
    }
}
