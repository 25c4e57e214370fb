// Stand-in for the platform's sign-in set-up: registers the request context filter with defaults from settings.
package com.calvatro.user.client.filter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

@Configuration(proxyBeanMethods = false)
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class RequestContextAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(name = "requestContextFilterRegistration")
    public FilterRegistrationBean<RequestContextFilter> requestContextFilterRegistration(
            @Value("${stubs.context.company-id:2915}") Long companyId,
            @Value("${stubs.context.channel-code:}") String channelCode,
            @Value("${stubs.context.sys-code:}") String sysCode,
            @Value("${stubs.context.platform-id:}") Integer platformId) {
        FilterRegistrationBean<RequestContextFilter> reg = new FilterRegistrationBean<>(new RequestContextFilter(
                companyId, channelCode.isEmpty() ? null : channelCode, sysCode.isEmpty() ? null : sysCode, platformId));
        reg.addUrlPatterns("/*");
        reg.setOrder(Ordered.HIGHEST_PRECEDENCE + 10);
        return reg;
    }
}
