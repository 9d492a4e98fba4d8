/*
 * Stand-in for the task wall's server (api.taskwall.example; part of StubServer). GET /app/token checks the sign,
 * SHA-256 over the query values sorted by name, each followed by "&", then the setting taskwall.sign_key, and
 * gives a token; GET /app/ad_list answers that token's page of the task list (seeded from taskwall-tasks.json).
 * Answers are {"payload": ...}; a bad sign is 403, an unknown token 401.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class TaskWallApi {
    /** The tasks on the wall, in order (title, intro, price). */
    public final List<JsonObject> tasks = new ArrayList<>();
    /** The tokens given, with the query (device id, user id mt_uid, ...) each was given for. */
    public final Map<String, Map<String, String>> tokens = new LinkedHashMap<>();

    public static TaskWallApi register(StubServer server) throws IOException {
        TaskWallApi api = new TaskWallApi();
        try (Reader in = new InputStreamReader(TaskWallApi.class.getResourceAsStream("/taskwall-tasks.json"), StandardCharsets.UTF_8)) {
            for (JsonElement task : JsonParser.parseReader(in).getAsJsonArray()) api.tasks.add(task.getAsJsonObject());
        }
        server.route("GET", "/app/token", request -> api.token(request.query, server.settings.getProperty("taskwall.sign_key")));
        server.route("GET", "/app/ad_list", request -> api.list(request.query));
        return api;
    }

    private synchronized StubServer.Reply token(Map<String, String> query, String key) throws Exception {
        StringBuilder text = new StringBuilder();
        Map<String, String> sorted = new TreeMap<>(query);
        String sign = sorted.remove("sign");
        for (String value : sorted.values()) text.append(value).append('&');
        if (!sha256(text + key).equals(sign)) return StubServer.Reply.json(403, StubServer.error("bad sign"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, query);
        return payload(Collections.singletonMap("token", token));
    }

    private synchronized StubServer.Reply list(Map<String, String> query) {
        if (!tokens.containsKey(query.get("token"))) return StubServer.Reply.json(401, StubServer.error("unknown token"));
        int limit = Integer.parseInt(query.get("limit"));
        int from = Math.min(tasks.size(), (Integer.parseInt(query.get("page")) - 1) * limit);
        return payload(Collections.singletonMap("data", new ArrayList<>(tasks.subList(from, Math.min(tasks.size(), from + limit)))));
    }

    private static StubServer.Reply payload(Object value) {
        return StubServer.Reply.json(Collections.singletonMap("payload", value));
    }

    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
