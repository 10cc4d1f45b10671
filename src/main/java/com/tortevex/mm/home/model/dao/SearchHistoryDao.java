/*
 * Declares the Room operations on search_history: insert-or-replace, delete one or many rows, and
 * look rows up by type or by text and type.
 */
package com.tortevex.mm.home.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    /**
     * REPLACE overwrites any row with the same history text, so that row takes the new type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertItems(SearchHistoryBean bean);

    @Delete
    void delete(SearchHistoryBean bean);

    @Delete
    void delete(List<SearchHistoryBean> bean);

    @Query("SELECT * FROM search_history WHERE type = :type")
    List<SearchHistoryBean> getSearchHistory(int type);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM search_history WHERE history = :history AND type = :type")
    SearchHistoryBean getSearchHistory(String history, int type);
}
