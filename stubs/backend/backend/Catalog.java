/*
 * Turns stored catalogue records into the JSON the app's clients read, and registers the request
 * handlers for them on a BackendServer. routes wires each path to a handler with an access level
 * (PUB, AUTH or REG). A handler reads its inputs from Req and reads or changes tables in the
 * shared Store: products, photos, views, lists, rates and prices. It returns a JsonObject, a Raw
 * image, or null for an empty answer, and throws Http to answer with an error. Ratings are stored
 * on a 1..10 scale and are halved wherever the app is shown a 5-point value.
 */
package backend;

import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.List;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): products (scan by barcode, card, search with filters and
 * aggregation), manufacturers, the catalogue categories, product lists, viewing/scan history,
 * images and product photos, excise stamps (EGAIS) and contests. A product record holds: id, gtin,
 * title, brand, description, manufacturer, category [catalogue ids], country, alcocode,
 * attribute_groups, badges, articles [content ids], cashback_offer, note_url; its photos live in
 * the photos table {id, key, product, user, source, status}.
 */
final class Catalog {
    private Catalog() {}

    static JsonObject byGtin(Store s, String gtin) {
        JsonObject p = gtin == null ? null : s.first("products", x -> gtin.trim().equals(J.s(x, "gtin")));
        if (p == null) throw new Http(404, "No product with barcode " + gtin);
        return p;
    }

    /** The product of a barcode the product card opens; an unknown one is registered as a product without a name (the card's no-name case, which asks for it). */
    static JsonObject byGtinOrNew(Store s, String gtin) {
        if (gtin == null || gtin.isBlank() || s.first("products", x -> gtin.trim().equals(J.s(x, "gtin"))) != null) return byGtin(s, gtin);
        return s.insert("products", J.o("gtin", gtin.trim(), "created", J.now()));
    }

    /** Check digit test for EAN-8, UPC-A, EAN-13 and GTIN-14. */
    static boolean validGtin(String g) {
        if (g == null || !g.matches("\\d{8}|\\d{12,14}")) return false;
        int sum = 0;
        for (int i = g.length() - 2, w = 3; i >= 0; i--, w = 4 - w) sum += (g.charAt(i) - '0') * w;
        return (10 - sum % 10) % 10 == g.charAt(g.length() - 1) - '0';
    }

    static List<String> images(Store s, long product) {
        List<String> keys = new ArrayList<>();
        s.where("photos", x -> J.l(x, "product") == product && J.l(x, "status") == 1).forEach(x -> keys.add(J.s(x, "key")));
        return keys;
    }

    static JsonArray photoIds(Store s, JsonArray keys) {
        JsonArray a = new JsonArray();
        for (JsonElement k : keys) {
            JsonObject ph = s.first("photos", x -> k.getAsString().equals(J.s(x, "key")));
            if (ph != null) a.add(J.l(ph, "id"));
        }
        return a;
    }

    /** Product counters; rate_average is on the 5-point scale, rates are stored 1..10. */
    static JsonObject counters(Store s, long id) {
        List<JsonObject> rates = s.where("rates", x -> J.l(x, "entity") == id);
        List<JsonObject> prices = s.where("prices", x -> J.l(x, "product") == id);
        double avg = rates.stream().mapToDouble(x -> J.d(x, "rate")).average().orElse(0) / 2;
        return J.o("rate_count", rates.size(), "rate_average", Math.round(avg * 100) / 100.0,
                "lists", s.where("lists", l -> J.has(J.a(l, "products"), id)).size(),
                "reviews", s.where("content", c -> J.l(c, "type") == Content.REVIEW && Content.shown(c) && J.l(c, "product") == id).size(),
                "price_count", prices.size(), "price_average", Math.round(prices.stream().mapToDouble(x -> J.d(x, "price.value")).average().orElse(0) * 100) / 100.0,
                "scans", s.where("views", v -> J.l(v, "product") == id && J.b(v, "scanned")).size(),
                "views", s.where("views", v -> J.l(v, "product") == id).size(),
                "requests", s.where("views", v -> J.l(v, "product") == id && J.b(v, "requested")).size());
    }

