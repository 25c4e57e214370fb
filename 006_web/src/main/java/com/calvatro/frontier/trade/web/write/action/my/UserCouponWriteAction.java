/*
 * REST endpoints under /my/coupon that add coupons to a user's account. Two handlers bind a coupon
 * by code through UserCouponWriteManage.saveCoupon and copy the code and message of its map reply
 * into a Result, falling back to the fixed COUPON_OUT_NULL result when no map comes back; the
 * deprecated handler has the same body. The third handler draws a coupon from a coupon theme, also
 * for guests, and on success swaps the drawn coupon's id for its full details.
 */
package com.calvatro.frontier.trade.web.write.action.my;

import com.calvatro.frontier.trade.business.constant.CouponErrorCode;
import com.calvatro.frontier.trade.business.write.manage.UserCouponWriteManage;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.MemberContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "CouponController",tags = "用户优惠券相关写接口文档")
@RequestMapping("/my/coupon")
@RestController
public class UserCouponWriteAction {
    @Resource
    private UserCouponWriteManage userCouponWriteManage;

    @Deprecated
    @PostMapping("/saveCoupon")
    @ResponseBody
    @ApiOperation("保存优惠券")
    public Result saveUserCoupon(@RequestBody CouponInputVO input){
        // Besides the logged-in user's id, the mobile number is read from input.getUser(), so the
        // body must carry a user object.
        Map<String,String> map = userCouponWriteManage.saveCoupon(input.getCompanyId(),input.getCouponCode(),
                MemberContainer.getUserInfo().getUserId(),input.getUser().getMobile(),input.getPwd());
        if(map == null) {
            return new Result(CouponErrorCode.COUPON_OUT_NULL.getCode(),CouponErrorCode.COUPON_OUT_NULL.getMsg());
        }
        // The reply map is read by its "code" and "msg" keys; a missing key gives a null in the
        // Result.
        return new Result(map.get("code"),map.get("msg"));
    }

    @ApiOperation(value = "用户添加优惠券绑定接口",notes = "前台用户添加优惠券到自己账户时调用该接口")
    @PostMapping("/bindCoupon")
    @ResponseBody
    public Result bindUserCoupon(@RequestBody CouponInputVO input) {
        // Same call and mapping as saveUserCoupon.
        Map<String,String> map = userCouponWriteManage.saveCoupon(input.getCompanyId(),input.getCouponCode(),
                MemberContainer.getUserInfo().getUserId(),input.getUser().getMobile(),input.getPwd());
        if(map == null) {
            return new Result(CouponErrorCode.COUPON_OUT_NULL.getCode(),CouponErrorCode.COUPON_OUT_NULL.getMsg());
        }
        return new Result(map.get("code"),map.get("msg"));
    }

    @ApiOperation(value = "用户领取优惠券绑定",notes = "前台用户领取优惠券时调用该接口")
    @PostMapping("/userDrawCoupon")
    @ResponseBody
    public ObjectResult<MyCouponOutputDTO> userDrawCoupon(@RequestBody CouponInputVO input, HttpServletRequest request) {
        // 未登录时以0作为用户ID
        Long loginUserId = !MemberContainer.isLogin()?Long.valueOf(0L)
                :MemberContainer.getUserInfo().getUserId();
        // The app id from the jk-app-id header is passed through to the manager.
        String jkAppId = request.getHeader("jk-app-id");
        OutputDTO result = userCouponWriteManage.userDrawCoupon(loginUserId,input.getCellNo(),input.getCouponThemeId(),input.getCompanyId(),input.getDeviceInd(),jkAppId);
        // A non-blank error message takes priority: its code and message are returned with no
        // data.
        if (!StringUtils.isBlank(result.getErrorMessage())) {
            return new ObjectResult(result.getCode(), result.getErrorMessage(), null);
        }
        // Code "0" marks success, and the data is then the new coupon's id; for example 5001 leads
        // to getCouponInfoList([5001], companyId), whose list replaces the id as the returned
        // data.
        if ("0".equals(result.getCode())) {
            Long couponId = (Long) result.getData();
            List<MyCouponOutputDTO> couponOutputDTOList = userCouponWriteManage.getCouponInfoList(Arrays.asList(couponId),input.getCompanyId());
            result.setData(couponOutputDTOList);
        }
        // Any reply without an error message, even with a code other than "0", is returned with
        // the message "操作成功" and whatever data the manager supplied.
        return new ObjectResult(result.getCode(), "操作成功", result.getData());
    }
}
