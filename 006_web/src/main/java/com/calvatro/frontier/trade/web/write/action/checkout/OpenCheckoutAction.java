/*
 * A REST controller under /openApi/checkout that takes checkout write requests from a POS or an
 * offline checkout page. Most endpoints parse the raw input string into a VO with
 * OpenApiUtils.resolveRequest, check the required fields, and throw business exception 130005 when
 * a check fails. Request headers such as jk-app-id are then copied onto the VO, and the work is
 * handed to the injected SessionOrderWriteManageUpgrade. The result is wrapped by
 * ErrorMaker.parseResult together with the errors the manager left on the same VO. The only state
 * is the injected manager; initOrder and showOrder also turn the wrapped result into a JSON tree
 * and pass it through JsonUtil.jsonLoopRequest before returning it.
 */
package com.calvatro.frontier.trade.web.write.action.checkout;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.utils.JsonUtil;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderSalesmanInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;
import com.calvatro.frontier.trade.vo.constant.OrderConstant;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * pos过来或者线下结算页，专门写操作的接口。
 */
@Api(value = "OpenCheckoutAction", tags = "POS端或线下结算页接口文档(写)")
@RestController
@RequestMapping(value = "/openApi/checkout")
public class OpenCheckoutAction {
    private static final Logger logger = LoggerFactory.getLogger(OpenCheckoutAction.class);

    /**
     * Every order operation is delegated to this manager, which also records problems on each
     * input VO through its errors list, read back after the call.
     */
    @Resource
    private SessionOrderWriteManageUpgrade sessionOrderWriteManageUpgrade;

