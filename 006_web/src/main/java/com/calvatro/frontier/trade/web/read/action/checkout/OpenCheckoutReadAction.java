/*
 * Serves the POS and offline counterpart of the payment gateway lookup, reading its input from one
 * encoded string parameter instead of a JSON body. OpenApiUtils.resolveRequest turns that string
 * into a PaymentGatewayInputVO, and a null result is rejected as invalid parameters. Company,
 * channel, platform and pay type are then forced from the system context and fixed constants
 * before the same PaymentReadManage lookup runs. There is no login check and no header is read,
 * and the channel code is passed on without the comma splitting done by the checkout-page
 * endpoint.
 */
package com.calvatro.frontier.trade.web.read.action.checkout;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.exception.TradeBusinessException;
import com.calvatro.frontier.trade.business.read.manage.PaymentReadManage;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.user.client.api.DomainContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "OpenCheckoutReadAction", tags = "POS端或线下结算页相关读接口文档")
@RestController
public class OpenCheckoutReadAction {
    @Resource
    private PaymentReadManage paymentReadManage;

    @ApiOperation(value = "取所有的支付网关", notes = "结算页下单后，为了能调用外部支付接口，需要获取相应支付网关配置信息")
    @PostMapping(value = "openApi/checkout/getPayGateway")
    @ResponseBody
    public ObjectResult<Map<String, List<PaymentGatewayVO>>> getPaymentGateway(String paymentGatewayInput) {
        // 解析验证请求
        PaymentGatewayInputVO input = OpenApiUtils.resolveRequest(PaymentGatewayInputVO.class, paymentGatewayInput);
        // A null parse result ends the request with POS_PARAMS_INVALID before any context value is
        // applied.
        if (input == null)
            throw new TradeBusinessException(CartReturnCode.POS_PARAMS_INVALID);

        // These four setters overwrite whatever the caller supplied, so a POS caller cannot choose
        // another company, channel, platform or pay type.
        input.setCompanyId(SystemContext.getCompanyId());
        input.setChannelCode(DomainContainer.getChannelCode());
        // Fixing the platform to POS and the pay type to the offline-order code makes the manager
        // look up gateways for offline orders only.
        input.setPlatformId(Platforms.POS.getId());
        input.setPayType(OrderBusinessType.OFFLINE_ORDER.getCode());

        Map<String, List<PaymentGatewayVO>> result = paymentReadManage.getPaymentGateway(input, input.getUser());
        return ObjectResult.ok(result);
    }
}
