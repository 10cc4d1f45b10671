/*
 * Opens user_info.db once per process and gives every caller the same Room database through a
 * lazily built singleton.
 */
package com.tortevex.mm.me.login.dao;

import androidx.room.Room;

import com.tortevex.mm.KMMApplication;

public class UserInfoDaoManager {

    private static final String DATA_BASE_NAME = "user_info.db";
    /**
     * volatile so a thread that skips the lock still sees a fully built manager, not a
     * half-constructed one.
     */
    private static volatile UserInfoDaoManager userInfoDaoManager = null;
    private final UserInfoDatabase userInfoDatabase;

    private UserInfoDaoManager(UserInfoDatabase userInfoDatabase) {
        this.userInfoDatabase = userInfoDatabase;
    }

    public UserInfoDatabase getUserInfoDatabase() {
        return userInfoDatabase;
    }

    /**
     * Main-thread queries are allowed because AppConfig reads the stored user when it is first
     * built, which happens on the main thread.
     */
    public static UserInfoDaoManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from each building a database.
        if (userInfoDaoManager == null) {
            synchronized (UserInfoDaoManager.class) {
                if (userInfoDaoManager == null) {
                    // Uses the application context, so the database never holds on to an Activity.
                    UserInfoDatabase database = Room.databaseBuilder(KMMApplication.getInstance().getApplicationContext(),
                            UserInfoDatabase.class, DATA_BASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                    userInfoDaoManager = new UserInfoDaoManager(database);
                }
            }
        }
        return userInfoDaoManager;
    }
}
