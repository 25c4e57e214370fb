/*
 * Request for a prescription diagnosis interview, carrying the person's details, an illness
 * description with images, disease ids and drug items. Unlike its package neighbours it has no
 * Swagger annotations. Two fields start with defaults that a new instance keeps until they are
 * set.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.util.List;

public class PrescriptionDiagnoseInterviewReq {
    /**
     * Values for the sex field: 1 for a man and 2 for a woman. The setter does not restrict sex to
     * these two values.
     */
    public static final int MAN = 1;
    public static final int WOMAN = 2;
    private String custom;
    private Integer age;
    private String allergicHistroy;
    /**
     * Disease ids are Integer values. This list, like drugs and illImages, is stored and returned
     * by reference.
     */
    private List<Integer> diseaseIds;
    /**
     * Starts at 1, so a request built without calling setDrugType sends 1. Passing null to the
     * setter clears it.
     */
    private Integer drugType = 1;
    private List<PrescriptionDiagnoseDrugItem> drugs;
    private String idcard;
    private String illDescript;
    private List<String> illImages;
    private String merchantId;
    private String mobile;
    private String orderCode;
    /**
     * Also starts at 1. Every other instance field starts null.
     */
    private Integer reInterview = 1;
    private String selfMobile;
    private Integer sex;
    private Integer useDrugs;
    private String username;

    /**
     * The constructor is empty, but the field initializers for drugType and reInterview still run,
     * so both read 1 right after construction.
     */
    public PrescriptionDiagnoseInterviewReq() {
    }

    public String getCustom() {
        return this.custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public Integer getAge() {
        return this.age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAllergicHistroy() {
        return this.allergicHistroy;
    }

    public void setAllergicHistroy(String allergicHistroy) {
        this.allergicHistroy = allergicHistroy;
    }

    public List<Integer> getDiseaseIds() {
        return this.diseaseIds;
    }

    public void setDiseaseIds(List<Integer> diseaseIds) {
        this.diseaseIds = diseaseIds;
    }

    public Integer getDrugType() {
        return this.drugType;
    }

    public void setDrugType(Integer drugType) {
        this.drugType = drugType;
    }

    public List<PrescriptionDiagnoseDrugItem> getDrugs() {
        return this.drugs;
    }

    public void setDrugs(List<PrescriptionDiagnoseDrugItem> drugs) {
        this.drugs = drugs;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIllDescript() {
        return this.illDescript;
    }

    public void setIllDescript(String illDescript) {
        this.illDescript = illDescript;
    }

    public List<String> getIllImages() {
        return this.illImages;
    }

    public void setIllImages(List<String> illImages) {
        this.illImages = illImages;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getReInterview() {
        return this.reInterview;
    }

    public void setReInterview(Integer reInterview) {
        this.reInterview = reInterview;
    }

    public String getSelfMobile() {
        return this.selfMobile;
    }

    public void setSelfMobile(String selfMobile) {
        this.selfMobile = selfMobile;
    }

    public Integer getSex() {
        return this.sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getUseDrugs() {
        return this.useDrugs;
    }

    public void setUseDrugs(Integer useDrugs) {
        this.useDrugs = useDrugs;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
