/*
 * Serves the account summary for the logged-in member. It reads the current user from
 * MemberContainer and copies the id and mobile into an AccountInputVO together with the jk-app-id
 * request header. It returns whatever AccountReadManage.getAccountSummary builds, wrapped as a
 * successful ObjectResult.
 */
package com.calvatro.frontier.trade.web.read.action.my;

import com.calvatro.frontier.trade.business.read.manage.AccountReadManage;
import com.calvatro.frontier.trade.vo.my.AccountInputVO;
import com.calvatro.frontier.trade.vo.my.AccountSummaryVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "MyController", tags = "用户账户相关读接口")
@RequestMapping(value = "/my")
@RestController
public class AccountReadAction {

    @Autowired
    private AccountReadManage accountReadManage;

    @ApiOperation(value = "用户账户账户汇总信息接口", notes = "用户账号汇总两个信息：积分和优惠券信息。根据userId获得积分信息，根据userId和手机号获得相应优惠券信息。")
    @PostMapping("/accountSummary")
    @ResponseBody
    public ObjectResult<AccountSummaryVO> getAccountSummary(HttpServletRequest request) {
        AccountInputVO input = new AccountInputVO();
        // The user id and mobile are read straight from this UserInfo with no null check, so the
        // endpoint needs a current member in MemberContainer.
        UserInfo user = MemberContainer.getUserInfo();
        input.setUserId(user.getId());
        input.setMobile(user.getMobile());
        //jk-app-id
        input.setJkAppId(request.getHeader("jk-app-id"));
        // The header value is passed on as read, which is null when the client sends no jk-app-id
        // header.
        return ObjectResult.ok(accountReadManage.getAccountSummary(input));
    }

}
