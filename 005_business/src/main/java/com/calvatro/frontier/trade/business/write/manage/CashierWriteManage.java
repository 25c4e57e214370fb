/*
 * Creates payment information from a CreatePaymentInputVO in three ways, each returning a
 * CreatePaymentInfoVO. The first also receives the servlet request, the second an extra
 * thirdExtendParam string, and the offline one only the input.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;

import javax.servlet.http.HttpServletRequest;

public interface CashierWriteManage {
    /**
     * 扫码支付
     *
     * @param createPayPaymentInputVO
     * @return
     */
    CreatePaymentInfoVO createPay(CreatePaymentInputVO createPayPaymentInputVO, HttpServletRequest httpServletRequest);

    /**
     * 新版本收银台
     * @param createPayPaymentInputVO
     * @return
     */
    CreatePaymentInfoVO createNewPay(CreatePaymentInputVO createPayPaymentInputVO,String thirdExtendParam);

    /**
     * 线下支付码生成
     * @param offlineCreatePayPaymentInputVO
     * @return
     */
    CreatePaymentInfoVO createPayOffLine(CreatePaymentInputVO offlineCreatePayPaymentInputVO);
}
