/*
 * Serves the checkout page's request for payment gateway configurations, grouped under string
 * keys. It first requires a logged-in member when the request names an order. It then copies the
 * jk-app-id header into the input and replaces any client channel code with the domain's channel
 * code, keeping only the first comma-separated entry. The prepared input is handed to
 * PaymentReadManage, and its map is wrapped in ObjectResult.ok.
 */
package com.calvatro.frontier.trade.web.read.action.checkout;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.PaymentReadManage;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "CheckoutReadAction", tags = "结算页相关读接口文档")
@RestController
public class CheckoutReadAction {
    @Resource
    private PaymentReadManage paymentReadManage;

    @ApiOperation(value = "取所有的支付网关", notes = "结算页下单后，为了能调用外部支付接口，需要获取相应支付网关配置信息")
    @PostMapping(value = "checkout/getPayGateway")
    @ResponseBody
    public ObjectResult<Map<String, List<PaymentGatewayVO>>> getPaymentGateway(@RequestBody PaymentGatewayInputVO input, HttpServletRequest request) {
        // The login check applies only when orderCode is non-empty, so a request without an order
        // code goes through anonymously.
        if (StringUtils.isNotEmpty(input.getOrderCode())) {
            if (!MemberContainer.isLogin()) {
                throw OdyExceptionFactory.businessException("130133", new Object[0]);
            }
        }

        // This overwrites any jkAppId sent in the body, and it is set to null when the header is
        // absent.
        input.setJkAppId(request.getHeader("jk-app-id"));
        // Any channel code sent by the client is discarded in favour of the one from
        // DomainContainer.
        input.setChannelCode(DomainContainer.getChannelCode());
        if (StringUtils.isNotBlank(input.getChannelCode())) {
            // For "A,B" the first entry is "A"; for "," split drops the trailing empty strings and
            // returns an empty list, so the emptiness check leaves "," unchanged; ",B" yields "".
            List<String> channelCodeList = Arrays.asList(input.getChannelCode().split(","));
            if (!CollectionUtils.isEmpty(channelCodeList)) {
                input.setChannelCode(channelCodeList.get(0));
            }
        }

        // The user argument is whatever the request body carried, because this method never sets
        // it.
        return ObjectResult.ok(paymentReadManage.getPaymentGateway(input, input.getUser()));
    }
}
