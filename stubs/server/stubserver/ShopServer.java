package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's server (mall-api and common-api), which can't be had here: a small HTTP
 * server on loopback that keeps its data in memory ({@link ShopStore}) and answers each call from
 * what is stored and what the request says.
 *
 * The app posts {"header":{"interfaceName":"/path",...},"body":{...},...} to its base URL
 * (OkHttpCore), or calls base URL + path (Retrofit); both reach the handler registered for that path.
 * Answers use the envelope the beans read: {"code":1,"message":"...","data":...}; code 0 is a refusal.
 * Its address is the system property shop.api.root (default http://127.0.0.1:18080), which also
 * points the app's InterfaceConstants at it.
 */
public class ShopServer {

    /** One call: the path, the parsed post data (header, body and the other keys) and the query. */
    public static class Call {
        public final String path;
        public final JsonObject data;
        public final String query;

        Call(String path, JsonObject data, String query) {
            this.path = path;
            this.data = data;
            this.query = query;
        }

        /** A parameter from the body, the top level of the post data, or the query string. */
        public String param(String name) {
            JsonObject body = data.has("body") && data.get("body").isJsonObject() ? data.getAsJsonObject("body") : null;
            JsonElement e = body != null && body.has(name) ? body.get(name) : data.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(name)) {
                        return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    }
                }
            }
            return null;
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user's token, sent in the header or the body. */
        public String token() {
            JsonObject header = data.has("header") && data.get("header").isJsonObject() ? data.getAsJsonObject("header") : new JsonObject();
            for (String key : new String[]{"userToken", "loginToken", "accessToken"}) {
                if (header.has(key) && !header.get(key).isJsonNull()) return header.get(key).getAsString();
                String v = param(key);
                if (v != null) return v;
            }
            return null;
        }
    }

    static final Gson GSON = new Gson();

    private final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();
    private final ShopStore store = new ShopStore();
    private HttpServer http;

    public static String root() {
        return System.getProperty("shop.api.root", "http://127.0.0.1:18080");
    }

    /** Starts the server at the address of shop.api.root, with every route of {@link ShopRoutes}. */
    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer();
        ShopRoutes.register(server, server.store);
        URI uri = URI.create(root());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public ShopStore store() {
        return store;
    }

    public void route(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject data = new JsonObject();
        if (text.trim().startsWith("{")) {
            data = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            data = formToJson(text);
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(mall-api|common-api)", "");
        JsonObject header = data.has("header") && data.get("header").isJsonObject() ? data.getAsJsonObject("header") : null;
        if (header != null && header.has("interfaceName") && !header.get("interfaceName").isJsonNull()
                && (path.isEmpty() || path.equals("/"))) {
            path = header.get("interfaceName").getAsString();
        }
        Function<Call, Object> handler = routes.get(path);
        Object answer = handler == null ? fail("No such interface: " + path)
                : handler.apply(new Call(path, data, exchange.getRequestURI().getRawQuery()));
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(handler == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject formToJson(String form) {
        JsonObject o = new JsonObject();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                o.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    /** The success envelope with its data. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    /** A refusal: code 0 and the reason. */
    public static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", message);
        return m;
    }
}
