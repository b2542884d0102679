package backend;

import com.google.gson.*;

import java.time.OffsetDateTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): user content (reviews, posts, articles, comments), likes,
 * bookmarks, tags, rates, view events, content search, the old review API (api/v0.10/review/ and
 * mobile/api/review/*) and complaints. A content record holds: id, type (1 comment, 2 review,
 * 3 article, 4 post), user, status (1 published, 3 a published review of a shop), created, updated, tags, and per type: review
 * product (entity id: a product or a shop), pros, cons, text, rate, images, manufacturer_comment;
 * post products, images, text; article title, preview_text, image_logo, comments_on, published;
 * comment text, parent (comment id), for_user, commented_content (root content id).
 */
final class Content {
    static final int COMMENT = 1, REVIEW = 2, ARTICLE = 3, POST = 4;

    private Content() {}

    /** Published content: status 1, or 3 (the status the app reads a shop's reviews under). */
    static boolean shown(JsonObject c) { return J.l(c, "status") == 1 || J.l(c, "status") == 3; }

    static JsonObject tag(Store s, JsonObject t) {
        long id = J.l(t, "id");
        return J.o("id", id, "text", J.s(t, "text"), "created", J.s(t, "created"), "status", J.l(t, "status"),
                "counters", J.o("content", s.where("content", c -> J.has(J.a(c, "tags"), id) && shown(c)).size()));
    }

    static JsonObject action(JsonObject a) {
        return a == null ? null : J.o("id", J.l(a, "id"), "content", J.l(a, "content"), "user", J.l(a, "user"), "created", J.s(a, "created"));
    }

    static JsonObject mine(Store s, String table, long content, long user) {
        return s.first(table, x -> J.l(x, "content") == content && J.l(x, "user") == user);
    }

    static List<JsonObject> comments(Store s, long content, Long parent) {
        return s.where("content", c -> J.l(c, "type") == COMMENT && shown(c) && J.l(c, "commented_content") == content
                && (parent == null || J.l(c, "parent") == parent));
    }

    static JsonObject counters(Store s, long id) {
        return J.o("likes", s.where("likes", l -> J.l(l, "content") == id).size(), "comments", comments(s, id, null).size(),
                "showing", s.where("views", v -> J.l(v, "content") == id).size());
    }

    /** A UserContent as the codec of UserContentClient reads it, honouring include and expand. */
    static JsonObject render(Req r, JsonObject c) { return render(r, c, r.list("include"), r.list("expand"), true); }

    static JsonObject render(Req r, JsonObject c, Set<String> inc, Set<String> exp, boolean deep) {
        Store s = r.store;
        long id = J.l(c, "id");
        int type = (int) J.l(c, "type");
        JsonObject o = J.o("id", id, "type", type, "created", J.s(c, "created"), "updated", J.s(c, "updated"), "status", J.l(c, "status"),
                "user", exp.contains("user") ? Users.brief(s.get("users", J.l(c, "user"))) : J.l(c, "user"),
                "counters", inc.contains("counters") ? counters(s, id) : null,
                "usercontext", inc.contains("usercontext") ? J.o("like", action(mine(s, "likes", id, r.uid())), "bookmark", action(mine(s, "bookmarks", id, r.uid()))) : null,
                "url", r.base + "site/content/" + id + "/");
        JsonObject data;
        switch (type) {
            case REVIEW -> {
                long entity = J.l(c, "product");
                JsonObject product = s.get("products", entity), shop = s.get("shops", entity);
                data = J.o("product", entity, "pros", J.s(c, "pros"), "cons", J.s(c, "cons"), "text_message", J.s(c, "text"),
                        "language", J.s(c, "language"), "rate", rate(s, J.l(c, "user"), entity) / 2, "manufacturer_comment", answer(r, c),
                        "images", J.a(c, "images"), "product_card", product != null && exp.contains("content__product_card") ? Catalog.product(r, product) : null,
                        "entity", exp.contains("content__entity") ? J.o("product", product == null ? null : Catalog.product(r, product), "shop", shop == null ? null : Shops.shop(r, shop)) : null);
            }
            case POST -> data = J.o("products", J.a(c, "products"), "images", J.a(c, "images"), "text", J.s(c, "text"), "language", J.s(c, "language"));
            case ARTICLE -> data = J.o("id", id, "title", J.s(c, "title"), "preview_text", J.s(c, "preview_text"), "image_logo", J.s(c, "image_logo"),
                    "comments_on", J.b(c, "comments_on"), "published", J.s(c, "published"));
            default -> {
                JsonObject root = s.get("content", J.l(c, "commented_content"));
                data = J.o("id", id, "text", J.s(c, "text"), "language", J.s(c, "language"), "parent", J.at(c, "parent"), "for_user", J.at(c, "for_user"),
                        "commented_content", root != null && deep && exp.contains("content__commented_content") ? render(r, root, inc, Set.of("content", "user"), false) : J.at(c, "commented_content"));
            }
        }
        o.add("content", inc.contains("content") || exp.contains("content") || !deep ? data : new JsonPrimitive(id));
        return o;
    }

    /** A review's manufacturer_comment ({id, text, user}) as the UserContent comment that the app reads. */
    static JsonObject answer(Req r, JsonObject c) {
        JsonElement m = J.at(c, "manufacturer_comment");
        return m == null ? null : render(r, J.o("id", J.l(m, "id"), "type", COMMENT, "status", 1, "created", J.s(c, "updated"), "updated", J.s(c, "updated"),
                "user", J.l(m, "user"), "text", J.s(m, "text"), "language", J.s(c, "language"), "commented_content", J.l(c, "id")), Set.of(), Set.of("user"), false);
    }

    /** UserContent.UserComment of the comment tree routes. */
    static JsonObject userComment(Req r, JsonObject c) {
        long id = J.l(c, "id");
        JsonObject root = r.store.get("content", J.l(c, "commented_content"));
        List<JsonObject> children = comments(r.store, J.l(c, "commented_content"), id);
        return J.o("id", id, "usercontent_id", J.l(c, "commented_content"), "usercontent_type", root == null ? 0 : J.l(root, "type"),
                "created", J.s(c, "created"), "updated", J.s(c, "updated"), "status", J.l(c, "status"),
                "user", Users.brief(r.store.get("users", J.l(c, "user"))), "text", J.s(c, "text"), "language", J.s(c, "language"), "flags", 0,
                "counters", counters(r.store, id), "child_comments_count", children.size(),
                "child_comments_pictures", children.stream().map(x -> J.l(x, "user")).distinct().limit(3).toList(),
                "usercontext", J.o("like", action(mine(r.store, "likes", id, r.uid())), "bookmark", null), "uri", r.base + "site/content/" + id + "/");
    }

    /** A window of comments around base_comment_id (direction up, down or center, step items). */
    static JsonObject commentPage(Req r, List<JsonObject> all, long root) {
        all.sort(Comparator.comparing((JsonObject x) -> J.s(x, "created")).thenComparing(x -> J.l(x, "id")));
        int step = Math.max(1, r.qi("step", 10)), n = all.size();
        String base = r.q("base_comment_id"), dir = r.q("direction", "center");
        int at = -1;
        for (int i = 0; base != null && i < n; i++) if (("" + J.l(all.get(i), "id")).equals(base)) at = i;
        int from, to;
        if (at < 0) { from = dir.equals("down") ? 0 : Math.max(0, n - step); to = Math.min(n, from + step); }
        else if (dir.equals("up")) { to = at; from = Math.max(0, at - step); }
        else if (dir.equals("down")) { from = at + 1; to = Math.min(n, from + step); }
        else { from = Math.max(0, at - step / 2); to = Math.min(n, from + step); }
        JsonArray res = new JsonArray();
        for (int i = from; i < to; i++) res.add(userComment(r, all.get(i)));
        return J.o("results", res, "pagination", J.o("total", n, "prev_comments_count", from, "next_comments_count", n - to, "root_comment_id", root));
    }

    static double rate(Store s, long user, long entity) {
        JsonObject x = s.first("rates", o -> J.l(o, "user") == user && J.l(o, "entity") == entity);
        return x == null ? 0 : J.d(x, "rate");
    }

    /** Django-style filter fields of usercontent that are not plain record keys. */
    static J.Fields fields(Req r) {
        Store s = r.store;
        return new J.Fields()
                .f("product", c -> J.l(c, "type") == POST ? J.a(c, "products") : J.l(c, "type") == ARTICLE
                        ? s.where("products", p -> J.has(J.a(p, "articles"), J.l(c, "id"))).stream().map(p -> J.l(p, "id")).toList() : J.at(c, "product"))
                .f("product__manufacturer", c -> {
                    JsonObject p = s.get("products", J.l(c, "product"));
                    return p == null ? null : J.at(p, "manufacturer");
                })
                .f("shop", c -> s.get("shops", J.l(c, "product")) != null ? J.l(c, "product") : null)
                .f("usercontententities__type", c -> J.l(c, "type") != REVIEW ? null : s.get("shops", J.l(c, "product")) != null ? 3 : 1)
                .f("user_friends_review", c -> J.has(J.a(r.user, "following"), J.l(c, "user")))
                .f("with_manufacturer_comment", c -> J.at(c, "manufacturer_comment") != null)
                .f("feeditem", c -> true)
                .f("user__expert", c -> J.a(s.get("users", J.l(c, "user")), "labels").contains(new JsonPrimitive("expert")))
                .f("likes__user", c -> s.where("likes", l -> J.l(l, "content") == J.l(c, "id")).stream().map(l -> J.l(l, "user")).toList())
                .f("likes__created", c -> { JsonObject l = mine(s, "likes", J.l(c, "id"), r.uid()); return l == null ? null : J.s(l, "created"); })
                .f("bookmarks__created", c -> { JsonObject b = mine(s, "bookmarks", J.l(c, "id"), r.uid()); return b == null ? null : J.s(b, "created"); })
                .f("tag_text", c -> J.a(c, "tags").asList().stream().map(t -> s.get("tags", t.getAsLong())).filter(Objects::nonNull).map(t -> J.s(t, "text")).toList())
                .f("counters__likes", c -> counters(s, J.l(c, "id")).get("likes"))
                .f("counters__comments", c -> counters(s, J.l(c, "id")).get("comments"))
                .f("popularity", c -> { JsonObject k = counters(s, J.l(c, "id")); return k.get("likes").getAsInt() + 2 * k.get("comments").getAsInt(); })
                .f("rating", c -> rate(s, J.l(c, "user"), J.l(c, "product")));
    }

    /** Content passing the request's filter; without a status condition, published or own. */
    static List<JsonObject> query(Req r, List<JsonObject> base) {
        JsonObject f = r.filter();
        J.Fields fields = fields(r);
        boolean byStatus = f.has("status") || f.has("status__in");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : base)
            if ((byStatus || shown(c) || J.l(c, "user") == r.uid()) && J.matches(c, f, fields)) l.add(c);
        return J.order(l, r.q("order", "-created"), fields);
    }

    static JsonObject paged(Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        l.forEach(c -> out.add(render(r, c)));
        return J.page(out, r.page(), r.size(20), r);
    }

    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    /** Creates missing tags for the #hashtags of a text and returns their ids. */
    static JsonArray tags(Store s, String text) {
        JsonArray ids = new JsonArray();
        Matcher m = HASHTAG.matcher(text == null ? "" : text);
        while (m.find()) {
            String t = m.group(1).toLowerCase();
            JsonObject tag = s.first("tags", x -> t.equalsIgnoreCase(J.s(x, "text")));
            if (tag == null) tag = s.insert("tags", J.o("text", t, "created", J.now(), "status", 1));
            if (!J.has(ids, J.l(tag, "id"))) ids.add(J.l(tag, "id"));
        }
        return ids;
    }

    /** Writes the multipart `content` JSON of a create/edit into the record. */
    static void apply(Req r, JsonObject c, JsonObject data) {
        Store s = r.store;
        int type = (int) J.l(c, "type");
        if (data != null) switch (type) {
            case REVIEW -> {
                long entity = data.has("entity") && !data.get("entity").isJsonNull() ? J.l(data, "entity") : J.l(data, "product");
                if (entity == 0) entity = J.l(c, "product");
                if (s.get("products", entity) == null && s.get("shops", entity) == null) throw new Http(400, "Unknown product or shop " + entity);
                c.addProperty("product", entity);
                for (String k : new String[]{"pros", "cons", "language"}) if (data.has(k)) c.add(k, data.get(k));
                if (data.has("text") || data.has("text_message")) c.add("text", data.has("text") ? data.get("text") : data.get("text_message"));
                if (data.has("images")) c.add("images", data.get("images"));
            }
            case POST -> {
                for (String k : new String[]{"products", "images", "text", "language"}) if (data.has(k)) c.add(k, data.get(k));
                for (JsonElement p : J.a(c, "products")) s.need("products", p.getAsLong());
            }
            case COMMENT -> {
                for (String k : new String[]{"text", "language", "parent", "for_user"}) if (data.has(k)) c.add(k, data.get(k));
                JsonElement cc = data.get("commented_content");
                if (cc != null && !cc.isJsonNull()) c.addProperty("commented_content", cc.isJsonObject() ? J.l(cc, "id") : cc.getAsLong());
                if (J.l(c, "parent") > 0 && J.l(c, "commented_content") == 0) c.addProperty("commented_content", J.l(s.need("content", J.l(c, "parent")), "commented_content"));
                s.need("content", J.l(c, "commented_content"));
            }
            default -> throw new Http(400, "Content of type " + type + " cannot be written.");
        }
        c.add("tags", tags(s, J.s(c, "text")));
        c.addProperty("updated", J.now());
    }

    static JsonObject create(Req r) {
        int type = (int) r.fl("type");
        JsonObject c = J.o("type", type == 6 ? COMMENT : type, "user", r.uid(), "status", r.f("status") == null ? 1 : r.fl("status"), "created", J.now(), "language", "ru");
        apply(r, c, r.partJson("content"));
        if (J.l(c, "type") == REVIEW && J.l(c, "status") == 1 && r.store.get("shops", J.l(c, "product")) != null) c.addProperty("status", 3);
        if (J.l(c, "type") == REVIEW) {
            JsonObject dup = r.store.first("content", x -> J.l(x, "type") == REVIEW && J.l(x, "user") == r.uid() && J.l(x, "product") == J.l(c, "product") && shown(x));
            if (dup != null) throw new Http(409, "A review of this product exists: " + J.l(dup, "id"));
        }
        r.store.insert("content", c);
        award(r, J.l(c, "type") == REVIEW ? 5 : J.l(c, "type") == POST ? 3 : 1);
        if (J.l(c, "type") == COMMENT) {
            JsonObject root = r.store.get("content", J.l(c, "commented_content"));
            long owner = J.l(root, "user");
            if (owner != r.uid()) Misc.notify(r.store, owner, J.l(root, "type") == POST ? "user_post_comment" : "user_comment", r.user,
                    J.o("user_action", J.l(root, "type") == POST ? "user_post_comment" : "user_review_comment", "comment_id", J.l(c, "id"),
                            "comment_message", J.s(c, "text"), J.l(root, "type") == POST ? "post_id" : "review_id", J.l(root, "id"),
                            "share_url", r.base + "site/content/" + J.l(root, "id") + "/"));
        }
        r.status = 201;
        return render(r, c, Set.of("content", "counters", "usercontext"), Set.of("content", "user", "content__product_card", "content__entity"), true);
    }

    /** Adds rating points to the caller and reports them in the rate-delta header. */
    static void award(Req r, int points) {
        r.user.addProperty("rating", J.l(r.user, "rating") + points);
        r.outHeaders.put("rate-delta", "" + points);
    }

    static JsonObject toggle(Req r, String table, long content, boolean on) {
        r.store.need("content", content);
        JsonObject have = mine(r.store, table, content, r.uid());
        if (on && have == null) {
            have = r.store.insert(table, J.o("content", content, "user", r.uid(), "created", J.now()));
        }
        if (!on && have != null) r.store.remove(table, J.l(have, "id"));
        return on ? action(have) : null;
    }

    static void unaction(Req r, String table) {
        JsonObject a = r.store.need(table, r.id("id"));
        if (J.l(a, "user") != r.uid()) throw new Http(403, "Not yours.");
        r.store.remove(table, r.id("id"));
    }

    // ---- the old review API

    static JsonObject oldReview(Req r, JsonObject c) {
        long id = J.l(c, "id");
        JsonObject k = counters(r.store, id), product = r.store.get("products", J.l(c, "product"));
        return J.o("id", id, "product", J.l(c, "product"), "user", Users.brief(r.store.get("users", J.l(c, "user"))),
                "created", J.s(c, "created"), "updated", J.s(c, "updated"), "pros", J.s(c, "pros"), "cons", J.s(c, "cons"),
                "text_message", J.s(c, "text"), "language", J.s(c, "language"), "counters", J.o("likes", k.get("likes"), "comments", k.get("comments")),
                "rate", rate(r.store, J.l(c, "user"), J.l(c, "product")) / 2, "manufacturer_comment", J.at(c, "manufacturer_comment"),
                "images", Catalog.photoIds(r.store, J.a(c, "images")), "context", J.o("like", mine(r.store, "likes", id, r.uid()) != null),
                "url", r.base + "site/content/" + id + "/", "product_card", product == null ? null : Catalog.product(r, product));
    }

    static JsonObject oldComment(Req r, JsonObject c) {
        long id = J.l(c, "id");
        JsonObject k = counters(r.store, id);
        return J.o("id", id, "review", J.l(c, "commented_content"), "user", Users.brief(r.store.get("users", J.l(c, "user"))),
                "parent", J.l(c, "parent"), "created", J.s(c, "created"), "updated", J.s(c, "updated"), "text", J.s(c, "text"),
                "language", J.s(c, "language"), "counters", J.o("likes", k.get("likes"), "comments", k.get("comments")),
                "manufacturer_response", J.b(c, "manufacturer_response"), "context", J.o("like", mine(r.store, "likes", id, r.uid()) != null),
                "url", r.base + "site/content/" + id + "/", "for_user", J.l(c, "for_user"));
    }

    static JsonObject ls(String s) { return J.o("lang", "ru", "value", s); }

    /** mobile/api/review/: ReviewContext {review, user}. */
    static JsonObject reviewContext(Req r, JsonObject c) {
        long id = J.l(c, "id");
        JsonObject k = counters(r.store, id), p = r.store.get("products", J.l(c, "product")), u = r.store.get("users", J.l(c, "user"));
        OffsetDateTime t = J.time(J.s(c, "updated"));
        return J.o("review", J.o("id", id, "gtin", J.s(p, "gtin"), "user_id", J.l(c, "user"), "product_rate", rate(r.store, J.l(c, "user"), J.l(c, "product")) / 2,
                "message", ls(J.s(c, "text")), "pros", ls(J.s(c, "pros")), "cons", ls(J.s(c, "cons")), "comments_count", k.get("comments"),
                "likes_count", k.get("likes"), "edited_at", J.s(c, "updated"), "url", r.base + "site/content/" + id + "/",
                "is_like_done", mine(r.store, "likes", id, r.uid()) != null, "status", J.l(c, "status"),
                "product", J.o("id", J.l(c, "product"), "gtin", J.s(p, "gtin")), "display_date", t == null ? null : t.toLocalDate().toString()),
                "user", u == null ? null : Users.context(r, u));
    }

    static JsonObject commentContext(Req r, JsonObject c) {
        long id = J.l(c, "id");
        JsonObject root = r.store.get("content", J.l(c, "commented_content")), p = r.store.get("products", J.l(root, "product"));
        JsonObject like = mine(r.store, "likes", id, r.uid());
        return J.o("comment", J.o("id", id, "review_id", J.l(c, "commented_content"), "for_user", J.l(c, "for_user"), "gtin", J.s(p, "gtin"),
                        "user_id", J.l(c, "user"), "message", ls(J.s(c, "text")), "likes_count", counters(r.store, id).get("likes"),
                        "updated_at", J.s(c, "updated"), "created_at", J.s(c, "created"), "url", r.base + "site/content/" + id + "/"),
                "like", J.o("done", like != null, "done_at", like == null ? null : J.s(like, "created"), "value", null),
                "user", Users.context(r, r.store.get("users", J.l(c, "user"))), "version", "1", "display_date", J.s(c, "created"));
    }

    static void rate(Req r, long entity, int rate) {
        if (rate < 1 || rate > 10) throw new Http(400, "rate must be 1..10");
        if (r.store.get("products", entity) == null && r.store.get("shops", entity) == null) throw new Http(404, "Unknown entity " + entity);
        JsonObject x = r.store.first("rates", o -> J.l(o, "user") == r.uid() && J.l(o, "entity") == entity);
        if (x == null) { x = r.store.insert("rates", J.o("user", r.uid(), "entity", entity)); award(r, 1); }
        x.addProperty("rate", rate);
        x.addProperty("created", J.now());
    }

    static JsonObject rateStats(Store s, long entity) {
        JsonObject o = new JsonObject();
        for (int i = 1; i <= 10; i++) o.addProperty("" + i, 0);
        for (JsonObject x : s.where("rates", x -> J.l(x, "entity") == entity)) o.addProperty("" + J.l(x, "rate"), o.get("" + J.l(x, "rate")).getAsInt() + 1);
        return o;
    }

    /** Monthly averages of the entity's rates: [{period_begin, average_rate}]. */
    static JsonArray rateHistory(Store s, long entity) {
        TreeMap<String, double[]> m = new TreeMap<>();
        for (JsonObject x : s.where("rates", x -> J.l(x, "entity") == entity)) {
            String month = J.time(J.s(x, "created")).toLocalDate().withDayOfMonth(1).toString();
            double[] a = m.computeIfAbsent(month, k -> new double[2]);
            a[0] += J.d(x, "rate");
            a[1]++;
        }
        JsonArray out = new JsonArray();
        m.forEach((k, v) -> out.add(J.o("period_begin", k, "average_rate", Math.round(v[0] / v[1] * 100) / 100.0)));
        return out;
    }

    static void routes(BackendServer s) {
        String a = "/api/v0.10/";
        s.post(a + "usercontent/event/", AUTH, r -> {
            JsonObject b = r.obj();
            for (JsonElement id : J.a(b, "usercontent_ids"))
                r.store.insert("views", J.o("content", id.getAsLong(), "user", r.uid(), "kind", J.s(b, "event"), "time", J.now()));
            return null;
        });
        s.get(a + "usercontent/", AUTH, r -> paged(r, query(r, r.store.all("content"))));
        s.post(a + "usercontent/", REG, Content::create);
        s.get(a + "usercontent/{id}/", AUTH, r -> {
            JsonObject c = r.store.need("content", r.id("id"));
            if (J.l(c, "user") != r.uid() && !J.matches(c, r.filter(), fields(r))) throw new Http(404, "Not found.");
            return render(r, c);
        });
        s.patch(a + "usercontent/{id}/", REG, r -> {
            JsonObject c = r.store.need("content", r.id("id"));
            if (J.l(c, "user") != r.uid()) throw new Http(403, "Only the author may edit.");
            apply(r, c, r.partJson("content"));
            if (r.f("status") != null) c.addProperty("status", r.fl("status"));
            return null;
        });
        s.post(a + "bookmark/", REG, r -> toggle(r, "bookmarks", J.l(r.obj(), "content"), true));
        s.delete(a + "bookmark/{id}/", REG, r -> { unaction(r, "bookmarks"); return null; });
        s.post(a + "like/", REG, r -> toggle(r, "likes", J.l(r.obj(), "content"), true));
        s.delete(a + "like/{id}/", REG, r -> { unaction(r, "likes"); return null; });
        s.get(a + "like/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : J.order(r.store.where("likes", x -> J.matches(x, r.filter(), null)), r.q("order", "-created"), null)) l.add(action(x));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "user/{id}/bookmarks/", AUTH, r -> {
            long u = r.id("id");
            Set<Long> ids = new HashSet<>();
            r.store.where("bookmarks", b -> J.l(b, "user") == u).forEach(b -> ids.add(J.l(b, "content")));
            JsonObject f = r.filter();
            J.Fields fields = fields(r);
            List<JsonObject> l = r.store.where("content", c -> ids.contains(J.l(c, "id")) && J.matches(c, f, fields));
            return paged(r, J.order(l, r.q("order", "-bookmarks__created"), fields));
        });
        s.get(a + "tag/", AUTH, r -> {
            J.Fields f = new J.Fields().f("contents", t -> r.store.where("content", c -> J.has(J.a(c, "tags"), J.l(t, "id"))).stream().map(c -> J.l(c, "id")).toList());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : J.order(r.store.where("tags", t -> J.matches(t, r.filter(), f)), r.q("order"), f)) l.add(tag(r.store, t));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "search/tag/", AUTH, r -> {
            String q = r.q("query", "").replace("#", "").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.store.where("tags", t -> J.s(t, "text").toLowerCase().contains(q))) {
                JsonObject x = tag(r.store, t);
                l.add(J.o("id", J.l(t, "id"), "text", J.s(t, "text"), "repeats", J.l(x, "counters.content")));
            }
            l.sort(Comparator.comparingLong(x -> -J.l(x, "repeats")));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "search/user_content/", AUTH, r -> {
            String q = r.q("query", "").toLowerCase();
            int type = r.qi("content_type", 0);
            List<JsonObject> l = r.store.where("content", c -> shown(c) && J.l(c, "type") != COMMENT && (type == 0 || J.l(c, "type") == type)
                    && (J.s(c, "text") + " " + J.s(c, "title") + " " + J.s(c, "preview_text") + " " + J.s(c, "pros") + " " + J.s(c, "cons")).toLowerCase().contains(q));
            return paged(r, J.order(l, r.q("order", "-popularity"), fields(r)));
        });
        s.get(a + "child_comment/", AUTH, r -> {
            // without root_comment_id the root is the parent of base_comment_id (404 when that is no reply)
            long rootId = r.qi("root_comment_id", 0);
            if (rootId == 0) rootId = J.l(r.store.need("content", r.qi("base_comment_id", 0)), "parent");
            JsonObject root = r.store.need("content", rootId);
            return commentPage(r, comments(r.store, J.l(root, "commented_content"), J.l(root, "id")), J.l(root, "id"));
        });
        s.get(a + "root_comment/", AUTH, r -> {
            // without usercontent_id the content is that of base_comment_id
            long content = r.qi("usercontent_id", 0) != 0 ? r.qi("usercontent_id", 0)
                    : J.l(r.store.need("content", r.qi("base_comment_id", 0)), "commented_content");
            r.store.need("content", content);
            return commentPage(r, r.store.where("content", c -> J.l(c, "type") == COMMENT && shown(c)
                    && J.l(c, "commented_content") == content && J.l(c, "parent") == 0), 0);
        });
        s.get(a + "rate/stats/", AUTH, r -> rateStats(r.store, r.q("gtin") != null ? J.l(Catalog.byGtin(r.store, r.q("gtin")), "id") : r.qi("entity_id", 0)));
        s.get(a + "rate/history/", AUTH, r -> J.slice(rateHistory(r.store, r.qi("entity_id", 0)).asList(), r.page(), r.size(10)));
        s.post(a + "rate/", AUTH, r -> { rate(r, r.fl("entity_id"), (int) r.fl("rate")); return null; });

        s.get(a + "review/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : query(r, r.store.where("content", c -> J.l(c, "type") == REVIEW))) l.add(oldReview(r, c));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "review/{id}/", AUTH, r -> oldReview(r, review(r, r.id("id"))));
        s.get(a + "review/{id}/comment/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : J.order(comments(r.store, review(r, r.id("id")).get("id").getAsLong(), null), r.q("order", "created"), fields(r))) l.add(oldComment(r, c));
            return J.page(l, r.page(), r.size(20), r);
        });

        String m = "/mobile/api/";
        s.get(m + "review/", AUTH, r -> reviewContext(r, review(r, r.qi("review_id", 0))));
        s.post(m + "review/product/add/", REG, r -> {
            long product = r.fl("product_id");
            r.store.need("products", product);
            rate(r, product, (int) r.fl("rate"));
            JsonObject c = r.store.first("content", x -> J.l(x, "type") == REVIEW && J.l(x, "user") == r.uid() && J.l(x, "product") == product);
            if (c == null) { c = r.store.insert("content", J.o("type", REVIEW, "user", r.uid(), "status", 1, "created", J.now(), "language", "ru", "product", product)); award(r, 5); }
            for (String k : new String[]{"pros", "cons"}) if (r.f(k) != null) c.addProperty(k, r.f(k));
            if (r.f("text_message") != null) c.addProperty("text", r.f("text_message"));
            c.add("tags", tags(r.store, J.s(c, "text")));
            c.addProperty("updated", J.now());
            return reviewContext(r, c);
        });
        s.post(m + "product/rate/", AUTH, r -> { rate(r, r.fl("product_id"), (int) r.fl("rate")); return null; });
        s.post(m + "review/like/", REG, r -> { toggle(r, "likes", review(r, r.fl("review_id")).get("id").getAsLong(), true); return null; });
        s.post(m + "review/unlike/", REG, r -> { toggle(r, "likes", r.fl("review_id"), false); return null; });
        s.post(m + "review/comments/like/", REG, r -> { toggle(r, "likes", r.fl("comment_id"), true); return null; });
        s.post(m + "review/comments/unlike/", REG, r -> { toggle(r, "likes", r.fl("comment_id"), false); return null; });
        s.post(m + "review/comments/add/", REG, r -> {
            JsonObject root = review(r, r.fl("review_id"));
            String text = r.f("message");
            if (text == null || text.isBlank()) throw new Http(400, "message is required");
            JsonObject c = r.store.insert("content", J.o("type", COMMENT, "user", r.uid(), "status", 1, "created", J.now(), "updated", J.now(), "language", "ru",
                    "text", text, "commented_content", J.l(root, "id"), "parent", r.fl("parent_id"), "for_user", r.fl("for_user")));
            award(r, 1);
            return commentContext(r, c);
        });
    }

    static JsonObject review(Req r, long id) {
        JsonObject c = r.store.need("content", id);
        if (J.l(c, "type") != REVIEW) throw new Http(404, "Not a review: " + id);
        return c;
    }
}
