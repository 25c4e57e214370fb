/*
 * Resolves the delivery receiver for this flow step and stores it on the shared
 * PerfectOrderContext, together with an area code and a receiver status. Scan-code and offline
 * orders take the store's own address from the merchant service. All other orders choose among the
 * user's saved addresses, after a geo search keeps only those whose coordinates fall inside the
 * store's range. onFlow picks one of the two builders, then derives the context area code from the
 * receiver it gets back. The incoming receiver id and area code steer which saved address is
 * chosen, so they must be on the context before this step runs.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.remote.WhaleRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.search.request.GeoSearchCheckIntersectionRequest;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderReceivingAddressO2OFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(OrderReceivingAddressO2OFlow.class);

    @Autowired
    private UserRemoteService userRemoteService;

    @Autowired
    private WhaleRemoteService whaleRemoteService;

    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Autowired
    private SearchService searchService;



    /**
     * A null receiver is still stored on the context; in that case the area code is left untouched
     * and the status is whatever the builder set.
     */
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext)flowContext.getData(FlowDataEnum.CONTEXT);
        Receiver receiver = null;

        if (OrderBusinessType.SCANNING_CODE_ORDER.equals(context.getBusinessType()) ||
                Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
            receiver = assemblyScanReceiver(context);
        } else {
            receiver = assemblyReceiver(context);
        }


        if (null != receiver) {
            // The code falls back from area to city to province. NumberUtils.toInt turns a null or
            // non-numeric string into 0. For example, area null and city "1234" gives 1234, while
            // all three null gives 0.
            context.setAreaCode(NumberUtils.toInt(Optional.ofNullable(receiver.getAreaCode())
                    .orElse(Optional.ofNullable(receiver.getCityCode()).orElse(receiver.getProvinceCode()))));

        }

        context.setReceiver(receiver);
    }

    /**
     * Picks a saved address in this priority: the one whose id equals the context receiver id,
     * then a default address whose province, city or region code equals the incoming area code,
     * then any default address, and last the first address that passed the range check. Returns
     * null with a NONE status when the user has no addresses, and with a NOT_FOUND_BY_AREACODE
     * status when none lies inside the store range.
     */
    private Receiver assemblyReceiver(PerfectOrderContext context) {
        // Read before onFlow overwrites the context area code, so the match below uses the value
        // the context arrived with.
        Integer areaCode = context.getAreaCode();

        List<UserAddressVO> userAddressList = userRemoteService.getAddressByUserIdAndChannelCode(context.getUserId(), context.getChannelCode());
        if (CollectionUtils.isEmpty(userAddressList)) {
            context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NONE);
            return null;
        }

        List<UserAddressVO> checkUserAddressList = getCanUsedAddressList(context.getStoreId(), userAddressList);

        if (CollectionUtils.isEmpty(checkUserAddressList)) {
            context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NOT_FOUND_BY_AREACODE);
            return null;
        }

        Optional<UserAddressVO> checkedUserAddress = Optional.ofNullable(null);
        if (context.getReceiverId() != null) {
            checkedUserAddress = checkUserAddressList.stream().filter(item -> Objects.equals(context.getReceiverId(), item.getId())).findFirst();
        }
        // Codes are compared as strings, so area code 1234 matches an address whose city code is
        // "1234". Null codes become empty strings and so never match.
        if (!checkedUserAddress.isPresent() && null != areaCode) {
            checkedUserAddress = checkUserAddressList.stream()
                    .filter(address -> Comparators.isTrue(address.getDefaultIs()) && Stream
                            .of(StringUtils.defaultString(address.getProvinceCode()), StringUtils.defaultString(address.getCityCode()),
                                    StringUtils.defaultString(address.getRegionCode())).anyMatch(areaCode.toString()::equals)).findFirst();
        }
        if (!checkedUserAddress.isPresent()) {
            checkedUserAddress = checkUserAddressList.stream().filter(address -> Comparators.isTrue(address.getDefaultIs())).findFirst();
        }

        context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_AVAILABLE);
        // For the final fallback, list order follows the hash map iteration in
        // getCanUsedAddressList, not the order the user service returned.
        return BeanMapper.map(checkedUserAddress.orElse(checkUserAddressList.iterator().next()), Receiver.class);
    }




    /**
     * 按经纬度分组地址，只保留落在门店范围内的地址
     */
    private  List<UserAddressVO> getCanUsedAddressList(Long storeId, List<UserAddressVO> userAddressList) {
        // Addresses with identical coordinates share one point key, so each such group is kept or
        // dropped together. Addresses missing longitude or latitude never enter a group and are
        // therefore dropped.
        Map<GeoSearchCheckIntersectionRequest.Point, List<UserAddressVO>> pointUserAddressMap = Maps.newHashMap();;
        Map<PointDTO, List<UserAddressVO>> searchpointUserAddressMap = Maps.newHashMap();;

        List<PointDTO> pointDTO = new ArrayList<>();
        for ( UserAddressVO userAddress : userAddressList) {
            if (null != userAddress.getLongitude() && null != userAddress.getLatitude()) {
                GeoSearchCheckIntersectionRequest.Point point = new GeoSearchCheckIntersectionRequest.Point(userAddress.getLongitude().doubleValue(),
                        userAddress.getLatitude().doubleValue());
                if (!pointUserAddressMap.containsKey(point)) {
                    pointUserAddressMap.put(point, Lists.newArrayList());
                }
                PointDTO pointdto = new PointDTO();
                pointdto.setLongitude(userAddress.getLongitude().doubleValue());
                pointdto.setLatitude(userAddress.getLatitude().doubleValue());
                // One point is added per address, so duplicate coordinates are sent to the geo
                // search more than once.
                pointDTO.add(pointdto) ;
                pointUserAddressMap.get(point).add(userAddress);

                if (!searchpointUserAddressMap.containsKey(pointdto)) {
                    searchpointUserAddressMap.put(pointdto, Lists.newArrayList());
                }

            }
        }

        Map<Point2D.Double, Boolean> checkPointMap = searchService.checkIntersection(storeId, pointDTO);

        List<UserAddressVO> addressList = Lists.newArrayList();
        for (Map.Entry<GeoSearchCheckIntersectionRequest.Point, List<UserAddressVO>> entry : pointUserAddressMap.entrySet()) {
            // A whole group is kept only when the flag looked up with its point key satisfies
            // Comparators.isTrue.
            if (Comparators.isTrue(checkPointMap.get(entry.getKey()))) {
                addressList.addAll(entry.getValue());
            }
        }
        return addressList;
    }

    /**
     * Maps the store's region fields onto the receiver's area fields and converts its coordinates
     * to Double. A missing store is logged and thrown as a business exception with code 130048,
     * which propagates out of onFlow.
     */
    private Receiver assemblyScanReceiver(PerfectOrderContext context) {
        Receiver receiver = new Receiver();
        StoreQueryStoreOrgPageByParamsCacheResponse store = merchantRemoteService.queryStoreOrgById(context);
        if(store == null) {
            logger.error("未获取到商家的地址信息");
            throw OdyExceptionFactory.businessException("130048");
        }
        receiver.setProvinceCode(store.getProvinceCode());
        receiver.setProvinceName(store.getProvinceName());
        receiver.setCityCode(store.getCityCode());
        receiver.setCityName(store.getCityName());
        receiver.setAreaCode(store.getRegionCode());
        receiver.setAreaName(store.getRegionName());
        receiver.setExactAddress(store.getDetailAddress());
        receiver.setLatitude(DeepCopier.copy(store.getLatitude(), Double.class));
        receiver.setLongitude(DeepCopier.copy(store.getLongitude(), Double.class));

        context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_AVAILABLE);
        return  receiver;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_RECEIVING_ADDRESS_O2O;
    }
}
