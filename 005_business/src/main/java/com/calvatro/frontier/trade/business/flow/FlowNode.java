/*
 * Enumerates the node identifiers of the trade flows, one constant per processing step. Banner
 * comments group them into general data assembly (product, merchant, store, price, stock,
 * promotions, the JK nodes, order preparation, receiving address and order assembly), formal
 * order-submission steps, and cart-view checking and summary steps. Each constant's name is its
 * key: from() resolves a string to the constant with exactly that name. Nothing in the enum itself
 * ties a node to a flow; the sections and step numbers live only in comments.
 */
package com.calvatro.frontier.trade.business.flow;

import com.calvatro.util.flow.IFlowNode;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements IFlowNode with no fields and no method besides from(), so each constant carries only
 * its name and ordinal. Adding a node means adding a constant whose name matches the key used to
 * look it up.
 */
public enum FlowNode implements IFlowNode {

    /****************************************************[通用组装数据节点] start****************************************************/
    /**
     *  商品数据组装
     *  1. 基础商品组装
     *  2. 商品属性组装
     *  3. 商品规则组装
     */
    GENERAL_PRODUCT_INFO,

    /**
     * 判断是否处方药
     */
    CHECK_DRUG_TYPE,
    
    
    /**
     *  商家数据组装
     *  门店、渠道...平台
     */
    GENERAL_PRODUCT_MERCHANT,

    /**
     *  门店数据组装
     */
    GENERAL_PRODUCT_STORE,

    /**
     * 更新店铺信息
     */
    GENRAL_PRODUCT_SHOP_INFO,

    /**
     * 吩附需求：查询商品价格
     *  查询商品对应渠道，门店价格
     */
    GENERAL_PRODUCT_PRICE,

    /**
     *  单品商品库存
     *  吩附需求，这里需要查询商品在当前门店的库存
     */
    GENERAL_PRODUCT_STOCK,

    /**
     *  商品销售地址验证，校验商品在当前门店是否允许销售
     */
    GENERAL_PRODUCT_SALES_AREA,

    /**
     *  订单商品拆分失败或,则把明细分为失败的商品，不再走后面的节点
     */
    ORDER_SPLIT_FAILURE_PRODUCT,
    /**
     * 用户购买的优惠券项目,辅助单品验证促销活动
     */
    GENERAL_SINGLE_PROMOTION,
    /**
     * 购满及赠品
     */
    GENERAL_PURCHASE_PROMOTION,
    /**
     * 组合商品拆分成单品流程
     */
    GENERAL_SPLIT_COMBINED_PRODUCT,
    /**
     * 组合促销活动流程
     */
    GENERAL_COMBO_PROMOTION,

    /**
     * 单品/多品促销活动流程
     */
    GENERAL_PROMOTION,
    /**
     * Declared without a description, between GENERAL_PROMOTION and GENERAL_GIFT_PROMOTION in the
     * general assembly section; renaming it changes the string that from() resolves to it.
     */
    GENERAL_BENSI,
    /**
     * 赠品
     */
    GENERAL_GIFT_PROMOTION,
    /**
     * 保险
     */
    GENERAL_INSURANCE,

    /**
     * 肩客订单处理商品的价格库存
     */
    JK_PRODUCT_PRICE_STOCK,
    /**
     * 肩客 获取合作伙伴code
     */
    JK_PARTNER_INFO,
    /**
     * 肩客 门诊、医保等数据
     */
    JK_PATIENT_INFO,
    /**
     * 肩客订单疾病明细组装
     */
    JK_DISEASE_INFO,
    /**
     * 组装肩客订单后台需要拉起医保接口的数据
     */
    JK_ORDER_TEAM,

    /*******************************************************************订单准备信息*******************************************************************
    /**
     * 准备创建订单的必要信息（地址，、发票）；需要按照是否是到店自提，进行区分
     * 配送方式
     */
    ORDER_PREPARE_CONTEXT,

    /**
     * 准备创建订单的必要信息（地址，、发票）；线下到店自提订单
     */
    ORDER_PREPARE_OFFLINE_CONTEXT,
    /**
     * 团购信息组装
     */
    ORDER_PREPARE_GROUP_CONTEXT,
    /**
     * 直降信息组装
     */
    ORDER_PREPARE_CUT_PRICE_CONTEXT,

