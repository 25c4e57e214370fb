// Stand-in for the store, merchant and channel server: stores, merchants and channels of the data set, filtered by the requested ids.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import ody.soa.SoaSdk;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.MerchantService;
import ody.soa.merchant.StoreService;
import ody.soa.merchant.request.ChannelQueryByOrgIdRequest;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.request.MerchantDeliveryByMerchantIdsRequest;
import ody.soa.merchant.request.MerchantGetMerchantPageRequest;
import ody.soa.merchant.request.MerchantGetOrgInfoByCodeRequest;
import ody.soa.merchant.request.QueryStoreSysSourceListRequest;
import ody.soa.merchant.request.StoreCheckPoiRequest;
import ody.soa.merchant.request.StoreOrgInfoInDtoRequest;
import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.request.StoreQueryStoreOrgPageByParamsCacheRequest;
import ody.soa.merchant.response.ChannelQueryByOrgIdResponse;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.merchant.response.MerchantDeliveryRuleResponse;
import ody.soa.merchant.response.MerchantGetMerchantPageResponse;
import ody.soa.merchant.response.MerchantGetOrgInfoByCodeResponse;
import ody.soa.merchant.response.QueryStoreSysSourceListResponse;
import ody.soa.merchant.response.StoreCheckPoiResponse;
import ody.soa.merchant.response.StoreOrgInfoOutDtoResponse;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.util.PageResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.calvatro.standin.product.ProductSideData.CHANNELS;
import static com.calvatro.standin.product.ProductSideData.MERCHANTS;
import static com.calvatro.standin.product.ProductSideData.STORES;
import static com.calvatro.standin.product.ProductSideData.as;
import static com.calvatro.standin.product.ProductSideData.first;
import static com.calvatro.standin.product.ProductSideData.in;

public class MerchantStandIns implements ChannelService, MerchantService, StoreService {

    /** Registers the store, merchant and channel request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(StoreQueryStoreOrgPageByParamsCacheRequest.class, this::stores);
        SoaSdk.register(StoreQueryBasicInfoPageByRequest.class, this::storeBasics);
        SoaSdk.register(ChannelQuerySystemChannelsRequest.class, this::systemChannels);
        SoaSdk.register(MerchantGetMerchantPageRequest.class, this::merchants);
        SoaSdk.register(QueryStoreSysSourceListRequest.class, this::storeSysSources);
    }

    List<StoreQueryStoreOrgPageByParamsCacheResponse> stores(StoreQueryStoreOrgPageByParamsCacheRequest q) {
        List<JSONObject> found = in(STORES, "storeId", q.getStoreIds()).stream()
                .filter(s -> q.getCompanyId() == null || s.get("companyId") == null || q.getCompanyId().equals(s.getLong("companyId")))
                .collect(Collectors.toList());
        return as(found, StoreQueryStoreOrgPageByParamsCacheResponse.class);
    }

    PageResponse<StoreQueryStoreBasicInfoPageResponse> storeBasics(StoreQueryBasicInfoPageByRequest q) {
        Set<Long> ids = new LinkedHashSet<>();
        if (q.getStoreIds() != null) {
            ids.addAll(q.getStoreIds());
        }
        if (q.getStoreId() != null) {
            ids.add(q.getStoreId());
        }
        List<StoreQueryStoreBasicInfoPageResponse> rows = as(in(STORES, "storeId", ids), StoreQueryStoreBasicInfoPageResponse.class);
        return new PageResponse<StoreQueryStoreBasicInfoPageResponse>().setList(rows).setTotal(rows.size());
    }

    /** The requested channels; all channels when none is named. */
    ChannelQuerySystemChannelsResponse systemChannels(ChannelQuerySystemChannelsRequest q) {
        List<JSONObject> found = q.getChannelCodes() == null || q.getChannelCodes().isEmpty()
                ? ProductSideData.all(CHANNELS) : in(CHANNELS, "channelCode", q.getChannelCodes());
        return new ChannelQuerySystemChannelsResponse()
                .setChannels(as(found, ChannelQuerySystemChannelsResponse.SystemChannelDTO.class));
    }

    PageResponse<MerchantGetMerchantPageResponse> merchants(MerchantGetMerchantPageRequest q) {
        List<MerchantGetMerchantPageResponse> rows = as(in(MERCHANTS, "merchantId", q.getMerchantIds()), MerchantGetMerchantPageResponse.class);
        return new PageResponse<MerchantGetMerchantPageResponse>().setList(rows).setTotal(rows.size());
    }

