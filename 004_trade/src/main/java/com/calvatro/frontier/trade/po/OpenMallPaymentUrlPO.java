/*
 * Holds one order's payment link record (order code, channel code, pay URL and an Integer sync
 * status) on top of whatever BaseBizPO holds, with plain getters and setters and no checks. The
 * nested Column enum pairs each SQL column with its Java property and JDBC type, so query code can
 * build select lists and ORDER BY text from constants instead of literal strings. Every constant
 * passes false for the delimiter flag, so every name the enum hands out is the bare snake_case
 * column.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pay link of an open-mall order and whether its status was synced back.
 */
public class OpenMallPaymentUrlPO extends BaseBizPO {

    /**
     * 订单号
     */
    private String orderCode;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 支付链接
     */
    private String payUrl;

    /**
     * 同步状态
     */
    private Integer syncStatus;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    /**
     * The status is boxed and stored as given, so it may be null; unboxing a null result of
     * getSyncStatus into an int throws NullPointerException.
     */
    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Maps each database column to its Java property name and JDBC type. id and the common
     * columns (isDeleted, companyId, createTime, ...) come from the base class.
     */
    public enum Column {
        /**
         * Declaration order is the order excludes returns, so moving a constant reorders any
         * column list built from it.
         */
        id("id", "id", "BIGINT", false),
        orderCode("order_code", "orderCode", "VARCHAR", false),
        channelCode("channel_code", "channelCode", "VARCHAR", false),
        payUrl("pay_url", "payUrl", "VARCHAR", false),
        syncStatus("sync_status", "syncStatus", "INTEGER", false),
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
         * The quotes wrap the name only for a constant built with isColumnNameDelimited true.
         */
        private static final String BEGINNING_DELIMITER = "\"";

        private static final String ENDING_DELIMITER = "\"";

        private final String column;

        private final boolean isColumnNameDelimited;

        private final String javaProperty;

        private final String jdbcType;

        /**
         * value and getValue both return the raw column, never quoted, while desc and asc go
         * through getEscapedColumnName.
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
         * Builds an ORDER BY fragment, e.g. payUrl.desc() returns "pay_url DESC".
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
            // The copy into a new ArrayList is needed because the list from Arrays.asList is
            // fixed-size, and its removeAll would throw UnsupportedOperationException once it had
            // to drop an element.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            if (excludes != null && excludes.length > 0) {
                // A null or empty argument skips removal and returns all 15 constants; duplicates
                // are harmless, e.g. excludes(id, payUrl, id) gives 13 columns beginning
                // orderCode, channelCode, syncStatus.
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            return columns.toArray(new Column[]{});
        }

        public String getEscapedColumnName() {
            if (this.isColumnNameDelimited) {
                return new StringBuilder().append(BEGINNING_DELIMITER).append(this.column).append(ENDING_DELIMITER).toString();
            } else {
                return this.column;
            }
        }
    }
}