    /**
     * 处理预售，分为两阶段，第一阶段，在expression节点走后，走到该节点，如果是线上支付，预估尾款的减免金额，并且尝试计算优惠，如果能正常下单，则需要给予资格优惠提醒,如果不能正常下单（购物车总金额不满足，那就需要给用户如何能够获取到优惠的提示；）
     * 如果是货到付款，那么则不提供任何改变
     * 如果第一次走这个流程，没满足优惠那么限制更改。
     * 如果修改支付方式，那么应该在走一次这个流程
     */
    ORDER_PREPARE_PRE_SALES_FIRST_CONTEXT,
    /**
     * 组装最后一次订单数据，主要是判断是否是第二次请求，如果是，尝试将直减优惠 力度添加到购物车，最后在走一次订单流程，并且这时候不走预售
     */
    ORDER_PRE_SALES_SINGLE_PROMOTION,

    /**
     * 如果是预售，组装第二次的时候会将优惠信息加入进去，那么我们要基于-第二次的优惠再走一遍订单+预售（预售进去就可以，我们拿上文参数就行）
     */
    ORDER_PREPARE_PRE_SALES_SECOND_CONTEXT,
    /**
     * 极速购买的参数信息组装
     */
    ORDER_PREPARE_QUICK_PURCHASE_CONTEXT,
    /**
     * 卡券订单构造流程
     */
    ORDER_PREPARE_GIFT_CARD_CONTEXT,

    /*******************************************************************收货地址*******************************************************************
    /**
     * 组装收货地址信息
     */
    ORDER_RECEIVING_ADDRESS,
    /**
     * 修改下单金额，并且不走收货地址确认方法
     */
    ORDER_UPDATE_AMOUNT,

    /**
     * O2O场景订单收货地址信息
     */
    ORDER_RECEIVING_ADDRESS_O2O,

    /**
     * 免费配送的流程
     */
    ORDER_FREE_SHIPPING_PROMOTION,

    /*******************************************************************订单组装（后续步骤）*******************************************************************
    /**
     *  将商品拆分到门店
     *  订单商品拆分
     */
    ORDER_SPLIT_PRODUCT,
    /**
     * 组装推荐码信息
     */
    ORDER_REFERRAL_CODE,
    /**
     *  抵扣积分流程组装数据
     */
    ORDER_POINTS,

    /**
     * 佣金
     */
    ORDER_BROKERAGE,

    /**
     *  优惠劵
     */
    ORDER_COUPON,
    /**
     *  礼品卡
     */
    ORDER_GIFT_CARD,

    /**
     * 组装订单原始数据
     */
    ORDER_SPLIT_ORDER,

    /**
     * 使用运费信息
     */
    ORDER_FREIGHT,
    /**
     * 再次计算订单套装
     */
    ORDER_RECALCULATEPACKAGE,

    /**
     * 积分商城的订单抵扣积分
     */
    ORDER_POINT_MALL,
    /**
     * 门店结算价格
     */
    ORDER_CHECK_SETTLEMENT_PRICE,
    /**
     * 异常提示信息
     */
    ORDER_CHECK_ERRORS,
    /**
     * 组装拆单数据，构建订单骨架
     */
    ORDER_BUILD_PACKAGE,
    /**
     * 下单限制
     */
    ORDER_ORDER_LIMIT,

    /**
     * 支付方式
     */
    ORDER_PAYMENT,

    /**
     * 发票
     */
    ORDER_INVOICE,

    /**
     * 送货时间
     */
    ORDER_DELIVERY_TIME,
    /**
     * 汇总
     */
    ORDER_AMOUNT_SUMMARY,

    /**
     * 组装团购信息，对团购链接有效性校验
     */
    ORDER_AMOUNT_TEAM,
    /**
     *  组装药医院价格
     */
    ORDER_PREPARE_PRICE_ZYY,
    /**
     * 处方单限制
     */
    ORDER_PRES_LIMIT,
    /**
     * 保险商品过来的费用
     */
    ORDER_INSURANCE_SHARE,

    /***********************************************************场景：肩客订单**********************************************************/
    /**
     * 组装肩客门店整包订单
     */
    JK_BUILD_STORE_ORDER,

    /****************************************************[通用组装数据节点] end****************************************************/

    /****************************************************[正式下单流程节点] start****************************************************/
    /**
     *  第1步：校验砍价
     */
    SUBMIT_ORDER_VALIDATE_CUT_PRICE,

    /**
     *  第2步：校验拼团
     */
    SUBMIT_ORDER_VALIDATE_GROUPON,

    /**
     *  第3步：校验库存（组合商品库存扣减，子单商品扣减，或重新计算库存）、验证并下单（设置真实价格，减库存，生成订单，设置失败状态）
     */
    SUBMIT_ORDER_CHECK_STOCK,
    /**
     * 校验下单参数
     */
    SUBMIT_ORDER_CHECK_PARAMETER,

    /**
     *批发商填充订单信息
     */
    SUBMIT_ORDER_DISTRIBUTOR,

