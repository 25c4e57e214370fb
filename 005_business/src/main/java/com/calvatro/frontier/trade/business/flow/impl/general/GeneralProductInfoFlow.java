/*
 * Enriches the products of a checkout or cart request with stored merchant product data, and drops
 * or flags the ones that cannot be bought. onFlow takes the GeneralContext from the FlowContext,
 * removes region-invalid items, loads persistent products and weighing units, and bundles them in
 * a GeneralParameterSet. setProductProperties walks the products and recurses into combination
 * children through setChildrenProperties, then reconciles prescription expiry through
 * setProductRxBatch and filterOutDatePrescription. Most state is shared through the context: its
 * product list (edited in place), errors, canSaleProducts, and the store and receiver province
 * codes and O2O flag. setBaseProperties reads those codes and the flag after the store lookup has
 * set them.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.read.manage.impl.PrescriptionReadServiceImpl;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoBatchRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MpCalcUnitInVO;
import com.calvatro.frontier.trade.facade.product.MpCalcUnitOutVO;
import com.calvatro.frontier.trade.facade.product.ProductInfoExtFieldsDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.soa.BeanUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.product.MerchantProductReadWithCacheService;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.request.AlipayThemeCartRequset;
import ody.soa.promotion.request.AlipayThemeStoreRequset;
import ody.soa.promotion.request.PromotionMainPictureRequest;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.PromotionMainPictureResponse;
import ody.soa.util.DeepCopier;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * Spring-managed flow step that the flow engine finds through getNode; it keeps no per-request
 * state of its own, only injected collaborators.
 */
@Component
public class GeneralProductInfoFlow implements IFlowable {

    protected final static Logger logger = LoggerFactory.getLogger(GeneralProductInfoFlow.class);
    /**
     * Value written to a product's yiQingFlag when its category and province match the
     * DISEASE_RECORD_SETTING config; it is also the value that makes setBaseProperties skip the
     * recalculation.
     */
    private static final Integer Is_YiQingProduct = 1;

    /**
     * Value written to yiQingFlag when isYiQingProduct finds no category and province match.
     */
    private static final Integer Is_Not_YiQingProduct = 0;
    /**
     * Source of the persistent product list for the whole request and of the measurement units for
     * weighing products.
     */
    @Autowired
    private ProductRemoteService productRemoteService;

    /**
     * Read by isYiQingProduct for the DISEASE_RECORD_SETTING category and area lists in the oms
     * pool.
     */
    @Resource
    private ConfigController configController;

    /**
     * Resolves the receiver address that sets the receiver province for stores that are not O2O.
     */
    @Autowired
    private UserRemoteService userRemoteService;

    /**
     * Supplies the promotion main pictures attached to products, and the store coupon and cart
     * price calls in getPromotionMainPicForOtherInfo.
     */
    @Resource
    private PromotionRemoteService promotionRemoteService;

    /**
     * Provides the user info that is copied into the promotion main picture request.
     */
    @Resource
    private UserReadManage userReadManage;

    /**
     * Reads local prescription rows by claim number and writes their refreshed expiry times back
     * in batches.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;
    /**
     * Batch lookup of prescription details by claim number, used by
     * getPrescriptionInfoFromPresCenter.
     */
    @Resource
    private PrescriptionClient prescriptionClient;
    @Resource
    private PrescriptionReadServiceImpl prescriptionReadService;

    /**
     * Cached store product listing, used only to read the medical type of combination children.
     */
    @Resource
    private MerchantProductReadWithCacheService merchantProductReadWithCacheService;



    /**
     * Fills in product properties in place on the context. An empty persistent lookup ends the
     * step with INVALID_ALL_PRODUCT, and products rejected by the on-sale or quantity rules are
     * removed, with an error recorded on the context.
     */
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        GeneralContext context = ctx.getData(FlowDataEnum.CONTEXT);
        GeneralConfig config = context.getConfig();

        // Resets canSaleProducts so this run starts empty. setProductProperties then adds each
        // top-level product that fails the strict on-sale check, and step (5) reads that list.
        context.setCanSaleProducts(Lists.newArrayList());

        // Holds the list as it was before the region filter below. Every later step reads
        // context.getProducts(), which may be the filtered copy.
        List<GeneralProduct> products = context.getProducts();

        // 去除失效的区域商品
        if (CollectionUtils.isNotEmpty(context.getRemInvalidMpIds())) {
            logger.info("开始流程节点：{}，移除失效区域商品信息：{}", "GeneralProductInfoFlow",
                    JSON.toJSONString(context.getRemInvalidMpIds()));
            // Keeps only products whose mpId is not in remInvalidMpIds, and stores the result as a
            // new list on the context.
            List<GeneralProduct> collect = products.stream().filter(item -> !context.getRemInvalidMpIds().contains(item.getMpId()))
                    .collect(Collectors.toList());
            context.setProducts(collect);
        }


