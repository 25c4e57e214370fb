// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import java.util.Date;
import ody.soa.SoaSdkData;

public class PromotionMainPictureResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long mpId;
    private String promPicture;
    private String customOne;
    private BigDecimal customTwo;
    private String customThree;
    private String customFour;
    private Long promotionId;
    private Integer promotionType;
    private String promTitle;
    private Date startTime;
    private Date endTime;

    public Long getMpId() {
        return mpId;
    }

    public PromotionMainPictureResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public String getPromPicture() {
        return promPicture;
    }

    public PromotionMainPictureResponse setPromPicture(String promPicture) {
        this.promPicture = promPicture;
        return this;
    }

    public String getCustomOne() {
        return customOne;
    }

    public PromotionMainPictureResponse setCustomOne(String customOne) {
        this.customOne = customOne;
        return this;
    }

    public BigDecimal getCustomTwo() {
        return customTwo;
    }

    public PromotionMainPictureResponse setCustomTwo(BigDecimal customTwo) {
        this.customTwo = customTwo;
        return this;
    }

    public String getCustomThree() {
        return customThree;
    }

    public PromotionMainPictureResponse setCustomThree(String customThree) {
        this.customThree = customThree;
        return this;
    }

    public String getCustomFour() {
        return customFour;
    }

    public PromotionMainPictureResponse setCustomFour(String customFour) {
        this.customFour = customFour;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public PromotionMainPictureResponse setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public PromotionMainPictureResponse setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
        return this;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public PromotionMainPictureResponse setPromTitle(String promTitle) {
        this.promTitle = promTitle;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public PromotionMainPictureResponse setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public PromotionMainPictureResponse setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

}
