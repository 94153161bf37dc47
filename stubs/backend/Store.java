/*
 * Stand-in for the app's backend storage (the real server's database): tables of JSON rows kept in one
 * file, written through on every change.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final File file;
    private final JsonObject root;
    private final AtomicLong ids;

    Store(File dir) throws IOException {
        dir.mkdirs();
        file = new File(dir, "store.json");
        root = file.exists()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        ids = new AtomicLong(root.has("_seq") ? root.get("_seq").getAsLong() : 100000L);
    }

    /** A new id, unique in this store. */
    synchronized String newId() {
        long id = ids.incrementAndGet();
        root.addProperty("_seq", id);
        return String.valueOf(id);
    }

    private JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        save();
        return row;
    }

    synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = where(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    synchronized int remove(String table, Predicate<JsonObject> test) {
        JsonArray rows = table(table);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed++;
            }
        }
        save();
        return removed;
    }

    /** Writes the whole store; rows changed in place are saved by calling this. */
    synchronized void save() {
        try {
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("store not written: " + e.getMessage(), e);
        }
    }

    File dir() {
        return file.getParentFile();
    }
}