    /**
     * 自提初始化
     */
    @ApiOperation(value = "初始化订单结算页", notes = "下单对结算页商品进行初始化，初始化结算页input入参请求示例：{\"ut\":\"1212asas\",\"equipCode\":\"shebeihao001\",\"storeId\":\"9\",\"cashier\":\"123456\",\"sessionId\":\"123456\",\"tableNo\":\"abcd1234\",\"mealType\":1}，cashier为收银员id，equipCode为设备号。storeId必传；如果未登录sessionId必传,mealType:1 堂吃 2 外带；堂吃tableNo必填")
    @PostMapping(value = "/initOrder")
    @ResponseBody
    public Object initOrder(String input, HttpServletRequest request) throws Exception {
        // The input comes as a plain request parameter holding a JSON string, not as a request
        // body; a null VO after resolving is rejected just below.
        InitOrderInputVO initOrderInputVO = OpenApiUtils.resolveRequest(InitOrderInputVO.class, input);
        // Because && binds tighter than ||, this rejects a null VO, a null storeId, or a caller
        // with none of userId, sessionId or tableNo. For example, userId null, sessionId "s1" and
        // storeId 9 passes, while the same input with storeId null fails.
        if(initOrderInputVO == null || (initOrderInputVO.getUserId() == null && StringUtils.isBlank(initOrderInputVO.getSessionId()) && StringUtils.isBlank(initOrderInputVO.getTableNo())||initOrderInputVO.getStoreId() == null)){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        // Stored as null when the header is absent.
        initOrderInputVO.setJkAppId(request.getHeader("jk-app-id"));
        OrderDTO order = sessionOrderWriteManageUpgrade.initOrder(initOrderInputVO);
        // getErrors must be read after initOrder, because the manager adds its errors to this VO
        // during the call.
        ObjectResult objectResult = ErrorMaker.parseResult(order, initOrderInputVO.getErrors());
        // The result is returned as a fastjson tree rather than a typed ObjectResult, so the
        // structure processed by jsonLoopRequest is exactly what gets serialized.
        Object object = JSON.toJSON(objectResult);
        JsonUtil.jsonLoopRequest(object);
        return object;
    }

    /**
     * pos提交订单
     */
    @ApiOperation(value = "提交订单", notes = "提交订单调用这个接口，提交订单input入参请求示例：{\"tableNo\":\"abcd1234\",\"ut\":\"12212assa\",\"userId\":\"1984083701001555\",\"storeId\":\"2076083702013694\",\"cashier\":\"123456\",\"sessionId\":\"123456\"}，tableNo是桌台编号，cashier为收银员id，userId为会员id，storeId必传，如果是外带并且未登录sessionId必传")
    @PostMapping(value="submitOrder")
    @ResponseBody
    public ObjectResult<SubmitOrderOutputDTO> submitOrder(String input, HttpServletRequest request) throws Exception {
        InitOrderInputVO submitOrderInputVO = OpenApiUtils.resolveRequest(InitOrderInputVO.class, input);
        // Unlike initOrder, storeId is not checked here, and a non-blank cashier is required in
        // addition to at least one of userId, sessionId or tableNo.
        if(submitOrderInputVO == null || (submitOrderInputVO.getUserId() == null && StringUtils.isBlank(submitOrderInputVO.getSessionId()) && StringUtils.isBlank(submitOrderInputVO.getTableNo()))
                || StringUtils.isBlank(submitOrderInputVO.getCashier())){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        // The channel comes from the orderChannel header and defaults to 0 when it is missing or
        // only whitespace.
        String orderChannel = request.getHeader("orderChannel");
        if(orderChannel!=null && orderChannel.trim().length()>0){
            // The header is parsed without trimming, so it must be plain digits: "3" becomes 3,
            // while " 3" or "web" throws NumberFormatException.
            submitOrderInputVO.setOrderChannel(new Integer(orderChannel));
        }else{
            submitOrderInputVO.setOrderChannel(new Integer(0));
        }
        submitOrderInputVO.setJkAppId(request.getHeader("jk-app-id"));
        SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrder(submitOrderInputVO);
        return ErrorMaker.parseResult(result, submitOrderInputVO.getErrors());
    }

    /**
     * pos提交部份订单
     */
    @ApiOperation(value = "部分提交订单", notes = "提交部分订单调用这个接口，部分提交订单input入参请求示例：{\"tableNo\":\"abcd1234\",\"equipCode\":\"shebeihao001\",\"mealType\":\"1\",\"userId\":\"1984083701001555\",\"storeId\":\"2076083702013694\",\"cashier\":\"123456\",\"sessionId\":\"123456\"}，cashier为收银员id，tableNo为桌号，堂食必传，mealType就餐类型 1 堂吃 2 外带，餐饮必传,storeId必传，如果是外带并且未登录，sessionId必传")
    @PostMapping(value="submitOrderInPartial")
    @ResponseBody
    public ObjectResult<SubmitOrderOutputDTO> submitOrderInPartial(String input, HttpServletRequest request) throws  Exception {
        InitOrderInputVO submitOrderInputVO = OpenApiUtils.resolveRequest(InitOrderInputVO.class, input);
        // Same caller and cashier check as submitOrder; storeId is again not checked here.
        if(submitOrderInputVO == null || (submitOrderInputVO.getUserId() == null && StringUtils.isBlank(submitOrderInputVO.getSessionId()) && StringUtils.isBlank(submitOrderInputVO.getTableNo()))
                || StringUtils.isBlank(submitOrderInputVO.getCashier())){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        // Marks the submission as temporary before delegating, which separates a partial submit
        // from the full submitOrder path.
        submitOrderInputVO.setIsTemporary(OrderConstant.ORDER_TEMPORARY_YES);
        submitOrderInputVO.setJkAppId(request.getHeader("jk-app-id"));
        SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrderInPartial(submitOrderInputVO);
        return ErrorMaker.parseResult(result, submitOrderInputVO.getErrors());
    }

    /**
     * 使用优惠券
     */
    @ApiOperation(value = "使用或取消优惠券信息", notes = "订单结算页使用/取消优惠券信息，input入参请求示例： {\\\"tableNo\\\":\\\"1234abcd\\\",\\\"storeId\\\":\\\"2076083702013694\\\",\\\"cashier\\\":\\\"123456\\\",\\\"couponId\\\":1976086401001533,\\\"selected\\\":1,\\\"couponIds\\\":{1976086401001533,1976086401001534}}，cashier为收银员id，userId为会员id，storeId必传，使用优惠券必须登录；\"\n+ \"couponId为单个优惠券id，多个优惠券的时候可以不穿，但要传在couponIds中）")
    @PostMapping("saveCoupon")
    @ResponseBody
    public ObjectResult<Boolean> saveCoupon(String input) throws Exception {
        // Coupons need a member, so userId must be present along with a cashier; storeId and the
        // coupon ids themselves are not checked here.
        OrderCouponInputVO orderCouponInputVO = OpenApiUtils.resolveRequest(OrderCouponInputVO.class, input);
        if(orderCouponInputVO == null || orderCouponInputVO.getUserId() == null || (StringUtils.isBlank(orderCouponInputVO.getCashier()))){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        // The boolean result and any errors the manager recorded on the VO are combined into the
        // response.
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveCoupon(orderCouponInputVO);
        return ErrorMaker.parseResult(isSuccessful, orderCouponInputVO.getErrors());
    }

    /**
     * 使用积分
     */
    @ApiOperation(value = "使用或取消积分", notes = "使用或取消使用积分时调用该接口，input入参请求示例：{\"userId\":\"1984083701001555\",\"storeId\":\"2076083702013694\",\"cashier\":\"123456\",\"points\":200}，cashier为收银员id，userId为会员id，storeId必传，使用积分必须登录")
    @PostMapping("savePoints")
    @ResponseBody
    public ObjectResult<Boolean> savePoints(String input, HttpServletRequest request) throws Exception {
        // Same member-and-cashier rule as saveCoupon; the number of points is not validated here.
        OrderPointsInputVO orderPointsInputVO = OpenApiUtils.resolveRequest(OrderPointsInputVO.class, input);
        if(orderPointsInputVO == null || orderPointsInputVO.getUserId() == null || (StringUtils.isBlank(orderPointsInputVO.getCashier()))){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        // Unlike saveCoupon, this endpoint forwards the jk-app-id header.
        orderPointsInputVO.setJkAppId(request.getHeader("jk-app-id"));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.savePoints(orderPointsInputVO);
        return ErrorMaker.parseResult(isSuccessful, orderPointsInputVO.getErrors());
    }

    /**
     * 更新支付方式
     */
    @ApiOperation(value = "更新支付方式", notes = "在订单结算页，更新支付方式保存时调用该接口")
    @PostMapping("savePayment")
    @ResponseBody
    public ObjectResult<Boolean> savePayment(String input) throws Exception {
        // Only the payment id is required; every other field goes to the manager unchecked.
        OrderPaymentInputVO orderPaymentInput = OpenApiUtils.resolveRequest(OrderPaymentInputVO.class, input);
        if(orderPaymentInput==null || orderPaymentInput.getPaymentId() == null){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        boolean isSuccessful = sessionOrderWriteManageUpgrade.savePayment(orderPaymentInput);
        return ErrorMaker.parseResult(isSuccessful, orderPaymentInput.getErrors());
    }

    /**
     * 保存或更新配送方式
     */
    @ApiOperation(value = "保存或更新配送方式", notes = "在订单结算页，切换订单的配送方式时调用该接口")
    @PostMapping("saveDeliveryMode")
    @ResponseBody
    public ObjectResult<Boolean> saveMerchantDeliveryMode(@RequestBody OrderShipmentInputVO input, HttpServletRequest request) throws Exception {
        // The body is already bound to a VO, but it is serialized back to a JSON string and
        // resolved again, so it goes through the same resolveRequest processing as the
        // string-input endpoints.
        OrderShipmentInputVO orderShipmentInput = OpenApiUtils.resolveRequest(OrderShipmentInputVO.class, JSON.toJSONString(input));
        orderShipmentInput.setJkAppId(request.getHeader("jk-app-id"));
        // No field checks are made here before delegating, so any validation of the shipment input
        // is left to saveShipment.
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveShipment(orderShipmentInput);
        return ErrorMaker.parseResult(isSuccessful, orderShipmentInput.getErrors());
    }

    /**
     * 保存销售员
     */
    @ApiOperation(value = "保存销售员", notes = "结算页修改销售员信息")
    @PostMapping("saveSalesman")
    @ResponseBody
    public ObjectResult<Boolean> saveSalesman(@RequestBody OrderSalesmanInputVO input) throws Exception {
        // Same re-serialize-and-resolve pattern as saveDeliveryMode, with no field checks before
        // delegating.
        OrderSalesmanInputVO orderSalesmanInput = OpenApiUtils.resolveRequest(OrderSalesmanInputVO.class, JSON.toJSONString(input));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveSalesman(orderSalesmanInput);
        return ErrorMaker.parseResult(isSuccessful, orderSalesmanInput.getErrors());
    }

    /**
     * 整单改价
     */
    @ApiOperation(value = "订单整体改价", notes = "结算页修改订单价格")
    @PostMapping("updateAmount")
    @ResponseBody
    public ObjectResult<Boolean> updateAmount(@RequestBody UpdateOrderAmountInputVO input) throws Exception {
        // Same re-serialize-and-resolve pattern; the new amount is passed to updateAmount
        // unchecked.
        UpdateOrderAmountInputVO updateOrderAmountInput = OpenApiUtils.resolveRequest(UpdateOrderAmountInputVO.class, JSON.toJSONString(input));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.updateAmount(updateOrderAmountInput);
        return ErrorMaker.parseResult(isSuccessful, updateOrderAmountInput.getErrors());
    }

    /**
     * Reads the current session order through the write manager and returns it in the same
     * JSON-tree form as initOrder.
     */
    @ApiOperation(value = "查看我的订单", notes = "查看我的订单，input入参请求示例：{\"ut\":\"3b3fd95a737a4ca79a7f798e7dd68fed\",\"storeId\":\"2076083702013694\",\"cashier\":\"123456\",\"sessionId\":\"121123456\",\"tableNo\":\"123456\",}，cashier为收银员id，userId为会员id，storeId必传，如果未登录sessionId必传")
    @PostMapping(value = "showOrder")
    @ResponseBody
    public Object showOrder(String input){
        InitOrderInputVO showOrderInputVO = OpenApiUtils.resolveRequest(InitOrderInputVO.class, input);
        // Stricter than initOrder: tableNo does not count as a caller identifier, and storeId and
        // cashier are both required. For example, input with only tableNo, storeId and cashier is
        // rejected because userId and sessionId are both missing.
        if(showOrderInputVO==null || (showOrderInputVO.getUserId() == null && StringUtils.isBlank(showOrderInputVO.getSessionId())) || showOrderInputVO.getStoreId() == null || (StringUtils.isBlank(showOrderInputVO.getCashier()))){
            throw OdyExceptionFactory.businessException("130005");//参数有误或缺失
        }
        OrderDTO order = sessionOrderWriteManageUpgrade.showOrder(showOrderInputVO);
        // Errors are read from the VO after showOrder returns, in the same way as in initOrder.
        ObjectResult objectResult = ErrorMaker.parseResult(order, showOrderInputVO.getErrors());
        Object object = JSON.toJSON(objectResult);
        // The tree is passed through jsonLoopRequest before it is returned, just as in initOrder.
        JsonUtil.jsonLoopRequest(object);
        return object;
    }

}
