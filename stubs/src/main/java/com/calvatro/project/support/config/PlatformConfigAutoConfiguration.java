// Stand-in for the platform's config-centre client set-up: the config managers and the static Spring context holder.
package com.calvatro.project.support.config;

import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.util.spring.SpringApplicationContext;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class PlatformConfigAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public ConfigManager configManager() {
        return new ConfigManager();
    }

    @Bean
    @ConditionalOnMissingBean
    public ConfigController configController(ConfigManager configManager) {
        return new ConfigController(configManager);
    }

    @Bean
    @ConditionalOnMissingBean
    public PageInfoManager pageInfoManager() {
        return new PageInfoManager();
    }

    @Bean
    @ConditionalOnMissingBean
    public AreaManager areaManager() {
        return new AreaManager();
    }

    @Bean
    @ConditionalOnMissingBean
    public static SpringApplicationContext springApplicationContext() {
        return new SpringApplicationContext();
    }
}
