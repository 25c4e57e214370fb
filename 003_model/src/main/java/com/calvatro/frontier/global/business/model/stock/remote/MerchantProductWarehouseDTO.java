/*
 * Carries only the city name of the warehouse holding a product's stock; it is set and read
 * unchanged, null included.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import java.io.Serializable;

/**
 * 库存所在的仓库（可用中心仓）信息
 */
public class MerchantProductWarehouseDTO implements Serializable {
    private static final long serialVersionUID = -748105324260519883L;

    /**
     * 仓库所在城市名称
     */
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
