/*
 * Returns nothing, so the address check can report failure only by throwing.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;

public interface VerifySalesAreaManage {

    /**
     * 验证地址是否可以销售
     * @param context
     * @throws Exception
     */
    void verifyAddress(PerfectOrderContext context) throws Exception;
}
