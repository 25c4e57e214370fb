// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;

public class CreateOrderCreateOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private String seqNo;
    private String resultCode;
    private String resultMsg;
    private Integer orderStatus;
    private Integer orderPaymentStatus;
    private Integer orderNeedCs;
    private Integer orderWebStatus;
    private String thirdOrderCode;
    private Integer isRx;
    private Map<Integer, String> rollBackMark;
    private List<String> childOrderCodeList;
    private Integer isLeaf;
    private String insuranceCardNumber;
    private String drugUserIDNumber;
    private String productCode;
    private String productName;
    private String planCode;
    private String planName;
    private Integer privilegeCheckResult;
    private Integer claimCheckResult;
    private BigDecimal privilegeSumAmount;
    private BigDecimal claimSumAmount;

    public String getOrderCode() {
        return orderCode;
    }

    public CreateOrderCreateOrderResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public CreateOrderCreateOrderResponse setSeqNo(String seqNo) {
        this.seqNo = seqNo;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public CreateOrderCreateOrderResponse setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public CreateOrderCreateOrderResponse setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
        return this;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public CreateOrderCreateOrderResponse setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public CreateOrderCreateOrderResponse setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

    public Integer getOrderNeedCs() {
        return orderNeedCs;
    }

    public CreateOrderCreateOrderResponse setOrderNeedCs(Integer orderNeedCs) {
        this.orderNeedCs = orderNeedCs;
        return this;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public CreateOrderCreateOrderResponse setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
        return this;
    }

    public String getThirdOrderCode() {
        return thirdOrderCode;
    }

    public CreateOrderCreateOrderResponse setThirdOrderCode(String thirdOrderCode) {
        this.thirdOrderCode = thirdOrderCode;
        return this;
    }

    public Integer getIsRx() {
        return isRx;
    }

    public CreateOrderCreateOrderResponse setIsRx(Integer isRx) {
        this.isRx = isRx;
        return this;
    }

    public Map<Integer, String> getRollBackMark() {
        return rollBackMark;
    }

    public CreateOrderCreateOrderResponse setRollBackMark(Map<Integer, String> rollBackMark) {
        this.rollBackMark = rollBackMark;
        return this;
    }

    public List<String> getChildOrderCodeList() {
        return childOrderCodeList;
    }

    public CreateOrderCreateOrderResponse setChildOrderCodeList(List<String> childOrderCodeList) {
        this.childOrderCodeList = childOrderCodeList;
        return this;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public CreateOrderCreateOrderResponse setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
        return this;
    }

    public String getInsuranceCardNumber() {
        return insuranceCardNumber;
    }

    public CreateOrderCreateOrderResponse setInsuranceCardNumber(String insuranceCardNumber) {
        this.insuranceCardNumber = insuranceCardNumber;
        return this;
    }

    public String getDrugUserIDNumber() {
        return drugUserIDNumber;
    }

    public CreateOrderCreateOrderResponse setDrugUserIDNumber(String drugUserIDNumber) {
        this.drugUserIDNumber = drugUserIDNumber;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public CreateOrderCreateOrderResponse setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public CreateOrderCreateOrderResponse setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public CreateOrderCreateOrderResponse setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getPlanName() {
        return planName;
    }

    public CreateOrderCreateOrderResponse setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public Integer getPrivilegeCheckResult() {
        return privilegeCheckResult;
    }

    public CreateOrderCreateOrderResponse setPrivilegeCheckResult(Integer privilegeCheckResult) {
        this.privilegeCheckResult = privilegeCheckResult;
        return this;
    }

    public Integer getClaimCheckResult() {
        return claimCheckResult;
    }

    public CreateOrderCreateOrderResponse setClaimCheckResult(Integer claimCheckResult) {
        this.claimCheckResult = claimCheckResult;
        return this;
    }

    public BigDecimal getPrivilegeSumAmount() {
        return privilegeSumAmount;
    }

    public CreateOrderCreateOrderResponse setPrivilegeSumAmount(BigDecimal privilegeSumAmount) {
        this.privilegeSumAmount = privilegeSumAmount;
        return this;
    }

    public BigDecimal getClaimSumAmount() {
        return claimSumAmount;
    }

    public CreateOrderCreateOrderResponse setClaimSumAmount(BigDecimal claimSumAmount) {
        this.claimSumAmount = claimSumAmount;
        return this;
    }

}
