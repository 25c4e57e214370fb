/*
 * Builds the result returned after an order is submitted, either empty for setters to fill or from
 * a PerfectOrderContext. The context constructor copies identifiers and status fields and derives
 * a 0/1 paid flag. It also computes the payable amount, deducting insurance claim and privilege
 * sums only for channels listed in a dictionary entry. The payment type, the purchase-limit data
 * and the unpaid order code are not set by that constructor and stay null until their setters are
 * called.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.project.support.cache.DictUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class SubmitOrderOutputDTO {

    private String orderCode;
    private Long userId;
    private BigDecimal amount;
    private Integer isRx;
    private Integer orderWebStatus;
    /**是否已支付*/
    private Integer isPaid;
    private Integer orderPaymentType;
    /**团购号*/
    private String groupOrderCode;
    private PurchaseCheckVO purchaseData;

    /** 分单关系 */
    private Integer isLeaf;
    /** 订单来源 */
    private Integer orderSource;
    /** 订单类型 */
    private Integer orderType;

    private String thirdOrderCode;

    private String unpayOrderCode;

    public String getThirdOrderCode() {
        return thirdOrderCode;
    }

    public void setThirdOrderCode(String thirdOrderCode) {
        this.thirdOrderCode = thirdOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public void setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
    }

    public Integer getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Reads the same orderPaymentType field as getOrderPaymentType; no separate configuration id
     * is stored.
     */
    public Integer getPayConfigId() {
        return orderPaymentType;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public String getGroupOrderCode() {
        return groupOrderCode;
    }

    public void setGroupOrderCode(String groupOrderCode) {
        this.groupOrderCode = groupOrderCode;
    }

    public PurchaseCheckVO getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(PurchaseCheckVO purchaseData) {
        this.purchaseData = purchaseData;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getIsRx() {
        return isRx;
    }

    public void setIsRx(Integer isRx) {
        this.isRx = isRx;
    }

    public SubmitOrderOutputDTO() {
    }

    public SubmitOrderOutputDTO(PerfectOrderContext context) {
        this.setOrderCode(context.getOrderCode());
        this.setUserId(context.getUserId());
        // The dictionary value is read on every construction and split on commas into channel
        // codes, and a blank value skips the deduction branch. Matching is exact with no trimming,
        // so an entry written with a surrounding space never matches. A null channel code never
        // matches either.
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL","BENSI");
        //字典中配置的渠道订单：应支付金额扣除保险理赔金额与优惠金额
        if(StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())){
            // A null context amount counts as zero here, whereas the else branch copies a null
            // amount through unchanged.
            BigDecimal amount = Objects.nonNull(context.getAmount()) ? context.getAmount() : BigDecimal.ZERO;
            // Each deduction falls back to zero when the insurance object or its sum is null.
            // Example: an amount of 100 with a claim of 30 and a privilege of 20 gives 50.
            amount = amount.subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getClaimSumAmount()) ? context.getSoInsuranceVO().getClaimSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO)
                    .subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getPrivilegeSumAmount()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO);
            // Clamps the result so it never goes below zero: 100 minus 30 minus 80 is -10, which
            // is stored as 0.
            amount = amount.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : amount;
            this.setAmount(amount);
        } else {
            this.setAmount(context.getAmount());
        }
        this.setGroupOrderCode(context.getGrouponCode());
        // The paid flag that follows is 1 only when Comparators.eq matches the payment status to
        // 3, and 0 otherwise. Callers therefore see a 0/1 integer rather than the raw status.
        this.setOrderWebStatus(context.getOrderWebStatus());
        //支付状态3为已支付
        this.setIsPaid(Comparators.eq(Integer.valueOf(3),context.getOrderPaymentStatus()) ? 1 : 0);
        this.setIsLeaf(context.getIsLeaf());
        this.setOrderSource(context.getOrderSource());
        this.setOrderType(context.getOrderType());
        this.setThirdOrderCode(context.getThirdOrderCode());
        this.setIsRx(context.getIsRx());
    }

    public String getUnpayOrderCode() {
        return unpayOrderCode;
    }

    public void setUnpayOrderCode(String unpayOrderCode) {
        this.unpayOrderCode = unpayOrderCode;
    }
}
