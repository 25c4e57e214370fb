package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.dto.geolocation.CheckPointsByFenderReq;
import com.jzt.jk.dto.geolocation.DistanceInfo;
import com.jzt.jk.dto.geolocation.MerchantDistanceReq;
import com.jzt.jk.dto.geolocation.MerchantStoreInfo;
import com.jzt.jk.dto.geolocation.SearchNearByMerchantStoreReq;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 位置围栏相关能力，包含点在多商户是否可售，附近商户搜索，骑手配送距离计算
 */
@FeignClient("center-search")
public interface FenderClient {

	/**
	 * 判断坐标点能否在商户的电子围栏内配送，或者是否符合商家站点相关配置
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/checkPointsInMerchant", method = RequestMethod.POST)
	BaseResponse<Map<Point2D.Double, Boolean>> checkPointsInRange(@RequestBody CheckPointsByFenderReq request);

	/**
	 * 附近门店搜索
	 * @param request 坐标
	 * @return
	 */
	@RequestMapping(value = "/searchPharmacyNearBy", method = RequestMethod.POST)
	BaseResponse<List<MerchantStoreInfo>> searchPharmacyNearBy(@RequestBody SearchNearByMerchantStoreReq request);

	/**
	 * 计算骑手配送距离
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/searchDeliveryDistance", method = RequestMethod.POST)
	BaseResponse<List<DistanceInfo>> searchDistancyByAddress(@RequestBody MerchantDistanceReq request);

}
