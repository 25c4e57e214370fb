/*
 * A fluent BigDecimal calculator for checkout amounts that keeps two decimal places by default,
 * with half-up rounding unless of() is given another scale and mode. Each arithmetic call folds
 * its arguments into one mutable held value in argument order, and returns the same instance for
 * chaining. The first argument seeds the value when none was supplied. get() normalises a missing
 * value to zero, clamps negatives by default and rounds.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.math.BigDecimal;

/**
 * 结算模块 -- 数字精度设置工具类
 *
 */
public final class Checkouts {

    // 保留值
    private BigDecimal value;

    // 生成小数的精度,默认保留2位
    private int newScale = 2;

    // 小数的处理模式
    private int roundingMode = BigDecimal.ROUND_HALF_UP;

    private Checkouts(){}

    private Checkouts(Number value){
        // A null value is kept as null so the first arithmetic argument becomes the seed. Going
        // through toString gives a Double such as 19.99 its exact decimal value.
        this.value = null == value ? null : new BigDecimal(value.toString());
    }

    private Checkouts(int newScale, int roundingMode){
        this.newScale = newScale;
        this.roundingMode = roundingMode;
    }

    private Checkouts(Number value, int newScale, int roundingMode){
        this.value = null == value ? null : new BigDecimal(value.toString());
        this.newScale = newScale;
        this.roundingMode = roundingMode;
    }

    public static Checkouts of() {
        return new Checkouts();
    }

    public static Checkouts of(Number value) {
        return new Checkouts(value);
    }

    public static Checkouts of(int newScale, int roundingMode) {
        return new Checkouts(newScale, roundingMode);
    }

    public static Checkouts of(Number value, int newScale, int roundingMode) {
        return new Checkouts(value, newScale, roundingMode);
    }

    public <T extends Number> Checkouts add(T... values) {
        if(null != values) {
            for (T b : values) {
                // When no value is held, this element is adopted rather than combined. For
                // example, of().add(null, 4) seeds zero from the null and then adds 4.
                if(this.ifAbsent(b)) continue;
                this.value = this.value.add(this.ofNullable(b));
            }
        }
        return this;
    }

    public <T extends Number> Checkouts subtract(T... values) {
        if(null != values) {
            for (T b : values) {
                if(this.ifAbsent(b)) continue;
                // After seeding, a null element subtracts zero.
                this.value = this.value.subtract(this.ofNullable(b));
            }
        }
        return this;
    }

    public <T extends Number> Checkouts multiply(T... values) {
        if(null != values) {
            try {
                for (T b : values) {
                    if(this.ifAbsent(b)) continue;
                    this.value = this.value.multiply(this.ofNullable(b));
                }
            } catch (Exception e){
                // A failed multiplication is logged, and the whole accumulated value becomes zero.
                // add and subtract have no such catch and throw instead.
                OdyExceptionFactory.log(e);
                this.value = BigDecimal.ZERO;
            }
        }
        return this;
    }

    /**
     * 除法(不建议使用)
     * @param values
     * @param <T>
     * @return
     */
    @Deprecated
    public <T extends Number> Checkouts divide(T... values) {
        if(null != values) {
            try {
                for (T b : values) {
                    if(this.ifAbsent(b)) continue;
                    // Every division rounds at once to newScale. of(10).divide(3) holds 3.33 at
                    // the default scale, and then multiply(3) gives 9.99, not 10. A zero or null
                    // divisor ends in zero via the catch.
                    this.value = this.value.divide(this.ofNullable(b), newScale, roundingMode);
                }
            } catch (Exception e){
                OdyExceptionFactory.log(e);
                this.value = BigDecimal.ZERO;
            }
        }
        return this;
    }

    /**
     * 获取保留信息
     * @param positive 是否正数
     * @return
     */
    public BigDecimal get(Boolean positive) {
        this.value = this.ofNullable(this.value);
        // Clamping happens only for Boolean.TRUE, and the clamped value is stored back.
        // of(1).subtract(3).get() returns 0.00, while get(false) returns -2.00.
        if(Boolean.TRUE.equals(positive) && this.value.compareTo(BigDecimal.ZERO) < 0){
            this.value = BigDecimal.ZERO;
        }
        // Half-up rounding at two places turns an exact 1.005 into 1.01, and the field itself
        // stays unrounded.
        return this.value.setScale(newScale, roundingMode);
    }

    /**
     * 获取保留信息, 默认正数
     * @return
     */
    public BigDecimal get() {
        return this.get(Boolean.TRUE);
    }

    /**
     * 值转BigDecimal
     * @param value
     * @param <T>
     * @return
     */
    private <T extends Number> BigDecimal ofNullable(T value){
        return null == value ? BigDecimal.ZERO  : new BigDecimal(value.toString());
    }

    /**
     * Seeds the held value (zero for a null argument) and reports true, so the caller skips the
     * operation for that element.
     */
    private <T extends Number> boolean ifAbsent(T value){
        if(null == this.value) {
            this.value = this.ofNullable(value);
            return true;
        }
        return false;
    }
}
