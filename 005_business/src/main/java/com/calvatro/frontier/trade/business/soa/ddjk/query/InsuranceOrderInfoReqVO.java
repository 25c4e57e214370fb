/*
 * Request payload carrying an insurance order's identifiers, amount details, item lines and an
 * operation code, each described for Swagger by its annotation. It holds no logic: callers fill it
 * through setters and readers take values back through getters, so every field stays null until
 * set.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class InsuranceOrderInfoReqVO {

    @ApiModelProperty(value = "渠道标识")
    private String sysSource;

    @ApiModelProperty(value = "业务订单号(幂诊问诊id)")
    private String outOrderCode;

    @ApiModelProperty(value = "订单中心-订单号")
    private String orderCode;

    /**
     * The annotation gives two codes, 0 to freeze and 1 to release. The setter accepts any
     * Integer, including null, so the reader must check the code.
     */
    @ApiModelProperty(value = "操作类型(0:冻结 1:释放)")
    private Integer operateType;

    @ApiModelProperty(value = "订单金额相关信息")
    private InsuranceOrderAmountReqVO orderAmount;

    /**
     * The setter keeps the list reference it is given, and the getter returns that same reference,
     * so changes made through either show up here.
     */
    @ApiModelProperty(value = "订单商品信息")
    private List<InsuranceOrderItemReqVO> orderItemList;

    @ApiModelProperty(value = "保单id")
    private Long insuranceOrderId;

	/**
	 * Codes per the annotation: 1 for the product category page, 2 for the settlement page.
	 */
	@ApiModelProperty(value = "来源类型 1-商品类目页  2-结算页")
    private Integer sourceType;

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public InsuranceOrderAmountReqVO getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(InsuranceOrderAmountReqVO orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<InsuranceOrderItemReqVO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<InsuranceOrderItemReqVO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public Long getInsuranceOrderId() {
        return insuranceOrderId;
    }

    public void setInsuranceOrderId(Long insuranceOrderId) {
        this.insuranceOrderId = insuranceOrderId;
    }

	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}
}
