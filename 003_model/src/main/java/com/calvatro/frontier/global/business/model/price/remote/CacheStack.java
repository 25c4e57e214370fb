/*
 * Pairs a cache name with an arbitrary object payload in one serializable holder, and
 * MerchantProductPriceDTO inherits both fields by extending it.
 */
package com.calvatro.frontier.global.business.model.price.remote;

import java.io.Serializable;

public class CacheStack implements Serializable{
    private String cacheName;

    /**
     * The payload is typed as Object, so whatever is stored must itself be serializable for an
     * instance to serialize.
     */
    private Object object;

    public String getCacheName() {
        return cacheName;
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
