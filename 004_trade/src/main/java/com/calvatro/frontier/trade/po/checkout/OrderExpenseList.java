/*
 * Holds one labelled line of the checkout fee summary: amount text, an operator sign, an optional
 * icon and a key. The constructors take the amount as a BigDecimal and store it as text rounded to
 * two places, while setValue stores text exactly as given.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 提供给订单结算页展示使用
 */
@ApiModel("结算页展示的订单费用对象")
public class OrderExpenseList  implements Serializable {
    /**
     * 文字:    商品总金额、订单“总优惠”、提交订单“实付”、其余费用
     */
    @ApiModelProperty("label文字")
    private String label;
    /**
     * 金额:    商品总金额、订单“总优惠”、提交订单“实付”、其余费用 的金额
     */
    @ApiModelProperty("文字显示")
    private String value;
    /**
     * 操作符指:   +、-、运费、配送费和打包费
     */
    @ApiModelProperty("操作符号")
    private String operator;
    /**
     * 图标
     */
    @ApiModelProperty("图标")
    private String iconUrl;

    /**
     * value对应的唯一key标识
     */
    @ApiModelProperty("code")
    private String key;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Leaves every field null; the setters fill in the values afterwards.
     */
    public OrderExpenseList() {
    }

    /**
     * Delegates to the four-argument form with no icon, so both iconUrl and key stay null.
     */
    public OrderExpenseList(String label, BigDecimal value, String operator) {
        this(label, value, operator, null);
    }

    public OrderExpenseList(String label, BigDecimal value, String operator, String iconUrl) {
        this.label = label;
        // Rounds half up to two decimals, so 12.345 becomes 12.35 and 5 becomes 5.00. A null
        // amount becomes an empty string rather than the text null.
        this.value = null == value ? "" : String.valueOf(value.setScale(2, BigDecimal.ROUND_HALF_UP));
        this.operator = operator;
        this.iconUrl = iconUrl;
    }

    /**
     * Formats the amount the same way as the four-argument form and also sets key, which only this
     * constructor and setKey assign.
     */
    public OrderExpenseList(String label, BigDecimal value, String operator, String iconUrl, String key) {
        this.label = label;
        this.value = null == value ? "" : String.valueOf(value.setScale(2, BigDecimal.ROUND_HALF_UP));
        this.operator = operator;
        this.iconUrl = iconUrl;
        this.key = key;
    }



}
