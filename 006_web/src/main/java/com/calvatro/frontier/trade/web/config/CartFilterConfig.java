/*
 * Registers CartFilter under the name cartFilter for every path. It hands the filter three
 * comma-separated lists of path patterns as init parameters: default excludes, the cart paths
 * whose reads and writes are cached, and the cart paths exempt from that caching.
 */
package com.calvatro.frontier.trade.web.config;

import com.calvatro.frontier.trade.web.filter.CartFilter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

/**
 * 购物车过滤器：购物车接口在请求内缓存购物车读写，请求结束时统一写入缓存并响应购物车变更。
 * 过滤器拦截所有请求，以便开关地址 /public/cartFilter/enable|disable 可达；只有 includeUris 内的地址开启缓存。
 * 排在登录上下文过滤器之后，写缓存时用户与渠道仍在。
 */
@Configuration
public class CartFilterConfig {

    @Bean
    public FilterRegistrationBean<CartFilter> cartFilterRegistration() {
        FilterRegistrationBean<CartFilter> registration = new FilterRegistrationBean<>(new CartFilter());
        registration.setName("cartFilter");
        registration.addUrlPatterns("/*");
        // Health, docs, error and /public paths are listed here, so the filter's caching never
        // covers them even though the filter sees every request.
        registration.addInitParameter("defaultExcludeUris", "/public/**,/actuator/**,/swagger-ui/**,/swagger-resources/**,/v2/api-docs,/error");
        registration.addInitParameter("includeUris", "/cart/**,/demand/**,/openApi/cart/**");
        // 挂单列表与删除挂单只读写挂单缓存，不动购物车
        registration.addInitParameter("excludeUris", "/openApi/cart/listCacheItem,/openApi/cart/clearCache");
        // A lower order value runs earlier. HIGHEST_PRECEDENCE + 100 puts this filter near the
        // front, but after any filter with a smaller value.
        registration.setOrder(Ordered.HIGHEST_PRECEDENCE + 100);
        return registration;
    }
}
