/*
 * Builds the list of payment-order items for an order code and pay status by calling
 * PayRemoteService.queryPayOrders and copying each returned record into a PayOrderOutItemDTO.
 * queryPayOrderDTO also resolves the caller from the "ut" token in the servlet request. It stores
 * that token in MemberContainer before reading the user, fetches the order detail for that user
 * through OrderRemoteService, and stamps the order's source fields onto every item.
 * queryPaymentItems returns the copied items without that step. Both log the final list and return
 * an empty list, not null, when the payment service returns nothing.
 */
package com.calvatro.frontier.trade.business.remote;

import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.frontier.trade.dto.pay.QueryPayOrderDTO;
import com.calvatro.frontier.trade.vo.payment.QueryPayOrderVO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.opay.request.PayOrderQueryPayOrderInfoRequest;
import ody.soa.opay.response.PayOrderQueryPayOrderInfoResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentRemoteService {
    public static final Logger LOGGER = LoggerFactory.getLogger(PaymentRemoteService.class);

    @Autowired
    private PayRemoteService payRemoteService;

    @Autowired
    private OrderRemoteService orderRemoteService;

    /**
     * The order lookup reads the user id from MemberContainer, so the request must carry a ut that
     * resolves to a user. The payment query itself uses only the order code and pay status from
     * the input.
     */
    public List<QueryPayOrderDTO.PayOrderOutItemDTO> queryPayOrderDTO(QueryPayOrderVO queryPayOrderVO, HttpServletRequest servletRequest) {
        PayOrderQueryPayOrderInfoRequest infoRequest = new PayOrderQueryPayOrderInfoRequest();
        infoRequest.setOrderCode(queryPayOrderVO.getOrderCode());
        infoRequest.setPayStatus(queryPayOrderVO.getPayStatus());
        List<PayOrderQueryPayOrderInfoResponse> paymentOutput = payRemoteService.queryPayOrders(infoRequest);
        List<QueryPayOrderDTO.PayOrderOutItemDTO> paymentItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(paymentOutput)) {
            for (PayOrderQueryPayOrderInfoResponse infoResponse : paymentOutput) {
                QueryPayOrderDTO.PayOrderOutItemDTO payOrderOutItemDTO = new QueryPayOrderDTO.PayOrderOutItemDTO();
                payOrderOutItemDTO.setChannelType(infoResponse.getChannelType());
                payOrderOutItemDTO.setCreateTimeStart(infoResponse.getCreateTimeStart());
                payOrderOutItemDTO.setNo(infoResponse.getNo());
                // Pay status comes from the request filter, not from the response, so every item
                // carries the status value that was queried for.
                payOrderOutItemDTO.setPayStatus(infoRequest.getPayStatus());
                payOrderOutItemDTO.setOrderCode(infoResponse.getOrderCode());
                payOrderOutItemDTO.setPaymentGateway(infoResponse.getPaymentGateway());
                payOrderOutItemDTO.setUserId(infoResponse.getUserId());
                paymentItems.add(payOrderOutItemDTO);
            }
        }
        // The token has to be placed on MemberContainer before getUserInfo, because the user is
        // read from that container rather than passed in.
        String ut = getUt(servletRequest);
        MemberContainer.setUt(ut);
        UserInfo userInfo = MemberContainer.getUserInfo();
        OrderQueryGetOrderResponse orderQueryGetOrderResponse = orderRemoteService.queryOrderDetailed(queryPayOrderVO.getOrderCode(), userInfo.getUserId(), null);
        // When no order detail comes back, the items are returned without promotion code, source
        // code or order source.
        if (orderQueryGetOrderResponse != null) {
            // 拼装活动码
            paymentItems.forEach(it -> {
                // Promotion code and source code are both filled from the order's source code.
                it.setPromotionCode(orderQueryGetOrderResponse.getOrderSourceCode());
                it.setSourceCode(orderQueryGetOrderResponse.getOrderSourceCode());
                it.setOrderSource(orderQueryGetOrderResponse.getOrderSource());
            });
        }
        LOGGER.info("查询支付单列表结果：{}", paymentItems);
        return paymentItems;
    }

    /**
     * Does the same mapping as queryPayOrderDTO but without the user and order lookup, so it needs
     * no servlet request.
     */
    public List<QueryPayOrderDTO.PayOrderOutItemDTO> queryPaymentItems(QueryPayOrderVO queryPayOrderVO) {
        PayOrderQueryPayOrderInfoRequest infoRequest = new PayOrderQueryPayOrderInfoRequest();
        infoRequest.setOrderCode(queryPayOrderVO.getOrderCode());
        infoRequest.setPayStatus(queryPayOrderVO.getPayStatus());
        List<PayOrderQueryPayOrderInfoResponse> paymentOutput = payRemoteService.queryPayOrders(infoRequest);
        List<QueryPayOrderDTO.PayOrderOutItemDTO> paymentItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(paymentOutput)) {
            for (PayOrderQueryPayOrderInfoResponse infoResponse : paymentOutput) {
                QueryPayOrderDTO.PayOrderOutItemDTO payOrderOutItemDTO = new QueryPayOrderDTO.PayOrderOutItemDTO();
                payOrderOutItemDTO.setChannelType(infoResponse.getChannelType());
                payOrderOutItemDTO.setCreateTimeStart(infoResponse.getCreateTimeStart());
                payOrderOutItemDTO.setNo(infoResponse.getNo());
                payOrderOutItemDTO.setPayStatus(infoRequest.getPayStatus());
                payOrderOutItemDTO.setOrderCode(infoResponse.getOrderCode());
                payOrderOutItemDTO.setPaymentGateway(infoResponse.getPaymentGateway());
                payOrderOutItemDTO.setUserId(infoResponse.getUserId());
                paymentItems.add(payOrderOutItemDTO);
            }
        }
        LOGGER.info("查询支付单列表结果：{}", paymentItems);
        return paymentItems;
    }

    /**
     * Reads ut from the header first and falls back to the request parameter when the header is
     * blank. The value is then trimmed, lower-cased and stripped of every space, tab, carriage
     * return and newline, so " Ab C\n" becomes "abc". Returns null when the header is blank and
     * the parameter is absent.
     */
    private String getUt(HttpServletRequest req) {
        String ut = req.getHeader("ut");
        if (StringUtil.isBlank(ut)) {
            ut = req.getParameter("ut");
        }
        if (ut != null) {
            ut = ut.trim();
            ut = ut.toLowerCase();
            ut = ut.replaceAll(" ", "");
            ut = ut.replaceAll("\t", "");
            ut = ut.replaceAll("\r", "");
            ut = ut.replaceAll("\n", "");
            return ut;
        }
        return null;
    }

}
