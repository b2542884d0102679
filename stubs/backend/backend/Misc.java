package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.*;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): feed, recommendations, stories, news and notifications
 * (mobile/datadelivery/livefeed), mobile config and client events (SwaggerClient), rewards,
 * discount cards, promo codes, Admitad coupons (under /admitad/), BrandLink (under /brandlink/), Branch share
 * links (under /branch/) and the web pages the app opens (under /site/).
 */
final class Misc {
    private Misc() {}

    /** Stores a notification for dest, shown by the livefeed "messages" route. */
    static void notify(Store s, long dest, String type, JsonObject from, JsonObject data) {
        s.insert("events", J.o("dest", dest, "type", type, "from", from == null ? null : J.l(from, "id"), "time", J.now(), "read", false, "data", data));
    }

    static JsonObject myChoice(Store s, long user, boolean create) {
        JsonObject l = s.first("lists", x -> J.l(x, "user") == user && J.b(x, "immutable"));
        if (l == null && create && user > 0)
            l = s.insert("lists", J.o("user", user, "name", "My choice", "visibility", 2, "status", 0, "immutable", true, "products", new JsonArray(),
                    "created_at", J.now(), "updated_at", J.now(), "version", 1));
        return l;
    }

    /** Rewards of a user computed from its activity against the reward_defs thresholds. */
    static List<JsonObject> rewards(Store s, JsonObject u) {
        long id = J.l(u, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.all("reward_defs")) {
            String metric = J.s(d, "metric");
            long value = switch (metric) {
                case "reviews" -> s.where("content", c -> J.l(c, "user") == id && J.l(c, "type") == Content.REVIEW && Content.shown(c)).size();
                case "scans" -> s.where("views", v -> J.l(v, "user") == id && J.b(v, "scanned")).size();
                case "receipts" -> s.where("receipts", x -> J.l(x, "user") == id).size();
                case "rates" -> s.where("rates", x -> J.l(x, "user") == id).size();
                default -> Users.followers(s, id).size();
            };
            JsonArray levels = new JsonArray();
            int current = 0, n = 0;
            for (JsonElement t : J.a(d, "levels")) {
                n++;
                long th = t.getAsLong();
                if (value >= th) current = n;
                String icon = "{base}api/v0.10/image/" + J.s(d, "icon") + "-" + n + "/";
                levels.add(J.o("level", n, "threshold", th, "progress", Math.min(1.0, value / (double) th),
                        "icon", J.o("small", icon + "?width=64&height=64", "large", icon + "?width=256&height=256")));
            }
            long seen = J.l(u, "rewards_seen." + J.s(d, "key"));
            out.add(J.o("key", J.s(d, "key"), "title", J.s(d, "title"), "message", J.s(d, "message"), "icon", J.s(d, "icon"), "value", value,
                    "current_level", current, "levels", levels, "unvisited", current > seen));
        }
        return out;
    }

    static JsonObject event(Req r, JsonObject e) {
        JsonObject from = r.store.get("users", J.l(e, "from"));
        OffsetDateTime t = J.time(J.s(e, "time"));
        JsonObject o = J.o("id", "" + J.l(e, "id"), "type", J.s(e, "type"), "user_id", from == null ? null : J.l(from, "id"),
                "user_name", from == null ? null : (J.s(from, "first_name") + " " + Objects.requireNonNullElse(J.s(from, "last_name"), "")).trim(),
                "user_gender", from == null ? null : J.s(from, "gender"), "timestamp", "" + t.toEpochSecond(), "display_date", t.toLocalDate().toString());
        return J.merge(o, J.obj(e, "data"));
    }

    static JsonObject news(JsonObject n) {
        OffsetDateTime t = J.time(J.s(n, "time"));
        return J.o("id", J.l(n, "id"), "type", J.s(n, "type"), "timestamp", t.toEpochSecond(), "display_date", t.toLocalDate().toString(),
                "title", J.s(n, "title"), "subtitle", J.s(n, "subtitle"), "icon_url", J.s(n, "icon_url"), "action", J.s(n, "action"), "action_data", J.s(n, "action_data"));
    }

    static List<Long> ids(List<JsonObject> l, int max) { return l.stream().limit(max).map(x -> J.l(x, "id")).toList(); }

