/*
 * Builds an account summary from two independent remote lookups: the user's point balance and the
 * number of usable coupons. Each result fills its field only when present. A failed point query is
 * logged and skipped. The coupon query catches only RemoteServiceException, so any other exception
 * from that call reaches the caller.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.exception.RemoteServiceException;
import com.calvatro.frontier.trade.business.read.manage.AccountReadManage;
import com.calvatro.frontier.trade.business.remote.CouponRemoteService;
import com.calvatro.frontier.trade.business.remote.MyPointRemoteService;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoInDTO;
import com.calvatro.frontier.trade.dto.ouser.center.AccountInfoOutDTO;
import com.calvatro.frontier.trade.dto.promotion.MyCouponListOutputDTO;
import com.calvatro.frontier.trade.vo.my.AccountInputVO;
import com.calvatro.frontier.trade.vo.my.AccountSummaryVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponVO;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("accountReadManage")
public class AccountReadManageImpl implements AccountReadManage {

    @Resource
    private MyPointRemoteService myPointRemoteService;
    @Resource
    private CouponRemoteService couponRemoteService;

    @Override
    public AccountSummaryVO getAccountSummary(AccountInputVO input) {
        AccountSummaryVO accountSummaryVO = new AccountSummaryVO();
        //获取用户积分信息
        AccountInfoInDTO accountInfo = new AccountInfoInDTO();
        accountInfo.setUserId(input.getUserId());
        // Stays null if the remote call throws, and the null check below treats that the same as
        // having no balance.
        AccountInfoOutDTO pointAccount = null;
        try {
            pointAccount = myPointRemoteService.queryPointAccountInfo(accountInfo);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error("查询用户积分信息异常,userId={}", input.getUserId(), e);
        }
        // Both the account and its balance must be present; otherwise pointBalance keeps whatever
        // default AccountSummaryVO gives it.
        if (pointAccount != null && pointAccount.getAmountBalance() != null) {
            accountSummaryVO.setPointBalance(pointAccount.getAmountBalance());
        }

        //获取用户优惠券信息
        MyCouponListOutputDTO myCouponListOutputDTO = null;
        try {
            CouponVO couponVO = new CouponVO();
            couponVO.setUserId(input.getUserId());
            couponVO.setCellNo(input.getMobile());
            couponVO.setJkAppId(input.getJkAppId());
            myCouponListOutputDTO = couponRemoteService.getCouponListOutputDTO(couponVO);
        } catch (RemoteServiceException e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this.getClass()).error("查询可用优惠券信息异常,userId={}", input.getUserId(), e);
        }
        // The usable count is the size of the can-use list, so three entries give 3. A null result
        // or an empty list leaves the field unset.
        if (myCouponListOutputDTO != null && CollectionUtils.isNotEmpty(myCouponListOutputDTO.getCanUseCouponList())) {
            accountSummaryVO.setUsableCouponNum(myCouponListOutputDTO.getCanUseCouponList().size());
        }

        return accountSummaryVO;
    }
}
