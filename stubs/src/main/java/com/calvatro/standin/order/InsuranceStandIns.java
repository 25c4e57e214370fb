// Stand-in for the insurance side of checkout: a drug user's insurance rights (odts, collection insurance-equities) and the channel's rights settings (oms, collection third-channel-configs).
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.odts.request.BenSiEquityGetRequest;
import ody.soa.odts.response.PopResponse;
import ody.soa.oms.request.ThirdChannelConfigQueryRequest;
import ody.soa.oms.response.ThirdChannelConfigQueryResponse;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Rights: cardNo (the insurance card), productCode, planCode, productName, planName, insuranceClaimsAmoun (claims
 * left), privilegeAmount (privilege left). A channel setting: channelCode, productCode, planCode, thirdEquityType (1
 * claims, 2 privilege), thirdDiscountRate (percent of the items), thirdDeductType.
 */
public class InsuranceStandIns {

    public void register() {
        SoaSdk.register(BenSiEquityGetRequest.class, this::rights);
        SoaSdk.register(ThirdChannelConfigQueryRequest.class, this::channelSettings);
    }

    /** The rights of the card for the product and plan; none: the service's failure answer. */
    PopResponse rights(BenSiEquityGetRequest q) {
        JSONObject found = StubDataSet.list("insurance-equities").stream()
                .filter(e -> Objects.equals(q.getCardNo(), e.getString("cardNo")) && Objects.equals(q.getProductCode(), e.getString("productCode"))
                        && Objects.equals(q.getPlanCode(), e.getString("planCode")))
                .findFirst().orElse(null);
        if (found == null) {
            return new PopResponse().setStatus(1).setCode("-1").setMsg("未查询到保险权益");
        }
        return new PopResponse().setStatus(0).setCode("0").setData(new JSONObject(found));
    }

    List<ThirdChannelConfigQueryResponse> channelSettings(ThirdChannelConfigQueryRequest q) {
        return StubDataSet.list("third-channel-configs").stream()
                .filter(c -> Objects.equals(q.getChannelCode(), c.getString("channelCode")) && Objects.equals(q.getProductCode(), c.getString("productCode"))
                        && Objects.equals(q.getPlanCode(), c.getString("planCode")))
                .map(c -> c.toJavaObject(ThirdChannelConfigQueryResponse.class))
                .collect(Collectors.toList());
    }
}
