/*
 * Describes one catalogue item for API output: its identifiers, name, type, prices, stock, brand,
 * sale type, sales count, main picture, and lists of pictures and attributes, with Swagger
 * annotations documenting each field. The accessors store and return values without checks. The
 * class extends ScalingImage and overrides getSrcImgUrl to return picUrl, so the inherited image
 * handling works from the main picture field and not from the pics list.
 */
package com.calvatro.frontier.trade.vo.product;

import com.calvatro.frontier.trade.utils.img.ScalingImage;
import com.calvatro.frontier.trade.vo.ProductAttrVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class ProductVO extends ScalingImage implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("产品Id")
    private Long productId;

    @ApiModelProperty("商品Id")
    private Long mpId;

    @ApiModelProperty(value = "商品编码")
    private String code;
    
    @ApiModelProperty("商品名称")
    private String name;

    @ApiModelProperty(value = "副标题")
    private String subTitle;

    @ApiModelProperty(value = "商品类型")
    private Integer type;

    /**
     * Starts at BigDecimal.ZERO, so a fresh bean reports 0 rather than null; setPrice(null) still
     * replaces it with null.
     */
    @ApiModelProperty("商品价格")
    private BigDecimal price = BigDecimal.ZERO;

    /**
     * Like volume4sale, this starts at 0L so a new bean never returns null here; nothing in the
     * class derives lackOfStock from it.
     */
    @ApiModelProperty("库存")
    private Long stockNum = 0l;

    /**
     * The annotation gives 1 for tight stock and 0 otherwise; there is no default, so it reads
     * null until filled, and any other Integer is stored as given.
     */
    @ApiModelProperty("库存状态 1 为紧张 0则否")
    private Integer lackOfStock;

    @ApiModelProperty("品牌Id")
    private Long brandId;

    @ApiModelProperty("品牌名称")
    private String brandName;

    /**
     * Has no default, unlike price, so it stays null when no promotion value has been set.
     */
    @ApiModelProperty("促销价格")
    private BigDecimal promotionPrice;

    @ApiModelProperty(value = "companyId")
    private Long companyId;

    @ApiModelProperty(value = "商家ID")
    private Long merchantId;

    @ApiModelProperty(value = "规格")
    private String standard;

    /**
     * The annotation lists codes 1, 2 and 3; the setter does not restrict the value to them.
     */
    @ApiModelProperty(value = "销售类型(1普通、2海购、3精品)")
    private Integer saleType;

    @ApiModelProperty(value = "销售类型图片")
    private String saleIconUrl;

    @ApiModelProperty(value = "商品真实销量")
    private Long volume4sale = 0l;

    /**
     * Starts at 0, which the annotation reads as not recommended, until a setter changes it.
     */
    @ApiModelProperty(value = "是否是推荐商品 1是0否")
    private Integer isRecommend = 0;

    @ApiModelProperty(value = "商品主图")
    private String picUrl;

    /**
     * hidden = true only keeps this list and attrs out of the generated Swagger model docs; both
     * remain ordinary bean properties.
     */
    @ApiModelProperty(value = "商品图片对象", hidden = true)
    private List<ProductPicVO> pics;

    @ApiModelProperty(value = "商品属性对象", hidden = true)
    private List<ProductAttrVO> attrs;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getStockNum() {
        return stockNum;
    }

    public void setStockNum(Long stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getLackOfStock() {
        return lackOfStock;
    }

    public void setLackOfStock(Integer lackOfStock) {
        this.lackOfStock = lackOfStock;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getSaleIconUrl() {
        return saleIconUrl;
    }

    public void setSaleIconUrl(String saleIconUrl) {
        this.saleIconUrl = saleIconUrl;
    }

    public Long getVolume4sale() {
        return volume4sale;
    }

    public void setVolume4sale(Long volume4sale) {
        this.volume4sale = volume4sale;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns the stored list reference itself, so edits by the caller show up in this bean.
     */
    public List<ProductPicVO> getPics() {
        return pics;
    }

    public void setPics(List<ProductPicVO> pics) {
        this.pics = pics;
    }

    public List<ProductAttrVO> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<ProductAttrVO> attrs) {
        this.attrs = attrs;
    }

    /**
     * 返回图片地址
     */
    @Override
    protected String getSrcImgUrl() {
        // Supplies picUrl, which may be null, as the source image; pics is not consulted, so a
        // bean with only pics filled returns null here.
        return this.picUrl;
    }
}
