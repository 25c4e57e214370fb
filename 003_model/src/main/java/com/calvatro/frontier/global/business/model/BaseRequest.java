/*
 * Holds two cache flags, both false until set, which each stock request class in this package
 * inherits and reads through these accessors.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;

public class BaseRequest  implements Serializable {
    //true:不走缓存,拿实时数据
    boolean noCache = false;
    //true:使用本地缓存,拿到数据后,会在本地缓存一段时间
    boolean minCache = false;


    public BaseRequest() {
    }

    public boolean isNoCache() {
        return noCache;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }
    public boolean isMinCache() {
        return minCache;
    }
    public void setMinCache(boolean minCache) {
        this.minCache = minCache;
    }

}
