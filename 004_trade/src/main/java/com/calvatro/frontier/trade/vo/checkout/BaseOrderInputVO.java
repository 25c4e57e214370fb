/*
 * Common base for order inputs. It adds to BaseParameter the business and mode types, merchant and
 * store ids, a list of store ids, a cashier, a table number, a share code, a free-form ext map and
 * an error list. AliAddressVO and DeliveryTimeInputVO extend it and so carry every one of these
 * fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.vo.BaseParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseOrderInputVO extends BaseParameter {
    private static final long serialVersionUID = 1L;

    private Integer businessType;
    private String cashier;
    /**
     * Starts as an empty ArrayList, so callers can add errors without a null check. setErrors can
     * replace it with null, and after that getErrors returns null.
     */
    private List<Error> errors = new ArrayList<>();
    /**
     * Has no default map, so ext is null until setExt is called.
     */
    private Map<String, Object> ext;
    private Long merchantId;
    private Integer modeType;
    private String shareCode;
    /**
     * storeId holds one store while stores holds a list of ids, and neither is derived from the
     * other here.
     */
    private Long storeId;
    private List<Long> stores;
    private String tableNo;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getModeType() {
        return modeType;
    }

    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public List<Long> getStores() {
        return stores;
    }

    public void setStores(List<Long> stores) {
        this.stores = stores;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }
}
