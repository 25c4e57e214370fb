/*
 * Holds one add-to-cart or cart-change request and turns it into a CartItem. Combination items
 * carry their children as a nested list of the same type. transferCartItem fills a new CartItem
 * through the mapper's copy, then sets price and medical type, and also the prescription info and
 * combination-prescription flag where those are present. It then flags the item, and each of the
 * CartItem's children, as a gift when its item type is a gift or increase purchase type.
 * createItemId runs that same conversion to build the cart key and stores it in itemId. The key
 * therefore reflects whatever fields are set when it is called.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.mapstruct.CartOperationVOCartItemMapStruct;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.utils.CartItemIdentifier;
import com.calvatro.frontier.trade.utils.PurchaseTypes;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 *  加车用,购物车dto
 * </p>
 */
@ApiModel(value="购物车操作")
public class CartOperationVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long storeId;

    @ApiModelProperty(value = "跟购物车item比较是否同一key")
    private String itemId;

    @ApiModelProperty(value = "主itemId")
    private String mainItemId;

    @ApiModelProperty(value = "批次号")
    private Integer batchNo;

    @ApiModelProperty(value = "桌号")
    private String tableNo;

    @ApiModelProperty(value = "商品id")
    private Long mpId;

    @ApiModelProperty(value = "商品数量")
    private Integer num;

    @ApiModelProperty(value = "组合商品倍量")
    private Integer multipleNum;

    @ApiModelProperty(value = "立即购买时商品类型(product_info.type)")
    private Integer type;

    /**
     * Starts at 0 rather than null; transferCartItem derives the CartItem's gift flag from the
     * item type after the copy.
     */
    @ApiModelProperty(value = "加入购物车时,商品的类型")
    private Integer itemType = 0;

    @ApiModelProperty(value = "加入购物车时,商品参与的促销或者活动的ID")
    private Long objectId = 0L;

    @ApiModelProperty(value = "是否选中")
    private Integer checked;

    /**
     * Read through getFinalNum, which falls back to num while this stays null; the five-argument
     * constructor sets it equal to num.
     */
    @ApiModelProperty(value = "加车购物车时,如果商品已经在购物车里了,所以需要加上原来的值,校验库存")
    private Integer finalNum;
    /**
     * Starts at 0, not null, until a caller sets the quantity the line had before.
     */
    @ApiModelProperty(value = "原始商品购买数量")
    private Integer originalNum = 0;

    /**
     * Child lines of a combination item, held as full requests of this same type so each child
     * carries its own quantity and type.
     */
    @ApiModelProperty(value = "子品列表")
    private List<CartOperationVO> childItems;

    @ApiModelProperty(value = "是否是主品")
    private Integer isMain = 0;

    @ApiModelProperty(value = "", hidden = true)
    private List<Long> soParentItemIdList;

    /**
     * A primitive, so it reads false until a caller sets it.
     */
    @ApiModelProperty(value = "该mpId在购物车中是否存在")
    private boolean existInCart = false;

    @ApiModelProperty(value = "商品包装方式id")
    private Long productPackageId;

    @ApiModelProperty(value = "起订倍数")
    private Integer orderMultiply;

    @ApiModelProperty(value = "促销id（目前众筹需要传递）")
    private Long promotionId;

    @ApiModelProperty(value = "备注&加料")
    private List<Ingredient> ingredients;

    @ApiModelProperty(value = "搭配品组id")
    private Long groupId;

    @ApiModelProperty(value = "单套餐时子品购买数量")
    private Integer singleChildNum;

    @ApiModelProperty(value = "重量")
    private BigDecimal weight;
    @ApiModelProperty(value = "金额")
    private BigDecimal amount;
    /**
     * A primitive int, so it reads 0 when unset.
     */
    @ApiModelProperty(value = "区分相同称重商品（用于拆行）")
    private int serialNumber;
    @ApiModelProperty(value = "零售价单位类型  1-500g; 2-1000g;(当商品类型是称重商品")
    private Integer salePriceUnitType;
    @ApiModelProperty(value = "分享码")
    private String shareCode;
    @ApiModelProperty(value = "直播ID")
    private Long liveId;

    private Long serviceShopId;

    private BigDecimal price;

    private Long patientConsulstationId;

    public Long getPatientConsulstationId() {
        return patientConsulstationId;
    }

    public void setPatientConsulstationId(Long patientConsulstationId) {
        this.patientConsulstationId = patientConsulstationId;
    }

    private Integer medicalInsuranceStatus;
    private Integer medicalType;
    private ProPrescriptionInfoVO prescriptionInfoVO;


    /**组合处方加购物车标识**/
    private Boolean isCombPres;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getServiceShopId() {
        return serviceShopId;
    }

    public void setServiceShopId(Long serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getMultipleNum() {
        return multipleNum;
    }

    public void setMultipleNum(Integer multipleNum) {
        this.multipleNum = multipleNum;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Integer getChecked() {
        return checked;
    }

    public void setChecked(Integer checked) {
        this.checked = checked;
    }

    /**
     * Returns finalNum when set, else num: with num 2 and finalNum null the result is 2; after
     * setFinalNum(5) it is 5.
     */
    public Integer getFinalNum() {
        return null == finalNum ? num : finalNum;
    }

    public void setFinalNum(Integer finalNum) {
        this.finalNum = finalNum;
    }

    public Integer getOriginalNum() {
        return originalNum;
    }

    public void setOriginalNum(Integer originalNum) {
        this.originalNum = originalNum;
    }

    public Integer getIsMain() {
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

    public List<Long> getSoParentItemIdList() {
        return soParentItemIdList;
    }

    public void setSoParentItemIdList(List<Long> soParentItemIdList) {
        this.soParentItemIdList = soParentItemIdList;
    }

    public boolean isExistInCart() {
        return existInCart;
    }

    public void setExistInCart(boolean existInCart) {
        this.existInCart = existInCart;
    }

    public Long getProductPackageId() {
        return productPackageId;
    }

    public void setProductPackageId(Long productPackageId) {
        this.productPackageId = productPackageId;
    }

    public Integer getOrderMultiply() {
        return orderMultiply;
    }

    public void setOrderMultiply(Integer orderMultiply) {
        this.orderMultiply = orderMultiply;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public CartOperationVO() {
    }

    /**
     * Sets finalNum to the same value as num, so getFinalNum returns the requested count until a
     * caller stores a merged total; fields not passed keep their declared defaults.
     */
    public CartOperationVO(Long mpId, Integer num, Integer itemType, Long objectId, ProPrescriptionInfoVO prescriptionInfoVO) {
        this.mpId = mpId;
        this.num = num;
        this.finalNum = num;
        this.itemType = itemType;
        this.objectId = objectId;
        this.prescriptionInfoVO = prescriptionInfoVO;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getSingleChildNum() {
        return singleChildNum;
    }

    public void setSingleChildNum(Integer singleChildNum) {
        this.singleChildNum = singleChildNum;
    }

    public Integer getSalePriceUnitType() {
        return salePriceUnitType;
    }

    public void setSalePriceUnitType(Integer salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    public List<CartOperationVO> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<CartOperationVO> childItems) {
        this.childItems = childItems;
    }

    public String getMainItemId() {
        return mainItemId;
    }

    public void setMainItemId(String mainItemId) {
        this.mainItemId = mainItemId;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    /**
     * Builds a fresh CartItem on each call; nothing is cached, so later changes to this request
     * show up on the next call.
     */
    public CartItem transferCartItem() {
        CartItem cartItem = new CartItem();
        // The copy runs first so the explicit assignments below take precedence over whatever the
        // mapper wrote.
        CartOperationVOCartItemMapStruct.INSTANCE.copy(this, cartItem);
        // Price and medical type are assigned unconditionally, so a null here replaces any value
        // the copy produced.
        cartItem.setPrice(getPrice());
        cartItem.setMedicalType(getMedicalType());
        // Prescription info is filled in only when the copy left it null, so a value the mapper
        // produced is kept.
        if (cartItem.getPrescriptionInfoVO() == null && getPrescriptionInfoVO() != null) {
            cartItem.setPrescriptionInfoVO(getPrescriptionInfoVO());
        }
        if (isCombPres != null){
            cartItem.setCombPres(isCombPres);
        }

        // The flag is read from the CartItem's item type, not this request's, so it follows
        // whatever the copy stored; gift and increase types both count as gifts.
        cartItem.setGift(PurchaseTypes.isGift(cartItem.getItemType()) || PurchaseTypes.isIncrease(cartItem.getItemType()));
        // isNotEmpty covers both a null and an empty child list, so a plain item skips the loop;
        // only the children's gift flag is set here.
        if (CollectionUtils.isNotEmpty(cartItem.getChildItems())) {
            cartItem.getChildItems().forEach(item -> item.setGift(PurchaseTypes.isGift(item.getItemType()) || PurchaseTypes.isIncrease(item.getItemType())));
        }
        return cartItem;
    }

    /**
     * Overwrites itemId with a key computed from a full conversion; call it after the fields that
     * identify the line are filled in, or the key will not match later ones.
     */
    public String createItemId() {
        this.itemId = CartItemIdentifier.toIdString(this.transferCartItem());
        return this.itemId;
    }

    public Integer getMedicalInsuranceStatus() {
        return medicalInsuranceStatus;
    }

    public void setMedicalInsuranceStatus(Integer medicalInsuranceStatus) {
        this.medicalInsuranceStatus = medicalInsuranceStatus;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public ProPrescriptionInfoVO getPrescriptionInfoVO() {
        return prescriptionInfoVO;
    }

    public void setPrescriptionInfoVO(ProPrescriptionInfoVO prescriptionInfoVO) {
        this.prescriptionInfoVO = prescriptionInfoVO;
    }

    /**
     * The accessor pair is named combPres while the field is isCombPres; the getter returns null
     * when the flag was never set.
     */
    public Boolean getCombPres() {
        return isCombPres;
    }

    public void setCombPres(Boolean combPres) {
        isCombPres = combPres;
    }
}
