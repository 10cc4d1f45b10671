// Stand-in for the app backend's database: in-memory tables of JSON records loaded from data.json.
package com.tortevex.mm.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Tables of JSON records keyed by table name; records use the field names of the app's beans. */
public class Store {

    static final String FILE = "stubs/backend/com/tortevex/mm/backend/data.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    JsonObject version;
    long seq = 100000;

    /** Reads data.json from the project root, or else from the class path; its pictures are served under images. */
    static Store load(String images) throws IOException {
        Path path = Paths.get(FILE);
        byte[] data;
        if (Files.exists(path)) {
            data = Files.readAllBytes(path);
        } else {
            InputStream res = Store.class.getResourceAsStream("data.json");
            if (res == null) {
                throw new IOException("data file not found: " + path.toAbsolutePath());
            }
            data = res.readAllBytes();
        }
        JsonObject root = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)
                .replace("https://media.example/img/", images)).getAsJsonObject();
        Store s = new Store();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                s.tables.put(e.getKey(), rows);
            }
        }
        s.version = root.getAsJsonObject("version");
        // schedules are stored as day offsets from today, so they never run out
        for (JsonObject w : s.t("arrangeWaters")) {
            if (w.has("dayOffset")) {
                LocalDate d = LocalDate.now().plusDays(w.get("dayOffset").getAsInt());
                w.addProperty("registerDate", d.toString());
                w.addProperty("weekIndex", d.getDayOfWeek().getValue());
            }
        }
        return s;
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonObject o : t(table)) {
            if (value != null && String.valueOf(value).equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject insert(String table, JsonObject o) {
        o.addProperty("insertTime", now());
        t(table).add(o);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && String.valueOf(value).equals(str(o, key));
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** Adds delta to a counter field of a record (never below 0). */
    static void count(JsonObject o, String key, int delta) {
        o.addProperty(key, Math.max(0, num(o, key) + delta));
    }
}
