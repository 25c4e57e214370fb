/*
 * Serves read-side cart requests: the full cart list with promotions, limits, prescriptions and
 * insurance info, item counts, checkout and freight checks, coupon and promotion add-on messages,
 * table lists and member prices. The central path builds a PerfectCartContext from the request and
 * the stored cart, runs the CART flow through GeneralFlowManager, applies purchase-limit results,
 * then turns the context into a CartListOutputVO and saves the cart back through CartUtil. Before
 * this, getCartList merges still-valid prescription records into the stored carts, so the flow
 * sees those items. validateFreight, getStoreCartList and getAddOnMessage all call getCartList and
 * inspect its output, so they share its anti-brush check, side effects and exceptions. Several
 * read paths also write: they save the cart, clear it on a blocking flow, and uncheck or cut
 * over-limit items through CartWriteManage.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jzt.jk.common.util.DateUtil;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.read.manage.CartReadManage;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.remote.WhaleRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.InsuranceClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoBatchRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderInfoReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderItemReqVO;
import com.calvatro.frontier.trade.business.utils.AntiBrushStrategies;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CartInputUtil;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.ChannelUtils;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.I18nUtils;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.dto.promotion.SelectionGiftInputDTO;
import com.calvatro.frontier.trade.dto.promotion.SelectionGiftOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.UseCouponOutputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.ProductAttrVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartCheckoutGroup;
import com.calvatro.frontier.trade.vo.cart.CartCountInputVO;
import com.calvatro.frontier.trade.vo.cart.CartCountOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtInputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartListSimplifyOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartProductGroup;
import com.calvatro.frontier.trade.vo.cart.CartProductSimplify;
import com.calvatro.frontier.trade.vo.cart.CartPromotionInfo;
import com.calvatro.frontier.trade.vo.cart.CartPromotionVo;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.CartStorePackageSimplify;
import com.calvatro.frontier.trade.vo.cart.CartSummary;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartCheckStateInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailInputVO;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailOutputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartInputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartOutputVO;
import com.calvatro.frontier.trade.vo.cart.PrepareCheckoutOutputVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.QueryAllCartsInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.StoreResponse;
import com.calvatro.frontier.trade.vo.cart.TableListInputVO;
import com.calvatro.frontier.trade.vo.cart.TableOutputVo;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.product.ProductAttrNameVO;
import com.calvatro.frontier.trade.vo.product.ProductAttrValueVO;
import com.calvatro.frontier.trade.vo.product.ProductPicVO;
import com.calvatro.frontier.trade.vo.product.ProductSerialAttriVO;
import com.calvatro.frontier.trade.vo.product.ProductSerialProduct;
import com.calvatro.frontier.trade.vo.product.ProductVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.frontier.trade.vo.promotion.SingleProductAttrVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.yvan.actuator.micrometer.ManualMeterExceptionUtil;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.crm.request.model.InterestGetUserPriceDTO;
import ody.soa.crm.response.InterestGetUserPriceResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.FreightService;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.promotion.PromotionSearchPageService;
import ody.soa.promotion.request.ProductPromotionRequest;
import ody.soa.promotion.response.ProductPromotionResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring bean named cartReadManage. Its fields are only injected services and one configured
 * picture URL, so each call works on its own PerfectCartContext or on a freshly loaded Cart.
 */
@Service("cartReadManage")
public class CartReadManageImpl implements CartReadManage {

    private static final Logger logger = LoggerFactory.getLogger(CartReadManageImpl.class);

    /**
     * Supplies product data, prices, stock, combine children and member prices to several methods
     * below.
     */
    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private MerchantRemoteService merchantRemoteService;
    @Resource
    private PromotionRemoteService promotionRemoteService;
    @Resource
    private OscManage oscManage;
    @Resource
    private WhaleRemoteService whaleRemoteService;

    @Resource
    private GeneralConfigManager generalConfigManager;
    @Resource
    private GeneralFlowManager generalFlowManager;
    /**
     * Queried only by validateFreight, for a store's delivery threshold (upMoney).
     */
    @Resource
    private FreightService freightService;

    /**
     * Returns per-product purchase limits and past buy counts for addValidLimitData.
     */
    @Resource
    private ProductLimitRemoteService productLimitRemoteService;

    /**
     * Write-side counterpart. It clears the prescription cart on a blocking flow, unchecks
     * over-limit items and cuts item quantities.
     */
    @Resource
    private CartWriteManage cartWriteManage;
    @Resource
    private PromotionSearchPageService promotionSearchPageService;

    @Resource
    private SearchService searchService;

    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;


    /**
     * Batch lookup of prescription details by claim number, used when merging prescription items
     * into the cart.
     */
    @Resource
    private PrescriptionClient prescriptionClient;

    /**
     * Read for the trade NOT_REPLACE_PRESCRIPTION_PIC code list, which decides picture replacement
     * in the demand view.
     */
    @Resource
    private ConfigManager configManager;
    /**
     * Its is_use_insurance entries per channel switch the insurance equity lookup on.
     */
    @Resource
    private OpenMallConfigManage openMallConfigManage;

    /**
     * Computes the insurance reduction; only its platform goods description is copied into the
     * cart output.
     */
    @Resource
    private InsuranceClient insuranceClient;


    /**
     * 需求单处方商品图片地址，可通过 prescription.picture.url 配置
     */
    @Value("${prescription.picture.url:https://assets.example/center-channel/upload/prescription-default.png}")
    private String prescriptionPictureUrl;


