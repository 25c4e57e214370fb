/*
 * Serves two signed SOA operations: listing the payment gateways available to a caller, and
 * starting a new payment. Both follow the same path. The company id is put into SystemContext,
 * using CommonConstant.COMPANY_ID when the caller sends none. The request is copied into a
 * PopSignRequest and its signature is recomputed with userSecret and compared to the caller's
 * sign. Only after that is the JSON body parsed into a VO, checked, and handed to
 * PaymentReadManage or CashierWriteManage. Every failure comes back as SOAs.error with a message
 * rather than a thrown exception.
 */
package com.calvatro.frontier.trade.business.soa.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.trade.business.read.manage.PaymentReadManage;
import com.calvatro.frontier.trade.business.utils.SOAs;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.annotation.SoaServiceRegister;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import ody.soa.oms.PaymentGatewayService;
import ody.soa.oms.request.CreatePaySoaRequest;
import ody.soa.oms.request.PaymentGatewayRequest;
import ody.soa.oms.request.PopSignRequest;
import ody.soa.oms.response.CreatePaySoaResponse;
import ody.soa.oms.response.PaymentGatewayResponse;
import ody.soa.oms.response.PaymentGatewaySoaResponse;
import ody.soa.util.CommonConstant;
import ody.soa.util.PopSignUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description: 获取支付网关
 */
@SoaServiceRegister(interfaceClass = PaymentGatewayService.class)
@Service("paymentGatewayService")
public class PaymentGatewayServiceImpl implements PaymentGatewayService {

    private final Logger logger = LoggerFactory.getLogger(PaymentGatewayServiceImpl.class);

    /**
     * pop验签密钥
     */
    @Value("${api.pop.userSecret:YOUR_POP_USER_SECRET}")
    private String userSecret;

    /**
     * Read side, used only by checkoutAndGetPayGateway to look up gateways grouped by key.
     */
    @Resource
    private PaymentReadManage paymentReadManage;

    /**
     * Write side, used only by createPay to create the payment record.
     */
    @Resource
    private CashierWriteManage cashierWriteManage;
    /**
     * 获取支付网关接口
     * @param inputDTO 输入的参数
     * @return
     * @throws Exception
     */
    @Override
    public OutputDTO<PaymentGatewaySoaResponse> checkoutAndGetPayGateway(InputDTO<PaymentGatewayRequest> inputDTO) throws Exception {
        // Rejected before logging, because the log line below serialises inputDTO.
        if(inputDTO==null){
            logger.info("输入参数json为空");
            return SOAs.error("输入参数为空");
        }
        logger.info("调用获取支付网关接口参数{}", JSONObject.toJSONString(inputDTO));
        // Stored in the context so it can be read back below and stamped onto the parsed input,
        // which therefore always carries either the caller's id or the default.
        SystemContext.setCompanyId(inputDTO.getCompanyId() == null ? CommonConstant.COMPANY_ID : inputDTO.getCompanyId());

        // copyTo moves the envelope fields (cmd, platform, body, sign and so on) into the type
        // that PopSignUtil signs.
        PopSignRequest signRequestDto = inputDTO.getData().copyTo(new PopSignRequest());
        try {
            String sign = PopSignUtil.getSign(signRequestDto,userSecret);
            // A missing sign fails here too, so a request with no sign never matches.
            if(signRequestDto.getSign() == null || !signRequestDto.getSign().equals(sign)){
                logger.info("验签失败");
                return SOAs.error("验签失败");
            }
        } catch (UnsupportedEncodingException e) {
            return SOAs.error("验签失败");
        }
        try {
            // The real parameters travel as a JSON string inside the signed envelope, so they are
            // parsed only after the signature has passed.
            PaymentGatewayInputVO input = JSONObject.parseObject(signRequestDto.getBody(), PaymentGatewayInputVO.class);
            if (input == null) {
                logger.info("输入参数转换json为空");
                return SOAs.error("输入参数转换json格式失败或为空");
            }
            // Both values are required for the gateway lookup; a blank channelCode such as "  " is
            // treated as missing.
            if (null == input.getPlatformId() || StringUtils.isBlank(input.getChannelCode())){
                logger.info("platformId或channelCode为空");
                return SOAs.error("platformId或channelCode为空");
            }
            // Uses the context value set above, so a request with no company id is queried under
            // the default company.
            input.setCompanyId(SystemContext.getCompanyId());
            //线下订单
            input.setPayType(OrderBusinessType.OFFLINE_ORDER.getCode());
            //返回Map
            Map<String,List<PaymentGatewayResponse>> result = new HashMap<>();
            // Each map key is kept, and its list of PaymentGatewayVO is converted one by one into
            // PaymentGatewayResponse objects with the same key.
            Map<String,List<PaymentGatewayVO>> paymentGatewayVOMap =paymentReadManage.getPaymentGateway(input, input.getUser());
            for(Map.Entry<String,List<PaymentGatewayVO>> entry :paymentGatewayVOMap.entrySet()) {
                List<PaymentGatewayResponse> listResult = new ArrayList<>();
                List<PaymentGatewayVO> listValue = entry.getValue();
                for (PaymentGatewayVO paymentGatewayVO : listValue) {
                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse();
                    // copyProperties copies only properties whose names and types match on both
                    // beans; VO fields that the response lacks are dropped.
                    BeanUtils.copyProperties(paymentGatewayVO,paymentGatewayResponse);
                    listResult.add(paymentGatewayResponse);
                }
                // A key whose list is empty still appears in the result, mapped to an empty list.
                result.put(entry.getKey(),listResult);
            }
            PaymentGatewaySoaResponse paymentGatewaySoaResponse = new PaymentGatewaySoaResponse();
            paymentGatewaySoaResponse.setResultMap(result);
            logger.info("获取支付网关接口返回{}",JSONObject.toJSONString(paymentGatewaySoaResponse));
            return SOAs.sucess(paymentGatewaySoaResponse);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("获取支付网关异常,异常信息为：",e);
            // Any failure after signing, including a lookup error, is returned as an error
            // carrying the exception message.
            return SOAs.error(e.getMessage());
        }
    }

