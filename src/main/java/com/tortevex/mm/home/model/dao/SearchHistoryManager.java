/*
 * Lazily builds one Room SearchHistoryDatabase on the file search_history.db with the application
 * context and shares it through getInstance. Double-checked locking makes sure that concurrent
 * first calls still create a single instance.
 */
package com.tortevex.mm.home.model.dao;

import androidx.room.Room;

import com.tortevex.mm.KMMApplication;

public class SearchHistoryManager {

    private final SearchHistoryDatabase SearchHistoryDatabase;
    private static final String DATA_BASE_NAME = "search_history.db";
    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    private static volatile SearchHistoryManager SearchHistoryManager = null;

    private SearchHistoryManager(SearchHistoryDatabase searchHistoryDatabase) {
        SearchHistoryDatabase = searchHistoryDatabase;
    }

    public SearchHistoryDatabase getSearchHistoryDatabase() {
        return SearchHistoryDatabase;
    }

    public static SearchHistoryManager getInstance() {
        if (SearchHistoryManager == null) {
            // The second null check inside the lock stops a thread that waited here from building
            // a second database.
            synchronized (SearchHistoryDatabase.class) {
                if (SearchHistoryManager == null) {
                    SearchHistoryDatabase historyDatabase = Room.databaseBuilder(KMMApplication.getInstance().getApplicationContext(),
                            SearchHistoryDatabase.class, DATA_BASE_NAME)
                            .build();
                    SearchHistoryManager = new SearchHistoryManager(historyDatabase);
                }
            }
        }
        return SearchHistoryManager;
    }
}
