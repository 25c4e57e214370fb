/*
 * Serializable holder for a product's id, name and image URL, with plain accessors.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

/**
 * 错误涉及的一个商品
 */
public class ErrorItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts null, unlike the id in Error, which defaults to 0, so an unset id reads differently
     * in the two classes.
     */
    private Long id;
    private String name;
    private String imgUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
