/*
 * Serializable state of one table or order session in a store: table and sequence numbers, party
 * size, use and business type, the user and ut, timing fields and the batch numbers placed so far.
 * computeLatestBatchNo derives the newest batch from batchNos on demand, separately from the
 * stored latestBatchNo.
 */
package com.calvatro.frontier.trade.po.cart;

import com.calvatro.frontier.trade.vo.constant.OrderConstant;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class Table implements Serializable {

    /**
     * Starts as an empty list, so computeLatestBatchNo returns null until a batch number is added.
     */
    private List<Integer> batchNos = new ArrayList<>();
    private String seqNo;
    private Integer useMembers;
    /**
     * Defaults to OrderConstant.ORDER_DEAL_TYPE_IN when no use type is set.
     */
    private Integer useType = OrderConstant.ORDER_DEAL_TYPE_IN;
    private String tableName;
    private Integer businessType;
    private String tableNo;
    private Long storeId;
    /**
     * Defaults to 0 and changes only through its setter; it is not updated from batchNos.
     */
    private Integer latestBatchNo = 0;
    private UserInfo user;
    private String ut;
    /**
     * Date of the first temporary order; null until set.
     */
    private Date firstTemporaryOrderTime;
    private Long toTime;        // 取餐时间 时间戳

    public Date getFirstTemporaryOrderTime() {
        return firstTemporaryOrderTime;
    }

    public void setFirstTemporaryOrderTime(Date firstTemporaryOrderTime) {
        this.firstTemporaryOrderTime = firstTemporaryOrderTime;
    }

    public Long getToTime() {
        return toTime;
    }

    public void setToTime(Long toTime) {
        this.toTime = toTime;
    }

    public List<Integer> getBatchNos() {
        return batchNos;
    }

    public void setBatchNos(List<Integer> batchNos) {
        this.batchNos = batchNos;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getUseMembers() {
        return useMembers;
    }

    public void setUseMembers(Integer useMembers) {
        this.useMembers = useMembers;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getLatestBatchNo() {
        return latestBatchNo;
    }

    public void setLatestBatchNo(Integer latestBatchNo) {
        this.latestBatchNo = latestBatchNo;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    /**
     * Returns the largest entry of batchNos, or null when the list is null or empty; for [1, 3, 2]
     * it returns 3. Entries must be non-null, since the comparison unboxes each value. It does not
     * write latestBatchNo.
     */
    public Integer computeLatestBatchNo() {
        return CollectionUtils.isEmpty(batchNos) ? null : batchNos.stream().max(Integer::compare).orElse(null);
    }
}
