package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store (file "sp_app"). Every get/put form the app calls reads and
 * writes the same file, so a value written under one form is read under another.
 */
public class SpHelper {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_app", Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp(Context context) {
        if (sp == null) init(context);
        return sp;
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** Stores a String, Boolean, Integer, Long or Float under its own type; anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    /** Reads a value of the default's type; a null default reads a String. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        return (T) get(null, key, def);
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences p = sp(context);
        if (def instanceof Boolean) return p.getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return p.getInt(key, (Integer) def);
        if (def instanceof Long) return p.getLong(key, (Long) def);
        if (def instanceof Float) return p.getFloat(key, (Float) def);
        return p.getString(key, (String) def);
    }
}
