/*
 * Serves three signed open-API POST endpoints: look up payment gateways, start a payment, and
 * query the payment status of an order. Each handler runs the same sequence. It checks that the
 * request envelope fields are present and recomputes the signature from the envelope with the
 * configured secret, rejecting any mismatch. Only then does it parse the JSON body into a typed
 * input, check the fields it needs, and pass it to the read manage, the cashier write manage or
 * the remote payment service. Every rejection is raised as a business exception carrying a code.
 */
package com.calvatro.frontier.trade.web.openapi;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.PaymentReadManage;
import com.calvatro.frontier.trade.business.remote.PaymentRemoteService;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.dto.pay.QueryPayOrderDTO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.payment.QueryPayOrderVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import ody.soa.oms.request.PopSignRequest;
import ody.soa.util.CommonConstant;
import ody.soa.util.PopSignUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "OpenFrontierTradeAction", tags = "frontier-trade 开放接口文档")
@RestController
public class OpenFrontierTradeAction extends BaseController {

    @Resource
    private PaymentReadManage paymentReadManage;

    @Resource
    private CashierWriteManage cashierWriteManage;

    /**
     * Used only by queryPayOrder to fetch payment items.
     */
    @Resource
    private PaymentRemoteService paymentRemoteService;

    // 签名秘钥
    @Value("${api.pop.userSecret:YOUR_USER_SECRET}")
    private String userSecret;
    /**
     * 获取对应平台的支付网关
     * @param signRequestDto 入参
     */
    @ApiOperation(value = "获取所有的支付网关", notes = "结算页下单后，为了能调用外部支付接口，需要获取相应支付网关配置信息")
    @PostMapping("open/checkout/getPayGateway")
    @ResponseBody
    public ObjectResult<Map<String, List<PaymentGatewayVO>>> getPaymentGateway(PopSignRequest signRequestDto) {
        // Logs the whole envelope, including the caller's sign, before any validation runs.
        logger.info("openApi获取支付网关, 接口参数为: " + JSON.toJSONString(signRequestDto));
        // 检查signRequestDto
        validateSignRequestParameters(signRequestDto);
        // 验证签名
        String sign;
        // Both a mismatched signature and an encoding failure while building it map to the same
        // code, so the caller cannot tell them apart.
        try {
            sign = PopSignUtil.getSign(signRequestDto,userSecret);
            // getSign() is non-blank here because validateSignRequestParameters already ran, so
            // equals cannot be called on null.
            if(!signRequestDto.getSign().equals(sign)){
                // 签名验证不通过
                throw OdyExceptionFactory.businessException("150062");
            }
        } catch (UnsupportedEncodingException e) {
            // 签名生成失败
            throw OdyExceptionFactory.businessException("150062");
        }
        // The body is parsed only after the signature matches; fields absent from the JSON stay
        // unset on the bean.
        PaymentGatewayInputVO input = (PaymentGatewayInputVO) JSONObject.toBean(JSONObject.fromObject(signRequestDto.getBody()), PaymentGatewayInputVO.class);
        // 检查入参
        if (input == null) {
            throw OdyExceptionFactory.businessException("130005");
        }
        // Both platformId and a non-blank channelCode are required.
        if (null == input.getPlatformId() || StringUtils.isBlank(input.getChannelCode())) {
            throw OdyExceptionFactory.businessException("130134");
        }
        // companyId and payType are overwritten on the server whatever the body holds, so the
        // lookup always uses the fixed company and the offline-order business type.
        input.setCompanyId(CommonConstant.COMPANY_ID);
        input.setPayType(OrderBusinessType.OFFLINE_ORDER.getCode());
        // The user passed on comes from the parsed body, not from any session.
        Map<String, List<PaymentGatewayVO>> result = paymentReadManage.getPaymentGateway(input, input.getUser());
        return ObjectResult.ok(result);
    }


