/*
 * A Spring REST controller under the "checkout" path that runs the order settlement page. It
 * initializes an order from cart or direct-buy items, records the buyer's choices (quantities,
 * receiver, delivery, payment, coupons, points, gift cards, invoice, prescription and other
 * details) and submits the order. Most handlers do the same few steps. They copy request headers
 * such as the app id into the input, switch to the group business type when a positive groupon id
 * is present, and delegate to SessionOrderWriteManageUpgrade. They then wrap its result, together
 * with the errors it collected on the input, through ErrorMaker. A further group of handlers
 * covers Alipay coupon and price lookups and user address edits, and turns failures into coded
 * business exceptions.
 */
package com.calvatro.frontier.trade.web.write.action.checkout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.numeric.LongUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.dto.promotion.AliPayAvailableProByCouponsDTO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.JsonUtil;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.PromotionAndProductVO;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.checkout.AliAddressVO;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProductByCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutAddressVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceDTO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.GroupOrderVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerageInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderGiftCardInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderRemarkInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderServiceDateTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.constant.OrderConstant;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.yvan.actuator.micrometer.ManualMeterExceptionUtil;
import com.yvan.actuator.micrometer.annotation.MeterException;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import ody.soa.oms.response.EpidemicDrugUseQueryResponse;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.response.UcUserAddressResponse;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Besides the logger, the fields hold only header names and injected services. Per-request data
 * travels in the input objects, which the handlers modify before delegating.
 */
@Api(value = "CheckoutAction", tags = "订单结算页相关写接口文档")
@RestController
@RequestMapping("checkout")
public class CheckoutAction {

    private static final Logger logger = LoggerFactory.getLogger(CheckoutAction.class);

    /**
     * These are header names read from HttpServletRequest: the client app id, the Alipay user id
     * and the login token. For ut, only whether it is blank is ever tested; its value is not used.
     */
    private static final String JK_APP_ID = "jk-app-id";
    private static final String ALIPAY_USERID = "alipayuserid";
    private static final String UT = "ut";

    /**
     * Does the work behind almost every endpoint. The handlers here only prepare its input and map
     * its result.
     */
    @Resource
    private SessionOrderWriteManageUpgrade sessionOrderWriteManageUpgrade;
    /**
     * Fetches merchant products with their child products for combination expansion, and serves
     * the product-plus-promotion lookup.
     */
    @Resource
    private ProductRemoteService productRemoteService;

    /**
     * Used only in initOrder, to build the PerfectOrderContext that is handed to the product
     * lookup.
     */
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    /**
     * Loads stored prescription lines by claim number when a quick purchase arrives with a
     * prescription center number.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;

    /**
     * Entry point of the settlement page. The steps run in a fixed order. First it fills the app
     * id and Alipay user id from headers. Next it replaces the SKUs from a prescription if one is
     * given, and expands combination products for quick-purchase and group orders. The manager
     * then builds the order. Finally, dialog errors are downgraded and coupons are stripped for
     * configured channels. The app id header always overwrites the body value, even when the
     * header is absent.
     */
    @ApiOperation(value = "初始化订单结算页", notes = "购物车点去结算或者商品直接购买，需要调用这个接口把所有购物车商品或直接选择的商品进行初始化")
    @PostMapping(value = "initOrder")
    @ResponseBody
    @MeterException(name = "init_order", description = "初始化订单结算页记录", tags = {"cn", "devuser"})
    public Object initOrder(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {
        logger.info("初始化订单结算页接口，请求参数为：{}", JSON.toJSONString(input));
        String jkAppId = request.getHeader(JK_APP_ID);
        input.setJkAppId(jkAppId);
        // A non-blank body value wins over the header. Example: body alipayUserId blank and header
        // alipayuserid X gives X; body Y with header X keeps Y.
        String aliPayUserId = StringUtils.isBlank(input.getAlipayUserId()) ? request.getHeader(ALIPAY_USERID) : input.getAlipayUserId();
        input.setAlipayUserId(aliPayUserId);
        //处方流转订单
        buildCombineIProescription(input);

        // Prescription replacement has already run at this point, so prescription lines are
        // expanded too when their products have children. The context from
        // sessionOrderAdapter.init is used only for the product lookup below.
        if(Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(),input.getBusinessType()) || Objects.equals(OrderBusinessType.GROUP_ORDER.getCode(),input.getBusinessType())){
            PerfectOrderContext perfectOrderContext = sessionOrderAdapter.init(input);
            //查询mp
            List<CartOperationVO> skus = input.getSkus();
            // Every SKU contributes its mpId, duplicates included. The skus list must be non-null
            // for the stream to start.
            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, perfectOrderContext);
            // Collectors.toMap throws IllegalStateException if the lookup returns two products
            // with the same mpId, so it must return at most one entry per product.
            Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            //加工sku
            for (CartOperationVO vo : skus){
                //搭配进来
                buildCombineInput(vo,merchantProductMap);
            }
        }
        // The manager reads the prepared input and appends problems to input.getErrors(). Both the
        // loop below and the result mapper read that list afterwards.
        OrderDTO order = sessionOrderWriteManageUpgrade.initOrder(input);

