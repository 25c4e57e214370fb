// Stand-in for the order server's wiring: the order detail, return detail and pay-finish handlers where no other stand-in answers them.
package com.calvatro.standin.order;

import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class OmsOrderStandInAutoConfiguration {

    /** Once every bean (and so every other stand-in) is set up. */
    @Bean
    public SmartInitializingSingleton omsOrderStandIns() {
        return () -> new OmsOrderStandIns().registerWhereMissing();
    }
}
