/*
 * Wraps an HttpServletRequest so that parameter reads also see companyId, taken from SystemContext
 * when the wrapper is built, and can resolve platformId, cpsId and trackerId through fallbacks.
 * getParameter and getParameterValues both go through nullSafeGetParameterValues. It answers fixed
 * entries from toMap, computes the special names again on every call and passes any other name to
 * the wrapped request. getParameterMap and getParameterNames merge the wrapped request's data with
 * toMap. The request body is never touched.
 */
package com.calvatro.frontier.trade.web;

import com.calvatro.architecture.caddy.SystemContext;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.lang3.StringUtils;

/**
 * 为请求补充基础参数（如companyId），只重写参数获取相关的方法，不重写getInputStream
 */
class BasicsParameterRequestWrapper extends HttpServletRequestWrapper {

    /* 公司ID */
    private static final String COMPANY_ID = "companyId";
    /* 平台ID */
    private static final String PLATFORM_ID = "platformId";
    /* 拼写错误的平台ID参数名 */
    private static final String WRONG_PLATFORM_ID = "platfromId";
    /* CPS ID */
    private static final String CPS_ID = "cpsId";
    /* 跟踪ID */
    private static final String TRACKER_ID = "trackerId";
    /* 参数 */
    private final TreeMap toMap = new TreeMap(){
        {
            // Runs once per wrapper instance. Adding "" turns whatever getCompanyId returns into
            // text, so a null object would become the text "null".
            put(COMPANY_ID, new String[]{SystemContext.getCompanyId()+""});
        }
    };

    public BasicsParameterRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    @Override
    public String getParameter(String name) {
        return nullSafeGetParameter(name);
    }

    @Override
    public Map getParameterMap() {
        // The servlet map is copied into a new HashMap because the servlet API returns an
        // immutable map. putAll then lets toMap's companyId replace any companyId the client sent.
        // Only toMap is merged, so a cpsId taken from a cookie or a platformId sent as platfromId
        // appears through getParameter but not in this map.
        Map paramMap = new HashMap<>(super.getParameterMap());
        paramMap.putAll(toMap);
        return paramMap;
    }

    @Override
    public String[] getParameterValues(String name) {
        return nullSafeGetParameterValues(name);
    }

    @Override
    public Enumeration getParameterNames() {
        LinkedHashSet names = new LinkedHashSet();

        // The LinkedHashSet keeps the request's names first and drops a repeated companyId.
        names.addAll(Collections.list(super.getParameterNames()));
        names.addAll(toMap.keySet());

        return Collections.enumeration(names);
    }

    /**
     * 非空安全的获取参数值
     * @param name 参数名称
     * @return 参数值
     */
    private String nullSafeGetParameter(String name){

        String[] values = nullSafeGetParameterValues(name);

        // A non-empty array gives its first element and an empty one gives null. A null array
        // sends the lookup to the wrapped request. For example, with no cpsId parameter and a
        // cpsuid cookie "abc", the result is "abc".
        return (values != null) ? ((values.length > 0) ? values[0] : null) : super.getParameter(name);
    }

    /**
     * 非空安全的获取参数值
     * @param name 参数名称
     * @return 参数值
     */
    private String[] nullSafeGetParameterValues(String name){

        // toMap holds only companyId, so the four computed names always reach the null branch
        // below and are resolved again on each call.
        if(toMap.containsKey(name) || PLATFORM_ID.equals(name) || WRONG_PLATFORM_ID.equals(name)
                || CPS_ID.equals(name) || TRACKER_ID.equals(name)){

            Object value = toMap.get(name);

            /* 此参数在map中存在，且null，说明还没有赋值 */
            if(null == value){

                String[] values = null;

                /* 平台ID */
                if(PLATFORM_ID.equals(name)
                        || WRONG_PLATFORM_ID.equals(name)){

                    values = getPlatformId();
                }
                /* 获取CPS ID */
                else if(CPS_ID.equals(name)){

                    values = getCpsId();
                }
                else if(TRACKER_ID.equals(name)){

                    values = getTrackerId();
                }


                // Can be null, for example when neither platformId nor platfromId was sent.
                return values;
            }

            // companyId is stored as a String[] and is returned as it is; any other stored object
            // is wrapped into a one-element array.
            if(value instanceof String[]){
                return (String[]) value;
            }

            return new String[]{value.toString()};
        }

        return super.getParameterValues(name);
    }

    /**
     * 获取platformId
     * @return
     */
    private String[] getPlatformId(){

        // The correctly spelled name wins. platfromId is read only when platformId is absent, so
        // both names resolve to the same value.
        String[] values = super.getParameterValues(PLATFORM_ID);

        if(null == values){
            values = super.getParameterValues(WRONG_PLATFORM_ID);
        }

        return values;
    }

    /***
     * 获取CPS ID
     * * 优先获取参数中的CPS ID，如果参数中的CPS ID为空，则尝试从cookie中获取
     *
     * @return
     */
    private String[] getCpsId(){

        // Only a missing parameter leads to the cookie lookup, so a cpsId parameter that is
        // present but empty is returned as it is.
        String[] values = super.getParameterValues(CPS_ID);

        if(null == values){
            String value = getCookie("cpsuid");

            if(StringUtils.isNotBlank(value)){
                values = new String[]{value};
            }
        }

        return values;
    }

    private String[] getTrackerId() {

        // No fallback is used here; the value is passed through from the wrapped request.
        return super.getParameterValues(TRACKER_ID);
    }

    /**
     *从cookie中获取参数值
     * @param name cookie名称
     * @return cookie值
     */
    private String getCookie(String name){

        // getCookies can return null when the request carries no cookies, which is why the null
        // check follows.
        Cookie[] cookies = ((HttpServletRequest) getRequest()).getCookies();

        if(null != cookies){
            for(Cookie cookie : cookies){

                if(name.equals(cookie.getName())){

                    String value = cookie.getValue();

                    // A blank cookie value is skipped, so a later cookie with the same name and a
                    // non-blank value can still be returned.
                    if(StringUtils.isNotBlank(value)){
                        return value;
                    }
                }
            }
        }

        return null;
    }
}
