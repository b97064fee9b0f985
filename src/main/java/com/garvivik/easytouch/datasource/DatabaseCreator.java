/*
 * Keeps one process-wide AppDatabase, built by Room under DATABASE_NAME, and hands it out through
 * getInstance().getDb().
 */
package com.garvivik.easytouch.datasource;

import android.arch.persistence.room.Room;
import android.content.Context;

/**
 * Creates and holds the single {@link AppDatabase} instance.
 */
public class DatabaseCreator {

    static final String DATABASE_NAME = "basic-sample-db";

    // For Singleton instantiation
    private static final Object LOCK = new Object();
    private static DatabaseCreator sInstance;

    private AppDatabase db;

    private DatabaseCreator(Context context) {
        // The application context is used so the singleton does not keep an activity passed in as
        // context.
        db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
    }

    public static synchronized DatabaseCreator getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DatabaseCreator(context);
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getDb() {
        return db;
    }

    /**
     * Replaces the database that every later getDb caller, including the repository's queries,
     * receives.
     */
    public void setDb(AppDatabase db) {
        this.db = db;
    }
}
