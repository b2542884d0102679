package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.*;
import java.util.function.Function;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): receipts (from QR codes, manual entry, the tax service),
 * their item matching to products, sums and aggregates, export; a stand-in of the tax service (FTS)
 * under /fts/v1/ that serves the receipts of its registry (seed table fts_receipts); cashback; the
 * "joys" wallet (balance, transactions, transfer, withdraw). Receipt items keep the tax service's
 * units (kopecks); a receipt's sum is in roubles.
 */
final class Receipts {
    static final int DEBIT = 1, CREDIT = 2, WITHDRAW = 3;
    static final int WAITING = 1, CLOSED = 2, ERROR = 3, ROLLBACK = 4;

    private Receipts() {}

    /** The fields of a receipt QR code (t, s, fn, i, fp, n). */
    static Map<String, String> qr(String code) {
        Map<String, String> m = new HashMap<>();
        if (code != null) for (String kv : code.trim().split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), kv.substring(i + 1));
        }
        if (J.time(m.get("t")) == null || m.get("s") == null) throw new Http(400, "Not a receipt QR code: " + code);
        try { new BigDecimal(m.get("s")); } catch (NumberFormatException e) { throw new Http(400, "Bad sum in " + code); }
        return m;
    }

    static boolean sameFiscal(Map<String, String> q, String other) {
        Map<String, String> o = qr(other);
        return Objects.equals(q.get("fn"), o.get("fn")) && Objects.equals(q.get("i"), o.get("i")) && Objects.equals(q.get("fp"), o.get("fp"));
    }

    static JsonObject registry(Store s, Map<String, String> q) {
        return s.first("fts_receipts", x -> Objects.equals(J.s(x, "fn"), q.get("fn")) && Objects.equals(J.s(x, "i"), q.get("i")) && Objects.equals(J.s(x, "fp"), q.get("fp")));
    }

    /** Receipt data in the Wrapper form {document: {receipt: {...}}}, from FTS or manual-purchase JSON. */
    static JsonObject wrap(JsonElement data) {
        if (data == null || !data.isJsonObject()) return null;
        JsonObject d = data.getAsJsonObject();
        JsonElement rc = J.at(d, "document.receipt");
        if (rc != null) return J.o("document", J.o("receipt", rc));
        JsonElement pu = J.at(d, "document.purchase");
        if (pu != null) {
            long total = 0;
            for (JsonElement it : J.a(pu, "items")) total += J.l(it, "sum");
            return J.o("document", J.o("receipt", J.o("operationType", 1, "user", J.s(pu, "user"), "totalSum", total, "items", J.a(pu, "items"))));
        }
        return d.has("items") ? J.o("document", J.o("receipt", d)) : null;
    }

    static JsonArray items(JsonObject rc) { return J.a(rc, "data.document.receipt.items"); }

    /** Matches each item name to a product by its title words and keeps earlier (user) matches. */
    static void match(Store s, JsonObject rc) {
        JsonObject products = J.obj(rc, "products");
        JsonArray items = items(rc);
        for (int i = 0; i < items.size(); i++) {
            String name = J.s(items.get(i), "name");
            JsonObject m = products.has("" + i) ? products.getAsJsonObject("" + i) : null;
            if (m == null) {
                JsonObject p = name == null ? null : s.first("products", x -> covers(name, J.s(x, "title")));
                m = J.o("match_id", s.nextId(), "item", name, "product", p == null ? null : J.l(p, "id"), "status", p == null ? "non_complete" : "complete");
                products.add("" + i, m);
            }
            if (!m.has("category") || m.get("category").isJsonNull()) {
                JsonObject p = s.get("products", J.l(m, "product"));
                JsonObject cat = p == null || J.a(p, "category").isEmpty() ? null : s.get("categories", J.a(p, "category").get(0).getAsLong());
                m.addProperty("category", cat == null ? null : J.s(cat, "receipt_category"));
            }
        }
    }

    /** True when every word (3+ letters) of the product title's first two words occurs in the item name. */
    static boolean covers(String item, String title) {
        if (title == null) return false;
        String it = item.toLowerCase();
        String[] w = title.toLowerCase().split("[^\\p{L}\\p{N}]+");
        int n = 0;
        for (String x : w) {
            if (x.length() < 3) continue;
            if (!it.contains(x)) return false;
            if (++n == 2) break;
        }
        return n > 0;
    }

    static JsonObject offerFor(Store s, long product) {
        return s.first("cashback_offers", o -> J.has(J.a(o, "products"), product) && J.b(o, "actual"));
    }

    static JsonObject header(Req r, JsonObject rc) {
        Store s = r.store;
        boolean withProducts = r.list("include").contains("products") || r.query.get("include") == null || r.list("include").contains("is_dummy");
        JsonObject matches = new JsonObject();
        boolean cashback = false;
        for (Map.Entry<String, JsonElement> e : J.obj(rc, "products").entrySet()) {
            JsonObject m = e.getValue().getAsJsonObject();
            JsonObject p = s.get("products", J.l(m, "product"));
            JsonObject offer = p == null ? null : offerFor(s, J.l(p, "id"));
            JsonObject tx = s.first("transactions", t -> J.l(t, "receipt") == J.l(rc, "id") && J.l(t, "item_pos") == Long.parseLong(e.getKey()));
            cashback |= offer != null;
            matches.add(e.getKey(), J.o("match", J.o("id", J.l(m, "match_id"), "match_status", J.s(m, "status"), "item", J.s(m, "item"), "category", J.s(m, "category")),
                    "cashback", J.o("status", tx != null ? J.s(tx, "cashback_status") : offer != null ? "possible" : "no_cashback", "amount", offer == null ? null : J.at(offer, "amount")),
                    "product", p == null || !withProducts ? null : Catalog.product(r, p)));
        }
        List<Long> matched = new ArrayList<>();
        J.obj(rc, "products").entrySet().forEach(e -> { if (J.l(e.getValue(), "product") > 0) matched.add(Long.parseLong(e.getKey())); });
        return J.o("id", J.l(rc, "id"), "qrcode", J.s(rc, "qrcode"), "sum", J.at(rc, "sum"), "time", J.s(rc, "time"), "inn", J.s(rc, "inn"),
                "shop_name_short", J.s(rc, "shop_name_short"), "shop_name", J.s(rc, "shop_name"), "status_fns", J.s(rc, "status_fns"),
                "data", J.at(rc, "data"), "user_match_value", J.l(rc, "user_match_value"), "products", matches,
                "cashback", cashback ? "possible" : "no_cashback", "is_dummy", J.b(rc, "is_dummy"), "matched_items", matched);
    }

    /** Creates or updates the caller's receipt of this QR code. */
    static JsonObject save(Req r) {
        JsonObject b = r.obj();
        String code = J.s(b, "qrcode");
        Map<String, String> q = qr(code);
        // the same receipt: the same QR code, or the same fiscal numbers (a QR time with or without seconds)
        JsonObject rc = r.store.first("receipts", x -> J.l(x, "user") == r.uid() && (code.trim().equals(J.s(x, "qrcode"))
                || q.get("fp") != null && !q.get("fp").isEmpty() && sameFiscal(q, J.s(x, "qrcode"))));
        if (rc == null) {
            OffsetDateTime t = J.time(q.get("t"));
            rc = r.store.insert("receipts", J.o("user", r.uid(), "qrcode", code.trim(), "sum", new BigDecimal(q.get("s")).setScale(2, RoundingMode.HALF_UP),
                    "time", t.toLocalDateTime().toString(), "status_fns", "new", "products", new JsonObject(), "user_match_value", 0, "created", J.now()));
            r.status = 201;
        }
        String status = J.s(b, "status_fns");
        JsonObject data = wrap(J.at(b, "data") != null ? J.parse(J.s(b, "data")) : null);
        if (data == null && J.at(rc, "data") == null) {
            JsonObject fts = registry(r.store, q);
            if (fts != null) { data = J.o("document", J.o("receipt", fts.get("receipt"))); status = "valid"; }
        }
        if (data != null) attach(r.store, rc, data);
        if (status != null && !(J.at(rc, "data") != null && "new".equals(status))) rc.addProperty("status_fns", status);
        if (J.at(b, "is_dummy") != null) rc.add("is_dummy", b.get("is_dummy"));
        return header(r, rc);
    }

    static void attach(Store s, JsonObject rc, JsonObject data) {
        rc.add("data", data);
        JsonObject receipt = J.obj(J.obj(data, "document"), "receipt");
        if (J.s(receipt, "userInn") != null) rc.addProperty("inn", J.s(receipt, "userInn").trim());
        String shop = J.s(receipt, "user");
        if (shop != null) {
            rc.addProperty("shop_name", shop);
            rc.addProperty("shop_name_short", shop.replaceAll("(?i)^(ООО|ОАО|ЗАО|ПАО|АО|ИП)\\s+", "").replace("\"", ""));
        }
        rc.addProperty("status_fns", "valid");
        match(s, rc);
        cashback(s, rc);
    }

    /** A pending cashback credit for each matched item that has a current offer. */
    static void cashback(Store s, JsonObject rc) {
        for (Map.Entry<String, JsonElement> e : J.obj(rc, "products").entrySet()) {
            long pid = J.l(e.getValue(), "product"), pos = Long.parseLong(e.getKey());
            JsonObject offer = pid == 0 ? null : offerFor(s, pid);
            if (offer == null || s.first("transactions", t -> J.l(t, "receipt") == J.l(rc, "id") && J.l(t, "item_pos") == pos) != null) continue;
            s.insert("transactions", J.o("user", J.l(rc, "user"), "amount", J.l(offer, "amount"), "type", CREDIT, "status", WAITING, "receipt", J.l(rc, "id"),
                    "item_pos", pos, "product", pid, "offer", J.l(offer, "id"), "cashback_status", "in_process", "created", J.now(), "updated", J.now()));
        }
    }

    // ---- filtering and aggregation

    static double itemRub(JsonElement item, String key) { return J.d(item, key) / 100.0; }

    static J.Fields fields() {
        return new J.Fields()
                .f("shop_name_in", rc -> J.s(rc, "shop_name")).f("shop_name", rc -> J.s(rc, "shop_name"))
                .f("category", rc -> J.obj(rc, "products").entrySet().stream().map(e -> J.s(e.getValue(), "category")).filter(Objects::nonNull).toList())
                .f("item_sum", rc -> items(rc).asList().stream().map(i -> itemRub(i, "sum")).toList())
                .f("item_price", rc -> items(rc).asList().stream().map(i -> itemRub(i, "price")).toList());
    }

    /** The caller's receipts that pass the filter (an array value of a plain key means "in"). */
    static List<JsonObject> filtered(Req r, JsonObject f) {
        JsonObject ff = new JsonObject();
        f.entrySet().forEach(e -> ff.add(e.getValue().isJsonArray() && !e.getKey().contains("__") ? e.getKey() + "__in" : e.getKey(), e.getValue()));
        J.Fields fields = fields();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rc : r.store.where("receipts", x -> J.l(x, "user") == r.uid())) if (rangeMatch(rc, ff, fields)) l.add(rc);
        return l;
    }

    /** Like J.matches, but a range over item values holds when one item is inside the whole range. */
    private static boolean rangeMatch(JsonObject rc, JsonObject f, J.Fields fields) {
        JsonObject plain = f.deepCopy();
        for (String k : new String[]{"item_sum", "item_price"}) {
            JsonElement lo = plain.remove(k + "__gte"), hi = plain.remove(k + "__lte");
            if (lo == null && hi == null) continue;
            boolean any = false;
            for (JsonElement it : items(rc)) {
                double v = itemRub(it, k.equals("item_sum") ? "sum" : "price");
                if ((lo == null || v >= lo.getAsDouble()) && (hi == null || v <= hi.getAsDouble())) any = true;
            }
            if (!any) return false;
        }
        return J.matches(rc, plain, fields);
    }

    static BigDecimal sum(List<JsonObject> l) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject rc : l) t = t.add(J.at(rc, "sum").getAsBigDecimal());
        return t;
    }

    static JsonObject groups(Req r, Function<JsonObject, List<Object[]>> keyAndSum, String keyName) {
        Map<String, Object[]> g = new LinkedHashMap<>();
        for (JsonObject rc : filtered(r, r.filter()))
            for (Object[] ks : keyAndSum.apply(rc)) {
                Object[] acc = g.computeIfAbsent((String) ks[0], k -> new Object[]{0, BigDecimal.ZERO, rc});
                acc[0] = (int) acc[0] + 1;
                acc[1] = ((BigDecimal) acc[1]).add((BigDecimal) ks[1]);
            }
        List<JsonObject> l = new ArrayList<>();
        g.forEach((k, v) -> {
            JsonObject rc = (JsonObject) v[2];
            JsonObject o = J.o("count", v[0], "sum", v[1]);
            if (keyName.equals("date")) o.addProperty("date", k);
            else o.addProperty(keyName, k.isEmpty() ? null : k);
            if (keyName.equals("inn")) { o.addProperty("shop_name", J.s(rc, "shop_name")); o.addProperty("shop_name_short", J.s(rc, "shop_name_short")); }
            l.add(o);
        });
        return J.page(J.order(l, r.q("order", keyName.equals("date") ? "-date" : "-sum"), null), r.page(), r.size(50), r);
    }

    // ---- joys

    static long balance(Store s, long user) {
        long b = 0;
        for (JsonObject t : s.where("transactions", t -> J.l(t, "user") == user)) {
            long st = J.l(t, "status"), a = J.l(t, "amount");
            if (J.l(t, "type") == CREDIT && st == CLOSED) b += a;
            if (J.l(t, "type") == DEBIT && st == CLOSED) b -= a;
            if (J.l(t, "type") == WITHDRAW && st != ERROR && st != ROLLBACK && st != 5) b -= a;
        }
        return b;
    }

    static JsonObject offer(Req r, JsonObject o) {
        return J.o("id", J.l(o, "id"), "title", J.s(o, "title"), "text", J.s(o, "text"), "url", J.o("ref", J.s(o, "url"), "class", "url"),
                "image", J.s(o, "image"), "motto", J.s(o, "motto"));
    }

    static JsonObject transaction(Req r, JsonObject t) {
        Store s = r.store;
        JsonObject cb = null;
        if (J.l(t, "receipt") > 0) {
            JsonObject rc = s.get("receipts", J.l(t, "receipt")), p = s.get("products", J.l(t, "product")), o = s.get("cashback_offers", J.l(t, "offer"));
            JsonObject m = p == null ? null : s.get("manufacturers", J.l(p, "manufacturer"));
            JsonArray imgs = new JsonArray();
            s.where("photos", x -> J.l(x, "product") == J.l(t, "product") && J.l(x, "status") == 1).forEach(x -> imgs.add(J.o("id", J.l(x, "id"), "key", J.s(x, "key"))));
            cb = J.o("receipt", rc == null ? null : header(r, rc), "manufacturer_logo_id", m == null ? null : J.s(m, "picture"), "manufacturer_title", m == null ? null : J.s(m, "title"),
                    "cashback", J.l(t, "amount"), "cashback_to_pay", J.l(t, "status") == CLOSED ? J.l(t, "amount") : 0, "status", J.s(t, "cashback_status"),
                    "offer", o == null ? null : offer(r, o), "item_pos", J.l(t, "item_pos"), "product", p == null ? null : J.o("id", J.l(p, "id"), "images", imgs, "title", J.s(p, "title")));
        }
        return J.o("id", J.l(t, "id"), "amount", J.l(t, "amount"), "status", J.l(t, "status"), "type", J.l(t, "type"),
                "correspondent", Users.brief(s.get("users", J.l(t, "correspondent"))), "joys_withdraw", J.at(t, "joys_withdraw"), "cashback", cb,
                "user", Users.brief(s.get("users", J.l(t, "user"))), "created", J.s(t, "created"), "updated", J.s(t, "updated"));
    }

    static Http refusal(String msg) { return new Http(400, msg, J.o("non_field_errors", J.arr(msg))); }

    // ---- FTS stand-in

    /** The FTS account of a Basic phone:password header, or 403. */
    static JsonObject ftsAccount(Req r) {
        String h = r.headers.get("Authorization");
        if (h == null || !h.startsWith("Basic ")) throw new Http(403, "illegal public api usage");
        String[] pc = new String(Base64.getDecoder().decode(h.substring(6).trim())).split(":", 2);
        JsonObject a = r.store.first("fts_accounts", x -> J.s(x, "phone").equals(pc[0]));
        if (a == null || pc.length < 2 || !pc[1].equals(J.s(a, "password"))) throw new Http(403, "the user was not found or the specified password was not correct");
        return a;
    }

    /**
     * The new six-digit password is only written to the sms table and returned. Unlike the tax
     * service, nothing is sent to the account's phone.
     */
    static String sms(Store s, JsonObject account) {
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        account.addProperty("password", code);
        s.insert("sms", J.o("phone", J.s(account, "phone"), "text", code, "time", J.now()));
        return code;
    }

    static void routes(BackendServer s) {
        String a = "/api/v0.10/", me = a + "user/me/receipt/";
        s.get(me + "sum/", AUTH, r -> { List<JsonObject> l = filtered(r, r.filter()); return J.o("date", null, "count", l.size(), "inn", null, "sum", sum(l)); });
        s.get(me + "daily/", AUTH, r -> groups(r, rc -> List.<Object[]>of(new Object[]{LocalDateTime.parse(J.s(rc, "time")).toLocalDate().toString(), J.at(rc, "sum").getAsBigDecimal()}), "date"));
        s.get(me + "by_inn/", AUTH, r -> groups(r, rc -> List.<Object[]>of(new Object[]{Objects.requireNonNullElse(J.s(rc, "inn"), ""), J.at(rc, "sum").getAsBigDecimal()}), "inn"));
        s.get(me + "by_category/", AUTH, r -> groups(r, rc -> {
            Map<String, BigDecimal> byCat = new LinkedHashMap<>();
            JsonArray items = items(rc);
            for (Map.Entry<String, JsonElement> e : J.obj(rc, "products").entrySet()) {
                int pos = Integer.parseInt(e.getKey());
                String cat = J.s(e.getValue(), "category");
                if (cat != null && pos < items.size()) byCat.merge(cat, BigDecimal.valueOf(J.l(items.get(pos), "sum")).movePointLeft(2), BigDecimal::add);
            }
            List<Object[]> l = new ArrayList<>();
            byCat.forEach((k, v) -> l.add(new Object[]{k, v}));
            return l;
        }, "category"));
        s.get(me + "item_category/", AUTH, r -> J.page(r.store.all("receipt_categories").stream().map(c -> J.pick(c, "name", "color")).toList(), r.page(), r.size(50), r));
        s.get(me + "search", AUTH, r -> {
            String q = r.q("query", "").toLowerCase();
            List<JsonObject> l = filtered(r, r.filter()).stream().filter(rc -> (J.s(rc, "shop_name") + " " + items(rc)).toLowerCase().contains(q)).toList();
            JsonObject page = J.page(r, J.order(l, r.q("order", "-time"), null), rc -> header(r, rc));
            Map<String, Integer> shops = new TreeMap<>();
            l.forEach(rc -> { if (J.s(rc, "shop_name") != null) shops.merge(J.s(rc, "shop_name"), 1, Integer::sum); });
            page.add("filters", J.arr(J.o("name", "sum", "type", "range", "label", "Сумма", "suffix", "₽",
                            "min", l.stream().map(x -> J.at(x, "sum").getAsBigDecimal()).min(BigDecimal::compareTo).orElse(null),
                            "max", l.stream().map(x -> J.at(x, "sum").getAsBigDecimal()).max(BigDecimal::compareTo).orElse(null), "values", null),
                    J.o("name", "time", "type", "datetime_range", "label", "Дата", "min", l.stream().map(x -> J.s(x, "time")).min(String::compareTo).map(t -> J.time(t).toString()).orElse(null),
                            "max", l.stream().map(x -> J.s(x, "time")).max(String::compareTo).map(t -> J.time(t).toString()).orElse(null), "values", null),
                    J.o("name", "shop_name", "type", "multi_select", "label", "Магазин", "values", Catalog.values(shops))));
            return page;
        });
        s.get(me, AUTH, r -> J.page(r, J.order(filtered(r, r.filter()), r.q("order", "-time"), null), rc -> header(r, rc)));
        s.post(me, AUTH, Receipts::save);
        s.get(me + "{id}/", AUTH, r -> header(r, own(r)));
        s.delete(me + "{id}/", AUTH, r -> { own(r); r.store.remove("receipts", r.id("id")); return null; });
        s.patch(me + "{id}/item/{position}/", AUTH, r -> {
            JsonObject rc = own(r);
            String pos = r.params.get("position");
            if (Integer.parseInt(pos) >= items(rc).size()) throw new Http(404, "No item " + pos);
            String cat = J.s(r.obj(), "category");
            if (cat != null && r.store.first("receipt_categories", c -> cat.equals(J.s(c, "name"))) == null) throw new Http(400, "Unknown category " + cat);
            JsonObject m = J.obj(J.obj(rc, "products"), pos);
            m.addProperty("category", cat);
            return null;
        });
        s.post(a + "match/receipt/log/", AUTH, r -> {
            JsonObject b = r.obj();
            long matchId = J.l(b, "match"), product = J.l(b, "product");
            r.store.need("products", product);
            for (JsonObject rc : r.store.where("receipts", x -> J.l(x, "user") == r.uid()))
                for (Map.Entry<String, JsonElement> e : J.obj(rc, "products").entrySet())
                    if (J.l(e.getValue(), "match_id") == matchId) {
                        JsonObject m = e.getValue().getAsJsonObject();
                        m.addProperty("product", product);
                        m.addProperty("status", "complete");
                        m.add("category", JsonNull.INSTANCE);
                        rc.addProperty("user_match_value", J.l(rc, "user_match_value") + Math.max(1, J.l(b, "value")));
                        match(r.store, rc);
                        cashback(r.store, rc);
                        r.store.insert("match_log", J.o("user", r.uid(), "match", matchId, "product", product, "value", J.l(b, "value"), "item", J.s(b, "item"), "time", J.now()));
                        return null;
                    }
            throw new Http(404, "Unknown match " + matchId);
        });
        s.post(a + "receipts/async/", AUTH, r -> {
            JsonObject b = r.obj();
            String code = J.s(b, "qrcode");
            JsonObject rc = r.store.first("receipts", x -> J.l(x, "user") == r.uid() && code != null && code.trim().equals(J.s(x, "qrcode")));
            if (rc == null) throw new Http(404, "No receipt with this QR code.");
            JsonObject fts = registry(r.store, qr(code));
            if (fts != null && J.at(rc, "data") == null) attach(r.store, rc, J.o("document", J.o("receipt", fts.get("receipt"))));
            else if (fts == null) rc.addProperty("status_fns", "invalid");
            return null;
        });
        s.post(a + "receipts/asyncexport/", AUTH, r -> {
            String email = r.f("email");
            if (email == null || !email.contains("@")) throw new Http(400, "email is required");
            JsonElement ids = r.parts.containsKey("receipts_list") ? J.parse(r.parts.get("receipts_list").text()) : null;
            JsonObject f = J.o("time__gte", r.f("time__gte"), "time__lte", r.f("time__lte"));
            List<Long> chosen = new ArrayList<>();
            for (JsonObject rc : filtered(r, f)) if (ids == null || !ids.isJsonArray() || J.has(ids.getAsJsonArray(), J.l(rc, "id"))) chosen.add(J.l(rc, "id"));
            r.store.insert("outbox", J.o("user", r.uid(), "to", email.trim(), "subject", "Экспорт чеков", "receipts", chosen, "time", J.now()));
            return null;
        });

        s.get(a + "joys_exchange_rate/", AUTH, r -> J.o("exchange_rate", J.at(r.store.need("settings", 1), "joys_exchange_rate")));
        s.get(a + "user_profit/balance/", AUTH, r -> J.o("profits", balance(r.store, Users.self(r, r.qi("user_id", (int) r.uid())).get("id").getAsLong())));
        s.get(a + "user_profit/statistic/", AUTH, r -> {
            long u = Users.self(r, r.qi("user_id", (int) r.uid())).get("id").getAsLong();
            long sent = 0, got = 0;
            for (JsonObject t : r.store.where("transactions", t -> J.l(t, "user") == u && J.l(t, "status") == CLOSED)) {
                if (J.l(t, "type") == DEBIT) sent += J.l(t, "amount");
                if (J.l(t, "type") == CREDIT) got += J.l(t, "amount");
            }
            return J.o("sended", sent, "received", got);
        });
        s.get(a + "group_joys_transactions/", AUTH, r -> J.page(r, J.order(r.store.where("transactions", t -> J.l(t, "user") == r.uid() && J.matches(t, r.filter(), null)), "-created,-id", null), t -> transaction(r, t)));
        s.post(a + "user_profit/transaction/", REG, r -> {
            JsonObject b = r.obj();
            long amount = J.l(b, "amount"), to = J.l(b, "user_to");
            if (J.l(b, "user_from") != r.uid()) throw new Http(403, "Transfers go from your own account.");
            if (amount <= 0) throw refusal("The amount must be positive.");
            if (to == r.uid() || r.store.get("users", to) == null) throw refusal("Unknown recipient.");
            if (balance(r.store, r.uid()) < amount) throw refusal("Not enough joys on the balance.");
            String now = J.now();
            JsonObject from = r.store.insert("transactions", J.o("user", r.uid(), "amount", amount, "type", DEBIT, "status", CLOSED, "correspondent", to, "created", now, "updated", now));
            JsonObject into = r.store.insert("transactions", J.o("user", to, "amount", amount, "type", CREDIT, "status", CLOSED, "correspondent", r.uid(), "created", now, "updated", now));
            Misc.notify(r.store, to, "profits_accrued_from_user", r.user, J.o("transaction_id", J.l(into, "id"), "amount", amount));
            r.status = 201;
            return J.o("transaction_from", transaction(r, from), "transaction_to", transaction(r, into));
        });
        s.post(a + "user_profit/transaction/wallet/", REG, r -> {
            JsonObject b = r.obj();
            long amount = J.l(b, "amount");
            String wallet = J.s(b, "wallet");
            if (wallet == null || wallet.isBlank()) throw refusal("A wallet is required.");
            if (amount <= 0) throw refusal("The amount must be positive.");
            if (balance(r.store, r.uid()) < amount) throw refusal("Not enough joys on the balance.");
            BigDecimal rate = J.at(r.store.need("settings", 1), "joys_exchange_rate").getAsBigDecimal();
            JsonObject t = r.store.insert("transactions", J.o("user", r.uid(), "amount", amount, "type", WITHDRAW, "status", WAITING, "created", J.now(), "updated", J.now(),
                    "joys_withdraw", J.o("wallet", wallet, "exchange_rate", rate, "exchange_joys_value", rate.multiply(BigDecimal.valueOf(amount)))));
            JsonObject task = r.store.insert("withdraw_tasks", J.o("transaction", J.l(t, "id"), "wallet", wallet, "time", J.now()));
            r.status = 201;
            return J.o("task", J.l(task, "id"), "transaction", transaction(r, t));
        });
        s.get(a + "cashback/transaction/{id}/", AUTH, r -> {
            JsonObject t = r.store.need("transactions", r.id("id"));
            if (J.l(t, "user") != r.uid()) throw new Http(404, "Not found.");
            return transaction(r, t);
        });
        s.get(a + "cashback/offer/", AUTH, r -> J.page(r, J.order(r.store.where("cashback_offers", o -> J.matches(o, r.filter(), null)), r.q("order"), null), o -> offer(r, o)));

        String f = "/fts/v1/";
        s.post(f + "mobile/users/signup/", PUB, r -> {
            JsonObject b = r.obj();
            String phone = J.s(b, "phone");
            if (phone == null || !phone.matches("\\+?\\d{10,15}")) throw new Http(400, "phone is required");
            if (r.store.first("fts_accounts", x -> J.s(x, "phone").equals(phone)) != null) throw new Http(409, "user exists");
            sms(r.store, r.store.insert("fts_accounts", J.o("phone", phone, "email", J.s(b, "email"), "name", J.s(b, "name"))));
            return null;
        });
        s.post(f + "mobile/users/restore/", PUB, r -> {
            String phone = J.s(r.obj(), "phone");
            JsonObject acc = r.store.first("fts_accounts", x -> J.s(x, "phone").equals(phone));
            if (acc == null) throw new Http(404, "the user was not found");
            sms(r.store, acc);
            return null;
        });
        s.get(f + "mobile/users/login/", PUB, r -> { ftsAccount(r); return null; });
        s.get(f + "inns/*/kkts/*/fss/{drive}/tickets/{document}", PUB, r -> {
            ftsAccount(r);
            JsonObject x = r.store.first("fts_receipts", o -> J.s(o, "fn").equals(r.params.get("drive")) && J.s(o, "i").equals(r.params.get("document"))
                    && J.s(o, "fp").equals(r.q("fiscalSign")));
            if (x == null) throw new Http(406, "the ticket was not found");
            return J.o("document", J.o("receipt", x.get("receipt")));
        });
        s.get(f + "ofds/*/inns/*/fss/{drive}/operations/1/tickets/{document}/", PUB, r -> {
            JsonObject x = r.store.first("fts_receipts", o -> J.s(o, "fn").equals(r.params.get("drive")) && J.s(o, "i").equals(r.params.get("document"))
                    && J.s(o, "fp").equals(r.q("fiscalSign")));
            if (x == null || J.l(x, "receipt.totalSum") != Math.round(Double.parseDouble(r.q("sum", "0")))) throw new Http(406, "the ticket was not found");
            return null;
        });
        s.get(f + "extract/", PUB, r -> {
            JsonObject acc = ftsAccount(r);
            JsonObject e = r.store.insert("fts_extracts", J.o("phone", J.s(acc, "phone"), "from", r.q("dateFrom"), "to", r.q("dateTo")));
            return J.o("url", r.base + "fts/v1/extract/" + J.l(e, "id") + "/file/");
        });
        s.get(f + "extract/{id}/file/", PUB, r -> {
            JsonObject e = r.store.need("fts_extracts", r.id("id"));
            if (!J.s(ftsAccount(r), "phone").equals(J.s(e, "phone"))) throw new Http(403, "not your extract");
            OffsetDateTime from = J.time(J.s(e, "from")), to = J.time(J.s(e, "to"));
            JsonArray out = new JsonArray();
            for (JsonObject x : r.store.where("fts_receipts", o -> Objects.equals(J.s(o, "phone"), J.s(e, "phone")))) {
                OffsetDateTime t = J.time(J.s(x, "receipt.dateTime"));
                if ((from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))) out.add(x.get("receipt"));
            }
            return out;
        });
    }

    static JsonObject own(Req r) {
        JsonObject rc = r.store.need("receipts", r.id("id"));
        if (J.l(rc, "user") != r.uid()) throw new Http(404, "Not found.");
        return rc;
    }
}
