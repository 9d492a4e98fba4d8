/*
 * Stand-in for the crowdsourcing SDK's customer-service chat server (part of StubServer). One conversation per
 * authorization token, begun with the history of zbsdk-chat.json: history pages by message_id cursor, the
 * common questions and their answers (same file), sending, image and video uploads (kept, served back under
 * /upload/file/, where the history's pictures are served-image.png), and the new staff messages since the last
 * poll. Staff reply through POST /chat/staff/reply (form token, content).
 */
package com.zaltavia.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatApi {
    private static final int STAFF_ID = 1;

    private static final class Conversation {
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> unread = new ArrayList<>();
    }

    private final StubServer server;
    private final JsonObject data;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private ChatApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStreamReader in = new InputStreamReader(ChatApi.class.getResourceAsStream("/zbsdk-chat.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        byte[] image = StubServer.readAll(ChatApi.class.getResourceAsStream("/served-image.png"));
        for (JsonElement message : data.getAsJsonArray("history")) {
            JsonElement img = message.getAsJsonObject().get("img");
            if (img != null && img.getAsString().startsWith("/upload/file/")) files.put(img.getAsString(), image);
        }
    }

    public static ChatApi register(StubServer server) throws IOException {
        ChatApi chat = new ChatApi(server);
        server.route("POST", "/chat/history", r -> chat.signedIn(r, c -> chat.history(c, r.form())));
        server.route("POST", "/chat/common_question", r -> chat.signedIn(r, c -> ok(chat.questions())));
        server.route("POST", "/chat/answer", r -> chat.signedIn(r, c -> chat.answer(c, r.form().get("id"))));
        server.route("POST", "/chat/send", r -> chat.signedIn(r, c -> chat.send(c, r.form())));
        server.route("POST", "/chat/new", r -> chat.signedIn(r, chat::news));
        server.route("POST", "/chat/staff/reply", r -> chat.reply(r.form()));
        server.route("POST", "/upload/image", chat::upload);
        server.route("POST", "/upload/video", chat::upload);
        server.route("GET", "/upload/file/", chat::file);
        return chat;
    }

    private interface Action {
        StubServer.Reply run(Conversation conversation) throws Exception;
    }

    private synchronized StubServer.Reply signedIn(StubServer.Request request, Action action) throws Exception {
        String token = request.header("authorization");
        if (token == null || token.isEmpty()) return fail(401, "not signed in");
        return action.run(conversation(token));
    }

    private Conversation conversation(String token) {
        Conversation c = conversations.get(token);
        if (c == null) {
            c = new Conversation();
            for (JsonElement e : data.getAsJsonArray("history")) {
                JsonObject seed = e.getAsJsonObject();
                add(c, seed.get("staff").getAsBoolean(), seed.get("content").getAsString(), text(seed, "img"), null)
                        .addProperty("created_at", seed.get("created_at").getAsString());
            }
            conversations.put(token, c);
        }
        return c;
    }

    /** The newest page (is_first=1) or the page before the cursor message_id; next_id: its first id, 0 at the start. */
    private StubServer.Reply history(Conversation c, Map<String, String> form) {
        int cursor = "1".equals(form.get("is_first")) ? Integer.MAX_VALUE : Integer.parseInt(form.get("message_id"));
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject m : c.messages) if (m.get("id").getAsInt() < cursor) older.add(m);
        int from = Math.max(0, older.size() - Integer.parseInt(server.settings.getProperty("zbsdk.chat.page_size", "20")));
        JsonArray rows = new JsonArray();
        older.subList(from, older.size()).forEach(rows::add);
        JsonObject page = new JsonObject();
        page.addProperty("next_id", from > 0 ? older.get(from).get("id").getAsInt() : 0);
        page.addProperty("can_send", Boolean.parseBoolean(server.settings.getProperty("zbsdk.chat.can_send", "true")));
        page.add("rows", rows);
        return ok(page);
    }

    private JsonObject questions() {
        JsonArray qas = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("questions")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            for (JsonElement row : group.getAsJsonArray("rows")) row.getAsJsonObject().remove("answer");
            qas.add(group);
        }
        JsonObject card = new JsonObject();
        card.addProperty("created_at", now());
        card.addProperty("head_img", "");
        card.add("qas", qas);
        return card;
    }

    /** The question's answer, kept as staff messages. */
    private StubServer.Reply answer(Conversation c, String id) {
        for (JsonElement g : data.getAsJsonArray("questions")) {
            for (JsonElement r : g.getAsJsonObject().getAsJsonArray("rows")) {
                if (!r.getAsJsonObject().get("id").getAsString().equals(id)) continue;
                JsonArray rows = new JsonArray();
                for (JsonElement line : r.getAsJsonObject().getAsJsonArray("answer")) rows.add(add(c, true, line.getAsString(), "", null));
                return ok(rows);
            }
        }
        return fail(404, "no question " + id);
    }

    /** One of message, img and video (JSON: name, file_path, size) is kept as the user's message. */
    private StubServer.Reply send(Conversation c, Map<String, String> form) {
        String message = form.getOrDefault("message", ""), img = form.getOrDefault("img", ""), video = form.getOrDefault("video", "");
        if (message.isEmpty() && img.isEmpty() && video.isEmpty()) return fail(400, "empty message");
        JsonArray rows = new JsonArray();
        rows.add(add(c, false, message, img, video.isEmpty() ? null : JsonParser.parseString(video).getAsJsonObject()));
        return ok(rows);
    }

    private StubServer.Reply news(Conversation c) {
        JsonArray rows = new JsonArray();
        c.unread.forEach(rows::add);
        c.unread.clear();
        return ok(rows);
    }

    private synchronized StubServer.Reply reply(Map<String, String> form) {
        if (form.getOrDefault("token", "").isEmpty()) return fail(400, "no token");
        Conversation c = conversation(form.get("token"));
        JsonObject row = add(c, true, form.get("content"), "", null);
        c.unread.add(row);
        return ok(row);
    }

    private JsonObject add(Conversation c, boolean staff, String content, String img, JsonObject video) {
        JsonObject row = new JsonObject();
        row.addProperty("id", c.messages.size() + 1);
        row.addProperty("content", content);
        row.addProperty("img", img.startsWith("/") ? server.url() + img : img);
        row.addProperty("created_at", now());
        row.addProperty("admin_user_id", staff ? STAFF_ID : 0);
        JsonObject user = new JsonObject();
        user.addProperty("head_img", "");
        row.add("user", user);
        if (video != null) row.add("video", video);
        c.messages.add(row);
        return row;
    }

    /** Keeps the multipart field "file" and answers its URL as Path. */
    private synchronized StubServer.Reply upload(StubServer.Request request) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.header("content-type")));
        if (!boundary.find()) return fail(400, "not multipart");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find(0) || name.start() > split) continue;
            String path = "/upload/file/" + (files.size() + 1) + "_" + name.group(1);
            files.put(path, part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject answer = envelope(200, "ok");
            answer.addProperty("Path", server.url() + path);
            return StubServer.Reply.json(answer);
        }
        return fail(400, "no file");
    }

    private synchronized StubServer.Reply file(StubServer.Request request) {
        byte[] bytes = files.get(request.path);
        return bytes == null ? fail(404, "no file " + request.path) : new StubServer.Reply(200, "application/octet-stream", bytes);
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        return answer;
    }

    private static StubServer.Reply ok(JsonElement data) {
        JsonObject answer = envelope(200, "ok");
        answer.add("data", data);
        return StubServer.Reply.json(answer);
    }

    private static StubServer.Reply fail(int code, String message) {
        return StubServer.Reply.json(code, envelope(code, message));
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