    /** network/models/catalog/Product as the app reads it (a product with no name has its barcode as title). */
    static JsonObject product(Req r, JsonObject p) {
        Store s = r.store;
        long id = J.l(p, "id");
        JsonObject k = counters(s, id);
        JsonArray cats = new JsonArray(), catTitles = new JsonArray();
        for (JsonElement c : J.a(p, "category")) {
            JsonObject cat = s.get("categories", c.getAsLong());
            if (cat != null) { cats.add(J.o("id", J.l(cat, "id"), "title", J.s(cat, "title"))); catTitles.add(J.o("title", J.s(cat, "title"))); }
        }
        JsonObject m = s.get("manufacturers", J.l(p, "manufacturer"));
        JsonObject myChoice = Misc.myChoice(s, r.uid(), false);
        JsonObject review = s.first("content", c -> J.l(c, "type") == Content.REVIEW && J.l(c, "user") == r.uid() && J.l(c, "product") == id && Content.shown(c));
        JsonArray lists = new JsonArray();
        s.where("lists", l -> J.l(l, "user") == r.uid() && J.has(J.a(l, "products"), id)).forEach(l -> lists.add(J.o("id", J.l(l, "id"), "title", J.s(l, "name"))));
        JsonObject offer = s.get("cashback_offers", J.l(p, "cashback_offer"));
        double rating = J.d(k, "rate_average");
        JsonArray groups = J.a(p, "attribute_groups").deepCopy();
        // the card links the manufacturer of its primary attribute so labelled
        if (m != null) groups.add(J.o("title", "Производитель", "hidden", false, "attributes", J.arr(J.o("type", "string", "title", "Производитель",
                "label", "rng.property.manufacturer", "primary", true, "value", J.s(m, "title")))));
        return J.o("attribute_groups", groups,
                "properties", J.o("description", J.s(p, "description"), "brand", J.s(p, "brand"), "images", images(s, id), "category", catTitles,
                        "rating", rating, "rating_f", rating, "review_count", J.l(k, "reviews"), "gtin", J.s(p, "gtin"), "rate_count", J.l(k, "rate_count"),
                        "id", id, "title", J.s(p, J.s(p, "title") == null ? "gtin" : "title"), "manufacturer", J.l(p, "manufacturer"), "articles", J.a(p, "articles")),
                "transition", J.o("source", "rng", "id", id, "gln", m == null ? null : J.s(m, "gln")),
                "user", J.o("my_choice", myChoice != null && J.has(J.a(myChoice, "products"), id), "rate", (int) Math.round(Content.rate(s, r.uid(), id) / 2),
                        "review_id", review == null ? 0 : J.l(review, "id")),
                "counters", k, "cashback", offer == null ? null : J.o("offer", Receipts.offer(r, offer), "status", "possible"),
                "category", cats, "user_product_lists", lists, "badges", J.a(p, "badges"));
    }

    static JsonArray products(Req r, Collection<JsonObject> ps) {
        JsonArray a = new JsonArray();
        ps.forEach(p -> a.add(product(r, p)));
        return a;
    }

    /** Records a view (or scan) of the product by the caller for the history screens. */
    static JsonObject viewed(Req r, JsonObject p, boolean scanned) {
        if (r.user != null)
            r.store.insert("views", J.o("user", r.uid(), "product", J.l(p, "id"), "scanned", scanned, "requested", !scanned, "time", J.now()));
        return p;
    }

    static J.Fields productFields(Store s) {
        J.Fields f = new J.Fields();
        f.f("aloccode", p -> J.at(p, "alcocode")).f("alccode", p -> J.at(p, "alcocode"))
                .f("category", p -> catNames(s, p)).f("category_name", p -> catNames(s, p))
                .f("country_name", p -> J.at(p, "country"))
                .f("manufacturer_name", p -> { JsonObject m = s.get("manufacturers", J.l(p, "manufacturer")); return m == null ? null : J.s(m, "title"); })
                .f("price_average", p -> J.at(counters(s, J.l(p, "id")), "price_average"))
                .f("rating", p -> Math.round(J.d(counters(s, J.l(p, "id")), "rate_average")))
                .f("reviews", p -> J.l(counters(s, J.l(p, "id")), "reviews")).f("counters__reviews", p -> J.l(counters(s, J.l(p, "id")), "reviews"));
        return f;
    }

    private static List<String> catNames(Store s, JsonObject p) {
        List<String> l = new ArrayList<>();
        for (JsonElement c : J.a(p, "category")) { JsonObject x = s.get("categories", c.getAsLong()); if (x != null) l.add(J.s(x, "title")); }
        return l;
    }

