/*
 * Holds one store's section of a shopping cart as a serializable, Swagger-documented bean. It
 * carries the store's identity and display data, its cart items, totals, minimum-order and
 * free-shipping figures, and flags for the page. It has no logic of its own: other code fills it
 * through setters and reads it back through getters or serialization. Items come in two shapes,
 * the flat productList and the grouped productGroups, plus overseas packages, while summary holds
 * the CartSummary totals.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车 店铺信息
 *
 */
@ApiModel
public class CartStorePackage implements Serializable{

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after fields are added;
     * changing it makes Java deserialization of older bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6025943965002545464L;

    /**
     * 店铺id
     */
    @ApiModelProperty("店铺Id")
    private long storeId;

	/**
	 * 店铺名称
	 */
	@ApiModelProperty("店铺名称")
	private String storeName;

	/**
	 * 店铺图标
	 */
	@ApiModelProperty("店铺图标")
	private String storeIconUrl;

	/**
	 * 店铺渠道
	 */
	@ApiModelProperty("店铺渠道")
	private String storeChannelModel;

	/**
	 * Unlike the neighbouring store fields, storeChannelCode has no ApiModelProperty, so the
	 * generated API model gives it no description.
	 */
	private String storeChannelCode;

    /**
     * 店铺类型
     */
	@ApiModelProperty("店铺类型")
    private String storeType;

    /**
     * 店铺选中状态
     *
     */
    @ApiModelProperty("店铺选中状态")
    private int checked;

    /**
     * 业务状态 0=否; 1=是
     */
	@ApiModelProperty("当前是否正在营业 0=否; 1=是\t")
	private Integer businessState;

    // 起送费
	@ApiModelProperty("起送费")
    private BigDecimal upMoney;

	/**
	 * The free-shipping tip is display text, not an amount; freefreightTipsNew below is its
	 * counterpart for the small cart view.
	 */
	@ApiModelProperty("包邮费用")
    private String freefreightTips;

	@ApiModelProperty("包邮费用(小购物车)")
	private String freefreightTipsNew;

	/**
	 * 1 marks a free-shipping promotion and 0 none; as a boxed Integer it is null until set, so
	 * readers must handle null too.
	 */
	@ApiModelProperty("是否包邮促销 0=否 1=是")
	private Integer hasFreefreightIcon;

	@ApiModelProperty("运费(小购物车)")
	private String freefreightNew;

	/**
	 * BigDecimal keeps the estimated price exact in decimal currency, avoiding the rounding a
	 * double would introduce.
	 */
	@ApiModelProperty("预计到手价")
	private BigDecimal predictPrices;

	public String getFreefreightNew() {
		return freefreightNew;
	}

	public void setFreefreightNew(String freefreightNew) {
		this.freefreightNew = freefreightNew;
	}

	public String getFreefreightTipsNew() {
		return freefreightTipsNew;
	}

	public void setFreefreightTipsNew(String freefreightTipsNew) {
		this.freefreightTipsNew = freefreightTipsNew;
	}

	@ApiModelProperty("是否展示领券入口")
	private Boolean showGetCoupons;

	/**
	 * Marked deprecated, yet still reachable through getStoreTelephone and setStoreTelephone, so
	 * it stays part of the serialized and documented model.
	 */
	@Deprecated
	@ApiModelProperty("店铺电话")
	private String storeTelephone; // 店铺营业电话

    /**
     * Starts as an empty Guava ArrayList, so a fresh package returns an empty list rather than
     * null; setProductList stores whatever reference it is given, including null.
     */
    @ApiModelProperty("购物车商品信息")
    private List<CartProduct> productList = Lists.newArrayList(); //商品列表

	private Integer isHasCoupon;

    @ApiModelProperty("购物车信息汇总")
    private CartSummary summary;

	/**
	 * productGroups has no initializer, so unlike productList it is null until set, and code
	 * walking both lists must check it.
	 */
	@ApiModelProperty("购物车商品")
	private List<CartProductGroup> productGroups;



    /**
     * Reports whether the store's cart meets the minimum delivery amount held in sendOutMoneyUp,
     * which is given in yuan.
     */
    @ApiModelProperty("是否满足起送")
    private Integer sendOutMoneyUpFlag;

    @ApiModelProperty("起送 定额(单位:元)")
    private BigDecimal sendOutMoneyUp;

    // 免运费 专用字段
    @ApiModelProperty("免运费")
    private BigDecimal freeShipping;

	/**
	 * hidden = true leaves overseas out of the generated Swagger model while the field stays in
	 * the bean and its serialized form.
	 */
	@ApiModelProperty(value = "v1.3.0 新增海购模式",hidden = true)
	private List<CartOverSeaPackage> overseas;

	@ApiModelProperty("商家起订额")
	private BigDecimal startAmount;
    //店铺状态
	private String storeStatus;

