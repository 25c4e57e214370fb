package com.calvatro.frontier.trade.business.write.manage;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.dto.promotion.AliPayAvailableProByCouponsDTO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.checkout.AliAddressVO;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProductByCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutAddressVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutGrouponValidateInputVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceDTO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerageInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderGiftCardInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderRemarkInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderSalesmanInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderServiceDateTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.frontier.trade.vo.checkout.ServiceInitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.List;

import ody.soa.oms.response.EpidemicDrugUseQueryResponse;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.response.UcUserAddressResponse;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.PatchGrouponCheckValidateResponse;
import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;
import ody.soa.trade.response.PrescriptionDetailsResponse;

/**
 * Checkout writes. initOrder, submitOrder, submitOrderInPartial and showOrder all take
 * InitOrderInputVO, and most save methods report through a boolean. Only some declare throws
 * Exception. updateReceiver, saveEpidemicDrugUseInfo, getUserAliPayCouponsNotice and
 * deleteUserAddress return the Boolean wrapper, so unboxing a null result would throw
 * NullPointerException.
 */
public interface SessionOrderWriteManageUpgrade {
    /**
     * 初始化订单
     * @param initOrderInputVO
     * @return
     */
    OrderDTO initOrder(InitOrderInputVO initOrderInputVO) throws Exception;

    /**
     * 提交订单
     * @param initOrderInputVO
     * @return
     * @throws Exception
     */
    SubmitOrderOutputDTO submitOrder(InitOrderInputVO initOrderInputVO) throws Exception;

    /**
     * 查看订单
     * @param initOrderInputVO
     * @return
     */
    OrderDTO showOrder(InitOrderInputVO initOrderInputVO);

    /**
     * 校验拼团
     * @param checkoutGrouponValidateInputVO
     * @return
     */
    PatchGrouponCheckValidateResponse validateGroupon(CheckoutGrouponValidateInputVO checkoutGrouponValidateInputVO);

    /**
     * 保存前台收货地址
     * @param initOrderInputVO
     * @return
     */
    SaveReceiverDTO saveReceiver(InitOrderInputVO initOrderInputVO)throws Exception;


    /**
     * 保存订单配送信息
     * @param orderShipmentInputVO
     * @return
     */
    boolean saveShipment(OrderShipmentInputVO orderShipmentInputVO) throws Exception;



    /**
     * 保存导购
     * @param orderSalesmanInputVO
     * @return
     */
    boolean saveSalesman(OrderSalesmanInputVO orderSalesmanInputVO)throws Exception;


    /**
     * 更新订单金额,计算配送费
     * @param updateOrderAmountInputVO
     * @return
     * @throws Exception
     */
    boolean updateAmount(UpdateOrderAmountInputVO updateOrderAmountInputVO) throws Exception;


    /**
     * 保存支付信息
     * @param orderPaymentInputVO
     * @return
     */
    boolean savePayment(OrderPaymentInputVO orderPaymentInputVO)throws Exception;
    /**
     * 查询优惠券
     * @param orderCouponInputVO
     * @return
     */
    OrderCouponsVO getCoupons(OrderCouponInputVO orderCouponInputVO)throws Exception;

    /**
     * 使用优惠券
     * @param orderCouponInputVO
     * @return
     */
    boolean saveUseCoupons(OrderCouponInputVO orderCouponInputVO)throws Exception;
    /**
     * 保存优惠券
     * @param orderCouponInputVO
     * @return
     */
    boolean saveCoupon(OrderCouponInputVO orderCouponInputVO)throws Exception;

    /**
     * 保存礼品卡
     * @param orderGiftCardInputVO
     * @return
     */
    boolean saveGiftCard(OrderGiftCardInputVO orderGiftCardInputVO) throws Exception;
    /**
     * 积分抵扣
     * @param orderPointsInputVO
     * @return
     */
    boolean savePoints(OrderPointsInputVO orderPointsInputVO) throws Exception;

    /**
     * 保存分佣码
     * @param orderBrokerageInputVO
     * @return
     */
    boolean saveBrokerage(OrderBrokerageInputVO orderBrokerageInputVO) throws Exception;

    /**
     * 保存配送时间
     * @param deliveryTimeInputVO
     * @return
     */
    boolean saveDeliveryTime(DeliveryTimeInputVO deliveryTimeInputVO);

    /**
     * 保存推荐码
     * @param referralCodeInputVO
     * @return
     */
    boolean saveReferralCode(ReferralCodeInputVO referralCodeInputVO) throws Exception;

    /**
     * 保存留言
     * @param orderRemarkInputVO
     * @return
     */
    boolean saveRemark(OrderRemarkInputVO orderRemarkInputVO);

    /**
     * 提交部分订单
     * @param initOrderInputVO
     * @return
     */
    SubmitOrderOutputDTO submitOrderInPartial(InitOrderInputVO initOrderInputVO) throws Exception;

    /**
     * 保存发票信息
     * @param invoiceInputVO
     * @return
     */
    boolean saveOrderInvoice(InvoiceInputVO invoiceInputVO);

    /**
     * 获取地址列表
     * @param initOrderInputVO
     * @return
     */
    List<CheckoutAddressVO> getCheckoutAddressList(InitOrderInputVO initOrderInputVO);

