/*
 * Stand-in for LitePal 1.x (org.litepal.crud.DataSupport, served by no registry): the base of
 * the records the app keeps in SQLite.
 */
package org.litepal.crud;

import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A record class gets a table of its simple name, made on first use, with an id column and one
 * column per stored field (not static, not transient; its own and its superclasses' below this
 * class). save() inserts a new record and updates one already saved. Where the library reads the
 * context it was initialised with, the stand-in takes the process's Application.
 */
public class DataSupport {

    /**
     * The database name is fixed here, whereas LitePal reads it from the dbname entry of
     * litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static final Set<Class<?>> created = new HashSet<>();

    /** The row id; 0 until saved. */
    long baseObjId;

    /** Starts a query ordered by the given SQL ORDER BY clause, e.g. "ts desc". */
    public static ClusterQuery order(String column) {
        ClusterQuery query = new ClusterQuery();
        query.orderBy = column;
        return query;
    }

    /** Inserts the record, or updates its row when it was saved before. */
    public boolean save() {
        synchronized (DataSupport.class) {
            String table = table(getClass());
            ContentValues values = new ContentValues();
            for (Field field : fields(getClass())) {
                put(values, field.getName(), get(this, field));
            }
            if (baseObjId > 0) {
                return database().update(table, values, "id = ?",
                        new String[]{String.valueOf(baseObjId)}) == 1;
            }
            long id = database().insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        }
    }

    static <T> List<T> find(Class<T> modelClass, String orderBy) {
        synchronized (DataSupport.class) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = database().query(table(modelClass), null, null, null, null, null,
                    orderBy)) {
                while (cursor.moveToNext()) {
                    list.add(read(modelClass, cursor));
                }
            }
            return list;
        }
    }

    private static SQLiteDatabase database() {
        Context context = ActivityThread.currentApplication();
        if (db == null || !db.isOpen() || dbContext != context) {
            db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            dbContext = context;
            created.clear();
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        SQLiteDatabase database = database();
        // Each class's table is made on its first use per open database, and CREATE TABLE IF NOT
        // EXISTS leaves a table already on disk with its old columns. LitePal instead builds its
        // tables from the mapping list in litepal.xml and alters them when the configured version
        // rises.
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(type(field));
            }
            database.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static String type(Field field) {
        Class<?> t = field.getType();
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        return t == String.class ? "TEXT" : "INTEGER";
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Object record, Field field) {
        try {
            return field.get(record);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(name, ((Number) value).longValue());
        } else {
            values.put(name, String.valueOf(value));
        }
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T record = constructor.newInstance();
            ((DataSupport) record).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
            for (Field field : fields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = field.getType();
                if (t == String.class) {
                    field.set(record, cursor.getString(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(record, cursor.getInt(index) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(record, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(record, cursor.getFloat(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(record, cursor.getInt(index));
                } else {
                    field.set(record, cursor.getLong(index));
                }
            }
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
    }
}
