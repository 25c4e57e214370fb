/*
 * Order input that adds four address parts, prov, city, area and street, to all fields inherited
 * from BaseOrderInputVO. Each part is a nullable string that is set on its own, and nothing checks
 * that the parts form a consistent address.
 */
package com.calvatro.frontier.trade.vo.checkout;

public class AliAddressVO extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    private String prov;
    private String city;
    private String area;
    private String street;

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
