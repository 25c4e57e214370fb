/*
 * Names a product by mpId and a user, and carries an optional flag for how prescription-drug
 * pictures are shown. All three fields are nullable wrappers.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;

public class PromotionAndProductVO implements Serializable {
    /**
     * showPrescriptionDefaultPicture 为此值时, 处方药展示默认图片
     */
    public static final Integer SHOW_DEFAULT_PICTURE = 1;

    private static final long serialVersionUID = 1L;

    private Long mpId;
    private Long userId;
    /**
     * Compare the flag as SHOW_DEFAULT_PICTURE.equals(value), so that a null flag gives false
     * instead of a NullPointerException from unboxing.
     */
    private Integer showPrescriptionDefaultPicture;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getShowPrescriptionDefaultPicture() {
        return showPrescriptionDefaultPicture;
    }

    public void setShowPrescriptionDefaultPicture(Integer showPrescriptionDefaultPicture) {
        this.showPrescriptionDefaultPicture = showPrescriptionDefaultPicture;
    }
}