    /**
     * 发起支付
     * @param signRequestDto 入参
     * @return 支付结果
     */
    @ApiOperation(value = "发起支付",
            notes = "根据选择支付方式去支付，createPaymentInputVO入参事例" +
                    ":{\\\"paymentConfigId\\\":\\\"1875083501000000\\\",\\\"orderCode\\\":\\\"126773\\\"," +
                    "\\\"payAmount\\\":\\\"0.01\\\",\\\"paidAmt\\\":\\\"1.00\\\",\\\"changeAmt\\\":\\\"0.99\\\"," +
                    "\\\"authCode\\\":\\\"289906912743799909\\\",\\\"storeId\\\":\\\"123\\\",\\\"storeName\\\":\\\"店铺1\\\"," +
                    "\\\"operatorId\\\":\\\"234\\\",\\\"deviceNo\\\":\\\"555\\\"}" +
                    "（现金支付时只要传:网关id，订单编号，价格,实付金额和找零）")
    @PostMapping("open/createPay")
    public ObjectResult<CreatePaymentInfoVO> createPay(PopSignRequest signRequestDto, HttpServletRequest request) {

        // Here validation runs before logging, so envelopes with missing fields are rejected
        // without being logged.
        validateSignRequestParameters(signRequestDto);
        logger.info("发起支付请求数据为：signRequestDto：{}", JSON.toJSONString(signRequestDto));
        // 验证签名
        String sign;
        try {
            sign = PopSignUtil.getSign(signRequestDto,userSecret);
            // Logs the locally computed sign next to the request so a mismatch can be compared in
            // the logs.
            logger.info("发起支付请求数据为：signRequestDto：{}，校验签名信息生成sign：{}", JSON.toJSONString(signRequestDto), sign);
            if(!signRequestDto.getSign().equals(sign)){
                // 签名验证不通过
                throw OdyExceptionFactory.businessException("150062");
            }
        } catch (UnsupportedEncodingException e) {
            // 签名生成失败
            throw OdyExceptionFactory.businessException("150062");
        }

        CreatePaymentInputVO input = (CreatePaymentInputVO) JSONObject.toBean(JSONObject.fromObject(signRequestDto.getBody()), CreatePaymentInputVO.class);

        // Amount and gateway or share-code rules are checked before any payment is created.
        checkCreatePayInput(input);
        // The client's remote host from the servlet request is passed along with the input to
        // createNewPay.
        ObjectResult<CreatePaymentInfoVO> result = ObjectResult.ok(cashierWriteManage.createNewPay(input, request.getRemoteHost()));
        logger.info("发起支付请求数据为：{}，最终返回结果为：{}"
                , JSON.toJSONString(input)
                , Objects.isNull(result) ? "空" : JSON.toJSONString(result));
        return result;
    }


    /**
     * Returns the payment items for the orderCode in the signed body, after the same envelope and
     * signature checks as the other endpoints.
     */
    @ApiOperation("订单支付结果(查支付状态）")
    @PostMapping("open/frontier/queryPayOrder")
    @ResponseBody
    public ObjectResult<List<QueryPayOrderDTO.PayOrderOutItemDTO>> queryPayOrder(PopSignRequest signRequestDto) {
        // 验证参数
        validateSignRequestParameters(signRequestDto);
        // 验证签名
        String sign;
        try {
            sign = PopSignUtil.getSign(signRequestDto,userSecret);
            if(!signRequestDto.getSign().equals(sign)){
                // 签名验证不通过
                throw OdyExceptionFactory.businessException("150062");
            }
        } catch (UnsupportedEncodingException e) {
            // 签名生成失败
            throw OdyExceptionFactory.businessException("150062");
        }
        QueryPayOrderVO queryPayOrderVO = (QueryPayOrderVO) JSONObject.toBean(JSONObject.fromObject(signRequestDto.getBody()), QueryPayOrderVO.class);
        // orderCode is the only body field required; a blank value is rejected with the
        // missing-parameter code.
        if(StringUtils.isBlank(queryPayOrderVO.getOrderCode())){
            throw OdyExceptionFactory.businessException("130134");
        }
        logger.info("开始查询支付单：{}", queryPayOrderVO);
        // The remote service result is wrapped directly, without further filtering.
        return new ObjectResult<>(paymentRemoteService.queryPaymentItems(queryPayOrderVO));
    }

    /**
     * 验证入参是否合法
     * @param signRequestDto dto
     */
    private void validateSignRequestParameters(PopSignRequest signRequestDto){
        // All seven envelope fields are mandatory: the five strings must be non-blank, while
        // source and timestamp are only checked for null. The timestamp value itself is not
        // compared against the current time here.
        if(StringUtils.isBlank(signRequestDto.getCmd())
                || StringUtils.isBlank(signRequestDto.getPlatform())
                || StringUtils.isBlank(signRequestDto.getOperator())
                || StringUtils.isBlank(signRequestDto.getBody())
                || StringUtils.isBlank(signRequestDto.getSign())
                || (null == signRequestDto.getSource())
                || (null == signRequestDto.getTimestamp())){
            throw OdyExceptionFactory.businessException("130134");
        }
    }

    /**
     * 效验创建支付单参数
     * @param input 创建支付单参数
     */
    private void checkCreatePayInput(CreatePaymentInputVO input){
        // A null payAmount passes, and so does zero. For example, 0.00 is accepted while -0.01 is
        // rejected.
        if(input.getPayAmount() != null && input.getPayAmount().compareTo(BigDecimal.ZERO) < 0){
            // 支付金额不能小于零
            throw OdyExceptionFactory.businessException("1501781");
        }
        // When payType equals PAY_TYPE_PAY_BY_OTHER, a shareCode is required. Any other payType,
        // including null, instead requires paymentConfigId.
        if (CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(input.getPayType())) {
            // 唤起支付
            if (StringUtils.isEmpty(input.getShareCode())) {
                throw OdyExceptionFactory.businessException("130005");
            }
        } else {
            // 发起支付
            if (input.getPaymentConfigId() == null) {
                throw OdyExceptionFactory.businessException("130138");
            }
        }
    }

}
