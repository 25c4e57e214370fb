/*
 * Holds integer codes for merchant product fields such as audit state, sale state, sale type,
 * product type, bundling, freight, invoice and customs flags. Each group is its own code space, so
 * the same number can mean different things in different groups. The MPSTATE_OLD_ and MPSTATE_
 * groups both use 0 through 4 with different meanings.
 */
package com.calvatro.frontier.global.business.functions.product;

public class MerchantProductConstant {

    /**
     * 老商品状态
     */
    public static final int MPSTATE_OLD_PRE_AUDIT = 0;// 老商品正常状态
    public static final int MPSTATE_OLD_TO_AUDIT = 1;// 老商品待审核状态
    public static final int MPSTATE_OLD_FOR_CUSTOMS_DECLARATION = 2;// 老商品待报关状态
    public static final int MPSTATE_OLD_TO_STAY_ON = 3;// 老商品待上架状态
    public static final int MPSTATE_OLD_HAS_BEEN_ON = 4;// 老商品已上架状态
    public static final int MPSTATE_OLD_HAS_BEEN_OFF_THE_SHELVES = 5;// 老商品已下架状态
    public static final int MPSTATE_OLD_APPROVED = 6;// 老商品已批准状态
    public static final int MPSTATE_OLD_AUDIT_IS_NOT_THROUGH = 7;// 老商品审核未通过
    public static final int MPSTATE_OLD_HAS_BEEN_LOCKED = 8;// 老商品已锁定状态
    public static final int MPSTATE_OLD_UNLOCK_THE_APPROVAL = 9;// 老商品解锁待批准状态
    public static final int MPSTATE_OLD_UNLOCK_THE_AUDIT_FAILED = 10;// 老商品解锁审核未通过
    public static final int MPSTATE_OLD_CUSTOMS_DID_NOT_PASS = 11;// 老商品被海关退单

    /**
     * The newer audit states reuse 0 to 4 from the old group, so a stored state must be read
     * against the group it was written with. For example, 2 here means audit passed, but in the
     * old group it means awaiting customs declaration.
     */
    public static final int MPSTATE_PRE_AUDIT = 0;
    public static final int MPSTATE_TO_AUDIT = 1;
    public static final int MPSTATE_AUDIT_PASS = 2;
    public static final int MPSTATE_AUDIT_REJECT = 3;
    public static final int MPSTATE_ABANDON = 4;//废弃状态
    /**
     * 在售
     */
    public static final int SALESSTATE_ON = 1;
    /**
     * 下架
     */
    public static final int SALESSTATE_OFF = 0;


    /**
     * 上架
     */
    public static final int NO_SALESSTATE_ON = -4;
    /**
     * 销售类型:普通商品
     */
    public static final int SALESTYPE_NORMAL = 1;// 普通商品
    /**
     * Sale type 3 here matches ProductConstant.MP_TYPE_SELECTION and 2 matches SALE_TYPE_OVERSEA,
     * which the VO conversion uses to choose icons.
     */
    public static final int SALESTYPE_OVERSEAS = 2;// 海外购商品
    public static final int SALESTYPE_CHOSEN = 3;// 精选商品
    public static final int SALESTYPE_GIFT = 4;// 买赠商品
    public static final int SALESTYPE_PRESELL = 5;// 预售售商品


    /**
     * Product type codes are not contiguous: normal is 1, coupon 2, fresh 5, service 6 and other
     * 7.
     */
    public static final int MPTYPE_NORMAL = 1;
    public static final int MPTYPE_FRESH = 5;
    public static final int MPTYPE_COUPON = 2;
    public static final int MPTYPE_SERVICE = 6;
    public static final int MPTYPE_OTHDER = 7;
    /**
     * 商品类型为：普通
     */
    public static final int TYPE_OF_PRODUCT_NORMAL = 0;//普通商品
    public static final int TYPE_OF_PRODUCT_MAIN = 1;//单品主档
    public static final int TYPE_OF_PRODUCT_SUB = 2;//单品子档
    public static final int TYPE_OF_PRODUCT_VIRTUAL = 3;//虚拟商品
    public static final int TYPE_OF_PRODUCT_COMBINE = 4;//组合商品
    /**
     * The pay-alone flags are private, so only this class can refer to them.
     */
    private final static int PAY_ALONE = 1;// 是
    private final static int PAY_NOT_ALONE = 0;// 否

    /**
     * 是否商品推荐搭配
     * 0代表不参与套餐搭配推荐
     * 1代表可作为附属商品
     * 2代表可作为附属商品与主商品
     * default:1
     */
    public static final int COMBIN_NORMAL = 0;
    public static final int COMBIN_COMBIN = 1;
    public static final int COMBIN_BUNDLE = 2;
    /**
     * 是否包邮
     */
    public static final int FREIGH_FREE = 1;// 包邮
    public static final int FREIGH_FREE_NOT = 0;// 不包邮

    /**
     * 是否代销
     */
    public static final int VOICE = 1;// 代销
    public static final int VOICE_NOT = 0;// 不代销

    /**
     * 是否提供增票服务
     */
    public static final int VAT_VOICE = 1;// 提供
    public static final int VAT_VOICE_NOT = 0;// 不提供
    /**
     * 是否必须要发票
     */
    public static final int FORCE_INVOICE_NOT = 0;// 不必须要
    public static final int FORCE_INVOICE = 1;// 必须要发票

    /**
     * 报关状态
     **/
    public static final int DECLARESTATE_TO_DECLARE = 0;//待报关
    public static final int DECLARESTATE_PASS = 1;//审核通过
    public static final int DECLARESTATE_REJECT = 2;//审核不通过


    /**
     * 自由组合等条目数
     */
    public final static int PRODUCT_SN_NO = 0;//不支持自由组合
    public final static int PRODUCT_SN_YES = 1;//支持自由组合

    /**
     * 商品来源,三方商品。
     */
    public final static Integer MPSOURCE_THIRD = 3;

}
