/*
 * Represents one row linking a theme, by id and reference type, to a configuration type and its
 * string value, with a status and a start time, on top of inherited fields. The nested Column enum
 * names its 17 columns with property and JDBC type and turns them into sort fragments or trimmed
 * column lists. Lookups on this table go through MktThemeConfigPOExample, whose conditions use
 * these same column names, such as ref_theme and type.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Scope setting of a marketing theme (here a purchase-limit rule): one value of one type per row.
 */
public class MktThemeConfigPO extends BaseBizPO {

    /**
     * 关联主题id
     */
    private Long refTheme;

    /**
     * 关联主题类型
     */
    private Integer refType;

    /**
     * 配置类型
     */
    private Integer type;

    /**
     * 配置值
     */
    private String value;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 生效时间
     */
    private Date startupTime;

    public Long getRefTheme() {
        return refTheme;
    }

    public void setRefTheme(Long refTheme) {
        this.refTheme = refTheme;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * This is the row's configuration value, distinct from Column.getValue(), which returns a
     * column name.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the held Date object itself; mutating it alters this row's start time.
     */
    public Date getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(Date startupTime) {
        this.startupTime = startupTime;
    }

    /**
     * Maps each database column to its Java property name and JDBC type. id and the common
     * columns (isDeleted, companyId, createTime, ...) come from the base class.
     */
    public enum Column {
        id("id", "id", "BIGINT", false),
        refTheme("ref_theme", "refTheme", "BIGINT", false),
        refType("ref_type", "refType", "INTEGER", false),
        /**
         * Plain names such as type, value and status are passed as not delimited, so
         * getEscapedColumnName returns them bare.
         */
        type("type", "type", "INTEGER", false),
        /**
         * A constant named value sits beside the value() method; Java keeps fields and methods
         * apart, so Column.value is this constant while Column.type.value() returns "type".
         */
        value("value", "value", "VARCHAR", false),
        status("status", "status", "INTEGER", false),
        startupTime("startup_time", "startupTime", "TIMESTAMP", false),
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
         * value() and getValue() are the same lookup; both return the column name without quotes.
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
         * For example startupTime.desc() yields "startup_time DESC", usable with
         * MktThemeConfigPOExample.setOrderByClause.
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
            // Works on a copy of values(); excluding value and status leaves 15 of the 17 columns
            // in their declared order, and a call with no arguments returns all 17.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            if (excludes != null && excludes.length > 0) {
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            return columns.toArray(new Column[]{});
        }

        /**
         * All constants here pass false, so this returns the bare name; a delimited constant would
         * be wrapped in double quotes.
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
