/*
 * Request for moving to another table: the old table code, the new table code and name, and a
 * store id. It adds these to the fields inherited from BaseParameter.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ChangeTableInputVO extends BaseParameter {
    /**
     * The three required flags only document the fields; nothing in this class rejects a null
     * value.
     */
    @ApiModelProperty(value = "旧桌台编码", required = true)
    private String oldTableNo;
    @ApiModelProperty(value = "新桌台编码", required = true)
    private String newTableNo;
    @ApiModelProperty(value = "新桌台名称", required = true)
    private String newTableName;
    @ApiModelProperty(value = "店铺id")
    private Long storeId;
    /**
     * Hidden from the generated API docs but still an ordinary bean property, so server code can
     * set it after binding.
     */
    @ApiModelProperty(value = "业务类型", hidden = true)
    private Integer businessType;

    public String getNewTableName() {
        return newTableName;
    }

    public void setNewTableName(String newTableName) {
        this.newTableName = newTableName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getOldTableNo() {
        return oldTableNo;
    }

    public void setOldTableNo(String oldTableNo) {
        this.oldTableNo = oldTableNo;
    }

    public String getNewTableNo() {
        return newTableNo;
    }

    public void setNewTableNo(String newTableNo) {
        this.newTableNo = newTableNo;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
