/*
 * Extends ProductBaseVO with a picture URL, a comment summary, promotion, script and attribute
 * name-value lists for a compact product view. Its one override returns picUrl from the inherited
 * protected getSrcImgUrl hook.
 */
package com.calvatro.frontier.global.business.model.product;

import com.calvatro.frontier.global.business.model.comment.ProductCommentVO;
import com.calvatro.frontier.global.business.model.promotion.PromotionInfoVO;

import java.io.Serializable;
import java.util.List;

public class ProductSimpleVO extends ProductBaseVO implements Serializable {

    private static final long serialVersionUID = 2046557474783449873L;
    /**
     * 商品图片
     */
    private String picUrl;

    /**
     * 商品的好评度相关信息
     */
    private ProductCommentVO commentInfo;

    /**
     * 促销信息
     */
    private List<PromotionInfoVO> promotionInfo;

    /**
     * 商品脚本类信息
     */
    private List<MerchantProductScript> scripts;

    /**
     * 商品的属性名值信息
     */
    private List<ProductAttrVO> attrVOS;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Lists are stored and returned by reference, so changes made through a returned list show up
     * in this object, and null is returned until a list is set.
     */
    public List<PromotionInfoVO> getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(List<PromotionInfoVO> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public ProductCommentVO getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(ProductCommentVO commentInfo) {
        this.commentInfo = commentInfo;
    }

    public List<MerchantProductScript> getScripts() {
        return scripts;
    }

    public void setScripts(List<MerchantProductScript> scripts) {
        this.scripts = scripts;
    }

    /**
     * Returns the raw picUrl, so any caller of this hook sees exactly the value last passed to
     * setPicUrl, including null.
     */
    @Override
    protected String getSrcImgUrl() {
        return picUrl;
    }

    public List<ProductAttrVO> getAttrVOS() {
        return attrVOS;
    }

    public void setAttrVOS(List<ProductAttrVO> attrVOS) {
        this.attrVOS = attrVOS;
    }
}
