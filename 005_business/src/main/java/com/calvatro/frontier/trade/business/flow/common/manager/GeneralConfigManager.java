/*
 * Builds the GeneralConfig for one request by layering sources, each later one overriding earlier
 * ones: defaults chosen by business type, then by module name, then picture URLs and expense
 * labels from configuration services, then boolean overrides parsed from a JSON page setting. In
 * the JSON, the "default" section is applied first and the section named by the context's channel
 * code second, and within each section its business-type subsection beats its top-level flags.
 * Override keys are written onto the config as bean property names. The finished config is stored
 * on the context as well as returned.
 */
package com.calvatro.frontier.trade.business.flow.common.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class GeneralConfigManager {

    @Resource
    private PageInfoManager pageInfoManager;
    @Resource
    private ConfigManager configManager;
    @Resource
    private OscManage oscManage;

    public GeneralConfig getConfig(GeneralContext context, String module) {
        GeneralConfig config = new GeneralConfig();
        // Business-type defaults are applied before module defaults, and the JSON overrides
        // further down run last, so the JSON wins over both.
        loadBusinessConfig(config, context.getBusinessType());
        loadModuleConfig(config, module);
        config.setDefaultProductPicUrl(oscManage.getDefaultProductPicUrl(context.getCompanyId(), null));
        config.setDefaultMerchantPicUrl("");
        /**
         * 运营配置
         */
        List<Code> labels = configManager.list("CHECKOUT_EXPENSE_LABEL");
        // Collectors.toMap throws IllegalStateException when two labels share a code; a null or
        // empty list gives an empty map.
        config.setExpenseLabels(CollectionUtils.isNotEmpty(labels) ? labels.stream().collect(Collectors.toMap(Code::getCode, Code::getName)) : Maps.newHashMap());
        // Agent mode is on only when the setting is exactly the string "1"; a missing setting
        // leaves it off.
        config.setAgent("1".equals(pageInfoManager.getStringByKey("api.mode.agent")));
        String value = pageInfoManager.getStringByKey("api.checkout.config");
        if (StringUtils.isNotBlank(value)) {
            // Expected shape is section name to flag map, e.g.
            // {"default":{"useStrict":true,"3":{"useStrict":false}}}, where "3" stands for a
            // business type value whose flags override the section's top-level ones.
            Map<String, Map<String, Object>> innerMap = JSON.parseObject(value, new TypeReference<Map<String, Map<String, Object>>>() {
            });
            Map<String, Boolean> allConfig = Maps.newHashMap();
            //先取默认配置，再用渠道配置覆盖，各自的业务类型配置优先
            String businessTypeKey = String.valueOf(context.getBusinessTypeValue());
            flatMap(businessTypeKey, allConfig, innerMap.get("default"));
            // Channel flags go into the same map after the defaults, so a key present in both
            // takes the channel value; a missing channel section is skipped inside flatMap.
            flatMap(businessTypeKey, allConfig, innerMap.get(context.getChannelCode()));
            for (String propertyName : allConfig.keySet()) {
                try {
                    // Each key must name a writable GeneralConfig property accepting a Boolean; a
                    // key that fails is logged and skipped while the rest are still applied.
                    PropertyUtils.setProperty(config, propertyName, allConfig.get(propertyName));
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                }
            }
        }
        context.setConfig(config);
        return config;
    }

    private void loadModuleConfig(GeneralConfig config, String module) {
        // A switch on a null String throws NullPointerException; module names other than these two
        // leave the config unchanged.
        switch (module) {
            case "checkout":
                config.setUseStrict(true);
                break;
            case "cart":
                config.setUseStrict(false);
                config.setValidateOverLimit(false);
                config.setValidateCartPromotionStatus(false);
                config.setValidateCombinedPromotionStatus(false);
                config.setValidateGiftPromotionStatus(false);
                config.setValidateGiftProduct(false);
                break;
            default:
        }
    }

    private void loadBusinessConfig(GeneralConfig config, OrderBusinessType businessType) {
        // A null business type throws NullPointerException here; every type but POINT_MALL keeps
        // the defaults.
        switch (businessType) {
            case POINT_MALL:
                config.setValidatePurchaseQuantity(false);
                break;
            default:
        }
    }

    /**
     * Copies only Boolean-valued top-level entries, so nested maps and other value types are
     * ignored at that level, then copies the business-type subsection after them so its keys
     * override.
     */
    private void flatMap(String businessTypeKey, Map<String, Boolean> allConfig, Map<String, Object> innerMap) {
        if (MapUtils.isEmpty(innerMap)) {
            return;
        }
        for (Map.Entry<String, Object> entry : innerMap.entrySet()) {
            Object object = entry.getValue();
            if (object instanceof Boolean) {
                allConfig.put(entry.getKey(), (Boolean)object);
            }
        }
        // The cast is unchecked: values inside the subsection are copied without type checks, and
        // a non-map value under this key throws ClassCastException.
        Map<String, Boolean> map = (Map<String, Boolean>) innerMap.get(businessTypeKey);
        if (MapUtils.isNotEmpty(map)) {
            allConfig.putAll(map);
        }
    }
}
