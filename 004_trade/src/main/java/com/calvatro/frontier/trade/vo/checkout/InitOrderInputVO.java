/*
 * Carries the request that initializes the checkout page: buyer, receiver, channel, activity,
 * delivery, invoice and item fields. Each field is stored exactly as given through plain setters,
 * with no checks of its own. Swagger annotations on the fields, and on one getter, describe the
 * request in the generated API docs. Two getters derive a value instead of returning a field.
 * getDelMpIdList parses the comma-separated delMpIds text into positive ids. getPerfectSkus builds
 * the purchase list from either the single mpId/num pair or from skus, then fills in a missing
 * item type, promotion id and share code. Both rebuild a fresh list on every call and store
 * nothing back into the object's fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.constant.OrderConstant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

@ApiModel("初始化结算页接口入参对象")
public class InitOrderInputVO extends BaseOrderInputVO {

    /**
     * Fixed serialization version id; changing it makes instances serialized under the old id fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Numeric channel code from the list in the annotation; the value is stored without checking
     * that it is one of those codes.
     */
    @ApiModelProperty("订单来源渠道 ：1=pc; 2=android; 3=微信; 4=ios; 5=h5; 11=支付宝小程序")
    private Integer orderChannel;

    @ApiModelProperty("省份code")
    private String provinceCode;
    
    /**
     * Kept as the raw string sent by the client; nothing in this class parses or validates it.
     */
    @ApiModelProperty("海购拆父单时,选购的商品")
    private String items;

    /**
     * The required flag only affects the API documentation; this class never checks that a value
     * was supplied.
     */
    @ApiModelProperty(value = "收货人id", required = true)
    private Long receiverId;

    @ApiModelProperty("区域code")
    private Integer areaCode;


    @ApiModelProperty("忽略商品变化")
    private Integer ignoreChange;

    @ApiModelProperty("砍价活动id")
    private Long cutPriceId;

    @ApiModelProperty("订单编号 预售订单第二阶段支付尾款时必传字段")
    private String orderCode;

    @ApiModelProperty("会员ID")
    private Long memberId;

    @ApiModelProperty("拼团活动id")
    private Long grouponId;
    
    @ApiModelProperty("拼团code")
    private String grouponCode;

    /**
     * Together with num, this selects the single-item path in getPerfectSkus; if either is null,
     * that path is skipped and skus is used instead.
     */
    @ApiModelProperty("立即购买商品mpId")
    private Long mpId;

    /**
     * No range check here, so a zero or negative count passes through unchanged to the sku that
     * getPerfectSkus builds.
     */
    @ApiModelProperty("立即购买商品数量")
    private Integer num;

    /**
     * Comma-separated id text, for example "12,45"; getDelMpIdList turns it into a list of longs,
     * while the plain getter below returns the text untouched.
     */
    @ApiModelProperty("移除不在销售区域的商品")
    private String delMpIds;

    /**
     * Unlike delMpIds, this text has no parsing helper in this class and is only stored and
     * returned.
     */
    @ApiModelProperty("移除不在销售区域的商品(套餐和服务订单必须使用)")
    private String delItemIds;
    
    /**
     * Ignored by getPerfectSkus whenever both mpId and num are set; its elements are also the very
     * objects that getPerfectSkus fills defaults into.
     */
    @ApiModelProperty("立即购买商品列表，包含服务商品，例如：[{\"mpId\":0,\"num\":1,\"isMain\":0}]")
    private List<CartOperationVO> skus;

    @ApiModelProperty("渠道")
    private String sysSource;
    
    /**
     * Fallback promotion id that getPerfectSkus copies onto every sku whose own promotion id is
     * null; it may itself be null.
     */
    @ApiModelProperty("促销id（目前众筹需要传递）")
    private Long promotionId;

    /**
     * Starts as OrderConstant.ORDER_TEMPORARY_NO, so a request that never sets it carries that
     * value; an explicit setIsTemporary(null) replaces the default.
     */
    @ApiModelProperty("是否临时订单, 默认不是")
    private Integer isTemporary = OrderConstant.ORDER_TEMPORARY_NO;

    /**
     * Meal type code from the annotation; any integer, or null, is accepted here.
     */
    @ApiModelProperty("就餐类型 1: 堂吃 2: 外带")
    private Integer mealType;

    @ApiModelProperty("设备号")
    private String equipCode;
    
    @ApiModelProperty("0: 第一次提交临时订单, 1: 非第一次提交临时订单")
    private Integer firstTemporaryOrder;

    @ApiModelProperty("提货卡code")
    private String giftCardCode;
    
    /**
     * Copied only onto the sku synthesized from mpId and num; skus supplied in the list keep
     * whatever live id they already carry.
     */
    @ApiModelProperty("直播ID")
    private Long liveId;

    /**
     * Deprecated, but still has a public getter and setter, so the value can continue to be sent
     * and read.
     */
    @Deprecated
    @ApiModelProperty("是否与收货地址相同 0:否, 1:是")
    private Integer isSameAsReceiver;

    private Long yiQingId;

    @ApiModelProperty("问诊ID")
    private String interviewId;

    // 发票相关
    private OrderInvoice orderInvoice;

    private ReceiverDTO receiver;
    
    private String demandNo;

    @ApiModelProperty("来源1-平方；2-商城")
    private Integer fromSource;

    @ApiModelProperty("扩展内容")
    private String extContent;

    //保单
    @ApiModelProperty("保单id")
    private Long insuranceOrderId;

    private String platformBusinessId;//平台需求ID

    //配送方式
    private DeliveryMode deliverMode;

    private SoOrderRxVO soOrderRxVO;

    private SoInsuranceVO soInsuranceVO;

    private Integer businessMode; //销售模式

    private String alipayUserId; //支付宝id

    private Integer optType;

    private DoctorTeamOrderServiceVO doctorTeamOrderServiceVO;

    private SoDistributorVO soDistributorVO;

    //中台处方编码
    private String prescriptionCenterNo;

    /**
     * Marked required for the API docs only; a null or empty list is stored as given.
     */
    @ApiModelProperty(value = "优惠券id", required = true)
    private List<Long> couponIds;

    @ApiModelProperty("点击移除不在销售区域的商品")
    private List<Long> remInvalidMpIds;

    private String jkAppId;

    @ApiModelProperty("配送方式CODE，10_0送药到家 20_0到店自取")
    private String deliveryModeCode;

    @ApiModelProperty("预约人")
    private String reserveName;

    @ApiModelProperty("渠道标识")
    private Long channelId;

    @ApiModelProperty("推荐医生id")
    private Long recommendDoctorId;

    private List<MerchantDeliveryMode> merchantDeliveryModeList;

    @ApiModelProperty("留言和自提信息")
    private List<InitOrderInputExtDTO> params;

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    public Long getYiQingId() {
        return yiQingId;
    }

    public void setYiQingId(Long yiQingId) {
        this.yiQingId = yiQingId;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public ReceiverDTO getReceiver() {
        return receiver;
    }

    public String getPlatformBusinessId() {
        return platformBusinessId;
    }

    public void setPlatformBusinessId(String platformBusinessId) {
        this.platformBusinessId = platformBusinessId;
    }

    public void setReceiver(ReceiverDTO receiver) {
        this.receiver = receiver;
    }

    public Integer getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(Integer businessMode) {
        this.businessMode = businessMode;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public String getDeliveryModeCode() {
        return deliveryModeCode;
    }

    public void setDeliveryModeCode(String deliveryModeCode) {
        this.deliveryModeCode = deliveryModeCode;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getRecommendDoctorId() {
        return recommendDoctorId;
    }

    public void setRecommendDoctorId(Long recommendDoctorId) {
        this.recommendDoctorId = recommendDoctorId;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }

    public List<Long> getRemInvalidMpIds() {
        return remInvalidMpIds;
    }

    public void setRemInvalidMpIds(List<Long> remInvalidMpIds) {
        this.remInvalidMpIds = remInvalidMpIds;
    }

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
    }

    public SoOrderRxVO getSoOrderRxVO() {
        return soOrderRxVO;
    }

    public void setSoOrderRxVO(SoOrderRxVO soOrderRxVO) {
        this.soOrderRxVO = soOrderRxVO;
    }

    public DeliveryMode getDeliverMode() {
        return deliverMode;
    }

    public void setDeliverMode(DeliveryMode deliverMode) {
        this.deliverMode = deliverMode;
    }

    public List<MerchantDeliveryMode> getMerchantDeliveryModeList() {
        return merchantDeliveryModeList;
    }

    public void setMerchantDeliveryModeList(List<MerchantDeliveryMode> merchantDeliveryModeList) {
        this.merchantDeliveryModeList = merchantDeliveryModeList;
    }

    public OrderInvoice getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public List<InitOrderInputExtDTO> getParams() {
        return params;
    }

    public void setParams(List<InitOrderInputExtDTO> params) {
        this.params = params;
    }

    public Integer getFirstTemporaryOrder() {
        return firstTemporaryOrder;
    }

    public void setFirstTemporaryOrder(Integer firstTemporaryOrder) {
        this.firstTemporaryOrder = firstTemporaryOrder;
    }

    public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getIgnoreChange() {
        return ignoreChange;
    }

    public void setIgnoreChange(Integer ignoreChange) {
        this.ignoreChange = ignoreChange;
    }

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public void setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public String getGrouponCode() {
        return grouponCode;
    }

    public void setGrouponCode(String grouponCode) {
        this.grouponCode = grouponCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Annotated on the getter so the parsed id list appears as its own property in the API docs,
     * next to the raw delMpIds text.
     */
    @ApiModelProperty("移除不在销售区域的商品id列表")
    public List<Long> getDelMpIdList() {
        // Always returns a new list and never null; a null or empty delMpIds yields an empty list.
        List<Long> delMpIdList = Lists.newArrayList();
        if (StringUtils.isNotEmpty(delMpIds)) {
            // Splits on commas only, so spaces stay inside each piece; a piece such as " 7" then
            // fails to parse and is dropped below.
            for (String mpIdStr : delMpIds.split(",")) {
                // NumberUtils.toLong returns 0 instead of throwing for any piece that is not a
                // valid long, such as "abc" or the empty piece produced by ",,". This local
                // variable shadows the mpId field.
                Long mpId = NumberUtils.toLong(mpIdStr);
                // Drops the zero produced by bad input and any negative id, so "12,abc,-3,45"
                // gives [12, 45]. Duplicates are kept and input order is preserved.
                if (mpId > 0) {
                    delMpIdList.add(mpId);
                }
            }
        }
        return delMpIdList;
    }
    
    public String getDelMpIds() {
        return delMpIds;
    }

    public void setDelMpIds(String delMpIds) {
        this.delMpIds = delMpIds;
    }

    public String getDelItemIds() {
        return delItemIds;
    }

    public void setDelItemIds(String delItemIds) {
        this.delItemIds = delItemIds;
    }

    public List<CartOperationVO> getSkus() {
        return skus;
    }

    public void setSkus(List<CartOperationVO> skus) {
        this.skus = skus;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Integer getIsSameAsReceiver() {
        return isSameAsReceiver;
    }

    public void setIsSameAsReceiver(Integer isSameAsReceiver) {
        this.isSameAsReceiver = isSameAsReceiver;
    }

    public SoInsuranceVO getSoInsuranceVO() {
        return soInsuranceVO;
    }

    public void setSoInsuranceVO(SoInsuranceVO soInsuranceVO) {
        this.soInsuranceVO = soInsuranceVO;
    }

    public Integer getOptType() {
        return optType;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    /**
     * Builds the item list for checkout from whichever buy-now fields are set; always returns a
     * new list, which may be empty but is never null.
     */
    public List<CartOperationVO> getPerfectSkus() {
        List<CartOperationVO> allSkus = Lists.newArrayList();
        // Both mpId and num must be non-null for the single-item path, and this path takes
        // precedence. With mpId=100, num=2 and a non-empty skus, the result is just one sku for
        // 100 with quantity 2.
        if (null != this.mpId && null != this.num) {
            CartOperationVO sku = new CartOperationVO();
            sku.setMpId(this.mpId);
            sku.setNum(this.num);
            sku.setLiveId(this.liveId);
            allSkus.add(sku);
        } else if (CollectionUtils.isNotEmpty(this.skus)) {
            allSkus.addAll(this.skus);
        }
        if (CollectionUtils.isNotEmpty(allSkus)) {
            allSkus.forEach(sku -> {
                // Only a null item type is replaced; an item type the client already set is left
                // unchanged.
                if (null == sku.getItemType()) {
                    sku.setItemType(PurchaseTypes.PRODUCT.getValue());
                }
                // A sku's own promotion id wins; the request-level promotionId only fills the
                // gaps, so skus in one list can end up with different promotions.
                if (null == sku.getPromotionId()) {
                    sku.setPromotionId(this.promotionId);
                }
                // 分享CODE
                if (StringUtils.isBlank(sku.getShareCode())) {
                    // Blank covers null, empty and whitespace-only codes; each of those takes the
                    // request-level code from the inherited getShareCode.
                    sku.setShareCode(this.getShareCode());
                }
            });
        }
        // Calling this twice on a list-built request returns two distinct lists holding the same
        // element objects, whose defaults were already set by the first call.
        return allSkus;
    }

    public DoctorTeamOrderServiceVO getDoctorTeamOrderServiceVO() {
        return doctorTeamOrderServiceVO;
    }

    public void setDoctorTeamOrderServiceVO(DoctorTeamOrderServiceVO doctorTeamOrderServiceVO) {
        this.doctorTeamOrderServiceVO = doctorTeamOrderServiceVO;
    }

    public SoDistributorVO getSoDistributorVO() {
        return soDistributorVO;
    }

    public void setSoDistributorVO(SoDistributorVO soDistributorVO) {
        this.soDistributorVO = soDistributorVO;
    }

    public Integer getFromSource() {
        return fromSource;
    }

    public void setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public String getPrescriptionCenterNo() {
        return prescriptionCenterNo;
    }

    public void setPrescriptionCenterNo(String prescriptionCenterNo) {
        this.prescriptionCenterNo = prescriptionCenterNo;
    }

    public Long getInsuranceOrderId() {
        return insuranceOrderId;
    }

    public void setInsuranceOrderId(Long insuranceOrderId) {
        this.insuranceOrderId = insuranceOrderId;
    }
}
