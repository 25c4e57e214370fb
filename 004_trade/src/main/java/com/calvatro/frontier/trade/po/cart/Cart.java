/*
 * Keeps one shopper's or table's cart as a list of CartItem lines, with an itemMaps index keyed by
 * itemId. addItem and removeItems update both the list and the index, and lookups by itemId read
 * only the index. addMp merges an incoming operation into an existing line or appends a new one.
 * The check, count and remove methods walk the list, matching on itemId or mainItemId. toDbString
 * packs each line into a compact record string capped at 4000 characters, and side maps link item
 * ids or store keys to other Cart instances.
 */
package com.calvatro.frontier.trade.po.cart;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class Cart implements Serializable {

    private static final long serialVersionUID = 1L;


    private Long userId;

    private String sessionId;

    private Long storeId;


    private int checked;

    /**
     * Should stay in step with itemMaps. addItems and setItems change only this list, so lines
     * added through them are not found by getItemByItemId.
     */
    private List<CartItem> items = new ArrayList<>();

    private Map<String, Integer> storeIdCheckedMap = Maps.newHashMap();

    private Map<String, CartItem> itemMaps = Maps.newHashMap();

    /**
     * Maps an itemId to another Cart, filled by addItemStore and read by getCartByItemId; emptied
     * by clear.
     */
    private Map<String, Cart> itemCartMaps = Maps.newHashMap();

    /**
     * Maps a caller-built key to another Cart, filled by addCartStroeKey and read by
     * getCartByStoreUserId; emptied by clear.
     */
    private Map<String, Cart> storeIdCartMaps = Maps.newHashMap();



    private Date createTime;

    private Date updateTime;

    private BigDecimal amount;



    private Integer businessType;

    private String tableNo;

    private Integer batchNo;

    private boolean ordered;

    private Long memberId;

    private String channelCode;

    private List<CartStorePackage> packages;

    private List<CartStorePackage> demandPackages;

    /**
     * Every constructor stamps createTime with the current time, and no setter exists for it.
     */
    public Cart() {
        this.createTime = new Date();
    }

    public Cart(Long userId, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.createTime = new Date();
    }

    public Cart(Long userId, String sessionId,Long storeId) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.createTime = new Date();
    }

    public Cart(Long userId, String sessionId,Long storeId, Integer businessType) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.businessType = businessType;
        this.createTime = new Date();
    }

    public Cart(String tableNo, String sessionId,Long storeId, Integer businessType,Integer batchNo) {
        this.tableNo = tableNo;
        this.sessionId = sessionId;
        this.storeId = storeId;
        this.businessType = businessType;
        this.batchNo = batchNo;
        this.createTime = new Date();
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public List<CartItem> getItems() {
        // The fallback list is a fresh one not stored in the field, so anything added to it would
        // be lost.
        return null == this.items ? Lists.newArrayList() : this.items;
    }



    public Map<String, CartItem> getItemMaps() {
        return itemMaps;
    }

    public Map<String, Cart> getStoreIdCartMaps() {
        return storeIdCartMaps;
    }

    public void setItems(List<CartItem> items) {
        // A null or empty argument is ignored, so this cannot empty the cart; clear does that. The
        // index is not rebuilt for the new list.
        if(CollectionUtils.isNotEmpty(items)){
            this.items = items;
        }
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Looks up the line by the operation's itemId and always returns true. Weighed goods never
     * merge, so each add makes a new line even when the id is already present.
     */
    public boolean addMp(CartOperationVO sku) {
        //根据itemId 在购物车中查询是否存在
        CartItem cartItem = getItemByItemId(sku.getItemId());
        //购物车中不存，或者商品是称重商品不合并
        if (cartItem == null || PurchaseTypes.isWeight(sku.getItemType())) {
            //购物车中新加了一件商品
            CartItem transferCartItem = sku.transferCartItem();
            // A new line's addCartTime is the moment it enters the cart.
            transferCartItem.setAddCartTime(System.currentTimeMillis());
            this.addItem(transferCartItem);
        } else {
            //相同的商品直接累加数量
            int num = sku.getNum();
            // Quantities add up only when the incoming package id is null or equals the stored
            // one. For example, stored 2 plus incoming 3 gives 5, but with a different package id
            // the line is set to 3 and takes the new package id.
            if ( sku.getProductPackageId() == null || sku.getProductPackageId().equals(cartItem.getProductPackageId())) {
                num += cartItem.getNum();
            }
            //设置数量
            cartItem.setNum( num );
            // A merged line is always re-checked, and shareCode and serviceShopId are overwritten
            // even when the incoming values are null.
            cartItem.setChecked( 1 );
            cartItem.setProductPackageId( sku.getProductPackageId() );
            cartItem.setShareCode( sku.getShareCode() );
            cartItem.setServiceShopId( sku.getServiceShopId() );
            //每次合并更新加入购物车时间
            cartItem.setAddCartTime(System.currentTimeMillis());

            // Child quantities merge only when both sides have children. For example, a stored
            // child with mpId 7 and num 1, plus an incoming child 7 with num 2, gives 3. Incoming
            // children not already stored are dropped. Collectors.toMap throws
            // IllegalStateException if two incoming children share an mpId.
            if (CollectionUtils.isNotEmpty(sku.getChildItems()) && CollectionUtils.isNotEmpty(cartItem.getChildItems())) {
                Map<Long, Integer> childMap = sku.getChildItems().stream().collect(Collectors.toMap(CartOperationVO::getMpId, CartOperationVO::getNum));
                cartItem.getChildItems().stream().filter(item -> childMap.containsKey(item.getMpId())).forEach(item -> item.setNum(item.getNum() + childMap.get(item.getMpId()))
                );
            }
        }
        return true;
    }

    /**
     * 更新item子商品数量
     */
    public boolean updateChildItemNumByItemId(CartItem item) {
        if (item == null) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(item.getChildItems())) {
            for (CartItem childItem : item.getChildItems()) {
                // Each child gets its per-bundle count times the parent's quantity, for example 2
                // per bundle × 3 bundles = 6. Every child needs singleChildNum set, since the
                // Integer is unboxed here.
                childItem.setNum(childItem.getSingleChildNum() * item.getNum());
            }
        }
        return true;
    }


    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }


    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        // An amount never set reads as zero, so callers can add to it without a null check.
        return null == this.amount ? BigDecimal.ZERO : amount;
    }





    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public Map<String, Cart> getItemCartMaps() {
        return itemCartMaps;
    }

    public void removeItems(List<CartItem> itemList){
        if (CollectionUtils.isNotEmpty(itemList)) {
            // The two-argument remove drops an index entry only while it still maps to this very
            // item, so a newer line stored under the same id keeps its entry.
            itemList.stream().forEach(item -> itemMaps.remove(item.getItemId(), item));
            this.items.removeAll(itemList);
        }
    }

    /**
     * 添加购物车
     * @param addItem
     */
    public void addItem(CartItem addItem) {
        if(addItem!=null){
            // A second item with the same itemId is appended to the list, but the index then
            // points only at the newest one.
            getItems().add( addItem );
            getItemMaps().put( addItem.getItemId(), addItem );
        }
    }


    public void addItemStore(CartItem addItem,Cart cart) {
        getItemCartMaps().put(addItem.getItemId(), cart );
    }


    public void addItems(List<CartItem> addItems) {
        // The list only: these lines are not indexed, so itemId lookups and removeItems' index
        // cleanup skip them.
        this.items.addAll( addItems );
    }

    public CartItem getItemByItemId(final String itemId) {
        return getItemMaps().get( itemId );
    }

    public Cart getCartByItemId(final String itemId) {
        return getItemCartMaps().get( itemId );
    }

    public void addCartStroeKey(String item,Cart cart){
        getStoreIdCartMaps().put( item, cart );
    }

    public Cart getCartByStoreUserId(final String itemId) {
        return getStoreIdCartMaps().get( itemId );
    }

    /**
     * (选中的)总个数
     *
     * @return the total num
     */
    public int getTotalNum(boolean needCheck) {
        // Sums num over lines that pass totalNumFilter. For example, lines of 2 (checked), 3
        // (unchecked) and a checked gift of 1 give 2 when needCheck is true and 5 when it is
        // false.
        return items.stream().filter(item -> Cart.totalNumFilter(item,needCheck)).mapToInt(CartItem::getNum).sum();

    }

    /**
     * 赠品、无效商品 不算
     */
    public static boolean totalNumFilter(CartItem item,boolean needCheck){
        // Gifts and invalid lines never count; with needCheck, only lines whose checked flag is
        // exactly 1 count.
        boolean filterFlag = !item.isGift() && !item.isInvalid();
        if(needCheck) {
            return (1 == item.getChecked() && filterFlag);
        }else {
            return filterFlag;
        }
    }

    /**
     * 购物车中的商品种数
     *
     * @return the actual num
     */
    public int getActualNum() {
        return isEmpty() ? 0 : items.size();
    }

    /**
     * 清空购物车
     */
    public void clear() {
        // On an empty list nothing is reset, so memberId and the side maps keep their values.
        if (!isEmpty()) {
            this.itemMaps.clear();
            this.items.clear();
            this.memberId = null;
            this.itemCartMaps.clear();
            this.storeIdCartMaps.clear();
        }
    }

    /**
     * 选择购物车中item
     *
     * @param mainItemId the main item id
     * @param checked    the checked flag
     */
    public void checkItemByMainItemId(String mainItemId, final int checked) {
        for (CartItem cartItem : items) {
            // Sets the flag on every line for which Comparators.contains accepts the given id
            // together with that line's itemId and mainItemId, not only on a single line.
            if (Comparators.contains(mainItemId,cartItem.getItemId(),cartItem.getMainItemId())) {
                cartItem.setChecked(checked);
            }
        }
    }

    public boolean checkItemByItemId(String itemId, final int checked) {

        CartItem item = getItemByItemId( itemId );
        // Returns false without changing anything when the id is not in the index, even if a line
        // with that id sits in the list.
        if (item == null) {
            return false;
        }
        checkItemByMainItemId( itemId, checked );
        // Children nested in the line get the same flag as the top-level lines matched above.
        if (item.getChildItems() != null) {
            for (CartItem child : item.getChildItems()) {
                child.setChecked( checked );
            }
        }
        return true;
    }


    /**
     * 删除 购物车中item及其子item
     *
     * @param itemIds 需要删除的itemId
     * @return true false
     */

    public boolean removeItemByItemId(List<String> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) return false;
        // Removes the lines with these ids first, then any line whose mainItemId is one of them.
        // Returns true even when nothing matched.
        removeItems(items.stream().filter(item -> itemIds.contains(item.getItemId())).collect(Collectors.toList()));
        removeItemByMainItemId(itemIds);
        return true;
    }

    public void removeItemByMainItemId(List<String> mainItemIds){
        if (CollectionUtils.isEmpty(mainItemIds)) return;
        removeItems(items.stream().filter(item -> mainItemIds.contains(item.getMainItemId())).collect(Collectors.toList()));

    }


    @Deprecated
    public List<CartItem> getItemWithParam(Long mpId, Integer itemType, Long objectId) {
        return items.stream().filter(item -> {
                // Boxing the primitive ids lets a null argument be compared; a null mpId or
                // objectId never matches.
                if (!Objects.equals(Long.valueOf(item.getMpId()), mpId)) {
                    return false;
                }
                if (!Objects.equals(item.getItemType(), itemType)) {
                    return false;
                }
                if (!Objects.equals(Long.valueOf(item.getObjectId()), objectId)) {
                    return false;
                }
            return true;
        }).collect(Collectors.toList());
    }


    //查询参数 mainItemId
    public List<CartItem> getItemByMainItemId(String mainItemId) {
        // The argument must not be null, because equals is called on it.
        return items.stream().filter(item -> mainItemId.equals(item.getMainItemId())).collect(Collectors.toList());
    }

    @Deprecated
    public List<CartItem> getItemByMpAndItemId(Long mpId, Integer itemType) {
        return items.stream()
                .filter(item -> Objects.equals(mpId,Long.valueOf(item.getMpId())) &&Objects.equals(itemType ,item.getItemType()))
                .collect(Collectors.toList());

    }

    /**
     * 把单个item序列化为 mpId,num,checked,updateTime(36进制); 格式，mpId无效时返回null
     */
    private String visitItem(CartItem cartItem) {

        Long mpId = cartItem.getMpId();
        // Lines with no positive mpId are left out of the stored string.
        if(mpId <= 0){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(mpId).append(CartItem.INNER_SPLITTER);
        sb.append(cartItem.getNum()).append(CartItem.INNER_SPLITTER);
        sb.append(cartItem.getChecked()).append(CartItem.INNER_SPLITTER);
        // updateTime is written in base 36. For example, mpId 1001, num 2, checked 1 and
        // updateTime 36 give "1001,2,1,10;".
        sb.append(Long.toString(cartItem.getUpdateTime(), CartItem.RADIX_36));
        sb.append(CartItem.END_SPLITTRE);
        return sb.toString();
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public Map<String, Integer> getStoreIdCheckedMap() {
        return storeIdCheckedMap;
    }

    public void setStoreIdCheckedMap(Map<String, Integer> storeIdCheckedMap) {
        this.storeIdCheckedMap = storeIdCheckedMap;
    }


    public String toDbString(){
        // An empty cart stores as an empty string.
        if(isEmpty()){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(CartItem cartItem: getItems()){
            String itemStr = visitItem(cartItem);
            if(itemStr != null){
                sb.append(itemStr);
            }
        }

        int maxLength = 4000;
        // Cuts to 4000 characters, then back to the last ';' so that no partial record is kept.
        // For example, 4050 characters whose last ';' within the first 4000 is at index 3990 leave
        // 3991 characters. With no ';' in that range the result is empty.
        if(sb.length()>4000){
            sb = sb.delete(4000,sb.length());
            int lastIndex = sb.lastIndexOf(";");
            if(lastIndex >= 0){
                sb = sb.delete(lastIndex+1,4000);
            }else{
                sb = new StringBuilder();
            }
        }
        return sb.toString();
    }

    public List<CartStorePackage> getPackages() {
        return packages;
    }

    public void setPackages(List<CartStorePackage> packages) {
        this.packages = packages;
    }

    public List<CartStorePackage> getDemandPackages() {
        return demandPackages;
    }

    public void setDemandPackages(List<CartStorePackage> demandPackages) {
        this.demandPackages = demandPackages;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
