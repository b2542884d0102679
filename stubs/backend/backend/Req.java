/*
 * Parses one HTTP exchange into a request object that handlers read from and write to. The
 * constructor collapses repeated slashes in the raw path and keeps the first value of each header
 * under case-insensitive names. It also collects every query value per name, reads the whole body,
 * splits it into form fields or multipart parts by Content-Type, and takes a bearer token from
 * Authorization. json() parses the body on demand, giving JSON null for empty, multipart or form
 * bodies, and f() looks a field up in form, parts, JSON object and query, in that order. Path
 * parameters, user, status and outHeaders are left for the caller to fill or read, and urlWithPage
 * rebuilds the URL from base with every query value except page.
 */
package backend;

import backend.BackendServer.Http;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Stand-in backend (not the real service): one parsed request: path parameters, query (several
 * values per name kept, e.g. two `filter`s), form fields, multipart parts, JSON body, the user that
 * the bearer token belongs to, and what the handler adds to the response (status, headers).
 */
final class Req {
    record Part(String name, String filename, String type, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    final String method, path, base;
    final Map<String, String> params = new HashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> outHeaders = new LinkedHashMap<>();
    final byte[] body;
    final Store store;
    JsonObject user;
    String token;
    int status = 200;

    Req(HttpExchange ex, Store store, String base) throws IOException {
        this.store = store;
        this.base = base;
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
        parseUrlencoded(ex.getRequestURI().getRawQuery(), (k, v) -> query.computeIfAbsent(k, x -> new ArrayList<>()).add(v));
        body = ex.getRequestBody().readAllBytes();
        String ct = headers.getOrDefault("Content-Type", "");
        if (ct.startsWith("application/x-www-form-urlencoded")) parseUrlencoded(new String(body, StandardCharsets.UTF_8), form::put);
        else if (ct.startsWith("multipart/")) parseMultipart(ct);
        String auth = headers.get("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
    }

    private static void parseUrlencoded(String s, java.util.function.BiConsumer<String, String> to) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            to.accept(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void parseMultipart(String ct) {
        String boundary = null;
        for (String p : ct.split(";")) if (p.trim().startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null) return;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) type = line.substring(13).trim();
            }
            int end = next - 2; // CRLF before the boundary
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
            String key = name != null ? name : "part" + parts.size();
            if (parts.containsKey(key)) key = key + parts.size();
            parts.put(key, new Part(name, filename, type, data));
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return line.substring(s, line.indexOf('"', s));
    }

    private static int indexOf(byte[] h, byte[] n, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- accessors

    String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }

    String q(String name, String def) { String v = q(name); return v == null || v.isEmpty() ? def : v; }

    int qi(String name, int def) {
        try { String v = q(name); return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    /** A field sent as form, multipart part, JSON body key or query parameter, in that order. */
    String f(String name) {
        if (form.containsKey(name)) return form.get(name);
        if (parts.containsKey(name)) return parts.get(name).text();
        JsonElement j = json();
        if (j.isJsonObject() && j.getAsJsonObject().has(name)) return J.s(j, name);
        return q(name);
    }

    long fl(String name) {
        String v = f(name);
        try { return v == null || v.isBlank() ? 0 : Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw new Http(400, name + " must be a number"); }
    }

    private JsonElement json;

    JsonElement json() {
        if (json == null) {
            String ct = headers.getOrDefault("Content-Type", "");
            json = body.length == 0 || ct.startsWith("multipart/") || ct.startsWith("application/x-www-form")
                    ? JsonNull.INSTANCE : J.parse(new String(body, StandardCharsets.UTF_8));
        }
        return json;
    }

    JsonObject obj() {
        JsonElement j = json();
        if (!j.isJsonObject()) throw new Http(400, "a JSON object body is expected");
        return j.getAsJsonObject();
    }

    /** A JSON part of a multipart body (e.g. usercontent `content`). */
    JsonObject partJson(String name) {
        Part p = parts.get(name);
        if (p == null) return null;
        JsonElement e = J.parse(p.text());
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Every `filter` parameter merged into one object (the product search sends two). */
    JsonObject filter() {
        JsonObject f = new JsonObject();
        for (String s : query.getOrDefault("filter", List.of())) {
            JsonElement e = J.parse(s);
            if (e.isJsonObject()) J.merge(f, e.getAsJsonObject());
        }
        return f;
    }

    Set<String> list(String name) {
        Set<String> r = new LinkedHashSet<>();
        for (String v : query.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isBlank()) r.add(s.trim());
        return r;
    }

    int page() { return qi("page", 1); }

    int size(int def) { return qi("page_size", def); }

    long uid() { return user == null ? 0 : user.get("id").getAsLong(); }

    /** A path parameter that may be "me". */
    long id(String name) {
        String v = params.get(name);
        if ("me".equals(v)) return uid();
        try { return Long.parseLong(v); } catch (NumberFormatException e) { throw new Http(404, "unknown id " + v); }
    }

    String urlWithPage(int page) {
        StringBuilder sb = new StringBuilder(base).append(path.substring(1)).append("?");
        query.forEach((k, vs) -> { if (!k.equals("page")) vs.forEach(v -> sb.append(enc(k)).append('=').append(enc(v)).append('&')); });
        return sb.append("page=").append(page).toString();
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    String imageUrl(String key) { return key == null ? null : base + "api/v0.10/image/" + key + "/"; }
}
