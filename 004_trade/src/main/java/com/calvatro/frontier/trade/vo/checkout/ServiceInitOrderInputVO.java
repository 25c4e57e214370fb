/*
 * Holds the request that initializes the checkout page for service products. On top of
 * BaseOrderInputVO it adds the order channel, the list of items bought immediately, source and
 * channel identifiers, an Alipay user id, a reservation name, a recommending doctor id and a
 * free-form extension string. It has getters and setters only, and no field is validated or
 * defaulted. Any field may be null, and the numeric codes listed in the annotations are not
 * enforced.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.vo.cart.CartOperationVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("初始化服务商品结算页接口入参对象")
public class ServiceInitOrderInputVO extends BaseOrderInputVO {


    private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "订单来源渠道 ：1=pc; 2=android; 3=微信; 4=ios; 5=h5; 11=支付宝小程序")
	private Integer orderChannel;

    /**
     * Items are stored and returned as the same list reference, so changes a caller makes to the
     * returned list are seen by this object.
     */
    @ApiModelProperty(value = "立即购买商品列表，包含服务商品，例如：[{\"mpId\":0,\"num\":1,\"isMain\":0}]")
	private List<CartOperationVO> skus;

	/** 渠道 */
	@ApiModelProperty(value = "渠道")
	private String sysSource;

	/** 支付宝用户ID */
	@ApiModelProperty(value = "支付宝用户ID")
	private String alipayUserId;

	/** 预约人 */
	@ApiModelProperty(value = "预约人")
	private String reserveName;

	/** 渠道标识 */
	@ApiModelProperty(value = "渠道标识")
	private Long channelId;

	/** 推荐医生id */
	@ApiModelProperty(value = "推荐医生id")
	private Long recommendDoctorId;

	@ApiModelProperty(value = "来源1-幂方；2-商城")
	private Integer fromSource;

	/**
	 * Kept as an opaque string; nothing in this class parses it.
	 */
	@ApiModelProperty(value = "扩展内容")
	private String extContent;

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

	public Integer getOrderChannel() {
		return orderChannel;
	}

	public void setOrderChannel(Integer orderChannel) {
		this.orderChannel = orderChannel;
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

	public String getAlipayUserId() {
		return alipayUserId;
	}

	public void setAlipayUserId(String alipayUserId) {
		this.alipayUserId = alipayUserId;
	}

	public String getReserveName() {
		return reserveName;
	}

	public void setReserveName(String reserveName) {
		this.reserveName = reserveName;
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
}