        // (1)查询商品信息
        List<MerchantProductDTO> persistentProducts = productRemoteService.getProductList(context.getAllMpIds(),
                config.isValidateCanSale(), config.isValidatePurchaseQuantity(), context.getStoreId(), context);
        logger.info("流程节点：{}，查询门店商品信息返回结果为：{}", "GeneralProductInfoFlow",
                Objects.isNull(persistentProducts) ? "空" : JSONObject.toJSONString(persistentProducts));
        // With no persistent data there is nothing to enrich, so the step stops here. The
        // weighing, property and sale steps are skipped and canSaleProducts stays empty.
        if (CollectionUtils.isEmpty(persistentProducts)) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }

        // (2)称重商品计量单位转换
        List<MpCalcUnitOutVO> weighingCalcUnits = getWeighingCalcUnits(persistentProducts);
        // weighingCalcUnits is null when no persistent product has the weighing type, and the log
        // then prints the empty marker.
        logger.info("流程节点：{}，获取取商品计量单位返回结果为：{}", "GeneralProductInfoFlow",
                Objects.isNull(weighingCalcUnits) ? "空" : JSONObject.toJSONString(weighingCalcUnits));

        // (3)构造参数集合

        GeneralParameterSet parameterSet = GeneralParameterSet.of()
                .withContext(context)
                .withPersistentProducts(persistentProducts)
                .withWeighingCalcUnits(weighingCalcUnits)

        ;
        // The parameter set is what setProductProperties and its recursion read. They look up
        // persistent data and weighing units by mpId through getPersistentProductMap and
        // getWeighingCalcUnitMap.
        logger.info("流程节点：{}，构造parameterSet返回结果为：{}", "GeneralProductInfoFlow",
                Objects.isNull(parameterSet) ? "空" : JSONObject.toJSONString(parameterSet));
        // (4)设置商品属性
        logger.info("流程节点：{}，设置商品属性", "GeneralProductInfoFlow");
        // Top-level call with a null parent, so only these products get the sale and quantity
        // checks. The flow name is passed down so filterOutDatePrescription can skip the CART
        // flow. The context's list is edited in place through its iterator.
        setProductProperties(parameterSet, context.getProducts(), null,ctx.getFlow().name());
        logger.info("流程节点：{}，设置商品属性完成", "GeneralProductInfoFlow");
        logger.info("context.getCanSaleProducts().size()" + context.getCanSaleProducts().size() + "context.getProducts().size()" + context.getProducts().size());
        // Runs after property setting, so pictures are requested only for products that survived
        // the missing, virtual and quantity removals.
        getPromotionMainPic(context);

        // (5)校验是否可售
        if (CollectionUtils.isNotEmpty(context.getCanSaleProducts())&&CollectionUtils.isNotEmpty(context.getProducts())) {
            if (context.getCanSaleProducts().size() < context.getProducts().size()) {
                List<GeneralProduct> products1 = context.getProducts();
                Iterator<GeneralProduct> productIterator = products1.iterator();
                while (productIterator.hasNext()) {
                    GeneralProduct product = productIterator.next();
                    // Re-running the check gives the same answer as during property setting,
                    // because canSale and the config have not changed since.
                    if (this.validateCanSale(context, product)) {
                        ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                        productIterator.remove();
                    }
                }
            }else {
                logger.info("context.getErrors()" + context.getCanSaleProducts().size() + "context.getErrors()" + context.getProducts().size());
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
            }
        }

        // Catches the case where the removals here or in setProductProperties left no products at
        // all.
        if(CollectionUtils.isEmpty(context.getProducts())){
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
        }


    }

    /**
     * Node key under which the flow engine schedules this step.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_PRODUCT_INFO;
    }

    /**
     * Builds one request entry per current product, with mpId, channel, product and medical type,
     * store and merchant. It adds the current member's user info, channel and platform, then
     * attaches each returned picture to the product with the same mpId. User id and channel come
     * from MemberContainer and DomainContainer, not from the context.
     */
    private void getPromotionMainPic(GeneralContext context) {
        PromotionMainPictureRequest request = new PromotionMainPictureRequest();

        List<PromotionMainPictureRequest.ProductDTO>  productInfoList = new ArrayList<>();

        List<GeneralProduct> products = context.getProducts();

        products.forEach(product -> {
            PromotionMainPictureRequest.ProductDTO productDTO = new PromotionMainPictureRequest.ProductDTO();
            productDTO.setMpId(product.getMpId());
            productDTO.setChannelCode(product.getStoreChannelCode());
            productDTO.setTypeOfProduct(product.getTypeOfProduct());
            productDTO.setMedicalType(product.getMedicalType());
            productDTO.setStoreId(product.getStoreId());
            productDTO.setMerchantId(product.getMerchantId());
            productInfoList.add(productDTO);
        });

        request.setProductDTOS(productInfoList);

        Long userId = MemberContainer.getUserId();
        UserInfoVO userInfo = userReadManage.getUserInfo(userId, DomainContainer.getChannelCode());
        UserInfoDTO userInfoDTO= new UserInfoDTO();
        // Copies the user info fields into the promotion DTO by matching property names.
        BeanUtils.copyProperties(userInfo, userInfoDTO);
        request.setUserInfoDTO(userInfoDTO);
        request.setUserId(userId);
        request.setChannelCode(DomainContainer.getChannelCode());
        String jkAppId = context.getJkAppId();
        // A blank jkAppId sends a null platform. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which ends the flow step.
        Integer platform = StringUtils.isBlank(jkAppId) ? null : Integer.parseInt((jkAppId));
        request.setPlatformId(platform);
        List<PromotionMainPictureResponse> promotionMainPic = promotionRemoteService.getPromotionMainPic(request);

        List<PromotionMainPictureVo> promotionMainPictureList =
                DeepCopier.copy(promotionMainPic, PromotionMainPictureVo.class);

        // Collectors.toMap has no merge function here, so two pictures with the same mpId throw
        // IllegalStateException.
        Map<Long, PromotionMainPictureVo> pictureMap = promotionMainPictureList.stream().collect(Collectors.toMap(PromotionMainPictureVo::getMpId, Function.identity()));

        // Products without a returned picture keep whatever promotion picture they already had.
        for (GeneralProduct product : context.getProducts()) {
            PromotionMainPictureVo promotionMainPictureVo = pictureMap.get(product.getMpId());
            if(Objects.isNull(promotionMainPictureVo)){
                continue;
            }
            product.setPromotionMainPictureVo(promotionMainPictureVo);
        }

        getPromotionMainPicForOtherInfo(context);

    }

    /**
     * Returns at once when the context has any products. Past that guard, it queries store coupons
     * for the current user and store and requests cart price predictions. It then repeats the
     * store and receiver province resolution used in setProductProperties.
     */
    private void getPromotionMainPicForOtherInfo(GeneralContext context) {

        if(CollectionUtils.isNotEmpty(context.getProducts())){
            return;
        }

        AlipayThemeStoreRequset  request = new AlipayThemeStoreRequset ();
        request.setUserId(MemberContainer.getUserId().toString());
        request.setStoreId(context.getStoreId().toString());
        List<AlipayThemeStoreResponse> availableStoreCouponsList = promotionRemoteService.getAvailableStoreCouponsList(request);

        // Keys coupons by mpId with no merge function, so duplicate mpIds in the response throw
        // IllegalStateException.
        Map<String, AlipayThemeStoreResponse> collect = availableStoreCouponsList.stream().collect(Collectors.toMap(AlipayThemeStoreResponse::getMpId, Function.identity()));

        AlipayThemeCartRequset themeCardRequset = new AlipayThemeCartRequset();
        themeCardRequset.setUserId(MemberContainer.getUserId().toString());
        promotionRemoteService.getPredictPricesCart(themeCardRequset);

        List<GeneralProduct> products = context.getProducts();
        if(CollectionUtils.isEmpty(products)){
            return;
        }
        // Store ids are collected per product here without de-duplication, unlike the distinct
        // list built in setProductProperties.
        List<Long> storeIds = products.stream().map(OrderProduct::getStoreId).collect(Collectors.toList());
        StoreQueryBasicInfoPageByRequest storeQueryBasicInfoPageByRequest = new StoreQueryBasicInfoPageByRequest();
        storeQueryBasicInfoPageByRequest.setStoreIds(storeIds);
        logger.info("查询店铺地址"+JSON.toJSONString(storeIds)+"req"+JSON.toJSONString(storeQueryBasicInfoPageByRequest));
        PageResponse<StoreQueryStoreBasicInfoPageResponse> invokeStoreQueryStoreBasicInfoPageResponse = SoaSdk.invoke(storeQueryBasicInfoPageByRequest);

        logger.info("查询店铺地址"+JSON.toJSONString(storeIds)+"resp"+JSON.toJSONString(invokeStoreQueryStoreBasicInfoPageResponse));

        // Only a response with code "0" and non-null data updates the province and O2O fields;
        // otherwise they keep their earlier values.
        if(invokeStoreQueryStoreBasicInfoPageResponse.getCode().equals("0") && Objects.nonNull(invokeStoreQueryStoreBasicInfoPageResponse.getData())){

            List<StoreQueryStoreBasicInfoPageResponse> storeInfoList = invokeStoreQueryStoreBasicInfoPageResponse.getData();
            // Only the first returned store is used. An empty list gives a null province and an
            // empty channel mode, which makes the store not O2O.
            String storeProvinceCode =  storeInfoList.size()>0 ?  storeInfoList.get(0).getProvinceCode() :null;
            String storeChannelMode =  storeInfoList.size()>0 ?  storeInfoList.get(0).getChannelMode() : "";
            context.setStoreProvinceCode(storeProvinceCode);
            context.setIsO2OStore("O+O".equals(storeChannelMode) ? Boolean.TRUE : Boolean.FALSE);
            if(context.getIsO2OStore()){
                context.setYiqingTemplateType(storeProvinceCode);
            }else{
                //查询地址
                //如果已传入收货地址，直接使用该地址
                if(Objects.nonNull(context.getReceiver())){
                    context.setReceiverProvinceCode(context.getReceiver().getProvinceCode());
                }else{
                    //  设置用户地址
                    UserAddressVO userAddress = null;
                    if (null != context.getReceiverId()) {
                        userAddress = userRemoteService.getUserAddress(context.getUserId(), context.getReceiverId(), context.getChannelCode());
                        if (null != userAddress) {
                            if(Comparators.nq(context.getUserId(),userAddress.getUserId())) {
                                userAddress = null;
                            } else {
                                userAddress = userRemoteService.getUserAddress(context.getChannelCode(), context.getStoreDeliverMode(), Lists.newArrayList(userAddress));
                            }
                        }
                    } else {
                        userAddress = userRemoteService.getDefaultUserAddressByUserId(context.getUserId(), context.getChannelCode(), context.getStoreDeliverMode());
                    }
                    if (Objects.nonNull(userAddress) && !context.getChannelCode().equalsIgnoreCase(userAddress.getChannelCode())) {
                        logger.info("有地址信息，但是渠道不同");
                        userAddress = null;
                    } else if (null != userAddress) {
                        if (Comparators.isNotNull(userAddress.getProvinceCode(), userAddress.getCityCode(), userAddress.getRegionCode())) {
                            context.setReceiverProvinceCode(userAddress.getProvinceCode());
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers the mpIds whose product type equals TYPE_OF_PRODUCT_WEIGHT and asks the product
     * service for their store-level measurement units, with isStandard 0 and type 1. It returns
     * null rather than an empty list when there are no weighing products, so readers must allow a
     * null result.
     */
    private List<MpCalcUnitOutVO> getWeighingCalcUnits(List<MerchantProductDTO> persistentProducts) {
        List<Long> weighingMpIds = Lists.newArrayList();
        for (MerchantProductDTO persistentProduct : persistentProducts) {
            if (MerchantProductConstant.TYPE_OF_PRODUCT_WEIGHT.equals(persistentProduct.getType())) {
                weighingMpIds.add(persistentProduct.getMpId());
            }
        }
        if (CollectionUtils.isNotEmpty(weighingMpIds)) {
            MpCalcUnitInVO calcUnitIn = new MpCalcUnitInVO();
            calcUnitIn.setMpIds(weighingMpIds);
            calcUnitIn.setDataType(ProductRemoteService.PRODUCT_DATA_TYPE_STORE);
            calcUnitIn.setIsStandard(0);
            calcUnitIn.setType(1);
            return productRemoteService.listMpCaculationUnitByParam(calcUnitIn);
        }
        return null;
    }

    /**
     * Called once for the top-level products with a null parent, and again for each combination's
     * children with that combination as parent. Each call first resolves the store province and
     * O2O flag, then walks the list. It removes entries that have no persistent data, are virtual,
     * or break the purchase rules, fills units, ingredients and children, and ends with the
     * prescription expiry pass over the same list.
     */
    private void setProductProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products,
                                      GeneralProduct parent,String name) {
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        GeneralContext context = parameterSet.getContext();

        // Uses the distinct non-null store ids of all persistent products, not only of the
        // products in this call, so the same lookup repeats on every recursive call.
        List<Long> storeIds = parameterSet.getPersistentProducts().stream().map(p -> p.getStoreId()).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        StoreQueryBasicInfoPageByRequest storeQueryBasicInfoPageByRequest = new StoreQueryBasicInfoPageByRequest();

        storeQueryBasicInfoPageByRequest.setStoreIds(storeIds);

        logger.info("查询店铺地址"+JSON.toJSONString(storeIds)+"req"+JSON.toJSONString(storeQueryBasicInfoPageByRequest));

        PageResponse<StoreQueryStoreBasicInfoPageResponse> invokeStoreQueryStoreBasicInfoPageResponse = SoaSdk.invoke(storeQueryBasicInfoPageByRequest);

        logger.info("查询店铺地址"+JSON.toJSONString(storeIds)+"resp"+JSON.toJSONString(invokeStoreQueryStoreBasicInfoPageResponse));

        // A response code other than "0", or null data, leaves storeProvinceCode, isO2OStore and
        // the receiver province as they were.
        if(invokeStoreQueryStoreBasicInfoPageResponse.getCode().equals("0") && Objects.nonNull(invokeStoreQueryStoreBasicInfoPageResponse.getData())){

            List<StoreQueryStoreBasicInfoPageResponse> storeInfoList = invokeStoreQueryStoreBasicInfoPageResponse.getData();
            // Only the first store in the response is read. An empty list yields a null province
            // and an empty mode, so the store counts as not O2O.
            String storeProvinceCode =  storeInfoList.size()>0 ?  storeInfoList.get(0).getProvinceCode() :null;
            String storeChannelMode =  storeInfoList.size()>0 ?  storeInfoList.get(0).getChannelMode() : "";

            context.setStoreProvinceCode(storeProvinceCode);
            // Only the exact channel mode "O+O" marks the store as O2O.
            context.setIsO2OStore("O+O".equals(storeChannelMode) ? Boolean.TRUE : Boolean.FALSE);

            // For O2O stores the template type is the store province, and no receiver address is
            // looked up.
            if(context.getIsO2OStore()){

                context.setYiqingTemplateType(storeProvinceCode);

            }else{

                //查询地址
                //如果已传入收货地址，直接使用该地址
                if(Objects.nonNull(context.getReceiver())){

                    context.setReceiverProvinceCode(context.getReceiver().getProvinceCode());

                }else{
                    //  设置用户地址
                    UserAddressVO userAddress = null;
                    // An address found by receiverId is dropped when it belongs to another user.
                    // Otherwise it is passed through the channel and delivery-mode lookup. Without
                    // a receiverId, the user's default address for that channel and delivery mode
                    // is used.
                    if (null != context.getReceiverId()) {
                        userAddress = userRemoteService.getUserAddress(context.getUserId(), context.getReceiverId(), context.getChannelCode());
                        if (null != userAddress) {
                            if(Comparators.nq(context.getUserId(),userAddress.getUserId())) {
                                userAddress = null;
                            } else {
                                userAddress = userRemoteService.getUserAddress(context.getChannelCode(), context.getStoreDeliverMode(), Lists.newArrayList(userAddress));
                            }
                        }
                    } else {
                        userAddress = userRemoteService.getDefaultUserAddressByUserId(context.getUserId(), context.getChannelCode(), context.getStoreDeliverMode());
                    }


                    // An address from another channel, compared case-insensitively, is discarded.
                    // A kept address sets the receiver province only when Comparators.isNotNull
                    // accepts its province, city and region codes.
                    if (Objects.nonNull(userAddress) && !context.getChannelCode().equalsIgnoreCase(userAddress.getChannelCode())) {
                        logger.info("有地址信息，但是渠道不同");
                        userAddress = null;
                    } else if (null != userAddress) {
                        if (Comparators.isNotNull(userAddress.getProvinceCode(), userAddress.getCityCode(), userAddress.getRegionCode())) {
                            context.setReceiverProvinceCode(userAddress.getProvinceCode());
                        }
                    }
                }


            }
        }

        // Shared list from the context. Only top-level products (parent null) are ever added to
        // it.
        List<GeneralProduct> canSaleProducts = context.getCanSaleProducts();
        Iterator<GeneralProduct> productIterator = products.iterator();
        while(productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            // Products whose mpId did not come back from the product service get a per-product
            // INVALID_PART_PRODUCT error and are removed through the iterator, so the caller's
            // list shrinks.
            MerchantProductDTO persistentProduct = parameterSet.getPersistentProductMap().get(product.getMpId());
            if(null == persistentProduct){
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                productIterator.remove();
                continue;
            }

            // 校验是否是虚拟商品
            if (MerchantProductConstant.TYPE_OF_PRODUCT_VIRTUAL.equals(persistentProduct.getTypeOfProduct())) {
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                productIterator.remove();
                continue;
            }

            // (1)校验商品默认信息、获取商品属性信息
            
            // 组合商品：标记是否含处方
            if(CollectionUtils.isNotEmpty(product.getChildren())){
                boolean b = combineProductContainsPrescription(product);
                product.setCombPres(b);
            }



            // Must run before the checks below, because they read canSale, orderStartNum and
            // orderMultipleNum, which are set or defaulted here.
            this.setBaseProperties(context, product, persistentProduct);

            // Children skip both checks; only top-level products are validated.
            if (null == parent) {
                // 有效性
                if (this.validateCanSale(context, product)) {
                    canSaleProducts.add(product);
                    continue;
                }

                // 购买规则
                if (this.validatePurchaseQuantity(context, product)) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_CAN_BUY_START_NUM) ?
                            ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_CAN_BUY_START_NUM :
                            GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_CAN_BUY_MULTIPLE_NUM) ?
                                    ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_CAN_BUY_MULTIPLE_NUM : ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_CAN_BUY_NUM));
                    productIterator.remove();
                    continue;
                }
            }

            // (2)计量单位转换
            this.setWeighingCalcUnitProperties(product, parameterSet.getWeighingCalcUnitMap());

            // (3)设置成分信息
            this.setIngredientProperties(product, persistentProduct.getIngredients());

            // (4)设置子商品属性
            this.setChildrenProperties(parameterSet, product, parent,name);
        }

        //处方失效后，处方商品不可购买
        setProductRxBatch(parameterSet, products,name);
    }



    /**
     * Collects the distinct non-blank claim numbers in this list and fetches their current details
     * from the prescription center. It stores the center's effective time as the expiry on the
     * matching local rows, then copies that expiry back onto each product and its direct children.
     * The pass stops early when there are no claim numbers, no center data or no local rows, and
     * in those cases filterOutDatePrescription is not reached.
     */
    private void setProductRxBatch(GeneralParameterSet parameterSet, List<GeneralProduct> products,String name){
        // Products without prescription info add null entries here; the filter on the next
        // statement drops them.
        List<ProPrescriptionInfoVO> proPrescriptionInfoVOList = products.stream().map(GeneralProduct::getProPrescriptionInfoVO).collect(Collectors.toList());

        List<String> jztClaimNoList =  proPrescriptionInfoVOList.stream()
                .filter(proPrescriptionInfoVO -> Objects.nonNull(proPrescriptionInfoVO) && StringUtils.isNotBlank(proPrescriptionInfoVO.getJztClaimNo()))
                .map(ProPrescriptionInfoVO::getJztClaimNo).distinct().collect(Collectors.toList());

        if(CollectionUtils.isEmpty(jztClaimNoList)){
            return;
        }

        //获取处方信息
        List<GetPrescriptionInfoResponse> prescriptionInfoFromPresCenter = getPrescriptionInfoFromPresCenter(jztClaimNoList);

        if(CollectionUtils.isEmpty(prescriptionInfoFromPresCenter)){
            return;
        }

        // Keyed by claim number with no merge function, so duplicate claim numbers in the center
        // response throw IllegalStateException.
        Map<String, GetPrescriptionInfoResponse> prescriptionInfoMap= prescriptionInfoFromPresCenter.stream()
                .collect(Collectors.toMap(GetPrescriptionInfoResponse::getJztClaimNo, Function.identity()));

        List<PrescriptionInfoPO> prescriptionInfoLocalList = prescriptionInfoManage.selectByJztClaimNoList(jztClaimNoList);

        if(CollectionUtils.isEmpty(prescriptionInfoLocalList)){
            return;
        }

        for (PrescriptionInfoPO prescriptionInfoPO : prescriptionInfoLocalList) {
            GetPrescriptionInfoResponse prescriptionInfoResponse = prescriptionInfoMap.get(prescriptionInfoPO.getJztClaimNo());
            if(Objects.isNull(prescriptionInfoResponse)){
                continue;
            }
            // The center's effective time must match yyyy-MM-dd HH:mm:ss. Another format makes
            // LocalDateTime.parse throw DateTimeParseException.
            String prescriptionEffectiveTime = prescriptionInfoResponse.getPrescriptionEffectiveTime();
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
            Date effectiveDate = DateUtils.localDateTimeToDate(effDateTime);
            prescriptionInfoPO.setPrescriptionExpireTime(effectiveDate);
            // Audit fields mark the rows as changed by this expiry refresh, at the current time.
            prescriptionInfoPO.setUpdateUser("code_update_effectiveTime");
            prescriptionInfoPO.setUpdateTime(new Date());
        }

        prescriptionInfoManage.batchUpdatePrescription(prescriptionInfoLocalList);


        // Unlike the center map, duplicate local rows for one claim number are tolerated here; the
        // first row is kept.
        Map<String, PrescriptionInfoPO> prescriptionInfoPOMap = prescriptionInfoLocalList.stream()
                .collect(Collectors.toMap(PrescriptionInfoPO::getJztClaimNo, Function.identity(), (v1, v2) -> v1));
        //回写商品（含子商品）的处方有效期
        for (GeneralProduct product : products) {
            updateProductProPrescriptionEffectiveTime(product, prescriptionInfoPOMap);

            if (CollectionUtils.isNotEmpty(product.getChildren())) {
                List<GeneralProduct> children = product.getChildren();
                children.forEach(childrenPro -> {
                    updateProductProPrescriptionEffectiveTime(childrenPro, prescriptionInfoPOMap);
                });
            }
        }

        // Runs only after the expiry write-back, so the filter compares against the refreshed
        // effective times.
        filterOutDatePrescription(products, name);
    }

    /**
     * Drops prescription products whose effective time has passed, for every flow name except
     * CART, and does nothing for a blank name. A prescription product is kept when it has no
     * prescription info or a blank effective time. The list is rewritten in place, so the caller's
     * context list or children list sees the result.
     */
    private void filterOutDatePrescription(List<GeneralProduct> products,String name){
        // 购物车流程不过滤
        List<GeneralProduct> newProducts = new ArrayList<>();
        if(!StringUtils.isBlank(name)
                && "CART".equals(name)){
            return ;
        }
        if(!StringUtils.isBlank(name)){
            for (GeneralProduct product : products) {
                // 组合商品里面含处方 或 是处方商品
                if((product.isCombPres() != null && product.isCombPres() )||CheckoutConstant.INT_1.equals(product.getMedicalType())){
                    ProPrescriptionInfoVO proPrescriptionInfoVO = product.getProPrescriptionInfoVO();
                    if(Objects.isNull(proPrescriptionInfoVO)){
                        continue;
                    }
                    String prescriptionEffectiveTime = proPrescriptionInfoVO.getPrescriptionEffectiveTime();
                    if (StringUtils.isBlank(prescriptionEffectiveTime)){
                        continue;
                    }

                    // Same yyyy-MM-dd HH:mm:ss pattern that
                    // updateProductProPrescriptionEffectiveTime writes, so values produced by that
                    // method parse back here.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
                    Date effectiveDate = DateUtils.localDateTimeToDate(effDateTime);

                    Date nowDate = new Date();
                    // 处方过期直接 移除
                    if ( nowDate.compareTo(effectiveDate) > CommonConstant.INT_0){
                        continue;
                    }

                    newProducts.add(product);
                    continue;
                }
                newProducts.add(product);
            }

            // This is reached only when some product carried a claim number, so an empty result
            // means every product was filtered out, and the request fails with business code
            // 011204.
            if (CollectionUtils.isEmpty(newProducts)) {
                throw OdyExceptionFactory.businessException("011204");
            }

            // Clears and refills the same list object instead of replacing it, so references held
            // by the context or the parent product stay valid.
            products.clear();
            products.addAll(newProducts);
        }
    }

    /**
     * Copies the local row's expiry, formatted as yyyy-MM-dd HH:mm:ss, into the product's
     * prescription info. It does nothing when the product has no prescription info or its claim
     * number has no local row. A new SimpleDateFormat is created per call because that class keeps
     * mutable state.
     */
    private void updateProductProPrescriptionEffectiveTime(GeneralProduct product,
                                                           Map<String, PrescriptionInfoPO> prescriptionInfoPOMap) {
        ProPrescriptionInfoVO proPrescriptionInfoVO = product.getProPrescriptionInfoVO();
        if(Objects.isNull(proPrescriptionInfoVO)){
            return;
        }
        PrescriptionInfoPO prescriptionInfoPO = prescriptionInfoPOMap.get(proPrescriptionInfoVO.getJztClaimNo());
        if(Objects.isNull(prescriptionInfoPO)){
            return;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String effectiveDateTimeStr = simpleDateFormat.format(prescriptionInfoPO.getPrescriptionExpireTime());

        proPrescriptionInfoVO.setPrescriptionEffectiveTime(effectiveDateTimeStr);
    }


    /**
     * 商品关联处方
     *
     * @param prescriptionInfoPOList
     * @param productMap
     * @param products
     * @return
     */
    private List<GeneralProduct> setPrescriptionInfo(List<PrescriptionInfoPO> prescriptionInfoPOList,
                                                     Map<Long, GeneralProduct> productMap,
                                                     List<GeneralProduct> products
    ) {
        // Keeps only rows whose expiry is now or later. Products with no matching valid row come
        // back unchanged from productMap.
        Date nowDate = new Date();
        //记录商品在处方单中缺失的，继续调用原逻辑进行处理
        List<PrescriptionInfoPO> prescriptionInfoList = prescriptionInfoPOList.stream().filter(prescription -> nowDate.compareTo(prescription.getPrescriptionExpireTime()) <= CommonConstant.INT_0).collect(Collectors.toList());
        List<String> jztClaimNoList = prescriptionInfoList.stream().map(PrescriptionInfoPO::getJztClaimNo).collect(Collectors.toList());

        // With no still-valid prescription, every product is returned as it was.
        if (CollectionUtils.isEmpty(jztClaimNoList)) {
            return new ArrayList<>(productMap.values());
        }

        //获取处方信息
        List<GetPrescriptionInfoResponse> prescriptionInfoFromPresCenter = this.getPrescriptionInfoFromPresCenter(jztClaimNoList);

        if (CollectionUtils.isEmpty(prescriptionInfoFromPresCenter)) {
            return new ArrayList<>(productMap.values());
        }

        //按商品设置处方
        Set<GeneralProduct> newProducts = new HashSet<>();
        // Moves each product that has a valid row out of productMap into a set, so a product
        // matched by several rows is processed once.
        for (PrescriptionInfoPO prescriptionInfo : prescriptionInfoList) {
            GeneralProduct product = productMap.get(prescriptionInfo.getMpId());
            if(Objects.isNull(product)){
                continue;
            }
            newProducts.add(product);
            productMap.remove(product.getMpId());
        }

        // The products taken out of productMap are bound to their prescriptions, possibly split
        // into several lines. The untouched remainder is then appended in front of them.
        List<GeneralProduct> productList = this.saveAndUpdateProPrescription(prescriptionInfoFromPresCenter, prescriptionInfoList, new ArrayList<>(newProducts));

        List<GeneralProduct> generalProducts = new ArrayList<>(productMap.values());
        generalProducts.addAll(productList);
        return generalProducts;
    }


    /**
     * Sends the claim numbers with fixed business and invoke channel identifiers. It returns the
     * data only when the code is "200" and the list is non-empty, and null otherwise; callers test
     * the result with CollectionUtils.isEmpty, which treats null as empty.
     */
    private List<GetPrescriptionInfoResponse> getPrescriptionInfoFromPresCenter(List<String> prescriptionIdList) {
        GetPrescriptionInfoBatchRequest request = new GetPrescriptionInfoBatchRequest();
        request.setBussinessChannelId("YW01");
        request.setBussinessChannel("示例商城");
        request.setInvokeChannelId("110001");
        request.setInvokeChannelName("示例商城B2C");
        request.setJztClaimNo(prescriptionIdList);
        logger.info("批量查询处方中心厨房详情接口入参：{}", JSON.toJSONString(request));
        ObjectResult<List<GetPrescriptionInfoResponse>> response = prescriptionClient.getPrescriptionInfoLists(request);
        logger.info("批量查询处方中心处方详情接口结果：{}", JSON.toJSONString(response));
        if (!String.valueOf(200).equals(response.getCode()) || CollectionUtils.isEmpty(response.getData())) {
            return null;
        }
        return response.getData();
    }



    /**
     *保存处方，更新商品和处方信息
     */
    private List<GeneralProduct> saveAndUpdateProPrescription(List<GetPrescriptionInfoResponse> prescriptionInfoList,
                                                              List<PrescriptionInfoPO> prescriptionInfoListLocal,
                                                              List<GeneralProduct> products
    ) {

        // Keyed by prescriptionNo with no merge function, so two center entries with the same
        // prescription number throw IllegalStateException.
        Map<String, GetPrescriptionInfoResponse> prescriptionInfoMap = prescriptionInfoList.stream().collect(Collectors
                .toMap(GetPrescriptionInfoResponse::getPrescriptionNo, Function.identity()));


        //更新prescription_info信息
        for (int i = 0; i < prescriptionInfoListLocal.size(); i++) {

            // Local rows are matched to center entries by prescriptionId. Matched rows take the
            // center's effective time as their expiry, together with its claim number. Null rows
            // or rows without an id are skipped.
            PrescriptionInfoPO prescriptionInfo = prescriptionInfoListLocal.get(i);

            if(Objects.isNull(prescriptionInfo)|| Objects.isNull(prescriptionInfo.getPrescriptionId())){
                continue;
            }
            GetPrescriptionInfoResponse getPrescriptionInfoResponse = prescriptionInfoMap.get(prescriptionInfo.getPrescriptionId());
            if(Objects.isNull(getPrescriptionInfoResponse)){
                continue;
            }
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime effDateTime = LocalDateTime.parse(getPrescriptionInfoResponse.getPrescriptionEffectiveTime(), dateTimeFormatter);
            Date date = DateUtils.localDateTimeToDate(effDateTime);
            prescriptionInfo.setPrescriptionExpireTime(date);
            prescriptionInfo.setJztClaimNo(getPrescriptionInfoResponse.getJztClaimNo());
        }
        //更新处方
        prescriptionInfoManage.batchUpdatePrescription(prescriptionInfoListLocal);


        //将处方按商品id分类
        //key:mpId , value: List<Prescription>
        Map<Long, List<PrescriptionInfoPO>> prescriptionMap = new HashMap<>();
        // Groups local rows by mpId in their list order. Both branches end with the row appended
        // to that mpId's list.
        for (PrescriptionInfoPO prescriptionInfo : prescriptionInfoListLocal) {
            Set<Long> keySet = prescriptionMap.keySet();
            //该商品尚未归类
            if (CollectionUtils.isEmpty(keySet) || !keySet.contains(prescriptionInfo.getMpId())) {
                List<PrescriptionInfoPO> resultList = prescriptionMap.get(prescriptionInfo.getMpId());
                if (Objects.isNull(resultList)) {
                    resultList = new ArrayList<>();
                }
                resultList.add(prescriptionInfo);
                prescriptionMap.put(prescriptionInfo.getMpId(), resultList);
            } else if (CollectionUtils.isNotEmpty(keySet) && keySet.contains(prescriptionInfo.getMpId())) {
                List<PrescriptionInfoPO> prescriptionInfoPOListForPro = prescriptionMap.get(prescriptionInfo.getMpId());
                prescriptionInfoPOListForPro.add(prescriptionInfo);
                prescriptionMap.replace(prescriptionInfo.getMpId(), prescriptionInfoPOListForPro);
            }
        }

        List<GeneralProduct> newProducts = new ArrayList<>();

        // Built from the same list as products, so each value is the same object as the product
        // with that mpId. Duplicate mpIds throw IllegalStateException.
        Map<Long, GeneralProduct> productMap = products.stream().collect(Collectors.toMap(product -> product.getMpId(), Function.identity()));

        List<ProPrescriptionInfoVO> collect = products.stream()
                .filter(product -> Objects.nonNull(product.getProPrescriptionInfoVO()))
                .map(GeneralProduct::getProPrescriptionInfoVO)
                .collect(Collectors.toList());;
        // Prescription numbers already attached to some product. Rows for these are never split
        // into new lines.
        List<String> existPrescriptionIdList = collect.stream()
                .map(ProPrescriptionInfoVO::getPrescriptionNo)
                .collect(Collectors.toList());;

        //同一个商品对应的多条处方;
        //2.更新商品和处方信息
        for (GeneralProduct product : products) {
            //1.将商品和处方进行绑定
            Integer num = product.getNum();


            // A product with no grouped rows is left as it is.
            List<PrescriptionInfoPO> prescriptionInfoPOListForPro = prescriptionMap.get(product.getMpId());
            //商品无处方
            if (CollectionUtils.isEmpty(prescriptionInfoPOListForPro)) {
                continue;
            }


            // The first row that is new to the product, or repeats its current prescription, is
            // bound to the original product as a copy of the center data plus interview info. Each
            // further row with a different, not-yet-attached prescription produces a deep copy of
            // the product bound to that prescription. The copy's quantity is taken from the drug
            // entry whose drugCode equals the product's skuId.
            for (PrescriptionInfoPO prescriptionInfoPO : prescriptionInfoPOListForPro) {

                //商品已关联其他处方时拆分出新商品，否则直接关联该处方
                ProPrescriptionInfoVO proPrescriptionInfoVO = product.getProPrescriptionInfoVO();
                if (Objects.isNull(proPrescriptionInfoVO) || prescriptionInfoPO.getPrescriptionId().equals(proPrescriptionInfoVO.getPrescriptionNo())) {
                    GetPrescriptionInfoResponse prescriptionInfoResponse = prescriptionInfoMap.get(prescriptionInfoPO.getPrescriptionId());
                    if (Objects.isNull(prescriptionInfoResponse)) {
                        continue;
                    }
                    proPrescriptionInfoVO = DeepCopier.copy(prescriptionInfoResponse, ProPrescriptionInfoVO.class);
                    assert proPrescriptionInfoVO != null;
                    proPrescriptionInfoVO.setInterviewInfo(prescriptionInfoPO.getInterviewInfo());
                    product.setProPrescriptionInfoVO(proPrescriptionInfoVO);
                }else{
                    if(prescriptionInfoPO.getPrescriptionId().equals(proPrescriptionInfoVO.getPrescriptionNo())){
                        continue;
                    }
                    GetPrescriptionInfoResponse prescriptionInfoResponse = prescriptionInfoMap.get(prescriptionInfoPO.getPrescriptionId());
                    if(Objects.isNull(prescriptionInfoResponse)){
                        continue;
                    }
                    if (existPrescriptionIdList.contains(prescriptionInfoPO.getPrescriptionId())){
                        continue;
                    }
                    GeneralProduct copyProduct = DeepCopier.copy(product, GeneralProduct.class);
                    List<GetPrescriptionInfoResponse.PrescriptionDrugsVO> prescriptionDrugsList =
                            prescriptionInfoResponse.getPrescriptionDrugsList();
                    // Drug codes are keyed with no merge function, so a prescription listing the
                    // same drug code twice throws IllegalStateException.
                    Map<String, GetPrescriptionInfoResponse.PrescriptionDrugsVO> drugsVOMap = prescriptionDrugsList.stream().collect(
                            Collectors.toMap(GetPrescriptionInfoResponse.PrescriptionDrugsVO::getDrugCode, Function.identity()));
                    GetPrescriptionInfoResponse.PrescriptionDrugsVO drugsVO = drugsVOMap.get(product.getSkuId());
                    if(Objects.nonNull(drugsVO)){
                        // A matching drug with a null quantity falls back to the product's own
                        // num. Without a matching drug, the copy keeps the num copied from the
                        // product.
                        Integer drugQty = Objects.isNull(drugsVO.getDrugQty()) ? product.getNum() : drugsVO.getDrugQty();
                        copyProduct.setNum(drugQty);
                    }
                    proPrescriptionInfoVO = DeepCopier.copy(prescriptionInfoResponse, ProPrescriptionInfoVO.class);
                    proPrescriptionInfoVO.setInterviewInfo(prescriptionInfoPO.getInterviewInfo());
                    copyProduct.setProPrescriptionInfoVO(proPrescriptionInfoVO);
                    newProducts.add(copyProduct);
                }
            }

            //分析商品与处方的关系
            Integer sum = newProducts.stream().mapToInt(OrderProduct::getNum).sum();

            //先从productMap从获取原始的商品信息
            GeneralProduct originalProduct = productMap.get(product.getMpId());
            // Reads the drug quantity that the product's bound prescription gives for its sku,
            // treating null as 0, and adds it to the split total. For example, num 5, bound
            // quantity 2 and one split line of 1 give sum 3, so a third line of 2 with no
            // prescription is added, and the original keeps num 2.
            List<ProPrescriptionInfoVO.PrescriptionDrugsVO> prescriptionDrugsList =
                    originalProduct.getProPrescriptionInfoVO().getPrescriptionDrugsList();
            Map<String, ProPrescriptionInfoVO.PrescriptionDrugsVO> originalProDrugsMap = prescriptionDrugsList.stream().collect(
                    Collectors.toMap(ProPrescriptionInfoVO.PrescriptionDrugsVO::getDrugCode, Function.identity()));
            ProPrescriptionInfoVO.PrescriptionDrugsVO prescriptionDrugsVO = originalProDrugsMap.get(originalProduct.getSkuId());
            Integer productNum = Objects.isNull(prescriptionDrugsVO.getDrugQty()) ? 0 : prescriptionDrugsVO.getDrugQty();

            sum += productNum;
            Integer currentSplitNum = 0;
            // Any quantity left over beyond the prescribed totals becomes its own line without
            // prescription info, so it is not tied to either prescription.
            if (Objects.nonNull(product.getNum()) && product.getNum() > sum) {
                //处理新的商品分裂数量；
                currentSplitNum = product.getNum() - sum;
                GeneralProduct generalProduct = DeepCopier.copy(product, GeneralProduct.class);
                generalProduct.setNum(currentSplitNum);
                //将新商品的proPrescriptionInfoVO设置为null
                generalProduct.setProPrescriptionInfoVO(null);
                newProducts.add(generalProduct);
            } else if (Objects.nonNull(product.getNum()) && product.getNum() < sum) {
                //不应该有该场景，因为如果是处方与商品“一”对应的情况也是商品能够下单购买最小的数量，假如购买数量小于处方对应数量，则不需要添加新的商品
                currentSplitNum = sum - product.getNum();
                GeneralProduct generalProduct = DeepCopier.copy(product, GeneralProduct.class);
                generalProduct.setNum(currentSplitNum);
                generalProduct.setProPrescriptionInfoVO(null);
                newProducts.add(generalProduct);
            }

            //老商品，对应了新处方的数量
            product.setNum(productNum);


        }

        // The split lines are appended to the input list itself, and that same list is returned.
        products.addAll(newProducts);
        return products;
    }



    /**
     * 设置商品基础属性
     *
     * @param context
     * @param product
     * @param persistentProduct
     */
    private void setBaseProperties(GeneralContext context, GeneralProduct product, MerchantProductDTO persistentProduct) {
        // Saved before the bulk copy and restored afterwards, so the request's group id survives
        // even if the persistent DTO carries another value.
        Long groupId = product.getGroupId();
        // Bulk property copy first; the explicit setters below then set fields from the persistent
        // product directly, including ones named differently, such as spec from medicalStandard.
        BeanMapper.copy(persistentProduct, product);
        product.setMpCombineGroupList(persistentProduct.getMpCombineGroupList());
        product.setSpecList(persistentProduct.getSpecList());
        product.setSpec(persistentProduct.getMedicalStandard());
        product.setSourceChannel(persistentProduct.getSourceChannel());
        product.setFirstFrontId(persistentProduct.getFirstFrontId());
        product.setFirstFrontName(persistentProduct.getFirstFrontName());
        product.setSecondFrontName(persistentProduct.getSecondFrontName());
        product.setSecondFrontId(persistentProduct.getSecondFrontId());
        product.setThirdFrontId(persistentProduct.getThirdFrontId());
        product.setThirdFrontName(persistentProduct.getThirdFrontName());
        product.setFirstCfdaId(persistentProduct.getFirstCfdaId());
        product.setFirstCfdaName(persistentProduct.getFirstCfdaName());
        product.setSecondCfdaId(persistentProduct.getSecondCfdaId());
        product.setSecondCfdaName(persistentProduct.getSecondCfdaName());
        product.setThirdCfdaId(persistentProduct.getThirdCfdaId());
        product.setThirdCfdaName(persistentProduct.getThirdCfdaName());
        product.setBrandName(persistentProduct.getBrandName());
        product.setMedicalGeneralName(persistentProduct.getMedicalGeneralName());
        product.setGoodsType(persistentProduct.getGoodsType());
        product.setYiQingFlag(persistentProduct.getYiQingFlag());
        product.setIsShow(persistentProduct.getIsShow());
        PerfectOrderContext perfectOrderContext = null;
        if (context instanceof PerfectOrderContext) {
            perfectOrderContext = (PerfectOrderContext) context;
        }
        // Business type code 900, or a perfect-order context with a demand number, forces canSale
        // to 1. Otherwise a product with isShow 0 is made unsellable.
        if (context.getBusinessType() != null && (context.getBusinessType().getCode() == 900
                || (perfectOrderContext != null && StringUtils.isNotBlank(perfectOrderContext.getDemandNo())))) {
            product.setCanSale(1);
        } else if (persistentProduct.getIsShow() != null && persistentProduct.getIsShow().equals(0)) {
            product.setCanSale(0);
        }
        // Checked last, so a persistent canSale of 0 overrides the forced 1 above. For example,
        // business type 900 with a stored canSale of 0 still ends unsellable.
        if (persistentProduct.getCanSale() != null && persistentProduct.getCanSale().equals(0)) {
            product.setCanSale(0);
        }


        // Recalculated unless the flag is already 1. A null flag counts as 0. O2O stores use the
        // store province and other stores the receiver province, both set during the store lookup
        // in setProductProperties.
        if (Is_YiQingProduct.compareTo(product.getYiQingFlag() == null ? 0 : product.getYiQingFlag()) != 0 ) {
            String provinceCode = null;
            if(context.getIsO2OStore()){
                provinceCode = context.getStoreProvinceCode();
            }else{
                provinceCode = context.getReceiverProvinceCode();
            }
            Boolean isTure = isYiQingProduct(persistentProduct.getCategoryCode(), provinceCode);
            product.setYiQingFlag(isTure?Is_YiQingProduct:Is_Not_YiQingProduct);
        }
        product.setGroupId(groupId);
        // Missing purchase rules default to a start number of 1 and a multiple of 1, so
        // validatePurchaseQuantity always has values to compare.
        if (product.getOrderStartNum() == null) {
            product.setOrderStartNum(1);
        }
        if (product.getOrderMultipleNum() == null) {
            product.setOrderMultipleNum(1);
        }
        ProductInfoExtFieldsDTO productInfoExtFieldsDTO = new ProductInfoExtFieldsDTO();
        productInfoExtFieldsDTO.setExtField1(persistentProduct.getExtField1());
        productInfoExtFieldsDTO.setExtField2(persistentProduct.getExtField2());
        productInfoExtFieldsDTO.setExtField3(persistentProduct.getExtField3());
        productInfoExtFieldsDTO.setExtField4(persistentProduct.getExtField4());
        productInfoExtFieldsDTO.setExtField5(persistentProduct.getExtField5());
        product.setProductInfoExtFields(productInfoExtFieldsDTO);
        // Falls back to the configured default picture when the main picture URL is blank.
        product.setPicUrl(StringUtils.isNoneBlank(persistentProduct.getMainPictureUrl()) ? persistentProduct.getMainPictureUrl() : context.getConfig().getDefaultProductPicUrl());
    }

    /**
     * 根据类目编码获取疫情品类
     * @param categoryCode
     * @return
     */
    private Boolean isYiQingProduct(String categoryCode, String provinceCode) {
        // An empty category or province cannot match, so the config service is not called.
        if( StringUtils.isEmpty(categoryCode) || StringUtils.isEmpty(provinceCode)){
            return false;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("categorys","DISEASE_RECORD_SETTING");
        map.put("pool","oms");
        // Reads the category and area lists from the DISEASE_RECORD_SETTING entry in the oms pool.
        ObjectResult<Map<String, Map<String, Object>>> mapObjectResult = configController.listMulti(map);
        Object categorys = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("category");
        Object areaCodes = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("area");
        if (ObjectUtils.isEmpty(categorys) || ObjectUtils.isEmpty(areaCodes)){
            return false;
        }
        // Matching is substring containment on the string form of each config value. Both the
        // category code and the province code must appear for the product to count.
        if (categorys.toString().contains(categoryCode) && areaCodes.toString().contains(provinceCode)){
            return true;
        }
        return false;
    }

    /**
     * 校验可售
     *
     * @param context
     * @param product
     * @return
     */
    private boolean validateCanSale(GeneralContext context, GeneralProduct product) {
        GeneralConfig config = context.getConfig();
        // When sale validation is off, no state is set and the product always passes.
        if (config.isValidateCanSale()) {
            // Records INVALID_ON_SALE when Comparators.isFalse treats canSale as false, and passes
            // null otherwise.
            GeneralProductStates.setState(product, Comparators.isFalse(product.getCanSale()) ? GeneralProductStates.INVALID_ON_SALE : null);
            // Only strict mode turns the recorded state into a rejection. In lenient mode the
            // state stays on the product and the method returns false.
            if (config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_ON_SALE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验购买规则
     *
     * @param context
     * @param product
     * @return
     */
    private boolean validatePurchaseQuantity(GeneralContext context, GeneralProduct product) {
        GeneralConfig config = context.getConfig();
        if (config.isValidatePurchaseQuantity()) {
            // Start-number check. For example, num 1 with orderStartNum 2 records
            // INVALID_CAN_BUY_START_NUM, and strict mode rejects at once.
            GeneralProductStates.setState(product, Comparators.lt(product.getNum(), product.getOrderStartNum()) ? GeneralProductStates.INVALID_CAN_BUY_START_NUM : null);
            if (config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_CAN_BUY_START_NUM)) {
                return true;
            }
            // Multiple-number check, reached in strict mode only when the start-number check
            // passed. GeneralParser.isMultipleNum decides from num, start and multiple whether the
            // quantity is an allowed step.
            GeneralProductStates.setState(product, !GeneralParser.isMultipleNum(product.getNum(), product.getOrderStartNum(), product.getOrderMultipleNum()) ? GeneralProductStates.INVALID_CAN_BUY_MULTIPLE_NUM : null);
            if (config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_CAN_BUY_MULTIPLE_NUM)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置称重商品计量单位信息
     *
     * @param product
     * @param weighingCalcUnitMaps
     */
    private void setWeighingCalcUnitProperties(GeneralProduct product, Map<Long, MpCalcUnitOutVO> weighingCalcUnitMaps) {
        // The map may be null when there are no weighing products. Products without a unit entry
        // keep their current unit and rate.
        if (null != weighingCalcUnitMaps) {
            MpCalcUnitOutVO calcUnit = weighingCalcUnitMaps.get(product.getMpId());
            if (null != calcUnit) {
                product.setMeasurementUnit(calcUnit.getMeasurementUnit());
                product.setConversionRate(calcUnit.getConversionRate());
            }
        }
    }

    /**
     * 设置成分信息
     *
     * @param product
     * @param persistentIngredients
     */
    private void setIngredientProperties(GeneralProduct product, List<OrderIngredient> persistentIngredients) {
        // Requested ingredients are kept only when a persistent ingredient with the same
        // groupId_ingredientId key exists. Kept ones take the persistent data, get type 1, and add
        // their name to ingredientDetail joined by "/", so names A and B give "A/B". An empty or
        // absent list is stored as null.
        if (CollectionUtils.isNotEmpty(product.getOrderIngredients())) {
            Map<String, OrderIngredient> persistentIngredientMaps = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(persistentIngredients)) {
                for (OrderIngredient ingredient : persistentIngredients) {
                    String k = ingredient.getGroupId() + "_" + ingredient.getIngredientId();
                    // For duplicate keys among persistent ingredients, the first occurrence is
                    // used.
                    if (null == persistentIngredientMaps.get(k)) {
                        persistentIngredientMaps.put(k, ingredient);
                    }
                }
            }

            boolean isFirst = true;
            StringBuilder ingredientDetail = new StringBuilder();
            Iterator<OrderIngredient> ingredientIterator = product.getOrderIngredients().iterator();
            while (ingredientIterator.hasNext()) {
                OrderIngredient ingredient = ingredientIterator.next();
                String k = ingredient.getGroupId() + "_" + ingredient.getIngredientId();
                OrderIngredient persistentIngredient = persistentIngredientMaps.get(k);
                if (null != persistentIngredient) {
                    BeanMapper.copy(persistentIngredient, ingredient);
                    ingredient.setType(1);
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        ingredientDetail.append("/");
                    }
                    ingredientDetail.append(ingredient.getIngredientName());
                } else {
                    // Requested ingredients the product does not offer are dropped from the
                    // product's own list.
                    ingredientIterator.remove();
                }
            }
            product.setIngredientDetail(ingredientDetail.toString());
        } else {
            product.setOrderIngredients(null);
        }
    }

    /**
     * 递归赋值子商品信息
     *
     * @param parameterSet
     * @param product
     * @param parent
     */
    private void setChildrenProperties(GeneralParameterSet parameterSet, GeneralProduct product, GeneralProduct parent,String name) {
        // Serial number of the current nesting level; each recursion into children increments it.
        int serialNumber = parameterSet.getSerialNumber();

        if (null != parent) {
            // Child lines record their combination's code, name, num and sequence. singleChildNum
            // is the child's num divided by the parent's num: a child num of 6 under a parent num
            // of 2 gives 3 per set.
            product.setSetmealCode(parent.getCode());
            product.setSetmealName(parent.getName());
            product.setSetmealNum(parent.getNum());
            product.setSetmealSeqNo(serialNumber);
            product.setSingleChildNum(Checkouts.of()
                    .divide(product.getNum(), parent.getNum())
                    .get()                                                                              // 组合 构造套餐子商品信息
                    .intValue());
        }
        if (CollectionUtils.isNotEmpty(product.getChildren())) {
            // Recursing with this product as parent means the children skip the sale and quantity
            // checks, but get their own store lookup, unit, ingredient and prescription passes.
            // Their singleChildNum values are set there before the text below reads them.
            setProductProperties(parameterSet.withSerialNumber(++serialNumber), product.getChildren(), product, name);
            boolean isFirst = true;
            StringBuilder groupDetail = new StringBuilder();
            StringBuilder spec = new StringBuilder();
            // Builds "name x count" and "spec x count" texts from children with a spec, joined by
            // "+". Children A (spec 10mg, 2 per set) and B (spec 5ml, 1 per set) give spec
            // "10mgx2+5mlx1" and group detail "Ax2+Bx1". Children without a spec are left out.
            for (GeneralProduct child : product.getChildren()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    if (StringUtils.isNotBlank(spec) && StringUtils.isNotBlank(child.getSpec())) {
                        groupDetail.append("+");
                        spec.append("+");
                    }
                }
                if (StringUtils.isNotBlank(child.getSpec())) {
                    groupDetail.append(child.getName()).append("x").append(child.getSingleChildNum());
                    spec.append(child.getSpec()).append("x").append(child.getSingleChildNum());
                }
            }
            // Replaces the spec and medical standard that setBaseProperties copied from the
            // combination's own persistent data.
            product.setGroupDetail(groupDetail.toString());
            product.setSpec(spec.toString());
            product.setMedicalStandard(spec.toString());
        }
    }

    /**
     * 组合商品内是否有处方
     * @param product
     * @return
     */
    private boolean combineProductContainsPrescription(GeneralProduct product){
        // Looks up the children's mpIds in the cached store product listing and returns true as
        // soon as one has MEDICAL_TYPE_1. No children, or a null or empty result, gives false.
        List<GeneralProduct> children = product.getChildren();
        if(CollectionUtils.isNotEmpty(children)){
            List<Long> childMpIds = children.stream().map(OrderProduct::getMpId).collect(Collectors.toList());
            List<MerchantProductListStoreMerchantProductWithCacheResponse>
                    childProductList = getProductListByMpIds(childMpIds);
            if(CollectionUtils.isNotEmpty(childProductList)){
                for (MerchantProductListStoreMerchantProductWithCacheResponse childProduct : childProductList) {
                    if(MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(childProduct.getMedicalType())){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Wraps the mpIds in an InputDTO for the cached product read. It returns the response data, or
     * null when the service returns no output.
     */
    private List<MerchantProductListStoreMerchantProductWithCacheResponse> getProductListByMpIds(List<Long> mpIds) {

        InputDTO<MerchantProductListStoreMerchantProductWithCacheRequest> productWithCacheRequestInputDTO = new InputDTO<>();
        MerchantProductListStoreMerchantProductWithCacheRequest productWithCacheRequest = new MerchantProductListStoreMerchantProductWithCacheRequest();
        productWithCacheRequest.setItemIds(mpIds);
        productWithCacheRequestInputDTO.setData(productWithCacheRequest);
        logger.info("查询商品详情[start]: req = {}", JSON.toJSONString(productWithCacheRequestInputDTO));
        OutputDTO<List<MerchantProductListStoreMerchantProductWithCacheResponse>> out = merchantProductReadWithCacheService.listStoreMerchantProductWithCache(productWithCacheRequestInputDTO);
        logger.info("查询商品详情[end]: resp = {}", JSON.toJSONString(out));
        if (out != null) {
            return out.getData();
        }
        return null;
    }




}
