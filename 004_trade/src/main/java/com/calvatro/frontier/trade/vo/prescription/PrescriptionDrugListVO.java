/*
 * Response shape for the pending-prescription drug list, holding the store and merchant ids, the
 * drug lines, an optional prescription record and the store's business model code. It has no logic
 * beyond getters and setters, and the two constants give the codes used in storeBusinessModel.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("获取待开方处方药清单页面展示对象")
public class PrescriptionDrugListVO {

    /**
     * Codes for storeBusinessModel, with 1 for O2O and 0 for B2C; because they are boxed Integers,
     * compare them with equals rather than ==.
     */
    public static final Integer STORE_BUSINESS_MODEL_O2O = 1;
    public static final Integer STORE_BUSINESS_MODEL_B2C = 0;

    @ApiModelProperty("店铺id")
    private Long storeId;

    @ApiModelProperty("商家id")
    private Long merchantId;

    @ApiModelProperty("药品清单")
    private List<PrescriptionDrugItemVO> drugList;

    /**
     * Null means no prescription has been issued yet, so readers must null-check before using it.
     */
    @ApiModelProperty("处方单信息（为空表示未开处方）")
    private PrescriptionInfoVO prescriptionInfo;

    @ApiModelProperty("店铺商业模式: 0-B2C,1-O2O")
    private Integer storeBusinessModel;

    public List<PrescriptionDrugItemVO> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<PrescriptionDrugItemVO> drugList) {
        this.drugList = drugList;
    }

    public PrescriptionInfoVO getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public void setPrescriptionInfo(PrescriptionInfoVO prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getStoreBusinessModel() {
        return storeBusinessModel;
    }

    public void setStoreBusinessModel(Integer storeBusinessModel) {
        this.storeBusinessModel = storeBusinessModel;
    }
}
