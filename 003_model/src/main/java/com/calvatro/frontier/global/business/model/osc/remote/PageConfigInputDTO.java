/*
 * Carries the lookup key of one page configuration, built from configKey, productId, companyId and
 * modelName, together with the value to write when saving. It is a plain bean: no setter checks
 * its input, so any field may arrive null.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

import java.io.Serializable;

/**
 * 页面配置查询/保存入参
 */
public class PageConfigInputDTO implements Serializable {
    private static final long serialVersionUID = 5081420316645139517L;

    /**
     * 配置key
     */
    private String configKey;
    /**
     * 产品id，参照OscProductEnum
     */
    private Integer productId;
    /**
     * 公司id
     */
    private Long companyId;
    /**
     * 业务模式，为空时按default处理
     */
    private Enum<ModelEnum> modelName;
    /**
     * 配置值，保存时使用
     */
    private String value;

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Only ModelEnum constants fit the declared Enum<ModelEnum> type, but the getter returns them
     * as Enum<ModelEnum>, so using ModelEnum-specific members needs a cast.
     */
    public Enum<ModelEnum> getModelName() {
        return modelName;
    }

    public void setModelName(Enum<ModelEnum> modelName) {
        this.modelName = modelName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
