/*
 * Gathers the result of a group-buy checkout in one bean: user and order identity, the group-buy
 * id and size, receiver, payments, one merchant's delivery modes and products, totals, error data,
 * coupon, gift card, points, brokerage, two card objects, an expense list and per-merchant
 * packages. Callers fill it through setters and read it through getters, and no method computes or
 * checks a value. Every list except expenseList starts as an empty Guava ArrayList, and the coupon
 * and gift card amounts start at zero. All other fields start null.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.vo.ErrorResult;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class GroupOrderVO {

    @ApiModelProperty("用户id")
    private Long userId;
    @ApiModelProperty("订单编号")
    private String orderCode;
    /**
     * Defaults to 1, so a new instance already reports itself as a group-buy order;
     * setIsGroupBuy(0) or setIsGroupBuy(null) overrides that.
     */
    @ApiModelProperty("是否为拼团订单 0否 1是")
    private Integer isGroupBuy = 1;
    @ApiModelProperty("拼团Id")
    private Long groupBuyId;

    /**
     * Stored as a Long and null until set. The class never compares it with any count of members.
     */
    @ApiModelProperty("拼团人数")
    private Long groupBuyLimitNum;
    /*************************配送相关***********************************/
    @ApiModelProperty("收件人")
    private ReceiverDTO receiver;

    /*************************支付相关***********************************/
    @ApiModelProperty("支付方式")
    private List<OrderPaymentDTO> payments = Lists.newArrayList();

    /***************************商家部分*********************************/

    @ApiModelProperty("商家Id")
    private Long merchantId;
    @ApiModelProperty("商家名称")
    private String merchantName;
    /**
     * merchantDeliveryModeList and productList start empty rather than null, so code can iterate
     * or add to them without a null check. Calling a setter with null undoes that.
     */
    @ApiModelProperty("商家的配送方式")
    private List<MerchantDeliveryModeDTO> merchantDeliveryModeList = Lists.newArrayList();
    @ApiModelProperty("商品列表")
    private List<OrderProductDTO> productList = Lists.newArrayList();
    /**
     * totalNum is not derived from productList, so adding products through getProductList leaves
     * it unchanged.
     */
    @ApiModelProperty("所有商品总数")
    private Integer totalNum;
    /**
     * Documented as freight plus goods, but stored exactly as given: setAmount does not add
     * totalDeliveryFee and productAmount. The caller keeps the three consistent; for example,
     * 10.00 freight and 89.00 of goods should be stored as 99.00.
     */
    @ApiModelProperty("总价（运费+商品费）")
    private BigDecimal amount;
    @ApiModelProperty("总重")
    private BigDecimal totalWeight;
    @ApiModelProperty("总运费")
    private BigDecimal totalDeliveryFee;
    @ApiModelProperty("商品总的金额")
    private BigDecimal productAmount;
    @ApiModelProperty("订单备注")
    private String remark;

    @ApiModelProperty("产品规格")
    private String standard;
    @ApiModelProperty("拼团名称")
    private String groupBuyTitle;
    /*********************************************错误信息***************************************************/
    @ApiModelProperty("异常提示语")
    private String message;
    /**
     * The error object is typed with ErrorItemVO items and stays null until setError is called.
     */
    @ApiModelProperty("错误信息")
    private ErrorResult<ErrorItemVO> error;
    /**************************************计算*****************************************/
    //优惠券
    @ApiModelProperty("优惠券")
    private OrderAllCoupon allCoupon;

    /**
     * Starts at BigDecimal.ZERO, so discount sums work on a fresh instance without null handling.
     * Calling setCouponAmount(null) brings the null case back.
     */
    @ApiModelProperty("优惠券优惠的金额")
    private BigDecimal couponAmount = BigDecimal.ZERO;
    //礼品卡
    @ApiModelProperty("礼品卡")
    private OrderGiftCard giftCard;

    /**
     * Has the same zero default as couponAmount. The giftCard object itself starts null, so the
     * amount can be zero with no card attached.
     */
    @ApiModelProperty("使用礼金卡的金额")
    private BigDecimal giftCardAmount = BigDecimal.ZERO;

    @ApiModelProperty("积分")
    private OrderPointsDTO points;
    //佣金
    @ApiModelProperty("佣金")
    private OrderBrokerage brokerage;


    /**
     * 悠点卡相关信息
     */
    @ApiModelProperty(value = "示例品牌悠点卡",hidden = true)
    private OrderUCard orderUCard;

    /**
     * 伊点卡相关信息
     */
    @ApiModelProperty(value = "示例品牌伊点卡",hidden = true)
    private OrderECard orderECard;

    /**
     * Unlike the other lists, expenseList has no initializer, so getExpenseList returns null until
     * setExpenseList is called.
     */
    @ApiModelProperty("费用清单")
    private List<OrderExpenseList> expenseList;

    /**
     * Holds OrderMerchantPackageDTO entries and starts empty. It sits beside the single merchantId
     * and merchantName fields, and the class does not keep the two in step.
     */
    @ApiModelProperty("每个商家的package")
    private List<OrderMerchantPackageDTO> merchantList = Lists.newArrayList();

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getIsGroupBuy() {
        return isGroupBuy;
    }

    public void setIsGroupBuy(Integer isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    public Long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(Long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public Long getGroupBuyLimitNum() {
        return groupBuyLimitNum;
    }

    public void setGroupBuyLimitNum(Long groupBuyLimitNum) {
        this.groupBuyLimitNum = groupBuyLimitNum;
    }

    public ReceiverDTO getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverDTO receiver) {
        this.receiver = receiver;
    }

    /**
     * Returns the live list, so adding a payment through this getter changes the order object
     * directly.
     */
    public List<OrderPaymentDTO> getPayments() {
        return payments;
    }

    public void setPayments(List<OrderPaymentDTO> payments) {
        this.payments = payments;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<MerchantDeliveryModeDTO> getMerchantDeliveryModeList() {
        return merchantDeliveryModeList;
    }

    public void setMerchantDeliveryModeList(List<MerchantDeliveryModeDTO> merchantDeliveryModeList) {
        this.merchantDeliveryModeList = merchantDeliveryModeList;
    }

    public List<OrderProductDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProductDTO> productList) {
        this.productList = productList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public BigDecimal getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getGroupBuyTitle() {
        return groupBuyTitle;
    }

    public void setGroupBuyTitle(String groupBuyTitle) {
        this.groupBuyTitle = groupBuyTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorResult<ErrorItemVO> getError() {
        return error;
    }

    public void setError(ErrorResult<ErrorItemVO> error) {
        this.error = error;
    }

    public OrderAllCoupon getAllCoupon() {
        return allCoupon;
    }

    public void setAllCoupon(OrderAllCoupon allCoupon) {
        this.allCoupon = allCoupon;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public OrderGiftCard getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(OrderGiftCard giftCard) {
        this.giftCard = giftCard;
    }

    public BigDecimal getGiftCardAmount() {
        return giftCardAmount;
    }

    public void setGiftCardAmount(BigDecimal giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    public OrderPointsDTO getPoints() {
        return points;
    }

    public void setPoints(OrderPointsDTO points) {
        this.points = points;
    }

    public OrderBrokerage getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(OrderBrokerage brokerage) {
        this.brokerage = brokerage;
    }

    public OrderUCard getOrderUCard() {
        return orderUCard;
    }

    public void setOrderUCard(OrderUCard orderUCard) {
        this.orderUCard = orderUCard;
    }

    public OrderECard getOrderECard() {
        return orderECard;
    }

    public void setOrderECard(OrderECard orderECard) {
        this.orderECard = orderECard;
    }

    public List<OrderExpenseList> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(List<OrderExpenseList> expenseList) {
        this.expenseList = expenseList;
    }

    /**
     * Like the other list getters, returns the stored list, not a copy.
     */
    public List<OrderMerchantPackageDTO> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<OrderMerchantPackageDTO> merchantList) {
        this.merchantList = merchantList;
    }
}
