/*
 * Stand-in for the crowdsourcing SDK's CPA task server (part of StubServer). Tasks come from zbsdk-cpa.json; each
 * user (authorization token) keeps per task the steps pushed, "apply" (the sign-up) first. Task detail
 * (sign_status "1" before the sign-up, "2" after), apply, step pushes ("complete" only after "app_running", and
 * after "captures" when the task asks for captures), the app store's download (a file of zbsdk.cpa.store_size
 * bytes), the steps' images (served-image.png under each step's img path) and the answer (once complete, checked
 * against the task's right_answer). Refusals come as code != 200.
 * A test's own call expire(id) makes the task refuse applies and pushes.
 */
package com.zaltavia.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CpaApi {
    private final StubServer server;
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<String, List<String>> steps = new LinkedHashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();

    private CpaApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStreamReader in = new InputStreamReader(CpaApi.class.getResourceAsStream("/zbsdk-cpa.json"), StandardCharsets.UTF_8)) {
            for (JsonElement task : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("tasks")) {
                tasks.put(task.getAsJsonObject().get("id").getAsString(), task.getAsJsonObject());
            }
        }
        byte[] image = StubServer.readAll(CpaApi.class.getResourceAsStream("/served-image.png"));
        for (JsonObject task : tasks.values()) {
            for (JsonElement step : task.getAsJsonArray("steps")) {
                if (step.getAsJsonObject().has("img")) images.put(step.getAsJsonObject().get("img").getAsString(), image);
            }
        }
    }

    public static CpaApi register(StubServer server) throws IOException {
        CpaApi cpa = new CpaApi(server);
        server.route("POST", "/cpa/task/detail", r -> cpa.call(r, cpa::detail));
        server.route("POST", "/cpa/task/apply", r -> cpa.call(r, cpa::apply));
        server.route("POST", "/cpa/task/push", r -> cpa.call(r, cpa::push));
        server.route("POST", "/cpa/task/submit", r -> cpa.call(r, cpa::submit));
        server.route("POST", "/cpa/store/download", r -> cpa.call(r, cpa::store));
        server.route("GET", "/cpa/img/", r -> cpa.images.containsKey(r.path)
                ? new StubServer.Reply(200, "image/png", cpa.images.get(r.path)) : StubServer.Reply.json(404, StubServer.error("no image " + r.path)));
        return cpa;
    }

    /** The steps the user of token has pushed for task id ("submit" last once the answer was right). */
    public synchronized List<String> steps(String token, String id) {
        return new ArrayList<>(steps.getOrDefault(token + "/" + id, new ArrayList<>()));
    }

    public synchronized void expire(String id) {
        expired.add(id);
    }

    private interface Call {
        StubServer.Reply run(JsonObject task, List<String> done, Map<String, String> form);
    }

    private synchronized StubServer.Reply call(StubServer.Request request, Call call) {
        String token = request.header("authorization");
        if (token == null || token.isEmpty()) return StubServer.Reply.json(401, StubServer.error("not signed in"));
        Map<String, String> form = request.form();
        JsonObject task = tasks.get(form.get("id"));
        if (task == null) return reply(404, "任务不存在", null);
        return call.run(task, steps.computeIfAbsent(token + "/" + form.get("id"), k -> new ArrayList<>()), form);
    }

    private StubServer.Reply detail(JsonObject task, List<String> done, Map<String, String> form) {
        JsonObject detail = task.deepCopy();
        detail.remove("right_answer");
        detail.addProperty("sign_status", done.contains("apply") ? "2" : "1");
        return reply(200, "ok", detail);
    }

    private StubServer.Reply apply(JsonObject task, List<String> done, Map<String, String> form) {
        if (expired.contains(form.get("id"))) return reply(410, "任务已失效", null);
        if (!done.contains("apply")) done.add("apply");
        JsonObject data = new JsonObject();
        data.addProperty("sign_status", "2");
        return reply(200, "报名成功", data);
    }

    private StubServer.Reply push(JsonObject task, List<String> done, Map<String, String> form) {
        String step = form.getOrDefault("step", "");
        int captures = task.getAsJsonObject("task_info").get("capture_num").getAsInt();
        String given = form.getOrDefault("captures", "");
        if (expired.contains(form.get("id"))) return reply(410, "任务已失效", null);
        if (!done.contains("apply")) return reply(403, "请先报名", null);
        if (step.equals("captures") && (given.isEmpty() ? 0 : given.split(",").length) < captures) return reply(400, "截图数量不足", null);
        if (step.equals("complete") && (!done.contains("app_running") || captures > 0 && !done.contains("captures"))) {
            return reply(409, "任务未完成", null);
        }
        done.add(step);
        return reply(200, "ok", null);
    }

    private StubServer.Reply submit(JsonObject task, List<String> done, Map<String, String> form) {
        if (!done.contains("complete")) return reply(409, "请先完成任务", null);
        if (!form.containsKey("answer")) return reply(400, "请选择答案", null);
        if (!form.get("answer").equals(task.get("right_answer").getAsString())) return reply(400, "回答错误，请重新选择", null);
        done.add("submit");
        return reply(200, "提交成功", null);
    }

    private StubServer.Reply store(JsonObject task, List<String> done, Map<String, String> form) {
        byte[] apk = new byte[Integer.parseInt(server.settings.getProperty("zbsdk.cpa.store_size", "65536"))];
        return new StubServer.Reply(200, "application/vnd.android.package-archive", apk);
    }

    private static StubServer.Reply reply(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        if (data != null) answer.add("data", data);
        return StubServer.Reply.json(answer);
    }
}
