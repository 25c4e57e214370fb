/*
 * Implements the open-mall login client without any remote call: the mobile lookup returns null,
 * and the third-party login returns an error ObjectResult; neither method logs.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.frontier.trade.business.soa.ddjk.client.OpenMallLoginClient;
import com.calvatro.frontier.trade.vo.openMall.ThirdPartyUserReq;
import com.calvatro.frontier.trade.vo.openMall.TokenModel;
import com.calvatro.project.model.vo.ObjectResult;

public class OpenMallLoginClientFallback implements OpenMallLoginClient {

    @Override
    public ObjectResult<String> getMobileByThirdPartyID(String userId) {
        // Callers get null here, not an error result, and must check for it before use.
        return null;
    }

    @Override
    public ObjectResult<TokenModel> thirdPartyLogin(ThirdPartyUserReq thirdPartyUserReq) {
        return ObjectResult.error("三方一键登录接口调用异常");
    }
}
