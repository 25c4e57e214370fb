package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Describes one table's state for output: table number, phone number, the user's ut, diner count,
 * a status code, the time of the first temporary order and a span measured from it. Every field is
 * set independently. Nothing in the class derives toTime from firstTemporaryOrderTime, so whoever
 * fills the object must keep the two consistent.
 */
public class TableOutputVo {
    @ApiModelProperty("桌台编号列表")
    private String tableNo;
    @ApiModelProperty("手机号")
    private String mobile;
    @ApiModelProperty("用户ut")
    private String ut;
    @ApiModelProperty("就餐人数")
    private Integer mealsNum;
    /**
     * Only 0 and 1 are documented here. Any other value passes through unchecked.
     */
    @ApiModelProperty("桌台状态 0:待下单（未提交过临时订单） 1:待付款（有提交过临时订单）")
    private Integer tableStatus;




    @ApiModelProperty("第一次下临时订单时间")
    private Date firstTemporaryOrderTime;

    /**
     * Boxed Long that stays null unless set. The class fixes no unit and does no computation, so
     * the producer decides how the span is measured.
     */
    @ApiModelProperty("第一次下临时订单到当前时间段")
    private Long toTime;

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

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Integer getMealsNum() {
        return mealsNum;
    }

    public void setMealsNum(Integer mealsNum) {
        this.mealsNum = mealsNum;
    }

    public Integer getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(Integer tableStatus) {
        this.tableStatus = tableStatus;
    }
}
