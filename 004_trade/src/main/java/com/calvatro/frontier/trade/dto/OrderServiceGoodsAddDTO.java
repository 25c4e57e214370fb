/*
 * Carries what is needed to save the link between an order and a store's service goods: who booked
 * it (user id, reservation name, receiving phone), the order id, the store goods item with its
 * price and SKU, the recommending doctor, the channel and source, and store details. Swagger
 * annotations describe it in generated API docs. serialVersionUID is fixed at 1, so Java
 * serialization does not derive an id from the class shape. Each field starts null, and the
 * setters store values as given without checks.
 */
package com.calvatro.frontier.trade.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value="服务商品订单关系保存", description="服务商品订单关系保存")
public class OrderServiceGoodsAddDTO implements Serializable {

    /**
     * Fixing the id means adding a getter does not change it; removing or retyping a field can
     * still break reading data that was serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户id")
    private Long customerUserId;

    @ApiModelProperty(value = "预约人")
    private String reserveName;

    @ApiModelProperty(value = "接收信息手机号")
    private String receivePhone;

    @ApiModelProperty(value = "中心订单id")
    private String centerOrderId;

    @ApiModelProperty(value = "店铺商品id")
    private Long storeGoodsId;

    /**
     * BigDecimal keeps the price exact in decimal, so 0.10 stays 0.10 rather than the nearest
     * binary fraction a double would hold; compare prices with compareTo, since equals treats 1.0
     * and 1.00 as different.
     */
    @ApiModelProperty(value = "店铺商品价格")
    private BigDecimal storeGoodsPrice;

    @ApiModelProperty(value = "推荐医生id")
    private Long recommendDoctorId;

    @ApiModelProperty(value = "推荐医生名称")
    private String recommendDoctorName;

    /**
     * channelId is a Long while channelCode further down is a String, and each has its own setter,
     * so nothing here keeps them pointing at the same channel.
     */
    @ApiModelProperty(value = "渠道标识")
    private Long channelId;

    /**
     * Boxed Integer, null when not set; the annotation lists 1 for partner channel and 2 for mall,
     * and nothing here rejects other values.
     */
    @ApiModelProperty(value = "来源1-合作渠道；2-商城")
    private Integer fromSource;

    @ApiModelProperty(value = "扩展内容")
    private String extContent;

    @ApiModelProperty(value = "商品sku")
    private String skuId;

    @ApiModelProperty(value = "商品名称")
    private String goodsName;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "门店地址")
    private String storeAddress;

    @ApiModelProperty(value = "渠道服务编码")
    private String channelCode;

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public BigDecimal getStoreGoodsPrice() {
        return storeGoodsPrice;
    }

    public void setStoreGoodsPrice(BigDecimal storeGoodsPrice) {
        this.storeGoodsPrice = storeGoodsPrice;
    }
    /**
     * Static accessor returning the fixed id 1; Java bean introspection skips static methods, so
     * it is not treated as a property of an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(Long customerUserId) {
        this.customerUserId = customerUserId;
    }
    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }
    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }
    /**
     * The order id is a String here, while the user, goods and doctor ids are Longs.
     */
    public String getCenterOrderId() {
        return centerOrderId;
    }

    public void setCenterOrderId(String centerOrderId) {
        this.centerOrderId = centerOrderId;
    }
    public Long getStoreGoodsId() {
        return storeGoodsId;
    }

    public void setStoreGoodsId(Long storeGoodsId) {
        this.storeGoodsId = storeGoodsId;
    }
    public Long getRecommendDoctorId() {
        return recommendDoctorId;
    }

    public void setRecommendDoctorId(Long recommendDoctorId) {
        this.recommendDoctorId = recommendDoctorId;
    }
    public String getRecommendDoctorName() {
        return recommendDoctorName;
    }

    public void setRecommendDoctorName(String recommendDoctorName) {
        this.recommendDoctorName = recommendDoctorName;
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }
}
