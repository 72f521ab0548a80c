// Stands in for the merchant backend the app talks to (and for the OCR service it posts pictures to):
// a JDK HttpServer serving the app's routes under /app/, the uploaded files under /file/ and OCR under /ocr/,
// over in-memory state seeded from stubs/server/seed.json (system property server.seed overrides the path).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MerchantServer {
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Routes.Route> routes;

    private MerchantServer(int port) throws IOException {
        store = new Store(System.getProperty("server.seed", "stubs/server/seed.json"));
        routes = new Routes(store).all();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "merchant-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 picks a free one) and returns it running. */
    public static MerchantServer start(int port) {
        try {
            return new MerchantServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the merchant server on port " + port + ": " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code of the last SMS sent to the mobile and not yet used, as the phone would show it; null if none. */
    public String lastSms(String mobile) {
        synchronized (store) {
            return store.smsSent(mobile);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8090"));
        MerchantServer s = start(port);
        System.out.println("merchant server listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** One request as the routes see it. */
    static final class Req {
        String method, token, host;
        Map<String, String> params = new HashMap<>(), query = new HashMap<>();
        Map<String, Multipart.Part> parts = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject member;
        final Map<String, String> replyHeaders = new LinkedHashMap<>();

        String p(String name) {
            return params.get(name);
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/app/")) {
                app(ex, path.substring(5), in);
            } else if (path.startsWith("/file/") && ex.getRequestMethod().equals("GET")) {
                byte[] f;
                synchronized (store) {
                    f = store.files.get(decode(path.substring(6)));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), Map.of());
                else send(ex, 200, Store.mime(path), f, Map.of());
            } else if ((path.equals("/ocr/idcard") || path.equals("/ocr/bankcard")) && ex.getRequestMethod().equals("POST")) {
                Multipart.Part image = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), in).get("image");
                byte[] img = image == null ? null : image.data;
                JsonObject r;
                synchronized (store) {
                    r = path.endsWith("idcard") ? Ocr.idCard(img) : Ocr.bankCard(img, store);
                }
                boolean ok = r != null;
                if (!ok) r = Ocr.error(path.substring(5));
                send(ex, ok ? 200 : 400, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8), Map.of());
            } else {
                json(ex, 404, envelope("NOT_FOUND", "接口不存在", null, "data"), Map.of());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                json(ex, 500, envelope("SYSTEM_ERROR", "服务器繁忙，请稍后再试", null, "data"), Map.of());
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void app(HttpExchange ex, String path, byte[] in) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            r.query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            if (type != null && type.toLowerCase().startsWith("multipart/") || in.length > 2 && in[0] == '-' && in[1] == '-') {
                r.parts = Multipart.parse(type, in);
            } else if (in.length > 0) {
                JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            json(ex, 200, envelope("PARAM_ERROR", "请求参数格式错误", null, "data"), Map.of());
            return;
        }
        String[] segs = path.split("/");
        for (Routes.Route route : routes) {
            if (!route.method.equals(r.method) || !route.matches(segs, r.params)) continue;
            JsonObject reply;
            synchronized (store) {
                if (route.auth && (r.token == null || r.token.isEmpty())) {
                    reply = envelope("NOT_LOGGED_IN", "请先登录", null, "data");
                } else if (route.auth && (r.member = store.memberByToken(r.token)) == null) {
                    reply = envelope("NEED_LOGIN", "登录已失效，请重新登录", null, "data");
                } else {
                    try {
                        Object data = route.handler.handle(r);
                        reply = data instanceof Routes.ListData
                                ? envelope("OK", "成功", ((Routes.ListData) data).list, "list")
                                : envelope("OK", "成功", (JsonElement) data, "data");
                    } catch (Store.Fail f) {
                        reply = envelope(f.code, f.getMessage(), null, "data");
                    }
                }
            }
            json(ex, 200, reply, r.replyHeaders);
            return;
        }
        json(ex, 404, envelope("NOT_FOUND", "接口不存在", null, "data"), Map.of());
    }

    static JsonObject envelope(String code, String message, JsonElement payload, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add(key, payload);
        return o;
    }

    private static void json(HttpExchange ex, int status, JsonObject o, Map<String, String> headers) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), headers);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b, Map<String, String> headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** multipart/form-data bodies: the parts by name. */
    static final class Multipart {
        static final class Part {
            String filename;
            byte[] data;

            String text() {
                return new String(data, StandardCharsets.UTF_8);
            }
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new LinkedHashMap<>();
            String b; // from the header, else from the body's first line
            if (contentType != null && contentType.contains("boundary=")) {
                b = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
            } else {
                int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                if (body.length < 3 || body[0] != '-' || body[1] != '-' || eol < 3) return parts;
                b = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
            }
            byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            List<Integer> at = new ArrayList<>();
            for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) at.add(i);
            for (int n = 0; n + 1 < at.size(); n++) {
                int start = at.get(n) + delim.length + 2, end = at.get(n + 1) - 2;
                int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (hdrEnd < 0 || hdrEnd > end) continue;
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                String name = attr(headers, "name");
                if (name == null) continue;
                Part p = new Part();
                p.filename = attr(headers, "filename");
                p.data = java.util.Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, end));
                parts.put(name, p);
            }
            return parts;
        }

        private static String attr(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] f, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - f.length; i++) {
                for (int j = 0; j < f.length; j++) if (a[i + j] != f[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
