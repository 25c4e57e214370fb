/*
 * Wraps the remote user, member, channel and account services that trade code needs, and turns
 * their replies into trade view objects, nulls or business exceptions. Choosing a checkout address
 * runs getDefaultUserAddressByUserId, then getAddressByUserIdAndChannelCode, which widens one
 * channel code to its whole channel family before getAllUserAddress fetches addresses, then the
 * three-argument getUserAddress. That method asks the channel center for the channel mode and
 * picks either the closest address inside a store's delivery polygons or a default address. The
 * injected service clients are the only shared state. Failures are handled per method: some log
 * and return null or an empty list, others rethrow with a business error code.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.CommonUtil;
import com.calvatro.frontier.trade.dto.ChannelServiceRespDto;
import com.calvatro.frontier.trade.enums.AccountTypeEnum;
import com.calvatro.frontier.trade.facade.ouser.MemberInfoOutputDTO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.my.user.MemberLevelVO;
import com.calvatro.frontier.trade.vo.my.user.MemberTypeVO;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.generalcache.loadingcache.FieldObject;
import com.calvatro.project.support.generalcache.loadingcache.LoadingUserCache;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.TypeAndLevelInfo;

import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.crm.request.MemberTypeListMemberTypeRequest;
import ody.soa.crm.response.MemberTypeListMemberTypeResponse;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.ouser.UcUserAddressService;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.QueryUserChannelAddressRequest;
import ody.soa.ouser.request.ShippingAddressGetAddressByUserIdAreaIdBatchRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.request.UserAccountQueryUserAccountRequest;
import ody.soa.ouser.request.UserGetUserInfoListByUserAPIRequest;
import ody.soa.ouser.request.UserStatusIsNewOrOldRequest;
import ody.soa.ouser.response.ShippingAddressGetAddressByUserIdAreaIdBatchResponse;
import ody.soa.ouser.response.UcUserAddressResponse;
import ody.soa.ouser.response.UserAccountQueryUserAccountResponse;
import ody.soa.ouser.response.UserGetUserInfoListByUserAPIResponse;
import ody.soa.ouser.response.UserStatusIsNewOrOldResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRemoteService {
    private final Logger logger = LoggerFactory.getLogger(UserRemoteService.class);

    /**
     * Address client used for the channel address query, the update and the delete calls; each
     * call is wrapped in an InputDTO and succeeds only when isServiceSucceed is true.
     */
    @Autowired
    private UcUserAddressService ucUserAddressService;

    /**
     * Channel center client, queried only to read the channel mode that decides how an address is
     * chosen.
     */
    @Autowired
    private ChannelService channelService;

    /**
     * Holds the ADDRESS_CHANNEL_CODES configuration tree read by selectAddressChannelCodes.
     */
    @Resource
    private ConfigManager configManager;

    /**
     * Turns any one channel code into every related channel service code, so addresses saved under
     * a sibling channel are found too.
     */
    @Resource
    private CenterChannelInfoService centerChannelInfoService;

    /**
     * 根据userId和addressId获取地址
     * @param userId
     * @param receiverId
     * @return
     */
    public UserAddressVO getUserAddress(Long userId, Long receiverId) {
        // Loads every address of the user with the batch call and keeps the one whose id equals
        // receiverId. It returns null for an empty list, for no match, or when a SoaSdkException
        // reaches this method.
        try {
            List<UserAddressVO> addressList = this.getAddressByUserIdAreaIdBatch(userId);
            if (!CollectionUtils.isNotEmpty(addressList)) {
                return null;
            }
            // Objects.equals also matches null ids. If several addresses share the id, the first
            // in list order wins.
            Optional<UserAddressVO> address = addressList.stream().filter(i -> Objects.equals(i.getId(), receiverId)).findFirst();
            if (!address.isPresent()) {
                return null;
            }
            return address.get();
        } catch (SoaSdkException e) {
            OdyExceptionFactory.log(e);
            return null;
        }
    }

    /**
     * 根据userId和addressId获取地址
     * @param userId
     * @param receiverId
     * @return
     */
    public UserAddressVO getUserAddress(Long userId, Long receiverId, String channelCode) {
        // Finds the address by receiverId among all of the user's batch-loaded addresses. It
        // returns null for an empty list, for no match, or on a SoaSdkException.
        try {
            List<UserAddressVO> addressList = this.getAddressByUserIdAreaIdBatch(userId);
            if (!CollectionUtils.isNotEmpty(addressList)) {
                return null;
            }
            Optional<UserAddressVO> address = addressList.stream().filter(i -> Objects.equals(i.getId(), receiverId)).findFirst();
            if (!address.isPresent()) {
                return null;
            }

            return address.get();
        } catch (SoaSdkException e) {
            OdyExceptionFactory.log(e);
            return null;
        }
    }

    /**
     * 获取用户收货地址
     *
     * @param userId
     * @return
     */
    public UserAddressVO getDefaultUserAddressByUserId(Long userId, String channelCode, List<DeliveryModeVO> storeDeliverMode) {
        // The candidates are limited to the channel family of channelCode. A null result (no
        // channel services found) and an empty result both end here with null.
        List<UserAddressVO> addressList = getAddressByUserIdAndChannelCode(userId, channelCode);
        if (CollectionUtils.isEmpty(addressList)) {
            logger.info("isEmpty addressList");
            return null;
        }
        // The three-argument getUserAddress makes the choice, so the configuration-based narrowing
        // in getUserAddress1 is not applied on this path.
        return getUserAddress(channelCode,storeDeliverMode,addressList);

    }

    /**
     * Works like the three-argument getUserAddress, but first narrows addressList using the
     * ADDRESS_CHANNEL_CODES configuration and then picks from what remains.
     */
    public UserAddressVO getUserAddress1(String channelCode, List<DeliveryModeVO> storeDeliverMode, List<UserAddressVO> addressList) {
        logger.info("channelCode:{}", channelCode);
        String category = "ADDRESS_CHANNEL_CODES";
        // Returns the single configured name that contains channelCode, or null when none or more
        // than one name matches.
        Object channelCodesResult = this.selectAddressChannelCodes("trade",category, channelCode);
        String  channelCodes = Objects.isNull(channelCodesResult)?null:channelCodesResult.toString();

        // With a configured name, an address is kept when both its own channel code and the
        // requested code occur in that name as substrings. Example: with name "A,B" and requested
        // "A", addresses on channel B are kept. Without a configured name, only exact channel
        // matches are kept. Because String.contains matches substrings, a name "A1,B" also
        // contains "A".
        addressList = addressList.stream()
                .map(item -> {
                    if (StringUtils.isNotBlank(channelCodes)) { // O2O渠道与配置地址渠道匹配
                        if (channelCodes.contains(item.getChannelCode()) && channelCodes.contains(channelCode)) {
                            return item;
                        }
                    }
                    return StringUtils.equals(item.getChannelCode(), channelCode) ? item : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // Asks the channel center about only the requested channel, so that its channel mode can
        // be read from the reply.
        InputDTO<ChannelQuerySystemChannelsRequest> inputDTO = new InputDTO<>();
        ChannelQuerySystemChannelsRequest channelQueryChannelRequest = new ChannelQuerySystemChannelsRequest();
        List<String> channelCodeList = new ArrayList<>();
        channelCodeList.add(channelCode);
        channelQueryChannelRequest.setChannelCodes(channelCodeList);
        inputDTO.setData(channelQueryChannelRequest);
        logger.info("调用渠道中心查询渠道详情入参{}", JSON.toJSONString(inputDTO));
        OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(inputDTO);
        logger.info("调用渠道中心查询渠道详情返回结果{}", JSON.toJSONString(outputDTO));
        String channelMode = "";
        if (Objects.nonNull(outputDTO) && Objects.nonNull(outputDTO.getData())
                && CollectionUtil.isNotEmpty(outputDTO.getData().getChannels())) {
            ChannelQuerySystemChannelsResponse channelResponse = outputDTO.getData();
            // The reply is indexed by channel code. Collectors.toMap throws IllegalStateException
            // if two returned channels share a code.
            Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelDTOMap =
                    channelResponse.getChannels().stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
            channelMode = channelDTOMap.get(channelCode).getChannelMode();
        }
        // Only an O2O or O+O channel with store delivery modes takes the
        // nearest-in-polygon path below. Any other mode, including the empty mode left when the
        // channel lookup returns nothing, falls through to the default-address path.
        if ((StringUtils.equals(channelMode, "O2O") || StringUtils.equals(channelMode, "O+O")) && CollectionUtils.isNotEmpty(storeDeliverMode)) {
            //查询多边形匹配距离门店最近的地址
            DeliveryModeVO deliveryModeVO = storeDeliverMode.get(0);
            // Only the first delivery mode is used: its store coordinates become the reference
            // point and its polygons the delivery zone. The coordinates are strings, parsed later
            // in the distance step.
            final String storeLongitude = deliveryModeVO.getStoreLongitude();
            final String storeLatitude = deliveryModeVO.getStoreLatitude();
            // A list of polygons, each a list of points; an address qualifies when it lies inside
            // any one of them.
            List<List<Point2D.Double>> ptsAll = deliveryModeVO.getPointList();
            // Addresses without coordinates are dropped, then those outside every polygon. Each
            // survivor gets its distance from the store, and the smallest distance wins. Points
            // are built as (longitude, latitude). setDistance writes into the address objects of
            // the list passed in.
            Optional<UserAddressVO> minDistanceAddress = addressList.stream()
                    .filter(x -> Objects.nonNull(x.getLongitude()) && Objects.nonNull(x.getLatitude()))
                    .filter(x -> {
                        // The loop stops at the first polygon that contains the point. An empty
                        // polygon list leaves inPolygon false, so no address passes.
                        boolean inPolygon = false;
                        for (List<Point2D.Double> p2d : ptsAll) {
                            inPolygon = CommonUtil.isInPolygon(new Point2D.Double(x.getLongitude().doubleValue(), x.getLatitude().doubleValue()), p2d);
                            if (inPolygon) {
                                break;
                            }
                        }
                        return inPolygon;
                    })
                    .map(x -> {
                        // CommonUtil.getDistance receives the latitude before the longitude for
                        // each point. Double.valueOf throws NullPointerException on a null store
                        // coordinate and NumberFormatException on text that is not a number.
                        x.setDistance(CommonUtil.getDistance(Double.valueOf(storeLatitude), Double.valueOf(storeLongitude), x.getLatitude().doubleValue(), x.getLongitude().doubleValue()));
                        return x;
                    }).min(Comparator.comparing(UserAddressVO::getDistance));
            // When no address falls inside the zone, the result is null, with no fallback to the
            // default address.
            return minDistanceAddress.isPresent() ? minDistanceAddress.get() : null;
        } else {
            // Non-O2O path: the first address whose isDefault is true under BooleanUtils.toBoolean
            // is chosen, otherwise the first address in the list. An empty or null list gives
            // null.
            UserAddressVO userAddressVO = null;
            if (CollectionUtils.isNotEmpty(addressList)) {
                userAddressVO = addressList.stream()
                        .filter(i -> Objects.nonNull(i.getIsDefault()) && BooleanUtils.toBoolean(i.getIsDefault())).findFirst().orElse(null);
                if (Objects.isNull(userAddressVO)) {
                    userAddressVO = addressList.get(0);
                }
            }
            return userAddressVO;
        }
    }
    /**
     * Picks one address from the given list with no channel narrowing. O2O and O+O channels with
     * store delivery modes get the closest address inside a delivery polygon. Every other case
     * gets the default address. In the polygon path addressList must not be null, because it is
     * streamed directly.
     */
    public UserAddressVO getUserAddress(String channelCode, List<DeliveryModeVO> storeDeliverMode, List<UserAddressVO> addressList) {
        logger.info("channelCode:{}", channelCode);
        InputDTO<ChannelQuerySystemChannelsRequest> inputDTO = new InputDTO<>();
        ChannelQuerySystemChannelsRequest channelQueryChannelRequest = new ChannelQuerySystemChannelsRequest();
        List<String> channelCodeList = new ArrayList<>();
        channelCodeList.add(channelCode);
        channelQueryChannelRequest.setChannelCodes(channelCodeList);
        inputDTO.setData(channelQueryChannelRequest);
        logger.info("调用渠道中心查询渠道详情入参{}", JSON.toJSONString(inputDTO));
        // The channel center is called on every invocation; the channel mode is not cached here.
        OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(inputDTO);
        logger.info("调用渠道中心查询渠道详情返回结果{}", JSON.toJSONString(outputDTO));
        String channelMode = "";
        if (Objects.nonNull(outputDTO) && Objects.nonNull(outputDTO.getData())
                && CollectionUtil.isNotEmpty(outputDTO.getData().getChannels())) {
            ChannelQuerySystemChannelsResponse channelResponse = outputDTO.getData();
            Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelDTOMap =
                    channelResponse.getChannels().stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
            // Reads the mode of the requested channel from the reply indexed by channel code;
            // duplicate codes in the reply would make toMap throw.
            channelMode = channelDTOMap.get(channelCode).getChannelMode();
        }
        // Only an O2O or O+O channel with store delivery modes takes the
        // nearest-in-polygon path below. Any other mode, including the empty mode left when the
        // channel lookup returns nothing, falls through to the default-address path.
        if ((StringUtils.equals(channelMode, "O2O") || StringUtils.equals(channelMode, "O+O")) && CollectionUtils.isNotEmpty(storeDeliverMode)) {
            //查询多边形匹配距离门店最近的地址
            DeliveryModeVO deliveryModeVO = storeDeliverMode.get(0);
            // Same nearest-in-polygon selection as in getUserAddress1: the first delivery mode
            // supplies the store point and the polygons.
            final String storeLongitude = deliveryModeVO.getStoreLongitude();
            final String storeLatitude = deliveryModeVO.getStoreLatitude();
            List<List<Point2D.Double>> ptsAll = deliveryModeVO.getPointList();
            Optional<UserAddressVO> minDistanceAddress = addressList.stream()
                    .filter(x -> Objects.nonNull(x.getLongitude()) && Objects.nonNull(x.getLatitude()))
                    .filter(x -> {
                        // An address passes if any polygon contains its (longitude, latitude)
                        // point; with no polygons nothing passes.
                        boolean inPolygon = false;
                        for (List<Point2D.Double> p2d : ptsAll) {
                            inPolygon = CommonUtil.isInPolygon(new Point2D.Double(x.getLongitude().doubleValue(), x.getLatitude().doubleValue()), p2d);
                            if (inPolygon) {
                                break;
                            }
                        }
                        return inPolygon;
                    })
                    .map(x -> {
                        // Distance from the store, stored on the address and then used by the min
                        // comparator; the store coordinates are parsed from strings on each
                        // evaluation.
                        x.setDistance(CommonUtil.getDistance(Double.valueOf(storeLatitude), Double.valueOf(storeLongitude), x.getLatitude().doubleValue(), x.getLongitude().doubleValue()));
                        return x;
                    }).min(Comparator.comparing(UserAddressVO::getDistance));
            // Null when no address with coordinates lies inside any polygon.
            return minDistanceAddress.isPresent() ? minDistanceAddress.get() : null;
        } else {
            // Default-address fallback: the first address whose isDefault flag is true, else the
            // first address in the list, else null for an empty list.
            UserAddressVO userAddressVO = null;
            if (CollectionUtils.isNotEmpty(addressList)) {
                userAddressVO = addressList.stream()
                        .filter(i -> Objects.nonNull(i.getIsDefault()) && BooleanUtils.toBoolean(i.getIsDefault())).findFirst().orElse(null);
                if (Objects.isNull(userAddressVO)) {
                    userAddressVO = addressList.get(0);
                }
            }
            return userAddressVO;
        }
    }
    /**
     * 查询包含该渠道的地址渠道配置
     * @param pool 配置池
     * @param category 配置分类
     * @param channelCode 渠道
     * @return 唯一匹配的配置名称，否则为null
     */
    private Object selectAddressChannelCodes(String pool, String category, String channelCode) {
        // Reads the configuration entries of the given pool and category; a null or empty list
        // ends the lookup with null.
        List<Code> codeList = configManager.listTree(pool,category);
        if(CollectionUtil.isEmpty(codeList)){
            return null;
        }
        // Keeps entries whose non-blank name contains channelCode as a substring.
        List<Code> channelCodes = codeList.stream()
                .filter(s -> StringUtils.isNotBlank(s.getName()) && s.getName().contains(channelCode))
                .collect(Collectors.toList());
        // Exactly one match is required. Example: names "A,B" and "A,C" both contain "A", so "A"
        // yields null.
        if(CollectionUtil.isEmpty(channelCodes)||  channelCodes.size() != 1){
            return null;
        }
        return channelCodes.get(0).getName();
    }

    /**
     * Fetches all of the user's shipping addresses in one SOA call and deep-copies them into view
     * objects. A SoaSdkException becomes business error 130096.
     */
    public List<UserAddressVO> getAddressByUserIdAreaIdBatch(Long userId) {
        try {
            List<ShippingAddressGetAddressByUserIdAreaIdBatchResponse> addressList = new ArrayList<>();
            ShippingAddressGetAddressByUserIdAreaIdBatchRequest input = new ShippingAddressGetAddressByUserIdAreaIdBatchRequest();
            input.setUserId(userId);
            addressList = SoaSdk.invoke(input);
            return DeepCopier.copy(addressList, UserAddressVO.class);
        } catch (SoaSdkException e) {
            throw  OdyExceptionFactory.businessException(e, "130096", new Object[0]);
        }
    }

    /**
     * Returns null when the channel center knows no services for channelCode. It returns an empty
     * list when the address query fails or finds nothing, because getAllUserAddress gives null on
     * failure and isEmpty treats null as empty.
     */
    public List<UserAddressVO> getAddressByUserIdAndChannelCode(Long userId, String channelCode) {
        List<UserAddressVO> addressList = new ArrayList<>();
        List<ChannelServiceRespDto.ChannelServiceDto> channelServiceDtos = centerChannelInfoService.getAllChannelCodesByAnyChannelCode(channelCode);
        if(CollectionUtils.isEmpty(channelServiceDtos)){
            return null;
        }
        // The query covers every channel service code of the family, not only the code passed in.
        List<String> channelCodes = channelServiceDtos.stream().map(ChannelServiceRespDto.ChannelServiceDto::getChannelServiceCode).collect(Collectors.toList());

        QueryUserChannelAddressRequest request = new QueryUserChannelAddressRequest();
        request.setChannelCodes(channelCodes);
        request.setUserId(userId);
        List<UcUserAddressResponse> allUserAddress = this.getAllUserAddress(request);
        if (CollectionUtils.isEmpty(allUserAddress)) {
            return addressList;
        }

        addressList= DeepCopier.copy(allUserAddress,UserAddressVO.class);

        return addressList;
    }

    /**
     * 获取手机号绑定的userId
     *
     * @param cellNo
     * @return
     */
    public Long getMobileBindUserId(String cellNo, Long companyId) {
        // Looks users up by mobile number and returns the id of the first record, or null when
        // none is found.
        UserGetUserInfoListByUserAPIRequest userApiDto = new UserGetUserInfoListByUserAPIRequest();
        userApiDto.setMobile(cellNo);
        List<UserGetUserInfoListByUserAPIResponse> response = SoaSdk.invoke(userApiDto);
        if (CollectionUtils.isNotEmpty(response)) {
            UserGetUserInfoListByUserAPIResponse userInfo = response.get(0);
            return userInfo.getId();
        }
        return null;
    }

    /**
     * 根据userId 查询会员等级
     *
     * @param userId
     * @return
     */
    public MemberInfoOutputDTO getMemberInfoByUserId(Long userId) {
        try {
            // The result object is returned even when the member container has no data. Type
            // fields are filled only when type data exists, and the level code only when level
            // data exists. A SoaSdkException gives null.
            MemberInfoOutputDTO memberInfo = new MemberInfoOutputDTO();
            TypeAndLevelInfo typeAndMemberInfo = MemberContainer.getTypeAndMemberInfo(userId);
            if (typeAndMemberInfo != null && typeAndMemberInfo.getMemberTypeDTO() != null) {

                memberInfo.setMemberType(typeAndMemberInfo.getMemberTypeDTO().getType());
                memberInfo.setMemberTypeName(typeAndMemberInfo.getMemberTypeDTO().getTypeName());

            }
            if (typeAndMemberInfo != null && typeAndMemberInfo.getMemberLevelDTO() != null) {

                // The level id is turned into a string by concatenation with an empty string.
                memberInfo.setMemberLevelCode("" + typeAndMemberInfo.getMemberLevelDTO().getLevelId());
            }


            return memberInfo;
        } catch (SoaSdkException e) {
            OdyExceptionFactory.log(e);
            return null;
        }
    }

    public List<MemberTypeVO> queryMemberTypeList() {
        try {
            // Each member type becomes a view with its type id and each level id turned into
            // strings. Levels keep the order of the reply. A SoaSdkException is logged and an
            // empty list is returned.
            List<MemberTypeListMemberTypeResponse> post = SoaSdk.invoke(new MemberTypeListMemberTypeRequest());
            return post.stream().map(i -> {
                MemberTypeVO memberType = new MemberTypeVO();
                memberType.setMemberType(i.getMemberType().toString());
                memberType.setMemberTypeName(i.getMemberTypeName());
                memberType.setMemberLevelList(i.getMemberLevelList().stream().map(j -> {
                    MemberLevelVO memberLevel = new MemberLevelVO();
                    memberLevel.setLevelName(j.getLevelName());
                    memberLevel.setLevelCode(j.getId().toString());
                    return memberLevel;
                }).collect(Collectors.toList()));
                return memberType;
            }).collect(Collectors.toList());
        } catch (SoaSdkException e) {
            OdyExceptionFactory.log(e);
            logger.error("查询会员等级列表出错", e);
            return Collections.emptyList();
        }
    }


    /**
     * 根据用户获取账户余额
     *
     * @param userId
     * @param accountType 余额类型的枚举对象
     * @return
     */
    public BigDecimal getUserAmountByTypeEnum(Long userId, AccountTypeEnum accountType) {
        try {
            //组装参数
            FieldObject fieldKey = FieldObject.of().add("type", accountType.getValue())
                    .add("subType", accountType.getSubType())
                    .add("entityType", accountType.getEntityType())
                    .add("relId",(long) -1);

            // The loader turns the field key and the id passed to get into an account query. The
            // user id becomes the entity id, so the key names must match those added to fieldKey.
            LoadingUserCache loadingUserCache = LoadingUserCache.newLoadingCache()
                    .loadingAccount((id, f) -> {
                        UserAccountQueryUserAccountRequest param = new UserAccountQueryUserAccountRequest();
                        param.setType(f.getInteger("type"));
                        param.setSubType(f.getInteger("subType"));
                        param.setEntityType(f.getInteger("entityType"));
                        param.setEntityId((Long) id);
                        param.setRelId(f.getLong("relId"));
                        return SoaSdk.invoke(param);
                    });
            UserAccountQueryUserAccountResponse data = (UserAccountQueryUserAccountResponse) loadingUserCache.getAccount().get(userId, fieldKey);
            // A balance is returned only when an account came back, its status equals 1 and it has
            // an amount; otherwise null.
            if (data == null || !Objects.equals(data.getStatus(), 1) || data.getBalanceAmount() == null){
                return null;
            }
            // Truncates to two decimals toward zero: 12.349 becomes 12.34 and -1.239 becomes
            // -1.23.
            return data.getBalanceAmount().setScale(2, BigDecimal.ROUND_DOWN);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(e, "130097", new Object[0]);
        }
    }

    public Boolean getUserStatusIsNewOrOld(List<String> channelCodeList ,Long userId,String sysCode) {
        // A null or empty channel list answers false without calling the remote service.
        if (CollectionUtils.isEmpty(channelCodeList)){
            return Boolean.FALSE;
        }
        UserStatusIsNewOrOldRequest request = new UserStatusIsNewOrOldRequest();
        request.setUserId(userId);
        request.setChannelCode(channelCodeList);
        request.setSysCode(sysCode);
        try {
            logger.info("查询是否新用户接口入参：{}",JSON.toJSONString(request));
            logger.info("查询是否新用户接口反参：{}",JSON.toJSONString(SoaSdk.invoke(request)));
            // The reply is deep-copied into the response type. The result is true only when a
            // response exists and its isNewStatus flag is true. A SoaSdkException becomes business
            // error 020072.
            UserStatusIsNewOrOldResponse response = DeepCopier.copy((Object) SoaSdk.invoke(request), UserStatusIsNewOrOldResponse.class);
            return response != null && response.getIsNewStatus();
        } catch (SoaSdkException e) {
            throw OdyExceptionFactory.businessException(e, "020072", new Object[]{"获取是否新用户失败"});
        }
    }

    /**
     * 更新用户地址信息
     * @param request
     * @return
     */
    public UcUserAddressResponse updateUserAddress(UpdateUserAddressRequest request) {
        // A null request returns null without a remote call.
        if (Objects.isNull(request)){
            return null;
        }

        InputDTO<UpdateUserAddressRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(request);
        logger.info("更新用户地址信息入参：{}",JSON.toJSONString(request));
        OutputDTO<UcUserAddressResponse> ucUserAddressResponseOutputDTO = ucUserAddressService.updateUserAddress(inputDTO);
        logger.info("更新用户地址信息结果：{}",JSON.toJSONString(ucUserAddressResponseOutputDTO));
        // The returned address data is used only when the call reported success; a null reply or a
        // failed call gives null.
        return Objects.nonNull(ucUserAddressResponseOutputDTO)&&ucUserAddressResponseOutputDTO.isServiceSucceed()? ucUserAddressResponseOutputDTO.getData():null;
    }

    /**
     * 删除用户地址信息
     * @param request
     * @return
     */
    public UcUserAddressResponse deleteUserAddress(DeleteUserAddressRequest request) {
        // A null request returns null without a remote call.
        if (Objects.isNull(request)){
            return null;
        }
        logger.info("删除用户地址信息入参:{}",JSON.toJSONString(request));
        InputDTO<DeleteUserAddressRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(request);
        OutputDTO<UcUserAddressResponse> ucUserAddressResponseOutputDTO = ucUserAddressService.deleteUserAddress(inputDTO);
        logger.info("删除用户地址信息结果：{}",JSON.toJSONString(ucUserAddressResponseOutputDTO));
        // The data is returned only on reported success; otherwise null, so callers cannot tell a
        // failure from an empty result.
        return Objects.nonNull(ucUserAddressResponseOutputDTO)&&ucUserAddressResponseOutputDTO.isServiceSucceed()? ucUserAddressResponseOutputDTO.getData():null;
    }

    /**
     * 根据用户ID和渠道编码查询地址列表
     * @param request
     * @return
     */
    public List<UcUserAddressResponse> getAllUserAddress(QueryUserChannelAddressRequest request) {
        // A null request returns null without a remote call. getAddressByUserIdAndChannelCode
        // relies on this method for the channel-family address list.
        if (Objects.isNull(request)){
            return null;
        }
        InputDTO<QueryUserChannelAddressRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(request);
        logger.info("查询用户地址信息入参：{}",JSON.toJSONString(request));
        OutputDTO<List<UcUserAddressResponse>> outputDTO = ucUserAddressService.queryUserChannelAddressList(inputDTO);
        logger.info("查询用户地址信息结果：{}",JSON.toJSONString(outputDTO));
        // Null for a missing reply or a failed call, otherwise the service's list as returned.
        return Objects.nonNull(outputDTO)&&outputDTO.isServiceSucceed()? outputDTO.getData():null;
    }


}
