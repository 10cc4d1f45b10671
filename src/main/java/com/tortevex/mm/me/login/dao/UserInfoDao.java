/*
 * Declares the Room operations on user_info that UserInfoDatabase hands out; Room supplies the
 * implementing class, UserInfoDao_Impl.
 */
package com.tortevex.mm.me.login.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The signed-in user, one row per phone in table user_info.
 */
@Dao
public interface UserInfoDao {

    /**
     * A bean whose phone already has a row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(UserInfoBean item);

    @Delete
    void delete(List<UserInfoBean> users);

    @Delete
    void delete(UserInfoBean user);

    /**
     * Matches the stored row by phone; with no such row nothing changes.
     */
    @Update
    void updateUser(UserInfoBean user);

    @Query("SELECT * FROM user_info")
    List<UserInfoBean> getUserInfo();
}
