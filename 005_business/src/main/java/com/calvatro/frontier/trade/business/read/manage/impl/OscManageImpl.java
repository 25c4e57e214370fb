/*
 * Returns the configured default product picture URL for a company and platform, treating a null
 * platform as PC. Results are cached per company and platform. The config key depends on whether
 * the platform is an app, and blank values are not cached, so they are read again on the next
 * call.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.osc.OscPageInfoManage;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("oscManage")
public class OscManageImpl implements OscManage {
    @Resource
    private OscPageInfoManage oscPageInfoManage;

    @Override
    public String getDefaultProductPicUrl(Long companyId, Integer platformId) {
        if (null == platformId) {
            platformId = Platforms.PC.getId();
        }
        // 建立缓存
        String cacheKey = CacheKeyEnum.getKey(CacheKeyEnum.DEFAULT_PRODUCT_PIC_URL_KEY,companyId,platformId);
        Object cacheObject = CacheUtil.getCache(cacheKey);
        // A cached value is returned directly, so a changed configuration is not seen while the
        // entry stays cached.
        if (null != cacheObject) {
            return (String) cacheObject;
        }
        String key;
        if(!Platforms.isApp(platformId)){
            key = "PHOTO_SETTING.PC_MP_DEFAULT";
        }else {
            key = "PHOTO_SETTING.APP_MP_DEFAULT";
        }
        String defaultProductPicUrl = oscPageInfoManage.getValue(key);
        // 图片地址不为空则建立缓存
        if (StringUtils.isNotBlank(defaultProductPicUrl)) {
            CacheUtil.putCache(cacheKey, defaultProductPicUrl);
        }
        return defaultProductPicUrl;
    }
}
