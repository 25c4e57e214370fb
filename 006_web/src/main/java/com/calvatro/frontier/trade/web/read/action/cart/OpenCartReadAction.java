/*
 * An open-API counterpart of the cart read endpoints. Each handler receives its input as one raw
 * string, parses it into the input type with OpenApiUtils.resolveRequest and checks it, throwing
 * business code "130005" when it is incomplete. It then calls the same CartReadManage methods as
 * the JSON-body controller. Only the data is wrapped in the response, without the fastjson
 * post-processing used there.
 */
package com.calvatro.frontier.trade.web.read.action.cart;

import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.CartReadManage;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.TableListInputVO;
import com.calvatro.frontier.trade.vo.cart.TableOutputVo;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * POS端或线下购物车相关读接口文档
 *
 */
@Api(value = "OpenCartReadAction", tags = "POS端或线下购物车相关读接口文档")
@RestController
public class OpenCartReadAction {

    @Resource
    private CartReadManage cartReadManage;

    // ---------------------------------------------------------------------------------------------- Public Methods

    @ApiOperation(value = "查看购物车列表接口", notes = "获取传入的session或者用户下所有购物车商品列表和信息时调用该接口")
    @PostMapping("openApi/cart/list")
    public ObjectResult<CartListOutputVO> showCart(String listCartInput, HttpServletRequest request) {
        // The string has no @RequestBody, so Spring binds it from the request parameter of the
        // same name and then parses it here.
        BaseCartInput input = OpenApiUtils.resolveRequest(BaseCartInput.class, listCartInput);
        // The input must have a storeId and at least one non-blank value among ut, sessionId and
        // tableNo. For example, a blank ut with sessionId "s1" passes.
        if (input == null || input.getStoreId() == null ||
                (StringUtils.isBlank(input.getUt()) && StringUtils.isBlank(input.getSessionId()) && StringUtils.isBlank(input.getTableNo()))) {
            throw OdyExceptionFactory.businessException("130005");
        }

        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        // Unlike the JSON-body showCart, this handler does not force the cancel flag or fill in an
        // Alipay id, and it returns the typed data as is.
        CartReturn<CartListOutputVO> ret = cartReadManage.getCartList(input);

        return ObjectResult.ok(ret.getData());
    }

    @ApiOperation(value = "餐饮系统中根据桌台编号查询桌台列表接口", notes = "餐饮系统中，根据传入的桌台编号获得相应的桌台列表信息")
    @PostMapping("openApi/cart/listTable")
    public ListResult<TableOutputVo> getTables(String listTableInput) {
        // 先针对公共参数进行校验
        TableListInputVO input = OpenApiUtils.resolveRequest(TableListInputVO.class, listTableInput);
        if (input == null || input.getStoreId() == null || StringUtil.isBlank(input.getTableNos())) {
            throw OdyExceptionFactory.businessException("130005");
        }

        // Unlike the JSON-body getTables, businessType is not overwritten, so the parsed value
        // reaches the manager unchanged.
        CartReturn<List<TableOutputVo>> ret = cartReadManage.getTableList(input);

        return ListResult.ok(ret.getData());
    }

}
