// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.request;

import ody.soa.SoaSdkData;

public class FreightTemplateItemFindRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer cityCode;
    private Integer provinceCode;
    private Integer regionCode;
    private String detailAdr;
    private Long userId;
    private Long freightTemplateId;
    private Long storeId;

    public Integer getCityCode() {
        return cityCode;
    }

    public FreightTemplateItemFindRequest setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public FreightTemplateItemFindRequest setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public FreightTemplateItemFindRequest setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public String getDetailAdr() {
        return detailAdr;
    }

    public FreightTemplateItemFindRequest setDetailAdr(String detailAdr) {
        this.detailAdr = detailAdr;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public FreightTemplateItemFindRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public FreightTemplateItemFindRequest setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public FreightTemplateItemFindRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}
