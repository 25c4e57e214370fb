/*
 * Handles "buy again" for a past order. getOrderStockState asks OrderReadManage which order items
 * can still be bought, then tags every item with a prescription type taken from a product lookup
 * through SoaSdk. Unless the result flags invalid products, it adds the buyable items to the cart.
 * Single items go in as they were ordered. Items that belong to a combo are collapsed into one
 * cart line per combo, with child lines built from product data fetched through
 * ProductRemoteService. Business errors come back with their own code and message, and any other
 * exception gives a generic error result.
 */
package com.calvatro.frontier.trade.web.read.action.my;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.trade.business.read.manage.OrderReadManage;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.my.order.OrderProductVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateOutputVO;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "OrderController", tags = "用户订单再次购买接口文档")
@RequestMapping(value = "/my/order")
@RestController
public class OrderReadAction {

    private static final Logger logger= LoggerFactory.getLogger(OrderReadAction.class);


    @Resource
    private OrderReadManage orderReadManage;

    @Resource
    private CartWriteManage cartWriteManage;

    @Resource
    private ProductRemoteService productRemoteService;

    /**
     * The stock state is returned in every successful case. Adding to the cart is a side effect of
     * this endpoint, and the response does not report it.
     */
    @ApiOperation(value = "再次购买-查看商品上下架和库存状态", notes = "再次购买时候，根据订单商品目前的上下架信息和库存状态，判断商品是否可以继续购买")
    @PostMapping("/getOrderStockState")
    @ResponseBody
    public ObjectResult<?> getOrderStockState(@RequestBody OrderStockStateInputVO input, HttpServletRequest request) {
        try {
            // The context carries only the jk-app-id header into the stock check. The cart step
            // below is given null instead of this context.
            CheckCartContext checkCartContext = new CheckCartContext();
            String jkAppId = request.getHeader("jk-app-id");
            checkCartContext.setJkAppId(jkAppId);
            OrderStockStateOutputVO orderStockState = orderReadManage.getOrderStockState(input,checkCartContext);
            // Prescription types are filled before the early return, so both returned lists carry
            // them whichever branch is taken.
            selectPrescriptType(orderStockState);
            //有失效商品 则不加入购物车
            if(
                    Comparators.compare(orderStockState.getInvalidType(), 0) > 0 &&
                    Comparators.eq(orderStockState.getHasInvalidProducts(), 1)){
                // Cart additions are skipped only when invalidType is above 0 and
                // hasInvalidProducts equals 1. For example, invalidType 2 with hasInvalidProducts
                // 0 still goes on to add the available items.
                return ObjectResult.ok(orderStockState);
            }
            List<OrderProductVO> availableProductList = orderStockState.getAvailableProductList();
            List<OrderProductVO> noAvailableProductList = orderStockState.getNoAvailableProductList();
            //可购买商品加入购物车
            addCartItemAll(availableProductList, null);
            return ObjectResult.ok(orderStockState);
        } catch (OdyBusinessException e){
            logger.error("再次购买出错：", e);
            return new ObjectResult<>(e.getCode(), e.getMessage(), null);
        } catch (Exception e) {
            logger.error("再次购买出错：", e);
            // Any other failure, including one from a cart write, maps to CodeEnum.ERROR with the
            // exception message. Lines added before the failure stay in the cart.
            return new ObjectResult(CodeEnum.ERROR, e.getMessage());
        }
    }

