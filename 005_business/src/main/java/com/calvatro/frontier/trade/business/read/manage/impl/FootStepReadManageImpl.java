/*
 * Reads a user's browsing footprints from the footstep table, scoped to the current company and
 * channel and excluding deleted rows. The paged list first counts matching rows and caps both the
 * total and the page size at a configured maximum, 200 when unset. It then fetches one page,
 * newest first, and joins product base info and promotion prices from ProductRemoteService and a
 * default picture from OscManage. DAO failures are logged and treated as no rows. Two smaller
 * queries return raw rows for given product ids or a plain count.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.dao.front.FootStepDAO;
import com.calvatro.frontier.trade.business.exception.FootStepException;
import com.calvatro.frontier.trade.business.read.manage.FootStepReadManage;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.FootStepPO;
import com.calvatro.frontier.trade.po.FootStepPOExample;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.user.client.api.DomainContainer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("footStepReadManage")
public class FootStepReadManageImpl implements FootStepReadManage {

    private Logger logger = LoggerFactory.getLogger(FootStepReadManageImpl.class);

    @Autowired
    private FootStepDAO footStepDAO;

    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private OscManage oscManage;
    @Resource
    private TradeConfig tradeConfig;

    /**
     * Page numbers start at 1. pageNo is unboxed in the arithmetic below, so it must not be null.
     * businessType is optional here, unlike in the other two queries.
     */
    @Override
    public PaginationResultVO<FootStepVO> queryFootStepListInfo(Long userId, Integer pageSize, Integer pageNo,
                                                                Integer platformId, Integer businessType) throws FootStepException {
        PaginationResultVO<FootStepVO> result = new PaginationResultVO<>();
        List<FootStepVO> footStepList = Lists.newArrayList();
        // Company and channel come from SystemContext and DomainContainer, not from the arguments.
        Long companyId = SystemContext.getCompanyId();
        //渠道编码
        String channelCode = DomainContainer.getChannelCode();
        FootStepPOExample example = new FootStepPOExample();
        FootStepPOExample.Criteria criteria = example.createCriteria();
        criteria.andUserIdEqualTo(userId);
        criteria.andCompanyIdEqualTo(companyId);
        criteria.andIsDeletedEqualTo(0);
        criteria.andChannelCodeEqualTo(channelCode);
        if (null != businessType) {
            criteria.andBusinessTypeEqualTo(businessType);
        }
        //从配置读取足迹返回条数
        Integer maxFootStepNum = this.tradeConfig.getFootStepDefaultNum();
        if (maxFootStepNum == null) {
            maxFootStepNum = 200;
        }
        // A missing or oversized page size is replaced by the cap: with cap 200, a pageSize of 500
        // becomes 200.
        if (null == pageSize || pageSize > maxFootStepNum) {
            pageSize = maxFootStepNum;
        }
        int total = 0;
        // If the count throws, total stays 0 and the method returns an empty page with no total or
        // page size set.
        try {
            total = (int) footStepDAO.countByExample(example);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        if (total == 0) {
            result.setData(footStepList);
            return result;
        }

        // Only the reported total is clamped: 350 stored rows with cap 200 report a totalCount of
        // 200.
        if (total > maxFootStepNum) {
            total = maxFootStepNum;
        }
        result.setTotalCount(total);
        result.setPageSize(pageSize);
        //分页条件判断
        //请求页超出最大返回条数时返回空列表,最后一页按最大返回条数截取实际条数
        if (pageSize * pageNo > maxFootStepNum && pageSize * (pageNo - 1) >= maxFootStepNum) {
            result.setData(footStepList);
            return result;
        }
        List<FootStepPO> footStepPoList = null;
        try {
            // The last page is cut to what remains under the cap: page 7 above gives 200 - 180 =
            // 20 rows at offset 180, while earlier pages keep the full pageSize.
            int size = maxFootStepNum - pageSize * (pageNo - 1);
            if (size > pageSize) {
                size = pageSize;
            }
            example.setOffset((pageNo - 1) * pageSize);
            example.setRows(size);
            // Newest browsing time comes first, so the cap keeps the most recent footprints.
            example.setOrderByClause("browsing_time desc ");
            footStepPoList = footStepDAO.selectByExample(example);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        if (CollectionUtils.isEmpty(footStepPoList)) {
            result.setData(footStepList);
            return result;
        }
        //获取足迹商品商品基本信息
        List<Long> mpIdList = footStepPoList.stream().map(FootStepPO::getMpId).collect(Collectors.toList());
        List<MerchantProductDTO> productBaseList = productRemoteService.getProductList(mpIdList, true, false, null,
                null);
        //获取足迹商品价格信息
        List<MerchantProductPriceChannelVO> priceList = productRemoteService.getProductPromotionPricesBatch(mpIdList,
                null);
        if (CollectionUtils.isEmpty(productBaseList)) {
            result.setData(footStepList);
            return result;
        }
        // On a duplicate mp id the first entry wins, which keeps toMap from throwing
        // IllegalStateException.
        Map<Long, MerchantProductDTO> productBaseMap = productBaseList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity(), (o1, o2) -> o1));
        Map<Long, MerchantProductPriceChannelVO> priceMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(priceList)) {
            // When no prices come back, priceMap stays an empty map, so the lookups below find
            // nothing instead of failing.
            priceMap = priceList.stream().collect(Collectors.toMap(MerchantProductPriceChannelVO::getId, Function.identity(), (o1, o2) -> o1));
        }
        //mp默认图片组装
        String defaultPicUrl = oscManage.getDefaultProductPicUrl(companyId, platformId);
        for (FootStepPO foot : footStepPoList) {
            FootStepVO stepVO = new FootStepVO();
            stepVO.setMpId(foot.getMpId());
            stepVO.setChannelCode(foot.getChannelCode());
            stepVO.setBusinessType(foot.getBusinessType());
            // 跳过子品类型的商品
            if (null != productBaseMap.get(foot.getMpId())) {
                if (MerchantProductConstant.TYPE_OF_PRODUCT_SUB.equals(productBaseMap.get(foot.getMpId()).getTypeOfProduct())) {
                    continue;
                }
                stepVO.setName(productBaseMap.get(foot.getMpId()).getChineseName());
                stepVO.setType(productBaseMap.get(foot.getMpId()).getType());
                //商品有主图则使用主图
                if (StringUtils.isNotBlank(productBaseMap.get(foot.getMpId()).getMainPictureUrl())) {
                    stepVO.setPicUrl(productBaseMap.get(foot.getMpId()).getMainPictureUrl());
                } else {
                    // mp未配置图片使用mp默认图片
                    stepVO.setPicUrl(defaultPicUrl);
                }
                stepVO.setSeriesParentId(productBaseMap.get(foot.getMpId()).getParentId());
                // Any value other than CANSALE_NO counts as on sale, including a null
                // frontCanSale.
                stepVO.setShelvesStatus(MerchantProductConstant.CANSALE_NO.equals(productBaseMap.get(foot.getMpId()).getFrontCanSale()) ? MerchantProductConstant.CANSALE_NO : MerchantProductConstant.CANSALE_YES);
                // A price is set only for status 1. Other statuses, or a product missing from
                // priceMap, leave the price unset.
                if (Integer.valueOf(1).equals(stepVO.getShelvesStatus())) {
                    //价格
                    if (priceMap != null && !priceMap.isEmpty()) {
                        if (null != priceMap.get(foot.getMpId())) {
                            //取含税销售价
                            BigDecimal merchantProductPrice = priceMap.get(foot.getMpId()).getSalePriceWithTax();
                            stepVO.setPrice(merchantProductPrice);
                        }
                    }
                }
                //浏览日期:当年只显示月日
                if (DateFormatUtils.format(foot.getBrowsingTime(), "yyyy").equals(DateFormatUtils.format(new Date(), "yyyy"))) {
                    stepVO.setYearOrMonthOrDay(DateFormatUtils.format(foot.getBrowsingTime(), "MM-dd"));
                } else {
                    stepVO.setYearOrMonthOrDay(DateFormatUtils.format(foot.getBrowsingTime(), "yyyy-MM-dd"));
                }
                footStepList.add(stepVO);
            }
        }
        result.setData(footStepList);
        return result;
    }

    /**
     * Applies every argument as an equality filter, including channelCode and businessType.
     * Returns null, not an empty list, when the query throws.
     */
    @Override
    public List<FootStepPO> queryFootStepInfoByMpId(Long userId, List<Long> mpIds, String channelCode, Integer businessType) throws FootStepException {
        FootStepPOExample example = new FootStepPOExample();
        FootStepPOExample.Criteria criteria = example.createCriteria();
        criteria.andUserIdEqualTo(userId);
        criteria.andMpIdIn(mpIds);
        criteria.andCompanyIdEqualTo(SystemContext.getCompanyId());
        criteria.andIsDeletedEqualTo(0);
        criteria.andChannelCodeEqualTo(channelCode);
        criteria.andBusinessTypeEqualTo(businessType);
        List<FootStepPO> stepPoList = null;
        try {
            stepPoList = footStepDAO.selectByExample(example);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return stepPoList;
    }

    /**
     * Returns 0 when the count query throws. The long count is converted through a String to an
     * Integer, so a count beyond int range also fails inside the try and yields 0.
     */
    @Override
    public Integer queryFootStepCount(Long userId, Integer businessType, String channelCode) throws FootStepException {
        Long companyId = SystemContext.getCompanyId();

        FootStepPOExample example = new FootStepPOExample();
        FootStepPOExample.Criteria criteria = example.createCriteria();
        criteria.andUserIdEqualTo(userId);
        criteria.andCompanyIdEqualTo(companyId);
        criteria.andIsDeletedEqualTo(0);
        criteria.andChannelCodeEqualTo(channelCode);
        criteria.andBusinessTypeEqualTo(businessType);
        Integer total = 0;
        try {
            total = Integer.valueOf(String.valueOf(footStepDAO.countByExample(example)));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return total;
    }
}
