/*
 * Records and removes a user's product browsing history ("footsteps"), scoped by the company from
 * SystemContext and by a channel code. The two delete methods pass a parameter map to FootStepDAO
 * and turn the affected-row count into a boolean. The single-view update either inserts a new row
 * or refreshes the stored browsing time, guarded by two cache keys. The batch sync defaults and
 * splits input by business type, sorts it newest first, de-duplicates it, caps it at a configured
 * count, refreshes rows that already exist and batch-inserts the rest. FootStepReadManage supplies
 * the existing rows and the stored counts that these decisions rest on.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.FootStepConstant;
import com.calvatro.frontier.trade.business.dao.front.FootStepDAO;
import com.calvatro.frontier.trade.business.exception.FootStepException;
import com.calvatro.frontier.trade.business.read.manage.FootStepReadManage;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.write.manage.FootStepWriteManage;
import com.calvatro.frontier.trade.po.FootStepPO;
import com.calvatro.frontier.trade.po.FootStepPOExample;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepInputVO;
import com.calvatro.user.client.api.DomainContainer;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service("footStepWriteManage")
public class FootStepWriteManageImpl implements FootStepWriteManage {

	private Logger logger = LoggerFactory.getLogger(FootStepWriteManageImpl.class);


    @Autowired
    private FootStepDAO footStepDAO;

    @Resource(name = "footStepReadManage")
    private FootStepReadManage footStepReadManage;

    @Resource
    private TradeConfig tradeConfig;

    /**
     * Deletes the user's footsteps for the listed products under the current company and the
     * channel from DomainContainer. An SQLException is rethrown as a business exception with code
     * "130113". The method returns true only when the DAO reports at least one affected row, and
     * false when the count is zero.
     */
    @Override
    public Boolean batchDeleteFootStepInfoWithTx(Long userId, List<Long> mpIds) throws FootStepException {
        int result = 0;
        try {
            Map<String,Object> paramMap = Maps.newHashMap();
            paramMap.put("userId",userId);
            // The company id is read from SystemContext on each call, so the calling thread's
            // context decides which company's rows are touched.
            paramMap.put("companyId",SystemContext.getCompanyId());
            paramMap.put("mpIdList", mpIds);
            paramMap.put("channelCode", DomainContainer.getChannelCode());
            result = footStepDAO.batchDeleteFootStep(paramMap);
        } catch (SQLException e){
            throw OdyExceptionFactory.businessException(e, "130113", new Object[0]);
        }
        if(result > 0){
            return true;
        } else {
            return false;
        }
    }


    /**
     * Removes all of the user's footsteps under the current company and channel. It uses the same
     * "130113" error wrapping and the same rule of true only when more than zero rows are
     * affected.
     */
    @Override
    public Boolean clearFootStepInfoWithTx(Long userId) throws FootStepException {
        int result = 0;
        try {
            Map<String,Object> paramMap = Maps.newHashMap();
            paramMap.put("userId",userId);
            paramMap.put("companyId",SystemContext.getCompanyId());
            paramMap.put("channelCode", DomainContainer.getChannelCode());
            result = footStepDAO.clearFootStep(paramMap);
        } catch (SQLException e){
            throw OdyExceptionFactory.businessException(e, "130113", new Object[0]);
        }
        if(result > 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs asynchronously, so exceptions do not reach the caller. A product with no footstep yet
     * is inserted. An existing one has its browsing time refreshed at most once per product per
     * USER_FOOTSTEP_KEY expiry window.
     */
    @Override
    @Async
    public void updateFootStepInfoWithTx(Long userId, Long mpId,String channelCode,Integer businessType) throws FootStepException {
        // The company id is captured once and used for the inserted row, the update filter and
        // both cache keys.
        Long companyId = SystemContext.getCompanyId();
        List<Long> mpIdList = Arrays.asList(mpId);
        // The lookup uses the channel code and business type passed in, not the ones in
        // DomainContainer, so a product viewed under another channel or type counts as a first
        // view here.
        List<FootStepPO> stepList = footStepReadManage.queryFootStepInfoByMpId(userId,mpIdList,channelCode,businessType);
        // No stored row means this is the first view, so a new available, non-deleted row is
        // written with both its browsing and create times set to now.
        if(CollectionUtils.isEmpty(stepList)){
            FootStepPO step = new FootStepPO();
            step.setBrowsingTime(new Date());
            step.setCompanyId(companyId);
            step.setUserId(userId);
            step.setMpId(mpId);
            step.setCreateTime(new Date());
            step.setIsAvailable(1);
            step.setIsDeleted(0);
            step.setChannelCode(channelCode);
            step.setBusinessType(businessType);
            //首次插入操作，因为跟缓存无关，所以出现异常直接忽略，不抛出异常也不影响逻辑
            try{
                footStepDAO.insert(step);
            }catch (Exception e){
                OdyExceptionFactory.log(e);
            }

        }else{
            //判断当前是否有插入操作，保证同一时间只有一次插入或修改操作
            String cacheAddKey = CacheKeyEnum.getKey(CacheKeyEnum.USER_FOOTSTEP_ADD_KEY, companyId, userId);
            // The refresh runs only when addCache returns true. When it returns false, this view
            // is dropped without any update. The key is built from company and user only, so it
            // serializes refreshes across all of the user's products until it is removed or its
            // expiry in minutes passes.
            if(CacheUtil.addCache(cacheAddKey, 1, CacheKeyEnum.USER_FOOTSTEP_ADD_KEY.getExpireMins())){
                try{
                    //判断缓存中是否有数据
                    String cacheKey = CacheKeyEnum.getKey(CacheKeyEnum.USER_FOOTSTEP_KEY, companyId, userId, mpId);
                    Object cacheObject = CacheUtil.getCache(cacheKey);
                    // The marker key is built from company, user and product. While it exists,
                    // views of that product by this user leave its browsing time unchanged.
                    if(null == cacheObject){
                        // Only the first returned row is modified, but the update below writes its
                        // fields to every row matching channel, user, product, company and
                        // business type.
                        FootStepPO step = stepList.get(0);
                        step.setBrowsingTime(new Date());
                        // The channel is overwritten with the argument, which is the same value
                        // the row was already queried and filtered by.
                        step.setChannelCode(channelCode);
                        //修改操作如果出现异常，直接忽略，不行影响逻辑
                        try {
                            FootStepPOExample footStepExample = new FootStepPOExample();
                            FootStepPOExample.Criteria criteria = footStepExample.createCriteria();
                            criteria.andChannelCodeEqualTo(channelCode)
                                    .andUserIdEqualTo(userId)
                                    .andMpIdEqualTo(mpId)
                                    .andCompanyIdEqualTo(companyId)
                                    .andBusinessTypeEqualTo(businessType);
                            // A selective update writes only the non-null fields of the PO, which
                            // here include the new browsing time and the channel.
                            footStepDAO.updateByExampleSelective(step, footStepExample);
                        }catch (Exception e){
                            OdyExceptionFactory.log(e);
                        }
                        // The marker is written after the update attempt whether or not that
                        // update threw. A failed update therefore still suppresses further
                        // refreshes for the rest of the window, which is set in seconds.
                        CacheUtil.putCacheWithSeconds(cacheKey, 1, CacheKeyEnum.USER_FOOTSTEP_KEY.getExpireSeconds());
                    }
                }finally {
                    //释放锁，删除添加的缓存
                    CacheUtil.removeCache(cacheAddKey);
                }

            }
        }

    }

    /**
     * Input items with a null business type are set to the common type in place, which changes the
     * caller's objects. The list is then split into common and point groups, and items of any
     * other type are not synced. Each group is synced separately against the same configured cap.
     */
    @Override
    @Async
    public void synFootStepInfoWithTx(Long userId, List<FootStepInputVO> footStepInputVoList,String channelCode) throws FootStepException {
        Integer defaultTotal = tradeConfig.getFootStepDefaultNum();
        footStepInputVoList.forEach(input -> input.setBusinessType(null != input.getBusinessType() ? input.getBusinessType() : FootStepConstant.FOOT_STEP_BUSINESS_TYPE_COMMON));
        //按照类型分组
        List<FootStepInputVO> commonFootSteps = footStepInputVoList.stream().filter(item -> FootStepConstant.FOOT_STEP_BUSINESS_TYPE_COMMON.equals(item.getBusinessType())).collect(Collectors.toList());
        List<FootStepInputVO> pointFootSteps = footStepInputVoList.stream().filter(item -> FootStepConstant.FOOT_STEP_BUSINESS_TYPE_POINT.equals(item.getBusinessType())).collect(Collectors.toList());
        //分类型同步数据
        if(CollectionUtils.isNotEmpty(commonFootSteps)){
            syncInfo(userId, commonFootSteps, channelCode, FootStepConstant.FOOT_STEP_BUSINESS_TYPE_COMMON, defaultTotal);
        }
        if(CollectionUtils.isNotEmpty(pointFootSteps)){
            syncInfo(userId, pointFootSteps, channelCode, FootStepConstant.FOOT_STEP_BUSINESS_TYPE_POINT, defaultTotal);
        }
    }

    /**
     * Because the list is sorted newest first and only the first occurrence of each product is
     * kept, the map holds each product's latest browsing time. For example, with inputs A@10:00,
     * B@09:00, A@08:00 and a cap of 2, the sorted order is A10, B9, A8, so mpIdList becomes [A, B]
     * and A maps to 10:00.
     */
    private void syncInfo(Long userId, List<FootStepInputVO> footStepInputVoList, String channelCode, Integer businessType, Integer defaultTotal) {
        Long companyId = SystemContext.getCompanyId();
        Map<Long, FootStepInputVO> footStepInputMap = Maps.newHashMap();
        //比库中的数据
        //先排序
        sortByTime(footStepInputVoList);
        //获取mp 去重 每类型只取前defaultTotal条数据
        List<Long> mpIdList = Lists.newArrayList();
        for(FootStepInputVO input : footStepInputVoList){
            // mpIdList.size() < defaultTotal caps the number of distinct products taken from one
            // group.
            if(!footStepInputMap.containsKey(input.getMpId()) && businessType.equals(input.getBusinessType()) && mpIdList.size() < defaultTotal){
                //去重
                footStepInputMap.put(input.getMpId(),input);
                mpIdList.add(input.getMpId());
            }
        }
        List<FootStepPO> stepList_old = footStepReadManage.queryFootStepInfoByMpId(userId,mpIdList,channelCode,businessType);
        // total is the user's stored footstep count for this type and channel, read before any
        // insert in this call.
        Integer total = footStepReadManage.queryFootStepCount(userId, businessType, channelCode);
        List<FootStepPO> updateFootStepList = Lists.newArrayList();
        if(!CollectionUtils.isEmpty(stepList_old)){
            List<Long> existMpIdList = stepList_old.stream().map(FootStepPO::getMpId).collect(Collectors.toList());
            //已存在的商品 -  更新浏览时间
            stepList_old.forEach(item -> item.setBrowsingTime(footStepInputMap.get(item.getMpId()).getBrowsingTime()));
            // This update is outside any try block, so if it fails the exception leaves the method
            // and none of the inserts below run.
            footStepDAO.updateBrowsingTimeFootStep(stepList_old);
            //剩余需要更新 的数据量
            List<Long> newMpIdList = mpIdList.stream().filter(id -> !existMpIdList.contains(id)).collect(Collectors.toList());
            for(Long mpId : newMpIdList){
                FootStepInputVO inputVo = footStepInputMap.get(mpId);
                FootStepPO po = covertFootStepInfo(userId, inputVo, companyId,channelCode);
                updateFootStepList.add(po);
                // A row is queued before the check runs, so at least one new row is queued even
                // when total already meets the cap. For example, with a cap of 20, a total of 18
                // and new products [C, D, E], C is queued (19), D is queued (20, which reaches the
                // cap) and the loop stops, so E is dropped.
                if(total + updateFootStepList.size() >= defaultTotal){
                    break;
                }
            }
        }else{
            //之前没有同步过数据 新增数据
            for(Long mpId : mpIdList){
                FootStepInputVO input = footStepInputMap.get(mpId);
                FootStepPO po = covertFootStepInfo(userId, input, companyId,channelCode);
                updateFootStepList.add(po);
                if(total + updateFootStepList.size() >= defaultTotal){
                    break;
                }
            }

        }

        //批量保存数据
        //批量保存数据 与缓存无关，直接忽略 不抛出异常也不影响逻辑
        try{
            if(CollectionUtils.isNotEmpty(updateFootStepList)){
                // A batch insert failure is only logged, so the browsing-time updates made earlier
                // still stand.
                footStepDAO.batchInsert(updateFootStepList);
            }
        }catch (Exception e){
            OdyExceptionFactory.log(e);
        }

    }

    /**
     * Builds a new available, non-deleted row that takes its browsing time and business type from
     * the input and its create time from now.
     */
    private FootStepPO covertFootStepInfo(Long userId, FootStepInputVO footStepInputVO, Long companyId,String channelCode) {
        FootStepPO footStepPo = new FootStepPO();
        footStepPo.setUserId(userId);
        footStepPo.setBrowsingTime(footStepInputVO.getBrowsingTime());
        footStepPo.setCompanyId(companyId);
        footStepPo.setMpId(footStepInputVO.getMpId());
        footStepPo.setCreateTime(new Date());
        footStepPo.setIsAvailable(1);
        footStepPo.setIsDeleted(0);
        footStepPo.setChannelCode(channelCode);
        footStepPo.setBusinessType(footStepInputVO.getBusinessType());
        return footStepPo;
    }

    /**用时间进行排序
     * @param inputs
     * @return
     */
    private static List<FootStepInputVO> sortByTime(List<FootStepInputVO> inputs) {
        // The comparator orders items by browsing time, newest first, with null times last.
        Collections.sort(inputs, new Comparator<FootStepInputVO>() {
            @Override
            public int compare(FootStepInputVO inputVO, FootStepInputVO inputVo1) {
                return sortBrowsingTime(inputVO, inputVo1);
            }
        });
        return inputs;
    }

    /**
     * 时间排序
     * @param inputVO
     * @param inputVo1
     * @return
     */
    private static int sortBrowsingTime(FootStepInputVO inputVO, FootStepInputVO inputVo1) {
        Date browsingTime1 = inputVO.getBrowsingTime();
        Date browsingTime2 = inputVo1.getBrowsingTime();
        return timeCompareSort(browsingTime1, browsingTime2);
    }

    /**
     * 时间大的在时间小的前面
     * @param startDate
     * @param endDate
     * @return
     */
    private static int timeCompareSort(Date startDate, Date endDate) {
        // A null time is ordered after any non-null time; two null times are equal.
        if(startDate == null || endDate == null){
            // This line is reached only when at least one date is null, so reference equality here
            // means that both dates are null.
            if(startDate == endDate){
                return 0;
            }
            // A null first argument returns 1, which places it after the other item.
            return startDate == null ? 1 : -1 ;
        }
        int flag = 0;
        // Returns 1 when the second date is later, so later dates sort first; for example,
        // comparing 09:00 with 10:00 gives 1, which places 10:00 before 09:00.
        if (endDate.after(startDate)) {//后一个时间大
            flag = 1;
        } else if (endDate.equals(startDate)) {
            flag = 0;
        }else {
            flag = -1;
        }
        return flag;

    }
}
