/*
 * Room DAO for the UserVO table. getCurrentUser returns LiveData that Room refreshes when the
 * table changes, while the other methods block the calling thread.
 */
package com.garvivik.easytouch.datasource.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.garvivik.easytouch.entity.UserVO;

/**
 * The one-row user table. The synchronous calls must run off the main thread.
 */
@Dao
public interface UserVODao {

    @Query("SELECT * FROM UserVO LIMIT 1")
    LiveData<UserVO> getCurrentUser();

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM UserVO LIMIT 1")
    UserVO getCurrentUser2();

    @Query("DELETE FROM UserVO")
    void delAll();

    /**
     * REPLACE overwrites an existing row that has the same username key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserVO userVO);

    @Update
    void updateUser(UserVO userVO);
}