	public String getStoreChannelCode() {
		return storeChannelCode;
	}

	public void setStoreChannelCode(String storeChannelCode) {
		this.storeChannelCode = storeChannelCode;
	}

	public Integer getIsHasCoupon() {
		return isHasCoupon;
	}

	public void setIsHasCoupon(Integer isHasCoupon) {
		this.isHasCoupon = isHasCoupon;
	}

	/**
	 * addCartTime is public as well as having accessors, so code can write it directly without
	 * going through setAddCartTime.
	 */
	public Long addCartTime;

    public Long getAddCartTime() {
        return addCartTime;
    }

    public void setAddCartTime(Long addCartTime) {
        this.addCartTime = addCartTime;
    }

    public String getFreefreightTips() {
		return freefreightTips;
	}

	public void setFreefreightTips(String freefreightTips) {
		this.freefreightTips = freefreightTips;
	}

	/**
	 * storeId is a primitive long, so a package whose store was never set reports 0 rather than
	 * null.
	 */
	public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public String getStoreTelephone() {
        return storeTelephone;
    }

    public void setStoreTelephone(String storeTelephone) {
        this.storeTelephone = storeTelephone;
    }

    public List<CartProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<CartProduct> productList) {
        this.productList = productList;
    }

    public CartSummary getSummary() {
        return summary;
    }

    public void setSummary(CartSummary summary) {
        this.summary = summary;
    }

    public List<CartProductGroup> getProductGroups() {
        return productGroups;
    }

    public void setProductGroups(List<CartProductGroup> productGroups) {
        this.productGroups = productGroups;
    }

    public Integer getSendOutMoneyUpFlag() {
        return sendOutMoneyUpFlag;
    }

    public void setSendOutMoneyUpFlag(Integer sendOutMoneyUpFlag) {
        this.sendOutMoneyUpFlag = sendOutMoneyUpFlag;
    }

    public BigDecimal getSendOutMoneyUp() {
        return sendOutMoneyUp;
    }

    public void setSendOutMoneyUp(BigDecimal sendOutMoneyUp) {
        this.sendOutMoneyUp = sendOutMoneyUp;
    }

    public BigDecimal getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(BigDecimal freeShipping) {
        this.freeShipping = freeShipping;
    }

    public List<CartOverSeaPackage> getOverseas() {
        return overseas;
    }

    public void setOverseas(List<CartOverSeaPackage> overseas) {
        this.overseas = overseas;
    }

	public BigDecimal getStartAmount() {
		return startAmount;
	}

	public void setStartAmount(BigDecimal startAmount) {
		this.startAmount = startAmount;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public String getStoreChannelModel() {
		return storeChannelModel;
	}

	public void setStoreChannelModel(String storeChannelModel) {
		this.storeChannelModel = storeChannelModel;
	}

	/**
	 * checked is a primitive int that defaults to 0, whereas businessState below is boxed and
	 * defaults to null.
	 */
	public int getChecked() {
		return checked;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

	public Integer getBusinessState() {
		return businessState;
	}

	public void setBusinessState(Integer businessState) {
		this.businessState = businessState;
	}

	public BigDecimal getUpMoney() {
		return upMoney;
	}

	public void setUpMoney(BigDecimal upMoney) {
		this.upMoney = upMoney;
	}

	/**
	 * Starts at 0, not greyed out; per its annotation it becomes 1 when every item the store added
	 * is blocked by a quantity limit, a decision made by whatever code calls setStoreChecked.
	 */
	@ApiModelProperty("店铺选中按钮是否置灰：1-是 0-否（该店铺加购商品，全被数量限购则置灰）")
	private Integer storeChecked=0;

	public Integer getStoreChecked() {
		return storeChecked;
	}

	public void setStoreChecked(Integer storeChecked) {
		this.storeChecked = storeChecked;
	}


	public String getStoreStatus() {
		return storeStatus;
	}

	public void setStoreStatus(String storeStatus) {
		this.storeStatus = storeStatus;
	}

	public Integer getHasFreefreightIcon() {
		return hasFreefreightIcon;
	}

	public void setHasFreefreightIcon(Integer hasFreefreightIcon) {
		this.hasFreefreightIcon = hasFreefreightIcon;
	}

	public BigDecimal getPredictPrices() {
		return predictPrices;
	}

	public void setPredictPrices(BigDecimal predictPrices) {
		this.predictPrices = predictPrices;
	}

	/**
	 * showGetCoupons is a boxed Boolean, so it returns null until set, in addition to true or
	 * false.
	 */
	public Boolean getShowGetCoupons() {
		return showGetCoupons;
	}

	public void setShowGetCoupons(Boolean showGetCoupons) {
		this.showGetCoupons = showGetCoupons;
	}
}
