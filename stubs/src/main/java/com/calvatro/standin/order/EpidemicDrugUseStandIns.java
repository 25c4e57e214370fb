// Stand-in for the order server's epidemic drug-use registrations: kept in the data set's collection epidemic-drug-use.
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.oms.request.EpidemicDrugUseInfoRequest;
import ody.soa.oms.request.EpidemicDrugUseQueryRequest;
import ody.soa.oms.response.EpidemicDrugUseInfoResponse;
import ody.soa.oms.response.EpidemicDrugUseQueryResponse;

import java.util.concurrent.atomic.AtomicLong;

/** A registration: id, abnormalSymptoms, bodyTemperature, highRiskAreaTrave, leaveBeijingTrave, orderCode, outOrderCode, recordTime. */
public class EpidemicDrugUseStandIns {

    static final String REGISTRATIONS = "epidemic-drug-use";

    private final AtomicLong ids = new AtomicLong(96000);

    public void register() {
        SoaSdk.register(EpidemicDrugUseInfoRequest.class, this::save);
        SoaSdk.register(EpidemicDrugUseQueryRequest.class, this::query);
    }

    /** Without an id: a new registration with a new id; with one: the given fields written onto it. */
    synchronized EpidemicDrugUseInfoResponse save(EpidemicDrugUseInfoRequest q) {
        JSONObject given = (JSONObject) JSON.toJSON(q);
        given.entrySet().removeIf(e -> e.getValue() == null);
        JSONObject kept = q.getId() == null ? null : StubDataSet.first(REGISTRATIONS, "id", q.getId());
        if (kept == null) {
            kept = new JSONObject();
            kept.put("id", q.getId() == null ? ids.incrementAndGet() : q.getId());
            StubDataSet.add(REGISTRATIONS, kept);
        }
        given.remove("id");
        kept.putAll(given);
        return new EpidemicDrugUseInfoResponse().setId(kept.getLong("id"));
    }

    /** The registration of that id; none: null. */
    EpidemicDrugUseQueryResponse query(EpidemicDrugUseQueryRequest q) {
        JSONObject kept = q.getId() == null ? null : StubDataSet.first(REGISTRATIONS, "id", q.getId());
        return kept == null ? null : kept.toJavaObject(EpidemicDrugUseQueryResponse.class);
    }
}
