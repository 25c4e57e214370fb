/*
 * Carries the reply to an order submission: the order code and sequence number, a result code and
 * message, order, payment and review statuses, a third-party order code, child order codes, and a
 * block of medical-insurance fields. Apart from the two recordException overloads, which write
 * only resultCode and resultMsg, every method just reads or writes one field. The object therefore
 * holds exactly what the caller filled in, and nothing is checked or derived. toString prints most
 * fields for logging.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

/**
 * 根据订单提交信息实体 CreateOrderOutput  响应出参
 */
public class CreateOrderOutput implements Serializable {

    /**
     * Fixed so that instances serialized before a recompile still deserialize; changing this value
     * makes those instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1786405041626240051L;

    private String orderCode;
    private String seqNo;
    /**
     * resultCode and resultMsg are written by both recordException overloads as well as by their
     * own setters; no other method touches them.
     */
    private String resultCode;
    private String resultMsg;
    private Integer orderStatus;
    private Integer orderPaymentStatus;
    //0-不需要审核 1-需要审核
    private Integer orderNeedCs;
    //订单提交后，临时状态。需要客户端轮询决定弹框。
    private Integer orderWebStatus;
    //第三方的订单单号（一般是售达方订单号）
    private String thirdOrderCode;
    private Integer isRx;
    /**
     * Created as an empty Commons Collections HashedMap, so getRollBackMark returns a usable map
     * on a fresh instance. Keys are Integer and values String, and the map is handed out and
     * replaced by reference, never copied.
     */
    private Map<Integer, String> rollBackMark = new HashedMap();

    // 店内取药使用
    private List<String> childOrderCodeList;
    private Integer isLeaf;

    //start begin 医保订单本地接口用出参
    /**
     * 用户医保卡编号
     */
    private String insuranceCardNumber;

    /**
     * 用药人身份证号
     */
    private String drugUserIDNumber;

    /**
     * 取药凭证(一体机生成)
     */
    private String productCode;

    /**
     * 业务线名称
     */
    private String productName;

    private String planCode;

    private String planName;


    /**
     * 特药标识 0：否  1：是
     */
    private Integer privilegeCheckResult;

    /**
     * 核保结果 0：否  1：是
     */
    private Integer claimCheckResult;

    /**
     * 优惠总额
     */
    private BigDecimal privilegeSumAmount;

    /**
     * 结算金额
     */
    private BigDecimal claimSumAmount;
    //end begin 医保订单本地接口用出参


    public Integer getIsRx() {
        return isRx;
    }

    public void setIsRx(Integer isRx) {
        this.isRx = isRx;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public List<String> getChildOrderCodeList() {
        return childOrderCodeList;
    }

    public void setChildOrderCodeList(List<String> childOrderCodeList) {
        this.childOrderCodeList = childOrderCodeList;
    }

    public Map<Integer, String> getRollBackMark() {
        return rollBackMark;
    }

    /**
     * Stores the given map itself in place of the default empty one; passing null makes the getter
     * return null and toString print rollBackMark=null.
     */
    public void setRollBackMark(Map<Integer, String> rollBackMark) {
        this.rollBackMark = rollBackMark;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public void setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public Integer getOrderNeedCs() {
        return orderNeedCs;
    }

    public void setOrderNeedCs(Integer orderNeedCs) {
        this.orderNeedCs = orderNeedCs;
    }

    /**
     * Joins errorMsg and the throwable's message with a colon, then delegates to the two-argument
     * overload. For example, "submit failed" with a message of "timeout" records "submit
     * failed:timeout", and a null message gives "submit failed:null". A null throwable throws
     * NullPointerException before anything is recorded.
     */
    public void recordException(String errorCode, String errorMsg, Throwable e) {
        String msg = errorMsg + ":" + e.getMessage();
        recordException(errorCode, msg);
    }

    /**
     * Overwrites any earlier result pair, so the last recorded error wins; order fields such as
     * orderCode and orderStatus are left as they were.
     */
    public void recordException(String errorCode, String errorMsg) {
        this.resultCode = errorCode;
        this.resultMsg = errorMsg;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getThirdOrderCode() {
        return thirdOrderCode;
    }

    public void setThirdOrderCode(String thirdOrderCode) {
        this.thirdOrderCode = thirdOrderCode;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields appear as the word null. String fields and
        // privilegeCheckResult are wrapped in single quotes, while the rest, including the map and
        // the list, are printed through their own toString.
        return "CreateOrderOutput{" +
                "orderCode='" + orderCode + '\'' +
                ", seqNo='" + seqNo + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderPaymentStatus=" + orderPaymentStatus +
                ", orderNeedCs=" + orderNeedCs +
                ", orderWebStatus=" + orderWebStatus +
                ", thirdOrderCode='" + thirdOrderCode + '\'' +
                ", isRx=" + isRx +
                ", rollBackMark=" + rollBackMark +
                ", childOrderCodeList=" + childOrderCodeList +
                ", isLeaf=" + isLeaf +
                ", insuranceCardNumber='" + insuranceCardNumber + '\'' +
                ", drugUserIDNumber='" + drugUserIDNumber + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", planCode='" + planCode + '\'' +
                ", planName='" + planName + '\'' +
                ", privilegeCheckResult='" + privilegeCheckResult + '\'' +
                ", privilegeSumAmount=" + privilegeSumAmount +
                ", claimSumAmount=" + claimSumAmount +
                '}';
    }

    public String getInsuranceCardNumber() {
        return insuranceCardNumber;
    }

    public void setInsuranceCardNumber(String insuranceCardNumber) {
        this.insuranceCardNumber = insuranceCardNumber;
    }

    public String getDrugUserIDNumber() {
        return drugUserIDNumber;
    }

    public void setDrugUserIDNumber(String drugUserIDNumber) {
        this.drugUserIDNumber = drugUserIDNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * privilegeCheckResult and claimCheckResult are Integers, so besides the 0 and 1 documented on
     * the fields they may also be null when never set.
     */
    public Integer getPrivilegeCheckResult() {
        return privilegeCheckResult;
    }

    public void setPrivilegeCheckResult(Integer privilegeCheckResult) {
        this.privilegeCheckResult = privilegeCheckResult;
    }

    public Integer getClaimCheckResult() {
        return claimCheckResult;
    }

    public void setClaimCheckResult(Integer claimCheckResult) {
        this.claimCheckResult = claimCheckResult;
    }

    public BigDecimal getPrivilegeSumAmount() {
        return privilegeSumAmount;
    }

    public void setPrivilegeSumAmount(BigDecimal privilegeSumAmount) {
        this.privilegeSumAmount = privilegeSumAmount;
    }

    public BigDecimal getClaimSumAmount() {
        return claimSumAmount;
    }

    /**
     * The amount is kept exactly as given, with its BigDecimal scale unchanged, since no rounding
     * or arithmetic happens anywhere in this class.
     */
    public void setClaimSumAmount(BigDecimal claimSumAmount) {
        this.claimSumAmount = claimSumAmount;
    }
}
