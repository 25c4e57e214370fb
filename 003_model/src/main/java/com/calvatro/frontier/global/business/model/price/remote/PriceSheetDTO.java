/*
 * Describes one price sheet entry: the sheet's name, id, internal code and third-party code, plus
 * one price line id with a price and a lowest and highest price. Every value is nullable and
 * passes through the accessors unchanged.
 */
package com.calvatro.frontier.global.business.model.price.remote;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 价格单信息
 */
public class PriceSheetDTO  implements Serializable {


    private String priceSheetName;

    private Long priceSheetId;

    private String priceSheetCode;

    /**
     * 价格单第三方编码
     */
    private String priceSheetThirdCode;
    /**
     * A single line id and a single price, so one instance pairs a sheet with one of its lines
     * rather than holding all of them.
     */
    private Long priceLineId;
    private BigDecimal price;

    /**
     * The lower and upper bounds are stored independently. Nothing here keeps price between them,
     * and a null or inverted pair is accepted as is.
     */
    private BigDecimal lowestPrice;

    private BigDecimal highestPrice;

    public String getPriceSheetName() {
        return priceSheetName;
    }

    public void setPriceSheetName(String priceSheetName) {
        this.priceSheetName = priceSheetName;
    }

    public Long getPriceSheetId() {
        return priceSheetId;
    }

    public void setPriceSheetId(Long priceSheetId) {
        this.priceSheetId = priceSheetId;
    }

    public String getPriceSheetCode() {
        return priceSheetCode;
    }

    public void setPriceSheetCode(String priceSheetCode) {
        this.priceSheetCode = priceSheetCode;
    }

    public String getPriceSheetThirdCode() {
        return priceSheetThirdCode;
    }

    public void setPriceSheetThirdCode(String priceSheetThirdCode) {
        this.priceSheetThirdCode = priceSheetThirdCode;
    }

    public Long getPriceLineId() {
        return priceLineId;
    }

    public void setPriceLineId(Long priceLineId) {
        this.priceLineId = priceLineId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(BigDecimal lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public BigDecimal getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(BigDecimal highestPrice) {
        this.highestPrice = highestPrice;
    }
}
