// Stand-in for the coupon server's wiring: the coupon and Alipay coupon stand-ins as SoaSdk handlers and the CouponBackRead service bean.
package com.calvatro.standin.coupon;

import com.calvatro.standin.product.EmptyServicesAutoConfiguration;
import ody.soa.promotion.CouponBackRead;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@AutoConfigureBefore(EmptyServicesAutoConfiguration.class)
public class CouponStandInAutoConfiguration {

    @Bean
    public CouponBackRead couponStandIns() {
        CouponStandIns standIns = new CouponStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public GrouponStandIns grouponStandIns() {
        GrouponStandIns standIns = new GrouponStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public AlipayCouponStandIns alipayCouponStandIns() {
        AlipayCouponStandIns standIns = new AlipayCouponStandIns();
        standIns.register();
        return standIns;
    }
}
