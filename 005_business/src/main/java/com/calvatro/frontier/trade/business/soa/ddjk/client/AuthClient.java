/*
 * Feign client that asks the ddjk-auth-server service for an Alipay access code by Alipay user ID,
 * with AuthFallback named as its fallback.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.AuthFallback;
import com.calvatro.project.model.vo.ObjectResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "ddjk-auth-server" ,fallback = AuthFallback.class)
public interface AuthClient {

    /**
     * aliUserId is sent as a query parameter of a GET, and the code comes back wrapped in an
     * ObjectResult.
     */
    @RequestMapping(method = RequestMethod.GET, consumes = "application/json", value = "auth/alipay/getAliAccessCodeByAliUserId")
    ObjectResult<String> getAliAccessCodeByAliUserId(@RequestParam("aliUserId") String aliUserId);

}
