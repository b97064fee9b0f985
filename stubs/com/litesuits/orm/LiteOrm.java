// Stand-in for lite-orm (com.litesuits.orm), which no registry serves: keeps plain entities in
// one SQLite database. A table per entity class (@Table, else the class name) is created on first
// use with a column per field (@Column, else the field name); the @PrimaryKey field numbered by
// SQLite gets the row id written back on save.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private static final String TAG = "LiteOrm";
    private final SQLiteDatabase db;
    private final Set<Class<?>> created = new HashSet<>();
    private boolean debugged;

    private LiteOrm(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        // This returns a plain instance, unlike lite-orm, whose cascade instance also saves, reads
        // and deletes the entities that an entity maps to through its relations.
        return new LiteOrm(context.getApplicationContext(), dbName);
    }

    /** When on, every statement is logged. */
    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Inserts the entity, or replaces the row with its key when the key is already set. */
    public synchronized long save(Object entity) {
        Field key = table(entity.getClass());
        ContentValues values = values(entity, key);
        long rowId = db.insertWithOnConflict(tableName(entity.getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        log("insert " + values);
        if (key != null && rowId != -1) {
            set(entity, key, rowId);
        }
        return rowId;
    }

    public synchronized <T> int save(Collection<T> entities) {
        int saved = 0;
        db.beginTransaction();
        try {
            for (T entity : entities) {
                if (save((Object) entity) != -1) {
                    saved++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> claxx = qb.getQueryClass();
        table(claxx);
        WhereBuilder where = qb.getWhereBuilder();
        log("query " + where.createWhereString());
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(qb.isDistinct(), tableName(claxx), null,
                where.createWhereString(), where.transToStringArray(), null, null, qb.getOrderBy(),
                qb.getLimit())) {
            while (cursor.moveToNext()) {
                list.add(read(claxx, cursor));
            }
        }
        return list;
    }

    public synchronized int delete(Object entity) {
        Field key = table(entity.getClass());
        return db.delete(tableName(entity.getClass()), column(key) + "=?",
                new String[]{String.valueOf(get(entity, key))});
    }

    public synchronized <T> int deleteAll(Class<T> claxx) {
        table(claxx);
        return db.delete(tableName(claxx), null, null);
    }

    public synchronized int delete(Class<?> claxx, WhereBuilder where) {
        table(claxx);
        log("delete " + where.createWhereString());
        return db.delete(tableName(claxx), where.createWhereString(), where.transToStringArray());
    }

    /** Writes every field of the entity into the row with its key. */
    public synchronized int update(Object entity, ConflictAlgorithm conflictAlgorithm) {
        Field key = table(entity.getClass());
        ContentValues values = values(entity, key);
        log("update " + values);
        return db.updateWithOnConflict(tableName(entity.getClass()), values, column(key) + "=?",
                new String[]{String.valueOf(get(entity, key))}, conflictAlgorithm.getSqlite());
    }

    public synchronized <T> int update(Collection<T> entities) {
        int updated = 0;
        db.beginTransaction();
        try {
            for (T entity : entities) {
                Field key = table(entity.getClass());
                updated += db.update(tableName(entity.getClass()), values(entity, key),
                        column(key) + "=?", new String[]{String.valueOf(get(entity, key))});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return updated;
    }

    public synchronized void close() {
        db.close();
    }

    private void log(String message) {
        if (debugged) {
            Log.d(TAG, message);
        }
    }

    /** Creates the class's table the first time and returns its key field (null when none). */
    private Field table(Class<?> claxx) {
        Field key = null;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(claxx)).append(" (");
        List<Field> fields = fields(claxx);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(column(field)).append(' ').append(type(field));
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            }
        }
        if (created.add(claxx)) {
            log(sql.append(')').toString());
            // The table is created only when absent, so a field added to an existing entity gets
            // no column here, unlike lite-orm, which adds missing columns to an existing table.
            db.execSQL(sql.toString());
        }
        return key;
    }

    private static String tableName(Class<?> claxx) {
        Table table = claxx.getAnnotation(Table.class);
        return table != null ? table.value() : claxx.getSimpleName();
    }

    private static String column(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.value() : field.getName();
    }

    private static String type(Field field) {
        Class<?> t = field.getType();
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        return t == byte[].class ? "BLOB" : "INTEGER";
    }

    /** The stored fields of the class and its superclasses: not static, not transient. */
    private static List<Field> fields(Class<?> claxx) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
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

    /** The entity's values; a numbered key still at 0 is left for SQLite to assign. */
    private static ContentValues values(Object entity, Field key) {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            Object value = get(entity, field);
            if (field.equals(key) && value instanceof Number && ((Number) value).longValue() == 0) {
                continue;
            }
            String name = column(field);
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else {
                // A field of any other type is stored as its String.valueOf text, where lite-orm
                // serializes such an object into a blob.
                values.put(name, String.valueOf(value));
            }
        }
        return values;
    }

    private static <T> T read(Class<T> claxx, Cursor cursor) {
        try {
            Constructor<T> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : fields(claxx)) {
                int index = cursor.getColumnIndex(column(field));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = field.getType();
                if (t == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (t == byte[].class) {
                    field.set(entity, cursor.getBlob(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else {
                    set(entity, field, cursor.getLong(index));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + claxx.getName(), e);
        }
    }

    private static Object get(Object entity, Field field) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a whole-number field of any width from a long. */
    private static void set(Object entity, Field field, long value) {
        try {
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) {
                field.set(entity, (int) value);
            } else if (t == short.class || t == Short.class) {
                field.set(entity, (short) value);
            } else if (t == byte.class || t == Byte.class) {
                field.set(entity, (byte) value);
            } else {
                field.set(entity, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
