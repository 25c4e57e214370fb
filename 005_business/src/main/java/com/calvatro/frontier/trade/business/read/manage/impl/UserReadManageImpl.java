/*
 * Builds a UserInfoVO describing the shopper for trade logic by calling several member-center
 * services in turn. A blacklist lookup supplies activity and coupon limits, and an identity lookup
 * sorts new from returning users. A channel-scoped detail lookup gives member type and level, and
 * a labelled-member lookup gives the internal-purchase record. Each lookup fills only its own
 * fields, so a missing response leaves those fields unset. The four helper methods can also be
 * called on their own; each catches exceptions, logs them and returns null or a default instead of
 * throwing.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.facade.ouser.UserIdentityTypeEnum;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.List;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.crm.MemberLabelUserService;
import ody.soa.crm.request.MemberUserGetDetailRequest;
import ody.soa.crm.request.UserGetDetailRequest;
import ody.soa.crm.response.MemberUserGetDetailResponse;
import ody.soa.crm.response.UserGetDetailResponse;
import ody.soa.ouser.UUserBlackService;
import ody.soa.ouser.request.UUserBlackServiceRequest;
import ody.soa.ouser.request.UserGetUserInfoDetailRequest;
import ody.soa.ouser.response.UUserBlackServiceResponse;
import ody.soa.ouser.response.UserGetUserInfoDetailResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 用户查询接口
 */
@Service
public class UserReadManageImpl implements UserReadManage {

    /**
     * Blacklist client, called both by getUserInfo directly and by queryBlack.
     */
    @Resource
    UUserBlackService uUserBlackService;

    /**
     * Label client queried for the internal-purchase membership record.
     */
    @Resource
    private MemberLabelUserService memberLabelUserService;

    private final static Logger logger = LoggerFactory.getLogger(UserReadManage.class);

    /**
     * 获取当前用户信息
     * 是否限制活动、优惠券
     * 是否新用户
     * 会员等级
     * 会员类型
     * 是否内购会员
     * @param userId
     * @param channelCode
     * @return
     */
    @Override
    public UserInfoVO getUserInfo(Long userId, String channelCode) {
        UserInfoVO userInfoVO = new UserInfoVO();
        //黑名单信息
        UUserBlackServiceRequest uUserBlackServiceRequest = new UUserBlackServiceRequest();
        uUserBlackServiceRequest.setUserId(userId);
        InputDTO<UUserBlackServiceRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(uUserBlackServiceRequest);
        // This call does not go through queryBlack, so an exception here is not caught and ends
        // getUserInfo, while the three later lookups swallow their errors.
        OutputDTO<UUserBlackServiceResponse> outputDTO = uUserBlackService.queryBlack(inputDTO);
        // Both the wrapper and its data must be present; otherwise the two limit flags keep the
        // UserInfoVO defaults.
        if (!ObjectUtils.isEmpty(outputDTO)&&!ObjectUtils.isEmpty(outputDTO.getData())) {
            UUserBlackServiceResponse uUserBlackServiceResponse = outputDTO.getData();
            userInfoVO.setLimitActivity(uUserBlackServiceResponse.getLimitActivity());
            userInfoVO.setLimitCoupon(uUserBlackServiceResponse.getLimitCoupon());
        }
        //是否新用户
        Integer userScope = this.getOrdersUnderCustomer(userId);
        // userScope is 2 for a new user and 1 otherwise, including when the identity call failed.
        userInfoVO.setUserScope(userScope);
        //会员数据
        UserGetDetailResponse userGetDetailResponse = this.getUserDetail(userId,channelCode);
        // Member type is set only when member type info is present, and level only when level info is also present.
        if(userGetDetailResponse !=  null && userGetDetailResponse.getMemberTypeInfo() != null){
            userInfoVO.setMemberType(userGetDetailResponse.getMemberTypeInfo().getType());
            if(userGetDetailResponse.getMemberLevelInfo() != null){
                userInfoVO.setMemberLevelId(String.valueOf(userGetDetailResponse.getMemberLevelInfo().getId()));
            }
        }
        //是否内购会员
        MemberUserGetDetailResponse memberUserGetDetailResponse = this.getInternalPurchaseMemberDetail(userId);
        if(memberUserGetDetailResponse != null){
            userInfoVO.setPurchaseId(memberUserGetDetailResponse.getId());
        }

        return userInfoVO;
    }

