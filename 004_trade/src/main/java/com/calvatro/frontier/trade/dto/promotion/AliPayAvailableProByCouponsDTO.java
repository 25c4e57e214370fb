/*
 * Carries String ids for an activity, an Alipay user, an app and a store, a list of Long mp ids,
 * and a list of per-product lines held in the nested ProductPriceDTO. Both lists are stored and
 * returned by reference, and every field starts null.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AliPayAvailableProByCouponsDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ProductPriceDTO> productPriceList;
    private String activityId;
    private String aliPayUserId;
    private String jkAppId;
    /**
     * A list of Long ids, whereas each ProductPriceDTO line holds its mpId as a String, so
     * matching lines against this list needs a conversion such as String.valueOf.
     */
    private List<Long> mpId;
    /**
     * A String, unlike the Long storeId of PayConfigDTO, so the same store id must be converted
     * when it is copied between them.
     */
    private String storeId;

    public List<ProductPriceDTO> getProductPriceList() {
        return productPriceList;
    }

    public void setProductPriceList(List<ProductPriceDTO> productPriceList) {
        this.productPriceList = productPriceList;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAliPayUserId() {
        return aliPayUserId;
    }

    public void setAliPayUserId(String aliPayUserId) {
        this.aliPayUserId = aliPayUserId;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    public List<Long> getMpId() {
        return mpId;
    }

    public void setMpId(List<Long> mpId) {
        this.mpId = mpId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /** One product of the coupon page, copied by name into the promotion request's ProductPriceDTO. */
    public static class ProductPriceDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String mpId;
        private String storeId;
        /**
         * Boxed, so a line may leave count null; nothing here checks that it is positive.
         */
        private Integer count;
        /**
         * BigDecimal equals also compares scale, so 9.9 and 9.90 differ under equals; compare
         * prices with compareTo.
         */
        private BigDecimal price;

        public String getMpId() {
            return mpId;
        }

        public void setMpId(String mpId) {
            this.mpId = mpId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
