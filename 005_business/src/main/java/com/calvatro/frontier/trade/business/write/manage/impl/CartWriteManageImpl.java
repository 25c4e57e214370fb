/*
 * Handles every write to the shopping cart: adding items, editing quantities, checking and
 * unchecking items, removing and clearing, swapping products and promotion gifts, moving items
 * into favorites, and opening and managing dine-in tables whose carts are numbered batches. Each
 * public operation validates its input, loads a Cart through CartUtil, changes it in memory and
 * writes it back with CartUtil.saveCart or CartUtil.batchUpdateItem. getCartJZT returns an
 * aggregate cart whose per-item sub-carts are found with getCartByItemId, and those sub-carts are
 * saved one by one. Operations that add items or change quantities run the Flow.C_CART check flow
 * with a CheckCartContext before the cart is written back. Remote services supply store status,
 * purchase-limit checks, product details and favorites, and repack chains removeItem, editItemNum
 * and editCartCheckState.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.constant.MyFavoriteErrorCode;
import com.calvatro.frontier.trade.business.constant.TradeErrorCode;
import com.calvatro.frontier.trade.business.exception.FavoriteException;
import com.calvatro.frontier.trade.business.exception.TradeBusinessException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.remote.FavoriteRemoteService;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CartInputUtil;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.ChannelUtils;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ProductUtil;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.DialogResult;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.AddUserInputVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartFavoriteInputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationType;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.cart.ChangeTableInputVO;
import com.calvatro.frontier.trade.vo.cart.ChangeTableOutputVO;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.cart.ClearFailureInputVO;
import com.calvatro.frontier.trade.vo.cart.DealTableInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartCheckStateInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.EditGroupInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemCheckInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.frontier.trade.vo.cart.ImportAddItemVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemBatchInputVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemInputVO;
import com.calvatro.frontier.trade.vo.cart.RepackProductInputVO;
import com.calvatro.frontier.trade.vo.cart.ReturnItemInputVO;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;
import com.calvatro.frontier.trade.vo.cart.UpdateGiftInputVO;
import com.calvatro.frontier.trade.vo.cart.UpdateProductInputVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.IFlowNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.ouser.request.UFavoriteAddUFavoriteRequest;
import ody.soa.product.MerchantProductReadWithCacheService;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Apart from the logger, the bean holds only injected collaborators, so all per-request state
 * lives in the carts, tables and contexts that each method loads or builds.
 */
@Service("cartWriteManage")
public class CartWriteManageImpl implements CartWriteManage {

    private Logger logger = LoggerFactory.getLogger(CartWriteManageImpl.class);

    /**
     * Resolves products by mpId for batchFavoriteService and by product code and merchant for
     * importAddItems.
     */
    @Resource
    private ProductRemoteService productRemoteService;

    /**
     * Used only by batchFavoriteService; its exceptions are sorted there into success and failure.
     */
    @Resource
    private FavoriteRemoteService favoriteRemoteService;

    /**
     * Runs Flow.C_CART through checkCartFlow and Flow.ORDER through startFlow; whatever a flow
     * throws propagates to the public caller.
     */
    @Resource
    private GeneralFlowManager generalFlowManager;

    /**
     * validCart is read as a verdict: a non-null PurchaseDetailVO means the requested quantities
     * break a purchase limit, and null means they pass.
     */
    @Resource
    private ProductLimitRemoteService productLimitRemoteService;

    /**
     * Supplies the store record that checkStoreStatus reads before an add-to-cart.
     */
    @Resource
    private MerchantRemoteService merchantRemoteService;

    /**
     * Reads, initialises and stores the session order context; only updateGift uses it, when the
     * gift change also opens the order page.
     */
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;

    /**
     * Cached product lookup used to read the medical type of combination children.
     */
    @Resource
    private MerchantProductReadWithCacheService merchantProductReadWithCacheService;

    /**
     * Rejects a malformed add-to-cart request with business error 130005 before any cart is
     * loaded. An isOAddO request needs a store id other than null or 0, the sku list must be
     * non-empty, and each sku needs a positive mpId and a positive num.
     */
    private void checkAddInput(AddItemInputVO item) {
        if(item.isOAddO() && (item.getStoreId() == null || item.getStoreId() == 0)){
            logger.info("添加购物车接口开始进行验证操作，O2O模式并且店铺id为空，不合法");
            throw OdyExceptionFactory.businessException("130005");
        }
        if (CollectionUtils.isEmpty(item.getPerfectSkus())) {
            logger.info("添加购物车接口开始进行验证操作，sku信息，不合法");
            throw OdyExceptionFactory.businessException("130005");
        }
        for (CartOperationVO sku : item.getPerfectSkus()) {
            if (null == sku.getMpId() || sku.getMpId() <= 0) {
                logger.info("添加购物车接口开始进行验证操作，sku信息，商品Id为空，不合法，sku信息为：{}", JSON.toJSONString(sku));
                throw OdyExceptionFactory.businessException("130005");
            }
            if (null == sku.getNum() || sku.getNum() <= 0) {
                logger.info("添加购物车接口开始进行验证操作，sku信息，加车数量为空或小于0，不合法");
                throw OdyExceptionFactory.businessException("130005");
            }
            // A sku whose item type PurchaseTypes.isWeight accepts must also carry an amount, in
            // addition to num.
            if (PurchaseTypes.isWeight(sku.getItemType()) && null == sku.getAmount()) {
                throw OdyExceptionFactory.businessException("130005");
            }
            if (PurchaseTypes.isGroupProduct(sku.getItemType()) && CollectionUtils.isNotEmpty(sku.getChildItems())) {
                for (CartOperationVO child : sku.getChildItems()) {
                    // Each child quantity must be a whole multiple of the parent quantity. For
                    // example a parent num of 2 accepts a child num of 6 (6 % 2 == 0) and rejects
                    // 5.
                    if (child.getNum() % sku.getNum() != 0) {
                        throw OdyExceptionFactory.businessException("130005");
                    }
                }
            }
        }
    }


    /**
     * Raises 130101 for a cart flagged as ordered, so a batch that has already been submitted
     * cannot be changed again; the edit methods call this before they modify anything.
     */
    private void checkCart(Cart cart) {
        if (cart.isOrdered()) {
            logger.info("该批次定订单已经提交，购物车信息为：{}", JSON.toJSONString(cart));
            throw OdyExceptionFactory.businessException("130101");
        }
    }

