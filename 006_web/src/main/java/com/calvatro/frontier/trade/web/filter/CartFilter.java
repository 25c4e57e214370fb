/*
 * Servlet filter that wraps matching requests in a cache scope: when a request URI passes the
 * include and exclude Ant patterns, `CacheUtil.enableCache()` runs before the downstream chain and
 * a fixed cleanup sequence runs after it, even if the chain throws. `init` parses the
 * comma-separated init parameters and merges the default excludes into the excludes. Two fixed
 * control URIs flip an instance-wide switch, and while it is off every request passes through
 * untouched.
 */
package com.calvatro.frontier.trade.web.filter;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.project.util.WebUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;
import org.springframework.util.StringUtils;

public class CartFilter implements Filter {


    private static Logger logger = LoggerFactory.getLogger(CartFilter.class);

    /**
     * Filled from the `defaultExcludeUris` init parameter; only used in `init`, where it is
     * appended to `excludeUris`.
     */
    private List<String> defaultExcludeUris = Collections.emptyList();

    private PathMatcher pathMatcher = new AntPathMatcher();

    /**
     * 过滤规则内的url
     */
    private List<String> includeUris = Collections.emptyList();
    /**
     * 过滤规则内排除的url
     */
    private List<String> excludeUris = Collections.emptyList();

    /**
     * One flag shared by every request through this filter instance; it starts on and only the two
     * control URIs change it.
     */
    private boolean switcher = true;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        //默认规则
        String defaultExcludeUrisParam = filterConfig.getInitParameter("defaultExcludeUris");
        // A missing or blank parameter gives an empty list, so an absent parameter adds no rules.
        this.defaultExcludeUris = initUrisParam(defaultExcludeUrisParam);
        //包含规则
        String includeUrisParam = filterConfig.getInitParameter("includeUris");
        this.includeUris = initUrisParam(includeUrisParam);
        //排除规则
        String excludeUrisParam = filterConfig.getInitParameter("excludeUris");
        this.excludeUris = initUrisParam(excludeUrisParam);
        //把默认的排除规则中的url合并进去
        if (!defaultExcludeUris.isEmpty()) {
            // Both `Collections.emptyList()` and Guava's `splitToList` return unmodifiable lists,
            // so a mutable copy is needed before `addAll`.
            this.excludeUris = Lists.newArrayList(this.excludeUris);
            this.excludeUris.addAll(this.defaultExcludeUris);
        }

        logger.info("IncludeUris: " + includeUris);
        logger.info("excludeUris: " + excludeUris);
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        String requestUri = WebUtils.getRequestURI((HttpServletRequest) servletRequest);
        // The control URIs are checked before the switch, so `enable` works even while disabled.
        // Both return without calling the chain, so nothing downstream runs or writes a body.
        if ("/public/cartFilter/enable".equals(requestUri)) {
            this.switcher = true;
            if(logger.isDebugEnabled()){
                logger.debug("开关打开");
            }
            return;
        }else if ("/public/cartFilter/disable".equals(requestUri)) {
            this.switcher = false;
            if(logger.isDebugEnabled()){
                logger.debug("开关关闭");
            }
            return;
        }
        //开关不开，不拦截
        if (!switcher) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }

        // Computed once so the finally block tears down the cache exactly when `enableCache` was
        // called.
        boolean isUriMatches = isUriMatches((HttpServletRequest) servletRequest);

        try {
            if (isUriMatches) {
                if (logger.isDebugEnabled()) {
                    logger.debug("拦截到：" + ((HttpServletRequest) servletRequest).getRequestURI());
                }
                CacheUtil.enableCache();
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("没有拦截到：" + ((HttpServletRequest) servletRequest).getRequestURI());
                }
            }
            // The chain runs inside the try in both branches, so cleanup still happens when
            // downstream throws.
            filterChain.doFilter(servletRequest, servletResponse);
        } finally {
            if (isUriMatches) {
                // Cleanup order is fixed: both local caches are removed, then caching is disabled,
                // and the pending put task runs last.
                CacheUtil.removeCartLocalCache();
                CacheUtil.removeLocalCache();
                CacheUtil.disableCache();
                CacheUtil.executePutTask();
            }
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * The parameter name is used for all three rule sets. Segments are trimmed and empty ones
     * kept, so `" a, b ,,c"` gives `[a, b, "", c]`.
     */
    private List<String> initUrisParam(String includeUrisParam) {
        if (StringUtils.hasText(includeUrisParam)) {
            return Splitter.on(",").trimResults().splitToList(includeUrisParam);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * url校验
     *
     * @param req
     * @return 校验结果, true:拦截掉, false: 不拦截
     */
    private boolean isUriMatches(HttpServletRequest req) {
        boolean matches = false;
        String requestUri = WebUtils.getRequestURI(req);
        // The first include pattern that matches is enough; later ones are not tried.
        Iterator<String> includeIterator = includeUris.iterator();
        while (includeIterator.hasNext()) {
            String uri = includeIterator.next();
            if (pathMatcher.match(uri, requestUri)) {
                matches = true;
                break;
            }
        }
        //没有包含规则时，就拦截所有
        if (!matches && includeUris.isEmpty()) {
            matches = true;
        }
        Iterator<String> excludeIterator = excludeUris.iterator();
        while (excludeIterator.hasNext()) {
            String uri = excludeIterator.next();
            if (pathMatcher.match(uri, requestUri)) {
                matches = false;
                break;
            }
        }
        return matches;
    }
}
