/*
 * Holds one product's promotion main-picture data as a serializable bean: the picture URL, four
 * custom slots, and the promotion's id, type, title and time window. It is filled and read only
 * through its getters and setters. Nothing is computed or validated, so every field is null until
 * set.
 */
package com.calvatro.frontier.trade.vo.promotion;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * members changes that id and breaks reading data serialized earlier.
 */
public class PromotionMainPictureVo implements Serializable {
    @ApiModelProperty("商品ID")
    private Long mpId;

    @ApiModelProperty("营销主图URL")
    private String promPicture;

    @ApiModelProperty("营销主图自定义字段1(文本)")
    private String customOne;

    /**
     * The only non-text custom slot holds a BigDecimal price, so it keeps the scale it was given.
     */
    @ApiModelProperty("营销主图自定义字段2(价格)")
    private BigDecimal customTwo;

    @ApiModelProperty("营销主图自定义字段3(文本)")
    private String customThree;

    @ApiModelProperty("营销主图自定义字段4(文本)")
    private String customFour;

    @ApiModelProperty("促销id")
    private Long promotionId;

    /**
     * Type codes 1 to 4 are only documented; any Integer, including null, is accepted.
     */
    @ApiModelProperty("促销类型  1，单一促销 2， 满额促销 3，满量促销 4.赠送类促销")
    private Integer promotionType;

    @ApiModelProperty("促销标题")
    private String promTitle;

    /**
     * Both Date fields are mutable objects whose references the getters and setters pass straight
     * through, so changing a returned Date changes this bean; start before end is not checked.
     */
    @ApiModelProperty("促销开始时间")
    private Date startTime;

    @ApiModelProperty("促销结束时间")
    private Date endTime;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getPromPicture() {
        return promPicture;
    }

    public void setPromPicture(String promPicture) {
        this.promPicture = promPicture;
    }

    public String getCustomOne() {
        return customOne;
    }

    public void setCustomOne(String customOne) {
        this.customOne = customOne;
    }

    public BigDecimal getCustomTwo() {
        return customTwo;
    }

    public void setCustomTwo(BigDecimal customTwo) {
        this.customTwo = customTwo;
    }

    public String getCustomThree() {
        return customThree;
    }

    public void setCustomThree(String customThree) {
        this.customThree = customThree;
    }

    public String getCustomFour() {
        return customFour;
    }

    public void setCustomFour(String customFour) {
        this.customFour = customFour;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
