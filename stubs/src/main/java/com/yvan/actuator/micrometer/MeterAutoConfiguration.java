// Stand-in for the metrics library's set-up: registers the @MeterException aspect.
package com.yvan.actuator.micrometer;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@ConditionalOnClass(name = "org.aspectj.lang.annotation.Aspect")
public class MeterAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public MeterExceptionAspect meterExceptionAspect() {
        return new MeterExceptionAspect();
    }
}
