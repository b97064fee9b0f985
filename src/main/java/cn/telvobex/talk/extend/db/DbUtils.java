/*
 * Wraps one shared LiteOrm cascade database behind a lazily built singleton and forwards save,
 * query, delete and update calls to it. getInstance builds the object and opens the database from
 * the application context on first use, so the other methods rely on getInstance having run first.
 * The ORM instance sits in a static field and is shared by all callers.
 */
package cn.telvobex.talk.extend.db;

import android.content.Context;

import cn.telvobex.talk.page.app.TalkDataInstance;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.List;

/**
 * 数据库查询工具类
 */
public class DbUtils {
    private static DbUtils dbUtils;
    private static LiteOrm liteOrm;
    private static String DB_NAME = "message";

    /**
     * Synchronized so two threads arriving first can't both build the object and open the database
     * twice.
     */
    public static synchronized DbUtils getInstance() {
        if (dbUtils == null) {
            dbUtils = new DbUtils();
            dbUtils.createDb(TalkDataInstance.getInstance().getApplication().getApplicationContext());
        }
        return dbUtils;
    }

    //创建数据库
    public void createDb(Context context) {
        DB_NAME = DB_NAME + ".db";
        // Opens the database only once; later calls keep the existing instance.
        if (liteOrm == null) {
            liteOrm = LiteOrm.newCascadeInstance(context, DB_NAME);
            liteOrm.setDebugged(true);
        }
    }

    //获取db实例
    public LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public <T> void insert(T bean) {
        liteOrm.save(bean);
    }

    public <T> void insertAll(List<T> beans) {
        liteOrm.save(beans);
    }

    public <T> List<T> getQueryAll(Class<T> clazz) {
        return liteOrm.query(clazz);
    }

    public <T> List<T> getQueryByWhere(Class<T> clazz, String field, Object[] values) {
        // Builds a "field=?" clause, so values should hold the one value to compare against.
        return liteOrm.query(new QueryBuilder<>(clazz).where(field + "=?", values));
    }

    public <T> List<T> getQueryByWhereLength(Class<T> clazz, String field, Object[] values, int start, int pageSize) {
        // Pages the same equality match: limit(start, pageSize) skips start rows and returns at
        // most pageSize.
        return liteOrm.query(new QueryBuilder<>(clazz).where(field + "=?", values).limit(start, pageSize));
    }

    public <T> List<T> getQueryCustom(QueryBuilder<T> queryBuilder) {
        return liteOrm.query(queryBuilder);
    }

    public <T> void delete(T bean) {
        liteOrm.delete(bean);
    }

    public <T> void deleteAll(Class<T> clazz) {
        liteOrm.deleteAll(clazz);
    }

    public <T> int deleteWhere(Class<T> clazz, String field, Object[] values) {
        // Unlike the query helpers, field goes to the where clause unchanged, so the caller writes
        // the placeholder text itself, such as "name=?".
        return liteOrm.delete(clazz, new WhereBuilder(clazz).where(field, values));
    }

    public <T> void update(T data) {
        // A single row is written with the Replace conflict rule; updateALL below passes no rule.
        liteOrm.update(data, ConflictAlgorithm.Replace);
    }

    public <T> void updateALL(List<T> data) {
        liteOrm.update(data);
    }

    //关闭数据库
    public void closeDb() {
        liteOrm.close();
    }

    //按id逆序查询全部
    public <T> List<T> getQueryOrderBy(Class<T> clazz) {
        return liteOrm.query(new QueryBuilder<>(clazz)
                .appendOrderDescBy("id"));
    }
}
