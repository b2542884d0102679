package backend;

import backend.BackendServer.Http;

import com.google.gson.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;

/**
 * Stand-in backend (not the real service): the in-memory store. Tables of JSON records keyed by id,
 * seeded from seed.json; ids come from one sequence, so an id names one record across all tables
 * (a rate's entity may be a product or a shop). Issued session tokens live here too.
 */
final class Store {
    final Map<String, LinkedHashMap<Long, JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, String> imageTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 100000;

    /** Loads the seed: the system property backend.seed, else stubs/backend/seed.json found from the working directory up. */
    static Store load() {
        Store s = new Store();
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            if (!t.getValue().isJsonArray()) continue;
            LinkedHashMap<Long, JsonObject> tab = s.tab(t.getKey());
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                tab.put(o.get("id").getAsLong(), o);
            }
        }
        return s;
    }

    private static String readSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            if (prop != null) return Files.readString(Path.of(prop));
            for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/backend/seed.json");
                if (Files.exists(p)) return Files.readString(p);
            }
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        throw new IllegalStateException("stubs/backend/seed.json not found (set -Dbackend.seed=<path>)");
    }

    LinkedHashMap<Long, JsonObject> tab(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    JsonObject get(String table, long id) { return tab(table).get(id); }

    JsonObject need(String table, long id) {
        JsonObject o = get(table, id);
        if (o == null) throw new Http(404, table + " " + id + " not found");
        return o;
    }

    List<JsonObject> all(String table) { return new ArrayList<>(tab(table).values()); }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : tab(table).values()) if (p.test(o)) r.add(o);
        return r;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : tab(table).values()) if (p.test(o)) return o;
        return null;
    }

    long nextId() { return ++seq; }

    /** Stores a new record under a fresh id (set as "id") and returns it. */
    JsonObject insert(String table, JsonObject o) {
        long id = nextId();
        o.addProperty("id", id);
        tab(table).put(id, o);
        return o;
    }

    JsonObject remove(String table, long id) { return tab(table).remove(id); }

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String issueToken(long userId) {
        String t = newToken();
        tokens.put(t, userId);
        return t;
    }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : get("users", id);
    }
}
