/*
 * Spring component that maps a product sale type to a fixed icon image URL, and looks up one
 * promotion display config by front promotion type. getPromConf reads a JSON array string from
 * oscPageInfoManage under PROMOTION_TYPE_DETAIL_CONFIG and passes it through
 * I18nUtils.convertI18n. It then returns the first object whose frontPromType matches, or null.
 */
package com.calvatro.frontier.trade.business.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.osc.OscPageInfoManage;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.utils.Comparators;

import java.util.Iterator;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Deprecated
@Component
public class IconConfig {

    @Resource
    private OscPageInfoManage oscPageInfoManage;

    private static final String CHOSEN_ICON = "http://cdn.example/frontier-guide/cuxiao/jingpin%403x.png";
    private static final String OVERSEAS_ICON = "http://cdn.example/saas/picture/1474944478630_95_ic_overseas.png";


    public final static String ICON_URL = "iconUrl";
    public final static String ICON_TXT = "iconText";

    /**
     * A saleType equal to CANSALE_YES gives the chosen icon and 2 gives the overseas icon; any
     * other value gives an empty string. The CANSALE_YES check runs first.
     */
    public String getProductIconBySaleType(Integer saleType) {

        if (Comparators.eq(MerchantProductConstant.CANSALE_YES, saleType)) {
            return CHOSEN_ICON;
        }

        if (Comparators.eq(2, saleType)) {
            return OVERSEAS_ICON;
        }

        return "";
    }

    public String getDefaultMerchantIconUrl() {
        return "";
    }

    /**
     * A blank config, no matching entry, or any exception (a parse error, or an array element that
     * is not a JSON object and fails the cast) all give null; exceptions are logged first. Null
     * elements are skipped.
     */
    public JSONObject getPromConf(Integer frontPromType) {
        try {
            String configStr = oscPageInfoManage.getValue("PROMOTION_TYPE_DETAIL_CONFIG");
            configStr = I18nUtils.convertI18n(configStr, String.class);
            if (StringUtils.isNotBlank(configStr)) {
                JSONArray jsonArray = JSON.parseArray(configStr);
                for (Object object : jsonArray) {
                    JSONObject jsonObject = (JSONObject) object;
                    if (null != jsonObject) {
                        if (Comparators.eq(jsonObject.getInteger("frontPromType"), frontPromType)) {
                            return jsonObject;
                        }
                    }
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return null;
    }
}