    /**
     * Loads the full cart view, and the order of steps matters. The anti-brush check runs before
     * any cart access. Prescription items are merged into the stored carts before the context is
     * built, so the flow sees them. Limit data is applied before parseCartOutput, so quantity cuts
     * and unchecks end up in the saved cart. Free-postage promotion headers are removed from the
     * returned groups at the end.
     */
    @Override
    public CartReturn<CartListOutputVO> getCartList(BaseCartInput baseCartInput) {

        // A refused request is logged with the whole input and turned into business error 130057
        // before anything is read.
        if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(baseCartInput.getUserId(),
                baseCartInput.getSessionId(), "cart"))) {
            logger.info("查询购物车接口操作频繁，请求信息为：{}", JSON.toJSONString(baseCartInput));
            throw OdyExceptionFactory.businessException("130057");
        }

        //将有效处方中未加入的处方商品补充加入购物车
        checkCartNeedAdd(baseCartInput);

        // The context holds the stored cart, channel, business type and cart config that the flow
        // and every later step read.
        PerfectCartContext context = getPerfectContext(baseCartInput);
        logger.info("CartReadManageImpl.getCartList start：{}", JSONObject.toJSONString(context));
        try {
            // An empty cart raises INVALID_CART here, and the handler below turns it into a
            // success carrying the raw cart.
            validateContext(context);
            //先过滤购物车无效商品
            validateCartItems(context);

            logger.info("参数校验完成，执行Flow，请求信息为：{}", JSON.toJSONString(baseCartInput));

            // Runs the configured CART flow, which fills the context's packages, summary, failure
            // lists and demand data that parseCartOutput reads.
            generalFlowManager.start(context, Flow.CART);

            logger.info("参数校验完成，结束Flow，请求信息为：{}", JSON.toJSONString(baseCartInput));

        } catch (CheckoutException ce) {
            // Every failure, including the recoverable CheckoutException kinds, is counted under
            // the cart_list_error meter before it is classified.
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder()
                    .name("cart_list_error")
                    .description("加载购物车列表信息异常记录")
                    .tags("cn", "CartListException")
                    .build());
            ce.printStackTrace();
            logger.error("加载购物车列表请求数据为：{}，发生异常，异常信息为：{}", JSON.toJSONString(baseCartInput), ce);
            // INVALID_CART still answers success. The output is built straight from the
            // unprocessed cart with insurance info added, and the limit and save steps are
            // skipped.
            if (ce.typeOf(CheckoutErrCode.INVALID_CART)) {
                CartListOutputVO cartListOutputVO = new CartListOutputVO(context.getCart());
                fixInsuranceEquityInfo(context, cartListOutputVO);
                return new CartReturn(CartReturnCode.SUCCESS, cartListOutputVO);
            } else if (ce.typeOf(CheckoutErrCode.BLOCKING_FLOW)) {
                // BLOCKING_FLOW empties the in-memory cart and calls clearCartJzt with a blank
                // input, then answers success with an empty list plus insurance info.
                logger.error("加载购物车列表请求数据为：{}，发生异常，阻断流程，异常信息为：{}", JSON.toJSONString(baseCartInput), ce);
                CartUtil.clearCart(context.getCart());
                // 清空处方单
                cartWriteManage.clearCartJzt(new ClearCartInputVO());
                CartListOutputVO cartListOutputVO = new CartListOutputVO();
                fixInsuranceEquityInfo(context, cartListOutputVO);
                return new CartReturn(CartReturnCode.SUCCESS, cartListOutputVO);
            }
            // Any other CheckoutException is wrapped as business error 130141.
            throw OdyExceptionFactory.businessException(ce, "130141");
        } catch (Exception e) {
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder()
                    .name("cart_list_error")
                    .description("加载购物车列表信息异常记录")
                    .tags("cn", "CartListException")
                    .build());
            e.printStackTrace();
            logger.error("加载购物车列表请求数据为：{}，发生异常，异常信息为：{}", JSON.toJSONString(baseCartInput), e);
            throw OdyExceptionFactory.businessException(e, "130141");
        }

        //限购校验
        addValidLimitData(context, baseCartInput.getCancelCheckedFlag());
        CartReturn<CartListOutputVO> result = new CartReturn(CartReturnCode.SUCCESS, parseCartOutput(context));
        // 去除包邮促销分组信息
        for (CartStorePackage aPackage : result.getData().getStoreList()) {
            for (CartProductGroup group : aPackage.getProductGroups()) {
                if (group.getPromotion() != null && (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType()))) {
                    group.setPromotion(null);
                }
            }
        }
        return result;

    }

    /**
     * Adds prescription products the user holds valid records for but that are not yet in the
     * cart. Presence is keyed by mpId and claim number joined with an underscore: mpId 101 with
     * claim C9 gives 101_C9, so one product under two prescriptions counts as two entries. Records
     * come from prescriptionInfoManage and details from prescriptionClient, and the new items are
     * written unchecked, per store, through CartUtil.
     */
    private void checkCartNeedAdd(BaseCartInput baseCartInput) {
        // Reads the cart for the request's own store, which only serves the first filter; each
        // store is checked again below against its own cart.
        Cart cart = CartUtil.getCart(new CartQueryInput(baseCartInput));
        List<String> mpIdAndClaimNos = cart.getItems()
                .stream().filter(a -> a.getPrescriptionInfoVO() != null)
                .map(b -> {
                    return b.getMpId() + "_" + b.getPrescriptionInfoVO().getJztClaimNo();
                })
                .collect(Collectors.toList());
        PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
        prescriptionInfoPO.setUserId(baseCartInput.getUserId());
        // A request without a channel code falls back to the domain channel, so the record query
        // is scoped to a channel whenever one is available.
        prescriptionInfoPO.setChannelCode(StringUtils.isEmpty(baseCartInput.getChannelCode()) ? DomainContainer.getChannelCode() : baseCartInput.getChannelCode());
        if (baseCartInput.getStoreId() != null) {
            prescriptionInfoPO.setStoreId(baseCartInput.getStoreId());
        }
        // Without a user id or a channel there is nothing to match, so nothing is added.
        if (Objects.isNull(prescriptionInfoPO.getUserId()) || StringUtils.isEmpty(prescriptionInfoPO.getChannelCode())) {
            return;
        }
        List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
        // Keeps records that have a claim number, are not already in the cart under the same key
        // and expire after now; a record expiring at this very millisecond is dropped.
        List<PrescriptionInfoPO> prescriptionInfoPOS = prescriptionInfoPOList.stream().filter(a -> StringUtils.isNotEmpty(a.getJztClaimNo())).
                filter(b -> {
                    return !mpIdAndClaimNos.contains(b.getMpId() + "_" + b.getJztClaimNo());
                }).
                filter(c -> {
                    //有效时间大于0的加入购物车
                    long time = new Date().getTime();
                    Date prescriptionExpireTime = c.getPrescriptionExpireTime();
                    long effectiveTime = prescriptionExpireTime.getTime();
                    if (effectiveTime - time <= 0) {
                        return false;
                    }
                    return true;
                }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(prescriptionInfoPOS)) {
            return;
        }
        //查询处方信息
        GetPrescriptionInfoBatchRequest request = new GetPrescriptionInfoBatchRequest();
        // Fixed channel identifiers go with every batch request, and the claim numbers of all kept
        // records go in one call.
        request.setBussinessChannelId("YW01");
        request.setBussinessChannel("示例健康");
        request.setInvokeChannelId("110001");
        request.setInvokeChannelName("示例健康B2C");
        request.setJztClaimNo(prescriptionInfoPOS.stream().map(a -> {
            return a.getJztClaimNo();
        }).collect(Collectors.toList()));
        logger.info("批量查询处方中心处方详情接口入参：{}", JSON.toJSONString(request));
        ObjectResult<List<GetPrescriptionInfoResponse>> response = prescriptionClient.getPrescriptionInfoLists(request);
        logger.info("批量查询处方中心处方详情接口结果：{}", JSON.toJSONString(response));
        // Only code "200" with non-empty data proceeds; any other answer leaves the cart unchanged
        // without an error.
        if (!String.valueOf(200).equals(response.getCode()) || CollectionUtils.isEmpty(response.getData())) {
            return;
        }
        List<GetPrescriptionInfoResponse> responseData = response.getData();
        List<CartOperationVO> skus = new ArrayList<>();
        for (GetPrescriptionInfoResponse responseDatum : responseData) {
            List<GetPrescriptionInfoResponse.PrescriptionDrugsVO> prescriptionDrugsList = responseDatum.getPrescriptionDrugsList();
            // Indexes the drugs of one prescription by drug code, so each record can find its
            // quantity by item id.
            Map<String, GetPrescriptionInfoResponse.PrescriptionDrugsVO> prescriptionDrugsVOMap = prescriptionDrugsList.stream().collect(Collectors.toMap(GetPrescriptionInfoResponse.PrescriptionDrugsVO::getDrugCode, Function.identity()));
            // The whole response is copied once per prescription, and that copy is shared by every
            // item created from it.
            ProPrescriptionInfoVO proPrescriptionInfoVO = DeepCopier.copy(responseDatum, ProPrescriptionInfoVO.class);
            for (PrescriptionInfoPO infoPO : prescriptionInfoPOS) {
                // Several records can share one claim number, and each becomes its own item.
                if (StringUtils.equals(infoPO.getJztClaimNo(), responseDatum.getJztClaimNo())) {
                    CartOperationVO cartOperationVO = new CartOperationVO();
                    cartOperationVO.setStoreId(infoPO.getStoreId());
                    cartOperationVO.setMpId(infoPO.getMpId());
                    int num = 0;
                    // Quantity comes from the prescription's drug entry matched by the record's
                    // item id; drugQty 2.0 gives 2. With no match the record's own mpNum is used,
                    // and with neither the record is skipped.
                    GetPrescriptionInfoResponse.PrescriptionDrugsVO prescriptionDrugsVO = prescriptionDrugsVOMap.get(infoPO.getItemId().toString());
                    if (Objects.nonNull(prescriptionDrugsVO)) {
                        num = prescriptionDrugsVO.getDrugQty().intValue();
                    } else {
                        if (Objects.isNull(infoPO.getMpNum())) {
                            //处方药品未匹配且无商品数量时跳过
                            continue;
                        }
                        num = infoPO.getMpNum();
                    }
                    cartOperationVO.setNum(num);
                    cartOperationVO.setPrescriptionInfoVO(proPrescriptionInfoVO);
                    // Merged prescription items start unchecked, so they stay out of the checked
                    // total until the user selects them.
                    cartOperationVO.setChecked(0);
                    skus.add(cartOperationVO);
                }
            }
        }

        // All candidate mpIds are looked up in one call; when the product service returns
        // duplicates, the first entry is kept.
        List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
        List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, null);
        Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity(), (v1, v2) -> v1));

        // Turns any candidate whose product has child products into a combine parent with
        // children.
        for (CartOperationVO cartOperationVO : skus) {
            buildCombineInput(cartOperationVO, merchantProductMap);
        }

        if (CollectionUtils.isEmpty(skus)) {
            return;
        }
        // Items are written per store because each store id maps to its own cart in CartUtil.
        Map<Long, List<CartOperationVO>> storeCartOperation = skus.stream().collect(Collectors.groupingBy(CartOperationVO::getStoreId));
        for (Long storeId : storeCartOperation.keySet()) {
            List<CartOperationVO> cartOperationVOS = storeCartOperation.get(storeId);
            // Per-store cart keyed by user, session, store, O2O flag, business type and table
            // number from the request.
            Cart cartOld = CartUtil.getCart(
                    new CartQueryInput(baseCartInput.getUserId(),
                            baseCartInput.getSessionId(), storeId, baseCartInput.isOAddO(), baseCartInput.getBusinessType(), baseCartInput.getTableNo()));

            logger.info("添加购物车接口开始进行验证操作通过，参数合法");
            cartOld.setStoreId(storeId);
            cartOld.setUserId(baseCartInput.getUserId());
            // Second dedup pass against this store's cart, since the first pass only saw the
            // request store's cart.
            List<String> oldMpIdAndClaimNos = cartOld.getItems()
                    .stream().filter(a -> a.getPrescriptionInfoVO() != null)
                    .map(b -> {
                        return b.getMpId() + "_" + b.getPrescriptionInfoVO().getJztClaimNo();
                    })
                    .collect(Collectors.toList());
            //给处方商品加入购物车
            cartOperationVOS = cartOperationVOS.stream().filter(a -> !oldMpIdAndClaimNos.contains(a.getMpId() + "_" + a.getPrescriptionInfoVO().getJztClaimNo())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(cartOperationVOS)) {
                // The order is fixed: ids are assigned on the per-store cart, the demand entries
                // for the same products are dropped, and only then is the batch written.
                CartUtil.batchCreateItemId(cartOld, cartOperationVOS);
                logger.info("添加购物车theSkus:{}", JSON.toJSONString(skus));
                // 添加处方商品前，先移除需求购物车中的该商品
                removeDemandCartItem(cartOperationVOS, cartOld);
                CartUtil.batchUpdateItem(cartOld, cartOperationVOS);
            }

        }
    }

    /**
     * 添加处方商品前，移除需求购物车中的该商品
     */
    private void removeDemandCartItem(List<CartOperationVO> theSkus, Cart cart) {
        // Only items that checkPrescriptionOfCart accepts are candidates. Each is removed once
        // when any incoming item with prescription info has the same mpId: a demand item for mpId
        // 101 goes when an incoming 101 carries a prescription, while a 101 without one leaves it.
        List<String> removeItemIds = new ArrayList<>();
        // 判断购物车里是否包含该商品信息
        for (CartItem item : cart.getItems()) {
            if (CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                for (CartOperationVO theSku : theSkus) {
                    if (item.getMpId() == theSku.getMpId().longValue() && theSku.getPrescriptionInfoVO() != null) {
                        removeItemIds.add(item.getItemId());
                        break;
                    }
                }
            }
        }
        // Removal is batched by item id after the scan, so the item list is not changed while it
        // is being iterated.
        if (CollectionUtils.isNotEmpty(removeItemIds)) {
            cart.removeItemByItemId(removeItemIds);
        }
    }

    /**
     * Expands a prescription candidate into a combine item when its product has child products;
     * products without children, or missing from the map, stay plain items. The parent becomes the
     * main line (isMain 1), and each child gets isMain 0, its group id and the parent's
     * prescription info.
     */
    private void buildCombineInput(CartOperationVO parent, Map<Long, MerchantProductDTO> merchantProductMap) {

        MerchantProductDTO merchantProductDTO = merchantProductMap.get(parent.getMpId());
        if (Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())) {
            return;
        }
        parent.setIsMain(1);
        parent.setItemType(PurchaseTypes.COMBINE.getValue());
        parent.setStoreId(parent.getStoreId());
        parent.setMpId(parent.getMpId());
        parent.setNum(parent.getNum());
        // combPres later makes fixTypeAndValidTime mark the product as prescription type 1.
        parent.setCombPres(true);

        List<CartOperationVO> childItems = new ArrayList<>();
        for (MerchantProductDTO childProduct : merchantProductDTO.getChildProducts()) {
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            // Child quantity is the parent quantity times the child's productNum; 2 parents whose
            // pack holds 3 of a child give 6.
            childCartOperationVO.setNum(Checkouts.of().multiply(new Integer[]{parent.getNum(), childProduct.getProductNum()}).get().intValue());
            if (parent.getPrescriptionInfoVO() != null) {
                childCartOperationVO.setPrescriptionInfoVO(parent.getPrescriptionInfoVO());
            }
            childItems.add(childCartOperationVO);
        }
        parent.setChildItems(childItems);
        if (parent.getPrescriptionInfoVO() != null) {
            parent.setPrescriptionInfoVO(parent.getPrescriptionInfoVO());
        }
    }

    /**
     * Variant of getCartList without the anti-brush check, the prescription merge, the meters or
     * insurance info. After the same flow and limit steps it keeps only the first store's
     * free-postage groups. Each kept group is refilled with products from every store whose mpId
     * is in the promotion's main mpIds, and all other groups of that store are dropped.
     */
    @Override
    public CartReturn<CartListOutputVO> getCartListDetail(BaseCartInput baseCartInput) {
        PerfectCartContext context = getPerfectContext(baseCartInput);
        logger.info("CartReadManageImpl.getCartListDetail start：{}", JSONObject.toJSONString(context));
        try {
            validateContext(context);
            //先过滤购物车无效商品
            validateCartItems(context);

            logger.info("参数校验完成，执行Flow，请求信息为：{}", JSON.toJSONString(baseCartInput));

            generalFlowManager.start(context, Flow.CART);

            logger.info("参数校验完成，结束Flow，请求信息为：{}", JSON.toJSONString(baseCartInput));


        } catch (CheckoutException ce) {
            ce.printStackTrace();
            logger.error("加载购物车列表请求数据为：{}，发生异常，异常信息为：{}", JSON.toJSONString(baseCartInput), ce);
            // Same recovery rules as getCartList: INVALID_CART returns the raw cart, BLOCKING_FLOW
            // clears the cart and returns an empty list, and other errors become 130141.
            if (ce.typeOf(CheckoutErrCode.INVALID_CART)) {
                return new CartReturn(CartReturnCode.SUCCESS, new CartListOutputVO(context.getCart()));
            } else if (ce.typeOf(CheckoutErrCode.BLOCKING_FLOW)) {
                logger.error("加载购物车列表请求数据为：{}，发生异常，阻断流程，异常信息为：{}", JSON.toJSONString(baseCartInput), ce);
                CartUtil.clearCart(context.getCart());
                // 清空处方单
                cartWriteManage.clearCartJzt(new ClearCartInputVO());
                return new CartReturn(CartReturnCode.SUCCESS, new CartListOutputVO());
            }
            throw OdyExceptionFactory.businessException(ce, "130141");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("加载购物车列表请求数据为：{}，发生异常，异常信息为：{}", JSON.toJSONString(baseCartInput), e);
            throw OdyExceptionFactory.businessException(e, "130141");
        }

        //限购校验
        addValidLimitData(context, baseCartInput.getCancelCheckedFlag());
        CartReturn<CartListOutputVO> result = new CartReturn(CartReturnCode.SUCCESS, parseCartOutput(context));
        // Only the first store's groups are filtered and written back; other stores' groups are
        // returned as the flow built them.
        List<CartProductGroup> groups = result.getData().getStoreList().get(0).getProductGroups();
        List<CartStorePackage> list = result.getData().getStoreList();
        // Flattened product list from all stores, so a free-postage group can also collect
        // matching products from other stores.
        List<CartProduct> productsNew = new ArrayList<>();
        for (CartStorePackage e : list) {
            List<CartProductGroup> cartProductGroups = e.getProductGroups();
            for (CartProductGroup group : cartProductGroups) {
                List<CartProduct> products = group.getProductList();
                productsNew.addAll(products);
            }
        }
        List<CartProductGroup> groupsNew = new ArrayList<>();
        for (CartProductGroup group : groups) {
            List<CartProduct> products = new ArrayList<>();
            // Keeps free-postage groups by price or by count. A product whose mpId appears in the
            // group's main mpIds is added once for each time it occurs in the flattened list.
            if (group.getPromotion() != null && (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType()))) {
                List<Long> ids = group.getPromotion().getMainMpIds();
                for (CartProduct product : productsNew) {
                    if (ids.contains(product.getMpId())) {
                        products.add(product);
                    }
                }
                group.setProductList(products);
                groupsNew.add(group);
            }
        }
        result.getData().getStoreList().get(0).setProductGroups(groupsNew);
        return result;

    }

    /**
     * Strips null entries from the cart's item list before the flow; an empty or null list is left
     * unchanged.
     */
    private void validateCartItems(PerfectCartContext context) {
        Cart cart = context.getCart();
        List<CartItem> cartItemList = cart.getItems();
        if (CollectionUtils.isNotEmpty(cartItemList)) {
            //过滤空元素
            cartItemList = cartItemList.stream()
                    .filter(cartItem -> Objects.nonNull(cartItem))
                    .collect(Collectors.toList());
            cart.setItems(cartItemList);
        }

        context.setCart(cart);

    }

    /**
     * Checks the requested O2O store against its delivery threshold. The returned map has
     * validResult 0 when checkout may go on, 1 with a message when the store is closed, and 2 with
     * a message when the checked amount is below the threshold. It calls getCartList, so the
     * prescription merge, limit handling and cart save run here too, and errors from that call
     * propagate.
     */
    @Override
    public Map<String, Object> validateFreight(BaseCartInput baseCartInput) {
        // 防刷策略
        if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(baseCartInput.getUserId(),
                baseCartInput.getSessionId(), "cart"))) {
            throw OdyExceptionFactory.businessException("130057");
        }
        Long storeId = baseCartInput.getStoreId();
        // A missing store id and a store absent from the cart both fail with business error
        // 130005.
        if (Objects.isNull(storeId)) {
            throw OdyExceptionFactory.businessException("130005");
        }

        // 初始化结果
        Map<String, Object> response = new HashMap<>();
        response.put("validResult", 0);

        // 获取购物车列表
        CartReturn<CartListOutputVO> cartList = this.getCartList(baseCartInput);
        if (Objects.isNull(cartList) || Objects.isNull(cartList.getData())
                || CollectionUtils.isEmpty(cartList.getData().getStoreList())) {
            throw OdyExceptionFactory.businessException("130141");
        }

        CartListOutputVO data = cartList.getData();
        Optional<CartStorePackage> cartStorePackageOptional = data.getStoreList().stream()
                .filter(x -> storeId.longValue() == x.getStoreId()).findFirst();

        // 未找到搜索门店
        if (!cartStorePackageOptional.isPresent()) {
            throw OdyExceptionFactory.businessException("130005");
        }

        CartStorePackage cartStorePackage = cartStorePackageOptional.get();

        // 非O2O门店不需要进行配送门槛校验
        if (!"O2O".equals(cartStorePackage.getStoreChannelModel())) {
            return response;
        }

        // 门店营业状态已歇业，直接返回
        if (!BooleanUtils.toBoolean(cartStorePackage.getBusinessState())) {
            response.put("validResult", 1);
            response.put("message", "抱歉，当前店铺已歇业");
            return response;
        }

        // 查询配送费门槛
        InputDTO<FreightFindFreightRequest> inputDTO = new InputDTO();
        FreightFindFreightRequest request = new FreightFindFreightRequest();
        request.setStoreIds(Arrays.asList(storeId));
        inputDTO.setData(request);
        OutputDTO<List<FreightFindFreightResponse>> freightResponse =
                freightService.queryFreight(inputDTO);

        // 组装数据
        Map<Long, FreightFindFreightResponse> freightResponseMap = Maps.newHashMap();
        // Freight rows are indexed by store id. A store without a row gets threshold zero, which
        // any non-negative amount meets.
        if (Objects.nonNull(freightResponse) && CollectionUtils.isNotEmpty(freightResponse.getData())) {
            freightResponseMap.putAll(freightResponse.getData().stream().collect(Collectors.toMap(FreightFindFreightResponse::getStoreId, Function.identity())));
        }
        BigDecimal upMoney = Optional.ofNullable(freightResponseMap.get(storeId)).map(op -> op.getUpMoney()).orElse(BigDecimal.ZERO);

        // 店铺购物车首个商品组中选中商品金额
        BigDecimal productAmount = new BigDecimal(0);
        // Only the first product group's checked products are summed; checked lines of 12.50 and
        // 3.00 give 15.50, and products in later groups do not count.
        if (CollectionUtils.isNotEmpty(cartStorePackage.getProductGroups())) {
            productAmount = cartStorePackage.getProductGroups().get(0).getProductList().stream()
                    .filter(x -> BooleanUtils.toBoolean(x.getChecked()))
                    .map(CartProduct::getAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        // 校验门槛
        if (productAmount.compareTo(upMoney) < 0) {
            // With threshold 20 and a checked amount of 15.50 the result is validResult 2; 20.00
            // or more passes.
            response.put("validResult", 2);
            response.put("message", "不满足店铺起送门槛");
        }
        return response;
    }

    /**
     * Builds the per-request context. Company comes from SystemContext, the channel from
     * DomainContainer rather than from the input, the business type is resolved from its code, and
     * the rest is copied from the input. The stored cart comes from GeneralParser.getCarts and is
     * stamped with the context's user, store and table, and the cart config is fetched once the
     * context carries that cart.
     */
    private PerfectCartContext getPerfectContext(BaseCartInput baseCartInput) {
        PerfectCartContext context = new PerfectCartContext();
        context.setCompanyId(SystemContext.getCompanyId());
        context.setChannelCode(DomainContainer.getChannelCode());
        OrderBusinessType businessType = OrderBusinessType.getBusinessTypeByCode(baseCartInput.getBusinessType());
        context.setBusinessType(businessType);
        context.setModeType(baseCartInput.getModeType());
        context.setPlatformId(baseCartInput.getPlatformId());
        context.setMerchantId(baseCartInput.getMerchantId());
        context.setStoreId(baseCartInput.getStoreId());
        context.setTableNo(baseCartInput.getTableNo());
        context.setAreaCode(baseCartInput.getAreaCode());
        context.setSessionId(baseCartInput.getSessionId());
        context.setUserInfo(baseCartInput.getUser());
        context.setReceiverId(baseCartInput.getReceiverId());
        context.setAlipayUserId(baseCartInput.getAliPayUserId());
        context.setJkAppId(baseCartInput.getJkAppId());
        context.setInsuranceOrderId(baseCartInput.getInsuranceOrderId());
        Cart cart = GeneralParser.getCarts(context);
        cart.setUserId(context.getUserId());
        cart.setStoreId(context.getStoreId());
        cart.setTableNo(context.getTableNo());
        context.setCart(cart);
        context.setConfig(generalConfigManager.getConfig(context, "cart"));
        return context;
    }

    /**
     * Signals an empty cart with INVALID_CART; callers catch it and return the unprocessed cart
     * instead of failing.
     */
    private void validateContext(final PerfectCartContext context) {
        if (context.getCart().isEmpty()) {
            throw new CheckoutException(CheckoutErrCode.INVALID_CART);
        }
    }


    /**
     * Turns the flow's context into the response. The main view is built from packages, failures
     * and summary. The demand view is built from the demand packages, with pictures replaced and
     * promotion descriptions used as names. It then saves the cart and applies prescription
     * sorting and insurance info, so it must run after the flow and after addValidLimitData.
     */
    private CartListOutputVO parseCartOutput(final PerfectCartContext context) {
        final CartListOutputVO result = new CartListOutputVO();
        final CartListOutputVO demandResult = new CartListOutputVO();
        //购物车
        CartUtil.getCartChecked(result, context);
        //需求购物车
        CartUtil.getDemandChecked(demandResult, context);
        CartUtil.getCartItemSort(result, context);
        result.setStoreList(context.getPackages());
        result.setFailureProducts(context.getFailureProductLists());
        if (CollectionUtils.isNotEmpty(context.getFailureProducts())) {
        }
        result.setSummary(context.getSummary());
        result.setUserId(context.getCart().getMemberId());

        //需求单
        demandResult.setStoreList(context.getDemandPackages());
        demandResult.setFailureProducts(context.getDemandFailureProductLists());
        demandResult.setSummary(context.getDemandSummary());
        demandResult.setUserId(context.getCart().getMemberId());

        //需求单视图处理
        replacePicture(demandResult.getStoreList());
        replacePicture(demandResult.getFailureProducts());
        fixDemandPromotion(demandResult);

        result.setDemandInfo(demandResult);

        //保存购物车
        final Cart cart = context.getCart();
        // result.packages receives the packages saved by the previous request before the cart is
        // overwritten; checkStoreCloseDown compares these with the new store list to catch a store
        // that closed in between.
        result.setPackages(cart.getPackages());
        // The fresh main and demand package lists are written into the cart, which is then
        // persisted.
        cart.setPackages(result.getStoreList());
        cart.setDemandPackages(result.getDemandInfo().getStoreList());
        CartUtil.saveCart(cart);

        CartUtil.fixCartItem(result);

        /*处方商品排序和类型处理 已失效标记*/
        fixCartRxProductSortAndTypeAndValidTime(result);

        //保险权益信息
        this.fixInsuranceEquityInfo(context, result);

        return result;
    }

    /**
     * Adds the insurance platform reduction text to the output, and does nothing unless the
     * channel has an is_use_insurance open-mall config entry. Every product of every group is sent
     * with its price and quantity, checked or not, and the product amount is the output summary
     * amount. The description is copied only when the answer has code "200" and data.
     */
    private void fixInsuranceEquityInfo(PerfectCartContext context, CartListOutputVO result) {
        logger.info("查询渠道配置信息请求参数：{}", context.getChannelCode());
        OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
        openMallConfigPO.setCategory("is_use_insurance");
        openMallConfigPO.setChannelCode(context.getChannelCode());
        List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
        logger.info("查询渠道配置信息返回结果：{}", JSONObject.toJSONString(list));
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        //入参
        InsuranceOrderInfoReqVO insuranceOrderInfoReqVO = new InsuranceOrderInfoReqVO();
        //订单来源渠道
        insuranceOrderInfoReqVO.setSysSource(context.getChannelCode());
        //商城订单id
        insuranceOrderInfoReqVO.setOutOrderCode(context.getInterviewId());
        //保险订单id
        insuranceOrderInfoReqVO.setInsuranceOrderId(context.getInsuranceOrderId());
        // Source type 1 is sent for every cart request.
        insuranceOrderInfoReqVO.setSourceType(1);
        //订单金额
        InsuranceOrderAmountReqVO orderAmountReq = new InsuranceOrderAmountReqVO();
        //初始化商品总金额
        BigDecimal totalProductAmount = BigDecimal.ZERO;
        //初始化订单明细
        List<InsuranceOrderItemReqVO> orderItemList = new ArrayList<>();
        InsuranceOrderItemReqVO itemReqVO = null;
        List<CartStorePackage> packages = result.getStoreList();
        if (CollectionUtils.isNotEmpty(packages)) {
            for (CartStorePackage storePackage : packages) {
                List<CartProductGroup> productGroups = storePackage.getProductGroups();
                if (CollectionUtils.isEmpty(productGroups)) {
                    continue;
                }
                for (CartProductGroup productGroup : productGroups) {
                    List<CartProduct> productList = productGroup.getProductList();
                    if (CollectionUtils.isEmpty(productList)) {
                        continue;
                    }
                    //初始化商品信息

                    for (CartProduct cartProduct : productList) {
                        itemReqVO = new InsuranceOrderItemReqVO();
                        //商铺id
                        itemReqVO.setStoreId(String.valueOf(storePackage.getStoreId()));
                        //自定义商品id
                        itemReqVO.setSkuId(cartProduct.getMpCode());
                        itemReqVO.setMpId(String.valueOf(cartProduct.getMpId()));
                        //商品的数量
                        itemReqVO.setNum(BigDecimal.valueOf(cartProduct.getNum()));
                        //商品的价格
                        itemReqVO.setPrice(cartProduct.getPrice());
                        orderItemList.add(itemReqVO);
                    }
                }
            }
        }
        insuranceOrderInfoReqVO.setOrderItemList(orderItemList);
        // Adds the summary amount to zero, so an output without a summary sends a product amount
        // of zero.
        if (result != null && result.getSummary() != null) {
            totalProductAmount = Checkouts.of().add(new BigDecimal[]{totalProductAmount, result.getSummary().getAmount()}).get();
        }

        orderAmountReq.setProductAmount(totalProductAmount);
        insuranceOrderInfoReqVO.setOrderAmount(orderAmountReq);

        logger.info("调用示例保计算保险理赔金额和三方运费优惠金额请求参数：{}", JSONObject.toJSONString(insuranceOrderInfoReqVO));
        ObjectResult<InsuranceOrderAmountResVO> insuranceOrderAmountResVOObjectResult = insuranceClient.calculateReducedAmount(insuranceOrderInfoReqVO);
        logger.info("调用示例保计算保险理赔金额和三方运费优惠金额返回结果：{}", JSONObject.toJSONString(insuranceOrderAmountResVOObjectResult));

        if (String.valueOf(200).equals(insuranceOrderAmountResVOObjectResult.getCode()) && Objects.nonNull(insuranceOrderAmountResVOObjectResult.getData())) {
            //返回值
            InsuranceOrderAmountResVO insuranceOrderAmountResVO = insuranceOrderAmountResVOObjectResult.getData();
            //存放平台商品优惠描述
            if (insuranceOrderAmountResVO != null) {
                result.setInsuranceEquityInfo(insuranceOrderAmountResVO.getPlatformGoodsReducedDesc());
            }
        }
    }

    /**
     * 需求单促销以促销描述作为展示名称
     *
     * @param demandResult
     */
    private void fixDemandPromotion(CartListOutputVO demandResult) {
        // Groups without a promotion, or with a blank description, keep their display name.
        List<CartStorePackage> storeList = demandResult.getStoreList();
        if (CollectionUtils.isEmpty(storeList)) {
            return;
        }
        for (CartStorePackage cartStorePackage : storeList) {
            List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
            if (CollectionUtils.isEmpty(productGroups)) {
                continue;
            }
            for (CartProductGroup productGroup : productGroups) {
                CartPromotionInfo promotion = productGroup.getPromotion();
                if (promotion == null) {
                    continue;
                }
                if (StringUtils.isNotEmpty(promotion.getPromotionDescription())) {
                    promotion.setDisplayName(promotion.getPromotionDescription());
                }
            }
        }


    }

    /**
     * 需求单替换图片
     *
     * @param storeList
     */
    private void replacePicture(List<CartStorePackage> storeList) {
        // Every product in every group of the given packages gets the configured prescription
        // picture and prescription type 1, unless showPrescriptionPic exempts the channel; the
        // config is read once per call.
        if (CollectionUtils.isEmpty(storeList)) {
            return;
        }
        //按渠道配置决定是否替换图片
        boolean showPic = showPrescriptionPic();
        if(!showPic) {
            return;
        }
        for (CartStorePackage store : storeList) {
            List<CartProductGroup> productGroups = store.getProductGroups();
            if (CollectionUtils.isEmpty(productGroups)) {
                continue;
            }
            for (CartProductGroup productGroup : productGroups) {
                List<CartProduct> productList = productGroup.getProductList();
                if (CollectionUtils.isEmpty(productList)) {
                    continue;
                }
                for (CartProduct product : productList) {
                    product.setPicUrl(prescriptionPictureUrl);
                    product.setPrescriptionType(1);
                }
            }
        }

    }

    /**
     * 需求单商品图片替换处理
     * true 替换 false 不替换
     * @return
     */
    private boolean showPrescriptionPic() {
        // Only the first code's name is read, as a comma list of channel codes. Entries are not
        // trimmed, so 'A,B' exempts channel B but 'A, B' does not. No config, or a channel not
        // listed, means pictures are replaced.
        List<Code> codeList = configManager.list("trade", "NOT_REPLACE_PRESCRIPTION_PIC");
        if (CollectionUtils.isEmpty(codeList)) {
            return true;
        }
        String channelCode = DomainContainer.getChannelCode();
        String codeStr = codeList.get(0).getName();
        List<String> codeValueList = Arrays.asList(codeStr.split(","));
        if (!codeValueList.contains(channelCode)) {
            return true;
        }
        //满足配置 不替换处方图片
        return false;
    }

    /**
     * Gives each prescription product its remaining validity and a rank by effective time.
     * Products from store packages and failure lists are collected, duplicate claim numbers are
     * dropped keeping the first, and the rest are sorted ascending by the effective-time string,
     * whose yyyy-MM-dd HH:mm:ss form sorts in time order. Ranks start at 1, so claims effective at
     * T1 < T2 get 1 and 2. With no prescription found, sorts stay untouched.
     */
    private void fixCartRxProductSortAndTypeAndValidTime(CartListOutputVO result) {
        long time = new Date().getTime();
        List<ProPrescriptionInfoVO> prescriptionList = new ArrayList<>();
        //排序和类型修改
        fixTypeAndValidTime(result.getStoreList(), prescriptionList, time);
        fixTypeAndValidTime(result.getFailureProducts(), prescriptionList, time);
        if (CollectionUtils.isEmpty(prescriptionList)) {
            return;
        }
        //去重
        List<String> jztClaimNos = new ArrayList<>();
        Iterator<ProPrescriptionInfoVO> iterator = prescriptionList.iterator();
        while(iterator.hasNext()) {
            ProPrescriptionInfoVO next = iterator.next();
            if (jztClaimNos.contains(next.getJztClaimNo())) {
                iterator.remove();
                continue;
            }
            jztClaimNos.add(next.getJztClaimNo());
        }
        //时间排序
        Map<String, Integer> proPrescriptionInfoVOSort = new HashMap<>();
        prescriptionList.sort(Comparator.comparing(ProPrescriptionInfoVO::getPrescriptionEffectiveTime));
        for (int i = 0; i < prescriptionList.size(); i++) {
            ProPrescriptionInfoVO prescriptionInfoVO = prescriptionList.get(i);
            proPrescriptionInfoVOSort.put(prescriptionInfoVO.getJztClaimNo(), i+1);
        }
        //设置排序顺序
        fixPrescriptionSort(result.getStoreList(), proPrescriptionInfoVOSort);
        fixPrescriptionSort(result.getFailureProducts(), proPrescriptionInfoVOSort);
    }

    /**
     * Also fills the collector for the method above: every product with an effective time adds its
     * prescription info to prescriptionList, duplicates included.
     */
    private void fixTypeAndValidTime(List<CartStorePackage> packages, List<ProPrescriptionInfoVO> prescriptionList, long time) {
        for (CartStorePackage cartStorePackage : packages) {
            final List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
            for (final CartProductGroup cartProductGroup : productGroups) {
                List<CartProduct> productList = cartProductGroup.getProductList();
                for (CartProduct cartProduct : productList) {
                    if (cartProduct.getPrescriptionInfoVO() != null && !StringUtils.isEmpty(cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime())) {
                        String prescriptionEffectiveTime = cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime();
                        long effectiveTime = DateUtil.convertDate(prescriptionEffectiveTime, "yyyy-MM-dd HH:mm:ss").getTime();
                        // Remaining validity in milliseconds; an effective time one hour ahead
                        // gives 3600000, and a passed time gives a negative value.
                        cartProduct.setPrescriptionValidTime(effectiveTime - time);
                        prescriptionList.add(cartProduct.getPrescriptionInfoVO());
                    }
                    //组合处方商品标记为处方类型
                    if (cartProduct.getCombPres() != null && cartProduct.getCombPres() == true) {
                        cartProduct.setPrescriptionType(1);
                    }
                }
            }
        }

    }

    /**
     * A product with prescription info whose claim number is absent from the map receives a null
     * rank.
     */
    private void fixPrescriptionSort(List<CartStorePackage> packages, Map<String, Integer> proPrescriptionInfoVOSort) {
        for (CartStorePackage cartStorePackage : packages) {
            final List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
            for (final CartProductGroup cartProductGroup : productGroups) {
                List<CartProduct> productList = cartProductGroup.getProductList();
                for (CartProduct cartProduct : productList) {
                    if (cartProduct.getPrescriptionInfoVO() != null) {
                        Integer integer = proPrescriptionInfoVOSort.get(cartProduct.getPrescriptionInfoVO().getJztClaimNo());
                        cartProduct.setPrescriptionSort(integer);
                    }
                }
            }
        }
    }


    /**
     * Counts cart items for the input, and invalid O2O input returns ADDCART_INVLID_PARAM with no
     * data. A table number switches to the table-cart count; otherwise the 998 counter is used.
     */
    @Override
    public CartReturn<CartCountOutputVO> getCartCount(CartCountInputVO inputVO) {
        logger.info("查询购物车数量请求信息为：{}", JSON.toJSONString(inputVO));
        boolean isValid = CartInputUtil.validateOAddOInput(inputVO);
        logger.info("查询购物车数量请求信息为：{}，校验是否o2o模式返回结果为：{} ", JSON.toJSONString(inputVO), isValid);
        if (!isValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        int cartCount = 0;
        if (StringUtils.isNotBlank(inputVO.getTableNo())) {
            logger.info("查询购物车数量请求信息为：{}，桌台编号为：{} ", JSON.toJSONString(inputVO), inputVO.getTableNo());
            cartCount = CartInputUtil.getTableCartCountByInput(inputVO);
        } else {
            logger.info("查询购物车数量请求信息为：{}，无桌台编号", JSON.toJSONString(inputVO));
            cartCount = CartInputUtil.getCartCountByInput998(inputVO);
        }

        CartCountOutputVO result = new CartCountOutputVO();
        result.setCount(cartCount);
        logger.info("查询购物车数量请求信息为：{},返回结果为：{}", JSON.toJSONString(inputVO), JSON.toJSONString(result));
        return new CartReturn(CartReturnCode.SUCCESS, result);
    }

    /**
     * Returns three counts from the same input. totalNum comes from the plain counters, count from
     * the BySift counters with sift true, and demandCount from the same counters with sift false.
     * The input's sift flag is changed in place and ends false.
     */
    @Override
    public CartReturn<CartCountOutputVO> getCartAndDemandCount(CartCountInputVO inputVO){
        logger.info("查询购物车数量请求信息为：{}", JSON.toJSONString(inputVO));
        boolean isValid = CartInputUtil.validateOAddOInput(inputVO);
        logger.info("查询购物车数量请求信息为：{}，校验是否o2o模式返回结果为：{} ", JSON.toJSONString(inputVO), isValid);
        if (!isValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }
        int totalCount = 0;
        if (StringUtils.isNotBlank(inputVO.getTableNo())) {
            logger.info("查询购物车数量请求信息为：{}，桌台编号为：{} ", JSON.toJSONString(inputVO), inputVO.getTableNo());
            totalCount = CartInputUtil.getTableCartCountByInput(inputVO);
        } else {
            logger.info("查询购物车数量请求信息为：{}，无桌台编号", JSON.toJSONString(inputVO));
            totalCount = CartInputUtil.getCartCountByInput998(inputVO);
        }
        inputVO.setSift(true);
        int cartCount = 0;
        if (StringUtils.isNotBlank(inputVO.getTableNo())) {
            logger.info("查询购物车数量请求信息为：{}，桌台编号为：{} ", JSON.toJSONString(inputVO), inputVO.getTableNo());
            cartCount = CartInputUtil.getTableCartCountByInputBySift(inputVO);
        } else {
            logger.info("查询购物车数量请求信息为：{}，无桌台编号", JSON.toJSONString(inputVO));
            cartCount = CartInputUtil.getCartCountByInput998BySift(inputVO);
        }

        inputVO.setSift(false);
        int demandCartCount = 0;
        if (StringUtils.isNotBlank(inputVO.getTableNo())) {
            logger.info("查询购物车数量请求信息为：{}，桌台编号为：{} ", JSON.toJSONString(inputVO), inputVO.getTableNo());
            demandCartCount = CartInputUtil.getTableCartCountByInputBySift(inputVO);
        } else {
            logger.info("查询购物车数量请求信息为：{}，无桌台编号", JSON.toJSONString(inputVO));
            demandCartCount = CartInputUtil.getCartCountByInput998BySift(inputVO);
        }

        CartCountOutputVO result = new CartCountOutputVO();
        result.setCount(cartCount);
        result.setDemandCount(demandCartCount);
        result.setTotalNum(totalCount);

        logger.info("查询购物车数量请求信息为：{},返回结果为：{}", JSON.toJSONString(inputVO), JSON.toJSONString(result));
        return new CartReturn(CartReturnCode.SUCCESS, result);
    }

    /**
     * Groups checked cart items into checkout groups. An empty cart, or needSplitCheckout
     * answering false, returns success with null data. Otherwise products, prices and stock for
     * the checked mpIds are loaded, each checked item becomes a CartProduct, and every one with
     * known product data goes into a single group under key 1.
     */
    @Override
    public CartReturn<PrepareCheckoutOutputVO> splitCheckout(BaseCartInput inputVO) {
        boolean isValid = CartInputUtil.validateOAddOInput(inputVO);
        if (!isValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }

        Cart cart = CartInputUtil.getCartByInput(inputVO);
        if (cart.isEmpty()) {
            return new CartReturn(CartReturnCode.SUCCESS, null);
        }

        List<Long> checkoutMpIds = Lists.newArrayList();
        for (CartItem item : cart.getItems()) {
            if (1 == item.getChecked()) {
                checkoutMpIds.add(item.getMpId());
            }
        }
        boolean needSplit = this.needSplitCheckout(checkoutMpIds, SystemContext.getCompanyId());
        if (!needSplit) {
            return new CartReturn(CartReturnCode.SUCCESS, null);
        }
        //获取商品信息
        List<MerchantProductDTO> productBaseList = productRemoteService.getProductList(checkoutMpIds, false, false, inputVO.getStoreId(), null);
        if (CollectionUtils.isEmpty(productBaseList)) {
            // Missing lookups become empty lists, so the maps below are built from empty input.
            productBaseList = Collections.emptyList();
        }
        Map<Long, MerchantProductDTO> productBaseMap = Collections3.extractToMap(productBaseList, "mpId");
        logger.debug("productBaseMap:" + productBaseMap);
        //获取商品价格
        List<MerchantProductPriceChannelVO> mpPriceList = productRemoteService.getProductPrice(checkoutMpIds, null);
        if (mpPriceList == null) {
            mpPriceList = Collections.emptyList();
        }
        Map<Long, MerchantProductPriceChannelVO> mpPriceMap = Collections3.extractToMap(mpPriceList, "id");
        //获取商品库存
        BaseInput base = BaseInput.of(inputVO.getStoreId(), inputVO.getAreaCode(), DomainContainer.getChannelCode());
        List<MerchantProductStockDTO> mpStockList = productRemoteService.getStockByMpIds(checkoutMpIds, base);
        if (mpStockList == null) {
            mpStockList = Collections.emptyList();
        }
        Map<Long, MerchantProductStockDTO> mpStockMap = Collections3.extractToMap(mpStockList, "merchantProductId");

        List<CartProduct> cartProductList = new ArrayList<>();
        for (CartItem item : cart.getItems()) {
            if (item.getChecked() == 1) {
                CartProduct cp = this.convertCartItemToCartProduct(productBaseMap, mpPriceMap, mpStockMap, item);
                cartProductList.add(cp);
            }
        }
        Map<Integer, List<CartProduct>> splitCartProductMap = new HashMap<>();
        for (CartProduct cartProduct : cartProductList) {
            MerchantProductDTO pb = productBaseMap.get(cartProduct.getMpId());
            if (null != pb) {
                List<CartProduct> normalList = com.google.common.base.Optional.fromNullable(splitCartProductMap.get(1)).or(new ArrayList<CartProduct>());
                normalList.add(cartProduct);
                splitCartProductMap.put(1, normalList);
            }
        }
        PrepareCheckoutOutputVO splitCheckout = new PrepareCheckoutOutputVO();
        List<CartCheckoutGroup> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<CartProduct>> entry : splitCartProductMap.entrySet()) {
            CartCheckoutGroup group = new CartCheckoutGroup();
            group.setProductList(entry.getValue());
            groups.add(group);
        }
        splitCheckout.setCheckoutGroups(groups);

        return new CartReturn(CartReturnCode.SUCCESS, splitCheckout);
    }

    /**
     * Builds a checkout CartProduct from the lookup maps and returns null when product data is
     * missing. Stock is real stock minus frozen stock, with nulls as 0: 10 and 4 give 6, and a
     * cart quantity of 8 is capped to 6. With stock 0 or less the product shows quantity 1,
     * unchecked and disabled.
     */
    private CartProduct convertCartItemToCartProduct(Map<Long, MerchantProductDTO> productBaseMap,
                                                     Map<Long, MerchantProductPriceChannelVO> mpPriceMap,
                                                     Map<Long, MerchantProductStockDTO> mpStockMap,
                                                     CartItem item) {
        Long itemMpId = item.getMpId();
        logger.debug("商品id:" + itemMpId);
        MerchantProductDTO pb = productBaseMap.get(itemMpId);
        if (pb == null) {
            logger.debug("商品信息空.");
            return null;
        }
        CartProduct cp = new CartProduct();
        cp.setMpId(itemMpId);
        cp.setChecked(item.getChecked());
        cp.setName(pb.getChineseName());
        if (StringUtils.isNotBlank(pb.getMainPictureUrl())) {
            cp.setPicUrl(pb.getMainPictureUrl());
        }
        // A missing price entry leaves the price null.
        cp.setPrice((mpPriceMap.get(itemMpId) == null) ? null : mpPriceMap.get(itemMpId).getSalePriceWithTax());
        cp.setStockNum((mpStockMap.get(itemMpId) == null) ? 0 : com.google.common.base.Optional.fromNullable(mpStockMap.get(itemMpId).getRealStockNum()).or(0L).intValue() - com.google.common.base.Optional.fromNullable(mpStockMap.get(itemMpId).getRealFrozenStockNum()).or(0L).intValue());
        cp.setNum(item.getNum() > cp.getStockNum() ? cp.getStockNum() : item.getNum());
        if (cp.getStockNum() <= 0) {
            cp.setNum(1);
            cp.setChecked(0);
            cp.setDisabled(1);
        }
        cp.setProductId(pb.getProductId());
        cp.setMerchantId(pb.getMerchantId());
        return cp;
    }

    /**
     * Returns false for any mpIds and companyId.
     */
    @Override
    public boolean needSplitCheckout(final List<Long> mpIds, final Long companyId) {
        return false;
    }

    /**
     * Reports cart quantities keyed by mpId as a string. With an mpId list, each id is looked up
     * with 0, then with the SETMEAL value, then with the COMBINE value; the first non-empty match
     * is summed without gifts, and no match gives 0. Without a list every non-gift item is
     * reported, and a later item with the same mpId overwrites the earlier count instead of adding
     * to it.
     */
    @Override
    public CartReturn<NumberInCartOutputVO> numberInCart(NumberInCartInputVO inputVO) {
        boolean isValid = CartInputUtil.validateOAddOInput(inputVO);
        if (!isValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }

        Cart cart = CartInputUtil.getCartByInput(inputVO);
        NumberInCartOutputVO out = new NumberInCartOutputVO();
        Map<String, Integer> numMap = new HashMap<>();
        List<Long> mpIds = inputVO.getMpIdList();
        if (CollectionUtils.isNotEmpty(mpIds)) {
            for (Long mpId : mpIds) {
                List<CartItem> cartItems = cart.getItemByMpAndItemId(mpId, 0);
                if (Collections3.isEmpty(cartItems)) {
                    cartItems = cart.getItemByMpAndItemId(mpId, PurchaseTypes.SETMEAL.getValue());
                }
                if (Collections3.isEmpty(cartItems)) {
                    cartItems = cart.getItemByMpAndItemId(mpId, PurchaseTypes.COMBINE.getValue());
                }
                if (Collections3.isEmpty(cartItems)) {
                    numMap.put(mpId.toString(), 0);
                } else {
                    int count = 0;
                    for (CartItem cartItem : cartItems) {
                        if (cartItem.isGift()) {
                            continue;
                        }
                        count += cartItem.getNum();
                    }
                    numMap.put(mpId.toString(), count);
                }
            }
        } else {
            List<CartItem> items = cart.getItems();
            for (CartItem item : items) {
                if (item.isGift()) {
                    continue;
                }
                numMap.put(item.getMpId() + "", item.getNum());
            }
        }

        out.setNumsInCart(numMap);
        return new CartReturn(CartReturnCode.SUCCESS, out);
    }

    /**
     * Builds the attribute selector for a series gift promotion. Each gift becomes a serial
     * product keyed by its attribute value ids sorted and joined with underscores: values 12 and 7
     * give _7_12_, and a gift with no values gets an empty key. Attribute names and values are
     * sorted by id and numbered from 1. A value is marked checked when its name id and value id
     * both occur among the attributes of gifts checked as 1.
     */
    @Override
    public CartReturn<MinSkuDetailOutputVO> minSkuDetail(MinSkuDetailInputVO inputVO) {
        MinSkuDetailOutputVO result = new MinSkuDetailOutputVO();
        result.setAttributes(Lists.newArrayList());
        result.setSerialProducts(Lists.newArrayList());
        SelectionGiftInputDTO data = new SelectionGiftInputDTO();
        data.setMpId(inputVO.getMpId());
        data.setPromotionId(inputVO.getPromotionId());
        data.setPromotionRuleId(inputVO.getPromotionRuleId());
        // jkAppId must be numeric when present; a blank one sends no platform.
        Integer platform = StringUtils.isBlank(inputVO.getJkAppId()) ? null : Integer.valueOf(Integer.parseInt(inputVO.getJkAppId()));
        data.setPlatform(platform);
        BaseInput base = BaseInput.of(inputVO.getPlatformId(), inputVO.getUserId(), inputVO.getStoreId(),
                inputVO.getAreaCode(), ChannelUtils.getChannelCode(), SystemContext.getCompanyId());
        SelectionGiftOutputDTO output = promotionRemoteService.getSeriesGifts(data, base);
        if (null != output) {
            Set<Long> currentSelectedAttrNameSet = Sets.newHashSet();
            Set<Long> currentSelectedAttrValueSet = Sets.newHashSet();
            if (CollectionUtils.isNotEmpty(output.getGiftInfoList())) {
                for (PromotionGift4CartVO gift : output.getGiftInfoList()) {
                    StringBuilder key = new StringBuilder();
                    if (CollectionUtils.isNotEmpty(gift.getAttrValueList())) {
                        Collections.sort(gift.getAttrValueList(), Comparator.comparing(SingleProductAttrVO::getAttrValueId));
                        for (SingleProductAttrVO item : gift.getAttrValueList()) {
                            key.append("_").append(item.getAttrValueId());
                        }
                        key.append("_");
                    }
                    ProductSerialProduct psp = new ProductSerialProduct();
                    psp.setKey(key.toString());
                    ProductVO product = new ProductVO();
                    product.setMpId(gift.getMpId());
                    product.setMerchantId(gift.getMerchantId());
                    product.setName(gift.getGiftName());
                    product.setPrice(gift.getPrice());
                    List<ProductPicVO> pics = Lists.newArrayList();
                    ProductPicVO pic = new ProductPicVO();
                    pic.setUrl(gift.getPicUrl());
                    pics.add(pic);
                    product.setPics(pics);
                    List<ProductAttrVO> attrs = Lists.newArrayList();
                    for (SingleProductAttrVO attr : gift.getAttrValueList()) {
                        if (gift.getChecked() == 1) {
                            currentSelectedAttrNameSet.add(attr.getAttrNameId());
                            currentSelectedAttrValueSet.add(attr.getAttrValueId());
                        }
                        ProductAttrVO pav = new ProductAttrVO();
                        ProductAttrNameVO attrName = new ProductAttrNameVO();
                        attrName.setId(attr.getAttrNameId());
                        attrName.setName(attr.getAttrName());
                        pav.setAttrName(attrName);
                        ProductAttrValueVO attrValue = new ProductAttrValueVO();
                        attrValue.setId(attr.getAttrValueId());
                        attrValue.setValue(attr.getAttrValue());
                        pav.setAttrVal(attrValue);
                        attrs.add(pav);
                    }
                    product.setAttrs(attrs);
                    psp.setProduct(product);
                    result.getSerialProducts().add(psp);
                }
            }
            if (CollectionUtils.isNotEmpty(output.getSeriesAttrList())) {
                Collections.sort(output.getSeriesAttrList(), Comparator.comparing(
                        com.calvatro.frontier.trade.vo.promotion.ProductAttrVO::getAttrNameId));
                for (com.calvatro.frontier.trade.vo.promotion.ProductAttrVO item : output.getSeriesAttrList()) {
                    ProductSerialAttriVO pas = new ProductSerialAttriVO();
                    pas.setId(item.getAttrNameId());
                    pas.setName(item.getAttrName());
                    pas.setValues(Lists.newArrayList());
                    if (CollectionUtils.isNotEmpty(item.getAttrValueList())) {
                        int sort = 1;
                        Collections.sort(item.getAttrValueList(), Comparator.comparing(
                                com.calvatro.frontier.trade.vo.promotion.ProductAttrValueVO::getAttrValueId));
                        for (com.calvatro.frontier.trade.vo.promotion.ProductAttrValueVO value : item.getAttrValueList()) {
                            ProductAttrValueVO pav = new ProductAttrValueVO();
                            pav.setId(value.getAttrValueId());
                            pav.setValue(value.getAttrValue());
                            pav.setSortValue(sort++);
                            pav.setChecked(
                                    currentSelectedAttrNameSet.contains(item.getAttrNameId()) && currentSelectedAttrValueSet.contains(value.getAttrValueId()));
                            pas.getValues().add(pav);
                        }
                    }
                    result.getAttributes().add(pas);
                }
            }
        }

        return new CartReturn(CartReturnCode.SUCCESS, result);
    }

    /**
     * Lists all of the user's carts, page by page, as simplified store packages. Stores, products,
     * stock and prices are loaded in bulk for every item, and if any of these four lookups is
     * empty the result has no stores. Each store gets location type 0 when the geo check against
     * the input point returns true and 1 otherwise, and type 0 sorts first. Carts whose store is
     * not found are left out.
     */
    @Override
    public CartReturn<CartListSimplifyOutputVO> queryAllCarts(QueryAllCartsInputVO inputVO) {
        CartListSimplifyOutputVO result = new CartListSimplifyOutputVO();
        List<CartStorePackageSimplify> cartStores = Lists.newArrayList();
        CartQueryInput cartQueryInput = new CartQueryInput(inputVO.getUserId(), inputVO.getSessionId(), inputVO.isOAddO(), inputVO.getBusinessType());
        cartQueryInput.setCurrentPage(inputVO.getCurrentPage());
        cartQueryInput.setPageSize(inputVO.getPageSize());
        List<Cart> carts = CartUtil.getCarts(cartQueryInput);
        if (CollectionUtils.isNotEmpty(carts)) {
            List<Long> storeIds = Lists.newArrayList();
            List<Long> mpIds = Lists.newArrayList();
            for (Cart cart : carts) {
                if (CollectionUtils.isNotEmpty(cart.getItems())) {
                    for (CartItem item : cart.getItems()) {
                        mpIds.add(item.getMpId());
                    }
                    // Only carts with items contribute their store id.
                    storeIds.add(cart.getStoreId());
                }
            }
            List<StoreQueryStoreOrgPageByParamsCacheResponse> stores = merchantRemoteService.queryStoreOrgPageByParams(storeIds);
            List<MerchantProductDTO> products = productRemoteService.getProductList(mpIds, false, false, inputVO.getStoreId(), null);
            BaseInput base = new BaseInput();
            base.setAreaCode(inputVO.getAreaCode());
            base.setStoreId(inputVO.getStoreId());
            base.setCompanyId(SystemContext.getCompanyId());
            base.setChannelCode(ChannelUtils.getChannelCode());
            List<MerchantProductStockDTO> stocks = productRemoteService.getStockByMpIds(mpIds, base);
            List<MerchantProductPriceChannelVO> prices = productRemoteService.getMemberProductPromotionPricesBatch(mpIds, null);
            if (CollectionUtils.isNotEmpty(stores) && CollectionUtils.isNotEmpty(products) && CollectionUtils.isNotEmpty(stocks) && CollectionUtils.isNotEmpty(prices)) {
                List<String> storeList = storeIds.stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
                Map<Long, Boolean> toMap = searchService.checkIntersection2(storeList, new PointDTO(Double.valueOf(inputVO.getLongitude()), Double.valueOf(inputVO.getLatitude())));
                Map<Long, StoreQueryStoreOrgPageByParamsCacheResponse> toStoreMap = Collections3.extractToMap(stores, "storeId");
                Map<Long, MerchantProductDTO> toProductMap = Collections3.extractToMap(products, "mpId");
                Map<Long, MerchantProductStockDTO> toStockMap = Collections3.extractToMap(stocks, "merchantProductId");
                Map<Long, MerchantProductPriceChannelVO> toPriceMap = Collections3.extractToMap(prices, "id");
                String defaultPicUrl = oscManage.getDefaultProductPicUrl(SystemContext.getCompanyId(), null);
                for (Cart cart : carts) {
                    StoreQueryStoreOrgPageByParamsCacheResponse store = toStoreMap.get(cart.getStoreId());
                    if (null != store) {
                        CartStorePackageSimplify cartStore = new CartStorePackageSimplify();
                        cartStore.setStoreId(store.getStoreId());
                        cartStore.setStoreName(store.getStoreName());
                        cartStore.setStoreIconUrl("");
                        cartStore.setLocationType(null != toMap.get(store.getStoreId()) && toMap.get(store.getStoreId()) ? 0 : 1);
                        int totalNum = 0;
                        BigDecimal totalAmount = BigDecimal.ZERO;
                        List<CartProductSimplify> cartProducts = Lists.newArrayListWithCapacity(cart.getItems().size());
                        for (CartItem item : cart.getItems()) {
                            CartProductSimplify cartProduct = new CartProductSimplify();
                            cartProduct.setMpId(item.getMpId());
                            MerchantProductDTO productBase = toProductMap.get(item.getMpId());
                            if (null != productBase) {
                                cartProduct.setName(productBase.getChineseName());
                                if (StringUtils.isNotBlank(productBase.getMainPictureUrl())) {
                                    cartProduct.setPicUrl(productBase.getMainPictureUrl());
                                } else {
                                    cartProduct.setPicUrl(defaultPicUrl);
                                }
                            }
                            MerchantProductPriceChannelVO priceBase = toPriceMap.get(item.getMpId());
                            if (null != priceBase) {
                                cartProduct.setPrice(priceBase.getSalePriceWithTax());
                            }
                            cartProduct.setStockNum(0);
                            MerchantProductStockDTO stockBase = toStockMap.get(item.getMpId());
                            if (null != stockBase) {
                                Long stockNum = com.google.common.base.Optional.fromNullable(stockBase.getRealStockNum()).or(0L);
                                Long frozenStockNum = com.google.common.base.Optional.fromNullable(stockBase.getRealFrozenStockNum()).or(0L);
                                // Stock is real minus frozen with nulls as 0, and the quantity
                                // below is capped at it, as in convertCartItemToCartProduct.
                                cartProduct.setStockNum(stockNum.intValue() - frozenStockNum.intValue());
                            }
                            cartProduct.setNum(item.getNum() > cartProduct.getStockNum() ? cartProduct.getStockNum() : item.getNum());
                            cartProduct.setTotalPrice(Checkouts.of().multiply(cartProduct.getPrice(), cartProduct.getNum()).get());
                            cartProducts.add(cartProduct);
                            // Running sums over the capped quantities; lines of 2 × 5.00 and 1 ×
                            // 3.00 give totalNum 3 and totalAmount 13.00.
                            totalNum = Checkouts.of().add(new Integer[]{totalNum, cartProduct.getNum()}).get().intValue();
                            totalAmount = Checkouts.of().add(new BigDecimal[]{totalAmount, cartProduct.getTotalPrice()}).get();
                        }
                        cartStore.setItems(cartProducts);
                        cartStore.setTotalNum(totalNum);
                        cartStore.setTotalAmount(totalAmount);
                        cartStores.add(cartStore);
                    }
                }
                Collections.sort(cartStores, Comparator.comparing(CartStorePackageSimplify::getLocationType));
            }
        }
        result.setCartStores(cartStores);
        return new CartReturn(CartReturnCode.SUCCESS, result);
    }

    /**
     * Returns a cart line together with the lines whose main item id is that line's id. Invalid
     * O2O input gives ADDCART_INVLID_PARAM, a missing item id QUERY_ITEM_INVALID_PARAM, an empty
     * cart success with null data, and an unknown item success with an empty result. The result's
     * promotion id comes from the main item's objectId.
     */
    @Override
    public CartReturn<QueryItemOutputVO> getCartItem(QueryItemInputVO inputVO) {
        QueryItemOutputVO result = new QueryItemOutputVO();
        boolean isValid = CartInputUtil.validateOAddOInput(inputVO);
        if (!isValid) {
            return new CartReturn(CartReturnCode.ADDCART_INVLID_PARAM, null);
        }

        if (null == inputVO.getItemId()) {
            return new CartReturn(CartReturnCode.QUERY_ITEM_INVALID_PARAM, result);
        }

        Cart cart = CartInputUtil.getCartByInput(inputVO);
        if (cart.isEmpty()) {
            logger.info("购物车为空, inputVO={}", JSON.toJSONString(inputVO));
            return new CartReturn(CartReturnCode.SUCCESS, null);
        }

        List<CartItem> allItems = new ArrayList<>();
        CartItem mainItem = cart.getItemByItemId(inputVO.getItemId());
        if (null == mainItem) {
            return new CartReturn(CartReturnCode.SUCCESS, result);
        }
        result.setPromotionId(mainItem.getObjectId());
        allItems.add(mainItem);

        List<CartProduct> cartProducts = new ArrayList<>();
        List<CartItem> items = cart.getItemByMainItemId(inputVO.getItemId());
        if (Collections3.isNotEmpty(items)) {
            allItems.addAll(items);
        }

        for (CartItem item : allItems) {
            CartProduct cartProduct = new CartProduct();
            cartProduct.setItemId(item.getItemId());
            cartProduct.setMpId(item.getMpId());
            cartProduct.setNum(item.getNum());
            cartProduct.setMerchantId(item.getMerchantId());
            cartProduct.setChecked(item.getChecked());
            cartProduct.setPromotionId(item.getObjectId());
            cartProduct.setMainItemId(item.getMainItemId());
            cartProducts.add(cartProduct);
        }
        result.setMpList(cartProducts);
        return new CartReturn(CartReturnCode.SUCCESS, result);
    }

    /**
     * Builds the add-on hint for a promotion or coupon from the full cart list. A merchant id of
     * -1 sets hideMerchantFlag, and gift display and gift selection are switched on before the
     * cart is loaded. The coupon type takes the coupon path and any other type the promotion path;
     * when nothing matches, the default message stays.
     */
    @Override
    public CartReturn<CartExtOutputVO> getAddOnMessage(CartExtInputVO input) {
        CartExtOutputVO output = new CartExtOutputVO();
        output.setMessage(I18nUtils.getI18nValue("快去选购商品参与促销活动吧"));
        input.setHideMerchantFlag(Long.valueOf(-1L).equals(input.getMpMerchantId()));
        input.setShowGiftProductFlag(true);
        input.setAllowSelectedGifts(true);

        // Runs the full getCartList, including the anti-brush check, the prescription merge and
        // the cart save.
        CartReturn<CartListOutputVO> ret = this.getCartList(input);
        CartListOutputVO data = ret.getData();

        if (CartExtInputVO.CART_ADD_ON_TYPE_COUPON.equals(input.getType())) {
            this.buildCouponAddOnMessage(input, output, data);
        } else {
            this.buildPromotionAddOnMessage(input, output, data);
        }

        return new CartReturn(CartReturnCode.SUCCESS, output);
    }

    /**
     * Returns the status of each comma-separated table number; blank entries and tables without a
     * cache entry are skipped. When the caller has no user, a table whose ut no longer resolves to
     * a user has its ut and user cleared and saved. For tables with a first temporary order time,
     * toTime is set to the milliseconds since then and saved before it is returned.
     */
    @Override
    public CartReturn<List<TableOutputVo>> getTableList(TableListInputVO input) {
        String tableNostr = input.getTableNos();
        String[] tableNos = tableNostr.split(",");
        List<TableOutputVo> tableList = new ArrayList<>();
        for (String tableNo : tableNos) {
            if (!StringUtils.isBlank(tableNo)) {
                BaseCartInput baseCartInput = BeanMapper.map(input, BaseCartInput.class);
                baseCartInput.setTableNo(tableNo);
                Table table = CartInputUtil.getTableCacheByInput(baseCartInput);
                if (null != table) {
                    if (StringUtils.isNotBlank(table.getUt()) && null == input.getUser()) {
                        UserInfo user = MemberContainer.getUserInfo(table.getUt());
                        if (null == user) {
                            table.setUt(null);
                            table.setUser(null);
                            CartUtil.saveTable(table);
                        }
                    }
                    TableOutputVo out = new TableOutputVo();
                    out.setTableNo(tableNo);
                    out.setMealsNum(table.getUseMembers());
                    out.setUt(table.getUt());
                    out.setMobile(getUserMobileByUserCache(table.getUser()));
                    out.setTableStatus(getTableStatusByTable(table));
                    out.setFirstTemporaryOrderTime(table.getFirstTemporaryOrderTime());
                    if(null != table.getFirstTemporaryOrderTime()) {
                        Date nowTime = new Date();
                        long diff = nowTime.getTime() - table.getFirstTemporaryOrderTime().getTime();
                        table.setToTime(diff);
                        CartUtil.saveTable(table);
                    }

                    out.setToTime(table.getToTime());
                    tableList.add(out);
                }
            }
        }
        return new CartReturn(CartReturnCode.SUCCESS, tableList);
    }


    /**
     * Decides whether the checked items can be settled together. Open stores with at least one
     * checked product, narrowed to the requested store when one is given, are summed per store and
     * grouped by channel model into B2C and O2O entries. validResult becomes -1 when both models
     * occur or two O2O stores are present. Checked products from more than one prescription fail
     * with 011202, and a store that closed since the last save makes checkStoreCloseDown throw.
     */
    @Override
    public Map<String, Object> getStoreCartList(BaseCartInput baseCartInput) {
        List<StoreResponse> storeResponses = new ArrayList<>();
        Map<String, Object> response = new HashMap<>();
        response.put("validResult", 0);
        // getCartList runs before the tabType check, so the demand path (tabType 1, handled by
        // verifyDemand) also carries the full cart load and its side effects.
        CartReturn<CartListOutputVO> cartList = this.getCartList(baseCartInput);
        if (null != baseCartInput.getTabType() && baseCartInput.getTabType() == 1) {
            this.verifyDemand(cartList, baseCartInput, response);
            return response;
        }
        if (Objects.isNull(cartList) || Objects.isNull(cartList.getData()) || CollectionUtils.isEmpty(cartList.getData().getStoreList())) {
            return response;
        }

        CartListOutputVO data = cartList.getData();
        // Closed stores are removed first, so they neither count nor can raise the
        // multi-prescription error.
        List<CartStorePackage> storeList = data.getStoreList().stream().filter(x -> BooleanUtils.toBoolean(x.getBusinessState())).collect(Collectors.toList());

        //过滤商品组中未有勾选商品的店铺
        storeList = storeList.stream().filter(x -> x.getProductGroups().stream().filter(y -> y.getProductList().stream()
                        .filter(z -> BooleanUtils.toBoolean(z.getChecked())).findAny().isPresent())
                .findAny().isPresent()).collect(Collectors.toList());

        if (Objects.nonNull(baseCartInput.getStoreId()) && baseCartInput.getStoreId() != 0) {
            storeList = storeList.stream().filter(x -> x.getStoreId() == baseCartInput.getStoreId().longValue()).collect(Collectors.toList());
        }
        List<String> prescriptionNos = new ArrayList<>();
        for (CartStorePackage cartStorePackage : storeList) {
            StoreResponse storeResponse = new StoreResponse();
            storeResponse.setStoreId(cartStorePackage.getStoreId());
            storeResponse.setStoreName(cartStorePackage.getStoreName());
            storeResponse.setStoreType(cartStorePackage.getStoreType());
            storeResponse.setStoreModel(cartStorePackage.getStoreChannelModel());
            // The count is the sum of checked quantities across groups; checked quantities of 2
            // and 3 give 5, and stores with 0 are left out of the response.
            int sum = cartStorePackage.getProductGroups().stream().filter(x -> CollectionUtils.isNotEmpty(x.getProductList()))
                    .mapToInt(x -> x.getProductList().stream().filter(y -> BooleanUtils.toBoolean(y.getChecked()))
                            .mapToInt(CartProduct::getNum).sum()).sum();
            //取店铺汇总中的支付金额
            storeResponse.setTotalAmount(cartStorePackage.getSummary() == null ? BigDecimal.ZERO : cartStorePackage.getSummary().getAmount());
            storeResponse.setCount(sum);
            if (sum > 0) {
                storeResponses.add(storeResponse);
            }

            if (CollectionUtils.isNotEmpty(cartStorePackage.getProductGroups())) {
                for (CartProductGroup productGroup : cartStorePackage.getProductGroups()) {
                    if (CollectionUtils.isNotEmpty(productGroup.getProductList())) {
                        for (CartProduct cartProduct : productGroup.getProductList()) {
                            // Only checked prescription products count, and a claim number seen in
                            // several stores counts once.
                            if (Objects.nonNull(cartProduct.getPrescriptionInfoVO()) && BooleanUtils.toBoolean(cartProduct.getChecked())) {
                                String jztClaimNo = cartProduct.getPrescriptionInfoVO().getJztClaimNo();
                                if (!prescriptionNos.contains(jztClaimNo)) {
                                    prescriptionNos.add(jztClaimNo);
                                }

                            }
                        }
                    }


                }
            }


        }
        //多处方提示
        if (prescriptionNos != null && prescriptionNos.size() > 1) {
            throw OdyExceptionFactory.businessException("011202");
        }

        Map<String, List<StoreResponse>> collect = storeResponses.stream().collect(Collectors.groupingBy(StoreResponse::getStoreModel));

        StoreResponse.StoreGroupResponse b2cResponse = new StoreResponse.StoreGroupResponse();
        List<StoreResponse> b2cList = collect.get("B2C");
        b2cResponse.setMsg("因合规要求下列商品需分开结算");
        b2cResponse.setTotal(CollectionUtils.isNotEmpty(b2cList) ? b2cList.stream().mapToInt(StoreResponse::getCount).sum() : 0);
        b2cResponse.setDetailList(b2cList);
        b2cResponse.setTotalAmount(CollectionUtils.isNotEmpty(b2cList) ? b2cList.stream().map(StoreResponse::getTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO);

        response.put("B2C", b2cResponse);
        StoreResponse.StoreGroupResponse o2oResponse = new StoreResponse.StoreGroupResponse();
        List<StoreResponse> o2oList = collect.get("O2O");
        o2oResponse.setMsg("不同门店商品需分开结算");
        o2oResponse.setTotal(CollectionUtils.isNotEmpty(o2oList) ? o2oList.stream().mapToInt(StoreResponse::getCount).sum() : 0);
        o2oResponse.setTotalAmount(CollectionUtils.isNotEmpty(o2oList) ? o2oList.stream().map(StoreResponse::getTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO);
        o2oResponse.setDetailList(o2oList);

        response.put("O2O", o2oResponse);
        logger.info("map:" + JSON.toJSONString(collect));

        //存在多种店铺类型或多个O2O门店时需分开结算
        if (collect.size() >= 2 || (CollectionUtils.isNotEmpty(o2oList) && o2oList.size() >= 2)) {
            // One B2C and one O2O store give two keys and -1; two O2O stores alone also give -1,
            // while a single store of either model keeps 0.
            response.put("validResult", -1);
        }

        // Runs after validResult is set, so a closed store overrides any result by throwing.
        checkStoreCloseDown(response, cartList);
        return response;

    }

    /**
     * Validates the demand view for checkout. Open stores with checked products, narrowed to the
     * requested store, must number at most one (else 011201). That store's checked products plus
     * their child products must cover at most 5 distinct mpIds (else 011205). On success the store
     * goes into demandStoreInfo and its checked products into productList; with no store, nothing
     * is added.
     */
    private void verifyDemand(CartReturn<CartListOutputVO> cartList, BaseCartInput baseCartInput, Map<String, Object> response) {
        if (Objects.isNull(cartList) || Objects.isNull(cartList.getData()) || Objects.isNull(cartList.getData().getDemandInfo()) ||
                CollectionUtils.isEmpty(cartList.getData().getDemandInfo().getStoreList())) {
            return;
        }

        CartListOutputVO data = cartList.getData();
        List<CartStorePackage> storeList = data.getDemandInfo().getStoreList().stream().filter(x -> BooleanUtils.toBoolean(x.getBusinessState())).collect(Collectors.toList());
        //过滤商品组中未有勾选商品的店铺
        storeList = storeList.stream().filter(x -> x.getProductGroups().stream().filter(y -> y.getProductList().stream()
                        .filter(z -> BooleanUtils.toBoolean(z.getChecked())).findAny().isPresent())
                .findAny().isPresent()).collect(Collectors.toList());
        if (Objects.nonNull(baseCartInput.getStoreId()) && baseCartInput.getStoreId() != 0) {
            storeList = storeList.stream().filter(x -> x.getStoreId() == baseCartInput.getStoreId().longValue()).collect(Collectors.toList());
        }
        if (null != storeList && storeList.size() > 1) {
            throw OdyExceptionFactory.businessException("011201");
        }

        CartStorePackage storeInfo = storeList.isEmpty() ? null : storeList.get(0);

        if (Objects.isNull(storeInfo))
            return;

        List<CartProductGroup> productGroups = storeInfo.getProductGroups();
        if (CollectionUtils.isEmpty(productGroups))
            return;

        Set<Long> mpIds = new HashSet<>();
        for (CartProductGroup productGroup : productGroups) {

            List<CartProduct> productList = productGroup.getProductList();
            if (CollectionUtils.isEmpty(productList))
                continue;

            for (CartProduct product : productList) {
                if (Comparators.isFalse(product.getChecked()))
                    continue;

                mpIds.add(product.getMpId());
                // Child mpIds count toward the limit, so two checked products with two distinct
                // children each make 6 ids and fail.
                Set<Long> childSet = new HashSet<>();
                if (CollectionUtils.isNotEmpty(product.getChildProducts())) {
                    childSet = product.getChildProducts().stream().map(CartProduct::getMpId).collect(Collectors.toSet());
                }
                mpIds.addAll(childSet);
            }
        }

        if (mpIds.size() > 5) {
            throw OdyExceptionFactory.businessException("011205");
        }
        List<CartProduct> cartProducts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(storeList)) {
            response.put("demandStoreInfo", storeList.get(0));
            CartStorePackage cartStorePackage = storeList.get(0);
            if (CollectionUtils.isNotEmpty(cartStorePackage.getProductGroups())) {
                for (CartProductGroup productGroup : cartStorePackage.getProductGroups()) {
                    if (CollectionUtils.isNotEmpty(productGroup.getProductList())) {
                        for (CartProduct cartProduct : productGroup.getProductList()) {
                            if (BooleanUtils.toBoolean(cartProduct.getChecked())) {
                                cartProducts.add(cartProduct);
                            }
                        }
                    }
                }
            }
            response.put("productList", cartProducts);
        }


    }

    /**
     * Queries all promotions for the cart's items in one request, each with its mpId, store and
     * medical type. The response map is stored in the context together with the distinct non-null
     * promotion types across all lists, and is also returned. A null item list or an empty answer
     * returns null and leaves the context unchanged.
     */
    @Override
    public Map<Long, List<ProductPromotionResponse>> getPronmotionList(PerfectCartContext context) {
        List<CartItem> cartItems = context.getCart().getItems();
        if (cartItems == null) {
            return null;
        }
        List<ProductPromotionRequest> promotionRequests = cartItems.stream().map(s -> {
            ProductPromotionRequest promotionRequest = new ProductPromotionRequest();
            promotionRequest.setMpId(s.getMpId());
            promotionRequest.setStoreId(s.getStoreId());
            promotionRequest.setMedicalType(s.getMedicalProductType());
            return promotionRequest;
        }).collect(Collectors.toList());

        List<Long> mpIdList = cartItems.stream().map(s -> {
            return s.getMpId();
        }).collect(Collectors.toList());

        InputDTO<List<ProductPromotionRequest>> input = new InputDTO<>();
        input.setData(promotionRequests);
        OutputDTO<Map<Long, List<ProductPromotionResponse>>> outputDTO = promotionSearchPageService.queryProductAllPromotion(input);
        if (outputDTO == null || MapUtils.isEmpty(outputDTO.getData())) {
            return null;
        }
        Map<Long, List<ProductPromotionResponse>> map = outputDTO.getData();
        List<ProductPromotionResponse> promotionResponseList = new ArrayList<>();
        List<Integer> medicalTypes = new ArrayList<>();
        for (Map.Entry<Long, List<ProductPromotionResponse>> entry : map.entrySet()) {
            List<ProductPromotionResponse> list = entry.getValue();
            promotionResponseList.addAll(list);
        }
        List<Integer> promotionTypes = promotionResponseList.stream().filter(s -> {
            return s.getPromotionType() != null;
        }).map(s -> {
            return s.getPromotionType();
        }).distinct().collect(Collectors.toList());
        context.setProductPromotionList(outputDTO.getData());
        context.setPromotionType(promotionTypes);
        return outputDTO.getData();
    }

    /**
     * Fails settlement when a store is closed. Without previously saved packages, any store in the
     * list with business state 0 counts. Otherwise only stores that were open (state 1) in the
     * saved packages and are now 0 count. On a hit, validResult 1 and a message are put into the
     * caller's map and a RuntimeException carrying the STORE_CLOSE_DOWN message is thrown.
     */
    private void checkStoreCloseDown(Map<String, Object> response, CartReturn<CartListOutputVO> cartList){
        logger.info("checkStoreCloseDown start...");
        CartListOutputVO cartListOutputVO = cartList.getData();
        if(null == cartListOutputVO) {
            logger.info("null == cartListOutputVO");
            return;
        }
        List<CartStorePackage> storeList = cartListOutputVO.getStoreList();
        if(CollectionUtils.isEmpty(storeList)) {
            logger.info("isEmpty storeList");
            return;
        }
        long count = 0;

        List<CartStorePackage> packagess = cartListOutputVO.getPackages();
        if(CollectionUtils.isEmpty(packagess)) {
            logger.info("isEmpty packagess 尝试校验当前店铺信息");
            count = storeList.stream().filter(s -> (null != s.getBusinessState() && Objects.equals(Integer.valueOf(0), s.getBusinessState()))).count();

        } else {
            logger.info("isNotEmpty packagess 尝试校验历史购物车营业在结算时歇业的情况");
            //查询到其中的营业有歇业
            List<Long> storeIds = packagess.stream().filter(s -> (null != s.getBusinessState() && Objects.equals(Integer.valueOf(1), s.getBusinessState()))).map(CartStorePackage::getStoreId).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(storeIds)) {
                logger.info("isEmpty storeIds");
                return;
            }
            count = storeList.stream().filter(s -> (null != s.getBusinessState() && Objects.equals(Integer.valueOf(0), s.getBusinessState()))).filter(p -> CollectionUtils.isNotEmpty(storeIds)).filter(p -> storeIds.contains(p.getStoreId())).count();
        }

        logger.info("count:{}",count);
        if(count > 0) {
            logger.info("count > 0，抱歉，当前店铺已歇业");
            String msg = CheckoutErrCode.STORE_CLOSE_DOWN.getMsg();
            response.put("validResult", 1);
            response.put("message", "抱歉，当前店铺已歇业");
            throw new RuntimeException(msg);
        }
        logger.info("checkStoreCloseDown end...");
    }

    /**
     * Status 1 when the table has a positive latest batch number, otherwise 0.
     */
    private Integer getTableStatusByTable(Table table) {
        if(null != table.getLatestBatchNo() && table.getLatestBatchNo() > 0) {
            return 1;
        }

        return 0;
    }

    /**
     * An empty string stands for a table without a user.
     */
    private String getUserMobileByUserCache(UserInfo user) {
        if(null == user)
            return "";

        return user.getMobile();
    }






    /**
     * Fills the output from the first product group whose promotion id equals the requested one.
     * It searches stores whose id equals mpMerchantId, or all stores when that is null. Discount
     * and total come from the group, except that X_OFFER price and discount types use the
     * single-promotion saved amount and the group amount. Nothing is set when no group matches.
     */
    private void buildPromotionAddOnMessage(final CartExtInputVO input, final CartExtOutputVO output, final CartListOutputVO cartData) {
        final Long mpMerchantId = input.getMpMerchantId();
        if (null != cartData && CollectionUtils.isNotEmpty(cartData.getStoreList())) {
            CartProductGroup currentProductGroup = null;
            for (CartStorePackage storePackage : cartData.getStoreList()) {
                if (null != currentProductGroup) break;

                if (mpMerchantId == null || mpMerchantId.equals(storePackage.getStoreId())) {

                    if (CollectionUtils.isNotEmpty(storePackage.getProductGroups())) {
                        for (CartProductGroup group : storePackage.getProductGroups()) {
                            if (null != group.getPromotion() && Comparators.eq(group.getPromotion().getPromotionId(), input.getPromotionId())) {
                                currentProductGroup = group;
                                break;
                            }
                        }
                    }
                }
            }
            if (null != currentProductGroup) {
                final CartPromotionInfo promotion = currentProductGroup.getPromotion();
                final CartSummary cartSummary = currentProductGroup.getSummary();
                BigDecimal discount = promotion.getSavedAmount();
                BigDecimal totalPrice = currentProductGroup.getSummary().getBeforePromotionAmount();
                if (promotion.getPromotionType() != null && Lists.newArrayList(new Integer[]{PromotionTypes.X_OFFER_PRICE, PromotionTypes.X_OFFER_DISCOUNT}).contains(promotion.getPromotionType())) {
                    discount = cartSummary.getSinglePromotionSavedAmount();
                    totalPrice = cartSummary.getAmount();
                }

                output.setType(promotion.getPromotionType());
                output.setNeedMoney(promotion.getNeedMoney());
                output.setDescription(promotion.getDisplayName());
                output.setDiscount(discount);
                output.setIsReachCondition(promotion.getFlag() ? 1 : 0);
                if (CollectionUtils.isNotEmpty(currentProductGroup.getProductList())) {
                    for (CartProduct item : currentProductGroup.getProductList()) {
                        // isChecked becomes 1 when any product in the group is checked; otherwise
                        // the output keeps its default.
                        if (item.getChecked() == 1) {
                            output.setIsChecked(1);
                            break;
                        }
                    }
                }
                // For gift and buy promotion types, the total is recomputed from checked ordinary
                // products across all stores that are among the promotion's main mpIds. Quantity
                // over the limit is charged at the original price: price 8, original 10, quantity
                // 5 and over-limit 2 give 8×3 + 10×2 = 44, minus the product's promotion saved
                // amount.
                if (Lists.newArrayList(new Integer[]{PromotionTypes.PROMOTION_GIFT_PRICE, PromotionTypes.PROMOTION_GIFT_NUM,
                        PromotionTypes.GIFT_BUY_ONE_FREE_ONE,PromotionTypes.PROMOTION_BUY_PRICE,PromotionTypes.PROMOTION_BUY_NUM}).contains(promotion.getPromotionType())) {
                    BigDecimal amount = BigDecimal.ZERO;
                    for (CartStorePackage storePackage : cartData.getStoreList()) {
                        for (CartProductGroup group : storePackage.getProductGroups()) {
                            if (CollectionUtils.isNotEmpty(group.getProductList())) {
                                for (CartProduct product : group.getProductList()) {
                                    if (promotion.getMainMpIds().contains(product.getMpId()) && PurchaseTypes.PRODUCT.getValue().equals(product.getItemType()) && product.getChecked() == 1) {
                                        if (product.getOverLimitNum() > 0) {
                                            amount = Checkouts.of().add(new BigDecimal[]{amount,
                                                    Checkouts.of().multiply(new BigDecimal[]{product.getPrice(),
                                                            Checkouts.of().subtract(new Integer[]{product.getNum(), product.getOverLimitNum()}).get()}).get(),
                                                    Checkouts.of().multiply(product.getOriginalPrice(), product.getOverLimitNum()).get()}).get();
                                        } else {
                                            amount = Checkouts.of().add(new BigDecimal[]{amount, Checkouts.of().multiply(product.getPrice(), product.getNum()).get()}).get();
                                        }
                                        amount = Checkouts.of().subtract(new BigDecimal[]{amount, product.getPromotionSavedAmount()}).get();
                                    }
                                }
                            }
                        }
                    }
                    // Only the group's first gift list is shown. When the promotion is reached,
                    // checked gifts add price × chosen count to the total.
                    if (CollectionUtils.isNotEmpty(currentProductGroup.getGiftProductList())) {
                        List<GiftProduct> gifts = currentProductGroup.getGiftProductList().get(0).getGiftProducts();
                        if (CollectionUtils.isNotEmpty(gifts)) {
                            output.setHasSelectedGifts(1);
                            output.setGifts(gifts);
                            if (promotion.getFlag()) {
                                for (GiftProduct gift : gifts) {
                                    if (gift.getChecked() == 1) {
                                        amount = Checkouts.of().add(new BigDecimal[]{amount, Checkouts.of().multiply(gift.getPrice(), gift.getCheckNum()).get()}).get();
                                    }
                                }
                            }
                        }
                    }
                    output.setTotalPrice(amount);
                } else {
                    output.setTotalPrice(totalPrice);
                }
                String message;
                // Reached promotions show the discount, or a generic text when there is none.
                // Otherwise conditionType 2 presents needMoney as a missing piece count and any
                // other value as a missing money amount.
                if (promotion.getFlag()) {
                    if (Comparators.gt(discount, BigDecimal.ZERO)) {
                        message = String.format(I18nUtils.getI18nValue("可立减%s元"), discount);
                    } else {
                        message = I18nUtils.getI18nValue("可享受促销优惠");
                    }
                } else if (Comparators.eq(promotion.getConditionType(), 2)) {
                    message = String.format(I18nUtils.getI18nValue("还差%s件，可享受促销优惠"), promotion.getNeedMoney());
                } else {
                    message = String.format(I18nUtils.getI18nValue("还差%s元，可享受促销优惠"), promotion.getNeedMoney());
                }
                // For the gift promotion types the message also replaces the description.
                if (Objects.equals(promotion.getPromotionType(), PromotionTypes.PROMOTION_GIFT_PRICE) || Objects.equals(promotion.getPromotionType(), PromotionTypes.PROMOTION_GIFT_NUM) || Objects.equals(promotion.getPromotionType(), PromotionTypes.GIFT_BUY_ONE_FREE_ONE)) {
                    output.setDescription(message);
                }
                output.setMessage(message);
            }
        }
    }

    /**
     * Builds order lines from every group of the cart view and numbers them 0 to n-1 as ids. It
     * then asks the promotion service which coupons the user could use with them. The first coupon
     * whose theme id equals the requested promotion id fills the output; without one, the output
     * keeps its default message.
     */
    private void buildCouponAddOnMessage(final CartExtInputVO input, final CartExtOutputVO output, final CartListOutputVO cartData) {
        final List<GeneralProduct> orderProducts = Lists.newArrayList();
        if (cartData != null && CollectionUtils.isNotEmpty(cartData.getStoreList())) {
            for (CartStorePackage storePackage : cartData.getStoreList()) {
                for (CartProductGroup group : storePackage.getProductGroups()) {
                    this.buildCartProductList4CouponInput(orderProducts, group);
                    this.buildGiftCartProductList4CouponInput(orderProducts, group);
                }
            }
        }

        for (int i = 0; i < orderProducts.size(); i++) {
            orderProducts.get(i).setId(Long.valueOf(i));
        }

        Integer platform = StringUtils.isBlank(input.getJkAppId()) ? null : Integer.valueOf(Integer.parseInt(input.getJkAppId()));

        final List<UseCouponOutputDTO> coupons = promotionRemoteService.getUserAvailableCouponInfoByMpIds(orderProducts, input.getUserId(), input.getAreaCode(), null, platform);
        if (Collections3.isNotEmpty(coupons)) {
            for (UseCouponOutputDTO couponOutput : coupons) {
                if (input.getPromotionId().equals(couponOutput.getThemeId())) {
                    output.setIsReachCondition(couponOutput.getAvailable() ? 1 : 0);
                    output.setTotalPrice(couponOutput.getAvailableMpAmount());
                    output.setMessage(couponOutput.getDescriptionForUse());
                    output.setNeedMoney(couponOutput.getLackingValue());
                    output.setDiscount(couponOutput.getDiscountAmount());
                    output.setRuleDesc(couponOutput.getThemeDesc());
                    break;
                }
            }
        }
    }

    /**
     * Turns a group's checked ordinary, increase and combo products into order lines, split at
     * each product's over-limit count. Num 5 with overLimit 2 gives a line of 3 at the current
     * price carrying the product's own promotions, and a line of 2 at the original price. Both
     * lines carry the group promotion when it is reached. The group's saved amount is then spread
     * over these lines before they are appended.
     */
    private void buildCartProductList4CouponInput(final List<GeneralProduct> orderProducts, final CartProductGroup group) {
        final List<GeneralProduct> groupOrderProducts = Lists.newArrayList();
        for (CartProduct cartProduct : group.getProductList()) {
            if (cartProduct.getChecked() != 1
                    || !(PurchaseTypes.isProduct(cartProduct.getItemType()) || PurchaseTypes.isIncrease(cartProduct.getItemType()) || PurchaseTypes.isCombo(cartProduct.getItemType()))) {
                // 只算选中的普通商品、加价购和套餐
                continue;
            }

            final int discountNum = cartProduct.getNum() - cartProduct.getOverLimitNum();
            // 1.超限前
            if (discountNum > 0) {
                GeneralProduct discountOrderProduct = new GeneralProduct();
                discountOrderProduct.setMpId(cartProduct.getMpId());
                discountOrderProduct.setPrice(cartProduct.getPrice());
                discountOrderProduct.setNum(discountNum);
                discountOrderProduct.setPurchaseType(cartProduct.getItemType());
                discountOrderProduct.setProductAmount(Checkouts.of().multiply(discountOrderProduct.getPrice(), discountOrderProduct.getNum()).get());

                final List<OrderPromotion> orderPromotionList = Lists.newArrayList();
                if (Collections3.isNotEmpty(cartProduct.getPromotions())) {
                    for (CartPromotionVo cartPromotionVo : cartProduct.getPromotions()) {
                        OrderPromotion orderPromotion = new OrderPromotion();
                        orderPromotion.setPromotionId(cartPromotionVo.getId());
                        orderPromotionList.add(orderPromotion);
                    }
                }
                // The group promotion is attached only when its flag says the condition is met.
                if (group.getPromotion() != null && group.getPromotion().getFlag()) {
                    OrderPromotion orderPromotion = new OrderPromotion();
                    orderPromotion.setPromotionId(group.getPromotion().getPromotionId());
                    orderPromotionList.add(orderPromotion);
                }

                discountOrderProduct.setPromotions(orderPromotionList);

                groupOrderProducts.add(discountOrderProduct);
            }

            // 2.超限后
            if (cartProduct.getOverLimitNum() > 0) {
                GeneralProduct originalOrderProduct = new GeneralProduct();
                originalOrderProduct.setMpId(cartProduct.getMpId());
                originalOrderProduct.setPrice(cartProduct.getOriginalPrice());
                originalOrderProduct.setNum(cartProduct.getOverLimitNum());
                originalOrderProduct.setPurchaseType(cartProduct.getItemType());
                originalOrderProduct.setProductAmount(Checkouts.of().multiply(originalOrderProduct.getPrice(), originalOrderProduct.getNum()).get());

                if (group.getPromotion() != null && group.getPromotion().getFlag()) {
                    OrderPromotion orderPromotion = new OrderPromotion();
                    orderPromotion.setPromotionId(group.getPromotion().getPromotionId());
                    originalOrderProduct.setPromotions(Lists.newArrayList(orderPromotion));
                }

                groupOrderProducts.add(originalOrderProduct);
            }
        }

        // 分摊分组促销优惠金额
        shareGroupPromotionAmount(group.getPromotion(), groupOrderProducts);

        orderProducts.addAll(groupOrderProducts);
    }

    /**
     * Adds checked, priced gifts as order lines tied to the group promotion. Gifts priced 0 or
     * less are not added but still mark their list as joined. When any gift of a list is checked,
     * every ordinary-purchase line collected so far whose mpId is one of that list's main mpIds
     * also gets the group promotion, including lines from earlier groups.
     */
    private void buildGiftCartProductList4CouponInput(final List<GeneralProduct> orderProducts, final CartProductGroup group) {
        if (Collections3.isNotEmpty(group.getGiftProductList())) {
            for (CartGiftProduct cartGiftProduct : group.getGiftProductList()) {
                boolean isJoinGiftPromotion = false;
                if (Collections3.isNotEmpty(cartGiftProduct.getGiftProducts())) {
                    for (GiftProduct giftProduct : cartGiftProduct.getGiftProducts()) {
                        if (giftProduct.getChecked() != 1) {
                            continue;
                        }

                        isJoinGiftPromotion = true;

                        if (Comparators.gt(giftProduct.getPrice(), BigDecimal.ZERO)) {
                            GeneralProduct orderProduct = new GeneralProduct();
                            orderProduct.setMpId(giftProduct.getMpId());
                            orderProduct.setPrice(giftProduct.getPrice());
                            orderProduct.setNum(giftProduct.getCheckNum());
                            orderProduct.setProductAmount(Checkouts.of().multiply(orderProduct.getPrice(), orderProduct.getNum()).get());

                            if (group.getPromotion() != null) {
                                OrderPromotion orderPromotion = new OrderPromotion();
                                orderPromotion.setPromotionId(group.getPromotion().getPromotionId());
                                orderProduct.setPromotions(Lists.newArrayList(orderPromotion));
                            }

                            orderProducts.add(orderProduct);
                        }
                    }
                }
                // 组装赠品关联基础商品的订单促销关系
                if (isJoinGiftPromotion && Collections3.isNotEmpty(cartGiftProduct.getMainMpIdList()) && (null != group.getPromotion())) {
                    // 赠品关联主品的商品类型必须是普通购
                    for (Long mainMpId : cartGiftProduct.getMainMpIdList()) {
                        for (GeneralProduct orderProduct : orderProducts) {
                            if (orderProduct.getMpId().equals(mainMpId)
                                    && PurchaseTypes.PRODUCT.getValue().equals(orderProduct.getPurchaseType())) {
                                OrderPromotion orderPromotion = new OrderPromotion();
                                orderPromotion.setPromotionId(group.getPromotion().getPromotionId());
                                if (Collections3.isNotEmpty(orderProduct.getPromotions())) {
                                    orderProduct.getPromotions().add(orderPromotion);
                                } else {
                                    orderProduct.setPromotions(Lists.newArrayList(orderPromotion));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Spreads a group's saved amount over its lines in proportion to line amount, and the last
     * line takes whatever is left, so rounding differences end there. Saved 10 over amounts 30 and
     * 70 gives 30×10/100 = 3, then the remaining 7. Lines with zero amount get nothing. A missing
     * promotion, a non-positive saving or no lines leaves everything unchanged.
     */
    private void shareGroupPromotionAmount(final CartPromotionInfo cartPromotionInfo, final List<GeneralProduct> orderProducts) {
        if (cartPromotionInfo == null || Comparators.le(cartPromotionInfo.getSavedAmount(), BigDecimal.ZERO) || Collections3.isEmpty(orderProducts)) {
            return;
        }

        final List<GeneralProduct> shareOrderProducts = Lists.newArrayList();
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GeneralProduct orderProduct : orderProducts) {
            if (Comparators.gt(orderProduct.getProductAmount(), BigDecimal.ZERO)) {
                shareOrderProducts.add(orderProduct);
                totalAmount = totalAmount.add(orderProduct.getProductAmount());
            }
        }

        int loops = shareOrderProducts.size();
        BigDecimal residualPromSavedAmount = cartPromotionInfo.getSavedAmount();
        for (OrderProduct orderProduct : shareOrderProducts) {
            BigDecimal shareAmount;
            if (--loops == 0) {
                shareAmount = residualPromSavedAmount;
            } else {
                shareAmount = Checkouts.of(orderProduct.getProductAmount()).multiply(new BigDecimal[]{cartPromotionInfo.getSavedAmount()}).divide(new BigDecimal[]{totalAmount}).get();
            }
            if (Comparators.gt(shareAmount, BigDecimal.ZERO)) {
                residualPromSavedAmount = Checkouts.of().subtract(new BigDecimal[]{residualPromSavedAmount, shareAmount}).get();
                orderProduct.setPromotionSavedAmount(shareAmount);
            }
        }
    }

    /**
     * Applies member prices for a logged-in user to the cart output in place and returns the same
     * object. Each group's products are priced in one request keyed by mpId; a failed request, or
     * duplicate mpIds in a group, only logs and skips that group. The saving on checked products
     * lowers the summary amount and raises its discount: price 10, member price 8 and quantity 3
     * save 6.
     */
    @Override
    public CartReturn<CartListOutputVO> getCartUserPrice(CartReturn<CartListOutputVO> input) {
        Long userId = MemberContainer.getUserId();
        if (userId == null) {
            return input;
        }
        CartListOutputVO data = input.getData();
        if (data == null) {
            return input;
        }
        List<CartStorePackage> storeList = data.getStoreList();
        if (storeList == null) {
            return input;
        }
        BigDecimal userPirceSavedTotal = BigDecimal.ZERO;
        for (CartStorePackage storeItem : storeList) {
            List<CartProductGroup> productGroups = storeItem.getProductGroups();
            if (productGroups == null) {
                continue;
            }
            for (CartProductGroup groupItem : productGroups) {
                List<CartProduct> productList = groupItem.getProductList();
                if (CollectionUtils.isEmpty(productList)) {
                    continue;
                }
                List<InterestGetUserPriceDTO> requestList = new ArrayList<>();
                for (CartProduct pitem : productList) {
                    InterestGetUserPriceDTO userPriceDTO = new InterestGetUserPriceDTO();
                    userPriceDTO.setUserId(userId);
                    userPriceDTO.setKey(pitem.getMpId().toString());
                    userPriceDTO.setPrice(pitem.getPrice());
                    requestList.add(userPriceDTO);
                }
                logger.info("查会员价入参：" + JSON.toJSONString(requestList));
                try {
                    Map<Long, CartProduct> productMap = productList.stream().collect(Collectors.toMap(CartProduct::getMpId, Functions.identity()));
                    List<InterestGetUserPriceResponse> post = productRemoteService.getUserPrice(requestList);
                    logger.info("查会员价返回值：" + JSON.toJSONString(post));
                    for (InterestGetUserPriceResponse pitem : post) {
                        Long mpid = Long.valueOf(pitem.getKey());
                        CartProduct cartProduct = productMap.get(mpid);
                        cartProduct.setMembershipPrice(pitem.getDiscountPrice());
                        cartProduct.setMembershipPriceTotal(pitem.getDiscountPrice() == null ? null : pitem.getDiscountPrice().multiply(new BigDecimal(cartProduct.getNum())));
                        if (cartProduct.getMembershipPriceTotal() != null && cartProduct.getChecked() == 1) {
                            // The saving uses the price echoed by the member-price service, not
                            // the cart line's own price.
                            BigDecimal subtract = pitem.getPrice().subtract(cartProduct.getMembershipPrice());
                            userPirceSavedTotal = userPirceSavedTotal.add(subtract.multiply(new BigDecimal(cartProduct.getNum())));
                        }
                    }
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    logger.info("会员价查询失败！");
                    logger.error(e.getMessage(), e);
                }

            }
        }
        // Applied even when no member price was found, in which case the saving is zero.
        CartSummary summary = input.getData().getSummary();
        summary.setUserPirceSavedTotal(userPirceSavedTotal);
        summary.setAmount(summary.getAmount().subtract(userPirceSavedTotal));
        summary.setDiscount(summary.getDiscount().add(userPirceSavedTotal));
        return input;
    }

    /**
     * Applies purchase limits to the flow's packages in passes. The first pass collects every
     * product, with combine children, for a single validLimit call, and marks a store storeChecked
     * when its count of isExceedStockNum products reaches the first group's size. The second pass
     * runs only when limits come back: it sets limitQuantity and canBuyNum, flags products over
     * their limit and may uncheck or cut them. A last pass sets the free-postage icon and unchecks
     * products whose over-limit-type-2 promotion has limit 0.
     */
    private void addValidLimitData(PerfectCartContext context, boolean cancelCheckedFlag) {
        Long userId = context.getUserId();
        List<CartStorePackage> packageList = context.getPackages();
        if (CollectionUtils.isNotEmpty(packageList)) {
            List<OrderUserBuyNumRespDTO> mpidInfoList = new ArrayList<>();
            for (CartStorePackage packages : packageList) {
                //处理店铺全选逻辑
                //当前店铺不可下单的商品数量
                int limitProductNum = 0;
                for (CartProductGroup group : packages.getProductGroups()) {
                    for (CartProduct product : group.getProductList()) {
                        OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
                        dto.setMpid(product.getMpId());
                        dto.setBuyNum(product.getNum());
                        dto.setItemType(product.getItemType());
                        // Combine products also send each child's mpId, single count and total
                        // count.
                        if (Objects.equals(product.getItemType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(product.getChildProducts())) {
                            List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
                            for (CartProduct childProduct : product.getChildProducts()) {
                                OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                                itemChild.setMpid(childProduct.getMpId());
                                itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                                itemChild.setBuyNum(childProduct.getNum());
                                childProductList.add(itemChild);
                            }
                            dto.setChildProductList(childProductList);
                        }
                        mpidInfoList.add(dto);
                        //库存不足商品计数
                        if (product.getIsExceedStockNum() == 1) {
                            limitProductNum += 1;
                        }
                    }
                }
                //该店铺下所有的可下单商品均不满足下单条件，默认置为已选中
                if (CollectionUtils.isNotEmpty(packages.getProductGroups()) &&
                        CollectionUtils.isNotEmpty(packages.getProductGroups().get(0).getProductList())) {
                    // Only the first group's product list sets the threshold. Three flagged
                    // products against a first group of 3 mark the store even when later groups
                    // hold valid ones.
                    if (limitProductNum >= packages.getProductGroups().get(0).getProductList().size()) {
                        packages.setStoreChecked(1);
                    }
                }
            }
			PurchaseCheckVO vo = productLimitRemoteService.validLimit(userId, mpidInfoList, 1);
			if (Objects.nonNull(vo) && CollectionUtils.isNotEmpty(vo.getProductList())) {
				List<PurchaseDetailVO> limitProductList = vo.getProductList();
				// When the answer repeats an mpId the first detail is kept, so several cart lines
				// of one product share it.
				Map<Long, PurchaseDetailVO> purchaseDetailMap = limitProductList.stream().collect(Collectors.toMap(PurchaseDetailVO::getMpId, Function.identity(), (v1, v2) -> {
					return v1;
				}));
				for (CartStorePackage packages : packageList) {

					//当前店铺不可下单的商品数量
					int limitProductNum = 0;
					for (CartProductGroup group : packages.getProductGroups()) {
						for (CartProduct product : group.getProductList()) {
							final PurchaseDetailVO voItem = purchaseDetailMap.get(product.getMpId());
							if (Objects.isNull(voItem)) {
								continue;
							}
							// canBuyNum is the total limit minus the amount already bought, so
							// limit 5 and bought 3 give 2. An order-level limit gives the limit
							// itself. With neither it is -1, raised to 0 below.
							int canBuyNum = -1;
							//0: 商品的总的限购数   1: 订单级别的限购数
							int limiType = 0;
							if (Objects.nonNull(voItem.getLimitQuantity())) {
								product.setLimitQuantity(voItem.getLimitQuantity());
								canBuyNum = product.getLimitQuantity() - voItem.getBuyNum();
							} else if (Objects.nonNull(voItem.getLimitOrderQuantity())) {
								limiType = 1;
								product.setLimitQuantity(voItem.getLimitOrderQuantity());
								canBuyNum = product.getLimitQuantity();
							}
							canBuyNum = Math.max(canBuyNum, 0);
							boolean flag;
							if (limiType == 1) {
								// A product is over the limit when its cart quantity alone exceeds
								// an order limit (limit 3, quantity 4), or when quantity plus
								// bought exceeds a total limit (limit 5, bought 3, quantity 3).
								flag = product.getLimitQuantity() - product.getNum() < 0;
							} else {
								flag = product.getLimitQuantity() - product.getNum() - voItem.getBuyNum() < 0;
							}
							if (flag) {
								product.setIsExceedPurchaseNum(1);
								limitProductNum++;
								// With cancelCheckedFlag, a checked over-limit product is
								// unchecked in the stored cart and removed from the summary count
								// and amount, with the amount kept at zero or more; its group and
								// store lose their checked flag.
								if (cancelCheckedFlag && product.getChecked() == 1) {
									// 取消勾选超出限购的商品
									removeLimitProductCheck(product.getItemId());
									context.getSummary().setTotalNum(context.getSummary().getTotalNum() - product.getNum());
									BigDecimal amount = context.getSummary().getAmount().subtract(product.getAmount_());
									context.getSummary().setAmount(amount.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : amount);
									product.setChecked(0);
									group.setChecked(0);
									packages.setChecked(0);
								}
								// The line's quantity is cut down to the purchasable number and
								// saved only when the request names a store. The summary total,
								// which counts checked lines only, drops by the cut.
								if (Objects.nonNull(context.getStoreId())) {
									editProductCartNum(product.getItemId(), canBuyNum, context.getStoreId(), context.getJkAppId());
									if (Objects.equals(product.getChecked(), 1)) {
										context.getSummary().setTotalNum((context.getSummary().getTotalNum() + canBuyNum - product.getNum()));
									}
									product.setNum(canBuyNum);
								}
							} else {
								// Products within the limit still count toward storeChecked when
								// their stock is exceeded.
								if (product.getIsExceedStockNum() == 1) {
									limitProductNum += 1;
								}
							}
							// Products absent from the limit answer keep their earlier canBuyNum.
							product.setCanBuyNum(canBuyNum);
						}
					}
					//该店铺下所有的可下单商品均不满足下单条件，默认置为已选中
					if (CollectionUtils.isNotEmpty(packages.getProductGroups()) &&
							CollectionUtils.isNotEmpty(packages.getProductGroups().get(0).getProductList())) {
						if (limitProductNum >= packages.getProductGroups().get(0).getProductList().size()) {
							packages.setStoreChecked(1);
						}
					}

				}
			}
            //设置包邮图标，并取消勾选促销限购数为0的商品
            for (CartStorePackage packages : packageList) {
                // Once a free-postage group sets the icon to 1 later groups are skipped, so any
                // free-postage group in the store keeps the icon at 1.
                packages.setHasFreefreightIcon(0);
                for (CartProductGroup group : packages.getProductGroups()) {
                    if (group.getPromotion() != null && 1 != packages.getHasFreefreightIcon()) {
                        if (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType())) {
                            packages.setHasFreefreightIcon(1);
                        } else {
                            packages.setHasFreefreightIcon(0);
                        }
                    }

                    for (CartProduct product : group.getProductList()) {
                        if (CollectionUtils.isNotEmpty(product.getPromotions())) {
                            for (CartPromotionVo promotionVo : product.getPromotions()) {
                                // After the first match the product is unchecked, so further
                                // matching promotions on it do not subtract from the summary
                                // again.
                                if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(promotionVo.getPromotionOverlimitType()) && Comparators.eq(promotionVo.getLimitNum(), 0) && product.getChecked() == 1) {
                                    // 促销限购数为0时取消勾选
                                    removeLimitProductCheck(product.getItemId());
                                    context.getSummary().setTotalNum(context.getSummary().getTotalNum() - product.getNum());
                                    context.getSummary().setAmount(context.getSummary().getAmount().subtract(product.getAmount()));
                                    product.setChecked(0);
                                    group.setChecked(0);
                                    packages.setChecked(0);
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Persists the uncheck of one item id through cartWriteManage with operate 0 and type 3. A
     * failure is only logged, so the in-memory uncheck and summary change stand even when the
     * stored cart keeps the item checked.
     */
    private void removeLimitProductCheck(String itemId) {
        EditCartCheckStateInputVO input = new EditCartCheckStateInputVO();
        input.setCheckedId(itemId);
        input.setOperate(0);
        input.setType(3);
        try {
            cartWriteManage.editCartCheckState(input);
        } catch (Exception e) {
            logger.error("取消购物车商品选中失败：", e);
        }
    }

    /**
     * Persists a new quantity for one item with its store and jkAppId. Failures are only logged,
     * and the caller still sets the new quantity on the product.
     */
    private void editProductCartNum(String itemId, Integer num, Long storeId, String jkAppId) {
        EditItemNumInputVO input = new EditItemNumInputVO();
        input.setNum(num);
        input.setItemId(itemId);
        input.setStoreId(storeId);
        input.setJkAppId(jkAppId);
        try {
            cartWriteManage.editItemNum(input);
        } catch (Exception e) {
            logger.error("修改购物车商品数失败：", e);
        }
    }

}
