// Stand-in for the paths of the HTTP services the code calls: each answers from the stand-in data set (empty when it holds nothing).
package com.calvatro.stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.mq.local.LocalBroker;
import com.calvatro.standin.product.DeliveryAreas;
import com.calvatro.stubs.data.StubDataSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The ddjk services answer {code:"200", message, data}; geolocation {code:200, data}; msgcenter {code:200, data};
 * the diagnose API {code:"200", data}. Collections of the data set read here: users, channelServices,
 * healthArchives, patients, prescriptions, serviceGoods, diagnosePrescriptions, diagnoseDoctors, stores,
 * doctor-team-services, orders, insurance-orders; written:
 * serviceGoodsOrders, msgEvents, pkbOrders, sensorsBatches, interviews.
 */
final class StubHttpRoutes {

    private StubHttpRoutes() {
    }

    static void registerAll() {
        auth();
        channel();
        mall();
        geolocation();
        insurances();
        health();
        prescriptionCenter();
        ddjkTrade();
        msgcenter();
        diagnose();
        puKangBao();
        sensors();
        mq();
    }

    /** ddjk-auth-server */
    private static void auth() {
        StubHttpServer.route("GET", "/auth/alipay/getAliAccessCodeByAliUserId", c ->
                ddjk(field(StubDataSet.first("users", "alipayUserId", c.query.get("aliUserId")), "aliAccessCode")));
        // the third-party id goes as the request body; the JDK client sends a GET with a body as POST
        StubHttpServer.Handler mobile = c -> ddjk(field(StubDataSet.first("users", "thirdUserId", c.body.trim()), "mobile"));
        StubHttpServer.route("GET", "/auth/login/getMobileByThirdPartyID", mobile);
        StubHttpServer.route("POST", "/auth/login/getMobileByThirdPartyID", mobile);
        StubHttpServer.route("POST", "/auth/login/thirdPartyLogin", c -> {
            JSONObject req = c.json();
            JSONObject user = StubDataSet.first("users", "thirdUserId", req.getString("userId"));
            if (user == null) {
                return ddjk(null);
            }
            JSONObject login = new JSONObject();
            login.put("ut", user.getString("ut"));
            login.put("odyUserId", user.getString("userId"));
            JSONObject resp = new JSONObject();
            resp.put("loginUserId", user.getLong("userId"));
            resp.put("userId", user.getLong("userId"));
            resp.put("phone", user.getString("mobile"));
            resp.put("userName", user.getString("username"));
            resp.put("appId", req.getString("appId"));
            JSONObject token = new JSONObject();
            token.put("token", user.getString("jkToken"));
            token.put("odyUserLoginInfo", login);
            token.put("loginUserResp", resp);
            return ddjk(token);
        });
    }

