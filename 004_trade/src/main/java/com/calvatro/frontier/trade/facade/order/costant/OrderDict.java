/*
 * Collects the numeric codes used for orders: payment status, item buy type, order source, order
 * type, presell status and the price-calculation promotion kinds 1 to 5. The lists near the end
 * group raw promotion type codes. getOrderDictByPromotionType scans those lists in a fixed order
 * to turn a raw code into one of the five kinds. Everything is static, so no instance is needed.
 */
package com.calvatro.frontier.trade.facade.order.costant;

import com.google.common.collect.Lists;

import java.util.List;

public class OrderDict {

    public static final int ORDER_PAYMENT_STATUS_DID_NOT_PAY = 0; //订单未付款
    public static final int ORDER_PAYMENT_STATUS_PENDING_PAYMENT = 1; //订单待付款
    public static final int ORDER_PAYMENT_STATUS_PARTIALLY_PAID = 2;//订单部分付款
    public static final int ORDER_PAYMENT_STATUS_PAID = 3; //订单付款完成

    /**
     * Unlike the int codes around them, these are boxed Integer values. They are also not declared
     * in numeric order: 4 follows 5.
     */
    public static final Integer ORDER_ITEM_BUY_TYPE_COMMON=0;//普通销售，数据库初始化值
    public static final Integer ORDER_ITEM_BUY_TYPE_AWARD=3;//中奖赠送类型
    public static final Integer ORDER_ITEM_BUY_TYPE_POINT =5; //积分增值商品
    public static final Integer ORDER_ITEM_BUY_TYPE_GIFT=4;//满赠类型
    public static final Integer ORDER_ITEM_BUY_TYPE_POINT_AMOUNT=6;//积分兑换成金额的商品
    public static final Integer ORDER_ITEM_BUY_TYPE_SET_MEAL=7;//套餐商品

    public static final int ORDER_SOURCE_COMMON = 0 ;//普通订单

    public static final int ORDER_SOURCE_GROUP = 1;//团购订单
    public static final int ORDER_SOURCE_ASSEMBLE = 4;//拼团订单
    public static final int ORDER_SOURCE_TRY = 5;//试用订单
    public static final int ORDER_SOURCE_POINT_MALL = 6;//积分商城订单
    public static final int ORDER_SOURCE_SCAN = 7 ;//扫码支付订购
    public static final int ORDER_SOURCE_PRESELL = 9 ;//预售订单
    public static final int ORDER_SOURCE_GIFT = 10;//赠品订单(目前前台可用赠品自己建团，开团人就记赠品自己)
    public static final int ORDER_SOURCE_CUT = 11;//砍价订单
    public static final int ORDER_SOURCE_GROUP_LOTTERY = 12;//拼团抽奖订单
    public static final int ORDER_SOURCE_MEAL= 13;//餐饮业务系列（堂食，扫码，花名册，小程序下单）
    public static final int ORDER_SOURCE_LIVE= 15;//直播

    /**
     * The 900-series sources sit far above the small codes 0 to 15, so any range check on order
     * source has to allow for them.
     */
    public static final int ORDER_SOURCE_ZYY=900;//中药饮临方订单
    public static final int ORDER_SOURCE_ZYY_QUICK=901;//中药饮快速下单
    public static final int ORDER_SOURCE_DDJK_QUICK=902;//快速下单
    public static final int ORDER_SOURCE_DDJKCY_QUICK=903;//常用拉单
    public static final int ORDER_SOURCE_DIRECTIONAL_QUICK=907;//定向拉单
    public static final int ORDER_SOURCE_DDJK_TDJBZX_QUICK=908;//拉单同步处方拉单

	/** 订单类型 */
    public static final int ORDER_TYPE_COMMON = 0;						// 普通
    public static final int ORDER_TYPE_GROUP = 1;						// 拼团
    public static final int ORDER_TYPE_2 = 2;							// 秒杀
    public static final int ORDER_TYPE_PRESELL = 3;						// 预售
    public static final int ORDER_TYPE_CARD = 4;						// 虚拟卡
    public static final int ORDER_TYPE_CUT = 5;							// 砍价
    public static final int ORDER_TYPE_NOT_WAREHOUSE = 6;                //虚拟订单(无库存)
    /**
     * 104 lies outside the 0 to 6 run of the other order types.
     */
    public static final int ORDER_TYPE_DDJK = 104;


	/** 组货单商品增值属性优惠类型*/
	public static final Integer SO_ITEM_PROMOTION_TYPE_SINGLE = 1;//单品优惠
	public static final Integer SO_ITEM_PROMOTION_TYPE_GIFT = 2;//赠品

    /** 预售订单状态*/
    public static final int PRESELL_STATUS_WAIT_PAY = 10;//待付定金
    public static final int PRESELL_STATUS_FIRST_PAID = 20;//已付定金
    public static final int PRESELL_STATUS_FINAL_PAY = 30;//已支付尾款


    /**价格计算类型*/
    public static final int SO_ITEM_PROMOTION_TYPE_1 = 1;//1、单品优惠
    public static final int SO_ITEM_PROMOTION_TYPE_2 = 2;//2、赠品不计算优惠
    public static final int SO_ITEM_PROMOTION_TYPE_3 = 3;//3、满花钱优惠
    public static final int SO_ITEM_PROMOTION_TYPE_4 = 4;//4、满套装满赠
    public static final int SO_ITEM_PROMOTION_TYPE_5 = 5;//5、包邮


    public static final List<Integer> SINGLE = Lists.newArrayList(1, 7, 8, 1012, 1013, 1022 , 1025);//单品优惠 1 秒杀 7 会员价 8 ，定时调价1012 , 会员等级定时调价 1013  积分1022 砍价1025
    public static final List<Integer> GIFT = Lists.newArrayList(1005, 1006, 1007, 1018, 1019);//赠品 买赠同品1005、 满买赠同品1006 、买赠同品赠积分1007、买赠不同品1018、满买赠不同品1019
    public static final List<Integer> FREE = Lists.newArrayList(1014, 1015);//包邮 满金额1014、满件1015、
    /**
     * Every code here is also in GIFT, and getOrderDictByPromotionType never reads this list, so
     * 1018 and 1019 map to 2 through GIFT.
     */
    public static final List<Integer> GIFT_DIFFERENT = Lists.newArrayList(1018, 1019);//买赠不同品
    public static final List<Integer> FULL = Lists.newArrayList(1001, 1002, 1003, 1004);//满赠优惠 满赠1001、满减1002、满折1003、满折不封顶1004
    /**
     * PKG is empty and private, so the branch that returns 4 never matches. The public lists are
     * mutable ArrayLists, so adding to one changes the mapping for every caller.
     */
    private static final List<Integer> PKG = Lists.newArrayList();//套装满赠,去掉此优惠


    /**
     * Returns the kind for the first list that contains the code, checking SINGLE, PKG, FREE, FULL
     * and then GIFT. For example, 1002 gives 3, 1014 gives 5 and 1018 gives 2.
     */
    public static Integer getOrderDictByPromotionType(Integer promotionType){

		//优惠单品
		if(SINGLE.contains(promotionType)){
			return 1;
		}else if(PKG.contains(promotionType)){//套装满赠优惠，无赠品行
			return 4;
		}else if(FREE.contains(promotionType)){
			return 5;
		}else if(FULL.contains(promotionType)){//满赠优惠，有赠品行
			return 3;
		}else if(GIFT.contains(promotionType)){//赠品
			return 2;
		}
		// The result is null when no list holds the code. That includes a null argument, since
		// none of the lists holds null.
		return null;
	}

}
