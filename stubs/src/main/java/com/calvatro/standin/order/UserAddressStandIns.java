// Stand-in for the user server's address calls: the addresses of the data set's users (collection addresses), changed in memory.
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.ouser.UcUserAddressService;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.QueryUserChannelAddressRequest;
import ody.soa.ouser.request.ShippingAddressGetAddressByUserIdAreaIdBatchRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.response.ShippingAddressGetAddressByUserIdAreaIdBatchResponse;
import ody.soa.ouser.response.UcUserAddressResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

/**
 * An address: id, userId, channelCode, realName, mobile, provinceCode/Name, cityCode/Name, regionCode/Name, detailAddress,
 * isDefault, longitude, latitude, deleted (set by delete).
 */
public class UserAddressStandIns implements UcUserAddressService {

    static final String ADDRESSES = "addresses";

    public void register() {
        SoaSdk.register(ShippingAddressGetAddressByUserIdAreaIdBatchRequest.class, this::addressesOfUser);
    }

    private static List<JSONObject> of(Long userId) {
        return StubDataSet.list(ADDRESSES).stream()
                .filter(a -> userId != null && userId.equals(a.getLong("userId")) && !a.getBooleanValue("deleted"))
                .collect(Collectors.toList());
    }

    /** Every address of the user. */
    List<ShippingAddressGetAddressByUserIdAreaIdBatchResponse> addressesOfUser(ShippingAddressGetAddressByUserIdAreaIdBatchRequest q) {
        return of(q.getUserId()).stream().map(a -> a.toJavaObject(ShippingAddressGetAddressByUserIdAreaIdBatchResponse.class))
                .collect(Collectors.toList());
    }

    /** The user's addresses saved under one of the channels asked (all channels when none is asked). */
    @Override
    public OutputDTO<List<UcUserAddressResponse>> queryUserChannelAddressList(InputDTO<QueryUserChannelAddressRequest> input) {
        QueryUserChannelAddressRequest q = input == null ? null : input.getData();
        List<UcUserAddressResponse> found = q == null ? new java.util.ArrayList<>() : of(q.getUserId()).stream()
                .filter(a -> q.getChannelCodes() == null || q.getChannelCodes().isEmpty() || q.getChannelCodes().contains(a.getString("channelCode")))
                .map(a -> a.toJavaObject(UcUserAddressResponse.class))
                .collect(Collectors.toList());
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, found);
    }

    /** Moves the address to the channel and coordinates given. */
    @Override
    public OutputDTO<UcUserAddressResponse> updateUserAddress(InputDTO<UpdateUserAddressRequest> input) {
        UpdateUserAddressRequest q = input == null ? null : input.getData();
        JSONObject a = q == null || q.getId() == null ? null : StubDataSet.first(ADDRESSES, "id", q.getId());
        if (a == null || a.getBooleanValue("deleted")) {
            return new OutputDTO<>(false, "-1", null);
        }
        if (q.getChannelCode() != null) {
            a.put("channelCode", q.getChannelCode());
        }
        if (q.getLatitude() != null && q.getLongitude() != null) {
            a.put("latitude", new BigDecimal(q.getLatitude()));
            a.put("longitude", new BigDecimal(q.getLongitude()));
        }
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, a.toJavaObject(UcUserAddressResponse.class));
    }

    @Override
    public OutputDTO<UcUserAddressResponse> deleteUserAddress(InputDTO<DeleteUserAddressRequest> input) {
        DeleteUserAddressRequest q = input == null ? null : input.getData();
        JSONObject a = q == null || q.getId() == null ? null : StubDataSet.first(ADDRESSES, "id", q.getId());
        if (a == null || a.getBooleanValue("deleted")) {
            return new OutputDTO<>(false, "-1", null);
        }
        a.put("deleted", true);
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, a.toJavaObject(UcUserAddressResponse.class));
    }
}
