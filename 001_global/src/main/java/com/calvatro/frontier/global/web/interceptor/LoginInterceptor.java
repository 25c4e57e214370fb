/*
 * Resolves the caller's user from the "ut" cookie for each Spring MVC handler call, publishes it
 * as a request attribute and in the thread-bound SystemContext, and decides whether the handler
 * may run. A handler without a LoginContext-annotated parameter passes with no user lookup. For
 * the rest, a missing user or an error reading it goes to printAjaxReturn, which lets the call
 * through when login is optional and otherwise writes a JSON error for AJAX calls and stops the
 * chain. When controlStrategy is above zero, the user's role must also match the front or back end
 * this instance serves. afterCompletion clears the context keys.
 */
package com.calvatro.frontier.global.web.interceptor;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.constant.FrontModule;
import com.calvatro.frontier.global.utils.JsonMapper;
import com.calvatro.frontier.global.web.IgnoreUserAllow;
import com.calvatro.frontier.global.web.JsonResult;
import com.calvatro.frontier.global.web.LoginContext;
import com.calvatro.frontier.global.web.RequestUtils;
import com.calvatro.frontier.global.web.ResponseUtils;
import com.calvatro.frontier.global.web.ReturnCode;
import com.calvatro.frontier.global.web.UserRoleEnum;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class LoginInterceptor extends HandlerInterceptorAdapter {
    private static Logger logger = LoggerFactory.getLogger(LoginInterceptor.class);
    /**
     * Built from the class name so it does not clash with other attributes. It holds the accepted
     * UserInfo, a user with id 0, or null.
     */
    public static final String LOGIN_ATTRIBUTE_NAME = "__" + LoginInterceptor.class.getName() + "_loginAttributeName";

    private boolean isFrontRequest = true;//是否前台请求, 前台:true ,后台:false
    /**
     * A front instance blocks mismatched roles only at 2 or above. A back-end instance blocks them
     * at 1 or above. 0 skips the role check.
     */
    private int controlStrategy = 0;//就近读取用户：0，严格限制访问：1

    public void setFrontRequest(boolean frontRequest) {
        this.isFrontRequest = frontRequest;
    }

    public void setControlStrategy(int controlStrategy) {
        this.controlStrategy = controlStrategy;
    }

    /**
     * Returns the annotation from the first parameter that has one, in declaration order, or null
     * if none does.
     */
    private LoginContext getLoginContextInfo(HandlerMethod handlerMethod){
        for(MethodParameter param: handlerMethod.getMethodParameters()){
            LoginContext loginContext = param.getParameterAnnotation(LoginContext.class);
            if(loginContext != null){
                return loginContext;
            }
        }
        return null;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        //记录请求协议
        SystemContext.put("requestScheme", request.getScheme());
        // Other handler types skip all login logic and fall through to return true.
        if (handler.getClass().isAssignableFrom(HandlerMethod.class)) {
            boolean isWarehouseRequired = false;
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            IgnoreUserAllow ignoreUserAllow = handlerMethod.getMethodAnnotation(IgnoreUserAllow.class);
            if (ignoreUserAllow == null) {
                // A method-level annotation takes precedence over one on the controller class.
                ignoreUserAllow = handlerMethod.getBeanType().getAnnotation(IgnoreUserAllow.class);
            }

            //优先从参数获取出注解LoginContext属性
            LoginContext loginContext = getLoginContextInfo(handlerMethod);

            //目的是检测用户没登录的情况
            if(null == loginContext){
                //注解要求跳过用户登录检测
                if(ignoreUserAllow != null && !ignoreUserAllow.getWarehouseIfPossible()){
                    logger.info("must skip user");
                    return true;
                }
                //注解有:IgnoreUserAllow、LoginContext
                if(canSkipUser(ignoreUserAllow, loginContext, isWarehouseRequired)){
                    // With loginContext null and isWarehouseRequired false, canSkipUser returns
                    // true. So any handler that reaches this point runs without a user lookup.
                    return true;
                }
            }

            UserInfo userCache=null;
            //这里获取的是存在于 cookie 的 ut => ut用户登录校验码
            String ut = RequestUtils.getCookieValue(request,"ut");
            if(StringUtils.isNotBlank(ut)){
                //用户cookie校验
                if(!UserContainer.isLogin()) {
                    // The cookie is applied only when UserContainer reports no login, so an
                    // existing login state for this call is not replaced.
                    UserContainer.setUt(ut);
                }
                try{
                    if(UserContainer.isLogin()) {
                        userCache = UserContainer.getUserInfo();
                    }
                }catch(Exception e){
                    //打印异常日志
                    OdyExceptionFactory.log(e);
                    logger.warn("read user info from request",e);
                    // handleErrorRet prefixes the code with FrontModule.BASE's code. The returned
                    // boolean still decides whether the handler runs.
                    return handleErrorRet(request,response, ignoreUserAllow,loginContext, isWarehouseRequired, ReturnCode.FAIL.getCodeStr(),"获取用户信息失败");
                }
            }

            if(null == userCache && isWarehouseRequired && isFrontRequest){
                //使用游客用户信息
                userCache = RequestUtils.getGuest();
            }

            // A user without an id counts as not logged in. Its id is set to 0 and the object, or
            // null, is still published so handlers can inspect it.
            if(userCache == null || userCache.getUserId() == null){
                if(userCache != null){
                    userCache.setUserId(0L);
                }
                request.setAttribute(LOGIN_ATTRIBUTE_NAME, userCache);
                return handleNotLogin(request,response, ignoreUserAllow, loginContext, isWarehouseRequired);
            }

            //校验用户角色与请求端是否匹配
            if(controlStrategy > 0){
                UserRoleEnum userRoleEnum = UserRoleEnum.getUserRole(userCache);
                // A null role counts as a mismatch. Example: with strategy 1 on a back-end
                // instance, a front-end user gets block 2. With the same strategy on a front
                // instance no block is set, because blocking there needs 2 or higher.
                if(userRoleEnum == null || userRoleEnum.getFront() != isFrontRequest){
                    //1:后台用户访问前台接口禁止
                    //2:前台用户访问后台接口禁止
                    int block = 0;
                    if(isFrontRequest && controlStrategy >= 2){
                        block = 1;
                    }else if(!isFrontRequest && controlStrategy >= 1){
                        block = 2;
                    }

                    if(block > 0){
                        // The user is blocked only when handleUnauthorized returns false, that is,
                        // when login is required. A LoginContext with required false lets the
                        // mismatched user through.
                        if(!handleUnauthorized(request,response, ignoreUserAllow, loginContext, isWarehouseRequired)){
                            logger.error("blocking user {} in case {} for method {}", UserContainer.getUserInfo().getUsername(),block,handlerMethod.getMethod().toGenericString());
                            return false;
                        }
                    }
                }
            }
            
            request.setAttribute(LOGIN_ATTRIBUTE_NAME, userCache);

            // The ticket is stored only after the user is accepted. afterCompletion removes it
            // again.
            SystemContext.put("UserTicket", ut);

            SystemContext.setUserId(userCache.getUserId());
            // Falls back to the mobile number when the username is empty.
            SystemContext.setUserName(StringUtils.isNotEmpty(UserContainer.getUserInfo().getUsername())
                    ? UserContainer.getUserInfo().getUsername() : UserContainer.getUserInfo().getMobile());
        }
        return true;
    }

    /**
     * Handler执行完成之后调用这个方法
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        super.afterCompletion(request, response, handler, ex);
        //保险起见，以防SystemContext存在复用问题
        if (SystemContext.getContextMap() != null) {
            // Also clears productType, warehouseIds, userId_ and userName_, so none of them leak
            // into the next request on a reused thread.
            SystemContext.getContextMap().remove("UserTicket");
            SystemContext.getContextMap().remove("productType");
            SystemContext.getContextMap().remove("warehouseIds");
            SystemContext.getContextMap().remove("requestScheme");
            SystemContext.getContextMap().remove("userId_");
            SystemContext.getContextMap().remove("userName_");
            logger.debug("remove SystemContext from LoginInterceptor");
        }
    }

    /**
     * Returns true, letting the handler run, when login is optional: there is no LoginContext, or
     * it has required false. When a warehouse is required, only an IgnoreUserAllow annotation
     * allows the skip.
     */
    private boolean canSkipUser(IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired){
        if(isWarehouseRequired && ignoreUserAllow == null){
            return false;
        }
        if(loginContext == null){
            return true;
        }

        return !loginContext.required();
    }

    private boolean printAjaxReturn(HttpServletRequest request, HttpServletResponse response, IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired, String code, String msg){
        if(canSkipUser(ignoreUserAllow, loginContext, isWarehouseRequired)){
            return true;
        }

        //是 ajax 请求的话返回JSON给前端, 否则直接 return false
        if (RequestUtils.isAjaxRequest(request) || (loginContext != null && loginContext.isAjax())) {
            JsonResult result = new JsonResult();
            result.setCode(code);
            result.setMessage(msg);

            String resultJson = JsonMapper.nonEmptyMapper().toJson(result);
            ResponseUtils.writeJson(response, resultJson);
        }

        return false;
    }

    boolean handleErrorRet(HttpServletRequest request, HttpServletResponse response, IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired,String code, String msg) {
        return printAjaxReturn(request,response, ignoreUserAllow, loginContext, isWarehouseRequired,FrontModule.BASE.getCode() + code, msg);
    }

    boolean handleNotLogin(HttpServletRequest request, HttpServletResponse response, IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired) {
        return printAjaxReturn(request,response, ignoreUserAllow, loginContext, isWarehouseRequired,ReturnCode.RESULT_CODE_NOT_LOGIN.getCodeStr(), "用户未登录");
    }

    boolean handleEmptyMobile(HttpServletRequest request, HttpServletResponse response, IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired){
        // Same flow as handleNotLogin, but with the empty-mobile code and message.
        return printAjaxReturn(request,response, ignoreUserAllow, loginContext, isWarehouseRequired,ReturnCode.RESULT_CODE_EMPTY_MOBILE.getCodeStr(), "用户未绑定手机号");
    }

    boolean handleUnauthorized(HttpServletRequest request, HttpServletResponse response, IgnoreUserAllow ignoreUserAllow, LoginContext loginContext, boolean isWarehouseRequired){
        return printAjaxReturn(request,response,ignoreUserAllow, loginContext, isWarehouseRequired,ReturnCode.RESULT_CODE_UNAUTHORIZED.getCodeStr(), "未授权访问");
    }
}
