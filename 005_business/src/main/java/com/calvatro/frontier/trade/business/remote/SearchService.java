/*
 * Calls the geolocation FenderService for store-location checks around user points. It answers
 * whether points fall within a store's range, which of the given stores are near a point, and how
 * far a point is from each store. Every point is built as a Point2D.Double with latitude in x and
 * longitude in y. Each method reads the data only when the BaseResponse reports success; on
 * failure the first two return an empty map and the distance lookup returns null.
 */
package com.calvatro.frontier.trade.business.remote;

import cn.hutool.core.collection.CollectionUtil;

import com.jzt.jk.api.geolocation.FenderService;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.dto.geolocation.CheckPointsByFenderReq;
import com.jzt.jk.dto.geolocation.DistanceInfo;
import com.jzt.jk.dto.geolocation.MerchantDistanceReq;
import com.jzt.jk.dto.geolocation.MerchantStoreInfo;
import com.jzt.jk.dto.geolocation.SearchNearByMerchantStoreReq;
import com.calvatro.frontier.trade.dto.PointDTO;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SearchService {

    private static final Logger log = LoggerFactory.getLogger(SearchService.class);

    @Resource
    FenderService fenderService;

    /**
     * The returned map is keyed by the service's Point2D values, so callers match them against
     * points built the same way (x = latitude, y = longitude). The store id is sent as its string
     * form.
     */
    public Map<Point2D.Double,Boolean> checkIntersection(Long storeId, List<PointDTO> pointDTO) {
        Map<Point2D.Double,Boolean> map=new HashMap<>();
        CheckPointsByFenderReq checkPointsByFenderReq=new CheckPointsByFenderReq();
        List<Point2D.Double> points=pointDTO.stream().map(item->{
            Point2D.Double point=new Point2D.Double();
            point.setLocation(item.getLatitude().doubleValue(),item.getLongitude().doubleValue());
            return point;
        }).collect(Collectors.toList());
        checkPointsByFenderReq.setPoints(points);
        checkPointsByFenderReq.setId(String.valueOf(storeId));
        BaseResponse<Map<Point2D.Double,Boolean>> baseResponse=fenderService.checkPointsInRange(checkPointsByFenderReq);
        if (baseResponse.isSuccess()){
            Map<Point2D.Double,Boolean> result=baseResponse.getData();
            return result;
        }
        return map;
    }

    /**
     * Only the point is sent to the service. storeIds is used afterwards to mark each given store
     * true if the nearby list contains it and false otherwise. For example, stores ["1","2"] with
     * nearby stores [2,7] give {1=false, 2=true}.
     */
    public Map<Long,Boolean> checkIntersection2(List<String> storeIds, PointDTO pointDTO) {
        SearchNearByMerchantStoreReq searchNearByMerchantStoreReq =new SearchNearByMerchantStoreReq();
        Point2D.Double point=new java.awt.geom.Point2D.Double();
        point.setLocation(pointDTO.getLatitude().doubleValue(),pointDTO.getLongitude().doubleValue());
        searchNearByMerchantStoreReq.setPoint(point);
        BaseResponse<List<MerchantStoreInfo>> baseResponse=fenderService.searchPharmacyNearBy(searchNearByMerchantStoreReq);
        Map<Long,Boolean> map=new HashMap<>();
        if (baseResponse.isSuccess()){
            List<MerchantStoreInfo> merchantStoreInfos = baseResponse.getData();
            // When the call fails or the nearby list is empty, no store is marked, so the map is
            // empty rather than all false.
            if (CollectionUtil.isNotEmpty(merchantStoreInfos)){
                // Store ids are compared as Long on both sides, so "007" matches 7, and a
                // non-numeric id throws NumberFormatException.
                List<Long> storeIdlist=merchantStoreInfos.stream().map(s->Long.valueOf(s.getStoreId())).collect(Collectors.toList());
                // 标记每个店铺是否在附近店铺列表中
                storeIds.stream().forEach(item->{
                    if (storeIdlist.contains(Long.valueOf(item))){
                        map.put(Long.valueOf(item),true);
                    } else {
                        map.put(Long.valueOf(item),false);
                    }
                });

            }
        }
        return map;
    }



    /**
     * Returns the service's distance list for the given store ids as it comes back, or null when
     * the call does not succeed, so callers must handle null.
     */
    public List<DistanceInfo> multiGeoPathSearch(List<String> storeIds, PointDTO pointDTO) {
        MerchantDistanceReq merchantDistanceReq =new MerchantDistanceReq();
        merchantDistanceReq.setIds(storeIds);
        Point2D.Double userPoint=new java.awt.geom.Point2D.Double();
        userPoint.setLocation(pointDTO.getLatitude().doubleValue(),pointDTO.getLongitude().doubleValue());
        merchantDistanceReq.setUserPoint(userPoint);
        BaseResponse<List<DistanceInfo>> baseResponse = fenderService.searchDistancyByAddress(merchantDistanceReq);
        if (baseResponse.isSuccess()){
            List<DistanceInfo> distanceInfoList = baseResponse.getData();
            return distanceInfoList;
        }
        return null;
    }


    public void test(){
    }

}
