/*
 * Produces a payment jump URL for an order by registering the order with an external payment
 * gateway over HTTP. It stores that URL per order code so that later requests for the same order
 * skip the remote call. getPaymentGateway drives the flow: it checks the stored URL, fetches the
 * order and loads the gateway config. It then calls buildRequest, which fills the fields,
 * Base64-encodes goods XML and signs last, then callAndParseResult, which posts the fields as a
 * form and reads the redirect Location, then savePayUrl. The nested classes are serialized by
 * reflection, so their field names become the XML tags and form parameter names.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import cn.hutool.core.codec.Base64Encoder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.frontier.trade.business.constant.OpenMallErrCode;
import com.calvatro.frontier.trade.business.dao.front.OpenMallPaymentUrlDAO;
import com.calvatro.frontier.trade.business.exception.OpenMallException;
import com.calvatro.frontier.trade.business.read.manage.ThirdPartyPaymentReadManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.OpenMallPaymentUrlPO;
import com.calvatro.frontier.trade.vo.checkout.OpenMallPaymentGatewayInput;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.openMall.OpenMallPkbConfig;
import com.calvatro.user.client.model.dto.UserInfo;

import io.netty.util.CharsetUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import ody.soa.oms.response.OrderQueryGetOrder4Response;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.http.Consts;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

@Service("puKangBaoPaymentReadManage")
public class PuKangBaoPaymentReadManageImpl implements ThirdPartyPaymentReadManage {

    /**
     * Appended directly to the configured base URL with no separator, so the base URL itself must
     * end with a slash.
     */
    private static final String CREATE_ORDER_API = "order/createOrder";

    private final Logger logger = LoggerFactory.getLogger(PuKangBaoPaymentReadManageImpl.class);

    @Resource
    private OrderRemoteService orderRemoteService;

    /**
     * Holds one stored payment URL per order code; it is read before and written after the remote
     * call.
     */
    @Autowired
    private OpenMallPaymentUrlDAO openMallPaymentUrlDAO;

    @Resource
    private OpenMallConfigManage openMallConfigManage;

    @Override
    public Map<String, List<PaymentGatewayVO>> getPaymentGateway(PaymentGatewayInputVO inputVO, UserInfo user) {
        // Returns a map with the single key "payGatewayList". A stored URL short-circuits
        // everything, so the gateway is called at most once per order while the stored row exists.
        logger.info("获取普康支付网关-请求数据信息：input：{}，userInfo：{}", JSON.toJSONString(inputVO), JSON.toJSONString(user));
        String orderCode = inputVO.getOrderCode();

        OpenMallPaymentUrlPO openMallPaymentUrlPo = openMallPaymentUrlDAO.selectByOrderCode(orderCode);
        if (openMallPaymentUrlPo != null) {
            logger.info("获取普康支付网关-已存在支付地址,直接返回: payUrlPo= {}", JSON.toJSONString(openMallPaymentUrlPo));
            return buildPaymentGatewayResult(openMallPaymentUrlPo.getPayUrl());
        }

        logger.info("获取普康支付网关-SOA获取订单详情开始: orderCode= {}", orderCode);
        // The order supplies the code, actual amount, create time and items used to build the
        // request.
        OrderQueryGetOrder4Response orderSameFront = orderRemoteService.getOrderSameFront(orderCode, inputVO.getUserId());
        logger.info("获取普康支付网关-SOA获取订单详情结束: orderDetail= {}", JSON.toJSONString(orderSameFront));

        PkPayProxyCreateOrderRequest request = null;
        String resultStr;
        try {
            // Starts from a default-constructed config, which is replaced only when the first
            // "is_pukang_config" entry has a non-empty JSON value; later entries in the list are
            // ignored.
            OpenMallPkbConfig openMallPkbProperties = new OpenMallPkbConfig();
            OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
            openMallConfigPO.setCategory("is_pukang_config");
            List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
            if (!CollectionUtils.isEmpty(list)) {
                openMallConfigPO = list.get(0);
                if (!StringUtils.isEmpty(openMallConfigPO.getValue())) {
                    openMallPkbProperties = JSONObject.parseObject(openMallConfigPO.getValue(), OpenMallPkbConfig.class);
                }
            }
            // Throws OpenMallException when the open-mall input or its redirect URL is null; that
            // exception skips the generic wrapping below and propagates as is.
            request = buildRequest(orderSameFront, inputVO.getOpenMallInput(), user.getMobile(), openMallPkbProperties);
            logger.info("获取普康支付网关-向普康宝同步订单信息开始: orderCode= {}, request= {}", orderCode, JSON.toJSONString(request));
            // Returns null unless the gateway answers with an HTTP 302 that carries a Location
            // header, and in that case the empty check below raises the sync error.
            resultStr = callAndParseResult(request, openMallPkbProperties);
            logger.info("获取普康支付网关-向普康宝同步订单信息结束: resultStr= {}", resultStr);
        } catch (OpenMallException e) {
            logger.error("获取普康支付网关-同步订单信息失败: request= " + request, e);
            throw e;
        } catch (Exception e) {
            logger.error("获取普康支付网关-同步订单信息失败: request= " + request, e);
            throw new OpenMallException(OpenMallErrCode.PK_PAY_SYNC_ORDER_ERROR);
        }

        if (StringUtils.isEmpty(resultStr)) {
            logger.error("获取普康支付网关-同步订单信息返回支付地址为空: request= {}", JSON.toJSONString(request));
            throw new OpenMallException(OpenMallErrCode.PK_PAY_SYNC_ORDER_ERROR);
        }
        // The URL is persisted only after a non-empty result, so a failed attempt leaves no row
        // and the next call retries the gateway.
        savePayUrl(orderCode, inputVO.getOpenMallInput().getChannelCode(), resultStr);

        return buildPaymentGatewayResult(resultStr);
    }

    /**
     * 支付url持久化到数据库
     */
    private void savePayUrl(String orderCode, String channelCode, String payUrl) {
        logger.info("普康支付url持久化: orderCode= {}, channelCode= {}, payUrl= {}", orderCode, channelCode, payUrl);
        OpenMallPaymentUrlPO po = new OpenMallPaymentUrlPO();
        po.setOrderCode(orderCode);
        po.setChannelCode(channelCode);
        po.setPayUrl(payUrl);
        // New rows always start with sync status 0; this method never changes it.
        po.setSyncStatus(0);
        openMallPaymentUrlDAO.insert(po);
    }

    /**
     * 构建支付结果集
     */
    private Map<String, List<PaymentGatewayVO>> buildPaymentGatewayResult(String payUrl) {
        Map<String, List<PaymentGatewayVO>> result = Maps.newHashMap();
        PaymentGatewayVO paymentGatewayVO = new PaymentGatewayVO();
        paymentGatewayVO.setPayJumpUrl(payUrl);
        // The list is a one-element immutable singleton, so callers cannot add gateways to it.
        result.put("payGatewayList", Collections.singletonList(paymentGatewayVO));
        return result;
    }

    /**
     * 构建请求数据
     */
    private PkPayProxyCreateOrderRequest buildRequest(OrderQueryGetOrder4Response orderSameFront,
                                                      OpenMallPaymentGatewayInput openMallInput, String mobile,
                                                      OpenMallPkbConfig openMallPkbProperties) throws IllegalAccessException {
        PkPayProxyCreateOrderRequest request = new PkPayProxyCreateOrderRequest();
        // The order code is set before the redirect check, so it already appears in the error log
        // if that check throws.
        request.setOrderRefcode(orderSameFront.getOrderCode());
        if (openMallInput == null || openMallInput.getRedirectUrl() == null) {
            throw new OpenMallException(OpenMallErrCode.PK_PAY_REDIRECT_URL_NULL);
        }
        request.setOrderMerchanturl(openMallInput.getRedirectUrl());
        // The server-side callback URL comes from config rather than from the caller, unlike the
        // redirect URL above.
        request.setOrderMerchantbackurl(openMallPkbProperties.getPaymentCallbackUrl());
        request.setOrderAmt(orderSameFront.getActualOrderAmount());
        request.setOrderCardbindmobile(mobile);
        // Formats the order's create time as yyyy-MM-dd; this string is also part of the signature
        // input.
        request.setOrderDate(new SimpleDateFormat("yyyy-MM-dd").format(orderSameFront.getOrderCreateTime()));
        request.setOrderMerchantcode(openMallPkbProperties.getOrderMerchantCode());
        // The goods XML is encoded from its UTF-8 bytes. An order with no items yields an empty
        // string, and Base64 of empty input is also empty.
        request.setOrderTranscontent(Base64Encoder.encode(buildGoodsContent(orderSameFront), StandardCharsets.UTF_8));
        request.setPukangId(openMallInput.getPukangId());
        request.setTerminal(openMallInput.getTerminal());
        // Must stay last: the signature reads the merchant code, order code, amount, date and
        // redirect URL that were set above, so setting any of them afterwards would invalidate it.
        setSignMd5Str(request, openMallPkbProperties);

        return request;
    }

    /**
     * 构建商品协议
     */
    private String buildGoodsContent(OrderQueryGetOrder4Response orderSameFront) throws IllegalAccessException {
        GoodsDefined goodsDefined = new GoodsDefined();
        List<OrderQueryGetOrder4Response.OrderDetailSoItemDTO> goodsItems = orderSameFront.getItems();
        // Returns an empty string, not an empty <ap> document, when the order has no items.
        if (CollectionUtils.isEmpty(goodsItems)) {
            return "";
        }
        goodsDefined.setDrugNum(goodsItems.size());

        goodsDefined.setDrugs(new ArrayList<>(goodsItems.size()));

        for (OrderQueryGetOrder4Response.OrderDetailSoItemDTO goodsItem : goodsItems) {
            Drug drug = new Drug();
            // Maps each order item field for field into a Drug; Drug's field names become the
            // child tags in toXmlString.
            drug.setQty(goodsItem.getProductItemNum());
            drug.setLocalCode(goodsItem.getMpId());
            drug.setTrName(goodsItem.getChineseName());
            drug.setPrice(goodsItem.getProductPriceSale());
            drug.setSubtotal(goodsItem.getProductPaidInPrice());

            goodsDefined.getDrugs().add(drug);
        }
        String xmlResult = goodsDefined.toXmlString();
        logger.info("商品xml信息: {}", xmlResult);
        return xmlResult;
    }

    /**
     * 构建请求参数
     */
    private ArrayList<BasicNameValuePair> buildParameters(PkPayProxyCreateOrderRequest request) throws IllegalAccessException {
        // Every declared field of the request becomes a form parameter named exactly after the
        // Java field, so renaming or adding a field changes what is sent. Fields never set, such
        // as orderMemo, are sent with a null value.
        Field[] declaredFields = request.getClass().getDeclaredFields();

        ArrayList<BasicNameValuePair> parameters = new ArrayList<>(declaredFields.length);

        for (Field declaredField : declaredFields) {
            String fieldName = declaredField.getName();
            declaredField.setAccessible(true);
            Object fieldValue = declaredField.get(request);
            BasicNameValuePair basicNameValuePair = new BasicNameValuePair(fieldName, fieldValue == null ? null : fieldValue.toString());
            parameters.add(basicNameValuePair);
        }
        return parameters;
    }

    private String callAndParseResult(PkPayProxyCreateOrderRequest request, OpenMallPkbConfig openMallPkbProperties)
            throws IllegalAccessException, IOException {
        String result = null;
        ArrayList<BasicNameValuePair> parameters = buildParameters(request);

        // Both the socket and connect timeouts are 300000 ms, which is 300 seconds each.
        RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(300000).setConnectTimeout(300000).build();
        String requestUrl = openMallPkbProperties.getBaseUrl() + CREATE_ORDER_API;
        logger.info("向普康宝同步订单信息请求url= {}", requestUrl);
        HttpPost post = new HttpPost(requestUrl);
        post.setConfig(requestConfig);
        post.setHeader("Content-Type", ContentType.APPLICATION_FORM_URLENCODED.getMimeType());
        post.setEntity(new UrlEncodedFormEntity(parameters, Consts.UTF_8));

        logger.info("向普康宝同步订单信息并获取支付url开始: parameters= {}", JSON.toJSONString(parameters));

        // A new client is created per call and closed by try-with-resources once the response has
        // been handled.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpResponse response = httpClient.execute(post);
            StatusLine statusLine = response.getStatusLine();
            HttpEntity responseEntity = response.getEntity();
            logger.info("向普康宝同步订单信息并获取支付url结束: statusLine= {}, responseEntity= {}", statusLine, responseEntity);
            // Success is signalled by a redirect and not by a body. Any status other than 302, or
            // a 302 without Location, leaves result null.
            if (HttpStatus.FOUND.value() == statusLine.getStatusCode()) {
                Header header = response.getFirstHeader("Location");
                if (header != null) {
                    result = header.getValue();
                    // A redirect can still carry an error; isSuccess inspects its query string,
                    // and a failure is thrown as the sync error.
                    if (!isSuccess(result)) {
                        logger.error("向普康同步订单信息并获取支付url失败，包含错误码: result= {}", result);
                        throw new OpenMallException(OpenMallErrCode.PK_PAY_SYNC_ORDER_ERROR);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Signs only the merchant code, order code, amount, date and redirect URL plus the config
     * secret, so the other fields can change without affecting the signature.
     */
    private void setSignMd5Str(PkPayProxyCreateOrderRequest requestParam, OpenMallPkbConfig openMallPkbProperties) {
        String localSecuCode = openMallPkbProperties.getSecuCode();
        // orderMerchantcode + orderRefcode + orderAmt + orderDate + orderMerchanturl + localSecuCode
        String sb = requestParam.getOrderMerchantcode() +
                requestParam.getOrderRefcode() +
                requestParam.getOrderAmt() +
                requestParam.getOrderDate() +
                requestParam.getOrderMerchanturl() +
                localSecuCode;

        // The MD5 digest is rendered as hexadecimal and upper-cased before it is stored in
        // signMD5.
        requestParam.setSignMD5(DigestUtils.md5DigestAsHex(sb.getBytes(StandardCharsets.UTF_8)).toUpperCase());

    }

    /**
     * Treats the redirect URL as failed only when it is empty or when its query contains both an
     * errorCode and an errorMessage parameter; their values are ignored.
     */
    private boolean isSuccess(String resultStr) {
        if (StringUtils.isEmpty(resultStr)) {
            return false;
        }
        // Only the query part of the URL is parsed, decoding it as UTF-8.
        List<NameValuePair> nameValuePairs = URLEncodedUtils.parse(URIUtil.getQuery(resultStr), CharsetUtil.UTF_8);
        if (!CollectionUtils.isEmpty(nameValuePairs)) {
            boolean errorCode = false;
            boolean errorMessage = false;
            for (NameValuePair nameValuePair : nameValuePairs) {
                if ("errorCode".equals(nameValuePair.getName())) {
                    errorCode = true;
                }
                if ("errorMessage".equals(nameValuePair.getName())) {
                    errorMessage = true;
                }
            }
            // Both names must be present: "?errorCode=1&errorMessage=x" fails, while
            // "?errorCode=1" alone passes. A URL with no parsed parameters also passes.
            boolean isFailed = errorCode & errorMessage;
            return !isFailed;
        }
        return true;
    }

    /**
     * Root of the goods XML; it is serialized by reflection in toXmlString, so its field names are
     * the top-level tag names.
     */
    private static class GoodsDefined {
        private Integer drugNum;
        private List<Drug> drugs;

        public Integer getDrugNum() {
            return drugNum;
        }

        public void setDrugNum(Integer drugNum) {
            this.drugNum = drugNum;
        }

        public List<Drug> getDrugs() {
            return drugs;
        }

        public void setDrugs(List<Drug> drugs) {
            this.drugs = drugs;
        }

        /**
         * Wraps everything in <ap>. A scalar field becomes <name>value</name>, unescaped, with
         * null as empty content. A list field adds no wrapper of its own: each non-null item
         * becomes an element named after its class with a lower-cased initial, and each of the
         * item's fields becomes an escaped child. One drug yields
         * <ap><drugNum>1</drugNum><drug><trName>…</trName>…<subtotal>…</subtotal></drug></ap>.
         */
        public String toXmlString() throws IllegalAccessException {
            StringBuilder xmlString = new StringBuilder();
            xmlString.append(buildNodeStr(OUTERMOST_LABEL, false));
            Field[] declaredFields = getClass().getDeclaredFields();
            for (Field declaredField : declaredFields) {
                String fieldName = declaredField.getName();
                declaredField.setAccessible(true);
                Object fieldValue = declaredField.get(this);
                // An empty or null list writes nothing; because of the instanceof test, a null
                // value takes the scalar branch instead.
                if (fieldValue instanceof List) {
                    List<Object> list = (List<Object>) fieldValue;
                    if (!CollectionUtils.isEmpty(list)) {
                        for (Object item : list) {
                            if (item == null) {
                                continue;
                            }
                            String classFieldName = initialLowercase(item.getClass().getSimpleName());
                            xmlString.append(buildNodeStr(classFieldName, false));
                            // Child tags follow the order that getDeclaredFields reports for the
                            // item's class.
                            Field[] fields = item.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                String name = field.getName();
                                xmlString.append(buildNodeStr(name, false));
                                field.setAccessible(true);
                                Object value = field.get(item);
                                xmlString.append(value == null ? "" : escapeXml(value.toString()));
                                xmlString.append(buildNodeStr(name, true));
                            }
                            xmlString.append(buildNodeStr(classFieldName, true));
                        }
                    }
                } else {
                    xmlString.append(buildNodeStr(fieldName, false));
                    xmlString.append(fieldValue == null ? "" : fieldValue);
                    xmlString.append(buildNodeStr(fieldName, true));
                }
            }
            xmlString.append(buildNodeStr(OUTERMOST_LABEL, true));
            return xmlString.toString();
        }

        /**
         * Returns "<name>" for an opening tag and "</name>" for a closing one, using the outer
         * class's constants.
         */
        private String buildNodeStr(String name, boolean isClose) {
            return OPEN_SYMBOL + (isClose ? SEPARATOR : "") + name + CLOSE_SYMBOL;
        }

        /**
         * Turns "Drug" into "drug"; a blank input yields null.
         */
        private String initialLowercase(String str) {
            if (StringUtil.isBlank(str)) {
                return null;
            } else {
                return str.substring(0, 1).toLowerCase() + str.substring(1);
            }
        }

        /**
         * Escapes the characters that would break element content.
         */
        private String escapeXml(String text) {
            // The ampersand must be replaced first, otherwise the "&" inside the later "&lt;" and
            // "&gt;" entities would be escaped again into "&amp;lt;".
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }


    /**
     * One goods line in the XML. Its class name gives the element name "drug", and each field name
     * gives a child tag.
     */
    private static class Drug {

        private String trName;
        private Long localCode;
        private BigDecimal qty;
        private BigDecimal price;
        private BigDecimal subtotal;

        public String getTrName() {
            return trName;
        }

        public void setTrName(String trName) {
            this.trName = trName;
        }

        public Long getLocalCode() {
            return localCode;
        }

        public void setLocalCode(Long localCode) {
            this.localCode = localCode;
        }

        public BigDecimal getQty() {
            return qty;
        }

        public void setQty(BigDecimal qty) {
            this.qty = qty;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(BigDecimal subtotal) {
            this.subtotal = subtotal;
        }
    }

    /**
     * Its field names are the gateway's form parameter names, because buildParameters reads them
     * by reflection. Renaming a field therefore changes the request on the wire.
     */
    private static class PkPayProxyCreateOrderRequest {

        /**
         * 商家编码
         */
        private String orderMerchantcode;

        /**
         * 商户订单号
         */
        private String orderRefcode;

        /**
         * 订单金额
         */
        private BigDecimal orderAmt;
        /**
         * 订单日期
         * 格式：YYYY-MM-DD
         */
        private String orderDate;
        /**
         * 商户页面返后url
         */
        private String orderMerchanturl;

        /**
         * 商户服务端回调url
         */
        private String orderMerchantbackurl;
        /**
         * 备注
         */
        private String orderMemo;
        /**
         * 订单内容
         * 协议 : 商品xml的Base64编码
         */
        private String orderTranscontent;
        /**
         * 普康宝MD5签名字段
         */
        private String signMD5;
        /**
         * 手机号
         */
        private String orderCardbindmobile;
        /**
         * 普康宝自建会员Id
         */
        private String pukangId;
        /**
         * 终端类型
         */
        private String terminal;

        @Override
        public String toString() {
            // Used when the request is concatenated into the failure log in getPaymentGateway; it
            // includes the signature and mobile number.
            return "PKPayProxyCreateOrderReqDTO{" +
                    "orderMerchantcode='" + orderMerchantcode + '\'' +
                    ", orderRefcode='" + orderRefcode + '\'' +
                    ", orderAmt=" + orderAmt +
                    ", orderDate='" + orderDate + '\'' +
                    ", orderMerchanturl='" + orderMerchanturl + '\'' +
                    ", orderMerchantbackurl='" + orderMerchantbackurl + '\'' +
                    ", orderMemo='" + orderMemo + '\'' +
                    ", orderTranscontent='" + orderTranscontent + '\'' +
                    ", signMD5='" + signMD5 + '\'' +
                    ", orderCardbindmobile='" + orderCardbindmobile + '\'' +
                    ", pukangId='" + pukangId + '\'' +
                    ", terminal='" + terminal + '\'' +
                    '}';
        }

        public String getOrderMerchantcode() {
            return orderMerchantcode;
        }

        public void setOrderMerchantcode(String orderMerchantcode) {
            this.orderMerchantcode = orderMerchantcode;
        }

        public String getOrderRefcode() {
            return orderRefcode;
        }

        public void setOrderRefcode(String orderRefcode) {
            this.orderRefcode = orderRefcode;
        }

        public BigDecimal getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(BigDecimal orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderMerchanturl() {
            return orderMerchanturl;
        }

        public void setOrderMerchanturl(String orderMerchanturl) {
            this.orderMerchanturl = orderMerchanturl;
        }

        public String getOrderMerchantbackurl() {
            return orderMerchantbackurl;
        }

        public void setOrderMerchantbackurl(String orderMerchantbackurl) {
            this.orderMerchantbackurl = orderMerchantbackurl;
        }

        public String getOrderMemo() {
            return orderMemo;
        }

        public void setOrderMemo(String orderMemo) {
            this.orderMemo = orderMemo;
        }

        public String getOrderTranscontent() {
            return orderTranscontent;
        }

        public void setOrderTranscontent(String orderTranscontent) {
            this.orderTranscontent = orderTranscontent;
        }

        public String getSignMD5() {
            return signMD5;
        }

        public void setSignMD5(String signMD5) {
            this.signMD5 = signMD5;
        }

        public String getOrderCardbindmobile() {
            return orderCardbindmobile;
        }

        public void setOrderCardbindmobile(String orderCardbindmobile) {
            this.orderCardbindmobile = orderCardbindmobile;
        }

        public String getPukangId() {
            return pukangId;
        }

        public void setPukangId(String pukangId) {
            this.pukangId = pukangId;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }
    }

    /**
     * These XML building blocks are read by the nested GoodsDefined, which can reach the outer
     * class's private static constants.
     */
    private static final String OUTERMOST_LABEL = "ap";
    private static final String OPEN_SYMBOL = "<";
    private static final String SEPARATOR = "/";
    private static final String CLOSE_SYMBOL = ">";
}
