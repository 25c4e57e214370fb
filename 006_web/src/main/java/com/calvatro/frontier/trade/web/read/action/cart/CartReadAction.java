/*
 * A Spring REST controller that serves the read-side cart endpoints as POST handlers with JSON
 * bodies. Each handler copies the "jk-app-id" header onto its input where needed, calls the
 * injected CartReadManage and wraps the returned CartReturn data in an ObjectResult or a
 * ListResult. The two list handlers also convert their data with fastjson and pass it to
 * JsonUtil.jsonLoopRequest before returning it. The handlers share no mutable state; each request
 * works only on its own input object.
 */
package com.calvatro.frontier.trade.web.read.action.cart;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.CartReadManage;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.utils.JsonUtil;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartCountInputVO;
import com.calvatro.frontier.trade.vo.cart.CartCountOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtInputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartListSimplifyOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailInputVO;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailOutputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartInputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartOutputVO;
import com.calvatro.frontier.trade.vo.cart.PrepareCheckoutOutputVO;
import com.calvatro.frontier.trade.vo.cart.QueryAllCartsInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.TableListInputVO;
import com.calvatro.frontier.trade.vo.cart.TableOutputVo;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 购物车相关读借口文档
 *
 */
@Api(value = "CartReadAction", tags = "购物车相关读接口文档")
@RestController
public class CartReadAction {
    private static final Logger logger = LoggerFactory.getLogger(CartReadAction.class);

    @Resource
    private CartReadManage cartReadManage;

    // ---------------------------------------------------------------------------------------------- Public Methods

    @ApiOperation(value = "查看购物车列表接口", notes = "在需要获取当前session或者用户下所有购物车商品列表和信息时调用该接口")
    @PostMapping("cart/list")
    public ObjectResult<Object> showCart(@RequestBody BaseCartInput input, HttpServletRequest request){
        // The input is logged here before it is changed and logged again after the call, so the
        // second log shows the flag, the Alipay id and the app id that were added below.
        logger.info("查看购物车列表请求信息为：{}", JSON.toJSONString(input));

        // The cancel flag is forced to true only when no store id is sent. When a store id is
        // present, the flag keeps whatever value the client sent.
        if (Objects.isNull(input.getStoreId())) {
            logger.info("查看购物车列表请求信息店铺id为空，设置是否需要取消购物车超数量限购选中为true");
            input.setCancelCheckedFlag(true);
        }

        // A non-blank aliPayUserId in the body wins. The "alipayuserid" header is used only when
        // the body value is null, empty or whitespace. For example, a body value of " " with the
        // header "u1" gives "u1". If both are missing, the header's value is used, which may be
        // null.
        String aliPayUserId = StringUtils.isBlank(input.getAliPayUserId()) ?
                request.getHeader("alipayuserid") :
                input.getAliPayUserId();

        input.setAliPayUserId(aliPayUserId);

        // The header value always overwrites any jkAppId in the body, even with null when the
        // header is absent.
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        CartReturn<CartListOutputVO> result = cartReadManage.getCartList(input);
        logger.info("查看购物车列表请求信息为：{}，返回结果为：{} ", JSON.toJSONString(input), JSON.toJSONString(result));
        // Only the data is returned; the CartReturn return code is dropped. The data is turned
        // into a fastjson JSON structure so that jsonLoopRequest can work on it. That call's
        // return value is ignored, so any effect must be on the object it is given, which is why
        // the result type is ObjectResult<Object> rather than the typed VO.
        Object object = JSON.toJSON(result.getData());
        JsonUtil.jsonLoopRequest(object);
        return ObjectResult.ok(object);
    }


    @ApiOperation(value = "查看购物车包邮列表接口", notes = "在需要获取当前session或者用户下所有购物车商品列表和信息时调用该接口")
    @PostMapping("cart/listDetail")
    public ObjectResult<Object> showFreeCart(@RequestBody BaseCartInput input, HttpServletRequest request){
        logger.info("查看购物车包邮列表请求信息为：{}", JSON.toJSONString(input));

        if (Objects.isNull(input.getStoreId())) {
            logger.info("查看购物车包邮列表请求信息店铺id为空，设置是否需要取消购物车超数量限购选中为true");
            input.setCancelCheckedFlag(true);
        }

        // Unlike showCart, this handler has no Alipay id fallback. Otherwise it follows the same
        // path, but calls getCartListDetail.
        input.setJkAppId(request.getHeader("jk-app-id"));
        CartReturn<CartListOutputVO> result = cartReadManage.getCartListDetail(input);
        logger.info("查看购物车包邮列表请求信息为：{}，返回结果为：{} ", JSON.toJSONString(input), JSON.toJSONString(result));
        Object object = JSON.toJSON(result.getData());
        JsonUtil.jsonLoopRequest(object);
        return ObjectResult.ok(object);
    }

