/*
 * Offers an open-API POST endpoint for offline or POS payment: the raw request string is parsed
 * into CreatePaymentInputVO through OpenApiUtils, checked, then passed to
 * CashierWriteManage.createPayOffLine without the servlet request. Unlike the cashier endpoint, it
 * never checks login, and it catches every exception, logging it and returning a result with the
 * invalid-parameter error code instead of letting the exception propagate.
 */
package com.calvatro.frontier.trade.web.write.action.cashier;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.TradeErrorCode;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "OpenCashierWriteAction", tags = "POS端或线下结算收银台相关接口文档")
@RestController
@RequestMapping("openApi/cashier")
public class OpenCashierWriteAction {

    private Logger logger = LoggerFactory.getLogger(OpenCashierWriteAction.class);

    @Resource
    private CashierWriteManage cashierWriteManage;

    /**
     * 创建支付(线下POS端)
     */
    @ApiOperation(value = "支付接口", notes = "根据选择支付方式去支付，createPaymentInputVO入参事例:{\\\"paymentConfigId\\\":\\\"1875083501000000\\\",\\\"orderCode\\\":\\\"126773\\\",\\\"payAmount\\\":\\\"0.01\\\",\\\"paidAmt\\\":\\\"1.00\\\",\\\"changeAmt\\\":\\\"0.99\\\",\\\"authCode\\\":\\\"289906912743799909\\\",\\\"storeId\\\":\\\"123\\\",\\\"storeName\\\":\\\"店铺1\\\",\\\"operatorId\\\":\\\"234\\\",\\\"deviceNo\\\":\\\"555\\\"}（现金支付时只要传:网关id，订单编号，价格,实付金额和找零）")
    @PostMapping("createPay")
    public ObjectResult<CreatePaymentInfoVO> createPay(String createPaymentInputVO, HttpServletRequest httpServletRequest) {
        try{
            // The JSON arrives as a plain String parameter bound from the request rather than as a
            // body, so it is parsed here, and a parse failure lands in the catch below.
            CreatePaymentInputVO input= OpenApiUtils.resolveRequest(CreatePaymentInputVO.class,createPaymentInputVO);
            //参数校验
            validateParameters(input);
            return ObjectResult.ok(cashierWriteManage.createPayOffLine(input));
        }catch (Exception e){
            com.calvatro.exception.factory.OdyExceptionFactory.log(e);
            logger.error("选择支付方式失败:{}", e.getMessage(), e);
            // Any failure, including one raised inside createPayOffLine, is reported with
            // INVALID_PARAM, the exception message and null data.
            return new ObjectResult<>(TradeErrorCode.INVALID_PARAM.getCode(), e.getMessage(), null);
        }
    }


    /**
     * A null input, a null order code and a null payment config id each throw a distinct business
     * error, checked in that order.
     */
    private void validateParameters(CreatePaymentInputVO vo){
        if(vo==null){
            throw com.calvatro.exception.factory.OdyExceptionFactory.businessException("130005");
        }
        if(vo.getOrderCode()==null){
            throw OdyExceptionFactory.businessException("130139");
        }
        if(vo.getPaymentConfigId()==null){
            throw OdyExceptionFactory.businessException("130138");
        }
    }
}
