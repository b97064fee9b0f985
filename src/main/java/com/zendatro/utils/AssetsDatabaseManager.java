/*
 * Hands out SQLite databases that ship as app assets: on first request a named asset is copied
 * into a per-package directory, opened and cached by name, so later requests return the same open
 * connection. One static instance holds the context and the cache, and initManager must run before
 * getManager returns anything but null. A shared-preferences flag per file records a completed
 * copy. closeDatabase and closeAllDatabase close connections and drop them from the cache, so the
 * next getDatabase opens a new connection without copying again while the flag is set and the file
 * exists.
 */
package com.zendatro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class AssetsDatabaseManager {
    // 数据库所在的目录
    private static String databasepath = "/data/data/%s/database";

    @SuppressLint("StaticFieldLeak")
    private static AssetsDatabaseManager mInstance;

    private static String tag = "AssetsDatabase";

    private Map<String, SQLiteDatabase> databases = new HashMap<>();

    private Context context = null;

    /**
     * 初始化AssetsDatabaseManager的管理器
     *
     * @param context 这个上下文需要是ApplicationContext
     */
    public static void initManager(Context context) {
        // Only the first call stores a context; later calls keep the existing instance and ignore
        // their argument.
        if (mInstance == null) {
            mInstance = new AssetsDatabaseManager(context);
        }
    }

    /**
     * 获取AssetsDatabase的管理器 AssetsDatabaseManager
     *
     * @return AssetsDatabaseManager
     */
    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    /**
     * 获取一个数据库。
     * 这个方法会打开一个数据库的连接。
     */
    public SQLiteDatabase getDatabase(String dbfile) {
        if (databases.get(dbfile) != null) {
            Log.i(tag, String.format("Return a database copy of %s", dbfile));
            return (databases.get(dbfile));
        } else if (context == null) {
            return null;
        } else {
            Log.i(tag, String.format("Create database %s", dbfile));
            // 数据库文件夹
            String spath = getDatabaseFilepath();
            // 数据库文件
            String sfile = getDatabaseFile(dbfile);
            File file = new File(sfile);

            SharedPreferences dbs = context.getSharedPreferences(AssetsDatabaseManager.class.toString(), Context.MODE_PRIVATE);
            boolean flag = dbs.getBoolean(dbfile, false);
            // Copies when the flag is unset or the file is gone; once both hold, a changed asset
            // is not copied again.
            if (!flag || !file.exists()) {
                File spathfile = new File(spath);
                if (!(spathfile.exists()) && !spathfile.mkdirs()) {
                    Log.i(tag, "Create \"" + spath + "\" fail!");
                    return null;
                }

                if (!(copyAssetsToFilesystem(dbfile, sfile))) {
                    Log.i(tag, String.format("Copy %s to %s fail!", dbfile, sfile));
                    return null;
                }
                // Set only after a full copy, so a failed copy is retried on the next call.
                dbs.edit().putBoolean(dbfile, true).apply();
            }

            // Passing only NO_LOCALIZED_COLLATORS opens the file read-write without the localized
            // collator setup.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(sfile, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            if (db != null) {
                databases.put(dbfile, db);
            }
            return db;
        }
    }

    /**
     * 获得数据库路径
     */
    private String getDatabaseFilepath() {
        // With package name p this gives /data/data/p/database.
        return String.format(databasepath, context.getApplicationInfo().packageName);
    }

    private String getDatabaseFile(String dbfile) {
        return getDatabaseFilepath() + "/" + dbfile;
    }

    private boolean copyAssetsToFilesystem(String assetsSource, String destination) {
        Log.i(tag, "Copy " + assetsSource + " to " + destination);
        InputStream istream = null;
        OutputStream ostream = null;
        try {
            AssetManager am = context.getAssets();
            istream = am.open(assetsSource);
            ostream = new FileOutputStream(destination);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, so the loop copies chunks of up to 1024 bytes
            // until then.
            while ((length = istream.read(buffer)) > 0) {
                ostream.write(buffer, 0, length);
            }
            istream.close();
            ostream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (istream != null) {
                    istream.close();
                }
                if (ostream != null) {
                    ostream.close();
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // The flag stays unset, so getDatabase returns null and tries the copy again next
            // time.
            return false;
        }
    }


    /***
     * 关闭一个数据库
     */
    public boolean closeDatabase(String dbfile) {
        // Returns false when the name has no cached connection.
        if (databases.get(dbfile) != null) {
            SQLiteDatabase db = (databases.get(dbfile));
            db.close();
            databases.remove(dbfile);
            return true;
        }
        return false;
    }

    public static void closeAllDatabase() {
        Log.i(tag, "closeAllDatabase");
        if (mInstance != null) {
            Map<String, SQLiteDatabase> databases = mInstance.databases;
            for (String key : mInstance.databases.keySet()) {
                // Closes every cached connection; the instance and its context remain, so
                // getDatabase can reopen files afterwards.
                databases.get(key).close();
            }
            mInstance.databases.clear();
        }
    }

}