    @ApiOperation(value = "查看购物车列表接口", notes = "在需要获取当前session或者用户下所有购物车商品列表和信息时调用该接口")
    @PostMapping("cart/verify")
    public ObjectResult<Map<String,Object>> verifyCart(@RequestBody BaseCartInput input, HttpServletRequest request) throws Exception {
        // Any RuntimeException from the manager becomes a result with the ERROR code and the
        // exception message, and no data. Checked exceptions still propagate through the throws
        // clause.
        try {
            String jkAppId = request.getHeader("jk-app-id");
            input.setJkAppId(jkAppId);
            Map<String,Object> storeCartList = cartReadManage.getStoreCartList(input);
            return ObjectResult.ok(storeCartList);
        } catch (RuntimeException e) {
            ObjectResult result = new ObjectResult();
            result.setCode(CodeEnum.ERROR.getCode());
            result.setMessage(e.getMessage());
            return result;
        }


    }

    @ApiOperation(value = "需求清单数据校验", notes = "在需要获取当前session或者用户下所有购物车商品列表和信息时调用该接口")
    @PostMapping("demand/verify")
    public ObjectResult<Map<String,Object>> verifyDemand(@RequestBody BaseCartInput input, HttpServletRequest request) throws Exception {
        // This does the same work as verifyCart, including the same getStoreCartList call; only
        // the URL differs.
        try {
            String jkAppId = request.getHeader("jk-app-id");
            input.setJkAppId(jkAppId);
            Map<String,Object> storeCartList = cartReadManage.getStoreCartList(input);
            return ObjectResult.ok(storeCartList);
        } catch (RuntimeException e) {
            ObjectResult result = new ObjectResult();
            result.setCode(CodeEnum.ERROR.getCode());
            result.setMessage(e.getMessage());
            return result;
        }
    }

    @ApiOperation(value = "O2O门店起送费校验", notes = "提交订单前O2O门店起送费校验")
    @PostMapping("cart/freightVerify")
    public ObjectResult<Map<String, Object>> freightVerify(@RequestBody BaseCartInput input, HttpServletRequest request) {
        // There is no try/catch here, so any failure in validateFreight reaches the framework
        // instead of becoming an ERROR result.
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        Map<String, Object> result = cartReadManage.validateFreight(input);

        return ObjectResult.ok(result);
    }

    /**
     * 查看购物车商品数量
     */
    @ApiOperation(value = "查看购物车数量接口", notes = "在需要获取当前session或者用户的购物车内商品数量时调用")
    @PostMapping("cart/count")
    public ObjectResult<CartCountOutputVO> countCart(@RequestBody CartCountInputVO input){
        logger.info("查看购物车数量请求信息为：{}", JSON.toJSONString(input));

        CartReturn<CartCountOutputVO> result = cartReadManage.getCartCount(input);

        logger.info("查看购物车数量请求信息为：{}，返回结果为：{}", JSON.toJSONString(input), JSON.toJSONString(result));

        // Code and message come from the manager's return code rather than a fixed success. Only
        // the count field of the data is sent back, so getData() has to be non-null.
        return new ObjectResult(result.getReturnCode().getCode(), result.getReturnCode().getMsg(), result.getData().getCount());
    }

    @ApiOperation(value = "查看购物车及需求清单数量接口", notes = "在需要获取当前session或者用户的购物车内商品数量时调用")
    @PostMapping("cart/demand/count")
    public ObjectResult<CartCountOutputVO> countCartAndDemand(@RequestBody CartCountInputVO input) {
        logger.info("查看购物车数量请求信息为：{}", JSON.toJSONString(input));
        CartReturn<CartCountOutputVO> result = cartReadManage.getCartAndDemandCount(input);



        logger.info("查看购物车数量请求信息为：{}，返回结果为：{}", JSON.toJSONString(input), JSON.toJSONString(result));

        // Unlike countCart, this returns the whole CartCountOutputVO, not just its count.
        return new ObjectResult<>(result.getReturnCode().getCode(), result.getReturnCode().getMsg(), result.getData());
    }