    /**
     * 查询分享码
     * @param referralCodeInputVO
     * @return
     */
    OrderReferralCode getOrderReferralCode(ReferralCodeInputVO referralCodeInputVO) throws Exception;

    /**
     * 保存服务时间
     * @param orderServiceDateTimeInputVO
     * @return
     */
    boolean saveServiceDateTime(OrderServiceDateTimeInputVO orderServiceDateTimeInputVO);

    /**
     * 保存处方信息
     * @param soOrderRxVO
     * @return
     */
    boolean saveOrderRx(SoOrderRxVO soOrderRxVO);

    /**
     * 保存保险信息
     * @param soInsuranceVO
     * @return
     */
    boolean saveInsurance(SoInsuranceVO soInsuranceVO);

    /**
     * 验证商品满足凑单
     * @param initOrderInputVO
     * @return
     * @throws Exception
     */
    OrderDTO saveOrderMpNum(InitOrderInputVO initOrderInputVO) throws Exception;


    /**
     * 剔除商品后重新加入购物车
     * @param initOrderInputVO
     * @return
     * @throws Exception
     */
    OrderDTO removeProductOrder(InitOrderInputVO initOrderInputVO) throws Exception;
    /**
     * 获取商品折扣金额
     * @param discountPriceInputVO
     * @return
     */
    DiscountPriceDTO getDiscountPrice(DiscountPriceInputVO discountPriceInputVO);

    /**
     * 取消订单发票
     * @return
     */
    boolean cancelOrderInvoice();

    /**
     *    扩展结算(商品提醒、满减、团购、选择的优惠券存在风险(高危),返回提示)
     * @param initOrderInputVO
     * @return
     */
    ObjectResult<JSONObject> resultExtend(InitOrderInputVO initOrderInputVO);
    /**
     * 目录 疫情用药信息
     * @param vo
     */
    Boolean saveEpidemicDrugUseInfo(EpidemicDrugUseInfoVo vo);
    /**
     * 目录 更新疫情用药信息
     * @param vo
     */
    void updateEpidemicDrugUseInfo(EpidemicDrugUseInfoVo vo);
    /**
     * 目录 根据订单id查询疫情药品使用信息
     * @param orderId
     * @return
     */
    EpidemicDrugUseQueryResponse getEpidemicDrugUseInfoVo(Long orderId);

    /**
     * Returns a boolean and, unlike saveBrokerage and saveReferralCode, declares no checked
     * exception.
     */
    boolean saveDistribution(SoDistributorVO soDistributorVO);

    /**
     * 支付宝修改收货地址
     *
     * @param initOrderInputVO:
     * @return
     * @throws Exception
     */
    Boolean updateReceiver(InitOrderInputVO initOrderInputVO) throws Exception;

    /**
     * 将支付宝地址解析成商城信息
     *
     * @param input
     * @return
     */
    UserAddressVO transformAddress(AliAddressVO input) throws Exception;

    /**
     * 获取可用优惠券列表和可用优惠券价格信息
     * @param aliPayAvailableProByCouponsDTO
     * @return
     * @throws Exception
     */
    AlipayThemeSearchResponse getAvailableCouponsAndPrices(AliPayAvailableProByCouponsDTO aliPayAvailableProByCouponsDTO) throws Exception;

    /**
     * 获取每张券的详细信息
     * @param input
     * @return
     */
    List<AliPayAvailableProductByCouponsVO> getAvailableProByCoupons(AliPayAvailableProByCouponsDTO input);

    /**
     * 可领取优惠券列表
     * @param aliPayAvailableProByCouponsDTO
     * @return
     */
    List<AlipayThemeCouponResponse> getReceiveCouponsList(AliPayAvailableProByCouponsDTO aliPayAvailableProByCouponsDTO);

    /**
     * 已领取未使用优惠券
     * @param aliPayAvailableProByCouponsDTO
     * @return
     */
    List<AlipayThemeStoreResponse> getStoreCouponsList(AliPayAvailableProByCouponsDTO aliPayAvailableProByCouponsDTO);

    /**
     * 获取支付宝用户优惠券信息
     * @param accessToken
     * @return
     */
    Boolean getUserAliPayCouponsNotice(String accessToken);

    /**
     * 保存上门预约用户姓名
     * @param serviceInitOrderInputVO
     * @return
     */
    boolean saveReserveName(ServiceInitOrderInputVO serviceInitOrderInputVO);

    /**
     * 更新普通地址
     * @param request
     * @return
     */
    UcUserAddressResponse updateUserAddress(UpdateUserAddressRequest request);

    /**
     * Returns only a Boolean, while updateUserAddress returns the full address response.
     */
    Boolean deleteUserAddress(DeleteUserAddressRequest request);

    /**
     * 查询处方数据: the prescriptions kept for the user (and store, product, channel, serial or
     * claim number when given); an empty list when there are none.
     */
    PrescriptionDetailsResponse queryPrescriptionInfo(PrescriptionDetailsRequest request);

    /**
     * 保存处方数据: updates the rows kept for the user, store, product and channel (and serial
     * number when given), or adds one when there is none. False when nothing was written.
     */
    boolean saveOrUpdatePrescriptionInfo(PrescriptionInfoRequest request);
}
