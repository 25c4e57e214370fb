/*
 * Holds one prescription record keyed by user, store and product id, with quantity, channel code,
 * prescription identifiers, URL, expiry time, consultation text and an update-user name, on top of
 * whatever BaseBizPO holds. Getters and setters store and return values unchanged, with no
 * validation. The nested Column enum maps each of its 24 constants to a SQL column, Java property
 * and JDBC type, so query code can name columns and build ORDER BY text from constants. No
 * constant sets the delimiter flag, so every name comes out unquoted.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Prescription of a user for a product of a store, as kept by the trade service.
 */
public class PrescriptionInfoPO extends BaseBizPO {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 店铺id
     */
    private Long storeId;

    /**
     * 商品id
     */
    private Long mpId;

    /**
     * 处方药品编码(复用字段)
     */
    private String itemId;

    /**
     * 商品数量
     */
    private Integer mpNum;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 处方流水号
     */
    private String prescriptionSerialNo;

    /**
     * 处方id
     */
    private String prescriptionId;

    /**
     * 处方url
     */
    private String prescriptionUrl;

    /**
     * 处方过期时间
     */
    private Date prescriptionExpireTime;

    /**
     * 处方中心id
     */
    private String jztClaimNo;

    /**
     * 问诊信息
     */
    private String interviewInfo;

    /**
     * 更新人
     */
    private String updateUser;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getMpNum() {
        return mpNum;
    }

    /**
     * Stored as given; nothing here rejects zero, negative or null quantities.
     */
    public void setMpNum(Integer mpNum) {
        this.mpNum = mpNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public void setPrescriptionSerialNo(String prescriptionSerialNo) {
        this.prescriptionSerialNo = prescriptionSerialNo;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public void setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
    }

    public Date getPrescriptionExpireTime() {
        return prescriptionExpireTime;
    }

    /**
     * The setter keeps the caller's Date and the getter hands back the same object, so mutating
     * either changes the stored expiry; nothing here compares it to the current time.
     */
    public void setPrescriptionExpireTime(Date prescriptionExpireTime) {
        this.prescriptionExpireTime = prescriptionExpireTime;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public void setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
    }

    public String getInterviewInfo() {
        return interviewInfo;
    }

    public void setInterviewInfo(String interviewInfo) {
        this.interviewInfo = interviewInfo;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * updateUser is a String column of its own (update_user), separate from the updateUserid and
     * updateUsername columns listed in Column; setting it leaves those untouched.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Maps each database column to its Java property name and JDBC type. id and the common
     * columns (isDeleted, companyId, createTime, ...) come from the base class.
     */
    public enum Column {
        /**
         * Order here is the order excludes returns; userId through updateUser map this class's 13
         * fields, while id and the constants after updateUser are common columns.
         */
        id("id", "id", "BIGINT", false),
        userId("user_id", "userId", "BIGINT", false),
        storeId("store_id", "storeId", "BIGINT", false),
        mpId("mp_id", "mpId", "BIGINT", false),
        itemId("item_id", "itemId", "VARCHAR", false),
        mpNum("mp_num", "mpNum", "INTEGER", false),
        channelCode("channel_code", "channelCode", "VARCHAR", false),
        prescriptionSerialNo("prescription_serial_no", "prescriptionSerialNo", "VARCHAR", false),
        prescriptionId("prescription_id", "prescriptionId", "VARCHAR", false),
        prescriptionUrl("prescription_url", "prescriptionUrl", "VARCHAR", false),
        /**
         * getJdbcType returns these strings as written, e.g. TIMESTAMP here for the Date field and
         * INTEGER for mpNum.
         */
        prescriptionExpireTime("prescription_expire_time", "prescriptionExpireTime", "TIMESTAMP", false),
        jztClaimNo("jzt_claim_no", "jztClaimNo", "VARCHAR", false),
        interviewInfo("interview_info", "interviewInfo", "VARCHAR", false),
        updateUser("update_user", "updateUser", "VARCHAR", false),
        isDeleted("is_deleted", "isDeleted", "INTEGER", false),
        companyId("company_id", "companyId", "BIGINT", false),
        versionNo("version_no", "versionNo", "INTEGER", false),
        createUserid("create_userid", "createUserid", "BIGINT", false),
        createUsername("create_username", "createUsername", "VARCHAR", false),
        createTime("create_time", "createTime", "TIMESTAMP", false),
        serverIp("server_ip", "serverIp", "VARCHAR", false),
        updateUserid("update_userid", "updateUserid", "BIGINT", false),
        updateUsername("update_username", "updateUsername", "VARCHAR", false),
        updateTime("update_time", "updateTime", "TIMESTAMP", false);

        private static final String BEGINNING_DELIMITER = "\"";

        private static final String ENDING_DELIMITER = "\"";

        private final String column;

        private final boolean isColumnNameDelimited;

        private final String javaProperty;

        private final String jdbcType;

        /**
         * value and getValue return the raw column name; only desc and asc go through
         * getEscapedColumnName.
         */
        public String value() {
            return this.column;
        }

        public String getValue() {
            return this.column;
        }

        public String getJavaProperty() {
            return this.javaProperty;
        }

        public String getJdbcType() {
            return this.jdbcType;
        }

        Column(String column, String javaProperty, String jdbcType, boolean isColumnNameDelimited) {
            this.column = column;
            this.javaProperty = javaProperty;
            this.jdbcType = jdbcType;
            this.isColumnNameDelimited = isColumnNameDelimited;
        }

        /**
         * For example, prescriptionExpireTime.desc() returns "prescription_expire_time DESC",
         * which lists the latest expiry first.
         */
        public String desc() {
            return this.getEscapedColumnName() + " DESC";
        }

        public String asc() {
            return this.getEscapedColumnName() + " ASC";
        }

        /**
         * Every column in declaration order, minus the given ones.
         */
        public static Column[] excludes(Column ... excludes) {
            // Arrays.asList gives a fixed-size list, so the copy into an ArrayList is what lets
            // removeAll drop elements without UnsupportedOperationException.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            // With null or no arguments, all 24 constants come back; excludes(interviewInfo,
            // updateUser) returns 22 in the same order, and duplicates in the argument change
            // nothing.
            if (excludes != null && excludes.length > 0) {
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            return columns.toArray(new Column[]{});
        }

        /**
         * Wraps the name in double quotes only for a constant built with isColumnNameDelimited
         * true; here every constant returns the bare name.
         */
        public String getEscapedColumnName() {
            if (this.isColumnNameDelimited) {
                return new StringBuilder().append(BEGINNING_DELIMITER).append(this.column).append(ENDING_DELIMITER).toString();
            } else {
                return this.column;
            }
        }
    }
}