    /**
     * Fills the context that Flow.C_CART reads. Session, user, store, area, table and merchant
     * come from the request, the company id comes from SystemContext, and the business type is
     * converted from its code. The cart and the skus being added are stored alongside, and mpIds
     * lists the skus' mpIds in the same order.
     */
    private void buildContext(CheckCartContext checkCartContext, Cart cart, BaseCartInput input, List<CartOperationVO> theSkus) {

        checkCartContext.setSessionId(input.getSessionId()); // 记录sessionId到CheckoutContext， 方便cartOptionFlow使用
        checkCartContext.setUserInfo(input.getUser());
        checkCartContext.setStoreId(input.getStoreId());
        checkCartContext.setAreaCode(input.getAreaCode());
        checkCartContext.setTableNo(input.getTableNo());
        checkCartContext.setMerchantId(input.getMerchantId());
        checkCartContext.setCompanyId(SystemContext.getCompanyId());
        checkCartContext.setOperationType(input.getOperationType());
        checkCartContext.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
        checkCartContext.setTheSkus(theSkus); // 记录添加购物车项到CheckoutContext
        checkCartContext.setCart(cart);
        checkCartContext.setMpIds(theSkus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList()));
    }

    /**
     * 添加到购物车接口
     *
     * @param input
     * @param checkCartContext
     */
    @Override
    public void addCartItem(AddItemInputVO input, CheckCartContext checkCartContext) throws Exception{
        logger.info("添加购物车接口开始进行验证操作");
        // Validation runs before CartUtil is touched, so bad input never loads or changes a cart.
        checkAddInput(input);
        logger.info("添加购物车接口开始进行验证操作通过，参数合法");

        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        logger.info("添加购物车接口开始进行验证操作通过，参数合法");
        // The loaded cart is stamped with the request's store, user and channel so later writes
        // carry the caller's values.
        cart.setStoreId(input.getStoreId());
        cart.setUserId(input.getUserId());
        cart.setChannelCode(input.getChannelCode());

        // The store is checked before any cart change, so adding to a disabled store fails with
        // nothing altered.
        checkStoreStatus(input.getStoreId());
        // 如果当前购物车已经下单，则这次下单不允许执行
        checkCart(cart);

        List<CartOperationVO> theSkus = input.getPerfectSkus();

        // The purchase-limit check runs only when source is null or 0; a request with any other
        // source skips it.
        if (Objects.isNull(input.getSource()) || Objects.equals(input.getSource(), 0)) {
            checkAddCartLimit(cart, theSkus);
        }
        // Marks combinations that contain a prescription child before the merge below, which
        // copies and sums those skus.
        combineProductContainsPrescription(theSkus);
        // mpIds of main group-product skus sent without prescription info; only these are merged
        // with matching cart lines.
        List<Long> skus = theSkus.stream().filter(a -> PurchaseTypes.isGroupProduct(a.getItemType()) && Comparators.isTrue(a.getIsMain()) && a.getPrescriptionInfoVO() == null).map(CartOperationVO::getMpId).collect(Collectors.toList());
        // Existing group-product lines without prescription info whose mpId is among the ones
        // being added; these are the lines to fold into the new skus.
        List<String>  itemIds= cart.getItems().stream().filter(a -> PurchaseTypes.isGroupProduct(a.getItemType()) && a.getPrescriptionInfoVO() == null && skus.contains(a.getMpId())).map(CartItem::getItemId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(itemIds)) {//组合商品已在购物车中时，合并数量后移除原购物车项
            for (String item : itemIds) {
                CartItem itemByItemId = cart.getItemByItemId(item);
                theSkus.stream().forEach(sku -> {
                    if (sku.getMpId().equals(itemByItemId.getMpId())) {
                        // Worked example: the cart holds group mpId 10 with num 2 and child mpId
                        // 11 with num 4, and the request adds mpId 10 with num 1 and child 11 with
                        // num 2. The sku becomes num 3 with child num 6, and the old line is
                        // removed below, so one combined line is written.
                        sku.setNum(itemByItemId.getNum() + sku.getNum());
                        if (CollectionUtils.isNotEmpty(sku.getChildItems()) && CollectionUtils.isNotEmpty(itemByItemId.getChildItems())) {
                            // Collectors.toMap throws IllegalStateException if the existing line
                            // holds two children with the same mpId.
                            Map<Long,Integer> childMap = itemByItemId.getChildItems().stream().collect(Collectors.toMap(CartItem::getMpId , CartItem::getNum));
                            // Only children present in both are summed; a request child missing
                            // from the cart line keeps its own num, and a cart-line child missing
                            // from the request is dropped when that line is removed.
                            sku.getChildItems().stream().filter(a -> childMap.containsKey(a.getMpId())).forEach(a -> a.setNum(a.getNum()+childMap.get(a.getMpId())));
                        }
                    }
                });
            }
            // The old lines are removed so batchUpdateItem writes the summed skus as the only line
            // for each product.
            cart.removeItemByItemId(itemIds);
        }

        // 批量生成ItemId
        CartUtil.batchCreateItemId(cart, theSkus);
        // The combo check below reads each sku's itemId, so the ids must be created before it.
        logger.info("批量生产ItemId后购物车cart:{}", JSON.toJSONString(cart));

        logger.info("需要增加的购物车信息为addCartItem:{}", JSON.toJSONString(theSkus));

        // Callers may pass no context; a fresh one is created so the flow always receives a
        // non-null context.
        if (checkCartContext == null) {
            checkCartContext = new CheckCartContext();
        }

        // A non-blank JK_App_Id from the request takes priority; a blank one keeps whatever the
        // caller's context already holds.
        String jkAppId = StringUtils.isBlank(input.getJK_App_Id()) ? checkCartContext.getJkAppId() : input.getJK_App_Id();
        checkCartContext.setJkAppId(jkAppId);
        buildContext(checkCartContext, cart, input, theSkus);

        // The check flow sees the cart after merging and id creation but before the combo rules
        // and the final write, so a failure here stops the add without the combo handling running.
        checkCartFlow(checkCartContext);

        // 组合商品不能加入多次
        List<String> theComboItemIds = theSkus.stream().filter(sku -> PurchaseTypes.isCombo(sku.getItemType()) && Comparators.isTrue(sku.getIsMain()))
                .map(CartOperationVO::getItemId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(theComboItemIds)) {
            // When isReplace is false, any main combo item whose itemId is already in the cart
            // aborts with 130102; any other isReplace value removes the existing combos so the new
            // skus replace them.
            if (Comparators.isFalse(input.getIsReplace())) { // 不覆盖
                for (String mainItemId : theComboItemIds) {
                    CartItem cartItem = cart.getItemByItemId(mainItemId);
                    if (cartItem != null) { // 有重复的，则不允许提交
                        throw OdyExceptionFactory.businessException("130102");
                    }
                }
            } else {
                // 覆盖：移除已有的同一组合商品，由新的加车项替换
                cart.removeItemByItemId(theComboItemIds);
            }
        }
        logger.info("添加购物车cart:{}", JSON.toJSONString(cart));
        logger.info("添加购物车theSkus:{}", JSON.toJSONString(theSkus));

        // Existing prescription lines for products that now arrive with prescription info are
        // dropped, so the new prescription-bearing lines stand in for them.
        removeDemandCartItem(theSkus, cart);

        // The only write in this method: nothing above calls saveCart, so every earlier change
        // reaches storage only through this call.
        CartUtil.batchUpdateItem(cart, theSkus);

    }

    /**
     * 组合商品的子商品中含处方药时，标记为组合处方商品
     */
    private void combineProductContainsPrescription(List<CartOperationVO> theSkus) {
        // Makes one remote product lookup per sku that has children. Any child whose medical type
        // equals MEDICAL_TYPE_1 sets combPres to true; the flag is never set back to false, and a
        // null or empty lookup result leaves it unchanged.
        for (CartOperationVO skus : theSkus) {
            if (CollectionUtils.isNotEmpty(skus.getChildItems())) {
                List<Long> ids = skus.getChildItems().stream().map(a -> a.getMpId()).collect(Collectors.toList());
                List<MerchantProductListStoreMerchantProductWithCacheResponse> childProductList = getProductListByMpIds(ids);
                if (CollectionUtils.isNotEmpty(childProductList)) {
                    for (MerchantProductListStoreMerchantProductWithCacheResponse childProduct : childProductList) {
                        if (MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(childProduct.getMedicalType())) {
                            skus.setCombPres(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the ids as itemIds to the cached product read service and returns the data list. A
     * null response gives null, which callers handle through CollectionUtils.isNotEmpty.
     */
    private List<MerchantProductListStoreMerchantProductWithCacheResponse> getProductListByMpIds(List<Long> mpIds) {

        InputDTO<MerchantProductListStoreMerchantProductWithCacheRequest> productWithCacheRequestInputDTO = new InputDTO();
        MerchantProductListStoreMerchantProductWithCacheRequest productWithCacheRequest = new MerchantProductListStoreMerchantProductWithCacheRequest();
        productWithCacheRequest.setItemIds(mpIds);
        productWithCacheRequestInputDTO.setData(productWithCacheRequest);
        logger.info("查询商品详情[start]: req = {}",JSON.toJSONString(productWithCacheRequestInputDTO));
        OutputDTO<List<MerchantProductListStoreMerchantProductWithCacheResponse>> out = merchantProductReadWithCacheService.listStoreMerchantProductWithCache(productWithCacheRequestInputDTO);
        logger.info("查询商品详情[end]: resp = {}",JSON.toJSONString(out));
        if (out != null){
            return out.getData();
        }
        return null;
    }
    /**
     * 移除购物车中与本次带处方信息加入的商品相同的处方商品项
     *
     * @param theSkus
     * @param cart
     */
    private void removeDemandCartItem(List<CartOperationVO> theSkus, Cart cart) {
        // Ids are collected first and removed after the loop, so the cart's item list is not
        // changed while it is being iterated.
        List<String> removeItemIds = new ArrayList<>();
        for (CartItem item : cart.getItems()) {
            if (CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                for (CartOperationVO theSku : theSkus) {
                    if (item.getMpId() == theSku.getMpId() && theSku.getPrescriptionInfoVO() != null) {
                        removeItemIds.add(item.getItemId());
                        // One matching sku is enough to mark the cart line, so the inner loop
                        // stops there.
                        break;
                    }
                }
            }
        }
        if(CollectionUtils.isNotEmpty(removeItemIds)){
            cart.removeItemByItemId(removeItemIds);
        }
    }

    /**
     * 校验购物车逻辑
     *
     * @param context
     * @throws Exception
     */
    private void checkCartFlow(CheckCartContext context) throws Exception {
        // Thin wrapper so every write path starts the same Flow.C_CART flow; exceptions from the
        // flow reach the caller unchanged.
        generalFlowManager.start(context, Flow.C_CART);
    }

    /**
     * A blank itemId, a negative num or failed validateOAddOInput gives 130005, and award items
     * give 130103 because their quantity cannot be edited. A num of 0 passes because editItemNum
     * treats it as removal.
     */
    private void checkEditInput(EditItemNumInputVO input) {
        if (StringUtils.isBlank(input.getItemId())) {
            throw OdyExceptionFactory.businessException("130005");
        }
        if (PurchaseTypes.isAward(input.getItemType())) {
            throw OdyExceptionFactory.businessException("130103");
        }
        if (input.getNum() < 0) {
            throw OdyExceptionFactory.businessException("130005");
        }
        boolean isValid = CartInputUtil.validateOAddOInput(input);
        if(!isValid){
            throw OdyExceptionFactory.businessException("130005");
        }
    }


    /**
     * 编辑购物车商品数量
     *
     * @param input
     */
    @Override
    public void editItemNum(EditItemNumInputVO input) throws Exception{
        // 校验参数
        logger.info("修改购物车数量 ->>"+JSON.toJSONString(input));
        checkEditInput(input);

        // getCartJZT returns the aggregate cart; the item is looked up there, and then cart is
        // replaced by the sub-cart that holds it, so the save below writes only that sub-cart.
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(input));
        checkCart(cart);
        CartItem item = cart.getItemByItemId(input.getItemId());
        // 取该购物车项所在的购物车
        cart = cart.getCartByItemId(input.getItemId());
        if (item == null) {
            throw OdyExceptionFactory.businessException("130104");
        }

        // A quantity of 0 removes the line and saves straight away, skipping the limit check and
        // the check flow.
        if (input.getNum() == 0) {
            cart.removeItemByItemId(Lists.newArrayList(input.getItemId()));
            CartUtil.saveCart(cart);
            return;
        }

        // 校验限购
        if (Objects.equals(Integer.valueOf(1), (input.getCartType()))) {
            checkAddCartLimit(cart.getUserId(), item, input.getNum());
        }
        // productPackageId and shareCode are overwritten even when the request leaves them null,
        // while traceCodes are replaced only when a non-blank value is sent.
        item.setProductPackageId(input.getProductPackageId());
        item.setNum(input.getNum());
        //扫码的分享码
        item.setShareCode(input.getShareCode());
        // 追溯码
        if(StringUtils.isNotBlank(input.getTraceCodes())){
            item.setTraceCodes(input.getTraceCodes());
        }
        // Child quantities are brought in line with the new parent num before the item is copied
        // into the sku the flow checks.
        cart.updateChildItemNumByItemId(item);
        List<CartOperationVO> theSkus = Lists.newArrayList(BeanMapper.map(item, CartOperationVO.class));
        // The flow checks only the edited item, after the in-memory change and before saveCart, so
        // a flow failure leaves the stored cart as it was.
        checkCartFlow(new CheckCartContext(cart, input, theSkus, true));

        CartUtil.saveCart(cart);
    }

    /**
     * 设置加购用户
     *
     * @param input
     */
    @Override
    public void addUserInput(AddUserInputVO input) {
        // This path signals the missing store through TradeBusinessException with
        // ADDCART_INVLID_PARAM instead of a numbered business error.
        if (input.isOAddO() && (input.getStoreId() == null || input.getStoreId() == 0)) {
            throw new TradeBusinessException(CartReturnCode.ADDCART_INVLID_PARAM);
        }
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        checkCart(cart);
        cart.setMemberId(input.getMemberId());
        CartUtil.saveCart(cart);
    }

    /**
     * 设置勾选与不勾选
     *
     * @param input
     */
    @Override
    public void editItemCheck(EditItemCheckInputVO input) throws Exception{
        // checkedItemIds and unCheckedItemIds are JSON arrays of item-id strings. Ids that are not
        // found are skipped, and each id's sub-cart is saved on its own, so a sub-cart is written
        // once for each id that resolves to it.
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(input));
        List<CartItem> items = Lists.newArrayList();
        List<String> checkedItemId = JSON.parseArray(input.getCheckedItemIds(), String.class);
        if (CollectionUtils.isNotEmpty(checkedItemId)) {
            for (String itemId : checkedItemId) {
                CartItem item = cart.getItemByItemId(itemId);
                if (item != null) {
                    items.add(item);
                }
            }
            List<CartOperationVO> theSkus = BeanMapper.mapList(items, CartOperationVO.class);
            // The check flow runs only for items being checked and before any of them is saved;
            // unchecking runs no flow.
            checkCartFlow(new CheckCartContext(cart, input, theSkus));

            for (String itemId : checkedItemId) {
                Cart cart1 = cart.getCartByItemId(itemId);
                if( Objects.nonNull(cart1) ){
                    CartItem item = cart1.getItemByItemId(itemId);
                    if (item != null) {
                        cart1.checkItemByItemId(item.getItemId(), 1);
                    }
                    CartUtil.saveCart(cart1);
                }
            }
        }

        List<String> unCheckedItemId = JSON.parseArray(input.getUnCheckedItemIds(), String.class);
        if (CollectionUtils.isNotEmpty(unCheckedItemId)) {
            for (String itemId : unCheckedItemId) {
                Cart cart2 =  cart.getCartByItemId(itemId);
                if( Objects.nonNull(cart2)) {
                    CartItem item = cart2.getItemByItemId(itemId);
                    if (item != null) {
                        cart2.checkItemByItemId(item.getItemId(), 0);
                    }
                    CartUtil.saveCart(cart2);
                }
            }
        }
    }

    /**
     * 设置勾选与不勾选
     *
     * @param input
     * @throws Exception
     */
    @Override
    public void editCartCheckState(EditCartCheckStateInputVO input) throws Exception {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(input));
        // 购物车项的id
        String checkedId = input.getCheckedId();
        // 非0表示勾选，0表示取消勾选
        Integer operate = input.getOperate();
        // Any nonzero operate becomes 1 (checked) and 0 stays 0; operate 2, for example, gives
        // checked 1.
        Integer checked = BooleanUtils.toBoolean(operate.intValue()) ? 1 : 0;
        // checked 0表示未选中，1表示选中
        Integer tabType = input.getTabType();

        // Type 1 covers every item in the aggregate cart and type 2 one sub-cart, both filtered by
        // tabType; type 3 handles a single item through the overload without tabType. Any other
        // type changes nothing.
        switch (input.getType()) {
            case 1: // 全选与全不选
                cart.getItems().forEach((x) -> {
                    operateCartItem(cart, checked, x.getItemId(), tabType);
                });
                break;
            case 2: // 当前购物车全选/全不选
                // The sub-cart key is the string concatenation of userId and checkedId; userId 7
                // and checkedId "12" give "712".
                Cart storeUserId = cart.getCartByStoreUserId(input.getUserId() + checkedId);
                    storeUserId.getItems().forEach((x) -> {
                        operateCartItem(cart, checked, x.getItemId(), tabType);
                    });
                break;
            case 3: // 根据购物车项的id来操作
                operateCartItem(cart, checked, checkedId);
                break;
        }
    }

    /**
     * Sets the item's check state in its sub-cart. If the item does not count as a prescription
     * cart item but carries prescription info, every line in the same sub-cart with the same
     * jztClaimNo gets the same state. The sub-cart is saved whenever it resolves, even if the item
     * itself is missing.
     */
    private void operateCartItem(Cart cart, Integer checked, String itemId) {
        Cart cart2 = cart.getCartByItemId(itemId);
        if(Objects.nonNull(cart2)) {
            CartItem item = cart2.getItemByItemId(itemId);
            if (item != null) {
                cart2.checkItemByItemId(item.getItemId(), checked);
            }
            Map<String, Integer> jztClaimNoMap = new HashMap<>();
            if (item != null && !CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {//带处方单的商品，同步更改同一处方单下商品的勾选状态
                if (item.getPrescriptionInfoVO() != null) {
                    jztClaimNoMap.put(item.getPrescriptionInfoVO().getJztClaimNo(), checked);
                }
            }
            if (jztClaimNoMap.size() > 0) {
                for (CartItem item1 : cart2.getItems()) {
                    if (item1.getPrescriptionInfoVO() != null && jztClaimNoMap.containsKey(item1.getPrescriptionInfoVO().getJztClaimNo())) {
                        cart2.checkItemByItemId(item1.getItemId(), jztClaimNoMap.get(item1.getPrescriptionInfoVO().getJztClaimNo()));
                    }
                }
            }
            CartUtil.saveCart(cart2);
        }
    }

    /**
     * With tagType null the item is always updated. Tab 0 updates only items that
     * checkPrescriptionOfCart rejects and spreads the state over their jztClaimNo group; tab 1
     * updates only items it accepts, with no spreading. Any other tab changes nothing, yet the
     * sub-cart is still saved.
     */
    private void operateCartItem(Cart cart, Integer checked, String itemId, Integer tagType) {
        Cart cart2 = cart.getCartByItemId(itemId);
        if(Objects.nonNull(cart2)) {
            CartItem item = cart2.getItemByItemId(itemId);
            Map<String, Integer> jztClaimNoMap = new HashMap<>();
            if (item != null) {
                if (tagType != null) {
                    if (tagType == 0&&!CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                        if (item.getPrescriptionInfoVO() != null) {
                            jztClaimNoMap.put(item.getPrescriptionInfoVO().getJztClaimNo(),checked);
                        }
                        cart2.checkItemByItemId(item.getItemId(), checked);
                    }
                    if (tagType == 1 && CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                        cart2.checkItemByItemId(item.getItemId(), checked);
                    }
                } else {
                    cart2.checkItemByItemId(item.getItemId(), checked);
                }
            }
            if (jztClaimNoMap != null && jztClaimNoMap.size() > 0) {
                for (CartItem item1 : cart2.getItems()) {
                    if (item1.getPrescriptionInfoVO() != null && jztClaimNoMap.containsKey(item1.getPrescriptionInfoVO().getJztClaimNo())) {
                        cart2.checkItemByItemId(item1.getItemId(), jztClaimNoMap.get(item1.getPrescriptionInfoVO().getJztClaimNo()));
                    }
                }
            }
            CartUtil.saveCart(cart2);
        }
    }

    /**
     * 移除一个购物车项
     *
     * @param input
     */
    @Override
    public void removeItem(RemoveItemInputVO input) {
        // Works on the single cart from getCart. An item of medical type INT_1 that carries
        // prescription info cannot be removed and raises 011203. An unknown itemId is passed to
        // removeItemByItemId and the cart is saved anyway.
        if(StringUtils.isEmpty(input.getItemId())){
            throw OdyExceptionFactory.businessException("130005");
        }
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        CartItem cartItem = cart.getItemByItemId(input.getItemId());
        if (cartItem != null && CheckoutConstant.INT_1.equals(cartItem.getMedicalType()) && cartItem.getPrescriptionInfoVO() != null) {
            throw OdyExceptionFactory.businessException("011203");
        }
        cart.removeItemByItemId(Lists.newArrayList(input.getItemId()));
        CartUtil.saveCart(cart);
    }

    /**
     * 批量删除购物车项
     *
     * @param input
     */
    @Override
    public void removeItemBatchJzt(RemoveItemBatchInputVO input) {
        // Ids arrive as one comma-separated string split with no trimming, so "a, b" yields "a"
        // and " b".
        if (StringUtils.isBlank(input.getItemIds())) {
            throw OdyExceptionFactory.businessException("130005");
        }
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if (!iaValid) {
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(input));
        List<String> stringList = Arrays.asList(input.getItemIds().split(","));
        // Every id is checked before anything is removed, so one blocked prescription item, by
        // medical type 1 or combPres, aborts the whole batch with nothing deleted.
        for (String itemId : stringList) {
            CartItem cartItem = cart.getItemByItemId(itemId);
            if (cartItem != null && (CheckoutConstant.INT_1.equals(cartItem.getMedicalType()) || (cartItem.isCombPres() != null && cartItem.isCombPres())) && cartItem.getPrescriptionInfoVO() != null) {
                throw OdyExceptionFactory.businessException("011203");
            }
        }
        // Each id is removed from and saved to its own sub-cart; ids without a sub-cart are
        // skipped. An ordered sub-cart throws from checkCart after earlier ids in the list were
        // already saved.
        for (String string : stringList) {
            Cart tmpCart = cart.getCartByItemId(string);
            if( Objects.nonNull(tmpCart) ) {
                checkCart(tmpCart);
                tmpCart.removeItemByItemId(Lists.newArrayList(string));
                CartUtil.saveCart(tmpCart);
            }
        }
    }

    /**
     * 批量删除购物车项
     *
     * @param input
     */
    @Override
    public void removeItemBatch(RemoveItemBatchInputVO input) {
        // Removes all listed ids from one cart in a single call and saves once, after the ordered
        // check.
        if(StringUtils.isBlank(input.getItemIds())){
            throw OdyExceptionFactory.businessException("130005");
        }
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        checkCart(cart);
        cart.removeItemByItemId(Lists.newArrayList(Arrays.asList(input.getItemIds().split(","))));
        CartUtil.saveCart(cart);
    }

    /**
     * 清空购物车
     *
     * @param input
     */
    @Override
    public void clearCart(ClearCartInputVO input) {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        // The ordered check runs before clear, so a submitted cart keeps its items.
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        checkCart(cart);
        cart.clear();
        CartUtil.saveCart(cart);
    }

    @Override
    public void clearCartJzt(ClearCartInputVO input) {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if (!iaValid) {
            throw OdyExceptionFactory.businessException("130005");
        }
        // Clears the cart of every store listed for the user. When getStore returns null only the
        // request's store is cleared, and an empty list clears nothing. storeId on the input is
        // overwritten on each pass, so afterwards it holds the last store.
        List<Long> stores = CartUtil.getStore(input.getUserId());
        for (Long store : stores == null ? Lists.newArrayList(input.getStoreId()) : stores) {
            input.setStoreId(store);
            Cart cart = CartUtil.getCart(new CartQueryInput(input));
            cart.clear();
            CartUtil.saveCart(cart);
        }
    }

    /**
     * 替换产品
     *
     * @param input
     */
    @Override
    public void updateProduct(UpdateProductInputVO input) throws Exception {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        // The target is the sub-cart holding the item; a missing sub-cart or item raises 130104.
        Cart cart1 = CartUtil.getCartJZT(new CartQueryInput(input));
        Cart cart = cart1.getCartByItemId(input.getItemId());
        CartItem itemByItemId = cart == null ? null : cart.getItemByItemId(input.getItemId());
        List<CartItem> originalItems = itemByItemId == null ? Lists.newArrayList() : Arrays.asList(itemByItemId);
        if (CollectionUtils.isEmpty(originalItems)) {
            throw OdyExceptionFactory.businessException("130104");
        }
        List<String> originalItemIds = originalItems.stream().map(CartItem::getItemId).collect(Collectors.toList());
        int finalNum = input.getNum();
        // 删除
        if (finalNum <= 0) {
            cart.removeItemByItemId(originalItemIds);
            CartUtil.saveCart(cart);
            return;
        }
        // 其他操作
        input.setOldMpId(itemByItemId.getMpId());
        // The same mpId means only the quantity changes; a different mpId replaces the line with a
        // new product.
        boolean isEditOperation = input.getNewMpId() == input.getOldMpId();
        List<CartOperationVO> theSkus;
        if (isEditOperation) {
            // For a quantity edit the flow checks a copy of the existing line carrying the new
            // num.
            theSkus = BeanUtils.copyList(originalItems, CartOperationVO.class);
            theSkus.stream().forEach(item -> item.setNum(finalNum));
        } else {
            CartOperationVO operation = new CartOperationVO();
            operation.setMpId(input.getNewMpId());
            operation.setItemType(PurchaseTypes.PRODUCT.getValue());
            operation.setNum(input.getNum());
            // The replacement is added as a plain PRODUCT sku with objectId 0, whatever type the
            // replaced line had.
            operation.setObjectId(0L);
            // 记录分享码
            operation.setShareCode(input.getShareCode());
            theSkus = Lists.newArrayList(operation);
        }
        // The flow runs before either branch changes the cart, so a failure leaves it untouched.
        checkCartFlow(new CheckCartContext(cart, input, theSkus));
        if (isEditOperation) { // 只改数量
            originalItems.stream().forEach(item -> {
                item.setNum(finalNum);
                // A quantity edit also marks the line checked and brings its children in line with
                // the new num.
                item.setChecked(1);
                cart.updateChildItemNumByItemId(item);
            });
        } else { // 新增
            for (CartOperationVO operation : theSkus) {
                // The new product is added before the old line is removed, and both changes are
                // saved together below.
                cart.addMp(operation);
            }
            if (!isEditOperation) { // 原商品也要被删除
                cart.removeItemByItemId(originalItemIds);
            }
        }
        CartUtil.saveCart(cart);
    }

    /**
     * 更新促销的赠品项
     *
     * @param input
     */
    @Override
    public void updateGift(UpdateGiftInputVO input) throws Exception {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        // Gift updates need both the promotion and the store; either one missing gives 130005.
        if (null == input.getPromotionId() || null == input.getStoreId()) {
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        List<String> removeItemIds = Lists.newArrayList();
        cart.getItems().forEach(item -> {
            // Existing gifts of this promotion are dropped first. isOAddO requests drop them
            // regardless of store; otherwise only when the cart's store matches the request. The
            // first non-blank share code found on a dropped gift is kept when the request has
            // none, so it passes to the new gifts.
            if (item.isGift() && Comparators.eq(item.getPromotionId(), input.getPromotionId())) {
                // O2O需要判断店铺，全渠道不需要
                if (input.isOAddO()) {
                    removeItemIds.add(item.getItemId());
                } else if (Comparators.eq(cart.getStoreId(), input.getStoreId())) {
                    // 记录分享码
                    if (StringUtils.isNotBlank(item.getShareCode()) && StringUtils.isBlank(input.getShareCode())) {
                        input.setShareCode(item.getShareCode());
                    }
                    removeItemIds.add(item.getItemId());
                }
            }
        });
        cart.removeItemByItemId(removeItemIds);
        List<CartOperationVO> theSkus = Lists.newArrayList();
        // Each mpId becomes one checked gift sku with num 1, tied to the promotion through both
        // objectId and promotionId. An empty list only removes the old gifts.
        if (CollectionUtils.isNotEmpty(input.getMpIdList())) {
            input.getMpIdList().stream().forEach(mpId -> {
                CartOperationVO sku = new CartOperationVO();
                sku.setMpId(mpId);
                sku.setNum(1);
                sku.setItemType(PurchaseTypes.GIFT.getValue());
                sku.setChecked(1);
                sku.setObjectId(input.getPromotionId());
                sku.setPromotionId(input.getPromotionId());
                // 记录分享码
                sku.setShareCode(input.getShareCode());
                theSkus.add(sku);
            });
            CartUtil.batchCreateItemId(cart, theSkus);
            checkCartFlow(new CheckCartContext(cart, input, theSkus));
        }
        // When the order page is to open, the order context is rebuilt for this single store from
        // the session context already held.
        if (input.isInitOrder()) { //初始化订单并跳转到订单页面
            InitOrderInputVO baseOrderInputVO = new InitOrderInputVO();
            baseOrderInputVO.setStores(new ArrayList<>(Collections.singleton(input.getStoreId())));
            baseOrderInputVO.setJkAppId(input.getJkAppId());
            PerfectOrderContext context = sessionOrderAdapter.get(baseOrderInputVO);
            // For a quick-purchase order the new order skus are the existing ones minus award,
            // gift and increase lines, plus the new gifts; this branch does not update the cart
            // with the gifts. Every other case writes the gifts into the cart first.
            if (context != null && Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(), context.getBusinessType().getCode())) {
                List<CartOperationVO> skus = Lists.newArrayList();
                for (CartOperationVO sku : context.getSkus()) {
                    if (Comparators.contains(sku.getItemType(), PurchaseTypes.AWARD, PurchaseTypes.GIFT, PurchaseTypes.INCREASE)) {
                        continue;
                    }
                    skus.add(sku);
                }
                skus.addAll(theSkus);
                baseOrderInputVO.setSkus(skus);
                baseOrderInputVO.setBusinessType(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode());
            } else {
                CartUtil.batchUpdateItem(cart, theSkus);
            }
            // Receiver, prescription and invoice choices from the previous context are carried
            // into the new one so they survive the rebuild.
            if (context != null) {
                baseOrderInputVO.setReceiverId(context.getReceiverId());
                baseOrderInputVO.setSoOrderRxVO(context.getSoOrderRxVO());
                baseOrderInputVO.setOrderInvoice(context.getOrderInvoice());
            }
            context = sessionOrderAdapter.init(baseOrderInputVO);
            startFlow(context, Flow.ORDER, null);
        } else {
            CartUtil.batchUpdateItem(cart, theSkus);
        }
    }

    /**
     * Records the running node only when one is given, then runs the flow. The context is stored
     * only after the flow returns, so a flow exception leaves the stored context as it was.
     */
    private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode) throws Exception {
        // 记录运行到那个节点
        if (runningNode != null) {
            context.setRunningNode(runningNode.name());
        }
        generalFlowManager.start(context, flow);
        // 保存上下文
        sessionOrderAdapter.storage(context);
    }

    /**
     * 批量收藏
     * 单项格式： mpId 或 mpId-itemType-objectId
     *
     * @param input
     */
    @Override
    public void batchFavorite(CartFavoriteInputVO input) {
        // Each entry is an mpId or mpId-itemType-objectId. Favorites are added first; then, per
        // entry, a success removes the matching cart lines and saves, while a failure or missing
        // result raises 130105 after earlier removals were already saved. An empty cart skips this
        // loop, so failures then raise nothing.
        if (StringUtils.isEmpty(input.getEntityIds())) {
            throw OdyExceptionFactory.businessException("130005");
        }
        Map<String, Boolean> toMap = batchFavoriteService(input);
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        // 移除已经加入收藏的项
        if (null != cart && CollectionUtils.isNotEmpty(cart.getItems())) {
            for (String entityIdStr : input.getEntityIdList()) {
                Boolean isSuccessful = toMap.get(entityIdStr);
                if (null != isSuccessful && isSuccessful) {
                    String[] entityIdArr = entityIdStr.split("-");
                    long mpId = 0;
                    int itemType = 0;
                    long objectId = 0;
                    // "101-1-0" gives mpId 101, itemType 1 and objectId 0. A single part sets only
                    // mpId; two parts or more than three leave all three values at 0.
                    if (entityIdArr.length == 1) {
                        mpId = NumberUtils.toLong(entityIdArr[0]);
                    } else if (entityIdArr.length == 3) {
                        mpId = NumberUtils.toLong(entityIdArr[0]);
                        itemType = NumberUtils.toInt(entityIdArr[1]);
                        objectId = NumberUtils.toLong(entityIdArr[2]);
                    }
                    List<CartItem> items = cart.getItemWithParam(mpId, itemType, objectId);
                    cart.removeItems(items);
                    CartUtil.saveCart(cart);
                } else {
                    throw OdyExceptionFactory.businessException("130105");
                }
            }
        }
    }

    /**
     * Maps each entry to the mpId in its first dash-separated part (a non-numeric part gives 0),
     * loads those products, and favorites each one under the id ProductUtil.getIdOrSeriesParentId
     * picks. Entries whose product is not found get no result, and batchFavorite treats them as
     * failures. Repeated entry strings collapse into one map key.
     */
    public Map<String, Boolean> batchFavoriteService(CartFavoriteInputVO input) {
        // 有时mpId无效，同时含有mpId和seriesId, 需要判断
        List<String> itemIdList = input.getEntityIdList();
        Map<String, Long> itemId2MpIdMap = Maps.newHashMap();
        List<Long> mpIds = Lists.newArrayList();
        for (String itemId : itemIdList) {
            String[] itemIdArr = itemId.split("-");
            Long mpId = NumberUtils.toLong(itemIdArr[0]);
            itemId2MpIdMap.put(itemId, mpId);
            mpIds.add(mpId);
        }
        List<MerchantProductDTO> seriesParentList = productRemoteService.getProductList(mpIds, false, false, null, null);
        Map<Long, MerchantProductDTO> seriesParentMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(seriesParentList)) {
            // Keyed by each product's mpId property so the loop below can match entries to
            // products.
            seriesParentMap = Collections3.extractToMap(seriesParentList, "mpId");
        }
        Map<String, Long> itemId2SeriesIdMap = Maps.newHashMap();
        // 判断, 取seriesId
        Iterator<Map.Entry<String, Long>> iter = itemId2MpIdMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Long> entry = iter.next();
            MerchantProductDTO seriesParent = seriesParentMap.get(entry.getValue());
            if (seriesParent != null) {
                itemId2SeriesIdMap.put(entry.getKey(), ProductUtil.getIdOrSeriesParentId(seriesParent.getTypeOfProduct(),
                        seriesParent.getParentId(), seriesParent.getMpId()));
            }
        }
        // 记录加入收藏成功的实体记录
        Map<String, Boolean> toMap = Maps.newHashMap();
        Iterator<Map.Entry<String, Long>> iter2 = itemId2SeriesIdMap.entrySet().iterator();
        while (iter2.hasNext()) {
            Map.Entry<String, Long> entry = iter2.next();
            UFavoriteAddUFavoriteRequest ufavoriteInputDTO = new UFavoriteAddUFavoriteRequest();
            ufavoriteInputDTO.setEntityId(entry.getValue());
            // The favorite type defaults to 1 when the request leaves it null.
            ufavoriteInputDTO.setType(null == input.getType() ? 1 : input.getType().intValue());
            ufavoriteInputDTO.setUserId(input.getUserId());
            ufavoriteInputDTO.setCompanyId(SystemContext.getCompanyId());
            ufavoriteInputDTO.setChannelCode(ChannelUtils.getChannelCode());
            try {
                Long id = favoriteRemoteService.addFavoriteItem(ufavoriteInputDTO);
                // Success means the service returned a positive id; a null or non-positive id is
                // recorded as false.
                toMap.put(entry.getKey(), null != id && id.longValue() > 0);
            } catch(FavoriteException e) {
                OdyExceptionFactory.log(e);
                // A FavoriteException with any other code, and any other exception type, leaves no
                // entry, which batchFavorite reads as failure.
                if (MyFavoriteErrorCode.FAVORITE_REPEAT_MP.getCode().equals(e.getErrCode())) {
                    // 商品已经加收藏过， 此时也返回成功
                    toMap.put(entry.getKey(), true);
                }
            } catch (OdyBusinessException e) {
                OdyExceptionFactory.log(e);
                // FavoriteRemoteService answers a product already saved with 130066: also a success
                toMap.put(entry.getKey(), "130066".equals(e.getCode()));
            } catch (Exception e) {
                 OdyExceptionFactory.log(e);
            }
        }
        return toMap;
    }

    @Override
    public void clearFailureJzt(ClearFailureInputVO input) {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if (!iaValid) {
            throw OdyExceptionFactory.businessException("130005");
        }
        // Removes invalid lines from their sub-carts, saving once per removed line. tabType 0
        // keeps prescription lines and removes only the others, tabType 1 removes only
        // prescription lines, and a null or any other tabType removes every invalid line.
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(input));
        if (CollectionUtils.isNotEmpty(cart.getItems())) {
            List<CartItem> collect = cart.getItems().stream().filter(item -> item.isInvalid()).
                    collect(Collectors.toList());
            for (CartItem cartItem : collect) {
                if ((input.getTabType() == null || input.getTabType() != 0 || !CheckPrescriptionProduct.checkPrescriptionOfCart(cartItem)) && (input.getTabType() == null || input.getTabType() != 1 || CheckPrescriptionProduct.checkPrescriptionOfCart(cartItem))) {
                    Cart cart1 = cart.getCartByItemId(cartItem.getItemId());
                    // Lines are matched by itemId within the sub-cart that holds the item, and
                    // only that sub-cart is saved.
                    cart1.removeItems(cart1.getItems().stream().filter(item -> item.getItemId().equals(cartItem.getItemId())).collect(Collectors.toList()));
                    CartUtil.saveCart(cart1);
                }
            }
        }
    }

    @Override
    public void clearFailure(ClearFailureInputVO input) {
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }

        // Removes every invalid line from one cart and saves once; an empty cart is not saved.
        Cart cart = CartUtil.getCart(new CartQueryInput(input));

        if (CollectionUtils.isNotEmpty(cart.getItems())) {
            cart.removeItems(cart.getItems().stream().filter(item -> item.isInvalid()).collect(Collectors.toList()));
            CartUtil.saveCart(cart);
        }
    }

    /**
     * 勾选组合商品
     */
    @Override
    public CartReturn<Integer> editGroup(EditGroupInputVO input) throws Exception {
        // A missing groupId or empty sku list throws 130106, while failed validation and a missing
        // main combo return ADDCART_INVLID_PARAM instead of throwing.
        if (input.getGroupId() == null || CollectionUtils.isEmpty(input.getSkus())) {
            throw OdyExceptionFactory.businessException("130106");
        }
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if (!iaValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }

        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        List<CartOperationVO> theSkus = input.getSkus();
        // Item ids must exist before the main combo ids are collected, because the list below
        // reads them.
        CartUtil.batchCreateItemId(cart, theSkus);
        List<String> theComboItemIds = theSkus.stream().filter(sku -> PurchaseTypes.isCombo(sku.getItemType()) && Comparators.isTrue(sku.getIsMain()))
                .map(CartOperationVO::getItemId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(theComboItemIds)) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        checkCartFlow(new CheckCartContext(cart, input, theSkus));
        // 原始组合商品id
        List<String> theOldItemIds = Lists.newArrayList();
        // If the group being edited is already in the cart, its share code is carried onto the
        // request and its id is queued for removal.
        CartItem cartItem = cart.getItemByItemId(input.getGroupId());
        if (null != cartItem) {
            input.setShareCode(cartItem.getShareCode());
            theOldItemIds.add(input.getGroupId()); // 原组合商品Id
        }

        // If the new main combo has the group's own id, the old line is removed and rewritten.
        // Otherwise, when isReplace is false an existing group returns ADDCART_COMBO_EXIST with
        // nothing written, and when replacing is allowed both the old group and any lines with the
        // new ids are removed first.
        if (theComboItemIds.contains(input.getGroupId())) { //避免购物车中有两项，所以要删掉，不然无法替换
            cart.removeItemByItemId(theOldItemIds);
        } else if (Comparators.isFalse(input.getIsReplace())) { // 不允许覆盖
            if (CollectionUtils.isNotEmpty(theOldItemIds)) {
                return new CartReturn(CartReturnCode.ADDCART_COMBO_EXIST, null);
            }
        } else { // 允许覆盖
            cart.removeItemByItemId(theOldItemIds);
            cart.removeItemByItemId(theComboItemIds);
        }
        CartUtil.batchUpdateItem(cart, theSkus);
        return new CartReturn(CartReturnCode.SUCCESS, null);
    }

    /**
     * 导入商品后，增加加车项
     *
     * @param input
     */
    @Override
    public void importAddItems(AddItemInputVO input, List<ImportAddItemVO> importAddItems) throws Exception {
        Long merchantId = input.getMerchantId();
        // Product codes from the imported rows are resolved for the request's merchant; when none
        // match, the method returns without touching the cart.
        List<String> codes = Collections3.extractToList(importAddItems, "mpCode");
        List<MerchantProductDTO> mps = productRemoteService.getMpsByMpCodesAndMerchantId(codes, merchantId);
        if (CollectionUtils.isEmpty(mps)) {
            return;
        }
        Map<String, ImportAddItemVO> mpMap = Collections3.extractToMap(importAddItems, "mpCode");
        List<CartOperationVO> theSkus = Lists.newArrayList();
        for (MerchantProductDTO mp : mps) {
            ImportAddItemVO importItem = mpMap.get(mp.getCode());
            // Rows without a multiplier or a count are skipped, as are products whose code has no
            // row.
            if (importItem == null || importItem.getOrderMutiply() == null || importItem.getNum() == null) {
                continue;
            }
            // The quantity is multiplier times count; 3 packs of 4 give num 12.
            CartOperationVO vo = new CartOperationVO(mp.getId(), importItem.getOrderMutiply() * importItem.getNum(),
                    input.getItemType(), input.getObjectId(), null);
            // 组合商品子项使用
            vo.setOrderMultiply(importItem.getOrderMutiply());
            // 若是组合商品，那么还要添加子项
            if (mp.getMpCombineGroupList() != null) {
                List<CartOperationVO> childItems = Lists.newArrayList();
                for (MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO group : mp.getMpCombineGroupList()) {
                    if (group.getMpCombineList() != null) {
                        for (MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO combine : group.getMpCombineList()) {
                            // Child quantity is the sub-item quantity times the parent's total;
                            // with subNum 2 and parent num 12 the child gets 24.
                            CartOperationVO child = new CartOperationVO(combine.getSubMpId(),
                                    combine.getSubNum() * vo.getNum(), input.getItemType(), input.getObjectId(), null);
                            childItems.add(child);
                        }
                    }
                }
                vo.setChildItems(childItems);
            }
            theSkus.add(vo);
        }
        // Input validation comes after the product lookup, so a failing request has already made
        // the remote call but still changes no cart.
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            throw OdyExceptionFactory.businessException("130005");
        }
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        CartUtil.batchCreateItemId(cart, theSkus);
        checkCartFlow(new CheckCartContext(cart, input, theSkus));
        CartUtil.batchUpdateItem(cart, theSkus);
    }

    /**
     * 修改桌号
     *
     * @param input
     * @return
     */
    @Override
    public CartReturn<ChangeTableOutputVO> changeTable(ChangeTableInputVO input) {
        // 获取该table的所有cart
        TableQueryInput e = new TableQueryInput();
        // The table is looked up under its old number. A missing table returns TABLE_NOT_OPENED
        // and a table without batch numbers returns CHANGETABLE_BATCHNO_EMPTY, both before
        // anything is written.
        e.setTableNo(input.getOldTableNo());
        e.setStoreId(input.getStoreId());
        e.setBusinessType(input.getBusinessType());
        Table table = CartUtil.getTable(e);
        if (table == null) {
            return new CartReturn(CartReturnCode.TABLE_NOT_OPENED, null);
        }
        if (Collections3.isEmpty(table.getBatchNos())) {
            return new CartReturn(CartReturnCode.CHANGETABLE_BATCHNO_EMPTY, null);
        }
        // All batch carts are fetched before the table's number is changed.
        List<Cart> carts = CartUtil.getAllTableCart(table);
        // 更新table
        table.setTableNo(input.getNewTableNo());
        table.setTableName(input.getNewTableName());
        CartUtil.saveTable(table);
        // 更新table的cart
        for (Cart cart : carts) {
            cart.setTableNo(input.getNewTableNo());
            CartUtil.saveCart(cart);
        }
        // 清除
        BaseCartInput cartInput = new BaseCartInput();
        // After the table and its carts are saved under the new number, the entry under the old
        // number is cleared.
        cartInput.setTableNo(input.getOldTableNo());
        cartInput.setStoreId(input.getStoreId());
        cartInput.setBusinessType(input.getBusinessType());
        CartUtil.clearTable(cartInput);
        return new CartReturn(CartReturnCode.SUCCESS, new ChangeTableOutputVO());
    }

    /**
     * 该操作是编辑某个加车项的数量及加料
     *
     * @param input
     * @return
     * @throws Exception
     */
    @Override
    public CartReturn<EditCartItemOutputVO> editCartItem(EditCartItemInputVO input) throws Exception {
        // Bad input returns ADDCART_INVLID_PARAM rather than throwing, but an ordered cart still
        // throws through checkCart.
        if (null == input) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        boolean iaValid = CartInputUtil.validateOAddOInput(input);
        if(!iaValid){
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        if (StringUtils.isBlank(input.getSkus())) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        // skus is a JSON array of CartOperationVO.
        List<CartOperationVO> theSkus = JSON.parseArray(input.getSkus(), CartOperationVO.class);
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        checkCart(cart);
        CartItem cartItem = cart.getItemByItemId(input.getItemId());
        if (null == cartItem) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }

        checkCartFlow(new CheckCartContext(cart, input, theSkus));

        // For a group product every sku in the array is applied in turn, so the last one decides
        // num, children and ingredients.
        if (PurchaseTypes.isGroupProduct(cartItem.getItemType())) {
            for (CartOperationVO sku : theSkus){
                CartItem  transferCartItem = sku.transferCartItem();
                cartItem.setNum(transferCartItem.getNum());
                cartItem.setChildItems(transferCartItem.getChildItems());
                cartItem.setIngredients(sku.getIngredients());
            }
        } else {
            // For other items only the first sku is used; an empty array such as "[]" passes the
            // blank check and then throws IndexOutOfBoundsException here.
            CartOperationVO sku = theSkus.get(0);
            cartItem.setNum(sku.getNum());
            cartItem.setIngredients(sku.getIngredients());
        }

        CartUtil.saveCart(cart);
        return new CartReturn(CartReturnCode.SUCCESS, new EditCartItemOutputVO());
    }

    /**
     * 该操作是处理桌台, 包括开台、更新桌台、清台。
     *
     * @param input
     * @return
     */
    @Override
    public CartReturn<Integer> dealTable(DealTableInputVO input) {
        Table table = CartInputUtil.getTableCacheByInput(input);
        Integer dealType = input.getDealType();
        CartReturn<Integer> res = null;
        String ut = input.getUt();
        UserInfo user = null;
        // dealType 0 opens a table, 1 updates it and 2 clears it; any other value returns null.
        switch (dealType) {
            case 0:
                // Opening a table that already exists returns TABLE_OPEN_INVLID.
                if (table != null) {
                    res = new CartReturn(CartReturnCode.TABLE_OPEN_INVLID, null);
                    break;
                }
                // 初始化开台
                Integer batchNo = 1;
                // A new table starts with batch number 1, and its first cart is created under that
                // same number.
                table = new Table();
                BeanMapper.copy(input, table);
                table.getBatchNos().add(batchNo);
                // With a user token present, the table records the member resolved from it.
                if (user == null && ut != null) {
                    fillUserToTable(table, ut);
                }
                // 保存table
                CartUtil.saveTable(table);
                // 保存第一张cart
                CartUtil.createAndSaveTableCart(input, batchNo);
                res = new CartReturn(CartReturnCode.SUCCESS, batchNo);
                break;
            case 1:
                if (table == null) {
                    res = new CartReturn(CartReturnCode.TABLE_NOT_OPENED, null);
                    break;
                }
                // Request fields are copied onto the table only when useMembers is set; otherwise
                // only the user is refreshed before saving.
                if( null !=  input.getUseMembers()){
                    BeanMapper.copy(input, table);
                }
                if (user == null && ut != null) {
                    fillUserToTable(table, ut);
                }

                CartUtil.saveTable(table);
                res = new CartReturn(CartReturnCode.SUCCESS, null);
                break;
            case 2:
                // 清台，及删除相应的table
                CartUtil.clearTable(input);
                res = new CartReturn(CartReturnCode.SUCCESS, null);
                break;
        }
        return res;
    }

    /**
     * Resolves the member from the token through MemberContainer and keeps both on the table.
     */
    private void fillUserToTable(Table table, String ut) {
        table.setUser(MemberContainer.getUserInfo(ut));
        table.setUt(ut);
    }

    /**
     * 为table加车
     *
     * @param input
     * @return
     */
    @Override
    public CartReturn<Integer> addCartBatch(BaseCartInput input) {
        Table table = CartInputUtil.getTableCacheByInput(input);
        if (table == null) {
            return new CartReturn(CartReturnCode.TABLE_NOT_OPENED, null);
        }

        // The batch list's latest number must equal the table's stored latestBatchNo. For batches
        // 1 and 2 with stored latest 2, batch 3 is created; a mismatch or null gives 130107.
        Integer latestBatchNo = table.computeLatestBatchNo();
        if (latestBatchNo != null && latestBatchNo.equals(table.getLatestBatchNo())) {
            latestBatchNo += 1;
            table.getBatchNos().add(latestBatchNo);
            // The new cart is created before the table is saved, so the table never lists a batch
            // whose cart was not created.
            CartUtil.createAndSaveTableCart(input, latestBatchNo);
            CartUtil.saveTable(table);
        } else {
            throw OdyExceptionFactory.businessException("130107");
        }
        return new CartReturn(CartReturnCode.SUCCESS, latestBatchNo);
    }

    /**
     * 退菜操作
     *
     * @param input
     * @return
     */
    @Override
    public CartReturn<Integer> returnItem(ReturnItemInputVO input) {
        Table table = CartInputUtil.getTableCacheByInput(input);
        if (table == null) {
            return new CartReturn(CartReturnCode.TABLE_NOT_OPENED, null);
        }
        Integer returnBatchNo = input.getBatchNo();
        Integer latestBatchNo = table.computeLatestBatchNo();
        // Returns against a batch above the latest computed one are refused with 130108.
        if (latestBatchNo == null || returnBatchNo.compareTo(latestBatchNo) > 0) {
            throw OdyExceptionFactory.businessException("130108");
        }
        Cart cart = CartUtil.getTableCart(input.getTableNo(), input.getBatchNo(), input.getBusinessType(),input.getStoreId(), table.getLatestBatchNo());
        if (cart == null) {
            throw OdyExceptionFactory.businessException("130109");
        }
        CartItem cartItem = cart.getItemByItemId(input.getItemId());
        if (cartItem == null) {
            throw OdyExceptionFactory.businessException("130109");
        }
        // Partial return: num 5 with 2 returned leaves 3 and updates the children. Returning 5 or
        // more removes the line.
        if (cartItem.getNum() > input.getReturnNum()) {
            cartItem.setNum(cartItem.getNum() - input.getReturnNum());
            cart.updateChildItemNumByItemId(cartItem);
        } else {
            cart.removeItemByItemId(Lists.newArrayList(input.getItemId()));
        }
        CartUtil.saveCart(cart);
        return new CartReturn(CartReturnCode.SUCCESS, returnBatchNo);
    }

    /**
     * 散客一购多取
     *
     * @param input
     * @return
     */
    @Override
    public DialogResult repack(RepackProductInputVO input) throws Exception {
        // Limit-checks buying one of the product. If the check fails, the line is removed and a
        // limit toast is returned; otherwise the line's quantity is set to 1 and the line is
        // checked.
        DialogResult dialog = new DialogResult();
        List<OrderUserBuyNumRespDTO> mpidList = new ArrayList<>();
        CartQueryInput cartQueryInput = new CartQueryInput();
        cartQueryInput.setUserId(SessionHelper.getUserId());
        cartQueryInput.setStoreId(input.getStoreId());
        Cart cart = CartUtil.getCart(new CartQueryInput(input));
        CartItem cartItem = cart.getItemByItemId(input.getItemId());
        if (cartItem == null) {
            throw OdyExceptionFactory.businessException("130104");
        }
        OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
        dto.setBuyNum(1);
        // The limit check uses the mpId from the request, while the item type and children come
        // from the cart line.
        dto.setMpid(input.getMpId());
        dto.setItemType(cartItem.getItemType());
        if (PurchaseTypes.isGroupProduct(cartItem.getItemType())) {
            List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
            for (CartItem childItem : cartItem.getChildItems()) {
                OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                itemChild.setMpid(childItem.getMpId());
                itemChild.setSingleChildNum(childItem.getSingleChildNum());
                itemChild.setBuyNum(childItem.getNum());
                childProductList.add(itemChild);
            }
            dto.setChildProductList(childProductList);
        }
        mpidList.add(dto);
        logger.info("repack invoke begin cartItem:"+ JSONObject.toJSONString(cartItem));
        logger.info("repack invoke begin invoke validCart mpidList:"+ JSONArray.toJSONString(mpidList));
        // 限购校验
        PurchaseDetailVO detailVO = productLimitRemoteService.validCart(input.getUserId(), mpidList);
        logger.info("repack invoke validCart end detailVo:"+ JSONObject.toJSONString(detailVO));
        if (Objects.nonNull(detailVO)) {
            logger.info("PurchaseDetailVO is not null,mpid:{},limit:{},limitOrder:{}", detailVO.getMpId(), detailVO.getLimitQuantity(), detailVO.getLimitOrderQuantity());

            RemoveItemInputVO removeItemInputVO = new RemoveItemInputVO();
            BeanUtils.copyProperties(input, removeItemInputVO);
            // The line is removed through removeItem, so the prescription guard there still
            // applies and can throw 011203.
            removeItem(removeItemInputVO);
            dialog.setLevel(DialogResult.MEDIUM);
            dialog.setMessage("数量超出购买限制");
            dialog.setDialog(true);
            dialog.setDialogType(DialogResult.DIALOG_TYPE_TOAST);
        } else {
            try {
                 EditItemNumInputVO editItemNumInputVO = new EditItemNumInputVO();
                editItemNumInputVO.setNum(1);
                editItemNumInputVO.setStoreId(input.getStoreId());
                editItemNumInputVO.setItemId(input.getItemId());
                editItemNumInputVO.setOperationType(CartOperationType.EDIT.getValue());
                editItemNumInputVO.setJkAppId(input.getJkAppId());
                editItemNumInputVO.setSessionId(input.getSessionId());
                // Goes through editItemNum, so input checks, the check flow and saveCart all apply
                // to the new quantity of 1.
                editItemNum(editItemNumInputVO);
            } catch (OdyBusinessException e) {
                // 商品数量超出库存
                if (e.getCode().equals(TradeErrorCode.ERROR_CODE_230001.getCode())) {
                    dialog.setLevel(DialogResult.MEDIUM);
                    dialog.setMessage("数量超出库存");
                    dialog.setDialog(true);
                    dialog.setDialogType(DialogResult.DIALOG_TYPE_TOAST);
                } else {
                    throw e;
                }
            }

            EditCartCheckStateInputVO editCartCheckStateInputVO = new EditCartCheckStateInputVO();
            editCartCheckStateInputVO.setCheckedId(input.getItemId());
            editCartCheckStateInputVO.setOperate(1);
            // Type 3 with operate 1 checks exactly this one line.
            editCartCheckStateInputVO.setType(3);
            editCartCheckStateInputVO.setSessionId(input.getSessionId());
            editCartCheckStateInputVO.setStoreId(input.getStoreId());
            editCartCheckState(editCartCheckStateInputVO);
        }
        return dialog;
    }

    /**
     * Sends all skus to validCart in one call, and any non-null result raises 130150. Each
     * quantity includes the first cart line with the same mpId: 2 in the cart plus 3 added checks
     * a buyNum of 5.
     */
    private void checkAddCartLimit(Cart cart, List<CartOperationVO> theSkus) {
        List<OrderUserBuyNumRespDTO> mpidList = new ArrayList<>();
        List<CartItem> items = cart.getItems();
        for (CartOperationVO sku : theSkus) {
            OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
            dto.setMpid(sku.getMpId());
            dto.setBuyNum(sku.getNum());
            //这里需要加上购物车中的已有商品数量，再请求限购服务器
            for (CartItem item : items) {
                if (Objects.equals(item.getMpId(), sku.getMpId())) {
                    dto.setBuyNum(item.getNum() + sku.getNum());
                    break;
                }
            }
            dto.setItemType(sku.getItemType());
            // Child details are sent only for COMBINE_GOODS skus that have children.
            if (Objects.equals(sku.getItemType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(sku.getChildItems())) {
                List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
                for (CartOperationVO childProduct : sku.getChildItems()) {
                    OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                    itemChild.setMpid(childProduct.getMpId());
                    itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                    itemChild.setBuyNum(childProduct.getNum());
                    childProductList.add(itemChild);
                }
                dto.setChildProductList(childProductList);
            }
            mpidList.add(dto);

        }
        PurchaseDetailVO detailVO = productLimitRemoteService.validCart(cart.getUserId(), mpidList);
        if (Objects.nonNull(detailVO)) {
            throw OdyExceptionFactory.businessException("130150");
        }
    }

    /**
     * Checks one existing line at its new absolute quantity, with child details taken from the
     * cart line for COMBINE_GOODS items.
     */
    private void checkAddCartLimit(Long userId, CartItem item, int num) {
        OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
        dto.setMpid(item.getMpId());
        dto.setBuyNum(num);
        dto.setItemType(item.getItemType());
        if (Objects.equals(item.getItemType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(item.getChildItems())) {
            List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
            for (CartItem childProduct : item.getChildItems()) {
                OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                itemChild.setMpid(childProduct.getMpId());
                itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                itemChild.setBuyNum(childProduct.getNum());
                childProductList.add(itemChild);
            }
            dto.setChildProductList(childProductList);
        }
        PurchaseDetailVO detailVO = productLimitRemoteService.validCart(userId, Collections.singletonList(dto));
        if (Objects.nonNull(detailVO)) {
            throw OdyExceptionFactory.businessException("130150");
        }
    }

    /**
     * Only a store found with status 0 is refused, with 130153; when no store is returned the add
     * goes on.
     */
    private void checkStoreStatus(Long storeId) {
        StoreQueryStoreOrgPageByParamsCacheResponse store = merchantRemoteService.queryStoreOrgById(storeId);
        if (store != null && Long.valueOf(0L).equals(store.getStoreStatus())) {
            logger.info("店铺信息不存在或者已经被禁用，店铺id为：{}", storeId);
            throw OdyExceptionFactory.businessException("130153");
        }
    }
}
