package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.vo.my.coupon.CouponOutputVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponVO;

/**
 * 会员中心：优惠券
 *
 */
public interface UserCouponManage {

    /**
     * 获取用户优惠券列表信息
     *
     * @param couponVO
     *
     * @return
     */
    CouponOutputVO getUserCouponListByUserInfo(CouponVO couponVO);

    /**
     * 会员绑定活动新用户优惠券
     */
    void bindNewCustomerCoupon(Long userId, String phone, Long companyId);

}
