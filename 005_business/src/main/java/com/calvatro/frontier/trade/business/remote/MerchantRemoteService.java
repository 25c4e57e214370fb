/*
 * Wraps remote lookups of merchants, stores, shops and channels behind a hash cache and SOA calls.
 * Merchant and shop lookups read cached entries by id first and send the other ids to the remote
 * service. The store queries fetch store org records, then resolve each store's channel code
 * through getChannelModeMap to decide which stores get business-hours checks.
 * queryStoreOrgPageByParams throws on the first closed store, while queryStoreOrgPageByParams2
 * runs the same checks but marks closed stores with business state 0 and returns them. Both
 * queryStoreOrgById variants go through the throwing query, and the context variant also keeps the
 * list on the order context.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.project.support.generalcache.GeneralCacheBuilder;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.date.DateUtils;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.request.MerchantGetMerchantPageRequest;
import ody.soa.merchant.request.QueryStoreSysSourceListRequest;
import ody.soa.merchant.request.StoreQueryStoreOrgPageByParamsCacheRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.merchant.response.MerchantGetMerchantPageResponse;
import ody.soa.merchant.response.QueryStoreSysSourceListResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.product.request.ShopQueryShopListRequest;
import ody.soa.product.response.ShopQueryShopListResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 商家server
 * </pre>
 *
 */
@Service
public class MerchantRemoteService {

    /**
     * Injected channel client, used only by getChannelModeMap to resolve channel codes into
     * channel details.
     */
    @Resource
    private ChannelService channelService;
    private static final Logger logger = LoggerFactory.getLogger(MerchantRemoteService.class);