    /** Each requested store's system source: its channel mode (B2C or O+O). */
    List<QueryStoreSysSourceListResponse> storeSysSources(QueryStoreSysSourceListRequest q) {
        return in(STORES, "storeId", q.getStoreId()).stream()
                .map(s -> new QueryStoreSysSourceListResponse().setSysSource(s.getString("channelMode")))
                .collect(Collectors.toList());
    }

    @Override
    public OutputDTO<ChannelQuerySystemChannelsResponse> querySystemChannel(InputDTO<ChannelQuerySystemChannelsRequest> input) {
        return EmptyAnswers.output(systemChannels(input == null || input.getData() == null ? new ChannelQuerySystemChannelsRequest() : input.getData()));
    }

    /** The channels of the given stores (a merchant: of its stores). */
    @Override
    public OutputDTO<List<ChannelQueryByOrgIdResponse>> queryChannelByOrgId(InputDTO<ChannelQueryByOrgIdRequest> input) {
        Set<String> codes = new LinkedHashSet<>();
        List<Long> orgIds = input == null || input.getData() == null ? null : input.getData().getOrgIds();
        List<JSONObject> stores = new ArrayList<>(in(STORES, "storeId", orgIds));
        stores.addAll(in(STORES, "merchantId", orgIds));
        for (JSONObject s : stores) {
            codes.addAll(Arrays.asList(s.getString("channelCodesStr").split(",")));
        }
        return EmptyAnswers.output(codes.stream().map(c -> new ChannelQueryByOrgIdResponse().setChannelCode(c)).collect(Collectors.toList()));
    }

    /** Stores and merchants by their codes. */
    @Override
    public OutputDTO<List<MerchantGetOrgInfoByCodeResponse>> getOrgInfoByCode(InputDTO<MerchantGetOrgInfoByCodeRequest> input) {
        List<String> codes = input == null || input.getData() == null ? null : input.getData().getOrgCodes();
        List<MerchantGetOrgInfoByCodeResponse> rows = new ArrayList<>();
        for (JSONObject s : in(STORES, "storeCode", codes)) {
            rows.add(new MerchantGetOrgInfoByCodeResponse().setOrgCode(s.getString("storeCode")).setId(s.getLong("storeId")));
        }
        for (JSONObject m : in(MERCHANTS, "merchantCode", codes)) {
            rows.add(new MerchantGetOrgInfoByCodeResponse().setOrgCode(m.getString("merchantCode")).setId(m.getLong("merchantId")));
        }
        return EmptyAnswers.output(rows);
    }

    /** The delivery rule of each requested merchant: whether it delivers itself; the data set has no third-party delivery channels. */
    @Override
    public OutputDTO<List<MerchantDeliveryRuleResponse>> queryMerchantDeliveryByMerchantIds(InputDTO<MerchantDeliveryByMerchantIdsRequest> input) {
        List<Long> ids = input == null || input.getData() == null ? null : input.getData().getOrgIds();
        return EmptyAnswers.output(in(MERCHANTS, "merchantId", ids).stream()
                .map(m -> new MerchantDeliveryRuleResponse().setIsStoreDelivery(m.getInteger("isStoreDelivery"))
                        .setMerchantDeliveryChannelResponses(new ArrayList<>()))
                .collect(Collectors.toList()));
    }

    @Override
    public OutputDTO<StoreOrgInfoOutDtoResponse> getStoreOrgDetailById(InputDTO<StoreOrgInfoInDtoRequest> input) {
        JSONObject s = first(STORES, "storeId", input == null || input.getData() == null ? null : input.getData().getStoreId());
        return EmptyAnswers.output(s == null ? null : new StoreOrgInfoOutDtoResponse().setChannelCode(s.getString("channelCodesStr")));
    }

    /** Whether the point (x: longitude, y: latitude) lies in a delivery area of the store. */
    @Override
    public OutputDTO<StoreCheckPoiResponse> inPolygon(InputDTO<StoreCheckPoiRequest> input) {
        StoreCheckPoiRequest q = input == null ? null : input.getData();
        boolean in = q != null && q.getPoint() != null && DeliveryAreas.contains(q.getStoreId(), q.getPoint().getX(), q.getPoint().getY());
        return EmptyAnswers.output(new StoreCheckPoiResponse().setInPoi(in));
    }
}
