/*
 * Builds error records for the checkout flow through two static factories, the product variant
 * calling the plain one and then copying product identity onto the result. Because it shares its
 * package, an unqualified Error anywhere in this package means this class, not java.lang.Error.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

import com.calvatro.frontier.trade.po.general.GeneralProduct;

/**
 * 结算/购物车流程中收集的一条错误. id/name/imgUrl 指出出错的商品(没有商品时 id 为 0);
 * type 为返回给前端的错误类型, level 为严重程度, weight 决定哪些错误返回给前端(只返回权重最高的).
 */
public class Error implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0 rather than null, so a record built without a product, or from a product whose
     * mpId is null, still reports a numeric id.
     */
    private Long id = 0L;
    private String name;
    private String imgUrl;
    private String error;
    private Integer type;
    private Integer level;
    private Integer weight;

    /**
     * Sets only the message, type, level and weight; id stays 0, and name and imgUrl stay null.
     */
    public static Error build(String error, Integer type, Integer level, Integer weight) {
        Error e = new Error();
        e.setError(error);
        e.setType(type);
        e.setLevel(level);
        e.setWeight(weight);
        return e;
    }

    public static Error build(GeneralProduct product, String error, Integer type, Integer level, Integer weight) {
        Error e = build(error, type, level, weight);
        if (product != null) {
            // A null mpId is skipped so the 0 default is not overwritten with null, yet name and
            // picture URL are still copied below.
            if (product.getMpId() != null) {
                e.setId(product.getMpId());
            }
            e.setName(product.getName());
            e.setImgUrl(product.getPicUrl());
        }
        return e;
    }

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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
