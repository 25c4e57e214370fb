/*
 * Exposes a POST endpoint under cashier that validates a payment request and passes it, along with
 * the servlet request, to CashierWriteManage, then wraps the returned payment info in a success
 * result. Validation branches on pay type: pay-by-other requests need a share code and skip the
 * login check, while every other type needs a logged-in member and a payment config id.
 */
package com.calvatro.frontier.trade.web.write.action.cashier;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.user.client.api.MemberContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "CashierController", tags = "收银台相关接口文档")
@RestController
@RequestMapping("cashier")
public class CashierWriteAction  {

    @Resource
    private CashierWriteManage cashierWriteManage;

    /**
     * 创建支付
     */
    @ApiOperation(value = "支付接口", notes = "根据选择支付方式去支付")
    @PostMapping("createPay")
    public ObjectResult<CreatePaymentInfoVO> createPay(@RequestBody CreatePaymentInputVO input, HttpServletRequest request) {

        // Runs before the manage call, so an invalid request throws a business exception and never
        // reaches payment creation.
        checkCreatePayInput(input);
        return ObjectResult.ok(cashierWriteManage.createPay(input, request));
    }

    private void checkCreatePayInput(CreatePaymentInputVO input) {
        // The constant is compared first, so a null pay type falls into the else branch instead of
        // throwing.
        if (CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(input.getPayType()) ) {
            if (StringUtils.isEmpty(input.getShareCode())) {
                throw OdyExceptionFactory.businessException("130005");
            }
        } else {
            if (!MemberContainer.isLogin()) {
                throw OdyExceptionFactory.businessException("130133");
            }
            if(input.getPaymentConfigId() == null){
                throw OdyExceptionFactory.businessException("130138");
            }
        }
    }

}
