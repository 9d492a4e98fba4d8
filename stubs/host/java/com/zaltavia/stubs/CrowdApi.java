/*
 * Stand-in for the crowdsourcing backend's recharge endpoints (crowd.user.api.appserver.example; part of StubServer),
 * on AppApi's users and sign check: the recharge steps, their note, whether Alipay is open and the fee rate of each
 * withdrawal type come from the settings; orders are stored, and each order's WeChat pay parameters are served
 * under /wechat/pay/{id} once it exists (an unknown id has no such endpoint).
 */
package com.zaltavia.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class CrowdApi {
    /** The orders made, by id: id, user, amount, type, pay_type. */
    public final Map<Integer, JsonObject> orders = new LinkedHashMap<>();

    public static CrowdApi register(StubServer server) {
        CrowdApi crowd = new CrowdApi();
        AppApi app = server.area(AppApi.class);
        Properties settings = server.settings;
        app.route(server, "/setting/balanceRechargeWay", (user, params) -> {
            JsonObject data = new JsonObject();
            data.addProperty("recommend", settings.getProperty("crowd.recharge.note"));
            data.addProperty("alipay_open", Integer.parseInt(settings.getProperty("crowd.alipay.open")));
            JsonArray steps = new JsonArray();
            for (String amount : settings.getProperty("crowd.recharge.steps").split(",")) {
                JsonObject step = new JsonObject();
                step.addProperty("amount", amount.trim());
                steps.add(step);
            }
            data.add("steps", steps);
            return data;
        });
        app.route(server, "/employer_user/withdrawal_info", (user, params) -> {
            String rate = settings.getProperty("crowd.withdrawal.rate." + params.get("type").getAsInt());
            if (rate == null) throw new IllegalArgumentException("no withdrawal type " + params.get("type"));
            return Collections.singletonMap("rate", rate);
        });
        app.route(server, "/order/create", (user, params) -> {
            BigDecimal amount = new BigDecimal(params.get("amount").getAsString());
            int id = crowd.orders.size() + 1;
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.add("user", user.get("id"));
            order.addProperty("amount", amount.toPlainString());
            order.add("type", params.get("type"));
            order.add("pay_type", params.get("pay_type"));
            crowd.orders.put(id, order);
            app.route(server, "/wechat/pay/" + id, (payer, p) -> wechatPay(order, settings));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", id);
            data.put("order_info", "out_trade_no=" + id + "&total_amount=" + amount.toPlainString());
            return data;
        });
        return crowd;
    }

    /** An order's parameters for the WeChat app's payment, signed with MD5 over the sorted fields. */
    private static Map<String, String> wechatPay(JsonObject order, Properties settings) throws Exception {
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", settings.getProperty("crowd.wechat.appid"));
        pay.put("partnerid", settings.getProperty("crowd.wechat.partnerid"));
        pay.put("prepayid", "wx-prepay-" + order.get("id").getAsInt());
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", AppApi.md5(order + ":" + System.nanoTime()).substring(0, 16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        pay.forEach((key, value) -> text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(value));
        pay.put("sign", AppApi.md5(text.toString()).toUpperCase());
        return pay;
    }
}
