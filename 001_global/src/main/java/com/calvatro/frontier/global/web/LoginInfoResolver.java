/*
 * Supplies the logged-in user to handler parameters annotated with LoginContext. It reads the
 * UserInfo stored on the current request under LoginInterceptor.LOGIN_ATTRIBUTE_NAME. The
 * attribute must be set earlier in the same request, or the argument resolves to null. At debug
 * level the user is logged as JSON, with UserCacheJsonFilter dropping its function lists.
 */
package com.calvatro.frontier.global.web;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calvatro.frontier.global.web.interceptor.LoginInterceptor;
import com.calvatro.user.client.model.dto.UserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class LoginInfoResolver implements HandlerMethodArgumentResolver {
    private static Logger logger = LoggerFactory.getLogger(LoginInfoResolver.class);

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.getParameterAnnotation(LoginContext.class)!=null;
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest, WebDataBinderFactory binderFactory)
            throws Exception {
        // Only request scope is searched. An attribute of any other type under this name makes the
        // cast throw ClassCastException.
        UserInfo uc = (UserInfo) webRequest.getAttribute(LoginInterceptor.LOGIN_ATTRIBUTE_NAME, NativeWebRequest.SCOPE_REQUEST);
        if (logger.isDebugEnabled()) {
            logger.debug("resolved UserCache is {} at {}", JSONObject.toJSONString(uc, new UserCacheJsonFilter(), new SerializerFeature[0]), parameter.getMethod().toString());
        }

        return uc;
    }
}