    //查询用户黑名单
    public UUserBlackServiceResponse queryBlack(Long userId) {
        try {
            UUserBlackServiceRequest uUserBlackServiceRequest = new UUserBlackServiceRequest();
            uUserBlackServiceRequest.setUserId(userId);
            InputDTO<UUserBlackServiceRequest> inputDTO = new InputDTO<>();
            inputDTO.setData(uUserBlackServiceRequest);
            OutputDTO<UUserBlackServiceResponse> outputDTO = uUserBlackService.queryBlack(inputDTO);
            // A null or empty wrapper gives null; otherwise the data is returned as is, and it may
            // itself be null.
            if (ObjectUtils.isEmpty(outputDTO)) {
                return null;
            }
            return outputDTO.getData();
        } catch (Exception e) {
            logger.info("调用会员中心查询用户黑名单信息异常e{}", e.getMessage());
            e.printStackTrace();
            return null;
        }

    }

    //查询新老用户
    public Integer getOrdersUnderCustomer(Long userId) {
        // Starts as 1 (returning user), so an exception or any missing piece of the response
        // leaves the user classed as returning.
        Integer result = 1;//老用户
        try{
            UserGetUserInfoDetailRequest userIdentityInputDTO = new UserGetUserInfoDetailRequest();
            // Fixed company id sent with every identity lookup.
            userIdentityInputDTO.setCompanyId(2915L);
            userIdentityInputDTO.setUserId(userId);
            userIdentityInputDTO.setIdentityTypeCode(UserIdentityTypeEnum.C_USER.getUserIdentityType());
            UserGetUserInfoDetailResponse invoke = SoaSdk.invoke(userIdentityInputDTO);
            // Only a member number equal to 0 means a new user: for example memberNumber 0 gives
            // 2, while 3 or null gives 1.
            if(invoke != null && invoke.getUserInfo() != null && invoke.getUserInfo().getMemberNumber() != null && invoke.getUserInfo().getMemberNumber().equals(0)){
                result = 2;//新用户
            }
        }catch (Exception e){
            logger.info("调用会员中心用户新老用户信息异常e{}", e.getMessage());
            e.printStackTrace();
        }
       return result;
    }


    //获取用户信息
    public UserGetDetailResponse getUserDetail(Long userId,String channelCode){
        UserGetDetailResponse response = null;
        try {
            UserGetDetailRequest param = new UserGetDetailRequest();
            param.setUserId(userId);
            // A blank channel code (null, empty or whitespace) falls back to the channel code held
            // by DomainContainer.
            param.setChannelCode(StringUtils.isBlank(channelCode) ? DomainContainer.getChannelCode() : channelCode);
            response = SoaSdk.invoke(param);
        }catch (Exception e){
            logger.info("调用会员中心用户详情信息异常e{}", e.getMessage());
            e.printStackTrace();
        }
        // Null when the call threw; getUserInfo checks for null before reading member info.
        return response;
    }

    //通过userId 获取内购会员信息
    public MemberUserGetDetailResponse getInternalPurchaseMemberDetail(Long userId){
        MemberUserGetDetailResponse result = null;
        try {
            InputDTO<MemberUserGetDetailRequest> inputMemberDTO = new InputDTO<>();
            MemberUserGetDetailRequest memberUserGetDetailRequest = new MemberUserGetDetailRequest();
            memberUserGetDetailRequest.setUserId(userId);
            memberUserGetDetailRequest.setLabeType(1);
            inputMemberDTO.setData(memberUserGetDetailRequest);
            OutputDTO<List<MemberUserGetDetailResponse>> outputDTO = memberLabelUserService.getDetailById(inputMemberDTO);
            // A record is taken only when the list is non-empty and the response code is "0"; the
            // first element is used and any others are ignored.
            if (outputDTO != null && outputDTO.getData() != null && outputDTO.getData().size() > 0 && "0".equals(outputDTO.getCode())) {
                result = outputDTO.getData().get(0);
            }
            return result;
        }catch (Exception e){
            logger.info("调用会员中心查询内购会员信息异常e{}", e.getMessage());
            // This helper logs only the message and prints no stack trace before returning null.
            return result;
        }
    }
}
