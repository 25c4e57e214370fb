/*
 * Feign client for third-party login on ddjk-auth-server. One call resolves a mobile number from a
 * third-party ID; the other logs a third-party user in and returns a TokenModel.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.OpenMallLoginClientFallback;
import com.calvatro.frontier.trade.vo.openMall.ThirdPartyUserReq;
import com.calvatro.frontier.trade.vo.openMall.TokenModel;
import com.calvatro.project.model.vo.ObjectResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * contextId is needed because AuthClient targets the same ddjk-auth-server name. Without it, the
 * two clients would clash as Spring bean definitions.
 */
@FeignClient(value = "ddjk-auth-server", contextId = "openMallLoginClient", fallback = OpenMallLoginClientFallback.class)
public interface OpenMallLoginClient {

    @RequestMapping(method = RequestMethod.GET, consumes = "application/json", value = "auth/login/getMobileByThirdPartyID")
    ObjectResult<String> getMobileByThirdPartyID(String thirdPartyId);

    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "auth/login/thirdPartyLogin")
    ObjectResult<TokenModel> thirdPartyLogin(@RequestBody ThirdPartyUserReq thirdPartyUserReq);

}
