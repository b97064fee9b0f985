// Stand-in for lite-orm (com.litesuits.orm), which no registry serves: what an update does on a
// constraint conflict.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    private final int sqlite;

    ConflictAlgorithm(int sqlite) {
        this.sqlite = sqlite;
    }

    public int getSqlite() {
        return sqlite;
    }
}