    /**
     *  查看赠品是系列品主品接口
     *  赠品配置了系列品主品，需要展示相应子品数据时调用
     */
    @ApiOperation(value = "查看赠品是系列品主品接口", notes = "赠品配置了系列品主品，需要展示相应子品数据时调用")
    @PostMapping("cart/minSkuDetail")
    public ObjectResult<MinSkuDetailOutputVO> minSkuDetail(@RequestBody MinSkuDetailInputVO input, HttpServletRequest request){
        input.setJkAppId(request.getHeader("jk-app-id"));
        CartReturn<MinSkuDetailOutputVO> result = cartReadManage.minSkuDetail(input);
        // Like countCart, this passes the manager's code and message through unchanged instead of
        // using ObjectResult.ok.
        return new ObjectResult<MinSkuDetailOutputVO>(result.getReturnCode().getCode(), result.getReturnCode().getMsg(), result.getData());
    }

    /**
     *  购物车促销商品去凑单接口
     *  根据商品的促销信息去显示凑单页面来达到相应促销要求时调用这个接口
     */
    @ApiOperation(value = "购物车促销商品去凑单接口", notes = "根据商品的促销信息去显示凑单页面来达到相应促销要求时调用这个接口")
    @PostMapping("cart/ext")
    public ObjectResult<CartExtOutputVO> ext(@RequestBody CartExtInputVO input, HttpServletRequest request){
        // promotionId is checked before the header is read or the manager is called.
        Validation.notNull(input.getPromotionId(), "promotionId");
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        CartReturn<CartExtOutputVO> result = cartReadManage.getAddOnMessage(input);

        return ObjectResult.ok(result.getData());
    }

    /**
     * 购物车修改套餐商品显示套餐商品接口
     * 购物车页面对套餐商品点修改套餐，显示套餐商品信息调用这个接口
     */
    @ApiOperation(value = "购物车修改套餐商品显示套餐商品接口", notes = "购物车页面对套餐商品点修改套餐，显示套餐商品信息调用这个接口")
    @PostMapping("cart/getCartItem")
    public ObjectResult<QueryItemOutputVO> getCartItem(@RequestBody QueryItemInputVO input) {

        // No header is copied and the return code is ignored; only the data is wrapped as a
        // success.
        return ObjectResult.ok(cartReadManage.getCartItem(input).getData());
    }

    /**
     *  判断是否要分开结算接口
     */
    @ApiOperation("判断是否要分开结算接口")
    @PostMapping("cart/prepareCheckout")
    @Deprecated
    public ObjectResult<PrepareCheckoutOutputVO> prepareCheckout(@RequestBody BaseCartInput input) {
        // The body goes to splitCheckout without any check or header, and only the data is
        // returned.
        CartReturn<PrepareCheckoutOutputVO> result = cartReadManage.splitCheckout(input);

        return ObjectResult.ok(result.getData());
    }

    /**
     *  查询商品在购物车的数量接口
     */
    @ApiOperation("查询商品在购物车的数量接口")
    @PostMapping("cart/numInCart")
    public ObjectResult<NumberInCartOutputVO> numInCart(@RequestBody NumberInCartInputVO input) {
        // The input goes to numberInCart unchanged, and only the data is wrapped as a success.
        CartReturn<NumberInCartOutputVO> result = cartReadManage.numberInCart(input);

        return ObjectResult.ok(result.getData());
    }

    /**
     *  全局购物车接口
     */
    @ApiOperation("全局购物车接口")
    @PostMapping("cart/queryAllCarts")
    public ObjectResult<CartListSimplifyOutputVO> queryAllCarts(@RequestBody QueryAllCartsInputVO input) {
        // All three fields are checked in this order before queryAllCarts runs.
        Validation.notNull(input.getModeType(), "modeType");
        Validation.notNull(input.getLongitude(), "longitude");
        Validation.notNull(input.getLatitude(), "latitude");
        return ObjectResult.ok(cartReadManage.queryAllCarts(input).getData());
    }

    /**
     * 餐饮系统中根据桌台编号查询桌台列表接口
     */
    @ApiOperation(value = "餐饮系统中根据桌台编号查询桌台列表接口", notes = "餐饮系统中，根据传入的桌台编号获得相应的桌台列表信息")
    @PostMapping("cart/listTable")
    public ListResult<TableOutputVo> getTables(@RequestBody TableListInputVO input) {
        // A null body, a null storeId or a blank tableNos is rejected with business code "130005"
        // before the manager is called.
        if (input == null || input.getStoreId() == null || StringUtil.isBlank(input.getTableNos())) {
            throw OdyExceptionFactory.businessException("130005");
        }
        // businessType is always overwritten with the offline-order code, so any value the client
        // sends is ignored.
        input.setBusinessType(OrderBusinessType.OFFLINE_ORDER.getCode());
        CartReturn<List<TableOutputVo>> result = cartReadManage.getTableList(input);

        return ListResult.ok(result.getData());
    }
}
