/*
 * Declares saving referral code input against a checkout order context, returning a boolean and
 * allowing any checked exception.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;

public interface ReferralCodeManage {
    public boolean saveReferralCode(PerfectOrderContext context, ReferralCodeInputVO inputVO) throws Exception;
}