    /**
     * 商家主业务(多)
     */
    public List<MerchantGetMerchantPageResponse> getMerchantPage(List<Long> merchantIds) {
        // Null or empty input gives a new empty list rather than null, unlike the store queries
        // below.
        if (CollectionUtils.isEmpty(merchantIds)) {
            return Lists.newArrayList();
        }
        List<MerchantGetMerchantPageResponse> merchantList = Lists.newArrayListWithCapacity(merchantIds.size());
        // Starts as a copy of every id, so when the cache yields nothing all ids are fetched
        // remotely.
        List<Long> notInCacheMerchantIdList = Lists.newArrayList(merchantIds);

        // Reads the "Merchant_MerchantInfo_" hash with the ids as fields; the result may hold null
        // entries, which the next line drops before ids are compared.
        List<MerchantGetMerchantPageResponse> cacheMerchantList = GeneralCacheBuilder.newBuilder().hMGet("Merchant_MerchantInfo_", merchantIds.toArray());
        cacheMerchantList = cacheMerchantList.stream().filter(x -> x != null).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(cacheMerchantList)) {
            List<Long> cacheMerchantIdList = cacheMerchantList.stream().map(MerchantGetMerchantPageResponse::getMerchantId).collect(Collectors.toList());
            // Keeps the ids with no cached entry, e.g. ids [1,2,3] with cached merchants 1 and 3
            // leave [2]; contains on a list makes this cost grow with ids times cached entries.
            notInCacheMerchantIdList = merchantIds.stream().filter(i -> !cacheMerchantIdList.contains(i)).collect(Collectors.toList());
            merchantList.addAll(cacheMerchantList);
        }
        if (CollectionUtils.isNotEmpty(notInCacheMerchantIdList)) {
            MerchantGetMerchantPageRequest inData = new MerchantGetMerchantPageRequest();
            inData.setMerchantIds(notInCacheMerchantIdList);
            // Page size equals the number of missing ids, so all of them come back in a single
            // page.
            inData.setItemsPerPage(notInCacheMerchantIdList.size());
            try {
                PageResponse<MerchantGetMerchantPageResponse> response = SoaSdk.invoke(inData);
                if (response != null && CollectionUtils.isNotEmpty(response.getList())) {
                    merchantList.addAll(response.getList());
                }
            } catch (Exception e) {
                // Any failure of the remote call becomes a business exception with code "130069",
                // and the cache hits gathered above are not returned.
                throw OdyExceptionFactory.businessException(e, "130069");
            }
        }
        // Cached merchants come first and remote ones after, so the order need not match the input
        // ids.
        return merchantList;
    }

    /**
     * Returns null for null or empty ids; otherwise loads store org records for the current
     * company and throws business exception "792001" on the first store judged closed, so a
     * returned list means every store passed.
     */
    public List<StoreQueryStoreOrgPageByParamsCacheResponse> queryStoreOrgPageByParams(List<Long> storeIds) {
        if (CollectionUtils.isEmpty(storeIds)) {
            return null;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> result = Lists.newArrayListWithCapacity(storeIds.size());
        StoreQueryStoreOrgPageByParamsCacheRequest storeOrgPageByParamsCacheRequest = new StoreQueryStoreOrgPageByParamsCacheRequest();
        storeOrgPageByParamsCacheRequest.setStoreIds(storeIds);
        storeOrgPageByParamsCacheRequest.setCompanyId(InputDTOBuilder.getCompanyId());

        try {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = SoaSdk.invoke(storeOrgPageByParamsCacheRequest);
            if (CollectionUtils.isNotEmpty(list)) {
                // Channel codes are collected per store and resolved in one channel call;
                // duplicates are passed on as they are.
                List<String> channelCodes = list.stream().map(StoreQueryStoreOrgPageByParamsCacheResponse::getChannelCodesStr).collect(Collectors.toList());
                Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelModeMap = getChannelModeMap(channelCodes);
                for (StoreQueryStoreOrgPageByParamsCacheResponse storeQueryStoreOrgPageByParamsResponseore : list) {

                    // Empty default means a store whose channel code is not in the map skips the
                    // O2O checks and faces only the final business state check.
                    String channelMode = "";
                    ChannelQuerySystemChannelsResponse.SystemChannelDTO systemChannelDTO = channelModeMap.get(storeQueryStoreOrgPageByParamsResponseore.getChannelCodesStr());
                    if (systemChannelDTO != null) {
                        channelMode = systemChannelDTO.getChannelMode();
                    }
                    // Only stores whose channel mode is "O2O" or "O+O" get the business item and
                    // delivery window checks.
                    if (StringUtils.equals(channelMode, "O2O") || StringUtils.equals(channelMode, "O+O")) {
                        List businessItemsList = storeQueryStoreOrgPageByParamsResponseore.getBusinessItemsList();
                        if(businessItemsList != null && !businessItemsList.isEmpty()){
                            // Only the first business item is consulted; a businessState of 0
                            // there throws, while null or any other value lets the store continue.
                            JSONObject obj = (JSONObject) businessItemsList.get(0);
                            Integer businessState = obj.getInteger("businessState");
                            if(businessState != null && businessState == 0){
                                throw OdyExceptionFactory.businessException("792001");
                            }
                        }
                        List distributionItemsOutDTOList = storeQueryStoreOrgPageByParamsResponseore.getDistributionItemsOutDTOList();
                        if (distributionItemsOutDTOList != null && !distributionItemsOutDTOList.isEmpty()) {
                            // ISO weekday, Monday 1 to Sunday 7, matched against each entry's
                            // "week"; on a Wednesday nowDay is 3 and only an entry with week 3 is
                            // checked.
                            int nowDay = LocalDateTime.now().getDayOfWeek().getValue(); // today - weekDay
                            for (int i = 0; i < distributionItemsOutDTOList.size(); i++) {
                                JSONObject obj_i = (JSONObject) distributionItemsOutDTOList.get(i);
                                Integer week = obj_i.getInteger("week"); // curr - weekDay
                                if (week != null && nowDay == week) {
                                    JSONArray jsonArr = obj_i.getJSONArray("items");
                                    if (!jsonArr.isEmpty()) {
                                        // Stays true unless the current time falls inside at least
                                        // one of today's windows.
                                        boolean flag = true;
                                        for (int j = 0; j < jsonArr.size(); j++) {
                                            JSONObject obj_j = (JSONObject) jsonArr.get(j);
                                            // Each bound is today's date plus the "HH:mm:ss"
                                            // string; e.g. "09:00:00" to "21:00:00" checked at
                                            // 20:30 is inside, so flag turns false.
                                            Long start = getTimeByMilliseconds(obj_j.getString("beginDateStr"));
                                            Long end = getTimeByMilliseconds(obj_j.getString("endDateStr"));
                                            if (System.currentTimeMillis() <= end && System.currentTimeMillis() >= start) {
                                                flag = false;
                                            }
                                        }
                                        // No window holds the current time, so the store counts as
                                        // closed.
                                        if (flag) {
                                            throw OdyExceptionFactory.businessException("792001");
                                        }
                                    }
                                    // Stops after the first entry for today, so later entries with
                                    // the same week are ignored; an empty items array means no
                                    // window check at all.
                                    break;
                                }
                            }
                        }
                    }
                    // Runs for every store regardless of channel mode; a null business state
                    // counts as closed just like 0.
                    if(storeQueryStoreOrgPageByParamsResponseore.getBusinessState() == null || storeQueryStoreOrgPageByParamsResponseore.getBusinessState() == 0){
                        throw OdyExceptionFactory.businessException("792001");
                    }
                }
                // Stores are added only after all of them pass the loop, so callers get either the
                // whole list or an exception.
                result.addAll(list);
            }
        } catch (SoaSdkException.SoaSdkResponseException e) {
            // Response-level SOA errors are only logged and the empty result is returned; other
            // SoaSdkException cases become business exception "130070".
            OdyExceptionFactory.log(e);
        } catch (SoaSdkException e) {
            throw OdyExceptionFactory.businessException(e, "130070");
        }
        return result;
    }
    /**
     * Turns a time-of-day string into epoch millis on the current day; it serves both begin and
     * end strings, and blank or unparsable input, begin included, falls back to the end of the
     * current day.
     */
    private static Long getTimeByMilliseconds(String endDateStr) {
        if(org.apache.commons.lang.StringUtils.isBlank(endDateStr)){
            return DateUtils.getDayEnd(new Date()).getTime();
        }
        try {
            // Appends the time to today's date, e.g. today plus " 18:30:00", and parses it with
            // "yyyy-MM-dd HH:mm:ss".
            String concat = DateUtils.date2Str(new Date(), "yyyy-MM-dd").concat(" " + endDateStr);
            return DateUtils.str2Date(concat, "yyyy-MM-dd HH:mm:ss").getTime();
        } catch (ParseException e) {
            return DateUtils.getDayEnd(new Date()).getTime();
        }
    }

    /**
     * Same query and O2O checks as queryStoreOrgPageByParams, but closed stores get business state
     * 0 instead of an exception and every store is returned; the final null-or-zero business state
     * check of that method is not applied here.
     */
    public List<StoreQueryStoreOrgPageByParamsCacheResponse> queryStoreOrgPageByParams2(List<Long> storeIds) {
        if (CollectionUtils.isEmpty(storeIds)) {
            return null;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> result = Lists.newArrayListWithCapacity(storeIds.size());
        StoreQueryStoreOrgPageByParamsCacheRequest storeOrgPageByParamsCacheRequest = new StoreQueryStoreOrgPageByParamsCacheRequest();
        storeOrgPageByParamsCacheRequest.setStoreIds(storeIds);
        storeOrgPageByParamsCacheRequest.setCompanyId(InputDTOBuilder.getCompanyId());

        try {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> list = SoaSdk.invoke(storeOrgPageByParamsCacheRequest);
            if (CollectionUtils.isNotEmpty(list)) {
                // The result is filled before the checks, and the loop below mutates these same
                // objects, so returned entries carry any state set to 0.
                result.addAll(list);
            }
            if (CollectionUtils.isEmpty(list)) {
                // An empty remote result gives null here, whereas a logged response error gives an
                // empty list.
                return null;
            }
            List<String> channelCodes = list.stream().map(StoreQueryStoreOrgPageByParamsCacheResponse::getChannelCodesStr).collect(Collectors.toList());
            Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelModeMap = getChannelModeMap(channelCodes);
            for (StoreQueryStoreOrgPageByParamsCacheResponse storeQueryStoreOrgPageByParamsResponseore : result) {

                String channelMode = "";
                ChannelQuerySystemChannelsResponse.SystemChannelDTO systemChannelDTO = channelModeMap.get(storeQueryStoreOrgPageByParamsResponseore.getChannelCodesStr());
                if (systemChannelDTO != null) {
                    channelMode = systemChannelDTO.getChannelMode();
                }
                if (StringUtils.equals(channelMode, "O2O") || StringUtils.equals(channelMode, "O+O")) {
                    List businessItemsList = storeQueryStoreOrgPageByParamsResponseore.getBusinessItemsList();
                    if(businessItemsList != null && !businessItemsList.isEmpty()){
                        JSONObject obj = (JSONObject) businessItemsList.get(0);
                        Integer businessState = obj.getInteger("businessState");
                        if(businessState != null && businessState == 0){
                            // Marks the store closed instead of throwing; the window check below
                            // may also set 0 but never sets the state back to open.
                            storeQueryStoreOrgPageByParamsResponseore.setBusinessState(0);
                        }
                    }
                    List distributionItemsOutDTOList = storeQueryStoreOrgPageByParamsResponseore.getDistributionItemsOutDTOList();
                    if (distributionItemsOutDTOList != null && !distributionItemsOutDTOList.isEmpty()) {
                        int nowDay = LocalDateTime.now().getDayOfWeek().getValue(); // today - weekDay
                        for (int i = 0; i < distributionItemsOutDTOList.size(); i++) {
                            JSONObject obj_i = (JSONObject) distributionItemsOutDTOList.get(i);
                            Integer week = obj_i.getInteger("week"); // curr - weekDay
                            if (week != null && nowDay == week) {
                                JSONArray jsonArr = obj_i.getJSONArray("items");
                                if (!jsonArr.isEmpty()) {
                                    boolean flag = true;
                                    for (int j = 0; j < jsonArr.size(); j++) {
                                        JSONObject obj_j = (JSONObject) jsonArr.get(j);
                                        Long start = getTimeByMilliseconds(obj_j.getString("beginDateStr"));
                                        Long end = getTimeByMilliseconds(obj_j.getString("endDateStr"));
                                        if (System.currentTimeMillis() <= end && System.currentTimeMillis() >= start) {
                                            flag = false;
                                        }
                                    }
                                    if (flag) {
                                        // No window of today contains the current time, so the
                                        // store is marked closed and the loop moves on to the next
                                        // store.
                                        storeQueryStoreOrgPageByParamsResponseore.setBusinessState(0);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (SoaSdkException.SoaSdkResponseException e) {
            // Response-level SOA errors are logged, and the stores added so far are returned with
            // whatever states were set.
            OdyExceptionFactory.log(e);
        } catch (SoaSdkException e) {
            throw OdyExceptionFactory.businessException(e, "130070");
        }
        return result;
    }

    /**
     * Reuses the store list kept on the order context when one exists and returns its first entry;
     * otherwise loads the context's store through the throwing query and stores the list on the
     * context for later calls.
     */
    public StoreQueryStoreOrgPageByParamsCacheResponse queryStoreOrgById(PerfectOrderContext context) {
        if (context.getStoreId() == null) {
            return null;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeList = null;
        if(context != null && CollectionUtils.isNotEmpty(context.getStoreOrgPageByParamsResponses())) {
            storeList = context.getStoreOrgPageByParamsResponses();
        } else {
            // Uses the validating query, so a closed store raises "792001" here instead of
            // returning.
            storeList = this.queryStoreOrgPageByParams( Lists.newArrayList(context.getStoreId()));
        }
        if (CollectionUtils.isNotEmpty(storeList)) {
            // Written back so later lookups in the same order flow skip the remote query.
            context.setStoreOrgPageByParamsResponses(storeList);
            return storeList.get(0);
        }
        return  null;
    };

    /**
     * Same as the context variant but always queries remotely and keeps nothing; a closed store
     * throws.
     */
    public StoreQueryStoreOrgPageByParamsCacheResponse queryStoreOrgById(Long storeId) {
        if (storeId == null) {
            return null;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeList = this.queryStoreOrgPageByParams( Lists.newArrayList(storeId));
        if (CollectionUtils.isNotEmpty(storeList)) {
            return storeList.get(0);
        }
        return  null;
    };

    /**
     * shopIds must not be null, since size() is called at once; the method combines the
     * "ShopInfo_" hash cache with a remote shop list query for the current company.
     */
    public List<ShopQueryShopListResponse> queryShopList(List<Long> shopIds) {
        List<ShopQueryShopListResponse> result = Lists.newArrayListWithCapacity(shopIds.size());
        List<Long> notInCacheShopIdList = Lists.newArrayList(shopIds);

        List<ShopQueryShopListResponse> cacheShopList = GeneralCacheBuilder.newBuilder().hMGet("ShopInfo_",shopIds.toArray());
        result = result.stream().filter(x -> x!=null).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(result)){
            List<Long> cacheShopIdList = result.stream().map(ShopQueryShopListResponse::getId).collect(Collectors.toList());
            notInCacheShopIdList = shopIds.stream().filter(i -> !cacheShopIdList.contains(i)).collect(Collectors.toList());
            result.addAll(cacheShopList);
        }
        if (CollectionUtils.isNotEmpty(notInCacheShopIdList)){
            ShopQueryShopListRequest inData = new ShopQueryShopListRequest();
            inData.setIds(notInCacheShopIdList);
            inData.setCompanyId(InputDTOBuilder.getCompanyId());
            try {
                logger.info("调用SOA接口queryShopList查询店铺列表请求信息为：{}", JSON.toJSONString(inData));
                result = SoaSdk.invoke(inData);
                logger.info("调用SOA接口queryShopList查询店铺列表请求信息为：{}，返回数据信息为：{}", JSON.toJSONString(inData), JSON.toJSONString(result));
                // Writes the remote shops back to the cache keyed by shop id; Collectors.toMap
                // throws IllegalStateException if the response holds two shops with the same id.
                GeneralCacheBuilder.newBuilder().hMSet("ShopInfo_",result.stream().collect(Collectors.toMap(ShopQueryShopListResponse::getId,Function.identity())));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                // Response-level SOA errors are logged and the method returns whatever result
                // holds; other SoaSdkException cases become business exception "130070".
                e.printStackTrace();
                logger.error("调用SOA接口queryShopList查询店铺信息请求信息为：{}，发生异常，异常信息为：{}", JSON.toJSONString(inData), e);
                OdyExceptionFactory.log(e);
            } catch (SoaSdkException e) {
                e.printStackTrace();
                logger.error("调用SOA接口queryShopList查询店铺信息请求信息为：{}，发生异常，异常信息为：{}", JSON.toJSONString(inData), e);
                throw OdyExceptionFactory.businessException(e, "130070");
            }
        }
        return result;
    }

    /**
     * Looks up source records for one store and returns the first one, or null for a null id, an
     * empty response or a logged response error; other SOA exceptions are not caught here.
     */
    public QueryStoreSysSourceListResponse queryStoreSysSource(Long storeId) {
        if (null == storeId) {
            return null;
        }
        List<QueryStoreSysSourceListResponse> storeSysSourceList = Lists.newArrayList();
        QueryStoreSysSourceListRequest req = new QueryStoreSysSourceListRequest();

        req.setStoreId(Lists.newArrayList(storeId));
        try {
            storeSysSourceList = SoaSdk.invoke(req);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            OdyExceptionFactory.log(e);
        }
        if (CollectionUtils.isEmpty(storeSysSourceList)) {
            return null;
        }
        return storeSysSourceList.get(0);
    }

    /**
     * Resolves channel codes into a map from channel code to channel details; a null response or
     * one with no channels gives an empty map, so callers can call get without null checks.
     */
    private Map<String,ChannelQuerySystemChannelsResponse.SystemChannelDTO> getChannelModeMap(List<String> channelCodes) {
        InputDTO<ChannelQuerySystemChannelsRequest> inputDTO = new InputDTO();
        ChannelQuerySystemChannelsRequest channelQueryChannelRequest = new ChannelQuerySystemChannelsRequest();
        channelQueryChannelRequest.setChannelCodes(channelCodes);
        inputDTO.setData(channelQueryChannelRequest);
        logger.info("调用渠道中心查询渠道详情入参{}", JSON.toJSONString(inputDTO));
        OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(inputDTO);
        logger.info("调用渠道中心查询渠道详情返回结果{}", JSON.toJSONString(outputDTO));
        if(Objects.nonNull(outputDTO) && Objects.nonNull(outputDTO.getData()) && CollectionUtil.isNotEmpty(outputDTO.getData().getChannels())) {
            ChannelQuerySystemChannelsResponse channelResponse = outputDTO.getData();
            // Collectors.toMap throws IllegalStateException if the response lists the same channel
            // code twice.
            Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelDTOMap = channelResponse.getChannels().stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
            return channelDTOMap;
        }
        return new HashMap<>();
    }
}
