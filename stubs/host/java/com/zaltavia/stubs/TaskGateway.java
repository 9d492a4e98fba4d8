/*
 * Stand-in for the task SDK's gateway (part of StubServer): POST /api/gateway/user/save keeps users by
 * appId + thirdUserId, gives each an id and a token, keeps its userType and the device and profile fields of
 * "params" (Base64 JSON), and answers the task info as SaveUserCallback reads it.
 */
package com.zaltavia.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class TaskGateway {
    /** The saved users by appId + "/" + thirdUserId. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();

    public static TaskGateway register(StubServer server) {
        TaskGateway gateway = new TaskGateway();
        server.route("POST", "/api/gateway/user/save", request -> gateway.save(server, request.json()));
        return gateway;
    }

    private synchronized StubServer.Reply save(StubServer server, JsonObject params) {
        String appId = text(params.get("appId"));
        String thirdUserId = text(params.get("thirdUserId"));
        if (appId.isEmpty() || thirdUserId.isEmpty()) {
            return StubServer.Reply.json(400, StubServer.error("appId and thirdUserId are required"));
        }
        JsonObject user = users.get(appId + "/" + thirdUserId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(users.size() + 1));
            user.addProperty("token", UUID.randomUUID().toString());
            String base = server.url() + "/sdk/" + user.get("id").getAsString();
            JsonObject entries = new JsonObject();
            entries.addProperty("orderUrl", base + "/order");
            entries.addProperty("missionUrl", base + "/mission");
            entries.addProperty("myOrderUrl", base + "/my-order");
            entries.addProperty("myMissionUrl", base + "/my-mission");
            user.add("sdkEntryMap", entries);
            users.put(appId + "/" + thirdUserId, user);
        }
        user.addProperty("userType", params.has("userType") ? params.get("userType").getAsInt() : 0);
        if (params.has("params")) {
            byte[] fields = Base64.getMimeDecoder().decode(params.get("params").getAsString());
            user.add("params", JsonParser.parseString(new String(fields, StandardCharsets.UTF_8)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", user.toString());
        return StubServer.Reply.json(answer);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
