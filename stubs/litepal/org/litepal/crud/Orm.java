// Part of the org.litepal stand-in (LitePal ORM, not served): maps model classes to tables.
// Table = lower-cased simple class name with an "id" row-id column; one column per field
// (lower-cased name) of a simple type; a field holding another model becomes "fk_<field>" with
// that model's row id. Static and transient fields are skipped. Values always go in as
// parameters; tables and missing columns are created on first use.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Orm {

    private static final Map<Class<?>, Map<String, Field>> sColumns = new HashMap<>();
    /** "database path|table" of the tables already checked in this process. */
    private static final Set<String> sReadyTables = new HashSet<>();

    private Orm() {
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Column name -> field, subclass fields first. */
    static synchronized Map<String, Field> columns(Class<?> modelClass) {
        Map<String, Field> columns = sColumns.get(modelClass);
        if (columns != null) {
            return columns;
        }
        columns = new LinkedHashMap<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                String name = field.getName().toLowerCase(Locale.ROOT);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || name.equals("id")) {
                    continue;
                }
                if (LitePalSupport.class.isAssignableFrom(field.getType())) {
                    name = "fk_" + name;
                } else if (sqlType(field.getType()) == null) {
                    continue;
                }
                if (!columns.containsKey(name)) {
                    field.setAccessible(true);
                    columns.put(name, field);
                }
            }
        }
        sColumns.put(modelClass, columns);
        return columns;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class
                || LitePalSupport.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    /** The current database, with the model's table present and holding every column. */
    static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = table(modelClass);
        if (sReadyTables.add(db.getPath() + "|" + table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(1).toLowerCase(Locale.ROOT));
                }
            } finally {
                cursor.close();
            }
            for (Map.Entry<String, Field> column : columns(modelClass).entrySet()) {
                if (!existing.contains(column.getKey())) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + column.getKey() + "\" "
                            + sqlType(column.getValue().getType()));
                }
            }
        }
        return db;
    }

    /** Column values of a model; withNulls false leaves out null values (partial update). */
    static Map<String, Object> values(LitePalSupport model, boolean withNulls) {
        Map<String, Object> values = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Field> column : columns(model.getClass()).entrySet()) {
                Object value = column.getValue().get(model);
                if (value instanceof LitePalSupport) {
                    // Only a saved model can be pointed to; otherwise the link is left as it is.
                    if (((LitePalSupport) value).isSaved()) {
                        values.put(column.getKey(), ((LitePalSupport) value).baseObjId);
                    }
                    continue;
                }
                if (value instanceof Date) {
                    value = ((Date) value).getTime();
                }
                if (value != null || (withNulls && !column.getKey().startsWith("fk_"))) {
                    values.put(column.getKey(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static String where(String[] conditions) {
        return conditions != null && conditions.length > 0 && conditions[0] != null && !conditions[0].trim().isEmpty()
                ? " WHERE " + conditions[0] : "";
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? new String[0] : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static void save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = database(modelClass);
        Map<String, Object> values = values(model, true);
        if (model.isSaved() && update(db, modelClass, values, new String[]{"id = ?", String.valueOf(model.baseObjId)}) > 0) {
            return;
        }
        StringBuilder names = new StringBuilder("id");
        StringBuilder marks = new StringBuilder("NULL");
        for (String name : values.keySet()) {
            names.append(", \"").append(name).append('"');
            marks.append(", ?");
        }
        SQLiteStatement statement = db.compileStatement("INSERT INTO \"" + table(modelClass) + "\" (" + names + ") VALUES (" + marks + ")");
        try {
            int index = 1;
            for (Object value : values.values()) {
                bind(statement, index++, value);
            }
            model.baseObjId = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (model.baseObjId <= 0) {
            throw new IllegalStateException("insert into " + table(modelClass) + " failed");
        }
    }

    static void saveOrUpdate(LitePalSupport model, String[] conditions) {
        List<Long> ids = new ArrayList<>();
        if (conditions != null && conditions.length > 0) {
            Cursor cursor = database(model.getClass()).rawQuery("SELECT id FROM \"" + table(model.getClass()) + "\"" + where(conditions), args(conditions));
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        if (ids.isEmpty()) {
            model.baseObjId = 0;
            save(model);
            return;
        }
        for (int i = ids.size() - 1; i >= 0; i--) {
            model.baseObjId = ids.get(i);
            save(model);
        }
    }

    public static int update(Class<?> modelClass, Map<String, Object> values, String[] conditions) {
        return update(database(modelClass), modelClass, values, conditions);
    }

    private static int update(SQLiteDatabase db, Class<?> modelClass, Map<String, Object> values, String[] conditions) {
        if (values.isEmpty()) {
            return 0;
        }
        StringBuilder sets = new StringBuilder();
        for (String name : values.keySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append('"').append(name).append("\" = ?");
        }
        SQLiteStatement statement = db.compileStatement("UPDATE \"" + table(modelClass) + "\" SET " + sets + where(conditions));
        try {
            int index = 1;
            for (Object value : values.values()) {
                bind(statement, index++, value);
            }
            for (String arg : args(conditions)) {
                bind(statement, index++, arg);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete("\"" + table(modelClass) + "\"", "id = ?", new String[]{String.valueOf(id)});
    }

    public static <T> List<T> query(Class<T> modelClass, String[] conditions, String order, Integer limit,
                                    Integer offset, boolean eager) {
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(table(modelClass)).append('"').append(where(conditions));
        if (order != null && !order.trim().isEmpty()) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit != null || offset != null) {
            sql.append(" LIMIT ").append(limit != null ? (int) limit : -1);
        }
        if (offset != null) {
            sql.append(" OFFSET ").append((int) offset);
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = database(modelClass).rawQuery(sql.toString(), args(conditions));
        try {
            while (cursor.moveToNext()) {
                list.add(read(modelClass, cursor, eager));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static int count(Class<?> modelClass, String[] conditions) {
        Cursor cursor = database(modelClass).rawQuery("SELECT COUNT(*) FROM \"" + table(modelClass) + "\"" + where(conditions), args(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor, boolean eager) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            for (Map.Entry<String, Field> column : columns(modelClass).entrySet()) {
                int index = cursor.getColumnIndex(column.getKey());
                Field field = column.getValue();
                Class<?> t = field.getType();
                if (index < 0 || cursor.isNull(index)) {
                    if (!t.isPrimitive() && !column.getKey().startsWith("fk_")) {
                        field.set(model, null);
                    }
                } else if (LitePalSupport.class.isAssignableFrom(t)) {
                    if (eager) {
                        List<?> linked = query(t, new String[]{"id = ?", cursor.getString(index)}, null, 1, null, false);
                        field.set(model, linked.isEmpty() ? null : linked.get(0));
                    }
                } else if (t == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (t == short.class || t == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (t == float.class || t == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (t == double.class || t == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (t == Date.class) {
                    field.set(model, new Date(cursor.getLong(index)));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }
}
