// Stand-in for the remote services the data set does not cover (user black list and labels, addresses, freight, coupons, group buy): beans answering empty, unless another stand-in provides the service.
package com.calvatro.standin.product;

import ody.soa.crm.MemberLabelUserService;
import ody.soa.crm.UserRemoteService;
import ody.soa.oms.FreightService;
import ody.soa.ouser.UUserBlackService;
import ody.soa.ouser.UcUserAddressService;
import ody.soa.promotion.CouponBackRead;
import ody.soa.promotion.PatchGrouponRead;
import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

@Configuration(proxyBeanMethods = false)
@AutoConfigureOrder(Ordered.LOWEST_PRECEDENCE)
public class EmptyServicesAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public UUserBlackService uUserBlackService() {
        return EmptyAnswers.service(UUserBlackService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public MemberLabelUserService memberLabelUserService() {
        return EmptyAnswers.service(MemberLabelUserService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public UserRemoteService crmUserRemoteService() {
        return EmptyAnswers.service(UserRemoteService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public UcUserAddressService ucUserAddressService() {
        return EmptyAnswers.service(UcUserAddressService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public FreightService freightService() {
        return EmptyAnswers.service(FreightService.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public CouponBackRead couponBackRead() {
        return EmptyAnswers.service(CouponBackRead.class);
    }

    @Bean
    @ConditionalOnMissingBean
    public PatchGrouponRead patchGrouponRead() {
        return EmptyAnswers.service(PatchGrouponRead.class);
    }
}
