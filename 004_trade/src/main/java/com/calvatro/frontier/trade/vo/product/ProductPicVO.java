/*
 * Serializable wrapper around one picture URL string, which is null until set.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;

public class ProductPicVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