        // Downgrades dialog errors to type 0 once the order is built. This covers every type-3
        // error, and type-4 errors unless their weight is exactly 90. Example: type 4 with weight
        // 80 becomes 0; type 4 with weight 90 stays 4; type 2 is untouched.
        for(com.calvatro.frontier.trade.vo.checkout.Error error : input.getErrors()) {
            if(ErrorConstant.DIALOG_TYPE_3.compareTo(error.getType()) == 0
                    || (ErrorConstant.DIALOG_TYPE_4.compareTo(error.getType()) == 0 && error.getWeight().intValue()!=90)) {
                error.setType(0);
            }
        }
        //字典配置的渠道清空优惠券信息
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL","BENSI");
        // The dictionary value is split on commas without trimming, and the caller's channel code
        // must equal one piece exactly. Example: "a,b" matches channel b, but "a, b" only matches
        // " b". A blank value strips nothing. On a match, the order-level coupon list and each
        // store's coupon list are nulled.
        if(StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
            order.setAllCoupon(null);
            if(CollectionUtils.isNotEmpty(order.getStoreList())){
                order.getStoreList().stream().forEach(i -> i.setAllCoupon(null));
            }
        }

        logger.info("初始化订单结算页接口，请求参数为：{}，返回结果信息为：{}", JSON.toJSONString(input), JSON.toJSONString(order));
        // The result is turned into a generic JSON tree and passed to JsonUtil.jsonLoopRequest,
        // whose return value is ignored. That is why this method returns Object rather than a
        // typed ObjectResult.
        ObjectResult objectResult = ErrorMaker.parseResult(order, input.getErrors());
        Object object = JSON.toJSON(objectResult);
        JsonUtil.jsonLoopRequest(object);
        return object;
    }

    /**
     * Applies only to quick purchases that carry a prescription center number. Every stored
     * prescription line with that claim number becomes one SKU, keeping quantity, product and
     * store, with service shop id fixed at 0. If no lines are found, business exception 011204 is
     * thrown before the SKU list is touched. Otherwise the incoming SKUs are discarded entirely.
     */
    private void buildCombineIProescription(InitOrderInputVO input) {
        if (StringUtils.isNotBlank(input.getPrescriptionCenterNo()) && Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(),input.getBusinessType())){
            PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
            prescriptionInfoPO.setJztClaimNo(input.getPrescriptionCenterNo());
            List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
            List<CartOperationVO> list = new ArrayList<>();
            if(CollectionUtils.isEmpty(prescriptionInfoPOList)){
                throw OdyExceptionFactory.businessException("011204");
            }
            prescriptionInfoPOList.forEach(prescriptionInfo -> {
                CartOperationVO vo = new CartOperationVO();
                vo.setNum(prescriptionInfo.getMpNum());
                vo.setMpId(prescriptionInfo.getMpId());
                vo.setStoreId(prescriptionInfo.getStoreId());
                vo.setServiceShopId(0L);
                list.add(vo);
            });
            // The existing list is cleared and refilled rather than replaced, so input.getSkus()
            // must be non-null and mutable.
            input.getSkus().clear();
            input.getSkus().addAll(list);
        }
    }

    /**
     * Turns a cart line into a combination. The line is marked as the main item and gets one child
     * line per child product, each with the combine item type and the child's group id. A line is
     * left unchanged if its product was not found or has no children. Child lines get no store id.
     */
    private void buildCombineInput(CartOperationVO cartOperationVO,Map<Long, MerchantProductDTO> merchantProductMap){
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(cartOperationVO.getMpId());
        //没有查询到商品或商品没有子商品时不处理
        if(Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())){
            return;
        }
        cartOperationVO.setIsMain(1);
        cartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
        cartOperationVO.setStoreId(cartOperationVO.getStoreId());
        cartOperationVO.setMpId(cartOperationVO.getMpId());
        cartOperationVO.setNum(cartOperationVO.getNum());

        List<CartOperationVO> childItems = new ArrayList<>();
        for (MerchantProductDTO childProduct : merchantProductDTO.getChildProducts()){
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            // A child's quantity is the parent quantity times the child's per-set count, computed
            // through Checkouts and narrowed with intValue(). Example: parent num 3 and child
            // productNum 2 give a child num of 6.
            childCartOperationVO.setNum(Checkouts.of().multiply(cartOperationVO.getNum(),childProduct.getProductNum()).get().intValue());
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);
    }

    /**
     * Recomputes the session order after a quantity change. A positive groupon id forces the group
     * type. Unlike initOrder, the app id header is used only when the body left jkAppId null.
     */
    @ApiOperation(value = "结算页调整商品数量", notes = "结算页调整商品数量")
    @PostMapping(value = "saveOrderMpNum")
    @ResponseBody
    public ObjectResult<OrderDTO> saveOrderMpNum(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {

        if(Objects.nonNull(input.getGrouponId())&&input.getGrouponId()>0) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }

        if (Objects.isNull(input.getJkAppId())){
            input.setJkAppId(request.getHeader(JK_APP_ID));
        }
        OrderDTO order = sessionOrderWriteManageUpgrade.saveOrderMpNum(input);
        return ErrorMaker.parseResult(order, input.getErrors());
    }

    @ApiOperation(value = "商品和营销")
    @PostMapping(value = "/promotionAndProductByID")
    @ResponseBody
    @MeterException(name = "promotionAndProductByID", description = "商详接口商品和营销调用记录", tags = {"cn", "devuser"})
    public ObjectResult<JSONObject> promotionAndProductByID(@RequestHeader(value = "channelcode", required = false) String channelcode,
                                                            @RequestBody PromotionAndProductVO vo,
                                                            HttpServletRequest request) {
        // Both a null body and a missing mpId are rejected with 160265 before any remote call.
        if(null == vo || null == vo.getMpId()) {
            throw OdyExceptionFactory.businessException("160265");
        }
        JSONObject mpdto = null;
        // Any failure of the remote lookup is counted under the promotionAndProduct_error metric
        // and rethrown as business exception 331307, so the caller never receives the original
        // exception.
        try {
            mpdto = productRemoteService.invokePromotionAndProductByID(vo, request);
        } catch (Exception e) {
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder()
                    .name("promotionAndProduct_error")
                    .description("查询商品和营销信息异常记录")
                    .tags(new String[]{"cn", "promotionAndProductException"})
                    .build());
            throw OdyExceptionFactory.businessException("331307");
        }
        return ObjectResult.ok(mpdto);
    }

    /**
     * Records that the logged-in user has been shown the popup for a product, by caching the
     * current time under prefix_userId_mpId with the enum's expiry. Example: user 7 and product 42
     * give the key "<prefix>_7_42". A missing product id fails with 010125. Anonymous users get
     * ok(false) with no cache write, and a rejected put returns an error result carrying false.
     */
    @ApiOperation(value = "更新商详页面弹窗标识")
    @PostMapping(value = "/updateNeedPopupForAliPay")
    @ResponseBody
    public ObjectResult<Boolean> updateNeedPopupForAliPay(@RequestBody PromotionAndProductVO vo) {
        if(null == vo || null == vo.getMpId()) {
            throw OdyExceptionFactory.businessException("010125");
        }
        UserInfo userInfo = SessionHelper.getUser();
        if(Objects.isNull(userInfo) || LongUtil.isBlank(userInfo.getUserId())){
            return ObjectResult.ok(Boolean.FALSE);
        }
        String cacheKey = CacheKeyEnum.FRONT_TRADE_PRODUCT_INFO_IS_NEWMEMBER_ALIPAY.getKeyPrefix() + "_"
                + userInfo.getUserId() + "_" + vo.getMpId();
        boolean putFlag = CacheUtil.getCache().put(cacheKey, new Date(), CacheKeyEnum.FRONT_TRADE_PRODUCT_INFO_IS_NEWMEMBER_ALIPAY.getExpireMins());
        if(putFlag) {
            return ObjectResult.ok(Boolean.TRUE);
        } else {
            return ObjectResult.error(Boolean.FALSE);
        }
    }

    /**
     * Legacy direct-buy path. It always forces the quick-purchase type and calls initOrder on the
     * manager directly. It skips the prescription replacement, combination expansion, error
     * downgrading and coupon stripping that initOrder in this class performs.
     */
    @Deprecated
    @ApiOperation(value = "商品详情页立即购买商品", notes = "商品详情页立即购买商品，调用这个接口把选择的商品进行初始化，已经不推荐使用。请参考initOrder接口")
    @PostMapping(value = "quickPurchase")
    @ResponseBody
    public ObjectResult<OrderDTO> quickPurchase(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {
        input.setBusinessType(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode());
        input.setJkAppId(request.getHeader(JK_APP_ID));
        OrderDTO order = sessionOrderWriteManageUpgrade.initOrder(input);
        return ErrorMaker.parseResult(order, input.getErrors());
    }


    /**
     * receiverId is checked first. The session id is cleared, so the manager never sees a session
     * id sent in the body. The header app id always replaces the body's.
     */
    @ApiOperation(value = "订单结算页保存或更新收件人信息接口", notes = "在订单结算页，保存或更新收件人信息时调用该接口")
    @PostMapping(value = "saveReceiver")
    @ResponseBody
    public ObjectResult<SaveReceiverDTO> saveReceiver(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {
        Validation.notNull(input.getReceiverId(), "receiverId");
        input.setSessionId(null);
        // Long.compareTo returns exactly 1 when this value is greater, so this matches any
        // positive id, the same as the "> 0" checks elsewhere. Zero or a negative id leaves the
        // business type as sent.
        if(Objects.nonNull(input.getGrouponId()) && input.getGrouponId().compareTo(new Long(0)) == 1) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }
        input.setJkAppId(request.getHeader(JK_APP_ID));
        SaveReceiverDTO saveReceiverDTO = sessionOrderWriteManageUpgrade.saveReceiver(input);
        return ErrorMaker.parseSaveReceiverResult(saveReceiverDTO, input.getErrors());
    }

    /**
     * Maps an Alipay address onto the user's addresses through the manager. A null result becomes
     * business exception 130134 instead of an empty success.
     */
    @ApiOperation(value = "提交订单页同步支付宝收货地址", notes = "在订单提交页，同步更新支付宝的收货地址")
    @PostMapping(value = "transformAddress")
    @ResponseBody
    public ObjectResult<UserAddressVO> transformAddress(@RequestBody AliAddressVO vo) throws Exception {
        UserAddressVO userAddressVO = sessionOrderWriteManageUpgrade.transformAddress(vo);
        if (userAddressVO == null) {
            throw OdyExceptionFactory.businessException("130134");
        }
        return ErrorMaker.parseResult(userAddressVO, vo.getErrors());
    }

    /**
     * Makes the same receiverId check, session id clearing and group-type switch as saveReceiver.
     * It reads no headers and returns the manager's boolean with the collected errors.
     */
    @ApiOperation(value = "待支付的订单可调用此接口更新一次收货地址", notes = "在订单详情页页，待支付的订单可调用此接口更新一次收货地址")
    @PostMapping(value = "updateReceiver")
    @ResponseBody
    public ObjectResult<Boolean> updateReceiver(@RequestBody InitOrderInputVO input) throws Exception {
        Validation.notNull(input.getReceiverId(), "receiverId");
        input.setSessionId(null);
        if(Objects.nonNull(input.getGrouponId()) && input.getGrouponId().compareTo(new Long(0)) == 1){
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }
        Boolean isSuccessful = sessionOrderWriteManageUpgrade.updateReceiver(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }


    /**
     * Mapped at saveDeliveryMode although the Java method has a different name. Both the boolean
     * and any errors the manager added to the input go back to the caller.
     */
    @ApiOperation(value = "订单结算页保存或更新配送方式", notes = "在订单结算页，切换订单的配送方式时调用该接口")
    @PostMapping(value = "saveDeliveryMode")
    @ResponseBody
    public ObjectResult<Boolean> saveMerchantDeliveryMode(@RequestBody OrderShipmentInputVO input, HttpServletRequest request) throws Exception {
        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveShipment(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }

    /**
     * The paymentId check runs before the header copy and before anything reaches the manager.
     */
    @ApiOperation(value = "订单结算页更新支付方式接口", notes = "在订单结算页，更新支付方式保存时调用该接口")
    @PostMapping(value = "savePayment")
    @ResponseBody
    public ObjectResult<Boolean> savePayment(@RequestBody OrderPaymentInputVO input, HttpServletRequest request) throws Exception {
        Validation.notNull(input.getPaymentId(), "paymentId");
        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.savePayment(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }

    /**
     * Boolean-only handlers like this one map the manager's answer straight to Result.OK or
     * Result.ERROR. Any error details on the input are dropped.
     */
    @ApiOperation(value = "添加订单备注接口", notes = "在订单结算页，添加或更新订单备注时调用该接口")
    @PostMapping(value = "saveRemark")
    @ResponseBody
    public Result saveRemark(@RequestBody OrderRemarkInputVO input) {
        if (sessionOrderWriteManageUpgrade.saveRemark(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Reads the current session order. Like initOrder, it returns a JSON tree passed through
     * jsonLoopRequest, but it neither downgrades dialog errors nor strips coupons.
     */
    @ApiOperation(value = "订单结算页查看当前订单信息", notes = "在订单结算页，展示当前订单时使用")
    @PostMapping(value = "showOrder")
    @ResponseBody
    public Object showOrder(@RequestBody InitOrderInputVO input) {
        if(Objects.nonNull(input.getGrouponId())&&input.getGrouponId()>0) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }
        OrderDTO order = sessionOrderWriteManageUpgrade.showOrder(input);

        ObjectResult objectResult = ErrorMaker.parseResult(order, input.getErrors());
        Object object = JSON.toJSON(objectResult);
        JsonUtil.jsonLoopRequest(object);
        return object;
    }

    /**
     * A missing groupon id fails with 130134. Combination expansion runs only if the body's type
     * was quick purchase or group, because that check happens before the type is forced to group.
     * Unlike initOrder, the product lookup receives a null context here.
     */
    @ApiOperation(value = "初始化拼团订单结算页接口", notes = "在拼团详情页面，点击开团或者点击参团后，对拼团商品和相关信息进行初始化")
    @PostMapping(value = "initGroupBuyOrder")
    @ResponseBody
    public ObjectResult<OrderDTO> initGroupBuyOrder(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {
        if (null == input.getGrouponId()) {
            throw OdyExceptionFactory.businessException("130134");
        }
        if(Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(),input.getBusinessType()) || Objects.equals(OrderBusinessType.GROUP_ORDER.getCode(),input.getBusinessType())){
            //查询mp
            List<CartOperationVO> skus = input.getSkus();
            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, null);
            Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            //加工sku
            for (CartOperationVO vo : skus){
                //搭配进来
                buildCombineInput(vo,merchantProductMap);
            }
        }
        // Forced after the expansion check, so a request sent with any other type skips expansion
        // but is still initialized as a group order.
        input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        input.setJkAppId(request.getHeader(JK_APP_ID));
        OrderDTO order = sessionOrderWriteManageUpgrade.initOrder(input);
        return ErrorMaker.parseResult(order, input.getErrors());
    }

    /**
     * Copies the order's fields onto a GroupOrderVO and maps grouponId to groupBuyId. Only the
     * first store's product list is taken, so products of later stores are not included. A null
     * order yields null.
     */
    private GroupOrderVO parseGroupOrder(OrderDTO source) {

        if (source == null) {
            return null;
        }

        GroupOrderVO orderVO = BeanMapper.map(source, GroupOrderVO.class);
        orderVO.setGroupBuyId(source.getGrouponId());
        if (CollectionUtils.isNotEmpty(source.getStoreList())) {
            orderVO.setProductList(source.getStoreList().get(0).getProductList());
        }
        return orderVO;
    }

    /**
     * Takes no body. It builds an input whose only setting is the group business type, and returns
     * the errors the manager records on that local input.
     */
    @ApiOperation(value = "拼团订单详情接口", notes = "在前台拼团详情页面，展示评团订单详情需要调用这个接口")
    @PostMapping(value = "showGroupBuyOrder")
    @ResponseBody
    public ObjectResult<GroupOrderVO> showGroupBuyOrder() {

        InitOrderInputVO input = new InitOrderInputVO();
        input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        OrderDTO order = sessionOrderWriteManageUpgrade.showOrder(input);
        GroupOrderVO result = parseGroupOrder(order);
        return ErrorMaker.parseResult(result, input.getErrors());
    }

    /**
     * Defaults the type to group only when the client sent none, so an explicit type in the body
     * is kept. Unlike submitOrder, it sets no order channel.
     */
    @ApiOperation(value = "订单结算页下单提交拼团订单", notes = "在前台拼团详情页面，提交订单调用这个接口")
    @PostMapping(value = "submitGroupBuyOrder")
    @ResponseBody
    public ObjectResult<SubmitOrderOutputDTO> submitGroupBuyOrder(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {

        if(null == input.getBusinessType()) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }
        input.setJkAppId(request.getHeader(JK_APP_ID));

        SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrder(input);
        return ErrorMaker.parseResult(result, input.getErrors());
    }

    @ApiOperation(value = "订单结算页下单提交接口", notes = "在前台结算页面，提交订单调用这个接口")
    @PostMapping(value = "submitOrder")
    @ResponseBody
    @MeterException(name = "submit_order", description = "订单结算页下单提交订单", tags = {"cn", "devuser"})
    public ObjectResult<SubmitOrderOutputDTO> submitOrder(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {
        logger.info("提交订单请求入参{}", JSON.toJSONString(input));
        String orderChannel = request.getHeader("orderChannel");
        String jkAppId = request.getHeader(JK_APP_ID);
        input.setJkAppId(jkAppId);
        logger.info("orderChannel:{}", orderChannel);
        // Blank is tested on the trimmed header, but the untrimmed text is parsed. Examples: "5"
        // gives 5, a missing or "" header gives 0, and " 5 " throws NumberFormatException before
        // the manager is reached.
        if (orderChannel != null && orderChannel.trim().length() > 0) {
            input.setOrderChannel(new Integer(orderChannel));
        } else {
            input.setOrderChannel(new Integer(0));
        }

        SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrder(input);

        return ErrorMaker.parseResult(result, input.getErrors());
    }


    /**
     * Marks the input as temporary with ORDER_TEMPORARY_YES, then delegates to the manager's
     * partial submit instead of submitOrder.
     */
    @ApiOperation(value = "订单结算页部分提交订单", notes = "在前台结算页面，提交部分订单调用这个接口", hidden = true)
    @PostMapping(value = "submitOrderInPartial")
    @ResponseBody
    public ObjectResult<SubmitOrderOutputDTO> submitOrderInPartial(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {

        input.setIsTemporary(OrderConstant.ORDER_TEMPORARY_YES);
        input.setJkAppId(request.getHeader(JK_APP_ID));
        SubmitOrderOutputDTO result = sessionOrderWriteManageUpgrade.submitOrderInPartial(input);

        return ErrorMaker.parseResult(result, input.getErrors());
    }

    /**
     * Stores the prescription form details. A positive groupon id switches the input to the group
     * type first.
     */
    @ApiOperation(value = "处方笺预保存接口", notes = "在订单结算页，保存填写的处方笺信息时使用")
    @PostMapping(value = "saveOrderRx")
    @ResponseBody
    public Result saveOrderRx(@RequestBody SoOrderRxVO input) {

        if(Objects.nonNull(input.getGrouponId()) && input.getGrouponId().compareTo(new Long(0)) == 1) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }

        if (sessionOrderWriteManageUpgrade.saveOrderRx(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }


    /**
     * Passes the insurance details unchanged and reduces the manager's answer to OK or ERROR.
     */
    @ApiOperation(value = "预保存保险类信息", notes = "在订单结算页，调结算接口之前调用")
    @PostMapping(value = "saveInsurance")
    @ResponseBody
    public Result saveInsurance(@RequestBody SoInsuranceVO input) {

        if (sessionOrderWriteManageUpgrade.saveInsurance(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }


    /**
     * Passes the body unchanged to the manager. The API notes place this call after initOrder.
     */
    @ApiOperation(value = "预保存推广引流", notes = "initOrder-->saveDistribution")
    @PostMapping(value = "saveDistribution")
    @ResponseBody
    public Result saveDistribution(@RequestHeader(value = "jk-distributor-id", required = false) Long jkDistributorId, @RequestBody SoDistributorVO input) {

        if (sessionOrderWriteManageUpgrade.saveDistribution(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Returns the manager's ObjectResult as is; no ErrorMaker mapping happens here.
     */
    @ApiOperation(value = "结算、提交订单扩展返回接口", notes = "调结算、提交订单接口之后调用")
    @PostMapping(value = "resultExtend")
    @ResponseBody
    public ObjectResult<JSONObject> resultExtend(@RequestBody InitOrderInputVO input) {

        return sessionOrderWriteManageUpgrade.resultExtend(input);
    }


    /**
     * A positive groupon id sets the business type to the literal 1 here, not through
     * OrderBusinessType.
     */
    @ApiOperation(value = "订单结算页保存发票信息接口", notes = "在订单结算页，保存填写的发票信息时使用")
    @PostMapping(value = "saveOrderInvoice")
    @ResponseBody
    public Result saveOrderInvoice(@RequestBody InvoiceInputVO input) {

        if(Objects.nonNull(input.getGrouponId()) && input.getGrouponId().compareTo(new Long(0)) == 1) {
            input.setBusinessType(1);
        }

        if (sessionOrderWriteManageUpgrade.saveOrderInvoice(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Takes no input, so the manager call receives no parameters identifying the order.
     */
    @ApiOperation(value = "订单结算页取消发票信息接口", notes = "在订单结算页，取消发票信息时使用")
    @PostMapping(value = "cancelOrderInvoice")
    @ResponseBody
    public Result cancelOrderInvoice() {

        if (sessionOrderWriteManageUpgrade.cancelOrderInvoice()) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Passes the chosen delivery time unchanged and reduces the manager's answer to OK or ERROR.
     */
    @ApiOperation(value = "订单结算页保存选择的配送时间", notes = "前台结算页点击配送方式，保存选择配送时间时使用")
    @PostMapping(value = "saveDeliveryTime")
    @ResponseBody
    public Result saveDeliveryTime(@RequestBody DeliveryTimeInputVO deliveryTimeInput) {

        if (sessionOrderWriteManageUpgrade.saveDeliveryTime(deliveryTimeInput)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Hidden variant. It requires selected and calls saveUseCoupons, while saveCoupon below makes
     * no such check and calls saveCoupon.
     */
    @ApiOperation(value = "更新优惠券", hidden = true)
    @PostMapping(value = "saveUseCoupon")
    @ResponseBody
    public ObjectResult<Boolean> saveUseCoupon(@RequestBody OrderCouponInputVO input, HttpServletRequest request) throws Exception {
        Validation.notNull(input.getSelected(), "selected");
        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveUseCoupons(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }


    /**
     * Records a coupon choice or cancellation. The header app id always replaces the body's.
     */
    @ApiOperation(value = "订单结算页使用或取消优惠券信息", notes = "前台结算页点击优惠券到使用优惠券页面，选择可用优惠券或取消优惠券后点确定调用该接口")
    @PostMapping(value = "saveCoupon")
    @ResponseBody
    public ObjectResult<Boolean> saveCoupon(@RequestBody OrderCouponInputVO input, HttpServletRequest request) throws Exception {

        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveCoupon(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }

    /**
     * Records using or dropping points. The result carries both the boolean and any errors the
     * manager added.
     */
    @ApiOperation(value = "订单结算页使用或取消积分", notes = "在订单结算页，使用或取消使用积分时调用该接口")
    @PostMapping(value = "savePoints")
    @ResponseBody
    public ObjectResult<Boolean> savePoints(@RequestBody OrderPointsInputVO input, HttpServletRequest request) throws Exception {

        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.savePoints(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }


    /**
     * Wraps the manager's list under the key addressList in a new map. Errors on the input are not
     * returned.
     */
    @ApiOperation(value = "订单结算页获取地址列表", notes = "o2o前台页面，订单结算页点地址列表调用这个接口")
    @PostMapping(value = "addressList")
    @ResponseBody
    public ObjectResult<Map<String, List<CheckoutAddressVO>>> getCheckoutAddressList(@RequestBody InitOrderInputVO input) {

        List<CheckoutAddressVO> addressList = sessionOrderWriteManageUpgrade.getCheckoutAddressList(input);
        Map<String, List<CheckoutAddressVO>> result = Maps.newHashMap();
        result.put("addressList", addressList);
        return ObjectResult.ok(result);
    }

    @ApiOperation(value = "订单结算页使用或取消优惠码", notes = "在订单结算页，选中/取消使用优惠码时使用")
    @PostMapping(value = "saveReferralCode")
    @ResponseBody
    public ObjectResult<Boolean> saveReferralCode(@RequestBody ReferralCodeInputVO input, HttpServletRequest request) throws Exception {
        // A null body fails with 130005 before any header is read.
        if (input == null) {
            throw OdyExceptionFactory.businessException("130005");
        }

        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveReferralCode(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }

    @ApiOperation(value = "订单结算页使用或取消礼品卡", notes = "在订单结算页，选中/取消使用礼品卡时使用")
    @PostMapping(value = "saveGiftCard")
    @ResponseBody
    public ObjectResult<Boolean> saveGiftCard(@RequestBody OrderGiftCardInputVO input, HttpServletRequest request) throws Exception {
        // selected is required here, the same as in saveUseCoupon.
        Validation.notNull(input.getSelected(), "selected");
        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveGiftCard(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }

    @ApiOperation(value = "订单结算页使用或取消佣金", notes = "在订单结算页，选中/取消使用佣金时使用")
    @PostMapping(value = "saveBrokerage")
    @ResponseBody
    public ObjectResult<Boolean> saveBrokerage(@RequestBody OrderBrokerageInputVO input, HttpServletRequest request) throws Exception {
        // Records using or dropping commission. The header app id always replaces the body's.
        input.setJkAppId(request.getHeader(JK_APP_ID));
        boolean isSuccessful = sessionOrderWriteManageUpgrade.saveBrokerage(input);
        return ErrorMaker.parseResult(isSuccessful, input.getErrors());
    }


    @ApiOperation(value = "订单结算页获得优惠码信息", notes = "在订单结算页，选中/取消使用优惠码时使用")
    @PostMapping(value = "getOrderReferralCode")
    @ResponseBody
    public ObjectResult<OrderReferralCode> getOrderReferralCode(@RequestBody ReferralCodeInputVO input, HttpServletRequest request) throws Exception {
        input.setJkAppId(request.getHeader(JK_APP_ID));
        OrderReferralCode orderReferralCode = sessionOrderWriteManageUpgrade.getOrderReferralCode(input);
        return ObjectResult.ok(orderReferralCode);
    }


    @ApiOperation(value = "获得订单可用的优惠券接口", notes = "重新获取当前订单可用的优惠券时使用")
    @PostMapping(value = "getCoupons")
    @ResponseBody
    public ObjectResult<OrderCouponsVO> getCoupons(@RequestBody OrderCouponInputVO input, HttpServletRequest request) throws Exception {
        input.setJkAppId(request.getHeader(JK_APP_ID));
        OrderCouponsVO coupons = sessionOrderWriteManageUpgrade.getCoupons(input);
        return ObjectResult.ok(coupons);
    }

    @ApiOperation(value = "订单结算页添加订单服务时间", notes = "在订单结算页，添加订单服务时间")
    @PostMapping(value = "saveServiceDateTime")
    @ResponseBody
    public Result saveServiceDateTime(@RequestBody OrderServiceDateTimeInputVO input) {

        if (sessionOrderWriteManageUpgrade.saveServiceDateTime(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * Returns the rebuilt order after invalid products are removed. A positive groupon id forces
     * the group type first.
     */
    @ApiOperation(value = "订单结算页移除失效商品", notes = "在订单结算页，移除失效商品")
    @PostMapping(value = "removeProductOrder")
    @ResponseBody
    public ObjectResult<OrderDTO> removeProductOrder(@RequestBody InitOrderInputVO input, HttpServletRequest request) throws Exception {

        if(Objects.nonNull(input.getGrouponId())&&input.getGrouponId()>0) {
            input.setBusinessType(OrderBusinessType.GROUP_ORDER.getCode());
        }
        input.setJkAppId(request.getHeader(JK_APP_ID));
        OrderDTO order = sessionOrderWriteManageUpgrade.removeProductOrder(input);
        return ErrorMaker.parseResult(order, input.getErrors());
    }

    @ApiOperation(value = "查询券后价", notes = "在病情描述页面，立即问诊按钮显示券后价")
    @PostMapping(value = "getDiscountPrice")
    @ResponseBody
    public ObjectResult<DiscountPriceDTO> getDiscountPrice(@RequestBody DiscountPriceInputVO input, HttpServletRequest request) {

        // The app id header doubles as the platform. A blank header gives null; otherwise it is
        // parsed with Integer.parseInt, so "3" gives 3 and a non-numeric value throws
        // NumberFormatException.
        String jkAppId = request.getHeader(JK_APP_ID);
        input.setPlatform(StringUtils.isBlank(jkAppId) ? null : Integer.parseInt(jkAppId));

        DiscountPriceDTO discountPriceDTO = sessionOrderWriteManageUpgrade.getDiscountPrice(input);
        return ObjectResult.ok(discountPriceDTO);
    }

    @ApiOperation(value = "预保存更新和插入疫情信息", notes = "在初始化订单后,如果是疫情商品需要登记疫情信息")
    @PostMapping(value = "saveEpidemicDrugUseInfo")
    @ResponseBody
    public Result saveEpidemicDrugUseInfo(@RequestBody EpidemicDrugUseInfoVo input) {
        // Saves or updates the epidemic registration details and reduces the manager's answer to
        // OK or ERROR.
        if (sessionOrderWriteManageUpgrade.saveEpidemicDrugUseInfo(input)) {
            return Result.OK;
        }
        return Result.ERROR;
    }

    @ApiOperation(value = "根据id查询疫情信息", notes = "根据id查询疫情信息")
    @PostMapping(value = "getEpidemicDrugUseInfoVo")
    @ResponseBody
    public ObjectResult<EpidemicDrugUseQueryResponse> getEpidemicDrugUseInfoVo(@RequestParam("id") Long id) {
        EpidemicDrugUseQueryResponse response = sessionOrderWriteManageUpgrade.getEpidemicDrugUseInfoVo(id);
        return ObjectResult.ok(response);
    }


    @ApiOperation(value = "查询当前商品的可用券、预计到手价")
    @PostMapping(value = "/getAvailableCouponsAndPrices")
    @ResponseBody
    public ObjectResult<AlipayThemeSearchResponse> getAvailableCouponsAndPrices(@RequestBody AliPayAvailableProByCouponsDTO dto, HttpServletRequest request){
        // At least one mpId is required, otherwise the call fails with 160265. The Alipay user id
        // and app id come only from headers and overwrite any values in the body.
        if(null == dto || CollectionUtils.isEmpty(dto.getMpId())) {
            throw OdyExceptionFactory.businessException("160265");
        }

        String aliPayUserId = request.getHeader(ALIPAY_USERID);
        String jkAppId = request.getHeader(JK_APP_ID);
        dto.setAliPayUserId(aliPayUserId);
        dto.setJkAppId(jkAppId);
        AlipayThemeSearchResponse pricesVO = null;

        // Any exception from the manager is logged and replaced by business exception 331301.
        try {
            pricesVO = sessionOrderWriteManageUpgrade.getAvailableCouponsAndPrices(dto);
        } catch (Exception e) {
            logger.error("查询当前商品的可用券、预计到手价异常", e);
            throw OdyExceptionFactory.businessException("331301");
        }

        return ObjectResult.ok(pricesVO);
    }

    @ApiOperation(value = "查询券对应的可使用的商品")
    @PostMapping(value = "/getAvailableProByCoupons")
    @ResponseBody
    public ObjectResult<List<AliPayAvailableProductByCouponsVO>> getAvailableProByCoupons(@RequestBody AliPayAvailableProByCouponsDTO dto, HttpServletRequest request){
        // activityId must be non-blank, otherwise the call fails with 160265. Failures are logged
        // and rethrown as 331302; the empty list is only a starting value that the manager's
        // result replaces.
        if(Objects.isNull(dto) || StringUtils.isBlank(dto.getActivityId())) {
            throw OdyExceptionFactory.businessException("160265");
        }

        String aliPayUserId = request.getHeader(ALIPAY_USERID);
        String jkAppId = request.getHeader(JK_APP_ID);
        dto.setAliPayUserId(aliPayUserId);
        dto.setJkAppId(jkAppId);
        List<AliPayAvailableProductByCouponsVO> list= new ArrayList<AliPayAvailableProductByCouponsVO>();
        try {
            list = sessionOrderWriteManageUpgrade.getAvailableProByCoupons(dto);
        } catch (Exception e) {
            logger.error("查询券可用商品异常", e);
            throw OdyExceptionFactory.businessException("331302");
        }

        return ObjectResult.ok(list);
    }

    @ApiOperation(value = "领券页面可领券和已领券")
    @PostMapping(value = "/getReceiveCouponsList")
    @ResponseBody
    public ObjectResult<List<AlipayThemeCouponResponse>> getReceiveCouponsList(@RequestBody AliPayAvailableProByCouponsDTO dto, HttpServletRequest request){

        if(null == dto) {
            throw OdyExceptionFactory.businessException("160265");
        }

        String ut = request.getHeader(UT);
        // The Alipay user id is passed only when the ut header is non-blank. Example: with no ut
        // but an alipayuserid header, the dto's id is still set to null. Failures become 331306.
        String aliPayUserId = StringUtils.isBlank(ut)? null : request.getHeader(ALIPAY_USERID);

        dto.setAliPayUserId(aliPayUserId);
        List<AlipayThemeCouponResponse> list= new ArrayList<AlipayThemeCouponResponse>();
        try {
            list = sessionOrderWriteManageUpgrade.getReceiveCouponsList(dto);
        } catch (Exception e) {
            logger.error("领券页面可领券和已领券", e);
            throw OdyExceptionFactory.businessException("331306");
        }

        return ObjectResult.ok(list);
    }

    @ApiOperation(value = "o2o首页查看券信息")
    @PostMapping(value = "/getStoreCouponsList")
    @ResponseBody
    public ObjectResult<List<AlipayThemeStoreResponse>> getStoreCouponsList(@RequestBody AliPayAvailableProByCouponsDTO dto, HttpServletRequest request){
        if(null == dto) {
            throw OdyExceptionFactory.businessException("160265");
        }
        String ut = request.getHeader(UT);
        // Same ut rule as getReceiveCouponsList. Failures become 331303.
        String aliPayUserId = StringUtils.isBlank(ut)? null : request.getHeader(ALIPAY_USERID);
        dto.setAliPayUserId(aliPayUserId);
        List<AlipayThemeStoreResponse> resp = null;
        try {
            resp = sessionOrderWriteManageUpgrade.getStoreCouponsList(dto);
        } catch (Exception e) {
            logger.error("o2o首页查看券信息异常", e);
            throw OdyExceptionFactory.businessException("331303");
        }

        return ObjectResult.ok(resp);
    }

    @ApiOperation(value = "查看用户领券记录")
    @PostMapping(value = "/getUserAliPayCouponsNotice")
    @ResponseBody
    public ObjectResult<Boolean> getUserAliPayCouponsNotice(HttpServletRequest request){
        // The only input is the alipayuserid header, which may be null. Failures are logged and
        // become 331304.
        String aliPayUserId = request.getHeader(ALIPAY_USERID);
        Boolean flag = false;
        try {
            flag = sessionOrderWriteManageUpgrade.getUserAliPayCouponsNotice(aliPayUserId);
        } catch (Exception e) {
            logger.error("查看用户领券记录异常", e);
            throw OdyExceptionFactory.businessException("331304");
        }

        return ObjectResult.ok(flag);
    }

    @ApiOperation(value = "更新用户地址")
    @PostMapping(value = "/updateUserAddress")
    @ResponseBody
    public ObjectResult<UcUserAddressResponse> updateUserAddress(@RequestBody UpdateUserAddressRequest request){
        UcUserAddressResponse addressResp  = null;
        addressResp = sessionOrderWriteManageUpgrade.updateUserAddress(request);
        return Objects.isNull(addressResp)? ObjectResult.error(addressResp) : ObjectResult.ok(addressResp);
    }

    @ApiOperation(value = "删除用户地址")
    @PostMapping(value = "/deleteUserAddress")
    @ResponseBody
    public ObjectResult<Boolean> deleteUserAddress(@RequestBody DeleteUserAddressRequest request){
        Boolean addressResp  = null;
        try {
            addressResp = sessionOrderWriteManageUpgrade.deleteUserAddress(request);
        } catch (Exception e) {
            logger.error("删除用户地址异常", e);
            throw OdyExceptionFactory.businessException("331305");
        }
        return Objects.isNull(addressResp)? ObjectResult.error(addressResp) : ObjectResult.ok(addressResp);
    }

}
