/*
 * Stand-in for the backends that the app and its SDKs call (the real servers can't be had): one small local
 * HTTP server on the JDK's HttpServer. Each area adds its endpoints in a class of its own, registered in
 * start(); they keep their state (users, orders, messages, tasks) on this server and compute their answers
 * from the requests. start() sets the system property app.server to this server, so the project's HTTP
 * clients send their absolute URLs here. Settings come from stub-server.properties and can be changed by a test.
 */
package com.zaltavia.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class StubServer {
    public static final Gson GSON = new Gson();

    /** One endpoint: answers a request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final class Request {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body;

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
        }

        /** The form fields of an urlencoded body, or the query when the body is empty. */
        public Map<String, String> form() {
            Map<String, String> map = new LinkedHashMap<>(query);
            parse(text(), map);
            return map;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int status, Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Properties settings = new Properties();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.properties")) {
            if (in != null) settings.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts on the given port (0: a free one), registers every area's endpoints and sets app.server. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.add(TaskGateway.register(server));
        server.add(AppApi.register(server));
        server.add(ChatApi.register(server));
        server.add(CrowdApi.register(server));
        server.add(HistoryApi.register(server));
        server.add(TaskWallApi.register(server));
        server.add(CpaApi.register(server));
        server.http.start();
        System.setProperty("app.server", server.url());
        return server;
    }

    private void add(Object area) {
        areas.put(area.getClass(), area);
    }

    /** The state of one area (e.g. area(AppApi.class).users), for a test's own calls. */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("app.server");
    }

    /** Registers a handler for "METHOD /path"; a path ending in "/" takes every path under it. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private Handler find(String method, String path) {
        Handler exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/") && (method + " " + path).startsWith(key)) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery(), request.query);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            request.body = readAll(exchange.getRequestBody());
            Handler handler = find(request.method, request.path);
            reply = handler == null ? Reply.json(404, error("no such endpoint " + request.path)) : handler.handle(request);
        } catch (Exception e) {
            reply = Reply.json(500, error(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error", message);
        return map;
    }

    static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty() || text.startsWith("{")) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
