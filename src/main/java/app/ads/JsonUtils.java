package app.ads;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

/** Gson-based JSON helpers. */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    /** A JSON array as a list of clazz; empty for a null or blank text. */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return list;
        new JsonParser().parse(json).getAsJsonArray().forEach(e -> list.add(gson.fromJson(e, clazz)));
        return list;
    }

    /** As fromJsonList, but null for a null or blank text. */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return json == null || json.trim().isEmpty() ? null : fromJsonList(json, clazz);
    }
}
