/*
 * Exposes a POST endpoint under /so for a pre-payment check, passing the request body unchanged to
 * an injected manager and wrapping whatever it returns in a success result.
 */
package com.calvatro.frontier.trade.web.read.action.so;

import com.calvatro.frontier.trade.business.read.manage.SoPayReadManage;
import com.calvatro.frontier.trade.vo.so.CheckPayInputVO;
import com.calvatro.frontier.trade.vo.so.CheckPayOutputVO;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "SoPayReadAction", tags = {"订单支付相关读接口文档"})
@RequestMapping(value = {"/so"})
@RestController
public class SoPayReadAction {

    // Injected by the container; it holds the controller's only state and does all the checking
    // work.
    @Resource
    private SoPayReadManage soPayReadManage;


    @ApiOperation(value = "发起支付_预检查", notes = "发起支付前检查优惠券分摊后需要组合字符")
    @PostMapping({"/checkPay"})
    public ObjectResult<CheckPayOutputVO> checkPay(@RequestBody CheckPayInputVO input) {
       CheckPayOutputVO checkPayOutputVO =  soPayReadManage.checkPay(input);
       // No validation or null check happens here, so the manager's result is always returned as a
       // success.
       return ObjectResult.ok(checkPayOutputVO);
    }
}
