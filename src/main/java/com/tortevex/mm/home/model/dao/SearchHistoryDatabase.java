/*
 * Room database at version 1 with the single search_history entity, exposing its DAO through
 * searchHistoryDao().
 */
package com.tortevex.mm.home.model.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SearchHistoryBean.class}, version = 1, exportSchema = false)
public abstract class SearchHistoryDatabase extends RoomDatabase {

    public abstract SearchHistoryDao searchHistoryDao();
}
