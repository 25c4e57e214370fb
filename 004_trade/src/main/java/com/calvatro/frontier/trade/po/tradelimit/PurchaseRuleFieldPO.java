/*
 * Stores one field of a purchase-limit rule as a persistence object: the rule id, a code, two
 * string values and an Integer unit. The nested Column enum names each table column with its Java
 * property and JDBC type. Query code can use it to name columns by constant, build ASC and DESC
 * ordering fragments, and select all columns except some. Every constant passes false for
 * delimiting, so names come out bare.
 */
package com.calvatro.frontier.trade.po.tradelimit;

import com.calvatro.application.common.po.BaseBizPO;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Field (condition) of a purchase-limit rule.
 */
public class PurchaseRuleFieldPO extends BaseBizPO {

    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * 字段编码
     */
    private String code;

    /**
     * 字段值
     */
    private String value;

    /**
     * 字段值2
     */
    private String value2;

    /**
     * 单位: 1天 2周 3月 4季 5年
     */
    private Integer unit;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    /**
     * Maps each database column to its Java property name and JDBC type. id and the common
     * columns (isDeleted, companyId, createTime, ...) come from the base class.
     */
    public enum Column {
        id("id", "id", "BIGINT", false),
        ruleId("rule_id", "ruleId", "BIGINT", false),
        code("code", "code", "VARCHAR", false),
        value("value", "value", "VARCHAR", false),
        value2("value2", "value2", "VARCHAR", false),
        unit("unit", "unit", "INTEGER", false),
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
         * Both delimiters are a double quote. They are used only when a constant is built with
         * isColumnNameDelimited set to true.
         */
        private static final String BEGINNING_DELIMITER = "\"";

        private static final String ENDING_DELIMITER = "\"";

        private final String column;

        private final boolean isColumnNameDelimited;

        private final String javaProperty;

        private final String jdbcType;

        /**
         * value() and getValue() both return the column name, not a stored field value:
         * Column.ruleId.value() gives "rule_id".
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

        /**
         * Enum constructors are private by language rule, so the sixteen constants above are the
         * only instances.
         */
        Column(String column, String javaProperty, String jdbcType, boolean isColumnNameDelimited) {
            this.column = column;
            this.javaProperty = javaProperty;
            this.jdbcType = jdbcType;
            this.isColumnNameDelimited = isColumnNameDelimited;
        }

        /**
         * Builds an ordering fragment from the escaped name: Column.createTime.desc() gives
         * "create_time DESC".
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
            // Copies values() into an ArrayList because the fixed-size list from Arrays.asList
            // throws UnsupportedOperationException when removeAll finds a match.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            // A null or empty argument leaves all sixteen constants. removeAll drops every listed
            // constant, so excludes(ruleId, unit) returns fourteen in declaration order, and
            // naming one constant twice changes nothing.
            if (excludes != null && excludes.length > 0) {
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            // Passing an empty array lets toArray allocate a Column[] of the right size.
            return columns.toArray(new Column[]{});
        }

        public String getEscapedColumnName() {
            // With the flag false, as for every constant here, the plain name is returned. With it
            // true, rule_id would come back as "rule_id" wrapped in double quotes.
            if (this.isColumnNameDelimited) {
                return new StringBuilder().append(BEGINNING_DELIMITER).append(this.column).append(ENDING_DELIMITER).toString();
            } else {
                return this.column;
            }
        }
    }
}
