package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): shops (nearby by distance, cards), the prices users send
 * (ShopClient), online shops' categories and price offers, carts with positions and checkout.
 * A shop record holds: id, title, address, picture, cart_type, lat, lon, contacts, delivery,
 * representatives, attribute_groups. Cart: id, user, shop, status (0 default, 1 visible,
 * 2 deleted), state (0 draft, 3 finished), final_json; position: id, cart, external_id, barcode, quantity.
 */
final class Shops {
    private Shops() {}

    /** The caller's location from ?location={"lat","lon"} or the X-Loc header ("lat;lon"). */
    static double[] where(Req r) {
        JsonElement l = J.parse(r.q("location"));
        if (l.isJsonObject()) return new double[]{J.d(l, "lat"), J.d(l, "lon")};
        String h = r.headers.get("X-Loc");
        if (h != null && h.contains(";")) {
            String[] p = h.split(";");
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        }
        return null;
    }

    /** Great-circle distance in metres. */
    static long metres(double[] a, JsonObject shop) {
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(J.d(shop, "lat")), dl = Math.toRadians(J.d(shop, "lon") - a[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    static JsonObject counters(Store s, JsonObject shop) {
        long id = J.l(shop, "id");
        Set<Long> products = new HashSet<>();
        s.where("price_offers", o -> J.l(o, "shop") == id).forEach(o -> products.add(J.l(o, "product")));
        s.where("prices", p -> J.l(p, "shop") == id).forEach(p -> products.add(J.l(p, "product")));
        List<JsonObject> rates = s.where("rates", x -> J.l(x, "entity") == id);
        List<JsonObject> productRates = s.where("rates", x -> products.contains(J.l(x, "entity")));
        double avg = rates.stream().mapToDouble(x -> J.d(x, "rate")).average().orElse(0) / 2;
        double pavg = productRates.stream().mapToDouble(x -> J.d(x, "rate")).average().orElse(0) / 2;
        return J.o("products", products.size(), "reviews", s.where("content", c -> J.l(c, "type") == Content.REVIEW && Content.shown(c) && J.l(c, "product") == id).size(),
                "product_reviews", s.where("content", c -> J.l(c, "type") == Content.REVIEW && Content.shown(c) && products.contains(J.l(c, "product"))).size(),
                "product_rate_count", productRates.size(), "product_rate", Math.round(pavg * 10) / 10.0,
                "rate_count", rates.size(), "rating", Math.round(avg), "rating_f", Math.round(avg * 10) / 10.0);
    }

    /** CartClient.Shop / ShopClient.Shop. */
    static JsonObject shop(Req r, JsonObject s) {
        double[] at = where(r);
        Long m = at == null ? null : metres(at, s);
        JsonObject k = counters(r.store, s);
        return J.o("id", J.l(s, "id"), "cart_type", J.s(s, "cart_type"), "picture", J.s(s, "picture"), "title", J.s(s, "title"), "address", J.s(s, "address"),
                "contacts", J.at(s, "contacts"), "location", J.o("lat", J.d(s, "lat"), "lon", J.d(s, "lon")),
                "distance", m == null ? null : m < 1000 ? m + " м" : String.format(Locale.ROOT, "%.1f км", m / 1000.0),
                "rating", J.l(k, "rating"), "rating_f", J.d(k, "rating_f"), "counters", k, "delivery", J.at(s, "delivery"), "raw_distance", m);
    }

    static JsonObject card(Req r, JsonObject s) {
        long id = J.l(s, "id");
        JsonObject rate = r.store.first("rates", x -> J.l(x, "entity") == id && J.l(x, "user") == r.uid());
        JsonObject review = r.store.first("content", c -> J.l(c, "type") == Content.REVIEW && J.l(c, "user") == r.uid() && J.l(c, "product") == id && Content.shown(c));
        return J.o("properties", J.pick(shop(r, s), "id", "title", "address", "picture", "location", "contacts", "cart_type", "distance"),
                "counters", counters(r.store, s), "attribute_groups", J.a(s, "attribute_groups"), "representatives", J.a(s, "representatives"),
                "rate", rate == null ? null : J.l(rate, "rate"), "review_id", review == null ? 0 : J.l(review, "id"));
    }

    static JsonObject offer(Req r, JsonObject o, boolean expandProduct) {
        JsonObject p = r.store.get("products", J.l(o, "product"));
        return J.o("title", J.s(o, "title"), "regular_price", J.at(o, "regular_price"), "sale_price", J.at(o, "sale_price"), "date_from", J.s(o, "date_from"),
                "product", p == null ? null : expandProduct ? Catalog.product(r, p) : J.l(p, "id"), "is_fractional", J.b(o, "is_fractional"),
                "measure_unit", J.s(o, "measure_unit"), "external_id", J.s(o, "external_id"));
    }

    /** The shop's offer of a position: by the offer's external_id (online catalogue) or its product's barcode (scanned in the shop). */
    static JsonObject offerOf(Store s, long shop, String externalId) {
        return s.first("price_offers", o -> J.l(o, "shop") == shop && (Objects.equals(J.s(o, "external_id"), externalId)
                || externalId != null && externalId.equals(J.s(s.get("products", J.l(o, "product")), "gtin"))));
    }

    static List<JsonObject> positions(Store s, long cart) { return s.where("positions", p -> J.l(p, "cart") == cart); }

    static JsonObject cart(Req r, JsonObject c) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        boolean unknown = false;
        for (JsonObject p : positions(r.store, J.l(c, "id"))) {
            JsonObject o = offerOf(r.store, J.l(c, "shop"), J.s(p, "external_id"));
            n++;
            if (o == null) { unknown = true; continue; }
            JsonElement price = J.at(o, "sale_price") != null ? J.at(o, "sale_price") : J.at(o, "regular_price");
            if (price != null) sum = sum.add(price.getAsBigDecimal().multiply(J.at(p, "quantity").getAsBigDecimal()));
        }
        JsonObject shop = r.store.get("shops", J.l(c, "shop"));
        return J.o("id", J.l(c, "id"), "shop", r.list("expand").contains("shop") && shop != null ? shop(r, shop) : J.l(c, "shop"),
                "is_online", shop != null && J.s(shop, "cart_type") != null, "final_json", r.list("include").contains("final_json") ? J.at(c, "final_json") : null,
                "positions_summary", J.o("price_sum", sum.setScale(2, RoundingMode.HALF_UP), "number", n, "with_unknown", unknown),
                "created", J.s(c, "created"), "updated", J.s(c, "updated"), "status", J.l(c, "status"), "state", J.l(c, "state"));
    }

    static JsonObject position(Req r, JsonObject p, long shop) {
        JsonObject o = offerOf(r.store, shop, J.s(p, "external_id"));
        return J.o("id", J.l(p, "id"), "external_id", J.s(p, "external_id"), "barcode", J.s(p, "barcode"), "quantity", J.at(p, "quantity"),
                "price_offer", o == null ? null : offer(r, o, r.list("expand").contains("price_offer__product")));
    }

    static JsonObject ownCart(Req r) {
        if (r.id("user") != r.uid()) throw new Http(403, "Only your own carts.");
        JsonObject c = r.store.need("carts", r.id("cart"));
        if (J.l(c, "user") != r.uid() || J.l(c, "status") == 2) throw new Http(404, "Not found.");
        return c;
    }

    /**
     * Inserts or updates a position of the cart; a zero quantity removes it. A position's change leaves the cart's
     * updated time as it is (the app replaces a local cart whose backend one is newer, and its positions go with it).
     */
    static JsonObject setPosition(Req r, JsonObject c, JsonObject params, JsonObject existing) {
        String ext = J.s(params, "external_id");
        if (ext == null) throw new Http(400, "external_id is required");
        JsonObject offer = offerOf(r.store, J.l(c, "shop"), ext);
        BigDecimal q = J.at(params, "quantity") == null ? BigDecimal.ONE : J.at(params, "quantity").getAsBigDecimal();
        if (offer != null && !J.b(offer, "is_fractional") && q.stripTrailingZeros().scale() > 0) throw new Http(400, "This item is sold by the piece.");
        JsonObject p = existing != null ? existing : r.store.first("positions", x -> J.l(x, "cart") == J.l(c, "id") && ext.equals(J.s(x, "external_id")));
        if (q.signum() <= 0) { if (p != null) r.store.remove("positions", J.l(p, "id")); return p; }
        if (p == null) p = r.store.insert("positions", J.o("cart", J.l(c, "id"), "external_id", ext));
        JsonObject prod = offer == null ? null : r.store.get("products", J.l(offer, "product"));
        p.addProperty("external_id", ext);
        p.addProperty("barcode", prod == null ? null : J.s(prod, "gtin"));
        p.addProperty("quantity", q);
        return p;
    }

    static JsonObject price(Req r, JsonObject p) {
        JsonObject shop = r.store.get("shops", J.l(p, "shop"));
        BigDecimal v = J.at(p, "price.value").getAsBigDecimal();
        String cur = J.s(p, "price.currency");
        String want = r.q("currency");
        if (want != null && !want.equals(cur)) {
            v = v.multiply(rate(r.store, cur)).divide(rate(r.store, want), 2, RoundingMode.HALF_UP);
            cur = want;
        }
        return J.o("id", J.l(p, "id"), "shop", shop == null ? J.o("id", J.l(p, "shop")) : shop(r, shop), "product", J.l(p, "product"),
                "price", J.o("value", v, "code", cur, "text", cur), "sale", J.b(p, "sale"), "user", J.l(p, "user"), "time", J.s(p, "time"));
    }

    static BigDecimal rate(Store s, String code) {
        JsonObject c = s.first("currencies", x -> J.s(x, "code").equals(code));
        if (c == null) throw new Http(400, "Unknown currency " + code);
        return J.at(c, "rate").getAsBigDecimal();
    }

    static void routes(BackendServer s) {
        String a = "/api/v0.10/";
        s.get(a + "shop/", AUTH, r -> {
            JsonObject f = r.filter();
            JsonElement delivery = f.remove("has_delivery");
            String q = r.q("query", "").toLowerCase();
            double[] at = where(r);
            J.Fields fields = new J.Fields().f("distance", x -> at == null ? 0 : metres(at, x))
                    .f("in_cart", x -> J.s(x, "cart_type") != null).f("only_with_delivery", x -> J.at(x, "delivery") != null);
            List<JsonObject> l = r.store.where("shops", x -> (J.s(x, "title") + " " + J.s(x, "address")).toLowerCase().contains(q)
                    && (delivery == null || !delivery.getAsBoolean() || J.at(x, "delivery") != null) && J.matches(x, f, fields));
            return J.page(r, J.order(l, r.q("order", "id"), fields), x -> shop(r, x));
        });
        // A shop a user adds from the map (MapActivity): placed where the user is (X-Loc), else at the default point.
        s.post(a + "shop/", REG, r -> {
            String title = r.f("title"), address = r.f("address");
            if (title == null || title.isBlank() || address == null || address.isBlank()) throw new Http(400, "A title and an address are required.");
            double[] at = Objects.requireNonNullElse(where(r), new double[]{55.7549457, 37.6202515});
            JsonObject x = r.store.insert("shops", J.o("title", title.trim(), "address", address.trim(), "lat", at[0], "lon", at[1], "added_by", r.uid()));
            r.status = 201;
            return shop(r, x);
        });
        s.get(a + "shop/{id}/", AUTH, r -> shop(r, r.store.need("shops", r.id("id"))));
        s.get(a + "shop/{id}/card/", AUTH, r -> card(r, r.store.need("shops", r.id("id"))));
        s.get(a + "shop/{id}/categories/", AUTH, r -> {
            long shop = r.id("id"), parent = J.l(r.filter(), "parent");
            List<JsonObject> l = r.store.where("shop_categories", c -> J.l(c, "shop") == shop && J.l(c, "parent") == parent);
            return J.page(r, l, c -> J.o("id", J.l(c, "id"), "parent", J.at(c, "parent"), "title", J.s(c, "title"),
                    "is_leaf", r.store.first("shop_categories", x -> J.l(x, "parent") == J.l(c, "id")) == null));
        });
        s.get(a + "shop/{id}/price_offers/", AUTH, r -> {
            long shop = r.id("id"), cat = J.l(r.filter(), "category");
            Set<Long> cats = new HashSet<>(List.of(cat));
            for (boolean grew = cat != 0; grew; ) {
                grew = false;
                for (JsonObject c : r.store.where("shop_categories", c -> J.l(c, "shop") == shop)) if (cats.contains(J.l(c, "parent")) && cats.add(J.l(c, "id"))) grew = true;
            }
            String q = J.s(r.filter(), "title__icontains");
            List<JsonObject> l = r.store.where("price_offers", o -> J.l(o, "shop") == shop && (cat == 0 || cats.contains(J.l(o, "category")))
                    && (q == null || J.s(o, "title").toLowerCase().contains(q.toLowerCase())));
            boolean expand = r.list("expand").contains("product");
            return J.page(r, l, o -> offer(r, o, expand));
        });

        String c = a + "user/{user}/cart/";
        s.get(c, AUTH, r -> {
            if (r.id("user") != r.uid()) throw new Http(403, "Only your own carts.");
            JsonObject f = r.filter();
            J.Fields fields = new J.Fields().f("shop_id", x -> J.l(x, "shop"));
            return J.page(r, J.order(r.store.where("carts", x -> J.l(x, "user") == r.uid() && J.l(x, "status") != 2 && J.matches(x, f, fields)), "-updated", null), x -> cart(r, x));
        });
        s.post(c, AUTH, r -> {
            if (r.id("user") != r.uid()) throw new Http(403, "Only your own carts.");
            long shop = J.l(r.obj(), "shop");
            JsonObject sh = r.store.need("shops", shop);
            if (J.s(sh, "cart_type") == null) throw new Http(400, "This shop takes no online orders.");
            JsonObject x = r.store.first("carts", k -> J.l(k, "user") == r.uid() && J.l(k, "shop") == shop && J.l(k, "state") == 0 && J.l(k, "status") != 2);
            if (x == null) {
                x = r.store.insert("carts", J.o("user", r.uid(), "shop", shop, "status", 0, "state", 0, "created", J.now(), "updated", J.now()));
                r.status = 201;
            }
            return cart(r, x);
        });
        s.get(c + "{cart}/", AUTH, r -> cart(r, ownCart(r)));
        s.patch(c + "{cart}/", AUTH, r -> {
            JsonObject x = ownCart(r), b = r.obj();
            if (J.l(x, "state") == 3 && b.has("positions")) throw new Http(400, "The order is finished.");
            if (b.has("status") && !b.get("status").isJsonNull()) x.add("status", b.get("status"));
            if (b.has("state") && !b.get("state").isJsonNull()) x.add("state", b.get("state"));
            if (b.has("positions") && b.get("positions").isJsonArray()) {
                positions(r.store, J.l(x, "id")).forEach(p -> r.store.remove("positions", J.l(p, "id")));
                for (JsonElement p : b.getAsJsonArray("positions")) setPosition(r, x, p.getAsJsonObject(), null);
            }
            x.addProperty("updated", J.now());
            return cart(r, x);
        });
        s.get(c + "{cart}/positions/", AUTH, r -> {
            JsonObject x = ownCart(r);
            return J.page(r, positions(r.store, J.l(x, "id")), p -> position(r, p, J.l(x, "shop")));
        });
        s.post(c + "{cart}/positions/", AUTH, r -> {
            JsonObject x = ownCart(r);
            JsonObject p = setPosition(r, x, r.obj(), null);
            if (p == null || r.store.get("positions", J.l(p, "id")) == null) throw new Http(400, "The quantity must be positive.");
            r.status = 201;
            return position(r, p, J.l(x, "shop"));
        });
        s.patch(c + "{cart}/positions/{position}/", AUTH, r -> {
            JsonObject x = ownCart(r), p = r.store.need("positions", r.id("position"));
            if (J.l(p, "cart") != J.l(x, "id")) throw new Http(404, "Not found.");
            setPosition(r, x, r.obj(), p);
            return position(r, p, J.l(x, "shop"));
        });
        s.delete(c + "{cart}/positions/{position}/", AUTH, r -> {
            JsonObject x = ownCart(r), p = r.store.need("positions", r.id("position"));
            if (J.l(p, "cart") != J.l(x, "id")) throw new Http(404, "Not found.");
            r.store.remove("positions", J.l(p, "id"));
            return null;
        });
        s.post(c + "{cart}/finish/", AUTH, r -> {
            JsonObject x = ownCart(r);
            if (J.l(x, "state") == 3) throw new Http(400, "The order is already finished.");
            List<JsonObject> ps = positions(r.store, J.l(x, "id"));
            if (ps.isEmpty()) throw new Http(400, "The cart is empty.");
            JsonObject info = r.json().isJsonObject() ? r.obj() : new JsonObject();
            if (J.s(info, "phone_number") == null || J.s(info, "first_name") == null) throw new Http(400, "A name and a phone number are required.");
            x.add("final_json", J.o("delivery_info", info, "positions", J.el(ps), "summary", cart(r, x).get("positions_summary")));
            x.addProperty("state", 3);
            x.addProperty("updated", J.now());
            JsonObject shop = r.store.get("shops", J.l(x, "shop"));
            r.store.insert("outbox", J.o("to", J.s(shop, "contacts.email"), "subject", "Заказ " + J.l(x, "id"), "cart", J.l(x, "id"), "time", J.now()));
            return J.o("message", "Заказ №" + J.l(x, "id") + " передан в магазин «" + J.s(shop, "title") + "». Магазин свяжется с вами по номеру " + J.s(info, "phone_number") + ".");
        });

        // ShopClient prices (paths chosen here; see the report)
        J.Fields priceFields = new J.Fields().f("created", p -> J.s(p, "time")).f("product_id", p -> J.l(p, "product")).f("shop_id", p -> J.l(p, "shop"));
        s.get(a + "price/", AUTH, r -> J.page(r, J.order(r.store.where("prices", p -> J.matches(p, r.filter(), priceFields)), r.q("order", "-created"), priceFields), p -> price(r, p)));
        s.post(a + "price/", REG, r -> {
            JsonObject b = r.obj();
            long shop = J.at(b, "shop") != null && J.at(b, "shop").isJsonObject() ? J.l(b, "shop.id") : J.l(b, "shop"), product = J.l(b, "product");
            r.store.need("shops", shop);
            r.store.need("products", product);
            BigDecimal v = J.at(b, "price.value") == null ? null : J.at(b, "price.value").getAsBigDecimal();
            if (v == null || v.signum() <= 0) throw new Http(400, "The price must be positive.");
            String cur = Objects.requireNonNullElse(J.s(b, "price.code"), "RUB");
            rate(r.store, cur);
            String today = J.now().substring(0, 10);
            JsonObject old = r.store.first("prices", p -> J.l(p, "user") == r.uid() && J.l(p, "shop") == shop && J.l(p, "product") == product && J.s(p, "time").startsWith(today));
            if (old != null && !"true".equalsIgnoreCase(r.q("overwrite"))) throw new Http(409, "A price was sent today.", price(r, old));
            if (old == null) { old = r.store.insert("prices", J.o("user", r.uid(), "shop", shop, "product", product)); Content.award(r, 2); }
            old.add("price", J.o("value", v, "currency", cur));
            old.addProperty("sale", J.b(b, "sale"));
            old.addProperty("time", J.now());
            r.status = 201;
            return price(r, old);
        });
        s.get(a + "product/{id}/price/", AUTH, r -> {
            long pid = r.id("id"), shop = r.qi("shop_id", r.qi("shop", 0));
            List<JsonObject> l = J.order(r.store.where("prices", p -> J.l(p, "product") == pid && (shop == 0 || J.l(p, "shop") == shop)), "-time", null);
            return J.o("result", l.isEmpty() ? null : price(r, l.get(0)));
        });
        s.get(a + "product/{id}/price_summary/", AUTH, r -> {
            List<JsonObject> l = r.store.where("prices", p -> J.l(p, "product") == r.id("id"));
            if (l.isEmpty()) return J.o("min_price", null, "max_price", null, "count", 0);
            String cur = Objects.requireNonNullElse(J.s(r.user, "currency"), "RUB");
            List<BigDecimal> vs = l.stream().map(p -> J.at(p, "price.value").getAsBigDecimal().multiply(rate(r.store, J.s(p, "price.currency")))
                    .divide(rate(r.store, cur), 2, RoundingMode.HALF_UP)).toList();
            return J.o("min_price", Collections.min(vs), "max_price", Collections.max(vs), "count", l.size());
        });
        s.get("/mobile/api/price/currencies/", AUTH, r -> {
            JsonArray out = new JsonArray();
            r.store.all("currencies").forEach(x -> out.add(J.arr(J.s(x, "code"), J.s(x, "name"))));
            return out;
        });
    }
}
