package backend;

import com.google.gson.*;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.*;

import static backend.BackendServer.*;

/**
 * Stand-in backend (not the real service): sessions (autoregister, email, social), the old
 * mobile/api/user/* API, the api/v0.10/user/* API, following and tag subscriptions.
 * A user record holds: id, email, password, role (1 registered, 3 anonymous), first_name, last_name,
 * gender, birthdate, about_me, picture (image key), country_id, city_id, date_joined, last_login,
 * rating, currency, notify_mask, private_mask, social {net_id: external id}, labels, manufacturers,
 * following [user ids], properties {contacts, settings}, profits, clients [X-Client-ID values].
 */
final class Users {
    static final int ROLE_USER = 1, ROLE_ANONYMOUS = 3;

    private Users() {}

    // ---- renderings

    /** The session part of every sign-in answer: {session: {user_id, key, params: {user_role}}, user: User}. */
    static JsonObject signedIn(Req r, JsonObject u, String token) {
        u.addProperty("last_login", J.now());
        String client = r.headers.get("X-Client-ID");
        if (client != null && !J.a(u, "clients").contains(new JsonPrimitive(client))) {
            J.list(u, "clients").add(client);
        }
        return J.o("session", session(u, token), "user", user(r.store, u));
    }

    static JsonObject session(JsonObject u, String token) {
        return J.o("user_id", J.l(u, "id"), "key", token, "params", J.o("user_role", J.l(u, "role")));
    }

    /** The old API's User (network/models/user/User). */
    static JsonObject user(Store s, JsonObject u) {
        long id = J.l(u, "id");
        Map<String, String> v = new LinkedHashMap<>();
        String bd = J.s(u, "birthdate");
        if (bd != null) {
            LocalDate d = LocalDate.parse(bd);
            v.put("3", "" + d.getDayOfMonth());
            v.put("4", "" + d.getMonthValue());
            v.put("5", "" + d.getYear());
        }
        if (J.at(u, "city_id") != null) v.put("7", J.s(u, "city_id"));
        if (J.at(u, "country_id") != null) v.put("9", J.s(u, "country_id"));
        if (J.s(u, "gender") != null) v.put("10", J.s(u, "gender"));
        if (J.s(u, "country") != null) v.put("15", J.s(u, "country"));
        v.put("16", "" + J.l(u, "private_mask"));
        v.put("17", "" + J.l(u, "notify_mask"));
        v.put("20", Objects.requireNonNullElse(J.s(u, "currency"), "RUB"));
        return J.o("id", id, "email", J.s(u, "email"), "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                "role", J.l(u, "role"), "key", J.s(u, "picture"), "rating", J.l(u, "rating"),
                "follows_count", J.a(u, "following").size(), "followers_count", followers(s, id).size(),
                "lists_count", s.where("lists", l -> J.l(l, "user") == id).size(),
                "rewards_count", Misc.rewards(s, u).stream().filter(x -> J.l(x, "current_level") > 0).count(),
                "reviews_count", s.where("content", c -> J.l(c, "user") == id && J.l(c, "type") == Content.REVIEW).size(),
                "dinect_profits", Receipts.balance(s, id), "properties", J.o("values", v), "manufacturers", J.a(u, "manufacturers"));
    }

    /** The old API's UserContext: {session (own only), user, following, city, country, version}. */
    static JsonObject context(Req r, JsonObject u) {
        long id = J.l(u, "id");
        boolean follows = J.has(J.a(r.user, "following"), id);
        return J.o("session", id == r.uid() ? session(u, r.token) : null, "user", user(r.store, u),
                "following", J.o("done", follows, "done_at", null, "value", null),
                "city", Objects.requireNonNullElse(J.s(u, "city"), ""), "country", Objects.requireNonNullElse(J.s(u, "country"), ""), "version", "1");
    }

