/*
 * Lets Spring MVC fill any handler parameter named companyId from DomainContainer.getCompanyId()
 * instead of from the request. supportsParameter matches on the parameter name alone, so the
 * parameter's type and annotations do not matter. resolveArgument never reads the request.
 */
package com.calvatro.frontier.global.web;

import com.calvatro.user.client.api.DomainContainer;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

@Deprecated
public class CompanyIdArgumentResolver implements HandlerMethodArgumentResolver {

    private static final String COMPANY_ID = "companyId";

    /**
     * 参数名为COMPANY_ID的参数，使用当前上下文的公司ID作为参数值
     */
    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest, WebDataBinderFactory dataBinderFactory) throws Exception {
        return DomainContainer.getCompanyId();
    }


    /**
     * 如果参数ParameterName是COMPANY_ID的时候使用 resolveArgument解析器
     */
    @Override
    public boolean supportsParameter(MethodParameter methodParameter) {
        String pname = methodParameter.getParameterName();
        // getParameterName can return null when parameter names are not available at runtime;
        // equals then returns false and the parameter is left to other resolvers.
        return COMPANY_ID.equals(pname);
    }
}
