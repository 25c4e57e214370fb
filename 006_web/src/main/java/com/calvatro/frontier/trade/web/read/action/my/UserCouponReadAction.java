/*
 * Exposes two coupon queries for the current member: a coupon list filtered by status, and the
 * coupon counts. Both fill the CouponVO from the logged-in user, or clear userId and cellNo when
 * there is none. Both pass the jk-app-id header along and reject an unsupported status with
 * business error 130134. The count endpoint first binds new-customer coupons for the user and
 * company. It then reuses the list query and copies its matching properties into a CouponCountVO.
 */
package com.calvatro.frontier.trade.web.read.action.my;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.UserCouponManage;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.coupon.CouponCountVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponOutputVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.BeanMapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户优惠券读接口
 */
@Api(value = "CouponController", tags = "用户优惠券读接口文档")
@RestController
public class UserCouponReadAction {
    @Resource
    private UserCouponManage  userCouponManage;

    @ApiOperation(value = "查询用户优惠券信息", notes = "前台优惠券页面，根据优惠券状态获得相应优惠券列表")
    @PostMapping("my/coupon")
    @ResponseBody
    public ObjectResult<CouponOutputVO> getUserCoupon(@RequestBody CouponVO couponVO, HttpServletRequest request){
        UserInfo user = MemberContainer.getUserInfo();
        // Any userId or cellNo sent in the request body is always replaced by the session values,
        // or by null when no member is logged in.
        if (null!=user){
            couponVO.setUserId(user.getUserId());
            couponVO.setCellNo(user.getMobile());
        } else {
            couponVO.setUserId(null);
            couponVO.setCellNo(null);
        }
        //只支持 查询全部，可使用，已使用的，欲过期的优惠券,已发放的优惠券
        if(!checkCouponStatus(couponVO.getCouponStatus())){
            // Here the status is checked after the user fields are filled. Either way nothing is
            // queried for an unsupported status.
            throw OdyExceptionFactory.businessException("130134");
        }
        //透传请求头jk-app-id
        couponVO.setJkAppId(request.getHeader("jk-app-id"));
        CouponOutputVO coupon = userCouponManage.getUserCouponListByUserInfo(couponVO);
        return ObjectResult.ok(coupon);
    }

    @ApiOperation(value = "获取当前用户账户各种状态优惠券数量", notes = "前台优惠券页面，根据优惠券状态获得相应状态优惠券数量")
    @PostMapping("my/coupon/count")
    @ResponseBody
    public ObjectResult<CouponCountVO> getUserCouponCount(@RequestBody CouponVO couponVO,HttpServletRequest request) {
        // Validation comes first here, so an unsupported status fails before bindNewCustomerCoupon
        // can bind anything.
        if(!this.checkCouponStatus(couponVO.getCouponStatus())){
            throw OdyExceptionFactory.businessException("130134");
        }
        UserInfo user = MemberContainer.getUserInfo();
        if (null!=user){
            couponVO.setUserId(user.getUserId());
            couponVO.setCellNo(user.getMobile());
        } else {
            couponVO.setUserId(null);
            couponVO.setCellNo(null);
        }
        couponVO.setJkAppId(request.getHeader("jk-app-id"));
        // Binding runs before the query so that coupons bound just now are counted. With no
        // logged-in member it is called with a null userId and cellNo.
        userCouponManage.bindNewCustomerCoupon(couponVO.getUserId(),couponVO.getCellNo(), SystemContext.getCompanyId());
        CouponOutputVO coupon = userCouponManage.getUserCouponListByUserInfo(couponVO);
        CouponCountVO countVO = new CouponCountVO();
        // Only properties whose names match in CouponOutputVO and CouponCountVO carry over. Any
        // other count field stays at its default.
        BeanMapper.create().copy(coupon,countVO);

        return ObjectResult.ok(countVO);
    }

    /**
     * A null status is accepted, and any other value must equal one of the five query constants.
     * For example, COUPON_QUERY_STATUS_SEND_4 passes, while a value matching none of the constants
     * returns false.
     */
    private Boolean checkCouponStatus(Integer status){
        if(null != status){
            if(!Comparators.eq(CouponConstant.COUPON_QUERY_STATUS_ALL_0,status) &&
                    !Comparators.eq(CouponConstant.COUPON_QUERY_STATUS_CANUSE_1,status) &&
                    !Comparators.eq(CouponConstant.COUPON_QUERY_STATUS_USED_2,status) &&
                    !Comparators.eq(CouponConstant.COUPON_QUERY_STATUS_EXPIRE_3,status) &&
                    !Comparators.eq(CouponConstant.COUPON_QUERY_STATUS_SEND_4,status)){
                return false;
            }
        }

        return true;
    }
}
