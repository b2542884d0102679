package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

/**
 * Stand-in backend (not the real service): small JSON helpers and the query engine that applies the
 * app's Django-style `filter` JSON, `order` lists and page/page_size paging to records of the store.
 */
final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {}

    /** An object from key/value pairs; values go through {@link #el}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        if (v instanceof Iterable<?> it) {
            JsonArray a = new JsonArray();
            it.forEach(x -> a.add(el(x)));
            return a;
        }
        if (v instanceof long[] ls) return el(Arrays.stream(ls).boxed().toList());
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Object... vs) { return (JsonArray) el(Arrays.asList(vs)); }

    static JsonElement parse(String s) {
        try { return s == null || s.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(s); }
        catch (JsonParseException e) { return new JsonPrimitive(s); }
    }

    /** The value at a dotted path, or null. */
    static JsonElement at(JsonElement e, String path) {
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonElement o, String path) {
        JsonElement e = at(o, path);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonElement o, String path) {
        JsonElement e = at(o, path);
        try { return e == null ? 0 : e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    static double d(JsonElement o, String path) {
        JsonElement e = at(o, path);
        try { return e == null ? 0 : e.getAsDouble(); } catch (RuntimeException x) { return 0; }
    }

    static boolean b(JsonElement o, String path) {
        JsonElement e = at(o, path);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()));
    }

    static JsonArray a(JsonElement o, String path) {
        JsonElement e = at(o, path);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<Long> longs(JsonElement o, String path) {
        List<Long> r = new ArrayList<>();
        for (JsonElement e : a(o, path)) r.add(e.getAsLong());
        return r;
    }

    static boolean has(JsonArray a, long v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsLong() == v) return true;
        return false;
    }

    static void remove(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == v) a.remove(i);
    }

    /** The object under key, created when missing. */
    static JsonObject obj(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** The array under key, created when missing. */
    static JsonArray list(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** Copies the keys of src over dst (shallow). */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        if (src != null) src.entrySet().forEach(e -> dst.add(e.getKey(), e.getValue()));
        return dst;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    // ---- time: the wire uses ISO-8601 (OffsetDateTime with offset, LocalDateTime, LocalDate)

    static final ZoneOffset ZONE = ZoneOffset.ofHours(3);

    static String now() { return OffsetDateTime.now(ZONE).withNano(0).toString(); }

    static OffsetDateTime time(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim().replace(' ', '+'); // a raw '+' of an offset arrives decoded as a space
        try { return OffsetDateTime.parse(s); } catch (Exception ignored) {}
        try { return LocalDateTime.parse(s).atOffset(ZONE); } catch (Exception ignored) {}
        try { return LocalDate.parse(s).atStartOfDay().atOffset(ZONE); } catch (Exception ignored) {}
        try { return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm[ss]")).atOffset(ZONE); } catch (Exception ignored) {}
        return null;
    }

    // ---- query engine

    /** Named accessors for filter/order fields that are not plain record paths. */
    static final class Fields extends HashMap<String, Function<JsonObject, Object>> {
        private static final long serialVersionUID = 1L;

        Fields f(String name, Function<JsonObject, Object> get) { put(name, get); return this; }
    }

    private static final Set<String> OPS = Set.of("in", "gte", "lte", "gt", "lt", "icontains", "contains", "isnull", "exact", "ne");

    static Object field(JsonObject rec, String name, Fields fields) {
        if (fields != null && fields.containsKey(name)) return fields.get(name).apply(rec);
        return at(rec, name.replace("__", "."));
    }

    /** True when the record passes every condition of the filter object. */
    static boolean matches(JsonObject rec, JsonObject filter, Fields fields) {
        if (filter == null) return true;
        for (Map.Entry<String, JsonElement> c : filter.entrySet()) {
            if (c.getValue().isJsonNull()) continue;
            String key = c.getKey(), op = "exact";
            int i = key.lastIndexOf("__");
            if (fields != null && fields.containsKey(key)) {
                // a named field wins over a suffix reading of its name
            } else if (i > 0 && OPS.contains(key.substring(i + 2))) {
                op = key.substring(i + 2);
                key = key.substring(0, i);
            }
            if (!test(field(rec, key, fields), op, c.getValue())) return false;
        }
        return true;
    }

    private static boolean test(Object v, String op, JsonElement want) {
        JsonElement have = el(v);
        switch (op) {
            case "isnull": return (have.isJsonNull()) == want.getAsBoolean();
            case "in": {
                if (!want.isJsonArray()) return eq(have, want);
                for (JsonElement w : want.getAsJsonArray()) if (eq(have, w)) return true;
                return false;
            }
            case "icontains": case "contains":
                return !have.isJsonNull() && text(have).toLowerCase().contains(want.getAsString().toLowerCase());
            case "ne": return !eq(have, want);
            case "exact": return eq(have, want);
            default: {
                if (have.isJsonNull()) return false;
                int c = cmp(have, want);
                return switch (op) { case "gte" -> c >= 0; case "lte" -> c <= 0; case "gt" -> c > 0; default -> c < 0; };
            }
        }
    }

    private static String text(JsonElement e) { return e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    /** Equality; an array on the record side matches when any element equals. */
    static boolean eq(JsonElement have, JsonElement want) {
        if (have.isJsonArray()) {
            for (JsonElement h : have.getAsJsonArray()) if (eq(h, want)) return true;
            return false;
        }
        if (have.isJsonNull() || want.isJsonNull()) return have.isJsonNull() && want.isJsonNull();
        if (have.isJsonPrimitive() && want.isJsonPrimitive()) {
            JsonPrimitive h = have.getAsJsonPrimitive(), w = want.getAsJsonPrimitive();
            if (num(h) != null && num(w) != null) return num(h).compareTo(num(w)) == 0;
            if (h.isBoolean() || w.isBoolean()) return h.getAsString().equalsIgnoreCase(w.getAsString());
            return h.getAsString().equalsIgnoreCase(w.getAsString());
        }
        return have.equals(want);
    }

    private static BigDecimal num(JsonPrimitive p) {
        try { return p.isBoolean() ? null : new BigDecimal(p.getAsString()); } catch (NumberFormatException e) { return null; }
    }

    static int cmp(JsonElement a, JsonElement b) {
        if (a.isJsonNull() || b.isJsonNull()) return a.isJsonNull() ? (b.isJsonNull() ? 0 : -1) : 1;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            BigDecimal x = num(a.getAsJsonPrimitive()), y = num(b.getAsJsonPrimitive());
            if (x != null && y != null) return x.compareTo(y);
            OffsetDateTime s = time(a.getAsString()), t = time(b.getAsString());
            if (s != null && t != null) return s.compareTo(t);
            if (a.getAsJsonPrimitive().isBoolean()) return Boolean.compare(a.getAsBoolean(), b.getAsBoolean());
        }
        return text(a).compareToIgnoreCase(text(b));
    }

    /** Sorts by a comma list such as "-created,id" ("-" = descending); unknown orders keep the order. */
    static List<JsonObject> order(List<JsonObject> list, String order, Fields fields) {
        if (order == null || order.isBlank()) return list;
        Comparator<JsonObject> c = null;
        for (String part : order.split(",")) {
            part = part.trim();
            if (part.isEmpty() || part.equals("tree") || part.equals("user_relevance")) continue;
            boolean desc = part.startsWith("-");
            String name = desc ? part.substring(1) : part;
            Comparator<JsonObject> one = (x, y) -> cmp(el(field(x, name, fields)), el(field(y, name, fields)));
            if (desc) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        List<JsonObject> r = new ArrayList<>(list);
        if (c != null) r.sort(c);
        return r;
    }

    /** The `{results, pagination}` envelope of page (1-based) with page_size items. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size, Req r) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        int total = all.size(), pages = (total + size - 1) / size;
        JsonArray res = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) res.add(all.get(i));
        return o("results", res, "pagination", o("total", total, "page", page, "page_size", size, "page_count", pages,
                "next", page < pages && r != null ? r.urlWithPage(page + 1) : null,
                "previous", page > 1 && page <= pages + 1 && r != null ? r.urlWithPage(page - 1) : null));
    }

    /** A page of records, rendering only the records of that page. */
    static JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, JsonElement> render) {
        JsonObject p = page(all, r.page(), r.size(20), r);
        JsonArray out = new JsonArray();
        p.getAsJsonArray("results").forEach(e -> out.add(render.apply(e.getAsJsonObject())));
        p.add("results", out);
        return p;
    }

    /** A plain page of a list (old mobile API: page is 1-based, empty array past the end). */
    static JsonArray slice(List<? extends JsonElement> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) a.add(all.get(i));
        return a;
    }
}