    static boolean textMatch(JsonObject p, String q) {
        if (q == null || q.isBlank()) return true;
        String t = (J.s(p, "title") + " " + J.s(p, "brand") + " " + J.s(p, "gtin")).toLowerCase();
        for (String w : q.toLowerCase().split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    static JsonObject manufacturer(Req r, JsonObject m) {
        long id = J.l(m, "id");
        List<JsonObject> ps = r.store.where("products", p -> J.l(p, "manufacturer") == id);
        Set<Long> pids = new HashSet<>();
        ps.forEach(p -> pids.add(J.l(p, "id")));
        List<JsonObject> rates = r.store.where("rates", x -> pids.contains(J.l(x, "entity")));
        double avg = rates.stream().mapToDouble(x -> J.d(x, "rate")).average().orElse(0) / 2;
        long reviews = r.store.where("content", c -> J.l(c, "type") == Content.REVIEW && Content.shown(c) && pids.contains(J.l(c, "product"))).size();
        return J.o("properties", J.pick(m, "id", "title", "picture", "gln", "description", "site", "country"),
                "counters", J.o("products", ps.size(), "product", ps.size(), "reviews", reviews, "product_reviews", reviews,
                        "product_rate_count", rates.size(), "product_rate", Math.round(avg * 10) / 10.0, "rating", Math.round(avg), "rating_f", Math.round(avg * 100) / 100.0),
                "attribute_groups", J.a(m, "attribute_groups"), "representatives", J.a(m, "representatives"));
    }

    /** A photo as the old mobile/bc API shows it (ProductPhoto with ResizedImage sizes). */
    static JsonObject photo(Req r, JsonObject ph) {
        JsonObject p = r.store.get("products", J.l(ph, "product"));
        return J.o("id", J.l(ph, "id"), "user_id", J.l(ph, "user"), "item_id", p == null ? null : J.s(p, "gtin"), "sizes", sizes(r, J.s(ph, "key")));
    }

    static JsonObject sizes(Req r, String key) {
        String u = r.imageUrl(key);
        return J.o("small", J.o("size", "100x100", "url", u + "?width=100&height=100"), "medium", J.o("size", "400x400", "url", u + "?width=400&height=400"),
                "big", J.o("size", "1000x1000", "url", u + "?width=1000&height=1000"));
    }

    /** Stores an uploaded image part and returns its key. */
    static String upload(Req r, Req.Part part) {
        if (part == null || part.data().length == 0) throw new Http(400, "An image file is required.");
        String key = r.store.newToken().substring(0, 24);
        r.store.images.put(key, part.data());
        r.store.imageTypes.put(key, part.type() == null ? "image/jpeg" : part.type());
        r.store.insert("uploads", J.o("key", key, "user", r.uid(), "created", J.now()));
        return key;
    }

    static Req.Part file(Req r) {
        return r.parts.values().stream().filter(p -> p.filename() != null || (p.type() != null && p.type().startsWith("image"))).findFirst()
                .orElse(r.parts.values().stream().reduce((a, b) -> b).orElse(null));
    }

    /** An uploaded image as sent, or a generated placeholder (one colour from the key) of the asked size. */
    static Object image(Req r) throws Exception {
        String key = r.params.get("key");
        byte[] data = r.store.images.get(key);
        if (data != null) return new Raw(200, r.store.imageTypes.get(key), data);
        int w = Math.min(2000, Math.max(1, r.qi("width", 200))), h = Math.min(2000, Math.max(1, r.qi("height", w)));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    static JsonObject category(Req r, JsonObject c) {
        long id = J.l(c, "id");
        String icon = r.imageUrl(J.s(c, "icon"));
        return J.o("id", "" + id, "parent", J.l(c, "parent"), "title", J.s(c, "title"), "description", J.s(c, "description"),
                "is_leaf", r.store.first("categories", x -> J.l(x, "parent") == id) == null,
                "icons", icon == null ? null : J.o("mdpi", icon, "hdpi", icon, "xhdpi", icon, "xxhdpi", icon, "xxxhdpi", icon, "default", icon));
    }

    /** The {id} of a catalogue path: a category id, or "rgroot" (Consts.CATEGORY_ROOT) for the top (parent 0). */
    static long categoryId(Req r) {
        return "rgroot".equals(r.params.get("id")) ? 0 : r.id("id");
    }

    /** Ids of the category and all categories below it. */
    static Set<Long> subtree(Store s, long root) {
        Set<Long> ids = new HashSet<>(List.of(root));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : s.all("categories")) if (ids.contains(J.l(c, "parent")) && ids.add(J.l(c, "id"))) grew = true;
        }
        return ids;
    }

    /** Distinct viewed products of the caller, latest first (scanned only when asked). */
    static List<JsonObject> history(Req r, boolean scannedOnly) {
        LinkedHashMap<Long, JsonObject> seen = new LinkedHashMap<>();
        List<JsonObject> views = r.store.where("views", v -> J.l(v, "user") == r.uid() && J.at(v, "product") != null && (!scannedOnly || J.b(v, "scanned")));
        Collections.reverse(views);
        for (JsonObject v : views) {
            JsonObject p = r.store.get("products", J.l(v, "product"));
            if (p != null) seen.putIfAbsent(J.l(p, "id"), p);
        }
        return new ArrayList<>(seen.values());
    }

    static JsonObject historyProduct(Req r, JsonObject p) {
        long id = J.l(p, "id");
        JsonObject k = counters(r.store, id);
        List<String> imgs = images(r.store, id);
        return J.o("id", id, "title", J.s(p, "title"), "image", imgs.isEmpty() ? null : imgs.get(0), "rating", Math.round(J.d(k, "rate_average")),
                "rating_f", J.d(k, "rate_average"), "counters", k);
    }

    /** Products to rate: matched receipt items and scans of the caller, without skipped ones. */
    static List<JsonObject> pending(Req r, String scope) {
        Map<Long, String> bought = new LinkedHashMap<>();
        for (JsonObject rc : r.store.where("receipts", x -> J.l(x, "user") == r.uid()))
            for (Map.Entry<String, JsonElement> e : J.obj(rc, "products").entrySet()) {
                long pid = J.l(e.getValue(), "product");
                if (pid > 0) bought.merge(pid, J.s(rc, "time"), (a, b) -> a.compareTo(b) > 0 ? a : b);
            }
        for (JsonObject p : history(r, true)) bought.putIfAbsent(J.l(p, "id"), null);
        List<JsonObject> out = new ArrayList<>();
        bought.forEach((pid, time) -> {
            JsonObject p = r.store.get("products", pid);
            if (p == null || r.store.first("skips", x -> J.l(x, "user") == r.uid() && J.l(x, "product") == pid) != null) return;
            double rate = Content.rate(r.store, r.uid(), pid);
            if ("rated".equals(scope) && rate == 0 || "unrated".equals(scope) && rate > 0) return;
            JsonObject o = historyProduct(r, p);
            o.add("latest_receipt_datetime", J.el(time == null ? null : J.time(time).toString()));
            o.add("user", J.o("rate", Math.round(rate / 2)));
            out.add(o);
        });
        return out;
    }

    static JsonObject list(JsonObject l) {
        return J.o("id", J.l(l, "id"), "user_id", J.l(l, "user"), "name", J.s(l, "name"), "created_at", J.s(l, "created_at"), "updated_at", J.s(l, "updated_at"),
                "products_count", J.a(l, "products").size(), "visibility", J.l(l, "visibility"), "status", J.l(l, "status"),
                "immutable", J.b(l, "immutable"), "version", "" + J.l(l, "version"));
    }

    /** A list the caller may see: own, public, or for friends when its owner follows the caller. */
    static JsonObject visibleList(Req r, long id) {
        JsonObject l = r.store.need("lists", id);
        long owner = J.l(l, "user");
        boolean ok = owner == r.uid() || J.l(l, "visibility") == 2
                || J.l(l, "visibility") == 1 && J.has(J.a(r.store.get("users", owner), "following"), r.uid());
        if (!ok) throw new Http(403, "This list is private.");
        return l;
    }

    static JsonObject ownList(Req r, long id) {
        JsonObject l = r.store.need("lists", id);
        if (J.l(l, "user") != r.uid()) throw new Http(403, "Not your list.");
        return l;
    }

    static void touch(JsonObject l) {
        l.addProperty("updated_at", J.now());
        l.addProperty("version", J.l(l, "version") + 1);
    }

    static JsonObject egais(Store s, String code) {
        JsonObject e = code == null ? null : s.first("egais", x -> J.a(x, "stamps").contains(new JsonPrimitive(code)) || code.contains(J.s(x, "data.alccode")));
        if (e == null) throw new Http(404, "Unknown excise stamp.");
        return e;
    }

    static void routes(BackendServer s) {
        String a = "/api/v0.10/";
        s.get(a + "image/{key}/", PUB, Catalog::image);
        s.post(a + "image/", AUTH, r -> J.o("key", upload(r, file(r))));
        s.delete(a + "image/{key}/", AUTH, r -> {
            String key = r.params.get("key");
            JsonObject up = r.store.first("uploads", x -> key.equals(J.s(x, "key")));
            if (up == null) throw new Http(404, "Unknown image.");
            if (J.l(up, "user") != r.uid()) throw new Http(403, "Not your image.");
            r.store.images.remove(key);
            r.store.remove("uploads", J.l(up, "id"));
            return null;
        });
        s.get(a + "transition/product/gtin/", AUTH, r -> product(r, viewed(r, byGtin(r.store, r.q("barcode")), r.qi("from_scan", 0) == 1)));
        s.get(a + "product/card/", AUTH, r -> {
            J.Fields f = productFields(r.store);
            JsonObject filter = r.filter();
            String q = r.q("query");
            List<JsonObject> all = r.store.where("products", p -> textMatch(p, q) && J.matches(p, filter, f));
            JsonObject res = J.page(r, J.order(all, r.q("order"), f), p -> product(r, p));
            // facets over the products that match the text query
            List<JsonObject> base = r.store.where("products", p -> textMatch(p, q));
            Map<String, Integer> countries = new TreeMap<>(), makers = new TreeMap<>(), cats = new TreeMap<>();
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject p : base) {
                if (J.s(p, "country") != null) countries.merge(J.s(p, "country"), 1, Integer::sum);
                Object mn = f.get("manufacturer_name").apply(p);
                if (mn != null) makers.merge(mn.toString(), 1, Integer::sum);
                for (String c : catNames(r.store, p)) cats.merge(c, 1, Integer::sum);
                double price = J.d(counters(r.store, J.l(p, "id")), "price_average");
                if (price > 0) { min = Math.min(min, price); max = Math.max(max, price); }
            }
            res.add("aggregation", J.o("min_price", min == Double.MAX_VALUE ? null : min, "max_price", max == 0 ? null : max,
                    "countries", facet(countries), "manufacturers", facet(makers), "categories", facet(cats)));
            res.add("filters", J.arr(J.o("name", "price_average", "type", "range", "label", "Цена", "suffix", "₽", "min", min == Double.MAX_VALUE ? null : min, "max", max == 0 ? null : max, "values", null),
                    J.o("name", "country_name", "type", "multi_select", "label", "Страна", "values", values(countries)),
                    J.o("name", "manufacturer_name", "type", "multi_select", "label", "Производитель", "values", values(makers)),
                    J.o("name", "category_name", "type", "multi_select", "label", "Категория", "values", values(cats))));
            return res;
        });
        s.get(a + "product/{id}/card/", AUTH, r -> product(r, viewed(r, r.store.need("products", r.id("id")), false)));
        s.get(a + "product/{id}/price_history", AUTH, r -> {
            TreeMap<String, double[]> m = new TreeMap<>();
            for (JsonObject x : r.store.where("prices", x -> J.l(x, "product") == r.id("id"))) {
                double[] v = m.computeIfAbsent(J.time(J.s(x, "time")).toLocalDate().withDayOfMonth(1).toString(), k -> new double[2]);
                v[0] += J.d(x, "price.value");
                v[1]++;
            }
            JsonArray out = new JsonArray();
            m.forEach((k, v) -> out.add(J.o("period_begin", k, "average_price", Math.round(v[0] / v[1] * 100) / 100.0)));
            return out;
        });
        s.get(a + "product/{id}/rate_history", AUTH, r -> Content.rateHistory(r.store, r.id("id")));
        s.get(a + "product/{id}/image_data/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ph : r.store.where("photos", x -> J.l(x, "product") == r.id("id") && J.l(x, "status") == 1))
                l.add(J.o("id", J.l(ph, "id"), "key", J.s(ph, "key"), "user_id", J.at(ph, "user"), "source", J.s(ph, "source")));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "manufacturer/card/", AUTH, r -> {
            String q = r.q("query", "").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : J.order(r.store.where("manufacturers", m -> J.s(m, "title").toLowerCase().contains(q) && J.matches(m, r.filter(), null)), r.q("order"), null))
                l.add(manufacturer(r, m));
            return J.page(l, r.page(), r.size(20), r);
        });
        // SwaggerClient: the user's list of the given name ("My choice": the immutable one), made when asked; rates per score
        s.get(a + "user/{id}/user_choice/", AUTH, r -> {
            long owner = r.id("id");
            JsonObject l = Misc.myChoice(r.store, owner, owner == r.uid() && "true".equals(r.q("create")));
            if (l == null) throw new Http(404, "No list");
            return J.o("data", J.o("id", J.l(l, "id")));
        });
        s.get(a + "product/rate_stats/", AUTH, r -> Content.rateStats(r.store, J.l(byGtin(r.store, r.q("gtin")), "id")));
        s.get(a + "manufacturer/{id}/card/", AUTH, r -> manufacturer(r, r.store.need("manufacturers", r.id("id"))));