    /** center-channel: channel services filtered by the query's code lists, state and name */
    private static void channel() {
        StubHttpServer.route("GET", "/cloud/channel/service/query", c -> {
            List<JSONObject> list = StubDataSet.list("channelServices").stream()
                    .filter(o -> in(o, "channelCode", c.query.get("channelCodes"))
                            && in(o, "serviceCode", c.query.get("serviceCodes"))
                            && in(o, "channelServiceCode", c.query.get("channelServiceCodes"))
                            && in(o, "channelServiceState", c.query.get("channelServiceState"))
                            && (c.query.get("channelServiceName") == null
                            || String.valueOf(o.getString("channelServiceName")).contains(c.query.get("channelServiceName"))))
                    .collect(Collectors.toList());
            int page = Integer.parseInt(c.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(c.query.getOrDefault("pageSize", "10"));
            JSONObject answer = new JSONObject();
            answer.put("total", list.size());
            answer.put("page", page);
            answer.put("pageSize", size);
            answer.put("list", list.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
            return answer;
        });
    }

    /** ddjk-mall: the doctor teams' services (collection doctor-team-services) and their checks; patient data the data set does not hold */
    private static void mall() {
        for (String p : Arrays.asList("/mall/ody/selectPatientInfo", "/mall/endpoint/queryDoctorTeamOrderService",
                "/mall/endpoint/medicineDemandBindOdyOrderInfo")) {
            StubHttpServer.route("POST", p, c -> ddjk(null));
        }
        StubHttpServer.route("POST", "/mall/endpoint/queryDoctorTeamOrderGoodsService", c -> ddjk(teamService(c.json())));
        StubHttpServer.route("POST", "/mall/endpoint/checkTeamServiceGoodsOrder", c -> {
            JSONObject req = c.json();
            JSONObject service = teamService(req);
            if (service == null || service.getIntValue("serviceStatus") != 1) {
                return ddjk(teamCheck(4, "服务已下架"));
            }
            if (service.getIntValue("teamStatus") != 1) {
                return ddjk(teamCheck(2, "团队已下架"));
            }
            if (req.getBigDecimal("storeProductPrice") == null || req.getBigDecimal("storeProductPrice").compareTo(service.getBigDecimal("storeProductPrice")) != 0) {
                return ddjk(teamCheck(3, "购买价格需更新"));
            }
            return ddjk(openTeamOrder(req.getLong("userId"), service) ? teamCheck(1, "您已购买该团队服务，订单未完成") : teamCheck(0, null));
        });
        StubHttpServer.route("POST", "/mall/ody/checkTeamDiseaseOrder", c -> {
            JSONObject req = c.json();
            JSONObject service = StubDataSet.list("doctor-team-services").stream()
                    .filter(s -> s.getString("centerTeamNo").equals(req.getString("centerTeamNo")) && s.getString("diseaseId").equals(req.getString("diseaseId")))
                    .findFirst().orElse(null);
            if (service == null || service.getIntValue("teamStatus") != 1) {
                return ddjk(teamCheck(2, "团队已下架"));
            }
            return ddjk(openTeamOrder(req.getLong("userId"), service) ? teamCheck(1, "您已购买该疾病服务，订单未完成") : teamCheck(0, null));
        });
    }

    /** The team service asked by its id, else by team and store product. */
    private static JSONObject teamService(JSONObject req) {
        return StubDataSet.list("doctor-team-services").stream()
                .filter(s -> req.getString("teamServiceId") != null ? s.getString("teamServiceId").equals(req.getString("teamServiceId"))
                        : s.getString("centerTeamNo").equals(req.getString("centerTeamNo")) && s.getString("storeProductId").equals(req.getString("storeProductId")))
                .findFirst().orElse(null);
    }

    /** Whether the user has an order (not cancelled: 9000) of the service's store product. */
    private static boolean openTeamOrder(Long userId, JSONObject service) {
        return StubDataSet.find("orders", "userId", userId).stream()
                .filter(o -> o.getIntValue("orderStatus") != 9000 && o.getJSONArray("items") != null)
                .anyMatch(o -> o.getJSONArray("items").stream().map(i -> (JSONObject) JSON.toJSON(i))
                        .anyMatch(i -> service.getString("storeProductId").equals(i.getString("storeMpId")) || service.getString("storeProductId").equals(i.getString("mpId"))));
    }

    private static JSONObject teamCheck(int status, String msg) {
        JSONObject check = new JSONObject();
        check.put("pass", status == 0);
        check.put("checkStatus", status);
        check.put("msg", msg);
        return check;
    }

    /** geolocation (and center-search, same paths): fences, nearby stores, distances */
    private static void geolocation() {
        StubHttpServer.route("POST", "/checkPointsInMerchant", c -> base(pointsInArea(c.json())));
        StubHttpServer.route("POST", "/searchPharmacyNearBy", c -> base(nearbyStores(c.json().getJSONObject("point"))));
        StubHttpServer.route("POST", "/searchDeliveryDistance", c -> base(distances(c.json())));
    }

    /** For each point (x: latitude, y: longitude), keyed "x,y": whether it lies in a delivery area of the store (id). */
    private static JSONObject pointsInArea(JSONObject req) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        JSONArray points = req.getJSONArray("points");
        for (int i = 0; points != null && i < points.size(); i++) {
            JSONObject p = points.getJSONObject(i);
            if (p.getDouble("x") != null && p.getDouble("y") != null) {
                answer.put(p.getDouble("x") + "," + p.getDouble("y"), DeliveryAreas.contains(req.getString("id"), p.getDouble("y"), p.getDouble("x")));
            }
        }
        return answer;
    }

    /** The distance in metres from the user's point (x: latitude, y: longitude) to each of the stores asked (ids) that has a position. */
    private static JSONArray distances(JSONObject req) {
        JSONArray found = new JSONArray();
        JSONObject point = req.getJSONObject("userPoint");
        JSONArray ids = req.getJSONArray("ids");
        if (point == null || point.getDouble("x") == null || point.getDouble("y") == null || ids == null) {
            return found;
        }
        for (Object id : ids) {
            JSONObject s = StubDataSet.first("stores", "storeId", id);
            if (s != null && s.getDouble("latitude") != null && s.getDouble("longitude") != null) {
                JSONObject d = new JSONObject();
                d.put("id", String.valueOf(id));
                d.put("distanceMeter", metres(point.getDouble("x"), point.getDouble("y"), s.getDouble("latitude"), s.getDouble("longitude")));
                found.add(d);
            }
        }
        return found;
    }

    /** The data set's stores within 3 km of the point (x: latitude, y: longitude), nearest first. */
    private static JSONArray nearbyStores(JSONObject point) {
        JSONArray found = new JSONArray();
        if (point == null || point.getDouble("x") == null || point.getDouble("y") == null) {
            return found;
        }
        StubDataSet.list("stores").stream().filter(s -> s.getDouble("latitude") != null && s.getDouble("longitude") != null)
                .map(s -> {
                    JSONObject near = new JSONObject();
                    near.put("storeId", s.getString("storeId"));
                    near.put("merchantId", s.getString("merchantId"));
                    near.put("distanceMeter", metres(point.getDouble("x"), point.getDouble("y"), s.getDouble("latitude"), s.getDouble("longitude")));
                    return near;
                })
                .filter(n -> n.getDouble("distanceMeter") <= 3000)
                .sorted((a, b) -> Double.compare(a.getDouble("distanceMeter"), b.getDouble("distanceMeter")))
                .forEach(found::add);
        return found;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * ddjk-insurances: the insurance orders of collection insurance-orders (insuranceOrderId, sysSource, status 1 valid,
     * reimburseRate of the products' amount, freightCovered); an order without a valid one is reimbursed nothing.
     */
    private static void insurances() {
        StubHttpServer.route("POST", "/insurances/gate/order/calculate", c -> {
            JSONObject req = c.json();
            JSONObject insurance = validInsurance(req);
            if (insurance == null) {
                return ddjk(null);
            }
            JSONObject amounts = req.getJSONObject("orderAmount") == null ? new JSONObject() : req.getJSONObject("orderAmount");
            java.math.BigDecimal products = amounts.getBigDecimal("productAmount") == null ? java.math.BigDecimal.ZERO : amounts.getBigDecimal("productAmount");
            java.math.BigDecimal freight = amounts.getBigDecimal("originalDeliveryFee") == null ? java.math.BigDecimal.ZERO : amounts.getBigDecimal("originalDeliveryFee");
            java.math.BigDecimal rate = insurance.getBigDecimal("reimburseRate");
            JSONObject answer = new JSONObject();
            answer.put("productAmount", products);
            answer.put("originalDeliveryFee", freight);
            answer.put("totalAmount", products.add(freight));
            answer.put("platformGoodsReducedAmount", products.multiply(rate).setScale(2, java.math.RoundingMode.DOWN));
            answer.put("thirdFreightReducedAmount", insurance.getBooleanValue("freightCovered") ? freight : java.math.BigDecimal.ZERO);
            answer.put("insuranceReimbursementDesc", "保险报销金额");
            answer.put("platformGoodsReducedDesc", "已为您报销商品总价的" + rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            return ddjk(answer);
        });
        StubHttpServer.route("POST", "/insurances/gate/order/validateRights", c -> {
            JSONObject answer = new JSONObject();
            answer.put("pass", validInsurance(c.json()) != null);
            answer.put("failReason", validInsurance(c.json()) != null ? null : "保险权益不存在或已失效");
            return ddjk(answer);
        });
    }

    /** The valid insurance order asked (insuranceOrderId) for the channel asked (sysSource); none: null. */
    private static JSONObject validInsurance(JSONObject req) {
        JSONObject insurance = StubDataSet.first("insurance-orders", "insuranceOrderId", req.get("insuranceOrderId"));
        return insurance == null || insurance.getIntValue("status") != 1
                || req.getString("sysSource") != null && !req.getString("sysSource").equals(insurance.getString("sysSource")) ? null : insurance;
    }

    /** ddjk-service-health */
    private static void health() {
        StubHttpServer.route("GET", "/health/archive/queryDetail", c -> ddjk(StubDataSet.first("healthArchives", "id", c.query.get("id"))));
        StubHttpServer.route("GET", "/health/patient/queryPatientIdByIdNumber", c ->
                ddjk(field(StubDataSet.first("patients", "idNumber", c.query.get("idNumber")), "patientId")));
    }

    /** prescriptionCenter: prescriptions by claim number */
    private static void prescriptionCenter() {
        StubHttpServer.route("POST", "/prescriptionCenter/open-api/getOnePrescriptionInfo", c ->
                ddjk(StubDataSet.first("prescriptions", "jztClaimNo", c.json().getString("jztClaimNo"))));
        StubHttpServer.route("POST", "/prescriptionCenter/open-api/getPrescriptionInfoLists", c -> {
            JSONArray claims = c.json().getJSONArray("jztClaimNo");
            return ddjk(StubDataSet.list("prescriptions").stream()
                    .filter(o -> claims != null && claims.contains(o.getString("jztClaimNo"))).collect(Collectors.toList()));
        });
    }

    /** ddjk-trade: service goods by store product or sku, service goods orders */
    private static void ddjkTrade() {
        StubHttpServer.route("POST", "/trade/endpoint/queryServiceGoods", c ->
                ddjk(byKey("storeMpId", c.json().getJSONArray("storeMpIds"))));
        StubHttpServer.route("POST", "/trade/endpoint/queryServiceGoodsBySkuIds", c ->
                ddjk(byKey("skuId", c.json().getJSONArray("skuIds"))));
        StubHttpServer.route("POST", "/trade/endpoint/saveServiceGoodsOrder", c -> {
            StubDataSet.add("serviceGoodsOrders", c.json());
            return ddjk(null);
        });
    }

    /** msgcenter: every pushed event is kept and accepted */
    private static void msgcenter() {
        StubHttpServer.route("POST", "/msgcenter/event/push", c -> {
            StubDataSet.add("msgEvents", c.json());
            JSONObject result = new JSONObject();
            result.put("allSucc", true);
            result.put("succCount", 1);
            result.put("failCount", 0);
            JSONObject answer = new JSONObject();
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", result);
            return answer;
        });
    }

    /** the diagnose API: prescriptions by id; an interview the data set cannot hold gets no data */
    private static void diagnose() {
        StubHttpServer.route("POST", "/api/external/selectprescription", c -> {
            JSONArray ids = c.json().getJSONArray("prescriptionIds");
            return ddjk(StubDataSet.list("diagnosePrescriptions").stream()
                    .filter(o -> ids != null && ids.contains(o.getString("prescriptionId"))).collect(Collectors.toList()));
        });
        // an interview is kept and handed to the first online doctor of the data set; none online: no data
        StubHttpServer.route("POST", "/api/external/interview", c -> {
            JSONObject req = c.json();
            JSONObject doctor = StubDataSet.first("diagnoseDoctors", "online", true);
            if (doctor == null || req.getString("orderCode") == null) {
                return ddjk(null);
            }
            String interviewId = "IV-" + req.getString("orderCode");
            JSONObject interview = new JSONObject();
            interview.put("interviewId", interviewId);
            interview.put("interviewUrl", "http://127.0.0.1:" + StubHttpServer.port() + "/diagnose/interview?interviewId=" + interviewId);
            interview.put("doctorName", doctor.getString("doctorName"));
            interview.put("doctorHead", doctor.getString("doctorHead"));
            JSONObject kept = new JSONObject(new LinkedHashMap<>(req));
            kept.putAll(interview);
            StubDataSet.add("interviews", kept);
            return ddjk(interview);
        });
    }

    /**
     * PuKangBao pay (configure open_mall_config is_pukang_config baseUrl http://127.0.0.1:PORT/pukangbao/): an order
     * is kept and answered with a redirect to its pay page, which shows the kept order.
     */
    private static void puKangBao() {
        StubHttpServer.route("POST", "/pukangbao/order/createOrder", c -> {
            Map<String, String> form = c.form();
            StubDataSet.add("pkbOrders", new JSONObject(new LinkedHashMap<>(form)));
            String location = "http://127.0.0.1:" + StubHttpServer.port() + "/pukangbao/cashier?orderRefcode="
                    + java.net.URLEncoder.encode(String.valueOf(form.get("orderRefcode")), "UTF-8");
            return new StubHttpServer.Reply(302, "").header("Location", location);
        });
        StubHttpServer.route("GET", "/pukangbao/cashier", c -> StubDataSet.first("pkbOrders", "orderRefcode", c.query.get("orderRefcode")));
    }

    /** Sensors Analytics: each batch the SDK posts is kept, with its events decoded */
    private static void sensors() {
        StubHttpServer.route("POST", "/sa", c -> {
            JSONObject batch = new JSONObject();
            batch.put("body", c.body);
            // data_list: the events as a JSON array, Base64 of its gzip when gzip is 1
            Map<String, String> form = c.form();
            if (form.get("data_list") != null) {
                byte[] data = java.util.Base64.getMimeDecoder().decode(form.get("data_list"));
                if ("1".equals(form.get("gzip"))) {
                    try (java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
                        data = org.springframework.util.StreamUtils.copyToByteArray(in);
                    }
                }
                batch.put("events", com.alibaba.fastjson.JSON.parseArray(new String(data, java.nio.charset.StandardCharsets.UTF_8)));
            }
            StubDataSet.add("sensorsBatches", batch);
            return "";
        });
    }

    /** POST /mq/{topic}: the body is published to the in-memory broker as a producer would */
    private static void mq() {
        StubHttpServer.route("POST", "/mq/*", c -> {
            String topic = c.path.substring("/mq/".length());
            JSONObject data = new JSONObject();
            data.put("topic", topic);
            data.put("consumers", LocalBroker.consumerCount(topic));
            data.put("messageId", LocalBroker.publish(topic, c.body));
            JSONObject answer = new JSONObject();
            answer.put("code", "0");
            answer.put("message", "success");
            answer.put("data", data);
            return answer;
        });
    }

    private static JSONObject ddjk(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", "200");
        answer.put("message", "success");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject base(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("message", "success");
        answer.put("data", data);
        return answer;
    }

    private static Object field(JSONObject record, String name) {
        return record == null ? null : record.get(name);
    }

    /** true when no filter is given, else when the record's field is one of the comma list */
    private static boolean in(JSONObject record, String field, String commaList) {
        if (commaList == null || commaList.isEmpty()) {
            return true;
        }
        return Arrays.asList(commaList.split(",")).contains(record.getString(field));
    }

    private static Map<String, JSONObject> byKey(String field, Collection<Object> keys) {
        Collection<Object> ks = keys == null ? Collections.emptyList() : keys;
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject o : StubDataSet.list("serviceGoods")) {
            if (o.get(field) != null && ks.stream().anyMatch(k -> String.valueOf(k).equals(o.getString(field)))) {
                m.put(o.getString(field), o);
            }
        }
        return m;
    }
}
