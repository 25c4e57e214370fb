package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * 支付管理接口
 */
public interface PaymentReadManage {

    /**
     * 获取订单支付后续流程
     *
     * @param paymentGatewayInputVO
     * @param userInfo
     * @return
     */
    Map<String, List<PaymentGatewayVO>> getPaymentGateway(PaymentGatewayInputVO paymentGatewayInputVO, UserInfo userInfo);
}
