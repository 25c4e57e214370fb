/*
 * Enumerates the kinds of cart operation, each with an int code from 0 to 6 and a description;
 * isAdd tests whether an incoming code equals the add code.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.utils.Comparators;

public enum CartOperationType {
    /** 加车操作 **/
    ADD(0, "加车操作"),
    /**
     * 修改操作
     **/
    EDIT(1, "修改操作"),
    /**
     * 选中操作
     **/
    CHECKED(2, "选中操作"),
    /**
     * 修改套餐
     **/
    GROUP_EDIT(3, "修改套餐"),
    /**
     * 换商品操作
     **/
    CHANGE(4, "换商品操作"),
    /**
     * 收藏操作
     **/
    FAVORITE(5, "收藏操作"),
    /**
     * Table操作
     **/
    TABLE(6, "Table操作"),
    ;

    private int value;
    private String description;

    public int getValue() {
        return value;
    }

    /**
     * Setters change the single shared constant, so a new value affects every later use of it,
     * isAdd included.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private CartOperationType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Compares the code held by ADD, 0 unless changed through setValue, with the given Integer via
     * Comparators.eq.
     */
    public static boolean isAdd(Integer operationType) {
        return Comparators.eq(ADD.getValue(), operationType);
    }
}
