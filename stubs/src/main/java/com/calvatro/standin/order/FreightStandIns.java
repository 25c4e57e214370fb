// Stand-in for the order server's freight calls: each store's delivery fee, free-shipping threshold and minimum order amount (collection freight-rules).
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.oms.FreightService;
import ody.soa.oms.request.FreightFindFreightBySoRequest;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.request.FreightTemplateItemFindRequest;
import ody.soa.oms.response.FreightFindFreightBySoResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.oms.response.FreightTemplateItemFindResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A rule: storeId, deliveryFee, freeAbove (an order of at least this product amount ships free), upMoney (the least
 * product amount the store delivers). An order of a store without a rule ships free.
 */
public class FreightStandIns implements FreightService {

    static final String RULES = "freight-rules";

    /** Express delivery, the one mode the rules price. */
    static final String EXPRESS = "10";

    public void register() {
        SoaSdk.register(FreightFindFreightBySoRequest.class, this::freightOfOrders);
    }

    private static JSONObject rule(Long storeId) {
        return storeId == null ? null : StubDataSet.first(RULES, "storeId", storeId);
    }

    /** The freight of the order and of each child order, by the rule of its store and the amount of its items. */
    List<FreightFindFreightBySoResponse> freightOfOrders(FreightFindFreightBySoRequest q) {
        List<FreightFindFreightBySoResponse> answers = new ArrayList<>();
        answers.add(freight(q));
        if (q.getChildOrderList() != null) {
            for (FreightFindFreightBySoRequest child : q.getChildOrderList()) {
                answers.add(freight(child));
            }
        }
        return answers;
    }

    private static FreightFindFreightBySoResponse freight(FreightFindFreightBySoRequest q) {
        BigDecimal amount = BigDecimal.ZERO;
        if (q.getOrderItemList() != null) {
            for (FreightFindFreightBySoRequest.OrderItemDTO item : q.getOrderItemList()) {
                amount = amount.add(item.getProductItemAmount() == null ? BigDecimal.ZERO : item.getProductItemAmount());
            }
        }
        JSONObject rule = rule(q.getStoreId());
        BigDecimal fee = rule == null ? BigDecimal.ZERO : rule.getBigDecimal("deliveryFee");
        BigDecimal freeAbove = rule == null ? null : rule.getBigDecimal("freeAbove");
        JSONObject express = new JSONObject();
        express.put("distributionCode", EXPRESS);
        express.put("distributionName", "快递物流");
        express.put("totalFreightBeforePromotion", fee);
        express.put("postageFree", freeAbove);
        express.put("totalFreight", freeAbove != null && amount.compareTo(freeAbove) >= 0 ? BigDecimal.ZERO : fee);
        FreightFindFreightBySoResponse r = new FreightFindFreightBySoResponse();
        r.setId(q.getId());
        r.setMerchantProductFreightCalcResultDTO(new ArrayList<>(Collections.singletonList(express)));
        return r;
    }

    /** The rules of the stores asked. */
    @Override
    public OutputDTO<List<FreightFindFreightResponse>> queryFreight(InputDTO<FreightFindFreightRequest> input) {
        List<Long> storeIds = input == null || input.getData() == null ? null : input.getData().getStoreIds();
        List<FreightFindFreightResponse> found = storeIds == null ? new ArrayList<>() : storeIds.stream()
                .map(FreightStandIns::rule).filter(r -> r != null)
                .map(r -> new FreightFindFreightResponse().setStoreId(r.getLong("storeId")).setUpMoney(r.getBigDecimal("upMoney"))
                        .setPostageFree(r.getBigDecimal("freeAbove")).setDistributionFree(r.getBigDecimal("deliveryFee")))
                .collect(Collectors.toList());
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, found);
    }

    /** The store's express delivery item: the free-shipping threshold and the fee. */
    @Override
    public OutputDTO<FreightTemplateItemFindResponse> getFreightTemplateItem(InputDTO<FreightTemplateItemFindRequest> input) {
        JSONObject rule = input == null || input.getData() == null ? null : rule(input.getData().getStoreId());
        if (rule == null) {
            return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, null);
        }
        FreightTemplateItemFindResponse r = new FreightTemplateItemFindResponse();
        FreightTemplateItemFindResponse.PurchaseBean purchase = new FreightTemplateItemFindResponse.PurchaseBean();
        purchase.setPostageFree(rule.getBigDecimal("freeAbove"));
        FreightTemplateItemFindResponse.DistributionBean express = new FreightTemplateItemFindResponse.DistributionBean();
        express.setType(Integer.valueOf(EXPRESS));
        express.setPostageFree(rule.getBigDecimal("freeAbove"));
        express.setUnderUnitCost(rule.getBigDecimal("deliveryFee"));
        express.setPerUnitCost(BigDecimal.ZERO);
        r.setPurchase(purchase);
        r.setDistribution(new ArrayList<>(Collections.singletonList(express)));
        return new OutputDTO<>(true, OutputDTO.SUCCESS_CODE, r);
    }
}
