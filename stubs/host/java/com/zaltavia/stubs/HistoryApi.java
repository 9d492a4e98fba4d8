/*
 * Stand-in for the "today in history" API (www.mxnzp.com; part of StubServer): GET /api/history/today answers
 * {"data": [...]} with the events of the day it is asked for from history-events.json. That day is the setting
 * history.date (MM-dd), or the server's today when the setting is empty.
 */
package com.zaltavia.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryApi {
    /** Every event of the data file, each with its date (MM-dd), year, title and details. */
    public final List<JsonElement> events = new ArrayList<>();

    public static HistoryApi register(StubServer server) throws IOException {
        HistoryApi api = new HistoryApi();
        try (Reader in = new InputStreamReader(HistoryApi.class.getResourceAsStream("/history-events.json"), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(in).getAsJsonArray().forEach(api.events::add);
        }
        server.route("GET", "/api/history/today", request -> {
            String day = server.settings.getProperty("history.date", "");
            if (day.isEmpty()) day = new SimpleDateFormat("MM-dd").format(new Date());
            List<JsonElement> today = new ArrayList<>();
            for (JsonElement event : api.events) {
                if (day.equals(event.getAsJsonObject().get("date").getAsString())) today.add(event);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", today);
            return StubServer.Reply.json(answer);
        });
        return api;
    }
}
