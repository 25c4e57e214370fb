/*
 * Serializable code and name pair for one disease, both plain Strings; equals is not overridden,
 * so two instances with the same code remain distinct objects.
 */
package com.calvatro.frontier.trade.vo.prescription;

import java.io.Serializable;

public class PrescriptionInfoDiseaseVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String diseaseCode;
    private String diseaseName;

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }
}
