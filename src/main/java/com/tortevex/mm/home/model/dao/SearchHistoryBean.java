/*
 * Room entity for one row of the search_history table, holding the search text and an int type.
 */
package com.tortevex.mm.home.model.dao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistoryBean {
    /**
     * The key is the text alone, so the same text cannot be stored under two different types at
     * once.
     */
    @PrimaryKey
    @NonNull
    public String history;
    public int type;

    @Override
    public String toString() {
        return "SearchHistoryBean{" +
                "history='" + history + '\'' +
                ", type=" + type +
                '}';
    }
}
