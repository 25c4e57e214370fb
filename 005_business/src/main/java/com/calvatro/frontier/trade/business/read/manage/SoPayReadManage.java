/*
 * Declares one payment-check query that maps a CheckPayInputVO to a CheckPayOutputVO.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.vo.so.CheckPayInputVO;
import com.calvatro.frontier.trade.vo.so.CheckPayOutputVO;

public interface SoPayReadManage {

    /**
     * 检测订单的支付的msg描述
     */
    CheckPayOutputVO checkPay(CheckPayInputVO checkPayInputVO);
}
