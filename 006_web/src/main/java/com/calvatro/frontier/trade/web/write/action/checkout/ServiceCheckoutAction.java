/*
 * REST endpoints under /checkout/service that drive the checkout page for service products, from
 * setting up an order to submitting it. Each handler receives a ServiceInitOrderInputVO body and
 * hands the work to the single SessionOrderWriteManageUpgrade bean, usually after turning the body
 * into an InitOrderInputVO with BeanUtils.copyProperties. Every result is wrapped by
 * ErrorMaker.parseResult together with the errors carried on the input object. The two handlers
 * that return an order further convert the wrapped result into a fastjson tree and pass it through
 * JsonUtil.jsonLoopRequest before it is returned as a plain Object.
 */
package com.calvatro.frontier.trade.web.write.action.checkout;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.utils.JsonUtil;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.ServiceInitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.util.BeanUtils;
import com.yvan.actuator.micrometer.annotation.MeterException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName ServiceCheckoutAction
 * @Description 服务商品订单结算页相关写接口文档
 */
@Api(value = "ServiceCheckoutAction",tags = "服务商品订单结算页相关写接口文档")
@RestController
@RequestMapping("/checkout/service")
public class ServiceCheckoutAction {

  private static  final Logger logger = LoggerFactory.getLogger(ServiceCheckoutAction.class);

  /**
   * Manager bean that every endpoint in this controller delegates to.
   */
  @Resource
  private SessionOrderWriteManageUpgrade sessionOrderWriteManageUpgrade;

  /**
   * 初始化订单的结算界面
   */
  @ApiOperation(value = "初始化订单结算页",notes = "商品直接购买，需要调用这个接口把直接选择的商品进行初始化")
  @PostMapping(("initOrder"))
  @ResponseBody
  public Object initOrder(@RequestBody ServiceInitOrderInputVO input, HttpServletRequest request) throws Exception{
    // The whole request body is serialised with fastjson for the log, so large inputs produce
    // large log lines.
    logger.info("初始化订单结算页接口，请求参数为：{}",JSON.toJSONString(input));
    // The manager works on InitOrderInputVO, so the service-specific input is turned into that
    // type before any further step.
    InitOrderInputVO inputVO = BeanUtils.copyProperties(input,InitOrderInputVO.class);
    // The app id travels in the jk-app-id request header rather than the body, so it is set on the
    // converted object; only initOrder and submitOrder do this.
    inputVO.setJkAppId(request.getHeader("jk-app-id"));
    OrderDTO order = sessionOrderWriteManageUpgrade.initOrder(inputVO);
    // Logs the request again alongside the resulting order so that one line pairs input and
    // output.
    logger.info("初始化订单结算页接口，请求参数为：{}，返回结果信息为：{}",JSON.toJSONString(input),JSON.toJSONString(order));
    // Errors gathered on the original input, not on the converted inputVO, are what go into the
    // result.
    ObjectResult objectResult = ErrorMaker.parseResult(order, input.getErrors());
    // JSON.toJSON turns the result into a fastjson tree; that tree, not the ObjectResult, is what
    // jsonLoopRequest receives and what the caller gets back.
    Object object = JSON.toJSON(objectResult);
    JsonUtil.jsonLoopRequest(object);
    return object;
  }

  /**
   * 保存或更新预约人信息
   */
  @ApiOperation(value = "订单结算页保存或更新预约人",notes = "在订单结算页，保存或更新预约人")
  @PostMapping(value = "saveReserveName")
  @ResponseBody
  public ObjectResult<Boolean> saveReserveName(@RequestBody ServiceInitOrderInputVO input) throws Exception {
    // reserveName is checked for null before the manager is called; the body goes to the manager
    // as it is, without conversion.
    Validation.notNull(input.getReserveName(), "reserveName");
    Boolean result = sessionOrderWriteManageUpgrade.saveReserveName(input);
    return ErrorMaker.parseResult(result, input.getErrors());
  }

  /**
   * 查看当前订单信息
   */
  @ApiOperation(value = "订单结算页查看当前订单信息",notes = "在订单结算页，展示当前订单时使用")
   @PostMapping(value = "showOrder")
   @ResponseBody
   public Object showOrder(@RequestBody ServiceInitOrderInputVO input){
    // No jk-app-id header is read here, so the converted input carries only what the body
    // supplied.
    InitOrderInputVO inputVO = BeanUtils.copyProperties(input,InitOrderInputVO.class);
     OrderDTO order = sessionOrderWriteManageUpgrade.showOrder(inputVO);
     ObjectResult objectResult = ErrorMaker.parseResult(order, input.getErrors());
     Object object = JSON.toJSON(objectResult);
     JsonUtil.jsonLoopRequest(object);
     return object;
   }



  /**
   * 下单提交接口
   */
  @ApiOperation(value = "订单结算页下单提交接口",notes = "在前台结算页面，提交订单调用这个接口")
  @PostMapping(value = "submitOrder")
  @ResponseBody
  @MeterException(name = "submit_order",description = "订单结算页下单提交订单",tags = {"cn","jdoe"})
  public ObjectResult<SubmitOrderOutputDTO> submitOrder(@RequestBody ServiceInitOrderInputVO input, HttpServletRequest request) throws Exception {
    // The header is read first and set on the converted input, in the same way as initOrder.
    String jkAppId = request.getHeader("jk-app-id");
    InitOrderInputVO inputVO = BeanUtils.copyProperties(input,InitOrderInputVO.class);
    inputVO.setJkAppId(jkAppId);
    // Submission returns a SubmitOrderOutputDTO that is wrapped directly, with no JSON tree step
    // in between.
    SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrder(inputVO);
    return ErrorMaker.parseResult(result, input.getErrors());
  }
}