    static List<JsonObject> popular(Req r, int type) {
        List<JsonObject> l = r.store.where("content", c -> J.l(c, "type") == type && Content.shown(c) && J.l(c, "user") != r.uid());
        return J.order(l, "-popularity,-created", Content.fields(r));
    }

    static List<JsonObject> suggestedUsers(Req r) {
        List<JsonObject> l = r.store.where("users", u -> J.l(u, "role") == Users.ROLE_USER && J.l(u, "id") != r.uid() && !J.has(J.a(r.user, "following"), J.l(u, "id")));
        l.sort(Comparator.comparingInt(u -> -Users.followers(r.store, J.l(u, "id")).size()));
        return l;
    }

    static List<JsonObject> suggestedTags(Req r) {
        List<JsonObject> l = r.store.where("tags", t -> r.store.first("tag_subscriptions", x -> J.l(x, "to") == J.l(t, "id") && J.l(x, "user") == r.uid()) == null);
        l.sort(Comparator.comparingLong(t -> -J.l(Content.tag(r.store, t), "counters.content")));
        return l;
    }

    static JsonObject group(String type, int perPage, List<Long> ids) { return J.o("type", type, "items_per_page", perPage, "ids", ids); }

    /** Receipt spending of the caller by day (7 days), week (8 weeks) and month (6 months). */
    static JsonObject spending(Req r) {
        List<JsonObject> rs = r.store.where("receipts", x -> J.l(x, "user") == r.uid());
        LocalDate today = LocalDate.now(J.ZONE);
        JsonObject scale = new JsonObject();
        Object[][] spec = {{"day", 7, ChronoUnit.DAYS, today}, {"week", 8, ChronoUnit.WEEKS, today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))},
                {"month", 6, ChronoUnit.MONTHS, today.withDayOfMonth(1)}};
        for (Object[] sp : spec) {
            JsonArray a = new JsonArray();
            for (int i = (int) sp[1] - 1; i >= 0; i--) {
                LocalDate from = ((LocalDate) sp[3]).minus(i, (ChronoUnit) sp[2]), to = from.plus(1, (ChronoUnit) sp[2]);
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject x : rs) {
                    LocalDate d = LocalDateTime.parse(J.s(x, "time")).toLocalDate();
                    if (!d.isBefore(from) && d.isBefore(to)) sum = sum.add(J.at(x, "sum").getAsBigDecimal());
                }
                a.add(J.o("date", from.toString(), "value", sum));
            }
            scale.add((String) sp[0], a);
        }
        return J.o("unit", "RUBLE", "scale", scale);
    }

    static JsonObject mobileConfig(Req r) {
        JsonObject c = J.obj(r.store.need("settings", 1), "mobile_config").deepCopy();
        String site = r.base + "site/";
        return J.merge(c, J.o("promos_url", site + "promos/", "cashback_url", site + "cashback/", "widgets_url", site + "widgets/",
                "matrix_url", r.base + "chat/", "brandlink_cashback_url", r.base + "brandlink/",
                "backend_servers", J.arr(J.o("title", "Этот сервер", "url", r.base)), "site_servers", J.arr(J.o("title", "Этот сервер", "url", site))));
    }

    static JsonObject card(JsonObject c) {
        return J.pick(c, "id", "title", "description", "number", "code", "code_type", "pic_front", "pic_back", "favorite", "created", "updated", "status");
    }

    static JsonObject ownCard(Req r) {
        JsonObject c = r.store.need("cards", r.id("id"));
        if (J.l(c, "user") != r.uid() || J.b(c, "deleted")) throw new Http(404, "Not found.");
        return c;
    }

    static void writeCard(JsonObject c, JsonObject b) {
        for (String k : new String[]{"title", "description", "number", "code", "code_type", "pic_front", "pic_back", "favorite", "status"}) if (b.has(k)) c.add(k, b.get(k));
        if (J.s(c, "title") == null || J.s(c, "title").isBlank()) throw new Http(400, "title is required");
        c.addProperty("updated", J.now());
    }

    static JsonObject promocode(Req r, JsonObject p) {
        JsonObject bought = r.store.first("user_promos", x -> J.l(x, "user") == r.uid() && J.l(x, "promo") == J.l(p, "id"));
        return J.merge(J.pick(p, "id", "type", "cost", "title", "image", "profit", "colors", "description", "show", "order"),
                J.o("promocode", bought == null ? null : J.s(bought, "code"), "verify", J.b(p, "needs_phone") && J.at(r.user, "verified_phone") == null));
    }

    /** promo: the user's code once bought, until then how many the user may buy (amount). */
    static JsonObject userPromo(Req r, JsonObject x) {
        JsonObject p = r.store.get("promocodes", J.l(x, "promo"));
        return J.o("id", J.l(x, "promo"), "name", p == null ? null : J.s(p, "type"), "promo", J.s(x, "code") != null ? J.at(x, "code") : J.l(x, "amount"));
    }

    /** Admitad's {results, _meta: {count, limit, offset}}. */
    static JsonObject admitad(Req r, List<JsonObject> l) {
        // Only tokens issued by this server's admitad_auth route pass this check. The public
        // Admitad API accepts the OAuth tokens that Admitad itself issues.
        if (r.store.first("admitad_tokens", t -> r.token != null && r.token.equals(J.s(t, "token"))) == null) throw new Http(401, "invalid_token");
        int off = r.qi("offset", 0), lim = r.qi("limit", 20);
        JsonArray a = new JsonArray();
        l.stream().skip(off).limit(lim).forEach(a::add);
        return J.o("results", a, "_meta", J.o("count", l.size(), "limit", lim, "offset", off));
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static void routes(BackendServer s) {
        String a = "/api/v0.10/";
        s.get(a + "feed/", AUTH, r -> {
            Set<Long> tags = new HashSet<>();
            r.store.where("tag_subscriptions", t -> J.l(t, "user") == r.uid()).forEach(t -> tags.add(J.l(t, "to")));
            JsonArray follows = J.a(r.user, "following");
            List<JsonObject> l = r.store.where("content", c -> J.l(c, "type") != Content.COMMENT && Content.shown(c) && (J.has(follows, J.l(c, "user"))
                    || J.l(c, "user") == r.uid() || J.a(c, "tags").asList().stream().anyMatch(t -> tags.contains(t.getAsLong()))));
            if (l.isEmpty()) l = r.store.where("content", c -> J.l(c, "type") != Content.COMMENT && Content.shown(c));
            l = J.order(l, "-created", null);
            List<JsonObject> items = new ArrayList<>();
            String[] names = {"UNKNOWN", "COMMENT", "REVIEW", "ARTICLE", "POST"};
            for (JsonObject c : l) items.add(J.o("id", J.l(c, "id"), "type", names[(int) J.l(c, "type")]));
            for (JsonObject li : r.store.where("lists", x -> J.has(follows, J.l(x, "user")) && J.l(x, "visibility") == 2 && !J.a(x, "products").isEmpty()))
                items.add(J.o("id", J.l(li, "id"), "type", "LIST"));
            // the popular tags block (it loads the tags suggested to the user) after the first items, while there are such tags
            if (!suggestedTags(r).isEmpty()) items.add(Math.min(3, items.size()), J.o("id", 0, "type", "TOP_TAGS"));
            for (int i = 0; i < items.size(); i++) items.get(i).addProperty("orderId", i);
            return J.page(items, r.page(), r.size(100), r);
        });
        s.get(a + "recommendation/", AUTH, r -> J.page(List.of(
                group("POST", 2, ids(popular(r, Content.POST), 10)), group("REVIEW", 2, ids(popular(r, Content.REVIEW), 10)),
                group("ARTICLE", 1, ids(popular(r, Content.ARTICLE), 5)), group("TAG", 1, ids(suggestedTags(r), 5)),
                group("LIST", 1, ids(r.store.where("lists", x -> J.l(x, "visibility") == 2 && J.l(x, "user") != r.uid() && !J.a(x, "products").isEmpty()), 5)),
                group("USER", 1, ids(suggestedUsers(r), 5)),
                group("FEATURED", 3, ids(r.store.where("content", c -> J.b(c, "featured") && Content.shown(c)), 9)),
                group("COLLAPSED", 1, ids(r.store.all("nested_recommendations"), 2))), 1, 50, r));
        s.get(a + "personal/", AUTH, r -> {
            String type = r.q("type", "USER");
            List<Long> ids = type.equals("TAG") ? ids(suggestedTags(r), 20) : ids(suggestedUsers(r), 20);
            return J.page(List.of(group(type, 10, ids)), 1, 10, r);
        });
        s.get(a + "nested_recommendation/", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (String id : r.q("ids", "").split(",")) {
                if (id.isBlank()) continue;
                JsonObject n = r.store.need("nested_recommendations", Long.parseLong(id.trim()));
                out.add(J.o("id", J.l(n, "id"), "type", "COLLAPSED", "title", J.s(n, "title"), "description", J.s(n, "description"),
                        "button_text", J.s(n, "button_text"), "background_image", J.s(n, "background_image"), "data", spending(r)));
            }
            return out;
        });
        s.get(a + "stories/", AUTH, r -> J.page(r, J.order(r.store.where("stories", x -> J.matches(x, r.filter(), null)), r.q("order", "order"), null),
                x -> J.merge(J.pick(x, "id", "title", "image", "url", "status", "order", "created", "updated"), J.o("backendOrder", J.l(x, "order")))));
        s.get("/mobile/datadelivery/livefeed/{type}/", AUTH, r -> {
            String ts = r.q("timestamp");
            long before = ts == null || ts.isBlank() ? Long.MAX_VALUE : (long) Double.parseDouble(ts);
            List<JsonObject> out = new ArrayList<>();
            if ("messages".equals(r.params.get("type"))) {
                for (JsonObject e : J.order(r.store.where("events", e -> J.l(e, "dest") == r.uid()), "-time,-id", null))
                    if (J.time(J.s(e, "time")).toEpochSecond() < before) out.add(event(r, e));
            } else if (r.qi("news", 0) == 1) {
                for (JsonObject n : J.order(r.store.all("news"), "-time", null)) if (J.time(J.s(n, "time")).toEpochSecond() < before) out.add(news(n));
            }
            return J.o("data", J.el(out.subList(0, Math.min(20, out.size()))));
        });

        // SwaggerClient (paths chosen here; see the report)
        s.get(a + "mobile_config/", PUB, Misc::mobileConfig);
        s.post(a + "event/", AUTH, r -> {
            r.store.insert("client_events", J.o("user", r.uid(), "type", r.f("type"), "data", r.f("data"), "extra", r.f("extra"), "time", J.now()));
            return null;
        });
        s.get(a + "user/{id}/dinect_token/", AUTH, r -> {
            JsonObject u = Users.self(r, r.id("id"));
            if (J.s(u, "dinect_token") == null) u.addProperty("dinect_token", r.store.newToken());
            return J.o("token", J.s(u, "dinect_token"));
        });

        // RewardsClient (paths chosen here; see the report)
        s.get(a + "user/{id}/rewards/", AUTH, r -> J.page(rewards(r.store, r.store.need("users", r.id("id"))), r.page(), r.size(50), r));
        s.post(a + "user/{id}/rewards/reset_unvisited/", AUTH, r -> {
            JsonObject u = Users.self(r, r.id("id"));
            for (JsonObject g : rewards(r.store, u)) J.obj(u, "rewards_seen").addProperty(J.s(g, "key"), J.l(g, "current_level"));
            return null;
        });

        String d = a + "user/me/discountcard/";
        s.get(d + "changes/", AUTH, r -> {
            OffsetDateTime since = J.time(r.q("since"));
            List<Long> up = new ArrayList<>(), del = new ArrayList<>();
            for (JsonObject c : r.store.where("cards", c -> J.l(c, "user") == r.uid())) {
                if (since != null && !J.time(J.s(c, "updated")).isAfter(since)) continue;
                (J.b(c, "deleted") ? del : up).add(J.l(c, "id"));
            }
            return J.o("updated", up, "deleted", del);
        });
        s.get(d, AUTH, r -> J.page(r, r.store.where("cards", c -> J.l(c, "user") == r.uid() && !J.b(c, "deleted") && J.matches(c, r.filter(), null)), Misc::card));
        s.post(d, AUTH, r -> {
            JsonObject c = J.o("user", r.uid(), "created", J.now(), "favorite", false, "status", 1);
            writeCard(c, r.obj());
            r.status = 201;
            return card(r.store.insert("cards", c));
        });
        s.get(d + "{id}/", AUTH, r -> card(ownCard(r)));
        s.patch(d + "{id}/", AUTH, r -> { JsonObject c = ownCard(r); writeCard(c, r.obj()); return card(c); });
        s.delete(d + "{id}/", AUTH, r -> {
            JsonObject c = ownCard(r);
            c.addProperty("deleted", true);
            c.addProperty("updated", J.now());
            return null;
        });

        s.get(a + "promocodes_group", AUTH, r -> J.page(r, J.order(r.store.all("promo_groups"), "order", null), g -> J.pick(g, "type", "title", "image", "order")));
        s.get(a + "promocodes_context", AUTH, r -> J.page(r, J.order(r.store.where("promocodes", p -> J.b(p, "show") && J.matches(p, r.filter(), null)), "order", null), p -> promocode(r, p)));
        s.get(a + "promocodes_context/{pk}/", AUTH, r -> promocode(r, r.store.need("promocodes", r.id("pk"))));
        s.get(a + "user_promocode", AUTH, r -> {
            JsonArray out = new JsonArray();
            r.store.where("user_promos", x -> J.l(x, "user") == r.uid()).forEach(x -> out.add(userPromo(r, x)));
            return out;
        });
        // A user promo is named by its promocode's id (PromoDetailActivity asks this and promocodes_context with one id); none of the user's: amount 0.
        s.get(a + "user_promocode/{pk}/", AUTH, r -> {
            JsonObject p = r.store.need("promocodes", r.id("pk"));
            JsonObject x = r.store.first("user_promos", u -> J.l(u, "user") == r.uid() && J.l(u, "promo") == J.l(p, "id"));
            return x != null ? userPromo(r, x) : J.o("id", J.l(p, "id"), "name", J.s(p, "type"), "promo", 0);
        });
        s.post(a + "user_promocode", REG, r -> {
            if (!Objects.equals(r.q("access_token"), r.token)) throw new Http(403, "access_token does not match the session.");
            JsonObject b = r.obj();
            JsonObject p = r.store.need("promocodes", J.l(b, "type"));
            if (J.b(p, "needs_phone") && J.at(r.user, "verified_phone") == null) throw new Http(400, "Verify the phone number first.");
            long cost = J.l(p, "cost");
            if (Receipts.balance(r.store, r.uid()) < cost) throw Receipts.refusal("Not enough joys on the balance.");
            String code = J.s(p, "prefix") + r.store.newToken().substring(0, 8).toUpperCase(Locale.ROOT);
            r.store.insert("transactions", J.o("user", r.uid(), "amount", cost, "type", Receipts.DEBIT, "status", Receipts.CLOSED, "created", J.now(), "updated", J.now()));
            JsonObject x = r.store.first("user_promos", u -> J.l(u, "user") == r.uid() && J.l(u, "promo") == J.l(p, "id"));
            if (x == null) x = r.store.insert("user_promos", J.o("user", r.uid(), "promo", J.l(p, "id")));
            J.merge(x, J.o("code", code, "phone", J.at(b, "phone"), "created", J.now()));
            r.status = 201;
            return J.o("promo_code", code);
        });
        s.post(a + "gorod_verify", REG, r -> {
            String phone = r.q("phone", "");
            if (!phone.matches("7?\\d{10}")) throw new Http(400, "A 10-digit phone number is expected.");
            r.user.addProperty("verified_phone", phone);
            return J.o("phone", phone, "verified", true);
        });
        s.get(a + "admitad_auth/", AUTH, r -> {
            String t = r.store.newToken();
            r.store.insert("admitad_tokens", J.o("token", t, "user", r.uid()));
            return J.o("token", t);
        });
        s.get("/admitad/coupons/website/{site}/", PUB, r -> {
            String q = r.q("search", "").toLowerCase();
            int cat = r.qi("category", 0), camp = r.qi("campaign", 0);
            return admitad(r, r.store.where("admitad_coupons", c -> J.s(c, "name").toLowerCase().contains(q) && (camp == 0 || J.l(c, "campaign.id") == camp)
                    && (cat == 0 || J.a(c, "categories").asList().stream().anyMatch(x -> J.l(x, "id") == cat))
                    && (r.q("region") == null || J.a(c, "regions").contains(new JsonPrimitive(r.q("region"))))));
        });
        s.get("/admitad/advcampaigns/website/{site}/", PUB, r -> admitad(r, r.store.all("admitad_campaigns")));
        s.get("/admitad/coupons/categories/", PUB, r -> admitad(r, r.store.all("admitad_categories")));

        s.get(a + "brandlink_auth", AUTH, r -> {
            String t = r.store.newToken();
            r.store.insert("brandlink_tokens", J.o("token", t, "user", r.uid()));
            return J.o("token", t);
        });
        s.post("/brandlink/api/scan", PUB, r -> {
            String t = r.token != null ? r.token : r.headers.get("token");
            JsonObject tok = r.store.first("brandlink_tokens", x -> t != null && t.equals(J.s(x, "token")));
            if (tok == null) throw new Http(401, "invalid token");
            String code = J.s(r.json(), "qrText");
            if (code == null || code.isBlank()) throw new Http(400, "qrText is required");
            r.store.insert("brandlink_scans", J.o("user", J.l(tok, "user"), "code", code, "time", J.now()));
            return null;
        });

        // Branch, the share-link service: the SDK's session, and short links that keep the data they were made for
        for (String open : new String[]{"/branch/v1/install", "/branch/v1/open"})
            s.post(open, PUB, r -> J.o("session_id", r.store.newToken(), "randomized_bundle_token", r.store.newToken(),
                    "randomized_device_token", r.store.newToken(), "link", r.base + "branch/", "data", "{}"));
        // Every request field except data is ignored here, including the Branch key. The link is
        // this server's base URL plus a store id, whereas the Branch service checks the key and
        // returns a short link on the app's link domain.
        s.post("/branch/v1/url", PUB, r -> {
            JsonObject link = r.store.insert("branch_links", J.o("data", J.at(r.obj(), "data")));
            return J.o("url", r.base + "branch/" + J.l(link, "id"));
        });

        String site = "/site/";
        s.get(site, PUB, r -> html("Отзывы о товарах", "<ul><li><a href=\"promos/\">Промокоды</a></li><li><a href=\"cashback/\">Кэшбэк</a></li></ul>"));
        s.get(site + "product/{id}/", PUB, r -> {
            JsonObject p = r.store.need("products", r.id("id"));
            JsonObject k = Catalog.counters(r.store, J.l(p, "id"));
            return html(J.s(p, "title"), "<p>Штрихкод " + esc(J.s(p, "gtin")) + "</p><p>Рейтинг " + J.d(k, "rate_average") + " (" + J.l(k, "rate_count") + " оценок, "
                    + J.l(k, "reviews") + " отзывов)</p><p>" + esc(J.s(p, "description")) + "</p>");
        });
        s.get(site + "content/{id}/", PUB, r -> {
            JsonObject c = r.store.need("content", r.id("id"));
            if (!Content.shown(c)) throw new Http(404, "Not found.");
            JsonObject u = r.store.get("users", J.l(c, "user"));
            return html(Objects.requireNonNullElse(J.s(c, "title"), J.s(u, "first_name") + " " + J.s(u, "last_name")),
                    "<p>" + esc(J.s(c, "pros")) + "</p><p>" + esc(J.s(c, "cons")) + "</p><p>" + esc(Objects.requireNonNullElse(J.s(c, "text"), J.s(c, "preview_text"))) + "</p>");
        });
        s.get(site + "user/{id}/", PUB, r -> {
            JsonObject u = r.store.need("users", r.id("id"));
            return html(J.s(u, "first_name") + " " + J.s(u, "last_name"), "<p>" + esc(J.s(u, "about_me")) + "</p>");
        });
        s.get(site + "promos/", PUB, r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject p : r.store.where("promocodes", p -> J.b(p, "show"))) b.append("<li>").append(esc(J.s(p, "title"))).append(": ").append(esc(J.s(p, "profit"))).append("</li>");
            return html("Промокоды", b.append("</ul>").toString());
        });
        s.get(site + "cashback/", PUB, r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject o : r.store.where("cashback_offers", o -> J.b(o, "actual"))) b.append("<li>").append(esc(J.s(o, "title"))).append(": ").append(esc(J.s(o, "motto"))).append("</li>");
            return html("Кэшбэк", b.append("</ul>").toString());
        });
        s.get(site + "widgets/", PUB, r -> html("Профиты", "<p id=\"b\">Войдите, чтобы увидеть баланс.</p><script>function setIdentity(i){"
                + "fetch('/api/v0.10/user_profit/balance/?user_id='+i.id,{headers:{Authorization:'Bearer '+i.access_token}})"
                + ".then(function(x){return x.json()}).then(function(j){document.getElementById('b').textContent='Баланс: '+j.profits})}</script>"));
    }
}
