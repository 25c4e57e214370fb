/*
 * Describes a patient by age, birthday, gender, phone and relationship, together with two id
 * fields (id and patientId) and two name fields (name and patientName). Each field is a nullable
 * wrapper that is set on its own. Nothing here keeps the paired fields, or the age and birthday,
 * in agreement.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;

public class PatientVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The year count is stored apart from birthday and is never computed from it here.
     */
    private Integer ageYear;
    /**
     * Stored as a Long number rather than a date object; this class does not fix its unit.
     */
    private Long birthday;
    private Integer gender;
    private Integer id;
    private String name;
    private Integer patientId;
    private String patientName;
    private String phone;
    private Integer relationship;

    public Integer getAgeYear() {
        return ageYear;
    }

    public void setAgeYear(Integer ageYear) {
        this.ageYear = ageYear;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRelationship() {
        return relationship;
    }

    public void setRelationship(Integer relationship) {
        this.relationship = relationship;
    }
}
