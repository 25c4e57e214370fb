/*
 * Describes an address offered at checkout: its id, its coordinates, and two Integer markers for
 * availability and selection.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

public class CheckoutAddressVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Double coordinates, unlike the String latitude and longitude in QueryAllCartsInputVO, so
     * values must be parsed or formatted to move between the two.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Integer markers rather than booleans; their values are not defined in this class, and both
     * may be null.
     */
    private Integer isAvailable;
    private Integer selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
