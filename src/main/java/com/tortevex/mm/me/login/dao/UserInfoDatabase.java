package com.tortevex.mm.me.login.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Schema version 1. Changing UserInfoBean's columns requires raising this version.
 */
@Database(entities = {UserInfoBean.class}, version = 1, exportSchema = false)
public abstract class UserInfoDatabase extends RoomDatabase {

    public abstract UserInfoDao userInfoDao();
}