    /**
     * 创建新支付
     * @param inputDTO
     * @return
     * @throws Exception
     */
    @Override
    public OutputDTO<CreatePaySoaResponse> createPay(InputDTO<CreatePaySoaRequest> inputDTO) throws Exception {
        // The client IP is checked first because createNewPay needs it alongside the parsed body.
        if(inputDTO==null || StringUtils.isBlank(inputDTO.getClientIp())){
            return SOAs.error("必要的参数clientIp不能为空");
        }
        logger.info("发起支付参数接口参数{}",JSONObject.toJSONString(inputDTO));
        SystemContext.setCompanyId(inputDTO.getCompanyId() == null ? CommonConstant.COMPANY_ID : inputDTO.getCompanyId());

        PopSignRequest signRequestDto = inputDTO.getData().copyTo(new PopSignRequest());
        // Every envelope field has to be present, which is also why the sign comparison below can
        // call equals without a null check.
        if(StringUtils.isBlank(signRequestDto.getCmd()) || StringUtils.isBlank(signRequestDto.getPlatform()) || StringUtils.isBlank(signRequestDto.getOperator()) || StringUtils.isBlank(signRequestDto.getBody()) || StringUtils.isBlank(signRequestDto.getSign()) || null == signRequestDto.getSource() || null == signRequestDto.getTimestamp()){
            return SOAs.error("必要的参数不能为空");
        }
        try {
            String sign = PopSignUtil.getSign(signRequestDto,userSecret);
            if(!signRequestDto.getSign().equals(sign)){
                return SOAs.error("验签失败");
            }
        } catch (UnsupportedEncodingException e) {
            return SOAs.error("验签失败");
        }
        try {
            CreatePaymentInputVO input = JSONObject.parseObject(signRequestDto.getBody(), CreatePaymentInputVO.class);
            // A null amount passes; zero passes; only a negative amount, for example -0.01, is
            // rejected.
            if(input.getPayAmount() != null && input.getPayAmount().compareTo(BigDecimal.ZERO) < 0){
                return SOAs.error("支付金额不能为负数");
            }
            // Paying on someone else's behalf needs a shareCode instead of a gateway, so a
            // PAY_BY_OTHER input with shareCode "" fails, while any other pay type needs
            // paymentConfigId.
            if(CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(input.getPayType())){
                if(StringUtils.isEmpty(input.getShareCode())){
                    return SOAs.error("参数不合法");
                }
            }else if (input.getPaymentConfigId() == null) {
                return SOAs.error(" 支付网关不能为空");
            }
            // The payment is created from the body fields plus the caller's IP, and the result is
            // copied by matching property names into the SOA response.
            CreatePaymentInfoVO createPaymentInfoVO = cashierWriteManage.createNewPay(input,inputDTO.getClientIp());
            CreatePaySoaResponse createPaySoaResponse = new CreatePaySoaResponse();
            BeanUtils.copyProperties(createPaymentInfoVO,createPaySoaResponse);
            logger.info("发起支付接口返回{}",JSONObject.toJSONString(createPaySoaResponse));
            return SOAs.sucess(createPaySoaResponse);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("发起支付接口异常,异常信息为：",e);
            return SOAs.error(e.getMessage());
        }
    }
}
