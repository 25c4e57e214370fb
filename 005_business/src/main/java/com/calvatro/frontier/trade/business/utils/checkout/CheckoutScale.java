/*
 * A fluent BigDecimal calculator that keeps six decimal places by default. A static of() factory
 * can set a starting value, a scale and a rounding mode (half-up by default). add, subtract,
 * multiply and divide then fold each argument into the held value in argument order, and get()
 * rounds the result. While no value is held, the first argument becomes the value instead of being
 * combined with it. Instances are mutable, and every operation returns the same instance so that
 * calls can be chained.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.math.BigDecimal;

/**
 * 结算模块 -- 数字精度设置工具类
 *
 */
public final class CheckoutScale {

    // 保留值
    private BigDecimal value;

    // 生成小数的精度,默认保留6位
    private int newScale = 6;

    // 小数的处理模式
    private int roundingMode = BigDecimal.ROUND_HALF_UP;

    private CheckoutScale(){}

    private CheckoutScale(Number value){
        // Converting through toString makes a Double such as 0.1 become exactly 0.1 rather than
        // its binary expansion. A null value stays null, so the first operation adopts its
        // argument.
        this.value = null == value ? null : new BigDecimal(value.toString());
    }

    private CheckoutScale(int newScale, int roundingMode){
        this.newScale = newScale;
        this.roundingMode = roundingMode;
    }

    private CheckoutScale(Number value, int newScale, int roundingMode){
        this.value = null == value ? null : new BigDecimal(value.toString());
        this.newScale = newScale;
        this.roundingMode = roundingMode;
    }

    public static CheckoutScale of() {
        return new CheckoutScale();
    }

    public static CheckoutScale of(Number value) {
        return new CheckoutScale(value);
    }

    public static CheckoutScale of(int newScale, int roundingMode) {
        return new CheckoutScale(newScale, roundingMode);
    }

    public static CheckoutScale of(Number value, int newScale, int roundingMode) {
        return new CheckoutScale(value, newScale, roundingMode);
    }

    public <T extends Number> CheckoutScale add(T... values) {
        if(null != values) {
            for (T b : values) {
                // When nothing is held yet, this element becomes the value. For example,
                // of().subtract(5, 2) adopts 5 and then subtracts 2, giving 3 rather than -7.
                if(this.ifAbsent(b)) continue;
                // After the first element, a null element counts as zero and leaves the sum
                // unchanged.
                this.value = this.value.add(this.ofNullable(b));
            }
        }
        return this;
    }

    public <T extends Number> CheckoutScale subtract(T... values) {
        if(null != values) {
            for (T b : values) {
                if(this.ifAbsent(b)) continue;
                this.value = this.value.subtract(this.ofNullable(b));
            }
        }
        return this;
    }

    public <T extends Number> CheckoutScale multiply(T... values) {
        if(null != values) {
            try {
                for (T b : values) {
                    if(this.ifAbsent(b)) continue;
                    this.value = this.value.multiply(this.ofNullable(b));
                }
            } catch (Exception e){
                // Any failure, such as a Double NaN whose text is not a decimal, is logged and
                // resets the held value to zero. Everything accumulated so far is discarded,
                // unlike add and subtract, where such an exception propagates to the caller.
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
    public <T extends Number> CheckoutScale divide(T... values) {
        if(null != values) {
            try {
                for (T b : values) {
                    if(this.ifAbsent(b)) continue;
                    // Each step is rounded to newScale at once, so of(10).divide(3) holds
                    // 3.333333. A zero or null divisor throws ArithmeticException, which the catch
                    // below turns into zero.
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
        // A null value becomes zero, and the result is written back to the field. Later chained
        // calls therefore continue from the normalised or clamped value.
        this.value = this.ofNullable(this.value);
        // Negatives are clamped only when positive is TRUE; null or FALSE keeps the sign. So
        // of(2).subtract(5).get() gives 0.000000, while get(false) gives -3.000000.
        if(Boolean.TRUE.equals(positive) && this.value.compareTo(BigDecimal.ZERO) < 0){
            this.value = BigDecimal.ZERO;
        }
        // Rounding applies only to the returned copy, and the field keeps full precision.
        return this.value.setScale(newScale, roundingMode);
    }

    /**
     * 获取保留信息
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
     * Returns true when the argument was consumed as the starting value, so the caller must skip
     * combining it.
     */
    private <T extends Number> boolean ifAbsent(T value){
        if(null == this.value) {
            this.value = this.ofNullable(value);
            return true;
        }
        return false;
    }
}
