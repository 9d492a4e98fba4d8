/*
 * Stand-in for the app's own backend (user.api.appserver.example and the crowdsourcing host; part of StubServer).
 * It keeps the app's users (seeded from app-users.json, found by the "token" field of a request's JSON body) and
 * answers the app's endpoints from them, in the app's envelope {"code", "msg", "data"}: the user's info, the current
 * release (settings appUpdate.*), binding an inviter's code once (reward: setting invitation.amount) and binding a
 * WeChat profile (reload when it turns a visitor, a user without openid, into a bound user). Every app request carries
 * the header sign = MD5(body + body length), which is checked. More endpoints go into register(), usually as
 * route(server, "/path", (user, params) -> ...).
 */
package com.zaltavia.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppApi {
    /** One endpoint of a signed-in user: answers the data of the envelope, or a Reply of its own (a refusal). */
    public interface UserHandler {
        Object handle(JsonObject user, JsonObject params) throws Exception;
    }

    /** The app's users by token; each is a JSON object holding the fields the app reads (id, nickname, ...). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();

    public static AppApi register(StubServer server) throws IOException {
        AppApi api = new AppApi();
        try (Reader in = new InputStreamReader(AppApi.class.getResourceAsStream("/app-users.json"), StandardCharsets.UTF_8)) {
            for (JsonElement user : JsonParser.parseReader(in).getAsJsonArray()) {
                api.users.put(user.getAsJsonObject().get("token").getAsString(), user.getAsJsonObject());
            }
        }
        api.route(server, "/userInfo", (user, params) -> busData(publicFields(user)));
        api.route(server, "/appUpdate", (user, params) -> {
            Map<String, Object> release = new LinkedHashMap<>();
            for (String key : server.settings.stringPropertyNames()) {
                if (key.startsWith("appUpdate.")) release.put(key.substring("appUpdate.".length()), server.settings.getProperty(key));
            }
            return busData(release);
        });
        api.route(server, "/invitation/bind/android", (user, params) -> {
            String code = text(params, "code");
            JsonObject inviter = null;
            for (JsonObject other : api.users.values()) {
                if (other != user && code.equals(text(other, "invite_code"))) inviter = other;
            }
            if (inviter == null || user.has("parent_id")) return StubServer.Reply.json(400, StubServer.error("invite code refused"));
            user.addProperty("parent_id", inviter.get("id").getAsString());
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("amount", server.settings.getProperty("invitation.amount"));
            return busData(reward);
        });
        api.route(server, "/autoloadAndBind", (user, params) -> {
            boolean visitor = text(user, "openid").isEmpty();
            user.addProperty("openid", text(params, "openId"));
            user.addProperty("nickname", text(params, "name"));
            user.addProperty("headimgurl", text(params, "avatar"));
            user.addProperty("unionid", text(params, "unionid"));
            user.add("sex", params.get("sex"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("reload", visitor);
            return busData(answer);
        });
        return api;
    }

    /** Registers POST path for signed-in users: a bad sign answers 403, an unknown token 401. */
    public void route(StubServer server, String path, UserHandler handler) {
        server.route("POST", path, request -> {
            String body = request.text();
            if (!md5(body + body.length()).equals(request.header("sign"))) {
                return StubServer.Reply.json(403, StubServer.error("bad sign"));
            }
            JsonObject params = request.json();
            JsonObject user = params.has("token") ? users.get(params.get("token").getAsString()) : null;
            if (user == null) return StubServer.Reply.json(401, StubServer.error("not signed in"));
            synchronized (this) {
                Object data = handler.handle(user, params);
                return data instanceof StubServer.Reply ? (StubServer.Reply) data : ok(data);
            }
        });
    }

    public static StubServer.Reply ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("msg", "ok");
        envelope.put("data", data);
        return StubServer.Reply.json(envelope);
    }

    public static Map<String, Object> busData(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("busData", value);
        return map;
    }

    /** The user as the app may see it: everything but the token. */
    public static JsonObject publicFields(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("token");
        return copy;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
