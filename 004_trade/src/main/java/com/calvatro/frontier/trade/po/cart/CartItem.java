package com.calvatro.frontier.trade.po.cart;

import com.calvatro.frontier.trade.utils.CartItemIdentifier;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartItem implements Serializable {


    private static final long serialVersionUID = 1L;
    //is checked in the shopping cart
    public static final int ITEM_CHECKED = 1;
    /**
     * Cart compares checked against the literal 1 rather than these constants, so the values must
     * stay 1 and 0.
     */
    public static final int ITEM_NOT_CHECKED = 0;


    /**
     * Separates the fields inside one record written by Cart.visitItem.
     */
    public static final String INNER_SPLITTER = ",";
    /**
     * Ends each stored record. Cart.toDbString also truncates on a literal ';', so the two must
     * stay equal.
     */
    public static final String END_SPLITTRE = ";";
    public static final int ITEM_SPLIT_SIZE = 3;
    /**
     * updateTime is written in this radix, which is shorter than decimal, e.g. 1296 becomes "100".
     */
    public static final int RADIX_36 = 36;


    /**
     * Filled lazily by getItemId. volatile makes the derived value visible to other threads.
     */
    private volatile String itemId;

    private long merchantId;

    private Long storeId;

    /**
     * Cart.visitItem drops lines whose mpId is zero or negative.
     */
    private long mpId;

    /**
     * Summed by Cart.getTotalNum. For lines with children it is the number of sets, which each
     * child multiplies by its singleChildNum.
     */
    private int num;

    /**
     * 1 means checked. Cart.totalNumFilter counts a line only when this is exactly 1, and
     * Cart.addMp sets it to 1 on every merge.
     */
    private int checked;

    /**
     * Milliseconds, set to the creation time by the constructor and stored in base 36.
     */
    private long updateTime;

    private boolean isGift;

    /**
     * Cart.addMp adds quantities only when the incoming package id is null or equal to this one,
     * and then overwrites this id.
     */
    private Long productPackageId; //product bundle ID

    private String shareCode; //shareCode 分享码

    private BigDecimal membershipPrice;

    private BigDecimal membershipPriceTotal;

    /**
     * Together with isGift, this keeps the line out of the Cart totals.
     */
    private boolean isInvalid;

    /**
     * These three price fields default to zero, not null, unlike membershipPrice, amount and the
     * other BigDecimal fields.
     */
    private BigDecimal price = BigDecimal.ZERO;

    private BigDecimal originalPrice = BigDecimal.ZERO;

    private BigDecimal discount = BigDecimal.ZERO;

    private Long promotionId;

    //判断是否是普通商品商品商品用户手动加入购物车的
    private boolean isUserSelected=false;

    private int itemType;

    private long objectId;
    //套餐ID ，普通商品主ID,秒杀 团购 ,会员续费bundleId不同
    private String mainItemId;

    /**
     * Null until set. Cart checks for null or empty before iterating it.
     */
    private List<CartItem> childItems;

    private List<Ingredient> ingredients;

    private Integer batchNo;

    //订单自定义明细放组ID 有冗余 重用字段，方便cart接口 update子单品时 循环往主商品不停循环查时，少递归1次方便计算cartlist;过期字段
    //主商品组ID ：与0产生区别
    private Long groupId;

    /**
     * Quantity of this child in one parent set. Cart.updateChildItemNumByItemId multiplies it by
     * the parent's num, so it must be non-null on every child.
     */
    private Integer singleChildNum; // 子商品单份所含数量

    private String name;

    private BigDecimal ingredientAllAmount;  // 配料,规格总金额

    private BigDecimal productAddPriceAmount;  //产品加价总额

    private BigDecimal weight;

    private BigDecimal amount;

    private int serialNumber;

    /**
     * 销售价单位类型
     * 0 未知 1 件  2重量
     */
    private Integer salePriceUnitType;


    /**
     * 是否为商品关联的商品
     * 0 否 1 是
     */
    @Deprecated
    private boolean currentCommodity;

    private BigDecimal salePriceTax;

    private Long liveId;


    private Long serviceShopId;//操作把商品添加到购物车的服务人员ID

    private String traceCodes; //多个溯源码，逗号分隔

    /**
     * 添加购物车时间
     */
    private Long addCartTime;

    /**
     * 在线问诊单id
     */
    private Long patientConsulstationId;

    /***
     * MedicalProductType  1. 处方药 2. OTC药品
     */
    private Integer medicalProductType;
    /**
     * 购物车分类 1:处方药 2: 非处方药
     *
     * null 否
     */
    private Integer medicalType;

    @ApiModelProperty(value = "处方笺信息")
    private ProPrescriptionInfoVO prescriptionInfoVO;

    private Boolean isCombPres;

    /**
     * Gets medical product type.
     *
     * @return the medical product type
     */
    public Integer getMedicalProductType() {
        return medicalProductType;
    }

    /**
     * Sets medical product type.
     *
     * @param medicalProductType the medical product type
     */
    public void setMedicalProductType(Integer medicalProductType) {
        this.medicalProductType = medicalProductType;
    }

    /**
     * Gets patient consulstation id.
     *
     * @return the patient consulstation id
     */
    public Long getPatientConsulstationId() {
        return patientConsulstationId;
    }

    /**
     * Sets patient consulstation id.
     *
     * @param patientConsulstationId the patient consulstation id
     */
    public void setPatientConsulstationId(Long patientConsulstationId) {
        this.patientConsulstationId = patientConsulstationId;
    }

    /**
     * Gets add cart time.
     *
     * @return the add cart time
     */
    public Long getAddCartTime() {
        // Null until set. Cart.addMp stamps it each time a line is added or merged.
        return addCartTime;
    }

    /**
     * Sets add cart time.
     *
     * @param addCartTime the add cart time
     */
    public void setAddCartTime(Long addCartTime) {
        this.addCartTime = addCartTime;
    }

    /**
     * Gets trace codes.
     *
     * @return the trace codes
     */
    public String getTraceCodes() {
        return traceCodes;
    }

    /**
     * Sets trace codes.
     *
     * @param traceCodes the trace codes
     */
    public void setTraceCodes(String traceCodes) {
        this.traceCodes = traceCodes;
    }

    /**
     * Gets item id.
     *
     * @return the item id
     */
    public String getItemId() {
        // Derived once from this item's state on the first call and then kept, so later field
        // changes do not alter it. The Cart itemMaps keys rely on it staying stable. Setting it to
        // null forces a new derivation on the next call.
        if(null==this.itemId){
            this.itemId= CartItemIdentifier.toIdString(this);
        }
        return itemId;
    }

    /**
     * Sets item id.
     *
     * @param itemId the item id
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets merchant id.
     *
     * @return the merchant id
     */
    public long getMerchantId() {
        return merchantId;
    }

    /**
     * Sets merchant id.
     *
     * @param merchantId the merchant id
     */
    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Gets mp id.
     *
     * @return the mp id
     */
    public long getMpId() {
        return mpId;
    }

    /**
     * Sets mp id.
     *
     * @param mpId the mp id
     */
    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    /**
     * Gets num.
     *
     * @return the num
     */
    public int getNum() {
        return num;
    }

    /**
     * Sets num.
     *
     * @param num the num
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Gets checked.
     *
     * @return the checked
     */
    public int getChecked() {
        return checked;
    }

    /**
     * Sets checked.
     *
     * @param checked the checked
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Gets update time.
     *
     * @return the update time
     */
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Sets update time.
     *
     * @param updateTime the update time
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Is gift boolean.
     *
     * @return the boolean
     */
    public boolean isGift() {
        return isGift;
    }

    /**
     * Sets gift.
     *
     * @param gift the gift
     */
    public void setGift(boolean gift) {
        isGift = gift;
    }

    /**
     * Gets product package id.
     *
     * @return the product package id
     */
    public Long getProductPackageId() {
        return productPackageId;
    }

    /**
     * Sets product package id.
     *
     * @param productPackageId the product package id
     */
    public void setProductPackageId(Long productPackageId) {
        this.productPackageId = productPackageId;
    }

    /**
     * Gets share code.
     *
     * @return the share code
     */
    public String getShareCode() {
        return shareCode;
    }

    /**
     * Sets share code.
     *
     * @param shareCode the share code
     */
    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * Gets membership price.
     *
     * @return the membership price
     */
    public BigDecimal getMembershipPrice() {
        return membershipPrice;
    }

    /**
     * Sets membership price.
     *
     * @param membershipPrice the membership price
     */
    public void setMembershipPrice(BigDecimal membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    /**
     * Gets membership price total.
     *
     * @return the membership price total
     */
    public BigDecimal getMembershipPriceTotal() {
        return membershipPriceTotal;
    }

    /**
     * Sets membership price total.
     *
     * @param membershipPriceTotal the membership price total
     */
    public void setMembershipPriceTotal(BigDecimal membershipPriceTotal) {
        this.membershipPriceTotal = membershipPriceTotal;
    }

    /**
     * Is invalid boolean.
     *
     * @return the boolean
     */
    public boolean isInvalid() {
        return isInvalid;
    }

    /**
     * Sets is invalid.
     *
     * @param invalid the invalid
     */
    public void setIsInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    /**
     * Gets price.
     *
     * @return the price
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Sets price.
     *
     * @param price the price
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Gets original price.
     *
     * @return the original price
     */
    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Sets original price.
     *
     * @param originalPrice the original price
     */
    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Gets discount.
     *
     * @return the discount
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * Sets discount.
     *
     * @param discount the discount
     */
    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Gets promotion id.
     *
     * @return the promotion id
     */
    public Long getPromotionId() {
        return promotionId;
    }

    /**
     * Sets promotion id.
     *
     * @param promotionId the promotion id
     */
    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Is user selected boolean.
     *
     * @return the boolean
     */
    public boolean isUserSelected() {
        return isUserSelected;
    }

    /**
     * Sets user selected.
     *
     * @param userSelected the user selected
     */
    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }

    /**
     * Gets item type.
     *
     * @return the item type
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Sets item type.
     *
     * @param itemType the item type
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Gets object id.
     *
     * @return the object id
     */
    public long getObjectId() {
        return objectId;
    }

    /**
     * Sets object id.
     *
     * @param objectId the object id
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * Gets main item id.
     *
     * @return the main item id
     */
    public String getMainItemId() {
        // Cart.removeItemByMainItemId compares it with the itemIds being removed, so this line
        // goes with the main line whose itemId is stored here.
        return mainItemId;
    }

    /**
     * Sets main item id.
     *
     * @param mainItemId the main item id
     */
    public void setMainItemId(String mainItemId) {
        this.mainItemId = mainItemId;
    }

    /**
     * Gets child items.
     *
     * @return the child items
     */
    public List<CartItem> getChildItems() {
        // Returns the field itself, so Cart's quantity and checked updates act on this item's
        // children directly.
        return childItems;
    }

    /**
     * Sets child items.
     *
     * @param childItems the child items
     */
    public void setChildItems(List<CartItem> childItems) {
        this.childItems = childItems;
    }

    /**
     * Gets ingredients.
     *
     * @return the ingredients
     */
    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    /**
     * Sets ingredients.
     *
     * @param ingredients the ingredients
     */
    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Gets batch no.
     *
     * @return the batch no
     */
    public Integer getBatchNo() {
        return batchNo;
    }

    /**
     * Sets batch no.
     *
     * @param batchNo the batch no
     */
    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Gets group id.
     *
     * @return the group id
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * Sets group id.
     *
     * @param groupId the group id
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Gets single child num.
     *
     * @return the single child num
     */
    public Integer getSingleChildNum() {
        return singleChildNum;
    }

    /**
     * Sets single child num.
     *
     * @param singleChildNum the single child num
     */
    public void setSingleChildNum(Integer singleChildNum) {
        this.singleChildNum = singleChildNum;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets ingredient all amount.
     *
     * @return the ingredient all amount
     */
    public BigDecimal getIngredientAllAmount() {
        return ingredientAllAmount;
    }

    /**
     * Sets ingredient all amount.
     *
     * @param ingredientAllAmount the ingredient all amount
     */
    public void setIngredientAllAmount(BigDecimal ingredientAllAmount) {
        this.ingredientAllAmount = ingredientAllAmount;
    }

    /**
     * Gets product add price amount.
     *
     * @return the product add price amount
     */
    public BigDecimal getProductAddPriceAmount() {
        return productAddPriceAmount;
    }

    /**
     * Sets product add price amount.
     *
     * @param productAddPriceAmount the product add price amount
     */
    public void setProductAddPriceAmount(BigDecimal productAddPriceAmount) {
        this.productAddPriceAmount = productAddPriceAmount;
    }

    /**
     * Gets weight.
     *
     * @return the weight
     */
    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Sets weight.
     *
     * @param weight the weight
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Gets serial number.
     *
     * @return the serial number
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets serial number.
     *
     * @param serialNumber the serial number
     */
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Gets sale price unit type.
     *
     * @return the sale price unit type
     */
    public Integer getSalePriceUnitType() {
        return salePriceUnitType;
    }

    /**
     * Sets sale price unit type.
     *
     * @param salePriceUnitType the sale price unit type
     */
    public void setSalePriceUnitType(Integer salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    /**
     * Is current commodity boolean.
     *
     * @return the boolean
     */
    public boolean isCurrentCommodity() {
        return currentCommodity;
    }

    /**
     * Sets current commodity.
     *
     * @param currentCommodity the current commodity
     */
    public void setCurrentCommodity(boolean currentCommodity) {
        this.currentCommodity = currentCommodity;
    }

    /**
     * Gets sale price tax.
     *
     * @return the sale price tax
     */
    public BigDecimal getSalePriceTax() {
        return salePriceTax;
    }

    /**
     * Sets sale price tax.
     *
     * @param salePriceTax the sale price tax
     */
    public void setSalePriceTax(BigDecimal salePriceTax) {
        this.salePriceTax = salePriceTax;
    }

    /**
     * Gets live id.
     *
     * @return the live id
     */
    public Long getLiveId() {
        return liveId;
    }

    /**
     * Sets live id.
     *
     * @param liveId the live id
     */
    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    /**
     * Instantiates a new Cart item.
     */
    public CartItem() {
        // updateTime defaults to now, so a newly built line always has a positive time for its
        // stored record.
        this.updateTime = System.currentTimeMillis();
    }

    /**
     * Gets service shop id.
     *
     * @return the service shop id
     */
    public Long getServiceShopId() {
        return serviceShopId;
    }

    /**
     * Sets service shop id.
     *
     * @param serviceShopId the service shop id
     */
    public void setServiceShopId(Long serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    /**
     * Gets store id.
     *
     * @return the store id
     */
    public Long getStoreId() {
        return storeId;
    }

    /**
     * Sets store id.
     *
     * @param storeId the store id
     */
    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Gets prescription info vo.
     *
     * @return the prescription info vo
     */
    public ProPrescriptionInfoVO getPrescriptionInfoVO() {
        return prescriptionInfoVO;
    }

    /**
     * Sets prescription info vo.
     *
     * @param prescriptionInfoVO the prescription info vo
     */
    public void setPrescriptionInfoVO(ProPrescriptionInfoVO prescriptionInfoVO) {
        this.prescriptionInfoVO = prescriptionInfoVO;
    }

    /**
     * Gets medical type.
     *
     * @return the medical type
     */
    public Integer getMedicalType() {
        return medicalType;
    }

    /**
     * Sets medical type.
     *
     * @param medicalType the medical type
     */
    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    /**
     * Is comb pres boolean.
     *
     * @return the boolean
     */
    public Boolean isCombPres() {
        // Can return null. Unboxing it in a condition throws NullPointerException.
        return isCombPres;
    }

    /**
     * Sets comb pres.
     *
     * @param combPres the comb pres
     */
    public void setCombPres(Boolean combPres) {
        isCombPres = combPres;
    }
}
