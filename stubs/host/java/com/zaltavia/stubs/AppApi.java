/*
 * Stand-in for the app's own backend (user.api.appserver.example and the crowdsourcing host; part of StubServer).
 * It keeps the app's users (seeded from app-users.json, found by the "token" field of a request's JSON body) and
 * answers the app's endpoints from them, in the app's envelope {"code", "msg", "data"}. Every app request carries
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
    /** One endpoint of a signed-in user: answers the data of the envelope. */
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
                return ok(handler.handle(user, params));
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

    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
