package com.tortevex.mm.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for database writes and other short work off the main thread. Tasks run
 * one after another in the order they were given, so a sign-out's delete always lands before a
 * later sign-in's insert. The thread is a daemon and never keeps the process alive.
 */
public class ExecutorManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kmm-executor");
        thread.setDaemon(true);
        return thread;
    });

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
