/*
 * Cart query input that adds a page number and a position, given as latitude and longitude
 * strings, to the BaseCartInput fields.
 */
package com.calvatro.frontier.trade.vo.cart;

public class QueryAllCartsInputVO extends BaseCartInput {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an unset page is 0, unlike PagerRequestVO, whose page defaults to 1.
     */
    private int currentPage;
    private String latitude;
    private String longitude;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
