/*
 * Part of a small replacement for the LitePal library (org.litepal), written for this app: the
 * SQLite side behind LitePal, FluentQuery and LitePalSupport. The database name, version and the
 * model classes come from assets/litepal.xml; each model class is a table named after the class,
 * with an "id" column and one column per field (String, int, long, short, float, double, boolean).
 * Values always go in as SQL parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps model classes to SQLite tables by reflection, serving the save, find and delete calls under
 * one shared lock; unlike LitePal, which drops the tables of classes removed from the mapping and
 * the columns of removed fields on a version upgrade, this onUpgrade only creates missing tables
 * and adds missing columns, so old tables and columns stay in the database.
 */
public final class LitePalDatabase {

    private static final Object LOCK = new Object();

    private static Context appContext;

    private static SQLiteOpenHelper helper;

    private static Field baseObjIdField;

    private LitePalDatabase() {
    }

    static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = null; // a new application opens its own database on first use
    }

    /** Inserts the model as a new row, or updates its row when it already has an id. */
    public static void save(LitePalSupport model) {
        synchronized (LOCK) {
            Class<?> modelClass = model.getClass();
            ContentValues values = new ContentValues();
            try {
                for (Field field : columnFields(modelClass)) {
                    putValue(values, field.getName(), field.get(model));
                }
                long id = baseObjId().getLong(model);
                if (id > 0) {
                    database().update(tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
                } else {
                    id = database().insertOrThrow(tableName(modelClass), null, values);
                    setIds(model, idField(modelClass), id);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static <T> List<T> find(Class<T> modelClass, String orderBy, String limit) {
        synchronized (LOCK) {
            List<T> rows = new ArrayList<>();
            List<Field> fields = columnFields(modelClass);
            Field idField = idField(modelClass);
            try (Cursor cursor = database().query(tableName(modelClass), null, null, null, null, null, orderBy, limit)) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                int idColumn = cursor.getColumnIndexOrThrow("id");
                while (cursor.moveToNext()) {
                    T row = constructor.newInstance();
                    for (Field field : fields) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (column >= 0 && !cursor.isNull(column)) {
                            field.set(row, readValue(cursor, column, field.getType()));
                        }
                    }
                    setIds(row, idField, cursor.getLong(idColumn));
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return rows;
        }
    }

    static int delete(Class<?> modelClass, long id) {
        synchronized (LOCK) {
            return database().delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
        }
    }

    private static SQLiteDatabase database() {
        if (helper == null) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            helper = openHelper(appContext);
        }
        return helper.getWritableDatabase();
    }

    /** Reads dbname, version and the mapping classes from assets/litepal.xml. */
    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        final List<Class<?>> models = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "dbname":
                        dbName = parser.getAttributeValue(null, "value");
                        break;
                    case "version":
                        version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                        break;
                    case "mapping":
                        models.add(Class.forName(parser.getAttributeValue(null, "class").trim()));
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml cannot be read", e);
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml has no dbname");
        }
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) dbName += ".db";
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> model : models) createTable(db, model);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (Class<?> model : models) createTable(db, model);
            }
        };
    }

    /** Creates the model's table if missing and adds the columns it lacks. */
    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        List<Field> fields = columnFields(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameColumn = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) existing.add(cursor.getString(nameColumn).toLowerCase(Locale.ROOT));
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + columnType(field.getType()));
            }
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The fields stored as columns: instance fields of a supported type, except the id field. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                if (field.getName().equalsIgnoreCase("id") || columnType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's own "id" field (int or long), which mirrors the row id; null if it has none. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equalsIgnoreCase("id")
                        && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static void setIds(Object model, Field idField, long id) throws IllegalAccessException {
        if (model instanceof LitePalSupport) baseObjId().setLong(model, id);
        if (idField == null) return;
        Class<?> type = idField.getType();
        if (type == int.class || type == Integer.class) idField.set(model, (int) id);
        else idField.set(model, id);
    }

    private static Field baseObjId() {
        if (baseObjIdField == null) {
            try {
                baseObjIdField = LitePalSupport.class.getDeclaredField("baseObjId");
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
            baseObjIdField.setAccessible(true);
        }
        return baseObjIdField;
    }

    /**
     * Only these types become columns; a field of any other type, such as java.util.Date or char,
     * is skipped and never stored, whereas LitePal stores those as columns too.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof String) values.put(column, (String) value);
        else if (value instanceof Boolean) values.put(column, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Double || value instanceof Float) values.put(column, ((Number) value).doubleValue());
        else values.put(column, ((Number) value).longValue());
    }

    private static Object readValue(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) return cursor.getString(column);
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == short.class || type == Short.class) return cursor.getShort(column);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        // The fallback covers double, Double, float and Float; columnFields keeps no field of any
        // other type, so nothing else reaches this line.
        return cursor.getDouble(column);
    }
}
