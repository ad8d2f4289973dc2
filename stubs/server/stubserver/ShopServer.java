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
                return (int) Double.parseDouble(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public long longParam(String name, long fallback) {
            try {
                return (long) Double.parseDouble(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double doubleParam(String name, double fallback) {
            try {
                return Double.parseDouble(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A parameter as JSON (object, array or value) from the body or the top level; null if absent. */
        public JsonElement json(String name) {
            JsonObject body = data.has("body") && data.get("body").isJsonObject() ? data.getAsJsonObject("body") : null;
            JsonElement e = body != null && body.has(name) ? body.get(name) : data.get(name);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String s = e.getAsString().trim();
                if (s.startsWith("{") || s.startsWith("[")) {
                    try {
                        return JsonParser.parseString(s);
                    } catch (RuntimeException ignored) {
                        return e;
                    }
                }
            }
            return e == null || e.isJsonNull() ? null : e;
        }

        /** A parameter that is an object (or a JSON text of one), as a map; empty if absent. */
        public Map<String, Object> map(String name) {
            JsonElement e = json(name);
            return e != null && e.isJsonObject() ? Json.toMap(e.getAsJsonObject()) : new LinkedHashMap<>();
        }

        /** A parameter that is a list of objects (or a JSON text of one); empty if absent. */
        public java.util.List<Map<String, Object>> maps(String name) {
            JsonElement e = json(name);
            java.util.List<Map<String, Object>> out = new java.util.ArrayList<>();
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonObject()) out.add(Json.toMap(x.getAsJsonObject()));
                }
            }
            return out;
        }

        /** The whole body as a map (the posted fields a record is made from). */
        public Map<String, Object> body() {
            JsonObject body = data.has("body") && data.get("body").isJsonObject() ? data.getAsJsonObject("body") : data;
            return Json.toMap(body);
        }

        /** The names of the files posted with a multipart request. */
        public java.util.List<String> files() {
            return files(null);
        }

        /** The names of the files posted under the given multipart part name (e.g. "biz"); null: under any. */
        public java.util.List<String> files(String part) {
            java.util.List<String> out = new java.util.ArrayList<>();
            if (data.has("_files") && data.has("_fileParts")) {
                com.google.gson.JsonArray names = data.getAsJsonArray("_fileParts");
                com.google.gson.JsonArray files = data.getAsJsonArray("_files");
                for (int i = 0; i < files.size() && i < names.size(); i++) {
                    if (part == null || part.equals(names.get(i).getAsString())) out.add(files.get(i).getAsString());
                }
            }
            return out;
        }

        /** The signed-in user's id as the app sends it (body userId). */
        public long userId() {
            return longParam("userId", 0);
        }

        /** The rest of the path after a prefix route (e.g. the id of /quote/view/12). */
        public String tail() {
            int slash = path.lastIndexOf('/');
            return slash < 0 ? "" : path.substring(slash + 1);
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

    /** Writes nulls too: some callers read keys that must be present even when empty. */
    static final Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();
    private final ShopStore store = new ShopStore();
    private HttpServer http;

    public static String root() {
        return System.getProperty("shop.api.root", "http://127.0.0.1:18080");
    }

    /** Starts the server at the address of shop.api.root, with every route of {@link ShopRoutes}. */
    public static ShopServer start() throws IOException {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(root()).getPort()), 0);
        } catch (java.net.BindException busy) {
            // Another run on this machine holds the port: take a free one and point this run at it.
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            System.setProperty("shop.api.root", "http://127.0.0.1:" + http.getAddress().getPort());
        }
        ShopServer server = new ShopServer();
        ShopRoutes.register(server, server.store);
        server.http = http;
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

    /**
     * Registers a handler. Paths are matched without their leading and trailing slashes; a path
     * registered with a trailing "/" also answers every path under it (ids in the path).
     */
    public void route(String path, Function<Call, Object> handler) {
        routes.put(key(path) + (path.endsWith("/") ? "/" : ""), handler);
    }

    static String key(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private Function<Call, Object> find(String path) {
        String k = key(path);
        Function<Call, Object> h = routes.get(k);
        if (h == null) h = routes.get(k + "/");
        if (h != null) return h;
        int slash = k.lastIndexOf('/');
        while (slash > 0) {
            h = routes.get(k.substring(0, slash) + "/");
            if (h != null) return h;
            slash = k.lastIndexOf('/', slash - 1);
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/static/")) {
            image(exchange);
            return;
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject data = new JsonObject();
        if (contentType != null && contentType.startsWith("multipart/")) {
            data = multipartToJson(raw, contentType);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                data = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                data = formToJson(text);
            }
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(mall-api|common-api)", "");
        JsonObject header = data.has("header") && data.get("header").isJsonObject() ? data.getAsJsonObject("header") : null;
        if (header != null && header.has("interfaceName") && !header.get("interfaceName").isJsonNull()
                && (path.isEmpty() || path.equals("/"))) {
            path = header.get("interfaceName").getAsString();
        }
        Function<Call, Object> handler = find(path);
        Object answer;
        if (handler == null) {
            answer = fail("No such interface: " + path);
        } else {
            try {
                synchronized (store) {
                    answer = handler.apply(new Call(key(path), data, exchange.getRequestURI().getRawQuery()));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail("Server error: " + e);
            }
        }
        log(path + (handler == null ? " -> 404" : ""));
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(handler == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The pictures the answers name (goods, shops, ads, uploads): a plain square in a colour made
     * from the picture's name, as PNG, so that image views have something to show.
     */
    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new java.awt.Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 160, 160);
        g.setColor(java.awt.Color.WHITE);
        g.fillOval(50, 50, 60, 60);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        byte[] out = png.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Writes a line to the server's log (standard output), e.g. the SMS codes it sends. */
    public static void log(String line) {
        System.out.println("[shop-server] " + line);
    }

    /**
     * A multipart post (OkHttpCore's uploads): the JSON of the "jsonData" part (or the text parts as
     * fields) and the names of the files under "_files".
     */
    private static JsonObject multipartToJson(byte[] raw, String contentType) {
        JsonObject o = new JsonObject();
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return o;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.add(file.group(1));
                parts.add(name.find() ? name.group(1) : "");
            } else if (name.find()) {
                String v = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (v.trim().startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(v).getAsJsonObject().entrySet()) {
                        o.add(e.getKey(), e.getValue());
                    }
                } else {
                    o.addProperty(name.group(1), v);
                }
            }
        }
        o.add("_files", files);
        o.add("_fileParts", parts);
        return o;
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
        m.put("message", "Success.");
        m.put("data", data);
        return m;
    }

    /** The success envelope with named fields beside the code: ok("dataList", list, "page", page). */
    public static Map<String, Object> okWith(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "Success.");
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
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
