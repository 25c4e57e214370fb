/*
 * Carries the user, product, channel, business type, last view time and availability flag of one
 * row, next to the fields from the base class. The nested Column enum pairs each of its 17
 * database columns with a Java property and JDBC type, and turns them into sort fragments or
 * reduced column lists. Conditions on this table are built with FootStepPOExample, which writes
 * the same column names as literal text, so renaming a column here needs a matching change there.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Browsing footprint: a product a user viewed in a channel, with the time of the last view.
 */
public class FootStepPO extends BaseBizPO {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 商品id
     */
    private Long mpId;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 浏览时间
     */
    private Date browsingTime;

    /**
     * 是否可用
     */
    private Integer isAvailable;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns the stored Date reference itself, so changing it through the getter changes this
     * object too.
     */
    public Date getBrowsingTime() {
        return browsingTime;
    }

    public void setBrowsingTime(Date browsingTime) {
        this.browsingTime = browsingTime;
    }

    /**
     * Boxed Integer mapped to an INTEGER column, so callers must handle null before unboxing.
     */
    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Maps each database column to its Java property name and JDBC type. id and the common
     * columns (isDeleted, companyId, createTime, ...) come from the base class.
     */
    public enum Column {
        /**
         * Declaration order is the order excludes returns; the business columns come first, then
         * the common ones shared with the other enums in this package.
         */
        id("id", "id", "BIGINT", false),
        userId("user_id", "userId", "BIGINT", false),
        mpId("mp_id", "mpId", "BIGINT", false),
        channelCode("channel_code", "channelCode", "VARCHAR", false),
        businessType("business_type", "businessType", "INTEGER", false),
        browsingTime("browsing_time", "browsingTime", "TIMESTAMP", false),
        isAvailable("is_available", "isAvailable", "INTEGER", false),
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

        /**
         * Quote characters applied only when a constant is flagged delimited; all 17 here pass
         * false.
         */
        private static final String BEGINNING_DELIMITER = "\"";

        private static final String ENDING_DELIMITER = "\"";

        private final String column;

        private final boolean isColumnNameDelimited;

        private final String javaProperty;

        private final String jdbcType;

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

        /**
         * Enum constructors are implicitly private; the fourth argument decides whether
         * getEscapedColumnName wraps the name in quotes.
         */
        Column(String column, String javaProperty, String jdbcType, boolean isColumnNameDelimited) {
            this.column = column;
            this.javaProperty = javaProperty;
            this.jdbcType = jdbcType;
            this.isColumnNameDelimited = isColumnNameDelimited;
        }

        public String desc() {
            return this.getEscapedColumnName() + " DESC";
        }

        /**
         * For example browsingTime.asc() gives "browsing_time ASC", ready for
         * FootStepPOExample.setOrderByClause.
         */
        public String asc() {
            return this.getEscapedColumnName() + " ASC";
        }

        /**
         * Every column in declaration order, minus the given ones.
         */
        public static Column[] excludes(Column ... excludes) {
            // Copies values() into a list so removals leave the enum untouched; removeAll drops
            // every matching entry, so passing a constant twice has no extra effect, and excluding
            // serverIp from 17 leaves 16.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            if (excludes != null && excludes.length > 0) {
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            return columns.toArray(new Column[]{});
        }

        /**
         * Returns the bare name for every constant here because none is delimited; with the flag
         * set, user_id would come back wrapped in double quotes.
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
