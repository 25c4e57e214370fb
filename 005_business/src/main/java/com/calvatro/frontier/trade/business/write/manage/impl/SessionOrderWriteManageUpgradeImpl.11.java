package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.AuthClient;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.dto.promotion.AliPayAvailableProByCouponsDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProPromotionInfoVO;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProductByCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.ServiceInitOrderInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.BeanUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.response.UcUserAddressResponse;
import ody.soa.product.request.MerchantProductRequest;
import ody.soa.promotion.request.AlipayThemeCouponRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.request.AlipayThemeStoreRequset;
import ody.soa.promotion.request.AlipayThemeUseRequset;
import ody.soa.promotion.request.AlipayUserCoupon;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.AlipayThemeUseResponse;
import ody.soa.social.request.PriceStockListByInfoRequest;
import ody.soa.social.request.model.ProductPriceStockVO;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Handles address and reserve-name changes for the session order, and lookups of Alipay coupons
 * and the products they apply to.
 */
@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);
    @Resource
    private UserRemoteService userRemoteService;

    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Resource private SessionOrderAdapter sessionOrderAdapter;

    @Resource
    private AuthClient authClient;

    @Resource
    private ChannelService channelService;

    @Override
    public List<AliPayAvailableProductByCouponsVO> getAvailableProByCoupons(AliPayAvailableProByCouponsDTO dto) {
        List<AliPayAvailableProductByCouponsVO> availableProList = new ArrayList<AliPayAvailableProductByCouponsVO>();
        AlipayThemeUseRequset request = new AlipayThemeUseRequset();
        request.setActivityId(dto.getActivityId());
        request.setUserId(dto.getAliPayUserId());
        // A non-null store id must be numeric or parsing throws.
        request.setStoreId(dto.getStoreId() == null ? null : Long.parseLong(dto.getStoreId()));
        AlipayThemeUseResponse availableProByCoupons = promotionRemoteService.getAvailableProByCoupons(request);
        // A status other than SINGLE_ALIPAY_COUPONS returns null rather than an empty list, so
        // callers must handle both null and an empty result.
        if (!CommonConstant.SINGLE_ALIPAY_COUPONS.equals(availableProByCoupons.getStatus())) {
            return null;
        }
        List<String> mpIdStrList = availableProByCoupons.getMpIds();
        // Every id must parse as a long, or NumberFormatException aborts the whole list.
        List<Long> mpIds = mpIdStrList.stream().mapToLong(Long::parseLong).boxed().collect(Collectors.toList());
        for (Long mpId : mpIds) {
            AliPayAvailableProductByCouponsVO availablePro = new AliPayAvailableProductByCouponsVO();
            //商品信息
            MerchantProductRequest productRequest = new MerchantProductRequest();
            productRequest.setMpId(mpId);
            JSONObject productInfo =  SoaSdk.invoke(productRequest);
            // Products without info are skipped, so the result can be shorter than the returned id
            // list.
            if (Objects.isNull(productInfo)) {
                continue;
            }
            availablePro.setProdResponse(productInfo);
            // The product's own store id, not the request's, scopes the coupon query below.
            String storeId = productInfo.getString("storeId");
            //商品的基本价格与营销活动价格信息
            getProPromotionAndPriceInfo(mpId, availablePro, dto.getJkAppId());
            //获取商品的可用券以及参与优惠后的价格信息
            List<AlipayThemeSearchResponse> couponsResponseList = getCouponsAndPrices(mpId, storeId, dto.getAliPayUserId(), dto.getJkAppId());
            // Only the first search response is kept; an empty or null list leaves the coupons
            // unset.
            AlipayThemeSearchResponse couponsResponse = CollectionUtils.isEmpty(couponsResponseList) ? null : couponsResponseList.get(0);
            availablePro.setCouponsResponse(couponsResponse);
            availablePro.setBuyFrequently(getBuyFrequentlyFlag(storeId, mpId));
            availableProList.add(availablePro);
        }
        return availableProList;
    }

    //商品的基本价格与营销活动价格信息
    private void getProPromotionAndPriceInfo(Long mpId, AliPayAvailableProductByCouponsVO availablePro, String jkAppId) {
        ProductPriceStockVO productPricesBySocial = getProductPricesBySocial(mpId, jkAppId);
        AliPayAvailableProPromotionInfoVO proPromotionInfo = new AliPayAvailableProPromotionInfoVO();
        BeanUtils.copyProperties(productPricesBySocial, proPromotionInfo);
        availablePro.setPromotionAndPriceInfo(proPromotionInfo);
    }

    private Integer getBuyFrequentlyFlag(String storeId, Long mpId) {
        return 0;
    }

    private List<AlipayThemeSearchResponse> getCouponsAndPrices(Long mpId, String storeId, String aliPayUserId, String jkAppId) {
        AlipayThemeSearchRequset request = new AlipayThemeSearchRequset();
        request.setUserId(aliPayUserId);
        request.setType(CommonConstant.QUERY_COUPONS_RANGE_ALL);
        AlipayThemeSearchRequset.ProductPriceDTO productPriceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
        productPriceDTO.setCount(CommonConstant.INT_1);
        productPriceDTO.setMpId(mpId.toString());
        ProductPriceStockVO priceStockListResponse = getProductPricesBySocial(mpId, jkAppId);
        // Promotion price comes first, then base price, and zero when no price row exists. For
        // example, promotion 8.50 with base 10.00 sends 8.50; no promotion with base 10.00 sends
        // 10.00.
        BigDecimal price = priceStockListResponse == null ? BigDecimal.ZERO : (priceStockListResponse.getPromotionPrice() == null ? priceStockListResponse.getPrice() : priceStockListResponse.getPromotionPrice()); //促销价优先，如果没有促销价则取基础价
        productPriceDTO.setPrice(price);
        productPriceDTO.setStoreId(storeId);
        List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOList = new ArrayList<AlipayThemeSearchRequset.ProductPriceDTO>();
        productPriceDTOList.add(productPriceDTO);
        request.setProductPriceDTOS(productPriceDTOList);
        return promotionRemoteService.getAliPayAvailableCouponsAndPrices(request);
    }

    private ProductPriceStockVO getProductPricesBySocial(Long mpId, String jkAppId) {
        PriceStockListByInfoRequest request = new PriceStockListByInfoRequest();
        List<Long> mpIds = new ArrayList<>();
        mpIds.add(mpId);
        request.setMpIds(mpIds);
        // A blank app id leaves the platform unset; a non-numeric one throws
        // NumberFormatException.
        Integer platform = StringUtils.isBlank(jkAppId) ? null : Integer.parseInt(jkAppId);
        request.setPlatformId(platform);
        logger.info("查询当前商品可用券以及到手价入参：{}", JSONObject.toJSONString(request));
        List<ProductPriceStockVO> invoke = SoaSdk.invoke(request);
        logger.info("查询当前商品可用券以及到手价结果:{}", JSONObject.toJSONString(invoke));
        List<ProductPriceStockVO> copy = ody.soa.util.DeepCopier.copy(invoke, ProductPriceStockVO.class);
        // Only the first price row is used; an empty result gives null, which callers treat as "no
        // price".
        return CollectionUtils.isEmpty(copy) ? null : copy.get(0);
    }

    @Override
    public boolean saveReserveName(ServiceInitOrderInputVO input) {
        String reserveName = input.getReserveName();
        // Only null is rejected; an empty name is still stored in the session context.
        Validate.notNull(reserveName, "reserveName is null");
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        context.setReserveName(reserveName);
        return sessionOrderAdapter.storage(context);
    }

    @Override
    public List<AlipayThemeCouponResponse> getReceiveCouponsList(AliPayAvailableProByCouponsDTO dto) {
        AlipayThemeCouponRequset request = new AlipayThemeCouponRequset();
        List<AliPayAvailableProByCouponsDTO.ProductPriceDTO> productPriceList = dto.getProductPriceList();
        // Entries are copied by matching property names, so fields that exist only on the target
        // type stay unset.
        List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOList = com.calvatro.util.BeanUtils.copyList(productPriceList, AlipayThemeSearchRequset.ProductPriceDTO.class);
        request.setUserId(dto.getAliPayUserId());
        request.setProductPriceDTOS(productPriceDTOList);
        return promotionRemoteService.getAliPayThemeCouponList(request);
    }

    @Override
    public List<AlipayThemeStoreResponse> getStoreCouponsList(AliPayAvailableProByCouponsDTO dto) {
        AlipayThemeStoreRequset request = new AlipayThemeStoreRequset();
        request.setStoreId(dto.getStoreId());
        request.setUserId(dto.getAliPayUserId());
        return promotionRemoteService.getAvailableStoreCouponsList(request);
    }

    @Override
    public Boolean getUserAliPayCouponsNotice(String aliPayUserId) {
        String accessToken = null;
        // Blank ids return false before any remote call is made.
        if (StringUtils.isBlank(aliPayUserId)) {
            return false;
        }
        if (StringUtils.isNotEmpty(aliPayUserId)) {
            logger.info("【获取支付宝用户access code】参数:{}：", aliPayUserId);
            ObjectResult<String> result = authClient.getAliAccessCodeByAliUserId(aliPayUserId);
            // the access code itself is kept out of the log
            logger.info("【获取支付宝用户access code】参数:{},返回:{}", aliPayUserId, result.getCode());
            // The token stays null unless the auth call returns code "200" with non-empty data;
            // the notice is sent either way.
            if ("200".equals(result.getCode()) && StringUtils.isNotEmpty(result.getData())) {
                accessToken = result.getData();
            }
        }
        AlipayUserCoupon userCoupon = new AlipayUserCoupon();
        userCoupon.setUserId(aliPayUserId);
        userCoupon.setAccessToken(accessToken);
        logger.info("发起获取当前用户支付券记录通知入参：{}", aliPayUserId);
        Boolean flag = SoaSdk.invoke(userCoupon);
        logger.info("发起获取当前用户支付券记录通知结果:{}", flag);
        return flag;
    }

    @Override
    public UcUserAddressResponse updateUserAddress(UpdateUserAddressRequest addressRequest) {
        // 更新地址时，需要手动设置一下地址所在渠道编码
        List<String> channelCodes = addressRequest.getChannelCodes();
        ChannelQuerySystemChannelsRequest request = new ChannelQuerySystemChannelsRequest();
        request.setChannelCodes(channelCodes);
        InputDTO<ChannelQuerySystemChannelsRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(request);
        OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(inputDTO);
        // A missing response, missing data or empty channel list fails the update with 331308
        // before anything is written.
        if (Objects.isNull(outputDTO) || Objects.isNull(outputDTO.getData()) || CollectionUtils.isEmpty(outputDTO.getData().getChannels())) {
            logger.error("未获取到渠道信息");
            throw OdyExceptionFactory.businessException("331308");
        }
        List<ChannelQuerySystemChannelsResponse.SystemChannelDTO> channels = outputDTO.getData().getChannels();
        // Duplicate channel codes in the response make toMap throw IllegalStateException.
        Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelInfoMap = channels.stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
        // 如果更新地址的渠道是O2O或者O+O，判断一下地址经纬度
        for (ChannelQuerySystemChannelsResponse.SystemChannelDTO channel : channels) {
            if (Objects.isNull(channel) ||!StringUtils.equals(channel.getChannelMode(), "O2O") && !StringUtils.equals(channel.getChannelMode(), "O+O")) {
                continue;
            }
            // 更新地址的渠道信息
            addressRequest.setChannelCode(channel.getChannelCode());
        }

        // The lookup is null when the chosen code is not among the returned channels. The
        // coordinate check then passes and the update goes ahead.
        ChannelQuerySystemChannelsResponse.SystemChannelDTO addressChannelInfo = channelInfoMap.get(addressRequest.getChannelCode());
        // Coordinates are checked only for O2O and O+O channels, before the remote update, so a
        // rejected address is never saved.
        if (updateAddressFlag(addressChannelInfo, addressRequest)) {
            logger.error("存在异常的经纬度数据");
            throw OdyExceptionFactory.businessException("331309");
        }

        UcUserAddressResponse response = userRemoteService.updateUserAddress(addressRequest);
        // 更新成功更新缓存中的地址信息
        if (Objects.isNull(response) || Objects.isNull(response.getId())) {
            logger.error("更新地址出错");
            // The same business code 331309 is used for bad coordinates and for an update that
            // returned no id.
            throw OdyExceptionFactory.businessException("331309");
        }
        BaseOrderInputVO input = new BaseOrderInputVO();
        // The session context is looked up by the current user, so this must run within that
        // user's session.
        input.setUser(SessionHelper.getUser());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Receiver receiverDTO = new Receiver();
        BeanUtils.copyProperties(response, receiverDTO);
        // Region fields in the response map to area fields on the receiver; their names differ, so
        // copyProperties does not carry them over.
        receiverDTO.setAreaCode(response.getRegionCode());
        receiverDTO.setAreaName(response.getRegionName());
        // Missing coordinates stay null instead of defaulting to zero.
        Double longitude = Objects.isNull(response.getLongitude()) ? null : response.getLongitude().doubleValue();
        Double latitude = Objects.isNull(response.getLatitude()) ? null : response.getLatitude().doubleValue();
        receiverDTO.setLongitude(longitude);
        receiverDTO.setLatitude(latitude);
        receiverDTO.setReceiverId(response.getId());
        receiverDTO.setName(response.getUserName());
        boolean updateFlag = false;
            // 更新缓存中的地址信息
        if (Objects.nonNull(context) && Objects.nonNull(context.getReceiver()) && addressRequest.getId().equals(context.getReceiver().getReceiverId())) {
            context.setReceiver(receiverDTO);
            updateFlag = sessionOrderAdapter.storage(context);
        }
        logger.info("更换缓存结果：{}", updateFlag);
        return response;
    }

    @Override
    public Boolean deleteUserAddress(DeleteUserAddressRequest addressRequest) {
        UcUserAddressResponse response = userRemoteService.deleteUserAddress(addressRequest);
        // A null response returns false and leaves the session cache untouched.
        if (Objects.isNull(response) ) {
            return false;
        }
        BaseOrderInputVO input = new BaseOrderInputVO();
        input.setUser(SessionHelper.getUser());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Receiver receiverDTO = new Receiver();
        boolean flag = false;
        // 更新缓存中的地址信息
        if (Objects.nonNull(context) && Objects.nonNull(context.getReceiver()) && addressRequest.getId().equals(context.getReceiver().getReceiverId())) {
            // The cached receiver becomes an empty Receiver, not null, so later reads find a
            // receiver object whose fields are all unset.
            context.setReceiver(receiverDTO);
            flag = sessionOrderAdapter.storage(context);
        }
        // This reports the cache write, not the deletion: a successful delete of an address that
        // is not the cached one still returns false.
        return flag;
    }

    /**
     * True means the address must be rejected: it belongs to an O2O or O+O channel and its
     * coordinates are missing or blank.
     */
    private boolean updateAddressFlag(ChannelQuerySystemChannelsResponse.SystemChannelDTO channel, UpdateUserAddressRequest addressRequest) {
        return Objects.nonNull(channel)
                && (StringUtils.equals("O+O", channel.getChannelMode()) || StringUtils.equals("O2O", channel.getChannelMode()))
                && (Objects.isNull(addressRequest.getLatitude()) || StringUtils.isBlank(addressRequest.getLatitude().toString()) || Objects.isNull(addressRequest.getLongitude()) || StringUtils.isBlank(addressRequest.getLatitude().toString()));
    }
}