        // CatalogClient (paths chosen here; see the report)
        String c = a + "catalog/";
        s.get(c + "product/gtin/", AUTH, r -> product(r, viewed(r, byGtinOrNew(r.store, r.q("gtin")), r.qi("from_scan", 0) == 1)));
        s.get(c + "product/{id}/", AUTH, r -> product(r, viewed(r, r.store.need("products", r.id("id")), r.qi("from_scan", 0) == 1)));
        s.get(c + "product_list/{id}/products/", AUTH, r -> {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonElement id : J.a(visibleList(r, r.id("id")), "products")) { JsonObject p = r.store.get("products", id.getAsLong()); if (p != null) ps.add(p); }
            return J.slice(products(r, ps).asList(), r.page(), r.size(20));
        });
        s.get(c + "category/{id}/children/", AUTH, r -> {
            long parent = categoryId(r);
            List<JsonObject> l = new ArrayList<>();
            r.store.where("categories", x -> J.l(x, "parent") == parent).forEach(x -> l.add(category(r, x)));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(c + "category/search/", AUTH, r -> {
            String q = r.q("query", "").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            r.store.where("categories", x -> J.s(x, "title").toLowerCase().contains(q)).forEach(x -> l.add(category(r, x)));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(c + "category/{id}/products/", AUTH, r -> {
            Set<Long> ids = subtree(r.store, categoryId(r));
            return J.page(r, r.store.where("products", p -> J.longs(p, "category").stream().anyMatch(ids::contains)), p -> product(r, p));
        });
        s.get(c + "history/", AUTH, r -> J.slice(products(r, history(r, false)).asList(), r.page(), r.size(20)));
        s.get(c + "history/search/", AUTH, r -> J.slice(products(r, history(r, false).stream().filter(p -> textMatch(p, r.q("query"))).toList()).asList(), r.page(), r.size(20)));

        s.get(a + "history/viewed_product/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            history(r, J.b(r.filter(), "scanned")).forEach(p -> l.add(historyProduct(r, p)));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "history/pending_product/", AUTH, r -> J.page(pending(r, J.s(r.filter(), "scope")), r.page(), r.size(20), r));
        s.post(a + "history/pending_product/{id}/skip/", AUTH, r -> {
            r.store.need("products", r.id("id"));
            r.store.insert("skips", J.o("user", r.uid(), "product", r.id("id"), "time", J.now()));
            return null;
        });

        // SwaggerClient excise stamps and contests (paths chosen here; see the report)
        s.get(a + "egais/", AUTH, r -> J.o("status", "ok", "errorCode", 0, "data", egais(r.store, r.q("code")).get("data")));
        s.post(a + "egais/map/", AUTH, r -> {
            JsonObject e = egais(r.store, r.f("code"));
            JsonObject p = byGtin(r.store, r.f("gtin"));
            p.add("alcocode", e.getAsJsonObject("data").get("alccode"));
            if (!J.a(e, "stamps").contains(new JsonPrimitive(r.f("code")))) J.list(e, "stamps").add(r.f("code"));
            return null;
        });
        s.get(a + "contest/", AUTH, r -> {
            String gtin = r.q("gtin");
            JsonObject ct = r.store.first("contests", x -> J.a(x, "gtins").contains(new JsonPrimitive(gtin)) && J.l(x, "status") == 1);
            if (ct == null) throw new Http(404, "No contest for " + gtin);
            return J.o("id", J.l(ct, "id"), "name", J.s(ct, "name"), "user_id", r.uid(), "status", J.l(ct, "status"), "options", J.at(ct, "options"));
        });

        String m = "/mobile/api/";
        s.post(m + "product/add/", AUTH, r -> {
            String gtin = r.f("gtin"), name = r.f("name");
            JsonObject p = r.store.first("products", x -> J.s(x, "gtin") != null && J.s(x, "gtin").equals(gtin));
            if (p == null && !validGtin(gtin)) throw new Http(400, "Invalid barcode " + gtin);
            if (name == null || name.isBlank()) throw new Http(400, "name is required");
            if (p == null) p = r.store.insert("products", J.o("gtin", gtin, "title", name.trim(), "added_by", r.uid(), "created", J.now()));
            else if (J.s(p, "title") == null) p.addProperty("title", name.trim());
            return null;
        });
        s.post(m + "product/history/delete/", AUTH, r -> {
            long pid = r.fl("product_id");
            r.store.where("views", v -> J.l(v, "user") == r.uid() && J.l(v, "product") == pid).forEach(v -> r.store.remove("views", J.l(v, "id")));
            return null;
        });
        s.get(m + "manufacturer/", AUTH, r -> {
            JsonObject mf = r.store.first("manufacturers", x -> Objects.equals(J.s(x, "gln"), r.q("gln")));
            if (mf == null) throw new Http(404, "Unknown GLN");
            return oldManufacturer(r, mf);
        });
        s.get(m + "manufacturer/notes/gln/", AUTH, r -> note(r.store.first("manufacturers", x -> Objects.equals(J.s(x, "gln"), r.q("gln")))));
        s.get(m + "manufacturer/notes/gtin/", AUTH, r -> {
            JsonObject p = byGtin(r.store, r.q("gtin"));
            return J.s(p, "note_url") != null ? J.o("url", J.s(p, "note_url"), "title", J.s(p, "title")) : note(r.store.get("manufacturers", J.l(p, "manufacturer")));
        });
        s.get(m + "manufacturer/search/", AUTH, r -> {
            String q = r.q("query", "").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            r.store.where("manufacturers", x -> J.s(x, "title").toLowerCase().contains(q)).forEach(x -> l.add(oldManufacturer(r, x)));
            return J.slice(l, r.page(), 20);
        });

        // product lists of the old API, plus "My choice" (SwaggerClient.getUserChoice)
        String pl = m + "product_list/";
        s.get(pl + "list/", AUTH, r -> {
            long owner = r.qi("user_id", (int) r.uid());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.store.where("lists", x -> J.l(x, "user") == owner && J.l(x, "status") == 0)) {
                try { l.add(list(visibleList(r, J.l(x, "id")))); } catch (Http ignored) {}
            }
            return J.slice(l, r.page(), 20);
        });
        s.get(pl + "mychoice/", AUTH, r -> {
            long owner = r.qi("user_id", (int) r.uid());
            JsonObject l = Misc.myChoice(r.store, owner, owner == r.uid() && !"0".equals(r.q("create", "1")) && !"false".equals(r.q("create")));
            if (l == null) throw new Http(404, "No list");
            return J.o("data", list(l));
        });
        s.get(pl, AUTH, r -> list(visibleList(r, r.qi("list_id", 0))));
        s.post(pl + "create/", AUTH, r -> {
            String name = r.f("list_name");
            if (name == null || name.isBlank()) throw new Http(400, "list_name is required");
            return list(r.store.insert("lists", J.o("user", r.uid(), "name", name.trim(), "visibility", r.f("visibility") == null ? 0 : r.fl("visibility"),
                    "status", 0, "immutable", false, "products", new JsonArray(), "created_at", J.now(), "updated_at", J.now(), "version", 1)));
        });
        s.post(pl + "rename/", AUTH, r -> {
            JsonObject l = ownList(r, r.fl("list_id"));
            if (J.b(l, "immutable")) throw new Http(400, "This list cannot be renamed.");
            l.addProperty("name", r.f("list_name"));
            touch(l);
            return list(l);
        });
        s.post(pl + "set_visibility/", AUTH, r -> {
            JsonObject l = ownList(r, r.fl("list_id"));
            long v = r.fl("list_visibility");
            if (v < 0 || v > 2) throw new Http(400, "visibility is 0, 1 or 2");
            l.addProperty("visibility", v);
            touch(l);
            return list(l);
        });
        s.post(pl + "remove/", AUTH, r -> {
            JsonObject l = ownList(r, r.fl("list_id"));
            if (J.b(l, "immutable")) throw new Http(400, "This list cannot be removed.");
            r.store.remove("lists", J.l(l, "id"));
            return null;
        });
        s.post(pl + "clear/", AUTH, r -> { JsonObject l = ownList(r, r.fl("list_id")); l.add("products", new JsonArray()); touch(l); return null; });
        s.post(pl + "add_product/", AUTH, r -> { listEdit(r, ownList(r, r.fl("list_id")), r.fl("product_id"), true); return null; });
        s.post(pl + "remove_product/", AUTH, r -> { listEdit(r, ownList(r, r.fl("list_id")), r.fl("product_id"), false); return null; });
        s.post(pl + "add_mychoice/", AUTH, r -> { listEdit(r, Misc.myChoice(r.store, r.uid(), true), r.fl("product_id"), true); return null; });
        s.post(pl + "remove_mychoice/", AUTH, r -> { listEdit(r, Misc.myChoice(r.store, r.uid(), true), r.fl("product_id"), false); return null; });

        // old mobile/bc image API
        String bc = "/mobile/bc/";
        s.post(bc + "user/{userId}/upload/avatar/", AUTH, r -> {
            JsonObject u = Users.self(r, r.id("userId"));
            String key = upload(r, file(r));
            u.addProperty("picture", key);
            return r.store.insert("photos", J.o("key", key, "user", r.uid(), "source", "USER", "status", 1, "avatar", true)).get("id");
        });
        s.get(bc + "user/{user_id}/avatar/", AUTH, r -> {
            String key = J.s(r.store.need("users", r.id("user_id")), "picture");
            if (key == null) throw new Http(404, "No avatar.");
            return sizes(r, key);
        });
        s.post(bc + "goods/upload/picture/", REG, r -> {
            JsonObject p = byGtin(r.store, r.f("uid")); // the app sends the product's barcode as uid
            Req.Part pic = r.parts.values().stream().filter(x -> x.filename() != null).findFirst().orElse(file(r));
            JsonObject ph = r.store.insert("photos", J.o("key", upload(r, pic), "product", J.l(p, "id"), "user", r.uid(), "source", "USER", "status", 1, "created", J.now()));
            Content.award(r, 2);
            Misc.notify(r.store, r.uid(), "photo_approved", r.user, J.o("photo_id", J.l(ph, "id"), "gtin", J.s(p, "gtin"), "product_name", J.s(p, "title")));
            return null;
        });
        s.post(bc + "review/upload/picture/", REG, r -> {
            JsonObject rv = Content.review(r, r.fl("review_id"));
            if (J.l(rv, "user") != r.uid()) throw new Http(403, "Not your review.");
            String key = upload(r, file(r));
            J.list(rv, "images").add(key);
            r.store.insert("photos", J.o("key", key, "product", J.l(rv, "product"), "user", r.uid(), "source", "USER", "status", 1, "review", J.l(rv, "id")));
            return null;
        });
        s.post(bc + "reviews/delete/picture/", REG, r -> {
            Req.Part p = file(r);
            String key = p == null ? null : p.text().trim();
            for (JsonObject rv : r.store.where("content", x -> J.l(x, "user") == r.uid() && J.a(x, "images").contains(new JsonPrimitive(key))))
                J.list(rv, "images").remove(new JsonPrimitive(key));
            r.store.where("photos", x -> Objects.equals(J.s(x, "key"), key) && J.l(x, "user") == r.uid()).forEach(x -> r.store.remove("photos", J.l(x, "id")));
            return null;
        });
        s.get(bc + "goods/{GTIN}/pictures/", AUTH, r -> {
            JsonObject p = byGtin(r.store, r.params.get("GTIN"));
            JsonArray a2 = new JsonArray();
            r.store.where("photos", x -> J.l(x, "product") == J.l(p, "id") && J.l(x, "status") == 1).forEach(x -> a2.add(photo(r, x)));
            return J.o("page", 1, "count", a2.size(), "pictures", a2);
        });
        s.get(bc + "pictures/list/{ids}/", AUTH, r -> {
            JsonArray a2 = new JsonArray();
            for (String id : r.params.get("ids").split(",")) {
                JsonObject ph = id.isBlank() ? null : r.store.get("photos", Long.parseLong(id.trim()));
                if (ph != null) a2.add(photo(r, ph));
            }
            return J.o("page", 1, "count", a2.size(), "pictures", a2);
        });
    }

    static JsonArray facet(Map<String, Integer> m) {
        JsonArray a = new JsonArray();
        m.forEach((k, v) -> a.add(J.o("key", k, "count", v)));
        return a;
    }

    static JsonArray values(Map<String, Integer> m) {
        JsonArray a = new JsonArray();
        m.forEach((k, v) -> a.add(J.o("value", k, "label", k, "count", v)));
        return a;
    }

    static JsonObject oldManufacturer(Req r, JsonObject m) {
        return J.o("id", J.l(m, "id"), "name", J.s(m, "title"), "gln", J.s(m, "gln"), "picture", J.s(m, "picture"), "description", J.s(m, "description"));
    }

    static JsonObject note(JsonObject m) {
        if (m == null || J.s(m, "note_url") == null) throw new Http(404, "No note.");
        return J.o("url", J.s(m, "note_url"), "title", J.s(m, "title"));
    }

    static void listEdit(Req r, JsonObject l, long product, boolean add) {
        r.store.need("products", product);
        JsonArray ps = J.list(l, "products");
        if (add && !J.has(ps, product)) ps.add(product);
        if (!add) J.remove(ps, product);
        touch(l);
    }
}
