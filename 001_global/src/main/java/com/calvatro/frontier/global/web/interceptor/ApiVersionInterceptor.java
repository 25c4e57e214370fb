/*
 * Stores the API version from the "v" request parameter in the thread-bound SystemContext before
 * each handler runs, using a shared default when the parameter is absent. It removes that entry
 * once the request completes. getApiVersion reads the current version and also falls back to the
 * default when the entry is missing or empty.
 */
package com.calvatro.frontier.global.web.interceptor;

import com.calvatro.architecture.caddy.SystemContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * @Description: 设置api版本号
 */
public class ApiVersionInterceptor extends HandlerInterceptorAdapter {
  private static Logger logger = LoggerFactory.getLogger(ApiVersionInterceptor.class);

  /**
   * Static and volatile, so a value set through setDefaultVersion on any instance is visible to
   * all instances and threads.
   */
  private static volatile String defaultVersion = "0.1";

  public static final String API_VERSION_KEY = "apiVersion";

  //做到线程安全
  private static final Object LOCK = new Object();

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
    if(logger.isDebugEnabled()){
      logger.debug("request apiVersion {}",request.getParameter("v"));
    }
    // A missing v stores the default. An empty v is stored as it is, and getApiVersion later maps
    // it to the default.
    SystemContext.put(API_VERSION_KEY,request.getParameter("v") == null ? defaultVersion : request.getParameter("v"));
    return true;
  }

  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
    super.afterCompletion(request, response, handler, ex);
    //保险起见，以防SystemContext存在复用问题
    if(SystemContext.getContextMap()!=null){
      // Removing the key keeps a pooled thread from carrying this request's version into the next
      // one.
      SystemContext.getContextMap().remove(API_VERSION_KEY);
    }
  }

  public void setDefaultVersion(String defaultVersion) {
    synchronized (LOCK){
      ApiVersionInterceptor.defaultVersion = defaultVersion;
    }
  }

  public static String getApiVersion(){
    String version = SystemContext.get(API_VERSION_KEY);
    if(StringUtils.isEmpty(version)){
      version = defaultVersion;
    }
    return version;
  }
}