    /**
     *  第4步：校验送货时间
     */
    SUBMIT_ORDER_VALIDATE_DELIVERY_TIME,
    /**
     *
     * 验证商品限制销售区域
     */
    SUBMIT_ORDER_VALIDATE_CAN_SALE,

    /**
     * 限制下单
     */
    SUBMIT_ORDER_TRADE_LIMIT,

    /**
     * 赠送积分操作
     */
    SUBMIT_ORDER_GIVE_POINT,
    /**
     * 构建订单
     */
    SUBMIT_ORDER_BUILD_ORDER,

    /**
     * 调用oms进行下单
     */
    SUBMIT_ORDER_OMS_INVOKE,

    /**
     *  处方检验逻辑
     */
    SUBMIT_ORDER_PRESCRIPTION_PRODUCT,

    /**
     * 对比下单价格（可根据渠道和业务形态适配校验）
     */
    SUBMIT_ORDER_VALIDATE_PRODUCT_PRICE,

    /****************** 营销限制结束*****************************/
    /**
     * 商品限购验证商品限购
     */
    SUBMIT_ORDER_VALIDATE_lIMIT_NUM,
    /**
     * 下单时再次校验优惠券
     */
    SUBMIT_ORDER_VALIDATE_COUPON,


    /****************************************************[正式下单流程节点] end****************************************************/

    /****************************************************[查看购物车流程节点] start****************************************************/


    /**
     * 购物车验证流程（必须走的验证流程）
     * 流程一：配置缓存
     */
    CHECK_CART_CONFIG,

    /**流程二：商品是否可售（「上下架、渠道、供应商、销售区域...」是否可售属性）
     *
     */
    CHECK_CART_CAN_SALE,

    /**流程三：校验赠品库存，保存进购物车缓存
     *
     */
    CHECK_CART_AWARD_CHECK,

    /**流程四
     * 1.校验组合商品 -- 不影响流程
     * 2.组装组合商品套装流程参数到下文
     */
    CHECK_CART_COMBO_CHECK,

    /**流程五
     * 1.校验团购商品 -- 不影响流程
     * 2.组装团购参数到下文
     */
    CHECK_CART_GROUP_CHECK,

    /**流程六
     * 校验促销活动限制
     * 根据「用户经验值和商品信息」获取促销活动信息
     * 迁移类：新用户首购商品限制、积分兑换券商品限制、百团活动限制
     *
     */
    CHECK_CART_PROMOTION_LIMIT,

    /**流程七
     * 1.查询配置加购数量限制
     * 2.数据初始化(主要为价格、门店清空...) -- 不影响流程
     */
    CHECK_CART_PRODUCT_DATA,

    /**流程八
     * 1. 删除和计算库存（根据不同购物车计算不同库存，内部计算权重和更新缓存）
     */
    CHECK_CART_PRODUCT_STOCK,

    /**流程九
     * 1. 计算保存商品真实价格，返回「正是一口价」
     */
    CHECK_CART_PRODUCT_PRICE,

    /**流程十
     * 1. 校验交易限制（现在只剩限购流程了）
     */
    CHECK_CART_ORDER_TRADE_LIMIT,


    /**
     * Cart-section node declared without a description, following the ten checks that the comments
     * number as steps one to ten.
     */
    CART_PREPARE_CONTEXT,

    /**
     * Also undescribed; it sits between the cart context node and CART_SPLIT_GROUP, which
     * assembles warehouse splits and coupons.
     */
    CART_SPLIT_PRODUCT,

    /**
     * 组装分仓、优惠券等
     */
    CART_SPLIT_GROUP,

    /**
     * 更新缓存
     */
    CART_UPDATE_CACHED,

    /**
     * 购物车金额汇总
     */
    CART_AMOUNT_SUMMARY,

    /**
     * Last constant; the semicolon closes the list. The cart-section end banner that follows sits
     * above from() rather than above a constant.
     */
    CART_COUPON_STORE;




    /****************************************************[查看购物车流程节点] end****************************************************/
    public static FlowNode from(String key) {
        // Null, empty or whitespace-only keys return null at once, before any scan, so both "" and
        // " " give null.
        if(StringUtils.isBlank(key)){
            return null;
        }
        // Linear scan over all constants with case-sensitive equals. "CART_AMOUNT_SUMMARY" returns
        // that constant, while "cart_amount_summary" or a key with surrounding spaces finds no
        // match.
        for (FlowNode item : FlowNode.values()) {
            if (item.name().equals(key)) {
                return item;
            }
        }
        // Unknown keys also return null rather than throwing as valueOf would, so callers must
        // check the result for null.
        return null;
    }

}
