/*
 * Declares the Room database holding the UserVO table at schema version 1; Room supplies the
 * implementation, and userVODao gives the DAO for queries.
 */
package com.garvivik.easytouch.datasource;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.garvivik.easytouch.datasource.dao.UserVODao;
import com.garvivik.easytouch.entity.UserVO;

@Database(entities = {UserVO.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserVODao userVODao();
}