    /** UserContentClient.User: the author shape embedded in content, comments and transactions. */
    static JsonObject brief(JsonObject u) {
        if (u == null) return null;
        JsonArray labels = new JsonArray();
        for (JsonElement l : J.a(u, "labels")) labels.add(J.o("name", l.getAsString()));
        return J.o("id", J.l(u, "id"), "labels", labels, "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                "gender", J.s(u, "gender"), "picture", J.s(u, "picture"));
    }

    static List<JsonObject> followers(Store s, long id) { return s.where("users", x -> J.has(J.a(x, "following"), id)); }

    /** UserInfo of api/v0.10/user/: profile always, counters/tags/manufacturers/dinect when included. */
    static JsonObject info(Req r, JsonObject u) {
        Store s = r.store;
        long id = J.l(u, "id");
        Set<String> inc = r.query.containsKey("include") ? r.list("include") : Set.of("counters", "tags", "manufacturers");
        boolean own = id == r.uid();
        JsonObject o = J.o("id", id, "is_active", J.l(u, "role") != ROLE_ANONYMOUS, "groups", J.arr(J.l(u, "role")),
                "date_joined", J.s(u, "date_joined"), "last_login", J.s(u, "last_login"), "email", own ? J.s(u, "email") : null,
                "profile", profile(r, u));
        if (inc.contains("counters")) o.add("counters", counters(s, u, own || J.has(J.a(r.user, "following"), id)));
        if (inc.contains("tags")) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : s.where("tag_subscriptions", x -> J.l(x, "user") == id)) {
                JsonObject tag = s.get("tags", J.l(t, "to"));
                if (tag != null) tags.add(J.o("id", J.l(tag, "id"), "title", J.s(tag, "text"), "visible", true, "protected", false));
            }
            o.add("tags", tags);
        }
        if (inc.contains("manufacturers")) o.add("manufacturers", J.a(u, "manufacturers"));
        if (inc.contains("dinect")) o.add("dinect", J.o("bonus", Receipts.balance(s, id)));
        return o;
    }

    static JsonObject profile(Req r, JsonObject u) {
        long id = J.l(u, "id");
        return J.o("user", "" + id, "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"), "picture", J.s(u, "picture"),
                "gender", J.s(u, "gender"), "birthdate", J.s(u, "birthdate"), "about_me", J.s(u, "about_me"),
                "country", J.s(u, "country"), "city", J.s(u, "city"), "country_id", J.at(u, "country_id"), "city_id", J.at(u, "city_id"),
                "date_registered", J.s(u, "date_joined"), "properties", J.at(u, "properties"), "labels", J.a(u, "labels"),
                "is_subscribed_by_me", J.has(J.a(r.user, "following"), id),
                "is_subscriber", r.user != null && J.has(J.a(u, "following"), r.uid()));
    }

    /** prices.Counters of a user (subscriber-visible list counts when friends). */
    static JsonObject counters(Store s, JsonObject u, boolean friend) {
        long id = J.l(u, "id");
        List<JsonObject> content = s.where("content", c -> J.l(c, "user") == id && Content.shown(c));
        Set<Long> mine = new HashSet<>();
        content.forEach(c -> mine.add(J.l(c, "id")));
        OffsetDateTime now = OffsetDateTime.now(J.ZONE);
        long[] views = new long[4];
        for (JsonObject v : s.where("views", x -> mine.contains(J.l(x, "content")))) {
            OffsetDateTime t = J.time(J.s(v, "time"));
            long days = java.time.Duration.between(t, now).toDays();
            if (days < 7) views[0]++; else if (days < 14) views[1]++;
            if (days < 30) views[2]++; else if (days < 60) views[3]++;
        }
        List<JsonObject> lists = s.where("lists", l -> J.l(l, "user") == id);
        return J.o("rating", J.l(u, "rating"), "subscriptions", J.a(u, "following").size(), "subscribers", followers(s, id).size(),
                "content", content.size(), "reviews", content.stream().filter(c -> J.l(c, "type") == Content.REVIEW).count(),
                "posts", content.stream().filter(c -> J.l(c, "type") == Content.POST).count(),
                "comments", content.stream().filter(c -> J.l(c, "type") == Content.COMMENT).count(),
                "likes", s.where("likes", l -> J.l(l, "user") == id).size(),
                "scans", s.where("views", v -> J.l(v, "user") == id && J.b(v, "scanned")).size(),
                "receipts", s.where("receipts", x -> J.l(x, "user") == id).size(),
                "cards", s.where("cards", x -> J.l(x, "user") == id).size(),
                "old_rewards", Misc.rewards(s, u).stream().filter(x -> J.l(x, "current_level") > 0).count(),
                "lists", lists.size(), "lists_public", lists.stream().filter(l -> J.l(l, "visibility") == 2).count(),
                "lists_friends", friend ? lists.stream().filter(l -> J.l(l, "visibility") == 1).count() : 0,
                "content_views_7_days", views[0], "content_views_previous_7_days", views[1],
                "content_views_30_days", views[2], "content_views_previous_30_days", views[3]);
    }

    static JsonObject byEmail(Store s, String email) {
        return email == null ? null : s.first("users", u -> email.trim().equalsIgnoreCase(J.s(u, "email")));
    }

    /** A new account, or the caller's anonymous one turned into a registered one. */
    static JsonObject register(Req r, String email, String password, String first, String last, String gender) {
        JsonObject u = r.user != null && J.l(r.user, "role") == ROLE_ANONYMOUS ? r.user : newUser(r.store, ROLE_USER);
        u.addProperty("role", ROLE_USER);
        u.addProperty("email", email);
        u.addProperty("password", password);
        if (first != null) u.addProperty("first_name", first);
        if (last != null) u.addProperty("last_name", last);
        if (gender != null && !gender.isBlank()) u.addProperty("gender", gender);
        return u;
    }

    static JsonObject newUser(Store s, int role) {
        return s.insert("users", J.o("role", role, "date_joined", J.now(), "rating", 0, "currency", "RUB", "notify_mask", 1,
                "private_mask", 1, "social", new JsonObject(), "following", new JsonArray(), "labels", new JsonArray(), "profits", 0));
    }

    static JsonObject self(Req r, long id) {
        if (id != r.uid()) throw new Http(403, "Only the account owner may do this.");
        return r.user;
    }

    static void follow(Req r, long target, boolean on) {
        r.store.need("users", target);
        JsonArray f = J.list(r.user, "following");
        if (on && !J.has(f, target) && target != r.uid()) {
            f.add(target);
            Misc.notify(r.store, target, "user_follow", r.user, J.o("user_action", "user_follow_you", "follow", J.has(J.a(r.store.get("users", target), "following"), r.uid())));
        } else if (!on) J.remove(f, target);
    }

    static List<JsonObject> search(Store s, String q) {
        String query = q == null ? "" : q.trim().toLowerCase();
        return s.where("users", u -> J.l(u, "role") != ROLE_ANONYMOUS && (query.isEmpty()
                || (J.s(u, "first_name") + " " + J.s(u, "last_name")).toLowerCase().contains(query)));
    }

    /** api/v0.10/user/ filter keys (subscribers/subscriptions take a user id). */
    static final J.Fields FIELDS = new J.Fields()
            .f("subscriptions", u -> null).f("subscribers", u -> null)
            .f("extauth__network", u -> new ArrayList<>(J.at(u, "social") == null ? Set.of() : u.getAsJsonObject("social").keySet()))
            .f("extauth__key", u -> J.at(u, "social") == null ? List.of() : u.getAsJsonObject("social").entrySet().stream().map(e -> e.getValue().getAsString()).toList())
            .f("contacts", u -> {
                List<String> c = new ArrayList<>();
                if (J.s(u, "email") != null) c.add(J.s(u, "email"));
                JsonElement p = J.at(u, "properties.contacts");
                if (p != null) p.getAsJsonObject().entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(x -> c.add(J.s(x, "url"))));
                return c;
            });

    static List<JsonObject> filtered(Req r, List<JsonObject> users) {
        JsonObject f = r.filter();
        JsonElement subscribersOf = f.remove("subscribers"), subscriptionsOf = f.remove("subscriptions");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            if (subscribersOf != null && !J.has(J.a(u, "following"), subscribersOf.getAsLong())) continue;
            if (subscriptionsOf != null && !J.has(J.a(r.store.get("users", subscriptionsOf.getAsLong()), "following"), J.l(u, "id"))) continue;
            if (J.matches(u, f, FIELDS)) out.add(u);
        }
        return out;
    }

    static JsonObject tagSub(Req r, JsonObject t) {
        JsonObject tag = r.store.get("tags", J.l(t, "to"));
        return J.o("id", J.l(t, "id"), "to", r.list("expand").contains("to") && tag != null ? Content.tag(r.store, tag) : J.l(t, "to"), "user", J.l(t, "user"));
    }

    static JsonArray contexts(Req r, List<JsonObject> us) {
        JsonArray a = new JsonArray();
        us.forEach(u -> a.add(context(r, u)));
        return a;
    }

    static JsonObject infos(Req r, List<JsonObject> us) {
        List<JsonObject> l = new ArrayList<>();
        us.forEach(u -> l.add(info(r, u)));
        return J.page(l, r.page(), r.size(20), r);
    }

    static void routes(BackendServer s) {
        String m = "/mobile/api/user/";
        s.post(m + "autoregister/", PUB, r -> {
            JsonObject u = newUser(r.store, ROLE_ANONYMOUS);
            return signedIn(r, u, r.store.issueToken(J.l(u, "id")));
        });
        s.post(m + "auth/", PUB, r -> {
            JsonObject u = byEmail(r.store, r.f("login"));
            if (u == null || !Objects.equals(J.s(u, "password"), r.f("passw"))) throw new Http(401, "user_not_found_by_email", "Wrong email or password.");
            u.addProperty("last_network", 0);
            return signedIn(r, u, r.store.issueToken(J.l(u, "id")));
        });
        s.post(m + "register/", PUB, r -> {
            String email = r.f("email"), pw = r.f("passw");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http(400, "A valid email is required.");
            if (pw == null || pw.length() < 6) throw new Http(400, "The password must have at least 6 characters.");
            if (r.f("passw_confirm") != null && !pw.equals(r.f("passw_confirm"))) throw new Http(400, "The passwords differ.");
            if (byEmail(r.store, email) != null) throw new Http(409, "user_already_exists", "This email is already registered.");
            JsonObject u = register(r, email.trim(), pw, r.f("first_name"), r.f("last_name"), r.f("gender"));
            return signedIn(r, u, r.store.issueToken(J.l(u, "id")));
        });
        s.post(m + "auth_social/", PUB, r -> {
            String net = r.f("net_id"), ext = r.f("external_user_id"), token = r.f("token"), email = r.f("email");
            if (net == null || token == null || token.isBlank()) throw new Http(400, "net_id and token are required.");
            JsonObject u = ext == null ? null : r.store.first("users", x -> ext.equals(J.s(x, "social." + net)));
            if (u == null) u = byEmail(r.store, email);
            if (u == null) {
                u = register(r, email, null, null, null, null);
                u.addProperty("first_name", Objects.requireNonNullElse(J.s(u, "first_name"), email != null ? email.split("@")[0] : "user" + J.l(u, "id")));
            }
            if (ext != null) J.obj(u, "social").addProperty(net, ext);
            u.addProperty("last_network", Integer.parseInt(net));
            return signedIn(r, u, r.store.issueToken(J.l(u, "id")));
        });
        s.post(m + "auth/reset_password/", PUB, r -> {
            JsonObject u = byEmail(r.store, r.f("email"));
            if (u == null) throw new Http(404, "user_not_found", "No account with this email.");
            r.store.insert("password_resets", J.o("user", J.l(u, "id"), "code", r.store.newToken(), "created", J.now()));
            return null;
        });
        s.get(m + "exists/", PUB, r -> J.o("exists", byEmail(r.store, r.q("email")) == null ? 0 : 1));
        s.get(m + "whoiam/", AUTH, r -> J.o("session", session(r.user, r.token), "user", user(r.store, r.user)));
        s.get(m + "myfollowers/", AUTH, r -> J.slice(contexts(r, followers(r.store, r.uid())).asList(), r.page(), 20));
        s.get(m + "friends/social_follow/", AUTH, r -> {
            String net = r.q("net_id");
            return J.slice(contexts(r, r.store.where("users", u -> J.at(u, "social." + net) != null && J.l(u, "id") != r.uid()
                    && !J.has(J.a(r.user, "following"), J.l(u, "id")))).asList(), r.page(), 20);
        });
        s.get(m + "friends/", AUTH, r -> {
            JsonObject u = r.store.need("users", r.qi("user_id", (int) r.uid()));
            return J.slice(contexts(r, J.longs(u, "following").stream().map(id -> r.store.get("users", id)).filter(Objects::nonNull).toList()).asList(), r.page(), 20);
        });
        s.get(m + "feed_count/", AUTH, r -> J.o("count", r.store.where("events", e -> J.l(e, "dest") == r.uid() && !J.b(e, "read")).size()));
        s.get(m + "reset_counters/", AUTH, r -> {
            r.store.where("events", e -> J.l(e, "dest") == r.uid()).forEach(e -> e.addProperty("read", true));
            return null;
        });
        s.get(m + "get_countries/", AUTH, r -> r.store.all("countries"));
        s.get(m + "search_city/", AUTH, r -> r.store.where("cities", c -> (r.q("country_id") == null || J.l(c, "country_id") == r.qi("country_id", 0))
                && J.s(c, "name").toLowerCase().startsWith(r.q("query", "").toLowerCase())));
        s.post(m + "push_token/", AUTH, r -> { r.user.addProperty("push_token", r.f("token")); return null; });
        s.post(m + "complaint/", AUTH, r -> {
            r.store.insert("complaints", J.o("user", r.uid(), "object_id", r.fl("object_id"), "type", r.fl("type"), "created", J.now()));
            return null;
        });
        s.post(m + "update/", REG, r -> {
            JsonObject u = r.user;
            String bd = r.f("birthday");
            if (bd != null && !bd.isBlank()) u.addProperty("birthdate", J.time(bd) != null ? J.time(bd).toLocalDate().toString() : bd);
            for (String[] k : new String[][]{{"gender", "gender"}, {"firstname", "first_name"}, {"lastname", "last_name"}, {"city_name", "city"}})
                if (r.f(k[0]) != null) u.addProperty(k[1], r.f(k[0]));
            if (r.fl("country_id") > 0) {
                u.addProperty("country_id", r.fl("country_id"));
                JsonObject c = r.store.get("countries", r.fl("country_id"));
                if (c != null) u.addProperty("country", J.s(c, "name"));
            }
            if (r.fl("city_id") > 0) u.addProperty("city_id", r.fl("city_id"));
            return null;
        });
        s.post(m + "update_notify_settings/", AUTH, r -> { r.user.addProperty("notify_mask", r.fl("mask")); return null; });
        s.post(m + "update_private_settings/", AUTH, r -> { r.user.addProperty("private_mask", r.fl("mask")); return null; });
        s.post(m + "update_currency_settings/", AUTH, r -> {
            String c = r.f("currency");
            if (r.store.first("currencies", x -> J.s(x, "code").equals(c)) == null) throw new Http(400, "Unknown currency " + c);
            r.user.addProperty("currency", c);
            return null;
        });
        s.post(m + "update_password/", REG, r -> {
            String pw = r.f("password");
            if (pw == null || pw.length() < 6) throw new Http(400, "The password must have at least 6 characters.");
            r.user.addProperty("password", pw);
            return null;
        });
        s.post(m + "delete_account/", REG, r -> {
            if (!Objects.equals(J.s(r.user, "password"), r.f("password"))) throw new Http(403, "Wrong password.");
            purge(r);
            return null;
        });
        s.post(m + "link_social/", REG, r -> {
            String net = r.f("net_id"), ext = r.f("ext_user_id");
            JsonObject other = r.store.first("users", x -> ext != null && ext.equals(J.s(x, "social." + net)));
            if (other != null && other != r.user) throw new Http(409, "This account is linked to another user.");
            J.obj(r.user, "social").addProperty(net, ext);
            return null;
        });
        s.post(m + "unlink_social/", REG, r -> { J.obj(r.user, "social").remove(r.f("net_id")); return null; });
        s.get(m + "social_summary/", AUTH, r -> {
            JsonObject o = new JsonObject();
            for (String net : new String[]{"2", "3", "5"})
                o.add(net, J.o("net_id", Integer.parseInt(net), "linked", J.at(r.user, "social." + net) != null, "ext_user_id", J.s(r.user, "social." + net)));
            return o;
        });
        s.get(m + "contexts/", AUTH, r -> {
            List<JsonObject> us = new ArrayList<>();
            for (String id : r.q("user_ids", "").split(",")) if (!id.isBlank()) us.add(r.store.need("users", Long.parseLong(id.trim())));
            return contexts(r, us);
        });
        s.get(m + "search/", AUTH, r -> J.slice(contexts(r, search(r.store, r.q("query"))).asList(), r.page(), 20));
        s.get(m + "rewards/", AUTH, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : Misc.rewards(r.store, r.store.need("users", r.qi("user_id", (int) r.uid()))))
                a.add(J.o("key", J.s(g, "key"), "name", J.s(g, "title"), "description", J.s(g, "message"),
                        "icon_url", r.imageUrl(J.s(g, "icon")), "is_done", J.l(g, "current_level") > 0));
            return J.slice(a.asList(), r.page(), 20);
        });
        s.get(m, AUTH, r -> context(r, r.store.need("users", r.qi("user_id", (int) r.uid()))));
        s.post(m + "{action}/", REG, r -> {
            String a = r.params.get("action");
            if (!a.equals("follow") && !a.equals("unfollow")) throw new Http(404, "Unknown action " + a);
            follow(r, r.fl("user_id"), a.equals("follow"));
            return null;
        });
        s.get("/mobile/api/coupon/", AUTH, r -> {
            String code = r.q("coupon");
            if (r.store.first("user_promos", p -> Objects.equals(J.s(p, "code"), code)) == null
                    && r.store.first("admitad_coupons", p -> Objects.equals(J.s(p, "promocode"), code)) == null) throw new Http(404, "Unknown coupon.");
            return null;
        });

        String a = "/api/v0.10/";
        s.get(a + "user/check_email/", PUB, r -> J.o("is_available", byEmail(r.store, r.q("email")) == null));
        s.get(a + "user/auth_suggestions/", AUTH, r -> {
            String client = r.headers.get("X-Client-ID");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : r.store.where("users", u -> client != null && J.l(u, "role") == ROLE_USER && J.a(u, "clients").contains(new JsonPrimitive(client)))) {
                int net = (int) J.l(u, "last_network");  // 0: e-mail, which the app reads as network 42
                l.add(J.o("user_id", J.l(u, "id"), "network", net == 0 ? 42 : net, "key", net == 0 ? J.s(u, "email") : J.s(u, "social." + net)));
            }
            return J.page(l, r.page(), r.size(20), r);
        });
        s.get(a + "user/", AUTH, r -> infos(r, filtered(r, r.store.where("users", u -> J.l(u, "role") != ROLE_ANONYMOUS))));
        s.get(a + "search/user/", AUTH, r -> infos(r, filtered(r, search(r.store, r.q("query")))));
        s.get(a + "user/{id}/", AUTH, r -> info(r, r.store.need("users", r.id("id"))));
        s.patch(a + "user/{id}/", AUTH, r -> {
            JsonObject u = self(r, r.id("id")), b = r.obj();
            for (String k : new String[]{"first_name", "last_name", "gender", "about_me"}) if (b.has(k)) u.add(k, b.get(k));
            if (b.has("birthday")) {  // the app sends dd.MM.yyyy, the profile reads ISO dates
                String d = b.get("birthday").isJsonNull() ? null : b.get("birthday").getAsString();
                u.addProperty("birthdate", d == null || !d.matches("\\d\\d\\.\\d\\d\\.\\d{4}") ? d
                        : d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2));
            }
            if (b.has("country_id")) {
                u.add("country_id", b.get("country_id"));
                JsonObject c = b.get("country_id").isJsonNull() ? null : r.store.get("countries", b.get("country_id").getAsLong());
                u.addProperty("country", c == null ? null : J.s(c, "name"));
            }
            if (b.has("city_id")) {
                u.add("city_id", b.get("city_id"));
                JsonObject c = b.get("city_id").isJsonNull() ? null : r.store.get("cities", b.get("city_id").getAsLong());
                u.addProperty("city", c == null ? null : J.s(c, "name"));
            }
            if (b.has("picture")) u.add("picture", b.get("picture"));
            if (b.has("properties") && b.get("properties").isJsonObject()) {
                JsonObject p = u.has("properties") ? u.getAsJsonObject("properties") : new JsonObject();
                u.add("properties", J.merge(p, b.getAsJsonObject("properties")));
            }
            return info(r, u);
        });
        s.post(a + "user/{id}/purge/", REG, r -> { self(r, r.id("id")); purge(r); return null; });
        s.get(a + "subscription_tag/", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.store.where("tag_subscriptions", t -> J.matches(t, r.filter(), null))) l.add(tagSub(r, t));
            return J.page(l, r.page(), r.size(20), r);
        });
        s.post(a + "subscription_tag/", REG, r -> {
            JsonElement to = r.obj().get("to");
            long tag = to == null || to.isJsonNull() ? 0 : to.isJsonObject() ? J.l(to, "id") : to.getAsLong();
            r.store.need("tags", tag);
            JsonObject t = r.store.first("tag_subscriptions", x -> J.l(x, "to") == tag && J.l(x, "user") == r.uid());
            if (t == null) t = r.store.insert("tag_subscriptions", J.o("to", tag, "user", r.uid(), "created", J.now()));
            r.status = 201;
            return tagSub(r, t);
        });
        s.delete(a + "subscription_tag/{id}/", REG, r -> {
            JsonObject t = r.store.need("tag_subscriptions", r.id("id"));
            if (J.l(t, "user") != r.uid()) throw new Http(403, "Not your subscription.");
            r.store.remove("tag_subscriptions", r.id("id"));
            return null;
        });
    }

    /** Removes the caller's account with its content, likes, lists and sessions. */
    static void purge(Req r) {
        long id = r.uid();
        Store s = r.store;
        for (String t : new String[]{"content", "likes", "bookmarks", "lists", "tag_subscriptions", "receipts", "cards", "carts", "rates", "prices"})
            s.where(t, x -> J.l(x, "user") == id).forEach(x -> s.remove(t, J.l(x, "id")));
        s.all("users").forEach(u -> J.remove(J.a(u, "following"), id));
        s.tokens.values().removeIf(v -> v == id);
        s.remove("users", id);
    }
}
