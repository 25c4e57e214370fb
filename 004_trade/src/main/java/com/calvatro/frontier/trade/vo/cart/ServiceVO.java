/*
 * Describes one service by an id, a name, a type code and a price.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServiceVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String serviceName;
    /**
     * An exact decimal price. Compare prices with compareTo, because BigDecimal.equals treats 5.0
     * and 5.00 as different.
     */
    private BigDecimal servicePrice;
    /**
     * Integer code whose values this class does not define, and which may be null.
     */
    private Integer serviceType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
