package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;

import java.util.List;

import ody.soa.ouser.response.UUserBlackServiceResponse;
import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;

/**
 * 校验服务接口。所有与校验有关的逻辑，都转移到这个类中来
 */
public interface SessionOrderValidator {
    /**
     * Returns a boolean instead of throwing, so the caller decides what a false result means.
     * Store hours and merchant hours are checked by separate methods. Note that validateCoupon and
     * validateLimitNum are overloaded, so passing a bare null as the second argument of
     * validateCoupon will not compile: it matches both the List<Long> and the Long version.
     */
    boolean validateStoreBusinessHours(PerfectOrderContext perfectOrderContext);

    /**
     * Reads the same PerfectOrderContext as validateStoreBusinessHours; a caller needing both
     * checks must call both.
     */
    boolean validateMerchantBusinessHours(PerfectOrderContext perfectOrderContext);

    /**
     * 校验配送距离
     * @return
     */
    boolean validateMerchantDistributionScope(PerfectOrderContext perfectOrderContext);

    /**
     * 校验取货时间
     * @return
     */
    boolean validateCheckoutTime(PerfectOrderContext perfectOrderContext);

    /**
     * 校验地址是否存在。配送方式为配送时，校验 收货人 地址是否存在
     * @param perfectOrderContext
     * @return
     */
    boolean validateReceiver(PerfectOrderContext perfectOrderContext);

    /**
     * 选择了货到付款和微信线下付又选择积分支付，处方药不能使用积分支付到了医保校验
     * @param perfectOrderContext
     * @return
     */
    boolean validatePayments(PerfectOrderContext perfectOrderContext);

    /**
     * 校验拼团商品和时间
     * @param perfectOrderContext
     * @return
     */
    boolean validateGroupBuy(PerfectOrderContext perfectOrderContext);

    /**
     * 计算配送费
     * @param perfectOrderContext
     * @return
     */
    boolean validateDistributionFee(PerfectOrderContext perfectOrderContext);

    /**
     * 验证优惠券是否可用/
     * @param productIds
     * @param paramCouponIds
     * @return
     */
    MyCouponCheckCouponValidResponse validateCoupon(List<Long> productIds, List<Long> paramCouponIds);

    /**
     * 散瞳/散瞳+眼底检查/散瞳+眼底检查+OCT  行业版 限购逻辑
     * @param productIds
     * @param couponId
     * @return
     */
    MyCouponCheckCouponValidResponse validateCoupon(List<Long> productIds, Long couponId);

    /**
     * 会员限购审核校验正式处理
     * @param perfectOrderContext
     */
    PurchaseCheckVO validateLimitNum(PerfectOrderContext perfectOrderContext);

    /**
     * 会员限购审核校验 结算页/订单提交 调用
     * @param userId
     * @param addOrderBodyDtoList
     * @return
     */
    PurchaseCheckVO validateLimitNum(Long userId, List<CartOperationVO> addOrderBodyDtoList);


    /**
     * 校验是否购买此处方药的药品
     * @param perfectOrderContext
     * @return
     */
    PurchaseLimitVO validatePresLimitNum(PerfectOrderContext perfectOrderContext);


    /**
     * 校验商品是否可购
     * @param perfectOrderContext
     * @return
     */
    PurchaseCheckVO validProductCanSale(PerfectOrderContext perfectOrderContext);

    /**
     * 用户黑名单标记
     * @param context
     * @return 返回用户黑名单标记结果
     */
    UUserBlackServiceResponse validateUserBlack(PerfectOrderContext context);

    /**
     * 赠券用户黑名单校验
     * @param input
     * @param perfectOrderContext
     * @return
     */
    boolean validateCouponBlack(InitOrderInputVO input, PerfectOrderContext perfectOrderContext);

    /**
     * 地址校验
     * @param perfectOrderContext
     * @return
     */
    boolean validateAddress(PerfectOrderContext perfectOrderContext);

    /**
     * 校验处方信息
     * @param perfectOrderContext
     * @return
     */
    boolean validSoOrderRx(PerfectOrderContext perfectOrderContext);

    /**
     * 校验处方单状态
     * @param perfectOrderContext
     * @return
     */
    boolean validSoOrderRxStatus(PerfectOrderContext perfectOrderContext);

    /**
     * 保险提交订单校验权益挂件
     * @param perfectOrderContext
     * @return
     */
    OrderRightsValidateResultDto validInsunraceSubmitOrder(PerfectOrderContext perfectOrderContext);

}
