/*
 * Exposes two POST endpoints under /payment that hand the request body to a business service and
 * wrap the answer in an ObjectResult. The pay-order query logs the incoming request and passes
 * both the body and the servlet request to the remote payment service. The pay pre-check copies
 * the jk-app-id header into the input as its platform, then delegates to the pay read manager. The
 * class keeps no state of its own beyond the two injected collaborators and a shared logger.
 */
package com.calvatro.frontier.trade.web.read.action.payment;

import com.calvatro.frontier.trade.business.read.manage.SoPayReadManage;
import com.calvatro.frontier.trade.business.remote.PaymentRemoteService;
import com.calvatro.frontier.trade.dto.pay.QueryPayOrderDTO;
import com.calvatro.frontier.trade.vo.payment.QueryPayOrderVO;
import com.calvatro.frontier.trade.vo.so.CheckPayInputVO;
import com.calvatro.frontier.trade.vo.so.CheckPayOutputVO;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "PaymentController", tags = "查询支付订单接口")
@RestController
@RequestMapping("/payment")
public class PaymentReadAction {
	@Resource
	private SoPayReadManage soPayReadManage;

	@Resource
	private PaymentRemoteService paymentRemoteService;

	public static final Logger LOGGER =  LoggerFactory.getLogger(PaymentReadAction.class);

	@ApiOperation(value = "查询支付单详情和支付单涉及的团单单号")
	@PostMapping("/frontier/queryPayOrder")
	@ResponseBody
	public ObjectResult<List<QueryPayOrderDTO.PayOrderOutItemDTO>> queryPayOrder(@RequestBody QueryPayOrderVO queryPayOrderVO, HttpServletRequest servletRequest){
		LOGGER.info("开始查询支付单：{}",queryPayOrderVO);
		// The servlet request is forwarded unchanged, and the returned list goes into the
		// ObjectResult constructor as it comes.
		return new ObjectResult<>(paymentRemoteService.queryPayOrderDTO(queryPayOrderVO, servletRequest));
	}

	@ApiOperation(value = "发起支付_预检查", notes = "发起支付前检查优惠券分摊后需要组合字符")
	@PostMapping("/checkPay")
	public ObjectResult<CheckPayOutputVO> checkPay(@RequestBody CheckPayInputVO input, HttpServletRequest request) {
		// If the header is absent, getHeader returns null and the platform is set to null, so any
		// platform sent in the body is replaced either way.
		String jkAppId = request.getHeader("jk-app-id");
		input.setPlatform(jkAppId);

		CheckPayOutputVO checkPayOutputVO = soPayReadManage.checkPay(input);
		return ObjectResult.ok(checkPayOutputVO);
	}

}