    /***
     * 再次购买-购物车加购可以购买的商品
     * @param availableProductList
     */
    private void addCartItemAll(List<OrderProductVO> availableProductList, CheckCartContext checkCartContext) throws Exception{
        // A null or empty list adds nothing. Otherwise each single item becomes its own cart line,
        // and each combo becomes one cart line.
        if(CollectionUtils.isNotEmpty(availableProductList)){
            AddItemInputVO addItemInputVO=new AddItemInputVO();
            List<CartOperationVO> skus = Lists.newArrayList();
            // Items without a combinedProductMpId were bought on their own and keep their own
            // store, mpId and quantity.
            List<OrderProductVO> singleAvailableProductList = availableProductList.stream().filter(e -> Objects.isNull(e.getCombinedProductMpId())).collect(Collectors.toList());
            singleAvailableProductList.forEach(vo1 -> {
                CartOperationVO cartOperationVO = new CartOperationVO();
                cartOperationVO.setStoreId(vo1.getStoreId());
                cartOperationVO.setMpId(vo1.getMpId());
                cartOperationVO.setNum(vo1.getNum());
                skus.add(cartOperationVO);
            });
            List<OrderProductVO> combinationAvailableProductList = availableProductList.stream().filter(e -> Objects.nonNull(e.getCombinedProductMpId())).collect(Collectors.toList());
            // Combo children are grouped by the combo's mpId. Each group becomes a line for the
            // combo itself, with store and setmealNum taken from the first child. For example,
            // three children of combo 500 with setmealNum 2 give one line {mpId 500, num 2}.
            Map<Long, List<OrderProductVO>> mpIdToProductListMap = combinationAvailableProductList.stream().collect(Collectors.groupingBy(OrderProductVO::getCombinedProductMpId));
            mpIdToProductListMap.forEach((relationMpId,orderItemList) -> {
                CartOperationVO cartOperationVO = new CartOperationVO();
                cartOperationVO.setMpId(relationMpId);
                cartOperationVO.setStoreId(orderItemList.get(0).getStoreId());
                cartOperationVO.setNum(orderItemList.get(0).getSetmealNum());
                skus.add(cartOperationVO);
            });

            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
            // One remote lookup covers every cart line. Collectors.toMap throws
            // IllegalStateException if the returned list holds the same mpId twice, and the
            // endpoint's generic catch turns that into an error result.
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds,checkCartContext);
            Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            for (CartOperationVO vo:skus){
                // A single AddItemInputVO is reused for every line. Clearing skus keeps a plain
                // item from being sent with the child lines of the combo handled before it.
                addItemInputVO.setStoreId(vo.getStoreId());
                addItemInputVO.setMpId(vo.getMpId());
                addItemInputVO.setNum(vo.getNum());
                addItemInputVO.setSkus(null);
                //套餐商品子商品信息
                buildCombineInput(addItemInputVO,merchantProductMap);
                // Each line is a separate cart write, so lines are added one by one in the order
                // of the skus list, singles first.
                cartWriteManage.addCartItem(addItemInputVO, checkCartContext);
            }
        }
    }

    /**
     * Leaves skus as the caller set it, null, when the product is unknown or has no child
     * products, so only real combos get a skus entry. For a combo it builds one main line (isMain
     * 1) whose childItems carry each child's group id, mpId and scaled quantity.
     */
    private void buildCombineInput(AddItemInputVO input, Map<Long, MerchantProductDTO> merchantProductMap) {
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(input.getMpId());
        if (Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())){
            return;
        }
        CartOperationVO cartOperationVO = new CartOperationVO();
        cartOperationVO.setIsMain(1);
        cartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
        cartOperationVO.setStoreId(input.getStoreId());
        cartOperationVO.setMpId(input.getMpId());
        cartOperationVO.setNum(input.getNum());
        List<CartOperationVO> childItems = new ArrayList<>();
        for (MerchantProductDTO childProduct : merchantProductDTO.getChildProducts()) {
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            // The child quantity is the combo count times the child's productNum, narrowed to int.
            // For example, 2 combos with productNum 3 give 6.
            childCartOperationVO.setNum(Checkouts.of().multiply(input.getNum(),childProduct.getProductNum()).get().intValue());
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);
        List<CartOperationVO> skus = new ArrayList<>();
        skus.add(cartOperationVO);
        input.setSkus(skus);
    }



    /**
     * Sets prescriptionType on every item of both lists. The value is 1 when the SOA product
     * lookup returns medicalType 1 for the item's mpId. It is 0 when the product is missing or
     * medicalType is null or any other value. Any exception is only logged, so the request still
     * succeeds, and items not yet reached keep their previous value.
     */
    private static void selectPrescriptType(OrderStockStateOutputVO orderStockState) {
        try {
            List<OrderProductVO> availableProductList = orderStockState.getAvailableProductList();
            List<OrderProductVO> noavailableProductList = orderStockState.getNoAvailableProductList();
            if (availableProductList != null && availableProductList.size()>0 ){
                List<Long> mpIds = availableProductList.stream().map(OrderProductVO::getStoreMpId).collect(Collectors.toList());
                MerchantProductListStoreMerchantProductWithCacheRequest inputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
                inputDataProduct.setItemIds(mpIds);
                logger.info("soa调用查询商品接口，入参：" + JsonUtils.objectToJsonString(inputDataProduct));
                List<MerchantProductListStoreMerchantProductWithCacheResponse> mpList = (List) SoaSdk.invoke(inputDataProduct);
                Map<Long, MerchantProductListStoreMerchantProductWithCacheResponse> productInfoList = new HashMap<>();
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(mpList)) {
                    logger.info("soa调用查询商品接口，出参：" + JsonUtils.objectToJsonString(mpList));
                    // The merge function keeps the first response when mpIds repeat, so duplicate
                    // responses do not throw here.
                    productInfoList = mpList.stream().collect(Collectors.toMap(MerchantProductListStoreMerchantProductWithCacheResponse::getMpId, Function.identity(), (k1, k2) -> k1));
                    logger.info("转换后的商品集合Map：" + JsonUtils.objectToJsonString(productInfoList));
                }
                for (OrderProductVO i : orderStockState.getAvailableProductList()) {
                    // For example, an item whose matching response has medicalType 1 gets 1, while
                    // a null medicalType is read as 0 and gives 0.
                    if (productInfoList.get(i.getMpId())==null){
                        i.setPrescriptionType(0);
                    } else if ( (Objects.isNull(productInfoList.get(i.getMpId()).getMedicalType()) ? 0 : productInfoList.get(i.getMpId()).getMedicalType())==1){
                        i.setPrescriptionType(1);
                    } else {
                        i.setPrescriptionType(0);
                    }
                }
            }
            // The unavailable list gets its own SOA call. A failure in the first block skips this
            // one, because a single try surrounds both.
            if (noavailableProductList != null && noavailableProductList.size()>0) {
                List<Long> nompIds = noavailableProductList.stream().map(OrderProductVO::getStoreMpId).collect(Collectors.toList());
                MerchantProductListStoreMerchantProductWithCacheRequest noinputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
                noinputDataProduct.setItemIds(nompIds);
                logger.info("soa调用查询商品接口，入参：" + JsonUtils.objectToJsonString(noinputDataProduct));
                List<MerchantProductListStoreMerchantProductWithCacheResponse> nompList = (List) SoaSdk.invoke(noinputDataProduct);
                Map<Long, MerchantProductListStoreMerchantProductWithCacheResponse> noproductInfoList = new HashMap<>();
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(nompList)) {
                    logger.info("soa调用查询商品接口，出参：" + JsonUtils.objectToJsonString(nompList));
                    noproductInfoList = nompList.stream().collect(Collectors.toMap(MerchantProductListStoreMerchantProductWithCacheResponse::getMpId, Function.identity(), (k1, k2) -> k1));
                    logger.info("转换后的商品集合Map：" + JsonUtils.objectToJsonString(noproductInfoList));

                }
                for (OrderProductVO i : orderStockState.getNoAvailableProductList()) {
                    if (noproductInfoList.get(i.getMpId())==null){
                        i.setPrescriptionType(0);
                    } else if ( (Objects.isNull(noproductInfoList.get(i.getMpId()).getMedicalType()) ? 0 : noproductInfoList.get(i.getMpId()).getMedicalType())==1){
                        i.setPrescriptionType(1);
                    } else {
                        i.setPrescriptionType(0);
                    }
                }
            }
        }catch(Exception e){
            // Only the exception message is logged, at info level, without the stack trace.
            logger.info("通过soa-sdk拿到product_info商品信息中的用户类型报错："+e.getMessage());
        }
    }
}
