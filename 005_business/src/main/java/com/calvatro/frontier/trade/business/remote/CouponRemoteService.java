/*
 * Wraps promotion-service calls for coupon features used by trade pages and the cart. These cover
 * listing coupons a store lets a user receive, reading a user's coupons and coupon details,
 * binding or sending coupons, checking validity, and asking which cart stores offer coupons. Most
 * methods build a request, send it through SoaSdk.invoke or the CouponBackRead client, and copy
 * the answer into local DTOs. saveCoupon turns remote response errors into a result map and
 * sendCouponToUser rethrows them as a business exception; the other methods do not catch them. The
 * receivable store coupon list is cached for 300 seconds for each combination of arguments.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CouponErrorCode;
import com.calvatro.frontier.trade.business.exception.RemoteServiceException;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.dto.promotion.CouponThemeOutputDto;
import com.calvatro.frontier.trade.dto.promotion.MyCouponListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.vo.my.coupon.CouponVO;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.BeanMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.promotion.CouponBackRead;
import ody.soa.promotion.request.CouponQueryCouponThemeStoreIdsRequest;
import ody.soa.promotion.request.CouponSendCouponToAUserRequest;
import ody.soa.promotion.request.MyCouponBindReceivedCouponForNewCustomerRequest;
import ody.soa.promotion.request.MyCouponCheckCouponValidRequest;
import ody.soa.promotion.request.MyCouponCheckIfNeedBindUserCouponRequest;
import ody.soa.promotion.request.MyCouponGetCouponInfoListRequest;
import ody.soa.promotion.request.MyCouponGetMyCouponListRequest;
import ody.soa.promotion.request.MyCouponUserBindCouponRequest;
import ody.soa.promotion.request.ProductInfoDTO;
import ody.soa.promotion.request.StoreCouponsReceiveRequest;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.promotion.response.CouponQueryCouponThemeStoreIdsResponse;
import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;
import ody.soa.promotion.response.MyCouponGetMyCouponListResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class CouponRemoteService {

	/**
	 * Client used only by storeCouponsReceive; the other remote calls go through SoaSdk.
	 */
	@Resource
	CouponBackRead couponBackRead;

	@Resource
	UserReadManage userReadManage;

	private final static Logger logger = LoggerFactory.getLogger(CouponRemoteService.class);

	//查询门店可直接领取的优惠券(结果缓存300秒)
	public List<CouponQueryCouponThemeStoreIdsResponse> couponThemeListStoreIdsReceive(List<Long> storeIds, Long userId,List<Long> mpId,String channelList){
		CouponQueryCouponThemeStoreIdsRequest request = new CouponQueryCouponThemeStoreIdsRequest();
		request.setStoreIdList(storeIds);
		request.setUserId(userId);
		request.setMpIds(mpId);
		request.setNeedDetail(true);
		request.setDirectReceive(true);
		request.setChannelCode(channelList);
		// The key combines all four query inputs, so a change in stores, user, products or channel
		// misses the cache; the request built above is sent only on a miss.
		String key = CacheUtil.key(storeIds, userId, mpId, channelList);
		Object obj = CacheUtil.getCache(key);
		if (obj != null) {
			return (List<CouponQueryCouponThemeStoreIdsResponse>) obj;
		}
		List<CouponQueryCouponThemeStoreIdsResponse> list = SoaSdk.invoke(request);
		// Only non-empty results are cached, so an empty or null answer is fetched again on every
		// call.
		if(!CollectionUtils.isEmpty(list)){
			CacheUtil.putCacheWithSeconds(key, list, 300L);
		}
		return list;
	}

	//获取用户券信息(根据条件)
	public MyCouponListOutputDTO getCouponListOutputDTO(CouponVO couponVO) throws RemoteServiceException {
		MyCouponGetMyCouponListRequest data = new MyCouponGetMyCouponListRequest();
		data.setUserId(couponVO.getUserId());
		data.setCouponStatus(couponVO.getCouponStatus());
		data.setCouponDeductionType(couponVO.getCouponDeductionType());
		data.setPageNo(couponVO.getPageNo());
		data.setPageSize(couponVO.getPageSize());
		if(couponVO.getJkAppId()!=null){
			data.setPlatformId(Integer.valueOf(couponVO.getJkAppId()));
		}
		if(couponVO.getCouponId()!=null){
			data.setCouponIds(Collections.singletonList(couponVO.getCouponId()));
		}
		MyCouponGetMyCouponListResponse result = SoaSdk.invoke(data);
		// The promotion response is copied into the local output DTO through copyTo.
		return result.copyTo(MyCouponListOutputDTO.class);
	}

	//查询券信息
	public List<MyCouponOutputDTO> getCouponInfoOutputDTO(List<Long> couponIds, Long companyId) throws RemoteServiceException {
		// Null or empty ids return null, not an empty list, and make no remote call.
		if(CollectionUtils.isEmpty(couponIds)){
			return null;
		}
		MyCouponGetCouponInfoListRequest data = new MyCouponGetCouponInfoListRequest();
		data.setCouponIds(couponIds);
		// The cast to a raw Collection selects DeepCopier's collection form, which copies each
		// element into a MyCouponOutputDTO.
		return DeepCopier.copy((Collection) SoaSdk.invoke(data), MyCouponOutputDTO.class);
	}

	public Map<String, String> saveCoupon(Long userId, Long companyId, String couponCode, String cellNo, String pwd) throws RemoteServiceException {
		Map<String, String> retMap = new HashMap<>();
		MyCouponUserBindCouponRequest myCouponInputDTO = new MyCouponUserBindCouponRequest();
		myCouponInputDTO.setUserId(userId);
		myCouponInputDTO.setCouponCode(couponCode);
		myCouponInputDTO.setCellNo(cellNo);
		myCouponInputDTO.setPwd(pwd);

		// Only SoaSdkResponseException is caught; other exceptions reach the caller.
		try {
			SoaSdk.invoke(myCouponInputDTO);
			retMap.put("msg", "绑定成功");
			retMap.put("code", "0");
		} catch (SoaSdkException.SoaSdkResponseException fail) {
			// Every response error, whatever its cause, is reported with the COUPON_OUT_NULL code
			// and message instead of the remote one.
			retMap.put("code", CouponErrorCode.COUPON_OUT_NULL.getCode());
			retMap.put("msg",CouponErrorCode.COUPON_OUT_NULL.getMsg());
		}

		return retMap;
	}

	/**
	 * 校验用户是否要绑定新客优惠券
	 */
	public void bindNewCustomerCoupon(Long userId, String cellNo, Long companyId) {
		MyCouponCheckIfNeedBindUserCouponRequest sendUserDTO = new MyCouponCheckIfNeedBindUserCouponRequest();
		sendUserDTO.setUserId(userId);
		sendUserDTO.setTelPhone(cellNo);
		SoaSdk.invoke(sendUserDTO);
		// The second request is copied from this request's fields, not from the check's answer,
		// and is sent whenever the first call returns without throwing.
		MyCouponBindReceivedCouponForNewCustomerRequest request = sendUserDTO.copyTo(MyCouponBindReceivedCouponForNewCustomerRequest.class);
		SoaSdk.invoke(request);
	}

	/**
	 * 给用户发放优惠券
	 * @param userId
	 * @param cellNo
	 * @param couponThemeId
	 * @param companyId
	 * @throws RemoteServiceException
	 */
	public Long sendCouponToUser(Long userId, String cellNo, Long couponThemeId, Long companyId, String deviceMac, String jkAppId) throws RemoteServiceException {
		CouponSendCouponToAUserRequest sendCouponToUserDto = new CouponSendCouponToAUserRequest();
		sendCouponToUserDto.setUserId(userId);
		sendCouponToUserDto.setTelPhone(cellNo);
		sendCouponToUserDto.setCouponThemeId(couponThemeId);
		sendCouponToUserDto.setDeviceMac(deviceMac);
		sendCouponToUserDto.setSource(4);
		// jkAppId is parsed with Integer.valueOf, so a non-numeric value throws
		// NumberFormatException before anything is sent.
		if(!Objects.isNull(jkAppId)){
			sendCouponToUserDto.setPlatformId(Integer.valueOf(jkAppId));
		}

		try {
			return SoaSdk.invoke(sendCouponToUserDto);
		} catch (SoaSdkException.SoaSdkResponseException fail) {
			// Response errors are rethrown as a business exception with code "130063".
			throw OdyExceptionFactory.businessException(fail, "130063");
		}
	}

	/**
	 * 判断用户是否为新客
	 * @param userId
	 * @return
	 */
	public boolean newCustomerCheck(Long userId, Long companyId){
		// Throws on every call, so no caller gets a new-customer answer from this method.
		throw new com.amazonaws.services.kms.model.UnsupportedOperationException("未找到判断新老用户接口");
	}

	/**
	 * 获取优惠券的详情
	 * @param couponThemeId
	 * @return
	 */
	public CouponThemeOutputDto getCouponThemeDetail(Long couponThemeId, Long companyId){
		// Logs an UnsupportedOperationException and returns null on every call without contacting
		// the promotion service.
		OdyExceptionFactory.log(new com.amazonaws.services.kms.model.UnsupportedOperationException("接口不存在"));
		return null;
	}

	/**
	 * 获取优惠券使用详情
	 * @param couponIds
	 * @param mpIds 商品编码
	 * @return
	 */
	public MyCouponCheckCouponValidResponse checkCouponValid(List<Long> couponIds, List<Long> mpIds){

		MyCouponCheckCouponValidRequest data = new MyCouponCheckCouponValidRequest();
		data.setCouponIds(couponIds);
		data.setMpIds(mpIds);

		// The cast to Object selects DeepCopier's single-object form; this overload checks
		// validity against product ids, the next one against a user id.
		return DeepCopier.copy((Object) SoaSdk.invoke(data), MyCouponCheckCouponValidResponse.class);
	}

	public MyCouponCheckCouponValidResponse checkCouponValid(List<Long> couponIds, Long userId){
		MyCouponCheckCouponValidRequest data = new MyCouponCheckCouponValidRequest();
		data.setCouponIds(couponIds);
		data.setUserId(userId);

		return DeepCopier.copy((Object) SoaSdk.invoke(data), MyCouponCheckCouponValidResponse.class);
	}


	//查询购物车列表店铺是否可以领优惠券
	public Map<Long, Boolean> storeCouponsReceive(List<Long> storeIds, Long userId,List<Long> mpId,String channelList,PerfectCartContext context){
		InputDTO<StoreCouponsReceiveRequest> inputDto = new InputDTO();
		StoreCouponsReceiveRequest couponsReceiveRequest = new StoreCouponsReceiveRequest();
		couponsReceiveRequest.setStoreIdList(storeIds);
		couponsReceiveRequest.setUserId(userId);
		couponsReceiveRequest.setMpList(mpId);
		couponsReceiveRequest.setChannelCode(channelList);
		//用户信息
		UserInfoDTO userInfoDTO = new UserInfoDTO();
		UserInfoVO userInfoVO = context.getUserInfoVO();
		if(userInfoVO != null){
			// Properties are copied by matching name; with no user info in the context the DTO is
			// sent empty rather than null.
			BeanUtils.copyProperties(userInfoVO,userInfoDTO);
		}
		couponsReceiveRequest.setUserInfoDTO(userInfoDTO);
		//商品信息列表
		List<ProductInfoDTO> productInfoList = new ArrayList<>();
			// Each cart product is mapped to a ProductInfoDTO by BeanMapper, keeping the cart
			// order.
			context.getProducts().stream().forEach(product ->{
				ProductInfoDTO productInfoDTO = BeanMapper.create().copy(product,ProductInfoDTO.class);
				productInfoList.add(productInfoDTO);
			});
		couponsReceiveRequest.setProductInfoList(productInfoList);
		if(!Objects.isNull(context.getJkAppId())){
			couponsReceiveRequest.setPlatformId(Integer.valueOf(context.getJkAppId()));
		}
		inputDto.setData(couponsReceiveRequest);
		// The full request and response are logged as JSON on every call.
		logger.info("调用营销中心查询购物车列表店铺是否可以领优惠券接口storeCouponsReceive请求参数{}", JSON.toJSONString(inputDto));
		OutputDTO<Map<Long,Boolean>> outputDTO = couponBackRead.storeCouponsReceive(inputDto);
		logger.info("调用营销中心查询购物车列表店铺是否可以领优惠券接口storeCouponsReceive返回结果{}", JSON.toJSONString(outputDTO));
		Map<Long,Boolean> result = new HashMap<>();
		// A null wrapper or empty data gives a new empty map, so this method never returns null.
		if(!ObjectUtils.isEmpty(outputDTO) && MapUtils.isNotEmpty(outputDTO.getData())){
			result = outputDTO.getData();
		}
		return result;
	}
}
