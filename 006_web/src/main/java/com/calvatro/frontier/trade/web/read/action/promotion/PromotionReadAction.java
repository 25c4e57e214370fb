/*
 * Fetches remote data through SoaSdk for two endpoints. The first rejects a missing mpId, then
 * makes two calls in sequence: a product lookup, then a promotion lookup scoped by the jk-app-id
 * platform and an optional user. It returns both JSON results side by side in
 * PromotionAndProductDTO. The second sends an empty Alipay applet request and returns the id list
 * from the response.
 */
package com.calvatro.frontier.trade.web.read.action.promotion;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.dto.PromotionAndProductDTO;
import com.calvatro.frontier.trade.vo.PromotionAndProductVO;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductRequest;
import ody.soa.promotion.request.AlipayAppletRequset;
import ody.soa.promotion.request.PromotionInfoRequest;
import ody.soa.promotion.response.AlipayAppletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "promotionReadAction", tags = "基础服务")
@RequestMapping("/PromotionReadAction")
@RestController
public class PromotionReadAction {

    @ApiOperation(value = "商品和营销")
    @PostMapping("/promotionAndProductByID")
    @ResponseBody
    public ObjectResult<PromotionAndProductDTO> promotionAndProductByID(@RequestBody PromotionAndProductVO vo, HttpServletRequest request) {
        // A null body or a null mpId raises business error 010125 before any remote call is made.
        if (null == vo || null == vo.getMpId()){
            throw OdyExceptionFactory.businessException("010125");
        }
        MerchantProductRequest mpres = new MerchantProductRequest();

        mpres.setMpId(vo.getMpId());

        JSONObject mpdto = SoaSdk.invoke(mpres);

        PromotionInfoRequest pres = new PromotionInfoRequest();

        // The header is parsed only when present; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException, which fails the request.
        if (!Objects.isNull(request.getHeader("jk-app-id"))) {
            pres.setPlatformId(Integer.valueOf(request.getHeader("jk-app-id")));
        }
        // The single id is sent in string form in the mpIds field, so 1001 becomes "1001".
        pres.setMpIds(vo.getMpId().toString());
        // The conditional yields the body's user id either way, so a null user id is passed on as
        // null.
        pres.setUserId(vo.getUserId() == null ? null : vo.getUserId());

        JSONObject pdto = SoaSdk.invoke(pres);
        PromotionAndProductDTO promotionAndProductDTO = new PromotionAndProductDTO();
        // Both JSON objects are stored exactly as SoaSdk returned them, with no null check.
        promotionAndProductDTO.setProductInfo(mpdto);
        promotionAndProductDTO.setPromotionInfo(pdto);
        return ObjectResult.ok(promotionAndProductDTO);
    }

    @ApiOperation(value = "支付宝支付券ID")
    @PostMapping("/alipay/payConponIds")
    @ResponseBody
    public ObjectResult<List<String>> payConponIdsByAlipay() {
        AlipayAppletRequset alipayAppletRequset = new AlipayAppletRequset();
        AlipayAppletResponse response= SoaSdk.invoke(alipayAppletRequset);
        // The id list is returned as the response gives it, including null.
        List<String> idList = response.getIdList();
        return ObjectResult.ok(idList);
    }
}
