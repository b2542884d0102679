package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own REST backend, which cannot be had (not the real service): an HTTP
 * server on 127.0.0.1 that serves the routes the app's Retrofit clients call (mobile/*, api/v0.10/*,
 * plus the FTS, Admitad and BrandLink routes and the web pages the app opens) from an in-memory
 * store seeded by stubs/backend/seed.json. Bearer tokens it issued authorise requests.
 * Usage: {@code String url = new BackendServer().start();} ... {@code stop()}; or run main [port].
 */
public class BackendServer {
    static final int PUB = 0, AUTH = 1, REG = 2;

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern pattern, List<String> names, int access, Handler h) {}

    /** Raw response: status, content type and bytes (pages, images). */
    record Raw(int status, String type, byte[] data) {}

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private String base;

    public BackendServer() {
        store = Store.load();
        Users.routes(this);
        Content.routes(this);
        Catalog.routes(this);
        Receipts.routes(this);
        Shops.routes(this);
        Misc.routes(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Starts on a free port; returns the base URL, e.g. http://127.0.0.1:41234/ */
    public String start() { return start(0); }

    public String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::serve);
        // a thread per request at once: a request that never completes (a TLS handshake at this plain port) holds only its own
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public String url() { return base; }

    /** The last text the tax-service stand-in "sent by SMS" to this phone (its sign-up password), or null. */
    public String lastSms(String phone) {
        synchronized (store) {
            List<JsonObject> l = store.where("sms", x -> phone.equals(J.s(x, "phone")));
            return l.isEmpty() ? null : J.s(l.get(l.size() - 1), "text");
        }
    }

    // ---- route table

    void route(String method, String path, int access, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        String r = re.toString().replace("\\E/\\Q", "/");
        routes.add(new Route(method, Pattern.compile(strip(r)), names, access, h));
    }

    void get(String p, int a, Handler h) { route("GET", p, a, h); }

    void post(String p, int a, Handler h) { route("POST", p, a, h); }

    void patch(String p, int a, Handler h) { route("PATCH", p, a, h); }

    void delete(String p, int a, Handler h) { route("DELETE", p, a, h); }

    /** Paths match with or without their trailing slash. */
    private static String strip(String re) {
        return re.endsWith("/\\E") ? re.substring(0, re.length() - 3) + "\\E/?" : re.endsWith("/") ? re + "?" : re + "/?";
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(ex, store, base);
            out = dispatch(r);
        } catch (Http e) {
            out = e.body != null ? e.body : error(e.status, e.code, e.getMessage());
            if (r != null) r.status = e.status;
        } catch (Exception e) {
            e.printStackTrace();
            out = error(500, null, String.valueOf(e));
            if (r != null) r.status = 500;
        }
        int status = r == null ? 500 : r.status;
        byte[] data;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw raw) {
            status = raw.status;
            type = raw.type;
            data = raw.data;
        } else if (out == null) {
            status = status == 200 ? 204 : status;
            data = new byte[0];
        } else {
            // seed values may name this server as {base} (links and images the app opens)
            data = J.GSON.toJson(out instanceof JsonElement e ? e : J.el(out)).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        if (r != null) r.outHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (data.length > 0 || status != 204) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (status != 204) os.write(data);
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            synchronized (store) {
                r.user = store.userByToken(r.token);
                if (rt.access >= AUTH && r.user == null) throw new Http(401, "Authentication credentials were not provided or are invalid.");
                if (rt.access == REG && J.l(r.user, "role") == Users.ROLE_ANONYMOUS) throw new Http(403, "A registered account is required.");
                return rt.h.handle(r);
            }
        }
        throw new Http(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found: " + r.path);
    }

    /** An error body as RatengoodsError reads it ({"code", "message"}), with the message also as "detail" for the readers of that key. */
    static JsonObject error(int status, String code, String message) {
        if (code == null) code = switch (status) {
            case 400 -> "bad_request";
            case 401 -> "auth_required";
            case 403 -> "forbidden";
            case 404 -> "not_found";
            case 405 -> "method_not_allowed";
            case 409 -> "conflict";
            default -> "server_error";
        };
        return J.o("code", code, "message", message, "detail", message);
    }

    /** An HTTP error answer; body defaults to {@link #error} of its status, code and message. */
    static final class Http extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final transient JsonObject body;

        Http(int status, String message) { this(status, message, (JsonObject) null); }

        Http(int status, String message, JsonObject body) {
            super(message);
            this.status = status;
            this.code = null;
            this.body = body;
        }

        /** An error of the given RatengoodsError code. */
        Http(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.body = null;
        }
    }
}
