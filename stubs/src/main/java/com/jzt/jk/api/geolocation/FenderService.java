// Stand-in for the geolocation service's Feign client: delivery fences, nearby stores, rider distances (an HTTP stand-in here).
package com.jzt.jk.api.geolocation;

import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.dto.geolocation.CheckPointsByFenderReq;
import com.jzt.jk.dto.geolocation.DistanceInfo;
import com.jzt.jk.dto.geolocation.MerchantDistanceReq;
import com.jzt.jk.dto.geolocation.MerchantStoreInfo;
import com.jzt.jk.dto.geolocation.SearchNearByMerchantStoreReq;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Map;

@FeignClient(name = "geolocation", contextId = "fenderService", url = "${spring.cloud.discovery.client.simple.instances.geolocation[0].uri:}")
public interface FenderService {
    @PostMapping("/checkPointsInMerchant")
    BaseResponse<Map<Point2D.Double, Boolean>> checkPointsInRange(@RequestBody CheckPointsByFenderReq request);

    @PostMapping("/searchPharmacyNearBy")
    BaseResponse<List<MerchantStoreInfo>> searchPharmacyNearBy(@RequestBody SearchNearByMerchantStoreReq request);

    @PostMapping("/searchDeliveryDistance")
    BaseResponse<List<DistanceInfo>> searchDistancyByAddress(@RequestBody MerchantDistanceReq request);
}
