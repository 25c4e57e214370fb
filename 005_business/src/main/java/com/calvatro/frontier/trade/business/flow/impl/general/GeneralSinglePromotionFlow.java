/*
 * Works out single-item promotions for the products in a checkout context and applies their
 * prices, discounts and purchase-limit effects. onFlow loads the member's user info, then
 * getSinglePromotions sends one request item per mpId with a single-promotion candidate to the
 * promotion service. setSinglePromotionProperties applies the returned rules back onto the
 * context's products. Over-limit quantities can be split into a separate original-price line, or
 * rejected when the flow is ORDER. All state is carried on the GeneralContext taken from the flow
 * context, so the steps must run in the order onFlow calls them.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.FootPromotionTypeStrCode;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.constant.PromotionTypeConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.promotion.PromotionSearchPageService;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.promotion.response.ProductPromotionResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralSinglePromotionFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(GeneralSinglePromotionFlow.class);
    @Autowired
    private PromotionRemoteService promotionRemoteService;
    @Resource
    private PromotionSearchPageService promotionSearchPageService;
    @Resource
    private UserReadManage userReadManage;


    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 设置用户会员身份信息
        genralUser(context);
        String flowName = ctx.getFlow().name();
        List<Integer> promotionTypes = context.getPromotionType();
        logger.info("开始流程节点：{}，start：{}", "GeneralSinglePromotionFlow", flowName, JSONObject.toJSONString(context));
        if (CollectionUtils.isEmpty(promotionTypes)) {
            logger.info("购物车商品未配置满赠类促销，跳过满赠类促销优惠逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }

        if(!context.getConfig().isAllowUseSingle()){
            logger.info("配置不使用单一促销优惠，跳过单一促销优惠逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }

        // Clearing runs before the new rules are fetched and applied, so the apply step works on
        // the state clear leaves.
        GeneralParser.clear(context, PromotionTypes.SINGLE_PROMOTION);
        setSinglePromotionProperties(context, getSinglePromotions(context), flowName);

        // putErrorIfAbsent keeps the invalid-all-product error from being added twice when the
        // flow runs again on the same context.
        if (CollectionUtils.isEmpty(context.getProducts())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
        }

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_SINGLE_PROMOTION;
    }

    /**
     * @return <mpId, SinglePromotionRuleVO>
     */
    public Map<Long, SinglePromotionRuleVO> getSinglePromotions(GeneralContext context) {

        List<MPPromotionInputDTO> items = Lists.newArrayList();
        // 缓存商品
        Map<Long, MPPromotionInputDTO> itemCachedMap = Maps.newHashMap();
        // 商品mpid和promotions关联关系
        Map<Long, List<ProductPromotionResponse>>  productPromotionMap= context.getProductPromotionList();
        if (MapUtils.isEmpty(productPromotionMap)) {
            return null;
        }

        for (GeneralProduct product : context.getProducts()) {
            // Skips products whose purchase type disallows single promotions, and gift products.
            // The gift check compares the purchase type and the gift value as strings, so a null
            // purchase type becomes "null" and does not match.
            if (PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION) || Objects.equals(product.getPurchaseType()+"",PurchaseTypes.GIFT.getValue().toString())) {
                continue;
            }

            List<ProductPromotionResponse> productPromotionList = productPromotionMap.get(product.getMpId());
            if (CollectionUtil.isEmpty(productPromotionList)) {
                continue;
            }

            // 过滤商品享受的促销活动  其他优惠 单一促销
            List<ProductPromotionResponse> singlePromotionList = productPromotionList.stream().filter(promotion->{
                return Objects.nonNull(promotion.getPromotionType()) &&
                        !PromotionTypeConstant.CART_PROMOTION_LIMIT.equals(promotion.getPromotionType()) &&
                        !PromotionTypeConstant.CART_PROMOTION_NUM.equals(promotion.getPromotionType()) &&
                        !PromotionTypeConstant.GIFT_PROMOTION.equals(promotion.getPromotionType()) &&
                        !PromotionTypeConstant.FREE_SHIPPING_PROMOTION.equals(promotion.getPromotionType());
            }).collect(Collectors.toList());
            if (CollectionUtil.isEmpty(singlePromotionList)) {
                continue;
            }

            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Lines that share an mpId are merged into one request item with summed quantity. For
            // example, two lines of mpId 7 with num 2 and 3 become one item with num 5, and its
            // other fields come from the first line seen.
            MPPromotionInputDTO item = itemCachedMap.get(promotionProduct.getMpId());
            if (null != item) {
                // 此商品的购车数量
                item.setNum(Checkouts.of().add(item.getNum(), promotionProduct.getNum()).get().intValue());
                continue;
            }

            item = new MPPromotionInputDTO();
            item.setMpId(promotionProduct.getMpId());
            item.setMerchantId(promotionProduct.getMerchantId());
            item.setPrice(promotionProduct.getPrice());
            item.setNum(promotionProduct.getNum());
            item.setSeriesParentId(promotionProduct.getSeriesParentId());
            item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
            item.setMedicalType(promotionProduct.getMedicalType());
            item.setStoreId(promotionProduct.getStoreId());
            item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
            item.setChannelCode(promotionProduct.getStoreChannelCode());
            itemCachedMap.put(promotionProduct.getMpId(), item);
            items.add(item);
        }

        MPPromotionListInputDTO input = new MPPromotionListInputDTO();
        // A blank jkAppId sends no platform. A non-numeric one makes Integer.parseInt throw
        // NumberFormatException, which aborts the flow.
        Integer platform = StringUtils.isBlank(context.getJkAppId())
                ? null
                : Integer.valueOf(Integer.parseInt(context.getJkAppId()));
        input.setPlatform(platform);
        input.setChannelCode(context.getChannelCode());
        input.setStoreId(context.getStoreId());
        input.setMpPromotionListInput(items);
        input.setSysCode(MemberContainer.getUserCookie().getSysCode());

        UserInfoVO userInfoVO = context.getUserInfoVO();
        // With no user info, an empty UserInfoDTO is still sent, so the request never carries a
        // null user.
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        if (userInfoVO != null) {
            BeanUtils.copyProperties(userInfoVO, userInfoDTO);
        }
        input.setUserInfo(userInfoDTO);
        logger.info("调用SOA接口：{}，请求信息为：{}", "batchGetSingleMPPromotions", JSON.toJSONString(input));
        List<SinglePromotionRuleVO> singlePromotions = promotionRemoteService.getSinglePromotions(input, context.getUserId());

        if (CollectionUtils.isEmpty(singlePromotions)) return null;

        // When the service returns several rules for one mpId, the merge function keeps the first
        // one.
        return singlePromotions.stream().collect(Collectors.toMap(SinglePromotionRuleVO::getMpId, Function.identity(), (v1, v2) -> v1));
    }

    /**
     * For each product this records the applied promotion, resets and recomputes its price and
     * amounts, and may append an original-price over-limit line to its others list. Products with
     * no rule, a presale rule or a disallowed purchase type keep their amounts unchanged.
     */
    private void setSinglePromotionProperties(GeneralContext context, Map<Long, SinglePromotionRuleVO> singlePromotionMap, String flowName) {
        if (MapUtils.isEmpty(singlePromotionMap)) {
            return;
        }

        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            // Others is cleared for every product, including skipped ones, so over-limit lines
            // from a previous run never pile up.
            product.getOthers().clear();
            if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }

            SinglePromotionRuleVO single = singlePromotionMap.get(product.getMpId());
            if (null == single || Comparators.contains(single.getFrontPromotionType(), PromotionTypes.PRESALES)) {
                continue;
            }

            // Checkout stops with a business exception as soon as any matched rule's end time is
            // already past.
            if (single.getEndTime().before(new Date())) {
                throw OdyExceptionFactory.businessException("130011", "活动已失效，请重新提交结算");
            }



            boolean enjoySingle = true;

            OrderPromotion promotion = buildPromotion(single);

            // 商品价格扣除组合价格
            BigDecimal price = Checkouts.of().subtract(product.getPrice(), product.getTotalGroupPrice()).get();

            // For these X-offer types the whole quantity gets the promotion, and the discount is
            // the service's saved amount, or zero when it is missing. No limit check is made.
            if (Comparators.contains(single.getFrontPromotionType(), PromotionTypes.X_OFFER_DISCOUNT, PromotionTypes.X_OFFER_PRICE,PromotionTypes.FULL_X_OFFER_DISCOUNT)) {

                promotion.setPromotionPrice(Optional.ofNullable(single.getPrice()).orElse(price));
                promotion.setNum(product.getNum());
                promotion.setDiscount(Optional.ofNullable(single.getPromotionSavedAmount()).orElse(BigDecimal.ZERO));

            } else {
                PromotionLimitDTO limit = nullSafeGetLimit(context, single.getLimitInfo());

                // 根据超出限购信息计算订单中享受促销的商品数量
                promotion.setNum(Checkouts.of().subtract(product.getNum(), limit.getOverLimitNum()).get().intValue());
                // 设置促销价
                promotion.setPromotionPrice(Optional.ofNullable(single.getPrice()).orElse(price));
                // 计算优惠金额 ( 原价- 促销价格 ) * 数量
                promotion.setDiscount(Checkouts.of().subtract(price, promotion.getPromotionPrice()).multiply(promotion.getNum()).get());
                // 单一促销超出限购信息
                promotion.setOverLimitPromptType(limit.getOverLimitType());

                // When the whole quantity is over the limit (num 0 or less), the product keeps its
                // price and gets zero single-promotion savings below.
                enjoySingle = Comparators.gt(promotion.getNum(), 0);

                // 存在超出限购的数量
                if (Comparators.gt(limit.getOverLimitNum(), 0)) {
                    promotion.setLimitType(limit.getType());
                    promotion.setOverLimitNum(limit.getOverLimitNum());
                    promotion.setOverLimitPrompt(getOverLimitPrompt(product, single));

                    // 超出限购区间享受基准价
                    if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_1.equals(limit.getOverLimitType())) {
                        if (enjoySingle) {
                            // The copy is made before the product's own price is changed further
                            // down, so it carries the price before the promotion. The -ori suffix
                            // gives it its own item id.
                            GeneralProduct originalPriceProduct = BeanMapper.map(product, GeneralProduct.class);

                            originalPriceProduct.setItemId(String.format("%s-ori", product.getItemId()));
                            // 原价，用于计算超出限购部分的价格、金额
                            originalPriceProduct.setPrice(product.getPrice());

                            originalPriceProduct.setNum(limit.getOverLimitNum());
                            // The extra line is charged at full price with no savings. For
                            // example, price 100 * 2 units = 200 for the product amount, amount
                            // and actual pay amount.
                            originalPriceProduct.setProductAmount(Checkouts.of().multiply(originalPriceProduct.getPrice(), originalPriceProduct.getNum()).get());
                            originalPriceProduct.setAmount(originalPriceProduct.getProductAmount());
                            originalPriceProduct.setActualPayAmount(originalPriceProduct.getProductAmount());
                            originalPriceProduct.setPromotionSavedAmount(BigDecimal.ZERO);
                            originalPriceProduct.setSinglePromotionSavedAmount(BigDecimal.ZERO);
                            originalPriceProduct.setComboPromotionSavedAmount(BigDecimal.ZERO);
                            originalPriceProduct.setPromotions(Lists.newArrayList());

                            // 计算超出部分的税额
                            originalPriceProduct.setTax(Checkouts.of(4, 4).multiply(originalPriceProduct.getProductAmount(), originalPriceProduct.getTaxRale()).divide(100).get());
                            // 超出部分不带促销明细
                            originalPriceProduct.getSoPromotionDetails().clear();
                            originalPriceProduct.setPromotionPrice(null);

                            product.getOthers().add(originalPriceProduct);
                        }
                        // When the context ext holds MKT_TIPS_KEY, only the product whose mpId
                        // equals it raises the over-limit dialog. Otherwise any over-limit product
                        // may add it, and putErrorIfAbsent keeps duplicates out.
                        if (context.getExt().get("MKT_TIPS_KEY") != null) {
                            if (Objects.equals(context.getExt().get("MKT_TIPS_KEY"), product.getMpId())) {
                                ErrorMaker.putErrorIfAbsent(context.getErrors(),
                                        com.calvatro.frontier.trade.vo.checkout.Error.build(promotion.getOverLimitPrompt(), ErrorConstant.DIALOG_TYPE_14.intValue(), ErrorConstant.MEDIUM.intValue(), 50)
                                );
                            }
                        } else {
                            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                                    com.calvatro.frontier.trade.vo.checkout.Error.build(promotion.getOverLimitPrompt(), ErrorConstant.DIALOG_TYPE_14.intValue(), ErrorConstant.MEDIUM.intValue(), 50)
                            );
                        }
                        // 超出限购不可购买
                    } else if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType())) {
                        // Over-limit type 2 fails only the ORDER flow. Other flows go on with the
                        // reduced quantity and the prompt stored on the product.
                        if ("ORDER".equals(flowName)) {
                            throw OdyExceptionFactory.businessException("130011", promotion.getOverLimitPrompt());
                        }
                    }
                }
            }

            if (enjoySingle) {
                // Adds the group price back onto the promotion price, reversing the subtraction
                // above. For example, promotion price 60 plus group price 20 sets the product
                // price to 80.
                product.setPrice(Checkouts.of().add(promotion.getPromotionPrice(), product.getTotalGroupPrice()).get());
                product.setSinglePromotionSavedAmount(promotion.getDiscount());
                product.setPromotionPrice(promotion.getPromotionPrice());
                OrderItem.SoPromotionDetail promotionDetail = GeneralParser.setPromotionDetails(product, promotion, promotion.getDiscount(), promotion.getDiscount(), null, -1);
                product.getSoPromotionDetails().add(promotionDetail);
                product.setFreeShipping(promotion.getFreeShipping());
            } else {
                product.setSinglePromotionSavedAmount(BigDecimal.ZERO);
            }
            // The promotion and its over-limit prompt are attached even when none of the quantity
            // got the promotion, so the limit message still reaches the product.
            product.getPromotions().add(promotion);
            product.setPromotionOverlimitType(promotion.getOverLimitPromptType());
            product.setTipsMsg(promotion.getOverLimitPrompt());
            // Single-promotion savings are added to any savings already on the product, and the
            // payable amount is the product amount minus that total.
            product.setPromotionSavedAmount(Checkouts.of().add(product.getPromotionSavedAmount(), product.getSinglePromotionSavedAmount()).get());
            product.setAmount(Checkouts.of().subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get());
            product.setActualPayAmount(product.getAmount());
        }
    }

    /**
     * Offline contexts always get a fresh limit with zero over-limit quantity, so they never reach
     * the over-limit branch. In that case overLimitType and type stay unset.
     */
    public PromotionLimitDTO nullSafeGetLimit(GeneralContext context, PromotionLimitDTO limit) {
        // 线下门店强制为null 重新赋值
        if (context.isOffline() || null == limit) {
            limit = new PromotionLimitDTO();
            // 是否超过限购，无超出限购信息 默认为false
            limit.setOver(false);
            // 超出数量
            limit.setOverLimitNum(0);
        }

        return limit;
    }


    /**
     * Copies the display, timing and limit fields of a rule into an OrderPromotion flagged as
     * single-promotion. Limit fields are set only when the rule carries limit info.
     */
    public OrderPromotion buildPromotion(SinglePromotionRuleVO single) {
        OrderPromotion promotion = OrderPromotion.of(PromotionTypes.SINGLE_PROMOTION);
        promotion.setConditionType(single.getConditionType());
        promotion.setPromotionId(single.getPromotionId());
        promotion.setPromotionName(single.getPromTitle());
        promotion.setPromotionType(single.getFrontPromotionType());
        promotion.setFlag(true);
        //价签相关属性
        promotion.setIconUrl(single.getIconUrl());
        promotion.setIconText(single.getIconText());
        promotion.setPromotionRuleId(single.getPromotionRuleId());
        promotion.setPromotionPrice(single.getPrice());
        promotion.setPromotionTimes(single.getPromotionTimes());
        promotion.setFreeShipping(single.getFreeShipping());
        promotion.setEndTime(single.getEndTime());
        promotion.setDescription(single.getRuleDesc());
        promotion.setCanUseCoupon(single.getCanUseCoupon());
        promotion.setMktThemeConfigPlainDto(single.getMktThemeConfigPlainDto());

        if (single.getLimitInfo() != null) {
            promotion.setIndividualLimitNum(single.getLimitInfo().getIndividualLimitNum());
            promotion.setTotalLimitNum(single.getLimitInfo().getTotalLimitNum());
            promotion.setAllSaleCount(single.getLimitInfo().getAllSaleCount());
            promotion.setLimitNum(single.getLimitInfo().getLimitNum());

            // When limit info is present, the stock proportion is always set to 0.2, whatever the
            // rule says.
            promotion.setStockProportion(new BigDecimal("0.2"));
        }

        if (single.getContentType() != null && single.getContentValue() != null) {
            // The content value is cut to an integer before scaling, so any fraction from the
            // service is lost.
            BigDecimal contentValve = new BigDecimal(single.getContentValue().intValue());
            switch (single.getContentType()) {

                // 折扣 例80显示80折
                case 1:
                case 8:
                    // Types 1 and 8 divide by 100, for example 80 becomes 0.8. Dividing an integer
                    // by 100 or 10 always ends, so BigDecimal.divide without a scale cannot throw
                    // here.
                    contentValve = contentValve.divide(new BigDecimal(100));
                    break;
                //固定折扣 例2显示2折--显示的时候要*10
                case 7:
                    // Type 7 divides by 10, for example 2 becomes 0.2. Any other content type
                    // keeps the raw integer value.
                    contentValve = contentValve.divide(new BigDecimal(10));
                    break;

            }

            promotion.setContentValue(contentValve);
        }

        return promotion;
    }

    /**
     * Trims trailing zeros, then a trailing dot, only when the text has a dot after its first
     * character. For example, 12.50 gives 12.5, 12.00 gives 12, and 1200 stays 1200.
     */
    public static String subZeroAndDot(BigDecimal rate) {
        String s = rate + "";

        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 获取超限提示
     *
     * @param product
     * @param single
     */
    private String getOverLimitPrompt(GeneralProduct product, SinglePromotionRuleVO single) {
        // Limit info is non-null here, because the caller only reaches this on a positive
        // overLimitNum taken from the rule's own limit.
        PromotionLimitDTO limit = single.getLimitInfo();
        String prompt = null;
        String originalPrice = subZeroAndDot(product.getOriginalPrice());
        // 秒杀
        if (PromotionTypes.PROMOTION_SECOND_SKILL.equals(single.getFrontPromotionType())) {
            // 超出限购不可购买
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType())) {
                // Limit type 1 reports the remaining stock, and types 2 and 3 report the purchase
                // limit. Any other type leaves the message body null.
                switch (limit.getType()) {
                    // 只对库存限购
                    case 1:
                        prompt = "秒杀剩余" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                    // 限购 及 限库存
                    case 2:
                    case 3:
                        prompt = "秒杀限购" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                }
                // 超出限购 恢复原价
            } else {
                switch (limit.getType()) {
                    // 只对库存限购
                    case 1:
                        // For example, limitNum 3 with original price 12.50 gives
                        // 秒杀剩余3份，超出恢复原价12.5元.
                        prompt = "秒杀剩余" + limit.getLimitNum() + "份，超出恢复原价" + originalPrice + "元";
                        break;
                    // 限购、限库存
                    case 2:
                    case 3:
                        prompt = "秒杀限购" + limit.getLimitNum() + "份，超出恢复原价" + originalPrice + "元";
                        break;
                }
            }
        } else {
            String of = FootPromotionTypeStrCode.of(single.getFrontPromotionType());
            // 超出限购不可购买
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType())) {
                switch (limit.getType()) {
                    // 只对库存限购
                    case 1:
                        prompt = "促销剩余" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                    // 限购 及 限库存
                    case 2:
                    case 3:
                        prompt = "促销限购" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                }

                return of + prompt;
                // 超出限购 恢复原价
            } else {
                switch (limit.getType()) {
                    // 只对库存限购
                    case 1:
                        prompt = "促销剩余" + limit.getLimitNum() + "份，超出恢复原价" + originalPrice + "元";
                        break;
                    // 限购、限库存
                    case 2:
                    case 3:
                        prompt = "促销限购" + limit.getLimitNum() + "份，超出恢复原价" + originalPrice + "元";
                        break;
                }

                prompt = of + prompt;
            }
        }

        return prompt;
    }

    /**
     * Errors from the user lookup are logged and swallowed, so checkout goes on with the context's
     * previous user info, which may be null.
     */
    public void genralUser(GeneralContext context) {
        try {
            UserInfoVO userInfoVO = userReadManage.getUserInfo(context.getUserId(), context.getChannelCode());
            context.setUserInfoVO(userInfoVO);
        } catch (Exception e) {
            logger.error("设置用户会员身份信息异常e{}", e.getMessage());
            e.printStackTrace();
        }

    }
}
