/*
 * Groups settlement-page constants: receiver-address status codes, coupon and same-as-receiver
 * flags, meal types, channel codes and modes, the prescription-drug type, the submit-order
 * operation type and the system-source tables for third-party prescription checks. The status
 * codes are boxed Integers, so compare them with equals; the install status shares the value 3
 * with the no-address-needed status, so read each one only against its own kind of status.
 */
package com.calvatro.frontier.trade.business.constant;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * 结算相关常量类
 */
public class CheckoutConstant {

    /** 收获地址状态,0:可用 */
    public final static Integer CHECKOUT_RECEIVER_STATUS_AVAILABLE = 0;
    
    /** 收获地址状态,1:没有收货地址 */
    public final static Integer CHECKOUT_RECEIVER_STATUS_NONE = 1;

    /** 收获地址状态,非常用地址-不在可配送的区域 */
    public final static Integer CHECKOUT_RECEIVER_STATUS_NOT_FOUND_BY_AREACODE = 2;
    
    /** 收获地址状态,3:不需要收货地址 */
    public final static Integer CHECKOUT_RECEIVER_STATUS_NO_NEED = 3;
    
    /** 安装单地址状态,3:没有安装信息 */
    public final static Integer CHECKOUT_INSTALL_RECEIVER_STATUS_NONE = 3;
    

    /**
     * Boxed default coupon count of 1.
     */
    public final static Integer DEFAULT_COUPON_COUNT = 1;

    /**
     * Together with SAME_AS_RECEIVER_NO this forms a 1/0 yes-no switch for the same-as-receiver
     * flag.
     */
    public final static Integer SAME_AS_RECEIVER_YES = 1;

    /**
     * The "no" value 0 of the same-as-receiver switch; compare with equals, since it is a boxed
     * Integer.
     */
    public final static Integer SAME_AS_RECEIVER_NO = 0;

    /** 套餐类型 */
    public final static Set<Integer> MEAL_TYPES = ImmutableSet.of(1, 2);

    /**
     * b2c渠道code表示
     */
    public final static String CHANNEL_CODE_B2C = "110001";

    /**
     * o2o渠道code表示
     */
    public final static String CHANNEL_CODE_O2O = "110003";

    /**
     * b2c商品所属渠道模式表示
     */
    public final static String CHANNEL_MODE_B2C = "B2C";

    /**
     * O2O商品所属渠道模式
     */
    public final static String CHANNEL_MODE_O2O = "O2O";

    /**
     * Boxed Integer 1; Integer.valueOf caches this value, but compare with equals so correctness
     * does not rely on that cache.
     */
    public final static Integer INT_1 = 1;

    /** 药品类型：处方药 */
    public final static Integer MEDICAL_TYPE_RX = 1;

    /** 结算页操作类型：提交订单 */
    public final static Integer CHECKOUT_OPTTYPE_SUBMITORDER = 2;

    /** 需要校验第三方处方单的系统来源 */
    public final static String[] SYS_CODE_ARRAY = {"KS"};

    /** 系统来源 -> 传给订单中心的 sysSource */
    public final static Map<String, String> SYS_CODE_MAP = ImmutableMap.of("KS", "KS");

}
