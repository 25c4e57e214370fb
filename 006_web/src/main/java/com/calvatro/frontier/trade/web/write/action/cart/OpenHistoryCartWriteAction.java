/*
 * Parks a live POS cart as a snapshot in the "historyCartCache" CacheProxy and restores it later.
 * Snapshots sit in a hash whose key is deviceNo concatenated with storeId and whose field is the
 * snapshot's identity key. cacheItem reads the current cart through CartReadManage, stores the
 * snapshot, refreshes the hash expiry and then clears the live cart. listCacheItem returns
 * snapshots newer than a one-day cutoff, newest first. addItemFromCache clears the live cart
 * through OpenCartWriteAction.clear, re-adds the snapshot's products and member through
 * CartWriteManage, and then deletes the snapshot; clearCache deletes one snapshot directly.
 */
package com.calvatro.frontier.trade.web.write.action.cart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.cache.CacheProxy;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.exception.TradeBusinessException;
import com.calvatro.frontier.trade.business.read.manage.CartReadManage;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.AddUserInputVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartProductGroup;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.date.TimeInterval;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "OpenHistoryCartWriteAction", tags = "POS端或线下购物车挂单接口文档")
@RestController
@RequestMapping
public class OpenHistoryCartWriteAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenHistoryCartWriteAction.class);

    /**
     * 24 * 3600 = 86400, passed to expire after each park. It applies to the whole device+store
     * hash, so every new park restarts the lifetime of all parked carts on that key.
     */
    private static final int CACHE_TIME = 24 * 3600;

    /**
     * Reused so that restoring a cart clears the live cart with the same parsing and validation as
     * the public clear endpoint.
     */
    @Resource
    private OpenCartWriteAction openCartWriteAction;

    /**
     * Holds only parked-cart snapshots; every key here is built as deviceNo + storeId.
     */
    @Autowired
    @Qualifier("historyCartCache")
    private CacheProxy cacheProxy;
    @Autowired
    private CartWriteManage cartWriteManage;

    @Resource
    private CartReadManage cartReadManage;

    @ApiOperation("挂单列表")
    @RequestMapping(path = "openApi/cart/listCacheItem", method = RequestMethod.GET)
    public Result listCacheItem(@RequestParam("deviceNo") String deviceNo, @RequestParam("storeId") Long storeId) {
         List<HistoryCart> result = listCacheItems(deviceNo, storeId);
         return ObjectResult.ok(result);
    }

    @ApiOperation("删除一条挂单信息")
    @PostMapping("openApi/cart/clearCache")
    public  Result clearCache(@RequestBody String clearCacheInput){
        // Expects a JSON body with deviceNo, identityKey and storeId. It answers OK whether or not
        // a snapshot was found to remove.
        JSONObject jsonObject = JSON.parseObject(clearCacheInput);
        String deviceNo = (String) jsonObject.get("deviceNo");
        String identityKey = (String) jsonObject.get("identityKey");
        Long storeId = jsonObject.getLong("storeId");
        removeItems(deviceNo, storeId, identityKey);
        return Result.OK;
    }

    @ApiOperation("调单")
    @PostMapping("openApi/cart/addItemFromCache")
    public Result addItemFromCache(@RequestBody JSONObject jsonObject, HttpServletRequest request) throws Exception {
        String sessionId = (String) jsonObject.get("sessionId");
        String deviceNo = (String) jsonObject.get("deviceNo");
        String identityKey = (String) jsonObject.get("identityKey");
        Long storeId = jsonObject.getLong("storeId");
        // The key is the plain concatenation of the two values, e.g. deviceNo "POS01" and storeId
        // 12 give "POS0112", matching what cacheItems wrote.
        HistoryCart items = (HistoryCart) cacheProxy.hGet(deviceNo + storeId, identityKey);
        if (jsonObject != null && items != null) {
            // The live cart is cleared only when a snapshot exists. The whole request JSON is
            // passed on, so it must also pass validateParameters (storeId plus ut, sessionId or
            // tableNo), or clear throws before anything is restored.
            openCartWriteAction.clear(jsonObject.toJSONString());
        }
        if (items != null && items.getCartList() != null) {
            CartListOutputVO cartList = items.getCartList();
            List<CartOperationVO> skus = null;
            List<CartStorePackage> list = cartList.getStoreList();
            // When the snapshot has no stores, skus stays null and is passed as null to
            // addCartItem.
            if (CollectionUtils.isNotEmpty(list)){
                skus = new ArrayList<>();
                for (CartStorePackage cPackage : list) {
                    List<CartProductGroup> cartProductGroups = cPackage.getProductGroups();
                    for (CartProductGroup productGroup : cartProductGroups) {
                        // Flattens every product of every group of every store into one operation.
                        // Only itemType, mpId, num, weight and amount are carried over.
                        for (CartProduct cartProduct : productGroup.getProductList()) {
                            CartOperationVO cartOperationVO = new CartOperationVO();
                            cartOperationVO.setItemType(cartProduct.getItemType());
                            cartOperationVO.setMpId(cartProduct.getMpId());
                            cartOperationVO.setNum(cartProduct.getNum());
                            cartOperationVO.setWeight(cartProduct.getWeight());
                            cartOperationVO.setAmount(cartProduct.getAmount());
                            skus.add(cartOperationVO);
                        }
                    }
                }
            }

            // The rebuilt input takes storeId and merchantId from the snapshot, ut and user from
            // the current session, the sessionId from the request body, and fixed POS,
            // offline-order and mealType 1 values.
            AddItemInputVO input = new  AddItemInputVO();
            input.setStoreId(items.getStoreId());
            input.setUt(SessionHelper.getUt());
            input.setPlatformId(Platforms.POS.getId());
            input.setBusinessType(OrderBusinessType.OFFLINE_ORDER.getCode());
            input.setSkus(skus);
            input.setUser(MemberContainer.getUserInfo(input.getUt()));
            input.setMerchantId(items.getMerchantId());
            input.setMealType(1);
            input.setSessionId(sessionId);
            input.setJK_App_Id(request.getHeader("jk-app-id"));
            cartWriteManage.addCartItem(input, null);
            //保存购物车与用户的关联关系
            if (items.getCartList().getUserId() != null) {
                AddUserInputVO addUserInput = new AddUserInputVO();
                BeanMapper.copy(input, addUserInput);
                addUserInput.setMemberId(items.getCartList().getUserId());
                cartWriteManage.addUserInput(addUserInput);
            }
            // Deletion comes last, so if addCartItem or addUserInput throws, the snapshot stays in
            // the cache and can be restored again.
            removeItems(deviceNo, storeId, identityKey);
            return Result.OK;
        }
        // Reached when no snapshot exists under that identity key or the snapshot holds no cart
        // list.
        return Result.error("调单失败");
    }

    @ApiOperation("挂单")
    @PostMapping("openApi/cart/cacheItem")
    public Result cacheItem(String listCartInput, HttpServletRequest request) throws Exception {
        BaseCartInput input = OpenApiUtils.resolveRequest(BaseCartInput.class, listCartInput);
        if (input != null) {
            logger.info("挂单input:{}", JsonUtils.objectToJsonString(input));
        }
        // Because && binds tighter than ||, this is the same rule as
        // OpenCartWriteAction.validateParameters: storeId plus at least one of ut, sessionId or
        // tableNo.
        if (input == null || input.getStoreId() == null
                || (StringUtils.isBlank(input.getUt()) && StringUtils.isBlank(input.getSessionId()))&& StringUtils.isBlank(input.getTableNo())) {
            throw new TradeBusinessException(CartReturnCode.POS_PARAMS_INVALID);
        }
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        CartReturn<CartListOutputVO> cartReturn = cartReadManage.getCartList(input);
        // Empty carts are rejected, so a parked snapshot always has at least one store package.
        if (cartReturn.getData() == null || CollectionUtils.isEmpty(cartReturn.getData().getStoreList())) {
            throw new TradeBusinessException(CartReturnCode.ORDER_PRODUCT_IS_EMPTY);
        }
        // The raw string is parsed a second time only to read deviceNo.
        JSONObject jsonObject = JSON.parseObject(listCartInput);
        String deviceNo = (String) jsonObject.get("deviceNo");
        // The snapshot is built from deviceNo followed by the current milliseconds and the cart
        // data just read.
        HistoryCart historyCart = HistoryCart.of(deviceNo + System.currentTimeMillis(), cartReturn.getData());
        historyCart.setStoreId(input.getStoreId());
        historyCart.setMerchantId(input.getMerchantId());
        // The snapshot is cached before the live cart is cleared, so a failure while caching
        // leaves the live cart intact.
        cacheItems(deviceNo, input.getStoreId(), historyCart);
        ClearCartInputVO clearInput = new ClearCartInputVO();
        BeanUtils.copyProperties(input, clearInput);
        cartWriteManage.clearCart(clearInput);
        return Result.OK;
    }



    /**
     * A missing hash gives an empty list. Entries are kept only if createAt is after the cutoff
     * from TimeInterval shifted by one day back, and they are sorted by createAt descending.
     */
    private List<HistoryCart> listCacheItems(String deviceNo, Long storeId) {
         Map<String, HistoryCart> result = new HashMap<>();
         String key = deviceNo + storeId;
         logger.info("查询挂单key1为:{}", key);
         Map<String, HistoryCart> todayMap = cacheProxy.hGetAll(key);
         if (todayMap != null) {
             result.putAll(todayMap);
         }
		 logger.info("result结果为:{}",JsonUtils.objectToJsonString(result));
         Date yesterday = new TimeInterval().addDays(-1).getTo();
         return result.values().stream().filter(it -> it.getCreateAt().after(yesterday)).sorted(Comparator.comparing(HistoryCart::getCreateAt).reversed()).collect(Collectors.toList());
    }



    private void cacheItems(String deviceNo, Long storeId, HistoryCart ret) {
        String key = deviceNo + storeId;
        // Writes or overwrites the field named by the snapshot's identity key.
        Long setResult = cacheProxy.hSet(key,ret.getIdentityKey(), ret);
        logger.info("setResult:{}",setResult);
        // Reads the whole hash back only so it can be logged.
        Object object = cacheProxy.hGetAll(key);
        if(object != null){
            logger.info("取到的值为:{}",JsonUtils.objectToJsonString(object));
        }
        cacheProxy.expire(key, CACHE_TIME);
    }

    /**
     * Reads before deleting, so hDel runs only for an existing field. It returns the removed
     * snapshot or null; both callers ignore the value.
     */
    private HistoryCart removeItems(String deviceNo, Long storeId, String identityKey) {
        String key = deviceNo + storeId;
        HistoryCart result = (HistoryCart) cacheProxy.hGet(key, identityKey);
        if (result != null) {
            cacheProxy.hDel(key, identityKey);
            return result;
        }
        return null;
    }

    private int getCurrDays() {
        return new TimeInterval().getDays();
    }
}
