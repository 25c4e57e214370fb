/*
 * Describes one product picture, the element type of ProductBaseDTO's picture list, by its name,
 * its url and two 0/1 flags.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;

/**
 * 商品图片
 */
public class PicturePO implements Serializable {
    private static final long serialVersionUID = 1532260457148921365L;

    /**
     * 图片名称
     */
    private String name;
    /**
     * 图片地址
     */
    private String url;
    /**
     * 有效性 0:无效，1:有效
     */
    private Integer isAvailable;
    /**
     * 逻辑删除 0:未删除，1:已删除
     */
    private Integer isDeleted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both flags are boxed Integers, null when unset, and unboxing a null one throws
     * NullPointerException; the class never checks that a deleted picture is also marked
     * unavailable.
     */
    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
