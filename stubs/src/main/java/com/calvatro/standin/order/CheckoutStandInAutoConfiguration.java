// Stand-in for the order side's wiring at checkout: the address, freight, account, order, insurance and epidemic stand-ins as service beans and SoaSdk handlers.
package com.calvatro.standin.order;

import com.calvatro.standin.product.EmptyServicesAutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@AutoConfigureBefore(EmptyServicesAutoConfiguration.class)
public class CheckoutStandInAutoConfiguration {

    @Bean
    public UserAddressStandIns userAddressStandIns() {
        UserAddressStandIns standIns = new UserAddressStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public FreightStandIns freightStandIns() {
        FreightStandIns standIns = new FreightStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public AccountStandIns accountStandIns() {
        AccountStandIns standIns = new AccountStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public InsuranceStandIns insuranceStandIns() {
        InsuranceStandIns standIns = new InsuranceStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public EpidemicDrugUseStandIns epidemicDrugUseStandIns() {
        EpidemicDrugUseStandIns standIns = new EpidemicDrugUseStandIns();
        standIns.register();
        return standIns;
    }

    @Bean
    public CheckoutOmsStandIns checkoutOmsStandIns() {
        CheckoutOmsStandIns standIns = new CheckoutOmsStandIns();
        standIns.register();
        return standIns;
    }
}
